package au.com.lorvozo.pressnet.log;

 /**
 * When a message wants to store data in a log the pre and post methods
 * should be used to ensure that the log is stored correctly.
 */

public interface LoggableServiceMessage {

	/** The method that should be called before a process() is called in a 
	  * Message.  This will allow the log to be stored in memory so that 
	  * it can be stored in the bulk file when the process has 
	  * finished. All parameters are assumed to be contained within the 
	  * Request data member.
	  */

	public void preProcessLog();

	/** The method that should be called after a process() is called in a
	  * Message, for log information on when the service's process finished.
	  */

	public void postProcessLog();
}
