package au.com.lorvozo.pressnet.pns;

import java.util.Enumeration;
import java.util.Hashtable;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
* Logs specific events happening inside the PNS
* 
* This thread sleeps for 30 minutes (default), then prints to the log file
* the value of some counters that have been incremented in the meantime
*/

public class PNSActivityLogger implements Runnable {
    private static PNSActivityLogger instance = null;

    private static Category logCat = Category.getInstance("PNS Activity");

    private long activityLoggerSleep = 30 * 60 * 1000; // 30 minutes

    private Hashtable activityLogStore;

    private Thread activityLoggerThread;

    private boolean pleaseRun = true;

    public final static PNSActivityLogger getInstance() {
        if (instance == null) {
            instance = new PNSActivityLogger();
        }
        return instance;
    }

    /**
     * Creates the counter at 1 on first sight and increments it in place afterwards. The lock on
     * the logger keeps two callers from both finding no entry and each putting a fresh counter.
     */
    public final synchronized void recordActivity(PNSActivity activity) {
        Object obj = activityLogStore.get (activity);
    
        if (obj == null) {
            activityLogStore.put (activity, new MutableInteger(1));
        } else {
            MutableInteger m = (MutableInteger) obj;
            m.increment();
        }
    }

    /**
     * Same as the single-step version, but a first record starts the counter at amount. Nothing
     * checks the sign, so zero or negative amounts are stored as given.
     */
    public final synchronized void recordActivity(PNSActivity activity, int amount) {
        Object obj = activityLogStore.get (activity);
        if (obj == null) {
            activityLogStore.put (activity, new MutableInteger(amount));
        } else {
            MutableInteger m = (MutableInteger) obj;
            m.add(amount);
        }
    }

    /**
     * An activity never recorded reads as 0, the same as one that was reset by the last report.
     */
    public final synchronized int getAmount(PNSActivity activity) {
        Object obj = activityLogStore.get (activity);
        if (obj == null) {
            return 0;
        } else {
            return ((MutableInteger) obj).intValue();
        }
    }

    /**
     * Puts a new zero counter rather than removing the key, so the activity keeps appearing in
     * later reports, with 0 when idle.
     */
    private final synchronized void resetAmount(PNSActivity activity) {
        Object obj = activityLogStore.get (activity);
        activityLogStore.put (activity, new MutableInteger(0));
    }

    // Can have only 1 instance of this class
    private PNSActivityLogger() {
        super();

        try {
            Configuration config = MessageManager.getInstance().getConfiguration();

            // The property is in seconds, e.g. "600" becomes 600000 ms (10 minutes). If it is
            // missing or not a number, the 30-minute default stays.
            String aslString = (String) config.getProperty("activityLoggerSleep");
            if (aslString == null) {
                logCat.warn ("The activityLogSleep property has not been set");
            } else {
                activityLoggerSleep = Long.parseLong(aslString.trim());
                activityLoggerSleep *= 1000L; // sleep is in ms
            }
        } catch (MessageException me) {
            logCat.error("", me);
        } catch (NumberFormatException ne) {
            logCat.error("Can't read 'activityLoggerSleep' property", ne);
        }
        // Created whichever configuration error was caught, so recordActivity works even when the
        // sleep setting could not be read.
        activityLogStore = new Hashtable();
    }

    /**
     * Does nothing while a thread reference exists. That reference is only cleared when run()
     * ends, so a restart right after a stop is ignored until the old thread has finished.
     */
    public synchronized void startLoggerThread() {
        if (activityLoggerThread == null) {
            activityLoggerThread = new Thread (this);
            pleaseRun = true;
            activityLoggerThread.start();
        }
    }

    /**
     * Clearing pleaseRun does not interrupt the sleep. The thread sees it only when its current
     * sleep ends, so joining can block for up to activityLoggerSleep.
     */
    public void stopLoggerThread(boolean waitForThread) {
        Thread thread;
        // the lock must not be held while joining, as the thread needs it to finish
        synchronized (this) {
            thread = activityLoggerThread;
            if (thread == null) {
                return;
            }
            pleaseRun = false;
        }
        if (waitForThread) {
            try {
                thread.join();
            } catch (InterruptedException ie) {
                logCat.error("Caught interuppted exception while PNSActivityLogger.stopLoggerThread "
                             + " was waiting for the thread to finish", ie); 
            }
        }
    }

    private synchronized void removeReferenceToThread() {
        activityLoggerThread = null;
    }

    /**
    * if activityLoggerThread has been stopped, this method will be executed, and will set
    * activityLoggerThread to null, and therefore unreference the thread itself.  We don't put
    * this code in the stopLoggerThread() method because it would necessitate locking the
    * activityLoggerThread object for while stopLoggerThread() was waiting for the thread to finish
    */
    public void run() {
        while (pleaseRun) {
            try {
                Thread.sleep (activityLoggerSleep);
            } catch (InterruptedException ie) {
                logCat.error("Interupted PNSActivityLogger sleep", ie);
            }
            if (pleaseRun == false) {
                // we got woken up by a stopLoggerThread() call, so
                // don't print a report to the log file
                break;
            } else {
                logCat.info("Server Performance Report to follow");
                // Each counter is printed and then reset, so every report line counts activity
                // since the previous report.
                Enumeration e = activityLogStore.keys();
                while (e.hasMoreElements()) {
                    PNSActivity activity = (PNSActivity) e.nextElement();
                    logCat.info(activity.toString() + " " + getAmount(activity));
                    resetAmount(activity);
                }
                logCat.info("Server Performance Report complete");
            }
        }
        // Cleared only after the loop exits, which lets startLoggerThread create a new thread.
        removeReferenceToThread();
    }

    /**
     * Counter updated in place inside the Hashtable, so a new Integer is not needed for each
     * event.
     */
    class MutableInteger {
        int value;

        MutableInteger() {
            value = 0;
        }

        MutableInteger(int initValue) {
            value = initValue;
        }

        public final synchronized int intValue() {
            return value;
        }

        public final synchronized void increment() {
            value++;
        }

        public final synchronized void decrement() {
            value--;
        }

        public final synchronized void add(int amount) {
            value += amount;
        }

        public final synchronized void subtract(int amount) {
            value -= amount;
        }
    }
}
