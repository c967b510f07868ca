/*
 * Loads the Supervisor default profile into the card through the shared DefaultSettingsLoader,
 * regardless of version.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

public class SuperFactoryWorker implements FactoryWorker {

	@Override
	public void work(Card card) throws CardProductionException {
		DefaultSettingsLoader.getInstance().loadDefaultSupervisor(card);
	}

}
