/*
 * Callback run when idle time, in milliseconds, reaches its own timeout.
 */
package au.com.lorvozo.utils.gui.idlemonitor;

public interface IdleAction {
	
	public long getTimeout();
	
	public void idleTimeout();

}
