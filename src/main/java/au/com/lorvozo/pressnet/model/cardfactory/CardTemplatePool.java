/*
 * Reads card ResourceBundles from the properties files listed under the configured
 * cardPropertiesBase, and turns them into template Card objects on demand. Templates and pending
 * bundles are both keyed by card type plus "_" plus major firmware version. On the first request
 * for a key, getTemplate builds the template by reflection from its bundle, caches it and drops
 * the bundle, so each bundle is turned into a template once. A key with no bundle gets a fresh
 * generic Card, which is not cached. getClonedTemplate hands out copies of the cached templates,
 * and a list of "TYPE Vmajor" strings is kept alongside.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Utility;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;

/**
 * A central pool of card templates. These templates are used by the rest of the application to create cards of necessary type.
 * This class initilaises itself by reading the configuration information for each card type from a ResourceBundle.
 * 
 */
public class CardTemplatePool {
	private static Category logCat = Category.getInstance(CardTemplatePool.class.getName());
	public static final String GENERIC_CARD_NAME = "au.com.lorvozo.pressnet.model.Card";
	public static final String CARD_NAMES_RESOURCE = "card_names";
	/**
	 * Resolved once in the static block below; if the class cannot be found the application is
	 * aborted before any pool exists.
	 */
	public static Class GENERIC_CARD_CLASS;
	
	static 
	{
		try {
			GENERIC_CARD_CLASS = Class.forName(GENERIC_CARD_NAME);
		} catch (ClassNotFoundException cfnEx) {
			logCat.error("Something is seriously wrong, can't load CardManager.GENERIC_CARD_NAME", cfnEx);
			Utility.abortApplication(cfnEx);
		}
	}
	
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static CardTemplatePool instance = null;
	
	/**
	 * One "TYPE Vmajor" string per bundle whose CARD_TYPE does not start with CARD, in file order;
	 * duplicates are kept.
	 */
	private Vector cardTypeAndVersionList;
	/**
	 * Built templates keyed by TYPE_major, for example "SYSCON_14"; entries are never removed.
	 */
	private Hashtable templateCards;
	/**
	 * Every bundle, keyed by its file base name, including those whose CARD_TYPE starts with CARD.
	 */
	private Hashtable cardTemplateList;
	/**
	 * Bundles not yet turned into templates; getTemplate removes an entry once its template is in
	 * templateCards.
	 */
	private Hashtable cardBundleCache; //contains the RBs for each different card - but without giving you the card for it!

	public static CardTemplatePool getInstance() {
		if(instance == null) instance = new CardTemplatePool();
		return instance;
	}
	
	private CardTemplatePool() {
		cardTypeAndVersionList = new Vector();
		templateCards = new Hashtable();
		cardTemplateList = new Hashtable();
		cardBundleCache = new Hashtable();

		try {
			// Any failure reading the configuration aborts the application; a missing value is
			// caught by the null check below.
			Defaults.cardPropertiesBase = (String)MessageManager.getInstance().getConfiguration().getProperty("cardPropertiesBase");
		} catch (Exception e) {
			Utility.abortApplication(e);
		}
		
		if (Defaults.cardPropertiesBase == null) {
		    Utility.abortApplication("Property 'cardPropertiesBase' not set.");
		}
		
		String[] propsFiles = Utility.loadPropertiesFilenames(Defaults.cardPropertiesBase + "." + CARD_NAMES_RESOURCE);
		String propertiesBase = "";
		ResourceBundle tempRB = null;
		for(int i=0; i<propsFiles.length; i++) {
			// Strips the extension, so "byte_array_card.properties" becomes "byte_array_card"; a
			// name without ".properties" makes indexOf return -1 and substring throw.
			propertiesBase = propsFiles[i].substring(0, propsFiles[i].indexOf(".properties", 0)); 
			tempRB = Utility.getResourceBundle(Defaults.cardPropertiesBase + "." + propertiesBase);
			// CARD-prefixed bundles skip the version list and lazy cache but still reach
			// cardTemplateList below.
			if(tempRB.getString("CARD_TYPE").startsWith("CARD")) {
				continue;
			} else {
				// CARD_TYPE "SYSCON" with FIRMWARE_VERSION_MAJOR "14" gives "SYSCON_14", which
				// getTemplate can match only because Integer.toString(14) is also "14"; a value
				// such as "014" would never be found.
				String keyName = tempRB.getString("CARD_TYPE") + 
								 "_" + 
								 tempRB.getString("FIRMWARE_VERSION_MAJOR");
				logCat.debug(keyName);
				StringBuffer cardVersion = new StringBuffer();
				cardVersion.append(tempRB.getString("CARD_TYPE"));
				cardVersion.append(" V");
				cardVersion.append(tempRB.getString("FIRMWARE_VERSION_MAJOR"));
				this.cardTypeAndVersionList.add(cardVersion.toString());
				// A later file with the same type and major version replaces the earlier bundle
				// here.
				cardBundleCache.put(keyName, tempRB);
			}
			cardTemplateList.put(propertiesBase, tempRB);
		}
		//create the template for the byte array card and register its bundle again
		tempRB = (ResourceBundle)cardTemplateList.get("byte_array_card");
		createAndInitialiseCard(tempRB, "byte_array_card");
		cardTemplateList.remove(tempRB);
		cardTemplateList.put("byte_array_card", tempRB);
	}

	/**
	 * Looks up by file base name, for example "byte_array_card"; an unknown name gives null.
	 */
	public ResourceBundle getCardResourceBundle(String cardPropertiesFilename) {
		if(cardTemplateList != null) {
			return (ResourceBundle)cardTemplateList.get((cardPropertiesFilename));
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the pool's own Vector, so a caller that changes it changes the pool's list.
	 */
	public Vector getCardTypeAndVersionList() {
		return cardTypeAndVersionList;
	}
	
	/**
	 * Cloning lets callers mutate the card without touching the cached template; a null template
	 * from getTemplate makes this throw a NullPointerException.
	 */
	public synchronized Card getClonedTemplate(String cardType, int versionMajor, int versionMinor) {
		return (Card)((Card)getTemplate(cardType, versionMajor, versionMinor)).clone();
	}

	/**
	 * This is where the "CardBank" happens. The idea is that this method either returns the cached
	 * card template for a version & type, or alternatively creates one and returns that.  In essence
	 * it is a card cache. Watch out for the versionCardType which holds a key for cards to be returned.
	 */
	public synchronized Card getTemplate(String cardType, int versionMajor, int versionMinor) {
		String versionCardType = null;
		Card templateCard = null;
		Object tempObj = null;
	
		// Only the major version enters the key, so versions 12.0 and 12.3 share one template.
		versionCardType = cardType + "_" + Integer.toString(versionMajor);
		tempObj = templateCards.get(versionCardType);
		logCat.debug("CardTemplatePool.getTemplate is getting template for versionCardType="+versionCardType);
		if(tempObj != null) {
			templateCard = (Card)tempObj;
		} else { //see if we already have the bundle
			// A fallback card is built with firmware "00" and no bundle and is not stored, so each
			// such call constructs a new one.
			if(cardBundleCache.get(versionCardType) == null) { //no bundle known, fall back to a generic card
				templateCard = (Card)createTemplateCard(GENERIC_CARD_NAME, "00", null);
			} else {
				// Builds and stores the template under the same TYPE_major key, then drops the
				// bundle so later calls hit templateCards directly.
				createAndInitialiseCard((ResourceBundle)cardBundleCache.get(versionCardType), null);
				cardBundleCache.remove(versionCardType);
				templateCard = (Card)templateCards.get(versionCardType);
			}
		}
			
		return templateCard;
	}
	
	/**
	 * The card class comes from Defaults.getCardName for the CARD_TYPE, and the template is tagged
	 * with its TYPE_major key before caching.
	 */
	private void createAndInitialiseCard(ResourceBundle propsBundle, String name) {
		Card templateCard = null;
		String cardType = getCardAttribute(propsBundle, "CARD_TYPE");
		String firmwareVersion = getCardAttribute(propsBundle, "FIRMWARE_VERSION_MAJOR");
		
		templateCard = createTemplateCard(Defaults.getCardName(cardType), firmwareVersion, propsBundle);
		String versionedCardType = cardType + "_" + firmwareVersion;
		templateCard.setVersionedCardType(versionedCardType);
		templateCards.put(versionedCardType, templateCard);
	}
	
	private String getCardAttribute(ResourceBundle rb, String tag) {
		return rb.getString(tag);
	}

	/**
	 * The generic class is built through its (String) constructor and every other class through
	 * (String, ResourceBundle). A missing class aborts the application; other reflective failures
	 * are only logged and leave the result null.
	 */
	private Card createTemplateCard(String cardClassName, String firmwareVersion, ResourceBundle bundle) {
		Card templateCard = null;
		Class templateCardClass;
		try {
			templateCardClass = Class.forName(cardClassName);
			logCat.debug("CREATING TEMPLATE CARD TEMPLATE = "+templateCardClass); 
			Constructor cardConstructor = null;
			Card tempCard = null;
			if(cardClassName.equals(CardTemplatePool.GENERIC_CARD_NAME)) {
				Class[] constArgs = new Class[1];
				constArgs[0] = Class.forName("java.lang.String");
				cardConstructor = templateCardClass.getConstructor(constArgs);
				tempCard = (Card)cardConstructor.newInstance(new Object[] { firmwareVersion });
			} else {
				Class[] constArgs = new Class[2];
				constArgs[0] = Class.forName("java.lang.String");
				constArgs[1] = Class.forName("java.util.ResourceBundle");
				cardConstructor = templateCardClass.getConstructor(constArgs);
				tempCard = (Card)cardConstructor.newInstance(new Object[] { firmwareVersion, bundle });
			}
			templateCard = tempCard;
			logCat.debug(cardClassName + " CONSTRUCTED");
		
		} catch (ClassNotFoundException cnfEx) {
			logCat.error("No Class with name '"+cardClassName + "' exists", cnfEx);
			Utility.abortApplication(cnfEx);

		} catch (IllegalAccessException iaeEx) {
			// These catches only log, so the method falls through and returns null.
			logCat.error("", iaeEx);
		} catch (NoSuchMethodException nsmEx) {
			logCat.error("", nsmEx);
		} catch (InstantiationException instEx) {
			logCat.error("", instEx);
		} catch (IllegalArgumentException illArgEx) {
			logCat.error("", illArgEx);
		} catch (InvocationTargetException invTarEx) {
			logCat.error("", invTarEx);
		}
			
		return templateCard;
	}

	
	/**
	 * Builds a new Vector on each call in the same order, leaving out any entry whose text
	 * contains COM/CLK anywhere.
	 */
	public Vector getOfflineCardTypeAndVersionList() {
		Vector offlineCards = new Vector();
		for(int i=0; i<this.cardTypeAndVersionList.size(); i++) {
			String typeVersion = (String)cardTypeAndVersionList.get(i);
			if(typeVersion.contains("COM/CLK")) {
				// COM/CLK cards are left out of the offline list
			} else {
				offlineCards.add(typeVersion);
			}
		}
		return offlineCards;
	}
}
