package au.com.lorvozo.pressnet.commscard;

import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;
import EDU.oswego.cs.dl.util.concurrent.Sync;

import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.pns.NetworkSummary;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Hashtable;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * This thread runs continually, polling the cards for data at preset time intervals.
 * The data in the class is updated at regular intervals.  The thread
 * will notice if cards in the array become null. 
 */
class DataThread extends Thread {
	
	private static final Category logCat = Category.getInstance("commscard.DataThread");

	/*
	 * Local handles to configuration parameters
	 */
	private int sleepTime = 10000; // Time between each complete update cycle

	// Configuration parameters.
	private static final String SLEEP_TIME_STRING = "dataThreadSleep";
	private static final String ALARM_COUNT_STRING = "dataThreadAlarmCount";
	private static final String CONCURRENT_UPDATES_STRING = "dataThreadConcurrentUpdates";
	private static final int DEFAULT_CONCURRENT_UPDATES_VALUE = 1;


	/**
	 * A card's failure count must exceed this value before the extra failure report in
	 * CardDataUpdater is logged; with the default 3, only a count of 4 or more triggers it.
	 */
	private int alarmCount = 3; // Allowable number of card communication
								// failures.
	// HashTable used to store neuron ID's and the number of times that
	// the software
	// fails to communicate with them.
	private Hashtable alarmCounter = new Hashtable();
	private boolean pleaseRun = true;
	private int numberOfConcurrentUpdatesAllowed = DEFAULT_CONCURRENT_UPDATES_VALUE;

	/**
	 * An id with no entry in alarmCounter counts as zero failures, so a card never recorded stays
	 * below any alarmCount of 0 or more.
	 */
	private int getAlarmCounter(byte[] id) {
		synchronized (alarmCounter) {
			if (alarmCounter.get(id) == null) {
				return 0;
			} else {
				return ((Integer) alarmCounter.get(id)).intValue();
			}
		}
	}

	/**
	 * No-arg constructor private access cannot construct unless giving a name.
	 */
	private DataThread() {
		super();
	}

	/**
	 * Constructor to create a new thread with a specified name.
	 * @param name - the name of the thread.
	 */
	public DataThread(String name) {
		super(name);
		Configuration config = null; // Used to get handles for the
										// configuration parameters.
		// Get the instance of the configuration
		try {
			// If this fails, config stays null and each lookup below throws NullPointerException,
			// which its handler catches, so every field keeps its default.
			config = MessageManager.getInstance().getConfiguration();
		} catch (MessageException e) {
			logCat.error("Problem getting Configuration", e);
		}

		// Attempt to get the sleepTime value from the configuration.
		try {
			// The configuration holds seconds and the thread sleeps in milliseconds; for example,
			// a value of 10 gives 10000. Values above 2147483 overflow int.
			sleepTime = 1000
					* Integer.parseInt((String) config
							.getProperty(SLEEP_TIME_STRING));
		} catch (NullPointerException e) {
			logCat
					.error("Caught Null Pointer Exception while looking up "
							+ SLEEP_TIME_STRING
							+ " in the configuration, which "
							+ "probably means that it doesn't exist in the configuration");
		} catch (NumberFormatException e) {
			logCat
					.error("Caught NumberFormatException while looking up "
							+ SLEEP_TIME_STRING
							+ " in the configuration, which "
							+ "probably means that the value in the configuration is not a number.");
		}

		// Attempt to get the alarmCount value from the configuration.
		try {
			alarmCount = Integer.parseInt((String) config
					.getProperty(ALARM_COUNT_STRING));
		} catch (NullPointerException e) {
			logCat
					.error("Caught Null Pointer Exception while looking up "
							+ ALARM_COUNT_STRING
							+ " in the configuration, which "
							+ "probably means that it doesn't exist in the configuration");
		} catch (NumberFormatException e) {
			logCat
					.error("Caught NumberFormatException while looking up "
							+ ALARM_COUNT_STRING
							+ " in the configuration, which "
							+ "probably means that the value in the configuration is not a number.");
		}

		// Attempt to get the numberOfConcurrentUpdatesAllowed value from the
		// configuration.
		try {
			// Unlike the other two settings, a failed lookup here explicitly restores the default
			// of one concurrent update.
			numberOfConcurrentUpdatesAllowed = Integer.parseInt((String) config
					.getProperty(CONCURRENT_UPDATES_STRING));
		} catch (NullPointerException e) {
			logCat.error("Caught Null Pointer Exception while looking up "
					+ CONCURRENT_UPDATES_STRING
					+ " in the configuration, which "
					+ "probably means that it doesn't exist in the configuration");
			numberOfConcurrentUpdatesAllowed = DEFAULT_CONCURRENT_UPDATES_VALUE;
		} catch (NumberFormatException e) {
			logCat
					.error("Caught NumberFormatException while looking up "
							+ CONCURRENT_UPDATES_STRING
							+ " in the configuration, which "
							+ "probably means that the value in the configuration is not a number.");
			numberOfConcurrentUpdatesAllowed = DEFAULT_CONCURRENT_UPDATES_VALUE;
		}
	}

	/**
	 * Run method that will run continually until the app closes. The data in
	 * the class cards array will be updated at set intervals.
	 */
	public void run() {
		try {
			CardHandler cardHandler = Globals.getCardHandler();
			CommsCardHandler commsCardHandler = Globals.getCommsCardHandler();
			long startTime, endTime;
			
			// At most numberOfConcurrentUpdatesAllowed card reads run at once. waitWhenBlocked
			// makes execute() wait for a free thread rather than reject the task, so queuing can
			// hold up this loop for as long as the card reads take.
			PooledExecutor cardUpdateExecutorPool = new PooledExecutor(numberOfConcurrentUpdatesAllowed);
			cardUpdateExecutorPool.waitWhenBlocked();
	
			
			// Main loop to punt data around indefinitely.
			while (pleaseRun) {
				// The timing covers queuing only, so the last updates handed off may still be
				// running when the cycle time is logged.
				startTime = System.currentTimeMillis();
				
				logCat.debug("STARTED");
				
				// Clear out any old events before we start processing
				Globals.getEventHandler().clearAlarm();
				
				try {
					
					// Loop through the cards and queue a data update for
					// each one.
					
					for (int i = 0; i < cardHandler.numberOfCards(); i++) {
						CardInterface card = cardHandler.getCardAtIndex(i);
						if(card != null && card.existsInHardware()){
							logCat
							.debug("About to Queue execution of update for card number "
											+ card.getCardNumber());
						cardUpdateExecutorPool.execute(new CardDataUpdater(card,
								commsCardHandler, cardHandler));
						logCat.debug("Queued");
						}
					}
					// Only counts cycles in which every card was queued without an exception.
					Globals.incrementDataThreadCtr();
				} catch( Exception e){
					logCat.error("run() Exception: ", e);
				}
				logCat.debug("END");
				endTime = System.currentTimeMillis();
				logCat.info("It took " + ((endTime - startTime)/1000d) + " seconds to complete one DataThread cycle");
				// Runs even when queuing failed, since the catch above lets the cycle continue.
				NetworkSummary.update();
				// Now sleep for a short time before we run the loop again
				try {
					sleep(sleepTime);
				} catch (InterruptedException e) {
					logCat.warn("Interrupted Sleep", e);
					// Re-asserts the interrupt status only when stopping, since a set flag would make
					// every later sleep throw at once. The loop still ends only when pleaseRun is
					// false.
					if (!pleaseRun) {
						Thread.currentThread().interrupt();
					}
				}
			}
		} catch (Exception e) {
			logCat.error("Unexpected exception", e);
		}

	}

	/**
	 * The loop checks this only at the top of each cycle, so stopping can take a full cycle plus
	 * sleepTime.
	 */
	void setPleaseRun(boolean pleaseRun) {
		this.pleaseRun = pleaseRun;
	}

	public int getSleepTime() {
		return sleepTime;
	}
	
	/**
	 * Reads one card's memory data while holding that card's write lock. The fields are cleared
	 * when run() ends, so an instance must not be run twice.
	 */
	class CardDataUpdater implements Runnable {
		
		private CardInterface card = null;
		private CommsCardHandler cch = null;
		private CardHandler ch = null;
		
		CardDataUpdater(CardInterface card, CommsCardHandler cch, CardHandler ch){
			this.card = card;
			this.cch = cch;
			this.ch = ch;
		}

		public void run() {
			Sync w = null;
			try {
				logCat.debug("Attempting to get write lock on card " + card.getCardNumber());
				// All reads and readiness changes below happen under this lock, and the finally
				// block releases it.
				Sync lock = ch.getWriteLock(card);
				lock.acquire();
				w = lock;
				try {
					cch.readMemoryData(card);
					
					//Add alarm logging.
					if(card.checkAlarm()){
						card.logAlarm();
					}
					
					// A card is marked ready only after a successful read, and it is marked not
					// ready again on any comms failure.
					card.setIsReady(true);
				} catch (CommsCardException e) {
					card.setIsReady(false);
					// The per-card error is logged for every failure. This extra report is logged
					// only past the alarmCount threshold.
					if (getAlarmCounter(card.getNeuronIdAsBytes()) > alarmCount) {
						//The card has failed more than <alarmCount>
						//communication attempts.
						//Should notify alarm here
						logCat.error("Failed for card: " + card.getNeuronIdAsLong(), e);
					}
					logCat.error("Got comms card exception reading card "
									+ card.getCardNumber() + " : "
									+ e.getMessage());
				}
				// Counts both successful reads and comms failures, but not other exceptions.
				ch.incrementCardUpdateCount(card);
			} catch(Exception e){
				logCat.error("Error occurred during data update", e);
			} finally {
				// w is null when getWriteLock or acquire threw, and then there is nothing to release.
				if(w != null){
					w.release();
					logCat.debug("RELEASED write lock on card " + card.getCardNumber());
				}
				card = null;
				cch = null;
				ch = null;
			}
		}
	}
	
}
