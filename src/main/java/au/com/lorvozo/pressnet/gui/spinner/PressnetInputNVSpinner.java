package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;
import au.com.lorvozo.pressnet.model.NetworkVarible;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * Card and point spinner pair for editing an input network variable.
 */
public class PressnetInputNVSpinner extends JPanel 
    implements PropertyComponentImpl, ChangeListener {
  
  private static final Category logCat = Category.getInstance(PressnetInputNVSpinner.class.getName());
  private static final int STEP = 1;
  protected NVSpinner cardSpinner;
  protected NVSpinner pointSpinner;
  protected CardPropertyComponent fieldComponent;
  private int lastCardValue;
  private int lastPointValue;
  private NetworkVarible nvModel;
  
  /** Creates a new instance of PressnetInputNVSpinner.
   * @param aCardPropertyComponent The client spinner field.
   */
  public PressnetInputNVSpinner(CardPropertyComponent aCardPropertyComponent) {
    
    super();
    
    fieldComponent = aCardPropertyComponent;
    cardSpinner = new NVSpinner(2, 99, 1, PressnetInputNVSpinner.STEP);
    pointSpinner = new NVSpinner(2);

    // Both spinners report here. Each is compared with its own last value, so only the one that
    // moved marks the field changed.
    cardSpinner.addChangeListener(this);
    pointSpinner.addChangeListener(this);
    
    this.setLayout(new GridLayout(1,2));
    this.add(cardSpinner);
    this.add(pointSpinner);
        
  }
  
  /**
   * Releases the component:
   * a) remove all sub components.
   * b) assign all variables to null
   */
  public void cleanUp() {
    
    fieldComponent = null;
    removeAll();
    nvModel = null;
    cardSpinner = null;
    pointSpinner = null;
    
  }
  
  /**
   * Sets the background of the panel and both spinners.
   * @param bg The background colour to make the PressnetInputNVSpinner
   * and its sub components.
   */
  public void setBackground(Color bg) {
    
    super.setBackground(bg);
    // The spinners are null while the JPanel constructor applies look-and-feel colours, and again
    // after cleanUp.
    if (cardSpinner != null) {
      cardSpinner.setBackground(bg);
    }
    if (pointSpinner != null) {
      pointSpinner.setBackground(bg);
    }
  }
  
  public void stateChanged(ChangeEvent c) {
    
    int cardValue = cardSpinner.getValue();
    int pointValue = pointSpinner.getValue();

    // Events during adjustment neither mark a change nor move lastCardValue, so the next ordinary
    // event compares against the earlier value.
    if ((lastCardValue != cardValue) && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      // Comparing references works because setValue paints with this same constant. The first real
      // edit clears the rolled-back colour.
      if (cardSpinner.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastCardValue = cardValue;
    }
    
    if ((lastPointValue != pointValue) && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      if (pointSpinner.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        pointSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastPointValue = pointValue;
    }
  }
  
  /**
   * Set the client object against the spinner.
   * @param nvModelObject The attached object to this spinner component.
   */
  public void setValue(Object nvModelObject) {
    try {
      nvModel = (NetworkVarible) nvModelObject;
    } catch (ClassCastException cce) {
      logCat.error("setValue class cast exception", cce);
      return;
    }
    
    // The model's number is recorded as given, even when the spinner below shows 0 instead.
    lastCardValue = nvModel.getCardNumber();
    // Cards 1 to 99 are shown as they are. Zero, negatives and anything above 99 show as 0.
    if ( (nvModel.getCardNumber() > 0)
    && (nvModel.getCardNumber() <= 99) ) {
      cardSpinner.setValue(nvModel.getCardNumber());
    } else {
      cardSpinner.setValue(0);
    }

    lastPointValue = nvModel.getPointNumber();
    // Points are shown only from 1 to 32.
    if ( (nvModel.getPointNumber() > 0)
    && (nvModel.getPointNumber() <= 32) ) {
      pointSpinner.setValue(nvModel.getPointNumber());
    } else {
      pointSpinner.setValue(0);
    }

    if (fieldComponent.hasRolledBack()) {
      cardSpinner.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      pointSpinner.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    } else {
      cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      pointSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
    }
    
  }
  
  /**
   * Sets the bounds and step of the point spinner.
   * @param lower The lower bound that is acceptable.
   * @param upper The upper bound that is acceptable.
   * @param stepSize The increment / decrement value allowable.
   */
  public void setLimits(float lower, float upper, float stepSize) {
            
    // Only the point spinner takes these limits, since the card range is fixed at construction.
    // Floats truncate toward zero, e.g. 32.9 becomes 32.
    pointSpinner.setUpperBound((int)upper);
    pointSpinner.setLowerBound((int)lower);
    pointSpinner.setStep((int)stepSize);
    
  }
  
  
  /**
   * Writes the spinner values into the network variable and returns it.
   * @return The network variable, or null if none has been set.
   */
  public Object getObjectValue() {
    // Without a model the spinner values are not kept and null is returned.
    if (nvModel != null) {
      nvModel.setCardNumber(cardSpinner.getValue());
      nvModel.setPointNumber(pointSpinner.getValue());
    }
    return nvModel;
  }
  
  
  
  /**
   * Interface Stub
   */
  public void setOptions(String[] args) {  }
  
  public void setEnabled(boolean bool) {
    super.setEnabled(bool);
    cardSpinner.setEnabled(bool);
    pointSpinner.setEnabled(bool);
  }
  
}
