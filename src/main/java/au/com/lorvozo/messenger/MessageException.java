/*
 * Checked exception shared by the Contact transports. The two-argument form keeps the underlying
 * failure as its cause.
 */
package au.com.lorvozo.messenger;

/**
 * Thrown when a Contact can't send a message.
 */
public class MessageException extends Exception {

	public MessageException(String message) {
		super(message);
	}

	public MessageException(String message, Throwable cause) {
		super(message, cause);
	}
}
