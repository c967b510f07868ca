/*
 * Represents an SNPP contact with a 128-character message limit; the array form passes each
 * message to the single-message send.
 */
package au.com.lorvozo.messenger;

public class SnppContact extends Contact {
	
	private final static int MAX_MESSAGE_LENGTH = 128;

	public int getMaxMessageLength() {
		return MAX_MESSAGE_LENGTH;
	}


	public void send(String[] message) throws MessageException {
		for (int i = 0; i < message.length; i++)
			send(message[i]);
	}

	public void send(String message) throws MessageException {
		// Sending over SNPP is not implemented.
		
	}

}
