/*
 * Maps a four-byte clock event (day of week, hour, minute, function code) to fields and back, and
 * renders it as readable text. The hour and minute are kept in a Calendar so callers can read and
 * set them as a Date.
 */
package au.com.lorvozo.pressnet.model;

import java.util.Calendar;
import java.util.Date;

/**
 * A clock event made up of 4 bytes: DayOfWeek, Hour, Minute, Function.
 */
public class AirConClockSetting {
    private static final int BYTES_PER_SETTING = 4;

    private int day; // 0 is day not used, 1 is mon, 2 is tues 7 is sun.
    private int function; // Off, fan, SetBack or On
    /**
     * Created from the current moment, so only hour and minute come from the bytes. Date and
     * seconds are whatever the clock held at construction.
     */
    private Calendar time; // as a time of day.


    public AirConClockSetting(byte [] bytes){
        if (bytes.length != BYTES_PER_SETTING) {
            throw new IllegalArgumentException("AirConClockSetting are made up from " + BYTES_PER_SETTING + " bytes not " + bytes.length);
        }
        // The byte layout is day, hour, minute, function, so the function is taken from the last
        // index.
        day = bytes[0];
        function = bytes[3];
        time = Calendar.getInstance();
        // The default Calendar is lenient, so out-of-range values roll over; an hour byte of 25
        // becomes 1 on the next day rather than failing.
        time.set(Calendar.HOUR_OF_DAY,bytes[1]);
        time.set(Calendar.MINUTE, bytes[2]);
    }

    public byte[] getBytes() {
        byte[] bytes    = new byte[BYTES_PER_SETTING];
        bytes[0] = (byte) day;
        // HOUR_OF_DAY yields 0 to 23. For example, day 5 at 14:30 with function 3 is written as 5,
        // 14, 30, 3.
        bytes[1] = (byte) time.get(Calendar.HOUR_OF_DAY);
        bytes[2] = (byte) time.get(Calendar.MINUTE);
        bytes[3] = (byte) function;
        return bytes;
    }

    /**
     * Day between 0 and 7 inclusive, 0 means day is not used.
     */
    public int getDay() {
        return day;
    }

    /**
     * Day between 0 and 7 inclusive, 0 means day is not used.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public Date getTime() {
        return time.getTime();
    }

    public void setTime(Date time) {
        // Copies the instant into the existing Calendar, so later changes to the caller's Date do
        // not affect this setting.
        this.time.setTime(time);
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        switch (day) {
            case 0:
                sb.append("Not Used");
                break;
            case 1:
                sb.append("Monday");
                break;
            case 2:
                sb.append("Tuesday");
                break;
            case 3:
                sb.append("Wensday");
                break;
            case 4:
                sb.append("Thursday");
                break;
            case 5:
                sb.append("Friday");
                break;
            case 6:
                sb.append("Saturday");
                break;
            case 7:
                sb.append("Sunday");
                break;
        }
        sb.append(" ");
        // Hour and minute print without zero padding, so 9 and 5 give "9:5".
        sb.append (time.get(Calendar.HOUR_OF_DAY) + "");
        sb.append(":");
        sb.append (time.get(Calendar.MINUTE) + "");
        sb.append(" ");
        switch (function) {
            case 0:
                sb.append("Off");
                break;
            case 1:
                sb.append("Fan Only");
                break;
            case 2:
                sb.append("Setback");
                break;
            case 3:
                sb.append("On");
                break;
        }
        return sb.toString();
    }
}
