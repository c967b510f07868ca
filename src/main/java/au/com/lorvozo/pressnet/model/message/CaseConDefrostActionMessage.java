/*
 * Starts or ends a defrost on one channel of a case-controller card and returns that channel's
 * resulting state bytes. The caller sets the channel and an action code. process checks the card,
 * channel and action, calls the card's start or terminate method, and queues a log entry for
 * either outcome. postProcessLog then writes that entry to the card history, so it only has an
 * effect after process. A Response is set only when the card call succeeds, so getNewPinStateValue
 * returns null after any failure.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class CaseConDefrostActionMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	private static final Category logCat = Category.getInstance("CaseConDefrostActionMessage");

	/**
	 * Action codes accepted by setActionType and process; Request starts at -1, which matches
	 * neither.
	 */
	public static final int DEFROST_START = 0;
	public static final int DEFROST_TERMINATE = 1;

	private transient LogEntry logEntryPending; 

	class Request implements java.io.Serializable {
		int cardNumber = -1; 
		int channelNumber = -1; 
		int action = -1;
	} 
	class Response implements java.io.Serializable {
		byte[] value;
	}

	public CaseConDefrostActionMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void setChannel(CardChannel channel) {
		((Request)request).channelNumber = channel.getChannelNumber();
		((Request)request).cardNumber = channel.getCardChannelSet().getCard().getCardNumber();
	}

	/**
	 * An unaccepted code leaves the previous action in place, or -1 if none was set, so process
	 * then rejects it with 'Invalid action requested'.
	 */
	public void setActionType(int action) {
		// unknown actions are ignored
		if (
			(DEFROST_START == action) ||
			(DEFROST_TERMINATE == action)
		) {
			((Request)request).action = action;
		}
	}

	public byte[] getNewPinStateValue() {
		if (response != null) {
			return ((Response)response).value;
		} else return null;
	}

	public void process() {

		 int cardNumber =((Request)request).cardNumber;
		 int channelNumber =((Request)request).channelNumber;
		 int action =((Request)request).action;

		 Session session = PressnetSessionTable.getInstance()	.get(getSessionId());
		 if (
		 	(cardNumber < 0) ||
		 	(cardNumber > 99)
		 ) {
		 	state = 3;
		 	setErrorMessage("Invalid Card Number");
		 	return;
		 };

		 // Channels 0 to 20 are accepted here, a wider range than the air-conditioning override
		 // allows.
		 if (
		 	(channelNumber < 0) ||
		 	(channelNumber > 20)
		 ) {
		 	state = 3;
		 	setErrorMessage("Invalid system specified");
		 	return;
		 };

		 // This repeats the setActionType check, so a message whose action was never set, and is
		 // still -1, fails here.
		 if (
		 	(action != DEFROST_START) &&
		 	(action != DEFROST_TERMINATE)
		 ) {
		 	state = 3;
		 	setErrorMessage("Invalid action requested");
		 	return;
		 };

		 Card card = (Globals.getCardHandler()).getCardNumbered(cardNumber);
		 if (!(card instanceof CaseConCard)) {
		 	state = 3;
		 	setErrorMessage("Card specified is not a Case Controller");
		 	return;
		 }
		 CardChannel channel = card.getChannelSet(0).getChannel(channelNumber);

		 boolean result = false;
		 if (action == DEFROST_START) 
		 	result = ((CaseConCard)card).startDefrost(channel);
		 else if (action == DEFROST_TERMINATE) 
		 	result = ((CaseConCard)card).terminateDefrost(channel);

		 // On failure, state becomes 3 and no Response is built, but a failure entry is still
		 // queued for the history.
		 if (!result) {
		 	state = 3;
		 	if (action == DEFROST_START) {
		 		setErrorMessage("Unable to start defrost");
		 		// The log text numbers systems from 1, so channel 0 is written as System 1.
		 		logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "FAILURE to Initiate Defrost on System " + (channelNumber+1));
		 	} else {
		 		setErrorMessage("Unable to terminate defrost");
		 		logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "FAILURE to Terminate Defrost on System " + (channelNumber+1));
		 	}
		 	
		 } else {
		 	
		 	if (action == DEFROST_START) 
		 		logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "User Initiated Defrost on System " + (channelNumber+1));
		 	else 
		 		logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, card.getCardNumber(), "User Terminated Defrost on System " + (channelNumber+1));

		 	// Attribute 138 is read at the row offset for channel set 0 and this channel, after
		 	// the card call has returned.
		 	byte[] base = card.getAttributeBytes(138, card.getRowOffset(0, channelNumber, 0, 1));

		 	Response response = new Response();
		 	response.value = base; 

		 	this.response = response;
		 	state = 2;
		 }

	}

	public void postProcessLog() {
		if (logEntryPending != null) {
			Globals.getLogHandler().logCardHistory(
				logEntryPending.getCard(), 
				logEntryPending.getUser(), 
				logEntryPending.getEventType(), 
				logEntryPending.getDescription()
			);
		}
	}
	public void preProcessLog() {}

}
