/*
 * Keeps the chart settings in one shared object backed by chart.cfg in the working directory. load
 * fills the typed fields from a Properties table. Each setter updates both its field and the
 * matching table entry, and save writes the whole table back, including per-trace entries stored
 * under the trace name itself. getChartConfiguration creates the single instance on its first
 * call, and that instance loads the file at that point. Nothing reaches disk until save runs.
 */
package au.com.lorvozo.pressnet.gui.readings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Properties;

import org.log4j.Category;

public class ChartConfiguration
{
	/**
	 * Choices offered for the number of days shown. ChartConfigurationPanel looks up the stored
	 * day count here to pick a combo index, and falls back to the first entry, 1, for any value
	 * not listed.
	 */
	public static final Integer[] NUM_DAYS_INTEGERS = new Integer[]
	                                                               {
		new Integer(1),new Integer(2),new Integer(3),new Integer(4),
		new Integer(5),new Integer(6),new Integer(7),new Integer(8),
		new Integer(9),new Integer(10),new Integer(14),new Integer(30)
		};
	private static final Category logCat = Category
			.getInstance(ChartConfiguration.class.getName());
	private static final String CHART_CONFIG_FILE = "chart.cfg"; //$NON-NLS-1$
	private static final String DEFAULT_DATE_KEY = "Default Date"; //$NON-NLS-1$
	private static final String DEFAULT_NUM_DAYS_KEY = "Number Of Days"; //$NON-NLS-1$
	private static final String REMEMBER_DATE_KEY = "Remember Date"; //$NON-NLS-1$
	private static final String REMEMBER_NUM_DAYS_KEY = "Remember Number of Days"; //$NON-NLS-1$
	private static final String AUTO_OPTIONAL_TRACES_KEY = "Optional Traces"; //$NON-NLS-1$
	
	/**
	 * Created lazily by getChartConfiguration; the constructor is private, so all callers share
	 * this one object and its table.
	 */
	private static ChartConfiguration instance = null;
	/**
	 * Starts as the moment of construction. It keeps that value when the file is missing, has no
	 * date entry or holds one that cannot be parsed.
	 */
	private Date defaultDate = new Date();
	/**
	 * Left at the int default of 0 when the file does not exist. When the file exists but the
	 * entry is absent or cannot be parsed, load sets 1.
	 */
	private int defaultNumDays;
	private boolean rememberDateFlag, rememberNumDaysFlag;
	private boolean autoOptionalTraces;
	/**
	 * Holds every key read from the file plus every value set since. save therefore also writes
	 * back keys this class keeps no field for, such as optional trace names.
	 */
	private Properties chartConfigProperties = new Properties();
	
	public static final ChartConfiguration getChartConfiguration()
	{
		if (instance == null)
		{
			instance = new ChartConfiguration();
		}
		return instance;
	}
	
	private ChartConfiguration()
	{
		load();
	}
	
	/**
	 * Only the "Number Of Days" key gets a fallback when absent. An absent flag key leaves its
	 * field as it was, so calling load again never resets a flag the file does not mention.
	 */
	public void load()
	{		
		File f = new File(CHART_CONFIG_FILE);
		if(f.exists())
		{
			try
			{
				FileInputStream FIS = new FileInputStream(f);
				// Properties.load merges into the existing table rather than replacing it, so
				// entries set earlier that are not in the file survive.
				chartConfigProperties.load(FIS);
				String dateStr = chartConfigProperties.getProperty(DEFAULT_DATE_KEY);
				if (dateStr != null)
				{
					try
					{
						// Uses the default-locale date format, the same one setDefaultDate writes.
						// Text that format cannot parse is logged and the previous date is kept.
						defaultDate = DateFormat.getDateInstance().parse(dateStr);
					}
					catch (ParseException pe)
					{
						logCat.error("Chart config file corrupt.  Can't parse Default Date value " + dateStr); //$NON-NLS-1$
					}
				}
				dateStr = chartConfigProperties.getProperty(DEFAULT_NUM_DAYS_KEY);
				if (dateStr != null)
				{
					try
					{
						defaultNumDays = Integer.parseInt(dateStr);
					}
					catch (NumberFormatException nfe)
					{
						// Set to default
						defaultNumDays = 1;
						logCat.error("Chart config file corrupt.  Can't parse Number Of Days value " + dateStr); //$NON-NLS-1$
					}
				}
				else
				{
					defaultNumDays = 1;
				}
				dateStr = chartConfigProperties.getProperty(REMEMBER_DATE_KEY);
				if (dateStr != null)
				{
					// Boolean.valueOf yields true only for "true" in any letter case; any other
					// text reads as false.
					rememberDateFlag = Boolean.valueOf(dateStr).booleanValue();
				}
				dateStr = chartConfigProperties.getProperty(REMEMBER_NUM_DAYS_KEY);
				if (dateStr != null)
				{
					rememberNumDaysFlag = Boolean.valueOf(dateStr).booleanValue();
				}
				dateStr = chartConfigProperties.getProperty(AUTO_OPTIONAL_TRACES_KEY);
				if (dateStr != null)
				{
					autoOptionalTraces = Boolean.valueOf(dateStr).booleanValue();
				}
			}
			catch (IOException ioe)
			{
				logCat.error("Problem loading " + CHART_CONFIG_FILE, ioe); //$NON-NLS-1$
			}
		}
	}
	
	public void save()
	{
		File chartConfigFile = new File(CHART_CONFIG_FILE);
		try
		{
			FileOutputStream FOS = new FileOutputStream(chartConfigFile);
			chartConfigProperties.store(FOS, "Pressnet Chart Configuration"); //$NON-NLS-1$
		}
		catch (IOException ioe)
		{
			logCat.error("Problem saving " + CHART_CONFIG_FILE, ioe); //$NON-NLS-1$
		}
	}
	
	public Date getDefaultDate()
	{
		return defaultDate;
	}

	public void setDefaultDate(Date defaultDate)
	{
		this.defaultDate = defaultDate;
		// Storing through the date-only format drops the time of day, so after a save and load the
		// date comes back at the start of that day.
		chartConfigProperties.setProperty(DEFAULT_DATE_KEY, DateFormat.getDateInstance().format(this.defaultDate));
	}
	
	public boolean isRememberDateEnabled()
	{
		return rememberDateFlag;
	}
	
	public void setRememberDateFlag(boolean f)
	{
		rememberDateFlag = f;
		chartConfigProperties.setProperty(REMEMBER_DATE_KEY, "" + rememberDateFlag);
	}

	public int getDefaultNumberOfDays()
	{
		return defaultNumDays;
	}
	
	public void setDefaultNumberOfDays(int numDays)
	{
		defaultNumDays = numDays;
		chartConfigProperties.setProperty(DEFAULT_NUM_DAYS_KEY, "" + numDays);
	}
	
	public boolean isRememberNumberOfDaysEnabled()
	{
		return rememberNumDaysFlag;
	}
	
	public void setRememberNumberOfDaysFlag(boolean f)
	{
		rememberNumDaysFlag = f;
		chartConfigProperties.setProperty(REMEMBER_NUM_DAYS_KEY, "" + rememberNumDaysFlag);
	}
	
	public boolean isAutoOptionalTracesEnabled()
	{
		return autoOptionalTraces;
	}
	
	public void setAutoOptionalTraces(boolean f)
	{
		autoOptionalTraces = f;
		chartConfigProperties.setProperty(AUTO_OPTIONAL_TRACES_KEY, "" + f);
	}
	
	/**
	 * A trace name with no entry gives a null property, which Boolean.valueOf treats as false, so
	 * every trace starts disabled.
	 */
	public boolean isOptionalTraceEnabled(String traceName)
	{
		return Boolean.valueOf(chartConfigProperties.getProperty(traceName)).booleanValue();
	}
	
	public void setOptionalTraceEnable(String traceName, boolean f)
	{
		// Trace names share the table with the fixed keys above, so a trace named like one of
		// those keys would overwrite that setting.
		chartConfigProperties.setProperty(traceName, "" + f);
	}
}
