// Stand-in for the Jabber (XMPP) server a JabberContact sends through: listens on 127.0.0.1 (port
// args[0], default 5222), speaks plain streams with the jabber:iq:auth login (any password is
// taken) and keeps each chat message (login, recipient, body) in args[1] (default jabber-received.txt).
package standin;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

public class JabberServer
{
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 5222;
		String file = args.length > 1 ? args[1] : "jabber-received.txt";
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("Jabber server on 127.0.0.1:" + port + ", keeping to " + file);
		while (true)
		{
			// Connections are served one at a time on this thread, so a second client waits until
			// the first stream closes, where an XMPP server serves many at once.
			Socket socket = server.accept();
			try
			{
				converse(socket, file);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			socket.close();
		}
	}

	private static void converse(Socket socket, String file) throws Exception
	{
		XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(socket.getInputStream(), "UTF-8");
		Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		in.nextTag();
		String domain = in.getAttributeValue(null, "to");
		out.write("<?xml version='1.0'?><stream:stream from='" + domain
			+ "' id='standin' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>");
		out.flush();
		String user = null;
		String id = null;
		String to = null;
		String body = null;
		while (in.hasNext())
		{
			int event = in.next();
			if (event == XMLStreamConstants.START_ELEMENT)
			{
				String name = in.getLocalName();
				if (name.equals("iq"))
					id = in.getAttributeValue(null, "id");
				else if (name.equals("username"))
					user = in.getElementText();
				else if (name.equals("message"))
					to = in.getAttributeValue(null, "to");
				else if (name.equals("body"))
					body = in.getElementText();
			}
			else if (event == XMLStreamConstants.END_ELEMENT)
			{
				String name = in.getLocalName();
				if (name.equals("iq"))
				{
					// Every iq, get or set, gets the same bare result, whereas a jabber:iq:auth
					// server answers the get with the fields it accepts and checks the set.
					out.write("<iq type='result' id='" + id + "'/>");
					out.flush();
				}
				else if (name.equals("message"))
					Received.keep(file, "from " + user + "@" + domain + " to " + to + ":\n" + body);
				else if (name.equals("stream"))
				{
					out.write("</stream:stream>");
					out.flush();
					return;
				}
			}
		}
	}
}
