/*
 * Shows a holiday setting as two combo boxes side by side and reports user selections to the
 * owning CardPropertyComponent. setValue loads both combos from the setting and colours the panel
 * by the owner's rolled-back state. getObjectValue writes the indexes back into that same setting,
 * so setValue must come first. cleanUp detaches the listeners and drops all references once the
 * panel is no longer needed.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.model.AirConClockHolidaySetting;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Edits an AirConClockHolidaySetting as a day of the month and a month. Index 0 of each is
 * "Not Used", and otherwise the index is the stored value.
 */
public class AirConClockHolidaySettingsComponent extends JPanel implements PropertyComponentImpl,
                                                                      ItemListener {

    /**
     * Index 31 holds day 31, so the array has 32 entries and a usable stored day runs from 1 to
     * 31.
     */
    private static final String[] DAY_STRINGS = {
        "Not Used",
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
        "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
        "31"
    };

    /**
     * Thirteen entries, so January is stored as 1 and December as 12.
     */
    private static final String[] MONTH_STRINGS = {
        "Not Used",
        "Jan", "Feb", "Mar", "Apr", "May", "Jun",
        "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    private CardPropertyComponent fieldComponent;

    private JComboBox dayOfMonth;

    private JComboBox month;

    /**
     * Set by setValue and updated in place by getObjectValue; null before the first setValue.
     */
    private AirConClockHolidaySetting setting;

    public AirConClockHolidaySettingsComponent(CardPropertyComponent prop) {
        super();
        this.fieldComponent = prop;
        setLayout(new GridLayout(1,2));

        dayOfMonth = new JComboBox(DAY_STRINGS);
        dayOfMonth.addItemListener(this);
        dayOfMonth.setFont(GUIClient.DEFAULT_FONT);

        month = new JComboBox(MONTH_STRINGS);
        month.addItemListener(this);
        month.setFont(GUIClient.DEFAULT_FONT);

        add(dayOfMonth);
        add(month);
    }

    public void cleanUp() {
        dayOfMonth.removeItemListener(this);
        month.removeItemListener(this);
        removeAll();
        fieldComponent = null;
        dayOfMonth = null;
        month = null;
    }

    /**
     * A day or month outside the lists, as read from a card, shows as "Not Used".
     */
    public void setValue(Object obj) {
        setting = (AirConClockHolidaySetting)obj;
        // Example: a stored day of 32 equals the array length and falls to index 0, while a day of
        // 15 selects "15".
        if (setting.getDayOfMonth() < 0 || setting.getDayOfMonth() >= DAY_STRINGS.length) {
            dayOfMonth.setSelectedIndex(0);
        } else {
            dayOfMonth.setSelectedIndex(setting.getDayOfMonth());
        }
        if (setting.getMonth() < 0 || setting.getMonth() >= MONTH_STRINGS.length) {
            month.setSelectedIndex(0);
        } else {
            month.setSelectedIndex(setting.getMonth());
        }

        if (fieldComponent.hasRolledBack()) {
            setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
        } else {
            setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
        }
    }

    /**
     * Limits and options do not apply, since both lists are fixed.
     */
    public void setLimits(float min, float max, float precision) {
    }

    public void setOptions(String[] options) {
    }

    /**
     * Writes the selections back into the object given to setValue and returns it.
     */
    public Object getObjectValue() {
        // A "Not Used" selection writes 0, so an out-of-range value read in setValue comes back as
        // 0.
        setting.setDayOfMonth(dayOfMonth.getSelectedIndex());
        setting.setMonth(month.getSelectedIndex());
        return setting;
    }

    public void setEnabled(boolean state) {
        // Enabling the panel alone does not reach its child components, so each combo box is set
        // as well.
        super.setEnabled(state);
        dayOfMonth.setEnabled(state);
        month.setEnabled(state);
    }

    /**
     * Selections made by setValue come while the owner is adjusting, so they are not edits.
     */
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED && !fieldComponent.isAdjusting()) {
            fieldComponent.setChanged(true);
        }
    }
}
