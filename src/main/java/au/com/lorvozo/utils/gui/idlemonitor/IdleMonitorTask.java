/*
 * Counts mouse motion events from the AWT toolkit and, on each timer run, compares the count with
 * the one seen at the previous check. An unchanged count means no movement, so each listed action
 * whose timeout the idle time has reached is notified. The list is shared with IdleMonitor, and
 * cancel() detaches the AWT listener.
 */
package au.com.lorvozo.utils.gui.idlemonitor;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

class IdleMonitorTask extends TimerTask implements AWTEventListener {
	
	private final static Logger logger = Logger.getLogger(IdleMonitorTask.class.getName());
	
	protected final long idleCheckPeriod;
	private boolean canceled;
	private long lastTimeRun;
	protected long mouseTickValue;
	protected long lastTimeMouseChanged;
	protected long lastMouseTickValue;
	protected List idleActionList;
	
	IdleMonitorTask(long idleCheckPeriod, List idleActionList){
		this.idleCheckPeriod = idleCheckPeriod;
		this.idleActionList = idleActionList;
		lastTimeRun = System.currentTimeMillis();
		mouseTickValue = 0L;
		// Differs from the starting count of 0, so the first check records a baseline time instead
		// of reporting idleness.
		lastMouseTickValue = -1L;
		Toolkit.getDefaultToolkit().addAWTEventListener(this, java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
		canceled = false;
	}

	public void eventDispatched(AWTEvent event) {
		mouseTickValue++;
	}
	
	public boolean cancel(){
		canceled = true;
		Toolkit.getDefaultToolkit().removeAWTEventListener(this);
		idleActionList = null;
		return super.cancel();
	}

	public void run() {
		try {
			doIdleCheck();
		} catch ( Exception exception ){
			logger.log(Level.SEVERE, "Unexpected Exception during idle check.", exception );
		}
	}
	
	private synchronized void doIdleCheck(){
		long currentTime = System.currentTimeMillis();
		if ( canceled || (currentTime - lastTimeRun) < idleCheckPeriod ){
			return;
		}
		if ( mouseTickValue == lastMouseTickValue ){
			synchronized ( idleActionList ){
				// Idle time is measured from the check that last saw movement, so it grows in
				// check-period steps: movement seen at 0 s and no change at 60 s and 120 s gives
				// 120000 ms at 120 s, reaching a 90000 ms timeout.
				long idle = currentTime - lastTimeMouseChanged;
				// Iterates a copy so an action's idleTimeout() can add or remove actions without
				// disturbing the loop.
				for( Iterator idleActionIter = new ArrayList(idleActionList).iterator(); idleActionIter.hasNext(); ){
					if ( canceled ){
						return;
					}
					IdleAction idleAction = (IdleAction)idleActionIter.next();
					if( idle >= idleAction.getTimeout() ){
						idleAction.idleTimeout();
					}
				}
			}
			lastTimeRun = currentTime;
		} else {
			lastTimeMouseChanged = currentTime;
			lastMouseTickValue = mouseTickValue;	
		}
	}

}
