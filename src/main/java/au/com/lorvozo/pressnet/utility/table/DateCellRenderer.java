/*
 * Table cell renderer that shows Date and Calendar values as two-digit day, month and year
 * separated by slashes, in the GUIClient default font; any other value gets the standard
 * rendering.
 */
package au.com.lorvozo.pressnet.utility.table;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is a table renderer used for dates
 */
public class DateCellRenderer extends DefaultTableCellRenderer {

	/**
	 * One formatter shared by all instances of this renderer.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");

	public DateCellRenderer() {
		setFont(GUIClient.DEFAULT_FONT);
	}

	protected void setValue(Object aValue) {
		Date theDate = null;
		if (aValue instanceof Date)
			theDate = (Date) aValue;
		else if (aValue instanceof Calendar)
			theDate = ((Calendar) aValue).getTime();
		if (theDate != null) {
			setText(formatter.format(theDate));
		} else {
			// Null and non-date values go to the default rendering, which shows toString, or empty
			// text for null.
			super.setValue(aValue);
		}
	}

}
