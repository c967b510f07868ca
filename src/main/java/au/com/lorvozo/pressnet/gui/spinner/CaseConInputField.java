package au.com.lorvozo.pressnet.gui.spinner;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * An integer field where the lower bound is shown as "IN" (internal).
 * <br>
 */
public class CaseConInputField extends IntegerField
{
	private static String INTERNAL = "IN";

	/**
	 * This is a helper method to create the default model for
	 * the text field.
	 * @return the model
	 */
	protected Document createDefaultModel() 
	{
		return new CaseConInputDocument();
 	}

	/**
	 * Returns the contents of the field as an Integer
	 * @return the integer or null if not valid
	 */
	public Integer getInteger()
	{
		// "IN" stands for lowerBound; text that is not a number, including empty text, yields
		// null.
		if (getText().equals(INTERNAL))
			return new Integer(lowerBound);

		Integer i;
		try
		{
			i = Integer.decode(getText());
		} catch (NumberFormatException nfe)
		{
			i = null;
		}

		return i;
	}

	public int getInt()
	{
		// Unlike getInteger, unparseable or empty text gives 0 rather than null.
		if (getText().equals(INTERNAL))
			return lowerBound;

		int i;
		try
		{
			i = Integer.parseInt(getText());
		} catch (NumberFormatException nfe)
		{
			i = 0;
		}

		return i;
	}

	class CaseConInputDocument extends PlainDocument
	{

		/**
		 * Inserts the specified String object into this Document
		 * object at the specified offset. If str is null or
		 * has a length of 0, no characters will be inserted.
		 * @param offset The offset into the Document to insert the
		 * String object.
		 * @param str The String object to be inserted.
		 * @param attr The attribute set to be applied to the object.
		 */
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
		{
            if (str == null)
				return;
			long number;

			if (str.equals("-"))
			{
				return;
			}
			// Typing "0" into an empty field shows "IN", whatever lowerBound is.
			if ((str.equals("0")) && (getLength() == 0))
			{
				super.insertString(offset, INTERNAL, attr);
				return;
			}
			// Typing into a field that shows "IN" replaces it, so the marker never mixes with
			// digits.
			if (getText(0, getLength()).equals(INTERNAL))
			{
				super.remove(0, getLength());
				offset = 0;
			}
			try
			{
				// Only input that parses as an int is inserted; anything else is dropped.
				Integer.parseInt(str);
			} catch (NumberFormatException e)
			{
				return;
			}
			super.insertString(offset, str, attr);
			try
			{
				number = Long.parseLong(getText(0, getLength()));
			} catch (NumberFormatException e)
			{
				super.remove(offset, str.length());
				return;
			}
			// Out-of-range values wrap: with bounds 0..8, reaching 9 shows "IN" (read back as 0),
			// and going below 0 shows "8".
			if (number < lowerBound)
			{
				super.remove(0, getLength());
				super.insertString(0, "" + upperBound, attr);
			} else if (number > upperBound)
			{
				super.remove(0, getLength());
				super.insertString(0, INTERNAL, attr);
			}

		}
	}
}
