package au.com.lorvozo.pressnet.model;

/**
 * Allows settings for all cards to be wrapped (providing the child class is 
 * involved) in a generic class and displayed in a map.
 * 
 * @see ClockCardDateTimeSetting
 */
public abstract class CardPropertySetting {
	
	private int numBytes = 0;
	
	protected byte[] settings;

	/**
	 * Default Constructor
	 * 
	 * @param _settings byte array of settings
	 * @param _numBytes number of bytes in the byte[]
	 */
	public CardPropertySetting(byte[] _settings, int _numBytes) {
		// Copies the first _numBytes bytes, so later changes to the caller's array do not reach
		// this setting.
		this.numBytes = _numBytes;
		
		settings = new byte[_numBytes];
		// Throws if _settings holds fewer than _numBytes bytes.
		System.arraycopy(_settings, 0, settings, 0, _numBytes);		
	}

	/**
	 * @param _index of desired byte in settings
	 * @return conversion
	 */ 
	public abstract Object getValue(int _index);
	
	/**
	 * @param _index of desired byte
	 * @param _value to set byte
	 */ 
	
	public void setValue(int _index, int _value) {
		// Only the low 8 bits of _value are kept.
		this.settings[_index] = (byte)_value;
	}

	/**
	 * @return number of bytes in property
	 */
	public int getNumBytes() {
		return this.numBytes;
	}
	
	/**
	 * @return byte[] version of property
	 */ 
	public byte []getBytes() {
		// Returns the internal array, so writes to it change this setting.
		return this.settings;
	}
}
