package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 *
 * @see java.lang.Object
 * @see org.sw_zoo.message.Message 
 * @see au.com.lorvozo.pressnet.pnc.PressnetServiceMessage 
 * @see java.io.Serializable
 */
public class LogMessage extends PressnetServiceMessage { 
	
	class Request implements Serializable {

		int logLevel;
		String message;

	}

	class Response implements Serializable {

	}

	/**
	 * The request fields are set through a cast because the request field is inherited.
	 */
	public LogMessage( MessageSession session, int loglevel, String msg ) 
	{	 
		super( session );

		this.request = new Request();

		// Set the fields of the request:
		((Request) this.request).logLevel = loglevel;
		((Request) this.request).message = msg;
	} 
	
	/**
	 * Always reports state 2 with an empty Response, and logs an error every time it runs.
	 */
	public void process() 
	{ 
		this.response = new Response(); 

		Category logCat = Category.getInstance( this.getClass().getName() );
		logCat.error( "LogMessage clas still in use!!!!!" );

		//Set the state of the message (2: executed)
		this.state = 2;
	}

}
