/*
 * Holds the application's fixed names and settings: hardware card names, model class names,
 * property key suffixes, resource paths and file names. Loading the class first runs a static
 * block that reads the card properties base name from the message configuration. getCardName turns
 * a hardware card name into a fully qualified model class name by joining CARD_PACKAGE with one of
 * the class names. Any name it does not recognise maps to the default Card class.
 */
package au.com.lorvozo.pressnet.utility;

import java.awt.Font;
import java.util.Hashtable;

import org.sw_zoo.message.MessageManager;

/**
 * Defaults is a utility class that defines several constants used within the application
 */
public class Defaults {

	public static final String DEGREE_SYMBOL = "\u00BA";
	
	// Defaults for text fonts
	public static final  String FONT_NAME	= "ARIEL";
	/**
	 * Font.PLAIN is the standard AWT plain style. It is meant to pair with FONT_NAME and
	 * FONT_SIZE.
	 */
	public static final  int    FONT_STYLE	= Font.PLAIN;
	public static final  int    FONT_SIZE	= 12;
			
	/**
	 * Prefix for the class names below. The trailing dot is needed because getCardName joins by
	 * plain concatenation, e.g. CARD_PACKAGE + SENSOR_8_CARD gives
	 * "au.com.lorvozo.pressnet.model.Sensor8Card".
	 */
	public static final String CARD_PACKAGE = "au.com.lorvozo.pressnet.model.";
	
	// Actual name of card within the hardware
	public static final String GENERIC_BYTE_ARRAY_CARD = "byte_array_card";
	/**
	 * getCardName has no branch for this name, so it resolves to the default Card class.
	 */
	public static final String GENERIC_VERSIONED_CARD_NAME = "CARD_1";
    /**
     * These names must match the hardware's text exactly, because getCardName uses equals. For
     * example, "RELAY/8" and "RELAY/8+" are distinct cards, and lowercase "relay/8" falls through
     * to the default.
     */
    public static final String SENSOR_8_CARD_NAME      = "SENSOR/8";
    public static final String SENSOR_32_CARD_NAME     = "SENSOR32";
    public static final String RELAY_8_CARD_NAME       = "RELAY/8";
    public static final String SYS_CON_CARD_NAME       = "SYSCON";
    public static final String DEFROST_CARD_NAME       = "DEFROST";
    public static final String RACK_CONTROLLER_CARD_NAME    = "RACK/CON";
    public static final String CLOCK_CARD_NAME              = "COM/CLK"; 
    public static final String TEMPERATURE_CONTROLLER_CARD_NAME = "TCONTROL";
    public static final String ALARM_CARD_NAME              = "ALARM";
    public static final String LOGGER_CARD_NAME             = "LOGGER";
    public static final String SUPERVISOR_CARD_NAME         = "SUPERVIS";
    public static final String MULTI_RACK_CARD_NAME         = "MULTRACK";
    public static final String AIR_CON_CARD_NAME            = "AIRCON";
    public static final String CASE_CON_CARD_NAME           = "CASE";
    public static final String RELAY_8_PLUS_CARD_NAME       = "RELAY/8+";
    public static final String CASE_MON_CARD_NAME           = "CASE/MON";
    public static final String LTC_CARD_NAME                = "LTC";
    public static final String LTCLK_CARD_NAME              = "LTCLK";

	/**
	 * Lists all eighteen hardware names declared above. This array is not final, so the field
	 * itself can be reassigned.
	 */
	public static String [] HARDWARE_CARD_NAMES = 
		{ SENSOR_8_CARD_NAME	, SENSOR_32_CARD_NAME , RELAY_8_CARD_NAME,
		  SYS_CON_CARD_NAME		, DEFROST_CARD_NAME	  , RACK_CONTROLLER_CARD_NAME, 
		  CLOCK_CARD_NAME		, TEMPERATURE_CONTROLLER_CARD_NAME,
		  ALARM_CARD_NAME		, LOGGER_CARD_NAME    , SUPERVISOR_CARD_NAME,
		  MULTI_RACK_CARD_NAME	, AIR_CON_CARD_NAME   , CASE_CON_CARD_NAME,
		  RELAY_8_PLUS_CARD_NAME, CASE_MON_CARD_NAME, LTC_CARD_NAME, LTCLK_CARD_NAME 
		};
	
	/**
	 * getCardName does not consult this list. "COM/CLK" is listed here but still maps to
	 * ComClkCard, while the other four listed names fall through to the default Card class.
	 */
	public static final String [] CARDS_NOT_SUPPORTED = 
		{ LOGGER_CARD_NAME, ALARM_CARD_NAME, CLOCK_CARD_NAME, 
		  TEMPERATURE_CONTROLLER_CARD_NAME, DEFROST_CARD_NAME
		};
		
    
    // Class names of card objects
    public static final String SUPERVISOR_CARD              = "SupervisorCard";
    
    /**
     * getCardName only ever returns these simple names with CARD_PACKAGE prepended, never with any
     * other package.
     */
    public static final String SENSOR_8_CARD         		= "Sensor8Card";
    public static final String RACK_CONTROLLER_CARD 		= "RackConCard";
    public static final String SENSOR_32_CARD               = "Sensor32Card";
    public static final String RELAY_8_CARD                 = "Relay8Card";
    public static final String SYS_CON_CARD                 = "SysConCard";
    public static final String MULTI_RACK_CARD              = "MultiRackCard";
    public static final String DEFAULT_CARD                 = "Card";
    public static final String AIR_CON_CARD                 = "AirConCard";
    public static final String CASE_CON_CARD                = "CaseConCard";
    public static final String RELAY_8_PLUS_CARD            = "Relay8PlusCard";
    public static final String CLOCK_CARD                   = "ComClkCard";
    public static final String CASE_MON_CARD                = "CaseMonCard";
    public static final String LTC_CARD                     = "LtcCard";
    public static final String LTCLK_CARD                   = "LtclkCard";
    
    /**
     * getCardName never returns these byte array variants. They follow the same simple-name
     * pattern, and CARD_PACKAGE would need to be prepended to qualify them.
     */
    public static final String RACK_CONTROLLER_BYTE_ARRAY_CARD   	 = "RackConByteArrayCard";
    public static final String SENSOR_8_BYTE_ARRAY_CARD              = "Sensor8ByteArrayCard";
    public static final String SUPERVISOR_BYTE_ARRAY_CARD            = "SupervisorByteArrayCard";
    public static final String SENSOR_32_BYTE_ARRAY_CARD             = "Sensor32ByteArrayCard";
    public static final String RELAY_8_BYTE_ARRAY_CARD               = "Relay8ByteArrayCard";
    public static final String SYS_CON_BYTE_ARRAY_CARD               = "SysConByteArrayCard";
    public static final String MULTI_RACK_BYTE_ARRAY_CARD            = "MultiRackByteArrayCard";
    public static final String DEFAULT_BYTE_ARRAY_CARD 				 = "ByteArrayCard";
    public static final String AIR_CON_BYTE_ARRAY_CARD               = "AirConByteArrayCard";
    public static final String CASE_CON_BYTE_ARRAY_CARD              = "CaseConByteArrayCard";
    public static final String RELAY_8_PLUS_BYTE_ARRAY_CARD          = "Relay8PlusByteArrayCard";
    public static final String CLOCK_BYTE_ARRAY_CARD                 = "ComClkByteArrayCard";
    public static final String CASE_MON_BYTE_ARRAY_CARD              = "CaseMonByteArrayCard";
    public static final String LTC_BYTE_ARRAY_CARD                   = "LtcByteArrayCard";
    public static final String LTCLK_BYTE_ARRAY_CARD                 = "LtclkByteArrayCard";

    /**
     * Fifteen class names in total, with DEFAULT_CARD first and the fourteen specific cards after
     * it. The entries are unqualified, without CARD_PACKAGE.
     */
    public static final String [] CARD_NAMES = { 
		 DEFAULT_CARD			, SENSOR_8_CARD				, SENSOR_32_CARD		, 
		 RELAY_8_CARD			, SYS_CON_CARD				, RACK_CONTROLLER_CARD,
		 SUPERVISOR_CARD		, MULTI_RACK_CARD			, AIR_CON_CARD, 
		 CASE_CON_CARD			, RELAY_8_PLUS_CARD			, CLOCK_CARD,  
		 CASE_MON_CARD          , LTC_CARD                  , LTCLK_CARD	};
	
	/**
	 * This pair bounds card numbers from 1 to 99. The check itself is not made in this class.
	 */
	public static final int CARD_NUMBER_LOWER_BOUND = 1;
	public static final int CARD_NUMBER_UPPER_BOUND = 99;
	
	public static final String OFFSET_SUFFIX		= "_PTR";
	public static final String NUMBER_OF_BYTES_SUFFIX	= "_NOB";
	public static final String CMD_TYPE_SUFFIX		= "_CMD_TYPE";
	public static final String INFO_TYPE_SUFFIX		= "_DATA_TYPE";
	public static final String TRANSLATOR_SUFFIX	= "_TRANSLATOR";
	public static final String DATA_LEVEL_SUFFIX	= "_DATA_LEVEL";
	public static final String VALIDATOR_SUFFIX		= "_VALIDATOR";
	
	/**
	 * Holds six of the seven suffixes declared above. VALIDATOR_SUFFIX is not included.
	 */
	public static final String [] PROPERTIES_SUFFIXES = 
	{ OFFSET_SUFFIX, NUMBER_OF_BYTES_SUFFIX, CMD_TYPE_SUFFIX, 
	  INFO_TYPE_SUFFIX, TRANSLATOR_SUFFIX, DATA_LEVEL_SUFFIX	};
	
	
	public static final String OUTER_EXP_NO_SUFFIX		= "_OUTER_EXP_NO";
	public static final String OUTER_EXP_OFFSET_SUFFIX	= "_OUTER_EXP_OFFSET";
	public static final String INNER_EXP_NO_SUFFIX		= "_INNER_EXP_NO";
	public static final String INNER_EXP_OFFSET_SUFFIX	= "_INNER_EXP_OFFSET";
	
	/**
	 * Two pairs of suffixes, each pairing a number with an offset, one pair for the outer expander
	 * and one for the inner.
	 */
	public static final String [] EXPANDER_SUFFIXES =
	{ OUTER_EXP_NO_SUFFIX, OUTER_EXP_OFFSET_SUFFIX, INNER_EXP_NO_SUFFIX, INNER_EXP_OFFSET_SUFFIX};
	
	// Resources
	public static final String PRESSNET_GIF             			= "/images/pressnet.gif";
	public static final String UNKNOWN_USER             			= "Unknown User";
	public static final String BIT_PROPERTIES_RESOURCE				= "bit_attributes";
	
	/**
	 * The trailing slash lets the paths below be built by concatenation, e.g. QUESTION_GIF is
	 * "au/com/lorvozo/pressnet/profile/images/information.gif". Unlike PRESSNET_GIF, these paths
	 * have no leading slash.
	 */
	public static final String PROFILE_DIR							= "au/com/lorvozo/pressnet/profile/";
	public static final String PHOTO_DIR 							= PROFILE_DIR + "photos/";
	public static final String IMAGE_DIR							= PROFILE_DIR + "images/";
	public static final String CARD_DIR 							= PROFILE_DIR + "cards/";
	public static final String QUESTION_GIF 						= IMAGE_DIR + "information.gif";
	/**
	 * These are bare file names with no directory part.
	 */
	public static final String FLOORPAN_TEXT_FILE_NAME				= "floorplan.txt";
	public static final String NOTES_TEXT_FILE_NAME					= "notes.txt";
	public static final String SHAPES_TEXT_FILE_NAME				= "shapes.txt";
	public static final String PHOTOS_TEXT_FILE_NAME				= "photos.txt";
	public static final String SCREEN_ACTIVE_ELEMENTS_TEXT_FILE_NAME= "photos.txt";
    
    public static final String PASSWORD_FILE                        = "pressnet.mbc";
    public static final String DEFAULT_SERVICE_NAME                 = "store";
    public static final String DEFAULT_SITE_NAME					= "Default";
	public static final String DEFAULT_IP_ADDRESS                   = "192.168.1.2";

    // Base name of the card properties, read from the message configuration
    public static String cardPropertiesBase = null;

    /**
     * These are raw Hashtables, so values read from them come back as Object and must be cast.
     */
    private static Hashtable cardPropertyBundles;
	
    private static Hashtable cardUIPropertyBundles;
	
    private static Hashtable auxCardUIPropertyBundles;	
		
    /**
     * This field has package access, unlike the three private tables above, so other classes in
     * this package can read it directly.
     */
    static Hashtable bitProperties;

	static {
        // This runs once when the class is first loaded. Any exception, including a
        // ClassCastException if the configured value is not a String, is passed to
        // Utility.abortApplication instead of escaping class initialisation. In that case
        // cardPropertiesBase stays null.
        try {
          // The key "cardPropertiesBase" must be present in the message configuration.
          cardPropertiesBase = (String) MessageManager.getInstance().getConfiguration().getProperty("cardPropertiesBase");
        } catch (Exception e) {
          Utility.abortApplication(e);
        }	
	}
	
	/**
	 * This method returns the name of the class on which the argument string represents a 
	 * PressNet type hardware board.
	 * 
	 * @param type the hardware name of the card
	 * @return the fully qualified class name of the matching card, or of the default card
	 */
	public static String getCardName(String type) {
		
		// A null type throws NullPointerException at the first equals call. The chain has fourteen
		// explicit branches, each tested in order. For example, "SYSCON" fails the SENSOR/8 and
		// RELAY/8 tests, matches the third branch and gives
		// "au.com.lorvozo.pressnet.model.SysConCard".
		String className = null;		
		if(type.equals(SENSOR_8_CARD_NAME)) 
			className = CARD_PACKAGE + SENSOR_8_CARD;
		else if(type.equals(RELAY_8_CARD_NAME)) 
			className = CARD_PACKAGE + RELAY_8_CARD;
		
		else if(type.equals(SYS_CON_CARD_NAME))
			className = CARD_PACKAGE + SYS_CON_CARD;
		
		else if(type.equals(SENSOR_32_CARD_NAME))
			className = CARD_PACKAGE + SENSOR_32_CARD;

		else if(type.equals(RACK_CONTROLLER_CARD_NAME))
			className = CARD_PACKAGE + RACK_CONTROLLER_CARD;

		else if(type.equals(SUPERVISOR_CARD_NAME)) 
			className = CARD_PACKAGE + SUPERVISOR_CARD;

		else if(type.equals(MULTI_RACK_CARD_NAME)) 
			className = CARD_PACKAGE + MULTI_RACK_CARD;

		else if(type.equals(AIR_CON_CARD_NAME)) 
			className = CARD_PACKAGE + AIR_CON_CARD;

		else if(type.equals(CASE_CON_CARD_NAME)) 
			className = CARD_PACKAGE + CASE_CON_CARD;

		else if(type.equals(RELAY_8_PLUS_CARD_NAME))
			className = CARD_PACKAGE + RELAY_8_PLUS_CARD;

		else if(type.equals(CLOCK_CARD_NAME))
			className = CARD_PACKAGE + CLOCK_CARD;

		else if(type.equals(CASE_MON_CARD_NAME))
			className = CARD_PACKAGE + CASE_MON_CARD;

		else if(type.equals(LTC_CARD_NAME)) 
			className =  CARD_PACKAGE + LTC_CARD;

		else if(type.equals(LTCLK_CARD_NAME))
			className =  CARD_PACKAGE + LTCLK_CARD;
		
		else	// DEFAULT
		 className =  CARD_PACKAGE + DEFAULT_CARD;
		
		// The result is never null, because the final else always assigns the default class name;
		// for example "LOGGER" gives "au.com.lorvozo.pressnet.model.Card".
		return className;
	}
}
