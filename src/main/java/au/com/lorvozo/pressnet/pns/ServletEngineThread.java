/*
 * Runs the Jetty server's main entry point on its own thread, passing it the config file path
 * taken from the "JettyServletEngine.configFile" property. The constructor stops the whole JVM
 * with status 1 if that property is unset.
 */
package au.com.lorvozo.pressnet.pns;

import com.mortbay.Jetty.Server;

import org.log4j.Category;
import org.sw_zoo.utility.configuration.Configuration;

public class ServletEngineThread extends Thread
{
	private static Category logCat = Category.getInstance(ServletEngineThread.class.getName());
	private String[] args;

	public ServletEngineThread(Configuration config)
	{
		args = new String[1];
		args[0] = (String)config.getProperty("JettyServletEngine.configFile");

		if(args[0] == null)
		{
			logCat.error("Property 'JettyServletEngine.configFile' has not been set.");
			System.exit(1);
		}
   	}

	public void run()
	{
		Server.main(args);
	}
}
