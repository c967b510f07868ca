/*
 * Holds the display strings for CaseCon channel and sensor statuses as constants, which the probe
 * cell renderer and the status panel read. Some entries take their text from StatusStringLibrary,
 * so common wording matches other status screens. The private constructor means the class is used
 * only through its static fields.
 */
package au.com.lorvozo.pressnet.gui.status;

public class CaseConStatusStringLibrary
{

	public static final String CHANNEL_SYS_NOT_USED           = "System Not Used. ";
	public static final String CHANNEL_COOLING_ON           = "Cooling On. ";
	
	public static final String CHANNEL_PUMP_DOWN           = "Pump Down.";
	public static final String CHANNEL_DEFROST             = "Defrosting.";
	public static final String CHANNEL_DRAIN               = "Draining";
	public static final String CHANNEL_FANS        = "Fan Delay in Progress";
	public static final String CHANNEL_COOLING_IDLE       = "Cooling Idle. ";
	public static final String CHANNEL_ISOLATE            = "Isolated. ";
	public static final String CHANNEL_SHUTDOWN    = "Shutdown";
	/**
	 * These four copy their text from StatusStringLibrary, so changing that class changes them
	 * here too.
	 */
	public static final String CHANNEL_NOT_USED            = StatusStringLibrary.NOT_USED;
	public static final String CHANNEL_OK                  = StatusStringLibrary.OK;

	/**
	 * The embedded newline splits this message over two lines wherever it is shown as plain text.
	 */
	public static final String CHANNEL_OVER_TEMP_NO_ALARM     = "A sensor is outside operating parameters.\nAlarm delay has not expired";

	public static final String CHANNEL_NOT_ALARM      = "Not Used for Alarms";
	public static final String CHANNEL_NOT_CONTROL    = "Not Used for controlling cooling";
	public static final String CHANNEL_IN_ALARM            = StatusStringLibrary.IN_ALARM;
	public static final String CHANNEL_READ_ONLY           = StatusStringLibrary.READ_ONLY;
	public static final String CHANNEL_ALARM_ACKNOWLEDGED  = "Alarm Acknowledged";
	/**
	 * Shown by the status panel for control status 5.
	 */
	public static final String CHANNEL_DEFROST_RECOVERY  = "Recoverying from Defrost";
	public static final String CHANNEL_WASH_MODE  = "Wash Mode";
	public static final String CHANNEL_CONTROL_ONLY  = "Control Only";

	/**
	 * The probe cell renderer writes the same "Okay. " text as a literal, so a change here does
	 * not reach it.
	 */
	public static final String SENSOR_OK                   = "Okay. ";
	public static final String SENSOR_UNDER_TEMP           = "Low Temp Alarm";
	public static final String SENSOR_ABOVE_TEMP           = "High Temp Alarm";
	public static final String SENSOR_NO_SENSOR            = "No Sensor. ";
	public static final String SENSOR_ALARM_NOT_USED       = "Alarm not used. ";
	public static final String SENSOR_READ_ONLY            = "Sensor is Read Only";
	public static final String SENSOR_NOT_FOUND			= "Sensor Not Found";
	public static final String SENSOR_NOT_USED = "Sensor Not Used";

	/** Private Constructor so we cannot create instances of the class.
	 */
	private CaseConStatusStringLibrary()
	{
	}

}
