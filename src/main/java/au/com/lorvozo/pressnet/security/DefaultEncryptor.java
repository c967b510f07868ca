/*
 * Implements Encryptor as a rotation of ASCII letters by 13 places, so encrypt and decrypt are the
 * same operation and applying it twice restores the input. main prints one round trip.
 */
package au.com.lorvozo.pressnet.security;

import java.io.ByteArrayInputStream;

public class DefaultEncryptor implements Encryptor {

	public void initialise() {
	}

	public byte[] encrypt(byte[] buf) throws EncryptorException {
		return doIt(new String(buf)).getBytes();
	}

	public byte[] decrypt(byte[] buf) throws EncryptorException {
		return doIt(new String(buf)).getBytes();
	}

	private String doIt(String s) throws EncryptorException {

		int c;
		byte[] ibuf = s.getBytes();
		byte[] obuf = new byte[ibuf.length];
		int oi = 0;

		ByteArrayInputStream in = new ByteArrayInputStream(ibuf);

		while ((c = in.read()) >= 0) {
			// h keeps the 0x20 case bit, and clearing it maps lower case onto upper case before
			// rotation. For example 'w' (119) becomes 87, rotates to 74 and is returned as 'j';
			// non-letters come back unchanged.
			int h = c & 0x20;
			c &= ~h;
			if (c >= 'A' && c <= 'Z')
				c = ((c - 65 + 13) % 26) + 65;
			obuf[oi++] = (byte) (c | h);
		}
		return new String(obuf);
	}

	public static void main(String[] args) throws Exception {
		Encryptor e = new DefaultEncryptor();

		String s = "Welcome to castle Anthrax.";

		e.initialise();
		byte[] enc = e.encrypt(s.getBytes());
		byte[] dec = e.decrypt(enc);

		System.out.println("plain     = [" + s + "]");
		System.out.println("encrypted = [" + new String(enc) + "]");
		System.out.println("decrypted = [" + new String(dec) + "]");
	}
}
