/*
 * Keeps a synchronized list of idle actions and runs one timer task over it once a minute while
 * the list has entries. The timer is created on the first add and cancelled once the last action
 * is removed, so a later add starts a fresh timer and task.
 */
package au.com.lorvozo.utils.gui.idlemonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class IdleMonitor {
	
	/**
	 * 60000 ms, used as the timer's delay and period and as the task's minimum gap between checks.
	 */
	private static final long IDLE_CHECK_PERIOD = 1 * 60 * 1000L;
	
	/**
	 * This needs to be a synchronized list.
	 */
	protected List idleActionList;
	protected Timer timer;
	protected IdleMonitorTask idleChecker;
	
	public IdleMonitor(){
		idleActionList = Collections.synchronizedList(new ArrayList());
	}
	
	public IdleMonitor(IdleAction idleAction){
		this();
		addIdleAction( idleAction );
	}

	public synchronized void addIdleAction(IdleAction idleAction){
		idleActionList.add(idleAction);
		if ( timer == null ){
			timer = new Timer();
			idleChecker =  new IdleMonitorTask(IDLE_CHECK_PERIOD, idleActionList);
			timer.schedule(idleChecker, IDLE_CHECK_PERIOD, IDLE_CHECK_PERIOD);
		}
	}

	public synchronized void removeIdleAction(IdleAction idleAction){
		idleActionList.remove( idleAction );
		if ( idleActionList.isEmpty() && timer != null ){
			idleChecker.cancel();
			timer.cancel();
			timer = null;
			idleChecker = null;
		}
	}
}
