/*
 * Handles a client request to write one byte to a numbered card's memory through the comms-card
 * manager. The client sets the card number, address, mode and value, and process() looks the card
 * up and calls writeMemory. An empty Response is created before anything else, so a response
 * object exists whatever the outcome. state ends at 2 on success and 3 on failure, with an error
 * message set on failure.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.PressconManager;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public class SimpleWriteMemoryMessage extends PressnetServiceMessage {
	private static final Category logCat = Category.getInstance(SimpleWriteMemoryMessage.class.getName());
	
	class Request implements Serializable {
		int cardNum;
		int memoryAddr;
		int mode;
		byte value;
	}
	
	/**
	 * It carries no fields; a write returns nothing to the client beyond the message state.
	 */
	class Response implements Serializable {
		
	}

	public void setCardNumber(int cardNum) {
		((Request)this.request).cardNum = cardNum;
	}

	public void setMemoryAddress(int memoryAddr) {
		((Request)this.request).memoryAddr = memoryAddr;
	}

	public void setMode(int mode) {
		((Request)this.request).mode = mode;
	}
	
	public void setValue(byte value) {
		((Request)this.request).value = value;
	}
	
	public SimpleWriteMemoryMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}
	
	
	public void process()
	{
		response = new Response();
		try {
			// The value is wrapped in a one-element array because writeMemory takes a length and a
			// buffer, so the length passed is always 1.
			byte[] data = new byte[1];
			data[0] = ((Request)request).value;
			Card card = null;
			card = Globals.getCardHandler().getCardNumbered( ((Request)request).cardNum);
			if (card != null) {
				byte[] neuronIdBytes = card.getNeuronIdAsBytes();
				// The card number is narrowed to a byte here, as in the read message, so values
				// above 255 wrap.
				PressconManager.getInstance().writeMemory(neuronIdBytes, (byte)((Request)request).cardNum, ((Request)request).mode, ((Request)request).memoryAddr, data.length, data);
				state = 2;
			} else {
				setErrorMessage("Server couldn't find card numbered "+((Request)request).cardNum);
				state = 3;
			}
		} catch (CommsCardException e) {
			setErrorMessage("Error writing thru comms card" + e.getMessage());
			state = 3;
			logCat.error("Error doing write",e);
		} catch (Exception e) {
			setErrorMessage("Unexpected Exception: " + e.getClass().getName() + " " + e.getMessage());
			state = 3;
			logCat.error("Unexpected Exception", e);
		}
	}
}
