/*
 * Service message that reads the comms card serial number from the PressconManager singleton into
 * a serializable Response. State is set to 2 when the read succeeds, or to 3 with an error message
 * when it throws CommsCardException.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.PressconManager;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class GetSerialNumberMessage extends PressnetServiceMessage
{
	class Response implements Serializable
	{
		long serialNumber;
	}

	/**
	 * Casts response to this class's Response, so it fails if response is null or of another type.
	 */
	public long getSerialNumber()
	{
		return ((Response) response).serialNumber;
	}

	public GetSerialNumberMessage(MessageSession session)
	{
		super(session);
	}

	public void process()
	{
		response = new Response();

		try
		{
			((Response) response).serialNumber = PressconManager.getInstance().getCommsCardSerialNumber();
			state = 2;
		}
		catch (CommsCardException e)
		{
			state = 3;
			setErrorMessage("CommsCardException occured whilst getting the serial number");
		}
	}
}
