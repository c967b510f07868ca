/*
 * Message carrying a new site information table from the client. process runs on the server: it
 * merges the table into the stored file and queues a log entry for each field it sets or changes.
 * Stored commission and warranty dates that are not blank override the values sent, so this
 * message can't change them once set. Entries wait in logsPending until postProcessLog writes them
 * through the global log handler, so that must run after process. Success sets state 2; any
 * exception sets state 3, with the exception's class as the error message.
 */
package au.com.lorvozo.pressnet.siteinformation;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class WriteServerSiteInfoMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	/**
	 * Transient, so it is not serialized with the message; it is created in process.
	 */
	transient private Vector logsPending;
	
	public WriteServerSiteInfoMessage(MessageSession msgSession, Hashtable newData) {
	
		super(msgSession);
		
		request = new Request();
		((Request) request).newData = newData;
		
	}
	
	public void process() {

		try {
		  	// The session's UserName is recorded as the user on each log entry.
		  	Session session = (PressnetSessionTable.getInstance()).get(getSessionId());

			logsPending = new Vector();		
						
			// Get the old information
			ServerLocalSiteInformation siSl = new ServerLocalSiteInformation();
			// The result is ignored: a missing file gives an empty table, so every non-blank field
			// sent is logged as newly set.
			siSl.load();
	
			// existing commission and warranty dates are kept over the new values
			String commDate = siSl.getField(PressnetSiteInformation.COMMISSION_DATE);
			// A stored date that is empty or only spaces counts as unset, so the sent value stays;
			// a non-blank stored date overwrites the request's value.
			if(commDate != null && !(commDate.trim().equals(""))) {

				((Request) request).newData.put(PressnetSiteInformation.COMMISSION_DATE, commDate);
		
			}

			String warrDate = siSl.getField(PressnetSiteInformation.WARRANTY_DATE);		
			if(warrDate != null && !(warrDate.trim().equals(""))) {

				((Request) request).newData.put(PressnetSiteInformation.WARRANTY_DATE, warrDate);
		
			}
			
			
			Enumeration keys = ((Request) request).newData.keys();
	
			while(keys.hasMoreElements()) {

				String key = (String) keys.nextElement();
			
				String oldData = siSl.getField(key);			

				// A field that was unset and is now non-blank is logged as set; a blank value for
				// an unset field is not logged.
				if(oldData == null && ((Request) request).newData.get(key) != null && !((String)((Request) request).newData.get(key)).trim().equals(""))  {

					logsPending.add(new LogEntry(null, (String)session.get("UserName"), 0, -1, "Site Information " + key + " on the on-site computer was set to \"" + ((Request) request).newData.get(key) + "\""));
					
				}
				else if (siSl.getField(key) != null && !siSl.getField(key).equals(((Request) request).newData.get(key)) ){
						
					// Changes to Notes are logged without the old and new text.
					if(!key.equals(PressnetSiteInformation.NOTES)) {
	
						logsPending.add(new LogEntry(null, (String)session.get("UserName"), 0, -1, "Site Information " + key + " on the on-site computer was changed.  Old Value = \"" + siSl.getField(key) + "\" New Value = \"" + ((Request) request).newData.get(key) + "\""));
				
					}
					else {
	
						logsPending.add(new LogEntry(null, (String)session.get("UserName"), 0, -1, "Site Information " + key + " on the on-site computer was changed."));
						
					}
				}

				// Every key sent is written, even unchanged ones; stored keys absent from the
				// request keep their old values.
				siSl.setField(key, (String) ((Request) request).newData.get(key));
				
			}
	
			siSl.save();
			// state 2 means the message succeeded
			state = 2;
		}
		catch (Exception e) {
			System.out.println("WriteServerSiteInfoMessage caught exception during procss()");
			e.printStackTrace();
			setErrorMessage(e.getClass() + " caught during process()");
			// state 3 means the message failed
			state = 3; 
		}
	}
	
	public void preProcessLog() {

		// nothing required
	}
	
	public void postProcessLog() {

		try {
			// Entries are written in queue order; an exception partway through stops the rest and
			// marks the message failed.
			Enumeration e = logsPending.elements();
			
			while(e.hasMoreElements()) {
			
				LogEntry entry = (LogEntry) e.nextElement();
			
				Globals.getLogHandler().logCardHistory(entry.getCard(), entry.getUser(), entry.getEventType(), entry.getDescription());
		
			}
		}
		catch (Exception exception) {
			System.out.println("WriteServerSiteInfoMessage caught exception during postProcessLog()");
			exception.printStackTrace();
			setErrorMessage(exception.getClass() + " caught during postProcessLog()");
			state = 3;
		}
	}
	
	class Request implements Serializable {
	
		Hashtable newData;
	}
	
	class Response implements Serializable {}
}
