package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardDescriptor;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardIdentifier;
import au.com.lorvozo.pressnet.model.CardRowDescriptor;
import au.com.lorvozo.pressnet.pnc.RequestCardDescriptorsMessage;
import au.com.lorvozo.pressnet.pnc.RequestCardIdentifiersMessage;
import au.com.lorvozo.pressnet.pnc.RequestCardRowMessage;

import java.util.TimerTask;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.Service;

/**
 * Title: SiteUpdateTask
 * Description: Does some background updating of settings data.
 */
public abstract class SiteUpdateTask extends TimerTask {

    private Service service; // interface to the link service
    protected MessageSession session; // a connection to the other side of the link
    private RequestCardDescriptorsMessage descriptorsMessage; // a PNC message for sending/getting the card details
    private RequestCardIdentifiersMessage identifiersMessage;
    private RequestCardRowMessage rowUpdateMessage; // a PNC message for sending/getting an update to a card row
    private Vector clientCardDescriptors;
    private Vector serverCardDescriptors; // the current set of cards on the server
    private Vector serverCardIdentifiers;
    private Vector serverCardRowDescriptors;
    protected CardHandler cardHandler; // a manager of all cards on the remote side of the link
    private CardDescriptor cardDescriptor;
    private CardIdentifier cardIdentifier;
    protected Site site;
    /**
     * 1000*60 = 60000, one minute when read as milliseconds.
     */
    protected int sleepPeriod = 1000*60; // how often to "sleep" between updates
    /**
     * With the empty default, getUpdates sends no row requests until setDataTypes is called.
     */
    protected int[] dataTypes = new int[0];
    protected Category logCat = Category.getInstance(getClass().getName());

    /**
     * Gets connections to to remote server for doing updates.
     * @throws Exception
     */
    protected void initializeMessaging() throws Exception {
        // site must be set first, which is why the constructor calls setSite before this.
        session = site.getMessageSession();
        cardHandler = site.getRemoteSiteElement().getCardHandler();
    }

    /**
     * Set's the types of data to be updated.
     * @param NewDataTypes
     */
    protected void setDataTypes(int[] NewDataTypes) {
        // The caller's array is kept, not copied. Later changes to it change which types are
        // fetched.
        dataTypes = NewDataTypes;
    }

    /**
     * Sets's the site to be used for updating
     * @param NewSite
     */
    protected void setSite(Site NewSite) {
        site = NewSite;
    }

    // Do updates on the card.
    public void getUpdates(Card oldCard) {
        // Subscribed cards are skipped. Otherwise one row request is sent per data type, and a
        // failed request skips only that type.
        if (!cardHandler.isSubscribed(oldCard)) {
            // Do for each type of data of interest to the site.
            for (int i = 0; i < dataTypes.length; i++) {
                rowUpdateMessage = new RequestCardRowMessage(session);
                rowUpdateMessage.setNeuronId(oldCard.getNeuronIdAsLong());
                rowUpdateMessage.setOperation(1);
                rowUpdateMessage.setDataType(dataTypes[i]);

                boolean messageSent = sendMessage(rowUpdateMessage);

                // Do updates as appropriate.
                if (messageSent) {
                    long tempCardID = oldCard.getNeuronIdAsLong();
                    serverCardRowDescriptors = rowUpdateMessage.getCardRows();
                    for (int j = 0; j < serverCardRowDescriptors.size(); j++) {
                        CardRowDescriptor tempRowDescriptor = (CardRowDescriptor) serverCardRowDescriptors.elementAt(j);
                        // Rows are applied in the order the server returned them.
                        cardHandler.updateCard(oldCard, tempRowDescriptor);
                    }
                } else {
                    // This failure goes to standard output, not logCat.
                    System.out.println(".getUpdates()  RowUpdateMessage failed for Card " + oldCard.getCardNumber());
                }
            }
        }
    }

    // Sets the time between successive evocations of the thread.
    public void setSleepPeriod(int newPeriod) {
        sleepPeriod = newPeriod;
    }

    /**
     * Return the position of the card, within cardsToCheck that represents the same neuron as card.
     * If no card was found a -1 is returned.
     * @param card Card to search for.
     * @param cardsToCheck A vector of CardIndentifiers to search through.
     * @return Integer index of the matching card, or -1 if no match was found.
     */
    protected int isRecognized(Card card, Vector cardsToCheck) {

        long neuronIdToMatch = card.getNeuronIdAsLong();
        int position = -1;

        // Linear search; the first card with the matching neuron id wins.
        for (int i = 0; i < cardsToCheck.size(); i++) {

            if (((CardIdentifier) cardsToCheck.elementAt(i)).getNeuronId() == neuronIdToMatch) {
                position = i;
                break;
            }
        }

        String notText = position > -1 ? "" : " NOT";

        return position;
    }

    /**
     * Used several times. Used to simplify the repepitious tasks of sending a message and checking we get a reply/check response.
     * @param message The message to send through the service.
     * @return Boolean indiciation of the success of the operation.
     */
    protected boolean sendMessage(Message message) {
       // Send the message and wait for a response.
       boolean messageSent = false;

       try {
           message.send();
           // Only state 2 after send counts as success. Any other state returns false without
           // logging.
           if (message.getState() == 2) { // Got a response, check if it contains the data we are after...
                   messageSent = true;
           }
        } catch(MessageException me) {
            logCat.error("Problem sending message", me);
        }
        return messageSent;
   }

    // Returns the latest information about the "remote" card
    private CardDescriptor getFullCardUpdate(long cardID) {
        descriptorsMessage = new RequestCardDescriptorsMessage(session);
        descriptorsMessage.setNeuronId(cardID);
        descriptorsMessage.setOperation(1);

        boolean messageSent = sendMessage(descriptorsMessage);

        CardDescriptor responseCard = null;

        if (messageSent) {
                responseCard = descriptorsMessage.getCard();
        }
        return responseCard;
    }

    // Returns the latest information about the given row
    private CardRowDescriptor getCardRowUpdate(long cardID, int highWaterMark, int dataType) {
        RequestCardRowMessage msg = new RequestCardRowMessage(session);
        msg.setNeuronId(cardID);
        msg.setOperation(0);
        msg.setDataType(dataType);
        msg.setRow(highWaterMark);

        boolean messageSent = sendMessage(msg);

        CardRowDescriptor responseCard = null;

        if (messageSent) { // Got a response, check if it contains the data we are after...
                responseCard = msg.getCardRow();
        }
        return responseCard;
    }


}
