/*
 * Wraps the RasController singleton behind a lazily created singleton of its own. Static checks
 * tell whether the native library loads, and instance methods list modems, rebuild and dial the
 * fixed entry, hang up, poll status and manage listeners. Call isJNILibraryAvailable() before
 * getInstance(), because building the instance calls RasController.getInstance().
 */
package au.com.lorvozo.pressnet.utility;

import au.com.lorvozo.w32ras.RasControlException;
import au.com.lorvozo.w32ras.RasControlListener;
import au.com.lorvozo.w32ras.RasController;

/**
 * The client's dial-up over RasController: a "Pressnet" dial-up entry for the site's modem and
 * phone number, dialled and hung up, with its status changes passed to the listeners. Dial-up is
 * supported wherever RasController's native library loads.
 */
public class PressnetDialUpController {

	private static final String DIAL_UP_ENTRY = "Pressnet";

	private static PressnetDialUpController instance = null;

	/**
	 * Initialised when the controller is built, so creating this controller throws the library's
	 * load error when loading failed.
	 */
	private RasController rasController = RasController.getInstance();

	private PressnetDialUpController() {
	}

	/**
	 * Gives the same answer as isJNILibraryAvailable(); no separate operating system test is made.
	 */
	public static boolean isOperatingSystemSupported() {
		return isJNILibraryAvailable();
	}

	/**
	 * RasController keeps the error of loading its library and throws it from every getInstance.
	 */
	public static boolean isJNILibraryAvailable() {
		try {
			RasController.getInstance();
			return true;
		} catch (UnsatisfiedLinkError e) {
			return false;
		} catch (SecurityException e) {
			return false;
		}
	}

	/**
	 * Synchronized, so two threads calling it first at the same moment cannot create two
	 * controllers.
	 */
	public synchronized static PressnetDialUpController getInstance() {
		if (instance == null) {
			instance = new PressnetDialUpController();
		}
		return instance;
	}

	public String getJNILibraryVersion() {
		return rasController.getJNILibraryVersion();
	}

	public String[] getModems() throws RasControlException {
		return rasController.getRasModemDevices();
	}

	/**
	 * False for no modem and for one no longer installed.
	 */
	public boolean isValidModem(String modem) throws RasControlException {
		// The modem list is fetched afresh on each call, and a null modem matches none of the
		// entries.
		String[] modems = getModems();
		for (int i = 0; i < modems.length; i++) {
			if (modems[i].equals(modem)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the dial-up entry with one for this modem and phone number, then dials it. The site
	 * holds no dial-up user name or password, so both are empty.
	 */
	public void connect(String modem, String phoneNumber) throws RasControlException {
		// Deleting first means the entry always carries this call's modem and number, not those
		// from an earlier call.
		if (rasController.DUNEntryExists(DIAL_UP_ENTRY)) {
			rasController.deleteDUNEntry(DIAL_UP_ENTRY);
		}
		rasController.createDUNEntry(DIAL_UP_ENTRY, modem, phoneNumber);
		rasController.dial(DIAL_UP_ENTRY, "", "");
	}

	public void hangUp() throws RasControlException {
		rasController.hangUp();
	}

	public void pollDialUpStatus() throws RasControlException {
		rasController.pollStatus();
	}

	public void killAllConnections() throws RasControlException {
		rasController.killAllConnections();
	}

	public void addDialUpListener(RasControlListener listener) {
		rasController.addListener(listener);
	}

	public void removeDialUpListener(RasControlListener listener) {
		rasController.removeListener(listener);
	}
}
