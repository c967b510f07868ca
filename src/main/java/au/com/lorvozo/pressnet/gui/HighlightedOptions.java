/*
 * Decides whether a field value is highlighted: only when the value is not a not-used marker but
 * the field's translated options do contain one.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.Translator;

public class HighlightedOptions {
	public final static String[] OPTIONS_NO_HIGHLIGHT =  {"NOT USED","SYSTEM NOT USED","Not Used","Not Used","N/U"};
					
	public HighlightedOptions() {
		
	}
	
	/**
	 * E.g. for a field whose options include N/U, the value ON gives true and N/U gives false.
	 */
	public static boolean needHighlighted(int fieldId,String value) {
		boolean display = false;
		if (!isNotUsedString(value)) {
			if (hasNotUsedString(fieldId)) {
				display = true;
			}
		} else {
			display = false;
		}
		return display;
	}
	public static boolean hasNotUsedString(int fieldId) {
		String[] options = Translator.getInstance().getTranslationStrings(fieldId);
		boolean hasNotUsed = false;
		for (int i=0;i<options.length;i++) {
			if (isNotUsedString(options[i])) {
				hasNotUsed = true;
				break;
			}
		}
		return hasNotUsed;
	}
	/**
	 * Exact, case-sensitive match against OPTIONS_NO_HIGHLIGHT; a null value matches nothing.
	 */
	public static boolean isNotUsedString(String value) {
		boolean isNotUsedString = false;
		for (int i=0;i<OPTIONS_NO_HIGHLIGHT.length;i++) {
			if (OPTIONS_NO_HIGHLIGHT[i].equals(value)) {
				isNotUsedString = true;
				break;
			}
		}
		return isNotUsedString;
	}	
}
