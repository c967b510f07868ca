/*
 * Panel around a JSpinner whose model steps dates by a per-field amount. The constructor picks a
 * DateFormat by type and style and gives its pattern to a JSpinner.DateEditor. It keeps that
 * editor's text field so listeners, colour and font can be passed on to it. setIncrementAmount
 * turns a DateFormat field id into a Calendar field through CALENDAR_FIELDS. IncrementModel reads
 * amounts by the same Calendar key for the field the model is stepping, and adds that amount up or
 * down.
 */
package au.com.lorvozo.pressnet.gui.datetimeeditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * Spinner for a time of day, a date, or both. The arrows step the field under the caret by that
 * field's increment amount, 1 unless set.
 */
public class DateTimeEditor extends JPanel implements DateEditor {

	public static final int TIME = 0;
	public static final int DATE = 1;
	public static final int DATE_TIME = 2;

	/**
	 * The Calendar field of each DateFormat field id, indexed by the id.
	 */
	private static final int[] CALENDAR_FIELDS = {
		Calendar.ERA, Calendar.YEAR, Calendar.MONTH, Calendar.DATE,
		Calendar.HOUR_OF_DAY, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
		Calendar.MILLISECOND, Calendar.DAY_OF_WEEK, Calendar.DAY_OF_YEAR,
		Calendar.DAY_OF_WEEK_IN_MONTH, Calendar.WEEK_OF_YEAR, Calendar.WEEK_OF_MONTH,
		Calendar.AM_PM, Calendar.HOUR, Calendar.HOUR, Calendar.ZONE_OFFSET
	};

	private JSpinner spinner;
	private JFormattedTextField textField;
	/**
	 * Keys are Integer Calendar field constants and values Integer amounts; a field with no entry
	 * steps by 1.
	 */
	private Hashtable incrementAmounts = new Hashtable();

	/**
	 * @param type TIME, DATE or DATE_TIME
	 * @param style a DateFormat style, e.g. DateFormat.SHORT
	 */
	public DateTimeEditor(int type, int style) {
		DateFormat format;
		if (type == TIME) {
			format = DateFormat.getTimeInstance(style);
		} else if (type == DATE) {
			format = DateFormat.getDateInstance(style);
		} else {
			format = DateFormat.getDateTimeInstance(style, style);
		}
		spinner = new JSpinner(new IncrementModel());
		// The cast needs the DateFormat factory to return a SimpleDateFormat, the type that has
		// toPattern.
		JSpinner.DateEditor editor = new JSpinner.DateEditor(spinner, ((SimpleDateFormat) format).toPattern());
		spinner.setEditor(editor);
		textField = editor.getTextField();
		setLayout(new BorderLayout());
		add(spinner, BorderLayout.CENTER);
	}

	public Date getDate() {
		return (Date) spinner.getValue();
	}

	public void setDate(Date date) {
		// SpinnerDateModel refuses null with IllegalArgumentException.
		spinner.setValue(date);
	}

	/**
	 * @param dateFormatField a DateFormat field id, e.g. DateFormat.MINUTE_FIELD
	 */
	public void setIncrementAmount(int dateFormatField, Integer amount) {
		// e.g. DateFormat.MINUTE_FIELD (6) maps to Calendar.MINUTE. Both HOUR_OF_DAY ids share one
		// key, as do both HOUR ids, so setting one sets the other. Ids outside 0 to 17 throw
		// ArrayIndexOutOfBoundsException, and a second call for the same field replaces the first
		// amount.
		incrementAmounts.put(new Integer(CALENDAR_FIELDS[dateFormatField]), amount);
	}

	/**
	 * Listeners hear of each change of the date.
	 */
	public void addChangeListener(ChangeListener l) {
		spinner.addChangeListener(l);
	}

	public void removeChangeListener(ChangeListener l) {
		spinner.removeChangeListener(l);
	}

	/**
	 * Listeners hear when Enter is pressed in the text.
	 */
	public void addActionListener(ActionListener l) {
		textField.addActionListener(l);
	}

	public void removeActionListener(ActionListener l) {
		textField.removeActionListener(l);
	}

	/**
	 * Listeners hear of each change of the text, typed or set.
	 */
	public void addDocumentListener(DocumentListener l) {
		textField.getDocument().addDocumentListener(l);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The spinner is disabled along with the panel, because disabling a JPanel does not
		// disable its children.
		spinner.setEnabled(enabled);
	}

	/**
	 * The text field is null while the JPanel constructor sets the look and feel colours and font.
	 */
	public void setBackground(Color color) {
		super.setBackground(color);
		if (textField != null) {
			textField.setBackground(color);
		}
	}

	public void setFont(Font font) {
		super.setFont(font);
		if (textField != null) {
			textField.setFont(font);
		}
	}

	class IncrementModel extends SpinnerDateModel {

		public Object getNextValue() {
			return step(1);
		}

		public Object getPreviousValue() {
			return step(-1);
		}

		private Date step(int direction) {
			Integer amount = (Integer) incrementAmounts.get(new Integer(getCalendarField()));
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(getDate());
			// Calendar.add carries into larger fields, e.g. with a minute amount of 15, stepping
			// back from 10:05 gives 9:50.
			calendar.add(getCalendarField(), amount == null ? direction : direction * amount.intValue());
			return calendar.getTime();
		}
	}
}
