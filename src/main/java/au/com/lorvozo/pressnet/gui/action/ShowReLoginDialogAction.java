/*
 * Opens a modal Change User dialog over the main frame, holding a ReLoginPanel built from the
 * current site and from the dialog itself.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.security.ReLoginPanel;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class ShowReLoginDialogAction extends AbstractAction {

	public ShowReLoginDialogAction() {
		super("Change User");
	}
	
	public void actionPerformed(ActionEvent evt) {
		// The second argument makes the dialog modal, so show blocks input to the main frame until
		// the dialog closes.
		final JDialog reLoginDialog = new JDialog(GUIClient.getJFrame(),true);
		reLoginDialog.setLocationRelativeTo(GUIClient.getJFrame()) ;
		reLoginDialog.setTitle("Change User");
		// The current site is passed for both of the panel's site arguments.
		reLoginDialog.getContentPane().add(new ReLoginPanel(SiteSwitch.getCurrentSite(),SiteSwitch.getCurrentSite(),reLoginDialog));
		// Closing the window disposes the dialog, releasing it rather than only hiding it.
		reLoginDialog.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				reLoginDialog.dispose() ;
			}
		}) ;
		reLoginDialog.pack();
		reLoginDialog.show();
	}
}
