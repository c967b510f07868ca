/*
 * Builds a log-in form in which the button and Enter in the password field share one listener that
 * calls the subclass's authenticate(). The panel itself only holds the fields, the status label
 * and the result flag. hasValidLogin reads that flag after an attempt, and
 * waitingForAuthentication is kept so subclasses can notify a thread waiting on it.
 */
package au.com.lorvozo.pressnet.security;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * User name and password fields with a login button. The button, or Enter in the password field,
 * calls authenticate(), which subclasses write; it sets userAuthenticated and the status text.
 */
public abstract class LoginPanel extends JPanel {
	protected JTextField userNameField = new JTextField();
	protected JPasswordField passwordField = new JPasswordField();
	protected JButton loginButton = new JButton("Login");
	protected JLabel status = new JLabel(" ");
	/**
	 * Starts false, so hasValidLogin reports no log-in until authenticate sets it.
	 */
	protected boolean userAuthenticated = false;

	/**
	 * Notified by subclasses when a log-in attempt ends; may be null.
	 */
	protected Object waitingForAuthentication;

	public LoginPanel() {
		this(null);
	}

	public LoginPanel(Object waitingOnThis) {
		waitingForAuthentication = waitingOnThis;
		// One listener instance serves both sources, so clicking Login and pressing Enter run the
		// same check.
		ActionListener login = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				authenticate();
			}
		};
		loginButton.addActionListener(login);
		passwordField.addActionListener(login);

		// Zero rows and one column give each added component its own row, stacked in the order
		// added.
		setLayout(new GridLayout(0, 1));
		add(new JLabel("Username:"));
		add(userNameField);
		add(new JLabel("Password:"));
		add(passwordField);
		add(loginButton);
		add(status);
	}

	public boolean hasValidLogin() {
		return userAuthenticated;
	}

	/**
	 * Called once the panel is showing: puts the cursor in the user name field.
	 */
	public void readyToLogin() {
		userNameField.requestFocusInWindow();
	}

	protected abstract void authenticate();
}
