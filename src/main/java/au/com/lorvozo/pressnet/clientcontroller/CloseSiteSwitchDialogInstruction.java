package au.com.lorvozo.pressnet.clientcontroller;

import javax.swing.SwingUtilities;

/**
* Instruction to close any site switch dialog box that is open.
*/
public class CloseSiteSwitchDialogInstruction implements Instruction
{
	public void execute()
	{
		// execute returns before the dialog is gone, because dispose runs later on the Swing event
		// thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				SiteSwitchDialog.getInstance().dispose();
			}
		});
	}

}
