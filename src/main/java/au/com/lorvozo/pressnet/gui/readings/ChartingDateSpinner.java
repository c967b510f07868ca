/*
 * Wraps a date editor chosen at construction by runtime version, PNDateSpinner on 1.4 or later and
 * DateTimeEditor otherwise, and forwards date, font, background and enabled changes to it. The
 * field is typed Object, so the chosen class has to be both a JComponent and a DateEditor for the
 * casts to succeed.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.gui.datetimeeditor.DateEditor;
import au.com.lorvozo.pressnet.gui.datetimeeditor.DateTimeEditor;
import au.com.lorvozo.pressnet.gui.datetimeeditor.PNDateSpinner;
import au.com.lorvozo.pressnet.utility.JavaVersion;

import java.awt.Color;
import java.awt.Font;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ChartingDateSpinner extends JPanel
{
	private Object spinner;
	
	public ChartingDateSpinner()
	{
		if (JavaVersion.isVersion1point4OrGreater())
		{
			spinner = new PNDateSpinner();
		}
		else
		{
			// Older runtimes: date-only editor
			spinner = new DateTimeEditor(1, 2);
		}
		add((JComponent) spinner);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#setFont(java.awt.Font)
	 */
	public void setFont(Font font)
	{
		super.setFont(font);
		// The JPanel constructor installs the look-and-feel font and colours before spinner is
		// assigned, so these overrides can run while it is still null.
		if (spinner != null)
		{
			((JComponent) spinner).setFont(font);
		}
	}
	
	public void setDate(Date date)
	{
		((DateEditor) spinner).setDate(date);
	}
	
	public Date getDate()
	{
		return ((DateEditor) spinner).getDate();
	}
	
	public void setBackground(Color color)
	{
		super.setBackground(color);
		if (spinner != null)
		{
			((JComponent) spinner).setBackground(color);
		}
	}
	
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (spinner != null)
		{
			((JComponent) spinner).setEnabled(enabled);
		}
	}
}
