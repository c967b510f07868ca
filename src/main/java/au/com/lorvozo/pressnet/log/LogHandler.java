package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.model.CardInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * LogHandler handles the saving and disemination of data for any card. 
 */
public interface LogHandler{

	/** Save the log data from the given card
	 * @param c the card to save logs for
	 */

	public void log( CardInterface c );

	/**
	 * Records one history entry against a card number, with a user name, an entry type and free
	 * text.
	 */
	public void logCardHistory( int cardNumber, String userName, int type, String details );

     /** Return a vector containing the desired logfiles
      */
        public Vector getLog( CardInterface card, Calendar startDate, Calendar endDate, int[] maps )
                                  throws LogException;

	/** return the Card History Log for this card
	 * @param cardNumber The card number that we wish to find card histories for
	 */
	public Vector getCardHistoryLog( int cardNumber ) throws LogException;

	/**
	 * History entries between two dates. The LogManager version sends only the two times, with no
	 * card number.
	 */
	public Vector getCardHistoryLog( Date startDate, Date endDate ) 
															throws LogException;
}
