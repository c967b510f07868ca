/*
 * Defines a fixed set of named activity kinds as constant instances: read and write attempts and
 * failures for modes 0 to 4, plus a wait state and a serial comms failure. The constructor is
 * private, so no other instances can be made, activities can be compared with ==, and toString
 * gives the short name.
 */
package au.com.lorvozo.pressnet.pns;

public class PNSActivity
{
    /**
     * Each group has one constant per mode 0 to 4, with names following the pattern mode, number,
     * Read or Write, then Attempt or Failure.
     */
    public static final PNSActivity MODE_0_READ_ATTEMPT = new PNSActivity("mode0ReadAttempt");
    public static final PNSActivity MODE_1_READ_ATTEMPT = new PNSActivity("mode1ReadAttempt");
    public static final PNSActivity MODE_2_READ_ATTEMPT = new PNSActivity("mode2ReadAttempt");
    public static final PNSActivity MODE_3_READ_ATTEMPT = new PNSActivity("mode3ReadAttempt");
    public static final PNSActivity MODE_4_READ_ATTEMPT = new PNSActivity("mode4ReadAttempt");

    public static final PNSActivity MODE_0_WRITE_ATTEMPT = new PNSActivity("mode0WriteAttempt");
    public static final PNSActivity MODE_1_WRITE_ATTEMPT = new PNSActivity("mode1WriteAttempt");
    public static final PNSActivity MODE_2_WRITE_ATTEMPT = new PNSActivity("mode2WriteAttempt");
    public static final PNSActivity MODE_3_WRITE_ATTEMPT = new PNSActivity("mode3WriteAttempt");
    public static final PNSActivity MODE_4_WRITE_ATTEMPT = new PNSActivity("mode4WriteAttempt");
    
    public static final PNSActivity MODE_0_READ_FAILURE = new PNSActivity("mode0ReadFailure");
    public static final PNSActivity MODE_1_READ_FAILURE = new PNSActivity("mode1ReadFailure");
    public static final PNSActivity MODE_2_READ_FAILURE = new PNSActivity("mode2ReadFailure");
    public static final PNSActivity MODE_3_READ_FAILURE = new PNSActivity("mode3ReadFailure");
    public static final PNSActivity MODE_4_READ_FAILURE = new PNSActivity("mode4ReadFailure");

    public static final PNSActivity MODE_0_WRITE_FAILURE = new PNSActivity("mode0WriteFailure");
    public static final PNSActivity MODE_1_WRITE_FAILURE = new PNSActivity("mode1WriteFailure");
    public static final PNSActivity MODE_2_WRITE_FAILURE = new PNSActivity("mode2WriteFailure");
    public static final PNSActivity MODE_3_WRITE_FAILURE = new PNSActivity("mode3WriteFailure");
    public static final PNSActivity MODE_4_WRITE_FAILURE = new PNSActivity("mode4WriteFailure");
    
    public static final PNSActivity WAITING_FOR_MODE_4_CLEARANCE = new PNSActivity("waitMode4Clearance");
    public static final PNSActivity SERIAL_COMMS_FAILURE = new PNSActivity("serialCommsFailure");
   
    /**
     * The short camel-case key returned by toString, for example mode2ReadFailure for
     * MODE_2_READ_FAILURE.
     */
    private final String name;

    private PNSActivity(String name)
    {
        this.name = name;
    }
    
    /**
     * Returns the key rather than the constant's name, so text built from an activity uses names
     * such as waitMode4Clearance.
     */
    public String toString()
    {
        return this.name;
    }
}
