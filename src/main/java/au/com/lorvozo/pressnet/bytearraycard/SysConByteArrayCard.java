/*
 * Defines the SysCon card's property layout for the inherited ByteArrayCard code: 83 int row
 * indexes running from 6 to 88, a String spelled like each index constant, and two parallel public
 * arrays listing them in ascending index order. For every listed property, and for seven further
 * names that have no row index, the class declares a group of public attribute fields named by the
 * property plus fixed suffixes. The constructor first passes this instance and a ResourceBundle to
 * the inherited readCardProperties, then stores buildCardPropertiesTable's result over the name
 * array in the inherited cardPropertiesTable. getProperties and getPropertyNames hand back the two
 * shared static arrays themselves.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * A concrete pressnet ByteArrayCard subclass describing the SysCon card properties.
 * <p>
 * This class definition is dependent on the form of the property meta file.
 */
public class SysConByteArrayCard extends ByteArrayCard {
    /**
     * Row indexes start at 6, not 0, and rise by one with no gaps through C_DEF_START_12 = 88,
     * giving 83 constants. Because SYSCON_CARD_PROPERTY_ROWS lists them in that same ascending
     * order, position i of that array holds i + 6: position 0 is PIN_STATE (6) and position 82 is
     * C_DEF_START_12 (88). A new property would continue at 89 and must also be appended to both
     * arrays at position 83.
     */
    public final static int PIN_STATE = 6;
    public final static int C_AUX_DELAY = 7;
    public final static int C_AUX_TYPE = 8;
    public final static int C_SYS_DESC = 9;
    public final static int C_SENS_DESC = 10;
    public final static int C_CUTIN = 11;
    public final static int C_CUTOUT = 12;
    public final static int C_ALARMHI = 13;
    public final static int C_ALARMLO = 14;
    public final static int C_ALARM_DELAY = 15;
    public final static int C_DEFROST_TIME = 16;
    public final static int C_DRAIN_TIME = 17;
    public final static int C_FAN_DELAY = 18;
    public final static int C_TERM_TEMP = 19;
    public final static int C_DEF_REC = 20;
    public final static int C_DEF_DAY = 21;
    public final static int C_DEF_SEQUENCE = 22;
    public final static int C_TEMP_STATE = 23;
    public final static int C_ALARM_STATE = 24;
    public final static int C_DESC = 25;
    public final static int C_PRINT_SENSOR = 26;
    /**
     * The U, A and O relay constants below are laid out in three blocks of eight slots, one block
     * per suffix, so a device's A index is its U index plus 8 and its O index its U index plus 16;
     * for example C_HEATERU is 41, C_HEATERA 49 and C_HEATERO 57.
     */
    public final static int C_CELSIUS = 27;
    public final static int C_SHOW_SYS = 28;
    public final static int C_PRINT_TEMPS = 29;
    public final static int C_ACCESS = 30;
    public final static int C_ALARM_ACK = 31;
    public final static int C_FAILSAFE = 32;
    public final static int C_DEF_START_1 = 33;
    public final static int C_DEF_START_2 = 34;
    public final static int C_DEF_START_3 = 35;
    public final static int C_DEF_START_4 = 36;
    public final static int C_DEF_START_5 = 37;
    public final static int C_DEF_START_6 = 38;
    public final static int C_DEF_START_7 = 39;
    public final static int C_DEF_START_8 = 40;
    /**
     * Sensor entries fit the same eight-slot pattern but use the suffixes F, A and I: C_SENSF 43,
     * C_SENSA 51 and C_SENSI 59.
     */
    public final static int C_HEATERU = 41;
    public final static int C_FANU = 42;
    public final static int C_SENSF = 43;
    public final static int C_SOLENOIDU = 44;
    public final static int C_LIGHT_OUTU = 45;
    public final static int C_DIAL_OUTU = 46;
    public final static int C_MODEM_POWU = 47;
    public final static int C_CLOCK_CARDU = 48;
    public final static int C_HEATERA = 49;
    public final static int C_FANA = 50;
    public final static int C_SENSA = 51;
    public final static int C_SOLENOIDA = 52;
    public final static int C_LIGHT_OUTA = 53;
    public final static int C_DIAL_OUTA = 54;
    public final static int C_MODEM_POWA = 55;
    public final static int C_CLOCK_CARDA = 56;
    /**
     * The O block ends here with seven entries; C_CLOCK_CARDU (48) and C_CLOCK_CARDA (56) have no
     * O partner, so the next index, 64, goes to C_AUX_DESC.
     */
    public final static int C_HEATERO = 57;
    public final static int C_FANO = 58;
    public final static int C_SENSI = 59;
    public final static int C_SOLENOIDO = 60;
    public final static int C_LIGHT_OUTO = 61;
    public final static int C_DIAL_OUTO = 62;
    public final static int C_MODEM_POWO = 63;
    public final static int C_AUX_DESC = 64;
    public final static int C_AUX_CARD = 65;
    public final static int C_AUX_INPUT = 66;
    public final static int C_AUX_ON = 67;
    public final static int C_MESSAGES = 68;
    public final static int C_AUX_ALARM_BIT = 69;
    public final static int C_ALLOW_RAMPING = 70;
    /**
     * Unlike the heater and fan triplets, the acknowledge triplet takes consecutive values:
     * C_ACK_INU 71, C_ACK_INA 72, C_ACK_INI 73.
     */
    public final static int C_ACK_INU = 71;
    public final static int C_ACK_INA = 72;
    public final static int C_ACK_INI = 73;
    public final static int C_RAMP_RATE = 74;
    /**
     * The only constant with an E_ prefix; its value still follows the sequence (75), and its
     * field group and name string keep the same E_ spelling so all three stay matched.
     */
    public final static int E_RAMP_OFFSET = 75;
    public final static int C_DATE_US = 76;
    public final static int C_CHAN_OFFSET = 77;
    public final static int C_CHAN_ALARM = 78;
    /**
     * The channel relay triplet is consecutive as well (79, 80, 81), not spaced by eight like the
     * device relays above.
     */
    public final static int C_CHAN_RELAYU = 79;
    public final static int C_CHAN_RELAYA = 80;
    public final static int C_CHAN_RELAYO = 81;
    public final static int C_PUMP_DOWN = 82;
    /**
     * CURRENT_CHAN_OFFSET (83) is a separate property from C_CHAN_OFFSET (77); the two have their
     * own constants, names and field groups.
     */
    public final static int CURRENT_CHAN_OFFSET = 83;
    public final static int ACK_CNT = 84;
    /**
     * Defrost starts 9 to 12 take 85 to 88, so the twelve start times are split across two ranges,
     * 33 to 40 and 85 to 88; code that walks the starts by adding to C_DEF_START_1 reaches only
     * the first eight.
     */
    public final static int C_DEF_START_9 = 85;
    public final static int C_DEF_START_10 = 86;
    public final static int C_DEF_START_11 = 87;
    public final static int C_DEF_START_12 = 88;

    /**
     * Each name string is spelled exactly like the int constant it pairs with, for example
     * "C_DATE_US" for 76. These first seven are declared ahead of the rest, but declaration order
     * has no effect; only the order inside SYSCON_CARD_PROPERTY_ROW_NAMES decides which index a
     * name pairs with.
     */
    public final static String C_DATE_US_STR = "C_DATE_US";
    public final static String C_ALLOW_RAMPING_STR = "C_ALLOW_RAMPING";
    public final static String C_ACK_INU_STR = "C_ACK_INU";
    public final static String C_ACK_INA_STR = "C_ACK_INA";
    public final static String C_ACK_INI_STR = "C_ACK_INI";
    public final static String C_RAMP_RATE_STR = "C_RAMP_RATE";
    public final static String E_RAMP_OFFSET_STR = "E_RAMP_OFFSET";

    /**
     * The remaining names follow. The constructor passes only the name array to
     * buildCardPropertiesTable, so a name declared here but left out of that array is never part
     * of the table it builds.
     */
    public final static String PIN_STATE_STR = "PIN_STATE";
    public final static String C_AUX_DELAY_STR = "C_AUX_DELAY";
    public final static String C_AUX_TYPE_STR = "C_AUX_TYPE";
    public final static String C_SYS_DESC_STR = "C_SYS_DESC";
    public final static String C_SENS_DESC_STR = "C_SENS_DESC";
    public final static String C_CUTIN_STR = "C_CUTIN";
    public final static String C_CUTOUT_STR = "C_CUTOUT";
    public final static String C_ALARMHI_STR = "C_ALARMHI";
    public final static String C_ALARMLO_STR = "C_ALARMLO";
    public final static String C_ALARM_DELAY_STR = "C_ALARM_DELAY";
    public final static String C_DEFROST_TIME_STR = "C_DEFROST_TIME";
    public final static String C_DRAIN_TIME_STR = "C_DRAIN_TIME";
    public final static String C_FAN_DELAY_STR = "C_FAN_DELAY";
    public final static String C_TERM_TEMP_STR = "C_TERM_TEMP";
    public final static String C_DEF_REC_STR = "C_DEF_REC";
    public final static String C_DEF_DAY_STR = "C_DEF_DAY";
    public final static String C_DEF_START_1_STR = "C_DEF_START_1";
    public final static String C_DEF_START_2_STR = "C_DEF_START_2";
    public final static String C_DEF_START_3_STR = "C_DEF_START_3";
    public final static String C_DEF_START_4_STR = "C_DEF_START_4";
    public final static String C_DEF_START_5_STR = "C_DEF_START_5";
    public final static String C_DEF_START_6_STR = "C_DEF_START_6";
    public final static String C_DEF_START_7_STR = "C_DEF_START_7";
    public final static String C_DEF_START_8_STR = "C_DEF_START_8";
    public final static String C_HEATERU_STR = "C_HEATERU";
    public final static String C_FANU_STR = "C_FANU";
    public final static String C_SENSF_STR = "C_SENSF";
    public final static String C_SOLENOIDU_STR = "C_SOLENOIDU";
    public final static String C_LIGHT_OUTU_STR = "C_LIGHT_OUTU";
    public final static String C_DIAL_OUTU_STR = "C_DIAL_OUTU";
    public final static String C_MODEM_POWU_STR = "C_MODEM_POWU";
    public final static String C_CLOCK_CARDU_STR = "C_CLOCK_CARDU";
    public final static String C_HEATERA_STR = "C_HEATERA";
    public final static String C_FANA_STR = "C_FANA";
    public final static String C_SENSA_STR = "C_SENSA";
    public final static String C_SOLENOIDA_STR = "C_SOLENOIDA";
    public final static String C_LIGHT_OUTA_STR = "C_LIGHT_OUTA";
    public final static String C_DIAL_OUTA_STR = "C_DIAL_OUTA";
    public final static String C_MODEM_POWA_STR = "C_MODEM_POWA";
    public final static String C_CLOCK_CARDA_STR = "C_CLOCK_CARDA";
    public final static String C_HEATERO_STR = "C_HEATERO";
    public final static String C_FANO_STR = "C_FANO";
    public final static String C_SENSI_STR = "C_SENSI";
    public final static String C_SOLENOIDO_STR = "C_SOLENOIDO";
    public final static String C_LIGHT_OUTO_STR = "C_LIGHT_OUTO";
    public final static String C_DIAL_OUTO_STR = "C_DIAL_OUTO";
    public final static String C_MODEM_POWO_STR = "C_MODEM_POWO";
    public final static String C_DEF_SEQUENCE_STR = "C_DEF_SEQUENCE";
    public final static String C_TEMP_STATE_STR = "C_TEMP_STATE";
    public final static String C_ALARM_STATE_STR = "C_ALARM_STATE";
    public final static String C_DESC_STR = "C_DESC";
    public final static String C_PRINT_SENSOR_STR = "C_PRINT_SENSOR";
    public final static String C_CELSIUS_STR = "C_CELSIUS";
    public final static String C_SHOW_SYS_STR = "C_SHOW_SYS";
    public final static String C_PRINT_TEMPS_STR = "C_PRINT_TEMPS";
    public final static String C_ACCESS_STR = "C_ACCESS";
    public final static String C_ALARM_ACK_STR = "C_ALARM_ACK";
    public final static String C_FAILSAFE_STR = "C_FAILSAFE";
    public final static String C_AUX_DESC_STR = "C_AUX_DESC";
    public final static String C_AUX_CARD_STR = "C_AUX_CARD";
    public final static String C_AUX_INPUT_STR = "C_AUX_INPUT";
    public final static String C_AUX_ON_STR = "C_AUX_ON";
    public final static String C_MESSAGES_STR = "C_MESSAGES";
    public final static String C_AUX_ALARM_BIT_STR = "C_AUX_ALARM_BIT";
    public final static String C_CHAN_OFFSET_STR = "C_CHAN_OFFSET";
    public final static String C_CHAN_ALARM_STR = "C_CHAN_ALARM";
    public final static String C_CHAN_RELAYU_STR = "C_CHAN_RELAYU";
    public final static String C_CHAN_RELAYA_STR = "C_CHAN_RELAYA";
    public final static String C_CHAN_RELAYO_STR = "C_CHAN_RELAYO";
    public final static String C_PUMP_DOWN_STR = "C_PUMP_DOWN";
    public final static String CURRENT_CHAN_OFFSET_STR = "CURRENT_CHAN_OFFSET";
    public final static String ACK_CNT_STR = "ACK_CNT";
    public final static String C_DEF_START_9_STR = "C_DEF_START_9";
    public final static String C_DEF_START_10_STR = "C_DEF_START_10";
    public final static String C_DEF_START_11_STR = "C_DEF_START_11";
    public final static String C_DEF_START_12_STR = "C_DEF_START_12";

    /**
     * Holds all 83 row constants in ascending order, from PIN_STATE (6) to C_DEF_START_12 (88).
     * The field is public, static and not final, so any code can replace it or overwrite entries,
     * and getProperties returns this same instance to every caller.
     */
    public static int[] SYSCON_CARD_PROPERTY_ROWS = new int[]{PIN_STATE, C_AUX_DELAY, C_AUX_TYPE, C_SYS_DESC, C_SENS_DESC, C_CUTIN, C_CUTOUT, C_ALARMHI, C_ALARMLO, C_ALARM_DELAY, C_DEFROST_TIME, C_DRAIN_TIME, C_FAN_DELAY, C_TERM_TEMP, C_DEF_REC, C_DEF_DAY, C_DEF_SEQUENCE, C_TEMP_STATE, C_ALARM_STATE, C_DESC, C_PRINT_SENSOR, C_CELSIUS, C_SHOW_SYS, C_PRINT_TEMPS, C_ACCESS, C_ALARM_ACK, C_FAILSAFE, C_DEF_START_1, C_DEF_START_2, C_DEF_START_3, C_DEF_START_4, C_DEF_START_5, C_DEF_START_6, C_DEF_START_7, C_DEF_START_8, C_HEATERU, C_FANU, C_SENSF, C_SOLENOIDU, C_LIGHT_OUTU, C_DIAL_OUTU, C_MODEM_POWU, C_CLOCK_CARDU, C_HEATERA, C_FANA, C_SENSA, C_SOLENOIDA, C_LIGHT_OUTA, C_DIAL_OUTA, C_MODEM_POWA, C_CLOCK_CARDA, C_HEATERO, C_FANO, C_SENSI, C_SOLENOIDO, C_LIGHT_OUTO, C_DIAL_OUTO, C_MODEM_POWO, C_AUX_DESC, C_AUX_CARD, C_AUX_INPUT, C_AUX_ON, C_MESSAGES, C_AUX_ALARM_BIT, C_ALLOW_RAMPING, C_ACK_INU, C_ACK_INA, C_ACK_INI, C_RAMP_RATE, E_RAMP_OFFSET, C_DATE_US, C_CHAN_OFFSET, C_CHAN_ALARM, C_CHAN_RELAYU, C_CHAN_RELAYA, C_CHAN_RELAYO, C_PUMP_DOWN, CURRENT_CHAN_OFFSET, ACK_CNT, C_DEF_START_9, C_DEF_START_10, C_DEF_START_11, C_DEF_START_12};
    /**
     * Parallel to SYSCON_CARD_PROPERTY_ROWS: element i is the name of the index at element i of
     * that array, so position 5 pairs "C_CUTIN" with 11. Both arrays must keep the same length and
     * order. If two names trade places, each is reported against the other's index. This array
     * alone is what the constructor passes to buildCardPropertiesTable.
     */
    public static String[] SYSCON_CARD_PROPERTY_ROW_NAMES = new String[]{PIN_STATE_STR, C_AUX_DELAY_STR, C_AUX_TYPE_STR, C_SYS_DESC_STR, C_SENS_DESC_STR, C_CUTIN_STR, C_CUTOUT_STR, C_ALARMHI_STR, C_ALARMLO_STR, C_ALARM_DELAY_STR, C_DEFROST_TIME_STR, C_DRAIN_TIME_STR, C_FAN_DELAY_STR, C_TERM_TEMP_STR, C_DEF_REC_STR, C_DEF_DAY_STR, C_DEF_SEQUENCE_STR, C_TEMP_STATE_STR, C_ALARM_STATE_STR, C_DESC_STR, C_PRINT_SENSOR_STR, C_CELSIUS_STR, C_SHOW_SYS_STR, C_PRINT_TEMPS_STR, C_ACCESS_STR, C_ALARM_ACK_STR, C_FAILSAFE_STR, C_DEF_START_1_STR, C_DEF_START_2_STR, C_DEF_START_3_STR, C_DEF_START_4_STR, C_DEF_START_5_STR, C_DEF_START_6_STR, C_DEF_START_7_STR, C_DEF_START_8_STR, C_HEATERU_STR, C_FANU_STR, C_SENSF_STR, C_SOLENOIDU_STR, C_LIGHT_OUTU_STR, C_DIAL_OUTU_STR, C_MODEM_POWU_STR, C_CLOCK_CARDU_STR, C_HEATERA_STR, C_FANA_STR, C_SENSA_STR, C_SOLENOIDA_STR, C_LIGHT_OUTA_STR, C_DIAL_OUTA_STR, C_MODEM_POWA_STR, C_CLOCK_CARDA_STR, C_HEATERO_STR, C_FANO_STR, C_SENSI_STR, C_SOLENOIDO_STR, C_LIGHT_OUTO_STR, C_DIAL_OUTO_STR, C_MODEM_POWO_STR, C_AUX_DESC_STR, C_AUX_CARD_STR, C_AUX_INPUT_STR, C_AUX_ON_STR, C_MESSAGES_STR, C_AUX_ALARM_BIT_STR, C_ALLOW_RAMPING_STR, C_ACK_INU_STR, C_ACK_INA_STR, C_ACK_INI_STR, C_RAMP_RATE_STR, E_RAMP_OFFSET_STR, C_DATE_US_STR, C_CHAN_OFFSET_STR, C_CHAN_ALARM_STR, C_CHAN_RELAYU_STR, C_CHAN_RELAYA_STR, C_CHAN_RELAYO_STR, C_PUMP_DOWN_STR, CURRENT_CHAN_OFFSET_STR, ACK_CNT_STR, C_DEF_START_9_STR, C_DEF_START_10_STR, C_DEF_START_11_STR, C_DEF_START_12_STR};

    /**
     * Starts the per-property attribute groups: ten ints and one String per property, named by the
     * property name plus PTR, NOB, CMD_TYPE, DATA_TYPE, TRANSLATOR, DATA_LEVEL, OUTER_EXP_NO,
     * OUTER_EXP_OFFSET, INNER_EXP_NO, INNER_EXP_OFFSET and VALIDATOR. Nothing in this class
     * assigns them, so they keep 0 and null unless code outside the class sets them. The
     * constructor hands this whole instance to readCardProperties before the table is built.
     */
    public int PIN_STATE_PTR;
    public int PIN_STATE_NOB;
    public int PIN_STATE_CMD_TYPE;
    public int PIN_STATE_DATA_TYPE;
    public int PIN_STATE_TRANSLATOR;
    public int PIN_STATE_DATA_LEVEL;
    public int PIN_STATE_OUTER_EXP_NO;
    public int PIN_STATE_OUTER_EXP_OFFSET;
    public int PIN_STATE_INNER_EXP_NO;
    public int PIN_STATE_INNER_EXP_OFFSET;
    public String PIN_STATE_VALIDATOR;

    /**
     * C_AUX_DELAY, index 7, position 1. The groups are public and mutable, so a value changed
     * after construction is not reflected in the cardPropertiesTable the constructor already
     * stored unless that table is rebuilt.
     */
    public int C_AUX_DELAY_PTR;
    public int C_AUX_DELAY_NOB;
    public int C_AUX_DELAY_CMD_TYPE;
    public int C_AUX_DELAY_DATA_TYPE;
    public int C_AUX_DELAY_TRANSLATOR;
    public int C_AUX_DELAY_DATA_LEVEL;
    public int C_AUX_DELAY_OUTER_EXP_NO;
    public int C_AUX_DELAY_OUTER_EXP_OFFSET;
    public int C_AUX_DELAY_INNER_EXP_NO;
    public int C_AUX_DELAY_INNER_EXP_OFFSET;
    public String C_AUX_DELAY_VALIDATOR;

    public int C_AUX_TYPE_PTR;
    public int C_AUX_TYPE_NOB;
    public int C_AUX_TYPE_CMD_TYPE;
    public int C_AUX_TYPE_DATA_TYPE;
    public int C_AUX_TYPE_TRANSLATOR;
    public int C_AUX_TYPE_DATA_LEVEL;
    public int C_AUX_TYPE_OUTER_EXP_NO;
    public int C_AUX_TYPE_OUTER_EXP_OFFSET;
    public int C_AUX_TYPE_INNER_EXP_NO;
    public int C_AUX_TYPE_INNER_EXP_OFFSET;
    public String C_AUX_TYPE_VALIDATOR;

    public int C_SYS_DESC_PTR;
    public int C_SYS_DESC_NOB;
    public int C_SYS_DESC_CMD_TYPE;
    public int C_SYS_DESC_DATA_TYPE;
    public int C_SYS_DESC_TRANSLATOR;
    public int C_SYS_DESC_DATA_LEVEL;
    public int C_SYS_DESC_OUTER_EXP_NO;
    public int C_SYS_DESC_OUTER_EXP_OFFSET;
    public int C_SYS_DESC_INNER_EXP_NO;
    public int C_SYS_DESC_INNER_EXP_OFFSET;
    public String C_SYS_DESC_VALIDATOR;

    public int C_SENS_DESC_PTR;
    public int C_SENS_DESC_NOB;
    public int C_SENS_DESC_CMD_TYPE;
    public int C_SENS_DESC_DATA_TYPE;
    public int C_SENS_DESC_TRANSLATOR;
    public int C_SENS_DESC_DATA_LEVEL;
    public int C_SENS_DESC_OUTER_EXP_NO;
    public int C_SENS_DESC_OUTER_EXP_OFFSET;
    public int C_SENS_DESC_INNER_EXP_NO;
    public int C_SENS_DESC_INNER_EXP_OFFSET;
    public String C_SENS_DESC_VALIDATOR;

    /**
     * The C_DESC group is declared here, between the sensor description and cut-in groups,
     * although its row index is 25. Field declaration order does not follow row order, so locate a
     * group by its name, not by its place in this list.
     */
    public int C_DESC_PTR;
    public int C_DESC_NOB;
    public int C_DESC_CMD_TYPE;
    public int C_DESC_DATA_TYPE;
    public int C_DESC_TRANSLATOR;
    public int C_DESC_DATA_LEVEL;
    public int C_DESC_OUTER_EXP_NO;
    public int C_DESC_OUTER_EXP_OFFSET;
    public int C_DESC_INNER_EXP_NO;
    public int C_DESC_INNER_EXP_OFFSET;
    public String C_DESC_VALIDATOR;

    /**
     * Cut-in (11) and cut-out (12) sit next to each other in both the constants and the arrays, at
     * positions 5 and 6.
     */
    public int C_CUTIN_PTR;
    public int C_CUTIN_NOB;
    public int C_CUTIN_CMD_TYPE;
    public int C_CUTIN_DATA_TYPE;
    public int C_CUTIN_TRANSLATOR;
    public int C_CUTIN_DATA_LEVEL;
    public int C_CUTIN_OUTER_EXP_NO;
    public int C_CUTIN_OUTER_EXP_OFFSET;
    public int C_CUTIN_INNER_EXP_NO;
    public int C_CUTIN_INNER_EXP_OFFSET;
    public String C_CUTIN_VALIDATOR;

    public int C_CUTOUT_PTR;
    public int C_CUTOUT_NOB;
    public int C_CUTOUT_CMD_TYPE;
    public int C_CUTOUT_DATA_TYPE;
    public int C_CUTOUT_TRANSLATOR;
    public int C_CUTOUT_DATA_LEVEL;
    public int C_CUTOUT_OUTER_EXP_NO;
    public int C_CUTOUT_OUTER_EXP_OFFSET;
    public int C_CUTOUT_INNER_EXP_NO;
    public int C_CUTOUT_INNER_EXP_OFFSET;
    public String C_CUTOUT_VALIDATOR;

    /**
     * The alarm high and low groups map to indexes 13 and 14; the alarm delay group after them
     * maps to 15.
     */
    public int C_ALARMHI_PTR;
    public int C_ALARMHI_NOB;
    public int C_ALARMHI_CMD_TYPE;
    public int C_ALARMHI_DATA_TYPE;
    public int C_ALARMHI_TRANSLATOR;
    public int C_ALARMHI_DATA_LEVEL;
    public int C_ALARMHI_OUTER_EXP_NO;
    public int C_ALARMHI_OUTER_EXP_OFFSET;
    public int C_ALARMHI_INNER_EXP_NO;
    public int C_ALARMHI_INNER_EXP_OFFSET;
    public String C_ALARMHI_VALIDATOR;

    public int C_ALARMLO_PTR;
    public int C_ALARMLO_NOB;
    public int C_ALARMLO_CMD_TYPE;
    public int C_ALARMLO_DATA_TYPE;
    public int C_ALARMLO_TRANSLATOR;
    public int C_ALARMLO_DATA_LEVEL;
    public int C_ALARMLO_OUTER_EXP_NO;
    public int C_ALARMLO_OUTER_EXP_OFFSET;
    public int C_ALARMLO_INNER_EXP_NO;
    public int C_ALARMLO_INNER_EXP_OFFSET;
    public String C_ALARMLO_VALIDATOR;

    public int C_ALARM_DELAY_PTR;
    public int C_ALARM_DELAY_NOB;
    public int C_ALARM_DELAY_CMD_TYPE;
    public int C_ALARM_DELAY_DATA_TYPE;
    public int C_ALARM_DELAY_TRANSLATOR;
    public int C_ALARM_DELAY_DATA_LEVEL;
    public int C_ALARM_DELAY_OUTER_EXP_NO;
    public int C_ALARM_DELAY_OUTER_EXP_OFFSET;
    public int C_ALARM_DELAY_INNER_EXP_NO;
    public int C_ALARM_DELAY_INNER_EXP_OFFSET;
    public String C_ALARM_DELAY_VALIDATOR;

    public int C_DEFROST_TIME_PTR;
    public int C_DEFROST_TIME_NOB;
    public int C_DEFROST_TIME_CMD_TYPE;
    public int C_DEFROST_TIME_DATA_TYPE;
    public int C_DEFROST_TIME_TRANSLATOR;
    public int C_DEFROST_TIME_DATA_LEVEL;
    public int C_DEFROST_TIME_OUTER_EXP_NO;
    public int C_DEFROST_TIME_OUTER_EXP_OFFSET;
    public int C_DEFROST_TIME_INNER_EXP_NO;
    public int C_DEFROST_TIME_INNER_EXP_OFFSET;
    public String C_DEFROST_TIME_VALIDATOR;

    public int C_DRAIN_TIME_PTR;
    public int C_DRAIN_TIME_NOB;
    public int C_DRAIN_TIME_CMD_TYPE;
    public int C_DRAIN_TIME_DATA_TYPE;
    public int C_DRAIN_TIME_TRANSLATOR;
    public int C_DRAIN_TIME_DATA_LEVEL;
    public int C_DRAIN_TIME_OUTER_EXP_NO;
    public int C_DRAIN_TIME_OUTER_EXP_OFFSET;
    public int C_DRAIN_TIME_INNER_EXP_NO;
    public int C_DRAIN_TIME_INNER_EXP_OFFSET;
    public String C_DRAIN_TIME_VALIDATOR;

    public int C_FAN_DELAY_PTR;
    public int C_FAN_DELAY_NOB;
    public int C_FAN_DELAY_CMD_TYPE;
    public int C_FAN_DELAY_DATA_TYPE;
    public int C_FAN_DELAY_TRANSLATOR;
    public int C_FAN_DELAY_DATA_LEVEL;
    public int C_FAN_DELAY_OUTER_EXP_NO;
    public int C_FAN_DELAY_OUTER_EXP_OFFSET;
    public int C_FAN_DELAY_INNER_EXP_NO;
    public int C_FAN_DELAY_INNER_EXP_OFFSET;
    public String C_FAN_DELAY_VALIDATOR;

    public int C_TERM_TEMP_PTR;
    public int C_TERM_TEMP_NOB;
    public int C_TERM_TEMP_CMD_TYPE;
    public int C_TERM_TEMP_DATA_TYPE;
    public int C_TERM_TEMP_TRANSLATOR;
    public int C_TERM_TEMP_DATA_LEVEL;
    public int C_TERM_TEMP_OUTER_EXP_NO;
    public int C_TERM_TEMP_OUTER_EXP_OFFSET;
    public int C_TERM_TEMP_INNER_EXP_NO;
    public int C_TERM_TEMP_INNER_EXP_OFFSET;
    public String C_TERM_TEMP_VALIDATOR;

    public int C_DEF_REC_PTR;
    public int C_DEF_REC_NOB;
    public int C_DEF_REC_CMD_TYPE;
    public int C_DEF_REC_DATA_TYPE;
    public int C_DEF_REC_TRANSLATOR;
    public int C_DEF_REC_DATA_LEVEL;
    public int C_DEF_REC_OUTER_EXP_NO;
    public int C_DEF_REC_OUTER_EXP_OFFSET;
    public int C_DEF_REC_INNER_EXP_NO;
    public int C_DEF_REC_INNER_EXP_OFFSET;
    public String C_DEF_REC_VALIDATOR;

    public int C_DEF_DAY_PTR;
    public int C_DEF_DAY_NOB;
    public int C_DEF_DAY_CMD_TYPE;
    public int C_DEF_DAY_DATA_TYPE;
    public int C_DEF_DAY_TRANSLATOR;
    public int C_DEF_DAY_DATA_LEVEL;
    public int C_DEF_DAY_OUTER_EXP_NO;
    public int C_DEF_DAY_OUTER_EXP_OFFSET;
    public int C_DEF_DAY_INNER_EXP_NO;
    public int C_DEF_DAY_INNER_EXP_OFFSET;
    public String C_DEF_DAY_VALIDATOR;

    /**
     * First of the twelve defrost start groups. Groups 1 to 8 are declared here in sequence, with
     * indexes 33 to 40; groups 9 to 12 are declared at the end of the class, with indexes 85 to
     * 88.
     */
    public int C_DEF_START_1_PTR;
    public int C_DEF_START_1_NOB;
    public int C_DEF_START_1_CMD_TYPE;
    public int C_DEF_START_1_DATA_TYPE;
    public int C_DEF_START_1_TRANSLATOR;
    public int C_DEF_START_1_DATA_LEVEL;
    public int C_DEF_START_1_OUTER_EXP_NO;
    public int C_DEF_START_1_OUTER_EXP_OFFSET;
    public int C_DEF_START_1_INNER_EXP_NO;
    public int C_DEF_START_1_INNER_EXP_OFFSET;
    public String C_DEF_START_1_VALIDATOR;

    public int C_DEF_START_2_PTR;
    public int C_DEF_START_2_NOB;
    public int C_DEF_START_2_CMD_TYPE;
    public int C_DEF_START_2_DATA_TYPE;
    public int C_DEF_START_2_TRANSLATOR;
    public int C_DEF_START_2_DATA_LEVEL;
    public int C_DEF_START_2_OUTER_EXP_NO;
    public int C_DEF_START_2_OUTER_EXP_OFFSET;
    public int C_DEF_START_2_INNER_EXP_NO;
    public int C_DEF_START_2_INNER_EXP_OFFSET;
    public String C_DEF_START_2_VALIDATOR;

    public int C_DEF_START_3_PTR;
    public int C_DEF_START_3_NOB;
    public int C_DEF_START_3_CMD_TYPE;
    public int C_DEF_START_3_DATA_TYPE;
    public int C_DEF_START_3_TRANSLATOR;
    public int C_DEF_START_3_DATA_LEVEL;
    public int C_DEF_START_3_OUTER_EXP_NO;
    public int C_DEF_START_3_OUTER_EXP_OFFSET;
    public int C_DEF_START_3_INNER_EXP_NO;
    public int C_DEF_START_3_INNER_EXP_OFFSET;
    public String C_DEF_START_3_VALIDATOR;

    public int C_DEF_START_4_PTR;
    public int C_DEF_START_4_NOB;
    public int C_DEF_START_4_CMD_TYPE;
    public int C_DEF_START_4_DATA_TYPE;
    public int C_DEF_START_4_TRANSLATOR;
    public int C_DEF_START_4_DATA_LEVEL;
    public int C_DEF_START_4_OUTER_EXP_NO;
    public int C_DEF_START_4_OUTER_EXP_OFFSET;
    public int C_DEF_START_4_INNER_EXP_NO;
    public int C_DEF_START_4_INNER_EXP_OFFSET;
    public String C_DEF_START_4_VALIDATOR;

    public int C_DEF_START_5_PTR;
    public int C_DEF_START_5_NOB;
    public int C_DEF_START_5_CMD_TYPE;
    public int C_DEF_START_5_DATA_TYPE;
    public int C_DEF_START_5_TRANSLATOR;
    public int C_DEF_START_5_DATA_LEVEL;
    public int C_DEF_START_5_OUTER_EXP_NO;
    public int C_DEF_START_5_OUTER_EXP_OFFSET;
    public int C_DEF_START_5_INNER_EXP_NO;
    public int C_DEF_START_5_INNER_EXP_OFFSET;
    public String C_DEF_START_5_VALIDATOR;

    public int C_DEF_START_6_PTR;
    public int C_DEF_START_6_NOB;
    public int C_DEF_START_6_CMD_TYPE;
    public int C_DEF_START_6_DATA_TYPE;
    public int C_DEF_START_6_TRANSLATOR;
    public int C_DEF_START_6_DATA_LEVEL;
    public int C_DEF_START_6_OUTER_EXP_NO;
    public int C_DEF_START_6_OUTER_EXP_OFFSET;
    public int C_DEF_START_6_INNER_EXP_NO;
    public int C_DEF_START_6_INNER_EXP_OFFSET;
    public String C_DEF_START_6_VALIDATOR;

    public int C_DEF_START_7_PTR;
    public int C_DEF_START_7_NOB;
    public int C_DEF_START_7_CMD_TYPE;
    public int C_DEF_START_7_DATA_TYPE;
    public int C_DEF_START_7_TRANSLATOR;
    public int C_DEF_START_7_DATA_LEVEL;
    public int C_DEF_START_7_OUTER_EXP_NO;
    public int C_DEF_START_7_OUTER_EXP_OFFSET;
    public int C_DEF_START_7_INNER_EXP_NO;
    public int C_DEF_START_7_INNER_EXP_OFFSET;
    public String C_DEF_START_7_VALIDATOR;

    public int C_DEF_START_8_PTR;
    public int C_DEF_START_8_NOB;
    public int C_DEF_START_8_CMD_TYPE;
    public int C_DEF_START_8_DATA_TYPE;
    public int C_DEF_START_8_TRANSLATOR;
    public int C_DEF_START_8_DATA_LEVEL;
    public int C_DEF_START_8_OUTER_EXP_NO;
    public int C_DEF_START_8_OUTER_EXP_OFFSET;
    public int C_DEF_START_8_INNER_EXP_NO;
    public int C_DEF_START_8_INNER_EXP_OFFSET;
    public String C_DEF_START_8_VALIDATOR;

    /**
     * C_DEF_SEQUENCE has index 22, before any defrost start, although its field group is declared
     * after the eighth start.
     */
    public int C_DEF_SEQUENCE_PTR;
    public int C_DEF_SEQUENCE_NOB;
    public int C_DEF_SEQUENCE_CMD_TYPE;
    public int C_DEF_SEQUENCE_DATA_TYPE;
    public int C_DEF_SEQUENCE_TRANSLATOR;
    public int C_DEF_SEQUENCE_DATA_LEVEL;
    public int C_DEF_SEQUENCE_OUTER_EXP_NO;
    public int C_DEF_SEQUENCE_OUTER_EXP_OFFSET;
    public int C_DEF_SEQUENCE_INNER_EXP_NO;
    public int C_DEF_SEQUENCE_INNER_EXP_OFFSET;
    public String C_DEF_SEQUENCE_VALIDATOR;

    /**
     * C_SHOW_SYS (28) is declared ahead of C_TEMP_STATE (23) and C_ALARM_STATE (24), another place
     * where field order and index order differ.
     */
    public int C_SHOW_SYS_PTR;
    public int C_SHOW_SYS_NOB;
    public int C_SHOW_SYS_CMD_TYPE;
    public int C_SHOW_SYS_DATA_TYPE;
    public int C_SHOW_SYS_TRANSLATOR;
    public int C_SHOW_SYS_DATA_LEVEL;
    public int C_SHOW_SYS_OUTER_EXP_NO;
    public int C_SHOW_SYS_OUTER_EXP_OFFSET;
    public int C_SHOW_SYS_INNER_EXP_NO;
    public int C_SHOW_SYS_INNER_EXP_OFFSET;
    public String C_SHOW_SYS_VALIDATOR;

    public int C_TEMP_STATE_PTR;
    public int C_TEMP_STATE_NOB;
    public int C_TEMP_STATE_CMD_TYPE;
    public int C_TEMP_STATE_DATA_TYPE;
    public int C_TEMP_STATE_TRANSLATOR;
    public int C_TEMP_STATE_DATA_LEVEL;
    public int C_TEMP_STATE_OUTER_EXP_NO;
    public int C_TEMP_STATE_OUTER_EXP_OFFSET;
    public int C_TEMP_STATE_INNER_EXP_NO;
    public int C_TEMP_STATE_INNER_EXP_OFFSET;
    public String C_TEMP_STATE_VALIDATOR;

    public int C_ALARM_STATE_PTR;
    public int C_ALARM_STATE_NOB;
    public int C_ALARM_STATE_CMD_TYPE;
    public int C_ALARM_STATE_DATA_TYPE;
    public int C_ALARM_STATE_TRANSLATOR;
    public int C_ALARM_STATE_DATA_LEVEL;
    public int C_ALARM_STATE_OUTER_EXP_NO;
    public int C_ALARM_STATE_OUTER_EXP_OFFSET;
    public int C_ALARM_STATE_INNER_EXP_NO;
    public int C_ALARM_STATE_INNER_EXP_OFFSET;
    public String C_ALARM_STATE_VALIDATOR;

    /**
     * The C_ALARM_LOG group has no index constant and no entry in either row array, so its name is
     * not among those passed to buildCardPropertiesTable, and nothing in this class reads or
     * writes these fields.
     */
    public int C_ALARM_LOG_PTR;
    public int C_ALARM_LOG_NOB;
    public int C_ALARM_LOG_CMD_TYPE;
    public int C_ALARM_LOG_DATA_TYPE;
    public int C_ALARM_LOG_TRANSLATOR;
    public int C_ALARM_LOG_DATA_LEVEL;
    public int C_ALARM_LOG_OUTER_EXP_NO;
    public int C_ALARM_LOG_OUTER_EXP_OFFSET;
    public int C_ALARM_LOG_INNER_EXP_NO;
    public int C_ALARM_LOG_INNER_EXP_OFFSET;
    public String C_ALARM_LOG_VALIDATOR;

    /**
     * C_TEMP_SENS and the C_TEMP_SENS2 group after it are also unindexed; neither name appears in
     * SYSCON_CARD_PROPERTY_ROW_NAMES.
     */
    public int C_TEMP_SENS_PTR;
    public int C_TEMP_SENS_NOB;
    public int C_TEMP_SENS_CMD_TYPE;
    public int C_TEMP_SENS_DATA_TYPE;
    public int C_TEMP_SENS_TRANSLATOR;
    public int C_TEMP_SENS_DATA_LEVEL;
    public int C_TEMP_SENS_OUTER_EXP_NO;
    public int C_TEMP_SENS_OUTER_EXP_OFFSET;
    public int C_TEMP_SENS_INNER_EXP_NO;
    public int C_TEMP_SENS_INNER_EXP_OFFSET;
    public String C_TEMP_SENS_VALIDATOR;

    public int C_TEMP_SENS2_PTR;
    public int C_TEMP_SENS2_NOB;
    public int C_TEMP_SENS2_CMD_TYPE;
    public int C_TEMP_SENS2_DATA_TYPE;
    public int C_TEMP_SENS2_TRANSLATOR;
    public int C_TEMP_SENS2_DATA_LEVEL;
    public int C_TEMP_SENS2_OUTER_EXP_NO;
    public int C_TEMP_SENS2_OUTER_EXP_OFFSET;
    public int C_TEMP_SENS2_INNER_EXP_NO;
    public int C_TEMP_SENS2_INNER_EXP_OFFSET;
    public String C_TEMP_SENS2_VALIDATOR;

    /**
     * C_ALARM_TIMER and the C_DEF_TIMER group after it have no row constant or listed name, like
     * the alarm log group.
     */
    public int C_ALARM_TIMER_PTR;
    public int C_ALARM_TIMER_NOB;
    public int C_ALARM_TIMER_CMD_TYPE;
    public int C_ALARM_TIMER_DATA_TYPE;
    public int C_ALARM_TIMER_TRANSLATOR;
    public int C_ALARM_TIMER_DATA_LEVEL;
    public int C_ALARM_TIMER_OUTER_EXP_NO;
    public int C_ALARM_TIMER_OUTER_EXP_OFFSET;
    public int C_ALARM_TIMER_INNER_EXP_NO;
    public int C_ALARM_TIMER_INNER_EXP_OFFSET;
    public String C_ALARM_TIMER_VALIDATOR;

    public int C_DEF_TIMER_PTR;
    public int C_DEF_TIMER_NOB;
    public int C_DEF_TIMER_CMD_TYPE;
    public int C_DEF_TIMER_DATA_TYPE;
    public int C_DEF_TIMER_TRANSLATOR;
    public int C_DEF_TIMER_DATA_LEVEL;
    public int C_DEF_TIMER_OUTER_EXP_NO;
    public int C_DEF_TIMER_OUTER_EXP_OFFSET;
    public int C_DEF_TIMER_INNER_EXP_NO;
    public int C_DEF_TIMER_INNER_EXP_OFFSET;
    public String C_DEF_TIMER_VALIDATOR;

    /**
     * Back to listed properties: C_PRINT_SENSOR is 26 and C_CELSIUS, the next group, is 27.
     */
    public int C_PRINT_SENSOR_PTR;
    public int C_PRINT_SENSOR_NOB;
    public int C_PRINT_SENSOR_CMD_TYPE;
    public int C_PRINT_SENSOR_DATA_TYPE;
    public int C_PRINT_SENSOR_TRANSLATOR;
    public int C_PRINT_SENSOR_DATA_LEVEL;
    public int C_PRINT_SENSOR_OUTER_EXP_NO;
    public int C_PRINT_SENSOR_OUTER_EXP_OFFSET;
    public int C_PRINT_SENSOR_INNER_EXP_NO;
    public int C_PRINT_SENSOR_INNER_EXP_OFFSET;
    public String C_PRINT_SENSOR_VALIDATOR;

    public int C_CELSIUS_PTR;
    public int C_CELSIUS_NOB;
    public int C_CELSIUS_CMD_TYPE;
    public int C_CELSIUS_DATA_TYPE;
    public int C_CELSIUS_TRANSLATOR;
    public int C_CELSIUS_DATA_LEVEL;
    public int C_CELSIUS_OUTER_EXP_NO;
    public int C_CELSIUS_OUTER_EXP_OFFSET;
    public int C_CELSIUS_INNER_EXP_NO;
    public int C_CELSIUS_INNER_EXP_OFFSET;
    public String C_CELSIUS_VALIDATOR;

    /**
     * C_EESTAT_SHOW_SYS is separate from the C_SHOW_SYS group above and has no index of its own;
     * only C_SHOW_SYS (28) is listed.
     */
    public int C_EESTAT_SHOW_SYS_PTR;
    public int C_EESTAT_SHOW_SYS_NOB;
    public int C_EESTAT_SHOW_SYS_CMD_TYPE;
    public int C_EESTAT_SHOW_SYS_DATA_TYPE;
    public int C_EESTAT_SHOW_SYS_TRANSLATOR;
    public int C_EESTAT_SHOW_SYS_DATA_LEVEL;
    public int C_EESTAT_SHOW_SYS_OUTER_EXP_NO;
    public int C_EESTAT_SHOW_SYS_OUTER_EXP_OFFSET;
    public int C_EESTAT_SHOW_SYS_INNER_EXP_NO;
    public int C_EESTAT_SHOW_SYS_INNER_EXP_OFFSET;
    public String C_EESTAT_SHOW_SYS_VALIDATOR;

    /**
     * C_SETUP_MESSAGES is unindexed. It differs from the listed C_MESSAGES property (68), whose
     * group is declared further down.
     */
    public int C_SETUP_MESSAGES_PTR;
    public int C_SETUP_MESSAGES_NOB;
    public int C_SETUP_MESSAGES_CMD_TYPE;
    public int C_SETUP_MESSAGES_DATA_TYPE;
    public int C_SETUP_MESSAGES_TRANSLATOR;
    public int C_SETUP_MESSAGES_DATA_LEVEL;
    public int C_SETUP_MESSAGES_OUTER_EXP_NO;
    public int C_SETUP_MESSAGES_OUTER_EXP_OFFSET;
    public int C_SETUP_MESSAGES_INNER_EXP_NO;
    public int C_SETUP_MESSAGES_INNER_EXP_OFFSET;
    public String C_SETUP_MESSAGES_VALIDATOR;

    /**
     * Listed again from here on: print temps 29, access 30, alarm acknowledge 31 and failsafe 32,
     * each at its index minus 6 in the arrays.
     */
    public int C_PRINT_TEMPS_PTR;
    public int C_PRINT_TEMPS_NOB;
    public int C_PRINT_TEMPS_CMD_TYPE;
    public int C_PRINT_TEMPS_DATA_TYPE;
    public int C_PRINT_TEMPS_TRANSLATOR;
    public int C_PRINT_TEMPS_DATA_LEVEL;
    public int C_PRINT_TEMPS_OUTER_EXP_NO;
    public int C_PRINT_TEMPS_OUTER_EXP_OFFSET;
    public int C_PRINT_TEMPS_INNER_EXP_NO;
    public int C_PRINT_TEMPS_INNER_EXP_OFFSET;
    public String C_PRINT_TEMPS_VALIDATOR;

    public int C_ACCESS_PTR;
    public int C_ACCESS_NOB;
    public int C_ACCESS_CMD_TYPE;
    public int C_ACCESS_DATA_TYPE;
    public int C_ACCESS_TRANSLATOR;
    public int C_ACCESS_DATA_LEVEL;
    public int C_ACCESS_OUTER_EXP_NO;
    public int C_ACCESS_OUTER_EXP_OFFSET;
    public int C_ACCESS_INNER_EXP_NO;
    public int C_ACCESS_INNER_EXP_OFFSET;
    public String C_ACCESS_VALIDATOR;

    public int C_ALARM_ACK_PTR;
    public int C_ALARM_ACK_NOB;
    public int C_ALARM_ACK_CMD_TYPE;
    public int C_ALARM_ACK_DATA_TYPE;
    public int C_ALARM_ACK_TRANSLATOR;
    public int C_ALARM_ACK_DATA_LEVEL;
    public int C_ALARM_ACK_OUTER_EXP_NO;
    public int C_ALARM_ACK_OUTER_EXP_OFFSET;
    public int C_ALARM_ACK_INNER_EXP_NO;
    public int C_ALARM_ACK_INNER_EXP_OFFSET;
    public String C_ALARM_ACK_VALIDATOR;

    public int C_FAILSAFE_PTR;
    public int C_FAILSAFE_NOB;
    public int C_FAILSAFE_CMD_TYPE;
    public int C_FAILSAFE_DATA_TYPE;
    public int C_FAILSAFE_TRANSLATOR;
    public int C_FAILSAFE_DATA_LEVEL;
    public int C_FAILSAFE_OUTER_EXP_NO;
    public int C_FAILSAFE_OUTER_EXP_OFFSET;
    public int C_FAILSAFE_INNER_EXP_NO;
    public int C_FAILSAFE_INNER_EXP_OFFSET;
    public String C_FAILSAFE_VALIDATOR;

    /**
     * Relay groups are declared by device, U then A then O, while their indexes are grouped by
     * suffix. So C_HEATERU maps to 41, C_HEATERA to 49 and C_HEATERO to 57, positions 35, 43 and
     * 51 in the arrays.
     */
    public int C_HEATERU_PTR;
    public int C_HEATERU_NOB;
    public int C_HEATERU_CMD_TYPE;
    public int C_HEATERU_DATA_TYPE;
    public int C_HEATERU_TRANSLATOR;
    public int C_HEATERU_DATA_LEVEL;
    public int C_HEATERU_OUTER_EXP_NO;
    public int C_HEATERU_OUTER_EXP_OFFSET;
    public int C_HEATERU_INNER_EXP_NO;
    public int C_HEATERU_INNER_EXP_OFFSET;
    public String C_HEATERU_VALIDATOR;

    public int C_HEATERA_PTR;
    public int C_HEATERA_NOB;
    public int C_HEATERA_CMD_TYPE;
    public int C_HEATERA_DATA_TYPE;
    public int C_HEATERA_TRANSLATOR;
    public int C_HEATERA_DATA_LEVEL;
    public int C_HEATERA_OUTER_EXP_NO;
    public int C_HEATERA_OUTER_EXP_OFFSET;
    public int C_HEATERA_INNER_EXP_NO;
    public int C_HEATERA_INNER_EXP_OFFSET;
    public String C_HEATERA_VALIDATOR;

    public int C_HEATERO_PTR;
    public int C_HEATERO_NOB;
    public int C_HEATERO_CMD_TYPE;
    public int C_HEATERO_DATA_TYPE;
    public int C_HEATERO_TRANSLATOR;
    public int C_HEATERO_DATA_LEVEL;
    public int C_HEATERO_OUTER_EXP_NO;
    public int C_HEATERO_OUTER_EXP_OFFSET;
    public int C_HEATERO_INNER_EXP_NO;
    public int C_HEATERO_INNER_EXP_OFFSET;
    public String C_HEATERO_VALIDATOR;

    /**
     * Fan groups: U 42, A 50, O 58, each eight above the last.
     */
    public int C_FANU_PTR;
    public int C_FANU_NOB;
    public int C_FANU_CMD_TYPE;
    public int C_FANU_DATA_TYPE;
    public int C_FANU_TRANSLATOR;
    public int C_FANU_DATA_LEVEL;
    public int C_FANU_OUTER_EXP_NO;
    public int C_FANU_OUTER_EXP_OFFSET;
    public int C_FANU_INNER_EXP_NO;
    public int C_FANU_INNER_EXP_OFFSET;
    public String C_FANU_VALIDATOR;

    public int C_FANA_PTR;
    public int C_FANA_NOB;
    public int C_FANA_CMD_TYPE;
    public int C_FANA_DATA_TYPE;
    public int C_FANA_TRANSLATOR;
    public int C_FANA_DATA_LEVEL;
    public int C_FANA_OUTER_EXP_NO;
    public int C_FANA_OUTER_EXP_OFFSET;
    public int C_FANA_INNER_EXP_NO;
    public int C_FANA_INNER_EXP_OFFSET;
    public String C_FANA_VALIDATOR;

    public int C_FANO_PTR;
    public int C_FANO_NOB;
    public int C_FANO_CMD_TYPE;
    public int C_FANO_DATA_TYPE;
    public int C_FANO_TRANSLATOR;
    public int C_FANO_DATA_LEVEL;
    public int C_FANO_OUTER_EXP_NO;
    public int C_FANO_OUTER_EXP_OFFSET;
    public int C_FANO_INNER_EXP_NO;
    public int C_FANO_INNER_EXP_OFFSET;
    public String C_FANO_VALIDATOR;

    /**
     * Solenoid groups: U 44, A 52, O 60. Index 43, between fan and solenoid U, belongs to the
     * sensor group declared after these.
     */
    public int C_SOLENOIDU_PTR;
    public int C_SOLENOIDU_NOB;
    public int C_SOLENOIDU_CMD_TYPE;
    public int C_SOLENOIDU_DATA_TYPE;
    public int C_SOLENOIDU_TRANSLATOR;
    public int C_SOLENOIDU_DATA_LEVEL;
    public int C_SOLENOIDU_OUTER_EXP_NO;
    public int C_SOLENOIDU_OUTER_EXP_OFFSET;
    public int C_SOLENOIDU_INNER_EXP_NO;
    public int C_SOLENOIDU_INNER_EXP_OFFSET;
    public String C_SOLENOIDU_VALIDATOR;

    public int C_SOLENOIDA_PTR;
    public int C_SOLENOIDA_NOB;
    public int C_SOLENOIDA_CMD_TYPE;
    public int C_SOLENOIDA_DATA_TYPE;
    public int C_SOLENOIDA_TRANSLATOR;
    public int C_SOLENOIDA_DATA_LEVEL;
    public int C_SOLENOIDA_OUTER_EXP_NO;
    public int C_SOLENOIDA_OUTER_EXP_OFFSET;
    public int C_SOLENOIDA_INNER_EXP_NO;
    public int C_SOLENOIDA_INNER_EXP_OFFSET;
    public String C_SOLENOIDA_VALIDATOR;

    public int C_SOLENOIDO_PTR;
    public int C_SOLENOIDO_NOB;
    public int C_SOLENOIDO_CMD_TYPE;
    public int C_SOLENOIDO_DATA_TYPE;
    public int C_SOLENOIDO_TRANSLATOR;
    public int C_SOLENOIDO_DATA_LEVEL;
    public int C_SOLENOIDO_OUTER_EXP_NO;
    public int C_SOLENOIDO_OUTER_EXP_OFFSET;
    public int C_SOLENOIDO_INNER_EXP_NO;
    public int C_SOLENOIDO_INNER_EXP_OFFSET;
    public String C_SOLENOIDO_VALIDATOR;

    public int C_SENSF_PTR;
    public int C_SENSF_NOB;
    public int C_SENSF_CMD_TYPE;
    public int C_SENSF_DATA_TYPE;
    public int C_SENSF_TRANSLATOR;
    public int C_SENSF_DATA_LEVEL;
    public int C_SENSF_OUTER_EXP_NO;
    public int C_SENSF_OUTER_EXP_OFFSET;
    public int C_SENSF_INNER_EXP_NO;
    public int C_SENSF_INNER_EXP_OFFSET;
    public String C_SENSF_VALIDATOR;

    public int C_SENSA_PTR;
    public int C_SENSA_NOB;
    public int C_SENSA_CMD_TYPE;
    public int C_SENSA_DATA_TYPE;
    public int C_SENSA_TRANSLATOR;
    public int C_SENSA_DATA_LEVEL;
    public int C_SENSA_OUTER_EXP_NO;
    public int C_SENSA_OUTER_EXP_OFFSET;
    public int C_SENSA_INNER_EXP_NO;
    public int C_SENSA_INNER_EXP_OFFSET;
    public String C_SENSA_VALIDATOR;

    public int C_SENSI_PTR;
    public int C_SENSI_NOB;
    public int C_SENSI_CMD_TYPE;
    public int C_SENSI_DATA_TYPE;
    public int C_SENSI_TRANSLATOR;
    public int C_SENSI_DATA_LEVEL;
    public int C_SENSI_OUTER_EXP_NO;
    public int C_SENSI_OUTER_EXP_OFFSET;
    public int C_SENSI_INNER_EXP_NO;
    public int C_SENSI_INNER_EXP_OFFSET;
    public String C_SENSI_VALIDATOR;

    /**
     * Light output groups: U 45, A 53, O 61.
     */
    public int C_LIGHT_OUTU_PTR;
    public int C_LIGHT_OUTU_NOB;
    public int C_LIGHT_OUTU_CMD_TYPE;
    public int C_LIGHT_OUTU_DATA_TYPE;
    public int C_LIGHT_OUTU_TRANSLATOR;
    public int C_LIGHT_OUTU_DATA_LEVEL;
    public int C_LIGHT_OUTU_OUTER_EXP_NO;
    public int C_LIGHT_OUTU_OUTER_EXP_OFFSET;
    public int C_LIGHT_OUTU_INNER_EXP_NO;
    public int C_LIGHT_OUTU_INNER_EXP_OFFSET;
    public String C_LIGHT_OUTU_VALIDATOR;

    public int C_LIGHT_OUTA_PTR;
    public int C_LIGHT_OUTA_NOB;
    public int C_LIGHT_OUTA_CMD_TYPE;
    public int C_LIGHT_OUTA_DATA_TYPE;
    public int C_LIGHT_OUTA_TRANSLATOR;
    public int C_LIGHT_OUTA_DATA_LEVEL;
    public int C_LIGHT_OUTA_OUTER_EXP_NO;
    public int C_LIGHT_OUTA_OUTER_EXP_OFFSET;
    public int C_LIGHT_OUTA_INNER_EXP_NO;
    public int C_LIGHT_OUTA_INNER_EXP_OFFSET;
    public String C_LIGHT_OUTA_VALIDATOR;

    public int C_LIGHT_OUTO_PTR;
    public int C_LIGHT_OUTO_NOB;
    public int C_LIGHT_OUTO_CMD_TYPE;
    public int C_LIGHT_OUTO_DATA_TYPE;
    public int C_LIGHT_OUTO_TRANSLATOR;
    public int C_LIGHT_OUTO_DATA_LEVEL;
    public int C_LIGHT_OUTO_OUTER_EXP_NO;
    public int C_LIGHT_OUTO_OUTER_EXP_OFFSET;
    public int C_LIGHT_OUTO_INNER_EXP_NO;
    public int C_LIGHT_OUTO_INNER_EXP_OFFSET;
    public String C_LIGHT_OUTO_VALIDATOR;

    /**
     * Dial output groups: U 46, A 54, O 62.
     */
    public int C_DIAL_OUTU_PTR;
    public int C_DIAL_OUTU_NOB;
    public int C_DIAL_OUTU_CMD_TYPE;
    public int C_DIAL_OUTU_DATA_TYPE;
    public int C_DIAL_OUTU_TRANSLATOR;
    public int C_DIAL_OUTU_DATA_LEVEL;
    public int C_DIAL_OUTU_OUTER_EXP_NO;
    public int C_DIAL_OUTU_OUTER_EXP_OFFSET;
    public int C_DIAL_OUTU_INNER_EXP_NO;
    public int C_DIAL_OUTU_INNER_EXP_OFFSET;
    public String C_DIAL_OUTU_VALIDATOR;

    public int C_DIAL_OUTA_PTR;
    public int C_DIAL_OUTA_NOB;
    public int C_DIAL_OUTA_CMD_TYPE;
    public int C_DIAL_OUTA_DATA_TYPE;
    public int C_DIAL_OUTA_TRANSLATOR;
    public int C_DIAL_OUTA_DATA_LEVEL;
    public int C_DIAL_OUTA_OUTER_EXP_NO;
    public int C_DIAL_OUTA_OUTER_EXP_OFFSET;
    public int C_DIAL_OUTA_INNER_EXP_NO;
    public int C_DIAL_OUTA_INNER_EXP_OFFSET;
    public String C_DIAL_OUTA_VALIDATOR;

    public int C_DIAL_OUTO_PTR;
    public int C_DIAL_OUTO_NOB;
    public int C_DIAL_OUTO_CMD_TYPE;
    public int C_DIAL_OUTO_DATA_TYPE;
    public int C_DIAL_OUTO_TRANSLATOR;
    public int C_DIAL_OUTO_DATA_LEVEL;
    public int C_DIAL_OUTO_OUTER_EXP_NO;
    public int C_DIAL_OUTO_OUTER_EXP_OFFSET;
    public int C_DIAL_OUTO_INNER_EXP_NO;
    public int C_DIAL_OUTO_INNER_EXP_OFFSET;
    public String C_DIAL_OUTO_VALIDATOR;

    /**
     * Modem power groups: U 47, A 55, O 63, where the O block of indexes ends.
     */
    public int C_MODEM_POWU_PTR;
    public int C_MODEM_POWU_NOB;
    public int C_MODEM_POWU_CMD_TYPE;
    public int C_MODEM_POWU_DATA_TYPE;
    public int C_MODEM_POWU_TRANSLATOR;
    public int C_MODEM_POWU_DATA_LEVEL;
    public int C_MODEM_POWU_OUTER_EXP_NO;
    public int C_MODEM_POWU_OUTER_EXP_OFFSET;
    public int C_MODEM_POWU_INNER_EXP_NO;
    public int C_MODEM_POWU_INNER_EXP_OFFSET;
    public String C_MODEM_POWU_VALIDATOR;

    public int C_MODEM_POWA_PTR;
    public int C_MODEM_POWA_NOB;
    public int C_MODEM_POWA_CMD_TYPE;
    public int C_MODEM_POWA_DATA_TYPE;
    public int C_MODEM_POWA_TRANSLATOR;
    public int C_MODEM_POWA_DATA_LEVEL;
    public int C_MODEM_POWA_OUTER_EXP_NO;
    public int C_MODEM_POWA_OUTER_EXP_OFFSET;
    public int C_MODEM_POWA_INNER_EXP_NO;
    public int C_MODEM_POWA_INNER_EXP_OFFSET;
    public String C_MODEM_POWA_VALIDATOR;

    public int C_MODEM_POWO_PTR;
    public int C_MODEM_POWO_NOB;
    public int C_MODEM_POWO_CMD_TYPE;
    public int C_MODEM_POWO_DATA_TYPE;
    public int C_MODEM_POWO_TRANSLATOR;
    public int C_MODEM_POWO_DATA_LEVEL;
    public int C_MODEM_POWO_OUTER_EXP_NO;
    public int C_MODEM_POWO_OUTER_EXP_OFFSET;
    public int C_MODEM_POWO_INNER_EXP_NO;
    public int C_MODEM_POWO_INNER_EXP_OFFSET;
    public String C_MODEM_POWO_VALIDATOR;

    /**
     * Clock card has only U (48) and A (56) groups; there is no O group, constant or name for it.
     */
    public int C_CLOCK_CARDU_PTR;
    public int C_CLOCK_CARDU_NOB;
    public int C_CLOCK_CARDU_CMD_TYPE;
    public int C_CLOCK_CARDU_DATA_TYPE;
    public int C_CLOCK_CARDU_TRANSLATOR;
    public int C_CLOCK_CARDU_DATA_LEVEL;
    public int C_CLOCK_CARDU_OUTER_EXP_NO;
    public int C_CLOCK_CARDU_OUTER_EXP_OFFSET;
    public int C_CLOCK_CARDU_INNER_EXP_NO;
    public int C_CLOCK_CARDU_INNER_EXP_OFFSET;
    public String C_CLOCK_CARDU_VALIDATOR;

    public int C_CLOCK_CARDA_PTR;
    public int C_CLOCK_CARDA_NOB;
    public int C_CLOCK_CARDA_CMD_TYPE;
    public int C_CLOCK_CARDA_DATA_TYPE;
    public int C_CLOCK_CARDA_TRANSLATOR;
    public int C_CLOCK_CARDA_DATA_LEVEL;
    public int C_CLOCK_CARDA_OUTER_EXP_NO;
    public int C_CLOCK_CARDA_OUTER_EXP_OFFSET;
    public int C_CLOCK_CARDA_INNER_EXP_NO;
    public int C_CLOCK_CARDA_INNER_EXP_OFFSET;
    public String C_CLOCK_CARDA_VALIDATOR;

    /**
     * The aux groups that follow run consecutively from 64 to 69: description, card, input, on,
     * messages and alarm bit.
     */
    public int C_AUX_DESC_PTR;
    public int C_AUX_DESC_NOB;
    public int C_AUX_DESC_CMD_TYPE;
    public int C_AUX_DESC_DATA_TYPE;
    public int C_AUX_DESC_TRANSLATOR;
    public int C_AUX_DESC_DATA_LEVEL;
    public int C_AUX_DESC_OUTER_EXP_NO;
    public int C_AUX_DESC_OUTER_EXP_OFFSET;
    public int C_AUX_DESC_INNER_EXP_NO;
    public int C_AUX_DESC_INNER_EXP_OFFSET;
    public String C_AUX_DESC_VALIDATOR;

    public int C_AUX_CARD_PTR;
    public int C_AUX_CARD_NOB;
    public int C_AUX_CARD_CMD_TYPE;
    public int C_AUX_CARD_DATA_TYPE;
    public int C_AUX_CARD_TRANSLATOR;
    public int C_AUX_CARD_DATA_LEVEL;
    public int C_AUX_CARD_OUTER_EXP_NO;
    public int C_AUX_CARD_OUTER_EXP_OFFSET;
    public int C_AUX_CARD_INNER_EXP_NO;
    public int C_AUX_CARD_INNER_EXP_OFFSET;
    public String C_AUX_CARD_VALIDATOR;

    public int C_AUX_INPUT_PTR;
    public int C_AUX_INPUT_NOB;
    public int C_AUX_INPUT_CMD_TYPE;
    public int C_AUX_INPUT_DATA_TYPE;
    public int C_AUX_INPUT_TRANSLATOR;
    public int C_AUX_INPUT_DATA_LEVEL;
    public int C_AUX_INPUT_OUTER_EXP_NO;
    public int C_AUX_INPUT_OUTER_EXP_OFFSET;
    public int C_AUX_INPUT_INNER_EXP_NO;
    public int C_AUX_INPUT_INNER_EXP_OFFSET;
    public String C_AUX_INPUT_VALIDATOR;

    public int C_AUX_ON_PTR;
    public int C_AUX_ON_NOB;
    public int C_AUX_ON_CMD_TYPE;
    public int C_AUX_ON_DATA_TYPE;
    public int C_AUX_ON_TRANSLATOR;
    public int C_AUX_ON_DATA_LEVEL;
    public int C_AUX_ON_OUTER_EXP_NO;
    public int C_AUX_ON_OUTER_EXP_OFFSET;
    public int C_AUX_ON_INNER_EXP_NO;
    public int C_AUX_ON_INNER_EXP_OFFSET;
    public String C_AUX_ON_VALIDATOR;

    /**
     * The C_MESSAGES group holds the same eleven suffixes as the others, but its TRANSLATOR and
     * DATA_LEVEL fields are declared after the EXP fields.
     */
    public int C_MESSAGES_PTR;
    public int C_MESSAGES_NOB;
    public int C_MESSAGES_CMD_TYPE;
    public int C_MESSAGES_DATA_TYPE;
    public int C_MESSAGES_OUTER_EXP_NO;
    public int C_MESSAGES_OUTER_EXP_OFFSET;
    public int C_MESSAGES_INNER_EXP_NO;
    public int C_MESSAGES_INNER_EXP_OFFSET;
    public int C_MESSAGES_TRANSLATOR;
    public int C_MESSAGES_DATA_LEVEL;
    public String C_MESSAGES_VALIDATOR;

    public int C_AUX_ALARM_BIT_PTR;
    public int C_AUX_ALARM_BIT_NOB;
    public int C_AUX_ALARM_BIT_CMD_TYPE;
    public int C_AUX_ALARM_BIT_DATA_TYPE;
    public int C_AUX_ALARM_BIT_TRANSLATOR;
    public int C_AUX_ALARM_BIT_DATA_LEVEL;
    public int C_AUX_ALARM_BIT_OUTER_EXP_NO;
    public int C_AUX_ALARM_BIT_OUTER_EXP_OFFSET;
    public int C_AUX_ALARM_BIT_INNER_EXP_NO;
    public int C_AUX_ALARM_BIT_INNER_EXP_OFFSET;
    public String C_AUX_ALARM_BIT_VALIDATOR;

    /**
     * C_ALLOW_RAMPING is 70; ramp rate (74) and ramp offset (75) come after the acknowledge
     * triplet.
     */
    public int C_ALLOW_RAMPING_PTR;
    public int C_ALLOW_RAMPING_NOB;
    public int C_ALLOW_RAMPING_CMD_TYPE;
    public int C_ALLOW_RAMPING_DATA_TYPE;
    public int C_ALLOW_RAMPING_TRANSLATOR;
    public int C_ALLOW_RAMPING_DATA_LEVEL;
    public int C_ALLOW_RAMPING_OUTER_EXP_NO;
    public int C_ALLOW_RAMPING_OUTER_EXP_OFFSET;
    public int C_ALLOW_RAMPING_INNER_EXP_NO;
    public int C_ALLOW_RAMPING_INNER_EXP_OFFSET;
    public String C_ALLOW_RAMPING_VALIDATOR;

    public int C_ACK_INU_PTR;
    public int C_ACK_INU_NOB;
    public int C_ACK_INU_CMD_TYPE;
    public int C_ACK_INU_DATA_TYPE;
    public int C_ACK_INU_TRANSLATOR;
    public int C_ACK_INU_DATA_LEVEL;
    public int C_ACK_INU_OUTER_EXP_NO;
    public int C_ACK_INU_OUTER_EXP_OFFSET;
    public int C_ACK_INU_INNER_EXP_NO;
    public int C_ACK_INU_INNER_EXP_OFFSET;
    public String C_ACK_INU_VALIDATOR;

    public int C_ACK_INA_PTR;
    public int C_ACK_INA_NOB;
    public int C_ACK_INA_CMD_TYPE;
    public int C_ACK_INA_DATA_TYPE;
    public int C_ACK_INA_TRANSLATOR;
    public int C_ACK_INA_DATA_LEVEL;
    public int C_ACK_INA_OUTER_EXP_NO;
    public int C_ACK_INA_OUTER_EXP_OFFSET;
    public int C_ACK_INA_INNER_EXP_NO;
    public int C_ACK_INA_INNER_EXP_OFFSET;
    public String C_ACK_INA_VALIDATOR;

    public int C_ACK_INI_PTR;
    public int C_ACK_INI_NOB;
    public int C_ACK_INI_CMD_TYPE;
    public int C_ACK_INI_DATA_TYPE;
    public int C_ACK_INI_TRANSLATOR;
    public int C_ACK_INI_DATA_LEVEL;
    public int C_ACK_INI_OUTER_EXP_NO;
    public int C_ACK_INI_OUTER_EXP_OFFSET;
    public int C_ACK_INI_INNER_EXP_NO;
    public int C_ACK_INI_INNER_EXP_OFFSET;
    public String C_ACK_INI_VALIDATOR;

    public int C_RAMP_RATE_PTR;
    public int C_RAMP_RATE_NOB;
    public int C_RAMP_RATE_CMD_TYPE;
    public int C_RAMP_RATE_DATA_TYPE;
    public int C_RAMP_RATE_TRANSLATOR;
    public int C_RAMP_RATE_DATA_LEVEL;
    public int C_RAMP_RATE_OUTER_EXP_NO;
    public int C_RAMP_RATE_OUTER_EXP_OFFSET;
    public int C_RAMP_RATE_INNER_EXP_NO;
    public int C_RAMP_RATE_INNER_EXP_OFFSET;
    public String C_RAMP_RATE_VALIDATOR;

    /**
     * Field names keep the E_ prefix so that each one begins with the string "E_RAMP_OFFSET" held
     * at position 69 of the name array.
     */
    public int E_RAMP_OFFSET_PTR;
    public int E_RAMP_OFFSET_NOB;
    public int E_RAMP_OFFSET_CMD_TYPE;
    public int E_RAMP_OFFSET_DATA_TYPE;
    public int E_RAMP_OFFSET_TRANSLATOR;
    public int E_RAMP_OFFSET_DATA_LEVEL;
    public int E_RAMP_OFFSET_OUTER_EXP_NO;
    public int E_RAMP_OFFSET_OUTER_EXP_OFFSET;
    public int E_RAMP_OFFSET_INNER_EXP_NO;
    public int E_RAMP_OFFSET_INNER_EXP_OFFSET;
    public String E_RAMP_OFFSET_VALIDATOR;

    /**
     * C_DATE_US is 76, position 70.
     */
    public int C_DATE_US_PTR;
    public int C_DATE_US_NOB;
    public int C_DATE_US_CMD_TYPE;
    public int C_DATE_US_DATA_TYPE;
    public int C_DATE_US_TRANSLATOR;
    public int C_DATE_US_DATA_LEVEL;
    public int C_DATE_US_OUTER_EXP_NO;
    public int C_DATE_US_OUTER_EXP_OFFSET;
    public int C_DATE_US_INNER_EXP_NO;
    public int C_DATE_US_INNER_EXP_OFFSET;
    public String C_DATE_US_VALIDATOR;

    /**
     * Channel groups run 77 to 82: offset, alarm, relay U, relay A, relay O, then pump down.
     */
    public int C_CHAN_OFFSET_PTR;
    public int C_CHAN_OFFSET_NOB;
    public int C_CHAN_OFFSET_CMD_TYPE;
    public int C_CHAN_OFFSET_DATA_TYPE;
    public int C_CHAN_OFFSET_TRANSLATOR;
    public int C_CHAN_OFFSET_DATA_LEVEL;
    public int C_CHAN_OFFSET_OUTER_EXP_NO;
    public int C_CHAN_OFFSET_OUTER_EXP_OFFSET;
    public int C_CHAN_OFFSET_INNER_EXP_NO;
    public int C_CHAN_OFFSET_INNER_EXP_OFFSET;
    public String C_CHAN_OFFSET_VALIDATOR;

    public int C_CHAN_ALARM_PTR;
    public int C_CHAN_ALARM_NOB;
    public int C_CHAN_ALARM_CMD_TYPE;
    public int C_CHAN_ALARM_DATA_TYPE;
    public int C_CHAN_ALARM_TRANSLATOR;
    public int C_CHAN_ALARM_DATA_LEVEL;
    public int C_CHAN_ALARM_OUTER_EXP_NO;
    public int C_CHAN_ALARM_OUTER_EXP_OFFSET;
    public int C_CHAN_ALARM_INNER_EXP_NO;
    public int C_CHAN_ALARM_INNER_EXP_OFFSET;
    public String C_CHAN_ALARM_VALIDATOR;

    public int C_CHAN_RELAYU_PTR;
    public int C_CHAN_RELAYU_NOB;
    public int C_CHAN_RELAYU_CMD_TYPE;
    public int C_CHAN_RELAYU_DATA_TYPE;
    public int C_CHAN_RELAYU_TRANSLATOR;
    public int C_CHAN_RELAYU_DATA_LEVEL;
    public int C_CHAN_RELAYU_OUTER_EXP_NO;
    public int C_CHAN_RELAYU_OUTER_EXP_OFFSET;
    public int C_CHAN_RELAYU_INNER_EXP_NO;
    public int C_CHAN_RELAYU_INNER_EXP_OFFSET;
    public String C_CHAN_RELAYU_VALIDATOR;

    public int C_CHAN_RELAYA_PTR;
    public int C_CHAN_RELAYA_NOB;
    public int C_CHAN_RELAYA_CMD_TYPE;
    public int C_CHAN_RELAYA_DATA_TYPE;
    public int C_CHAN_RELAYA_TRANSLATOR;
    public int C_CHAN_RELAYA_DATA_LEVEL;
    public int C_CHAN_RELAYA_OUTER_EXP_NO;
    public int C_CHAN_RELAYA_OUTER_EXP_OFFSET;
    public int C_CHAN_RELAYA_INNER_EXP_NO;
    public int C_CHAN_RELAYA_INNER_EXP_OFFSET;
    public String C_CHAN_RELAYA_VALIDATOR;

    public int C_CHAN_RELAYO_PTR;
    public int C_CHAN_RELAYO_NOB;
    public int C_CHAN_RELAYO_CMD_TYPE;
    public int C_CHAN_RELAYO_DATA_TYPE;
    public int C_CHAN_RELAYO_TRANSLATOR;
    public int C_CHAN_RELAYO_DATA_LEVEL;
    public int C_CHAN_RELAYO_OUTER_EXP_NO;
    public int C_CHAN_RELAYO_OUTER_EXP_OFFSET;
    public int C_CHAN_RELAYO_INNER_EXP_NO;
    public int C_CHAN_RELAYO_INNER_EXP_OFFSET;
    public String C_CHAN_RELAYO_VALIDATOR;

    public int C_PUMP_DOWN_PTR;
    public int C_PUMP_DOWN_NOB;
    public int C_PUMP_DOWN_CMD_TYPE;
    public int C_PUMP_DOWN_DATA_TYPE;
    public int C_PUMP_DOWN_TRANSLATOR;
    public int C_PUMP_DOWN_DATA_LEVEL;
    public int C_PUMP_DOWN_OUTER_EXP_NO;
    public int C_PUMP_DOWN_OUTER_EXP_OFFSET;
    public int C_PUMP_DOWN_INNER_EXP_NO;
    public int C_PUMP_DOWN_INNER_EXP_OFFSET;
    public String C_PUMP_DOWN_VALIDATOR;

    /**
     * CURRENT_CHAN_OFFSET (83) and ACK_CNT (84) lack the C_ prefix. Their fields and strings use
     * the same spelling, so they still line up by name.
     */
    public int CURRENT_CHAN_OFFSET_PTR;
    public int CURRENT_CHAN_OFFSET_NOB;
    public int CURRENT_CHAN_OFFSET_CMD_TYPE;
    public int CURRENT_CHAN_OFFSET_DATA_TYPE;
    public int CURRENT_CHAN_OFFSET_TRANSLATOR;
    public int CURRENT_CHAN_OFFSET_DATA_LEVEL;
    public int CURRENT_CHAN_OFFSET_OUTER_EXP_NO;
    public int CURRENT_CHAN_OFFSET_OUTER_EXP_OFFSET;
    public int CURRENT_CHAN_OFFSET_INNER_EXP_NO;
    public int CURRENT_CHAN_OFFSET_INNER_EXP_OFFSET;
    public String CURRENT_CHAN_OFFSET_VALIDATOR;

    public int ACK_CNT_PTR;
    public int ACK_CNT_NOB;
    public int ACK_CNT_CMD_TYPE;
    public int ACK_CNT_DATA_TYPE;
    public int ACK_CNT_TRANSLATOR;
    public int ACK_CNT_DATA_LEVEL;
    public int ACK_CNT_OUTER_EXP_NO;
    public int ACK_CNT_OUTER_EXP_OFFSET;
    public int ACK_CNT_INNER_EXP_NO;
    public int ACK_CNT_INNER_EXP_OFFSET;
    public String ACK_CNT_VALIDATOR;

    /**
     * Defrost starts 9 to 12, indexes 85 to 88, are the last four entries of both arrays,
     * positions 79 to 82.
     */
    public int C_DEF_START_9_PTR;
    public int C_DEF_START_9_NOB;
    public int C_DEF_START_9_CMD_TYPE;
    public int C_DEF_START_9_DATA_TYPE;
    public int C_DEF_START_9_TRANSLATOR;
    public int C_DEF_START_9_DATA_LEVEL;
    public int C_DEF_START_9_OUTER_EXP_NO;
    public int C_DEF_START_9_OUTER_EXP_OFFSET;
    public int C_DEF_START_9_INNER_EXP_NO;
    public int C_DEF_START_9_INNER_EXP_OFFSET;
    public String C_DEF_START_9_VALIDATOR;

    public int C_DEF_START_10_PTR;
    public int C_DEF_START_10_NOB;
    public int C_DEF_START_10_CMD_TYPE;
    public int C_DEF_START_10_DATA_TYPE;
    public int C_DEF_START_10_TRANSLATOR;
    public int C_DEF_START_10_DATA_LEVEL;
    public int C_DEF_START_10_OUTER_EXP_NO;
    public int C_DEF_START_10_OUTER_EXP_OFFSET;
    public int C_DEF_START_10_INNER_EXP_NO;
    public int C_DEF_START_10_INNER_EXP_OFFSET;
    public String C_DEF_START_10_VALIDATOR;

    public int C_DEF_START_11_PTR;
    public int C_DEF_START_11_NOB;
    public int C_DEF_START_11_CMD_TYPE;
    public int C_DEF_START_11_DATA_TYPE;
    public int C_DEF_START_11_TRANSLATOR;
    public int C_DEF_START_11_DATA_LEVEL;
    public int C_DEF_START_11_OUTER_EXP_NO;
    public int C_DEF_START_11_OUTER_EXP_OFFSET;
    public int C_DEF_START_11_INNER_EXP_NO;
    public int C_DEF_START_11_INNER_EXP_OFFSET;
    public String C_DEF_START_11_VALIDATOR;

    public int C_DEF_START_12_PTR;
    public int C_DEF_START_12_NOB;
    public int C_DEF_START_12_CMD_TYPE;
    public int C_DEF_START_12_DATA_TYPE;
    public int C_DEF_START_12_TRANSLATOR;
    public int C_DEF_START_12_DATA_LEVEL;
    public int C_DEF_START_12_OUTER_EXP_NO;
    public int C_DEF_START_12_OUTER_EXP_OFFSET;
    public int C_DEF_START_12_INNER_EXP_NO;
    public int C_DEF_START_12_INNER_EXP_OFFSET;
    public String C_DEF_START_12_VALIDATOR;

    /**
     * Public and never assigned in this class, so it stays null unless set elsewhere; check for
     * null before reading its length.
     */
    public int[] INFO_DATA_ATTRIBUTES;

    /**
     * Begins as a zero-length outer array rather than null, so reading its length gives 0 without
     * a null check.
     */
    private int[][] basicCardPropertiesTable = new int[0][];
    /**
     * Also starts empty for the same reason; this class never assigns it again.
     */
    private int[][] channelledCardPropertiesTable = new int[0][];
    /**
     * Holds the runtime class of the instance, which is a subclass when one is constructed, not
     * always SysConByteArrayCard. It is set during field initialization, which runs after the
     * superclass constructor and before the constructor body below.
     */
    Class theClass = getClass();


    /**
     * The bundle is passed straight to readCardProperties; this class does not read it otherwise.
     * If that call or the table build throws InvalidPropertyException, construction fails and no
     * card is returned.
     */
    public SysConByteArrayCard( ResourceBundle languageTexts ) throws InvalidPropertyException {

        // This must run before the table build, which receives the same instance; anything
        // readCardProperties sets on this object is then already in place.
        readCardProperties( this, languageTexts );
        // Only the name array is passed, not the index array, and the result replaces the
        // inherited cardPropertiesTable. Row names therefore decide which properties the table
        // covers, and the seven unindexed field groups are left out of it.
        cardPropertiesTable = buildCardPropertiesTable( this, SYSCON_CARD_PROPERTY_ROW_NAMES );
    }

    // Empty placeholder; not called from this class.
    private void getPropertyFormattedCardBytes() {
    }




    /**
     * Returns Object, so callers still cast the result. The copy comes from the superclass clone,
     * and its field values depend on how that method copies.
     */
    public Object clone() {
        // The cast succeeds only if the superclass returns an object whose runtime class is
        // SysConByteArrayCard or a subclass; otherwise it throws ClassCastException.
        return (SysConByteArrayCard) super.clone();
    }


    /**
     * Returns the list of SysCon card properties, referenced by their internally referenced index number values.
     * These are effectively programme aliases, and are not assumed to be representative of any other literal value.
     *
     * @return an array of integers representing successive SysCon Card properties.
     */
    public int[] getProperties() {
        // Debug output goes to the inherited logCat on every call, before the array is returned.
        logCat.debug( "+++ SysConByteArrayCard.getProperties()" );

        // Returns the static array itself, not a copy: element 0 is 6 and element 82 is 88. A
        // caller that writes into it changes what every instance reports from then on.
        return SYSCON_CARD_PROPERTY_ROWS;
    }

    /**
     * Returns the name of each of the SysCon card properties.
     *
     * @return a String array of the property names of the syscon card properties.
     */
    public String[] getPropertyNames() {
        // Logs on every call, like getProperties.
        logCat.debug( "+++ SysConByteArrayCard.getPropertyNames()" );
        // The same shared static array, parallel to getProperties: names[i] labels properties[i],
        // so names[0] is "PIN_STATE" for 6. Writing into it also alters what the constructor of a
        // later instance passes to buildCardPropertiesTable.
        return SYSCON_CARD_PROPERTY_ROW_NAMES;
    }
}
