/*
 * Defines a fixed set of air-con override modes as a type-safe enumeration class. Each mode pairs
 * a display name with its byte value. The private constructor keeps the listed constants the only
 * instances. readResolve maps deserialized objects back onto those constants by value, so identity
 * comparison still works after serialization.
 */
package au.com.lorvozo.pressnet.model;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AirConOverrideEnumeration implements Serializable {

    /**
     * The fixed modes take values 0 to 4 and the timed modes take negative values, so the sign
     * alone separates the two groups.
     */
    public static final AirConOverrideEnumeration AUTO = new AirConOverrideEnumeration("Auto", (byte) 0);
    public static final AirConOverrideEnumeration OFF = new AirConOverrideEnumeration("Off", (byte) 1);
    public static final AirConOverrideEnumeration FAN = new AirConOverrideEnumeration("Fan", (byte) 2);
    public static final AirConOverrideEnumeration SETBACK = new AirConOverrideEnumeration("Setback", (byte) 3);
    public static final AirConOverrideEnumeration ON = new AirConOverrideEnumeration("On", (byte) 4);

    // Below are the negative multiples of 6, down to -54.
    public static final AirConOverrideEnumeration ON_1HR = new AirConOverrideEnumeration("On 1Hr", (byte) -6);
    public static final AirConOverrideEnumeration ON_2HR = new AirConOverrideEnumeration("On 2Hr", (byte) -12);
    public static final AirConOverrideEnumeration ON_3HR = new AirConOverrideEnumeration("On 3Hr", (byte) -18);
    public static final AirConOverrideEnumeration ON_4HR = new AirConOverrideEnumeration("On 4Hr", (byte) -24);
    public static final AirConOverrideEnumeration ON_5HR = new AirConOverrideEnumeration("On 5Hr", (byte) -30);
    public static final AirConOverrideEnumeration ON_6HR = new AirConOverrideEnumeration("On 6Hr", (byte) -36);
    public static final AirConOverrideEnumeration ON_7HR = new AirConOverrideEnumeration("On 7Hr", (byte) -42);
    public static final AirConOverrideEnumeration ON_8HR = new AirConOverrideEnumeration("On 8Hr", (byte) -48);
    public static final AirConOverrideEnumeration ON_9HR = new AirConOverrideEnumeration("On 9Hr", (byte) -54);


    /**
     * Lists all fourteen constants, fixed modes first and then the timed ones in increasing hours,
     * for callers needing the full set in order.
     */
    public static final AirConOverrideEnumeration[] AIR_CON_OVERRIDE_SET =
            {AUTO, OFF, FAN, SETBACK, ON, ON_1HR, ON_2HR, ON_3HR, ON_4HR, ON_5HR, ON_6HR, ON_7HR, ON_8HR, ON_9HR};

    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public byte getValue() {
        return value;
    }

    /**
     * These fields are not transient, so both are written when serialized; readResolve then relies
     * only on the value.
     */
    private String name;
    private byte value;

    private AirConOverrideEnumeration(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Java serialization calls this after reading an object; it returns the shared constant for
     * the stored value. A stream value of -18, for example, resolves to ON_3HR.
     */
    private Object readResolve() throws ObjectStreamException {
        switch (value) {
            case 0:
                return AUTO;
            case 1:
                return OFF;
            case 2:
                return FAN;
            case 3:
                return SETBACK;
            case 4:
                return ON;
            case -6:
                return ON_1HR;
            case -12:
                return ON_2HR;
            case -18:
                return ON_3HR;
            case -24:
                return ON_4HR;
            case -30:
                return ON_5HR;
            case -36:
                return ON_6HR;
            case -42:
                return ON_7HR;
            case -48:
                return ON_8HR;
            case -54:
                return ON_9HR;
            default:
                // Any value not among the fourteen constants aborts deserialization rather than
                // producing a stray instance.
                throw new InvalidObjectException("Value does not represent enumerated type");
        }
    }
}
