/*
 * Carries a request to restore card profiles from disk into the card handler, or to save them to
 * disk, and carries it out in process() using handlers looked up from Globals. The nested Request
 * holds the action and the card number, both defaulting to -1, and a card number of -1 selects
 * every card rather than one. A restore also sends each card to the comms card handler's
 * writeMemory after adding it to the card handler.
 */
package au.com.lorvozo.pressnet.profile;

import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public class ServerProfilerActionMessage
    extends PressnetServiceMessage
{

    /**
     * Action codes compared against Request.action in process(); any other value, including the
     * default -1, matches no case and leaves state untouched.
     */
    public static final int RESTORE = 0;
    public static final int SAVE = 1;

    /**
     * Both setters cast request to Request, the type the constructor installs.
     */
    public void setAction (int val) { ((Request) request).action = val; }
    public void setCardNumber (int val) { ((Request) request).cardNumber = val; }

    public ServerProfilerActionMessage (MessageSession session) {
        super(session);
        request = new Request();
    }

    public void process() {
        Category logCat = Category.getInstance (this.getClass().getName());
        ProfileHandler profileHandler = Globals.getProfileHandler();
        CardHandler cardHandler = Globals.getCardHandler();
        CommsCardHandler ccHand = Globals.getCommsCardHandler();
        CardInterface cardInterface = null;        
        int cardNo = ((Request) request).cardNumber;

        switch (((Request) request).action) {

        case RESTORE:

            // A full restore clears the handler's card collection before adding the loaded cards,
            // so cards with no profile on disk are dropped; a card that fails to add or to write
            // is logged, and the rest continue.
            if (cardNo == -1) {
                // Restore the phony communications cards from disk
                CardInterface cardArr[] = profileHandler.readCards();
                cardHandler.getCards().clear();
                for (int i = 0; i < cardArr.length; i++) {
                    try {
                        cardHandler.addCard (cardArr[i]);
                        ccHand.writeMemory (cardArr[i]);
                    }
                    catch (Exception e) {
                        logCat.error ("Cannot restore card", e);
                    }
                }
            }
            else {
                // The card number is widened to the long neuron id used as the profile file name,
                // so 5 reads cards/5; when no such profile exists, nothing changes.
                CardInterface card = profileHandler.readCard (cardNo);
                Card localCard = null;
                if (card != null) {
                    try {
                        // Any existing card with this number is removed first, so the restored
                        // card replaces it.
                        localCard = cardHandler.getCardNumbered (cardNo);
                        if (localCard != null) {
                            // Remove the existing card
                            cardHandler.removeCard (localCard);
                        }

                        // Add the card and write to ZAP
                        cardHandler.addCard(card);

                        ccHand.writeMemory (card);
                    }
                    catch (Exception e) {
                        logCat.error ("restore card ", e);
                    }
                }
            }
            // Set after either restore path, whether or not any card was found or written.
            state = 2;
            break;

            case SAVE: 
            {
                if (cardNo == -1) {

                // Save the phony communications cards to disk
                profileHandler.writeCardsToDisk();

                // A full save delegates to writeCardsToDisk, which removes all existing profiles
                // before writing.
                state = 2;
                break;

                }

                cardInterface = cardHandler.getCardNumbered (cardNo);
                if (cardInterface != null) {
                    try {
                        profileHandler.writeCard(cardInterface);
                        // Only a successful single-card write sets state to 2; an unknown card
                        // number or a failed write leaves state as it was.
                        state = 2;
                    }
                    catch (Exception e) {
                        logCat.error ("Cannot write card ", e);
                    }
                }
            }
        }
    }


class Request
    implements Serializable {

    int action = -1;
    int cardNumber = -1;
}

}
