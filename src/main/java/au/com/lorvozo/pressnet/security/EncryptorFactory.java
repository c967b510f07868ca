/*
 * Creates the Encryptor whose class name is in the encryptor configuration property, using
 * reflection, and caches it in a static field. After the first success every call returns that
 * same instance.
 */
package au.com.lorvozo.pressnet.security;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

public class EncryptorFactory {
	private static Encryptor encryptor = null;

	public EncryptorFactory() {
	}

	public static Encryptor getInstance() throws EncryptorException {
		String className = null;

		if (encryptor != null)
			return encryptor;

		try {
			className = (String) MessageManager.getInstance().getConfiguration().getProperty("encryptor");
		} catch (MessageException me) {
			throw new EncryptorException("Property 'encryptor' has not been set.");
		}
		try {
			// The class needs a public no-argument constructor. Any reflection failure, including
			// a null class name, is rethrown as EncryptorException.
			encryptor = (Encryptor) Class.forName(className).newInstance();
		} catch (Exception ex) {
			throw new EncryptorException("Unable to create encryptor: " + ex.getMessage());
		}
		return encryptor;
	}
}
