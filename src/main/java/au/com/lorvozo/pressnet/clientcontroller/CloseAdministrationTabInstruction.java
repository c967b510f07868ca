package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.AdministrationTab;

/**
* Instruction to close any and all Administration Tab windows that are open.
*/
public class CloseAdministrationTabInstruction implements Instruction
{
	/**
	 * Holds no state, so it can be queued any number of times.
	 */
	public void execute()
	{
		// close all in the list by that classname.
		PressnetWindowRegistry.closeAllWindowsOfClass(AdministrationTab.class);
	}
}
