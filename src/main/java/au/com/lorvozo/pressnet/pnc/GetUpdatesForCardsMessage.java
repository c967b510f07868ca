/*
 * Collects row descriptors for a list of cards and data types under each card's read lock. The
 * client sets card numbers and data types first. For each card, process() acquires that card's
 * read lock, appends the descriptors for every data type into one Vector, releases the lock and
 * moves on, so no more than one card lock is held at a time. It then records the data thread
 * counter and returns both results.
 */
package au.com.lorvozo.pressnet.pnc;

import EDU.oswego.cs.dl.util.concurrent.Sync;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * Gets the data for all rows from a supplied card(s) number of the
 * specified type(s).
 */
public class GetUpdatesForCardsMessage extends PressnetServiceMessage
{
	private static final Category logCat = Category.getInstance("pnc.GetUpdatesForCardsMessage");

    public void setCardNumbers(int[] cardNumbers)
	{
		((Request)request).cardNumbers = cardNumbers;
	}

	public void setDataTypes(int[] dataTypes)
	{
		((Request)request).dataTypes = dataTypes;
	}

    public int[] getCardNumbers()
	{
		return( ((Request)request).cardNumbers );
	}

	public int[] getDataTypes()
	{
		return( ((Request)request).dataTypes );
	}

    public Vector[] getCardRowDescriptors()
	{
		return( ((Response)response).cardRowDescriptors );
	}

	public int getThreadCounterAfterUpdate()
	{
		return( ((Response)response).threadCountAfterUpdate );
	}

    public GetUpdatesForCardsMessage(MessageSession session)
	{
        super(session);
        request = new Request();
    }

	@Override
    public void process()
	{
		Response r = new Response();
		CardHandler cardHandler = Globals.getCardHandler();
		// Both arrays must be set before process(); their lengths are read before the try block,
		// so a null array is not caught there.
		int[] cardIds = getCardNumbers();
		int[] rows = getDataTypes();

		Card card = null;
		// One Vector per requested card, in request order; for cards {4, 7} and types {1, 2},
		// rowData[0] holds card 4's type 1 descriptors followed by its type 2 descriptors.
		Vector[] rowData = new Vector[cardIds.length];

		Sync readLock = null;

		try
		{
			for (int i = 0; i < cardIds.length; i++)
			{
				card = cardHandler.getCardNumbered(cardIds[i]);
				Sync cardLock = cardHandler.getReadLock(card);

				logCat.debug("Attempting to get read lock on Card " + card.getCardNumber());

				// acquire can throw InterruptedException, which the catch below turns into state
				// 3.
				cardLock.acquire();
				// readLock is set only after acquire succeeds, so the finally block never releases
				// a lock that was not obtained.
				readLock = cardLock;

				logCat.debug("OBTAINED read lock on Card " + card.getCardNumber());

				rowData[i] = new Vector();

				for (int x = 0; x < rows.length; x++)
				{
					rowData[i].addAll(cardHandler.getCardRowDescriptors(card.getNeuronIdAsLong(), rows[x]));
				}

				// Release each card's lock before moving on to the next card
				readLock.release();
				logCat.debug("RELEASED read lock on Card " + card.getCardNumber());
				// Cleared once released so that the finally block does not release the same lock a
				// second time.
				readLock = null;
			}

			r.cardRowDescriptors = rowData;
			// The counter is read after every card has been processed, so the client can compare
			// it with later sweeps.
			r.threadCountAfterUpdate = Globals.getDataThreadCounter();
			response = r;
			state = 2;
		}
		catch (Exception e)
		{
			logCat.error("Exception while getting updates for cards", e);
			state = 3;
		}
		finally
		{
			// Releases the lock only when an exception left one held mid-card.
			if (readLock != null)
			{
				readLock.release();

				logCat.debug("RELEASED read lock on Card " + card.getCardNumber());
			}
		}
    }

    class Request implements Serializable
	{
		int[] cardNumbers;
        int[] dataTypes;
    }

    class Response implements Serializable
	{
		Vector[] cardRowDescriptors;
		int threadCountAfterUpdate;
    }
}
