/*
 * Reports an update count for every card the card handler knows. process() reads the handler's
 * card numbers, looks up each card, and asks the handler for that card's update count. The two
 * results go back as parallel arrays in the Response.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class GetCardUpdateCountersMessage extends PressnetServiceMessage
{
    public int[] getCardNumbers()
	{
		return( ((Response)response).cardNumbers );
	}

	public int[] getCardUpdateCounters()
	{
		return( ((Response)response).cardUpdateCounters );
	}

    public GetCardUpdateCountersMessage(MessageSession session)
	{
        super(session);
    }

	@Override
    public void process()
	{
		try
		{
			Response r = new Response();
			CardHandler ch = Globals.getCardHandler();
			int[] cardNums = ch.getCardNumbers();
			// counters[i] always belongs to cardNums[i], so for cards {4, 9} the counts come back
			// in that same order.
			int[] counters = new int[cardNums.length];
			
			// For each card number get the counter of how many updates have occured.
			for(int i = 0; i < cardNums.length; i++)
			{
				Card card = ch.getCardNumbered(cardNums[i]);
				counters[i] = ch.getCardUpdateCount(card);
			}
			
			r.cardNumbers = cardNums;
			r.cardUpdateCounters = counters;
			response = r;
			state = 2;
		}
		catch( Exception e )
		{
		    // On any exception the error text is set, the state becomes 3, and the response is not
		    // replaced.
		    setErrorMessage("Exception occurred whilst executing " + e.getMessage());
			state = 3;
		}
    }

    /**
     * Both arrays have the same length and are indexed by the same position.
     */
    class Response implements Serializable
	{
		int[] cardNumbers;
		int[] cardUpdateCounters;
    }

    class Request
	{
    }
}
