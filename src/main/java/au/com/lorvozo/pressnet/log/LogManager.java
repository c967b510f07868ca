package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageSession;

/**
 * The log manager is responsible for dealing with the storing and retreiving of 
 * log data from the file system or wherever data is stored permenantly.  The 
 * client will hold a copy of this class 
 */
public class LogManager implements LogHandler{


	private static final Category logCat = 
						Category.getInstance("LogManager");

     private MessageSession session;
     
     /**
      * Every server request made by this manager goes through this session.
      */
     public LogManager( MessageSession session )
                              throws LogException {
          this.session = session;
	}

     /**
      *     Blank Constructor
      */
     public LogManager()
     {
          return;
     }


	/** Save the log data from the given card
	 * @param c the card to save logs for
	 */
	public void log( CardInterface c ){
		// Logs are saved elsewhere, so on the client this always throws.
		throw new IllegalArgumentException( "Client should not be calling this method" );
	}

    /**
     * A send failure is only logged; the caller is not told.
     */
    public void logCardHistory( int cardId, String cardName, int logType, String message ){
		try { 
		     new LogCardMessage( this.session, cardId, cardName, logType, message ).send();
		} catch( MessageException me ) {
			LogManager.logCat.error( "Unable to send log to server: ", me );
		}
	}

      /**
       * Reads from disk for a local site element and otherwise asks the server. Returns null when
       * the server does not report state 2 or the exchange fails.
       */
      public Vector getLog( CardInterface c, Calendar start, Calendar end, int[] maps )
                                  throws LogException {

          // This initial vector is always replaced.
          Vector result = new Vector( 100 );  //The result vector that the log will reside in
          int cardNumber = c.getCardNumber();
          if( c.getSiteElement() instanceof LocalSiteElement ){
               result = getLocalLog( c, start, end, maps );
          } else {         
     		try{
				// Communicate with server to get data
				if( SiteSwitch.getCurrentSite().getConnectionSpeedAssumption() ){
					// Get a condensed file
					GetCondensedLogFileMessage clfm = new GetCondensedLogFileMessage( this.session,
																					  start,
																					  end,
																					  cardNumber,
																					  maps );
					clfm.send();
				     result = clfm.getLogFile();

					// 2: executed
					if( clfm.getState() != 2 ){
                    		LogManager.logCat.error( "Command failed while executing on server" +
																		 clfm.getErrorMessage() );
						result = null;
					}
				} else {
					// Get all current log files
					GetLogFileMessage lfm = new GetLogFileMessage( this.session,
                                                               start,
                                                               end,
                                                               cardNumber,
                                                               maps );
          	    	lfm.send();
					result = lfm.getLogFile();

					if( lfm.getState() != 2 ){
                    		LogManager.logCat.error( "Command failed while executing on server" +
                                                     lfm.getErrorMessage() );
						result = null;
					}
				}
			} catch( MessageException me ){
            	LogManager.logCat.error( "Failed communication with server while retrieving data logs",me );             
                    result = null;
			}
		}

		return result;
	}

	/**
	 * Builds one LogFile per calendar day in the range. A reversed range is swapped, and an empty
	 * range gives an empty vector. For example, 10 Mar 22:00 to 12 Mar 01:30 gives minutes
	 * 1320-1439, 0-1439 and 0-90.
	 */
	public Vector getLocalLog( CardInterface cInterface, 
										Calendar start, 
										Calendar stop, 
										int[] maps )
							throws LogException {

		int cardNumber = cInterface.getCardNumber();
		Vector result = new Vector( 100 );  //The result vector that the log will reside in

		Calendar startDate, endDate;

		// Set the dates to the correct values
		if( start.after( stop ) ){
			// startDate is cloned because the loop moves it forward, while endDate is only read.
			startDate = (Calendar) stop.clone();
			endDate = start;
		} else {
			startDate = (Calendar) start.clone();
			endDate = stop;
		}

		// Iterate through the days and construct the logs for each day
		while( startDate.before( endDate ) ){
            // Cloned so that setting the end of the day does not move startDate.
            Calendar endDayDate = (Calendar) startDate.clone();
            endDayDate.set( Calendar.HOUR_OF_DAY, 23 );
            endDayDate.set( Calendar.MINUTE, 59 );
            endDayDate.set( Calendar.SECOND, 59 );
            endDayDate.set( Calendar.MILLISECOND, 999 );

			// The last day stops at the requested end rather than at 23:59.
			if( endDayDate.after( endDate ) )
				endDayDate = endDate;

      	    LogFile l = new LogFile( cardNumber , startDate );  //The current loaded Log

			l.getLocalLog( LogManager.numberOfMin( startDate ), 
								LogManager.numberOfMin( endDayDate ), 
								maps,
								SiteManager.getLocalLogsDir(cInterface.getSiteElement().getSite()));

			result.add( l );

			// Increment the startDate
			startDate.add( Calendar.DATE, 1 );
			// Every day after the first starts at midnight.
			startDate.set( Calendar.HOUR_OF_DAY, 0 );
			startDate.set( Calendar.MINUTE, 0 );
			startDate.set( Calendar.SECOND, 0 );
			startDate.set( Calendar.MILLISECOND, 0 );

			// Allow the rest of the application to do work
			Thread.yield();
		}

		return result;
	}

      /** return the Card History Log for this card
	 * @param cNumber The card number that we wish to find card histories for
	 */
	public Vector getCardHistoryLog( int cNumber ) throws LogException {
		Vector result = new Vector();
		GetHistoryLogMessage ghlm = 
								new GetHistoryLogMessage( this.session, cNumber );
		try {
			ghlm.send();
			// State 2 means executed. Any other state gives null.
			if( ghlm.getState() == 2 )
				result = ghlm.getHistoryLog();
			else
				result = null;
          } catch ( MessageException me ) {
          	LogManager.logCat.error( "Unable to communicate with server while retrieving history logs ", me );             
        		result = null;
          }
		return result;
	}

	public Vector getCardHistoryLog( Date start, Date end ) 
																 throws LogException {
		Vector result = new Vector();
		// Only the epoch milliseconds of each date are sent.
		QueryHistoryLogMessage qhlm = 
															new QueryHistoryLogMessage( this.session, 
																							start.getTime(), 
																						   end.getTime() );
		try {
			qhlm.send();

			if( qhlm.getState() == 2 )
				result = qhlm.getHistoryLog();
			else
				result = null;

		} catch ( MessageException me ){
        	LogManager.logCat.error( "Unable to communicate with server while querying history logs ", me );
			result = null;
		}

		return result;
	}

	/**
	 * Minutes since midnight, 0 to 1439, with seconds dropped. For example, 23:59:59.999 gives
	 * 1439.
	 */
	protected static int numberOfMin( Calendar c ){
		return c.get( Calendar.HOUR_OF_DAY)*60 + c.get( Calendar.MINUTE);
	}
}
