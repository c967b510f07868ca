// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: the account a session logs in with.
package com.echomine.jabber;

public class JabberContext
{
	private final String username;
	private final String password;
	private final String server;

	public JabberContext(String username, String password, String server)
	{
		this.username = username;
		this.password = password;
		this.server = server;
	}

	public String getUsername()
	{
		return username;
	}

	public String getPassword()
	{
		return password;
	}

	public String getServer()
	{
		return server;
	}
}
