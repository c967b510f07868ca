/*
 * Models a card with two channels on top of the generic Card base, each channel holding a control
 * temperature, a stepper percentage and twelve sensor inputs addressed by attribute indices 122 to
 * 135. Values are fetched by attribute index through getTranslatedValue, which decodes inputs 123
 * to 134 itself (NaN for unused inputs, a humidity conversion for humidity inputs) and hands every
 * other index to the base class. checkAlarm refreshes a current and a previous alarm status per
 * channel from attribute 136, and logAlarm writes history entries for the changes between those
 * two arrays, so it must run after checkAlarm. ALARM_CONTROL_MAP folds an alarm state and a
 * control state into one channel state. The log methods turn attributes into log rows with a graph
 * translator mode per row, and the defrost methods either send a message to the server or, on the
 * server, drive the hardware and poll the pin-state row until the control state confirms the
 * change.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.CaseConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.CaseConDefrostActionMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;

/**
 * Card subclass for the two-channel case controller: the constructor builds the byte-array card
 * and the channel set, the alarm methods track status changes per channel, and the remaining
 * methods translate, describe, chart and command the channels.
 */
public class CaseConCard extends Card {
    private int b;
    private int[][] recordCardRes = new int[100][2];
    public static final int CASE_CON_CHANNEL_SET = 0;
    public static final int NUM_CHANNELS = 2;
    
    /**
     * Double sentinels at negative and positive infinity, shared as constants by name; nothing in
     * this class reads them.
     */
    public static final Double CASECON_PROBE_CLOSED_CIRCUIT = 
        new Double(Double.NEGATIVE_INFINITY);
    public static final Double CASECON_PROBE_OPEN_CIRCUIT = 
        new Double(Double.POSITIVE_INFINITY);
    
    /**
     * Results of getInputState for one sensor input. Only IP_OK, IP_UNDER_LOW_TEMP,
     * IP_ABOVE_HIGH_TEMP, IP_NO_SENSOR and IP_ERROR come from an actual reading check; the others
     * are returned before any reading is taken.
     */
    public static final int IP_OK = 0;
    public static final int IP_UNDER_LOW_TEMP = 1;
    public static final int IP_ABOVE_HIGH_TEMP = 2;
    public static final int IP_NO_SENSOR = 3;
    public static final int IP_ALARM_NOT_USED = 4;
    public static final int IP_NOT_USED = 5;
    public static final int IP_NOT_APPLICABLE = 6;
    public static final int IP_ERROR = 7;
    
    /**
     * Alarm states as read from attribute 136 by getChannelAlarmStatus; each value is a row index
     * into ALARM_CONTROL_MAP, so the five values 0 to 4 match the map's five rows.
     */
    public static final int ALARM_NOT_USED = 0;
    public static final int ALARM_OK = 1;
    public static final int ALARM_TIMING = 2;
    public static final int ALARM_ACTIVE = 3;
    public static final int ALARM_SHUTDOWN = 4;
    
    /**
     * Control states as decoded by getPINControlState or read from attribute 137; each value is a
     * column index into ALARM_CONTROL_MAP, and CONTROL_SHUTDOWN (8) is the largest value the map's
     * nine columns accept.
     */
    public static final int CONTROL_NOT_USED = 0;
    public static final int CONTROL_COOLING = 1;
    public static final int CONTROL_PUMP_DOWN = 2;
    public static final int CONTROL_DEFROST = 3;
    public static final int CONTROL_DRAIN = 4;
    public static final int CONTROL_FAN = 5;
    public static final int CONTROL_DEFROST_RECOVERY = 6;
    public static final int CONTROL_WASH_MODE = 7;
    public static final int CONTROL_SHUTDOWN = 8;

    /**
     * Combined channel states stored in ALARM_CONTROL_MAP and returned by getChannelStatus and
     * getPrioritizedChannelState.
     */
    public static final int CHANNEL_OK = 0;
    public static final int CHANNEL_PUMP_DOWN = 1;
    public static final int CHANNEL_DEFROST = 2;
    public static final int CHANNEL_DRAIN = 3;
    public static final int CHANNEL_FAN = 4;
    public static final int CHANNEL_DEFROST_RECOVERY = 5;
    public static final int CHANNEL_WASH_MODE = 6;
    public static final int CHANNEL_SHUTDOWN = 7;
    public static final int CHANNEL_IN_ALARM = 8;
    public static final int CHANNEL_NOT_USED = 9;
    public static final int CHANNEL_CONTROL_ONLY = 10;

    /**
     * Rows are alarm states, columns control states. An active alarm overrides every control state
     * (all nine entries give CHANNEL_IN_ALARM), an alarm shutdown overrides all but
     * CONTROL_NOT_USED, and OK and TIMING map the same way. Example: ALARM_OK with CONTROL_COOLING
     * gives CHANNEL_OK, but ALARM_NOT_USED with CONTROL_COOLING gives CHANNEL_CONTROL_ONLY.
     */
    public static final int[][] ALARM_CONTROL_MAP = new int[5][9];
    static {
        //Not Used
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_NOT_USED] = CHANNEL_NOT_USED;
        // With the alarm not in use, cooling is reported as control-only rather than OK, while
        // every other control state passes through unchanged.
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_COOLING] = CHANNEL_CONTROL_ONLY;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_PUMP_DOWN] = CHANNEL_PUMP_DOWN;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_DEFROST] = CHANNEL_DEFROST;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_DRAIN] = CHANNEL_DRAIN;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_FAN] = CHANNEL_FAN;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_DEFROST_RECOVERY] = CHANNEL_DEFROST_RECOVERY;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_WASH_MODE] = CHANNEL_WASH_MODE;
        ALARM_CONTROL_MAP[ALARM_NOT_USED][CONTROL_SHUTDOWN] = CHANNEL_SHUTDOWN;

        //OK
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_NOT_USED] = CHANNEL_NOT_USED;
        // OK and TIMING rows are identical, so a timing alarm does not change the displayed
        // channel state until it becomes ACTIVE.
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_COOLING] = CHANNEL_OK;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_PUMP_DOWN] = CHANNEL_PUMP_DOWN;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_DEFROST] = CHANNEL_DEFROST;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_DRAIN] = CHANNEL_DRAIN;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_FAN] = CHANNEL_FAN;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_DEFROST_RECOVERY] = CHANNEL_DEFROST_RECOVERY;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_WASH_MODE] = CHANNEL_WASH_MODE;
        ALARM_CONTROL_MAP[ALARM_OK][CONTROL_SHUTDOWN] = CHANNEL_SHUTDOWN;

        //TIMING
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_NOT_USED] = CHANNEL_NOT_USED;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_COOLING] = CHANNEL_OK;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_PUMP_DOWN] = CHANNEL_PUMP_DOWN;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_DEFROST] = CHANNEL_DEFROST;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_DRAIN] = CHANNEL_DRAIN;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_FAN] = CHANNEL_FAN;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_DEFROST_RECOVERY] = CHANNEL_DEFROST_RECOVERY;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_WASH_MODE] = CHANNEL_WASH_MODE;
        ALARM_CONTROL_MAP[ALARM_TIMING][CONTROL_SHUTDOWN] = CHANNEL_SHUTDOWN;

        //Active
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_NOT_USED] = CHANNEL_IN_ALARM;
        // Every control state is overridden here, including CONTROL_NOT_USED, which only this row
        // does not map to CHANNEL_NOT_USED.
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_COOLING] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_PUMP_DOWN] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_DEFROST] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_DRAIN] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_FAN] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_DEFROST_RECOVERY] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_WASH_MODE] = CHANNEL_IN_ALARM;
        ALARM_CONTROL_MAP[ALARM_ACTIVE][CONTROL_SHUTDOWN] = CHANNEL_IN_ALARM;

        //Shutdown
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_NOT_USED] = CHANNEL_NOT_USED;
        // Shutdown wins over every control state except CONTROL_NOT_USED, set on the line above.
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_COOLING] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_PUMP_DOWN] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_DEFROST] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_DRAIN] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_FAN] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_DEFROST_RECOVERY] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_WASH_MODE] = CHANNEL_SHUTDOWN;
        ALARM_CONTROL_MAP[ALARM_SHUTDOWN][CONTROL_SHUTDOWN] = CHANNEL_SHUTDOWN;
    }
    
    /**
     * Unit strings returned by getUnit; getLog compares against HUMIDITY_UNIT_STRING to pick the
     * humidity translator modes, so changing this text changes which inputs are logged as
     * humidity.
     */
    private static final String HUMIDITY_UNIT_STRING = "%rh";
    private static final String TEMP_UNIT_STRING = "\u00baC";

    /**
     * Per-channel alarm status from the latest checkAlarm pass and the one before it; logAlarm
     * compares the two to decide what to log.
     */
    private int[] previousChannelStatus;
    private int[] channelStatus;
    /**
     * Indexed [cardNumber][channel] with room for 100 card numbers, so getCardNumber must return 0
     * to 99 or checkAlarm and getChannelStatus throw ArrayIndexOutOfBoundsException.
     * channelStatus1 holds the alarm status cached by getChannelStatus; previousChannelStatus1
     * holds the status stored by the last checkAlarm pass.
     */
    private int[][] channelStatus1;
    private int[][] previousChannelStatus1;

    /**
     * bac must be assigned before createChannelsAndElements, which checks it, and the status
     * arrays must exist before checkAlarm or getChannelStatus is called.
     */
    public CaseConCard(String name, ResourceBundle rb)
    throws InvalidPropertyException {
    	super(name);
        bac = new CaseConByteArrayCard(rb);
        // The properties table is only used here for its length in the debug message; a failure to
        // load it surfaces as InvalidPropertyException from the byte-array card constructor.
        int[][] propTable = getCardPropertiesTable();
        logCat.debug("CaseConCard.getCardPropertiesTable() complete - " +
        		"length = " + 
        		propTable.length);
        createChannelsAndElements();
        createAndInitialiseStatusArrays();
    
    }

    /**
     * Creates the single channel set with NUM_CHANNELS channels and binds each channel's first
     * active element's data sources to attribute rows. Data source 0 gets 135 (Control Temp), 1
     * gets 122 (Stepper Percent) and 2 to 13 get inputs 123 to 134, matching the labels in
     * getDescription(int).
     */
    public void createChannelsAndElements() {
        channelSets = new CardChannelSet[1];
        channelSets[CASE_CON_CHANNEL_SET] = new CardChannelSet(this, "CaseCon Channel Set", CASE_CON_CHANNEL_SET, NUM_CHANNELS, 1, 14, 55, 0, 0);
        // Without a byte-array card or its properties table the channel set still exists but its
        // data sources keep whatever rows CardChannelSet gave them.
        if (bac == null) {
        } else if (bac.getCardPropertiesTable() == null) {
        } else {
            for (int channelNum = 0; channelNum < NUM_CHANNELS; channelNum++) {
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(0).setRow(135);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(1).setRow(122);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(2).setRow(123);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(3).setRow(124);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(4).setRow(125);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(5).setRow(126);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(6).setRow(127);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(7).setRow(128);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(8).setRow(129);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(9).setRow(130);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(10).setRow(131);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(11).setRow(132);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(12).setRow(133);
                channelSets[CASE_CON_CHANNEL_SET].getChannel(channelNum).getActiveElement(0).getDataSource(13).setRow(134);
            } 
        } 
    }

    /**
     * Starts every slot at ALARM_OK so the first checkAlarm pass compares against OK; a channel
     * already in alarm at start-up therefore shows as a change on the server side.
     */
    private void createAndInitialiseStatusArrays() {
        previousChannelStatus = new int[NUM_CHANNELS];
        channelStatus = new int[NUM_CHANNELS];
        Arrays.fill(channelStatus, ALARM_OK);
        Arrays.fill(previousChannelStatus, ALARM_OK);
        channelStatus1 = new int[100][NUM_CHANNELS];
        previousChannelStatus1 = new int[100][NUM_CHANNELS];
        
        for (int i = 0; i < 100; i++) {
            for(int k=0; k<NUM_CHANNELS; k++) {
                channelStatus1[i][k] = ALARM_OK;
                previousChannelStatus1[i][k] = ALARM_OK;
            }
        }
        
    }
    
    /**
     * Reads each channel's alarm status and reports whether an alarm notification is needed, OR-ed
     * with the base class answer. In both branches previousChannelStatus ends up as the value
     * stored for this card number on the last pass, channelStatus as the fresh reading, and the
     * fresh reading is stored back for the next pass.
     */
    public boolean checkAlarm() {
        boolean parentsAnswer = super.checkAlarm();
        
        boolean needAlarm = false;
        int num = this.getCardNumber();
        for (int channelNum = 0; channelNum < NUM_CHANNELS; channelNum++) {
            // Example: stored value OK, fresh reading ACTIVE gives previous OK and current ACTIVE,
            // which logAlarm reports as a new alarm.
            if (previousChannelStatus1[num][channelNum] != channelStatus[channelNum]) {
                previousChannelStatus[channelNum] = previousChannelStatus1[num][channelNum];
                channelStatus[channelNum] = this.getChannelAlarmStatus(CASE_CON_CHANNEL_SET, channelNum);
                previousChannelStatus1[num][channelNum] = channelStatus[channelNum];
            } else {
                previousChannelStatus[channelNum] = channelStatus[channelNum];
                channelStatus[channelNum] = this.getChannelAlarmStatus(CASE_CON_CHANNEL_SET, channelNum);
                previousChannelStatus1[num][channelNum] = channelStatus[channelNum];
            }
            // A client asks for an alarm whenever any channel is ACTIVE, on every pass; the server
            // asks only when a channel's status changed, whichever direction the change took.
            if (Globals.amClient()) {
                if (channelStatus[channelNum] == ALARM_ACTIVE) {
                    needAlarm = true;
                }
            } else {
                if (channelStatus[channelNum] != previousChannelStatus[channelNum]) {
                    needAlarm = true;
                }
            }
        }
        return parentsAnswer || needAlarm;
    }
    
    /**
     * Writes history entries for status changes found by the last checkAlarm; channels whose
     * status did not change are skipped. Only moves into ACTIVE, OK or SHUTDOWN are logged, and
     * only from the listed previous states, so for example ACTIVE to TIMING writes nothing.
     */
    public void logAlarm() {
        for (int channelNum = 0; channelNum < NUM_CHANNELS; channelNum++) {
            if (previousChannelStatus[channelNum] != channelStatus[channelNum]) {
                int cardNumber = getCardNumber();
                switch (channelStatus[channelNum]) {
                case ALARM_ACTIVE:
                    // A new alarm from a non-alarm state is logged per input: each of the twelve
                    // inputs (attributes 123 to 134) is checked with getInputState and one line is
                    // written for each input that is low, high, without sensor or in error; inputs
                    // that are OK or not in use write nothing.
                    if (previousChannelStatus[channelNum] == ALARM_OK
                            || previousChannelStatus[channelNum] == ALARM_TIMING
                            || previousChannelStatus[channelNum] == ALARM_NOT_USED) {
                        for (int inputNumber = 0; inputNumber < 12; inputNumber++) {
                            switch (getInputState(channelNum, 123 + inputNumber)) {
                            case IP_UNDER_LOW_TEMP:
                                Globals.getLogHandler().logCardHistory(this.getCardNumber(), "SYSTEM",
                                        2, "Channel "
                                                + this.channelSets[CASE_CON_CHANNEL_SET]
                                                .getChannel(channelNum).getChannelDescription().trim()
                                                + " Sensor: " + getInputDescription(CASE_CON_CHANNEL_SET,
                                                        channelNum,
                                                        0,
                                                        123 + inputNumber)
                                                + " IN ALARM!  Below low temperature alarm point, on CASECON "
                                                + this.getCardNumber());
                                break;
                            case IP_ABOVE_HIGH_TEMP:
                                Globals.getLogHandler().logCardHistory(this.getCardNumber(), "SYSTEM",
                                        2, "Channel "
                                                + this.channelSets[CASE_CON_CHANNEL_SET]
                                                .getChannel(channelNum).getChannelDescription().trim()
                                                + " Sensor: " + getInputDescription(CASE_CON_CHANNEL_SET,
                                                        channelNum,
                                                        0,
                                                        123 + inputNumber)
                                                + " IN ALARM!  Above high temperature alarm point, on CASECON "
                                                + this.getCardNumber());
                                break;
                            case IP_NO_SENSOR:
                                Globals.getLogHandler().logCardHistory(this.getCardNumber(), "SYSTEM",
                                        2, "Channel "
                                                + this.channelSets[CASE_CON_CHANNEL_SET]
                                                .getChannel(channelNum).getChannelDescription().trim()
                                                + " Sensor: " + getInputDescription(CASE_CON_CHANNEL_SET,
                                                        channelNum,
                                                        0,
                                                        123 + inputNumber)
                                                + " is not set to sensor card, on CASECON "
                                                + this.getCardNumber());
                                break;
                            case IP_ERROR:
                                Globals.getLogHandler().logCardHistory(this.getCardNumber(), "SYSTEM",
                                        2, "Channel "
                                                + this.channelSets[CASE_CON_CHANNEL_SET]
                                                .getChannel(channelNum).getChannelDescription().trim()
                                                + " Input Error happened. "
                                                + " Sensor: " + getInputDescription(CASE_CON_CHANNEL_SET,
                                                                                    channelNum,
                                                                                    0,
                                                                                    123 + inputNumber)
                                                + " IN ALARM! on SYSCON "
                                                + this.getCardNumber());
                                break;
                            default:
                                break;
                            
                            }
                        }
                    } else if (previousChannelStatus[channelNum] == ALARM_SHUTDOWN) {
                        Globals.getLogHandler().logCardHistory(cardNumber, "SYSTEM", 4,
                                this.getCardDescriptor().getCardType() + " Channel " + (channelNum + 1)
                                + " channel has gone from shutdown to alarm.!");
                    }
                    break;
                // Recovery is logged only when leaving ACTIVE or SHUTDOWN; a change from TIMING or
                // NOT_USED to OK writes nothing.
                case ALARM_OK:
                    if (previousChannelStatus[channelNum] == ALARM_ACTIVE) {
                        Globals.getLogHandler().logCardHistory(cardNumber, "SYSTEM", 7,
                                this.getCardDescriptor().getCardType() + " Channel " + (channelNum + 1)
                                        + " came out of alarm!");
                    } else if (previousChannelStatus[channelNum] == ALARM_SHUTDOWN) {
                        Globals.getLogHandler().logCardHistory(cardNumber, "SYSTEM", 4,
                                this.getCardDescriptor().getCardType() + " Channel " + (channelNum + 1)
                                + " resumed operation after shutdown!");
                    }
                    break;
                case ALARM_SHUTDOWN:
                    if (previousChannelStatus[channelNum] == ALARM_OK 
                            || previousChannelStatus[channelNum] == ALARM_TIMING 
                            || previousChannelStatus[channelNum] == ALARM_NOT_USED) {
                        Globals.getLogHandler().logCardHistory(cardNumber, "SYSTEM", 4,
                                this.getCardDescriptor().getCardType() + " Channel " + (channelNum + 1)
                                + " Shutdown!");
                    } else if (previousChannelStatus[channelNum] == ALARM_ACTIVE) {
                        Globals.getLogHandler().logCardHistory(cardNumber, "SYSTEM", 4,
                                this.getCardDescriptor().getCardType() + " Channel " + (channelNum + 1)
                                + " channel has gone from Alarm to shutdown.!");
                    } 
                    break;
                }
            }
        }
    }

    /**
     * Alarm status of a channel as an ALARM_ constant, taken from attribute 136 with index 1 of
     * the first active element; aeNumber is passed through as the channel set number.
     */
    public int getChannelAlarmStatus(int aeNumber, int channelNumber) {
        return ((Integer)getTranslatedValue(aeNumber, channelNumber, 0, 1, 136)).intValue();
    }
    
    /**
     * Combines the control status (attribute 137) with the alarm status into one CHANNEL_ value
     * via ALARM_CONTROL_MAP, caching the alarm status in channelStatus1 on the way. Values outside
     * 0..4 or 0..8 throw ArrayIndexOutOfBoundsException. Example: alarm 3 (ACTIVE) and control 3
     * (DEFROST) give CHANNEL_IN_ALARM.
     */
    public int getChannelStatus(int aeNumber, int channelNumber) {
        int retVal = ((Integer)getTranslatedValue(aeNumber, channelNumber, 0, 1, 137)).intValue();
        int num = this.getCardNumber();
        channelStatus1[num][channelNumber] = getChannelAlarmStatus(aeNumber, channelNumber);
        return ALARM_CONTROL_MAP[channelStatus1[num][channelNumber]][retVal];
    }
    
    /**
     * Raw control status from attribute 137, without the alarm override applied by
     * getChannelStatus.
     */
    public int getControlStatus(int aeNumber, int channelNumber) {
        int retVal = ((Integer)getTranslatedValue(aeNumber, channelNumber, 0, 1, 137)).intValue();
        return retVal;
    }


    /**
     * Decodes the alarm state from one pin-state byte through the shared Translator.
     */
    public static int getPINAlarmState(byte alarmByte) {
        return ((Integer)Translator.getInstance().decode(14, new byte[]{alarmByte}, -1, 1, 3)).intValue();
    }

    /**
     * Decodes the control state from the same pin-state byte; values above 8 are rejected because
     * they would fall outside the columns of ALARM_CONTROL_MAP. The defrost methods call this on
     * the first byte of the freshly read pin state.
     */
    public static int getPINControlState(byte alarmByte) {
        int retVal =  ((Integer)Translator.getInstance().decode(14, new byte[]{alarmByte}, -1, 4, 7)).intValue();
        if (retVal > 8) {
            throw new IllegalArgumentException("Illegal PIN CONTROL STATE (" + retVal + ")");
        }
        return retVal;
    }
    
    /**
     * Static form of the map lookup for callers that already hold decoded states, such as those
     * from getPINAlarmState and getPINControlState; the same 0..4 and 0..8 ranges apply.
     */
    public static int getPrioritizedChannelState(int alarmStatus, int controlStatus) {
        return ALARM_CONTROL_MAP[alarmStatus][controlStatus];
    }

    /**
     * Classifies one input of one channel against its channel's high set point (attribute 21) and
     * low set point (attribute 22). Only inputs 123 to 134 on channels 0 and 1 are checked;
     * anything else is IP_NOT_APPLICABLE.
     */
    public int getInputState(int channelNumber, int attributeIndex) {
        if (channelNumber < 0 || channelNumber >= NUM_CHANNELS || (!canGetAlarmStateForAttribute(attributeIndex))) {
            return IP_NOT_APPLICABLE;
        }
        Object sensorType = getSensorType(channelNumber, attributeIndex);
        // Compared with ==, so the check passes only when getSensorType returns the very String
        // objects held in TR_CASE_SENS_TYPE_STRINGS at index 1 or 2; an equal but distinct String
        // falls through to IP_ALARM_NOT_USED.
        if (sensorType == Translator.TR_CASE_SENS_TYPE_STRINGS[1] || sensorType == Translator.TR_CASE_SENS_TYPE_STRINGS[2]) {
            try {
                Double hiSetPoint = (Double) getTranslatedValue(CASE_CON_CHANNEL_SET, channelNumber, 0, 1, 21);
                // A missing set point is an error, while a missing or NaN reading (as
                // getTranslatedValue returns for an unused input) means no sensor.
                if (hiSetPoint == null) {
                    return IP_ERROR;
                }
                double hi = hiSetPoint.doubleValue();
                Double loSetPoint = (Double) getTranslatedValue(CASE_CON_CHANNEL_SET, channelNumber, 0, 1, 22);
                if (loSetPoint == null) {
                    return IP_ERROR;
                }

                double lo = loSetPoint.doubleValue();
                Double readingD = (Double) getTranslatedValue(CASE_CON_CHANNEL_SET, channelNumber, 0, 1, attributeIndex);
                if (readingD == null) {
                    return IP_NO_SENSOR;
                }
                if (readingD.isNaN()) {
                    return IP_NO_SENSOR;
                }
                double reading = readingD.doubleValue();
                // Both comparisons are strict, so a reading equal to a set point is OK. Example:
                // lo -2.0 and hi 5.0 give OK for -2.0, IP_UNDER_LOW_TEMP for -2.1 and
                // IP_ABOVE_HIGH_TEMP for 5.5.
                if (reading < lo) {
                    return IP_UNDER_LOW_TEMP;
                } else if (reading > hi) {
                    return IP_ABOVE_HIGH_TEMP;
                }
                return IP_OK;
            } catch (Exception e) {
            	logCat.error("Problem checking for alarms in getInputState", e);
                return IP_ERROR;
            }
        } 
        // Type 0 means the input is unused; any other type, including a null from getSensorType,
        // leaves the input without an alarm check.
        if (sensorType == Translator.TR_CASE_SENS_TYPE_STRINGS[0]) {
            return IP_NOT_USED;
        }
        return IP_ALARM_NOT_USED;
    }

    /**
     * Each input's sensor type is stored three rows apart starting at 86, so the type row is 86 +
     * 3 * (attribute - 123); example: input 127 uses row 98. The row right after it (87, 90, ...)
     * is the humidity flag read by getTranslatedValue and getLog. Attributes outside 123..134
     * return null.
     */
    private Object getSensorType(int channelNumber, int attributeIndex) {
        int sensorTypeIndex = 0;
        switch (attributeIndex) {
        case 123:
            sensorTypeIndex = 86;
            break;
        case 124:
            sensorTypeIndex = 89;
            break;
        case 125:
            sensorTypeIndex = 92;
            break;
        case 126:
            sensorTypeIndex = 95;
            break;
        case 127:
            sensorTypeIndex = 98;
            break;
        case 128:
            sensorTypeIndex = 101;
            break;
        case 129:
            sensorTypeIndex = 104;
            break;
        case 130:
            sensorTypeIndex = 107;
            break;
        case 131:
            sensorTypeIndex = 110;
            break;
        case 132:
            sensorTypeIndex = 113;
            break;
        case 133:
            sensorTypeIndex = 116;
            break;
        case 134:
            sensorTypeIndex = 119;
            break;
        default:
            return null;
        }
        return getTranslatedValue(CASE_CON_CHANNEL_SET, channelNumber, 0, 1, sensorTypeIndex);
    }
    
    /**
     * Public access to the sensor type lookup; returns the type object or null, not a boolean.
     */
    public Object canGetSensorType(int channelNumber, int attributeIndex) {
        return getSensorType(channelNumber, attributeIndex);
    }

    /**
     * True only for the twelve input attributes 123 to 134, the same set getSensorType can map.
     */
    private boolean canGetAlarmStateForAttribute(int attribute) {
        return (attribute == 123 
                || attribute == 124
                || attribute == 125
                || attribute == 126
                || attribute == 127
                || attribute == 128
                || attribute == 129
                || attribute == 130
                || attribute == 131
                || attribute == 132
                || attribute == 133
                || attribute == 134);
    }

    /**
     * Card description from attribute 6 of channel 0, index 0, trimmed; a null value throws
     * NullPointerException.
     */
    public String getDescription() {
        return ((String)getTranslatedValue(CASE_CON_CHANNEL_SET, 0, 0, 0, 6)).trim();
    }

    /**
     * Display name for an attribute of a specific channel: inputs 123 to 134 take their configured
     * names from rows 56 to 67 (attribute minus 67), while 122 and 135 have fixed labels and
     * unknown indices give an empty string.
     */
    public String getInputDescription(int channelSetNumber, int channelNumber, int aeNumber, int inputNumber) {
        switch (inputNumber) {
        case 122:
            return "Stepper Percent";
        case 123:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 56);
        case 124:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 57);
        case 125:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 58);
        case 126:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 59);
        case 127:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 60);
        case 128:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 61);
        case 129:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 62);
        case 130:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 63);
        case 131:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 64);
        case 132:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 65);
        case 133:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 66);
        case 134:
            return (String) getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 67);
        case 135:
            return "Control Temp";
        default:
            return "";
        }
    }
    
    /**
     * Channel-independent labels for the same attribute indices; unknown indices give "???" rather
     * than the empty string used by getInputDescription.
     */
    public String getDescription(int attributeIndex) {
        switch (attributeIndex) {
        case 122:
            return "Stepper Percent";
        case 123:
            return "Input 1";
        case 124:
            return "Input 2";
        case 125:
            return "Input 3";
        case 126:
            return "Input 4";
        case 127:
            return "Input 5";
        case 128:
            return "Input 6";
        case 129:
            return "Input 7";
        case 130:
            return "Input 8";
        case 131:
            return "Input 9";
        case 132:
            return "Input 10";
        case 133:
            return "Input 11";
        case 134:
            return "Input 12";
        case 135:
            return "Control Temp";
        default:
            return "???";
        }
    }
    
    
    
    /**
     * For inputs 123 to 134 this reads the input's sensor type first: type 0 yields NaN, type 4
     * yields a humidity reading converted from the raw row bytes, and any other type leaves ret
     * null so the base class translates the value. Every other attribute index goes straight to
     * the base class.
     */
    public Object getTranslatedValue(int channelSetNumber, int channelNumber, int aeNumber, int indexNumber, int attributeIndex) {
        try {
            Object ret = null;
            switch (attributeIndex) {
            case 123:
                // This recursive call uses a type row outside 123..134, so it hits the default
                // case and is answered by the base class; a null type throws here and is caught
                // below.
                String type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 86);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 87);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    // The humidity flag in the row after the type row selects the converter: 0.0
                    // uses bytesToHumidity, any other value bytesToHumidityEx. The bytes come from
                    // this attribute's row shifted by the channel's row offset.
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 124:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 89);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 90);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 125:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 92);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 93);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 126:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 95);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 96);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 127:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 98);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 99);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 128:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 101);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 102);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 129:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 104);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 105);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 130:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 107);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 108);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 131:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 110);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 111);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 132:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 113);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 114);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 133:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 116);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 117);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            case 134:
                type = (String)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 119);
                if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
                    return new Double(Double.NaN);
                } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
                    Double isHumid = (Double)getTranslatedValue(channelSetNumber, channelNumber, aeNumber, 1, 120);
                    byte[] byt = getAttributeBytes(attributeIndex, getRowOffset(channelSetNumber, channelNumber, aeNumber, indexNumber));
                    ret = isHumid.doubleValue() == 0.0 ? new Double(ReadingsTranslator.bytesToHumidity(byt)) : new Double(ReadingsTranslator.bytesToHumidityEx(byt));
                }
                break;
            default:
                break;
            }
            if (ret != null) {
                return ret;
            }
        } catch (Exception e) {
            String m = "getTranslatedValue";
            logCat.error(m, e);
            return null;
        }
        return super.getTranslatedValue(channelSetNumber, channelNumber, aeNumber, indexNumber, attributeIndex);
    }
    
    /**
     * Turns attribute indices into absolute log rows: the attribute's base row plus the row offset
     * for this channel with index 2. An unknown attribute is logged and its slot keeps the int
     * default 0; the result always has one entry per input.
     */
    public int[] mapDataSourceToRowNum(int channelSetNumber, int channelNumber, int aeNumber, int[] dataSourceNumbers) {
        int[] ret = new int[dataSourceNumbers.length];
        
        for (int k = 0; k < dataSourceNumbers.length; k++) {
            try {
                ret[k] = bac.getAttributeRow(dataSourceNumbers[k]);
                ret[k] += getRowOffset(channelSetNumber, channelNumber, aeNumber, 2);
            } catch (UnknownAttributeException e) {
                logCat.error("mapDataSourceToRowNum caught Unknown Attribute Exception", e);
            }
        }
        return ret;
    }

    /**
     * Fetches log files for the given attributes and tags each with a graph translator mode: 0 for
     * the stepper percentage (122), 8 or 9 for humidity inputs depending on their humidity flag,
     * and 5 for everything else.
     */
    public Vector getLog(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber,
            int[] attrs, Calendar start, Calendar end) {
        int[] rows = mapDataSourceToRowNum(cardNumber, channelNumber, aeNumber, attrs);
        int[] modes = new int[rows.length];
        for (int k = 0; k < rows.length; k++) {
            if (attrs[k] == 122) {
                modes[k] = 0;
            } else if (getUnit(cardNumber, channelNumber, aeNumber, attrs[k]).equals(HUMIDITY_UNIT_STRING)) {
                int rowForInputType = -1;
                switch (attrs[k]) {
                case 123:
                    rowForInputType = 87;
                    break;
                case 124:
                    rowForInputType = 90;
                    break;
                case 125:
                    rowForInputType = 93;
                    break;
                case 126:
                    rowForInputType = 96;
                    break;
                case 127:
                    rowForInputType = 99;
                    break;
                case 128:
                    rowForInputType = 102;
                    break;
                case 129:
                    rowForInputType = 105;
                    break;
                case 130:
                    rowForInputType = 108;
                    break;
                case 131:
                    rowForInputType = 111;
                    break;
                case 132:
                    rowForInputType = 114;
                    break;
                case 133:
                    rowForInputType = 117;
                    break;
                case 134:
                    rowForInputType = 120;
                    break;
                default:
                    break;
                }
                if (rowForInputType == -1) {
                    logCat.error("getLog() failed to determine type for sensor input channelSet=" + cardNumber
                            + " channelNumber=" + channelNumber + " aeNumber=" + aeNumber);
                }
                // Same flag as getTranslatedValue uses: 0.0 selects mode 8, which matches
                // bytesToHumidity, and anything else mode 9.
                Double isHumid = (Double)getTranslatedValue(cardNumber, channelNumber, aeNumber, 1, rowForInputType);
                if (isHumid.doubleValue() == 0.0) {
                    modes[k] = 8;
                } else {
                    modes[k] = 9;
                }
            } else {
                modes[k] = 5;
            }
        }
        logCat.debug("BYTES_DIV_TEN=5");
        int startIndex = 0;
        int endIndex = 0;
        Vector log = new Vector();
        if (logCat.isDebugEnabled()) {
            logCat.debug("Row NUMS are");
            for (int k = 0; k < rows.length; k++) {
                logCat.debug("" + rows[k]);
            }
            logCat.debug("Readings Translators are");
            for (int k = 0; k < modes.length; k++) {
                logCat.debug("" + modes[k]);
            }
        }
        try {
            // With one attribute a single request covers everything and all returned files get its
            // mode.
            if (modes.length == 1) {
                log = siteElement.getLogHandler().getLog(this, start, end, rows);
                for (LogFile file : (Vector<LogFile>) log) {
                    file.setGraphTranslatorMode(modes[0]);
                }
            } else {
                // fetch consecutive rows sharing the same translator mode in one request
                while (endIndex < modes.length) {
                    // Example: modes [5,5,8,5] give three requests, rows 0-1 with mode 5, row 2
                    // with mode 8 and row 3 with mode 5. An empty attrs array skips the loop and
                    // returns an empty Vector.
                    endIndex++;
                    if (endIndex >= modes.length || modes[endIndex] != modes[startIndex]) {
                        int[] partRows = new int[endIndex - startIndex];
                        System.arraycopy(rows, startIndex, partRows, 0, partRows.length);
                        if (logCat.isDebugEnabled()) {
                            logCat.debug("Array partition");
                            logCat.debug("Setting Graph Translator mode to " + modes[startIndex]
                                    + " startIndex=" + startIndex);
                            for (int p = 0; p < partRows.length; p++) {
                                logCat.debug("" + partRows[p]);
                            }
                        }
                        Vector part = siteElement.getLogHandler().getLog(this, start, end, partRows);
                        for (int p = 0; p < part.size(); p++) {
                            ((LogFile)part.elementAt(p)).setGraphTranslatorMode(modes[startIndex]);
                        }
                        log.addAll(part);
                        startIndex = endIndex;
                    }
                }
            }
        } catch (Exception e) {
        	logCat.error(".getLog: ", e);
        }
        return(log);
    }
    
    
    /**
     * Single-request form of getLog: one fetch for all rows, with the mode chosen from attrs[0]
     * alone and applied to every file, and offsets reset to 0. A failed fetch gives an empty
     * Vector.
     */
    public Vector old_getLog(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber,
            int[] attrs, Calendar start, Calendar end) {
        int[] rows = mapDataSourceToRowNum(cardNumber, channelNumber, aeNumber, attrs);
        Vector log = null;
        try {
        	log = siteElement.getLogHandler().getLog(this, start, end, rows);
        } catch (Exception e) {
        	logCat.error("CaseConCard.getLog: ", e);
        }
        if (log != null) {
            for(int k=0; k<log.size(); k++) {
                if (attrs[0] == 122) {
                    ((LogFile)log.elementAt(k)).setGraphTranslatorMode(0);
                } else {
                    String u = getUnit(cardNumber, channelNumber, aeNumber, attrs[0]);
                    if (u.equals(HUMIDITY_UNIT_STRING)) {
                        int rowForInputType = 0;
                        switch (attrs[0]) {
                        case 123:
                            rowForInputType = 87;
                            break;
                        case 124:
                            rowForInputType = 90;
                            break;
                        case 125:
                            rowForInputType = 93;
                            break;
                        case 126:
                            rowForInputType = 96;
                            break;
                        case 127:
                            rowForInputType = 99;
                            break;
                        case 128:
                            rowForInputType = 102;
                            break;
                        case 129:
                            rowForInputType = 105;
                            break;
                        case 130:
                            rowForInputType = 108;
                            break;
                        case 131:
                            rowForInputType = 111;
                            break;
                        case 132:
                            rowForInputType = 114;
                            break;
                        case 133:
                            rowForInputType = 117;
                            break;
                        case 134:
                            rowForInputType = 120;
                            break;
                        }
                        Double isHumid = (Double)getTranslatedValue(cardNumber, channelNumber, aeNumber, 1, rowForInputType);
                        if (isHumid.doubleValue() == 0.0) {                     
                            ((LogFile)log.elementAt(k)).setGraphTranslatorMode(8);
                        } else {
                            ((LogFile)log.elementAt(k)).setGraphTranslatorMode(9);
                        }
                    } else {
                        ((LogFile)log.elementAt(k)).setGraphTranslatorMode(5);
                    }
                }
                ((LogFile)log.elementAt(k)).setOffset(0);
            }
        } else {
            log = new Vector();
        }
        return(log);
    }
    
    
    /**
     * Builds a chart from the attributes' logs. Each attribute is fetched on its own, and every
     * returned file's rowNum entries are overwritten with the attribute's position k, so
     * actualRows becomes 0, 1, 2, ... and each series is addressed by its position rather than its
     * device row.
     */
    public ChartableLogFile getChartableLog(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber,
            int[] attrs, Calendar start, Calendar end) {
        int[] rows = mapDataSourceToRowNum(cardNumber, channelNumber, aeNumber, attrs);
        Vector localLog = getLog(cardNumber, channelSetNumber, channelNumber, aeNumber, attrs, start, end);
        ChartableLogFile chartLogFile = new ChartableLogFile(localLog, rows); 
        int[] actualRows = new int[attrs.length];
        
        Vector logs = new Vector();
        
        LogFile log = null;
        String name = "";
        
        for (int k = 0; k < attrs.length; k++) {
            Vector l = getLog(cardNumber, channelSetNumber, channelNumber, aeNumber, new int[]{attrs[k]}, start, end);
            // Attributes with no log files are skipped and leave actualRows[k] at 0.
            if (l.size() > 0) {
                if (((LogFile)l.elementAt(0)).rowNum.length > 0) {
                    for (int p = 0; p < l.size(); p++) {
                        Arrays.fill(((LogFile)l.elementAt(p)).rowNum, k);
                    }
                    log = (LogFile) l.elementAt(0);
                    actualRows[k] = log.rowNum[0];
                    for (int p = 0; p < l.size(); p++) {
                        logs.add(l.elementAt(p));
                    }
                } else {
                    logCat.error("SCC: getChartable...rowNum.length is 0");
                }
            }
        }
        chartLogFile = new ChartableLogFile(logs, actualRows);
        // Each pass replaces the label, so the last attribute decides it: 122 gives "%", any other
        // attribute the temperature unit.
        for (int k = 0; k < attrs.length; k++) {
            if (attrs[k] == 122) {
                chartLogFile.setYLabel("%");
            } else {
                chartLogFile.setYLabel(TEMP_UNIT_STRING);
            }
        }
        
        
        if (attrs.length == 1) {
            // split the single series into lines by the logged pin state
            int[] realRow = new int[1];
            Vector realDeal = null;
            try {
                // The pin-state row for this channel is attribute 138's row plus the channel
                // number, as in the defrost methods; it is logged with translator mode 18.
                realRow[0] = bac.getAttributeRow(138) + channelNumber;
                realDeal = siteElement.getLogHandler().getLog(this, start, end, realRow);

                for (int k = 0; k < realDeal.size(); k++) {
                    ((LogFile)realDeal.elementAt(k)).setGraphTranslatorMode(18);
                    ((LogFile)realDeal.elementAt(k)).setOffset(0);
                }
                
                ChartableLogFile pinLog = new ChartableLogFile(realDeal, realRow);
                Double[] pinData = pinLog.getRowAsDoubleArray(1);
                // Six series: row 0 of the chart table copied unchanged, then rows 1 to 5 filled
                // with NaN so each sample appears in exactly one line.
                Double[][] mappedData = new Double[6][chartLogFile.getRowAsDoubleArray(0).length];
                System.arraycopy(chartLogFile.getRowAsDoubleArray(0), 0, mappedData[0], 0, chartLogFile.getRowAsDoubleArray(0).length);
                
                Double[] temps = chartLogFile.getRowAsDoubleArray(1);
                for (int k = 1; k < mappedData.length; k++) {
                    Arrays.fill(mappedData[k], new Double(Double.NaN));
                }
                
                // Each temperature sample moves to row 1 + pin value, or to row 5 when the pin
                // value is missing or NaN. Example: pin value 2 puts the sample in row 3. Pin
                // values above 4 or fewer pin samples than temperatures throw and are caught
                // below, leaving the chart without the pin split.
                for (int k = 0; k < temps.length; k++) {
                    if (pinData[k] == null || pinData[k].isNaN()) {
                        mappedData[5][k] = temps[k];
                    } else {
                        mappedData[1 + pinData[k].intValue()][k] = temps[k];
                    }
                }
                
                chartLogFile.setTable(mappedData);
                chartLogFile.joinLines();
                chartLogFile.setLineColorStyles(ReadingsTranslator.PIN_COLOR_MAP);
            } catch (Exception e) {
                logCat.error("Problem reading casecon logs", e);
            }
        } else if (channelSetNumber==0){
             // Series names come from the channel's active element at index attrs[k] % 10;
             // example: attribute 123 uses element 3.
             ActiveElement[] channels = channelSets[0].getChannel(channelNumber).getActiveElements();
             for (int k = 0; k < attrs.length; k++) {
                 try {
                        chartLogFile.setSeriesName(channels[attrs[k]%10].getAEData(0).toString(),k);
                 } catch (Exception e) { 
                	 logCat.error("Exception while setting sensor names in getChartableLogFile: " + e.getMessage(),e);
                 }
             }
        }
        
        return chartLogFile;
    }
    
    /**
     * Without the channel the unit of an input cannot be known, because it depends on the input's
     * configured sensor type, so inputs get an empty string and a warning.
     */
    public String getUnit(int attributeIndex) {
        switch (attributeIndex) {
        case 122:
            return "%";
        case 123:
        case 124:
        case 125:
        case 126:
        case 127:
        case 128:
        case 129:
        case 130:
        case 131:
        case 132:
        case 133:
        case 134:
            logCat.warn(".getUnit(int) called but can't say which unit to use.  .getUnit(int channelSet, int channel, int ae, int attr should be used");
            return "";
        case 135:
            return TEMP_UNIT_STRING;
            
        default:
            return "";
        }
    }

    /**
     * Units for a specific channel: inputs take theirs from their sensor type row (86 + 3 *
     * (attribute - 123)), 122 is a percentage and 135 the temperature unit. A null type from
     * getTranslatedValue makes translateInputTypeToUnit throw NullPointerException.
     */
    public String getUnit(int channelSetNumber, int channelNumber, int aeNumber,
            int attributeIndex) {
        switch (attributeIndex) {
        case 122:
            return "%";
        case 123:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 86));
        case 124:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 89));
        case 125:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 92));
        case 126:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 95));
        case 127:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 98));
        case 128:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 101));
        case 129:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 104));
        case 130:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 107));
        case 131:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 110));
        case 132:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 113));
        case 133:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 116));
        case 134:
            return translateInputTypeToUnit((String) getTranslatedValue(channelSetNumber, channelNumber,
                    aeNumber, 1, 119));
        case 135:
            return TEMP_UNIT_STRING;

            
        default:
            return "";
        }
    }
    
    /**
     * Maps a sensor type string to a unit: type 0 gives two spaces, the listed temperature types
     * give the temperature unit, type 4 gives relative humidity, and any other type an empty
     * string. type must not be null.
     */
    private String translateInputTypeToUnit(String type) {
        if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[0])) {
            return "  ";
        } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[1])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[2])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[3])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[5])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[8])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[9])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[10])
                || type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[11])
                || type.equals(Translator.TR_CASE_SENS_TYPE_OFFSET_STRINGS[13])) {
            return TEMP_UNIT_STRING;
        } else if (type.equals(Translator.TR_CASE_SENS_TYPE_STRINGS[4])) {
            return HUMIDITY_UNIT_STRING;
        }
        return "";
    }
    
    /**
     * Name of a property row from the byte-array card's static name table; an index outside that
     * table throws ArrayIndexOutOfBoundsException.
     */
    public String getPropertyName(int propertyNumber) {
        return CaseConByteArrayCard.CASE_CARD_PROPERTY_ROW_NAMES[propertyNumber];
    }

    /**
     * Ends defrost on one channel and returns true only once the pin state shows the control has
     * left DEFROST and PUMP_DOWN. A client delegates to the server by message; the server commands
     * the hardware itself and polls the result.
     */
    public boolean terminateDefrost(CardChannel channel) {
        if (Globals.amClient()) {
            try {
                CaseConDefrostActionMessage msg = 
                    new CaseConDefrostActionMessage(getSiteElement()
                            .getSite().getMessageSession());
                msg.setChannel(channel);
                // Action type 1 asks for termination and 0 (in startDefrost) for a start; only
                // message state 2 is treated as success by this code.
                msg.setActionType(1);
                msg.send();
                if (msg.getState() == 2) {
                    byte[] newState = null;
                    if ((newState = msg.getNewPinStateValue()) != null) {
                        // The pin-state row for a channel is attribute 138's row plus the channel
                        // number. The control state is checked in the new pin state.
                        setRowBytes(getAttributeRow(138) + channel.getChannelNumber(), newState);
                        int controlState = getPINControlState(newState[0]);
                        if (controlState == CaseConCard.CONTROL_DEFROST || controlState == CaseConCard.CONTROL_PUMP_DOWN) {
                            logCat.error("CaseConDefrostActionMessage found that the control didn't respond to the servers request terminate defrost");
                            logCat.debug("controlState = " + controlState);
                            return false;
                        } else {
                            // Observers are told about the change only on success, after the new
                            // pin state has been stored.
                            ModelChangeObservable.getInstance().modelChanged();
                            return true;
                        }
                    } else {
                        logCat.error("CaseConDefrostActionMessage failed while running on server, new pin state value not assigned");
                        return false;
                    }
                } else {
                    logCat.error("CaseConDefrostActionMessage failed while running on server");
                    logCat.error("Error From Server was: " 
                            + msg.getErrorMessage());
                    return false;
                }
            } catch (MessageException e) {
                logCat.error("Problem sending CaseConDefrostActionMessage ", e);
                return false;
            }
        } else {
            try {
                CommsCardHandler handler = Globals.getCommsCardHandler();
                // The hardware command takes a 1-based channel number, hence the + 1.
                handler.defrostOffCaseConChannel(this, channel.getChannelNumber() + 1);
                handler.forceExternalReadSetting(this);
                // Two attempts, each after a 5 second sleep, so this blocks the calling thread for
                // up to about 10 seconds before giving up with false.
                for (int k = 0; k < 2; k++) {
                    //do a read now!!
                    logCat.debug("Verify PIN_STATE");
                    try {
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        logCat.error("caught an exception while sleeping", e);
                    }
                    // Selector, memory type and byte width of the pin-state row come from the
                    // properties table columns 0, 1 and 2 and drive a direct memory read; the
                    // bytes read are stored in the row before being checked.
                    int row = getAttributeRow(138) + channel.getChannelNumber();
                    int selector = propertiesTable[row][0];
                    int memType = propertiesTable[row][1];
                    int byteWidth = propertiesTable[row][2];
                    byte[] newState = handler.readMemory(this.getNeuronIdAsBytes(), (byte)getCardNumber(),
                            byteWidth, selector, memType);
                    setRowBytes(row, newState);
                    int controlState = getPINControlState(newState[0]);
                    // Success as soon as the control is in neither DEFROST nor PUMP_DOWN;
                    // otherwise the next attempt reads again.
                    if (controlState != CaseConCard.CONTROL_DEFROST && controlState != CaseConCard.CONTROL_PUMP_DOWN) 
                        return true;

                }
                return false;
            } catch (Exception e) {
                logCat.error("Unexpected exception ", e);
                return false;
            }
        }
    }
    
    /**
     * Mirror of terminateDefrost that starts defrost: success means the pin state shows DEFROST or
     * PUMP_DOWN, both on the client path through the server and on the server path that polls the
     * hardware.
     */
    public boolean startDefrost(CardChannel channel) {
        if (Globals.amClient()) {
            try {
                CaseConDefrostActionMessage msg = 
                    new CaseConDefrostActionMessage(getSiteElement()
                            .getSite().getMessageSession());
                msg.setChannel(channel);
                msg.setActionType(0);
                msg.send();
                if (msg.getState() == 2) {
                    byte[] newState = null;
                    if ((newState = msg.getNewPinStateValue()) != null) {
                        // The control state is checked in the new pin state, as terminateDefrost does.
                        setRowBytes(getAttributeRow(138) + channel.getChannelNumber(), newState);
                        int controlState = getPINControlState(newState[0]);
                        if (controlState == CaseConCard.CONTROL_DEFROST || controlState == CaseConCard.CONTROL_PUMP_DOWN) {
                            ModelChangeObservable.getInstance().modelChanged();
                            return true;
                        }
                        logCat.error("CaseConDefrostActionMessage found that the control didn't respond to the servers request terminate defrost");
                        logCat.debug("controlState = " + controlState);
                        return false;
                    } else {
                        logCat.error("CaseConDefrostActionMessage failed while running on server, new pin state value not assigned");
                        return false;
                    }
                } else {
                    logCat.error("CaseConDefrostActionMessage failed while running on server");
                    logCat.error("Error From Server was: " 
                            + msg.getErrorMessage());
                    return false;
                }
            } catch (MessageException e) {
                logCat.error("Problem sending CaseConDefrostActionMessage ", e);
                return false;
            }
        } else {
            try {
                CommsCardHandler handler = Globals.getCommsCardHandler();
                handler.defrostOnCaseConChannel(this, channel.getChannelNumber() + 1);
                handler.forceExternalReadSetting(this);
                // Same two-attempt, 5 second polling as terminateDefrost, up to about 10 seconds
                // of blocking.
                for (int k = 0; k < 2; k++) {
                    //do a read now!!
                    logCat.debug("Verify PIN_STATE");
                    try {
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        logCat.error("caught an exception while sleeping", e);
                    }
                    int row = getAttributeRow(138) + channel.getChannelNumber();
                    int selector = propertiesTable[row][0];
                    int memType = propertiesTable[row][1];
                    int byteWidth = propertiesTable[row][2];
                    byte[] newState = handler.readMemory(this.getNeuronIdAsBytes(), (byte)getCardNumber(),
                            byteWidth, selector, memType);
                    setRowBytes(row, newState);
                    int controlState = getPINControlState(newState[0]);
                    if (controlState == CaseConCard.CONTROL_DEFROST || controlState == CaseConCard.CONTROL_PUMP_DOWN) 
                        return true;

                }
                return false;
            } catch (Exception e) {
                logCat.error("Unexpected exception ", e);
                return false;
            }
        }
    }
    
    /**
     * Writes through the base class and, on the server only, forces an external read of this card
     * afterwards; the base class result is returned unchanged and CommsCardException from the
     * write propagates before the read is forced.
     */
    public boolean write(int row, byte[] data) throws CommsCardException {
        boolean ret = false;
        ret = super.write(row, data);
        if (Globals.amServer()) {
            Globals.getCommsCardHandler().forceExternalReadSetting(this);
        }
        return ret;
    }


}
