/*
 * Models a relay card with sixteen relays and two analog outputs on top of RelayCard. Relays 0–7
 * read their state from attributes 6–13 and relays 8–15 from 48–55, while each pair r and r+8
 * shares its override (24–31), description (56–71) and hardware switch (76–83) attributes, with
 * the second bank's ON/OFF inverted. The bundle constructor builds the byte-array card, reads its
 * bytes, then wires channel data sources to those rows, and logs and charts translate data sources
 * to rows through the same byte-array card. checkAlarm samples hardware override and relay state
 * into before/after snapshots that logAlarm then reads, so checkAlarm must run first.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.Relay8ByteArrayCard;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * Relay 8 card.  See Relay Card model for more information.
 * 
 * @see RelayCard
 * @see Model
 */
public class Relay8Card extends RelayCard
{
	/**
	 * The default firmware version for this type of node.
	 */
	public static final String DEFAULT_FIRMWARE_VERSION = "400";
	
	/**
	 * The number of relays controlled by this card
	 */
	private static final int NUM_RELAYS = 16;

	/**
	 * The number of analog outputs on this card
	 */
	private static final int NUM_ANALOGS = 2;

	/**
	 * The control software version which supports the new english descriptions of the relays.
	 */
	private static final int VERSION_MAJOR_DESCRIPTION_SUPPORT = 41;

	/**
	 * The control software version which supports the hardware override on/auto/off switches.
	 */
	private static final int VERSION_MAJOR_OVERRIDE_SWITCH_SUPPORT = 42;
	
	/**
	 * Hardware override flags per relay from the previous and latest checkAlarm pass; both stay
	 * null until the first server-side checkAlarm, which allocates eight entries.
	 */
	private boolean[] lastOverrideState;
	private boolean[] currentOverrideState;
	/**
	 * Relay state objects captured alongside the override flags, holding a value only while that
	 * relay is hardware-overridden and null otherwise.
	 */
	private Object [] lastRelayState;
	private Object [] currentRelayState;
	/**
	 * Set by createChannelsAndElements from the logRelayOverride configuration property and
	 * consulted by logAlarm before writing any card history.
	 */
	private boolean logOverride = false;
	
	
	/**
	 * A relay 8 card gets created.
	 * 
	 * @param name The neuron name for this card
	 * @throws InvalidPropertyException As with instance Card Model.
	 */
	public Relay8Card (String name, ResourceBundle bundle)
		throws InvalidPropertyException
	{
		// The byte-array card must be in place before getBytes and createChannelsAndElements run,
		// because channel row wiring only happens when bac and its property table are non-null.
		super (name);
		bac = new Relay8ByteArrayCard (bundle);
		// The table is fetched here only so its length can be reported in the debug log.
		int [][] cardPropertiesTable = getCardPropertiesTable ();
		logCat.debug ("R8C.getCardPropertiesTable() complete - length = " + cardPropertiesTable.length);
		getBytes ();
		createChannelsAndElements ();
	}
	
	/**
	 * A relay 8 card gets created.
	 * 
	 * @param name The neuron name for this card
	 * @throws InvalidPropertyException As with instance Card Model.
	 */
	public Relay8Card (String name)
		throws InvalidPropertyException
	{
		// This constructor leaves bac null and builds no channels, so a later
		// createChannelsAndElements call would skip the data source row wiring.
		super (name);
	}

	/**
	 * Create channels and really important elements.
	 */
	public void createChannelsAndElements()
	{
		// A single channel set replaces any previous one each time this method runs.
		channelSets = new CardChannelSet[1];
		
		channelSets[0] = new CardChannelSet (this, "Relay 8 Channel Set", 0, 1, 1, 0x12, 0, 0, 0);

		if (bac != null && bac.getCardPropertiesTable() != null)
		{
			// Data sources 0–7 map to rows 6–13, the first relay bank; for example data source 3
			// gets row 9.
			for (int i = 0; i < 8; i++)
			{
				channelSets[0].getChannel(0).getActiveElement(0).getDataSource(i).setRow(6 + i);
			}
			for (int i = 8; i < 16; i++)
			{
				// Data sources 8–15 map to rows 48–55, the second relay bank; for example data
				// source 10 gets row 48 + 2 = 50.
				channelSets[0].getChannel(0).getActiveElement(0).getDataSource(i).setRow(48 + (i-8));
			}
			// The two analog outputs take data sources 16 and 17 and map to rows 14 and 15.
			channelSets[0].getChannel(0).getActiveElement(0).getDataSource(16).setRow(14);
			channelSets[0].getChannel(0).getActiveElement(0).getDataSource(17).setRow(15);
		}
		try
		{
			// Logging is enabled only when the property reads "true" or "on" in any letter case; a
			// missing property logs a warning and any other value leaves logging off.
			String logOverrideParam = (String)MessageManager.getInstance().getConfiguration().getProperty("logRelayOverride");
			if (logOverrideParam == null)
			{
				logCat.warn("Configuration is missing \"logRelayOverride\" parameter.");
			}
			if (logOverrideParam != null && (logOverrideParam.equalsIgnoreCase("true") || logOverrideParam.equalsIgnoreCase("on")))
			{
				logOverride = true;
			} else
			{
				logOverride = false;
			}
		} catch (MessageException e)
		{
			// When the configuration cannot be read, logging falls back to disabled instead of
			// failing channel creation.
			logCat.info("Can't read configuration attribute for relay override logging.  Assume logging disabled.", e);
			logOverride = false;
		}
	}
	
	/**
	 * In line with the new english descriptions this is also in line with 
	 * @see Card#getDescription(int)
	 */
	public String getDescription (int dataSource)
	{
		// First-bank data sources give a 1-based label; for example data source 9 gives relay 3
		// and the text "4:" followed by that relay's description.
		if (dataSource >= 6 && dataSource <= 13)
        {
            int relay = (dataSource - 6);
			return new StringBuffer().append("").append(relay + 1).append(":").append(getRelayDescription(relay)).toString();
		} else if (dataSource >= 48 && dataSource <= 55)
        {
            // Second-bank sources use relay + 8 for the description; for example 50 gives "3:"
            // plus getRelayDescription(10), which ends in " (C)".
            int relay = (dataSource - 48);
			return new StringBuffer().append("").append(relay + 1).append(":").append(getRelayDescription(relay + 8)).toString();
		} else if (dataSource == 14)
		{
			return getAnalogDescription(0);
		} else if (dataSource == 15)
		{
			return getAnalogDescription(1);
		}
		// Data sources outside the relay and analog ranges have no description.
		return null;
	}
	
	/**
	 * The result keeps the same length and order as the input, so index i of the rows still pairs
	 * with data source i.
	 */
	private int[] mapDataSourceToRowNum(int[] dataSources) {
		int[] rows = new int[dataSources.length];
		for (int i = 0; i < dataSources.length; i++) {
            try {
				// A lookup that throws is logged and leaves that row at 0 instead of aborting the
				// whole mapping.
				rows[i] = bac.getAttributeRow(dataSources[i]);
			} catch (Exception e) {
				logCat.error("mapDataSourceToRowNum()", e);
			}
		}
		return rows;
	}
	
	/**
	 * Return a vector containing a log of the given dataSource from the to the specified row.
	 * 
	 * @see Card#getLog(int, int, int, int, int[], Calendar, Calendar)
	 */
	public Vector getLog (int channel, int element, int attribute, int flags, int[] dataSources, Calendar from, Calendar to)
	{
		int[] rows = mapDataSourceToRowNum(dataSources);
		Vector log = null;
		try {
			// Any failure in the log handler is logged and leaves log null, which ends in an empty
			// Vector being returned.
			log = siteElement.getLogHandler().getLog(this, from, to, rows);
		} catch (Exception e) {
			logCat.error("getLog()", e);
		}
		if (log != null) {
			for (int i = 0; i < log.size(); i++) {
				// The translator mode is chosen from the first data source alone and applied to
				// every returned log file: 5 for the analogs, 15 for the second relay bank and 0
				// otherwise.
				if (dataSources[0] == 14 || dataSources[0] == 15)
				{
					((LogFile)log.elementAt(i)).setGraphTranslatorMode(5);
				} else if (dataSources[0] >= 48 && dataSources[0] <= 55)
				{
					((LogFile)log.elementAt(i)).setGraphTranslatorMode(15);
				} else
				{
					((LogFile)log.elementAt(i)).setGraphTranslatorMode(0);
				}
				((LogFile)log.elementAt(i)).setOffset(0);
			}
		} else {
			log = new Vector();
		}
		return log;
	}
	
	
	/**
	 * Return a chartable log of the given data sources between the given times.
	 * 
	 * @see Card#getChartableLog(int, int, int, int, int[], Calendar, Calendar)
	 */
	public ChartableLogFile getChartableLog (int channel, int element, int attribute, int flags, int[] dataSources, Calendar from, Calendar to)
	{
		// Rows are mapped again here because ChartableLogFile needs them to pair each series with
		// its row; getLog does its own mapping internally.
		int[] rows = mapDataSourceToRowNum(dataSources);
		Vector v = getLog (channel, element, attribute, flags, dataSources, from, to);
	
		ChartableLogFile clf = new ChartableLogFile (v, rows);
		String yAxis = "";
		// Each recognised data source names series i, and yAxis gathers each unit once with a
		// trailing slash; for example sources 6, 14, 7 give "On/Off/V/".
		for (int i = 0; i < dataSources.length; i++)
		{
			switch (dataSources[i])
			{
				case 6:
					clf.setSeriesName ("Relay 1", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
				
				case 7:
					clf.setSeriesName ("Relay 2", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
			
				case 8:
					clf.setSeriesName ("Relay 3", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
		
				case 9:
					clf.setSeriesName ("Relay 4", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
			
				case 10:
					clf.setSeriesName ("Relay 5", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
				
				case 11:
					clf.setSeriesName ("Relay 6", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
			
				case 12:
					clf.setSeriesName ("Relay 7", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;

				case 13:
					clf.setSeriesName ("Relay 8", i);
					if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
				break;
                
                case 14:
                    clf.setSeriesName ("Analog 1", i);
                    if (yAxis.indexOf("V") == -1) yAxis += "V/";
                break;
                
                case 15:
                    clf.setSeriesName ("Analog 2", i);
                    if (yAxis.indexOf("V") == -1) yAxis += "V/";
                break;
                
                case 48:
                    clf.setSeriesName ("Relay 1C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 49:
                    clf.setSeriesName ("Relay 2C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 50:
                    clf.setSeriesName ("Relay 3C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 51:
                    clf.setSeriesName ("Relay 4C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 52:
                    clf.setSeriesName ("Relay 5C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 53:
                    clf.setSeriesName ("Relay 6C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 54:
                    clf.setSeriesName ("Relay 7C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
                case 55:
                    clf.setSeriesName ("Relay 8C", i);
                    if (yAxis.indexOf("On/Off") == -1) yAxis += "On/Off/";
                break;
			}
		}
		// The trailing slash is removed, so "On/Off/V/" becomes the label "On/Off/V".
		clf.setYLabel (yAxis.substring (0, yAxis.length() - 1));
		return clf;
	}
	
	
	/**
	 * Returns a string giving the unit for the requested data source.
	 * 
	 * @see Card#getUnit(int)
	 */
	public String getUnit (int dataSource)
	{
		// Both relay banks report the same unit, matching the "On/Off" axis used in
		// getChartableLog.
		if (dataSource >= 6 && dataSource <= 13 ||
            dataSource >= 48 && dataSource <= 55)
		{
			return "On/Off";
		} else if (dataSource == 14 || dataSource == 15)
		{
			return "V";
		}
		// Unrecognised data sources get an empty unit rather than null.
		return "";
	}
	
	/**
	 * @see Model#getReadingsTranslatorValue(int)
	 */
	public double getReadingsTranslatorValue(int dataSource)
	{
		// The attribute's raw bytes are passed to graphTranslator with both trailing arguments set
		// to 0.
		return ReadingsTranslator.graphTranslator(getAttributeBytes(dataSource), 0, 0);
	}
	
	/**
	 * @return The number of analog outputs for this card.
	 */
	public int getNumAnalogOutputs()
	{
		return NUM_ANALOGS;
	}
	
	/**
	 * @return The number of relays contolled by this card.
	 */
	public int getNumRelays()
	{
		return NUM_RELAYS;
	}

	/**
	 * @see Card#getRelayDescription(int)
	 */
	public String getRelayDescription(int relay) {
		Object translated = null;
		int whichAttribute = -1;
		int descAttribute = -1;

		// Below control version 41, translated stays null, so every relay falls through to the
		// generated "Relay n" name.
		if (cardSupportsRelayDescriptions()) {
			if (relay >= 0 && relay < 16) {
				// Relays r and r+8 share one enable attribute (56 + r % 8) and one description
				// attribute (64 + r % 8); for example relay 10 uses 58 and 66.
				switch (relay) {
				case 0:
					whichAttribute = 56;
					descAttribute = 64;
					break;
				case 1:
					whichAttribute = 57;
					descAttribute = 65;
					break;
				case 2:
					whichAttribute = 58;
					descAttribute = 66;
					break;
				case 3:
					whichAttribute = 59;
					descAttribute = 67;
					break;
				case 4:
					whichAttribute = 60;
					descAttribute = 68;
					break;
				case 5:
					whichAttribute = 61;
					descAttribute = 69;
					break;
				case 6:
					whichAttribute = 62;
					descAttribute = 70;
					break;
				case 7:
					whichAttribute = 63;
					descAttribute = 71;
					break;
				case 8:
					whichAttribute = 56;
					descAttribute = 64;
					break;
				case 9:
					whichAttribute = 57;
					descAttribute = 65;
					break;
				case 10:
					whichAttribute = 58;
					descAttribute = 66;
					break;
				case 11:
					whichAttribute = 59;
					descAttribute = 67;
					break;
				case 12:
					whichAttribute = 60;
					descAttribute = 68;
					break;
				case 13:
					whichAttribute = 61;
					descAttribute = 69;
					break;
				case 14:
					whichAttribute = 62;
					descAttribute = 70;
					break;
				case 15:
					whichAttribute = 63;
					descAttribute = 71;
					break;
				default:
					logCat.error ("Relay number consider valid but it no attribute has been assigned.");
					return null;
				} // switch (relay)
				translated = getTranslatedValue (0, 0, 0, 1, whichAttribute);
			} else
			{
				translated = null;
			}
		} // if (cardSupportsRelayDescriptions())
		String desc;
		// The stored description is read and trimmed only when the enable attribute translates to
		// "USED"; otherwise a generated name is used.
		if (translated == "USED")
		{
			desc = ((String)getTranslatedValue(0, 0, 0, 1, descAttribute)).trim();
		} else
		{
			// The generated name restarts at 1 in each bank; for example relay 10 gives "Relay 3".
			desc = new StringBuffer().append("Relay ").append((relay % 8) + 1).toString();
		}
		// The second bank is told apart by the suffix, so relay 10 becomes "Relay 3 (C)" or
		// "<stored text> (C)".
		if (relay >= 8)
		{
			desc = new StringBuffer().append(desc).append(" (C)").toString();
		}
		return desc;
	}

	/**
	 * Return mapping from analog number to English description.
	 * 
	 * @param analog Number of the analog in question.
	 * @return The English description of the analog.
	 */
	public String getAnalogDescription(int analog) {
		Object translated = null;
		int whichAttribute = -1;
		int descAttribute = -1;

		// Analog 0 uses enable attribute 72 with description 74, and analog 1 uses 73 with 75;
		// like relays, this needs control version 41 or later.
		if (cardSupportsRelayDescriptions()) {
			if (analog >= 0 && analog < 2) {
				switch (analog) {
				case 0:
					whichAttribute = 72;
					descAttribute = 74;
					break;
				case 1:
					whichAttribute = 73;
					descAttribute = 75;
					break;
				default:
					logCat.error ("Analog number consider valid but it no attribute has been assigned.");
					return null;
				} // switch (analog)
				translated = getTranslatedValue (0, 0, 0, 1, whichAttribute);
			} else
			{
				translated = null;
			}
		} // if (cardSupportsRelayDescriptions())
		String desc;
		if (translated == "USED")
		{
			desc = ((String)getTranslatedValue(0, 0, 0, 1, descAttribute)).trim();
		} else
		{
			// The fallback gives "Analog 1" or "Analog 2" for the two valid analogs.
			desc = new StringBuffer().append("Analog ").append((analog % 8) + 1).toString();
		}
		return desc;
	}

	/**
	 * @return True if this card supports relay descriptions.
	 */
	private boolean cardSupportsRelayDescriptions() {
		// Description attributes are consulted only from control major version 41 upward.
		if (getControlVersionMajor() >= VERSION_MAJOR_DESCRIPTION_SUPPORT)
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * @return True if the card supports on/auto/off switches.
	 */
	private boolean isOverrideSwitchSupported()
	{
		// The hardware on/auto/off switch attributes are consulted only from control major version
		// 42 upward.
		if (getControlVersionMajor() >= VERSION_MAJOR_OVERRIDE_SWITCH_SUPPORT)
		{
			return true;
		} else
		{
			return false;
		}
				
	}
	
	/**
	 * This returns "ON" "OFF" 
	 * @see Card#getRelayState(int)
	 */
	public String getRelayState(int relay) {
		String state = "Unknown";
		// Without a hardware override, the relay's own state attribute is read: relays 0–7 use
		// 6–13 and relays 8–15 use 48–55.
		if (isRelayOverriddenHardware(relay) == false) {
			if (relay >= 0 && relay < 16) {
				int attribute = -1;
				switch (relay) {
				case 0:
					attribute = 6;
					break;
				case 1:
					attribute = 7;
					break;
				case 2:
					attribute = 8;
					break;
				case 3:
					attribute = 9;
					break;
				case 4:
					attribute = 10;
					break;
				case 5:
					attribute = 11;
					break;
				case 6:
					attribute = 12;
					break;
				case 7:
					attribute = 13;
					break;
				case 8:
					attribute = 48;
					break;
				case 9:
					attribute = 49;
					break;
				case 10:
					attribute = 50;
					break;
				case 11:
					attribute = 51;
					break;
				case 12:
					attribute = 52;
					break;
				case 13:
					attribute = 53;
					break;
				case 14:
					attribute = 54;
					break;
				case 15:
					attribute = 55;
					break;
				default:
					logCat.error ("Relay number consider valid but it no attribute has been assigned.");
					break;
				} // switch (relay)
				state = (String)getTranslatedValue (0, 0, 0, 1, attribute);
			} else {
				// Relays outside 0–15 keep the "Unknown" state.
				state = "Unknown";
			}
		} else {
			// This branch is reached only for relays 0–15, because isRelayOverriddenHardware
			// returns false for any other number.
			int attribute = -1;
			boolean invert = false;
			// The state comes from the switch attribute 76 + relay % 8, and the second bank
			// inverts it because the pair shares one switch.
			switch (relay) {
				case 0:
					attribute = 76;
					break;
				case 1:
					attribute = 77;
					break;
				case 2:
					attribute = 78;
					break;
				case 3:
					attribute = 79;
					break;
				case 4:
					attribute = 80;
					break;
				case 5:
					attribute = 81;
					break;
				case 6:
					attribute = 82;
					break;
				case 7:
					attribute = 83;
					break;
				case 8:
					attribute = 76;
					invert = true;
					break;
				case 9:
					attribute = 77;
					invert = true;
					break;
				case 10:
					attribute = 78;
					invert = true;
					break;
				case 11:
					attribute = 79;
					invert = true;
					break;
				case 12:
					attribute = 80;
					invert = true;
					break;
				case 13:
					attribute = 81;
					invert = true;
					break;
				case 14:
					attribute = 82;
					invert = true;
					break;
				case 15:
					attribute = 83;
					invert = true;
					break;
				default:
					logCat.error ("Relay number consider valid but it no hardware override attribute has been assigned.");
					break;
			} // switch (relay)
			Object contactVoltage = getTranslatedValue (0, 0, 0, 1, attribute);
			// Only "ON" or "OFF" replaces "Unknown"; for example relay 9 with attribute 77 reading
			// "ON" reports "OFF".
			if (contactVoltage != null && (contactVoltage == "ON" || contactVoltage == "OFF")) {
				state = (String)contactVoltage;
				if (invert) {
					if (state == "ON") {
						state = "OFF";
					} else {
						state = "ON";
					}
				}
			}
		} // if (isRelayOverriddenHardware(relay) == false)
		return state;
	}


	/**
	 * @see Card#isRelayOverriddenSoftware(int)
	 */
	public boolean isRelayOverriddenSoftware(int relay) {
		// Relays r and r+8 share the software override attribute 24 + r % 8, so overriding one
		// bank shows up on both.
		if (relay >= 0 && relay < 16) {
			int attribute = -1;
			switch (relay) {
				case 0:
					attribute = 24;
					break;
				case 1:
					attribute = 25;
					break;
				case 2:
					attribute = 26;
					break;
				case 3:
					attribute = 27;
					break;
				case 4:
					attribute = 28;
					break;
				case 5:
					attribute = 29;
					break;
				case 6:
					attribute = 30;
					break;
				case 7:
					attribute = 31;
					break;
				case 8:
					attribute = 24;
					break;
				case 9:
					attribute = 25;
					break;
				case 10:
					attribute = 26;
					break;
				case 11:
					attribute = 27;
					break;
				case 12:
					attribute = 28;
					break;
				case 13:
					attribute = 29;
					break;
				case 14:
					attribute = 30;
					break;
				case 15:
					attribute = 31;
					break;
				default:
					return false;
			} // switch (relay)
			Object relayState = getTranslatedValue(0, 0, 0, 1, attribute);
			// A relay counts as software-overridden unless its attribute translates to
			// TR_OFF_AUTO_ON_STRINGS[1]; a null value also counts as overridden.
			if (relayState != null && relayState == Translator.TR_OFF_AUTO_ON_STRINGS[1]) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}


	/**
	 * @see Card#isRelayOverriddenHardware(int)
	 */
	public boolean isRelayOverriddenHardware(int relay) {
		// Below control version 42, or for relay numbers outside 0–15, no hardware override is
		// reported.
		if (isOverrideSwitchSupported() && relay >= 0 && relay < 16) {
			int attribute = -1;
			switch (relay) {
				case 0:
					attribute = 76;
					break;
				case 1:
					attribute = 77;
					break;
				case 2:
					attribute = 78;
					break;
				case 3:
					attribute = 79;
					break;
				case 4:
					attribute = 80;
					break;
				case 5:
					attribute = 81;
					break;
				case 6:
					attribute = 82;
					break;
				case 7:
					attribute = 83;
					break;
				case 8:
					attribute = 76;
					break;
				case 9:
					attribute = 77;
					break;
				case 10:
					attribute = 78;
					break;
				case 11:
					attribute = 79;
					break;
				case 12:
					attribute = 80;
					break;
				case 13:
					attribute = 81;
					break;
				case 14:
					attribute = 82;
					break;
				case 15:
					attribute = 83;
					break;
				default:
					return false;
			}
			Object relayState = getTranslatedValue (0, 0, 0, 1, attribute);
			// Any switch value other than "AUTO", including null, counts as overridden.
			if (relayState != null && (relayState == "AUTO" || relayState.equals("AUTO"))) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * @see Card#isRelayOverridden(int)
	 */
	public boolean isRelayOverridden(int relay) {
		// The hardware check runs first, and the software attribute is read only when there is no
		// hardware override.
		return isRelayOverriddenHardware(relay) || isRelayOverriddenSoftware(relay);
	}


	/**
	 * @see Card#setRelayOverride(int, String)
	 */
	public boolean setRelayOverride(int relay, String action) {
		boolean rc = false;
		// The action is normalised to the literal constants so the reference comparisons below
		// match; any other value becomes null and the method returns false without writing.
		action = (("ON".equals(action))? "ON" : (("OFF".equals(action))? "OFF" : (("AUTO".equals(action))? "AUTO" : null)));
		if (action != null) {
			if (relay >= 0 && relay < 16) {
				int attribute = -1;
				byte[] data = new byte[1];
				switch (relay) {
				case 0:
					attribute = 24;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 1:
					attribute = 25;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 2:
					attribute = 26;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 3:
					attribute = 27;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 4:
					attribute = 28;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 5:
					attribute = 29;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 6:
					attribute = 30;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 7:
					attribute = 31;
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				// The second bank shares attributes 24–31 with the first, so ON and OFF are
				// swapped before encoding while AUTO is unchanged; for example relay 9 "ON" writes
				// "OFF" to attribute 25, mirroring the inversion in getRelayState.
				case 8:
					attribute = 24;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 9:
					attribute = 25;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 10:
					attribute = 26;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 11:
					attribute = 27;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 12:
					attribute = 28;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 13:
					attribute = 29;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 14:
					attribute = 30;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				case 15:
					attribute = 31;
					if (action != "AUTO") {
						action = (action == "OFF") ? "ON" : "OFF";
					}
					data = Translator.getInstance().encode (15, action, 0, 1, null, -1, -1);
					break;
				default:
					return false;
				}
				// One write request is queued, written, and judged by its own result, then the
				// queue is cleared so the next call starts empty.
				int row = getAttributeRow(attribute);
				addWriteMemoryRequest (new WriteMemoryRequest(getNeuronIdAsLong(), row, data));
				rc = writeChanges()[0];
				resetWriteMemoryRequests();
			} // relay in range
		} // action != null
		return rc;
	}


	/**
	 * @see Card#checkAlarm()
	 */
	synchronized public boolean checkAlarm() {
		// The override tracking runs only on the server with control version 42 or later; in every
		// other case the base card's alarm check applies.
		if ((Globals.amServer()) && isOverrideSwitchSupported()) {
			// The first call only allocates the snapshots, which track relays 0–7, and returns
			// false so that later calls have a baseline to compare with.
			if (lastOverrideState == null && currentOverrideState == null) {
				lastOverrideState = new boolean[8];
				currentOverrideState = new boolean[8];
				lastRelayState = new Object[8];
				currentRelayState = new Object[8];
				Arrays.fill (lastOverrideState, false);
				Arrays.fill (currentOverrideState, false);
				return false;
			}
			// Each pass moves the current sample into last before sampling again; relay state is
			// captured only for relays that are hardware-overridden.
			for (int i = 0; i < currentOverrideState.length; i++) {
				lastOverrideState[i] = currentOverrideState[i];
				currentOverrideState[i] = isRelayOverriddenHardware(i);
				lastRelayState[i] = currentRelayState[i];
				currentRelayState[i] = (currentOverrideState[i])?getRelayState(i):null;
			}
			// An alarm is raised when any override flag changed, or when a relay that is still
			// overridden now holds a different state object than before.
			if (Arrays.equals(lastOverrideState, currentOverrideState) == false) {
				return true;
			} else {
				for (int i = 0; i < currentOverrideState.length; i++) {
					if (currentOverrideState[i] && currentRelayState[i] != lastRelayState[i]) {
						return true;
					}
				}
				return false;
			}
		} else {
			return super.checkAlarm();
		}
	}

	/**
	 * @see Card#logAlarm()
	 */
	public void logAlarm() {
		// Uses the same guard as checkAlarm plus the configuration flag, and reads the snapshot
		// arrays that checkAlarm allocates, so checkAlarm must have run before this.
		if ((Globals.amServer()) && isOverrideSwitchSupported() && logOverride) {
			for (int i = 0; i < currentOverrideState.length; i++) {
				// A flag that turned on logs history code 6 with the new state, and one that
				// turned off logs code 7 ("returned to auto").
				if (currentOverrideState[i] != lastOverrideState[i]) {
					if (currentOverrideState[i]) {
						// 6: hardware override switched on
						Globals.getLogHandler().
							logCardHistory(getCardNumber(),
										   "External",
										   6,
										   new StringBuffer()
										   .append(getRelayDescription(i))
										   .append(" hardware override ")
										   .append(currentRelayState[i])
										   .toString());
					} else {
						// 7: hardware override returned to auto
						Globals.getLogHandler()
							.logCardHistory(getCardNumber(),
										   "External",
										   7,
										   new StringBuffer()
										   .append(getRelayDescription(i))
										   .append(" returned to auto.")
										   .toString());
					}
				} else {
					// A relay that stays overridden but changed state is logged again with code 6
					// and its new state.
					if (currentOverrideState[i] && currentRelayState[i] != lastRelayState[i]) {
						Globals.getLogHandler()
							.logCardHistory(getCardNumber(),
										   "External",
										   6,
										   new StringBuffer()
										   .append(getRelayDescription(i))
										   .append(" hardware override ")
										   .append(currentRelayState[i])
										   .toString());
					}
				}
			}
		} else {
			super.logAlarm();
		}
	}


	/**
	 * @see Model#getPropertyName(int)
	 */
	public String getPropertyName (int row)
	{
		// The row indexes the byte-array card's name table directly, so a row outside that table
		// throws ArrayIndexOutOfBoundsException.
		return Relay8ByteArrayCard.RELAY_8_CARD_PROPERTY_ROW_NAMES [row];
	}
}
