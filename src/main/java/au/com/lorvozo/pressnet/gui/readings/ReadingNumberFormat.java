/*
 * Formats readings with the default locale's number format and at most one fractional digit, so
 * 21.46 prints as "21.5" and 20.0 prints as "20".
 */
package au.com.lorvozo.pressnet.gui.readings;

import java.text.NumberFormat;

public class ReadingNumberFormat {
	private static NumberFormat numberFormat = null;
	
	static {
		numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);
	}
	
	private ReadingNumberFormat() {
		
	}

    public static String format(double number) {
    	return numberFormat.format(number);
    }
    
    public static String format(Double number) {
   		// Unboxes the argument, so passing null throws NullPointerException.
   		return numberFormat.format(number.doubleValue());
    }

}
