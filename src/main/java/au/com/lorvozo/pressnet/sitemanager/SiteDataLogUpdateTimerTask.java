package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.pressnet.log.GetLatestLogMessages;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardRowDescriptor;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.pnc.GetCardUpdateCountersMessage;
import au.com.lorvozo.pressnet.pnc.GetUpdatesForCardsMessage;
import au.com.lorvozo.pressnet.timeconfig.GetServerTime;
import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import org.sw_zoo.message.MessageException;

/**
 * Periodic task that refreshes data and log rows for cards whose server update counter differs
 * from the local one. It then pulls the latest log entries into the client log store.
 */
public class SiteDataLogUpdateTimerTask extends SiteUpdateTask {

    /**
     * Checked before each stage and before each card is persisted, so a run can stop between
     * steps.
     */
    private boolean okToRun = true;

    public SiteDataLogUpdateTimerTask(Site site, int[] dataTypes) {
        setSite(site);
        setDataTypes(dataTypes);

        // A messaging failure is only logged; the task is still built and handed to the scheduler.
        try {
            initializeMessaging();
        } catch (Exception ex) {
            logCat.error("Problem initialising messaging", ex);
        }
    }

    public void run() {

        GetCardUpdateCountersMessage cardUpdateCounters = new GetCardUpdateCountersMessage(this.session);

        if (okToRun) {
            try {
                this.logCat.debug("Data Log Update");

                // Server time is fetched first. If it fails, the whole run is skipped, including
                // log retrieval.
                GetServerTime serverTimeMsg = new GetServerTime(session);                

                try {
                    serverTimeMsg.send();
                    ServerTimeKeeper.setServerTime(serverTimeMsg.getServerTime());
                }
                catch (MessageException e1) {
                    logCat.warn("Couldn't send get server time message to server", e1);
                    // Stop if we can't find out what time it is
                    return;
                }

                // Send the GetCardUpdateCountersMessage to the server and get the results.
                if (sendMessage(cardUpdateCounters)) {

                    // This code examines card update counters and flags the cards that need to be
                    // updated for DataAndLog and sends a message to return the card contents if required
                    // for data and log updates

                    // Setup some intermediate variables to interrogate the CardHandler
                    ArrayList needUpdateNumbersList = new ArrayList();
                    ArrayList needUpdateCountersList = new ArrayList();

                    int[] cardNumbers = cardUpdateCounters.getCardNumbers();
                    int[] updateCounters = cardUpdateCounters.getCardUpdateCounters();

                    // Card numbers and counters are parallel arrays, matched by index. Cards
                    // unknown to the local handler are skipped, and equal counters mean no update:
                    // server 5 against local 4 queues the card with 5.
                    for (int i = 0; i < cardNumbers.length; i++) {
                        Card card = this.cardHandler.getCardNumbered(cardNumbers[i]);

                        if (card != null) {
                            if (updateCounters[i] != this.cardHandler.getCardUpdateCount(card)) {
                                needUpdateNumbersList.add(new Integer(cardNumbers[i]));
                                needUpdateCountersList.add(new Integer(updateCounters[i]));
                            }
                        }
                    }

                    // Now create a list variable to store the actual cards which need updating
                    int[] needUpdateNumbers = new int[needUpdateNumbersList.size()];
                    int[] needUpdateCounters = new int[needUpdateCountersList.size()];
                    // The two lists are unboxed into arrays that stay index-aligned with each
                    // other.
                    for (int i = 0; i < needUpdateNumbers.length; i++) {
                        needUpdateNumbers[i] = ((Integer) needUpdateNumbersList.get(i)).intValue();
                        needUpdateCounters[i] = ((Integer) needUpdateCountersList.get(i)).intValue();
                        this.logCat.debug("Card Number " + needUpdateNumbers[i] + " is due for update");
                    }

                    needUpdateNumbersList.clear();
                    needUpdateCountersList.clear();

                    // Stop updates if asked to
                    if (!okToRun) {
                        return;
                    }

                    // Now retrieve the updated card info for each card needing update
                    // To reiterate, UPDATE DATA AND LOG ONLY

                    // send network message to remote site here
                    if (needUpdateNumbers.length > 0) {
                        this.logCat.debug("Doing Data and Log update from server");

                        GetUpdatesForCardsMessage getUpdateMsg = new GetUpdatesForCardsMessage(this.session);
                        getUpdateMsg.setCardNumbers(needUpdateNumbers);
                        getUpdateMsg.setDataTypes(this.dataTypes);

                        if (sendMessage(getUpdateMsg)) {
                            // Extract the update data from the message
                            Vector[] msgCardData = getUpdateMsg.getCardRowDescriptors();

                            // Process each update message and set update the appropriate card
                            // in the supplied CardHandler
                            for (int i = 0; i < needUpdateNumbers.length; i++) {
                                // The reply's row vectors are read by the same index as
                                // needUpdateNumbers.
                                try {
                                  //Get out just before persisting, in case we have asked to exit.
                                  if (!okToRun) {
                                      return;
                                  }

                                    // Get the card number to update and the new contents
                                    Card cardToUpdate = this.cardHandler.getCardNumbered(needUpdateNumbers[i]);

                                    Enumeration contents = msgCardData[i].elements();
                                    while (contents.hasMoreElements()) {
                                        CardRowDescriptor newContents = (CardRowDescriptor) contents.nextElement();
                                        // Since this is an update, insist that the Card must
                                        // already exist in the CardHandler
                                        this.cardHandler.updateCard(cardToUpdate, newContents);
                                    }
                                    // The new counter is stored only after every row is applied.
                                    // If any step throws, the old counter stays and the card is
                                    // picked up again on the next run.
                                    cardToUpdate.scheduleClientAlarmCheck();
                                    this.cardHandler.setCardUpdateCount(cardToUpdate, needUpdateCounters[i]);
                                } catch (Exception ex) {
                                    this.logCat.error("Unexpected exception in run() "
                                                + "update card loop while processing card number "
                                                + needUpdateNumbers[i],
                                            ex);
                                }
                            }

                            // Notify any listeners that we have updated cards
                            ModelChangeObservable.getInstance().modelChanged();
                        } else {
                            this.logCat.warn("Data and Log update failed to get updates from server");
                        }
                    } else {
                        this.logCat.debug("Skipping Data and Log update.  No card updates detected");
                    }
                } else {
                    this.logCat.debug("Skipping Data and Log, there was an error trying to determine which card to update");
                }
                
                this.logCat.debug("Updating Log Messages");
                // Log messages are fetched even when the card update was skipped or failed.
                updateLogMessages();
                
                if (!okToRun) {
                    return;
                }
            } catch (Exception ex) {
                this.logCat.error("Unexpected exception in run()", ex);
            }
        }

        this.logCat.debug("Data Log Update Complete"); 
    }

	/**
	 * Overridden because no status must be set for this task.
	 */
    public void updateStatus() {
    }

    /**
     * A send failure prints the stack trace and returns without logging. Only a reply in state 2
     * is used, and its entries are appended in the order received.
     */
    public void updateLogMessages() {

        String lastLogId = null;

        GetLatestLogMessages logMsgsMsg = new GetLatestLogMessages(session);

        try {
            logMsgsMsg.send();
        } catch (MessageException ex) {
            ex.printStackTrace();
            // Not connected
            return;
        }

        if (logMsgsMsg.getState() == 2) {

            Vector logs = logMsgsMsg.getLatestLogs();

            // Walk through the list of logs returned from the server and parse each entry
            ClientLogStore clientLogStorage = GUIClient.getClientLogStore();
                // A null list in an accepted reply is treated as no new entries.
                if (logs == null)
                    return;
                for (int i = 0; i < logs.size(); i++) {
                        clientLogStorage.addLog((LogEntry) logs.elementAt(i));
                }
        } else {
            this.logCat.error("Error occurred retrieving history log entries from server.");
        }
    }
}
