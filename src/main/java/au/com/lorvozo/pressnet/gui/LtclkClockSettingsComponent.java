/*
 * Edits an LTCLKClockSetting through a day combo box, a time editor and a function combo box laid
 * out in one row. setValue loads the setting while the adjustment flag is raised, so the events
 * its own updates fire are not taken as user edits. User edits are compared with the last seen
 * values; a real difference marks the owning CardPropertyComponent as changed and clears the
 * rolled-back colour on the edited widget. getObjectValue writes the current selections back into
 * the setting object held since setValue. Calls made after cleanUp find the widgets null.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.datetimeeditor.DateTimeEditor;
import au.com.lorvozo.pressnet.model.LTCLKClockSetting;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LtclkClockSettingsComponent
    extends JPanel
    implements PropertyComponentImpl, ItemListener, ActionListener {


  // *** FIELDS *** //
  private CardPropertyComponent fieldComponent;
  /**
   * Raised by setValue for its whole run, so item and document events fired by its updates are
   * ignored by the listeners.
   */
  private AdjustmentMonitor adjMon;

  // combo boxes and time editor.
  private JComboBox                         day;
  private DateTimeEditor                    time;
  private JComboBox                         function;
  /**
   * The position in this array is the day value stored in the setting: setValue and getObjectValue
   * pass the day straight through as the combo index, with 0 meaning "Not Used".
   */
  private static final String[] DAY_STRINGS = {"Not Used",
                                               "Monday",
                                               "Tuesday",
                                               "Wednesday",
                                               "Thursday",
                                               "Friday",
                                               "Saturday",
                                               "Sunday"};

  /**
   * The position in this array is the function value of the setting, used directly as the combo
   * index.
   */
  private static final String[] FUNCTION_STRINGS = {"OFF",
                                                    "ATUO",
                                                    "ON"};


  /**
   * The same instance passed to setValue; getObjectValue changes it in place and returns it rather
   * than building a new one.
   */
  private LTCLKClockSetting LtclkClockSetting;

  /**
   * These last seen values let the listeners react only when a selection or time really differs;
   * setValue resets all of them.
   */
  private int lastDayValue = -1;
  private int lastFunctionValue;
  private Date lastTimeValue = null;
  private TimeDocumentListener timeListener = null;

  // *** CONSTRUCTORS *** //

  /**
   * Makes a new values component that allows the entry of the LtclkClockSetting setting.
   */
  public LtclkClockSettingsComponent(CardPropertyComponent fieldComponent) {
    this.fieldComponent = fieldComponent;
    adjMon = new AdjustmentMonitor();
    setLayout(new GridLayout(1, 3));
    this.day = new JComboBox(DAY_STRINGS);
    day.addItemListener(this);
    day.setFont(GUIClient.DEFAULT_FONT);
    time = new DateTimeEditor(0, 3);
    // Baseline for checkChange, so the editor's initial date does not count as a change.
    lastTimeValue = time.getDate();
    time.addActionListener(this);
    function = new JComboBox(FUNCTION_STRINGS);
    function.addItemListener(this);
    function.setFont(GUIClient.DEFAULT_FONT);
    add(day);
    add(time);
    add(function);
    // Typed edits reach checkChange through this document listener as well as through the action
    // listener; comparing with lastTimeValue stops one edit from being counted twice.
    timeListener = new TimeDocumentListener();
    time.addDocumentListener(timeListener);
  }

  // *** METHODS *** //

  /**
   * Cleans up possible memory issues.
   */
  public void cleanUp() {
    fieldComponent = null;
    adjMon = null;
    removeAll();
    day.removeItemListener(this);
    time.removeActionListener(this);
    function.removeActionListener(this);
    day = null;
    time = null;
    function = null;
  }

  /**
   * Sets the value which the component displays and keeps reference
   * of. Out of range day or function values select the first entries.
   */
  public void setValue(Object value) {
    // Raised before any widget is updated, so the setSelectedIndex and setDate calls below do not
    // mark the field changed.
    adjMon.setIsAdjusting(true);
    LtclkClockSetting = (LTCLKClockSetting) value;
    // Both indexes must be in range, or both combos are reset. For example, day 9 with function 1
    // selects "Not Used" and "OFF": the valid function is replaced too, while the time is still
    // loaded.
    if (LtclkClockSetting.getDay() >= 0 && LtclkClockSetting.getDay() < 8 && LtclkClockSetting.getFunction() >= 0 && LtclkClockSetting.getFunction() < 3) {
      day.setSelectedIndex(LtclkClockSetting.getDay());
      lastDayValue = LtclkClockSetting.getDay();
      time.setDate(LtclkClockSetting.getTime());
      lastTimeValue = time.getDate();
      function.setSelectedIndex(LtclkClockSetting.getFunction());
      lastFunctionValue = LtclkClockSetting.getFunction();
      if (fieldComponent.hasRolledBack()) {
        setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      } else {
        setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
      }
      adjMon.setIsAdjusting(false);
    } else {
      day.setSelectedIndex(0);
      lastDayValue = 0;
      time.setDate(LtclkClockSetting.getTime());
      lastTimeValue = time.getDate();
      function.setSelectedIndex(0);
      lastFunctionValue = 0;
      if (fieldComponent.hasRolledBack()) {
        setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      } else {
        setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
      }
      adjMon.setIsAdjusting(false);
    }
  }

  /**
   * Sets the limits. Not applicable to this component.
   */
  public void setLimits(float dayVal, float timeVal, float functionVal) {
    // not applicable.
  }

  /**
   * Sets the options.
   */
  public void setOptions(String[] options) {
  }

  /**
   * Returns the LTCLKClockSetting object updated with the current
   * day, time and function selections.
   */
  public Object getObjectValue() {
    // setValue must be called first, because the setting is null until then.
    LtclkClockSetting.setFunction(function.getSelectedIndex());
    LtclkClockSetting.setDay(day.getSelectedIndex());
    LtclkClockSetting.setTime(time.getDate());
    return LtclkClockSetting;
  }

  /**
   * Just a simple setEnabled that uses the super class for the super
   * actions.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    day.setEnabled(enabled);
    time.setEnabled(enabled);
    function.setEnabled(enabled);
  }

  /**
   * Implementing ItemListener to listen for component changes, in
   * particular for combo boxes.
   */
  public void itemStateChanged(ItemEvent event) {
    // Both combo boxes share this listener, so each combo is checked against its own last value;
    // only the combo that moved is flagged and recoloured.
    if (!adjMon.isAdjusting()) {
      if (lastDayValue != day.getSelectedIndex()) {
        fieldComponent.setChanged(true);
        // can't have both the rolled back and changed color.
        if (day.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
          day.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        }
        lastDayValue = day.getSelectedIndex();
      }
      if (lastFunctionValue != function.getSelectedIndex()) {
        fieldComponent.setChanged(true);
        // can't have both the rolled back and changed color.
        if (function.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
          function.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        }
        lastFunctionValue = function.getSelectedIndex();
      }
    }
  }

  public void actionPerformed(ActionEvent event) {
    checkChange();
  }

  private void checkChange() {
    if (!adjMon.isAdjusting()) {
      // Date.equals compares exact instants, so retyping the same time flags nothing, while any
      // new minute value marks the field changed.
      if (lastTimeValue == null || !lastTimeValue.equals(time.getDate())) {
        fieldComponent.setChanged(true);
        // can't have both the rolled back and changed color.
        if (time.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
          time.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        }
        lastTimeValue = time.getDate();
      }
    }
  }

  /**
   * The synchronized accessors let any thread that reads the flag see the latest value set.
   */
  class AdjustmentMonitor {

    private boolean isAdjusting = false;

    public synchronized void setIsAdjusting(boolean isAdjusting) {
      this.isAdjusting = isAdjusting;
    }

    public synchronized boolean isAdjusting() {
      return isAdjusting;
    }
  }

  /**
   * Each insert, remove or attribute change in the time editor's document runs checkChange, so
   * even partial typing is checked at once.
   */
  class TimeDocumentListener implements DocumentListener {

    // Handle document change events.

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
}
