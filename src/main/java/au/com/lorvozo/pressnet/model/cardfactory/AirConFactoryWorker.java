/*
 * Loads AirCon default settings into a card, choosing by control major version: below 12 the base
 * profile, 12 and up the 1.2 profile.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

public class AirConFactoryWorker implements FactoryWorker {

	@Override
	public void work(Card card) throws CardProductionException {

		if(card.getControlVersionMajor() < 12) {
			DefaultSettingsLoader.getInstance().loadDefaultAirCon(card);
		}
		else {
			DefaultSettingsLoader.getInstance().loadDefaultAirCon12(card);
		}
	}

}
