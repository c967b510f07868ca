/*
 * Replaces the card's data with the MultiRack default profile through the shared
 * DefaultSettingsLoader, for every version.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

public class MultiRackFactoryWorker implements FactoryWorker {

    @Override
    public void work(Card card) throws CardProductionException {
        DefaultSettingsLoader.getInstance().loadDefaultMultiRack(card);
    }
    
}
