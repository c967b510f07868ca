/*
 * Wraps one editing widget for a card Field. The concrete PropertyComponentImpl is chosen from a
 * numeric widget type and then treated as a JComponent for font, tooltip, colours and enablement.
 * Initial enablement depends on the user level from UserLevelMonitor and the card access rules,
 * and for Ltclk cards also on a channel-use setting. Afterwards the component observes the monitor
 * and re-enables or disables itself on each notification. setValue, setOptions and setLimits push
 * data to the widget with isAdjusting set to true for the duration, which the widget can read
 * through isAdjusting(); cleanUp detaches from the monitor and drops the widget.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.spinner.CardNumberVirtualSpinner;
import au.com.lorvozo.pressnet.gui.spinner.LtclkCardNumberVirtualSpinner;
import au.com.lorvozo.pressnet.gui.spinner.LtclkPressnetDoubleSpinner;
import au.com.lorvozo.pressnet.gui.spinner.LtclkPressnetIntegerSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetCaseConInputSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetCaseConOutputSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetDoubleSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetInputNVSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetIntegerSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetOutputNVSpinner;
import au.com.lorvozo.pressnet.gui.spinner.PressnetTimeSpinner;
import au.com.lorvozo.pressnet.gui.spinner.RackConAnalogOutputSpinner;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.security.CardsAccessController;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;

/**
 * An abstraction of a component used to display and edit a property on card.
 */
public class PropertyEditorComponent
  implements CardPropertyComponent, Observer {

  /**
   * Perform the component painting ( and handles)
   */
  PropertyComponentImpl comp;

  /**
   * The type of this component (spinner, text field etc.)
   */
  int widgetType;

  /**
   * Has the component value changed or not
   */
  boolean changed;

  /**
   * A component is used to display a Field object.
   */
  Field field;

  /**
   * If the properties has an options list (combox, radio buttons etc)
   * these are stored.
   */
  String[] options;

  /**
   * min, max and step stay -1 until setLimits; they are stored here and passed on to the widget.
   */
  float min = -1;

  float max = -1;

  float step = -1;

  /**
   * Starts true, so isAdjusting() reports true until the first setValue, setOptions or setLimits
   * call completes.
   */
  boolean isAdjusting = true;

  /**
   * The caller's enabled flag, restored whenever the user level allows editing.
   */
  boolean defaultEnable;

  public PropertyEditorComponent(int widgetType, Field field, boolean enabled, String toolTip) {
    this.widgetType = widgetType;
    this.field = field;

    // Types 0, 7 and 17 share SpinBoxComponent, and 12 and 23 share RackConAnalogOutputSpinner.
    // The default case leaves comp null, so callers must pass one of the listed types before
    // getComponent is used below.
    switch (widgetType) {
      case 0:
        comp = new SpinBoxComponent(this);
        break;

      case 1:
        comp = new TextFieldComponent(this);
        break;

      case 2:
        comp = new ComboBoxComponent(this);
        break;

      case 3:
        comp = new CheckBoxComponent(this);
        break;

      case 4:
        comp = new RadioButtonComponent(this);
        break;

      case 5:
        // Horizontal slider
        comp = new SliderComponent(this, 0);
        break;

      case 6:
        comp = new FractionSpinBoxComponent(this);
        break;

      case 7:
        comp = new SpinBoxComponent(this);
        break;

      case 10:
        comp = new PressnetInputNVSpinner(this);
        break;

      case 11:
        comp = new PressnetOutputNVSpinner(this);
        break;

      case 12:
        comp = new RackConAnalogOutputSpinner(this);
        break;

      case 13:
        comp = new MultiRackStageTableComponent(this);
        break;

      case 14:
        comp = new AirConClockSettingsComponent(this);
        break;

      case 15:
        comp = new AirConClockHolidaySettingsComponent(this);
        break;

      case 16:
        comp = new PressnetCaseConInputSpinner(this);
        break;

      case 17:
        comp = new SpinBoxComponent(this);
        break;

      case 18:
        comp = new CaseConDefrostStartTimeSpinBoxComponent(this);
        break;

      case 19:
        comp = new PressnetCaseConOutputSpinner(this);
        break;

      case 20:
        comp = new PressnetDoubleSpinner(this);
        break;

      case 21:
        comp = new PressnetIntegerSpinner(this);
        break;

      case 22:
        comp = new PressnetTimeSpinner(this);
        break;

      case 23:
        comp = new RackConAnalogOutputSpinner(this);
        break;

      case 24:
        comp = new CardNumberVirtualSpinner(this);
        break;

      case 25:
        comp = new RelayAnalogFunctionSettingsComponent(this);
        break;

      case 26:
        // Unlike the other widgets, this one gets no back-reference to this editor.
        comp = new DateTimeComponent();
        break;

      case 27:
        comp = new LtcClockSettingsComponent(this);
        break;

      case 29:
	comp = new LtclkClockSettingsComponent(this);
	break;

      case 30:
	comp = new LtclkComboBoxComponent(this);
        break;

      case 31:
	comp = new LtclkCardNumberVirtualSpinner(this);
        break;

      case 32:
	comp = new LtclkPressnetIntegerSpinner(this);
	break;

      case 33:
	comp = new LtclkTextFieldComponent(this);
	break;

      case 34:
	comp = new LtclkPressnetDoubleSpinner(this);
	break;

      default:
        break;
    }
    // getComponent casts comp, so every widget chosen above must also be a JComponent.
    getComponent().setFont(field.getFont());
    getComponent().setToolTipText(toolTip);
    defaultEnable = enabled;
    // 
    // Only enable the component if someone with the
    // correct set of permissions is looking at it.
    //
    int userLevel = UserLevelMonitor.getInstance().getUserLevel();
    // Levels below 2 stay disabled. Level 2 is enabled only if the field has a card and that card
    // number is accessible to Globals.getUser(), so a level-2 user with field.card null stays
    // disabled. Levels above 2 are always enabled here.
    boolean disabled = true;
    if( userLevel>=2 ) {
      if( userLevel==2 ) {
        // Card restricted access, check if this card is accessible
        if( field.card!=null )
          disabled = !CardsAccessController.isCardAccessible(Globals.getUser(),field.card.getCardNumber());
      }
      else
        disabled = false;
    }
    // A disabled widget keeps its default colours; the field colours are applied only on the
    // enabled path.
    if( disabled )
      getComponent().setEnabled(false);
    else {
      getComponent().setBackground(field.getBackgroundColor());
	    getComponent().setForeground(field.getForegroundColor());
      if(field.card instanceof LtclkCard) {
	// For Ltclk cards, the setting is read for index 0 and this field's channel number.
	int setting = ((LtclkCard)(field.card)).getChannelUseSetting(0,field.getChannelNumber());

	// With setting 1, the six Ltclk-specific widgets are enabled whatever defaultEnable is, and
	// any other widget is disabled. Any other setting falls back to defaultEnable.
	if ( setting == 1 ) {
		if( getComponent() instanceof LtclkComboBoxComponent ) 
			getComponent().setEnabled(true);
		else if( getComponent() instanceof LtclkCardNumberVirtualSpinner ) 
			getComponent().setEnabled(true);
		else if( getComponent() instanceof LtclkPressnetIntegerSpinner ) 
			getComponent().setEnabled(true);
		else if( getComponent() instanceof LtclkTextFieldComponent) 
			getComponent().setEnabled(true);
		else if( getComponent() instanceof LtclkPressnetDoubleSpinner )
			getComponent().setEnabled(true);
		else if( getComponent() instanceof LtclkClockSettingsComponent )
			getComponent().setEnabled(true);
		else
			getComponent().setEnabled(false);
	}
	else 
		getComponent().setEnabled(defaultEnable);
      }
      else
      	getComponent().setEnabled(defaultEnable);
    }
    // Watch for changes to the user level
    UserLevelMonitor.getInstance().addObserver(this);
  }

  protected void finalize() throws Throwable {
    super.finalize();
  }

  /**
   * Stops the monitor's notifications. After this, field and comp are null, so any later call that
   * uses them throws NullPointerException.
   */
  public void cleanUp() {
    UserLevelMonitor.getInstance().deleteObserver(this);
    field = null;
    // The widget is cleaned up before the reference to it is dropped.
    comp.cleanUp();
    comp = null;
  }

  /**
   * Uses a simpler rule than the constructor: any level up to 2 disables, including
   * card-restricted level 2, and above 2 restores defaultEnable without the card-access or Ltclk
   * channel checks.
   */
  public void update(Observable o, Object arg) {
    // Just respond to user level changes
    if (UserLevelMonitor.getInstance().getUserLevel() <= 2) {
      getComponent().setEnabled(false);
    }
    else {
      getComponent().setEnabled(defaultEnable);
    }
  }

  /**
   * Only the local flag follows the argument; the field is always marked changed with true, even
   * when flag is false.
   */
  public void setChanged(boolean flag) {
    changed = flag;
    field.setChanged(true);
  }

  public boolean hasChanged() {
    return changed;
  }

  /**
   * Resets the changed flag.
   */
  public void resetChanged() {
    // Clears only this component's flag; the field's changed state is left as it is.
    changed = false;
  }

  public void reset() {}

  public void setBounds(Rectangle r) {
    comp.setBounds(r);
  }

  /**
   * If comp.setValue throws, isAdjusting stays true, because the reset line is skipped.
   */
  public void setValue(Object o) {
    isAdjusting = true;
    comp.setValue(o);
    isAdjusting = false;
  }

  public Object getValue() {
    return comp.getObjectValue();
  }

  public boolean hasRolledBack() {
    return field.hasRolledBack();
  }

  /**
   * @return the underlying Swing component or similar for this
   * component (i.e a texbox, combo, rediobuttons etc.)
   */
  public JComponent getComponent() {
    // Returns null when the widget type matched no case.
    return (JComponent) comp;
  }

  /**
   * Set the list of options if there is one
   */
  public void setOptions(String[] options) {
    // Only the first non-null options array is applied; later calls are ignored. A null first call
    // keeps options null, so the next call still applies.
    isAdjusting = true;
    if (this.options == null) {
      this.options = options;
      comp.setOptions(options);
    }
    isAdjusting = false;
  }

  /**
   * Sets all the limits for the value
   * @param limits float[] with (min,max,increment)
   */
  public void setLimits(float[] limits) {
    // limits needs at least three entries, in the order min, max, step; e.g. {0, 100, 0.5f} allows
    // 0 to 100 in steps of 0.5.
    isAdjusting = true;
    min = limits[0];
    max = limits[1];
    step = limits[2];
    comp.setLimits(min, max, step);
    isAdjusting = false;
  }

  public Field getField() {
    return field;
  }

  public boolean isAdjusting() {
    return isAdjusting;
  }
}
