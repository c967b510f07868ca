/*
 * Returns the configured "version" property together with the JVM's os.name and os.version system
 * properties. process() fills a new Response and sets state 2; any exception sets state 3 and
 * leaves response untouched. The getters return null while no response is present.
 */
package au.com.lorvozo.pressnet.pnc;

import java.io.Serializable;

import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;

/**
 * Reads version information from MessageManager, along with the server's
 * operating system name and version.
 */
public class GetServerVersionMessage extends PressnetServiceMessage
{
    public GetServerVersionMessage(MessageSession session)
	{
        super(session);
    }

    public String getVersion()
	{
		// Null before process() has run, or when process() failed with no earlier response.
		if (response != null)
			return( ((Response)response).version );
		else
			return( null );
	}

    public String getOsName()
    {
        if (response != null)
	    return( ((Response)response).osName );
        else
            return( null );
    }

    public String getOsVersion()
    {
        if (response != null)
	    return( ((Response)response).osVersion );
        else
            return( null );
    }

	@Override
    public void process()
	{
		try
		{
			Response r = new Response();
			// If the configuration cannot be read, the catch below sets state 3 and no OS values
			// are returned either.
			r.version = (String)MessageManager.getInstance().getConfiguration().getProperty("version");
			r.osName = System.getProperty("os.name");
			r.osVersion = System.getProperty("os.version");
			response = r;
			state = 2;
		}
		catch( Exception e )
		{
			// No error message is set, so callers only see the state.
			state = 3;
		}
    }

    class Response implements Serializable {
        String version;
        String osName;
        String osVersion;
    }
}
