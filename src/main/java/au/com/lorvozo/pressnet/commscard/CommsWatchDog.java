/*
 * Resets the comms port through PressconManager when pats stop coming. pat only bumps a counter,
 * and run checks that counter once a second. run resets the port once the counter has not changed
 * for watchdogTimeout milliseconds (60000 by default), or on the next tick after
 * scheduleWatchdogAction.
 */
package au.com.lorvozo.pressnet.commscard;

import org.log4j.Category;

public class CommsWatchDog implements Runnable {
	private static final Category logCat = Category.getInstance(CommsWatchDog.class.getName());
	private static final long DEFAULT_WATCHDOG_TIMEOUT = 60000;

	private long watchdogTimeout;
	private long lastPat = 0;
	private int patCount = 0;
	private int lastPatCount = 0;
	boolean forceTimeout = false;

	boolean okToRun = true;

	public CommsWatchDog() {
		this.watchdogTimeout = DEFAULT_WATCHDOG_TIMEOUT;
	}

	public void run() {
		long now=0;

		lastPat = System.currentTimeMillis();

		try {
			while (okToRun) {
				Thread.sleep(1000);
				if (!okToRun)
					return;

				now = System.currentTimeMillis();

				// are we checking the last pat time
				if (!forceTimeout && patCount != lastPatCount) { // good boy
					lastPatCount = patCount;
					lastPat = now;
					continue;
				}

				// nothing from comms card for the last timeout min
				// or we are forcing the comms card
				if (forceTimeout || (now - lastPat) >= watchdogTimeout) {
					try {
						if (forceTimeout) {
							logCat.info("Forced port reset");
							forceTimeout = false;
						}
						PressconManager.getInstance().resetPort();
						// The timer restarts only after a successful reset. A failed reset leaves
						// lastPat as it was, so the next tick, a second later, tries again.
						lastPat = System.currentTimeMillis();
					} catch (CommsCardException e) {
						logCat.error("Can't reset port", e);
					}
				} else {
					logCat.debug("Time with out pat " + (now - lastPat));
				}
			} // okToRun
		} catch (InterruptedException e) {
			logCat.info("Comms Watch Dog Interrupted", e);
		}
	}

	/**
	 * run sees the flag after its current one-second sleep at most.
	 */
	public void stop() { // stop the thread
		okToRun = false;
	}

	public void pat() {
		patCount++;
	}

	public void scheduleWatchdogAction() {
		forceTimeout = true;
	}

	public long getWatchdogTimeout() {
		return watchdogTimeout;
	}

	public void setWatchdogTimeout(long watchdogTimeout) {
		this.watchdogTimeout = watchdogTimeout;
	}
	
}
