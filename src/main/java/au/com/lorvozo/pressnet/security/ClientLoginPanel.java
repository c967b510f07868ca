/*
 * Login panel that checks the entered name and password against the global admin handler. On
 * success it records the user, password and level in Globals and UserLevelMonitor, disables both
 * fields and wakes a thread waiting on the object given to the constructor. setUserName,
 * setPassword and programaticLoginButtonClick let other code fill the fields and press the button
 * without a person at the keyboard.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.utility.Globals;

/**
 * User enters username and password into this panel to get into pressnet.
 *
 */
public class ClientLoginPanel extends LoginPanel {

	public ClientLoginPanel() {
		super();
	}

	public ClientLoginPanel(Object waitingOnThis) {
		super(waitingOnThis);
	}

	/**
	 * Lets other code set the user name. This is intended for programmatic login.
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		userNameField.setText(userName);
	}

	/**
	 * Lets others set user password. This is intended for programmatic login.
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		passwordField.setText(password);
	}

	/**
	 * Allows the calling class to programmatically do a login by clicking the login button.
	 */
	public void programaticLoginButtonClick() {
		loginButton.doClick();
	}

	/**
	 * Try to authenticate
	 */
	protected void authenticate() {
		String username;
		String password;

		username = userNameField.getText();
		password = new String(passwordField.getPassword());
		// Empty fields are rejected here with a status message, before any call to the admin
		// handler.
		if (username == null || username.length() == 0) {
			userAuthenticated = false;
			status.setText("You must enter a username.");
			return;
		}
		if (password == null || password.length() == 0) {
			userAuthenticated = false;
			status.setText("You must enter a password.");
			return;
		}
		AdminHandler ah = Globals.getAdminHandler();
		// The requested level is the stored level for the name alone, so success needs the name
		// and password together to give that same level.
		if (!ah.authenticate(username, password, ah.getUserLevel(username))) {
			userAuthenticated = false;
			status.setText("Login Incorrect.");
		} else {
			Globals.setUser(username);
			Globals.setUserPassword(password);
			Globals.setUserLevel(ah.getUserLevel(username));
			UserLevelMonitor.getInstance().setUserLevel(ah.getUserLevel(username));
			userAuthenticated = true;
			status.setText("Login Ok.");
			userNameField.setEnabled(false);
			passwordField.setEnabled(false);
			if (waitingForAuthentication != null) {
				// notify must be called while holding the object's monitor, hence the synchronized
				// block; it wakes only one waiting thread.
				synchronized (waitingForAuthentication) {
					waitingForAuthentication.notify();
				}
			}
		}
	}
}
