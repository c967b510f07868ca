/*
 * Round-trips six 6-byte arrays through Utility.bytesToNeuronId and Utility.neuronIdToBytes,
 * printing each array before and after.
 */
package au.com.lorvozo.pressnet.utility;

public class UtilityTest2 {
	public static void main(String[] args) {
		/*
		 * test bytes to long conversions and vice verse
		 */
		
		byte[] test0bytes = {0, 0, 0, 0, 0, 0};
		byte[] test1bytes = {55, 0xB, 0x1B, 0, 100, 55};
		byte[] test2bytes = {55, 0xB, 0x1B, 0, 100, -1};
		byte[] test3bytes = {55, -1, -1, -1, -1, 55};
		byte[] test4bytes = {-1, 0xB, 0x1B, 0, 100, 55};
		// All bytes -1 read unsigned as 2^48 - 1, still a positive long, so neuronIdToBytes
		// accepts it.
		byte[] test5bytes = {-1, -1, -1, -1, -1, -1};

		testConversion(test0bytes);
		testConversion(test1bytes);
		testConversion(test2bytes);
		testConversion(test3bytes);
		testConversion(test4bytes);
		testConversion(test5bytes);

	}
	
	/**
	 * Both lines print bytes as signed Java values.
	 */
	public static void testConversion(byte[] t0bytes) {
		printBytes(t0bytes);
		printBytes(Utility.neuronIdToBytes(Utility.bytesToNeuronId(t0bytes)));
	}
	
	public static void printBytes(byte[] array) {
		for (int i = 0; i < array.length; i++)
			System.out.print(array[i] + " ");
		System.out.print("\n");
	}	
}
