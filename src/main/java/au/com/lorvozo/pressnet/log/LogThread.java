package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Calendar;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;

/**
 * This thread is used to periodically save the log data of all cards
 */
public class LogThread extends Thread{

	/**
	 * One minute in milliseconds. This must agree with DEFAULT_SLEEP_TIME_STR.
	 */
	private final static int DEFAULT_SLEEP_TIME = 1000 * 60;  // default one minute
	private final static String DEFAULT_SLEEP_TIME_STR = "60000"; 
	private final static String SLEEP_TIME_STRING = 
																"LOGTHREAD_SLEEPTIME";
	
	private int sleepTime;

	/**
	 * Default constructor
	 */
	public LogThread(){
		super();
		try {
			// Any failure reading or parsing the configured value falls back to one minute.
			this.sleepTime = 
					Integer.parseInt( 
						(String) MessageManager.getInstance().getConfiguration().
							getProperty( LogThread.SLEEP_TIME_STRING, 
											 LogThread.DEFAULT_SLEEP_TIME_STR  ) );
		} catch( Exception e ){ 
			this.sleepTime = LogThread.DEFAULT_SLEEP_TIME;
		}
	}

	public int getSleepTime(){
		return this.sleepTime;
	}

	/**
	 * Saves a log for all cards at given intervals
	 */
	public void run(){

		// Get the card handler and log handler
		LogHandler lh = Globals.getLogHandler();
		CardHandler ch = Globals.getCardHandler();

		// Both handlers are fetched once. If either is null, the thread ends at once; otherwise it
		// loops forever.
		while( lh != null && ch != null ){

			// get the current time
			
			long currentTime = 
									Calendar.getInstance().getTime().getTime();

			// Save the log
			try {
				for( int i = 0; i < ch.numberOfCards(); i++ ){
					Card tempCard = ch.getCardAtIndex( i );

					// Check to make sure that the card is ready and exists in
					// hardware otherwise the card won't respond.
					if( tempCard.isReady() && tempCard.existsInHardware() )
						lh.log( tempCard );

					// Allow other processes to work
					this.yield();
				}

			} catch( Exception e ){
				Category logCat = Category.getInstance( this.getClass().getName() );
				logCat.error( "Unexcepted exception on LogThread", e );
			}

			// sleep until the time has reached the correct interval using the current 
			// system time, taking off the time it took for the loop to execute.

			long newTime =
									 Calendar.getInstance().getTime().getTime();

			// Sleeps for the period minus the time the pass took: 60000 - 2500 gives 57500. A pass
			// longer than the period gives a negative value.
			long deltaTime = this.sleepTime - newTime + currentTime;

			try {
				// if the delta time is negative use the default sleep period
				if( deltaTime < 0 )
					deltaTime = this.sleepTime;  // ie. the default sleep period

				LogThread.sleep( (int) deltaTime );

			} catch( InterruptedException e ){
				Category logCat = Category.getInstance( this.getClass().getName() );
				logCat.error( "Sleep interruption LogThread", e );
			}
		}
	}

}
