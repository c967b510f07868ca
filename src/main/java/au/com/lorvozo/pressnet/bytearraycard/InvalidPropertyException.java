package au.com.lorvozo.pressnet.bytearraycard;

import au.com.lorvozo.pressnet.utility.Utility;

public class InvalidPropertyException extends Exception
{
 
	// The reason for the raised exception.
	private String reason;


	/**
	 * Constructs an exception without an argument.
	 */
	public InvalidPropertyException()
	{
		// Chains down to the two-argument constructor, so even this form beeps and prints.
		this(null);
	}


	/**
	 * Creates an exception with a message.
  	 */
	public InvalidPropertyException(String theMessage)
	{
		this(theMessage,null);
	}


	/**
	 * Creates an exception with a message and a reason.
	 * @param theMessage  the exception message.
	 * @param theReason   the reason associated with the exception.
	 */
	public InvalidPropertyException(String theMessage, String theReason)
	{
		super(theMessage);
		this.reason=theReason;

    // Every construction beeps and writes to standard output, even if the exception is never
    // thrown. A null message or reason prints as "null".
    Utility.beep();
    
		System.out.println("InvalidPropertyException  message: " + theMessage);
		System.out.println("InvalidPropertyException  theReason: " + theReason);
	}


	/**
	 * Gets the reason for the exception.
	 * @return the reason for the exception.
	 */
	public String getReason()
	{
		// This is null unless the two-argument constructor was used.
		return reason;
	}
}
