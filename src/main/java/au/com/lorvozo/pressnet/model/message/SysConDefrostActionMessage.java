/*
 * Handles a client request to start or stop defrost on one system (channel) of a System Controller
 * card. The client sets the channel and one of the two action codes, and process() validates the
 * card number, the channel number and the action. It then confirms that the card is a SysConCard
 * and calls startDefrost or terminateDefrost on channel set 0's channel. Every attempted action,
 * whether it succeeds or fails, stages a LogEntry for postProcessLog. Only a success returns the
 * channel's new pin-state bytes.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * This message is used to process a change to a system on the System Controller
 */
public class SysConDefrostActionMessage extends PressnetServiceMessage
	implements LoggableServiceMessage
{
	private static final Category logCat = Category.getInstance("SysConDefrostActionMessage");
	
	/**
	 * These are the only action codes that setActionType stores and process() accepts.
	 */
	public static final int DEFROST_START = 0;
	public static final int DEFROST_TERMINATE = 1;
	
	/**
	 * Transient and set only once an action has been attempted, so requests rejected during
	 * validation leave it null.
	 */
	private transient LogEntry logEntryPending;

	public SysConDefrostActionMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}
	
	/**
	 * class that encapsulates the request parameters
	 *
	 */
	class Request implements Serializable {
		/**
		 * The -1 defaults fail the range checks in process(), so a request whose setters were
		 * never called is rejected instead of acting on card 0.
		 */
		int cardNumber = -1;
		int channelNumber = -1;
		int action = -1;
	}
	
	/**
	 * class that encapsulates the reply parameters
	 *
	 */
	class Response implements Serializable
	{
		byte[] value;
	}
	
	/**
	 * method that takes the passed in parameter values and puts them into the request parameters
	 * @param channel
	 */
	public void setChannel(CardChannel channel) {
		 ((Request)request).channelNumber = channel.getChannelNumber();
		 ((Request)request).cardNumber = channel.getCardChannelSet().getCard().getCardNumber() ;
	}
	
	/**
	 * method that takes the passed in parameter value and puts them into the request parameters
	 * @param action
	 */
	public void setActionType(int action) {
		// Any other value is silently ignored, leaving the previous action, which is -1 if none
		// was set, for process() to reject.
		if ((action == DEFROST_START) || (action == DEFROST_TERMINATE)) {
			 ((Request)request).action = action;
		} 
	}
	
	/**
	 * method that returns a value from the response parameters
	 * @return
	 */
	public byte[] getNewPinStateValue() {
		if (response != null) {
			return  ((Response)response).value;
		} else {
			return null;
		}
	}
	
	public void process()
	{
		int cardNumber = ((Request)request).cardNumber;
		int channelNumber = ((Request)request).channelNumber;
		int actionToPerform = ((Request)request).action;
        Session session = PressnetSessionTable.getInstance().get( getSessionId() );
		if ((cardNumber < 0) || (cardNumber > 99)) {
			this.state = 3;
			this.setErrorMessage("Invalid Card Number");
			return;
		}
		// This accepts 21 channel numbers, 0 through 20, before the card is even looked up.
		if ((channelNumber < 0) || (channelNumber > 20)) {
			this.state = 3;
			this.setErrorMessage("Invalid system specified");
			return;
		}
		
		if ( (actionToPerform != DEFROST_START) && (actionToPerform != DEFROST_TERMINATE)) {
			this.state = 3;
			this.setErrorMessage("Invalid action requested");
			return;
		}
		
		Card card = Globals.getCardHandler().getCardNumbered(cardNumber);
		// A missing card is null and fails this test as well.
		if (!(card instanceof SysConCard)) {
			this.state = 3;
			this.setErrorMessage("Card specified is not a System Controller");
			return;
		}
		// Only channel set 0 is used, matching the channel set that the alarm acknowledge reads.
		CardChannel channel = card.getChannelSet(0).getChannel(channelNumber);
		SysConCard sysConCard = (SysConCard)card;
		boolean b = false;
		if (actionToPerform == DEFROST_START) {
			b = sysConCard.startDefrost(channel);
		} else if (actionToPerform == DEFROST_TERMINATE) {
			b = sysConCard.terminateDefrost(channel);
		}
		// On failure no Response is built, so getNewPinStateValue returns null unless a response
		// already existed.
		if (!b) {
			this.state = 3;
			if (actionToPerform == DEFROST_START) {
				this.setErrorMessage("Unable to start defrost");
				// System numbers are logged one-based, so channel 0 appears as "System 1".
				logEntryPending = new LogEntry(null,(String)session.get("UserName"),4,cardNumber, "FAILURE to Initiate Defrost on System " + (channelNumber + 1));
			} else {
				this.setErrorMessage("Unable to terminate defrost");
				logEntryPending = new LogEntry(null,(String)session.get("UserName"),4,cardNumber, "FAILURE to Terminate Defrost on System " + (channelNumber + 1));
			}
		} else {
			if (actionToPerform == DEFROST_START) {
				logEntryPending = new LogEntry(null,(String)session.get("UserName"),4,cardNumber, "User Initiated Defrost on System " + (channelNumber + 1));
			} else {
				// card.getCardNumber() equals cardNumber here, because the card was fetched by
				// that number.
				logEntryPending = new LogEntry(null,(String)session.get("UserName"),4,card.getCardNumber(), "User Terminated Defrost on System " + (channelNumber + 1));
			}
			// Only the affected channel's attribute 6 row is read, at the same offset the alarm
			// acknowledge uses for that channel.
			byte[] pinStateBytes = card.getAttributeBytes(6 , card.getRowOffset(0, channelNumber, 0, 1));
			SysConDefrostActionMessage.Response r = new SysConDefrostActionMessage.Response();
			r.value = pinStateBytes;
			this.response = r;
			this.state = 2;
		}
	}

	public void preProcessLog()
	{

	}
	public void postProcessLog()
	{
		// nothing is pending when the request was rejected before any action was attempted
		if (logEntryPending != null) {
			Globals.getLogHandler().logCardHistory(logEntryPending.getCard(),logEntryPending.getUser(),logEntryPending.getEventType(),logEntryPending.getDescription());
		}
	}
}
