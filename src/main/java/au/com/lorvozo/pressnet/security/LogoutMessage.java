/*
 * Processing this message drops the "UserName" entry from the session-table row for its session id
 * and sets state 2. After processing, it logs a card-history line naming the user given to
 * setUsername. The name travels in the serializable Request and is used only for that log line.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Takes the user name out of the server session, so restricted messages on it are refused until
 * the next log-in.
 */
public class LogoutMessage extends PressnetServiceMessage implements LoggableServiceMessage {
	class Request implements Serializable {
		String username;
	}

	public LogoutMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void setUsername(String username) {
		((Request) request).username = username;
	}

	public void process() {
		// Only the session entry is removed here; the user name in the request plays no part in
		// it.
		PressnetSessionTable.getInstance().get(getSessionId()).remove("UserName");
		state = 2;
	}

	public void preProcessLog() {
	}

	public void postProcessLog() {
		Globals.getLogHandler().logCardHistory(-1, ((Request) request).username, 1, "Logged off.");
	}
}
