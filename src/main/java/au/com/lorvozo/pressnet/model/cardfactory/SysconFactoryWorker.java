/*
 * Loads SysCon defaults by control major version: below 14 the base profile, 14 and above the 1.4
 * profile, so 13 gets syscon.default.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

public class SysconFactoryWorker implements FactoryWorker {

	@Override
	public void work(Card card) throws CardProductionException {
		
		if(card.getControlVersionMajor() < 14) {
			DefaultSettingsLoader.getInstance().loadDefaultSyscon(card);
		}
		else {
			DefaultSettingsLoader.getInstance().loadDefaultSyscon14(card);
		}
	}

}
