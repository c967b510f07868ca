/*
 * Produces daily per-channel power summary files for every multi-rack card by reading the raw
 * binary log files the server leaves on disk. The constructor loads server properties to find the
 * log root and date format. makeSummation then uses HeadlessClient to learn which cards exist,
 * walks each card's log directory, and for every completed day and each of four channels writes a
 * missing summary. createSummaryFor gets day-sized PSLogFile slices through getLog for the power
 * and tape sources, wraps them in TranslatedLogFile, scans the minute columns for maximum demand,
 * peak, and first and last tape readings, and writes key=value lines. A summary file that already
 * exists is never rebuilt, which makes reruns incremental.
 */
package au.com.lorvozo.pressnet.log.powersummary;

import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.log.TranslatedLogFile;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.MultiRackCard;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Properties;
import java.util.Vector;

import org.log4j.Category;
import org.log4j.PropertyConfigurator;

public class PowerSummary
{
  /**
   * Keys of the key=value lines written to each summary file.
   */
  public static final String DATE_KEY = "Date";
  public static final String POWER_CHANNEL_KEY = "Power_Channel";
  public static final String MAX_DEMAND_READING_KEY = "Max_Demand";
  public static final String MAX_DEMAND_TIME_KEY = "Max_Demand@";
  public static final String PEAK_READING_KEY = "Peak_Reading";
  public static final String PEAK_READING_TIME_KEY = "Peak_Reading@";
  public static final String POWER_CONSUMED_TODAY_KEY = "Power_Consumed_Today";
  public static final String POWER_CONSUMED_TO_DATE_KEY = "Total_Accumulated";

  /**
   * Candidate config locations; the constructor loop keeps the last one that exists.
   */
  private static final String SERVER_CONFIG_FILE = "/home/server/pns/pns.properties";
  private static final String ALT_SERVER_CONFIG_FILE = "/home/server/pns.prp";
  private static final String DEVEL_CONFIG_FILE = "/home/developer/code/pns/pns.properties";

  /**
   * Property naming the log root; raw logs are read from LOGDIR/<cardNumber>/<formatted date>.
   */
  private static final String LOG_DIR_KEY = "LOGDIR";

  /**
   * Date pattern, default yyyy-MM-dd, used for log file names and for the today comparison;
   * createSummaryFor parses names by fixed character positions, so it depends on that layout.
   */
  private static final String DATE_FORMAT_KEY = "DATE_FORMAT";
  private static final String POWER_SUMMARY_DIR_KEY = "POWER_SUMMARY_DIR";


  private static final Category logCat = Category.getInstance("PowerSummary");

  private File logDir;
  private Properties serverProperties = new Properties();
  private SimpleDateFormat dateFormat;

  public PowerSummary()
  {
    BufferedInputStream input = null;
    File configFile = null;
    // The third candidate can be redirected with the PowerSummary.configFile system property.
    File[] configFiles = { new File(SERVER_CONFIG_FILE), new File(ALT_SERVER_CONFIG_FILE), new File(System.getProperty("PowerSummary.configFile", DEVEL_CONFIG_FILE)) };

    for(int i = 0 ; i < configFiles.length;i++)
    {
      // There is no break, so later entries win: if both the server file and the third candidate
      // exist, the third one is loaded.
      if(configFiles[i].exists()) configFile = configFiles[i];
    }

    if(configFile == null)
    {
      logCat.error("Couldn't find server configuration file");
      System.exit(1);
    }

    try
    {
      input = new BufferedInputStream(new FileInputStream(configFile));
      // If loading fails, the error is only logged and the properties stay empty or partly filled.
      serverProperties.load(input);
    }
    catch(IOException ioe)
    {
      logCat.error("IOException: "+ioe.getMessage()+" while trying to read server properties",ioe);
    }
    finally
    {
      // Close the file if we loaded it.
      try
      {
        if(input != null)
          input.close();
      }
      catch(Exception e)
      {
      }
    }
    logCat.debug("Log dir is "+ serverProperties.get(LOG_DIR_KEY));
    // LOGDIR must be present: new File(null) throws NullPointerException.
    logDir = new File((String)serverProperties.get(LOG_DIR_KEY));
    String dateFormatStr = serverProperties.getProperty(DATE_FORMAT_KEY,"yyyy-MM-dd");

    dateFormat = new SimpleDateFormat(dateFormatStr);
  }

  /**
   * Constructing HeadlessClient here blocks for its whole discovery cycle, at least five minutes,
   * before any file is processed.
   */
  public void makeSummation()
  {

    HeadlessClient headlessClient = new HeadlessClient();

    Calendar cal = Calendar.getInstance();

    // POWER_SUMMARY_DIR must also be set; each card gets a subdirectory named by its card number.
    File powerSummaryDir = new File((String)serverProperties.get(POWER_SUMMARY_DIR_KEY));

    // Exclude logs from today as we don't know for sure if the file has
    // completed for the day.
    String today = dateFormat.format(cal.getTime());

    MultiRackCard[] m = headlessClient.getMultiRackCards();

    for(int i = 0;i< m.length;i++)
    {
      logCat.info("MultiRackCard Number "+m[i].getCardNumber());

      int cardNumber = m[i].getCardNumber();

      File cardSummaryDir = new File(powerSummaryDir,""+cardNumber);

      if(!cardSummaryDir.exists())
      {
        cardSummaryDir.mkdirs();
      }

      File cardLogDir = new File(logDir,cardNumber+"");

      // listFiles gives null when the card's log directory is missing or cannot be listed, which
      // is logged and the card is skipped.
      File[] logs = cardLogDir.listFiles();
      if(logs != null)
      {
        for(int j = 0; j< logs.length; j++)
        {
          // Today's file is skipped because it matches today's date in the same pattern the server
          // uses to name logs.
          if(!(logs[j].getName().equals(today)))
          {
            // Make the summary for each channel
            for(int channel=0;channel < 4; channel++)
            {
              File summaryFile = new File(cardSummaryDir,logs[j].getName()+"-"+channel);
              if(!summaryFile.exists())
                createSummaryFor(m[i], channel, summaryFile, logs[j].getName());
            }
          }
        }
      }
      else
      {
        logCat.error("Couldn't list cardLogDir "+cardLogDir.toString());
      }


    }

  }

  /**
   * Builds one summary for one card, channel and day; the date string must have the year at
   * characters 0-3, the month at 5-6 and the day at 8-9, or parseInt throws.
   */
  private void createSummaryFor(MultiRackCard m, int channel, File summaryFile, String date)
  {
    logCat.debug("Creating summary file"+summaryFile.toString()+" from "+date);
    int year    = Integer.parseInt(date.substring(0,4));
    int month   = Integer.parseInt(date.substring(5,7));
    int day     = Integer.parseInt(date.substring(8,10));

    Calendar startCal = Calendar.getInstance();
    Calendar endCal   = Calendar.getInstance();

    // Calendar months are zero-based, hence month - 1; the range covers 00:00:00 to 23:59:59 of
    // that day.
    startCal.set(year,month -1,day,0,0,0);
    endCal.set(year,month -1,day,23,59,59);

    int[] powerData = { 293, 289 };
    int[] tapeData  = { 288 };

    // Both mappings use this channel, so the power and tape row numbers refer to the same channel
    // of the card.
    int[] powerSourceNums = m.mapDataSourceToRowNum(1,channel,0,powerData);
    int[] tapeSourceNums  = m.mapDataSourceToRowNum(1,channel,0,tapeData);

    Vector v = null;
    Vector tapeLogs = null;

    try
    {
      // Both reads span one whole day, so each Vector holds a single PSLogFile; a LogException
      // ends the process with status 1.
      v = getLog(m,startCal,endCal,powerSourceNums);
      tapeLogs = getLog(m,startCal,endCal,tapeSourceNums);
    }
    catch(LogException le)
    {
      logCat.error("LogException:"+le,le);
      System.exit(1);
    }

    // Translator mode 0 for the power logs, 7 for the tape logs
    for(int i = 0;i< v.size();i++)
    {
      ((LogFile)v.elementAt(i)).setGraphTranslatorMode(0);
    }
    for(int i = 0;i< tapeLogs.size();i++)
    {
      ((LogFile)tapeLogs.elementAt(i)).setGraphTranslatorMode(7);
    }


    // Each TranslatedLogFile pairs its log slices with the row numbers they were read for, and the
    // scan below indexes data by row and minute column.
    TranslatedLogFile tlog = new TranslatedLogFile(v,powerSourceNums);
    TranslatedLogFile tapeLog = new TranslatedLogFile(tapeLogs,tapeSourceNums);

    // Okay we have the translated log file, now to find out some stuff

    StringBuffer output = new StringBuffer();
  
    // Day and month are written without padding and the channel one-based, e.g. channel 0 on day 5
    // of month 3 gives "5/3/<year>" and "Power_Channel=1".
    output.append(DATE_KEY).append("=").append(day).append("/").append(month).append("/").append(year).append("\n");
    output.append(POWER_CHANNEL_KEY).append("=").append(channel+1).append("\n");

    // Must do all calculations in space of v   
    Double startReading = null;
    Double maxDemandReading = null;
    int maxDemandTime = -1;
    Double peakReading = null;
    int peakTime = -1;
    Double endReading = null;

    // Columns are walked inclusively from 0 to getNumColumn and each index is treated as minutes
    // after midnight; a null slot keeps its "still null" branch, so each value is the first
    // non-null one, and strict > keeps the earliest column on ties.
    for(int i = 0;i<=tlog.getNumColumn();i++)
    {
      if(startReading == null)
      {
        startReading = (Double)tapeLog.getDataItem(1,i);
      }

      if(maxDemandReading == null)
      {
        maxDemandReading = (Double)tlog.getDataItem(2,i);
        maxDemandTime = i;
      }
      else
      {
        Double reading = (Double)tlog.getDataItem(2,i);
        if(reading != null)
        {
          if(reading > maxDemandReading)
          {
            maxDemandReading = reading;
            maxDemandTime = i;
          }
        }
      }
      
      if(peakReading == null)
      {
        peakReading = (Double)tlog.getDataItem(1,i);
        peakTime = i;
      }
      else
      {
        Double reading = (Double)tlog.getDataItem(1,i);
        if(reading != null)
        {
          if(reading > peakReading)
          {
            peakReading = reading;
            peakTime = i;
          }
        }
      }

    }

    // Without all three values only the failure line is written, and the file still exists so that
    // day is not retried.
    if(startReading != null && maxDemandReading != null && peakReading != null)
    {
      // 1. Start reading is the first there is on tape log for the day, and we 
      // can only find it for certain if we gotta tape log for the day!
      // 2. The maximum reading for the day, we exclude the tape log as this value
      // is kind of redundant as there are two sources basically for the same thing.
      // It's the peak reading for power channel + the maximum demand reading for 
      // the channel.
      // 3. The last reading for the day is the one on the tape log since the end of
      // the day.
      // 4. Power consumed today is end reading - start reading

      NumberFormat nf = NumberFormat.getInstance();
      // One decimal and no grouping, e.g. 12345.67 prints as "12345.7".
      nf.setMaximumFractionDigits(1);
      nf.setGroupingUsed(false);

      SimpleDateFormat tf = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
      
      output.append(MAX_DEMAND_READING_KEY).append("=").append(nf.format(maxDemandReading.doubleValue())).append("\n");
      Calendar maxDemandCal = Calendar.getInstance();
      maxDemandCal.setTime(startCal.getTime());
      // The winning column is added as minutes to midnight: column 90 gives 01:30:00 on the
      // summary day.
      maxDemandCal.add(Calendar.MINUTE,maxDemandTime);
      output.append(MAX_DEMAND_TIME_KEY).append("=").append(tf.format(maxDemandCal.getTime())).append("\n");
      output.append(PEAK_READING_KEY).append("=").append(nf.format(peakReading.doubleValue())).append("\n");
      Calendar peakCal = Calendar.getInstance();
      peakCal.setTime(startCal.getTime());
      peakCal.add(Calendar.MINUTE,peakTime);
      output.append(PEAK_READING_TIME_KEY).append("=").append(tf.format(peakCal.getTime())).append("\n");
      
      // Scans back from the last column to the latest non-null tape value; startReading came from
      // a non-null tape slot, so this loop always finds a value.
      int i = tapeLog.getNumColumn();

      while(i>= 0)
      {
        endReading = (Double)tapeLog.getDataItem(1,i);
        if(endReading != null)
        {
          // Found the last reading
          break;
        }        
        i--;
      }

      // We always have to have an endReading
      output.append(POWER_CONSUMED_TODAY_KEY).append("=").append(nf.format(endReading.doubleValue()-startReading.doubleValue())).append("\n");
      output.append(POWER_CONSUMED_TO_DATE_KEY).append("=").append(nf.format(endReading.doubleValue())).append("\n");



    }
    else
    {
      output.append("Calculations failed, missing values");
    }

    try
    {
      // If writing fails, the partial file is deleted so the next run sees it missing and builds
      // it again.
      FileWriter writer = new FileWriter(summaryFile);
      writer.write(output.toString());
      writer.flush();
      writer.close();    
    }
    catch(IOException ie)
    {
      logCat.error("Failed to write:"+summaryFile.toString(),ie);
      summaryFile.delete();    
    }

  }



  /**
   * Splits the range into per-day chunks, swapping the ends if they are reversed, and reads one
   * PSLogFile per calendar day from the chunk start to the earlier of 23:59:59.999 and the finish.
   */
  private Vector getLog(CardInterface m, Calendar start, Calendar end, int[] sourceNums) throws LogException
  {
    int cardNum = m.getCardNumber();

    Vector v = new Vector(100);

    Calendar tmpStart = null;
    Calendar finishCal = null;
    Calendar tmp = null;
    if(start.after(end))
    {
      tmpStart = (Calendar)end.clone();
      finishCal = start;
    }
    else
    {
      tmpStart = (Calendar)start.clone();
      finishCal = end;
    }


    while(tmpStart.before(finishCal))
    {
      tmp = (Calendar)tmpStart.clone();

      tmp.set(Calendar.HOUR_OF_DAY,23);
      tmp.set(Calendar.MINUTE,59);
      tmp.set(Calendar.SECOND,59);
      tmp.set(Calendar.MILLISECOND,999);

      // Clamps the last chunk so it stops at the requested end rather than at midnight.
      if(tmp.after(finishCal))
        tmp = finishCal;

      PSLogFile psl = new PSLogFile(cardNum,tmpStart);
      psl.getLog(numberOfMin(tmpStart),numberOfMin(tmp),sourceNums,(String)serverProperties.get(LOG_DIR_KEY));
      v.add(psl);

      // Moves the chunk start to the next midnight, so every chunk after the first starts at
      // minute 0.
      tmpStart.add(Calendar.DATE,1);
      tmpStart.set(Calendar.HOUR_OF_DAY,0);
      tmpStart.set(Calendar.MINUTE,0);
      tmpStart.set(Calendar.SECOND,0);
      tmpStart.set(Calendar.MILLISECOND,0);
    }

    return v;
  }





  /**
   * Minutes since midnight, ignoring seconds: 13:45 gives 825.
   */
  private int numberOfMin(Calendar cal)
  {
    int num = (cal.get(Calendar.HOUR_OF_DAY) * 60 ) + cal.get(Calendar.MINUTE);
    return num;
  }

  /**
   * Configures log4j from a properties resource on the classpath before running, and exits with
   * status 0 after a full pass.
   */
  public static void main(String[] args)
  {
    try
    {
      InputStream input = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/log/powersummary/powersummary_log4j.properties"); 
      Properties props = new Properties();
      props.load(input);
      PropertyConfigurator.configure(props);

      logCat.debug("Log4J properties loaded successfully");

      PowerSummary summary = new PowerSummary();
      summary.makeSummation();
      logCat.info("Power Summary Processing Complete");
      System.exit(0);
    }
    catch(IOException ioe)
    {
      System.out.println("Error couldn't load log4j properties :"+ioe);
      ioe.printStackTrace();
      System.exit(1);
    }
  }


  /**
   * Inner class so it can read the enclosing dateFormat; it fills the inherited numMin, rowNum and
   * value arrays straight from the raw log file instead of through the parent's loading.
   */
  class PSLogFile extends LogFile
  {

    public PSLogFile(int cardNumber, Calendar date) throws LogException
    {
      super(cardNumber,date);
    }

    /**
     * Keeps the records of the card's file for this date whose minute falls within
     * startMin..endMin inclusive and whose row number is in source.
     */
    public void getLog(int startMin, int endMin, int[] source, String logPath)
    {
      Vector root = new Vector();
      Vector b = new Vector();
      Vector c = new Vector();


      StringBuffer path = new StringBuffer();

      // A sorted copy lets binarySearch work below without reordering the caller's array.
      int[] s = new int[source.length];
      System.arraycopy(source,0,s,0,source.length);
      Arrays.sort(s);        

      path.append(logPath);
      path.append(File.separatorChar);
      path.append(cardNumber);
      path.append(File.separatorChar);
      path.append(PowerSummary.this.dateFormat.format(getDate().getTime()));

      // Each record in the log file is:
      // hour byte, minute byte, row number short, data length byte, data bytes

      int low,high;


      File f = new File(path.toString());

      if(s != null)
      {


        if(f.exists() && f.isFile() && f.canRead())
        {

          if(startMin > endMin)
          {
            low = endMin;
            high = startMin;
          }
          else
          {
            low = startMin;
            high = endMin;
          }

          FileInputStream fin = null;
          DataInputStream din = null;

          try
          {
            byte[] data = new byte[0];
            byte[] tmp = null;



            fin = new FileInputStream(f);
            int avail = 0;

            // Reads the whole file into memory, growing the buffer by each chunk that available()
            // reports.
            while((avail = fin.available()) != 0)
            {
              tmp = new byte[avail];
              fin.read(tmp);
              byte[] t = data;
              data = new byte[t.length+tmp.length];
              System.arraycopy(t,0,data,0,t.length);
              System.arraycopy(tmp,0,data,t.length,tmp.length);     
            }

            din = new DataInputStream(new ByteArrayInputStream(data));

            byte hour,min,numData;
            short rowNum;
            byte[] val;

            while(din.available() != 0)
            {
              try
              {
                hour = din.readByte();
                min = din.readByte();
                rowNum = din.readShort();
                numData = din.readByte();
                // Masking makes the length unsigned: a stored byte of -56 gives 200 data bytes, so
                // lengths run 0 to 255.
                val = new byte[numData & 0xFF];
                din.read(val);
                // Minutes since midnight of the record, e.g. hour 1 and minute 30 give 90,
                // matching the values from numberOfMin.
                int time = hour*60+min;
                if(time <= endMin && time >= startMin)
                {
                  // Keep the record only if its row is one of the requested sources
                  if(Arrays.binarySearch(s,rowNum) >= 0)
                  {
                    // Found one, add it to the list
                    root.add(new int[] {time});
                    // The three vectors stay parallel: index i holds the minute, row and data of
                    // the same record, in file order.
                    b.add(new int[] {rowNum});
                    c.add(val);
                  }
                }
              }
              catch(Exception e)
              {
              }

            }
          }
          catch(FileNotFoundException fe)
          {
            //error cant read/find the file
            logCat.error("Cannot read file..."+fe.getMessage(),fe);
          }
          catch(IOException e)
          {
            logCat.error("IOException: "+e.getMessage(),e);
          }
          finally
          {
            try{din.close();}catch(Exception e){}
            try{fin.close();}catch(Exception e){}
          }

          // Now to convert these vectors into the stucture we use
          numMin = new int[root.size()];

          for(int i = 0;i<root.size();i++)
          {
            int[] z = (int[])root.elementAt(i);
            numMin[i] = z[0];
          }

          rowNum = new int[b.size()];

          for(int i = 0;i<b.size();i++)
          {
            int[] z = (int[])b.elementAt(i);
            rowNum[i] = z[0];

          }

          value = new byte[c.size()][];

          for(int i = 0;i<c.size();i++)
          {

            byte[] z = (byte[])c.elementAt(i);
            value[i] = z;
          }
        }
        else
        {
          if(!f.exists())
            logCat.warn(path+" doesn't exist");

          if(!f.isFile())
            logCat.warn(path+" isn't a file");

          if(!f.canRead())
            logCat.warn(path+" can't read");

          // A missing or unreadable file yields empty arrays, so consumers see a day with no
          // records.
          rowNum = new int[0];
          value = new byte[0][];
          numMin = new int[0];
        }    
      }
    }

  }














}
