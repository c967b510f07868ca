package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.pressnet.clientcontroller.CloseSiteSwitchDialogInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitchDialog;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.utils.gui.SwingWorker;
import au.com.lorvozo.w32ras.RasConState;
import au.com.lorvozo.w32ras.RasConStatus;
import au.com.lorvozo.w32ras.RasControlException;
import au.com.lorvozo.w32ras.RasControlListener;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.log4j.Category;

/**
 * This is an object who's sole job it is to check that a dial up connection is
 * connected and if not then do some appropriate actions.
 * 
 * It must be started before doing any work.
 */
public class DialUpMonitor extends TimerTask implements RasControlListener {
    private static final Category logCat = Category.getInstance("DialUpMonitor");

    private static final long MONITOR_DELAY = 5000L;

    private static Timer timer = null;

    private static DialUpMonitor monitorTask = null;

    private long lastTimeRun = -1;

    /**
     * Calling this again while running does nothing. The first run fires immediately, then repeats
     * at 5000 ms fixed delay.
     */
    public static synchronized void start() {
        if (timer == null) {
            logCat.debug("Starting");
            timer = new Timer();
            monitorTask = new DialUpMonitor();
            timer.schedule(monitorTask, Calendar.getInstance().getTime(), MONITOR_DELAY);
        }
    }

    /**
     * Safe to call from run(): cancelling the Timer inside a task lets the current run finish and
     * schedules no more.
     */
    public static synchronized void stop() {
        if (monitorTask != null) {
            logCat.debug("Stopping");
            PressnetDialUpController.getInstance().removeDialUpListener(monitorTask);
            monitorTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Registers as a listener at construction, so stateChanged can fire before the first poll.
     */
    private DialUpMonitor() {
        PressnetDialUpController.getInstance().addDialUpListener(this);

        // Wait for the next call to set the lastTimeRun
        lastTimeRun = -1;
    }

    /**
     * The first run only records the time, so polling starts on the second run. A run less than
     * 5000 ms after the last poll is skipped; with fixed-delay drift, a run at 4990 ms waits about
     * 10 s for the next poll.
     */
    public void run() {
        long currentTime = System.currentTimeMillis();

        // Check that we have good timings
        if (lastTimeRun != -1) {
            // Check that we are not too fast
            if (((currentTime - lastTimeRun) >= MONITOR_DELAY)) {
                try {
                    PressnetDialUpController.getInstance().pollDialUpStatus();
                } catch (RasControlException rce) {
                    PressnetDialUpController.getInstance().removeDialUpListener(this);
                    stop();

                    // This dialog is modal on the timer thread. The remote disconnect below
                    // happens only after the user dismisses it.
                    JOptionPane.showMessageDialog(null, "There is a problem determining the status\n"
                                    + " of the dial up connection to the \n"
                                    + "current site.  I'm going to Stop remote \n"
                                    + " monitoring of the remote site.",
                                    "Pressnet - Dial Up Connection failure",
                                    JOptionPane.ERROR_MESSAGE);
                    
                    SiteSwitch.disconnectRemote(SiteSwitch.getCurrentSite());
                }

                // Updated even when polling failed.
                lastTimeRun = currentTime;
            }
        } else {
            // Set the first pass
            lastTimeRun = currentTime;
        }
    }

    /**
     * Any state other than CONNECTED is treated as a lost connection.
     */
    public void stateChanged(RasConStatus status) {

        ClientStatus.getInstance().setRasConStatus(status);

        // Check for an invalid state
        if (status.getState() != RasConState.CONNECTED) {

            // We lost a connection, so block user notifications and close
            // any open dialogs
            PressnetMessageErrorNotifier.getInstance().setBlockUserNotification(true);

            PressnetMessageErrorNotifier.getInstance().closeAllDialogs();

            try {
                // Blocks this thread until the user closes the dialog. This must not be called on
                // the event dispatch thread, where invokeAndWait throws an Error that this catch
                // does not handle.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        JOptionPane.showMessageDialog(null, "Dial Up connection failed.",
                                        "Pressnet - Dial Up Connection Failure",
                                        JOptionPane.ERROR_MESSAGE);
                    }
                });
            } catch (Exception e) {
                logCat.error("Can't display a JOptionPane after dial up connection failed", e);
            }

            // FIXME - This is a hack. It doesn't yet check if the
            // stateChanged has been called because the schedule-monitor has
            // been TOLD to stop and has disconnected or whether disconnect
            // has been ordered through the site switch mechanism manually.

            // Show the dialog from a worker thread
            new SwingWorker() {
                // Started as a worker so the teardown below continues while the site switch dialog
                // is shown.
                public Object construct() {

                    // Re-present the site switch dialog
                    SiteSwitchDialog.getInstance().show();

                    return null;
                }
            }.start();

            ClientStatus.getInstance().updateStatusMessage("Closing Dial Up Connection");

            // Stop listening
            PressnetDialUpController.getInstance().removeDialUpListener(this);

            // Stop monitoring
            stop();

            // The remote site is disconnected only after monitoring has stopped. The dialog-close
            // instruction is queued last.
            ClientStatus.getInstance().updateStatusMessage("Stopped Dial Up Monitor");

            // Disconnecting the current site
            SiteSwitch.disconnectRemote(SiteSwitch.getCurrentSite());

            // Close the site switch dialog
            InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());

        }

    }

}
