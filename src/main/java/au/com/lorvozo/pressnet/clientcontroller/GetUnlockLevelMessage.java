/*
 * Asks the comms card manager for the card's current unlock level and carries it back in the
 * response; process() must run before getUnlockLevel, because the response only exists afterwards.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.PressconManager;
import au.com.lorvozo.pressnet.commscard.UnlockLevel;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * This message gets the UnlockLevel of the connected comms card.
 */
public class GetUnlockLevelMessage extends PressnetServiceMessage
{

    public UnlockLevel getUnlockLevel() {
        return ((Response)response).unlockLevel;
    }

    // CONSTRUCTORS
    //-----------------------------------------------------------------

    /**
     * Creates a new GetUnlockLevelMessage.
     * @param sess The message session
     */
    public GetUnlockLevelMessage(MessageSession sess)
    {
        super(sess);
    }


    // EXTERNAL METHODS
    //-----------------------------------------------------------------

    /**
     * Queries the connected comms card for the unlock level.
     */
    public void process()
    {
        // The response is created before the query, so after a CommsCardException getUnlockLevel
        // returns null rather than failing on a missing response.
        response = new Response();

        try {
            UnlockLevel unlockLevel = PressconManager.getInstance().getUnlockLevel();
            ((Response)response).unlockLevel = unlockLevel;
            state = 2;
        } catch (CommsCardException e) {
            // State 3 plus the error message and a logged stack trace mark the failure; state 2 is
            // set only after the level was stored.
            state = 3;
            String msg = "CommsCardException occured whilst querying the unlock level";
            setErrorMessage(msg);
            Category cat = Category.getInstance(this.getClass().getName());
            cat.error(msg,e);
        }
    }


    // INNER CLASSES
    //-----------------------------------------------------------------

    class Response implements Serializable {
        UnlockLevel unlockLevel = null;
    }

    class Request implements Serializable {
    }


} // end of GetUnlockLevelMessage
