/*
 * Renders a summary tree as indented-free plain text, depth first. getSummaryText(Summary) checks
 * the runtime type and hands off to the matching overload. Each overload writes its own line and
 * then its children through getSummaryListText, which calls back into the dispatcher for each
 * child. A null child list, as a SystemSummary returns, contributes nothing in the typed
 * overloads.
 */
package au.com.lorvozo.pressnet.pns;

import java.util.ArrayList;
import java.util.Iterator;

public class SummaryUtil {
	
	/**
	 * Overloads are chosen at compile time, and list items are typed only as Summary, so this
	 * runtime check is what reaches the specific formats.
	 */
	public static String getSummaryText(Summary summary) {
		String result = null;
		if (summary instanceof NetworkSummary) {
			result = getSummaryText((NetworkSummary) summary);
		} else if (summary instanceof CardSummary) {
			result = getSummaryText((CardSummary) summary);
		} else if (summary instanceof SystemSummary) {
			result = getSummaryText((SystemSummary) summary);
		} else {
			// For other implementations it uses the object's own toString. A null child list is
			// passed straight to append, which writes the text "null".
			StringBuffer buf = new StringBuffer();
			buf.append(summary);
			buf.append(" in Alarm = ");
			buf.append(summary.inAlarm());
			buf.append(getSummaryListText(summary.getSummaryElements()));
			result = buf.toString();
		}
		return result;	
	}

	public static String getSummaryText(NetworkSummary summary) {
		StringBuffer buf = new StringBuffer();
		
		buf.append("Network Summary in alarm ");
		buf.append(summary.inAlarm());
		buf.append(" created at =");
		buf.append(summary.getCreationTimestamp());
		buf.append("\n");
		String summaries = getSummaryListText(summary.getSummaryElements());
		if (summaries != null) {
			buf.append(summaries);
		}		

		return buf.toString();
	}

	public static String getSummaryText(CardSummary summary) {
		StringBuffer buf = new StringBuffer();
		
		buf.append("Card Summary ");
		buf.append(summary.getCardDescription());
		buf.append(" ");
		buf.append(summary.getCardNumber());
		buf.append(" in alarm = ");
		buf.append(summary.inAlarm());
		buf.append("\n");
		String summaries = getSummaryListText(summary.getSummaryElements());
		if (summaries != null) {
			buf.append(summaries);
		}		

		return buf.toString();
	}

	public static String getSummaryText(SystemSummary summary) {
		StringBuffer buf = new StringBuffer();
		
		buf.append("Temperature Summary ");
		buf.append(summary.getSystemDescription());
		buf.append(" ");
		buf.append(summary.getReadingText());
		buf.append(" in alarm =");
		buf.append(summary.inAlarm());
		buf.append("\n");
		String summaries = getSummaryListText(summary.getSummaryElements());
		if (summaries != null) {
			buf.append(summaries);
		}
		return buf.toString();
	}

	/**
	 * Returns null rather than an empty string for a null list, which is what lets the typed
	 * overloads skip appending.
	 */
	private static String getSummaryListText(ArrayList list) {
		String result = null;
		if (list != null) {
			StringBuffer buf = new StringBuffer();
			Iterator it = list.iterator();
			while (it.hasNext()) {
				buf.append(getSummaryText((Summary) it.next()));
			}
			result = buf.toString();
		}
		return (result);
	}
}
