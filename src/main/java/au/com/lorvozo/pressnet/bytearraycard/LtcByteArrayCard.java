/*
 * Describes one kind of card as a fixed set of 68 numbered property rows on top of ByteArrayCard,
 * where each row has an int id, a name string and a group of eleven public attribute fields on
 * every instance. Row ids 6 to 73 are kept in two parallel static arrays, one of ids and one of
 * names, both listed in the same ascending order, and getProperties and getPropertyNames hand
 * those arrays out as they are. The constructor taking a ResourceBundle records the runtime class,
 * then passes itself and the bundle to readCardProperties, and only after that builds
 * cardPropertiesTable from itself and the names array. The no-argument constructor skips all of
 * this, so such an instance gets no table from this class and keeps every attribute field at 0 or
 * null.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * Adds no behaviour beyond construction, cloning and the two row-list getters; logCat,
 * cardPropertiesTable, readCardProperties and buildCardPropertiesTable are not declared here and
 * come from the superclass chain.
 */
public class LtcByteArrayCard extends ByteArrayCard
{
  /**
   * Row ids begin at 6 and rise by one with no gaps up to 73, which gives 68 rows. Both arrays
   * below list them in that order, so a row's array index is its id minus 6: O_DESC (6) sits at
   * index 0 and O_SOFTRIDE_INS (73) at index 67. Adding a row needs a new id, a matching _STR
   * constant, a new field group and an entry at the same position in both arrays.
   */
  public static final int O_DESC               = 6;    
  /**
   * Row 7, index 1; its name string, its field-group prefix and its entry in the names array all
   * use the same O_DATE_US spelling.
   */
  public static final int O_DATE_US            = 7;    
  /**
   * O_CLOCK_CARDU and O_CLOCK_CARDA differ only in their last letter and take adjacent rows 8 and
   * 9, at indexes 2 and 3 of both arrays.
   */
  public static final int O_CLOCK_CARDU        = 8;     
  public static final int O_CLOCK_CARDA        = 9;     

  /**
   * The three O_PLANT_ rows take ids 10 to 12 (indexes 4 to 6); O_PLANT_RUNON is not part of this
   * run and is numbered 70 further down.
   */
  public static final int O_PLANT_USED         = 10;
  public static final int O_PLANT_DESC         = 11;     
  public static final int O_PLANT_CLOCK        = 12;     

  /**
   * The O_OVERRIDE_IN rows 13 to 15 end in U, A and I. The fourth variant, O_OVERRIDE_INS, is
   * numbered 69 and sits apart from these three in both arrays.
   */
  public static final int O_OVERRIDE_INU       = 13;
  public static final int O_OVERRIDE_INA       = 14;
  public static final int O_OVERRIDE_INI       = 15;     

  public static final int O_RUNON_INU          = 16;     
  public static final int O_RUNON_INA          = 17;     
  public static final int O_RUNON_INI          = 18;     

  /**
   * The O_LIGHT_OUT rows 19 to 21 end in U, A and O rather than U, A and I. O_LIGHT_OUTO, at 21
   * and index 15, is the last row before the numbered program rows.
   */
  public static final int O_LIGHT_OUTU         = 19;     
  public static final int O_LIGHT_OUTA         = 20;     
  public static final int O_LIGHT_OUTO         = 21;     

  /**
   * Twenty-eight O_CLOCK_PROGn rows run from 22 to 49, so O_CLOCK_PROGn equals 21 + n and sits at
   * array index 15 + n. For example, O_CLOCK_PROG10 is 31 at index 25. Inserting a row inside this
   * run keeps the index = id - 6 rule only if every later constant is renumbered by hand.
   */
  public static final int O_CLOCK_PROG1        = 22;  
  public static final int O_CLOCK_PROG2        = 23;  
  public static final int O_CLOCK_PROG3        = 24;  
  public static final int O_CLOCK_PROG4        = 25;  
  public static final int O_CLOCK_PROG5        = 26;  
  public static final int O_CLOCK_PROG6        = 27;  
  public static final int O_CLOCK_PROG7        = 28;  
  public static final int O_CLOCK_PROG8        = 29;  
  public static final int O_CLOCK_PROG9        = 30;  
  public static final int O_CLOCK_PROG10       = 31;  
  public static final int O_CLOCK_PROG11       = 32;  
  public static final int O_CLOCK_PROG12       = 33;  
  public static final int O_CLOCK_PROG13       = 34;  
  public static final int O_CLOCK_PROG14       = 35;  
  public static final int O_CLOCK_PROG15       = 36;  
  public static final int O_CLOCK_PROG16       = 37;  
  public static final int O_CLOCK_PROG17       = 38;  
  public static final int O_CLOCK_PROG18       = 39;  
  public static final int O_CLOCK_PROG19       = 40;  
  public static final int O_CLOCK_PROG20       = 41;  
  public static final int O_CLOCK_PROG21       = 42;  
  public static final int O_CLOCK_PROG22       = 43;  
  public static final int O_CLOCK_PROG23       = 44;  
  public static final int O_CLOCK_PROG24       = 45;  
  public static final int O_CLOCK_PROG25       = 46;  
  public static final int O_CLOCK_PROG26       = 47;  
  public static final int O_CLOCK_PROG27       = 48;  
  /**
   * O_CLOCK_PROG28 closes the program run at 49, index 43, and the holiday rows continue directly
   * from 50.
   */
  public static final int O_CLOCK_PROG28       = 49;     
  /**
   * Sixteen O_CLOCK_HOLIDAYn rows cover 50 to 65, so O_CLOCK_HOLIDAYn equals 49 + n and sits at
   * index 43 + n. For example, O_CLOCK_HOLIDAY16 is 65 at index 59.
   */
  public static final int O_CLOCK_HOLIDAY1     = 50;     
  public static final int O_CLOCK_HOLIDAY2     = 51;
  public static final int O_CLOCK_HOLIDAY3     = 52;
  public static final int O_CLOCK_HOLIDAY4     = 53;
  public static final int O_CLOCK_HOLIDAY5     = 54;
  public static final int O_CLOCK_HOLIDAY6     = 55;
  public static final int O_CLOCK_HOLIDAY7     = 56;
  public static final int O_CLOCK_HOLIDAY8     = 57;
  public static final int O_CLOCK_HOLIDAY9     = 58;
  public static final int O_CLOCK_HOLIDAY10    = 59;
  public static final int O_CLOCK_HOLIDAY11    = 60;
  public static final int O_CLOCK_HOLIDAY12    = 61;
  public static final int O_CLOCK_HOLIDAY13    = 62;
  public static final int O_CLOCK_HOLIDAY14    = 63;
  public static final int O_CLOCK_HOLIDAY15    = 64;
  public static final int O_CLOCK_HOLIDAY16    = 65;     

  /**
   * The O_ALL_ON rows 66 to 68 again end in U, A and I, at indexes 60 to 62.
   */
  public static final int O_ALL_ONU            = 66;     
  public static final int O_ALL_ONA            = 67;     
  public static final int O_ALL_ONI            = 68;     
  /**
   * O_OVERRIDE_INS takes 69, index 63, after the O_ALL_ON rows instead of next to the other
   * O_OVERRIDE_IN rows at 13 to 15.
   */
  public static final int O_OVERRIDE_INS       = 69;     

  /**
   * O_PLANT_RUNON is 70, index 64, separate from the O_PLANT_ rows at 10 to 12.
   */
  public static final int O_PLANT_RUNON        = 70;     
  /**
   * A_OVERRIDE_STA (71) and A_RUNON_RAM (72) are the only ids with an A_ prefix. They are
   * numbered, named and listed exactly like the O_ rows around them, at indexes 65 and 66.
   */
  public static final int A_OVERRIDE_STA       = 71;     
  public static final int A_RUNON_RAM          = 72;     
  /**
   * O_SOFTRIDE_INS is the highest id, 73, and the last entry (index 67) in both arrays.
   */
  public static final int O_SOFTRIDE_INS       = 73;     

  /**
   * Each name string repeats its constant's identifier without the _STR suffix, and the same text
   * is the prefix of that row's field group. buildCardPropertiesTable receives the names array
   * built from these constants, so changing a string here changes what that call is given for the
   * row.
   */
  public static final String      O_DESC_STR             = "O_DESC";
  public static final String      O_DATE_US_STR          = "O_DATE_US";
  public static final String      O_CLOCK_CARDU_STR      = "O_CLOCK_CARDU";
  public static final String      O_CLOCK_CARDA_STR      = "O_CLOCK_CARDA";

  public static final String      O_PLANT_USED_STR       = "O_PLANT_USED";
  public static final String      O_PLANT_DESC_STR       = "O_PLANT_DESC";
  public static final String      O_PLANT_CLOCK_STR      = "O_PLANT_CLOCK";            // Plant clock card

  /**
   * From here the strings follow the same order as the int ids. Reading the two blocks side by
   * side gives the row-to-name pairing that the two arrays depend on.
   */
  public static final String      O_OVERRIDE_INU_STR     = "O_OVERRIDE_INU";
  public static final String      O_OVERRIDE_INA_STR     = "O_OVERRIDE_INA";
  public static final String      O_OVERRIDE_INI_STR     = "O_OVERRIDE_INI";
  public static final String      O_RUNON_INU_STR        = "O_RUNON_INU";
  public static final String      O_RUNON_INA_STR        = "O_RUNON_INA";    
  public static final String      O_RUNON_INI_STR        = "O_RUNON_INI";
  public static final String      O_LIGHT_OUTU_STR       = "O_LIGHT_OUTU";
  public static final String      O_LIGHT_OUTA_STR       = "O_LIGHT_OUTA";
  public static final String      O_LIGHT_OUTO_STR       = "O_LIGHT_OUTO";  

  /**
   * The program-row names carry the same n as their ids, so O_CLOCK_PROG1_STR names row 22 and
   * O_CLOCK_PROG28_STR names row 49.
   */
  public static final String      O_CLOCK_PROG1_STR      = "O_CLOCK_PROG1";
  public static final String      O_CLOCK_PROG2_STR      = "O_CLOCK_PROG2";
  public static final String      O_CLOCK_PROG3_STR      = "O_CLOCK_PROG3";
  public static final String      O_CLOCK_PROG4_STR      = "O_CLOCK_PROG4";
  public static final String      O_CLOCK_PROG5_STR      = "O_CLOCK_PROG5";
  public static final String      O_CLOCK_PROG6_STR      = "O_CLOCK_PROG6";
  public static final String      O_CLOCK_PROG7_STR      = "O_CLOCK_PROG7";    
  public static final String      O_CLOCK_PROG8_STR      = "O_CLOCK_PROG8";
  public static final String      O_CLOCK_PROG9_STR      = "O_CLOCK_PROG9";
  public static final String      O_CLOCK_PROG10_STR     = "O_CLOCK_PROG10";
  public static final String      O_CLOCK_PROG11_STR     = "O_CLOCK_PROG11";
  public static final String      O_CLOCK_PROG12_STR     = "O_CLOCK_PROG12";    
  public static final String      O_CLOCK_PROG13_STR     = "O_CLOCK_PROG13";
  public static final String      O_CLOCK_PROG14_STR     = "O_CLOCK_PROG14";
  public static final String      O_CLOCK_PROG15_STR     = "O_CLOCK_PROG15";
  public static final String      O_CLOCK_PROG16_STR     = "O_CLOCK_PROG16";
  public static final String      O_CLOCK_PROG17_STR     = "O_CLOCK_PROG17";    
  public static final String      O_CLOCK_PROG18_STR     = "O_CLOCK_PROG18";
  public static final String      O_CLOCK_PROG19_STR     = "O_CLOCK_PROG19";
  public static final String      O_CLOCK_PROG20_STR     = "O_CLOCK_PROG20";
  public static final String      O_CLOCK_PROG21_STR     = "O_CLOCK_PROG21";
  public static final String      O_CLOCK_PROG22_STR     = "O_CLOCK_PROG22";    
  public static final String      O_CLOCK_PROG23_STR     = "O_CLOCK_PROG23";
  public static final String      O_CLOCK_PROG24_STR     = "O_CLOCK_PROG24";
  public static final String      O_CLOCK_PROG25_STR     = "O_CLOCK_PROG25";
  public static final String      O_CLOCK_PROG26_STR     = "O_CLOCK_PROG26";
  public static final String      O_CLOCK_PROG27_STR     = "O_CLOCK_PROG27";    
  public static final String      O_CLOCK_PROG28_STR     = "O_CLOCK_PROG28";
  /**
   * Holiday names pair with rows 50 to 65 in the same way: O_CLOCK_HOLIDAY1_STR goes with 50 and
   * O_CLOCK_HOLIDAY16_STR with 65.
   */
  public static final String      O_CLOCK_HOLIDAY1_STR   = "O_CLOCK_HOLIDAY1";
  public static final String      O_CLOCK_HOLIDAY2_STR   = "O_CLOCK_HOLIDAY2";
  public static final String      O_CLOCK_HOLIDAY3_STR   = "O_CLOCK_HOLIDAY3";
  public static final String      O_CLOCK_HOLIDAY4_STR   = "O_CLOCK_HOLIDAY4";
  public static final String      O_CLOCK_HOLIDAY5_STR   = "O_CLOCK_HOLIDAY5";    
  public static final String      O_CLOCK_HOLIDAY6_STR   = "O_CLOCK_HOLIDAY6";
  public static final String      O_CLOCK_HOLIDAY7_STR   = "O_CLOCK_HOLIDAY7";
  public static final String      O_CLOCK_HOLIDAY8_STR   = "O_CLOCK_HOLIDAY8";
  public static final String      O_CLOCK_HOLIDAY9_STR   = "O_CLOCK_HOLIDAY9";
  public static final String      O_CLOCK_HOLIDAY10_STR  = "O_CLOCK_HOLIDAY10";    
  public static final String      O_CLOCK_HOLIDAY11_STR  = "O_CLOCK_HOLIDAY11";
  public static final String      O_CLOCK_HOLIDAY12_STR  = "O_CLOCK_HOLIDAY12";
  public static final String      O_CLOCK_HOLIDAY13_STR  = "O_CLOCK_HOLIDAY13";
  public static final String      O_CLOCK_HOLIDAY14_STR  = "O_CLOCK_HOLIDAY14";
  public static final String      O_CLOCK_HOLIDAY15_STR  = "O_CLOCK_HOLIDAY15";
  public static final String      O_CLOCK_HOLIDAY16_STR  = "O_CLOCK_HOLIDAY16";

  /**
   * The last eight names cover rows 66 to 73, include the two A_ names, and end with
   * O_SOFTRIDE_INS_STR to match the last id.
   */
  public static final String      O_ALL_ONU_STR         = "O_ALL_ONU";
  public static final String      O_ALL_ONA_STR         = "O_ALL_ONA";
  public static final String      O_ALL_ONI_STR         = "O_ALL_ONI"; 
  public static final String      O_OVERRIDE_INS_STR    = "O_OVERRIDE_INS"; 
  public static final String      O_PLANT_RUNON_STR     = "O_PLANT_RUNON";
  public static final String      A_OVERRIDE_STA_STR    = "A_OVERRIDE_STA";
  public static final String      A_RUNON_RAM_STR       = "A_RUNON_RAM";  
  public static final String      O_SOFTRIDE_INS_STR    = "O_SOFTRIDE_INS";
  


  /**
   * Each row has a group of eleven fields named with its row string plus a suffix: ten ints (PTR,
   * NOB, CMD_TYPE, DATA_TYPE, TRANSLATOR, DATA_LEVEL, OUTER_EXP_NO, OUTER_EXP_OFFSET,
   * INNER_EXP_NO, INNER_EXP_OFFSET) and one String VALIDATOR. No line in this class assigns any of
   * them, so they start at 0 and null. In the bundle constructor, readCardProperties is the one
   * call handed this instance before the table is built. This first group belongs to O_DESC, row
   * 6, index 0 of both arrays.
   */
  public int       O_DESC_PTR;
  public int       O_DESC_NOB;
  public int       O_DESC_CMD_TYPE;
  public int       O_DESC_DATA_TYPE;
  public int       O_DESC_TRANSLATOR;
  public int       O_DESC_DATA_LEVEL;
  public int       O_DESC_OUTER_EXP_NO;
  public int       O_DESC_OUTER_EXP_OFFSET;
  public int       O_DESC_INNER_EXP_NO;
  public int       O_DESC_INNER_EXP_OFFSET; 
  public String    O_DESC_VALIDATOR;

  /**
   * Attributes for O_DATE_US, row 7, index 1. The groups appear in the same order as the ids, so a
   * group's position among the groups matches its row's array index.
   */
  public int       O_DATE_US_PTR;
  public int       O_DATE_US_NOB;
  public int       O_DATE_US_CMD_TYPE;
  public int       O_DATE_US_DATA_TYPE;
  public int       O_DATE_US_TRANSLATOR;
  public int       O_DATE_US_DATA_LEVEL;
  public int       O_DATE_US_OUTER_EXP_NO;
  public int       O_DATE_US_OUTER_EXP_OFFSET;
  public int       O_DATE_US_INNER_EXP_NO;
  public int       O_DATE_US_INNER_EXP_OFFSET; 
  public String    O_DATE_US_VALIDATOR;

  /**
   * Attributes for O_CLOCK_CARDU, row 8. All fields are public and non-final, so code holding the
   * card can change them at any time, including after cardPropertiesTable has been built from this
   * instance.
   */
  public int       O_CLOCK_CARDU_PTR;
  public int       O_CLOCK_CARDU_NOB;
  public int       O_CLOCK_CARDU_CMD_TYPE;
  public int       O_CLOCK_CARDU_DATA_TYPE;
  public int       O_CLOCK_CARDU_TRANSLATOR;
  public int       O_CLOCK_CARDU_DATA_LEVEL;
  public int       O_CLOCK_CARDU_OUTER_EXP_NO;
  public int       O_CLOCK_CARDU_OUTER_EXP_OFFSET;
  public int       O_CLOCK_CARDU_INNER_EXP_NO;
  public int       O_CLOCK_CARDU_INNER_EXP_OFFSET; 
  public String    O_CLOCK_CARDU_VALIDATOR;


  /**
   * Attributes for O_CLOCK_CARDA, row 9. The group uses the same eleven suffixes as every other
   * group, so any group can be read with the same layout.
   */
  public int       O_CLOCK_CARDA_PTR;
  public int       O_CLOCK_CARDA_NOB;
  public int       O_CLOCK_CARDA_CMD_TYPE;
  public int       O_CLOCK_CARDA_DATA_TYPE;
  public int       O_CLOCK_CARDA_TRANSLATOR;
  public int       O_CLOCK_CARDA_DATA_LEVEL;
  public int       O_CLOCK_CARDA_OUTER_EXP_NO;
  public int       O_CLOCK_CARDA_OUTER_EXP_OFFSET;
  public int       O_CLOCK_CARDA_INNER_EXP_NO;
  public int       O_CLOCK_CARDA_INNER_EXP_OFFSET; 
  public String    O_CLOCK_CARDA_VALIDATOR;


  /**
   * Attributes for O_PLANT_USED, row 10, index 4.
   */
  public int       O_PLANT_USED_PTR;
  public int       O_PLANT_USED_NOB;
  public int       O_PLANT_USED_CMD_TYPE;
  public int       O_PLANT_USED_DATA_TYPE;
  public int       O_PLANT_USED_TRANSLATOR;
  public int       O_PLANT_USED_DATA_LEVEL;
  public int       O_PLANT_USED_OUTER_EXP_NO;
  public int       O_PLANT_USED_OUTER_EXP_OFFSET;
  public int       O_PLANT_USED_INNER_EXP_NO;
  public int       O_PLANT_USED_INNER_EXP_OFFSET;
  public String    O_PLANT_USED_VALIDATOR;

  /**
   * Attributes for O_PLANT_DESC, row 11, index 5.
   */
  public int       O_PLANT_DESC_PTR;
  public int       O_PLANT_DESC_NOB;
  public int       O_PLANT_DESC_CMD_TYPE;
  public int       O_PLANT_DESC_DATA_TYPE;
  public int       O_PLANT_DESC_TRANSLATOR;
  public int       O_PLANT_DESC_DATA_LEVEL;
  public int       O_PLANT_DESC_OUTER_EXP_NO;
  public int       O_PLANT_DESC_OUTER_EXP_OFFSET;
  public int       O_PLANT_DESC_INNER_EXP_NO;
  public int       O_PLANT_DESC_INNER_EXP_OFFSET; 
  public String    O_PLANT_DESC_VALIDATOR;

  /**
   * Attributes for O_PLANT_CLOCK, row 12, index 6, the last of the three adjacent plant groups.
   */
  public int       O_PLANT_CLOCK_PTR;
  public int       O_PLANT_CLOCK_NOB;
  public int       O_PLANT_CLOCK_CMD_TYPE;
  public int       O_PLANT_CLOCK_DATA_TYPE;
  public int       O_PLANT_CLOCK_TRANSLATOR;
  public int       O_PLANT_CLOCK_DATA_LEVEL;
  public int       O_PLANT_CLOCK_OUTER_EXP_NO;
  public int       O_PLANT_CLOCK_OUTER_EXP_OFFSET;
  public int       O_PLANT_CLOCK_INNER_EXP_NO;
  public int       O_PLANT_CLOCK_INNER_EXP_OFFSET; 
  public String    O_PLANT_CLOCK_VALIDATOR;


  /**
   * Attributes for O_OVERRIDE_INU, row 13. The OUTER_EXP and INNER_EXP parts each hold a number
   * and an offset, two ints per level, and like the rest they stay 0 until something assigns them.
   */
  public int       O_OVERRIDE_INU_PTR;
  public int       O_OVERRIDE_INU_NOB;
  public int       O_OVERRIDE_INU_CMD_TYPE;
  public int       O_OVERRIDE_INU_DATA_TYPE;
  public int       O_OVERRIDE_INU_TRANSLATOR;
  public int       O_OVERRIDE_INU_DATA_LEVEL;
  public int       O_OVERRIDE_INU_OUTER_EXP_NO;
  public int       O_OVERRIDE_INU_OUTER_EXP_OFFSET;
  public int       O_OVERRIDE_INU_INNER_EXP_NO;
  public int       O_OVERRIDE_INU_INNER_EXP_OFFSET; 
  public String    O_OVERRIDE_INU_VALIDATOR;


  /**
   * Attributes for O_OVERRIDE_INA, row 14, index 8.
   */
  public int       O_OVERRIDE_INA_PTR;
  public int       O_OVERRIDE_INA_NOB;
  public int       O_OVERRIDE_INA_CMD_TYPE;
  public int       O_OVERRIDE_INA_DATA_TYPE;
  public int       O_OVERRIDE_INA_TRANSLATOR;
  public int       O_OVERRIDE_INA_DATA_LEVEL;
  public int       O_OVERRIDE_INA_OUTER_EXP_NO;
  public int       O_OVERRIDE_INA_OUTER_EXP_OFFSET;
  public int       O_OVERRIDE_INA_INNER_EXP_NO;
  public int       O_OVERRIDE_INA_INNER_EXP_OFFSET; 
  public String    O_OVERRIDE_INA_VALIDATOR;


  /**
   * Attributes for O_OVERRIDE_INI, row 15, index 9. The matching O_OVERRIDE_INS group sits much
   * later, in id order.
   */
  public int       O_OVERRIDE_INI_PTR;
  public int       O_OVERRIDE_INI_NOB;
  public int       O_OVERRIDE_INI_CMD_TYPE;
  public int       O_OVERRIDE_INI_DATA_TYPE;
  public int       O_OVERRIDE_INI_TRANSLATOR;
  public int       O_OVERRIDE_INI_DATA_LEVEL;
  public int       O_OVERRIDE_INI_OUTER_EXP_NO;
  public int       O_OVERRIDE_INI_OUTER_EXP_OFFSET;
  public int       O_OVERRIDE_INI_INNER_EXP_NO;
  public int       O_OVERRIDE_INI_INNER_EXP_OFFSET; 
  public String    O_OVERRIDE_INI_VALIDATOR;

  /**
   * Attributes for O_RUNON_INU, row 16, index 10.
   */
  public int       O_RUNON_INU_PTR;
  public int       O_RUNON_INU_NOB;
  public int       O_RUNON_INU_CMD_TYPE;
  public int       O_RUNON_INU_DATA_TYPE;
  public int       O_RUNON_INU_TRANSLATOR;
  public int       O_RUNON_INU_DATA_LEVEL;
  public int       O_RUNON_INU_OUTER_EXP_NO;
  public int       O_RUNON_INU_OUTER_EXP_OFFSET;
  public int       O_RUNON_INU_INNER_EXP_NO;
  public int       O_RUNON_INU_INNER_EXP_OFFSET; 
  public String    O_RUNON_INU_VALIDATOR;

  /**
   * Attributes for O_RUNON_INA, row 17, index 11.
   */
  public int       O_RUNON_INA_PTR;
  public int       O_RUNON_INA_NOB;
  public int       O_RUNON_INA_CMD_TYPE;
  public int       O_RUNON_INA_DATA_TYPE;
  public int       O_RUNON_INA_TRANSLATOR;
  public int       O_RUNON_INA_DATA_LEVEL;
  public int       O_RUNON_INA_OUTER_EXP_NO;
  public int       O_RUNON_INA_OUTER_EXP_OFFSET;
  public int       O_RUNON_INA_INNER_EXP_NO;
  public int       O_RUNON_INA_INNER_EXP_OFFSET; 
  public String    O_RUNON_INA_VALIDATOR;

  /**
   * Attributes for O_RUNON_INI, row 18, index 12.
   */
  public int       O_RUNON_INI_PTR;
  public int       O_RUNON_INI_NOB;
  public int       O_RUNON_INI_CMD_TYPE;
  public int       O_RUNON_INI_DATA_TYPE;
  public int       O_RUNON_INI_TRANSLATOR;
  public int       O_RUNON_INI_DATA_LEVEL;
  public int       O_RUNON_INI_OUTER_EXP_NO;
  public int       O_RUNON_INI_OUTER_EXP_OFFSET;
  public int       O_RUNON_INI_INNER_EXP_NO;
  public int       O_RUNON_INI_INNER_EXP_OFFSET; 
  public String    O_RUNON_INI_VALIDATOR;

  /**
   * Attributes for O_LIGHT_OUTU, row 19, index 13.
   */
  public int       O_LIGHT_OUTU_PTR;
  public int       O_LIGHT_OUTU_NOB;
  public int       O_LIGHT_OUTU_CMD_TYPE;
  public int       O_LIGHT_OUTU_DATA_TYPE;
  public int       O_LIGHT_OUTU_TRANSLATOR;
  public int       O_LIGHT_OUTU_DATA_LEVEL;
  public int       O_LIGHT_OUTU_OUTER_EXP_NO;
  public int       O_LIGHT_OUTU_OUTER_EXP_OFFSET;
  public int       O_LIGHT_OUTU_INNER_EXP_NO;
  public int       O_LIGHT_OUTU_INNER_EXP_OFFSET; 
  public String    O_LIGHT_OUTU_VALIDATOR;

  /**
   * Attributes for O_LIGHT_OUTA, row 20, index 14.
   */
  public int       O_LIGHT_OUTA_PTR;
  public int       O_LIGHT_OUTA_NOB;
  public int       O_LIGHT_OUTA_CMD_TYPE;
  public int       O_LIGHT_OUTA_DATA_TYPE;
  public int       O_LIGHT_OUTA_TRANSLATOR;
  public int       O_LIGHT_OUTA_DATA_LEVEL;
  public int       O_LIGHT_OUTA_OUTER_EXP_NO;
  public int       O_LIGHT_OUTA_OUTER_EXP_OFFSET;
  public int       O_LIGHT_OUTA_INNER_EXP_NO;
  public int       O_LIGHT_OUTA_INNER_EXP_OFFSET; 
  public String    O_LIGHT_OUTA_VALIDATOR;

  /**
   * Attributes for O_LIGHT_OUTO, row 21, index 15, the last group before the numbered program
   * groups.
   */
  public int       O_LIGHT_OUTO_PTR;
  public int       O_LIGHT_OUTO_NOB;
  public int       O_LIGHT_OUTO_CMD_TYPE;
  public int       O_LIGHT_OUTO_DATA_TYPE;
  public int       O_LIGHT_OUTO_TRANSLATOR;
  public int       O_LIGHT_OUTO_DATA_LEVEL;
  public int       O_LIGHT_OUTO_OUTER_EXP_NO;
  public int       O_LIGHT_OUTO_OUTER_EXP_OFFSET;
  public int       O_LIGHT_OUTO_INNER_EXP_NO;
  public int       O_LIGHT_OUTO_INNER_EXP_OFFSET; 
  public String    O_LIGHT_OUTO_VALIDATOR;


  /**
   * Attributes for O_CLOCK_PROG1, row 22, index 16. The 28 program groups that follow have the
   * same shape and differ only in the number in their names.
   */
  public int       O_CLOCK_PROG1_PTR;
  public int       O_CLOCK_PROG1_NOB;
  public int       O_CLOCK_PROG1_CMD_TYPE;
  public int       O_CLOCK_PROG1_DATA_TYPE;
  public int       O_CLOCK_PROG1_TRANSLATOR;
  public int       O_CLOCK_PROG1_DATA_LEVEL;
  public int       O_CLOCK_PROG1_OUTER_EXP_NO;
  public int       O_CLOCK_PROG1_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG1_INNER_EXP_NO;
  public int       O_CLOCK_PROG1_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG1_VALIDATOR;

  public int       O_CLOCK_PROG2_PTR;
  public int       O_CLOCK_PROG2_NOB;
  public int       O_CLOCK_PROG2_CMD_TYPE;
  public int       O_CLOCK_PROG2_DATA_TYPE;
  public int       O_CLOCK_PROG2_TRANSLATOR;
  public int       O_CLOCK_PROG2_DATA_LEVEL;
  public int       O_CLOCK_PROG2_OUTER_EXP_NO;
  public int       O_CLOCK_PROG2_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG2_INNER_EXP_NO;
  public int       O_CLOCK_PROG2_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG2_VALIDATOR;

  public int       O_CLOCK_PROG3_PTR;
  public int       O_CLOCK_PROG3_NOB;
  public int       O_CLOCK_PROG3_CMD_TYPE;
  public int       O_CLOCK_PROG3_DATA_TYPE;
  public int       O_CLOCK_PROG3_TRANSLATOR;
  public int       O_CLOCK_PROG3_DATA_LEVEL;
  public int       O_CLOCK_PROG3_OUTER_EXP_NO;
  public int       O_CLOCK_PROG3_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG3_INNER_EXP_NO;
  public int       O_CLOCK_PROG3_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG3_VALIDATOR;

  public int       O_CLOCK_PROG4_PTR;
  public int       O_CLOCK_PROG4_NOB;
  public int       O_CLOCK_PROG4_CMD_TYPE;
  public int       O_CLOCK_PROG4_DATA_TYPE;
  public int       O_CLOCK_PROG4_TRANSLATOR;
  public int       O_CLOCK_PROG4_DATA_LEVEL;
  public int       O_CLOCK_PROG4_OUTER_EXP_NO;
  public int       O_CLOCK_PROG4_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG4_INNER_EXP_NO;
  public int       O_CLOCK_PROG4_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG4_VALIDATOR;

  public int       O_CLOCK_PROG5_PTR;
  public int       O_CLOCK_PROG5_NOB;
  public int       O_CLOCK_PROG5_CMD_TYPE;
  public int       O_CLOCK_PROG5_DATA_TYPE;
  public int       O_CLOCK_PROG5_TRANSLATOR;
  public int       O_CLOCK_PROG5_DATA_LEVEL;
  public int       O_CLOCK_PROG5_OUTER_EXP_NO;
  public int       O_CLOCK_PROG5_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG5_INNER_EXP_NO;
  public int       O_CLOCK_PROG5_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG5_VALIDATOR;

  public int       O_CLOCK_PROG6_PTR;
  public int       O_CLOCK_PROG6_NOB;
  public int       O_CLOCK_PROG6_CMD_TYPE;
  public int       O_CLOCK_PROG6_DATA_TYPE;
  public int       O_CLOCK_PROG6_TRANSLATOR;
  public int       O_CLOCK_PROG6_DATA_LEVEL;
  public int       O_CLOCK_PROG6_OUTER_EXP_NO;
  public int       O_CLOCK_PROG6_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG6_INNER_EXP_NO;
  public int       O_CLOCK_PROG6_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG6_VALIDATOR;

  public int       O_CLOCK_PROG7_PTR;
  public int       O_CLOCK_PROG7_NOB;
  public int       O_CLOCK_PROG7_CMD_TYPE;
  public int       O_CLOCK_PROG7_DATA_TYPE;
  public int       O_CLOCK_PROG7_TRANSLATOR;
  public int       O_CLOCK_PROG7_DATA_LEVEL;
  public int       O_CLOCK_PROG7_OUTER_EXP_NO;
  public int       O_CLOCK_PROG7_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG7_INNER_EXP_NO;
  public int       O_CLOCK_PROG7_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG7_VALIDATOR;


  /**
   * Attributes for O_CLOCK_PROG8, row 29, index 23 (21 + 8 and 15 + 8).
   */
  public int       O_CLOCK_PROG8_PTR;
  public int       O_CLOCK_PROG8_NOB;
  public int       O_CLOCK_PROG8_CMD_TYPE;
  public int       O_CLOCK_PROG8_DATA_TYPE;
  public int       O_CLOCK_PROG8_TRANSLATOR;
  public int       O_CLOCK_PROG8_DATA_LEVEL;
  public int       O_CLOCK_PROG8_OUTER_EXP_NO;
  public int       O_CLOCK_PROG8_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG8_INNER_EXP_NO;
  public int       O_CLOCK_PROG8_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG8_VALIDATOR;

  public int       O_CLOCK_PROG9_PTR;
  public int       O_CLOCK_PROG9_NOB;
  public int       O_CLOCK_PROG9_CMD_TYPE;
  public int       O_CLOCK_PROG9_DATA_TYPE;
  public int       O_CLOCK_PROG9_TRANSLATOR;
  public int       O_CLOCK_PROG9_DATA_LEVEL;
  public int       O_CLOCK_PROG9_OUTER_EXP_NO;
  public int       O_CLOCK_PROG9_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG9_INNER_EXP_NO;
  public int       O_CLOCK_PROG9_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG9_VALIDATOR;

  /**
   * Attributes for O_CLOCK_PROG10, row 31, index 25.
   */
  public int       O_CLOCK_PROG10_PTR;
  public int       O_CLOCK_PROG10_NOB;
  public int       O_CLOCK_PROG10_CMD_TYPE;
  public int       O_CLOCK_PROG10_DATA_TYPE;
  public int       O_CLOCK_PROG10_TRANSLATOR;
  public int       O_CLOCK_PROG10_DATA_LEVEL;
  public int       O_CLOCK_PROG10_OUTER_EXP_NO;
  public int       O_CLOCK_PROG10_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG10_INNER_EXP_NO;
  public int       O_CLOCK_PROG10_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG10_VALIDATOR;

  public int       O_CLOCK_PROG11_PTR;
  public int       O_CLOCK_PROG11_NOB;
  public int       O_CLOCK_PROG11_CMD_TYPE;
  public int       O_CLOCK_PROG11_DATA_TYPE;
  public int       O_CLOCK_PROG11_TRANSLATOR;
  public int       O_CLOCK_PROG11_DATA_LEVEL;
  public int       O_CLOCK_PROG11_OUTER_EXP_NO;
  public int       O_CLOCK_PROG11_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG11_INNER_EXP_NO;
  public int       O_CLOCK_PROG11_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG11_VALIDATOR;

  public int       O_CLOCK_PROG12_PTR;
  public int       O_CLOCK_PROG12_NOB;
  public int       O_CLOCK_PROG12_CMD_TYPE;
  public int       O_CLOCK_PROG12_DATA_TYPE;
  public int       O_CLOCK_PROG12_TRANSLATOR;
  public int       O_CLOCK_PROG12_DATA_LEVEL;
  public int       O_CLOCK_PROG12_OUTER_EXP_NO;
  public int       O_CLOCK_PROG12_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG12_INNER_EXP_NO;
  public int       O_CLOCK_PROG12_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG12_VALIDATOR;

  public int       O_CLOCK_PROG13_PTR;
  public int       O_CLOCK_PROG13_NOB;
  public int       O_CLOCK_PROG13_CMD_TYPE;
  public int       O_CLOCK_PROG13_DATA_TYPE;
  public int       O_CLOCK_PROG13_TRANSLATOR;
  public int       O_CLOCK_PROG13_DATA_LEVEL;
  public int       O_CLOCK_PROG13_OUTER_EXP_NO;
  public int       O_CLOCK_PROG13_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG13_INNER_EXP_NO;
  public int       O_CLOCK_PROG13_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG13_VALIDATOR;

  public int       O_CLOCK_PROG14_PTR;
  public int       O_CLOCK_PROG14_NOB;
  public int       O_CLOCK_PROG14_CMD_TYPE;
  public int       O_CLOCK_PROG14_DATA_TYPE;
  public int       O_CLOCK_PROG14_TRANSLATOR;
  public int       O_CLOCK_PROG14_DATA_LEVEL;
  public int       O_CLOCK_PROG14_OUTER_EXP_NO;
  public int       O_CLOCK_PROG14_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG14_INNER_EXP_NO;
  public int       O_CLOCK_PROG14_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG14_VALIDATOR;

  public int       O_CLOCK_PROG15_PTR;
  public int       O_CLOCK_PROG15_NOB;
  public int       O_CLOCK_PROG15_CMD_TYPE;
  public int       O_CLOCK_PROG15_DATA_TYPE;
  public int       O_CLOCK_PROG15_TRANSLATOR;
  public int       O_CLOCK_PROG15_DATA_LEVEL;
  public int       O_CLOCK_PROG15_OUTER_EXP_NO;
  public int       O_CLOCK_PROG15_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG15_INNER_EXP_NO;
  public int       O_CLOCK_PROG15_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG15_VALIDATOR;

  /**
   * Attributes for O_CLOCK_PROG16, row 37, index 31.
   */
  public int       O_CLOCK_PROG16_PTR;
  public int       O_CLOCK_PROG16_NOB;
  public int       O_CLOCK_PROG16_CMD_TYPE;
  public int       O_CLOCK_PROG16_DATA_TYPE;
  public int       O_CLOCK_PROG16_TRANSLATOR;
  public int       O_CLOCK_PROG16_DATA_LEVEL;
  public int       O_CLOCK_PROG16_OUTER_EXP_NO;
  public int       O_CLOCK_PROG16_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG16_INNER_EXP_NO;
  public int       O_CLOCK_PROG16_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG16_VALIDATOR;

  public int       O_CLOCK_PROG17_PTR;
  public int       O_CLOCK_PROG17_NOB;
  public int       O_CLOCK_PROG17_CMD_TYPE;
  public int       O_CLOCK_PROG17_DATA_TYPE;
  public int       O_CLOCK_PROG17_TRANSLATOR;
  public int       O_CLOCK_PROG17_DATA_LEVEL;
  public int       O_CLOCK_PROG17_OUTER_EXP_NO;
  public int       O_CLOCK_PROG17_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG17_INNER_EXP_NO;
  public int       O_CLOCK_PROG17_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG17_VALIDATOR;

  public int       O_CLOCK_PROG18_PTR;
  public int       O_CLOCK_PROG18_NOB;
  public int       O_CLOCK_PROG18_CMD_TYPE;
  public int       O_CLOCK_PROG18_DATA_TYPE;
  public int       O_CLOCK_PROG18_TRANSLATOR;
  public int       O_CLOCK_PROG18_DATA_LEVEL;
  public int       O_CLOCK_PROG18_OUTER_EXP_NO;
  public int       O_CLOCK_PROG18_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG18_INNER_EXP_NO;
  public int       O_CLOCK_PROG18_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG18_VALIDATOR;

  public int       O_CLOCK_PROG19_PTR;
  public int       O_CLOCK_PROG19_NOB;
  public int       O_CLOCK_PROG19_CMD_TYPE;
  public int       O_CLOCK_PROG19_DATA_TYPE;
  public int       O_CLOCK_PROG19_TRANSLATOR;
  public int       O_CLOCK_PROG19_DATA_LEVEL;
  public int       O_CLOCK_PROG19_OUTER_EXP_NO;
  public int       O_CLOCK_PROG19_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG19_INNER_EXP_NO;
  public int       O_CLOCK_PROG19_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG19_VALIDATOR;

  public int       O_CLOCK_PROG20_PTR;
  public int       O_CLOCK_PROG20_NOB;
  public int       O_CLOCK_PROG20_CMD_TYPE;
  public int       O_CLOCK_PROG20_DATA_TYPE;
  public int       O_CLOCK_PROG20_TRANSLATOR;
  public int       O_CLOCK_PROG20_DATA_LEVEL;
  public int       O_CLOCK_PROG20_OUTER_EXP_NO;
  public int       O_CLOCK_PROG20_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG20_INNER_EXP_NO;
  public int       O_CLOCK_PROG20_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG20_VALIDATOR;

  /**
   * Attributes for O_CLOCK_PROG21, row 42, index 36.
   */
  public int       O_CLOCK_PROG21_PTR;
  public int       O_CLOCK_PROG21_NOB;
  public int       O_CLOCK_PROG21_CMD_TYPE;
  public int       O_CLOCK_PROG21_DATA_TYPE;
  public int       O_CLOCK_PROG21_TRANSLATOR;
  public int       O_CLOCK_PROG21_DATA_LEVEL;
  public int       O_CLOCK_PROG21_OUTER_EXP_NO;
  public int       O_CLOCK_PROG21_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG21_INNER_EXP_NO;
  public int       O_CLOCK_PROG21_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG21_VALIDATOR;

  public int       O_CLOCK_PROG22_PTR;
  public int       O_CLOCK_PROG22_NOB;
  public int       O_CLOCK_PROG22_CMD_TYPE;
  public int       O_CLOCK_PROG22_DATA_TYPE;
  public int       O_CLOCK_PROG22_TRANSLATOR;
  public int       O_CLOCK_PROG22_DATA_LEVEL;
  public int       O_CLOCK_PROG22_OUTER_EXP_NO;
  public int       O_CLOCK_PROG22_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG22_INNER_EXP_NO;
  public int       O_CLOCK_PROG22_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG22_VALIDATOR;

  public int       O_CLOCK_PROG23_PTR;
  public int       O_CLOCK_PROG23_NOB;
  public int       O_CLOCK_PROG23_CMD_TYPE;
  public int       O_CLOCK_PROG23_DATA_TYPE;
  public int       O_CLOCK_PROG23_TRANSLATOR;
  public int       O_CLOCK_PROG23_DATA_LEVEL;
  public int       O_CLOCK_PROG23_OUTER_EXP_NO;
  public int       O_CLOCK_PROG23_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG23_INNER_EXP_NO;
  public int       O_CLOCK_PROG23_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG23_VALIDATOR;

  public int       O_CLOCK_PROG24_PTR;
  public int       O_CLOCK_PROG24_NOB;
  public int       O_CLOCK_PROG24_CMD_TYPE;
  public int       O_CLOCK_PROG24_DATA_TYPE;
  public int       O_CLOCK_PROG24_TRANSLATOR;
  public int       O_CLOCK_PROG24_DATA_LEVEL;
  public int       O_CLOCK_PROG24_OUTER_EXP_NO;
  public int       O_CLOCK_PROG24_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG24_INNER_EXP_NO;
  public int       O_CLOCK_PROG24_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG24_VALIDATOR;

  public int       O_CLOCK_PROG25_PTR;
  public int       O_CLOCK_PROG25_NOB;
  public int       O_CLOCK_PROG25_CMD_TYPE;
  public int       O_CLOCK_PROG25_DATA_TYPE;
  public int       O_CLOCK_PROG25_TRANSLATOR;
  public int       O_CLOCK_PROG25_DATA_LEVEL;
  public int       O_CLOCK_PROG25_OUTER_EXP_NO;
  public int       O_CLOCK_PROG25_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG25_INNER_EXP_NO;
  public int       O_CLOCK_PROG25_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG25_VALIDATOR;

  public int       O_CLOCK_PROG26_PTR;
  public int       O_CLOCK_PROG26_NOB;
  public int       O_CLOCK_PROG26_CMD_TYPE;
  public int       O_CLOCK_PROG26_DATA_TYPE;
  public int       O_CLOCK_PROG26_TRANSLATOR;
  public int       O_CLOCK_PROG26_DATA_LEVEL;
  public int       O_CLOCK_PROG26_OUTER_EXP_NO;
  public int       O_CLOCK_PROG26_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG26_INNER_EXP_NO;
  public int       O_CLOCK_PROG26_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG26_VALIDATOR;

  public int       O_CLOCK_PROG27_PTR;
  public int       O_CLOCK_PROG27_NOB;
  public int       O_CLOCK_PROG27_CMD_TYPE;
  public int       O_CLOCK_PROG27_DATA_TYPE;
  public int       O_CLOCK_PROG27_TRANSLATOR;
  public int       O_CLOCK_PROG27_DATA_LEVEL;
  public int       O_CLOCK_PROG27_OUTER_EXP_NO;
  public int       O_CLOCK_PROG27_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG27_INNER_EXP_NO;
  public int       O_CLOCK_PROG27_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG27_VALIDATOR;

  /**
   * Attributes for O_CLOCK_PROG28, row 49, index 43, the last program group.
   */
  public int       O_CLOCK_PROG28_PTR;
  public int       O_CLOCK_PROG28_NOB;
  public int       O_CLOCK_PROG28_CMD_TYPE;
  public int       O_CLOCK_PROG28_DATA_TYPE;
  public int       O_CLOCK_PROG28_TRANSLATOR;
  public int       O_CLOCK_PROG28_DATA_LEVEL;
  public int       O_CLOCK_PROG28_OUTER_EXP_NO;
  public int       O_CLOCK_PROG28_OUTER_EXP_OFFSET;
  public int       O_CLOCK_PROG28_INNER_EXP_NO;
  public int       O_CLOCK_PROG28_INNER_EXP_OFFSET; 
  public String    O_CLOCK_PROG28_VALIDATOR;

  /**
   * Attributes for O_CLOCK_HOLIDAY1, row 50, index 44. Sixteen holiday groups follow, each with
   * the same eleven fields.
   */
  public int       O_CLOCK_HOLIDAY1_PTR;
  public int       O_CLOCK_HOLIDAY1_NOB;
  public int       O_CLOCK_HOLIDAY1_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY1_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY1_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY1_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY1_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY1_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY1_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY1_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY1_VALIDATOR;
  
  public int       O_CLOCK_HOLIDAY2_PTR;
  public int       O_CLOCK_HOLIDAY2_NOB;
  public int       O_CLOCK_HOLIDAY2_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY2_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY2_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY2_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY2_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY2_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY2_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY2_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY2_VALIDATOR;

  public int       O_CLOCK_HOLIDAY3_PTR;
  public int       O_CLOCK_HOLIDAY3_NOB;
  public int       O_CLOCK_HOLIDAY3_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY3_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY3_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY3_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY3_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY3_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY3_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY3_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY3_VALIDATOR;

  public int       O_CLOCK_HOLIDAY4_PTR;
  public int       O_CLOCK_HOLIDAY4_NOB;
  public int       O_CLOCK_HOLIDAY4_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY4_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY4_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY4_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY4_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY4_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY4_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY4_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY4_VALIDATOR;

  public int       O_CLOCK_HOLIDAY5_PTR;
  public int       O_CLOCK_HOLIDAY5_NOB;
  public int       O_CLOCK_HOLIDAY5_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY5_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY5_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY5_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY5_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY5_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY5_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY5_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY5_VALIDATOR;

  public int       O_CLOCK_HOLIDAY6_PTR;
  public int       O_CLOCK_HOLIDAY6_NOB;
  public int       O_CLOCK_HOLIDAY6_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY6_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY6_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY6_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY6_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY6_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY6_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY6_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY6_VALIDATOR;

  public int       O_CLOCK_HOLIDAY7_PTR;
  public int       O_CLOCK_HOLIDAY7_NOB;
  public int       O_CLOCK_HOLIDAY7_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY7_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY7_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY7_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY7_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY7_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY7_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY7_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY7_VALIDATOR;

  public int       O_CLOCK_HOLIDAY8_PTR;
  public int       O_CLOCK_HOLIDAY8_NOB;
  public int       O_CLOCK_HOLIDAY8_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY8_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY8_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY8_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY8_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY8_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY8_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY8_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY8_VALIDATOR;

  /**
   * Attributes for O_CLOCK_HOLIDAY9, row 58, index 52 (49 + 9 and 43 + 9).
   */
  public int       O_CLOCK_HOLIDAY9_PTR;
  public int       O_CLOCK_HOLIDAY9_NOB;
  public int       O_CLOCK_HOLIDAY9_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY9_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY9_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY9_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY9_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY9_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY9_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY9_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY9_VALIDATOR;

  public int       O_CLOCK_HOLIDAY10_PTR;
  public int       O_CLOCK_HOLIDAY10_NOB;
  public int       O_CLOCK_HOLIDAY10_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY10_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY10_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY10_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY10_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY10_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY10_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY10_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY10_VALIDATOR;

  public int       O_CLOCK_HOLIDAY11_PTR;
  public int       O_CLOCK_HOLIDAY11_NOB;
  public int       O_CLOCK_HOLIDAY11_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY11_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY11_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY11_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY11_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY11_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY11_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY11_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY11_VALIDATOR;


  public int       O_CLOCK_HOLIDAY12_PTR;
  public int       O_CLOCK_HOLIDAY12_NOB;
  public int       O_CLOCK_HOLIDAY12_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY12_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY12_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY12_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY12_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY12_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY12_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY12_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY12_VALIDATOR;

  public int       O_CLOCK_HOLIDAY13_PTR;
  public int       O_CLOCK_HOLIDAY13_NOB;
  public int       O_CLOCK_HOLIDAY13_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY13_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY13_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY13_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY13_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY13_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY13_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY13_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY13_VALIDATOR;

  public int       O_CLOCK_HOLIDAY14_PTR;
  public int       O_CLOCK_HOLIDAY14_NOB;
  public int       O_CLOCK_HOLIDAY14_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY14_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY14_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY14_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY14_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY14_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY14_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY14_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY14_VALIDATOR;

  public int       O_CLOCK_HOLIDAY15_PTR;
  public int       O_CLOCK_HOLIDAY15_NOB;
  public int       O_CLOCK_HOLIDAY15_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY15_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY15_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY15_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY15_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY15_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY15_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY15_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY15_VALIDATOR;

  /**
   * Attributes for O_CLOCK_HOLIDAY16, row 65, index 59, the last numbered group.
   */
  public int       O_CLOCK_HOLIDAY16_PTR;
  public int       O_CLOCK_HOLIDAY16_NOB;
  public int       O_CLOCK_HOLIDAY16_CMD_TYPE;
  public int       O_CLOCK_HOLIDAY16_DATA_TYPE;
  public int       O_CLOCK_HOLIDAY16_TRANSLATOR;
  public int       O_CLOCK_HOLIDAY16_DATA_LEVEL;
  public int       O_CLOCK_HOLIDAY16_OUTER_EXP_NO;
  public int       O_CLOCK_HOLIDAY16_OUTER_EXP_OFFSET;
  public int       O_CLOCK_HOLIDAY16_INNER_EXP_NO;
  public int       O_CLOCK_HOLIDAY16_INNER_EXP_OFFSET; 
  public String    O_CLOCK_HOLIDAY16_VALIDATOR;


  /**
   * Attributes for O_ALL_ONU, row 66, index 60. The three O_ALL_ON groups take indexes 60 to 62.
   */
  public int       O_ALL_ONU_PTR;
  public int       O_ALL_ONU_NOB;
  public int       O_ALL_ONU_CMD_TYPE;
  public int       O_ALL_ONU_DATA_TYPE;
  public int       O_ALL_ONU_TRANSLATOR;
  public int       O_ALL_ONU_DATA_LEVEL;
  public int       O_ALL_ONU_OUTER_EXP_NO;
  public int       O_ALL_ONU_OUTER_EXP_OFFSET;
  public int       O_ALL_ONU_INNER_EXP_NO;
  public int       O_ALL_ONU_INNER_EXP_OFFSET; 
  public String    O_ALL_ONU_VALIDATOR;

  /**
   * Attributes for O_ALL_ONA, row 67, index 61.
   */
  public int       O_ALL_ONA_PTR;
  public int       O_ALL_ONA_NOB;
  public int       O_ALL_ONA_CMD_TYPE;
  public int       O_ALL_ONA_DATA_TYPE;
  public int       O_ALL_ONA_TRANSLATOR;
  public int       O_ALL_ONA_DATA_LEVEL;
  public int       O_ALL_ONA_OUTER_EXP_NO;
  public int       O_ALL_ONA_OUTER_EXP_OFFSET;
  public int       O_ALL_ONA_INNER_EXP_NO;
  public int       O_ALL_ONA_INNER_EXP_OFFSET; 
  public String    O_ALL_ONA_VALIDATOR;

  /**
   * Attributes for O_ALL_ONI, row 68, index 62.
   */
  public int       O_ALL_ONI_PTR;
  public int       O_ALL_ONI_NOB;
  public int       O_ALL_ONI_CMD_TYPE;
  public int       O_ALL_ONI_DATA_TYPE;
  public int       O_ALL_ONI_TRANSLATOR;
  public int       O_ALL_ONI_DATA_LEVEL;
  public int       O_ALL_ONI_OUTER_EXP_NO;
  public int       O_ALL_ONI_OUTER_EXP_OFFSET;
  public int       O_ALL_ONI_INNER_EXP_NO;
  public int       O_ALL_ONI_INNER_EXP_OFFSET; 
  public String    O_ALL_ONI_VALIDATOR;

  /**
   * Attributes for O_OVERRIDE_INS, row 69, index 63. It is placed by id, not beside the
   * O_OVERRIDE_IN groups for rows 13 to 15.
   */
  public int       O_OVERRIDE_INS_PTR;
  public int       O_OVERRIDE_INS_NOB;
  public int       O_OVERRIDE_INS_CMD_TYPE;
  public int       O_OVERRIDE_INS_DATA_TYPE;
  public int       O_OVERRIDE_INS_TRANSLATOR;
  public int       O_OVERRIDE_INS_DATA_LEVEL;
  public int       O_OVERRIDE_INS_OUTER_EXP_NO;
  public int       O_OVERRIDE_INS_OUTER_EXP_OFFSET;
  public int       O_OVERRIDE_INS_INNER_EXP_NO;
  public int       O_OVERRIDE_INS_INNER_EXP_OFFSET; 
  public String    O_OVERRIDE_INS_VALIDATOR;

  /**
   * Attributes for O_PLANT_RUNON, row 70, index 64.
   */
  public int       O_PLANT_RUNON_PTR;
  public int       O_PLANT_RUNON_NOB;
  public int       O_PLANT_RUNON_CMD_TYPE;
  public int       O_PLANT_RUNON_DATA_TYPE;
  public int       O_PLANT_RUNON_TRANSLATOR;
  public int       O_PLANT_RUNON_DATA_LEVEL;
  public int       O_PLANT_RUNON_OUTER_EXP_NO;
  public int       O_PLANT_RUNON_OUTER_EXP_OFFSET;
  public int       O_PLANT_RUNON_INNER_EXP_NO;
  public int       O_PLANT_RUNON_INNER_EXP_OFFSET; 
  public String    O_PLANT_RUNON_VALIDATOR;

  /**
   * Attributes for A_OVERRIDE_STA, row 71, index 65. The A_ prefix carries into every field name
   * of the group, for example A_OVERRIDE_STA_PTR.
   */
  public int       A_OVERRIDE_STA_PTR;
  public int       A_OVERRIDE_STA_NOB;
  public int       A_OVERRIDE_STA_CMD_TYPE;
  public int       A_OVERRIDE_STA_DATA_TYPE;
  public int       A_OVERRIDE_STA_TRANSLATOR;
  public int       A_OVERRIDE_STA_DATA_LEVEL;
  public int       A_OVERRIDE_STA_OUTER_EXP_NO;
  public int       A_OVERRIDE_STA_OUTER_EXP_OFFSET;
  public int       A_OVERRIDE_STA_INNER_EXP_NO;
  public int       A_OVERRIDE_STA_INNER_EXP_OFFSET; 
  public String    A_OVERRIDE_STA_VALIDATOR;

  /**
   * Attributes for A_RUNON_RAM, row 72, index 66, the second and last A_ group.
   */
  public int       A_RUNON_RAM_PTR;
  public int       A_RUNON_RAM_NOB;
  public int       A_RUNON_RAM_CMD_TYPE;
  public int       A_RUNON_RAM_DATA_TYPE;
  public int       A_RUNON_RAM_TRANSLATOR;
  public int       A_RUNON_RAM_DATA_LEVEL;
  public int       A_RUNON_RAM_OUTER_EXP_NO;
  public int       A_RUNON_RAM_OUTER_EXP_OFFSET;
  public int       A_RUNON_RAM_INNER_EXP_NO;
  public int       A_RUNON_RAM_INNER_EXP_OFFSET; 
  public String    A_RUNON_RAM_VALIDATOR;

  /**
   * Attributes for O_SOFTRIDE_INS, row 73, the final group. With it each instance holds 68 groups
   * of eleven fields, 748 row fields in all.
   */
  public int       O_SOFTRIDE_INS_PTR;
  public int       O_SOFTRIDE_INS_NOB;
  public int       O_SOFTRIDE_INS_CMD_TYPE;
  public int       O_SOFTRIDE_INS_DATA_TYPE;
  public int       O_SOFTRIDE_INS_TRANSLATOR;
  public int       O_SOFTRIDE_INS_DATA_LEVEL;
  public int       O_SOFTRIDE_INS_OUTER_EXP_NO;
  public int       O_SOFTRIDE_INS_OUTER_EXP_OFFSET;
  public int       O_SOFTRIDE_INS_INNER_EXP_NO;
  public int       O_SOFTRIDE_INS_INNER_EXP_OFFSET; 
  public String    O_SOFTRIDE_INS_VALIDATOR;




  /**
   * Row ids in ascending order, 68 entries, parallel to LTC_CARD_PROPERTY_ROW_NAMES: entry i here
   * and entry i there describe the same row. For example, index 16 holds 22 here and
   * "O_CLOCK_PROG1" there. The array is static and not final, and getProperties returns this very
   * object, so a change made through the field or through a returned reference is seen by every
   * instance.
   */
  public static int[] LTC_CARD_PROPERTY_ROWS =  { O_DESC,
                                                  O_DATE_US,
                                                  O_CLOCK_CARDU,
                                                  O_CLOCK_CARDA,
                                                  O_PLANT_USED,
                                                  O_PLANT_DESC,
                                                  O_PLANT_CLOCK,
                                                  O_OVERRIDE_INU,
                                                  O_OVERRIDE_INA,
                                                  O_OVERRIDE_INI,
                                                  O_RUNON_INU,
                                                  O_RUNON_INA,
                                                  O_RUNON_INI,
                                                  O_LIGHT_OUTU,
                                                  O_LIGHT_OUTA,
                                                  O_LIGHT_OUTO,
                                                  O_CLOCK_PROG1,
                                                  O_CLOCK_PROG2,
                                                  O_CLOCK_PROG3,
                                                  O_CLOCK_PROG4,
                                                  O_CLOCK_PROG5,
                                                  O_CLOCK_PROG6,
                                                  O_CLOCK_PROG7,
                                                  O_CLOCK_PROG8,
                                                  O_CLOCK_PROG9,
                                                  O_CLOCK_PROG10,
                                                  O_CLOCK_PROG11,
                                                  O_CLOCK_PROG12,
                                                  O_CLOCK_PROG13,
                                                  O_CLOCK_PROG14,
                                                  O_CLOCK_PROG15,
                                                  O_CLOCK_PROG16,
                                                  O_CLOCK_PROG17,
                                                  O_CLOCK_PROG18,
                                                  O_CLOCK_PROG19,
                                                  O_CLOCK_PROG20,
                                                  O_CLOCK_PROG21,
                                                  O_CLOCK_PROG22,
                                                  O_CLOCK_PROG23,
                                                  O_CLOCK_PROG24,
                                                  O_CLOCK_PROG25,
                                                  O_CLOCK_PROG26,
                                                  O_CLOCK_PROG27,
                                                  O_CLOCK_PROG28,
                                                  O_CLOCK_HOLIDAY1,
                                                  O_CLOCK_HOLIDAY2,
                                                  O_CLOCK_HOLIDAY3,
                                                  O_CLOCK_HOLIDAY4,
                                                  O_CLOCK_HOLIDAY5,
                                                  O_CLOCK_HOLIDAY6,
                                                  O_CLOCK_HOLIDAY7,
                                                  O_CLOCK_HOLIDAY8,
                                                  O_CLOCK_HOLIDAY9,
                                                  O_CLOCK_HOLIDAY10,
                                                  O_CLOCK_HOLIDAY11,
                                                  O_CLOCK_HOLIDAY12,
                                                  O_CLOCK_HOLIDAY13,
                                                  O_CLOCK_HOLIDAY14,
                                                  O_CLOCK_HOLIDAY15,
                                                  O_CLOCK_HOLIDAY16,
                                                  O_ALL_ONU,
                                                  O_ALL_ONA,
                                                  O_ALL_ONI,
                                                  O_OVERRIDE_INS,
                                                  O_PLANT_RUNON,
                                                  A_OVERRIDE_STA,
                                                  A_RUNON_RAM,
                                                  O_SOFTRIDE_INS
                                                  
                                               }; 

  /**
   * Row names in the same order as LTC_CARD_PROPERTY_ROWS. The bundle constructor passes this
   * array to buildCardPropertiesTable, so its order and contents decide what that call receives
   * for every card built that way. getPropertyNames also returns it directly, so it is shared
   * rather than copied.
   */
  public static String[]LTC_CARD_PROPERTY_ROW_NAMES = { O_DESC_STR,
                                                        O_DATE_US_STR,
                                                        O_CLOCK_CARDU_STR,
                                                        O_CLOCK_CARDA_STR,
                                                        O_PLANT_USED_STR,
                                                        O_PLANT_DESC_STR,
                                                        O_PLANT_CLOCK_STR,
                                                        O_OVERRIDE_INU_STR,
                                                        O_OVERRIDE_INA_STR,
                                                        O_OVERRIDE_INI_STR,
                                                        O_RUNON_INU_STR,
                                                        O_RUNON_INA_STR,
                                                        O_RUNON_INI_STR,
                                                        O_LIGHT_OUTU_STR,
                                                        O_LIGHT_OUTA_STR,
                                                        O_LIGHT_OUTO_STR,
                                                        O_CLOCK_PROG1_STR,
                                                        O_CLOCK_PROG2_STR,
                                                        O_CLOCK_PROG3_STR,
                                                        O_CLOCK_PROG4_STR,
                                                        O_CLOCK_PROG5_STR,
                                                        O_CLOCK_PROG6_STR,
                                                        O_CLOCK_PROG7_STR,
                                                        O_CLOCK_PROG8_STR,
                                                        O_CLOCK_PROG9_STR,
                                                        O_CLOCK_PROG10_STR,
                                                        O_CLOCK_PROG11_STR,
                                                        O_CLOCK_PROG12_STR,
                                                        O_CLOCK_PROG13_STR,
                                                        O_CLOCK_PROG14_STR,
                                                        O_CLOCK_PROG15_STR,
                                                        O_CLOCK_PROG16_STR,
                                                        O_CLOCK_PROG17_STR,
                                                        O_CLOCK_PROG18_STR,
                                                        O_CLOCK_PROG19_STR,
                                                        O_CLOCK_PROG20_STR,
                                                        O_CLOCK_PROG21_STR,
                                                        O_CLOCK_PROG22_STR,
                                                        O_CLOCK_PROG23_STR,
                                                        O_CLOCK_PROG24_STR,
                                                        O_CLOCK_PROG25_STR,
                                                        O_CLOCK_PROG26_STR,
                                                        O_CLOCK_PROG27_STR,
                                                        O_CLOCK_PROG28_STR,
                                                        O_CLOCK_HOLIDAY1_STR,
                                                        O_CLOCK_HOLIDAY2_STR,
                                                        O_CLOCK_HOLIDAY3_STR,
                                                        O_CLOCK_HOLIDAY4_STR,
                                                        O_CLOCK_HOLIDAY5_STR,
                                                        O_CLOCK_HOLIDAY6_STR,
                                                        O_CLOCK_HOLIDAY7_STR,
                                                        O_CLOCK_HOLIDAY8_STR,
                                                        O_CLOCK_HOLIDAY9_STR,
                                                        O_CLOCK_HOLIDAY10_STR,
                                                        O_CLOCK_HOLIDAY11_STR,
                                                        O_CLOCK_HOLIDAY12_STR,
                                                        O_CLOCK_HOLIDAY13_STR,
                                                        O_CLOCK_HOLIDAY14_STR,
                                                        O_CLOCK_HOLIDAY15_STR,
                                                        O_CLOCK_HOLIDAY16_STR,
                                                        O_ALL_ONU_STR,
                                                        O_ALL_ONA_STR,
                                                        O_ALL_ONI_STR,
                                                        O_OVERRIDE_INS_STR,
                                                        O_PLANT_RUNON_STR,
                                                        A_OVERRIDE_STA_STR,
                                                        A_RUNON_RAM_STR,
                                                        O_SOFTRIDE_INS_STR
                                                      }; 

  /**
   * Public and never assigned by this class, so it stays null unless other code sets it; no method
   * here reads it.
   */
  public int[]            INFO_DATA_ATTRIBUTES;
  /**
   * Package-private and set only by the bundle constructor, to the runtime class of the object
   * being built. That is the subclass's class when a subclass calls that constructor. After the
   * no-argument constructor it stays null, and no method here reads it afterwards.
   */
  Class                   theClass;


  /**
   * Builds a bare card: only super() runs, so theClass stays null, no field group is filled and
   * this class leaves cardPropertiesTable unassigned. Any InvalidPropertyException raised during
   * construction passes straight to the caller.
   */
  public LtcByteArrayCard() throws InvalidPropertyException
  {
		super();
  }

  /**
   * Builds a card configured from pntProps, and the order of steps matters. theClass is recorded
   * first, then readCardProperties receives this instance and the bundle. Only after it returns is
   * cardPropertiesTable built from this instance and the names array, so anything
   * readCardProperties sets on the instance is already in place. If either call throws
   * InvalidPropertyException, construction ends and no table is assigned.
   */
  public LtcByteArrayCard(ResourceBundle pntProps) throws InvalidPropertyException
  {
		// Java requires this call first; the superclass setup finishes before any statement of
		// this constructor touches the instance.
		super();
		// Set before the two calls below, so the field is already non-null while they run.
		theClass = this.getClass();
		readCardProperties(this, pntProps);
    // Uses the names array, not the id array. The result goes into the inherited
    // cardPropertiesTable field and replaces whatever super() left there.
    cardPropertiesTable = buildCardPropertiesTable(this, LTC_CARD_PROPERTY_ROW_NAMES);                                          
  }

  /**
   * Returns a copy made by the inherited clone, cast to this type. Because this method declares no
   * checked exception, the inherited clone cannot declare CloneNotSupportedException either. The
   * cast throws ClassCastException if that clone returns an object of another class. The static
   * arrays belong to the class, so the original and every copy share them.
   */
  public Object clone()
  {
    return (LtcByteArrayCard) super.clone();
  }

  /**
   * Returns the shared static id array itself, 68 entries from 6 to 73. Before returning, it logs
   * at debug level and prints a fixed marker line on every call.
   */
  public int[] getProperties()
  {
    logCat.debug("+++ LtcByteArrayCard.getProperties()");
    // Writes to System.out no matter what level the logger is set to, so this line appears on
    // every call even when debug logging is off.
    System.out.println("LTC-ByteArrayCard 1"); 
    // Callers get the array object, not a copy, so changing an element changes it for every card.
    return LTC_CARD_PROPERTY_ROWS;
  }

  /**
   * Returns the shared names array, with the same logging and console line as getProperties. Index
   * i here names the row at index i of getProperties' result, so callers can pair the two arrays
   * by position.
   */
  public String[] getPropertyNames()
  {
    logCat.debug("+++ LtcByteArrayCard.getPropertyNames()");
    // Printed on every call, like the line in getProperties, but with a different number so output
    // from the two getters can be told apart.
    System.out.println("LTC-ByteArrayCard 2");
    // Same sharing rule as getProperties: no copy is made, so edits by a caller reach every
    // instance.
    return LTC_CARD_PROPERTY_ROW_NAMES;
  }
}
