/*
 * Converts a 4-byte clock setting record to and from fields: byte 0 is the day, byte 1 the hour,
 * byte 2 the minute and byte 3 the function. The constructor decodes the record and getBytes
 * re-encodes it in the same order. toString renders a day name, then hour:minute, then a function
 * label. Hour and minute are kept in a Calendar taken from the current instant, so its date and
 * seconds carry whatever the clock showed at construction.
 */
package au.com.lorvozo.pressnet.model;

import java.util.Calendar;
import java.util.Date;

public class LTCLKClockSetting {

	private static final int BYTES_PER_SETTING = 4;
	private int day;
	private int function; 
	private Calendar time;
	
	public LTCLKClockSetting(byte []bytes) {
		
		// Only a 4-byte array is accepted; any other length throws IllegalArgumentException.
		if(bytes.length != BYTES_PER_SETTING) {
			throw new IllegalArgumentException("LtclkClockSetting are made up from 4 bytes not " + bytes.length);
		}
		
		// Java bytes are signed, so a byte of 0x80 or above arrives as a negative int.
		this.day = bytes[0];
		this.function = bytes[3];
		this.time = Calendar.getInstance();
		this.time.set(Calendar.HOUR_OF_DAY, bytes[1]);
		this.time.set(Calendar.MINUTE, bytes[2]);
	}

	public byte[] getBytes() {
		
		// The (byte) casts keep only the low 8 bits, so setDay(300) is written as 44.
		byte []bytes = new byte[4];
		
		bytes[0] = (byte)day;
		bytes[1] = (byte)time.get(Calendar.HOUR_OF_DAY);
		bytes[2] = (byte)time.get(Calendar.MINUTE);
		bytes[3] = (byte)function;
		
		return bytes;
	}
	
	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getFunction() {
		return function;
	}

	public void setFunction(int function) {
		this.function = function;
	}

	public Date getTime() {
		return time.getTime();
	}

	public void setTime(Date time) {
		this.time.setTime(time);
	}

	public String toString() {
		
		StringBuffer s = new StringBuffer();
		
		// Days outside 0 to 7 append nothing, so the string then starts with the separating space.
		switch(day) {
		  case 0: s.append("Not Used");
		    break;
		  case 1: s.append("Monday");
		    break;
		  case 2: s.append("Tuesday");
			break;
		  case 3: s.append("Wensday");
		    break;
		  case 4: s.append("Thursday");
			break;
		  case 5: s.append("Friday");
		    break;
		  case 6: s.append("Saturday");
			break;
		  case 7: s.append("Sunday");
		    break;
		}
		
		s.append(" ");
		// Values are not zero padded, so 9:05 prints as "9:5".
		s.append("" + time.get(Calendar.HOUR_OF_DAY));
		s.append(":");
		s.append("" + time.get(Calendar.MINUTE));
		s.append(" ");
		// Function 0 gives OFF, 1 gives the automatic label, and any other value gives ON.
		if(function == 0) {
			s.append("OFF");
		} else if (function == 1) {
			s.append("ATUO");
		} else {
			s.append("ON");
		}
			
		
		return s.toString();
		
		
	}
}
