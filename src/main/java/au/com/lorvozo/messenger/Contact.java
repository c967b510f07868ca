/*
 * Abstract base for alert recipients, holding the name, type and contentType bean properties.
 * Subclasses supply the transport through getMaxMessageLength and send(String), and the array
 * overload calls send(String) for each element.
 */
package au.com.lorvozo.messenger;

import java.io.Serializable;

/**
 * Someone or something that alert text is sent to. A bean (public no-arg constructor, a getter and
 * setter per property) so the log alerter can keep the list with XMLEncoder, and Serializable so
 * the list travels between client and server. Equality is identity.
 */
public abstract class Contact implements Serializable {

	private String name;
	/** Index into ContactFactory.CONTACT_TYPES_ARRAY, or JABBER_INDEX/SNPP_INDEX */
	private int type;
	/** The LogEntry event type this contact is sent */
	private int contentType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	/**
	 * Subclasses return a fixed cap. Nothing in this class shortens or splits text to fit it.
	 */
	public abstract int getMaxMessageLength();

	public abstract void send(String message) throws MessageException;

	/**
	 * Sends each element on its own; the first failure stops the loop.
	 */
	public void send(String[] message) throws MessageException {
		// Elements go out in array order. A zero-length array returns at once without touching the
		// transport.
		for (int i = 0; i < message.length; i++)
			send(message[i]);
	}
}
