/*
 * Wraps a CaseConInputSpinner as an integer property editor for a CardPropertyComponent.
 * setValue(Object) truncates incoming numbers to int and keeps each one as lastValue. The
 * spinner's own change events reach stateChanged, which marks the property changed and restores
 * the default background when the value moves away from lastValue outside an adjusting phase.
 */
package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

public class PressnetCaseConInputSpinner extends CaseConInputSpinner implements PropertyComponentImpl,
    ChangeListener {

  private static final Category logCat =
      Category.getInstance(PressnetIntegerSpinner.class.getName());
  protected CardPropertyComponent fieldComponent;
  private int lastValue;

  public PressnetCaseConInputSpinner(CardPropertyComponent fieldComponent) {
    this.fieldComponent = fieldComponent;
    addChangeListener(this);
  }

  /**
   * Once the listener is removed, this spinner's change events no longer reach stateChanged, which
   * would otherwise dereference the nulled fieldComponent.
   */
  public void cleanUp() {
    fieldComponent = null;
    removeChangeListener(this);
    super.cleanUp();
  }

  public void stateChanged(ChangeEvent e) {
    int current = getValue();
    if (lastValue != current) {
      if (!fieldComponent.isAdjusting()) {
        fieldComponent.setChanged(true);
        if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
          setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        }
        lastValue = current;
      }
    }
  }

  public void setValue(Object o) {
    int value;
    if ((o instanceof Double) || (o instanceof Float) || (o instanceof Integer) || (o instanceof Long)) {
      Number n = (Number) o;
      value = n.intValue();
    } else {
      logCat.info("setValue got passed an object (" + o.getClass().toString()
          + ") that it cannot handle");
      return;
    }
    setValue(value);
    lastValue = value;
    // The rolled-back colour stays until an edit triggers stateChanged, which resets it to the
    // default colour.
    if (fieldComponent.hasRolledBack()) {
      setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    }
  }

  public Object getObjectValue() {
    return new Double(getValue());
  }

  public void setLimits(float lower, float upper, float step) {
    setUpperBound((int) upper);
    setLowerBound((int) lower);
    setStep((int) step);
  }

  public void setOptions(String[] Options) {
  }
}
