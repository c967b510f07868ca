// Replacement for the Echomine Muse Jabber client library (com.echomine.jabber), which no registry
// serves: the socket and the two XML streams of a session.
package com.echomine.jabber;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JabberConnection
{
	private Socket socket;
	private Writer out;
	private XMLStreamReader in;

	void connect(String host, int port, String server) throws IOException, XMLStreamException
	{
		socket = new Socket(host, port);
		out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		write("<?xml version='1.0'?><stream:stream to='" + escape(server)
			+ "' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>");
		// The reader is made only now: it starts reading the server's stream at once.
		in = XMLInputFactory.newInstance().createXMLStreamReader(socket.getInputStream(), "UTF-8");
		in.nextTag();
	}

	void write(String xml) throws IOException
	{
		out.write(xml);
		out.flush();
	}

	/** Moves to the next element the server sends and returns the reader there. */
	XMLStreamReader nextElement() throws XMLStreamException
	{
		in.nextTag();
		return in;
	}

	/** Closes the stream and the socket; does nothing when not connected. */
	public void disconnect()
	{
		if (socket == null)
			return;
		try
		{
			write("</stream:stream>");
			socket.close();
		}
		catch (IOException e)
		{
			// the server has gone already
		}
		socket = null;
	}

	static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}
}
