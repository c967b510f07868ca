/*
 * Replaces the comms warning text with a caller-supplied string, saves it, and logs the upload in
 * card history. The caller sets the text with setWarningMessage before process runs. process puts
 * the text on the object returned by WarningMessageText.getWarningMessageText and stores the
 * result of its save in the response, which wasSaveOk then reads.
 */
package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class PutWarningMessageTextMessage extends PressnetServiceMessage implements LoggableServiceMessage
{
	class Request implements Serializable
	{
	    String warningText;
	}

	class Response implements Serializable
	{
	    boolean saveSuccess;
	}

	public PutWarningMessageTextMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}

	public void setWarningMessage(String warningText)
	{
		((Request) request).warningText = warningText;
	}

	public boolean wasSaveOk()
	{
	    // Before process has run there is no response, so this reports false rather than failing
	    // on the cast.
	    if (response != null)
	        return ((Response)response).saveSuccess;
	    return false;
	}
	
	public void process()
	{
		WarningMessageText warningMessageText = WarningMessageText.getWarningMessageText();
		warningMessageText.setText(((Request)request).warningText);
		response = new Response();
		((Response)response).saveSuccess = warningMessageText.save();
		// State is set to 2 even when save returns false, so callers must check wasSaveOk to learn
		// whether the text was stored.
		state = 2;
	}

	public void preProcessLog()
	{
	}
	
	public void postProcessLog()
	{
	    Session session = PressnetSessionTable.getInstance().get(getSessionId());
	    Globals.getLogHandler().logCardHistory(-1,(String)session.get("UserName"),0,"Upload of new comms warning message.");
	}
}
