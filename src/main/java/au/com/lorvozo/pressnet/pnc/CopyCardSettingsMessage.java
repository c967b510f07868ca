/*
 * Copies a source card's settings onto a target card by neuron id. The client calls setTarget and
 * setSource to fill a serializable Request. process() then checks that the target exists and
 * shares the source's major version and id string. It builds a fresh card from the source's type
 * and version, loads the source bytes, replaces rows 0, 1, 2, 3 and 5 with the target's current
 * bytes, and writes the result to the hardware. preProcessLog and postProcessLog record card
 * history around process(), and postProcessLog reads the state process() leaves: 2 is logged as
 * completed, anything else as failed.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardProductionException;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * The Message to allow copying of settings from a source to a target card.
 */
public class CopyCardSettingsMessage extends PressnetServiceMessage implements LoggableServiceMessage
{
    /**
     * Until this is called the id stays -1, which process() rejects.
     */
    public void setTarget(long neuronId)
	{
		((Request)request).targetNeuronId = neuronId;
	}

	/**
	 * Takes a snapshot of the source card's type, versions and full byte image at call time; later
	 * changes to sourceCard are not carried into the request.
	 */
	public void setSource(Card sourceCard)
	{
		((Request)request).sourceNeuronIdBytes = sourceCard.getNeuronIdAsBytes();
		((Request)request).sourceCardType = sourceCard.getIdString();
		((Request)request).sourceMajorVersion = sourceCard.getControlVersionMajor();
		((Request)request).sourceMinorVersion = sourceCard.getControlVersionMinor();
		((Request)request).sourceByteArray = sourceCard.getBytes();
		return;
	}

    public CopyCardSettingsMessage(MessageSession session)
	{
        super(session);
        // A new Request starts with -1 and null in every source and target field, and those
        // defaults are what process() tests for "not set".
        this.request = new Request();
    }

	@Override
    public void process()
	{
        Category logCat = Category.getInstance(this.getClass().getName());
        
        long targetNeuronId = ((Request)request).targetNeuronId;
        
		// -1 is the Request default, so this catches a message sent without setTarget.
		if(targetNeuronId == -1)
		{
            logCat.error("Target neuron id has not be set");
            state = 3;
            return;
		}

        if(((Request)request).sourceNeuronIdBytes == null &&
            ((Request)request).sourceCardType == null &&
            ((Request)request).sourceMajorVersion == -1 &&
            ((Request)request).sourceMinorVersion == -1 &&
            ((Request)request).sourceByteArray == null)
        {
            logCat.error("Programmatic error.  CopyCardSettings.process source card has not been set correctly.");
            state = 3;
			return;
		}

        logCat.debug("Performing card copy");
        
		CardHandler cardHandler = Globals.getCardHandler();
		CommsCardHandler commsCardHandler = Globals.getCommsCardHandler();

        logCat.debug("Got handlers");
        
		// The target is found by neuron id on the server's card handler, not by card number.
		CardInterface card = cardHandler.getCard( targetNeuronId );
		
		// A message with a non existant card number must not cause a null exception.
		if( card == null )
		{
            logCat.error("CopyCardSettingsMessage.process() no target card with " + targetNeuronId + " neuronId exists on server" );
            state = 3;
			return;
		}
		
        logCat.debug("Got target card");
		
        //Confirm that the major versions match
		if( ((Request)request).sourceMajorVersion != card.getControlVersionMajor() )
		{
            // Only the major version is compared; a differing minor version is accepted, and the
            // card built below uses the source's minor version.
            logCat.error(
				"Major version don't match " + 
				"targetCard - " + card.getControlVersionMajor() +
				" source - " + ((Request)request).sourceMajorVersion
			);
			
            state = 3;
			return;
		}

        //Confirm that the card type Id match
		if( !((Request)request).sourceCardType.equals( card.getIdString() ) )
		{
            // The id strings must match exactly, so a card of another type with the same major
            // version is also refused.
            logCat.error(
				"Id Strings don't match " + 
				"targetCard - " + card.getIdString() +
				" source - " + ((Request)request).sourceCardType
			);
			
            state = 3;
			return;
		}

        
        Card sourceCard;
        try
        {
            // A blank card of the source's exact type and version is built so the source bytes can
            // be laid over a layout that matches them.
            sourceCard = CardFactory.getInstance().createCard(
                        ((Request)request).sourceCardType,
                        ((Request)request).sourceMajorVersion,
                        ((Request)request).sourceMinorVersion);
        }
        catch(CardProductionException cpe)
        {
           // A factory failure is logged with the requesting user and ends the copy with state 3.
           logCat.error("createCard failed during CopyCardSettingsMessage " 
                        + ((Request)request).username + " " 
                        + cpe.getMessage(),cpe);
		    state = 3;
		    return;
        }


		// The card is first loaded with the whole source image; the next lines then overwrite some
		// of its rows.
		sourceCard.setBytes(((Request)request).sourceByteArray);
        logCat.debug("sourceCard.setBytes() called");


        // Rows 0, 1, 2, 3 and 5 are replaced with the target's current bytes from column 0, so the
        // written card carries the target's own values in those rows and the source's values in
        // row 4 and every other row.
        sourceCard.setRowBytes(0,card.getAttributeBytes(0,0));
        sourceCard.setRowBytes(1,card.getAttributeBytes(1,0));
        sourceCard.setRowBytes(2,card.getAttributeBytes(2,0));
        sourceCard.setRowBytes(3,card.getAttributeBytes(3,0));
		sourceCard.setRowBytes(5,card.getAttributeBytes(5,0));
            
        logCat.debug("Set source card version no. and bytes");
   
		try
		{
			// Use the fast version of write memory
            logCat.debug("About to do Write memory");
            // State becomes 2 only if this write returns without throwing.
            commsCardHandler.writeMemoryFast(sourceCard);
            
			state = 2;
			
			// TODO how to deal with other super clasess
                        // access directly since package exposed clasee
			((Card)(card)).setBytes(((Request)request).sourceByteArray);
            // For SysConCard and MultiRackCard sources, forceExternalReadSetting is called after
            // the write.
            if (sourceCard instanceof SysConCard || sourceCard instanceof MultiRackCard )
            {
             	Globals.getCommsCardHandler().forceExternalReadSetting( sourceCard );               	
            }
		}
		catch(Exception e)
		{
            // State is not changed here, so an exception thrown after the write leaves state at 2.
            logCat.error("Write memory failed during card copy for user: "+ ((Request) request).username, e);
		}
         
        logCat.debug("Card Copy done");
    }

    
    //TODO  Needs to be hooked up to business logic manager so the failure messages will be reported on gui.
    public void preProcessLog()
	{
		// The target is looked up again by neuron id; the history entry is logged against its card
		// number.
		CardInterface card = Globals.getCardHandler().getCard( ((Request)(this.request)).targetNeuronId );
		// An unknown or unset target has no card history; process() reports it.
		if( card == null )
			return;
		int cardNumber = card.getCardNumber();
		
		String username = ((Request)(this.request)).username;

		Globals.getLogHandler().logCardHistory(
			cardNumber, 
			username, 
			0,
			"Initiated Card Copy" 
		);
	}

	public void postProcessLog()
	{
		String description = null;

		CardInterface card = Globals.getCardHandler().getCard( ((Request)(this.request)).targetNeuronId );
		// With no matching card, no failure entry is written for an unknown target.
		if( card == null )
			return;
		int cardNumber = card.getCardNumber();
		
		String username = ((Request)(this.request)).username;
		
		// Determine if the card copy completed or not.
        if(state == 2)
		{
			description = "Card copy completed.";		
		}
		else
		{
			description = "Card copy failed.";		
		}

		Globals.getLogHandler().logCardHistory(
			cardNumber, 
			username, 
			0,
			description
		);
	}

    /**
     * Serialized with the message; username is taken from Globals.getUser when the Request is
     * created, which happens in the message constructor.
     */
    class Request implements Serializable
	{
        byte [] sourceNeuronIdBytes = null;
		String sourceCardType = null;
		int sourceMajorVersion = -1;
		int sourceMinorVersion = -1;
		byte[] sourceByteArray = null;
		
        long targetNeuronId = -1;	
		String username = Globals.getUser();
    }
}
