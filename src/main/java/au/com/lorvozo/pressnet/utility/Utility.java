package au.com.lorvozo.pressnet.utility;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.FieldPosition;
import java.text.Format;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.log4j.Category;

/**
 * A class containing static utilities.
 */

public class Utility {

	private static final Category logCat = Category.getInstance(Utility.class.getName());
	public static int SOFT = 0;
	public static int LOUD = 1;
	public static final boolean SIGNED = true;
	public static final boolean UNSIGNED = false;

	/**
	 * Generate a hard beep
	 */
	public static final void beep() {
		Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * A simple wrapper for Thread.sleep;
	 * @param sleepTime int - sleep time in milliseconds.
	 */
	public static final void sleep(int sleepTime) {
		try {
			// An interrupt ends the sleep early and is swallowed. Thread.sleep clears the
			// interrupt status when it throws, so callers can't see it.
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) { // ignored
		}
	}

	/**
	 * Show error message and halt program execution.
	 * @param message String - message to be displayed.
	 */
	public static final void abortApplication(String message) {
		abortApplication(new Exception(message));
	}

	/**
	 * Abort application, logs the error.
	 * @param exception Exception
	 */
	public static final void abortApplication(Exception exception) {
		Category cat = Category.getInstance("FATAL EVENT");
		// Logging must come before System.exit, which never returns.
		cat.error("Aborting application", exception);
		System.exit(1);
	}

	/**
	 * Convert pascals to inches
	 */
	public static final double pascalsToInches(double pascals) {
		// Example: 1000 Pa gives about 4.01.
		return 0.00401463076 * pascals;
	}

	public final static long bytesToLong(byte[] byteArray) {
		return bytesToNeuronId(byteArray);
	}
	public final static long bytesToLong(byte[] byteArray, boolean signed) {
		// don't do a 2's complement thing, just use what's given
		return bytesToNeuronId(byteArray);
	}
	/**
	 * Only 6 byte values (neuron ids) are supported.
	 */
	public final static byte[] longToBytes(long value, int bytes) {
		if(bytes == 6)
			return neuronIdToBytes(value);
		else
			throw new IllegalArgumentException("Must be 6 byte in length");
	}
	/**
	 * Convert an array of bytes to an unsigned long.
	 * The byte array is assumed have the highest order byte first (left-most),
	 * and lowest order bytes last.
	 * @param byteArray byte[] - array of bytes with highest byte first (left-most).
     * @return long - the value of byteArray
	 */
	public final static long bytesToNeuronId(byte[] byteArray) {
		// The array is read big-endian with each byte unsigned, and it may hold at most 8 bytes.
		// An empty array gives 0. An 8-byte array whose first byte is 0x80 or above comes out
		// negative, because its top bit lands in the sign bit.
		long value = 0;
		if (byteArray.length > 8)
			throw new IllegalArgumentException("Array To Long " + byteArray.length + 
				".  Array cannot be any more that 8 bytes (64bits)");

		// get content of the array
		for(int i=0; i < byteArray.length; i++) {
			long nextByte = byteArray[i];
			// Adding 256 matters because a negative byte widens to a long with all its high bits
			// set. The OR would then overwrite the bytes already shifted in. Example: {1, -1}
			// gives 256 + 255 = 511.
			if( byteArray[i] < 0) 
				nextByte = 256 + byteArray[i];
			value = (value << 8) | nextByte;	
		}
		
	    return(value);
	}

	public final static byte[] neuronIdToBytes(long value) {
		if (value < 0) {
			throw new IndexOutOfBoundsException("NeuronId must be a positive long");
		}

		// Only the low 48 bits are kept and higher bits are dropped, so values from 2^48 up don't
		// come back from bytesToNeuronId unchanged. Example: 256 becomes {0, 0, 0, 0, 1, 0}.
		byte[] neuronId = new byte[6];
	
		// lowest order byte goes last
		for(int i = 5; i >= 0; i--) {
			neuronId[i] = (byte)(value & 0xFF);
			value = value >>> 8;
		}
		
		return(neuronId);
	}

	/**
	 * Convert an array of bytes to an unsigned long.
	 * The highest order byte is assumed to be the first byte in the array.
	 * @param byteArray byte[] - array of bytes with highest byte first.
     * @return long - the value of byteArray
	 */
	public final static long bytesToLongJ(byte[] byteArray) {
		return bytesToLong(byteArray, true);
	}
	
	/**
	 * Convert an array of bytes to a (maybe) signed long.
	 * The highest order byte is assumed to be the first byte in the array.
	 * @param byteArray byte[] - array of bytes with highest byte first.
     * @return long - the value of byteArray
	 */
	public final static long bytesToLongJ(byte[] byteArray, boolean signed) {
		long value = 0;
		long curByte = 0;
		int lastElement = byteArray.length-1;

		for (int i=0; i<=lastElement; i++) {
			long powerTerm = (long)(Math.pow(256, lastElement - i));
			if(byteArray[i] < 0) curByte = byteArray[i] + 256; else curByte = byteArray[i];
			value += (curByte)*(powerTerm);
		}
		
		// values in the upper half of the range (or overflowed) are two's complement negatives:
		// 256^n is taken off, so 0xFF 0xFE gives -2
		if(signed) {
			if(value >= 0 && (value < (.5*Math.pow(256, byteArray.length))))
				; // nop
			else
				value = value - (long) Math.pow(256, byteArray.length);
		}
	    return value;
	}

	/**
	 * Convert a long to a series of bytes.
	 * @param value long - value to be converted.
	 * @param byteCount int - desired array size.
	 * @return byte[] - Byte array representation.
	 * @bug Bytes above array limit are silently discarded when setting an array size
	 * smaller than the number of bytes required to represent the value.
	 */
	public final static byte[] longToBytesJ(long value, int byteCount) {
		byte[] byteArray = new byte[byteCount];
		int Max = byteArray.length-1;
		long totalValue = value;

		for(int i = Max; i > -1; i--) {
			long powerTerm = (long)(Math.pow(256, i));
			byteArray[Max-i] = Long.getLong("", totalValue/powerTerm).byteValue();
			totalValue -= powerTerm*( (byteArray[Max-i]<0)?(byteArray[Max-i]+256):byteArray[Max-i] );
		}
		return byteArray;
	}
	
	/**
	 * Convert an array of bytes to a signed double.
	 * The byte array is assumed have the highest order byte first (left most),
	 * and lowest order bytes last.
	 * @param byteArray byte[] - array of bytes with highest byte first (left most).
     * @returns double - the value of byteArray
	 * @throws IllegalArgumentException
	 */
	public final static double bytesToDouble(byte[] byteArray) {
		return bytesToDouble(byteArray, true);
	}

	/**
	 * Convert an array of bytes to a (maybe) signed double.
	 * The byte array is assumed have the highest order byte first.
	 * @param byteArray byte[] - array of bytes with highest byte first
	 * @returns double
	 * @throws IllegalArgumentException
	 */
	public final static double bytesToDouble(byte[] byteArray, boolean format) {
		double temp_value = 0;
		double value = 0;
		double curByte = 0;
		int lastElement = byteArray.length-1;

		if(byteArray.length > 8)
			throw new IllegalArgumentException("Double values can be no larger than 64 bits");
		
		// A double holds integers exactly only up to 2^53, so 7- or 8-byte arrays may be rounded.
		for(int i=0; i<=lastElement; i++) {
			double powerTerm = Math.pow(256,(lastElement - i));
			if(byteArray[i] < 0) curByte = byteArray[i] + 256; else curByte = byteArray[i];
			temp_value = (curByte)*(powerTerm);
			value += temp_value;
		}

		// 2's complementify
		if(format) {
			// Example: {0xFF, 0xFE} reads as 65534. That is at least 32768, so 65536 is
			// subtracted, giving -2.
			double testnum = .5*(Math.pow(256, byteArray.length)); // .5 * 256^n 
			if(value >= testnum)
				value -= Math.pow(256, byteArray.length); // 256^n
		}
		
	    return value;
	}

	/**
	 * Convert an array of bytes to a string.
	 * The byte array is assumed have the highest order byte first (left-most)
	 * and lowest order byte last.  All bytes are converted as unsigned values.
	 * @param byteArray byte[] - array of bytes with highest byte first (left-most) first.
     * @return String - the string value of byteArray
	 */
	public final static String bytesToString(byte[] byteArray) {
		String counter = "";
		StringBuffer stringBuffer = new StringBuffer();

		for(int i = 0; i < byteArray.length; i++)
			stringBuffer.append(Integer.toString((byteArray[i]<0)?(byteArray[i]+256):((int)(byteArray[i]))));
		
		return stringBuffer.toString();
	}

	/**
	 * Returns an int represented by the bytes.  Treats all byte values as unsigned.
	 * Least Significant Byte goes last.
	 * @param bytes byte[] - value to analyze
	 * @return an int represented by the bytes
	 */
	public static final int bytesToInt(byte[] bytes) {
		int returnLength = 0;
		// Each step shifts by one byte. With more than 4 bytes, the high bytes overflow out of the
		// int and only the low 32 bits remain. Example: {32, 127} gives 8319.
		for (int i = 0; i < bytes.length; i++)
			returnLength = returnLength * 256 + ((bytes[i] < 0) ? (bytes[i] + 256) : bytes[i]);
		return returnLength;
	}

	/**
	 * Returns a signed (2's complement) int from an array of bytes
	 * @param bytes byte[]
	 * @return int 
	 */
	public static final int signedBytesToInt(byte[] bytes) {
		int signedInt = bytesToInt(bytes);
		// For n bytes the threshold is 256^n, and values from half of it up are negative. Example:
		// {-1, -1} gives 65535 - 65536 = -1.
		long threshold = (long) (Math.pow(256, bytes.length));
		if (signedInt >= threshold / 2)
			signedInt -= threshold;
		return signedInt;
	}

	/**
	 * Returns an int represented by this byte.  Treats all byte values as unsigned.
	 * @param b byte
	 * @return byte value as an unsigned int
	 */
	public static final int byteToInt(byte b) {
		byte[] bytes = new byte[1];
		bytes[0] = b;
		// The result is 0..255. Example: -112 gives 144.
		return bytesToInt(bytes);
	}

	/**
	 * Returns a signed int represented by this byte.
	 * @param b byte
	 * @return byte value as a signed int
	 */
	public static final int signedByteToInt(byte b) {
		byte[] bytes = new byte[1];
		bytes[0] = b;
		// The result is -128..127. Example: -112 stays -112, since 144 - 256 = -112.
		return signedBytesToInt(bytes);
	}

	/**
	 * 
	 * @param value double - a double value to be converted
	 * @param byteCount int the size of the array.
	 * @deprecated This function only returns the integer part
	 */
	public final static byte[] doubleToBytes(double value, int byteCount) {
		// The cast truncates toward zero, so 2.9 and -2.9 become 2 and -2.
		return intToBytes((int) value, byteCount);
	}

	/**
	 * 
	 * @param value int
	 * @param byteCount int - the size of the array.
	 */	
	public final static byte[] intToBytes(int value, int byteCount) {
		byte[] byteArray = new byte[byteCount];
		int Max = byteArray.length-1;

		// must change value of "value" only once.
		if (value < 0 && byteCount < 4)
		{
			// Example: with byteCount 2, -2 becomes 65534, whose bytes {0xFF, 0xFE} are its two's
			// complement form.
			value += (int) Math.pow(256, byteCount);
		}
		for(int i = Max; i > -1; i--)
			byteArray[Max-i] = (byte) ((long) value >> (8 * Math.min(i, 7)));
		return byteArray;
	}
	/** 
	 * Utilities for dealing with resourceBundles
	 */
	public static final ResourceBundle getResourceBundle(String bundleName) {
		return getResourceBundle(bundleName, Locale.getDefault());
	}

	/**
	 * Return the bundle name or null if the bundle was not found
	 * @param bundleName
	 * @return Resource Bundle, null if not found
	 */
	public static final ResourceBundle getResourceBundle(String bundleName, Locale loc) {
		ResourceBundle bundle = null;
		try {
			// Any failure, including a missing bundle, yields null rather than an exception.
			bundle = ResourceBundle.getBundle(bundleName, loc);
		} catch(Exception e) {
		}
		return bundle;
	}

	public static final Object getResourceObject(ResourceBundle bundle, String resource) {
		// An empty key returns null without a lookup, and a missing key is logged and also returns
		// null. A null bundle is not caught.
		if (resource.length() == 0)
			return null;
		Object obj = null;
		try {
			obj = bundle.getObject(resource);
		} catch(MissingResourceException e) {
			logCat.error("getResouceObject", e);
			return null;
		}
		return obj;
	}

	/**
	 * Generates a string array of all the classnames in the properties
	 * @param bundleName
	 * @return String[] the filename/classnames that are in the properteis
	 */
	public static final String[] loadPropertiesFilenames(String bundleName) {
		int i = 0;
		ResourceBundle resourceBundle = getResourceBundle(bundleName);
		Enumeration enumeration = resourceBundle.getKeys(); // Fetch the lists
		while (enumeration.hasMoreElements()) {
			enumeration.nextElement();
			i++;
		}
		String names[] = new String[i];

		Enumeration keys = resourceBundle.getKeys();

		for (i = 0; i < names.length; i++) {
				// The keys are only counted. Names are then read from "card0" up to "card" +
				// (count - 1), so the bundle must hold exactly those keys or getString throws
				// MissingResourceException. If the bundle isn't found, getResourceBundle returns
				// null.
				names[i] = resourceBundle.getString("card" + i);
		}
		return names;
	}

	/**
	 * Convert a byte to a hexidecimal string.
	 * @param p_byte byte - the byte to be converted.
	 */
	public final static String byteToHex(byte p_byte) {
		// value is 0..255, so both digits are 0..15 and intToHex can't throw here. Example: -1 gives
		// "0xFF".
		int value = byteToInt(p_byte);
		int high = value / 16;
		int low = value % 16;
		StringBuffer tmp = new StringBuffer();
		tmp.append("0x");
		tmp.append(intToHex(high));
		tmp.append(intToHex(low));
		return tmp.toString();
	}

	private static char intToHex(int p_int) {
		if (p_int == 0)
			return '0';
		if (p_int == 1)
			return '1';
		if (p_int == 2)
			return '2';
		if (p_int == 3)
			return '3';
		if (p_int == 4)
			return '4';
		if (p_int == 5)
			return '5';
		if (p_int == 6)
			return '6';
		if (p_int == 7)
			return '7';
		if (p_int == 8)
			return '8';
		if (p_int == 9)
			return '9';
		if (p_int == 10)
			return 'A';
		if (p_int == 11)
			return 'B';
		if (p_int == 12)
			return 'C';
		if (p_int == 13)
			return 'D';
		if (p_int == 14)
			return 'E';
		if (p_int == 15)
			return 'F';
		throw new IllegalArgumentException("This is not a legal hex number: " + p_int);
	}

	/**
	 * Convert a array of bytes to a hexidecimal string.
	 * @param p_byteArray byte[] - the bytes to be converted.
	 */
	public static final String getStringForByte(byte[] p_byteArray) {
		StringBuffer tmpBU = new StringBuffer();
		for (int i = 0; i < p_byteArray.length; i++) {
			String tmp = Integer.toHexString(byteToInt(p_byteArray[i]));
			StringBuffer tmp2 = new StringBuffer(tmp);
			// Each byte is padded to two lowercase digits with no prefix or separator: {10, -1}
			// gives "0aff".
			if (tmp.length() == 1)
				tmp2.insert(0, "0");
			tmpBU.append(tmp2);
		}
		return tmpBU.toString();
	}

	/**
	 * Return an array of boolean flag settings for each level of debugging in a 
	 * resource bundle file.
	 * @param resourceBundleName
	 * @return boolean[] - the debugging levels 
	 */
	public final static boolean[] getDebugLevels(String resourceBundleName) {
		String[] property = Misc.getProperties(resourceBundleName);
		boolean[] returnFlag = new boolean[property.length];
		String level = "";
		for (int i = 0; i < property.length; i++) {
			// Flags are read from keys "Debug.level0" onward, one per entry returned by
			// Misc.getProperties.
			returnFlag[i] = Misc.getDebugFlag(resourceBundleName, "Debug.level" + i);
		}
		return returnFlag;
	}

	/**
	 * Returns the remainder of a divided by b (Java % semantics,
	 * the result takes the sign of a).
	 * @param a int - numeric value.
	 * @param b int - modulus.
	 */
	public final static int AModB(int a, int b) {
		// Example: AModB(-7, 3) is -1, not 2. A b of 0 throws ArithmeticException.
		return a % b;
	}

	/**
	 * Loads the image as a resource, so the image can be
	 * in a package that is later turned into a jar
	 */
	public final static Image getImage(String src) {

		// A throwaway Panel serves only as the MediaTracker's component, so this form always waits
		// for the image to load.
		return getImage(src, new Panel());
	}

	/**
	 * Loads the image as a resource, so the image can be
	 * in a package that is later turned into a jar
	 * @param src String - the source of the image 
	 * @param tracker Component, a media tracker, that this image is displayed on
	 * @return Image
	 */
	public final static  Image getImage(String src, Component tracker) {
		Image img = null;

		try {
			// Any exception, including one from a missing resource, is logged and null is
			// returned, so callers must check for null.
			img = createImage(getImageData(src), tracker);
		} catch(Exception e) {
			logCat.error("Get image error for '" + src + "' hit an exception", e);
		}
		return img;
	}

	public final static byte[] getImageData(String src) throws IOException {
		int incr = 5000;
		byte[] returnBuf = new byte[incr];
		byte[] buf = new byte[incr];
		byte[] tmpBuf = null;
		int n = 0;
		int offset = 0;
		// src is resolved against this class, so a name without a leading '/' is looked up
		// under this class's package, not the classpath root.
		InputStream is = Utility.class.getResourceAsStream(src);
		DataInputStream dis = new DataInputStream(is);
		while (dis.available() > 0) {
			n = dis.read(buf, 0, buf.length);
		
			if (n != -1) {
				// grow the result buffer until the new chunk fits
				while (returnBuf.length < offset + n) {
					// The buffer doubles, e.g. from 5000 to 10000, until offset + n fits, so a
					// chunk of any size is taken.
					tmpBuf = new byte[returnBuf.length * 2];
					System.arraycopy(returnBuf, 0, tmpBuf, 0, returnBuf.length);
					returnBuf = tmpBuf;
				}
				System.arraycopy(buf, 0, returnBuf, offset, n);
				offset += n;
			}
		}

		// The result is trimmed to the bytes actually read, so the decoder sees no trailing zeros.
		tmpBuf = new byte[offset];
		System.arraycopy(returnBuf, 0, tmpBuf, 0, offset);
		return tmpBuf;
	}

	public final static Image createImage(byte[] data, Component tracker) {
		Image img = null;
		try {
			img = Toolkit.getDefaultToolkit().createImage(data);
			if (tracker != null) {
				// Toolkit.createImage may return before the image is decoded, and the MediaTracker
				// blocks until loading finishes. Without a tracker, the image may still be loading
				// when it is returned.
				MediaTracker mt = new MediaTracker(tracker);
				mt.addImage(img, 1);
				mt.waitForAll();
			}
		} catch (Exception e) {
			logCat.error("Create image error ", e);
		}
		return img;
	}

	/**
	 * Routine for printing out arrays of objects and their values.
	 * @param object Object - the object to print
	 */
	public final static void enumerate(Object object) {
		enumerate((String)null, new Object[] {object});
	}

	public final static void enumerate(Object[] o) {
		enumerate((String)null, o);
	}
	
	public final static void enumerate(String title, Object[] o) {
		// The title is printed even when null, as "title = null", and null elements are skipped.
		System.out.println("title = " + title);		
		for (int i=0;i<o.length;i++) {
			if (o[i] != null) {
				System.out.println(o[i].toString());
			}
		}
		System.out.println();
	}

	/**
	 * Extract out individual tokens that are demarcated by a 
	 * delimitor in a string.  This does not use the Tokenizer class
	 * @param fullString String
	 * @param demarcator String
	 * @return array of strings
	 */
	public final static String[] extractStringsFromDelimitedString(String fullString, String demarcator) {
		int end = 0;
		int start = 0;
		int limiter = 0;
		int[] demarcatorPointer = new int[0];
		for (int i = 0; i < fullString.length(); i++) {
			// Only the first character of demarcator is used, and an empty demarcator throws on a
			// non-empty string.
			if (fullString.charAt(i) == demarcator.charAt(0))
				limiter++;
		}
		// n delimiters give n + 1 tokens, with empty ones kept as "". Example: "a, b,,c" with ","
		// gives {"a", "b", "", "c"}.
		demarcatorPointer = new int[limiter + 1];
		String strings[] = new String[limiter + 1];
		for (int i = 0, index = 0; i < fullString.length(); i++) {
			if (fullString.charAt(i) == demarcator.charAt(0)) {
				demarcatorPointer[index] = i;
				index++;
			}
		}
		// The last slot of demarcatorPointer is never filled; the final token runs to the end of
		// the string instead.
		for (int i = 0; i < demarcatorPointer.length; i++) {
			if (i == demarcatorPointer.length - 1)
				end = fullString.length();
			else
				end = demarcatorPointer[i];
			strings[i] = (fullString.substring(start, end)).trim();
			start = demarcatorPointer[i] + 1;
		}
		return strings;
	}

	/**
	 * Returns an integer state of the given element in the 
	 * string array.
	 * @param str String - the string that is checked to be in the string array
	 * @param strings String[] - compare the string to this array
	 * @return int denotating the index of where this string resides
	 */
	public final static int elementInStringArray(String str, String[] strings) {
		// If it isn't found, give default value
		int state = -1;
		for (int i = 0; i < strings.length; i++) {
			// A null element throws NullPointerException, and a null str matches nothing. The
			// first match wins.
			if (strings[i].equals(str)) {
				state = i;
				break;
			}
		}
		return state;
	}

	/**
	 * Returns true when str is equal to one of the string array
	 * elements.
	 * @param str String - the string that is checked to be in the string array
	 * @param strings String[] - compare the string to this array
	 * @return boolean
	 */
	public final static boolean isElementOfStringArray(String str, String[] strings) {
		return elementInStringArray(str, strings) > -1;
	}

	/**
	 * Utility for adding a component to a gridbag
	 * @param panel JPanel - the panel to which we are going to add a component
	 * @param comp Component - the component to be added to the gridbag
	 * @param gridx int - the x position of the component
	 * @param gridy int - the y position of the component
	 * @param gridwidth int - the width of the component on the grid
	 * @param gridheight int - the height of the component on the grid
	 * @param weightx double - the weight in the x direction
	 * @param weighty double - the weight in the y direction
	 */
	public final static void addToGridBag(JPanel panel, Component comp, int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty) {
		// The panel must already use GridBagLayout, otherwise this cast throws ClassCastException.
		GridBagLayout gbl = (GridBagLayout)panel.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		panel.add(comp);
		gbl.setConstraints(comp, gbc);
	}

	/**
	 * Reads in an image and returns an ImageIcon
	 * @param src String - the location of the file 
	 * @return ImageIcon
	 */
	public final static ImageIcon loadImageIcon(String src) {
		ImageIcon icon = new ImageIcon(getImage(src));
		return icon;
	}

	/**
	 * Returns the position of the field in the given object in with
	 * the format.
	 * @param f Format - the format that we are using to gather our information
	 * @param obj Object - raw information that we are formatting
	 * @param startpos int - the field that we wish to retrieve
	 * @return FieldPosition which contains positional information about the field
	 */
	public final static FieldPosition getFieldPosition(Format f, Object obj, int startpos) {
		// The int is a FieldPosition field id. The formatted text is discarded; only the indices
		// filled into fpos are kept.
		FieldPosition fpos = new FieldPosition(startpos);
		f.format(obj, new StringBuffer(), fpos);
		return fpos;
	}

	/**
	 * Given a mouse xposition returns the field 
	 * @param fm FontMetrics
	 * @param click_xpos int - the position in which the click has taken place 
	 * @param strFmt Format - the format which we use to decode the information
	 * @param obj Object
	 * @param field int[] an array of ints which represent the field locations
	 */
	public final static int findMouseInField(FontMetrics fm, int click_xpos, Format strFmt,
			Object obj, int[] field) {
		String text = strFmt.format(obj);
		int tmp1 = 0;
		int tmp2 = 0;
		int len = field.length;
		for (int i = 0; i < len; i++) {
			FieldPosition  fpos = getFieldPosition(strFmt, obj, field[i]);
			// These are the pixel offsets of the field's start and end within the whole formatted
			// text.
			tmp1 = fm.stringWidth(text.substring(0, fpos.getBeginIndex()));
			tmp2 = fm.stringWidth(text.substring(0, fpos.getEndIndex()));
			if (click_xpos >= tmp1 && click_xpos <= tmp2)
				return field[i];
		}
		// If no field lies under the click, the first field is returned, and an empty field array
		// throws. Both bounds are inclusive, so a click on a shared edge picks the earlier field
		// in array order.
		return field[0];
	}

	public final static void sortFieldOrder(Format strFmt, Object obj, int[] field) {
		int len = field.length;
		int[] beginIndex = new int[len];
		for (int i = 0; i < len; i++) {
			FieldPosition fpos = getFieldPosition(strFmt, obj, field[i]);
			beginIndex[i] = fpos.getBeginIndex();
		}
		// field is reordered in place so fields follow the order in which they start in the
		// formatted text.
		sort(field, beginIndex);
	}

	private final static void sort(int[] field, int[] beginIndex) {
		sort(field, beginIndex, 0, field.length - 1);
	}

	/**
	 * This is a quicksort on beginIndex that moves field entries in step, so field[k] stays paired
	 * with beginIndex[k]. It is not stable, so fields with equal offsets may swap.
	 */
	private final static void sort(int[] field, int[] beginIndex, int beginPos, int endPos) {
		if (beginPos >= endPos)
			return;
		int i = beginPos;
		int j = endPos;
		int pivot = beginIndex[(beginPos + endPos) / 2];
		int currentField = 0;
		int currentBeginIndex = 0;
		while (true) {
			while (pivot > beginIndex[i])
				i++;
			while (pivot < beginIndex[j])
				j--;
			if (i <= j) { // swap
				currentBeginIndex = beginIndex[i];
				currentField = field[i];
				beginIndex[i] = beginIndex[j];
				field[i++] = field[j];
				beginIndex[j] = currentBeginIndex;
				field[j--] = currentField;
			}
			if (i > j)
				break;
		}
		sort(field, beginIndex, beginPos, j);
		sort(field, beginIndex, i, endPos);
	}

	public final static double celsiusToFahrenheit(double celsius) {
		// Example: 100 gives 212, and -40 maps to itself.
		return (celsius * 9 / 5 + 32);
	}

	public final static double fahrenheitToCelsius(double fahrenheit) {
		return (5 * (fahrenheit - 32) / 9);
	}

	public final static double psiToKpa(double psi) {
		// 6.89 is a rounded factor. kpaToPsi divides by the same one, so a round trip returns the
		// input apart from floating-point rounding. Example: 10 psi gives 68.9 kPa.
		return psi * 6.89;
	}

	public final static double kpaToPsi(double kpa) {
		return kpa / 6.89;
	}

	public final static int[] sort(int[] values) {
		// The array is sorted in place; the returned array is the argument itself.
		Arrays.sort(values);
		return values;
	}
	
	public final static boolean isElementOfIntArray(int num, int[] values) {
		boolean state = false;
		for (int i = 0; i < values.length; i++) {
			if (num == values[i]) {
				state = true;
				break;
			}
		}
		return state;
	}

	public final static boolean isElementOf(Object o, Object[] objs) {

		boolean result = false;

		// Protect against screw up
		if (objs == null || objs.length == 0)
			return result;

System.out.println("o = " + o);

		for (int i = 0; i < objs.length; i++) {
System.out.println("array[" + i + "] = " + objs[i]);
			// This is an identity comparison, so an equal but distinct object is not found. A null
			// o matches a null element.
			if (o == objs[i]) {
				result = true;
				break;
			}
		}

		return result;

	}

	public static final void printByteArray(byte[] array) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < array.length; i++) {
			// Each byte is written as "0x" plus two uppercase digits and a space, including a
			// trailing space.
			buffer.append(byteToHex(array[i]) + " ");
		}
		System.out.println(buffer.toString());
	}

	public static final String bytesToHexString(byte[] bytes) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			buffer.append(byteToHex(bytes[i]) + " ");
		}
		return buffer.toString();
	}
}
