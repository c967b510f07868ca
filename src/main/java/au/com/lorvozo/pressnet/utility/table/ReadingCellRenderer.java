/*
 * Table cell renderer that shows Double values with exactly one decimal place, in the default
 * locale and the GUIClient font.
 */
package au.com.lorvozo.pressnet.utility.table;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is a table renderer used for readings, shown with one decimal place
 */
public class ReadingCellRenderer
	extends DefaultTableCellRenderer {

	private NumberFormat numberFormat;

	public ReadingCellRenderer(){
		numberFormat  = NumberFormat.getInstance();
		// Maximum and minimum are both 1, so 3.14159 shows as "3.1" and 2 as "2.0"; rounding is
		// half-even, so 0.25 shows as "0.2".
		numberFormat.setMaximumFractionDigits(1);
		numberFormat.setMinimumFractionDigits(1);
		setFont(GUIClient.DEFAULT_FONT);
	}
	
	protected void setValue(Object aValue){
		if(aValue instanceof Double){
			setText(numberFormat.format((Double)aValue));
		}else{
			// Float, Integer, null and all other values use the default rendering.
			super.setValue(aValue);
		}
	}
	
}
