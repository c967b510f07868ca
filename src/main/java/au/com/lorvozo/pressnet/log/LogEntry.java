package au.com.lorvozo.pressnet.log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import org.log4j.Category;

/**
 * The fields live only in a five-element Vector. The getters read by position, so stuffVector's
 * insertion order and the index fields must stay in step.
 */
public class LogEntry implements Serializable, Comparable
{
	static final long serialVersionUID = 1415411567777095401L;

	/*
	 * Each log entry is held as a Vector in the order:
	 *			date, user name, card number, event type, description
	 * The date is a Date, the user name a String, the card number and
	 * event type are Integers (the event type is one of the flags defined
	 * below) and the description is a String.
	 */
	public static final int SETTING_CHANGE = 0;
	public static final int USER_ACCESS = 1;
	public static final int ALARM = 2;
	public static final int COMMENT = 3;
	public static final int SYS_ACTIVITY = 4;
	public static final int REMOVE_ME = 5;
	public static final int ISOLATE = 6;
	public static final int RESTORE = 7;

	/**
	 * Each slot matches its event type constant, e.g. slot ALARM (2) holds "ALARM". Adding a type
	 * needs a slot here and a new HIGHEST_EVENT_TYPE_VALUE.
	 */
	public static final String [] EVENT_TYPE_STR_ARRAY = new String [8];
	static 
	{
		EVENT_TYPE_STR_ARRAY [0] = "SETTING_CHANGE";
		EVENT_TYPE_STR_ARRAY [1] = "USER_ACCESS";
		EVENT_TYPE_STR_ARRAY [2] = "ALARM";
		EVENT_TYPE_STR_ARRAY [3] = "COMMENT";
		EVENT_TYPE_STR_ARRAY [4] = "SYS_ACTIVITY";
		EVENT_TYPE_STR_ARRAY [5] = "REMOVE_ME";
		EVENT_TYPE_STR_ARRAY [6] = "ISOLATE";
		EVENT_TYPE_STR_ARRAY [7] = "RESTORE";
	}


	/*
	 * The value for the lowest flag;
	 * The lowest and highest values are neccessary for a constructor check
	 */
	public static final int LOWEST_EVENT_TYPE_VALUE = 0;

	// The value for the highest flag
	public static final int HIGHEST_EVENT_TYPE_VALUE = 7;
	
	/**
	 * Positions of each field in vectorRepresentation, matching the insertion order in
	 * stuffVector.
	 */
	private int dateIndex = 0;
	private int userIndex = 1;
	private int cardIndex = 2;
	private int eventTypeIndex = 3;
	private int descriptionIndex = 4;
	
	private Vector vectorRepresentation;
	
	/*
	 * Builds an entry from its fields.
	 */
	public LogEntry (Date date, 
			String user, 
			int eventType, 
			int card, 
			String description)
			throws IllegalArgumentException
	{
		vectorRepresentation = new Vector();
		stuffVector (vectorRepresentation,date,user,eventType,card,description);
	}
	
	/*
	 * Parses a line of the history log; startOfDate supplies the
	 * yyyy-MM-dd part of the date, the line itself the HHmmss part.
	 */
	public LogEntry (String startOfDate, String fileString) 
	throws IllegalArgumentException
	{
		Date date;
		String user;
		int cardNumber;
		int eventType;
		String description;
		
		// The file order is time|card|user|type|description, which differs from the Vector order
		// with user before card. StringTokenizer skips empty fields, so an empty field shifts
		// every later one.
		StringTokenizer st = new StringTokenizer (fileString,"|");
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-ddHHmmss");
		
		try
		{
			String notReallyDate = st.nextToken();
			StringBuffer dateSB = new StringBuffer ();
			dateSB.append (startOfDate);
			// For example, a line starting "134502" appended to the day part of startOfDate parses
			// as 13:45:02 on that day.
			dateSB.append (notReallyDate);
			String dateString = dateSB.toString();
			
			date = dateFormatter.parse(dateString);
			
			cardNumber = Integer.parseInt(st.nextToken());
			user = st.nextToken();
			eventType = Integer.parseInt(st.nextToken());
			description = st.nextToken();
			
			vectorRepresentation = new Vector();
			stuffVector(vectorRepresentation,date,user,eventType,cardNumber,description);
		}
		catch (Exception e)
		{
			// A missing token, bad number or bad date all become this one exception type.
			throw new IllegalArgumentException ("Unable to parse log entry: " + e.getMessage());
		}
	}
	
	/**
	 * Elements go in as date, user, card, event type, description, which is indexes 0 to 4.
	 */
	private void stuffVector (Vector newVector,
			Date date, 
			String user, 
			int eventType, 
			int card, 
			String description)
			throws IllegalArgumentException
	{
		if ((eventType < LOWEST_EVENT_TYPE_VALUE) || (eventType > HIGHEST_EVENT_TYPE_VALUE))
		{
			throw new IllegalArgumentException ("Illegal eventType");
		}
		
		newVector.addElement(date);
		newVector.addElement(user);
		newVector.addElement (new Integer(card));
		newVector.addElement (new Integer(eventType));
		newVector.addElement (description);
	}
	
	public Vector getVectorRepresentation()
	{
		return vectorRepresentation;
	}
	
	public Object[] getArrayRepresentation()
	{
		return vectorRepresentation.toArray();
	}

	
	/* Getters */
	
	public Date getDate ()
	{
		return (Date)vectorRepresentation.get(dateIndex);
	}
	
	public String getUser ()
	{
		return (String)vectorRepresentation.get(userIndex);
	}
	
	public int getCard ()
	{
		return ((Integer)vectorRepresentation.get(cardIndex)).intValue();
	}
	
	public int getEventType ()
	{
		return ((Integer)vectorRepresentation.get(eventTypeIndex)).intValue();
	}
	
	/**
	 * Removing and then inserting at the same index keeps the event type at position 3, so no
	 * other index moves.
	 */
	public void markForRemoval ()
	{
		vectorRepresentation.remove(eventTypeIndex);
		vectorRepresentation.insertElementAt(new Integer(REMOVE_ME),eventTypeIndex);
	}
	
	public int getCardNumber ()
	{
		return ((Integer)vectorRepresentation.get(cardIndex)).intValue();
	}
	
	public String getDescription ()
	{
		return (String)vectorRepresentation.get(descriptionIndex);
	}
	
	/**
	 * The type comes before the card here, unlike toHistoryLogFormat and the parsing constructor.
	 */
	public String toString ()
	{
		return new String (((Date)vectorRepresentation.get(dateIndex)).toString() + "|"
					       +((String)vectorRepresentation.get(userIndex)) + "|"
						   +((Integer)vectorRepresentation.get(eventTypeIndex)) + "|"
						   +((Integer)vectorRepresentation.get(cardIndex)) + "|"
						   +((String)vectorRepresentation.get(descriptionIndex)));
	}
	
	/**
	 * The format for the app history log is:
	 *            HHmmss|card number|user|event type|description
	 */
	public String toHistoryLogFormat ()
	{
		// Only the time of day is written, so the date has to be supplied as startOfDate when the
		// line is parsed back.
		StringBuffer sb = new StringBuffer();
		sb.append(new SimpleDateFormat("HHmmss").format((Date)vectorRepresentation.get(dateIndex)));
		sb.append ("|");
		sb.append(vectorRepresentation.get(cardIndex).toString());
		sb.append ("|");
		sb.append((String)vectorRepresentation.get(userIndex));
		sb.append ("|");
		sb.append(vectorRepresentation.get(eventTypeIndex).toString());
		sb.append ("|");
		sb.append((String)vectorRepresentation.get(descriptionIndex));
		
		return sb.toString();
	}

	/**
	 * The ordering follows the shared comparator's current mode, so a sort's result depends on the
	 * last setComparitor call.
	 */
	public int compareTo (Object o)
	{
		return LogEntryComparitor.getInstance().doCompare(this,o);
	}
	
	public int compare(Object o1, Object o2)
	{
		// This is not part of Comparable, hence the warning.
		Category.getInstance(getClass().getName()).warn(
				"Someone is calling LogEntry.compare()");
		return LogEntryComparitor.getInstance().doCompare(o1,o2);
	}
}
