/*
 * Writes the type string SENSOR32 as default-charset bytes to index 1 of the card; any
 * CommsCardException is logged and the method returns normally.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.model.Card;

import org.log4j.Category;

public class Sensor32FactoryWorker implements FactoryWorker {

	public void work(Card card){
		try {
			card.write(1, "SENSOR32".getBytes());
			
		} catch (CommsCardException bacEx) {
            Category.getInstance(this.getClass().getName()).error("", bacEx);
		}
	}
}
