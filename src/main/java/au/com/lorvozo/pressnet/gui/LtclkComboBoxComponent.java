package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * The component class that allows the changing of field values.
 *
 */
public class LtclkComboBoxComponent
    extends JComboBox
    implements PropertyComponentImpl, ItemListener {

  // *** FIELDS *** //
  CardPropertyComponent fieldComponent;
  /**
   * Background remembered apart from the rolled-back, highlight and default state colours, so it
   * can be restored after a change.
   */
  Color nativeColor;
  String lastValue;

  // *** CONSTRUCTORS *** //
  /**
   * Constructor that keeps reference to the fieldcomponent that owns
   * this gui and registers itself to listen to itself.
   */
  public LtclkComboBoxComponent(CardPropertyComponent fieldComponent) {
    this.fieldComponent = fieldComponent;
    addItemListener(this);
    this.nativeColor = getBackground();
  }

  // *** METHODS *** //
  /**
   * To make sure there are no memory retaining logical errors for
   * component listoning.
   */
  public void cleanUp() {
    fieldComponent = null;
    lastValue = null;
    removeItemListener(this);
    removeAllItems();
  }

  /**
   * Listens for change by combo boxes.
   */
  public void itemStateChanged(ItemEvent event) {
    String selectedItem = (String) getSelectedItem();
    setNativeColor();
    // Compared by reference, not equals, so equal text held in another String instance still
    // counts as a change.
    if (lastValue != selectedItem && !fieldComponent.isAdjusting()) {
      fieldComponent.setChanged(true);
      // can't have both the rolled back and changed color.
      if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
        this.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
      } else {
        this.setBackground(nativeColor);
      }
      lastValue = selectedItem;
    }
    // Highlighting comes after the change handling and is never applied over the rolled-back
    // colour.
    if (getBackground() != GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
      if (HighlightedOptions.needHighlighted(fieldComponent.getField().getTranslation(), selectedItem)) {
	setBackground(GUIClient.BACKGROUND_COLOR_4_USED);
      }
    }
  }

  /**
   * Sets the value
   */
  public void setValue(Object value) {
    this.setSelectedItem((String) value);
    this.validate();
    // The native colour is captured before the rolled-back colour is applied, so the state colour
    // is never remembered as native.
    setNativeColor();
    if (fieldComponent.hasRolledBack()) {
      this.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    }
  }

  /**
   * Returns the value as a String.
   */
  public Object getObjectValue() {
    return (Object) this.getSelectedItem();
  }

  /**
   * Sets the options
   */
  public void setOptions(String[] options) {
    // Options are appended and existing items are kept. A null array throws a
    // NullPointerException.
    for (int i = 0; i < options.length; i++) {
      this.addItem(options[i]);
    }
  }

  /**
   * Sets the limits. Always not applicable for combo boxes.
   */
  public void setLimits(float min, float max, float inc) {
    // not applicable.
  }

  /**
   * Remembers the current background as the native colour unless it is
   * one of the special state colours.
   */
  public void setNativeColor() {
    // Colours are compared by reference, so only the exact GUIClient colour instances are
    // excluded.
    Color background = this.getBackground();
    if (background != GUIClient.ROLLED_BACK_BACKGROUND_COLOR && background != GUIClient.BACKGROUND_COLOR_4_USED
        && background != GUIClient.DEFAULT_BACKGROUND_COLOR) {
      nativeColor = background;
    }
  }
}
