package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;
import au.com.lorvozo.pressnet.gui.datetimeeditor.DateTimeEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * Time of day editor for "HH:MM" property values.
 */
public class PressnetTimeSpinner extends JPanel
    implements PropertyComponentImpl, ChangeListener {
  
  private static final Category logCat = Category.getInstance(PressnetTimeSpinner.class.getName());
  
  /**
   * This format is shared by all instances. It pads whole numbers to two digits, e.g. 5 becomes
   * "05".
   */
  private static NumberFormat nf = NumberFormat.getInstance();
  static {
    nf.setMaximumFractionDigits(0);
    nf.setMinimumIntegerDigits(2);
    nf.setMinimumIntegerDigits(2);
  }
    
  protected CardPropertyComponent fieldComponent;  
  protected DateTimeEditor field;

  private String lastValue = "";
  /**
   * 1439 minutes after midnight is 23:59.
   */
  private int upperBoundInMinutes = (24*60)-1;
  private int lowerBoundInMinutes = 0; // midnight
  private Calendar boundsCheckCalendar = Calendar.getInstance();
  
  /**
   * Creates a new instance of PressnetTimeSpinner.
   *
   * @param aCardPropertyComponent The client spinner field.
   */
  public PressnetTimeSpinner(CardPropertyComponent aCardPropertyComponent) {
    
    fieldComponent = aCardPropertyComponent;
    this.setLayout(new BorderLayout());
    field = new DateTimeEditor(0, 3);
    field.addChangeListener(this);
    add(field, BorderLayout.CENTER);
    
  }
   
  /**
   * Enables or disables the editor field.
   *
   * @param bool Pass true if you want to enable the field.
   */
  public void setEnabled(boolean bool) {
    // Only the editor field is switched; the panel keeps its own enabled state.
    field.setEnabled(bool);
  }
  
  /**
   * This method cleans up the graphical object, ensures that the listeners
   * are all removed, and that the appropriate fields (non-primitive) are all set to
   * null.
   */
  public void cleanUp() {
    
    fieldComponent = null;
    field.removeChangeListener(this);
    // The listener is removed through field, so field is nulled only afterwards.
    field = null;
    boundsCheckCalendar = null;
    removeAll();
  }
  
  /**
   * Wraps the time around when it leaves the bounds and marks the field
   * changed when the value differs from the last one.
   * @param ce Is the Change Event that has occurred.
   */
  public void stateChanged(ChangeEvent ce) {

    // Bounds checking code
    boundsCheckCalendar.setTime(field.getDate());
    // This gives minutes since midnight, e.g. 13:45 gives 825.
    int hhmmValue = boundsCheckCalendar.get(Calendar.HOUR_OF_DAY) * 60 + boundsCheckCalendar.get(Calendar.MINUTE);
    // Leaving the range wraps to the other end. With bounds 120 and 720 (02:00 to 12:00), stepping
    // down to 01:55 jumps to 12:00, and stepping up to 12:05 jumps to 02:00.
    if (hhmmValue < lowerBoundInMinutes) {
      // Clearing hour and minute keeps the day and makes the add land exactly on the bound.
      boundsCheckCalendar.set(Calendar.HOUR_OF_DAY , 0);
      boundsCheckCalendar.set(Calendar.MINUTE, 0);
      boundsCheckCalendar.add(Calendar.MINUTE, upperBoundInMinutes);
      field.setDate(boundsCheckCalendar.getTime());
    } else if (hhmmValue > upperBoundInMinutes) {
      boundsCheckCalendar.set(Calendar.HOUR_OF_DAY , 0);
      boundsCheckCalendar.set(Calendar.MINUTE, 0);
      boundsCheckCalendar.add(Calendar.MINUTE, lowerBoundInMinutes);
      field.setDate(boundsCheckCalendar.getTime());
    }

    String currentValue = (String) getObjectValue();
    // fieldComponent may be null, as in main, so the panel also works on its own.
    if ( (!lastValue.equals(currentValue)) && (fieldComponent != null) && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastValue = currentValue;
    }
  }
  
  /**
   * Sets the editor time from an "HH:MM" string.
   * @param ado The time string; other objects are ignored.
   */
  public void setValue(Object ado) {
    int hours = 0;
    int minutes = 0;
    
    if (ado instanceof String) {
      String aString = (String)ado;
      // The input is expected as zero-padded "HH:MM". Hours are the first two characters and
      // minutes run from the fourth character on; the third is not checked.
      String hourString = aString.substring(0,2);
      String minuteString = aString.substring(3, aString.length());
      try {
        hours = Integer.parseInt(hourString);
        minutes = Integer.parseInt(minuteString);
      } catch (NumberFormatException nfe) {
        // Whatever parsed before the failure is kept, e.g. bad minutes leave the hours set and
        // minutes at 0. The time is still applied.
        logCat.error("setValue() got Number Format Exception" + nfe);
      }
      // Starting from the editor's current date means only the hour and minute change.
      Calendar aCal = Calendar.getInstance();
      aCal.setTime(field.getDate());
      aCal.set(Calendar.HOUR_OF_DAY, hours);
      aCal.set(Calendar.MINUTE, minutes);
      field.setDate(aCal.getTime());
      // This is built from the input text, so it matches getObjectValue only for zero-padded
      // input. "07:5" records "07:5" while the editor reports "07:05".
      lastValue = new StringBuffer(hourString).append(":").append(minuteString).toString();
      if (fieldComponent != null && fieldComponent.hasRolledBack()) {
        setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      }    
    }
  }
  
  /**
   * Control the date value that is returned from the component.
   * @return Returns a String representing the Time in HH:MM format.
   */
  public Object getObjectValue() {
    
    Calendar aCal = Calendar.getInstance();
    aCal.setTime(field.getDate());

    int hour = aCal.get(Calendar.HOUR_OF_DAY);
    int minutes = aCal.get(Calendar.MINUTE);
    
    // For example, 9:05 gives "09:05".
    return new String(nf.format(hour) + ":" + nf.format(minutes));
  }
  
  /**
   * Sets the allowed time range and the editor step sizes.
   * @param lower The lower limit as an HHMM value.
   * @param upper The upper limit as an HHMM value.
   * @param stepSize The step size in minutes.
   */
  public void setLimits(float lower, float upper, float stepSize) {

    float upperHours = 23;
    float lowerHours = 0.0F;
    float upperMinutes = 59;
    float lowerMinutes = 0.0F;
    
    // Split the HHMM limits into hours and minutes
    lowerHours = Math.round(lower/100.0F - 0.5F);
    // Rounding x - 0.5 yields the whole hours of an HHMM limit. For example, 1230 gives 12 hours
    // and 30 minutes, a bound of 750.
    upperHours = Math.round(upper/100.0F - 0.5F);
    lowerMinutes = lower - (100 * lowerHours);
    upperMinutes = upper - (100 * upperHours);
    upperBoundInMinutes = (int)((upperHours * 60L) + upperMinutes);
    lowerBoundInMinutes = (int)((lowerHours * 60L) + lowerMinutes);
    
    // Set the up down masks
    if (stepSize < 60.0) {
      // Below an hour only the minute field steps. From 60 up the hour fields also step by whole
      // hours, e.g. 90 gives minutes 90 and hours 1.
      field.setIncrementAmount(DateFormat.MINUTE_FIELD, new Integer((int)stepSize));
    } else {
      field.setIncrementAmount(DateFormat.MINUTE_FIELD, new Integer((int)stepSize));
      field.setIncrementAmount(DateFormat.HOUR0_FIELD, new Integer((int)(stepSize/60.0)));
      field.setIncrementAmount(DateFormat.HOUR1_FIELD, new Integer((int)(stepSize/60.0)));
      field.setIncrementAmount(DateFormat.HOUR_OF_DAY0_FIELD, new Integer((int)(stepSize/60.0)));
      field.setIncrementAmount(DateFormat.HOUR_OF_DAY1_FIELD, new Integer((int)(stepSize/60.0)));
    }
  }
  
  /**
   * Interface stub.
   * @param args Ignored.
   */
  public void setOptions(String args[]) { }
  
  /**
   * Set the colour of the panel and of the editor field, if it exists.
   */
  public void setBackground(Color bg) {
    
    super.setBackground(bg);
    // field is null while the JPanel constructor applies look-and-feel colours, and after cleanUp.
    if (field != null) {
      field.setBackground(bg);
    }
  }
  
  /**
   * This standalone demo has no field component. It loads 03:00, then sets limits of 02:00 to
   * 12:00 in 5-minute steps.
   */
  public static void main(String whateveArgs[]) {
    
    JFrame theFrame = new JFrame();
    JPanel thePanel = new JPanel();
    JLabel theLabel  = new JLabel("This is a PressnetTimeSpinner ");
    thePanel.add(theLabel);
    PressnetTimeSpinner nvTimeSpinner = new PressnetTimeSpinner(null);
    thePanel.add(nvTimeSpinner);    
    theFrame.setContentPane(thePanel);
    theFrame.pack();
    theFrame.show();
    
    nvTimeSpinner.setValue("03:00");
    nvTimeSpinner.setLimits(200.0F, 1200.0F, 5.0F);
  }
  
}
