package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * Integer spinner bound to a card property field.
 */
public class PressnetIntegerSpinner extends IntegerSpinner
    implements PropertyComponentImpl, ChangeListener {
  
  private static final Category logCat = Category.getInstance(PressnetIntegerSpinner.class.getName());
  
  protected CardPropertyComponent fieldComponent;
  protected int lastValue;
  
  /** Creates a new instance of PressnetIntegerSpinner.
   *
   * @param aCardPropertyComponent The client spinner field.
   */
  public PressnetIntegerSpinner(CardPropertyComponent aCardPropertyComponent) {
    
    super();
    
    fieldComponent = aCardPropertyComponent;
    // The spinner listens to its own changes so that edits reach the field component.
    addChangeListener(this);
  }
  
  /**
   * Releases the component:
   * a) remove the change listener.
   * b) assign all variables to null
   */
  public void cleanUp() {
    
    fieldComponent = null;
    removeChangeListener(this);
    super.cleanUp();
  }
  
  public void stateChanged(ChangeEvent c) {
    int theValue = getValue();
    
    if ((lastValue != theValue) && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastValue = theValue;
    }
  }
  
  /**
   * Set the client object against the spinner.
   *
   * @param passedNumber The attached object to this spinner component.
   */
  public void setValue(Object passedNumber) {
    // Only these four boxed types are accepted. intValue truncates toward zero, e.g. 7.9 gives 7
    // and -7.9 gives -7. Other types, such as Short, are logged and ignored. passedNumber must not
    // be null.
    if ( (passedNumber instanceof Double)
    || (passedNumber instanceof Float)
    || (passedNumber instanceof Integer)
    || (passedNumber instanceof Long) ) {
      int theValue = ((Number)passedNumber).intValue();
      setValue(theValue);
      // Later edits are compared with this loaded value.
      lastValue = theValue;
      // Only the rolled-back colour is applied here; otherwise the background is left as it was.
      if (fieldComponent.hasRolledBack()) {
        setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      }
    } else {
      logCat.info("setValue got passed an object (" + passedNumber.getClass().toString() + ") that it cannot handle");
    }
  }
  
  /**
   * Returns the current spinner value.
   *
   * @return The value as a Double.
   */
  public Object getObjectValue() {
    int currentSelectionInt = getValue();
    // This is always a Double whatever type was passed in, e.g. Integer 5 comes back as 5.0.
    return new Double(currentSelectionInt);
  }
  
  /**
   * Sets the bounds and step of the spinner.
   *
   * @param lower The lower bound that is acceptable.
   * @param upper The upper bound that is acceptable.
   * @param stepSize The increment / decrement value allowable.
   */
  public void setLimits(float lower, float upper, float stepSize) {
            
    setUpperBound((int)upper);
    setLowerBound((int)lower);
    setStep((int)stepSize);
    
  }
  
  /**
   * Interface Stub
   *
   * @param args Not used in this context.
   */
  public void setOptions(String[] args) {  }
}
