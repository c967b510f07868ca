/*
 * Saves the shared chart configuration when executed, logging rather than rethrowing any failure
 * so that an Exception from the save never reaches the caller.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.readings.ChartConfiguration;

import org.log4j.Category;

/**
 * Instruction to save the ChartConfiguration object to file.
 */
public class SaveChartConfigurationInstruction implements Instruction
{

	public void execute()
	{
		try
		{
			ChartConfiguration config = ChartConfiguration.getChartConfiguration();
			config.save();
		}
		catch (Exception e)
		{
			Category.getInstance("SaveChartConfigurationInstruction").error("Exception during chart config save", e);
		}
	}

}
