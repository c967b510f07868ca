/*
 * Builds an actionable event for a card that is not responding, with one option code. The message
 * names the card number when the card handler knows the neuron id. Otherwise it falls back to the
 * raw neuron id.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Globals;

/**
 * This event is raised when a card is not responding
 */
public class RemoveCardEvent extends ActionableEvent {
    public static String MESSAGE = " is not responding.";


    public RemoveCardEvent(long neuronId, int eventType) {
        super(neuronId, eventType);
        options = new int[]{3};
        Card card = Globals.getCardHandler().getCard(neuronId);
        if (card != null) {
            message = "Card " + card.getCardNumber() + MESSAGE;
        } else {
            message = "Neuron Number: " + neuronId + MESSAGE;
        }
    }

    /**
     * Runs the constructor again, so the message is rebuilt from the card handler's current state.
     * Only identifier is copied across.
     */
    public Object clone() {
        System.out.println("Cloning RemoveCardEvent ");
        RemoveCardEvent event =  new RemoveCardEvent(this.neuronId, this.eventType);
        event.identifier = identifier;
        return event;
    }

        public void handle() {
    }

}
