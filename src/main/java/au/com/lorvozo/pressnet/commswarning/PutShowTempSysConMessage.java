/*
 * Stores a caller-supplied integer in the show_temp_syscon file beside the warning message file
 * and records the change in card history. The caller sets the number with setSingalNumber. process
 * copies it into commsSingal and writes it through the inherited putValueToFile. postProcessLog
 * reads commsSingal back to build the log text, so process has to run first.
 */
package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class PutShowTempSysConMessage extends SaveShowTempSysConMessage implements LoggableServiceMessage
{
	class Request implements Serializable
	{
		int SingalNumber;
	}

	class Response implements Serializable
	{
	}

	private int commsSingal;

	public PutShowTempSysConMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}

	public void setSingalNumber(int SingalNumber)
	{
		((Request) request).SingalNumber = SingalNumber;
	}
	
	/**
	 * Saves the requested value to the file
	 */
	public void process()
	{
		try
		{
			// Copied to a field that postProcessLog reads; if process has not run, the field keeps
			// its default 0 and is logged as NO.
			commsSingal = ((Request) request).SingalNumber;
			putValueToFile(getSaveFileName(), commsSingal);
			response = new Response();
			// State 2 is set only after the write succeeds; an IOException from opening or writing
			// the file leaves no response and sets state 3.
			state = 2;
		}
		catch (IOException e)
		{
			state = 3;
		}
	}

	public void preProcessLog()
	{
	}
	
	
	
	public void postProcessLog()
	{
		// Only 0 and 1 have labels; any other stored number, for example 5, is logged as NONE.
		String commsSingals = "NONE";
		
		Session session = PressnetSessionTable.getInstance().get(getSessionId());	
		if(commsSingal==0){
			commsSingals = "NO";
		}else if(commsSingal==1){
			commsSingals = "YES";
		}
		
		
		Globals.getLogHandler().logCardHistory(-1,(String)session.get("UserName"),0,"Show Temp Reading in site layout for syscon card is setting as "+commsSingals+".");
	}

}
