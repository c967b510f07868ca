/*
 * Restricts a numeric text field for ramp rates to one valid number, with the text "Not Used"
 * standing for an unused rate. Its document filters each insertion and removal, checking the
 * candidate text with the inherited format and with Double.parseDouble. After an insert, values
 * below lowerBound become upperBound and values above upperBound become "Not Used". The getters
 * read "Not Used" back as lowerBound.
 */
package au.com.lorvozo.pressnet.gui.spinner;

import java.awt.Toolkit;
import java.text.ParseException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class SysConRampRateField extends DoubleField{
	private static String NOT_USED = "Not Used";

    /**
     * Creates the default implementation of the model
     * to be used at construction if one isn't explicitly
     * given.
     *
     * @return the default Document model
     */
    protected Document createDefaultModel() {
	return new SysConRampRateDocument();
    }
    /**
     * Gets the value of the field as a Double; "Not Used" maps to the lower bound.
     */
    public Double getDoubleObject() {
		if(this.getText().equals(NOT_USED))
			return new Double(lowerBound);
	
    	try {
    		return Double.valueOf(getText());
    	}
		catch (NumberFormatException nfe) {
    		// Text that is not a number, such as a lone "-", gives null here but 0.0 from
    		// getDouble.
    		return null;
    	}    
    }

	/**
     * Gets the value of the field; "Not Used" maps to the lower bound.
     */
    public double getDouble() {
   
	if(this.getText().equals(NOT_USED))
		return lowerBound;
	
    	try {
    		return Double.parseDouble(getText());
    	}
		catch (NumberFormatException nfe) {
    		return 0.0D;
    	}    
    }

    class SysConRampRateDocument extends PlainDocument {

				
			public void insertString(int offs, String str, AttributeSet a) 
							throws BadLocationException {
							
						// A minus sign always goes to the front, whatever the caret position, and
						// a second one is ignored.
						if (str.equals("-")) {
								if (getText(0, 1).equals("-"))
										return;
								else
										super.insertString(0, str, a);
						}
						else if (str.equals("+")) {
								// A plus sign removes a leading minus through the validating
								// remove below.
								if (getText(0, 1).equals("-"))
										remove(0, 1);
								else 
										return;
						}
						else if (str.equals(".")) {
								if (getText(0, getLength()).indexOf(".") == -1)
										super.insertString(offs, str, a);
								
						}
						else if (str.equals("f") || str.equals("F") ||
										str.equals("d") || str.equals("D")) {
							// Rejected because Double.parseDouble accepts type suffixes such as
							// "1f" or "2d", which would otherwise pass the check below.
							Toolkit.getDefaultToolkit().beep();
							return;
						}
						else if((str.equals("0") || str.equals("0.0")) && (getLength() == 0)){
							super.insertString(offs, NOT_USED, a);
							return;
						}else{
								
								// Typing over "Not Used" clears it, so the new characters start
								// the number.
								if(getText(0, getLength()).equals(NOT_USED)){
									super.remove(0, getLength());
									offs = 0;
								}
								
						
								String oldString = getText(0, getLength());
								String newString = (oldString.substring(0, offs) + str
								+ oldString.substring(offs, oldString.length()));
								try {
										// Format.parseObject accepts text that only starts with a
										// number, so Double.parseDouble is also needed to reject
										// trailing characters.
										format.parseObject(newString);
										Double.parseDouble(newString);
										
										int temp = oldString.indexOf(".");
										
										if(maximumFractionDigits <= 0 || temp == -1)
    	    								{
        	   			   				super.insertString(offs,str,a);
        	   			   				
        	    						}
        	    						else
        	    						{

									String temp1 = newString.substring(newString.indexOf(".") + 1);

       	 								// Too many fraction digits keeps only the rightmost ones:
       	 								// with maximumFractionDigits 1, typing 7 after "2.5" gives
       	 								// "2.57", and the text becomes "2.7".
       	 								if(temp1.length() > maximumFractionDigits)
        								{
												newString = newString.substring(0,
												newString.indexOf("."));
												newString = newString + "." +
												temp1.substring(temp1.length() -
												maximumFractionDigits,
												temp1.length());
												super.remove(0, getLength());
												super.insertString(0,
												newString,a);
        								}
        								else
        								{
												super.insertString(offs,str,a);
        								}
									}

								} catch (ParseException p) {
										// On a parse failure the text is left as it was.
										Toolkit.getDefaultToolkit().beep();
										System.err.println(
												"insertString: could not parse: "
												+ newString);    
								} catch (NumberFormatException nfe) {
										Toolkit.getDefaultToolkit().beep();
										System.err.println("insertString: failed NumberFormatException in"
												+ newString);    
								}
						}
						
						double value;
						try {
							value = Double.parseDouble(getText(0, getLength()));
						}
						catch (NumberFormatException nfe) {
							// Text that is not a number, including "Not Used", is not range
							// checked.
							return;
						}
						
						// Out-of-range values wrap: with bounds 1 and 10, "-5" becomes the upper
						// bound and "12" becomes "Not Used". The super calls bypass this filter,
						// so the replacement text is not checked again.
						if(value < lowerBound){
							super.remove(0, getLength());
							super.insertString(0, ""+upperBound, a);
						}
						else if(value > upperBound){
							super.remove(0, getLength());
							super.insertString(0, NOT_USED, a);
						}
						else
							return;

				  }

				  public void remove(int offs, int len) throws BadLocationException {
						String oldString = getText(0, getLength());
						String newString = oldString.substring(0, offs) +
									oldString.substring(len + offs, oldString.length());
						// A leading minus is ignored when checking that the remaining text still
						// parses; an empty result is always allowed.
						if (newString.startsWith("-")) newString = newString.substring(1);
						try {
							if (newString.length() != 0) {
								format.parseObject(newString);
							}
							super.remove(offs, len);
						} catch (ParseException p) {
							Toolkit.getDefaultToolkit().beep();
							System.err.println("remove: could not parse: " + newString);
							return;
						}
				  }
		}
}
