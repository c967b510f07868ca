/*
 * Acts as a do-nothing action whose name is a greeting showing the user and the selected site
 * layout. It rebuilds that name whenever the user level monitor or the site layout controller
 * notifies it.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;

public class SiteLayoutGreetAction extends AbstractAction implements Observer {
	private static final String GREET_TEXT = " has the options";

	public SiteLayoutGreetAction() {
		// Until the first notification, the name is just the bare greeting text, since nothing
		// computes it here.
		super(GREET_TEXT);
		UserLevelMonitor.getInstance().addObserver(this);
		SiteLayoutController.getInstance().addObserver(this);
	}

	public void actionPerformed(ActionEvent arg0) {
		// Do nothing
	}

	public void update(Observable arg0, Object arg1) {
		// For a user named admin and a layout named Main, this gives Admin has the options, a line
		// break, then on Main.
		this.putValue(NAME, getTitleCaseUserName() + GREET_TEXT + getSiteLayoutText());
	}

	private String getSiteLayoutText() {
		String result = "";

		Site currentSite = SiteSwitch.getCurrentSite();
		// With no current site, the suffix stays empty and only the user and greeting remain.
		if (currentSite != null) {
			int currentSlIndex = SiteLayoutPanel.getInstance().getSiteLayoutIndex();
			result = "\n on " + SiteLayoutController.getInstance().getSiteLayoutName(currentSite, currentSlIndex);
		}

		return result;
	}

	/** Get the user name in title case.
	 * @return The user name with first letter capitalised.
	 */
	private String getTitleCaseUserName() {
		String result = "Unknown User";
		String s = Globals.getUser();
		// A null or empty name falls back to Unknown User; only the first character is upper-cased
		// and the rest is kept as it is.
		if (s != null && s.length() > 0) {
			char[] cs = s.toCharArray();
			result = "" + Character.toUpperCase(cs[0]) + s.substring(1);
		}
		return result;
	}
}
