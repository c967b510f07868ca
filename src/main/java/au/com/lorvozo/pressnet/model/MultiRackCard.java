package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.MultiRackByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.MultiRackResetRackFaultsMessage;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;

public class MultiRackCard extends Card {
	//------------------------------------------------------------------------
	final public static int MR_RACK_CHANNEL_SET = 0;
	final public static int MR_POWER_CHANNEL_SET = 1;
	final public static int MR_HUMIDITY_CHANNEL_SET = 2;
	final public static int MR_GAS_CHANNEL_SET = 3;

	final public static int NUM_RACK_CHANNELS = 4;
	final public static int NUM_POWER_CHANNELS = 4;
	final public static int NUM_HUMIDITY_CHANNELS = 2;
	final public static int NUM_GAS_CHANNELS = 6;

	final public static int CHANNEL_NOT_USED = 0;
	final public static int CHANNEL_READOUT_ONLY = 1;
	final public static int CHANNEL_IN_ALARM = 2;
	final public static int CHANNEL_OK = 3;

	final static public double PRESSURE_ERROR = 64536d; 
	final static public double PRESSURE_ERROR_SHORT = 63536d; 
	final static public double PRESSURE_ERROR_TRANSLATED_KPA = -1000.;
	final static public double PRESSURE_ERROR_SHORT_TRANSLATED_KPA = -2000.;
	final static public double TEMP_ERROR_TRANSLATED_C = -1;

	//------------------------------------------------------------------------

	// Thresholds for spike detection of pressure and head temperature readings
	final private static double PRESSURE_SPIKE_THRESHOLD = 63536.0;
	final private static double TEMPRATURE_SPIKE_THRESHOLD = 255.0;
	
	private final static int VERSION_MAJOR_RACK_OFFSET_SUPPORT = 11;
	private final static int VERSION_MAJOR_COMPRESSOR_RUN_TIME_SUPPORT = 11;
	private final static int VERSION_MAJOR_RECLAIM_SUPPORT = 11;

	//------------------------------------------------------------------------
    
	private int[] rackFaultStatus;
	private int[] previousRackFaultStatus;
	private int[] powerStatus;
	private int[] previousPowerStatus;
	private int[] humidityStatus;
	private int[] previousHumidityStatus;
	private int[] gasStatus;
	private int[] previousGasStatus;
    
	//------------------------------------------------------------------------
	public MultiRackCard(String machineAddress, ResourceBundle resourceBundle) throws InvalidPropertyException {
		super(machineAddress);
		// bac must exist before the properties table and bytes are loaded. The status arrays are
		// created last, after the channels.
		bac = new MultiRackByteArrayCard(resourceBundle);
		// The table is only used here for its length in the debug message.
		int[][] cardPropertiesTable = getCardPropertiesTable(); 
		logCat.debug("MULLRACK.getCardPropertiesTable() complete - length = " + cardPropertiesTable.length);
		getBytes();
		createChannelsAndElements();
		createAndInitialiseStatusArrays();
	}
	//------------------------------------------------------------------------
	public boolean isRackOffsetSupported() {
		// All three features share major version 11, and the minor version is not considered.
		if(getControlVersionMajor() >= VERSION_MAJOR_RACK_OFFSET_SUPPORT) {
			return true;
		}
		else {
			return false;
		}
	}
	//------------------------------------------------------------------------
	public boolean isCompressorRunTimeSupported() {
		if(getControlVersionMajor() >= VERSION_MAJOR_COMPRESSOR_RUN_TIME_SUPPORT) {
			return true;
		}
		else {
			return false;
		}
	}
	//------------------------------------------------------------------------
	public boolean isReclaimSupported() {
		if(getControlVersionMajor() >= VERSION_MAJOR_RECLAIM_SUPPORT) {
			return true;
		}
		else {
			return false;
		}
	}
	//------------------------------------------------------------------------
	public Object clone() {
		MultiRackCard result = (MultiRackCard)super.clone();
		// The clone gets its own status arrays, all reset to CHANNEL_OK, so its alarm transitions
		// are tracked apart from the original's.
		result.createAndInitialiseStatusArrays();
		return result;
	}
	//------------------------------------------------------------------------
	public void createChannelsAndElements() {
		channelSets = new CardChannelSet[4];
		// The sixth arguments 11, 3, 1 and 1 equal the number of data sources assigned rows below.
		// The seventh arguments 24, 185, 216 and 197 are the nickname rows read by the description
		// getters.
		channelSets[MR_RACK_CHANNEL_SET] = new CardChannelSet(this, "MultiRack Rack Channel Set", MR_RACK_CHANNEL_SET, NUM_RACK_CHANNELS,
				1, 11, 24, 0, 0);
		channelSets[MR_POWER_CHANNEL_SET] = new CardChannelSet(this, "MultiRack Power Channel Set", MR_POWER_CHANNEL_SET, NUM_POWER_CHANNELS,
				1, 3, 185, 0, 0);
		channelSets[MR_HUMIDITY_CHANNEL_SET] = new CardChannelSet(this, "MultiRack Humidity Channel Set", MR_HUMIDITY_CHANNEL_SET, NUM_HUMIDITY_CHANNELS,
				1, 1, 216, 0, 0);
		channelSets[MR_GAS_CHANNEL_SET] = new CardChannelSet(this, "MultiRack Gas Channel Set", MR_GAS_CHANNEL_SET, NUM_GAS_CHANNELS,
				1, 1, 197, 0, 0);

		// Rows are assigned only when bac has a properties table. Otherwise the data sources are
		// left as CardChannelSet created them.
		if (bac != null && bac.getCardPropertiesTable() != null) {
			// rack channel set (i.e. channel set number 0)
			for (int i=0; i<NUM_RACK_CHANNELS; i++) {
				// Every channel of a set gets the same rows here.
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(0).setRow(291);//suction
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(1).setRow(292);//discharge
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(2).setRow(272);//head temp 1
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(3).setRow(273);//head temp 2
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(4).setRow(274);//head temp 3 
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(5).setRow(275);//head temp 4
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(6).setRow(276);//head temp 5
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(7).setRow(277);//head temp 6
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(8).setRow(278);//outside temp
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(9).setRow(279);//liquid temp
				channelSets[0].getChannel(i).getActiveElement(0).getDataSource(10).setRow(338);//reclaim status				
			}
			// power channel set(i.e. channel set number 1)
			for (int i=0; i<NUM_POWER_CHANNELS; i++) {
				channelSets[1].getChannel(i).getActiveElement(0).getDataSource(0).setRow(293);//Instant Power
				channelSets[1].getChannel(i).getActiveElement(0).getDataSource(1).setRow(289);//15 min avg kW       
				channelSets[1].getChannel(i).getActiveElement(0).getDataSource(2).setRow(288);//kw consumed
			}
			// humidity channel set(i.e. channel set number 2)
			for (int i=0; i<NUM_HUMIDITY_CHANNELS; i++) {
				channelSets[2].getChannel(i).getActiveElement(0).getDataSource(0).setRow(295);//relative humidity               
			}
			// gas channel set
			for (int i=0; i<NUM_GAS_CHANNELS; i++) {
				channelSets[3].getChannel(i).getActiveElement(0).getDataSource(0).setRow(294);//Gas conc
			}
		}
	}
	//------------------------------------------------------------------------
	public void createAndInitialiseStatusArrays() {
		rackFaultStatus = new int[NUM_RACK_CHANNELS];
		Arrays.fill(rackFaultStatus, CHANNEL_OK);
		previousRackFaultStatus = new int[NUM_RACK_CHANNELS];
		Arrays.fill(previousRackFaultStatus, CHANNEL_OK);

		powerStatus = new int[NUM_POWER_CHANNELS];
		Arrays.fill(powerStatus, CHANNEL_OK);
		previousPowerStatus = new int[NUM_POWER_CHANNELS];
		Arrays.fill(previousPowerStatus, CHANNEL_OK);

		humidityStatus = new int[NUM_HUMIDITY_CHANNELS];
		Arrays.fill(humidityStatus, CHANNEL_OK);
		previousHumidityStatus = new int[NUM_HUMIDITY_CHANNELS];
		Arrays.fill(previousHumidityStatus, CHANNEL_OK);

		gasStatus = new int[NUM_GAS_CHANNELS];
		Arrays.fill(gasStatus, CHANNEL_OK);
		previousGasStatus = new int[NUM_GAS_CHANNELS];
		Arrays.fill(previousGasStatus, CHANNEL_OK);
	}
	//------------------------------------------------------------------------
	/**
	 * Gets the multi rack name (NICKNAME)
	 * @return the trimmed multi rack name
	 */

	public String getDescription() {
		return ((String) getTranslatedValue(0, 0, 0, 0, 6)).trim();
	}
	//------------------------------------------------------------------------
	public String getDescription(int channelSetNumber, int rackNumber,int rowNum) {
		// Both names are fetched for every row, including rows that ignore them.
		String gasName = (String)getTranslatedValue(channelSetNumber, rackNumber, 0, 1, 197);
		String powerName = (String)getTranslatedValue(channelSetNumber, rackNumber, 0, 1, 185);
		switch (rowNum) {
		case 272:
			return "Head Temp 1";
		case 273:
			return "Head Temp 2";
		case 274:
			return "Head Temp 3";
		case 275:
			return "Head Temp 4";
		case 276:
			return "Head Temp 5";
		case 277:
			return "Head Temp 6";
		case 278:
			return "Outside Temp";
		case 279:
			return "Liquid Temp";
		case 288:
			// "C" is tested before "G", so a power name holding both letters reads as current.
			if(powerName.indexOf("C")!=-1){
				return "Current consumed";
			} else if(powerName.indexOf("G")!=-1){
				return "Gas sum";
			}else
				return "kW Consumed";
		case 289:
			if(powerName.indexOf("C")!=-1){
				return "15 Min Avg Amp";
			} else if(powerName.indexOf("G")!=-1){
				return "15 Min Avg ppm";
			} else{
				return "15 Min Avg kW";
			}
		case 291:
			return "Suction";
		case 292:
			return "Discharge";
		case 293:
			if(powerName.indexOf("C")!=-1){
				return "Current";
			} else if(powerName.indexOf("G")!=-1){
				return "Gas Pressure";
			}else
				return "Instant Power";
		case 294:
			if(gasName.indexOf("L")!=-1){
				return "LUX Concentration";
			}else
				return "GAS Concentration";
		case 295:
			return "Relative Humidity";
		case 338:
			return "Reclaim Status";
		}
		return "??";
	}
	//------------------------------------------------------------------------
	public String getDescription(int rowNum)
	{
		switch (rowNum)
		{
		case 272:
			return "Head Temp 1";
		case 273:
			return "Head Temp 2";
		case 274:
			return "Head Temp 3";
		case 275:
			return "Head Temp 4";
		case 276:
			return "Head Temp 5";
		case 277:
			return "Head Temp 6";
		case 278:
			return "Outside Temp";
		case 279:
			return "Liquid Temp";
		case 288:
			return "kW Consumed";
		case 289:
			return "15 Min Avg kW";
		case 291:
			return "Suction";
		case 292:
			return "Discharge";
		case 293:
			return "Instant Power";
		case 294:
			return "GAS Concentration";
		case 295:
			return "Relative Humidity";
		case 338:
			return "Reclaim Status";	
		}
		return "??";
	}
	//------------------------------------------------------------------------
	public boolean write(int rowNumber, byte[] value) throws CommsCardException {
		boolean wasWriteSuccessful = super.write(rowNumber, value);
		//	trigger immediate external read on the host machine that polls this card
		if (Globals.amServer()) {
			// The read is forced only on the server. The write result is returned unchanged either
			// way.
			Globals.getCommsCardHandler().forceExternalReadSetting(this);
		}
		return wasWriteSuccessful;
	}	
	//------------------------------------------------------------------------
	public Object getTranslatedValue(int channelSetNumber, int channelNumber,
			int elementNumber, int dataSourceNumber, int rowNum) {
		switch (rowNum) {
		case 25:
		case 26:
		case 27:
		case 229:
		case 230:
		case 231:
		case 232:
		case 312:
		case 316:
			// Rows in this group are converted with no error-code check, unlike suction and
			// discharge.
			if (getPressUnits() == 0) {
				Double returnVal = (Double)super.getTranslatedValue(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, rowNum);
				return new Double(Utility.kpaToPsi(returnVal.doubleValue()));
			}
			break;

		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
			// each temperature reading has its own "input used" row: 67, 70, ... 88
			int inputUsedRow = 67 + (rowNum - 272) * 3;
			// An unused input yields NaN while a temperature error yields null below, so callers
			// can tell the two apart.
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, inputUsedRow)){
				return new Double(Double.NaN);
			}

			Double returnVal = (Double)super.getTranslatedValue(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, rowNum);
			// The error marker is compared in Celsius, before any conversion. Callers must handle
			// a null result for rows 272 to 279.
			if(returnVal.doubleValue() == TEMP_ERROR_TRANSLATED_C) {
				return null;
			}
			if (getTempUnits() == 0) {
				return new Double(Utility.celsiusToFahrenheit(returnVal.doubleValue()));
			}
			return returnVal;
		case 288:
		case 289:
		case 293:
			// All three power rows share input-used row 190.
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, 190)){
				return new Double(Double.NaN);
			}
			break;
		case 291:// Suction
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, 64)){
				return new Double(Double.NaN);
			}
			if (getPressUnits() == 0) {
				Double returnVal1 = (Double)super.getTranslatedValue(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, rowNum);
				double d = returnVal1.doubleValue();
				// do not convert the error codes
				if(d == PRESSURE_ERROR_TRANSLATED_KPA || d == PRESSURE_ERROR_SHORT_TRANSLATED_KPA) {
					// Error codes stay at -1000 or -2000 even when psi is selected, so callers
					// compare them against the kPa constants.
					return returnVal1;
				}
				return new Double(Utility.kpaToPsi(returnVal1.doubleValue()));
			}
			break;
		case 292://Discharge
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, 240)){
				return new Double(Double.NaN);
			}
			if (getPressUnits() == 0) {
				Double returnVal2 = (Double)super.getTranslatedValue(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, rowNum);
				double d = returnVal2.doubleValue();
				// do not convert the error codes
				if(d == PRESSURE_ERROR_TRANSLATED_KPA || d == PRESSURE_ERROR_SHORT_TRANSLATED_KPA) {
					return returnVal2;
				}
				return new Double(Utility.kpaToPsi(returnVal2.doubleValue()));
			}
			break;
		case 294:
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, 209)){
				return new Double(Double.NaN);
			}
			break;
		case 295:
			if(!isInputUsed(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, 223)){
				return new Double(Double.NaN);
			}
		// Row 295 falls through to here and then to the superclass value.
		default:
			break;
		}//end switch
		return super.getTranslatedValue(channelSetNumber, channelNumber, elementNumber, dataSourceNumber, rowNum);
	}//end method
	//------------------------------------------------------------------------
	public Vector getLog(	int channelSetNumber, int channelNumber, int elementNumber, int dataSourceNumber,
			int[] rowNumbers, Calendar startTime, Calendar endTime) {
		Vector result = null;

		int rowNumberPos288 = -1;
		int rowNumberPos338 = -1;

		// determine if row numbers 288 and 338 exist in the array and record their positions
		for(int i=0; i<rowNumbers.length; i++) {
			// If a row is requested twice, only its last position is recorded.
			if(rowNumbers[i] == 288) {
				rowNumberPos288 = i;
			}
			else if(rowNumbers[i] == 338) {
				rowNumberPos338 = i;
			}
		}

		// Row 288 is read with graph translator mode 7 and row 338 with mode 14,
		// all other rows with mode 0, so the request is split around those positions.
		try	{
			// if there is no data to split then default to current behaviour
			if(rowNumberPos288 == -1 && rowNumberPos338 == -1) {
				int[] intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, rowNumbers);	
				result = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
				for(int i=0; i<result.size(); i++) {
					((LogFile)result.elementAt(i)).setGraphTranslatorMode(0);
				}
			}
			else if((rowNumberPos288 != -1 && rowNumberPos338 == -1) || (rowNumberPos288 == -1 && rowNumberPos338 != -1)) {
				int getType;

				int divisionLineNumberPos = 0;

				if(rowNumberPos288 != -1) {
					divisionLineNumberPos = rowNumberPos288;
					getType = 7;
				}
				else { // == 338
					divisionLineNumberPos = rowNumberPos338;
					getType = 14;
				}

				// copy first cohort
				int[] firstCohort = new int[divisionLineNumberPos];
				// For example, 288 at position 1 in {291, 288, 292} gives first {291}, middle
				// {288} and last {292}. The last size is 3 - (1 + 1) = 1.
				int[] middleCohort = new int[1];
				int[] lastCohort = new int[rowNumbers.length - (firstCohort.length + middleCohort.length)];
				System.arraycopy(rowNumbers, 0, firstCohort, 0, firstCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length, middleCohort, 0, middleCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length+middleCohort.length, lastCohort, 0, lastCohort.length);

				Vector currentResult;
				// Cohorts are fetched separately but appended in request order, so entries in
				// result follow the order of rowNumbers.
				result = new Vector(rowNumbers.length);
				// get data for "default" section
				if(firstCohort.length > 0) {
					int[] intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, firstCohort);
					currentResult = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i<currentResult.size(); i++) {
						((LogFile)currentResult.elementAt(i)).setGraphTranslatorMode(0);
					}
					result.addAll(currentResult);
				}
				// get data for middle section
				if(middleCohort.length > 0) {
					int[] intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, middleCohort);
					currentResult = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i<currentResult.size(); i++) {
						((LogFile)currentResult.elementAt(i)).setGraphTranslatorMode(getType);
					}
					result.addAll(currentResult);
				}
				// get data for final section
				if(lastCohort.length > 0) {
					int[] intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, lastCohort);
					currentResult = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i<currentResult.size(); i++) {
						((LogFile)currentResult.elementAt(i)).setGraphTranslatorMode(0);
					}
					result.addAll(currentResult);
				}

			}
			else {
				// both 288 and 338 are present: split into five sections
				int[] firstCohort = new int[rowNumberPos288];
				int[] kwCohort = new int[1];
				// The middle size assumes 288 precedes 338 in rowNumbers. For example, {291, 288,
				// 292, 338, 293} splits into first {291}, kW {288}, middle {292}, reclaim {338}
				// and last {293}.
				int[] middleCohort = new int[rowNumberPos338 - rowNumberPos288 - 1];
				int[] reclaimCohort = new int[1];
				int[] lastCohort = new int[rowNumbers.length - (firstCohort.length + kwCohort.length + middleCohort.length + reclaimCohort.length)];
				System.arraycopy(rowNumbers, 0, firstCohort, 0, firstCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length, kwCohort, 0, kwCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length+kwCohort.length, middleCohort, 0, middleCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length+kwCohort.length+middleCohort.length, reclaimCohort, 0, reclaimCohort.length);
				System.arraycopy(rowNumbers, firstCohort.length+kwCohort.length+middleCohort.length+reclaimCohort.length, lastCohort, 0, lastCohort.length);

				result = new Vector(rowNumbers.length);
				Vector resultCohort;
				int[] intermediate;

				// assemble the first default section
				if(firstCohort.length > 0) {
					intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, firstCohort);
					resultCohort = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i< resultCohort.size(); i++) {
						((LogFile)resultCohort.elementAt(i)).setGraphTranslatorMode(0);
					}
					result.addAll(resultCohort);
				}

				// assemble the KW section
				if(kwCohort.length > 0) {
					intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, kwCohort);
					resultCohort = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i< resultCohort.size(); i++) {
						((LogFile)resultCohort.elementAt(i)).setGraphTranslatorMode(7);
					}
					result.addAll(resultCohort);
				}

				// assemble the second default section
				if(middleCohort.length > 0) {
					intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, middleCohort);
					resultCohort = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i< resultCohort.size(); i++) {
						((LogFile)resultCohort.elementAt(i)).setGraphTranslatorMode(0);
					}
					result.addAll(resultCohort);
				}

				// assemble the reclaim status section
				if(reclaimCohort.length > 0) {
					intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, reclaimCohort);
					resultCohort = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i< resultCohort.size(); i++) {
						((LogFile)resultCohort.elementAt(i)).setGraphTranslatorMode(14);
					}
					result.addAll(resultCohort);
				}

				// assemble the last default section
				if(lastCohort.length > 0) {
					intermediate = mapDataSourceToRowNum(channelSetNumber, elementNumber, dataSourceNumber, lastCohort);
					resultCohort = siteElement.getLogHandler().getLog(this, startTime, endTime, intermediate);
					for(int i=0; i< resultCohort.size(); i++) {
						((LogFile)resultCohort.elementAt(i)).setGraphTranslatorMode(0);
					}
					result.addAll(resultCohort);
				}
			}
			
		}	
    catch(Exception e)	{
			logCat.error("AirConCard.getLog: ", e);
		}

		// Null if the first log fetch threw. After a later failure it holds whatever cohorts were
		// appended before that failure.
		return result;
	}
	//------------------------------------------------------------------------
	public int getPressUnits() {
		// Returns 0 only for the exact text "psi". Any other text means kPa.
		String theUnits = (String)getTranslatedValue(0, 0, 0, 0, 8);
		if(theUnits.equals("psi")){
			return 0;
		} else{
			return 1;
		}
	}
	//------------------------------------------------------------------------
	public int getTempUnits() {
		// Returns 0 only for the exact text "FAHRENHEIT". Any other text means Celsius.
		String theUnits = (String)getTranslatedValue(0, 0, 0, 0, 10);
		if(theUnits.equals("FAHRENHEIT")){
			return 0;
		} else{
			return 1;
		}
	}
	//------------------------------------------------------------------------
	public ChartableLogFile getChartableLog(int channelSetNumber, int channelNumber, int elementNumber, int dataSourceNumber, int[] rowNumbers, Calendar start, Calendar end) {
		ChartableLogFile clf;
		int rowNumber = 0;
		String yLabelText = "";
		String GASorPower=null;


		String gasName = (String)getTranslatedValue(channelSetNumber, elementNumber, 0, 1, 197);
		String powerName = (String)getTranslatedValue(channelSetNumber, elementNumber, 0, 1, 185);
		// Mode 1 is used only for the power channel set when its name contains "G". Every other
		// case, including the gas channel set, uses 2.
		if(powerName.indexOf("G")!=-1 && channelSetNumber == 1){
			GASorPower = "1";
		}else{
			GASorPower = "2";
		}
		System.out.println("GASorPower is :"+GASorPower);
		clf = new ChartableLogFile(getLog(channelSetNumber,
								channelNumber,
								elementNumber,
								dataSourceNumber,
								rowNumbers,
								start,
								end),
				mapDataSourceToRowNum(channelSetNumber,
							elementNumber,
							dataSourceNumber,
							rowNumbers),
				Integer.parseInt(GASorPower));

		// Index i is used as the series position in clf, so this relies on the log results being
		// in rowNumbers order.
		for (int i = 0; i < rowNumbers.length; i++){
			rowNumber = rowNumbers[i];

			switch(rowNumber){
			case 272:
				// Spikes are removed before unit conversion because TEMPRATURE_SPIKE_THRESHOLD is
				// in Celsius. Converting first would compare Fahrenheit values against it.
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 1", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					// Each unit is added once with a trailing "/". For example, Head Temp 1 and 2
					// in Fahrenheit plus Suction in psi build "ºF/psi/", and the final substring
					// trims it to "ºF/psi".
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 273:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 2", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 274:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 3", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 275:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 4", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 276:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 5", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 277:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Head Temp 6", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 278:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Outside Temp", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 279:
				clf.removeValuesGreaterOrEqualTo(i, TEMPRATURE_SPIKE_THRESHOLD);
				clf.setSeriesName("Liquid Temp", i);
				// convert the data points to FAHRENHEIT
				if (getTempUnits() == 0) {
					clf.celsiusToFahrenheit(i);
					if(yLabelText.indexOf('\u00BA' + "F") == -1) {
						yLabelText += '\u00BA' + "F" + "/";
					}
				}
				else { // is in celsuis no need to convert
					if(yLabelText.indexOf('\u00BA' + "C") == -1) {
						yLabelText += '\u00BA' + "C" + "/";
					}
				}
				break;
			case 288:
				clf.setSeriesName("kW Consumption", i);
				if(powerName.indexOf("C")!=-1){
					yLabelText += "Amp" +"Hr"+"/";
				}
				else{
					if(yLabelText.indexOf("kWHr") == -1) {
						yLabelText += "kWHr" + "/";
					}
				}
				break;
			case 289:
				clf.setSeriesName("15 Min Avg", i);
				if(powerName.indexOf("C")!=-1){
					yLabelText += "Amp" +"/";
				} else if(powerName.indexOf("G")!=-1){
					yLabelText += "ppm" +"/";
				} else{
					if(yLabelText.indexOf("kW") == -1) {
						yLabelText += "kW" + "/";
					}
				}
				break;
			case 291:
				clf.setSeriesName("Suction", i);
				// This removal runs before kpaToPsi because the threshold is in kPa. It equals
				// PRESSURE_ERROR_SHORT, so PRESSURE_ERROR and PRESSURE_ERROR_SHORT values are
				// dropped along with spikes.
				clf.removeValuesGreaterOrEqualTo(i, PRESSURE_SPIKE_THRESHOLD);
				// convert the kPa data points to psi and upadate the y lable text
				if (getPressUnits() == 0) {
					clf.kpaToPsi(i);
					if(yLabelText.indexOf("psi") == -1) {
						yLabelText += "psi" + "/";
					}
					logCat.debug(" Pressure unit is PSI");
				}
				else { // unit is in kPa (leave alone)
					if(yLabelText.indexOf("kPa") == -1) {
						yLabelText += "kPa" + "/";
					}
					logCat.debug(" Pressure unit is KPA");
				}
				break;
			case 292:
				clf.setSeriesName("Discharge", i);
				clf.removeValuesGreaterOrEqualTo(i, PRESSURE_SPIKE_THRESHOLD);
				logCat.debug("*********** Getting pressure unit for Discharge");
				// convert the kPa data points to psi and upadate the y lable text
				if (getPressUnits() == 0) {
					clf.kpaToPsi(i);
					if(yLabelText.indexOf("psi") == -1) {
						yLabelText +=  "psi" + "/";
					}
					logCat.debug(" Pressure unit is PSI");
				}
				else { // unit is in kPa (leave alone)
					if(yLabelText.indexOf("kPa") == -1) {
						yLabelText += "kPa" + "/";
					}
					logCat.debug(" Pressure unit is KPA");
				}
				break;
			case 293:
				clf.setSeriesName("Instant Power", i);
				if(powerName.indexOf("C")!=-1){
					yLabelText += "Amp" + "/";
				} else if(powerName.indexOf("G")!=-1){
					yLabelText += "ppm" + "/";
				}
				else{
					if(yLabelText.indexOf("kW") == -1) {
						yLabelText += "kW" + "/";
					}
				}
				break;
			case 294:
				if(gasName.indexOf("L")!=-1){
					yLabelText += "lux" +"/";
				} else{
					if(yLabelText.indexOf("ppm") == -1) {
						yLabelText += "ppm" +"/";
					}
				}
				break;
			case 295:
				if(yLabelText.indexOf("%rh") == -1) {
					yLabelText += "%rh" +"/";
				}
				break;
			case 338:
				clf.setSeriesName("Reclaim Status", i);
				if(yLabelText.indexOf("On/Off") == -1) {
					yLabelText += "On/Off" + "/";
				}
				break;
			default:
				break;
			}
		}

		// remove last character of string (any punctiation)
		clf.setYLabel(yLabelText.substring(0, (yLabelText.length() - 1)));
		return clf;
	}
	//------------------------------------------------------------------------
	/**
	 * Maps a list of data source attribute numbers to a list of row numbers.
	 * For the multi rack channel sets the channel row offset is added.
	 * @return int[] of the rows to be used in the log file get
	 */
	public int[] mapDataSourceToRowNum(int controllerIdentifier, int sub1ReferenceIdentifier, int sub2ReferenceIdentifier, int[] dataSourceAttributeNumbers) {
		int[] result = new int[dataSourceAttributeNumbers.length];

		switch (controllerIdentifier) {
		case 0:
		case 1:
		case 2:
		case 3:
			for (int i = 0; i < dataSourceAttributeNumbers.length; i++) {
				try {
					// get the row number from the bac, then add the offset 
					// needed for that channel (via sub1Ref)
					result[i] = bac.getAttributeRow(dataSourceAttributeNumbers[i]);
					result[i] += getRowOffset(controllerIdentifier, sub1ReferenceIdentifier, sub2ReferenceIdentifier, 2);
				}
				catch (UnknownAttributeException e) {
					logCat.error("mapDataSourceToRowNum unknown attribute", e);
				}
			}
			break;
		default:
			// Other identifiers get the attribute row with no channel offset.
			for (int i = 0; i < dataSourceAttributeNumbers.length; i++) {
				try {
					result[i] = (int) bac.getAttributeRow(dataSourceAttributeNumbers[i]);
				}
				catch (Exception e) {
					logCat.error("mapDataSourceToRowNum ", e);
				}
			}
			break;
		}
		return result;
	}
	//------------------------------------------------------------------------
	public boolean checkAlarm() {
		boolean checkAlarm = super.checkAlarm();
		// checkAlarm is the result of the card level alarm check; it is
		// combined with the channel alarm changes below.
		
		// Determine if the alarm state has changed for the "Rack" channels
		boolean hasAlarmChanged = false;

		CardChannel[] cardChannels = null;
		CardChannelSet rackChannelSet = channelSets[MR_RACK_CHANNEL_SET];
		cardChannels = rackChannelSet.getChannels();
		for(int i=0; i< cardChannels.length; i++) {
			// Copying the current status into the previous one here is what logAlarm compares
			// against. logAlarm must therefore run after this call and before the next one, or a
			// transition is overwritten without being logged.
			previousRackFaultStatus[i] = rackFaultStatus[i];
			rackFaultStatus[i] = getChannelStatus(MR_RACK_CHANNEL_SET, i);
			// On the client the result is true whenever any channel is in alarm. On the server it
			// is true only when a channel's status differs from the previous call.
			if(Globals.amClient()) { // on the client
				if(rackFaultStatus[i] == CHANNEL_IN_ALARM) {
					hasAlarmChanged = true;
				}
			}
			else { // on the server
				// log a change in alarm status
				if(previousRackFaultStatus[i] != rackFaultStatus[i]) {
					hasAlarmChanged = true;
				}
			}
		}

		// Determine if the alarm state has changed for the "Power" channels
		CardChannelSet powerChannelSet = channelSets[MR_POWER_CHANNEL_SET];
		cardChannels = powerChannelSet.getChannels();
		for(int i=0; i< cardChannels.length; i++) {
			previousPowerStatus[i] = powerStatus[i];
			powerStatus[i] = getChannelStatus(MR_POWER_CHANNEL_SET, i);
			if(Globals.amClient()) { // on the client
				if(powerStatus[i] == CHANNEL_IN_ALARM) {
					hasAlarmChanged = true;
				}
			}
			else { // on the server
				// log a change in alarm status
				if(previousPowerStatus[i] != powerStatus[i]) {
					hasAlarmChanged = true;
				}
			}
		}

		// Determine if the alarm state has changed for the "Humidity" channels
		CardChannelSet humidityChannelSet = channelSets[MR_HUMIDITY_CHANNEL_SET];
		cardChannels = humidityChannelSet.getChannels();
		for(int i=0; i< cardChannels.length; i++) {
			previousHumidityStatus[i] = humidityStatus[i];
			humidityStatus[i] = getChannelStatus(MR_HUMIDITY_CHANNEL_SET, i);
			if(Globals.amClient()) { // on the client
				if(humidityStatus[i] == CHANNEL_IN_ALARM) {
					hasAlarmChanged = true;
				}
			}
			else { // on the server
				// log a change in alarm status
				if(previousHumidityStatus[i] != humidityStatus[i]) {
					hasAlarmChanged = true;
				}
			}
		}

		// Determine if the alarm state has changed for the "Gas" channels
		CardChannelSet gasChannelSet = channelSets[MR_GAS_CHANNEL_SET];
		cardChannels = gasChannelSet.getChannels();
		for(int i=0; i< cardChannels.length; i++) {
			previousGasStatus[i] = gasStatus[i];
			gasStatus[i] = getChannelStatus(MR_GAS_CHANNEL_SET, i);
			if(Globals.amClient()) { // on the client
				if(gasStatus[i] == CHANNEL_IN_ALARM) {
					hasAlarmChanged = true;
				}
			}
			else { // on the server
				// log a change in alarm status
				if(previousGasStatus[i] != gasStatus[i]) {
					hasAlarmChanged = true;
				}
			}
		}

		// Non-short-circuit OR of two values that are already computed. It is true if either the
		// card-level check or any channel check reported.
		return (checkAlarm | hasAlarmChanged);
	}
	//------------------------------------------------------------------------
	// gets the rack (channel ) nickname
	public String getRackDescription(int channel) {
		String rackDescription = (String)getTranslatedValue(0, channel, 0, 0, 24);
		if(rackDescription == null) {
			// The fallback name is one-based, so channel 0 becomes "RACK 1".
			rackDescription = "RACK " + (channel+1);
		}
		return rackDescription.trim();
	}
	//------------------------------------------------------------------------
	// gets the Power (channel) nickname
	public String getPowerDescription(int channel) {
		String powerDescription = (String)getTranslatedValue(1, channel, 0, 0, 185);
		if(powerDescription == null){
			powerDescription = "POWER " + (channel+1);
		}
		return powerDescription.trim();
	}
	//------------------------------------------------------------------------
	// gets the Humidity (channel) nickname
	public String getHumidityDescription(int channel) {
		String humidityDescription = (String)getTranslatedValue(2, channel, 0, 0, 216);
		if(humidityDescription == null){
			humidityDescription = "HUMIDTY " + (channel+1);
		}
		return humidityDescription.trim();
	}
	//------------------------------------------------------------------------
	// gets the Gas (channel) nickname
	public String getGasDescription(int channel) {
		String gasDescription = (String)getTranslatedValue(3, channel, 0, 0, 197);
		if(gasDescription == null){
			gasDescription = "GAS " + (channel+1);
		}
		return gasDescription.trim();
	}
	//------------------------------------------------------------------------
	// logs changes in alarm statuses
	public void logAlarm() {
		int channelRowSet;
		// Logging alarm changes for the RACK Channels
		for(int i=0; i < NUM_RACK_CHANNELS; i++) {
			// Only transitions are logged, using the status arrays filled by checkAlarm. The fault
			// detail bytes are then read again from the card.
			if(previousRackFaultStatus[i] != rackFaultStatus[i]) {
				switch (rackFaultStatus[i]) {
				case CHANNEL_IN_ALARM:
					channelRowSet = getRowOffset(MR_RACK_CHANNEL_SET, i, 0, 1);
					// Determine if there is a fault condition on the Rack	
					int rackFaultByte = Utility.byteToInt(getAttributeBytes(306, channelRowSet)[0]);
					// Bits 0x01 to 0x08 of row 306 take their fault text from attributes 46, 50,
					// 54 and 58. Bits 0x10 and 0x20 have fixed texts.
					if((rackFaultByte & 0x01) != 0) {
						byte[] bytes = getAttributeBytes(46, channelRowSet);
						TranslationRequest translationRequest = new TranslationRequest(0);
						translationRequest.setBytes(bytes);
						translationRequest.setAlgorithm(0);
						String rackFault1Translation = (String)Translator.getInstance().translate(translationRequest).getObject();

						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " FAULT " + rackFault1Translation + ", " + "on MULTIRACK ");
					}
					if((rackFaultByte & 0x02) != 0) {
						byte[] bytes = getAttributeBytes(50, channelRowSet);
						TranslationRequest translationRequest = new TranslationRequest(0);
						translationRequest.setBytes(bytes);
						translationRequest.setAlgorithm(0);
						String rackFault2Translation = (String)Translator.getInstance().translate(translationRequest).getObject();

						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " FAULT " + rackFault2Translation + ", " + "on MULTIRACK ");
					}
					if((rackFaultByte & 0x04) != 0) {
						byte[] bytes = getAttributeBytes(54, channelRowSet);
						TranslationRequest translationRequest = new TranslationRequest(0);
						translationRequest.setBytes(bytes);
						translationRequest.setAlgorithm(0);
						String rackFault3Translation = (String)Translator.getInstance().translate(translationRequest).getObject();

						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " went into fault " + rackFault3Translation + ", " + "on MULTIRACK ");
					}
					if((rackFaultByte & 0x08) != 0) {
						byte[] bytes = getAttributeBytes(58, channelRowSet);
						TranslationRequest translationRequest = new TranslationRequest(0);
						translationRequest.setBytes(bytes);
						translationRequest.setAlgorithm(0);
						String rackFault4Translation = (String)Translator.getInstance().translate(translationRequest).getObject();

						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " FAULT " + rackFault4Translation + ", " + "on MULTIRACK ");
					}
					if((rackFaultByte & 0x10) != 0) {
						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " Condenser HP Fault, " + "on MULTIRACK ");
					}
					if((rackFaultByte & 0x20) != 0) {
						// log fault alarm event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								2,
								this.getRackDescription(i) + " LP Fault, " + "on MULTIRACK ");
					}
					// now test for each of the 8 possible compressor faults
					int compFaultsByte = Utility.byteToInt(getAttributeBytes(301, channelRowSet)[0]);				
					// and the head temp faults
					int headTempFaultsByte = Utility.byteToInt(getAttributeBytes(300, channelRowSet) [0]);
					int bitMask = 1;	

					// Bit j maps to compressor and head temp j+1. For example, compFaultsByte 0x05
					// logs Comp 1 and Comp 3.
					for(int j=0; j<8; j++) {
						if((compFaultsByte & bitMask) != 0) {
							// log fault alarm event	
							Globals.getLogHandler().logCardHistory(getCardNumber(),
									"SYSTEM",
									2,
									this.getRackDescription(i) +" Comp " + (j + 1) + " fault," + "on MULTIRACK ");
						}
						if((headTempFaultsByte & bitMask) != 0) {
							Globals.getLogHandler().logCardHistory(getCardNumber(),
									"SYSTEM",
									2,
									this.getRackDescription(i) +" Head Temp " + (j + 1) + " fault," + "on MULTIRACK ");
						}
						// shift the bitmask by 1
						bitMask = bitMask*2;
					}
					break;
				case CHANNEL_OK:
					// The break is inside the if, so reaching OK from CHANNEL_NOT_USED or
					// CHANNEL_READOUT_ONLY falls through to default and logs nothing.
					if(previousRackFaultStatus[i] == CHANNEL_IN_ALARM) {
						// log fault alarm cleared event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								7,
								this.getRackDescription(i) +" resumed normal operation");
						break;
					}
				default:
					// ignore
					break;
				}
			}
		}

		// Logging alarm changes for the Power
		for(int i=0; i < NUM_POWER_CHANNELS; i++) {
			if(previousPowerStatus[i] != powerStatus[i]) {
				switch (powerStatus[i]) {
				case CHANNEL_IN_ALARM:
					// log fault alarm event	
					Globals.getLogHandler().logCardHistory(getCardNumber(),
							"SYSTEM",
							2,
							this.getPowerDescription(i) + " went into ALARM," + "on MULTIRACK ");
					break;
				case CHANNEL_OK:
					// The break is inside the if, so OK reached from any state other than alarm
					// logs nothing.
					if(previousPowerStatus[i] == CHANNEL_IN_ALARM) {
						// log fault alarm cleared event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								7,
								this.getPowerDescription(i) +" resumed normal operation");
						break;
					}
				default:
					// ignore
					break;
				}
			}
		}

		// Logging alarm changes for the Humidity
		for(int i=0; i < NUM_HUMIDITY_CHANNELS; i++) {
			if(previousHumidityStatus[i] != humidityStatus[i]) {
				switch (humidityStatus[i]) {
				case CHANNEL_IN_ALARM:
					// log fault alarm event	
					Globals.getLogHandler().logCardHistory(getCardNumber(),
							"SYSTEM",
							2,
							this.getHumidityDescription(i) + " went into ALARM," + "on MULTIRACK ");
					break;
				case CHANNEL_OK:
					if(previousHumidityStatus[i] == CHANNEL_IN_ALARM) {
						// log fault alarm cleared event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								7,
								this.getHumidityDescription(i) +" resumed normal operation");
						break;
					}
				default:
					// ignore
					break;
				}
			}
		}

		// Logging alarm changes for the GAS
		for(int i=0; i < NUM_GAS_CHANNELS; i++) {
			if(previousGasStatus[i] != gasStatus[i]) {
				switch (gasStatus[i]) {
				case CHANNEL_IN_ALARM:
					// log fault alarm event	
					Globals.getLogHandler().logCardHistory(getCardNumber(),
							"SYSTEM",
							2,
							this.getGasDescription(i) + " went into ALARM," + "on MULTIRACK ");
					break;
				case CHANNEL_OK:
					if(previousGasStatus[i] == CHANNEL_IN_ALARM) {
						// log fault alarm cleared event	
						Globals.getLogHandler().logCardHistory(getCardNumber(),
								"SYSTEM",
								7,
								this.getGasDescription(i) +" resumed normal operation");
						break;
					}
				default:
					// ignore
					break;
				}
			}
		}

	}
	//------------------------------------------------------------------------
	public int getChannelStatus(int channelSetNumber, int channelNumber) {
		int channelRowSet;
		int channelStatus;
		int cardIdByte;
		int rackMode; 
		int powerMode;
		int humidityCycleMode;
		int bitMask;
		int faultsByte;

		switch (channelSetNumber) {
		case MR_RACK_CHANNEL_SET:
			channelStatus = CHANNEL_NOT_USED;
			channelRowSet = getRowOffset(channelSetNumber, channelNumber, 0, 1);
			// Determine if the "channel" is "used"
			cardIdByte = Utility.byteToInt(getAttributeBytes(23, channelRowSet)[0]);

			// Only card ID byte 1 shows the rack. Any other value reports CHANNEL_NOT_USED.
			if(cardIdByte == 1) { // card ID supported by this software at this time so display the channel
				channelStatus = CHANNEL_OK;

				// Determine if there is a fault condition on the Rack
				faultsByte = Utility.byteToInt(getAttributeBytes(306, channelRowSet)[0]);
				// Any bit set in row 306 is an alarm. Only when that byte is zero are the 8
				// compressor bits of row 301 and head-temp bits of row 300 examined.
				if(faultsByte == 0) { // no faults for the rack itself, test for comp and head temp faults

					// now test for each of the 8 possible compressor faults
					faultsByte = Utility.byteToInt(getAttributeBytes(301, channelRowSet)[0]);
					int compFaultsByte = faultsByte;
					// and the head temp faults
					faultsByte = Utility.byteToInt(getAttributeBytes(300, channelRowSet)[0]);
					int headTempFaultsByte = faultsByte;
					bitMask = 1;
					// Same outcome as raising an alarm when either byte has any of its low 8 bits
					// set.
					for(int j=0; j<8; j++) {
						if((compFaultsByte & bitMask) != 0 || (headTempFaultsByte & bitMask) != 0) {
							channelStatus = CHANNEL_IN_ALARM;
						}
						// shift the bitmask by 1
						bitMask = bitMask*2;
					}
				}
				else { // there is atleast one fault condition on the rack
					channelStatus = CHANNEL_IN_ALARM;
				}
			}
			else { // card ID not supported by this software
				channelStatus = CHANNEL_NOT_USED;
			}
			break;
		case MR_POWER_CHANNEL_SET:
			channelStatus = CHANNEL_NOT_USED;
			channelRowSet = getRowOffset(channelSetNumber, channelNumber, 0, 1);
			// Determine if the "channel" is "used"
			cardIdByte = Utility.byteToInt(getAttributeBytes(184, channelRowSet)[0]);
			if(cardIdByte == 1) {
				rackMode = Utility.byteToInt(getAttributeBytes(189, channelRowSet)[0]);
				powerMode = Utility.byteToInt(getAttributeBytes(193, channelRowSet)[0]);
				// Rack mode is checked before power mode. Only rack mode 1 looks at bit 0 of row
				// 299; power mode 1 is OK with no fault check; anything else is readout only.
				if(rackMode == 1) {
					channelStatus = CHANNEL_OK;
					faultsByte = Utility.byteToInt(getAttributeBytes(299, channelRowSet)[0]);
					bitMask = 0x01;
					if((faultsByte & bitMask) != 0) {
						channelStatus = CHANNEL_IN_ALARM;
					}
				}
				else if(powerMode == 1) {
					channelStatus = CHANNEL_OK;
				}
				else {
					channelStatus = CHANNEL_READOUT_ONLY;
				}
			}
			else {
				channelStatus = CHANNEL_NOT_USED;
			}
			break;
		case MR_HUMIDITY_CHANNEL_SET:
			channelStatus = CHANNEL_NOT_USED;
			channelRowSet = getRowOffset(channelSetNumber, channelNumber, 0, 1);
			// Determine if the "channel" is "used"
			humidityCycleMode = Utility.byteToInt(getAttributeBytes(215, channelRowSet)[0]);
			// Byte 215 equal to 1 marks the channel used, and bit 0 of row 297 is its alarm.
			if(humidityCycleMode == 1) {
				channelStatus = CHANNEL_OK;
				faultsByte = Utility.byteToInt(getAttributeBytes(297, channelRowSet)[0]);				
				bitMask = 0x01;
				if((faultsByte & bitMask) != 0) {
					channelStatus = CHANNEL_IN_ALARM;
				}
			}
			else {
				channelStatus = CHANNEL_NOT_USED;
			}
			break;
		case MR_GAS_CHANNEL_SET:
			channelStatus = CHANNEL_NOT_USED;
			channelRowSet = getRowOffset(channelSetNumber, channelNumber, 0, 1);
			// Determine if the "channel" is "used"
			humidityCycleMode = Utility.byteToInt(getAttributeBytes(196, channelRowSet)[0]);
			// Byte 196 equal to 1 marks the channel used, and bit 0 of row 298 is its alarm.
			if(humidityCycleMode == 1) {
				channelStatus = CHANNEL_OK;
				faultsByte = Utility.byteToInt(getAttributeBytes(298, channelRowSet)[0]);				
				bitMask = 0x01;
				if((faultsByte & bitMask) != 0) {
					channelStatus = CHANNEL_IN_ALARM;
				}
			}
			else {
				channelStatus = CHANNEL_NOT_USED;
			}
			break;
		default:
			// Only channel set numbers 0 to 3 are accepted.
			throw new IllegalArgumentException("Invalid channel set identifier");
		}

		return channelStatus;
	}
	//------------------------------------------------------------------------
	public String getUnit(int channelSet, int channelNum, int rowNumber) {
		String powerName = (String)getTranslatedValue(channelSet, channelNum, 0, 1, 185);
		String gasName = (String)getTranslatedValue(channelSet, channelNum, 0, 1, 197);

		switch (rowNumber) {
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
			if (getTempUnits() == 0) {
				return "F";
			}
			else { // is in celsuis no need to convert
				return "C";
			}
		case 288:
		// Row 290 shares the hourly unit with row 288.
		case 290:
			if(powerName.indexOf("C")!=-1){
				return "Amphr";
			} else if(powerName.indexOf("G")!=-1){
				return "ppmhr";
			}
			else
				return "kWhr";
		case 289:
		case 293:
			if(powerName.indexOf("C")!=-1){
				return "Amp";
			} else if(powerName.indexOf("G")!=-1){
				return "ppm";
			}
			else
				return "kW";
		case 291:
		case 292:
			if (getPressUnits() == 0) {
				return "psi";

			}
			else { // unit is in kPa (leave alone)
				return "kPa";
			}
		case 294:
			if(gasName.indexOf("L") != -1){
				return "lux";
			}else
				return "ppm";

		case 295:
			return "%rh";
		}
		return "";
	}
	//------------------------------------------------------------------------
	public String getUnit(int rowNumber) {
		switch (rowNumber) {
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
			if (getTempUnits() == 0) {
				return "F";
			}
			else { // is in celsuis no need to convert
				return "C";
			}
		case 288:
		case 290:
			return "kWhr";
		case 289:
		case 293:
			return "kW";
		case 291:
		case 292:
			if (getPressUnits() == 0) {
				return "psi";

			}
			else { // unit is in kPa (leave alone)
				return "kPa";
			}
		case 294:
			return "ppm";
		case 295:
			return "%rh";
		}
		return "";
	}
	//------------------------------------------------------------------------
	/**
	 * Gets a list of the faults of a rack as a single string
	 * @param channelNum
	 * @return the fault list, or null if there are no faults
	 */
	public String getFaultList(int channelNum) {
		String title;
		StringBuffer faultString = new StringBuffer();

		// Determine if there is a fault condition on the Rack
		Double faultsByte = (Double)getTranslatedValue(0, channelNum, 0, 1, 306);
		// intValue truncates the translated value before the bits are tested.
		int rackFaultByte = faultsByte.intValue();

		if((rackFaultByte & 0x01) != 0) {
			// get the appropriate translation
			title = (String)getTranslatedValue(0, channelNum, 0, 1, 46);
			faultString.append(" Fault: " + title.trim() + ".");
		}
		if((rackFaultByte & 0x02) != 0) {
			// get the appropriate translation
			title = (String)getTranslatedValue(0, channelNum, 0, 1, 50);
			faultString.append(" Fault: " + title.trim() + ".");
		}
		if((rackFaultByte & 0x04) != 0) {
			// get the appropriate translation
			title = (String)getTranslatedValue(0, channelNum, 0, 1, 54);
			faultString.append(" Fault: " + title.trim() + ".");
		}
		if((rackFaultByte & 0x08) != 0) {
			// get the appropriate translation
			title = (String)getTranslatedValue(0, channelNum, 0, 1, 58);
			faultString.append(" Fault: " + title.trim() + ".");
		}
		if((rackFaultByte & 0x10) != 0) {
			faultString.append(" Condenser HP Fault.");
		}
		if((rackFaultByte & 0x20) != 0) {
			faultString.append(" Compressor LP Fault.");
		}

		// now test for each of the 8 possible compressor faults
		Double compFaultsByte = (Double)getTranslatedValue(0, channelNum, 0, 1, 301);
		int intFaultByte = compFaultsByte.intValue();

		// and the head temp faults		
		Double headTempFaultByte = (Double)getTranslatedValue(0, channelNum, 0, 1, 300);
		int intHeadTempFaultByte = headTempFaultByte.intValue();

		int bitMask = 1;	

		// Bit i of rows 301 and 300 maps to compressor and head temp i+1.
		for(int i=0; i<8; i++) {
			if((intFaultByte & bitMask) != 0) {
				faultString.append(" Compressor " + (i+1) + " fault.");
			}
			if(((intHeadTempFaultByte & bitMask) != 0)) {
				faultString.append(" Head Temp " + (i+1) + " fault.");
			}
			bitMask = bitMask*2;
		}
		// return string unless the string length is 0 in which case return null
		if(faultString.length() > 0) {		
			return faultString.toString(); 			
		}
		// Returns null, not an empty string, when no fault bit is set.
		return null;
	}
	//------------------------------------------------------------------------
	/**
	 * Physically resets the faults on the actual multi rack controller card.
	 * @param theChannelToReset - A CardChannel object that identifies the 
	 * particular rack to reset.
	 * @return true is the reset was a success, false is there was an error or no row
	 * data to modify.
	 */
	public boolean rackReset(CardChannel theChannelToReset) {
		if (Globals.amClient()) { // this is a client
			try {
				// get message session
				MultiRackResetRackFaultsMessage message = new MultiRackResetRackFaultsMessage(getSiteElement().getSite().getMessageSession());
				// set the channel to reset and send the message.
				message.setChannel(theChannelToReset);
				message.send();
				// if the send went ok then the message state will be set to success. 
				if (message.getState() == 2) {
					// update model row with resulting row data from actual
					byte[] resultRowFaultAndStateData = null;
					// resetting the rack faults
					// update rack row fault data from server
					int rowNumber = getAttributeRow(306);
					// The rows of one attribute are consecutive per channel, so the channel number
					// is added to the attribute's first row.
					rowNumber += theChannelToReset.getChannelNumber();					
					resultRowFaultAndStateData = message.getNewStatusRackFaults();
					if(resultRowFaultAndStateData != null){
						// Each row is written as soon as it arrives. A null for a later row
						// returns false with the earlier rows already updated.
						setRowBytes(rowNumber, resultRowFaultAndStateData);
					}
					else {
						return false;
					}
					
					// resetting the compressoor faults			
					// update compresssor row fault data from server
					rowNumber = getAttributeRow(301) + theChannelToReset.getChannelNumber();
					resultRowFaultAndStateData = message.getNewStatusCompFaults();
					if(resultRowFaultAndStateData != null) {
						setRowBytes(rowNumber, resultRowFaultAndStateData);
					}
					else {
						return false;
					}
					
					// resetting the head temp faults					
					// update head temp fault row fault data from server
					rowNumber = getAttributeRow(300) + theChannelToReset.getChannelNumber();
					resultRowFaultAndStateData = message.getNewStatusHeadTemp();
					if(resultRowFaultAndStateData != null) {
						setRowBytes(rowNumber, resultRowFaultAndStateData);
					}
					else {
						return false;
					}
					// fire a notification event off to any one interested
					ModelChangeObservable.getInstance().modelChanged();					
					return true; // reset successful	
				}
				else { // an error occurred on the server side
					logCat.error("MultiTackResetFaultsMessage failed while running on server.");
					logCat.error("Error from server was: " + message.getErrorMessage());
					return false; // unsuccessful	
				}
			}
			catch (MessageException e) {
				logCat.error("MultiRackResetRackFaultsMessage failed while running on server");
				logCat.error("Error from server was: " + this.message.getErrorMessage());
				return false; // unsuccessful	
			}				
		}
		else { // this is a server
			// 2 equals CHANNEL_IN_ALARM, so the warning below fires unless a verify pass reports
			// another state.
			int state = 2;//set the state so it fails at first		
			try {
				// The server path blocks the calling thread for up to two verify passes. Each pass
				// sleeps 2 s before reading the three fault rows back.
				CommsCardHandler commsCardHandler = Globals.getCommsCardHandler();
				commsCardHandler.multiRackResetRackFaults(this, theChannelToReset.getChannelNumber());
				commsCardHandler.forceExternalReadSetting(this);
				// verify that the reset "worked" 
				for(int i=0; i<2; i++){
					// do a verify read back. retry verify if the alarm didnt clear the first time.
					logCat.debug("Verify that rack faults have cleared");
					// wait before reading the card memory back
					Thread.sleep(2000);
					// read the fault rows back in.
					int rackFaultRow =  getAttributeRow(306);
					rackFaultRow += theChannelToReset.getChannelNumber();
					setRowBytes(rackFaultRow, commsCardHandler.readMemory(	getNeuronIdAsBytes(),
																			(byte) getCardNumber(),
																			(int)propertiesTable[rackFaultRow][2],
																			(int)propertiesTable[rackFaultRow][0],																			
										(int)propertiesTable[rackFaultRow][1]));
					
					
					int compFaultRow = 	getAttributeRow(301);
					compFaultRow += theChannelToReset.getChannelNumber();
					setRowBytes(compFaultRow, commsCardHandler.readMemory(	getNeuronIdAsBytes(),
																			(byte) getCardNumber(),
																			(int)propertiesTable[compFaultRow][2],
																			(int)propertiesTable[compFaultRow][0],																			
										(int)propertiesTable[compFaultRow][1]));
					
					int headTempRow =  getAttributeRow(300);
					headTempRow += theChannelToReset.getChannelNumber();
					setRowBytes(headTempRow, commsCardHandler.readMemory(	getNeuronIdAsBytes(),
																			(byte) getCardNumber(),
																			(int)propertiesTable[headTempRow][2],
																			(int)propertiesTable[headTempRow][0],																			
										(int)propertiesTable[headTempRow][1]));	
					
					// Verify alarm by checking status state.
					state = getChannelStatus(theChannelToReset.getCardChannelSet().getChannelSetNumber(), theChannelToReset.getChannelNumber());
					if(state != MultiRackCard.CHANNEL_IN_ALARM) {
						break;
					}
				}
				if(state == MultiRackCard.CHANNEL_IN_ALARM) {
					logCat.warn("Rack Reset attempt verify read back failed");
				}
				// Returns true once the reset was sent, even if the read-back still shows the rack
				// in alarm; that case is only logged as a warning.
				return true;
			}
			catch (Exception e) {
				logCat.error("Unexpected exception ", e);
				return false; // unsuccessful	
			}
		}	
	}
	//------------------------------------------------------------------------
	public String getPropertyName(int index) {
		return MultiRackByteArrayCard.MULTRACK_CARD_PROPERTY_ROW_NAMES[index];
	}
	//------------------------------------------------------------------------
	public boolean isController() {
		return true;
	}
	//------------------------------------------------------------------------
}
