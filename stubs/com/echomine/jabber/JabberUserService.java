// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: logs the session's account in with the plain jabber:iq:auth exchange.
package com.echomine.jabber;

import java.io.IOException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JabberUserService
{
	private final JabberContext context;
	private final JabberConnection connection;

	JabberUserService(JabberContext context, JabberConnection connection)
	{
		this.context = context;
		this.connection = connection;
	}

	public void login() throws IOException, XMLStreamException
	{
		connection.write("<iq type='set' id='auth1'><query xmlns='jabber:iq:auth'><username>"
			+ JabberConnection.escape(context.getUsername()) + "</username><password>"
			+ JabberConnection.escape(context.getPassword()) + "</password><resource>pressnet</resource></query></iq>");
		XMLStreamReader reply = connection.nextElement();
		if (!"iq".equals(reply.getLocalName()) || !"result".equals(reply.getAttributeValue(null, "type")))
			throw new IOException("Jabber login refused for " + context.getUsername());
	}
}
