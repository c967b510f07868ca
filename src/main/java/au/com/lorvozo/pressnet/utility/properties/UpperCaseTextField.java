/*
 * Text field whose document converts every inserted string to upper case before storing it, so
 * typed and pasted text is held in capitals.
 */
package au.com.lorvozo.pressnet.utility.properties;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class UpperCaseTextField extends JTextField {

	public UpperCaseTextField(int aColumnSize){
		super(aColumnSize);
	}
	
	/**
	 * Called from the JTextField constructor, so the upper-casing document is in place before any
	 * text arrives.
	 */
	protected Document createDefaultModel() {
		return new UpperCaseDocument();
	}

	static class UpperCaseDocument extends PlainDocument {

		public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

			if (str == null) {
				return;
			}
			char[] upper = str.toCharArray();
			for (int i = 0; i < upper.length; i++) {
				// Converts char by char, so the length is unchanged and offs still points where
				// the caller expects; "ab1" becomes "AB1".
				upper[i] = Character.toUpperCase(upper[i]);
			}
			super.insertString(offs, new String(upper), a);
		}

	}
}
