/*
 * The second Contact transport. No connection outlives a call, so each send connects anew, and any
 * failure is rethrown as MessageException with its cause.
 */
package au.com.lorvozo.messenger;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 * Sends each message as plain UTF-8 text over one TCP connection to ipAddress:port, closing the
 * connection after the text.
 */
public class HostContact extends Contact {

	/**
	 * Reported only. send writes the whole string whatever its length.
	 */
	private static final int MAX_MESSAGE_LENGTH = 1024;

	private String ipAddress;
	private int port;

	public void send(String message) throws MessageException {
		try {
			Socket socket = new Socket(ipAddress, port);
			// The charset is named explicitly, so the bytes sent don't depend on the platform's
			// default charset.
			Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
			out.write(message);
			// Closing the writer flushes the buffered text before the socket's stream closes.
			out.close();
		} catch (Exception e) {
			throw new MessageException("Failed to send message.", e);
		}
	}

	public int getMaxMessageLength() {
		return MAX_MESSAGE_LENGTH;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
