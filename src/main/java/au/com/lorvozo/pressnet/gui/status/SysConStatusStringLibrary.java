/*
 * Holds fixed display text for SysCon channel and sensor states as public string constants; the
 * class cannot be instantiated and has no behaviour.
 */
package au.com.lorvozo.pressnet.gui.status;

public class	SysConStatusStringLibrary
{
	/**
	 * Trailing text differs between constants: some end with a full stop and a space, some with a
	 * stop only, and some with neither. Each string is used exactly as written.
	 */
	public static final String CHANNEL_SYS_NOT_USED			= "System Not Used. ";
	public static final String CHANNEL_COOLING_ON			= "Cooling On. ";
	public static final String CHANNEL_PUMP_DOWN			= "Pump Down.";
	public static final String CHANNEL_DEFROST				= "Defrosting.";
	public static final String CHANNEL_DRAIN				= "Draining";
	public static final String CHANNEL_FANS				= "Fan Delay in Progress";
	public static final String CHANNEL_COOLING_IDLE		= "Cooling Idle. ";
	public static final String CHANNEL_ISOLATE				= "Isolated. ";
	public static final String CHANNEL_SHUTDOWN			= "Shutdown";
	/**
	 * These four take their values from StatusStringLibrary, so they always carry the same text as
	 * that shared library.
	 */
	public static final String CHANNEL_NOT_USED				= StatusStringLibrary.NOT_USED;
	public static final String CHANNEL_OK					= StatusStringLibrary.OK;
	/**
	 * The embedded newline splits this message over two lines wherever the display honours line
	 * breaks.
	 */
	public static final String CHANNEL_OVER_TEMP_NO_ALARM	= "A sensor is outside operating parameters.\nAlarm delay has not expired";
	public static final String CHANNEL_NOT_ALARM			= "Not Used for Alarms";
	public static final String CHANNEL_NOT_CONTROL			= "Not Used for controlling cooling";
	public static final String CHANNEL_IN_ALARM				= StatusStringLibrary.IN_ALARM;
	public static final String CHANNEL_READ_ONLY			= StatusStringLibrary.READ_ONLY;
	public static final String CHANNEL_ALARM_ACKNOWLEDGED	= "Alarm Acknowledged";

	/**
	 * The sensor-level strings start here, separate from the channel-level strings above.
	 */
	public static final String SENSOR_OK					= "Okay. ";
	public static final String SENSOR_UNDER_TEMP			= "Low Temp Alarm";
	public static final String SENSOR_ABOVE_TEMP			= "High Temp Alarm";
	public static final String SENSOR_NO_SENSOR				= "No Sensor. ";
	public static final String SENSOR_ALARM_NOT_USED		= "Alarm not used. ";
	public static final String SENSOR_ALARM_ACK				= "Acknowledged Alarm.";
	public static final String SENSOR_READ_ONLY				= "Sensor is Read Only";
	public static final String SENSOR_NOT_FOUND				= "Sensor Not Found";
	public static final String SENSOR_DOOR_OPEN				= "Door is OPEN";
	public static final String SENSOR_DOOR_CLOSE			= "Door is CLOSE";

	public static final String SENSOR_X_ALARM				= "X Input Alarm";
	public static final String SENSOR_Z_ALARM				= "Z Input Alarm";
	/** creation forbidden.*/
	private SysConStatusStringLibrary(){}
}
