package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.model.CardInterface;

/**
 * Operations on the comms card and its sensor card network. Methods that declare
 * CommsCardException report comms failures through it. The rest report none.
 */
public interface CommsCardHandler extends Runnable
{

	/**
	 * Reads data from sensor card network
	 */
	public byte[] readMemory(byte[] neuronID, byte filler, int index, int setCount, int amount) throws CommsCardException;

	public void readMemoryData(Object neuronAdder) throws CommsCardException;

	public int readMemorySetting(Object sensor) throws CommsCardException;

	/**
	 * Dumps Data to Sensor Card's EEPROM.
	 */
	public void writeMemory(byte neuronID[], byte filler, int i, int j, int length, byte data[]) throws CommsCardException;

	/**
	 * Sends a 'Network Ready Signal'
	 */
	public void writeMemoryFast(CardInterface temperatureInputCard) throws CommsCardException;

	/**
	 * Send Command to Communications Card
	 */
	public void writeMemory(CardInterface card) throws CommsCardException;

	/**
	 * Check if we have hardware.
	 */
	public boolean checkNeuronIdForHardware(byte[] neuronId);

	/**
	 * Forces the comms card to read a sensor card setting
	 */
	public void forceExternalReadSetting(CardInterface card);

	/**
	 * Resets the Prescon Comms Port
	 */
	public void resetPort() throws CommsCardException;

	/**
	 * Resets the Rack Fault
	 */
	public void multiRackResetRackFaults(CardInterface card, int rack);

	public void acknowledgeSysConAlarm(CardInterface card);

	//
	// Case Controller Commands
	//
	public void defrostOnSysConChannel(CardInterface card, int channel);

	public void defrostOffSysConChannel(CardInterface card, int channel);

	public void defrostOffCaseConChannel(CardInterface card, int channel);

	public void defrostOnCaseConChannel(CardInterface card, int channel);

	//
	// Comms Card Managemant Commands
	//
        /*
         * Attempts to set a card number on a sensor card.
         * Will fail if there is more than one sensor card plugged in!
         * Should receive ACK, throw exception if NAK.
         */
	public boolean setCardNumber(CardInterface card, int cardNumber) throws CommsCardException;
	
	public UnlockLevel getUnlockLevel() throws CommsCardException;

	/**
	 * CommsCard reads a serial number of 0 as meaning no card is present.
	 */
	public long getCommsCardSerialNumber() throws CommsCardException;

	public void setCommsCardUnlockCode(long unlockCode) throws CommsCardException;

	public CommandManager getCommandManager();

}
