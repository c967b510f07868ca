/*
 * Reads one card's binary log for one day and keeps the matching records in three parallel public
 * arrays, numMin, rowNum and value, where the same index in each describes one record. The
 * constructor fixes the card, the day and the sample frequency. getLog (whole file in memory) or
 * getLocalLog (streamed) then fills the arrays from filePath/cardNumber/formatted-date, keeping
 * records that fall inside a minute range and whose row is listed. condenseLogs can afterwards
 * thin the filled arrays to every fifth record.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pns.PNS;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/* PRESSNET Log format :
 ----------------------------------------------------
   The record type is as follows:

   byte-1 = Time HH
   byte-2 = Time MM
   byte-3 = row no. MSB
   byte-4 = row no. LSB
   byte-5 = number of data bytes which follow
   byte-6 to n-5 = binary data
  ----------------------------------------------------
*/

public class LogFile implements Serializable
{

    private static final Category logCat = Category.getInstance(LogFile.class.getName());


    /*******************************
     * Static variables...
     ********************************/
    private static final String DATE_FORMAT_STRING = "DATE_FORMAT";
    /**
     * Card number, which is also the directory name under filePath that holds this card's daily
     * files.
     */
    protected int cardNumber;

    private static String dateFormatString;
    // a String used to represent the format of a date as set currently
    // in the config file.
    private int year = -1,
    month = -1,
    day = -1;

    /**
     * Filled by getLog or getLocalLog in file order: rowNum[i], value[i] and numMin[i] are the
     * row, the data bytes and the minute of day (hour*60+minute) of the same record.
     */
    public int rowNum[] = null;
    public byte[][] value = null;
    public int[] numMin = null;

    public static final char newLine = '\n';
    public static final char separator = ':';
    public static final char space = ' ';
    public static final String face = ":)";

    // The following are to do with converting the graphics
    private int graphTranslatorMode = 0;

    // The following is to do with haphazard sampling frequencies
    private int offset = 0;
    /**
     * Seconds between logged samples; condenseLogs replaces it with 300.
     */
    private int sampleFreqSeconds;

    public LogFile(int cardNumber, Calendar date) throws LogException
    {
        this.cardNumber = cardNumber;
        Configuration c = null;

        // With a null date, year, month and day stay -1, and getDate builds its Calendar from
        // those values.
        if (date != null)
        {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
        }

        try
        {
            c = MessageManager.getInstance().getConfiguration();
        }
        catch (MessageException mex)
        {
            throw new LogException("Could not get configuration: " + mex.getMessage());
        }

        dateFormatString = (String) c.getProperty(DATE_FORMAT_STRING, "yyyy-MM-dd");

        if (Globals.amServer())
        {
            // The log thread's sleep time is in milliseconds, so 60000 gives 60 seconds; clients
            // assume 60.
            sampleFreqSeconds = PNS.getPNS().getLogThread().getSleepTime() / 1000;
        }
        else
        {
            sampleFreqSeconds = 60;
        }
    }


    /**
     * Only year, month and day are set, and the rest of the Calendar keeps the current time, which
     * only matters if the configured date format prints it.
     */
    public Calendar getDate()
    {
        Calendar c = Calendar.getInstance();

        c.set(c.YEAR, year);
        c.set(c.MONTH, month);
        c.set(c.DAY_OF_MONTH, day);

        return c;
    }

    /**
     * Results land in numMin, rowNum and value rather than in a return value; call this before
     * reading them or calling condenseLogs.
     */
    public void getLog(int startMin, int endMin, int[] rowIdList, String filePath)
    {
        // Fresh Vectors are made on each call, so results replace, never add to, those of an
        // earlier call.
        Vector vectorMin = new Vector();
        Vector vectorRow = new Vector();
        Vector vectorVal = new Vector();
        StringBuffer pathSB = new StringBuffer ();

        // Sorting a copy lets binarySearch below test row membership without reordering the
        // caller's array.
        int[] rowIds = new int[rowIdList.length];
        System.arraycopy (rowIdList,0,rowIds,0,rowIdList.length);
        Arrays.sort(rowIds);

        pathSB.append(filePath);
        pathSB.append(File.separatorChar);
        pathSB.append(cardNumber);
        pathSB.append(File.separatorChar);
        pathSB.append(LogDateFormatter.getInstance().format(getDate().getTime()));

        File sourceFile = new File(pathSB.toString());

        // A missing or unreadable file leaves empty, not null, arrays, so callers can still loop
        // over the result.
        if (rowIds == null || !sourceFile.exists() || !sourceFile.isFile() || !sourceFile.canRead())
        {
            rowNum = new int[0];
            value = new byte[0][];
            numMin = new int[0];
            return;
        }

        int startMinute = 0;
        int endMinute = 0;
        int currentMinute;

        // Accepts the range in either order, and both ends are inclusive, so 900 to 600 keeps
        // minutes 600 through 900.
        if (startMin > endMin)
        {
            startMinute = endMin;
            endMinute = startMin;
        }
        else
        {
            startMinute = startMin;
            endMinute = endMin;
        }

        FileInputStream in = null;
        DataInputStream inStream = null;

        try
        {
            int currPosInArray = 0;
            int length = (int)sourceFile.length();
            logCat.debug("sourceFile.length()=" + length);

            int numberOfDataBytes;
            int currentRowNumber;

            if (length > 0)
            {
                byte[] sourceArray = new byte[length];
                byte b1,b2;
                in = new FileInputStream(sourceFile);
                // The whole file is read into one array and parsed in memory, and the file handle
                // is closed straight away.
                in.read(sourceArray);
                in.close();
                // Each pass consumes one record: hour, minute, two row bytes, a length byte, then
                // that many data bytes. A header cut short at the end of the file indexes past the
                // array and raises ArrayIndexOutOfBoundsException, caught below, and records
                // collected before it are still returned.
                while (currPosInArray < sourceArray.length)
                {
                    b1 = sourceArray[currPosInArray++];
                    int iB1 = b1;
                    int iB2;
                    int iB3;
                    int iB4;

                    b2 = sourceArray[currPosInArray++];
                    iB2 = b2;

                    b1 = sourceArray[currPosInArray++];
                    iB3 = b1;
                    // Bytes are signed in Java, so the row bytes are lifted to 0..255; 0xC8 reads
                    // as -56 and becomes 200.
                    if (iB3 < 0)
                    {
                        iB3 += 256;
                    }

                    b2 = sourceArray[currPosInArray++];
                    iB4 = b2;
                    if (iB4 < 0)
                    {
                        iB4 += 256;
                    }

                    // The row number is big-endian: bytes 1 and 44 give 1*256+44 = 300.
                    currentRowNumber = iB3 * 256 + iB4;

                    b1 = sourceArray[currPosInArray++];
                    // Masking makes the length 0..255, so a length byte of 0xFF means 255 data
                    // bytes.
                    numberOfDataBytes = b1 & 0xFF;

                    byte[] logArray = new byte[numberOfDataBytes];
                    System.arraycopy(sourceArray,currPosInArray,logArray,0,numberOfDataBytes);
                    currPosInArray += numberOfDataBytes;
                    // Minute of day: hour 10, minute 30 gives 630.
                    currentMinute = iB1 * 60 + iB2;

                    if (currentMinute <= endMinute && currentMinute >= startMinute)
                    {
                        // A non-negative index means the row is in the requested list.
                        int rowIndex = Arrays.binarySearch(rowIds,currentRowNumber);

                        if (rowIndex >= 0)
                        {
                            vectorMin.add(new int[]
                            {currentMinute});
                            vectorRow.add(new int[]
                            {currentRowNumber});
                            vectorVal.add(logArray);
                        }
                    }
                }
            }
        }
        catch (FileNotFoundException fe)
        {
            logCat.error("Cannot read file",fe);
        }
        catch (IOException ioe)
        {
            logCat.error("IOException ",ioe);
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            logCat.error("Error reading file.  Possible file corruption",ae);
        }
        finally
        {
            // Each close is tried on its own with any exception ignored, so one failing close does
            // not stop the other.
            try
            {
              inStream.close();
            }
            catch (Exception e){}

            try
            {
              in.close();
            }
            catch (Exception e){}
        }

        // Copies the collected records out of the Vectors in file order, so the three arrays stay
        // aligned.
        numMin = new int[vectorMin.size()];
        for (int i = 0; i < vectorMin.size(); i++)
        {
            numMin[i] = ((int[])vectorMin.elementAt(i))[0];
        }
        rowNum = new int[vectorRow.size()];
        for (int i = 0; i < vectorRow.size(); i++)
        {
            rowNum[i] = ((int[])vectorRow.elementAt(i))[0];
        }
        value = new byte[vectorVal.size()][];
        for (int i = 0; i < vectorVal.size(); i++)
        {
            value[i] = (byte[])vectorVal.elementAt(i);
        }
    } // end of the getLog method



    /**
     * Does what getLog does, but reads the file record by record through
     * a buffered java.io.DataInputStream.
     */
    public void getLocalLog(int startMin, int endMin, int[] rowIdList, String filePath)
    {
        Vector vectorMin = new Vector();
        Vector vectorRow = new Vector();
        Vector vectorVal = new Vector();
        StringBuffer pathSB = new StringBuffer ();

        int[] rowIds = new int[rowIdList.length];
        System.arraycopy (rowIdList,0,rowIds,0,rowIdList.length);
        Arrays.sort(rowIds);

        pathSB.append(filePath);
        pathSB.append(File.separatorChar);
        pathSB.append(cardNumber);
        pathSB.append(File.separatorChar);
        pathSB.append(LogDateFormatter.getInstance().format(getDate().getTime()));

        File sourceFile = new File(pathSB.toString());

        if (rowIds == null || !sourceFile.exists() || !sourceFile.isFile() || !sourceFile.canRead())
        {
            rowNum = new int[0];
            value = new byte[0][];
            numMin = new int[0];
            return;
        }

        int startMinute = 0;
        int endMinute = 0;

        if (startMin > endMin)
        {
            startMinute = endMin;
            endMinute = startMin;
        }
        else
        {
            startMinute = startMin;
            endMinute = endMin;
        }

        DataInputStream inStream = null;
        try
        {
            inStream = new DataInputStream(new BufferedInputStream(new FileInputStream(sourceFile)));

            int ctr = 0;

            // Loops while the stream reports bytes left to read without blocking.
            while (inStream.available() != 0)
            {
		// Every 100 records the thread yields, so other threads get to run while long files are
		// read.
		if(ctr >= 100)
		{
			ctr = 0;
        		Thread.yield();
		}

                // A failure inside one record is logged, and the loop carries on from wherever the
                // stream now stands.
                try
                {

                    int b1 = inStream.readByte();
                    int hour = b1;
                    int b2 = inStream.readByte();
                    int minute = b2;

                    // readShort takes the two row bytes big-endian as a signed short, so 0x01 0x2C
                    // gives 300.
                    short rowNumberTmp = inStream.readShort();
                    int currentRowNumber = (int)rowNumberTmp;

                    b1 = inStream.readByte();

                    int numberOfDataBytes = b1 & 0xFF;

                    byte[] logArray = new byte[numberOfDataBytes];
                    inStream.read(logArray);

                    int currentMinute = hour * 60 + minute;

                    if (currentMinute <= endMinute && currentMinute >= startMinute)
                    {
                        int rowIndex = Arrays.binarySearch(rowIds,currentRowNumber);

                        if (rowIndex >= 0)
                        {
                            vectorMin.add(new int[]
                            {currentMinute});
                            vectorRow.add(new int[]
                            {currentRowNumber});
                            vectorVal.add(logArray);
                        }
                    }
                }
                catch (Exception e)
                {
                  logCat.warn("While reading local log in getLog and exception was caught",e);
                }
		ctr++;
            }
            inStream.close();
        }
        catch (FileNotFoundException fe)
        {
            logCat.error("Cannot read file",fe);
        }
        catch (IOException ioe)
        {
            logCat.error("IOException ",ioe);
        }

        numMin = new int[vectorMin.size()];
        for (int i = 0; i < vectorMin.size(); i++)
        {
            numMin[i] = ((int[])vectorMin.elementAt(i))[0];
        }
        rowNum = new int[vectorRow.size()];
        for (int i = 0; i < vectorRow.size(); i++)
        {
            rowNum[i] = ((int[])vectorRow.elementAt(i))[0];
        }
        value = new byte[vectorVal.size()][];
        for (int i = 0; i < vectorVal.size(); i++)
        {
            value[i] = (byte[])vectorVal.elementAt(i);
        }
    } // end of method getLocalLog


    public void setGraphTranslatorMode(int newMode)
    {
        graphTranslatorMode = newMode;
    }

    public int getGraphTranslatorMode()
    {
        return this.graphTranslatorMode;
    }

    public void setOffset(int newOffset)
    {
        offset = newOffset;
    }

    public int getOffset()
    {
        return offset;
    }

    public int getSampleFrequency()
    {
        return sampleFreqSeconds;
    }

    /* 
     * Keeps every fifth data point, puts the last data point into the final
     * slot if it is still empty, and sets the sample frequency to five minutes.
     */

    public void condenseLogs()
    {
        // Each new array holds length/5 slots, rounded down. With 12 records the loop takes
        // indexes 0 and 5 and stops at 10, because 10+5 is not below 12. With 10 records it takes
        // only index 0, leaves slot 1 empty, and the check below puts record 9 there.
        int[] tmpMin = new int[numMin.length / 5];
        byte[][] tmpValue = new byte[value.length / 5][];
        int[] tmpRow = new int[rowNum.length / 5];
        int minCount = 0;
        int valCount = 0;
        int rowCount = 0;

        // The i + 5 test stops before the last block of five, which is why the final slot may
        // still be empty.
        for (int i = 0; i < numMin.length && i + 5 < numMin.length; i = i + 5)
        {
            tmpMin[minCount] = numMin[i];
            minCount++;
        }
        // A slot left unfilled still holds 0, which is what marks it as empty here; the value and
        // row passes below use null and 0 in the same way.
        if (tmpMin.length > 0 && tmpMin[tmpMin.length - 1] == 0)
        {
            tmpMin[tmpMin.length - 1] = numMin[numMin.length - 1];
        }

        for (int i = 0; i < value.length && i + 5 < value.length; i = i + 5)
        {
            tmpValue[valCount] = value[i];
            valCount++;
        }
        if (tmpValue.length > 0 && tmpValue[tmpValue.length - 1] == null)
        {
            tmpValue[tmpValue.length - 1] = value[value.length - 1];
        }

        for (int i = 0; i < rowNum.length && i + 5 < rowNum.length; i = i + 5)
        {
            tmpRow[rowCount] = rowNum[i];
            rowCount++;
        }
        if (tmpRow.length > 0 && tmpRow[tmpRow.length-1] == 0)
        {
            tmpRow[tmpRow.length - 1] = rowNum[rowNum.length - 1];
        }

        // All three arrays are replaced together, so index i still refers to one record in each.
        value = tmpValue;
        numMin = tmpMin;
        rowNum = tmpRow;
        sampleFreqSeconds = 300;
    }

} // end of LogFile Class
