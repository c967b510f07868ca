package au.com.lorvozo.pressnet.log;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
*  LogDateFormatter is used to format the dates of logfiles, and 
*  provide an object to pass a formatted date string.  
*/

public class LogDateFormatter
{
   /*******************************
    * Static variables...
    ********************************/
   private static final String        DATE_FORMAT_STRING = "DATE_FORMAT";

   private static SimpleDateFormat    dateFormat;           
                                      // the SimpleDateFormat class for
                                      // formatting the date.
   private static String              dateFormatString;
                                      // a String used to represent the
                                      // format of a date as set currently
                                      // in the config file.
   
   private              int           year = -1,
                                      month = -1,
                                      day = -1;                           
   
   private static LogDateFormatter    instance = null;
                                      // the singleton instance of the 
                                      // LogDateFormatter class

   /******************************
    * Constructor(s)...
    *******************************/
   
   public static synchronized LogDateFormatter getInstance()
   {
      if (instance == null)
      {
         instance = new LogDateFormatter();
      }
      
      return instance;
   }

   private LogDateFormatter()
   {
      try
      {
         // DATE_FORMAT is read once for the life of the singleton, so a later configuration change
         // is not seen until restart.
         dateFormatString = (String) MessageManager.getInstance().getConfiguration().getProperty(DATE_FORMAT_STRING, "yyyy-MM-dd");
      }
      catch (MessageException me)
      {
         Category.getInstance(getClass().getName()).error("Problem reading configuration, Can't get date format", me);
         // The dialog is shown from whatever thread first calls getInstance(), and construction
         // then carries on with the default format string.
         JOptionPane.showMessageDialog(null, "Problem reading configuration, I can't get date format", "Error", JOptionPane.ERROR_MESSAGE);
         dateFormatString = "yyyy-MM-dd";
      }
      dateFormat = new SimpleDateFormat(dateFormatString);
   }

   /*******************************
    * public methods...
    *******************************/

   /**
    * Return a String that represents the given date in the format
    * set in the configuration (default yyyy-MM-dd) so that there will
    * be consistancy throughout the program wherever files are saved
    * in similar format (into the same folder)
    */
   public String format(Date date)
   {
      // LogFile uses this text as the per-day file name under each card folder, so changing
      // DATE_FORMAT changes which files are found.
      return dateFormat.format(date);
   }
}
