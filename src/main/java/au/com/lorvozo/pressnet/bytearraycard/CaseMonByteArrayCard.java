package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * Card with a single table row, C_CUSED. C_DESC is declared but is not listed in the row arrays.
 */
public class CaseMonByteArrayCard extends ByteArrayCard
{
  // Simple static unique ID for each card
  public static final int C_DESC = 6;
  /**
   * IDs are unique only within one card class. ComClkByteArrayCard.C_DATE is also 6.
   */
  public static final int C_CUSED = 7;
	
  // Used as column names
  public static final String C_DESC_STR = "C_DESC";
  public static final String C_CUSED_STR = "C_CUSED";


  // Represents the offset number for the C_CUSED attributes
  public int C_CUSED_PTR;
  public int C_CUSED_NOB;
  public int C_CUSED_CMD_TYPE;
  public int C_CUSED_DATA_TYPE;
  public int C_CUSED_TRANSLATOR;
  public int C_CUSED_DATA_LEVEL;
  public int C_CUSED_OUTER_EXP_NO;
  public int C_CUSED_OUTER_EXP_OFFSET;
  public int C_CUSED_INNER_EXP_NO;
  public int C_CUSED_INNER_EXP_OFFSET;
  public String C_CUSED_VALIDATOR;


	Class theClass;


  // Stores the row attribute order information.
  public static int [] CASEMON_CARD_PROPERTY_ROWS =
  {
    C_CUSED,
  };

	
  // Stores the row names
  public static String [] CASEMON_CARD_PROPERTY_ROW_NAMES =
  {
    C_CUSED_STR
  };


  /**
   * Leaves every offset field at 0 and builds no properties table; clone() fills the copy from the
   * source.
   */
  public CaseMonByteArrayCard()
    throws InvalidPropertyException
  {
    // Throw away constructor for cloning.
  }


  public CaseMonByteArrayCard(ResourceBundle theBundle)
    throws InvalidPropertyException
  {		
    theClass = this.getClass();

    // Must run before buildCardPropertiesTable, so the table is built after the bundle has been
    // read.
    readCardProperties(this,theBundle);
    cardPropertiesTable = buildCardPropertiesTable(this,CASEMON_CARD_PROPERTY_ROW_NAMES);
  }

  

  public Object clone()
  {
    // The cast assumes super.clone() returns an instance of this class.
    return (CaseMonByteArrayCard) super.clone();
  }
  

  /**
   * Return an array with the table row index values for locating the 
   * needed data fields.
   * */
  public int[] getProperties()
  {	
    logCat.debug("+++ CaseMonByteArrayCard.getProperties()");

    // This is the shared static array, so a caller that edits it changes it for every instance.
    return CASEMON_CARD_PROPERTY_ROWS;
  }

	
  /**
	 * Returns the property names for the table.
	 */
  public String[] getPropertyNames() 
  {
    logCat.debug("+++ CaseMonByteArrayCard.getPropertyNames()");

    return CASEMON_CARD_PROPERTY_ROW_NAMES;
  }

}
