/*
 * Saves the current site through the SiteLayoutController singleton, logging the exception's text
 * without its stack trace on failure.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import org.log4j.Category;

public class SaveSiteLayoutInstruction implements Instruction
{

	public void execute()
	{
		try
		{
			SiteLayoutController controller = SiteLayoutController.getInstance();
			controller.saveLocalSite(SiteSwitch.getCurrentSite());

		}
		catch (Exception e)
		{
			Category.getInstance(SaveSiteLayoutInstruction.class.getName()).error("Error saving site " + e);
		}
	}
}
