/*
 * An Observable that keeps its observers as keys of a WeakHashMap instead of the superclass's
 * list, so an observer with no other strong reference can drop out of the set. Every add, delete
 * and count method is overridden to act on that map.
 */
package au.com.lorvozo.utils;

import java.util.Observable;
import java.util.Observer;
import java.util.WeakHashMap;

public class WeakRefObservable extends Observable
{
	private WeakHashMap obs = new WeakHashMap();
	
	public synchronized void addObserver(Observer obr)
	{
		if (obr == null)
			throw new NullPointerException();
		if (!obs.containsKey(obr))
			obs.put(obr, null);
	}
	
	public synchronized int countObservers()
	{
		return obs.size();
	}
	
	public synchronized void deleteObserver(Observer obr)
	{
		obs.remove(obr);
	}
	
	public synchronized void deleteObservers()
	{
		obs.clear();
	}
	
	public void notifyObservers(Object unknownUse)
	{
		Object[] arrLocal;
		
		synchronized (this)
		{
			if (!hasChanged())
				return;
			// The observers are copied while the lock is held and notified after it is released.
			// An update callback can then add or remove observers without changing this round.
			arrLocal = obs.keySet().toArray();
			clearChanged();
		}
		
		for (int i = arrLocal.length-1; i>=0; i--)
			((Observer)arrLocal[i]).update(this, unknownUse);
	}
}
