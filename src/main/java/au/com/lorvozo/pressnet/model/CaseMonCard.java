/*
 * A card whose byte data is handled by a CaseMonByteArrayCard built from the resource bundle
 * filter.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.CaseMonByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;

import java.util.ResourceBundle;

public class CaseMonCard extends Card {

	public CaseMonCard(String cardName, ResourceBundle filter) throws InvalidPropertyException {
		super(cardName);
		this.bac = new CaseMonByteArrayCard(filter);
		// The table is fetched here only so its length can be logged before the channels and
		// elements are created.
		int [][]cpt = getCardPropertiesTable();

		logCat.debug("CaseConCard.getCardPropertiesTable() complete - length = " + cpt.length);

		this.createChannelsAndElements();
	        
	}


    public int getControlStatus(int row, int col) {
        // Assumes the translated value is an Integer; any other type throws ClassCastException.
        return ((Integer)getTranslatedValue(row, col, 0, 0, 7)).intValue();
    }


}
