/*
 * Renumbers an existing card. process looks the card up by its current number and asks it to take
 * the new number, setting state 2 when the card accepts and 3 when it refuses or no card has that
 * number. postProcessLog then records a successful change in the card history under the old
 * number, taking the user name from the session.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class ChangeCardNumberMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	/**
	 * Both numbers are plain ints that default to 0, so a field that is never set refers to card
	 * 0.
	 */
	class Request implements java.io.Serializable {int newCardNumber; int existingCardNumber;}

	public void setExistingCardNumber(int cardNumber) {
		((Request)request).existingCardNumber = cardNumber;
	}

	public void setNewCardNumber(int cardNumber) {
		((Request)request).newCardNumber = cardNumber;
	}

	public ChangeCardNumberMessage(MessageSession session) {
		super(session);
		request = new Request();
	}

	public void process() {
		Card card = Globals.getCardHandler().getCardNumbered(((Request)request).existingCardNumber);
		if (card != null) {
			// cardNumber identifies a legal card
			// Set new cardNumber into the card object
			if (card.setCardNumber(((Request)request).newCardNumber))
				state = 2;
			else
				state = 3;

		} else {
			// Wrong card specified
			System.out.println("Attempt to change card number of a card (" + ((Request)request).existingCardNumber + ") that doesn't exist");
		
			state = 3;
		}
	}

	public void preProcessLog() {}
	/**
	 * Logs a successful change, under the existing card number with event type 0.
	 */
	public void postProcessLog() {
		// Failed renames write nothing to the history.
		if (state != 2)
			return;

		Session session = PressnetSessionTable.getInstance()	.get(getSessionId());

		Globals.getLogHandler().logCardHistory(
			((Request)request).existingCardNumber, 
			(String)session.get("UserName"), 
			0, 
			"Card number changed to" + ((Request)request).newCardNumber
		);		
	}
}
