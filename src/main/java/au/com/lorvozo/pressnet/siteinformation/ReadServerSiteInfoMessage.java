/*
 * Message that, when processed on the server, loads the stored site information and returns a copy
 * in its response; after sending, the client reads it with getServerSiteInfo. If the file can't be
 * loaded, process sets state 3 with an error message; otherwise it fills the response and sets
 * state 2.
 */
package au.com.lorvozo.pressnet.siteinformation;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import org.sw_zoo.message.MessageSession;

public class ReadServerSiteInfoMessage extends PressnetServiceMessage {

	public ReadServerSiteInfoMessage (MessageSession msgSession) {
	
		super(msgSession);
		
		request = new Request();
		
	}
	
	public Hashtable getServerSiteInfo() {
	
		return ((Response) response).serverData;
		
	}
	
	public void process() {
	
		ServerLocalSiteInformation siSl = new ServerLocalSiteInformation();

		if(!siSl.load()) {
		
			setErrorMessage("Couldn't read site info file");
			// state 3 means the message failed
			state = 3;
			return;
			
		}

		Response resp = new Response();
		resp.serverData = new Hashtable();
		Hashtable hData = siSl.getData();
		
		// Entries are copied one by one into a new table, so the response does not share the
		// stored table.
		Enumeration keys = hData.keys();

		while(keys.hasMoreElements()) {

			String key = (String) keys.nextElement();
			
			resp.serverData.put (key, hData.get(key));
			
		}
		
		response = resp;
		
		// state 2 means the message succeeded
		state = 2;
		
	}
		
	class Request implements Serializable {}
	
	class Response implements Serializable {
	
		Hashtable serverData;
		
	}
}
