// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: the members JabberContact calls, speaking plain Jabber (XMPP, no TLS) over a socket.
package com.echomine.jabber;

public class Jabber
{
	public JabberSession createSession(JabberContext context)
	{
		return new JabberSession(context);
	}
}
