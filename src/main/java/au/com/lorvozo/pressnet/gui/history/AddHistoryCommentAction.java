/*
 * Toolbar and menu action that opens the comment dialog for adding a note to the site history. It
 * observes both the user-level monitor and the client status, and on each notification recomputes
 * whether it is enabled, so the button follows login and online changes without polling.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.utils.images.IconStore;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;

public class AddHistoryCommentAction extends AbstractAction implements Observer {

	public AddHistoryCommentAction() {
		super("Add Note", IconStore.getIcon("Edit24.gif"));
		putValue(SHORT_DESCRIPTION,"Add Note");

		UserLevelMonitor.getInstance().addObserver(this);
		ClientStatus.getInstance().addObserver(this);
		// Sets the initial enabled state, since observers only hear of later changes.
		update(null, null);
	}

	//inherited from Observer.  Used to track changes in the user level and client status
	public void update(Observable obs, Object obj) {

		if ((SiteSwitch.getCurrentSite() != null) && (ClientStatus.getInstance().isOnline())) {
			if (Globals.getUserLevel() <= 1) {
				setEnabled(false);
			} else {
				setEnabled(true);
			}
		} else {
			setEnabled(false);
		}
	}    

	public void actionPerformed(ActionEvent e) {
		// A fresh dialog is built on every click, so no text carries over between notes.
		HistoryCommentDialog hcd = new HistoryCommentDialog();
		hcd.setLocationRelativeTo(GUIClient.getJFrame());
		hcd.pack();
		hcd.show();
	}
}
