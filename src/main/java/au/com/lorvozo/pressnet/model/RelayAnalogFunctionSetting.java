/*
 * Decodes and encodes one three-byte analog function setting: byte 0 selects the function and
 * bytes 1 and 2 hold its two arguments. How an argument byte is offset depends on the current
 * function value. Functions 1 and 11–14 store a voltage, 7 and 10 store operand indexes, and all
 * others store an analog operand index. getValue and setValue are the decode and encode pair, and
 * the string methods feed the decoded values into the Translator tables to build labels.
 */
package au.com.lorvozo.pressnet.model;

public class RelayAnalogFunctionSetting extends CardPropertySetting 
{	
	private final static int BYTES_PER_SETTING = 3;
	
	public final static int FUNCTION_INDEX = 0;
	public final static int FIRST_ARGV_INDEX = 1;
	public final static int SECOND_ARGV_INDEX = 2;
	
	private final static int ANALOG_FUNCTION_OPERANDS_COUNT = Translator.TR_ANALOG_OPERAND_STRINGS.length;
	private final static int ANALOG_AND_FUNCTION_OPERANDS_COUNT = Translator.TR_RELAY_OPERAND_STRINGS.length;
	private final static int ANALOG_SELECT_FUNCTION_OPERANDS_COUNT = Translator.TR_ANALOG_MAP_OPERAND_STRINGS.length; 
	
	private final static int ANALOG_FUNCTION_COUNT = Translator.TR_ANALOG_FUNCTION_STRINGS.length;
	
	/**
	 * Function 10 stores its first argument above this sum of the analog operand count, 101 and
	 * the relay operand count. getValue subtracts it again when decoding.
	 */
	private final static int ANALOG_SELECT_FUNCTION_THRESHOLD = ANALOG_FUNCTION_OPERANDS_COUNT + 101 + ANALOG_AND_FUNCTION_OPERANDS_COUNT;
	
	public RelayAnalogFunctionSetting (byte[] settings)
	{
		super(settings,BYTES_PER_SETTING);
	}
	
	// Argument bytes are stored offset by the operand counts; voltages are stored in tenths
	public Object getValue(int ndx) 
	{
		// Masking with 0xff reads the signed byte as 0–255, so bytes above 127 do not decode as
		// negative numbers.
		int byteValue = settings[ndx] & 0xff;
		double result;
		
		switch (ndx)
		{
		case FIRST_ARGV_INDEX:
		case SECOND_ARGV_INDEX:
			switch (getFunctionValue())
			{
			case 1:
			case 11:
			case 12:
			case 13:
			case 14:
				// With A analog and R relay operands, a byte of A + R + 125 decodes to 12.5. Bytes
				// below A + R give negative voltages.
				result = (byteValue - ((double)ANALOG_FUNCTION_OPERANDS_COUNT + ANALOG_AND_FUNCTION_OPERANDS_COUNT)) / 10.0;
				break;
			case 7:
				if (ndx == FIRST_ARGV_INDEX)
				{
					// The modulo keeps the result a valid index into TR_ANALOG_OPERAND_STRINGS,
					// which getArgvString relies on.
					result = byteValue%ANALOG_FUNCTION_OPERANDS_COUNT;
				}
				else
				{
					// Relay operands are stored from the analog operand count upward; bytes below
					// it are returned unchanged.
					result = byteValue >= ANALOG_FUNCTION_OPERANDS_COUNT
							? (double)((byteValue - ANALOG_FUNCTION_OPERANDS_COUNT)%ANALOG_AND_FUNCTION_OPERANDS_COUNT) : byteValue;
				}
				break;
			case 10:
				if (ndx == FIRST_ARGV_INDEX)
				{
					int selectValue = byteValue - ANALOG_SELECT_FUNCTION_THRESHOLD;
					// A byte at or below the threshold decodes to 0. A byte of threshold + 3
					// decodes to 3 modulo the map operand count.
					result = selectValue > 0 ? selectValue%ANALOG_SELECT_FUNCTION_OPERANDS_COUNT : 0.0;
				}
				else
				{
					result = byteValue >= ANALOG_FUNCTION_OPERANDS_COUNT
							? (double)((byteValue - ANALOG_FUNCTION_OPERANDS_COUNT)%ANALOG_AND_FUNCTION_OPERANDS_COUNT) : byteValue;
				}
				break;
			default:
				result = byteValue%ANALOG_FUNCTION_OPERANDS_COUNT;
				break;
			}
			break;
		default:
			result = byteValue;
			break;
		}
		
		// Every index is returned as a Double, including the function byte, so the getters below
		// cast and then convert.
		return new Double(result);
	}
	
	public int getFunctionValue()
	{
		Double tmp = (Double)getValue(0);

		// The wrap keeps the value in 0 to count − 1, so it is always a valid index into
		// TR_ANALOG_FUNCTION_STRINGS.
		return tmp.intValue()%ANALOG_FUNCTION_COUNT;
	}

	public double getFirstArgvValue()
	{
		Double tmp = (Double)getValue(1);

		return tmp.doubleValue();
	}
	
	public double getSecondArgvValue()
	{
		Double tmp = (Double)getValue(2);

		return tmp.doubleValue();
	}
	
	public String getFunctionString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Function: ");
		sb.append(Translator.TR_ANALOG_FUNCTION_STRINGS[getFunctionValue()]);
		return sb.toString();
	}
	
	public String getFirstArgvString ()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("1st argv: ");
		sb.append(getArgvString(1));

		return sb.toString();
	}
	
	public String getSecondArgvString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("2nd argv: ");
		sb.append(getArgvString(2));

		return sb.toString();
	}

	public String toString ()
	{
		String result = "";
		int functionValue = getFunctionValue();
		
		// Functions 8 and 9 show no arguments, 5 and 6 show only the first, and every other
		// function shows both.
		switch (functionValue)
		{
		
		case 8:
		case 9:
			result = getFunctionString();
			break;
		case 5:
		case 6:
			result = getFunctionString() + ", " + getFirstArgvString();
			break;
		default:
			result = getFunctionString() + ", " + getFirstArgvString() + ", " + getSecondArgvString();
			break;
		}
		
		return result;
			
	}
	
	public void setValue(int ndx, double value)
	{
		int byteValue = 0;
		
		switch (ndx)
		{
		case FUNCTION_INDEX:
				// The function byte is stored without any modulo; getFunctionValue wraps it when
				// it is read back.
				byteValue = (int)value;
			break;
		case FIRST_ARGV_INDEX:
		case SECOND_ARGV_INDEX:
			// Argument encoding follows the function already stored, so the function must be set
			// before its arguments. Changing the function later reinterprets the argument bytes
			// already stored.
			switch (getFunctionValue())
			{
			case 1:
			case 11:
			case 12:
			case 13:
			case 14:
				// This is the inverse of the decode. 12.5 becomes 125 + A + R, and intValue
				// truncates, so 12.57 is also stored as 125 + A + R.
				byteValue = new Double(value*10.0).intValue() + ANALOG_FUNCTION_OPERANDS_COUNT + ANALOG_AND_FUNCTION_OPERANDS_COUNT;
				break;
			case 7:
				if (ndx == FIRST_ARGV_INDEX)
				{
					byteValue = ((int)value%ANALOG_FUNCTION_OPERANDS_COUNT);
				}
				else
				{
					byteValue = ((int)value%ANALOG_AND_FUNCTION_OPERANDS_COUNT) + ANALOG_FUNCTION_OPERANDS_COUNT;
				}
				break;
			case 10:
				if (ndx == FIRST_ARGV_INDEX)
				{
					// The value is stored as the threshold plus the value, with no modulo.
					// getValue removes the threshold and then applies the modulo.
					byteValue = (int)value + ANALOG_SELECT_FUNCTION_THRESHOLD; 
				}
				else
				{
					byteValue = ((int)value%ANALOG_AND_FUNCTION_OPERANDS_COUNT) + ANALOG_FUNCTION_OPERANDS_COUNT;
				}
				
				break;
			default:
				byteValue = ((int)value%ANALOG_FUNCTION_OPERANDS_COUNT);
				break;
			}
			break;
		default:
			byteValue = (int)value;
			break;
		}
		
		// The narrowing cast keeps only the low 8 bits, so an encoded value above 255 wraps.
		settings[ndx] = (byte)byteValue;
	}
	
	public String getArgvString(int ndx)
	{
		String result = "";
		// Index 0 is the function itself, so it yields an empty string.
		if (ndx != 0)
		{
			switch (getFunctionValue())
			{
				case 7:
					if (ndx == 2)
					{
						// For functions 7 and 10, the second argument names an entry in the relay
						// operand table.
						result = Translator.TR_RELAY_OPERAND_STRINGS[(int)getSecondArgvValue()];
					}
					else if (ndx == 1)
					{
						result = Translator.TR_ANALOG_OPERAND_STRINGS[(int)getFirstArgvValue()];
					}
					else
					{
						// Any other index leaves the switch and reaches the analog operand lookup
						// below.
						break;
					}
					
					return result;
					
				case 10:
					if (ndx == 2)
					{
						result = Translator.TR_RELAY_OPERAND_STRINGS[(int)getSecondArgvValue()];
					}
					else if (ndx == 1)
					{
						result = Translator.TR_ANALOG_MAP_OPERAND_STRINGS[(int)getFirstArgvValue()];
					}
					else
					{
						break;
					}
					
					return result;

				case 1:
				case 11:
				case 12:
				case 13:
				case 14:
					// Voltage functions append "v" to the Double's text, for example "12.5v".
					return getValue(ndx).toString() + "v";					
			}
			
			Double tmp = (Double)getValue(ndx);

			// All remaining functions treat the argument as an analog operand index.
			result = Translator.TR_ANALOG_OPERAND_STRINGS[tmp.intValue()];
		}
		return result;
	}
}
