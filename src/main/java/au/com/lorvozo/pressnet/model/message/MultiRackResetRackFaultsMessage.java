/*
 * Resets the faults of one rack on a multi-rack card and returns that rack's refreshed rack-fault,
 * compressor-fault and head-temperature bytes. The caller sets the channel, which is stored as a
 * card number and a channel number. process checks those numbers and calls the card's rack reset;
 * on success it sets state 2, queues a history entry and fills a Response. postProcessLog writes
 * the queued entry, so only a successful reset is logged. On a failed reset the Response is empty,
 * so the three getters return null.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class MultiRackResetRackFaultsMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	private transient LogEntry logEntryPending = null; 

	class Request implements java.io.Serializable {
		int cardNumber = -1; 
		int channelNumber = -1;
	}

	class Response implements java.io.Serializable {
		byte[] newStatusRackFaults;
		byte[] newStatusCompFaults;
		byte[] newStatusHeadTemp;  
	}

	public byte[] getNewStatusRackFaults() {
		if (response != null) {
			return ((Response)response).newStatusRackFaults;
		} 
		return null;	
	}

	public byte[] getNewStatusCompFaults() {
		if (response != null) {
			return ((Response)response).newStatusCompFaults;
		} 
		return null;	
	}

	public byte[] getNewStatusHeadTemp() {
		if (response != null) {
			return ((Response)response).newStatusHeadTemp;
		} 
		return null;		
	}

	public MultiRackResetRackFaultsMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void setChannel(CardChannel channel) {
		((Request)request).channelNumber = channel.getChannelNumber();
		((Request)request).cardNumber = channel.getCardChannelSet().getCard().getCardNumber();
	}

	public void process() {
		try { 
			int cardNumber = ((Request)request).cardNumber;
			int channelNumber = ((Request)request).channelNumber;
		
			Session session = PressnetSessionTable.getInstance().get(getSessionId());
			if (
				(cardNumber < 0) ||
				(cardNumber > 99)
			) { 
				state = 3;
				setErrorMessage("Invalid Card Number");
				return;
			}
			Card card = (Globals.getCardHandler()).getCardNumbered(cardNumber);
			// Racks 0 to 4 are accepted. The card has already been looked up at this point, but it
			// is used only after this check.
			if (
				(channelNumber < 0) ||
				(channelNumber > 4)
			) {
				state = 3;
				setErrorMessage("Invalid rack specified");
				return;
			} 
			
			CardChannel channel = card.getChannelSet(0).getChannel(channelNumber);
			if (((MultiRackCard)card).rackReset(channel)) {

				state = 2;
				logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "Reset Rack " + channel.getChannelDescription());
				Response r = new Response();
				// All three reads use the same row offset, for channel set 0 and this rack; only
				// the attribute number differs.
				r.newStatusRackFaults = card.getAttributeBytes(306, card.getRowOffset(0, channelNumber, 0, 1));
				r.newStatusCompFaults = card.getAttributeBytes(301, card.getRowOffset(0, channelNumber, 0, 1));
				r.newStatusHeadTemp = card.getAttributeBytes(300, card.getRowOffset(0, channelNumber, 0, 1));
				
				this.response = r;

			} else {
				// An empty Response is set rather than null, so each getter returns a null field.
				this.response = new Response();
				state = 3;
				setErrorMessage("Rack Reset Failed");
			}
		} catch (Exception e) {
			// Any exception ends as state 3, with the exception's message appended to the error
			// text.
			state = 3;
			setErrorMessage("Exception caught while running on server " + e.getMessage());
		}
	}

	public void preProcessLog() {}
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
}
