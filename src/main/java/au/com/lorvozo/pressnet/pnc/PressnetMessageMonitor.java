/*
 * Keeps one process-wide count of messages in flight and a count of recent send errors, and tells
 * observers when these change. Senders call messageSent before sending, then messageComplete or
 * messageError afterwards. Each change that matters calls setChanged and releases a semaphore
 * permit. A dedicated thread takes permits one at a time and calls notifyObservers, so observers
 * run off the sender's thread. Observers hear of the move from idle to busy, the move back to
 * idle, and every error.
 */
package au.com.lorvozo.pressnet.pnc;

import EDU.oswego.cs.dl.util.concurrent.Semaphore;

import java.util.Observable;

import org.log4j.Category;

/** Tracks messages in progress and recent errors, notifying observers
    on a separate dispatch thread. */
public class PressnetMessageMonitor extends Observable {
    private static final Category logCat = Category.getInstance("PressnetMessageMonitor");
    private static final int FAILURE_THRESHOLD = 3;
    /**
     * 600000 ms, ten minutes, measured from the most recent error.
     */
    private static final long ERROR_COUNT_TIMEOUT = 10 * 60000;
    private static PressnetMessageMonitor instance = null;
    private int messagesInProgress = 0;
    private int errorCounter = 0;
    private long lastErrorTimestamp;
    /**
     * Starts with no permits, so the dispatch thread blocks until the first change.
     */
    private Semaphore doNotify = new Semaphore(0);

    public static synchronized PressnetMessageMonitor getInstance() {
        if (instance == null) {
            instance = new PressnetMessageMonitor();
        }
        return instance;
    }

    private PressnetMessageMonitor() {
        // The first getInstance call starts the dispatch thread, whose loop never ends.
        new Thread(new ObserverDispatch(this,doNotify),"MessageMonitorDispatchThread").start();
    }

    public synchronized void unconditionalNotify() {
        // notifyObservers reaches observers only while the changed flag is set, so every release
        // is paired with setChanged.
        setChanged();
        doNotify.release();
    }

    public synchronized void messageSent() {
        messagesInProgress++;

        // only notify observers if the count was zero before
        // the messagesInProgress value was incremented
        if (messagesInProgress-1 == 0) {
            setChanged();
            doNotify.release();
        }
    }

    public synchronized void messageError() {
        long now = System.currentTimeMillis();
        // lastErrorTimestamp starts at 0, so the first error always resets the counter. Errors
        // less than ten minutes apart keep adding: errors at 0, 9 and 18 minutes reach
        // FAILURE_THRESHOLD of 3, while a longer gap restarts the count at 1.
        if (now - lastErrorTimestamp > ERROR_COUNT_TIMEOUT) {
            resetErrorCounter();
        }
        errorCounter++;
        lastErrorTimestamp = now;
        // Also ends the message's in-progress count, so a failed send must not call
        // messageComplete again.
        messageComplete();
        setChanged();
        doNotify.release();
    }

    public synchronized void resetErrorCounter() {
        errorCounter = 0;
    }

    public synchronized boolean haveErrorsExceededThreshold() {
        return errorCounter >= FAILURE_THRESHOLD;
    }

    public synchronized void messageComplete() {
        messagesInProgress--;

        // we only notify if the count is zero
        if (messagesInProgress == 0) {
            setChanged();
            doNotify.release();
        }
    }

    public synchronized boolean areMessagesBeingProcessed(){
        return messagesInProgress != 0;
    }

    public synchronized int getNumberOfMessageInProgress(){
        return messagesInProgress;
    }

    class ObserverDispatch implements Runnable {
        private Observable observable;
        private Semaphore doNotify;

        public ObserverDispatch(Observable observable,Semaphore doNotify) {
            this.observable = observable;
            this.doNotify = doNotify;
        }

        public void run() {
            while (true) {
                try {
                    doNotify.acquire();
                    observable.notifyObservers();
                } catch (Exception e) {
                    logCat.error("Exception while notifying observers",e);
                }
            }
        }
    }
}
