package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

/**
 * TranslatedLogFile - Table of translated log readings, a time row followed by one row per channel.
 */
public class TranslatedLogFile
{
    private static final int MINS_IN_DAY     = 1440;
    private static final int SECONDS_IN_MINUTE = 60;
    private static final int MINUTES_IN_HOUR   = 60;
    private static final int HOURS_IN_DAY      = 24;
    private static final String DASH = "-";
    private static final String SPACE = " ";
    private static final String COLON = ":";
    private static final int TIME_ROW = 0;
    /**
     * Row 0 holds each column's time in seconds from the start of the first day, and row k+1 holds
     * channel rowList[k]. There is one column per minute, 1440 per day, so column 1500 is 01:00 on
     * the second day and its time cell is 90000.
     */
    public Double[][] table = null;
    int[] rowList = null; // order of the rows inside the table
    public Calendar startDate = null;
    public Calendar endDate = null;
    private int numColumn = 0;
    private int maxPointPos = 0;
    private boolean setMinMax = false;
    private double minValue = Double.NaN;
    private double maxValue = Double.NaN;
    private int cardNumber = -1;
    private String cardType = null;
    private int channelNumber = -1;
    private String sensorName = null;

    /**
     * Translate from a log file to data set.
     * @param logList LogFile list to translate to a data set.
     * @param orderRowNum An array of int that specifies the order of row
     */
    public TranslatedLogFile(Vector logList, int[] orderRowNum)
    {
        // rowList must contain every row number found in the log files. getPositionFromRowList has
        // no bound check and throws ArrayIndexOutOfBoundsException for an unknown one.
        rowList = orderRowNum;
        for (int i = 0; i < logList.size(); i++)
        {            
            Calendar date = ((LogFile)logList.elementAt(i)).getDate();
            if (startDate == null || startDate.after(date))
                startDate = date;
            if (endDate == null || endDate.before(date))
                endDate = date;
        }
        // set start date to 0:00 and the end day to 23:59
        if (startDate != null && endDate != null)
        {
            // Counts whole days from start midnight to end 23:59:59.999. Logs all from one day
            // give 1 day and 1440 columns, and logs on the 1st and 3rd give 3 days.
            int numOfDays = 0;
            startDate.set(Calendar.HOUR_OF_DAY, 0);
            startDate.set(Calendar.MINUTE, 0);
            startDate.set(Calendar.SECOND, 0);
            startDate.set(Calendar.MILLISECOND, 0);
            Calendar tmpDate = (Calendar)startDate.clone();
            endDate.set(Calendar.HOUR_OF_DAY, 23);
            endDate.set(Calendar.MINUTE, 59);
            endDate.set(Calendar.SECOND, 59);
            endDate.set(Calendar.MILLISECOND, 999);
            while (tmpDate.before(endDate))
            {
                numOfDays++;
                tmpDate.add(Calendar.DAY_OF_MONTH, 1);
            }
            table = new Double[rowList.length + 1][numOfDays * MINS_IN_DAY]; 
            for (int i = 0; i < table.length; i++)
                Arrays.fill(table[i], new Double(Double.NaN));
            for (int i = 0; i < table[0].length; i++)
                table[TIME_ROW][i] = new Double(i * 60);
            for (int i = 0; i < logList.size(); i++)
            {
                LogFile tmp = (LogFile)logList.elementAt(i);
                // The day index is relative to startDate, and numMin[j] is added as the minute
                // within that day. A later reading for the same row and minute overwrites an
                // earlier one.
                int day = numberOfDayDifferent(startDate, tmp.getDate());
                for (int j = 0; j < tmp.rowNum.length; j++)
                {
                    int tmpNumRow = getPositionFromRowList(tmp.rowNum[j]) + 1;
                    double yvalue = ReadingsTranslator.graphTranslator(tmp.value[j], tmp.getGraphTranslatorMode(), tmp.getOffset());
                    table[tmpNumRow][day * MINS_IN_DAY + tmp.numMin[j]] = new Double(yvalue);
                }
            }
            // This is 0 when no channel has any data.
            maxPointPos = findMaxPointPosition();
            numColumn = maxPointPos; 
        }
        else
        {
            // With no log files the table keeps its rows but has zero columns, and numColumn and
            // maxPointPos stay 0.
            table = new Double[rowList.length + 1][0]; 
        }
    }

    private int getPositionFromRowList(int rowNum)
    {
        int index = 0;
        while (this.rowList[index] != rowNum)
            index++;
        return index;
    }

    /**
     * Return the data value in the specified position
     * @param row
     * @param col
     * @return the value, or null if it is NaN or beyond the available data
     */
    public Object getDataItem(int row, int col)
    {
        Object tmpObj = null;
        // The time row ignores numColumn, while data rows return null past it. Cells must be
        // non-null or the cast to Double throws.
        if (!((Double)table[row][col]).isNaN() && (row == 0 || col <= numColumn))
            tmpObj = table[row][col]; 
        return tmpObj;
    }

    /**
     * Whole calendar days between the two dates in either order, never negative. Times of day are
     * ignored, so 23:59 and 00:01 the next day give 1.
     */
    private int numberOfDayDifferent(Calendar start, Calendar orig)
    {
        int numOfDays = 0;
        Calendar tmpStartDay;
        Calendar tmpEndDay;
        if (start.after(orig))
        {
            tmpStartDay = (Calendar)orig.clone();
            tmpEndDay = (Calendar)start.clone();
        }
        else
        {
            tmpStartDay = (Calendar)start.clone();
            tmpEndDay = (Calendar)orig.clone();
        }
        tmpStartDay.set(Calendar.HOUR_OF_DAY, 0);
        tmpStartDay.set(Calendar.MINUTE, 0);
        tmpStartDay.set(Calendar.SECOND, 0);
        tmpStartDay.set(Calendar.MILLISECOND, 0);
        tmpEndDay.set(Calendar.HOUR_OF_DAY, 0);
        tmpEndDay.set(Calendar.MINUTE, 0);
        tmpEndDay.set(Calendar.SECOND, 0);
        tmpEndDay.set(Calendar.MILLISECOND, 0);
        while (tmpStartDay.before(tmpEndDay))
        {
            numOfDays++;
            tmpStartDay.add(Calendar.DAY_OF_MONTH, 1);    
        }
        return numOfDays;
    }
    
    /**
     * Return the number of rows in the graph.
     * @return
     */
    public int getNumRows()
    {
        return table.length;
    }

    /**
     * Covers columns 0 to maxPointPos, as values or null.
     */
    public Vector getRow(int row)
    {
        Vector tmpRow = new Vector();
        for (int i = 0; i <= maxPointPos && i < table[row].length; i++)
            tmpRow.add(getDataItem(row, i));
        return tmpRow;
    }

    public int[] getRowList()
    {
        return rowList;
    }

    /**
     * Set the order of the rows.
     * @param rowNum int array defines the order of the rows.
     */
    public void setRowList(int[] rowNum)
    {
        this.rowList = rowNum;
    }

    /**
     * Set the number of column that have data available
     * @param column int value for setting the number of data available.
     */
    public void setAvailableData(int column)
    {
        // Clamps to 0..table[0].length; this is the limit getDataItem checks for data rows.
        if (column < 0)
            numColumn = 0;
        else if (column > table[0].length)
            numColumn = table[0].length;
        else
            numColumn = column;
    }

    /**
     * Return the position of the last column holding data.
     * @return
     */
    public int getNumColumn()
    {
        return maxPointPos;
    }

    /**
     * Scans back from the last column for the first column with any non-NaN value in a data row,
     * and returns 0 when there is none.
     */
    private int findMaxPointPosition()
    {
        int maxPointPos = 0;
        for (int i = table[TIME_ROW].length - 1; i >= 0; i--)
        {
            maxPointPos = i;
            boolean gotData = false;
            for (int r = 1; r < table.length; r++)
            {
                if (table[r][i] != null)
                    if (!((Double)table[r][i]).isNaN()) {
                        gotData = true;
                    break;
                    }
            }
            if (gotData)
                break;
        }
        return maxPointPos;
    }
    
    /**
     * Converts data rows only and leaves the time row alone. Each call converts again, so calling
     * it twice converts twice. A cell that fails is left as it was.
     */
    public void celsiusToFahrenheit ()
    {
    	for (int r = 1; r < table.length; r++)
        {
        	for (int c = 0; c < table[r].length; c++)
        	{
        		 try
                 {
        			if (table[r][c] != null)
        			{
	     				table[r][c] = new Double(Utility.celsiusToFahrenheit(((Double)table[r][c]).doubleValue()));
        			}
                 }
                 catch (Exception ex)
                 {
    	
                 }
        	}
    	}
    }

    public void joinLines()
    {
        // Where the first row with data changes between two columns, copy the
        // previous column's value into the new row so the lines connect.
        Double[] tmpArr = new Double[table.length]; 
        // For example, if row 2 holds data up to column 99 and row 3 starts at 100, table[3][99]
        // gets row 2's value at 99. Only the lowest data row per column counts, and a column
        // without data resets oldR1 to -1, so lines are not joined across a gap.
        int oldR1 = -1;
        if (table.length > 0 && table[0].length > 0)
        {
            for (int r = 0; r < table.length; r++)
                tmpArr[r] = table[r][0];
            oldR1 = findFirstNonNaN(tmpArr, 1);        
            for (int c = 1; c < table[0].length; c++)
            {
                for (int r = 0; r < table.length; r++)
                    tmpArr[r] = table[r][c];
                int R1 = findFirstNonNaN(tmpArr, 1);
                if (R1 != -1 && oldR1 != -1)
                    if (R1 != oldR1)
                        table[R1][c - 1] = table[oldR1][c - 1];
                oldR1 = R1; 
            }
        }
    }

    /**
     * Index of the first non-null, non-NaN entry at or after from, or -1.
     */
    private int findFirstNonNaN(Double[] data, int from)
    {
        if (data == null)
            return -1;
        int index = -1;
        for (int i = from; i < data.length; i++)
        {
            if (data[i] != null)
            {
                if (!data[i].isNaN())
                {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    
    /**
     * Set the minimum max value to fixed.
     * @param setMinMax
     */
    public void setSetMinMax(boolean setMinMax)
    {
        this.setMinMax = setMinMax;
    }
    
    public boolean getSetMinMax()
    {
        return setMinMax;
    }
    
    /**
     * Set the fixed min of Y axis.
     * @param value
     */
    public void setMinValue(double value)
    {
        minValue = value;
    }

    /**
     * Set the fixed max of Y axis.
     * @param value
     */
    public void setMaxValue(double value)
    {
        maxValue = value;
    }
    
    public double getMinValue()
    {
        return minValue;
    }
    
    public double getMaxValue()
    {
        return maxValue;
    }
    
    public double findMaxYValue()
    {
        Double[] tmpArr1;
        Double[] tmpArr = null;
        Double[] tmpArr2 = null;
        int tmpLength = 0;
        int tmpPointer = 0;
        for (int i = 1; i < table.length; i++)
            tmpLength += table[i].length;
        tmpArr = new Double[tmpLength];
        for (int i = 1; i < table.length; i++)
        {
            System.arraycopy(table[i], 0, tmpArr, tmpPointer, table[i].length);
            tmpPointer += table[i].length; 
        }
        // Double's compareTo orders NaN above every other value, so all NaN cells end up at the
        // end of the sorted array.
        Arrays.sort(tmpArr);
        // NaN values sort to the end; find the first of them
        int index1 = tmpArr.length;
        while (index1 > 0 && tmpArr[index1 - 1].isNaN())
            index1--;
        if (index1 - 1 >= 0)
            if (!tmpArr[index1 - 1].isNaN())
                return tmpArr[index1 - 1].doubleValue();
        // Reached when the table has no data or no columns.
        return 0;
    }
    
    public double findMinYValue()
    {
        Double[] tmpArr1;
        Double[] tmpArr = null;
        Double[] tmpArr2 = null;
        int tmpLength = 0;
        int tmpPointer = 0;
        for (int i = 1; i < table.length; i++)
            tmpLength += table[i].length;
        tmpArr = new Double[tmpLength];
        for (int i = 1; i < table.length; i++)
        {
            System.arraycopy(table[i], 0, tmpArr, tmpPointer, table[i].length);
            tmpPointer += table[i].length; 
        }
        Arrays.sort(tmpArr);
        // After sorting, a NaN in first place means every cell is NaN.
        if (tmpArr.length == 0 || tmpArr[0].isNaN())
            return 0;
        else
        	return tmpArr[0];
    }
}
