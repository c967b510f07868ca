/*
 * Sets the inherited editor's mode and DateFormat.MEDIUM style, passing both to its constructor.
 */
package au.com.lorvozo.pressnet.gui.datetimeeditor;

import java.text.DateFormat;

/**
 * Date-only spinner.
 */
public class PNDateSpinner extends DateTimeEditor {

	public PNDateSpinner() {
		super(DATE, DateFormat.MEDIUM);
	}
}
