// Stand-in for the CSoft SMS gateway a CSoftContact posts to: an HTTPS server on 127.0.0.1 (port
// args[0], default 8443) answering POST /sendsms in the gateway's "Report=..&..." form, keeping each
// message (user, number, text) in args[1] (default sms-received.txt). Its certificate comes from the
// javax.net.ssl.keyStore and javax.net.ssl.keyStorePassword system properties. A number that is not
// all digits gets Report=1, any other gets Report=0 (sent).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class SmsGateway
{
	private static int messageIdentifier = 0;

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
		final String file = args.length > 1 ? args[1] : "sms-received.txt";
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/sendsms", new HttpHandler()
		{
			public void handle(HttpExchange exchange)
			{
				try
				{
					InputStream in = exchange.getRequestBody();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int count;
					while ((count = in.read(buffer)) != -1)
						body.write(buffer, 0, count);
					HashMap fields = new HashMap();
					String[] pairs = body.toString("UTF-8").split("&");
					for (int i = 0; i < pairs.length; i++)
					{
						String[] keyValue = pairs[i].split("=", 2);
						fields.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
					}
					String sendTo = (String) fields.get("SendTo");
					String report = sendTo != null && sendTo.matches("[0-9]+") ? "0" : "1";
					Received.keep(file, "user " + fields.get("Username") + " to " + sendTo + " Report=" + report + ":\n"
						+ fields.get("Message"));
					byte[] reply = ("Report=" + report + "&MessageIdentifier=" + (++messageIdentifier) + "&Text="
						+ (report.equals("0") ? "Sent" : "Invalid+number")).getBytes("UTF-8");
					exchange.sendResponseHeaders(200, reply.length);
					OutputStream out = exchange.getResponseBody();
					out.write(reply);
					out.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		server.start();
		System.out.println("SMS gateway on https://localhost:" + port + "/sendsms, keeping to " + file);
	}
}
