/*
 * Presents a double-valued programmable property of a CardPropertyComponent in a spinner and
 * tracks user edits and rollbacks. setValue(Object) converts the supported Number types, loads the
 * value and keeps it as lastValue. stateChanged is fed by the spinner's own change events and
 * compares each value against lastValue. When the component is not adjusting, it flags the
 * component changed and clears the rolled-back colour. cleanUp detaches the listener and must be
 * the final call.
 */
package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * <p> The PressnetDoubleSpinner class represents programmable values that are of type double.
 * 
 */
public class PressnetDoubleSpinner extends DoubleSpinner implements PropertyComponentImpl,
    ChangeListener {
  private static final Category logCat =
      Category.getInstance(PressnetDoubleSpinner.class.getName());
  protected CardPropertyComponent fieldComponent;
  private static final long DEFAULT_ROUNDING_FACTOR = 1000;
  private double lastValue;

  public PressnetDoubleSpinner(CardPropertyComponent fieldComponent) {
    super(DEFAULT_ROUNDING_FACTOR);
    this.fieldComponent = fieldComponent;
    addChangeListener(this);
  }

  /**
   * The listener is removed first and fieldComponent is nulled last, so no change event fired
   * during super.cleanUp can reach stateChanged with a null component.
   */
  public void cleanUp() {
    removeChangeListener(this);
    super.cleanUp();
    fieldComponent = null;
  }

  public void stateChanged(ChangeEvent e) {
    double current = getValue();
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
    double value;
    if ((o instanceof Double) || (o instanceof Float) || (o instanceof Integer) || (o instanceof Long)) {
      Number n = (Number) o;
      value = n.doubleValue();
    } else {
      logCat.info("setValue got passed an object (" + o.getClass().toString()
          + ") that it cannot handle");
      return;
    }
    setValue(value);
    // Storing the loaded value stops later events that report this same value from marking the
    // component changed.
    lastValue = value;
    if (fieldComponent.hasRolledBack()) {
      setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    }
  }

  public Object getObjectValue() {
    return new Double(getValue());
  }

  public void setLimits(float lower, float upper, float step) {
    setUpperBound(upper);
    setLowerBound(lower);
    setStep(step);
    // Show as many fraction digits as the step has.
    String sstep = "" + step;
    int dotPos = sstep.indexOf(".");
    if (dotPos != -1) {
      sstep = sstep.substring(dotPos + 1).trim();
      // A step of 0.005f prints as "0.005", which gives three fraction digits.
      setMaximumFractionDigits(sstep.length());
    }
  }

  public void setOptions(String[] Options) {
  }
}
