/*
 * Builds the administration dialog as a tabbed pane whose tabs depend on the user level read from
 * UserLevelMonitor during construction. Sites List, Comms Test and Log Alerts are added for every
 * user. History Logs needs a level above 1, Password Management a level above 3, and the other
 * restricted tabs level 4 or more. The dialog adds itself to PressnetWindowRegistry in the
 * constructor and removes itself on the window-closed event, which close() brings about by
 * disposing the dialog.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.PressnetWindow;
import au.com.lorvozo.pressnet.clientcontroller.PressnetWindowRegistry;
import au.com.lorvozo.pressnet.commswarning.gui.CardPingPanel;
import au.com.lorvozo.pressnet.commswarning.gui.MlogCardDetect;
import au.com.lorvozo.pressnet.commswarning.gui.WarningMessagePanel;
import au.com.lorvozo.pressnet.gui.alerts.LogAlertConfigPanel;
import au.com.lorvozo.pressnet.gui.history.LogThresholdPanel;
import au.com.lorvozo.pressnet.gui.sitetree.SiteOrderAdminPanel;
import au.com.lorvozo.pressnet.security.CardsAccessConfiguration;
import au.com.lorvozo.pressnet.security.PasswordManager;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;

/**
 * <p>
 * Gives the administrator the access to the appropriate panels. As panels
 * change this should add them.
 * </p>
 */
public class AdministrationTab extends JDialog implements PressnetWindow, WindowListener {
	private JTabbedPane tabbedPane;

	public AdministrationTab() {
		super(GUIClient.getJFrame());
		Container contentPane = getContentPane();
		tabbedPane = new JTabbedPane();
		// Both panels are built and linked to each other whatever the level, even when their tabs
		// are not shown.
		PasswordManager pm = new PasswordManager();
		CardsAccessConfiguration cac = new CardsAccessConfiguration();
		if (UserLevelMonitor.getInstance().getUserLevel() > 3) {
			tabbedPane.addTab("Password Management", pm);
		}
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			tabbedPane.addTab("Access Level", cac);
		}
		pm.setCardsAccessConfiguration(cac);
		cac.setPasswordManager(pm);
		if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
			LogThresholdPanel logThresholdPanel = 
				new LogThresholdPanel(this);
			tabbedPane.addTab("History Logs", logThresholdPanel);	
		}
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			tabbedPane.addTab("Log Management", new ServerLogManagementPanel());
		}
		
		tabbedPane.addTab("Sites List", new SiteOrderAdminPanel());
		tabbedPane.addTab("Comms Test", new ResponseTimeTestPanel());
		
		tabbedPane.addTab("Log Alerts", new LogAlertConfigPanel());

		// add the memory peeker and poker
		PressnetPeekPanel peekPanel = null;
		PressnetPokePanel pokePanel = null;
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			peekPanel = new PressnetPeekPanel();
			pokePanel = new PressnetPokePanel();
			tabbedPane.addTab("Memory Peek", peekPanel);
			tabbedPane.addTab("Memory Poke", pokePanel);
		}
		
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			tabbedPane.addTab("Warning Message", new WarningMessagePanel());
			tabbedPane.addTab("Card Monitor", new CardPingPanel());
		}

		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			tabbedPane.addTab("Card Detect", new MlogCardDetect());
		}
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			tabbedPane.addTab("Background Search", new SearchBackgroundImage());
		}
		
		if (UserLevelMonitor.getInstance().getUserLevel() >= 4) {
			OptionPanel op = new OptionPanel(this);
			tabbedPane.addTab("Option", op);
		}
		
		// Index 0 always exists because three tabs are added unconditionally. The first tab is
		// Password Management above level 3, History Logs at levels above 1 but not above 3, and
		// Sites List otherwise.
		tabbedPane.setSelectedIndex(0);
		// A one-cell grid stretches the tabbed pane to fill the whole dialog.
		contentPane.setLayout(new GridLayout(1, 1));
		contentPane.add(tabbedPane);

		// The dialog listens to its own window events so that windowClosed can unregister it.
		addWindowListener(this);
		addToPressNetWindowRegistry();

		pack();
	}

	/**
	 * @see au.com.lorvozo.pressnet.clientcontroller.PressnetWindow#addToPressNetWindowRegistry()
	 */
	public void addToPressNetWindowRegistry() {
		PressnetWindowRegistry.addWindow(this);
	}

	/**
	 * @see au.com.lorvozo.pressnet.clientcontroller.PressnetWindow#close()
	 */
	public void close() {
		// dispose fires the window-closed event, which runs windowClosed and removes this dialog
		// from the registry.
		this.dispose();
	}

	/**
	 * @see au.com.lorvozo.pressnet.clientcontroller.PressnetWindow#removeFromPressNetWindowRegistry()
	 */
	public void removeFromPressNetWindowRegistry() {
		PressnetWindowRegistry.removeWindow(this);
	}

	/**
	 * @see java.awt.event.WindowListener#windowActivated(WindowEvent)
	 */
	public void windowActivated(WindowEvent arg0) {
		// do nothing
	}

	/**
	 * @see java.awt.event.WindowListener#windowClosed(WindowEvent)
	 */
	public void windowClosed(WindowEvent arg0) {
		// Unregistering here, rather than in close, also covers the dialog being disposed by any
		// other route.
		removeFromPressNetWindowRegistry();
	}

	/**
	 * @see java.awt.event.WindowListener#windowClosing(WindowEvent)
	 */
	public void windowClosing(WindowEvent arg0) {
		// do nothing
	}

	/**
	 * @see java.awt.event.WindowListener#windowDeactivated(WindowEvent)
	 */
	public void windowDeactivated(WindowEvent arg0) {
		// do nothing
	}

	/**
	 * @see java.awt.event.WindowListener#windowDeiconified(WindowEvent)
	 */
	public void windowDeiconified(WindowEvent arg0) {
		// do nothing
	}

	/**
	 * @see java.awt.event.WindowListener#windowIconified(WindowEvent)
	 */
	public void windowIconified(WindowEvent arg0) {
		// do nothing
	}

	/**
	 * @see java.awt.event.WindowListener#windowOpened(WindowEvent)
	 */
	public void windowOpened(WindowEvent arg0) {
		// do nothing
	}

}
