/*
 * Base class for sensor cards that adds an input count, which is stored and returned as given
 * without validation.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;

public abstract class SensorCard extends Card 
{
	protected int numInputs;
		
	public SensorCard(String id) throws InvalidPropertyException
	{
		super(id);
	}
	
	public void setNumInputs (int value)
	{
		numInputs = value;
	}
	
	public int getNumInputs ()
	{
		return numInputs;
	}

}
