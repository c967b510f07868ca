package au.com.lorvozo.pressnet.commscard;

import java.io.Serializable;

/**
 * Class reflecting the Unlock Level Setpoints
 * of the comms card.
 */
public class UnlockLevel implements Serializable {

	/**
	 * True if comms card is unlocked to talk to
	 * devices.
	 */
	private boolean unlocked;
	
	/**
	 * The number of hours until a lockdown occurs
	 * with this card.
	 */
	private int hoursToLockDown;
	
	/**
	 * Takes in an array of bytes from the 
	 * Neuron chip, and parses and extracts
	 * the meaningful data.
	 * @param unlockLevelData
	 */
	public UnlockLevel(byte[] unlockLevelData) {
		// Only a first byte of 1 means unlocked. Bytes 1 and 2 form an unsigned big-endian hour
		// count from 0 to 65535; for example, 0x01, 0x2C gives 300. At least three bytes are
		// required.
		if (unlockLevelData[0] == 1) {
			unlocked = true;
		} else {
			unlocked = false;
		}
		int msb = 0;
		int lsb = 0;
		if(unlockLevelData[1] < 0){
			msb = ((int)unlockLevelData[1] + 256) * 256;
		} else {
			msb = ((int)unlockLevelData[1]) * 256;
		}
		if(unlockLevelData[2] < 0){
			lsb = (int)unlockLevelData[2] + 256;
		} else {
			lsb = (int)unlockLevelData[2];
		}
		hoursToLockDown = msb + lsb;
	}
	
	/**
	 * Indicates if the comms card is currently unlocked.
	 * @return true if the comms card is unlocked.
	 */
	public boolean isUnlocked(){
		return unlocked;
	}
	
	/**
	 * Indicates the number of hours until the comms card is locked.
	 * @return number of hours until lockdown.
	 */
	public int getHoursToLockDown(){
		return hoursToLockDown;
	}
	
	/**
	 * Indicates if the comms card is currently locked.
	 * Note that this automatically means that the unlock 
	 * has been lost.
	 * @return true if the comms card is locked.
	 */
	public boolean isLockedDown(){
		// Lockdown means not unlocked with zero hours left. A locked card that still has hours
		// remaining is not in lockdown.
		if(unlocked == false && hoursToLockDown == 0){
			return true;
		} else {
			return false;
		}
	}

}
