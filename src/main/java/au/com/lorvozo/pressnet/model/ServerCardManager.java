/*
 * Card manager for the server side that gives each added card its own writer-preference read/write
 * lock, kept in a map keyed by the card. getReadLock and getWriteLock return Sync handles that
 * callers must acquire and release. A card that was not registered through addCard yields a null
 * container, so those calls throw NullPointerException.
 */
package au.com.lorvozo.pressnet.model;

import EDU.oswego.cs.dl.util.concurrent.Sync;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;

import java.util.HashMap;

// Card Manager that should be used on the server side
public class ServerCardManager extends CardManager 
{
	private HashMap cardLockMap = new HashMap();
	
	public ServerCardManager()
	{}
		
	public void addCard(CardInterface card) throws DuplicateCardException
	{
		super.addCard(card);
		// The lock is registered only after super.addCard returns, so a card rejected as a
		// duplicate gets no new lock.
		cardLockMap.put(card, new CardLockContainer());
	}

	
	public Sync getWriteLock(CardInterface ci)
	{
		CardLockContainer clc = (CardLockContainer) cardLockMap.get(ci);
		
		return clc.getWriteLock();
	}
	
	public Sync getReadLock (CardInterface ci)
	{
		CardLockContainer clc = (CardLockContainer) cardLockMap.get(ci);
		
		return clc.getReadLock();
	}

	/** This should not be used on the server side.
	 */
	
	public void setCardUpdateCount(CardInterface ci, int count)
	{
		throw new IllegalArgumentException("Server Should Not Call this method");
	}
	
	class CardLockContainer 
	{
		/**
		 * Both views come from this one lock, so readers exclude writers and waiting writers are
		 * preferred.
		 */
		private WriterPreferenceReadWriteLock lock;
		
		CardLockContainer ()
		{
			lock = new WriterPreferenceReadWriteLock();
		}
		
		public Sync getReadLock()
		{
			return lock.readLock();
		}
		
		public Sync getWriteLock()
		{
			return lock.writeLock();
		}
	}
	
}
