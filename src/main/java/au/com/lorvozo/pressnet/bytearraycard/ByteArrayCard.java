package au.com.lorvozo.pressnet.bytearraycard;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.CardPropertyReader;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ResourceBundle;

import org.log4j.Category;

/****************************************************************************
 * <p>Title: ByteArrayCard.java</p>
 * <p>Description: A generic cardware class. A ByteArrayCard is the smallest
 * cardware unit. A ByteArrayCard's cardware properties is loaded by subclasses
 * using their package specific <code>ResourceBundle</code> together with any number of
 * inheritance resources provided. </p>
 * <p> Its byte array consists each attribute on a row.  The byte array can
 * be manipulate by using the getRowBytes or setRowBytes.</p>
 * @see Card
 * @see au.com.lorvozo.pressnet.utility.Defaults
 *
 ***************************************************************************/

public class ByteArrayCard implements Cloneable, Serializable {
 /*=========================================================================*/
  // ByteArrayCard Properties
  /*=========================================================================*/

protected static Category logCat = Category.getInstance(((ByteArrayCard.byteArrayCardClass == null) ? (ByteArrayCard.byteArrayCardClass = loadClass("au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard")) : ByteArrayCard.byteArrayCardClass).getPackage().getName());

  /** Memory types: relative address for neuron cards Etc */
 public static final int MEM_ABSOLUTE                   = 0;
  public static final int MEM_RELATIVE                   = 1;
  public static final int DOMAIN                         = 2;
  public static final int NV_CONFIG                      = 3;
  public static final int MEM_EXTERNAL                   = 4;

  /** M28 LDV Channel Properties */

  public static final int INFO_DATA=0;
  public static final int INFO_SETTING=1;
  public static final int INFO_LOG=2;
  public static final int INFO_TIME=3;

  /** Data type translator (.adj)
   * internal map of defs etc
   * using static constants ...
   */
   /** Translator categoires */
   public static final int TR_ASCII                       = 00;
   public static final String TR_ASCII_STR                = "TR_ASCII";
   /**
    * Literals with a leading zero are octal. 00 to 07 have the same values as in decimal, but
    * writing 08 or 09 this way would not compile.
    */
   public static final int TR_OK_ALARM                    = 01;
   public static final String TR_OK_ALARM_STR             = "TR_OK_ALARM";
   public static final int TR_AUX_TYPE                    = 02;
   public static final String TR_AUX_TYPE_STR             = "TR_AUX_TYPE";
   public static final int TR_CELCIUS                     = 03;
   public static final String TR_CELCIUS_STR              = "TR_CELCIUS";
   public static final int TR_DEF_SEQUENCE                = 04;
   public static final String TR_DEF_SEQUENCE_STR         = "TR_DEF_SEQUENCE";
   public static final int TR_DEF_TIME                    = 05;
   public static final String TR_DEF_TIME_STR             = "TR_DEF_TIME";
   public static final int TR_DIRECT                      = 06;
   public static final String TR_DIRECT_STR               = "TR_DIRECT";
   public static final int TR_SUPER_CHAN_DESC             = 07;
   public static final String TR_SUPER_CHAN_DESC_STR      = "TR_SUPER_CHAN_DESC";
   public static final int TR_USED_NOTUSED                = 8;
   public static final String TR_USED_NOTUSED_STR         = "TR_USED_NOTUSED";
   public static final int TR_DIRECT_TEMP                 = 9;
   public static final String TR_DIRECT_TEMP_STR          = "TR_DIRECT_TEMP";
   public static final int TR_DIVIDE_BY_TEN_PRESS         = 10;
   public static final String TR_DIVIDE_BY_TEN_PRESS_STR  = "TR_DIVIDE_BY_TEN_PRESS";
   public static final int TR_DIVIDE_BY_TEN_TEMP          = 11;
   public static final String TR_DIVIDE_BY_TEN_TEMP_STR   = "TR_DIVIDE_BY_TEN_TEMP";
   public static final int TR_MULT_FIVE_UNSIGNED          = 12;
   public static final String TR_MULT_FIVE_UNSIGNED_STR   = "TR_MULT_FIVE_UNSIGNED";
   public static final int TR_FAILSAFE                    = 13;
   public static final String TR_FAILSAFE_STR             = "TR_FAILSAFE";
   public static final int TR_NONE_DIRECT                 = 14;
   public static final String TR_NONE_DIRECT_STR          = "TR_NONE_DIRECT";
   public static final int TR_OFF_AUTO_ON                 = 15;
   public static final String TR_OFF_AUTO_ON_STR          = "TR_OFF_AUTO_ON";
   public static final int TR_OFF_ON                      = 16;
   public static final String TR_OFF_ON_STR               = "TR_OFF_ON";
   public static final int TR_OK_FAULT                    = 17;
   public static final String TR_OK_FAULT_STR             = "TR_OK_FAULT";
   public static final int TR_MULT_TEN                    = 18;
   public static final String TR_MULT_TEN_STR             = "TR_MULT_TEN";
   public static final int TR_NOTUSED_USED                = 19;
   public static final String TR_NOTUSED_USED_STR         = "TR_NOTUSED_USED";
   public static final int TR_PIN_STATE                   = 20;
   public static final String TR_PIN_STATE_STR            = "TR_PIN_STATE";
   public static final int TR_PRESS_SENSOR_A              = 21;
   public static final String TR_PRESS_SENSOR_A_STR       = "TR_PRESS_SENSOR_A";
   public static final int TR_PRESS_SENSOR_B              = 22;
   public static final String TR_PRESS_SENSOR_B_STR       = "TR_PRESS_SENSOR_B";
   public static final int TR_PRINT_TEMPS                 = 23;
   public static final String TR_PRINT_TEMPS_STR          = "TR_PRINT_TEMPS";
   public static final int TR_RELAY_DEF                   = 24;
   public static final String TR_RELAY_DEF_STR            = "TR_RELAY_DEF";
   public static final int TR_RELAY_FAULT                 = 25;
   public static final String TR_RELAY_FAULT_STR          = "TR_RELAY_FAULT";
   public static final int TR_SENS_DEF                    = 26;
   public static final String TR_SENS_DEF_STR             = "TR_SENS_DEF";
   public static final int TR_SENS_TYPE                   = 27;
   public static final String TR_SENS_TYPE_STR            = "TR_SENS_TYPE";
   public static final int TR_TEMP_SENSOR_A               = 28;
   public static final String TR_TEMP_SENSOR_A_STR        = "TR_TEMP_SENSOR_A";
   public static final int TR_TEMP_STATE                  = 29;
   public static final String TR_TEMP_STATE_STR           = "TR_TEMP_STATE";
   public static final int TR_DIVIDE_BY_TEN               = 30;
   public static final String TR_DIVIDE_BY_TEN_STR        = "TR_DIVIDE_BY_TEN";
   public static final int TR_DIRECT_UNSIGNED             = 31;
   public static final String TR_DIRECT_UNSIGNED_STR      = "TR_DIRECT_UNSIGNED";
   public static final int TR_MULT_FIVE                   = 32;
   public static final String TR_MULT_FIVE_STR            = "TR_MULT_FIVE";
   public static final int TR_NONE_MULT_FIVE              = 33;
   public static final String TR_NONE_MULT_FIVE_STR       = "TR_NONE_MULT_FIVE";
   public static final int TR_PRESS                       = 34;
   public static final String TR_PRESS_STR                = "TR_PRESS";
   public static final int TR_RACK_OFF                    = 35;
   public static final String TR_RACK_OFF_STR             = "TR_RACK_OFF";
   public static final int TR_TEMP_KELVIN                 = 36;
   public static final String TR_TEMP_KELVIN_STR          = "TR_TEMP_KELVIN";
   /**
    * The codes are not contiguous (37, 38 and 40 to 44 are unused), so they cannot be used to
    * index a dense array.
    */
   public static final int TR_RACK_COMP_ANAL              = 39;
   public static final String TR_RACK_COMP_ANAL_STR       = "TR_RACK_COMP_ANAL";
   public static final int TR_PSI_KPA                     = 45;
   public static final String TR_PSI_KPA_STR              = "TR_PSI_KPA";
   public static final int TR_PRESSURE_TYPE               = 53;
   public static final String TR_PRESSURE_TYPE_STR        = "TR_PRESSURE_TYPE";
   public static final int TR_AUTOMATIC_MANUAL            = 57;
   public static final String TR_AUTOMATIC_MANUAL_STR     = "TR_AUTOMATIC_MANUAL";
   public static final int TR_CLOSED_OPEN                 = 58;
   public static final String TR_CLOSED_OPEN_STR          = "TR_CLOSED_OPEN";
   public static final int TR_RACK_SENSOR_TYPE            = 60;
   public static final String TR_RACK_SENSOR_TYPE_STR     = "TR_RACK_SENSOR_TYPE";
   public static final int TR_RACK_SETUP_SEQUENCE         = 61;
   public static final String TR_RACK_SETUP_SEQUENCE_STR  = "TR_RACK_SETUP_SEQUENCE";
   public static final int TR_CAPACITY_TABLE              = 63;
   public static final String TR_CAPACITY_TABLE_STR       = "TR_CAPACITY_TABLE";
   public static final int TR_RACKNAME_DESC               = 64;
   public static final String TR_RACKNAME_DESC_STR        = "TR_RACKNAME_DESC";
   public static final int TR_RACKOFF_DESC                = 65;
   public static final String TR_RACKOFF_DESC_STR         = "TR_RACKOFF_DESC";
   public static final int TR_SELECTOR_HI                 = 66;
   public static final String TR_SELECTOR_HI_STR          = "TR_SELECTOR_HI";
   public static final int TR_SELECTOR_LO                 = 67;
   public static final String TR_SELECTOR_LO_STR          = "TR_SELECTOR_LO";
   public static final int TR_SUPER_CONNAME_DESC          = 68;
   public static final String TR_SUPER_CONNAME_DESC_STR   = "TR_SUPER_CONNAME_DESC";
   public static final int TR_SUPER_GAS_DELAY             = 69;
   public static final String TR_SUPER_GAS_DELAY_STR      = "TR_SUPER_GAS_DELAY";
   public static final int TR_SUPER_HUM_STAT              = 70;
   public static final String TR_SUPER_HUM_STAT_STR       = "TR_SUPER_HUM_STAT";
   public static final int TR_SUPER_SENS_TYPE             = 71;
   public static final String TR_SUPER_SENS_TYPE_STR      = "TR_SUPER_SENS_TYPE";
   public static final int TR_SUPER_SETUP_QUICK           = 72;
   public static final String TR_SUPER_SETUP_QUICK_STR    = "TR_SUPER_SETUP_QUICK";
   public static final int TR_SUPER_SETUP_LIGHT           = 73;
   public static final String TR_SUPER_SETUP_LIGHT_STR    = "TR_SUPER_SETUP_LIGHT";
   public static final int TR_SUPER_SETUP_SIREN           = 74;
   public static final String TR_SUPER_SETUP_SIREN_STR    = "TR_SUPER_SETUP_SIREN";
   public static final int TR_TABLE_STAGE                 = 75;
   public static final String TR_TABLE_STAGE_STR          = "TR_TABLE_STAGE";
   public static final int TR_INPUT_NV                    = 76;
   public static final String TR_INPUT_NV_STR             = "TR_INPUT_NV";
   public static final int TR_OUTPUT_NV                   = 77;
   public static final String TR_OUTPUT_NV_STR            = "TR_OUTPUT_NV";
   public static final int TR_UNSIGNED_TEMP               = 78;
   public static final String TR_UNSIGNED_TEMP_STR        = "TR_UNSIGNED_TEMP";
   public static final int TR_COMP_FAULT_ACTION           = 79;
   public static final String TR_COMP_FAULT_ACTION_STR    = "TR_COMP_FAULT_ACTION";

   // These are for multi_rack channels
   public static final int TR_MULT_RACK_STAGE_TABLE       = 80;
   public static final String TR_MULT_RACK_STAGE_TABLE_STR = "TR_MULT_RACK_STAGE_TABLE";
   public static final int TR_MR_RACK_OUT_USE             = 81;
   public static final String TR_MR_RACK_OUT_USE_STR      = "TR_MR_RACK_OUT_USE";
   public static final int TR_MR_HUMIDITY_CONTROL         = 82;
   public static final String TR_MR_HUMIDITY_CONTROL_STR  = "TR_MR_HUMIDITY_CONTROL";
   public static final int TR_MR_GAS_SENS_TYPE            = 83;
   public static final String TR_MR_GAS_SENS_TYPE_STR     = "TR_MR_GAS_SENS_TYPE";
   public static final int TR_MR_PRES_IP_TYPE             = 84;
   public static final String TR_MR_PRES_IP_TYPE_STR      = "TR_MR_PRES_IP_TYPE";
   public static final int TR_FAULT_INPUT_TYPE            = 85;
   public static final String TR_FAULT_INPUT_TYPE_STR     = "TR_FAULT_INPUT_TYPE";
   public static final int TR_PLUS_ONE                    = 86;
   public static final String TR_PLUS_ONE_STR             = "TR_PLUS_ONE";
   public static final int TR_TEMP_KELVIN_TO_CELSIUS      = 87;
   public static final String TR_TEMP_KELVIN_TO_CELSIUS_STR = "TR_TEMP_KELVIN_TO_CELSIUS";
   public static final int TR_TEMP_INPUT_NV               = 88;
   public static final String TR_TEMP_INPUT_NV_STR        = "TR_TEMP_INPUT_NV";
   public static final int TR_MR_KWHR                     = 89;
   public static final String TR_MR_KWHR_STR              = "TR_MR_KWHR";
   public static final int TR_DEADFAN                     = 90;
   public static final String TR_DEADFAN_STR              = "TR_DEADFAN";

   //This is for LTCLKCT channels
   public static final int TR_CLOCK_PROGRAM               = 91;
   public static final String TR_CLOCK_PROGRAM_STR        = "TR_CLOCK_PROGRAM";
   public static final int TR_NO_YES                      = 92;
   public static final String TR_NO_YES_STR               = "TR_NO_YES";
   public static final int TR_AIR_CON_EXT_IP_TYPE         = 93;
   public static final String TR_AIR_CON_EXT_IP_TYPE_STR  = "TR_AIR_CON_EXT_IP_TYPE";
   public static final int TR_AIR_CON_CLOCK_PROG          = 94;
   public static final String TR_AIR_CON_CLOCK_PROG_STR   = "TR_AIR_CON_CLOCK_PROG";
   public static final int TR_AIR_CON_CLOCK_HOLIDAY_PROG  = 95;
   public static final String TR_AIR_CON_CLOCK_HOLIDAY_PROG_STR  = "TR_AIR_CON_CLOCK_HOLIDAY";
   public static final int TR_CASE_SENS_TYPE              = 96;
   public static final String TR_CASE_SENS_TYPE_STR       = "TR_CASE_SENS_TYPE";
   public static final int TR_CASE_STEPPER_FUNC           = 97;
   public static final String TR_CASE_STEPPER_FUNC_STR    = "TR_CASE_STEPPER_FUNC";
   public static final int TR_CASE_CONTROL_TYPE           = 98;
   public static final String TR_CASE_CONTROL_TYPE_STR    = "TR_CASE_CONTROL_TYPE";
   public static final int TR_AIR_CON_STATUS_STAGE        = 99;
   public static final String TR_AIR_CON_STATUS_STAGE_STR = "TR_AIR_CON_STATUS_STAGE";
   public static final int TR_AIR_CON_FAN_STATUS_STAGE    = 100;
   public static final String TR_AIR_CON_FAN_STATUS_STAGE_STR = "TR_AIR_CON_FAN_STATUS_STAGE";
   public static final int TR_DIVIDE_BY_TEN_UNSIGNED      = 101;
   /**
    * This string differs from the constant's name, as do a few others further down. Match on the
    * string value, not on the constant name.
    */
   public static final String TR_DIVIDE_BY_TEN_UNSIGNED_STR = "TR_DIV_BY_TEN_UNSIGNED";
   public static final int TR_DATE_FORMAT                 = 102;
   public static final String TR_DATE_FORMAT_STR          = "TR_DATE_FORMAT";

   public static final int TR_CHAN_ALARM              = 103;
   public static final String TR_CHAN_ALARM_STR       = "TR_CHAN_ALARM";

   public static final int TR_SENS_DEF_V12                = 104;
   public static final String TR_SENS_DEF_V12_STR         = "TR_SENS_DEF_V12";
   public static final int TR_AC_OVERRIDE_PRIORITY        = 105;
   public static final String TR_AC_OVERRIDE_PRIORITY_STR = "TR_AC_OVERRIDE_PRIORITY";
   public static final int TR_AC_SLAVE                    = 106;
   public static final String TR_AC_SLAVE_STR             = "TR_AC_SLAVE";
   public static final int TR_MULT_TWENTY_FIVE            = 107;
   public static final String TR_MULT_TWENTY_FIVE_STR     = "TR_MULT_TWENTY_FIVE";
   public static final int TR_MINUS_FIFTEEN               = 108;
   public static final String TR_MINUS_FIFTEEN_STR        = "TR_MINUS_FIFTEEN";
   public static final int TR_AC_MODE_IP                  = 109;
   public static final String TR_AC_MODE_IP_STR           = "TR_AC_MODE_IP";
   public static final int TR_ON_OFF                      = 110;
   public static final String TR_ON_OFF_STR               = "TR_ON_OFF";
   public static final int TR_SENS_DEF_V13                = 111;
   public static final String TR_SENS_DEF_V13_STR         = "TR_SENS_DEF_V13";
   public static final int TR_RELAY_OVERRIDE_SWITCH_STATE = 112;
   public static final String TR_RELAY_OVERRIDE_SWITCH_STATE_STR = "TR_RELAY_OVERRIDE_STATE";
   public static final int TR_ENABLE_DISABLE = 113;
   public static final String TR_ENABLE_DISABLE_STR = "TR_ENABLE_DISABLE";

   public static final int TR_RELAY_OPERATOR = 114;
   public static final String TR_RELAY_OPERATOR_STR = "TR_RELAY_OPERATOR";
   public static final int TR_RELAY_OPERAND = 115;
   public static final String TR_RELAY_OPERAND_STR = "TR_RELAY_OPERAND";
   public static final int TR_ANALOG_FUNCTION = 116;
   public static final String TR_ANALOG_FUNCTION_STR = "TR_ANALOG_FUNCTION";
   public static final int TR_ANALOG_OPERAND = 117;
   public static final String TR_ANALOG_OPERAND_STR = "TR_ANALOG_OPERAND";

   public static final int TR_MULT_TEN_ROUND = 118;
   public static final String TR_MULT_TEN_ROUND_STR = "TR_MULT_TEN_ROUND";
   public static final int TR_NOTUSED_USED_RUNON = 119;
   public static final String TR_NOTUSED_USED_RUNON_STR = "TR_NOTUSED_USED_RUNON";
   public static final int TR_RELAY_VIRTUAL_DEF = 120;
   public static final String TR_RELAY_VIRTUAL_DEF_STR = "TR_RELAY_VIRTUAL_DEF_RUNON";
   public static final int TR_DEF_DATETIME = 121;
   public static final String TR_DEF_DATE_STR = "TR_DEF_DATETIME";
   public static final int TR_DEF_WITH_SEQUENCE = 122;
   public static final String TR_DEF_WITH_SEQUENCE_STR = "TR_DEF_WITH_SEQUENCE";
   public static final int TR_MR_GAS_SENS_TYPE_TX2 = 123;
   public static final String TR_MR_GAS_SENS_TYPE_TX2_STR = "TR_MR_GAS_SENS_TYPE_TX2";
   public static final int TR_LTCCLOCK_PROGRAM = 124;
   public static final String TR_LTCCLOCK_PROGRAM_STR = "TR_LTCCLOCK_PROGRAM";
   public static final int TR_LTC_CON_CLOCK_PROG = 125;
   public static final String TR_LTC_CON_CLOCK_PROG_STR = "TR_LTC_CON_CLOCK_PROG";
   public static final int TR_CASE_SENS_TYPE_OFFSET = 126;
   public static final String TR_CASE_SENS_TYPE_OFFSET_STR = "TR_CASE_SENS_TYPE_OFFSET";

   public static final int TR_FAN_ANALOG_DEF = 127;
   public static final String TR_FAN_ANALOG_DEF_STR = "TR_FAN_ANALOG_DEF";
   public static final int TR_DIGITAL_ENABLE = 128;
   public static final String TR_DIGITAL_ENABLE_STR = "TR_DIGITAL_ENABLE";
   public static final int TR_NOTUSED_LTCLK_USED = 129;
   public static final String TR_NOTUSED_LTCLK_USED_STR = "TR_NOTUSED_LTCLK_USED";
   public static final int TR_ALWAYS_USED = 130;
   public static final String TR_ALWAYS_USED_STR = "TR_ALWAYS_USED";
   public static final int TR_LTCLK_GAS_SENS_TYPE_TX2 = 131;
   public static final String TR_LTCLK_GAS_SENS_TYPE_TX2_STR = "TR_LTCLK_GAS_SENS_TYPE_TX2";
   public static final int TR_LTCLK_CUM_SENS_TYPE_TX2 = 132;
   public static final String TR_LTCLK_CUM_SENS_TYPE_TX2_STR = "TR_LTCLK_CUM_SENS_TYPE_TX2";
   public static final int TR_LTC_PROOF_NOTUSED_USED = 133;
   public static final String TR_LTC_PROOF_NOTUSED_USED_STR = "TR_LTC_PROOF_NOTUSED_USED";
   public static final int TR_LTCLK_CON_CLOCK_PROG = 134;
   public static final String TR_LTCLK_CON_CLOCK_PROG_STR = "TR_LTCLK_CON_CLOCK_PROG";
   public static final int TR_NOTUSED_USED_D = 135;
   public static final String TR_NOTUSED_USED_D_STR = "TR_NOTUSED_USED_D";

  // Element Types
  public static final int CARD    =0;
  public static final int CHANNEL =1;
  public static final int ELEMENT =2;

  /*
   * The generic card property rows
   */
  public static final int NEURON_ID            = 0;
  public static final int ID_STRING            = 1;
  public static final int VERSION_NO           = 2;
  public static final int MINOR_VER            = 3;
  public static final int IM_OK                = 4;
  public static final int DOMAIN_STRUCT        = 5;

  public static final String NEURON_ID_STR            = "NEURON_ID";
  public static final String ID_STRING_STR            = "ID_STRING";
  public static final String VERSION_NO_STR           = "VERSION_NO";
  public static final String MINOR_VER_STR            = "MINOR_VER";
  public static final String IM_OK_STR                = "IM_OK";
  public static final String DOMAIN_STRUCT_STR        = "DOMAIN_STRUCT";

  public static final String TRANSLATOR_STR           = "TRANSLATOR";
  public static final String DATA_LEVEL_STR           = "DATA_LEVEL";

  /**
   * This is parallel to CARD_PROPERTY_ROW_NAMES, so entry i of one matches entry i of the other.
   * The order of the names fixes the row order of the generic table.
   */
  public static final int[] CARD_PROPERTY_ROWS = {
      NEURON_ID,     ID_STRING,       VERSION_NO,     MINOR_VER,
      IM_OK,         DOMAIN_STRUCT
  };

  public static final String[] CARD_PROPERTY_ROW_NAMES = {
      NEURON_ID_STR,     ID_STRING_STR,       VERSION_NO_STR,      MINOR_VER_STR,
      IM_OK_STR,         DOMAIN_STRUCT_STR
  };

  /**
   * The number of inputs (Channels) in this Card.
   */
  public int  NUM_INPUTS;


  /**
   * These fields are static, so one value is shared by every instance and subclass.
   * buildCardPropertiesTable and getNumRows find them by property name plus a suffix from
   * Defaults. Renaming one breaks that lookup, and the property is then logged and skipped.
   */
  public static int NEURON_ID_PTR;
  public static int NEURON_ID_NOB;
  public static int NEURON_ID_CMD_TYPE;
  public static int NEURON_ID_DATA_TYPE;
  public static int NEURON_ID_TRANSLATOR;
  public static int NEURON_ID_DATA_LEVEL;

  public static int NEURON_ID_OUTER_EXP_NO;
  public static int NEURON_ID_OUTER_EXP_OFFSET;
  public static int NEURON_ID_INNER_EXP_NO;
  public static int NEURON_ID_INNER_EXP_OFFSET;
  public static String NEURON_ID_VALIDATOR;


  public static int ID_STRING_PTR;
  public static int ID_STRING_NOB;
  public static int ID_STRING_CMD_TYPE;
  public static int ID_STRING_DATA_TYPE;
  public static int ID_STRING_TRANSLATOR;
  public static int ID_STRING_DATA_LEVEL;

  public static int ID_STRING_OUTER_EXP_NO;
  public static int ID_STRING_OUTER_EXP_OFFSET;
  public static int ID_STRING_INNER_EXP_NO;
  public static int ID_STRING_INNER_EXP_OFFSET;
  public static String ID_STRING_VALIDATOR;


  public static int DOMAIN_STRUCT_PTR;
  public static int DOMAIN_STRUCT_NOB;
  public static int DOMAIN_STRUCT_CMD_TYPE;
  public static int DOMAIN_STRUCT_DATA_TYPE;
  public static int DOMAIN_STRUCT_TRANSLATOR;
  public static int DOMAIN_STRUCT_DATA_LEVEL;

  public static int DOMAIN_STRUCT_OUTER_EXP_NO;
  public static int DOMAIN_STRUCT_OUTER_EXP_OFFSET;
  public static int DOMAIN_STRUCT_INNER_EXP_NO;
  public static int DOMAIN_STRUCT_INNER_EXP_OFFSET;
  public static String DOMAIN_STRUCT_VALIDATOR;


  public static int IM_OK_PTR;
  public static int IM_OK_NOB;
  public static int IM_OK_CMD_TYPE;
  public static int IM_OK_DATA_TYPE;
  public static int IM_OK_TRANSLATOR;
  public static int IM_OK_DATA_LEVEL;

  public static int IM_OK_OUTER_EXP_NO;
  public static int IM_OK_OUTER_EXP_OFFSET;
  public static int IM_OK_INNER_EXP_NO;
  public static int IM_OK_INNER_EXP_OFFSET;
  public static String IM_OK_VALIDATOR;


  public static int VERSION_NO_PTR;
  public static int VERSION_NO_NOB;
  public static int VERSION_NO_CMD_TYPE;
  public static int VERSION_NO_DATA_TYPE;
  public static int VERSION_NO_TRANSLATOR;
  public static int VERSION_NO_DATA_LEVEL;

  public static int VERSION_NO_OUTER_EXP_NO;
  public static int VERSION_NO_OUTER_EXP_OFFSET;
  public static int VERSION_NO_INNER_EXP_NO;
  public static int VERSION_NO_INNER_EXP_OFFSET;
  public static String VERSION_NO_VALIDATOR;


  public static int MINOR_VER_PTR;
  public static int MINOR_VER_NOB;
  public static int MINOR_VER_CMD_TYPE;
  public static int MINOR_VER_DATA_TYPE;
  public static int MINOR_VER_TRANSLATOR;
  public static int MINOR_VER_DATA_LEVEL;

  public static int MINOR_VER_OUTER_EXP_NO;
  public static int MINOR_VER_OUTER_EXP_OFFSET;
  public static int MINOR_VER_INNER_EXP_NO;
  public static int MINOR_VER_INNER_EXP_OFFSET;
  public static String MINOR_VER_VALIDATOR;


  /**
   * The major firmware version of this cardware
   */
  public int  FIRMWARE_VERSION_MAJOR;

  /**
   * The minor firmware version of this cardware
   */
  public int  FIRMWARE_VERSION_MINOR;


 /*=========================================================================*/
  // Fields
  /*=========================================================================*/
  /** Name of the resource holding the generic card properties */
  public static final String BAC_RESOURCE = "byte_array_card";

  /** The generic properties (found in every card) as a table */
  int[][] genericCardPropertiesTable;

  /**
   * The object that represents this Cards properties in a proprietary format
   */
  int[][] cardPropertiesTable;

  /**
   * The object that represents this Cards properties the
   * genericCardPropertiesTable and the cardPropertiesTable.
   * Not affected until <code>getFullCardPropertiesTable()</code> called.
   */
  int[][] fullCardPropertiesTable;


  /** byte array as generated by a full latest property settings.
   * So in this case a byte array will exist but may not be properly
   * initialised */
  protected byte[] bytes ={};

  /** A reference to the calling class _not_ this class */
  protected Class callingClass;

  /**
   * This must keep having no initializer. Static initializers run in textual order, so an "= null"
   * here would run after logCat's initializer and wipe out the Class cached there.
   */
  static Class byteArrayCardClass;

 /*=========================================================================*/
  // Methods
  /*=========================================================================*/


  /**
   * Construct a ByteArrayCard with no card properties, i.e. it's basically a glorified byte array
   * @throws InvalidPropertyException if user supplied properties for this card are invalid
   */
  public ByteArrayCard() throws InvalidPropertyException {
    // This is always true in the constructor, because the field has no initializer. The bundle is
    // read before building because the build takes the property field values by reflection,
    // exactly as they stand at that moment.
    if ( genericCardPropertiesTable == null ) {
      readCardProperties(this, Utility.getResourceBundle(Defaults.cardPropertiesBase + "." + BAC_RESOURCE));
      //  build the properties table from propertiesStrings, numBytesStrings
      genericCardPropertiesTable = buildCardPropertiesTable(this, CARD_PROPERTY_ROW_NAMES);
    }
  }

  /**
   * Counts table rows as outer count times inner count for each property with a non-zero byte
   * count, where a count of zero reads as 1. For example, an outer count of 2 and an inner count
   * of 3 give 6 rows. A property whose fields cannot be read is logged and adds no rows.
   */
  private int getNumRows(Object pCardObject, String[] properties) {

    callingClass = pCardObject.getClass();

    int row = 0;
    int numOuterLoops = 0;
    int outerLoopStepSize = 0;
    int numInnerLoops = 0;
    int innerLoopStepSize = 0;
    int numBytes = 0;

    // Loop through all Properties
    for(int j = 0;j<properties.length;j++) {
      Field outerField;
      Field innerField;

      try {
        outerField = callingClass.getField(properties[j]+Defaults.EXPANDER_SUFFIXES[0]);
        innerField = callingClass.getField(properties[j]+Defaults.EXPANDER_SUFFIXES[2]);

        numOuterLoops = outerField.getInt(this);
        if (numOuterLoops == 0) { numOuterLoops = 1; }

        numInnerLoops = innerField.getInt(this);
        if (numInnerLoops == 0) { numInnerLoops = 1; }

        // This is the same zero-byte rule that buildCardPropertiesTable applies, so the counted
        // rows match the built rows.
        if (callingClass.getField(properties[j]+Defaults.PROPERTIES_SUFFIXES[1]).getInt(this)!= 0){
      	  row += numOuterLoops * numInnerLoops;
        }
      }
      catch (SecurityException e) { logCat.error("",e); }
      catch (NoSuchFieldException e) { logCat.error("",e); }
      catch (IllegalAccessException e) { logCat.error("",e); }
      catch (IllegalArgumentException e) { logCat.error("",e); }
      catch (NullPointerException e) { logCat.error("",e); }
      catch (ExceptionInInitializerError e) { logCat.error("",e); }
    }

    if (logCat.isDebugEnabled()) {
	    logCat.debug("number of rows = "+row);
    }
    return(row);
  }

  /**
   * Given a <code>ByteArrayCard</code> class try to initialise this card's properties.
   * Basically, given a cardware in this case, iterate through all it's properties and
   * build one table row per expanded property.
   * @param object this is the class that this method uses to look for external definitions
   * of <code>expander, property</code> fields - in most implementing cases "this".
   * @param cardProperties a list of object field names
   * @return the properties table as a multi-dimentional array
   */
  protected int[][] buildCardPropertiesTable(Object object, String[] cardProperties) {
    // The row count comes from getNumRows, which also sets callingClass to the class of object.
    if(logCat.isDebugEnabled()) logCat.debug("BAC.buildCardPropertiesTable()");

    int neuronAddress = -1;
    String idString = "";
    int cardSize = -1;
    int numRows = getNumRows(object,cardProperties);
    callingClass = object.getClass();
    // Columns 6 and 7 are written by fixed index below. For the width to hold them, ELEMENT_ORDER
    // needs at least six entries and must map only to columns below 6.
    int[][] cardPropertiesTable = new int[numRows][Card.ELEMENT_ORDER.length+2];
    Field outerField;
    Field outerStepField;
    Field innerField;
    Field innerStepField;
    int value = -1;
    int numOuterLoops = 1;
    int outerLoopStepSize = 1;
    int numInnerLoops = 1;
    int innerLoopStepSize = 1;
    int numBytes = 1;
    int cumulativeOffset = 0;

    int currentElement = -1;

    boolean outerLoopFixed=false;
    boolean innerLoopFixed=false;
    int outerLoopOffset=0;
    int innerLoopOffset=0;

    for(int i = 0,tableRow = 0;i<cardProperties.length;i++) { // for each cardProperty
      currentElement = -1;
      // getField only finds public fields, inherited ones included. Values are read with this as
      // the instance, which is ignored for static fields. If any lookup fails, the error is logged
      // and the rest of that property is skipped, so its remaining rows stay all zero at the end
      // of the table.
      try {
        //get the constant value ie. the pinnumber
        value = callingClass.getField(cardProperties[i]).getInt(this);

        // Get class member variables

        outerField = callingClass.getField(cardProperties[i]+Defaults.EXPANDER_SUFFIXES[0]);
        outerStepField = callingClass.getField(cardProperties[i]+Defaults.EXPANDER_SUFFIXES[1]);

        innerField = callingClass.getField(cardProperties[i]+Defaults.EXPANDER_SUFFIXES[2]);
        innerStepField = callingClass.getField(cardProperties[i]+Defaults.EXPANDER_SUFFIXES[3]);

        // A zero count or step size counts as 1
        numOuterLoops = outerField.getInt(this)==0?1:outerField.getInt(this);
        outerLoopStepSize = outerStepField.getInt(this)==0?1:outerStepField.getInt(this);

        numInnerLoops = innerField.getInt(this)==0?1:innerField.getInt(this);
        innerLoopStepSize = innerStepField.getInt(this)==0?1:innerStepField.getInt(this);

        // A byte count of zero adds no rows. getNumRows skips exactly the same properties, and the
        // two must keep agreeing. Otherwise trailing rows stay all zero, or writes run past the
        // table and throw ArrayIndexOutOfBoundsException, which is not caught here.
        numBytes = callingClass.getField(cardProperties[i]+Defaults.PROPERTIES_SUFFIXES[1]).getInt(this);

        if (numBytes != 0){
          // iterate through all elements in the current element
          for(int largEl=0; largEl<numOuterLoops;largEl++) { // for each element
            for(int element=0; element<numInnerLoops;element++) { // fields within this element
              for(int elementOrderIndex=0; elementOrderIndex<Card.ELEMENT_ORDER.length; elementOrderIndex++) {
                currentElement = Card.ELEMENT_ORDER[elementOrderIndex];

                String propertyNameSuffixAndElementId = cardProperties[i]+Defaults.PROPERTIES_SUFFIXES[elementOrderIndex];
                int elementValue = callingClass.getField(propertyNameSuffixAndElementId).getInt(this);

                // Add any offset to the Register value. If numxxxx == 1 the inner loop otherwise the outter loop
                if(elementOrderIndex == 0) {
                  // Only the first ELEMENT_ORDER entry gets the loop offsets; the other columns
                  // are copied unchanged into every expanded row. For example, with an outer count
                  // of 2 at step 4 and an inner count of 3 at step 1, the six rows add 0, 1, 2, 4,
                  // 5 and 6 to the base value.
                  outerLoopFixed = outerLoopStepSize == 1 && numOuterLoops==1 ?true:false;
                  innerLoopFixed = innerLoopStepSize == 1 && numInnerLoops==1 ?true:false;
                  outerLoopOffset = outerLoopFixed?0:(largEl * outerLoopStepSize);
                  innerLoopOffset = innerLoopFixed?0:(element * innerLoopStepSize);

                  cardPropertiesTable[tableRow][currentElement] = elementValue+outerLoopOffset+innerLoopOffset;
                }
                else {
                  cardPropertiesTable[tableRow][currentElement] =  elementValue;
                }
              }
              // Column 7 holds the running end offset within this table, counted from 0 on each
              // call. Rows of 2, 1 and 4 bytes store 2, 3 and 7.
              cumulativeOffset += numBytes;
              // column 7: cumulative byte offset, column 6: attribute id
              cardPropertiesTable[tableRow][7] =  cumulativeOffset;
              // Column 6 holds the property constant itself, for example 0 for NEURON_ID. Every
              // expanded row of one property gets the same value.
              cardPropertiesTable[tableRow][6] =  value;
              tableRow++;
            }
          }
        }
      } // end try
      catch (SecurityException e) { logCat.error("",e); }
      catch (NoSuchFieldException e) { logCat.error("",e); }
      catch (IllegalAccessException e) { logCat.error("",e); }
      catch (IllegalArgumentException e) { logCat.error("",e); }
      catch (NullPointerException e) { logCat.error("",e); }
    }
    return(cardPropertiesTable);
  }

  /**
   * Read card properties from a ResourceBundle and set them in this card.
   * <code>object</code> is the class that this method uses to look for external definitions
   * of <code>expander, property</code> fields - in most implementing cases "this".
   *
   * @param object the object that the method uses to look for external fields - in most cases "this" -
   * can be null but for efficiency that's what to use
   * @param bundle the resource file containing all property information in a cardware's language specific fashion
   * @throws InvalidPropertyException
   */
  protected void readCardProperties(Object object, ResourceBundle bundle) throws InvalidPropertyException {
    CardPropertyReader.readCardProperties(object,bundle);
  }

  /**
   * Set the byte array contained in this class.
   * @param bytes the new bytes to insert in this class
   */
  public synchronized void setBytes(int offset, byte[] bytes) {
    for (int i=0; i< bytes.length; i++){
      this.bytes[i+offset] = bytes[i];
    }
  }
  /**
   * Set the byte array contained in this class.
   * @param bytes the new bytes to insert in this class
   */
  public synchronized void setBytes(byte[] bytes) {
    // Stores the caller's array itself, not a copy, so later changes through either reference show
    // in both. Its length is not checked against the table, and the first
    // getFullCardPropertiesTable call replaces it.
    this.bytes = bytes;
  }

  /**
   * Change the bytes contained in this class to the new <code>theByte</code> at rows
   * starting from <code>propertyTableRow</code>, for a number of bytes specified by
   * <code>newBytes</code>.
   * @param propertyTableRow The row that this byte reference
   */
  public void setRowBytes(int propertyTableRow, byte[] theBytes) {
    // fullCardPropertiesTable is read directly here, so it must already have been built through
    // getFullCardPropertiesTable. The start offset is the sum of column 1 over the earlier rows.
    // With rows of 2, 8 and 1 bytes, row 2 starts at byte 10.
    int theOffset = 0;
    // column 1 holds the number of bytes of a row
    for ( int i = 0; i < propertyTableRow; i++) {
      theOffset += fullCardPropertiesTable[i][1];
    }
    if(logCat.isDebugEnabled()) logCat.debug("propertyTableRow = "+propertyTableRow);
    if(logCat.isDebugEnabled()) logCat.debug("theOffset = "+theOffset);
    if(logCat.isDebugEnabled()) logCat.debug("theBytes = "+theBytes);

    // This locks the current array object, not this. It therefore does not exclude the
    // synchronized setBytes methods, which lock the card itself.
    synchronized (this.bytes) {
      // The number of bytes written is theBytes.length, not the row's width. A longer array
      // carries on into the following rows.
      for ( int i=0; i < theBytes.length; i++) {
        this.bytes[theOffset+i]=theBytes[i];
      }
    }
  }


  /**
   * Return the bytes designated by a property with a row index of <code>propertyTableRow</code>.
   * @param propertyIndex the <code>fullCardPropertiesTable</code> row that will be used as a reference <b>note this does not use a channel index viz. not multi-channel card aware</b>
   */
  public byte[] getRowBytes(int propertyIndex) throws ArrayIndexOutOfBoundsException {
    // Returns a copy of the row's bytes, using the same offset sum as setRowBytes. A negative or
    // too-large index throws ArrayIndexOutOfBoundsException from the table lookup, and
    // getAttributeBytes turns that into UnknownAttributeException.
    int theOffset = 0;
    byte[] bytes;

    for ( int rowNo = 0; rowNo < propertyIndex; rowNo++) {
      theOffset+=fullCardPropertiesTable[rowNo][1];
    }
    bytes = new byte[fullCardPropertiesTable[propertyIndex][1]];
    for (int byteNo=0;byteNo<bytes.length;byteNo++) {
      bytes[byteNo] = this.bytes[theOffset+byteNo];
    }
    return bytes;
  }

  /**
   * Return property row that describes the attributeId
   * @param attributeId row index pertaining to a particular property
   * @return the row number of the <code>fullCardPropertiesTable</code> that has the property or -1 if non exists
   * @throws UnknownAttributeException
   */
  public int getAttributeRow(int attributeId) throws UnknownAttributeException {
    // This may trigger the first build of the full table and so reallocate bytes. It returns the
    // first matching row, which for an expanded property is its first expansion. Later expansions
    // are reached through the rowOffset of getAttributeBytes.
    int row = -1;
    int[][] fullCardPropertiesTable = getFullCardPropertiesTable();
    // column 6 holds the attribute id
    for ( int rowIndex = 0; rowIndex < fullCardPropertiesTable.length; rowIndex++) {
      if (fullCardPropertiesTable[rowIndex][6] == attributeId) {
        row = rowIndex;
        break;
      }
    }
    return row;
  }



  /**
   * Return properties array that describes the attributeId
   * @param attributeId row index pertaining to a particular property
   * @return the row of the <code>fullCardPropertiesTable</code> that has the property or null if non exists
   * @throws UnknownAttributeException
   */
  public int[] getAttributeProperties(int attributeId) throws UnknownAttributeException {
    // Returns the table's own row array, so any change made to it changes the table.
    int[] row = null;
    int[][] fullCardPropertiesTable = getFullCardPropertiesTable();
    for ( int rowIndex = 0; rowIndex < fullCardPropertiesTable.length; rowIndex++) {
      if (fullCardPropertiesTable[rowIndex][6] == attributeId) {
        row = fullCardPropertiesTable[rowIndex];
        break;
      }

    }
    return row;
  }


  // <code>getAttributeBytes(int id)</code> will work just fine by sending a rowOffset=0


  /**
   * Return property row that describes the attributeId + rowOffset
   * @param attributeId row index pertaining to a particular property
   * @param rowOffset the number to offset <code>attributeId</code> by
   */
  public byte[] getAttributeBytes(int attributeId,int rowOffset) throws UnknownAttributeException {
    // rowOffset selects an expanded row after the attribute's first row. For example, an offset of
    // 2 reads the third row of that property.
    byte[] bytes=null;
    int rowToGo=-1;
    int firstRowFound=-1;
    try {
      firstRowFound = getAttributeRow(attributeId);
      bytes = getRowBytes(firstRowFound + rowOffset); // beware possible null and -1
      if(logCat.isDebugEnabled()) {
	logCat.debug("firstRowFound = "+firstRowFound);
	logCat.debug("rowOffset = "+rowOffset);
	logCat.debug("rowToGo = "+(firstRowFound + rowOffset));
	logCat.debug("bytes = "+bytes);
      }
      return bytes;
    }
    catch (java.lang.ArrayIndexOutOfBoundsException ae) {
      logCat.warn("ArrayOutOfBoundsException: "+ae.getMessage());
      logCat.warn("firstRowFound = "+firstRowFound);
      logCat.warn("rowOffset = "+rowOffset);
      logCat.warn("rowToGo = "+(firstRowFound + rowOffset));
      throw new UnknownAttributeException("Unknown attribute id="+attributeId,"ArrayIndexOutOfBoundsException :"+ae.getMessage());
    }
  }


  /**
   * Return property row that describes the attributeId
   * @param attributeId row index pertaining to a particular property
   */
  public byte[] getAttributeBytes(int attributeId) throws UnknownAttributeException {
    byte[] bytes = getAttributeBytes(attributeId,0);
    return bytes;
  }

  /**
   * Returns this ByteArrayCard property table - this excludes general properties
   * @return this object properties (excludes basic card properties)
   * @see #getFullCardPropertiesTable
   * @see #getGenericCardPropertiesTable
   */
  public int[][] getCardPropertiesTable() {
    return cardPropertiesTable;
  }

  /**
   * Returns this ByteArrayCard generic property table
   * @return the generic properties (one found in every card)
   * @see #getFullCardPropertiesTable
   * @see #getCardPropertiesTable
   */
  public int[][] getGenericCardPropertiesTable() {
    return genericCardPropertiesTable;
  }

  /**
   * Returns the properties combined  - <code>cardPropertiesTable</code> and  <code>genericCardPropertiesTable</code>.
   * Builds the combined table and sizes the byte array on first call.
   * @return the generic and the card specific properties
   * @see #getGenericCardPropertiesTable
   * @see #getCardPropertiesTable
   */
  public int[][] getFullCardPropertiesTable() {
    // The table is built once and then cached. The first call also allocates a new, zeroed bytes
    // array whose length is the sum of column 1 over all rows, and this replaces anything setBytes
    // stored. For example, generic rows of 2 and 8 bytes plus card rows of 1 and 4 bytes give 15
    // bytes. Rows are shared by reference with the generic and card tables, not copied.
    // genericCardPropertiesTable must be non-null, while a null cardPropertiesTable counts as zero
    // rows.
    if ( fullCardPropertiesTable == null) {
      int surrogateByte = 0, gLen, cLen;
      gLen = genericCardPropertiesTable.length;
      cLen = cardPropertiesTable!=null?cardPropertiesTable.length:0;
      fullCardPropertiesTable = new int[gLen+cLen][];
      for(int i=0;i<gLen;i++) {
        fullCardPropertiesTable[i]=genericCardPropertiesTable[i];
        surrogateByte+=genericCardPropertiesTable[i][1];
      }
      for(int i=0;i<cLen;i++) {
        fullCardPropertiesTable[gLen+i]=cardPropertiesTable[i];
        surrogateByte+=cardPropertiesTable[i][1];
      }
      bytes = new byte[surrogateByte];
    }
    return fullCardPropertiesTable;
  }

  /**
   * Writes specified bytes over the channel of this card as specified by a row
   * from the Property Table
   *
   * @param row indexed by property row table
   * @param bytes to write across
   */
  public void writeCardProperty(int row, byte[] bytes) {
    setRowBytes(row,bytes);
  }

  /**
   * Returns the Byte Array for this card
   * @return the bytes of this card
   * @see #getRowBytes
   * @see #setBytes
   * @see #setRowBytes
   */
  public byte[] getBytes() {
    // Returns the live array, not a copy.
    return bytes;
  }

  /** Returns the byte stored at the <code>index</code> byte position
     * @param index 0 indexed
     * @return byte - the specified byte
     */
   public byte getByte(int index) {
     // Until the full table is built, bytes is the empty initial array, so every index throws.
     return bytes[index];
   }

  /**
   * implements the {@link Cloneable Cloneable} interface
   * @return a clone of this instance.
   */
  public Object clone() {
    // super.clone() does not throw here, since this class implements Cloneable.
    try  {
      ByteArrayCard bac_clone = (ByteArrayCard) super.clone();

      // Only the outer arrays are copied. The row arrays stay shared between the clone and the
      // original, so editing a row in one changes it in both.
      if(genericCardPropertiesTable!=null ) { bac_clone.genericCardPropertiesTable = (int[][]) genericCardPropertiesTable.clone(); }
      if(fullCardPropertiesTable!=null) {  bac_clone.fullCardPropertiesTable = (int[][]) fullCardPropertiesTable.clone(); }
      if(cardPropertiesTable!=null) {  bac_clone.cardPropertiesTable = (int[][]) cardPropertiesTable.clone(); }

      // The byte array itself is copied, so the clone's bytes change independently of the
      // original's.
      if (bytes != null) 	{  bac_clone.bytes = (byte[])bytes.clone(); }

      return bac_clone;
    } catch(CloneNotSupportedException e) { return null; }
  }

  public int[] getProperties() { return CARD_PROPERTY_ROWS; }

  public String[] getPropertyNames() {
    return CARD_PROPERTY_ROW_NAMES;
  }

  /**
   * Return a nicely formatted String based on this Cards's properties, for example:
   * <pre>
   * ID_STRING
   *      3       0       0       0       1       0       0       0
   * neuronID_STR
   *      0x0
   *
   *
   *  OUTPUTS
   *      OUTPUT_VALUE
   *                      0       0       0
   * </pre>
   *
   * @return String - the properties of this Channel readable as text -
   */
  public String getFormattedStringForCard(Object object, String[] properties)  {

    // Reads bytes in sequence from index 0, advancing by the property's byte count once for
    // each expanded row. If the array is too short, System.arraycopy
    // throws, and that is not caught. Unlike buildCardPropertiesTable, properties with a byte
    // count of zero still get a heading line.
    StringBuffer sb = new StringBuffer();
    StringBuffer word = new StringBuffer();
    StringBuffer line = new StringBuffer();
    StringBuffer paragraph = new StringBuffer();

    int value = -1;
    int byteCounter = 0;

    callingClass = object.getClass();
    Field outerField;
    Field innerField;

    // Attribute loop counters
    int numOuterLoops = 1;
    int numInnerLoops = 1;
    // Extendable Field numbers
    int numBytes = 1;

    int rowToPopulate=0; // pointer to the rows in the table

    // for each property
    for(int j = 0; j<properties.length; j++) {

      line.append(properties[j]);
      line.append("\n");

      try {
        outerField = callingClass.getField(properties[j]+Defaults.EXPANDER_SUFFIXES[0]);
        innerField = callingClass.getField(properties[j]+Defaults.EXPANDER_SUFFIXES[2]);

        numOuterLoops = outerField.getInt(this)==0?1:outerField.getInt(this);
        numInnerLoops = innerField.getInt(this)==0?1:innerField.getInt(this);

        // iterate through all fields in this element of the property
        for(int largEl=0; largEl<numOuterLoops;largEl++) { // for each element
          logCat.debug("outer loop = "+largEl);
          for(int element=0; element<numInnerLoops;element++) { // fields within this element
            logCat.debug("inner loop = "+element);
            for(int propertyParameter=0; propertyParameter<Card.ELEMENT_ORDER.length; propertyParameter++) {

              numBytes = callingClass.getField(properties[j]+Defaults.PROPERTIES_SUFFIXES[1]).getInt(this);

              // make element header only on first outer property loop
              if ( largEl == 0 ) {
                line.append("\t");
                line.append(numBytes);
                line.append("\n");
              }
            }

              byte[] theseBytes = new byte[numBytes];
              System.arraycopy(bytes,byteCounter,theseBytes,0,numBytes);
              logCat.debug("theseBytes = "+theseBytes);
              logCat.debug("Utility.getStringForByte(theseBytes) = "+Utility.getStringForByte(theseBytes));
              word.append(Utility.getStringForByte(theseBytes));
              logCat.debug("word = "+word.toString());
              word.append(" ");

              byteCounter += numBytes;
            rowToPopulate += 1;
          }
        }
      }
      catch (SecurityException e) { logCat.error("",e); }
      catch (NoSuchFieldException e) { logCat.error("",e); }
      catch (IllegalAccessException e) { logCat.error("",e); }
      catch (IllegalArgumentException e) { logCat.error("",e); }
      catch (NullPointerException e) { logCat.error("",e); }
      line.append(word.toString());
      logCat.debug("line = "+line.toString());
      // The buffers are cleared after each property so that every block holds only that property's
      // text.
      if(word.length()>0) { word.delete(0, word.length()); }
      line.append("\n");
      paragraph.append(line.toString());
      logCat.debug("para = "+paragraph.toString());
      if(line.length()>0) { line.delete(0, line.length()); }
      paragraph.append("\n");
      sb.append(paragraph.toString());
      logCat.debug("output = "+sb.toString());
      if(paragraph.length()>0) { paragraph.delete(0, paragraph.length()); }
      sb.append("\n");
    }
    return sb.toString();
  }

  /**
   * Writes the bytes over the rows next to the row of <code>id</code> that share its pointer.
   * @param pointer
   * @param id
   * @param bytes bytes to write over each of the rows that match the pointer and id
   */
  public void writeRowsWithPointer(int pointer, int id,  byte[] bytes) {
    // Writes the same bytes into the contiguous rows just before and just after the row of id, for
    // as long as their pointer (column 0) equals pointer. The row of id itself is not written.
    int startPosition=-1;
    int row = -1;
    int endPosition;
    try { startPosition = getAttributeRow(id); } catch (UnknownAttributeException ue) {}
    if (startPosition < 0) return;
    endPosition = startPosition;
    row = startPosition;
    while (true) {
      if(--row < 0 || pointer != getPointerForRow(row)) break;
      setRowBytes(row,bytes);
    }
    while ( ++endPosition < fullCardPropertiesTable.length && pointer == getPointerForRow(endPosition ) ) {
      setRowBytes(endPosition,bytes);
    }
  }

  /**
   * the offset that the row starts on - if attribute table is changed make sure to update this.
   * @param row the property table row
   * @return int the pointer (column 0) of the row
   */
  private int getPointerForRow(int row) {
    // Reads fullCardPropertiesTable directly, so the full table must already be built.
    int pointer=-1;
    pointer=fullCardPropertiesTable[row][0];
    return pointer;
  }
  /**
   * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its cause,
   * so the failure shows up while ByteArrayCard's static fields are being initialized.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch(java.lang.ClassNotFoundException ex) {
        throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
    }
  }
} // end class ByteArrayCard
