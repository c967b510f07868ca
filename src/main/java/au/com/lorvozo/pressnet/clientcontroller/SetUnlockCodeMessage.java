/*
 * Sends an unlock code to the comms card and returns the resulting unlock level. setUnlockCode
 * fills the request, process() passes the code to PressconManager, and then it reads the level
 * back into a new Response.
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
 * The message used to set the unlock code of the current comms card
 * and return the resulting unlock level.
 */
public class SetUnlockCodeMessage extends PressnetServiceMessage
{
	public void setUnlockCode(long ulc)
	{
		((Request)request).ulc = ulc;
	}
	public UnlockLevel getUnlockLevel()
	{
		return ((Response)response).unlockLevel;
	}
  class Request implements Serializable
  {
    long ulc;
  }
  class Response implements Serializable
  {
		UnlockLevel unlockLevel = null;
  }
	public SetUnlockCodeMessage(MessageSession messageSession)
	{
		super(messageSession);
		request = new Request();
	}

	public void process()
	{
    try
    {
      // The response is created before the card call, so it exists even when the call throws,
      // though its level then stays null.
      response = new Response();
      PressconManager.getInstance().setCommsCardUnlockCode(((Request)request).ulc);
			((Response)response).unlockLevel = PressconManager.getInstance().getUnlockLevel();
			state = 2;
			// This info message is logged whenever no CommsCardException occurs, whatever level
			// comes back.
			Category.getInstance(getClass().getName()).info("User Entered correct unlock code");
    }
    catch(CommsCardException e)
    {
      state = 3;
      setErrorMessage("CommsCardException occured whilst attempting to set an unlock code");
      Category.getInstance(getClass().getName()).error("CommsCardException occured whilst attempting to set an unlock code",e);
    }
	}
}
