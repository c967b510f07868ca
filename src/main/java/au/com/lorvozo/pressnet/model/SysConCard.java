/*
 * Models a SysCon controller card: its memory image lives in a SysConByteArrayCard, and it is
 * organised into a normal channel set created with twenty channels and an auxiliary set with one
 * channel. Raw PIN_STATE and auxiliary bytes are turned into alarm, control and combined channel
 * states through two static lookup tables. checkAlarm moves each current per-channel and
 * per-element state into a previous array and samples a new one; logAlarm compares those two
 * arrays, so it reports only what changed at the most recent checkAlarm. Temperatures are not
 * stored here: each element row names a sensor card and a sensor number, and the reading is
 * fetched from that card through the site's card handler, or the model handler's when there is no
 * site element. Alarm acknowledge and defrost start or stop are sent as messages when running as a
 * client; as a server they go through the comms card handler and are then checked by rereading the
 * controller.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.SysConByteArrayCard;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.SysConAlarmAcknowledgeMessage;
import au.com.lorvozo.pressnet.model.message.SysConDefrostActionMessage;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * Relies on state inherited from Card (bac, channelSets, propertiesTable, siteElement, logCat) and
 * on Card's row lookups, such as getAttributeBytes, getRowOffset and getAttributeRow, to reach
 * individual bytes of the card image.
 */
public class SysConCard extends Card {

  public static final String DEFAULT_FIRMWARE_VERSION = "120";

  /**
   * Sentinel Double objects that getTranslatedValue returns when a probe sits at an A/D limit.
   * getAlarmState compares against them with ==, so these exact instances must be returned; an
   * equal but newly made Double would not match.
   */
  public static final Double SYSCON_PROBE_CLOSED_CIRCUIT = new Double(Double.NEGATIVE_INFINITY);
  public static final Double SYSCON_PROBE_OPEN_CIRCUIT = new Double(Double.POSITIVE_INFINITY);

  /**
   * Results of getAlarmState for one sensor element. logAlarm writes a history entry only for 1,
   * 2, 3, 6 and 7; the other values are ignored there.
   */
  public static final int AE_NO_ALARM = 0;
  public static final int AE_UNDER_LOW_TEMP = 1;
  public static final int AE_ABOVE_HIGH_TEMP = 2;
  public static final int AE_NO_SENSOR = 3;
  public static final int AE_ALARM_NOT_USED = 4;
  public static final int AE_NOT_USED = 5;
  public static final int AE_X_INPUT_ALARM = 6;
  public static final int AE_Z_INPUT_ALARM = 7;

  /**
   * Combined channel states stored as values in PIN_ALARM_CONTROL_MAP. They are only ever results
   * of the lookup and never serve as indexes.
   */
  public static final int CHAN_ALARM = 0;
  public static final int CHAN_DEFROST1 = 1;
  public static final int CHAN_DEFROST2 = 2;
  public static final int CHAN_ISOLATED = 3;
  public static final int CHAN_NOT_USED = 4;
  public static final int CHAN_OK = 5;
  public static final int CHAN_READ_OUT_ONLY = 6;
  public static final int CHAN_ALARM_ACKNOWLEDGED = 7;


  /**
   * Alarm field decoded from a channel's PIN_STATE byte by getPINAlarmState. These values index
   * the first dimension of PIN_ALARM_CONTROL_MAP, so they must stay within 0..7 to fit its size of
   * 8.
   */
  public static final int PIN_ALARM_WHOLE_CHAN_NOT_USED = 0;
  public static final int PIN_ALARM_OK_MONITORING = 1;
  public static final int PIN_ALARM_OVER_TEMP_NOT_IN_ALARM = 2;
  public static final int PIN_ALARM_IN_ALARM = 3;
  public static final int PIN_ALARM_SHUTDOWN = 4;
  public static final int PIN_ALARM_ISOLATED = 5;
  public static final int PIN_ALARM_ALARM_NOT_USED = 6;
  public static final int PIN_ALARM_ACKNOWLEDGED = 7;

  /**
   * Control field decoded from the same PIN_STATE byte by getPINControlState, used as the second
   * index of PIN_ALARM_CONTROL_MAP (size 10). getPINControlState throws for anything above 9.
   */
  public static final int PIN_CTRL_SYSTEM_NOT_USED = 0;
  public static final int PIN_CTRL_RUN_OFF = 1;
  public static final int PIN_CTRL_RUN_ON = 2;
  public static final int PIN_CTRL_DEFROSTING = 3;
  public static final int PIN_CTRL_DRAINING = 4;
  public static final int PIN_CTRL_FAN = 5;
  public static final int PIN_CTRL_SHUTDOWN = 6;
  public static final int PIN_CTRL_ISOLATED = 7;
  public static final int PIN_CTRL_NOT_USED = 8;
  public static final int PIN_CTRL_PUMP_DOWN = 9;
  

  /**
   * First index of AUX_ALARM_CONTROL_MAP, taken from a single decoded bit of attribute 69 in
   * getAuxilliaryAEAlarmStatus.
   */
  public static final int AUX_OK = 0;
  public static final int AUX_ALARM = 1;

  /**
   * Second index of AUX_ALARM_CONTROL_MAP, decoded from attribute 67 of the element row; only 0..2
   * fit the table.
   */
  public static final int AUX_STATE_USED = 0;
  public static final int AUX_STATE_ISOL = 1;
  public static final int AUX_STATE_NOT_USED = 2;

  /**
   * Third index of AUX_ALARM_CONTROL_MAP, decoded from attribute 8 of the element row; only 0..3
   * fit the table.
   */
  public static final int AUX_TYPE_NOT_USED = 0;
  public static final int AUX_TYPE_ALARM_OPEN = 1;
  public static final int AUX_TYPE_ALARM_CLOSED = 2;
  public static final int AUX_TYPE_CARD_ALARM = 3;


  /**
   * Filled in full by the static initializer, all 80 cells, and read only through
   * getPrioritizedChannelState.
   */
  private static final int[][] PIN_ALARM_CONTROL_MAP = new int[8][10];
  /**
   * All 24 cells are assigned in the static initializer; getAuxilliaryAEAlarmStatus is the only
   * reader.
   */
  private static final int[][][] AUX_ALARM_CONTROL_MAP = new int[2][3][4];

  /**
   * Aux element results, ordered so that a larger number wins when getAuxChannelAlarmState and
   * getChannelAlarmState take the worst element by maximum; acknowledged (4) therefore outranks
   * alarm (3).
   */
  public static final int AUX_STATUS_NOT_USED = 0;
  public static final int AUX_STATUS_OK = 1;
  public static final int AUX_STATUS_ISOLATED = 2;
  public static final int AUX_STATUS_ALARM = 3;
  public static final int AUX_STATUS_ALARM_ACKNOWLEDGED = 4;
  

  /**
   * Values of the per-element function byte (attribute 43). getAlarmState treats 1 and 2 as
   * temperature alarms, 7 and 9 as switch inputs and 0 as not used. Every other value, including
   * 5, 6, 8 and 10, takes its alarm-not-used branch.
   */
  public static final int SENSOR_FUNC_NOT_USED = 0;
  public static final int SENSOR_FUNC_ALARM = 1;
  public static final int SENSOR_FUNC_ALARM_AND_CONTROL = 2;
  public static final int SENSOR_FUNC_SHUTDOWN = 5;
  public static final int SENSOR_FUNC_TERMINATE = 6;
  public static final int SENSOR_FUNC_X_INPUT = 7;
  public static final int SENSOR_FUNC_OFFSET = 8;
  public static final int SENSOR_FUNC_Z_INPUT = 9;
  public static final int SENSOR_FUNC_DOOR_SWITCH = 10;

  /**
   * Indexes into the channelSets array built by createChannelsAndElements.
   */
  public static final int SYSCON_NORMAL_CHANNEL_SET = 0;
  public static final int SYSCON_AUX_CHANNEL_SET = 1;
  
  /**
   * Firmware major versions, as reported by getControlVersionMajor, at or above which a feature is
   * reported. For example, major 12 supports acknowledge and channel offsets but not Z inputs.
   */
  private static final int VERSION_MAJOR_ALARM_ACK_SUPPORT = 11;
  private static final int VERSION_MAJOR_CHANNEL_OFFSET_SUPPORT = 12;
  private static final int VERSION_MAJOR_Z_INPUT_SUPPORT = 13;
  
  static {
    // aux status (AUX_STATUS_*) indexed by
    // [alarm input (AUX_OK / AUX_ALARM)][aux state (AUX_STATE_*)][aux type (AUX_TYPE_*)]

    // aux not used.
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_NOT_USED][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_NOT_USED][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_NOT_USED][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_NOT_USED][AUX_TYPE_CARD_ALARM] = AUX_STATUS_NOT_USED;

    // aux isolated.
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_ISOL][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_ISOL][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_ISOLATED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_ISOL][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_ISOLATED;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_ISOL][AUX_TYPE_CARD_ALARM] = AUX_STATUS_ISOLATED;

    // aux used, input in alarm.
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_USED][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    // With the input in alarm, a used element of any real type reports AUX_STATUS_ALARM;
    // getAuxilliaryAEAlarmStatus may then raise this to acknowledged.
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_USED][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_ALARM;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_USED][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_ALARM;
    AUX_ALARM_CONTROL_MAP[AUX_ALARM][AUX_STATE_USED][AUX_TYPE_CARD_ALARM] = AUX_STATUS_ALARM;

    // aux not used.
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_NOT_USED][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_NOT_USED][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_NOT_USED][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_NOT_USED][AUX_TYPE_CARD_ALARM] = AUX_STATUS_NOT_USED;

    // aux isolated.
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_ISOL][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    // Isolation hides the input: an isolated element of a real type reports AUX_STATUS_ISOLATED
    // whether or not its input is in alarm, matching the AUX_ALARM rows above. AUX_TYPE_NOT_USED
    // gives not used in every row.
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_ISOL][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_ISOLATED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_ISOL][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_ISOLATED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_ISOL][AUX_TYPE_CARD_ALARM] = AUX_STATUS_ISOLATED;

    // aux used, input ok.
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_USED][AUX_TYPE_NOT_USED] = AUX_STATUS_NOT_USED;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_USED][AUX_TYPE_ALARM_OPEN] = AUX_STATUS_OK;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_USED][AUX_TYPE_ALARM_CLOSED] = AUX_STATUS_OK;
    AUX_ALARM_CONTROL_MAP[AUX_OK][AUX_STATE_USED][AUX_TYPE_CARD_ALARM] = AUX_STATUS_OK;


  // PIN control states.
  //  0 - system not used.
  //  1 - run off.
  //  2 - run on.
  //  3 - defrosting.
  //  4 - draining.
  //  5 - fan.
  //  6 - shutdown.
  //  7 - isolated.
  //  8 - not used.
  //  9 - pump down.

  // prioritized channel state (CHAN_*) indexed by
  // [pin alarm state (PIN_ALARM_*)][pin control state (PIN_CTRL_*)]

    
    // whole channel not used.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_NOT_USED;
    // A whole channel that is not used reports CHAN_NOT_USED for every control state.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_RUN_ON] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_RUN_OFF] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_DEFROSTING] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_DRAINING] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_FAN] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_PUMP_DOWN] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_SHUTDOWN] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_ISOLATED] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_WHOLE_CHAN_NOT_USED][PIN_CTRL_NOT_USED] = CHAN_NOT_USED;

    // ok monitoring.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_NOT_USED;
    // In this row, the over-temperature row and the alarm-not-used row, the control state decides
    // the result. Run on or off gives CHAN_OK, defrosting and pump down give CHAN_DEFROST1,
    // draining and fan give CHAN_DEFROST2, shutdown and isolated give CHAN_ISOLATED, and system
    // not used gives CHAN_NOT_USED.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_RUN_ON] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_RUN_OFF] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_DEFROSTING] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_DRAINING] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_FAN] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_PUMP_DOWN] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_SHUTDOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_ISOLATED] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OK_MONITORING][PIN_CTRL_NOT_USED] = CHAN_OK;

    // over temp.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_NOT_USED;
    // Over temperature without an alarm is shown exactly like OK monitoring, so a channel above
    // its limit but not yet alarmed still reads CHAN_OK while running.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_RUN_ON] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_RUN_OFF] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_DEFROSTING] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_DRAINING] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_FAN] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_PUMP_DOWN] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_SHUTDOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_ISOLATED] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_OVER_TEMP_NOT_IN_ALARM][PIN_CTRL_NOT_USED] = CHAN_OK;

    // in alarm.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_ALARM;
    // An alarm outranks every control state, including isolated and system not used. For example,
    // alarm state 3 with control state 3 (defrosting) still yields CHAN_ALARM.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_RUN_ON] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_RUN_OFF] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_DEFROSTING] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_DRAINING] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_FAN] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_PUMP_DOWN] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_SHUTDOWN] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_ISOLATED] = CHAN_ALARM;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_IN_ALARM][PIN_CTRL_NOT_USED] = CHAN_ALARM;

    // shutdown.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_NOT_USED;
    // A shutdown alarm state yields CHAN_ISOLATED for every control state except system not used,
    // which stays CHAN_NOT_USED.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_RUN_ON] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_RUN_OFF] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_DEFROSTING] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_DRAINING] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_FAN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_PUMP_DOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_SHUTDOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_ISOLATED] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_SHUTDOWN][PIN_CTRL_NOT_USED] = CHAN_ISOLATED;

    // isolated.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_ISOLATED;
    // An isolated channel is CHAN_ISOLATED in every column, even when the system is not used.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_RUN_ON] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_RUN_OFF] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_DEFROSTING] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_DRAINING] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_FAN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_PUMP_DOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_SHUTDOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_ISOLATED] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ISOLATED][PIN_CTRL_NOT_USED] = CHAN_ISOLATED;

    // alarm not used.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_NOT_USED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_RUN_ON] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_RUN_OFF] = CHAN_OK;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_DEFROSTING] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_DRAINING] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_FAN] = CHAN_DEFROST2;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_PUMP_DOWN] = CHAN_DEFROST1;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_SHUTDOWN] = CHAN_ISOLATED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_ISOLATED] = CHAN_ISOLATED;
    // This is the only cell that gives CHAN_READ_OUT_ONLY: with both alarms and control not used,
    // the channel is only read.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ALARM_NOT_USED][PIN_CTRL_NOT_USED] = CHAN_READ_OUT_ONLY;

    // alarm acknowledged.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_SYSTEM_NOT_USED] = CHAN_ALARM_ACKNOWLEDGED;
    // An acknowledged alarm outranks every control state, just as an active alarm does.
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_RUN_ON] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_RUN_OFF] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_DEFROSTING] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_DRAINING] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_FAN] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_PUMP_DOWN] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_SHUTDOWN] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_ISOLATED] = CHAN_ALARM_ACKNOWLEDGED;
    PIN_ALARM_CONTROL_MAP[PIN_ALARM_ACKNOWLEDGED][PIN_CTRL_NOT_USED] = CHAN_ALARM_ACKNOWLEDGED;

  }
  
  /**
   * Count of normal channels, set in createAndInitialiseStatusArrays and refreshed by
   * isAlarmAcknowledged. acknowledgeAlarms loops over this field rather than asking the channel
   * set.
   */
  private int numChannels;
  /**
   * One PIN_ALARM_* value per normal channel. checkAlarm moves current into previous before
   * sampling, and logAlarm compares the two arrays.
   */
  private int[] currentPinStates;
  private int[] previousPinStates;
  /**
   * One AUX_STATUS_* value per active element of the single auxiliary channel, handled in the same
   * shift-then-compare way as the PIN arrays.
   */
  private int[] currentAuxStates;
  private int[] previousAuxStates;
  /**
   * Set from the shutdownLogEnable configuration value. When false, shutdown transitions go only
   * to the debug log category instead of the card history.
   */
  private boolean logShutdown = false;
  /**
   * Set as a side effect of getLog, from the last attribute whose sensor card was found;
   * getChartableLog reads it afterwards to pick its Y-axis label. It is left unchanged when no
   * sensor card is found.
   */
  boolean sensorFunctionLabel = false;

  /**
   * The ResourceBundle goes to the SysConByteArrayCard, which supplies the properties table the
   * channel and row setup depend on.
   */
  public SysConCard(String type, ResourceBundle name) throws InvalidPropertyException {
	  
    super(type);

    bac = new SysConByteArrayCard(name);
    int[][] cardPropertiesTable = getCardPropertiesTable();
    logCat.debug("SCC.getCardPropertiesTable() complete - length = " + cardPropertiesTable.length);
    getBytes();
    // Channel sets must exist before the status arrays, which are sized from them, so this order
    // is required.
    createChannelsAndElements();
    createAndInitialiseStatusArrays();
  }

  /**
   * Reads the shutdown-logging setting and sizes the state arrays from the channel sets; it is
   * also called by clone so that a copy starts its own alarm tracking.
   */
  private void createAndInitialiseStatusArrays() {
    try {
      // Only "true" or "on", in any letter case, enable shutdown logging. For example "ON" enables
      // it and "yes" disables it; a missing value logs a warning and disables it.
      String str = (String) MessageManager.getInstance().getConfiguration().getProperty("shutdownLogEnable");
      
      if (str == null) {
        logCat.warn("Configuration is missing \"shutdownLogEnable\" parameter.");
      } 
      
      if (  (str != null) && 
          ( (str.equalsIgnoreCase("true")) || (str.equalsIgnoreCase("on"))) ) {
        logShutdown = true;
      } else {
        logShutdown = false;
      }
    } catch(MessageException ex) {
      // Any configuration failure is treated the same as a missing value: shutdown logging stays
      // off.
      logCat.info("Can't read configuration attribute for shutdown logging.  Assume logging disabled.", ex);
      logShutdown = false;
    }
    
    
    // Requires channelSets to be built already; a null entry here would throw.
    numChannels = channelSets[SYSCON_NORMAL_CHANNEL_SET].getNumberOfChannels();
    currentPinStates = new int[numChannels];
    previousPinStates = new int[numChannels];
    // checkAlarm copies current into previous before it compares, so this starting value is
    // replaced on the first call by current's initial zero (PIN_ALARM_WHOLE_CHAN_NOT_USED). Any
    // channel not in that state then counts as a change on the first pass.
    for (int i = 0; i < numChannels; i++) {
       previousPinStates[i] = PIN_ALARM_ACKNOWLEDGED; 
    }
    
    // Sized from the active elements of auxiliary channel 0, the only channel in that set;
    // checkAlarm indexes these arrays with the same element positions.
    int totalElements = channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(0).getNumberOfActiveElements();
    currentAuxStates = new int[totalElements];
    previousAuxStates = new int[totalElements];
    for (int i = 0; i < totalElements; i++) {
        // Both arrays start at OK, so on the first checkAlarm any element that samples as
        // something other than OK, even not used, counts as a change.
        currentAuxStates[i] = AUX_STATUS_OK;
        previousAuxStates[i] = AUX_STATUS_OK;
    }
  }
  
  /**
   * Use the specification for this card to create the channel set and channels.
   */
  public void createChannelsAndElements() {
      
    // Builds the two channel sets and then gives every normal-channel element a data-source row.
    // It is public, so calling it again replaces channelSets with new sets.
    String name = "SysCon Channel Set";
    int numChann = 20;
    int maxChannElems = 10;
    int elementsPerChan = 9;
    int elemsPerRow = 10;
    int rowsAfterFirst = 0;
    // Array positions match SYSCON_NORMAL_CHANNEL_SET (0) and SYSCON_AUX_CHANNEL_SET (1), which
    // the rest of the class uses as indexes.
    channelSets = new CardChannelSet[2];
    channelSets[0] = new CardChannelSet(this, 
                                        name, 
                                        SYSCON_NORMAL_CHANNEL_SET,
                                        numChann, 
                                        maxChannElems, 
                                        1,
                                        elementsPerChan, 
                                        elemsPerRow, 
                                        rowsAfterFirst);
    // The auxiliary set holds a single channel; all auxiliary handling in this class works through
    // channel 0 and its active elements.
    channelSets[1] = new CardChannelSet(this, "SysCon Axillary Channel Set", SYSCON_AUX_CHANNEL_SET, 1, 8, 1, 0, 64, 1);
    
    // Without a byte array card or a properties table, the channel sets exist but no data-source
    // rows are assigned.
    if (bac == null) {
      return;
    }
    
    if (bac.getCardPropertiesTable() == null) {
      return;
    }

    // Rows are numbered straight through: channel i, element j gets row i*10+j, so channel 2,
    // element 3 gets row 23. getChartableLog relies on this by taking attribute % 10 as the
    // element index. All maxChannElems (10) elements of each channel are assigned, so each channel
    // must have that many active elements.
    int row = 0;
    for (int i = 0; i < channelSets[SYSCON_NORMAL_CHANNEL_SET].getNumberOfChannels(); i++) {
      for (int j = 0; j < maxChannElems; j++) {
        channelSets[0].getChannel(i).getActiveElement(j).getDataSource(0).setRow(row++);
      }
    }
  }

  /**
   * Ramping uses the same firmware threshold as alarm acknowledge, major version 11.
   */
  public boolean isRampingSupported() {
    return (isAlarmAcknowledgeSupported());
  }
  
  /**
   * Returns true for firmware major 11 and above; isRampingSupported, acknowledge counting in
   * getAuxilliaryAEAlarmStatus and isRampingEnabled all depend on this check.
   */
  public boolean isAlarmAcknowledgeSupported() {
    
    // version check.
    if (getControlVersionMajor() >= VERSION_MAJOR_ALARM_ACK_SUPPORT) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isChannelOffsetSupported() {
    
    // version check.
    if (getControlVersionMajor() >= VERSION_MAJOR_CHANNEL_OFFSET_SUPPORT) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isZInputSupported() {
    
    // version check.
    if (getControlVersionMajor() >= VERSION_MAJOR_Z_INPUT_SUPPORT) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 
   * @return true if ramping is enabled on the control.
   */
  public boolean isRampingEnabled() {
    
    // Below the acknowledge version the control is never queried. Otherwise attribute 70 is read
    // at card level (absElemNo 0, which passes straight to Card); only an Integer value of exactly
    // 1 means enabled, and any other number or a non-Integer result gives false.
    if (isRampingSupported() == true) {
      int allowRamping = -1;
      try {
        allowRamping = ((Integer)getTranslatedValue(0,0,0,0, 70 )).intValue();
      } catch (ClassCastException ex) {
        logCat.error("C_ALLOW_RAMPING property is not translating to an Integer", ex);
        return false;
      }
  
      if (allowRamping != 1) {
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }
  
  /**
   * 
   * @return true if any of the prioritized channel states or aux channel states is acknowledged.
   */
  public boolean isAlarmAcknowledged() {
    
    // pin channels:
    numChannels = getChannelSet(SYSCON_NORMAL_CHANNEL_SET).getNumberOfChannels();
    // The prioritized state comes from PIN_ALARM_CONTROL_MAP and is compared with 7, the value the
    // map gives as CHAN_ALARM_ACKNOWLEDGED for every acknowledged channel whatever its control
    // state.
    for (int i = 0; i < numChannels; i++) {
      if (getPrioritizedChannelState(i) == PIN_ALARM_ACKNOWLEDGED) {
        return true;
      }
    }
    
    // auxChannelStates
    int numAuxChannels = getChannelSet(SYSCON_AUX_CHANNEL_SET).getNumberOfChannels();
    // A channel counts when its worst element status is acknowledged; because 4 is the highest
    // AUX_STATUS value, one acknowledged element is enough.
    for (int i = 0; i < numAuxChannels; i++) {
      if (getAuxChannelAlarmState(i) == AUX_STATUS_ALARM_ACKNOWLEDGED) {
        return true;
      }
    }
    
    return false;
  }

  /**
   * Handle performing an alarm acknowledge - if we are
   * server then we talk to the card directly. If we are 
   * client then we need to send a message to the server
   * to perform this.
   */
  public boolean acknowledgeAlarms() {
    
    // A client cannot reach the controller, so it asks the server by message and copies the
    // PIN_STATE and acknowledge-counter bytes the server returns into its own image.
    if (Globals.amClient()) {
      try {
        // Requires a site element with a message session; a missing site would throw a runtime
        // exception here, which is not caught by the MessageException handler.
        SysConAlarmAcknowledgeMessage msg = new SysConAlarmAcknowledgeMessage(getSiteElement().getSite().getMessageSession());
        msg.setCardNumber(getCardNumber());
        msg.send();
        // State 2 is the only state this method treats as success; anything else is logged with
        // the server's error text and returns false.
        if (msg.getState() == 2) {

          byte[][] pinState = msg.getPinStateBytes();
          byte[] counterBytes = msg.getAckCounterBytes();
          
          // Channel i's PIN_STATE row is attribute 6's row plus i; pinState must hold at least
          // numChannels rows.
          for (int i = 0; i < numChannels; i++) {
            setRowBytes(getAttributeRow(6) + i, pinState[i]);
          }
          setRowBytes(getAttributeRow(84), counterBytes);

          // Observers are told of the change only after both the PIN rows and the counter row are
          // updated.
          ModelChangeObservable.getInstance().modelChanged();
      
          return true;
        } else {
          logCat.error("Alarm Acknowledgement Failed, server said: " + msg.getErrorMessage());
          return false;
        }
      } catch (MessageException ex) {
        logCat.error("Problem sending syscon alarm acknowledge ", ex);
      }
      // Reached only after a MessageException, so the acknowledge is reported as failed.
      return false;
      
    } else {

      // Server path: tell the card to acknowledge, then poll the controller to see whether any
      // alarm is still active.
      boolean inAlarm = false;

      try {
        byte[] readBytes;
        CommsCardHandler cch = Globals.getCommsCardHandler();
        // forceExternalReadSetting follows the acknowledge so the comms card handler rereads the
        // values the acknowledge changed.
        cch.acknowledgeSysConAlarm(this);
        cch.forceExternalReadSetting(this);

        // Two passes, each starting with a five-second sleep, so this blocks the calling thread
        // for at least ten seconds. inAlarm is reset at the start of each pass, so only the second
        // pass decides the result.
        for (int i = 0; i < 2; i++) {
          inAlarm = false;

          logCat.debug("Verify PIN_STATE");
          try {
            Thread.sleep(5000);
          } catch(Exception e) {
            logCat.error("Caught exception while sleeping", e);
          }

          // read all the pin state rows.
          for (int j = 0; j < numChannels; j++) {
            // Channels whose alarm state is whole-channel-not-used or alarm-not-used are not
            // reread; their cached bytes stay as they were.
            int alarmState = getNormalChannelAlarmState(j);
            if ((alarmState != PIN_ALARM_WHOLE_CHAN_NOT_USED) && (alarmState != PIN_ALARM_ALARM_NOT_USED)) {
              int row = getAttributeRow(6) + j;
              // Reads the row's bytes directly from the controller, using the address details held
              // in that properties-table row, and stores them in the model so the state getters
              // below see fresh data.
              readBytes = cch.readMemory(getNeuronIdAsBytes(), 
                                    (byte)getCardNumber(),
                                    propertiesTable[row][2], 
                                    propertiesTable[row][0], 
                                    propertiesTable[row][1]);
              setRowBytes(row, readBytes);
            }
          }

          // read the ack counter.
          int ackCounterRow = getAttributeRow(84);
          // The acknowledge counter is reread as well, because getAuxilliaryAEAlarmStatus uses it
          // to report aux alarms as acknowledged.
          readBytes = cch.readMemory(getNeuronIdAsBytes(), 
                                     (byte)getCardNumber(),
                                     propertiesTable[ackCounterRow][2], 
                                     propertiesTable[ackCounterRow][0], 
                                     propertiesTable[ackCounterRow][1]);
          setRowBytes(ackCounterRow, readBytes);

          // verify whole channel statuses
          for (int j = 0; j < numChannels; j++) {
            // Only PIN_ALARM_IN_ALARM counts, so channels that now read acknowledged do not count
            // as still in alarm.
            if (getNormalChannelAlarmState(j) == PIN_ALARM_IN_ALARM) {
              logCat.info("System " + (j+1) + " is still in alarm");
              inAlarm = true;
            }
          }

          // verify aux channels
          CardChannel[] chans = getAuxilliaryChannels();
          // The worst element status is compared with AUX_STATUS_ALARM. Because acknowledged ranks
          // higher, a channel whose alarms read acknowledged does not count as still in alarm.
          for (int j = 0; j < chans.length; j++) {
            if (getAuxChannelAlarmState(chans[j].getChannelNumber()) == AUX_STATUS_ALARM) {
              logCat.info("Aux System " + (j+1) + " is still in alarm");
              inAlarm = true;
            }
          }
        }
      } catch (Exception ex) {
        // Any failure in the comms calls or reads ends the attempt and reports it as failed.
        logCat.error("Unexpected Exception ", ex);
        return false;
      }
      return !inAlarm;

    }
  }

  /**
   * Samples every channel and aux element state and reports whether anything is in alarm or has
   * changed; logAlarm depends on the arrays this fills in.
   */
  public boolean checkAlarm() {
    // The Card-level result is combined with this card's own checks by OR at the end.
    boolean ret_val = super.checkAlarm();
    boolean stateChange = false;
    
    CardChannel[] pinChans = channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannels();
    CardChannel[] auxChans = channelSets[SYSCON_AUX_CHANNEL_SET].getChannels();

    // check normal pin channels (includes card alarms).
    for (int i = 0; i < pinChans.length; i++) {
    
      // The shift must happen before sampling, so previous holds the state from the last call when
      // logAlarm compares.
      previousPinStates[i] = currentPinStates[i];
      currentPinStates[i] = getChannelAlarmState(pinChans, i);

      // On a client the method returns as soon as one channel is in alarm, so later channels and
      // all aux elements keep their old entries until a later call.
      if (Globals.amClient()) {

        if (currentPinStates[i] == PIN_ALARM_IN_ALARM) {
          return true;
        }

      } else {
        
        // Log new alarms
        if (previousPinStates[i] != currentPinStates[i]) {
          // On the server only a change is reported, not a steady alarm; a channel that stays in
          // alarm does not make this method return true on its own.
          stateChange = true;
        }
      }
    }

    // check aux channels (includes card alarms).
    ActiveElement[] aes = auxChans[0].getActiveElements();

    // One entry per active element of the single aux channel; the element count must not exceed
    // the array size fixed in createAndInitialiseStatusArrays.
    for (int i = 0; i < aes.length; i++) {
      previousAuxStates[i] = currentAuxStates[i];
      CardChannel chan = auxChans[0];
      currentAuxStates[i] = getAuxilliaryAEAlarmStatus(chan, i);
      
      if (Globals.amClient()) {
          if (currentAuxStates[i] == AUX_STATUS_ALARM) {
              return true;
          }
      } else {
        // Log new alarms
        if (previousAuxStates[i] != currentAuxStates[i]) {
          stateChange = true;
        }
      } 
    }

    // For example, on the server a super result of false with one aux element going from OK to
    // ALARM still returns true through stateChange.
    return ret_val || stateChange;
  }

  /**
   * Writes card-history entries for each state difference found by the last checkAlarm, choosing
   * the message from the new state and, for restores, the old one.
   */
  public void logAlarm() {
    // Guards the single "ALARM ACKNOWLEDGED" entry, so an acknowledge seen on several channels at
    // once is logged once per call.
    boolean ackLogged = false;
    
    // pin channels (includes card alarms).
    for (int i = 0; i < currentPinStates.length; i++) {
      
      // log only state changes
      if (currentPinStates[i] != previousPinStates[i]) {
        
        // The numeric argument to logCardHistory is 2 for new alarms, 6 for shutdown and
        // isolation, and 7 for restores and acknowledgements.
        switch (currentPinStates[i]) {
          case PIN_ALARM_OK_MONITORING:
          case PIN_ALARM_OVER_TEMP_NOT_IN_ALARM:
            // A restore is logged only when coming from in-alarm or acknowledged. Coming from
            // shutdown or isolated gives a different message, and from any other state nothing is
            // logged.
            if ((previousPinStates[i] == PIN_ALARM_IN_ALARM) || (previousPinStates[i] == PIN_ALARM_ACKNOWLEDGED)) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, "Channel " +
                                                     channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " Restore");
            } else if (previousPinStates[i] == PIN_ALARM_SHUTDOWN) {
              // With shutdown logging off, leaving shutdown is written only to the debug log
              // category at info level, numbered from 1 (channel 0 is "System 1").
              if (logShutdown == true) {
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, "Channel " +
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " is no longer Shut down");
              } else {
                logCat.info("System " + ( i + 1) + " no longer shutdown");
              }
            } else if (previousPinStates[i] == PIN_ALARM_ISOLATED) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, "Channel " +
                                                     channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " is no longer Isolated");
            }
          break;

          // Entering shutdown follows the same logShutdown rule as leaving it.
          case PIN_ALARM_SHUTDOWN:
            if (logShutdown == true) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 6, "Channel "  +
                                                     channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim()  + " SHUT DOWN");
            } else {
              logCat.info("System " + ( i + 1) + " SHUTDOWN");
            }
          break;
      
          // getAlarmState is called for each element to find which sensors caused the alarm, which
          // rereads sensor values from their cards. Only elements reporting low, high, no sensor,
          // X or Z alarm get an entry.
          case PIN_ALARM_IN_ALARM:
          ActiveElement[] aes = channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElements();
          for(int j = 0; j < aes.length; j++) {
            switch (getAlarmState(i, j)) {
              case AE_UNDER_LOW_TEMP:
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Channel " + channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " Sensor " + 
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElement(j).getDescription().trim() + 
                                                       " IN ALARM!  Below low temperature alarm point, on SYSCON " + getCardNumber());
              break;
              case AE_ABOVE_HIGH_TEMP:
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Channel " + channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " Sensor " + 
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElement(j).getDescription().trim() + 
                                                       " IN ALARM!  Above high temperature alarm point, on SYSCON " + getCardNumber());
              break;
              case AE_NO_SENSOR:
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Channel " + channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + "Sensor " + 
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElement(j).getDescription().trim() + " is not set to sensor card, on SYSCON " + getCardNumber());
              break;
              case AE_X_INPUT_ALARM:
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Channel " + channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " X Input " + 
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElement(j).getDescription().trim() + " IN ALARM! on SYSCON " + getCardNumber());
              break;
              case AE_Z_INPUT_ALARM:
                Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Channel " + channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " Z Input " + 
                                                       channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getActiveElement(j).getDescription().trim() + " IN ALARM! on SYSCON " + getCardNumber());
              break;
              case AE_NO_ALARM:
              case AE_ALARM_NOT_USED:
              case AE_NOT_USED:
              default:
                // nothing.
              break;
            }
          }
          break;
          
          case PIN_ALARM_ISOLATED:
            Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 6, "Channel " + 
                                                   channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(i).getChannelDescription().trim() + " ISOLATED");
          break;
          
          // Java matches case labels wherever they sit, so the acknowledged case below is still
          // taken even though it follows default.
          case PIN_ALARM_ALARM_NOT_USED:
          case PIN_ALARM_WHOLE_CHAN_NOT_USED:
          default:
          break;

          // The acknowledge entry carries no channel name, which is why one entry per call is
          // enough.
          case PIN_ALARM_ACKNOWLEDGED:
            
            if (ackLogged == false) {
              // log the acknowledge.
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, "ALARM ACKNOWLEDGED");
              ackLogged = true;
            }
      
          break;
        }
      }
    }
    
    // log aux channels (includes card alarms).
    for (int i = 0; i < currentAuxStates.length; i++) {
      
      // Aux changes are logged per element, using the element's description as the message
      // subject.
      if (currentAuxStates[i] != previousAuxStates[i]) {

        switch (currentAuxStates[i]) {
          case AUX_STATUS_ISOLATED:
            Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 6,  
                                                    channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(0).getActiveElement(i).getDescription().trim() + " has been isolated on SYSCON " + getCardNumber() + ".");
          break;
          
          case AUX_STATUS_ALARM:
            Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, 
                                                   channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(0).getActiveElement(i).getDescription().trim() + " IN ALARM! on SYSCON " + getCardNumber() + ".");
          break;
          
          // "Come out of Alarm" is logged only when the previous status was ALARM; going from
          // acknowledged or isolated to OK logs nothing.
          case AUX_STATUS_OK:
            if (previousAuxStates[i] == AUX_STATUS_ALARM) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, 
                                                     channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(0).getActiveElement(i).getDescription().trim() + " has come out of Alarm on SYSCON " + getCardNumber() + ".");
            }
          break;
          
          case AUX_STATUS_ALARM_ACKNOWLEDGED:
            Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 7, 
                                                   channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(0).getActiveElement(i).getDescription().trim() + " ALARM ACKNOWLEDGED on SYSCON" + getCardNumber() + ".");
          break;
          
          case AUX_STATUS_NOT_USED:
          default:
          break;
        }
      }
    }
  }
        
  /**
   * @param channelNumber:  The 0th based PIN channel number as must be used in PressNet.
   * @param elementNumber:  The 0th based PIN element number as must be used in PressNet.
   */
  public int getAlarmState(int channelNumber, int elementNumber) {

    // Works out one element's alarm result. Temperature functions compare the linked sensor's
    // reading with the channel's low and high alarm points; switch functions test for a
    // closed-circuit probe; any other function only checks that the sensor reference is valid.
    CardChannel chan = channelSets[SYSCON_NORMAL_CHANNEL_SET].getChannel(channelNumber);

    // Absolute element index used as a row for getTranslatedValue; with n active elements per
    // channel, channel 2, element 4 gives 2n+4.
    int absElementNum = (channelNumber * chan.getActiveElements().length) + elementNumber;

    // In this file element-level attributes (43, 51, 59) use a last argument of 2 and
    // channel-level ones (13, 14, 83, 6) use 1.
    int propRow = getRowOffset(SYSCON_NORMAL_CHANNEL_SET,
                               chan.getChannelNumber(),
                               elementNumber,
                               2);
    int chanPropRow = getRowOffset(SYSCON_NORMAL_CHANNEL_SET,
                               chan.getChannelNumber(),
                               0,
                               1);

    // Attribute 43 holds the element's sensor function (SENSOR_FUNC_*) in its first byte.
    byte[] readBytes = getAttributeBytes(43, propRow);

    int sensType = Utility.byteToInt(readBytes[0]);

    // alarm sensor functions.
    if ((sensType == SENSOR_FUNC_ALARM) || (sensType == SENSOR_FUNC_ALARM_AND_CONTROL)) {

      double lAlarm, hAlarm;

      // get low alarm.
      readBytes = getAttributeBytes(14, chanPropRow);
      // Low alarm point from attribute 14 and high from attribute 13 of the channel row, both read
      // as doubles.
      double lowAlarm= Utility.bytesToDouble(readBytes,true);
      lAlarm = lowAlarm;


      // get high alarm.
      readBytes = getAttributeBytes(13, chanPropRow);
      double highAlarm= Utility.bytesToDouble(readBytes,true);
      hAlarm = highAlarm;

      double offset = 0;

      // Below firmware major 12, offset stays 0 and the alarm points are used unchanged.
      if (isChannelOffsetSupported() == true) {

        // get channel offset as a percentage.
        readBytes = getAttributeBytes(83, chanPropRow);
        offset = Utility.bytesToDouble(readBytes, true);
        
        // Convert from percentage to double.
        if (offset != 0) {
          // Attribute 77 is read through the absElemNo 1 branch of getTranslatedValue and must
          // come back as a Double; attribute 77 is not in that branch's Fahrenheit list.
          double fullScale = ((Double)getTranslatedValue(0, channelNumber, 0, 1, 77)).doubleValue();
          
          // calc change max size from percentage using full scale (determined by control).
          offset = (fullScale * (offset / 100));
        }
      }

      // The offset is scaled by 10 before shifting both points. For example, a stored offset of 5
      // with full scale 40 gives 40*0.05 = 2.0, so both alarm points rise by 20.
      lAlarm = lAlarm + (offset * 10);
      hAlarm = hAlarm + (offset * 10);

      // Sensor card number from attribute 51 and 1-based sensor number from attribute 59; a sensor
      // number of 0 is treated as invalid below.
      int snsrCardNumber = Utility.byteToInt(getAttributeBytes(51, propRow)[0]);
      int snsrNumber = Utility.byteToInt(getAttributeBytes(59, propRow)[0]);

      int aeState = AE_NO_ALARM;
      double ae = 0;
      Card snsrCard = null;
      
      // Without a site element the card is looked up through the global model handler instead.
      if (siteElement != null) {
        snsrCard = (Card)siteElement.getCardHandler().getCardNumbered(snsrCardNumber);
      } else {
        // siteElement null, must be comms server trying to find sensor card.
        snsrCard = (Card)Globals.getModelHandler().getCardHandler().getCardNumbered(snsrCardNumber);
      }

      // The linked card must exist and be a SensorCard; otherwise the result is AE_NO_SENSOR.
      if ((snsrCard != null) && (snsrCard instanceof SensorCard ) ) {

        if (snsrCard instanceof Sensor8Card) {
          if ((snsrNumber > 0) && (snsrNumber <= 8)) {
            // Sensor readings start at attribute 6, so sensor 1 reads attribute 6 and sensor 8
            // reads attribute 13.
            int probeAttribute = 6 + snsrNumber - 1;
            readBytes = snsrCard.getAttributeBytes(probeAttribute);
            int probe = 0;
            // If the sensor card has no type entry for this index, type 0 is used, which takes the
            // M-probe conversion below.
            try {
              probe = ((SensorCard)snsrCard).getSensType(snsrNumber-1);
            } catch (ArrayIndexOutOfBoundsException ex) {
              probe = 0;
            }
            int offst = ((SensorCard)snsrCard).getTempOffset(snsrNumber - 1);
            // Type 100 uses the L-probe conversion and any other type the M-probe conversion; the
            // sensor card's temperature offset is added afterwards in both cases.
            if (probe == 100) {
              ae = ReadingsTranslator.bytesToLProbeCelsius(readBytes);
              ae = ae + offst;
            } else {
              ae = ReadingsTranslator.bytesToMProbeCelsius(readBytes);
              ae = ae + offst;
            }

          } else {
            // PROBE NOT VALID ON SENSOR CARD.
            return AE_NO_SENSOR;
          }
        } else if (snsrCard instanceof Sensor32Card) {

          // Sensor32 cards accept sensor numbers 1..32; anything else gives AE_NO_SENSOR.
          if ((snsrNumber > 0) && (snsrNumber <= 32)) {
            readBytes = snsrCard.getAttributeBytes(6 + snsrNumber - 1);
            double tempK = ReadingsTranslator.kelvinToCelsius(readBytes);
            // Scaled by 10 to match the alarm points, so 4.5 °C becomes 45.
            tempK = tempK * 10;
            ae = tempK;
          } else {
            // SENSOR NOT VALID ON SENSOR CARD.
            return AE_NO_SENSOR;
          }
        } else {
          logCat.warn("Some other kind of sensor card of the class " + snsrCard.getClass());
          return AE_NO_SENSOR;
        }
      } else {
        // CARD NOT FOUND
        return AE_NO_SENSOR;
      }

      // Limits are exclusive and low is checked first: a reading equal to either point is
      // AE_NO_ALARM.
      if (ae < lAlarm) {
        aeState = AE_UNDER_LOW_TEMP;
      } else if (ae > hAlarm) {
        aeState = AE_ABOVE_HIGH_TEMP;
      } else {
        aeState = AE_NO_ALARM;
      }
      return aeState;
    } else {
      // From here on no temperature is compared; only the function byte and the sensor reference
      // decide the result.
      if (sensType == SENSOR_FUNC_NOT_USED) {
        return AE_NOT_USED;
      } else if (sensType == SENSOR_FUNC_X_INPUT) {
        // determine status of ae (sensor) card.
        int snsrCardNumber = Utility.byteToInt(getAttributeBytes(51, propRow)[0]);
        int snsrNumber = Utility.byteToInt(getAttributeBytes(59, propRow)[0]);

        Card snsrCard = null;
        if (siteElement != null) {
          snsrCard = (Card)siteElement.getCardHandler().getCardNumbered(snsrCardNumber);
        } else {
          // siteElement null, must be comms server trying to find sensor card.
          snsrCard = (Card)Globals.getModelHandler().getCardHandler().getCardNumbered(snsrCardNumber);
        }

        // The reference is valid for sensor numbers 1..8 on a Sensor8Card and 1..32 on any other
        // found card; unlike the temperature path, the card need not be a SensorCard.
        if (snsrCard != null) {
          if (((!(snsrCard instanceof Sensor8Card)) && (snsrNumber > 0) && (snsrNumber <= 32)) ||
              ((snsrCard instanceof Sensor8Card) && (snsrNumber > 0) && (snsrNumber <= 8))) {
            // getTranslatedValue returns the SYSCON_PROBE_CLOSED_CIRCUIT instance itself for a closed circuit probe.
            if ((Double)getTranslatedValue(chan.getCardChannelSet().getChannelSetNumber(),
                                           channelNumber,
                                           elementNumber,
                                           2,
                                           absElementNum) == SYSCON_PROBE_CLOSED_CIRCUIT) {
              return AE_X_INPUT_ALARM;
            } else { 
              return AE_NO_ALARM;
            }
          }
        }
        // CARD NOT VALID.
        return AE_NO_SENSOR;
      } else if (sensType == SENSOR_FUNC_Z_INPUT) {
        // determine status of ae (sensor) card.
        int snsrCardNumber = Utility.byteToInt(getAttributeBytes(51, propRow)[0]);
        int snsrNumber = Utility.byteToInt(getAttributeBytes(59, propRow)[0]);

        Card snsrCard = null;
        if (siteElement != null) {
          snsrCard = (Card)siteElement.getCardHandler().getCardNumbered(snsrCardNumber);
        } else {
          // siteElement null, must be comms server trying to find sensor card.
          snsrCard = (Card)Globals.getModelHandler().getCardHandler().getCardNumbered(snsrCardNumber);
        }

        if (snsrCard != null) {
          if (((!(snsrCard instanceof Sensor8Card)) && (snsrNumber > 0) && (snsrNumber <= 32)) ||
              ((snsrCard instanceof Sensor8Card) && (snsrNumber > 0) && (snsrNumber <= 8))) {
            // a Z input is in alarm unless the probe reads closed circuit.
            if ((Double)getTranslatedValue(chan.getCardChannelSet().getChannelSetNumber(),
                                           channelNumber,
                                           elementNumber,
                                           2,
                                           absElementNum) == SYSCON_PROBE_CLOSED_CIRCUIT) {
              // Z inputs invert the X-input rule: only a closed-circuit probe reads as normal.
              return AE_NO_ALARM;
            } else { 
              return AE_Z_INPUT_ALARM;
            }
          }
        }
        // CARD NOT VALID.
        return AE_NO_SENSOR;
      } else {
        // Sensor function is alarm not used.
        int snsrCardNumber = Utility.byteToInt(getAttributeBytes(51, propRow)[0]);
        int snsrNumber = Utility.byteToInt(getAttributeBytes(59, propRow)[0]);

        Card snsrCard = null;
        if (siteElement != null) {
          snsrCard = (Card)siteElement.getCardHandler().getCardNumbered(snsrCardNumber);
        } else {
          // siteElement null, must be comms server trying to find sensor card.
          snsrCard = (Card)Globals.getModelHandler().getCardHandler().getCardNumbered(snsrCardNumber);
        }

        // Functions with no alarm role still report AE_NO_SENSOR when the referenced sensor is
        // invalid, so logAlarm can flag a bad reference.
        if (snsrCard != null) {
          if ((!(snsrCard instanceof Sensor8Card)) && (snsrNumber > 0) && (snsrNumber <= 32)) {
            return AE_ALARM_NOT_USED;
          }
          if ((snsrCard instanceof Sensor8Card) && (snsrNumber > 0) && (snsrNumber <= 8)) {
            return AE_ALARM_NOT_USED;
          }
        }
        // CARD NOT VALID.
        return AE_NO_SENSOR;
      }

    }
  }

  /**
   * 
   * @return the auxiliary channels of this card.
   */
  public CardChannel[] getAuxilliaryChannels() {
    // Cast to an array of CardChannel, as returned for the auxiliary set.
    return (CardChannel[])getChannelsFromChannelSet(SYSCON_AUX_CHANNEL_SET);
  }
  
  /**
   * The copy gets its own newly sized status arrays and rereads the shutdown-logging setting, so
   * its alarm tracking starts from the initial states.
   */
  public Object clone() {
    
    SysConCard clone = (SysConCard) super.clone();
    
    clone.createAndInitialiseStatusArrays();
    return clone;
  }

    /**
   * Controller specific code.
   */

  public int getTempUnits() {
  	// Reads attribute 27 of row 0 and decodes it with the byte array card's Celsius translator;
  	// the result is 1 only when the translator yields exactly "CELSIUS" and 0 otherwise.
  	byte[] unitsBytes = getAttributeBytes(27, 0);
    int C_CELSIUS_TRANSLATOR = ((SysConByteArrayCard)bac).C_CELSIUS_TRANSLATOR;
    
    TranslationRequest request = new TranslationRequest(0);
    request.setAlgorithm(C_CELSIUS_TRANSLATOR);
    request.setBytes(unitsBytes);
    
    // The translator result must be a String; a null result would throw on the equals call below.
    String celsius = (String)((TranslationRequest)Translator.getInstance().translate(request)).getObject();
    
    if (celsius.equals("CELSIUS")) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Builds a chart by fetching each attribute's log separately through getLog, then either
   * overlays PIN state colours (single attribute) or names the series after the channel's elements
   * (period 0).
   */
  public ChartableLogFile getChartableLog(int set, int period, int channelNo, int logPeriod, int[] attributes, Calendar startDate, Calendar endDate) {
      
    int[] seriesMap = new int[attributes.length];
    Vector allLogs = new Vector();
    Vector logs = null;
    ActiveElement[] aes = null;
    
    // Each attribute is fetched on its own so its rows can be tagged with the series index i.
    for (int i=0; i<attributes.length; i++) {
      logs = getLog(set, period, channelNo, logPeriod, new int[] {attributes[i]}, 
                    startDate, endDate);
      if (logs.size()>0) {
        LogFile lf = (LogFile) logs.elementAt(0);
        if (lf.rowNum.length>0) {
          for (int j=0; j<logs.size(); j++) 
            Arrays.fill( ((LogFile) logs.elementAt(j)).rowNum, i);
          // Every row number was just filled with i, so seriesMap[i] is i. For example, with three
          // attributes that all return data, seriesMap is {0, 1, 2}; an attribute with no data
          // leaves its entry at 0.
          seriesMap[i] = ((LogFile) logs.elementAt(0)).rowNum[0];
          for (int j=0; j<logs.size(); j++) 
            allLogs.add(logs.elementAt(j));
        } else {
          logCat.error("SCC: getChartable...rowNum.length is 0");
        }
      }
    }    
    
    ChartableLogFile out = new ChartableLogFile(allLogs, seriesMap);
    
    // sensorFunctionLabel was set by the getLog calls above, so it reflects the last attribute
    // fetched whose sensor card was found.
    if(sensorFunctionLabel) {
      out.setYLabel("Closed/Open");
    } else {
      if (getTempUnits() == 1)
        out.setYLabel("\u00BAC");
      else {
        // Fahrenheit charts convert each series after loading, because the logs are read in
        // Celsius.
        out.setYLabel("\u00BAF");
        for (int i=0; i<attributes.length; i++) 
          out.celsiusToFahrenheit(i);
      }        
    }
    
    // With one attribute the data is split into lines by PIN state, so each segment is drawn in
    // its state's colour.
    if (attributes.length==1) {
      try {
      // The channel's PIN_STATE row is attribute 6's row plus channelNo; the log is read with
      // graph mode 3 and no offset.
      Vector temp = siteElement.getLogHandler().getLog(this, startDate, endDate, 
                            new int[] {channelNo+bac.getAttributeRow(6)});
      
      for (int i=0; i<temp.size(); i++) {
        LogFile l = (LogFile) temp.elementAt(i);
        l.setGraphTranslatorMode(3);
        l.setOffset(0);
      }
      ChartableLogFile stateLog = new ChartableLogFile(temp, new int[] 
                        {channelNo+bac.getAttributeRow(6)});

      Double[] states = stateLog.getRowAsDoubleArray(1);

      // Row 0 holds the chart's first row unchanged; rows 1..5 start as NaN and each data point
      // goes into exactly one of them.
      Double[][] table = new Double[6][out.getRowAsDoubleArray(0).length];
      System.arraycopy(out.getRowAsDoubleArray(0), 0, table[0], 0, out.getRowAsDoubleArray(0).length);
      Double[] data = out.getRowAsDoubleArray(1);
      
      for (int j=1; j<table.length; j++) 
        Arrays.fill(table[j], new Double(Double.NaN));
      
      // A point whose state is k goes into row k+1, so state 2 goes to row 3; a missing or NaN
      // state puts it in row 5.
      for (int i=0; i<data.length; i++) {
        if (states[i]==null || states[i].isNaN()) 
          table[5][i] = data[i];
        else 
          table[states[i].intValue()+1][i] = data[i];
      }
      out.setTable(table);
      out.joinLines();
      out.setLineColorStyles(ReadingsTranslator.PIN_COLOR_MAP);
      }catch (Exception e) {
        logCat.error("Problem reading syscon logs", e);
      }
      

    } else if ( period == 0) {
      // In the period 0 case with several attributes, each series is named after the element's
      // first data value.
      aes = channelSets[0].getChannel(channelNo).getActiveElements();
      for (int i=0; i<attributes.length; i++) {
        try {
          // The element index is the attribute modulo 10, matching the row numbering set in
          // createChannelsAndElements; attribute 23 names element 3.
          out.setSeriesName(aes[ attributes[i] % 10].getAEData(0).toString(), i);
        } catch(Exception e) {
          logCat.error("Exception while setting sensor names in getChartableLogFile: " + e.getMessage(), e);
        }
      }
    }
      
    return out;
  }

 /**
  * Collects the sensor-card logs behind this card's elements: each attribute is an element row,
  * whose sensor card and sensor number are read from attributes 51 and 59.
  */
 public Vector getLog(int set, int period, int channelNo, int logPeriod, 
                   int[] attributes, Calendar startDate, Calendar endDate) {
    
    int sensCardNo, sensNo, i;
    Vector out=null;
    Vector temp;
    boolean sensorFunction = false;
    int mode;
    Card snsrCard = null;
    // Only period 0 is handled; any other period returns an empty Vector.
    if (period == 0) {
      Object data = null;
      out = new Vector();
      for (i=0; i<attributes.length; i++) {
        // Set the Card for this element.
        sensCardNo = Utility.byteToInt(getAttributeBytes(51, 
                                                         attributes[i])[0]);
        // Stored sensor numbers are 1-based; subtracting 1 gives the sensor card's own index.
        sensNo = Utility.byteToInt(getAttributeBytes(59, 
                                                     attributes[i])[0])-1;
        snsrCard = siteElement.getCardHandler().getCardNumbered(sensCardNo);
        
        if (snsrCard != null) {
          sensorFunction = false;
          
          // Look to see if this sensor has a switch input function.
          int elementsPerChan = getChannelsFromChannelSet(set)[channelNo].getNumberOfActiveElements();
          // The element within the channel is the attribute minus channelNo times the elements per
          // channel; with 9 elements, attribute 22 on channel 2 is element 4.
          int sensFunction = Utility.byteToInt(getAttributeBytes(43,
                  getRowOffset(set, channelNo, attributes[i] - channelNo * elementsPerChan, 2))[0]);
        
          if ((sensFunction == SENSOR_FUNC_X_INPUT) ||
              (sensFunction == SENSOR_FUNC_Z_INPUT) ||
              (sensFunction == SENSOR_FUNC_DOOR_SWITCH)) {
        
            sensorFunction = true;
            // Written here as a side effect for getChartableLog; each attribute with a found card
            // overwrites it, so the last one decides the label.
            sensorFunctionLabel = true;
          } else {
            sensorFunctionLabel = false;
          }

          // graph translator mode for the sensor type, switch input functions use their own modes.
          int sensType = snsrCard.getSensType(sensNo);
          // Mode depends on the sensor type and on whether the element is a switch input: type -1
          // gives 4 or 13, type 100 gives 2 or 12, type 101 gives 16 or 17, and any other type
          // gives 1 or 11.
          if (sensType == -1) {          
            if (sensorFunction) 
              mode = 13;
            else
              mode = 4;
          } else if (sensType == 100) {
            if (sensorFunction) 
              mode = 12;
            else
              mode = 2;
          } else if (sensType == 101) {
            if (sensorFunction) 
              mode = 17;
            else
              mode = 16;
          } else {
            if (sensorFunction) 
              mode = 11;
            else
              mode = 1;
          }

          // The log comes from the sensor card itself, for the attribute that card uses for this
          // sensor number.
          temp = snsrCard.getLog(set, period, channelNo,
                        logPeriod, new int[] {snsrCard.sensorNumToAttribute(sensNo)},
                        startDate, endDate);
          for (int j=0; j<temp.size(); j++) {
            data = temp.elementAt(j);
            out.add(data);
            ((LogFile) data).setGraphTranslatorMode(mode);
          }


        }   
      }
    }
    // Callers always receive a Vector, never null.
    if (out == null)
      out = new Vector();
    return out;
  }

  /**
   * @param state the value from PIN_STATE
   * @return an integer representing the state. see PIN_ALARM_* above
   */
  
  public static int getPINAlarmState(byte state){
    // Decodes the alarm field of a PIN_STATE byte with the shared Translator, using arguments 1
    // and 3; getPINControlState reads a different field of the same byte.
    return ((Integer)Translator.getInstance().decode(14, new byte[]{state}, -1, 1, 3)).intValue();
  }
  
  
  /**
   * @param state the value from PIN_STATE
   * @return an integer representing the state. see PIN_CTRL_* above
   * @throws IllegalArgumentException if the state value is illegal
   */
  public static int getPINControlState(byte state){
      // Anything above PIN_CTRL_PUMP_DOWN (9) would fall outside PIN_ALARM_CONTROL_MAP, so it is
      // rejected with an IllegalArgumentException.
      int controlState = ((Integer)Translator.getInstance().decode(14, new byte[]{state}, -1, 4, 7)).intValue();
      if(controlState > PIN_CTRL_PUMP_DOWN)
          throw new IllegalArgumentException("Illegal PIN CONTROL STATE ("+controlState+")");
      return controlState;
  }
  
  /**
   * @return The pin alarm state of a normal channel, or the highest
   *  element status of an auxiliary channel
   */
  public int getChannelAlarmState(CardChannel[] channels, int chanNumber) {
      // The channel type selects the source: a normal channel's PIN_STATE alarm field, or the
      // worst status of an auxiliary channel's elements.
      CardChannel chan = channels[chanNumber];
      Card c = chan.getCardChannelSet().getCard();
      if(chan.getChannelType() == 0){
          // use the row offset to access the correct properties table row while supplying a fake element number
          byte state = c.getAttributeBytes(6,c.getRowOffset(0,chanNumber,0,1))[0];
          return getPINAlarmState(state);
      } else if(chan.getChannelType() == 1){
          // The worst status is the numeric maximum, starting at 0; a channel with no active
          // elements returns AUX_STATUS_NOT_USED.
          ActiveElement[] aes = chan.getActiveElements();  
          int state=0;
          int worstState = 0;
          for (int i = 0; i < aes.length; i++) {
            state = getAuxilliaryAEAlarmStatus(chan, i);
            if (state > worstState) {
              worstState = state;
            }
          }

          return worstState;
      } else {
          // -2 stands for a channel type other than 0 or 1 and matches no PIN_ALARM_* or
          // AUX_STATUS_* value.
          return -2;
      }
  }
  
  
  /**
   * Reads the channel's PIN_STATE byte and decodes its control field; it throws
   * IllegalArgumentException if the field is above 9.
   */
  public int getChannelControlState(int chanNumber) {
        
      int row = getRowOffset(SYSCON_NORMAL_CHANNEL_SET, chanNumber, 0, 1);
      byte state = getAttributeBytes(6, row)[0];
      
      return getPINControlState(state);
  }
  
  /**
   * Same PIN_STATE byte as getChannelControlState, decoding the alarm field instead.
   */
  public int getNormalChannelAlarmState(int chanNumber) {
        
      int row = getRowOffset(SYSCON_NORMAL_CHANNEL_SET, chanNumber, 0, 1);
      byte state = getAttributeBytes(6, row)[0];
      
      return getPINAlarmState(state);
  }
  
  /**
   * Same worst-element rule as the auxiliary branch of getChannelAlarmState, but looked up by
   * channel number in the auxiliary set.
   */
  public int getAuxChannelAlarmState(int chanNumber) {
        
      CardChannel chan = channelSets[SYSCON_AUX_CHANNEL_SET].getChannel(chanNumber);

      ActiveElement[] aes = chan.getActiveElements();  
      int state=0;
      int worstState = 0;
      for (int i = 0; i < aes.length; i++) {
        state = getAuxilliaryAEAlarmStatus(chan, i);
        if (state > worstState) {
          worstState = state;
        }
      }

      return worstState;
  }
  
  /**
   * Combines three decoded bytes of the element row through AUX_ALARM_CONTROL_MAP, then may raise
   * an alarm to acknowledged.
   */
  public int getAuxilliaryAEAlarmStatus(CardChannel chan, int elementNumber) {

    if (chan.getChannelType() != 1) {
      throw new IllegalArgumentException("SysConCard.getAuxilliaryAEAlarmStatus called with non auxiliary card channel");
    }

    int propRow, alarmType, physCardState, localError;
    // Row of this element in the auxiliary set, computed the same way as element rows in the
    // normal set.
    propRow = getRowOffset(SYSCON_AUX_CHANNEL_SET, chan.getChannelNumber(), elementNumber, 2);
    
    // Read the AUX types.
    byte[] readBytes = getAttributeBytes(8, propRow);
    // The element's alarm type (AUX_TYPE_*) from attribute 8; only 0..3 fit the map.
    alarmType = ((Integer)Translator.getInstance().decode(14, readBytes, -1, 0, 7)).intValue();

    // read card alarm.
    readBytes = getAttributeBytes(67, propRow);
    // Attribute 67 supplies the aux state index (AUX_STATE_*); only 0..2 fit the map.
    localError = ((Integer)Translator.getInstance().decode(14, readBytes, -1, 0, 7)).intValue();

    // read local card state
    readBytes = getAttributeBytes(69, propRow);
    // A single bit of attribute 69 gives the physical input state, 0 (AUX_OK) or 1 (AUX_ALARM).
    physCardState = ((Integer)Translator.getInstance().decode(14, readBytes, -1, 7, 7)).intValue();

    // Index order is input, state, type. For example, input 1, state 0 (used) and type 2 gives
    // AUX_STATUS_ALARM.
    int status = AUX_ALARM_CONTROL_MAP[physCardState][localError][alarmType];
    // An alarm reads as acknowledged only on firmware 11 or later and while the card-level
    // acknowledge counter (attribute 84) is nonzero.
    if (((status == AUX_STATUS_ALARM) && 
        (isAlarmAcknowledgeSupported())) &&
        (((Integer)getTranslatedValue(0,0,0,0, 84)).intValue() != 0)) {
      return AUX_STATUS_ALARM_ACKNOWLEDGED;
    } else {
      return status;
    }
  }
   
  /**
   * Single-letter unit that follows getTempUnits: "C" for 1, "F" for anything else.
   */
  public String getUnit(int set) {
    if (getTempUnits() == 1) {
      return "C";
    }
    return "F";
  }

  /**
   * absElemNo selects the meaning: 0 is a plain card attribute, 1 a channel attribute that may
   * need Fahrenheit conversion, and any other value turns attribNo into an element row whose
   * sensor reading is fetched from the linked sensor card.
   */
  public Object getTranslatedValue(int set, int chanNo, int elemNo, int absElemNo, int attribNo) {
    if (absElemNo==0) {
      return super.getTranslatedValue(set, chanNo, elemNo, 
                                      absElemNo, attribNo);
    } else if (absElemNo==1) {
      
      // Only attributes 11, 12, 13, 14, 19 and 75 are converted; they are turned to Fahrenheit
      // when getTempUnits reports 0.
      if (( attribNo ==11) || 
          (attribNo == 12) ||
          (attribNo == 13) ||
          (attribNo == 14) ||
          (attribNo == 19) ||
          (attribNo == 75)) {
        if (getTempUnits() == 0) {
          Double retVal = (Double) super.getTranslatedValue(set, chanNo, elemNo, 
                                        absElemNo, attribNo);
          return new Double(Utility.celsiusToFahrenheit(retVal.doubleValue()));
        } else{
          return super.getTranslatedValue(set, chanNo, elemNo, 
                                        absElemNo, attribNo);
        }
      } else {
        return super.getTranslatedValue(set, chanNo, elemNo, 
                                      absElemNo, attribNo);
      }
    } else {
      
      // Here attribNo is an element row, not an attribute, and gives the sensor card and 1-based
      // sensor number through attributes 51 and 59.
      int cardNo = Utility.byteToInt(getAttributeBytes(51, 
                                                       attribNo)[0]);
      int snsrNo = Utility.byteToInt(getAttributeBytes(59, 
                                                   attribNo)[0])-1;

      Card snsrCard = null;
      // Find the corresponding sensor card.
      if (siteElement != null) 
        snsrCard = siteElement.getCardHandler().getCardNumbered(cardNo);
      else
        snsrCard = Globals.getModelHandler().getCardHandler().getCardNumbered(cardNo);
      byte[] input = null;
      double value;

      if (snsrCard != null) {
        // Get the relevant bytes from the sensor card.
        try {
          input = snsrCard.getAttributeBytes(snsrCard.sensorNumToAttribute(snsrNo));
        } catch (Exception e) {
          // Any failure reading the sensor's bytes gives NaN rather than an exception.
          return new Double(Double.NaN);
        }
        
        int snsType = snsrCard.getSensType(snsrNo);
        
        // When the graph translator gives NaN, the raw A/D value tells open from closed circuit.
        // Type -1 uses 0 for open and 65535 for closed; type 100 and other types use 1023 for open
        // and 0 for closed; type 101 uses 1015 or above for open and 2 or below for closed. Any
        // other A/D value returns NaN.
        if (snsType == -1) {
          value = ReadingsTranslator.graphTranslator(input, 
                        4, snsrCard.getTempOffset(snsrNo));
          if (Double.isNaN(value)) {
            double ad = ReadingsTranslator.bytesToAD(input);
            if (ad==0)
              return SYSCON_PROBE_OPEN_CIRCUIT;
            else if (ad == 65535)
              return SYSCON_PROBE_CLOSED_CIRCUIT;
            else
              return new Double(value);
          }

        } else if (snsType == 100) {
          value = ReadingsTranslator.graphTranslator(input,
                        2, snsrCard.getTempOffset(snsrNo));
          if (Double.isNaN(value)) {
            double ad = ReadingsTranslator.bytesToAD(input);
            if (ad==1023)
              return SYSCON_PROBE_OPEN_CIRCUIT;
            else if (ad==0)
              return SYSCON_PROBE_CLOSED_CIRCUIT;
            else
              return new Double(value);
          }
        } else if (snsType == 101) {
          value = ReadingsTranslator.graphTranslator(input,
                        16, snsrCard.getTempOffset(snsrNo));         
          if (Double.isNaN(value)) {
            double ad = ReadingsTranslator.bytesToAD(input);
            if (ad >= 1015)
              return SYSCON_PROBE_OPEN_CIRCUIT;
            else if (ad <= 2)
              return SYSCON_PROBE_CLOSED_CIRCUIT;
            else
              return new Double(value);
          }
        } else {
          value = ReadingsTranslator.graphTranslator(input, 
                        1, snsrCard.getTempOffset(snsrNo));
          if (Double.isNaN(value)) {
            double ad = ReadingsTranslator.bytesToAD(input);
            if (ad == 1023)
              return SYSCON_PROBE_OPEN_CIRCUIT;
            else if (ad == 0)
              return SYSCON_PROBE_CLOSED_CIRCUIT;
            else
              return new Double(value);
          }
        }

        // Converted only when a value was produced; the sentinel returns above skip this step.
        if (getTempUnits() != 1) value = Utility.celsiusToFahrenheit(value);
        return new Double(value);
      }
      // A missing sensor card yields NaN.
      return new Double(Double.NaN);
    }
  }

  public double getReadingsTranslatorValue( int snsIndex ) { 

    // Same sensor lookup as the last branch of getTranslatedValue, returning a plain double
    // without the open or closed-circuit sentinels.
    int cardNo = Utility.byteToInt(getAttributeBytes(51, 
                                                     snsIndex)[0]);
    int snsrNo = Utility.byteToInt(getAttributeBytes(59, 
                                                 snsIndex)[0])-1;

    Card snsrCard = null;

    // Find the corresponding sensor card.
    if (siteElement != null) 
      snsrCard = siteElement.getCardHandler().getCardNumbered(cardNo);
    else
      snsrCard = Globals.getModelHandler().getCardHandler().getCardNumbered(cardNo);

    byte[] input = null;
    double value;

    if (snsrCard != null) {
      // Get the relevant bytes from the sensor card.
      try {
        input = snsrCard.getAttributeBytes(snsrCard.sensorNumToAttribute(snsrNo));
      } catch (Exception e) {
        return Double.NaN;
      }

      int snsType = snsrCard.getSensType(snsrNo);

      // Type 101 has no case of its own here and takes the mode 1 path like other types.
      if (snsType == -1) {
        value = ReadingsTranslator.graphTranslator(input, 
          4, snsrCard.getTempOffset(snsrNo));
      } else if (snsType == 100) {
        value = ReadingsTranslator.graphTranslator(input,
          2, snsrCard.getTempOffset(snsrNo));
      } else {
        value = ReadingsTranslator.graphTranslator(input, 
          1, snsrCard.getTempOffset(snsrNo));
      }
    } else {
      return Double.NaN;
    }

    // A NaN reading stays NaN through the conversion.
    if (getTempUnits() != 1) 
      value = Utility.celsiusToFahrenheit(value);

    return value;

  }

  /**
   * Ends a defrost on one channel. A client asks the server and checks the PIN_STATE bytes it
   * sends back; a server commands the card and polls PIN_STATE until the control leaves defrosting
   * or pump down.
   */
  public boolean terminateDefrost(CardChannel chan) {
    if(Globals.amClient()) {
      try {
          SysConDefrostActionMessage msg = new SysConDefrostActionMessage(getSiteElement().getSite().getMessageSession());
          msg.setChannel(chan);
          // Action type 1 requests termination; startDefrost sends 0.
          msg.setActionType(1);
          msg.send();
          if(msg.getState()==2){
              byte[] newPinStateValue;
              if( (newPinStateValue = msg.getNewPinStateValue()) != null){
                  int controlState;
                  // The returned byte goes into the channel's PIN_STATE row before its control
                  // state is checked.
                  setRowBytes(getAttributeRow(6)+chan.getChannelNumber(),newPinStateValue);
                  // Still defrosting or pumping down after the server acted counts as failure, and
                  // observers are not notified.
                  if(((controlState =getChannelControlState(chan.getChannelNumber())) == PIN_CTRL_PUMP_DOWN||controlState == PIN_CTRL_DEFROSTING))
                  {
                      logCat.error("SysConDefrostActionMessage found that the control didn't respond to the servers request terminate defrost");
                      logCat.debug("controlState = "+controlState);
                      return false;
                  }
                  ModelChangeObservable.getInstance().modelChanged();
              } else {
                  logCat.error("SysConDefrostActionMessage failed while running on server, new pin state value not assigned");
                  return false;
              }
              return true;
          } else {
              logCat.error("SysConDefrostActionMessage failed while running on server");
              logCat.error("Error From Server was: " + msg.getErrorMessage());
              return false;
          }
      } catch (MessageException ex) {
          logCat.error("Problem sending SysConDefrostActionMessage ", ex);
      }
      return false;
      
    } else {
      try {
        CommsCardHandler cch = Globals.getCommsCardHandler();
        // The comms handler takes 1-based channel numbers, so channel 0 is sent as 1.
        cch.defrostOffSysConChannel(this,chan.getChannelNumber()+1);
        cch.forceExternalReadSetting(this);

        // At most two checks five seconds apart; the first check that shows the channel out of
        // defrost returns true, otherwise the result is false.
        for (int i = 0; i < 2; i++) {
          logCat.debug("Verify PIN_STATE");
          try {
            Thread.sleep(5000);
          } catch(Exception e) {
            logCat.error("caught an exception while sleeping", e);
          }

          int pinRow = getAttributeRow(6) + chan.getChannelNumber();
          byte[] pinState = cch.readMemory(getNeuronIdAsBytes(),(byte)getCardNumber(),
                                  propertiesTable[pinRow][2], propertiesTable[pinRow][0], propertiesTable[pinRow][1]);
          setRowBytes(pinRow,pinState);
          int controlState = getChannelControlState(chan.getChannelNumber());
          // Any control state other than pump down or defrosting, including shutdown or isolated,
          // counts as terminated.
          if(controlState != PIN_CTRL_PUMP_DOWN && controlState != PIN_CTRL_DEFROSTING) {
              // Defrost is now terminated
              return true;
          }

        }
      } catch (Exception ex) {
          logCat.error("Unexpected exception ", ex);
          return false;
      }
      return false;
    }
  }
    /**
     * Mirror of terminateDefrost: success means the control state is defrosting or pump down after
     * the request.
     */
    public boolean startDefrost(CardChannel chan) {
      if(Globals.amClient()) {
        try {
            SysConDefrostActionMessage msg = new SysConDefrostActionMessage(getSiteElement().getSite().getMessageSession());
            msg.setChannel(chan);
            msg.setActionType(0);
            msg.send();
            if(msg.getState()==2){
                byte[] newPinStateValue;
                if( (newPinStateValue = msg.getNewPinStateValue()) != null){
                    int controlState;
                    setRowBytes(getAttributeRow(6)+chan.getChannelNumber(),newPinStateValue);
                    // Any control state other than defrosting or pump down after the server acted
                    // is treated as failure.
                    if((controlState =getChannelControlState(chan.getChannelNumber())) != PIN_CTRL_DEFROSTING && controlState != PIN_CTRL_PUMP_DOWN)
                    {
                        logCat.error("SysConDefrostActionMessage found that the control didn't respond to the servers request terminate defrost");
                        logCat.debug("controlState = "+controlState);
                        return false;
                    }
                    ModelChangeObservable.getInstance().modelChanged();
                } else {
                    logCat.error("SysConDefrostActionMessage failed while running on server, new pin state value not assigned");
                    return false;
                }
                return true;
            } else {
                logCat.error("SysConDefrostActionMessage failed while running on server");
                logCat.error("Error From Server was: " + msg.getErrorMessage());
                return false;
            }
        } catch (MessageException ex) {
            logCat.error("Problem sending SysConDefrostActionMessage ", ex);
        }
        return false;
        
      } else {
        try {
          CommsCardHandler cch = Globals.getCommsCardHandler();
          // 1-based channel numbers, as in terminateDefrost.
          cch.defrostOnSysConChannel(this,chan.getChannelNumber()+1);
          cch.forceExternalReadSetting(this);
  
          for (int i = 0; i < 2; i++) {
            logCat.debug("Verify PIN_STATE");
            try {
              Thread.sleep(5000);
            } catch(Exception e) {
              logCat.error("caught an exception while sleeping", e);
            }
  
            int pinRow = getAttributeRow(6) + chan.getChannelNumber();
            byte[] pinState = cch.readMemory(getNeuronIdAsBytes(),(byte)getCardNumber(),
                                    propertiesTable[pinRow][2], propertiesTable[pinRow][0], propertiesTable[pinRow][1]);
            setRowBytes(pinRow,pinState);
            int controlState = getChannelControlState(chan.getChannelNumber());
            // The first of up to two checks that shows defrosting or pump down returns true.
            if(controlState == PIN_CTRL_DEFROSTING || controlState == PIN_CTRL_PUMP_DOWN) {
                // Defrost has now started
                return true;
            }
  
          }
        } catch (Exception ex) {
            logCat.error("Unexpected exception ", ex);
            return false;
        }
        return false;
      }
    }


    /**
     * Writes through Card and, on the server, asks the comms card handler to reread settings from
     * the controller.
     */
    public boolean write(int row, byte[] value) throws CommsCardException {
      boolean ret_val = super.write(row,value);
      // The reread is requested whatever write returned, and only on the server.
      if( Globals.amServer() ) {
        // some model element on this card has changed
        // now we need to determine if the comms card handler needs to know about
        // the change so it can read the correct value from the controller
        Globals.getCommsCardHandler().forceExternalReadSetting(this);
      }
      return ret_val;
    }

    /**
     * OTHER EXPOSED METHODS - PERHAPS BELONGING ON ANOTHER LEVEL..
     *
     */
      

    public int getPrioritizedChannelState(int channelNumber) {
        // Combines the channel's decoded alarm and control fields through PIN_ALARM_CONTROL_MAP.
        return getPrioritizedChannelState(getNormalChannelAlarmState(channelNumber), getChannelControlState(channelNumber));
    }

    /**
     * Static lookup with no range checks; chanState must be 0..7 and controlState 0..9. For
     * example, alarm 1 (OK monitoring) with control 3 (defrosting) gives CHAN_DEFROST1.
     */
    public static int getPrioritizedChannelState(int chanState, int controlState) {
        return PIN_ALARM_CONTROL_MAP[chanState][controlState];
    }

    /**
     * Card Abstract methods
     * 
     */
      
    /**
     * 
     * @return The description of the card as defined by the user.
     */
    public String getDescription() {
        // Card-level attribute 25 is read through Card's translation, skipping this class's
        // override, and must be a non-null String.
        String temp = (String)super.getTranslatedValue(0,0,0,0,25);
        return temp.trim();
    }

    /**
     * 
     * @return The name of the property in the given row.
     */
    public String getPropertyName(int row) {
        // Looks the name up in the static table of row names; a row outside that table throws
        // ArrayIndexOutOfBoundsException.
        return SysConByteArrayCard.SYSCON_CARD_PROPERTY_ROW_NAMES[row];
    }

    /**
     * 
     * @return true if this card must be run on a controller.
     */
    public boolean isController() {
        // Always true for this card type.
        return true;
    }

    
}
