/*
 * Handles a client request to read a block of memory from a numbered card through the comms-card
 * manager. The client fills the Request through the setters before processing. process() then
 * looks up the card and passes its neuron ID bytes, the card number, the mode, the address and the
 * byte count to readMemory. The returned bytes are stored in a new Response, which getBytesRead
 * exposes. state ends at 2 on success and 3 on any failure, and every failure also sets an error
 * message.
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

public class ReadMemoryMessage extends PressnetServiceMessage {
	private static final Category logCat = Category.getInstance(ReadMemoryMessage.class.getName());
	
	class Request implements Serializable {
		int cardNum;
		int memoryAddr;
		int numBytes;
		int mode;
	}
	
	class Response implements Serializable {
		byte[] result;
	}

	public void setCardNumber(int cardNum) {
		((Request)this.request).cardNum = cardNum;
	}

	public void setMemoryAddress(int memoryAddr) {
		((Request)this.request).memoryAddr = memoryAddr;
	}

	public void setNumBytes(int numBytes) {
		((Request)this.request).numBytes = numBytes;
	}
	
	public void setMode(int mode) {
		((Request)this.request).mode = mode;
	}
		
	/**
	 * The Response is created only by a successful process(), so this returns the bytes from the
	 * last successful read.
	 */
	public byte[] getBytesRead() {
		return ((Response)this.response).result;  
	}
	
	public ReadMemoryMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}
	
	
	public void process()
	{
		try {
			Card card = null;
			card = Globals.getCardHandler().getCardNumbered( ((Request)request).cardNum);
			if (card != null) {
				byte[] neuronIdBytes = card.getNeuronIdAsBytes();
				// The card number is cast to a byte, so only its low eight bits reach readMemory;
				// for example 300 arrives as 44.
				byte[] resultBytes = PressconManager.getInstance().readMemory(neuronIdBytes, (byte)((Request)request).cardNum, ((Request)request).mode, ((Request)request).memoryAddr, ((Request)request).numBytes);
				// The Response is built only after readMemory returns, so a thrown exception
				// leaves no new result behind.
				response = new Response();
				((Response)response).result = resultBytes;
				state = 2;
			} else {
				setErrorMessage("Server couldn't find card numbered "+((Request)request).cardNum);
				state = 3;
			}
		} catch (CommsCardException cce) {
			setErrorMessage(cce.getMessage());
			state = 3;
			logCat.error("Error reading from comms card", cce);
		} catch (Exception e) {
			setErrorMessage("Unexpected Exception: " + e.getClass().getName() + " " + e.getMessage());
			state = 3;
			logCat.error("Unexpected Exception", e);
		}
	}
}
