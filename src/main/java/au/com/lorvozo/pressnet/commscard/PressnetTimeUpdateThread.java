package au.com.lorvozo.pressnet.commscard;

import org.log4j.Category;

/**
 * This thread will periodically change the time on the
 * Pressnet-specific LonWorks node.
 */
public class PressnetTimeUpdateThread extends Thread {

	/**
	 * The Category for logging in this class (and other classes).
	 */
	private static final Category logCat = Category
			.getInstance("commscard.CommsCardTimeUpdateThread");

	/**
	 * The Comms card commands class.
	 */
	private CommandManager commandManager;
	/**
	 * The Comms Card whose time is updated by this thread.
	 */
	private CommsCard commsCard;

	/**
	 * Private no-parameter constructor.
	 */
	private PressnetTimeUpdateThread() {
		super();
	}
	
	/**
	 * This constructor takes as parameters
	 * the CommsCard and CommandManager 
	 * objects.
	 * @param newcommsCard
	 * @param newCommandManager
	 * @param threadName
	 */
	public PressnetTimeUpdateThread(CommsCard newcommsCard, CommandManager newCommandManager, String threadName) {
		super(threadName);
		commsCard = newcommsCard;
		commandManager = newCommandManager;
	}

	/**
	 * Run method that will run continually until the app closes. The time on
	 * the comms card will be updated at set intervals.
	 *  
	 */
	public void run() {
		// No stop flag exists. An interrupt only cuts the current sleep short.
		while (true) {
			try {
				logCat.debug("Updating Time and Date on "
						+ commsCard.getCommsCardName());
				commandManager.timeSettingNow();
			} catch (CommsCardException cce) {
				logCat.error("IOException: write failed for timeSettingNow - ",
						cce);
			}

			try {
				// The interval depends on card type: type 1 waits 25 s, type 2 waits 20 minutes,
				// and any other type retries after 60 s. The time is written before the type is
				// checked, so an unknown type still gets a write every minute.
				if (commsCard.getCommsCardType() == 1) {
					sleep(25000);
				} else if (commsCard.getCommsCardType() == 2) {
					// twenty minutes
					sleep(1200000);
				} else {
					logCat.warn("No Comms Card found!");
					sleep(60000);
				}

			} catch (InterruptedException e) {
				logCat.warn("Sleep interuption", e);
			}
		}
	}

}
