/*
 * Prints expected and computed results of Utility.bytesToInt and Utility.signedBytesToInt for six
 * byte arrays; nothing is asserted, so each printed pair must be compared by eye.
 */
package au.com.lorvozo.pressnet.utility;

public class UtilityTest {
	public static void main(String[] args) {
		
		// test basic bytes to int conversions
		{
		byte[] t0bytes = {0x20};
		int expect0u = 32;
		int expect0s = 32;

		byte[] t1bytes = {127};
		int expect1u = 127;
		int expect1s = 127;

		// A single byte -112 reads unsigned as -112 + 256 = 144; the signed threshold is 256, and
		// 144 >= 128, so 144 - 256 gives -112 back.
		byte[] t2bytes = {-112};
		int expect2u = 144;
		int expect2s = -112;

		// 32 * 256 + 127 = 8319, under half of 65536, so the signed and unsigned results agree.
		byte[] t3bytes = {32, 127};
		int expect3u = 8319;
		int expect3s = 8319;

		// Two bytes {1, 0} give 1 * 256 + 0 = 256, far below the signed threshold of 32768.
		byte[] t4bytes = {1, 0};
		int expect4u = 256;
		int expect4s = 256;

		// Unsigned 255 * 256 + 255 = 65535, which is at least 32768, so the signed result is 65535
		// - 65536 = -1.
		byte[] t5bytes = {-1, -1};
		int expect5u = 65535;
		int expect5s = -1;

		int test0ru = 0;
		int test0rs = 0;

		int test1ru = 0;
		int test1rs = 0;

		int test2ru = 0;
		int test2rs = 0;

		int test3ru = 0;
		int test3rs = 0;

		int test4ru = 0;
		int test4rs = 0;

		int test5ru = 0;
		int test5rs = 0;

		// Each case runs unsigned first, then signed, on the same array; neither call writes to
		// the array.
		System.out.println("Testing bytesToInt");
		test0ru = Utility.bytesToInt(t0bytes);
		System.out.println("t0 expected " + expect0u + " calculated " + test0ru);

		System.out.println("Testing signedByteToInt");
		test0rs = Utility.signedBytesToInt(t0bytes);
		System.out.println("t0 expected " + expect0s + " calculated " + test0rs);

		System.out.println("Testing bytesToInt");
		test1ru = Utility.bytesToInt(t1bytes);
		System.out.println("t1 expected " + expect1u + " calculated " + test1ru);

		System.out.println("Testing signedByteToInt");
		test1rs = Utility.signedBytesToInt(t1bytes);
		System.out.println("t1 expected " + expect1s + " calculated " + test1rs);

		System.out.println("Testing bytesToInt");
		test2ru = Utility.bytesToInt(t2bytes);
		System.out.println("t2 expected " + expect2u + " calculated " + test2ru);

		System.out.println("Testing signedByteToInt");
		test2rs = Utility.signedBytesToInt(t2bytes);
		System.out.println("t2 expected " + expect2s + " calculated " + test2rs);
		
		System.out.println("Testing bytesToInt");
		test3ru = Utility.bytesToInt(t3bytes);
		System.out.println("t3 expected " + expect3u + " calculated " + test3ru);

		System.out.println("Testing signedByteToInt");
		test3rs = Utility.signedBytesToInt(t3bytes);
		System.out.println("t3 expected " + expect3s + " calculated " + test3rs);

		System.out.println("Testing bytesToInt");
		test4ru = Utility.bytesToInt(t4bytes);
		System.out.println("t4 expected " + expect4u + " calculated " + test4ru);

		System.out.println("Testing signedByteToInt");
		test4rs = Utility.signedBytesToInt(t4bytes);
		System.out.println("t4 expected " + expect4s + " calculated " + test4rs);

		System.out.println("Testing bytesToInt");
		test5ru = Utility.bytesToInt(t5bytes);
		System.out.println("t5 expected " + expect5u + " calculated " + test5ru);

		System.out.println("Testing signedByteToInt");
		test5rs = Utility.signedBytesToInt(t5bytes);
		System.out.println("t5 expected " + expect5s + " calculated " + test5rs);
		}
		
	}

}
