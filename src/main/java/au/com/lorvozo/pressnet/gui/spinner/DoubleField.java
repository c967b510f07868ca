package au.com.lorvozo.pressnet.gui.spinner;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for double-precision numbers.
 *
 */
public class DoubleField extends JTextField implements DocumentListener {
  /**
   * The static format below is one shared instance. Every DoubleField's format and document start
   * out pointing at it.
   */
  private static final NumberFormat DEFAULT_NUMBER_FORMAT;

  static {
    NumberFormat instance = NumberFormat.getInstance();
    if (instance instanceof DecimalFormat) {
      ((DecimalFormat) instance).setDecimalSeparatorAlwaysShown(true);
    } else {
      // Only a DecimalFormat can take the pattern applied below, so any other locale format is
      // replaced.
      instance = new DecimalFormat();
    }
    DEFAULT_NUMBER_FORMAT = instance;

    ((DecimalFormat) DEFAULT_NUMBER_FORMAT).applyPattern("#0.0");
    ((DecimalFormat) DEFAULT_NUMBER_FORMAT).setMaximumFractionDigits(1);
    ((DecimalFormat) DEFAULT_NUMBER_FORMAT).setMinimumFractionDigits(1);
  }

  /**
   * Create a new DoubleField of default size and value.
   */
  public DoubleField() {
    super();

    // The document must be in place before setText, so that the first text already goes through
    // FormattedDocument.
    initDocument();
    setText("0.0");

    // This runs last because changeListeners is created here and every document event reads it. As
    // a result, the initial text notifies no one.
    initEventHandler();
  }

  /**
   * Create a new DoubleField of given size and default value.
   *
   * @param columns columns
   */
  public DoubleField(int columns) {
    super(columns);

    initDocument();
    setText("0.0");
 
    initEventHandler();
  }

  /**
   * Create a new DoubleField of given size and given value.
   *
   * @param columns columns
   * @param value initial value
   */
  public DoubleField(int columns, double value) {
    super(columns);

    initDocument();
    setText(""+value);
 
    initEventHandler();
 }

  /**
   * Create a new DoubleField of default size and given value.
   *
   * @param value initial value
   */
  public DoubleField(double value) {
    super();

    initDocument();
    setText(""+value);
 
    initEventHandler();
  }

  /**
   * The smallest double value allowed in this field.
   */
  protected double lowerBound = -Double.MAX_VALUE;

  /**
   * The largest double value allowed in this field.
   */
  protected double upperBound = Double.MAX_VALUE;

  /**
   * A list of all ChangeListeners monitoring state changes in this field.
   */
  protected ArrayList changeListeners;

  /**
   * A format used to limit input to reals.
   */
  protected NumberFormat format;

  /**
   * The maximum number of digits permitted after the decimal point.
   */
  protected int maximumFractionDigits = -1;

  /**
   * Create and initialize a FormattedDocument (helper method for constructors).
   */
  protected void initDocument() {
    format = DEFAULT_NUMBER_FORMAT;
    setDocument(new FormattedDocument(DEFAULT_NUMBER_FORMAT));
  }

  /**
   * Initialize the event handler (helper method for constructors).
   */
  protected void initEventHandler() {
    changeListeners = new ArrayList();
    getDocument().addDocumentListener(this);
  }

  /**
   * Clean up function.  Must be called in order to ensure proper GC of
   * this field.
   */
  public synchronized void cleanUp() {
    // After cleanUp, format is null, so getValue and setValue can no longer be used.
    getDocument().removeDocumentListener(this);
    format = null;
    removeAll();
  }

  /**
   * @return the current value in the text field converted to a double
   */
  public double getValue() {
    double retVal = 0.0;

    try {
      // format.parse reads a leading number and ignores the rest. Text that doesn't start with a
      // number gives 0.0, a beep and a message.
      retVal = ((Number) format.parse(getText())).doubleValue();
    } catch (ParseException e) {
      Toolkit.getDefaultToolkit().beep();
      System.err.println("getValue: could not parse: " + getText());
    }

    return retVal;
  }

  /**
   * Set the current value to the given double value.
   */
  public void setValue(double intValue) {
    // The text goes through format, so it gets the configured fraction digits; with the default
    // format, 3 becomes "3.0".
    setText(format.format(intValue));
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
  private synchronized void notifyChangeListeners() {
    // Called for every document event, and one event object is shared by all listeners. setText on
    // a non-empty field replaces by a removal and then an insertion, so listeners usually hear
    // twice.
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
   * @return the double value of this field as a Double object, or null if the double is invalid
   */
  public Double getDoubleObject() {
    try {
      // Unlike getValue, this parses the whole text with Double.valueOf and returns null silently
      // when it fails.
      return Double.valueOf(getText());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * @return the double value of this field as a double primitive, or 0.0 if the value is invalid
   */
  public double getDouble() {
    try {
      return Double.parseDouble(getText());
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }

  /**
   * Set the double for this field.
   */
  public void setDouble(Double newValue) {
    // newValue must not be null.
    setText(newValue.toString());
  }

  /**
   * Set the value for this field to be the given double value.
   */
  public void setDouble(double newValue) {
    setText(""+newValue);
  }

  /**
   * Set the largest double value allowed in this field.
   */
  public void setUpperBound(double newValue) {
    // Bounds are checked only when text is next inserted; the current text is not checked again.
    this.upperBound = newValue;
  }

  /**
   * Set the smallest double value allowed in this field.
   */
  public void setLowerBound(double newValue) {
    this.lowerBound = newValue;
  }

  /**
   * Set the maximum number of digits permitted after the decimal point.
   */
  public void setMaximumFractionDigits(int maximumFractionDigits) {
    this.maximumFractionDigits = maximumFractionDigits;
    // After initDocument, format is the shared DEFAULT_NUMBER_FORMAT, so it is copied first and the
    // change stays with this DoubleField.
    if (format instanceof DecimalFormat) {
      if (format == DEFAULT_NUMBER_FORMAT) {
        format = (NumberFormat) format.clone();
      }
      ((DecimalFormat) format).setMaximumFractionDigits(maximumFractionDigits);
    }
  }

  /**
   * A PlainDocument which uses a NumberFormat which only allows real input.
   */
  class FormattedDocument extends PlainDocument {
    private Format format;

    /**
     * Create a new FormattedDocument using the given NumberFormat (or as close to that as possible).
     *
     * @param format the format to use when inserting or removing values from this Document
     */
    public FormattedDocument(Format format) {
      this.format = format;
    }

    /**
     * @return the Format used for this Document
     */
    public Format getFormat() {
      return format;
    }

    /**
     * Inserts the specified string into this document if valid.
     *
     * @param offset the offset into the document to place the new string
     * @param str the string to be inserted
     * @param a  the attribute set for the inserted content
     */
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
      // A minus always goes in at offset 0, whatever the caret offset. A second leading minus is
      // ignored.
      if (str.equals("-")) {
        if (getText(0,1).equals("-")) {
          return;
        } else {
          // Always allow negative signs
          super.insertString(0, str, a);
        }
      } else if (str.equals("+")) {
        // "+" is never inserted. It only strips a leading minus, and does so through the checking
        // remove below.
        if (getText(0,1).equals("-")) {
          remove(0, 1);
        } else {
          return;
        }
      } else if (str.equals(".")) {
        // A dot is accepted only if the text has none yet.
        if (getText(0, getLength()).indexOf(".") == -1) {
          super.insertString(offset, str, a);
        } 
      } else if (str.equals("f") || str.equals("F") || str.equals("d") || str.equals("D")) {
          // Double.parseDouble accepts a type suffix such as "1f" or "2D", so these letters are
          // refused before that check would let them through.
          Toolkit.getDefaultToolkit().beep();
        return;
      } else {
        String oldString = getText(0, getLength());
        String newString = oldString.substring(0, offset) +
          str + oldString.substring(offset, oldString.length());
        
        try {
          // parseObject reads a leading number and ignores trailing text, so Double.parseDouble is
          // also needed to reject input like "1a".
          format.parseObject(newString);
          
          Double.parseDouble(newString);

          // check to see how many decimal points:
          int dotIndex = oldString.indexOf(".");
          // The digit limit applies only when the old text already had a dot and a limit above
          // zero is set. The default of -1 means no limit.
          if (maximumFractionDigits > 0 && dotIndex != -1) {
            // check how many digits are beyond the decimal point:
            String fractString = newString.substring(newString.indexOf(".")+1);
            if (fractString.length() > maximumFractionDigits) {
              String integerPart = newString.substring(0, newString.indexOf("."));
              // The earliest fraction digits are dropped and the last ones kept. With a limit of
              // 3, typing 5 after "1.234" gives "1.2345", which is stored as "1.345".
              newString = integerPart + "." +
                fractString.substring(fractString.length()-maximumFractionDigits,
                                      fractString.length());
              // super is used so that replacing the whole text skips this class's remove check.
              super.remove(0, getLength());
              super.insertString(0, newString, a);
            } else {
              super.insertString(offset, str, a);
            }
          } else
            super.insertString(offset, str, a);
        } catch (ParseException e) {
          Toolkit.getDefaultToolkit().beep();
          System.err.println("insertString: could not parse: " + newString);
        } catch (NumberFormatException e2) {
          Toolkit.getDefaultToolkit().beep();
          System.err.println("insertString: failed NumberFormatException in" + newString);
        }
      }

      // out-of-range values wrap around to the opposite bound
      double value;
      try {
        value = Double.parseDouble(getText(0, getLength()));
      } catch (NumberFormatException e) {
        return;
      }
      // With bounds -10 and 10, a value of 12 becomes "-10.0" and -12 becomes "10.0". The super
      // calls keep this from running the checks again.
      if  (value < lowerBound) {
        super.remove(0, getLength());
        super.insertString(0, ""+upperBound, a);
      } else if (value > upperBound) {
        super.remove(0, getLength());
        super.insertString(0, ""+lowerBound, a);
      }
    }

    /**
     * Remove the specified text from this Document.
     *
     * @param offset where to start deleting
     * @param length the number of characters to delete
     */
    public void remove(int offset, int length) throws BadLocationException {
      String oldString = getText(0, getLength());
      String newString = oldString.substring(0, offset)
        + oldString.substring(offset + length, oldString.length());
      // A leading minus is left out of the check, so deleting digits down to just "-" is allowed.
      if (newString.startsWith("-")) {
          newString = newString.substring(1);
      }

      // The removal is refused, with a beep, when what remains doesn't start with a number the
      // format can read.
      try {
        if (newString.length() == 0) {
          // allow deletion of whole number
        } else
            format.parseObject(newString);
        super.remove(offset, length);
      } catch (ParseException e) {
        Toolkit.getDefaultToolkit().beep();
        System.err.println("remove: could not parse: " + newString);
      }
    }
  }
}
