/*
 * Java side of a native Windows RAS (dial-up) library, exposed as a lazily created singleton. The
 * static block picks a native library name from the os.name property and records any load failure,
 * which getInstance rethrows on every call instead of returning an instance. The native methods
 * list modems, manage dial-up entries, dial, hang up and poll; statusChanged turns a state code
 * into a RasConState, updates the shared RasConStatus and notifies registered listeners. main is a
 * command-line driver for the list, create, delete and dial operations.
 */
package au.com.lorvozo.w32ras;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RasController {

    private static String PRESSNET_DUN = "Pressnet";

    /**
     * Load failures are kept here because a static block cannot throw them to callers.
     */
    private static SecurityException securityExceptionThrownOnClassLoad = null;

    private static UnsatisfiedLinkError unsatisfiedLinkErrorThrownOnClassLoad = null;

    protected static RasController instance = null;

    /**
     * Not read or written by any Java code in this class.
     */
    private int rasConnHandlePtr = 0;

    private RasConStatus currentStatus = new RasConStatus();

    /**
     * Wrapped as synchronized so listeners can be added or removed from other threads while
     * statusChanged is iterating.
     */
    private List listenerList = Collections.synchronizedList(new ArrayList());

    static {
        // Exact name match only, so any other Windows version or a non-Windows OS falls through to
        // the generic library.
        String osName = System.getProperty("os.name"); 
        try {

            if (osName.equals("Windows NT")) {
                System.loadLibrary("ntJRas");
            } else if (osName.equals("Windows XP")) {
                System.loadLibrary("xpJRas");
            } else if (osName.equals("Windows 2000")) {
                System.loadLibrary("2kJRas");
            } else if (osName.equals("Windows Vista")) {
                System.loadLibrary("VtJRas");
            } else {
                System.loadLibrary("w32JRas");
            }
        } catch (SecurityException se) {
            System.out.println("Error doing loadLibraray for " + osName);
            se.printStackTrace();
            securityExceptionThrownOnClassLoad = se;
        } catch (UnsatisfiedLinkError ule) {
            System.out.println("Error doing loadLibraray for " + osName);
            ule.printStackTrace();
            unsatisfiedLinkErrorThrownOnClassLoad = ule;
        }

    }

    protected RasController() {
    }

    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public synchronized static RasController getInstance() throws SecurityException, UnsatisfiedLinkError {
        if (securityExceptionThrownOnClassLoad != null) {
            throw securityExceptionThrownOnClassLoad;
        }
        if (unsatisfiedLinkErrorThrownOnClassLoad != null) {
            throw unsatisfiedLinkErrorThrownOnClassLoad;
        }
        if (instance == null) {
            instance = new RasController();
        }
        return instance;
    }

    public native String getJNILibraryVersion();

    public native String[] getRasModemDevices() throws RasControlException;

    public native void createDUNEntry(String entryName, String modemDevice, String phoneNumber)
            throws RasControlException;

    public native boolean DUNEntryExists(String entryName) throws RasControlException;

    public native boolean deleteDUNEntry(String entryName) throws RasControlException;

    public native void dial(String entryName, String username, String password) throws RasControlException;

    public native void hangUp() throws RasControlException;

    public native void pollStatus() throws RasControlException;

    /**
     * Tries to disconnect ALL RAS connections, not only those started by us
     * 
     * @throws RasControlException
     */
    public native void killAllConnections() throws RasControlException;

    public void addListener(RasControlListener listener) {
        this.listenerList.add(listener);
    }

    /**
     * Removes only the first occurrence; a listener added twice stays registered once, and an
     * unknown listener is ignored.
     */
    public void removeListener(RasControlListener listener) {
        int index = listenerList.indexOf(listener);
        if (index != -1) {
            listenerList.remove(index);
        }
    }

    /**
     * Returns the live shared status object, so callers see later updates without calling again.
     */
    public RasConStatus getCurrentStatus() {
        return this.currentStatus;
    }

    /**
     * Every listener receives the same shared RasConStatus object, not a snapshot, so it should
     * read the state during the callback.
     */
    private void statusChanged(int statecode) {
        this.currentStatus.updateState(RasConState.getStateFor(statecode));
        if (!this.listenerList.isEmpty()) {
            for (int i = 0; i < this.listenerList.size(); i++) {
                ((RasControlListener)this.listenerList.get(i)).stateChanged(this.getCurrentStatus());
            }
        }
    }

    public static void main(String[] args) {
        // getInstance throws here if the native library failed to load, before any command is
        // parsed.
        System.out.println("Version " + getInstance().getJNILibraryVersion());

        // An unrecognised command prints only the version line and nothing else.
        if (args.length > 0) {
            if (args[0].equals("list")) {
                doList();
            } else if (args[0].equals("create")) {
                if (args.length == 3) {
                    int index = -1;
                    String phoneNum = args[2];
                    try {
                        index = Integer.parseInt(args[1]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        System.exit(1);
                    }
                    doCreate(index, phoneNum);
                } else {
                    System.out.println("Syntax: create <modemNumber> <phoneNumber>");
                }
            } else if (args[0].equals("delete")) {
                if (args.length == 2) {
                    doDelete(args[1]);
                } else {
                    System.out.println("Syntax: delete <entry name>");
                }
            } else if (args[0].equals("dial")) {
                if (args.length == 4) {
                    doDial(args[1], args[2], args[3]);
                } else {
                    System.out.println("Syntax: dial <entry name> <user name> <password>");
                }
            }
        } else {
            System.out.println("You must supply a command, either list, create, delete or dial");
        }

    }

    private static void doDial(String entryName, String username, String password) {
        RasController rasCon = RasController.getInstance();

        try {
            System.out.println("Trying getConnectStatus with null handle");
            rasCon.pollStatus();

            System.out.println("About to dial entry " + entryName);
            rasCon.dial(entryName, username, password);

            try {
                // Checks every 2 seconds without polling, and stops waiting early on DISCONNECTED
                // as well as on CONNECTED.
                while (rasCon.getCurrentStatus().getState() != RasConState.CONNECTED) {
                    Thread.sleep(2000);
                    System.out.println("Waiting for connect");
                    if (rasCon.getCurrentStatus().getState() == RasConState.DISCONNECTED) {
                        break;
                    }
                }
                System.out.println("Got connect, now waiting for disconenct");
                // Polls every 500 ms so the status can move off CONNECTED; the hang-up steps run
                // once it does.
                while (rasCon.getCurrentStatus().getState() == RasConState.CONNECTED) {
                    rasCon.pollStatus();
                    Thread.sleep(500);
                }
                System.out.println("Not connected hanging up");
                System.out.println("Waiting for Hang up");
                rasCon.hangUp();
                rasCon.pollStatus();
                Thread.sleep(500);
                System.out.println("Hang Up successfull");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (RasControlException e) {
            e.printStackTrace();
        }

    }

    private static void doDelete(String entryName) {
        Boolean success = Boolean.FALSE;
        RasController rasCon = RasController.getInstance();
        try {
            // The primitive result is autoboxed into the Boolean.
            success = rasCon.deleteDUNEntry(entryName);

            if (success.booleanValue()) {
                System.out.println("The DUN entry " + entryName + " was successfully deleted");
            } else {
                System.out.println("Couldn't remove DUN entry " + entryName);
            }
        } catch (RasControlException e) {
            e.printStackTrace();
        }
    }

    private static void doCreate(int index, String phoneNum) {
        RasController rasCon = RasController.getInstance();
        // Attempt to create dial up networking entry

        try {
            String[] modems = rasCon.getRasModemDevices();

            // An out-of-range modem number exits the JVM with status 0 before any entry is
            // touched.
            if (index < 0 || index >= modems.length) {
                // invalid modem number
                System.out.println("Invalid modem number");
                System.exit(0);
            }

            String modem = modems[index];

            // Replace any existing entry of the same name
            if (rasCon.DUNEntryExists(PRESSNET_DUN)) {
                rasCon.deleteDUNEntry(PRESSNET_DUN);
            }
            rasCon.createDUNEntry(PRESSNET_DUN, modem, phoneNum);
        } catch (RasControlException e) {
            e.printStackTrace();
        }
    }

    private static void doList() {
        try {
            RasController rasCon = RasController.getInstance();
            String[] modems = rasCon.getRasModemDevices();

            System.out.println("There are " + modems.length + " modems configured");
            for (int i = 0; i < modems.length; i++) {
                // Printed indices are the numbers the create command expects as its modem number.
                System.out.println("" + i + ":" + modems[i]);
            }
        } catch (RasControlException e) {
            e.printStackTrace();
        }
    }
}
