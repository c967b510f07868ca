/*
 * Holds the single, shared sort rule for LogEntry objects. LogEntry.compareTo delegates to
 * doCompare, which orders two entries by whichever key setComparitor last chose: date (newest
 * first, the default), user name, card number or event type. Because the rule lives in one shared
 * instance, changing it changes the order of every later LogEntry sort.
 */
package au.com.lorvozo.pressnet.log;

public class LogEntryComparitor
{
	//Comparitor type constants
	public static final int DATE_COMPARITOR = 0;
	public static final int USER_COMPARITOR = 1;
	public static final int CARD_COMPARITOR = 2;
	public static final int ACTION_COMPARITOR = 3;
	private static final int NUMBER_OF_COMPARITORS = 4;

	// Default comparitor type
	public static final int DEFAULT_COMPARITOR = DATE_COMPARITOR;

	// The current comparitor type
	private int comparitorType = DATE_COMPARITOR;

	// Our singleton instance
	private static LogEntryComparitor instance = null;

	private LogEntryComparitor()
	{

	}

	public static LogEntryComparitor getInstance()
	{
		if (instance == null)
		{
			instance = new LogEntryComparitor();
		}
		return instance;
	}

	public void setComparitor(int type)
	{
		// Only 0 to 3 are accepted; any other value throws and the current rule is kept.
		if ((type < NUMBER_OF_COMPARITORS) && (type >= 0))
		{
			comparitorType = type;
		}
		else throw new IllegalArgumentException ("Illegal comparitor type");
	}

	public int doCompare(Object o1, Object o2)
	{
		LogEntry l1;
		LogEntry l2;

		try
		{
			l1 = (LogEntry)o1;
		}
		catch (ClassCastException ce)
		{
			throw new IllegalArgumentException ("First parameter not a LogEntry");
		}
		try
		{
			l2 = (LogEntry)o2;
		}
		catch (ClassCastException ce)
		{
			throw new IllegalArgumentException ("Second parameter not a LogEntry");
		}

		switch (comparitorType)
		{
			case DATE_COMPARITOR:
				try
				{
					return l1.getDate().compareTo(l2.getDate()) *-1;
					// * -1 == Latest date comes first
				}
				catch (ClassCastException ce)
				{
					throw new IllegalArgumentException ("LogEntry date field is not Date object");
				}

			case USER_COMPARITOR:
				try
				{
					return l1.getUser().compareTo(l2.getUser());
				}
				catch (ClassCastException ce)
				{
					throw new IllegalArgumentException ("LogEntry user name filed is not a String");
				}

			case CARD_COMPARITOR:
				// The sign of the difference gives the order: cards 5 and 9 give -4, so card 5
				// sorts first.
				return l1.getCard() - l2.getCard();

			case ACTION_COMPARITOR:
				return l1.getEventType() - l2.getEventType();

			// Not reached, as comparitorType only ever holds 0 to 3.
			default:
				return 0;
		}
	}
}
