/*
 * Carries a request to override the plant on one channel of an air-conditioning card, and returns
 * that channel's fan and stage state bytes. The caller sets the action and the channel, which is
 * reduced to a card number and a channel number in the serialisable Request. process then checks
 * those numbers, looks up the card, applies the override, queues a history entry and fills a
 * Response. postProcessLog writes the queued entry, so it logs nothing unless process has run
 * first. The getters return null until a Response has been set.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.AirConOverrideEnumeration;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class AirConOverrideMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	private static final Category logCat = Category.getInstance("AirConOverrideMessage");

	/**
	 * Built by process on both override success and override failure, and left null on a
	 * validation error or exception. It is transient, so it is not serialised with the message.
	 */
	private transient LogEntry logPending;

	public void setAction(AirConOverrideEnumeration action) {
		((Request)request).action = action;
	}

	/**
	 * Only the two numbers are stored, not the channel object, so the request stays a serialisable
	 * pair of ints; the card number is reached through the channel's set and its card.
	 */
	public void setChannel(CardChannel channel) {
		((Request)request).channelNumber = channel.getChannelNumber();
		((Request)request).cardNumber = channel.getCardChannelSet().getCard().getCardNumber();
	}

	public byte[] getNewFanStateBytes() {
		if (response != null) {
			return ((Response)response).fanStateBytes;
		} else
			return null;
	}

	public byte[] getNewStageStateBytes() {
		if (response != null) {
			return ((Response)response).stageStateBytes;
		} else
			return null;
	}

	public AirConOverrideMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void process() {
		try {
			AirConOverrideEnumeration action = ((Request)request).action;
			int channelNumber = ((Request)request).channelNumber;
			int cardNumber = ((Request)request).cardNumber;
			Session session = PressnetSessionTable.getInstance().get(getSessionId());
			
			// Card numbers outside 0 to 99 are rejected before any lookup. State 3 marks failure,
			// and the error text goes back with the message.
			if (
				(cardNumber < 0) ||
				(cardNumber > 99)
			) {
				state = 3;
				setErrorMessage("Invalid Card Number");
				return;
			} 
			// Channels 0 to 7 are accepted; channel 8, for example, stops here with 'Invalid
			// system specified'.
			if (
				(channelNumber < 0) ||
				(channelNumber > 7)
			) {
				state = 3;
				setErrorMessage("Invalid system specified");
				return;
			} 
			
			Card card = (Globals.getCardHandler()).getCardNumbered(cardNumber);
			// instanceof is also false for a null card, so an unknown card number ends here as
			// well.
			if (!(card instanceof AirConCard)) {
				state = 3;
				setErrorMessage("Card specifed is not a AirCon Controller");
				return;
			}
			CardChannel channel = card.getChannelSet(0).getChannel(channelNumber);
			
			if (!((AirConCard)card).setOverrideAction(channel, action)) {
				state = 3;
				setErrorMessage("Unable to override plant to " + action);
				logPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "FAILURE to override " + channel.getChannelDescription().trim() + " to " + action);
				
			} else {
				state = 2;
				logPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "User overrode " + channel.getChannelDescription().trim() + " to " + action);
			}
			
			// the current fan and stage state are returned even when the override failed
			Response response = new Response();
			// Both arrays are read at the same row offset, for channel set 0 and this channel;
			// only the attribute number differs.
			response.fanStateBytes = card.getAttributeBytes(202, card.getRowOffset(0, channelNumber, 0, 1));
			response.stageStateBytes = card.getAttributeBytes(212, card.getRowOffset(0, channelNumber, 0, 1));
			
			this.response = response;
		} catch (Exception e) {
			logCat.error("Unexpected Exception", e);
			state = 3;
			setErrorMessage("Exception: " + e.getMessage());
		}
	}

	public void preProcessLog() {}
	public void postProcessLog() {
		if (logPending != null) {
			Globals.getLogHandler().logCardHistory(
					logPending.getCard(), 
					logPending.getUser(), 
					logPending.getEventType(), 
					logPending.getDescription()
			);
		}
	}

	class Response implements java.io.Serializable {
		byte[] fanStateBytes;
		byte[] stageStateBytes;
	}

	class Request implements java.io.Serializable {
		int cardNumber = -1;
		int channelNumber = -1;
		AirConOverrideEnumeration action;
	}

}
