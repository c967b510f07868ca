/*
 * Checked exception for failures to create or apply an encryptor.
 */
package au.com.lorvozo.pressnet.security;

public class EncryptorException extends Exception {

	public EncryptorException() {
		super();
	}

	/**
	 * @param message
	 */
	public EncryptorException(String message) {
		super(message);
	}

}
