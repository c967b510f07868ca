/*
 * Card subclass backed by an LtcByteArrayCard built from a resource bundle, with one channel set
 * of 99 channels. Every status getter reads through the inherited getTranslatedValue or
 * getAttributeBytes using fixed attribute numbers and turns the result into an int. Text
 * attributes give CHANNEL_USED unless the value is non-null and not "used". Numeric ones are
 * truncated from a Double. Bit-packed ones are decoded from a single byte by Translator attribute
 * 14. clone gives the copy its own newly allocated status arrays.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.LtcByteArrayCard;

import java.util.Arrays;
import java.util.ResourceBundle;

public class LtcCard extends Card {

	public static final int LTC_CHANNEL_SET = 0;
	public static final int NUM_CHANNELS = 99;

	public static final int CHANNEL_OK = 0;

	public static final int CHANNEL_NOT_USED = 0;
	public static final int CHANNEL_USED = 1;

	public static final int VERSION_MAJOR_STATIC_LTC_SUPPORT = 10;

	public static final String LOG_ENTRY_USER = "SYSTEM";

	/* member variables */
	private int[] channelStatus;
	/**
	 * Both status arrays are allocated in createAndInitialiseStatusArrays, which is called from
	 * clone.
	 */
	private int[] previousChannelStatus;

	public LtcCard(String version, ResourceBundle bundle)
			throws InvalidPropertyException {
		super(version);

		// bac is the inherited byte-array card that the attribute reads below go through.
		this.bac = new LtcByteArrayCard(bundle);

		// The table is fetched here only to log its length.
		int[][] cardPropertiesTable = getCardPropertiesTable();
		logCat.debug("LtcCard.getCardPropertiesTable() complete - length = "
				+ cardPropertiesTable.length);

		createChannelsAndElements();
	}

	public Object clone() {
		LtcCard clone = (LtcCard) super.clone();
		clone.createAndInitialiseStatusArrays();
		return clone;
	}

	public void createChannelsAndElements() {
		int LTC_CHANNEL_BUFFER_LENGTH = 3;

		int CHANNEL_INFORMATION_DESCRIPTION_SIZE = 11;
		int ZERO = 0;

		int numElements = 1;
		if (controlVersion != null) {
			try {
				if (Integer.parseInt(controlVersion) == VERSION_MAJOR_STATIC_LTC_SUPPORT) {
					numElements = 1;
				}
			} catch (NumberFormatException e) {
			}
		}

		// The channel set array has a single entry, tagged LTC_CHANNEL_SET and sized by
		// NUM_CHANNELS.
		channelSets = new CardChannelSet[1];
		channelSets[0] = new CardChannelSet(this, "LTC Channel Set",
				ZERO, NUM_CHANNELS, 1, numElements,
				CHANNEL_INFORMATION_DESCRIPTION_SIZE, 0, LTC_CHANNEL_SET);
	}

	public void createAndInitialiseStatusArrays() {
		channelStatus = new int[NUM_CHANNELS];
		previousChannelStatus = new int[NUM_CHANNELS];
		// Fills both arrays with CHANNEL_OK, which is 0, the value new int arrays already hold.
		java.util.Arrays.fill(channelStatus, CHANNEL_OK);
		java.util.Arrays.fill(previousChannelStatus, CHANNEL_OK);
	}

	/**
	 * Reads attribute 11 from channel set 1, element 0, and trims it; a null value would throw
	 * NullPointerException at trim.
	 */
	public String getDescription(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 11;

		String desc = (String) super
				.getTranslatedValue(rowIndex, columnIndex, element,
						channelSetNumber, attribute);
		return desc.trim();
	}

	public Object getTranslatedValue(int rowIndex, int columnIndex,
			int element, int channelSetNumber, int attribute) {
		return super.getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);
	}

	public int getChannelUsedStatus(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 10;

		String s = (String) getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);

		// Null counts as used; only a non-null string other than "used", in any case, means not
		// used. For example, "USED" gives 1, "unused" gives 0 and null gives 1.
		if (s != null && !s.equalsIgnoreCase("used")) {
			return CHANNEL_NOT_USED;
		}
		return CHANNEL_USED;
	}

	/**
	 * Looks up the channel by column, gets that channel's row offset, fetches the attribute 69
	 * bytes there and decodes bit 7 of the first byte. rowIndex is not read.
	 */
	public int getLightOutputStatus(int rowIndex, int columnIndex) {
		CardChannel channel = channelSets[0].getChannel(columnIndex);
		Object offset = channel.getActiveElements();

		int attr = 69;
		int bitOffset = getRowOffset(0, channel.getChannelNumber(), 0,
				CHANNEL_USED);
		byte[] b = getAttributeBytes(attr, bitOffset);

		return getPINControlStateONE(b[0], 7);
	}

	/**
	 * Wraps the byte in a one-element array and has Translator decode it as attribute 14, with the
	 * start and end bit both equal to significantBit. The Integer result is then unboxed.
	 */
	public static int getPINControlStateONE(byte b, int significantBit) {
		byte[] bB = new byte[1];
		bB[0] = b;

		Translator t = Translator.getInstance();
		Integer i = (Integer) t.decode(14, bB, -1,
				significantBit, significantBit);
		return i.intValue();
	}

	/**
	 * Same null-means-used rule as getChannelUsedStatus, applied to attribute 19.
	 */
	public int getLightOutputUsedStatus(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 19;

		String s = (String) getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);

		if (s != null && !s.equalsIgnoreCase("used")) {
			return CHANNEL_NOT_USED;
		}
		return CHANNEL_USED;
	}

	/**
	 * The row and column arguments are ignored. It always reads attribute 71 at row 0, column 0 of
	 * channel set 0 and truncates the Double toward zero, so 3.9 gives 3.
	 */
	public int getAllonStatus(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 0; // there is only one card system status
		int attribute = 71;

		Double d = (Double) getTranslatedValue(0, 0, element, channelSetNumber,
				attribute);
		return (int) d.doubleValue();
	}

	/**
	 * Same used rule, applied to attribute 66.
	 */
	public int getAllOnInputUsedStatus(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 66;

		String s = (String) getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);

		if (s != null && !s.equalsIgnoreCase("used")) {
			return CHANNEL_NOT_USED;
		}
		return CHANNEL_USED;
	}

	/**
	 * Same used rule, applied to attribute 13.
	 */
	public int getHardOverInputUsedStatus(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 13;

		String s = (String) getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);

		if (s != null && !s.equalsIgnoreCase("used")) {
			return CHANNEL_NOT_USED;
		}
		return CHANNEL_USED;
	}

	/**
	 * Reads the same attribute 69 byte as getLightOutputStatus but decodes bits 5 to 6.
	 */
	public int getHardOverInputStatus(int rowIndex, int columnIndex) {
		CardChannel channel = channelSets[0].getChannel(columnIndex);
		Object offset = channel.getActiveElements();

		int attr = 69;
		int bitOffset = getRowOffset(0, channel.getChannelNumber(), 0,
				CHANNEL_USED);
		byte[] b = getAttributeBytes(attr, bitOffset);

		return getPINControlStateTwo(b[0], 5, 6);
	}

	/**
	 * Decodes the bit range from firstSignificantBit to secondSignificantBit of one byte with
	 * Translator attribute 14, for example bits 5 and 6.
	 */
	public static int getPINControlStateTwo(byte b, int firstSignificantBit,
			int secondSignificantBit) {
		byte[] bB = new byte[1];
		bB[0] = b;

		Translator t = Translator.getInstance();
		int decodeAttr = 14; // INPUT CONTROL STATES
		Integer i = (Integer) t.decode(decodeAttr, bB, -1,
				firstSignificantBit, secondSignificantBit);
		return i.intValue();
	}

	/**
	 * Attribute 72, read as a Double and truncated to an int.
	 */
	public int getKeyBoardRunTime(int rowIndex, int columnIndex) {
		int element = 0;
		int channelSetNumber = 1;
		int attribute = 72;

		Double d = (Double) getTranslatedValue(rowIndex, columnIndex, element,
				channelSetNumber, attribute);
		return (int) d.doubleValue();
	}

	/**
	 * Reads the per-channel attribute 73 byte at the channel's row offset and decodes bits 5 to 6.
	 */
	public int getKeyBoardORStatus(int rowIndex, int columnIndex) {
		CardChannel channel = channelSets[0].getChannel(columnIndex);
		Object offset = channel.getActiveElements();

		int attr = 73;
		int bitOffset = getRowOffset(0, channel.getChannelNumber(), 0,
				CHANNEL_USED);
		byte[] b = getAttributeBytes(attr, bitOffset);

		return getPINControlStateTwo(b[0], 5, 6);
	}
}
