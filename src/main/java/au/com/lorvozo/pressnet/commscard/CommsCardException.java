package au.com.lorvozo.pressnet.commscard;

/**
 * Comms Card Exception is thrown when a device has a problem with the Press Comms Card.
 * 
 */
public class CommsCardException extends Exception {
	/**
	 * Constructs a new CommsCardException with null as its detail message. The
	 * cause is not initialized, and may subsequently be initialized by a call
	 * to initCause.
	 */
	public CommsCardException() {
		// CommsCard.update treats this exception by stage: while reading the serial number it
		// means no card, and after that it means a SLOG card.
		super();
	}

	/**
	 * Constructs a new CommsCardException with the specified detail message.
	 * The cause is not initialized, and may subsequently be initialized by a
	 * call to initCause.
	 * 
	 * @param message
	 *            the detail message. The detail message is saved for later
	 *            retrieval by the getMessage method.
	 */
	public CommsCardException(String message) {
		super(message);
	}

}
