/*
 * Carries one card-history log event (card number, user, type and message) inside a service
 * message. The constructor packs the fields into a Request, and process hands them in the same
 * order to the global log handler's logCardHistory, replying with an empty Response.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class LogCardMessage extends PressnetServiceMessage
{
	public LogCardMessage(MessageSession session
	                     ,int cardNumber
			             ,String user
			             ,int type
			             ,String message)
	{
		super(session);
		Request r = new Request();
		r.cardNumber = cardNumber;
		r.user       = user;
		r.type       = type;
		r.message    = message;

		request      = r;
	}

	public void process()
	{
		Response r = new Response();
		// The response is set before the handler call, so if that call throws, state is left
		// unchanged.
		response = r;

		Globals.getLogHandler().logCardHistory(((Request) request).cardNumber
					      ,((Request) request).user
						  ,((Request) request).type
						  ,((Request) request).message);

		// 2 = completed
		state = 2;
	}

	class Response implements Serializable
	{
		// Nothing to send back
	}

	class Request implements Serializable
	{
		int cardNumber;
		String user;
		int type;
		String message;
	}
}
