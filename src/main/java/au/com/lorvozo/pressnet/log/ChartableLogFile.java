package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.Chartable;

import org.log4j.Category;

/**
 *  A concrete implementation of the Chartable interface for use with the JClassChart class.
 */

public class ChartableLogFile extends Observable implements Runnable, Chartable {

  private static final Category logCat = Category.getInstance("ChartableLogFile");

  public static final int MINS_IN_DAY = 24 * 60;  // 1440
  public static final int SECONDS_IN_MINUTE = 60;
  public static final int MINUTES_IN_HOUR = 60;
  public static final int HOURS_IN_DAY = 24;

  public static final Color[] DEFAULT_COLOR_STYLES = {Color.blue,Color.red,Color.green,
                                                      Color.magenta.darker(),Color.orange,
                                                      Color.black };
  /**
   * Symbolic constant for "-".
   */
  
  private static final String DASH = "-";

  /**
   * Symbolic constant for " ".
   */

  private static final String SPACE = " ";

  /**
   * Symbolic constant for ":".
   */

  private static final String COLON = ":";

  /**
   * Index of the row in the table which is associated with the time.
   */
  
  private static final int TIME_ROW = 0;

  /**
   * A two dimensional array (table) of data values.  Row 0 represents the time associated with the
   * readings.
   */
  
  protected Double[][] table = null; 
  
  /**
   * Starts empty rather than null so the row arithmetic in getDataItem and getNumRows works before
   * any trace is added.
   */
  protected Double[][] settingsTable = new Double[0][0];

  protected Double[][] prodProbeTable = new Double[0][0];

  /**
   * The list of channels represented by subscript in <code>table</code>.
   */

  int[] rowList = null;

  /**
   * The date/time stamp associated with the first point, moved to the very beginning of its day.
   */
  
  public Calendar startDate = null;
  
  /**
   * The date/time stamp associated with the last point, moved to the very end of its day.
   */

  public Calendar endDate = null;

  /**
   * An index (subscript) for the rightmost point to display.
   */

  private int availableData = 0;

  /**
   * The highest subscript for any non-NaN value.
   */

  private int maxPointPosition = 0;

  /**
   * Flag to indicate if true minimum and maximum values are to be set and to use the following values.
   */

  private boolean setMinMax = false;

  /**
   * The minimum Y value to use if <code>setMinMax</code> is true.
   */

  private double minValue = Double.NaN;

  /**
   * The maximum Y value to use if <code>setMinMax</code> is true.
   */

  private double maxValue = Double.NaN;
  
  /**
   * The label to use to describe the Y axis.
   */
  
  private String yLabel = "";

  /**
   * The colors to use for the traces.
   */
  
  private Color[] colorStyles = null;
  
  /**
   * Labels to use to represent each series.
   */
  
  private String[] seriesLabel;
  
  /**
   * Stays -1 until setCardNumber is called; channelNumber likewise until setChannelNumber.
   */
  private int cardNumber = -1;
  
  private String cardType = null;
  
  private int channelNumber = -1;

  private String sensorDescription = null;
  
  /**
   * The sample frequency in minutes.
   */
  
  private int sampleFreqMinutes;

  /**
   * The constructor to take a list of files and the list of probes to extract from them.
   * 
   * <p>NB: No filtering at all is performed, but any required may be performed on this object.
   * 
   * @param files - An unsorted list of log files, they don't need to be sequential.
   * @param rowList - A list of probes.
   */
  
  public ChartableLogFile(Vector files, int[] rowList ) {

    this.rowList = rowList;

    int numDays = 0;

    for( int i = 0; i < files.size(); i++ ) {

      Calendar cal = ((LogFile)files.elementAt(i)).getDate();

      if (startDate == null || startDate.after(cal)) {
        // Cloned so the set calls below move this object's bounds without changing the LogFile's
        // own Calendar.
        startDate = (Calendar)cal.clone();
      }

      if (endDate == null || endDate.before(cal)) {
        endDate = (Calendar)cal.clone();
      }

    }

    // With no files both bounds stay null. The table then gets its rows but no columns, and
    // startDate, endDate and the sample interval stay unset.
    if (startDate == null || endDate == null) {
      table = new Double[rowList.length + 1][0];
      return;
    }

		// put the startDate at the very beginning of the day

		startDate.set(Calendar.HOUR_OF_DAY, 00);
    startDate.set(Calendar.MINUTE, 00);
    startDate.set(Calendar.SECOND, 00);
    startDate.set(Calendar.MILLISECOND, 00);

    Calendar tmpStart = (Calendar)startDate.clone();
    
    // put the endDate at the end of the day

    endDate.set(Calendar.HOUR_OF_DAY, 23);
    endDate.set(Calendar.MINUTE, 59);
    endDate.set(Calendar.SECOND, 59);
    endDate.set(Calendar.MILLISECOND, 999);

    // Counts calendar days from the start of the first day to the end of the last. Files all from
    // one day give 1, and files spanning 3 Apr to 5 Apr give 3.
    while (tmpStart.before(endDate)) {
      numDays++;
      tmpStart.add(Calendar.DAY_OF_MONTH,1);
    }
    
    // getSampleFrequency is treated as seconds. Integer division by 60 drops any part of a minute,
    // and every file's readings are placed using this one interval.
    sampleFreqMinutes = ((LogFile)files.elementAt(0)).getSampleFrequency()/60;

    // One time row plus one row per probe in rowList, and one column per sample interval across
    // every whole day. Two days at 300-second sampling give 2 * 1440 / 5 = 576 columns. The
    // interval comes from the first file only.
    table = new Double[rowList.length + 1][numDays * MINS_IN_DAY / sampleFreqMinutes];
      // fill every cell with NaN
    for( int x = 0; x < table.length; x++ ) {
      Arrays.fill(table[x],new Double(Double.NaN));
    }

		// Populate the time row.

    double time = 0;
    // Row 0 holds seconds since midnight of startDate: 0, 300, 600 ... at 5-minute sampling.
    double increment = 60 * sampleFreqMinutes;

    for( int itr = 0; itr < table[TIME_ROW].length; itr++ ) {
      table[TIME_ROW][itr] = new Double(time);
      time += increment;
    }
    
    // scan through and set traces
    
    double value = 0.0;
    
    for( int reading = 0; reading < files.size(); reading++ ) {
      
      LogFile readings = (LogFile)files.elementAt(reading);
      
      int offsetDays = numberOfDayDifferent(startDate, readings.getDate());

      for( int i = 0; i < readings.rowNum.length; i++ ) {
       
        // Every probe number in the file must appear in rowList; the +1 skips the time row.
        int y = getPositionFromRowList(readings.rowNum[i]) + 1;
        value = ReadingsTranslator.graphTranslator(readings.value[i],readings.getGraphTranslatorMode(),readings.getOffset());
        // The column is the reading's minute counted from midnight of startDate, divided by the
        // sample interval. With offsetDays 1, numMin 125 and 5-minute sampling this is (1440 +
        // 125) / 5 = 313. Integer division puts readings inside one interval in the same cell, and
        // the last one written wins.
        table[y][(offsetDays * MINS_IN_DAY + readings.numMin[i])/sampleFreqMinutes] = new Double(value);
      }
    }
    
    // try and find the maximun position with a not NaN value

    maxPointPosition = findMaxPointPosition();
    availableData = maxPointPosition;
    
    seriesLabel = new String[table.length - 1 < 0 ? 0:table.length - 1];

  }

  /**
   * Builds the table like the two argument constructor.  With <code>whatToGraph</code> 1 every
   * translated reading is stored as <code>5 * value - 10</code>, with 2 it is stored as it is;
   * any other value leaves the object empty.
   */

  public ChartableLogFile(Vector files, int[] rowList, int whatToGraph) {

    // Each branch repeats the two-argument constructor; only the stored value differs.
    if (whatToGraph == 1) {

			this.rowList = rowList;

			for( int i = 0; i < files.size(); i++ ) {

				Calendar cal = ((LogFile)files.elementAt(i)).getDate();

				if (startDate == null || startDate.after(cal)) {
					startDate = (Calendar)cal.clone();
				}

				if (endDate == null || endDate.before(cal)) {
					endDate = (Calendar)cal.clone();
				}

			}

			if (startDate == null || endDate == null) {
				table = new Double[rowList.length + 1][0];
				return;
			}

			// put the startDate at the very beginning of the day

			startDate.set(Calendar.HOUR_OF_DAY, 00);
			startDate.set(Calendar.MINUTE, 00);
			startDate.set(Calendar.SECOND, 00);
			startDate.set(Calendar.MILLISECOND, 00);

			Calendar tmpStart = (Calendar)startDate.clone();

			// put the endDate at the end of the day

			endDate.set(Calendar.HOUR_OF_DAY, 23);
			endDate.set(Calendar.MINUTE, 59);
			endDate.set(Calendar.SECOND, 59);
			endDate.set(Calendar.MILLISECOND, 999);

			int numDays = 0;

			while (tmpStart.before(endDate)) {
				numDays++;
				tmpStart.add(Calendar.DAY_OF_MONTH,1);
			}

			sampleFreqMinutes = ((LogFile)files.elementAt(0)).getSampleFrequency()/60;

			table = new Double[rowList.length + 1][numDays * MINS_IN_DAY / sampleFreqMinutes];

			// fill every cell with NaN
			for( int x = 0; x < table.length; x++ ) {
				Arrays.fill(table[x],new Double(Double.NaN));
			}

			// Populate the time row.

			double time = 0;
			double increment = 60 * sampleFreqMinutes;

			for( int itr = 0; itr < table[TIME_ROW].length; itr++ ) {
				table[TIME_ROW][itr] = new Double(time);
				time += increment;
			}

			// scan through and set traces

			double value = 0.0;

			for( int reading = 0; reading < files.size(); reading++ ) {

				LogFile readings = (LogFile)files.elementAt(reading);

				int offsetDays = numberOfDayDifferent(startDate, readings.getDate());

				int y = 0;

				for( int i = 0; i < readings.rowNum.length; i++ ) {

					y = getPositionFromRowList(readings.rowNum[i]) + 1;
					value = ReadingsTranslator.graphTranslator(readings.value[i],readings.getGraphTranslatorMode(),readings.getOffset());
					// Stored as 5 * value - 10, so a translated reading of 3 is charted as 5.
					table[y][(offsetDays * MINS_IN_DAY + readings.numMin[i])/sampleFreqMinutes] = new Double(5 * value - 10);
				}
			}

			// try and find the maximun position with a not NaN value

			maxPointPosition = findMaxPointPosition();
			availableData = maxPointPosition;

			seriesLabel = new String[table.length - 1 < 0 ? 0:table.length - 1];
		} else if (whatToGraph == 2) {

			this.rowList = rowList;

			for( int i = 0; i < files.size(); i++ ) {

				Calendar cal = ((LogFile)files.elementAt(i)).getDate();

				if (startDate == null || startDate.after(cal)) {
					startDate = (Calendar)cal.clone();
				}

				if (endDate == null || endDate.before(cal)) {
					endDate = (Calendar)cal.clone();
				}

			}

			if (startDate == null || endDate == null) {
				table = new Double[rowList.length + 1][0];
				return;
			}

			// put the startDate at the very beginning of the day

			startDate.set(Calendar.HOUR_OF_DAY, 00);
			startDate.set(Calendar.MINUTE, 00);
			startDate.set(Calendar.SECOND, 00);
			startDate.set(Calendar.MILLISECOND, 00);

			Calendar tmpStart = (Calendar)startDate.clone();

			// put the endDate at the end of the day

			endDate.set(Calendar.HOUR_OF_DAY, 23);
			endDate.set(Calendar.MINUTE, 59);
			endDate.set(Calendar.SECOND, 59);
			endDate.set(Calendar.MILLISECOND, 999);

			int numDays = 0;

			while (tmpStart.before(endDate)) {
				numDays++;
				tmpStart.add(Calendar.DAY_OF_MONTH,1);
			}

			sampleFreqMinutes = ((LogFile)files.elementAt(0)).getSampleFrequency()/60;

			table = new Double[rowList.length + 1][numDays * MINS_IN_DAY / sampleFreqMinutes];

			// fill every cell with NaN
			for( int x = 0; x < table.length; x++ ) {
				Arrays.fill(table[x],new Double(Double.NaN));
			}

			// Populate the time row.

			double time = 0;
			double increment = 60 * sampleFreqMinutes;

			for( int itr = 0; itr < table[TIME_ROW].length; itr++ ) {
				table[TIME_ROW][itr] = new Double(time);
				time += increment;
			}

			// scan through and set traces

			double value = 0.0;

			for( int reading = 0; reading < files.size(); reading++ ) {

				LogFile readings = (LogFile)files.elementAt(reading);

				int offsetDays = numberOfDayDifferent(startDate, readings.getDate());

				int y = 0;

				for( int i = 0; i < readings.rowNum.length; i++ ) {

					y = getPositionFromRowList(readings.rowNum[i]) + 1;
					value = ReadingsTranslator.graphTranslator(readings.value[i],readings.getGraphTranslatorMode(),readings.getOffset());
					table[y][(offsetDays * MINS_IN_DAY + readings.numMin[i])/sampleFreqMinutes] = new Double(value);
				}
			}

			// try and find the maximun position with a not NaN value

			maxPointPosition = findMaxPointPosition();
			availableData = maxPointPosition;

			seriesLabel = new String[table.length - 1 < 0 ? 0:table.length - 1];
		}
  }

  public void setTable(Double[][] m) {
     // Labels are reset to one null entry per non-time row. maxPointPosition and availableData
     // keep their previous values.
     table = m;
     seriesLabel = new String[table.length - 1 < 0 ? 0:table.length - 1];
  }
  /**
   * Convert the table to keep only every 15th column.
   * @return A new table with every 15th column from <code>table</code>.
   */

   private Double[][] constructFifteenTable() {
    Double[][] tmp = new Double[table.length][table[0].length/15];
    int x = 0;
    for (int i = 0; i < table[0].length; i += 15) {
      tmp[0][x] = table[0][i];
      for (int y = 1; y < table.length; y++) {
        tmp[y][x] = table[y][i];
      }
      x++;
    }
    return tmp;
  }

  /**
   * Linear search returning the first matching index. There is no not-found result, so a value
   * absent from rowList runs past the end of the array.
   */
  private int getPositionFromRowList(int val) {
    int x = 0;
    while (rowList[x] != val) {
      x++;
    }
    return x;
  }

  /**
   * Returns the kind of data interpretation this object produces.
   */
  
  public int getDataInterpretation() {
    return 0;
  }

  /**
   * Returns the element in the data array at the specified row and column.

   * @param row Index of row to return element from.
   * @param col Index of column to return element from.
   * @return Unless <code>row</code> is greater than the number of rows, the value is NaN or <code>col</code> is
   *         beyond the available data, the requested object is returned, otherwise <code>null</code> is returned.
   */

  public Object getDataItem(int row, int col) {

    // Rows are numbered across three tables in turn: table, then settingsTable, then
    // prodProbeTable. With 3 rows in table and 2 in settingsTable, row 4 is settingsTable[1] and
    // row 5 is prodProbeTable[0]. NaN cells come back as null. Cells with col above availableData
    // are hidden, except on the time row.
    Object tmp = null;
    if (row < table.length) { 
    	if (!table[row][col].isNaN() && (row == TIME_ROW || col <= availableData)) {
        tmp = table[row][col];
      }
    } else {
      if (row - table.length < settingsTable.length) {
      	if (!settingsTable[row - table.length][col].isNaN() && (row - table.length == TIME_ROW || col <= availableData)) {
          tmp = settingsTable[row - table.length][col];
        }
      } else {
        if (row - table.length - settingsTable.length < prodProbeTable.length) {
          if (!prodProbeTable[row - table.length - settingsTable.length][col].isNaN() &&
             (row - table.length - settingsTable.length == TIME_ROW || col <= availableData)) {
            tmp = prodProbeTable[row - table.length - settingsTable.length][col];
          }
        }
      }
    }
    return tmp;
  }

  /**
   * Calculates the number of days different between the two dates.
   *
   * @param startDate The first date.
   * @param otherDate The second date.
   * @return Number of days different.
   */

  private int numberOfDayDifferent(Calendar startDate, Calendar otherDate) {
    // Ordered so the loop below counts forward; the result is never negative.
    Calendar tmpStart = null;
    Calendar tmpEnd = null;
    
    if (startDate.after(otherDate)) {
      tmpStart = (Calendar)otherDate.clone();
      tmpEnd = (Calendar)startDate.clone();
    } else {
      tmpStart = (Calendar)startDate.clone();
      tmpEnd = (Calendar)otherDate.clone();
    }

		// put the start date at the very beginning of the day

		tmpStart.set(Calendar.HOUR_OF_DAY, 00);
    tmpStart.set(Calendar.MINUTE, 00);
    tmpStart.set(Calendar.SECOND, 00);
    tmpStart.set(Calendar.MILLISECOND, 00);

    // put the end date at the beginning of the day also.

    tmpEnd.set(Calendar.HOUR_OF_DAY, 00);
    tmpEnd.set(Calendar.MINUTE, 00);
    tmpEnd.set(Calendar.SECOND, 00);
    tmpEnd.set(Calendar.MILLISECOND, 00);

    int ret = 0;

    while (tmpStart.before(tmpEnd)) {
      ret++;
      tmpStart.add(Calendar.DAY_OF_MONTH,1);
    }

    return ret;

  }

  /**
   * Returns the sampling frequency in minutes.
   */
  
  public int getSampleFrequencyInMinutes() {
    return sampleFreqMinutes;
  }
  
  /**
   * Returns the name of this object.
   *
   * @return a blank string.
   */

  public String getName() {

    return "";

  }

  /**
   * Returns the number of rows in this object.
   *
   * @return Number of rows.
   */

  public int getNumRows() {

    // Must match the row numbering used by getDataItem and getRowAsDoubleArray.
    return table.length + settingsTable.length + prodProbeTable.length;

  }
  
  public int getNumPrimaryDataRows() {
    return table.length;
  }

  public int getNumProductProbeDataRows() {
    return prodProbeTable.length;
  }

  /**
   * Gets an array of labels to use for each point for thius object.
   *
   * @return An array (subscripted by column).  The pattern follows is either "month-date" or
   *         "hr:min" e.g. 4-16 or 22:20.
   */

  public String[] getPointLabels() {
    Calendar cal = null;
    String[] ret = new String[table[0].length];
    int y = 0;
    StringBuffer str = null;
    for (int x = 0; x < table[0].length; x++) {
      str = new StringBuffer();
      // Column x is labelled as minute x * sampleFreqMinutes from midnight of startDate. The first
      // column of each day carries the date as month-day, with +1 because MONTH is zero-based.
      // Every other column gets hour:minute, so minute 1500 gives "1:0", with no zero padding.
      y = (x * sampleFreqMinutes) % MINS_IN_DAY;
      if (y == TIME_ROW) {
        cal = (Calendar)startDate.clone();
        cal.add(Calendar.DATE, (x * sampleFreqMinutes / MINS_IN_DAY));
        str.append(cal.get(Calendar.MONTH) + 1);
        str.append(ChartableLogFile.DASH);
        str.append(cal.get(Calendar.DAY_OF_MONTH));
      } else {
        str.append(y / MINUTES_IN_HOUR % HOURS_IN_DAY);
        str.append(COLON);
        str.append(y % MINUTES_IN_HOUR);
      }
      ret[x] = str.toString();
    }
    return ret;
  }

  /**
   * Returns a row of data associated with this object.
   *
   * @param r 0 based row number
   *
   * @return A vector of <code>Double</code> objects associated with this row.
   */

  public Vector getRow(int r) { 
    Vector ret = new Vector();
    for (int i = 0; i <= maxPointPosition && i < table[0].length; i++) {
      ret.add(getDataItem(r,i));
    }
    return ret;
  }

  /**
   * Returns the row as an array of <code>Double</code> objects.
   *
   * @param r The row.
   *
   * @return An array of <code>Double</code> objects associated with row <code>r</code>.
   */

  public Double[] getRowAsDoubleArray(int r) {
    // Returns the stored array itself, so writes to it change the chart data. Uses the same row
    // numbering as getDataItem; returns null when r is beyond all three tables.
    if (r < table.length) {
      return table[r];
    } else {
      if (r - table.length < settingsTable.length) {
        return settingsTable[r - table.length];
      } else {
        if (r - table.length - settingsTable.length < prodProbeTable.length) {
          return prodProbeTable[r - table.length - settingsTable.length];
        }
      }
    }
    return null;
  }

  /**
    * Sets the name of the series.
    *
    * @param n   The name of the series.
    * @param idx The index of the series.
    */
    
  public void setSeriesName(String n, int idx) {
    // Indexes past the last label are ignored.
    if (idx >= seriesLabel.length) {
      return;
    }
    seriesLabel[idx] = n;
  }
  
  public String getSeriesLabel(int idx) {
    try {
      if (idx >= seriesLabel.length || idx < 0) {
      return null;
    }
  }
  catch( Exception e ) {
    return null;
  }
    return seriesLabel[idx];
  }

  /**
   * Returns the Series name associated with the given <code>idx</code>.
   *
   * @param idx The series idx.
   * @return The name of the series; null if <code>idx</code> is out of range.
   */

  public String getSeriesName(int idx) {
    try {
    if (idx >= seriesLabel.length || idx < 0) {
      return null;
    }
  }
  catch( Exception e ) {
    return null;
  }
    return seriesLabel[idx];
  }

  /**
   * Returns the list of probes represented in this object.
   *
   * @return The array of probes.
   */
  
  public int[] getRowList() {
    return rowList;
  }
  
  /**
   * Sets the name row list for this object to the given array <code>r</code>.
   *
   * @param r The new list.
   */
  
  public void setRowList(int[] r) {
    rowList = r;
  }
  
  /**
   * Set the maximum available data.  The whole basic of this is that data only becomes available
   * to be re-drawn once <code>av</code> reaches the data's subscript.
   *
   * @param av The subscript to become the last valid plotable point; where <code>av</code> is
   *           clipped if it is out of range.
   */
  
  public void setAvailableData(int av) {
    if (av < 0) {
      availableData = 0;
    } else {
      // Clamped to 0..table[0].length; getDataItem shows columns up to and including this value.
      if (av > table[0].length) {
        availableData = table[0].length;
      } else {
        availableData = av;
      }
    }
  }

  /**
   * Returns the number of columns available.
   *
   * @return Number of columns.
   */
  
  public int getNumColumn() {
    return maxPointPosition;
  }
  
  /**
   * Implements the Runnable interface run method.  Will run through the data using 144 points intervals,
   * notifying the observers to redraw every trace at each step.
   */
  
  public void run() {
    
    // Reveals the data in steps of 1440 / 10 = 144 columns, starting with columns 0..143.
    // Observers are told to redraw every trace after each step, and yield lets other threads run
    // between notifications.
    for (int x = 143; x - (MINS_IN_DAY / 10) < getNumColumn(); x+= (MINS_IN_DAY / 10)) {
      setAvailableData(Math.min(x, getNumColumn()));
      for (int i = 1; i < table.length; i++) {
        setChanged();
        notifyObservers(new ChartDataModelUpdate(3,i,0));
        Thread.yield(); // give a little more time to do something
      }
    }
  }

  // find the maximum point which isn't NULL or NaN

  private int findMaxPointPosition() {
    // Scans from the right and returns the first column holding a real value in any trace row; the
    // time row is not checked. Returns 0 when no such column exists.
    int retval = 0;
    for (int i = table[0].length - 1; i >= 0; i--) {
      retval = i;
      for (int y = 1; y < table.length; y++) {
        if (table[y][i] != null && !table[y][i].isNaN()) {
          return retval;
        }
      }
    }
    return retval;
  }
    
  /**
   * Set the label to use to describe the Y axis.
   */
  
  public void setYLabel(String s) {
    yLabel = s;
  }
  
  /**
   * Returns the label to use to describe the Y axis.
   *
   * @return Label describing the Y axis.
   */
  
  public String getYLabel() {
    return yLabel;
  }
  
  /**
   * Find all points in the specified series which are greater than or equal to the value <code>p</code> and set
   * this value to <code>Double.NaN</code> so that this value won't be included when
   * calculating the axis scaling etc.
   *
   * @param idx Index of series to search.
   * @param p Point value which to used to determine if >= to the current point <code>p</code>.
   */
  
  public void removeValuesGreaterOrEqualTo(int idx, double p) {
      // idx is a series index, so +1 skips the time row. NaN cells are kept because any comparison
      // with NaN is false.
      idx++;
      for (int i = 0; i < table[idx].length; i++) {
          if (table[idx][i] != null) {
            if (table[idx][i] >= p) {
                logCat.debug("Removing spike value" + table[idx][i]);
                table[idx][i] = new Double(Double.NaN);
            }
          }
      }
  }
  
  /**
   * Convert one of the trace from Celsius to Fahrenheit.
   *
   * @param idx The index of the trace.
   */
  
  public final void celsiusToFahrenheit(int idx) {
    // The series index is shifted past the time row. A cell whose conversion throws keeps its old
    // value.
    idx++;
  	for (int i = 0; i < table[idx].length; i++) {
      try {
        if (table[idx][i] != null) {
          table[idx][i] = new Double(Utility.celsiusToFahrenheit(table[idx][i].doubleValue()));
        }
      }
      catch (Exception e) {}
    }
  }

  /**
   * Convert one of the trace from kilo-pascals to pounds per square inch.
   *
   * @param idx The index of the trace.
   */
  
  public final void kpaToPsi(int idx) {
    // As in celsiusToFahrenheit, +1 skips the time row and a failing cell is left unchanged.
    idx++;
  	for (int i = 0; i < table[idx].length; i++) {
      try {
        if (table[idx][i] != null) {
          table[idx][i] = new Double(Utility.kpaToPsi(table[idx][i].doubleValue()));
        }
      }
      catch (Exception e) {}
    }
  }

  /**
   * Convert one of the trace from pascals to inches.
   *
   * @param idx The index of the trace.
   */
  
  public final void pascalsToInches(int idx) {
    // As in celsiusToFahrenheit, +1 skips the time row and a failing cell is left unchanged.
    idx++;
  	for (int i = 0; i < table[idx].length; i++) {
      try {
        if (table[idx][i] != null) {
          table[idx][i] = new Double(Utility.pascalsToInches(table[idx][i].doubleValue()));
        }
      }
      catch (Exception e) {}
    }
	}
  
  /**
   * Gets the color styles for the line plots.  If <code>colorStyles</code> is <code>null</code>
   * the <code>colorStyles</code> list is set to <code>ChartableLogFile.DEFAULT_COLOR_STYLES</code>.
   *
   * @return The color styles list defaulted to <code>DEFAULT_COLOR_STYLES</code> if <code>null</code>.
   */
  
  public Color[] getLineColorStyles() {
    if (colorStyles == null) {
      // Hands out the shared DEFAULT_COLOR_STYLES array itself, so changing its entries changes
      // the defaults for every instance.
      colorStyles = DEFAULT_COLOR_STYLES;
    }
    return colorStyles;
  }
  
  /**
   * Sets the colors to use for the line plots.
   *
   * @param c The list of colors.
   */
  
  public void setLineColorStyles(Color[] c) {
    colorStyles = c;
  }

  /**
   * Join lines from one point to another in the dataset.  The idea is to maintain a line across non-NaN
   * values.  Presumably this method should be called before min-max calculations etc are performed.
   */

  public void joinLines() {
    // For each column, finds the first trace row with a value. When that row differs from the
    // previous column's, the previous column's value is copied into the new row at i - 1, so its
    // line starts where the other ended. If column 9 has a value only in row 1 and column 10 only
    // in row 2, table[2][9] becomes table[1][9]. Only table changes; settings and product probe
    // rows are left alone.
    Double[] tmp = new Double[table.length];
    if (table.length > 0 && table[0].length > 0) {
      for (int i = 0; i < table.length; i++) {
        tmp[i] = table[i][0];
      }
      int idx = findFirstNonNaN(tmp,1);
      int last = idx;
      for (int i = 1; i < table[0].length; i++) {
        for (int x = 0; x < table.length; x++) {
          tmp[x] = table[x][i];
        }
        idx = findFirstNonNaN(tmp,1);
        if (idx != -1 && last != -1 && idx != last) {
          table[idx][i - 1] = table[last][i - 1];
        }
        last = idx;
      }
    }
  }

  /**
   * Starting at 1 skips the time row. Returns -1 for a null list or when there is no non-null,
   * non-NaN entry.
   */
  private int findFirstNonNaN(Double[] list, int startPosition) {
    if (list == null) {
      return -1;
    }
    for (int i = startPosition; i < list.length; i++) {
      if (list[i] != null && !list[i].isNaN()) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Set whether true minimum and maximum values are being set.
   *
   * @param b <code>true</code> if true minimum and maximum values are being set; <code>false</code> if true mins and max
   *          values are not being set.
   */

  public void setSetMinMax(boolean b) {
    setMinMax = b;
  }

  /**
   * Return if true minimum and maximum values are being set.
   *
   * @return <code>true</code> if true minimum and maximum values are being set; <code>false</code> if true mins and max
   *          values are not being set.
   */

  public boolean getSetMinMax() {
    return setMinMax;
  }

  /**
   * Sets the minimum value.
   *
   * @param m The minimum value.
   */

  public void setMinValue(double m) {
    minValue = m;
  }

  /**
   * Sets the maximum value.
   *
   * @param m The maximum value.
   */

  public void setMaxValue(double m) {
    maxValue = m;
  }

  /**
   * Returns the minimum value.
   *
   * @return The minimum value.
   */

  public double getMinValue() {
    return minValue;
  }

  /**
   * Returns the maximum value.
   *
   * @return The maximum value.
   */

  public double getMaxValue() {
    return maxValue;
  }

  /**
   * Returns the maximum value along the y axis.
   *
   * @return The maximum value for all traces this object represents or 0 if all the values are NaN.
   */

  public double findMaxYValue() {
    Double[] complete = null;
    Double[] tmp = null;

    int position = 0;
    int max = 0;
    for (int x = 1; x < table.length; x++) {
      max += table[x].length;
    }
    // Every trace row is concatenated, leaving out the time row so seconds never count as a Y
    // value.
    complete = new Double[max];
    tmp = null;

    for (int x = 1; x < table.length; x++) {
      tmp = new Double[table[x].length];
      System.arraycopy(table[x],0,tmp,0,tmp.length);
      System.arraycopy(tmp,0,complete,position,tmp.length);
      position += tmp.length;
    }
    // NaN values sort to the end, so skip back over them
    Arrays.sort(complete);
    int pos = complete.length - 1;
    while (pos > 0 && complete[pos].isNaN()) {
      pos--;
    }
    if (pos < 0 || complete[pos].isNaN()) {
      return 0;
    } else {
      return complete[pos].doubleValue();
    }
  }

   /**
   * Returns the minimum value along the y axis.
   *
   * @return The minimum value for all traces this object represents or 0 if all the values are NaN.
   */

  public double findMinYValue() {
    Double[] complete = null;
    Double[] tmp = null;

    int position = 0;
    int max = 0;
    for (int x = 1; x < table.length; x++) {
      max += table[x].length;
    }
    complete = new Double[max];
    tmp = null;

    for (int x = 1; x < table.length; x++) {
      tmp = new Double[table[x].length];
      System.arraycopy(table[x],0,tmp,0,tmp.length);
      System.arraycopy(tmp,0,complete,position,tmp.length);
      position += tmp.length;
    }
    // Double's natural order sorts NaN after every number, so complete[0] is NaN only when no real
    // value exists.
    Arrays.sort(complete);
    if (complete.length == 0 || complete[0].isNaN()) {
      return 0;
    } else {
      return complete[0].doubleValue();
    }
  }

  /**
   * Sets the sensor description.
   *
   * @param s The sensor description.
   */

  public void setSensorDescription(String s) {
    sensorDescription = s;
  }

  /**
   * Gets the sensor description.
   *
   * @return The sensor description.
   */

  public String getSensorDescription() {
    return sensorDescription;
  }

  /**
   * Sets the channel number  (probe number) that this graph represents.
   *
   * @param s The channel number.
   */

  public void setChannelNumber(int s) {
    channelNumber = s;
  }

  /**
   * Gets the channel number (probe number)  that this graph represents.
   *
   * @return The channel number.
   */

  public int getChannelNumber() {
    return channelNumber;
  }

  /**
   * Sets the card number  that this and all other graphs represents.
   *
   * @param s The card number.
   */

  public void setCardNumber(int s) {
    cardNumber = s;
  }

  /**
   * Gets the card number that this and all other graphs represents.
   *
   * @return The card number.
   */

  public int getCardNumber() {
    return cardNumber;
  }

  /**
   * Sets the card type that this graph represents.
   *
   * @param s The card type.
   */

  public void setCardType(String s) {
    cardType = s;
  }

  /**
   * Gets the card type that this graph represents.
   *
   * @return The card type.
   */

  public String getCardType() {
    return cardType;
  }
  /**
   * Add a product probe series to this row.
   *
   * @param name Representing the name of the product probe being overlaid.
   * @param list Containing the points to overlay.
   * @return The row number the new series was added at.
   */

  public int addProductProbeTrace(String name, Double[] list) {
    // The list is stored as given, not copied, so later changes to it show in the chart. Its row
    // number follows table and settingsTable: with 3 table rows, 1 settings row and no product
    // probe rows it returns 4.
    Double[][] newTable = null;
    int pos = 0;
    String[] s = new String[seriesLabel.length + 1];
    if (prodProbeTable == null) {
      newTable = new Double[1][];
      newTable[0] = list;
    } else {
      pos = prodProbeTable.length;
      newTable = new Double[prodProbeTable.length + 1][table[0].length];
      System.arraycopy(prodProbeTable,0,newTable,0,prodProbeTable.length);
      newTable[pos] = list;
    }

    prodProbeTable = newTable;
    List l = new ArrayList(Arrays.asList((Object[])seriesLabel));
    if (pos + table.length - 1 + settingsTable.length < l.size() - 1) {
      l.add(pos + table.length - 1 + settingsTable.length,name);
    } else {
      l.add(name);
    }
    seriesLabel = (String[])l.toArray(seriesLabel);
    return table.length + settingsTable.length + pos;
  }

  /**
   * Adds a constant line: one settings row filling every column with the same value. Its label
   * goes into seriesLabel at row - 1, since labels skip the time row, and its row number is
   * returned. With 3 table rows and no settings rows it becomes row 3 with label index 2. Every
   * product probe row moves up by one row number.
   */
  public int addHorizontalTrace(String name, Double value) {
    Double[][] newTable = null;
    int pos = 0;
    String[] s = new String[seriesLabel.length + 1];
    if (settingsTable == null) {
      newTable = new Double[1][table[0].length];
      Arrays.fill(newTable[pos],value);
    } else {
      pos = settingsTable.length;
      newTable = new Double[settingsTable.length + 1][table[0].length];
      System.arraycopy(settingsTable,0,newTable,0,settingsTable.length);
      Arrays.fill(newTable[pos],value);
    }

    settingsTable = newTable;
    List l = new ArrayList(Arrays.asList((Object[])seriesLabel));
    if (pos + table.length - 1 < l.size()) {
      l.add(pos + table.length - 1,name);
    } else {
      l.add(name);
    }
    seriesLabel = (String[])l.toArray(seriesLabel);
    return table.length + pos;
  }

    /**
     * Remove a trace from this ChartableLogFile.
     *
     * @param label The name corresponding to <code>row</code>.
     * @param row The row to remove.
     *
     * @exception IllegalArgumentException If <code>row</code> is trying to be row 0 (the time row) which
     *            is not allowed.
     */

    public void removeTrace(String label, int row) {
      // Row 0 is the time row. Rows after the removed one each move down by one.
      if (row == 0) {
        throw new IllegalArgumentException("Can't remove row 0, it the time scale information");
      }

    	// locate which table the row corresponds to

      if (row < table.length) {
        Double[][] tmp = new Double[table.length - 1][table[0].length];
        System.arraycopy(table,0,tmp,0,row);
        if (row < table.length - 1) {
          System.arraycopy(table,row + 1,tmp,row,table.length - 1 - row);
        }
        table = tmp;
      } else {
        if (row - table.length < settingsTable.length) {
          int idx = row - table.length;
          Double[][] tmp = new Double[settingsTable.length - 1][table[0].length];
          System.arraycopy(settingsTable,0,tmp,0,idx);
          if (idx < settingsTable.length - 1) {
            System.arraycopy(settingsTable,idx + 1,tmp,idx,settingsTable.length - 1 - idx);
          }
          settingsTable = tmp;
        } else {
          if (row - table.length - settingsTable.length < prodProbeTable.length) {
            int idx = row - table.length - settingsTable.length;
            Double[][] tmp = new Double[prodProbeTable.length - 1][table[0].length];
            System.arraycopy(prodProbeTable,0,tmp,0,idx);
            if (idx < prodProbeTable.length - 1) {
              System.arraycopy(prodProbeTable,idx + 1,tmp,idx,prodProbeTable.length - 1 - idx);
            }
            prodProbeTable = tmp;
          } else {
            logCat.warn("removeTrace() Couldn't remove row, row " + row + " doesn't exist");
            return;
          }
        }
      }

      // The label is removed by name, so the first entry equal to label goes, whichever row it
      // named.
      List l = new ArrayList(Arrays.asList((Object[])seriesLabel));
      int idx = l.indexOf(label);
      if (idx != -1) {
        l.remove(idx);
        seriesLabel = (String[])l.toArray(new String[l.size()]);
      } else {
        logCat.error("removeTrace() couldn't find label:" + label + " to remove");
      }
    }
}
