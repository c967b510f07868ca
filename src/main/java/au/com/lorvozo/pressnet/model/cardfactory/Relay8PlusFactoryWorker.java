/*
 * Writes the type string RELAY/8+ to index 1 of the card using the platform default charset; a
 * CommsCardException is only logged, so the caller never sees that failure.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.model.Card;

import org.log4j.Category;

public class Relay8PlusFactoryWorker implements FactoryWorker {
    public void work(Card card) throws CardProductionException {
        try {
            card.write(1, "RELAY/8+".getBytes());
        } catch (CommsCardException bacEx) {
            Category.getInstance(this.getClass().getName()).error("", bacEx);
        }
    }
}
