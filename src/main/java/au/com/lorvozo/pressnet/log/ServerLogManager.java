/*
 * Server-side LogManager that sets itself up from the shared configuration: the log directory, the
 * date pattern and the history directory, then the history logger, the alerter and the disk
 * manager, in that order. log appends binary records for a card to one file per formatted date,
 * and getLog reads a time range back one calendar day at a time through LogFile. logCardHistory
 * sends each message to every active session, the history log and the alerter. The
 * getCardHistoryLog overloads read history through a reader that is either cached per session or
 * new for each call.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.log.alerts.LogAlerter;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.session.Session;

public class ServerLogManager extends LogManager 
{
    public static final String LOG_MESSAGE_SESSION_KEY = "xxxlogMessages";
    private static final Category logCat = Category.getInstance("ServerLogManager");

    public static final String LOG_DIR_STRING = "LOGDIR";
    private static final String HISTORY_LOG_DIR = "HISTORY_LOGDIR";
    private static final String  DATE_FORMAT_STRING = "DATE_FORMAT";

    private HistoryLogger historyLogger = null;

    private String logDirectory = null;
    private String historyLogDirectory;
    private SimpleDateFormat dateFormat;
    private String dateFormatString;
    private ServerDiskManager diskManager;
    private LogAlerter logAlerter;

    public ServerLogManager() throws LogException 
    {
        Configuration config = null;
        try 
        {
            config = MessageManager.getInstance().getConfiguration();

        } 
        catch ( MessageException ex ) 
        {
            throw new LogException ( "Could not get configuration: " + ex.getMessage() );
        }

        // Defaults to /tmp. A missing directory is created with its parents, and an existing path
        // that is not a directory is rejected.
        String logDirPath = (String)config.getProperty ( LOG_DIR_STRING, "/tmp");

        File logDir = new File(logDirPath);
        if (!logDir.exists()) 
        {
            if (!logDir.mkdirs())
                throw new LogException("Cannot create Log directory: " + logDir);
        }
        else if (!logDir.isDirectory()) 
            throw new LogException("Illegal Log Directory: " + logDir);

        this.logDirectory = logDirPath;

        // Get the date format
        this.dateFormatString = (String)config.getProperty( DATE_FORMAT_STRING, "yyyy-MM-dd");
        // This pattern also names the data files, so it decides how records are grouped: with the
        // default yyyy-MM-dd, each card gets one file per day. Changing the pattern leaves older
        // files under their old names.
        this.dateFormat = new SimpleDateFormat( this.dateFormatString );

        this.historyLogDirectory = (String)config.getProperty( HISTORY_LOG_DIR );
        if (this.historyLogDirectory == null)
            Utility.abortApplication( "Property '" + HISTORY_LOG_DIR + "' has not been set" );
        // Built before the disk manager because that constructor can report through
        // logCardHistory, which writes to historyLogger and logAlerter.
        this.historyLogger = new HistoryLogger( this.historyLogDirectory, this.dateFormat );

        // A failure to load only logs a warning; logCardHistory still passes every entry to this
        // alerter.
        this.logAlerter = new LogAlerter();
        try
        {
            this.logAlerter.load();
        }
        catch ( Exception ex )
        {
            this.logCat.warn ( "Can't load contacts.", ex );
        }

        // The disk manager starts its own sampling and pruning threads inside its constructor.
        this.diskManager = new ServerDiskManager( this, logDirPath );
    }

    public ServerDiskManager getServerDiskManager(){
        return this.diskManager;
    }
    /*
     ** Logs a single card
     */
    public void log ( CardInterface c ) 
    {
        // Data for card 7 goes to <logDir>/7/<formatted date>. The hour and minute taken here
        // stamp every record written in this call.
        int cardNumber = c.getCardNumber(); 
        logCat.debug( "Logging data from card number " + cardNumber + " card is a " + c.getIdString() );
        Calendar currentDate = Calendar.getInstance();
        int hour = currentDate.get( Calendar.HOUR_OF_DAY );
        int minute = currentDate.get( Calendar.MINUTE );

        StringBuffer logFileName = new StringBuffer();
        logFileName.append( this.logDirectory );
        logFileName.append( File.separatorChar );
        logFileName.append( cardNumber );
        logFileName.append( File.separatorChar );
        logFileName.append( this.dateFormat.format( currentDate.getTime() ) );

        int[][] propTab = c.getCardPropertiesTable();
        File logFile = new File ( logFileName.toString() );
        try 
        {
            // Create the directory if it doesn't exist
            File parentDir = new File ( logFile.getParent() );
            // Both mkdirs and createNewFile simply return false when the target already exists.
            // Any exception is logged and nothing is written.
            parentDir.mkdirs();

            logFile.createNewFile();
        } 
        catch ( Exception ex ) 
        {
            logCat.error ( "Exception while creating now data log file", ex );
            return;
        }

        try 
        {
            // Opened in append mode, so each call adds to the file for that date. Each record is
            // hour (1 byte), minute (1 byte), row index (2 bytes, big-endian), length (1 byte) and
            // the data bytes. Example: row 3 with 4 bytes logged at 14:05 gives 0x0E 0x05 0x00
            // 0x03 0x04 followed by the 4 data bytes, 9 bytes in all.
            DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream( new FileOutputStream( logFileName.toString(), true ) ) );
            for ( int i = 0; i < propTab.length; i++ ) 
            {
                if ( propTab[i] [3] != 2 )  // only log property rows of type 2
                    continue;
                byte [] arr = c.getRowBytes ( i );
                
                out.writeByte ( hour );
                out.writeByte ( minute );
                out.writeShort ( i );
                // writeByte keeps only the low 8 bits, so the length field can represent 0 to 255.
                out.writeByte ( arr.length );
                out.write( arr, 0, arr.length );
            }   
            out.flush();
            out.close();
        } 
        catch ( Exception ex ) 
        {            
            logCat.error ( "Failed to log" , ex );
        }
    }

    public void logCardHistory( int cardNumber, String originator, int logLevel, String logMessage )
    {       
        // One timestamp is shared by every copy. Each session gets its own LogEntry in a Vector
        // stored under LOG_MESSAGE_SESSION_KEY, and that Vector is created on the session's first
        // message.
        Date date = new Date();
        for( Enumeration sessions = PressnetSessionTable.getInstance().elements(); sessions.hasMoreElements(); )
        {
            Session session = (Session)sessions.nextElement();
            Vector sessionLogEntries = (Vector)session.get( LOG_MESSAGE_SESSION_KEY );
            if ( sessionLogEntries == null )
            {
                sessionLogEntries = new Vector();
                session.put( LOG_MESSAGE_SESSION_KEY, sessionLogEntries );
            }

            sessionLogEntries.addElement( new LogEntry( date, originator, logLevel, cardNumber, logMessage) );
        }

        // A separate entry goes to the history log and then to the alerter, after all sessions
        // have been updated.
        LogEntry logEntry = new LogEntry( date, originator, logLevel, cardNumber, logMessage);
        this.historyLogger.log(logEntry);

        // hook in the alerter here
        this.logAlerter.process(logEntry);
    }

	/*
     ** Gets a log from a card for a specified period of time (including both end points).
     */
    public Vector getLog ( CardInterface c, Calendar beginDate, Calendar endDate, int[] paramList ) throws LogException 
    {
        // The endpoints are ordered first. Only start is cloned, because the loop changes it,
        // while end is only read. Example: Jan 1 22:00 to Jan 3 01:00 yields three LogFiles
        // covering 22:00 to 23:59:59.999 on Jan 1, the whole of Jan 2, and 00:00 to 01:00 on Jan
        // 3. Equal endpoints return an empty Vector.
        int cardNumber = c.getCardNumber();  
        Vector logEntries = new Vector(100);
        Calendar start;
        Calendar end;

        // beginDate is latest - swap the end points
        if ( beginDate.after (endDate) )
        {
            start = (Calendar)endDate.clone();
            end = beginDate;
        } 
        else 
        {
            start = (Calendar)beginDate.clone();
            end = endDate;
        }

        while ( start.before(end) ) 
        {
            Calendar tmpCal = (Calendar) start.clone();
            tmpCal.set ( Calendar.HOUR_OF_DAY, tmpCal.getMaximum ( Calendar.HOUR_OF_DAY ) );
            tmpCal.set ( Calendar.MINUTE, tmpCal.getMaximum ( Calendar.MINUTE ) );
            tmpCal.set ( Calendar.SECOND, tmpCal.getMaximum ( Calendar.SECOND ) );
            tmpCal.set ( Calendar.MILLISECOND, tmpCal.getMaximum ( Calendar.MILLISECOND ) );

            // On the last day, the range stops at the requested end rather than at the end of that
            // day.
            if ( tmpCal.after(end) ) 
                tmpCal = end;
            LogFile logFile = new LogFile ( cardNumber, start);
            logFile.getLog ( numberOfMin(start), numberOfMin(tmpCal), paramList, logDirectory );
            logEntries.add ( logFile );

            // inc start by a day and test ...
            start.set ( Calendar.HOUR_OF_DAY, start.getMinimum ( Calendar.HOUR_OF_DAY ) );
            start.set ( Calendar.MINUTE, start.getMinimum ( Calendar.MINUTE ) );
            start.set ( Calendar.SECOND, start.getMinimum ( Calendar.SECOND ) );
            start.set ( Calendar.MILLISECOND, start.getMinimum ( Calendar.MILLISECOND ) );
            start.add ( Calendar.DAY_OF_MONTH, 1 );
            Thread.yield();
        }

        return logEntries;
    }

    /**
     * The reader is cached in the session under "HistoryLogReader", so its state carries over
     * between calls from that session. The time-range overload shares the same cached reader.
     */
    public Vector getCardHistoryLog( String sessionID, int maxRecords ) throws LogException
    {
        Session session = PressnetSessionTable.getInstance().get( sessionID );
        HistoryLogReader historyLogReader = (HistoryLogReader)session.get( "HistoryLogReader");
        if ( historyLogReader == null )
        {
            historyLogReader = new HistoryLogReader( this.historyLogger );
            session.put( "HistoryLogReader", historyLogReader );
        }

        return historyLogReader.getPrevious( maxRecords );
    }

    public Vector getCardHistoryLog( int maxRecords ) throws LogException
    {
        // A new reader is created on every call, so nothing carries over between calls.
        HistoryLogReader historyLogReader = new HistoryLogReader( this.historyLogger );
        return historyLogReader.getPrevious( maxRecords );
    }

    public Vector getCardHistoryLog( String sessionID, java.util.Date startTime, java.util.Date endTime) throws LogException
    {
        Session session = PressnetSessionTable.getInstance().get( sessionID );
        // Uses the same cached reader as the paging overload for this session.
        HistoryLogReader historyLogReader = (HistoryLogReader)session.get( "HistoryLogReader");
        if ( historyLogReader == null )
        {
            historyLogReader = new HistoryLogReader( this.historyLogger );
            session.put( "HistoryLogReader", historyLogReader );
        }

        return historyLogReader.getLogsBetween( startTime, endTime );
    }

    public LogAlerter getLogAlerter()
    {
        return this.logAlerter;
    }

}
