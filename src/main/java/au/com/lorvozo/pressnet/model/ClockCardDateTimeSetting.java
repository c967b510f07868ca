package au.com.lorvozo.pressnet.model;

/**
 * Class to handle the date and time setting for the Clock Card (ClockCard).
 * also serves as an example for all the other CardPropertySettings.
 * 
 * @see CardPropertySetting
 */
public class ClockCardDateTimeSetting extends CardPropertySetting {
	
	/**
	 * Number of bytes in instance of ClockCardDateTimeSetting.
	 */
	private static final int BYTES_PER_SETTING = 7;
	
	/**
	 * Index of first byte of year.
	 */
	public static final int YEAR1_INDEX = 0;

	/**
	 * Index of second byte of year.
	 */
	public static final int YEAR2_INDEX = 1;

	/**
	 *	Index of month byte.
	 */
	public static final int MONTH_INDEX = 2;

	/**
	 * Index of day byte.
	 */
	public static final int DAY_INDEX = 3;

	/**
	 * Index of hour byte.
	 */
	public static final int HOUR_INDEX = 4;

	/**
	 * Index of minute byte.
	 */ 
	public static final int MINUTE_INDEX = 5;

	/**
	 * Index of second byte.
	 */
	public static final int SECOND_INDEX = 6;
	

	/**
	 * Default Constructor for ClockCardDateTimeProperty.
	 */ 
	public ClockCardDateTimeSetting(byte[] _settings, int _numBytes) {
		super(_settings, _numBytes);
	}

	/**
	 * This is the constructor to be used, settings are the byte array, and 
	 * number of bytes will always be as defined in BYTES_PER_SETTING.
	 * 
	 * @see BYTES_PER_SETTING
	 */
	public ClockCardDateTimeSetting(byte[] _settings) {
		this(_settings, BYTES_PER_SETTING);
	}

	/**
	 * Convert byte of actual settings into correct format.
	 */
	public Object getValue(int _index) {

		// Masked to read the byte as unsigned, giving 0 to 255.
		int b = settings[_index] & 0xff;

		return new Integer(b);
	}
	
	/**
	 * The two bytes are the tens and units digits of a two-digit year; below 70 means 20xx,
	 * otherwise 19xx.
	 */
	public int getYear() {
		
		// Example: bytes 2 and 5 give 25, returned as 2025; bytes 8 and 7 give 1987.
		int year = 10 * ((Integer)getValue(YEAR1_INDEX)).intValue();
		     year += ((Integer)getValue(YEAR2_INDEX)).intValue();
		     
		     if (year < 70) {
		     	year += 2000;
		     } else {
		     	year += 1900;
		     }		
			
		return year;
	}
	
	public int getMonth() {
		int month = ((Integer)getValue(MONTH_INDEX)).intValue();
		
		return month;
	}
	
	public int getDay() {
		int day = ((Integer)getValue(DAY_INDEX)).intValue();
		
		return day;
	}
	
	public int getHours() { return ((Integer)getValue(HOUR_INDEX)).intValue(); }
	public int getMinutes() { return ((Integer)getValue(MINUTE_INDEX)).intValue(); }
	public int getSeconds() { return ((Integer)getValue(SECOND_INDEX)).intValue(); }    
	
	/**
	 * Only the last two digits are stored, one decimal digit per byte.
	 */
	public void setYear(int year) {
		//assumes only the last two digits of the year are required.  
		year %= 100;
		
		int year2 = year % 10;
		// Example: 1987 becomes 87, so year1 is 8 and year2 is 7.
		int year1 = (year - year2) / 10;
		
		settings[YEAR1_INDEX] = (byte) year1;
		settings[YEAR2_INDEX] = (byte) year2;	
	}
	
	public void setMonth(int month) { settings[MONTH_INDEX] = (byte)month; } 
	public void setDay(int day) { settings[DAY_INDEX] = (byte)day; } 
	public void setHours(int hour) { settings[HOUR_INDEX] = (byte)hour; } 
	public void setMinutes(int min) { settings[MINUTE_INDEX] = (byte)min; } 
	public void setSeconds(int sec) { settings[SECOND_INDEX] = (byte)sec; } 

}
