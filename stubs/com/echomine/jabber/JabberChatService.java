// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: sends chat messages over the session.
package com.echomine.jabber;

import java.io.IOException;

public class JabberChatService
{
	private final JabberConnection connection;

	JabberChatService(JabberConnection connection)
	{
		this.connection = connection;
	}

	/** Sends body to the address as one chat message; the third argument is not used. */
	public void sendPrivateMessage(JID to, String body, boolean wait) throws IOException
	{
		connection.write("<message to='" + JabberConnection.escape(to.toString()) + "' type='chat'><body>"
			+ JabberConnection.escape(body) + "</body></message>");
	}
}
