/*
 * Sends the typed name and password to the site's server in a VerifyPasswordMessage. On any level
 * other than FAILED it stores the user, password and level in Globals and the UserLevelMonitor.
 * getAuthenticatedUserLevel is the hook subclasses replace to check elsewhere. The result flag and
 * status text are set before the waiting object is notified, so a thread woken on it can read the
 * outcome through hasValidLogin.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.Globals;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * Log-in checked by the server of a site, for when the server has refused the user. The lock is
 * notified after every attempt, successful or not.
 */
public class ServerLoginPanel extends LoginPanel {
	private static final Category logCat = Category.getInstance(ServerLoginPanel.class.getName());

	protected Site site;

	public ServerLoginPanel(Object lock, Site site) {
		super(lock);
		this.site = site;
	}

	protected void authenticate() {
		String username = userNameField.getText();
		// getPassword returns a char array, which becomes a String because Globals and the message
		// take the password as text.
		String password = new String(passwordField.getPassword());
		int level = getAuthenticatedUserLevel(username, password);

		if (level == AdminHandler.FAILED) {
			userAuthenticated = false;
			status.setText("Login Incorrect.");
		} else {
			Globals.setUser(username);
			Globals.setUserPassword(password);
			Globals.setUserLevel(level);
			UserLevelMonitor.getInstance().setUserLevel(level);
			userAuthenticated = true;
			status.setText("Login Ok.");
		}
		if (waitingForAuthentication != null) {
			// notify needs the object's monitor, so it runs inside a block synchronized on that
			// object; only one waiting thread is woken.
			synchronized (waitingForAuthentication) {
				waitingForAuthentication.notify();
			}
		}
	}

	/**
	 * Asks the site's server; FAILED when it refuses or can't be asked.
	 */
	protected int getAuthenticatedUserLevel(String username, String password) {
		VerifyPasswordMessage message = new VerifyPasswordMessage(site.getMessageSession());
		message.setUsername(username);
		message.setPassword(password);
		try {
			message.send();
			// Only state 2 counts as an answer with a level; any other state is logged with the
			// message's error text and treated as FAILED.
			if (message.getState() == 2)
				return message.getAuthenticatedUserLevel();
			logCat.error("VerifyPasswordMessage failed: " + message.getErrorMessage());
		} catch (MessageException e) {
			logCat.error("Error sending VerifyPasswordMessage", e);
		}
		return AdminHandler.FAILED;
	}
}
