/*
 * process() first checks that the card number lies in 0 to 99 and that the numbered card is a
 * SysConCard, and rejects the request with state 3 otherwise. It then calls acknowledgeAlarms and
 * reads back attribute 6 bytes for every channel in channel set 0, plus attribute 84 bytes for the
 * card. Only a successful acknowledge stages a LogEntry, which postProcessLog later writes to the
 * card history.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * This message is used to process a request by a client to acknowledge all alarms on a System Controller
 */
public class SysConAlarmAcknowledgeMessage extends PressnetServiceMessage 
	implements LoggableServiceMessage
{
	/**
	 * Transient, so it is not serialized with the message; it is set only by process() and read
	 * only by postProcessLog.
	 */
	private transient LogEntry logEntryPending;
	
	public SysConAlarmAcknowledgeMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}
	
	/**
	 * class that encapsulates the request parameters
	 *
	 */
	class Request implements Serializable {
		int cardNumber;
	}
	
	/**
	 * class that encapsulates the reply parameters
	 *
	 */
	class Response implements Serializable
	{
		/**
		 * Holds one row per channel of channel set 0, each row holding that channel's attribute 6
		 * bytes.
		 */
		byte[][] pinStateBytes;
		byte[] ackCnt;
	}

	/** 
	 * method that takes the passed in parameter value and puts it into the request parameters
	 * @param cardNumber
	 */
	public void setCardNumber(int cardNumber) {
		 ((Request)request).cardNumber = cardNumber;
	}
	
	/**
	 * method that returns a bytes from the response parameters
	 * @return
	 */
	public byte[][] getPinStateBytes() {
		if (response != null) {
			return  ((Response)response).pinStateBytes;
		} else {
			return (byte[][])null;
		}
	}
	
	/**
	 * method that returns a bytes from the response parameters
	 * @return
	 */
	public byte[] getAckCounterBytes() {
		if (response != null) {
			return  ((Response)response).ackCnt;
		} else {
			return null;
		}
	}
	
	public void process()
	{
		int cardNumber = ((Request)request).cardNumber;
        // The session is used only to supply the user name for the history entry.
        Session session = PressnetSessionTable.getInstance().get( getSessionId() );
		if ((cardNumber < 0) || (cardNumber > 99)) {
			this.state = 3;
			this.setErrorMessage("Invalid Card Number");
			return;
		}
		Card card = Globals.getCardHandler().getCardNumbered(cardNumber);
		// instanceof is false for null, so this also rejects a number with no card behind it.
		if (!(card instanceof SysConCard)) {
			this.state = 3;
			this.setErrorMessage("Card specified is not a System Controller");
			return;
		}
		SysConCard sysConCard = (SysConCard)card;
		// The result is kept rather than tested at once, so the pin states are read and returned
		// even when the acknowledge fails.
		boolean b = sysConCard.acknowledgeAlarms();
		SysConAlarmAcknowledgeMessage.Response r = new SysConAlarmAcknowledgeMessage.Response();
		// For example, with 4 channels the loop runs i = 0 to 3 and reads offsets getRowOffset(0,
		// i, 0, 1).
		int numChannels = card.getChannelSet(0).getNumberOfChannels();
		byte[][] pinStateBytes = new byte[numChannels][];
		for (int i = 0; i < numChannels; i++) {
			pinStateBytes[i] = card.getAttributeBytes(6 , card.getRowOffset(0, i, 0, 1));
		}
		byte[] ackCnt = card.getAttributeBytes(84, card.getRowOffset(1, 0, 0, 0) );
		r.pinStateBytes = pinStateBytes;
		r.ackCnt = ackCnt;
		this.response = r;
		if (!b) {
			this.state = 3;
			this.setErrorMessage("Alarm Acknowledge Failed");
		} else {
			// The entry is staged only on success, so a failed acknowledge leaves nothing for
			// postProcessLog to record.
			logEntryPending = new LogEntry(null,(String)session.get("UserName"),4,cardNumber, "User Acknowledged Alarm");
			this.state = 2;
		}
	}
	
	/**
	 * Does nothing; all history logging for this message happens after processing.
	 */
	public void preProcessLog()
	{

	}

	public void postProcessLog()
	{
		if (logEntryPending != null) {
			Globals.getLogHandler().logCardHistory(logEntryPending.getCard(),logEntryPending.getUser(),logEntryPending.getEventType(),logEntryPending.getDescription());
		}
	}
}
