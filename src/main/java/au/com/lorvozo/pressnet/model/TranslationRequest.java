/*
 * Carries one encode or decode job: the operation is fixed at construction, and the caller sets
 * the algorithm, bytes, units and optional nob, row bytes and bit range. The translator's result
 * is read back through getObject.
 */
package au.com.lorvozo.pressnet.model;

public class TranslationRequest
{
	/**
	 * INVALID (-1) marks the int fields that are still unset.
	 */
	public static final int INVALID = -1;
	public static final int DECODE = 0;
	public static final int ENCODE = 1;

	Object object = null;
	
	int algorithm = INVALID;

	int operation = INVALID;

	byte []bytes = new byte[0];

	int units = INVALID;
	
	int nob = INVALID;
	
	byte [] rowBytes;
	int startBit = -1;
	int endBit = -1;

	public TranslationRequest(int operation)
	{
		this.operation = operation;
	}
	public int getAlgorithm()
	{
		return algorithm;
	}
	public void setAlgorithm(int algorithm)
	{
		this.algorithm = algorithm;
	}
	public int getOperation()
	{
		return operation;
	}
	public void setBytes(byte[] bytes)
	{
		this.bytes = bytes;
	}
	public byte []getBytes()
	{
		return bytes;
	}
	public void setObject(Object object)
	{
		this.object = object;
	}
	public Object getObject()
	{
		return object;
	}
	public int getUnits()
	{
		return units;
	}
	public void setUnits(int units)
	{
		this.units = units;
	}
	/**
	 * Clears only the object, bytes and units; the algorithm, nob, row bytes and bit range keep
	 * their values between uses.
	 */
	public void reset()
	{
		object = null;
		bytes = new byte[0];
		units = INVALID;
	}
	public void setNob(int nob)
	{
		this.nob = nob;
	}
	public int getNob()
	{
		return nob;
	}
	
	public byte[] getRowBytes() {
		return rowBytes;
	}

	public void setRowBytes(byte[] rowBytes) {
		this.rowBytes = rowBytes;
	}

	public void setStartBit(int startBit) {
		this.startBit = startBit;		
	}

	public int getStartBit() {		
		return startBit;
	}

	public void setEndBit(int endBit) {
		this.endBit = endBit;
	}

	public int getEndBit() {
		return endBit;
	}

}
