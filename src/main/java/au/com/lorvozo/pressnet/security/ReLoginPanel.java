/*
 * Extends the server log-in so the level check falls back to the global AdminHandler when no site
 * is given, and closes the owning dialog after a successful attempt. The parent's authenticate
 * still stores the user globally and notifies the lock before the dialog is closed.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JDialog;

/**
 * "Change User": the server of the current site checks the new user, or the local password file
 * when no site is open. The dialog is closed on success.
 */
public class ReLoginPanel extends ServerLoginPanel {
	private JDialog dialog;

	public ReLoginPanel(Object lock, Site site, JDialog dialog) {
		super(lock, site);
		this.dialog = dialog;
	}

	protected void authenticate() {
		super.authenticate();
		if (userAuthenticated)
			dialog.dispose();
	}

	protected int getAuthenticatedUserLevel(String username, String password) {
		if (site != null)
			return super.getAuthenticatedUserLevel(username, password);
		AdminHandler ah = Globals.getAdminHandler();
		// The stored level is looked up first and then passed to authenticate, so the password is
		// checked against the user's own level.
		int level = ah.getUserLevel(username);
		if (ah.authenticate(username, password, level))
			return level;
		return AdminHandler.FAILED;
	}
}
