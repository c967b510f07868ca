/*
 * Holds user entries in memory and converts them to and from tab-separated UTF-8 text. Every
 * public method is synchronized on the instance, so the three vectors change together. Lookups
 * find the index with indexOf, which uses equals and returns the first match, so a duplicate name
 * added by addPasswordEntry is shadowed by the earlier entry. readFromStream builds new vectors
 * and swaps them in at the end, while reset and removePasswordEntry remove the same index from all
 * three.
 */
package au.com.lorvozo.pressnet.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * Users with their passwords and levels, kept in three parallel vectors: the same index is one
 * user. The file is UTF-8 text, one user a line: level, user name and password separated by tabs.
 * The password comes last, so it may hold tabs itself.
 */
public class PasswordFile implements PasswordFileHandler {
	private static final String SEPARATOR = "\t";

	/**
	 * Parallel to password and userLevel; changing one without the others would pair users with
	 * the wrong password or level.
	 */
	Vector username = new Vector();
	Vector password = new Vector();
	Vector userLevel = new Vector();

	/**
	 * Replaces all entries with the viewer account and one administrator account.
	 */
	public synchronized void createDefault() {
		username.clear();
		password.clear();
		userLevel.clear();
		addPasswordEntry(AdminHandler.VIEWER_LOGIN, AdminHandler.VIEWER_PASSWORD, AdminHandler.VIEWER);
		addPasswordEntry("admin", "admin", AdminHandler.ADMINISTRATOR);
	}

	public synchronized int getUserLevel(String user) {
		int i = username.indexOf(user);
		if (i < 0)
			return AdminHandler.FAILED;
		// Levels are stored boxed as Integer, so the entry at the matching index is unboxed.
		return ((Integer) userLevel.elementAt(i)).intValue();
	}

	public synchronized int getUserLevel(String user, String pass) {
		int i = username.indexOf(user);
		// An unknown name and a wrong password both give FAILED, so callers cannot tell the two
		// apart.
		if (i < 0 || !password.elementAt(i).equals(pass))
			return AdminHandler.FAILED;
		return ((Integer) userLevel.elementAt(i)).intValue();
	}

	public synchronized void modifyPasswordEntry(String user, String pass, int level) {
		int i = username.indexOf(user);
		if (i < 0) {
			addPasswordEntry(user, pass, level);
		} else {
			password.setElementAt(pass, i);
			userLevel.setElementAt(new Integer(level), i);
		}
	}

	/**
	 * Appends without checking for an existing name; modifyPasswordEntry is the path that avoids
	 * duplicates.
	 */
	public synchronized void addPasswordEntry(String user, String pass, int level) {
		username.addElement(user);
		password.addElement(pass);
		userLevel.addElement(new Integer(level));
	}

	public synchronized void removePasswordEntry(String user) {
		int i = username.indexOf(user);
		if (i >= 0) {
			username.removeElementAt(i);
			password.removeElementAt(i);
			userLevel.removeElementAt(i);
		}
	}

	/**
	 * PasswordManager empties the file with this and adds back the rows of its table. The table
	 * hides levels from LORVOZO up, so those entries are kept.
	 */
	public synchronized void reset() {
		// Walks from the end so that removing index i doesn't shift the indexes still to be
		// visited.
		for (int i = username.size() - 1; i >= 0; i--) {
			if (((Integer) userLevel.elementAt(i)).intValue() < AdminHandler.LORVOZO) {
				username.removeElementAt(i);
				password.removeElementAt(i);
				userLevel.removeElementAt(i);
			}
		}
	}

	/**
	 * Flushes but does not close the stream.
	 */
	public synchronized void writeToStream(OutputStream os) throws IOException {
		Writer writer = new OutputStreamWriter(os, "UTF-8");
		for (int i = 0; i < username.size(); i++)
			writer.write(userLevel.elementAt(i) + SEPARATOR + username.elementAt(i) + SEPARATOR + password.elementAt(i) + "\n");
		writer.flush();
	}

	/**
	 * The entries are replaced only when the whole stream has been read.
	 */
	public synchronized void readFromStream(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		Vector newUsername = new Vector();
		Vector newPassword = new Vector();
		Vector newUserLevel = new Vector();
		String line;
		while ((line = reader.readLine()) != null) {
			// The limit 3 stops splitting after the second tab, so "2\tbob\tp\tq" gives level 2,
			// name bob and password "p\tq". A line with fewer than two tabs leaves fields too
			// short, and fields[2] throws.
			String[] fields = line.split(SEPARATOR, 3);
			try {
				newUserLevel.addElement(Integer.valueOf(fields[0]));
				newUsername.addElement(fields[1]);
				newPassword.addElement(fields[2]);
			} catch (RuntimeException e) {
				// The entry number is the count of names already read plus one, the 1-based
				// failing line; the old entries stay because the swap below is never reached.
				throw new IOException("Bad entry " + (newUsername.size() + 1) + " in password file");
			}
		}
		username = newUsername;
		password = newPassword;
		userLevel = newUserLevel;
	}
}
