/*
 * Action labelled Add New Site that constructs a NewSiteDialog owned by the main frame. It
 * observes the user level monitor and is enabled only at user level 3 or above.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.NewSiteDialog;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;

public class ShowNewSiteDialogAction extends AbstractAction implements Observer {
	public ShowNewSiteDialogAction() {
		super("Add New Site");
		UserLevelMonitor.getInstance().addObserver(this);
	}
	public void actionPerformed(ActionEvent evt) {
		new NewSiteDialog(GUIClient.getJFrame());
	}

	/**
	 * The level is read back from the monitor; for example, level 2 disables the action and level
	 * 3 enables it.
	 */
	public void update(Observable observable, Object arg) {
		int userLevel = UserLevelMonitor.getInstance().getUserLevel() ;
		if(userLevel >= 3) {
			setEnabled(true) ;
		} else {
			setEnabled(false) ;
		}
		
	}
}
