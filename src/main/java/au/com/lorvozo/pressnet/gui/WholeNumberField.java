/*
 * A text field that accepts only decimal digits and reads and writes its content as an int. It
 * beeps on rejected input and on text it cannot parse.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class WholeNumberField extends JTextField
{
  private Toolkit          toolkit;
  private NumberFormat     integerFormatter;

  public WholeNumberField(int value, int columns)
  {
    super(columns);
    toolkit = Toolkit.getDefaultToolkit();
    integerFormatter = NumberFormat.getNumberInstance(Locale.US);
    integerFormatter.setParseIntegerOnly(true);
    setValue(value);
  }

  /**
   * Parses with the US integer-only formatter; text it cannot parse, such as an empty field, beeps
   * and yields 0.
   */
  public int getValue()
  {
    int retVal = 0;
    try
    {
      retVal = integerFormatter.parse(getText()).intValue();
    }
    catch (ParseException e)
    {
      toolkit.beep();
    }
    return retVal;
  }

  public void setValue(int value)
  {
    setText(integerFormatter.format(value));
  }

  protected Document createDefaultModel()
  {
    return new WholeNumberDocument();
  }

  protected class WholeNumberDocument extends PlainDocument 
  {
    /**
     * Drops each non-digit character and beeps once for every dropped one, so pasting 12a3 inserts
     * 123 and a minus sign or separator can never be typed.
     */
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException 
    {
      char[] source = str.toCharArray();
      char[] result = new char[source.length];
      int j = 0;

      for (int i = 0; i < result.length; i++) 
      {
        if (Character.isDigit(source[i]))
          result[j++] = source[i];
        else
          toolkit.beep();
      }
      super.insertString(offs, new String(result, 0, j), a);
    }
  }

}
