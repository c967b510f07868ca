/*
 * Extends VerifyPasswordMessage so that each logon attempt is written to the card history. On
 * success the caller's session is also given a new empty log-message list.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Vector;

import org.sw_zoo.message.MessageSession;

/**
 * Sent when the user initially logs on. On success a fresh list of log
 * messages is stored in the user's session.
 * 
 */
public class InitialLogonMessage extends VerifyPasswordMessage {
	public InitialLogonMessage(MessageSession session) {
		super(session);
	}

	/**
	 * Logs the login attempt
	 */
	public void postProcessLog() {
		LogHandler lh = Globals.getLogHandler();
		// An authenticated level of 0 means the logon failed.
		if (getAuthenticatedUserLevel() == 0) {
			lh.logCardHistory(-1, ((Request) request).username, 1, "Login failed.");
		} else {
			InitialLogonMessage ret = this;
			// The session is found through this message's sessionId, so the new list is stored in
			// that session's entry in the session table.
			MessageSession s = (MessageSession) PressnetSessionTable.getInstance().get(ret.sessionId);
			lh.logCardHistory(-1, ((Request) request).username, 1, "Logged on.");
			s.put("xxxlogMessages", new Vector<Object>());
		}
	}
}
