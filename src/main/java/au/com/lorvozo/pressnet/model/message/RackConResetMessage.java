/*
 * Resets a rack-controller card and carries sixteen of its attribute rows back, so that a copy of
 * the card can be brought up to date. The caller sets the card number. process calls the card's
 * reset, snapshots the attribute rows into a Response through constructResponse, and on success
 * queues a history entry, which postProcessLog writes. updateCard copies each returned row into
 * the card passed to it and schedules a client alarm check, but only when every array is present.
 * A failed reset replaces the snapshot with an empty Response, which makes updateCard return
 * false.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class RackConResetMessage extends PressnetServiceMessage implements LoggableServiceMessage {

	private transient LogEntry logEntryPending = null;

	/**
	 * The range is enforced here with an exception, and checked again in process for a message
	 * whose number was never set and is still -1.
	 */
	public void setCardNumber(int cardNumber) {
		if (cardNumber >= 0 && cardNumber <= 99) {
			((Request)request).cardNumber = cardNumber;
		} else {
			throw new IllegalArgumentException("Invalid card number specified");
		}
	}

	/**
	 * Returns true only when a Response exists and all sixteen arrays are non-null; otherwise it
	 * sets an error message and returns false without changing the card.
	 */
	public boolean updateCard(RackConCard card) {
		if (response != null) {
			Response response = (Response)this.response;
			if (
				(response.oilFail0 != null) && (response.oilFail1 != null) && (response.oilFail2 != null) && (response.oilFail3 != null) && (response.rackOffTrip != null) && (response.liquidLevelTrip != null) &&
				(response.oilCounter1 != null) && (response.oilCounter2 != null) && (response.oilCounter3 != null) && (response.oilCounter4 != null) && (response.hpCounter1 != null) && (response.hpCounter2 != null) && (response.hpCounter3 != null) && (response.hpCounter4 != null) && (response.rackOffCount != null) && (response.imOk != null)
			) {

				// Each array is written to the row that getAttributeRow gives for the attribute
				// number constructResponse read it from, for example attribute 256 for oilFail0.
				card.setRowBytes(card.getAttributeRow(256), response.oilFail0);
				card.setRowBytes(card.getAttributeRow(255), response.oilFail1);
				card.setRowBytes(card.getAttributeRow(253), response.oilFail2);
				card.setRowBytes(card.getAttributeRow(251), response.oilFail3);
				card.setRowBytes(card.getAttributeRow(231), response.rackOffTrip);
				card.setRowBytes(card.getAttributeRow(246), response.liquidLevelTrip);

				card.setRowBytes(card.getAttributeRow(75), response.oilCounter1);
				card.setRowBytes(card.getAttributeRow(76), response.oilCounter2);
				card.setRowBytes(card.getAttributeRow(77), response.oilCounter3);
				card.setRowBytes(card.getAttributeRow(78), response.oilCounter4);

				card.setRowBytes(card.getAttributeRow(71), response.hpCounter1);
				card.setRowBytes(card.getAttributeRow(72), response.hpCounter2);
				card.setRowBytes(card.getAttributeRow(73), response.hpCounter3);
				card.setRowBytes(card.getAttributeRow(74), response.hpCounter4);

				card.setRowBytes(card.getAttributeRow(70), response.rackOffCount);
				card.setRowBytes(card.getAttributeRow(4), response.imOk);

				// The alarm check is scheduled only after all sixteen rows have been written.
				card.scheduleClientAlarmCheck();

			} else {
				setErrorMessage("Response object contained a null attribute");

				// The arrays are printed to standard output in field order, so a null shows up at
				// its position in the list.
				System.out.println(response.oilFail0);
				System.out.println(response.oilFail1);
				System.out.println(response.oilFail2);
				System.out.println(response.oilFail3);
				System.out.println(response.rackOffTrip);
				System.out.println(response.liquidLevelTrip);

				System.out.println(response.oilCounter1);
				System.out.println(response.oilCounter2);
				System.out.println(response.oilCounter3);
				System.out.println(response.oilCounter4);
				System.out.println(response.hpCounter1);
				System.out.println(response.hpCounter2);
				System.out.println(response.hpCounter3);
				System.out.println(response.hpCounter4);
				System.out.println(response.rackOffCount);
				System.out.println(response.imOk);

				return false;
			}
			return true;
		}
		setErrorMessage("Response object was not set");
		return false;
	}
	
	public RackConResetMessage(MessageSession session) {
		super(session);
		request = new Request();
	}
	
	public void process() {
		try {
			int cardNumber = ((Request)request).cardNumber;

			Session session = PressnetSessionTable.getInstance().get(getSessionId());
			if (
				(cardNumber < 0) ||
				(cardNumber > 99)
			) {
				state = 3;
				setErrorMessage("Invalied Card Number");
				return;
			};	
			Card card = (Globals.getCardHandler()).getCardNumbered(cardNumber);

			// The snapshot is taken whether or not the reset succeeded; on failure it is then
			// replaced by the empty Response below.
			boolean resetRackCon = ((RackConCard)card).resetRackCon();
			constructResponse(card);
			if (resetRackCon) {
				state = 2;
				logEntryPending = new LogEntry(null, (String)session.get("UserName"), 4, cardNumber, "Reset Rack");
			} else {
				this.response = new Response();
				state = 3;
				setErrorMessage("Rack ResetFailed");
			}
		} catch (Exception e) {
			// Any exception, including one raised while looking up or resetting the card, gives
			// state 3 with a fixed message; the exception's text is not kept.
			state = 3;
			setErrorMessage("Rack Reset Failed");
		}
	}

	/**
	 * Every attribute is read at row offset 0, unlike the per-channel offsets in the other reset
	 * messages, and the result replaces any earlier Response.
	 */
	private void constructResponse(Card card) {
		Response response = new Response();
		response.oilFail0 = card.getAttributeBytes(256, 0);
		response.oilFail1 = card.getAttributeBytes(255, 0);
		response.oilFail2 = card.getAttributeBytes(253, 0);
		response.oilFail3 = card.getAttributeBytes(251, 0);
		response.rackOffTrip = card.getAttributeBytes(231, 0);
		response.liquidLevelTrip = card.getAttributeBytes(246, 0);

		response.oilCounter1 = card.getAttributeBytes(75, 0);
		response.oilCounter2 = card.getAttributeBytes(76, 0);
		response.oilCounter3 = card.getAttributeBytes(77, 0);
		response.oilCounter4 = card.getAttributeBytes(78, 0);

		response.hpCounter1 = card.getAttributeBytes(71, 0);
		response.hpCounter2 = card.getAttributeBytes(72, 0);
		response.hpCounter3 = card.getAttributeBytes(73, 0);
		response.hpCounter4 = card.getAttributeBytes(74, 0);

		response.rackOffCount = card.getAttributeBytes(70, 0);
		response.imOk = card.getAttributeBytes(4, 0);

		this.response = response;

	}

	class Request implements java.io.Serializable {int cardNumber = -1; }
	class Response implements java.io.Serializable {
		byte[] oilFail0;
		byte[] oilFail1;
		byte[] oilFail2;
		byte[] oilFail3;
		byte[] rackOffTrip;
		byte[] liquidLevelTrip;
		byte[] oilCounter1;
		byte[] oilCounter2;
		byte[] oilCounter3;
		byte[] oilCounter4;
		byte[] hpCounter1;
		byte[] hpCounter2;
		byte[] hpCounter3;
		byte[] hpCounter4;
		byte[] rackOffCount;
		byte[] imOk;
	}

	public void preProcessLog() {}
	public void postProcessLog() {
		if (logEntryPending != null)
			Globals.getLogHandler().logCardHistory(
				logEntryPending.getCard(),
				logEntryPending.getUser(),
				logEntryPending.getEventType(),
				logEntryPending.getDescription()
			);	
	}

}
