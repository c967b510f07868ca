/*
 * Converts a two-byte holiday record, day of month then month, to and from fields, with
 * range-checked setters and a short text form. A zero in either field makes the record show as
 * unused.
 */
package au.com.lorvozo.pressnet.model;

/**
 * A holiday setting made up of a day of the month and a month. If either is zero the holiday isn't used.
 */
public class AirConClockHolidaySetting {
    /**
     * The constructor demands exactly this many bytes. getBytes builds its two-byte array from a
     * literal instead, so both must change together.
     */
    private static final int BYTES_PER_SETTING = 2;

    private int dayOfMonth; // between 1 and 31, 0 when not used.
    private int month; // between 1 and 12, 0 when not used.


    public AirConClockHolidaySetting(byte[] bytes) {
        if (bytes.length != BYTES_PER_SETTING) {
            throw new IllegalArgumentException("AirConClockHolidaySetting is made up from " + BYTES_PER_SETTING + " bytes not " + bytes.length);
        }
        // Java bytes are signed, so a raw byte above 127 arrives negative. Unlike the setters, the
        // constructor checks no range.
        dayOfMonth = bytes[0];
        month = bytes[1];
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[2];
        // The narrowing cast keeps the low eight bits. Everything the setters allow, 0 to 31 and 0
        // to 12, fits, so those values round-trip unchanged.
        bytes[0] = (byte) dayOfMonth;
        bytes[1] = (byte) month;
        return bytes;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        if (dayOfMonth < 0 || dayOfMonth > 31) {
            throw new IllegalArgumentException("Value must be between 0 and 31 inclusive");
        } else {
            this.dayOfMonth = dayOfMonth;
        }
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        if (month < 0 || month > 12) {
            throw new IllegalArgumentException("Month values must be between 0 and 12");
        } else {
            this.month = month;
        }
    }

    public String toString() {
        // A zero in either field yields "Not Used". Otherwise day 25 with month 12, for example,
        // gives "25 Dec".
        if (this.getMonth() == 0 || this.getDayOfMonth() == 0) {
            return "Not Used";
        }

        StringBuffer sb = new StringBuffer();
        sb.append(this.getDayOfMonth());
        sb.append(" ");
        // A month outside 1 to 12 can only come through the constructor. It matches no case and
        // leaves just the day and a trailing space.
        switch (this.getMonth()) {
            case 1:
                sb.append("Jan");
                break;
            case 2:
                sb.append("Feb");
                break;
            case 3:
                sb.append("Mar");
                break;
            case 4:
                sb.append("Apr");
                break;
            case 5:
                sb.append("May");
                break;
            case 6:
                sb.append("Jun");
                break;
            case 7:
                sb.append("Jul");
                break;
            case 8:
                sb.append("Aug");
                break;
            case 9:
                sb.append("Sep");
                break;
            case 10:
                sb.append("Oct");
                break;
            case 11:
                sb.append("Nov");
                break;
            case 12:
                sb.append("Dec");
                break;
        }
        return sb.toString();

    }
}
