// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: one connection to a Jabber server and the services that use it.
package com.echomine.jabber;

import java.io.IOException;

import javax.xml.stream.XMLStreamException;

public class JabberSession
{
	private final JabberContext context;
	private final JabberConnection connection = new JabberConnection();

	JabberSession(JabberContext context)
	{
		this.context = context;
	}

	/** Opens the socket and the XML stream to the server named in the context. */
	public void connect(String host, int port) throws IOException, XMLStreamException
	{
		connection.connect(host, port, context.getServer());
	}

	public JabberUserService getUserService()
	{
		return new JabberUserService(context, connection);
	}

	public JabberChatService getChatService()
	{
		return new JabberChatService(connection);
	}

	public JabberConnection getConnection()
	{
		return connection;
	}

	public void disconnect()
	{
		connection.disconnect();
	}
}
