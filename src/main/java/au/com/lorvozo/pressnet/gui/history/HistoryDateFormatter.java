package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class provides a service to the history panel which renders the timestamp
 * on a log event.
 */
public class HistoryDateFormatter {

	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance is used only inside the
	 * synchronized format method.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss dd/MM/yy");
	
	/**
	 * Provides a formatted string expressing the date supplied to this method
	 */
	public static synchronized String format(Date date) {
		// With no server time set, the formatter keeps the last zone applied, or the JVM default
		// if none was ever applied.
		if (ServerTimeKeeper.isServerTimeSet()) {
			//time is at the server, so change time zones to match
			formatter.setTimeZone(ServerTimeKeeper.getServerTime().getTimeZone());
		}
		return formatter.format(date);
	}
	
	private HistoryDateFormatter() {
	}
}
