/*
 * Contract for encrypt and decrypt byte transforms plus an initialise step.
 */
package au.com.lorvozo.pressnet.security;

public interface Encryptor {
	public void initialise();

	public byte[] encrypt(byte[] buf) throws EncryptorException;

	public byte[] decrypt(byte[] buf) throws EncryptorException;

}
