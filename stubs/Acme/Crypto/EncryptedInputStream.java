// Replacement for the Acme.Crypto encrypted stream, which no registry serves: reads data that
// BlowfishCipher encrypted, stored as an 8-byte initialisation vector then Blowfish/CBC/PKCS5 blocks.
package Acme.Crypto;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class EncryptedInputStream extends FilterInputStream
{
	public EncryptedInputStream(BlowfishCipher cipher, InputStream in) throws IOException
	{
		super(decrypting(cipher, in));
	}

	private static InputStream decrypting(BlowfishCipher cipher, InputStream in) throws IOException
	{
		byte[] iv = new byte[8];
		new DataInputStream(in).readFully(iv);
		try
		{
			return new CipherInputStream(in, cipher.cipher(Cipher.DECRYPT_MODE, iv));
		}
		catch(GeneralSecurityException e)
		{
			throw new IOException(e.toString());
		}
	}
}
