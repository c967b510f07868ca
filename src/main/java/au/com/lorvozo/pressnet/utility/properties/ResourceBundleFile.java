/*
 * Reads a named ResourceBundle and groups its entries into a Hashtable. A key ending in one of the
 * known suffixes has that suffix stripped, and the rest of the key names a Property that receives
 * the value through the matching setter. The keys CARD_TYPE and FIRMWARE_VERSION_MAJOR are stored
 * under their own names as "key=value" strings instead, so the table holds both Property and
 * String values. Unrecognised keys and numeric values that Integer.valueOf rejects are recorded as
 * messages rather than thrown. All parsing happens in the constructor, and main builds one
 * instance from args[0] and then prints its properties and messages.
 */
package au.com.lorvozo.pressnet.utility.properties;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResourceBundleFile
{

	//This is the only 2 non parameter properties
	public static final String CARD_TYPE_STRING = "CARD_TYPE";
	public static final String FIRMWARE_VERSION_STRING = "FIRMWARE_VERSION_MAJOR";

	//This is the suffixes that we use in our properties file
	private final static String PTR = "_PTR";
	/**
	 * No suffix here is the ending of another, so at most one branch of the constructor's chain
	 * matches a key and the order of the checks does not change the result.
	 */
	private final static String NOB = "_NOB";
	private final static String CMD_TYPE = "_CMD_TYPE";
	private final static String DATA_TYPE = "_DATA_TYPE";
	private final static String TRANSLATOR = "_TRANSLATOR";
	private final static String VALIDATOR = "_VALIDATOR";
	private final static String DATA_LEVEL = "_DATA_LEVEL";
	private final static String OUTER_EXP_NO = "_OUTER_EXP_NO";
	private final static String OUTER_EXP_OFFSET = "_OUTER_EXP_OFFSET";
	private final static String INNER_EXP_NO = "_INNER_EXP_NO";
	private final static String INNER_EXP_OFFSET = "_INNER_EXP_OFFSET";

	private String cardType;
	private String firmwareVersion;
	private ResourceBundle resourceBundle;
	/**
	 * Maps a base name to its Property, or one of the two special key names to its "key=value"
	 * string.
	 */
	private Hashtable properties;
	/**
	 * Problem messages, in the order the keys were enumerated.
	 */
	private Vector errorStrings;

	/**
	 * aFileName is a bundle base name, not a path; ResourceBundle.getBundle throws
	 * MissingResourceException when no bundle matches, and then no tables are built.
	 */
	public ResourceBundleFile(String aFileName)
	{
		long theStartTimeMilliSeconds = 0L;
		long theEndTimeMilliSeconds = 0L;
		// Times only the bundle lookup and prints the elapsed milliseconds to standard output.
		theStartTimeMilliSeconds = System.currentTimeMillis();
		resourceBundle = ResourceBundle.getBundle(aFileName);
		theEndTimeMilliSeconds = System.currentTimeMillis();
		System.out.println("It took "
			+ (theEndTimeMilliSeconds - theStartTimeMilliSeconds)
			+ "mS to getBundles(s)");
		properties = new Hashtable();
		errorStrings = new Vector();
		// getKeys also yields keys inherited from parent bundles, in no set order, so the suffix
		// keys of one property can arrive in any sequence.
		Enumeration theKeys = resourceBundle.getKeys();

		String theKey;
		Property aProperty;
		String thePropertyName;
		while (theKeys.hasMoreElements())
		{
			// The trimmed key is used both for matching and for the getString lookup.
			theKey = ((String) theKeys.nextElement()).trim();

			if (theKey.equals(CARD_TYPE_STRING))
			{
				// Stored as a string such as "CARD_TYPE=X", so callers of getProperties get a
				// String, not a Property, under this name.
				properties.put(
					CARD_TYPE_STRING,
					theKey + "=" + resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.equals(FIRMWARE_VERSION_STRING))
			{
				properties.put(
					FIRMWARE_VERSION_STRING,
					theKey + "=" + resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(PTR))
			{
				// endsWith guarantees the suffix sits at the end, so lastIndexOf removes exactly
				// that suffix: "SPEED_PTR" gives "SPEED".
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(PTR));
				// Get or create, because whichever suffix key for a name arrives first must create
				// its Property and the later ones must reuse it.
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setPointer(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(NOB))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(NOB));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				// On a non-integer value such as "2.5" the message is recorded, but the Property
				// created above stays in the table without a NOB from this key.
				try
				{
					aProperty.setNob(
						Integer.valueOf(resourceBundle.getString(theKey)));
				}
				catch (NumberFormatException e)
				{
					errorStrings.add(
						thePropertyName
							+ " does not have a number as NOB");
				}
				continue;
			}
			else if (theKey.endsWith(CMD_TYPE))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(CMD_TYPE));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setCommandType(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(DATA_TYPE))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(DATA_TYPE));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setDataType(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(TRANSLATOR))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(TRANSLATOR));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setTranslator(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(VALIDATOR))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(VALIDATOR));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setValidator(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(DATA_LEVEL))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(DATA_LEVEL));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				aProperty.setDataLevel(resourceBundle.getString(theKey));
				continue;
			}
			else if (theKey.endsWith(OUTER_EXP_NO))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(OUTER_EXP_NO));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				try
				{
					aProperty.setOuterExpNo(
						Integer.valueOf(resourceBundle.getString(theKey)));
				}
				catch (NumberFormatException e)
				{
					errorStrings.add(
						thePropertyName
							+ " does not have a number as OUTER_EXP_NO");
				}
				continue;
			}
			else if (theKey.endsWith(OUTER_EXP_OFFSET))
			{
				thePropertyName =
					theKey.substring(
						0,
						theKey.lastIndexOf(OUTER_EXP_OFFSET));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				try
				{
					aProperty.setOuterExpOffset(
						Integer.valueOf(resourceBundle.getString(theKey)));
				}
				catch (NumberFormatException e)
				{
					errorStrings.add(
						thePropertyName
							+ " does not have a number as OUTER_EXP_OFFSET");
				}
				continue;
			}
			else if (theKey.endsWith(INNER_EXP_NO))
			{
				thePropertyName =
					theKey.substring(0, theKey.lastIndexOf(INNER_EXP_NO));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				try
				{
					aProperty.setInnerExpNo(
						Integer.valueOf(resourceBundle.getString(theKey)));
				}
				catch (NumberFormatException e)
				{
					errorStrings.add(
						thePropertyName
							+ " does not have a number as INNER_EXP_NO");
				}
				continue;
			}
			else if (theKey.endsWith(INNER_EXP_OFFSET))
			{
				thePropertyName =
					theKey.substring(
						0,
						theKey.lastIndexOf(INNER_EXP_OFFSET));
				aProperty = (Property) properties.get(thePropertyName);
				if (aProperty == null)
				{
					aProperty = new Property(thePropertyName);
					properties.put(thePropertyName, aProperty);
				}
				try
				{
					aProperty.setInnerExpOffset(
						Integer.valueOf(resourceBundle.getString(theKey)));
				}
				catch (NumberFormatException e)
				{
					errorStrings.add(
						thePropertyName
							+ " does not have a number as INNER_EXP_OFFSET");
				}
				continue;
			}
			else
			{
				// Unrecognised keys are only recorded and leave no entry in properties.
				errorStrings.add("I don't reckognize '" + theKey + "'");
			}
		}
	}

	/**
	 * Prints each value's toString in Hashtable order, which is unspecified; the count includes
	 * the two special string entries when present.
	 */
	public void list()
	{
		int theCount = 0;
		Enumeration theElements = properties.elements();
		while (theElements.hasMoreElements())
		{
			System.out.println(theElements.nextElement());
			theCount++;
		}
		System.out.println("There are " + theCount + " properties");
	}

	/**
	 * Returns the same table this object holds, so changes made by the caller are seen by list.
	 */
	public Hashtable getProperties()
	{
		return properties;
	}
	/**
	 * Prints the messages in the order they were added, and prints nothing when there were none.
	 */
	public void outputErrors()
	{
		Enumeration theErrorStrings = errorStrings.elements();
		while (theErrorStrings.hasMoreElements())
		{
			System.out.println(theErrorStrings.nextElement());
		}
	}

	/**
	 * Needs a bundle base name as the first argument; with none, args[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[])
	{
		ResourceBundleFile thePropertiesFile =
			new ResourceBundleFile(args[0]);
		thePropertiesFile.list();
		thePropertiesFile.outputErrors();
	}
}
