/*
 * Carries a time range, as epoch milliseconds, from LogManager.getCardHistoryLog(Date, Date) to
 * the log handler. There, process asks the handler for card histories in that range for this
 * session's id. The caller reads the result through getHistoryLog when the state is 2.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public class QueryHistoryLogMessage extends PressnetServiceMessage { 
	
	class Request implements Serializable {

		long from, to;
	}

	class Response implements Serializable {

		Vector result = null;

	}

	public QueryHistoryLogMessage( MessageSession session, long from, long to ) 
		{	 
		super( session );

		this.request = new Request();

		// Set the fields of the request:
		((Request) this.request).from = from;
		((Request) this.request).to = to;
	} 
	
	public void process() 
	{ 
		this.response = new Response(); 

		try {
			ServerLogManager lh = (ServerLogManager) Globals.getLogHandler();
			((Response) this.response).result = 
					lh.getCardHistoryLog( this.getSessionId() , 
												 new Date( ((Request) this.request).from ), 
						                      new Date( ((Request) this.request).to ) );
		} catch( LogException le ) {
			Category logCat = Category.getInstance( this.getClass().getName() );
			logCat.error( "LogException getting logs from ServerLogManager", le );
			((Response) this.response).result = null;
		}

		// A null result, whether from a LogException or returned by the handler, marks the message
		// failed (3), and LogManager then returns null.
		if( ((Response) this.response).result != null )
			//Set the state of the message (2: executed, 3: failed)
			this.state = 2;
		else
			this.state = 3;
	}

	public Vector getHistoryLog(){
		return ((Response) this.response).result;
	}
}
