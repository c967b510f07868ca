// Replacement for the Acme.Crypto Blowfish cipher, which no registry serves:
// a Blowfish key for EncryptedInputStream, handed on to the JDK's Blowfish cipher.
package Acme.Crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishCipher
{
	private final SecretKeySpec key;

	public BlowfishCipher(String key)
	{
		this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish");
	}

	/** A CBC cipher in the given mode over this key and an 8-byte initialisation vector. */
	Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
		cipher.init(mode, key, new IvParameterSpec(iv));
		return cipher;
	}
}
