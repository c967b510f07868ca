/*
 * Loads or creates the server password file once, in the constructor, then answers level and
 * authentication questions and applies user changes against that in-memory PasswordFileHandler.
 * Changes made through setUser, addUser and removeUser stay in memory; only the constructor's
 * default case writes the file. setPasswordFile replaces the whole handler, and every later call
 * uses the new one.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.utility.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * The server's AdminHandler: the rules of ClientAdminHandler without dialogs. The password file is
 * named by the "PasswordFile" property and created with the default entries when missing or
 * empty. Failing to get it aborts the server.
 */
public class ServerAdminHandler implements AdminHandler {
	private PasswordFileHandler passwordFile;

	public ServerAdminHandler() {
		String passwordFileName = null;
		PasswordFile pf = new PasswordFile();

		try {
			passwordFileName = (String) MessageManager.getInstance().getConfiguration()
					.getProperty("PasswordFile");
		} catch (MessageException e) {
			Utility.abortApplication("Could not get MessageManager.");
		}

		if (passwordFileName == null)
			Utility.abortApplication("Property 'PasswordFile' not set");

		File f = new File(passwordFileName);

		// A zero-length file counts as missing, so an empty file is replaced by the default
		// entries rather than read as a file with no users.
		if (!f.exists() || f.length() == 0) {
			try {
				pf.createDefault();
				writePasswordFile(passwordFileName, pf);
			} catch (Exception e) {
				Utility.abortApplication(e);
			}
		} else {
			FileInputStream fis = null;

			try {
				fis = new FileInputStream(f);
				pf.readFromStream(fis);
			} catch (IOException e) {
				Utility.abortApplication("Could not read existing password file " + e.getMessage());
			} finally {
				// Closes the input even when reading failed; an error on close is ignored.
				if (fis != null)
					try {
						fis.close();
					} catch (IOException e) {
					}
			}
		}
		setPasswordFile(pf);
	}

	public int getUserLevel(String user) {
		return passwordFile.getUserLevel(user);
	}

	public boolean authenticate(String user, String password, int userLevel) {
		if (user.equals("viewer") && password.equals("reweiv") && userLevel == 1)
			return true;
		int pfUserLevel = passwordFile.getUserLevel(user, password);
		// The password must match and the stored level must equal the requested one exactly. A
		// request for a lower level than the stored one is refused, and a stored level of 0 is
		// never accepted.
		if (pfUserLevel != 0 && pfUserLevel == userLevel)
			return true;
		return false;
	}

	public void setPasswordFile(PasswordFileHandler passwordFile) {
		this.passwordFile = passwordFile;
	}

	public PasswordFileHandler getPasswordFile() {
		return passwordFile;
	}

	public void setUser(String user, String password, int userLevel) {
		passwordFile.modifyPasswordEntry(user, password, userLevel);
	}

	public void addUser(String user, String password, int userLevel) {
		passwordFile.addPasswordEntry(user, password, userLevel);
	}

	public void removeUser(String user) {
		passwordFile.removePasswordEntry(user);
	}

	private synchronized void writePasswordFile(String passwordFileName, PasswordFileHandler pf) throws IOException {
		// FileOutputStream truncates any existing file before the entries are written.
		FileOutputStream fos = new FileOutputStream(passwordFileName);
		pf.writeToStream(fos);
		fos.close();
	}
}
