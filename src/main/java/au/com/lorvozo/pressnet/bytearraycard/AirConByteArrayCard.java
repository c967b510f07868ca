/*
 * Holds the AIRCON card's property catalogue: an int index, a key string and a group of
 * per-property fields for each of 236 properties. The constructor passes this object and a
 * ResourceBundle to the inherited readCardProperties. It then hands the ordered key list
 * AIRCON_CARD_PROPERTY_ROW_NAMES to buildCardPropertiesTable and stores the result in
 * cardPropertiesTable. Indices run from 6 to 241 with no gaps, and the key list holds the same
 * names in index order, so a key's array position plus 6 gives its index.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * The AIRCON card properties, named and numbered as in its card property bundle.
 */
public class AirConByteArrayCard extends ByteArrayCard {

    /**
     * As static final ints initialised with literals, these are compile-time constants. They are
     * copied into every class that uses them, so a renumbering only reaches those classes when
     * they are recompiled. Numbering starts at 6; no constant here takes 0 to 5.
     */
    public static final int AC_DESC = 6;
    /**
     * DATE_FORMAT is 7 and its key sits at position 1 of the row names. This is the minus-six
     * relation at its smallest after AC_DESC, which is 6 at position 0.
     */
    public static final int DATE_FORMAT = 7;
    public static final int TEMP_UNITS = 8;
    /**
     * ACCESS_CODE is 9, the fourth row, and its key ACCESS_CODE_STR is at position 3.
     */
    public static final int ACCESS_CODE = 9;
    /**
     * AC_SLAVE (10) and SLAVE_PLANT (188) are separate rows with separate keys and field groups
     * despite the shared word.
     */
    public static final int AC_SLAVE = 10;
    /**
     * OVERRIDE_PRIORITY is 11. Other rows whose names start with OVERRIDE are 44, 45, 95 to 97,
     * 207, 213 and 229, each with its own index and key.
     */
    public static final int OVERRIDE_PRIORITY = 11;
    /**
     * CLOCK_CARD_USED (12) comes right before CLOCK_CARD (13). FIRE_INPUT_USED (14) likewise
     * precedes FIRE_CARD and FIRE_INPUT (15, 16), so each USED row comes just ahead of the rows
     * sharing its stem.
     */
    public static final int CLOCK_CARD_USED = 12;
    public static final int CLOCK_CARD = 13;
    /**
     * Fire rows are spread out: 14 to 16 here, FIRE_ACTION at 191, FIRE_STATE at 239 and FIRE_TRIP
     * at 241.
     */
    public static final int FIRE_INPUT_USED = 14;
    public static final int FIRE_CARD = 15;
    public static final int FIRE_INPUT = 16;
    /**
     * LOG_INTERVAL is 17, at position 11 in the row names.
     */
    public static final int LOG_INTERVAL = 17;
    /**
     * PLANT_USED 18 and PLANT_DESC 19 are the last rows before the setpoint block. PLANT_STATE
     * sits far away at 240.
     */
    public static final int PLANT_USED = 18;
    public static final int PLANT_DESC = 19;
    /**
     * COOL_SETPOINT opens the block 20 to 25 and sits at position 14 of the row names: 14 + 6 =
     * 20.
     */
    public static final int COOL_SETPOINT = 20;
    public static final int COOL_CUT_OUT = 21;
    public static final int SUPPLY_LIMIT = 22;
    /**
     * ECON_SETPOINT 23 and ECON_USED 40 are the only ECON rows below 137. The ECON analog and
     * relay triples start at 137 and 140, and ECON_ANALOG, ECON_OUT and ECON_STATE are 208, 215
     * and 230.
     */
    public static final int ECON_SETPOINT = 23;
    public static final int DEADBAND = 24;
    public static final int SETBACK_COOL = 25;
    /**
     * Within 20 to 31, each heat row is its cool counterpart plus 6: COOL_SETPOINT 20 to
     * HEAT_SETPOINT 26, COOL_CUT_OUT 21 to HEAT_CUT_OUT 27, SETBACK_COOL 25 to SETBACK_HEAT 31.
     * Other cool and heat pairs use other gaps, so no single offset converts between them.
     */
    public static final int HEAT_SETPOINT = 26;
    public static final int HEAT_CUT_OUT = 27;
    /**
     * FAN_DELAY, STAGE_DELAY and MIN_RUN fill 28 to 30 between HEAT_CUT_OUT and SETBACK_HEAT,
     * which is why SETBACK_HEAT lands on 31.
     */
    public static final int FAN_DELAY = 28;
    public static final int STAGE_DELAY = 29;
    public static final int MIN_RUN = 30;
    public static final int SETBACK_HEAT = 31;
    /**
     * MODE_INPUT (32) is distinct from MODE (187), the MODE_IN triple (92 to 94) and MODE_IN_STATE
     * (228).
     */
    public static final int MODE_INPUT = 32;
    public static final int FAN_MODE = 33;
    /**
     * COOL_STAGES 34 and HEAT_STAGES 35 differ by 1, unlike the gap of 6 in the setpoint block.
     */
    public static final int COOL_STAGES = 34;
    public static final int HEAT_STAGES = 35;
    /**
     * CLOCK_PROG_USED (36) and HOLIDAY_USED (37) are single rows. The fourteen CLOCK_PROG rows and
     * sixteen CLOCK_HOLIDAY rows come much later, at 143 to 172.
     */
    public static final int CLOCK_PROG_USED = 36;
    public static final int HOLIDAY_USED = 37;
    /**
     * ALARM_DELAY 38 and FAULT_DELAY 39 put alarm before fault, as ALARM_SOURCE and FAULT_SOURCE
     * do at 47 and 48.
     */
    public static final int ALARM_DELAY = 38;
    public static final int FAULT_DELAY = 39;
    public static final int ECON_USED = 40;
    /**
     * DAMPER_MIN 41 precedes DAMPER_MAX 42, and OFFSET_LIMIT follows at 43.
     */
    public static final int DAMPER_MIN = 41;
    public static final int DAMPER_MAX = 42;
    public static final int OFFSET_LIMIT = 43;
    /**
     * OVERRIDE_TIME 44 and OVERRIDE_CNT 45 are adjacent, at positions 38 and 39 of the row names.
     */
    public static final int OVERRIDE_TIME = 44;
    public static final int OVERRIDE_CNT = 45;
    /**
     * ENABLE is 46, at position 40 of the row names.
     */
    public static final int ENABLE = 46;
    public static final int ALARM_SOURCE = 47;
    public static final int FAULT_SOURCE = 48;
    /**
     * ZONE_DESCn equals 48 + n, so ZONE_DESC1 is 49 and ZONE_DESC4 is 52.
     */
    public static final int ZONE_DESC1 = 49;
    public static final int ZONE_DESC2 = 50;
    public static final int ZONE_DESC3 = 51;
    public static final int ZONE_DESC4 = 52;
    /**
     * Zones 1 to 4 each get a TYPE, CARD and INPUT row, so zone n's TYPE is 53 + 3(n - 1). Zone 3
     * gives 59, with CARD at 60 and INPUT at 61, and the four triples end at 64.
     */
    public static final int ZONE1_IN_TYPE = 53;
    public static final int ZONE1_IN_CARD = 54;
    public static final int ZONE1_IN_INPUT = 55;
    public static final int ZONE2_IN_TYPE = 56;
    public static final int ZONE2_IN_CARD = 57;
    public static final int ZONE2_IN_INPUT = 58;
    public static final int ZONE3_IN_TYPE = 59;
    public static final int ZONE3_IN_CARD = 60;
    public static final int ZONE3_IN_INPUT = 61;
    public static final int ZONE4_IN_TYPE = 62;
    public static final int ZONE4_IN_CARD = 63;
    public static final int ZONE4_IN_INPUT = 64;
    /**
     * Five sensor triples follow the zone ones, three indices each, always in TYPE, CARD, INPUT
     * order. They are OUTSIDE_IN from 65, RETURN_IN from 68, SUPPLY_IN from 71, COIL_IN from 74
     * and HUMIDITY_IN from 77.
     */
    public static final int OUTSIDE_IN_TYPE = 65;
    public static final int OUTSIDE_IN_CARD = 66;
    public static final int OUTSIDE_IN_INPUT = 67;
    public static final int RETURN_IN_TYPE = 68;
    public static final int RETURN_IN_CARD = 69;
    public static final int RETURN_IN_INPUT = 70;
    public static final int SUPPLY_IN_TYPE = 71;
    public static final int SUPPLY_IN_CARD = 72;
    public static final int SUPPLY_IN_INPUT = 73;
    public static final int COIL_IN_TYPE = 74;
    public static final int COIL_IN_CARD = 75;
    public static final int COIL_IN_INPUT = 76;
    public static final int HUMIDITY_IN_TYPE = 77;
    public static final int HUMIDITY_IN_CARD = 78;
    public static final int HUMIDITY_IN_INPUT = 79;
    /**
     * ALARM_OUT ends its triple with POINT rather than INPUT. The COOL, HEAT, FAN, REV_VALVE,
     * analog and relay triples also end in POINT, while every triple with _IN_ in its names ends
     * in INPUT.
     */
    public static final int ALARM_OUT_TYPE = 80;
    public static final int ALARM_OUT_CARD = 81;
    public static final int ALARM_OUT_POINT = 82;
    /**
     * FAULT_IN, PROOF_IN, FILTER_IN, MODE_IN and OVERRIDE_IN take 83 to 97, with their TYPE rows
     * at 83, 86, 89, 92 and 95.
     */
    public static final int FAULT_IN_TYPE = 83;
    public static final int FAULT_IN_CARD = 84;
    public static final int FAULT_IN_INPUT = 85;
    public static final int PROOF_IN_TYPE = 86;
    public static final int PROOF_IN_CARD = 87;
    public static final int PROOF_IN_INPUT = 88;
    public static final int FILTER_IN_TYPE = 89;
    public static final int FILTER_IN_CARD = 90;
    public static final int FILTER_IN_INPUT = 91;
    public static final int MODE_IN_TYPE = 92;
    public static final int MODE_IN_CARD = 93;
    public static final int MODE_IN_INPUT = 94;
    public static final int OVERRIDE_IN_TYPE = 95;
    public static final int OVERRIDE_IN_CARD = 96;
    public static final int OVERRIDE_IN_INPUT = 97;
    /**
     * COOLn_TYPE is 98 + 3(n - 1), so COOL2 spans 101 to 103 and COOL4 ends at 109.
     */
    public static final int COOL1_TYPE = 98;
    public static final int COOL1_CARD = 99;
    public static final int COOL1_POINT = 100;
    public static final int COOL2_TYPE = 101;
    public static final int COOL2_CARD = 102;
    public static final int COOL2_POINT = 103;
    public static final int COOL3_TYPE = 104;
    public static final int COOL3_CARD = 105;
    public static final int COOL3_POINT = 106;
    public static final int COOL4_TYPE = 107;
    public static final int COOL4_CARD = 108;
    public static final int COOL4_POINT = 109;
    /**
     * Each HEATn row is the matching COOLn row plus 12: COOL1_TYPE 98 and HEAT1_TYPE 110,
     * COOL4_POINT 109 and HEAT4_POINT 121.
     */
    public static final int HEAT1_TYPE = 110;
    public static final int HEAT1_CARD = 111;
    public static final int HEAT1_POINT = 112;
    public static final int HEAT2_TYPE = 113;
    public static final int HEAT2_CARD = 114;
    public static final int HEAT2_POINT = 115;
    public static final int HEAT3_TYPE = 116;
    public static final int HEAT3_CARD = 117;
    public static final int HEAT3_POINT = 118;
    public static final int HEAT4_TYPE = 119;
    public static final int HEAT4_CARD = 120;
    public static final int HEAT4_POINT = 121;
    /**
     * FAN_LO at 122 to 124 comes before FAN_HI at 125 to 127.
     */
    public static final int FAN_LO_TYPE = 122;
    public static final int FAN_LO_CARD = 123;
    public static final int FAN_LO_POINT = 124;
    public static final int FAN_HI_TYPE = 125;
    public static final int FAN_HI_CARD = 126;
    public static final int FAN_HI_POINT = 127;
    /**
     * The REV_VALVE triple is 128 to 130. REV_VALVE_STATE is the separate row 231.
     */
    public static final int REV_VALVE_TYPE = 128;
    public static final int REV_VALVE_CARD = 129;
    public static final int REV_VALVE_POINT = 130;
    /**
     * COOL_ANALOG_TYPE (131) and COOL_ANALOG (203) are different rows, told apart only by the
     * suffix. The same holds for HEAT_ANALOG_TYPE 134 against HEAT_ANALOG 209, and
     * ECON_ANALOG_TYPE 137 against ECON_ANALOG 208.
     */
    public static final int COOL_ANALOG_TYPE = 131;
    public static final int COOL_ANALOG_CARD = 132;
    public static final int COOL_ANALOG_POINT = 133;
    public static final int HEAT_ANALOG_TYPE = 134;
    public static final int HEAT_ANALOG_CARD = 135;
    public static final int HEAT_ANALOG_POINT = 136;
    public static final int ECON_ANALOG_TYPE = 137;
    public static final int ECON_ANALOG_CARD = 138;
    public static final int ECON_ANALOG_POINT = 139;
    /**
     * ECON_RELAY at 140 to 142 is the last triple before the clock rows, and ECON_RELAY_POINT's
     * key is at position 136.
     */
    public static final int ECON_RELAY_TYPE = 140;
    public static final int ECON_RELAY_CARD = 141;
    public static final int ECON_RELAY_POINT = 142;
    /**
     * CLOCK_PROGn equals 142 + n, so CLOCK_PROG1 is 143 and CLOCK_PROG14 is 156.
     */
    public static final int CLOCK_PROG1 = 143;
    public static final int CLOCK_PROG2 = 144;
    public static final int CLOCK_PROG3 = 145;
    public static final int CLOCK_PROG4 = 146;
    public static final int CLOCK_PROG5 = 147;
    public static final int CLOCK_PROG6 = 148;
    public static final int CLOCK_PROG7 = 149;
    public static final int CLOCK_PROG8 = 150;
    public static final int CLOCK_PROG9 = 151;
    public static final int CLOCK_PROG10 = 152;
    public static final int CLOCK_PROG11 = 153;
    public static final int CLOCK_PROG12 = 154;
    public static final int CLOCK_PROG13 = 155;
    public static final int CLOCK_PROG14 = 156;
    /**
     * CLOCK_HOLIDAYn equals 156 + n, so the sixteen rows run from 157 to 172, straight after
     * CLOCK_PROG14.
     */
    public static final int CLOCK_HOLIDAY1 = 157;
    public static final int CLOCK_HOLIDAY2 = 158;
    public static final int CLOCK_HOLIDAY3 = 159;
    public static final int CLOCK_HOLIDAY4 = 160;
    public static final int CLOCK_HOLIDAY5 = 161;
    public static final int CLOCK_HOLIDAY6 = 162;
    public static final int CLOCK_HOLIDAY7 = 163;
    public static final int CLOCK_HOLIDAY8 = 164;
    public static final int CLOCK_HOLIDAY9 = 165;
    public static final int CLOCK_HOLIDAY10 = 166;
    public static final int CLOCK_HOLIDAY11 = 167;
    public static final int CLOCK_HOLIDAY12 = 168;
    public static final int CLOCK_HOLIDAY13 = 169;
    public static final int CLOCK_HOLIDAY14 = 170;
    public static final int CLOCK_HOLIDAY15 = 171;
    public static final int CLOCK_HOLIDAY16 = 172;
    /**
     * ZONE_OFFSETn equals 172 + n, giving 173 to 176.
     */
    public static final int ZONE_OFFSET1 = 173;
    public static final int ZONE_OFFSET2 = 174;
    public static final int ZONE_OFFSET3 = 175;
    public static final int ZONE_OFFSET4 = 176;
    /**
     * ZONE_WEIGHTn is ZONE_OFFSETn plus 4, so ZONE_WEIGHT1 is 177 and ZONE_WEIGHT4 is 180.
     */
    public static final int ZONE_WEIGHT1 = 177;
    public static final int ZONE_WEIGHT2 = 178;
    public static final int ZONE_WEIGHT3 = 179;
    public static final int ZONE_WEIGHT4 = 180;
    /**
     * HUMIDITY_TARGET (181) is its own row, apart from HUMIDITY (204) and the HUMIDITY_IN triple
     * (77 to 79).
     */
    public static final int HUMIDITY_TARGET = 181;
    public static final int COMPRESSOR_DELAY = 182;
    /**
     * HEAT_LOCKOUT 183 comes before COOL_LOCKOUT 184, the reverse of the cool-then-heat order used
     * elsewhere. Cool does not always have the lower index.
     */
    public static final int HEAT_LOCKOUT = 183;
    public static final int COOL_LOCKOUT = 184;
    /**
     * FAN_ON_RUN 185 and FAN_OFF_DELAY 186 are separate from FAN_DELAY 28 and FAN_MODE 33.
     */
    public static final int FAN_ON_RUN = 185;
    public static final int FAN_OFF_DELAY = 186;
    /**
     * MODE is 187, at position 181 of the row names.
     */
    public static final int MODE = 187;
    public static final int SLAVE_PLANT = 188;
    /**
     * RUN_HOURS_LIMIT (189) and RUN_HOURS (200) are eleven apart, and so are FILTER_HOURS (190)
     * and FILTER_RUN (201).
     */
    public static final int RUN_HOURS_LIMIT = 189;
    public static final int FILTER_HOURS = 190;
    /**
     * FIRE_ACTION 191 is the last row before the ZONE_TEMP rows.
     */
    public static final int FIRE_ACTION = 191;
    /**
     * ZONE_TEMPn equals 191 + n, so ZONE_TEMP1 is 192 and ZONE_TEMP4 is 195.
     */
    public static final int ZONE_TEMP1 = 192;
    public static final int ZONE_TEMP2 = 193;
    public static final int ZONE_TEMP3 = 194;
    public static final int ZONE_TEMP4 = 195;
    /**
     * OUTSIDE_TEMP, RETURN_TEMP, SUPPLY_TEMP and COIL_TEMP run from 196 to 199. They keep the same
     * order as their IN triples at 65, 68, 71 and 74.
     */
    public static final int OUTSIDE_TEMP = 196;
    public static final int RETURN_TEMP = 197;
    public static final int SUPPLY_TEMP = 198;
    public static final int COIL_TEMP = 199;
    /**
     * RUN_HOURS is 200, at position 194 of the row names.
     */
    public static final int RUN_HOURS = 200;
    public static final int FILTER_RUN = 201;
    public static final int FAN_STATUS = 202;
    /**
     * COOL_ANALOG 203 and HUMIDITY 204 sit between FAN_STATUS 202 and FAULT_STATE 205.
     */
    public static final int COOL_ANALOG = 203;
    public static final int HUMIDITY = 204;
    /**
     * FAULT_STATE, ALARM_STATE and OVERRIDE_STATE are 205 to 207. Here fault precedes alarm, the
     * reverse of ALARM_DELAY and FAULT_DELAY at 38 and 39.
     */
    public static final int FAULT_STATE = 205;
    public static final int ALARM_STATE = 206;
    public static final int OVERRIDE_STATE = 207;
    /**
     * ECON_ANALOG 208 comes before HEAT_ANALOG 209, while COOL_ANALOG sits apart at 203.
     */
    public static final int ECON_ANALOG = 208;
    public static final int HEAT_ANALOG = 209;
    /**
     * STAGE_NO 210 and STAGE_STATUS 212 have AVG_TEMP 211 between them.
     */
    public static final int STAGE_NO = 210;
    public static final int AVG_TEMP = 211;
    public static final int STAGE_STATUS = 212;
    /**
     * OVERRIDE_REG 213 and USER_TEMP_ADJUST 214 precede ECON_OUT 215.
     */
    public static final int OVERRIDE_REG = 213;
    public static final int USER_TEMP_ADJUST = 214;
    public static final int ECON_OUT = 215;
    /**
     * COOL_RUN_HOURSn equals 215 + n, giving 216 to 219.
     */
    public static final int COOL_RUN_HOURS1 = 216;
    public static final int COOL_RUN_HOURS2 = 217;
    public static final int COOL_RUN_HOURS3 = 218;
    public static final int COOL_RUN_HOURS4 = 219;
    /**
     * HEAT_RUN_HOURSn is COOL_RUN_HOURSn plus 4, giving 220 to 223, and FAN_RUN_HOURS follows at
     * 224.
     */
    public static final int HEAT_RUN_HOURS1 = 220;
    public static final int HEAT_RUN_HOURS2 = 221;
    public static final int HEAT_RUN_HOURS3 = 222;
    public static final int HEAT_RUN_HOURS4 = 223;
    public static final int FAN_RUN_HOURS = 224;
    /**
     * LAST_FAULT is 225, at position 219 of the row names.
     */
    public static final int LAST_FAULT = 225;
    /**
     * PROOF_STATE through HEAT_STAGE_STATE fill 226 to 233. Each is a separate row from the
     * earlier rows that share its stem.
     */
    public static final int PROOF_STATE = 226;
    public static final int FILTER_STATE = 227;
    public static final int MODE_IN_STATE = 228;
    public static final int OVERRIDE_IN_STATE = 229;
    public static final int ECON_STATE = 230;
    public static final int REV_VALVE_STATE = 231;
    public static final int COOL_STAGE_STATE = 232;
    public static final int HEAT_STAGE_STATE = 233;
    /**
     * STATIC_IN is the only IN triple placed after the state rows, at 234 to 236, rather than
     * among the input triples at 53 to 97.
     */
    public static final int STATIC_IN_TYPE = 234;
    public static final int STATIC_IN_CARD = 235;
    public static final int STATIC_IN_INPUT = 236;
    /**
     * STATIC_PR 237 and DUCT_TEMP 238 follow the STATIC_IN triple.
     */
    public static final int STATIC_PR = 237;
    public static final int DUCT_TEMP = 238;
    public static final int FIRE_STATE = 239;
    public static final int PLANT_STATE = 240;
    /**
     * FIRE_TRIP 241 is the last index, and 241 - 6 + 1 = 236 matches the length of
     * AIRCON_CARD_PROPERTY_ROW_NAMES. A property added after it would take 242 and go at the end
     * of that array.
     */
    public static final int FIRE_TRIP = 241;

    /**
     * Each value is its constant's name without _STR, character for character, and the class
     * comment gives it as the bundle's key. Like the ints, these are compile-time constants, so a
     * changed value reaches other classes only when they are recompiled.
     */
    public static final String AC_DESC_STR = "AC_DESC";
    public static final String DATE_FORMAT_STR = "DATE_FORMAT";
    public static final String TEMP_UNITS_STR = "TEMP_UNITS";
    /**
     * ACCESS_CODE_STR is at position 3 in the row names, matching ACCESS_CODE 9.
     */
    public static final String ACCESS_CODE_STR = "ACCESS_CODE";
    public static final String AC_SLAVE_STR = "AC_SLAVE";
    public static final String OVERRIDE_PRIORITY_STR = "OVERRIDE_PRIORITY";
    public static final String CLOCK_CARD_USED_STR = "CLOCK_CARD_USED";
    public static final String CLOCK_CARD_STR = "CLOCK_CARD";
    public static final String FIRE_INPUT_USED_STR = "FIRE_INPUT_USED";
    public static final String FIRE_CARD_STR = "FIRE_CARD";
    public static final String FIRE_INPUT_STR = "FIRE_INPUT";
    public static final String LOG_INTERVAL_STR = "LOG_INTERVAL";
    public static final String PLANT_USED_STR = "PLANT_USED";
    public static final String PLANT_DESC_STR = "PLANT_DESC";
    /**
     * COOL_SETPOINT_STR and HEAT_SETPOINT_STR are declared in index order here, unlike their field
     * groups further down.
     */
    public static final String COOL_SETPOINT_STR = "COOL_SETPOINT";
    public static final String COOL_CUT_OUT_STR = "COOL_CUT_OUT";
    public static final String SUPPLY_LIMIT_STR = "SUPPLY_LIMIT";
    public static final String ECON_SETPOINT_STR = "ECON_SETPOINT";
    public static final String DEADBAND_STR = "DEADBAND";
    public static final String SETBACK_COOL_STR = "SETBACK_COOL";
    public static final String HEAT_SETPOINT_STR = "HEAT_SETPOINT";
    public static final String HEAT_CUT_OUT_STR = "HEAT_CUT_OUT";
    public static final String FAN_DELAY_STR = "FAN_DELAY";
    public static final String STAGE_DELAY_STR = "STAGE_DELAY";
    public static final String MIN_RUN_STR = "MIN_RUN";
    public static final String SETBACK_HEAT_STR = "SETBACK_HEAT";
    public static final String MODE_INPUT_STR = "MODE_INPUT";
    public static final String FAN_MODE_STR = "FAN_MODE";
    public static final String COOL_STAGES_STR = "COOL_STAGES";
    public static final String HEAT_STAGES_STR = "HEAT_STAGES";
    public static final String CLOCK_PROG_USED_STR = "CLOCK_PROG_USED";
    public static final String HOLIDAY_USED_STR = "HOLIDAY_USED";
    public static final String ALARM_DELAY_STR = "ALARM_DELAY";
    public static final String FAULT_DELAY_STR = "FAULT_DELAY";
    public static final String ECON_USED_STR = "ECON_USED";
    public static final String DAMPER_MIN_STR = "DAMPER_MIN";
    public static final String DAMPER_MAX_STR = "DAMPER_MAX";
    public static final String OFFSET_LIMIT_STR = "OFFSET_LIMIT";
    public static final String OVERRIDE_TIME_STR = "OVERRIDE_TIME";
    public static final String OVERRIDE_CNT_STR = "OVERRIDE_CNT";
    public static final String ENABLE_STR = "ENABLE";
    public static final String ALARM_SOURCE_STR = "ALARM_SOURCE";
    public static final String FAULT_SOURCE_STR = "FAULT_SOURCE";
    public static final String ZONE_DESC1_STR = "ZONE_DESC1";
    public static final String ZONE_DESC2_STR = "ZONE_DESC2";
    public static final String ZONE_DESC3_STR = "ZONE_DESC3";
    public static final String ZONE_DESC4_STR = "ZONE_DESC4";
    /**
     * Zone triple keys follow the pattern ZONEn_IN_TYPE, ZONEn_IN_CARD, ZONEn_IN_INPUT for n from
     * 1 to 4, with the digit right after ZONE. ZONE_DESCn, ZONE_OFFSETn, ZONE_WEIGHTn and
     * ZONE_TEMPn put the digit at the end instead.
     */
    public static final String ZONE1_IN_TYPE_STR = "ZONE1_IN_TYPE";
    public static final String ZONE1_IN_CARD_STR = "ZONE1_IN_CARD";
    public static final String ZONE1_IN_INPUT_STR = "ZONE1_IN_INPUT";
    public static final String ZONE2_IN_TYPE_STR = "ZONE2_IN_TYPE";
    public static final String ZONE2_IN_CARD_STR = "ZONE2_IN_CARD";
    public static final String ZONE2_IN_INPUT_STR = "ZONE2_IN_INPUT";
    public static final String ZONE3_IN_TYPE_STR = "ZONE3_IN_TYPE";
    public static final String ZONE3_IN_CARD_STR = "ZONE3_IN_CARD";
    public static final String ZONE3_IN_INPUT_STR = "ZONE3_IN_INPUT";
    public static final String ZONE4_IN_TYPE_STR = "ZONE4_IN_TYPE";
    public static final String ZONE4_IN_CARD_STR = "ZONE4_IN_CARD";
    public static final String ZONE4_IN_INPUT_STR = "ZONE4_IN_INPUT";
    public static final String OUTSIDE_IN_TYPE_STR = "OUTSIDE_IN_TYPE";
    public static final String OUTSIDE_IN_CARD_STR = "OUTSIDE_IN_CARD";
    public static final String OUTSIDE_IN_INPUT_STR = "OUTSIDE_IN_INPUT";
    public static final String RETURN_IN_TYPE_STR = "RETURN_IN_TYPE";
    public static final String RETURN_IN_CARD_STR = "RETURN_IN_CARD";
    public static final String RETURN_IN_INPUT_STR = "RETURN_IN_INPUT";
    public static final String SUPPLY_IN_TYPE_STR = "SUPPLY_IN_TYPE";
    public static final String SUPPLY_IN_CARD_STR = "SUPPLY_IN_CARD";
    public static final String SUPPLY_IN_INPUT_STR = "SUPPLY_IN_INPUT";
    public static final String COIL_IN_TYPE_STR = "COIL_IN_TYPE";
    public static final String COIL_IN_CARD_STR = "COIL_IN_CARD";
    public static final String COIL_IN_INPUT_STR = "COIL_IN_INPUT";
    public static final String HUMIDITY_IN_TYPE_STR = "HUMIDITY_IN_TYPE";
    public static final String HUMIDITY_IN_CARD_STR = "HUMIDITY_IN_CARD";
    public static final String HUMIDITY_IN_INPUT_STR = "HUMIDITY_IN_INPUT";
    /**
     * ALARM_OUT_POINT_STR is the only key among the triples up to 97 that ends in POINT.
     */
    public static final String ALARM_OUT_TYPE_STR = "ALARM_OUT_TYPE";
    public static final String ALARM_OUT_CARD_STR = "ALARM_OUT_CARD";
    public static final String ALARM_OUT_POINT_STR = "ALARM_OUT_POINT";
    public static final String FAULT_IN_TYPE_STR = "FAULT_IN_TYPE";
    public static final String FAULT_IN_CARD_STR = "FAULT_IN_CARD";
    public static final String FAULT_IN_INPUT_STR = "FAULT_IN_INPUT";
    public static final String PROOF_IN_TYPE_STR = "PROOF_IN_TYPE";
    public static final String PROOF_IN_CARD_STR = "PROOF_IN_CARD";
    public static final String PROOF_IN_INPUT_STR = "PROOF_IN_INPUT";
    public static final String FILTER_IN_TYPE_STR = "FILTER_IN_TYPE";
    public static final String FILTER_IN_CARD_STR = "FILTER_IN_CARD";
    public static final String FILTER_IN_INPUT_STR = "FILTER_IN_INPUT";
    public static final String MODE_IN_TYPE_STR = "MODE_IN_TYPE";
    public static final String MODE_IN_CARD_STR = "MODE_IN_CARD";
    public static final String MODE_IN_INPUT_STR = "MODE_IN_INPUT";
    public static final String OVERRIDE_IN_TYPE_STR = "OVERRIDE_IN_TYPE";
    public static final String OVERRIDE_IN_CARD_STR = "OVERRIDE_IN_CARD";
    public static final String OVERRIDE_IN_INPUT_STR = "OVERRIDE_IN_INPUT";
    /**
     * COOL and HEAT keys put the stage digit straight after the word, as in COOL1_TYPE, with no
     * underscore between.
     */
    public static final String COOL1_TYPE_STR = "COOL1_TYPE";
    public static final String COOL1_CARD_STR = "COOL1_CARD";
    public static final String COOL1_POINT_STR = "COOL1_POINT";
    public static final String COOL2_TYPE_STR = "COOL2_TYPE";
    public static final String COOL2_CARD_STR = "COOL2_CARD";
    public static final String COOL2_POINT_STR = "COOL2_POINT";
    public static final String COOL3_TYPE_STR = "COOL3_TYPE";
    public static final String COOL3_CARD_STR = "COOL3_CARD";
    public static final String COOL3_POINT_STR = "COOL3_POINT";
    public static final String COOL4_TYPE_STR = "COOL4_TYPE";
    public static final String COOL4_CARD_STR = "COOL4_CARD";
    public static final String COOL4_POINT_STR = "COOL4_POINT";
    public static final String HEAT1_TYPE_STR = "HEAT1_TYPE";
    public static final String HEAT1_CARD_STR = "HEAT1_CARD";
    public static final String HEAT1_POINT_STR = "HEAT1_POINT";
    public static final String HEAT2_TYPE_STR = "HEAT2_TYPE";
    public static final String HEAT2_CARD_STR = "HEAT2_CARD";
    public static final String HEAT2_POINT_STR = "HEAT2_POINT";
    public static final String HEAT3_TYPE_STR = "HEAT3_TYPE";
    public static final String HEAT3_CARD_STR = "HEAT3_CARD";
    public static final String HEAT3_POINT_STR = "HEAT3_POINT";
    public static final String HEAT4_TYPE_STR = "HEAT4_TYPE";
    public static final String HEAT4_CARD_STR = "HEAT4_CARD";
    public static final String HEAT4_POINT_STR = "HEAT4_POINT";
    public static final String FAN_LO_TYPE_STR = "FAN_LO_TYPE";
    public static final String FAN_LO_CARD_STR = "FAN_LO_CARD";
    public static final String FAN_LO_POINT_STR = "FAN_LO_POINT";
    public static final String FAN_HI_TYPE_STR = "FAN_HI_TYPE";
    public static final String FAN_HI_CARD_STR = "FAN_HI_CARD";
    public static final String FAN_HI_POINT_STR = "FAN_HI_POINT";
    public static final String REV_VALVE_TYPE_STR = "REV_VALVE_TYPE";
    public static final String REV_VALVE_CARD_STR = "REV_VALVE_CARD";
    public static final String REV_VALVE_POINT_STR = "REV_VALVE_POINT";
    public static final String COOL_ANALOG_TYPE_STR = "COOL_ANALOG_TYPE";
    public static final String COOL_ANALOG_CARD_STR = "COOL_ANALOG_CARD";
    public static final String COOL_ANALOG_POINT_STR = "COOL_ANALOG_POINT";
    public static final String HEAT_ANALOG_TYPE_STR = "HEAT_ANALOG_TYPE";
    public static final String HEAT_ANALOG_CARD_STR = "HEAT_ANALOG_CARD";
    public static final String HEAT_ANALOG_POINT_STR = "HEAT_ANALOG_POINT";
    public static final String ECON_ANALOG_TYPE_STR = "ECON_ANALOG_TYPE";
    public static final String ECON_ANALOG_CARD_STR = "ECON_ANALOG_CARD";
    public static final String ECON_ANALOG_POINT_STR = "ECON_ANALOG_POINT";
    public static final String ECON_RELAY_TYPE_STR = "ECON_RELAY_TYPE";
    public static final String ECON_RELAY_CARD_STR = "ECON_RELAY_CARD";
    public static final String ECON_RELAY_POINT_STR = "ECON_RELAY_POINT";
    /**
     * The digits are not zero-padded, so in plain String order CLOCK_PROG10 to CLOCK_PROG14 sort
     * between CLOCK_PROG1 and CLOCK_PROG2. The row names array keeps numeric order, and sorting it
     * would break the position-plus-6 relation.
     */
    public static final String CLOCK_PROG1_STR = "CLOCK_PROG1";
    public static final String CLOCK_PROG2_STR = "CLOCK_PROG2";
    public static final String CLOCK_PROG3_STR = "CLOCK_PROG3";
    public static final String CLOCK_PROG4_STR = "CLOCK_PROG4";
    public static final String CLOCK_PROG5_STR = "CLOCK_PROG5";
    public static final String CLOCK_PROG6_STR = "CLOCK_PROG6";
    public static final String CLOCK_PROG7_STR = "CLOCK_PROG7";
    public static final String CLOCK_PROG8_STR = "CLOCK_PROG8";
    public static final String CLOCK_PROG9_STR = "CLOCK_PROG9";
    public static final String CLOCK_PROG10_STR = "CLOCK_PROG10";
    public static final String CLOCK_PROG11_STR = "CLOCK_PROG11";
    public static final String CLOCK_PROG12_STR = "CLOCK_PROG12";
    public static final String CLOCK_PROG13_STR = "CLOCK_PROG13";
    public static final String CLOCK_PROG14_STR = "CLOCK_PROG14";
    /**
     * The same holds for CLOCK_HOLIDAY1 to CLOCK_HOLIDAY16: CLOCK_HOLIDAY10 compares lower than
     * CLOCK_HOLIDAY2 as a String.
     */
    public static final String CLOCK_HOLIDAY1_STR = "CLOCK_HOLIDAY1";
    public static final String CLOCK_HOLIDAY2_STR = "CLOCK_HOLIDAY2";
    public static final String CLOCK_HOLIDAY3_STR = "CLOCK_HOLIDAY3";
    public static final String CLOCK_HOLIDAY4_STR = "CLOCK_HOLIDAY4";
    public static final String CLOCK_HOLIDAY5_STR = "CLOCK_HOLIDAY5";
    public static final String CLOCK_HOLIDAY6_STR = "CLOCK_HOLIDAY6";
    public static final String CLOCK_HOLIDAY7_STR = "CLOCK_HOLIDAY7";
    public static final String CLOCK_HOLIDAY8_STR = "CLOCK_HOLIDAY8";
    public static final String CLOCK_HOLIDAY9_STR = "CLOCK_HOLIDAY9";
    public static final String CLOCK_HOLIDAY10_STR = "CLOCK_HOLIDAY10";
    public static final String CLOCK_HOLIDAY11_STR = "CLOCK_HOLIDAY11";
    public static final String CLOCK_HOLIDAY12_STR = "CLOCK_HOLIDAY12";
    public static final String CLOCK_HOLIDAY13_STR = "CLOCK_HOLIDAY13";
    public static final String CLOCK_HOLIDAY14_STR = "CLOCK_HOLIDAY14";
    public static final String CLOCK_HOLIDAY15_STR = "CLOCK_HOLIDAY15";
    public static final String CLOCK_HOLIDAY16_STR = "CLOCK_HOLIDAY16";
    public static final String ZONE_OFFSET1_STR = "ZONE_OFFSET1";
    public static final String ZONE_OFFSET2_STR = "ZONE_OFFSET2";
    public static final String ZONE_OFFSET3_STR = "ZONE_OFFSET3";
    public static final String ZONE_OFFSET4_STR = "ZONE_OFFSET4";
    public static final String ZONE_WEIGHT1_STR = "ZONE_WEIGHT1";
    public static final String ZONE_WEIGHT2_STR = "ZONE_WEIGHT2";
    public static final String ZONE_WEIGHT3_STR = "ZONE_WEIGHT3";
    public static final String ZONE_WEIGHT4_STR = "ZONE_WEIGHT4";
    public static final String HUMIDITY_TARGET_STR = "HUMIDITY_TARGET";
    public static final String COMPRESSOR_DELAY_STR = "COMPRESSOR_DELAY";
    public static final String HEAT_LOCKOUT_STR = "HEAT_LOCKOUT";
    public static final String COOL_LOCKOUT_STR = "COOL_LOCKOUT";
    public static final String FAN_ON_RUN_STR = "FAN_ON_RUN";
    public static final String FAN_OFF_DELAY_STR = "FAN_OFF_DELAY";
    /**
     * MODE_STR is a leading part of MODE_INPUT_STR, MODE_IN_TYPE_STR and MODE_IN_STATE_STR, so
     * these keys differ only when compared whole.
     */
    public static final String MODE_STR = "MODE";
    public static final String SLAVE_PLANT_STR = "SLAVE_PLANT";
    public static final String RUN_HOURS_LIMIT_STR = "RUN_HOURS_LIMIT";
    public static final String FILTER_HOURS_STR = "FILTER_HOURS";
    public static final String FIRE_ACTION_STR = "FIRE_ACTION";
    public static final String ZONE_TEMP1_STR = "ZONE_TEMP1";
    public static final String ZONE_TEMP2_STR = "ZONE_TEMP2";
    public static final String ZONE_TEMP3_STR = "ZONE_TEMP3";
    public static final String ZONE_TEMP4_STR = "ZONE_TEMP4";
    public static final String OUTSIDE_TEMP_STR = "OUTSIDE_TEMP";
    public static final String RETURN_TEMP_STR = "RETURN_TEMP";
    public static final String SUPPLY_TEMP_STR = "SUPPLY_TEMP";
    public static final String COIL_TEMP_STR = "COIL_TEMP";
    public static final String RUN_HOURS_STR = "RUN_HOURS";
    public static final String FILTER_RUN_STR = "FILTER_RUN";
    public static final String FAN_STATUS_STR = "FAN_STATUS";
    public static final String COOL_ANALOG_STR = "COOL_ANALOG";
    public static final String HUMIDITY_STR = "HUMIDITY";
    public static final String FAULT_STATE_STR = "FAULT_STATE";
    public static final String ALARM_STATE_STR = "ALARM_STATE";
    public static final String OVERRIDE_STATE_STR = "OVERRIDE_STATE";
    public static final String ECON_ANALOG_STR = "ECON_ANALOG";
    public static final String HEAT_ANALOG_STR = "HEAT_ANALOG";
    public static final String STAGE_NO_STR = "STAGE_NO";
    public static final String AVG_TEMP_STR = "AVG_TEMP";
    public static final String STAGE_STATUS_STR = "STAGE_STATUS";
    public static final String OVERRIDE_REG_STR = "OVERRIDE_REG";
    public static final String USER_TEMP_ADJUST_STR = "USER_TEMP_ADJUST";
    public static final String ECON_OUT_STR = "ECON_OUT";
    public static final String COOL_RUN_HOURS1_STR = "COOL_RUN_HOURS1";
    public static final String COOL_RUN_HOURS2_STR = "COOL_RUN_HOURS2";
    public static final String COOL_RUN_HOURS3_STR = "COOL_RUN_HOURS3";
    public static final String COOL_RUN_HOURS4_STR = "COOL_RUN_HOURS4";
    public static final String HEAT_RUN_HOURS1_STR = "HEAT_RUN_HOURS1";
    public static final String HEAT_RUN_HOURS2_STR = "HEAT_RUN_HOURS2";
    public static final String HEAT_RUN_HOURS3_STR = "HEAT_RUN_HOURS3";
    public static final String HEAT_RUN_HOURS4_STR = "HEAT_RUN_HOURS4";
    public static final String FAN_RUN_HOURS_STR = "FAN_RUN_HOURS";
    public static final String LAST_FAULT_STR = "LAST_FAULT";
    public static final String PROOF_STATE_STR = "PROOF_STATE";
    public static final String FILTER_STATE_STR = "FILTER_STATE";
    public static final String MODE_IN_STATE_STR = "MODE_IN_STATE";
    public static final String OVERRIDE_IN_STATE_STR = "OVERRIDE_IN_STATE";
    public static final String ECON_STATE_STR = "ECON_STATE";
    public static final String REV_VALVE_STATE_STR = "REV_VALVE_STATE";
    public static final String COOL_STAGE_STATE_STR = "COOL_STAGE_STATE";
    public static final String HEAT_STAGE_STATE_STR = "HEAT_STAGE_STATE";
    /**
     * STATIC_IN keys are declared after the state keys, matching their indices 234 to 236.
     */
    public static final String STATIC_IN_TYPE_STR = "STATIC_IN_TYPE";
    public static final String STATIC_IN_CARD_STR = "STATIC_IN_CARD";
    public static final String STATIC_IN_INPUT_STR = "STATIC_IN_INPUT";
    public static final String STATIC_PR_STR = "STATIC_PR";
    public static final String DUCT_TEMP_STR = "DUCT_TEMP";
    public static final String FIRE_STATE_STR = "FIRE_STATE";
    public static final String PLANT_STATE_STR = "PLANT_STATE";
    /**
     * FIRE_TRIP_STR is the last key and the last element of the row names array.
     */
    public static final String FIRE_TRIP_STR = "FIRE_TRIP";

    /**
     * Each property gets ten int fields declared together and one String _VALIDATOR. The ints
     * always use the same suffixes in the same order: PTR, NOB, CMD_TYPE, DATA_TYPE, TRANSLATOR,
     * DATA_LEVEL, OUTER_EXP_NO, OUTER_EXP_OFFSET, INNER_EXP_NO, INNER_EXP_OFFSET. With no
     * initialisers, each int starts at 0 and each String at null until something assigns them; the
     * constructor's first step passes this object to readCardProperties.
     */
    public int AC_DESC_PTR, AC_DESC_NOB, AC_DESC_CMD_TYPE, AC_DESC_DATA_TYPE, AC_DESC_TRANSLATOR, AC_DESC_DATA_LEVEL,
        AC_DESC_OUTER_EXP_NO, AC_DESC_OUTER_EXP_OFFSET, AC_DESC_INNER_EXP_NO, AC_DESC_INNER_EXP_OFFSET;
    /**
     * The VALIDATOR field is the only String in each group and so the only member that can hold
     * null. Code reading it has to allow for that when nothing has set it.
     */
    public String AC_DESC_VALIDATOR;
    /**
     * Unlike the index constants, these are instance fields, so every AirConByteArrayCard carries
     * its own 2360 ints and 236 Strings.
     */
    public int DATE_FORMAT_PTR, DATE_FORMAT_NOB, DATE_FORMAT_CMD_TYPE, DATE_FORMAT_DATA_TYPE, DATE_FORMAT_TRANSLATOR, DATE_FORMAT_DATA_LEVEL,
        DATE_FORMAT_OUTER_EXP_NO, DATE_FORMAT_OUTER_EXP_OFFSET, DATE_FORMAT_INNER_EXP_NO, DATE_FORMAT_INNER_EXP_OFFSET;
    public String DATE_FORMAT_VALIDATOR;
    /**
     * Being public and not final, any of these can be changed after construction by code holding
     * the card. Nothing in this class reads them back.
     */
    public int TEMP_UNITS_PTR, TEMP_UNITS_NOB, TEMP_UNITS_CMD_TYPE, TEMP_UNITS_DATA_TYPE, TEMP_UNITS_TRANSLATOR, TEMP_UNITS_DATA_LEVEL,
        TEMP_UNITS_OUTER_EXP_NO, TEMP_UNITS_OUTER_EXP_OFFSET, TEMP_UNITS_INNER_EXP_NO, TEMP_UNITS_INNER_EXP_OFFSET;
    public String TEMP_UNITS_VALIDATOR;
    /**
     * A group is tied to its property only by name prefix: ACCESS_CODE_PTR through
     * ACCESS_CODE_VALIDATOR belong to index 9 and the key ACCESS_CODE.
     */
    public int ACCESS_CODE_PTR, ACCESS_CODE_NOB, ACCESS_CODE_CMD_TYPE, ACCESS_CODE_DATA_TYPE, ACCESS_CODE_TRANSLATOR, ACCESS_CODE_DATA_LEVEL,
        ACCESS_CODE_OUTER_EXP_NO, ACCESS_CODE_OUTER_EXP_OFFSET, ACCESS_CODE_INNER_EXP_NO, ACCESS_CODE_INNER_EXP_OFFSET;
    public String ACCESS_CODE_VALIDATOR;
    /**
     * AC_SLAVE's group is the fifth declared, and up to PLANT_DESC the declaration order still
     * matches the index order.
     */
    public int AC_SLAVE_PTR, AC_SLAVE_NOB, AC_SLAVE_CMD_TYPE, AC_SLAVE_DATA_TYPE, AC_SLAVE_TRANSLATOR, AC_SLAVE_DATA_LEVEL,
        AC_SLAVE_OUTER_EXP_NO, AC_SLAVE_OUTER_EXP_OFFSET, AC_SLAVE_INNER_EXP_NO, AC_SLAVE_INNER_EXP_OFFSET;
    public String AC_SLAVE_VALIDATOR;
    public int OVERRIDE_PRIORITY_PTR, OVERRIDE_PRIORITY_NOB, OVERRIDE_PRIORITY_CMD_TYPE, OVERRIDE_PRIORITY_DATA_TYPE, OVERRIDE_PRIORITY_TRANSLATOR, OVERRIDE_PRIORITY_DATA_LEVEL,
        OVERRIDE_PRIORITY_OUTER_EXP_NO, OVERRIDE_PRIORITY_OUTER_EXP_OFFSET, OVERRIDE_PRIORITY_INNER_EXP_NO, OVERRIDE_PRIORITY_INNER_EXP_OFFSET;
    public String OVERRIDE_PRIORITY_VALIDATOR;
    /**
     * CLOCK_CARD_USED's group precedes CLOCK_CARD's, as the indices 12 and 13 do.
     */
    public int CLOCK_CARD_USED_PTR, CLOCK_CARD_USED_NOB, CLOCK_CARD_USED_CMD_TYPE, CLOCK_CARD_USED_DATA_TYPE, CLOCK_CARD_USED_TRANSLATOR, CLOCK_CARD_USED_DATA_LEVEL,
        CLOCK_CARD_USED_OUTER_EXP_NO, CLOCK_CARD_USED_OUTER_EXP_OFFSET, CLOCK_CARD_USED_INNER_EXP_NO, CLOCK_CARD_USED_INNER_EXP_OFFSET;
    public String CLOCK_CARD_USED_VALIDATOR;
    public int CLOCK_CARD_PTR, CLOCK_CARD_NOB, CLOCK_CARD_CMD_TYPE, CLOCK_CARD_DATA_TYPE, CLOCK_CARD_TRANSLATOR, CLOCK_CARD_DATA_LEVEL,
        CLOCK_CARD_OUTER_EXP_NO, CLOCK_CARD_OUTER_EXP_OFFSET, CLOCK_CARD_INNER_EXP_NO, CLOCK_CARD_INNER_EXP_OFFSET;
    public String CLOCK_CARD_VALIDATOR;
    public int FIRE_INPUT_USED_PTR, FIRE_INPUT_USED_NOB, FIRE_INPUT_USED_CMD_TYPE, FIRE_INPUT_USED_DATA_TYPE, FIRE_INPUT_USED_TRANSLATOR, FIRE_INPUT_USED_DATA_LEVEL,
        FIRE_INPUT_USED_OUTER_EXP_NO, FIRE_INPUT_USED_OUTER_EXP_OFFSET, FIRE_INPUT_USED_INNER_EXP_NO, FIRE_INPUT_USED_INNER_EXP_OFFSET;
    public String FIRE_INPUT_USED_VALIDATOR;
    public int FIRE_CARD_PTR, FIRE_CARD_NOB, FIRE_CARD_CMD_TYPE, FIRE_CARD_DATA_TYPE, FIRE_CARD_TRANSLATOR, FIRE_CARD_DATA_LEVEL,
        FIRE_CARD_OUTER_EXP_NO, FIRE_CARD_OUTER_EXP_OFFSET, FIRE_CARD_INNER_EXP_NO, FIRE_CARD_INNER_EXP_OFFSET;
    public String FIRE_CARD_VALIDATOR;
    public int FIRE_INPUT_PTR, FIRE_INPUT_NOB, FIRE_INPUT_CMD_TYPE, FIRE_INPUT_DATA_TYPE, FIRE_INPUT_TRANSLATOR, FIRE_INPUT_DATA_LEVEL,
        FIRE_INPUT_OUTER_EXP_NO, FIRE_INPUT_OUTER_EXP_OFFSET, FIRE_INPUT_INNER_EXP_NO, FIRE_INPUT_INNER_EXP_OFFSET;
    public String FIRE_INPUT_VALIDATOR;
    /**
     * Each group has eleven names that repeat the key as prefix, so LOG_INTERVAL's all begin
     * LOG_INTERVAL_. A misspelt prefix still compiles, so only a careful read catches it.
     */
    public int LOG_INTERVAL_PTR, LOG_INTERVAL_NOB, LOG_INTERVAL_CMD_TYPE, LOG_INTERVAL_DATA_TYPE, LOG_INTERVAL_TRANSLATOR, LOG_INTERVAL_DATA_LEVEL,
        LOG_INTERVAL_OUTER_EXP_NO, LOG_INTERVAL_OUTER_EXP_OFFSET, LOG_INTERVAL_INNER_EXP_NO, LOG_INTERVAL_INNER_EXP_OFFSET;
    public String LOG_INTERVAL_VALIDATOR;
    public int PLANT_USED_PTR, PLANT_USED_NOB, PLANT_USED_CMD_TYPE, PLANT_USED_DATA_TYPE, PLANT_USED_TRANSLATOR, PLANT_USED_DATA_LEVEL,
        PLANT_USED_OUTER_EXP_NO, PLANT_USED_OUTER_EXP_OFFSET, PLANT_USED_INNER_EXP_NO, PLANT_USED_INNER_EXP_OFFSET;
    public String PLANT_USED_VALIDATOR;
    public int PLANT_DESC_PTR, PLANT_DESC_NOB, PLANT_DESC_CMD_TYPE, PLANT_DESC_DATA_TYPE, PLANT_DESC_TRANSLATOR, PLANT_DESC_DATA_LEVEL,
        PLANT_DESC_OUTER_EXP_NO, PLANT_DESC_OUTER_EXP_OFFSET, PLANT_DESC_INNER_EXP_NO, PLANT_DESC_INNER_EXP_OFFSET;
    public String PLANT_DESC_VALIDATOR;
    /**
     * From here the declaration order departs from the indices. COOL_SETPOINT (20) is followed by
     * HEAT_SETPOINT (26), then COOL_CUT_OUT (21) and HEAT_CUT_OUT (27).
     */
    public int COOL_SETPOINT_PTR, COOL_SETPOINT_NOB, COOL_SETPOINT_CMD_TYPE, COOL_SETPOINT_DATA_TYPE, COOL_SETPOINT_TRANSLATOR, COOL_SETPOINT_DATA_LEVEL,
        COOL_SETPOINT_OUTER_EXP_NO, COOL_SETPOINT_OUTER_EXP_OFFSET, COOL_SETPOINT_INNER_EXP_NO, COOL_SETPOINT_INNER_EXP_OFFSET;
    public String COOL_SETPOINT_VALIDATOR;
    /**
     * HEAT_SETPOINT's group lies between COOL_SETPOINT's and COOL_CUT_OUT's, though its index is
     * 26. A group's place in the source says nothing about its index.
     */
    public int HEAT_SETPOINT_PTR, HEAT_SETPOINT_NOB, HEAT_SETPOINT_CMD_TYPE, HEAT_SETPOINT_DATA_TYPE, HEAT_SETPOINT_TRANSLATOR, HEAT_SETPOINT_DATA_LEVEL,
        HEAT_SETPOINT_OUTER_EXP_NO, HEAT_SETPOINT_OUTER_EXP_OFFSET, HEAT_SETPOINT_INNER_EXP_NO, HEAT_SETPOINT_INNER_EXP_OFFSET;
    public String HEAT_SETPOINT_VALIDATOR;
    /**
     * COOL_CUT_OUT (21) is third in this run, although its index neighbour is SUPPLY_LIMIT (22),
     * whose group closes the run.
     */
    public int COOL_CUT_OUT_PTR, COOL_CUT_OUT_NOB, COOL_CUT_OUT_CMD_TYPE, COOL_CUT_OUT_DATA_TYPE, COOL_CUT_OUT_TRANSLATOR, COOL_CUT_OUT_DATA_LEVEL,
        COOL_CUT_OUT_OUTER_EXP_NO, COOL_CUT_OUT_OUTER_EXP_OFFSET, COOL_CUT_OUT_INNER_EXP_NO, COOL_CUT_OUT_INNER_EXP_OFFSET;
    public String COOL_CUT_OUT_VALIDATOR;
    public int HEAT_CUT_OUT_PTR, HEAT_CUT_OUT_NOB, HEAT_CUT_OUT_CMD_TYPE, HEAT_CUT_OUT_DATA_TYPE, HEAT_CUT_OUT_TRANSLATOR, HEAT_CUT_OUT_DATA_LEVEL,
        HEAT_CUT_OUT_OUTER_EXP_NO, HEAT_CUT_OUT_OUTER_EXP_OFFSET, HEAT_CUT_OUT_INNER_EXP_NO, HEAT_CUT_OUT_INNER_EXP_OFFSET;
    public String HEAT_CUT_OUT_VALIDATOR;
    /**
     * DEADBAND (24) comes after the two CUT_OUT groups. By index it follows ECON_SETPOINT (23),
     * whose group appears only after SETBACK_HEAT's.
     */
    public int DEADBAND_PTR, DEADBAND_NOB, DEADBAND_CMD_TYPE, DEADBAND_DATA_TYPE, DEADBAND_TRANSLATOR, DEADBAND_DATA_LEVEL,
        DEADBAND_OUTER_EXP_NO, DEADBAND_OUTER_EXP_OFFSET, DEADBAND_INNER_EXP_NO, DEADBAND_INNER_EXP_OFFSET;
    public String DEADBAND_VALIDATOR;
    /**
     * The SETBACK_COOL (25) and SETBACK_HEAT (31) groups are adjacent here, though six indices
     * apart.
     */
    public int SETBACK_COOL_PTR, SETBACK_COOL_NOB, SETBACK_COOL_CMD_TYPE, SETBACK_COOL_DATA_TYPE, SETBACK_COOL_TRANSLATOR, SETBACK_COOL_DATA_LEVEL,
        SETBACK_COOL_OUTER_EXP_NO, SETBACK_COOL_OUTER_EXP_OFFSET, SETBACK_COOL_INNER_EXP_NO, SETBACK_COOL_INNER_EXP_OFFSET;
    public String SETBACK_COOL_VALIDATOR;
    public int SETBACK_HEAT_PTR, SETBACK_HEAT_NOB, SETBACK_HEAT_CMD_TYPE, SETBACK_HEAT_DATA_TYPE, SETBACK_HEAT_TRANSLATOR, SETBACK_HEAT_DATA_LEVEL,
        SETBACK_HEAT_OUTER_EXP_NO, SETBACK_HEAT_OUTER_EXP_OFFSET, SETBACK_HEAT_INNER_EXP_NO, SETBACK_HEAT_INNER_EXP_OFFSET;
    public String SETBACK_HEAT_VALIDATOR;
    /**
     * ECON_SETPOINT's group (index 23) follows SETBACK_HEAT's (31).
     */
    public int ECON_SETPOINT_PTR, ECON_SETPOINT_NOB, ECON_SETPOINT_CMD_TYPE, ECON_SETPOINT_DATA_TYPE, ECON_SETPOINT_TRANSLATOR, ECON_SETPOINT_DATA_LEVEL,
        ECON_SETPOINT_OUTER_EXP_NO, ECON_SETPOINT_OUTER_EXP_OFFSET, ECON_SETPOINT_INNER_EXP_NO, ECON_SETPOINT_INNER_EXP_OFFSET;
    public String ECON_SETPOINT_VALIDATOR;
    /**
     * The FAN_DELAY, STAGE_DELAY and MIN_RUN groups (28 to 30) keep their index order among
     * themselves.
     */
    public int FAN_DELAY_PTR, FAN_DELAY_NOB, FAN_DELAY_CMD_TYPE, FAN_DELAY_DATA_TYPE, FAN_DELAY_TRANSLATOR, FAN_DELAY_DATA_LEVEL,
        FAN_DELAY_OUTER_EXP_NO, FAN_DELAY_OUTER_EXP_OFFSET, FAN_DELAY_INNER_EXP_NO, FAN_DELAY_INNER_EXP_OFFSET;
    public String FAN_DELAY_VALIDATOR;
    public int STAGE_DELAY_PTR, STAGE_DELAY_NOB, STAGE_DELAY_CMD_TYPE, STAGE_DELAY_DATA_TYPE, STAGE_DELAY_TRANSLATOR, STAGE_DELAY_DATA_LEVEL,
        STAGE_DELAY_OUTER_EXP_NO, STAGE_DELAY_OUTER_EXP_OFFSET, STAGE_DELAY_INNER_EXP_NO, STAGE_DELAY_INNER_EXP_OFFSET;
    public String STAGE_DELAY_VALIDATOR;
    public int MIN_RUN_PTR, MIN_RUN_NOB, MIN_RUN_CMD_TYPE, MIN_RUN_DATA_TYPE, MIN_RUN_TRANSLATOR, MIN_RUN_DATA_LEVEL,
        MIN_RUN_OUTER_EXP_NO, MIN_RUN_OUTER_EXP_OFFSET, MIN_RUN_INNER_EXP_NO, MIN_RUN_INNER_EXP_OFFSET;
    public String MIN_RUN_VALIDATOR;
    /**
     * SUPPLY_LIMIT (22) closes the reordered run. From MODE_INPUT (32) on, declarations follow the
     * index order again up to ZONE4_IN_INPUT.
     */
    public int SUPPLY_LIMIT_PTR, SUPPLY_LIMIT_NOB, SUPPLY_LIMIT_CMD_TYPE, SUPPLY_LIMIT_DATA_TYPE, SUPPLY_LIMIT_TRANSLATOR, SUPPLY_LIMIT_DATA_LEVEL,
        SUPPLY_LIMIT_OUTER_EXP_NO, SUPPLY_LIMIT_OUTER_EXP_OFFSET, SUPPLY_LIMIT_INNER_EXP_NO, SUPPLY_LIMIT_INNER_EXP_OFFSET;
    public String SUPPLY_LIMIT_VALIDATOR;
    public int MODE_INPUT_PTR, MODE_INPUT_NOB, MODE_INPUT_CMD_TYPE, MODE_INPUT_DATA_TYPE, MODE_INPUT_TRANSLATOR, MODE_INPUT_DATA_LEVEL,
        MODE_INPUT_OUTER_EXP_NO, MODE_INPUT_OUTER_EXP_OFFSET, MODE_INPUT_INNER_EXP_NO, MODE_INPUT_INNER_EXP_OFFSET;
    public String MODE_INPUT_VALIDATOR;
    public int FAN_MODE_PTR, FAN_MODE_NOB, FAN_MODE_CMD_TYPE, FAN_MODE_DATA_TYPE, FAN_MODE_TRANSLATOR, FAN_MODE_DATA_LEVEL,
        FAN_MODE_OUTER_EXP_NO, FAN_MODE_OUTER_EXP_OFFSET, FAN_MODE_INNER_EXP_NO, FAN_MODE_INNER_EXP_OFFSET;
    public String FAN_MODE_VALIDATOR;
    /**
     * The COOL_STAGES and HEAT_STAGES groups (34, 35) are adjacent, as their indices are.
     */
    public int COOL_STAGES_PTR, COOL_STAGES_NOB, COOL_STAGES_CMD_TYPE, COOL_STAGES_DATA_TYPE, COOL_STAGES_TRANSLATOR, COOL_STAGES_DATA_LEVEL,
        COOL_STAGES_OUTER_EXP_NO, COOL_STAGES_OUTER_EXP_OFFSET, COOL_STAGES_INNER_EXP_NO, COOL_STAGES_INNER_EXP_OFFSET;
    public String COOL_STAGES_VALIDATOR;
    public int HEAT_STAGES_PTR, HEAT_STAGES_NOB, HEAT_STAGES_CMD_TYPE, HEAT_STAGES_DATA_TYPE, HEAT_STAGES_TRANSLATOR, HEAT_STAGES_DATA_LEVEL,
        HEAT_STAGES_OUTER_EXP_NO, HEAT_STAGES_OUTER_EXP_OFFSET, HEAT_STAGES_INNER_EXP_NO, HEAT_STAGES_INNER_EXP_OFFSET;
    public String HEAT_STAGES_VALIDATOR;
    /**
     * The CLOCK_PROG_USED (36) and HOLIDAY_USED (37) groups are single. The CLOCK_PROGn and
     * CLOCK_HOLIDAYn groups come later, one per number.
     */
    public int CLOCK_PROG_USED_PTR, CLOCK_PROG_USED_NOB, CLOCK_PROG_USED_CMD_TYPE, CLOCK_PROG_USED_DATA_TYPE, CLOCK_PROG_USED_TRANSLATOR, CLOCK_PROG_USED_DATA_LEVEL,
        CLOCK_PROG_USED_OUTER_EXP_NO, CLOCK_PROG_USED_OUTER_EXP_OFFSET, CLOCK_PROG_USED_INNER_EXP_NO, CLOCK_PROG_USED_INNER_EXP_OFFSET;
    public String CLOCK_PROG_USED_VALIDATOR;
    public int HOLIDAY_USED_PTR, HOLIDAY_USED_NOB, HOLIDAY_USED_CMD_TYPE, HOLIDAY_USED_DATA_TYPE, HOLIDAY_USED_TRANSLATOR, HOLIDAY_USED_DATA_LEVEL,
        HOLIDAY_USED_OUTER_EXP_NO, HOLIDAY_USED_OUTER_EXP_OFFSET, HOLIDAY_USED_INNER_EXP_NO, HOLIDAY_USED_INNER_EXP_OFFSET;
    public String HOLIDAY_USED_VALIDATOR;
    /**
     * The ALARM_DELAY and FAULT_DELAY groups sit here; the ALARM_SOURCE and FAULT_SOURCE groups
     * follow ENABLE's.
     */
    public int ALARM_DELAY_PTR, ALARM_DELAY_NOB, ALARM_DELAY_CMD_TYPE, ALARM_DELAY_DATA_TYPE, ALARM_DELAY_TRANSLATOR, ALARM_DELAY_DATA_LEVEL,
        ALARM_DELAY_OUTER_EXP_NO, ALARM_DELAY_OUTER_EXP_OFFSET, ALARM_DELAY_INNER_EXP_NO, ALARM_DELAY_INNER_EXP_OFFSET;
    public String ALARM_DELAY_VALIDATOR;
    public int FAULT_DELAY_PTR, FAULT_DELAY_NOB, FAULT_DELAY_CMD_TYPE, FAULT_DELAY_DATA_TYPE, FAULT_DELAY_TRANSLATOR, FAULT_DELAY_DATA_LEVEL,
        FAULT_DELAY_OUTER_EXP_NO, FAULT_DELAY_OUTER_EXP_OFFSET, FAULT_DELAY_INNER_EXP_NO, FAULT_DELAY_INNER_EXP_OFFSET;
    public String FAULT_DELAY_VALIDATOR;
    public int ECON_USED_PTR, ECON_USED_NOB, ECON_USED_CMD_TYPE, ECON_USED_DATA_TYPE, ECON_USED_TRANSLATOR, ECON_USED_DATA_LEVEL,
        ECON_USED_OUTER_EXP_NO, ECON_USED_OUTER_EXP_OFFSET, ECON_USED_INNER_EXP_NO, ECON_USED_INNER_EXP_OFFSET;
    public String ECON_USED_VALIDATOR;
    /**
     * The DAMPER_MIN, DAMPER_MAX and OFFSET_LIMIT groups cover indices 41 to 43.
     */
    public int DAMPER_MIN_PTR, DAMPER_MIN_NOB, DAMPER_MIN_CMD_TYPE, DAMPER_MIN_DATA_TYPE, DAMPER_MIN_TRANSLATOR, DAMPER_MIN_DATA_LEVEL,
        DAMPER_MIN_OUTER_EXP_NO, DAMPER_MIN_OUTER_EXP_OFFSET, DAMPER_MIN_INNER_EXP_NO, DAMPER_MIN_INNER_EXP_OFFSET;
    public String DAMPER_MIN_VALIDATOR;
    public int DAMPER_MAX_PTR, DAMPER_MAX_NOB, DAMPER_MAX_CMD_TYPE, DAMPER_MAX_DATA_TYPE, DAMPER_MAX_TRANSLATOR, DAMPER_MAX_DATA_LEVEL,
        DAMPER_MAX_OUTER_EXP_NO, DAMPER_MAX_OUTER_EXP_OFFSET, DAMPER_MAX_INNER_EXP_NO, DAMPER_MAX_INNER_EXP_OFFSET;
    public String DAMPER_MAX_VALIDATOR;
    public int OFFSET_LIMIT_PTR, OFFSET_LIMIT_NOB, OFFSET_LIMIT_CMD_TYPE, OFFSET_LIMIT_DATA_TYPE, OFFSET_LIMIT_TRANSLATOR, OFFSET_LIMIT_DATA_LEVEL,
        OFFSET_LIMIT_OUTER_EXP_NO, OFFSET_LIMIT_OUTER_EXP_OFFSET, OFFSET_LIMIT_INNER_EXP_NO, OFFSET_LIMIT_INNER_EXP_OFFSET;
    public String OFFSET_LIMIT_VALIDATOR;
    /**
     * The OVERRIDE_TIME and OVERRIDE_CNT groups cover indices 44 and 45.
     */
    public int OVERRIDE_TIME_PTR, OVERRIDE_TIME_NOB, OVERRIDE_TIME_CMD_TYPE, OVERRIDE_TIME_DATA_TYPE, OVERRIDE_TIME_TRANSLATOR, OVERRIDE_TIME_DATA_LEVEL,
        OVERRIDE_TIME_OUTER_EXP_NO, OVERRIDE_TIME_OUTER_EXP_OFFSET, OVERRIDE_TIME_INNER_EXP_NO, OVERRIDE_TIME_INNER_EXP_OFFSET;
    public String OVERRIDE_TIME_VALIDATOR;
    public int OVERRIDE_CNT_PTR, OVERRIDE_CNT_NOB, OVERRIDE_CNT_CMD_TYPE, OVERRIDE_CNT_DATA_TYPE, OVERRIDE_CNT_TRANSLATOR, OVERRIDE_CNT_DATA_LEVEL,
        OVERRIDE_CNT_OUTER_EXP_NO, OVERRIDE_CNT_OUTER_EXP_OFFSET, OVERRIDE_CNT_INNER_EXP_NO, OVERRIDE_CNT_INNER_EXP_OFFSET;
    public String OVERRIDE_CNT_VALIDATOR;
    /**
     * ENABLE's group, ENABLE_PTR to ENABLE_VALIDATOR, belongs to index 46 and the key ENABLE.
     */
    public int ENABLE_PTR, ENABLE_NOB, ENABLE_CMD_TYPE, ENABLE_DATA_TYPE, ENABLE_TRANSLATOR, ENABLE_DATA_LEVEL,
        ENABLE_OUTER_EXP_NO, ENABLE_OUTER_EXP_OFFSET, ENABLE_INNER_EXP_NO, ENABLE_INNER_EXP_OFFSET;
    public String ENABLE_VALIDATOR;
    public int ALARM_SOURCE_PTR, ALARM_SOURCE_NOB, ALARM_SOURCE_CMD_TYPE, ALARM_SOURCE_DATA_TYPE, ALARM_SOURCE_TRANSLATOR, ALARM_SOURCE_DATA_LEVEL,
        ALARM_SOURCE_OUTER_EXP_NO, ALARM_SOURCE_OUTER_EXP_OFFSET, ALARM_SOURCE_INNER_EXP_NO, ALARM_SOURCE_INNER_EXP_OFFSET;
    public String ALARM_SOURCE_VALIDATOR;
    public int FAULT_SOURCE_PTR, FAULT_SOURCE_NOB, FAULT_SOURCE_CMD_TYPE, FAULT_SOURCE_DATA_TYPE, FAULT_SOURCE_TRANSLATOR, FAULT_SOURCE_DATA_LEVEL,
        FAULT_SOURCE_OUTER_EXP_NO, FAULT_SOURCE_OUTER_EXP_OFFSET, FAULT_SOURCE_INNER_EXP_NO, FAULT_SOURCE_INNER_EXP_OFFSET;
    public String FAULT_SOURCE_VALIDATOR;
    /**
     * Four ZONE_DESC groups in zone order, for indices 49 to 52.
     */
    public int ZONE_DESC1_PTR, ZONE_DESC1_NOB, ZONE_DESC1_CMD_TYPE, ZONE_DESC1_DATA_TYPE, ZONE_DESC1_TRANSLATOR, ZONE_DESC1_DATA_LEVEL,
        ZONE_DESC1_OUTER_EXP_NO, ZONE_DESC1_OUTER_EXP_OFFSET, ZONE_DESC1_INNER_EXP_NO, ZONE_DESC1_INNER_EXP_OFFSET;
    public String ZONE_DESC1_VALIDATOR;
    public int ZONE_DESC2_PTR, ZONE_DESC2_NOB, ZONE_DESC2_CMD_TYPE, ZONE_DESC2_DATA_TYPE, ZONE_DESC2_TRANSLATOR, ZONE_DESC2_DATA_LEVEL,
        ZONE_DESC2_OUTER_EXP_NO, ZONE_DESC2_OUTER_EXP_OFFSET, ZONE_DESC2_INNER_EXP_NO, ZONE_DESC2_INNER_EXP_OFFSET;
    public String ZONE_DESC2_VALIDATOR;
    public int ZONE_DESC3_PTR, ZONE_DESC3_NOB, ZONE_DESC3_CMD_TYPE, ZONE_DESC3_DATA_TYPE, ZONE_DESC3_TRANSLATOR, ZONE_DESC3_DATA_LEVEL,
        ZONE_DESC3_OUTER_EXP_NO, ZONE_DESC3_OUTER_EXP_OFFSET, ZONE_DESC3_INNER_EXP_NO, ZONE_DESC3_INNER_EXP_OFFSET;
    public String ZONE_DESC3_VALIDATOR;
    public int ZONE_DESC4_PTR, ZONE_DESC4_NOB, ZONE_DESC4_CMD_TYPE, ZONE_DESC4_DATA_TYPE, ZONE_DESC4_TRANSLATOR, ZONE_DESC4_DATA_LEVEL,
        ZONE_DESC4_OUTER_EXP_NO, ZONE_DESC4_OUTER_EXP_OFFSET, ZONE_DESC4_INNER_EXP_NO, ZONE_DESC4_INNER_EXP_OFFSET;
    public String ZONE_DESC4_VALIDATOR;
    /**
     * Twelve zone input groups follow, three per zone in TYPE, CARD, INPUT order. At eleven fields
     * each, that is 132 fields for indices 53 to 64.
     */
    public int ZONE1_IN_TYPE_PTR, ZONE1_IN_TYPE_NOB, ZONE1_IN_TYPE_CMD_TYPE, ZONE1_IN_TYPE_DATA_TYPE, ZONE1_IN_TYPE_TRANSLATOR, ZONE1_IN_TYPE_DATA_LEVEL,
        ZONE1_IN_TYPE_OUTER_EXP_NO, ZONE1_IN_TYPE_OUTER_EXP_OFFSET, ZONE1_IN_TYPE_INNER_EXP_NO, ZONE1_IN_TYPE_INNER_EXP_OFFSET;
    public String ZONE1_IN_TYPE_VALIDATOR;
    public int ZONE1_IN_CARD_PTR, ZONE1_IN_CARD_NOB, ZONE1_IN_CARD_CMD_TYPE, ZONE1_IN_CARD_DATA_TYPE, ZONE1_IN_CARD_TRANSLATOR, ZONE1_IN_CARD_DATA_LEVEL,
        ZONE1_IN_CARD_OUTER_EXP_NO, ZONE1_IN_CARD_OUTER_EXP_OFFSET, ZONE1_IN_CARD_INNER_EXP_NO, ZONE1_IN_CARD_INNER_EXP_OFFSET;
    public String ZONE1_IN_CARD_VALIDATOR;
    public int ZONE1_IN_INPUT_PTR, ZONE1_IN_INPUT_NOB, ZONE1_IN_INPUT_CMD_TYPE, ZONE1_IN_INPUT_DATA_TYPE, ZONE1_IN_INPUT_TRANSLATOR, ZONE1_IN_INPUT_DATA_LEVEL,
        ZONE1_IN_INPUT_OUTER_EXP_NO, ZONE1_IN_INPUT_OUTER_EXP_OFFSET, ZONE1_IN_INPUT_INNER_EXP_NO, ZONE1_IN_INPUT_INNER_EXP_OFFSET;
    public String ZONE1_IN_INPUT_VALIDATOR;
    public int ZONE2_IN_TYPE_PTR, ZONE2_IN_TYPE_NOB, ZONE2_IN_TYPE_CMD_TYPE, ZONE2_IN_TYPE_DATA_TYPE, ZONE2_IN_TYPE_TRANSLATOR, ZONE2_IN_TYPE_DATA_LEVEL,
        ZONE2_IN_TYPE_OUTER_EXP_NO, ZONE2_IN_TYPE_OUTER_EXP_OFFSET, ZONE2_IN_TYPE_INNER_EXP_NO, ZONE2_IN_TYPE_INNER_EXP_OFFSET;
    public String ZONE2_IN_TYPE_VALIDATOR;
    public int ZONE2_IN_CARD_PTR, ZONE2_IN_CARD_NOB, ZONE2_IN_CARD_CMD_TYPE, ZONE2_IN_CARD_DATA_TYPE, ZONE2_IN_CARD_TRANSLATOR, ZONE2_IN_CARD_DATA_LEVEL,
        ZONE2_IN_CARD_OUTER_EXP_NO, ZONE2_IN_CARD_OUTER_EXP_OFFSET, ZONE2_IN_CARD_INNER_EXP_NO, ZONE2_IN_CARD_INNER_EXP_OFFSET;
    public String ZONE2_IN_CARD_VALIDATOR;
    public int ZONE2_IN_INPUT_PTR, ZONE2_IN_INPUT_NOB, ZONE2_IN_INPUT_CMD_TYPE, ZONE2_IN_INPUT_DATA_TYPE, ZONE2_IN_INPUT_TRANSLATOR, ZONE2_IN_INPUT_DATA_LEVEL,
        ZONE2_IN_INPUT_OUTER_EXP_NO, ZONE2_IN_INPUT_OUTER_EXP_OFFSET, ZONE2_IN_INPUT_INNER_EXP_NO, ZONE2_IN_INPUT_INNER_EXP_OFFSET;
    public String ZONE2_IN_INPUT_VALIDATOR;
    public int ZONE3_IN_TYPE_PTR, ZONE3_IN_TYPE_NOB, ZONE3_IN_TYPE_CMD_TYPE, ZONE3_IN_TYPE_DATA_TYPE, ZONE3_IN_TYPE_TRANSLATOR, ZONE3_IN_TYPE_DATA_LEVEL,
        ZONE3_IN_TYPE_OUTER_EXP_NO, ZONE3_IN_TYPE_OUTER_EXP_OFFSET, ZONE3_IN_TYPE_INNER_EXP_NO, ZONE3_IN_TYPE_INNER_EXP_OFFSET;
    public String ZONE3_IN_TYPE_VALIDATOR;
    public int ZONE3_IN_CARD_PTR, ZONE3_IN_CARD_NOB, ZONE3_IN_CARD_CMD_TYPE, ZONE3_IN_CARD_DATA_TYPE, ZONE3_IN_CARD_TRANSLATOR, ZONE3_IN_CARD_DATA_LEVEL,
        ZONE3_IN_CARD_OUTER_EXP_NO, ZONE3_IN_CARD_OUTER_EXP_OFFSET, ZONE3_IN_CARD_INNER_EXP_NO, ZONE3_IN_CARD_INNER_EXP_OFFSET;
    public String ZONE3_IN_CARD_VALIDATOR;
    public int ZONE3_IN_INPUT_PTR, ZONE3_IN_INPUT_NOB, ZONE3_IN_INPUT_CMD_TYPE, ZONE3_IN_INPUT_DATA_TYPE, ZONE3_IN_INPUT_TRANSLATOR, ZONE3_IN_INPUT_DATA_LEVEL,
        ZONE3_IN_INPUT_OUTER_EXP_NO, ZONE3_IN_INPUT_OUTER_EXP_OFFSET, ZONE3_IN_INPUT_INNER_EXP_NO, ZONE3_IN_INPUT_INNER_EXP_OFFSET;
    public String ZONE3_IN_INPUT_VALIDATOR;
    public int ZONE4_IN_TYPE_PTR, ZONE4_IN_TYPE_NOB, ZONE4_IN_TYPE_CMD_TYPE, ZONE4_IN_TYPE_DATA_TYPE, ZONE4_IN_TYPE_TRANSLATOR, ZONE4_IN_TYPE_DATA_LEVEL,
        ZONE4_IN_TYPE_OUTER_EXP_NO, ZONE4_IN_TYPE_OUTER_EXP_OFFSET, ZONE4_IN_TYPE_INNER_EXP_NO, ZONE4_IN_TYPE_INNER_EXP_OFFSET;
    public String ZONE4_IN_TYPE_VALIDATOR;
    public int ZONE4_IN_CARD_PTR, ZONE4_IN_CARD_NOB, ZONE4_IN_CARD_CMD_TYPE, ZONE4_IN_CARD_DATA_TYPE, ZONE4_IN_CARD_TRANSLATOR, ZONE4_IN_CARD_DATA_LEVEL,
        ZONE4_IN_CARD_OUTER_EXP_NO, ZONE4_IN_CARD_OUTER_EXP_OFFSET, ZONE4_IN_CARD_INNER_EXP_NO, ZONE4_IN_CARD_INNER_EXP_OFFSET;
    public String ZONE4_IN_CARD_VALIDATOR;
    public int ZONE4_IN_INPUT_PTR, ZONE4_IN_INPUT_NOB, ZONE4_IN_INPUT_CMD_TYPE, ZONE4_IN_INPUT_DATA_TYPE, ZONE4_IN_INPUT_TRANSLATOR, ZONE4_IN_INPUT_DATA_LEVEL,
        ZONE4_IN_INPUT_OUTER_EXP_NO, ZONE4_IN_INPUT_OUTER_EXP_OFFSET, ZONE4_IN_INPUT_INNER_EXP_NO, ZONE4_IN_INPUT_INNER_EXP_OFFSET;
    public String ZONE4_IN_INPUT_VALIDATOR;
    /**
     * The sensor groups break index order again. RETURN_IN (68) comes first, then SUPPLY_IN (71),
     * then OUTSIDE_IN (65), then COIL_IN (74).
     */
    public int RETURN_IN_TYPE_PTR, RETURN_IN_TYPE_NOB, RETURN_IN_TYPE_CMD_TYPE, RETURN_IN_TYPE_DATA_TYPE, RETURN_IN_TYPE_TRANSLATOR, RETURN_IN_TYPE_DATA_LEVEL,
        RETURN_IN_TYPE_OUTER_EXP_NO, RETURN_IN_TYPE_OUTER_EXP_OFFSET, RETURN_IN_TYPE_INNER_EXP_NO, RETURN_IN_TYPE_INNER_EXP_OFFSET;
    public String RETURN_IN_TYPE_VALIDATOR;
    public int RETURN_IN_CARD_PTR, RETURN_IN_CARD_NOB, RETURN_IN_CARD_CMD_TYPE, RETURN_IN_CARD_DATA_TYPE, RETURN_IN_CARD_TRANSLATOR, RETURN_IN_CARD_DATA_LEVEL,
        RETURN_IN_CARD_OUTER_EXP_NO, RETURN_IN_CARD_OUTER_EXP_OFFSET, RETURN_IN_CARD_INNER_EXP_NO, RETURN_IN_CARD_INNER_EXP_OFFSET;
    public String RETURN_IN_CARD_VALIDATOR;
    public int RETURN_IN_INPUT_PTR, RETURN_IN_INPUT_NOB, RETURN_IN_INPUT_CMD_TYPE, RETURN_IN_INPUT_DATA_TYPE, RETURN_IN_INPUT_TRANSLATOR, RETURN_IN_INPUT_DATA_LEVEL,
        RETURN_IN_INPUT_OUTER_EXP_NO, RETURN_IN_INPUT_OUTER_EXP_OFFSET, RETURN_IN_INPUT_INNER_EXP_NO, RETURN_IN_INPUT_INNER_EXP_OFFSET;
    public String RETURN_IN_INPUT_VALIDATOR;
    /**
     * SUPPLY_IN's groups precede OUTSIDE_IN's, even though SUPPLY_IN_TYPE is 71 and
     * OUTSIDE_IN_TYPE is 65.
     */
    public int SUPPLY_IN_TYPE_PTR, SUPPLY_IN_TYPE_NOB, SUPPLY_IN_TYPE_CMD_TYPE, SUPPLY_IN_TYPE_DATA_TYPE, SUPPLY_IN_TYPE_TRANSLATOR, SUPPLY_IN_TYPE_DATA_LEVEL,
        SUPPLY_IN_TYPE_OUTER_EXP_NO, SUPPLY_IN_TYPE_OUTER_EXP_OFFSET, SUPPLY_IN_TYPE_INNER_EXP_NO, SUPPLY_IN_TYPE_INNER_EXP_OFFSET;
    public String SUPPLY_IN_TYPE_VALIDATOR;
    public int SUPPLY_IN_CARD_PTR, SUPPLY_IN_CARD_NOB, SUPPLY_IN_CARD_CMD_TYPE, SUPPLY_IN_CARD_DATA_TYPE, SUPPLY_IN_CARD_TRANSLATOR, SUPPLY_IN_CARD_DATA_LEVEL,
        SUPPLY_IN_CARD_OUTER_EXP_NO, SUPPLY_IN_CARD_OUTER_EXP_OFFSET, SUPPLY_IN_CARD_INNER_EXP_NO, SUPPLY_IN_CARD_INNER_EXP_OFFSET;
    public String SUPPLY_IN_CARD_VALIDATOR;
    public int SUPPLY_IN_INPUT_PTR, SUPPLY_IN_INPUT_NOB, SUPPLY_IN_INPUT_CMD_TYPE, SUPPLY_IN_INPUT_DATA_TYPE, SUPPLY_IN_INPUT_TRANSLATOR, SUPPLY_IN_INPUT_DATA_LEVEL,
        SUPPLY_IN_INPUT_OUTER_EXP_NO, SUPPLY_IN_INPUT_OUTER_EXP_OFFSET, SUPPLY_IN_INPUT_INNER_EXP_NO, SUPPLY_IN_INPUT_INNER_EXP_OFFSET;
    public String SUPPLY_IN_INPUT_VALIDATOR;
    /**
     * OUTSIDE_IN is the first sensor triple by number (65), but it is the third sensor set
     * declared.
     */
    public int OUTSIDE_IN_TYPE_PTR, OUTSIDE_IN_TYPE_NOB, OUTSIDE_IN_TYPE_CMD_TYPE, OUTSIDE_IN_TYPE_DATA_TYPE, OUTSIDE_IN_TYPE_TRANSLATOR, OUTSIDE_IN_TYPE_DATA_LEVEL,
        OUTSIDE_IN_TYPE_OUTER_EXP_NO, OUTSIDE_IN_TYPE_OUTER_EXP_OFFSET, OUTSIDE_IN_TYPE_INNER_EXP_NO, OUTSIDE_IN_TYPE_INNER_EXP_OFFSET;
    public String OUTSIDE_IN_TYPE_VALIDATOR;
    public int OUTSIDE_IN_CARD_PTR, OUTSIDE_IN_CARD_NOB, OUTSIDE_IN_CARD_CMD_TYPE, OUTSIDE_IN_CARD_DATA_TYPE, OUTSIDE_IN_CARD_TRANSLATOR, OUTSIDE_IN_CARD_DATA_LEVEL,
        OUTSIDE_IN_CARD_OUTER_EXP_NO, OUTSIDE_IN_CARD_OUTER_EXP_OFFSET, OUTSIDE_IN_CARD_INNER_EXP_NO, OUTSIDE_IN_CARD_INNER_EXP_OFFSET;
    public String OUTSIDE_IN_CARD_VALIDATOR;
    public int OUTSIDE_IN_INPUT_PTR, OUTSIDE_IN_INPUT_NOB, OUTSIDE_IN_INPUT_CMD_TYPE, OUTSIDE_IN_INPUT_DATA_TYPE, OUTSIDE_IN_INPUT_TRANSLATOR, OUTSIDE_IN_INPUT_DATA_LEVEL,
        OUTSIDE_IN_INPUT_OUTER_EXP_NO, OUTSIDE_IN_INPUT_OUTER_EXP_OFFSET, OUTSIDE_IN_INPUT_INNER_EXP_NO, OUTSIDE_IN_INPUT_INNER_EXP_OFFSET;
    public String OUTSIDE_IN_INPUT_VALIDATOR;
    /**
     * COIL_IN (74 to 76) comes fourth. HUMIDITY_IN (77 to 79), next by index, is declared near the
     * end of the fields.
     */
    public int COIL_IN_TYPE_PTR, COIL_IN_TYPE_NOB, COIL_IN_TYPE_CMD_TYPE, COIL_IN_TYPE_DATA_TYPE, COIL_IN_TYPE_TRANSLATOR, COIL_IN_TYPE_DATA_LEVEL,
        COIL_IN_TYPE_OUTER_EXP_NO, COIL_IN_TYPE_OUTER_EXP_OFFSET, COIL_IN_TYPE_INNER_EXP_NO, COIL_IN_TYPE_INNER_EXP_OFFSET;
    public String COIL_IN_TYPE_VALIDATOR;
    public int COIL_IN_CARD_PTR, COIL_IN_CARD_NOB, COIL_IN_CARD_CMD_TYPE, COIL_IN_CARD_DATA_TYPE, COIL_IN_CARD_TRANSLATOR, COIL_IN_CARD_DATA_LEVEL,
        COIL_IN_CARD_OUTER_EXP_NO, COIL_IN_CARD_OUTER_EXP_OFFSET, COIL_IN_CARD_INNER_EXP_NO, COIL_IN_CARD_INNER_EXP_OFFSET;
    public String COIL_IN_CARD_VALIDATOR;
    public int COIL_IN_INPUT_PTR, COIL_IN_INPUT_NOB, COIL_IN_INPUT_CMD_TYPE, COIL_IN_INPUT_DATA_TYPE, COIL_IN_INPUT_TRANSLATOR, COIL_IN_INPUT_DATA_LEVEL,
        COIL_IN_INPUT_OUTER_EXP_NO, COIL_IN_INPUT_OUTER_EXP_OFFSET, COIL_IN_INPUT_INNER_EXP_NO, COIL_IN_INPUT_INNER_EXP_OFFSET;
    public String COIL_IN_INPUT_VALIDATOR;
    /**
     * STATIC_IN's groups (234 to 236) are declared here beside the other sensor inputs, though
     * their indices are among the highest.
     */
    public int STATIC_IN_TYPE_PTR, STATIC_IN_TYPE_NOB, STATIC_IN_TYPE_CMD_TYPE, STATIC_IN_TYPE_DATA_TYPE, STATIC_IN_TYPE_TRANSLATOR, STATIC_IN_TYPE_DATA_LEVEL,
        STATIC_IN_TYPE_OUTER_EXP_NO, STATIC_IN_TYPE_OUTER_EXP_OFFSET, STATIC_IN_TYPE_INNER_EXP_NO, STATIC_IN_TYPE_INNER_EXP_OFFSET;
    public String STATIC_IN_TYPE_VALIDATOR;
    public int STATIC_IN_CARD_PTR, STATIC_IN_CARD_NOB, STATIC_IN_CARD_CMD_TYPE, STATIC_IN_CARD_DATA_TYPE, STATIC_IN_CARD_TRANSLATOR, STATIC_IN_CARD_DATA_LEVEL,
        STATIC_IN_CARD_OUTER_EXP_NO, STATIC_IN_CARD_OUTER_EXP_OFFSET, STATIC_IN_CARD_INNER_EXP_NO, STATIC_IN_CARD_INNER_EXP_OFFSET;
    public String STATIC_IN_CARD_VALIDATOR;
    public int STATIC_IN_INPUT_PTR, STATIC_IN_INPUT_NOB, STATIC_IN_INPUT_CMD_TYPE, STATIC_IN_INPUT_DATA_TYPE, STATIC_IN_INPUT_TRANSLATOR, STATIC_IN_INPUT_DATA_LEVEL,
        STATIC_IN_INPUT_OUTER_EXP_NO, STATIC_IN_INPUT_OUTER_EXP_OFFSET, STATIC_IN_INPUT_INNER_EXP_NO, STATIC_IN_INPUT_INNER_EXP_OFFSET;
    public String STATIC_IN_INPUT_VALIDATOR;
    /**
     * ALARM_OUT (80 to 82) resumes index order, and from here through ZONE_TEMP4 the groups match
     * the constants' order.
     */
    public int ALARM_OUT_TYPE_PTR, ALARM_OUT_TYPE_NOB, ALARM_OUT_TYPE_CMD_TYPE, ALARM_OUT_TYPE_DATA_TYPE, ALARM_OUT_TYPE_TRANSLATOR, ALARM_OUT_TYPE_DATA_LEVEL,
        ALARM_OUT_TYPE_OUTER_EXP_NO, ALARM_OUT_TYPE_OUTER_EXP_OFFSET, ALARM_OUT_TYPE_INNER_EXP_NO, ALARM_OUT_TYPE_INNER_EXP_OFFSET;
    public String ALARM_OUT_TYPE_VALIDATOR;
    public int ALARM_OUT_CARD_PTR, ALARM_OUT_CARD_NOB, ALARM_OUT_CARD_CMD_TYPE, ALARM_OUT_CARD_DATA_TYPE, ALARM_OUT_CARD_TRANSLATOR, ALARM_OUT_CARD_DATA_LEVEL,
        ALARM_OUT_CARD_OUTER_EXP_NO, ALARM_OUT_CARD_OUTER_EXP_OFFSET, ALARM_OUT_CARD_INNER_EXP_NO, ALARM_OUT_CARD_INNER_EXP_OFFSET;
    public String ALARM_OUT_CARD_VALIDATOR;
    public int ALARM_OUT_POINT_PTR, ALARM_OUT_POINT_NOB, ALARM_OUT_POINT_CMD_TYPE, ALARM_OUT_POINT_DATA_TYPE, ALARM_OUT_POINT_TRANSLATOR, ALARM_OUT_POINT_DATA_LEVEL,
        ALARM_OUT_POINT_OUTER_EXP_NO, ALARM_OUT_POINT_OUTER_EXP_OFFSET, ALARM_OUT_POINT_INNER_EXP_NO, ALARM_OUT_POINT_INNER_EXP_OFFSET;
    public String ALARM_OUT_POINT_VALIDATOR;
    /**
     * The FAULT_IN groups (83 to 85) lead the five input triples, which end with OVERRIDE_IN at 95
     * to 97.
     */
    public int FAULT_IN_TYPE_PTR, FAULT_IN_TYPE_NOB, FAULT_IN_TYPE_CMD_TYPE, FAULT_IN_TYPE_DATA_TYPE, FAULT_IN_TYPE_TRANSLATOR, FAULT_IN_TYPE_DATA_LEVEL,
        FAULT_IN_TYPE_OUTER_EXP_NO, FAULT_IN_TYPE_OUTER_EXP_OFFSET, FAULT_IN_TYPE_INNER_EXP_NO, FAULT_IN_TYPE_INNER_EXP_OFFSET;
    public String FAULT_IN_TYPE_VALIDATOR;
    public int FAULT_IN_CARD_PTR, FAULT_IN_CARD_NOB, FAULT_IN_CARD_CMD_TYPE, FAULT_IN_CARD_DATA_TYPE, FAULT_IN_CARD_TRANSLATOR, FAULT_IN_CARD_DATA_LEVEL,
        FAULT_IN_CARD_OUTER_EXP_NO, FAULT_IN_CARD_OUTER_EXP_OFFSET, FAULT_IN_CARD_INNER_EXP_NO, FAULT_IN_CARD_INNER_EXP_OFFSET;
    public String FAULT_IN_CARD_VALIDATOR;
    public int FAULT_IN_INPUT_PTR, FAULT_IN_INPUT_NOB, FAULT_IN_INPUT_CMD_TYPE, FAULT_IN_INPUT_DATA_TYPE, FAULT_IN_INPUT_TRANSLATOR, FAULT_IN_INPUT_DATA_LEVEL,
        FAULT_IN_INPUT_OUTER_EXP_NO, FAULT_IN_INPUT_OUTER_EXP_OFFSET, FAULT_IN_INPUT_INNER_EXP_NO, FAULT_IN_INPUT_INNER_EXP_OFFSET;
    public String FAULT_IN_INPUT_VALIDATOR;
    /**
     * PROOF_IN covers indices 86 to 88. PROOF_STATE (226) has its own group near the end.
     */
    public int PROOF_IN_TYPE_PTR, PROOF_IN_TYPE_NOB, PROOF_IN_TYPE_CMD_TYPE, PROOF_IN_TYPE_DATA_TYPE, PROOF_IN_TYPE_TRANSLATOR, PROOF_IN_TYPE_DATA_LEVEL,
        PROOF_IN_TYPE_OUTER_EXP_NO, PROOF_IN_TYPE_OUTER_EXP_OFFSET, PROOF_IN_TYPE_INNER_EXP_NO, PROOF_IN_TYPE_INNER_EXP_OFFSET;
    public String PROOF_IN_TYPE_VALIDATOR;
    public int PROOF_IN_CARD_PTR, PROOF_IN_CARD_NOB, PROOF_IN_CARD_CMD_TYPE, PROOF_IN_CARD_DATA_TYPE, PROOF_IN_CARD_TRANSLATOR, PROOF_IN_CARD_DATA_LEVEL,
        PROOF_IN_CARD_OUTER_EXP_NO, PROOF_IN_CARD_OUTER_EXP_OFFSET, PROOF_IN_CARD_INNER_EXP_NO, PROOF_IN_CARD_INNER_EXP_OFFSET;
    public String PROOF_IN_CARD_VALIDATOR;
    public int PROOF_IN_INPUT_PTR, PROOF_IN_INPUT_NOB, PROOF_IN_INPUT_CMD_TYPE, PROOF_IN_INPUT_DATA_TYPE, PROOF_IN_INPUT_TRANSLATOR, PROOF_IN_INPUT_DATA_LEVEL,
        PROOF_IN_INPUT_OUTER_EXP_NO, PROOF_IN_INPUT_OUTER_EXP_OFFSET, PROOF_IN_INPUT_INNER_EXP_NO, PROOF_IN_INPUT_INNER_EXP_OFFSET;
    public String PROOF_IN_INPUT_VALIDATOR;
    public int FILTER_IN_TYPE_PTR, FILTER_IN_TYPE_NOB, FILTER_IN_TYPE_CMD_TYPE, FILTER_IN_TYPE_DATA_TYPE, FILTER_IN_TYPE_TRANSLATOR, FILTER_IN_TYPE_DATA_LEVEL,
        FILTER_IN_TYPE_OUTER_EXP_NO, FILTER_IN_TYPE_OUTER_EXP_OFFSET, FILTER_IN_TYPE_INNER_EXP_NO, FILTER_IN_TYPE_INNER_EXP_OFFSET;
    public String FILTER_IN_TYPE_VALIDATOR;
    public int FILTER_IN_CARD_PTR, FILTER_IN_CARD_NOB, FILTER_IN_CARD_CMD_TYPE, FILTER_IN_CARD_DATA_TYPE, FILTER_IN_CARD_TRANSLATOR, FILTER_IN_CARD_DATA_LEVEL,
        FILTER_IN_CARD_OUTER_EXP_NO, FILTER_IN_CARD_OUTER_EXP_OFFSET, FILTER_IN_CARD_INNER_EXP_NO, FILTER_IN_CARD_INNER_EXP_OFFSET;
    public String FILTER_IN_CARD_VALIDATOR;
    public int FILTER_IN_INPUT_PTR, FILTER_IN_INPUT_NOB, FILTER_IN_INPUT_CMD_TYPE, FILTER_IN_INPUT_DATA_TYPE, FILTER_IN_INPUT_TRANSLATOR, FILTER_IN_INPUT_DATA_LEVEL,
        FILTER_IN_INPUT_OUTER_EXP_NO, FILTER_IN_INPUT_OUTER_EXP_OFFSET, FILTER_IN_INPUT_INNER_EXP_NO, FILTER_IN_INPUT_INNER_EXP_OFFSET;
    public String FILTER_IN_INPUT_VALIDATOR;
    /**
     * MODE_IN (92 to 94) is a separate set of groups from MODE_INPUT above and from MODE and
     * MODE_IN_STATE below.
     */
    public int MODE_IN_TYPE_PTR, MODE_IN_TYPE_NOB, MODE_IN_TYPE_CMD_TYPE, MODE_IN_TYPE_DATA_TYPE, MODE_IN_TYPE_TRANSLATOR, MODE_IN_TYPE_DATA_LEVEL,
        MODE_IN_TYPE_OUTER_EXP_NO, MODE_IN_TYPE_OUTER_EXP_OFFSET, MODE_IN_TYPE_INNER_EXP_NO, MODE_IN_TYPE_INNER_EXP_OFFSET;
    public String MODE_IN_TYPE_VALIDATOR;
    public int MODE_IN_CARD_PTR, MODE_IN_CARD_NOB, MODE_IN_CARD_CMD_TYPE, MODE_IN_CARD_DATA_TYPE, MODE_IN_CARD_TRANSLATOR, MODE_IN_CARD_DATA_LEVEL,
        MODE_IN_CARD_OUTER_EXP_NO, MODE_IN_CARD_OUTER_EXP_OFFSET, MODE_IN_CARD_INNER_EXP_NO, MODE_IN_CARD_INNER_EXP_OFFSET;
    public String MODE_IN_CARD_VALIDATOR;
    public int MODE_IN_INPUT_PTR, MODE_IN_INPUT_NOB, MODE_IN_INPUT_CMD_TYPE, MODE_IN_INPUT_DATA_TYPE, MODE_IN_INPUT_TRANSLATOR, MODE_IN_INPUT_DATA_LEVEL,
        MODE_IN_INPUT_OUTER_EXP_NO, MODE_IN_INPUT_OUTER_EXP_OFFSET, MODE_IN_INPUT_INNER_EXP_NO, MODE_IN_INPUT_INNER_EXP_OFFSET;
    public String MODE_IN_INPUT_VALIDATOR;
    public int OVERRIDE_IN_TYPE_PTR, OVERRIDE_IN_TYPE_NOB, OVERRIDE_IN_TYPE_CMD_TYPE, OVERRIDE_IN_TYPE_DATA_TYPE, OVERRIDE_IN_TYPE_TRANSLATOR, OVERRIDE_IN_TYPE_DATA_LEVEL,
        OVERRIDE_IN_TYPE_OUTER_EXP_NO, OVERRIDE_IN_TYPE_OUTER_EXP_OFFSET, OVERRIDE_IN_TYPE_INNER_EXP_NO, OVERRIDE_IN_TYPE_INNER_EXP_OFFSET;
    public String OVERRIDE_IN_TYPE_VALIDATOR;
    public int OVERRIDE_IN_CARD_PTR, OVERRIDE_IN_CARD_NOB, OVERRIDE_IN_CARD_CMD_TYPE, OVERRIDE_IN_CARD_DATA_TYPE, OVERRIDE_IN_CARD_TRANSLATOR, OVERRIDE_IN_CARD_DATA_LEVEL,
        OVERRIDE_IN_CARD_OUTER_EXP_NO, OVERRIDE_IN_CARD_OUTER_EXP_OFFSET, OVERRIDE_IN_CARD_INNER_EXP_NO, OVERRIDE_IN_CARD_INNER_EXP_OFFSET;
    public String OVERRIDE_IN_CARD_VALIDATOR;
    public int OVERRIDE_IN_INPUT_PTR, OVERRIDE_IN_INPUT_NOB, OVERRIDE_IN_INPUT_CMD_TYPE, OVERRIDE_IN_INPUT_DATA_TYPE, OVERRIDE_IN_INPUT_TRANSLATOR, OVERRIDE_IN_INPUT_DATA_LEVEL,
        OVERRIDE_IN_INPUT_OUTER_EXP_NO, OVERRIDE_IN_INPUT_OUTER_EXP_OFFSET, OVERRIDE_IN_INPUT_INNER_EXP_NO, OVERRIDE_IN_INPUT_INNER_EXP_OFFSET;
    public String OVERRIDE_IN_INPUT_VALIDATOR;
    /**
     * Twelve COOL groups follow, COOL1 to COOL4, each with TYPE, CARD and POINT, for indices 98 to
     * 109.
     */
    public int COOL1_TYPE_PTR, COOL1_TYPE_NOB, COOL1_TYPE_CMD_TYPE, COOL1_TYPE_DATA_TYPE, COOL1_TYPE_TRANSLATOR, COOL1_TYPE_DATA_LEVEL,
        COOL1_TYPE_OUTER_EXP_NO, COOL1_TYPE_OUTER_EXP_OFFSET, COOL1_TYPE_INNER_EXP_NO, COOL1_TYPE_INNER_EXP_OFFSET;
    public String COOL1_TYPE_VALIDATOR;
    public int COOL1_CARD_PTR, COOL1_CARD_NOB, COOL1_CARD_CMD_TYPE, COOL1_CARD_DATA_TYPE, COOL1_CARD_TRANSLATOR, COOL1_CARD_DATA_LEVEL,
        COOL1_CARD_OUTER_EXP_NO, COOL1_CARD_OUTER_EXP_OFFSET, COOL1_CARD_INNER_EXP_NO, COOL1_CARD_INNER_EXP_OFFSET;
    public String COOL1_CARD_VALIDATOR;
    public int COOL1_POINT_PTR, COOL1_POINT_NOB, COOL1_POINT_CMD_TYPE, COOL1_POINT_DATA_TYPE, COOL1_POINT_TRANSLATOR, COOL1_POINT_DATA_LEVEL,
        COOL1_POINT_OUTER_EXP_NO, COOL1_POINT_OUTER_EXP_OFFSET, COOL1_POINT_INNER_EXP_NO, COOL1_POINT_INNER_EXP_OFFSET;
    public String COOL1_POINT_VALIDATOR;
    public int COOL2_TYPE_PTR, COOL2_TYPE_NOB, COOL2_TYPE_CMD_TYPE, COOL2_TYPE_DATA_TYPE, COOL2_TYPE_TRANSLATOR, COOL2_TYPE_DATA_LEVEL,
        COOL2_TYPE_OUTER_EXP_NO, COOL2_TYPE_OUTER_EXP_OFFSET, COOL2_TYPE_INNER_EXP_NO, COOL2_TYPE_INNER_EXP_OFFSET;
    public String COOL2_TYPE_VALIDATOR;
    public int COOL2_CARD_PTR, COOL2_CARD_NOB, COOL2_CARD_CMD_TYPE, COOL2_CARD_DATA_TYPE, COOL2_CARD_TRANSLATOR, COOL2_CARD_DATA_LEVEL,
        COOL2_CARD_OUTER_EXP_NO, COOL2_CARD_OUTER_EXP_OFFSET, COOL2_CARD_INNER_EXP_NO, COOL2_CARD_INNER_EXP_OFFSET;
    public String COOL2_CARD_VALIDATOR;
    public int COOL2_POINT_PTR, COOL2_POINT_NOB, COOL2_POINT_CMD_TYPE, COOL2_POINT_DATA_TYPE, COOL2_POINT_TRANSLATOR, COOL2_POINT_DATA_LEVEL,
        COOL2_POINT_OUTER_EXP_NO, COOL2_POINT_OUTER_EXP_OFFSET, COOL2_POINT_INNER_EXP_NO, COOL2_POINT_INNER_EXP_OFFSET;
    public String COOL2_POINT_VALIDATOR;
    public int COOL3_TYPE_PTR, COOL3_TYPE_NOB, COOL3_TYPE_CMD_TYPE, COOL3_TYPE_DATA_TYPE, COOL3_TYPE_TRANSLATOR, COOL3_TYPE_DATA_LEVEL,
        COOL3_TYPE_OUTER_EXP_NO, COOL3_TYPE_OUTER_EXP_OFFSET, COOL3_TYPE_INNER_EXP_NO, COOL3_TYPE_INNER_EXP_OFFSET;
    public String COOL3_TYPE_VALIDATOR;
    public int COOL3_CARD_PTR, COOL3_CARD_NOB, COOL3_CARD_CMD_TYPE, COOL3_CARD_DATA_TYPE, COOL3_CARD_TRANSLATOR, COOL3_CARD_DATA_LEVEL,
        COOL3_CARD_OUTER_EXP_NO, COOL3_CARD_OUTER_EXP_OFFSET, COOL3_CARD_INNER_EXP_NO, COOL3_CARD_INNER_EXP_OFFSET;
    public String COOL3_CARD_VALIDATOR;
    public int COOL3_POINT_PTR, COOL3_POINT_NOB, COOL3_POINT_CMD_TYPE, COOL3_POINT_DATA_TYPE, COOL3_POINT_TRANSLATOR, COOL3_POINT_DATA_LEVEL,
        COOL3_POINT_OUTER_EXP_NO, COOL3_POINT_OUTER_EXP_OFFSET, COOL3_POINT_INNER_EXP_NO, COOL3_POINT_INNER_EXP_OFFSET;
    public String COOL3_POINT_VALIDATOR;
    public int COOL4_TYPE_PTR, COOL4_TYPE_NOB, COOL4_TYPE_CMD_TYPE, COOL4_TYPE_DATA_TYPE, COOL4_TYPE_TRANSLATOR, COOL4_TYPE_DATA_LEVEL,
        COOL4_TYPE_OUTER_EXP_NO, COOL4_TYPE_OUTER_EXP_OFFSET, COOL4_TYPE_INNER_EXP_NO, COOL4_TYPE_INNER_EXP_OFFSET;
    public String COOL4_TYPE_VALIDATOR;
    public int COOL4_CARD_PTR, COOL4_CARD_NOB, COOL4_CARD_CMD_TYPE, COOL4_CARD_DATA_TYPE, COOL4_CARD_TRANSLATOR, COOL4_CARD_DATA_LEVEL,
        COOL4_CARD_OUTER_EXP_NO, COOL4_CARD_OUTER_EXP_OFFSET, COOL4_CARD_INNER_EXP_NO, COOL4_CARD_INNER_EXP_OFFSET;
    public String COOL4_CARD_VALIDATOR;
    public int COOL4_POINT_PTR, COOL4_POINT_NOB, COOL4_POINT_CMD_TYPE, COOL4_POINT_DATA_TYPE, COOL4_POINT_TRANSLATOR, COOL4_POINT_DATA_LEVEL,
        COOL4_POINT_OUTER_EXP_NO, COOL4_POINT_OUTER_EXP_OFFSET, COOL4_POINT_INNER_EXP_NO, COOL4_POINT_INNER_EXP_OFFSET;
    public String COOL4_POINT_VALIDATOR;
    /**
     * The HEAT1 to HEAT4 groups mirror the COOL groups at indices 110 to 121.
     */
    public int HEAT1_TYPE_PTR, HEAT1_TYPE_NOB, HEAT1_TYPE_CMD_TYPE, HEAT1_TYPE_DATA_TYPE, HEAT1_TYPE_TRANSLATOR, HEAT1_TYPE_DATA_LEVEL,
        HEAT1_TYPE_OUTER_EXP_NO, HEAT1_TYPE_OUTER_EXP_OFFSET, HEAT1_TYPE_INNER_EXP_NO, HEAT1_TYPE_INNER_EXP_OFFSET;
    public String HEAT1_TYPE_VALIDATOR;
    public int HEAT1_CARD_PTR, HEAT1_CARD_NOB, HEAT1_CARD_CMD_TYPE, HEAT1_CARD_DATA_TYPE, HEAT1_CARD_TRANSLATOR, HEAT1_CARD_DATA_LEVEL,
        HEAT1_CARD_OUTER_EXP_NO, HEAT1_CARD_OUTER_EXP_OFFSET, HEAT1_CARD_INNER_EXP_NO, HEAT1_CARD_INNER_EXP_OFFSET;
    public String HEAT1_CARD_VALIDATOR;
    public int HEAT1_POINT_PTR, HEAT1_POINT_NOB, HEAT1_POINT_CMD_TYPE, HEAT1_POINT_DATA_TYPE, HEAT1_POINT_TRANSLATOR, HEAT1_POINT_DATA_LEVEL,
        HEAT1_POINT_OUTER_EXP_NO, HEAT1_POINT_OUTER_EXP_OFFSET, HEAT1_POINT_INNER_EXP_NO, HEAT1_POINT_INNER_EXP_OFFSET;
    public String HEAT1_POINT_VALIDATOR;
    public int HEAT2_TYPE_PTR, HEAT2_TYPE_NOB, HEAT2_TYPE_CMD_TYPE, HEAT2_TYPE_DATA_TYPE, HEAT2_TYPE_TRANSLATOR, HEAT2_TYPE_DATA_LEVEL,
        HEAT2_TYPE_OUTER_EXP_NO, HEAT2_TYPE_OUTER_EXP_OFFSET, HEAT2_TYPE_INNER_EXP_NO, HEAT2_TYPE_INNER_EXP_OFFSET;
    public String HEAT2_TYPE_VALIDATOR;
    public int HEAT2_CARD_PTR, HEAT2_CARD_NOB, HEAT2_CARD_CMD_TYPE, HEAT2_CARD_DATA_TYPE, HEAT2_CARD_TRANSLATOR, HEAT2_CARD_DATA_LEVEL,
        HEAT2_CARD_OUTER_EXP_NO, HEAT2_CARD_OUTER_EXP_OFFSET, HEAT2_CARD_INNER_EXP_NO, HEAT2_CARD_INNER_EXP_OFFSET;
    public String HEAT2_CARD_VALIDATOR;
    public int HEAT2_POINT_PTR, HEAT2_POINT_NOB, HEAT2_POINT_CMD_TYPE, HEAT2_POINT_DATA_TYPE, HEAT2_POINT_TRANSLATOR, HEAT2_POINT_DATA_LEVEL,
        HEAT2_POINT_OUTER_EXP_NO, HEAT2_POINT_OUTER_EXP_OFFSET, HEAT2_POINT_INNER_EXP_NO, HEAT2_POINT_INNER_EXP_OFFSET;
    public String HEAT2_POINT_VALIDATOR;
    public int HEAT3_TYPE_PTR, HEAT3_TYPE_NOB, HEAT3_TYPE_CMD_TYPE, HEAT3_TYPE_DATA_TYPE, HEAT3_TYPE_TRANSLATOR, HEAT3_TYPE_DATA_LEVEL,
        HEAT3_TYPE_OUTER_EXP_NO, HEAT3_TYPE_OUTER_EXP_OFFSET, HEAT3_TYPE_INNER_EXP_NO, HEAT3_TYPE_INNER_EXP_OFFSET;
    public String HEAT3_TYPE_VALIDATOR;
    public int HEAT3_CARD_PTR, HEAT3_CARD_NOB, HEAT3_CARD_CMD_TYPE, HEAT3_CARD_DATA_TYPE, HEAT3_CARD_TRANSLATOR, HEAT3_CARD_DATA_LEVEL,
        HEAT3_CARD_OUTER_EXP_NO, HEAT3_CARD_OUTER_EXP_OFFSET, HEAT3_CARD_INNER_EXP_NO, HEAT3_CARD_INNER_EXP_OFFSET;
    public String HEAT3_CARD_VALIDATOR;
    public int HEAT3_POINT_PTR, HEAT3_POINT_NOB, HEAT3_POINT_CMD_TYPE, HEAT3_POINT_DATA_TYPE, HEAT3_POINT_TRANSLATOR, HEAT3_POINT_DATA_LEVEL,
        HEAT3_POINT_OUTER_EXP_NO, HEAT3_POINT_OUTER_EXP_OFFSET, HEAT3_POINT_INNER_EXP_NO, HEAT3_POINT_INNER_EXP_OFFSET;
    public String HEAT3_POINT_VALIDATOR;
    public int HEAT4_TYPE_PTR, HEAT4_TYPE_NOB, HEAT4_TYPE_CMD_TYPE, HEAT4_TYPE_DATA_TYPE, HEAT4_TYPE_TRANSLATOR, HEAT4_TYPE_DATA_LEVEL,
        HEAT4_TYPE_OUTER_EXP_NO, HEAT4_TYPE_OUTER_EXP_OFFSET, HEAT4_TYPE_INNER_EXP_NO, HEAT4_TYPE_INNER_EXP_OFFSET;
    public String HEAT4_TYPE_VALIDATOR;
    public int HEAT4_CARD_PTR, HEAT4_CARD_NOB, HEAT4_CARD_CMD_TYPE, HEAT4_CARD_DATA_TYPE, HEAT4_CARD_TRANSLATOR, HEAT4_CARD_DATA_LEVEL,
        HEAT4_CARD_OUTER_EXP_NO, HEAT4_CARD_OUTER_EXP_OFFSET, HEAT4_CARD_INNER_EXP_NO, HEAT4_CARD_INNER_EXP_OFFSET;
    public String HEAT4_CARD_VALIDATOR;
    public int HEAT4_POINT_PTR, HEAT4_POINT_NOB, HEAT4_POINT_CMD_TYPE, HEAT4_POINT_DATA_TYPE, HEAT4_POINT_TRANSLATOR, HEAT4_POINT_DATA_LEVEL,
        HEAT4_POINT_OUTER_EXP_NO, HEAT4_POINT_OUTER_EXP_OFFSET, HEAT4_POINT_INNER_EXP_NO, HEAT4_POINT_INNER_EXP_OFFSET;
    public String HEAT4_POINT_VALIDATOR;
    /**
     * The FAN_LO and FAN_HI groups cover 122 to 127.
     */
    public int FAN_LO_TYPE_PTR, FAN_LO_TYPE_NOB, FAN_LO_TYPE_CMD_TYPE, FAN_LO_TYPE_DATA_TYPE, FAN_LO_TYPE_TRANSLATOR, FAN_LO_TYPE_DATA_LEVEL,
        FAN_LO_TYPE_OUTER_EXP_NO, FAN_LO_TYPE_OUTER_EXP_OFFSET, FAN_LO_TYPE_INNER_EXP_NO, FAN_LO_TYPE_INNER_EXP_OFFSET;
    public String FAN_LO_TYPE_VALIDATOR;
    public int FAN_LO_CARD_PTR, FAN_LO_CARD_NOB, FAN_LO_CARD_CMD_TYPE, FAN_LO_CARD_DATA_TYPE, FAN_LO_CARD_TRANSLATOR, FAN_LO_CARD_DATA_LEVEL,
        FAN_LO_CARD_OUTER_EXP_NO, FAN_LO_CARD_OUTER_EXP_OFFSET, FAN_LO_CARD_INNER_EXP_NO, FAN_LO_CARD_INNER_EXP_OFFSET;
    public String FAN_LO_CARD_VALIDATOR;
    public int FAN_LO_POINT_PTR, FAN_LO_POINT_NOB, FAN_LO_POINT_CMD_TYPE, FAN_LO_POINT_DATA_TYPE, FAN_LO_POINT_TRANSLATOR, FAN_LO_POINT_DATA_LEVEL,
        FAN_LO_POINT_OUTER_EXP_NO, FAN_LO_POINT_OUTER_EXP_OFFSET, FAN_LO_POINT_INNER_EXP_NO, FAN_LO_POINT_INNER_EXP_OFFSET;
    public String FAN_LO_POINT_VALIDATOR;
    public int FAN_HI_TYPE_PTR, FAN_HI_TYPE_NOB, FAN_HI_TYPE_CMD_TYPE, FAN_HI_TYPE_DATA_TYPE, FAN_HI_TYPE_TRANSLATOR, FAN_HI_TYPE_DATA_LEVEL,
        FAN_HI_TYPE_OUTER_EXP_NO, FAN_HI_TYPE_OUTER_EXP_OFFSET, FAN_HI_TYPE_INNER_EXP_NO, FAN_HI_TYPE_INNER_EXP_OFFSET;
    public String FAN_HI_TYPE_VALIDATOR;
    public int FAN_HI_CARD_PTR, FAN_HI_CARD_NOB, FAN_HI_CARD_CMD_TYPE, FAN_HI_CARD_DATA_TYPE, FAN_HI_CARD_TRANSLATOR, FAN_HI_CARD_DATA_LEVEL,
        FAN_HI_CARD_OUTER_EXP_NO, FAN_HI_CARD_OUTER_EXP_OFFSET, FAN_HI_CARD_INNER_EXP_NO, FAN_HI_CARD_INNER_EXP_OFFSET;
    public String FAN_HI_CARD_VALIDATOR;
    public int FAN_HI_POINT_PTR, FAN_HI_POINT_NOB, FAN_HI_POINT_CMD_TYPE, FAN_HI_POINT_DATA_TYPE, FAN_HI_POINT_TRANSLATOR, FAN_HI_POINT_DATA_LEVEL,
        FAN_HI_POINT_OUTER_EXP_NO, FAN_HI_POINT_OUTER_EXP_OFFSET, FAN_HI_POINT_INNER_EXP_NO, FAN_HI_POINT_INNER_EXP_OFFSET;
    public String FAN_HI_POINT_VALIDATOR;
    /**
     * The REV_VALVE triple groups cover 128 to 130.
     */
    public int REV_VALVE_TYPE_PTR, REV_VALVE_TYPE_NOB, REV_VALVE_TYPE_CMD_TYPE, REV_VALVE_TYPE_DATA_TYPE, REV_VALVE_TYPE_TRANSLATOR, REV_VALVE_TYPE_DATA_LEVEL,
        REV_VALVE_TYPE_OUTER_EXP_NO, REV_VALVE_TYPE_OUTER_EXP_OFFSET, REV_VALVE_TYPE_INNER_EXP_NO, REV_VALVE_TYPE_INNER_EXP_OFFSET;
    public String REV_VALVE_TYPE_VALIDATOR;
    public int REV_VALVE_CARD_PTR, REV_VALVE_CARD_NOB, REV_VALVE_CARD_CMD_TYPE, REV_VALVE_CARD_DATA_TYPE, REV_VALVE_CARD_TRANSLATOR, REV_VALVE_CARD_DATA_LEVEL,
        REV_VALVE_CARD_OUTER_EXP_NO, REV_VALVE_CARD_OUTER_EXP_OFFSET, REV_VALVE_CARD_INNER_EXP_NO, REV_VALVE_CARD_INNER_EXP_OFFSET;
    public String REV_VALVE_CARD_VALIDATOR;
    public int REV_VALVE_POINT_PTR, REV_VALVE_POINT_NOB, REV_VALVE_POINT_CMD_TYPE, REV_VALVE_POINT_DATA_TYPE, REV_VALVE_POINT_TRANSLATOR, REV_VALVE_POINT_DATA_LEVEL,
        REV_VALVE_POINT_OUTER_EXP_NO, REV_VALVE_POINT_OUTER_EXP_OFFSET, REV_VALVE_POINT_INNER_EXP_NO, REV_VALVE_POINT_INNER_EXP_OFFSET;
    public String REV_VALVE_POINT_VALIDATOR;
    /**
     * COOL_ANALOG_TYPE_PTR belongs to index 131, while COOL_ANALOG_PTR, declared much later,
     * belongs to 203. Both prefixes start with COOL_ANALOG, so match the whole prefix when
     * editing.
     */
    public int COOL_ANALOG_TYPE_PTR, COOL_ANALOG_TYPE_NOB, COOL_ANALOG_TYPE_CMD_TYPE, COOL_ANALOG_TYPE_DATA_TYPE, COOL_ANALOG_TYPE_TRANSLATOR, COOL_ANALOG_TYPE_DATA_LEVEL,
        COOL_ANALOG_TYPE_OUTER_EXP_NO, COOL_ANALOG_TYPE_OUTER_EXP_OFFSET, COOL_ANALOG_TYPE_INNER_EXP_NO, COOL_ANALOG_TYPE_INNER_EXP_OFFSET;
    public String COOL_ANALOG_TYPE_VALIDATOR;
    public int COOL_ANALOG_CARD_PTR, COOL_ANALOG_CARD_NOB, COOL_ANALOG_CARD_CMD_TYPE, COOL_ANALOG_CARD_DATA_TYPE, COOL_ANALOG_CARD_TRANSLATOR, COOL_ANALOG_CARD_DATA_LEVEL,
        COOL_ANALOG_CARD_OUTER_EXP_NO, COOL_ANALOG_CARD_OUTER_EXP_OFFSET, COOL_ANALOG_CARD_INNER_EXP_NO, COOL_ANALOG_CARD_INNER_EXP_OFFSET;
    public String COOL_ANALOG_CARD_VALIDATOR;
    public int COOL_ANALOG_POINT_PTR, COOL_ANALOG_POINT_NOB, COOL_ANALOG_POINT_CMD_TYPE, COOL_ANALOG_POINT_DATA_TYPE, COOL_ANALOG_POINT_TRANSLATOR, COOL_ANALOG_POINT_DATA_LEVEL,
        COOL_ANALOG_POINT_OUTER_EXP_NO, COOL_ANALOG_POINT_OUTER_EXP_OFFSET, COOL_ANALOG_POINT_INNER_EXP_NO, COOL_ANALOG_POINT_INNER_EXP_OFFSET;
    public String COOL_ANALOG_POINT_VALIDATOR;
    public int HEAT_ANALOG_TYPE_PTR, HEAT_ANALOG_TYPE_NOB, HEAT_ANALOG_TYPE_CMD_TYPE, HEAT_ANALOG_TYPE_DATA_TYPE, HEAT_ANALOG_TYPE_TRANSLATOR, HEAT_ANALOG_TYPE_DATA_LEVEL,
        HEAT_ANALOG_TYPE_OUTER_EXP_NO, HEAT_ANALOG_TYPE_OUTER_EXP_OFFSET, HEAT_ANALOG_TYPE_INNER_EXP_NO, HEAT_ANALOG_TYPE_INNER_EXP_OFFSET;
    public String HEAT_ANALOG_TYPE_VALIDATOR;
    public int HEAT_ANALOG_CARD_PTR, HEAT_ANALOG_CARD_NOB, HEAT_ANALOG_CARD_CMD_TYPE, HEAT_ANALOG_CARD_DATA_TYPE, HEAT_ANALOG_CARD_TRANSLATOR, HEAT_ANALOG_CARD_DATA_LEVEL,
        HEAT_ANALOG_CARD_OUTER_EXP_NO, HEAT_ANALOG_CARD_OUTER_EXP_OFFSET, HEAT_ANALOG_CARD_INNER_EXP_NO, HEAT_ANALOG_CARD_INNER_EXP_OFFSET;
    public String HEAT_ANALOG_CARD_VALIDATOR;
    public int HEAT_ANALOG_POINT_PTR, HEAT_ANALOG_POINT_NOB, HEAT_ANALOG_POINT_CMD_TYPE, HEAT_ANALOG_POINT_DATA_TYPE, HEAT_ANALOG_POINT_TRANSLATOR, HEAT_ANALOG_POINT_DATA_LEVEL,
        HEAT_ANALOG_POINT_OUTER_EXP_NO, HEAT_ANALOG_POINT_OUTER_EXP_OFFSET, HEAT_ANALOG_POINT_INNER_EXP_NO, HEAT_ANALOG_POINT_INNER_EXP_OFFSET;
    public String HEAT_ANALOG_POINT_VALIDATOR;
    public int ECON_ANALOG_TYPE_PTR, ECON_ANALOG_TYPE_NOB, ECON_ANALOG_TYPE_CMD_TYPE, ECON_ANALOG_TYPE_DATA_TYPE, ECON_ANALOG_TYPE_TRANSLATOR, ECON_ANALOG_TYPE_DATA_LEVEL,
        ECON_ANALOG_TYPE_OUTER_EXP_NO, ECON_ANALOG_TYPE_OUTER_EXP_OFFSET, ECON_ANALOG_TYPE_INNER_EXP_NO, ECON_ANALOG_TYPE_INNER_EXP_OFFSET;
    public String ECON_ANALOG_TYPE_VALIDATOR;
    public int ECON_ANALOG_CARD_PTR, ECON_ANALOG_CARD_NOB, ECON_ANALOG_CARD_CMD_TYPE, ECON_ANALOG_CARD_DATA_TYPE, ECON_ANALOG_CARD_TRANSLATOR, ECON_ANALOG_CARD_DATA_LEVEL,
        ECON_ANALOG_CARD_OUTER_EXP_NO, ECON_ANALOG_CARD_OUTER_EXP_OFFSET, ECON_ANALOG_CARD_INNER_EXP_NO, ECON_ANALOG_CARD_INNER_EXP_OFFSET;
    public String ECON_ANALOG_CARD_VALIDATOR;
    public int ECON_ANALOG_POINT_PTR, ECON_ANALOG_POINT_NOB, ECON_ANALOG_POINT_CMD_TYPE, ECON_ANALOG_POINT_DATA_TYPE, ECON_ANALOG_POINT_TRANSLATOR, ECON_ANALOG_POINT_DATA_LEVEL,
        ECON_ANALOG_POINT_OUTER_EXP_NO, ECON_ANALOG_POINT_OUTER_EXP_OFFSET, ECON_ANALOG_POINT_INNER_EXP_NO, ECON_ANALOG_POINT_INNER_EXP_OFFSET;
    public String ECON_ANALOG_POINT_VALIDATOR;
    /**
     * The ECON_RELAY groups close the triples at 140 to 142.
     */
    public int ECON_RELAY_TYPE_PTR, ECON_RELAY_TYPE_NOB, ECON_RELAY_TYPE_CMD_TYPE, ECON_RELAY_TYPE_DATA_TYPE, ECON_RELAY_TYPE_TRANSLATOR, ECON_RELAY_TYPE_DATA_LEVEL,
        ECON_RELAY_TYPE_OUTER_EXP_NO, ECON_RELAY_TYPE_OUTER_EXP_OFFSET, ECON_RELAY_TYPE_INNER_EXP_NO, ECON_RELAY_TYPE_INNER_EXP_OFFSET;
    public String ECON_RELAY_TYPE_VALIDATOR;
    public int ECON_RELAY_CARD_PTR, ECON_RELAY_CARD_NOB, ECON_RELAY_CARD_CMD_TYPE, ECON_RELAY_CARD_DATA_TYPE, ECON_RELAY_CARD_TRANSLATOR, ECON_RELAY_CARD_DATA_LEVEL,
        ECON_RELAY_CARD_OUTER_EXP_NO, ECON_RELAY_CARD_OUTER_EXP_OFFSET, ECON_RELAY_CARD_INNER_EXP_NO, ECON_RELAY_CARD_INNER_EXP_OFFSET;
    public String ECON_RELAY_CARD_VALIDATOR;
    public int ECON_RELAY_POINT_PTR, ECON_RELAY_POINT_NOB, ECON_RELAY_POINT_CMD_TYPE, ECON_RELAY_POINT_DATA_TYPE, ECON_RELAY_POINT_TRANSLATOR, ECON_RELAY_POINT_DATA_LEVEL,
        ECON_RELAY_POINT_OUTER_EXP_NO, ECON_RELAY_POINT_OUTER_EXP_OFFSET, ECON_RELAY_POINT_INNER_EXP_NO, ECON_RELAY_POINT_INNER_EXP_OFFSET;
    public String ECON_RELAY_POINT_VALIDATOR;
    /**
     * Fourteen CLOCK_PROG groups, one per number, cover indices 143 to 156 with 154 fields in all.
     */
    public int CLOCK_PROG1_PTR, CLOCK_PROG1_NOB, CLOCK_PROG1_CMD_TYPE, CLOCK_PROG1_DATA_TYPE, CLOCK_PROG1_TRANSLATOR, CLOCK_PROG1_DATA_LEVEL,
        CLOCK_PROG1_OUTER_EXP_NO, CLOCK_PROG1_OUTER_EXP_OFFSET, CLOCK_PROG1_INNER_EXP_NO, CLOCK_PROG1_INNER_EXP_OFFSET;
    public String CLOCK_PROG1_VALIDATOR;
    public int CLOCK_PROG2_PTR, CLOCK_PROG2_NOB, CLOCK_PROG2_CMD_TYPE, CLOCK_PROG2_DATA_TYPE, CLOCK_PROG2_TRANSLATOR, CLOCK_PROG2_DATA_LEVEL,
        CLOCK_PROG2_OUTER_EXP_NO, CLOCK_PROG2_OUTER_EXP_OFFSET, CLOCK_PROG2_INNER_EXP_NO, CLOCK_PROG2_INNER_EXP_OFFSET;
    public String CLOCK_PROG2_VALIDATOR;
    public int CLOCK_PROG3_PTR, CLOCK_PROG3_NOB, CLOCK_PROG3_CMD_TYPE, CLOCK_PROG3_DATA_TYPE, CLOCK_PROG3_TRANSLATOR, CLOCK_PROG3_DATA_LEVEL,
        CLOCK_PROG3_OUTER_EXP_NO, CLOCK_PROG3_OUTER_EXP_OFFSET, CLOCK_PROG3_INNER_EXP_NO, CLOCK_PROG3_INNER_EXP_OFFSET;
    public String CLOCK_PROG3_VALIDATOR;
    public int CLOCK_PROG4_PTR, CLOCK_PROG4_NOB, CLOCK_PROG4_CMD_TYPE, CLOCK_PROG4_DATA_TYPE, CLOCK_PROG4_TRANSLATOR, CLOCK_PROG4_DATA_LEVEL,
        CLOCK_PROG4_OUTER_EXP_NO, CLOCK_PROG4_OUTER_EXP_OFFSET, CLOCK_PROG4_INNER_EXP_NO, CLOCK_PROG4_INNER_EXP_OFFSET;
    public String CLOCK_PROG4_VALIDATOR;
    public int CLOCK_PROG5_PTR, CLOCK_PROG5_NOB, CLOCK_PROG5_CMD_TYPE, CLOCK_PROG5_DATA_TYPE, CLOCK_PROG5_TRANSLATOR, CLOCK_PROG5_DATA_LEVEL,
        CLOCK_PROG5_OUTER_EXP_NO, CLOCK_PROG5_OUTER_EXP_OFFSET, CLOCK_PROG5_INNER_EXP_NO, CLOCK_PROG5_INNER_EXP_OFFSET;
    public String CLOCK_PROG5_VALIDATOR;
    public int CLOCK_PROG6_PTR, CLOCK_PROG6_NOB, CLOCK_PROG6_CMD_TYPE, CLOCK_PROG6_DATA_TYPE, CLOCK_PROG6_TRANSLATOR, CLOCK_PROG6_DATA_LEVEL,
        CLOCK_PROG6_OUTER_EXP_NO, CLOCK_PROG6_OUTER_EXP_OFFSET, CLOCK_PROG6_INNER_EXP_NO, CLOCK_PROG6_INNER_EXP_OFFSET;
    public String CLOCK_PROG6_VALIDATOR;
    public int CLOCK_PROG7_PTR, CLOCK_PROG7_NOB, CLOCK_PROG7_CMD_TYPE, CLOCK_PROG7_DATA_TYPE, CLOCK_PROG7_TRANSLATOR, CLOCK_PROG7_DATA_LEVEL,
        CLOCK_PROG7_OUTER_EXP_NO, CLOCK_PROG7_OUTER_EXP_OFFSET, CLOCK_PROG7_INNER_EXP_NO, CLOCK_PROG7_INNER_EXP_OFFSET;
    public String CLOCK_PROG7_VALIDATOR;
    public int CLOCK_PROG8_PTR, CLOCK_PROG8_NOB, CLOCK_PROG8_CMD_TYPE, CLOCK_PROG8_DATA_TYPE, CLOCK_PROG8_TRANSLATOR, CLOCK_PROG8_DATA_LEVEL,
        CLOCK_PROG8_OUTER_EXP_NO, CLOCK_PROG8_OUTER_EXP_OFFSET, CLOCK_PROG8_INNER_EXP_NO, CLOCK_PROG8_INNER_EXP_OFFSET;
    public String CLOCK_PROG8_VALIDATOR;
    public int CLOCK_PROG9_PTR, CLOCK_PROG9_NOB, CLOCK_PROG9_CMD_TYPE, CLOCK_PROG9_DATA_TYPE, CLOCK_PROG9_TRANSLATOR, CLOCK_PROG9_DATA_LEVEL,
        CLOCK_PROG9_OUTER_EXP_NO, CLOCK_PROG9_OUTER_EXP_OFFSET, CLOCK_PROG9_INNER_EXP_NO, CLOCK_PROG9_INNER_EXP_OFFSET;
    public String CLOCK_PROG9_VALIDATOR;
    public int CLOCK_PROG10_PTR, CLOCK_PROG10_NOB, CLOCK_PROG10_CMD_TYPE, CLOCK_PROG10_DATA_TYPE, CLOCK_PROG10_TRANSLATOR, CLOCK_PROG10_DATA_LEVEL,
        CLOCK_PROG10_OUTER_EXP_NO, CLOCK_PROG10_OUTER_EXP_OFFSET, CLOCK_PROG10_INNER_EXP_NO, CLOCK_PROG10_INNER_EXP_OFFSET;
    public String CLOCK_PROG10_VALIDATOR;
    public int CLOCK_PROG11_PTR, CLOCK_PROG11_NOB, CLOCK_PROG11_CMD_TYPE, CLOCK_PROG11_DATA_TYPE, CLOCK_PROG11_TRANSLATOR, CLOCK_PROG11_DATA_LEVEL,
        CLOCK_PROG11_OUTER_EXP_NO, CLOCK_PROG11_OUTER_EXP_OFFSET, CLOCK_PROG11_INNER_EXP_NO, CLOCK_PROG11_INNER_EXP_OFFSET;
    public String CLOCK_PROG11_VALIDATOR;
    public int CLOCK_PROG12_PTR, CLOCK_PROG12_NOB, CLOCK_PROG12_CMD_TYPE, CLOCK_PROG12_DATA_TYPE, CLOCK_PROG12_TRANSLATOR, CLOCK_PROG12_DATA_LEVEL,
        CLOCK_PROG12_OUTER_EXP_NO, CLOCK_PROG12_OUTER_EXP_OFFSET, CLOCK_PROG12_INNER_EXP_NO, CLOCK_PROG12_INNER_EXP_OFFSET;
    public String CLOCK_PROG12_VALIDATOR;
    public int CLOCK_PROG13_PTR, CLOCK_PROG13_NOB, CLOCK_PROG13_CMD_TYPE, CLOCK_PROG13_DATA_TYPE, CLOCK_PROG13_TRANSLATOR, CLOCK_PROG13_DATA_LEVEL,
        CLOCK_PROG13_OUTER_EXP_NO, CLOCK_PROG13_OUTER_EXP_OFFSET, CLOCK_PROG13_INNER_EXP_NO, CLOCK_PROG13_INNER_EXP_OFFSET;
    public String CLOCK_PROG13_VALIDATOR;
    public int CLOCK_PROG14_PTR, CLOCK_PROG14_NOB, CLOCK_PROG14_CMD_TYPE, CLOCK_PROG14_DATA_TYPE, CLOCK_PROG14_TRANSLATOR, CLOCK_PROG14_DATA_LEVEL,
        CLOCK_PROG14_OUTER_EXP_NO, CLOCK_PROG14_OUTER_EXP_OFFSET, CLOCK_PROG14_INNER_EXP_NO, CLOCK_PROG14_INNER_EXP_OFFSET;
    public String CLOCK_PROG14_VALIDATOR;
    /**
     * Sixteen CLOCK_HOLIDAY groups cover 157 to 172 with 176 fields.
     */
    public int CLOCK_HOLIDAY1_PTR, CLOCK_HOLIDAY1_NOB, CLOCK_HOLIDAY1_CMD_TYPE, CLOCK_HOLIDAY1_DATA_TYPE, CLOCK_HOLIDAY1_TRANSLATOR, CLOCK_HOLIDAY1_DATA_LEVEL,
        CLOCK_HOLIDAY1_OUTER_EXP_NO, CLOCK_HOLIDAY1_OUTER_EXP_OFFSET, CLOCK_HOLIDAY1_INNER_EXP_NO, CLOCK_HOLIDAY1_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY1_VALIDATOR;
    public int CLOCK_HOLIDAY2_PTR, CLOCK_HOLIDAY2_NOB, CLOCK_HOLIDAY2_CMD_TYPE, CLOCK_HOLIDAY2_DATA_TYPE, CLOCK_HOLIDAY2_TRANSLATOR, CLOCK_HOLIDAY2_DATA_LEVEL,
        CLOCK_HOLIDAY2_OUTER_EXP_NO, CLOCK_HOLIDAY2_OUTER_EXP_OFFSET, CLOCK_HOLIDAY2_INNER_EXP_NO, CLOCK_HOLIDAY2_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY2_VALIDATOR;
    public int CLOCK_HOLIDAY3_PTR, CLOCK_HOLIDAY3_NOB, CLOCK_HOLIDAY3_CMD_TYPE, CLOCK_HOLIDAY3_DATA_TYPE, CLOCK_HOLIDAY3_TRANSLATOR, CLOCK_HOLIDAY3_DATA_LEVEL,
        CLOCK_HOLIDAY3_OUTER_EXP_NO, CLOCK_HOLIDAY3_OUTER_EXP_OFFSET, CLOCK_HOLIDAY3_INNER_EXP_NO, CLOCK_HOLIDAY3_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY3_VALIDATOR;
    public int CLOCK_HOLIDAY4_PTR, CLOCK_HOLIDAY4_NOB, CLOCK_HOLIDAY4_CMD_TYPE, CLOCK_HOLIDAY4_DATA_TYPE, CLOCK_HOLIDAY4_TRANSLATOR, CLOCK_HOLIDAY4_DATA_LEVEL,
        CLOCK_HOLIDAY4_OUTER_EXP_NO, CLOCK_HOLIDAY4_OUTER_EXP_OFFSET, CLOCK_HOLIDAY4_INNER_EXP_NO, CLOCK_HOLIDAY4_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY4_VALIDATOR;
    public int CLOCK_HOLIDAY5_PTR, CLOCK_HOLIDAY5_NOB, CLOCK_HOLIDAY5_CMD_TYPE, CLOCK_HOLIDAY5_DATA_TYPE, CLOCK_HOLIDAY5_TRANSLATOR, CLOCK_HOLIDAY5_DATA_LEVEL,
        CLOCK_HOLIDAY5_OUTER_EXP_NO, CLOCK_HOLIDAY5_OUTER_EXP_OFFSET, CLOCK_HOLIDAY5_INNER_EXP_NO, CLOCK_HOLIDAY5_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY5_VALIDATOR;
    public int CLOCK_HOLIDAY6_PTR, CLOCK_HOLIDAY6_NOB, CLOCK_HOLIDAY6_CMD_TYPE, CLOCK_HOLIDAY6_DATA_TYPE, CLOCK_HOLIDAY6_TRANSLATOR, CLOCK_HOLIDAY6_DATA_LEVEL,
        CLOCK_HOLIDAY6_OUTER_EXP_NO, CLOCK_HOLIDAY6_OUTER_EXP_OFFSET, CLOCK_HOLIDAY6_INNER_EXP_NO, CLOCK_HOLIDAY6_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY6_VALIDATOR;
    public int CLOCK_HOLIDAY7_PTR, CLOCK_HOLIDAY7_NOB, CLOCK_HOLIDAY7_CMD_TYPE, CLOCK_HOLIDAY7_DATA_TYPE, CLOCK_HOLIDAY7_TRANSLATOR, CLOCK_HOLIDAY7_DATA_LEVEL,
        CLOCK_HOLIDAY7_OUTER_EXP_NO, CLOCK_HOLIDAY7_OUTER_EXP_OFFSET, CLOCK_HOLIDAY7_INNER_EXP_NO, CLOCK_HOLIDAY7_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY7_VALIDATOR;
    public int CLOCK_HOLIDAY8_PTR, CLOCK_HOLIDAY8_NOB, CLOCK_HOLIDAY8_CMD_TYPE, CLOCK_HOLIDAY8_DATA_TYPE, CLOCK_HOLIDAY8_TRANSLATOR, CLOCK_HOLIDAY8_DATA_LEVEL,
        CLOCK_HOLIDAY8_OUTER_EXP_NO, CLOCK_HOLIDAY8_OUTER_EXP_OFFSET, CLOCK_HOLIDAY8_INNER_EXP_NO, CLOCK_HOLIDAY8_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY8_VALIDATOR;
    public int CLOCK_HOLIDAY9_PTR, CLOCK_HOLIDAY9_NOB, CLOCK_HOLIDAY9_CMD_TYPE, CLOCK_HOLIDAY9_DATA_TYPE, CLOCK_HOLIDAY9_TRANSLATOR, CLOCK_HOLIDAY9_DATA_LEVEL,
        CLOCK_HOLIDAY9_OUTER_EXP_NO, CLOCK_HOLIDAY9_OUTER_EXP_OFFSET, CLOCK_HOLIDAY9_INNER_EXP_NO, CLOCK_HOLIDAY9_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY9_VALIDATOR;
    public int CLOCK_HOLIDAY10_PTR, CLOCK_HOLIDAY10_NOB, CLOCK_HOLIDAY10_CMD_TYPE, CLOCK_HOLIDAY10_DATA_TYPE, CLOCK_HOLIDAY10_TRANSLATOR, CLOCK_HOLIDAY10_DATA_LEVEL,
        CLOCK_HOLIDAY10_OUTER_EXP_NO, CLOCK_HOLIDAY10_OUTER_EXP_OFFSET, CLOCK_HOLIDAY10_INNER_EXP_NO, CLOCK_HOLIDAY10_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY10_VALIDATOR;
    public int CLOCK_HOLIDAY11_PTR, CLOCK_HOLIDAY11_NOB, CLOCK_HOLIDAY11_CMD_TYPE, CLOCK_HOLIDAY11_DATA_TYPE, CLOCK_HOLIDAY11_TRANSLATOR, CLOCK_HOLIDAY11_DATA_LEVEL,
        CLOCK_HOLIDAY11_OUTER_EXP_NO, CLOCK_HOLIDAY11_OUTER_EXP_OFFSET, CLOCK_HOLIDAY11_INNER_EXP_NO, CLOCK_HOLIDAY11_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY11_VALIDATOR;
    public int CLOCK_HOLIDAY12_PTR, CLOCK_HOLIDAY12_NOB, CLOCK_HOLIDAY12_CMD_TYPE, CLOCK_HOLIDAY12_DATA_TYPE, CLOCK_HOLIDAY12_TRANSLATOR, CLOCK_HOLIDAY12_DATA_LEVEL,
        CLOCK_HOLIDAY12_OUTER_EXP_NO, CLOCK_HOLIDAY12_OUTER_EXP_OFFSET, CLOCK_HOLIDAY12_INNER_EXP_NO, CLOCK_HOLIDAY12_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY12_VALIDATOR;
    public int CLOCK_HOLIDAY13_PTR, CLOCK_HOLIDAY13_NOB, CLOCK_HOLIDAY13_CMD_TYPE, CLOCK_HOLIDAY13_DATA_TYPE, CLOCK_HOLIDAY13_TRANSLATOR, CLOCK_HOLIDAY13_DATA_LEVEL,
        CLOCK_HOLIDAY13_OUTER_EXP_NO, CLOCK_HOLIDAY13_OUTER_EXP_OFFSET, CLOCK_HOLIDAY13_INNER_EXP_NO, CLOCK_HOLIDAY13_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY13_VALIDATOR;
    public int CLOCK_HOLIDAY14_PTR, CLOCK_HOLIDAY14_NOB, CLOCK_HOLIDAY14_CMD_TYPE, CLOCK_HOLIDAY14_DATA_TYPE, CLOCK_HOLIDAY14_TRANSLATOR, CLOCK_HOLIDAY14_DATA_LEVEL,
        CLOCK_HOLIDAY14_OUTER_EXP_NO, CLOCK_HOLIDAY14_OUTER_EXP_OFFSET, CLOCK_HOLIDAY14_INNER_EXP_NO, CLOCK_HOLIDAY14_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY14_VALIDATOR;
    public int CLOCK_HOLIDAY15_PTR, CLOCK_HOLIDAY15_NOB, CLOCK_HOLIDAY15_CMD_TYPE, CLOCK_HOLIDAY15_DATA_TYPE, CLOCK_HOLIDAY15_TRANSLATOR, CLOCK_HOLIDAY15_DATA_LEVEL,
        CLOCK_HOLIDAY15_OUTER_EXP_NO, CLOCK_HOLIDAY15_OUTER_EXP_OFFSET, CLOCK_HOLIDAY15_INNER_EXP_NO, CLOCK_HOLIDAY15_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY15_VALIDATOR;
    public int CLOCK_HOLIDAY16_PTR, CLOCK_HOLIDAY16_NOB, CLOCK_HOLIDAY16_CMD_TYPE, CLOCK_HOLIDAY16_DATA_TYPE, CLOCK_HOLIDAY16_TRANSLATOR, CLOCK_HOLIDAY16_DATA_LEVEL,
        CLOCK_HOLIDAY16_OUTER_EXP_NO, CLOCK_HOLIDAY16_OUTER_EXP_OFFSET, CLOCK_HOLIDAY16_INNER_EXP_NO, CLOCK_HOLIDAY16_INNER_EXP_OFFSET;
    public String CLOCK_HOLIDAY16_VALIDATOR;
    /**
     * The ZONE_OFFSET groups cover indices 173 to 176.
     */
    public int ZONE_OFFSET1_PTR, ZONE_OFFSET1_NOB, ZONE_OFFSET1_CMD_TYPE, ZONE_OFFSET1_DATA_TYPE, ZONE_OFFSET1_TRANSLATOR, ZONE_OFFSET1_DATA_LEVEL,
        ZONE_OFFSET1_OUTER_EXP_NO, ZONE_OFFSET1_OUTER_EXP_OFFSET, ZONE_OFFSET1_INNER_EXP_NO, ZONE_OFFSET1_INNER_EXP_OFFSET;
    public String ZONE_OFFSET1_VALIDATOR;
    public int ZONE_OFFSET2_PTR, ZONE_OFFSET2_NOB, ZONE_OFFSET2_CMD_TYPE, ZONE_OFFSET2_DATA_TYPE, ZONE_OFFSET2_TRANSLATOR, ZONE_OFFSET2_DATA_LEVEL,
        ZONE_OFFSET2_OUTER_EXP_NO, ZONE_OFFSET2_OUTER_EXP_OFFSET, ZONE_OFFSET2_INNER_EXP_NO, ZONE_OFFSET2_INNER_EXP_OFFSET;
    public String ZONE_OFFSET2_VALIDATOR;
    public int ZONE_OFFSET3_PTR, ZONE_OFFSET3_NOB, ZONE_OFFSET3_CMD_TYPE, ZONE_OFFSET3_DATA_TYPE, ZONE_OFFSET3_TRANSLATOR, ZONE_OFFSET3_DATA_LEVEL,
        ZONE_OFFSET3_OUTER_EXP_NO, ZONE_OFFSET3_OUTER_EXP_OFFSET, ZONE_OFFSET3_INNER_EXP_NO, ZONE_OFFSET3_INNER_EXP_OFFSET;
    public String ZONE_OFFSET3_VALIDATOR;
    public int ZONE_OFFSET4_PTR, ZONE_OFFSET4_NOB, ZONE_OFFSET4_CMD_TYPE, ZONE_OFFSET4_DATA_TYPE, ZONE_OFFSET4_TRANSLATOR, ZONE_OFFSET4_DATA_LEVEL,
        ZONE_OFFSET4_OUTER_EXP_NO, ZONE_OFFSET4_OUTER_EXP_OFFSET, ZONE_OFFSET4_INNER_EXP_NO, ZONE_OFFSET4_INNER_EXP_OFFSET;
    public String ZONE_OFFSET4_VALIDATOR;
    /**
     * The ZONE_WEIGHT groups cover 177 to 180, each four indices after its ZONE_OFFSET
     * counterpart.
     */
    public int ZONE_WEIGHT1_PTR, ZONE_WEIGHT1_NOB, ZONE_WEIGHT1_CMD_TYPE, ZONE_WEIGHT1_DATA_TYPE, ZONE_WEIGHT1_TRANSLATOR, ZONE_WEIGHT1_DATA_LEVEL,
        ZONE_WEIGHT1_OUTER_EXP_NO, ZONE_WEIGHT1_OUTER_EXP_OFFSET, ZONE_WEIGHT1_INNER_EXP_NO, ZONE_WEIGHT1_INNER_EXP_OFFSET;
    public String ZONE_WEIGHT1_VALIDATOR;
    public int ZONE_WEIGHT2_PTR, ZONE_WEIGHT2_NOB, ZONE_WEIGHT2_CMD_TYPE, ZONE_WEIGHT2_DATA_TYPE, ZONE_WEIGHT2_TRANSLATOR, ZONE_WEIGHT2_DATA_LEVEL,
        ZONE_WEIGHT2_OUTER_EXP_NO, ZONE_WEIGHT2_OUTER_EXP_OFFSET, ZONE_WEIGHT2_INNER_EXP_NO, ZONE_WEIGHT2_INNER_EXP_OFFSET;
    public String ZONE_WEIGHT2_VALIDATOR;
    public int ZONE_WEIGHT3_PTR, ZONE_WEIGHT3_NOB, ZONE_WEIGHT3_CMD_TYPE, ZONE_WEIGHT3_DATA_TYPE, ZONE_WEIGHT3_TRANSLATOR, ZONE_WEIGHT3_DATA_LEVEL,
        ZONE_WEIGHT3_OUTER_EXP_NO, ZONE_WEIGHT3_OUTER_EXP_OFFSET, ZONE_WEIGHT3_INNER_EXP_NO, ZONE_WEIGHT3_INNER_EXP_OFFSET;
    public String ZONE_WEIGHT3_VALIDATOR;
    public int ZONE_WEIGHT4_PTR, ZONE_WEIGHT4_NOB, ZONE_WEIGHT4_CMD_TYPE, ZONE_WEIGHT4_DATA_TYPE, ZONE_WEIGHT4_TRANSLATOR, ZONE_WEIGHT4_DATA_LEVEL,
        ZONE_WEIGHT4_OUTER_EXP_NO, ZONE_WEIGHT4_OUTER_EXP_OFFSET, ZONE_WEIGHT4_INNER_EXP_NO, ZONE_WEIGHT4_INNER_EXP_OFFSET;
    public String ZONE_WEIGHT4_VALIDATOR;
    /**
     * HUMIDITY_TARGET (181) through FIRE_ACTION (191) are declared in index order, one group each.
     */
    public int HUMIDITY_TARGET_PTR, HUMIDITY_TARGET_NOB, HUMIDITY_TARGET_CMD_TYPE, HUMIDITY_TARGET_DATA_TYPE, HUMIDITY_TARGET_TRANSLATOR, HUMIDITY_TARGET_DATA_LEVEL,
        HUMIDITY_TARGET_OUTER_EXP_NO, HUMIDITY_TARGET_OUTER_EXP_OFFSET, HUMIDITY_TARGET_INNER_EXP_NO, HUMIDITY_TARGET_INNER_EXP_OFFSET;
    public String HUMIDITY_TARGET_VALIDATOR;
    public int COMPRESSOR_DELAY_PTR, COMPRESSOR_DELAY_NOB, COMPRESSOR_DELAY_CMD_TYPE, COMPRESSOR_DELAY_DATA_TYPE, COMPRESSOR_DELAY_TRANSLATOR, COMPRESSOR_DELAY_DATA_LEVEL,
        COMPRESSOR_DELAY_OUTER_EXP_NO, COMPRESSOR_DELAY_OUTER_EXP_OFFSET, COMPRESSOR_DELAY_INNER_EXP_NO, COMPRESSOR_DELAY_INNER_EXP_OFFSET;
    public String COMPRESSOR_DELAY_VALIDATOR;
    public int HEAT_LOCKOUT_PTR, HEAT_LOCKOUT_NOB, HEAT_LOCKOUT_CMD_TYPE, HEAT_LOCKOUT_DATA_TYPE, HEAT_LOCKOUT_TRANSLATOR, HEAT_LOCKOUT_DATA_LEVEL,
        HEAT_LOCKOUT_OUTER_EXP_NO, HEAT_LOCKOUT_OUTER_EXP_OFFSET, HEAT_LOCKOUT_INNER_EXP_NO, HEAT_LOCKOUT_INNER_EXP_OFFSET;
    public String HEAT_LOCKOUT_VALIDATOR;
    public int COOL_LOCKOUT_PTR, COOL_LOCKOUT_NOB, COOL_LOCKOUT_CMD_TYPE, COOL_LOCKOUT_DATA_TYPE, COOL_LOCKOUT_TRANSLATOR, COOL_LOCKOUT_DATA_LEVEL,
        COOL_LOCKOUT_OUTER_EXP_NO, COOL_LOCKOUT_OUTER_EXP_OFFSET, COOL_LOCKOUT_INNER_EXP_NO, COOL_LOCKOUT_INNER_EXP_OFFSET;
    public String COOL_LOCKOUT_VALIDATOR;
    public int FAN_ON_RUN_PTR, FAN_ON_RUN_NOB, FAN_ON_RUN_CMD_TYPE, FAN_ON_RUN_DATA_TYPE, FAN_ON_RUN_TRANSLATOR, FAN_ON_RUN_DATA_LEVEL,
        FAN_ON_RUN_OUTER_EXP_NO, FAN_ON_RUN_OUTER_EXP_OFFSET, FAN_ON_RUN_INNER_EXP_NO, FAN_ON_RUN_INNER_EXP_OFFSET;
    public String FAN_ON_RUN_VALIDATOR;
    public int FAN_OFF_DELAY_PTR, FAN_OFF_DELAY_NOB, FAN_OFF_DELAY_CMD_TYPE, FAN_OFF_DELAY_DATA_TYPE, FAN_OFF_DELAY_TRANSLATOR, FAN_OFF_DELAY_DATA_LEVEL,
        FAN_OFF_DELAY_OUTER_EXP_NO, FAN_OFF_DELAY_OUTER_EXP_OFFSET, FAN_OFF_DELAY_INNER_EXP_NO, FAN_OFF_DELAY_INNER_EXP_OFFSET;
    public String FAN_OFF_DELAY_VALIDATOR;
    /**
     * MODE's group uses the bare prefix MODE_, so MODE_PTR and the rest sit beside MODE_INPUT_PTR
     * and MODE_IN_TYPE_PTR as distinct fields.
     */
    public int MODE_PTR, MODE_NOB, MODE_CMD_TYPE, MODE_DATA_TYPE, MODE_TRANSLATOR, MODE_DATA_LEVEL,
        MODE_OUTER_EXP_NO, MODE_OUTER_EXP_OFFSET, MODE_INNER_EXP_NO, MODE_INNER_EXP_OFFSET;
    public String MODE_VALIDATOR;
    public int SLAVE_PLANT_PTR, SLAVE_PLANT_NOB, SLAVE_PLANT_CMD_TYPE, SLAVE_PLANT_DATA_TYPE, SLAVE_PLANT_TRANSLATOR, SLAVE_PLANT_DATA_LEVEL,
        SLAVE_PLANT_OUTER_EXP_NO, SLAVE_PLANT_OUTER_EXP_OFFSET, SLAVE_PLANT_INNER_EXP_NO, SLAVE_PLANT_INNER_EXP_OFFSET;
    public String SLAVE_PLANT_VALIDATOR;
    public int RUN_HOURS_LIMIT_PTR, RUN_HOURS_LIMIT_NOB, RUN_HOURS_LIMIT_CMD_TYPE, RUN_HOURS_LIMIT_DATA_TYPE, RUN_HOURS_LIMIT_TRANSLATOR, RUN_HOURS_LIMIT_DATA_LEVEL,
        RUN_HOURS_LIMIT_OUTER_EXP_NO, RUN_HOURS_LIMIT_OUTER_EXP_OFFSET, RUN_HOURS_LIMIT_INNER_EXP_NO, RUN_HOURS_LIMIT_INNER_EXP_OFFSET;
    public String RUN_HOURS_LIMIT_VALIDATOR;
    public int FILTER_HOURS_PTR, FILTER_HOURS_NOB, FILTER_HOURS_CMD_TYPE, FILTER_HOURS_DATA_TYPE, FILTER_HOURS_TRANSLATOR, FILTER_HOURS_DATA_LEVEL,
        FILTER_HOURS_OUTER_EXP_NO, FILTER_HOURS_OUTER_EXP_OFFSET, FILTER_HOURS_INNER_EXP_NO, FILTER_HOURS_INNER_EXP_OFFSET;
    public String FILTER_HOURS_VALIDATOR;
    public int FIRE_ACTION_PTR, FIRE_ACTION_NOB, FIRE_ACTION_CMD_TYPE, FIRE_ACTION_DATA_TYPE, FIRE_ACTION_TRANSLATOR, FIRE_ACTION_DATA_LEVEL,
        FIRE_ACTION_OUTER_EXP_NO, FIRE_ACTION_OUTER_EXP_OFFSET, FIRE_ACTION_INNER_EXP_NO, FIRE_ACTION_INNER_EXP_OFFSET;
    public String FIRE_ACTION_VALIDATOR;
    /**
     * The ZONE_TEMP groups (192 to 195) are the last ones in index order before the next
     * reshuffle.
     */
    public int ZONE_TEMP1_PTR, ZONE_TEMP1_NOB, ZONE_TEMP1_CMD_TYPE, ZONE_TEMP1_DATA_TYPE, ZONE_TEMP1_TRANSLATOR, ZONE_TEMP1_DATA_LEVEL,
        ZONE_TEMP1_OUTER_EXP_NO, ZONE_TEMP1_OUTER_EXP_OFFSET, ZONE_TEMP1_INNER_EXP_NO, ZONE_TEMP1_INNER_EXP_OFFSET;
    public String ZONE_TEMP1_VALIDATOR;
    public int ZONE_TEMP2_PTR, ZONE_TEMP2_NOB, ZONE_TEMP2_CMD_TYPE, ZONE_TEMP2_DATA_TYPE, ZONE_TEMP2_TRANSLATOR, ZONE_TEMP2_DATA_LEVEL,
        ZONE_TEMP2_OUTER_EXP_NO, ZONE_TEMP2_OUTER_EXP_OFFSET, ZONE_TEMP2_INNER_EXP_NO, ZONE_TEMP2_INNER_EXP_OFFSET;
    public String ZONE_TEMP2_VALIDATOR;
    public int ZONE_TEMP3_PTR, ZONE_TEMP3_NOB, ZONE_TEMP3_CMD_TYPE, ZONE_TEMP3_DATA_TYPE, ZONE_TEMP3_TRANSLATOR, ZONE_TEMP3_DATA_LEVEL,
        ZONE_TEMP3_OUTER_EXP_NO, ZONE_TEMP3_OUTER_EXP_OFFSET, ZONE_TEMP3_INNER_EXP_NO, ZONE_TEMP3_INNER_EXP_OFFSET;
    public String ZONE_TEMP3_VALIDATOR;
    public int ZONE_TEMP4_PTR, ZONE_TEMP4_NOB, ZONE_TEMP4_CMD_TYPE, ZONE_TEMP4_DATA_TYPE, ZONE_TEMP4_TRANSLATOR, ZONE_TEMP4_DATA_LEVEL,
        ZONE_TEMP4_OUTER_EXP_NO, ZONE_TEMP4_OUTER_EXP_OFFSET, ZONE_TEMP4_INNER_EXP_NO, ZONE_TEMP4_INNER_EXP_OFFSET;
    public String ZONE_TEMP4_VALIDATOR;
    /**
     * The temperature groups are out of index order: RETURN_TEMP (197), SUPPLY_TEMP (198),
     * OUTSIDE_TEMP (196), then COIL_TEMP (199). This is the same order the sensor input groups use
     * above.
     */
    public int RETURN_TEMP_PTR, RETURN_TEMP_NOB, RETURN_TEMP_CMD_TYPE, RETURN_TEMP_DATA_TYPE, RETURN_TEMP_TRANSLATOR, RETURN_TEMP_DATA_LEVEL,
        RETURN_TEMP_OUTER_EXP_NO, RETURN_TEMP_OUTER_EXP_OFFSET, RETURN_TEMP_INNER_EXP_NO, RETURN_TEMP_INNER_EXP_OFFSET;
    public String RETURN_TEMP_VALIDATOR;
    public int SUPPLY_TEMP_PTR, SUPPLY_TEMP_NOB, SUPPLY_TEMP_CMD_TYPE, SUPPLY_TEMP_DATA_TYPE, SUPPLY_TEMP_TRANSLATOR, SUPPLY_TEMP_DATA_LEVEL,
        SUPPLY_TEMP_OUTER_EXP_NO, SUPPLY_TEMP_OUTER_EXP_OFFSET, SUPPLY_TEMP_INNER_EXP_NO, SUPPLY_TEMP_INNER_EXP_OFFSET;
    public String SUPPLY_TEMP_VALIDATOR;
    /**
     * OUTSIDE_TEMP, index 196, is the third temperature group declared.
     */
    public int OUTSIDE_TEMP_PTR, OUTSIDE_TEMP_NOB, OUTSIDE_TEMP_CMD_TYPE, OUTSIDE_TEMP_DATA_TYPE, OUTSIDE_TEMP_TRANSLATOR, OUTSIDE_TEMP_DATA_LEVEL,
        OUTSIDE_TEMP_OUTER_EXP_NO, OUTSIDE_TEMP_OUTER_EXP_OFFSET, OUTSIDE_TEMP_INNER_EXP_NO, OUTSIDE_TEMP_INNER_EXP_OFFSET;
    public String OUTSIDE_TEMP_VALIDATOR;
    public int COIL_TEMP_PTR, COIL_TEMP_NOB, COIL_TEMP_CMD_TYPE, COIL_TEMP_DATA_TYPE, COIL_TEMP_TRANSLATOR, COIL_TEMP_DATA_LEVEL,
        COIL_TEMP_OUTER_EXP_NO, COIL_TEMP_OUTER_EXP_OFFSET, COIL_TEMP_INNER_EXP_NO, COIL_TEMP_INNER_EXP_OFFSET;
    public String COIL_TEMP_VALIDATOR;
    /**
     * RUN_HOURS (200), FILTER_RUN (201) and FAN_STATUS (202) are back in index order.
     */
    public int RUN_HOURS_PTR, RUN_HOURS_NOB, RUN_HOURS_CMD_TYPE, RUN_HOURS_DATA_TYPE, RUN_HOURS_TRANSLATOR, RUN_HOURS_DATA_LEVEL,
        RUN_HOURS_OUTER_EXP_NO, RUN_HOURS_OUTER_EXP_OFFSET, RUN_HOURS_INNER_EXP_NO, RUN_HOURS_INNER_EXP_OFFSET;
    public String RUN_HOURS_VALIDATOR;
    public int FILTER_RUN_PTR, FILTER_RUN_NOB, FILTER_RUN_CMD_TYPE, FILTER_RUN_DATA_TYPE, FILTER_RUN_TRANSLATOR, FILTER_RUN_DATA_LEVEL,
        FILTER_RUN_OUTER_EXP_NO, FILTER_RUN_OUTER_EXP_OFFSET, FILTER_RUN_INNER_EXP_NO, FILTER_RUN_INNER_EXP_OFFSET;
    public String FILTER_RUN_VALIDATOR;
    public int FAN_STATUS_PTR, FAN_STATUS_NOB, FAN_STATUS_CMD_TYPE, FAN_STATUS_DATA_TYPE, FAN_STATUS_TRANSLATOR, FAN_STATUS_DATA_LEVEL,
        FAN_STATUS_OUTER_EXP_NO, FAN_STATUS_OUTER_EXP_OFFSET, FAN_STATUS_INNER_EXP_NO, FAN_STATUS_INNER_EXP_OFFSET;
    public String FAN_STATUS_VALIDATOR;
    /**
     * COOL_ANALOG (203) is followed by DUCT_TEMP (238), not HUMIDITY (204). HUMIDITY's group is
     * declared near the end.
     */
    public int COOL_ANALOG_PTR, COOL_ANALOG_NOB, COOL_ANALOG_CMD_TYPE, COOL_ANALOG_DATA_TYPE, COOL_ANALOG_TRANSLATOR, COOL_ANALOG_DATA_LEVEL,
        COOL_ANALOG_OUTER_EXP_NO, COOL_ANALOG_OUTER_EXP_OFFSET, COOL_ANALOG_INNER_EXP_NO, COOL_ANALOG_INNER_EXP_OFFSET;
    public String COOL_ANALOG_VALIDATOR;
    /**
     * DUCT_TEMP's group, index 238, sits among the groups for 203 to 215.
     */
    public int DUCT_TEMP_PTR, DUCT_TEMP_NOB, DUCT_TEMP_CMD_TYPE, DUCT_TEMP_DATA_TYPE, DUCT_TEMP_TRANSLATOR, DUCT_TEMP_DATA_LEVEL,
        DUCT_TEMP_OUTER_EXP_NO, DUCT_TEMP_OUTER_EXP_OFFSET, DUCT_TEMP_INNER_EXP_NO, DUCT_TEMP_INNER_EXP_OFFSET;
    public String DUCT_TEMP_VALIDATOR;
    /**
     * The groups from FAULT_STATE to ECON_OUT (205 to 215) follow index order.
     */
    public int FAULT_STATE_PTR, FAULT_STATE_NOB, FAULT_STATE_CMD_TYPE, FAULT_STATE_DATA_TYPE, FAULT_STATE_TRANSLATOR, FAULT_STATE_DATA_LEVEL,
        FAULT_STATE_OUTER_EXP_NO, FAULT_STATE_OUTER_EXP_OFFSET, FAULT_STATE_INNER_EXP_NO, FAULT_STATE_INNER_EXP_OFFSET;
    public String FAULT_STATE_VALIDATOR;
    public int ALARM_STATE_PTR, ALARM_STATE_NOB, ALARM_STATE_CMD_TYPE, ALARM_STATE_DATA_TYPE, ALARM_STATE_TRANSLATOR, ALARM_STATE_DATA_LEVEL,
        ALARM_STATE_OUTER_EXP_NO, ALARM_STATE_OUTER_EXP_OFFSET, ALARM_STATE_INNER_EXP_NO, ALARM_STATE_INNER_EXP_OFFSET;
    public String ALARM_STATE_VALIDATOR;
    public int OVERRIDE_STATE_PTR, OVERRIDE_STATE_NOB, OVERRIDE_STATE_CMD_TYPE, OVERRIDE_STATE_DATA_TYPE, OVERRIDE_STATE_TRANSLATOR, OVERRIDE_STATE_DATA_LEVEL,
        OVERRIDE_STATE_OUTER_EXP_NO, OVERRIDE_STATE_OUTER_EXP_OFFSET, OVERRIDE_STATE_INNER_EXP_NO, OVERRIDE_STATE_INNER_EXP_OFFSET;
    public String OVERRIDE_STATE_VALIDATOR;
    public int ECON_ANALOG_PTR, ECON_ANALOG_NOB, ECON_ANALOG_CMD_TYPE, ECON_ANALOG_DATA_TYPE, ECON_ANALOG_TRANSLATOR, ECON_ANALOG_DATA_LEVEL,
        ECON_ANALOG_OUTER_EXP_NO, ECON_ANALOG_OUTER_EXP_OFFSET, ECON_ANALOG_INNER_EXP_NO, ECON_ANALOG_INNER_EXP_OFFSET;
    public String ECON_ANALOG_VALIDATOR;
    public int HEAT_ANALOG_PTR, HEAT_ANALOG_NOB, HEAT_ANALOG_CMD_TYPE, HEAT_ANALOG_DATA_TYPE, HEAT_ANALOG_TRANSLATOR, HEAT_ANALOG_DATA_LEVEL,
        HEAT_ANALOG_OUTER_EXP_NO, HEAT_ANALOG_OUTER_EXP_OFFSET, HEAT_ANALOG_INNER_EXP_NO, HEAT_ANALOG_INNER_EXP_OFFSET;
    public String HEAT_ANALOG_VALIDATOR;
    /**
     * The STAGE_NO, AVG_TEMP and STAGE_STATUS groups cover 210 to 212.
     */
    public int STAGE_NO_PTR, STAGE_NO_NOB, STAGE_NO_CMD_TYPE, STAGE_NO_DATA_TYPE, STAGE_NO_TRANSLATOR, STAGE_NO_DATA_LEVEL,
        STAGE_NO_OUTER_EXP_NO, STAGE_NO_OUTER_EXP_OFFSET, STAGE_NO_INNER_EXP_NO, STAGE_NO_INNER_EXP_OFFSET;
    public String STAGE_NO_VALIDATOR;
    public int AVG_TEMP_PTR, AVG_TEMP_NOB, AVG_TEMP_CMD_TYPE, AVG_TEMP_DATA_TYPE, AVG_TEMP_TRANSLATOR, AVG_TEMP_DATA_LEVEL,
        AVG_TEMP_OUTER_EXP_NO, AVG_TEMP_OUTER_EXP_OFFSET, AVG_TEMP_INNER_EXP_NO, AVG_TEMP_INNER_EXP_OFFSET;
    public String AVG_TEMP_VALIDATOR;
    public int STAGE_STATUS_PTR, STAGE_STATUS_NOB, STAGE_STATUS_CMD_TYPE, STAGE_STATUS_DATA_TYPE, STAGE_STATUS_TRANSLATOR, STAGE_STATUS_DATA_LEVEL,
        STAGE_STATUS_OUTER_EXP_NO, STAGE_STATUS_OUTER_EXP_OFFSET, STAGE_STATUS_INNER_EXP_NO, STAGE_STATUS_INNER_EXP_OFFSET;
    public String STAGE_STATUS_VALIDATOR;
    public int OVERRIDE_REG_PTR, OVERRIDE_REG_NOB, OVERRIDE_REG_CMD_TYPE, OVERRIDE_REG_DATA_TYPE, OVERRIDE_REG_TRANSLATOR, OVERRIDE_REG_DATA_LEVEL,
        OVERRIDE_REG_OUTER_EXP_NO, OVERRIDE_REG_OUTER_EXP_OFFSET, OVERRIDE_REG_INNER_EXP_NO, OVERRIDE_REG_INNER_EXP_OFFSET;
    public String OVERRIDE_REG_VALIDATOR;
    public int USER_TEMP_ADJUST_PTR, USER_TEMP_ADJUST_NOB, USER_TEMP_ADJUST_CMD_TYPE, USER_TEMP_ADJUST_DATA_TYPE, USER_TEMP_ADJUST_TRANSLATOR, USER_TEMP_ADJUST_DATA_LEVEL,
        USER_TEMP_ADJUST_OUTER_EXP_NO, USER_TEMP_ADJUST_OUTER_EXP_OFFSET, USER_TEMP_ADJUST_INNER_EXP_NO, USER_TEMP_ADJUST_INNER_EXP_OFFSET;
    public String USER_TEMP_ADJUST_VALIDATOR;
    public int ECON_OUT_PTR, ECON_OUT_NOB, ECON_OUT_CMD_TYPE, ECON_OUT_DATA_TYPE, ECON_OUT_TRANSLATOR, ECON_OUT_DATA_LEVEL,
        ECON_OUT_OUTER_EXP_NO, ECON_OUT_OUTER_EXP_OFFSET, ECON_OUT_INNER_EXP_NO, ECON_OUT_INNER_EXP_OFFSET;
    public String ECON_OUT_VALIDATOR;
    /**
     * The COOL_RUN_HOURS1 to 4 groups cover 216 to 219.
     */
    public int COOL_RUN_HOURS1_PTR, COOL_RUN_HOURS1_NOB, COOL_RUN_HOURS1_CMD_TYPE, COOL_RUN_HOURS1_DATA_TYPE, COOL_RUN_HOURS1_TRANSLATOR, COOL_RUN_HOURS1_DATA_LEVEL,
        COOL_RUN_HOURS1_OUTER_EXP_NO, COOL_RUN_HOURS1_OUTER_EXP_OFFSET, COOL_RUN_HOURS1_INNER_EXP_NO, COOL_RUN_HOURS1_INNER_EXP_OFFSET;
    public String COOL_RUN_HOURS1_VALIDATOR;
    public int COOL_RUN_HOURS2_PTR, COOL_RUN_HOURS2_NOB, COOL_RUN_HOURS2_CMD_TYPE, COOL_RUN_HOURS2_DATA_TYPE, COOL_RUN_HOURS2_TRANSLATOR, COOL_RUN_HOURS2_DATA_LEVEL,
        COOL_RUN_HOURS2_OUTER_EXP_NO, COOL_RUN_HOURS2_OUTER_EXP_OFFSET, COOL_RUN_HOURS2_INNER_EXP_NO, COOL_RUN_HOURS2_INNER_EXP_OFFSET;
    public String COOL_RUN_HOURS2_VALIDATOR;
    public int COOL_RUN_HOURS3_PTR, COOL_RUN_HOURS3_NOB, COOL_RUN_HOURS3_CMD_TYPE, COOL_RUN_HOURS3_DATA_TYPE, COOL_RUN_HOURS3_TRANSLATOR, COOL_RUN_HOURS3_DATA_LEVEL,
        COOL_RUN_HOURS3_OUTER_EXP_NO, COOL_RUN_HOURS3_OUTER_EXP_OFFSET, COOL_RUN_HOURS3_INNER_EXP_NO, COOL_RUN_HOURS3_INNER_EXP_OFFSET;
    public String COOL_RUN_HOURS3_VALIDATOR;
    public int COOL_RUN_HOURS4_PTR, COOL_RUN_HOURS4_NOB, COOL_RUN_HOURS4_CMD_TYPE, COOL_RUN_HOURS4_DATA_TYPE, COOL_RUN_HOURS4_TRANSLATOR, COOL_RUN_HOURS4_DATA_LEVEL,
        COOL_RUN_HOURS4_OUTER_EXP_NO, COOL_RUN_HOURS4_OUTER_EXP_OFFSET, COOL_RUN_HOURS4_INNER_EXP_NO, COOL_RUN_HOURS4_INNER_EXP_OFFSET;
    public String COOL_RUN_HOURS4_VALIDATOR;
    /**
     * The HEAT_RUN_HOURS groups cover 220 to 223, followed by FAN_RUN_HOURS (224).
     */
    public int HEAT_RUN_HOURS1_PTR, HEAT_RUN_HOURS1_NOB, HEAT_RUN_HOURS1_CMD_TYPE, HEAT_RUN_HOURS1_DATA_TYPE, HEAT_RUN_HOURS1_TRANSLATOR, HEAT_RUN_HOURS1_DATA_LEVEL,
        HEAT_RUN_HOURS1_OUTER_EXP_NO, HEAT_RUN_HOURS1_OUTER_EXP_OFFSET, HEAT_RUN_HOURS1_INNER_EXP_NO, HEAT_RUN_HOURS1_INNER_EXP_OFFSET;
    public String HEAT_RUN_HOURS1_VALIDATOR;
    public int HEAT_RUN_HOURS2_PTR, HEAT_RUN_HOURS2_NOB, HEAT_RUN_HOURS2_CMD_TYPE, HEAT_RUN_HOURS2_DATA_TYPE, HEAT_RUN_HOURS2_TRANSLATOR, HEAT_RUN_HOURS2_DATA_LEVEL,
        HEAT_RUN_HOURS2_OUTER_EXP_NO, HEAT_RUN_HOURS2_OUTER_EXP_OFFSET, HEAT_RUN_HOURS2_INNER_EXP_NO, HEAT_RUN_HOURS2_INNER_EXP_OFFSET;
    public String HEAT_RUN_HOURS2_VALIDATOR;
    public int HEAT_RUN_HOURS3_PTR, HEAT_RUN_HOURS3_NOB, HEAT_RUN_HOURS3_CMD_TYPE, HEAT_RUN_HOURS3_DATA_TYPE, HEAT_RUN_HOURS3_TRANSLATOR, HEAT_RUN_HOURS3_DATA_LEVEL,
        HEAT_RUN_HOURS3_OUTER_EXP_NO, HEAT_RUN_HOURS3_OUTER_EXP_OFFSET, HEAT_RUN_HOURS3_INNER_EXP_NO, HEAT_RUN_HOURS3_INNER_EXP_OFFSET;
    public String HEAT_RUN_HOURS3_VALIDATOR;
    public int HEAT_RUN_HOURS4_PTR, HEAT_RUN_HOURS4_NOB, HEAT_RUN_HOURS4_CMD_TYPE, HEAT_RUN_HOURS4_DATA_TYPE, HEAT_RUN_HOURS4_TRANSLATOR, HEAT_RUN_HOURS4_DATA_LEVEL,
        HEAT_RUN_HOURS4_OUTER_EXP_NO, HEAT_RUN_HOURS4_OUTER_EXP_OFFSET, HEAT_RUN_HOURS4_INNER_EXP_NO, HEAT_RUN_HOURS4_INNER_EXP_OFFSET;
    public String HEAT_RUN_HOURS4_VALIDATOR;
    public int FAN_RUN_HOURS_PTR, FAN_RUN_HOURS_NOB, FAN_RUN_HOURS_CMD_TYPE, FAN_RUN_HOURS_DATA_TYPE, FAN_RUN_HOURS_TRANSLATOR, FAN_RUN_HOURS_DATA_LEVEL,
        FAN_RUN_HOURS_OUTER_EXP_NO, FAN_RUN_HOURS_OUTER_EXP_OFFSET, FAN_RUN_HOURS_INNER_EXP_NO, FAN_RUN_HOURS_INNER_EXP_OFFSET;
    public String FAN_RUN_HOURS_VALIDATOR;
    /**
     * LAST_FAULT (225) and the state groups from PROOF_STATE through HEAT_STAGE_STATE (226 to 233)
     * are in index order.
     */
    public int LAST_FAULT_PTR, LAST_FAULT_NOB, LAST_FAULT_CMD_TYPE, LAST_FAULT_DATA_TYPE, LAST_FAULT_TRANSLATOR, LAST_FAULT_DATA_LEVEL,
        LAST_FAULT_OUTER_EXP_NO, LAST_FAULT_OUTER_EXP_OFFSET, LAST_FAULT_INNER_EXP_NO, LAST_FAULT_INNER_EXP_OFFSET;
    public String LAST_FAULT_VALIDATOR;
    public int PROOF_STATE_PTR, PROOF_STATE_NOB, PROOF_STATE_CMD_TYPE, PROOF_STATE_DATA_TYPE, PROOF_STATE_TRANSLATOR, PROOF_STATE_DATA_LEVEL,
        PROOF_STATE_OUTER_EXP_NO, PROOF_STATE_OUTER_EXP_OFFSET, PROOF_STATE_INNER_EXP_NO, PROOF_STATE_INNER_EXP_OFFSET;
    public String PROOF_STATE_VALIDATOR;
    public int FILTER_STATE_PTR, FILTER_STATE_NOB, FILTER_STATE_CMD_TYPE, FILTER_STATE_DATA_TYPE, FILTER_STATE_TRANSLATOR, FILTER_STATE_DATA_LEVEL,
        FILTER_STATE_OUTER_EXP_NO, FILTER_STATE_OUTER_EXP_OFFSET, FILTER_STATE_INNER_EXP_NO, FILTER_STATE_INNER_EXP_OFFSET;
    public String FILTER_STATE_VALIDATOR;
    public int MODE_IN_STATE_PTR, MODE_IN_STATE_NOB, MODE_IN_STATE_CMD_TYPE, MODE_IN_STATE_DATA_TYPE, MODE_IN_STATE_TRANSLATOR, MODE_IN_STATE_DATA_LEVEL,
        MODE_IN_STATE_OUTER_EXP_NO, MODE_IN_STATE_OUTER_EXP_OFFSET, MODE_IN_STATE_INNER_EXP_NO, MODE_IN_STATE_INNER_EXP_OFFSET;
    public String MODE_IN_STATE_VALIDATOR;
    public int OVERRIDE_IN_STATE_PTR, OVERRIDE_IN_STATE_NOB, OVERRIDE_IN_STATE_CMD_TYPE, OVERRIDE_IN_STATE_DATA_TYPE, OVERRIDE_IN_STATE_TRANSLATOR, OVERRIDE_IN_STATE_DATA_LEVEL,
        OVERRIDE_IN_STATE_OUTER_EXP_NO, OVERRIDE_IN_STATE_OUTER_EXP_OFFSET, OVERRIDE_IN_STATE_INNER_EXP_NO, OVERRIDE_IN_STATE_INNER_EXP_OFFSET;
    public String OVERRIDE_IN_STATE_VALIDATOR;
    public int ECON_STATE_PTR, ECON_STATE_NOB, ECON_STATE_CMD_TYPE, ECON_STATE_DATA_TYPE, ECON_STATE_TRANSLATOR, ECON_STATE_DATA_LEVEL,
        ECON_STATE_OUTER_EXP_NO, ECON_STATE_OUTER_EXP_OFFSET, ECON_STATE_INNER_EXP_NO, ECON_STATE_INNER_EXP_OFFSET;
    public String ECON_STATE_VALIDATOR;
    public int REV_VALVE_STATE_PTR, REV_VALVE_STATE_NOB, REV_VALVE_STATE_CMD_TYPE, REV_VALVE_STATE_DATA_TYPE, REV_VALVE_STATE_TRANSLATOR, REV_VALVE_STATE_DATA_LEVEL,
        REV_VALVE_STATE_OUTER_EXP_NO, REV_VALVE_STATE_OUTER_EXP_OFFSET, REV_VALVE_STATE_INNER_EXP_NO, REV_VALVE_STATE_INNER_EXP_OFFSET;
    public String REV_VALVE_STATE_VALIDATOR;
    public int COOL_STAGE_STATE_PTR, COOL_STAGE_STATE_NOB, COOL_STAGE_STATE_CMD_TYPE, COOL_STAGE_STATE_DATA_TYPE, COOL_STAGE_STATE_TRANSLATOR, COOL_STAGE_STATE_DATA_LEVEL,
        COOL_STAGE_STATE_OUTER_EXP_NO, COOL_STAGE_STATE_OUTER_EXP_OFFSET, COOL_STAGE_STATE_INNER_EXP_NO, COOL_STAGE_STATE_INNER_EXP_OFFSET;
    public String COOL_STAGE_STATE_VALIDATOR;
    public int HEAT_STAGE_STATE_PTR, HEAT_STAGE_STATE_NOB, HEAT_STAGE_STATE_CMD_TYPE, HEAT_STAGE_STATE_DATA_TYPE, HEAT_STAGE_STATE_TRANSLATOR, HEAT_STAGE_STATE_DATA_LEVEL,
        HEAT_STAGE_STATE_OUTER_EXP_NO, HEAT_STAGE_STATE_OUTER_EXP_OFFSET, HEAT_STAGE_STATE_INNER_EXP_NO, HEAT_STAGE_STATE_INNER_EXP_OFFSET;
    public String HEAT_STAGE_STATE_VALIDATOR;
    /**
     * HUMIDITY_IN (77 to 79) is declared here, after the state groups and far from the other
     * sensor inputs.
     */
    public int HUMIDITY_IN_TYPE_PTR, HUMIDITY_IN_TYPE_NOB, HUMIDITY_IN_TYPE_CMD_TYPE, HUMIDITY_IN_TYPE_DATA_TYPE, HUMIDITY_IN_TYPE_TRANSLATOR, HUMIDITY_IN_TYPE_DATA_LEVEL,
        HUMIDITY_IN_TYPE_OUTER_EXP_NO, HUMIDITY_IN_TYPE_OUTER_EXP_OFFSET, HUMIDITY_IN_TYPE_INNER_EXP_NO, HUMIDITY_IN_TYPE_INNER_EXP_OFFSET;
    public String HUMIDITY_IN_TYPE_VALIDATOR;
    public int HUMIDITY_IN_CARD_PTR, HUMIDITY_IN_CARD_NOB, HUMIDITY_IN_CARD_CMD_TYPE, HUMIDITY_IN_CARD_DATA_TYPE, HUMIDITY_IN_CARD_TRANSLATOR, HUMIDITY_IN_CARD_DATA_LEVEL,
        HUMIDITY_IN_CARD_OUTER_EXP_NO, HUMIDITY_IN_CARD_OUTER_EXP_OFFSET, HUMIDITY_IN_CARD_INNER_EXP_NO, HUMIDITY_IN_CARD_INNER_EXP_OFFSET;
    public String HUMIDITY_IN_CARD_VALIDATOR;
    public int HUMIDITY_IN_INPUT_PTR, HUMIDITY_IN_INPUT_NOB, HUMIDITY_IN_INPUT_CMD_TYPE, HUMIDITY_IN_INPUT_DATA_TYPE, HUMIDITY_IN_INPUT_TRANSLATOR, HUMIDITY_IN_INPUT_DATA_LEVEL,
        HUMIDITY_IN_INPUT_OUTER_EXP_NO, HUMIDITY_IN_INPUT_OUTER_EXP_OFFSET, HUMIDITY_IN_INPUT_INNER_EXP_NO, HUMIDITY_IN_INPUT_INNER_EXP_OFFSET;
    public String HUMIDITY_IN_INPUT_VALIDATOR;
    /**
     * HUMIDITY (204) sits next to the HUMIDITY_IN groups in the source, though not by index.
     */
    public int HUMIDITY_PTR, HUMIDITY_NOB, HUMIDITY_CMD_TYPE, HUMIDITY_DATA_TYPE, HUMIDITY_TRANSLATOR, HUMIDITY_DATA_LEVEL,
        HUMIDITY_OUTER_EXP_NO, HUMIDITY_OUTER_EXP_OFFSET, HUMIDITY_INNER_EXP_NO, HUMIDITY_INNER_EXP_OFFSET;
    public String HUMIDITY_VALIDATOR;
    /**
     * STATIC_PR (237), FIRE_STATE (239), PLANT_STATE (240) and FIRE_TRIP (241) end the fields.
     * STATIC_IN and DUCT_TEMP, also in the range 234 to 238, were declared earlier.
     */
    public int STATIC_PR_PTR, STATIC_PR_NOB, STATIC_PR_CMD_TYPE, STATIC_PR_DATA_TYPE, STATIC_PR_TRANSLATOR, STATIC_PR_DATA_LEVEL,
        STATIC_PR_OUTER_EXP_NO, STATIC_PR_OUTER_EXP_OFFSET, STATIC_PR_INNER_EXP_NO, STATIC_PR_INNER_EXP_OFFSET;
    public String STATIC_PR_VALIDATOR;
    public int FIRE_STATE_PTR, FIRE_STATE_NOB, FIRE_STATE_CMD_TYPE, FIRE_STATE_DATA_TYPE, FIRE_STATE_TRANSLATOR, FIRE_STATE_DATA_LEVEL,
        FIRE_STATE_OUTER_EXP_NO, FIRE_STATE_OUTER_EXP_OFFSET, FIRE_STATE_INNER_EXP_NO, FIRE_STATE_INNER_EXP_OFFSET;
    public String FIRE_STATE_VALIDATOR;
    public int PLANT_STATE_PTR, PLANT_STATE_NOB, PLANT_STATE_CMD_TYPE, PLANT_STATE_DATA_TYPE, PLANT_STATE_TRANSLATOR, PLANT_STATE_DATA_LEVEL,
        PLANT_STATE_OUTER_EXP_NO, PLANT_STATE_OUTER_EXP_OFFSET, PLANT_STATE_INNER_EXP_NO, PLANT_STATE_INNER_EXP_OFFSET;
    public String PLANT_STATE_VALIDATOR;
    /**
     * FIRE_TRIP's group is the last of 236, and every index from 6 to 241 has exactly one group.
     */
    public int FIRE_TRIP_PTR, FIRE_TRIP_NOB, FIRE_TRIP_CMD_TYPE, FIRE_TRIP_DATA_TYPE, FIRE_TRIP_TRANSLATOR, FIRE_TRIP_DATA_LEVEL,
        FIRE_TRIP_OUTER_EXP_NO, FIRE_TRIP_OUTER_EXP_OFFSET, FIRE_TRIP_INNER_EXP_NO, FIRE_TRIP_INNER_EXP_OFFSET;
    /**
     * Adding a property takes four matching pieces: a new int constant, a _STR key, an
     * eleven-field group and an entry at the matching array position.
     */
    public String FIRE_TRIP_VALIDATOR;

    /**
     * Position p holds the key for index p + 6: position 0 is AC_DESC_STR for 6, position 14 is
     * COOL_SETPOINT_STR for 20, and position 235 is FIRE_TRIP_STR for 241. Inserting a name
     * anywhere but the end shifts every later key one place against the constants. The array is
     * static and shared by all instances, and its elements can be reassigned, so any change
     * affects every card built afterwards.
     */
    public static String[] AIRCON_CARD_PROPERTY_ROW_NAMES = {
        AC_DESC_STR, DATE_FORMAT_STR, TEMP_UNITS_STR, ACCESS_CODE_STR, AC_SLAVE_STR,
        OVERRIDE_PRIORITY_STR, CLOCK_CARD_USED_STR, CLOCK_CARD_STR, FIRE_INPUT_USED_STR, FIRE_CARD_STR,
        FIRE_INPUT_STR, LOG_INTERVAL_STR, PLANT_USED_STR, PLANT_DESC_STR, COOL_SETPOINT_STR,
        COOL_CUT_OUT_STR, SUPPLY_LIMIT_STR, ECON_SETPOINT_STR, DEADBAND_STR, SETBACK_COOL_STR,
        HEAT_SETPOINT_STR, HEAT_CUT_OUT_STR, FAN_DELAY_STR, STAGE_DELAY_STR, MIN_RUN_STR,
        SETBACK_HEAT_STR, MODE_INPUT_STR, FAN_MODE_STR, COOL_STAGES_STR, HEAT_STAGES_STR,
        CLOCK_PROG_USED_STR, HOLIDAY_USED_STR, ALARM_DELAY_STR, FAULT_DELAY_STR, ECON_USED_STR,
        DAMPER_MIN_STR, DAMPER_MAX_STR, OFFSET_LIMIT_STR, OVERRIDE_TIME_STR, OVERRIDE_CNT_STR,
        ENABLE_STR, ALARM_SOURCE_STR, FAULT_SOURCE_STR, ZONE_DESC1_STR, ZONE_DESC2_STR,
        ZONE_DESC3_STR, ZONE_DESC4_STR, ZONE1_IN_TYPE_STR, ZONE1_IN_CARD_STR, ZONE1_IN_INPUT_STR,
        ZONE2_IN_TYPE_STR, ZONE2_IN_CARD_STR, ZONE2_IN_INPUT_STR, ZONE3_IN_TYPE_STR, ZONE3_IN_CARD_STR,
        ZONE3_IN_INPUT_STR, ZONE4_IN_TYPE_STR, ZONE4_IN_CARD_STR, ZONE4_IN_INPUT_STR, OUTSIDE_IN_TYPE_STR,
        OUTSIDE_IN_CARD_STR, OUTSIDE_IN_INPUT_STR, RETURN_IN_TYPE_STR, RETURN_IN_CARD_STR, RETURN_IN_INPUT_STR,
        SUPPLY_IN_TYPE_STR, SUPPLY_IN_CARD_STR, SUPPLY_IN_INPUT_STR, COIL_IN_TYPE_STR, COIL_IN_CARD_STR,
        COIL_IN_INPUT_STR, HUMIDITY_IN_TYPE_STR, HUMIDITY_IN_CARD_STR, HUMIDITY_IN_INPUT_STR, ALARM_OUT_TYPE_STR,
        ALARM_OUT_CARD_STR, ALARM_OUT_POINT_STR, FAULT_IN_TYPE_STR, FAULT_IN_CARD_STR, FAULT_IN_INPUT_STR,
        PROOF_IN_TYPE_STR, PROOF_IN_CARD_STR, PROOF_IN_INPUT_STR, FILTER_IN_TYPE_STR, FILTER_IN_CARD_STR,
        FILTER_IN_INPUT_STR, MODE_IN_TYPE_STR, MODE_IN_CARD_STR, MODE_IN_INPUT_STR, OVERRIDE_IN_TYPE_STR,
        OVERRIDE_IN_CARD_STR, OVERRIDE_IN_INPUT_STR, COOL1_TYPE_STR, COOL1_CARD_STR, COOL1_POINT_STR,
        COOL2_TYPE_STR, COOL2_CARD_STR, COOL2_POINT_STR, COOL3_TYPE_STR, COOL3_CARD_STR,
        COOL3_POINT_STR, COOL4_TYPE_STR, COOL4_CARD_STR, COOL4_POINT_STR, HEAT1_TYPE_STR,
        HEAT1_CARD_STR, HEAT1_POINT_STR, HEAT2_TYPE_STR, HEAT2_CARD_STR, HEAT2_POINT_STR,
        HEAT3_TYPE_STR, HEAT3_CARD_STR, HEAT3_POINT_STR, HEAT4_TYPE_STR, HEAT4_CARD_STR,
        HEAT4_POINT_STR, FAN_LO_TYPE_STR, FAN_LO_CARD_STR, FAN_LO_POINT_STR, FAN_HI_TYPE_STR,
        FAN_HI_CARD_STR, FAN_HI_POINT_STR, REV_VALVE_TYPE_STR, REV_VALVE_CARD_STR, REV_VALVE_POINT_STR,
        COOL_ANALOG_TYPE_STR, COOL_ANALOG_CARD_STR, COOL_ANALOG_POINT_STR, HEAT_ANALOG_TYPE_STR, HEAT_ANALOG_CARD_STR,
        HEAT_ANALOG_POINT_STR, ECON_ANALOG_TYPE_STR, ECON_ANALOG_CARD_STR, ECON_ANALOG_POINT_STR, ECON_RELAY_TYPE_STR,
        ECON_RELAY_CARD_STR, ECON_RELAY_POINT_STR, CLOCK_PROG1_STR, CLOCK_PROG2_STR, CLOCK_PROG3_STR,
        CLOCK_PROG4_STR, CLOCK_PROG5_STR, CLOCK_PROG6_STR, CLOCK_PROG7_STR, CLOCK_PROG8_STR,
        CLOCK_PROG9_STR, CLOCK_PROG10_STR, CLOCK_PROG11_STR, CLOCK_PROG12_STR, CLOCK_PROG13_STR,
        CLOCK_PROG14_STR, CLOCK_HOLIDAY1_STR, CLOCK_HOLIDAY2_STR, CLOCK_HOLIDAY3_STR, CLOCK_HOLIDAY4_STR,
        CLOCK_HOLIDAY5_STR, CLOCK_HOLIDAY6_STR, CLOCK_HOLIDAY7_STR, CLOCK_HOLIDAY8_STR, CLOCK_HOLIDAY9_STR,
        CLOCK_HOLIDAY10_STR, CLOCK_HOLIDAY11_STR, CLOCK_HOLIDAY12_STR, CLOCK_HOLIDAY13_STR, CLOCK_HOLIDAY14_STR,
        CLOCK_HOLIDAY15_STR, CLOCK_HOLIDAY16_STR, ZONE_OFFSET1_STR, ZONE_OFFSET2_STR, ZONE_OFFSET3_STR,
        ZONE_OFFSET4_STR, ZONE_WEIGHT1_STR, ZONE_WEIGHT2_STR, ZONE_WEIGHT3_STR, ZONE_WEIGHT4_STR,
        HUMIDITY_TARGET_STR, COMPRESSOR_DELAY_STR, HEAT_LOCKOUT_STR, COOL_LOCKOUT_STR, FAN_ON_RUN_STR,
        FAN_OFF_DELAY_STR, MODE_STR, SLAVE_PLANT_STR, RUN_HOURS_LIMIT_STR, FILTER_HOURS_STR,
        FIRE_ACTION_STR, ZONE_TEMP1_STR, ZONE_TEMP2_STR, ZONE_TEMP3_STR, ZONE_TEMP4_STR,
        OUTSIDE_TEMP_STR, RETURN_TEMP_STR, SUPPLY_TEMP_STR, COIL_TEMP_STR, RUN_HOURS_STR,
        FILTER_RUN_STR, FAN_STATUS_STR, COOL_ANALOG_STR, HUMIDITY_STR, FAULT_STATE_STR,
        ALARM_STATE_STR, OVERRIDE_STATE_STR, ECON_ANALOG_STR, HEAT_ANALOG_STR, STAGE_NO_STR,
        AVG_TEMP_STR, STAGE_STATUS_STR, OVERRIDE_REG_STR, USER_TEMP_ADJUST_STR, ECON_OUT_STR,
        COOL_RUN_HOURS1_STR, COOL_RUN_HOURS2_STR, COOL_RUN_HOURS3_STR, COOL_RUN_HOURS4_STR, HEAT_RUN_HOURS1_STR,
        HEAT_RUN_HOURS2_STR, HEAT_RUN_HOURS3_STR, HEAT_RUN_HOURS4_STR, FAN_RUN_HOURS_STR, LAST_FAULT_STR,
        PROOF_STATE_STR, FILTER_STATE_STR, MODE_IN_STATE_STR, OVERRIDE_IN_STATE_STR, ECON_STATE_STR,
        REV_VALVE_STATE_STR, COOL_STAGE_STATE_STR, HEAT_STAGE_STATE_STR, STATIC_IN_TYPE_STR, STATIC_IN_CARD_STR,
        STATIC_IN_INPUT_STR, STATIC_PR_STR, DUCT_TEMP_STR, FIRE_STATE_STR, PLANT_STATE_STR,
        FIRE_TRIP_STR
    };

    /**
     * Any InvalidPropertyException from either call propagates, so the caller never receives a
     * card whose constructor stopped part way.
     */
    public AirConByteArrayCard(ResourceBundle rb) throws InvalidPropertyException {
        // Called first, so whatever it sets on this object is in place before
        // buildCardPropertiesTable receives the same object.
        readCardProperties(this, rb);
        // Passes the shared static key list in index order and stores the result in the inherited
        // cardPropertiesTable, overwriting any value it held before.
        cardPropertiesTable = buildCardPropertiesTable(this, AIRCON_CARD_PROPERTY_ROW_NAMES);
    }
}
