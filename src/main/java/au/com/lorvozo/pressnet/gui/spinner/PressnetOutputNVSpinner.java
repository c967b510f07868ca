package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;
import au.com.lorvozo.pressnet.model.NetworkVarible;
import au.com.lorvozo.pressnet.model.OutputNetworkVarible;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * Card spinner and relay point combo box for editing an output
 * network variable.
 */
public class PressnetOutputNVSpinner extends JPanel
    implements PropertyComponentImpl, ChangeListener, ItemListener {
  
  private static final Category logCat = Category.getInstance(PressnetOutputNVSpinner.class.getName());
  private static final int STEP = 1;
  protected NVSpinner cardSpinner;
  protected CardPropertyComponent fieldComponent;
  protected JComboBox points;
  private int lastCardValue;
  private int lastPointValue;
  private NetworkVarible nvModel;
  
  /** Creates a new instance of PressnetOutputNVSpinner.
   *
   * @param aCardPropertyComponent The client spinner field.
   */
  public PressnetOutputNVSpinner(CardPropertyComponent aCardPropertyComponent) {
    
    super();
        
    fieldComponent = aCardPropertyComponent;
    cardSpinner = new NVSpinner(2, 99, 1, PressnetOutputNVSpinner.STEP);
    cardSpinner.addChangeListener(this);
    
    // The list stays empty until setLimits fills it, so a setValue before that selects no point.
    points = new JComboBox();
    points.setRenderer(new RelayPointRenderer());
    // A selection change fires a deselect and a select event. The first records the new point, so
    // the second finds no difference.
    points.addItemListener(this);
    
    this.setLayout(new GridLayout(1,2));
    this.add(cardSpinner);
    this.add(points);
  }
  
  /**
   * Delegates to the superclass finalizer.
   *
   * @exception Throwable if the superclass finalizer fails
   */
  protected void finalize() throws Throwable {
    super.finalize();
  }
  
  /**
   * Releases the component:
   * a) remove all sub components.
   * b) assign all variables to null
   */
  public void cleanUp() {
    
    this.removeAll();
    
    nvModel = null;
    cardSpinner = null;
    fieldComponent = null;
    points = null;
  }
  
  /**
   * Set the client object against the spinner.
   *
   * @param nvModelObject The attached object to this spinner component.
   */
  public void setValue(Object nvModelObject) {
    try {
      nvModel = (NetworkVarible) nvModelObject;
    } catch (ClassCastException cce) {
      logCat.error("Class Cast Exception in setValue()", cce);
      return;
    }
    
    lastCardValue = nvModel.getCardNumber();
    // Cards outside 1 to 99 show as 0, while lastCardValue keeps the model's number.
    if ( (nvModel.getCardNumber() > 0)
    && (nvModel.getCardNumber() <= 99) ) {
      cardSpinner.setValue(nvModel.getCardNumber());
    } else {
      cardSpinner.setValue(0);
    }

    // This is recorded before the selection below, which fires itemStateChanged without consulting
    // isAdjusting. With lastPointValue already equal, loading a value does not mark the field
    // changed.
    lastPointValue = nvModel.getPointNumber();
    // The first matching item wins. If none equals the model's point, the previous selection
    // stays.
    for (int idx = 0; idx < points.getItemCount(); idx++) {
    
      // Items are the Integers added by setLimits.
      if (((Integer)points.getItemAt(idx)).intValue() == nvModel.getPointNumber()) {
        points.setSelectedIndex(idx);
        break;
      }
    
    }

    if (fieldComponent.hasRolledBack()) {
      cardSpinner.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
      points.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    } else {
      cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
    }
    
  }
  
  /**
   * Fills the point list from lower (inclusive) to upper (exclusive);
   * a step of zero is treated as one.
   *
   * @param lower The first point number.
   * @param upper The point number to stop before.
   * @param step The distance between point numbers.
   */
  public void setLimits(float lower, float upper, float step) {
    
    int stepSizeInt = (int) step;
    int lowerInt = (int) lower;
    int upperInt = (int) upper;
    // A zero step would never advance the loop below.
    if (stepSizeInt == 0) {
      stepSizeInt = 1;
    }
    
    // Items are appended to any already present. For example, lower 1, upper 5 and step 2 add 1
    // and 3.
    for (int idx = lowerInt; idx < upperInt; idx += stepSizeInt) {
      // The first item added to an empty list becomes the selection and so reaches
      // itemStateChanged.
      points.addItem(new Integer(idx));
    }
  }
  
  /**
   * Writes the selected card and point into the network variable and returns it.
   *
   * @return The network variable, or null if none has been set.
   */
  public Object getObjectValue() {
    if (nvModel != null) {
      nvModel.setCardNumber(cardSpinner.getValue());
      // This is null when the list is empty, and the model's point number is then left unchanged.
      Object selectedPointObject = points.getSelectedItem();
      if (selectedPointObject != null) {
        nvModel.setPointNumber(((Integer)selectedPointObject).intValue());
      }
    }
    return nvModel;
  }
  
  public void itemStateChanged(ItemEvent ie) {
    
    int currentSelectionInt = ((Integer)points.getSelectedItem()).intValue();
    if ((lastPointValue != currentSelectionInt)) {
      fieldComponent.setChanged(true);
      if (points.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastPointValue = currentSelectionInt;
    }
  }
  
  public void stateChanged(ChangeEvent c) {
    
    int value = cardSpinner.getValue();
    if ( (lastCardValue != value) && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      if (cardSpinner.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
      }
      lastCardValue = value;
    }
  }
  
  /**
   * Interface Stub
   *
   * @param args Not used in this context.
   */
  public void setOptions(String[] args) {  }
  
  public void setEnabled(boolean bool) {
    super.setEnabled(bool);
    cardSpinner.setEnabled(bool);
    points.setEnabled(bool);
  }
  
  /**
   * points is null while the JPanel constructor installs the default font, and after cleanUp.
   */
  public void setFont(Font font) {
    super.setFont(font);
    if (points != null) {
      points.setFont(font);
    }
  }
  
  /**
   * A point is shown by its name from POINT_NUM_TO_STRING when the number indexes that table,
   * otherwise by its number. isSelected and cellHasFocus are not used.
   */
  class RelayPointRenderer extends JLabel implements ListCellRenderer {
    
    /**
     * Basic constructor making sure to set opaque.
     */
    RelayPointRenderer() {
      // A JLabel is transparent by default, so without this its background would not be painted.
      setOpaque(true);
    }
    
    /**
     * Build the renderer
     *
     * @param list The list being operated on.
     *
     * @param value The value of the list at that point.
     *
     * @param index The index of the row.
     *
     * @param isSelected a boolean indicating whether the value is currently selected.
     *
     * @param cellHasFocus a boolean indicating true if the value has the focus.
     *
     * @return The Component that is to be rendered.
     */
    public Component getListCellRendererComponent(JList list,
        Object value, int index,
        boolean isSelected, boolean cellHasFocus) {
      String thePointText;
      
      if (value != null) {
        if (((Integer)value).intValue() < OutputNetworkVarible.POINT_NUM_TO_STRING.length) {
          thePointText = OutputNetworkVarible.POINT_NUM_TO_STRING[((Integer)value).intValue()];
          this.setText(thePointText);
        } else {
          thePointText = value.toString();
          this.setText(thePointText);
        }
      } else {
        thePointText = "null";
        this.setText(thePointText);
      }
      
      return this;
    }
    
  } // End nested class
  
}
