/*
 * Maps card property names to bit ranges, read once from a resource bundle into a lazily created
 * single instance. The bundle name is the configuration property "cardPropertiesBase" followed by
 * ".bit_attributes". Each entry's value is kept as a "start;end" string and is only parsed into
 * numbers when getStartEndBitsForProperty is called. Any failure while reading the configuration
 * or the bundle goes to Utility.abortApplication.
 */
package au.com.lorvozo.pressnet.model.properties;

import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;

/**
 * It handles the interpretation of property names to bit masks in a cards
 * data.
 */
public class BitProperties
{
	private static final Category logCat = Category.getInstance("...model.BitProperties");

	/**
	 * Created on the first getInstance call; every later call returns the same object and its
	 * table.
	 */
	private static BitProperties instance = null;

	// Key = string property name; Value = "startBit;endBit"
	private Hashtable bitProperties;


	public static BitProperties getInstance()
	{
		if (instance == null)
		{
			instance = new BitProperties();
		}
		return instance;
	}

	private BitProperties()
	{
		String baseFileName = null;
		
		try
		{
			// If this lookup throws, the application is aborted before the bundle is read.
			baseFileName =(String) MessageManager.getInstance().getConfiguration().getProperty("cardPropertiesBase");
		}
		catch(Exception mex)
		{
			Utility.abortApplication(mex);
		}		
		
		try
		{
			bitProperties = new Hashtable();

			StringBuffer properyNameFileNameSB = new StringBuffer();
			// For a base of "cards", for example, the bundle name built here is
			// "cards.bit_attributes".
			properyNameFileNameSB.append(baseFileName).append(".").append("bit_attributes");

			ResourceBundle rb = Utility.getResourceBundle(properyNameFileNameSB.toString());
			Enumeration e = rb.getKeys();
			while (e.hasMoreElements())
			{
				String key = (String) e.nextElement();

				// The value will a string the form startBit + ';' + endBit (e.g. "0;6")
				String bitInfo = (String)rb.getObject(key);

				bitProperties.put(key,bitInfo);
			}
		}
		catch (Exception e)
		{
			Utility.abortApplication(e);
		}
	}

	/**
	 * Returns the live table itself, so changes a caller makes are seen by all later lookups.
	 */
	public Hashtable getBitPropertiesTable()
	{
		return(bitProperties);
	}

	/**
	 * The first two ';'-separated parts of the stored value are parsed, so "3;7" gives {3, 7}; an
	 * unknown name gives {-1, -1}; a non-numeric part throws NumberFormatException.
	 */
	public int[] getStartEndBitsForProperty(String attribName)
	{
		// result[0] - start bit
		// result[1] - end bit

		int[] result = {-1, -1};

		Object objBitDiscription = bitProperties.get(attribName);

		if (objBitDiscription != null)
		{
			String bitDiscription = (String)objBitDiscription;

			String[] discParts = Utility.extractStringsFromDelimitedString(bitDiscription, ";");

			for (int i = 0; i < result.length; i++)
			{
				result[i] = Integer.parseInt(discParts[i]);
			}
		}
		return(result);
	}
}
