package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.sitemanager.Site;

import java.util.Hashtable;

import org.log4j.Category;

/**
 * Base model for a card number record.
 */
public abstract class RecordCardNumber
{
	// Any changes to the next bloc should be replicated in ALL_FIELDS
	public static String CARD_NUMBER		= "Card Number";

	public static String[] ALL_FIELDS = {CARD_NUMBER};
	/**
	 * Not created here. A subclass must assign it before getField or setField is called.
	 */
	protected Hashtable data;
	protected Site site;

	protected Category logCat = Category.getInstance(getClass().getName());

	public RecordCardNumber()
	{
	}
	public RecordCardNumber(Site site)
	{
		this();
		this.site = site;
	}
	public String getField(String field)
	{
		// Gives null for a field that has no entry.
		return (String)data.get(field);
	}
	public void setField(String field, String text)
	{
		// Hashtable rejects null values, so text must not be null.
		data.put(field, text);
	}
	public abstract boolean load();	
}
