// Stand-in for a host that a HostContact sends to: listens on 127.0.0.1 (port args[0], default
// 9091) and keeps the text of each connection in args[1] (default host-received.txt).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class HostListener
{
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9091;
		String file = args.length > 1 ? args[1] : "host-received.txt";
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("Host listener on 127.0.0.1:" + port + ", keeping to " + file);
		while (true)
		{
			Socket socket = server.accept();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1)
				text.write(buffer, 0, count);
			socket.close();
			Received.keep(file, "from " + socket.getInetAddress().getHostAddress() + ":\n" + text.toString("UTF-8"));
		}
	}
}
