package au.com.lorvozo.pressnet.model;

/**
 * Exception for an unknown card, with an optional reason.
 * @see Card
 */
public class UnknownCardException extends Exception
{
	/**
	 * An explanation of why the exception was thrown.
	 */
	private String reason ;
	
	/**
	 * Constructs an exception without a message.
	 */
	public UnknownCardException()
	{
		super();
		reason = null ;
	}
	
	/**
	 * Construct an exception given an error message.
	 */
	public UnknownCardException(String message)
	{
		super(message);
		reason = null ;
	}

	/**
	 * Construct an exception given an error message and a reason.
	 */
	public UnknownCardException(String message, String reason)
	{
		super(message) ;
		this.reason = reason ;
	}

	/**
	 * Returns the reason the exception was thrown.
	 */
	public String getReason()
	{
		// Null unless the two-argument constructor was used. The reason is kept apart from the
		// message and does not appear in getMessage().
		return reason ;
	}
}
