/*
 * Flips the site layout icon lock held by ClientStatus and tells the user the new state in a
 * message box. The action observes the user level monitor and is enabled only while the user level
 * is 3 or higher.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ToggleIconLockAction extends AbstractAction implements Observer {
	public ToggleIconLockAction() {

		super("Lock Site Layout Icons");
		UserLevelMonitor.getInstance().addObserver(this);

	}
	/**
	 * The current lock state decides the direction: a locked layout becomes unlocked and the
	 * reverse, and each branch reports the resulting state.
	 */
	public void actionPerformed(ActionEvent e) {
		if(ClientStatus.getInstance().getSiteLayoutLock()) {
			ClientStatus.getInstance().setSiteLayoutLock(false) ;
			JOptionPane.showMessageDialog(null, "Site Layout Icons are now Un-Locked", "Pressnet",JOptionPane.INFORMATION_MESSAGE) ;
		} else {
			ClientStatus.getInstance().setSiteLayoutLock(true);
			JOptionPane.showMessageDialog(null, "Site Layout Icons are now Locked", "Pressnet",JOptionPane.INFORMATION_MESSAGE) ;
		}
	}
	/**
	 * The level is read back from the monitor; for example, level 2 disables the action and level
	 * 3 enables it.
	 */
	public void update(Observable ob, Object arg) {
		int userLevel = UserLevelMonitor.getInstance().getUserLevel() ;
		if(userLevel >= 3) {
			setEnabled(true) ;
		} else {
			setEnabled(false) ;
		}
	}
}
