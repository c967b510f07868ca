/*
 * Models a supervisor card whose single channel has 26 data sources, split into row ranges: 98-113
 * (ppm), 134-137 (kW), 123-124 (humidity) and 143-146 (power consumption). Descriptions, units,
 * live readings, graph modes and chart labels are all chosen by which of these ranges a data
 * source falls in. Log retrieval maps a data source to byte-array rows and fetches them through
 * the site element's log handler. For power-consumption sources, rows 143 and 138 are fetched
 * together and merged into one packed value per minute count before charting. checkAlarm records
 * the previous and current gas and humidity statuses, and logAlarm reads those arrays, so logAlarm
 * depends on a prior checkAlarm.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.SupervisorByteArrayCard;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

public class SupervisorCard extends Card
{
	public static final String DEFAULT_FIRMWARE_VERSION = "310";

	/**
	 * Array sizes for the status snapshots; the 16 gas slots match the status rows 285 to 300 read
	 * in checkAlarm.
	 */
	private static final int NUM_GAS_ALARMS = 16;
	private static final int NUM_HUMIDITY_ALARMS = 2;

	private static final int HUMIDITY_STAT1 = 0;
	private static final int HUMIDITY_STAT2 = 1;

	/**
	 * Description codes that redirect translateDescription to the custom text held in attribute
	 * rows 8 and 9.
	 */
	private static final int CUSTOM_DESCRIPTION1 = 44;
	private static final int CUSTOM_DESCRIPTION2 = 45;
	
	/**
	 * Gas statuses from the latest checkAlarm poll and the one before it; they start at 0 and are
	 * only meaningful to logAlarm after checkAlarm has run.
	 */
	private int [] currentGasStatus = new int[NUM_GAS_ALARMS];
	private int [] lastGasStatus = new int[NUM_GAS_ALARMS];
	private int [] currentHumidityStatus = new int[NUM_HUMIDITY_ALARMS];
	private int [] lastHumidityStatus = new int[NUM_HUMIDITY_ALARMS];

	/**
	 * One request object shared by every translateDescription call; its algorithm and bytes are
	 * overwritten on each call.
	 */
	private TranslationRequest decodeRequest = new TranslationRequest(TranslationRequest.DECODE);
	
	public SupervisorCard(String classN,ResourceBundle cRB) throws InvalidPropertyException
	{
		super(classN);
		bac = new SupervisorByteArrayCard(cRB);
 
		// The properties table and byte array are fetched here only so their sizes can be logged.
		int [][] cardPropertiesTable = getCardPropertiesTable();
		logCat.debug("SuperC.getCardPropertiesTable() complete - length = " + cardPropertiesTable.length);

        byte [] bytes = getBytes();
        logCat.debug("SuperC bytes.length = " + bytes.length);

        // Needs bac to be set already, because the row wiring below reads its properties table.
        createChannelsAndElements();
	}
	
	public void createChannelsAndElements()
	{
        channelSets = new CardChannelSet[1];
        channelSets[0] = new CardChannelSet(this,
                                            "Supervisor Channel Set",
                                            0,
                                            1,
                                            1,
                                            26,
                                            0,
                                            -1,
                                            0);

        // The index keeps running across all four loops, so the data sources are 0-15 for rows
        // 98-113, 16-19 for rows 143-146, 20-23 for rows 134-137 and 24-25 for rows 123-124. The
        // 26 in the channel set equals this total. Nothing is wired when bac has no properties
        // table.
        int cElementIndex = 0;
        if (bac != null && bac.getCardPropertiesTable() != null)
        {
	        for (int iIndex = 0; iIndex < 16; iIndex++)
	        {
	            channelSets[0].getChannel(0).getActiveElement(0).getDataSource(cElementIndex).setRow(98 + iIndex);
                cElementIndex++;
	        }
	        for (int iIndex = 0; iIndex < 4; iIndex++)
	        {
	            channelSets[0].getChannel(0).getActiveElement(0).getDataSource(cElementIndex).setRow(143 + iIndex);
                cElementIndex++;
	        }
	        for (int iIndex = 0; iIndex < 4; iIndex++)
	        {
	            channelSets[0].getChannel(0).getActiveElement(0).getDataSource(cElementIndex).setRow(134 + iIndex);
                cElementIndex++;
	        }
	        for (int iIndex = 0; iIndex < 2; iIndex++)
	        {
	            channelSets[0].getChannel(0).getActiveElement(0).getDataSource(cElementIndex).setRow(123 + iIndex);
                cElementIndex++;
	        }
        }
	}
	
    /**
     * Gas, kW and humidity rows get their text by decoding another attribute row (for example, row
     * 98 reads row 66 and row 134 reads row 148). Power-consumption rows have fixed text. Any
     * other row gets a "No description" message instead of null.
     */
    public String getDescription(int sourceRow)
    {
    	switch (sourceRow)
    	{
    		case 98:
    			return translateDescription(66);

    		case 99:
    			return translateDescription(67);

    		case 100:
    			return translateDescription(68);

    		case 101:
    			return translateDescription(69);

    		case 102:
    			return translateDescription(70);

    		case 103:
    			return translateDescription(71);

    		case 104:
    			return translateDescription(72);

    		case 105:
    			return translateDescription(73);

    		case 106:
    			return translateDescription(74);

    		case 107:
    			return translateDescription(75);

    		case 108:
    			return translateDescription(76);

    		case 109:
    			return translateDescription(77);

    		case 110:
    			return translateDescription(78);

    		case 111:
    			return translateDescription(79);

    		case 112:
    			return translateDescription(80);

    		case 113:
    			return translateDescription(81);

    		case 134:
    			return translateDescription(148);

    		case 135:
    			return translateDescription(149);

    		case 136:
    			return translateDescription(150);

    		case 137:
    			return translateDescription(151);

    		case 123:
    			return translateDescription(128);

    		case 124:
    			return translateDescription(129);

    		case 143:
    			return "Power Consumption 1";

    		case 144:
    			return "Power Consumption 2";

    		case 145:
    			return "Power Consumption 3";

    		case 146:
    			return "Power Constumption 4";
    	}

    	return "No description for attribute " + sourceRow;
    }

	/**
	 * The attribute at row is read as an int code. Code 44 or 45 swaps in the bytes of row 8 or
	 * row 9 and decodes them with algorithm 0. Any other code decodes the original bytes with
	 * algorithm 7. The result is cast to String.
	 */
	private String translateDescription(int row)
	{
		byte [] bytes = getAttributeBytes(row);
		int code = Utility.bytesToInt(bytes);

		if (code == CUSTOM_DESCRIPTION1)
		{
			decodeRequest.setAlgorithm(0);
			bytes = getAttributeBytes(8);
		}
		else if (code == CUSTOM_DESCRIPTION2)
		{
			decodeRequest.setAlgorithm(0);
			bytes = getAttributeBytes(9);
		}
		else
		{
			decodeRequest.setAlgorithm(7);
		}

		decodeRequest.setBytes(bytes);

		return (String) Translator.getInstance().translate(decodeRequest).getObject();
	}

	/**
	 * Only dataSourceRow[0] is used. Every power-consumption source maps to the same two rows, 143
	 * then 138, and createEnergyConsumptionLogFile relies on that order. If getAttributeRow
	 * throws, the error is logged and the array is still returned, with any unset entries left at
	 * 0.
	 */
	private int []mapDataSourceToRowNum(int []dataSourceRow)
	{
		int []rows = null;
		
		int dataSource = dataSourceRow[0];
		
		try
		{
	    	if (dataSource >= 143 && dataSource <= 146)
	    	{
	    		rows = new int[2];
	    		rows[0] = bac.getAttributeRow(143);
	    		rows[1] = bac.getAttributeRow(138);
	    	}
	    	else
	    	{
	    		rows = new int[1];
	    		rows[0] = bac.getAttributeRow(dataSource);
	    	}
		}
		catch (Exception e)
		{
			logCat.error("mapDataSourceToRowNum()", e);
		}
		return rows;
	}

	/**
	 * The fetched LogFiles get a graph translator mode set by the range of the first data source:
	 * 5 for kW and humidity, 6 for power consumption, 0 otherwise. Each offset is also reset to 0.
	 * A failed fetch or a null result gives an empty Vector, never null.
	 */
	public Vector getLog(int elementNum, int channelNum, int cardNum, int siteNum, int dataSources[], Calendar startDate, Calendar endDate)
	{
		int rows[] = mapDataSourceToRowNum(dataSources);
		Vector log = null;
		try
		{
			log = siteElement.getLogHandler().getLog(this,startDate,endDate,rows);
		}
		catch (Exception e)
		{
			logCat.error("getLog()", e);
		}

		if (log != null)
		{
			for (int iIndex = 0; iIndex < log.size(); iIndex++)
			{
		    	if (dataSources[0] >= 134 && dataSources[0] <= 137)
		    	{
		    		((LogFile)log.elementAt(iIndex)).setGraphTranslatorMode(5);
		    	}
		    	else if (dataSources[0] >= 123 && dataSources[0] <= 124)
		    	{
		    		((LogFile)log.elementAt(iIndex)).setGraphTranslatorMode(5);
		    	}
		    	else if (dataSources[0] >= 143 && dataSources[0] <= 146)
		    	{
		    		((LogFile)log.elementAt(iIndex)).setGraphTranslatorMode(6);
		    	}
		    	else
		    	{
		    		((LogFile)log.elementAt(iIndex)).setGraphTranslatorMode(0);
		    	}
	    		((LogFile) log.elementAt(iIndex)).setOffset(0);
			}
		}
		else
		{
			log = new Vector();
		}
		return log;
	}
	
	/**
	 * Searches in the rowNum and numMin arrays for the rowNum argument
	 * and the corresponding numMin value.
	 * 
	 * @param rowNum The rowNum array to search
	 * @param rowNumarg The rowNum to search for
	 * @param numMin The numMin array to search
	 * @param numMinarg The numMin value corresponding to the rowNum to search for
	 * @return The index in both arrays of the corresponding rowNum and numMin,
	 *		   or -1 if it is not in the arrays.
	 */
	private int searchRowNumAndNumMin(int []rowNum, int rowNumarg, int []numMin, int numMinarg)
	{
		// The search stops at the shorter array's length and returns the first index where both
		// values match.
		for (int index = 0; index < rowNum.length && index < numMin.length; index++)
			if (rowNum[index] == rowNumarg && numMin[index] == numMinarg)
				return index;
		return -1;
	}

	/**
	 * Takes an array of numbers and returns the unique numbers inside it.
	 * Make a copy of the array and sort it.  Run through the array and
	 * keep an eye on the previous number and only count the numbers that
	 * are different.
	 * 
	 * Example: unique(new int [] {2, 1, 3, 3, 1, 4 })
	 *          returns { 1, 2, 3, 4 }
	 * 
	 * @param n The array to process.
	 * @return The array containing the unique numbers.
	 */
	private int []unique(int n[])
	{
		// Null or empty input returns early, so copy[0] below always exists.
		if (n == null || n.length == 0)
			return new int[0];

		// Sorting works on a copy, so the caller's array (a log's numMin) keeps its order.
		int []copy = new int[n.length];
		System.arraycopy(n, 0, copy, 0, n.length);

		Arrays.sort(copy);

		// Two passes are made over the sorted copy: the first counts the distinct values and the
		// second fills them in. For example, {2,1,3,3,1,4} sorts to {1,1,2,3,3,4}, the count
		// reaches 4, and the result is {1,2,3,4}.
		int count = 1;
		int tmp = copy[0];

		for (int index = 1; index < copy.length; index++)
			if (tmp != copy[index])
			{
				count++;
				tmp = copy[index];
			}
		
		int ret[] = new int[count];
		ret[0] = copy[0];
		count = 1;
		tmp = copy[0];

		for (int index = 1; index < copy.length; index++)
			if (tmp != copy[index])
			{
				ret[count++] = copy[index];
				tmp = copy[index];
			}
				
		return ret;
	}
	
		
	/**
	 * Acts only when exactly two row numbers are given; otherwise rawData is returned unchanged.
	 * Each LogFile is rewritten in place so that it holds one entry per distinct numMin,
	 * ascending, all stored under the first row number. The same Vector is returned.
	 */
	private Vector createEnergyConsumptionLogFile(Vector rawData, int rowNumbers[])
	{
		if (rowNumbers.length != 2) {
			return rawData;
		}

		
		// Unique numMin values.
		int numMin[] = null;
		
		// Array of NV attributes to return.
		int rowNum[] = null;
		
		// Array of values corresponding to the numMin and rowNum.
		byte value[][] = null;

		// Number of numMin values without an entry for the second row.
		int val = 0;

		// Iterate through each line we have.
		for (int i = 0; i < rawData.size(); i++)
		{
			// Convenience variable.
			LogFile log = (LogFile) rawData.elementAt(i);
						
			// Get all the unique values for numMin.
			numMin = unique(log.numMin);

			// Create rows for the above number of interations.
			rowNum = new int[numMin.length];
			value = new byte[numMin.length][];
			
			// All combined values are stored under the first row number.
			Arrays.fill(rowNum, rowNumbers[0]);

			val = 0;

			// Iterate through each number of minutes to combine rowNum[0] and rowNum[1]
			for (int j = 0; j < rowNum.length; j++)
			{
				// Look for rowNum[0] and rowNum[1] (e.g. 143 and 138) with numMin[j] value in the log
				int ndx1 = searchRowNumAndNumMin(log.rowNum, rowNumbers[0], log.numMin, numMin[j]);
				// A row missing for a given numMin contributes 0 to the combined value.
				int ndx2 = searchRowNumAndNumMin(log.rowNum, rowNumbers[1], log.numMin, numMin[j]);
				
				// No value for the second row at this numMin value.
				if (ndx2 == -1) val++;
				
				// The combined value is the first row's value times 1000 plus the second row's
				// value, packed into 4 bytes. For example, 12 for row 143 and 345 for row 138 give
				// 12345.
				value[j] = Utility.intToBytes((ndx1 == -1 ? 0 : Utility.bytesToInt(log.value[ndx1])) * 1000 + (ndx2 == -1 ? 0 : Utility.bytesToInt(log.value[ndx2])), 4);
			}

			// Write these back into the current line of the log
			log.rowNum = rowNum;
			log.value = value;
			log.numMin = numMin;
		}

		return rawData;
	}

	/**
	 * When mapping gives two rows, the logs are merged and offset by the first merged value, and
	 * only the first row is charted. Otherwise the rows are charted as fetched. The y label
	 * follows the same ranges as getLog.
	 */
	public ChartableLogFile getChartableLog(int elementNum, int channelNum, int cardNum, int siteNum, int dataSources[], Calendar startDate, Calendar endDate)
	{
		int rows[] = mapDataSourceToRowNum(dataSources);
		Vector rawData = getLog(elementNum, channelNum, cardNum, siteNum, dataSources, startDate, endDate);

		// Need some adjusting to the rawData before it is graphed.
		ChartableLogFile clf;
		if (rows.length > 1)
		{
			int startDateValue = 0;
			
			rawData = createEnergyConsumptionLogFile(rawData, rows);
			
			// The offset comes from the first value of the first LogFile. If there is no such
			// value, the offsets stay at 0, as getLog left them.
			if (rawData.size() > 0 && ((LogFile) rawData.elementAt(0)).value != null
					&& ((LogFile) rawData.elementAt(0)).value.length > 0) {
				startDateValue = Utility.bytesToInt(((LogFile) rawData.elementAt(0)).value[0]);
				for (int index = 0; index < rawData.size(); index++)
					((LogFile) rawData.elementAt(index)).setOffset(startDateValue);
			}
			
			clf = new ChartableLogFile(rawData, new int[] { rows[0] });
		}
		else
		{
			clf = new ChartableLogFile(rawData, rows);
		}

		if (dataSources[0] >= 134 && dataSources[0] <= 137)
		{
			clf.setYLabel("kW");
		}
		else if (dataSources[0] >= 123 && dataSources[0] <= 124)
		{
			clf.setYLabel("%rh");
		}
		else if (dataSources[0] >= 143 && dataSources[0] <= 146)
		{
			clf.setYLabel("kW/h");
		}
		else
		{
			clf.setYLabel("PPM");
		}
		
		return clf;
	}

	/**
	 * On a client, the base result is returned and no statuses are read. Otherwise the base result
	 * is discarded, and the return value is true only if any gas or humidity status moved into or
	 * out of 2 since the previous call.
	 */
	public boolean checkAlarm() 
	{
		boolean retval = super.checkAlarm();
		boolean sendAlarm = false;

		if (Globals.amClient())
			return retval;
		
		// Previous values are saved before the new reads. On the first call they are all 0, so a
		// sensor already at 2 counts as a transition.
		for (int iIndex = 0; iIndex < currentGasStatus.length; iIndex++)
			lastGasStatus[iIndex] = currentGasStatus[iIndex];
		
		for (int gasIndex = 0; gasIndex < NUM_GAS_ALARMS; gasIndex++)
		{
			// Each gas sensor has its own status row, from 285 to 300.
			byte [] statusBytes = getAttributeBytes(285 + gasIndex);

			currentGasStatus[gasIndex] = ((Integer) Translator.getInstance().decode(
							14,
							statusBytes,
							0,
							7,
							6)).intValue();

			// Both directions set the flag; logAlarm later tells them apart.
			if ((currentGasStatus[gasIndex] == 2
				&& lastGasStatus[gasIndex] != 2)
			|| (currentGasStatus[gasIndex] != 2
				&& lastGasStatus[gasIndex] == 2))
			{
				sendAlarm = true;
			}
		}
		
		lastHumidityStatus[HUMIDITY_STAT1] = currentHumidityStatus[HUMIDITY_STAT1];
		lastHumidityStatus[HUMIDITY_STAT2] = currentHumidityStatus[HUMIDITY_STAT2];

		// The two humidity statuses come from rows 132 and 133 and use the same transition test as
		// the gas statuses.
		byte [] stat1Bytes = getAttributeBytes(132);

		currentHumidityStatus[HUMIDITY_STAT1] = ((Integer) Translator.getInstance().decode(
						14,
						stat1Bytes,
						0,
						-1,
						-1)).intValue();	

		if ((currentHumidityStatus[HUMIDITY_STAT1] == 2
			&& lastHumidityStatus[HUMIDITY_STAT1] != 2)
		|| (currentHumidityStatus[HUMIDITY_STAT1] != 2
			&& lastHumidityStatus[HUMIDITY_STAT1] == 2))
		{
			sendAlarm = true;
		}

		byte [] stat2Bytes = getAttributeBytes(133);
		
		currentHumidityStatus[HUMIDITY_STAT2] = ((Integer) Translator.getInstance().decode(
						14,
						stat2Bytes,
						0,
						-1,
						-1)).intValue();

		if ((currentHumidityStatus[HUMIDITY_STAT2] == 2
			&& lastHumidityStatus[HUMIDITY_STAT2] != 2)
		|| (currentHumidityStatus[HUMIDITY_STAT2] != 2
			&& lastHumidityStatus[HUMIDITY_STAT2] == 2))
		{
			sendAlarm = true;
		}			
		
		return sendAlarm;
	}

	/**
	 * The status arrays from the last checkAlarm are reused without re-reading. One history entry
	 * is written per transition, with sensors numbered from 1.
	 */
	public void logAlarm()
	{
		boolean loggedMessage = false;
		for (int gasIndex = 0; gasIndex < currentGasStatus.length; gasIndex++)
		{
			if ((currentGasStatus[gasIndex] == 2
				&& lastGasStatus[gasIndex] != 2))
			{
				loggedMessage = true;
				Globals.getLogHandler().logCardHistory(getCardNumber(),
													   "SYSTEM",
													   2,
													   "GAS ALARM ON SENSOR " + (gasIndex + 1));
			}
			else if (currentGasStatus[gasIndex] != 2
					 && lastGasStatus[gasIndex] == 2)
			{
				loggedMessage = true;
				Globals.getLogHandler().logCardHistory(getCardNumber(),
													   "SYSTEM",
													   2,
													   "GAS LEVELS ON SENSOR " + (gasIndex + 1) + " RETURNED TO NORMAL LEVEL");
			}
		}
		
		if ((currentHumidityStatus[HUMIDITY_STAT1] == 2
			&& lastHumidityStatus[HUMIDITY_STAT1] != 2))
		{
			loggedMessage = true;
			Globals.getLogHandler().logCardHistory(getCardNumber(),
				                                   "SYSTEM",
													2,
						                            "HUMIDITY ALARM ON SENSOR 1");	
		}
		else if (currentHumidityStatus[HUMIDITY_STAT1] != 2
				 && lastHumidityStatus[HUMIDITY_STAT1] == 2)
		{
			loggedMessage = true;
			Globals.getLogHandler().logCardHistory(getCardNumber(),
				                                   "SYSTEM",
													2,
													"HUMIDITY LEVEL ON SENSOR 1 RETURNED TO NORMAL");
		}
		

		if ((currentHumidityStatus[HUMIDITY_STAT2] == 2
				&& lastHumidityStatus[HUMIDITY_STAT2] != 2))
		{
			    loggedMessage = true;
				Globals.getLogHandler().logCardHistory(getCardNumber(),
					                                   "SYSTEM",
														2,
														"HUMIDITY ALARM ON SENSOR 2");
		}
		else if (currentHumidityStatus[HUMIDITY_STAT2] != 2
				 && lastHumidityStatus[HUMIDITY_STAT2] == 2)
		{
			loggedMessage = true;
			Globals.getLogHandler().logCardHistory(getCardNumber(),
				                                   "SYSTEM",
													2,
													"HUMIDITY LEVEL ON SENSOR 2 RETURNED TO NORMAL");
		}			
		
		// When no sensor changed, a generic CARD ALARM entry is still written, so every call logs
		// at least one entry.
		if(!loggedMessage)
		{ //general alarm message.
			Globals.getLogHandler().logCardHistory(getCardNumber(),
                "SYSTEM",
                 2,
                 "CARD ALARM");
		}
	}

	/**
	 * Returns the unit for the given data source.
	 */
	public String getUnit(int dataSource)
	{
		// Uses the same ranges as the chart labels, except that humidity gives "rh" and power
		// consumption gives an empty string.
		if (dataSource >= 134 && dataSource <= 137)
			return "kW";
		if (dataSource >= 123 && dataSource <= 124)
			return "rh";
		if (dataSource >= 143 && dataSource <= 146)
			return "";
		return "ppm";
	}

	/**
	 * kW and humidity rows use translator mode 5, matching getLog, and the other single rows use
	 * mode 0. Power-consumption sources return NaN because their value spans two rows.
	 */
	public double getReadingsTranslatorValue(int dataSource)
	{
		int val = 0;
		byte[] bytes = null ;
	    	if (dataSource >= 134 && dataSource <= 137)
		    {
    	        val = 5 ;
		        bytes = getAttributeBytes(dataSource);
    	    }
	    	else if (dataSource >= 123 && dataSource <= 124)
    		{
                val = 5 ;
		        bytes = getAttributeBytes(dataSource);
    	    }
	    	else if (dataSource >= 143 && dataSource <= 146)
	    	{
		        // No single reading for energy consumption data sources.
		        return Double.NaN ;
		    }
		    else
		    {
		        bytes = getAttributeBytes(dataSource);
    	    }
		return ReadingsTranslator.graphTranslator(bytes,val,0);
	}
}
