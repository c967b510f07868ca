/*
 * Writes a temperature input's point number into the low six bits of the first structure byte,
 * keeping its top two bits.
 */
package au.com.lorvozo.pressnet.model;

public class TempInputNetworkVarible extends InputNetworkVarible
{
	public TempInputNetworkVarible(byte []struct)
	{
		super(struct);
	}

	public void setPointNumber(int pointNumber)
	{
		if (pointNumber < 0)
			throw new IllegalArgumentException("Channel numbers cannot be negative!!");
		
		if (pointNumber > 32)
			throw new IllegalArgumentException("Channel number cannot be more than 32 TempInputNetwokVarible got " +
												pointNumber);

		byte val = (byte)(nvStruct[0] & 0xC0);
		// Points 0 to 8 get 16 added and higher points get 24, then 1 is subtracted. For example,
		// point 3 stores 18 and point 32 stores 55.
		pointNumber = pointNumber <= 8 ? pointNumber + 16 : pointNumber + 24;
		nvStruct[0] =(byte) (val | (pointNumber - 1));
	}
}
