/*
 * Text field that only lets digit characters into its document and reads its text back as an int.
 * Each rejected character beeps through the toolkit, and getValue returns 0 with a beep when the
 * text cannot be parsed.
 */
package au.com.lorvozo.pressnet.utility.properties;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class WholeNumberField extends JTextField {
	private Toolkit toolkit;
	private NumberFormat integerFormatter;

	public WholeNumberField(int value, int columns) {
		super(columns);
		toolkit = Toolkit.getDefaultToolkit();
		// A fixed US format makes parsing independent of the default locale; with integer-only
		// parsing, text such as "12.7" reads as 12.
		integerFormatter = NumberFormat.getNumberInstance(Locale.US);
		integerFormatter.setParseIntegerOnly(true);
		setValue(value);
	}

	public int getValue() {
		int retVal = 0;
		try {
			// Text beyond int range parses to a wider number, which intValue then narrows.
			retVal = integerFormatter.parse(getText()).intValue();
		} catch (ParseException e) {
			// Unparsable (e.g. empty) text gives 0
			toolkit.beep();
		}
		return retVal;
	}

	public void setValue(int value) {
		setText(integerFormatter.format(value));
	}

	protected Document createDefaultModel() {
		return new WholeNumberDocument();
	}

	/**
	 * An inner, non-static class so it can reach the field's toolkit to beep.
	 */
	protected class WholeNumberDocument extends PlainDocument {

		public void insertString(
			int offs,
			String str,
			AttributeSet a)
			throws BadLocationException {

			char[] source = str.toCharArray();

			char[] result = new char[source.length];

			int j = 0;

			// Keeps the digits in their order and counts them in j; "a1b2" inserts "12" and beeps
			// twice.
			for (int i = 0; i < result.length; i++) {
				if (Character.isDigit(source[i]))
					result[j++] = source[i];
				else {
					toolkit.beep();
				}
			}
			// Only the first j chars are inserted, so input with no digits inserts an empty
			// string.
			super.insertString(offs, new String(result, 0, j), a);
		}

	}
}
