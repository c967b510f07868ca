package au.com.lorvozo.pressnet.siteinformation;

import au.com.lorvozo.pressnet.sitemanager.Site;

import java.util.Hashtable;

import org.log4j.Category;

/**
 * Base for the site information stores. It holds a Hashtable of field names to String values and
 * the site it belongs to. Subclasses choose where the data is loaded from and saved to.
 */
public abstract class PressnetSiteInformation {

	public static String 	SITE_NAME 						= "Site Name";
	public static String 	OWNER 							= "Owner";
	public static String 	ADDRESS1 						= "Address1";
	public static String 	ADDRESS2 						= "Address2";
	public static String 	STATE 							= "State";
	public static String 	COUNTRY 							= "Country";
	public static String 	POST_CODE 						= "Post Code";
	public static String 	MANAGER 							= "Manager";
	public static String 	MANAGER_PHONE_NUMBER 		 	= "Manager Phone Number";
	public static String 	COMMISSION_DATE 				= "Commission Date";
	public static String 	WARRANTY_DATE 					= "Warranty Date";
	public static String 	NOTES 							= "Notes";
	public static String 	EMAIL_1 							= "Email Address 1";
	public static String 	EMAIL_2 							= "Email Address 2";
	public static String 	SERVICENAME 					= "Service Name";

	/**
	 * sendToLocal copies exactly these fields, in this order. Adding a constant here makes it
	 * copied too.
	 */
	public static String[] ALL_FIELDS = {SITE_NAME, OWNER, ADDRESS1, ADDRESS2,
													 STATE, COUNTRY, POST_CODE, MANAGER, 
													 MANAGER_PHONE_NUMBER, COMMISSION_DATE,
													 WARRANTY_DATE, NOTES, EMAIL_1, EMAIL_2,
													 SERVICENAME};
	
	/**
	 * Null until load() or a subclass sets it. getField and setField throw NullPointerException
	 * before then.
	 */
	protected Hashtable data = null;
	
	/**
	 * The logger is named after the runtime subclass, so messages show which store logged them.
	 */
	protected Category logCat = Category.getInstance(this.getClass().getName());
	
	protected Site site = null;
																												 
	public PressnetSiteInformation() {
	
		super();
	
	}	

	public PressnetSiteInformation(Site site) {
	
		this();
		this.site = site;
	
	}
	
	/**
	 * Get a field value from the site information.
	 *
	 * @param fieldName  String containing the name of the field.  The reference member data in this class can contain the
	 *                         name of every field.
	 *
	 * @return String
	 */
	public String getField(String fieldName) {
	
		// Returns null for a field that is not stored. A non-String value read from a file fails
		// this cast.
		return (String) data.get(fieldName);
		
	}

	/**
	 * Set a field value in the site information
	 *
	 * @param fieldName		String containing the name of the field.  The reference member data in this class can contain
	 *								the name of every field.
	 * @param value				The value to be set in the data
	 */
	public void setField(String fieldName, String value) {
	
		// A null value throws NullPointerException, because Hashtable allows no nulls.
		data.put(fieldName, value);
		
	}

	/**
	 * Sub classes implement, save any changes to the site information to 
	 * the location in which the data is stored.
	 */
	public abstract boolean save(); 

	/**
	 * Sub classes implement, load the site information from 
	 * the location in which the data is stored.
	 */
	public abstract boolean load();
	
	/**
	 * Sub classes implement.  Return a String which desribes what the data
	 * is for, does not need to be visible to the user for may be inclused in
	 * error messages or log messges.
	 */
	public abstract String getObjectDescription();
	
	/**
	 * Return the site object the information is based on.  This may be null.
	 */
	public Site getSite() {
	
		return site;
		
	}

}
