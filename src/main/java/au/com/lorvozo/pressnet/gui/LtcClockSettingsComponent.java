/*
 * Edits an LTCClockSetting through three controls set in one row: a day combo, a DateTimeEditor
 * for the time and a function combo. setValue loads the setting while the AdjustmentMonitor flag
 * is raised, so the listener callbacks it triggers return early, and it records the loaded values.
 * Later combo, action and document events compare each control with its recorded value. On any
 * difference they mark the owning CardPropertyComponent as changed, reset that control's
 * rolled-back background and record the new value. getObjectValue writes the controls back into
 * the same setting object and returns it.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.datetimeeditor.DateTimeEditor;
import au.com.lorvozo.pressnet.model.LTCClockSetting;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

 public class LtcClockSettingsComponent extends JPanel implements PropertyComponentImpl, 
                                                             ItemListener,
                                                             ActionListener {

    //All the user-viewable strings for the day selector.
    private static final String[] DAY_STRINGS = {
        "Not Used",
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday"
    };

    /**
     * The selected index is stored as the function value directly, so 0 means Off and 1 means On.
     */
    private static final String[] FUNCTION_STRINGS = {
        "Off",
        "On"
    };

    /**
     * This is raised for the whole of setValue, and every change handler returns at once while it
     * is set.
     */
    private AdjustmentMonitor adjMon;
    private CardPropertyComponent fieldComponent;

    private JComboBox
        day;

    private DateTimeEditor
        time;

    private JComboBox
        function;

    //This is the actual object value that the field has.
    private LTCClockSetting LtcClockSetting;

    //Stores the last day change action.
    private int
      lastDayValue = -1;

    //Stores the last Function change action.
    private int
        lastFunctionValue;

    //Stores the last Time change action.
    private Date
        lastTimeValue = null;

    private TimeDocumentListener timeListener = null;

    public LtcClockSettingsComponent(CardPropertyComponent prop) {
        this(prop, FUNCTION_STRINGS);
    }

    /**
     * Callers may supply other function labels, and their count sets the valid function range that
     * setValue checks through getItemCount.
     */
    protected LtcClockSettingsComponent(CardPropertyComponent prop, String[] functionStrings) {
        super();
        this.fieldComponent = prop;
        adjMon = new AdjustmentMonitor();

        LayoutManager lm = new GridLayout(1,3);
        setLayout(lm);

        //Now, add the various components to the field panel.
        day = new JComboBox(DAY_STRINGS);
        day.addItemListener(this);
        day.setFont(GUIClient.DEFAULT_FONT);

        time = new DateTimeEditor(0, 3);
        // The recorded time is seeded from the editor's initial date, so the first check has
        // something to compare against.
        lastTimeValue = time.getDate();
        time.addActionListener(this);

        function = new JComboBox(functionStrings);
        function.addItemListener(this);
        function.setFont(GUIClient.DEFAULT_FONT);

        add(day);
        add(time);
        add(function);
        // Edits to the time editor's document also run checkChange, as well as its action events.
        timeListener = new TimeDocumentListener();
        time.addDocumentListener(timeListener);

    }

    /**
     * This drops the owner, the monitor and the child controls. setValue, getObjectValue and the
     * listeners then reach null fields, so the component must not be used afterwards.
     */
    public void cleanUp() {
        this.fieldComponent = null;
        this.adjMon = null;
        removeAll();

        day.removeItemListener(this);
        time.removeActionListener(this);
        function.removeActionListener(this);

        day = null;
        time = null;
        function = null;
    }

    /**
     * obj must be an LTCClockSetting. The same instance is kept and later changed by
     * getObjectValue.
     */
    public void setValue(Object obj) {
        adjMon.setIsAdjusting(true); //Suppress change notifications while the
                                 //day, time and function are loaded.
        LtcClockSetting = (LTCClockSetting)obj;

        //Out-of-range day or function values fall back to the first entries.
        if((LtcClockSetting.getDay() < 0
            || LtcClockSetting.getDay() > 7)
           || (LtcClockSetting.getFunction()  < 0 
               || LtcClockSetting.getFunction() >= function.getItemCount())) {

          // Day indexes 0 to 7 match the eight DAY_STRINGS entries. If either value is out of
          // range, both combos reset to index 0, but the time is still loaded. For example, day 3
          // with function 2 against two labels shows Not Used and Off.
          day.setSelectedIndex(0);
          lastDayValue = 0;
          time.setDate(LtcClockSetting.getTime());
          lastTimeValue = time.getDate();
          function.setSelectedIndex(0);
          lastFunctionValue = 0;

          // The background shows whether the owner has rolled back its value.
          if (fieldComponent.hasRolledBack()) {
              setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
          } else {
              setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
          }

          // The flag must be cleared on this early return too, or every later user edit would be
          // ignored.
          adjMon.setIsAdjusting(false);
          return;
        }

        day.setSelectedIndex(LtcClockSetting.getDay());
        lastDayValue = LtcClockSetting.getDay();
        time.setDate(LtcClockSetting.getTime());
        lastTimeValue = time.getDate();
        function.setSelectedIndex(LtcClockSetting.getFunction());
        lastFunctionValue = LtcClockSetting.getFunction();

        if (fieldComponent.hasRolledBack()) {
            setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
        } else {
            setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
        }

        adjMon.setIsAdjusting(false);
    }

    public void setLimits(float min, float max, float precision) {
    }

    public void setOptions(String[] options) {
    }

    /**
     * setValue must have run first. This changes and returns the object it stored rather than
     * building a new one.
     */
    public Object getObjectValue() {
        LtcClockSetting.setFunction(function.getSelectedIndex());
        LtcClockSetting.setDay(day.getSelectedIndex());
        LtcClockSetting.setTime(time.getDate());
        return LtcClockSetting;
    }

    public void setEnabled(boolean state) {
        super.setEnabled(state);

        day.setEnabled(state);
        time.setEnabled(state);
        function.setEnabled(state);
    }

    /**
     * Both combos share this handler, so each is checked against its own recorded index. For
     * example, day moving from Monday (1) to Friday (5) marks the owner changed and records 5.
     */
    public void itemStateChanged(ItemEvent evt) {

        if (adjMon.isAdjusting()) {
          return;
        }

        if (lastDayValue != day.getSelectedIndex()) {
          fieldComponent.setChanged(true); //here we DON'T check if we had rolled back
                                           //the value.
          if (day.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
              day.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
          }
          lastDayValue = day.getSelectedIndex();
        }

        if (lastFunctionValue != function.getSelectedIndex()) {
          fieldComponent.setChanged(true);
          if (function.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
              function.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
          }
          lastFunctionValue = function.getSelectedIndex();
        }

    }

    public void actionPerformed(ActionEvent evt) {
        checkChange();
    }

    /**
     * A null recorded time counts as a change. Otherwise Date.equals compares the exact
     * millisecond values.
     */
    private void checkChange() {
        if (adjMon.isAdjusting()) {
          return;
        }

        if (lastTimeValue == null) {
          fieldComponent.setChanged(true);
          if (time.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
              time.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
          }
          lastTimeValue = time.getDate();
          return;
        }

        if(!lastTimeValue.equals(time.getDate())) {
          fieldComponent.setChanged(true);
          if (time.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
              time.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
          }
          lastTimeValue = time.getDate();
        }
    }

    /**
     * Every insert, remove or attribute change in the time document runs the same change check.
     */
    class TimeDocumentListener implements DocumentListener {

        public void insertUpdate(DocumentEvent event) {
            checkChange();
        }

        public void removeUpdate(DocumentEvent event) {
            checkChange();
        }

        public void changedUpdate(DocumentEvent event) {
            checkChange();
        }

    }

    /**
     * The flag is read and written under the monitor's lock.
     */
    class AdjustmentMonitor {

        private boolean isAdjusting = false;

        public synchronized void setIsAdjusting(boolean state) {
            this.isAdjusting = state;
        }

        public synchronized boolean isAdjusting() {
            return isAdjusting;
        }

    }
}
