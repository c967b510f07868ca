/*
 * An exception with an optional reason kept apart from the message; CardManager.addCard passes the
 * neuron id as the message.
 */
package au.com.lorvozo.pressnet.model;

public class DuplicateCardException extends Exception {

	private String reason;

	public DuplicateCardException() {
		this.reason = null;
	}

	public DuplicateCardException(String someMessage) {
		super(someMessage);
		this.reason = null;
	}

	public DuplicateCardException(String someMessage, String reason) {
		super(someMessage);
		this.reason = reason;
	}

	public String getReason() {
		return this.reason;
	}
}
