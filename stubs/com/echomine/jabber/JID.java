// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: a Jabber address such as user@server.
package com.echomine.jabber;

public class JID
{
	private final String jid;

	public JID(String jid)
	{
		this.jid = jid;
	}

	public String toString()
	{
		return jid;
	}
}
