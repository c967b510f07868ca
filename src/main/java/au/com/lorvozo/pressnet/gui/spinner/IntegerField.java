package au.com.lorvozo.pressnet.gui.spinner;

import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field for integer (int) values.
 *
 */
public class IntegerField extends JTextField implements DocumentListener {
  /**
   * The smallest int value allowed in this field.
   */
  protected int lowerBound = Integer.MIN_VALUE;

  /**
   * The largest int value allowed in this field.
   */
  protected int upperBound = Integer.MAX_VALUE;

  /**
   * A list of all ChangeListeners monitoring state changes in this field.
   */
  protected ArrayList changeListeners;

  /**
   * Creates a new IntegerField
   */
  public IntegerField() {
    super();
    init();
  }

  /**
   * Create a new IntegerField of the specified size.
   *
   * @param columns the size in columns of the editor
   */
  public IntegerField(int columns) {
    super(columns);
    init();
  }

  /**
   * Clean up function.  Must be called in order to ensure proper GC of
   * this field.
   */
  public void cleanUp() {
    getDocument().removeDocumentListener(this);
  }

  /**
   * Initialize the event handler.
   */
  protected void init() {
    changeListeners = new ArrayList();
    // The list must exist before the document listener is added, because every document event
    // reads it.
    getDocument().addDocumentListener(this);
  }

  /**
   * Set the Document for the text validation.
   */
  protected Document createDefaultModel() {
      // JTextField's constructor calls this, so the IntegerDocument is in place before init runs.
      // The document reads the bounds from this field only at insert time.
      return new IntegerDocument();
  }

  // implementation of DocumentListener
  public void changedUpdate(DocumentEvent event) {
    notifyChangeListeners();
  }

  public void insertUpdate(DocumentEvent event) {
    notifyChangeListeners();
  }

  public void removeUpdate(DocumentEvent event) {
    notifyChangeListeners();
  }

  /**
   * Notify ChangeListeners when state changes.
   */
  protected synchronized void notifyChangeListeners() {
    if (!changeListeners.isEmpty()) {
      ListIterator li = changeListeners.listIterator();
      ChangeEvent event = new ChangeEvent(this);
      
      while (li.hasNext()) {
        ((ChangeListener) li.next()).stateChanged(event);
      }
    }
  }

  /**
   * Add a ChangeListener to be notified when the state of this field changes.
   *
   * @param newListener the new ChangeListener
   */
  public synchronized void addChangeListener(ChangeListener newListener) {
    changeListeners.add(newListener);
  }

  /**
   * Remove a ChangeListener from the list of classes being notified
   * when the state of this field changes.
   *
   * @param oldListener the ChangeListener to be removed
   */
  public synchronized void removeChangeListener(ChangeListener oldListener) {
    changeListeners.remove(changeListeners.indexOf(oldListener));
  }

  /**
   * @return the integer value of this field as an Integer object, or null if the integer is invalid
   */
  public Integer getInteger() {
    try {
      // decode reads "010" as octal 8, while getInt reads the same text as 10.
      return Integer.decode(getText());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * @return the integer value of this field as an int primitive, or 0 if the integer is invalid
   */
  public int getInt() {
    try {
      // Empty text, or a lone "-", reads as 0.
      return Integer.parseInt(getText());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * Set the integer for this field.
   */
  public void setInteger(Integer newValue) {
    setText(newValue.toString());
  }

  /**
   * Set the value for this field to be the given int value.
   */
  public void setInt(int newValue) {
    setText(""+newValue);
  }

  /**
   * Set the largest int value allowed in this field.
   */
  public void setUpperBound(int newValue) {
    this.upperBound = newValue;
  }

  /**
   * Set the smallest int value allowed in this field.
   */
  public void setLowerBound(int newValue) {
    this.lowerBound = newValue;
  }

  /**
   * Demo.
   */
  public static void main(String args[]) {
    IntegerField field = new IntegerField(10);
    field.setInt(-12);
    field.setUpperBound(100);
    field.setLowerBound(-100);
	
    JFrame frame = new JFrame();
    frame.getContentPane().add(new JLabel("Integer Text Field"));
    frame.getContentPane().add(field);
    frame.pack();
    frame.show();
  }

  /**
   * A PlainDocument which only allows int input
   */
  class IntegerDocument extends PlainDocument {
    public void insertString(int offset, String string, AttributeSet attributeSet)
      throws BadLocationException {
      // Null inserts are ignored. A minus goes in at offset 0 only when lowerBound is below zero
      // and there is no leading minus yet. "+" only strips a leading minus and is never inserted.
      if (string == null) {
        return;
      } else if (string.equals("-") && !getText(0,1).equals("-") && lowerBound < 0) {
        // Always allow negative signs
        super.insertString(0, string, attributeSet);
      } else if (string.equals("+") && getText(0,1).equals("-")) {
        remove(0, 1);
      } else {
        try {
          // Only the inserted chunk is checked, not the resulting text; digits typed one at a time
          // each pass.
          Integer.parseInt(string);
        } catch (NumberFormatException e) {
          return;
        }
        super.insertString(offset, string, attributeSet);
        }

      // out-of-range values wrap around to the opposite bound
      long value;
      try {
        value = Long.parseLong(getText(0, getLength()));
      } catch (NumberFormatException e) {
        super.remove(offset, string.length());
        return;
      }
      // The text is parsed as a long so that text past the int range still compares. A tenth digit
      // typed into "300000000" gives 3000000000, which is above Integer.MAX_VALUE and wraps to
      // lowerBound. In main, 150 becomes "-100".
      if  (value < lowerBound) {
        super.remove(0, getLength());
        super.insertString(0, ""+upperBound, attributeSet);
      } else if (value > upperBound) {
        super.remove(0, getLength());
        super.insertString(0, ""+lowerBound, attributeSet);
      }
    }
  }
}
