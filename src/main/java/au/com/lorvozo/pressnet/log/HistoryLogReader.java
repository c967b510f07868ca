package au.com.lorvozo.pressnet.log;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.log4j.Category;

public class HistoryLogReader
{
	private static final Category logCat = Category.getInstance(HistoryLogReader.class.getName());
	
	private HistoryLogger logger;
	private int daysAgo; // used by getPrevious() to keep track of days"ago" to search through, -1 is "not started"
	private HistoryLogIndex historyLogIndex;
	private int previousOffset; // holds previous entry on search, 0 is "not started" 

	public HistoryLogReader(HistoryLogger logger)
	{
		this.logger = logger;
		this.daysAgo = -1;
		this.previousOffset = 0;
	}

	/**
	 * Get some more LogEntries. You may call this mutiple times to get
	 * successively older collections of log entries.
	 * 
	 * @param number The maximum number of LogEntries to retrieve. 
	 * @return A Vecor of LogEntry objects.
	 */
	public Vector getPrevious(int number)
	{
		Vector result = new Vector();
		int i=0;
		int skipCount=0;
		
		if (number < 1)
			throw new IllegalArgumentException("number of entries must be > 0");
			
		while (i < number)
		{
			// Steps back one entry. When the current day is used up, it moves to the previous day
			// and starts at that day's last entry. The initial 0 and -1 make the first call open
			// daysAgo 0.
			previousOffset--;
			if (previousOffset < 0)
			{
				daysAgo++;
				historyLogIndex = logger.getIndex(daysAgo);
				// An empty day gives -1 here and is counted in the else branch.
				previousOffset = historyLogIndex.length() - 1;
			}
			// skipCount++ == 5 is true on the sixth empty day in one call, which returns fewer
			// than number entries.
			if (previousOffset >= 0)
			{
				// A failed read is logged and not counted, and the loop moves on to the next older
				// entry.
				try
				{
					LogEntry entry = historyLogIndex.getLogEntry(previousOffset);
					logCat.debug(entry);
					result.addElement(entry);
					i++;
				}
				catch (Exception e)
					{ logCat.error("Exception reading a LogEntry", e); }
				Thread.yield();
			}
			else
			{
				// we can't get a historyLogIndex with entries.
				if (skipCount++ == 5) // give up after so many.
					return result; // return what we have.
			}
		}
		return result;
	}
	
	public Vector getLogsBetween(Date fromStartDate, Date toEndDate) throws LogException
	{
		Vector vector = new Vector();
		HistoryLogIndex index;
		LogEntry[] allEntries;
		Calendar currentDay = null;

		currentDay = Calendar.getInstance();
		Calendar fromDay = Calendar.getInstance();
		fromDay.setTime(fromStartDate);
		Calendar toDay = Calendar.getInstance();
		toDay.setTime(toEndDate);

		int toYear = toDay.get(Calendar.YEAR);
		int toDoy = toDay.get(Calendar.DAY_OF_YEAR);

		int fromYear = fromDay.get(Calendar.YEAR);
		int fromDoy = fromDay.get(Calendar.DAY_OF_YEAR);

		int fromDaysAgo = 0;
		int toDaysAgo = 0;

		// Counts days from today back to the calendar day of toEndDate. A toEndDate later today
		// gives 0.
		while (currentDay.get(Calendar.YEAR) > toYear ||
			(currentDay.get(Calendar.YEAR) == toYear && toDoy < currentDay.get(Calendar.DAY_OF_YEAR)))
		{
			toDaysAgo++;
			currentDay.add(Calendar.DAY_OF_YEAR, -1);
		}
		// The from count starts where the to count stopped. For example, toEndDate 2 days ago and
		// fromStartDate 5 days ago give days 2..5.
		fromDaysAgo += toDaysAgo;
		while (currentDay.get(Calendar.YEAR) > fromYear ||
			(currentDay.get(Calendar.YEAR) == fromYear && fromDoy < currentDay.get(Calendar.DAY_OF_YEAR)))
		{
			fromDaysAgo++;
			currentDay.add(Calendar.DAY_OF_YEAR, -1);
		}
		for (int daysAgo = toDaysAgo;daysAgo <=fromDaysAgo; daysAgo++)
		{
			index = logger.getIndex(daysAgo);
			// An empty day returns an empty array before the range checks, so end -1 does no harm
			// here.
			allEntries = index.getLogEntries(0, index.length()-1);
			vector.addAll(Arrays.asList(allEntries));
		}
		// Whole days were loaded, so entries outside the exact instants are removed here. Both
		// bounds are inclusive.
		for (Iterator i = vector.iterator();i.hasNext(); )
		{
			LogEntry e = (LogEntry)i.next();
			if (e.getDate().before(fromStartDate) || e.getDate().after(toEndDate))
				i.remove();
		}
		return vector;
	}

}
