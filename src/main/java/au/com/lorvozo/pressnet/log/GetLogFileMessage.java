package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * The Client (Press.Net) uses this Message to retrieve a card log
 *
 * From here: 
 *          before retrieving the log, the Card is looked up, then processed here.
 */
public class GetLogFileMessage extends PressnetServiceMessage
{
    /**
    * Constructor
    *
    * @param session The session for this message
    * @param startTime The date at which we should start fetching log entries from
    * @param endTime The date at which we should stop fetching log entries at
    * @param cardNumber Number of the card whose logs we are interested in
    * @param logIndex list of indexes to log file
    */

    public GetLogFileMessage(MessageSession session, Calendar startTime, Calendar endTime, int cardNumber, int[] logIndex)
    {
        super(session);
        request = new Request();
        ((Request) request).start = startTime;
        ((Request) request).end = endTime;
        ((Request) request).cardNumber = cardNumber;
        ((Request) request).index = logIndex;
    }

    /**
     * The result stays null, and state 3 is set, both when no card has the number and when getLog
     * fails. The response does not tell the two cases apart.
     */
    public void process()
    {
        response = new Response();
        ((Response) response).result = null;

        // The card is looked up first because getLog takes the Card itself, not its number.
        Card theCard = Globals.getCardHandler().getCardNumbered(((Request) request).cardNumber);

        if (theCard != null)
        {
            // A LogException is logged and absorbed. Start, end and index go through unchanged.
            try
            {
                ((Response) response).result = Globals.getLogHandler().getLog(theCard, ((Request) request).start, ((Request) request).end, ((Request) request).index);
            }
            catch (LogException le)
            {
                Category.getInstance(this.getClass().getName()).error("LogException while doing a getLog", le);
                ((Response) response).result = null;
            }
        }

        if (((Response) response).result != null)
        {
            state = 2;
        }
        else
        {
            state = 3;
        }
    }
    
    public Vector getLogFile()
    {
        return ((Response) response).result;
    }
    
    /**
     * Holds the constructor arguments. It is Serializable like the Response.
     */
    class Request implements Serializable
    {
        Calendar start;
        Calendar end;
        int cardNumber;
        int[] index;
    }

    class Response implements Serializable
    {
        Vector result = null;
    }

}
