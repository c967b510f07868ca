/*
 * Joins two String arrays or two int arrays into a new array holding the first array's items
 * followed by the second's.
 */
package au.com.lorvozo.utils;

public class Array
{

	public static String[] concatStringArray(String[] s1, String[] s2)
	{
		String[] all = new String[s1.length + s2.length];
		System.arraycopy(s1, 0, all, 0, s1.length);
		// The second array starts at index s1.length. For example, lengths 2 and 3 give a result
		// of length 5.
		System.arraycopy(s2, 0, all, s1.length, s2.length);
		return all;
	}

	public static int[] concatIntArray(int[] i1, int[] i2)
	{
		int[] all = new int[i1.length + i2.length];
		System.arraycopy(i1, 0, all, 0, i1.length);
		System.arraycopy(i2, 0, all, i1.length, i2.length);
		return all;
	}
}
