package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.gui.datetimeeditor.DateTimeEditor;
import au.com.lorvozo.pressnet.model.ClockCardDateTimeSetting;

import java.util.Calendar;

import javax.swing.JPanel;

public class DateTimeComponent extends JPanel implements PropertyComponentImpl
{
	private DateTimeEditor datetimeEditor;
	private ClockCardDateTimeSetting setting;
	private Calendar date = Calendar.getInstance(); //internal date, similar to a gateway for the outside and the datetimeEditor

	public DateTimeComponent()
	{
		init();
	}

	/**
	 * Create the DateTimeEditor with only the
	 * 	date and time to be shown
	 */
	private void init()
	{
		datetimeEditor = new DateTimeEditor(2, 2);
		add(datetimeEditor);
	}
	
	public void cleanUp()
	{
		// After cleanUp, any other method of this component throws a NullPointerException.
		date = null;
		datetimeEditor = null;
		setting = null;
	}
	
	//creates an ClockCardDateTimeSetting object that contains the currently set date
	public Object getObjectValue()
	{
		//update local datecalendar first
		date.setTime(datetimeEditor.getDate());
		//update setting
		setting.setYear(date.get(Calendar.YEAR));
		// Calendar months start at zero, so March is 2 here and 3 in the setting.
		setting.setMonth(date.get(Calendar.MONTH) + 1);
		setting.setDay(date.get(Calendar.DAY_OF_MONTH));
		setting.setHours(date.get(Calendar.HOUR_OF_DAY));
		setting.setMinutes(date.get(Calendar.MINUTE));
		setting.setSeconds(date.get(Calendar.SECOND));
		return setting;
	}

	public void setLimits(float min, float max,float inc) {}//nothing to do here
	public void setOptions(String[] opns) {}//nothing here too
	
	public void setValue(Object obj)
	{
		this.setting = (ClockCardDateTimeSetting)obj;
		//update local date
		date.set(Calendar.YEAR, setting.getYear());
		date.set(Calendar.MONTH,setting.getMonth()-1);
		date.set(Calendar.DAY_OF_MONTH,setting.getDay());
		date.set(Calendar.HOUR_OF_DAY, setting.getHours());
		date.set(Calendar.MINUTE,setting.getMinutes());
		date.set(Calendar.SECOND, setting.getSeconds());
		
		//set the datetimeEditor
		datetimeEditor.setDate(date.getTime());
	}
	
	public Calendar getDate()
	{
		date.setTime(datetimeEditor.getDate());
		// Returns the internal Calendar; a caller's changes affect later reads until the next
		// getDate refreshes it.
		return date;
	}
	
	public void setDate(Calendar adate)
	{
		datetimeEditor.setDate(adate.getTime());
	}
	
	public void setEnabled(boolean enabled)
	{
		datetimeEditor.setEnabled(enabled);
	}
}
