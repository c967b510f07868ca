/*
 * Free-text widget for a card property. Unlike the slider and spin box it does not compare values:
 * keyTyped marks the owner changed on every typed key, without asking isAdjusting. setValue only
 * sets the text and so never flags a change. Values go in and come out as String.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * The component class that allows the changing of field values.
 *
 */
public class TextFieldComponent
  extends JTextField
  implements PropertyComponentImpl, KeyListener {

  // *** FIELDS *** //
  CardPropertyComponent fieldComponent;

  // *** CONSTRUCTORS *** //
  /**
   * Constructor that keeps reference to the fieldcomponent that owns
   * this gui and registers itself to listen to itself.
   */
  public TextFieldComponent(CardPropertyComponent fieldComponent) {
    this.fieldComponent = fieldComponent;
    // Registering with itself is why cleanUp has to remove this listener again.
    addKeyListener(this);
    // Starts in the default colour; setValue applies the rolled-back colour when needed.
    setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
  }

  // *** METHODS *** //
  /**
   * To make sure there are no memory retaining logical errors for
   * component listoning.
   */
  public void cleanUp() {
    // After cleanUp the component has no owner and hears no keys; there is no way to give it a new
    // owner.
    fieldComponent = null;
    removeKeyListener(this);
  }

  /**
   * Listens for change by change events in the text field.
   */
  public void keyTyped(KeyEvent e) {
    // listen for changed or not.
    fieldComponent.setChanged(true);
    // can't have both the rolled back and changed color.
    if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
      // Any typed key marks the field changed, even one that leaves the text the same. Text set by
      // setValue fires no key events, so it never does.
      this.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
    }
  }

  /**
   * Nothing happens.
   */
  public void keyReleased(KeyEvent e) {
  }

  /**
   * Nothing happens.
   */
  public void keyPressed(KeyEvent e) {
  }

  /**
   * Sets the value - which is a string.
   */
  public void setValue(Object value) {
    // Any value that is not a String fails this cast with ClassCastException.
    this.setText((String) value);
    // The rolled-back colour is reapplied on each set but never cleared here; only typing clears
    // it.
    if (fieldComponent.hasRolledBack()) {
      this.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    }
  }

  /**
   * Returns the object value that the component holds. Will return a
   * String.
   */
  public Object getObjectValue() {
    // The text is returned as it stands, with no trimming or parsing.
    return (Object) this.getText();
  }


  /**
   * Not applicable to this type of component.
   */
  public void setOptions(String[] options) {
  }

  /**
   * Not applicable to this type of component.
   */
  public void setLimits(float min, float current, float max) {
  }
}
