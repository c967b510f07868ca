/*
 * Builds an actionable event that reports a newly detected card version, with one option code. The
 * message names the card number when the card handler knows the neuron id, else the raw neuron id.
 * Each construction prints a line to standard output.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Globals;

/**
 * Raised when a new version of a card is detected.
 */

public class VersionChangeEvent extends ActionableEvent {
    public static String MESSAGE = ": A new version has been detected.";
    public VersionChangeEvent(long neuronId, int eventType) {
        super(neuronId, eventType);
        options = new int[]{3};
        Card card = Globals.getCardHandler().getCard(neuronId);
        if (card != null) {
            message = "Card " + card.getCardNumber() + MESSAGE;
        } else {
            message = "Neuron Number: " + neuronId + MESSAGE;
        }
        System.out.println("VERSION CHANGE EVENT CONSTRUCTOR");
    }

    /**
     * Goes through the constructor, so a clone also prints the console line and recomputes the
     * message. Only identifier is copied.
     */
    public Object clone() {
        VersionChangeEvent event = new VersionChangeEvent(this.neuronId, this.eventType);
        event.identifier = identifier;
        return event;
    }

    public void handle(){}
}
