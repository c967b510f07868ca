/*
 * Builds an actionable event for settings changed from outside, with two option codes. The message
 * asks whether to keep them and names the card number, or the neuron id when the card handler has
 * no card for it.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Globals;

public class SettingChangeEvent extends ActionableEvent {
    public static String MESSAGE = " has been externally updated. Keep the new settings ?";

    public SettingChangeEvent(long neuronId, int eventType) {
        super(neuronId, eventType);
        options = new int[]{0,1};
        Card card = Globals.getCardHandler().getCard(neuronId);
        if (card != null) {
            message = "Card " + card.getCardNumber() + MESSAGE;
        } else {
            message = "Neuron Number: " + neuronId + MESSAGE;
        }
    }

    /**
     * Runs the constructor again, so the message reflects the card handler's current state. Only
     * identifier is copied from this event.
     */
    public Object clone() {
        SettingChangeEvent event = new SettingChangeEvent(this.neuronId, this.eventType);
        event.identifier = identifier;
        return event;
    }

    public void handle() {
    }
}
