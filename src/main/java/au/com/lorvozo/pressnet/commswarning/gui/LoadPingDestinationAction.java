/*
 * Action behind a Load button that asks the current site for its stored ping card number and
 * writes it into the shared spinner. The site call runs as a foxtrot Task through Worker.post,
 * which keeps Swing events flowing while the caller waits for the result. A please-wait dialog
 * covers the wait when the spinner is on screen.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetPingDestinationMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Load the current card detect number int he ping warning function
 */

public class LoadPingDestinationAction extends PingDestinationAction {

    public LoadPingDestinationAction() {
         super("Load");

         //Set the tooltip message
         putValue(Action.SHORT_DESCRIPTION, "Loads the current ping destination.");
    }

    public void actionPerformed(ActionEvent e) {

        if (getCardNumberSpinner() != null) {
            doLoad();
        }
    }

    public void doLoad() {

        PleaseWaitDialog pwd = null;

        if (getCardNumberSpinner() != null) {

            //task to actyally do the work
            Task task = new foxtrot.Task() {
                public Object run() throws Exception {
                    GetPingDestinationMessage getDestinationMessage =
                        new GetPingDestinationMessage(SiteSwitch.getCurrentSite().getMessageSession());
                    getDestinationMessage.send();
                    // Only a message state of 2 yields the card number; any other state returns
                    // null, which the caller reports as Load failed.
                    if (getDestinationMessage.getState() == 2){
                        return new Integer(getDestinationMessage.getCardNumber());
                    } else {
                        return null;
                    }
                }
            };

            //do it
            try {
                // The wait dialog is shown only when the spinner is visible, so a load while the
                // panel is hidden opens no extra wait window.
                if (getCardNumberSpinner().isShowing()) {
                    pwd = PleaseWaitDialog.buildPleaseWaitDialog(GUIClient.getJFrame(), false);
                    pwd.show();
                }
                // Worker.post returns the task's result, or rethrows the exception the task
                // raised, which lands in the catch below.
                Integer loadedInt = (Integer)Worker.post(task);
                if (pwd != null) {
                    pwd.dispose();
                }
                if (loadedInt != null) {
                    getCardNumberSpinner().setValue(loadedInt);
                    JOptionPane.showMessageDialog(getCardNumberSpinner(), "Loaded");
                } else {
                    JOptionPane.showMessageDialog(getCardNumberSpinner(), "Load failed");
                }
           } catch (Exception ex) {
               JOptionPane.showMessageDialog(getCardNumberSpinner(), "Load failed due to exception");
               logCat.error("Load of card ping destination failed.", ex);
           } finally {
               // Disposes the wait dialog on the exception path too, so it also closes when the
               // task throws.
               if (pwd != null) {
                   pwd.dispose();
               }
           }
        }
    }

}
