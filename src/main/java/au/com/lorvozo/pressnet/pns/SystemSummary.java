/*
 * Leaf summary for a single system, holding a description, a reading text and an alarm flag that
 * starts false. It never holds children: getSummaryElements returns null and addSummary throws.
 * Equality and hash code use only the description, so two instances with the same description but
 * different readings or alarm states count as equal.
 */
package au.com.lorvozo.pressnet.pns;

import java.util.ArrayList;

public class SystemSummary implements Summary {
	private String systemDescription;
	private String readingText;
	private boolean inAlarm;

	public SystemSummary(String systemDescription, String readingText) {
		this.systemDescription = systemDescription;
		this.readingText = readingText;
		this.inAlarm = false;
	}

	public String getReadingText() {
		return readingText;
	}

	public String getSystemDescription() {
		return systemDescription;
	}

	public void addSummary(Summary summary) {
		throw new IllegalArgumentException("This summary doesn't accept child summaries");
	}

	public ArrayList getSummaryElements() {
		return null;
	}

	public boolean inAlarm() {
		return this.inAlarm;
	}

	public void setInAlarm(boolean inAlarm) {
		this.inAlarm = inAlarm;
	}

	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof SystemSummary) {
			// The description must be non-null here, and in hashCode too, or these calls throw a
			// NullPointerException.
			if (this.systemDescription.equals(((SystemSummary) o).systemDescription) ) {
				result = true;
			}
		}
		return result;
	}
	
	public int hashCode() {
		return this.systemDescription.hashCode();
	}
}
