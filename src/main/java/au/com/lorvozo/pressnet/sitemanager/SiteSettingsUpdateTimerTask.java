package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.commswarning.InStoreWarningMessageSynchronizationInstruction;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardDescriptor;
import au.com.lorvozo.pressnet.model.CardIdentifier;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardProductionException;
import au.com.lorvozo.pressnet.pnc.GetCardUpdateCountersMessage;
import au.com.lorvozo.pressnet.pnc.RequestCardDescriptorsMessage;
import au.com.lorvozo.pressnet.pnc.RequestCardIdentifiersMessage;
import au.com.lorvozo.pressnet.security.InStorePasswordSynchronizationInstruction;

import java.util.Vector;

/**
 * Title: SiteSettingsUpdateTimerTask
 * Description: contains methods for doing regular background synchronization of the settings linked via the neuron
 */
public class SiteSettingsUpdateTimerTask extends SiteUpdateTask {
    /**
     * Checked between steps, so stopExecution takes effect at the next check; a network call
     * already under way finishes first.
     */
    private boolean okToRun = true;

    /**
     * Constructor.
     * @param newSite
     * @param newDataTypes
     */
    public SiteSettingsUpdateTimerTask(Site newSite, int[] newDataTypes) {
        // Initialise own stuff
        setSite(newSite);
        setDataTypes(newDataTypes);

        // Get network connections.
        try {
            // A failure here is only logged and the task is still built. Later runs then fail
            // inside run() and are logged there.
            initializeMessaging();
        } catch (Exception e) {
            logCat.error("Problem initialising messaging", e);
        }

    }

	/**
	 * Stops the background settings update.
	 */
	public void stopExecution()
	{
		okToRun = false;
	}


    /**
     * Performs background settings update.
     */
    public void run() {
        // A task stopped before it starts skips all work but still logs completion. A stop noticed
        // part way through returns without that log.
        if(okToRun) {
            try {


                // Sync the password file to the store if in a store.
                if(ClientStatus.getInstance().isInStore()) {
                    logCat.debug("Synchronising Password file");
                    InstructionQueue.getInstance().add(new InStorePasswordSynchronizationInstruction());
                    InstructionQueue.getInstance().add(new InStoreWarningMessageSynchronizationInstruction());
                }

                logCat.debug("SettingsUpdate");

                Vector oldCards = cardHandler.getCards(); // cards on this side of the link
                // If the request fails this is empty. No local card then matches and none is
                // added, so the run does nothing further.
                Vector newSources = getServerCardIdentifiers(); // cards on server side

                if(!okToRun) {
                    return;
                }

                logCat.debug("Settings thread has " + oldCards.size() + " cards on the client and " + newSources.size() + " cards on the server");

                // For each card, get update for neurons that are represented both here and on the other side of the link
                for (int i = 0; i < oldCards.size(); i++) {
                	if(!okToRun) {
                		return;
                	}
                    int fpo = -1;

                    // Cards are matched by neuron id; fpo is the index of the match in newSources.
                    if ((fpo = isRecognized((Card) oldCards.elementAt(i), newSources)) > -1) {
                        getUpdates((Card) oldCards.elementAt(i));
                        // take the zombie status from the server's identifier for this card
                        ((Card) oldCards.elementAt(i)).setIsZombie(((CardIdentifier) newSources.elementAt(fpo)).checkIsZombie());
                        // Removing the match leaves only server cards with no local counterpart
                        // for the add loop below. If two local cards share a neuron id, only the
                        // first is updated.
                        newSources.removeElementAt(fpo); // remove from new server cards
                    }
                }

                if(!okToRun) {
                	return;
                }

                // any cards left over on the server are new and need to be picked up
                for (int j = 0; j < newSources.size(); j++) {
                	if(!okToRun) {
                		return;
                	}
                    // addCardFromServer skips any neuron id the card handler already holds.
                    addCardFromServer((CardIdentifier) newSources.elementAt(j));
                }

            } catch (Exception e) {
                // Catching here keeps the exception from escaping the TimerTask, which would end
                // the Timer's thread and every later run. Only this run is cut short.
                logCat.error("Unexpected exception in run()", e);
            }
            if(!okToRun) {
            	return;
            }
        }
        logCat.debug("SettingsUpdate Completed");
    }

    /**
     * Gets the identifiers of the cards on the server.
     */
    public Vector getServerCardIdentifiers() {
        // Returned unchanged, so the result is an empty Vector when the request fails.
        Vector serverCardCards = new Vector();
        RequestCardIdentifiersMessage msg = new RequestCardIdentifiersMessage(session);

        // Get a card list from the server
        msg.setOperation(0);
        boolean messageSent = sendMessage(msg);

        // If we have successfully got a response, interpret it...
        if (messageSent) {
            serverCardCards = msg.getCards();
            for (int i = 0; i < serverCardCards.size(); i++) {
                CardIdentifier currentCard = (CardIdentifier) (serverCardCards.elementAt(i));
                long neuronId = currentCard.getNeuronId();
                long version = currentCard.getVersion();
                String cardType = currentCard.getCardType();
            }
        }
        return serverCardCards;
    }


    /**
     * Adds a card to the store.
     * Get the card from the server
     * @param cardToAdd
     */
    private void addCardFromServer(CardIdentifier cardToAdd) {
        long neuronId = cardToAdd.getNeuronId();
        // Only a neuron id unknown locally is fetched and added.
        if (cardHandler.getCard(neuronId) == null) {
            CardDescriptor newCardDescriptor = getFullCardFromServer(neuronId);

            Card newCard = null;
            try {
                if (newCardDescriptor != null) {
                    newCard = CardFactory.getInstance().createCard(newCardDescriptor.getCardType(), newCardDescriptor.getVersion(), -1);
                } else {
                    // No card to add - bail.
                    logCat.warn("*** SiteSettingUpdateThread.addCardFromServer(), newCardDescriptor is " + newCardDescriptor + " couldn't Establish type or version");
                    // A null descriptor is turned into CardProductionException so the catch below
                    // logs it and returns with no card added.
                    throw new CardProductionException("NewCardDescriptor was null. Couldn't establish card type or version");
                }
            } catch (CardProductionException e) {
                logCat.error("Card production exception while addCardFromServer()", e);
                return;
            }
            // The card is created with -1 and then given the server's neuron id, bytes and zombie
            // flag.
            newCard.setNeuronIdAsLong(newCardDescriptor.getNeuronId());
            newCard.setBytes(newCardDescriptor.getBytes());
            newCard.setIsZombie(newCardDescriptor.checkIsZombie());

            // The card is added before its counter is fetched, so it stays added even when the
            // counter request fails or leaves it out.
            site.addRemoteCard(newCard);

            // sync the update counter

            int newCardNumber = newCard.getCardNumber();

            // The reply holds counters for all cards. Only the entry whose card number equals the
            // new card's number is used, and the first such entry wins.
            GetCardUpdateCountersMessage cardUpdateMessage = new GetCardUpdateCountersMessage(session);
            if(sendMessage(cardUpdateMessage)) {
            	int[] gettingCards = cardUpdateMessage.getCardNumbers();
            	int[] gettingUpdates = cardUpdateMessage.getCardUpdateCounters();
            	boolean foundCard = false;
            	for (int i=0;i<gettingCards.length;i++) {
            		if(gettingCards[i] == newCardNumber) {
            			site.getRemoteSiteElement().getCardHandler().setCardUpdateCount(newCard, gettingUpdates[i]);
            			foundCard = true;
            			break;
            		}
            	}

            	if(!foundCard) {
            		logCat.warn("Just added card "+newCardNumber+" and attempted to update the cardUpdateCounter and the GetCardUpdateCounterMessage failed to return our new card.  This very weird.");
            	}
            } else {
            	logCat.info("Failed to get updateCounter when adding card "+newCardNumber+" false alarm may have occurred");
            }
        }
    }

    /**
     * Returns the latest information about the "remote" card
     * @param neuronId
     */
    private CardDescriptor getFullCardFromServer(long neuronId) {
        RequestCardDescriptorsMessage msg = new RequestCardDescriptorsMessage(session);
        msg.setNeuronId(neuronId);
        msg.setOperation(1);

        boolean messageSent = sendMessage(msg);
        CardDescriptor responseCard = null;
        // Returns null when the request fails.
        if (messageSent) { // Got a response, check if it contains the data we are after...
                responseCard = msg.getCard();
        }
        return responseCard;
    }

    /**
     * Gets the card descriptors from the server and adds any cards not yet known here.
     * @return the descriptors returned by the server
     */
    public Vector updateServerCardDescriptors() {
        Vector serverCards = new Vector();
        RequestCardDescriptorsMessage msg = new RequestCardDescriptorsMessage(session);
        msg.setOperation(0);

        if (sendMessage(msg)) {
            serverCards = msg.getCards();
            for (int i = 0; i < serverCards.size(); i++) {
                // Each descriptor has its own try, so one bad entry does not stop the rest.
                try {
                    CardDescriptor currentCard = (CardDescriptor) serverCards.elementAt(i);
                    long neuronId = currentCard.getNeuronId();
                    int version = currentCard.getVersion();
                    currentCard.getBytes();
                    String cardType = currentCard.getCardType();
                    if (cardHandler.getCard(neuronId) == null) {
                        logCat.debug("about to try to add card '" + neuronId + "' to the stack");
                        try {
                            Card newCard = CardFactory.getInstance().createCard(cardType, version, -1);
                            newCard.setNeuronIdAsLong(currentCard.getNeuronId());
                            newCard.setBytes(currentCard.getBytes());
                            // Cards added here get only neuron id and bytes from the descriptor.
                            // The zombie flag and update counter are not set.
                            site.addRemoteCard(newCard);
                        } catch (CardProductionException e) {
                            logCat.error("Card production problem in updateServerCardDescriptors()");
                        }
                    }
                } catch (Exception e) {
                    logCat.error("Unexpected error while doing server card update ", e);
                }
            }
        }
        return serverCards;
    }


}
