// Stand-in for the SMTP server an EmailContact sends through: listens on 127.0.0.1 (port args[0],
// default 2525), accepts any AUTH LOGIN and keeps each mail (sender, recipients, text) in args[1]
// (default smtp-received.txt).
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Base64;

public class SmtpServer
{
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2525;
		String file = args.length > 1 ? args[1] : "smtp-received.txt";
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("SMTP server on 127.0.0.1:" + port + ", keeping to " + file);
		while (true)
		{
			Socket socket = server.accept();
			try
			{
				converse(socket, file);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			socket.close();
		}
	}

	private static void converse(Socket socket, String file) throws IOException
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		reply(out, "220 localhost stand-in SMTP");
		String user = null;
		String from = null;
		String to = "";
		String line;
		while ((line = in.readLine()) != null)
		{
			String command = line.toUpperCase();
			if (command.startsWith("EHLO"))
				reply(out, "250-localhost\r\n250 AUTH LOGIN");
			else if (command.startsWith("AUTH LOGIN"))
			{
				reply(out, "334 VXNlcm5hbWU6");
				user = new String(Base64.getDecoder().decode(in.readLine()), "UTF-8");
				reply(out, "334 UGFzc3dvcmQ6");
				in.readLine();
				reply(out, "235 Authenticated");
			}
			else if (command.startsWith("MAIL FROM:"))
			{
				from = line.substring(10).trim();
				to = "";
				reply(out, "250 OK");
			}
			else if (command.startsWith("RCPT TO:"))
			{
				to += line.substring(8).trim() + " ";
				reply(out, "250 OK");
			}
			else if (command.startsWith("DATA"))
			{
				// DATA is taken even without MAIL FROM or RCPT TO before it, which a standard SMTP
				// server refuses with 503.
				reply(out, "354 End with <CRLF>.<CRLF>");
				StringBuffer text = new StringBuffer();
				while (!(line = in.readLine()).equals("."))
					text.append(line.startsWith(".") ? line.substring(1) : line).append("\n");
				Received.keep(file, "user " + user + ", from " + from + " to " + to + "\n" + text);
				reply(out, "250 OK");
			}
			else if (command.startsWith("QUIT"))
			{
				reply(out, "221 Bye");
				return;
			}
			else
				reply(out, "250 OK");
		}
	}

	private static void reply(Writer out, String text) throws IOException
	{
		out.write(text + "\r\n");
		out.flush();
	}
}
