/*
 * Gives one card type 251 named properties and builds its properties table when an instance is
 * constructed. Each property has an int number from 6 to 256, a String key equal to its own
 * identifier, and an instance block of ten int fields plus one String field, named by adding a
 * suffix to that key. RACK_CON_CARD_PROPERTY_ROW_NAMES lists the keys in number order, so position
 * i holds the key numbered i + 6. The constructor first passes this object and the ResourceBundle
 * to readCardProperties. It then passes this object and the key array to buildCardPropertiesTable
 * and keeps the result in cardPropertiesTable.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * The RACK/CON card properties, named and numbered as in its card property bundle.
 */
public class RackConByteArrayCard extends ByteArrayCard {

    /**
     * Values run from 6 here to 256 at OIL_TRIP1, one per line with no gaps and no repeats, so
     * there are 251 properties; nothing in this class is numbered 0 to 5. These ints are
     * compile-time constants, so Java copies their values into every class that reads them when
     * that class is compiled. Renumbering one therefore means recompiling its users too, or they
     * keep the old number.
     */
    public static final int SUCT_NV = 6;
    /**
     * OIL_NV1 to OIL_NV4 follow the rule OIL_NVn = 6 + n, so OIL_NV3 is 9. The suffix counts from
     * 1, not 0, so the base to add is 6 and not 7.
     */
    public static final int OIL_NV1 = 7;
    public static final int OIL_NV2 = 8;
    public static final int OIL_NV3 = 9;
    public static final int OIL_NV4 = 10;
    /**
     * HEAD_NVn = 10 + n, giving 11 to 14. This four-member group sits right after the OIL_NV
     * group, so OIL_NV4 (10) and HEAD_NV1 (11) differ by one.
     */
    public static final int HEAD_NV1 = 11;
    public static final int HEAD_NV2 = 12;
    public static final int HEAD_NV3 = 13;
    public static final int HEAD_NV4 = 14;
    /**
     * LIQ_LEVEL_NV, RACK_OFF_NV and AMBIENT_NV are single properties numbered 15, 16 and 17. They
     * carry no suffix digit and sit between the four-member groups.
     */
    public static final int LIQ_LEVEL_NV = 15;
    public static final int RACK_OFF_NV = 16;
    public static final int AMBIENT_NV = 17;
    /**
     * OPT_TEMP_NVn = 17 + n, so OPT_TEMP_NV1 is 18 and OPT_TEMP_NV4 is 21. OPT_TEMP1 to OPT_TEMP4
     * further down are separate properties numbered 104 to 107, so the same suffix does not give
     * the same number.
     */
    public static final int OPT_TEMP_NV1 = 18;
    public static final int OPT_TEMP_NV2 = 19;
    public static final int OPT_TEMP_NV3 = 20;
    public static final int OPT_TEMP_NV4 = 21;
    /**
     * DISCH_TEMP_NVn = 21 + n, giving 22 to 25. As with the OPT_TEMP pair, DISCH_TEMP1 (100) is a
     * separate property from DISCH_TEMP_NV1 (22).
     */
    public static final int DISCH_TEMP_NV1 = 22;
    public static final int DISCH_TEMP_NV2 = 23;
    public static final int DISCH_TEMP_NV3 = 24;
    public static final int DISCH_TEMP_NV4 = 25;
    /**
     * COMP_OUT_NVn = 25 + n for n from 1 to 16, so COMP_OUT_NV10 is 35 and COMP_OUT_NV16 is 41.
     * This group has sixteen members, while COMP_STATE, COMP_RUN_HOURS and COMP_STARTS have eight
     * each, so a loop bound taken from one of these groups does not fit the others.
     */
    public static final int COMP_OUT_NV1 = 26;
    public static final int COMP_OUT_NV2 = 27;
    public static final int COMP_OUT_NV3 = 28;
    public static final int COMP_OUT_NV4 = 29;
    public static final int COMP_OUT_NV5 = 30;
    public static final int COMP_OUT_NV6 = 31;
    public static final int COMP_OUT_NV7 = 32;
    public static final int COMP_OUT_NV8 = 33;
    public static final int COMP_OUT_NV9 = 34;
    /**
     * Two-digit suffixes start here, with COMP_OUT_NV10 at 35. The digits are part of both the
     * identifier and its key, so "COMP_OUT_NV" followed by 10 is the key "COMP_OUT_NV10", with no
     * padding such as "COMP_OUT_NV010".
     */
    public static final int COMP_OUT_NV10 = 35;
    public static final int COMP_OUT_NV11 = 36;
    public static final int COMP_OUT_NV12 = 37;
    public static final int COMP_OUT_NV13 = 38;
    public static final int COMP_OUT_NV14 = 39;
    public static final int COMP_OUT_NV15 = 40;
    public static final int COMP_OUT_NV16 = 41;
    /**
     * FAN_OUT_NVn = 41 + n for n from 1 to 12, giving 42 to 53. FAN_OUT_NV1 follows COMP_OUT_NV16
     * (41) with no gap.
     */
    public static final int FAN_OUT_NV1 = 42;
    public static final int FAN_OUT_NV2 = 43;
    public static final int FAN_OUT_NV3 = 44;
    public static final int FAN_OUT_NV4 = 45;
    public static final int FAN_OUT_NV5 = 46;
    public static final int FAN_OUT_NV6 = 47;
    public static final int FAN_OUT_NV7 = 48;
    public static final int FAN_OUT_NV8 = 49;
    public static final int FAN_OUT_NV9 = 50;
    public static final int FAN_OUT_NV10 = 51;
    public static final int FAN_OUT_NV11 = 52;
    public static final int FAN_OUT_NV12 = 53;
    /**
     * ALARM_OUT_NV is the single property numbered 54, between the FAN_OUT_NV and FAN_ANALOG_NV
     * groups.
     */
    public static final int ALARM_OUT_NV = 54;
    /**
     * FAN_ANALOG_NVn = 54 + n, giving 55 to 58. FAN_ANALOG without a suffix is a different
     * property, numbered 128, with its own key and its own field block.
     */
    public static final int FAN_ANALOG_NV1 = 55;
    public static final int FAN_ANALOG_NV2 = 56;
    public static final int FAN_ANALOG_NV3 = 57;
    public static final int FAN_ANALOG_NV4 = 58;
    /**
     * LIQ_INJ_NV (59) and RACK_OFF_OUT_NV (60) end the run of names ending in NV or in NV plus a
     * digit. Every number from 6 to 60 belongs to such a name and none above 60 does, which makes
     * 55 properties in that run.
     */
    public static final int LIQ_INJ_NV = 59;
    public static final int RACK_OFF_OUT_NV = 60;
    /**
     * OIL_PRn = 60 + n, giving 61 to 64. Here the OIL group comes before SUCT_PR, while in the NV
     * run SUCT_NV came before OIL_NV1, so the two runs are not ordered alike.
     */
    public static final int OIL_PR1 = 61;
    public static final int OIL_PR2 = 62;
    public static final int OIL_PR3 = 63;
    public static final int OIL_PR4 = 64;
    /**
     * SUCT_PR is 65, placed between OIL_PR4 (64) and HEAD_PR1 (66).
     */
    public static final int SUCT_PR = 65;
    /**
     * HEAD_PRn = 65 + n, giving 66 to 69.
     */
    public static final int HEAD_PR1 = 66;
    public static final int HEAD_PR2 = 67;
    public static final int HEAD_PR3 = 68;
    public static final int HEAD_PR4 = 69;
    /**
     * RACK_OFF_CNT is 70. The HP_CNT and OIL_CNT groups that follow keep the four-member pattern
     * of the PR groups above.
     */
    public static final int RACK_OFF_CNT = 70;
    /**
     * HP_CNTn = 70 + n, giving 71 to 74. In this pair of CNT groups HP comes before OIL, the
     * reverse of the PR groups.
     */
    public static final int HP_CNT1 = 71;
    public static final int HP_CNT2 = 72;
    public static final int HP_CNT3 = 73;
    public static final int HP_CNT4 = 74;
    /**
     * OIL_CNTn = 74 + n, giving 75 to 78, so OIL_CNT1 is HP_CNT1 + 4 (75 against 71).
     */
    public static final int OIL_CNT1 = 75;
    public static final int OIL_CNT2 = 76;
    public static final int OIL_CNT3 = 77;
    public static final int OIL_CNT4 = 78;
    /**
     * TABLE_SCORE is 79. The other TABLE_ names are spread out: TABLE_MAX_SCORE is 197,
     * TABLE_STAGE_TIME is 198 and TABLE_STAGES1 to 8 are 208 to 215, so the TABLE_ names do not
     * form one range.
     */
    public static final int TABLE_SCORE = 79;
    /**
     * NV_FAN_VALn = 79 + n for n from 1 to 12, giving 80 to 91. It has twelve members like
     * FAN_OUT_NV but starts 38 higher: FAN_OUT_NV1 is 42 and NV_FAN_VAL1 is 80. The name begins
     * with NV, so it is not part of the run of names ending in NV, which stops at 60.
     */
    public static final int NV_FAN_VAL1 = 80;
    public static final int NV_FAN_VAL2 = 81;
    public static final int NV_FAN_VAL3 = 82;
    public static final int NV_FAN_VAL4 = 83;
    public static final int NV_FAN_VAL5 = 84;
    public static final int NV_FAN_VAL6 = 85;
    public static final int NV_FAN_VAL7 = 86;
    public static final int NV_FAN_VAL8 = 87;
    public static final int NV_FAN_VAL9 = 88;
    public static final int NV_FAN_VAL10 = 89;
    public static final int NV_FAN_VAL11 = 90;
    public static final int NV_FAN_VAL12 = 91;
    /**
     * COMP_STATEn = 91 + n, giving 92 to 99; eight members.
     */
    public static final int COMP_STATE1 = 92;
    public static final int COMP_STATE2 = 93;
    public static final int COMP_STATE3 = 94;
    public static final int COMP_STATE4 = 95;
    public static final int COMP_STATE5 = 96;
    public static final int COMP_STATE6 = 97;
    public static final int COMP_STATE7 = 98;
    public static final int COMP_STATE8 = 99;
    /**
     * DISCH_TEMPn = 99 + n, giving 100 to 103.
     */
    public static final int DISCH_TEMP1 = 100;
    public static final int DISCH_TEMP2 = 101;
    public static final int DISCH_TEMP3 = 102;
    public static final int DISCH_TEMP4 = 103;
    /**
     * OPT_TEMPn = 103 + n, giving 104 to 107.
     */
    public static final int OPT_TEMP1 = 104;
    public static final int OPT_TEMP2 = 105;
    public static final int OPT_TEMP3 = 106;
    public static final int OPT_TEMP4 = 107;
    /**
     * COMP_RUN_HOURSn = 107 + n, giving 108 to 115.
     */
    public static final int COMP_RUN_HOURS1 = 108;
    public static final int COMP_RUN_HOURS2 = 109;
    public static final int COMP_RUN_HOURS3 = 110;
    public static final int COMP_RUN_HOURS4 = 111;
    public static final int COMP_RUN_HOURS5 = 112;
    public static final int COMP_RUN_HOURS6 = 113;
    public static final int COMP_RUN_HOURS7 = 114;
    public static final int COMP_RUN_HOURS8 = 115;
    /**
     * COMP_STARTSn = 115 + n, giving 116 to 123. COMP_RUN_HOURS and COMP_STARTS are back to back,
     * so COMP_STARTSn is always COMP_RUN_HOURSn + 8, for example 110 and 118 when n is 3.
     * COMP_STATE does not line up this way, because DISCH_TEMP and OPT_TEMP sit between it and
     * COMP_RUN_HOURS.
     */
    public static final int COMP_STARTS1 = 116;
    public static final int COMP_STARTS2 = 117;
    public static final int COMP_STARTS3 = 118;
    public static final int COMP_STARTS4 = 119;
    public static final int COMP_STARTS5 = 120;
    public static final int COMP_STARTS6 = 121;
    public static final int COMP_STARTS7 = 122;
    public static final int COMP_STARTS8 = 123;
    /**
     * RACK_STATUS (124) and SYS_SETUP (125) start a run of single properties that continues up to
     * FAN_NO at 130.
     */
    public static final int RACK_STATUS = 124;
    public static final int SYS_SETUP = 125;
    /**
     * SETUP_SEQUENCE is 126. It is not next to the SETUP_ bit properties, which are numbered 234
     * to 245.
     */
    public static final int SETUP_SEQUENCE = 126;
    /**
     * COMP_ANALOG is 127 and FAN_ANALOG is 128, neither with a suffix digit. Compare
     * FAN_ANALOG_NV1 to 4 at 55 to 58.
     */
    public static final int COMP_ANALOG = 127;
    public static final int FAN_ANALOG = 128;
    /**
     * PRESSURE_TYPE is 129. The SENS_TYPE properties with similar endings, SUCT_SENS_TYPE,
     * HEAD_SENS_TYPEn and OIL_SENS_TYPEn, are numbered 170 to 178.
     */
    public static final int PRESSURE_TYPE = 129;
    /**
     * FAN_NO is 130. The other _NO properties are scattered rather than grouped: HEAD_NO 154,
     * OIL_NO 161, OPT_NO 196, COMP_NO 207 and DISCH_NO 222.
     */
    public static final int FAN_NO = 130;
    /**
     * HEAD_ALARM_HIn = 130 + n, giving 131 to 134. SUCT_ALARM_HI and SUCT_ALARM_LO are numbered
     * far from these, at 225 and 226.
     */
    public static final int HEAD_ALARM_HI1 = 131;
    public static final int HEAD_ALARM_HI2 = 132;
    public static final int HEAD_ALARM_HI3 = 133;
    public static final int HEAD_ALARM_HI4 = 134;
    /**
     * ALL_FANS_ONn = 134 + n, giving 135 to 138.
     */
    public static final int ALL_FANS_ON1 = 135;
    public static final int ALL_FANS_ON2 = 136;
    public static final int ALL_FANS_ON3 = 137;
    public static final int ALL_FANS_ON4 = 138;
    /**
     * HEAD_DIFFn = 138 + n, giving 139 to 142.
     */
    public static final int HEAD_DIFF1 = 139;
    public static final int HEAD_DIFF2 = 140;
    public static final int HEAD_DIFF3 = 141;
    public static final int HEAD_DIFF4 = 142;
    /**
     * HEAD_CUT_INn = 142 + n, giving 143 to 146. The matching HEAD_CUT_OUTn are 182 + n, so each
     * HEAD_CUT_OUT number is its HEAD_CUT_IN number plus 40, for example 143 and 183 when n is 1.
     */
    public static final int HEAD_CUT_IN1 = 143;
    public static final int HEAD_CUT_IN2 = 144;
    public static final int HEAD_CUT_IN3 = 145;
    public static final int HEAD_CUT_IN4 = 146;
    /**
     * COMP_MIN_ON is 147 and COMP_MIN_OFF is 148, ON before OFF.
     */
    public static final int COMP_MIN_ON = 147;
    public static final int COMP_MIN_OFF = 148;
    /**
     * STAGE_UP_DELAY to OIL_DELAY take 149 to 153 in the order listed. The other DELAY properties,
     * LIQ_LEVEL_DELAY, RACK_OFF_DELAY and ALARM_DELAY, are at 187, 188 and 191.
     */
    public static final int STAGE_UP_DELAY = 149;
    public static final int STAGE_DOWN_DELAY = 150;
    public static final int FAN_UP_DELAY = 151;
    public static final int FAN_DOWN_DELAY = 152;
    public static final int OIL_DELAY = 153;
    /**
     * HEAD_NO is 154; it comes after the HEAD_ four-member groups numbered 131 to 146 but before
     * HEAD_SENS_TYPE, HEAD_CUT_OUT and HEAD_TARGET.
     */
    public static final int HEAD_NO = 154;
    /**
     * RACKNAME_DESC (155) and RACKOFF_DESC (156) write RACKNAME and RACKOFF without the inner
     * underscore that RACK_OFF_NV and the other RACK_OFF_ names have. Their keys and field names
     * keep that exact spelling, so RACKOFF_DESC_PTR and RACK_OFF_NV_PTR follow different patterns.
     */
    public static final int RACKNAME_DESC = 155;
    public static final int RACKOFF_DESC = 156;
    /**
     * SELECTOR_HI (157) comes before SELECTOR_LO (158). OPT_TEMP_HI (159) and OPT_TEMP_LO (160)
     * follow the same HI-then-LO order.
     */
    public static final int SELECTOR_HI = 157;
    public static final int SELECTOR_LO = 158;
    public static final int OPT_TEMP_HI = 159;
    public static final int OPT_TEMP_LO = 160;
    /**
     * OIL_NO is 161, directly before COMP_FAULT_ACTION1.
     */
    public static final int OIL_NO = 161;
    /**
     * COMP_FAULT_ACTIONn = 161 + n, giving 162 to 169; eight members.
     */
    public static final int COMP_FAULT_ACTION1 = 162;
    public static final int COMP_FAULT_ACTION2 = 163;
    public static final int COMP_FAULT_ACTION3 = 164;
    public static final int COMP_FAULT_ACTION4 = 165;
    public static final int COMP_FAULT_ACTION5 = 166;
    public static final int COMP_FAULT_ACTION6 = 167;
    public static final int COMP_FAULT_ACTION7 = 168;
    public static final int COMP_FAULT_ACTION8 = 169;
    /**
     * SUCT_SENS_TYPE is 170. The HEAD and OIL SENS_TYPE groups follow it with no gap.
     */
    public static final int SUCT_SENS_TYPE = 170;
    /**
     * HEAD_SENS_TYPEn = 170 + n, giving 171 to 174.
     */
    public static final int HEAD_SENS_TYPE1 = 171;
    public static final int HEAD_SENS_TYPE2 = 172;
    public static final int HEAD_SENS_TYPE3 = 173;
    public static final int HEAD_SENS_TYPE4 = 174;
    /**
     * OIL_SENS_TYPEn = 174 + n, giving 175 to 178.
     */
    public static final int OIL_SENS_TYPE1 = 175;
    public static final int OIL_SENS_TYPE2 = 176;
    public static final int OIL_SENS_TYPE3 = 177;
    public static final int OIL_SENS_TYPE4 = 178;
    /**
     * DISCH_LIMITn = 178 + n, giving 179 to 182. There are four, matching the four DISCH_TEMP and
     * DISCH_TEMP_NV groups.
     */
    public static final int DISCH_LIMIT1 = 179;
    public static final int DISCH_LIMIT2 = 180;
    public static final int DISCH_LIMIT3 = 181;
    public static final int DISCH_LIMIT4 = 182;
    /**
     * HEAD_CUT_OUTn = 182 + n, giving 183 to 186.
     */
    public static final int HEAD_CUT_OUT1 = 183;
    public static final int HEAD_CUT_OUT2 = 184;
    public static final int HEAD_CUT_OUT3 = 185;
    public static final int HEAD_CUT_OUT4 = 186;
    /**
     * LIQ_LEVEL_DELAY (187) through ALARM_DELAY (191) are five single properties in a row.
     */
    public static final int LIQ_LEVEL_DELAY = 187;
    public static final int RACK_OFF_DELAY = 188;
    /**
     * OIL_RESET_TIME (189) comes before HP_RESET_TIME (190). That is the reverse of the CNT
     * groups, where HP_CNT came before OIL_CNT.
     */
    public static final int OIL_RESET_TIME = 189;
    public static final int HP_RESET_TIME = 190;
    public static final int ALARM_DELAY = 191;
    /**
     * FAN_MIN_SPEED (192) comes before FAN_MAX_SPEED (193).
     */
    public static final int FAN_MIN_SPEED = 192;
    public static final int FAN_MAX_SPEED = 193;
    /**
     * COMP_ROTATE is 194 and FAN_ROTATE is 195. SETUP_ROTATE_BIT at 237 is a separate property.
     */
    public static final int COMP_ROTATE = 194;
    public static final int FAN_ROTATE = 195;
    /**
     * OPT_NO is 196, separate from the other _NO numbers listed at FAN_NO.
     */
    public static final int OPT_NO = 196;
    /**
     * TABLE_MAX_SCORE is 197 and TABLE_STAGE_TIME is 198, while TABLE_SCORE itself is 79, so 118
     * numbers apart.
     */
    public static final int TABLE_MAX_SCORE = 197;
    public static final int TABLE_STAGE_TIME = 198;
    /**
     * COMP_CAPn = 198 + n, giving 199 to 206.
     */
    public static final int COMP_CAP1 = 199;
    public static final int COMP_CAP2 = 200;
    public static final int COMP_CAP3 = 201;
    public static final int COMP_CAP4 = 202;
    public static final int COMP_CAP5 = 203;
    public static final int COMP_CAP6 = 204;
    public static final int COMP_CAP7 = 205;
    public static final int COMP_CAP8 = 206;
    /**
     * COMP_NO is 207, right after COMP_CAP8 (206) and right before TABLE_STAGES1 (208).
     */
    public static final int COMP_NO = 207;
    /**
     * TABLE_STAGESn = 207 + n, giving 208 to 215; eight members.
     */
    public static final int TABLE_STAGES1 = 208;
    public static final int TABLE_STAGES2 = 209;
    public static final int TABLE_STAGES3 = 210;
    public static final int TABLE_STAGES4 = 211;
    public static final int TABLE_STAGES5 = 212;
    public static final int TABLE_STAGES6 = 213;
    public static final int TABLE_STAGES7 = 214;
    public static final int TABLE_STAGES8 = 215;
    /**
     * HEAD_TARGETn = 215 + n, giving 216 to 219. This is the last four-member HEAD_ group.
     */
    public static final int HEAD_TARGET1 = 216;
    public static final int HEAD_TARGET2 = 217;
    public static final int HEAD_TARGET3 = 218;
    public static final int HEAD_TARGET4 = 219;
    /**
     * SUCT_TARGET is 220 and SUCT_DEADBAND is 221.
     */
    public static final int SUCT_TARGET = 220;
    public static final int SUCT_DEADBAND = 221;
    /**
     * DISCH_NO (222) sits between SUCT_DEADBAND and SUCT_CUT_IN, so it splits the SUCT_ properties
     * into two runs.
     */
    public static final int DISCH_NO = 222;
    /**
     * SUCT_CUT_IN (223) to SUCT_SWITCH_HI (229) run without gaps. SUCT_CUT_IN has no suffix digit,
     * unlike HEAD_CUT_IN1 to 4.
     */
    public static final int SUCT_CUT_IN = 223;
    public static final int SUCT_CUT_OUT = 224;
    public static final int SUCT_ALARM_HI = 225;
    public static final int SUCT_ALARM_LO = 226;
    /**
     * The SUCT_SWITCH_ trio is numbered DIFF 227, LO 228 and HI 229. Their field blocks below are
     * declared in the reverse order: HI, LO, DIFF.
     */
    public static final int SUCT_SWITCH_DIFF = 227;
    public static final int SUCT_SWITCH_LO = 228;
    public static final int SUCT_SWITCH_HI = 229;
    /**
     * ALARM_OUT_STATE is 230, RACK_OFF_TRIP 231, RACK_OFF_STATE 232 and ALARM_STATE 233.
     */
    public static final int ALARM_OUT_STATE = 230;
    public static final int RACK_OFF_TRIP = 231;
    public static final int RACK_OFF_STATE = 232;
    public static final int ALARM_STATE = 233;
    /**
     * The nine SETUP_ bit properties run from 234 to 242, and each one's offset from
     * SETUP_CELCIUS_BIT is its place in the list, so SETUP_KPA_BIT is 234 + 5 = 239. The digits in
     * SETUP_BIT6 and SETUP_BIT7 equal that offset (240 − 234 = 6), and SETUP_TABLE_BIT has offset
     * 8. The spelling CELCIUS is part of the identifier and of its key.
     */
    public static final int SETUP_CELCIUS_BIT = 234;
    public static final int SETUP_PRINT_BIT = 235;
    public static final int SETUP_ALARM_BIT = 236;
    public static final int SETUP_ROTATE_BIT = 237;
    public static final int SETUP_OPTIMISE_BIT = 238;
    public static final int SETUP_KPA_BIT = 239;
    public static final int SETUP_BIT6 = 240;
    public static final int SETUP_BIT7 = 241;
    public static final int SETUP_TABLE_BIT = 242;
    /**
     * SETUP2_BITn = 242 + n, giving 243 to 245. Here too the digit equals the offset, counted from
     * SETUP_TABLE_BIT (242).
     */
    public static final int SETUP2_BIT1 = 243;
    public static final int SETUP2_BIT2 = 244;
    public static final int SETUP2_BIT3 = 245;
    /**
     * LIQ_LEVEL_TRIP is 246 and LIQ_INJ_STATE is 247.
     */
    public static final int LIQ_LEVEL_TRIP = 246;
    public static final int LIQ_INJ_STATE = 247;
    /**
     * From here the HP and OIL TRIP numbers do not follow their suffixes. HP_TRIP1 is 248 but
     * HP_TRIP2 is 254, with HP_STATE at 249 in between. A TRIP number cannot be worked out as a
     * base plus n, so use the named constant.
     */
    public static final int HP_TRIP1 = 248;
    public static final int HP_STATE = 249;
    /**
     * HP_TRIP4 (250) and OIL_TRIP4 (251) start a descending pairing: each HP_TRIPn is followed by
     * OIL_TRIPn for n = 4, 3 and 2, so HP_TRIP3 is 252 and OIL_TRIP3 is 253.
     */
    public static final int HP_TRIP4 = 250;
    public static final int OIL_TRIP4 = 251;
    public static final int HP_TRIP3 = 252;
    public static final int OIL_TRIP3 = 253;
    /**
     * HP_TRIP2 is 254 and OIL_TRIP2 is 255, the last of the pairs.
     */
    public static final int HP_TRIP2 = 254;
    public static final int OIL_TRIP2 = 255;
    /**
     * OIL_TRIP1 is 256, the highest number. Its partner HP_TRIP1 is 248, not 255, because HP_TRIP1
     * sits apart at the start of the trip numbers.
     */
    public static final int OIL_TRIP1 = 256;

    /**
     * Each _STR constant holds its own name without the _STR ending, so SUCT_NV_STR is "SUCT_NV".
     * Adding _PTR, _NOB, _CMD_TYPE and the other suffixes to that text gives the names of the
     * property's fields: "SUCT_NV" + "_PTR" is SUCT_NV_PTR. Java compares these strings
     * case-sensitively, so "suct_nv" does not equal this key. Like the ints, they are constant
     * expressions and are copied into classes that read them at compile time.
     */
    public static final String SUCT_NV_STR = "SUCT_NV";
    public static final String OIL_NV1_STR = "OIL_NV1";
    public static final String OIL_NV2_STR = "OIL_NV2";
    public static final String OIL_NV3_STR = "OIL_NV3";
    public static final String OIL_NV4_STR = "OIL_NV4";
    public static final String HEAD_NV1_STR = "HEAD_NV1";
    public static final String HEAD_NV2_STR = "HEAD_NV2";
    public static final String HEAD_NV3_STR = "HEAD_NV3";
    public static final String HEAD_NV4_STR = "HEAD_NV4";
    public static final String LIQ_LEVEL_NV_STR = "LIQ_LEVEL_NV";
    public static final String RACK_OFF_NV_STR = "RACK_OFF_NV";
    public static final String AMBIENT_NV_STR = "AMBIENT_NV";
    public static final String OPT_TEMP_NV1_STR = "OPT_TEMP_NV1";
    public static final String OPT_TEMP_NV2_STR = "OPT_TEMP_NV2";
    public static final String OPT_TEMP_NV3_STR = "OPT_TEMP_NV3";
    public static final String OPT_TEMP_NV4_STR = "OPT_TEMP_NV4";
    public static final String DISCH_TEMP_NV1_STR = "DISCH_TEMP_NV1";
    public static final String DISCH_TEMP_NV2_STR = "DISCH_TEMP_NV2";
    public static final String DISCH_TEMP_NV3_STR = "DISCH_TEMP_NV3";
    public static final String DISCH_TEMP_NV4_STR = "DISCH_TEMP_NV4";
    /**
     * COMP_OUT_NV1_STR is at index 20 of RACK_CON_CARD_PROPERTY_ROW_NAMES, which is COMP_OUT_NV1
     * (26) minus 6. The same subtraction gives the array position of every key in this class.
     */
    public static final String COMP_OUT_NV1_STR = "COMP_OUT_NV1";
    public static final String COMP_OUT_NV2_STR = "COMP_OUT_NV2";
    public static final String COMP_OUT_NV3_STR = "COMP_OUT_NV3";
    public static final String COMP_OUT_NV4_STR = "COMP_OUT_NV4";
    public static final String COMP_OUT_NV5_STR = "COMP_OUT_NV5";
    public static final String COMP_OUT_NV6_STR = "COMP_OUT_NV6";
    public static final String COMP_OUT_NV7_STR = "COMP_OUT_NV7";
    public static final String COMP_OUT_NV8_STR = "COMP_OUT_NV8";
    public static final String COMP_OUT_NV9_STR = "COMP_OUT_NV9";
    /**
     * The two-digit keys from COMP_OUT_NV10 on are written out as literals, not built by joining a
     * prefix and a number, so the keys do not depend on any number formatting.
     */
    public static final String COMP_OUT_NV10_STR = "COMP_OUT_NV10";
    public static final String COMP_OUT_NV11_STR = "COMP_OUT_NV11";
    public static final String COMP_OUT_NV12_STR = "COMP_OUT_NV12";
    public static final String COMP_OUT_NV13_STR = "COMP_OUT_NV13";
    public static final String COMP_OUT_NV14_STR = "COMP_OUT_NV14";
    public static final String COMP_OUT_NV15_STR = "COMP_OUT_NV15";
    public static final String COMP_OUT_NV16_STR = "COMP_OUT_NV16";
    /**
     * FAN_OUT_NV1_STR is at array index 36 (42 − 6), sixteen places after COMP_OUT_NV1_STR at
     * index 20, matching the sixteen COMP_OUT_NV keys between them.
     */
    public static final String FAN_OUT_NV1_STR = "FAN_OUT_NV1";
    public static final String FAN_OUT_NV2_STR = "FAN_OUT_NV2";
    public static final String FAN_OUT_NV3_STR = "FAN_OUT_NV3";
    public static final String FAN_OUT_NV4_STR = "FAN_OUT_NV4";
    public static final String FAN_OUT_NV5_STR = "FAN_OUT_NV5";
    public static final String FAN_OUT_NV6_STR = "FAN_OUT_NV6";
    public static final String FAN_OUT_NV7_STR = "FAN_OUT_NV7";
    public static final String FAN_OUT_NV8_STR = "FAN_OUT_NV8";
    public static final String FAN_OUT_NV9_STR = "FAN_OUT_NV9";
    public static final String FAN_OUT_NV10_STR = "FAN_OUT_NV10";
    public static final String FAN_OUT_NV11_STR = "FAN_OUT_NV11";
    public static final String FAN_OUT_NV12_STR = "FAN_OUT_NV12";
    /**
     * ALARM_OUT_NV_STR is at array index 48, because ALARM_OUT_NV is numbered 54.
     */
    public static final String ALARM_OUT_NV_STR = "ALARM_OUT_NV";
    public static final String FAN_ANALOG_NV1_STR = "FAN_ANALOG_NV1";
    public static final String FAN_ANALOG_NV2_STR = "FAN_ANALOG_NV2";
    public static final String FAN_ANALOG_NV3_STR = "FAN_ANALOG_NV3";
    public static final String FAN_ANALOG_NV4_STR = "FAN_ANALOG_NV4";
    public static final String LIQ_INJ_NV_STR = "LIQ_INJ_NV";
    public static final String RACK_OFF_OUT_NV_STR = "RACK_OFF_OUT_NV";
    /**
     * OIL_PR1_STR is at array index 55, the first key after the 55 names ending in NV that fill
     * indexes 0 to 54.
     */
    public static final String OIL_PR1_STR = "OIL_PR1";
    public static final String OIL_PR2_STR = "OIL_PR2";
    public static final String OIL_PR3_STR = "OIL_PR3";
    public static final String OIL_PR4_STR = "OIL_PR4";
    public static final String SUCT_PR_STR = "SUCT_PR";
    public static final String HEAD_PR1_STR = "HEAD_PR1";
    public static final String HEAD_PR2_STR = "HEAD_PR2";
    public static final String HEAD_PR3_STR = "HEAD_PR3";
    public static final String HEAD_PR4_STR = "HEAD_PR4";
    /**
     * RACK_OFF_CNT_STR is at index 64 (70 − 6). RACK_OFF_NV_STR, RACK_OFF_OUT_NV_STR and
     * RACK_OFF_CNT_STR share the RACK_OFF_ prefix but sit at indexes 10, 54 and 64.
     */
    public static final String RACK_OFF_CNT_STR = "RACK_OFF_CNT";
    public static final String HP_CNT1_STR = "HP_CNT1";
    public static final String HP_CNT2_STR = "HP_CNT2";
    public static final String HP_CNT3_STR = "HP_CNT3";
    public static final String HP_CNT4_STR = "HP_CNT4";
    public static final String OIL_CNT1_STR = "OIL_CNT1";
    public static final String OIL_CNT2_STR = "OIL_CNT2";
    public static final String OIL_CNT3_STR = "OIL_CNT3";
    public static final String OIL_CNT4_STR = "OIL_CNT4";
    /**
     * TABLE_SCORE_STR is at index 73, far from TABLE_MAX_SCORE_STR at 191 (197 − 6).
     */
    public static final String TABLE_SCORE_STR = "TABLE_SCORE";
    /**
     * NV_FAN_VAL1_STR starts with "NV", so a test for keys ending in "NV" or "NV" plus digits does
     * not match it, while a test for keys containing "NV" does.
     */
    public static final String NV_FAN_VAL1_STR = "NV_FAN_VAL1";
    public static final String NV_FAN_VAL2_STR = "NV_FAN_VAL2";
    public static final String NV_FAN_VAL3_STR = "NV_FAN_VAL3";
    public static final String NV_FAN_VAL4_STR = "NV_FAN_VAL4";
    public static final String NV_FAN_VAL5_STR = "NV_FAN_VAL5";
    public static final String NV_FAN_VAL6_STR = "NV_FAN_VAL6";
    public static final String NV_FAN_VAL7_STR = "NV_FAN_VAL7";
    public static final String NV_FAN_VAL8_STR = "NV_FAN_VAL8";
    public static final String NV_FAN_VAL9_STR = "NV_FAN_VAL9";
    public static final String NV_FAN_VAL10_STR = "NV_FAN_VAL10";
    public static final String NV_FAN_VAL11_STR = "NV_FAN_VAL11";
    public static final String NV_FAN_VAL12_STR = "NV_FAN_VAL12";
    /**
     * COMP_STATE1_STR is at index 86 (92 − 6); the eight COMP_STATE keys fill indexes 86 to 93.
     */
    public static final String COMP_STATE1_STR = "COMP_STATE1";
    public static final String COMP_STATE2_STR = "COMP_STATE2";
    public static final String COMP_STATE3_STR = "COMP_STATE3";
    public static final String COMP_STATE4_STR = "COMP_STATE4";
    public static final String COMP_STATE5_STR = "COMP_STATE5";
    public static final String COMP_STATE6_STR = "COMP_STATE6";
    public static final String COMP_STATE7_STR = "COMP_STATE7";
    public static final String COMP_STATE8_STR = "COMP_STATE8";
    public static final String DISCH_TEMP1_STR = "DISCH_TEMP1";
    public static final String DISCH_TEMP2_STR = "DISCH_TEMP2";
    public static final String DISCH_TEMP3_STR = "DISCH_TEMP3";
    public static final String DISCH_TEMP4_STR = "DISCH_TEMP4";
    public static final String OPT_TEMP1_STR = "OPT_TEMP1";
    public static final String OPT_TEMP2_STR = "OPT_TEMP2";
    public static final String OPT_TEMP3_STR = "OPT_TEMP3";
    public static final String OPT_TEMP4_STR = "OPT_TEMP4";
    /**
     * COMP_RUN_HOURS1_STR is at index 102 and COMP_STARTS1_STR at 110, eight apart, matching the
     * eight-number gap between their int values.
     */
    public static final String COMP_RUN_HOURS1_STR = "COMP_RUN_HOURS1";
    public static final String COMP_RUN_HOURS2_STR = "COMP_RUN_HOURS2";
    public static final String COMP_RUN_HOURS3_STR = "COMP_RUN_HOURS3";
    public static final String COMP_RUN_HOURS4_STR = "COMP_RUN_HOURS4";
    public static final String COMP_RUN_HOURS5_STR = "COMP_RUN_HOURS5";
    public static final String COMP_RUN_HOURS6_STR = "COMP_RUN_HOURS6";
    public static final String COMP_RUN_HOURS7_STR = "COMP_RUN_HOURS7";
    public static final String COMP_RUN_HOURS8_STR = "COMP_RUN_HOURS8";
    public static final String COMP_STARTS1_STR = "COMP_STARTS1";
    public static final String COMP_STARTS2_STR = "COMP_STARTS2";
    public static final String COMP_STARTS3_STR = "COMP_STARTS3";
    public static final String COMP_STARTS4_STR = "COMP_STARTS4";
    public static final String COMP_STARTS5_STR = "COMP_STARTS5";
    public static final String COMP_STARTS6_STR = "COMP_STARTS6";
    public static final String COMP_STARTS7_STR = "COMP_STARTS7";
    public static final String COMP_STARTS8_STR = "COMP_STARTS8";
    /**
     * RACK_STATUS_STR is at index 118 (124 − 6), the first of the single keys that run to
     * FAN_NO_STR at 124.
     */
    public static final String RACK_STATUS_STR = "RACK_STATUS";
    public static final String SYS_SETUP_STR = "SYS_SETUP";
    public static final String SETUP_SEQUENCE_STR = "SETUP_SEQUENCE";
    public static final String COMP_ANALOG_STR = "COMP_ANALOG";
    public static final String FAN_ANALOG_STR = "FAN_ANALOG";
    public static final String PRESSURE_TYPE_STR = "PRESSURE_TYPE";
    public static final String FAN_NO_STR = "FAN_NO";
    /**
     * HEAD_ALARM_HI1_STR is at index 125, right after FAN_NO_STR at 124. Its field block, though,
     * is declared well below the FAN_NO block.
     */
    public static final String HEAD_ALARM_HI1_STR = "HEAD_ALARM_HI1";
    public static final String HEAD_ALARM_HI2_STR = "HEAD_ALARM_HI2";
    public static final String HEAD_ALARM_HI3_STR = "HEAD_ALARM_HI3";
    public static final String HEAD_ALARM_HI4_STR = "HEAD_ALARM_HI4";
    public static final String ALL_FANS_ON1_STR = "ALL_FANS_ON1";
    public static final String ALL_FANS_ON2_STR = "ALL_FANS_ON2";
    public static final String ALL_FANS_ON3_STR = "ALL_FANS_ON3";
    public static final String ALL_FANS_ON4_STR = "ALL_FANS_ON4";
    public static final String HEAD_DIFF1_STR = "HEAD_DIFF1";
    public static final String HEAD_DIFF2_STR = "HEAD_DIFF2";
    public static final String HEAD_DIFF3_STR = "HEAD_DIFF3";
    public static final String HEAD_DIFF4_STR = "HEAD_DIFF4";
    public static final String HEAD_CUT_IN1_STR = "HEAD_CUT_IN1";
    public static final String HEAD_CUT_IN2_STR = "HEAD_CUT_IN2";
    public static final String HEAD_CUT_IN3_STR = "HEAD_CUT_IN3";
    public static final String HEAD_CUT_IN4_STR = "HEAD_CUT_IN4";
    public static final String COMP_MIN_ON_STR = "COMP_MIN_ON";
    public static final String COMP_MIN_OFF_STR = "COMP_MIN_OFF";
    public static final String STAGE_UP_DELAY_STR = "STAGE_UP_DELAY";
    public static final String STAGE_DOWN_DELAY_STR = "STAGE_DOWN_DELAY";
    public static final String FAN_UP_DELAY_STR = "FAN_UP_DELAY";
    public static final String FAN_DOWN_DELAY_STR = "FAN_DOWN_DELAY";
    public static final String OIL_DELAY_STR = "OIL_DELAY";
    public static final String HEAD_NO_STR = "HEAD_NO";
    /**
     * RACKNAME_DESC_STR is at index 149 (155 − 6); the text keeps the spelling "RACKNAME_DESC".
     */
    public static final String RACKNAME_DESC_STR = "RACKNAME_DESC";
    public static final String RACKOFF_DESC_STR = "RACKOFF_DESC";
    public static final String SELECTOR_HI_STR = "SELECTOR_HI";
    public static final String SELECTOR_LO_STR = "SELECTOR_LO";
    public static final String OPT_TEMP_HI_STR = "OPT_TEMP_HI";
    public static final String OPT_TEMP_LO_STR = "OPT_TEMP_LO";
    public static final String OIL_NO_STR = "OIL_NO";
    /**
     * COMP_FAULT_ACTION1_STR is at index 156 (162 − 6). The eight COMP_FAULT_ACTION keys fill
     * indexes 156 to 163.
     */
    public static final String COMP_FAULT_ACTION1_STR = "COMP_FAULT_ACTION1";
    public static final String COMP_FAULT_ACTION2_STR = "COMP_FAULT_ACTION2";
    public static final String COMP_FAULT_ACTION3_STR = "COMP_FAULT_ACTION3";
    public static final String COMP_FAULT_ACTION4_STR = "COMP_FAULT_ACTION4";
    public static final String COMP_FAULT_ACTION5_STR = "COMP_FAULT_ACTION5";
    public static final String COMP_FAULT_ACTION6_STR = "COMP_FAULT_ACTION6";
    public static final String COMP_FAULT_ACTION7_STR = "COMP_FAULT_ACTION7";
    public static final String COMP_FAULT_ACTION8_STR = "COMP_FAULT_ACTION8";
    public static final String SUCT_SENS_TYPE_STR = "SUCT_SENS_TYPE";
    public static final String HEAD_SENS_TYPE1_STR = "HEAD_SENS_TYPE1";
    public static final String HEAD_SENS_TYPE2_STR = "HEAD_SENS_TYPE2";
    public static final String HEAD_SENS_TYPE3_STR = "HEAD_SENS_TYPE3";
    public static final String HEAD_SENS_TYPE4_STR = "HEAD_SENS_TYPE4";
    public static final String OIL_SENS_TYPE1_STR = "OIL_SENS_TYPE1";
    public static final String OIL_SENS_TYPE2_STR = "OIL_SENS_TYPE2";
    public static final String OIL_SENS_TYPE3_STR = "OIL_SENS_TYPE3";
    public static final String OIL_SENS_TYPE4_STR = "OIL_SENS_TYPE4";
    /**
     * DISCH_LIMIT1_STR is at index 173 (179 − 6).
     */
    public static final String DISCH_LIMIT1_STR = "DISCH_LIMIT1";
    public static final String DISCH_LIMIT2_STR = "DISCH_LIMIT2";
    public static final String DISCH_LIMIT3_STR = "DISCH_LIMIT3";
    public static final String DISCH_LIMIT4_STR = "DISCH_LIMIT4";
    public static final String HEAD_CUT_OUT1_STR = "HEAD_CUT_OUT1";
    public static final String HEAD_CUT_OUT2_STR = "HEAD_CUT_OUT2";
    public static final String HEAD_CUT_OUT3_STR = "HEAD_CUT_OUT3";
    public static final String HEAD_CUT_OUT4_STR = "HEAD_CUT_OUT4";
    public static final String LIQ_LEVEL_DELAY_STR = "LIQ_LEVEL_DELAY";
    public static final String RACK_OFF_DELAY_STR = "RACK_OFF_DELAY";
    public static final String OIL_RESET_TIME_STR = "OIL_RESET_TIME";
    public static final String HP_RESET_TIME_STR = "HP_RESET_TIME";
    public static final String ALARM_DELAY_STR = "ALARM_DELAY";
    public static final String FAN_MIN_SPEED_STR = "FAN_MIN_SPEED";
    public static final String FAN_MAX_SPEED_STR = "FAN_MAX_SPEED";
    public static final String COMP_ROTATE_STR = "COMP_ROTATE";
    public static final String FAN_ROTATE_STR = "FAN_ROTATE";
    public static final String OPT_NO_STR = "OPT_NO";
    public static final String TABLE_MAX_SCORE_STR = "TABLE_MAX_SCORE";
    public static final String TABLE_STAGE_TIME_STR = "TABLE_STAGE_TIME";
    /**
     * COMP_CAP1_STR is at index 193 (199 − 6). COMP_NO_STR follows COMP_CAP8_STR at index 201.
     */
    public static final String COMP_CAP1_STR = "COMP_CAP1";
    public static final String COMP_CAP2_STR = "COMP_CAP2";
    public static final String COMP_CAP3_STR = "COMP_CAP3";
    public static final String COMP_CAP4_STR = "COMP_CAP4";
    public static final String COMP_CAP5_STR = "COMP_CAP5";
    public static final String COMP_CAP6_STR = "COMP_CAP6";
    public static final String COMP_CAP7_STR = "COMP_CAP7";
    public static final String COMP_CAP8_STR = "COMP_CAP8";
    public static final String COMP_NO_STR = "COMP_NO";
    public static final String TABLE_STAGES1_STR = "TABLE_STAGES1";
    public static final String TABLE_STAGES2_STR = "TABLE_STAGES2";
    public static final String TABLE_STAGES3_STR = "TABLE_STAGES3";
    public static final String TABLE_STAGES4_STR = "TABLE_STAGES4";
    public static final String TABLE_STAGES5_STR = "TABLE_STAGES5";
    public static final String TABLE_STAGES6_STR = "TABLE_STAGES6";
    public static final String TABLE_STAGES7_STR = "TABLE_STAGES7";
    public static final String TABLE_STAGES8_STR = "TABLE_STAGES8";
    /**
     * HEAD_TARGET1_STR is at index 210 (216 − 6), the last HEAD_ group in the array.
     */
    public static final String HEAD_TARGET1_STR = "HEAD_TARGET1";
    public static final String HEAD_TARGET2_STR = "HEAD_TARGET2";
    public static final String HEAD_TARGET3_STR = "HEAD_TARGET3";
    public static final String HEAD_TARGET4_STR = "HEAD_TARGET4";
    public static final String SUCT_TARGET_STR = "SUCT_TARGET";
    public static final String SUCT_DEADBAND_STR = "SUCT_DEADBAND";
    public static final String DISCH_NO_STR = "DISCH_NO";
    public static final String SUCT_CUT_IN_STR = "SUCT_CUT_IN";
    public static final String SUCT_CUT_OUT_STR = "SUCT_CUT_OUT";
    public static final String SUCT_ALARM_HI_STR = "SUCT_ALARM_HI";
    public static final String SUCT_ALARM_LO_STR = "SUCT_ALARM_LO";
    /**
     * SUCT_SWITCH_DIFF_STR is at index 221, LO at 222 and HI at 223, the same DIFF, LO, HI order
     * as their numbers.
     */
    public static final String SUCT_SWITCH_DIFF_STR = "SUCT_SWITCH_DIFF";
    public static final String SUCT_SWITCH_LO_STR = "SUCT_SWITCH_LO";
    public static final String SUCT_SWITCH_HI_STR = "SUCT_SWITCH_HI";
    public static final String ALARM_OUT_STATE_STR = "ALARM_OUT_STATE";
    public static final String RACK_OFF_TRIP_STR = "RACK_OFF_TRIP";
    public static final String RACK_OFF_STATE_STR = "RACK_OFF_STATE";
    public static final String ALARM_STATE_STR = "ALARM_STATE";
    /**
     * SETUP_CELCIUS_BIT_STR is at index 228 (234 − 6). The nine SETUP_ bit keys fill indexes 228
     * to 236, and the SETUP2_ keys fill 237 to 239.
     */
    public static final String SETUP_CELCIUS_BIT_STR = "SETUP_CELCIUS_BIT";
    public static final String SETUP_PRINT_BIT_STR = "SETUP_PRINT_BIT";
    public static final String SETUP_ALARM_BIT_STR = "SETUP_ALARM_BIT";
    public static final String SETUP_ROTATE_BIT_STR = "SETUP_ROTATE_BIT";
    public static final String SETUP_OPTIMISE_BIT_STR = "SETUP_OPTIMISE_BIT";
    public static final String SETUP_KPA_BIT_STR = "SETUP_KPA_BIT";
    public static final String SETUP_BIT6_STR = "SETUP_BIT6";
    public static final String SETUP_BIT7_STR = "SETUP_BIT7";
    public static final String SETUP_TABLE_BIT_STR = "SETUP_TABLE_BIT";
    public static final String SETUP2_BIT1_STR = "SETUP2_BIT1";
    public static final String SETUP2_BIT2_STR = "SETUP2_BIT2";
    public static final String SETUP2_BIT3_STR = "SETUP2_BIT3";
    public static final String LIQ_LEVEL_TRIP_STR = "LIQ_LEVEL_TRIP";
    public static final String LIQ_INJ_STATE_STR = "LIQ_INJ_STATE";
    /**
     * HP_TRIP1_STR is at index 242 while HP_TRIP2_STR is at 248, because the TRIP numbers do not
     * follow the suffix digit.
     */
    public static final String HP_TRIP1_STR = "HP_TRIP1";
    public static final String HP_STATE_STR = "HP_STATE";
    public static final String HP_TRIP4_STR = "HP_TRIP4";
    public static final String OIL_TRIP4_STR = "OIL_TRIP4";
    public static final String HP_TRIP3_STR = "HP_TRIP3";
    public static final String OIL_TRIP3_STR = "OIL_TRIP3";
    public static final String HP_TRIP2_STR = "HP_TRIP2";
    public static final String OIL_TRIP2_STR = "OIL_TRIP2";
    /**
     * OIL_TRIP1_STR is the last key, at index 250 (256 − 6), so the row-name array has 251
     * entries.
     */
    public static final String OIL_TRIP1_STR = "OIL_TRIP1";

    /**
     * Every property has the same eleven per-instance fields: ten ints named key + _PTR, _NOB,
     * _CMD_TYPE, _DATA_TYPE, _TRANSLATOR, _DATA_LEVEL, _OUTER_EXP_NO, _OUTER_EXP_OFFSET,
     * _INNER_EXP_NO and _INNER_EXP_OFFSET, then one String named key + _VALIDATOR. With 251
     * properties that makes 2510 int fields and 251 String fields. None has an initializer, so
     * each int is 0 and each String is null until something assigns it.
     */
    public int SUCT_NV_PTR, SUCT_NV_NOB, SUCT_NV_CMD_TYPE, SUCT_NV_DATA_TYPE, SUCT_NV_TRANSLATOR, SUCT_NV_DATA_LEVEL,
        SUCT_NV_OUTER_EXP_NO, SUCT_NV_OUTER_EXP_OFFSET, SUCT_NV_INNER_EXP_NO, SUCT_NV_INNER_EXP_OFFSET;
    /**
     * The VALIDATOR field is the only String in each block and stays null until assigned. Code
     * that reads it must allow for null, since nothing in this class sets it.
     */
    public String SUCT_NV_VALIDATOR;
    /**
     * The OIL_NV1 to OIL_NV4 blocks follow in suffix order. Every block in the class uses exactly
     * the same eleven suffixes, so a new block should use them too, to keep the names in step with
     * the key plus suffix pattern.
     */
    public int OIL_NV1_PTR, OIL_NV1_NOB, OIL_NV1_CMD_TYPE, OIL_NV1_DATA_TYPE, OIL_NV1_TRANSLATOR, OIL_NV1_DATA_LEVEL,
        OIL_NV1_OUTER_EXP_NO, OIL_NV1_OUTER_EXP_OFFSET, OIL_NV1_INNER_EXP_NO, OIL_NV1_INNER_EXP_OFFSET;
    public String OIL_NV1_VALIDATOR;
    public int OIL_NV2_PTR, OIL_NV2_NOB, OIL_NV2_CMD_TYPE, OIL_NV2_DATA_TYPE, OIL_NV2_TRANSLATOR, OIL_NV2_DATA_LEVEL,
        OIL_NV2_OUTER_EXP_NO, OIL_NV2_OUTER_EXP_OFFSET, OIL_NV2_INNER_EXP_NO, OIL_NV2_INNER_EXP_OFFSET;
    public String OIL_NV2_VALIDATOR;
    public int OIL_NV3_PTR, OIL_NV3_NOB, OIL_NV3_CMD_TYPE, OIL_NV3_DATA_TYPE, OIL_NV3_TRANSLATOR, OIL_NV3_DATA_LEVEL,
        OIL_NV3_OUTER_EXP_NO, OIL_NV3_OUTER_EXP_OFFSET, OIL_NV3_INNER_EXP_NO, OIL_NV3_INNER_EXP_OFFSET;
    public String OIL_NV3_VALIDATOR;
    public int OIL_NV4_PTR, OIL_NV4_NOB, OIL_NV4_CMD_TYPE, OIL_NV4_DATA_TYPE, OIL_NV4_TRANSLATOR, OIL_NV4_DATA_LEVEL,
        OIL_NV4_OUTER_EXP_NO, OIL_NV4_OUTER_EXP_OFFSET, OIL_NV4_INNER_EXP_NO, OIL_NV4_INNER_EXP_OFFSET;
    public String OIL_NV4_VALIDATOR;
    /**
     * These are instance fields, so two RackConByteArrayCard objects built from different bundles
     * each have their own HEAD_NV1_PTR. Only the int numbers, the _STR keys and the row-name array
     * are static and shared.
     */
    public int HEAD_NV1_PTR, HEAD_NV1_NOB, HEAD_NV1_CMD_TYPE, HEAD_NV1_DATA_TYPE, HEAD_NV1_TRANSLATOR, HEAD_NV1_DATA_LEVEL,
        HEAD_NV1_OUTER_EXP_NO, HEAD_NV1_OUTER_EXP_OFFSET, HEAD_NV1_INNER_EXP_NO, HEAD_NV1_INNER_EXP_OFFSET;
    public String HEAD_NV1_VALIDATOR;
    public int HEAD_NV2_PTR, HEAD_NV2_NOB, HEAD_NV2_CMD_TYPE, HEAD_NV2_DATA_TYPE, HEAD_NV2_TRANSLATOR, HEAD_NV2_DATA_LEVEL,
        HEAD_NV2_OUTER_EXP_NO, HEAD_NV2_OUTER_EXP_OFFSET, HEAD_NV2_INNER_EXP_NO, HEAD_NV2_INNER_EXP_OFFSET;
    public String HEAD_NV2_VALIDATOR;
    public int HEAD_NV3_PTR, HEAD_NV3_NOB, HEAD_NV3_CMD_TYPE, HEAD_NV3_DATA_TYPE, HEAD_NV3_TRANSLATOR, HEAD_NV3_DATA_LEVEL,
        HEAD_NV3_OUTER_EXP_NO, HEAD_NV3_OUTER_EXP_OFFSET, HEAD_NV3_INNER_EXP_NO, HEAD_NV3_INNER_EXP_OFFSET;
    public String HEAD_NV3_VALIDATOR;
    public int HEAD_NV4_PTR, HEAD_NV4_NOB, HEAD_NV4_CMD_TYPE, HEAD_NV4_DATA_TYPE, HEAD_NV4_TRANSLATOR, HEAD_NV4_DATA_LEVEL,
        HEAD_NV4_OUTER_EXP_NO, HEAD_NV4_OUTER_EXP_OFFSET, HEAD_NV4_INNER_EXP_NO, HEAD_NV4_INNER_EXP_OFFSET;
    public String HEAD_NV4_VALIDATOR;
    /**
     * LIQ_LEVEL_NV's block belongs to number 15 and array index 9. From SUCT_NV through FAN_NO,
     * blocks are declared in the same order as their numbers.
     */
    public int LIQ_LEVEL_NV_PTR, LIQ_LEVEL_NV_NOB, LIQ_LEVEL_NV_CMD_TYPE, LIQ_LEVEL_NV_DATA_TYPE, LIQ_LEVEL_NV_TRANSLATOR, LIQ_LEVEL_NV_DATA_LEVEL,
        LIQ_LEVEL_NV_OUTER_EXP_NO, LIQ_LEVEL_NV_OUTER_EXP_OFFSET, LIQ_LEVEL_NV_INNER_EXP_NO, LIQ_LEVEL_NV_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_NV_VALIDATOR;
    public int RACK_OFF_NV_PTR, RACK_OFF_NV_NOB, RACK_OFF_NV_CMD_TYPE, RACK_OFF_NV_DATA_TYPE, RACK_OFF_NV_TRANSLATOR, RACK_OFF_NV_DATA_LEVEL,
        RACK_OFF_NV_OUTER_EXP_NO, RACK_OFF_NV_OUTER_EXP_OFFSET, RACK_OFF_NV_INNER_EXP_NO, RACK_OFF_NV_INNER_EXP_OFFSET;
    public String RACK_OFF_NV_VALIDATOR;
    public int AMBIENT_NV_PTR, AMBIENT_NV_NOB, AMBIENT_NV_CMD_TYPE, AMBIENT_NV_DATA_TYPE, AMBIENT_NV_TRANSLATOR, AMBIENT_NV_DATA_LEVEL,
        AMBIENT_NV_OUTER_EXP_NO, AMBIENT_NV_OUTER_EXP_OFFSET, AMBIENT_NV_INNER_EXP_NO, AMBIENT_NV_INNER_EXP_OFFSET;
    public String AMBIENT_NV_VALIDATOR;
    /**
     * The OPT_TEMP_NV blocks, numbers 18 to 21, are kept apart from the OPT_TEMP1 to 4 blocks
     * declared further down for numbers 104 to 107. Each group has its own PTR and NOB fields, so
     * an edit to one group does not change the other.
     */
    public int OPT_TEMP_NV1_PTR, OPT_TEMP_NV1_NOB, OPT_TEMP_NV1_CMD_TYPE, OPT_TEMP_NV1_DATA_TYPE, OPT_TEMP_NV1_TRANSLATOR, OPT_TEMP_NV1_DATA_LEVEL,
        OPT_TEMP_NV1_OUTER_EXP_NO, OPT_TEMP_NV1_OUTER_EXP_OFFSET, OPT_TEMP_NV1_INNER_EXP_NO, OPT_TEMP_NV1_INNER_EXP_OFFSET;
    public String OPT_TEMP_NV1_VALIDATOR;
    public int OPT_TEMP_NV2_PTR, OPT_TEMP_NV2_NOB, OPT_TEMP_NV2_CMD_TYPE, OPT_TEMP_NV2_DATA_TYPE, OPT_TEMP_NV2_TRANSLATOR, OPT_TEMP_NV2_DATA_LEVEL,
        OPT_TEMP_NV2_OUTER_EXP_NO, OPT_TEMP_NV2_OUTER_EXP_OFFSET, OPT_TEMP_NV2_INNER_EXP_NO, OPT_TEMP_NV2_INNER_EXP_OFFSET;
    public String OPT_TEMP_NV2_VALIDATOR;
    public int OPT_TEMP_NV3_PTR, OPT_TEMP_NV3_NOB, OPT_TEMP_NV3_CMD_TYPE, OPT_TEMP_NV3_DATA_TYPE, OPT_TEMP_NV3_TRANSLATOR, OPT_TEMP_NV3_DATA_LEVEL,
        OPT_TEMP_NV3_OUTER_EXP_NO, OPT_TEMP_NV3_OUTER_EXP_OFFSET, OPT_TEMP_NV3_INNER_EXP_NO, OPT_TEMP_NV3_INNER_EXP_OFFSET;
    public String OPT_TEMP_NV3_VALIDATOR;
    public int OPT_TEMP_NV4_PTR, OPT_TEMP_NV4_NOB, OPT_TEMP_NV4_CMD_TYPE, OPT_TEMP_NV4_DATA_TYPE, OPT_TEMP_NV4_TRANSLATOR, OPT_TEMP_NV4_DATA_LEVEL,
        OPT_TEMP_NV4_OUTER_EXP_NO, OPT_TEMP_NV4_OUTER_EXP_OFFSET, OPT_TEMP_NV4_INNER_EXP_NO, OPT_TEMP_NV4_INNER_EXP_OFFSET;
    public String OPT_TEMP_NV4_VALIDATOR;
    public int DISCH_TEMP_NV1_PTR, DISCH_TEMP_NV1_NOB, DISCH_TEMP_NV1_CMD_TYPE, DISCH_TEMP_NV1_DATA_TYPE, DISCH_TEMP_NV1_TRANSLATOR, DISCH_TEMP_NV1_DATA_LEVEL,
        DISCH_TEMP_NV1_OUTER_EXP_NO, DISCH_TEMP_NV1_OUTER_EXP_OFFSET, DISCH_TEMP_NV1_INNER_EXP_NO, DISCH_TEMP_NV1_INNER_EXP_OFFSET;
    public String DISCH_TEMP_NV1_VALIDATOR;
    public int DISCH_TEMP_NV2_PTR, DISCH_TEMP_NV2_NOB, DISCH_TEMP_NV2_CMD_TYPE, DISCH_TEMP_NV2_DATA_TYPE, DISCH_TEMP_NV2_TRANSLATOR, DISCH_TEMP_NV2_DATA_LEVEL,
        DISCH_TEMP_NV2_OUTER_EXP_NO, DISCH_TEMP_NV2_OUTER_EXP_OFFSET, DISCH_TEMP_NV2_INNER_EXP_NO, DISCH_TEMP_NV2_INNER_EXP_OFFSET;
    public String DISCH_TEMP_NV2_VALIDATOR;
    public int DISCH_TEMP_NV3_PTR, DISCH_TEMP_NV3_NOB, DISCH_TEMP_NV3_CMD_TYPE, DISCH_TEMP_NV3_DATA_TYPE, DISCH_TEMP_NV3_TRANSLATOR, DISCH_TEMP_NV3_DATA_LEVEL,
        DISCH_TEMP_NV3_OUTER_EXP_NO, DISCH_TEMP_NV3_OUTER_EXP_OFFSET, DISCH_TEMP_NV3_INNER_EXP_NO, DISCH_TEMP_NV3_INNER_EXP_OFFSET;
    public String DISCH_TEMP_NV3_VALIDATOR;
    public int DISCH_TEMP_NV4_PTR, DISCH_TEMP_NV4_NOB, DISCH_TEMP_NV4_CMD_TYPE, DISCH_TEMP_NV4_DATA_TYPE, DISCH_TEMP_NV4_TRANSLATOR, DISCH_TEMP_NV4_DATA_LEVEL,
        DISCH_TEMP_NV4_OUTER_EXP_NO, DISCH_TEMP_NV4_OUTER_EXP_OFFSET, DISCH_TEMP_NV4_INNER_EXP_NO, DISCH_TEMP_NV4_INNER_EXP_OFFSET;
    public String DISCH_TEMP_NV4_VALIDATOR;
    /**
     * The sixteen COMP_OUT_NV blocks hold 176 fields in total (16 × 11), the largest group in the
     * class.
     */
    public int COMP_OUT_NV1_PTR, COMP_OUT_NV1_NOB, COMP_OUT_NV1_CMD_TYPE, COMP_OUT_NV1_DATA_TYPE, COMP_OUT_NV1_TRANSLATOR, COMP_OUT_NV1_DATA_LEVEL,
        COMP_OUT_NV1_OUTER_EXP_NO, COMP_OUT_NV1_OUTER_EXP_OFFSET, COMP_OUT_NV1_INNER_EXP_NO, COMP_OUT_NV1_INNER_EXP_OFFSET;
    public String COMP_OUT_NV1_VALIDATOR;
    public int COMP_OUT_NV2_PTR, COMP_OUT_NV2_NOB, COMP_OUT_NV2_CMD_TYPE, COMP_OUT_NV2_DATA_TYPE, COMP_OUT_NV2_TRANSLATOR, COMP_OUT_NV2_DATA_LEVEL,
        COMP_OUT_NV2_OUTER_EXP_NO, COMP_OUT_NV2_OUTER_EXP_OFFSET, COMP_OUT_NV2_INNER_EXP_NO, COMP_OUT_NV2_INNER_EXP_OFFSET;
    public String COMP_OUT_NV2_VALIDATOR;
    public int COMP_OUT_NV3_PTR, COMP_OUT_NV3_NOB, COMP_OUT_NV3_CMD_TYPE, COMP_OUT_NV3_DATA_TYPE, COMP_OUT_NV3_TRANSLATOR, COMP_OUT_NV3_DATA_LEVEL,
        COMP_OUT_NV3_OUTER_EXP_NO, COMP_OUT_NV3_OUTER_EXP_OFFSET, COMP_OUT_NV3_INNER_EXP_NO, COMP_OUT_NV3_INNER_EXP_OFFSET;
    public String COMP_OUT_NV3_VALIDATOR;
    public int COMP_OUT_NV4_PTR, COMP_OUT_NV4_NOB, COMP_OUT_NV4_CMD_TYPE, COMP_OUT_NV4_DATA_TYPE, COMP_OUT_NV4_TRANSLATOR, COMP_OUT_NV4_DATA_LEVEL,
        COMP_OUT_NV4_OUTER_EXP_NO, COMP_OUT_NV4_OUTER_EXP_OFFSET, COMP_OUT_NV4_INNER_EXP_NO, COMP_OUT_NV4_INNER_EXP_OFFSET;
    public String COMP_OUT_NV4_VALIDATOR;
    public int COMP_OUT_NV5_PTR, COMP_OUT_NV5_NOB, COMP_OUT_NV5_CMD_TYPE, COMP_OUT_NV5_DATA_TYPE, COMP_OUT_NV5_TRANSLATOR, COMP_OUT_NV5_DATA_LEVEL,
        COMP_OUT_NV5_OUTER_EXP_NO, COMP_OUT_NV5_OUTER_EXP_OFFSET, COMP_OUT_NV5_INNER_EXP_NO, COMP_OUT_NV5_INNER_EXP_OFFSET;
    public String COMP_OUT_NV5_VALIDATOR;
    public int COMP_OUT_NV6_PTR, COMP_OUT_NV6_NOB, COMP_OUT_NV6_CMD_TYPE, COMP_OUT_NV6_DATA_TYPE, COMP_OUT_NV6_TRANSLATOR, COMP_OUT_NV6_DATA_LEVEL,
        COMP_OUT_NV6_OUTER_EXP_NO, COMP_OUT_NV6_OUTER_EXP_OFFSET, COMP_OUT_NV6_INNER_EXP_NO, COMP_OUT_NV6_INNER_EXP_OFFSET;
    public String COMP_OUT_NV6_VALIDATOR;
    public int COMP_OUT_NV7_PTR, COMP_OUT_NV7_NOB, COMP_OUT_NV7_CMD_TYPE, COMP_OUT_NV7_DATA_TYPE, COMP_OUT_NV7_TRANSLATOR, COMP_OUT_NV7_DATA_LEVEL,
        COMP_OUT_NV7_OUTER_EXP_NO, COMP_OUT_NV7_OUTER_EXP_OFFSET, COMP_OUT_NV7_INNER_EXP_NO, COMP_OUT_NV7_INNER_EXP_OFFSET;
    public String COMP_OUT_NV7_VALIDATOR;
    public int COMP_OUT_NV8_PTR, COMP_OUT_NV8_NOB, COMP_OUT_NV8_CMD_TYPE, COMP_OUT_NV8_DATA_TYPE, COMP_OUT_NV8_TRANSLATOR, COMP_OUT_NV8_DATA_LEVEL,
        COMP_OUT_NV8_OUTER_EXP_NO, COMP_OUT_NV8_OUTER_EXP_OFFSET, COMP_OUT_NV8_INNER_EXP_NO, COMP_OUT_NV8_INNER_EXP_OFFSET;
    public String COMP_OUT_NV8_VALIDATOR;
    public int COMP_OUT_NV9_PTR, COMP_OUT_NV9_NOB, COMP_OUT_NV9_CMD_TYPE, COMP_OUT_NV9_DATA_TYPE, COMP_OUT_NV9_TRANSLATOR, COMP_OUT_NV9_DATA_LEVEL,
        COMP_OUT_NV9_OUTER_EXP_NO, COMP_OUT_NV9_OUTER_EXP_OFFSET, COMP_OUT_NV9_INNER_EXP_NO, COMP_OUT_NV9_INNER_EXP_OFFSET;
    public String COMP_OUT_NV9_VALIDATOR;
    public int COMP_OUT_NV10_PTR, COMP_OUT_NV10_NOB, COMP_OUT_NV10_CMD_TYPE, COMP_OUT_NV10_DATA_TYPE, COMP_OUT_NV10_TRANSLATOR, COMP_OUT_NV10_DATA_LEVEL,
        COMP_OUT_NV10_OUTER_EXP_NO, COMP_OUT_NV10_OUTER_EXP_OFFSET, COMP_OUT_NV10_INNER_EXP_NO, COMP_OUT_NV10_INNER_EXP_OFFSET;
    public String COMP_OUT_NV10_VALIDATOR;
    public int COMP_OUT_NV11_PTR, COMP_OUT_NV11_NOB, COMP_OUT_NV11_CMD_TYPE, COMP_OUT_NV11_DATA_TYPE, COMP_OUT_NV11_TRANSLATOR, COMP_OUT_NV11_DATA_LEVEL,
        COMP_OUT_NV11_OUTER_EXP_NO, COMP_OUT_NV11_OUTER_EXP_OFFSET, COMP_OUT_NV11_INNER_EXP_NO, COMP_OUT_NV11_INNER_EXP_OFFSET;
    public String COMP_OUT_NV11_VALIDATOR;
    public int COMP_OUT_NV12_PTR, COMP_OUT_NV12_NOB, COMP_OUT_NV12_CMD_TYPE, COMP_OUT_NV12_DATA_TYPE, COMP_OUT_NV12_TRANSLATOR, COMP_OUT_NV12_DATA_LEVEL,
        COMP_OUT_NV12_OUTER_EXP_NO, COMP_OUT_NV12_OUTER_EXP_OFFSET, COMP_OUT_NV12_INNER_EXP_NO, COMP_OUT_NV12_INNER_EXP_OFFSET;
    public String COMP_OUT_NV12_VALIDATOR;
    public int COMP_OUT_NV13_PTR, COMP_OUT_NV13_NOB, COMP_OUT_NV13_CMD_TYPE, COMP_OUT_NV13_DATA_TYPE, COMP_OUT_NV13_TRANSLATOR, COMP_OUT_NV13_DATA_LEVEL,
        COMP_OUT_NV13_OUTER_EXP_NO, COMP_OUT_NV13_OUTER_EXP_OFFSET, COMP_OUT_NV13_INNER_EXP_NO, COMP_OUT_NV13_INNER_EXP_OFFSET;
    public String COMP_OUT_NV13_VALIDATOR;
    public int COMP_OUT_NV14_PTR, COMP_OUT_NV14_NOB, COMP_OUT_NV14_CMD_TYPE, COMP_OUT_NV14_DATA_TYPE, COMP_OUT_NV14_TRANSLATOR, COMP_OUT_NV14_DATA_LEVEL,
        COMP_OUT_NV14_OUTER_EXP_NO, COMP_OUT_NV14_OUTER_EXP_OFFSET, COMP_OUT_NV14_INNER_EXP_NO, COMP_OUT_NV14_INNER_EXP_OFFSET;
    public String COMP_OUT_NV14_VALIDATOR;
    public int COMP_OUT_NV15_PTR, COMP_OUT_NV15_NOB, COMP_OUT_NV15_CMD_TYPE, COMP_OUT_NV15_DATA_TYPE, COMP_OUT_NV15_TRANSLATOR, COMP_OUT_NV15_DATA_LEVEL,
        COMP_OUT_NV15_OUTER_EXP_NO, COMP_OUT_NV15_OUTER_EXP_OFFSET, COMP_OUT_NV15_INNER_EXP_NO, COMP_OUT_NV15_INNER_EXP_OFFSET;
    public String COMP_OUT_NV15_VALIDATOR;
    /**
     * COMP_OUT_NV16's block is the last of the sixteen and belongs to number 41, array index 35.
     */
    public int COMP_OUT_NV16_PTR, COMP_OUT_NV16_NOB, COMP_OUT_NV16_CMD_TYPE, COMP_OUT_NV16_DATA_TYPE, COMP_OUT_NV16_TRANSLATOR, COMP_OUT_NV16_DATA_LEVEL,
        COMP_OUT_NV16_OUTER_EXP_NO, COMP_OUT_NV16_OUTER_EXP_OFFSET, COMP_OUT_NV16_INNER_EXP_NO, COMP_OUT_NV16_INNER_EXP_OFFSET;
    public String COMP_OUT_NV16_VALIDATOR;
    /**
     * The twelve FAN_OUT_NV blocks, numbers 42 to 53, hold 132 fields.
     */
    public int FAN_OUT_NV1_PTR, FAN_OUT_NV1_NOB, FAN_OUT_NV1_CMD_TYPE, FAN_OUT_NV1_DATA_TYPE, FAN_OUT_NV1_TRANSLATOR, FAN_OUT_NV1_DATA_LEVEL,
        FAN_OUT_NV1_OUTER_EXP_NO, FAN_OUT_NV1_OUTER_EXP_OFFSET, FAN_OUT_NV1_INNER_EXP_NO, FAN_OUT_NV1_INNER_EXP_OFFSET;
    public String FAN_OUT_NV1_VALIDATOR;
    public int FAN_OUT_NV2_PTR, FAN_OUT_NV2_NOB, FAN_OUT_NV2_CMD_TYPE, FAN_OUT_NV2_DATA_TYPE, FAN_OUT_NV2_TRANSLATOR, FAN_OUT_NV2_DATA_LEVEL,
        FAN_OUT_NV2_OUTER_EXP_NO, FAN_OUT_NV2_OUTER_EXP_OFFSET, FAN_OUT_NV2_INNER_EXP_NO, FAN_OUT_NV2_INNER_EXP_OFFSET;
    public String FAN_OUT_NV2_VALIDATOR;
    public int FAN_OUT_NV3_PTR, FAN_OUT_NV3_NOB, FAN_OUT_NV3_CMD_TYPE, FAN_OUT_NV3_DATA_TYPE, FAN_OUT_NV3_TRANSLATOR, FAN_OUT_NV3_DATA_LEVEL,
        FAN_OUT_NV3_OUTER_EXP_NO, FAN_OUT_NV3_OUTER_EXP_OFFSET, FAN_OUT_NV3_INNER_EXP_NO, FAN_OUT_NV3_INNER_EXP_OFFSET;
    public String FAN_OUT_NV3_VALIDATOR;
    public int FAN_OUT_NV4_PTR, FAN_OUT_NV4_NOB, FAN_OUT_NV4_CMD_TYPE, FAN_OUT_NV4_DATA_TYPE, FAN_OUT_NV4_TRANSLATOR, FAN_OUT_NV4_DATA_LEVEL,
        FAN_OUT_NV4_OUTER_EXP_NO, FAN_OUT_NV4_OUTER_EXP_OFFSET, FAN_OUT_NV4_INNER_EXP_NO, FAN_OUT_NV4_INNER_EXP_OFFSET;
    public String FAN_OUT_NV4_VALIDATOR;
    public int FAN_OUT_NV5_PTR, FAN_OUT_NV5_NOB, FAN_OUT_NV5_CMD_TYPE, FAN_OUT_NV5_DATA_TYPE, FAN_OUT_NV5_TRANSLATOR, FAN_OUT_NV5_DATA_LEVEL,
        FAN_OUT_NV5_OUTER_EXP_NO, FAN_OUT_NV5_OUTER_EXP_OFFSET, FAN_OUT_NV5_INNER_EXP_NO, FAN_OUT_NV5_INNER_EXP_OFFSET;
    public String FAN_OUT_NV5_VALIDATOR;
    public int FAN_OUT_NV6_PTR, FAN_OUT_NV6_NOB, FAN_OUT_NV6_CMD_TYPE, FAN_OUT_NV6_DATA_TYPE, FAN_OUT_NV6_TRANSLATOR, FAN_OUT_NV6_DATA_LEVEL,
        FAN_OUT_NV6_OUTER_EXP_NO, FAN_OUT_NV6_OUTER_EXP_OFFSET, FAN_OUT_NV6_INNER_EXP_NO, FAN_OUT_NV6_INNER_EXP_OFFSET;
    public String FAN_OUT_NV6_VALIDATOR;
    public int FAN_OUT_NV7_PTR, FAN_OUT_NV7_NOB, FAN_OUT_NV7_CMD_TYPE, FAN_OUT_NV7_DATA_TYPE, FAN_OUT_NV7_TRANSLATOR, FAN_OUT_NV7_DATA_LEVEL,
        FAN_OUT_NV7_OUTER_EXP_NO, FAN_OUT_NV7_OUTER_EXP_OFFSET, FAN_OUT_NV7_INNER_EXP_NO, FAN_OUT_NV7_INNER_EXP_OFFSET;
    public String FAN_OUT_NV7_VALIDATOR;
    public int FAN_OUT_NV8_PTR, FAN_OUT_NV8_NOB, FAN_OUT_NV8_CMD_TYPE, FAN_OUT_NV8_DATA_TYPE, FAN_OUT_NV8_TRANSLATOR, FAN_OUT_NV8_DATA_LEVEL,
        FAN_OUT_NV8_OUTER_EXP_NO, FAN_OUT_NV8_OUTER_EXP_OFFSET, FAN_OUT_NV8_INNER_EXP_NO, FAN_OUT_NV8_INNER_EXP_OFFSET;
    public String FAN_OUT_NV8_VALIDATOR;
    public int FAN_OUT_NV9_PTR, FAN_OUT_NV9_NOB, FAN_OUT_NV9_CMD_TYPE, FAN_OUT_NV9_DATA_TYPE, FAN_OUT_NV9_TRANSLATOR, FAN_OUT_NV9_DATA_LEVEL,
        FAN_OUT_NV9_OUTER_EXP_NO, FAN_OUT_NV9_OUTER_EXP_OFFSET, FAN_OUT_NV9_INNER_EXP_NO, FAN_OUT_NV9_INNER_EXP_OFFSET;
    public String FAN_OUT_NV9_VALIDATOR;
    public int FAN_OUT_NV10_PTR, FAN_OUT_NV10_NOB, FAN_OUT_NV10_CMD_TYPE, FAN_OUT_NV10_DATA_TYPE, FAN_OUT_NV10_TRANSLATOR, FAN_OUT_NV10_DATA_LEVEL,
        FAN_OUT_NV10_OUTER_EXP_NO, FAN_OUT_NV10_OUTER_EXP_OFFSET, FAN_OUT_NV10_INNER_EXP_NO, FAN_OUT_NV10_INNER_EXP_OFFSET;
    public String FAN_OUT_NV10_VALIDATOR;
    public int FAN_OUT_NV11_PTR, FAN_OUT_NV11_NOB, FAN_OUT_NV11_CMD_TYPE, FAN_OUT_NV11_DATA_TYPE, FAN_OUT_NV11_TRANSLATOR, FAN_OUT_NV11_DATA_LEVEL,
        FAN_OUT_NV11_OUTER_EXP_NO, FAN_OUT_NV11_OUTER_EXP_OFFSET, FAN_OUT_NV11_INNER_EXP_NO, FAN_OUT_NV11_INNER_EXP_OFFSET;
    public String FAN_OUT_NV11_VALIDATOR;
    public int FAN_OUT_NV12_PTR, FAN_OUT_NV12_NOB, FAN_OUT_NV12_CMD_TYPE, FAN_OUT_NV12_DATA_TYPE, FAN_OUT_NV12_TRANSLATOR, FAN_OUT_NV12_DATA_LEVEL,
        FAN_OUT_NV12_OUTER_EXP_NO, FAN_OUT_NV12_OUTER_EXP_OFFSET, FAN_OUT_NV12_INNER_EXP_NO, FAN_OUT_NV12_INNER_EXP_OFFSET;
    public String FAN_OUT_NV12_VALIDATOR;
    /**
     * ALARM_OUT_NV's block belongs to number 54. It has the same eleven fields as the grouped
     * properties, although it has no suffix digit.
     */
    public int ALARM_OUT_NV_PTR, ALARM_OUT_NV_NOB, ALARM_OUT_NV_CMD_TYPE, ALARM_OUT_NV_DATA_TYPE, ALARM_OUT_NV_TRANSLATOR, ALARM_OUT_NV_DATA_LEVEL,
        ALARM_OUT_NV_OUTER_EXP_NO, ALARM_OUT_NV_OUTER_EXP_OFFSET, ALARM_OUT_NV_INNER_EXP_NO, ALARM_OUT_NV_INNER_EXP_OFFSET;
    public String ALARM_OUT_NV_VALIDATOR;
    /**
     * The FAN_ANALOG_NV1 to 4 blocks, numbers 55 to 58, are separate from the FAN_ANALOG block at
     * number 128 declared further down.
     */
    public int FAN_ANALOG_NV1_PTR, FAN_ANALOG_NV1_NOB, FAN_ANALOG_NV1_CMD_TYPE, FAN_ANALOG_NV1_DATA_TYPE, FAN_ANALOG_NV1_TRANSLATOR, FAN_ANALOG_NV1_DATA_LEVEL,
        FAN_ANALOG_NV1_OUTER_EXP_NO, FAN_ANALOG_NV1_OUTER_EXP_OFFSET, FAN_ANALOG_NV1_INNER_EXP_NO, FAN_ANALOG_NV1_INNER_EXP_OFFSET;
    public String FAN_ANALOG_NV1_VALIDATOR;
    public int FAN_ANALOG_NV2_PTR, FAN_ANALOG_NV2_NOB, FAN_ANALOG_NV2_CMD_TYPE, FAN_ANALOG_NV2_DATA_TYPE, FAN_ANALOG_NV2_TRANSLATOR, FAN_ANALOG_NV2_DATA_LEVEL,
        FAN_ANALOG_NV2_OUTER_EXP_NO, FAN_ANALOG_NV2_OUTER_EXP_OFFSET, FAN_ANALOG_NV2_INNER_EXP_NO, FAN_ANALOG_NV2_INNER_EXP_OFFSET;
    public String FAN_ANALOG_NV2_VALIDATOR;
    public int FAN_ANALOG_NV3_PTR, FAN_ANALOG_NV3_NOB, FAN_ANALOG_NV3_CMD_TYPE, FAN_ANALOG_NV3_DATA_TYPE, FAN_ANALOG_NV3_TRANSLATOR, FAN_ANALOG_NV3_DATA_LEVEL,
        FAN_ANALOG_NV3_OUTER_EXP_NO, FAN_ANALOG_NV3_OUTER_EXP_OFFSET, FAN_ANALOG_NV3_INNER_EXP_NO, FAN_ANALOG_NV3_INNER_EXP_OFFSET;
    public String FAN_ANALOG_NV3_VALIDATOR;
    public int FAN_ANALOG_NV4_PTR, FAN_ANALOG_NV4_NOB, FAN_ANALOG_NV4_CMD_TYPE, FAN_ANALOG_NV4_DATA_TYPE, FAN_ANALOG_NV4_TRANSLATOR, FAN_ANALOG_NV4_DATA_LEVEL,
        FAN_ANALOG_NV4_OUTER_EXP_NO, FAN_ANALOG_NV4_OUTER_EXP_OFFSET, FAN_ANALOG_NV4_INNER_EXP_NO, FAN_ANALOG_NV4_INNER_EXP_OFFSET;
    public String FAN_ANALOG_NV4_VALIDATOR;
    public int LIQ_INJ_NV_PTR, LIQ_INJ_NV_NOB, LIQ_INJ_NV_CMD_TYPE, LIQ_INJ_NV_DATA_TYPE, LIQ_INJ_NV_TRANSLATOR, LIQ_INJ_NV_DATA_LEVEL,
        LIQ_INJ_NV_OUTER_EXP_NO, LIQ_INJ_NV_OUTER_EXP_OFFSET, LIQ_INJ_NV_INNER_EXP_NO, LIQ_INJ_NV_INNER_EXP_OFFSET;
    public String LIQ_INJ_NV_VALIDATOR;
    /**
     * RACK_OFF_OUT_NV's block ends the 55 NV blocks, which hold 605 fields (55 × 11). The next
     * block starts the PR groups at number 61.
     */
    public int RACK_OFF_OUT_NV_PTR, RACK_OFF_OUT_NV_NOB, RACK_OFF_OUT_NV_CMD_TYPE, RACK_OFF_OUT_NV_DATA_TYPE, RACK_OFF_OUT_NV_TRANSLATOR, RACK_OFF_OUT_NV_DATA_LEVEL,
        RACK_OFF_OUT_NV_OUTER_EXP_NO, RACK_OFF_OUT_NV_OUTER_EXP_OFFSET, RACK_OFF_OUT_NV_INNER_EXP_NO, RACK_OFF_OUT_NV_INNER_EXP_OFFSET;
    public String RACK_OFF_OUT_NV_VALIDATOR;
    /**
     * The OIL_PR blocks come before SUCT_PR and HEAD_PR, the same order as numbers 61 to 69.
     */
    public int OIL_PR1_PTR, OIL_PR1_NOB, OIL_PR1_CMD_TYPE, OIL_PR1_DATA_TYPE, OIL_PR1_TRANSLATOR, OIL_PR1_DATA_LEVEL,
        OIL_PR1_OUTER_EXP_NO, OIL_PR1_OUTER_EXP_OFFSET, OIL_PR1_INNER_EXP_NO, OIL_PR1_INNER_EXP_OFFSET;
    public String OIL_PR1_VALIDATOR;
    public int OIL_PR2_PTR, OIL_PR2_NOB, OIL_PR2_CMD_TYPE, OIL_PR2_DATA_TYPE, OIL_PR2_TRANSLATOR, OIL_PR2_DATA_LEVEL,
        OIL_PR2_OUTER_EXP_NO, OIL_PR2_OUTER_EXP_OFFSET, OIL_PR2_INNER_EXP_NO, OIL_PR2_INNER_EXP_OFFSET;
    public String OIL_PR2_VALIDATOR;
    public int OIL_PR3_PTR, OIL_PR3_NOB, OIL_PR3_CMD_TYPE, OIL_PR3_DATA_TYPE, OIL_PR3_TRANSLATOR, OIL_PR3_DATA_LEVEL,
        OIL_PR3_OUTER_EXP_NO, OIL_PR3_OUTER_EXP_OFFSET, OIL_PR3_INNER_EXP_NO, OIL_PR3_INNER_EXP_OFFSET;
    public String OIL_PR3_VALIDATOR;
    public int OIL_PR4_PTR, OIL_PR4_NOB, OIL_PR4_CMD_TYPE, OIL_PR4_DATA_TYPE, OIL_PR4_TRANSLATOR, OIL_PR4_DATA_LEVEL,
        OIL_PR4_OUTER_EXP_NO, OIL_PR4_OUTER_EXP_OFFSET, OIL_PR4_INNER_EXP_NO, OIL_PR4_INNER_EXP_OFFSET;
    public String OIL_PR4_VALIDATOR;
    public int SUCT_PR_PTR, SUCT_PR_NOB, SUCT_PR_CMD_TYPE, SUCT_PR_DATA_TYPE, SUCT_PR_TRANSLATOR, SUCT_PR_DATA_LEVEL,
        SUCT_PR_OUTER_EXP_NO, SUCT_PR_OUTER_EXP_OFFSET, SUCT_PR_INNER_EXP_NO, SUCT_PR_INNER_EXP_OFFSET;
    public String SUCT_PR_VALIDATOR;
    public int HEAD_PR1_PTR, HEAD_PR1_NOB, HEAD_PR1_CMD_TYPE, HEAD_PR1_DATA_TYPE, HEAD_PR1_TRANSLATOR, HEAD_PR1_DATA_LEVEL,
        HEAD_PR1_OUTER_EXP_NO, HEAD_PR1_OUTER_EXP_OFFSET, HEAD_PR1_INNER_EXP_NO, HEAD_PR1_INNER_EXP_OFFSET;
    public String HEAD_PR1_VALIDATOR;
    public int HEAD_PR2_PTR, HEAD_PR2_NOB, HEAD_PR2_CMD_TYPE, HEAD_PR2_DATA_TYPE, HEAD_PR2_TRANSLATOR, HEAD_PR2_DATA_LEVEL,
        HEAD_PR2_OUTER_EXP_NO, HEAD_PR2_OUTER_EXP_OFFSET, HEAD_PR2_INNER_EXP_NO, HEAD_PR2_INNER_EXP_OFFSET;
    public String HEAD_PR2_VALIDATOR;
    public int HEAD_PR3_PTR, HEAD_PR3_NOB, HEAD_PR3_CMD_TYPE, HEAD_PR3_DATA_TYPE, HEAD_PR3_TRANSLATOR, HEAD_PR3_DATA_LEVEL,
        HEAD_PR3_OUTER_EXP_NO, HEAD_PR3_OUTER_EXP_OFFSET, HEAD_PR3_INNER_EXP_NO, HEAD_PR3_INNER_EXP_OFFSET;
    public String HEAD_PR3_VALIDATOR;
    public int HEAD_PR4_PTR, HEAD_PR4_NOB, HEAD_PR4_CMD_TYPE, HEAD_PR4_DATA_TYPE, HEAD_PR4_TRANSLATOR, HEAD_PR4_DATA_LEVEL,
        HEAD_PR4_OUTER_EXP_NO, HEAD_PR4_OUTER_EXP_OFFSET, HEAD_PR4_INNER_EXP_NO, HEAD_PR4_INNER_EXP_OFFSET;
    public String HEAD_PR4_VALIDATOR;
    /**
     * RACK_OFF_CNT's block, number 70, leads the CNT blocks; HP_CNT1 to 4 follow, then OIL_CNT1 to
     * 4, matching 71 to 78.
     */
    public int RACK_OFF_CNT_PTR, RACK_OFF_CNT_NOB, RACK_OFF_CNT_CMD_TYPE, RACK_OFF_CNT_DATA_TYPE, RACK_OFF_CNT_TRANSLATOR, RACK_OFF_CNT_DATA_LEVEL,
        RACK_OFF_CNT_OUTER_EXP_NO, RACK_OFF_CNT_OUTER_EXP_OFFSET, RACK_OFF_CNT_INNER_EXP_NO, RACK_OFF_CNT_INNER_EXP_OFFSET;
    public String RACK_OFF_CNT_VALIDATOR;
    public int HP_CNT1_PTR, HP_CNT1_NOB, HP_CNT1_CMD_TYPE, HP_CNT1_DATA_TYPE, HP_CNT1_TRANSLATOR, HP_CNT1_DATA_LEVEL,
        HP_CNT1_OUTER_EXP_NO, HP_CNT1_OUTER_EXP_OFFSET, HP_CNT1_INNER_EXP_NO, HP_CNT1_INNER_EXP_OFFSET;
    public String HP_CNT1_VALIDATOR;
    public int HP_CNT2_PTR, HP_CNT2_NOB, HP_CNT2_CMD_TYPE, HP_CNT2_DATA_TYPE, HP_CNT2_TRANSLATOR, HP_CNT2_DATA_LEVEL,
        HP_CNT2_OUTER_EXP_NO, HP_CNT2_OUTER_EXP_OFFSET, HP_CNT2_INNER_EXP_NO, HP_CNT2_INNER_EXP_OFFSET;
    public String HP_CNT2_VALIDATOR;
    public int HP_CNT3_PTR, HP_CNT3_NOB, HP_CNT3_CMD_TYPE, HP_CNT3_DATA_TYPE, HP_CNT3_TRANSLATOR, HP_CNT3_DATA_LEVEL,
        HP_CNT3_OUTER_EXP_NO, HP_CNT3_OUTER_EXP_OFFSET, HP_CNT3_INNER_EXP_NO, HP_CNT3_INNER_EXP_OFFSET;
    public String HP_CNT3_VALIDATOR;
    public int HP_CNT4_PTR, HP_CNT4_NOB, HP_CNT4_CMD_TYPE, HP_CNT4_DATA_TYPE, HP_CNT4_TRANSLATOR, HP_CNT4_DATA_LEVEL,
        HP_CNT4_OUTER_EXP_NO, HP_CNT4_OUTER_EXP_OFFSET, HP_CNT4_INNER_EXP_NO, HP_CNT4_INNER_EXP_OFFSET;
    public String HP_CNT4_VALIDATOR;
    public int OIL_CNT1_PTR, OIL_CNT1_NOB, OIL_CNT1_CMD_TYPE, OIL_CNT1_DATA_TYPE, OIL_CNT1_TRANSLATOR, OIL_CNT1_DATA_LEVEL,
        OIL_CNT1_OUTER_EXP_NO, OIL_CNT1_OUTER_EXP_OFFSET, OIL_CNT1_INNER_EXP_NO, OIL_CNT1_INNER_EXP_OFFSET;
    public String OIL_CNT1_VALIDATOR;
    public int OIL_CNT2_PTR, OIL_CNT2_NOB, OIL_CNT2_CMD_TYPE, OIL_CNT2_DATA_TYPE, OIL_CNT2_TRANSLATOR, OIL_CNT2_DATA_LEVEL,
        OIL_CNT2_OUTER_EXP_NO, OIL_CNT2_OUTER_EXP_OFFSET, OIL_CNT2_INNER_EXP_NO, OIL_CNT2_INNER_EXP_OFFSET;
    public String OIL_CNT2_VALIDATOR;
    public int OIL_CNT3_PTR, OIL_CNT3_NOB, OIL_CNT3_CMD_TYPE, OIL_CNT3_DATA_TYPE, OIL_CNT3_TRANSLATOR, OIL_CNT3_DATA_LEVEL,
        OIL_CNT3_OUTER_EXP_NO, OIL_CNT3_OUTER_EXP_OFFSET, OIL_CNT3_INNER_EXP_NO, OIL_CNT3_INNER_EXP_OFFSET;
    public String OIL_CNT3_VALIDATOR;
    public int OIL_CNT4_PTR, OIL_CNT4_NOB, OIL_CNT4_CMD_TYPE, OIL_CNT4_DATA_TYPE, OIL_CNT4_TRANSLATOR, OIL_CNT4_DATA_LEVEL,
        OIL_CNT4_OUTER_EXP_NO, OIL_CNT4_OUTER_EXP_OFFSET, OIL_CNT4_INNER_EXP_NO, OIL_CNT4_INNER_EXP_OFFSET;
    public String OIL_CNT4_VALIDATOR;
    /**
     * TABLE_SCORE's block belongs to number 79. The blocks for TABLE_MAX_SCORE, TABLE_STAGE_TIME
     * and TABLE_STAGES are declared far below, near their numbers 197 to 215.
     */
    public int TABLE_SCORE_PTR, TABLE_SCORE_NOB, TABLE_SCORE_CMD_TYPE, TABLE_SCORE_DATA_TYPE, TABLE_SCORE_TRANSLATOR, TABLE_SCORE_DATA_LEVEL,
        TABLE_SCORE_OUTER_EXP_NO, TABLE_SCORE_OUTER_EXP_OFFSET, TABLE_SCORE_INNER_EXP_NO, TABLE_SCORE_INNER_EXP_OFFSET;
    public String TABLE_SCORE_VALIDATOR;
    /**
     * The twelve NV_FAN_VAL blocks, numbers 80 to 91, hold 132 fields, the same count as the
     * FAN_OUT_NV blocks.
     */
    public int NV_FAN_VAL1_PTR, NV_FAN_VAL1_NOB, NV_FAN_VAL1_CMD_TYPE, NV_FAN_VAL1_DATA_TYPE, NV_FAN_VAL1_TRANSLATOR, NV_FAN_VAL1_DATA_LEVEL,
        NV_FAN_VAL1_OUTER_EXP_NO, NV_FAN_VAL1_OUTER_EXP_OFFSET, NV_FAN_VAL1_INNER_EXP_NO, NV_FAN_VAL1_INNER_EXP_OFFSET;
    public String NV_FAN_VAL1_VALIDATOR;
    public int NV_FAN_VAL2_PTR, NV_FAN_VAL2_NOB, NV_FAN_VAL2_CMD_TYPE, NV_FAN_VAL2_DATA_TYPE, NV_FAN_VAL2_TRANSLATOR, NV_FAN_VAL2_DATA_LEVEL,
        NV_FAN_VAL2_OUTER_EXP_NO, NV_FAN_VAL2_OUTER_EXP_OFFSET, NV_FAN_VAL2_INNER_EXP_NO, NV_FAN_VAL2_INNER_EXP_OFFSET;
    public String NV_FAN_VAL2_VALIDATOR;
    public int NV_FAN_VAL3_PTR, NV_FAN_VAL3_NOB, NV_FAN_VAL3_CMD_TYPE, NV_FAN_VAL3_DATA_TYPE, NV_FAN_VAL3_TRANSLATOR, NV_FAN_VAL3_DATA_LEVEL,
        NV_FAN_VAL3_OUTER_EXP_NO, NV_FAN_VAL3_OUTER_EXP_OFFSET, NV_FAN_VAL3_INNER_EXP_NO, NV_FAN_VAL3_INNER_EXP_OFFSET;
    public String NV_FAN_VAL3_VALIDATOR;
    public int NV_FAN_VAL4_PTR, NV_FAN_VAL4_NOB, NV_FAN_VAL4_CMD_TYPE, NV_FAN_VAL4_DATA_TYPE, NV_FAN_VAL4_TRANSLATOR, NV_FAN_VAL4_DATA_LEVEL,
        NV_FAN_VAL4_OUTER_EXP_NO, NV_FAN_VAL4_OUTER_EXP_OFFSET, NV_FAN_VAL4_INNER_EXP_NO, NV_FAN_VAL4_INNER_EXP_OFFSET;
    public String NV_FAN_VAL4_VALIDATOR;
    public int NV_FAN_VAL5_PTR, NV_FAN_VAL5_NOB, NV_FAN_VAL5_CMD_TYPE, NV_FAN_VAL5_DATA_TYPE, NV_FAN_VAL5_TRANSLATOR, NV_FAN_VAL5_DATA_LEVEL,
        NV_FAN_VAL5_OUTER_EXP_NO, NV_FAN_VAL5_OUTER_EXP_OFFSET, NV_FAN_VAL5_INNER_EXP_NO, NV_FAN_VAL5_INNER_EXP_OFFSET;
    public String NV_FAN_VAL5_VALIDATOR;
    public int NV_FAN_VAL6_PTR, NV_FAN_VAL6_NOB, NV_FAN_VAL6_CMD_TYPE, NV_FAN_VAL6_DATA_TYPE, NV_FAN_VAL6_TRANSLATOR, NV_FAN_VAL6_DATA_LEVEL,
        NV_FAN_VAL6_OUTER_EXP_NO, NV_FAN_VAL6_OUTER_EXP_OFFSET, NV_FAN_VAL6_INNER_EXP_NO, NV_FAN_VAL6_INNER_EXP_OFFSET;
    public String NV_FAN_VAL6_VALIDATOR;
    public int NV_FAN_VAL7_PTR, NV_FAN_VAL7_NOB, NV_FAN_VAL7_CMD_TYPE, NV_FAN_VAL7_DATA_TYPE, NV_FAN_VAL7_TRANSLATOR, NV_FAN_VAL7_DATA_LEVEL,
        NV_FAN_VAL7_OUTER_EXP_NO, NV_FAN_VAL7_OUTER_EXP_OFFSET, NV_FAN_VAL7_INNER_EXP_NO, NV_FAN_VAL7_INNER_EXP_OFFSET;
    public String NV_FAN_VAL7_VALIDATOR;
    public int NV_FAN_VAL8_PTR, NV_FAN_VAL8_NOB, NV_FAN_VAL8_CMD_TYPE, NV_FAN_VAL8_DATA_TYPE, NV_FAN_VAL8_TRANSLATOR, NV_FAN_VAL8_DATA_LEVEL,
        NV_FAN_VAL8_OUTER_EXP_NO, NV_FAN_VAL8_OUTER_EXP_OFFSET, NV_FAN_VAL8_INNER_EXP_NO, NV_FAN_VAL8_INNER_EXP_OFFSET;
    public String NV_FAN_VAL8_VALIDATOR;
    public int NV_FAN_VAL9_PTR, NV_FAN_VAL9_NOB, NV_FAN_VAL9_CMD_TYPE, NV_FAN_VAL9_DATA_TYPE, NV_FAN_VAL9_TRANSLATOR, NV_FAN_VAL9_DATA_LEVEL,
        NV_FAN_VAL9_OUTER_EXP_NO, NV_FAN_VAL9_OUTER_EXP_OFFSET, NV_FAN_VAL9_INNER_EXP_NO, NV_FAN_VAL9_INNER_EXP_OFFSET;
    public String NV_FAN_VAL9_VALIDATOR;
    public int NV_FAN_VAL10_PTR, NV_FAN_VAL10_NOB, NV_FAN_VAL10_CMD_TYPE, NV_FAN_VAL10_DATA_TYPE, NV_FAN_VAL10_TRANSLATOR, NV_FAN_VAL10_DATA_LEVEL,
        NV_FAN_VAL10_OUTER_EXP_NO, NV_FAN_VAL10_OUTER_EXP_OFFSET, NV_FAN_VAL10_INNER_EXP_NO, NV_FAN_VAL10_INNER_EXP_OFFSET;
    public String NV_FAN_VAL10_VALIDATOR;
    public int NV_FAN_VAL11_PTR, NV_FAN_VAL11_NOB, NV_FAN_VAL11_CMD_TYPE, NV_FAN_VAL11_DATA_TYPE, NV_FAN_VAL11_TRANSLATOR, NV_FAN_VAL11_DATA_LEVEL,
        NV_FAN_VAL11_OUTER_EXP_NO, NV_FAN_VAL11_OUTER_EXP_OFFSET, NV_FAN_VAL11_INNER_EXP_NO, NV_FAN_VAL11_INNER_EXP_OFFSET;
    public String NV_FAN_VAL11_VALIDATOR;
    public int NV_FAN_VAL12_PTR, NV_FAN_VAL12_NOB, NV_FAN_VAL12_CMD_TYPE, NV_FAN_VAL12_DATA_TYPE, NV_FAN_VAL12_TRANSLATOR, NV_FAN_VAL12_DATA_LEVEL,
        NV_FAN_VAL12_OUTER_EXP_NO, NV_FAN_VAL12_OUTER_EXP_OFFSET, NV_FAN_VAL12_INNER_EXP_NO, NV_FAN_VAL12_INNER_EXP_OFFSET;
    public String NV_FAN_VAL12_VALIDATOR;
    /**
     * The COMP_STATE blocks start the eight-member groups; DISCH_TEMP and OPT_TEMP blocks, with
     * four members each, come between COMP_STATE and COMP_RUN_HOURS, as in the numbering.
     */
    public int COMP_STATE1_PTR, COMP_STATE1_NOB, COMP_STATE1_CMD_TYPE, COMP_STATE1_DATA_TYPE, COMP_STATE1_TRANSLATOR, COMP_STATE1_DATA_LEVEL,
        COMP_STATE1_OUTER_EXP_NO, COMP_STATE1_OUTER_EXP_OFFSET, COMP_STATE1_INNER_EXP_NO, COMP_STATE1_INNER_EXP_OFFSET;
    public String COMP_STATE1_VALIDATOR;
    public int COMP_STATE2_PTR, COMP_STATE2_NOB, COMP_STATE2_CMD_TYPE, COMP_STATE2_DATA_TYPE, COMP_STATE2_TRANSLATOR, COMP_STATE2_DATA_LEVEL,
        COMP_STATE2_OUTER_EXP_NO, COMP_STATE2_OUTER_EXP_OFFSET, COMP_STATE2_INNER_EXP_NO, COMP_STATE2_INNER_EXP_OFFSET;
    public String COMP_STATE2_VALIDATOR;
    public int COMP_STATE3_PTR, COMP_STATE3_NOB, COMP_STATE3_CMD_TYPE, COMP_STATE3_DATA_TYPE, COMP_STATE3_TRANSLATOR, COMP_STATE3_DATA_LEVEL,
        COMP_STATE3_OUTER_EXP_NO, COMP_STATE3_OUTER_EXP_OFFSET, COMP_STATE3_INNER_EXP_NO, COMP_STATE3_INNER_EXP_OFFSET;
    public String COMP_STATE3_VALIDATOR;
    public int COMP_STATE4_PTR, COMP_STATE4_NOB, COMP_STATE4_CMD_TYPE, COMP_STATE4_DATA_TYPE, COMP_STATE4_TRANSLATOR, COMP_STATE4_DATA_LEVEL,
        COMP_STATE4_OUTER_EXP_NO, COMP_STATE4_OUTER_EXP_OFFSET, COMP_STATE4_INNER_EXP_NO, COMP_STATE4_INNER_EXP_OFFSET;
    public String COMP_STATE4_VALIDATOR;
    public int COMP_STATE5_PTR, COMP_STATE5_NOB, COMP_STATE5_CMD_TYPE, COMP_STATE5_DATA_TYPE, COMP_STATE5_TRANSLATOR, COMP_STATE5_DATA_LEVEL,
        COMP_STATE5_OUTER_EXP_NO, COMP_STATE5_OUTER_EXP_OFFSET, COMP_STATE5_INNER_EXP_NO, COMP_STATE5_INNER_EXP_OFFSET;
    public String COMP_STATE5_VALIDATOR;
    public int COMP_STATE6_PTR, COMP_STATE6_NOB, COMP_STATE6_CMD_TYPE, COMP_STATE6_DATA_TYPE, COMP_STATE6_TRANSLATOR, COMP_STATE6_DATA_LEVEL,
        COMP_STATE6_OUTER_EXP_NO, COMP_STATE6_OUTER_EXP_OFFSET, COMP_STATE6_INNER_EXP_NO, COMP_STATE6_INNER_EXP_OFFSET;
    public String COMP_STATE6_VALIDATOR;
    public int COMP_STATE7_PTR, COMP_STATE7_NOB, COMP_STATE7_CMD_TYPE, COMP_STATE7_DATA_TYPE, COMP_STATE7_TRANSLATOR, COMP_STATE7_DATA_LEVEL,
        COMP_STATE7_OUTER_EXP_NO, COMP_STATE7_OUTER_EXP_OFFSET, COMP_STATE7_INNER_EXP_NO, COMP_STATE7_INNER_EXP_OFFSET;
    public String COMP_STATE7_VALIDATOR;
    public int COMP_STATE8_PTR, COMP_STATE8_NOB, COMP_STATE8_CMD_TYPE, COMP_STATE8_DATA_TYPE, COMP_STATE8_TRANSLATOR, COMP_STATE8_DATA_LEVEL,
        COMP_STATE8_OUTER_EXP_NO, COMP_STATE8_OUTER_EXP_OFFSET, COMP_STATE8_INNER_EXP_NO, COMP_STATE8_INNER_EXP_OFFSET;
    public String COMP_STATE8_VALIDATOR;
    /**
     * DISCH_TEMP1's block belongs to number 100, not to DISCH_TEMP_NV1 (22), which has its own
     * block further up.
     */
    public int DISCH_TEMP1_PTR, DISCH_TEMP1_NOB, DISCH_TEMP1_CMD_TYPE, DISCH_TEMP1_DATA_TYPE, DISCH_TEMP1_TRANSLATOR, DISCH_TEMP1_DATA_LEVEL,
        DISCH_TEMP1_OUTER_EXP_NO, DISCH_TEMP1_OUTER_EXP_OFFSET, DISCH_TEMP1_INNER_EXP_NO, DISCH_TEMP1_INNER_EXP_OFFSET;
    public String DISCH_TEMP1_VALIDATOR;
    public int DISCH_TEMP2_PTR, DISCH_TEMP2_NOB, DISCH_TEMP2_CMD_TYPE, DISCH_TEMP2_DATA_TYPE, DISCH_TEMP2_TRANSLATOR, DISCH_TEMP2_DATA_LEVEL,
        DISCH_TEMP2_OUTER_EXP_NO, DISCH_TEMP2_OUTER_EXP_OFFSET, DISCH_TEMP2_INNER_EXP_NO, DISCH_TEMP2_INNER_EXP_OFFSET;
    public String DISCH_TEMP2_VALIDATOR;
    public int DISCH_TEMP3_PTR, DISCH_TEMP3_NOB, DISCH_TEMP3_CMD_TYPE, DISCH_TEMP3_DATA_TYPE, DISCH_TEMP3_TRANSLATOR, DISCH_TEMP3_DATA_LEVEL,
        DISCH_TEMP3_OUTER_EXP_NO, DISCH_TEMP3_OUTER_EXP_OFFSET, DISCH_TEMP3_INNER_EXP_NO, DISCH_TEMP3_INNER_EXP_OFFSET;
    public String DISCH_TEMP3_VALIDATOR;
    public int DISCH_TEMP4_PTR, DISCH_TEMP4_NOB, DISCH_TEMP4_CMD_TYPE, DISCH_TEMP4_DATA_TYPE, DISCH_TEMP4_TRANSLATOR, DISCH_TEMP4_DATA_LEVEL,
        DISCH_TEMP4_OUTER_EXP_NO, DISCH_TEMP4_OUTER_EXP_OFFSET, DISCH_TEMP4_INNER_EXP_NO, DISCH_TEMP4_INNER_EXP_OFFSET;
    public String DISCH_TEMP4_VALIDATOR;
    public int OPT_TEMP1_PTR, OPT_TEMP1_NOB, OPT_TEMP1_CMD_TYPE, OPT_TEMP1_DATA_TYPE, OPT_TEMP1_TRANSLATOR, OPT_TEMP1_DATA_LEVEL,
        OPT_TEMP1_OUTER_EXP_NO, OPT_TEMP1_OUTER_EXP_OFFSET, OPT_TEMP1_INNER_EXP_NO, OPT_TEMP1_INNER_EXP_OFFSET;
    public String OPT_TEMP1_VALIDATOR;
    public int OPT_TEMP2_PTR, OPT_TEMP2_NOB, OPT_TEMP2_CMD_TYPE, OPT_TEMP2_DATA_TYPE, OPT_TEMP2_TRANSLATOR, OPT_TEMP2_DATA_LEVEL,
        OPT_TEMP2_OUTER_EXP_NO, OPT_TEMP2_OUTER_EXP_OFFSET, OPT_TEMP2_INNER_EXP_NO, OPT_TEMP2_INNER_EXP_OFFSET;
    public String OPT_TEMP2_VALIDATOR;
    public int OPT_TEMP3_PTR, OPT_TEMP3_NOB, OPT_TEMP3_CMD_TYPE, OPT_TEMP3_DATA_TYPE, OPT_TEMP3_TRANSLATOR, OPT_TEMP3_DATA_LEVEL,
        OPT_TEMP3_OUTER_EXP_NO, OPT_TEMP3_OUTER_EXP_OFFSET, OPT_TEMP3_INNER_EXP_NO, OPT_TEMP3_INNER_EXP_OFFSET;
    public String OPT_TEMP3_VALIDATOR;
    public int OPT_TEMP4_PTR, OPT_TEMP4_NOB, OPT_TEMP4_CMD_TYPE, OPT_TEMP4_DATA_TYPE, OPT_TEMP4_TRANSLATOR, OPT_TEMP4_DATA_LEVEL,
        OPT_TEMP4_OUTER_EXP_NO, OPT_TEMP4_OUTER_EXP_OFFSET, OPT_TEMP4_INNER_EXP_NO, OPT_TEMP4_INNER_EXP_OFFSET;
    public String OPT_TEMP4_VALIDATOR;
    /**
     * The COMP_RUN_HOURS and COMP_STARTS blocks are declared back to back, eight each, for numbers
     * 108 to 123.
     */
    public int COMP_RUN_HOURS1_PTR, COMP_RUN_HOURS1_NOB, COMP_RUN_HOURS1_CMD_TYPE, COMP_RUN_HOURS1_DATA_TYPE, COMP_RUN_HOURS1_TRANSLATOR, COMP_RUN_HOURS1_DATA_LEVEL,
        COMP_RUN_HOURS1_OUTER_EXP_NO, COMP_RUN_HOURS1_OUTER_EXP_OFFSET, COMP_RUN_HOURS1_INNER_EXP_NO, COMP_RUN_HOURS1_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS1_VALIDATOR;
    public int COMP_RUN_HOURS2_PTR, COMP_RUN_HOURS2_NOB, COMP_RUN_HOURS2_CMD_TYPE, COMP_RUN_HOURS2_DATA_TYPE, COMP_RUN_HOURS2_TRANSLATOR, COMP_RUN_HOURS2_DATA_LEVEL,
        COMP_RUN_HOURS2_OUTER_EXP_NO, COMP_RUN_HOURS2_OUTER_EXP_OFFSET, COMP_RUN_HOURS2_INNER_EXP_NO, COMP_RUN_HOURS2_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS2_VALIDATOR;
    public int COMP_RUN_HOURS3_PTR, COMP_RUN_HOURS3_NOB, COMP_RUN_HOURS3_CMD_TYPE, COMP_RUN_HOURS3_DATA_TYPE, COMP_RUN_HOURS3_TRANSLATOR, COMP_RUN_HOURS3_DATA_LEVEL,
        COMP_RUN_HOURS3_OUTER_EXP_NO, COMP_RUN_HOURS3_OUTER_EXP_OFFSET, COMP_RUN_HOURS3_INNER_EXP_NO, COMP_RUN_HOURS3_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS3_VALIDATOR;
    public int COMP_RUN_HOURS4_PTR, COMP_RUN_HOURS4_NOB, COMP_RUN_HOURS4_CMD_TYPE, COMP_RUN_HOURS4_DATA_TYPE, COMP_RUN_HOURS4_TRANSLATOR, COMP_RUN_HOURS4_DATA_LEVEL,
        COMP_RUN_HOURS4_OUTER_EXP_NO, COMP_RUN_HOURS4_OUTER_EXP_OFFSET, COMP_RUN_HOURS4_INNER_EXP_NO, COMP_RUN_HOURS4_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS4_VALIDATOR;
    public int COMP_RUN_HOURS5_PTR, COMP_RUN_HOURS5_NOB, COMP_RUN_HOURS5_CMD_TYPE, COMP_RUN_HOURS5_DATA_TYPE, COMP_RUN_HOURS5_TRANSLATOR, COMP_RUN_HOURS5_DATA_LEVEL,
        COMP_RUN_HOURS5_OUTER_EXP_NO, COMP_RUN_HOURS5_OUTER_EXP_OFFSET, COMP_RUN_HOURS5_INNER_EXP_NO, COMP_RUN_HOURS5_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS5_VALIDATOR;
    public int COMP_RUN_HOURS6_PTR, COMP_RUN_HOURS6_NOB, COMP_RUN_HOURS6_CMD_TYPE, COMP_RUN_HOURS6_DATA_TYPE, COMP_RUN_HOURS6_TRANSLATOR, COMP_RUN_HOURS6_DATA_LEVEL,
        COMP_RUN_HOURS6_OUTER_EXP_NO, COMP_RUN_HOURS6_OUTER_EXP_OFFSET, COMP_RUN_HOURS6_INNER_EXP_NO, COMP_RUN_HOURS6_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS6_VALIDATOR;
    public int COMP_RUN_HOURS7_PTR, COMP_RUN_HOURS7_NOB, COMP_RUN_HOURS7_CMD_TYPE, COMP_RUN_HOURS7_DATA_TYPE, COMP_RUN_HOURS7_TRANSLATOR, COMP_RUN_HOURS7_DATA_LEVEL,
        COMP_RUN_HOURS7_OUTER_EXP_NO, COMP_RUN_HOURS7_OUTER_EXP_OFFSET, COMP_RUN_HOURS7_INNER_EXP_NO, COMP_RUN_HOURS7_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS7_VALIDATOR;
    public int COMP_RUN_HOURS8_PTR, COMP_RUN_HOURS8_NOB, COMP_RUN_HOURS8_CMD_TYPE, COMP_RUN_HOURS8_DATA_TYPE, COMP_RUN_HOURS8_TRANSLATOR, COMP_RUN_HOURS8_DATA_LEVEL,
        COMP_RUN_HOURS8_OUTER_EXP_NO, COMP_RUN_HOURS8_OUTER_EXP_OFFSET, COMP_RUN_HOURS8_INNER_EXP_NO, COMP_RUN_HOURS8_INNER_EXP_OFFSET;
    public String COMP_RUN_HOURS8_VALIDATOR;
    public int COMP_STARTS1_PTR, COMP_STARTS1_NOB, COMP_STARTS1_CMD_TYPE, COMP_STARTS1_DATA_TYPE, COMP_STARTS1_TRANSLATOR, COMP_STARTS1_DATA_LEVEL,
        COMP_STARTS1_OUTER_EXP_NO, COMP_STARTS1_OUTER_EXP_OFFSET, COMP_STARTS1_INNER_EXP_NO, COMP_STARTS1_INNER_EXP_OFFSET;
    public String COMP_STARTS1_VALIDATOR;
    public int COMP_STARTS2_PTR, COMP_STARTS2_NOB, COMP_STARTS2_CMD_TYPE, COMP_STARTS2_DATA_TYPE, COMP_STARTS2_TRANSLATOR, COMP_STARTS2_DATA_LEVEL,
        COMP_STARTS2_OUTER_EXP_NO, COMP_STARTS2_OUTER_EXP_OFFSET, COMP_STARTS2_INNER_EXP_NO, COMP_STARTS2_INNER_EXP_OFFSET;
    public String COMP_STARTS2_VALIDATOR;
    public int COMP_STARTS3_PTR, COMP_STARTS3_NOB, COMP_STARTS3_CMD_TYPE, COMP_STARTS3_DATA_TYPE, COMP_STARTS3_TRANSLATOR, COMP_STARTS3_DATA_LEVEL,
        COMP_STARTS3_OUTER_EXP_NO, COMP_STARTS3_OUTER_EXP_OFFSET, COMP_STARTS3_INNER_EXP_NO, COMP_STARTS3_INNER_EXP_OFFSET;
    public String COMP_STARTS3_VALIDATOR;
    public int COMP_STARTS4_PTR, COMP_STARTS4_NOB, COMP_STARTS4_CMD_TYPE, COMP_STARTS4_DATA_TYPE, COMP_STARTS4_TRANSLATOR, COMP_STARTS4_DATA_LEVEL,
        COMP_STARTS4_OUTER_EXP_NO, COMP_STARTS4_OUTER_EXP_OFFSET, COMP_STARTS4_INNER_EXP_NO, COMP_STARTS4_INNER_EXP_OFFSET;
    public String COMP_STARTS4_VALIDATOR;
    public int COMP_STARTS5_PTR, COMP_STARTS5_NOB, COMP_STARTS5_CMD_TYPE, COMP_STARTS5_DATA_TYPE, COMP_STARTS5_TRANSLATOR, COMP_STARTS5_DATA_LEVEL,
        COMP_STARTS5_OUTER_EXP_NO, COMP_STARTS5_OUTER_EXP_OFFSET, COMP_STARTS5_INNER_EXP_NO, COMP_STARTS5_INNER_EXP_OFFSET;
    public String COMP_STARTS5_VALIDATOR;
    public int COMP_STARTS6_PTR, COMP_STARTS6_NOB, COMP_STARTS6_CMD_TYPE, COMP_STARTS6_DATA_TYPE, COMP_STARTS6_TRANSLATOR, COMP_STARTS6_DATA_LEVEL,
        COMP_STARTS6_OUTER_EXP_NO, COMP_STARTS6_OUTER_EXP_OFFSET, COMP_STARTS6_INNER_EXP_NO, COMP_STARTS6_INNER_EXP_OFFSET;
    public String COMP_STARTS6_VALIDATOR;
    public int COMP_STARTS7_PTR, COMP_STARTS7_NOB, COMP_STARTS7_CMD_TYPE, COMP_STARTS7_DATA_TYPE, COMP_STARTS7_TRANSLATOR, COMP_STARTS7_DATA_LEVEL,
        COMP_STARTS7_OUTER_EXP_NO, COMP_STARTS7_OUTER_EXP_OFFSET, COMP_STARTS7_INNER_EXP_NO, COMP_STARTS7_INNER_EXP_OFFSET;
    public String COMP_STARTS7_VALIDATOR;
    public int COMP_STARTS8_PTR, COMP_STARTS8_NOB, COMP_STARTS8_CMD_TYPE, COMP_STARTS8_DATA_TYPE, COMP_STARTS8_TRANSLATOR, COMP_STARTS8_DATA_LEVEL,
        COMP_STARTS8_OUTER_EXP_NO, COMP_STARTS8_OUTER_EXP_OFFSET, COMP_STARTS8_INNER_EXP_NO, COMP_STARTS8_INNER_EXP_OFFSET;
    public String COMP_STARTS8_VALIDATOR;
    /**
     * RACK_STATUS's block, number 124, begins the run of single blocks up to FAN_NO at 130, still
     * in number order.
     */
    public int RACK_STATUS_PTR, RACK_STATUS_NOB, RACK_STATUS_CMD_TYPE, RACK_STATUS_DATA_TYPE, RACK_STATUS_TRANSLATOR, RACK_STATUS_DATA_LEVEL,
        RACK_STATUS_OUTER_EXP_NO, RACK_STATUS_OUTER_EXP_OFFSET, RACK_STATUS_INNER_EXP_NO, RACK_STATUS_INNER_EXP_OFFSET;
    public String RACK_STATUS_VALIDATOR;
    public int SYS_SETUP_PTR, SYS_SETUP_NOB, SYS_SETUP_CMD_TYPE, SYS_SETUP_DATA_TYPE, SYS_SETUP_TRANSLATOR, SYS_SETUP_DATA_LEVEL,
        SYS_SETUP_OUTER_EXP_NO, SYS_SETUP_OUTER_EXP_OFFSET, SYS_SETUP_INNER_EXP_NO, SYS_SETUP_INNER_EXP_OFFSET;
    public String SYS_SETUP_VALIDATOR;
    public int SETUP_SEQUENCE_PTR, SETUP_SEQUENCE_NOB, SETUP_SEQUENCE_CMD_TYPE, SETUP_SEQUENCE_DATA_TYPE, SETUP_SEQUENCE_TRANSLATOR, SETUP_SEQUENCE_DATA_LEVEL,
        SETUP_SEQUENCE_OUTER_EXP_NO, SETUP_SEQUENCE_OUTER_EXP_OFFSET, SETUP_SEQUENCE_INNER_EXP_NO, SETUP_SEQUENCE_INNER_EXP_OFFSET;
    public String SETUP_SEQUENCE_VALIDATOR;
    public int COMP_ANALOG_PTR, COMP_ANALOG_NOB, COMP_ANALOG_CMD_TYPE, COMP_ANALOG_DATA_TYPE, COMP_ANALOG_TRANSLATOR, COMP_ANALOG_DATA_LEVEL,
        COMP_ANALOG_OUTER_EXP_NO, COMP_ANALOG_OUTER_EXP_OFFSET, COMP_ANALOG_INNER_EXP_NO, COMP_ANALOG_INNER_EXP_OFFSET;
    public String COMP_ANALOG_VALIDATOR;
    public int FAN_ANALOG_PTR, FAN_ANALOG_NOB, FAN_ANALOG_CMD_TYPE, FAN_ANALOG_DATA_TYPE, FAN_ANALOG_TRANSLATOR, FAN_ANALOG_DATA_LEVEL,
        FAN_ANALOG_OUTER_EXP_NO, FAN_ANALOG_OUTER_EXP_OFFSET, FAN_ANALOG_INNER_EXP_NO, FAN_ANALOG_INNER_EXP_OFFSET;
    public String FAN_ANALOG_VALIDATOR;
    public int PRESSURE_TYPE_PTR, PRESSURE_TYPE_NOB, PRESSURE_TYPE_CMD_TYPE, PRESSURE_TYPE_DATA_TYPE, PRESSURE_TYPE_TRANSLATOR, PRESSURE_TYPE_DATA_LEVEL,
        PRESSURE_TYPE_OUTER_EXP_NO, PRESSURE_TYPE_OUTER_EXP_OFFSET, PRESSURE_TYPE_INNER_EXP_NO, PRESSURE_TYPE_INNER_EXP_OFFSET;
    public String PRESSURE_TYPE_VALIDATOR;
    /**
     * FAN_NO's block, number 130, is the last one declared in number order. From the next block
     * on, declaration order no longer follows the numbers or the row-name array.
     */
    public int FAN_NO_PTR, FAN_NO_NOB, FAN_NO_CMD_TYPE, FAN_NO_DATA_TYPE, FAN_NO_TRANSLATOR, FAN_NO_DATA_LEVEL,
        FAN_NO_OUTER_EXP_NO, FAN_NO_OUTER_EXP_OFFSET, FAN_NO_INNER_EXP_NO, FAN_NO_INNER_EXP_OFFSET;
    public String FAN_NO_VALIDATOR;
    /**
     * The SUCT_CUT_IN block is declared right after FAN_NO, although SUCT_CUT_IN is numbered 223.
     * The blocks for 131 to 134 (HEAD_ALARM_HI) come much later, so the order of declarations is
     * no guide to a property's number.
     */
    public int SUCT_CUT_IN_PTR, SUCT_CUT_IN_NOB, SUCT_CUT_IN_CMD_TYPE, SUCT_CUT_IN_DATA_TYPE, SUCT_CUT_IN_TRANSLATOR, SUCT_CUT_IN_DATA_LEVEL,
        SUCT_CUT_IN_OUTER_EXP_NO, SUCT_CUT_IN_OUTER_EXP_OFFSET, SUCT_CUT_IN_INNER_EXP_NO, SUCT_CUT_IN_INNER_EXP_OFFSET;
    public String SUCT_CUT_IN_VALIDATOR;
    public int SUCT_CUT_OUT_PTR, SUCT_CUT_OUT_NOB, SUCT_CUT_OUT_CMD_TYPE, SUCT_CUT_OUT_DATA_TYPE, SUCT_CUT_OUT_TRANSLATOR, SUCT_CUT_OUT_DATA_LEVEL,
        SUCT_CUT_OUT_OUTER_EXP_NO, SUCT_CUT_OUT_OUTER_EXP_OFFSET, SUCT_CUT_OUT_INNER_EXP_NO, SUCT_CUT_OUT_INNER_EXP_OFFSET;
    public String SUCT_CUT_OUT_VALIDATOR;
    /**
     * The SUCT_ALARM_HI and SUCT_ALARM_LO blocks belong to numbers 225 and 226, also placed early
     * and away from the other SUCT_ blocks.
     */
    public int SUCT_ALARM_HI_PTR, SUCT_ALARM_HI_NOB, SUCT_ALARM_HI_CMD_TYPE, SUCT_ALARM_HI_DATA_TYPE, SUCT_ALARM_HI_TRANSLATOR, SUCT_ALARM_HI_DATA_LEVEL,
        SUCT_ALARM_HI_OUTER_EXP_NO, SUCT_ALARM_HI_OUTER_EXP_OFFSET, SUCT_ALARM_HI_INNER_EXP_NO, SUCT_ALARM_HI_INNER_EXP_OFFSET;
    public String SUCT_ALARM_HI_VALIDATOR;
    public int SUCT_ALARM_LO_PTR, SUCT_ALARM_LO_NOB, SUCT_ALARM_LO_CMD_TYPE, SUCT_ALARM_LO_DATA_TYPE, SUCT_ALARM_LO_TRANSLATOR, SUCT_ALARM_LO_DATA_LEVEL,
        SUCT_ALARM_LO_OUTER_EXP_NO, SUCT_ALARM_LO_OUTER_EXP_OFFSET, SUCT_ALARM_LO_INNER_EXP_NO, SUCT_ALARM_LO_INNER_EXP_OFFSET;
    public String SUCT_ALARM_LO_VALIDATOR;
    /**
     * The ALL_FANS_ON blocks belong to numbers 135 to 138. The numbers just below them, 131 to
     * 134, belong to the HEAD_ALARM_HI blocks declared near the end.
     */
    public int ALL_FANS_ON1_PTR, ALL_FANS_ON1_NOB, ALL_FANS_ON1_CMD_TYPE, ALL_FANS_ON1_DATA_TYPE, ALL_FANS_ON1_TRANSLATOR, ALL_FANS_ON1_DATA_LEVEL,
        ALL_FANS_ON1_OUTER_EXP_NO, ALL_FANS_ON1_OUTER_EXP_OFFSET, ALL_FANS_ON1_INNER_EXP_NO, ALL_FANS_ON1_INNER_EXP_OFFSET;
    public String ALL_FANS_ON1_VALIDATOR;
    public int ALL_FANS_ON2_PTR, ALL_FANS_ON2_NOB, ALL_FANS_ON2_CMD_TYPE, ALL_FANS_ON2_DATA_TYPE, ALL_FANS_ON2_TRANSLATOR, ALL_FANS_ON2_DATA_LEVEL,
        ALL_FANS_ON2_OUTER_EXP_NO, ALL_FANS_ON2_OUTER_EXP_OFFSET, ALL_FANS_ON2_INNER_EXP_NO, ALL_FANS_ON2_INNER_EXP_OFFSET;
    public String ALL_FANS_ON2_VALIDATOR;
    public int ALL_FANS_ON3_PTR, ALL_FANS_ON3_NOB, ALL_FANS_ON3_CMD_TYPE, ALL_FANS_ON3_DATA_TYPE, ALL_FANS_ON3_TRANSLATOR, ALL_FANS_ON3_DATA_LEVEL,
        ALL_FANS_ON3_OUTER_EXP_NO, ALL_FANS_ON3_OUTER_EXP_OFFSET, ALL_FANS_ON3_INNER_EXP_NO, ALL_FANS_ON3_INNER_EXP_OFFSET;
    public String ALL_FANS_ON3_VALIDATOR;
    public int ALL_FANS_ON4_PTR, ALL_FANS_ON4_NOB, ALL_FANS_ON4_CMD_TYPE, ALL_FANS_ON4_DATA_TYPE, ALL_FANS_ON4_TRANSLATOR, ALL_FANS_ON4_DATA_LEVEL,
        ALL_FANS_ON4_OUTER_EXP_NO, ALL_FANS_ON4_OUTER_EXP_OFFSET, ALL_FANS_ON4_INNER_EXP_NO, ALL_FANS_ON4_INNER_EXP_OFFSET;
    public String ALL_FANS_ON4_VALIDATOR;
    /**
     * The HEAD_CUT_IN blocks, numbers 143 to 146, sit next to the HEAD_CUT_OUT blocks, numbers 183
     * to 186, although 40 numbers separate them.
     */
    public int HEAD_CUT_IN1_PTR, HEAD_CUT_IN1_NOB, HEAD_CUT_IN1_CMD_TYPE, HEAD_CUT_IN1_DATA_TYPE, HEAD_CUT_IN1_TRANSLATOR, HEAD_CUT_IN1_DATA_LEVEL,
        HEAD_CUT_IN1_OUTER_EXP_NO, HEAD_CUT_IN1_OUTER_EXP_OFFSET, HEAD_CUT_IN1_INNER_EXP_NO, HEAD_CUT_IN1_INNER_EXP_OFFSET;
    public String HEAD_CUT_IN1_VALIDATOR;
    public int HEAD_CUT_IN2_PTR, HEAD_CUT_IN2_NOB, HEAD_CUT_IN2_CMD_TYPE, HEAD_CUT_IN2_DATA_TYPE, HEAD_CUT_IN2_TRANSLATOR, HEAD_CUT_IN2_DATA_LEVEL,
        HEAD_CUT_IN2_OUTER_EXP_NO, HEAD_CUT_IN2_OUTER_EXP_OFFSET, HEAD_CUT_IN2_INNER_EXP_NO, HEAD_CUT_IN2_INNER_EXP_OFFSET;
    public String HEAD_CUT_IN2_VALIDATOR;
    public int HEAD_CUT_IN3_PTR, HEAD_CUT_IN3_NOB, HEAD_CUT_IN3_CMD_TYPE, HEAD_CUT_IN3_DATA_TYPE, HEAD_CUT_IN3_TRANSLATOR, HEAD_CUT_IN3_DATA_LEVEL,
        HEAD_CUT_IN3_OUTER_EXP_NO, HEAD_CUT_IN3_OUTER_EXP_OFFSET, HEAD_CUT_IN3_INNER_EXP_NO, HEAD_CUT_IN3_INNER_EXP_OFFSET;
    public String HEAD_CUT_IN3_VALIDATOR;
    public int HEAD_CUT_IN4_PTR, HEAD_CUT_IN4_NOB, HEAD_CUT_IN4_CMD_TYPE, HEAD_CUT_IN4_DATA_TYPE, HEAD_CUT_IN4_TRANSLATOR, HEAD_CUT_IN4_DATA_LEVEL,
        HEAD_CUT_IN4_OUTER_EXP_NO, HEAD_CUT_IN4_OUTER_EXP_OFFSET, HEAD_CUT_IN4_INNER_EXP_NO, HEAD_CUT_IN4_INNER_EXP_OFFSET;
    public String HEAD_CUT_IN4_VALIDATOR;
    /**
     * The HEAD_CUT_OUT1 to 4 blocks are declared here in suffix order. In the row-name array they
     * sit at indexes 177 to 180.
     */
    public int HEAD_CUT_OUT1_PTR, HEAD_CUT_OUT1_NOB, HEAD_CUT_OUT1_CMD_TYPE, HEAD_CUT_OUT1_DATA_TYPE, HEAD_CUT_OUT1_TRANSLATOR, HEAD_CUT_OUT1_DATA_LEVEL,
        HEAD_CUT_OUT1_OUTER_EXP_NO, HEAD_CUT_OUT1_OUTER_EXP_OFFSET, HEAD_CUT_OUT1_INNER_EXP_NO, HEAD_CUT_OUT1_INNER_EXP_OFFSET;
    public String HEAD_CUT_OUT1_VALIDATOR;
    public int HEAD_CUT_OUT2_PTR, HEAD_CUT_OUT2_NOB, HEAD_CUT_OUT2_CMD_TYPE, HEAD_CUT_OUT2_DATA_TYPE, HEAD_CUT_OUT2_TRANSLATOR, HEAD_CUT_OUT2_DATA_LEVEL,
        HEAD_CUT_OUT2_OUTER_EXP_NO, HEAD_CUT_OUT2_OUTER_EXP_OFFSET, HEAD_CUT_OUT2_INNER_EXP_NO, HEAD_CUT_OUT2_INNER_EXP_OFFSET;
    public String HEAD_CUT_OUT2_VALIDATOR;
    public int HEAD_CUT_OUT3_PTR, HEAD_CUT_OUT3_NOB, HEAD_CUT_OUT3_CMD_TYPE, HEAD_CUT_OUT3_DATA_TYPE, HEAD_CUT_OUT3_TRANSLATOR, HEAD_CUT_OUT3_DATA_LEVEL,
        HEAD_CUT_OUT3_OUTER_EXP_NO, HEAD_CUT_OUT3_OUTER_EXP_OFFSET, HEAD_CUT_OUT3_INNER_EXP_NO, HEAD_CUT_OUT3_INNER_EXP_OFFSET;
    public String HEAD_CUT_OUT3_VALIDATOR;
    public int HEAD_CUT_OUT4_PTR, HEAD_CUT_OUT4_NOB, HEAD_CUT_OUT4_CMD_TYPE, HEAD_CUT_OUT4_DATA_TYPE, HEAD_CUT_OUT4_TRANSLATOR, HEAD_CUT_OUT4_DATA_LEVEL,
        HEAD_CUT_OUT4_OUTER_EXP_NO, HEAD_CUT_OUT4_OUTER_EXP_OFFSET, HEAD_CUT_OUT4_INNER_EXP_NO, HEAD_CUT_OUT4_INNER_EXP_OFFSET;
    public String HEAD_CUT_OUT4_VALIDATOR;
    /**
     * COMP_MIN_ON's block, number 147, brings the declarations back to number order until
     * OIL_DELAY at 153.
     */
    public int COMP_MIN_ON_PTR, COMP_MIN_ON_NOB, COMP_MIN_ON_CMD_TYPE, COMP_MIN_ON_DATA_TYPE, COMP_MIN_ON_TRANSLATOR, COMP_MIN_ON_DATA_LEVEL,
        COMP_MIN_ON_OUTER_EXP_NO, COMP_MIN_ON_OUTER_EXP_OFFSET, COMP_MIN_ON_INNER_EXP_NO, COMP_MIN_ON_INNER_EXP_OFFSET;
    public String COMP_MIN_ON_VALIDATOR;
    public int COMP_MIN_OFF_PTR, COMP_MIN_OFF_NOB, COMP_MIN_OFF_CMD_TYPE, COMP_MIN_OFF_DATA_TYPE, COMP_MIN_OFF_TRANSLATOR, COMP_MIN_OFF_DATA_LEVEL,
        COMP_MIN_OFF_OUTER_EXP_NO, COMP_MIN_OFF_OUTER_EXP_OFFSET, COMP_MIN_OFF_INNER_EXP_NO, COMP_MIN_OFF_INNER_EXP_OFFSET;
    public String COMP_MIN_OFF_VALIDATOR;
    public int STAGE_UP_DELAY_PTR, STAGE_UP_DELAY_NOB, STAGE_UP_DELAY_CMD_TYPE, STAGE_UP_DELAY_DATA_TYPE, STAGE_UP_DELAY_TRANSLATOR, STAGE_UP_DELAY_DATA_LEVEL,
        STAGE_UP_DELAY_OUTER_EXP_NO, STAGE_UP_DELAY_OUTER_EXP_OFFSET, STAGE_UP_DELAY_INNER_EXP_NO, STAGE_UP_DELAY_INNER_EXP_OFFSET;
    public String STAGE_UP_DELAY_VALIDATOR;
    public int STAGE_DOWN_DELAY_PTR, STAGE_DOWN_DELAY_NOB, STAGE_DOWN_DELAY_CMD_TYPE, STAGE_DOWN_DELAY_DATA_TYPE, STAGE_DOWN_DELAY_TRANSLATOR, STAGE_DOWN_DELAY_DATA_LEVEL,
        STAGE_DOWN_DELAY_OUTER_EXP_NO, STAGE_DOWN_DELAY_OUTER_EXP_OFFSET, STAGE_DOWN_DELAY_INNER_EXP_NO, STAGE_DOWN_DELAY_INNER_EXP_OFFSET;
    public String STAGE_DOWN_DELAY_VALIDATOR;
    public int FAN_UP_DELAY_PTR, FAN_UP_DELAY_NOB, FAN_UP_DELAY_CMD_TYPE, FAN_UP_DELAY_DATA_TYPE, FAN_UP_DELAY_TRANSLATOR, FAN_UP_DELAY_DATA_LEVEL,
        FAN_UP_DELAY_OUTER_EXP_NO, FAN_UP_DELAY_OUTER_EXP_OFFSET, FAN_UP_DELAY_INNER_EXP_NO, FAN_UP_DELAY_INNER_EXP_OFFSET;
    public String FAN_UP_DELAY_VALIDATOR;
    public int FAN_DOWN_DELAY_PTR, FAN_DOWN_DELAY_NOB, FAN_DOWN_DELAY_CMD_TYPE, FAN_DOWN_DELAY_DATA_TYPE, FAN_DOWN_DELAY_TRANSLATOR, FAN_DOWN_DELAY_DATA_LEVEL,
        FAN_DOWN_DELAY_OUTER_EXP_NO, FAN_DOWN_DELAY_OUTER_EXP_OFFSET, FAN_DOWN_DELAY_INNER_EXP_NO, FAN_DOWN_DELAY_INNER_EXP_OFFSET;
    public String FAN_DOWN_DELAY_VALIDATOR;
    public int OIL_DELAY_PTR, OIL_DELAY_NOB, OIL_DELAY_CMD_TYPE, OIL_DELAY_DATA_TYPE, OIL_DELAY_TRANSLATOR, OIL_DELAY_DATA_LEVEL,
        OIL_DELAY_OUTER_EXP_NO, OIL_DELAY_OUTER_EXP_OFFSET, OIL_DELAY_INNER_EXP_NO, OIL_DELAY_INNER_EXP_OFFSET;
    public String OIL_DELAY_VALIDATOR;
    /**
     * HEAD_NO's block belongs to number 154, array index 148.
     */
    public int HEAD_NO_PTR, HEAD_NO_NOB, HEAD_NO_CMD_TYPE, HEAD_NO_DATA_TYPE, HEAD_NO_TRANSLATOR, HEAD_NO_DATA_LEVEL,
        HEAD_NO_OUTER_EXP_NO, HEAD_NO_OUTER_EXP_OFFSET, HEAD_NO_INNER_EXP_NO, HEAD_NO_INNER_EXP_OFFSET;
    public String HEAD_NO_VALIDATOR;
    /**
     * The RACKNAME_DESC block uses the same ten-int and one-String layout as every other property;
     * the class has no per-property field of any other type.
     */
    public int RACKNAME_DESC_PTR, RACKNAME_DESC_NOB, RACKNAME_DESC_CMD_TYPE, RACKNAME_DESC_DATA_TYPE, RACKNAME_DESC_TRANSLATOR, RACKNAME_DESC_DATA_LEVEL,
        RACKNAME_DESC_OUTER_EXP_NO, RACKNAME_DESC_OUTER_EXP_OFFSET, RACKNAME_DESC_INNER_EXP_NO, RACKNAME_DESC_INNER_EXP_OFFSET;
    public String RACKNAME_DESC_VALIDATOR;
    public int RACKOFF_DESC_PTR, RACKOFF_DESC_NOB, RACKOFF_DESC_CMD_TYPE, RACKOFF_DESC_DATA_TYPE, RACKOFF_DESC_TRANSLATOR, RACKOFF_DESC_DATA_LEVEL,
        RACKOFF_DESC_OUTER_EXP_NO, RACKOFF_DESC_OUTER_EXP_OFFSET, RACKOFF_DESC_INNER_EXP_NO, RACKOFF_DESC_INNER_EXP_OFFSET;
    public String RACKOFF_DESC_VALIDATOR;
    /**
     * The SELECTOR_HI, SELECTOR_LO, OPT_TEMP_HI and OPT_TEMP_LO blocks follow in number order, 157
     * to 160, with HI before LO each time.
     */
    public int SELECTOR_HI_PTR, SELECTOR_HI_NOB, SELECTOR_HI_CMD_TYPE, SELECTOR_HI_DATA_TYPE, SELECTOR_HI_TRANSLATOR, SELECTOR_HI_DATA_LEVEL,
        SELECTOR_HI_OUTER_EXP_NO, SELECTOR_HI_OUTER_EXP_OFFSET, SELECTOR_HI_INNER_EXP_NO, SELECTOR_HI_INNER_EXP_OFFSET;
    public String SELECTOR_HI_VALIDATOR;
    public int SELECTOR_LO_PTR, SELECTOR_LO_NOB, SELECTOR_LO_CMD_TYPE, SELECTOR_LO_DATA_TYPE, SELECTOR_LO_TRANSLATOR, SELECTOR_LO_DATA_LEVEL,
        SELECTOR_LO_OUTER_EXP_NO, SELECTOR_LO_OUTER_EXP_OFFSET, SELECTOR_LO_INNER_EXP_NO, SELECTOR_LO_INNER_EXP_OFFSET;
    public String SELECTOR_LO_VALIDATOR;
    public int OPT_TEMP_HI_PTR, OPT_TEMP_HI_NOB, OPT_TEMP_HI_CMD_TYPE, OPT_TEMP_HI_DATA_TYPE, OPT_TEMP_HI_TRANSLATOR, OPT_TEMP_HI_DATA_LEVEL,
        OPT_TEMP_HI_OUTER_EXP_NO, OPT_TEMP_HI_OUTER_EXP_OFFSET, OPT_TEMP_HI_INNER_EXP_NO, OPT_TEMP_HI_INNER_EXP_OFFSET;
    public String OPT_TEMP_HI_VALIDATOR;
    public int OPT_TEMP_LO_PTR, OPT_TEMP_LO_NOB, OPT_TEMP_LO_CMD_TYPE, OPT_TEMP_LO_DATA_TYPE, OPT_TEMP_LO_TRANSLATOR, OPT_TEMP_LO_DATA_LEVEL,
        OPT_TEMP_LO_OUTER_EXP_NO, OPT_TEMP_LO_OUTER_EXP_OFFSET, OPT_TEMP_LO_INNER_EXP_NO, OPT_TEMP_LO_INNER_EXP_OFFSET;
    public String OPT_TEMP_LO_VALIDATOR;
    public int OIL_NO_PTR, OIL_NO_NOB, OIL_NO_CMD_TYPE, OIL_NO_DATA_TYPE, OIL_NO_TRANSLATOR, OIL_NO_DATA_LEVEL,
        OIL_NO_OUTER_EXP_NO, OIL_NO_OUTER_EXP_OFFSET, OIL_NO_INNER_EXP_NO, OIL_NO_INNER_EXP_OFFSET;
    public String OIL_NO_VALIDATOR;
    /**
     * The eight COMP_FAULT_ACTION blocks, numbers 162 to 169, hold 88 fields.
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
    public int COMP_FAULT_ACTION8_PTR, COMP_FAULT_ACTION8_NOB, COMP_FAULT_ACTION8_CMD_TYPE, COMP_FAULT_ACTION8_DATA_TYPE, COMP_FAULT_ACTION8_TRANSLATOR, COMP_FAULT_ACTION8_DATA_LEVEL,
        COMP_FAULT_ACTION8_OUTER_EXP_NO, COMP_FAULT_ACTION8_OUTER_EXP_OFFSET, COMP_FAULT_ACTION8_INNER_EXP_NO, COMP_FAULT_ACTION8_INNER_EXP_OFFSET;
    public String COMP_FAULT_ACTION8_VALIDATOR;
    /**
     * SUCT_SENS_TYPE's block, number 170, is followed by the HEAD_SENS_TYPE and OIL_SENS_TYPE
     * blocks, numbers 171 to 178, in number order.
     */
    public int SUCT_SENS_TYPE_PTR, SUCT_SENS_TYPE_NOB, SUCT_SENS_TYPE_CMD_TYPE, SUCT_SENS_TYPE_DATA_TYPE, SUCT_SENS_TYPE_TRANSLATOR, SUCT_SENS_TYPE_DATA_LEVEL,
        SUCT_SENS_TYPE_OUTER_EXP_NO, SUCT_SENS_TYPE_OUTER_EXP_OFFSET, SUCT_SENS_TYPE_INNER_EXP_NO, SUCT_SENS_TYPE_INNER_EXP_OFFSET;
    public String SUCT_SENS_TYPE_VALIDATOR;
    public int HEAD_SENS_TYPE1_PTR, HEAD_SENS_TYPE1_NOB, HEAD_SENS_TYPE1_CMD_TYPE, HEAD_SENS_TYPE1_DATA_TYPE, HEAD_SENS_TYPE1_TRANSLATOR, HEAD_SENS_TYPE1_DATA_LEVEL,
        HEAD_SENS_TYPE1_OUTER_EXP_NO, HEAD_SENS_TYPE1_OUTER_EXP_OFFSET, HEAD_SENS_TYPE1_INNER_EXP_NO, HEAD_SENS_TYPE1_INNER_EXP_OFFSET;
    public String HEAD_SENS_TYPE1_VALIDATOR;
    public int HEAD_SENS_TYPE2_PTR, HEAD_SENS_TYPE2_NOB, HEAD_SENS_TYPE2_CMD_TYPE, HEAD_SENS_TYPE2_DATA_TYPE, HEAD_SENS_TYPE2_TRANSLATOR, HEAD_SENS_TYPE2_DATA_LEVEL,
        HEAD_SENS_TYPE2_OUTER_EXP_NO, HEAD_SENS_TYPE2_OUTER_EXP_OFFSET, HEAD_SENS_TYPE2_INNER_EXP_NO, HEAD_SENS_TYPE2_INNER_EXP_OFFSET;
    public String HEAD_SENS_TYPE2_VALIDATOR;
    public int HEAD_SENS_TYPE3_PTR, HEAD_SENS_TYPE3_NOB, HEAD_SENS_TYPE3_CMD_TYPE, HEAD_SENS_TYPE3_DATA_TYPE, HEAD_SENS_TYPE3_TRANSLATOR, HEAD_SENS_TYPE3_DATA_LEVEL,
        HEAD_SENS_TYPE3_OUTER_EXP_NO, HEAD_SENS_TYPE3_OUTER_EXP_OFFSET, HEAD_SENS_TYPE3_INNER_EXP_NO, HEAD_SENS_TYPE3_INNER_EXP_OFFSET;
    public String HEAD_SENS_TYPE3_VALIDATOR;
    public int HEAD_SENS_TYPE4_PTR, HEAD_SENS_TYPE4_NOB, HEAD_SENS_TYPE4_CMD_TYPE, HEAD_SENS_TYPE4_DATA_TYPE, HEAD_SENS_TYPE4_TRANSLATOR, HEAD_SENS_TYPE4_DATA_LEVEL,
        HEAD_SENS_TYPE4_OUTER_EXP_NO, HEAD_SENS_TYPE4_OUTER_EXP_OFFSET, HEAD_SENS_TYPE4_INNER_EXP_NO, HEAD_SENS_TYPE4_INNER_EXP_OFFSET;
    public String HEAD_SENS_TYPE4_VALIDATOR;
    public int OIL_SENS_TYPE1_PTR, OIL_SENS_TYPE1_NOB, OIL_SENS_TYPE1_CMD_TYPE, OIL_SENS_TYPE1_DATA_TYPE, OIL_SENS_TYPE1_TRANSLATOR, OIL_SENS_TYPE1_DATA_LEVEL,
        OIL_SENS_TYPE1_OUTER_EXP_NO, OIL_SENS_TYPE1_OUTER_EXP_OFFSET, OIL_SENS_TYPE1_INNER_EXP_NO, OIL_SENS_TYPE1_INNER_EXP_OFFSET;
    public String OIL_SENS_TYPE1_VALIDATOR;
    public int OIL_SENS_TYPE2_PTR, OIL_SENS_TYPE2_NOB, OIL_SENS_TYPE2_CMD_TYPE, OIL_SENS_TYPE2_DATA_TYPE, OIL_SENS_TYPE2_TRANSLATOR, OIL_SENS_TYPE2_DATA_LEVEL,
        OIL_SENS_TYPE2_OUTER_EXP_NO, OIL_SENS_TYPE2_OUTER_EXP_OFFSET, OIL_SENS_TYPE2_INNER_EXP_NO, OIL_SENS_TYPE2_INNER_EXP_OFFSET;
    public String OIL_SENS_TYPE2_VALIDATOR;
    public int OIL_SENS_TYPE3_PTR, OIL_SENS_TYPE3_NOB, OIL_SENS_TYPE3_CMD_TYPE, OIL_SENS_TYPE3_DATA_TYPE, OIL_SENS_TYPE3_TRANSLATOR, OIL_SENS_TYPE3_DATA_LEVEL,
        OIL_SENS_TYPE3_OUTER_EXP_NO, OIL_SENS_TYPE3_OUTER_EXP_OFFSET, OIL_SENS_TYPE3_INNER_EXP_NO, OIL_SENS_TYPE3_INNER_EXP_OFFSET;
    public String OIL_SENS_TYPE3_VALIDATOR;
    public int OIL_SENS_TYPE4_PTR, OIL_SENS_TYPE4_NOB, OIL_SENS_TYPE4_CMD_TYPE, OIL_SENS_TYPE4_DATA_TYPE, OIL_SENS_TYPE4_TRANSLATOR, OIL_SENS_TYPE4_DATA_LEVEL,
        OIL_SENS_TYPE4_OUTER_EXP_NO, OIL_SENS_TYPE4_OUTER_EXP_OFFSET, OIL_SENS_TYPE4_INNER_EXP_NO, OIL_SENS_TYPE4_INNER_EXP_OFFSET;
    public String OIL_SENS_TYPE4_VALIDATOR;
    /**
     * The DISCH_LIMIT blocks belong to numbers 179 to 182. The HEAD_CUT_OUT blocks, which come
     * next in numbering, were declared earlier beside HEAD_CUT_IN.
     */
    public int DISCH_LIMIT1_PTR, DISCH_LIMIT1_NOB, DISCH_LIMIT1_CMD_TYPE, DISCH_LIMIT1_DATA_TYPE, DISCH_LIMIT1_TRANSLATOR, DISCH_LIMIT1_DATA_LEVEL,
        DISCH_LIMIT1_OUTER_EXP_NO, DISCH_LIMIT1_OUTER_EXP_OFFSET, DISCH_LIMIT1_INNER_EXP_NO, DISCH_LIMIT1_INNER_EXP_OFFSET;
    public String DISCH_LIMIT1_VALIDATOR;
    public int DISCH_LIMIT2_PTR, DISCH_LIMIT2_NOB, DISCH_LIMIT2_CMD_TYPE, DISCH_LIMIT2_DATA_TYPE, DISCH_LIMIT2_TRANSLATOR, DISCH_LIMIT2_DATA_LEVEL,
        DISCH_LIMIT2_OUTER_EXP_NO, DISCH_LIMIT2_OUTER_EXP_OFFSET, DISCH_LIMIT2_INNER_EXP_NO, DISCH_LIMIT2_INNER_EXP_OFFSET;
    public String DISCH_LIMIT2_VALIDATOR;
    public int DISCH_LIMIT3_PTR, DISCH_LIMIT3_NOB, DISCH_LIMIT3_CMD_TYPE, DISCH_LIMIT3_DATA_TYPE, DISCH_LIMIT3_TRANSLATOR, DISCH_LIMIT3_DATA_LEVEL,
        DISCH_LIMIT3_OUTER_EXP_NO, DISCH_LIMIT3_OUTER_EXP_OFFSET, DISCH_LIMIT3_INNER_EXP_NO, DISCH_LIMIT3_INNER_EXP_OFFSET;
    public String DISCH_LIMIT3_VALIDATOR;
    public int DISCH_LIMIT4_PTR, DISCH_LIMIT4_NOB, DISCH_LIMIT4_CMD_TYPE, DISCH_LIMIT4_DATA_TYPE, DISCH_LIMIT4_TRANSLATOR, DISCH_LIMIT4_DATA_LEVEL,
        DISCH_LIMIT4_OUTER_EXP_NO, DISCH_LIMIT4_OUTER_EXP_OFFSET, DISCH_LIMIT4_INNER_EXP_NO, DISCH_LIMIT4_INNER_EXP_OFFSET;
    public String DISCH_LIMIT4_VALIDATOR;
    /**
     * The HEAD_DIFF blocks belong to numbers 139 to 142 but are declared here, after DISCH_LIMIT
     * at 182.
     */
    public int HEAD_DIFF1_PTR, HEAD_DIFF1_NOB, HEAD_DIFF1_CMD_TYPE, HEAD_DIFF1_DATA_TYPE, HEAD_DIFF1_TRANSLATOR, HEAD_DIFF1_DATA_LEVEL,
        HEAD_DIFF1_OUTER_EXP_NO, HEAD_DIFF1_OUTER_EXP_OFFSET, HEAD_DIFF1_INNER_EXP_NO, HEAD_DIFF1_INNER_EXP_OFFSET;
    public String HEAD_DIFF1_VALIDATOR;
    public int HEAD_DIFF2_PTR, HEAD_DIFF2_NOB, HEAD_DIFF2_CMD_TYPE, HEAD_DIFF2_DATA_TYPE, HEAD_DIFF2_TRANSLATOR, HEAD_DIFF2_DATA_LEVEL,
        HEAD_DIFF2_OUTER_EXP_NO, HEAD_DIFF2_OUTER_EXP_OFFSET, HEAD_DIFF2_INNER_EXP_NO, HEAD_DIFF2_INNER_EXP_OFFSET;
    public String HEAD_DIFF2_VALIDATOR;
    public int HEAD_DIFF3_PTR, HEAD_DIFF3_NOB, HEAD_DIFF3_CMD_TYPE, HEAD_DIFF3_DATA_TYPE, HEAD_DIFF3_TRANSLATOR, HEAD_DIFF3_DATA_LEVEL,
        HEAD_DIFF3_OUTER_EXP_NO, HEAD_DIFF3_OUTER_EXP_OFFSET, HEAD_DIFF3_INNER_EXP_NO, HEAD_DIFF3_INNER_EXP_OFFSET;
    public String HEAD_DIFF3_VALIDATOR;
    public int HEAD_DIFF4_PTR, HEAD_DIFF4_NOB, HEAD_DIFF4_CMD_TYPE, HEAD_DIFF4_DATA_TYPE, HEAD_DIFF4_TRANSLATOR, HEAD_DIFF4_DATA_LEVEL,
        HEAD_DIFF4_OUTER_EXP_NO, HEAD_DIFF4_OUTER_EXP_OFFSET, HEAD_DIFF4_INNER_EXP_NO, HEAD_DIFF4_INNER_EXP_OFFSET;
    public String HEAD_DIFF4_VALIDATOR;
    /**
     * LIQ_LEVEL_DELAY's block, number 187, starts another stretch in number order that runs
     * through DISCH_NO at 222.
     */
    public int LIQ_LEVEL_DELAY_PTR, LIQ_LEVEL_DELAY_NOB, LIQ_LEVEL_DELAY_CMD_TYPE, LIQ_LEVEL_DELAY_DATA_TYPE, LIQ_LEVEL_DELAY_TRANSLATOR, LIQ_LEVEL_DELAY_DATA_LEVEL,
        LIQ_LEVEL_DELAY_OUTER_EXP_NO, LIQ_LEVEL_DELAY_OUTER_EXP_OFFSET, LIQ_LEVEL_DELAY_INNER_EXP_NO, LIQ_LEVEL_DELAY_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_DELAY_VALIDATOR;
    public int RACK_OFF_DELAY_PTR, RACK_OFF_DELAY_NOB, RACK_OFF_DELAY_CMD_TYPE, RACK_OFF_DELAY_DATA_TYPE, RACK_OFF_DELAY_TRANSLATOR, RACK_OFF_DELAY_DATA_LEVEL,
        RACK_OFF_DELAY_OUTER_EXP_NO, RACK_OFF_DELAY_OUTER_EXP_OFFSET, RACK_OFF_DELAY_INNER_EXP_NO, RACK_OFF_DELAY_INNER_EXP_OFFSET;
    public String RACK_OFF_DELAY_VALIDATOR;
    /**
     * The OIL_RESET_TIME block comes before the HP_RESET_TIME block, matching 189 and 190.
     */
    public int OIL_RESET_TIME_PTR, OIL_RESET_TIME_NOB, OIL_RESET_TIME_CMD_TYPE, OIL_RESET_TIME_DATA_TYPE, OIL_RESET_TIME_TRANSLATOR, OIL_RESET_TIME_DATA_LEVEL,
        OIL_RESET_TIME_OUTER_EXP_NO, OIL_RESET_TIME_OUTER_EXP_OFFSET, OIL_RESET_TIME_INNER_EXP_NO, OIL_RESET_TIME_INNER_EXP_OFFSET;
    public String OIL_RESET_TIME_VALIDATOR;
    public int HP_RESET_TIME_PTR, HP_RESET_TIME_NOB, HP_RESET_TIME_CMD_TYPE, HP_RESET_TIME_DATA_TYPE, HP_RESET_TIME_TRANSLATOR, HP_RESET_TIME_DATA_LEVEL,
        HP_RESET_TIME_OUTER_EXP_NO, HP_RESET_TIME_OUTER_EXP_OFFSET, HP_RESET_TIME_INNER_EXP_NO, HP_RESET_TIME_INNER_EXP_OFFSET;
    public String HP_RESET_TIME_VALIDATOR;
    public int ALARM_DELAY_PTR, ALARM_DELAY_NOB, ALARM_DELAY_CMD_TYPE, ALARM_DELAY_DATA_TYPE, ALARM_DELAY_TRANSLATOR, ALARM_DELAY_DATA_LEVEL,
        ALARM_DELAY_OUTER_EXP_NO, ALARM_DELAY_OUTER_EXP_OFFSET, ALARM_DELAY_INNER_EXP_NO, ALARM_DELAY_INNER_EXP_OFFSET;
    public String ALARM_DELAY_VALIDATOR;
    /**
     * The FAN_MIN_SPEED and FAN_MAX_SPEED blocks belong to numbers 192 and 193.
     */
    public int FAN_MIN_SPEED_PTR, FAN_MIN_SPEED_NOB, FAN_MIN_SPEED_CMD_TYPE, FAN_MIN_SPEED_DATA_TYPE, FAN_MIN_SPEED_TRANSLATOR, FAN_MIN_SPEED_DATA_LEVEL,
        FAN_MIN_SPEED_OUTER_EXP_NO, FAN_MIN_SPEED_OUTER_EXP_OFFSET, FAN_MIN_SPEED_INNER_EXP_NO, FAN_MIN_SPEED_INNER_EXP_OFFSET;
    public String FAN_MIN_SPEED_VALIDATOR;
    public int FAN_MAX_SPEED_PTR, FAN_MAX_SPEED_NOB, FAN_MAX_SPEED_CMD_TYPE, FAN_MAX_SPEED_DATA_TYPE, FAN_MAX_SPEED_TRANSLATOR, FAN_MAX_SPEED_DATA_LEVEL,
        FAN_MAX_SPEED_OUTER_EXP_NO, FAN_MAX_SPEED_OUTER_EXP_OFFSET, FAN_MAX_SPEED_INNER_EXP_NO, FAN_MAX_SPEED_INNER_EXP_OFFSET;
    public String FAN_MAX_SPEED_VALIDATOR;
    public int COMP_ROTATE_PTR, COMP_ROTATE_NOB, COMP_ROTATE_CMD_TYPE, COMP_ROTATE_DATA_TYPE, COMP_ROTATE_TRANSLATOR, COMP_ROTATE_DATA_LEVEL,
        COMP_ROTATE_OUTER_EXP_NO, COMP_ROTATE_OUTER_EXP_OFFSET, COMP_ROTATE_INNER_EXP_NO, COMP_ROTATE_INNER_EXP_OFFSET;
    public String COMP_ROTATE_VALIDATOR;
    public int FAN_ROTATE_PTR, FAN_ROTATE_NOB, FAN_ROTATE_CMD_TYPE, FAN_ROTATE_DATA_TYPE, FAN_ROTATE_TRANSLATOR, FAN_ROTATE_DATA_LEVEL,
        FAN_ROTATE_OUTER_EXP_NO, FAN_ROTATE_OUTER_EXP_OFFSET, FAN_ROTATE_INNER_EXP_NO, FAN_ROTATE_INNER_EXP_OFFSET;
    public String FAN_ROTATE_VALIDATOR;
    public int OPT_NO_PTR, OPT_NO_NOB, OPT_NO_CMD_TYPE, OPT_NO_DATA_TYPE, OPT_NO_TRANSLATOR, OPT_NO_DATA_LEVEL,
        OPT_NO_OUTER_EXP_NO, OPT_NO_OUTER_EXP_OFFSET, OPT_NO_INNER_EXP_NO, OPT_NO_INNER_EXP_OFFSET;
    public String OPT_NO_VALIDATOR;
    /**
     * The TABLE_MAX_SCORE and TABLE_STAGE_TIME blocks, numbers 197 and 198, are declared here,
     * while the TABLE_SCORE block for 79 is far above.
     */
    public int TABLE_MAX_SCORE_PTR, TABLE_MAX_SCORE_NOB, TABLE_MAX_SCORE_CMD_TYPE, TABLE_MAX_SCORE_DATA_TYPE, TABLE_MAX_SCORE_TRANSLATOR, TABLE_MAX_SCORE_DATA_LEVEL,
        TABLE_MAX_SCORE_OUTER_EXP_NO, TABLE_MAX_SCORE_OUTER_EXP_OFFSET, TABLE_MAX_SCORE_INNER_EXP_NO, TABLE_MAX_SCORE_INNER_EXP_OFFSET;
    public String TABLE_MAX_SCORE_VALIDATOR;
    public int TABLE_STAGE_TIME_PTR, TABLE_STAGE_TIME_NOB, TABLE_STAGE_TIME_CMD_TYPE, TABLE_STAGE_TIME_DATA_TYPE, TABLE_STAGE_TIME_TRANSLATOR, TABLE_STAGE_TIME_DATA_LEVEL,
        TABLE_STAGE_TIME_OUTER_EXP_NO, TABLE_STAGE_TIME_OUTER_EXP_OFFSET, TABLE_STAGE_TIME_INNER_EXP_NO, TABLE_STAGE_TIME_INNER_EXP_OFFSET;
    public String TABLE_STAGE_TIME_VALIDATOR;
    /**
     * The eight COMP_CAP blocks belong to numbers 199 to 206, array indexes 193 to 200.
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
    public int COMP_CAP8_PTR, COMP_CAP8_NOB, COMP_CAP8_CMD_TYPE, COMP_CAP8_DATA_TYPE, COMP_CAP8_TRANSLATOR, COMP_CAP8_DATA_LEVEL,
        COMP_CAP8_OUTER_EXP_NO, COMP_CAP8_OUTER_EXP_OFFSET, COMP_CAP8_INNER_EXP_NO, COMP_CAP8_INNER_EXP_OFFSET;
    public String COMP_CAP8_VALIDATOR;
    /**
     * COMP_NO's block, number 207, separates the COMP_CAP blocks from the TABLE_STAGES blocks.
     */
    public int COMP_NO_PTR, COMP_NO_NOB, COMP_NO_CMD_TYPE, COMP_NO_DATA_TYPE, COMP_NO_TRANSLATOR, COMP_NO_DATA_LEVEL,
        COMP_NO_OUTER_EXP_NO, COMP_NO_OUTER_EXP_OFFSET, COMP_NO_INNER_EXP_NO, COMP_NO_INNER_EXP_OFFSET;
    public String COMP_NO_VALIDATOR;
    /**
     * The eight TABLE_STAGES blocks belong to numbers 208 to 215.
     */
    public int TABLE_STAGES1_PTR, TABLE_STAGES1_NOB, TABLE_STAGES1_CMD_TYPE, TABLE_STAGES1_DATA_TYPE, TABLE_STAGES1_TRANSLATOR, TABLE_STAGES1_DATA_LEVEL,
        TABLE_STAGES1_OUTER_EXP_NO, TABLE_STAGES1_OUTER_EXP_OFFSET, TABLE_STAGES1_INNER_EXP_NO, TABLE_STAGES1_INNER_EXP_OFFSET;
    public String TABLE_STAGES1_VALIDATOR;
    public int TABLE_STAGES2_PTR, TABLE_STAGES2_NOB, TABLE_STAGES2_CMD_TYPE, TABLE_STAGES2_DATA_TYPE, TABLE_STAGES2_TRANSLATOR, TABLE_STAGES2_DATA_LEVEL,
        TABLE_STAGES2_OUTER_EXP_NO, TABLE_STAGES2_OUTER_EXP_OFFSET, TABLE_STAGES2_INNER_EXP_NO, TABLE_STAGES2_INNER_EXP_OFFSET;
    public String TABLE_STAGES2_VALIDATOR;
    public int TABLE_STAGES3_PTR, TABLE_STAGES3_NOB, TABLE_STAGES3_CMD_TYPE, TABLE_STAGES3_DATA_TYPE, TABLE_STAGES3_TRANSLATOR, TABLE_STAGES3_DATA_LEVEL,
        TABLE_STAGES3_OUTER_EXP_NO, TABLE_STAGES3_OUTER_EXP_OFFSET, TABLE_STAGES3_INNER_EXP_NO, TABLE_STAGES3_INNER_EXP_OFFSET;
    public String TABLE_STAGES3_VALIDATOR;
    public int TABLE_STAGES4_PTR, TABLE_STAGES4_NOB, TABLE_STAGES4_CMD_TYPE, TABLE_STAGES4_DATA_TYPE, TABLE_STAGES4_TRANSLATOR, TABLE_STAGES4_DATA_LEVEL,
        TABLE_STAGES4_OUTER_EXP_NO, TABLE_STAGES4_OUTER_EXP_OFFSET, TABLE_STAGES4_INNER_EXP_NO, TABLE_STAGES4_INNER_EXP_OFFSET;
    public String TABLE_STAGES4_VALIDATOR;
    public int TABLE_STAGES5_PTR, TABLE_STAGES5_NOB, TABLE_STAGES5_CMD_TYPE, TABLE_STAGES5_DATA_TYPE, TABLE_STAGES5_TRANSLATOR, TABLE_STAGES5_DATA_LEVEL,
        TABLE_STAGES5_OUTER_EXP_NO, TABLE_STAGES5_OUTER_EXP_OFFSET, TABLE_STAGES5_INNER_EXP_NO, TABLE_STAGES5_INNER_EXP_OFFSET;
    public String TABLE_STAGES5_VALIDATOR;
    public int TABLE_STAGES6_PTR, TABLE_STAGES6_NOB, TABLE_STAGES6_CMD_TYPE, TABLE_STAGES6_DATA_TYPE, TABLE_STAGES6_TRANSLATOR, TABLE_STAGES6_DATA_LEVEL,
        TABLE_STAGES6_OUTER_EXP_NO, TABLE_STAGES6_OUTER_EXP_OFFSET, TABLE_STAGES6_INNER_EXP_NO, TABLE_STAGES6_INNER_EXP_OFFSET;
    public String TABLE_STAGES6_VALIDATOR;
    public int TABLE_STAGES7_PTR, TABLE_STAGES7_NOB, TABLE_STAGES7_CMD_TYPE, TABLE_STAGES7_DATA_TYPE, TABLE_STAGES7_TRANSLATOR, TABLE_STAGES7_DATA_LEVEL,
        TABLE_STAGES7_OUTER_EXP_NO, TABLE_STAGES7_OUTER_EXP_OFFSET, TABLE_STAGES7_INNER_EXP_NO, TABLE_STAGES7_INNER_EXP_OFFSET;
    public String TABLE_STAGES7_VALIDATOR;
    public int TABLE_STAGES8_PTR, TABLE_STAGES8_NOB, TABLE_STAGES8_CMD_TYPE, TABLE_STAGES8_DATA_TYPE, TABLE_STAGES8_TRANSLATOR, TABLE_STAGES8_DATA_LEVEL,
        TABLE_STAGES8_OUTER_EXP_NO, TABLE_STAGES8_OUTER_EXP_OFFSET, TABLE_STAGES8_INNER_EXP_NO, TABLE_STAGES8_INNER_EXP_OFFSET;
    public String TABLE_STAGES8_VALIDATOR;
    /**
     * The HEAD_TARGET blocks belong to numbers 216 to 219.
     */
    public int HEAD_TARGET1_PTR, HEAD_TARGET1_NOB, HEAD_TARGET1_CMD_TYPE, HEAD_TARGET1_DATA_TYPE, HEAD_TARGET1_TRANSLATOR, HEAD_TARGET1_DATA_LEVEL,
        HEAD_TARGET1_OUTER_EXP_NO, HEAD_TARGET1_OUTER_EXP_OFFSET, HEAD_TARGET1_INNER_EXP_NO, HEAD_TARGET1_INNER_EXP_OFFSET;
    public String HEAD_TARGET1_VALIDATOR;
    public int HEAD_TARGET2_PTR, HEAD_TARGET2_NOB, HEAD_TARGET2_CMD_TYPE, HEAD_TARGET2_DATA_TYPE, HEAD_TARGET2_TRANSLATOR, HEAD_TARGET2_DATA_LEVEL,
        HEAD_TARGET2_OUTER_EXP_NO, HEAD_TARGET2_OUTER_EXP_OFFSET, HEAD_TARGET2_INNER_EXP_NO, HEAD_TARGET2_INNER_EXP_OFFSET;
    public String HEAD_TARGET2_VALIDATOR;
    public int HEAD_TARGET3_PTR, HEAD_TARGET3_NOB, HEAD_TARGET3_CMD_TYPE, HEAD_TARGET3_DATA_TYPE, HEAD_TARGET3_TRANSLATOR, HEAD_TARGET3_DATA_LEVEL,
        HEAD_TARGET3_OUTER_EXP_NO, HEAD_TARGET3_OUTER_EXP_OFFSET, HEAD_TARGET3_INNER_EXP_NO, HEAD_TARGET3_INNER_EXP_OFFSET;
    public String HEAD_TARGET3_VALIDATOR;
    public int HEAD_TARGET4_PTR, HEAD_TARGET4_NOB, HEAD_TARGET4_CMD_TYPE, HEAD_TARGET4_DATA_TYPE, HEAD_TARGET4_TRANSLATOR, HEAD_TARGET4_DATA_LEVEL,
        HEAD_TARGET4_OUTER_EXP_NO, HEAD_TARGET4_OUTER_EXP_OFFSET, HEAD_TARGET4_INNER_EXP_NO, HEAD_TARGET4_INNER_EXP_OFFSET;
    public String HEAD_TARGET4_VALIDATOR;
    /**
     * The SUCT_TARGET and SUCT_DEADBAND blocks belong to numbers 220 and 221.
     */
    public int SUCT_TARGET_PTR, SUCT_TARGET_NOB, SUCT_TARGET_CMD_TYPE, SUCT_TARGET_DATA_TYPE, SUCT_TARGET_TRANSLATOR, SUCT_TARGET_DATA_LEVEL,
        SUCT_TARGET_OUTER_EXP_NO, SUCT_TARGET_OUTER_EXP_OFFSET, SUCT_TARGET_INNER_EXP_NO, SUCT_TARGET_INNER_EXP_OFFSET;
    public String SUCT_TARGET_VALIDATOR;
    public int SUCT_DEADBAND_PTR, SUCT_DEADBAND_NOB, SUCT_DEADBAND_CMD_TYPE, SUCT_DEADBAND_DATA_TYPE, SUCT_DEADBAND_TRANSLATOR, SUCT_DEADBAND_DATA_LEVEL,
        SUCT_DEADBAND_OUTER_EXP_NO, SUCT_DEADBAND_OUTER_EXP_OFFSET, SUCT_DEADBAND_INNER_EXP_NO, SUCT_DEADBAND_INNER_EXP_OFFSET;
    public String SUCT_DEADBAND_VALIDATOR;
    /**
     * DISCH_NO's block, number 222, is declared between the SUCT_DEADBAND block and the
     * HEAD_ALARM_HI blocks.
     */
    public int DISCH_NO_PTR, DISCH_NO_NOB, DISCH_NO_CMD_TYPE, DISCH_NO_DATA_TYPE, DISCH_NO_TRANSLATOR, DISCH_NO_DATA_LEVEL,
        DISCH_NO_OUTER_EXP_NO, DISCH_NO_OUTER_EXP_OFFSET, DISCH_NO_INNER_EXP_NO, DISCH_NO_INNER_EXP_OFFSET;
    public String DISCH_NO_VALIDATOR;
    /**
     * The HEAD_ALARM_HI blocks belong to numbers 131 to 134, the lowest numbers still missing at
     * this point, and are declared near the end.
     */
    public int HEAD_ALARM_HI1_PTR, HEAD_ALARM_HI1_NOB, HEAD_ALARM_HI1_CMD_TYPE, HEAD_ALARM_HI1_DATA_TYPE, HEAD_ALARM_HI1_TRANSLATOR, HEAD_ALARM_HI1_DATA_LEVEL,
        HEAD_ALARM_HI1_OUTER_EXP_NO, HEAD_ALARM_HI1_OUTER_EXP_OFFSET, HEAD_ALARM_HI1_INNER_EXP_NO, HEAD_ALARM_HI1_INNER_EXP_OFFSET;
    public String HEAD_ALARM_HI1_VALIDATOR;
    public int HEAD_ALARM_HI2_PTR, HEAD_ALARM_HI2_NOB, HEAD_ALARM_HI2_CMD_TYPE, HEAD_ALARM_HI2_DATA_TYPE, HEAD_ALARM_HI2_TRANSLATOR, HEAD_ALARM_HI2_DATA_LEVEL,
        HEAD_ALARM_HI2_OUTER_EXP_NO, HEAD_ALARM_HI2_OUTER_EXP_OFFSET, HEAD_ALARM_HI2_INNER_EXP_NO, HEAD_ALARM_HI2_INNER_EXP_OFFSET;
    public String HEAD_ALARM_HI2_VALIDATOR;
    public int HEAD_ALARM_HI3_PTR, HEAD_ALARM_HI3_NOB, HEAD_ALARM_HI3_CMD_TYPE, HEAD_ALARM_HI3_DATA_TYPE, HEAD_ALARM_HI3_TRANSLATOR, HEAD_ALARM_HI3_DATA_LEVEL,
        HEAD_ALARM_HI3_OUTER_EXP_NO, HEAD_ALARM_HI3_OUTER_EXP_OFFSET, HEAD_ALARM_HI3_INNER_EXP_NO, HEAD_ALARM_HI3_INNER_EXP_OFFSET;
    public String HEAD_ALARM_HI3_VALIDATOR;
    public int HEAD_ALARM_HI4_PTR, HEAD_ALARM_HI4_NOB, HEAD_ALARM_HI4_CMD_TYPE, HEAD_ALARM_HI4_DATA_TYPE, HEAD_ALARM_HI4_TRANSLATOR, HEAD_ALARM_HI4_DATA_LEVEL,
        HEAD_ALARM_HI4_OUTER_EXP_NO, HEAD_ALARM_HI4_OUTER_EXP_OFFSET, HEAD_ALARM_HI4_INNER_EXP_NO, HEAD_ALARM_HI4_INNER_EXP_OFFSET;
    public String HEAD_ALARM_HI4_VALIDATOR;
    /**
     * The SUCT_SWITCH_ blocks are declared HI, LO, DIFF, while their numbers run DIFF 227, LO 228,
     * HI 229, the reverse order.
     */
    public int SUCT_SWITCH_HI_PTR, SUCT_SWITCH_HI_NOB, SUCT_SWITCH_HI_CMD_TYPE, SUCT_SWITCH_HI_DATA_TYPE, SUCT_SWITCH_HI_TRANSLATOR, SUCT_SWITCH_HI_DATA_LEVEL,
        SUCT_SWITCH_HI_OUTER_EXP_NO, SUCT_SWITCH_HI_OUTER_EXP_OFFSET, SUCT_SWITCH_HI_INNER_EXP_NO, SUCT_SWITCH_HI_INNER_EXP_OFFSET;
    public String SUCT_SWITCH_HI_VALIDATOR;
    public int SUCT_SWITCH_LO_PTR, SUCT_SWITCH_LO_NOB, SUCT_SWITCH_LO_CMD_TYPE, SUCT_SWITCH_LO_DATA_TYPE, SUCT_SWITCH_LO_TRANSLATOR, SUCT_SWITCH_LO_DATA_LEVEL,
        SUCT_SWITCH_LO_OUTER_EXP_NO, SUCT_SWITCH_LO_OUTER_EXP_OFFSET, SUCT_SWITCH_LO_INNER_EXP_NO, SUCT_SWITCH_LO_INNER_EXP_OFFSET;
    public String SUCT_SWITCH_LO_VALIDATOR;
    public int SUCT_SWITCH_DIFF_PTR, SUCT_SWITCH_DIFF_NOB, SUCT_SWITCH_DIFF_CMD_TYPE, SUCT_SWITCH_DIFF_DATA_TYPE, SUCT_SWITCH_DIFF_TRANSLATOR, SUCT_SWITCH_DIFF_DATA_LEVEL,
        SUCT_SWITCH_DIFF_OUTER_EXP_NO, SUCT_SWITCH_DIFF_OUTER_EXP_OFFSET, SUCT_SWITCH_DIFF_INNER_EXP_NO, SUCT_SWITCH_DIFF_INNER_EXP_OFFSET;
    public String SUCT_SWITCH_DIFF_VALIDATOR;
    /**
     * From ALARM_OUT_STATE's block, number 230, to the end, declarations follow number order
     * again.
     */
    public int ALARM_OUT_STATE_PTR, ALARM_OUT_STATE_NOB, ALARM_OUT_STATE_CMD_TYPE, ALARM_OUT_STATE_DATA_TYPE, ALARM_OUT_STATE_TRANSLATOR, ALARM_OUT_STATE_DATA_LEVEL,
        ALARM_OUT_STATE_OUTER_EXP_NO, ALARM_OUT_STATE_OUTER_EXP_OFFSET, ALARM_OUT_STATE_INNER_EXP_NO, ALARM_OUT_STATE_INNER_EXP_OFFSET;
    public String ALARM_OUT_STATE_VALIDATOR;
    public int RACK_OFF_TRIP_PTR, RACK_OFF_TRIP_NOB, RACK_OFF_TRIP_CMD_TYPE, RACK_OFF_TRIP_DATA_TYPE, RACK_OFF_TRIP_TRANSLATOR, RACK_OFF_TRIP_DATA_LEVEL,
        RACK_OFF_TRIP_OUTER_EXP_NO, RACK_OFF_TRIP_OUTER_EXP_OFFSET, RACK_OFF_TRIP_INNER_EXP_NO, RACK_OFF_TRIP_INNER_EXP_OFFSET;
    public String RACK_OFF_TRIP_VALIDATOR;
    public int RACK_OFF_STATE_PTR, RACK_OFF_STATE_NOB, RACK_OFF_STATE_CMD_TYPE, RACK_OFF_STATE_DATA_TYPE, RACK_OFF_STATE_TRANSLATOR, RACK_OFF_STATE_DATA_LEVEL,
        RACK_OFF_STATE_OUTER_EXP_NO, RACK_OFF_STATE_OUTER_EXP_OFFSET, RACK_OFF_STATE_INNER_EXP_NO, RACK_OFF_STATE_INNER_EXP_OFFSET;
    public String RACK_OFF_STATE_VALIDATOR;
    public int ALARM_STATE_PTR, ALARM_STATE_NOB, ALARM_STATE_CMD_TYPE, ALARM_STATE_DATA_TYPE, ALARM_STATE_TRANSLATOR, ALARM_STATE_DATA_LEVEL,
        ALARM_STATE_OUTER_EXP_NO, ALARM_STATE_OUTER_EXP_OFFSET, ALARM_STATE_INNER_EXP_NO, ALARM_STATE_INNER_EXP_OFFSET;
    public String ALARM_STATE_VALIDATOR;
    /**
     * The SETUP_CELCIUS_BIT through SETUP_TABLE_BIT blocks, numbers 234 to 242, each get the full
     * eleven fields even though they are named as bits.
     */
    public int SETUP_CELCIUS_BIT_PTR, SETUP_CELCIUS_BIT_NOB, SETUP_CELCIUS_BIT_CMD_TYPE, SETUP_CELCIUS_BIT_DATA_TYPE, SETUP_CELCIUS_BIT_TRANSLATOR, SETUP_CELCIUS_BIT_DATA_LEVEL,
        SETUP_CELCIUS_BIT_OUTER_EXP_NO, SETUP_CELCIUS_BIT_OUTER_EXP_OFFSET, SETUP_CELCIUS_BIT_INNER_EXP_NO, SETUP_CELCIUS_BIT_INNER_EXP_OFFSET;
    public String SETUP_CELCIUS_BIT_VALIDATOR;
    public int SETUP_PRINT_BIT_PTR, SETUP_PRINT_BIT_NOB, SETUP_PRINT_BIT_CMD_TYPE, SETUP_PRINT_BIT_DATA_TYPE, SETUP_PRINT_BIT_TRANSLATOR, SETUP_PRINT_BIT_DATA_LEVEL,
        SETUP_PRINT_BIT_OUTER_EXP_NO, SETUP_PRINT_BIT_OUTER_EXP_OFFSET, SETUP_PRINT_BIT_INNER_EXP_NO, SETUP_PRINT_BIT_INNER_EXP_OFFSET;
    public String SETUP_PRINT_BIT_VALIDATOR;
    public int SETUP_ALARM_BIT_PTR, SETUP_ALARM_BIT_NOB, SETUP_ALARM_BIT_CMD_TYPE, SETUP_ALARM_BIT_DATA_TYPE, SETUP_ALARM_BIT_TRANSLATOR, SETUP_ALARM_BIT_DATA_LEVEL,
        SETUP_ALARM_BIT_OUTER_EXP_NO, SETUP_ALARM_BIT_OUTER_EXP_OFFSET, SETUP_ALARM_BIT_INNER_EXP_NO, SETUP_ALARM_BIT_INNER_EXP_OFFSET;
    public String SETUP_ALARM_BIT_VALIDATOR;
    public int SETUP_ROTATE_BIT_PTR, SETUP_ROTATE_BIT_NOB, SETUP_ROTATE_BIT_CMD_TYPE, SETUP_ROTATE_BIT_DATA_TYPE, SETUP_ROTATE_BIT_TRANSLATOR, SETUP_ROTATE_BIT_DATA_LEVEL,
        SETUP_ROTATE_BIT_OUTER_EXP_NO, SETUP_ROTATE_BIT_OUTER_EXP_OFFSET, SETUP_ROTATE_BIT_INNER_EXP_NO, SETUP_ROTATE_BIT_INNER_EXP_OFFSET;
    public String SETUP_ROTATE_BIT_VALIDATOR;
    public int SETUP_OPTIMISE_BIT_PTR, SETUP_OPTIMISE_BIT_NOB, SETUP_OPTIMISE_BIT_CMD_TYPE, SETUP_OPTIMISE_BIT_DATA_TYPE, SETUP_OPTIMISE_BIT_TRANSLATOR, SETUP_OPTIMISE_BIT_DATA_LEVEL,
        SETUP_OPTIMISE_BIT_OUTER_EXP_NO, SETUP_OPTIMISE_BIT_OUTER_EXP_OFFSET, SETUP_OPTIMISE_BIT_INNER_EXP_NO, SETUP_OPTIMISE_BIT_INNER_EXP_OFFSET;
    public String SETUP_OPTIMISE_BIT_VALIDATOR;
    public int SETUP_KPA_BIT_PTR, SETUP_KPA_BIT_NOB, SETUP_KPA_BIT_CMD_TYPE, SETUP_KPA_BIT_DATA_TYPE, SETUP_KPA_BIT_TRANSLATOR, SETUP_KPA_BIT_DATA_LEVEL,
        SETUP_KPA_BIT_OUTER_EXP_NO, SETUP_KPA_BIT_OUTER_EXP_OFFSET, SETUP_KPA_BIT_INNER_EXP_NO, SETUP_KPA_BIT_INNER_EXP_OFFSET;
    public String SETUP_KPA_BIT_VALIDATOR;
    public int SETUP_BIT6_PTR, SETUP_BIT6_NOB, SETUP_BIT6_CMD_TYPE, SETUP_BIT6_DATA_TYPE, SETUP_BIT6_TRANSLATOR, SETUP_BIT6_DATA_LEVEL,
        SETUP_BIT6_OUTER_EXP_NO, SETUP_BIT6_OUTER_EXP_OFFSET, SETUP_BIT6_INNER_EXP_NO, SETUP_BIT6_INNER_EXP_OFFSET;
    public String SETUP_BIT6_VALIDATOR;
    public int SETUP_BIT7_PTR, SETUP_BIT7_NOB, SETUP_BIT7_CMD_TYPE, SETUP_BIT7_DATA_TYPE, SETUP_BIT7_TRANSLATOR, SETUP_BIT7_DATA_LEVEL,
        SETUP_BIT7_OUTER_EXP_NO, SETUP_BIT7_OUTER_EXP_OFFSET, SETUP_BIT7_INNER_EXP_NO, SETUP_BIT7_INNER_EXP_OFFSET;
    public String SETUP_BIT7_VALIDATOR;
    public int SETUP_TABLE_BIT_PTR, SETUP_TABLE_BIT_NOB, SETUP_TABLE_BIT_CMD_TYPE, SETUP_TABLE_BIT_DATA_TYPE, SETUP_TABLE_BIT_TRANSLATOR, SETUP_TABLE_BIT_DATA_LEVEL,
        SETUP_TABLE_BIT_OUTER_EXP_NO, SETUP_TABLE_BIT_OUTER_EXP_OFFSET, SETUP_TABLE_BIT_INNER_EXP_NO, SETUP_TABLE_BIT_INNER_EXP_OFFSET;
    public String SETUP_TABLE_BIT_VALIDATOR;
    /**
     * The SETUP2_BIT1 to 3 blocks belong to numbers 243 to 245.
     */
    public int SETUP2_BIT1_PTR, SETUP2_BIT1_NOB, SETUP2_BIT1_CMD_TYPE, SETUP2_BIT1_DATA_TYPE, SETUP2_BIT1_TRANSLATOR, SETUP2_BIT1_DATA_LEVEL,
        SETUP2_BIT1_OUTER_EXP_NO, SETUP2_BIT1_OUTER_EXP_OFFSET, SETUP2_BIT1_INNER_EXP_NO, SETUP2_BIT1_INNER_EXP_OFFSET;
    public String SETUP2_BIT1_VALIDATOR;
    public int SETUP2_BIT2_PTR, SETUP2_BIT2_NOB, SETUP2_BIT2_CMD_TYPE, SETUP2_BIT2_DATA_TYPE, SETUP2_BIT2_TRANSLATOR, SETUP2_BIT2_DATA_LEVEL,
        SETUP2_BIT2_OUTER_EXP_NO, SETUP2_BIT2_OUTER_EXP_OFFSET, SETUP2_BIT2_INNER_EXP_NO, SETUP2_BIT2_INNER_EXP_OFFSET;
    public String SETUP2_BIT2_VALIDATOR;
    public int SETUP2_BIT3_PTR, SETUP2_BIT3_NOB, SETUP2_BIT3_CMD_TYPE, SETUP2_BIT3_DATA_TYPE, SETUP2_BIT3_TRANSLATOR, SETUP2_BIT3_DATA_LEVEL,
        SETUP2_BIT3_OUTER_EXP_NO, SETUP2_BIT3_OUTER_EXP_OFFSET, SETUP2_BIT3_INNER_EXP_NO, SETUP2_BIT3_INNER_EXP_OFFSET;
    public String SETUP2_BIT3_VALIDATOR;
    /**
     * The LIQ_LEVEL_TRIP and LIQ_INJ_STATE blocks belong to numbers 246 and 247.
     */
    public int LIQ_LEVEL_TRIP_PTR, LIQ_LEVEL_TRIP_NOB, LIQ_LEVEL_TRIP_CMD_TYPE, LIQ_LEVEL_TRIP_DATA_TYPE, LIQ_LEVEL_TRIP_TRANSLATOR, LIQ_LEVEL_TRIP_DATA_LEVEL,
        LIQ_LEVEL_TRIP_OUTER_EXP_NO, LIQ_LEVEL_TRIP_OUTER_EXP_OFFSET, LIQ_LEVEL_TRIP_INNER_EXP_NO, LIQ_LEVEL_TRIP_INNER_EXP_OFFSET;
    public String LIQ_LEVEL_TRIP_VALIDATOR;
    public int LIQ_INJ_STATE_PTR, LIQ_INJ_STATE_NOB, LIQ_INJ_STATE_CMD_TYPE, LIQ_INJ_STATE_DATA_TYPE, LIQ_INJ_STATE_TRANSLATOR, LIQ_INJ_STATE_DATA_LEVEL,
        LIQ_INJ_STATE_OUTER_EXP_NO, LIQ_INJ_STATE_OUTER_EXP_OFFSET, LIQ_INJ_STATE_INNER_EXP_NO, LIQ_INJ_STATE_INNER_EXP_OFFSET;
    public String LIQ_INJ_STATE_VALIDATOR;
    /**
     * The HP_TRIP1 block, number 248, and the HP_STATE block, number 249, come before the
     * interleaved HP and OIL TRIP blocks.
     */
    public int HP_TRIP1_PTR, HP_TRIP1_NOB, HP_TRIP1_CMD_TYPE, HP_TRIP1_DATA_TYPE, HP_TRIP1_TRANSLATOR, HP_TRIP1_DATA_LEVEL,
        HP_TRIP1_OUTER_EXP_NO, HP_TRIP1_OUTER_EXP_OFFSET, HP_TRIP1_INNER_EXP_NO, HP_TRIP1_INNER_EXP_OFFSET;
    public String HP_TRIP1_VALIDATOR;
    public int HP_STATE_PTR, HP_STATE_NOB, HP_STATE_CMD_TYPE, HP_STATE_DATA_TYPE, HP_STATE_TRANSLATOR, HP_STATE_DATA_LEVEL,
        HP_STATE_OUTER_EXP_NO, HP_STATE_OUTER_EXP_OFFSET, HP_STATE_INNER_EXP_NO, HP_STATE_INNER_EXP_OFFSET;
    public String HP_STATE_VALIDATOR;
    /**
     * From here the blocks pair HP_TRIPn with OIL_TRIPn for n = 4, 3 and 2, numbers 250 to 255, in
     * the same order as the numbering.
     */
    public int HP_TRIP4_PTR, HP_TRIP4_NOB, HP_TRIP4_CMD_TYPE, HP_TRIP4_DATA_TYPE, HP_TRIP4_TRANSLATOR, HP_TRIP4_DATA_LEVEL,
        HP_TRIP4_OUTER_EXP_NO, HP_TRIP4_OUTER_EXP_OFFSET, HP_TRIP4_INNER_EXP_NO, HP_TRIP4_INNER_EXP_OFFSET;
    public String HP_TRIP4_VALIDATOR;
    public int OIL_TRIP4_PTR, OIL_TRIP4_NOB, OIL_TRIP4_CMD_TYPE, OIL_TRIP4_DATA_TYPE, OIL_TRIP4_TRANSLATOR, OIL_TRIP4_DATA_LEVEL,
        OIL_TRIP4_OUTER_EXP_NO, OIL_TRIP4_OUTER_EXP_OFFSET, OIL_TRIP4_INNER_EXP_NO, OIL_TRIP4_INNER_EXP_OFFSET;
    public String OIL_TRIP4_VALIDATOR;
    public int HP_TRIP3_PTR, HP_TRIP3_NOB, HP_TRIP3_CMD_TYPE, HP_TRIP3_DATA_TYPE, HP_TRIP3_TRANSLATOR, HP_TRIP3_DATA_LEVEL,
        HP_TRIP3_OUTER_EXP_NO, HP_TRIP3_OUTER_EXP_OFFSET, HP_TRIP3_INNER_EXP_NO, HP_TRIP3_INNER_EXP_OFFSET;
    public String HP_TRIP3_VALIDATOR;
    public int OIL_TRIP3_PTR, OIL_TRIP3_NOB, OIL_TRIP3_CMD_TYPE, OIL_TRIP3_DATA_TYPE, OIL_TRIP3_TRANSLATOR, OIL_TRIP3_DATA_LEVEL,
        OIL_TRIP3_OUTER_EXP_NO, OIL_TRIP3_OUTER_EXP_OFFSET, OIL_TRIP3_INNER_EXP_NO, OIL_TRIP3_INNER_EXP_OFFSET;
    public String OIL_TRIP3_VALIDATOR;
    public int HP_TRIP2_PTR, HP_TRIP2_NOB, HP_TRIP2_CMD_TYPE, HP_TRIP2_DATA_TYPE, HP_TRIP2_TRANSLATOR, HP_TRIP2_DATA_LEVEL,
        HP_TRIP2_OUTER_EXP_NO, HP_TRIP2_OUTER_EXP_OFFSET, HP_TRIP2_INNER_EXP_NO, HP_TRIP2_INNER_EXP_OFFSET;
    public String HP_TRIP2_VALIDATOR;
    public int OIL_TRIP2_PTR, OIL_TRIP2_NOB, OIL_TRIP2_CMD_TYPE, OIL_TRIP2_DATA_TYPE, OIL_TRIP2_TRANSLATOR, OIL_TRIP2_DATA_LEVEL,
        OIL_TRIP2_OUTER_EXP_NO, OIL_TRIP2_OUTER_EXP_OFFSET, OIL_TRIP2_INNER_EXP_NO, OIL_TRIP2_INNER_EXP_OFFSET;
    public String OIL_TRIP2_VALIDATOR;
    /**
     * OIL_TRIP1's block, number 256, is the last of the 251 blocks and matches the last row-name
     * entry at index 250.
     */
    public int OIL_TRIP1_PTR, OIL_TRIP1_NOB, OIL_TRIP1_CMD_TYPE, OIL_TRIP1_DATA_TYPE, OIL_TRIP1_TRANSLATOR, OIL_TRIP1_DATA_LEVEL,
        OIL_TRIP1_OUTER_EXP_NO, OIL_TRIP1_OUTER_EXP_OFFSET, OIL_TRIP1_INNER_EXP_NO, OIL_TRIP1_INNER_EXP_OFFSET;
    public String OIL_TRIP1_VALIDATOR;

    /**
     * Keys are listed in number order, so index i holds the key numbered i + 6: index 0 is
     * "SUCT_NV" (6) and index 250 is "OIL_TRIP1" (256). The order differs from the field
     * declarations above. The array is static, so Java fills it during class initialization,
     * before any constructor runs. A new property needs an int number, a _STR key, a field block
     * and an entry here at index number − 6.
     */
    public static String[] RACK_CON_CARD_PROPERTY_ROW_NAMES = {
        SUCT_NV_STR, OIL_NV1_STR, OIL_NV2_STR, OIL_NV3_STR, OIL_NV4_STR,
        HEAD_NV1_STR, HEAD_NV2_STR, HEAD_NV3_STR, HEAD_NV4_STR, LIQ_LEVEL_NV_STR,
        RACK_OFF_NV_STR, AMBIENT_NV_STR, OPT_TEMP_NV1_STR, OPT_TEMP_NV2_STR, OPT_TEMP_NV3_STR,
        OPT_TEMP_NV4_STR, DISCH_TEMP_NV1_STR, DISCH_TEMP_NV2_STR, DISCH_TEMP_NV3_STR, DISCH_TEMP_NV4_STR,
        COMP_OUT_NV1_STR, COMP_OUT_NV2_STR, COMP_OUT_NV3_STR, COMP_OUT_NV4_STR, COMP_OUT_NV5_STR,
        COMP_OUT_NV6_STR, COMP_OUT_NV7_STR, COMP_OUT_NV8_STR, COMP_OUT_NV9_STR, COMP_OUT_NV10_STR,
        COMP_OUT_NV11_STR, COMP_OUT_NV12_STR, COMP_OUT_NV13_STR, COMP_OUT_NV14_STR, COMP_OUT_NV15_STR,
        COMP_OUT_NV16_STR, FAN_OUT_NV1_STR, FAN_OUT_NV2_STR, FAN_OUT_NV3_STR, FAN_OUT_NV4_STR,
        FAN_OUT_NV5_STR, FAN_OUT_NV6_STR, FAN_OUT_NV7_STR, FAN_OUT_NV8_STR, FAN_OUT_NV9_STR,
        FAN_OUT_NV10_STR, FAN_OUT_NV11_STR, FAN_OUT_NV12_STR, ALARM_OUT_NV_STR, FAN_ANALOG_NV1_STR,
        FAN_ANALOG_NV2_STR, FAN_ANALOG_NV3_STR, FAN_ANALOG_NV4_STR, LIQ_INJ_NV_STR, RACK_OFF_OUT_NV_STR,
        OIL_PR1_STR, OIL_PR2_STR, OIL_PR3_STR, OIL_PR4_STR, SUCT_PR_STR,
        HEAD_PR1_STR, HEAD_PR2_STR, HEAD_PR3_STR, HEAD_PR4_STR, RACK_OFF_CNT_STR,
        HP_CNT1_STR, HP_CNT2_STR, HP_CNT3_STR, HP_CNT4_STR, OIL_CNT1_STR,
        OIL_CNT2_STR, OIL_CNT3_STR, OIL_CNT4_STR, TABLE_SCORE_STR, NV_FAN_VAL1_STR,
        NV_FAN_VAL2_STR, NV_FAN_VAL3_STR, NV_FAN_VAL4_STR, NV_FAN_VAL5_STR, NV_FAN_VAL6_STR,
        NV_FAN_VAL7_STR, NV_FAN_VAL8_STR, NV_FAN_VAL9_STR, NV_FAN_VAL10_STR, NV_FAN_VAL11_STR,
        NV_FAN_VAL12_STR, COMP_STATE1_STR, COMP_STATE2_STR, COMP_STATE3_STR, COMP_STATE4_STR,
        COMP_STATE5_STR, COMP_STATE6_STR, COMP_STATE7_STR, COMP_STATE8_STR, DISCH_TEMP1_STR,
        DISCH_TEMP2_STR, DISCH_TEMP3_STR, DISCH_TEMP4_STR, OPT_TEMP1_STR, OPT_TEMP2_STR,
        OPT_TEMP3_STR, OPT_TEMP4_STR, COMP_RUN_HOURS1_STR, COMP_RUN_HOURS2_STR, COMP_RUN_HOURS3_STR,
        COMP_RUN_HOURS4_STR, COMP_RUN_HOURS5_STR, COMP_RUN_HOURS6_STR, COMP_RUN_HOURS7_STR, COMP_RUN_HOURS8_STR,
        COMP_STARTS1_STR, COMP_STARTS2_STR, COMP_STARTS3_STR, COMP_STARTS4_STR, COMP_STARTS5_STR,
        COMP_STARTS6_STR, COMP_STARTS7_STR, COMP_STARTS8_STR, RACK_STATUS_STR, SYS_SETUP_STR,
        SETUP_SEQUENCE_STR, COMP_ANALOG_STR, FAN_ANALOG_STR, PRESSURE_TYPE_STR, FAN_NO_STR,
        HEAD_ALARM_HI1_STR, HEAD_ALARM_HI2_STR, HEAD_ALARM_HI3_STR, HEAD_ALARM_HI4_STR, ALL_FANS_ON1_STR,
        ALL_FANS_ON2_STR, ALL_FANS_ON3_STR, ALL_FANS_ON4_STR, HEAD_DIFF1_STR, HEAD_DIFF2_STR,
        HEAD_DIFF3_STR, HEAD_DIFF4_STR, HEAD_CUT_IN1_STR, HEAD_CUT_IN2_STR, HEAD_CUT_IN3_STR,
        HEAD_CUT_IN4_STR, COMP_MIN_ON_STR, COMP_MIN_OFF_STR, STAGE_UP_DELAY_STR, STAGE_DOWN_DELAY_STR,
        FAN_UP_DELAY_STR, FAN_DOWN_DELAY_STR, OIL_DELAY_STR, HEAD_NO_STR, RACKNAME_DESC_STR,
        RACKOFF_DESC_STR, SELECTOR_HI_STR, SELECTOR_LO_STR, OPT_TEMP_HI_STR, OPT_TEMP_LO_STR,
        OIL_NO_STR, COMP_FAULT_ACTION1_STR, COMP_FAULT_ACTION2_STR, COMP_FAULT_ACTION3_STR, COMP_FAULT_ACTION4_STR,
        COMP_FAULT_ACTION5_STR, COMP_FAULT_ACTION6_STR, COMP_FAULT_ACTION7_STR, COMP_FAULT_ACTION8_STR, SUCT_SENS_TYPE_STR,
        HEAD_SENS_TYPE1_STR, HEAD_SENS_TYPE2_STR, HEAD_SENS_TYPE3_STR, HEAD_SENS_TYPE4_STR, OIL_SENS_TYPE1_STR,
        OIL_SENS_TYPE2_STR, OIL_SENS_TYPE3_STR, OIL_SENS_TYPE4_STR, DISCH_LIMIT1_STR, DISCH_LIMIT2_STR,
        DISCH_LIMIT3_STR, DISCH_LIMIT4_STR, HEAD_CUT_OUT1_STR, HEAD_CUT_OUT2_STR, HEAD_CUT_OUT3_STR,
        HEAD_CUT_OUT4_STR, LIQ_LEVEL_DELAY_STR, RACK_OFF_DELAY_STR, OIL_RESET_TIME_STR, HP_RESET_TIME_STR,
        ALARM_DELAY_STR, FAN_MIN_SPEED_STR, FAN_MAX_SPEED_STR, COMP_ROTATE_STR, FAN_ROTATE_STR,
        OPT_NO_STR, TABLE_MAX_SCORE_STR, TABLE_STAGE_TIME_STR, COMP_CAP1_STR, COMP_CAP2_STR,
        COMP_CAP3_STR, COMP_CAP4_STR, COMP_CAP5_STR, COMP_CAP6_STR, COMP_CAP7_STR,
        COMP_CAP8_STR, COMP_NO_STR, TABLE_STAGES1_STR, TABLE_STAGES2_STR, TABLE_STAGES3_STR,
        TABLE_STAGES4_STR, TABLE_STAGES5_STR, TABLE_STAGES6_STR, TABLE_STAGES7_STR, TABLE_STAGES8_STR,
        HEAD_TARGET1_STR, HEAD_TARGET2_STR, HEAD_TARGET3_STR, HEAD_TARGET4_STR, SUCT_TARGET_STR,
        SUCT_DEADBAND_STR, DISCH_NO_STR, SUCT_CUT_IN_STR, SUCT_CUT_OUT_STR, SUCT_ALARM_HI_STR,
        SUCT_ALARM_LO_STR, SUCT_SWITCH_DIFF_STR, SUCT_SWITCH_LO_STR, SUCT_SWITCH_HI_STR, ALARM_OUT_STATE_STR,
        RACK_OFF_TRIP_STR, RACK_OFF_STATE_STR, ALARM_STATE_STR, SETUP_CELCIUS_BIT_STR, SETUP_PRINT_BIT_STR,
        SETUP_ALARM_BIT_STR, SETUP_ROTATE_BIT_STR, SETUP_OPTIMISE_BIT_STR, SETUP_KPA_BIT_STR, SETUP_BIT6_STR,
        SETUP_BIT7_STR, SETUP_TABLE_BIT_STR, SETUP2_BIT1_STR, SETUP2_BIT2_STR, SETUP2_BIT3_STR,
        LIQ_LEVEL_TRIP_STR, LIQ_INJ_STATE_STR, HP_TRIP1_STR, HP_STATE_STR, HP_TRIP4_STR,
        OIL_TRIP4_STR, HP_TRIP3_STR, OIL_TRIP3_STR, HP_TRIP2_STR, OIL_TRIP2_STR,
        OIL_TRIP1_STR
    };

    /**
     * Java runs the superclass's no-argument constructor before this body. At that point every
     * per-property field still holds 0 or null, because none of them has an initializer. Because
     * the constructor declares InvalidPropertyException, an exception from either call ends
     * construction and the caller gets no instance.
     */
    public RackConByteArrayCard(ResourceBundle rb) throws InvalidPropertyException {
        // readCardProperties is given this object and rb while the object is still being built. It
        // is called before the table is built, so buildCardPropertiesTable receives an object that
        // readCardProperties has already handled.
        readCardProperties(this, rb);
        // This runs only if readCardProperties returned normally. The result goes into
        // cardPropertiesTable, a field not declared in this class. The row names come from the
        // static array, so each instance's table is built from the same 251 keys in number order.
        cardPropertiesTable = buildCardPropertiesTable(this, RACK_CON_CARD_PROPERTY_ROW_NAMES);
    }
}
