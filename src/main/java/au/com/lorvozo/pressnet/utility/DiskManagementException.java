package au.com.lorvozo.pressnet.utility;

/**
 * This class implements a simple exception, which can be thrown if there is a problem
 * encountered when attempting to handle disk saving and loading.
 */
public class DiskManagementException extends Exception{
	
	/**
	 * No-message form; getMessage() returns null.
	 */
	public DiskManagementException(){}
	
	public DiskManagementException(String message){
		super(message);
	}
}
