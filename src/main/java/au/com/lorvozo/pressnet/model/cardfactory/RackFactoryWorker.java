/*
 * Fills the card from the RackCon default profile via the shared DefaultSettingsLoader singleton,
 * for every version.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

public class RackFactoryWorker implements FactoryWorker {

	@Override
	public void work(Card card) throws CardProductionException {
		DefaultSettingsLoader.getInstance().loadDefaultRackCon(card);
	}

}
