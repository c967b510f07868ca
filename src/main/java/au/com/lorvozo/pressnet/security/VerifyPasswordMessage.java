/*
 * Carries a user name and password to the server, where process() looks up the user's level,
 * checks the password against that level, and sends back either the level or FAILED. A successful
 * check also records the user name in the server session table under this message's session id.
 * Clients read the answer through getAuthenticatedUserLevel().
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * Asks the server for the level of a user and password. State 2 means the server answered, with
 * level FAILED when it refused the user; on any other level the user name is stored in the
 * server session, which lets restricted messages through.
 */
public class VerifyPasswordMessage extends PressnetServiceMessage implements LoggableServiceMessage {
	private static final Category logCat = Category.getInstance(VerifyPasswordMessage.class.getName());

	class Request implements Serializable {
		String username;
		String password;
	}

	class Response implements Serializable {
		int level;
	}

	public VerifyPasswordMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void setUsername(String username) {
		((Request) request).username = username;
	}

	public void setPassword(String password) {
		((Request) request).password = password;
	}

	/**
	 * FAILED until the server has answered.
	 */
	public int getAuthenticatedUserLevel() {
		if (response == null)
			return AdminHandler.FAILED;
		return ((Response) response).level;
	}

	public void process() {
		try {
			AdminHandler ah = Globals.getAdminHandler();
			String username = ((Request) request).username;
			Response r = new Response();
			// The level is looked up first because authenticate() is given it along with the name
			// and password.
			r.level = ah.getUserLevel(username);
			if (!ah.authenticate(username, ((Request) request).password, r.level))
				r.level = AdminHandler.FAILED;
			// The session entry is written only on success, so a refused attempt never overwrites
			// a name stored earlier.
			if (r.level != AdminHandler.FAILED)
				PressnetSessionTable.getInstance().get(getSessionId()).put("UserName", username);
			// An exception anywhere above leaves response as it was and sets state 3 instead of 2.
			response = r;
			state = 2;
		} catch (Exception e) {
			logCat.error("Exception in process()", e);
			state = 3;
		}
	}

	public void preProcessLog() {
	}

	public void postProcessLog() {
	}
}
