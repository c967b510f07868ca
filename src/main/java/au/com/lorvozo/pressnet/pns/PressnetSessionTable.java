/*
 * Keeps live sessions in a single shared Hashtable keyed by random uppercase hex ids, and starts a
 * background thread on first use that sweeps out expired sessions every ten seconds. A lookup
 * through get "touches" the session, and verify goes through get, so a successful verify also
 * extends the session's life. Internal scans use super.get so they do not touch anything. When an
 * expired session holding a "UserName" value is removed, a timeout entry is written to the card
 * history log.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.utility.Globals;

import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import org.sw_zoo.utility.session.Session;
import org.sw_zoo.utility.session.SessionException;

/**
 * get(String) is an overload of Hashtable.get(Object), so super.get reads the map without calling
 * touch; put, remove and keys are Hashtable's synchronized methods.
 */
public class PressnetSessionTable extends Hashtable implements Runnable
{

	private static PressnetSessionTable sessionTable = null;
	private static Random random = null;
	private static Thread sleeper = null;

	static {
		// session ids are secrets, so they come from a secure generator
		random = new SecureRandom();
	}

	private static int sleepTime;
	private static long lastUpdate;

	/**
	 * Private so that instances come only from getInstance; it sets the static sleep interval and
	 * stamps the first update time.
	 */
	private PressnetSessionTable()
	{
		super();
		sleepTime = 10;
		lastUpdate = System.currentTimeMillis();
	}

	/**
	 * The first call builds the table and starts its sweeper thread, and every later call returns
	 * that same instance.
	 */
	public static PressnetSessionTable getInstance()
	{
		if(sessionTable == null)
		{
			sessionTable = new PressnetSessionTable();
			sleeper = new Thread(sessionTable);
			sleeper.start();
		}

		return sessionTable;
	}

	/**
	 * Loops for the life of the thread; an interrupt only cuts a sleep short and leads straight
	 * into the next sweep.
	 */
	public void run()
	{
		while(true)
		{
		    try {
		    	// sleepTime is in seconds, so the default 10 gives a 10000 ms pause.
		    	Thread.sleep( sleepTime * 1000 );
		    }
		    catch (InterruptedException ex) {
		    }

		    deleteExpired();
		    lastUpdate = System.currentTimeMillis();
		}
	}

	public void verify( String sessionId ) throws SessionException
	{
		if (get(sessionId) == null)
			throw new SessionException("No Session found with that sessionId");
	}

	/**
	 * A null id is refused with an explicit exception. A hit refreshes the session through touch
	 * before it is returned, and a miss returns null.
	 */
	public Session get( String sessionId )
	{
		if (sessionId == null)
			throw new NullPointerException("The sessionId is null");

		Session session = (Session)super.get(sessionId);

		if(session != null)
			session.touch();

		return session;
	}

	public String insert(Session session) throws SessionException
	{
		// retry a limited number of times in case a generated id is already taken
		for (int i = 0; i < 20; i++)
		{
			// Long.toHexString treats the value as unsigned, so the id is 1 to 16 hex digits with
			// no leading zeros; 255 gives "FF" and any negative long gives 16 digits.
			String sessionId = Long.toHexString(random.nextLong()).toUpperCase();
			// Uses super.get so that testing for a collision does not touch an existing session.
			Session existingSession = (Session) super.get(sessionId);

			if (existingSession == null)
			{
				put(sessionId, session);
				// The id is stored on the session only after it is in the table, so the session
				// and its key agree.
				session.setSessionId( sessionId );
				return sessionId;
			}
	    }

		// Reached only after 20 consecutive draws all hit existing ids.
		throw new SessionException("Could not generate a unique sessionId after 20 attempts!!");
	}

	public void delete(String sessionId) throws SessionException
	{
		if (sessionId == null)
			throw new NullPointerException("'sessionId' is null");

		remove(sessionId);
	}

	/**
	 * Reads each entry with super.get, because going through get would touch every session and
	 * reset its expiry before hasExpired is checked.
	 */
	public void deleteExpired()
	{
		Enumeration e = keys();
		while(e.hasMoreElements())
		{
			String sessionId = (String)e.nextElement();
			Session tSession = (Session)super.get(sessionId);

			if ( tSession != null && tSession.hasExpired() )
			{
				remove(sessionId);

				if(tSession.get("UserName") != null)
					Globals.getLogHandler().logCardHistory(-1, (String)tSession.get("UserName"), 1, "Session timed out.");
			}
	    }
	}

	/**
	 * Prints the static settings and each session id, not the session contents.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("[sessionTable: ");
		buf.append("random="); buf.append(random);
		buf.append("\n               sleeper="); buf.append(sleeper);
		buf.append("\n               sleepTime="); buf.append(sleepTime);
		buf.append("\n               lastUpdate="); buf.append(lastUpdate);
		Enumeration e = keys();
		while(e.hasMoreElements())
		{
			buf.append("\n");
			String sessionId = (String)e.nextElement();
			buf.append("               sessionId="); buf.append(sessionId);
	    }
		buf.append("]\n");

		return(buf.toString());
	}
}
