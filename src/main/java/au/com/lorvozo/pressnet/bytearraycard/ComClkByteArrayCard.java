package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * Card with a single table row, C_DATE.
 */
public class ComClkByteArrayCard extends ByteArrayCard
{
  // Simple static unique ID for each card
  public static final int C_DATE = 6;
	
  // Used as column names
  public static final String C_DATE_STR = "C_DATE";


  // Represents the offset number for the C_DATE attributes
  public int C_DATE_PTR;
  public int C_DATE_NOB;
  public int C_DATE_CMD_TYPE;
  public int C_DATE_DATA_TYPE;
  public int C_DATE_TRANSLATOR;
  public int C_DATE_DATA_LEVEL;
  public int C_DATE_OUTER_EXP_NO;
  public int C_DATE_OUTER_EXP_OFFSET;
  public int C_DATE_INNER_EXP_NO;
  public int C_DATE_INNER_EXP_OFFSET;
  /**
   * Unlike the other C_DATE fields, this one is a String.
   */
  public String C_DATE_VALIDATOR;
  

  Class theClass;
  

	
  // Stores the row attribute order information.
  public static int [] CLOCK_CARD_PROPERTY_ROWS =
  {
    C_DATE,
  };

	
  // Stores the row names
  public static String [] CLOCK_CARD_PROPERTY_ROW_NAMES =
  {
    C_DATE_STR
  };
  

  /**
   * Leaves all fields at defaults and builds no properties table. This class does not override
   * clone() itself.
   */
  public ComClkByteArrayCard()
    throws InvalidPropertyException
  {
    // Throw away for cloning.
  }


  public ComClkByteArrayCard(ResourceBundle theBundle)
    throws InvalidPropertyException
  {		
    theClass = this.getClass();
    
    // Reads the bundle before the table is built from the row names.
    readCardProperties(this,theBundle);    
    cardPropertiesTable = buildCardPropertiesTable(this,CLOCK_CARD_PROPERTY_ROW_NAMES);
  }

  
	
  /**
   * Return an array with the table row index values for locating the 
   * needed data fields.
   * */
  public int[] getProperties()
  {
    logCat.debug("+++ ComClkByteArrayCard.getProperties()");

    // This is the shared static array, so edits by a caller affect every instance.
    return CLOCK_CARD_PROPERTY_ROWS;
  }
	

  /**
   * Returns the property names for the table.
   */
  public String[] getPropertyNames()
  {
    logCat.debug("+++ ComClkByteArrayCard.getPropertyNames()");

    return CLOCK_CARD_PROPERTY_ROW_NAMES;
  }
  
}
