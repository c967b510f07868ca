/*
 * Loops on its own thread, waking every two minutes to ask the server which card to ping, pinging
 * it and timing how long it has been since the last success. Once pings have failed for ten
 * minutes, it activates the warning on each further failing round and logs the loss once. After a
 * loss, a later success on the card the server still names logs one restore entry. Interrupting
 * the thread ends the loop.
 */
package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.CardPing;

import javax.swing.JSpinner;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageSession;

/**
 * The  PressconConnectivityMonitor runs as a separate thread.  It simply pings a card
 * on Presscon every two minutes.  The card to be pinged can be set on the Presscon Server.
**/
public class PressconConnectivityMonitor implements Runnable {

   private static final Category logCat = Category.getInstance(PressconConnectivityMonitor.class.getName());

   private static final long PING_PERIOD = 1000L * 60L * 2L; /* two minutes */
   /**
    * Measured from the last successful ping: with a success at minute 0, failing rounds at minutes
    * 2, 4, 6 and 8 stay below it, and the round near minute 10 is the first to reach it.
    */
   private static final long PING_TIMEOUT = 1000L * 60L * 10L; /* ten minutes */
   private JSpinner cardNumberSpinner = null;
   private int loadedCardNumber;

   public static final int DEFAULT_DESTINATION_CARD = 11;
   int cardNumber;

   public PressconConnectivityMonitor() {
      super();
   }

   public void run() {
      CardPing ping = new CardPing(DEFAULT_DESTINATION_CARD);
      // Starts at thread start, so the timeout also applies if no ping ever succeeds.
      long sinceLastOkCheck = System.currentTimeMillis();
      boolean lostLogged = false;
      // False until the lost-comms entry is logged. The restore entry is logged at most once per
      // loss.
      boolean restorePending = false;
      while (true) {
         try {
            Thread.sleep(PING_PERIOD);
            // The card is refreshed before every ping so a change made on the server applies from
            // the next round; a failed request keeps the previous card.
            updateCardPing(ping);
            boolean pingOk = ping.doPing();
            long now = System.currentTimeMillis();
            if (pingOk) {
               sinceLastOkCheck = now;
               lostLogged = false;
               // doLoad sends a second request, and if its card differs from the pinged one the
               // restore stays pending.
               if ((ping.getCardNumber() == doLoad())&&(restorePending)){
                  SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(ping.getCardNumber(), "SYSTEM", 7, "Lost Card "+ping.getCardNumber()+" is restored");
                  restorePending = false;
               }
            } else if ((now - sinceLastOkCheck) >= PING_TIMEOUT) {
               WarningMessage.activate();
               if (!lostLogged) {
                  SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(-1, "Pressnet Client", 2, "Pressnet Client lost comms with Presscon network.  Card " + ping.getCardNumber());
                  lostLogged = true;
                  restorePending = true;
               }
            }
         } catch (InterruptedException e) {
            logCat.error("Monitor Interrupted will exit.", e);
            // Catching the interrupt cleared the flag, so it is set again before the loop is left.
            Thread.currentThread().interrupt();
            return;
         }
      }
   }

   private void updateCardPing( CardPing ping ) {
      Site pressnetServer = SiteSwitch.getCurrentSite();
      if (pressnetServer != null) {
         MessageSession messageSession = pressnetServer.getMessageSession();
         if (messageSession != null) {
            GetPingDestinationMessage getMessage = new GetPingDestinationMessage(messageSession);
            try {
               getMessage.send();
               if (getMessage.getState() == 2) {
                  ping.setCardNumber(getMessage.getCardNumber());
               } else {
                  logCat.error("Failed to get destination card from server." + getMessage.getErrorMessage());
               }
            } catch (MessageException e) {
               logCat.error("Failed to get destination card from server.", e);
            }
         }
      }
   }

   public int doLoad() {
      try {
         Site pressnetServer = SiteSwitch.getCurrentSite();
         GetPingDestinationMessage message = new GetPingDestinationMessage(pressnetServer.getMessageSession());
         message.send();
         // Any exception here, including one from a missing site, keeps the previously loaded
         // number, which starts at 0.
         loadedCardNumber = message.getCardNumber();
      } catch (Exception e) {}
      return loadedCardNumber;
   }
}
