/*
 * Contract for nodes in a tree of alarm summaries: each node reports and sets its alarm state and
 * may hold child summaries.
 */
package au.com.lorvozo.pressnet.pns;

import java.util.ArrayList;

public interface Summary
{
	public abstract boolean inAlarm();
	public abstract void setInAlarm(boolean inAlarm);
	public abstract ArrayList getSummaryElements();
	public abstract void addSummary(Summary summary);
}
