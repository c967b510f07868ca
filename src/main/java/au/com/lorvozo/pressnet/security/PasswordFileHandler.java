/*
 * Declares the account operations used by ServerAdminHandler and the password manager, on top of
 * the stream save and load of SerializableFileHandler; PasswordFile is the vector-backed
 * implementation. Levels are ints compared against AdminHandler constants, and FAILED marks a
 * failed lookup.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.file.SerializableFileHandler;

/**
 * The users, passwords and levels of a password file. It travels between client and server, and
 * is saved and loaded through the stream methods of SerializableFileHandler.
 */
public interface PasswordFileHandler extends SerializableFileHandler {
	/**
	 * The level of a user whatever the password, FAILED for an unknown user.
	 */
	public int getUserLevel(String user);

	/**
	 * The level of a user whose password matches, otherwise FAILED.
	 */
	public int getUserLevel(String user, String password);

	/**
	 * Changes the entry of a user, or adds one for an unknown user.
	 */
	public void modifyPasswordEntry(String user, String password, int level);

	/**
	 * Appends an entry without checking for an existing one of the same name.
	 */
	public void addPasswordEntry(String user, String password, int level);

	public void removePasswordEntry(String user);

	/**
	 * Removes the entries the password table shows (levels below LORVOZO).
	 */
	public void reset();
}
