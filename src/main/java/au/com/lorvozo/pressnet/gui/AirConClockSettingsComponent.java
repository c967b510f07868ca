/*
 * Reuses the LTC clock editor for air-conditioning timer settings and gives it four function
 * names. setValue hands the parent a new LTCClockSetting built from the setting's bytes.
 * getObjectValue copies the day, time and function from the parent's result back into the original
 * setting, so setValue must come first.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.AirConClockSetting;
import au.com.lorvozo.pressnet.model.LTCClockSetting;

/**
 * Edits an AirConClockSetting as a day, a time and one of four functions. The setting has the
 * same four bytes (day, hour, minute, function) as an LTCClockSetting, so the LTC editor does the
 * work on a copy.
 */
public class AirConClockSettingsComponent extends LtcClockSettingsComponent {

    /**
     * The selected index is the stored function value.
     */
    private static final String[] FUNCTION_STRINGS = {
        "Off",
        "Fan Only",
        "Setback",
        "On"
    };

    /**
     * Held so that getObjectValue returns the caller's object and not the copy the parent edits.
     */
    private AirConClockSetting airConClockSetting;

    public AirConClockSettingsComponent(CardPropertyComponent prop) {
        super(prop, FUNCTION_STRINGS);
    }

    public void setValue(Object obj) {
        airConClockSetting = (AirConClockSetting)obj;
        super.setValue(new LTCClockSetting(airConClockSetting.getBytes()));
    }

    /**
     * Writes the current selections back into the object given to setValue and returns it.
     */
    public Object getObjectValue() {
        LTCClockSetting setting = (LTCClockSetting)super.getObjectValue();
        airConClockSetting.setDay(setting.getDay());
        airConClockSetting.setTime(setting.getTime());
        airConClockSetting.setFunction(setting.getFunction());
        return airConClockSetting;
    }
}
