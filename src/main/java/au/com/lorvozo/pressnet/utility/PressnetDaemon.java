/*
 * Holds a lazily created single ClockDaemon; the private constructor leaves getInstance() as the
 * only way to obtain it.
 */
package au.com.lorvozo.pressnet.utility;

import EDU.oswego.cs.dl.util.concurrent.ClockDaemon;

/**
 * The one clock daemon that runs the periodic tasks of the application.
 */
public class PressnetDaemon extends ClockDaemon {

	private static PressnetDaemon instance = null;

	public static PressnetDaemon getInstance() {
		if (instance == null) instance = new PressnetDaemon();
		return instance;
	}

	private PressnetDaemon() {
	}
}
