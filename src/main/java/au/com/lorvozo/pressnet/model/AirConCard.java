/*
 * Models an air-conditioning controller card with one channel set of eight channels. It maps each
 * channel's data sources to property rows, translates raw attribute values into display units, and
 * tracks alarm, fault, no-start and fire-trip state. checkAlarm samples the current status into
 * channelStatus and shifts the old values into previousChannelStatus, and logAlarm then compares
 * those pairs to write history entries, so checkAlarm must run before logAlarm on each cycle.
 * getTranslatedValue returns NaN for unused inputs and converts to Fahrenheit or inches when
 * getTempUnits returns 0, and the log, chart and unit methods follow the same setting.
 * setOverrideAction either sends an override message (client) or writes and polls card memory
 * directly (otherwise).
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.AirConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.AirConOverrideMessage;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;

/**
 * Relies on inherited state that is not declared here (bac, controlVersion, channelSets,
 * propertiesTable, siteElement, logCat), so the constructor order below matters.
 */
public class AirConCard extends Card {
	/**
	 * Index of the single entry in channelSets, and the value passed as the set number when that
	 * set is built.
	 */
	public final static int AIRCON_CHANNEL_SET = 0;
	/**
	 * Sizes both status arrays and bounds every per-channel loop; channels are numbered 0 to 7
	 * internally.
	 */
	public final static int NUM_CHANNELS = 8;

	// Channel status codes
	public final static int CHANNEL_OK = 0;
	public final static int CHANNEL_NOT_USED = 1;
	public final static int CHANNEL_READOUT_ONLY = 2;
	public final static int CHANNEL_NO_START = 3;
	public final static int CHANNEL_IN_ALARM = 4;
	public final static int CHANNEL_IN_FAULT = 5;
	/**
	 * Combined codes are sums of the base codes: alarm plus no-start is 7, fault plus no-start is
	 * 8, fault plus alarm is 9, and all three is 12. Together with the base codes 0 to 5, no two
	 * codes are equal, so each can be a distinct switch case.
	 */
	public final static int CHANNEL_IN_ALARM_NO_START = 4 + 3;
	public final static int CHANNEL_IN_FAULT_NO_START = 5 + 3;
	public final static int CHANNEL_IN_FAULT_AND_ALARM = 4 + 5;
	public final static int CHANNEL_IN_FAULT_AND_ALARM_NO_START = 4 + 5 + 3;
	
	/**
	 * Latest status per channel as returned by getChannelStatus; the previous array holds the
	 * value from the prior checkAlarm call, and logAlarm compares the two.
	 */
	private int[] channelStatus;
	private int[] previousChannelStatus;

	/**
	 * Fire-trip flag sampled by checkAlarm; the previous value lets logAlarm log only on a change.
	 */
	private boolean fireTripStatus;
	private boolean previousFireTripStatus;
	
	/**
	 * createChannelsAndElements treats only a control version of exactly 11 as this version and
	 * maps row 237 only in that case; every other version falls back to 10.
	 */
	public final static int VERSION_MAJOR_STATIC_AIR_SUPPORT = 11;
	
	public final static int VERSION_MAJOR_STATIC_AIR_SUPPORT_REMOVED = 12;
	
	/**
	 * isFireTripSupported returns true for a major control version of this value or higher.
	 */
	public final static int VERSION_MAJOR_FIRE_SUPPORT = 12;

	/**
	 * User name recorded on every card history entry written by logAlarm.
	 */
	public final static String LOG_ENTRY_USER = "SYSTEM";

	/**
	 * bac has to be assigned before createChannelsAndElements runs, because that method maps rows
	 * only when bac and its properties table are non-null. The status arrays are created last.
	 */
	public AirConCard(String controlVersion, ResourceBundle rb)
			throws InvalidPropertyException {
		super(controlVersion);

		bac = new AirConByteArrayCard(rb);
		// The table is fetched here only so its length can be written to the debug log.
		int[][] table = getCardPropertiesTable();
		logCat.debug("AirConCard.getCardPropertiesTable() complete - length = "
				+ table.length);

		createChannelsAndElements();
		createAndInitialiseStatusArrays();
	}

	/**
	 * Gives the copy newly created status arrays, all CHANNEL_OK, so its transition tracking
	 * starts fresh instead of depending on this card's earlier samples.
	 */
	public Object clone() {
		AirConCard card = (AirConCard) super.clone();
		card.createAndInitialiseStatusArrays();
		return card;
	}

	/*
	 * Create Channels for aircon card
	 */
	public void createChannelsAndElements() {
		// Resolves the data-source version from controlVersion: "11" gives 11, and any other
		// number, a non-numeric string or null gives 10. For example "12" parses but still yields
		// 10, so row 237 is not mapped for it.
		int version;
		if (controlVersion != null) {
			int controlVersionNumber;
			try {
				controlVersionNumber = Integer.parseInt(controlVersion);
				if(controlVersionNumber == VERSION_MAJOR_STATIC_AIR_SUPPORT){
					version = VERSION_MAJOR_STATIC_AIR_SUPPORT;
				}
				else{
					version = 10;
				}
			} catch (NumberFormatException nfe){
					version = 10;
			}
		} else {
			version = 10;
		}
	
		// Replaces any existing channel sets with a single set of NUM_CHANNELS channels built for
		// the resolved version.
		channelSets = new CardChannelSet[1];
		channelSets[0] = new CardChannelSet(this, "AirCon Channel Set",
				AIRCON_CHANNEL_SET, NUM_CHANNELS, 1, version, 19, 0, 0);

		// For each channel, element 0's data sources 0 to 9 are bound to rows 192 to 195, 211, 196
		// to 199 and 204. By getDescription these are room temps 1 to 4, room average, outside,
		// return, supply, coil and humidity, so room average sits at index 4, ahead of outside
		// air.
		if (bac != null && bac.getCardPropertiesTable() != null) {
			for (int i = 0; i < NUM_CHANNELS; i++) {
				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(0).setRow(192);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(1).setRow(193);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(2).setRow(194);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(3).setRow(195);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(4).setRow(211);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(5).setRow(196);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(6).setRow(197);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(7).setRow(198);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(8).setRow(199);

				channelSets[AIRCON_CHANNEL_SET].getChannel(i)
						.getActiveElement(0).getDataSource(9).setRow(204);

				// Data source 10 (static pressure, row 237) is bound only when the resolved
				// version is 11.
				if (version > 10)
				{
					channelSets[AIRCON_CHANNEL_SET].getChannel(i)
							.getActiveElement(0).getDataSource(10).setRow(237);
				}

			}
		}

	}

	/**
	 * Depends only on the major control version from the base class; for example, a major of 12
	 * gives true and 11 gives false.
	 */
	public boolean  isFireTripSupported()
	{
		if(getControlVersionMajor() >= VERSION_MAJOR_FIRE_SUPPORT)
		{
			return true;
		}
		
		return false;
	
	}
	
	/**
	 * Reads attribute 241 from channel set 0, channel 0. It returns true only when the version
	 * supports fire trip and the value is a Number equal to Integer 1. Integer.equals matches only
	 * another Integer, so a Double 1.0 gives false.
	 */
	public boolean isInFireTrip()
	{
		if(isFireTripSupported())
		{
			Object value =getTranslatedValue(0, 0, 0, 0, 241);
			
			if(value instanceof Number)
			{
				return value.equals(new Integer(1));
			}
			
		}
		
		return false;
	
	}

	/*
	 * Get card description
	 */
	public String getDescription() {
		String description;
		// Attribute 6 holds the card name; trim() throws NullPointerException if the translated
		// value is null.
		description = (String) getTranslatedValue(0, 0, 0, 0, 6);
		description = description.trim();
		return description;
	}

	/*
	 * Get description of zone measured
	 */
	public String getZoneDescription(int elementNum, int rowNum) {
		String description;
		switch (rowNum) {
		case 192:
			description = (String) getTranslatedValue(0, elementNum, 0, 0, 49);
			break;
		case 193:
			description = (String) getTranslatedValue(0, elementNum, 0, 0, 50);
			break;
		case 194:
			description = (String) getTranslatedValue(0, elementNum, 0, 0, 51);
			break;
		case 195:
			description = (String) getTranslatedValue(0, elementNum, 0, 0, 52);
			break;
		default:
			description = getDescription(rowNum);
			break;
		}

		return description;
	}

	/*
	 * Get description of zone measured taking rowNum as a parameter
	 */
	public String getDescription(int rowNum) {
		String description;
		switch (rowNum) {
		case 192:
			description = "Room temp 1";
			break;
		case 193:
			description = "Room temp 2";
			break;
		case 194:
			description = "Room temp 3";
			break;
		case 195:
			description = "Room temp 4";
			break;
		case 196:
			description = "Outside air";
			break;
		case 197:
			description = "Return air";
			break;
		case 198:
			description = "Supply air";
			break;
		case 199:
			description = "Coil temp";
			break;
		case 204:
			description = "Room humidity";
			break;
		case 211:
			description = "Room average";
			break;

		case 237:
			description = "Static Pressure";
			break;

		default:
			description = "???";
			break;
		}
		return description;
	}

	/**
	 * Resets both arrays to CHANNEL_OK. The next checkAlarm then compares against OK, so a channel
	 * already in alarm or fault is reported as a new transition.
	 */
	public void createAndInitialiseStatusArrays() {
		channelStatus = new int[NUM_CHANNELS];
		previousChannelStatus = new int[NUM_CHANNELS];
		Arrays.fill(channelStatus, AirConCard.CHANNEL_OK);
		Arrays.fill(previousChannelStatus, AirConCard.CHANNEL_OK);
	}

	/**
	 * Returns true if the base class reports an alarm or if any channel counts. A client counts
	 * every channel whose status is abnormal, and counts every channel while fire trip is active.
	 * Other processes count only changes: for example, channel 3 moving from 0 to 4 counts once,
	 * and the next call with it still at 4 counts nothing.
	 */
	public boolean checkAlarm() {
		boolean alarmed = super.checkAlarm();
		int index = 0;
		// Fire trip is sampled before the loop so that every channel's test uses the fresh value.
		previousFireTripStatus = fireTripStatus;
		fireTripStatus = isInFireTrip();
		for (int i = 0; i < NUM_CHANNELS; i++) {
			// The old value must be saved before it is overwritten; logAlarm depends on this pair.
			previousChannelStatus[i] = channelStatus[i];
			channelStatus[i] = getChannelStatus(0, i);
			if (Globals.amClient()) {
				if ((channelStatus[i] == CHANNEL_IN_ALARM)
						|| (channelStatus[i] == CHANNEL_IN_FAULT)
						|| (channelStatus[i] == CHANNEL_IN_FAULT_AND_ALARM)
						|| (channelStatus[i] == CHANNEL_IN_ALARM_NO_START)
						|| (channelStatus[i] == CHANNEL_IN_FAULT_NO_START)
						|| (channelStatus[i] == CHANNEL_IN_FAULT_AND_ALARM_NO_START)
						|| (channelStatus[i] == CHANNEL_NO_START)
						|| fireTripStatus
		)	{
					index++;
				}
			} else {
				if ((channelStatus[i] != previousChannelStatus[i])
					|| (previousFireTripStatus != fireTripStatus)){
					index++;
				}
			}
		}
		if ((index != 0) || alarmed)
			return true;
		else
			return false;
	}

	/**
	 * Works only from the status pairs left by the last checkAlarm call. It first logs fire-trip
	 * changes (code 2 on entry, 7 on restore), then derives enter and leave flags for alarm, fault
	 * and no-start from each channel's previous and current codes.
	 */
	public void logAlarm() {
		if (fireTripStatus != previousFireTripStatus){
			if (fireTripStatus){
				Globals.getLogHandler().logCardHistory(
						getCardNumber(),
						LOG_ENTRY_USER,
						2,
						getDescription() + " FIRE TRIP, on AIRCON ");
			}
			else{
				Globals.getLogHandler().logCardHistory(
						getCardNumber(),
						LOG_ENTRY_USER,
						7,
						getDescription() + " FIRE TRIP restore");			
			}
		}
		for (int i = 0; i < NUM_CHANNELS; i++) {
			// Alarm/Restore logging
			boolean enterAlarm = false;
			boolean leaveAlarm = false;
			// Fault/Restore
			boolean enterFault = false;
			boolean leaveFault = false;
			// No Start / Unit off
			boolean enterNoStart = false;
			boolean leaveNoStart = false;

			switch (channelStatus[i]) {
			case CHANNEL_OK:
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					/*
					 * All ok, don't log anything
					 */
					break;

				// A channel leaving no-start for OK is counted only when the stage reads something
				// other than "OFF". A channel that was switched off and is not running is not
				// treated as a restore.
				case CHANNEL_NO_START:
					Object stageValue = getTranslatedValue(0, i, 0, 1, 212);
					/* Channel set to off and not running is ok */
					if (!"OFF".equals(stageValue))
						leaveNoStart = true;
					break;

				case CHANNEL_IN_ALARM:
					leaveAlarm = true;
					break;

				case CHANNEL_IN_FAULT:
					leaveFault = true;
					break;

				case CHANNEL_IN_FAULT_AND_ALARM:
					leaveAlarm = true;
					leaveFault = true;
					break;

				case CHANNEL_IN_ALARM_NO_START:
					leaveAlarm = true;
					leaveNoStart = true;
					break;

				// Deliberate fall-through: this case sets leaveAlarm, then runs the next case to
				// set leaveFault and leaveNoStart as well.
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					leaveAlarm = true;
				case CHANNEL_IN_FAULT_NO_START:
					leaveFault = true;
					leaveNoStart = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;
			// Every known previous code is accepted without logging; only an unrecognised previous
			// code produces an error entry.
			case CHANNEL_NOT_USED:

				/*
				 * Don't report Channels not used
				 */

				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
				case CHANNEL_NO_START:
				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_AND_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
				case CHANNEL_IN_FAULT_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					break;
				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;
			case CHANNEL_READOUT_ONLY:
				/*
				 * Channel is readout only, nothing to report.
				 * 
				 * getChannelStatus never reports this state.
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
				case CHANNEL_NO_START:
				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_AND_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
				case CHANNEL_IN_FAULT_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					break;
				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			// Moving into no-start from any alarm or fault combination clears the alarm and fault
			// parts that were set and marks entry into no-start.
			case CHANNEL_NO_START:
				/*
				 * Channel not started
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterNoStart = true;
					break;

				case CHANNEL_NO_START:
					break;

				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
					leaveAlarm = true;
					enterNoStart = true;
					break;

				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_NO_START:
					leaveFault = true;
					enterNoStart = true;
					break;

				case CHANNEL_IN_FAULT_AND_ALARM:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					enterNoStart = true;
					leaveFault = true;
					leaveAlarm = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			case CHANNEL_IN_ALARM:
				/*
				 * Channel in alarm
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterAlarm = true;
					break;

				case CHANNEL_NO_START:
					leaveNoStart = true;
					enterAlarm = true;
					break;

				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
					break;

				case CHANNEL_IN_FAULT:
					leaveFault = true;
					enterAlarm = true;
					break;

				case CHANNEL_IN_FAULT_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM:
					leaveFault = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			case CHANNEL_IN_FAULT:
				/*
				 * Channel in fault
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterFault = true;
					break;

				case CHANNEL_NO_START:
					leaveNoStart = true;
					enterFault = true;
					break;

				case CHANNEL_IN_ALARM:
					leaveAlarm = true;
					enterFault = true;
					break;

				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_NO_START:
					break;

				case CHANNEL_IN_ALARM_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM:
					leaveAlarm = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			case CHANNEL_IN_FAULT_NO_START:
				/*
				 * Channel in fault and not started
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterFault = true;
					break;

				case CHANNEL_NO_START:
					enterFault = true;
					break;

				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
					leaveAlarm = true;
					enterFault = true;
					break;

				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_NO_START:
					break;

				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
				case CHANNEL_IN_FAULT_AND_ALARM:
					leaveAlarm = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			case CHANNEL_IN_ALARM_NO_START:
				/*
				 * Channel in alarm and not started
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterAlarm = true;
					break;

				case CHANNEL_NO_START:
					enterAlarm = true;
					break;

				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
					break;

				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_NO_START:
					leaveFault = true;
					enterAlarm = true;
					break;

				case CHANNEL_IN_FAULT_AND_ALARM:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					leaveFault = true;
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			// Both fault-and-alarm codes share one table, so the no-start part is ignored for
			// these transitions.
			case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
			case CHANNEL_IN_FAULT_AND_ALARM:
				/*
				 * Channel in fault & alarm
				 */
				switch (previousChannelStatus[i]) {
				case CHANNEL_OK:
				case CHANNEL_NOT_USED:
				case CHANNEL_READOUT_ONLY:
					enterAlarm = true;
					enterFault = true;
					break;

				case CHANNEL_NO_START:
					enterAlarm = true;
					enterFault = true;
					break;

				case CHANNEL_IN_ALARM:
				case CHANNEL_IN_ALARM_NO_START:
					enterFault = true;
					break;

				case CHANNEL_IN_FAULT:
				case CHANNEL_IN_FAULT_NO_START:
					enterAlarm = true;
					break;

				case CHANNEL_IN_FAULT_AND_ALARM:
				case CHANNEL_IN_FAULT_AND_ALARM_NO_START:
					break;

				default:
					logCat.error("previousChannelStatus[" + i
							+ "] is in unknown state "
							+ previousChannelStatus[i]);
					break;
				}
				break;

			default:
				logCat.error("currentChannelStatus[" + i
						+ "] is in unknown state " + channelStatus[i]);
				break;
			}

			// Each transition table should never mark both entry and exit for the same condition.
			// If it does, an error is logged and processing continues.
			if (enterAlarm && leaveAlarm)
				logCat
						.error("logAlarm assertion failure enterAlarm == true && leaveAlarm == true");

			if (enterFault && leaveFault)
				logCat
						.error("logAlarm assertion failure enterFault == true && leaveFault == true");

			if (enterNoStart && leaveNoStart)
				logCat
						.error("logAlarm assertion failure enterNoStart == true && leaveNoStart == true");

			if (enterFault) {
				// The fault source text comes from attribute 48 of data source 1. The plant number
				// is 1-based, so i = 2 logs "PLANT 3".
				String source = (String) getTranslatedValue(0, i, 0, 1, 48);
				Globals.getLogHandler().logCardHistory(
						getCardNumber(),
						LOG_ENTRY_USER,
						2,
						getCardDescriptor().getCardType() + " PLANT "
								+ (i + 1) + " fault " + source + "on AIRCON ");
			}

			if (leaveFault) {

				// A restore is logged with code 7, the same code used for fire-trip restore.
				Globals.getLogHandler().logCardHistory(
						getCardNumber(),
						LOG_ENTRY_USER,
						7,
						getCardDescriptor().getCardType() + " Plant "
								+ (i + 1) + " came out of fault");
			}

		}
	}

	/**
	 * Returns NOT_USED straight away when attribute 18 is non-null and not "used" (ignoring case);
	 * a null state is treated as used. No-start needs the fan or stage to be other than "OFF", the
	 * coil input to be used, and the coil reading to equal -274.0. Then 255 on attribute 206 marks
	 * alarm and 255 on 205 marks fault. For example, 206 = 255, 205 = 0 and no-start give 7.
	 */
	public int getChannelStatus(int channelSetNum, int channelNum) {

		boolean isNoStart = false;

		String state = (String) getTranslatedValue(channelSetNum, channelNum, 0, 1, 18);

		if ((state!= null) && !state.equalsIgnoreCase("used")) {
			return AirConCard.CHANNEL_NOT_USED;
		}

		// Goes through this class's override, so a blank stage is replaced by "OFF", "Run" or
		// "???" from the fan state before the comparison.
		String stageValue = (String) getTranslatedValue(channelSetNum, channelNum, 0, 1, 212);// 202 = fan, 212 = stage

		String equipmentValue = (String) getTranslatedValue(channelSetNum, channelNum, 0, 1, 202);// 202 = fan, 212 = stage

		if((!"OFF".equals(equipmentValue)) || (!"OFF".equals(stageValue))) {
			if (isInputUsed(channelSetNum, channelNum, 0, 1, 74)) {
				Object support = getTranslatedValue(channelSetNum, channelNum, 0, 1, 199);
				// The -274.0 check works in either unit setting because case 199 of
				// getTranslatedValue returns that value without conversion.
				if (((Number)support).doubleValue()==((double)-274.0)){
					isNoStart = true;
				}
			}
		}

		// Both values must be non-null Doubles; any other type throws ClassCastException here, and
		// null throws NullPointerException below.
		Double d1 = (Double) getTranslatedValue(channelSetNum, channelNum, 0, 1, 206);
		Double d2 = (Double) getTranslatedValue(channelSetNum, channelNum, 0, 1, 205);

		if ((d1.doubleValue() == 0xff) && (d2.doubleValue() == 0xff)) {
			return isNoStart ? AirConCard.CHANNEL_IN_FAULT_AND_ALARM_NO_START
					: AirConCard.CHANNEL_IN_FAULT_AND_ALARM;
		} else if (d1.doubleValue() == 0xff) {
			return isNoStart ? AirConCard.CHANNEL_IN_ALARM_NO_START : AirConCard.CHANNEL_IN_ALARM;
		} else if (d2.doubleValue() == 0xff) {
			return isNoStart ? AirConCard.CHANNEL_IN_FAULT_NO_START : AirConCard.CHANNEL_IN_FAULT;
		} else {
			return isNoStart ? AirConCard.CHANNEL_NO_START : AirConCard.CHANNEL_OK;
		}

	}

	/**
	 * Returns NaN for readings whose input-used flag is off. When getTempUnits returns 0 it
	 * converts the base value; other cases fall through to the base value at the end. getTempUnits
	 * calls back into this method with attribute 8, which takes the default path, so the call does
	 * not loop.
	 */
	public Object getTranslatedValue(int channelSetNum, int channelNum,
			int elementNum, int dataSourceNum, int attributeEnum) {
		Object value;
		switch (attributeEnum) {
		case 212:
			value = super.getTranslatedValue(channelSetNum, channelNum,
					elementNum, dataSourceNum, attributeEnum);
			// The base value for the stage is cast to String, so it has to be a String; an empty
			// string triggers the fan-state fallback.
			if (!((String) value).equals("")) {
				return value;
			}else{
				// blank stage, fall back to the fan state
				value = (String) super.getTranslatedValue(channelSetNum, channelNum, elementNum, dataSourceNum, 202);
				// Fan fallback: null gives "???", "OFF" passes through, and any other fan text
				// becomes "Run".
				if(value == null){
					return "???";
				} else if(((String) value).equals("OFF")){
					return (String) value;
				} else{
					return "Run";
				}
			}
		// These attributes are converted in Fahrenheit mode without an input-used check.
		case 20:
		case 21:
		case 25:
		case 26:
		case 27:
		case 31:
			if (getTempUnits() == 0) {
				value = super.getTranslatedValue(channelSetNum, channelNum,
						elementNum, dataSourceNum, attributeEnum);
				return new Double(
						Utility.celsiusToFahrenheit(((Double) value)
								.doubleValue()));
			}
			break;
		// Room average is NaN only when all four room inputs (53, 56, 59, 62) are unused; if any
		// one is used, the value is read.
		case 211:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 53)
					&& !isInputUsed(channelSetNum, channelNum, elementNum,
							dataSourceNum,
							56)
					&& !isInputUsed(channelSetNum, channelNum, elementNum,
							dataSourceNum,
							59)
					&& !isInputUsed(channelSetNum, channelNum, elementNum,
							dataSourceNum,
							62)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;
		// Each single reading is gated by its own input flag: 196 by 65, 197 by 68, 198 by 71, 199
		// by 74, 192 to 195 by 53, 56, 59 and 62, 204 by 77, and 237 by 234.
		case 196:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 65)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;
		case 197:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 68)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;
		case 198:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 71)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;
		case 199:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 74)) {
				return new Double(Double.NaN);
			}
			else {
				value = super.getTranslatedValue(channelSetNum, channelNum,
						elementNum, dataSourceNum, attributeEnum);

				// Both -274.0 and -274.1 are returned unchanged; getChannelStatus tests for -274.0
				// to detect no-start.
				if((((Double) value).doubleValue() == -274.0) || (((Double) value).doubleValue() == -274.1))
				{
					/* Value is -274.0 | -274.1, do not convert it*/
					return value;				
				}
				else if (getTempUnits() == 0) {
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
				else
				{
					return value;
				}
			}
			
		// Case 199 returns on every branch, so control never falls through into this case.
		case 192:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 53)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;

		case 193:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 56)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;

		case 194:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 59)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;

		case 195:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 62)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.celsiusToFahrenheit(((Double) value)
									.doubleValue()));
				}
			}
			break;
		// Humidity is never converted; when its input is used, it falls through to the base value.
		case 204:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 77)) {
				return new Double(Double.NaN);
			}
			break;
			
			
		// The pressure unit follows the temperature setting: in Fahrenheit mode pascals are
		// converted to inches, otherwise pascals are kept.
		case 237:
			if (!isInputUsed(channelSetNum, channelNum, elementNum,
					dataSourceNum, 234)) {
				return new Double(Double.NaN);
			} else {
				if (getTempUnits() == 0) {
					value = super.getTranslatedValue(channelSetNum, channelNum,
							elementNum, dataSourceNum, attributeEnum);
					return new Double(
							Utility.pascalsToInches(((Double) value)
									.doubleValue()));
				}
			}
			break;

		} // switch
		// Covers Celsius mode, used humidity and every attribute not listed above.
		return super.getTranslatedValue(channelSetNum, channelNum, elementNum,
				dataSourceNum, attributeEnum);
	}

	/**
	 * write
	 * 
	 * @param rn
	 *            int row number of attribute to write
	 * @param bytes
	 *            byte[] value to write
	 */
	public boolean write(int rn, byte[] bytes) throws CommsCardException {
		// The base write runs first and its result is returned unchanged; only on the server is an
		// external read forced afterwards, even if the write reported false.
		boolean returnData = super.write(rn, bytes);

		if (Globals.amServer())
			Globals.getCommsCardHandler().forceExternalReadSetting(this);

		return returnData;
	}

	public Vector getLog(int channelSetNum, int channelNum, int elementNum,
			int dataSourceNum, int[] attributeEnums, Calendar start,
			Calendar end) {
              
		// Stays null if an exception is thrown before any assignment, and that null is what the
		// caller receives.
		Vector<LogFile> vector = null;
		
		
		/* Must be in ascending order, enums for humidity & pressure */
		int humidityIdx = -1;
		// Both indices must be in ascending order when both are present. If pressure comes before
		// humidity, the length pressureIdx - humidityIdx - 1 is negative,
		// NegativeArraySizeException is caught below, and null is returned.
		int pressureIdx = -1;
		
		int[] enumsA = null;
		int[] enumsB = null;
		int[] enumsC = null;
		int[] enumsD = null;
		int[] enumsE = null;
		
		
		// Keeps the last index of each special attribute, so a repeated 204 or 237 uses its final
		// position.
		for(int i=0; i< attributeEnums.length; i++){
			if(attributeEnums[i] == 204)
				humidityIdx = i;
			else 
				if(attributeEnums[i] == 237)
					pressureIdx = i;
		}
		
		
		try {
			// With no humidity or pressure requested, all rows are fetched at once and every entry
			// uses translator mode 5.
			if ((humidityIdx == -1) && (pressureIdx == -1)) {
				int[] rowNumbers = mapDataSourceToRowNum(channelSetNum,
						elementNum, dataSourceNum, attributeEnums);

				vector = (siteElement.getLogHandler())
						.getLog(this, start, end, rowNumbers);
				
				for(int i=0; i<vector.size(); i++){
					(vector.elementAt(i)).setGraphTranslatorMode(5);
				}
			}
			else 
				if((humidityIdx != -1) && (pressureIdx == -1) || (humidityIdx == -1) && (pressureIdx != -1))
				{
					// Exactly one special attribute was found. It becomes a one-entry slice B,
					// with A holding the attributes before it and C those after it. For example,
					// {192, 237, 196} gives A = {192}, B = {237} and C = {196}.
					if(humidityIdx != -1){	
					   enumsA = new int[humidityIdx];
					   enumsB = new int[1];
					   enumsC = new int[attributeEnums.length - (enumsA.length + enumsB.length)];
					}
					else
					{	        
					   enumsA = new int[pressureIdx];
					   enumsB = new int[1];
					   enumsC = new int[attributeEnums.length - (enumsA.length + enumsB.length)];
					}
					   
		            System.arraycopy(attributeEnums, 0, enumsA, 0, enumsA.length);
		            System.arraycopy(attributeEnums, enumsA.length, enumsB, 0, enumsB.length);		            
					System.arraycopy(attributeEnums, enumsA.length + enumsB.length, enumsC, 0, enumsC.length);				   
			        
					// Slices are appended in the order A, B, C, matching their order in
					// attributeEnums. B alone gets translator mode 0 and the others get mode 5.
					vector = new Vector<LogFile>(attributeEnums.length);

					if(enumsA.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsA);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(5);
						}
						
						vector.addAll(v);
					}
					if(enumsB.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsB);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(0);
						}
			
						vector.addAll(v);
					}
					
					if(enumsC.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum,	dataSourceNum, enumsC);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(5);
						}
						
						vector.addAll(v);
					}															

				} 
				else{				    
					// Both were found: A is before humidity, B is humidity, C is between them, D
					// is pressure and E follows. For example, {192, 204, 196, 237, 199} gives the
					// slices {192}, {204}, {196}, {237}, {199}, with modes 5, 0, 5, 0, 5.
					enumsA = new int[humidityIdx];
					enumsB = new int[1];
					enumsC = new int[pressureIdx - humidityIdx - 1];
					enumsD = new int[1];
					enumsE = new int[attributeEnums.length - (enumsA.length + enumsB.length + enumsC.length + enumsD.length)];
   
		            System.arraycopy(attributeEnums, 0, enumsA, 0, enumsA.length);
		            System.arraycopy(attributeEnums, enumsA.length, enumsB, 0, enumsB.length);		            
					System.arraycopy(attributeEnums, enumsA.length + enumsB.length, enumsC, 0, enumsC.length);
					System.arraycopy(attributeEnums, enumsA.length + enumsB.length + enumsC.length, enumsD, 0, enumsD.length);
					System.arraycopy(attributeEnums, enumsA.length + enumsB.length + enumsC.length + enumsD.length, enumsE, 0, enumsE.length);				   
			        
					vector = new Vector<LogFile>(attributeEnums.length);

					if(enumsA.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsA);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						for(int i=0; i<v.size(); i++){							
							(v.elementAt(i)).setGraphTranslatorMode(5);
						}
						vector.addAll(v);
					}
					if(enumsB.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsB);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(0);
						}
						vector.addAll(v);
					}
					
					if(enumsC.length > 0){
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum,	dataSourceNum, enumsC);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(5);
						}
						vector.addAll(v);
					}
					

					if (enumsD.length > 0) {
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsD);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(0);
						}
						vector.addAll(v);
					}

					if (enumsE.length > 0) {
						int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum, dataSourceNum, enumsE);
						Vector<LogFile> v = siteElement.getLogHandler().getLog(this, start, end, rowNumbers);
						for(int i=0; i<v.size(); i++){
							(v.elementAt(i)).setGraphTranslatorMode(5);
						}
						vector.addAll(v);
					}										
				}
		} catch (Exception e) {
			// Any failure is only logged; the vector is returned as it stands, which is either
			// null or the slices fetched before the failure.
			logCat.error("AirConCard.getLog: ", e);
		}	

		return vector;
	}

	/**
	 * getChartableLog
	 * 
	 * @param channelSetNum
	 *            int channel set num to get data from
	 * @param channelNum
	 *            int channel num to get data from
	 * @param elementNum
	 *            int element num to get data from
	 * @param dataSourceNum
	 *            int data source num to get data from
	 * @param attributeEnums
	 *            int[] attribute enums to get data from
	 * @param start
	 *            Calendar start time from which to get data
	 * @param end
	 *            Calendar finish time from which to get data
	 * @return ChartableLogFile
	 */
	public ChartableLogFile getChartableLog(int channelSetNum, int channelNum,
			int elementNum, int dataSourceNum, int[] attributeEnums,
			Calendar start, Calendar end) {
		// Row numbers are mapped here independently of getLog, and the series at index i is named
		// and unit-converted in place to match attributeEnums[i].
		int[] rowNumbers = mapDataSourceToRowNum(channelSetNum, elementNum,
				dataSourceNum, attributeEnums);
		Vector<LogFile> vector = getLog(channelSetNum, channelNum, elementNum,
				dataSourceNum, attributeEnums, start, end);
		ChartableLogFile returnData = new ChartableLogFile(vector, rowNumbers);
		// Each distinct unit is appended once followed by "/". For example, {192, 204} in
		// Fahrenheit builds "ºF/%rh/", and the trailing slash is cut at the end.
		String yLabel = "";
		for (int i = 0; i < attributeEnums.length; i++) {
			switch (attributeEnums[i]) {
			case 192:
				returnData.setSeriesName(
						getZoneDescription(elementNum, 192),
						i); 
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i); 
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 193:
				returnData.setSeriesName(
						getZoneDescription(elementNum, 193),
						i);

				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 194:
				returnData.setSeriesName(
						getZoneDescription(elementNum, 194),
						i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 195:
				returnData.setSeriesName(
						getZoneDescription(elementNum, 195),
						i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 196:
				returnData.setSeriesName("Outside Air", i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 197:
				returnData.setSeriesName("Return Air", i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 198:
				returnData.setSeriesName("Supply Air", i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
			case 199:
				returnData.setSeriesName("Coil Temp", i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
				
			// Humidity is labelled but never converted.
			case 204:
				if (yLabel.indexOf("%rh") == -1)
					yLabel = yLabel + "%rh" + "/";
				returnData.setSeriesName("Room Humidity", i);
				break;
			case 211:
				returnData.setSeriesName("Room Avg", i);
				if (getTempUnits() == 0) {
					returnData.celsiusToFahrenheit(i);
					if (yLabel.indexOf("\u00baF") == -1)
						yLabel = yLabel + "\u00baF" + "/";
				} else {
					if (yLabel.indexOf("\u00baC") == -1)
						yLabel = yLabel + "\u00baC" + "/";
				}
				break;
				
			// The pressure series is converted and labelled by the temperature setting, the same
			// rule getTranslatedValue uses.
			case 237:
				returnData.setSeriesName("Static Pressure", i);
				if (getTempUnits() == 0) {
					returnData.pascalsToInches(i);
					if (yLabel.indexOf("inches") == -1)
						yLabel = yLabel + "inches" + "/";
				} else {
					if (yLabel.indexOf("Pa") == -1)
						yLabel = yLabel + "Pa" + "/";
				}
				break;
				
			}
		}
		// If no entry matches a case, yLabel stays empty and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		returnData.setYLabel(yLabel.substring(0, yLabel.length() - 1));
		return returnData;
	}

	/**
	 * mapDataSourceToRowNum
	 * 
	 * @param channelSetNum
	 *            int
	 * @param channelNum
	 *            int
	 * @param dataSourceNum
	 *            int
	 * @param attributes
	 *            int[] unordered attribute enums to get corresponding rowNums
	 *            from
	 */
	public int[] mapDataSourceToRowNum(int channelSetNum, int channelNum,
			int dataSourceNum, int[] attributes) {
		// The output has the same length and order as the input. Each row is the attribute's base
		// row plus the offset from getRowOffset with a final argument of 2. An unknown attribute
		// is logged and its slot keeps the array default of 0.
		int[] returnData = new int[attributes.length]; 
		for (int i = 0; i < attributes.length; i++) {
			try {
				returnData[i] = bac.getAttributeRow(attributes[i]);
				returnData[i] = returnData[i]
						+ getRowOffset(channelSetNum, channelNum, dataSourceNum, 2);
			} catch (UnknownAttributeException uae) {
				logCat
						.error("mapDataSourceToRowNum caught Unknown Attribute Exception",
								uae);
			}
		}
		return returnData;
	}

	/**
	 * Temperature attributes give "C" or "F", pressure gives "Pa" or a double-quote inch mark,
	 * humidity gives "%rh", and anything else gives an empty string.
	 */
	public String getUnit(int attrNum) {
		switch (attrNum) { 
		case 211:
		case 192:
		case 193:
		case 194:
		case 195:
		case 196:
		case 197:
		case 198:
		case 199:
			if (getTempUnits() == 1) {
				return "C";
			} else {
				return "F";
			}

		case 237:
			if (getTempUnits() == 1) {
				return "Pa";
			} else {
				return "\"";
			}
			
		case 204:
			return "%rh";	
		}
		return "";
	}

	/*
	 * 0 when the card displays Fahrenheit, 1 otherwise
	 */
	public int getTempUnits() {
		// Only the exact, case-sensitive string "FAHRENHEIT" in attribute 8 of channel set 0
		// selects 0.
		if (((String) getTranslatedValue(0, 0, 0, 0, 8))
				.equals("FAHRENHEIT"))
			return 0;
		else
			return 1;
	}

	/**
	 * A client sends an AirConOverrideMessage and returns false on any state other than 2.
	 * Otherwise the new mode byte is written to the card at the row for attribute 213 plus the
	 * channel number, read back to confirm it, and the method waits for the controller to act.
	 * Every row used is an attribute's base row plus the channel number.
	 */
	public boolean setOverrideAction(CardChannel channel,
			AirConOverrideEnumeration newMode) {
		if (Globals.amClient()) {
			try {
				AirConOverrideMessage airConMessage = new AirConOverrideMessage(
						getSiteElement().getSite().getMessageSession());
				airConMessage.setChannel(channel);
				airConMessage.setAction(newMode);
				airConMessage.send();
				// On success the local rows for mode, fan and stage are refreshed from the
				// message, and observers are notified so that views show the new state without a
				// re-read.
				if (airConMessage.getState() == 2) {
					setRowBytes(getAttributeRow(213)
							+ channel.getChannelNumber(),
							new byte[] { newMode.getValue() });
					setRowBytes(getAttributeRow(202)
							+ channel.getChannelNumber(), airConMessage
							.getNewFanStateBytes());
					setRowBytes(getAttributeRow(212)
							+ channel.getChannelNumber(), airConMessage
							.getNewStageStateBytes());
					ModelChangeObservable.getInstance().modelChanged();
					return true;
				} else {
					logCat
							.error("Problem with AirConOverrideMessage, execution failed on server");
					return false;
				}
			} catch (MessageException me) {
				// The exception is logged, and control reaches the final return false.
				logCat.error("Problem sending AirConOverrideMessage", me);
			}
		} else {
			boolean returnVal = false;

			try {
				CommsCardHandler ccm = Globals.getCommsCardHandler();

				// Fan and stage are read fresh from the card and cached before the write, so that
				// the later comparison starts from current values rather than stale ones.
				int beforeRow = getAttributeRow(202)
						+ channel.getChannelNumber();
				byte[] beforeNewBytes = ccm.readMemory(this
						.getNeuronIdAsBytes(), (byte) this.getCardNumber(),
						propertiesTable[beforeRow][2],
						propertiesTable[beforeRow][0],
						propertiesTable[beforeRow][1]);
				setRowBytes(beforeRow, beforeNewBytes);
				Object beforeFanStatus = this.getTranslatedValue(channel
						.getCardChannelSet().getChannelSetNumber(), channel
						.getChannelNumber(), 0, 1, 202);
				logCat.info("Before override fan status  " + beforeFanStatus);

				beforeRow = getAttributeRow(212) + channel.getChannelNumber();
				beforeNewBytes = ccm.readMemory(this.getNeuronIdAsBytes(),
						(byte) this.getCardNumber(),
						propertiesTable[beforeRow][2],
						propertiesTable[beforeRow][0],
						propertiesTable[beforeRow][1]);
				setRowBytes(beforeRow, beforeNewBytes);
				Object beforeControlStatus = this.getTranslatedValue(channel
						.getCardChannelSet().getChannelSetNumber(), channel
						.getChannelNumber(), 0, 1, 212);
				logCat.info("Before override control status is "
						+ beforeControlStatus);

				byte[] bytes = new byte[] { newMode.getValue() };

				int rowNum = getAttributeRow(213) + channel.getChannelNumber();
				ccm.writeMemory(getNeuronIdAsBytes(), (byte) getCardNumber(),
						propertiesTable[rowNum][2], propertiesTable[rowNum][0],
						bytes.length, bytes);

				// Reads the mode row back at most twice, one second apart, and succeeds as soon as
				// the first byte equals the requested mode. An interrupted sleep restores the
				// thread's interrupt flag, and the loop carries on.
				for (int i = 0; i < 2; i++) {
					logCat.debug("Verify EECHAN_FORCE state");
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						logCat.debug("Interrupted sleep", e);
						Thread.currentThread().interrupt();
					}
					byte[] newBytes = ccm.readMemory(getNeuronIdAsBytes(),
							(byte) getCardNumber(), propertiesTable[rowNum][2],
							propertiesTable[rowNum][0],
							propertiesTable[rowNum][1]);
					setRowBytes(rowNum, newBytes);
					if (newBytes[0] == newMode.getValue()) {
						returnVal = true;
						break;
					}
				}

				if (returnVal) {
					// Give the controller time to act, stop once fan and control status both changed
					for (int i = 0; i < 2; i++) {
						logCat.info("Waiting for controller to change");
						// The wait can total about twelve seconds, and its outcome does not change
						// returnVal. An interrupted sleep here is not caught locally, so it
						// reaches the outer catch and the method returns false even though the
						// write was confirmed.
						Thread.sleep(6000);
						logCat.info("Done Waiting");

						int afterRow = getAttributeRow(202)
								+ channel.getChannelNumber();
						byte[] afterNewBytes = ccm.readMemory(this
								.getNeuronIdAsBytes(),
								(byte) this.getCardNumber(),
								propertiesTable[afterRow][2],
								propertiesTable[afterRow][0],
								propertiesTable[afterRow][1]);
						setRowBytes(afterRow, afterNewBytes);
						Object afterFanStatus = this.getTranslatedValue(channel
								.getCardChannelSet().getChannelSetNumber(),
								channel.getChannelNumber(), 0, 1, 202);
						logCat.info("After override fan status is " + afterFanStatus);

						afterRow = getAttributeRow(212)
								+ channel.getChannelNumber();
						afterNewBytes = ccm.readMemory(this
								.getNeuronIdAsBytes(),
								(byte) this.getCardNumber(),
								propertiesTable[afterRow][2],
								propertiesTable[afterRow][0],
								propertiesTable[afterRow][1]);
						setRowBytes(afterRow, afterNewBytes);
						Object afterControlStatus = this.getTranslatedValue(channel
								.getCardChannelSet().getChannelSetNumber(),
								channel.getChannelNumber(), 0, 1, 212);
						logCat.info("After override control status is "
								+ afterControlStatus);

						// Waits another round while either the fan or the stage is still
						// unchanged, and stops once both differ.
						if (beforeFanStatus.equals(afterFanStatus)
								|| beforeControlStatus.equals(afterControlStatus)) {
							continue;
						} else {
							break;
						}
					}
				}
			} catch (Exception e) {
				logCat
						.error("Exception while attempting to override air con control");
				returnVal = false;
			}

			return returnVal;
		}

		// Reached only on the client path after a MessageException.
		return false;
	}

	public String getPropertyName(int propertyIndex) {
		// The index must be within the static names array, or ArrayIndexOutOfBoundsException is
		// thrown.
		return AirConByteArrayCard.AIRCON_CARD_PROPERTY_ROW_NAMES[propertyIndex];
	}

	public boolean isController() {
		// Every AirConCard reports itself as a controller, whatever its version.
		return true;
	}
}
