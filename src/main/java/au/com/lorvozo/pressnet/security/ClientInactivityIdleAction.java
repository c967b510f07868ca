/*
 * Runs when the client has been idle for the timeout, drops a user above viewer level back to the
 * viewer account, and tells them so. It first returns if the log importer holds its lock, then
 * hangs up any dial-up site. It demotes only when the user level is above 1, the client is online
 * and load does not return 1. In store it reopens and reconnects the current site with viewer
 * details in Globals; otherwise it checks the viewer credentials with the server through a
 * VerifyPasswordMessage. A notice dialog then appears on a background worker.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.CloseAdministrationTabInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetCancelLogoutMessage;
import au.com.lorvozo.pressnet.log.ClientLogImporter;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.utils.gui.SwingWorker;
import au.com.lorvozo.utils.gui.idlemonitor.IdleAction;

import java.awt.Frame;

import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

public class ClientInactivityIdleAction implements IdleAction {
	private static final Category logCat = Category.getInstance("ClientInactivityIdleAction");
	/**
	 * Ten minutes in milliseconds, used both as the idle period returned by getTimeout and as the
	 * time the notice's parent frame is kept before disposal.
	 */
	private static final long INACTIVITY_TIMEOUT = 10 * 60 * 1000;

	public void idleTimeout() {
		int userLevel = UserLevelMonitor.getInstance().getUserLevel();
		boolean reloginErrors = false;
		// Read before any demotion, so the notice can name the user who was logged off.
		String user = Globals.getUser();

		if (ClientLogImporter.getLock())
			return;

		if (SiteSwitch.getCurrentSite() != null && SiteSwitch.getCurrentSite().getIsDialUp())
			SiteSwitch.disconnectRemote(SiteSwitch.getCurrentSite());
		// The level test is checked first, so viewer-level users never trigger the load message.
		// load returns 2 when its send fails, so only a reply signal of 1 stops the logout.
		if (userLevel > 1 && ClientStatus.getInstance().isOnline() && load() != 1) {
			if (ClientStatus.getInstance().isInStore()) {
				Site s = SiteSwitch.getCurrentSite();
				SiteSwitch.disconnectRemote(s);
				// The viewer details are placed in Globals before openSite and connectRemote run,
				// so they are already set when the site is reopened.
				Globals.setUser("viewer");
				Globals.setUserPassword("reweiv");
				Globals.setUserLevel(1);
				SiteSwitch.openSite(s);
				SiteSwitch.connectRemote(s);
			} else {
				try {
					VerifyPasswordMessage message = new VerifyPasswordMessage(SiteSwitch.getCurrentSite()
							.getMessageSession());
					message.setUsername("viewer");
					message.setPassword("reweiv");
					try {
						message.send();
						// State 2 is the success state, as in sendMessage. The server must also
						// report level 1 for the viewer account; any other level counts as an
						// error.
						if (message.getState() == 2) {
							if (message.getAuthenticatedUserLevel() != 1) {
								Category.getInstance("ClientInactivityIdleAction").error(
										"Error Sending Login Message: viewer user doesn't have viewer access level."
												+ "  Access level returned " + message.getAuthenticatedUserLevel());
								reloginErrors = true;
							}
						} else {
							Category.getInstance("ClientInactivityIdleAction").error(
									"Error Sending Login Message: message return failed");
							reloginErrors = true;
						}
					} catch (MessageException me) {
						Category.getInstance("ClientInactivityIdleAction").error("Error Sending Login Message", me);
						reloginErrors = true;
					}
					// Runs whether or not the server check succeeded, so the local user and level
					// are switched to viewer even when reloginErrors is set.
					Globals.getAdminHandler().authenticate("viewer", "reweiv", 1);
					Globals.setUser("viewer");
					UserLevelMonitor.getInstance().setUserLevel(1);
				} catch (Exception e) {
					logCat.error("Error re logging in remote client", e);
					reloginErrors = true;
				}
			}
			InstructionQueue.getInstance().add(new CloseAdministrationTabInstruction());
			// Declared final so the anonymous worker below can read the finished text.
			final StringBuffer sb = new StringBuffer();
			sb.append("You have been logged out due to excessive idle time.\n");

			if (!reloginErrors) {
				sb.append("Pressnet has logged ");
				sb.append(user);
				sb.append(" off and logged back in as a viewer.\n");
				if (SiteSwitch.getCurrentSite().getIsDialUp())
					sb.append("Dial up connection was terminated.");
			} else {
				sb.append("Pressnet has attempted to log into the server as a viewer but encountered a problem.\n");
				sb.append("You will may have to re-connect to the site, using 'Connections Options' in the\n"
						+ "site explorer.");
			}
			// The outer worker shows the modal dialog away from the calling thread. The inner
			// worker sleeps for the timeout, then disposes the frame the dialog is parented to.
			SwingWorker sw = new SwingWorker() {
				public Object construct() {
					final Frame blockingFrame = new Frame();
					SwingWorker wrk = new SwingWorker() {
						public Object construct() {
							try {
								Thread.sleep(INACTIVITY_TIMEOUT); // Sleep for
																	// the
																	// length of
																	// timeout
							} catch (Exception e) {
								logCat.error("Interrupted sleep", e);
							}
							blockingFrame.dispose();
							return null;
						}
					};
					wrk.start();
					JOptionPane.showMessageDialog(blockingFrame, sb.toString(), "Pressnet - Idle Timeout",
							JOptionPane.INFORMATION_MESSAGE);
					return null;
				}
			};
			sw.start();
		}

	}

	public long getTimeout() {
		return INACTIVITY_TIMEOUT;

	}

	/**
	 * Asks the current site for a cancel-logout signal and returns its number, or 2 when sending
	 * fails. It needs a current site to exist.
	 */
	public int load() {
		GetCancelLogoutMessage loadMessage = new GetCancelLogoutMessage(SiteSwitch.getCurrentSite().getMessageSession());
		if (sendMessage(loadMessage)) {
			return loadMessage.getSingalNumber();
		}
		return 2;
	}

	/**
	 * Returns true only when send completes with state 2. An error state and a MessageException
	 * are both logged and give false.
	 */
	protected boolean sendMessage(Message message) {
		boolean ok = false;

		try {
			message.send();
			if (message.getState() == 2)
				ok = true;
			else {
				logCat.error("ClientRemoteSiteInformation.sendMessage, message had this error :"
						+ message.getErrorMessage());
			}
		} catch (MessageException e) {
			logCat.error("Problem sending message", e);
		}
		return ok;
	}
}
