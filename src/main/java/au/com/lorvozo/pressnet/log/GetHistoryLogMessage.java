/*
 * Fetches a card history log from the server log manager for this message's session and a given
 * number, and keeps the returned Vector in a serialisable response. The constructor fills in the
 * request, process() does the lookup and sets the state, and getHistoryLog() reads the result, so
 * process() must run first.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public class GetHistoryLogMessage extends PressnetServiceMessage
{
    /**
    * Constructor
    * @param session The session for this message
    * @param fileNumber Number passed on to the history log request
    */
    public GetHistoryLogMessage(MessageSession session, int fileNumber)
    {
        super(session);
        request = new Request();
        ((Request) request).number = fileNumber;
    }

    public void process()
    {
        response = new Response();
        try
        {
            // This assumes the global log handler is a ServerLogManager, and a LogException leaves
            // the result null.
            ServerLogManager logManager = (ServerLogManager) Globals.getLogHandler();
            ((Response) response).result = logManager.getCardHistoryLog(getSessionId(), ((Request) request).number);
        }
        catch (LogException le)
        {
            Category.getInstance(this.getClass().getName()).error("LogException getting logs from ServerLogManager", le);
            ((Response) response).result = null;
        }
        // A null result, whether returned or caused by the exception, gives state 3; any Vector,
        // even an empty one, gives state 2.
        if (((Response) response).result != null)
        {
            state = 2;
        }
        else
        {
            state = 3;
        }
    }

    public Vector getHistoryLog()
    {
        return ((Response) response).result;
    }
    
    class Request implements Serializable
    {
        int number;
        int cardNumber;
    }

    class Response implements Serializable
    {
        Vector result = null;
    }

}
