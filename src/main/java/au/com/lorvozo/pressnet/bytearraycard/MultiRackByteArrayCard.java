/*
 * Declares the MULTRACK card's property set three times over, and the three must stay in step.
 * Each property has an int constant, and these run from 6 to 338 without gaps. Each also has a
 * String constant whose text is exactly that constant's identifier. Each also has a block of ten
 * public int fields and one String validator field, all named with that same text as a prefix.
 * MULTRACK_CARD_PROPERTY_ROW_NAMES lists the 333 names in constant order, so a name's array index
 * is its constant minus 6. Construction first runs the no-argument ByteArrayCard constructor, then
 * readCardProperties with this card and the bundle, then buildCardPropertiesTable over the name
 * array, always in that order.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * The MULTRACK card properties, named and numbered as in its card property bundle.
 */
public class MultiRackByteArrayCard extends ByteArrayCard {

    /**
     * Lowest property number in this class. MR_DESC_STR therefore sits at index 0 of
     * MULTRACK_CARD_PROPERTY_ROW_NAMES (6 minus 6). No constant in this class takes any value from
     * 0 to 5.
     */
    public static final int MR_DESC = 6;
    /**
     * From here down, each constant is exactly one more than the one above it. Adding a property
     * in the middle therefore means renumbering every constant after it and keeping the name array
     * in the same order. ALARM_DELAY is 7, so its name is at index 1.
     */
    public static final int ALARM_DELAY = 7;
    /**
     * Value 8, which puts PRESS_UNITS_STR at array index 2.
     */
    public static final int PRESS_UNITS = 8;
    /**
     * Value 9, which puts DATE_FORMAT_STR at array index 3, the fourth row name.
     */
    public static final int DATE_FORMAT = 9;
    /**
     * Value 10, array index 4. It only shares a prefix with TEMP1 to TEMP8 (272 to 279) and with
     * TEMP_OFFSET1 to TEMP_OFFSET8 (140 to 147); all of these are separate properties.
     */
    public static final int TEMP_UNITS = 10;
    /**
     * Value 11, array index 5; this is the last of the first six names in
     * MULTRACK_CARD_PROPERTY_ROW_NAMES.
     */
    public static final int LOG_INTERVAL = 11;
    /**
     * Value 12, array index 6. It is paired with ALARM_RELAY_POINT at 13, card first and point
     * second. GAS_RELAY_CARD and GAS_RELAY_POINT (200, 201) and HUM_RELAY_CARD and HUM_RELAY_POINT
     * (224, 225) follow the same card-then-point order.
     */
    public static final int ALARM_RELAY_CARD = 12;
    /**
     * Value 13, array index 7; always one above ALARM_RELAY_CARD.
     */
    public static final int ALARM_RELAY_POINT = 13;
    /**
     * Value 14, array index 8. GAS_SIREN at 207 is a different property with its own field block.
     */
    public static final int SIREN_DELAY = 14;
    /**
     * Value 15, array index 9; like every constant here, it is a plain int and holds no code value
     * of its own.
     */
    public static final int ACCESS_CODE = 15;
    /**
     * Value 16, array index 10. It opens a run of four NUM_ constants (16 to 19). NUM_COMPS and
     * NUM_FANS sit elsewhere, at 38 and 39.
     */
    public static final int NUM_RACKS = 16;
    /**
     * Value 17, array index 11. POWER_CARD_ID and the other POWER_ properties start much later, at
     * 184.
     */
    public static final int NUM_POWER = 17;
    /**
     * Value 18, array index 12. The HUM_ properties themselves start at 215.
     */
    public static final int NUM_HUMIDITY = 18;
    /**
     * Value 19, array index 13. The GAS_ block starts at 194.
     */
    public static final int NUM_GAS = 19;
    /**
     * Value 20, array index 14. KWH at 288 is a separate property, even though this name begins
     * with the same text.
     */
    public static final int KWH_RESET_DAY = 20;
    /**
     * Value 21, array index 15, just before RECLAIM_ENABLE.
     */
    public static final int DEMAND_PERIOD = 21;
    /**
     * Value 22, array index 16. The other RECLAIM properties are RECLAIM_TYPE, RECLAIM_CARD and
     * RECLAIM_INPUT at 181 to 183, and RECLAIM_STATUS at 338.
     */
    public static final int RECLAIM_ENABLE = 22;
    /**
     * Value 23, array index 17. POWER_CARD_ID at 184 follows the same _CARD_ID naming but is its
     * own property.
     */
    public static final int RACK_CARD_ID = 23;
    /**
     * Value 24, array index 18. RACK_DESC, MR_DESC, POWER_DESC, GAS_DESC, HUM_DESC and FAULT1_DESC
     * to FAULT4_DESC are all distinct constants.
     */
    public static final int RACK_DESC = 24;
    /**
     * Value 25, array index 19. The CUT_IN value always sits just before CUT_OUT, and DISCH_CUT_IN
     * and DISCH_CUT_OUT (229, 230) repeat that order.
     */
    public static final int SUCT_CUT_IN = 25;
    /**
     * Value 26, array index 20; always SUCT_CUT_IN plus one.
     */
    public static final int SUCT_CUT_OUT = 26;
    /**
     * Value 27, array index 21; the only _LP_ALARM constant in the class.
     */
    public static final int SUCT_LP_ALARM = 27;
    /**
     * Value 28, array index 22. DISCH_ALARM_DELAY comes right after it at 29, while the rest of
     * the DISCH_ set is much later, at 229 to 240 and 316 to 319.
     */
    public static final int SUCT_ALARM_DELAY = 28;
    /**
     * Value 29, array index 23.
     */
    public static final int DISCH_ALARM_DELAY = 29;
    /**
     * Value 30, array index 24. ON comes before OFF here (30, 31), and FAN_MIN_ON and FAN_MIN_OFF
     * (148, 149) keep that order.
     */
    public static final int COMP_MIN_ON = 30;
    /**
     * Value 31, array index 25.
     */
    public static final int COMP_MIN_OFF = 31;
    /**
     * Value 32, array index 26. This starts four delays from 32 to 35 in which UP always comes
     * before DOWN, for stages first and then fans.
     */
    public static final int STAGE_UP_DELAY = 32;
    /**
     * Value 33, array index 27.
     */
    public static final int STAGE_DOWN_DELAY = 33;
    /**
     * Value 34, array index 28.
     */
    public static final int FAN_UP_DELAY = 34;
    /**
     * Value 35, array index 29; the last of the four up and down delays.
     */
    public static final int FAN_DOWN_DELAY = 35;
    /**
     * Value 36, array index 30, with FAN_ROTATE right after it at 37.
     */
    public static final int COMP_ROTATE = 36;
    /**
     * Value 37, array index 31.
     */
    public static final int FAN_ROTATE = 37;
    /**
     * Value 38, array index 32. NUM_FANS follows at 39. FAN_NUM at 242 is a different property
     * with a different field block, although the words are the same.
     */
    public static final int NUM_COMPS = 38;
    /**
     * Value 39, array index 33; never confuse it with FAN_NUM (242).
     */
    public static final int NUM_FANS = 39;
    /**
     * Value 40, array index 34. LP and HP alternate from 40 to 43, so each LP constant is even and
     * its HP partner is the next odd number.
     */
    public static final int LP_RESET_TIME = 40;
    /**
     * Value 41, array index 35; always LP_RESET_TIME plus one.
     */
    public static final int HP_RESET_TIME = 41;
    /**
     * Value 42, array index 36.
     */
    public static final int LP_DELAY = 42;
    /**
     * Value 43, array index 37.
     */
    public static final int HP_DELAY = 43;
    /**
     * Value 44, array index 38. RACK_ALARM_STATE at 287 is a separate property.
     */
    public static final int RACK_ALARM_DELAY = 44;
    /**
     * Value 45, array index 39; the last single constant before the four-slot FAULT block.
     */
    public static final int RACK_PRIORITY = 45;
    /**
     * Starts a 16-value block from 46 to 61, arranged four slots per fault: DESC, then TYPE, then
     * CARD, then INPUT. FAULTn_DESC equals 42 plus 4 times n, so FAULT3_DESC is 42 + 12 = 54, and
     * TYPE, CARD and INPUT follow at +1, +2 and +3.
     */
    public static final int FAULT1_DESC = 46;
    /**
     * Value 47, which is FAULT1_DESC plus 1 and array index 41.
     */
    public static final int FAULT1_TYPE = 47;
    /**
     * Value 48, FAULT1_DESC plus 2.
     */
    public static final int FAULT1_CARD = 48;
    /**
     * Value 49, FAULT1_DESC plus 3; this closes fault 1's four slots.
     */
    public static final int FAULT1_INPUT = 49;
    /**
     * Value 50, which is 42 + 4 × 2, array index 44.
     */
    public static final int FAULT2_DESC = 50;
    /**
     * Value 51, FAULT2_DESC plus 1.
     */
    public static final int FAULT2_TYPE = 51;
    /**
     * Value 52, FAULT2_DESC plus 2.
     */
    public static final int FAULT2_CARD = 52;
    /**
     * Value 53, FAULT2_DESC plus 3.
     */
    public static final int FAULT2_INPUT = 53;
    /**
     * Value 54, which is 42 + 4 × 3, array index 48.
     */
    public static final int FAULT3_DESC = 54;
    /**
     * Value 55.
     */
    public static final int FAULT3_TYPE = 55;
    /**
     * Value 56.
     */
    public static final int FAULT3_CARD = 56;
    /**
     * Value 57, closing fault 3.
     */
    public static final int FAULT3_INPUT = 57;
    /**
     * Value 58, which is 42 + 4 × 4, array index 52.
     */
    public static final int FAULT4_DESC = 58;
    /**
     * Value 59.
     */
    public static final int FAULT4_TYPE = 59;
    /**
     * Value 60.
     */
    public static final int FAULT4_CARD = 60;
    /**
     * Value 61, the last of the 16 FAULT values. Nothing in the class defines a FAULT5.
     */
    public static final int FAULT4_INPUT = 61;
    /**
     * Value 62, array index 56. This group runs CARD, INPUT, TYPE (62 to 64). The TEMPn groups
     * that follow run TYPE, CARD, INPUT, so the two cannot share one offset rule.
     */
    public static final int SUCT_CARD = 62;
    /**
     * Value 63, SUCT_CARD plus 1.
     */
    public static final int SUCT_INPUT = 63;
    /**
     * Value 64, SUCT_CARD plus 2; here TYPE comes last.
     */
    public static final int SUCT_TYPE = 64;
    /**
     * Value 65, array index 59. LIQ_LEVEL_DELAY follows at 66, while LIQ_LEVEL_STATE is far off at
     * 286.
     */
    public static final int LIQ_LEVEL_TYPE = 65;
    /**
     * Value 66, array index 60.
     */
    public static final int LIQ_LEVEL_DELAY = 66;
    /**
     * Starts a 24-value block from 67 to 90, with three slots per sensor: TYPE, CARD, INPUT.
     * TEMPn_TYPE equals 64 plus 3 times n, so TEMP5_TYPE is 64 + 15 = 79 and TEMP5_CARD is 80.
     */
    public static final int TEMP1_TYPE = 67;
    /**
     * Value 68, which is TEMP1_TYPE plus 1.
     */
    public static final int TEMP1_CARD = 68;
    /**
     * Value 69, which is TEMP1_TYPE plus 2.
     */
    public static final int TEMP1_INPUT = 69;
    /**
     * Value 70, which is 64 + 3 × 2, array index 64.
     */
    public static final int TEMP2_TYPE = 70;
    /**
     * Value 71.
     */
    public static final int TEMP2_CARD = 71;
    /**
     * Value 72.
     */
    public static final int TEMP2_INPUT = 72;
    /**
     * Value 73, which is 64 + 3 × 3.
     */
    public static final int TEMP3_TYPE = 73;
    /**
     * Value 74.
     */
    public static final int TEMP3_CARD = 74;
    /**
     * Value 75.
     */
    public static final int TEMP3_INPUT = 75;
    /**
     * Value 76, which is 64 + 3 × 4.
     */
    public static final int TEMP4_TYPE = 76;
    /**
     * Value 77.
     */
    public static final int TEMP4_CARD = 77;
    /**
     * Value 78.
     */
    public static final int TEMP4_INPUT = 78;
    /**
     * Value 79, which is 64 + 3 × 5, the worked example above.
     */
    public static final int TEMP5_TYPE = 79;
    /**
     * Value 80.
     */
    public static final int TEMP5_CARD = 80;
    /**
     * Value 81.
     */
    public static final int TEMP5_INPUT = 81;
    /**
     * Value 82, which is 64 + 3 × 6.
     */
    public static final int TEMP6_TYPE = 82;
    /**
     * Value 83.
     */
    public static final int TEMP6_CARD = 83;
    /**
     * Value 84.
     */
    public static final int TEMP6_INPUT = 84;
    /**
     * Value 85, which is 64 + 3 × 7.
     */
    public static final int TEMP7_TYPE = 85;
    /**
     * Value 86.
     */
    public static final int TEMP7_CARD = 86;
    /**
     * Value 87.
     */
    public static final int TEMP7_INPUT = 87;
    /**
     * Value 88, which is 64 + 3 × 8.
     */
    public static final int TEMP8_TYPE = 88;
    /**
     * Value 89.
     */
    public static final int TEMP8_CARD = 89;
    /**
     * Value 90, array index 84; the last of the 24 TEMPn_TYPE, CARD and INPUT values.
     */
    public static final int TEMP8_INPUT = 90;
    /**
     * Value 91, array index 85. STAGE_NO (283) and FAN_STAGE_NO (284) are separate properties.
     */
    public static final int STAGE_TABLE = 91;
    /**
     * Starts eight values in which COMP_CAPn equals 91 plus n, so COMP_CAP1 is 92 and COMP_CAP8 is
     * 99. This is the start of a 40-value stretch from 92 to 131: one group of eight, followed by
     * four eight-wide COMP_FAULT_ groups.
     */
    public static final int COMP_CAP1 = 92;
    /**
     * Value 93, which is 91 + 2.
     */
    public static final int COMP_CAP2 = 93;
    /**
     * Value 94.
     */
    public static final int COMP_CAP3 = 94;
    /**
     * Value 95.
     */
    public static final int COMP_CAP4 = 95;
    /**
     * Value 96.
     */
    public static final int COMP_CAP5 = 96;
    /**
     * Value 97.
     */
    public static final int COMP_CAP6 = 97;
    /**
     * Value 98.
     */
    public static final int COMP_CAP7 = 98;
    /**
     * Value 99, which is 91 + 8; the last COMP_CAP.
     */
    public static final int COMP_CAP8 = 99;
    /**
     * These compressor fault values are laid out by field and then by index: all eight ACTION
     * values, then all eight CARD, INPUT and TYPE values. That is the reverse of the FAULTn block
     * above, which goes by index and then by field. COMP_FAULT_ACTIONn equals 99 plus n.
     */
    public static final int COMP_FAULT_ACTION1 = 100;
    /**
     * Value 101, which is 99 + 2.
     */
    public static final int COMP_FAULT_ACTION2 = 101;
    /**
     * Value 102.
     */
    public static final int COMP_FAULT_ACTION3 = 102;
    /**
     * Value 103.
     */
    public static final int COMP_FAULT_ACTION4 = 103;
    /**
     * Value 104.
     */
    public static final int COMP_FAULT_ACTION5 = 104;
    /**
     * Value 105.
     */
    public static final int COMP_FAULT_ACTION6 = 105;
    /**
     * Value 106.
     */
    public static final int COMP_FAULT_ACTION7 = 106;
    /**
     * Value 107, which is 99 + 8.
     */
    public static final int COMP_FAULT_ACTION8 = 107;
    /**
     * COMP_FAULT_CARDn equals 107 plus n, so COMP_FAULT_CARD5 is 112. Each CARD value is its
     * ACTION partner plus 8.
     */
    public static final int COMP_FAULT_CARD1 = 108;
    /**
     * Value 109.
     */
    public static final int COMP_FAULT_CARD2 = 109;
    /**
     * Value 110.
     */
    public static final int COMP_FAULT_CARD3 = 110;
    /**
     * Value 111.
     */
    public static final int COMP_FAULT_CARD4 = 111;
    /**
     * Value 112, which is 107 + 5.
     */
    public static final int COMP_FAULT_CARD5 = 112;
    /**
     * Value 113.
     */
    public static final int COMP_FAULT_CARD6 = 113;
    /**
     * Value 114.
     */
    public static final int COMP_FAULT_CARD7 = 114;
    /**
     * Value 115, the last CARD in the group.
     */
    public static final int COMP_FAULT_CARD8 = 115;
    /**
     * COMP_FAULT_INPUTn equals 115 plus n. Each INPUT value is its CARD partner plus 8, so INPUT3
     * is 110 + 8 = 118.
     */
    public static final int COMP_FAULT_INPUT1 = 116;
    /**
     * Value 117.
     */
    public static final int COMP_FAULT_INPUT2 = 117;
    /**
     * Value 118.
     */
    public static final int COMP_FAULT_INPUT3 = 118;
    /**
     * Value 119.
     */
    public static final int COMP_FAULT_INPUT4 = 119;
    /**
     * Value 120.
     */
    public static final int COMP_FAULT_INPUT5 = 120;
    /**
     * Value 121.
     */
    public static final int COMP_FAULT_INPUT6 = 121;
    /**
     * Value 122.
     */
    public static final int COMP_FAULT_INPUT7 = 122;
    /**
     * Value 123, the last INPUT in the group.
     */
    public static final int COMP_FAULT_INPUT8 = 123;
    /**
     * COMP_FAULT_TYPEn equals 123 plus n. COMP_FAULT_TYPE8 at 131 closes the 40-value stretch that
     * began at COMP_CAP1 (92).
     */
    public static final int COMP_FAULT_TYPE1 = 124;
    /**
     * Value 125.
     */
    public static final int COMP_FAULT_TYPE2 = 125;
    /**
     * Value 126.
     */
    public static final int COMP_FAULT_TYPE3 = 126;
    /**
     * Value 127.
     */
    public static final int COMP_FAULT_TYPE4 = 127;
    /**
     * Value 128.
     */
    public static final int COMP_FAULT_TYPE5 = 128;
    /**
     * Value 129.
     */
    public static final int COMP_FAULT_TYPE6 = 129;
    /**
     * Value 130.
     */
    public static final int COMP_FAULT_TYPE7 = 130;
    /**
     * Value 131, array index 125.
     */
    public static final int COMP_FAULT_TYPE8 = 131;
    /**
     * FAN_CAPn equals 131 plus n, covering 132 to 139. FAN_CAPACITY at 309 is a single separate
     * property, and its name is not one of these eight.
     */
    public static final int FAN_CAP1 = 132;
    /**
     * Value 133.
     */
    public static final int FAN_CAP2 = 133;
    /**
     * Value 134.
     */
    public static final int FAN_CAP3 = 134;
    /**
     * Value 135.
     */
    public static final int FAN_CAP4 = 135;
    /**
     * Value 136.
     */
    public static final int FAN_CAP5 = 136;
    /**
     * Value 137.
     */
    public static final int FAN_CAP6 = 137;
    /**
     * Value 138.
     */
    public static final int FAN_CAP7 = 138;
    /**
     * Value 139, which is 131 + 8.
     */
    public static final int FAN_CAP8 = 139;
    /**
     * TEMP_OFFSETn equals 139 plus n, covering 140 to 147. These eight are separate from TEMP1 to
     * TEMP8 at 272 to 279 and from TEMPn_TYPE and its partners at 67 to 90.
     */
    public static final int TEMP_OFFSET1 = 140;
    /**
     * Value 141.
     */
    public static final int TEMP_OFFSET2 = 141;
    /**
     * Value 142.
     */
    public static final int TEMP_OFFSET3 = 142;
    /**
     * Value 143.
     */
    public static final int TEMP_OFFSET4 = 143;
    /**
     * Value 144.
     */
    public static final int TEMP_OFFSET5 = 144;
    /**
     * Value 145.
     */
    public static final int TEMP_OFFSET6 = 145;
    /**
     * Value 146.
     */
    public static final int TEMP_OFFSET7 = 146;
    /**
     * Value 147, the last offset.
     */
    public static final int TEMP_OFFSET8 = 147;
    /**
     * Value 148, array index 142, with FAN_MIN_OFF right after it at 149.
     */
    public static final int FAN_MIN_ON = 148;
    /**
     * Value 149.
     */
    public static final int FAN_MIN_OFF = 149;
    /**
     * Value 150. MIN comes before MAX for fans (150, 151) and then for compressors (152, 153).
     * FAN_ANALOG_LEVEL and COMP_ANALOG_LEVEL are far off, at 302 and 303.
     */
    public static final int FAN_ANALOG_MIN = 150;
    /**
     * Value 151.
     */
    public static final int FAN_ANALOG_MAX = 151;
    /**
     * Value 152.
     */
    public static final int COMP_ANALOG_MIN = 152;
    /**
     * Value 153, array index 147.
     */
    public static final int COMP_ANALOG_MAX = 153;
    /**
     * Starts a 24-value block from 154 to 177, with three slots per output: TYPE, CARD, POINT.
     * OUTn_TYPE equals 151 plus 3 times n, so OUT6_TYPE is 151 + 18 = 169. The third slot here is
     * named POINT, where the TEMPn groups use INPUT.
     */
    public static final int OUT1_TYPE = 154;
    /**
     * Value 155, which is OUT1_TYPE plus 1.
     */
    public static final int OUT1_CARD = 155;
    /**
     * Value 156, which is OUT1_TYPE plus 2.
     */
    public static final int OUT1_POINT = 156;
    /**
     * Value 157, which is 151 + 3 × 2.
     */
    public static final int OUT2_TYPE = 157;
    /**
     * Value 158.
     */
    public static final int OUT2_CARD = 158;
    /**
     * Value 159.
     */
    public static final int OUT2_POINT = 159;
    /**
     * Value 160, which is 151 + 3 × 3.
     */
    public static final int OUT3_TYPE = 160;
    /**
     * Value 161.
     */
    public static final int OUT3_CARD = 161;
    /**
     * Value 162.
     */
    public static final int OUT3_POINT = 162;
    /**
     * Value 163, which is 151 + 3 × 4.
     */
    public static final int OUT4_TYPE = 163;
    /**
     * Value 164.
     */
    public static final int OUT4_CARD = 164;
    /**
     * Value 165.
     */
    public static final int OUT4_POINT = 165;
    /**
     * Value 166, which is 151 + 3 × 5.
     */
    public static final int OUT5_TYPE = 166;
    /**
     * Value 167.
     */
    public static final int OUT5_CARD = 167;
    /**
     * Value 168.
     */
    public static final int OUT5_POINT = 168;
    /**
     * Value 169, which is 151 + 3 × 6, the worked example above.
     */
    public static final int OUT6_TYPE = 169;
    /**
     * Value 170.
     */
    public static final int OUT6_CARD = 170;
    /**
     * Value 171.
     */
    public static final int OUT6_POINT = 171;
    /**
     * Value 172, which is 151 + 3 × 7.
     */
    public static final int OUT7_TYPE = 172;
    /**
     * Value 173.
     */
    public static final int OUT7_CARD = 173;
    /**
     * Value 174.
     */
    public static final int OUT7_POINT = 174;
    /**
     * Value 175, which is 151 + 3 × 8.
     */
    public static final int OUT8_TYPE = 175;
    /**
     * Value 176.
     */
    public static final int OUT8_CARD = 176;
    /**
     * Value 177, the last output slot.
     */
    public static final int OUT8_POINT = 177;
    /**
     * A single TYPE, CARD, POINT triple from 178 to 180. ANALOG_FAN_TYPE, ANALOG_FAN_CARD and
     * ANALOG_FAN_POINT at 267 to 269 follow the same layout.
     */
    public static final int ANALOG_COMP_TYPE = 178;
    /**
     * Value 179.
     */
    public static final int ANALOG_COMP_CARD = 179;
    /**
     * Value 180.
     */
    public static final int ANALOG_COMP_POINT = 180;
    /**
     * A TYPE, CARD, INPUT triple from 181 to 183, in the same order as the TEMPn groups.
     * RECLAIM_ENABLE (22) and RECLAIM_STATUS (338) sit elsewhere.
     */
    public static final int RECLAIM_TYPE = 181;
    /**
     * Value 182.
     */
    public static final int RECLAIM_CARD = 182;
    /**
     * Value 183.
     */
    public static final int RECLAIM_INPUT = 183;
    /**
     * Starts a ten-value POWER block from 184 to 193. POWER_KW (293) and POWER_FAULTS (299) fall
     * outside it.
     */
    public static final int POWER_CARD_ID = 184;
    /**
     * Value 185, which is POWER_CARD_ID plus 1.
     */
    public static final int POWER_DESC = 185;
    /**
     * Value 186. The text "POWER_CARD" is also the start of "POWER_CARD_ID", so only a whole-name
     * match tells 184 and 186 apart.
     */
    public static final int POWER_CARD = 186;
    /**
     * Value 187.
     */
    public static final int POWER_INPUT = 187;
    /**
     * Value 188.
     */
    public static final int POWER_CT_RATIO = 188;
    /**
     * Value 189. POWER_MODE at 193 is a different property, although both names end in MODE.
     */
    public static final int POWER_RACK_MODE = 189;
    /**
     * Value 190.
     */
    public static final int POWER_TYPE = 190;
    /**
     * Value 191.
     */
    public static final int POWER_DEMAND_LIMIT = 191;
    /**
     * Value 192.
     */
    public static final int POWER_RACK_NO = 192;
    /**
     * Value 193, the last POWER block value.
     */
    public static final int POWER_MODE = 193;
    /**
     * Starts a 21-value GAS block from 194 to 214. GAS_PPM (294) and GAS_FAULTS (298) fall outside
     * it.
     */
    public static final int GAS_CARD = 194;
    /**
     * Value 195.
     */
    public static final int GAS_INPUT = 195;
    /**
     * Value 196. HUM_CYCLE_MODE at 215 uses the same name pattern.
     */
    public static final int GAS_CYCLE_MODE = 196;
    /**
     * Value 197.
     */
    public static final int GAS_DESC = 197;
    /**
     * Value 198. This is the only GAS alarm threshold constant; HUM has both HI and LO (226, 227).
     */
    public static final int GAS_ALARM_HI = 198;
    /**
     * Value 199.
     */
    public static final int GAS_ALARM_DELAY = 199;
    /**
     * Value 200, with its POINT partner following at 201.
     */
    public static final int GAS_RELAY_CARD = 200;
    /**
     * Value 201.
     */
    public static final int GAS_RELAY_POINT = 201;
    /**
     * Value 202, with GAS_SPAN next at 203.
     */
    public static final int GAS_ZERO = 202;
    /**
     * Value 203.
     */
    public static final int GAS_SPAN = 203;
    /**
     * Value 204.
     */
    public static final int GAS_LOG = 204;
    /**
     * Value 205.
     */
    public static final int GAS_RANGE = 205;
    /**
     * Value 206.
     */
    public static final int GAS_RESET_TIME = 206;
    /**
     * Value 207.
     */
    public static final int GAS_SIREN = 207;
    /**
     * Value 208.
     */
    public static final int GAS_LIGHT = 208;
    /**
     * Value 209. GAS_TYPE_TX2 right after it (210) is a separate property, and "GAS_TYPE" is also
     * the start of its name.
     */
    public static final int GAS_TYPE = 209;
    /**
     * Value 210.
     */
    public static final int GAS_TYPE_TX2 = 210;
    /**
     * Value 211.
     */
    public static final int GAS_ALARM_STATE = 211;
    /**
     * Value 212, with GAS_AVERAGE at 213.
     */
    public static final int GAS_PEAK = 212;
    /**
     * Value 213.
     */
    public static final int GAS_AVERAGE = 213;
    /**
     * Value 214, the last GAS block value.
     */
    public static final int GAS_ALARM_CNT = 214;
    /**
     * Starts a 14-value HUM block from 215 to 228. HUMIDITY (295), HUM_RUN_STATE (296) and
     * HUM_FAULTS (297) fall outside it.
     */
    public static final int HUM_CYCLE_MODE = 215;
    /**
     * Value 216.
     */
    public static final int HUM_DESC = 216;
    /**
     * Value 217.
     */
    public static final int HUM_CARD = 217;
    /**
     * Value 218.
     */
    public static final int HUM_INPUT = 218;
    /**
     * Value 219.
     */
    public static final int HUM_TARGET = 219;
    /**
     * Value 220.
     */
    public static final int HUM_DEADBAND = 220;
    /**
     * Value 221, with HUM_OFF_TIME following at 222.
     */
    public static final int HUM_ON_TIME = 221;
    /**
     * Value 222.
     */
    public static final int HUM_OFF_TIME = 222;
    /**
     * Value 223.
     */
    public static final int HUM_TYPE = 223;
    /**
     * Value 224.
     */
    public static final int HUM_RELAY_CARD = 224;
    /**
     * Value 225.
     */
    public static final int HUM_RELAY_POINT = 225;
    /**
     * Value 226, where HI comes before LO at 227.
     */
    public static final int HUM_ALARM_HI = 226;
    /**
     * Value 227.
     */
    public static final int HUM_ALARM_LO = 227;
    /**
     * Value 228. HUM_RUN_STATE at 296 is a different property.
     */
    public static final int HUM_STATE = 228;
    /**
     * Starts a twelve-value DISCH block from 229 to 240. It shares that range with FANS_ALL_ON,
     * COND_FAN_MODE, COND_FAN_DELAY and the HP_FAULT_ triple.
     */
    public static final int DISCH_CUT_IN = 229;
    /**
     * Value 230.
     */
    public static final int DISCH_CUT_OUT = 230;
    /**
     * Value 231, inside the DISCH range even though the name is a FAN one.
     */
    public static final int FANS_ALL_ON = 231;
    /**
     * Value 232.
     */
    public static final int DISCH_HP_SWITCH = 232;
    /**
     * Value 233, with DISCH_INPUT at 234. DISCH_TYPE sits apart at 240, unlike the SUCT triple,
     * which keeps CARD, INPUT and TYPE adjacent.
     */
    public static final int DISCH_CARD = 233;
    /**
     * Value 234.
     */
    public static final int DISCH_INPUT = 234;
    /**
     * Value 235, with COND_FAN_DELAY at 236.
     */
    public static final int COND_FAN_MODE = 235;
    /**
     * Value 236.
     */
    public static final int COND_FAN_DELAY = 236;
    /**
     * A TYPE, CARD, INPUT triple from 237 to 239. HP_FAULT_CNT at 282 is a separate property.
     */
    public static final int HP_FAULT_TYPE = 237;
    /**
     * Value 238.
     */
    public static final int HP_FAULT_CARD = 238;
    /**
     * Value 239.
     */
    public static final int HP_FAULT_INPUT = 239;
    /**
     * Value 240, which closes the DISCH range.
     */
    public static final int DISCH_TYPE = 240;
    /**
     * Value 241, array index 235.
     */
    public static final int FAN_CONTROL = 241;
    /**
     * Value 242. This is a different property from NUM_FANS (39), with its own FAN_NUM_ fields.
     */
    public static final int FAN_NUM = 242;
    /**
     * Starts a 24-value block from 243 to 266, with TYPE, CARD, POINT per fan. FANn_TYPE equals
     * 240 plus 3 times n, so FAN4_TYPE is 240 + 12 = 252 and FAN8_POINT is 264 + 2 = 266.
     */
    public static final int FAN1_TYPE = 243;
    /**
     * Value 244, which is FAN1_TYPE plus 1.
     */
    public static final int FAN1_CARD = 244;
    /**
     * Value 245, which is FAN1_TYPE plus 2.
     */
    public static final int FAN1_POINT = 245;
    /**
     * Value 246, which is 240 + 3 × 2.
     */
    public static final int FAN2_TYPE = 246;
    /**
     * Value 247.
     */
    public static final int FAN2_CARD = 247;
    /**
     * Value 248.
     */
    public static final int FAN2_POINT = 248;
    /**
     * Value 249, which is 240 + 3 × 3.
     */
    public static final int FAN3_TYPE = 249;
    /**
     * Value 250.
     */
    public static final int FAN3_CARD = 250;
    /**
     * Value 251.
     */
    public static final int FAN3_POINT = 251;
    /**
     * Value 252, which is 240 + 3 × 4, the worked example above.
     */
    public static final int FAN4_TYPE = 252;
    /**
     * Value 253.
     */
    public static final int FAN4_CARD = 253;
    /**
     * Value 254.
     */
    public static final int FAN4_POINT = 254;
    /**
     * Value 255, which is 240 + 3 × 5.
     */
    public static final int FAN5_TYPE = 255;
    /**
     * Value 256.
     */
    public static final int FAN5_CARD = 256;
    /**
     * Value 257.
     */
    public static final int FAN5_POINT = 257;
    /**
     * Value 258, which is 240 + 3 × 6.
     */
    public static final int FAN6_TYPE = 258;
    /**
     * Value 259.
     */
    public static final int FAN6_CARD = 259;
    /**
     * Value 260.
     */
    public static final int FAN6_POINT = 260;
    /**
     * Value 261, which is 240 + 3 × 7.
     */
    public static final int FAN7_TYPE = 261;
    /**
     * Value 262.
     */
    public static final int FAN7_CARD = 262;
    /**
     * Value 263.
     */
    public static final int FAN7_POINT = 263;
    /**
     * Value 264, which is 240 + 3 × 8.
     */
    public static final int FAN8_TYPE = 264;
    /**
     * Value 265.
     */
    public static final int FAN8_CARD = 265;
    /**
     * Value 266, the last fan slot.
     */
    public static final int FAN8_POINT = 266;
    /**
     * A single TYPE, CARD, POINT triple from 267 to 269, laid out like ANALOG_COMP_TYPE and its
     * partners at 178 to 180.
     */
    public static final int ANALOG_FAN_TYPE = 267;
    /**
     * Value 268.
     */
    public static final int ANALOG_FAN_CARD = 268;
    /**
     * Value 269.
     */
    public static final int ANALOG_FAN_POINT = 269;
    /**
     * Value 270, array index 264.
     */
    public static final int DEADFAN = 270;
    /**
     * Value 271, array index 265.
     */
    public static final int RACK_ENABLE = 271;
    /**
     * TEMPn equals 271 plus n, covering 272 to 279. The field block for TEMP1 is TEMP1_PTR and its
     * partners, which differ from TEMP1_TYPE_PTR and the others by the _TYPE part alone.
     */
    public static final int TEMP1 = 272;
    /**
     * Value 273.
     */
    public static final int TEMP2 = 273;
    /**
     * Value 274.
     */
    public static final int TEMP3 = 274;
    /**
     * Value 275.
     */
    public static final int TEMP4 = 275;
    /**
     * Value 276.
     */
    public static final int TEMP5 = 276;
    /**
     * Value 277.
     */
    public static final int TEMP6 = 277;
    /**
     * Value 278.
     */
    public static final int TEMP7 = 278;
    /**
     * Value 279, which is 271 + 8.
     */
    public static final int TEMP8 = 279;
    /**
     * Value 280, array index 274.
     */
    public static final int RACK_STATE = 280;
    /**
     * Value 281, with HP_FAULT_CNT at 282, so the LP value comes first as it does at 40 to 43.
     */
    public static final int LP_FAULT_CNT = 281;
    /**
     * Value 282.
     */
    public static final int HP_FAULT_CNT = 282;
    /**
     * Value 283, with FAN_STAGE_NO at 284.
     */
    public static final int STAGE_NO = 283;
    /**
     * Value 284.
     */
    public static final int FAN_STAGE_NO = 284;
    /**
     * Value 285. FAN_RUN_SCORE (304) and COMP_RUN_SCORE (305) are separate properties whose names
     * end in the same text.
     */
    public static final int RUN_SCORE = 285;
    /**
     * Value 286.
     */
    public static final int LIQ_LEVEL_STATE = 286;
    /**
     * Value 287.
     */
    public static final int RACK_ALARM_STATE = 287;
    /**
     * Value 288. It starts three adjacent values, KWH, AVG_KW and MAX_DEMAND (288 to 290).
     */
    public static final int KWH = 288;
    /**
     * Value 289.
     */
    public static final int AVG_KW = 289;
    /**
     * Value 290.
     */
    public static final int MAX_DEMAND = 290;
    /**
     * Value 291, with DISCH_PR at 292.
     */
    public static final int SUCT_PR = 291;
    /**
     * Value 292.
     */
    public static final int DISCH_PR = 292;
    /**
     * Value 293.
     */
    public static final int POWER_KW = 293;
    /**
     * Value 294.
     */
    public static final int GAS_PPM = 294;
    /**
     * Value 295, the only property whose full name is HUMIDITY.
     */
    public static final int HUMIDITY = 295;
    /**
     * Value 296.
     */
    public static final int HUM_RUN_STATE = 296;
    /**
     * Starts five adjacent _FAULTS values from 297 to 301. RACK_FAULTS comes later, at 306.
     */
    public static final int HUM_FAULTS = 297;
    /**
     * Value 298.
     */
    public static final int GAS_FAULTS = 298;
    /**
     * Value 299.
     */
    public static final int POWER_FAULTS = 299;
    /**
     * Value 300.
     */
    public static final int HEAD_TEMP_FAULTS = 300;
    /**
     * Value 301.
     */
    public static final int COMP_FAULTS = 301;
    /**
     * Value 302, with COMP_ANALOG_LEVEL at 303.
     */
    public static final int FAN_ANALOG_LEVEL = 302;
    /**
     * Value 303.
     */
    public static final int COMP_ANALOG_LEVEL = 303;
    /**
     * Value 304, with COMP_RUN_SCORE at 305.
     */
    public static final int FAN_RUN_SCORE = 304;
    /**
     * Value 305.
     */
    public static final int COMP_RUN_SCORE = 305;
    /**
     * Value 306.
     */
    public static final int RACK_FAULTS = 306;
    /**
     * Value 307, with COMP_STATUS at 308.
     */
    public static final int FAN_STATUS = 307;
    /**
     * Value 308.
     */
    public static final int COMP_STATUS = 308;
    /**
     * Value 309. It is not one of FAN_CAP1 to FAN_CAP8 (132 to 139).
     */
    public static final int FAN_CAPACITY = 309;
    /**
     * Value 310. It is not one of COMP_CAP1 to COMP_CAP8 (92 to 99).
     */
    public static final int COMP_CAPACITY = 310;
    /**
     * Value 311, array index 305.
     */
    public static final int OFFSET_MODE = 311;
    /**
     * The SUCT offset group runs SUCT_OFFSET, USED, CARD, INPUT from 312 to 315. The DISCH group
     * below runs SUCT-style names in a different order (OFFSET, CARD, INPUT, USED), so the same
     * suffix never sits at the same distance in both groups.
     */
    public static final int SUCT_OFFSET = 312;
    /**
     * Value 313, which is SUCT_OFFSET plus 1.
     */
    public static final int SUCT_OFFSET_USED = 313;
    /**
     * Value 314, which is SUCT_OFFSET plus 2.
     */
    public static final int SUCT_OFFSET_CARD = 314;
    /**
     * Value 315, which is SUCT_OFFSET plus 3.
     */
    public static final int SUCT_OFFSET_INPUT = 315;
    /**
     * Value 316. Here USED is last, so DISCH_OFFSET_USED is 319 = 316 + 3, whereas
     * SUCT_OFFSET_USED is 312 + 1.
     */
    public static final int DISCH_OFFSET = 316;
    /**
     * Value 317.
     */
    public static final int DISCH_OFFSET_CARD = 317;
    /**
     * Value 318.
     */
    public static final int DISCH_OFFSET_INPUT = 318;
    /**
     * Value 319.
     */
    public static final int DISCH_OFFSET_USED = 319;
    /**
     * COMP_RUN_LIMITn equals 319 plus n, covering 320 to 327.
     */
    public static final int COMP_RUN_LIMIT1 = 320;
    /**
     * Value 321.
     */
    public static final int COMP_RUN_LIMIT2 = 321;
    /**
     * Value 322.
     */
    public static final int COMP_RUN_LIMIT3 = 322;
    /**
     * Value 323.
     */
    public static final int COMP_RUN_LIMIT4 = 323;
    /**
     * Value 324.
     */
    public static final int COMP_RUN_LIMIT5 = 324;
    /**
     * Value 325.
     */
    public static final int COMP_RUN_LIMIT6 = 325;
    /**
     * Value 326.
     */
    public static final int COMP_RUN_LIMIT7 = 326;
    /**
     * Value 327.
     */
    public static final int COMP_RUN_LIMIT8 = 327;
    /**
     * COMP_RUN_TIMEn equals 327 plus n. Each TIME value is its LIMIT partner plus 8, so
     * COMP_RUN_TIME3 is 322 + 8 = 330.
     */
    public static final int COMP_RUN_TIME1 = 328;
    /**
     * Value 329.
     */
    public static final int COMP_RUN_TIME2 = 329;
    /**
     * Value 330.
     */
    public static final int COMP_RUN_TIME3 = 330;
    /**
     * Value 331.
     */
    public static final int COMP_RUN_TIME4 = 331;
    /**
     * Value 332.
     */
    public static final int COMP_RUN_TIME5 = 332;
    /**
     * Value 333.
     */
    public static final int COMP_RUN_TIME6 = 333;
    /**
     * Value 334.
     */
    public static final int COMP_RUN_TIME7 = 334;
    /**
     * Value 335.
     */
    public static final int COMP_RUN_TIME8 = 335;
    /**
     * Value 336, with DISCH_OFFSET_PERCENT at 337. Both sit apart from their offset groups at 312
     * to 319.
     */
    public static final int SUCT_OFFSET_PERCENT = 336;
    /**
     * Value 337.
     */
    public static final int DISCH_OFFSET_PERCENT = 337;
    /**
     * Highest property number. Its name is at array index 332, the last slot of the 333-element
     * MULTRACK_CARD_PROPERTY_ROW_NAMES (338 − 6 + 1 = 333).
     */
    public static final int RECLAIM_STATUS = 338;

    /**
     * Each _STR text spells its int constant's identifier exactly, and it is also the prefix of
     * that property's instance fields: "MR_DESC" goes with MR_DESC_PTR through MR_DESC_VALIDATOR.
     * These strings run in the same order as the int constants.
     */
    public static final String MR_DESC_STR = "MR_DESC";
    /**
     * Text of constant 7, second entry of the name array.
     */
    public static final String ALARM_DELAY_STR = "ALARM_DELAY";
    public static final String PRESS_UNITS_STR = "PRESS_UNITS";
    public static final String DATE_FORMAT_STR = "DATE_FORMAT";
    /**
     * Text of constant 10. "TEMP_UNITS" does not start with "TEMP1" through "TEMP8", so only
     * TEMP_UNITS_ fields begin with it.
     */
    public static final String TEMP_UNITS_STR = "TEMP_UNITS";
    public static final String LOG_INTERVAL_STR = "LOG_INTERVAL";
    /**
     * Text of constant 12. "ALARM_RELAY_CARD" and "ALARM_RELAY_POINT" differ only in their last
     * word.
     */
    public static final String ALARM_RELAY_CARD_STR = "ALARM_RELAY_CARD";
    public static final String ALARM_RELAY_POINT_STR = "ALARM_RELAY_POINT";
    public static final String SIREN_DELAY_STR = "SIREN_DELAY";
    public static final String ACCESS_CODE_STR = "ACCESS_CODE";
    /**
     * Text of constant 16, the first of the four NUM_ names, at array index 10.
     */
    public static final String NUM_RACKS_STR = "NUM_RACKS";
    public static final String NUM_POWER_STR = "NUM_POWER";
    public static final String NUM_HUMIDITY_STR = "NUM_HUMIDITY";
    public static final String NUM_GAS_STR = "NUM_GAS";
    /**
     * Text of constant 20. "KWH" (288) is the start of this text, so a name lookup has to compare
     * whole strings to keep the two apart.
     */
    public static final String KWH_RESET_DAY_STR = "KWH_RESET_DAY";
    public static final String DEMAND_PERIOD_STR = "DEMAND_PERIOD";
    /**
     * Text of constant 22, the first RECLAIM name in array order.
     */
    public static final String RECLAIM_ENABLE_STR = "RECLAIM_ENABLE";
    /**
     * Text of constant 23, at array index 17.
     */
    public static final String RACK_CARD_ID_STR = "RACK_CARD_ID";
    public static final String RACK_DESC_STR = "RACK_DESC";
    /**
     * Text of constant 25, matching SUCT_CUT_IN_PTR and its partners.
     */
    public static final String SUCT_CUT_IN_STR = "SUCT_CUT_IN";
    public static final String SUCT_CUT_OUT_STR = "SUCT_CUT_OUT";
    public static final String SUCT_LP_ALARM_STR = "SUCT_LP_ALARM";
    public static final String SUCT_ALARM_DELAY_STR = "SUCT_ALARM_DELAY";
    public static final String DISCH_ALARM_DELAY_STR = "DISCH_ALARM_DELAY";
    public static final String COMP_MIN_ON_STR = "COMP_MIN_ON";
    public static final String COMP_MIN_OFF_STR = "COMP_MIN_OFF";
    public static final String STAGE_UP_DELAY_STR = "STAGE_UP_DELAY";
    public static final String STAGE_DOWN_DELAY_STR = "STAGE_DOWN_DELAY";
    public static final String FAN_UP_DELAY_STR = "FAN_UP_DELAY";
    public static final String FAN_DOWN_DELAY_STR = "FAN_DOWN_DELAY";
    /**
     * Text of constant 36, at array index 30.
     */
    public static final String COMP_ROTATE_STR = "COMP_ROTATE";
    public static final String FAN_ROTATE_STR = "FAN_ROTATE";
    /**
     * Text of constant 38. "NUM_COMPS" and "NUM_FANS" follow each other here, just as 38 and 39
     * do.
     */
    public static final String NUM_COMPS_STR = "NUM_COMPS";
    public static final String NUM_FANS_STR = "NUM_FANS";
    public static final String LP_RESET_TIME_STR = "LP_RESET_TIME";
    public static final String HP_RESET_TIME_STR = "HP_RESET_TIME";
    public static final String LP_DELAY_STR = "LP_DELAY";
    public static final String HP_DELAY_STR = "HP_DELAY";
    public static final String RACK_ALARM_DELAY_STR = "RACK_ALARM_DELAY";
    public static final String RACK_PRIORITY_STR = "RACK_PRIORITY";
    /**
     * Text of constant 46, the first of sixteen FAULT names that repeat DESC, TYPE, CARD, INPUT
     * four times.
     */
    public static final String FAULT1_DESC_STR = "FAULT1_DESC";
    public static final String FAULT1_TYPE_STR = "FAULT1_TYPE";
    public static final String FAULT1_CARD_STR = "FAULT1_CARD";
    public static final String FAULT1_INPUT_STR = "FAULT1_INPUT";
    public static final String FAULT2_DESC_STR = "FAULT2_DESC";
    public static final String FAULT2_TYPE_STR = "FAULT2_TYPE";
    public static final String FAULT2_CARD_STR = "FAULT2_CARD";
    public static final String FAULT2_INPUT_STR = "FAULT2_INPUT";
    public static final String FAULT3_DESC_STR = "FAULT3_DESC";
    public static final String FAULT3_TYPE_STR = "FAULT3_TYPE";
    public static final String FAULT3_CARD_STR = "FAULT3_CARD";
    public static final String FAULT3_INPUT_STR = "FAULT3_INPUT";
    public static final String FAULT4_DESC_STR = "FAULT4_DESC";
    public static final String FAULT4_TYPE_STR = "FAULT4_TYPE";
    public static final String FAULT4_CARD_STR = "FAULT4_CARD";
    public static final String FAULT4_INPUT_STR = "FAULT4_INPUT";
    /**
     * Text of constant 62. "SUCT_CARD" is a different property from "SUCT_OFFSET_CARD" (314);
     * neither text is the start of the other.
     */
    public static final String SUCT_CARD_STR = "SUCT_CARD";
    public static final String SUCT_INPUT_STR = "SUCT_INPUT";
    public static final String SUCT_TYPE_STR = "SUCT_TYPE";
    public static final String LIQ_LEVEL_TYPE_STR = "LIQ_LEVEL_TYPE";
    public static final String LIQ_LEVEL_DELAY_STR = "LIQ_LEVEL_DELAY";
    /**
     * Text of constant 67. "TEMP1" (272) is the start of this text and of "TEMP1_CARD" and
     * "TEMP1_INPUT", so only an exact whole-name match picks TEMP1 alone.
     */
    public static final String TEMP1_TYPE_STR = "TEMP1_TYPE";
    public static final String TEMP1_CARD_STR = "TEMP1_CARD";
    public static final String TEMP1_INPUT_STR = "TEMP1_INPUT";
    public static final String TEMP2_TYPE_STR = "TEMP2_TYPE";
    public static final String TEMP2_CARD_STR = "TEMP2_CARD";
    public static final String TEMP2_INPUT_STR = "TEMP2_INPUT";
    public static final String TEMP3_TYPE_STR = "TEMP3_TYPE";
    public static final String TEMP3_CARD_STR = "TEMP3_CARD";
    public static final String TEMP3_INPUT_STR = "TEMP3_INPUT";
    public static final String TEMP4_TYPE_STR = "TEMP4_TYPE";
    public static final String TEMP4_CARD_STR = "TEMP4_CARD";
    public static final String TEMP4_INPUT_STR = "TEMP4_INPUT";
    public static final String TEMP5_TYPE_STR = "TEMP5_TYPE";
    public static final String TEMP5_CARD_STR = "TEMP5_CARD";
    public static final String TEMP5_INPUT_STR = "TEMP5_INPUT";
    public static final String TEMP6_TYPE_STR = "TEMP6_TYPE";
    public static final String TEMP6_CARD_STR = "TEMP6_CARD";
    public static final String TEMP6_INPUT_STR = "TEMP6_INPUT";
    public static final String TEMP7_TYPE_STR = "TEMP7_TYPE";
    public static final String TEMP7_CARD_STR = "TEMP7_CARD";
    public static final String TEMP7_INPUT_STR = "TEMP7_INPUT";
    public static final String TEMP8_TYPE_STR = "TEMP8_TYPE";
    public static final String TEMP8_CARD_STR = "TEMP8_CARD";
    public static final String TEMP8_INPUT_STR = "TEMP8_INPUT";
    /**
     * Text of constant 91, at array index 85.
     */
    public static final String STAGE_TABLE_STR = "STAGE_TABLE";
    /**
     * Text of constant 92, the first of eight COMP_CAPn names ending in the digit n.
     */
    public static final String COMP_CAP1_STR = "COMP_CAP1";
    public static final String COMP_CAP2_STR = "COMP_CAP2";
    public static final String COMP_CAP3_STR = "COMP_CAP3";
    public static final String COMP_CAP4_STR = "COMP_CAP4";
    public static final String COMP_CAP5_STR = "COMP_CAP5";
    public static final String COMP_CAP6_STR = "COMP_CAP6";
    public static final String COMP_CAP7_STR = "COMP_CAP7";
    public static final String COMP_CAP8_STR = "COMP_CAP8";
    /**
     * Text of constant 100. The digit at the end of the COMP_FAULT_ names gives the compressor
     * number, 1 to 8.
     */
    public static final String COMP_FAULT_ACTION1_STR = "COMP_FAULT_ACTION1";
    public static final String COMP_FAULT_ACTION2_STR = "COMP_FAULT_ACTION2";
    public static final String COMP_FAULT_ACTION3_STR = "COMP_FAULT_ACTION3";
    public static final String COMP_FAULT_ACTION4_STR = "COMP_FAULT_ACTION4";
    public static final String COMP_FAULT_ACTION5_STR = "COMP_FAULT_ACTION5";
    public static final String COMP_FAULT_ACTION6_STR = "COMP_FAULT_ACTION6";
    public static final String COMP_FAULT_ACTION7_STR = "COMP_FAULT_ACTION7";
    public static final String COMP_FAULT_ACTION8_STR = "COMP_FAULT_ACTION8";
    public static final String COMP_FAULT_CARD1_STR = "COMP_FAULT_CARD1";
    public static final String COMP_FAULT_CARD2_STR = "COMP_FAULT_CARD2";
    public static final String COMP_FAULT_CARD3_STR = "COMP_FAULT_CARD3";
    public static final String COMP_FAULT_CARD4_STR = "COMP_FAULT_CARD4";
    public static final String COMP_FAULT_CARD5_STR = "COMP_FAULT_CARD5";
    public static final String COMP_FAULT_CARD6_STR = "COMP_FAULT_CARD6";
    public static final String COMP_FAULT_CARD7_STR = "COMP_FAULT_CARD7";
    public static final String COMP_FAULT_CARD8_STR = "COMP_FAULT_CARD8";
    public static final String COMP_FAULT_INPUT1_STR = "COMP_FAULT_INPUT1";
    public static final String COMP_FAULT_INPUT2_STR = "COMP_FAULT_INPUT2";
    public static final String COMP_FAULT_INPUT3_STR = "COMP_FAULT_INPUT3";
    public static final String COMP_FAULT_INPUT4_STR = "COMP_FAULT_INPUT4";
    public static final String COMP_FAULT_INPUT5_STR = "COMP_FAULT_INPUT5";
    public static final String COMP_FAULT_INPUT6_STR = "COMP_FAULT_INPUT6";
    public static final String COMP_FAULT_INPUT7_STR = "COMP_FAULT_INPUT7";
    public static final String COMP_FAULT_INPUT8_STR = "COMP_FAULT_INPUT8";
    public static final String COMP_FAULT_TYPE1_STR = "COMP_FAULT_TYPE1";
    public static final String COMP_FAULT_TYPE2_STR = "COMP_FAULT_TYPE2";
    public static final String COMP_FAULT_TYPE3_STR = "COMP_FAULT_TYPE3";
    public static final String COMP_FAULT_TYPE4_STR = "COMP_FAULT_TYPE4";
    public static final String COMP_FAULT_TYPE5_STR = "COMP_FAULT_TYPE5";
    public static final String COMP_FAULT_TYPE6_STR = "COMP_FAULT_TYPE6";
    public static final String COMP_FAULT_TYPE7_STR = "COMP_FAULT_TYPE7";
    public static final String COMP_FAULT_TYPE8_STR = "COMP_FAULT_TYPE8";
    /**
     * Text of constant 132. "FAN_CAP1" to "FAN_CAP8" all differ from "FAN_CAPACITY" (309) from the
     * eighth character on.
     */
    public static final String FAN_CAP1_STR = "FAN_CAP1";
    public static final String FAN_CAP2_STR = "FAN_CAP2";
    public static final String FAN_CAP3_STR = "FAN_CAP3";
    public static final String FAN_CAP4_STR = "FAN_CAP4";
    public static final String FAN_CAP5_STR = "FAN_CAP5";
    public static final String FAN_CAP6_STR = "FAN_CAP6";
    public static final String FAN_CAP7_STR = "FAN_CAP7";
    public static final String FAN_CAP8_STR = "FAN_CAP8";
    /**
     * Text of constant 140, the first of the TEMP_OFFSET1 to TEMP_OFFSET8 names.
     */
    public static final String TEMP_OFFSET1_STR = "TEMP_OFFSET1";
    public static final String TEMP_OFFSET2_STR = "TEMP_OFFSET2";
    public static final String TEMP_OFFSET3_STR = "TEMP_OFFSET3";
    public static final String TEMP_OFFSET4_STR = "TEMP_OFFSET4";
    public static final String TEMP_OFFSET5_STR = "TEMP_OFFSET5";
    public static final String TEMP_OFFSET6_STR = "TEMP_OFFSET6";
    public static final String TEMP_OFFSET7_STR = "TEMP_OFFSET7";
    public static final String TEMP_OFFSET8_STR = "TEMP_OFFSET8";
    public static final String FAN_MIN_ON_STR = "FAN_MIN_ON";
    public static final String FAN_MIN_OFF_STR = "FAN_MIN_OFF";
    public static final String FAN_ANALOG_MIN_STR = "FAN_ANALOG_MIN";
    public static final String FAN_ANALOG_MAX_STR = "FAN_ANALOG_MAX";
    public static final String COMP_ANALOG_MIN_STR = "COMP_ANALOG_MIN";
    public static final String COMP_ANALOG_MAX_STR = "COMP_ANALOG_MAX";
    /**
     * Text of constant 154, the first of 24 OUTn names that run TYPE, CARD, POINT.
     */
    public static final String OUT1_TYPE_STR = "OUT1_TYPE";
    public static final String OUT1_CARD_STR = "OUT1_CARD";
    public static final String OUT1_POINT_STR = "OUT1_POINT";
    public static final String OUT2_TYPE_STR = "OUT2_TYPE";
    public static final String OUT2_CARD_STR = "OUT2_CARD";
    public static final String OUT2_POINT_STR = "OUT2_POINT";
    public static final String OUT3_TYPE_STR = "OUT3_TYPE";
    public static final String OUT3_CARD_STR = "OUT3_CARD";
    public static final String OUT3_POINT_STR = "OUT3_POINT";
    public static final String OUT4_TYPE_STR = "OUT4_TYPE";
    public static final String OUT4_CARD_STR = "OUT4_CARD";
    public static final String OUT4_POINT_STR = "OUT4_POINT";
    public static final String OUT5_TYPE_STR = "OUT5_TYPE";
    public static final String OUT5_CARD_STR = "OUT5_CARD";
    public static final String OUT5_POINT_STR = "OUT5_POINT";
    public static final String OUT6_TYPE_STR = "OUT6_TYPE";
    public static final String OUT6_CARD_STR = "OUT6_CARD";
    public static final String OUT6_POINT_STR = "OUT6_POINT";
    public static final String OUT7_TYPE_STR = "OUT7_TYPE";
    public static final String OUT7_CARD_STR = "OUT7_CARD";
    public static final String OUT7_POINT_STR = "OUT7_POINT";
    public static final String OUT8_TYPE_STR = "OUT8_TYPE";
    public static final String OUT8_CARD_STR = "OUT8_CARD";
    public static final String OUT8_POINT_STR = "OUT8_POINT";
    /**
     * Text of constant 178, at array index 172.
     */
    public static final String ANALOG_COMP_TYPE_STR = "ANALOG_COMP_TYPE";
    public static final String ANALOG_COMP_CARD_STR = "ANALOG_COMP_CARD";
    public static final String ANALOG_COMP_POINT_STR = "ANALOG_COMP_POINT";
    /**
     * Text of constant 181, at array index 175.
     */
    public static final String RECLAIM_TYPE_STR = "RECLAIM_TYPE";
    public static final String RECLAIM_CARD_STR = "RECLAIM_CARD";
    public static final String RECLAIM_INPUT_STR = "RECLAIM_INPUT";
    /**
     * Text of constant 184, the first POWER name. It begins with "POWER_CARD" (186), so a prefix
     * test alone would wrongly match both.
     */
    public static final String POWER_CARD_ID_STR = "POWER_CARD_ID";
    public static final String POWER_DESC_STR = "POWER_DESC";
    public static final String POWER_CARD_STR = "POWER_CARD";
    public static final String POWER_INPUT_STR = "POWER_INPUT";
    public static final String POWER_CT_RATIO_STR = "POWER_CT_RATIO";
    public static final String POWER_RACK_MODE_STR = "POWER_RACK_MODE";
    public static final String POWER_TYPE_STR = "POWER_TYPE";
    public static final String POWER_DEMAND_LIMIT_STR = "POWER_DEMAND_LIMIT";
    public static final String POWER_RACK_NO_STR = "POWER_RACK_NO";
    public static final String POWER_MODE_STR = "POWER_MODE";
    /**
     * Text of constant 194, the first of 21 GAS block names.
     */
    public static final String GAS_CARD_STR = "GAS_CARD";
    public static final String GAS_INPUT_STR = "GAS_INPUT";
    public static final String GAS_CYCLE_MODE_STR = "GAS_CYCLE_MODE";
    public static final String GAS_DESC_STR = "GAS_DESC";
    public static final String GAS_ALARM_HI_STR = "GAS_ALARM_HI";
    public static final String GAS_ALARM_DELAY_STR = "GAS_ALARM_DELAY";
    public static final String GAS_RELAY_CARD_STR = "GAS_RELAY_CARD";
    public static final String GAS_RELAY_POINT_STR = "GAS_RELAY_POINT";
    public static final String GAS_ZERO_STR = "GAS_ZERO";
    public static final String GAS_SPAN_STR = "GAS_SPAN";
    public static final String GAS_LOG_STR = "GAS_LOG";
    public static final String GAS_RANGE_STR = "GAS_RANGE";
    public static final String GAS_RESET_TIME_STR = "GAS_RESET_TIME";
    public static final String GAS_SIREN_STR = "GAS_SIREN";
    public static final String GAS_LIGHT_STR = "GAS_LIGHT";
    /**
     * Text of constant 209. "GAS_TYPE" is the start of "GAS_TYPE_TX2" on the next line, and only
     * whole-string comparison separates 209 from 210.
     */
    public static final String GAS_TYPE_STR = "GAS_TYPE";
    /**
     * Text of constant 210. Its fields begin with GAS_TYPE_TX2_, which keeps them apart from
     * GAS_TYPE_ fields such as GAS_TYPE_DATA_TYPE.
     */
    public static final String GAS_TYPE_TX2_STR = "GAS_TYPE_TX2";
    public static final String GAS_ALARM_STATE_STR = "GAS_ALARM_STATE";
    public static final String GAS_PEAK_STR = "GAS_PEAK";
    public static final String GAS_AVERAGE_STR = "GAS_AVERAGE";
    public static final String GAS_ALARM_CNT_STR = "GAS_ALARM_CNT";
    /**
     * Text of constant 215, the first of 14 HUM block names.
     */
    public static final String HUM_CYCLE_MODE_STR = "HUM_CYCLE_MODE";
    public static final String HUM_DESC_STR = "HUM_DESC";
    public static final String HUM_CARD_STR = "HUM_CARD";
    public static final String HUM_INPUT_STR = "HUM_INPUT";
    public static final String HUM_TARGET_STR = "HUM_TARGET";
    public static final String HUM_DEADBAND_STR = "HUM_DEADBAND";
    public static final String HUM_ON_TIME_STR = "HUM_ON_TIME";
    public static final String HUM_OFF_TIME_STR = "HUM_OFF_TIME";
    public static final String HUM_TYPE_STR = "HUM_TYPE";
    public static final String HUM_RELAY_CARD_STR = "HUM_RELAY_CARD";
    public static final String HUM_RELAY_POINT_STR = "HUM_RELAY_POINT";
    public static final String HUM_ALARM_HI_STR = "HUM_ALARM_HI";
    public static final String HUM_ALARM_LO_STR = "HUM_ALARM_LO";
    public static final String HUM_STATE_STR = "HUM_STATE";
    /**
     * Text of constant 229, the first name of the DISCH range 229 to 240.
     */
    public static final String DISCH_CUT_IN_STR = "DISCH_CUT_IN";
    public static final String DISCH_CUT_OUT_STR = "DISCH_CUT_OUT";
    public static final String FANS_ALL_ON_STR = "FANS_ALL_ON";
    public static final String DISCH_HP_SWITCH_STR = "DISCH_HP_SWITCH";
    public static final String DISCH_CARD_STR = "DISCH_CARD";
    public static final String DISCH_INPUT_STR = "DISCH_INPUT";
    public static final String COND_FAN_MODE_STR = "COND_FAN_MODE";
    public static final String COND_FAN_DELAY_STR = "COND_FAN_DELAY";
    public static final String HP_FAULT_TYPE_STR = "HP_FAULT_TYPE";
    public static final String HP_FAULT_CARD_STR = "HP_FAULT_CARD";
    public static final String HP_FAULT_INPUT_STR = "HP_FAULT_INPUT";
    public static final String DISCH_TYPE_STR = "DISCH_TYPE";
    public static final String FAN_CONTROL_STR = "FAN_CONTROL";
    /**
     * Text of constant 242. "FAN_NUM" and "NUM_FANS" (39) use the same words in a different order,
     * and they name different properties.
     */
    public static final String FAN_NUM_STR = "FAN_NUM";
    /**
     * Text of constant 243, the first of 24 FANn names that run TYPE, CARD, POINT.
     */
    public static final String FAN1_TYPE_STR = "FAN1_TYPE";
    public static final String FAN1_CARD_STR = "FAN1_CARD";
    public static final String FAN1_POINT_STR = "FAN1_POINT";
    public static final String FAN2_TYPE_STR = "FAN2_TYPE";
    public static final String FAN2_CARD_STR = "FAN2_CARD";
    public static final String FAN2_POINT_STR = "FAN2_POINT";
    public static final String FAN3_TYPE_STR = "FAN3_TYPE";
    public static final String FAN3_CARD_STR = "FAN3_CARD";
    public static final String FAN3_POINT_STR = "FAN3_POINT";
    public static final String FAN4_TYPE_STR = "FAN4_TYPE";
    public static final String FAN4_CARD_STR = "FAN4_CARD";
    public static final String FAN4_POINT_STR = "FAN4_POINT";
    public static final String FAN5_TYPE_STR = "FAN5_TYPE";
    public static final String FAN5_CARD_STR = "FAN5_CARD";
    public static final String FAN5_POINT_STR = "FAN5_POINT";
    public static final String FAN6_TYPE_STR = "FAN6_TYPE";
    public static final String FAN6_CARD_STR = "FAN6_CARD";
    public static final String FAN6_POINT_STR = "FAN6_POINT";
    public static final String FAN7_TYPE_STR = "FAN7_TYPE";
    public static final String FAN7_CARD_STR = "FAN7_CARD";
    public static final String FAN7_POINT_STR = "FAN7_POINT";
    public static final String FAN8_TYPE_STR = "FAN8_TYPE";
    public static final String FAN8_CARD_STR = "FAN8_CARD";
    public static final String FAN8_POINT_STR = "FAN8_POINT";
    public static final String ANALOG_FAN_TYPE_STR = "ANALOG_FAN_TYPE";
    public static final String ANALOG_FAN_CARD_STR = "ANALOG_FAN_CARD";
    public static final String ANALOG_FAN_POINT_STR = "ANALOG_FAN_POINT";
    /**
     * Text of constant 270, at array index 264.
     */
    public static final String DEADFAN_STR = "DEADFAN";
    public static final String RACK_ENABLE_STR = "RACK_ENABLE";
    /**
     * Text of constant 272. It is also the leading part of "TEMP1_TYPE", "TEMP1_CARD" and
     * "TEMP1_INPUT" (67 to 69).
     */
    public static final String TEMP1_STR = "TEMP1";
    public static final String TEMP2_STR = "TEMP2";
    public static final String TEMP3_STR = "TEMP3";
    public static final String TEMP4_STR = "TEMP4";
    public static final String TEMP5_STR = "TEMP5";
    public static final String TEMP6_STR = "TEMP6";
    public static final String TEMP7_STR = "TEMP7";
    public static final String TEMP8_STR = "TEMP8";
    /**
     * Text of constant 280, at array index 274.
     */
    public static final String RACK_STATE_STR = "RACK_STATE";
    public static final String LP_FAULT_CNT_STR = "LP_FAULT_CNT";
    public static final String HP_FAULT_CNT_STR = "HP_FAULT_CNT";
    public static final String STAGE_NO_STR = "STAGE_NO";
    public static final String FAN_STAGE_NO_STR = "FAN_STAGE_NO";
    public static final String RUN_SCORE_STR = "RUN_SCORE";
    public static final String LIQ_LEVEL_STATE_STR = "LIQ_LEVEL_STATE";
    public static final String RACK_ALARM_STATE_STR = "RACK_ALARM_STATE";
    /**
     * Text of constant 288; also the start of "KWH_RESET_DAY" (20).
     */
    public static final String KWH_STR = "KWH";
    public static final String AVG_KW_STR = "AVG_KW";
    public static final String MAX_DEMAND_STR = "MAX_DEMAND";
    public static final String SUCT_PR_STR = "SUCT_PR";
    public static final String DISCH_PR_STR = "DISCH_PR";
    public static final String POWER_KW_STR = "POWER_KW";
    public static final String GAS_PPM_STR = "GAS_PPM";
    /**
     * Text of constant 295, at array index 289.
     */
    public static final String HUMIDITY_STR = "HUMIDITY";
    /**
     * Text of constant 296. "HUM_STATE" (228) is a different name and is not a prefix of this one.
     */
    public static final String HUM_RUN_STATE_STR = "HUM_RUN_STATE";
    public static final String HUM_FAULTS_STR = "HUM_FAULTS";
    public static final String GAS_FAULTS_STR = "GAS_FAULTS";
    public static final String POWER_FAULTS_STR = "POWER_FAULTS";
    public static final String HEAD_TEMP_FAULTS_STR = "HEAD_TEMP_FAULTS";
    public static final String COMP_FAULTS_STR = "COMP_FAULTS";
    public static final String FAN_ANALOG_LEVEL_STR = "FAN_ANALOG_LEVEL";
    public static final String COMP_ANALOG_LEVEL_STR = "COMP_ANALOG_LEVEL";
    public static final String FAN_RUN_SCORE_STR = "FAN_RUN_SCORE";
    public static final String COMP_RUN_SCORE_STR = "COMP_RUN_SCORE";
    public static final String RACK_FAULTS_STR = "RACK_FAULTS";
    public static final String FAN_STATUS_STR = "FAN_STATUS";
    public static final String COMP_STATUS_STR = "COMP_STATUS";
    /**
     * Text of constant 309, at array index 303.
     */
    public static final String FAN_CAPACITY_STR = "FAN_CAPACITY";
    public static final String COMP_CAPACITY_STR = "COMP_CAPACITY";
    /**
     * Text of constant 311, at array index 305.
     */
    public static final String OFFSET_MODE_STR = "OFFSET_MODE";
    /**
     * Text of constant 312. It is the start of "SUCT_OFFSET_USED", "SUCT_OFFSET_CARD",
     * "SUCT_OFFSET_INPUT" and "SUCT_OFFSET_PERCENT", so five properties share this leading text.
     */
    public static final String SUCT_OFFSET_STR = "SUCT_OFFSET";
    public static final String SUCT_OFFSET_USED_STR = "SUCT_OFFSET_USED";
    public static final String SUCT_OFFSET_CARD_STR = "SUCT_OFFSET_CARD";
    public static final String SUCT_OFFSET_INPUT_STR = "SUCT_OFFSET_INPUT";
    /**
     * Text of constant 316, which leads "DISCH_OFFSET_CARD", "DISCH_OFFSET_INPUT",
     * "DISCH_OFFSET_USED" and "DISCH_OFFSET_PERCENT" in the same way.
     */
    public static final String DISCH_OFFSET_STR = "DISCH_OFFSET";
    public static final String DISCH_OFFSET_CARD_STR = "DISCH_OFFSET_CARD";
    public static final String DISCH_OFFSET_INPUT_STR = "DISCH_OFFSET_INPUT";
    public static final String DISCH_OFFSET_USED_STR = "DISCH_OFFSET_USED";
    /**
     * Text of constant 320, the first of eight COMP_RUN_LIMITn names.
     */
    public static final String COMP_RUN_LIMIT1_STR = "COMP_RUN_LIMIT1";
    public static final String COMP_RUN_LIMIT2_STR = "COMP_RUN_LIMIT2";
    public static final String COMP_RUN_LIMIT3_STR = "COMP_RUN_LIMIT3";
    public static final String COMP_RUN_LIMIT4_STR = "COMP_RUN_LIMIT4";
    public static final String COMP_RUN_LIMIT5_STR = "COMP_RUN_LIMIT5";
    public static final String COMP_RUN_LIMIT6_STR = "COMP_RUN_LIMIT6";
    public static final String COMP_RUN_LIMIT7_STR = "COMP_RUN_LIMIT7";
    public static final String COMP_RUN_LIMIT8_STR = "COMP_RUN_LIMIT8";
    /**
     * Text of constant 328, the first of eight COMP_RUN_TIMEn names.
     */
    public static final String COMP_RUN_TIME1_STR = "COMP_RUN_TIME1";
    public static final String COMP_RUN_TIME2_STR = "COMP_RUN_TIME2";
    public static final String COMP_RUN_TIME3_STR = "COMP_RUN_TIME3";
    public static final String COMP_RUN_TIME4_STR = "COMP_RUN_TIME4";
    public static final String COMP_RUN_TIME5_STR = "COMP_RUN_TIME5";
    public static final String COMP_RUN_TIME6_STR = "COMP_RUN_TIME6";
    public static final String COMP_RUN_TIME7_STR = "COMP_RUN_TIME7";
    public static final String COMP_RUN_TIME8_STR = "COMP_RUN_TIME8";
    /**
     * Text of constant 336, at array index 330.
     */
    public static final String SUCT_OFFSET_PERCENT_STR = "SUCT_OFFSET_PERCENT";
    public static final String DISCH_OFFSET_PERCENT_STR = "DISCH_OFFSET_PERCENT";
    /**
     * Text of constant 338, the final entry of MULTRACK_CARD_PROPERTY_ROW_NAMES.
     */
    public static final String RECLAIM_STATUS_STR = "RECLAIM_STATUS";

    /**
     * Each property gets ten int fields with the same ten suffixes, in the order _PTR, _NOB,
     * _CMD_TYPE, _DATA_TYPE, _TRANSLATOR, _DATA_LEVEL, _OUTER_EXP_NO, _OUTER_EXP_OFFSET,
     * _INNER_EXP_NO, _INNER_EXP_OFFSET. They are public and non-final, and nothing in this class
     * assigns them, so each holds 0 until other code writes it.
     */
    public int MR_DESC_PTR, MR_DESC_NOB, MR_DESC_CMD_TYPE, MR_DESC_DATA_TYPE, MR_DESC_TRANSLATOR, MR_DESC_DATA_LEVEL,
        MR_DESC_OUTER_EXP_NO, MR_DESC_OUTER_EXP_OFFSET, MR_DESC_INNER_EXP_NO, MR_DESC_INNER_EXP_OFFSET;
    /**
     * One String per property, named with the property text plus _VALIDATOR. It is null until
     * something assigns it, because this class never does.
     */
    public String MR_DESC_VALIDATOR;
    /**
     * Ints for constant 7, array index 1. They are laid out with the same ten suffixes as
     * MR_DESC's.
     */
    public int ALARM_DELAY_PTR, ALARM_DELAY_NOB, ALARM_DELAY_CMD_TYPE, ALARM_DELAY_DATA_TYPE, ALARM_DELAY_TRANSLATOR, ALARM_DELAY_DATA_LEVEL,
        ALARM_DELAY_OUTER_EXP_NO, ALARM_DELAY_OUTER_EXP_OFFSET, ALARM_DELAY_INNER_EXP_NO, ALARM_DELAY_INNER_EXP_OFFSET;
    /**
     * Validator for ALARM_DELAY; null unless something outside this class sets it.
     */
    public String ALARM_DELAY_VALIDATOR;
    /**
     * Ints for constant 8. Each block of eleven fields belongs to exactly one property, and no
     * field is shared between properties.
     */
    public int PRESS_UNITS_PTR, PRESS_UNITS_NOB, PRESS_UNITS_CMD_TYPE, PRESS_UNITS_DATA_TYPE, PRESS_UNITS_TRANSLATOR, PRESS_UNITS_DATA_LEVEL,
        PRESS_UNITS_OUTER_EXP_NO, PRESS_UNITS_OUTER_EXP_OFFSET, PRESS_UNITS_INNER_EXP_NO, PRESS_UNITS_INNER_EXP_OFFSET;
    public String PRESS_UNITS_VALIDATOR;
    /**
     * Ints for constant 9, array index 3.
     */
    public int DATE_FORMAT_PTR, DATE_FORMAT_NOB, DATE_FORMAT_CMD_TYPE, DATE_FORMAT_DATA_TYPE, DATE_FORMAT_TRANSLATOR, DATE_FORMAT_DATA_LEVEL,
        DATE_FORMAT_OUTER_EXP_NO, DATE_FORMAT_OUTER_EXP_OFFSET, DATE_FORMAT_INNER_EXP_NO, DATE_FORMAT_INNER_EXP_OFFSET;
    public String DATE_FORMAT_VALIDATOR;
    /**
     * Ints for constant 10. TEMP_UNITS_DATA_TYPE and TEMP1_DATA_TYPE belong to different
     * properties.
     */
    public int TEMP_UNITS_PTR, TEMP_UNITS_NOB, TEMP_UNITS_CMD_TYPE, TEMP_UNITS_DATA_TYPE, TEMP_UNITS_TRANSLATOR, TEMP_UNITS_DATA_LEVEL,
        TEMP_UNITS_OUTER_EXP_NO, TEMP_UNITS_OUTER_EXP_OFFSET, TEMP_UNITS_INNER_EXP_NO, TEMP_UNITS_INNER_EXP_OFFSET;
    public String TEMP_UNITS_VALIDATOR;
    /**
     * Ints for constant 11.
     */
    public int LOG_INTERVAL_PTR, LOG_INTERVAL_NOB, LOG_INTERVAL_CMD_TYPE, LOG_INTERVAL_DATA_TYPE, LOG_INTERVAL_TRANSLATOR, LOG_INTERVAL_DATA_LEVEL,
        LOG_INTERVAL_OUTER_EXP_NO, LOG_INTERVAL_OUTER_EXP_OFFSET, LOG_INTERVAL_INNER_EXP_NO, LOG_INTERVAL_INNER_EXP_OFFSET;
    public String LOG_INTERVAL_VALIDATOR;
    /**
     * Ints for constant 12. They sit next to ALARM_RELAY_POINT's block, in the same order as the
     * constants 12 and 13.
     */
    public int ALARM_RELAY_CARD_PTR, ALARM_RELAY_CARD_NOB, ALARM_RELAY_CARD_CMD_TYPE, ALARM_RELAY_CARD_DATA_TYPE, ALARM_RELAY_CARD_TRANSLATOR, ALARM_RELAY_CARD_DATA_LEVEL,
        ALARM_RELAY_CARD_OUTER_EXP_NO, ALARM_RELAY_CARD_OUTER_EXP_OFFSET, ALARM_RELAY_CARD_INNER_EXP_NO, ALARM_RELAY_CARD_INNER_EXP_OFFSET;
    /**
     * Validator for ALARM_RELAY_CARD.
     */
    public String ALARM_RELAY_CARD_VALIDATOR;
    /**
     * Ints for constant 13, named from the text "ALARM_RELAY_POINT".
     */
    public int ALARM_RELAY_POINT_PTR, ALARM_RELAY_POINT_NOB, ALARM_RELAY_POINT_CMD_TYPE, ALARM_RELAY_POINT_DATA_TYPE, ALARM_RELAY_POINT_TRANSLATOR, ALARM_RELAY_POINT_DATA_LEVEL,
        ALARM_RELAY_POINT_OUTER_EXP_NO, ALARM_RELAY_POINT_OUTER_EXP_OFFSET, ALARM_RELAY_POINT_INNER_EXP_NO, ALARM_RELAY_POINT_INNER_EXP_OFFSET;
    /**
     * Validator for ALARM_RELAY_POINT.
     */
    public String ALARM_RELAY_POINT_VALIDATOR;
    /**
     * Ints for constant 14, array index 8.
     */
    public int SIREN_DELAY_PTR, SIREN_DELAY_NOB, SIREN_DELAY_CMD_TYPE, SIREN_DELAY_DATA_TYPE, SIREN_DELAY_TRANSLATOR, SIREN_DELAY_DATA_LEVEL,
        SIREN_DELAY_OUTER_EXP_NO, SIREN_DELAY_OUTER_EXP_OFFSET, SIREN_DELAY_INNER_EXP_NO, SIREN_DELAY_INNER_EXP_OFFSET;
    public String SIREN_DELAY_VALIDATOR;
    /**
     * Ints for constant 15.
     */
    public int ACCESS_CODE_PTR, ACCESS_CODE_NOB, ACCESS_CODE_CMD_TYPE, ACCESS_CODE_DATA_TYPE, ACCESS_CODE_TRANSLATOR, ACCESS_CODE_DATA_LEVEL,
        ACCESS_CODE_OUTER_EXP_NO, ACCESS_CODE_OUTER_EXP_OFFSET, ACCESS_CODE_INNER_EXP_NO, ACCESS_CODE_INNER_EXP_OFFSET;
    /**
     * Validator for ACCESS_CODE; like every _VALIDATOR here, it is declared as a String and never
     * assigned in this class.
     */
    public String ACCESS_CODE_VALIDATOR;
    /**
     * Ints for constant 16, the first NUM_ property.
     */
    public int NUM_RACKS_PTR, NUM_RACKS_NOB, NUM_RACKS_CMD_TYPE, NUM_RACKS_DATA_TYPE, NUM_RACKS_TRANSLATOR, NUM_RACKS_DATA_LEVEL,
        NUM_RACKS_OUTER_EXP_NO, NUM_RACKS_OUTER_EXP_OFFSET, NUM_RACKS_INNER_EXP_NO, NUM_RACKS_INNER_EXP_OFFSET;
    /**
     * Validator for NUM_RACKS.
     */
    public String NUM_RACKS_VALIDATOR;
    /**
     * Ints for constant 17.
     */
    public int NUM_POWER_PTR, NUM_POWER_NOB, NUM_POWER_CMD_TYPE, NUM_POWER_DATA_TYPE, NUM_POWER_TRANSLATOR, NUM_POWER_DATA_LEVEL,
        NUM_POWER_OUTER_EXP_NO, NUM_POWER_OUTER_EXP_OFFSET, NUM_POWER_INNER_EXP_NO, NUM_POWER_INNER_EXP_OFFSET;
    public String NUM_POWER_VALIDATOR;
    /**
     * Ints for constant 18.
     */
    public int NUM_HUMIDITY_PTR, NUM_HUMIDITY_NOB, NUM_HUMIDITY_CMD_TYPE, NUM_HUMIDITY_DATA_TYPE, NUM_HUMIDITY_TRANSLATOR, NUM_HUMIDITY_DATA_LEVEL,
        NUM_HUMIDITY_OUTER_EXP_NO, NUM_HUMIDITY_OUTER_EXP_OFFSET, NUM_HUMIDITY_INNER_EXP_NO, NUM_HUMIDITY_INNER_EXP_OFFSET;
    public String NUM_HUMIDITY_VALIDATOR;
    /**
     * Ints for constant 19.
     */
    public int NUM_GAS_PTR, NUM_GAS_NOB, NUM_GAS_CMD_TYPE, NUM_GAS_DATA_TYPE, NUM_GAS_TRANSLATOR, NUM_GAS_DATA_LEVEL,
        NUM_GAS_OUTER_EXP_NO, NUM_GAS_OUTER_EXP_OFFSET, NUM_GAS_INNER_EXP_NO, NUM_GAS_INNER_EXP_OFFSET;
    public String NUM_GAS_VALIDATOR;
    /**
     * Ints for constant 20. These KWH_RESET_DAY_ fields are separate from the KWH_ fields for
     * constant 288.
     */
    public int KWH_RESET_DAY_PTR, KWH_RESET_DAY_NOB, KWH_RESET_DAY_CMD_TYPE, KWH_RESET_DAY_DATA_TYPE, KWH_RESET_DAY_TRANSLATOR, KWH_RESET_DAY_DATA_LEVEL,
        KWH_RESET_DAY_OUTER_EXP_NO, KWH_RESET_DAY_OUTER_EXP_OFFSET, KWH_RESET_DAY_INNER_EXP_NO, KWH_RESET_DAY_INNER_EXP_OFFSET;
    /**
     * Validator for KWH_RESET_DAY; KWH_VALIDATOR is a different field.
     */
    public String KWH_RESET_DAY_VALIDATOR;
    /**
     * Ints for constant 21.
     */
    public int DEMAND_PERIOD_PTR, DEMAND_PERIOD_NOB, DEMAND_PERIOD_CMD_TYPE, DEMAND_PERIOD_DATA_TYPE, DEMAND_PERIOD_TRANSLATOR, DEMAND_PERIOD_DATA_LEVEL,
        DEMAND_PERIOD_OUTER_EXP_NO, DEMAND_PERIOD_OUTER_EXP_OFFSET, DEMAND_PERIOD_INNER_EXP_NO, DEMAND_PERIOD_INNER_EXP_OFFSET;
    public String DEMAND_PERIOD_VALIDATOR;
    /**
     * Ints for constant 22.
     */
    public int RECLAIM_ENABLE_PTR, RECLAIM_ENABLE_NOB, RECLAIM_ENABLE_CMD_TYPE, RECLAIM_ENABLE_DATA_TYPE, RECLAIM_ENABLE_TRANSLATOR, RECLAIM_ENABLE_DATA_LEVEL,
        RECLAIM_ENABLE_OUTER_EXP_NO, RECLAIM_ENABLE_OUTER_EXP_OFFSET, RECLAIM_ENABLE_INNER_EXP_NO, RECLAIM_ENABLE_INNER_EXP_OFFSET;
    public String RECLAIM_ENABLE_VALIDATOR;
    /**
     * Ints for constant 23, array index 17.
     */
    public int RACK_CARD_ID_PTR, RACK_CARD_ID_NOB, RACK_CARD_ID_CMD_TYPE, RACK_CARD_ID_DATA_TYPE, RACK_CARD_ID_TRANSLATOR, RACK_CARD_ID_DATA_LEVEL,
        RACK_CARD_ID_OUTER_EXP_NO, RACK_CARD_ID_OUTER_EXP_OFFSET, RACK_CARD_ID_INNER_EXP_NO, RACK_CARD_ID_INNER_EXP_OFFSET;
    /**
     * Validator for RACK_CARD_ID.
     */
    public String RACK_CARD_ID_VALIDATOR;
    /**
     * Ints for constant 24.
     */
    public int RACK_DESC_PTR, RACK_DESC_NOB, RACK_DESC_CMD_TYPE, RACK_DESC_DATA_TYPE, RACK_DESC_TRANSLATOR, RACK_DESC_DATA_LEVEL,
        RACK_DESC_OUTER_EXP_NO, RACK_DESC_OUTER_EXP_OFFSET, RACK_DESC_INNER_EXP_NO, RACK_DESC_INNER_EXP_OFFSET;
    public String RACK_DESC_VALIDATOR;
    /**
     * Ints for constant 25. Java rejects duplicate field names, so every suffixed name in this
     * class must be unique across all 333 properties.
     */
    public int SUCT_CUT_IN_PTR, SUCT_CUT_IN_NOB, SUCT_CUT_IN_CMD_TYPE, SUCT_CUT_IN_DATA_TYPE, SUCT_CUT_IN_TRANSLATOR, SUCT_CUT_IN_DATA_LEVEL,
        SUCT_CUT_IN_OUTER_EXP_NO, SUCT_CUT_IN_OUTER_EXP_OFFSET, SUCT_CUT_IN_INNER_EXP_NO, SUCT_CUT_IN_INNER_EXP_OFFSET;
    public String SUCT_CUT_IN_VALIDATOR;
    /**
     * Ints for constant 26.
     */
    public int SUCT_CUT_OUT_PTR, SUCT_CUT_OUT_NOB, SUCT_CUT_OUT_CMD_TYPE, SUCT_CUT_OUT_DATA_TYPE, SUCT_CUT_OUT_TRANSLATOR, SUCT_CUT_OUT_DATA_LEVEL,
        SUCT_CUT_OUT_OUTER_EXP_NO, SUCT_CUT_OUT_OUTER_EXP_OFFSET, SUCT_CUT_OUT_INNER_EXP_NO, SUCT_CUT_OUT_INNER_EXP_OFFSET;
    public String SUCT_CUT_OUT_VALIDATOR;
    /**
     * Ints for constant 27.
     */
    public int SUCT_LP_ALARM_PTR, SUCT_LP_ALARM_NOB, SUCT_LP_ALARM_CMD_TYPE, SUCT_LP_ALARM_DATA_TYPE, SUCT_LP_ALARM_TRANSLATOR, SUCT_LP_ALARM_DATA_LEVEL,
        SUCT_LP_ALARM_OUTER_EXP_NO, SUCT_LP_ALARM_OUTER_EXP_OFFSET, SUCT_LP_ALARM_INNER_EXP_NO, SUCT_LP_ALARM_INNER_EXP_OFFSET;
    public String SUCT_LP_ALARM_VALIDATOR;
    /**
     * Ints for constant 28.
     */
    public int SUCT_ALARM_DELAY_PTR, SUCT_ALARM_DELAY_NOB, SUCT_ALARM_DELAY_CMD_TYPE, SUCT_ALARM_DELAY_DATA_TYPE, SUCT_ALARM_DELAY_TRANSLATOR, SUCT_ALARM_DELAY_DATA_LEVEL,
        SUCT_ALARM_DELAY_OUTER_EXP_NO, SUCT_ALARM_DELAY_OUTER_EXP_OFFSET, SUCT_ALARM_DELAY_INNER_EXP_NO, SUCT_ALARM_DELAY_INNER_EXP_OFFSET;
    public String SUCT_ALARM_DELAY_VALIDATOR;
    /**
     * Ints for constant 29.
     */
    public int DISCH_ALARM_DELAY_PTR, DISCH_ALARM_DELAY_NOB, DISCH_ALARM_DELAY_CMD_TYPE, DISCH_ALARM_DELAY_DATA_TYPE, DISCH_ALARM_DELAY_TRANSLATOR, DISCH_ALARM_DELAY_DATA_LEVEL,
        DISCH_ALARM_DELAY_OUTER_EXP_NO, DISCH_ALARM_DELAY_OUTER_EXP_OFFSET, DISCH_ALARM_DELAY_INNER_EXP_NO, DISCH_ALARM_DELAY_INNER_EXP_OFFSET;
    public String DISCH_ALARM_DELAY_VALIDATOR;
    /**
     * Ints for constant 30.
     */
    public int COMP_MIN_ON_PTR, COMP_MIN_ON_NOB, COMP_MIN_ON_CMD_TYPE, COMP_MIN_ON_DATA_TYPE, COMP_MIN_ON_TRANSLATOR, COMP_MIN_ON_DATA_LEVEL,
        COMP_MIN_ON_OUTER_EXP_NO, COMP_MIN_ON_OUTER_EXP_OFFSET, COMP_MIN_ON_INNER_EXP_NO, COMP_MIN_ON_INNER_EXP_OFFSET;
    public String COMP_MIN_ON_VALIDATOR;
    /**
     * Ints for constant 31.
     */
    public int COMP_MIN_OFF_PTR, COMP_MIN_OFF_NOB, COMP_MIN_OFF_CMD_TYPE, COMP_MIN_OFF_DATA_TYPE, COMP_MIN_OFF_TRANSLATOR, COMP_MIN_OFF_DATA_LEVEL,
        COMP_MIN_OFF_OUTER_EXP_NO, COMP_MIN_OFF_OUTER_EXP_OFFSET, COMP_MIN_OFF_INNER_EXP_NO, COMP_MIN_OFF_INNER_EXP_OFFSET;
    public String COMP_MIN_OFF_VALIDATOR;
    /**
     * Ints for constant 32.
     */
    public int STAGE_UP_DELAY_PTR, STAGE_UP_DELAY_NOB, STAGE_UP_DELAY_CMD_TYPE, STAGE_UP_DELAY_DATA_TYPE, STAGE_UP_DELAY_TRANSLATOR, STAGE_UP_DELAY_DATA_LEVEL,
        STAGE_UP_DELAY_OUTER_EXP_NO, STAGE_UP_DELAY_OUTER_EXP_OFFSET, STAGE_UP_DELAY_INNER_EXP_NO, STAGE_UP_DELAY_INNER_EXP_OFFSET;
    public String STAGE_UP_DELAY_VALIDATOR;
    /**
     * Ints for constant 33.
     */
    public int STAGE_DOWN_DELAY_PTR, STAGE_DOWN_DELAY_NOB, STAGE_DOWN_DELAY_CMD_TYPE, STAGE_DOWN_DELAY_DATA_TYPE, STAGE_DOWN_DELAY_TRANSLATOR, STAGE_DOWN_DELAY_DATA_LEVEL,
        STAGE_DOWN_DELAY_OUTER_EXP_NO, STAGE_DOWN_DELAY_OUTER_EXP_OFFSET, STAGE_DOWN_DELAY_INNER_EXP_NO, STAGE_DOWN_DELAY_INNER_EXP_OFFSET;
    public String STAGE_DOWN_DELAY_VALIDATOR;
    /**
     * Ints for constant 34.
     */
    public int FAN_UP_DELAY_PTR, FAN_UP_DELAY_NOB, FAN_UP_DELAY_CMD_TYPE, FAN_UP_DELAY_DATA_TYPE, FAN_UP_DELAY_TRANSLATOR, FAN_UP_DELAY_DATA_LEVEL,
        FAN_UP_DELAY_OUTER_EXP_NO, FAN_UP_DELAY_OUTER_EXP_OFFSET, FAN_UP_DELAY_INNER_EXP_NO, FAN_UP_DELAY_INNER_EXP_OFFSET;
    public String FAN_UP_DELAY_VALIDATOR;
    /**
     * Ints for constant 35.
     */
    public int FAN_DOWN_DELAY_PTR, FAN_DOWN_DELAY_NOB, FAN_DOWN_DELAY_CMD_TYPE, FAN_DOWN_DELAY_DATA_TYPE, FAN_DOWN_DELAY_TRANSLATOR, FAN_DOWN_DELAY_DATA_LEVEL,
        FAN_DOWN_DELAY_OUTER_EXP_NO, FAN_DOWN_DELAY_OUTER_EXP_OFFSET, FAN_DOWN_DELAY_INNER_EXP_NO, FAN_DOWN_DELAY_INNER_EXP_OFFSET;
    public String FAN_DOWN_DELAY_VALIDATOR;
    /**
     * Ints for constant 36.
     */
    public int COMP_ROTATE_PTR, COMP_ROTATE_NOB, COMP_ROTATE_CMD_TYPE, COMP_ROTATE_DATA_TYPE, COMP_ROTATE_TRANSLATOR, COMP_ROTATE_DATA_LEVEL,
        COMP_ROTATE_OUTER_EXP_NO, COMP_ROTATE_OUTER_EXP_OFFSET, COMP_ROTATE_INNER_EXP_NO, COMP_ROTATE_INNER_EXP_OFFSET;
    public String COMP_ROTATE_VALIDATOR;
    /**
     * Ints for constant 37.
     */
    public int FAN_ROTATE_PTR, FAN_ROTATE_NOB, FAN_ROTATE_CMD_TYPE, FAN_ROTATE_DATA_TYPE, FAN_ROTATE_TRANSLATOR, FAN_ROTATE_DATA_LEVEL,
        FAN_ROTATE_OUTER_EXP_NO, FAN_ROTATE_OUTER_EXP_OFFSET, FAN_ROTATE_INNER_EXP_NO, FAN_ROTATE_INNER_EXP_OFFSET;
    public String FAN_ROTATE_VALIDATOR;
    /**
     * Ints for constant 38. NUM_COMPS_ fields are not shared with the COMP_CAPn or COMP_FAULT_
     * blocks.
     */
    public int NUM_COMPS_PTR, NUM_COMPS_NOB, NUM_COMPS_CMD_TYPE, NUM_COMPS_DATA_TYPE, NUM_COMPS_TRANSLATOR, NUM_COMPS_DATA_LEVEL,
        NUM_COMPS_OUTER_EXP_NO, NUM_COMPS_OUTER_EXP_OFFSET, NUM_COMPS_INNER_EXP_NO, NUM_COMPS_INNER_EXP_OFFSET;
    public String NUM_COMPS_VALIDATOR;
    /**
     * Ints for constant 39. NUM_FANS_ and FAN_NUM_ (242) are two separate sets of eleven fields.
     */
    public int NUM_FANS_PTR, NUM_FANS_NOB, NUM_FANS_CMD_TYPE, NUM_FANS_DATA_TYPE, NUM_FANS_TRANSLATOR, NUM_FANS_DATA_LEVEL,
        NUM_FANS_OUTER_EXP_NO, NUM_FANS_OUTER_EXP_OFFSET, NUM_FANS_INNER_EXP_NO, NUM_FANS_INNER_EXP_OFFSET;
    public String NUM_FANS_VALIDATOR;
    /**
     * Ints for constant 40.
     */
    public int LP_RESET_TIME_PTR, LP_RESET_TIME_NOB, LP_RESET_TIME_CMD_TYPE, LP_RESET_TIME_DATA_TYPE, LP_RESET_TIME_TRANSLATOR, LP_RESET_TIME_DATA_LEVEL,
        LP_RESET_TIME_OUTER_EXP_NO, LP_RESET_TIME_OUTER_EXP_OFFSET, LP_RESET_TIME_INNER_EXP_NO, LP_RESET_TIME_INNER_EXP_OFFSET;
    public String LP_RESET_TIME_VALIDATOR;
    /**
     * Ints for constant 41.
     */
    public int HP_RESET_TIME_PTR, HP_RESET_TIME_NOB, HP_RESET_TIME_CMD_TYPE, HP_RESET_TIME_DATA_TYPE, HP_RESET_TIME_TRANSLATOR, HP_RESET_TIME_DATA_LEVEL,
        HP_RESET_TIME_OUTER_EXP_NO, HP_RESET_TIME_OUTER_EXP_OFFSET, HP_RESET_TIME_INNER_EXP_NO, HP_RESET_TIME_INNER_EXP_OFFSET;
    public String HP_RESET_TIME_VALIDATOR;
    /**
     * Ints for constant 42.
     */
    public int LP_DELAY_PTR, LP_DELAY_NOB, LP_DELAY_CMD_TYPE, LP_DELAY_DATA_TYPE, LP_DELAY_TRANSLATOR, LP_DELAY_DATA_LEVEL,
        LP_DELAY_OUTER_EXP_NO, LP_DELAY_OUTER_EXP_OFFSET, LP_DELAY_INNER_EXP_NO, LP_DELAY_INNER_EXP_OFFSET;
    public String LP_DELAY_VALIDATOR;
    /**
     * Ints for constant 43.
     */
    public int HP_DELAY_PTR, HP_DELAY_NOB, HP_DELAY_CMD_TYPE, HP_DELAY_DATA_TYPE, HP_DELAY_TRANSLATOR, HP_DELAY_DATA_LEVEL,
        HP_DELAY_OUTER_EXP_NO, HP_DELAY_OUTER_EXP_OFFSET, HP_DELAY_INNER_EXP_NO, HP_DELAY_INNER_EXP_OFFSET;
    public String HP_DELAY_VALIDATOR;
    /**
     * Ints for constant 44.
     */
    public int RACK_ALARM_DELAY_PTR, RACK_ALARM_DELAY_NOB, RACK_ALARM_DELAY_CMD_TYPE, RACK_ALARM_DELAY_DATA_TYPE, RACK_ALARM_DELAY_TRANSLATOR, RACK_ALARM_DELAY_DATA_LEVEL,
        RACK_ALARM_DELAY_OUTER_EXP_NO, RACK_ALARM_DELAY_OUTER_EXP_OFFSET, RACK_ALARM_DELAY_INNER_EXP_NO, RACK_ALARM_DELAY_INNER_EXP_OFFSET;
    public String RACK_ALARM_DELAY_VALIDATOR;
    /**
     * Ints for constant 45.
     */
    public int RACK_PRIORITY_PTR, RACK_PRIORITY_NOB, RACK_PRIORITY_CMD_TYPE, RACK_PRIORITY_DATA_TYPE, RACK_PRIORITY_TRANSLATOR, RACK_PRIORITY_DATA_LEVEL,
        RACK_PRIORITY_OUTER_EXP_NO, RACK_PRIORITY_OUTER_EXP_OFFSET, RACK_PRIORITY_INNER_EXP_NO, RACK_PRIORITY_INNER_EXP_OFFSET;
    public String RACK_PRIORITY_VALIDATOR;
    /**
     * Ints for constant 46, the first of sixteen FAULT blocks laid out in constant order.
     */
    public int FAULT1_DESC_PTR, FAULT1_DESC_NOB, FAULT1_DESC_CMD_TYPE, FAULT1_DESC_DATA_TYPE, FAULT1_DESC_TRANSLATOR, FAULT1_DESC_DATA_LEVEL,
        FAULT1_DESC_OUTER_EXP_NO, FAULT1_DESC_OUTER_EXP_OFFSET, FAULT1_DESC_INNER_EXP_NO, FAULT1_DESC_INNER_EXP_OFFSET;
    /**
     * Validator for FAULT1_DESC.
     */
    public String FAULT1_DESC_VALIDATOR;
    /**
     * Ints for constant 47. FAULT1_TYPE_DATA_TYPE combines the property text "FAULT1_TYPE" with
     * the suffix _DATA_TYPE.
     */
    public int FAULT1_TYPE_PTR, FAULT1_TYPE_NOB, FAULT1_TYPE_CMD_TYPE, FAULT1_TYPE_DATA_TYPE, FAULT1_TYPE_TRANSLATOR, FAULT1_TYPE_DATA_LEVEL,
        FAULT1_TYPE_OUTER_EXP_NO, FAULT1_TYPE_OUTER_EXP_OFFSET, FAULT1_TYPE_INNER_EXP_NO, FAULT1_TYPE_INNER_EXP_OFFSET;
    public String FAULT1_TYPE_VALIDATOR;
    /**
     * Ints for constant 48.
     */
    public int FAULT1_CARD_PTR, FAULT1_CARD_NOB, FAULT1_CARD_CMD_TYPE, FAULT1_CARD_DATA_TYPE, FAULT1_CARD_TRANSLATOR, FAULT1_CARD_DATA_LEVEL,
        FAULT1_CARD_OUTER_EXP_NO, FAULT1_CARD_OUTER_EXP_OFFSET, FAULT1_CARD_INNER_EXP_NO, FAULT1_CARD_INNER_EXP_OFFSET;
    public String FAULT1_CARD_VALIDATOR;
    /**
     * Ints for constant 49.
     */
    public int FAULT1_INPUT_PTR, FAULT1_INPUT_NOB, FAULT1_INPUT_CMD_TYPE, FAULT1_INPUT_DATA_TYPE, FAULT1_INPUT_TRANSLATOR, FAULT1_INPUT_DATA_LEVEL,
        FAULT1_INPUT_OUTER_EXP_NO, FAULT1_INPUT_OUTER_EXP_OFFSET, FAULT1_INPUT_INNER_EXP_NO, FAULT1_INPUT_INNER_EXP_OFFSET;
    public String FAULT1_INPUT_VALIDATOR;
    /**
     * Ints for constant 50, which is fault 2's DESC.
     */
    public int FAULT2_DESC_PTR, FAULT2_DESC_NOB, FAULT2_DESC_CMD_TYPE, FAULT2_DESC_DATA_TYPE, FAULT2_DESC_TRANSLATOR, FAULT2_DESC_DATA_LEVEL,
        FAULT2_DESC_OUTER_EXP_NO, FAULT2_DESC_OUTER_EXP_OFFSET, FAULT2_DESC_INNER_EXP_NO, FAULT2_DESC_INNER_EXP_OFFSET;
    public String FAULT2_DESC_VALIDATOR;
    public int FAULT2_TYPE_PTR, FAULT2_TYPE_NOB, FAULT2_TYPE_CMD_TYPE, FAULT2_TYPE_DATA_TYPE, FAULT2_TYPE_TRANSLATOR, FAULT2_TYPE_DATA_LEVEL,
        FAULT2_TYPE_OUTER_EXP_NO, FAULT2_TYPE_OUTER_EXP_OFFSET, FAULT2_TYPE_INNER_EXP_NO, FAULT2_TYPE_INNER_EXP_OFFSET;
    public String FAULT2_TYPE_VALIDATOR;
    public int FAULT2_CARD_PTR, FAULT2_CARD_NOB, FAULT2_CARD_CMD_TYPE, FAULT2_CARD_DATA_TYPE, FAULT2_CARD_TRANSLATOR, FAULT2_CARD_DATA_LEVEL,
        FAULT2_CARD_OUTER_EXP_NO, FAULT2_CARD_OUTER_EXP_OFFSET, FAULT2_CARD_INNER_EXP_NO, FAULT2_CARD_INNER_EXP_OFFSET;
    public String FAULT2_CARD_VALIDATOR;
    public int FAULT2_INPUT_PTR, FAULT2_INPUT_NOB, FAULT2_INPUT_CMD_TYPE, FAULT2_INPUT_DATA_TYPE, FAULT2_INPUT_TRANSLATOR, FAULT2_INPUT_DATA_LEVEL,
        FAULT2_INPUT_OUTER_EXP_NO, FAULT2_INPUT_OUTER_EXP_OFFSET, FAULT2_INPUT_INNER_EXP_NO, FAULT2_INPUT_INNER_EXP_OFFSET;
    public String FAULT2_INPUT_VALIDATOR;
    /**
     * Ints for constant 54, which is fault 3's DESC.
     */
    public int FAULT3_DESC_PTR, FAULT3_DESC_NOB, FAULT3_DESC_CMD_TYPE, FAULT3_DESC_DATA_TYPE, FAULT3_DESC_TRANSLATOR, FAULT3_DESC_DATA_LEVEL,
        FAULT3_DESC_OUTER_EXP_NO, FAULT3_DESC_OUTER_EXP_OFFSET, FAULT3_DESC_INNER_EXP_NO, FAULT3_DESC_INNER_EXP_OFFSET;
    public String FAULT3_DESC_VALIDATOR;
    public int FAULT3_TYPE_PTR, FAULT3_TYPE_NOB, FAULT3_TYPE_CMD_TYPE, FAULT3_TYPE_DATA_TYPE, FAULT3_TYPE_TRANSLATOR, FAULT3_TYPE_DATA_LEVEL,
        FAULT3_TYPE_OUTER_EXP_NO, FAULT3_TYPE_OUTER_EXP_OFFSET, FAULT3_TYPE_INNER_EXP_NO, FAULT3_TYPE_INNER_EXP_OFFSET;
    public String FAULT3_TYPE_VALIDATOR;
    public int FAULT3_CARD_PTR, FAULT3_CARD_NOB, FAULT3_CARD_CMD_TYPE, FAULT3_CARD_DATA_TYPE, FAULT3_CARD_TRANSLATOR, FAULT3_CARD_DATA_LEVEL,
        FAULT3_CARD_OUTER_EXP_NO, FAULT3_CARD_OUTER_EXP_OFFSET, FAULT3_CARD_INNER_EXP_NO, FAULT3_CARD_INNER_EXP_OFFSET;
    public String FAULT3_CARD_VALIDATOR;
    public int FAULT3_INPUT_PTR, FAULT3_INPUT_NOB, FAULT3_INPUT_CMD_TYPE, FAULT3_INPUT_DATA_TYPE, FAULT3_INPUT_TRANSLATOR, FAULT3_INPUT_DATA_LEVEL,
        FAULT3_INPUT_OUTER_EXP_NO, FAULT3_INPUT_OUTER_EXP_OFFSET, FAULT3_INPUT_INNER_EXP_NO, FAULT3_INPUT_INNER_EXP_OFFSET;
    public String FAULT3_INPUT_VALIDATOR;
    /**
     * Ints for constant 58, which is fault 4's DESC.
     */
    public int FAULT4_DESC_PTR, FAULT4_DESC_NOB, FAULT4_DESC_CMD_TYPE, FAULT4_DESC_DATA_TYPE, FAULT4_DESC_TRANSLATOR, FAULT4_DESC_DATA_LEVEL,
        FAULT4_DESC_OUTER_EXP_NO, FAULT4_DESC_OUTER_EXP_OFFSET, FAULT4_DESC_INNER_EXP_NO, FAULT4_DESC_INNER_EXP_OFFSET;
    public String FAULT4_DESC_VALIDATOR;
    public int FAULT4_TYPE_PTR, FAULT4_TYPE_NOB, FAULT4_TYPE_CMD_TYPE, FAULT4_TYPE_DATA_TYPE, FAULT4_TYPE_TRANSLATOR, FAULT4_TYPE_DATA_LEVEL,
        FAULT4_TYPE_OUTER_EXP_NO, FAULT4_TYPE_OUTER_EXP_OFFSET, FAULT4_TYPE_INNER_EXP_NO, FAULT4_TYPE_INNER_EXP_OFFSET;
    public String FAULT4_TYPE_VALIDATOR;
    public int FAULT4_CARD_PTR, FAULT4_CARD_NOB, FAULT4_CARD_CMD_TYPE, FAULT4_CARD_DATA_TYPE, FAULT4_CARD_TRANSLATOR, FAULT4_CARD_DATA_LEVEL,
        FAULT4_CARD_OUTER_EXP_NO, FAULT4_CARD_OUTER_EXP_OFFSET, FAULT4_CARD_INNER_EXP_NO, FAULT4_CARD_INNER_EXP_OFFSET;
    public String FAULT4_CARD_VALIDATOR;
    /**
     * Ints for constant 61, the last FAULT block.
     */
    public int FAULT4_INPUT_PTR, FAULT4_INPUT_NOB, FAULT4_INPUT_CMD_TYPE, FAULT4_INPUT_DATA_TYPE, FAULT4_INPUT_TRANSLATOR, FAULT4_INPUT_DATA_LEVEL,
        FAULT4_INPUT_OUTER_EXP_NO, FAULT4_INPUT_OUTER_EXP_OFFSET, FAULT4_INPUT_INNER_EXP_NO, FAULT4_INPUT_INNER_EXP_OFFSET;
    public String FAULT4_INPUT_VALIDATOR;
    /**
     * Ints for constant 62.
     */
    public int SUCT_CARD_PTR, SUCT_CARD_NOB, SUCT_CARD_CMD_TYPE, SUCT_CARD_DATA_TYPE, SUCT_CARD_TRANSLATOR, SUCT_CARD_DATA_LEVEL,
        SUCT_CARD_OUTER_EXP_NO, SUCT_CARD_OUTER_EXP_OFFSET, SUCT_CARD_INNER_EXP_NO, SUCT_CARD_INNER_EXP_OFFSET;
    public String SUCT_CARD_VALIDATOR;
    /**
     * Ints for constant 63.
     */
    public int SUCT_INPUT_PTR, SUCT_INPUT_NOB, SUCT_INPUT_CMD_TYPE, SUCT_INPUT_DATA_TYPE, SUCT_INPUT_TRANSLATOR, SUCT_INPUT_DATA_LEVEL,
        SUCT_INPUT_OUTER_EXP_NO, SUCT_INPUT_OUTER_EXP_OFFSET, SUCT_INPUT_INNER_EXP_NO, SUCT_INPUT_INNER_EXP_OFFSET;
    public String SUCT_INPUT_VALIDATOR;
    /**
     * Ints for constant 64, which ends the CARD, INPUT, TYPE order of the SUCT triple.
     */
    public int SUCT_TYPE_PTR, SUCT_TYPE_NOB, SUCT_TYPE_CMD_TYPE, SUCT_TYPE_DATA_TYPE, SUCT_TYPE_TRANSLATOR, SUCT_TYPE_DATA_LEVEL,
        SUCT_TYPE_OUTER_EXP_NO, SUCT_TYPE_OUTER_EXP_OFFSET, SUCT_TYPE_INNER_EXP_NO, SUCT_TYPE_INNER_EXP_OFFSET;
    public String SUCT_TYPE_VALIDATOR;
    /**
     * Ints for constant 65.
     */
    public int LIQ_LEVEL_TYPE_PTR, LIQ_LEVEL_TYPE_NOB, LIQ_LEVEL_TYPE_CMD_TYPE, LIQ_LEVEL_TYPE_DATA_TYPE, LIQ_LEVEL_TYPE_TRANSLATOR, LIQ_LEVEL_TYPE_DATA_LEVEL,
        LIQ_LEVEL_TYPE_OUTER_EXP_NO, LIQ_LEVEL_TYPE_OUTER_EXP_OFFSET, LIQ_LEVEL_TYPE_INNER_EXP_NO, LIQ_LEVEL_TYPE_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_TYPE_VALIDATOR;
    /**
     * Ints for constant 66.
     */
    public int LIQ_LEVEL_DELAY_PTR, LIQ_LEVEL_DELAY_NOB, LIQ_LEVEL_DELAY_CMD_TYPE, LIQ_LEVEL_DELAY_DATA_TYPE, LIQ_LEVEL_DELAY_TRANSLATOR, LIQ_LEVEL_DELAY_DATA_LEVEL,
        LIQ_LEVEL_DELAY_OUTER_EXP_NO, LIQ_LEVEL_DELAY_OUTER_EXP_OFFSET, LIQ_LEVEL_DELAY_INNER_EXP_NO, LIQ_LEVEL_DELAY_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_DELAY_VALIDATOR;
    /**
     * Ints for constant 67. TEMP1_TYPE_PTR belongs to this property, while TEMP1_PTR belongs to
     * constant 272.
     */
    public int TEMP1_TYPE_PTR, TEMP1_TYPE_NOB, TEMP1_TYPE_CMD_TYPE, TEMP1_TYPE_DATA_TYPE, TEMP1_TYPE_TRANSLATOR, TEMP1_TYPE_DATA_LEVEL,
        TEMP1_TYPE_OUTER_EXP_NO, TEMP1_TYPE_OUTER_EXP_OFFSET, TEMP1_TYPE_INNER_EXP_NO, TEMP1_TYPE_INNER_EXP_OFFSET;
    /**
     * Validator for TEMP1_TYPE, separate from TEMP1_VALIDATOR.
     */
    public String TEMP1_TYPE_VALIDATOR;
    /**
     * Ints for constant 68.
     */
    public int TEMP1_CARD_PTR, TEMP1_CARD_NOB, TEMP1_CARD_CMD_TYPE, TEMP1_CARD_DATA_TYPE, TEMP1_CARD_TRANSLATOR, TEMP1_CARD_DATA_LEVEL,
        TEMP1_CARD_OUTER_EXP_NO, TEMP1_CARD_OUTER_EXP_OFFSET, TEMP1_CARD_INNER_EXP_NO, TEMP1_CARD_INNER_EXP_OFFSET;
    public String TEMP1_CARD_VALIDATOR;
    /**
     * Ints for constant 69.
     */
    public int TEMP1_INPUT_PTR, TEMP1_INPUT_NOB, TEMP1_INPUT_CMD_TYPE, TEMP1_INPUT_DATA_TYPE, TEMP1_INPUT_TRANSLATOR, TEMP1_INPUT_DATA_LEVEL,
        TEMP1_INPUT_OUTER_EXP_NO, TEMP1_INPUT_OUTER_EXP_OFFSET, TEMP1_INPUT_INNER_EXP_NO, TEMP1_INPUT_INNER_EXP_OFFSET;
    public String TEMP1_INPUT_VALIDATOR;
    /**
     * Ints for constant 70.
     */
    public int TEMP2_TYPE_PTR, TEMP2_TYPE_NOB, TEMP2_TYPE_CMD_TYPE, TEMP2_TYPE_DATA_TYPE, TEMP2_TYPE_TRANSLATOR, TEMP2_TYPE_DATA_LEVEL,
        TEMP2_TYPE_OUTER_EXP_NO, TEMP2_TYPE_OUTER_EXP_OFFSET, TEMP2_TYPE_INNER_EXP_NO, TEMP2_TYPE_INNER_EXP_OFFSET;
    public String TEMP2_TYPE_VALIDATOR;
    public int TEMP2_CARD_PTR, TEMP2_CARD_NOB, TEMP2_CARD_CMD_TYPE, TEMP2_CARD_DATA_TYPE, TEMP2_CARD_TRANSLATOR, TEMP2_CARD_DATA_LEVEL,
        TEMP2_CARD_OUTER_EXP_NO, TEMP2_CARD_OUTER_EXP_OFFSET, TEMP2_CARD_INNER_EXP_NO, TEMP2_CARD_INNER_EXP_OFFSET;
    public String TEMP2_CARD_VALIDATOR;
    public int TEMP2_INPUT_PTR, TEMP2_INPUT_NOB, TEMP2_INPUT_CMD_TYPE, TEMP2_INPUT_DATA_TYPE, TEMP2_INPUT_TRANSLATOR, TEMP2_INPUT_DATA_LEVEL,
        TEMP2_INPUT_OUTER_EXP_NO, TEMP2_INPUT_OUTER_EXP_OFFSET, TEMP2_INPUT_INNER_EXP_NO, TEMP2_INPUT_INNER_EXP_OFFSET;
    public String TEMP2_INPUT_VALIDATOR;
    public int TEMP3_TYPE_PTR, TEMP3_TYPE_NOB, TEMP3_TYPE_CMD_TYPE, TEMP3_TYPE_DATA_TYPE, TEMP3_TYPE_TRANSLATOR, TEMP3_TYPE_DATA_LEVEL,
        TEMP3_TYPE_OUTER_EXP_NO, TEMP3_TYPE_OUTER_EXP_OFFSET, TEMP3_TYPE_INNER_EXP_NO, TEMP3_TYPE_INNER_EXP_OFFSET;
    public String TEMP3_TYPE_VALIDATOR;
    public int TEMP3_CARD_PTR, TEMP3_CARD_NOB, TEMP3_CARD_CMD_TYPE, TEMP3_CARD_DATA_TYPE, TEMP3_CARD_TRANSLATOR, TEMP3_CARD_DATA_LEVEL,
        TEMP3_CARD_OUTER_EXP_NO, TEMP3_CARD_OUTER_EXP_OFFSET, TEMP3_CARD_INNER_EXP_NO, TEMP3_CARD_INNER_EXP_OFFSET;
    public String TEMP3_CARD_VALIDATOR;
    public int TEMP3_INPUT_PTR, TEMP3_INPUT_NOB, TEMP3_INPUT_CMD_TYPE, TEMP3_INPUT_DATA_TYPE, TEMP3_INPUT_TRANSLATOR, TEMP3_INPUT_DATA_LEVEL,
        TEMP3_INPUT_OUTER_EXP_NO, TEMP3_INPUT_OUTER_EXP_OFFSET, TEMP3_INPUT_INNER_EXP_NO, TEMP3_INPUT_INNER_EXP_OFFSET;
    public String TEMP3_INPUT_VALIDATOR;
    public int TEMP4_TYPE_PTR, TEMP4_TYPE_NOB, TEMP4_TYPE_CMD_TYPE, TEMP4_TYPE_DATA_TYPE, TEMP4_TYPE_TRANSLATOR, TEMP4_TYPE_DATA_LEVEL,
        TEMP4_TYPE_OUTER_EXP_NO, TEMP4_TYPE_OUTER_EXP_OFFSET, TEMP4_TYPE_INNER_EXP_NO, TEMP4_TYPE_INNER_EXP_OFFSET;
    public String TEMP4_TYPE_VALIDATOR;
    public int TEMP4_CARD_PTR, TEMP4_CARD_NOB, TEMP4_CARD_CMD_TYPE, TEMP4_CARD_DATA_TYPE, TEMP4_CARD_TRANSLATOR, TEMP4_CARD_DATA_LEVEL,
        TEMP4_CARD_OUTER_EXP_NO, TEMP4_CARD_OUTER_EXP_OFFSET, TEMP4_CARD_INNER_EXP_NO, TEMP4_CARD_INNER_EXP_OFFSET;
    public String TEMP4_CARD_VALIDATOR;
    public int TEMP4_INPUT_PTR, TEMP4_INPUT_NOB, TEMP4_INPUT_CMD_TYPE, TEMP4_INPUT_DATA_TYPE, TEMP4_INPUT_TRANSLATOR, TEMP4_INPUT_DATA_LEVEL,
        TEMP4_INPUT_OUTER_EXP_NO, TEMP4_INPUT_OUTER_EXP_OFFSET, TEMP4_INPUT_INNER_EXP_NO, TEMP4_INPUT_INNER_EXP_OFFSET;
    public String TEMP4_INPUT_VALIDATOR;
    /**
     * Ints for constant 79, which is TEMP5_TYPE (64 + 15).
     */
    public int TEMP5_TYPE_PTR, TEMP5_TYPE_NOB, TEMP5_TYPE_CMD_TYPE, TEMP5_TYPE_DATA_TYPE, TEMP5_TYPE_TRANSLATOR, TEMP5_TYPE_DATA_LEVEL,
        TEMP5_TYPE_OUTER_EXP_NO, TEMP5_TYPE_OUTER_EXP_OFFSET, TEMP5_TYPE_INNER_EXP_NO, TEMP5_TYPE_INNER_EXP_OFFSET;
    public String TEMP5_TYPE_VALIDATOR;
    public int TEMP5_CARD_PTR, TEMP5_CARD_NOB, TEMP5_CARD_CMD_TYPE, TEMP5_CARD_DATA_TYPE, TEMP5_CARD_TRANSLATOR, TEMP5_CARD_DATA_LEVEL,
        TEMP5_CARD_OUTER_EXP_NO, TEMP5_CARD_OUTER_EXP_OFFSET, TEMP5_CARD_INNER_EXP_NO, TEMP5_CARD_INNER_EXP_OFFSET;
    public String TEMP5_CARD_VALIDATOR;
    public int TEMP5_INPUT_PTR, TEMP5_INPUT_NOB, TEMP5_INPUT_CMD_TYPE, TEMP5_INPUT_DATA_TYPE, TEMP5_INPUT_TRANSLATOR, TEMP5_INPUT_DATA_LEVEL,
        TEMP5_INPUT_OUTER_EXP_NO, TEMP5_INPUT_OUTER_EXP_OFFSET, TEMP5_INPUT_INNER_EXP_NO, TEMP5_INPUT_INNER_EXP_OFFSET;
    public String TEMP5_INPUT_VALIDATOR;
    public int TEMP6_TYPE_PTR, TEMP6_TYPE_NOB, TEMP6_TYPE_CMD_TYPE, TEMP6_TYPE_DATA_TYPE, TEMP6_TYPE_TRANSLATOR, TEMP6_TYPE_DATA_LEVEL,
        TEMP6_TYPE_OUTER_EXP_NO, TEMP6_TYPE_OUTER_EXP_OFFSET, TEMP6_TYPE_INNER_EXP_NO, TEMP6_TYPE_INNER_EXP_OFFSET;
    public String TEMP6_TYPE_VALIDATOR;
    public int TEMP6_CARD_PTR, TEMP6_CARD_NOB, TEMP6_CARD_CMD_TYPE, TEMP6_CARD_DATA_TYPE, TEMP6_CARD_TRANSLATOR, TEMP6_CARD_DATA_LEVEL,
        TEMP6_CARD_OUTER_EXP_NO, TEMP6_CARD_OUTER_EXP_OFFSET, TEMP6_CARD_INNER_EXP_NO, TEMP6_CARD_INNER_EXP_OFFSET;
    public String TEMP6_CARD_VALIDATOR;
    public int TEMP6_INPUT_PTR, TEMP6_INPUT_NOB, TEMP6_INPUT_CMD_TYPE, TEMP6_INPUT_DATA_TYPE, TEMP6_INPUT_TRANSLATOR, TEMP6_INPUT_DATA_LEVEL,
        TEMP6_INPUT_OUTER_EXP_NO, TEMP6_INPUT_OUTER_EXP_OFFSET, TEMP6_INPUT_INNER_EXP_NO, TEMP6_INPUT_INNER_EXP_OFFSET;
    public String TEMP6_INPUT_VALIDATOR;
    public int TEMP7_TYPE_PTR, TEMP7_TYPE_NOB, TEMP7_TYPE_CMD_TYPE, TEMP7_TYPE_DATA_TYPE, TEMP7_TYPE_TRANSLATOR, TEMP7_TYPE_DATA_LEVEL,
        TEMP7_TYPE_OUTER_EXP_NO, TEMP7_TYPE_OUTER_EXP_OFFSET, TEMP7_TYPE_INNER_EXP_NO, TEMP7_TYPE_INNER_EXP_OFFSET;
    public String TEMP7_TYPE_VALIDATOR;
    public int TEMP7_CARD_PTR, TEMP7_CARD_NOB, TEMP7_CARD_CMD_TYPE, TEMP7_CARD_DATA_TYPE, TEMP7_CARD_TRANSLATOR, TEMP7_CARD_DATA_LEVEL,
        TEMP7_CARD_OUTER_EXP_NO, TEMP7_CARD_OUTER_EXP_OFFSET, TEMP7_CARD_INNER_EXP_NO, TEMP7_CARD_INNER_EXP_OFFSET;
    public String TEMP7_CARD_VALIDATOR;
    public int TEMP7_INPUT_PTR, TEMP7_INPUT_NOB, TEMP7_INPUT_CMD_TYPE, TEMP7_INPUT_DATA_TYPE, TEMP7_INPUT_TRANSLATOR, TEMP7_INPUT_DATA_LEVEL,
        TEMP7_INPUT_OUTER_EXP_NO, TEMP7_INPUT_OUTER_EXP_OFFSET, TEMP7_INPUT_INNER_EXP_NO, TEMP7_INPUT_INNER_EXP_OFFSET;
    public String TEMP7_INPUT_VALIDATOR;
    /**
     * Ints for constant 88, which is TEMP8_TYPE.
     */
    public int TEMP8_TYPE_PTR, TEMP8_TYPE_NOB, TEMP8_TYPE_CMD_TYPE, TEMP8_TYPE_DATA_TYPE, TEMP8_TYPE_TRANSLATOR, TEMP8_TYPE_DATA_LEVEL,
        TEMP8_TYPE_OUTER_EXP_NO, TEMP8_TYPE_OUTER_EXP_OFFSET, TEMP8_TYPE_INNER_EXP_NO, TEMP8_TYPE_INNER_EXP_OFFSET;
    public String TEMP8_TYPE_VALIDATOR;
    public int TEMP8_CARD_PTR, TEMP8_CARD_NOB, TEMP8_CARD_CMD_TYPE, TEMP8_CARD_DATA_TYPE, TEMP8_CARD_TRANSLATOR, TEMP8_CARD_DATA_LEVEL,
        TEMP8_CARD_OUTER_EXP_NO, TEMP8_CARD_OUTER_EXP_OFFSET, TEMP8_CARD_INNER_EXP_NO, TEMP8_CARD_INNER_EXP_OFFSET;
    public String TEMP8_CARD_VALIDATOR;
    /**
     * Ints for constant 90, the last TEMPn_INPUT block.
     */
    public int TEMP8_INPUT_PTR, TEMP8_INPUT_NOB, TEMP8_INPUT_CMD_TYPE, TEMP8_INPUT_DATA_TYPE, TEMP8_INPUT_TRANSLATOR, TEMP8_INPUT_DATA_LEVEL,
        TEMP8_INPUT_OUTER_EXP_NO, TEMP8_INPUT_OUTER_EXP_OFFSET, TEMP8_INPUT_INNER_EXP_NO, TEMP8_INPUT_INNER_EXP_OFFSET;
    public String TEMP8_INPUT_VALIDATOR;
    /**
     * Ints for constant 91.
     */
    public int STAGE_TABLE_PTR, STAGE_TABLE_NOB, STAGE_TABLE_CMD_TYPE, STAGE_TABLE_DATA_TYPE, STAGE_TABLE_TRANSLATOR, STAGE_TABLE_DATA_LEVEL,
        STAGE_TABLE_OUTER_EXP_NO, STAGE_TABLE_OUTER_EXP_OFFSET, STAGE_TABLE_INNER_EXP_NO, STAGE_TABLE_INNER_EXP_OFFSET;
    /**
     * Validator for STAGE_TABLE.
     */
    public String STAGE_TABLE_VALIDATOR;
    /**
     * Ints for constant 92, the first of eight COMP_CAPn blocks.
     */
    public int COMP_CAP1_PTR, COMP_CAP1_NOB, COMP_CAP1_CMD_TYPE, COMP_CAP1_DATA_TYPE, COMP_CAP1_TRANSLATOR, COMP_CAP1_DATA_LEVEL,
        COMP_CAP1_OUTER_EXP_NO, COMP_CAP1_OUTER_EXP_OFFSET, COMP_CAP1_INNER_EXP_NO, COMP_CAP1_INNER_EXP_OFFSET;
    public String COMP_CAP1_VALIDATOR;
    public int COMP_CAP2_PTR, COMP_CAP2_NOB, COMP_CAP2_CMD_TYPE, COMP_CAP2_DATA_TYPE, COMP_CAP2_TRANSLATOR, COMP_CAP2_DATA_LEVEL,
        COMP_CAP2_OUTER_EXP_NO, COMP_CAP2_OUTER_EXP_OFFSET, COMP_CAP2_INNER_EXP_NO, COMP_CAP2_INNER_EXP_OFFSET;
    public String COMP_CAP2_VALIDATOR;
    public int COMP_CAP3_PTR, COMP_CAP3_NOB, COMP_CAP3_CMD_TYPE, COMP_CAP3_DATA_TYPE, COMP_CAP3_TRANSLATOR, COMP_CAP3_DATA_LEVEL,
        COMP_CAP3_OUTER_EXP_NO, COMP_CAP3_OUTER_EXP_OFFSET, COMP_CAP3_INNER_EXP_NO, COMP_CAP3_INNER_EXP_OFFSET;
    public String COMP_CAP3_VALIDATOR;
    public int COMP_CAP4_PTR, COMP_CAP4_NOB, COMP_CAP4_CMD_TYPE, COMP_CAP4_DATA_TYPE, COMP_CAP4_TRANSLATOR, COMP_CAP4_DATA_LEVEL,
        COMP_CAP4_OUTER_EXP_NO, COMP_CAP4_OUTER_EXP_OFFSET, COMP_CAP4_INNER_EXP_NO, COMP_CAP4_INNER_EXP_OFFSET;
    public String COMP_CAP4_VALIDATOR;
    public int COMP_CAP5_PTR, COMP_CAP5_NOB, COMP_CAP5_CMD_TYPE, COMP_CAP5_DATA_TYPE, COMP_CAP5_TRANSLATOR, COMP_CAP5_DATA_LEVEL,
        COMP_CAP5_OUTER_EXP_NO, COMP_CAP5_OUTER_EXP_OFFSET, COMP_CAP5_INNER_EXP_NO, COMP_CAP5_INNER_EXP_OFFSET;
    public String COMP_CAP5_VALIDATOR;
    public int COMP_CAP6_PTR, COMP_CAP6_NOB, COMP_CAP6_CMD_TYPE, COMP_CAP6_DATA_TYPE, COMP_CAP6_TRANSLATOR, COMP_CAP6_DATA_LEVEL,
        COMP_CAP6_OUTER_EXP_NO, COMP_CAP6_OUTER_EXP_OFFSET, COMP_CAP6_INNER_EXP_NO, COMP_CAP6_INNER_EXP_OFFSET;
    public String COMP_CAP6_VALIDATOR;
    public int COMP_CAP7_PTR, COMP_CAP7_NOB, COMP_CAP7_CMD_TYPE, COMP_CAP7_DATA_TYPE, COMP_CAP7_TRANSLATOR, COMP_CAP7_DATA_LEVEL,
        COMP_CAP7_OUTER_EXP_NO, COMP_CAP7_OUTER_EXP_OFFSET, COMP_CAP7_INNER_EXP_NO, COMP_CAP7_INNER_EXP_OFFSET;
    public String COMP_CAP7_VALIDATOR;
    /**
     * Ints for constant 99, which is COMP_CAP8.
     */
    public int COMP_CAP8_PTR, COMP_CAP8_NOB, COMP_CAP8_CMD_TYPE, COMP_CAP8_DATA_TYPE, COMP_CAP8_TRANSLATOR, COMP_CAP8_DATA_LEVEL,
        COMP_CAP8_OUTER_EXP_NO, COMP_CAP8_OUTER_EXP_OFFSET, COMP_CAP8_INNER_EXP_NO, COMP_CAP8_INNER_EXP_OFFSET;
    public String COMP_CAP8_VALIDATOR;
    /**
     * Ints for constant 100. The fields follow the same by-field-then-index layout as the
     * COMP_FAULT_ constants.
     */
    public int COMP_FAULT_ACTION1_PTR, COMP_FAULT_ACTION1_NOB, COMP_FAULT_ACTION1_CMD_TYPE, COMP_FAULT_ACTION1_DATA_TYPE, COMP_FAULT_ACTION1_TRANSLATOR, COMP_FAULT_ACTION1_DATA_LEVEL,
        COMP_FAULT_ACTION1_OUTER_EXP_NO, COMP_FAULT_ACTION1_OUTER_EXP_OFFSET, COMP_FAULT_ACTION1_INNER_EXP_NO, COMP_FAULT_ACTION1_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION1_VALIDATOR;
    public int COMP_FAULT_ACTION2_PTR, COMP_FAULT_ACTION2_NOB, COMP_FAULT_ACTION2_CMD_TYPE, COMP_FAULT_ACTION2_DATA_TYPE, COMP_FAULT_ACTION2_TRANSLATOR, COMP_FAULT_ACTION2_DATA_LEVEL,
        COMP_FAULT_ACTION2_OUTER_EXP_NO, COMP_FAULT_ACTION2_OUTER_EXP_OFFSET, COMP_FAULT_ACTION2_INNER_EXP_NO, COMP_FAULT_ACTION2_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION2_VALIDATOR;
    public int COMP_FAULT_ACTION3_PTR, COMP_FAULT_ACTION3_NOB, COMP_FAULT_ACTION3_CMD_TYPE, COMP_FAULT_ACTION3_DATA_TYPE, COMP_FAULT_ACTION3_TRANSLATOR, COMP_FAULT_ACTION3_DATA_LEVEL,
        COMP_FAULT_ACTION3_OUTER_EXP_NO, COMP_FAULT_ACTION3_OUTER_EXP_OFFSET, COMP_FAULT_ACTION3_INNER_EXP_NO, COMP_FAULT_ACTION3_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION3_VALIDATOR;
    public int COMP_FAULT_ACTION4_PTR, COMP_FAULT_ACTION4_NOB, COMP_FAULT_ACTION4_CMD_TYPE, COMP_FAULT_ACTION4_DATA_TYPE, COMP_FAULT_ACTION4_TRANSLATOR, COMP_FAULT_ACTION4_DATA_LEVEL,
        COMP_FAULT_ACTION4_OUTER_EXP_NO, COMP_FAULT_ACTION4_OUTER_EXP_OFFSET, COMP_FAULT_ACTION4_INNER_EXP_NO, COMP_FAULT_ACTION4_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION4_VALIDATOR;
    public int COMP_FAULT_ACTION5_PTR, COMP_FAULT_ACTION5_NOB, COMP_FAULT_ACTION5_CMD_TYPE, COMP_FAULT_ACTION5_DATA_TYPE, COMP_FAULT_ACTION5_TRANSLATOR, COMP_FAULT_ACTION5_DATA_LEVEL,
        COMP_FAULT_ACTION5_OUTER_EXP_NO, COMP_FAULT_ACTION5_OUTER_EXP_OFFSET, COMP_FAULT_ACTION5_INNER_EXP_NO, COMP_FAULT_ACTION5_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION5_VALIDATOR;
    public int COMP_FAULT_ACTION6_PTR, COMP_FAULT_ACTION6_NOB, COMP_FAULT_ACTION6_CMD_TYPE, COMP_FAULT_ACTION6_DATA_TYPE, COMP_FAULT_ACTION6_TRANSLATOR, COMP_FAULT_ACTION6_DATA_LEVEL,
        COMP_FAULT_ACTION6_OUTER_EXP_NO, COMP_FAULT_ACTION6_OUTER_EXP_OFFSET, COMP_FAULT_ACTION6_INNER_EXP_NO, COMP_FAULT_ACTION6_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION6_VALIDATOR;
    public int COMP_FAULT_ACTION7_PTR, COMP_FAULT_ACTION7_NOB, COMP_FAULT_ACTION7_CMD_TYPE, COMP_FAULT_ACTION7_DATA_TYPE, COMP_FAULT_ACTION7_TRANSLATOR, COMP_FAULT_ACTION7_DATA_LEVEL,
        COMP_FAULT_ACTION7_OUTER_EXP_NO, COMP_FAULT_ACTION7_OUTER_EXP_OFFSET, COMP_FAULT_ACTION7_INNER_EXP_NO, COMP_FAULT_ACTION7_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION7_VALIDATOR;
    /**
     * Ints for constant 107, which is COMP_FAULT_ACTION8.
     */
    public int COMP_FAULT_ACTION8_PTR, COMP_FAULT_ACTION8_NOB, COMP_FAULT_ACTION8_CMD_TYPE, COMP_FAULT_ACTION8_DATA_TYPE, COMP_FAULT_ACTION8_TRANSLATOR, COMP_FAULT_ACTION8_DATA_LEVEL,
        COMP_FAULT_ACTION8_OUTER_EXP_NO, COMP_FAULT_ACTION8_OUTER_EXP_OFFSET, COMP_FAULT_ACTION8_INNER_EXP_NO, COMP_FAULT_ACTION8_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION8_VALIDATOR;
    /**
     * Ints for constant 108, which is COMP_FAULT_CARD1 (107 + 1).
     */
    public int COMP_FAULT_CARD1_PTR, COMP_FAULT_CARD1_NOB, COMP_FAULT_CARD1_CMD_TYPE, COMP_FAULT_CARD1_DATA_TYPE, COMP_FAULT_CARD1_TRANSLATOR, COMP_FAULT_CARD1_DATA_LEVEL,
        COMP_FAULT_CARD1_OUTER_EXP_NO, COMP_FAULT_CARD1_OUTER_EXP_OFFSET, COMP_FAULT_CARD1_INNER_EXP_NO, COMP_FAULT_CARD1_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD1_VALIDATOR;
    public int COMP_FAULT_CARD2_PTR, COMP_FAULT_CARD2_NOB, COMP_FAULT_CARD2_CMD_TYPE, COMP_FAULT_CARD2_DATA_TYPE, COMP_FAULT_CARD2_TRANSLATOR, COMP_FAULT_CARD2_DATA_LEVEL,
        COMP_FAULT_CARD2_OUTER_EXP_NO, COMP_FAULT_CARD2_OUTER_EXP_OFFSET, COMP_FAULT_CARD2_INNER_EXP_NO, COMP_FAULT_CARD2_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD2_VALIDATOR;
    public int COMP_FAULT_CARD3_PTR, COMP_FAULT_CARD3_NOB, COMP_FAULT_CARD3_CMD_TYPE, COMP_FAULT_CARD3_DATA_TYPE, COMP_FAULT_CARD3_TRANSLATOR, COMP_FAULT_CARD3_DATA_LEVEL,
        COMP_FAULT_CARD3_OUTER_EXP_NO, COMP_FAULT_CARD3_OUTER_EXP_OFFSET, COMP_FAULT_CARD3_INNER_EXP_NO, COMP_FAULT_CARD3_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD3_VALIDATOR;
    public int COMP_FAULT_CARD4_PTR, COMP_FAULT_CARD4_NOB, COMP_FAULT_CARD4_CMD_TYPE, COMP_FAULT_CARD4_DATA_TYPE, COMP_FAULT_CARD4_TRANSLATOR, COMP_FAULT_CARD4_DATA_LEVEL,
        COMP_FAULT_CARD4_OUTER_EXP_NO, COMP_FAULT_CARD4_OUTER_EXP_OFFSET, COMP_FAULT_CARD4_INNER_EXP_NO, COMP_FAULT_CARD4_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD4_VALIDATOR;
    public int COMP_FAULT_CARD5_PTR, COMP_FAULT_CARD5_NOB, COMP_FAULT_CARD5_CMD_TYPE, COMP_FAULT_CARD5_DATA_TYPE, COMP_FAULT_CARD5_TRANSLATOR, COMP_FAULT_CARD5_DATA_LEVEL,
        COMP_FAULT_CARD5_OUTER_EXP_NO, COMP_FAULT_CARD5_OUTER_EXP_OFFSET, COMP_FAULT_CARD5_INNER_EXP_NO, COMP_FAULT_CARD5_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD5_VALIDATOR;
    public int COMP_FAULT_CARD6_PTR, COMP_FAULT_CARD6_NOB, COMP_FAULT_CARD6_CMD_TYPE, COMP_FAULT_CARD6_DATA_TYPE, COMP_FAULT_CARD6_TRANSLATOR, COMP_FAULT_CARD6_DATA_LEVEL,
        COMP_FAULT_CARD6_OUTER_EXP_NO, COMP_FAULT_CARD6_OUTER_EXP_OFFSET, COMP_FAULT_CARD6_INNER_EXP_NO, COMP_FAULT_CARD6_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD6_VALIDATOR;
    public int COMP_FAULT_CARD7_PTR, COMP_FAULT_CARD7_NOB, COMP_FAULT_CARD7_CMD_TYPE, COMP_FAULT_CARD7_DATA_TYPE, COMP_FAULT_CARD7_TRANSLATOR, COMP_FAULT_CARD7_DATA_LEVEL,
        COMP_FAULT_CARD7_OUTER_EXP_NO, COMP_FAULT_CARD7_OUTER_EXP_OFFSET, COMP_FAULT_CARD7_INNER_EXP_NO, COMP_FAULT_CARD7_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD7_VALIDATOR;
    public int COMP_FAULT_CARD8_PTR, COMP_FAULT_CARD8_NOB, COMP_FAULT_CARD8_CMD_TYPE, COMP_FAULT_CARD8_DATA_TYPE, COMP_FAULT_CARD8_TRANSLATOR, COMP_FAULT_CARD8_DATA_LEVEL,
        COMP_FAULT_CARD8_OUTER_EXP_NO, COMP_FAULT_CARD8_OUTER_EXP_OFFSET, COMP_FAULT_CARD8_INNER_EXP_NO, COMP_FAULT_CARD8_INNER_EXP_OFFSET;
    public String COMP_FAULT_CARD8_VALIDATOR;
    /**
     * Ints for constant 116, which is COMP_FAULT_INPUT1 (115 + 1).
     */
    public int COMP_FAULT_INPUT1_PTR, COMP_FAULT_INPUT1_NOB, COMP_FAULT_INPUT1_CMD_TYPE, COMP_FAULT_INPUT1_DATA_TYPE, COMP_FAULT_INPUT1_TRANSLATOR, COMP_FAULT_INPUT1_DATA_LEVEL,
        COMP_FAULT_INPUT1_OUTER_EXP_NO, COMP_FAULT_INPUT1_OUTER_EXP_OFFSET, COMP_FAULT_INPUT1_INNER_EXP_NO, COMP_FAULT_INPUT1_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT1_VALIDATOR;
    public int COMP_FAULT_INPUT2_PTR, COMP_FAULT_INPUT2_NOB, COMP_FAULT_INPUT2_CMD_TYPE, COMP_FAULT_INPUT2_DATA_TYPE, COMP_FAULT_INPUT2_TRANSLATOR, COMP_FAULT_INPUT2_DATA_LEVEL,
        COMP_FAULT_INPUT2_OUTER_EXP_NO, COMP_FAULT_INPUT2_OUTER_EXP_OFFSET, COMP_FAULT_INPUT2_INNER_EXP_NO, COMP_FAULT_INPUT2_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT2_VALIDATOR;
    public int COMP_FAULT_INPUT3_PTR, COMP_FAULT_INPUT3_NOB, COMP_FAULT_INPUT3_CMD_TYPE, COMP_FAULT_INPUT3_DATA_TYPE, COMP_FAULT_INPUT3_TRANSLATOR, COMP_FAULT_INPUT3_DATA_LEVEL,
        COMP_FAULT_INPUT3_OUTER_EXP_NO, COMP_FAULT_INPUT3_OUTER_EXP_OFFSET, COMP_FAULT_INPUT3_INNER_EXP_NO, COMP_FAULT_INPUT3_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT3_VALIDATOR;
    public int COMP_FAULT_INPUT4_PTR, COMP_FAULT_INPUT4_NOB, COMP_FAULT_INPUT4_CMD_TYPE, COMP_FAULT_INPUT4_DATA_TYPE, COMP_FAULT_INPUT4_TRANSLATOR, COMP_FAULT_INPUT4_DATA_LEVEL,
        COMP_FAULT_INPUT4_OUTER_EXP_NO, COMP_FAULT_INPUT4_OUTER_EXP_OFFSET, COMP_FAULT_INPUT4_INNER_EXP_NO, COMP_FAULT_INPUT4_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT4_VALIDATOR;
    public int COMP_FAULT_INPUT5_PTR, COMP_FAULT_INPUT5_NOB, COMP_FAULT_INPUT5_CMD_TYPE, COMP_FAULT_INPUT5_DATA_TYPE, COMP_FAULT_INPUT5_TRANSLATOR, COMP_FAULT_INPUT5_DATA_LEVEL,
        COMP_FAULT_INPUT5_OUTER_EXP_NO, COMP_FAULT_INPUT5_OUTER_EXP_OFFSET, COMP_FAULT_INPUT5_INNER_EXP_NO, COMP_FAULT_INPUT5_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT5_VALIDATOR;
    public int COMP_FAULT_INPUT6_PTR, COMP_FAULT_INPUT6_NOB, COMP_FAULT_INPUT6_CMD_TYPE, COMP_FAULT_INPUT6_DATA_TYPE, COMP_FAULT_INPUT6_TRANSLATOR, COMP_FAULT_INPUT6_DATA_LEVEL,
        COMP_FAULT_INPUT6_OUTER_EXP_NO, COMP_FAULT_INPUT6_OUTER_EXP_OFFSET, COMP_FAULT_INPUT6_INNER_EXP_NO, COMP_FAULT_INPUT6_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT6_VALIDATOR;
    public int COMP_FAULT_INPUT7_PTR, COMP_FAULT_INPUT7_NOB, COMP_FAULT_INPUT7_CMD_TYPE, COMP_FAULT_INPUT7_DATA_TYPE, COMP_FAULT_INPUT7_TRANSLATOR, COMP_FAULT_INPUT7_DATA_LEVEL,
        COMP_FAULT_INPUT7_OUTER_EXP_NO, COMP_FAULT_INPUT7_OUTER_EXP_OFFSET, COMP_FAULT_INPUT7_INNER_EXP_NO, COMP_FAULT_INPUT7_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT7_VALIDATOR;
    public int COMP_FAULT_INPUT8_PTR, COMP_FAULT_INPUT8_NOB, COMP_FAULT_INPUT8_CMD_TYPE, COMP_FAULT_INPUT8_DATA_TYPE, COMP_FAULT_INPUT8_TRANSLATOR, COMP_FAULT_INPUT8_DATA_LEVEL,
        COMP_FAULT_INPUT8_OUTER_EXP_NO, COMP_FAULT_INPUT8_OUTER_EXP_OFFSET, COMP_FAULT_INPUT8_INNER_EXP_NO, COMP_FAULT_INPUT8_INNER_EXP_OFFSET;
    public String COMP_FAULT_INPUT8_VALIDATOR;
    /**
     * Ints for constant 124, which is COMP_FAULT_TYPE1 (123 + 1).
     */
    public int COMP_FAULT_TYPE1_PTR, COMP_FAULT_TYPE1_NOB, COMP_FAULT_TYPE1_CMD_TYPE, COMP_FAULT_TYPE1_DATA_TYPE, COMP_FAULT_TYPE1_TRANSLATOR, COMP_FAULT_TYPE1_DATA_LEVEL,
        COMP_FAULT_TYPE1_OUTER_EXP_NO, COMP_FAULT_TYPE1_OUTER_EXP_OFFSET, COMP_FAULT_TYPE1_INNER_EXP_NO, COMP_FAULT_TYPE1_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE1_VALIDATOR;
    public int COMP_FAULT_TYPE2_PTR, COMP_FAULT_TYPE2_NOB, COMP_FAULT_TYPE2_CMD_TYPE, COMP_FAULT_TYPE2_DATA_TYPE, COMP_FAULT_TYPE2_TRANSLATOR, COMP_FAULT_TYPE2_DATA_LEVEL,
        COMP_FAULT_TYPE2_OUTER_EXP_NO, COMP_FAULT_TYPE2_OUTER_EXP_OFFSET, COMP_FAULT_TYPE2_INNER_EXP_NO, COMP_FAULT_TYPE2_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE2_VALIDATOR;
    public int COMP_FAULT_TYPE3_PTR, COMP_FAULT_TYPE3_NOB, COMP_FAULT_TYPE3_CMD_TYPE, COMP_FAULT_TYPE3_DATA_TYPE, COMP_FAULT_TYPE3_TRANSLATOR, COMP_FAULT_TYPE3_DATA_LEVEL,
        COMP_FAULT_TYPE3_OUTER_EXP_NO, COMP_FAULT_TYPE3_OUTER_EXP_OFFSET, COMP_FAULT_TYPE3_INNER_EXP_NO, COMP_FAULT_TYPE3_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE3_VALIDATOR;
    public int COMP_FAULT_TYPE4_PTR, COMP_FAULT_TYPE4_NOB, COMP_FAULT_TYPE4_CMD_TYPE, COMP_FAULT_TYPE4_DATA_TYPE, COMP_FAULT_TYPE4_TRANSLATOR, COMP_FAULT_TYPE4_DATA_LEVEL,
        COMP_FAULT_TYPE4_OUTER_EXP_NO, COMP_FAULT_TYPE4_OUTER_EXP_OFFSET, COMP_FAULT_TYPE4_INNER_EXP_NO, COMP_FAULT_TYPE4_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE4_VALIDATOR;
    public int COMP_FAULT_TYPE5_PTR, COMP_FAULT_TYPE5_NOB, COMP_FAULT_TYPE5_CMD_TYPE, COMP_FAULT_TYPE5_DATA_TYPE, COMP_FAULT_TYPE5_TRANSLATOR, COMP_FAULT_TYPE5_DATA_LEVEL,
        COMP_FAULT_TYPE5_OUTER_EXP_NO, COMP_FAULT_TYPE5_OUTER_EXP_OFFSET, COMP_FAULT_TYPE5_INNER_EXP_NO, COMP_FAULT_TYPE5_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE5_VALIDATOR;
    public int COMP_FAULT_TYPE6_PTR, COMP_FAULT_TYPE6_NOB, COMP_FAULT_TYPE6_CMD_TYPE, COMP_FAULT_TYPE6_DATA_TYPE, COMP_FAULT_TYPE6_TRANSLATOR, COMP_FAULT_TYPE6_DATA_LEVEL,
        COMP_FAULT_TYPE6_OUTER_EXP_NO, COMP_FAULT_TYPE6_OUTER_EXP_OFFSET, COMP_FAULT_TYPE6_INNER_EXP_NO, COMP_FAULT_TYPE6_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE6_VALIDATOR;
    public int COMP_FAULT_TYPE7_PTR, COMP_FAULT_TYPE7_NOB, COMP_FAULT_TYPE7_CMD_TYPE, COMP_FAULT_TYPE7_DATA_TYPE, COMP_FAULT_TYPE7_TRANSLATOR, COMP_FAULT_TYPE7_DATA_LEVEL,
        COMP_FAULT_TYPE7_OUTER_EXP_NO, COMP_FAULT_TYPE7_OUTER_EXP_OFFSET, COMP_FAULT_TYPE7_INNER_EXP_NO, COMP_FAULT_TYPE7_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE7_VALIDATOR;
    /**
     * Ints for constant 131, the last COMP_FAULT_ block.
     */
    public int COMP_FAULT_TYPE8_PTR, COMP_FAULT_TYPE8_NOB, COMP_FAULT_TYPE8_CMD_TYPE, COMP_FAULT_TYPE8_DATA_TYPE, COMP_FAULT_TYPE8_TRANSLATOR, COMP_FAULT_TYPE8_DATA_LEVEL,
        COMP_FAULT_TYPE8_OUTER_EXP_NO, COMP_FAULT_TYPE8_OUTER_EXP_OFFSET, COMP_FAULT_TYPE8_INNER_EXP_NO, COMP_FAULT_TYPE8_INNER_EXP_OFFSET;
    public String COMP_FAULT_TYPE8_VALIDATOR;
    /**
     * Ints for constant 132. FAN_CAP1_ fields are separate from FAN_CAPACITY_ fields (309).
     */
    public int FAN_CAP1_PTR, FAN_CAP1_NOB, FAN_CAP1_CMD_TYPE, FAN_CAP1_DATA_TYPE, FAN_CAP1_TRANSLATOR, FAN_CAP1_DATA_LEVEL,
        FAN_CAP1_OUTER_EXP_NO, FAN_CAP1_OUTER_EXP_OFFSET, FAN_CAP1_INNER_EXP_NO, FAN_CAP1_INNER_EXP_OFFSET;
    public String FAN_CAP1_VALIDATOR;
    public int FAN_CAP2_PTR, FAN_CAP2_NOB, FAN_CAP2_CMD_TYPE, FAN_CAP2_DATA_TYPE, FAN_CAP2_TRANSLATOR, FAN_CAP2_DATA_LEVEL,
        FAN_CAP2_OUTER_EXP_NO, FAN_CAP2_OUTER_EXP_OFFSET, FAN_CAP2_INNER_EXP_NO, FAN_CAP2_INNER_EXP_OFFSET;
    public String FAN_CAP2_VALIDATOR;
    public int FAN_CAP3_PTR, FAN_CAP3_NOB, FAN_CAP3_CMD_TYPE, FAN_CAP3_DATA_TYPE, FAN_CAP3_TRANSLATOR, FAN_CAP3_DATA_LEVEL,
        FAN_CAP3_OUTER_EXP_NO, FAN_CAP3_OUTER_EXP_OFFSET, FAN_CAP3_INNER_EXP_NO, FAN_CAP3_INNER_EXP_OFFSET;
    public String FAN_CAP3_VALIDATOR;
    public int FAN_CAP4_PTR, FAN_CAP4_NOB, FAN_CAP4_CMD_TYPE, FAN_CAP4_DATA_TYPE, FAN_CAP4_TRANSLATOR, FAN_CAP4_DATA_LEVEL,
        FAN_CAP4_OUTER_EXP_NO, FAN_CAP4_OUTER_EXP_OFFSET, FAN_CAP4_INNER_EXP_NO, FAN_CAP4_INNER_EXP_OFFSET;
    public String FAN_CAP4_VALIDATOR;
    public int FAN_CAP5_PTR, FAN_CAP5_NOB, FAN_CAP5_CMD_TYPE, FAN_CAP5_DATA_TYPE, FAN_CAP5_TRANSLATOR, FAN_CAP5_DATA_LEVEL,
        FAN_CAP5_OUTER_EXP_NO, FAN_CAP5_OUTER_EXP_OFFSET, FAN_CAP5_INNER_EXP_NO, FAN_CAP5_INNER_EXP_OFFSET;
    public String FAN_CAP5_VALIDATOR;
    public int FAN_CAP6_PTR, FAN_CAP6_NOB, FAN_CAP6_CMD_TYPE, FAN_CAP6_DATA_TYPE, FAN_CAP6_TRANSLATOR, FAN_CAP6_DATA_LEVEL,
        FAN_CAP6_OUTER_EXP_NO, FAN_CAP6_OUTER_EXP_OFFSET, FAN_CAP6_INNER_EXP_NO, FAN_CAP6_INNER_EXP_OFFSET;
    public String FAN_CAP6_VALIDATOR;
    public int FAN_CAP7_PTR, FAN_CAP7_NOB, FAN_CAP7_CMD_TYPE, FAN_CAP7_DATA_TYPE, FAN_CAP7_TRANSLATOR, FAN_CAP7_DATA_LEVEL,
        FAN_CAP7_OUTER_EXP_NO, FAN_CAP7_OUTER_EXP_OFFSET, FAN_CAP7_INNER_EXP_NO, FAN_CAP7_INNER_EXP_OFFSET;
    public String FAN_CAP7_VALIDATOR;
    /**
     * Ints for constant 139, which is FAN_CAP8.
     */
    public int FAN_CAP8_PTR, FAN_CAP8_NOB, FAN_CAP8_CMD_TYPE, FAN_CAP8_DATA_TYPE, FAN_CAP8_TRANSLATOR, FAN_CAP8_DATA_LEVEL,
        FAN_CAP8_OUTER_EXP_NO, FAN_CAP8_OUTER_EXP_OFFSET, FAN_CAP8_INNER_EXP_NO, FAN_CAP8_INNER_EXP_OFFSET;
    public String FAN_CAP8_VALIDATOR;
    /**
     * Ints for constant 140, the first TEMP_OFFSETn block.
     */
    public int TEMP_OFFSET1_PTR, TEMP_OFFSET1_NOB, TEMP_OFFSET1_CMD_TYPE, TEMP_OFFSET1_DATA_TYPE, TEMP_OFFSET1_TRANSLATOR, TEMP_OFFSET1_DATA_LEVEL,
        TEMP_OFFSET1_OUTER_EXP_NO, TEMP_OFFSET1_OUTER_EXP_OFFSET, TEMP_OFFSET1_INNER_EXP_NO, TEMP_OFFSET1_INNER_EXP_OFFSET;
    public String TEMP_OFFSET1_VALIDATOR;
    public int TEMP_OFFSET2_PTR, TEMP_OFFSET2_NOB, TEMP_OFFSET2_CMD_TYPE, TEMP_OFFSET2_DATA_TYPE, TEMP_OFFSET2_TRANSLATOR, TEMP_OFFSET2_DATA_LEVEL,
        TEMP_OFFSET2_OUTER_EXP_NO, TEMP_OFFSET2_OUTER_EXP_OFFSET, TEMP_OFFSET2_INNER_EXP_NO, TEMP_OFFSET2_INNER_EXP_OFFSET;
    public String TEMP_OFFSET2_VALIDATOR;
    public int TEMP_OFFSET3_PTR, TEMP_OFFSET3_NOB, TEMP_OFFSET3_CMD_TYPE, TEMP_OFFSET3_DATA_TYPE, TEMP_OFFSET3_TRANSLATOR, TEMP_OFFSET3_DATA_LEVEL,
        TEMP_OFFSET3_OUTER_EXP_NO, TEMP_OFFSET3_OUTER_EXP_OFFSET, TEMP_OFFSET3_INNER_EXP_NO, TEMP_OFFSET3_INNER_EXP_OFFSET;
    public String TEMP_OFFSET3_VALIDATOR;
    public int TEMP_OFFSET4_PTR, TEMP_OFFSET4_NOB, TEMP_OFFSET4_CMD_TYPE, TEMP_OFFSET4_DATA_TYPE, TEMP_OFFSET4_TRANSLATOR, TEMP_OFFSET4_DATA_LEVEL,
        TEMP_OFFSET4_OUTER_EXP_NO, TEMP_OFFSET4_OUTER_EXP_OFFSET, TEMP_OFFSET4_INNER_EXP_NO, TEMP_OFFSET4_INNER_EXP_OFFSET;
    public String TEMP_OFFSET4_VALIDATOR;
    public int TEMP_OFFSET5_PTR, TEMP_OFFSET5_NOB, TEMP_OFFSET5_CMD_TYPE, TEMP_OFFSET5_DATA_TYPE, TEMP_OFFSET5_TRANSLATOR, TEMP_OFFSET5_DATA_LEVEL,
        TEMP_OFFSET5_OUTER_EXP_NO, TEMP_OFFSET5_OUTER_EXP_OFFSET, TEMP_OFFSET5_INNER_EXP_NO, TEMP_OFFSET5_INNER_EXP_OFFSET;
    public String TEMP_OFFSET5_VALIDATOR;
    public int TEMP_OFFSET6_PTR, TEMP_OFFSET6_NOB, TEMP_OFFSET6_CMD_TYPE, TEMP_OFFSET6_DATA_TYPE, TEMP_OFFSET6_TRANSLATOR, TEMP_OFFSET6_DATA_LEVEL,
        TEMP_OFFSET6_OUTER_EXP_NO, TEMP_OFFSET6_OUTER_EXP_OFFSET, TEMP_OFFSET6_INNER_EXP_NO, TEMP_OFFSET6_INNER_EXP_OFFSET;
    public String TEMP_OFFSET6_VALIDATOR;
    public int TEMP_OFFSET7_PTR, TEMP_OFFSET7_NOB, TEMP_OFFSET7_CMD_TYPE, TEMP_OFFSET7_DATA_TYPE, TEMP_OFFSET7_TRANSLATOR, TEMP_OFFSET7_DATA_LEVEL,
        TEMP_OFFSET7_OUTER_EXP_NO, TEMP_OFFSET7_OUTER_EXP_OFFSET, TEMP_OFFSET7_INNER_EXP_NO, TEMP_OFFSET7_INNER_EXP_OFFSET;
    public String TEMP_OFFSET7_VALIDATOR;
    /**
     * Ints for constant 147, which is TEMP_OFFSET8.
     */
    public int TEMP_OFFSET8_PTR, TEMP_OFFSET8_NOB, TEMP_OFFSET8_CMD_TYPE, TEMP_OFFSET8_DATA_TYPE, TEMP_OFFSET8_TRANSLATOR, TEMP_OFFSET8_DATA_LEVEL,
        TEMP_OFFSET8_OUTER_EXP_NO, TEMP_OFFSET8_OUTER_EXP_OFFSET, TEMP_OFFSET8_INNER_EXP_NO, TEMP_OFFSET8_INNER_EXP_OFFSET;
    public String TEMP_OFFSET8_VALIDATOR;
    /**
     * Ints for constant 148.
     */
    public int FAN_MIN_ON_PTR, FAN_MIN_ON_NOB, FAN_MIN_ON_CMD_TYPE, FAN_MIN_ON_DATA_TYPE, FAN_MIN_ON_TRANSLATOR, FAN_MIN_ON_DATA_LEVEL,
        FAN_MIN_ON_OUTER_EXP_NO, FAN_MIN_ON_OUTER_EXP_OFFSET, FAN_MIN_ON_INNER_EXP_NO, FAN_MIN_ON_INNER_EXP_OFFSET;
    public String FAN_MIN_ON_VALIDATOR;
    /**
     * Ints for constant 149.
     */
    public int FAN_MIN_OFF_PTR, FAN_MIN_OFF_NOB, FAN_MIN_OFF_CMD_TYPE, FAN_MIN_OFF_DATA_TYPE, FAN_MIN_OFF_TRANSLATOR, FAN_MIN_OFF_DATA_LEVEL,
        FAN_MIN_OFF_OUTER_EXP_NO, FAN_MIN_OFF_OUTER_EXP_OFFSET, FAN_MIN_OFF_INNER_EXP_NO, FAN_MIN_OFF_INNER_EXP_OFFSET;
    public String FAN_MIN_OFF_VALIDATOR;
    /**
     * Ints for constant 150. FAN_ANALOG_MIN_ fields are separate from FAN_ANALOG_LEVEL_ fields
     * (302).
     */
    public int FAN_ANALOG_MIN_PTR, FAN_ANALOG_MIN_NOB, FAN_ANALOG_MIN_CMD_TYPE, FAN_ANALOG_MIN_DATA_TYPE, FAN_ANALOG_MIN_TRANSLATOR, FAN_ANALOG_MIN_DATA_LEVEL,
        FAN_ANALOG_MIN_OUTER_EXP_NO, FAN_ANALOG_MIN_OUTER_EXP_OFFSET, FAN_ANALOG_MIN_INNER_EXP_NO, FAN_ANALOG_MIN_INNER_EXP_OFFSET;
    public String FAN_ANALOG_MIN_VALIDATOR;
    /**
     * Ints for constant 151.
     */
    public int FAN_ANALOG_MAX_PTR, FAN_ANALOG_MAX_NOB, FAN_ANALOG_MAX_CMD_TYPE, FAN_ANALOG_MAX_DATA_TYPE, FAN_ANALOG_MAX_TRANSLATOR, FAN_ANALOG_MAX_DATA_LEVEL,
        FAN_ANALOG_MAX_OUTER_EXP_NO, FAN_ANALOG_MAX_OUTER_EXP_OFFSET, FAN_ANALOG_MAX_INNER_EXP_NO, FAN_ANALOG_MAX_INNER_EXP_OFFSET;
    public String FAN_ANALOG_MAX_VALIDATOR;
    /**
     * Ints for constant 152.
     */
    public int COMP_ANALOG_MIN_PTR, COMP_ANALOG_MIN_NOB, COMP_ANALOG_MIN_CMD_TYPE, COMP_ANALOG_MIN_DATA_TYPE, COMP_ANALOG_MIN_TRANSLATOR, COMP_ANALOG_MIN_DATA_LEVEL,
        COMP_ANALOG_MIN_OUTER_EXP_NO, COMP_ANALOG_MIN_OUTER_EXP_OFFSET, COMP_ANALOG_MIN_INNER_EXP_NO, COMP_ANALOG_MIN_INNER_EXP_OFFSET;
    public String COMP_ANALOG_MIN_VALIDATOR;
    /**
     * Ints for constant 153.
     */
    public int COMP_ANALOG_MAX_PTR, COMP_ANALOG_MAX_NOB, COMP_ANALOG_MAX_CMD_TYPE, COMP_ANALOG_MAX_DATA_TYPE, COMP_ANALOG_MAX_TRANSLATOR, COMP_ANALOG_MAX_DATA_LEVEL,
        COMP_ANALOG_MAX_OUTER_EXP_NO, COMP_ANALOG_MAX_OUTER_EXP_OFFSET, COMP_ANALOG_MAX_INNER_EXP_NO, COMP_ANALOG_MAX_INNER_EXP_OFFSET;
    public String COMP_ANALOG_MAX_VALIDATOR;
    /**
     * Ints for constant 154, the first of 24 OUTn blocks.
     */
    public int OUT1_TYPE_PTR, OUT1_TYPE_NOB, OUT1_TYPE_CMD_TYPE, OUT1_TYPE_DATA_TYPE, OUT1_TYPE_TRANSLATOR, OUT1_TYPE_DATA_LEVEL,
        OUT1_TYPE_OUTER_EXP_NO, OUT1_TYPE_OUTER_EXP_OFFSET, OUT1_TYPE_INNER_EXP_NO, OUT1_TYPE_INNER_EXP_OFFSET;
    public String OUT1_TYPE_VALIDATOR;
    /**
     * Ints for constant 155.
     */
    public int OUT1_CARD_PTR, OUT1_CARD_NOB, OUT1_CARD_CMD_TYPE, OUT1_CARD_DATA_TYPE, OUT1_CARD_TRANSLATOR, OUT1_CARD_DATA_LEVEL,
        OUT1_CARD_OUTER_EXP_NO, OUT1_CARD_OUTER_EXP_OFFSET, OUT1_CARD_INNER_EXP_NO, OUT1_CARD_INNER_EXP_OFFSET;
    public String OUT1_CARD_VALIDATOR;
    /**
     * Ints for constant 156. The third slot of each OUT triple is named with POINT.
     */
    public int OUT1_POINT_PTR, OUT1_POINT_NOB, OUT1_POINT_CMD_TYPE, OUT1_POINT_DATA_TYPE, OUT1_POINT_TRANSLATOR, OUT1_POINT_DATA_LEVEL,
        OUT1_POINT_OUTER_EXP_NO, OUT1_POINT_OUTER_EXP_OFFSET, OUT1_POINT_INNER_EXP_NO, OUT1_POINT_INNER_EXP_OFFSET;
    public String OUT1_POINT_VALIDATOR;
    /**
     * Ints for constant 157, which is OUT2_TYPE (151 + 6).
     */
    public int OUT2_TYPE_PTR, OUT2_TYPE_NOB, OUT2_TYPE_CMD_TYPE, OUT2_TYPE_DATA_TYPE, OUT2_TYPE_TRANSLATOR, OUT2_TYPE_DATA_LEVEL,
        OUT2_TYPE_OUTER_EXP_NO, OUT2_TYPE_OUTER_EXP_OFFSET, OUT2_TYPE_INNER_EXP_NO, OUT2_TYPE_INNER_EXP_OFFSET;
    public String OUT2_TYPE_VALIDATOR;
    public int OUT2_CARD_PTR, OUT2_CARD_NOB, OUT2_CARD_CMD_TYPE, OUT2_CARD_DATA_TYPE, OUT2_CARD_TRANSLATOR, OUT2_CARD_DATA_LEVEL,
        OUT2_CARD_OUTER_EXP_NO, OUT2_CARD_OUTER_EXP_OFFSET, OUT2_CARD_INNER_EXP_NO, OUT2_CARD_INNER_EXP_OFFSET;
    public String OUT2_CARD_VALIDATOR;
    public int OUT2_POINT_PTR, OUT2_POINT_NOB, OUT2_POINT_CMD_TYPE, OUT2_POINT_DATA_TYPE, OUT2_POINT_TRANSLATOR, OUT2_POINT_DATA_LEVEL,
        OUT2_POINT_OUTER_EXP_NO, OUT2_POINT_OUTER_EXP_OFFSET, OUT2_POINT_INNER_EXP_NO, OUT2_POINT_INNER_EXP_OFFSET;
    public String OUT2_POINT_VALIDATOR;
    public int OUT3_TYPE_PTR, OUT3_TYPE_NOB, OUT3_TYPE_CMD_TYPE, OUT3_TYPE_DATA_TYPE, OUT3_TYPE_TRANSLATOR, OUT3_TYPE_DATA_LEVEL,
        OUT3_TYPE_OUTER_EXP_NO, OUT3_TYPE_OUTER_EXP_OFFSET, OUT3_TYPE_INNER_EXP_NO, OUT3_TYPE_INNER_EXP_OFFSET;
    public String OUT3_TYPE_VALIDATOR;
    public int OUT3_CARD_PTR, OUT3_CARD_NOB, OUT3_CARD_CMD_TYPE, OUT3_CARD_DATA_TYPE, OUT3_CARD_TRANSLATOR, OUT3_CARD_DATA_LEVEL,
        OUT3_CARD_OUTER_EXP_NO, OUT3_CARD_OUTER_EXP_OFFSET, OUT3_CARD_INNER_EXP_NO, OUT3_CARD_INNER_EXP_OFFSET;
    public String OUT3_CARD_VALIDATOR;
    public int OUT3_POINT_PTR, OUT3_POINT_NOB, OUT3_POINT_CMD_TYPE, OUT3_POINT_DATA_TYPE, OUT3_POINT_TRANSLATOR, OUT3_POINT_DATA_LEVEL,
        OUT3_POINT_OUTER_EXP_NO, OUT3_POINT_OUTER_EXP_OFFSET, OUT3_POINT_INNER_EXP_NO, OUT3_POINT_INNER_EXP_OFFSET;
    public String OUT3_POINT_VALIDATOR;
    public int OUT4_TYPE_PTR, OUT4_TYPE_NOB, OUT4_TYPE_CMD_TYPE, OUT4_TYPE_DATA_TYPE, OUT4_TYPE_TRANSLATOR, OUT4_TYPE_DATA_LEVEL,
        OUT4_TYPE_OUTER_EXP_NO, OUT4_TYPE_OUTER_EXP_OFFSET, OUT4_TYPE_INNER_EXP_NO, OUT4_TYPE_INNER_EXP_OFFSET;
    public String OUT4_TYPE_VALIDATOR;
    public int OUT4_CARD_PTR, OUT4_CARD_NOB, OUT4_CARD_CMD_TYPE, OUT4_CARD_DATA_TYPE, OUT4_CARD_TRANSLATOR, OUT4_CARD_DATA_LEVEL,
        OUT4_CARD_OUTER_EXP_NO, OUT4_CARD_OUTER_EXP_OFFSET, OUT4_CARD_INNER_EXP_NO, OUT4_CARD_INNER_EXP_OFFSET;
    public String OUT4_CARD_VALIDATOR;
    public int OUT4_POINT_PTR, OUT4_POINT_NOB, OUT4_POINT_CMD_TYPE, OUT4_POINT_DATA_TYPE, OUT4_POINT_TRANSLATOR, OUT4_POINT_DATA_LEVEL,
        OUT4_POINT_OUTER_EXP_NO, OUT4_POINT_OUTER_EXP_OFFSET, OUT4_POINT_INNER_EXP_NO, OUT4_POINT_INNER_EXP_OFFSET;
    public String OUT4_POINT_VALIDATOR;
    public int OUT5_TYPE_PTR, OUT5_TYPE_NOB, OUT5_TYPE_CMD_TYPE, OUT5_TYPE_DATA_TYPE, OUT5_TYPE_TRANSLATOR, OUT5_TYPE_DATA_LEVEL,
        OUT5_TYPE_OUTER_EXP_NO, OUT5_TYPE_OUTER_EXP_OFFSET, OUT5_TYPE_INNER_EXP_NO, OUT5_TYPE_INNER_EXP_OFFSET;
    public String OUT5_TYPE_VALIDATOR;
    public int OUT5_CARD_PTR, OUT5_CARD_NOB, OUT5_CARD_CMD_TYPE, OUT5_CARD_DATA_TYPE, OUT5_CARD_TRANSLATOR, OUT5_CARD_DATA_LEVEL,
        OUT5_CARD_OUTER_EXP_NO, OUT5_CARD_OUTER_EXP_OFFSET, OUT5_CARD_INNER_EXP_NO, OUT5_CARD_INNER_EXP_OFFSET;
    public String OUT5_CARD_VALIDATOR;
    public int OUT5_POINT_PTR, OUT5_POINT_NOB, OUT5_POINT_CMD_TYPE, OUT5_POINT_DATA_TYPE, OUT5_POINT_TRANSLATOR, OUT5_POINT_DATA_LEVEL,
        OUT5_POINT_OUTER_EXP_NO, OUT5_POINT_OUTER_EXP_OFFSET, OUT5_POINT_INNER_EXP_NO, OUT5_POINT_INNER_EXP_OFFSET;
    public String OUT5_POINT_VALIDATOR;
    public int OUT6_TYPE_PTR, OUT6_TYPE_NOB, OUT6_TYPE_CMD_TYPE, OUT6_TYPE_DATA_TYPE, OUT6_TYPE_TRANSLATOR, OUT6_TYPE_DATA_LEVEL,
        OUT6_TYPE_OUTER_EXP_NO, OUT6_TYPE_OUTER_EXP_OFFSET, OUT6_TYPE_INNER_EXP_NO, OUT6_TYPE_INNER_EXP_OFFSET;
    public String OUT6_TYPE_VALIDATOR;
    public int OUT6_CARD_PTR, OUT6_CARD_NOB, OUT6_CARD_CMD_TYPE, OUT6_CARD_DATA_TYPE, OUT6_CARD_TRANSLATOR, OUT6_CARD_DATA_LEVEL,
        OUT6_CARD_OUTER_EXP_NO, OUT6_CARD_OUTER_EXP_OFFSET, OUT6_CARD_INNER_EXP_NO, OUT6_CARD_INNER_EXP_OFFSET;
    public String OUT6_CARD_VALIDATOR;
    public int OUT6_POINT_PTR, OUT6_POINT_NOB, OUT6_POINT_CMD_TYPE, OUT6_POINT_DATA_TYPE, OUT6_POINT_TRANSLATOR, OUT6_POINT_DATA_LEVEL,
        OUT6_POINT_OUTER_EXP_NO, OUT6_POINT_OUTER_EXP_OFFSET, OUT6_POINT_INNER_EXP_NO, OUT6_POINT_INNER_EXP_OFFSET;
    public String OUT6_POINT_VALIDATOR;
    public int OUT7_TYPE_PTR, OUT7_TYPE_NOB, OUT7_TYPE_CMD_TYPE, OUT7_TYPE_DATA_TYPE, OUT7_TYPE_TRANSLATOR, OUT7_TYPE_DATA_LEVEL,
        OUT7_TYPE_OUTER_EXP_NO, OUT7_TYPE_OUTER_EXP_OFFSET, OUT7_TYPE_INNER_EXP_NO, OUT7_TYPE_INNER_EXP_OFFSET;
    public String OUT7_TYPE_VALIDATOR;
    public int OUT7_CARD_PTR, OUT7_CARD_NOB, OUT7_CARD_CMD_TYPE, OUT7_CARD_DATA_TYPE, OUT7_CARD_TRANSLATOR, OUT7_CARD_DATA_LEVEL,
        OUT7_CARD_OUTER_EXP_NO, OUT7_CARD_OUTER_EXP_OFFSET, OUT7_CARD_INNER_EXP_NO, OUT7_CARD_INNER_EXP_OFFSET;
    public String OUT7_CARD_VALIDATOR;
    public int OUT7_POINT_PTR, OUT7_POINT_NOB, OUT7_POINT_CMD_TYPE, OUT7_POINT_DATA_TYPE, OUT7_POINT_TRANSLATOR, OUT7_POINT_DATA_LEVEL,
        OUT7_POINT_OUTER_EXP_NO, OUT7_POINT_OUTER_EXP_OFFSET, OUT7_POINT_INNER_EXP_NO, OUT7_POINT_INNER_EXP_OFFSET;
    public String OUT7_POINT_VALIDATOR;
    public int OUT8_TYPE_PTR, OUT8_TYPE_NOB, OUT8_TYPE_CMD_TYPE, OUT8_TYPE_DATA_TYPE, OUT8_TYPE_TRANSLATOR, OUT8_TYPE_DATA_LEVEL,
        OUT8_TYPE_OUTER_EXP_NO, OUT8_TYPE_OUTER_EXP_OFFSET, OUT8_TYPE_INNER_EXP_NO, OUT8_TYPE_INNER_EXP_OFFSET;
    public String OUT8_TYPE_VALIDATOR;
    public int OUT8_CARD_PTR, OUT8_CARD_NOB, OUT8_CARD_CMD_TYPE, OUT8_CARD_DATA_TYPE, OUT8_CARD_TRANSLATOR, OUT8_CARD_DATA_LEVEL,
        OUT8_CARD_OUTER_EXP_NO, OUT8_CARD_OUTER_EXP_OFFSET, OUT8_CARD_INNER_EXP_NO, OUT8_CARD_INNER_EXP_OFFSET;
    public String OUT8_CARD_VALIDATOR;
    /**
     * Ints for constant 177, the last OUT block.
     */
    public int OUT8_POINT_PTR, OUT8_POINT_NOB, OUT8_POINT_CMD_TYPE, OUT8_POINT_DATA_TYPE, OUT8_POINT_TRANSLATOR, OUT8_POINT_DATA_LEVEL,
        OUT8_POINT_OUTER_EXP_NO, OUT8_POINT_OUTER_EXP_OFFSET, OUT8_POINT_INNER_EXP_NO, OUT8_POINT_INNER_EXP_OFFSET;
    public String OUT8_POINT_VALIDATOR;
    /**
     * Ints for constant 178.
     */
    public int ANALOG_COMP_TYPE_PTR, ANALOG_COMP_TYPE_NOB, ANALOG_COMP_TYPE_CMD_TYPE, ANALOG_COMP_TYPE_DATA_TYPE, ANALOG_COMP_TYPE_TRANSLATOR, ANALOG_COMP_TYPE_DATA_LEVEL,
        ANALOG_COMP_TYPE_OUTER_EXP_NO, ANALOG_COMP_TYPE_OUTER_EXP_OFFSET, ANALOG_COMP_TYPE_INNER_EXP_NO, ANALOG_COMP_TYPE_INNER_EXP_OFFSET;
    public String ANALOG_COMP_TYPE_VALIDATOR;
    public int ANALOG_COMP_CARD_PTR, ANALOG_COMP_CARD_NOB, ANALOG_COMP_CARD_CMD_TYPE, ANALOG_COMP_CARD_DATA_TYPE, ANALOG_COMP_CARD_TRANSLATOR, ANALOG_COMP_CARD_DATA_LEVEL,
        ANALOG_COMP_CARD_OUTER_EXP_NO, ANALOG_COMP_CARD_OUTER_EXP_OFFSET, ANALOG_COMP_CARD_INNER_EXP_NO, ANALOG_COMP_CARD_INNER_EXP_OFFSET;
    public String ANALOG_COMP_CARD_VALIDATOR;
    public int ANALOG_COMP_POINT_PTR, ANALOG_COMP_POINT_NOB, ANALOG_COMP_POINT_CMD_TYPE, ANALOG_COMP_POINT_DATA_TYPE, ANALOG_COMP_POINT_TRANSLATOR, ANALOG_COMP_POINT_DATA_LEVEL,
        ANALOG_COMP_POINT_OUTER_EXP_NO, ANALOG_COMP_POINT_OUTER_EXP_OFFSET, ANALOG_COMP_POINT_INNER_EXP_NO, ANALOG_COMP_POINT_INNER_EXP_OFFSET;
    public String ANALOG_COMP_POINT_VALIDATOR;
    /**
     * Ints for constant 181.
     */
    public int RECLAIM_TYPE_PTR, RECLAIM_TYPE_NOB, RECLAIM_TYPE_CMD_TYPE, RECLAIM_TYPE_DATA_TYPE, RECLAIM_TYPE_TRANSLATOR, RECLAIM_TYPE_DATA_LEVEL,
        RECLAIM_TYPE_OUTER_EXP_NO, RECLAIM_TYPE_OUTER_EXP_OFFSET, RECLAIM_TYPE_INNER_EXP_NO, RECLAIM_TYPE_INNER_EXP_OFFSET;
    public String RECLAIM_TYPE_VALIDATOR;
    public int RECLAIM_CARD_PTR, RECLAIM_CARD_NOB, RECLAIM_CARD_CMD_TYPE, RECLAIM_CARD_DATA_TYPE, RECLAIM_CARD_TRANSLATOR, RECLAIM_CARD_DATA_LEVEL,
        RECLAIM_CARD_OUTER_EXP_NO, RECLAIM_CARD_OUTER_EXP_OFFSET, RECLAIM_CARD_INNER_EXP_NO, RECLAIM_CARD_INNER_EXP_OFFSET;
    public String RECLAIM_CARD_VALIDATOR;
    public int RECLAIM_INPUT_PTR, RECLAIM_INPUT_NOB, RECLAIM_INPUT_CMD_TYPE, RECLAIM_INPUT_DATA_TYPE, RECLAIM_INPUT_TRANSLATOR, RECLAIM_INPUT_DATA_LEVEL,
        RECLAIM_INPUT_OUTER_EXP_NO, RECLAIM_INPUT_OUTER_EXP_OFFSET, RECLAIM_INPUT_INNER_EXP_NO, RECLAIM_INPUT_INNER_EXP_OFFSET;
    public String RECLAIM_INPUT_VALIDATOR;
    /**
     * Ints for constant 184. POWER_CARD_ID_ fields start with POWER_CARD_, but each carries the
     * _ID part before its suffix.
     */
    public int POWER_CARD_ID_PTR, POWER_CARD_ID_NOB, POWER_CARD_ID_CMD_TYPE, POWER_CARD_ID_DATA_TYPE, POWER_CARD_ID_TRANSLATOR, POWER_CARD_ID_DATA_LEVEL,
        POWER_CARD_ID_OUTER_EXP_NO, POWER_CARD_ID_OUTER_EXP_OFFSET, POWER_CARD_ID_INNER_EXP_NO, POWER_CARD_ID_INNER_EXP_OFFSET;
    /**
     * Validator for POWER_CARD_ID; POWER_CARD_VALIDATOR (186) is a separate field.
     */
    public String POWER_CARD_ID_VALIDATOR;
    /**
     * Ints for constant 185.
     */
    public int POWER_DESC_PTR, POWER_DESC_NOB, POWER_DESC_CMD_TYPE, POWER_DESC_DATA_TYPE, POWER_DESC_TRANSLATOR, POWER_DESC_DATA_LEVEL,
        POWER_DESC_OUTER_EXP_NO, POWER_DESC_OUTER_EXP_OFFSET, POWER_DESC_INNER_EXP_NO, POWER_DESC_INNER_EXP_OFFSET;
    public String POWER_DESC_VALIDATOR;
    /**
     * Ints for constant 186.
     */
    public int POWER_CARD_PTR, POWER_CARD_NOB, POWER_CARD_CMD_TYPE, POWER_CARD_DATA_TYPE, POWER_CARD_TRANSLATOR, POWER_CARD_DATA_LEVEL,
        POWER_CARD_OUTER_EXP_NO, POWER_CARD_OUTER_EXP_OFFSET, POWER_CARD_INNER_EXP_NO, POWER_CARD_INNER_EXP_OFFSET;
    public String POWER_CARD_VALIDATOR;
    /**
     * Ints for constant 187.
     */
    public int POWER_INPUT_PTR, POWER_INPUT_NOB, POWER_INPUT_CMD_TYPE, POWER_INPUT_DATA_TYPE, POWER_INPUT_TRANSLATOR, POWER_INPUT_DATA_LEVEL,
        POWER_INPUT_OUTER_EXP_NO, POWER_INPUT_OUTER_EXP_OFFSET, POWER_INPUT_INNER_EXP_NO, POWER_INPUT_INNER_EXP_OFFSET;
    public String POWER_INPUT_VALIDATOR;
    /**
     * Ints for constant 188.
     */
    public int POWER_CT_RATIO_PTR, POWER_CT_RATIO_NOB, POWER_CT_RATIO_CMD_TYPE, POWER_CT_RATIO_DATA_TYPE, POWER_CT_RATIO_TRANSLATOR, POWER_CT_RATIO_DATA_LEVEL,
        POWER_CT_RATIO_OUTER_EXP_NO, POWER_CT_RATIO_OUTER_EXP_OFFSET, POWER_CT_RATIO_INNER_EXP_NO, POWER_CT_RATIO_INNER_EXP_OFFSET;
    public String POWER_CT_RATIO_VALIDATOR;
    /**
     * Ints for constant 189.
     */
    public int POWER_RACK_MODE_PTR, POWER_RACK_MODE_NOB, POWER_RACK_MODE_CMD_TYPE, POWER_RACK_MODE_DATA_TYPE, POWER_RACK_MODE_TRANSLATOR, POWER_RACK_MODE_DATA_LEVEL,
        POWER_RACK_MODE_OUTER_EXP_NO, POWER_RACK_MODE_OUTER_EXP_OFFSET, POWER_RACK_MODE_INNER_EXP_NO, POWER_RACK_MODE_INNER_EXP_OFFSET;
    public String POWER_RACK_MODE_VALIDATOR;
    /**
     * Ints for constant 190.
     */
    public int POWER_TYPE_PTR, POWER_TYPE_NOB, POWER_TYPE_CMD_TYPE, POWER_TYPE_DATA_TYPE, POWER_TYPE_TRANSLATOR, POWER_TYPE_DATA_LEVEL,
        POWER_TYPE_OUTER_EXP_NO, POWER_TYPE_OUTER_EXP_OFFSET, POWER_TYPE_INNER_EXP_NO, POWER_TYPE_INNER_EXP_OFFSET;
    public String POWER_TYPE_VALIDATOR;
    /**
     * Ints for constant 191.
     */
    public int POWER_DEMAND_LIMIT_PTR, POWER_DEMAND_LIMIT_NOB, POWER_DEMAND_LIMIT_CMD_TYPE, POWER_DEMAND_LIMIT_DATA_TYPE, POWER_DEMAND_LIMIT_TRANSLATOR, POWER_DEMAND_LIMIT_DATA_LEVEL,
        POWER_DEMAND_LIMIT_OUTER_EXP_NO, POWER_DEMAND_LIMIT_OUTER_EXP_OFFSET, POWER_DEMAND_LIMIT_INNER_EXP_NO, POWER_DEMAND_LIMIT_INNER_EXP_OFFSET;
    public String POWER_DEMAND_LIMIT_VALIDATOR;
    /**
     * Ints for constant 192.
     */
    public int POWER_RACK_NO_PTR, POWER_RACK_NO_NOB, POWER_RACK_NO_CMD_TYPE, POWER_RACK_NO_DATA_TYPE, POWER_RACK_NO_TRANSLATOR, POWER_RACK_NO_DATA_LEVEL,
        POWER_RACK_NO_OUTER_EXP_NO, POWER_RACK_NO_OUTER_EXP_OFFSET, POWER_RACK_NO_INNER_EXP_NO, POWER_RACK_NO_INNER_EXP_OFFSET;
    public String POWER_RACK_NO_VALIDATOR;
    /**
     * Ints for constant 193, the last POWER block.
     */
    public int POWER_MODE_PTR, POWER_MODE_NOB, POWER_MODE_CMD_TYPE, POWER_MODE_DATA_TYPE, POWER_MODE_TRANSLATOR, POWER_MODE_DATA_LEVEL,
        POWER_MODE_OUTER_EXP_NO, POWER_MODE_OUTER_EXP_OFFSET, POWER_MODE_INNER_EXP_NO, POWER_MODE_INNER_EXP_OFFSET;
    public String POWER_MODE_VALIDATOR;
    /**
     * Ints for constant 194, the first of 21 GAS blocks.
     */
    public int GAS_CARD_PTR, GAS_CARD_NOB, GAS_CARD_CMD_TYPE, GAS_CARD_DATA_TYPE, GAS_CARD_TRANSLATOR, GAS_CARD_DATA_LEVEL,
        GAS_CARD_OUTER_EXP_NO, GAS_CARD_OUTER_EXP_OFFSET, GAS_CARD_INNER_EXP_NO, GAS_CARD_INNER_EXP_OFFSET;
    public String GAS_CARD_VALIDATOR;
    /**
     * Ints for constant 195.
     */
    public int GAS_INPUT_PTR, GAS_INPUT_NOB, GAS_INPUT_CMD_TYPE, GAS_INPUT_DATA_TYPE, GAS_INPUT_TRANSLATOR, GAS_INPUT_DATA_LEVEL,
        GAS_INPUT_OUTER_EXP_NO, GAS_INPUT_OUTER_EXP_OFFSET, GAS_INPUT_INNER_EXP_NO, GAS_INPUT_INNER_EXP_OFFSET;
    public String GAS_INPUT_VALIDATOR;
    /**
     * Ints for constant 196.
     */
    public int GAS_CYCLE_MODE_PTR, GAS_CYCLE_MODE_NOB, GAS_CYCLE_MODE_CMD_TYPE, GAS_CYCLE_MODE_DATA_TYPE, GAS_CYCLE_MODE_TRANSLATOR, GAS_CYCLE_MODE_DATA_LEVEL,
        GAS_CYCLE_MODE_OUTER_EXP_NO, GAS_CYCLE_MODE_OUTER_EXP_OFFSET, GAS_CYCLE_MODE_INNER_EXP_NO, GAS_CYCLE_MODE_INNER_EXP_OFFSET;
    public String GAS_CYCLE_MODE_VALIDATOR;
    /**
     * Ints for constant 197.
     */
    public int GAS_DESC_PTR, GAS_DESC_NOB, GAS_DESC_CMD_TYPE, GAS_DESC_DATA_TYPE, GAS_DESC_TRANSLATOR, GAS_DESC_DATA_LEVEL,
        GAS_DESC_OUTER_EXP_NO, GAS_DESC_OUTER_EXP_OFFSET, GAS_DESC_INNER_EXP_NO, GAS_DESC_INNER_EXP_OFFSET;
    public String GAS_DESC_VALIDATOR;
    /**
     * Ints for constant 198.
     */
    public int GAS_ALARM_HI_PTR, GAS_ALARM_HI_NOB, GAS_ALARM_HI_CMD_TYPE, GAS_ALARM_HI_DATA_TYPE, GAS_ALARM_HI_TRANSLATOR, GAS_ALARM_HI_DATA_LEVEL,
        GAS_ALARM_HI_OUTER_EXP_NO, GAS_ALARM_HI_OUTER_EXP_OFFSET, GAS_ALARM_HI_INNER_EXP_NO, GAS_ALARM_HI_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI_VALIDATOR;
    /**
     * Ints for constant 199.
     */
    public int GAS_ALARM_DELAY_PTR, GAS_ALARM_DELAY_NOB, GAS_ALARM_DELAY_CMD_TYPE, GAS_ALARM_DELAY_DATA_TYPE, GAS_ALARM_DELAY_TRANSLATOR, GAS_ALARM_DELAY_DATA_LEVEL,
        GAS_ALARM_DELAY_OUTER_EXP_NO, GAS_ALARM_DELAY_OUTER_EXP_OFFSET, GAS_ALARM_DELAY_INNER_EXP_NO, GAS_ALARM_DELAY_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY_VALIDATOR;
    /**
     * Ints for constant 200.
     */
    public int GAS_RELAY_CARD_PTR, GAS_RELAY_CARD_NOB, GAS_RELAY_CARD_CMD_TYPE, GAS_RELAY_CARD_DATA_TYPE, GAS_RELAY_CARD_TRANSLATOR, GAS_RELAY_CARD_DATA_LEVEL,
        GAS_RELAY_CARD_OUTER_EXP_NO, GAS_RELAY_CARD_OUTER_EXP_OFFSET, GAS_RELAY_CARD_INNER_EXP_NO, GAS_RELAY_CARD_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD_VALIDATOR;
    public int GAS_RELAY_POINT_PTR, GAS_RELAY_POINT_NOB, GAS_RELAY_POINT_CMD_TYPE, GAS_RELAY_POINT_DATA_TYPE, GAS_RELAY_POINT_TRANSLATOR, GAS_RELAY_POINT_DATA_LEVEL,
        GAS_RELAY_POINT_OUTER_EXP_NO, GAS_RELAY_POINT_OUTER_EXP_OFFSET, GAS_RELAY_POINT_INNER_EXP_NO, GAS_RELAY_POINT_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT_VALIDATOR;
    /**
     * Ints for constant 202.
     */
    public int GAS_ZERO_PTR, GAS_ZERO_NOB, GAS_ZERO_CMD_TYPE, GAS_ZERO_DATA_TYPE, GAS_ZERO_TRANSLATOR, GAS_ZERO_DATA_LEVEL,
        GAS_ZERO_OUTER_EXP_NO, GAS_ZERO_OUTER_EXP_OFFSET, GAS_ZERO_INNER_EXP_NO, GAS_ZERO_INNER_EXP_OFFSET;
    public String GAS_ZERO_VALIDATOR;
    /**
     * Ints for constant 203.
     */
    public int GAS_SPAN_PTR, GAS_SPAN_NOB, GAS_SPAN_CMD_TYPE, GAS_SPAN_DATA_TYPE, GAS_SPAN_TRANSLATOR, GAS_SPAN_DATA_LEVEL,
        GAS_SPAN_OUTER_EXP_NO, GAS_SPAN_OUTER_EXP_OFFSET, GAS_SPAN_INNER_EXP_NO, GAS_SPAN_INNER_EXP_OFFSET;
    public String GAS_SPAN_VALIDATOR;
    /**
     * Ints for constant 204.
     */
    public int GAS_LOG_PTR, GAS_LOG_NOB, GAS_LOG_CMD_TYPE, GAS_LOG_DATA_TYPE, GAS_LOG_TRANSLATOR, GAS_LOG_DATA_LEVEL,
        GAS_LOG_OUTER_EXP_NO, GAS_LOG_OUTER_EXP_OFFSET, GAS_LOG_INNER_EXP_NO, GAS_LOG_INNER_EXP_OFFSET;
    public String GAS_LOG_VALIDATOR;
    /**
     * Ints for constant 205.
     */
    public int GAS_RANGE_PTR, GAS_RANGE_NOB, GAS_RANGE_CMD_TYPE, GAS_RANGE_DATA_TYPE, GAS_RANGE_TRANSLATOR, GAS_RANGE_DATA_LEVEL,
        GAS_RANGE_OUTER_EXP_NO, GAS_RANGE_OUTER_EXP_OFFSET, GAS_RANGE_INNER_EXP_NO, GAS_RANGE_INNER_EXP_OFFSET;
    public String GAS_RANGE_VALIDATOR;
    /**
     * Ints for constant 206.
     */
    public int GAS_RESET_TIME_PTR, GAS_RESET_TIME_NOB, GAS_RESET_TIME_CMD_TYPE, GAS_RESET_TIME_DATA_TYPE, GAS_RESET_TIME_TRANSLATOR, GAS_RESET_TIME_DATA_LEVEL,
        GAS_RESET_TIME_OUTER_EXP_NO, GAS_RESET_TIME_OUTER_EXP_OFFSET, GAS_RESET_TIME_INNER_EXP_NO, GAS_RESET_TIME_INNER_EXP_OFFSET;
    public String GAS_RESET_TIME_VALIDATOR;
    /**
     * Ints for constant 207.
     */
    public int GAS_SIREN_PTR, GAS_SIREN_NOB, GAS_SIREN_CMD_TYPE, GAS_SIREN_DATA_TYPE, GAS_SIREN_TRANSLATOR, GAS_SIREN_DATA_LEVEL,
        GAS_SIREN_OUTER_EXP_NO, GAS_SIREN_OUTER_EXP_OFFSET, GAS_SIREN_INNER_EXP_NO, GAS_SIREN_INNER_EXP_OFFSET;
    public String GAS_SIREN_VALIDATOR;
    /**
     * Ints for constant 208.
     */
    public int GAS_LIGHT_PTR, GAS_LIGHT_NOB, GAS_LIGHT_CMD_TYPE, GAS_LIGHT_DATA_TYPE, GAS_LIGHT_TRANSLATOR, GAS_LIGHT_DATA_LEVEL,
        GAS_LIGHT_OUTER_EXP_NO, GAS_LIGHT_OUTER_EXP_OFFSET, GAS_LIGHT_INNER_EXP_NO, GAS_LIGHT_INNER_EXP_OFFSET;
    public String GAS_LIGHT_VALIDATOR;
    /**
     * Ints for constant 209. GAS_TYPE_DATA_TYPE is in this block, while GAS_TYPE_TX2_DATA_TYPE is
     * in the next one.
     */
    public int GAS_TYPE_PTR, GAS_TYPE_NOB, GAS_TYPE_CMD_TYPE, GAS_TYPE_DATA_TYPE, GAS_TYPE_TRANSLATOR, GAS_TYPE_DATA_LEVEL,
        GAS_TYPE_OUTER_EXP_NO, GAS_TYPE_OUTER_EXP_OFFSET, GAS_TYPE_INNER_EXP_NO, GAS_TYPE_INNER_EXP_OFFSET;
    /**
     * Validator for GAS_TYPE.
     */
    public String GAS_TYPE_VALIDATOR;
    /**
     * Ints for constant 210.
     */
    public int GAS_TYPE_TX2_PTR, GAS_TYPE_TX2_NOB, GAS_TYPE_TX2_CMD_TYPE, GAS_TYPE_TX2_DATA_TYPE, GAS_TYPE_TX2_TRANSLATOR, GAS_TYPE_TX2_DATA_LEVEL,
        GAS_TYPE_TX2_OUTER_EXP_NO, GAS_TYPE_TX2_OUTER_EXP_OFFSET, GAS_TYPE_TX2_INNER_EXP_NO, GAS_TYPE_TX2_INNER_EXP_OFFSET;
    /**
     * Validator for GAS_TYPE_TX2.
     */
    public String GAS_TYPE_TX2_VALIDATOR;
    /**
     * Ints for constant 211.
     */
    public int GAS_ALARM_STATE_PTR, GAS_ALARM_STATE_NOB, GAS_ALARM_STATE_CMD_TYPE, GAS_ALARM_STATE_DATA_TYPE, GAS_ALARM_STATE_TRANSLATOR, GAS_ALARM_STATE_DATA_LEVEL,
        GAS_ALARM_STATE_OUTER_EXP_NO, GAS_ALARM_STATE_OUTER_EXP_OFFSET, GAS_ALARM_STATE_INNER_EXP_NO, GAS_ALARM_STATE_INNER_EXP_OFFSET;
    public String GAS_ALARM_STATE_VALIDATOR;
    /**
     * Ints for constant 212.
     */
    public int GAS_PEAK_PTR, GAS_PEAK_NOB, GAS_PEAK_CMD_TYPE, GAS_PEAK_DATA_TYPE, GAS_PEAK_TRANSLATOR, GAS_PEAK_DATA_LEVEL,
        GAS_PEAK_OUTER_EXP_NO, GAS_PEAK_OUTER_EXP_OFFSET, GAS_PEAK_INNER_EXP_NO, GAS_PEAK_INNER_EXP_OFFSET;
    public String GAS_PEAK_VALIDATOR;
    /**
     * Ints for constant 213.
     */
    public int GAS_AVERAGE_PTR, GAS_AVERAGE_NOB, GAS_AVERAGE_CMD_TYPE, GAS_AVERAGE_DATA_TYPE, GAS_AVERAGE_TRANSLATOR, GAS_AVERAGE_DATA_LEVEL,
        GAS_AVERAGE_OUTER_EXP_NO, GAS_AVERAGE_OUTER_EXP_OFFSET, GAS_AVERAGE_INNER_EXP_NO, GAS_AVERAGE_INNER_EXP_OFFSET;
    public String GAS_AVERAGE_VALIDATOR;
    /**
     * Ints for constant 214, the last GAS block.
     */
    public int GAS_ALARM_CNT_PTR, GAS_ALARM_CNT_NOB, GAS_ALARM_CNT_CMD_TYPE, GAS_ALARM_CNT_DATA_TYPE, GAS_ALARM_CNT_TRANSLATOR, GAS_ALARM_CNT_DATA_LEVEL,
        GAS_ALARM_CNT_OUTER_EXP_NO, GAS_ALARM_CNT_OUTER_EXP_OFFSET, GAS_ALARM_CNT_INNER_EXP_NO, GAS_ALARM_CNT_INNER_EXP_OFFSET;
    public String GAS_ALARM_CNT_VALIDATOR;
    /**
     * Ints for constant 215, the first of 14 HUM blocks.
     */
    public int HUM_CYCLE_MODE_PTR, HUM_CYCLE_MODE_NOB, HUM_CYCLE_MODE_CMD_TYPE, HUM_CYCLE_MODE_DATA_TYPE, HUM_CYCLE_MODE_TRANSLATOR, HUM_CYCLE_MODE_DATA_LEVEL,
        HUM_CYCLE_MODE_OUTER_EXP_NO, HUM_CYCLE_MODE_OUTER_EXP_OFFSET, HUM_CYCLE_MODE_INNER_EXP_NO, HUM_CYCLE_MODE_INNER_EXP_OFFSET;
    public String HUM_CYCLE_MODE_VALIDATOR;
    /**
     * Ints for constant 216.
     */
    public int HUM_DESC_PTR, HUM_DESC_NOB, HUM_DESC_CMD_TYPE, HUM_DESC_DATA_TYPE, HUM_DESC_TRANSLATOR, HUM_DESC_DATA_LEVEL,
        HUM_DESC_OUTER_EXP_NO, HUM_DESC_OUTER_EXP_OFFSET, HUM_DESC_INNER_EXP_NO, HUM_DESC_INNER_EXP_OFFSET;
    public String HUM_DESC_VALIDATOR;
    public int HUM_CARD_PTR, HUM_CARD_NOB, HUM_CARD_CMD_TYPE, HUM_CARD_DATA_TYPE, HUM_CARD_TRANSLATOR, HUM_CARD_DATA_LEVEL,
        HUM_CARD_OUTER_EXP_NO, HUM_CARD_OUTER_EXP_OFFSET, HUM_CARD_INNER_EXP_NO, HUM_CARD_INNER_EXP_OFFSET;
    public String HUM_CARD_VALIDATOR;
    public int HUM_INPUT_PTR, HUM_INPUT_NOB, HUM_INPUT_CMD_TYPE, HUM_INPUT_DATA_TYPE, HUM_INPUT_TRANSLATOR, HUM_INPUT_DATA_LEVEL,
        HUM_INPUT_OUTER_EXP_NO, HUM_INPUT_OUTER_EXP_OFFSET, HUM_INPUT_INNER_EXP_NO, HUM_INPUT_INNER_EXP_OFFSET;
    public String HUM_INPUT_VALIDATOR;
    /**
     * Ints for constant 219.
     */
    public int HUM_TARGET_PTR, HUM_TARGET_NOB, HUM_TARGET_CMD_TYPE, HUM_TARGET_DATA_TYPE, HUM_TARGET_TRANSLATOR, HUM_TARGET_DATA_LEVEL,
        HUM_TARGET_OUTER_EXP_NO, HUM_TARGET_OUTER_EXP_OFFSET, HUM_TARGET_INNER_EXP_NO, HUM_TARGET_INNER_EXP_OFFSET;
    public String HUM_TARGET_VALIDATOR;
    /**
     * Ints for constant 220.
     */
    public int HUM_DEADBAND_PTR, HUM_DEADBAND_NOB, HUM_DEADBAND_CMD_TYPE, HUM_DEADBAND_DATA_TYPE, HUM_DEADBAND_TRANSLATOR, HUM_DEADBAND_DATA_LEVEL,
        HUM_DEADBAND_OUTER_EXP_NO, HUM_DEADBAND_OUTER_EXP_OFFSET, HUM_DEADBAND_INNER_EXP_NO, HUM_DEADBAND_INNER_EXP_OFFSET;
    public String HUM_DEADBAND_VALIDATOR;
    /**
     * Ints for constant 221.
     */
    public int HUM_ON_TIME_PTR, HUM_ON_TIME_NOB, HUM_ON_TIME_CMD_TYPE, HUM_ON_TIME_DATA_TYPE, HUM_ON_TIME_TRANSLATOR, HUM_ON_TIME_DATA_LEVEL,
        HUM_ON_TIME_OUTER_EXP_NO, HUM_ON_TIME_OUTER_EXP_OFFSET, HUM_ON_TIME_INNER_EXP_NO, HUM_ON_TIME_INNER_EXP_OFFSET;
    public String HUM_ON_TIME_VALIDATOR;
    public int HUM_OFF_TIME_PTR, HUM_OFF_TIME_NOB, HUM_OFF_TIME_CMD_TYPE, HUM_OFF_TIME_DATA_TYPE, HUM_OFF_TIME_TRANSLATOR, HUM_OFF_TIME_DATA_LEVEL,
        HUM_OFF_TIME_OUTER_EXP_NO, HUM_OFF_TIME_OUTER_EXP_OFFSET, HUM_OFF_TIME_INNER_EXP_NO, HUM_OFF_TIME_INNER_EXP_OFFSET;
    public String HUM_OFF_TIME_VALIDATOR;
    /**
     * Ints for constant 223.
     */
    public int HUM_TYPE_PTR, HUM_TYPE_NOB, HUM_TYPE_CMD_TYPE, HUM_TYPE_DATA_TYPE, HUM_TYPE_TRANSLATOR, HUM_TYPE_DATA_LEVEL,
        HUM_TYPE_OUTER_EXP_NO, HUM_TYPE_OUTER_EXP_OFFSET, HUM_TYPE_INNER_EXP_NO, HUM_TYPE_INNER_EXP_OFFSET;
    public String HUM_TYPE_VALIDATOR;
    /**
     * Ints for constant 224.
     */
    public int HUM_RELAY_CARD_PTR, HUM_RELAY_CARD_NOB, HUM_RELAY_CARD_CMD_TYPE, HUM_RELAY_CARD_DATA_TYPE, HUM_RELAY_CARD_TRANSLATOR, HUM_RELAY_CARD_DATA_LEVEL,
        HUM_RELAY_CARD_OUTER_EXP_NO, HUM_RELAY_CARD_OUTER_EXP_OFFSET, HUM_RELAY_CARD_INNER_EXP_NO, HUM_RELAY_CARD_INNER_EXP_OFFSET;
    public String HUM_RELAY_CARD_VALIDATOR;
    public int HUM_RELAY_POINT_PTR, HUM_RELAY_POINT_NOB, HUM_RELAY_POINT_CMD_TYPE, HUM_RELAY_POINT_DATA_TYPE, HUM_RELAY_POINT_TRANSLATOR, HUM_RELAY_POINT_DATA_LEVEL,
        HUM_RELAY_POINT_OUTER_EXP_NO, HUM_RELAY_POINT_OUTER_EXP_OFFSET, HUM_RELAY_POINT_INNER_EXP_NO, HUM_RELAY_POINT_INNER_EXP_OFFSET;
    public String HUM_RELAY_POINT_VALIDATOR;
    /**
     * Ints for constant 226.
     */
    public int HUM_ALARM_HI_PTR, HUM_ALARM_HI_NOB, HUM_ALARM_HI_CMD_TYPE, HUM_ALARM_HI_DATA_TYPE, HUM_ALARM_HI_TRANSLATOR, HUM_ALARM_HI_DATA_LEVEL,
        HUM_ALARM_HI_OUTER_EXP_NO, HUM_ALARM_HI_OUTER_EXP_OFFSET, HUM_ALARM_HI_INNER_EXP_NO, HUM_ALARM_HI_INNER_EXP_OFFSET;
    public String HUM_ALARM_HI_VALIDATOR;
    /**
     * Ints for constant 227.
     */
    public int HUM_ALARM_LO_PTR, HUM_ALARM_LO_NOB, HUM_ALARM_LO_CMD_TYPE, HUM_ALARM_LO_DATA_TYPE, HUM_ALARM_LO_TRANSLATOR, HUM_ALARM_LO_DATA_LEVEL,
        HUM_ALARM_LO_OUTER_EXP_NO, HUM_ALARM_LO_OUTER_EXP_OFFSET, HUM_ALARM_LO_INNER_EXP_NO, HUM_ALARM_LO_INNER_EXP_OFFSET;
    public String HUM_ALARM_LO_VALIDATOR;
    /**
     * Ints for constant 228. HUM_STATE_ fields are not HUM_RUN_STATE_ fields (296).
     */
    public int HUM_STATE_PTR, HUM_STATE_NOB, HUM_STATE_CMD_TYPE, HUM_STATE_DATA_TYPE, HUM_STATE_TRANSLATOR, HUM_STATE_DATA_LEVEL,
        HUM_STATE_OUTER_EXP_NO, HUM_STATE_OUTER_EXP_OFFSET, HUM_STATE_INNER_EXP_NO, HUM_STATE_INNER_EXP_OFFSET;
    public String HUM_STATE_VALIDATOR;
    /**
     * Ints for constant 229, the first block of the DISCH range.
     */
    public int DISCH_CUT_IN_PTR, DISCH_CUT_IN_NOB, DISCH_CUT_IN_CMD_TYPE, DISCH_CUT_IN_DATA_TYPE, DISCH_CUT_IN_TRANSLATOR, DISCH_CUT_IN_DATA_LEVEL,
        DISCH_CUT_IN_OUTER_EXP_NO, DISCH_CUT_IN_OUTER_EXP_OFFSET, DISCH_CUT_IN_INNER_EXP_NO, DISCH_CUT_IN_INNER_EXP_OFFSET;
    public String DISCH_CUT_IN_VALIDATOR;
    public int DISCH_CUT_OUT_PTR, DISCH_CUT_OUT_NOB, DISCH_CUT_OUT_CMD_TYPE, DISCH_CUT_OUT_DATA_TYPE, DISCH_CUT_OUT_TRANSLATOR, DISCH_CUT_OUT_DATA_LEVEL,
        DISCH_CUT_OUT_OUTER_EXP_NO, DISCH_CUT_OUT_OUTER_EXP_OFFSET, DISCH_CUT_OUT_INNER_EXP_NO, DISCH_CUT_OUT_INNER_EXP_OFFSET;
    public String DISCH_CUT_OUT_VALIDATOR;
    /**
     * Ints for constant 231.
     */
    public int FANS_ALL_ON_PTR, FANS_ALL_ON_NOB, FANS_ALL_ON_CMD_TYPE, FANS_ALL_ON_DATA_TYPE, FANS_ALL_ON_TRANSLATOR, FANS_ALL_ON_DATA_LEVEL,
        FANS_ALL_ON_OUTER_EXP_NO, FANS_ALL_ON_OUTER_EXP_OFFSET, FANS_ALL_ON_INNER_EXP_NO, FANS_ALL_ON_INNER_EXP_OFFSET;
    public String FANS_ALL_ON_VALIDATOR;
    /**
     * Ints for constant 232.
     */
    public int DISCH_HP_SWITCH_PTR, DISCH_HP_SWITCH_NOB, DISCH_HP_SWITCH_CMD_TYPE, DISCH_HP_SWITCH_DATA_TYPE, DISCH_HP_SWITCH_TRANSLATOR, DISCH_HP_SWITCH_DATA_LEVEL,
        DISCH_HP_SWITCH_OUTER_EXP_NO, DISCH_HP_SWITCH_OUTER_EXP_OFFSET, DISCH_HP_SWITCH_INNER_EXP_NO, DISCH_HP_SWITCH_INNER_EXP_OFFSET;
    public String DISCH_HP_SWITCH_VALIDATOR;
    /**
     * Ints for constant 233.
     */
    public int DISCH_CARD_PTR, DISCH_CARD_NOB, DISCH_CARD_CMD_TYPE, DISCH_CARD_DATA_TYPE, DISCH_CARD_TRANSLATOR, DISCH_CARD_DATA_LEVEL,
        DISCH_CARD_OUTER_EXP_NO, DISCH_CARD_OUTER_EXP_OFFSET, DISCH_CARD_INNER_EXP_NO, DISCH_CARD_INNER_EXP_OFFSET;
    public String DISCH_CARD_VALIDATOR;
    public int DISCH_INPUT_PTR, DISCH_INPUT_NOB, DISCH_INPUT_CMD_TYPE, DISCH_INPUT_DATA_TYPE, DISCH_INPUT_TRANSLATOR, DISCH_INPUT_DATA_LEVEL,
        DISCH_INPUT_OUTER_EXP_NO, DISCH_INPUT_OUTER_EXP_OFFSET, DISCH_INPUT_INNER_EXP_NO, DISCH_INPUT_INNER_EXP_OFFSET;
    public String DISCH_INPUT_VALIDATOR;
    /**
     * Ints for constant 235.
     */
    public int COND_FAN_MODE_PTR, COND_FAN_MODE_NOB, COND_FAN_MODE_CMD_TYPE, COND_FAN_MODE_DATA_TYPE, COND_FAN_MODE_TRANSLATOR, COND_FAN_MODE_DATA_LEVEL,
        COND_FAN_MODE_OUTER_EXP_NO, COND_FAN_MODE_OUTER_EXP_OFFSET, COND_FAN_MODE_INNER_EXP_NO, COND_FAN_MODE_INNER_EXP_OFFSET;
    public String COND_FAN_MODE_VALIDATOR;
    /**
     * Ints for constant 236.
     */
    public int COND_FAN_DELAY_PTR, COND_FAN_DELAY_NOB, COND_FAN_DELAY_CMD_TYPE, COND_FAN_DELAY_DATA_TYPE, COND_FAN_DELAY_TRANSLATOR, COND_FAN_DELAY_DATA_LEVEL,
        COND_FAN_DELAY_OUTER_EXP_NO, COND_FAN_DELAY_OUTER_EXP_OFFSET, COND_FAN_DELAY_INNER_EXP_NO, COND_FAN_DELAY_INNER_EXP_OFFSET;
    public String COND_FAN_DELAY_VALIDATOR;
    /**
     * Ints for constant 237.
     */
    public int HP_FAULT_TYPE_PTR, HP_FAULT_TYPE_NOB, HP_FAULT_TYPE_CMD_TYPE, HP_FAULT_TYPE_DATA_TYPE, HP_FAULT_TYPE_TRANSLATOR, HP_FAULT_TYPE_DATA_LEVEL,
        HP_FAULT_TYPE_OUTER_EXP_NO, HP_FAULT_TYPE_OUTER_EXP_OFFSET, HP_FAULT_TYPE_INNER_EXP_NO, HP_FAULT_TYPE_INNER_EXP_OFFSET;
    public String HP_FAULT_TYPE_VALIDATOR;
    public int HP_FAULT_CARD_PTR, HP_FAULT_CARD_NOB, HP_FAULT_CARD_CMD_TYPE, HP_FAULT_CARD_DATA_TYPE, HP_FAULT_CARD_TRANSLATOR, HP_FAULT_CARD_DATA_LEVEL,
        HP_FAULT_CARD_OUTER_EXP_NO, HP_FAULT_CARD_OUTER_EXP_OFFSET, HP_FAULT_CARD_INNER_EXP_NO, HP_FAULT_CARD_INNER_EXP_OFFSET;
    public String HP_FAULT_CARD_VALIDATOR;
    public int HP_FAULT_INPUT_PTR, HP_FAULT_INPUT_NOB, HP_FAULT_INPUT_CMD_TYPE, HP_FAULT_INPUT_DATA_TYPE, HP_FAULT_INPUT_TRANSLATOR, HP_FAULT_INPUT_DATA_LEVEL,
        HP_FAULT_INPUT_OUTER_EXP_NO, HP_FAULT_INPUT_OUTER_EXP_OFFSET, HP_FAULT_INPUT_INNER_EXP_NO, HP_FAULT_INPUT_INNER_EXP_OFFSET;
    public String HP_FAULT_INPUT_VALIDATOR;
    /**
     * Ints for constant 240.
     */
    public int DISCH_TYPE_PTR, DISCH_TYPE_NOB, DISCH_TYPE_CMD_TYPE, DISCH_TYPE_DATA_TYPE, DISCH_TYPE_TRANSLATOR, DISCH_TYPE_DATA_LEVEL,
        DISCH_TYPE_OUTER_EXP_NO, DISCH_TYPE_OUTER_EXP_OFFSET, DISCH_TYPE_INNER_EXP_NO, DISCH_TYPE_INNER_EXP_OFFSET;
    public String DISCH_TYPE_VALIDATOR;
    /**
     * Ints for constant 241.
     */
    public int FAN_CONTROL_PTR, FAN_CONTROL_NOB, FAN_CONTROL_CMD_TYPE, FAN_CONTROL_DATA_TYPE, FAN_CONTROL_TRANSLATOR, FAN_CONTROL_DATA_LEVEL,
        FAN_CONTROL_OUTER_EXP_NO, FAN_CONTROL_OUTER_EXP_OFFSET, FAN_CONTROL_INNER_EXP_NO, FAN_CONTROL_INNER_EXP_OFFSET;
    public String FAN_CONTROL_VALIDATOR;
    /**
     * Ints for constant 242.
     */
    public int FAN_NUM_PTR, FAN_NUM_NOB, FAN_NUM_CMD_TYPE, FAN_NUM_DATA_TYPE, FAN_NUM_TRANSLATOR, FAN_NUM_DATA_LEVEL,
        FAN_NUM_OUTER_EXP_NO, FAN_NUM_OUTER_EXP_OFFSET, FAN_NUM_INNER_EXP_NO, FAN_NUM_INNER_EXP_OFFSET;
    public String FAN_NUM_VALIDATOR;
    /**
     * Ints for constant 243, the first of 24 FANn blocks.
     */
    public int FAN1_TYPE_PTR, FAN1_TYPE_NOB, FAN1_TYPE_CMD_TYPE, FAN1_TYPE_DATA_TYPE, FAN1_TYPE_TRANSLATOR, FAN1_TYPE_DATA_LEVEL,
        FAN1_TYPE_OUTER_EXP_NO, FAN1_TYPE_OUTER_EXP_OFFSET, FAN1_TYPE_INNER_EXP_NO, FAN1_TYPE_INNER_EXP_OFFSET;
    public String FAN1_TYPE_VALIDATOR;
    public int FAN1_CARD_PTR, FAN1_CARD_NOB, FAN1_CARD_CMD_TYPE, FAN1_CARD_DATA_TYPE, FAN1_CARD_TRANSLATOR, FAN1_CARD_DATA_LEVEL,
        FAN1_CARD_OUTER_EXP_NO, FAN1_CARD_OUTER_EXP_OFFSET, FAN1_CARD_INNER_EXP_NO, FAN1_CARD_INNER_EXP_OFFSET;
    public String FAN1_CARD_VALIDATOR;
    public int FAN1_POINT_PTR, FAN1_POINT_NOB, FAN1_POINT_CMD_TYPE, FAN1_POINT_DATA_TYPE, FAN1_POINT_TRANSLATOR, FAN1_POINT_DATA_LEVEL,
        FAN1_POINT_OUTER_EXP_NO, FAN1_POINT_OUTER_EXP_OFFSET, FAN1_POINT_INNER_EXP_NO, FAN1_POINT_INNER_EXP_OFFSET;
    public String FAN1_POINT_VALIDATOR;
    public int FAN2_TYPE_PTR, FAN2_TYPE_NOB, FAN2_TYPE_CMD_TYPE, FAN2_TYPE_DATA_TYPE, FAN2_TYPE_TRANSLATOR, FAN2_TYPE_DATA_LEVEL,
        FAN2_TYPE_OUTER_EXP_NO, FAN2_TYPE_OUTER_EXP_OFFSET, FAN2_TYPE_INNER_EXP_NO, FAN2_TYPE_INNER_EXP_OFFSET;
    public String FAN2_TYPE_VALIDATOR;
    public int FAN2_CARD_PTR, FAN2_CARD_NOB, FAN2_CARD_CMD_TYPE, FAN2_CARD_DATA_TYPE, FAN2_CARD_TRANSLATOR, FAN2_CARD_DATA_LEVEL,
        FAN2_CARD_OUTER_EXP_NO, FAN2_CARD_OUTER_EXP_OFFSET, FAN2_CARD_INNER_EXP_NO, FAN2_CARD_INNER_EXP_OFFSET;
    public String FAN2_CARD_VALIDATOR;
    public int FAN2_POINT_PTR, FAN2_POINT_NOB, FAN2_POINT_CMD_TYPE, FAN2_POINT_DATA_TYPE, FAN2_POINT_TRANSLATOR, FAN2_POINT_DATA_LEVEL,
        FAN2_POINT_OUTER_EXP_NO, FAN2_POINT_OUTER_EXP_OFFSET, FAN2_POINT_INNER_EXP_NO, FAN2_POINT_INNER_EXP_OFFSET;
    public String FAN2_POINT_VALIDATOR;
    public int FAN3_TYPE_PTR, FAN3_TYPE_NOB, FAN3_TYPE_CMD_TYPE, FAN3_TYPE_DATA_TYPE, FAN3_TYPE_TRANSLATOR, FAN3_TYPE_DATA_LEVEL,
        FAN3_TYPE_OUTER_EXP_NO, FAN3_TYPE_OUTER_EXP_OFFSET, FAN3_TYPE_INNER_EXP_NO, FAN3_TYPE_INNER_EXP_OFFSET;
    public String FAN3_TYPE_VALIDATOR;
    public int FAN3_CARD_PTR, FAN3_CARD_NOB, FAN3_CARD_CMD_TYPE, FAN3_CARD_DATA_TYPE, FAN3_CARD_TRANSLATOR, FAN3_CARD_DATA_LEVEL,
        FAN3_CARD_OUTER_EXP_NO, FAN3_CARD_OUTER_EXP_OFFSET, FAN3_CARD_INNER_EXP_NO, FAN3_CARD_INNER_EXP_OFFSET;
    public String FAN3_CARD_VALIDATOR;
    public int FAN3_POINT_PTR, FAN3_POINT_NOB, FAN3_POINT_CMD_TYPE, FAN3_POINT_DATA_TYPE, FAN3_POINT_TRANSLATOR, FAN3_POINT_DATA_LEVEL,
        FAN3_POINT_OUTER_EXP_NO, FAN3_POINT_OUTER_EXP_OFFSET, FAN3_POINT_INNER_EXP_NO, FAN3_POINT_INNER_EXP_OFFSET;
    public String FAN3_POINT_VALIDATOR;
    public int FAN4_TYPE_PTR, FAN4_TYPE_NOB, FAN4_TYPE_CMD_TYPE, FAN4_TYPE_DATA_TYPE, FAN4_TYPE_TRANSLATOR, FAN4_TYPE_DATA_LEVEL,
        FAN4_TYPE_OUTER_EXP_NO, FAN4_TYPE_OUTER_EXP_OFFSET, FAN4_TYPE_INNER_EXP_NO, FAN4_TYPE_INNER_EXP_OFFSET;
    public String FAN4_TYPE_VALIDATOR;
    public int FAN4_CARD_PTR, FAN4_CARD_NOB, FAN4_CARD_CMD_TYPE, FAN4_CARD_DATA_TYPE, FAN4_CARD_TRANSLATOR, FAN4_CARD_DATA_LEVEL,
        FAN4_CARD_OUTER_EXP_NO, FAN4_CARD_OUTER_EXP_OFFSET, FAN4_CARD_INNER_EXP_NO, FAN4_CARD_INNER_EXP_OFFSET;
    public String FAN4_CARD_VALIDATOR;
    public int FAN4_POINT_PTR, FAN4_POINT_NOB, FAN4_POINT_CMD_TYPE, FAN4_POINT_DATA_TYPE, FAN4_POINT_TRANSLATOR, FAN4_POINT_DATA_LEVEL,
        FAN4_POINT_OUTER_EXP_NO, FAN4_POINT_OUTER_EXP_OFFSET, FAN4_POINT_INNER_EXP_NO, FAN4_POINT_INNER_EXP_OFFSET;
    public String FAN4_POINT_VALIDATOR;
    public int FAN5_TYPE_PTR, FAN5_TYPE_NOB, FAN5_TYPE_CMD_TYPE, FAN5_TYPE_DATA_TYPE, FAN5_TYPE_TRANSLATOR, FAN5_TYPE_DATA_LEVEL,
        FAN5_TYPE_OUTER_EXP_NO, FAN5_TYPE_OUTER_EXP_OFFSET, FAN5_TYPE_INNER_EXP_NO, FAN5_TYPE_INNER_EXP_OFFSET;
    public String FAN5_TYPE_VALIDATOR;
    public int FAN5_CARD_PTR, FAN5_CARD_NOB, FAN5_CARD_CMD_TYPE, FAN5_CARD_DATA_TYPE, FAN5_CARD_TRANSLATOR, FAN5_CARD_DATA_LEVEL,
        FAN5_CARD_OUTER_EXP_NO, FAN5_CARD_OUTER_EXP_OFFSET, FAN5_CARD_INNER_EXP_NO, FAN5_CARD_INNER_EXP_OFFSET;
    public String FAN5_CARD_VALIDATOR;
    public int FAN5_POINT_PTR, FAN5_POINT_NOB, FAN5_POINT_CMD_TYPE, FAN5_POINT_DATA_TYPE, FAN5_POINT_TRANSLATOR, FAN5_POINT_DATA_LEVEL,
        FAN5_POINT_OUTER_EXP_NO, FAN5_POINT_OUTER_EXP_OFFSET, FAN5_POINT_INNER_EXP_NO, FAN5_POINT_INNER_EXP_OFFSET;
    public String FAN5_POINT_VALIDATOR;
    public int FAN6_TYPE_PTR, FAN6_TYPE_NOB, FAN6_TYPE_CMD_TYPE, FAN6_TYPE_DATA_TYPE, FAN6_TYPE_TRANSLATOR, FAN6_TYPE_DATA_LEVEL,
        FAN6_TYPE_OUTER_EXP_NO, FAN6_TYPE_OUTER_EXP_OFFSET, FAN6_TYPE_INNER_EXP_NO, FAN6_TYPE_INNER_EXP_OFFSET;
    public String FAN6_TYPE_VALIDATOR;
    public int FAN6_CARD_PTR, FAN6_CARD_NOB, FAN6_CARD_CMD_TYPE, FAN6_CARD_DATA_TYPE, FAN6_CARD_TRANSLATOR, FAN6_CARD_DATA_LEVEL,
        FAN6_CARD_OUTER_EXP_NO, FAN6_CARD_OUTER_EXP_OFFSET, FAN6_CARD_INNER_EXP_NO, FAN6_CARD_INNER_EXP_OFFSET;
    public String FAN6_CARD_VALIDATOR;
    public int FAN6_POINT_PTR, FAN6_POINT_NOB, FAN6_POINT_CMD_TYPE, FAN6_POINT_DATA_TYPE, FAN6_POINT_TRANSLATOR, FAN6_POINT_DATA_LEVEL,
        FAN6_POINT_OUTER_EXP_NO, FAN6_POINT_OUTER_EXP_OFFSET, FAN6_POINT_INNER_EXP_NO, FAN6_POINT_INNER_EXP_OFFSET;
    public String FAN6_POINT_VALIDATOR;
    public int FAN7_TYPE_PTR, FAN7_TYPE_NOB, FAN7_TYPE_CMD_TYPE, FAN7_TYPE_DATA_TYPE, FAN7_TYPE_TRANSLATOR, FAN7_TYPE_DATA_LEVEL,
        FAN7_TYPE_OUTER_EXP_NO, FAN7_TYPE_OUTER_EXP_OFFSET, FAN7_TYPE_INNER_EXP_NO, FAN7_TYPE_INNER_EXP_OFFSET;
    public String FAN7_TYPE_VALIDATOR;
    public int FAN7_CARD_PTR, FAN7_CARD_NOB, FAN7_CARD_CMD_TYPE, FAN7_CARD_DATA_TYPE, FAN7_CARD_TRANSLATOR, FAN7_CARD_DATA_LEVEL,
        FAN7_CARD_OUTER_EXP_NO, FAN7_CARD_OUTER_EXP_OFFSET, FAN7_CARD_INNER_EXP_NO, FAN7_CARD_INNER_EXP_OFFSET;
    public String FAN7_CARD_VALIDATOR;
    public int FAN7_POINT_PTR, FAN7_POINT_NOB, FAN7_POINT_CMD_TYPE, FAN7_POINT_DATA_TYPE, FAN7_POINT_TRANSLATOR, FAN7_POINT_DATA_LEVEL,
        FAN7_POINT_OUTER_EXP_NO, FAN7_POINT_OUTER_EXP_OFFSET, FAN7_POINT_INNER_EXP_NO, FAN7_POINT_INNER_EXP_OFFSET;
    public String FAN7_POINT_VALIDATOR;
    public int FAN8_TYPE_PTR, FAN8_TYPE_NOB, FAN8_TYPE_CMD_TYPE, FAN8_TYPE_DATA_TYPE, FAN8_TYPE_TRANSLATOR, FAN8_TYPE_DATA_LEVEL,
        FAN8_TYPE_OUTER_EXP_NO, FAN8_TYPE_OUTER_EXP_OFFSET, FAN8_TYPE_INNER_EXP_NO, FAN8_TYPE_INNER_EXP_OFFSET;
    public String FAN8_TYPE_VALIDATOR;
    public int FAN8_CARD_PTR, FAN8_CARD_NOB, FAN8_CARD_CMD_TYPE, FAN8_CARD_DATA_TYPE, FAN8_CARD_TRANSLATOR, FAN8_CARD_DATA_LEVEL,
        FAN8_CARD_OUTER_EXP_NO, FAN8_CARD_OUTER_EXP_OFFSET, FAN8_CARD_INNER_EXP_NO, FAN8_CARD_INNER_EXP_OFFSET;
    public String FAN8_CARD_VALIDATOR;
    /**
     * Ints for constant 266, which is FAN8_POINT.
     */
    public int FAN8_POINT_PTR, FAN8_POINT_NOB, FAN8_POINT_CMD_TYPE, FAN8_POINT_DATA_TYPE, FAN8_POINT_TRANSLATOR, FAN8_POINT_DATA_LEVEL,
        FAN8_POINT_OUTER_EXP_NO, FAN8_POINT_OUTER_EXP_OFFSET, FAN8_POINT_INNER_EXP_NO, FAN8_POINT_INNER_EXP_OFFSET;
    public String FAN8_POINT_VALIDATOR;
    /**
     * Ints for constant 267.
     */
    public int ANALOG_FAN_TYPE_PTR, ANALOG_FAN_TYPE_NOB, ANALOG_FAN_TYPE_CMD_TYPE, ANALOG_FAN_TYPE_DATA_TYPE, ANALOG_FAN_TYPE_TRANSLATOR, ANALOG_FAN_TYPE_DATA_LEVEL,
        ANALOG_FAN_TYPE_OUTER_EXP_NO, ANALOG_FAN_TYPE_OUTER_EXP_OFFSET, ANALOG_FAN_TYPE_INNER_EXP_NO, ANALOG_FAN_TYPE_INNER_EXP_OFFSET;
    public String ANALOG_FAN_TYPE_VALIDATOR;
    public int ANALOG_FAN_CARD_PTR, ANALOG_FAN_CARD_NOB, ANALOG_FAN_CARD_CMD_TYPE, ANALOG_FAN_CARD_DATA_TYPE, ANALOG_FAN_CARD_TRANSLATOR, ANALOG_FAN_CARD_DATA_LEVEL,
        ANALOG_FAN_CARD_OUTER_EXP_NO, ANALOG_FAN_CARD_OUTER_EXP_OFFSET, ANALOG_FAN_CARD_INNER_EXP_NO, ANALOG_FAN_CARD_INNER_EXP_OFFSET;
    public String ANALOG_FAN_CARD_VALIDATOR;
    public int ANALOG_FAN_POINT_PTR, ANALOG_FAN_POINT_NOB, ANALOG_FAN_POINT_CMD_TYPE, ANALOG_FAN_POINT_DATA_TYPE, ANALOG_FAN_POINT_TRANSLATOR, ANALOG_FAN_POINT_DATA_LEVEL,
        ANALOG_FAN_POINT_OUTER_EXP_NO, ANALOG_FAN_POINT_OUTER_EXP_OFFSET, ANALOG_FAN_POINT_INNER_EXP_NO, ANALOG_FAN_POINT_INNER_EXP_OFFSET;
    public String ANALOG_FAN_POINT_VALIDATOR;
    /**
     * Ints for constant 270.
     */
    public int DEADFAN_PTR, DEADFAN_NOB, DEADFAN_CMD_TYPE, DEADFAN_DATA_TYPE, DEADFAN_TRANSLATOR, DEADFAN_DATA_LEVEL,
        DEADFAN_OUTER_EXP_NO, DEADFAN_OUTER_EXP_OFFSET, DEADFAN_INNER_EXP_NO, DEADFAN_INNER_EXP_OFFSET;
    public String DEADFAN_VALIDATOR;
    /**
     * Ints for constant 271.
     */
    public int RACK_ENABLE_PTR, RACK_ENABLE_NOB, RACK_ENABLE_CMD_TYPE, RACK_ENABLE_DATA_TYPE, RACK_ENABLE_TRANSLATOR, RACK_ENABLE_DATA_LEVEL,
        RACK_ENABLE_OUTER_EXP_NO, RACK_ENABLE_OUTER_EXP_OFFSET, RACK_ENABLE_INNER_EXP_NO, RACK_ENABLE_INNER_EXP_OFFSET;
    public String RACK_ENABLE_VALIDATOR;
    /**
     * Ints for constant 272, the first of TEMP1 to TEMP8.
     */
    public int TEMP1_PTR, TEMP1_NOB, TEMP1_CMD_TYPE, TEMP1_DATA_TYPE, TEMP1_TRANSLATOR, TEMP1_DATA_LEVEL,
        TEMP1_OUTER_EXP_NO, TEMP1_OUTER_EXP_OFFSET, TEMP1_INNER_EXP_NO, TEMP1_INNER_EXP_OFFSET;
    /**
     * Validator for TEMP1.
     */
    public String TEMP1_VALIDATOR;
    public int TEMP2_PTR, TEMP2_NOB, TEMP2_CMD_TYPE, TEMP2_DATA_TYPE, TEMP2_TRANSLATOR, TEMP2_DATA_LEVEL,
        TEMP2_OUTER_EXP_NO, TEMP2_OUTER_EXP_OFFSET, TEMP2_INNER_EXP_NO, TEMP2_INNER_EXP_OFFSET;
    public String TEMP2_VALIDATOR;
    public int TEMP3_PTR, TEMP3_NOB, TEMP3_CMD_TYPE, TEMP3_DATA_TYPE, TEMP3_TRANSLATOR, TEMP3_DATA_LEVEL,
        TEMP3_OUTER_EXP_NO, TEMP3_OUTER_EXP_OFFSET, TEMP3_INNER_EXP_NO, TEMP3_INNER_EXP_OFFSET;
    public String TEMP3_VALIDATOR;
    public int TEMP4_PTR, TEMP4_NOB, TEMP4_CMD_TYPE, TEMP4_DATA_TYPE, TEMP4_TRANSLATOR, TEMP4_DATA_LEVEL,
        TEMP4_OUTER_EXP_NO, TEMP4_OUTER_EXP_OFFSET, TEMP4_INNER_EXP_NO, TEMP4_INNER_EXP_OFFSET;
    public String TEMP4_VALIDATOR;
    public int TEMP5_PTR, TEMP5_NOB, TEMP5_CMD_TYPE, TEMP5_DATA_TYPE, TEMP5_TRANSLATOR, TEMP5_DATA_LEVEL,
        TEMP5_OUTER_EXP_NO, TEMP5_OUTER_EXP_OFFSET, TEMP5_INNER_EXP_NO, TEMP5_INNER_EXP_OFFSET;
    public String TEMP5_VALIDATOR;
    public int TEMP6_PTR, TEMP6_NOB, TEMP6_CMD_TYPE, TEMP6_DATA_TYPE, TEMP6_TRANSLATOR, TEMP6_DATA_LEVEL,
        TEMP6_OUTER_EXP_NO, TEMP6_OUTER_EXP_OFFSET, TEMP6_INNER_EXP_NO, TEMP6_INNER_EXP_OFFSET;
    public String TEMP6_VALIDATOR;
    public int TEMP7_PTR, TEMP7_NOB, TEMP7_CMD_TYPE, TEMP7_DATA_TYPE, TEMP7_TRANSLATOR, TEMP7_DATA_LEVEL,
        TEMP7_OUTER_EXP_NO, TEMP7_OUTER_EXP_OFFSET, TEMP7_INNER_EXP_NO, TEMP7_INNER_EXP_OFFSET;
    public String TEMP7_VALIDATOR;
    /**
     * Ints for constant 279, which is TEMP8.
     */
    public int TEMP8_PTR, TEMP8_NOB, TEMP8_CMD_TYPE, TEMP8_DATA_TYPE, TEMP8_TRANSLATOR, TEMP8_DATA_LEVEL,
        TEMP8_OUTER_EXP_NO, TEMP8_OUTER_EXP_OFFSET, TEMP8_INNER_EXP_NO, TEMP8_INNER_EXP_OFFSET;
    public String TEMP8_VALIDATOR;
    /**
     * Ints for constant 280.
     */
    public int RACK_STATE_PTR, RACK_STATE_NOB, RACK_STATE_CMD_TYPE, RACK_STATE_DATA_TYPE, RACK_STATE_TRANSLATOR, RACK_STATE_DATA_LEVEL,
        RACK_STATE_OUTER_EXP_NO, RACK_STATE_OUTER_EXP_OFFSET, RACK_STATE_INNER_EXP_NO, RACK_STATE_INNER_EXP_OFFSET;
    public String RACK_STATE_VALIDATOR;
    /**
     * Ints for constant 281.
     */
    public int LP_FAULT_CNT_PTR, LP_FAULT_CNT_NOB, LP_FAULT_CNT_CMD_TYPE, LP_FAULT_CNT_DATA_TYPE, LP_FAULT_CNT_TRANSLATOR, LP_FAULT_CNT_DATA_LEVEL,
        LP_FAULT_CNT_OUTER_EXP_NO, LP_FAULT_CNT_OUTER_EXP_OFFSET, LP_FAULT_CNT_INNER_EXP_NO, LP_FAULT_CNT_INNER_EXP_OFFSET;
    public String LP_FAULT_CNT_VALIDATOR;
    public int HP_FAULT_CNT_PTR, HP_FAULT_CNT_NOB, HP_FAULT_CNT_CMD_TYPE, HP_FAULT_CNT_DATA_TYPE, HP_FAULT_CNT_TRANSLATOR, HP_FAULT_CNT_DATA_LEVEL,
        HP_FAULT_CNT_OUTER_EXP_NO, HP_FAULT_CNT_OUTER_EXP_OFFSET, HP_FAULT_CNT_INNER_EXP_NO, HP_FAULT_CNT_INNER_EXP_OFFSET;
    public String HP_FAULT_CNT_VALIDATOR;
    /**
     * Ints for constant 283.
     */
    public int STAGE_NO_PTR, STAGE_NO_NOB, STAGE_NO_CMD_TYPE, STAGE_NO_DATA_TYPE, STAGE_NO_TRANSLATOR, STAGE_NO_DATA_LEVEL,
        STAGE_NO_OUTER_EXP_NO, STAGE_NO_OUTER_EXP_OFFSET, STAGE_NO_INNER_EXP_NO, STAGE_NO_INNER_EXP_OFFSET;
    public String STAGE_NO_VALIDATOR;
    /**
     * Ints for constant 284.
     */
    public int FAN_STAGE_NO_PTR, FAN_STAGE_NO_NOB, FAN_STAGE_NO_CMD_TYPE, FAN_STAGE_NO_DATA_TYPE, FAN_STAGE_NO_TRANSLATOR, FAN_STAGE_NO_DATA_LEVEL,
        FAN_STAGE_NO_OUTER_EXP_NO, FAN_STAGE_NO_OUTER_EXP_OFFSET, FAN_STAGE_NO_INNER_EXP_NO, FAN_STAGE_NO_INNER_EXP_OFFSET;
    public String FAN_STAGE_NO_VALIDATOR;
    /**
     * Ints for constant 285.
     */
    public int RUN_SCORE_PTR, RUN_SCORE_NOB, RUN_SCORE_CMD_TYPE, RUN_SCORE_DATA_TYPE, RUN_SCORE_TRANSLATOR, RUN_SCORE_DATA_LEVEL,
        RUN_SCORE_OUTER_EXP_NO, RUN_SCORE_OUTER_EXP_OFFSET, RUN_SCORE_INNER_EXP_NO, RUN_SCORE_INNER_EXP_OFFSET;
    public String RUN_SCORE_VALIDATOR;
    /**
     * Ints for constant 286.
     */
    public int LIQ_LEVEL_STATE_PTR, LIQ_LEVEL_STATE_NOB, LIQ_LEVEL_STATE_CMD_TYPE, LIQ_LEVEL_STATE_DATA_TYPE, LIQ_LEVEL_STATE_TRANSLATOR, LIQ_LEVEL_STATE_DATA_LEVEL,
        LIQ_LEVEL_STATE_OUTER_EXP_NO, LIQ_LEVEL_STATE_OUTER_EXP_OFFSET, LIQ_LEVEL_STATE_INNER_EXP_NO, LIQ_LEVEL_STATE_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_STATE_VALIDATOR;
    /**
     * Ints for constant 287.
     */
    public int RACK_ALARM_STATE_PTR, RACK_ALARM_STATE_NOB, RACK_ALARM_STATE_CMD_TYPE, RACK_ALARM_STATE_DATA_TYPE, RACK_ALARM_STATE_TRANSLATOR, RACK_ALARM_STATE_DATA_LEVEL,
        RACK_ALARM_STATE_OUTER_EXP_NO, RACK_ALARM_STATE_OUTER_EXP_OFFSET, RACK_ALARM_STATE_INNER_EXP_NO, RACK_ALARM_STATE_INNER_EXP_OFFSET;
    public String RACK_ALARM_STATE_VALIDATOR;
    /**
     * Ints for constant 288.
     */
    public int KWH_PTR, KWH_NOB, KWH_CMD_TYPE, KWH_DATA_TYPE, KWH_TRANSLATOR, KWH_DATA_LEVEL,
        KWH_OUTER_EXP_NO, KWH_OUTER_EXP_OFFSET, KWH_INNER_EXP_NO, KWH_INNER_EXP_OFFSET;
    public String KWH_VALIDATOR;
    /**
     * Ints for constant 289.
     */
    public int AVG_KW_PTR, AVG_KW_NOB, AVG_KW_CMD_TYPE, AVG_KW_DATA_TYPE, AVG_KW_TRANSLATOR, AVG_KW_DATA_LEVEL,
        AVG_KW_OUTER_EXP_NO, AVG_KW_OUTER_EXP_OFFSET, AVG_KW_INNER_EXP_NO, AVG_KW_INNER_EXP_OFFSET;
    public String AVG_KW_VALIDATOR;
    /**
     * Ints for constant 290.
     */
    public int MAX_DEMAND_PTR, MAX_DEMAND_NOB, MAX_DEMAND_CMD_TYPE, MAX_DEMAND_DATA_TYPE, MAX_DEMAND_TRANSLATOR, MAX_DEMAND_DATA_LEVEL,
        MAX_DEMAND_OUTER_EXP_NO, MAX_DEMAND_OUTER_EXP_OFFSET, MAX_DEMAND_INNER_EXP_NO, MAX_DEMAND_INNER_EXP_OFFSET;
    public String MAX_DEMAND_VALIDATOR;
    /**
     * Ints for constant 291.
     */
    public int SUCT_PR_PTR, SUCT_PR_NOB, SUCT_PR_CMD_TYPE, SUCT_PR_DATA_TYPE, SUCT_PR_TRANSLATOR, SUCT_PR_DATA_LEVEL,
        SUCT_PR_OUTER_EXP_NO, SUCT_PR_OUTER_EXP_OFFSET, SUCT_PR_INNER_EXP_NO, SUCT_PR_INNER_EXP_OFFSET;
    public String SUCT_PR_VALIDATOR;
    /**
     * Ints for constant 292.
     */
    public int DISCH_PR_PTR, DISCH_PR_NOB, DISCH_PR_CMD_TYPE, DISCH_PR_DATA_TYPE, DISCH_PR_TRANSLATOR, DISCH_PR_DATA_LEVEL,
        DISCH_PR_OUTER_EXP_NO, DISCH_PR_OUTER_EXP_OFFSET, DISCH_PR_INNER_EXP_NO, DISCH_PR_INNER_EXP_OFFSET;
    public String DISCH_PR_VALIDATOR;
    /**
     * Ints for constant 293.
     */
    public int POWER_KW_PTR, POWER_KW_NOB, POWER_KW_CMD_TYPE, POWER_KW_DATA_TYPE, POWER_KW_TRANSLATOR, POWER_KW_DATA_LEVEL,
        POWER_KW_OUTER_EXP_NO, POWER_KW_OUTER_EXP_OFFSET, POWER_KW_INNER_EXP_NO, POWER_KW_INNER_EXP_OFFSET;
    public String POWER_KW_VALIDATOR;
    /**
     * Ints for constant 294.
     */
    public int GAS_PPM_PTR, GAS_PPM_NOB, GAS_PPM_CMD_TYPE, GAS_PPM_DATA_TYPE, GAS_PPM_TRANSLATOR, GAS_PPM_DATA_LEVEL,
        GAS_PPM_OUTER_EXP_NO, GAS_PPM_OUTER_EXP_OFFSET, GAS_PPM_INNER_EXP_NO, GAS_PPM_INNER_EXP_OFFSET;
    public String GAS_PPM_VALIDATOR;
    /**
     * Ints for constant 295.
     */
    public int HUMIDITY_PTR, HUMIDITY_NOB, HUMIDITY_CMD_TYPE, HUMIDITY_DATA_TYPE, HUMIDITY_TRANSLATOR, HUMIDITY_DATA_LEVEL,
        HUMIDITY_OUTER_EXP_NO, HUMIDITY_OUTER_EXP_OFFSET, HUMIDITY_INNER_EXP_NO, HUMIDITY_INNER_EXP_OFFSET;
    public String HUMIDITY_VALIDATOR;
    /**
     * Ints for constant 296.
     */
    public int HUM_RUN_STATE_PTR, HUM_RUN_STATE_NOB, HUM_RUN_STATE_CMD_TYPE, HUM_RUN_STATE_DATA_TYPE, HUM_RUN_STATE_TRANSLATOR, HUM_RUN_STATE_DATA_LEVEL,
        HUM_RUN_STATE_OUTER_EXP_NO, HUM_RUN_STATE_OUTER_EXP_OFFSET, HUM_RUN_STATE_INNER_EXP_NO, HUM_RUN_STATE_INNER_EXP_OFFSET;
    public String HUM_RUN_STATE_VALIDATOR;
    /**
     * Ints for constant 297, the first of the five adjacent _FAULTS blocks.
     */
    public int HUM_FAULTS_PTR, HUM_FAULTS_NOB, HUM_FAULTS_CMD_TYPE, HUM_FAULTS_DATA_TYPE, HUM_FAULTS_TRANSLATOR, HUM_FAULTS_DATA_LEVEL,
        HUM_FAULTS_OUTER_EXP_NO, HUM_FAULTS_OUTER_EXP_OFFSET, HUM_FAULTS_INNER_EXP_NO, HUM_FAULTS_INNER_EXP_OFFSET;
    public String HUM_FAULTS_VALIDATOR;
    public int GAS_FAULTS_PTR, GAS_FAULTS_NOB, GAS_FAULTS_CMD_TYPE, GAS_FAULTS_DATA_TYPE, GAS_FAULTS_TRANSLATOR, GAS_FAULTS_DATA_LEVEL,
        GAS_FAULTS_OUTER_EXP_NO, GAS_FAULTS_OUTER_EXP_OFFSET, GAS_FAULTS_INNER_EXP_NO, GAS_FAULTS_INNER_EXP_OFFSET;
    public String GAS_FAULTS_VALIDATOR;
    public int POWER_FAULTS_PTR, POWER_FAULTS_NOB, POWER_FAULTS_CMD_TYPE, POWER_FAULTS_DATA_TYPE, POWER_FAULTS_TRANSLATOR, POWER_FAULTS_DATA_LEVEL,
        POWER_FAULTS_OUTER_EXP_NO, POWER_FAULTS_OUTER_EXP_OFFSET, POWER_FAULTS_INNER_EXP_NO, POWER_FAULTS_INNER_EXP_OFFSET;
    public String POWER_FAULTS_VALIDATOR;
    public int HEAD_TEMP_FAULTS_PTR, HEAD_TEMP_FAULTS_NOB, HEAD_TEMP_FAULTS_CMD_TYPE, HEAD_TEMP_FAULTS_DATA_TYPE, HEAD_TEMP_FAULTS_TRANSLATOR, HEAD_TEMP_FAULTS_DATA_LEVEL,
        HEAD_TEMP_FAULTS_OUTER_EXP_NO, HEAD_TEMP_FAULTS_OUTER_EXP_OFFSET, HEAD_TEMP_FAULTS_INNER_EXP_NO, HEAD_TEMP_FAULTS_INNER_EXP_OFFSET;
    public String HEAD_TEMP_FAULTS_VALIDATOR;
    /**
     * Ints for constant 301.
     */
    public int COMP_FAULTS_PTR, COMP_FAULTS_NOB, COMP_FAULTS_CMD_TYPE, COMP_FAULTS_DATA_TYPE, COMP_FAULTS_TRANSLATOR, COMP_FAULTS_DATA_LEVEL,
        COMP_FAULTS_OUTER_EXP_NO, COMP_FAULTS_OUTER_EXP_OFFSET, COMP_FAULTS_INNER_EXP_NO, COMP_FAULTS_INNER_EXP_OFFSET;
    public String COMP_FAULTS_VALIDATOR;
    /**
     * Ints for constant 302.
     */
    public int FAN_ANALOG_LEVEL_PTR, FAN_ANALOG_LEVEL_NOB, FAN_ANALOG_LEVEL_CMD_TYPE, FAN_ANALOG_LEVEL_DATA_TYPE, FAN_ANALOG_LEVEL_TRANSLATOR, FAN_ANALOG_LEVEL_DATA_LEVEL,
        FAN_ANALOG_LEVEL_OUTER_EXP_NO, FAN_ANALOG_LEVEL_OUTER_EXP_OFFSET, FAN_ANALOG_LEVEL_INNER_EXP_NO, FAN_ANALOG_LEVEL_INNER_EXP_OFFSET;
    public String FAN_ANALOG_LEVEL_VALIDATOR;
    public int COMP_ANALOG_LEVEL_PTR, COMP_ANALOG_LEVEL_NOB, COMP_ANALOG_LEVEL_CMD_TYPE, COMP_ANALOG_LEVEL_DATA_TYPE, COMP_ANALOG_LEVEL_TRANSLATOR, COMP_ANALOG_LEVEL_DATA_LEVEL,
        COMP_ANALOG_LEVEL_OUTER_EXP_NO, COMP_ANALOG_LEVEL_OUTER_EXP_OFFSET, COMP_ANALOG_LEVEL_INNER_EXP_NO, COMP_ANALOG_LEVEL_INNER_EXP_OFFSET;
    public String COMP_ANALOG_LEVEL_VALIDATOR;
    /**
     * Ints for constant 304.
     */
    public int FAN_RUN_SCORE_PTR, FAN_RUN_SCORE_NOB, FAN_RUN_SCORE_CMD_TYPE, FAN_RUN_SCORE_DATA_TYPE, FAN_RUN_SCORE_TRANSLATOR, FAN_RUN_SCORE_DATA_LEVEL,
        FAN_RUN_SCORE_OUTER_EXP_NO, FAN_RUN_SCORE_OUTER_EXP_OFFSET, FAN_RUN_SCORE_INNER_EXP_NO, FAN_RUN_SCORE_INNER_EXP_OFFSET;
    public String FAN_RUN_SCORE_VALIDATOR;
    public int COMP_RUN_SCORE_PTR, COMP_RUN_SCORE_NOB, COMP_RUN_SCORE_CMD_TYPE, COMP_RUN_SCORE_DATA_TYPE, COMP_RUN_SCORE_TRANSLATOR, COMP_RUN_SCORE_DATA_LEVEL,
        COMP_RUN_SCORE_OUTER_EXP_NO, COMP_RUN_SCORE_OUTER_EXP_OFFSET, COMP_RUN_SCORE_INNER_EXP_NO, COMP_RUN_SCORE_INNER_EXP_OFFSET;
    public String COMP_RUN_SCORE_VALIDATOR;
    /**
     * Ints for constant 306.
     */
    public int RACK_FAULTS_PTR, RACK_FAULTS_NOB, RACK_FAULTS_CMD_TYPE, RACK_FAULTS_DATA_TYPE, RACK_FAULTS_TRANSLATOR, RACK_FAULTS_DATA_LEVEL,
        RACK_FAULTS_OUTER_EXP_NO, RACK_FAULTS_OUTER_EXP_OFFSET, RACK_FAULTS_INNER_EXP_NO, RACK_FAULTS_INNER_EXP_OFFSET;
    public String RACK_FAULTS_VALIDATOR;
    /**
     * Ints for constant 307.
     */
    public int FAN_STATUS_PTR, FAN_STATUS_NOB, FAN_STATUS_CMD_TYPE, FAN_STATUS_DATA_TYPE, FAN_STATUS_TRANSLATOR, FAN_STATUS_DATA_LEVEL,
        FAN_STATUS_OUTER_EXP_NO, FAN_STATUS_OUTER_EXP_OFFSET, FAN_STATUS_INNER_EXP_NO, FAN_STATUS_INNER_EXP_OFFSET;
    public String FAN_STATUS_VALIDATOR;
    public int COMP_STATUS_PTR, COMP_STATUS_NOB, COMP_STATUS_CMD_TYPE, COMP_STATUS_DATA_TYPE, COMP_STATUS_TRANSLATOR, COMP_STATUS_DATA_LEVEL,
        COMP_STATUS_OUTER_EXP_NO, COMP_STATUS_OUTER_EXP_OFFSET, COMP_STATUS_INNER_EXP_NO, COMP_STATUS_INNER_EXP_OFFSET;
    public String COMP_STATUS_VALIDATOR;
    /**
     * Ints for constant 309.
     */
    public int FAN_CAPACITY_PTR, FAN_CAPACITY_NOB, FAN_CAPACITY_CMD_TYPE, FAN_CAPACITY_DATA_TYPE, FAN_CAPACITY_TRANSLATOR, FAN_CAPACITY_DATA_LEVEL,
        FAN_CAPACITY_OUTER_EXP_NO, FAN_CAPACITY_OUTER_EXP_OFFSET, FAN_CAPACITY_INNER_EXP_NO, FAN_CAPACITY_INNER_EXP_OFFSET;
    public String FAN_CAPACITY_VALIDATOR;
    /**
     * Ints for constant 310.
     */
    public int COMP_CAPACITY_PTR, COMP_CAPACITY_NOB, COMP_CAPACITY_CMD_TYPE, COMP_CAPACITY_DATA_TYPE, COMP_CAPACITY_TRANSLATOR, COMP_CAPACITY_DATA_LEVEL,
        COMP_CAPACITY_OUTER_EXP_NO, COMP_CAPACITY_OUTER_EXP_OFFSET, COMP_CAPACITY_INNER_EXP_NO, COMP_CAPACITY_INNER_EXP_OFFSET;
    public String COMP_CAPACITY_VALIDATOR;
    /**
     * Ints for constant 311.
     */
    public int OFFSET_MODE_PTR, OFFSET_MODE_NOB, OFFSET_MODE_CMD_TYPE, OFFSET_MODE_DATA_TYPE, OFFSET_MODE_TRANSLATOR, OFFSET_MODE_DATA_LEVEL,
        OFFSET_MODE_OUTER_EXP_NO, OFFSET_MODE_OUTER_EXP_OFFSET, OFFSET_MODE_INNER_EXP_NO, OFFSET_MODE_INNER_EXP_OFFSET;
    public String OFFSET_MODE_VALIDATOR;
    /**
     * Ints for constant 312. The SUCT_OFFSET_ blocks appear in the order OFFSET, USED, CARD,
     * INPUT.
     */
    public int SUCT_OFFSET_PTR, SUCT_OFFSET_NOB, SUCT_OFFSET_CMD_TYPE, SUCT_OFFSET_DATA_TYPE, SUCT_OFFSET_TRANSLATOR, SUCT_OFFSET_DATA_LEVEL,
        SUCT_OFFSET_OUTER_EXP_NO, SUCT_OFFSET_OUTER_EXP_OFFSET, SUCT_OFFSET_INNER_EXP_NO, SUCT_OFFSET_INNER_EXP_OFFSET;
    public String SUCT_OFFSET_VALIDATOR;
    /**
     * Ints for constant 313.
     */
    public int SUCT_OFFSET_USED_PTR, SUCT_OFFSET_USED_NOB, SUCT_OFFSET_USED_CMD_TYPE, SUCT_OFFSET_USED_DATA_TYPE, SUCT_OFFSET_USED_TRANSLATOR, SUCT_OFFSET_USED_DATA_LEVEL,
        SUCT_OFFSET_USED_OUTER_EXP_NO, SUCT_OFFSET_USED_OUTER_EXP_OFFSET, SUCT_OFFSET_USED_INNER_EXP_NO, SUCT_OFFSET_USED_INNER_EXP_OFFSET;
    public String SUCT_OFFSET_USED_VALIDATOR;
    public int SUCT_OFFSET_CARD_PTR, SUCT_OFFSET_CARD_NOB, SUCT_OFFSET_CARD_CMD_TYPE, SUCT_OFFSET_CARD_DATA_TYPE, SUCT_OFFSET_CARD_TRANSLATOR, SUCT_OFFSET_CARD_DATA_LEVEL,
        SUCT_OFFSET_CARD_OUTER_EXP_NO, SUCT_OFFSET_CARD_OUTER_EXP_OFFSET, SUCT_OFFSET_CARD_INNER_EXP_NO, SUCT_OFFSET_CARD_INNER_EXP_OFFSET;
    public String SUCT_OFFSET_CARD_VALIDATOR;
    public int SUCT_OFFSET_INPUT_PTR, SUCT_OFFSET_INPUT_NOB, SUCT_OFFSET_INPUT_CMD_TYPE, SUCT_OFFSET_INPUT_DATA_TYPE, SUCT_OFFSET_INPUT_TRANSLATOR, SUCT_OFFSET_INPUT_DATA_LEVEL,
        SUCT_OFFSET_INPUT_OUTER_EXP_NO, SUCT_OFFSET_INPUT_OUTER_EXP_OFFSET, SUCT_OFFSET_INPUT_INNER_EXP_NO, SUCT_OFFSET_INPUT_INNER_EXP_OFFSET;
    public String SUCT_OFFSET_INPUT_VALIDATOR;
    /**
     * Ints for constant 316. The DISCH_OFFSET_ blocks appear in the order OFFSET, CARD, INPUT,
     * USED.
     */
    public int DISCH_OFFSET_PTR, DISCH_OFFSET_NOB, DISCH_OFFSET_CMD_TYPE, DISCH_OFFSET_DATA_TYPE, DISCH_OFFSET_TRANSLATOR, DISCH_OFFSET_DATA_LEVEL,
        DISCH_OFFSET_OUTER_EXP_NO, DISCH_OFFSET_OUTER_EXP_OFFSET, DISCH_OFFSET_INNER_EXP_NO, DISCH_OFFSET_INNER_EXP_OFFSET;
    public String DISCH_OFFSET_VALIDATOR;
    public int DISCH_OFFSET_CARD_PTR, DISCH_OFFSET_CARD_NOB, DISCH_OFFSET_CARD_CMD_TYPE, DISCH_OFFSET_CARD_DATA_TYPE, DISCH_OFFSET_CARD_TRANSLATOR, DISCH_OFFSET_CARD_DATA_LEVEL,
        DISCH_OFFSET_CARD_OUTER_EXP_NO, DISCH_OFFSET_CARD_OUTER_EXP_OFFSET, DISCH_OFFSET_CARD_INNER_EXP_NO, DISCH_OFFSET_CARD_INNER_EXP_OFFSET;
    public String DISCH_OFFSET_CARD_VALIDATOR;
    public int DISCH_OFFSET_INPUT_PTR, DISCH_OFFSET_INPUT_NOB, DISCH_OFFSET_INPUT_CMD_TYPE, DISCH_OFFSET_INPUT_DATA_TYPE, DISCH_OFFSET_INPUT_TRANSLATOR, DISCH_OFFSET_INPUT_DATA_LEVEL,
        DISCH_OFFSET_INPUT_OUTER_EXP_NO, DISCH_OFFSET_INPUT_OUTER_EXP_OFFSET, DISCH_OFFSET_INPUT_INNER_EXP_NO, DISCH_OFFSET_INPUT_INNER_EXP_OFFSET;
    public String DISCH_OFFSET_INPUT_VALIDATOR;
    /**
     * Ints for constant 319.
     */
    public int DISCH_OFFSET_USED_PTR, DISCH_OFFSET_USED_NOB, DISCH_OFFSET_USED_CMD_TYPE, DISCH_OFFSET_USED_DATA_TYPE, DISCH_OFFSET_USED_TRANSLATOR, DISCH_OFFSET_USED_DATA_LEVEL,
        DISCH_OFFSET_USED_OUTER_EXP_NO, DISCH_OFFSET_USED_OUTER_EXP_OFFSET, DISCH_OFFSET_USED_INNER_EXP_NO, DISCH_OFFSET_USED_INNER_EXP_OFFSET;
    public String DISCH_OFFSET_USED_VALIDATOR;
    /**
     * Ints for constant 320, the first COMP_RUN_LIMITn block.
     */
    public int COMP_RUN_LIMIT1_PTR, COMP_RUN_LIMIT1_NOB, COMP_RUN_LIMIT1_CMD_TYPE, COMP_RUN_LIMIT1_DATA_TYPE, COMP_RUN_LIMIT1_TRANSLATOR, COMP_RUN_LIMIT1_DATA_LEVEL,
        COMP_RUN_LIMIT1_OUTER_EXP_NO, COMP_RUN_LIMIT1_OUTER_EXP_OFFSET, COMP_RUN_LIMIT1_INNER_EXP_NO, COMP_RUN_LIMIT1_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT1_VALIDATOR;
    public int COMP_RUN_LIMIT2_PTR, COMP_RUN_LIMIT2_NOB, COMP_RUN_LIMIT2_CMD_TYPE, COMP_RUN_LIMIT2_DATA_TYPE, COMP_RUN_LIMIT2_TRANSLATOR, COMP_RUN_LIMIT2_DATA_LEVEL,
        COMP_RUN_LIMIT2_OUTER_EXP_NO, COMP_RUN_LIMIT2_OUTER_EXP_OFFSET, COMP_RUN_LIMIT2_INNER_EXP_NO, COMP_RUN_LIMIT2_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT2_VALIDATOR;
    public int COMP_RUN_LIMIT3_PTR, COMP_RUN_LIMIT3_NOB, COMP_RUN_LIMIT3_CMD_TYPE, COMP_RUN_LIMIT3_DATA_TYPE, COMP_RUN_LIMIT3_TRANSLATOR, COMP_RUN_LIMIT3_DATA_LEVEL,
        COMP_RUN_LIMIT3_OUTER_EXP_NO, COMP_RUN_LIMIT3_OUTER_EXP_OFFSET, COMP_RUN_LIMIT3_INNER_EXP_NO, COMP_RUN_LIMIT3_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT3_VALIDATOR;
    public int COMP_RUN_LIMIT4_PTR, COMP_RUN_LIMIT4_NOB, COMP_RUN_LIMIT4_CMD_TYPE, COMP_RUN_LIMIT4_DATA_TYPE, COMP_RUN_LIMIT4_TRANSLATOR, COMP_RUN_LIMIT4_DATA_LEVEL,
        COMP_RUN_LIMIT4_OUTER_EXP_NO, COMP_RUN_LIMIT4_OUTER_EXP_OFFSET, COMP_RUN_LIMIT4_INNER_EXP_NO, COMP_RUN_LIMIT4_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT4_VALIDATOR;
    public int COMP_RUN_LIMIT5_PTR, COMP_RUN_LIMIT5_NOB, COMP_RUN_LIMIT5_CMD_TYPE, COMP_RUN_LIMIT5_DATA_TYPE, COMP_RUN_LIMIT5_TRANSLATOR, COMP_RUN_LIMIT5_DATA_LEVEL,
        COMP_RUN_LIMIT5_OUTER_EXP_NO, COMP_RUN_LIMIT5_OUTER_EXP_OFFSET, COMP_RUN_LIMIT5_INNER_EXP_NO, COMP_RUN_LIMIT5_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT5_VALIDATOR;
    public int COMP_RUN_LIMIT6_PTR, COMP_RUN_LIMIT6_NOB, COMP_RUN_LIMIT6_CMD_TYPE, COMP_RUN_LIMIT6_DATA_TYPE, COMP_RUN_LIMIT6_TRANSLATOR, COMP_RUN_LIMIT6_DATA_LEVEL,
        COMP_RUN_LIMIT6_OUTER_EXP_NO, COMP_RUN_LIMIT6_OUTER_EXP_OFFSET, COMP_RUN_LIMIT6_INNER_EXP_NO, COMP_RUN_LIMIT6_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT6_VALIDATOR;
    public int COMP_RUN_LIMIT7_PTR, COMP_RUN_LIMIT7_NOB, COMP_RUN_LIMIT7_CMD_TYPE, COMP_RUN_LIMIT7_DATA_TYPE, COMP_RUN_LIMIT7_TRANSLATOR, COMP_RUN_LIMIT7_DATA_LEVEL,
        COMP_RUN_LIMIT7_OUTER_EXP_NO, COMP_RUN_LIMIT7_OUTER_EXP_OFFSET, COMP_RUN_LIMIT7_INNER_EXP_NO, COMP_RUN_LIMIT7_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT7_VALIDATOR;
    /**
     * Ints for constant 327, which is COMP_RUN_LIMIT8.
     */
    public int COMP_RUN_LIMIT8_PTR, COMP_RUN_LIMIT8_NOB, COMP_RUN_LIMIT8_CMD_TYPE, COMP_RUN_LIMIT8_DATA_TYPE, COMP_RUN_LIMIT8_TRANSLATOR, COMP_RUN_LIMIT8_DATA_LEVEL,
        COMP_RUN_LIMIT8_OUTER_EXP_NO, COMP_RUN_LIMIT8_OUTER_EXP_OFFSET, COMP_RUN_LIMIT8_INNER_EXP_NO, COMP_RUN_LIMIT8_INNER_EXP_OFFSET;
    public String COMP_RUN_LIMIT8_VALIDATOR;
    /**
     * Ints for constant 328, the first COMP_RUN_TIMEn block.
     */
    public int COMP_RUN_TIME1_PTR, COMP_RUN_TIME1_NOB, COMP_RUN_TIME1_CMD_TYPE, COMP_RUN_TIME1_DATA_TYPE, COMP_RUN_TIME1_TRANSLATOR, COMP_RUN_TIME1_DATA_LEVEL,
        COMP_RUN_TIME1_OUTER_EXP_NO, COMP_RUN_TIME1_OUTER_EXP_OFFSET, COMP_RUN_TIME1_INNER_EXP_NO, COMP_RUN_TIME1_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME1_VALIDATOR;
    public int COMP_RUN_TIME2_PTR, COMP_RUN_TIME2_NOB, COMP_RUN_TIME2_CMD_TYPE, COMP_RUN_TIME2_DATA_TYPE, COMP_RUN_TIME2_TRANSLATOR, COMP_RUN_TIME2_DATA_LEVEL,
        COMP_RUN_TIME2_OUTER_EXP_NO, COMP_RUN_TIME2_OUTER_EXP_OFFSET, COMP_RUN_TIME2_INNER_EXP_NO, COMP_RUN_TIME2_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME2_VALIDATOR;
    public int COMP_RUN_TIME3_PTR, COMP_RUN_TIME3_NOB, COMP_RUN_TIME3_CMD_TYPE, COMP_RUN_TIME3_DATA_TYPE, COMP_RUN_TIME3_TRANSLATOR, COMP_RUN_TIME3_DATA_LEVEL,
        COMP_RUN_TIME3_OUTER_EXP_NO, COMP_RUN_TIME3_OUTER_EXP_OFFSET, COMP_RUN_TIME3_INNER_EXP_NO, COMP_RUN_TIME3_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME3_VALIDATOR;
    public int COMP_RUN_TIME4_PTR, COMP_RUN_TIME4_NOB, COMP_RUN_TIME4_CMD_TYPE, COMP_RUN_TIME4_DATA_TYPE, COMP_RUN_TIME4_TRANSLATOR, COMP_RUN_TIME4_DATA_LEVEL,
        COMP_RUN_TIME4_OUTER_EXP_NO, COMP_RUN_TIME4_OUTER_EXP_OFFSET, COMP_RUN_TIME4_INNER_EXP_NO, COMP_RUN_TIME4_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME4_VALIDATOR;
    public int COMP_RUN_TIME5_PTR, COMP_RUN_TIME5_NOB, COMP_RUN_TIME5_CMD_TYPE, COMP_RUN_TIME5_DATA_TYPE, COMP_RUN_TIME5_TRANSLATOR, COMP_RUN_TIME5_DATA_LEVEL,
        COMP_RUN_TIME5_OUTER_EXP_NO, COMP_RUN_TIME5_OUTER_EXP_OFFSET, COMP_RUN_TIME5_INNER_EXP_NO, COMP_RUN_TIME5_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME5_VALIDATOR;
    public int COMP_RUN_TIME6_PTR, COMP_RUN_TIME6_NOB, COMP_RUN_TIME6_CMD_TYPE, COMP_RUN_TIME6_DATA_TYPE, COMP_RUN_TIME6_TRANSLATOR, COMP_RUN_TIME6_DATA_LEVEL,
        COMP_RUN_TIME6_OUTER_EXP_NO, COMP_RUN_TIME6_OUTER_EXP_OFFSET, COMP_RUN_TIME6_INNER_EXP_NO, COMP_RUN_TIME6_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME6_VALIDATOR;
    public int COMP_RUN_TIME7_PTR, COMP_RUN_TIME7_NOB, COMP_RUN_TIME7_CMD_TYPE, COMP_RUN_TIME7_DATA_TYPE, COMP_RUN_TIME7_TRANSLATOR, COMP_RUN_TIME7_DATA_LEVEL,
        COMP_RUN_TIME7_OUTER_EXP_NO, COMP_RUN_TIME7_OUTER_EXP_OFFSET, COMP_RUN_TIME7_INNER_EXP_NO, COMP_RUN_TIME7_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME7_VALIDATOR;
    /**
     * Ints for constant 335, which is COMP_RUN_TIME8.
     */
    public int COMP_RUN_TIME8_PTR, COMP_RUN_TIME8_NOB, COMP_RUN_TIME8_CMD_TYPE, COMP_RUN_TIME8_DATA_TYPE, COMP_RUN_TIME8_TRANSLATOR, COMP_RUN_TIME8_DATA_LEVEL,
        COMP_RUN_TIME8_OUTER_EXP_NO, COMP_RUN_TIME8_OUTER_EXP_OFFSET, COMP_RUN_TIME8_INNER_EXP_NO, COMP_RUN_TIME8_INNER_EXP_OFFSET;
    public String COMP_RUN_TIME8_VALIDATOR;
    /**
     * Ints for constant 336.
     */
    public int SUCT_OFFSET_PERCENT_PTR, SUCT_OFFSET_PERCENT_NOB, SUCT_OFFSET_PERCENT_CMD_TYPE, SUCT_OFFSET_PERCENT_DATA_TYPE, SUCT_OFFSET_PERCENT_TRANSLATOR, SUCT_OFFSET_PERCENT_DATA_LEVEL,
        SUCT_OFFSET_PERCENT_OUTER_EXP_NO, SUCT_OFFSET_PERCENT_OUTER_EXP_OFFSET, SUCT_OFFSET_PERCENT_INNER_EXP_NO, SUCT_OFFSET_PERCENT_INNER_EXP_OFFSET;
    public String SUCT_OFFSET_PERCENT_VALIDATOR;
    /**
     * Ints for constant 337.
     */
    public int DISCH_OFFSET_PERCENT_PTR, DISCH_OFFSET_PERCENT_NOB, DISCH_OFFSET_PERCENT_CMD_TYPE, DISCH_OFFSET_PERCENT_DATA_TYPE, DISCH_OFFSET_PERCENT_TRANSLATOR, DISCH_OFFSET_PERCENT_DATA_LEVEL,
        DISCH_OFFSET_PERCENT_OUTER_EXP_NO, DISCH_OFFSET_PERCENT_OUTER_EXP_OFFSET, DISCH_OFFSET_PERCENT_INNER_EXP_NO, DISCH_OFFSET_PERCENT_INNER_EXP_OFFSET;
    public String DISCH_OFFSET_PERCENT_VALIDATOR;
    /**
     * Ints for constant 338, the last int field block in the class.
     */
    public int RECLAIM_STATUS_PTR, RECLAIM_STATUS_NOB, RECLAIM_STATUS_CMD_TYPE, RECLAIM_STATUS_DATA_TYPE, RECLAIM_STATUS_TRANSLATOR, RECLAIM_STATUS_DATA_LEVEL,
        RECLAIM_STATUS_OUTER_EXP_NO, RECLAIM_STATUS_OUTER_EXP_OFFSET, RECLAIM_STATUS_INNER_EXP_NO, RECLAIM_STATUS_INNER_EXP_OFFSET;
    /**
     * Validator for RECLAIM_STATUS, the last of the 333 validator fields.
     */
    public String RECLAIM_STATUS_VALIDATOR;

    /**
     * Holds all 333 property names in the same order as the int constants, so the entry at index i
     * is the name whose constant is i + 6. For example, index 0 is "MR_DESC" (6) and index 332 is
     * "RECLAIM_STATUS" (338). The field is static and non-final, so it is shared by every card
     * instance and can be reassigned.
     */
    public static String[] MULTRACK_CARD_PROPERTY_ROW_NAMES = {
        MR_DESC_STR, ALARM_DELAY_STR, PRESS_UNITS_STR, DATE_FORMAT_STR, TEMP_UNITS_STR,
        LOG_INTERVAL_STR, ALARM_RELAY_CARD_STR, ALARM_RELAY_POINT_STR, SIREN_DELAY_STR, ACCESS_CODE_STR,
        NUM_RACKS_STR, NUM_POWER_STR, NUM_HUMIDITY_STR, NUM_GAS_STR, KWH_RESET_DAY_STR,
        DEMAND_PERIOD_STR, RECLAIM_ENABLE_STR, RACK_CARD_ID_STR, RACK_DESC_STR, SUCT_CUT_IN_STR,
        SUCT_CUT_OUT_STR, SUCT_LP_ALARM_STR, SUCT_ALARM_DELAY_STR, DISCH_ALARM_DELAY_STR, COMP_MIN_ON_STR,
        COMP_MIN_OFF_STR, STAGE_UP_DELAY_STR, STAGE_DOWN_DELAY_STR, FAN_UP_DELAY_STR, FAN_DOWN_DELAY_STR,
        COMP_ROTATE_STR, FAN_ROTATE_STR, NUM_COMPS_STR, NUM_FANS_STR, LP_RESET_TIME_STR,
        HP_RESET_TIME_STR, LP_DELAY_STR, HP_DELAY_STR, RACK_ALARM_DELAY_STR, RACK_PRIORITY_STR,
        FAULT1_DESC_STR, FAULT1_TYPE_STR, FAULT1_CARD_STR, FAULT1_INPUT_STR, FAULT2_DESC_STR,
        FAULT2_TYPE_STR, FAULT2_CARD_STR, FAULT2_INPUT_STR, FAULT3_DESC_STR, FAULT3_TYPE_STR,
        FAULT3_CARD_STR, FAULT3_INPUT_STR, FAULT4_DESC_STR, FAULT4_TYPE_STR, FAULT4_CARD_STR,
        FAULT4_INPUT_STR, SUCT_CARD_STR, SUCT_INPUT_STR, SUCT_TYPE_STR, LIQ_LEVEL_TYPE_STR,
        LIQ_LEVEL_DELAY_STR, TEMP1_TYPE_STR, TEMP1_CARD_STR, TEMP1_INPUT_STR, TEMP2_TYPE_STR,
        TEMP2_CARD_STR, TEMP2_INPUT_STR, TEMP3_TYPE_STR, TEMP3_CARD_STR, TEMP3_INPUT_STR,
        TEMP4_TYPE_STR, TEMP4_CARD_STR, TEMP4_INPUT_STR, TEMP5_TYPE_STR, TEMP5_CARD_STR,
        TEMP5_INPUT_STR, TEMP6_TYPE_STR, TEMP6_CARD_STR, TEMP6_INPUT_STR, TEMP7_TYPE_STR,
        TEMP7_CARD_STR, TEMP7_INPUT_STR, TEMP8_TYPE_STR, TEMP8_CARD_STR, TEMP8_INPUT_STR,
        STAGE_TABLE_STR, COMP_CAP1_STR, COMP_CAP2_STR, COMP_CAP3_STR, COMP_CAP4_STR,
        COMP_CAP5_STR, COMP_CAP6_STR, COMP_CAP7_STR, COMP_CAP8_STR, COMP_FAULT_ACTION1_STR,
        COMP_FAULT_ACTION2_STR, COMP_FAULT_ACTION3_STR, COMP_FAULT_ACTION4_STR, COMP_FAULT_ACTION5_STR, COMP_FAULT_ACTION6_STR,
        COMP_FAULT_ACTION7_STR, COMP_FAULT_ACTION8_STR, COMP_FAULT_CARD1_STR, COMP_FAULT_CARD2_STR, COMP_FAULT_CARD3_STR,
        COMP_FAULT_CARD4_STR, COMP_FAULT_CARD5_STR, COMP_FAULT_CARD6_STR, COMP_FAULT_CARD7_STR, COMP_FAULT_CARD8_STR,
        COMP_FAULT_INPUT1_STR, COMP_FAULT_INPUT2_STR, COMP_FAULT_INPUT3_STR, COMP_FAULT_INPUT4_STR, COMP_FAULT_INPUT5_STR,
        COMP_FAULT_INPUT6_STR, COMP_FAULT_INPUT7_STR, COMP_FAULT_INPUT8_STR, COMP_FAULT_TYPE1_STR, COMP_FAULT_TYPE2_STR,
        COMP_FAULT_TYPE3_STR, COMP_FAULT_TYPE4_STR, COMP_FAULT_TYPE5_STR, COMP_FAULT_TYPE6_STR, COMP_FAULT_TYPE7_STR,
        COMP_FAULT_TYPE8_STR, FAN_CAP1_STR, FAN_CAP2_STR, FAN_CAP3_STR, FAN_CAP4_STR,
        FAN_CAP5_STR, FAN_CAP6_STR, FAN_CAP7_STR, FAN_CAP8_STR, TEMP_OFFSET1_STR,
        TEMP_OFFSET2_STR, TEMP_OFFSET3_STR, TEMP_OFFSET4_STR, TEMP_OFFSET5_STR, TEMP_OFFSET6_STR,
        TEMP_OFFSET7_STR, TEMP_OFFSET8_STR, FAN_MIN_ON_STR, FAN_MIN_OFF_STR, FAN_ANALOG_MIN_STR,
        FAN_ANALOG_MAX_STR, COMP_ANALOG_MIN_STR, COMP_ANALOG_MAX_STR, OUT1_TYPE_STR, OUT1_CARD_STR,
        OUT1_POINT_STR, OUT2_TYPE_STR, OUT2_CARD_STR, OUT2_POINT_STR, OUT3_TYPE_STR,
        OUT3_CARD_STR, OUT3_POINT_STR, OUT4_TYPE_STR, OUT4_CARD_STR, OUT4_POINT_STR,
        OUT5_TYPE_STR, OUT5_CARD_STR, OUT5_POINT_STR, OUT6_TYPE_STR, OUT6_CARD_STR,
        OUT6_POINT_STR, OUT7_TYPE_STR, OUT7_CARD_STR, OUT7_POINT_STR, OUT8_TYPE_STR,
        OUT8_CARD_STR, OUT8_POINT_STR, ANALOG_COMP_TYPE_STR, ANALOG_COMP_CARD_STR, ANALOG_COMP_POINT_STR,
        RECLAIM_TYPE_STR, RECLAIM_CARD_STR, RECLAIM_INPUT_STR, POWER_CARD_ID_STR, POWER_DESC_STR,
        POWER_CARD_STR, POWER_INPUT_STR, POWER_CT_RATIO_STR, POWER_RACK_MODE_STR, POWER_TYPE_STR,
        POWER_DEMAND_LIMIT_STR, POWER_RACK_NO_STR, POWER_MODE_STR, GAS_CARD_STR, GAS_INPUT_STR,
        GAS_CYCLE_MODE_STR, GAS_DESC_STR, GAS_ALARM_HI_STR, GAS_ALARM_DELAY_STR, GAS_RELAY_CARD_STR,
        GAS_RELAY_POINT_STR, GAS_ZERO_STR, GAS_SPAN_STR, GAS_LOG_STR, GAS_RANGE_STR,
        GAS_RESET_TIME_STR, GAS_SIREN_STR, GAS_LIGHT_STR, GAS_TYPE_STR, GAS_TYPE_TX2_STR,
        GAS_ALARM_STATE_STR, GAS_PEAK_STR, GAS_AVERAGE_STR, GAS_ALARM_CNT_STR, HUM_CYCLE_MODE_STR,
        HUM_DESC_STR, HUM_CARD_STR, HUM_INPUT_STR, HUM_TARGET_STR, HUM_DEADBAND_STR,
        HUM_ON_TIME_STR, HUM_OFF_TIME_STR, HUM_TYPE_STR, HUM_RELAY_CARD_STR, HUM_RELAY_POINT_STR,
        HUM_ALARM_HI_STR, HUM_ALARM_LO_STR, HUM_STATE_STR, DISCH_CUT_IN_STR, DISCH_CUT_OUT_STR,
        FANS_ALL_ON_STR, DISCH_HP_SWITCH_STR, DISCH_CARD_STR, DISCH_INPUT_STR, COND_FAN_MODE_STR,
        COND_FAN_DELAY_STR, HP_FAULT_TYPE_STR, HP_FAULT_CARD_STR, HP_FAULT_INPUT_STR, DISCH_TYPE_STR,
        FAN_CONTROL_STR, FAN_NUM_STR, FAN1_TYPE_STR, FAN1_CARD_STR, FAN1_POINT_STR,
        FAN2_TYPE_STR, FAN2_CARD_STR, FAN2_POINT_STR, FAN3_TYPE_STR, FAN3_CARD_STR,
        FAN3_POINT_STR, FAN4_TYPE_STR, FAN4_CARD_STR, FAN4_POINT_STR, FAN5_TYPE_STR,
        FAN5_CARD_STR, FAN5_POINT_STR, FAN6_TYPE_STR, FAN6_CARD_STR, FAN6_POINT_STR,
        FAN7_TYPE_STR, FAN7_CARD_STR, FAN7_POINT_STR, FAN8_TYPE_STR, FAN8_CARD_STR,
        FAN8_POINT_STR, ANALOG_FAN_TYPE_STR, ANALOG_FAN_CARD_STR, ANALOG_FAN_POINT_STR, DEADFAN_STR,
        RACK_ENABLE_STR, TEMP1_STR, TEMP2_STR, TEMP3_STR, TEMP4_STR,
        TEMP5_STR, TEMP6_STR, TEMP7_STR, TEMP8_STR, RACK_STATE_STR,
        LP_FAULT_CNT_STR, HP_FAULT_CNT_STR, STAGE_NO_STR, FAN_STAGE_NO_STR, RUN_SCORE_STR,
        LIQ_LEVEL_STATE_STR, RACK_ALARM_STATE_STR, KWH_STR, AVG_KW_STR, MAX_DEMAND_STR,
        SUCT_PR_STR, DISCH_PR_STR, POWER_KW_STR, GAS_PPM_STR, HUMIDITY_STR,
        HUM_RUN_STATE_STR, HUM_FAULTS_STR, GAS_FAULTS_STR, POWER_FAULTS_STR, HEAD_TEMP_FAULTS_STR,
        COMP_FAULTS_STR, FAN_ANALOG_LEVEL_STR, COMP_ANALOG_LEVEL_STR, FAN_RUN_SCORE_STR, COMP_RUN_SCORE_STR,
        RACK_FAULTS_STR, FAN_STATUS_STR, COMP_STATUS_STR, FAN_CAPACITY_STR, COMP_CAPACITY_STR,
        OFFSET_MODE_STR, SUCT_OFFSET_STR, SUCT_OFFSET_USED_STR, SUCT_OFFSET_CARD_STR, SUCT_OFFSET_INPUT_STR,
        DISCH_OFFSET_STR, DISCH_OFFSET_CARD_STR, DISCH_OFFSET_INPUT_STR, DISCH_OFFSET_USED_STR, COMP_RUN_LIMIT1_STR,
        COMP_RUN_LIMIT2_STR, COMP_RUN_LIMIT3_STR, COMP_RUN_LIMIT4_STR, COMP_RUN_LIMIT5_STR, COMP_RUN_LIMIT6_STR,
        COMP_RUN_LIMIT7_STR, COMP_RUN_LIMIT8_STR, COMP_RUN_TIME1_STR, COMP_RUN_TIME2_STR, COMP_RUN_TIME3_STR,
        COMP_RUN_TIME4_STR, COMP_RUN_TIME5_STR, COMP_RUN_TIME6_STR, COMP_RUN_TIME7_STR, COMP_RUN_TIME8_STR,
        SUCT_OFFSET_PERCENT_STR, DISCH_OFFSET_PERCENT_STR, RECLAIM_STATUS_STR
    };

    /**
     * Before the body runs, Java calls ByteArrayCard's no-argument constructor. If either call in
     * the body throws InvalidPropertyException, it propagates out of the constructor and the
     * caller gets no card.
     */
    public MultiRackByteArrayCard(ResourceBundle rb) throws InvalidPropertyException {
        // Runs first, with this card and the bundle, so it has done its work on this card before
        // the table is built on the next line.
        readCardProperties(this, rb);
        // Stores the result in cardPropertiesTable, a field not declared in this class. The row
        // names passed in are the full 333-entry array in constant order.
        cardPropertiesTable = buildCardPropertiesTable(this, MULTRACK_CARD_PROPERTY_ROW_NAMES);
    }
}
