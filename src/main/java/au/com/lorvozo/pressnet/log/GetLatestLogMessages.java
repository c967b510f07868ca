/*
 * Hands the client the log messages queued in its session under "xxxlogMessages"; process() must
 * run before getLatestLogs().
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;

import java.io.Serializable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;

public class GetLatestLogMessages extends PressnetServiceMessage
{
    public GetLatestLogMessages(MessageSession session)
    {
        super(session);
    }

    public void process()
    {
        Response r = new Response();
        String sessionId = getSessionId();
        PressnetSessionTable sessionTable = PressnetSessionTable.getInstance();
        // The session must be present in the shared table under this id, or the touch() call
        // fails.
        MessageSession session = (MessageSession) sessionTable.get(sessionId);
        session.touch();
        Vector logMessages = (Vector) session.get("xxxlogMessages");
        if (logMessages != null)
        {
            r.latestLogs = logMessages;
            // Putting in a fresh empty Vector drains the queue, so the next call sees only newer
            // messages; a missing key gives null, not an empty Vector.
            session.put("xxxlogMessages", new Vector());
        }
        else
        {
            r.latestLogs = null;
        }
        response = r;
        state = 2;
    }
    
    public Vector getLatestLogs()
    {
        return ((Response) response).latestLogs;
    }

    class Response implements Serializable
    {
        Vector latestLogs;
    }

}
