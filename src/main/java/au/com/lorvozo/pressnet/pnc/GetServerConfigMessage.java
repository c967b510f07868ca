/*
 * Reads the data and setting thread sleep intervals from the message configuration and returns
 * them as integers. process() stores whatever getConfigSettings returns, which is a filled
 * Response on success. On any missing or non-integer property, error() sets state 3 and the error
 * text, and returns null, so response ends up null. The getters must only be called after a
 * successful process().
 */
package au.com.lorvozo.pressnet.pnc;

import java.io.Serializable;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * Provides client applications with the server's sleep interval. Client
 * applications may need to know this for actions such as scaling a progress
 * bar to display elapsed time between updates.
 */
public class GetServerConfigMessage extends PressnetServiceMessage
{
    /**
     * A fixed serialVersionUID keeps serialized instances compatible even when the class is
     * recompiled.
     */
    static final long serialVersionUID = 5966503457109608121L;

    public GetServerConfigMessage(MessageSession session)
	{
        super(session);
		request = null;
		response = null;
    }

    public int getDataThreadSleep()
	{
		return( ((Response)response).dataThreadSleep );
	}

    public int getSettingThreadSleep()
	{
		return( ((Response)response).settingThreadSleep );
	}

	public void process()
	{
		response = getConfigSettings();
	}

    private Object getConfigSettings()
	{
		Configuration cfg = null;
		try
		{
			cfg = MessageManager.getInstance().getConfiguration();
		}
		catch (MessageException e)
		{
			// If the configuration itself cannot be obtained, no property is checked.
			return( error( e.getMessage() ) );
		}

		// serverName is required to be present but is not copied into the response.
		String serverName = (String)cfg.getProperty("serverName");
		if (serverName == null)
		{
			return( error("The 'serverName' property has not been set.") );
		}

		String dataThreadSleep = (String)cfg.getProperty("dataThreadSleep");
		if (dataThreadSleep == null)
		{
			return( error("The 'dataThreadSleep' property has not been set.") );
		}

		String settingThreadSleep = (String)cfg.getProperty("settingThreadSleep");
		if (settingThreadSleep == null)
		{
			return( error("The 'settingThreadSleep' property has not been set.") );
		}

		// response is assigned here and also returned, so process() stores the same object again.
		response = new Response();

		// For example, "500" and "250" give 500 and 250; a value such as "5s" throws, and even a
		// Response already partly filled is replaced with null by process().
		try
		{
			((Response)response).dataThreadSleep = Integer.parseInt( dataThreadSleep );
			((Response)response).settingThreadSleep = Integer.parseInt( settingThreadSleep );
		
		}
		catch (NumberFormatException e)
		{
			return( error("One of the thread sleep time properties is not a valid integer.") );
		}

		state = 2;
		
		return( response );
	}

	/**
	 * Always returns null, so callers can return its result as the response.
	 */
	private Object error(String msg)
	{
		state = 3;
		this.errorMessage = msg;
		return( null );
	}

    class Request implements Serializable {}

    class Response implements Serializable
	{
		static final long serialVersionUID = -4131514287735338218L;
		int dataThreadSleep;
		int logThreadSleep; 
		int settingThreadSleep; 
    }

}
