/*
 * Sends the card number chosen in a spinner to the current site as the ping destination, or reads
 * it back into the spinner. doSave and doLoad each build a Foxtrot Task that sends a message on
 * the current site's session and run it with Worker.post, with a please-wait dialog while it runs.
 * Each then reports the result in a message box. Both do nothing unless the parent class has
 * supplied a spinner.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetPingDestinationMessage;
import au.com.lorvozo.pressnet.commswarning.PutPingDestinationMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class SavePingDestinationAction extends PingDestinationAction {
  public SavePingDestinationAction() {
    super("Save");
    putValue(SHORT_DESCRIPTION, "Saves the current ping destination.");
  }
  
  public void actionPerformed(ActionEvent e) {
    // The same null check is repeated inside doSave, so doSave can also be called directly without
    // a spinner.
    if(getCardNumberSpinner() != null) doSave();
  }
  
  public void doSave() {
    PleaseWaitDialog pleaseWaitDialog = null;
    
    if(getCardNumberSpinner() != null) {
      Task task = new Task() {
        public Object run() throws Exception {
          Boolean isSaved;
          PutPingDestinationMessage message;
          
          message = new PutPingDestinationMessage(SiteSwitch.getCurrentSite().getMessageSession());
          // The spinner value is cast straight to Integer, so the spinner model must produce
          // Integer values; anything else throws and the save is reported as an exception.
          message.setCardNumber((Integer) getCardNumberSpinner().getValue());
          message.send();
          
          // state 2: the message was processed
          if(message.getState() == 2) {
            isSaved = Boolean.TRUE;
          } else {
            isSaved = Boolean.FALSE;
          }
          return isSaved;
        }
      };
      
      try {
        // The wait dialog is shown only when the spinner is on screen, so a call made before the
        // panel is displayed runs without one.
        if(getCardNumberSpinner().isShowing()) {
          pleaseWaitDialog = PleaseWaitDialog.buildPleaseWaitDialog(GUIClient.getJFrame(), false);
          pleaseWaitDialog.show();
        }
        
        // Worker.post blocks this caller until the task ends while Swing events keep being
        // dispatched; an exception thrown in run is rethrown here and lands in the catch.
        Boolean isSaved = (Boolean) Worker.post(task);
        if(pleaseWaitDialog != null) pleaseWaitDialog.dispose();
        // Anything but TRUE, including null, is reported as a failed save.
        if(isSaved != null && isSaved.booleanValue()) {
          JOptionPane.showMessageDialog(getCardNumberSpinner(), "Saved");
        } else {
          JOptionPane.showMessageDialog(getCardNumberSpinner(), "Save failed");
        }
      } catch(Exception e) {
        JOptionPane.showMessageDialog(getCardNumberSpinner(), "Save failed due to exception");
        logCat.error("Save of card ping destination failed.", e);
        return;
      } finally {
        // Disposing in finally also covers the exception path, which skips the earlier dispose
        // call.
        if(pleaseWaitDialog != null) pleaseWaitDialog.dispose();
      }
    }
  }
  
  public void doLoad() {
    PleaseWaitDialog pleaseWaitDialog = null;
    
    if(getCardNumberSpinner() != null) {
      Task task = new Task() {
        public Object run() throws Exception {
          GetPingDestinationMessage message;
          Integer cardNumber;
          
          message = new GetPingDestinationMessage(SiteSwitch.getCurrentSite().getMessageSession());
          message.send();
          
          // state 2: the message was processed
          if(message.getState() == 2) {
            // Only a processed reply yields a card number; null tells the caller below that the
            // load failed.
            cardNumber = new Integer(message.getCardNumber());
          } else {
            cardNumber = null;
          }
          return cardNumber;
        }
      };
      
      try {
        if(getCardNumberSpinner().isShowing()) {
          pleaseWaitDialog = PleaseWaitDialog.buildPleaseWaitDialog(GUIClient.getJFrame(), false);
          pleaseWaitDialog.show();
        }
        
        Integer cardNumber = (Integer) Worker.post(task);
        if(pleaseWaitDialog != null) pleaseWaitDialog.dispose();
        if(cardNumber != null) {
          // The spinner is updated before the message box, so the loaded number is already visible
          // when the user is told it loaded.
          getCardNumberSpinner().setValue(cardNumber);
          JOptionPane.showMessageDialog(getCardNumberSpinner(), "Loaded");
        } else {
          JOptionPane.showMessageDialog(getCardNumberSpinner(), "Load failed");
        }
      } catch(Exception e) {
        JOptionPane.showMessageDialog(getCardNumberSpinner(), "Load failed due to exception");
        logCat.error("Load of card ping destination failed.", e);
        return;
      } finally {
        if(pleaseWaitDialog != null) pleaseWaitDialog.dispose();
      }
    }
  }
}
