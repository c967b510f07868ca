package au.com.lorvozo.pressnet.log;

/**
* General exception that indicates that an result could not be obtained.
* Use public Throwable getCause() to get the underlying Exception that caused
* this one.
*/
public class LogException extends Exception
{
	public LogException(String message, Throwable cause)
	{
		// Pass the cause so that getCause() returns the underlying exception.
		super(message,cause);
	}
	public LogException(Throwable cause)
	{
		super(cause);
	}
	public LogException()
	{}
	public LogException(String message)
	{
		super(message);
	}
}
