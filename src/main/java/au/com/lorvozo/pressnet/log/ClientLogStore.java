/*
 * An `Observable` in-memory store of log entries, split into seven vectors by event type, with a
 * sorted set of user names. `addLog` records the user, evicts the oldest entries across all
 * vectors until there is room under the site-manager threshold, and then files the new entry.
 * Observers receive each evicted entry and then the added one; `clearLogStore` notifies them with
 * no argument. `setSite` must come before the retrieve methods, which pull vectors of entries from
 * the site's `LogHandler` and feed each one through `addLog`.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.util.Date;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.log4j.Category;

public class ClientLogStore extends Observable
{
	private static final Category logCat = Category.getInstance(ClientLogStore.class.getName());

	/**
	 * Each vector holds a single event type, as mapped by the switch in `addLog`.
	 */
	private Vector alarmLogs;
	private Vector commentLogs;
	private Vector changeLogs;
	private Vector userLogs;
	private Vector systemActivity;
	private Vector restoreLogs;
	private Vector isolateLogs;

	/**
	 * The `TreeSet` keeps names unique and sorted. The array is a snapshot rebuilt whenever a new
	 * name arrives, so callers get an array without taking the lock.
	 */
	private Set storedUsers = new TreeSet();
	private Object[] storedUsersArray = new Object[0];
	
	private LogHandler logHandler;
	private Site site;

	public ClientLogStore()
	{
		alarmLogs = new Vector();
		commentLogs = new Vector();
		changeLogs = new Vector();
		userLogs = new Vector();
		systemActivity = new Vector();
		restoreLogs = new Vector();
		isolateLogs = new Vector();
	}

	/**
	 * The site must not be null, since its log handler is read at once.
	 */
	public final void setSite(Site site)
	{
		this.logHandler = site.getLogHandler();
		this.site = site;
	}

	/**
	 *	return an array of card numbers that are in the site
	 *  @return an array of int card numbers
	 */
	public final int[] getCardNumbers()
	{
		// Before `setSite` has been called, this returns an empty array.
		if(site != null)
		{
			return site.getRemoteSiteElement().getCardHandler().getCardNumbers();
		}else
			return new int[0];
	}

	public final int getStorageThreshold()
	{
		return SiteManager.getHistoryLogThreshold();
	}
	
	public final void clearLogStore()
	{
		logCat.debug("ClientLogStore.clearLogStore()");
		
		alarmLogs.clear();
		commentLogs.clear();
		changeLogs.clear();
		userLogs.clear();
		systemActivity.clear();
		restoreLogs.clear();
		isolateLogs.clear();
		
		//clear usernames stored
		storedUsersArray = new Object[0];
		storedUsers = new TreeSet();
		
		logCat.debug("ClientLogStore.clearLogStore() notifying observers");
		setChanged();
		this.notifyObservers();
	}

	public final Enumeration getAlarmLogs()
	{
		return alarmLogs.elements();
	}

	public final Enumeration getCommentLogs()
	{
		return commentLogs.elements();
	}

	public final Enumeration getChangeLogs()
	{
		return changeLogs.elements();
	}

	public final Enumeration getUserLogs()
	{
		return userLogs.elements();
	}

	public final Enumeration getSystemActivity()
	{
		return systemActivity.elements();
	}

	public final Enumeration getRestoreLogs()
	{
		return restoreLogs.elements();
	}

	public final Enumeration getIsolateLogs()
	{
		return isolateLogs.elements();
	}

	public final Object[] getStoredUsersAsArray()
	{
		return this.storedUsersArray;
	}

	/**
	 * Add a log to the appropriate vector, first discarding the earliest
	 * logs while the store holds at least the storage threshold of logs
	 */
	public final void addLog(LogEntry log)
	{
		//Make a research if this is a new user or not
		//the storedUser Set holds only the uniqueUsers but it is also in order
		synchronized(storedUsers)
		{
			// A name seen for the first time is inserted and the snapshot rebuilt. For example,
			// adding "bob" to {"al","cy"} gives ["al","bob","cy"].
			if(storedUsers.contains(log.getUser()) == false)
			{
				logCat.debug("ClientLogStore has new user in logs " + log.getUser());
				storedUsers.add(log.getUser());
				storedUsersArray = storedUsers.toArray();
			}
		}

		//remove the oldest logs if there is too many
		//retrieve the threshold from the site manager
		int threshold = 0;
		// Read on every call, so a change in the site manager applies to the next `addLog`.
		threshold = this.getStorageThreshold();

		int totalLogs = changeLogs.size()
			+ userLogs.size()
			+ alarmLogs.size()
			+ systemActivity.size()
			+ commentLogs.size()
			+ restoreLogs.size()
			+ isolateLogs.size();

		// Evicts while the total is at or above the threshold. With a threshold of 100 and 100
		// entries stored, one entry is removed, leaving 99, and the new entry brings the total
		// back to 100.
		while(totalLogs >= threshold)
		{
			LogEntry oldestLog = null;
			Vector oldVector = null;
			// Scans the vectors in a fixed order using a strict "before" test. On equal dates the
			// first entry found wins: the earliest vector in this order, then the earliest index
			// within it.
			Enumeration entries = changeLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = changeLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = changeLogs;
					}
				}
			}

			entries = userLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = userLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = userLogs;
					}
				}
			}

			entries = alarmLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = alarmLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = alarmLogs;
					}
				}
			}

			entries = systemActivity.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = systemActivity;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = systemActivity;
					}
				}
			}

			entries = commentLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = commentLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = commentLogs;
					}
				}
			}

			entries = restoreLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = restoreLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = restoreLogs;
					}
				}
			}

			entries = isolateLogs.elements();
			while(entries.hasMoreElements())
			{
				LogEntry wl = (LogEntry) entries.nextElement();
				if(oldestLog == null)
				{
					//first log compare
					oldestLog = wl;
					oldVector = isolateLogs;
				}
				//otherwise compare date
				else
				{
					if(wl != null)
					if(wl.getDate().before(oldestLog.getDate()) == true)
					{
						oldestLog = wl;
						oldVector = isolateLogs;
					}
				}
			}

			if(oldVector != null)
			{
				// The entry is marked and passed to observers so they can drop their own copy of
				// it.
				oldVector.remove(oldestLog);
				oldestLog.markForRemoval();
				setChanged();
				notifyObservers(oldestLog);
			}

			// Recounted after each removal, because each pass evicts at most one entry.
			totalLogs = changeLogs.size()
				+ userLogs.size()
				+ alarmLogs.size()
				+ systemActivity.size()
				+ commentLogs.size()
				+ restoreLogs.size()
				+ isolateLogs.size();
		}//end of while(totalLogs >= threshold)

		// sort the log by its event type
		switch(log.getEventType())
		{
			// Event types 0–4, 6 and 7 map to vectors. Any other type is not stored and
			// `setChanged` is not called, so the final `notifyObservers` sends nothing for it.
			case 0:
					changeLogs.addElement(log);
					setChanged();
					break;
			case 1:
					userLogs.addElement(log);
					setChanged();
					break;
			case 2:
					alarmLogs.addElement(log);
					setChanged();
					break;
			case 3:
					commentLogs.addElement(log);
					setChanged();
					break;
			case 4:
					systemActivity.addElement(log);
					setChanged();
					break;
			case 6:
					isolateLogs.addElement(log);
					setChanged();
					break;
			case 7:
					restoreLogs.addElement(log);
					setChanged();
					break;
			default:
					break;
		}

		logCat.debug("ClientLogStore notifying observers");
		// Eviction notifications earlier have already reset the changed flag. The flag is set
		// again only by the switch, so this call reaches observers only when the entry was stored.
		notifyObservers(log);
	}

	/**
	 * the number of log entires in the client log store
	 * @return the log entry count
	 */
	public final int getNumberOfLogEntries()
	{
		return changeLogs.size() + 
			userLogs.size() + 
			alarmLogs.size() + 
			systemActivity.size() + 
			commentLogs.size() + 
			isolateLogs.size() + 
			restoreLogs.size();
	}





	/**
	 *	Retrieve the history log of a card
	 */
	public final synchronized boolean retrieveLogHistory(int cardNumber)
	{
		// Every entry goes through `addLog`, so eviction and notification happen once per entry.
		// Returns true for any non-null vector, including an empty one, and false on null or on a
		// `LogException`.
		try
		{
			Vector aGhLog = logHandler.getCardHistoryLog(cardNumber);
			if(aGhLog != null)
			{
				for(int i = 0; i < aGhLog.size(); i++)
				{
					LogEntry log = (LogEntry) aGhLog.elementAt(i);
					addLog(log);
				}
				return true;
			}else
				logCat.warn("ClientLogStore.retrieveLogHistory(int) had LogHandler.getCardHistoryLog(int) return a null on me");
		}catch(LogException le)
		{
			//there was an error getting the history log. Print error and do nothing
			logCat.error("LogException in retrieveLogHistory()", le);
		}
		return false;
	}

	/**
	 *	Get the history log of the site between two dates
	 */
	public final synchronized boolean retrieveHistory(Date from, Date to)
	{
		try
		{
			// Uses the date-range overload of `getCardHistoryLog`, not the card-number one. The
			// null and exception handling match `retrieveLogHistory`.
			Vector aHlog = logHandler.getCardHistoryLog(from, to);
			if(aHlog != null)
			{
				for(int i = 0; i < aHlog.size(); i++)
				{
					LogEntry log = (LogEntry) aHlog.elementAt(i);
					addLog(log);
				}
				return true;
			}else
				logCat.warn("ClientLogStore.retrieveLogHistory(Date from, Date to) has null ");
		}catch(LogException le)
		{
			logCat.error("LogException retrieving history logs from" + from + " to " + to, le);
		}
		return false;
	}
}
