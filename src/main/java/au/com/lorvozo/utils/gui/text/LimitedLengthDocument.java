/*
 * A plain text document that caps its total length: an insert that would exceed the cap is cut to
 * the remaining room, or dropped when no room remains.
 */
package au.com.lorvozo.utils.gui.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitedLengthDocument extends PlainDocument {

	protected int maxCharacters;

	public LimitedLengthDocument( int maxCharacters ){
		this.maxCharacters = maxCharacters;
	}

	public void setMaxCharacters( int max ){
		maxCharacters = max;
	}

	public int getMaxCharacters(  ){
		return maxCharacters;
	}

	public void insertString( int offs, String str, AttributeSet a ) throws BadLocationException {
		if (str == null) {
			return;
		}
		int currentLength = getLength();
		if( (currentLength + str.length()) <= maxCharacters ){
			super.insertString( offs, str, a );
			return;
		}
		// Example: with a cap of 10 and length 8, inserting "abcd" keeps "ab"; at length 10 or
		// more typable is zero or negative and nothing is inserted.
		int typable = maxCharacters - currentLength;
		if ( typable > 0 ){
			super.insertString( offs, str.substring( 0, typable ), a );
		} 
	}  

}
