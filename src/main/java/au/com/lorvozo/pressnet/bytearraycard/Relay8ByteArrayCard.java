/*
 * Describes the datasheet layout of a card type built on ByteArrayCard: 78 element numbers running
 * without gaps from 6 to 83, a name string for each, and a block of eleven public settings fields
 * per element. The one-argument constructor first records the runtime class. It then hands itself
 * and a ResourceBundle to the inherited readCardProperties, and passes itself and the name array
 * to buildCardPropertiesTable, storing the result in cardPropertiesTable. getProperties and
 * getPropertyNames return the two parallel static arrays. These must keep the same length and
 * order, because position i pairs element number 6 + i with that element's name. The no-argument
 * constructor sets nothing, so every field keeps its language default.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * Beyond construction, cloning and the two getters, this class holds only layout data. logCat,
 * cardPropertiesTable, readCardProperties and buildCardPropertiesTable are not declared here, so
 * they come from ByteArrayCard or above. Adding, removing or renaming an element means changing
 * four places in step: the int constant, the _STR constant, the entry in both static arrays, and
 * the eleven-field block named after that element.
 */
public class Relay8ByteArrayCard extends ByteArrayCard {
    
    // ----------------------------------------------------
    // --------------- datasheet element numbers ----------
    // ----------------------------------------------------
    // Ensure that these element numbers match the array
    // RELAY_8_CARD_PROPERTY_ROW_NAMES below (error prevention)

    // RELAY_LASTVALx
    public static final int RELAY_LASTVAL1 = 6;
    /**
     * The RELAY_LASTVAL group takes element numbers 6 through 13, one for each digit, so
     * RELAY_LASTVALn is 5 + n. For example, RELAY_LASTVAL2 is 7; it sits at position 1 in both
     * static arrays and pairs with the name "RELAY_LASTVAL2". Numbering starts at 6, not 0, so
     * this class claims no element number below 6.
     */
    public static final int RELAY_LASTVAL2 = 7;
    public static final int RELAY_LASTVAL3 = 8;
    public static final int RELAY_LASTVAL4 = 9;
    public static final int RELAY_LASTVAL5 = 10;
    public static final int RELAY_LASTVAL6 = 11;
    public static final int RELAY_LASTVAL7 = 12;
    public static final int RELAY_LASTVAL8 = 13;

    // NV voltages
    public static final int NV_VOLTS = 14;
    /**
     * NV_VOLTS and NV_VOLTB are the only pair here not numbered by a digit. They take 14 and 15,
     * straight after RELAY_LASTVAL8 at 13, at array positions 8 and 9. Inserting or removing an
     * entry anywhere before them would shift every later number by one and break the rule that
     * position i holds 6 + i.
     */
    public static final int NV_VOLTB = 15;

    // FAULT_STATx
    public static final int FAULT_STAT1 = 16;
    /**
     * FAULT_STAT1 to FAULT_STAT8 run from 16 to 23, so FAULT_STATn is 15 + n. FAULT_STAT5 is 20
     * and sits at array position 14, which is 20 minus 6.
     */
    public static final int FAULT_STAT2 = 17;
    public static final int FAULT_STAT3 = 18;
    public static final int FAULT_STAT4 = 19;
    public static final int FAULT_STAT5 = 20;
    public static final int FAULT_STAT6 = 21;
    public static final int FAULT_STAT7 = 22;
    public static final int FAULT_STAT8 = 23;

    // RELAY_OVERRIDEx
    public static final int RELAY_OVERRIDE1 = 24;
    /**
     * RELAY_OVERRIDEn is 23 + n, covering 24 to 31 at array positions 18 to 25. These are
     * compile-time constants, so other classes that use RELAY_OVERRIDE3 have the value 26 copied
     * in when they are compiled and must be rebuilt if this number changes.
     */
    public static final int RELAY_OVERRIDE2 = 25;
    public static final int RELAY_OVERRIDE3 = 26;
    public static final int RELAY_OVERRIDE4 = 27;
    public static final int RELAY_OVERRIDE5 = 28;
    public static final int RELAY_OVERRIDE6 = 29;
    public static final int RELAY_OVERRIDE7 = 30;
    public static final int RELAY_OVERRIDE8 = 31;

    // RELAY_FAULTx
    public static final int RELAY_FAULT1 = 32;
    /**
     * RELAY_FAULTn is 31 + n, covering 32 to 39. These numbers are separate from the FAULT_STAT
     * numbers 16 to 23. Across the whole list, each value from 6 to 83 is used exactly once, so no
     * two elements share a number.
     */
    public static final int RELAY_FAULT2 = 33;
    public static final int RELAY_FAULT3 = 34;
    public static final int RELAY_FAULT4 = 35;
    public static final int RELAY_FAULT5 = 36;
    public static final int RELAY_FAULT6 = 37;
    public static final int RELAY_FAULT7 = 38;
    public static final int RELAY_FAULT8 = 39;

    // RELAY_TIMEOUTx
    public static final int RELAY_TIMEOUT1 = 40;
    /**
     * RELAY_TIMEOUTn is 39 + n, covering 40 to 47 at array positions 34 to 41. For instance,
     * RELAY_TIMEOUT8 is 47, and position 41 of the name array holds "RELAY_TIMEOUT8".
     */
    public static final int RELAY_TIMEOUT2 = 41;
    public static final int RELAY_TIMEOUT3 = 42;
    public static final int RELAY_TIMEOUT4 = 43;
    public static final int RELAY_TIMEOUT5 = 44;
    public static final int RELAY_TIMEOUT6 = 45;
    public static final int RELAY_TIMEOUT7 = 46;
    public static final int RELAY_TIMEOUT8 = 47;

    // RELAY_LASTVALxC
    public static final int RELAY_LASTVAL1C = 48;
    /**
     * RELAY_LASTVALnC is 47 + n, covering 48 to 55. It is a separate element from RELAY_LASTVALn,
     * with its own number, name and field block. Each RELAY_LASTVALnC is exactly 42 above its
     * RELAY_LASTVALn partner, e.g. 6 and 48 for digit 1.
     */
    public static final int RELAY_LASTVAL2C = 49;
    public static final int RELAY_LASTVAL3C = 50;
    public static final int RELAY_LASTVAL4C = 51;
    public static final int RELAY_LASTVAL5C = 52;
    public static final int RELAY_LASTVAL6C = 53;
    public static final int RELAY_LASTVAL7C = 54;
    public static final int RELAY_LASTVAL8C = 55;

    // RELAY_DESC_USEDx
    public static final int RELAY_DESC_USED1 = 56;
    /**
     * RELAY_DESC_USEDn is 55 + n, covering 56 to 63, and comes before RELAY_DESCn in both the
     * constants and the arrays. Each RELAY_DESC_USEDn is exactly 8 below RELAY_DESCn, e.g. 57 and
     * 65 for digit 2.
     */
    public static final int RELAY_DESC_USED2 = 57;
    public static final int RELAY_DESC_USED3 = 58;
    public static final int RELAY_DESC_USED4 = 59;
    public static final int RELAY_DESC_USED5 = 60;
    public static final int RELAY_DESC_USED6 = 61;
    public static final int RELAY_DESC_USED7 = 62;
    public static final int RELAY_DESC_USED8 = 63;

    // RELAY_DESCx
    public static final int RELAY_DESC1 = 64;
    /**
     * RELAY_DESCn is 63 + n, covering 64 to 71 at array positions 58 to 65.
     */
    public static final int RELAY_DESC2 = 65;
    public static final int RELAY_DESC3 = 66;
    public static final int RELAY_DESC4 = 67;
    public static final int RELAY_DESC5 = 68;
    public static final int RELAY_DESC6 = 69;
    public static final int RELAY_DESC7 = 70;
    public static final int RELAY_DESC8 = 71;

    // ANALOG_DESC_USEDx
    public static final int ANALOG_DESC_USED1 = 72;
    /**
     * The analog entries come in twos, not eights: ANALOG_DESC_USED1 and ANALOG_DESC_USED2 are 72
     * and 73, at array positions 66 and 67.
     */
    public static final int ANALOG_DESC_USED2 = 73;

    // ANALOG_DESCx
    public static final int ANALOG_DESC1 = 74;
    /**
     * ANALOG_DESC1 and ANALOG_DESC2 are 74 and 75, at positions 68 and 69. Each ANALOG_DESC_USEDn
     * is 2 below its ANALOG_DESCn, just as each relay pair is 8 apart.
     */
    public static final int ANALOG_DESC2 = 75;

    // OVERRIDE_SWITCH_STATEx
    public static final int OVERRIDE_SWITCH_STATE1 = 76;
    /**
     * OVERRIDE_SWITCH_STATEn is 75 + n, covering 76 to 83, the highest numbers here.
     * OVERRIDE_SWITCH_STATE8 at 83 fills position 77, the last slot, so both arrays hold 78
     * entries. A new element appended after it would take 84 and position 78.
     */
    public static final int OVERRIDE_SWITCH_STATE2 = 77;
    public static final int OVERRIDE_SWITCH_STATE3 = 78;
    public static final int OVERRIDE_SWITCH_STATE4 = 79;
    public static final int OVERRIDE_SWITCH_STATE5 = 80;
    public static final int OVERRIDE_SWITCH_STATE6 = 81;
    public static final int OVERRIDE_SWITCH_STATE7 = 82;
    public static final int OVERRIDE_SWITCH_STATE8 = 83;


    // ----------------------------------------------------
    // --------------- element number names ---------------
    // ----------------------------------------------------
    // Ensure that the names below match the order above
    // (NB: they must be unique on a card type)
    //
    // Each name is the prefix of the per-element
    // properties declared further down, e.g.
    // RELAY_LASTVAL1 -> RELAY_LASTVAL1_PTR etc.
    // This array is used to *create* the card datasheet.
    
    public static final String RELAY_LASTVAL1_STR = "RELAY_LASTVAL1";
    /**
     * Each string repeats its constant's identifier without the _STR suffix. So RELAY_LASTVAL2_STR
     * holds "RELAY_LASTVAL2", the same text as the int constant's name and the prefix of the
     * RELAY_LASTVAL2 fields. It is these strings, not the int names, that reach
     * buildCardPropertiesTable through the name array. A typo here changes the row name even
     * though the int constant still compiles and keeps its number.
     */
    public static final String RELAY_LASTVAL2_STR = "RELAY_LASTVAL2";
    public static final String RELAY_LASTVAL3_STR = "RELAY_LASTVAL3";
    public static final String RELAY_LASTVAL4_STR = "RELAY_LASTVAL4";
    public static final String RELAY_LASTVAL5_STR = "RELAY_LASTVAL5";
    public static final String RELAY_LASTVAL6_STR = "RELAY_LASTVAL6";
    public static final String RELAY_LASTVAL7_STR = "RELAY_LASTVAL7";
    public static final String RELAY_LASTVAL8_STR = "RELAY_LASTVAL8";

    /**
     * "NV_VOLTS" and "NV_VOLTB" differ only in their last letter. If the two literals were
     * swapped, the code would still compile and the names would stay unique, but each name would
     * sit beside the other element's number in the arrays.
     */
    public static final String NV_VOLTS_STR = "NV_VOLTS";
    public static final String NV_VOLTB_STR = "NV_VOLTB";

    /**
     * FAULT_STATn_STR holds "FAULT_STATn". These eight strings differ from the eight
     * "RELAY_FAULTn" strings by the leading RELAY_, which keeps all sixteen fault-named rows
     * unique on this card.
     */
    public static final String FAULT_STAT1_STR = "FAULT_STAT1";
    public static final String FAULT_STAT2_STR = "FAULT_STAT2";
    public static final String FAULT_STAT3_STR = "FAULT_STAT3";
    public static final String FAULT_STAT4_STR = "FAULT_STAT4";
    public static final String FAULT_STAT5_STR = "FAULT_STAT5";
    public static final String FAULT_STAT6_STR = "FAULT_STAT6";
    public static final String FAULT_STAT7_STR = "FAULT_STAT7";
    public static final String FAULT_STAT8_STR = "FAULT_STAT8";

    /**
     * The values run "RELAY_OVERRIDE1" to "RELAY_OVERRIDE8", at name-array positions 18 to 25.
     * They are distinct from the OVERRIDE_SWITCH_STATE names further down, which begin with
     * OVERRIDE_ instead of RELAY_.
     */
    public static final String RELAY_OVERRIDE1_STR = "RELAY_OVERRIDE1";
    public static final String RELAY_OVERRIDE2_STR = "RELAY_OVERRIDE2";
    public static final String RELAY_OVERRIDE3_STR = "RELAY_OVERRIDE3";
    public static final String RELAY_OVERRIDE4_STR = "RELAY_OVERRIDE4";
    public static final String RELAY_OVERRIDE5_STR = "RELAY_OVERRIDE5";
    public static final String RELAY_OVERRIDE6_STR = "RELAY_OVERRIDE6";
    public static final String RELAY_OVERRIDE7_STR = "RELAY_OVERRIDE7";
    public static final String RELAY_OVERRIDE8_STR = "RELAY_OVERRIDE8";

    /**
     * The values run "RELAY_FAULT1" to "RELAY_FAULT8", at name-array positions 26 to 33, paired
     * with element numbers 32 to 39.
     */
    public static final String RELAY_FAULT1_STR = "RELAY_FAULT1";
    public static final String RELAY_FAULT2_STR = "RELAY_FAULT2";
    public static final String RELAY_FAULT3_STR = "RELAY_FAULT3";
    public static final String RELAY_FAULT4_STR = "RELAY_FAULT4";
    public static final String RELAY_FAULT5_STR = "RELAY_FAULT5";
    public static final String RELAY_FAULT6_STR = "RELAY_FAULT6";
    public static final String RELAY_FAULT7_STR = "RELAY_FAULT7";
    public static final String RELAY_FAULT8_STR = "RELAY_FAULT8";

    /**
     * The values run "RELAY_TIMEOUT1" to "RELAY_TIMEOUT8", at positions 34 to 41.
     */
    public static final String RELAY_TIMEOUT1_STR = "RELAY_TIMEOUT1";
    public static final String RELAY_TIMEOUT2_STR = "RELAY_TIMEOUT2";
    public static final String RELAY_TIMEOUT3_STR = "RELAY_TIMEOUT3";
    public static final String RELAY_TIMEOUT4_STR = "RELAY_TIMEOUT4";
    public static final String RELAY_TIMEOUT5_STR = "RELAY_TIMEOUT5";
    public static final String RELAY_TIMEOUT6_STR = "RELAY_TIMEOUT6";
    public static final String RELAY_TIMEOUT7_STR = "RELAY_TIMEOUT7";
    public static final String RELAY_TIMEOUT8_STR = "RELAY_TIMEOUT8";

    /**
     * These values end in a C after the digit, e.g. "RELAY_LASTVAL1C". That trailing letter is the
     * only difference from "RELAY_LASTVAL1", so dropping it would create a duplicate name on this
     * card.
     */
    public static final String RELAY_LASTVAL1C_STR = "RELAY_LASTVAL1C";
    public static final String RELAY_LASTVAL2C_STR = "RELAY_LASTVAL2C";
    public static final String RELAY_LASTVAL3C_STR = "RELAY_LASTVAL3C";
    public static final String RELAY_LASTVAL4C_STR = "RELAY_LASTVAL4C";
    public static final String RELAY_LASTVAL5C_STR = "RELAY_LASTVAL5C";
    public static final String RELAY_LASTVAL6C_STR = "RELAY_LASTVAL6C";
    public static final String RELAY_LASTVAL7C_STR = "RELAY_LASTVAL7C";
    public static final String RELAY_LASTVAL8C_STR = "RELAY_LASTVAL8C";


    /**
     * RELAY_DESC_USEDn_STR and RELAY_DESCn_STR both begin with the text "RELAY_DESC". Their field
     * names still never clash, e.g. RELAY_DESC_USED1_PTR against RELAY_DESC1_PTR, because the
     * digit falls in a different place.
     */
    public static final String RELAY_DESC_USED1_STR = "RELAY_DESC_USED1";
    public static final String RELAY_DESC_USED2_STR = "RELAY_DESC_USED2";
    public static final String RELAY_DESC_USED3_STR = "RELAY_DESC_USED3";
    public static final String RELAY_DESC_USED4_STR = "RELAY_DESC_USED4";
    public static final String RELAY_DESC_USED5_STR = "RELAY_DESC_USED5";
    public static final String RELAY_DESC_USED6_STR = "RELAY_DESC_USED6";
    public static final String RELAY_DESC_USED7_STR = "RELAY_DESC_USED7";
    public static final String RELAY_DESC_USED8_STR = "RELAY_DESC_USED8";

    /**
     * The values run "RELAY_DESC1" to "RELAY_DESC8", at positions 58 to 65, paired with element
     * numbers 64 to 71.
     */
    public static final String RELAY_DESC1_STR = "RELAY_DESC1";
    public static final String RELAY_DESC2_STR = "RELAY_DESC2";
    public static final String RELAY_DESC3_STR = "RELAY_DESC3";
    public static final String RELAY_DESC4_STR = "RELAY_DESC4";
    public static final String RELAY_DESC5_STR = "RELAY_DESC5";
    public static final String RELAY_DESC6_STR = "RELAY_DESC6";
    public static final String RELAY_DESC7_STR = "RELAY_DESC7";
    public static final String RELAY_DESC8_STR = "RELAY_DESC8";

    /**
     * Only two analog names of each kind exist, one for each of the two ANALOG_DESC_USED element
     * numbers; they sit at positions 66 and 67.
     */
    public static final String ANALOG_DESC_USED1_STR = "ANALOG_DESC_USED1";
    public static final String ANALOG_DESC_USED2_STR = "ANALOG_DESC_USED2";

    /**
     * The values are "ANALOG_DESC1" and "ANALOG_DESC2", at positions 68 and 69.
     */
    public static final String ANALOG_DESC1_STR = "ANALOG_DESC1";
    public static final String ANALOG_DESC2_STR = "ANALOG_DESC2";

    /**
     * The values run "OVERRIDE_SWITCH_STATE1" to "OVERRIDE_SWITCH_STATE8", the last eight names,
     * at positions 70 to 77. Each of the 78 _STR values appears once in the name array, and none
     * appears twice.
     */
    public static final String OVERRIDE_SWITCH_STATE1_STR = "OVERRIDE_SWITCH_STATE1";
    public static final String OVERRIDE_SWITCH_STATE2_STR = "OVERRIDE_SWITCH_STATE2";
    public static final String OVERRIDE_SWITCH_STATE3_STR = "OVERRIDE_SWITCH_STATE3";
    public static final String OVERRIDE_SWITCH_STATE4_STR = "OVERRIDE_SWITCH_STATE4";
    public static final String OVERRIDE_SWITCH_STATE5_STR = "OVERRIDE_SWITCH_STATE5";
    public static final String OVERRIDE_SWITCH_STATE6_STR = "OVERRIDE_SWITCH_STATE6";
    public static final String OVERRIDE_SWITCH_STATE7_STR = "OVERRIDE_SWITCH_STATE7";
    public static final String OVERRIDE_SWITCH_STATE8_STR = "OVERRIDE_SWITCH_STATE8";




    // ------------------------------------------------------------------
    // --------------------- VARIABLE DEFINITIONS -----------------------
    // ------------------------------------------------------------------

    // Datasheet element numbers, in the same order as
    // RELAY_8_CARD_PROPERTY_ROW_NAMES
    public static int[] RELAY_8_CARD_PROPERTY_ROWS = {
	
    RELAY_LASTVAL1,
    RELAY_LASTVAL2,
    RELAY_LASTVAL3,
    RELAY_LASTVAL4,

    RELAY_LASTVAL5,
    RELAY_LASTVAL6,
    RELAY_LASTVAL7,
    RELAY_LASTVAL8,

    NV_VOLTS,
    NV_VOLTB,

    FAULT_STAT1,
    FAULT_STAT2,
    FAULT_STAT3,
    FAULT_STAT4,

    FAULT_STAT5,
    FAULT_STAT6,
    FAULT_STAT7,
    FAULT_STAT8,

    RELAY_OVERRIDE1,
    RELAY_OVERRIDE2,
    RELAY_OVERRIDE3,
    RELAY_OVERRIDE4,

    RELAY_OVERRIDE5,
    RELAY_OVERRIDE6,
    RELAY_OVERRIDE7,
    RELAY_OVERRIDE8,

    RELAY_FAULT1,
    RELAY_FAULT2,
    RELAY_FAULT3,
    RELAY_FAULT4,

    RELAY_FAULT5,
    RELAY_FAULT6,
    RELAY_FAULT7,
    RELAY_FAULT8,

    RELAY_TIMEOUT1,
    RELAY_TIMEOUT2,
    RELAY_TIMEOUT3,
    RELAY_TIMEOUT4,

    RELAY_TIMEOUT5,
    RELAY_TIMEOUT6,
    RELAY_TIMEOUT7,
    RELAY_TIMEOUT8,

    RELAY_LASTVAL1C,
    RELAY_LASTVAL2C,
    RELAY_LASTVAL3C,
    RELAY_LASTVAL4C,

    RELAY_LASTVAL5C,
    RELAY_LASTVAL6C,
    RELAY_LASTVAL7C,
    RELAY_LASTVAL8C,

    RELAY_DESC_USED1,
    RELAY_DESC_USED2,
    RELAY_DESC_USED3,
    RELAY_DESC_USED4,

    RELAY_DESC_USED5,
    RELAY_DESC_USED6,
    RELAY_DESC_USED7,
    RELAY_DESC_USED8,

    RELAY_DESC1,
    RELAY_DESC2,
    RELAY_DESC3,
    RELAY_DESC4,

    RELAY_DESC5,
    RELAY_DESC6,
    RELAY_DESC7,
    RELAY_DESC8,

    ANALOG_DESC_USED1,
    ANALOG_DESC_USED2,
    ANALOG_DESC1,
    ANALOG_DESC2,

    OVERRIDE_SWITCH_STATE1,
    OVERRIDE_SWITCH_STATE2,
    OVERRIDE_SWITCH_STATE3,
    OVERRIDE_SWITCH_STATE4,

    OVERRIDE_SWITCH_STATE5,
    OVERRIDE_SWITCH_STATE6,
    OVERRIDE_SWITCH_STATE7,
    OVERRIDE_SWITCH_STATE8

    };
    

    /**
     * This array and RELAY_8_CARD_PROPERTY_ROWS just above form a pair of parallel lists of 78
     * entries each. Position i holds element number 6 + i and that element's name; for example,
     * position 18 holds 24 and "RELAY_OVERRIDE1". Both arrays are public and not final, so any
     * code can reassign them or overwrite entries. Because the getters return these same objects,
     * such a change is seen by every instance. The one-argument constructor passes this name
     * array, not the int array, to buildCardPropertiesTable.
     */
    public static String[] RELAY_8_CARD_PROPERTY_ROW_NAMES = {
	
    RELAY_LASTVAL1_STR,
    RELAY_LASTVAL2_STR,
    RELAY_LASTVAL3_STR,
    RELAY_LASTVAL4_STR,

    RELAY_LASTVAL5_STR,
    RELAY_LASTVAL6_STR,
    RELAY_LASTVAL7_STR,
    RELAY_LASTVAL8_STR,

    NV_VOLTS_STR,
    NV_VOLTB_STR,

    FAULT_STAT1_STR,
    FAULT_STAT2_STR,
    FAULT_STAT3_STR,
    FAULT_STAT4_STR,

    FAULT_STAT5_STR,
    FAULT_STAT6_STR,
    FAULT_STAT7_STR,
    FAULT_STAT8_STR,

    RELAY_OVERRIDE1_STR,
    RELAY_OVERRIDE2_STR,
    RELAY_OVERRIDE3_STR,
    RELAY_OVERRIDE4_STR,

    RELAY_OVERRIDE5_STR,
    RELAY_OVERRIDE6_STR,
    RELAY_OVERRIDE7_STR,
    RELAY_OVERRIDE8_STR,

    RELAY_FAULT1_STR,
    RELAY_FAULT2_STR,
    RELAY_FAULT3_STR,
    RELAY_FAULT4_STR,

    RELAY_FAULT5_STR,
    RELAY_FAULT6_STR,
    RELAY_FAULT7_STR,
    RELAY_FAULT8_STR,

    RELAY_TIMEOUT1_STR,
    RELAY_TIMEOUT2_STR,
    RELAY_TIMEOUT3_STR,
    RELAY_TIMEOUT4_STR,

    RELAY_TIMEOUT5_STR,
    RELAY_TIMEOUT6_STR,
    RELAY_TIMEOUT7_STR,
    RELAY_TIMEOUT8_STR,

    RELAY_LASTVAL1C_STR,
    RELAY_LASTVAL2C_STR,
    RELAY_LASTVAL3C_STR,
    RELAY_LASTVAL4C_STR,

    RELAY_LASTVAL5C_STR,
    RELAY_LASTVAL6C_STR,
    RELAY_LASTVAL7C_STR,
    RELAY_LASTVAL8C_STR,

    RELAY_DESC_USED1_STR,
    RELAY_DESC_USED2_STR,
    RELAY_DESC_USED3_STR,
    RELAY_DESC_USED4_STR,

    RELAY_DESC_USED5_STR,
    RELAY_DESC_USED6_STR,
    RELAY_DESC_USED7_STR,
    RELAY_DESC_USED8_STR,

    RELAY_DESC1_STR,
    RELAY_DESC2_STR,
    RELAY_DESC3_STR,
    RELAY_DESC4_STR,

    RELAY_DESC5_STR,
    RELAY_DESC6_STR,
    RELAY_DESC7_STR,
    RELAY_DESC8_STR,

    ANALOG_DESC_USED1_STR,
    ANALOG_DESC_USED2_STR,
    ANALOG_DESC1_STR,
    ANALOG_DESC2_STR,

    OVERRIDE_SWITCH_STATE1_STR,
    OVERRIDE_SWITCH_STATE2_STR,
    OVERRIDE_SWITCH_STATE3_STR,
    OVERRIDE_SWITCH_STATE4_STR,

    OVERRIDE_SWITCH_STATE5_STR,
    OVERRIDE_SWITCH_STATE6_STR,
    OVERRIDE_SWITCH_STATE7_STR,
    OVERRIDE_SWITCH_STATE8_STR

    };
    

    /**
     * Each element gets eleven public fields, ten int and one String, named by appending _PTR,
     * _NOB, _CMD_TYPE, _DATA_TYPE, _TRANSLATOR, _DATA_LEVEL, _OUTER_EXP_NO, _OUTER_EXP_OFFSET,
     * _INNER_EXP_NO, _INNER_EXP_OFFSET and _VALIDATOR to the element's name. 78 blocks make 858
     * fields. This class's own code assigns none of them. After the no-argument constructor every
     * int is 0 and every VALIDATOR is null. Any values set during the one-argument constructor
     * come from the inherited calls that receive this object.
     */
    public int RELAY_LASTVAL1_PTR;
    public int RELAY_LASTVAL1_NOB;
    public int RELAY_LASTVAL1_CMD_TYPE;
    public int RELAY_LASTVAL1_DATA_TYPE;
    public int RELAY_LASTVAL1_TRANSLATOR;
    public int RELAY_LASTVAL1_DATA_LEVEL;
    public int RELAY_LASTVAL1_OUTER_EXP_NO;
    public int RELAY_LASTVAL1_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL1_INNER_EXP_NO;
    public int RELAY_LASTVAL1_INNER_EXP_OFFSET;
    /**
     * VALIDATOR is the only String in each block, so its default is null, not 0. Code that reads
     * it before anything assigns it gets null.
     */
    public String RELAY_LASTVAL1_VALIDATOR;
    
    /**
     * This is the RELAY_LASTVAL2 block, for element 7 and name position 1. Blocks follow the name
     * array's order, so the k-th block corresponds to position k - 1.
     */
    public int RELAY_LASTVAL2_PTR;
    public int RELAY_LASTVAL2_NOB;
    public int RELAY_LASTVAL2_CMD_TYPE;
    public int RELAY_LASTVAL2_DATA_TYPE;
    public int RELAY_LASTVAL2_TRANSLATOR;
    public int RELAY_LASTVAL2_DATA_LEVEL;
    public int RELAY_LASTVAL2_OUTER_EXP_NO;
    public int RELAY_LASTVAL2_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL2_INNER_EXP_NO;
    public int RELAY_LASTVAL2_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL2_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL3 block, for element 8 and position 2.
     */
    public int RELAY_LASTVAL3_PTR;
    public int RELAY_LASTVAL3_NOB;
    public int RELAY_LASTVAL3_CMD_TYPE;
    public int RELAY_LASTVAL3_DATA_TYPE;
    public int RELAY_LASTVAL3_TRANSLATOR;
    public int RELAY_LASTVAL3_DATA_LEVEL;
    public int RELAY_LASTVAL3_OUTER_EXP_NO;
    public int RELAY_LASTVAL3_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL3_INNER_EXP_NO;
    public int RELAY_LASTVAL3_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL3_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL4 block, for element 9 and position 3.
     */
    public int RELAY_LASTVAL4_PTR;
    public int RELAY_LASTVAL4_NOB;
    public int RELAY_LASTVAL4_CMD_TYPE;
    public int RELAY_LASTVAL4_DATA_TYPE;
    public int RELAY_LASTVAL4_TRANSLATOR;
    public int RELAY_LASTVAL4_DATA_LEVEL;
    public int RELAY_LASTVAL4_OUTER_EXP_NO;
    public int RELAY_LASTVAL4_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL4_INNER_EXP_NO;
    public int RELAY_LASTVAL4_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL4_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL5 block, for element 10 and position 4.
     */
    public int RELAY_LASTVAL5_PTR;
    public int RELAY_LASTVAL5_NOB;
    public int RELAY_LASTVAL5_CMD_TYPE;
    public int RELAY_LASTVAL5_DATA_TYPE;
    public int RELAY_LASTVAL5_TRANSLATOR;
    public int RELAY_LASTVAL5_DATA_LEVEL;
    public int RELAY_LASTVAL5_OUTER_EXP_NO;
    public int RELAY_LASTVAL5_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL5_INNER_EXP_NO;
    public int RELAY_LASTVAL5_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL5_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL6 block, for element 11 and position 5.
     */
    public int RELAY_LASTVAL6_PTR;
    public int RELAY_LASTVAL6_NOB;
    public int RELAY_LASTVAL6_CMD_TYPE;
    public int RELAY_LASTVAL6_DATA_TYPE;
    public int RELAY_LASTVAL6_TRANSLATOR;
    public int RELAY_LASTVAL6_DATA_LEVEL;
    public int RELAY_LASTVAL6_OUTER_EXP_NO;
    public int RELAY_LASTVAL6_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL6_INNER_EXP_NO;
    public int RELAY_LASTVAL6_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL6_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL7 block, for element 12 and position 6.
     */
    public int RELAY_LASTVAL7_PTR;
    public int RELAY_LASTVAL7_NOB;
    public int RELAY_LASTVAL7_CMD_TYPE;
    public int RELAY_LASTVAL7_DATA_TYPE;
    public int RELAY_LASTVAL7_TRANSLATOR;
    public int RELAY_LASTVAL7_DATA_LEVEL;
    public int RELAY_LASTVAL7_OUTER_EXP_NO;
    public int RELAY_LASTVAL7_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL7_INNER_EXP_NO;
    public int RELAY_LASTVAL7_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL7_VALIDATOR;
    
    /**
     * The RELAY_LASTVAL8 block, the last of its group, for element 13 and position 7.
     */
    public int RELAY_LASTVAL8_PTR;
    public int RELAY_LASTVAL8_NOB;
    public int RELAY_LASTVAL8_CMD_TYPE;
    public int RELAY_LASTVAL8_DATA_TYPE;
    public int RELAY_LASTVAL8_TRANSLATOR;
    public int RELAY_LASTVAL8_DATA_LEVEL;
    public int RELAY_LASTVAL8_OUTER_EXP_NO;
    public int RELAY_LASTVAL8_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL8_INNER_EXP_NO;
    public int RELAY_LASTVAL8_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL8_VALIDATOR;
    
    /**
     * The NV_VOLTS block, for element 14 and position 8. It uses the same eleven suffixes as the
     * digit-numbered blocks, so nothing in the field layout sets these two elements apart.
     */
    public int NV_VOLTS_PTR;
    public int NV_VOLTS_NOB;
    public int NV_VOLTS_CMD_TYPE;
    public int NV_VOLTS_DATA_TYPE;
    public int NV_VOLTS_TRANSLATOR;
    public int NV_VOLTS_DATA_LEVEL;
    public int NV_VOLTS_OUTER_EXP_NO;
    public int NV_VOLTS_OUTER_EXP_OFFSET;
    public int NV_VOLTS_INNER_EXP_NO;
    public int NV_VOLTS_INNER_EXP_OFFSET;
    public String NV_VOLTS_VALIDATOR;
    
    /**
     * The NV_VOLTB block, for element 15 and position 9.
     */
    public int NV_VOLTB_PTR;
    public int NV_VOLTB_NOB;
    public int NV_VOLTB_CMD_TYPE;
    public int NV_VOLTB_DATA_TYPE;
    public int NV_VOLTB_TRANSLATOR;
    public int NV_VOLTB_DATA_LEVEL;
    public int NV_VOLTB_OUTER_EXP_NO;
    public int NV_VOLTB_OUTER_EXP_OFFSET;
    public int NV_VOLTB_INNER_EXP_NO;
    public int NV_VOLTB_INNER_EXP_OFFSET;
    public String NV_VOLTB_VALIDATOR;
    
    /**
     * The FAULT_STAT blocks start here, with element 16 at position 10, and run through
     * FAULT_STAT8 at element 23 and position 17.
     */
    public int FAULT_STAT1_PTR;
    public int FAULT_STAT1_NOB;
    public int FAULT_STAT1_CMD_TYPE;
    public int FAULT_STAT1_DATA_TYPE;
    public int FAULT_STAT1_TRANSLATOR;
    public int FAULT_STAT1_DATA_LEVEL;
    public int FAULT_STAT1_OUTER_EXP_NO;
    public int FAULT_STAT1_OUTER_EXP_OFFSET;
    public int FAULT_STAT1_INNER_EXP_NO;
    public int FAULT_STAT1_INNER_EXP_OFFSET;
    public String FAULT_STAT1_VALIDATOR;
    
    /**
     * The FAULT_STAT2 block, for element 17 and position 11.
     */
    public int FAULT_STAT2_PTR;
    public int FAULT_STAT2_NOB;
    public int FAULT_STAT2_CMD_TYPE;
    public int FAULT_STAT2_DATA_TYPE;
    public int FAULT_STAT2_TRANSLATOR;
    public int FAULT_STAT2_DATA_LEVEL;
    public int FAULT_STAT2_OUTER_EXP_NO;
    public int FAULT_STAT2_OUTER_EXP_OFFSET;
    public int FAULT_STAT2_INNER_EXP_NO;
    public int FAULT_STAT2_INNER_EXP_OFFSET;
    public String FAULT_STAT2_VALIDATOR;
    
    public int FAULT_STAT3_PTR;
    public int FAULT_STAT3_NOB;
    public int FAULT_STAT3_CMD_TYPE;
    public int FAULT_STAT3_DATA_TYPE;
    public int FAULT_STAT3_TRANSLATOR;
    public int FAULT_STAT3_DATA_LEVEL;
    public int FAULT_STAT3_OUTER_EXP_NO;
    public int FAULT_STAT3_OUTER_EXP_OFFSET;
    public int FAULT_STAT3_INNER_EXP_NO;
    public int FAULT_STAT3_INNER_EXP_OFFSET;
    public String FAULT_STAT3_VALIDATOR;
    
    public int FAULT_STAT4_PTR;
    public int FAULT_STAT4_NOB;
    public int FAULT_STAT4_CMD_TYPE;
    public int FAULT_STAT4_DATA_TYPE;
    public int FAULT_STAT4_TRANSLATOR;
    public int FAULT_STAT4_DATA_LEVEL;
    public int FAULT_STAT4_OUTER_EXP_NO;
    public int FAULT_STAT4_OUTER_EXP_OFFSET;
    public int FAULT_STAT4_INNER_EXP_NO;
    public int FAULT_STAT4_INNER_EXP_OFFSET;
    public String FAULT_STAT4_VALIDATOR;
    
    public int FAULT_STAT5_PTR;
    public int FAULT_STAT5_NOB;
    public int FAULT_STAT5_CMD_TYPE;
    public int FAULT_STAT5_DATA_TYPE;
    public int FAULT_STAT5_TRANSLATOR;
    public int FAULT_STAT5_DATA_LEVEL;
    public int FAULT_STAT5_OUTER_EXP_NO;
    public int FAULT_STAT5_OUTER_EXP_OFFSET;
    public int FAULT_STAT5_INNER_EXP_NO;
    public int FAULT_STAT5_INNER_EXP_OFFSET;
    public String FAULT_STAT5_VALIDATOR;
    
    public int FAULT_STAT6_PTR;
    public int FAULT_STAT6_NOB;
    public int FAULT_STAT6_CMD_TYPE;
    public int FAULT_STAT6_DATA_TYPE;
    public int FAULT_STAT6_TRANSLATOR;
    public int FAULT_STAT6_DATA_LEVEL;
    public int FAULT_STAT6_OUTER_EXP_NO;
    public int FAULT_STAT6_OUTER_EXP_OFFSET;
    public int FAULT_STAT6_INNER_EXP_NO;
    public int FAULT_STAT6_INNER_EXP_OFFSET;
    public String FAULT_STAT6_VALIDATOR;
    
    public int FAULT_STAT7_PTR;
    public int FAULT_STAT7_NOB;
    public int FAULT_STAT7_CMD_TYPE;
    public int FAULT_STAT7_DATA_TYPE;
    public int FAULT_STAT7_TRANSLATOR;
    public int FAULT_STAT7_DATA_LEVEL;
    public int FAULT_STAT7_OUTER_EXP_NO;
    public int FAULT_STAT7_OUTER_EXP_OFFSET;
    public int FAULT_STAT7_INNER_EXP_NO;
    public int FAULT_STAT7_INNER_EXP_OFFSET;
    public String FAULT_STAT7_VALIDATOR;
    
    public int FAULT_STAT8_PTR;
    public int FAULT_STAT8_NOB;
    public int FAULT_STAT8_CMD_TYPE;
    public int FAULT_STAT8_DATA_TYPE;
    public int FAULT_STAT8_TRANSLATOR;
    public int FAULT_STAT8_DATA_LEVEL;
    public int FAULT_STAT8_OUTER_EXP_NO;
    public int FAULT_STAT8_OUTER_EXP_OFFSET;
    public int FAULT_STAT8_INNER_EXP_NO;
    public int FAULT_STAT8_INNER_EXP_OFFSET;
    public String FAULT_STAT8_VALIDATOR;
    
    /**
     * The RELAY_OVERRIDE blocks, for elements 24 to 31 at positions 18 to 25.
     */
    public int RELAY_OVERRIDE1_PTR;
    public int RELAY_OVERRIDE1_NOB;
    public int RELAY_OVERRIDE1_CMD_TYPE;
    public int RELAY_OVERRIDE1_DATA_TYPE;
    public int RELAY_OVERRIDE1_TRANSLATOR;
    public int RELAY_OVERRIDE1_DATA_LEVEL;
    public int RELAY_OVERRIDE1_OUTER_EXP_NO;
    public int RELAY_OVERRIDE1_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE1_INNER_EXP_NO;
    public int RELAY_OVERRIDE1_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE1_VALIDATOR;
    
    public int RELAY_OVERRIDE2_PTR;
    public int RELAY_OVERRIDE2_NOB;
    public int RELAY_OVERRIDE2_CMD_TYPE;
    public int RELAY_OVERRIDE2_DATA_TYPE;
    public int RELAY_OVERRIDE2_TRANSLATOR;
    public int RELAY_OVERRIDE2_DATA_LEVEL;
    public int RELAY_OVERRIDE2_OUTER_EXP_NO;
    public int RELAY_OVERRIDE2_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE2_INNER_EXP_NO;
    public int RELAY_OVERRIDE2_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE2_VALIDATOR;
    
    public int RELAY_OVERRIDE3_PTR;
    public int RELAY_OVERRIDE3_NOB;
    public int RELAY_OVERRIDE3_CMD_TYPE;
    public int RELAY_OVERRIDE3_DATA_TYPE;
    public int RELAY_OVERRIDE3_TRANSLATOR;
    public int RELAY_OVERRIDE3_DATA_LEVEL;
    public int RELAY_OVERRIDE3_OUTER_EXP_NO;
    public int RELAY_OVERRIDE3_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE3_INNER_EXP_NO;
    public int RELAY_OVERRIDE3_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE3_VALIDATOR;
    
    public int RELAY_OVERRIDE4_PTR;
    public int RELAY_OVERRIDE4_NOB;
    public int RELAY_OVERRIDE4_CMD_TYPE;
    public int RELAY_OVERRIDE4_DATA_TYPE;
    public int RELAY_OVERRIDE4_TRANSLATOR;
    public int RELAY_OVERRIDE4_DATA_LEVEL;
    public int RELAY_OVERRIDE4_OUTER_EXP_NO;
    public int RELAY_OVERRIDE4_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE4_INNER_EXP_NO;
    public int RELAY_OVERRIDE4_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE4_VALIDATOR;
    
    public int RELAY_OVERRIDE5_PTR;
    public int RELAY_OVERRIDE5_NOB;
    public int RELAY_OVERRIDE5_CMD_TYPE;
    public int RELAY_OVERRIDE5_DATA_TYPE;
    public int RELAY_OVERRIDE5_TRANSLATOR;
    public int RELAY_OVERRIDE5_DATA_LEVEL;
    public int RELAY_OVERRIDE5_OUTER_EXP_NO;
    public int RELAY_OVERRIDE5_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE5_INNER_EXP_NO;
    public int RELAY_OVERRIDE5_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE5_VALIDATOR;
    
    public int RELAY_OVERRIDE6_PTR;
    public int RELAY_OVERRIDE6_NOB;
    public int RELAY_OVERRIDE6_CMD_TYPE;
    public int RELAY_OVERRIDE6_DATA_TYPE;
    public int RELAY_OVERRIDE6_TRANSLATOR;
    public int RELAY_OVERRIDE6_DATA_LEVEL;
    public int RELAY_OVERRIDE6_OUTER_EXP_NO;
    public int RELAY_OVERRIDE6_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE6_INNER_EXP_NO;
    public int RELAY_OVERRIDE6_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE6_VALIDATOR;
    
    public int RELAY_OVERRIDE7_PTR;
    public int RELAY_OVERRIDE7_NOB;
    public int RELAY_OVERRIDE7_CMD_TYPE;
    public int RELAY_OVERRIDE7_DATA_TYPE;
    public int RELAY_OVERRIDE7_TRANSLATOR;
    public int RELAY_OVERRIDE7_DATA_LEVEL;
    public int RELAY_OVERRIDE7_OUTER_EXP_NO;
    public int RELAY_OVERRIDE7_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE7_INNER_EXP_NO;
    public int RELAY_OVERRIDE7_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE7_VALIDATOR;
    
    public int RELAY_OVERRIDE8_PTR;
    public int RELAY_OVERRIDE8_NOB;
    public int RELAY_OVERRIDE8_CMD_TYPE;
    public int RELAY_OVERRIDE8_DATA_TYPE;
    public int RELAY_OVERRIDE8_TRANSLATOR;
    public int RELAY_OVERRIDE8_DATA_LEVEL;
    public int RELAY_OVERRIDE8_OUTER_EXP_NO;
    public int RELAY_OVERRIDE8_OUTER_EXP_OFFSET;
    public int RELAY_OVERRIDE8_INNER_EXP_NO;
    public int RELAY_OVERRIDE8_INNER_EXP_OFFSET;
    public String RELAY_OVERRIDE8_VALIDATOR;
    
    /**
     * The RELAY_FAULT blocks, for elements 32 to 39. Their names differ from the FAULT_STAT blocks
     * by the leading RELAY_, so RELAY_FAULT1_PTR and FAULT_STAT1_PTR are separate fields that can
     * hold different values.
     */
    public int RELAY_FAULT1_PTR;
    public int RELAY_FAULT1_NOB;
    public int RELAY_FAULT1_CMD_TYPE;
    public int RELAY_FAULT1_DATA_TYPE;
    public int RELAY_FAULT1_TRANSLATOR;
    public int RELAY_FAULT1_DATA_LEVEL;
    public int RELAY_FAULT1_OUTER_EXP_NO;
    public int RELAY_FAULT1_OUTER_EXP_OFFSET;
    public int RELAY_FAULT1_INNER_EXP_NO;
    public int RELAY_FAULT1_INNER_EXP_OFFSET;
    public String RELAY_FAULT1_VALIDATOR;
    
    public int RELAY_FAULT2_PTR;
    public int RELAY_FAULT2_NOB;
    public int RELAY_FAULT2_CMD_TYPE;
    public int RELAY_FAULT2_DATA_TYPE;
    public int RELAY_FAULT2_TRANSLATOR;
    public int RELAY_FAULT2_DATA_LEVEL;
    public int RELAY_FAULT2_OUTER_EXP_NO;
    public int RELAY_FAULT2_OUTER_EXP_OFFSET;
    public int RELAY_FAULT2_INNER_EXP_NO;
    public int RELAY_FAULT2_INNER_EXP_OFFSET;
    public String RELAY_FAULT2_VALIDATOR;
    
    public int RELAY_FAULT3_PTR;
    public int RELAY_FAULT3_NOB;
    public int RELAY_FAULT3_CMD_TYPE;
    public int RELAY_FAULT3_DATA_TYPE;
    public int RELAY_FAULT3_TRANSLATOR;
    public int RELAY_FAULT3_DATA_LEVEL;
    public int RELAY_FAULT3_OUTER_EXP_NO;
    public int RELAY_FAULT3_OUTER_EXP_OFFSET;
    public int RELAY_FAULT3_INNER_EXP_NO;
    public int RELAY_FAULT3_INNER_EXP_OFFSET;
    public String RELAY_FAULT3_VALIDATOR;
    
    public int RELAY_FAULT4_PTR;
    public int RELAY_FAULT4_NOB;
    public int RELAY_FAULT4_CMD_TYPE;
    public int RELAY_FAULT4_DATA_TYPE;
    public int RELAY_FAULT4_TRANSLATOR;
    public int RELAY_FAULT4_DATA_LEVEL;
    public int RELAY_FAULT4_OUTER_EXP_NO;
    public int RELAY_FAULT4_OUTER_EXP_OFFSET;
    public int RELAY_FAULT4_INNER_EXP_NO;
    public int RELAY_FAULT4_INNER_EXP_OFFSET;
    public String RELAY_FAULT4_VALIDATOR;
    
    public int RELAY_FAULT5_PTR;
    public int RELAY_FAULT5_NOB;
    public int RELAY_FAULT5_CMD_TYPE;
    public int RELAY_FAULT5_DATA_TYPE;
    public int RELAY_FAULT5_TRANSLATOR;
    public int RELAY_FAULT5_DATA_LEVEL;
    public int RELAY_FAULT5_OUTER_EXP_NO;
    public int RELAY_FAULT5_OUTER_EXP_OFFSET;
    public int RELAY_FAULT5_INNER_EXP_NO;
    public int RELAY_FAULT5_INNER_EXP_OFFSET;
    public String RELAY_FAULT5_VALIDATOR;
    
    public int RELAY_FAULT6_PTR;
    public int RELAY_FAULT6_NOB;
    public int RELAY_FAULT6_CMD_TYPE;
    public int RELAY_FAULT6_DATA_TYPE;
    public int RELAY_FAULT6_TRANSLATOR;
    public int RELAY_FAULT6_DATA_LEVEL;
    public int RELAY_FAULT6_OUTER_EXP_NO;
    public int RELAY_FAULT6_OUTER_EXP_OFFSET;
    public int RELAY_FAULT6_INNER_EXP_NO;
    public int RELAY_FAULT6_INNER_EXP_OFFSET;
    public String RELAY_FAULT6_VALIDATOR;
    
    public int RELAY_FAULT7_PTR;
    public int RELAY_FAULT7_NOB;
    public int RELAY_FAULT7_CMD_TYPE;
    public int RELAY_FAULT7_DATA_TYPE;
    public int RELAY_FAULT7_TRANSLATOR;
    public int RELAY_FAULT7_DATA_LEVEL;
    public int RELAY_FAULT7_OUTER_EXP_NO;
    public int RELAY_FAULT7_OUTER_EXP_OFFSET;
    public int RELAY_FAULT7_INNER_EXP_NO;
    public int RELAY_FAULT7_INNER_EXP_OFFSET;
    public String RELAY_FAULT7_VALIDATOR;
    
    public int RELAY_FAULT8_PTR;
    public int RELAY_FAULT8_NOB;
    public int RELAY_FAULT8_CMD_TYPE;
    public int RELAY_FAULT8_DATA_TYPE;
    public int RELAY_FAULT8_TRANSLATOR;
    public int RELAY_FAULT8_DATA_LEVEL;
    public int RELAY_FAULT8_OUTER_EXP_NO;
    public int RELAY_FAULT8_OUTER_EXP_OFFSET;
    public int RELAY_FAULT8_INNER_EXP_NO;
    public int RELAY_FAULT8_INNER_EXP_OFFSET;
    public String RELAY_FAULT8_VALIDATOR;
    
    /**
     * The RELAY_TIMEOUT blocks, for elements 40 to 47 at positions 34 to 41.
     */
    public int RELAY_TIMEOUT1_PTR;
    public int RELAY_TIMEOUT1_NOB;
    public int RELAY_TIMEOUT1_CMD_TYPE;
    public int RELAY_TIMEOUT1_DATA_TYPE;
    public int RELAY_TIMEOUT1_TRANSLATOR;
    public int RELAY_TIMEOUT1_DATA_LEVEL;
    public int RELAY_TIMEOUT1_OUTER_EXP_NO;
    public int RELAY_TIMEOUT1_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT1_INNER_EXP_NO;
    public int RELAY_TIMEOUT1_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT1_VALIDATOR;
    
    public int RELAY_TIMEOUT2_PTR;
    public int RELAY_TIMEOUT2_NOB;
    public int RELAY_TIMEOUT2_CMD_TYPE;
    public int RELAY_TIMEOUT2_DATA_TYPE;
    public int RELAY_TIMEOUT2_TRANSLATOR;
    public int RELAY_TIMEOUT2_DATA_LEVEL;
    public int RELAY_TIMEOUT2_OUTER_EXP_NO;
    public int RELAY_TIMEOUT2_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT2_INNER_EXP_NO;
    public int RELAY_TIMEOUT2_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT2_VALIDATOR;
    
    public int RELAY_TIMEOUT3_PTR;
    public int RELAY_TIMEOUT3_NOB;
    public int RELAY_TIMEOUT3_CMD_TYPE;
    public int RELAY_TIMEOUT3_DATA_TYPE;
    public int RELAY_TIMEOUT3_TRANSLATOR;
    public int RELAY_TIMEOUT3_DATA_LEVEL;
    public int RELAY_TIMEOUT3_OUTER_EXP_NO;
    public int RELAY_TIMEOUT3_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT3_INNER_EXP_NO;
    public int RELAY_TIMEOUT3_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT3_VALIDATOR;
    
    public int RELAY_TIMEOUT4_PTR;
    public int RELAY_TIMEOUT4_NOB;
    public int RELAY_TIMEOUT4_CMD_TYPE;
    public int RELAY_TIMEOUT4_DATA_TYPE;
    public int RELAY_TIMEOUT4_TRANSLATOR;
    public int RELAY_TIMEOUT4_DATA_LEVEL;
    public int RELAY_TIMEOUT4_OUTER_EXP_NO;
    public int RELAY_TIMEOUT4_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT4_INNER_EXP_NO;
    public int RELAY_TIMEOUT4_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT4_VALIDATOR;
    
    public int RELAY_TIMEOUT5_PTR;
    public int RELAY_TIMEOUT5_NOB;
    public int RELAY_TIMEOUT5_CMD_TYPE;
    public int RELAY_TIMEOUT5_DATA_TYPE;
    public int RELAY_TIMEOUT5_TRANSLATOR;
    public int RELAY_TIMEOUT5_DATA_LEVEL;
    public int RELAY_TIMEOUT5_OUTER_EXP_NO;
    public int RELAY_TIMEOUT5_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT5_INNER_EXP_NO;
    public int RELAY_TIMEOUT5_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT5_VALIDATOR;
    
    public int RELAY_TIMEOUT6_PTR;
    public int RELAY_TIMEOUT6_NOB;
    public int RELAY_TIMEOUT6_CMD_TYPE;
    public int RELAY_TIMEOUT6_DATA_TYPE;
    public int RELAY_TIMEOUT6_TRANSLATOR;
    public int RELAY_TIMEOUT6_DATA_LEVEL;
    public int RELAY_TIMEOUT6_OUTER_EXP_NO;
    public int RELAY_TIMEOUT6_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT6_INNER_EXP_NO;
    public int RELAY_TIMEOUT6_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT6_VALIDATOR;
    
    public int RELAY_TIMEOUT7_PTR;
    public int RELAY_TIMEOUT7_NOB;
    public int RELAY_TIMEOUT7_CMD_TYPE;
    public int RELAY_TIMEOUT7_DATA_TYPE;
    public int RELAY_TIMEOUT7_TRANSLATOR;
    public int RELAY_TIMEOUT7_DATA_LEVEL;
    public int RELAY_TIMEOUT7_OUTER_EXP_NO;
    public int RELAY_TIMEOUT7_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT7_INNER_EXP_NO;
    public int RELAY_TIMEOUT7_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT7_VALIDATOR;
    
    public int RELAY_TIMEOUT8_PTR;
    public int RELAY_TIMEOUT8_NOB;
    public int RELAY_TIMEOUT8_CMD_TYPE;
    public int RELAY_TIMEOUT8_DATA_TYPE;
    public int RELAY_TIMEOUT8_TRANSLATOR;
    public int RELAY_TIMEOUT8_DATA_LEVEL;
    public int RELAY_TIMEOUT8_OUTER_EXP_NO;
    public int RELAY_TIMEOUT8_OUTER_EXP_OFFSET;
    public int RELAY_TIMEOUT8_INNER_EXP_NO;
    public int RELAY_TIMEOUT8_INNER_EXP_OFFSET;
    public String RELAY_TIMEOUT8_VALIDATOR;
    
    /**
     * The RELAY_LASTVALnC blocks, for elements 48 to 55. The C follows the digit, so
     * RELAY_LASTVAL1C_PTR is a different field from RELAY_LASTVAL1_PTR at the top of this section.
     */
    public int RELAY_LASTVAL1C_PTR;
    public int RELAY_LASTVAL1C_NOB;
    public int RELAY_LASTVAL1C_CMD_TYPE;
    public int RELAY_LASTVAL1C_DATA_TYPE;
    public int RELAY_LASTVAL1C_TRANSLATOR;
    public int RELAY_LASTVAL1C_DATA_LEVEL;
    public int RELAY_LASTVAL1C_OUTER_EXP_NO;
    public int RELAY_LASTVAL1C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL1C_INNER_EXP_NO;
    public int RELAY_LASTVAL1C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL1C_VALIDATOR;
    
    public int RELAY_LASTVAL2C_PTR;
    public int RELAY_LASTVAL2C_NOB;
    public int RELAY_LASTVAL2C_CMD_TYPE;
    public int RELAY_LASTVAL2C_DATA_TYPE;
    public int RELAY_LASTVAL2C_TRANSLATOR;
    public int RELAY_LASTVAL2C_DATA_LEVEL;
    public int RELAY_LASTVAL2C_OUTER_EXP_NO;
    public int RELAY_LASTVAL2C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL2C_INNER_EXP_NO;
    public int RELAY_LASTVAL2C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL2C_VALIDATOR;
    
    public int RELAY_LASTVAL3C_PTR;
    public int RELAY_LASTVAL3C_NOB;
    public int RELAY_LASTVAL3C_CMD_TYPE;
    public int RELAY_LASTVAL3C_DATA_TYPE;
    public int RELAY_LASTVAL3C_TRANSLATOR;
    public int RELAY_LASTVAL3C_DATA_LEVEL;
    public int RELAY_LASTVAL3C_OUTER_EXP_NO;
    public int RELAY_LASTVAL3C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL3C_INNER_EXP_NO;
    public int RELAY_LASTVAL3C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL3C_VALIDATOR;
    
    public int RELAY_LASTVAL4C_PTR;
    public int RELAY_LASTVAL4C_NOB;
    public int RELAY_LASTVAL4C_CMD_TYPE;
    public int RELAY_LASTVAL4C_DATA_TYPE;
    public int RELAY_LASTVAL4C_TRANSLATOR;
    public int RELAY_LASTVAL4C_DATA_LEVEL;
    public int RELAY_LASTVAL4C_OUTER_EXP_NO;
    public int RELAY_LASTVAL4C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL4C_INNER_EXP_NO;
    public int RELAY_LASTVAL4C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL4C_VALIDATOR;
    
    public int RELAY_LASTVAL5C_PTR;
    public int RELAY_LASTVAL5C_NOB;
    public int RELAY_LASTVAL5C_CMD_TYPE;
    public int RELAY_LASTVAL5C_DATA_TYPE;
    public int RELAY_LASTVAL5C_TRANSLATOR;
    public int RELAY_LASTVAL5C_DATA_LEVEL;
    public int RELAY_LASTVAL5C_OUTER_EXP_NO;
    public int RELAY_LASTVAL5C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL5C_INNER_EXP_NO;
    public int RELAY_LASTVAL5C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL5C_VALIDATOR;
    
    public int RELAY_LASTVAL6C_PTR;
    public int RELAY_LASTVAL6C_NOB;
    public int RELAY_LASTVAL6C_CMD_TYPE;
    public int RELAY_LASTVAL6C_DATA_TYPE;
    public int RELAY_LASTVAL6C_TRANSLATOR;
    public int RELAY_LASTVAL6C_DATA_LEVEL;
    public int RELAY_LASTVAL6C_OUTER_EXP_NO;
    public int RELAY_LASTVAL6C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL6C_INNER_EXP_NO;
    public int RELAY_LASTVAL6C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL6C_VALIDATOR;
    
    public int RELAY_LASTVAL7C_PTR;
    public int RELAY_LASTVAL7C_NOB;
    public int RELAY_LASTVAL7C_CMD_TYPE;
    public int RELAY_LASTVAL7C_DATA_TYPE;
    public int RELAY_LASTVAL7C_TRANSLATOR;
    public int RELAY_LASTVAL7C_DATA_LEVEL;
    public int RELAY_LASTVAL7C_OUTER_EXP_NO;
    public int RELAY_LASTVAL7C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL7C_INNER_EXP_NO;
    public int RELAY_LASTVAL7C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL7C_VALIDATOR;
    
    public int RELAY_LASTVAL8C_PTR;
    public int RELAY_LASTVAL8C_NOB;
    public int RELAY_LASTVAL8C_CMD_TYPE;
    public int RELAY_LASTVAL8C_DATA_TYPE;
    public int RELAY_LASTVAL8C_TRANSLATOR;
    public int RELAY_LASTVAL8C_DATA_LEVEL;
    public int RELAY_LASTVAL8C_OUTER_EXP_NO;
    public int RELAY_LASTVAL8C_OUTER_EXP_OFFSET;
    public int RELAY_LASTVAL8C_INNER_EXP_NO;
    public int RELAY_LASTVAL8C_INNER_EXP_OFFSET;
    public String RELAY_LASTVAL8C_VALIDATOR;
    
    /**
     * The RELAY_DESC_USED blocks, for elements 56 to 63 at positions 50 to 57.
     */
    public int RELAY_DESC_USED1_PTR;
    public int RELAY_DESC_USED1_NOB;
    public int RELAY_DESC_USED1_CMD_TYPE;
    public int RELAY_DESC_USED1_DATA_TYPE;
    public int RELAY_DESC_USED1_TRANSLATOR;
    public int RELAY_DESC_USED1_DATA_LEVEL;
    public int RELAY_DESC_USED1_OUTER_EXP_NO;
    public int RELAY_DESC_USED1_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED1_INNER_EXP_NO;
    public int RELAY_DESC_USED1_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED1_VALIDATOR;
    
    public int RELAY_DESC_USED2_PTR;
    public int RELAY_DESC_USED2_NOB;
    public int RELAY_DESC_USED2_CMD_TYPE;
    public int RELAY_DESC_USED2_DATA_TYPE;
    public int RELAY_DESC_USED2_TRANSLATOR;
    public int RELAY_DESC_USED2_DATA_LEVEL;
    public int RELAY_DESC_USED2_OUTER_EXP_NO;
    public int RELAY_DESC_USED2_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED2_INNER_EXP_NO;
    public int RELAY_DESC_USED2_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED2_VALIDATOR;
    
    public int RELAY_DESC_USED3_PTR;
    public int RELAY_DESC_USED3_NOB;
    public int RELAY_DESC_USED3_CMD_TYPE;
    public int RELAY_DESC_USED3_DATA_TYPE;
    public int RELAY_DESC_USED3_TRANSLATOR;
    public int RELAY_DESC_USED3_DATA_LEVEL;
    public int RELAY_DESC_USED3_OUTER_EXP_NO;
    public int RELAY_DESC_USED3_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED3_INNER_EXP_NO;
    public int RELAY_DESC_USED3_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED3_VALIDATOR;
    
    public int RELAY_DESC_USED4_PTR;
    public int RELAY_DESC_USED4_NOB;
    public int RELAY_DESC_USED4_CMD_TYPE;
    public int RELAY_DESC_USED4_DATA_TYPE;
    public int RELAY_DESC_USED4_TRANSLATOR;
    public int RELAY_DESC_USED4_DATA_LEVEL;
    public int RELAY_DESC_USED4_OUTER_EXP_NO;
    public int RELAY_DESC_USED4_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED4_INNER_EXP_NO;
    public int RELAY_DESC_USED4_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED4_VALIDATOR;
    
    public int RELAY_DESC_USED5_PTR;
    public int RELAY_DESC_USED5_NOB;
    public int RELAY_DESC_USED5_CMD_TYPE;
    public int RELAY_DESC_USED5_DATA_TYPE;
    public int RELAY_DESC_USED5_TRANSLATOR;
    public int RELAY_DESC_USED5_DATA_LEVEL;
    public int RELAY_DESC_USED5_OUTER_EXP_NO;
    public int RELAY_DESC_USED5_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED5_INNER_EXP_NO;
    public int RELAY_DESC_USED5_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED5_VALIDATOR;
    
    public int RELAY_DESC_USED6_PTR;
    public int RELAY_DESC_USED6_NOB;
    public int RELAY_DESC_USED6_CMD_TYPE;
    public int RELAY_DESC_USED6_DATA_TYPE;
    public int RELAY_DESC_USED6_TRANSLATOR;
    public int RELAY_DESC_USED6_DATA_LEVEL;
    public int RELAY_DESC_USED6_OUTER_EXP_NO;
    public int RELAY_DESC_USED6_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED6_INNER_EXP_NO;
    public int RELAY_DESC_USED6_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED6_VALIDATOR;
    
    public int RELAY_DESC_USED7_PTR;
    public int RELAY_DESC_USED7_NOB;
    public int RELAY_DESC_USED7_CMD_TYPE;
    public int RELAY_DESC_USED7_DATA_TYPE;
    public int RELAY_DESC_USED7_TRANSLATOR;
    public int RELAY_DESC_USED7_DATA_LEVEL;
    public int RELAY_DESC_USED7_OUTER_EXP_NO;
    public int RELAY_DESC_USED7_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED7_INNER_EXP_NO;
    public int RELAY_DESC_USED7_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED7_VALIDATOR;
    
    public int RELAY_DESC_USED8_PTR;
    public int RELAY_DESC_USED8_NOB;
    public int RELAY_DESC_USED8_CMD_TYPE;
    public int RELAY_DESC_USED8_DATA_TYPE;
    public int RELAY_DESC_USED8_TRANSLATOR;
    public int RELAY_DESC_USED8_DATA_LEVEL;
    public int RELAY_DESC_USED8_OUTER_EXP_NO;
    public int RELAY_DESC_USED8_OUTER_EXP_OFFSET;
    public int RELAY_DESC_USED8_INNER_EXP_NO;
    public int RELAY_DESC_USED8_INNER_EXP_OFFSET;
    public String RELAY_DESC_USED8_VALIDATOR;
    
    /**
     * The RELAY_DESC blocks, for elements 64 to 71 at positions 58 to 65.
     */
    public int RELAY_DESC1_PTR;
    public int RELAY_DESC1_NOB;
    public int RELAY_DESC1_CMD_TYPE;
    public int RELAY_DESC1_DATA_TYPE;
    public int RELAY_DESC1_TRANSLATOR;
    public int RELAY_DESC1_DATA_LEVEL;
    public int RELAY_DESC1_OUTER_EXP_NO;
    public int RELAY_DESC1_OUTER_EXP_OFFSET;
    public int RELAY_DESC1_INNER_EXP_NO;
    public int RELAY_DESC1_INNER_EXP_OFFSET;
    public String RELAY_DESC1_VALIDATOR;
    
    public int RELAY_DESC2_PTR;
    public int RELAY_DESC2_NOB;
    public int RELAY_DESC2_CMD_TYPE;
    public int RELAY_DESC2_DATA_TYPE;
    public int RELAY_DESC2_TRANSLATOR;
    public int RELAY_DESC2_DATA_LEVEL;
    public int RELAY_DESC2_OUTER_EXP_NO;
    public int RELAY_DESC2_OUTER_EXP_OFFSET;
    public int RELAY_DESC2_INNER_EXP_NO;
    public int RELAY_DESC2_INNER_EXP_OFFSET;
    public String RELAY_DESC2_VALIDATOR;
    
    public int RELAY_DESC3_PTR;
    public int RELAY_DESC3_NOB;
    public int RELAY_DESC3_CMD_TYPE;
    public int RELAY_DESC3_DATA_TYPE;
    public int RELAY_DESC3_TRANSLATOR;
    public int RELAY_DESC3_DATA_LEVEL;
    public int RELAY_DESC3_OUTER_EXP_NO;
    public int RELAY_DESC3_OUTER_EXP_OFFSET;
    public int RELAY_DESC3_INNER_EXP_NO;
    public int RELAY_DESC3_INNER_EXP_OFFSET;
    public String RELAY_DESC3_VALIDATOR;
    
    public int RELAY_DESC4_PTR;
    public int RELAY_DESC4_NOB;
    public int RELAY_DESC4_CMD_TYPE;
    public int RELAY_DESC4_DATA_TYPE;
    public int RELAY_DESC4_TRANSLATOR;
    public int RELAY_DESC4_DATA_LEVEL;
    public int RELAY_DESC4_OUTER_EXP_NO;
    public int RELAY_DESC4_OUTER_EXP_OFFSET;
    public int RELAY_DESC4_INNER_EXP_NO;
    public int RELAY_DESC4_INNER_EXP_OFFSET;
    public String RELAY_DESC4_VALIDATOR;
    
    public int RELAY_DESC5_PTR;
    public int RELAY_DESC5_NOB;
    public int RELAY_DESC5_CMD_TYPE;
    public int RELAY_DESC5_DATA_TYPE;
    public int RELAY_DESC5_TRANSLATOR;
    public int RELAY_DESC5_DATA_LEVEL;
    public int RELAY_DESC5_OUTER_EXP_NO;
    public int RELAY_DESC5_OUTER_EXP_OFFSET;
    public int RELAY_DESC5_INNER_EXP_NO;
    public int RELAY_DESC5_INNER_EXP_OFFSET;
    public String RELAY_DESC5_VALIDATOR;
    
    public int RELAY_DESC6_PTR;
    public int RELAY_DESC6_NOB;
    public int RELAY_DESC6_CMD_TYPE;
    public int RELAY_DESC6_DATA_TYPE;
    public int RELAY_DESC6_TRANSLATOR;
    public int RELAY_DESC6_DATA_LEVEL;
    public int RELAY_DESC6_OUTER_EXP_NO;
    public int RELAY_DESC6_OUTER_EXP_OFFSET;
    public int RELAY_DESC6_INNER_EXP_NO;
    public int RELAY_DESC6_INNER_EXP_OFFSET;
    public String RELAY_DESC6_VALIDATOR;
    
    public int RELAY_DESC7_PTR;
    public int RELAY_DESC7_NOB;
    public int RELAY_DESC7_CMD_TYPE;
    public int RELAY_DESC7_DATA_TYPE;
    public int RELAY_DESC7_TRANSLATOR;
    public int RELAY_DESC7_DATA_LEVEL;
    public int RELAY_DESC7_OUTER_EXP_NO;
    public int RELAY_DESC7_OUTER_EXP_OFFSET;
    public int RELAY_DESC7_INNER_EXP_NO;
    public int RELAY_DESC7_INNER_EXP_OFFSET;
    public String RELAY_DESC7_VALIDATOR;
    
    public int RELAY_DESC8_PTR;
    public int RELAY_DESC8_NOB;
    public int RELAY_DESC8_CMD_TYPE;
    public int RELAY_DESC8_DATA_TYPE;
    public int RELAY_DESC8_TRANSLATOR;
    public int RELAY_DESC8_DATA_LEVEL;
    public int RELAY_DESC8_OUTER_EXP_NO;
    public int RELAY_DESC8_OUTER_EXP_OFFSET;
    public int RELAY_DESC8_INNER_EXP_NO;
    public int RELAY_DESC8_INNER_EXP_OFFSET;
    public String RELAY_DESC8_VALIDATOR;
    
    /**
     * The ANALOG_DESC_USED blocks, for elements 72 and 73 at positions 66 and 67.
     */
    public int ANALOG_DESC_USED1_PTR;
    public int ANALOG_DESC_USED1_NOB;
    public int ANALOG_DESC_USED1_CMD_TYPE;
    public int ANALOG_DESC_USED1_DATA_TYPE;
    public int ANALOG_DESC_USED1_TRANSLATOR;
    public int ANALOG_DESC_USED1_DATA_LEVEL;
    public int ANALOG_DESC_USED1_OUTER_EXP_NO;
    public int ANALOG_DESC_USED1_OUTER_EXP_OFFSET;
    public int ANALOG_DESC_USED1_INNER_EXP_NO;
    public int ANALOG_DESC_USED1_INNER_EXP_OFFSET;
    public String ANALOG_DESC_USED1_VALIDATOR;
    
    public int ANALOG_DESC_USED2_PTR;
    public int ANALOG_DESC_USED2_NOB;
    public int ANALOG_DESC_USED2_CMD_TYPE;
    public int ANALOG_DESC_USED2_DATA_TYPE;
    public int ANALOG_DESC_USED2_TRANSLATOR;
    public int ANALOG_DESC_USED2_DATA_LEVEL;
    public int ANALOG_DESC_USED2_OUTER_EXP_NO;
    public int ANALOG_DESC_USED2_OUTER_EXP_OFFSET;
    public int ANALOG_DESC_USED2_INNER_EXP_NO;
    public int ANALOG_DESC_USED2_INNER_EXP_OFFSET;
    public String ANALOG_DESC_USED2_VALIDATOR;
    
    /**
     * The ANALOG_DESC blocks, for elements 74 and 75 at positions 68 and 69.
     */
    public int ANALOG_DESC1_PTR;
    public int ANALOG_DESC1_NOB;
    public int ANALOG_DESC1_CMD_TYPE;
    public int ANALOG_DESC1_DATA_TYPE;
    public int ANALOG_DESC1_TRANSLATOR;
    public int ANALOG_DESC1_DATA_LEVEL;
    public int ANALOG_DESC1_OUTER_EXP_NO;
    public int ANALOG_DESC1_OUTER_EXP_OFFSET;
    public int ANALOG_DESC1_INNER_EXP_NO;
    public int ANALOG_DESC1_INNER_EXP_OFFSET;
    public String ANALOG_DESC1_VALIDATOR;
    
    public int ANALOG_DESC2_PTR;
    public int ANALOG_DESC2_NOB;
    public int ANALOG_DESC2_CMD_TYPE;
    public int ANALOG_DESC2_DATA_TYPE;
    public int ANALOG_DESC2_TRANSLATOR;
    public int ANALOG_DESC2_DATA_LEVEL;
    public int ANALOG_DESC2_OUTER_EXP_NO;
    public int ANALOG_DESC2_OUTER_EXP_OFFSET;
    public int ANALOG_DESC2_INNER_EXP_NO;
    public int ANALOG_DESC2_INNER_EXP_OFFSET;
    public String ANALOG_DESC2_VALIDATOR;
    
    /**
     * The OVERRIDE_SWITCH_STATE blocks, for elements 76 to 83. OVERRIDE_SWITCH_STATE8 below is the
     * 78th and last block. A new element needs its own eleven-field block in the same naming
     * pattern.
     */
    public int OVERRIDE_SWITCH_STATE1_PTR;
    public int OVERRIDE_SWITCH_STATE1_NOB;
    public int OVERRIDE_SWITCH_STATE1_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE1_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE1_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE1_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE1_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE1_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE1_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE1_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE1_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE2_PTR;
    public int OVERRIDE_SWITCH_STATE2_NOB;
    public int OVERRIDE_SWITCH_STATE2_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE2_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE2_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE2_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE2_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE2_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE2_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE2_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE2_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE3_PTR;
    public int OVERRIDE_SWITCH_STATE3_NOB;
    public int OVERRIDE_SWITCH_STATE3_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE3_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE3_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE3_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE3_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE3_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE3_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE3_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE3_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE4_PTR;
    public int OVERRIDE_SWITCH_STATE4_NOB;
    public int OVERRIDE_SWITCH_STATE4_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE4_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE4_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE4_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE4_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE4_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE4_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE4_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE4_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE5_PTR;
    public int OVERRIDE_SWITCH_STATE5_NOB;
    public int OVERRIDE_SWITCH_STATE5_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE5_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE5_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE5_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE5_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE5_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE5_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE5_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE5_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE6_PTR;
    public int OVERRIDE_SWITCH_STATE6_NOB;
    public int OVERRIDE_SWITCH_STATE6_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE6_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE6_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE6_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE6_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE6_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE6_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE6_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE6_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE7_PTR;
    public int OVERRIDE_SWITCH_STATE7_NOB;
    public int OVERRIDE_SWITCH_STATE7_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE7_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE7_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE7_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE7_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE7_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE7_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE7_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE7_VALIDATOR;
    
    public int OVERRIDE_SWITCH_STATE8_PTR;
    public int OVERRIDE_SWITCH_STATE8_NOB;
    public int OVERRIDE_SWITCH_STATE8_CMD_TYPE;
    public int OVERRIDE_SWITCH_STATE8_DATA_TYPE;
    public int OVERRIDE_SWITCH_STATE8_TRANSLATOR;
    public int OVERRIDE_SWITCH_STATE8_DATA_LEVEL;
    public int OVERRIDE_SWITCH_STATE8_OUTER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE8_OUTER_EXP_OFFSET;
    public int OVERRIDE_SWITCH_STATE8_INNER_EXP_NO;
    public int OVERRIDE_SWITCH_STATE8_INNER_EXP_OFFSET;
    public String OVERRIDE_SWITCH_STATE8_VALIDATOR;
    /**
     * Neither constructor here assigns this field, so it stays null until other code sets it.
     * Unlike the per-element fields, it has no matching entry in either static array.
     */
    public int[] INFO_DATA_ATTRIBUTES;
	

    
    /**
     * This is a package-private raw Class reference. Only the one-argument constructor assigns it,
     * so after the no-argument constructor it is null.
     */
    Class theClass;

    // ------------------------------------------------------------------
    // --------------------- INSTANCE METHODS ---------------------------
    // ------------------------------------------------------------------

    public Relay8ByteArrayCard(ResourceBundle rb) throws InvalidPropertyException {
	// getClass returns the runtime class, so for an instance of a subclass theClass holds the
	// subclass, not Relay8ByteArrayCard. It is set before this object is handed to
	// readCardProperties and buildCardPropertiesTable, so it is already non-null when either call
	// receives this.
	theClass = this.getClass();
	// This call runs before the table is built. If it throws InvalidPropertyException, the
	// exception leaves the constructor, the next line never runs, and the caller gets no object.
	readCardProperties(this, rb);
	// This passes the 78 names in array order, and the result goes into the inherited
	// cardPropertiesTable field. The no-argument constructor never assigns that field.
	cardPropertiesTable = buildCardPropertiesTable(this, Relay8ByteArrayCard.RELAY_8_CARD_PROPERTY_ROW_NAMES);
    }

    /**
     * The body is empty, so theClass stays null and every per-element field keeps its default. The
     * declared InvalidPropertyException can only come from the implicit call to the superclass
     * no-argument constructor.
     */
    public Relay8ByteArrayCard() throws InvalidPropertyException {
    }

	/**
	 * This method declares no checked exception, so the super.clone() it calls cannot declare one
	 * either, or this would not compile.
	 */
	public Object clone() {
		// The cast assumes super.clone() returns an object whose runtime class is
		// Relay8ByteArrayCard or a subclass. Any other type would throw ClassCastException here.
		return (Relay8ByteArrayCard)super.clone();
	}


    // Getters

    public int[] getProperties() {
	// Every call writes a debug line through the inherited logCat before returning.
	logCat.debug("+++ Relay8ByteArrayCard.getProperties()");
	// This returns the static array itself, not a copy, so every instance gets the same object. A
	// caller writing into it changes what all later calls return. Entry i is 6 + i, so entry 0 is
	// 6 and entry 77 is 83.
	return Relay8ByteArrayCard.RELAY_8_CARD_PROPERTY_ROWS;
    }

    // Names of the datasheet rows, in the same order as
    // RELAY_8_CARD_PROPERTY_ROWS.
    public String[] getPropertyNames() {
	// This writes the same kind of debug line as getProperties on every call.
	logCat.debug("+++ Relay8ByteArrayCard.getPropertyNames()");
	// This returns the shared static name array itself. Entry i names the element at entry i of
	// getProperties; for example, entry 9 is "NV_VOLTB" for element 15.
	return Relay8ByteArrayCard.RELAY_8_CARD_PROPERTY_ROW_NAMES;
    }


}
