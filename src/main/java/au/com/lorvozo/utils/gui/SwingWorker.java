/*
 * A minimal background-task helper. start() creates and starts one thread that stores
 * construct()'s result under the object's lock and then queues finished() on the event thread.
 * get() blocks by joining that same thread.
 */
package au.com.lorvozo.utils.gui;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on its own thread once start() is called, then finished() on the
 * event-dispatching thread. get() waits for construct() and returns its value.
 */
public abstract class SwingWorker {

    private Object value;

    private Thread thread;

    /**
     * The work done on the background thread. Its result is what get() and getValue() return.
     */
    public abstract Object construct();

    /**
     * Runs on the event-dispatching thread after construct() has returned.
     */
    public void finished() {
    }

    protected synchronized Object getValue() {
        return value;
    }

    private synchronized void setValue(Object value) {
        this.value = value;
    }

    public void start() {
        thread = new Thread(new Runnable() {
            public void run() {
                // The value is stored before finished() is queued, so finished() can read it
                // through getValue().
                setValue(construct());
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        finished();
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Waits for construct() to end. An interrupt while waiting returns the value as it stands.
     */
    public Object get() {
        try {
            // get() must follow start(), since thread is assigned only there.
            thread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the caller can still see that it was interrupted.
            Thread.currentThread().interrupt();
        }
        return getValue();
    }
}
