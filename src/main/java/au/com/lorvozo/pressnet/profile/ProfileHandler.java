/*
 * Contract for persisting card profiles: writing all or one, loading one by numeric id or all, and
 * removing one.
 */
package au.com.lorvozo.pressnet.profile;

import au.com.lorvozo.pressnet.model.CardInterface;

public interface ProfileHandler {

	public abstract void writeCardsToDisk();

	public abstract CardInterface readCard(long uuid);

	public abstract void writeCard(CardInterface card) throws Exception;

	public abstract CardInterface[] readCards();
	
	public abstract void removeProfile(CardInterface card);
}
