/*
 * Static state shared by all threads. setServerTime() stores the offset and the zone, and the
 * getters add that offset to the local clock and apply that zone, all under the class lock.
 */
package au.com.lorvozo.pressnet.utility;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The server's clock, kept as its offset from this machine's clock and its time zone. Set on
 * connect and on every data poll; between polls the server time runs on with the local clock.
 * Until it is set, the local time and zone stand in.
 */
public class ServerTimeKeeper {

	private static long offset = 0;

	private static TimeZone serverTimeZone = null;

	private ServerTimeKeeper() {
	}

	public static synchronized void setServerTime(Calendar serverTime) {
		// Example: a server time of 10:00:05 against a local 10:00:00 gives an offset of 5000, so
		// later reads run 5 seconds ahead of the local clock.
		offset = serverTime.getTime().getTime() - System.currentTimeMillis();
		serverTimeZone = serverTime.getTimeZone();
	}

	public static synchronized boolean isServerTimeSet() {
		return serverTimeZone != null;
	}

	public static synchronized Date getServerDate() {
		return new Date(System.currentTimeMillis() + offset);
	}

	/**
	 * A new Calendar on each call, so callers may change it.
	 */
	public static synchronized Calendar getServerTime() {
		Calendar serverTime = isServerTimeSet() ? Calendar.getInstance(serverTimeZone) : Calendar.getInstance();
		serverTime.setTime(getServerDate());
		return serverTime;
	}

	/**
	 * The server zone's offset from UTC less this machine's, in milliseconds, now; 0 until set.
	 */
	public static synchronized int getTimeZoneOffsetDelta() {
		if (!isServerTimeSet()) {
			return 0;
		}
		long now = System.currentTimeMillis();
		// Example: a server zone at UTC+10 and a local zone at UTC+8 give 36,000,000 - 28,800,000
		// = 7,200,000. getOffset at the current instant includes daylight saving on both sides.
		return serverTimeZone.getOffset(now) - TimeZone.getDefault().getOffset(now);
	}
}
