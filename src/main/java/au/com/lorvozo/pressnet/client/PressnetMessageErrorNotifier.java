/*
 * Shows a modal comms-problem dialog when PressnetMessageMonitor reports that message errors have
 * passed its threshold. The singleton observes that monitor; update runs on the notifying thread
 * and hands the dialog to the Swing event thread. Two flags skip a new dialog while one is already
 * showing or while notification is blocked.
 */
package au.com.lorvozo.pressnet.client;

import EDU.oswego.cs.dl.util.concurrent.SynchronizedBoolean;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.pnc.PressnetMessageMonitor;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class PressnetMessageErrorNotifier implements Observer
{
   private static PressnetMessageErrorNotifier instance = null;

   private SynchronizedBoolean userNotifyInProgress = new SynchronizedBoolean(false);
   private SynchronizedBoolean blockUserNotification = new SynchronizedBoolean(false);
   private JDialog commsProblemDialog;
  
   public static synchronized PressnetMessageErrorNotifier getInstance() 
   {
      // Registration happens only when the instance is first created, so the observer is added
      // once.
      if(instance == null) {
         instance = new PressnetMessageErrorNotifier();
         PressnetMessageMonitor.getInstance().addObserver(instance);
      }
      return instance;
   }

   public void setBlockUserNotification(boolean blockUserNotification)
   {
     this.blockUserNotification.set(blockUserNotification);
   }

   public void closeAllDialogs()
   {
     // Only the most recently created dialog is held in the field, so only that one is disposed.
     if(commsProblemDialog != null) commsProblemDialog.dispose();   
   }
   
   public void update(Observable o, Object arg)
   {
      // Only notify the user when online with a site and not in store.
      if(o instanceof PressnetMessageMonitor 
           && PressnetMessageMonitor.getInstance().haveErrorsExceededThreshold()
           && SiteSwitch.getCurrentSite() != null 
           && ClientStatus.getInstance().isOnline() && !ClientStatus.getInstance().isInStore()) {
         if(!userNotifyInProgress.get() && !blockUserNotification.get()) {
            SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     doUserNotify();
                  }
               });
         }
       
         // The counter is reset every time these conditions hold, even when the dialog was
         // skipped, so another dialog needs the threshold to be passed again.
         PressnetMessageMonitor.getInstance().resetErrorCounter();
      }
   }


   private synchronized void doUserNotify() 
   {
      // The flag is set before the modal show, which blocks until the user closes the dialog;
      // finally clears it even if building the dialog throws.
      userNotifyInProgress.set(true);
      try {
         
         commsProblemDialog = new JOptionPane(("Communications problem is occurring with " +
                                              SiteSwitch.getCurrentSite().getSiteName() + ".\n" + 
                                              "This maybe because the communications link with the site is not functioning correctly " +
                                              "\n or you are using a partially incompatible version of Pressnet to connect to the site."),
                                             JOptionPane.ERROR_MESSAGE).createDialog(GUIClient.getJFrame(), "Comms Problem"); 
         commsProblemDialog.setModal(true);
         commsProblemDialog.show();
      }finally{
         userNotifyInProgress.set(false);
      }
   }
     
}
