/*
 * Replaces the server log alerter's contact list with the one carried in the request and saves it
 * to the contacts file. The caller fills the list with setContactList before sending, and process
 * checks and applies it, setting state 2 on success and 3 otherwise. postProcessLog then writes a
 * card history entry only when process succeeded.
 */
package au.com.lorvozo.pressnet.log.alerts;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.log.ServerLogManager;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * SetContactListMessage - Replaces and stores the log alerter contact list on the server.
 */
public class SetContactListMessage extends PressnetServiceMessage implements
		LoggableServiceMessage {
    private static Category logCat = Category
	            .getInstance(SetContactListMessage.class.getName());

	/**
	 * Constructor
	 */
	public SetContactListMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void setContactList(List contactList) {
		((Request) request).contactList = contactList;
	}

	/**
	 * Transient, so it is not serialized; it is set only by process and read by postProcessLog on
	 * the same instance, and it stays false if process never ran.
	 */
	private transient boolean success;
	
	public void process() {
		List contactList = ((Request) request).contactList;
        LogAlerter logAlerter = ((ServerLogManager)Globals.getLogHandler()).getLogAlerter();
        
		if (contactList != null) {
			// Check each item and make sure it is a Contact instance
			boolean containsAllContacts = true;
			// Every element is checked before anything changes, so a list holding even one
			// non-Contact leaves the existing contacts untouched.
			for (Iterator i = contactList.iterator(); i.hasNext();) {
				if (!(i.next() instanceof Contact)) {
					containsAllContacts = false;
					break;
				}
			}

			if (containsAllContacts) {
				// Clearing then adding replaces the list in memory, so if store then fails the new
				// contacts remain in memory while the file keeps the old ones.
				logAlerter.removeAllContacts();
				for (Iterator l = contactList.iterator(); l.hasNext();)
					logAlerter.addContact((Contact) l.next());
                try
                {
                    logAlerter.store();
                    success = true;
                    state = 2;
                }
                catch (IOException ex)
                {
                    logCat.error("IO error storing new contact list", ex);
                    success = false;
                    state = 3;
                }
			} else
			{
			    success = false;
	            state = 3;
	            logCat.error("The contact list contains a non Contact object");
			}
		} else
		{
		    success = false;
            state = 3;
            logCat.error("Null contact list");
		}

	}
	
	public void preProcessLog() 
	{
		
	}
	public void postProcessLog() 
	{
		if (success)
		{
            PressnetSessionTable sessionTable = PressnetSessionTable.getInstance();            
            Session session = sessionTable.get(getSessionId());                            				
			Globals.getLogHandler().logCardHistory(-1, (String)session.get("UserName"),
													4, "Changed log alerter contact list");	
		}
	}
	 
	class Request implements Serializable {
		List contactList;
	}
}
