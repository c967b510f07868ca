package au.com.lorvozo.pressnet.gui.spinner;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * <p> NVField is an integer field that can specially handle non volatile locations. It behaves like
 * IntegerField if a value is written to it that can be represented as an Integer. Entering "0" into
 * the empty field shows the value "not programmed" or "NP". While the field shows "NP",
 * getInteger() and getInt() return one less than the lowest value for the field; otherwise they
 * return the number shown. </p>
 * 
 * @see IntegerField
 */
public class NVField extends IntegerField {

  /**
   * getInteger and getInt match this text exactly to detect the not-programmed state.
   */
  private static String NOT_PROGRAMMED = "NP";

  protected Document createDefaultModel() {
    return new NVCardDocument();
  }

  public Integer getInteger() {
    if (getText().equals(NOT_PROGRAMMED)) {
      return new Integer(lowerBound - 1);
    } else {
      try {
        // decode also reads octal forms, so "010" gives 8 here but 10 from getInt. Empty or
        // unparsable text gives null here and 0 from getInt.
        return Integer.decode(getText());
      } catch (NumberFormatException e) {
        return null;
      }
    }
  }

  public int getInt() {
    if (getText().equals(NOT_PROGRAMMED)) {
      return lowerBound - 1;
    } else {
      try {
        return Integer.parseInt(getText());
      } catch (NumberFormatException e) {
        return 0;
      }
    }
  }

  class NVCardDocument extends PlainDocument {

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
      if (str == null) {
        return;
      }
      // A lone minus sign is dropped, so a negative number cannot be typed key by key.
      if (str.equals("-")) {
        return;
      }
      // Only a "0" typed into an empty field becomes NP. A "0" typed while NP is showing replaces
      // NP with 0.
      if (str.equals("0") && getLength() == 0) {
        super.insertString(offs, NOT_PROGRAMMED, a);
        return;
      } else {
        if (getText(0, getLength()).equals(NOT_PROGRAMMED)) {
          super.remove(0, getLength());
          offs = 0;
        }
        // Any insertion that is not a whole integer, such as a letter, is rejected.
        try {
          Integer.parseInt(str);
        } catch (NumberFormatException e) {
          return;
        }
        super.insertString(offs, str, a);
        // Out-of-range values wrap around to the opposite bound.
        long value;
        try {
          value = Long.parseLong(getText(0, getLength()));
        } catch (NumberFormatException e) {
          super.remove(offs, str.length());
          return;
        }
        if (value < lowerBound) {
          super.remove(0, getLength());
          super.insertString(0, "" + upperBound, a);
        } else if (value > upperBound) {
          super.remove(0, getLength());
          super.insertString(0, "" + lowerBound, a);
        }
      }
    }
  }
}
