/*
 * Holds the fixed status texts as public static strings; SysConAuxStatusPanel shows one of them
 * for each auxiliary element alarm status code.
 */
package au.com.lorvozo.pressnet.gui.status;

public class StatusStringLibrary
{
    public static String OK = "OK";
    public static String READ_ONLY = "Read Only";
    public static String IN_FAULT = "In Fault";
    public static String IN_ALARM = "In Alarm";
    public static String NO_START = "No Start";
    public static String NOT_USED = "Not In Use";
    public static String ALARM_ACKNOWLEDGED = "Alarm Acknowledged";
    public static String ISOLATED = "Isolated";
    public static String RELAYOFF = "Relay OFF";

    /**
     * Private constructor keeps other classes from creating instances.
     */
    private StatusStringLibrary()
    {
    }
}
