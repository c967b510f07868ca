package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.ComClkByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.model.message.UpdateTimeMessage;

import java.util.Calendar;
import java.util.ResourceBundle;

import org.sw_zoo.message.MessageException;

/**
 * Class to handle the Comms Clock Card.
 */
public class ComClkCard extends Card {

    public ComClkCard(String cardName, ResourceBundle filter) throws InvalidPropertyException {
        
        super(cardName);
        
        this.bac = new ComClkByteArrayCard(filter);
        
        // Fetched only to log its length; unlike CaseMonCard, no channels are created here.
        int[][] rpt = getCardPropertiesTable();

        logCat.debug("ComClkCard.getCardPropertiesTable() complete - length = " + rpt.length);

    }

    /**
     * Overridden from Card, returns false.
     * 
     * @see au.com.lorvozo.pressnet.model.Card#isCopyable()
     */
    public boolean isCopyable() {

        return false;
    }
    
    /**
     * Sends the given time to the Comms Clock Card.
     */
    public boolean updateTime(Calendar cal) {
        
        UpdateTimeMessage umsg = new UpdateTimeMessage(
            this.getSiteElement().getSite().getMessageSession());
        
        //put in a calendar and update this it BRemote not BLocal
		umsg.setClock(cal);
		// The message is addressed by this card's number.
		umsg.setNodeNum(this.getCardNumber());
		umsg.setBRemote(true);
		try {
			umsg.send();
			if (umsg.getState() == 3) {
				logCat.error("Update time failed");
				return false;
			}
		}
		catch(MessageException me) {
			logCat.error("Message Exception while trying to update time", me);
			return false;
		}

		return true;
    }

}
