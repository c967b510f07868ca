/*
 * Builds a relay card variant whose layout comes from a byte-array card built from the
 * configuration properties. The constructor must install that card before it reads the properties
 * table, calls getBytes and then createChannelsAndElements.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.Relay8PlusByteArrayCard;

import java.util.ResourceBundle;

public class Relay8PlusCard extends Relay8Card {

public Relay8PlusCard(String cardAddress, ResourceBundle configProperties)  throws InvalidPropertyException
{
	super(cardAddress);
	bac = new Relay8PlusByteArrayCard(configProperties);
	int[][] R8PCRows = getCardPropertiesTable();

	logCat.debug("R8C.getCardPropertiesTable() complete - length = "+R8PCRows.length);

	getBytes();

	createChannelsAndElements();

}

public String getPropertyName(int ndx)
{
	// The caller's index is shifted by 6 before the lookup, so index 0 returns the name of
	// property 6.
	return Relay8PlusByteArrayCard.getPropertyName(ndx+6);

}

}
