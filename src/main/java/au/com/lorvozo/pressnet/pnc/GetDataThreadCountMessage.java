/*
 * Returns Globals.getDataThreadCounter() at the moment process() runs, wrapped in a serializable
 * Response.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Returns the number of completed sweeps that the data thread has
 * made.
 */
public class GetDataThreadCountMessage extends PressnetServiceMessage
{
    public GetDataThreadCountMessage(MessageSession session)
	{
        super(session);
        request = null;
        response = null;
    }

	public int getDataThreadCount()
	{
		// Valid only after process(); before that response is null and this call throws
		// NullPointerException.
		return( ((Response)response).dtCtr );
	}

	public void process()
	{
		Response r = new Response();
		r.dtCtr = Globals.getDataThreadCounter();
		response = r;
		state = 2;
	}

    class Request implements Serializable {}

    class Response implements Serializable
	{
		int dtCtr;
    }
}
