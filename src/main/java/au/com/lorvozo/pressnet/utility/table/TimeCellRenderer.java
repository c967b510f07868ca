/*
 * Table cell renderer that shows Date and Calendar values as a 24-hour HH:mm time in the GUIClient
 * font; other values get the standard rendering.
 */
package au.com.lorvozo.pressnet.utility.table;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is a table renderer for time
 */
public class TimeCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Seconds and the date are dropped, so a Calendar set to quarter past two in the afternoon
	 * shows "14:15"; the formatter is shared by all instances.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

	public TimeCellRenderer() {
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
			// Null and non-date values use the default rendering.
			super.setValue(aValue);
		}
	}

}
