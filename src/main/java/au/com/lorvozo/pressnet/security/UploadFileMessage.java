/*
 * Wraps the generic file upload so that, after a successful process(), the server's admin handler
 * also takes the PasswordFileHandler that setContent() was given.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageSession;

/**
 * Stores a new password file on the server, at the "PasswordFile" path, and makes the server's
 * admin handler use it.
 */
public class UploadFileMessage extends au.com.lorvozo.pressnet.file.message.UploadFileMessage {
	private PasswordFileHandler passwordFile;

	public UploadFileMessage(MessageSession session) {
		super(session, "PasswordFile", null, "password");
	}

	public void setContent(PasswordFileHandler pfh) {
		super.setContent(pfh);
		passwordFile = pfh;
	}

	public void process() {
		super.process();
		// Only state 2 hands the file to the admin handler; any other end state leaves
		// setPasswordFile uncalled.
		if (state == 2)
			Globals.getAdminHandler().setPasswordFile(passwordFile);
	}
}
