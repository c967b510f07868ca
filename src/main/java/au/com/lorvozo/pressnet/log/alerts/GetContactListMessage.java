/*
 * Runs on the server to read the log alerter's contact list into a serializable response, where
 * process fetches it and sets state, and getContactList reads it back and returns null until
 * process has run or when the fetch failed.
 */
package au.com.lorvozo.pressnet.log.alerts;

import au.com.lorvozo.pressnet.log.ServerLogManager;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.List;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * GetContactListMessage - Fetches the log alerter contact list from the server.
 */
public class GetContactListMessage extends PressnetServiceMessage 
{
    /**
     * Constructor
     */
    public GetContactListMessage(MessageSession session)
    {
        super(session);        
    }

    public void process()
    {
        // Created before the try so that a failed fetch still leaves a response, with its
        // contactList left null.
        response = new Response();
        try
        {
            ServerLogManager slm = (ServerLogManager)Globals.getLogHandler();            
            ((Response)response).contactList = slm.getLogAlerter().getContactList();
            state = 2;
        }
        catch (Exception ex)
        {
            Category log = Category.getInstance(getClass().getName());
            log.error("Exception Accessing LogAleter contact list", ex);
            state = 3;
        }
    }
    
    public List getContactList()
    {
        if (response != null)
            return ((Response)response).contactList;
        else
            return null;
    }
    
    class Response implements Serializable
    {
        List contactList;
    }
}
