// Replacement for the old com.mortbay.Jetty servlet engine, which no registry serves: Server.main
// starts the served Jetty (org.eclipse.jetty 9.4) from a small properties file and blocks.
// Keys: port (default 8080), host (optional), servlet.<path>=<servlet class>.
package com.mortbay.Jetty;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class Server
{
	public static void main(String[] args)
	{
		try
		{
			Properties config = new Properties();
			try(InputStream in = new FileInputStream(args[0]))
			{
				config.load(in);
			}
			org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost(config.getProperty("host"));
			connector.setPort(Integer.parseInt(config.getProperty("port", "8080")));
			server.addConnector(connector);
			ServletContextHandler context = new ServletContextHandler();
			for(String key : config.stringPropertyNames())
			{
				if(key.startsWith("servlet."))
				{
					context.addServlet(config.getProperty(key), key.substring("servlet.".length()));
				}
			}
			server.setHandler(context);
			server.start();
			server.join();
		}
		catch(Exception e)
		{
			System.err.println("Jetty: " + e);
			e.printStackTrace();
		}
	}
}
