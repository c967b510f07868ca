package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

/**
 * Interface for all factory workers.  A factory worker gets a reference to a card and adds/modifies/suppresses data on the card.
 */
public interface FactoryWorker {
    /**
     * A worker mutates the given card in place, and a failure aborts its creation.
     */
    void work(Card card) throws CardProductionException;
}
