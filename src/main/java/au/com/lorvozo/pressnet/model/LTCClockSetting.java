/*
 * Converts a four-byte clock setting of day, hour, minute and function to and from fields, keeping
 * the hour and minute in a Calendar.
 */
package au.com.lorvozo.pressnet.model;

import java.util.Calendar;
import java.util.Date;

/**
 *	Represents a setting for an LTC clock.
 *
 *	Called on-function, off-function.
 */

public class LTCClockSetting {

	private static final int BYTES_PER_SETTING = 4;

	private Calendar time;
	private int day;
	private int function;

	public LTCClockSetting(byte []bytes) {
		// Any length other than four is rejected before the fields are read.
		if(bytes.length != BYTES_PER_SETTING) {
			throw new IllegalArgumentException(
				"LtcClockSetting are made up from " + 
				BYTES_PER_SETTING +
				" bytes not " + bytes.length);
		} 

		// Bytes are signed, so a stored value above 127 becomes negative here.
		day = bytes[0];
		function = bytes[3];


		// The Calendar starts at the current date and time, and only the hour and minute are
		// replaced; getBytes reads back only those two.
		time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, bytes[1]);
		time.set(Calendar.MINUTE, bytes[2]);

	}

	/**
	 * For example, Tuesday 07:30 with function on gives {2, 7, 30, 1}.
	 */
	public byte []getBytes() {
		byte []bytes = new byte[BYTES_PER_SETTING];

		bytes[0] = (byte)day;
		bytes[1] = (byte)time.get(Calendar.HOUR_OF_DAY);
		bytes[2] = (byte)time.get(Calendar.MINUTE);
		bytes[3] = (byte)function;

		return bytes;
	}

	public int getDay() { return this.day; }
	public void setDay(int day) { this.day = day; }

	public int getFunction() { return this.function; }
	public void setFunction(int fn) { function = fn; }

	public Date getTime() {return time.getTime(); }
	/**
	 * The whole date is stored, but only its hour and minute reach getBytes.
	 */
	public void setTime(Date date) { time.setTime(date); }

	/**
	 * A day outside 0 to 7 or a function other than 0 or 1 adds nothing for that part. Minutes are
	 * not zero-padded, so {2, 7, 5, 1} gives "Tuesday 7:5 On".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		switch(this.day) {
			case 0:
				sb.append("Not Used");
				break;
			case 1:
				sb.append("Monday");
				break;
			case 2:
				sb.append("Tuesday");
				break;
			case 3:
				sb.append("Wensday");
				break;
			case 4:
				sb.append("Thursday");
				break;
			case 5:
				sb.append("Friday");
				break;
			case 6:
				sb.append("Saturday");
				break;
			case 7:
				sb.append("Sunday");
				break;
		}

		sb.append(" ");
		sb.append(time.get(Calendar.HOUR_OF_DAY) + "");
		sb.append(":");
		sb.append(time.get(Calendar.MINUTE) + "");
		sb.append(" ");

		switch (function) {
			case 0:
				sb.append("Off");
				break;
			case 1:
				sb.append("On");
				break;
		}

		return sb.toString();
	}
}
