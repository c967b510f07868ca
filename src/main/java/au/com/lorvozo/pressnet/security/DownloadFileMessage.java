/*
 * Message whose process step replies with the admin handler's current password table, wrapped in a
 * serializable Response. getContent returns that table, or null when no response has been set.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class DownloadFileMessage extends PressnetServiceMessage {

	class Response implements Serializable {
		PasswordFileHandler pfh;
	}

	public PasswordFileHandler getContent() {
		if (response != null)
			return ((Response) response).pfh;
		return null;
	}

	public DownloadFileMessage(MessageSession session) {
		super(session);
	}

	public void process() {
		try {
			Response r = new Response();
			r.pfh = Globals.getAdminHandler().getPasswordFile();
			response = r;
			// State 2 marks success; any exception sets state 3 instead.
			this.state = 2;
		} catch (Exception e) {
			this.state = 3;
		}
	}
}
