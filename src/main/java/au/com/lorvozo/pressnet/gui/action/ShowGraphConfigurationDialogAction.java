/*
 * Opens a graph configuration dialog owned by the main frame, holding a ChartConfigurationPanel
 * that is given the dialog itself. The action observes the user level monitor and is enabled only
 * at user level 1 or above.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ChartConfigurationPanel;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class ShowGraphConfigurationDialogAction extends AbstractAction implements Observer {
	public ShowGraphConfigurationDialogAction() {
		super("Graph Configuration");
		UserLevelMonitor.getInstance().addObserver(this) ;
	}
	/**
	 * A fresh dialog and panel are built on every run.
	 */
	public void actionPerformed(ActionEvent evt) {
		JDialog dialog = new JDialog(GUIClient.getJFrame());
		dialog.setLocationRelativeTo(GUIClient.getJFrame()) ;
		dialog.setTitle("Pressnet Graph Configuration");
		dialog.getContentPane().add(new ChartConfigurationPanel(dialog));
		dialog.pack();
		dialog.show();
	}
	/**
	 * The level is read back from the monitor rather than from arg; for example, level 0 disables
	 * the action and level 1 enables it.
	 */
	public void update(Observable ob, Object arg) {
		int userLevel = UserLevelMonitor.getInstance().getUserLevel() ;
		if(userLevel >= 1) {
			setEnabled(true) ;
		} else {
			setEnabled(false) ;
		}
	}
}
