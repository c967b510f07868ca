/*
 * Declares the supervisor card's property catalogue. For each of 295 properties it holds an int
 * index, a row-name String and a group of eleven public per-property fields, and a static array
 * lists the row names in index order. Construction takes a ResourceBundle and passes it, with the
 * new instance, to the inherited readCardProperties. It then hands the same instance and the
 * row-name array to buildCardPropertiesTable and stores the result in the inherited
 * cardPropertiesTable. Indices run unbroken from 6 to 300, and subtracting 6 from any index gives
 * the position of its name in the array.
 */
package au.com.lorvozo.pressnet.bytearraycard;

import java.util.ResourceBundle;

/**
 * The SUPERVIS card properties, named and numbered as in its card property bundle.
 */
public class SupervisorByteArrayCard extends ByteArrayCard {

    /**
     * The indices form one unbroken run from 6 to 300, one per property, in the same order as
     * SUPERVIS_CARD_PROPERTY_ROW_NAMES, and this class declares no value below 6. Subtracting 6
     * from an index gives its name's array position: SUPER_DESC is 6 at position 0 and
     * CUSTOM_DESC2 is 9 at position 3. Nothing checks this link. Inserting or renumbering an index
     * without editing the array at the same place breaks the offset for every later entry.
     */
    public static final int SUPER_DESC = 6;
    /**
     * CONNAME_DESC at 7 and the two CUSTOM_DESC values at 8 and 9 continue the run one step at a
     * time. Their names sit at array positions 1, 2 and 3, and their field groups follow
     * SUPER_DESC's in the same order.
     */
    public static final int CONNAME_DESC = 7;
    public static final int CUSTOM_DESC1 = 8;
    public static final int CUSTOM_DESC2 = 9;
    /**
     * The three SETUP values are consecutive at 10, 11 and 12, so their names sit at array
     * positions 4, 5 and 6. The STATE values with the same word are far away and not at one fixed
     * offset. SETUP_SIREN 12 to SIREN_STATE 125 is a gap of 113, SETUP_LIGHT 11 to LIGHT_STATE 126
     * is 115, and SETUP_QUICK 10 to QUICK_STATE 130 is 120. One cannot be computed from the other.
     */
    public static final int SETUP_QUICK = 10;
    public static final int SETUP_LIGHT = 11;
    public static final int SETUP_SIREN = 12;
    /**
     * GAS_DELAY is a single value at 13, between the SETUP trio and the first sixteen-wide block,
     * with its name at array position 7. It is separate from the sixteen per-channel
     * GAS_ALARM_DELAY values, which start at 82, and shares no fields with them.
     */
    public static final int GAS_DELAY = 13;
    /**
     * GAS_SENS_TYPE channels 1 to 16 occupy 14 to 29, so channel n is 13 + n; GAS_SENS_TYPE10 is
     * 23 and its name sits at array position 17. Every sixteen-wide block in this list has the
     * same shape, a base plus the channel number. A loop over channels 1 to 16 can therefore
     * compute each index from the block's base.
     */
    public static final int GAS_SENS_TYPE1 = 14;
    public static final int GAS_SENS_TYPE2 = 15;
    public static final int GAS_SENS_TYPE3 = 16;
    public static final int GAS_SENS_TYPE4 = 17;
    public static final int GAS_SENS_TYPE5 = 18;
    public static final int GAS_SENS_TYPE6 = 19;
    public static final int GAS_SENS_TYPE7 = 20;
    public static final int GAS_SENS_TYPE8 = 21;
    public static final int GAS_SENS_TYPE9 = 22;
    public static final int GAS_SENS_TYPE10 = 23;
    public static final int GAS_SENS_TYPE11 = 24;
    public static final int GAS_SENS_TYPE12 = 25;
    public static final int GAS_SENS_TYPE13 = 26;
    public static final int GAS_SENS_TYPE14 = 27;
    public static final int GAS_SENS_TYPE15 = 28;
    public static final int GAS_SENS_TYPE16 = 29;
    /**
     * GAS_ALARM_HI runs 30 to 45, immediately after the sensor-type block, so channel n is 29 + n.
     * Each channel's HI index is exactly 16 above its GAS_SENS_TYPE index: GAS_ALARM_HI3 is 32 and
     * GAS_SENS_TYPE3 is 16. The first HI name is at array position 24.
     */
    public static final int GAS_ALARM_HI1 = 30;
    public static final int GAS_ALARM_HI2 = 31;
    public static final int GAS_ALARM_HI3 = 32;
    public static final int GAS_ALARM_HI4 = 33;
    public static final int GAS_ALARM_HI5 = 34;
    public static final int GAS_ALARM_HI6 = 35;
    public static final int GAS_ALARM_HI7 = 36;
    public static final int GAS_ALARM_HI8 = 37;
    public static final int GAS_ALARM_HI9 = 38;
    public static final int GAS_ALARM_HI10 = 39;
    public static final int GAS_ALARM_HI11 = 40;
    public static final int GAS_ALARM_HI12 = 41;
    public static final int GAS_ALARM_HI13 = 42;
    public static final int GAS_ALARM_HI14 = 43;
    public static final int GAS_ALARM_HI15 = 44;
    public static final int GAS_ALARM_HI16 = 45;
    /**
     * GAS_ALARM_LO runs 46 to 61, with channel n at 45 + n, exactly 16 above the matching HI
     * value; GAS_ALARM_LO7 is 52 against GAS_ALARM_HI7 at 36. GAS_ALARM_LO16, at 61, ends the
     * three adjacent gas blocks that begin at 14. That run spans 48 indices, three blocks of
     * sixteen with no gaps.
     */
    public static final int GAS_ALARM_LO1 = 46;
    public static final int GAS_ALARM_LO2 = 47;
    public static final int GAS_ALARM_LO3 = 48;
    public static final int GAS_ALARM_LO4 = 49;
    public static final int GAS_ALARM_LO5 = 50;
    public static final int GAS_ALARM_LO6 = 51;
    public static final int GAS_ALARM_LO7 = 52;
    public static final int GAS_ALARM_LO8 = 53;
    public static final int GAS_ALARM_LO9 = 54;
    public static final int GAS_ALARM_LO10 = 55;
    public static final int GAS_ALARM_LO11 = 56;
    public static final int GAS_ALARM_LO12 = 57;
    public static final int GAS_ALARM_LO13 = 58;
    public static final int GAS_ALARM_LO14 = 59;
    public static final int GAS_ALARM_LO15 = 60;
    public static final int GAS_ALARM_LO16 = 61;
    /**
     * The power blocks are four wide rather than sixteen. POWER_SENS_TYPE channels 1 to 4 take 62
     * to 65 (channel n at 61 + n), with names at array positions 56 to 59. The other power blocks
     * are not adjacent to this one: POWER1 only begins at 134, after the gas readings and the
     * humidity values.
     */
    public static final int POWER_SENS_TYPE1 = 62;
    public static final int POWER_SENS_TYPE2 = 63;
    public static final int POWER_SENS_TYPE3 = 64;
    public static final int POWER_SENS_TYPE4 = 65;
    /**
     * GAS_DESC resumes the sixteen-channel pattern at 66 to 81, channel n at 65 + n, after the
     * four power values interrupt the gas run. Because of that interruption, GAS_DESCn is 52 above
     * GAS_SENS_TYPEn rather than a multiple of 16: GAS_DESC1 is 66 and GAS_SENS_TYPE1 is 14. Its
     * names sit at array positions 60 to 75.
     */
    public static final int GAS_DESC1 = 66;
    public static final int GAS_DESC2 = 67;
    public static final int GAS_DESC3 = 68;
    public static final int GAS_DESC4 = 69;
    public static final int GAS_DESC5 = 70;
    public static final int GAS_DESC6 = 71;
    public static final int GAS_DESC7 = 72;
    public static final int GAS_DESC8 = 73;
    public static final int GAS_DESC9 = 74;
    public static final int GAS_DESC10 = 75;
    public static final int GAS_DESC11 = 76;
    public static final int GAS_DESC12 = 77;
    public static final int GAS_DESC13 = 78;
    public static final int GAS_DESC14 = 79;
    public static final int GAS_DESC15 = 80;
    public static final int GAS_DESC16 = 81;
    /**
     * GAS_ALARM_DELAY occupies 82 to 97, channel n at 81 + n, directly after GAS_DESC. Each delay
     * index is therefore 16 above the same channel's description index: GAS_ALARM_DELAY12 is 93
     * and GAS_DESC12 is 77. The first delay name is at array position 76 and the last at 91.
     */
    public static final int GAS_ALARM_DELAY1 = 82;
    public static final int GAS_ALARM_DELAY2 = 83;
    public static final int GAS_ALARM_DELAY3 = 84;
    public static final int GAS_ALARM_DELAY4 = 85;
    public static final int GAS_ALARM_DELAY5 = 86;
    public static final int GAS_ALARM_DELAY6 = 87;
    public static final int GAS_ALARM_DELAY7 = 88;
    public static final int GAS_ALARM_DELAY8 = 89;
    public static final int GAS_ALARM_DELAY9 = 90;
    public static final int GAS_ALARM_DELAY10 = 91;
    public static final int GAS_ALARM_DELAY11 = 92;
    public static final int GAS_ALARM_DELAY12 = 93;
    public static final int GAS_ALARM_DELAY13 = 94;
    public static final int GAS_ALARM_DELAY14 = 95;
    public static final int GAS_ALARM_DELAY15 = 96;
    public static final int GAS_ALARM_DELAY16 = 97;
    /**
     * GAS1 through GAS16 use 98 to 113, channel n at 97 + n, and close the run of gas-channel
     * blocks before the humidity values begin. GAS8 is 105 and its name is at array position 99.
     */
    public static final int GAS1 = 98;
    public static final int GAS2 = 99;
    public static final int GAS3 = 100;
    public static final int GAS4 = 101;
    public static final int GAS5 = 102;
    public static final int GAS6 = 103;
    public static final int GAS7 = 104;
    public static final int GAS8 = 105;
    public static final int GAS9 = 106;
    public static final int GAS10 = 107;
    public static final int GAS11 = 108;
    public static final int GAS12 = 109;
    public static final int GAS13 = 110;
    public static final int GAS14 = 111;
    public static final int GAS15 = 112;
    public static final int GAS16 = 113;
    /**
     * Humidity values come in pairs for channels 1 and 2. HUM_SENS_TYPE1 and 2 are 114 and 115,
     * channel n at 113 + n. The HI, LO and DELAY pairs that follow are each two wide and
     * consecutive, so the same channel's index rises by 2 from one kind to the next:
     * HUM_SENS_TYPE2 is 115 and HUM_ALARM_HI2 is 117.
     */
    public static final int HUM_SENS_TYPE1 = 114;
    public static final int HUM_SENS_TYPE2 = 115;
    /**
     * HUM_ALARM_HI at 116 and 117 and HUM_ALARM_LO at 118 and 119 place channel n at 115 + n and
     * 117 + n. Their names fill array positions 110 to 113, HI before LO.
     */
    public static final int HUM_ALARM_HI1 = 116;
    public static final int HUM_ALARM_HI2 = 117;
    public static final int HUM_ALARM_LO1 = 118;
    public static final int HUM_ALARM_LO2 = 119;
    /**
     * HUM_ALARM_DELAY1 and 2 take 120 and 121, ending the first humidity cluster at array
     * positions 114 and 115. The other humidity values are scattered rather than continuing here:
     * readings start at 123, descriptions at 128, status at 132 and relay entries at 280.
     */
    public static final int HUM_ALARM_DELAY1 = 120;
    public static final int HUM_ALARM_DELAY2 = 121;
    /**
     * SUPER_STATUS is a lone value at 122, array position 116. It sits between the humidity alarm
     * settings and the HUM1 and HUM2 values, which breaks up what would otherwise be one humidity
     * range.
     */
    public static final int SUPER_STATUS = 122;
    /**
     * HUM1 and HUM2 are 123 and 124, channel n at 122 + n. Unlike the gas channels, they are not a
     * multiple of sixteen away from their settings: HUM1 is 9 above HUM_SENS_TYPE1 at 114.
     */
    public static final int HUM1 = 123;
    public static final int HUM2 = 124;
    /**
     * SIREN_STATE, LIGHT_STATE and ALARM_STATE are 125, 126 and 127, three consecutive single
     * values at array positions 119, 120 and 121. Their order differs from the SETUP trio above,
     * where LIGHT (11) comes before SIREN (12).
     */
    public static final int SIREN_STATE = 125;
    public static final int LIGHT_STATE = 126;
    public static final int ALARM_STATE = 127;
    /**
     * HUM_DESC1 and 2 are 128 and 129, channel n at 127 + n. They are separated from the other
     * humidity pairs by the three STATE values, and their names sit at array positions 122 and
     * 123.
     */
    public static final int HUM_DESC1 = 128;
    public static final int HUM_DESC2 = 129;
    /**
     * QUICK_STATE at 130 follows the humidity descriptions, not SIREN_STATE and LIGHT_STATE. The
     * three STATE values that share a word with a SETUP value are therefore 125, 126 and 130, not
     * one contiguous range. Its name is at array position 124.
     */
    public static final int QUICK_STATE = 130;
    /**
     * SUPER_ALARM_CNT is a single value at 131, array position 125, and is the last entry before
     * HUM_STAT1.
     */
    public static final int SUPER_ALARM_CNT = 131;
    /**
     * HUM_STAT1 and 2 are 132 and 133, channel n at 131 + n, names at array positions 126 and 127.
     * The gas equivalents, GAS_STAT1 to 16, are at the very end of the list, starting at 285, so
     * the two STAT kinds are 153 indices apart.
     */
    public static final int HUM_STAT1 = 132;
    public static final int HUM_STAT2 = 133;
    /**
     * POWER1 to POWER4 are 134 to 137, channel n at 133 + n. That is 72 above the same channel's
     * POWER_SENS_TYPE value: POWER2 is 135 and POWER_SENS_TYPE2 is 63. Their names sit at array
     * positions 128 to 131.
     */
    public static final int POWER1 = 134;
    public static final int POWER2 = 135;
    public static final int POWER3 = 136;
    public static final int POWER4 = 137;
    /**
     * POWER_PERIOD is a single, unnumbered value at 138, array position 132. It sits between the
     * four POWER values and the POWER_ALARM_HI block and interrupts the per-channel power
     * numbering.
     */
    public static final int POWER_PERIOD = 138;
    /**
     * POWER_ALARM_HI1 to 4 take 139 to 142, channel n at 138 + n, names at array positions 133 to
     * 136. No POWER_ALARM_LO value is declared in this class. Only the gas and humidity properties
     * have both HI and LO blocks.
     */
    public static final int POWER_ALARM_HI1 = 139;
    public static final int POWER_ALARM_HI2 = 140;
    public static final int POWER_ALARM_HI3 = 141;
    public static final int POWER_ALARM_HI4 = 142;
    /**
     * ENERGY1 to ENERGY4 take 143 to 146, channel n at 142 + n, right after the power alarm block.
     * ENERGYn is therefore 4 above POWER_ALARM_HIn: ENERGY3 is 145 and POWER_ALARM_HI3 is 141.
     * Their names are at array positions 137 to 140.
     */
    public static final int ENERGY1 = 143;
    public static final int ENERGY2 = 144;
    public static final int ENERGY3 = 145;
    public static final int ENERGY4 = 146;
    /**
     * POWER_CT_RATIO is a single value at 147, array position 141. It has one field group rather
     * than one per power channel.
     */
    public static final int POWER_CT_RATIO = 147;
    /**
     * POWER_DESC1 to 4 take 148 to 151, channel n at 147 + n, at array positions 142 to 145, and
     * close the power values. GAS_ZERO1 follows at 152.
     */
    public static final int POWER_DESC1 = 148;
    public static final int POWER_DESC2 = 149;
    public static final int POWER_DESC3 = 150;
    public static final int POWER_DESC4 = 151;
    /**
     * GAS_ZERO returns to sixteen channels at 152 to 167, channel n at 151 + n; GAS_ZERO1 is at
     * array position 146. From here to GAS_AVERAGE16 at 279 the gas blocks run back to back: eight
     * blocks of sixteen, 128 indices with no interruption. The same channel therefore advances by
     * exactly 16 from one of these blocks to the next.
     */
    public static final int GAS_ZERO1 = 152;
    public static final int GAS_ZERO2 = 153;
    public static final int GAS_ZERO3 = 154;
    public static final int GAS_ZERO4 = 155;
    public static final int GAS_ZERO5 = 156;
    public static final int GAS_ZERO6 = 157;
    public static final int GAS_ZERO7 = 158;
    public static final int GAS_ZERO8 = 159;
    public static final int GAS_ZERO9 = 160;
    public static final int GAS_ZERO10 = 161;
    public static final int GAS_ZERO11 = 162;
    public static final int GAS_ZERO12 = 163;
    public static final int GAS_ZERO13 = 164;
    public static final int GAS_ZERO14 = 165;
    public static final int GAS_ZERO15 = 166;
    public static final int GAS_ZERO16 = 167;
    /**
     * GAS_SPAN is 168 to 183, channel n at 167 + n, exactly 16 above the same channel's GAS_ZERO
     * value: GAS_SPAN4 is 171 and GAS_ZERO4 is 155. Its names take array positions 162 to 177.
     */
    public static final int GAS_SPAN1 = 168;
    public static final int GAS_SPAN2 = 169;
    public static final int GAS_SPAN3 = 170;
    public static final int GAS_SPAN4 = 171;
    public static final int GAS_SPAN5 = 172;
    public static final int GAS_SPAN6 = 173;
    public static final int GAS_SPAN7 = 174;
    public static final int GAS_SPAN8 = 175;
    public static final int GAS_SPAN9 = 176;
    public static final int GAS_SPAN10 = 177;
    public static final int GAS_SPAN11 = 178;
    public static final int GAS_SPAN12 = 179;
    public static final int GAS_SPAN13 = 180;
    public static final int GAS_SPAN14 = 181;
    public static final int GAS_SPAN15 = 182;
    public static final int GAS_SPAN16 = 183;
    /**
     * GAS_RELAY_CARD is 184 to 199, channel n at 183 + n. The GAS_RELAY_POINT index with the same
     * channel number is always 16 higher, so GAS_RELAY_CARD6 at 189 pairs by name with
     * GAS_RELAY_POINT6 at 205. The humidity relay pair below uses a gap of 2 instead.
     */
    public static final int GAS_RELAY_CARD1 = 184;
    public static final int GAS_RELAY_CARD2 = 185;
    public static final int GAS_RELAY_CARD3 = 186;
    public static final int GAS_RELAY_CARD4 = 187;
    public static final int GAS_RELAY_CARD5 = 188;
    public static final int GAS_RELAY_CARD6 = 189;
    public static final int GAS_RELAY_CARD7 = 190;
    public static final int GAS_RELAY_CARD8 = 191;
    public static final int GAS_RELAY_CARD9 = 192;
    public static final int GAS_RELAY_CARD10 = 193;
    public static final int GAS_RELAY_CARD11 = 194;
    public static final int GAS_RELAY_CARD12 = 195;
    public static final int GAS_RELAY_CARD13 = 196;
    public static final int GAS_RELAY_CARD14 = 197;
    public static final int GAS_RELAY_CARD15 = 198;
    public static final int GAS_RELAY_CARD16 = 199;
    /**
     * GAS_RELAY_POINT is 200 to 215, channel n at 199 + n, with its first name at array position
     * 194 and its last at 209.
     */
    public static final int GAS_RELAY_POINT1 = 200;
    public static final int GAS_RELAY_POINT2 = 201;
    public static final int GAS_RELAY_POINT3 = 202;
    public static final int GAS_RELAY_POINT4 = 203;
    public static final int GAS_RELAY_POINT5 = 204;
    public static final int GAS_RELAY_POINT6 = 205;
    public static final int GAS_RELAY_POINT7 = 206;
    public static final int GAS_RELAY_POINT8 = 207;
    public static final int GAS_RELAY_POINT9 = 208;
    public static final int GAS_RELAY_POINT10 = 209;
    public static final int GAS_RELAY_POINT11 = 210;
    public static final int GAS_RELAY_POINT12 = 211;
    public static final int GAS_RELAY_POINT13 = 212;
    public static final int GAS_RELAY_POINT14 = 213;
    public static final int GAS_RELAY_POINT15 = 214;
    public static final int GAS_RELAY_POINT16 = 215;
    /**
     * GAS_USED is 216 to 231, channel n at 215 + n. GAS_USED1 is at array position 210 and
     * GAS_USED16, at 231, is at position 225.
     */
    public static final int GAS_USED1 = 216;
    public static final int GAS_USED2 = 217;
    public static final int GAS_USED3 = 218;
    public static final int GAS_USED4 = 219;
    public static final int GAS_USED5 = 220;
    public static final int GAS_USED6 = 221;
    public static final int GAS_USED7 = 222;
    public static final int GAS_USED8 = 223;
    public static final int GAS_USED9 = 224;
    public static final int GAS_USED10 = 225;
    public static final int GAS_USED11 = 226;
    public static final int GAS_USED12 = 227;
    public static final int GAS_USED13 = 228;
    public static final int GAS_USED14 = 229;
    public static final int GAS_USED15 = 230;
    public static final int GAS_USED16 = 231;
    /**
     * GAS_LOG is 232 to 247, channel n at 231 + n, 16 above GAS_USEDn; GAS_LOG1 is at array
     * position 226.
     */
    public static final int GAS_LOG1 = 232;
    public static final int GAS_LOG2 = 233;
    public static final int GAS_LOG3 = 234;
    public static final int GAS_LOG4 = 235;
    public static final int GAS_LOG5 = 236;
    public static final int GAS_LOG6 = 237;
    public static final int GAS_LOG7 = 238;
    public static final int GAS_LOG8 = 239;
    public static final int GAS_LOG9 = 240;
    public static final int GAS_LOG10 = 241;
    public static final int GAS_LOG11 = 242;
    public static final int GAS_LOG12 = 243;
    public static final int GAS_LOG13 = 244;
    public static final int GAS_LOG14 = 245;
    public static final int GAS_LOG15 = 246;
    public static final int GAS_LOG16 = 247;
    /**
     * GAS_PEAK is 248 to 263, channel n at 247 + n, 16 above GAS_LOGn: GAS_PEAK10 is 257 and
     * GAS_LOG10 is 241. Its names fill array positions 242 to 257.
     */
    public static final int GAS_PEAK1 = 248;
    public static final int GAS_PEAK2 = 249;
    public static final int GAS_PEAK3 = 250;
    public static final int GAS_PEAK4 = 251;
    public static final int GAS_PEAK5 = 252;
    public static final int GAS_PEAK6 = 253;
    public static final int GAS_PEAK7 = 254;
    public static final int GAS_PEAK8 = 255;
    public static final int GAS_PEAK9 = 256;
    public static final int GAS_PEAK10 = 257;
    public static final int GAS_PEAK11 = 258;
    public static final int GAS_PEAK12 = 259;
    public static final int GAS_PEAK13 = 260;
    public static final int GAS_PEAK14 = 261;
    public static final int GAS_PEAK15 = 262;
    public static final int GAS_PEAK16 = 263;
    /**
     * GAS_AVERAGE is 264 to 279, channel n at 263 + n, array positions 258 to 273. It ends the
     * eight adjacent gas blocks that began at GAS_ZERO1, so GAS_AVERAGEn is exactly 112 above
     * GAS_ZEROn.
     */
    public static final int GAS_AVERAGE1 = 264;
    public static final int GAS_AVERAGE2 = 265;
    public static final int GAS_AVERAGE3 = 266;
    public static final int GAS_AVERAGE4 = 267;
    public static final int GAS_AVERAGE5 = 268;
    public static final int GAS_AVERAGE6 = 269;
    public static final int GAS_AVERAGE7 = 270;
    public static final int GAS_AVERAGE8 = 271;
    public static final int GAS_AVERAGE9 = 272;
    public static final int GAS_AVERAGE10 = 273;
    public static final int GAS_AVERAGE11 = 274;
    public static final int GAS_AVERAGE12 = 275;
    public static final int GAS_AVERAGE13 = 276;
    public static final int GAS_AVERAGE14 = 277;
    public static final int GAS_AVERAGE15 = 278;
    public static final int GAS_AVERAGE16 = 279;
    /**
     * HUM_RELAY_CARD1 and 2 are 280 and 281, channel n at 279 + n. Unlike the gas relay pairs, the
     * HUM_RELAY_POINT value for the same channel is only 2 higher, at 282 and 283.
     */
    public static final int HUM_RELAY_CARD1 = 280;
    public static final int HUM_RELAY_CARD2 = 281;
    /**
     * HUM_RELAY_POINT1 and 2 are 282 and 283, names at array positions 276 and 277.
     */
    public static final int HUM_RELAY_POINT1 = 282;
    public static final int HUM_RELAY_POINT2 = 283;
    /**
     * SIREN_DELAY is a single value at 284, array position 278. It is far from SETUP_SIREN at 12
     * and SIREN_STATE at 125, so the numbering does not group the three siren entries together.
     */
    public static final int SIREN_DELAY = 284;
    /**
     * GAS_STAT is the final sixteen-channel block, 285 to 300, channel n at 284 + n. It does not
     * line up with the earlier gas blocks on a multiple of 16 because the humidity relay values
     * and SIREN_DELAY sit in between. GAS_STAT1 is 285, which is 21 above GAS_AVERAGE1 at 264, not
     * 16.
     */
    public static final int GAS_STAT1 = 285;
    public static final int GAS_STAT2 = 286;
    public static final int GAS_STAT3 = 287;
    public static final int GAS_STAT4 = 288;
    public static final int GAS_STAT5 = 289;
    public static final int GAS_STAT6 = 290;
    public static final int GAS_STAT7 = 291;
    public static final int GAS_STAT8 = 292;
    public static final int GAS_STAT9 = 293;
    public static final int GAS_STAT10 = 294;
    public static final int GAS_STAT11 = 295;
    public static final int GAS_STAT12 = 296;
    public static final int GAS_STAT13 = 297;
    public static final int GAS_STAT14 = 298;
    public static final int GAS_STAT15 = 299;
    /**
     * GAS_STAT16 at 300 is the highest index. 300 minus 6 is 294, the last position of the
     * row-name array, which therefore holds 295 names. A property appended after this would take
     * 301 and would have to be appended as the last array element to keep the offset of 6.
     */
    public static final int GAS_STAT16 = 300;

    /**
     * Each row-name string holds exactly the identifier of its int constant without the _STR
     * suffix: SUPER_DESC_STR holds the text SUPER_DESC, whose index is 6. These are compile-time
     * constants, so other classes compiled against them copy the literal in and see a changed
     * value only after recompiling. The row-name array reads the constant, so editing a literal
     * here changes the name at that constant's array position.
     */
    public static final String SUPER_DESC_STR = "SUPER_DESC";
    public static final String CONNAME_DESC_STR = "CONNAME_DESC";
    public static final String CUSTOM_DESC1_STR = "CUSTOM_DESC1";
    public static final String CUSTOM_DESC2_STR = "CUSTOM_DESC2";
    public static final String SETUP_QUICK_STR = "SETUP_QUICK";
    public static final String SETUP_LIGHT_STR = "SETUP_LIGHT";
    public static final String SETUP_SIREN_STR = "SETUP_SIREN";
    public static final String GAS_DELAY_STR = "GAS_DELAY";
    /**
     * The sixteen GAS_SENS_TYPE names differ only in their trailing number, 1 to 16, which is not
     * the index: the text GAS_SENS_TYPE1 belongs to index 14 and array position 8.
     */
    public static final String GAS_SENS_TYPE1_STR = "GAS_SENS_TYPE1";
    public static final String GAS_SENS_TYPE2_STR = "GAS_SENS_TYPE2";
    public static final String GAS_SENS_TYPE3_STR = "GAS_SENS_TYPE3";
    public static final String GAS_SENS_TYPE4_STR = "GAS_SENS_TYPE4";
    public static final String GAS_SENS_TYPE5_STR = "GAS_SENS_TYPE5";
    public static final String GAS_SENS_TYPE6_STR = "GAS_SENS_TYPE6";
    public static final String GAS_SENS_TYPE7_STR = "GAS_SENS_TYPE7";
    public static final String GAS_SENS_TYPE8_STR = "GAS_SENS_TYPE8";
    public static final String GAS_SENS_TYPE9_STR = "GAS_SENS_TYPE9";
    public static final String GAS_SENS_TYPE10_STR = "GAS_SENS_TYPE10";
    public static final String GAS_SENS_TYPE11_STR = "GAS_SENS_TYPE11";
    public static final String GAS_SENS_TYPE12_STR = "GAS_SENS_TYPE12";
    public static final String GAS_SENS_TYPE13_STR = "GAS_SENS_TYPE13";
    public static final String GAS_SENS_TYPE14_STR = "GAS_SENS_TYPE14";
    public static final String GAS_SENS_TYPE15_STR = "GAS_SENS_TYPE15";
    public static final String GAS_SENS_TYPE16_STR = "GAS_SENS_TYPE16";
    /**
     * GAS_ALARM_HI1_STR through GAS_ALARM_HI16_STR follow the sensor-type names and appear in the
     * row-name array in the same order, at positions 24 to 39.
     */
    public static final String GAS_ALARM_HI1_STR = "GAS_ALARM_HI1";
    public static final String GAS_ALARM_HI2_STR = "GAS_ALARM_HI2";
    public static final String GAS_ALARM_HI3_STR = "GAS_ALARM_HI3";
    public static final String GAS_ALARM_HI4_STR = "GAS_ALARM_HI4";
    public static final String GAS_ALARM_HI5_STR = "GAS_ALARM_HI5";
    public static final String GAS_ALARM_HI6_STR = "GAS_ALARM_HI6";
    public static final String GAS_ALARM_HI7_STR = "GAS_ALARM_HI7";
    public static final String GAS_ALARM_HI8_STR = "GAS_ALARM_HI8";
    public static final String GAS_ALARM_HI9_STR = "GAS_ALARM_HI9";
    public static final String GAS_ALARM_HI10_STR = "GAS_ALARM_HI10";
    public static final String GAS_ALARM_HI11_STR = "GAS_ALARM_HI11";
    public static final String GAS_ALARM_HI12_STR = "GAS_ALARM_HI12";
    public static final String GAS_ALARM_HI13_STR = "GAS_ALARM_HI13";
    public static final String GAS_ALARM_HI14_STR = "GAS_ALARM_HI14";
    public static final String GAS_ALARM_HI15_STR = "GAS_ALARM_HI15";
    public static final String GAS_ALARM_HI16_STR = "GAS_ALARM_HI16";
    /**
     * The GAS_ALARM_LO names occupy array positions 40 to 55. As in every block, the number in the
     * text counts from 1 while the matching index counts from 46.
     */
    public static final String GAS_ALARM_LO1_STR = "GAS_ALARM_LO1";
    public static final String GAS_ALARM_LO2_STR = "GAS_ALARM_LO2";
    public static final String GAS_ALARM_LO3_STR = "GAS_ALARM_LO3";
    public static final String GAS_ALARM_LO4_STR = "GAS_ALARM_LO4";
    public static final String GAS_ALARM_LO5_STR = "GAS_ALARM_LO5";
    public static final String GAS_ALARM_LO6_STR = "GAS_ALARM_LO6";
    public static final String GAS_ALARM_LO7_STR = "GAS_ALARM_LO7";
    public static final String GAS_ALARM_LO8_STR = "GAS_ALARM_LO8";
    public static final String GAS_ALARM_LO9_STR = "GAS_ALARM_LO9";
    public static final String GAS_ALARM_LO10_STR = "GAS_ALARM_LO10";
    public static final String GAS_ALARM_LO11_STR = "GAS_ALARM_LO11";
    public static final String GAS_ALARM_LO12_STR = "GAS_ALARM_LO12";
    public static final String GAS_ALARM_LO13_STR = "GAS_ALARM_LO13";
    public static final String GAS_ALARM_LO14_STR = "GAS_ALARM_LO14";
    public static final String GAS_ALARM_LO15_STR = "GAS_ALARM_LO15";
    public static final String GAS_ALARM_LO16_STR = "GAS_ALARM_LO16";
    /**
     * Only four POWER_SENS_TYPE names exist, matching the four indices 62 to 65, at array
     * positions 56 to 59.
     */
    public static final String POWER_SENS_TYPE1_STR = "POWER_SENS_TYPE1";
    public static final String POWER_SENS_TYPE2_STR = "POWER_SENS_TYPE2";
    public static final String POWER_SENS_TYPE3_STR = "POWER_SENS_TYPE3";
    public static final String POWER_SENS_TYPE4_STR = "POWER_SENS_TYPE4";
    /**
     * GAS_DESC names take array positions 60 to 75, matching indices 66 to 81.
     */
    public static final String GAS_DESC1_STR = "GAS_DESC1";
    public static final String GAS_DESC2_STR = "GAS_DESC2";
    public static final String GAS_DESC3_STR = "GAS_DESC3";
    public static final String GAS_DESC4_STR = "GAS_DESC4";
    public static final String GAS_DESC5_STR = "GAS_DESC5";
    public static final String GAS_DESC6_STR = "GAS_DESC6";
    public static final String GAS_DESC7_STR = "GAS_DESC7";
    public static final String GAS_DESC8_STR = "GAS_DESC8";
    public static final String GAS_DESC9_STR = "GAS_DESC9";
    public static final String GAS_DESC10_STR = "GAS_DESC10";
    public static final String GAS_DESC11_STR = "GAS_DESC11";
    public static final String GAS_DESC12_STR = "GAS_DESC12";
    public static final String GAS_DESC13_STR = "GAS_DESC13";
    public static final String GAS_DESC14_STR = "GAS_DESC14";
    public static final String GAS_DESC15_STR = "GAS_DESC15";
    public static final String GAS_DESC16_STR = "GAS_DESC16";
    /**
     * GAS_ALARM_DELAY names take array positions 76 to 91. Each text keeps the full
     * GAS_ALARM_DELAY prefix, so it never equals the lone GAS_DELAY name at position 7.
     */
    public static final String GAS_ALARM_DELAY1_STR = "GAS_ALARM_DELAY1";
    public static final String GAS_ALARM_DELAY2_STR = "GAS_ALARM_DELAY2";
    public static final String GAS_ALARM_DELAY3_STR = "GAS_ALARM_DELAY3";
    public static final String GAS_ALARM_DELAY4_STR = "GAS_ALARM_DELAY4";
    public static final String GAS_ALARM_DELAY5_STR = "GAS_ALARM_DELAY5";
    public static final String GAS_ALARM_DELAY6_STR = "GAS_ALARM_DELAY6";
    public static final String GAS_ALARM_DELAY7_STR = "GAS_ALARM_DELAY7";
    public static final String GAS_ALARM_DELAY8_STR = "GAS_ALARM_DELAY8";
    public static final String GAS_ALARM_DELAY9_STR = "GAS_ALARM_DELAY9";
    public static final String GAS_ALARM_DELAY10_STR = "GAS_ALARM_DELAY10";
    public static final String GAS_ALARM_DELAY11_STR = "GAS_ALARM_DELAY11";
    public static final String GAS_ALARM_DELAY12_STR = "GAS_ALARM_DELAY12";
    public static final String GAS_ALARM_DELAY13_STR = "GAS_ALARM_DELAY13";
    public static final String GAS_ALARM_DELAY14_STR = "GAS_ALARM_DELAY14";
    public static final String GAS_ALARM_DELAY15_STR = "GAS_ALARM_DELAY15";
    public static final String GAS_ALARM_DELAY16_STR = "GAS_ALARM_DELAY16";
    /**
     * GAS1_STR to GAS16_STR take array positions 92 to 107. As text, GAS1 is a prefix of GAS10
     * through GAS16, so only an exact comparison separates these names.
     */
    public static final String GAS1_STR = "GAS1";
    public static final String GAS2_STR = "GAS2";
    public static final String GAS3_STR = "GAS3";
    public static final String GAS4_STR = "GAS4";
    public static final String GAS5_STR = "GAS5";
    public static final String GAS6_STR = "GAS6";
    public static final String GAS7_STR = "GAS7";
    public static final String GAS8_STR = "GAS8";
    public static final String GAS9_STR = "GAS9";
    public static final String GAS10_STR = "GAS10";
    public static final String GAS11_STR = "GAS11";
    public static final String GAS12_STR = "GAS12";
    public static final String GAS13_STR = "GAS13";
    public static final String GAS14_STR = "GAS14";
    public static final String GAS15_STR = "GAS15";
    public static final String GAS16_STR = "GAS16";
    /**
     * The eight humidity setting names (sensor type, HI, LO and DELAY for channels 1 and 2) fill
     * array positions 108 to 115 in that order.
     */
    public static final String HUM_SENS_TYPE1_STR = "HUM_SENS_TYPE1";
    public static final String HUM_SENS_TYPE2_STR = "HUM_SENS_TYPE2";
    public static final String HUM_ALARM_HI1_STR = "HUM_ALARM_HI1";
    public static final String HUM_ALARM_HI2_STR = "HUM_ALARM_HI2";
    public static final String HUM_ALARM_LO1_STR = "HUM_ALARM_LO1";
    public static final String HUM_ALARM_LO2_STR = "HUM_ALARM_LO2";
    public static final String HUM_ALARM_DELAY1_STR = "HUM_ALARM_DELAY1";
    public static final String HUM_ALARM_DELAY2_STR = "HUM_ALARM_DELAY2";
    /**
     * SUPER_STATUS_STR, HUM1_STR and HUM2_STR fill positions 116 to 118. The names keep the
     * interleaved order of the int constants rather than grouping the humidity names together.
     */
    public static final String SUPER_STATUS_STR = "SUPER_STATUS";
    public static final String HUM1_STR = "HUM1";
    public static final String HUM2_STR = "HUM2";
    /**
     * The three STATE names fill positions 119 to 121, SIREN before LIGHT before ALARM, matching
     * indices 125 to 127.
     */
    public static final String SIREN_STATE_STR = "SIREN_STATE";
    public static final String LIGHT_STATE_STR = "LIGHT_STATE";
    public static final String ALARM_STATE_STR = "ALARM_STATE";
    public static final String HUM_DESC1_STR = "HUM_DESC1";
    public static final String HUM_DESC2_STR = "HUM_DESC2";
    public static final String QUICK_STATE_STR = "QUICK_STATE";
    /**
     * SUPER_ALARM_CNT_STR is at position 125, between QUICK_STATE_STR at 124 and HUM_STAT1_STR at
     * 126.
     */
    public static final String SUPER_ALARM_CNT_STR = "SUPER_ALARM_CNT";
    public static final String HUM_STAT1_STR = "HUM_STAT1";
    public static final String HUM_STAT2_STR = "HUM_STAT2";
    /**
     * The POWER1 to POWER4 names sit at positions 128 to 131. POWER_PERIOD follows at 132, the
     * four POWER_ALARM_HI names at 133 to 136 and the four ENERGY names at 137 to 140.
     */
    public static final String POWER1_STR = "POWER1";
    public static final String POWER2_STR = "POWER2";
    public static final String POWER3_STR = "POWER3";
    public static final String POWER4_STR = "POWER4";
    public static final String POWER_PERIOD_STR = "POWER_PERIOD";
    public static final String POWER_ALARM_HI1_STR = "POWER_ALARM_HI1";
    public static final String POWER_ALARM_HI2_STR = "POWER_ALARM_HI2";
    public static final String POWER_ALARM_HI3_STR = "POWER_ALARM_HI3";
    public static final String POWER_ALARM_HI4_STR = "POWER_ALARM_HI4";
    public static final String ENERGY1_STR = "ENERGY1";
    public static final String ENERGY2_STR = "ENERGY2";
    public static final String ENERGY3_STR = "ENERGY3";
    public static final String ENERGY4_STR = "ENERGY4";
    /**
     * POWER_CT_RATIO_STR at position 141 and the four POWER_DESC names at 142 to 145 end the power
     * names. The next position, 146, holds GAS_ZERO1.
     */
    public static final String POWER_CT_RATIO_STR = "POWER_CT_RATIO";
    public static final String POWER_DESC1_STR = "POWER_DESC1";
    public static final String POWER_DESC2_STR = "POWER_DESC2";
    public static final String POWER_DESC3_STR = "POWER_DESC3";
    public static final String POWER_DESC4_STR = "POWER_DESC4";
    /**
     * From GAS_ZERO1_STR to GAS_AVERAGE16_STR the names run as eight sixteen-name blocks at
     * positions 146 to 273, in the same order as indices 152 to 279.
     */
    public static final String GAS_ZERO1_STR = "GAS_ZERO1";
    public static final String GAS_ZERO2_STR = "GAS_ZERO2";
    public static final String GAS_ZERO3_STR = "GAS_ZERO3";
    public static final String GAS_ZERO4_STR = "GAS_ZERO4";
    public static final String GAS_ZERO5_STR = "GAS_ZERO5";
    public static final String GAS_ZERO6_STR = "GAS_ZERO6";
    public static final String GAS_ZERO7_STR = "GAS_ZERO7";
    public static final String GAS_ZERO8_STR = "GAS_ZERO8";
    public static final String GAS_ZERO9_STR = "GAS_ZERO9";
    public static final String GAS_ZERO10_STR = "GAS_ZERO10";
    public static final String GAS_ZERO11_STR = "GAS_ZERO11";
    public static final String GAS_ZERO12_STR = "GAS_ZERO12";
    public static final String GAS_ZERO13_STR = "GAS_ZERO13";
    public static final String GAS_ZERO14_STR = "GAS_ZERO14";
    public static final String GAS_ZERO15_STR = "GAS_ZERO15";
    public static final String GAS_ZERO16_STR = "GAS_ZERO16";
    /**
     * GAS_SPAN names take positions 162 to 177, sixteen after the GAS_ZERO name with the same
     * number.
     */
    public static final String GAS_SPAN1_STR = "GAS_SPAN1";
    public static final String GAS_SPAN2_STR = "GAS_SPAN2";
    public static final String GAS_SPAN3_STR = "GAS_SPAN3";
    public static final String GAS_SPAN4_STR = "GAS_SPAN4";
    public static final String GAS_SPAN5_STR = "GAS_SPAN5";
    public static final String GAS_SPAN6_STR = "GAS_SPAN6";
    public static final String GAS_SPAN7_STR = "GAS_SPAN7";
    public static final String GAS_SPAN8_STR = "GAS_SPAN8";
    public static final String GAS_SPAN9_STR = "GAS_SPAN9";
    public static final String GAS_SPAN10_STR = "GAS_SPAN10";
    public static final String GAS_SPAN11_STR = "GAS_SPAN11";
    public static final String GAS_SPAN12_STR = "GAS_SPAN12";
    public static final String GAS_SPAN13_STR = "GAS_SPAN13";
    public static final String GAS_SPAN14_STR = "GAS_SPAN14";
    public static final String GAS_SPAN15_STR = "GAS_SPAN15";
    public static final String GAS_SPAN16_STR = "GAS_SPAN16";
    /**
     * GAS_RELAY_CARD names are at positions 178 to 193 and the GAS_RELAY_POINT names follow at 194
     * to 209. The card and point names for one channel are sixteen positions apart in the array,
     * the same gap as their indices.
     */
    public static final String GAS_RELAY_CARD1_STR = "GAS_RELAY_CARD1";
    public static final String GAS_RELAY_CARD2_STR = "GAS_RELAY_CARD2";
    public static final String GAS_RELAY_CARD3_STR = "GAS_RELAY_CARD3";
    public static final String GAS_RELAY_CARD4_STR = "GAS_RELAY_CARD4";
    public static final String GAS_RELAY_CARD5_STR = "GAS_RELAY_CARD5";
    public static final String GAS_RELAY_CARD6_STR = "GAS_RELAY_CARD6";
    public static final String GAS_RELAY_CARD7_STR = "GAS_RELAY_CARD7";
    public static final String GAS_RELAY_CARD8_STR = "GAS_RELAY_CARD8";
    public static final String GAS_RELAY_CARD9_STR = "GAS_RELAY_CARD9";
    public static final String GAS_RELAY_CARD10_STR = "GAS_RELAY_CARD10";
    public static final String GAS_RELAY_CARD11_STR = "GAS_RELAY_CARD11";
    public static final String GAS_RELAY_CARD12_STR = "GAS_RELAY_CARD12";
    public static final String GAS_RELAY_CARD13_STR = "GAS_RELAY_CARD13";
    public static final String GAS_RELAY_CARD14_STR = "GAS_RELAY_CARD14";
    public static final String GAS_RELAY_CARD15_STR = "GAS_RELAY_CARD15";
    public static final String GAS_RELAY_CARD16_STR = "GAS_RELAY_CARD16";
    public static final String GAS_RELAY_POINT1_STR = "GAS_RELAY_POINT1";
    public static final String GAS_RELAY_POINT2_STR = "GAS_RELAY_POINT2";
    public static final String GAS_RELAY_POINT3_STR = "GAS_RELAY_POINT3";
    public static final String GAS_RELAY_POINT4_STR = "GAS_RELAY_POINT4";
    public static final String GAS_RELAY_POINT5_STR = "GAS_RELAY_POINT5";
    public static final String GAS_RELAY_POINT6_STR = "GAS_RELAY_POINT6";
    public static final String GAS_RELAY_POINT7_STR = "GAS_RELAY_POINT7";
    public static final String GAS_RELAY_POINT8_STR = "GAS_RELAY_POINT8";
    public static final String GAS_RELAY_POINT9_STR = "GAS_RELAY_POINT9";
    public static final String GAS_RELAY_POINT10_STR = "GAS_RELAY_POINT10";
    public static final String GAS_RELAY_POINT11_STR = "GAS_RELAY_POINT11";
    public static final String GAS_RELAY_POINT12_STR = "GAS_RELAY_POINT12";
    public static final String GAS_RELAY_POINT13_STR = "GAS_RELAY_POINT13";
    public static final String GAS_RELAY_POINT14_STR = "GAS_RELAY_POINT14";
    public static final String GAS_RELAY_POINT15_STR = "GAS_RELAY_POINT15";
    public static final String GAS_RELAY_POINT16_STR = "GAS_RELAY_POINT16";
    /**
     * GAS_USED names take positions 210 to 225.
     */
    public static final String GAS_USED1_STR = "GAS_USED1";
    public static final String GAS_USED2_STR = "GAS_USED2";
    public static final String GAS_USED3_STR = "GAS_USED3";
    public static final String GAS_USED4_STR = "GAS_USED4";
    public static final String GAS_USED5_STR = "GAS_USED5";
    public static final String GAS_USED6_STR = "GAS_USED6";
    public static final String GAS_USED7_STR = "GAS_USED7";
    public static final String GAS_USED8_STR = "GAS_USED8";
    public static final String GAS_USED9_STR = "GAS_USED9";
    public static final String GAS_USED10_STR = "GAS_USED10";
    public static final String GAS_USED11_STR = "GAS_USED11";
    public static final String GAS_USED12_STR = "GAS_USED12";
    public static final String GAS_USED13_STR = "GAS_USED13";
    public static final String GAS_USED14_STR = "GAS_USED14";
    public static final String GAS_USED15_STR = "GAS_USED15";
    public static final String GAS_USED16_STR = "GAS_USED16";
    /**
     * GAS_LOG names take positions 226 to 241.
     */
    public static final String GAS_LOG1_STR = "GAS_LOG1";
    public static final String GAS_LOG2_STR = "GAS_LOG2";
    public static final String GAS_LOG3_STR = "GAS_LOG3";
    public static final String GAS_LOG4_STR = "GAS_LOG4";
    public static final String GAS_LOG5_STR = "GAS_LOG5";
    public static final String GAS_LOG6_STR = "GAS_LOG6";
    public static final String GAS_LOG7_STR = "GAS_LOG7";
    public static final String GAS_LOG8_STR = "GAS_LOG8";
    public static final String GAS_LOG9_STR = "GAS_LOG9";
    public static final String GAS_LOG10_STR = "GAS_LOG10";
    public static final String GAS_LOG11_STR = "GAS_LOG11";
    public static final String GAS_LOG12_STR = "GAS_LOG12";
    public static final String GAS_LOG13_STR = "GAS_LOG13";
    public static final String GAS_LOG14_STR = "GAS_LOG14";
    public static final String GAS_LOG15_STR = "GAS_LOG15";
    public static final String GAS_LOG16_STR = "GAS_LOG16";
    /**
     * GAS_PEAK names take positions 242 to 257.
     */
    public static final String GAS_PEAK1_STR = "GAS_PEAK1";
    public static final String GAS_PEAK2_STR = "GAS_PEAK2";
    public static final String GAS_PEAK3_STR = "GAS_PEAK3";
    public static final String GAS_PEAK4_STR = "GAS_PEAK4";
    public static final String GAS_PEAK5_STR = "GAS_PEAK5";
    public static final String GAS_PEAK6_STR = "GAS_PEAK6";
    public static final String GAS_PEAK7_STR = "GAS_PEAK7";
    public static final String GAS_PEAK8_STR = "GAS_PEAK8";
    public static final String GAS_PEAK9_STR = "GAS_PEAK9";
    public static final String GAS_PEAK10_STR = "GAS_PEAK10";
    public static final String GAS_PEAK11_STR = "GAS_PEAK11";
    public static final String GAS_PEAK12_STR = "GAS_PEAK12";
    public static final String GAS_PEAK13_STR = "GAS_PEAK13";
    public static final String GAS_PEAK14_STR = "GAS_PEAK14";
    public static final String GAS_PEAK15_STR = "GAS_PEAK15";
    public static final String GAS_PEAK16_STR = "GAS_PEAK16";
    /**
     * GAS_AVERAGE names take positions 258 to 273, the last of the eight adjacent gas blocks.
     */
    public static final String GAS_AVERAGE1_STR = "GAS_AVERAGE1";
    public static final String GAS_AVERAGE2_STR = "GAS_AVERAGE2";
    public static final String GAS_AVERAGE3_STR = "GAS_AVERAGE3";
    public static final String GAS_AVERAGE4_STR = "GAS_AVERAGE4";
    public static final String GAS_AVERAGE5_STR = "GAS_AVERAGE5";
    public static final String GAS_AVERAGE6_STR = "GAS_AVERAGE6";
    public static final String GAS_AVERAGE7_STR = "GAS_AVERAGE7";
    public static final String GAS_AVERAGE8_STR = "GAS_AVERAGE8";
    public static final String GAS_AVERAGE9_STR = "GAS_AVERAGE9";
    public static final String GAS_AVERAGE10_STR = "GAS_AVERAGE10";
    public static final String GAS_AVERAGE11_STR = "GAS_AVERAGE11";
    public static final String GAS_AVERAGE12_STR = "GAS_AVERAGE12";
    public static final String GAS_AVERAGE13_STR = "GAS_AVERAGE13";
    public static final String GAS_AVERAGE14_STR = "GAS_AVERAGE14";
    public static final String GAS_AVERAGE15_STR = "GAS_AVERAGE15";
    public static final String GAS_AVERAGE16_STR = "GAS_AVERAGE16";
    /**
     * The humidity relay names take positions 274 to 277, both card names before both point names.
     * SIREN_DELAY_STR follows at 278.
     */
    public static final String HUM_RELAY_CARD1_STR = "HUM_RELAY_CARD1";
    public static final String HUM_RELAY_CARD2_STR = "HUM_RELAY_CARD2";
    public static final String HUM_RELAY_POINT1_STR = "HUM_RELAY_POINT1";
    public static final String HUM_RELAY_POINT2_STR = "HUM_RELAY_POINT2";
    public static final String SIREN_DELAY_STR = "SIREN_DELAY";
    /**
     * GAS_STAT1_STR to GAS_STAT16_STR take the last sixteen positions, 279 to 294.
     */
    public static final String GAS_STAT1_STR = "GAS_STAT1";
    public static final String GAS_STAT2_STR = "GAS_STAT2";
    public static final String GAS_STAT3_STR = "GAS_STAT3";
    public static final String GAS_STAT4_STR = "GAS_STAT4";
    public static final String GAS_STAT5_STR = "GAS_STAT5";
    public static final String GAS_STAT6_STR = "GAS_STAT6";
    public static final String GAS_STAT7_STR = "GAS_STAT7";
    public static final String GAS_STAT8_STR = "GAS_STAT8";
    public static final String GAS_STAT9_STR = "GAS_STAT9";
    public static final String GAS_STAT10_STR = "GAS_STAT10";
    public static final String GAS_STAT11_STR = "GAS_STAT11";
    public static final String GAS_STAT12_STR = "GAS_STAT12";
    public static final String GAS_STAT13_STR = "GAS_STAT13";
    public static final String GAS_STAT14_STR = "GAS_STAT14";
    public static final String GAS_STAT15_STR = "GAS_STAT15";
    public static final String GAS_STAT16_STR = "GAS_STAT16";

    /**
     * Every property has the same eleven instance fields. Ten are ints named by appending _PTR,
     * _NOB, _CMD_TYPE, _DATA_TYPE, _TRANSLATOR, _DATA_LEVEL, _OUTER_EXP_NO, _OUTER_EXP_OFFSET,
     * _INNER_EXP_NO and _INNER_EXP_OFFSET to the row-name text, and one is a String ending
     * _VALIDATOR. Across 295 properties that is 2950 ints and 295 Strings. None has an initializer
     * and nothing in this class assigns them. Each int is 0 and each String null until code
     * outside this class body sets it.
     */
    public int SUPER_DESC_PTR, SUPER_DESC_NOB, SUPER_DESC_CMD_TYPE, SUPER_DESC_DATA_TYPE, SUPER_DESC_TRANSLATOR, SUPER_DESC_DATA_LEVEL,
        SUPER_DESC_OUTER_EXP_NO, SUPER_DESC_OUTER_EXP_OFFSET, SUPER_DESC_INNER_EXP_NO, SUPER_DESC_INNER_EXP_OFFSET;
    /**
     * SUPER_DESC_VALIDATOR is the first of the 295 String fields. A validator that nothing has set
     * reads as null.
     */
    public String SUPER_DESC_VALIDATOR;
    /**
     * CONNAME_DESC's group, for index 7, repeats the SUPER_DESC layout field for field. Each group
     * is a separate set of named fields rather than an array element, so the index constants do
     * not address these fields; they can only be reached by name.
     */
    public int CONNAME_DESC_PTR, CONNAME_DESC_NOB, CONNAME_DESC_CMD_TYPE, CONNAME_DESC_DATA_TYPE, CONNAME_DESC_TRANSLATOR, CONNAME_DESC_DATA_LEVEL,
        CONNAME_DESC_OUTER_EXP_NO, CONNAME_DESC_OUTER_EXP_OFFSET, CONNAME_DESC_INNER_EXP_NO, CONNAME_DESC_INNER_EXP_OFFSET;
    public String CONNAME_DESC_VALIDATOR;
    public int CUSTOM_DESC1_PTR, CUSTOM_DESC1_NOB, CUSTOM_DESC1_CMD_TYPE, CUSTOM_DESC1_DATA_TYPE, CUSTOM_DESC1_TRANSLATOR, CUSTOM_DESC1_DATA_LEVEL,
        CUSTOM_DESC1_OUTER_EXP_NO, CUSTOM_DESC1_OUTER_EXP_OFFSET, CUSTOM_DESC1_INNER_EXP_NO, CUSTOM_DESC1_INNER_EXP_OFFSET;
    public String CUSTOM_DESC1_VALIDATOR;
    public int CUSTOM_DESC2_PTR, CUSTOM_DESC2_NOB, CUSTOM_DESC2_CMD_TYPE, CUSTOM_DESC2_DATA_TYPE, CUSTOM_DESC2_TRANSLATOR, CUSTOM_DESC2_DATA_LEVEL,
        CUSTOM_DESC2_OUTER_EXP_NO, CUSTOM_DESC2_OUTER_EXP_OFFSET, CUSTOM_DESC2_INNER_EXP_NO, CUSTOM_DESC2_INNER_EXP_OFFSET;
    public String CUSTOM_DESC2_VALIDATOR;
    public int SETUP_QUICK_PTR, SETUP_QUICK_NOB, SETUP_QUICK_CMD_TYPE, SETUP_QUICK_DATA_TYPE, SETUP_QUICK_TRANSLATOR, SETUP_QUICK_DATA_LEVEL,
        SETUP_QUICK_OUTER_EXP_NO, SETUP_QUICK_OUTER_EXP_OFFSET, SETUP_QUICK_INNER_EXP_NO, SETUP_QUICK_INNER_EXP_OFFSET;
    public String SETUP_QUICK_VALIDATOR;
    public int SETUP_LIGHT_PTR, SETUP_LIGHT_NOB, SETUP_LIGHT_CMD_TYPE, SETUP_LIGHT_DATA_TYPE, SETUP_LIGHT_TRANSLATOR, SETUP_LIGHT_DATA_LEVEL,
        SETUP_LIGHT_OUTER_EXP_NO, SETUP_LIGHT_OUTER_EXP_OFFSET, SETUP_LIGHT_INNER_EXP_NO, SETUP_LIGHT_INNER_EXP_OFFSET;
    public String SETUP_LIGHT_VALIDATOR;
    public int SETUP_SIREN_PTR, SETUP_SIREN_NOB, SETUP_SIREN_CMD_TYPE, SETUP_SIREN_DATA_TYPE, SETUP_SIREN_TRANSLATOR, SETUP_SIREN_DATA_LEVEL,
        SETUP_SIREN_OUTER_EXP_NO, SETUP_SIREN_OUTER_EXP_OFFSET, SETUP_SIREN_INNER_EXP_NO, SETUP_SIREN_INNER_EXP_OFFSET;
    public String SETUP_SIREN_VALIDATOR;
    /**
     * The group for GAS_DELAY, index 13, is separate from the sixteen GAS_ALARM_DELAYn groups
     * further down; the two kinds share no fields.
     */
    public int GAS_DELAY_PTR, GAS_DELAY_NOB, GAS_DELAY_CMD_TYPE, GAS_DELAY_DATA_TYPE, GAS_DELAY_TRANSLATOR, GAS_DELAY_DATA_LEVEL,
        GAS_DELAY_OUTER_EXP_NO, GAS_DELAY_OUTER_EXP_OFFSET, GAS_DELAY_INNER_EXP_NO, GAS_DELAY_INNER_EXP_OFFSET;
    public String GAS_DELAY_VALIDATOR;
    /**
     * The sixteen GAS_SENS_TYPE groups follow in channel order, one per index 14 to 29, each with
     * its own ten ints and one validator String. Adding a seventeenth channel on this pattern
     * would take a new index, a new name, a new array entry and a new eleven-field group.
     */
    public int GAS_SENS_TYPE1_PTR, GAS_SENS_TYPE1_NOB, GAS_SENS_TYPE1_CMD_TYPE, GAS_SENS_TYPE1_DATA_TYPE, GAS_SENS_TYPE1_TRANSLATOR, GAS_SENS_TYPE1_DATA_LEVEL,
        GAS_SENS_TYPE1_OUTER_EXP_NO, GAS_SENS_TYPE1_OUTER_EXP_OFFSET, GAS_SENS_TYPE1_INNER_EXP_NO, GAS_SENS_TYPE1_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE1_VALIDATOR;
    public int GAS_SENS_TYPE2_PTR, GAS_SENS_TYPE2_NOB, GAS_SENS_TYPE2_CMD_TYPE, GAS_SENS_TYPE2_DATA_TYPE, GAS_SENS_TYPE2_TRANSLATOR, GAS_SENS_TYPE2_DATA_LEVEL,
        GAS_SENS_TYPE2_OUTER_EXP_NO, GAS_SENS_TYPE2_OUTER_EXP_OFFSET, GAS_SENS_TYPE2_INNER_EXP_NO, GAS_SENS_TYPE2_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE2_VALIDATOR;
    public int GAS_SENS_TYPE3_PTR, GAS_SENS_TYPE3_NOB, GAS_SENS_TYPE3_CMD_TYPE, GAS_SENS_TYPE3_DATA_TYPE, GAS_SENS_TYPE3_TRANSLATOR, GAS_SENS_TYPE3_DATA_LEVEL,
        GAS_SENS_TYPE3_OUTER_EXP_NO, GAS_SENS_TYPE3_OUTER_EXP_OFFSET, GAS_SENS_TYPE3_INNER_EXP_NO, GAS_SENS_TYPE3_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE3_VALIDATOR;
    public int GAS_SENS_TYPE4_PTR, GAS_SENS_TYPE4_NOB, GAS_SENS_TYPE4_CMD_TYPE, GAS_SENS_TYPE4_DATA_TYPE, GAS_SENS_TYPE4_TRANSLATOR, GAS_SENS_TYPE4_DATA_LEVEL,
        GAS_SENS_TYPE4_OUTER_EXP_NO, GAS_SENS_TYPE4_OUTER_EXP_OFFSET, GAS_SENS_TYPE4_INNER_EXP_NO, GAS_SENS_TYPE4_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE4_VALIDATOR;
    public int GAS_SENS_TYPE5_PTR, GAS_SENS_TYPE5_NOB, GAS_SENS_TYPE5_CMD_TYPE, GAS_SENS_TYPE5_DATA_TYPE, GAS_SENS_TYPE5_TRANSLATOR, GAS_SENS_TYPE5_DATA_LEVEL,
        GAS_SENS_TYPE5_OUTER_EXP_NO, GAS_SENS_TYPE5_OUTER_EXP_OFFSET, GAS_SENS_TYPE5_INNER_EXP_NO, GAS_SENS_TYPE5_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE5_VALIDATOR;
    public int GAS_SENS_TYPE6_PTR, GAS_SENS_TYPE6_NOB, GAS_SENS_TYPE6_CMD_TYPE, GAS_SENS_TYPE6_DATA_TYPE, GAS_SENS_TYPE6_TRANSLATOR, GAS_SENS_TYPE6_DATA_LEVEL,
        GAS_SENS_TYPE6_OUTER_EXP_NO, GAS_SENS_TYPE6_OUTER_EXP_OFFSET, GAS_SENS_TYPE6_INNER_EXP_NO, GAS_SENS_TYPE6_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE6_VALIDATOR;
    public int GAS_SENS_TYPE7_PTR, GAS_SENS_TYPE7_NOB, GAS_SENS_TYPE7_CMD_TYPE, GAS_SENS_TYPE7_DATA_TYPE, GAS_SENS_TYPE7_TRANSLATOR, GAS_SENS_TYPE7_DATA_LEVEL,
        GAS_SENS_TYPE7_OUTER_EXP_NO, GAS_SENS_TYPE7_OUTER_EXP_OFFSET, GAS_SENS_TYPE7_INNER_EXP_NO, GAS_SENS_TYPE7_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE7_VALIDATOR;
    public int GAS_SENS_TYPE8_PTR, GAS_SENS_TYPE8_NOB, GAS_SENS_TYPE8_CMD_TYPE, GAS_SENS_TYPE8_DATA_TYPE, GAS_SENS_TYPE8_TRANSLATOR, GAS_SENS_TYPE8_DATA_LEVEL,
        GAS_SENS_TYPE8_OUTER_EXP_NO, GAS_SENS_TYPE8_OUTER_EXP_OFFSET, GAS_SENS_TYPE8_INNER_EXP_NO, GAS_SENS_TYPE8_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE8_VALIDATOR;
    public int GAS_SENS_TYPE9_PTR, GAS_SENS_TYPE9_NOB, GAS_SENS_TYPE9_CMD_TYPE, GAS_SENS_TYPE9_DATA_TYPE, GAS_SENS_TYPE9_TRANSLATOR, GAS_SENS_TYPE9_DATA_LEVEL,
        GAS_SENS_TYPE9_OUTER_EXP_NO, GAS_SENS_TYPE9_OUTER_EXP_OFFSET, GAS_SENS_TYPE9_INNER_EXP_NO, GAS_SENS_TYPE9_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE9_VALIDATOR;
    public int GAS_SENS_TYPE10_PTR, GAS_SENS_TYPE10_NOB, GAS_SENS_TYPE10_CMD_TYPE, GAS_SENS_TYPE10_DATA_TYPE, GAS_SENS_TYPE10_TRANSLATOR, GAS_SENS_TYPE10_DATA_LEVEL,
        GAS_SENS_TYPE10_OUTER_EXP_NO, GAS_SENS_TYPE10_OUTER_EXP_OFFSET, GAS_SENS_TYPE10_INNER_EXP_NO, GAS_SENS_TYPE10_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE10_VALIDATOR;
    public int GAS_SENS_TYPE11_PTR, GAS_SENS_TYPE11_NOB, GAS_SENS_TYPE11_CMD_TYPE, GAS_SENS_TYPE11_DATA_TYPE, GAS_SENS_TYPE11_TRANSLATOR, GAS_SENS_TYPE11_DATA_LEVEL,
        GAS_SENS_TYPE11_OUTER_EXP_NO, GAS_SENS_TYPE11_OUTER_EXP_OFFSET, GAS_SENS_TYPE11_INNER_EXP_NO, GAS_SENS_TYPE11_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE11_VALIDATOR;
    public int GAS_SENS_TYPE12_PTR, GAS_SENS_TYPE12_NOB, GAS_SENS_TYPE12_CMD_TYPE, GAS_SENS_TYPE12_DATA_TYPE, GAS_SENS_TYPE12_TRANSLATOR, GAS_SENS_TYPE12_DATA_LEVEL,
        GAS_SENS_TYPE12_OUTER_EXP_NO, GAS_SENS_TYPE12_OUTER_EXP_OFFSET, GAS_SENS_TYPE12_INNER_EXP_NO, GAS_SENS_TYPE12_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE12_VALIDATOR;
    public int GAS_SENS_TYPE13_PTR, GAS_SENS_TYPE13_NOB, GAS_SENS_TYPE13_CMD_TYPE, GAS_SENS_TYPE13_DATA_TYPE, GAS_SENS_TYPE13_TRANSLATOR, GAS_SENS_TYPE13_DATA_LEVEL,
        GAS_SENS_TYPE13_OUTER_EXP_NO, GAS_SENS_TYPE13_OUTER_EXP_OFFSET, GAS_SENS_TYPE13_INNER_EXP_NO, GAS_SENS_TYPE13_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE13_VALIDATOR;
    public int GAS_SENS_TYPE14_PTR, GAS_SENS_TYPE14_NOB, GAS_SENS_TYPE14_CMD_TYPE, GAS_SENS_TYPE14_DATA_TYPE, GAS_SENS_TYPE14_TRANSLATOR, GAS_SENS_TYPE14_DATA_LEVEL,
        GAS_SENS_TYPE14_OUTER_EXP_NO, GAS_SENS_TYPE14_OUTER_EXP_OFFSET, GAS_SENS_TYPE14_INNER_EXP_NO, GAS_SENS_TYPE14_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE14_VALIDATOR;
    public int GAS_SENS_TYPE15_PTR, GAS_SENS_TYPE15_NOB, GAS_SENS_TYPE15_CMD_TYPE, GAS_SENS_TYPE15_DATA_TYPE, GAS_SENS_TYPE15_TRANSLATOR, GAS_SENS_TYPE15_DATA_LEVEL,
        GAS_SENS_TYPE15_OUTER_EXP_NO, GAS_SENS_TYPE15_OUTER_EXP_OFFSET, GAS_SENS_TYPE15_INNER_EXP_NO, GAS_SENS_TYPE15_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE15_VALIDATOR;
    public int GAS_SENS_TYPE16_PTR, GAS_SENS_TYPE16_NOB, GAS_SENS_TYPE16_CMD_TYPE, GAS_SENS_TYPE16_DATA_TYPE, GAS_SENS_TYPE16_TRANSLATOR, GAS_SENS_TYPE16_DATA_LEVEL,
        GAS_SENS_TYPE16_OUTER_EXP_NO, GAS_SENS_TYPE16_OUTER_EXP_OFFSET, GAS_SENS_TYPE16_INNER_EXP_NO, GAS_SENS_TYPE16_INNER_EXP_OFFSET;
    public String GAS_SENS_TYPE16_VALIDATOR;
    /**
     * The GAS_ALARM_HI groups, for indices 30 to 45, keep the eleven-field layout. Each field's
     * name shows which property it belongs to: GAS_ALARM_HI4_NOB belongs to index 33.
     */
    public int GAS_ALARM_HI1_PTR, GAS_ALARM_HI1_NOB, GAS_ALARM_HI1_CMD_TYPE, GAS_ALARM_HI1_DATA_TYPE, GAS_ALARM_HI1_TRANSLATOR, GAS_ALARM_HI1_DATA_LEVEL,
        GAS_ALARM_HI1_OUTER_EXP_NO, GAS_ALARM_HI1_OUTER_EXP_OFFSET, GAS_ALARM_HI1_INNER_EXP_NO, GAS_ALARM_HI1_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI1_VALIDATOR;
    public int GAS_ALARM_HI2_PTR, GAS_ALARM_HI2_NOB, GAS_ALARM_HI2_CMD_TYPE, GAS_ALARM_HI2_DATA_TYPE, GAS_ALARM_HI2_TRANSLATOR, GAS_ALARM_HI2_DATA_LEVEL,
        GAS_ALARM_HI2_OUTER_EXP_NO, GAS_ALARM_HI2_OUTER_EXP_OFFSET, GAS_ALARM_HI2_INNER_EXP_NO, GAS_ALARM_HI2_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI2_VALIDATOR;
    public int GAS_ALARM_HI3_PTR, GAS_ALARM_HI3_NOB, GAS_ALARM_HI3_CMD_TYPE, GAS_ALARM_HI3_DATA_TYPE, GAS_ALARM_HI3_TRANSLATOR, GAS_ALARM_HI3_DATA_LEVEL,
        GAS_ALARM_HI3_OUTER_EXP_NO, GAS_ALARM_HI3_OUTER_EXP_OFFSET, GAS_ALARM_HI3_INNER_EXP_NO, GAS_ALARM_HI3_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI3_VALIDATOR;
    public int GAS_ALARM_HI4_PTR, GAS_ALARM_HI4_NOB, GAS_ALARM_HI4_CMD_TYPE, GAS_ALARM_HI4_DATA_TYPE, GAS_ALARM_HI4_TRANSLATOR, GAS_ALARM_HI4_DATA_LEVEL,
        GAS_ALARM_HI4_OUTER_EXP_NO, GAS_ALARM_HI4_OUTER_EXP_OFFSET, GAS_ALARM_HI4_INNER_EXP_NO, GAS_ALARM_HI4_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI4_VALIDATOR;
    public int GAS_ALARM_HI5_PTR, GAS_ALARM_HI5_NOB, GAS_ALARM_HI5_CMD_TYPE, GAS_ALARM_HI5_DATA_TYPE, GAS_ALARM_HI5_TRANSLATOR, GAS_ALARM_HI5_DATA_LEVEL,
        GAS_ALARM_HI5_OUTER_EXP_NO, GAS_ALARM_HI5_OUTER_EXP_OFFSET, GAS_ALARM_HI5_INNER_EXP_NO, GAS_ALARM_HI5_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI5_VALIDATOR;
    public int GAS_ALARM_HI6_PTR, GAS_ALARM_HI6_NOB, GAS_ALARM_HI6_CMD_TYPE, GAS_ALARM_HI6_DATA_TYPE, GAS_ALARM_HI6_TRANSLATOR, GAS_ALARM_HI6_DATA_LEVEL,
        GAS_ALARM_HI6_OUTER_EXP_NO, GAS_ALARM_HI6_OUTER_EXP_OFFSET, GAS_ALARM_HI6_INNER_EXP_NO, GAS_ALARM_HI6_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI6_VALIDATOR;
    public int GAS_ALARM_HI7_PTR, GAS_ALARM_HI7_NOB, GAS_ALARM_HI7_CMD_TYPE, GAS_ALARM_HI7_DATA_TYPE, GAS_ALARM_HI7_TRANSLATOR, GAS_ALARM_HI7_DATA_LEVEL,
        GAS_ALARM_HI7_OUTER_EXP_NO, GAS_ALARM_HI7_OUTER_EXP_OFFSET, GAS_ALARM_HI7_INNER_EXP_NO, GAS_ALARM_HI7_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI7_VALIDATOR;
    public int GAS_ALARM_HI8_PTR, GAS_ALARM_HI8_NOB, GAS_ALARM_HI8_CMD_TYPE, GAS_ALARM_HI8_DATA_TYPE, GAS_ALARM_HI8_TRANSLATOR, GAS_ALARM_HI8_DATA_LEVEL,
        GAS_ALARM_HI8_OUTER_EXP_NO, GAS_ALARM_HI8_OUTER_EXP_OFFSET, GAS_ALARM_HI8_INNER_EXP_NO, GAS_ALARM_HI8_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI8_VALIDATOR;
    public int GAS_ALARM_HI9_PTR, GAS_ALARM_HI9_NOB, GAS_ALARM_HI9_CMD_TYPE, GAS_ALARM_HI9_DATA_TYPE, GAS_ALARM_HI9_TRANSLATOR, GAS_ALARM_HI9_DATA_LEVEL,
        GAS_ALARM_HI9_OUTER_EXP_NO, GAS_ALARM_HI9_OUTER_EXP_OFFSET, GAS_ALARM_HI9_INNER_EXP_NO, GAS_ALARM_HI9_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI9_VALIDATOR;
    public int GAS_ALARM_HI10_PTR, GAS_ALARM_HI10_NOB, GAS_ALARM_HI10_CMD_TYPE, GAS_ALARM_HI10_DATA_TYPE, GAS_ALARM_HI10_TRANSLATOR, GAS_ALARM_HI10_DATA_LEVEL,
        GAS_ALARM_HI10_OUTER_EXP_NO, GAS_ALARM_HI10_OUTER_EXP_OFFSET, GAS_ALARM_HI10_INNER_EXP_NO, GAS_ALARM_HI10_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI10_VALIDATOR;
    public int GAS_ALARM_HI11_PTR, GAS_ALARM_HI11_NOB, GAS_ALARM_HI11_CMD_TYPE, GAS_ALARM_HI11_DATA_TYPE, GAS_ALARM_HI11_TRANSLATOR, GAS_ALARM_HI11_DATA_LEVEL,
        GAS_ALARM_HI11_OUTER_EXP_NO, GAS_ALARM_HI11_OUTER_EXP_OFFSET, GAS_ALARM_HI11_INNER_EXP_NO, GAS_ALARM_HI11_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI11_VALIDATOR;
    public int GAS_ALARM_HI12_PTR, GAS_ALARM_HI12_NOB, GAS_ALARM_HI12_CMD_TYPE, GAS_ALARM_HI12_DATA_TYPE, GAS_ALARM_HI12_TRANSLATOR, GAS_ALARM_HI12_DATA_LEVEL,
        GAS_ALARM_HI12_OUTER_EXP_NO, GAS_ALARM_HI12_OUTER_EXP_OFFSET, GAS_ALARM_HI12_INNER_EXP_NO, GAS_ALARM_HI12_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI12_VALIDATOR;
    public int GAS_ALARM_HI13_PTR, GAS_ALARM_HI13_NOB, GAS_ALARM_HI13_CMD_TYPE, GAS_ALARM_HI13_DATA_TYPE, GAS_ALARM_HI13_TRANSLATOR, GAS_ALARM_HI13_DATA_LEVEL,
        GAS_ALARM_HI13_OUTER_EXP_NO, GAS_ALARM_HI13_OUTER_EXP_OFFSET, GAS_ALARM_HI13_INNER_EXP_NO, GAS_ALARM_HI13_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI13_VALIDATOR;
    public int GAS_ALARM_HI14_PTR, GAS_ALARM_HI14_NOB, GAS_ALARM_HI14_CMD_TYPE, GAS_ALARM_HI14_DATA_TYPE, GAS_ALARM_HI14_TRANSLATOR, GAS_ALARM_HI14_DATA_LEVEL,
        GAS_ALARM_HI14_OUTER_EXP_NO, GAS_ALARM_HI14_OUTER_EXP_OFFSET, GAS_ALARM_HI14_INNER_EXP_NO, GAS_ALARM_HI14_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI14_VALIDATOR;
    public int GAS_ALARM_HI15_PTR, GAS_ALARM_HI15_NOB, GAS_ALARM_HI15_CMD_TYPE, GAS_ALARM_HI15_DATA_TYPE, GAS_ALARM_HI15_TRANSLATOR, GAS_ALARM_HI15_DATA_LEVEL,
        GAS_ALARM_HI15_OUTER_EXP_NO, GAS_ALARM_HI15_OUTER_EXP_OFFSET, GAS_ALARM_HI15_INNER_EXP_NO, GAS_ALARM_HI15_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI15_VALIDATOR;
    public int GAS_ALARM_HI16_PTR, GAS_ALARM_HI16_NOB, GAS_ALARM_HI16_CMD_TYPE, GAS_ALARM_HI16_DATA_TYPE, GAS_ALARM_HI16_TRANSLATOR, GAS_ALARM_HI16_DATA_LEVEL,
        GAS_ALARM_HI16_OUTER_EXP_NO, GAS_ALARM_HI16_OUTER_EXP_OFFSET, GAS_ALARM_HI16_INNER_EXP_NO, GAS_ALARM_HI16_INNER_EXP_OFFSET;
    public String GAS_ALARM_HI16_VALIDATOR;
    /**
     * GAS_ALARM_LO groups cover indices 46 to 61. Counting validator Strings in declaration order,
     * GAS_ALARM_LO16_VALIDATOR at the end of this block is the 56th, one more than its name's
     * array position of 55.
     */
    public int GAS_ALARM_LO1_PTR, GAS_ALARM_LO1_NOB, GAS_ALARM_LO1_CMD_TYPE, GAS_ALARM_LO1_DATA_TYPE, GAS_ALARM_LO1_TRANSLATOR, GAS_ALARM_LO1_DATA_LEVEL,
        GAS_ALARM_LO1_OUTER_EXP_NO, GAS_ALARM_LO1_OUTER_EXP_OFFSET, GAS_ALARM_LO1_INNER_EXP_NO, GAS_ALARM_LO1_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO1_VALIDATOR;
    public int GAS_ALARM_LO2_PTR, GAS_ALARM_LO2_NOB, GAS_ALARM_LO2_CMD_TYPE, GAS_ALARM_LO2_DATA_TYPE, GAS_ALARM_LO2_TRANSLATOR, GAS_ALARM_LO2_DATA_LEVEL,
        GAS_ALARM_LO2_OUTER_EXP_NO, GAS_ALARM_LO2_OUTER_EXP_OFFSET, GAS_ALARM_LO2_INNER_EXP_NO, GAS_ALARM_LO2_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO2_VALIDATOR;
    public int GAS_ALARM_LO3_PTR, GAS_ALARM_LO3_NOB, GAS_ALARM_LO3_CMD_TYPE, GAS_ALARM_LO3_DATA_TYPE, GAS_ALARM_LO3_TRANSLATOR, GAS_ALARM_LO3_DATA_LEVEL,
        GAS_ALARM_LO3_OUTER_EXP_NO, GAS_ALARM_LO3_OUTER_EXP_OFFSET, GAS_ALARM_LO3_INNER_EXP_NO, GAS_ALARM_LO3_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO3_VALIDATOR;
    public int GAS_ALARM_LO4_PTR, GAS_ALARM_LO4_NOB, GAS_ALARM_LO4_CMD_TYPE, GAS_ALARM_LO4_DATA_TYPE, GAS_ALARM_LO4_TRANSLATOR, GAS_ALARM_LO4_DATA_LEVEL,
        GAS_ALARM_LO4_OUTER_EXP_NO, GAS_ALARM_LO4_OUTER_EXP_OFFSET, GAS_ALARM_LO4_INNER_EXP_NO, GAS_ALARM_LO4_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO4_VALIDATOR;
    public int GAS_ALARM_LO5_PTR, GAS_ALARM_LO5_NOB, GAS_ALARM_LO5_CMD_TYPE, GAS_ALARM_LO5_DATA_TYPE, GAS_ALARM_LO5_TRANSLATOR, GAS_ALARM_LO5_DATA_LEVEL,
        GAS_ALARM_LO5_OUTER_EXP_NO, GAS_ALARM_LO5_OUTER_EXP_OFFSET, GAS_ALARM_LO5_INNER_EXP_NO, GAS_ALARM_LO5_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO5_VALIDATOR;
    public int GAS_ALARM_LO6_PTR, GAS_ALARM_LO6_NOB, GAS_ALARM_LO6_CMD_TYPE, GAS_ALARM_LO6_DATA_TYPE, GAS_ALARM_LO6_TRANSLATOR, GAS_ALARM_LO6_DATA_LEVEL,
        GAS_ALARM_LO6_OUTER_EXP_NO, GAS_ALARM_LO6_OUTER_EXP_OFFSET, GAS_ALARM_LO6_INNER_EXP_NO, GAS_ALARM_LO6_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO6_VALIDATOR;
    public int GAS_ALARM_LO7_PTR, GAS_ALARM_LO7_NOB, GAS_ALARM_LO7_CMD_TYPE, GAS_ALARM_LO7_DATA_TYPE, GAS_ALARM_LO7_TRANSLATOR, GAS_ALARM_LO7_DATA_LEVEL,
        GAS_ALARM_LO7_OUTER_EXP_NO, GAS_ALARM_LO7_OUTER_EXP_OFFSET, GAS_ALARM_LO7_INNER_EXP_NO, GAS_ALARM_LO7_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO7_VALIDATOR;
    public int GAS_ALARM_LO8_PTR, GAS_ALARM_LO8_NOB, GAS_ALARM_LO8_CMD_TYPE, GAS_ALARM_LO8_DATA_TYPE, GAS_ALARM_LO8_TRANSLATOR, GAS_ALARM_LO8_DATA_LEVEL,
        GAS_ALARM_LO8_OUTER_EXP_NO, GAS_ALARM_LO8_OUTER_EXP_OFFSET, GAS_ALARM_LO8_INNER_EXP_NO, GAS_ALARM_LO8_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO8_VALIDATOR;
    public int GAS_ALARM_LO9_PTR, GAS_ALARM_LO9_NOB, GAS_ALARM_LO9_CMD_TYPE, GAS_ALARM_LO9_DATA_TYPE, GAS_ALARM_LO9_TRANSLATOR, GAS_ALARM_LO9_DATA_LEVEL,
        GAS_ALARM_LO9_OUTER_EXP_NO, GAS_ALARM_LO9_OUTER_EXP_OFFSET, GAS_ALARM_LO9_INNER_EXP_NO, GAS_ALARM_LO9_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO9_VALIDATOR;
    public int GAS_ALARM_LO10_PTR, GAS_ALARM_LO10_NOB, GAS_ALARM_LO10_CMD_TYPE, GAS_ALARM_LO10_DATA_TYPE, GAS_ALARM_LO10_TRANSLATOR, GAS_ALARM_LO10_DATA_LEVEL,
        GAS_ALARM_LO10_OUTER_EXP_NO, GAS_ALARM_LO10_OUTER_EXP_OFFSET, GAS_ALARM_LO10_INNER_EXP_NO, GAS_ALARM_LO10_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO10_VALIDATOR;
    public int GAS_ALARM_LO11_PTR, GAS_ALARM_LO11_NOB, GAS_ALARM_LO11_CMD_TYPE, GAS_ALARM_LO11_DATA_TYPE, GAS_ALARM_LO11_TRANSLATOR, GAS_ALARM_LO11_DATA_LEVEL,
        GAS_ALARM_LO11_OUTER_EXP_NO, GAS_ALARM_LO11_OUTER_EXP_OFFSET, GAS_ALARM_LO11_INNER_EXP_NO, GAS_ALARM_LO11_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO11_VALIDATOR;
    public int GAS_ALARM_LO12_PTR, GAS_ALARM_LO12_NOB, GAS_ALARM_LO12_CMD_TYPE, GAS_ALARM_LO12_DATA_TYPE, GAS_ALARM_LO12_TRANSLATOR, GAS_ALARM_LO12_DATA_LEVEL,
        GAS_ALARM_LO12_OUTER_EXP_NO, GAS_ALARM_LO12_OUTER_EXP_OFFSET, GAS_ALARM_LO12_INNER_EXP_NO, GAS_ALARM_LO12_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO12_VALIDATOR;
    public int GAS_ALARM_LO13_PTR, GAS_ALARM_LO13_NOB, GAS_ALARM_LO13_CMD_TYPE, GAS_ALARM_LO13_DATA_TYPE, GAS_ALARM_LO13_TRANSLATOR, GAS_ALARM_LO13_DATA_LEVEL,
        GAS_ALARM_LO13_OUTER_EXP_NO, GAS_ALARM_LO13_OUTER_EXP_OFFSET, GAS_ALARM_LO13_INNER_EXP_NO, GAS_ALARM_LO13_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO13_VALIDATOR;
    public int GAS_ALARM_LO14_PTR, GAS_ALARM_LO14_NOB, GAS_ALARM_LO14_CMD_TYPE, GAS_ALARM_LO14_DATA_TYPE, GAS_ALARM_LO14_TRANSLATOR, GAS_ALARM_LO14_DATA_LEVEL,
        GAS_ALARM_LO14_OUTER_EXP_NO, GAS_ALARM_LO14_OUTER_EXP_OFFSET, GAS_ALARM_LO14_INNER_EXP_NO, GAS_ALARM_LO14_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO14_VALIDATOR;
    public int GAS_ALARM_LO15_PTR, GAS_ALARM_LO15_NOB, GAS_ALARM_LO15_CMD_TYPE, GAS_ALARM_LO15_DATA_TYPE, GAS_ALARM_LO15_TRANSLATOR, GAS_ALARM_LO15_DATA_LEVEL,
        GAS_ALARM_LO15_OUTER_EXP_NO, GAS_ALARM_LO15_OUTER_EXP_OFFSET, GAS_ALARM_LO15_INNER_EXP_NO, GAS_ALARM_LO15_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO15_VALIDATOR;
    public int GAS_ALARM_LO16_PTR, GAS_ALARM_LO16_NOB, GAS_ALARM_LO16_CMD_TYPE, GAS_ALARM_LO16_DATA_TYPE, GAS_ALARM_LO16_TRANSLATOR, GAS_ALARM_LO16_DATA_LEVEL,
        GAS_ALARM_LO16_OUTER_EXP_NO, GAS_ALARM_LO16_OUTER_EXP_OFFSET, GAS_ALARM_LO16_INNER_EXP_NO, GAS_ALARM_LO16_INNER_EXP_OFFSET;
    public String GAS_ALARM_LO16_VALIDATOR;
    /**
     * Four POWER_SENS_TYPE groups, for indices 62 to 65, come after the gas alarm blocks in the
     * same order as the index constants.
     */
    public int POWER_SENS_TYPE1_PTR, POWER_SENS_TYPE1_NOB, POWER_SENS_TYPE1_CMD_TYPE, POWER_SENS_TYPE1_DATA_TYPE, POWER_SENS_TYPE1_TRANSLATOR, POWER_SENS_TYPE1_DATA_LEVEL,
        POWER_SENS_TYPE1_OUTER_EXP_NO, POWER_SENS_TYPE1_OUTER_EXP_OFFSET, POWER_SENS_TYPE1_INNER_EXP_NO, POWER_SENS_TYPE1_INNER_EXP_OFFSET;
    public String POWER_SENS_TYPE1_VALIDATOR;
    public int POWER_SENS_TYPE2_PTR, POWER_SENS_TYPE2_NOB, POWER_SENS_TYPE2_CMD_TYPE, POWER_SENS_TYPE2_DATA_TYPE, POWER_SENS_TYPE2_TRANSLATOR, POWER_SENS_TYPE2_DATA_LEVEL,
        POWER_SENS_TYPE2_OUTER_EXP_NO, POWER_SENS_TYPE2_OUTER_EXP_OFFSET, POWER_SENS_TYPE2_INNER_EXP_NO, POWER_SENS_TYPE2_INNER_EXP_OFFSET;
    public String POWER_SENS_TYPE2_VALIDATOR;
    public int POWER_SENS_TYPE3_PTR, POWER_SENS_TYPE3_NOB, POWER_SENS_TYPE3_CMD_TYPE, POWER_SENS_TYPE3_DATA_TYPE, POWER_SENS_TYPE3_TRANSLATOR, POWER_SENS_TYPE3_DATA_LEVEL,
        POWER_SENS_TYPE3_OUTER_EXP_NO, POWER_SENS_TYPE3_OUTER_EXP_OFFSET, POWER_SENS_TYPE3_INNER_EXP_NO, POWER_SENS_TYPE3_INNER_EXP_OFFSET;
    public String POWER_SENS_TYPE3_VALIDATOR;
    public int POWER_SENS_TYPE4_PTR, POWER_SENS_TYPE4_NOB, POWER_SENS_TYPE4_CMD_TYPE, POWER_SENS_TYPE4_DATA_TYPE, POWER_SENS_TYPE4_TRANSLATOR, POWER_SENS_TYPE4_DATA_LEVEL,
        POWER_SENS_TYPE4_OUTER_EXP_NO, POWER_SENS_TYPE4_OUTER_EXP_OFFSET, POWER_SENS_TYPE4_INNER_EXP_NO, POWER_SENS_TYPE4_INNER_EXP_OFFSET;
    public String POWER_SENS_TYPE4_VALIDATOR;
    /**
     * GAS_DESC groups cover indices 66 to 81, one per channel.
     */
    public int GAS_DESC1_PTR, GAS_DESC1_NOB, GAS_DESC1_CMD_TYPE, GAS_DESC1_DATA_TYPE, GAS_DESC1_TRANSLATOR, GAS_DESC1_DATA_LEVEL,
        GAS_DESC1_OUTER_EXP_NO, GAS_DESC1_OUTER_EXP_OFFSET, GAS_DESC1_INNER_EXP_NO, GAS_DESC1_INNER_EXP_OFFSET;
    public String GAS_DESC1_VALIDATOR;
    public int GAS_DESC2_PTR, GAS_DESC2_NOB, GAS_DESC2_CMD_TYPE, GAS_DESC2_DATA_TYPE, GAS_DESC2_TRANSLATOR, GAS_DESC2_DATA_LEVEL,
        GAS_DESC2_OUTER_EXP_NO, GAS_DESC2_OUTER_EXP_OFFSET, GAS_DESC2_INNER_EXP_NO, GAS_DESC2_INNER_EXP_OFFSET;
    public String GAS_DESC2_VALIDATOR;
    public int GAS_DESC3_PTR, GAS_DESC3_NOB, GAS_DESC3_CMD_TYPE, GAS_DESC3_DATA_TYPE, GAS_DESC3_TRANSLATOR, GAS_DESC3_DATA_LEVEL,
        GAS_DESC3_OUTER_EXP_NO, GAS_DESC3_OUTER_EXP_OFFSET, GAS_DESC3_INNER_EXP_NO, GAS_DESC3_INNER_EXP_OFFSET;
    public String GAS_DESC3_VALIDATOR;
    public int GAS_DESC4_PTR, GAS_DESC4_NOB, GAS_DESC4_CMD_TYPE, GAS_DESC4_DATA_TYPE, GAS_DESC4_TRANSLATOR, GAS_DESC4_DATA_LEVEL,
        GAS_DESC4_OUTER_EXP_NO, GAS_DESC4_OUTER_EXP_OFFSET, GAS_DESC4_INNER_EXP_NO, GAS_DESC4_INNER_EXP_OFFSET;
    public String GAS_DESC4_VALIDATOR;
    public int GAS_DESC5_PTR, GAS_DESC5_NOB, GAS_DESC5_CMD_TYPE, GAS_DESC5_DATA_TYPE, GAS_DESC5_TRANSLATOR, GAS_DESC5_DATA_LEVEL,
        GAS_DESC5_OUTER_EXP_NO, GAS_DESC5_OUTER_EXP_OFFSET, GAS_DESC5_INNER_EXP_NO, GAS_DESC5_INNER_EXP_OFFSET;
    public String GAS_DESC5_VALIDATOR;
    public int GAS_DESC6_PTR, GAS_DESC6_NOB, GAS_DESC6_CMD_TYPE, GAS_DESC6_DATA_TYPE, GAS_DESC6_TRANSLATOR, GAS_DESC6_DATA_LEVEL,
        GAS_DESC6_OUTER_EXP_NO, GAS_DESC6_OUTER_EXP_OFFSET, GAS_DESC6_INNER_EXP_NO, GAS_DESC6_INNER_EXP_OFFSET;
    public String GAS_DESC6_VALIDATOR;
    public int GAS_DESC7_PTR, GAS_DESC7_NOB, GAS_DESC7_CMD_TYPE, GAS_DESC7_DATA_TYPE, GAS_DESC7_TRANSLATOR, GAS_DESC7_DATA_LEVEL,
        GAS_DESC7_OUTER_EXP_NO, GAS_DESC7_OUTER_EXP_OFFSET, GAS_DESC7_INNER_EXP_NO, GAS_DESC7_INNER_EXP_OFFSET;
    public String GAS_DESC7_VALIDATOR;
    public int GAS_DESC8_PTR, GAS_DESC8_NOB, GAS_DESC8_CMD_TYPE, GAS_DESC8_DATA_TYPE, GAS_DESC8_TRANSLATOR, GAS_DESC8_DATA_LEVEL,
        GAS_DESC8_OUTER_EXP_NO, GAS_DESC8_OUTER_EXP_OFFSET, GAS_DESC8_INNER_EXP_NO, GAS_DESC8_INNER_EXP_OFFSET;
    public String GAS_DESC8_VALIDATOR;
    public int GAS_DESC9_PTR, GAS_DESC9_NOB, GAS_DESC9_CMD_TYPE, GAS_DESC9_DATA_TYPE, GAS_DESC9_TRANSLATOR, GAS_DESC9_DATA_LEVEL,
        GAS_DESC9_OUTER_EXP_NO, GAS_DESC9_OUTER_EXP_OFFSET, GAS_DESC9_INNER_EXP_NO, GAS_DESC9_INNER_EXP_OFFSET;
    public String GAS_DESC9_VALIDATOR;
    public int GAS_DESC10_PTR, GAS_DESC10_NOB, GAS_DESC10_CMD_TYPE, GAS_DESC10_DATA_TYPE, GAS_DESC10_TRANSLATOR, GAS_DESC10_DATA_LEVEL,
        GAS_DESC10_OUTER_EXP_NO, GAS_DESC10_OUTER_EXP_OFFSET, GAS_DESC10_INNER_EXP_NO, GAS_DESC10_INNER_EXP_OFFSET;
    public String GAS_DESC10_VALIDATOR;
    public int GAS_DESC11_PTR, GAS_DESC11_NOB, GAS_DESC11_CMD_TYPE, GAS_DESC11_DATA_TYPE, GAS_DESC11_TRANSLATOR, GAS_DESC11_DATA_LEVEL,
        GAS_DESC11_OUTER_EXP_NO, GAS_DESC11_OUTER_EXP_OFFSET, GAS_DESC11_INNER_EXP_NO, GAS_DESC11_INNER_EXP_OFFSET;
    public String GAS_DESC11_VALIDATOR;
    public int GAS_DESC12_PTR, GAS_DESC12_NOB, GAS_DESC12_CMD_TYPE, GAS_DESC12_DATA_TYPE, GAS_DESC12_TRANSLATOR, GAS_DESC12_DATA_LEVEL,
        GAS_DESC12_OUTER_EXP_NO, GAS_DESC12_OUTER_EXP_OFFSET, GAS_DESC12_INNER_EXP_NO, GAS_DESC12_INNER_EXP_OFFSET;
    public String GAS_DESC12_VALIDATOR;
    public int GAS_DESC13_PTR, GAS_DESC13_NOB, GAS_DESC13_CMD_TYPE, GAS_DESC13_DATA_TYPE, GAS_DESC13_TRANSLATOR, GAS_DESC13_DATA_LEVEL,
        GAS_DESC13_OUTER_EXP_NO, GAS_DESC13_OUTER_EXP_OFFSET, GAS_DESC13_INNER_EXP_NO, GAS_DESC13_INNER_EXP_OFFSET;
    public String GAS_DESC13_VALIDATOR;
    public int GAS_DESC14_PTR, GAS_DESC14_NOB, GAS_DESC14_CMD_TYPE, GAS_DESC14_DATA_TYPE, GAS_DESC14_TRANSLATOR, GAS_DESC14_DATA_LEVEL,
        GAS_DESC14_OUTER_EXP_NO, GAS_DESC14_OUTER_EXP_OFFSET, GAS_DESC14_INNER_EXP_NO, GAS_DESC14_INNER_EXP_OFFSET;
    public String GAS_DESC14_VALIDATOR;
    public int GAS_DESC15_PTR, GAS_DESC15_NOB, GAS_DESC15_CMD_TYPE, GAS_DESC15_DATA_TYPE, GAS_DESC15_TRANSLATOR, GAS_DESC15_DATA_LEVEL,
        GAS_DESC15_OUTER_EXP_NO, GAS_DESC15_OUTER_EXP_OFFSET, GAS_DESC15_INNER_EXP_NO, GAS_DESC15_INNER_EXP_OFFSET;
    public String GAS_DESC15_VALIDATOR;
    public int GAS_DESC16_PTR, GAS_DESC16_NOB, GAS_DESC16_CMD_TYPE, GAS_DESC16_DATA_TYPE, GAS_DESC16_TRANSLATOR, GAS_DESC16_DATA_LEVEL,
        GAS_DESC16_OUTER_EXP_NO, GAS_DESC16_OUTER_EXP_OFFSET, GAS_DESC16_INNER_EXP_NO, GAS_DESC16_INNER_EXP_OFFSET;
    public String GAS_DESC16_VALIDATOR;
    /**
     * GAS_ALARM_DELAY groups cover indices 82 to 97. The field names carry the full property name,
     * so GAS_ALARM_DELAY1_PTR and GAS_DELAY_PTR are unrelated fields.
     */
    public int GAS_ALARM_DELAY1_PTR, GAS_ALARM_DELAY1_NOB, GAS_ALARM_DELAY1_CMD_TYPE, GAS_ALARM_DELAY1_DATA_TYPE, GAS_ALARM_DELAY1_TRANSLATOR, GAS_ALARM_DELAY1_DATA_LEVEL,
        GAS_ALARM_DELAY1_OUTER_EXP_NO, GAS_ALARM_DELAY1_OUTER_EXP_OFFSET, GAS_ALARM_DELAY1_INNER_EXP_NO, GAS_ALARM_DELAY1_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY1_VALIDATOR;
    public int GAS_ALARM_DELAY2_PTR, GAS_ALARM_DELAY2_NOB, GAS_ALARM_DELAY2_CMD_TYPE, GAS_ALARM_DELAY2_DATA_TYPE, GAS_ALARM_DELAY2_TRANSLATOR, GAS_ALARM_DELAY2_DATA_LEVEL,
        GAS_ALARM_DELAY2_OUTER_EXP_NO, GAS_ALARM_DELAY2_OUTER_EXP_OFFSET, GAS_ALARM_DELAY2_INNER_EXP_NO, GAS_ALARM_DELAY2_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY2_VALIDATOR;
    public int GAS_ALARM_DELAY3_PTR, GAS_ALARM_DELAY3_NOB, GAS_ALARM_DELAY3_CMD_TYPE, GAS_ALARM_DELAY3_DATA_TYPE, GAS_ALARM_DELAY3_TRANSLATOR, GAS_ALARM_DELAY3_DATA_LEVEL,
        GAS_ALARM_DELAY3_OUTER_EXP_NO, GAS_ALARM_DELAY3_OUTER_EXP_OFFSET, GAS_ALARM_DELAY3_INNER_EXP_NO, GAS_ALARM_DELAY3_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY3_VALIDATOR;
    public int GAS_ALARM_DELAY4_PTR, GAS_ALARM_DELAY4_NOB, GAS_ALARM_DELAY4_CMD_TYPE, GAS_ALARM_DELAY4_DATA_TYPE, GAS_ALARM_DELAY4_TRANSLATOR, GAS_ALARM_DELAY4_DATA_LEVEL,
        GAS_ALARM_DELAY4_OUTER_EXP_NO, GAS_ALARM_DELAY4_OUTER_EXP_OFFSET, GAS_ALARM_DELAY4_INNER_EXP_NO, GAS_ALARM_DELAY4_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY4_VALIDATOR;
    public int GAS_ALARM_DELAY5_PTR, GAS_ALARM_DELAY5_NOB, GAS_ALARM_DELAY5_CMD_TYPE, GAS_ALARM_DELAY5_DATA_TYPE, GAS_ALARM_DELAY5_TRANSLATOR, GAS_ALARM_DELAY5_DATA_LEVEL,
        GAS_ALARM_DELAY5_OUTER_EXP_NO, GAS_ALARM_DELAY5_OUTER_EXP_OFFSET, GAS_ALARM_DELAY5_INNER_EXP_NO, GAS_ALARM_DELAY5_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY5_VALIDATOR;
    public int GAS_ALARM_DELAY6_PTR, GAS_ALARM_DELAY6_NOB, GAS_ALARM_DELAY6_CMD_TYPE, GAS_ALARM_DELAY6_DATA_TYPE, GAS_ALARM_DELAY6_TRANSLATOR, GAS_ALARM_DELAY6_DATA_LEVEL,
        GAS_ALARM_DELAY6_OUTER_EXP_NO, GAS_ALARM_DELAY6_OUTER_EXP_OFFSET, GAS_ALARM_DELAY6_INNER_EXP_NO, GAS_ALARM_DELAY6_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY6_VALIDATOR;
    public int GAS_ALARM_DELAY7_PTR, GAS_ALARM_DELAY7_NOB, GAS_ALARM_DELAY7_CMD_TYPE, GAS_ALARM_DELAY7_DATA_TYPE, GAS_ALARM_DELAY7_TRANSLATOR, GAS_ALARM_DELAY7_DATA_LEVEL,
        GAS_ALARM_DELAY7_OUTER_EXP_NO, GAS_ALARM_DELAY7_OUTER_EXP_OFFSET, GAS_ALARM_DELAY7_INNER_EXP_NO, GAS_ALARM_DELAY7_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY7_VALIDATOR;
    public int GAS_ALARM_DELAY8_PTR, GAS_ALARM_DELAY8_NOB, GAS_ALARM_DELAY8_CMD_TYPE, GAS_ALARM_DELAY8_DATA_TYPE, GAS_ALARM_DELAY8_TRANSLATOR, GAS_ALARM_DELAY8_DATA_LEVEL,
        GAS_ALARM_DELAY8_OUTER_EXP_NO, GAS_ALARM_DELAY8_OUTER_EXP_OFFSET, GAS_ALARM_DELAY8_INNER_EXP_NO, GAS_ALARM_DELAY8_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY8_VALIDATOR;
    public int GAS_ALARM_DELAY9_PTR, GAS_ALARM_DELAY9_NOB, GAS_ALARM_DELAY9_CMD_TYPE, GAS_ALARM_DELAY9_DATA_TYPE, GAS_ALARM_DELAY9_TRANSLATOR, GAS_ALARM_DELAY9_DATA_LEVEL,
        GAS_ALARM_DELAY9_OUTER_EXP_NO, GAS_ALARM_DELAY9_OUTER_EXP_OFFSET, GAS_ALARM_DELAY9_INNER_EXP_NO, GAS_ALARM_DELAY9_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY9_VALIDATOR;
    public int GAS_ALARM_DELAY10_PTR, GAS_ALARM_DELAY10_NOB, GAS_ALARM_DELAY10_CMD_TYPE, GAS_ALARM_DELAY10_DATA_TYPE, GAS_ALARM_DELAY10_TRANSLATOR, GAS_ALARM_DELAY10_DATA_LEVEL,
        GAS_ALARM_DELAY10_OUTER_EXP_NO, GAS_ALARM_DELAY10_OUTER_EXP_OFFSET, GAS_ALARM_DELAY10_INNER_EXP_NO, GAS_ALARM_DELAY10_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY10_VALIDATOR;
    public int GAS_ALARM_DELAY11_PTR, GAS_ALARM_DELAY11_NOB, GAS_ALARM_DELAY11_CMD_TYPE, GAS_ALARM_DELAY11_DATA_TYPE, GAS_ALARM_DELAY11_TRANSLATOR, GAS_ALARM_DELAY11_DATA_LEVEL,
        GAS_ALARM_DELAY11_OUTER_EXP_NO, GAS_ALARM_DELAY11_OUTER_EXP_OFFSET, GAS_ALARM_DELAY11_INNER_EXP_NO, GAS_ALARM_DELAY11_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY11_VALIDATOR;
    public int GAS_ALARM_DELAY12_PTR, GAS_ALARM_DELAY12_NOB, GAS_ALARM_DELAY12_CMD_TYPE, GAS_ALARM_DELAY12_DATA_TYPE, GAS_ALARM_DELAY12_TRANSLATOR, GAS_ALARM_DELAY12_DATA_LEVEL,
        GAS_ALARM_DELAY12_OUTER_EXP_NO, GAS_ALARM_DELAY12_OUTER_EXP_OFFSET, GAS_ALARM_DELAY12_INNER_EXP_NO, GAS_ALARM_DELAY12_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY12_VALIDATOR;
    public int GAS_ALARM_DELAY13_PTR, GAS_ALARM_DELAY13_NOB, GAS_ALARM_DELAY13_CMD_TYPE, GAS_ALARM_DELAY13_DATA_TYPE, GAS_ALARM_DELAY13_TRANSLATOR, GAS_ALARM_DELAY13_DATA_LEVEL,
        GAS_ALARM_DELAY13_OUTER_EXP_NO, GAS_ALARM_DELAY13_OUTER_EXP_OFFSET, GAS_ALARM_DELAY13_INNER_EXP_NO, GAS_ALARM_DELAY13_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY13_VALIDATOR;
    public int GAS_ALARM_DELAY14_PTR, GAS_ALARM_DELAY14_NOB, GAS_ALARM_DELAY14_CMD_TYPE, GAS_ALARM_DELAY14_DATA_TYPE, GAS_ALARM_DELAY14_TRANSLATOR, GAS_ALARM_DELAY14_DATA_LEVEL,
        GAS_ALARM_DELAY14_OUTER_EXP_NO, GAS_ALARM_DELAY14_OUTER_EXP_OFFSET, GAS_ALARM_DELAY14_INNER_EXP_NO, GAS_ALARM_DELAY14_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY14_VALIDATOR;
    public int GAS_ALARM_DELAY15_PTR, GAS_ALARM_DELAY15_NOB, GAS_ALARM_DELAY15_CMD_TYPE, GAS_ALARM_DELAY15_DATA_TYPE, GAS_ALARM_DELAY15_TRANSLATOR, GAS_ALARM_DELAY15_DATA_LEVEL,
        GAS_ALARM_DELAY15_OUTER_EXP_NO, GAS_ALARM_DELAY15_OUTER_EXP_OFFSET, GAS_ALARM_DELAY15_INNER_EXP_NO, GAS_ALARM_DELAY15_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY15_VALIDATOR;
    public int GAS_ALARM_DELAY16_PTR, GAS_ALARM_DELAY16_NOB, GAS_ALARM_DELAY16_CMD_TYPE, GAS_ALARM_DELAY16_DATA_TYPE, GAS_ALARM_DELAY16_TRANSLATOR, GAS_ALARM_DELAY16_DATA_LEVEL,
        GAS_ALARM_DELAY16_OUTER_EXP_NO, GAS_ALARM_DELAY16_OUTER_EXP_OFFSET, GAS_ALARM_DELAY16_INNER_EXP_NO, GAS_ALARM_DELAY16_INNER_EXP_OFFSET;
    public String GAS_ALARM_DELAY16_VALIDATOR;
    /**
     * These are the GAS1 to GAS16 groups for indices 98 to 113. Field names such as GAS1_PTR and
     * GAS10_PTR differ only in the digits after GAS, so a text search for GAS1 also matches the
     * GAS10 to GAS16 fields.
     */
    public int GAS1_PTR, GAS1_NOB, GAS1_CMD_TYPE, GAS1_DATA_TYPE, GAS1_TRANSLATOR, GAS1_DATA_LEVEL,
        GAS1_OUTER_EXP_NO, GAS1_OUTER_EXP_OFFSET, GAS1_INNER_EXP_NO, GAS1_INNER_EXP_OFFSET;
    public String GAS1_VALIDATOR;
    public int GAS2_PTR, GAS2_NOB, GAS2_CMD_TYPE, GAS2_DATA_TYPE, GAS2_TRANSLATOR, GAS2_DATA_LEVEL,
        GAS2_OUTER_EXP_NO, GAS2_OUTER_EXP_OFFSET, GAS2_INNER_EXP_NO, GAS2_INNER_EXP_OFFSET;
    public String GAS2_VALIDATOR;
    public int GAS3_PTR, GAS3_NOB, GAS3_CMD_TYPE, GAS3_DATA_TYPE, GAS3_TRANSLATOR, GAS3_DATA_LEVEL,
        GAS3_OUTER_EXP_NO, GAS3_OUTER_EXP_OFFSET, GAS3_INNER_EXP_NO, GAS3_INNER_EXP_OFFSET;
    public String GAS3_VALIDATOR;
    public int GAS4_PTR, GAS4_NOB, GAS4_CMD_TYPE, GAS4_DATA_TYPE, GAS4_TRANSLATOR, GAS4_DATA_LEVEL,
        GAS4_OUTER_EXP_NO, GAS4_OUTER_EXP_OFFSET, GAS4_INNER_EXP_NO, GAS4_INNER_EXP_OFFSET;
    public String GAS4_VALIDATOR;
    public int GAS5_PTR, GAS5_NOB, GAS5_CMD_TYPE, GAS5_DATA_TYPE, GAS5_TRANSLATOR, GAS5_DATA_LEVEL,
        GAS5_OUTER_EXP_NO, GAS5_OUTER_EXP_OFFSET, GAS5_INNER_EXP_NO, GAS5_INNER_EXP_OFFSET;
    public String GAS5_VALIDATOR;
    public int GAS6_PTR, GAS6_NOB, GAS6_CMD_TYPE, GAS6_DATA_TYPE, GAS6_TRANSLATOR, GAS6_DATA_LEVEL,
        GAS6_OUTER_EXP_NO, GAS6_OUTER_EXP_OFFSET, GAS6_INNER_EXP_NO, GAS6_INNER_EXP_OFFSET;
    public String GAS6_VALIDATOR;
    public int GAS7_PTR, GAS7_NOB, GAS7_CMD_TYPE, GAS7_DATA_TYPE, GAS7_TRANSLATOR, GAS7_DATA_LEVEL,
        GAS7_OUTER_EXP_NO, GAS7_OUTER_EXP_OFFSET, GAS7_INNER_EXP_NO, GAS7_INNER_EXP_OFFSET;
    public String GAS7_VALIDATOR;
    public int GAS8_PTR, GAS8_NOB, GAS8_CMD_TYPE, GAS8_DATA_TYPE, GAS8_TRANSLATOR, GAS8_DATA_LEVEL,
        GAS8_OUTER_EXP_NO, GAS8_OUTER_EXP_OFFSET, GAS8_INNER_EXP_NO, GAS8_INNER_EXP_OFFSET;
    public String GAS8_VALIDATOR;
    public int GAS9_PTR, GAS9_NOB, GAS9_CMD_TYPE, GAS9_DATA_TYPE, GAS9_TRANSLATOR, GAS9_DATA_LEVEL,
        GAS9_OUTER_EXP_NO, GAS9_OUTER_EXP_OFFSET, GAS9_INNER_EXP_NO, GAS9_INNER_EXP_OFFSET;
    public String GAS9_VALIDATOR;
    public int GAS10_PTR, GAS10_NOB, GAS10_CMD_TYPE, GAS10_DATA_TYPE, GAS10_TRANSLATOR, GAS10_DATA_LEVEL,
        GAS10_OUTER_EXP_NO, GAS10_OUTER_EXP_OFFSET, GAS10_INNER_EXP_NO, GAS10_INNER_EXP_OFFSET;
    public String GAS10_VALIDATOR;
    public int GAS11_PTR, GAS11_NOB, GAS11_CMD_TYPE, GAS11_DATA_TYPE, GAS11_TRANSLATOR, GAS11_DATA_LEVEL,
        GAS11_OUTER_EXP_NO, GAS11_OUTER_EXP_OFFSET, GAS11_INNER_EXP_NO, GAS11_INNER_EXP_OFFSET;
    public String GAS11_VALIDATOR;
    public int GAS12_PTR, GAS12_NOB, GAS12_CMD_TYPE, GAS12_DATA_TYPE, GAS12_TRANSLATOR, GAS12_DATA_LEVEL,
        GAS12_OUTER_EXP_NO, GAS12_OUTER_EXP_OFFSET, GAS12_INNER_EXP_NO, GAS12_INNER_EXP_OFFSET;
    public String GAS12_VALIDATOR;
    public int GAS13_PTR, GAS13_NOB, GAS13_CMD_TYPE, GAS13_DATA_TYPE, GAS13_TRANSLATOR, GAS13_DATA_LEVEL,
        GAS13_OUTER_EXP_NO, GAS13_OUTER_EXP_OFFSET, GAS13_INNER_EXP_NO, GAS13_INNER_EXP_OFFSET;
    public String GAS13_VALIDATOR;
    public int GAS14_PTR, GAS14_NOB, GAS14_CMD_TYPE, GAS14_DATA_TYPE, GAS14_TRANSLATOR, GAS14_DATA_LEVEL,
        GAS14_OUTER_EXP_NO, GAS14_OUTER_EXP_OFFSET, GAS14_INNER_EXP_NO, GAS14_INNER_EXP_OFFSET;
    public String GAS14_VALIDATOR;
    public int GAS15_PTR, GAS15_NOB, GAS15_CMD_TYPE, GAS15_DATA_TYPE, GAS15_TRANSLATOR, GAS15_DATA_LEVEL,
        GAS15_OUTER_EXP_NO, GAS15_OUTER_EXP_OFFSET, GAS15_INNER_EXP_NO, GAS15_INNER_EXP_OFFSET;
    public String GAS15_VALIDATOR;
    public int GAS16_PTR, GAS16_NOB, GAS16_CMD_TYPE, GAS16_DATA_TYPE, GAS16_TRANSLATOR, GAS16_DATA_LEVEL,
        GAS16_OUTER_EXP_NO, GAS16_OUTER_EXP_OFFSET, GAS16_INNER_EXP_NO, GAS16_INNER_EXP_OFFSET;
    public String GAS16_VALIDATOR;
    /**
     * The humidity setting groups, for indices 114 to 121, come in pairs for channels 1 and 2 and
     * follow the interleaved order of the constants.
     */
    public int HUM_SENS_TYPE1_PTR, HUM_SENS_TYPE1_NOB, HUM_SENS_TYPE1_CMD_TYPE, HUM_SENS_TYPE1_DATA_TYPE, HUM_SENS_TYPE1_TRANSLATOR, HUM_SENS_TYPE1_DATA_LEVEL,
        HUM_SENS_TYPE1_OUTER_EXP_NO, HUM_SENS_TYPE1_OUTER_EXP_OFFSET, HUM_SENS_TYPE1_INNER_EXP_NO, HUM_SENS_TYPE1_INNER_EXP_OFFSET;
    public String HUM_SENS_TYPE1_VALIDATOR;
    public int HUM_SENS_TYPE2_PTR, HUM_SENS_TYPE2_NOB, HUM_SENS_TYPE2_CMD_TYPE, HUM_SENS_TYPE2_DATA_TYPE, HUM_SENS_TYPE2_TRANSLATOR, HUM_SENS_TYPE2_DATA_LEVEL,
        HUM_SENS_TYPE2_OUTER_EXP_NO, HUM_SENS_TYPE2_OUTER_EXP_OFFSET, HUM_SENS_TYPE2_INNER_EXP_NO, HUM_SENS_TYPE2_INNER_EXP_OFFSET;
    public String HUM_SENS_TYPE2_VALIDATOR;
    public int HUM_ALARM_HI1_PTR, HUM_ALARM_HI1_NOB, HUM_ALARM_HI1_CMD_TYPE, HUM_ALARM_HI1_DATA_TYPE, HUM_ALARM_HI1_TRANSLATOR, HUM_ALARM_HI1_DATA_LEVEL,
        HUM_ALARM_HI1_OUTER_EXP_NO, HUM_ALARM_HI1_OUTER_EXP_OFFSET, HUM_ALARM_HI1_INNER_EXP_NO, HUM_ALARM_HI1_INNER_EXP_OFFSET;
    public String HUM_ALARM_HI1_VALIDATOR;
    public int HUM_ALARM_HI2_PTR, HUM_ALARM_HI2_NOB, HUM_ALARM_HI2_CMD_TYPE, HUM_ALARM_HI2_DATA_TYPE, HUM_ALARM_HI2_TRANSLATOR, HUM_ALARM_HI2_DATA_LEVEL,
        HUM_ALARM_HI2_OUTER_EXP_NO, HUM_ALARM_HI2_OUTER_EXP_OFFSET, HUM_ALARM_HI2_INNER_EXP_NO, HUM_ALARM_HI2_INNER_EXP_OFFSET;
    public String HUM_ALARM_HI2_VALIDATOR;
    public int HUM_ALARM_LO1_PTR, HUM_ALARM_LO1_NOB, HUM_ALARM_LO1_CMD_TYPE, HUM_ALARM_LO1_DATA_TYPE, HUM_ALARM_LO1_TRANSLATOR, HUM_ALARM_LO1_DATA_LEVEL,
        HUM_ALARM_LO1_OUTER_EXP_NO, HUM_ALARM_LO1_OUTER_EXP_OFFSET, HUM_ALARM_LO1_INNER_EXP_NO, HUM_ALARM_LO1_INNER_EXP_OFFSET;
    public String HUM_ALARM_LO1_VALIDATOR;
    public int HUM_ALARM_LO2_PTR, HUM_ALARM_LO2_NOB, HUM_ALARM_LO2_CMD_TYPE, HUM_ALARM_LO2_DATA_TYPE, HUM_ALARM_LO2_TRANSLATOR, HUM_ALARM_LO2_DATA_LEVEL,
        HUM_ALARM_LO2_OUTER_EXP_NO, HUM_ALARM_LO2_OUTER_EXP_OFFSET, HUM_ALARM_LO2_INNER_EXP_NO, HUM_ALARM_LO2_INNER_EXP_OFFSET;
    public String HUM_ALARM_LO2_VALIDATOR;
    public int HUM_ALARM_DELAY1_PTR, HUM_ALARM_DELAY1_NOB, HUM_ALARM_DELAY1_CMD_TYPE, HUM_ALARM_DELAY1_DATA_TYPE, HUM_ALARM_DELAY1_TRANSLATOR, HUM_ALARM_DELAY1_DATA_LEVEL,
        HUM_ALARM_DELAY1_OUTER_EXP_NO, HUM_ALARM_DELAY1_OUTER_EXP_OFFSET, HUM_ALARM_DELAY1_INNER_EXP_NO, HUM_ALARM_DELAY1_INNER_EXP_OFFSET;
    public String HUM_ALARM_DELAY1_VALIDATOR;
    public int HUM_ALARM_DELAY2_PTR, HUM_ALARM_DELAY2_NOB, HUM_ALARM_DELAY2_CMD_TYPE, HUM_ALARM_DELAY2_DATA_TYPE, HUM_ALARM_DELAY2_TRANSLATOR, HUM_ALARM_DELAY2_DATA_LEVEL,
        HUM_ALARM_DELAY2_OUTER_EXP_NO, HUM_ALARM_DELAY2_OUTER_EXP_OFFSET, HUM_ALARM_DELAY2_INNER_EXP_NO, HUM_ALARM_DELAY2_INNER_EXP_OFFSET;
    public String HUM_ALARM_DELAY2_VALIDATOR;
    /**
     * SUPER_STATUS's group, index 122, sits between the humidity setting groups and the HUM1 and
     * HUM2 groups.
     */
    public int SUPER_STATUS_PTR, SUPER_STATUS_NOB, SUPER_STATUS_CMD_TYPE, SUPER_STATUS_DATA_TYPE, SUPER_STATUS_TRANSLATOR, SUPER_STATUS_DATA_LEVEL,
        SUPER_STATUS_OUTER_EXP_NO, SUPER_STATUS_OUTER_EXP_OFFSET, SUPER_STATUS_INNER_EXP_NO, SUPER_STATUS_INNER_EXP_OFFSET;
    public String SUPER_STATUS_VALIDATOR;
    /**
     * The HUM1 and HUM2 groups belong to indices 123 and 124.
     */
    public int HUM1_PTR, HUM1_NOB, HUM1_CMD_TYPE, HUM1_DATA_TYPE, HUM1_TRANSLATOR, HUM1_DATA_LEVEL,
        HUM1_OUTER_EXP_NO, HUM1_OUTER_EXP_OFFSET, HUM1_INNER_EXP_NO, HUM1_INNER_EXP_OFFSET;
    public String HUM1_VALIDATOR;
    public int HUM2_PTR, HUM2_NOB, HUM2_CMD_TYPE, HUM2_DATA_TYPE, HUM2_TRANSLATOR, HUM2_DATA_LEVEL,
        HUM2_OUTER_EXP_NO, HUM2_OUTER_EXP_OFFSET, HUM2_INNER_EXP_NO, HUM2_INNER_EXP_OFFSET;
    public String HUM2_VALIDATOR;
    /**
     * The SIREN_STATE, LIGHT_STATE and ALARM_STATE groups, indices 125 to 127, are separate from
     * the SETUP_SIREN and SETUP_LIGHT groups near the top. No field is shared between a SETUP
     * property and a STATE property.
     */
    public int SIREN_STATE_PTR, SIREN_STATE_NOB, SIREN_STATE_CMD_TYPE, SIREN_STATE_DATA_TYPE, SIREN_STATE_TRANSLATOR, SIREN_STATE_DATA_LEVEL,
        SIREN_STATE_OUTER_EXP_NO, SIREN_STATE_OUTER_EXP_OFFSET, SIREN_STATE_INNER_EXP_NO, SIREN_STATE_INNER_EXP_OFFSET;
    public String SIREN_STATE_VALIDATOR;
    public int LIGHT_STATE_PTR, LIGHT_STATE_NOB, LIGHT_STATE_CMD_TYPE, LIGHT_STATE_DATA_TYPE, LIGHT_STATE_TRANSLATOR, LIGHT_STATE_DATA_LEVEL,
        LIGHT_STATE_OUTER_EXP_NO, LIGHT_STATE_OUTER_EXP_OFFSET, LIGHT_STATE_INNER_EXP_NO, LIGHT_STATE_INNER_EXP_OFFSET;
    public String LIGHT_STATE_VALIDATOR;
    public int ALARM_STATE_PTR, ALARM_STATE_NOB, ALARM_STATE_CMD_TYPE, ALARM_STATE_DATA_TYPE, ALARM_STATE_TRANSLATOR, ALARM_STATE_DATA_LEVEL,
        ALARM_STATE_OUTER_EXP_NO, ALARM_STATE_OUTER_EXP_OFFSET, ALARM_STATE_INNER_EXP_NO, ALARM_STATE_INNER_EXP_OFFSET;
    public String ALARM_STATE_VALIDATOR;
    /**
     * HUM_DESC1 and HUM_DESC2 groups, indices 128 and 129.
     */
    public int HUM_DESC1_PTR, HUM_DESC1_NOB, HUM_DESC1_CMD_TYPE, HUM_DESC1_DATA_TYPE, HUM_DESC1_TRANSLATOR, HUM_DESC1_DATA_LEVEL,
        HUM_DESC1_OUTER_EXP_NO, HUM_DESC1_OUTER_EXP_OFFSET, HUM_DESC1_INNER_EXP_NO, HUM_DESC1_INNER_EXP_OFFSET;
    public String HUM_DESC1_VALIDATOR;
    public int HUM_DESC2_PTR, HUM_DESC2_NOB, HUM_DESC2_CMD_TYPE, HUM_DESC2_DATA_TYPE, HUM_DESC2_TRANSLATOR, HUM_DESC2_DATA_LEVEL,
        HUM_DESC2_OUTER_EXP_NO, HUM_DESC2_OUTER_EXP_OFFSET, HUM_DESC2_INNER_EXP_NO, HUM_DESC2_INNER_EXP_OFFSET;
    public String HUM_DESC2_VALIDATOR;
    /**
     * QUICK_STATE's group, index 130, comes after the humidity descriptions rather than next to
     * the other STATE groups.
     */
    public int QUICK_STATE_PTR, QUICK_STATE_NOB, QUICK_STATE_CMD_TYPE, QUICK_STATE_DATA_TYPE, QUICK_STATE_TRANSLATOR, QUICK_STATE_DATA_LEVEL,
        QUICK_STATE_OUTER_EXP_NO, QUICK_STATE_OUTER_EXP_OFFSET, QUICK_STATE_INNER_EXP_NO, QUICK_STATE_INNER_EXP_OFFSET;
    public String QUICK_STATE_VALIDATOR;
    /**
     * SUPER_ALARM_CNT has one group, index 131.
     */
    public int SUPER_ALARM_CNT_PTR, SUPER_ALARM_CNT_NOB, SUPER_ALARM_CNT_CMD_TYPE, SUPER_ALARM_CNT_DATA_TYPE, SUPER_ALARM_CNT_TRANSLATOR, SUPER_ALARM_CNT_DATA_LEVEL,
        SUPER_ALARM_CNT_OUTER_EXP_NO, SUPER_ALARM_CNT_OUTER_EXP_OFFSET, SUPER_ALARM_CNT_INNER_EXP_NO, SUPER_ALARM_CNT_INNER_EXP_OFFSET;
    public String SUPER_ALARM_CNT_VALIDATOR;
    /**
     * HUM_STAT1 and HUM_STAT2 groups, indices 132 and 133.
     */
    public int HUM_STAT1_PTR, HUM_STAT1_NOB, HUM_STAT1_CMD_TYPE, HUM_STAT1_DATA_TYPE, HUM_STAT1_TRANSLATOR, HUM_STAT1_DATA_LEVEL,
        HUM_STAT1_OUTER_EXP_NO, HUM_STAT1_OUTER_EXP_OFFSET, HUM_STAT1_INNER_EXP_NO, HUM_STAT1_INNER_EXP_OFFSET;
    public String HUM_STAT1_VALIDATOR;
    public int HUM_STAT2_PTR, HUM_STAT2_NOB, HUM_STAT2_CMD_TYPE, HUM_STAT2_DATA_TYPE, HUM_STAT2_TRANSLATOR, HUM_STAT2_DATA_LEVEL,
        HUM_STAT2_OUTER_EXP_NO, HUM_STAT2_OUTER_EXP_OFFSET, HUM_STAT2_INNER_EXP_NO, HUM_STAT2_INNER_EXP_OFFSET;
    public String HUM_STAT2_VALIDATOR;
    /**
     * POWER1 to POWER4 groups, indices 134 to 137.
     */
    public int POWER1_PTR, POWER1_NOB, POWER1_CMD_TYPE, POWER1_DATA_TYPE, POWER1_TRANSLATOR, POWER1_DATA_LEVEL,
        POWER1_OUTER_EXP_NO, POWER1_OUTER_EXP_OFFSET, POWER1_INNER_EXP_NO, POWER1_INNER_EXP_OFFSET;
    public String POWER1_VALIDATOR;
    public int POWER2_PTR, POWER2_NOB, POWER2_CMD_TYPE, POWER2_DATA_TYPE, POWER2_TRANSLATOR, POWER2_DATA_LEVEL,
        POWER2_OUTER_EXP_NO, POWER2_OUTER_EXP_OFFSET, POWER2_INNER_EXP_NO, POWER2_INNER_EXP_OFFSET;
    public String POWER2_VALIDATOR;
    public int POWER3_PTR, POWER3_NOB, POWER3_CMD_TYPE, POWER3_DATA_TYPE, POWER3_TRANSLATOR, POWER3_DATA_LEVEL,
        POWER3_OUTER_EXP_NO, POWER3_OUTER_EXP_OFFSET, POWER3_INNER_EXP_NO, POWER3_INNER_EXP_OFFSET;
    public String POWER3_VALIDATOR;
    public int POWER4_PTR, POWER4_NOB, POWER4_CMD_TYPE, POWER4_DATA_TYPE, POWER4_TRANSLATOR, POWER4_DATA_LEVEL,
        POWER4_OUTER_EXP_NO, POWER4_OUTER_EXP_OFFSET, POWER4_INNER_EXP_NO, POWER4_INNER_EXP_OFFSET;
    public String POWER4_VALIDATOR;
    /**
     * POWER_PERIOD has a single group for index 138, not one per power channel.
     */
    public int POWER_PERIOD_PTR, POWER_PERIOD_NOB, POWER_PERIOD_CMD_TYPE, POWER_PERIOD_DATA_TYPE, POWER_PERIOD_TRANSLATOR, POWER_PERIOD_DATA_LEVEL,
        POWER_PERIOD_OUTER_EXP_NO, POWER_PERIOD_OUTER_EXP_OFFSET, POWER_PERIOD_INNER_EXP_NO, POWER_PERIOD_INNER_EXP_OFFSET;
    public String POWER_PERIOD_VALIDATOR;
    /**
     * POWER_ALARM_HI groups, indices 139 to 142. There are no power LO groups.
     */
    public int POWER_ALARM_HI1_PTR, POWER_ALARM_HI1_NOB, POWER_ALARM_HI1_CMD_TYPE, POWER_ALARM_HI1_DATA_TYPE, POWER_ALARM_HI1_TRANSLATOR, POWER_ALARM_HI1_DATA_LEVEL,
        POWER_ALARM_HI1_OUTER_EXP_NO, POWER_ALARM_HI1_OUTER_EXP_OFFSET, POWER_ALARM_HI1_INNER_EXP_NO, POWER_ALARM_HI1_INNER_EXP_OFFSET;
    public String POWER_ALARM_HI1_VALIDATOR;
    public int POWER_ALARM_HI2_PTR, POWER_ALARM_HI2_NOB, POWER_ALARM_HI2_CMD_TYPE, POWER_ALARM_HI2_DATA_TYPE, POWER_ALARM_HI2_TRANSLATOR, POWER_ALARM_HI2_DATA_LEVEL,
        POWER_ALARM_HI2_OUTER_EXP_NO, POWER_ALARM_HI2_OUTER_EXP_OFFSET, POWER_ALARM_HI2_INNER_EXP_NO, POWER_ALARM_HI2_INNER_EXP_OFFSET;
    public String POWER_ALARM_HI2_VALIDATOR;
    public int POWER_ALARM_HI3_PTR, POWER_ALARM_HI3_NOB, POWER_ALARM_HI3_CMD_TYPE, POWER_ALARM_HI3_DATA_TYPE, POWER_ALARM_HI3_TRANSLATOR, POWER_ALARM_HI3_DATA_LEVEL,
        POWER_ALARM_HI3_OUTER_EXP_NO, POWER_ALARM_HI3_OUTER_EXP_OFFSET, POWER_ALARM_HI3_INNER_EXP_NO, POWER_ALARM_HI3_INNER_EXP_OFFSET;
    public String POWER_ALARM_HI3_VALIDATOR;
    public int POWER_ALARM_HI4_PTR, POWER_ALARM_HI4_NOB, POWER_ALARM_HI4_CMD_TYPE, POWER_ALARM_HI4_DATA_TYPE, POWER_ALARM_HI4_TRANSLATOR, POWER_ALARM_HI4_DATA_LEVEL,
        POWER_ALARM_HI4_OUTER_EXP_NO, POWER_ALARM_HI4_OUTER_EXP_OFFSET, POWER_ALARM_HI4_INNER_EXP_NO, POWER_ALARM_HI4_INNER_EXP_OFFSET;
    public String POWER_ALARM_HI4_VALIDATOR;
    /**
     * ENERGY groups, indices 143 to 146.
     */
    public int ENERGY1_PTR, ENERGY1_NOB, ENERGY1_CMD_TYPE, ENERGY1_DATA_TYPE, ENERGY1_TRANSLATOR, ENERGY1_DATA_LEVEL,
        ENERGY1_OUTER_EXP_NO, ENERGY1_OUTER_EXP_OFFSET, ENERGY1_INNER_EXP_NO, ENERGY1_INNER_EXP_OFFSET;
    public String ENERGY1_VALIDATOR;
    public int ENERGY2_PTR, ENERGY2_NOB, ENERGY2_CMD_TYPE, ENERGY2_DATA_TYPE, ENERGY2_TRANSLATOR, ENERGY2_DATA_LEVEL,
        ENERGY2_OUTER_EXP_NO, ENERGY2_OUTER_EXP_OFFSET, ENERGY2_INNER_EXP_NO, ENERGY2_INNER_EXP_OFFSET;
    public String ENERGY2_VALIDATOR;
    public int ENERGY3_PTR, ENERGY3_NOB, ENERGY3_CMD_TYPE, ENERGY3_DATA_TYPE, ENERGY3_TRANSLATOR, ENERGY3_DATA_LEVEL,
        ENERGY3_OUTER_EXP_NO, ENERGY3_OUTER_EXP_OFFSET, ENERGY3_INNER_EXP_NO, ENERGY3_INNER_EXP_OFFSET;
    public String ENERGY3_VALIDATOR;
    public int ENERGY4_PTR, ENERGY4_NOB, ENERGY4_CMD_TYPE, ENERGY4_DATA_TYPE, ENERGY4_TRANSLATOR, ENERGY4_DATA_LEVEL,
        ENERGY4_OUTER_EXP_NO, ENERGY4_OUTER_EXP_OFFSET, ENERGY4_INNER_EXP_NO, ENERGY4_INNER_EXP_OFFSET;
    public String ENERGY4_VALIDATOR;
    /**
     * POWER_CT_RATIO has a single group for index 147.
     */
    public int POWER_CT_RATIO_PTR, POWER_CT_RATIO_NOB, POWER_CT_RATIO_CMD_TYPE, POWER_CT_RATIO_DATA_TYPE, POWER_CT_RATIO_TRANSLATOR, POWER_CT_RATIO_DATA_LEVEL,
        POWER_CT_RATIO_OUTER_EXP_NO, POWER_CT_RATIO_OUTER_EXP_OFFSET, POWER_CT_RATIO_INNER_EXP_NO, POWER_CT_RATIO_INNER_EXP_OFFSET;
    public String POWER_CT_RATIO_VALIDATOR;
    /**
     * POWER_DESC groups, indices 148 to 151, are the last power groups.
     */
    public int POWER_DESC1_PTR, POWER_DESC1_NOB, POWER_DESC1_CMD_TYPE, POWER_DESC1_DATA_TYPE, POWER_DESC1_TRANSLATOR, POWER_DESC1_DATA_LEVEL,
        POWER_DESC1_OUTER_EXP_NO, POWER_DESC1_OUTER_EXP_OFFSET, POWER_DESC1_INNER_EXP_NO, POWER_DESC1_INNER_EXP_OFFSET;
    public String POWER_DESC1_VALIDATOR;
    public int POWER_DESC2_PTR, POWER_DESC2_NOB, POWER_DESC2_CMD_TYPE, POWER_DESC2_DATA_TYPE, POWER_DESC2_TRANSLATOR, POWER_DESC2_DATA_LEVEL,
        POWER_DESC2_OUTER_EXP_NO, POWER_DESC2_OUTER_EXP_OFFSET, POWER_DESC2_INNER_EXP_NO, POWER_DESC2_INNER_EXP_OFFSET;
    public String POWER_DESC2_VALIDATOR;
    public int POWER_DESC3_PTR, POWER_DESC3_NOB, POWER_DESC3_CMD_TYPE, POWER_DESC3_DATA_TYPE, POWER_DESC3_TRANSLATOR, POWER_DESC3_DATA_LEVEL,
        POWER_DESC3_OUTER_EXP_NO, POWER_DESC3_OUTER_EXP_OFFSET, POWER_DESC3_INNER_EXP_NO, POWER_DESC3_INNER_EXP_OFFSET;
    public String POWER_DESC3_VALIDATOR;
    public int POWER_DESC4_PTR, POWER_DESC4_NOB, POWER_DESC4_CMD_TYPE, POWER_DESC4_DATA_TYPE, POWER_DESC4_TRANSLATOR, POWER_DESC4_DATA_LEVEL,
        POWER_DESC4_OUTER_EXP_NO, POWER_DESC4_OUTER_EXP_OFFSET, POWER_DESC4_INNER_EXP_NO, POWER_DESC4_INNER_EXP_OFFSET;
    public String POWER_DESC4_VALIDATOR;
    /**
     * GAS_ZERO groups begin the eight back-to-back blocks of sixteen gas groups, covering indices
     * 152 to 279, each block in channel order.
     */
    public int GAS_ZERO1_PTR, GAS_ZERO1_NOB, GAS_ZERO1_CMD_TYPE, GAS_ZERO1_DATA_TYPE, GAS_ZERO1_TRANSLATOR, GAS_ZERO1_DATA_LEVEL,
        GAS_ZERO1_OUTER_EXP_NO, GAS_ZERO1_OUTER_EXP_OFFSET, GAS_ZERO1_INNER_EXP_NO, GAS_ZERO1_INNER_EXP_OFFSET;
    public String GAS_ZERO1_VALIDATOR;
    public int GAS_ZERO2_PTR, GAS_ZERO2_NOB, GAS_ZERO2_CMD_TYPE, GAS_ZERO2_DATA_TYPE, GAS_ZERO2_TRANSLATOR, GAS_ZERO2_DATA_LEVEL,
        GAS_ZERO2_OUTER_EXP_NO, GAS_ZERO2_OUTER_EXP_OFFSET, GAS_ZERO2_INNER_EXP_NO, GAS_ZERO2_INNER_EXP_OFFSET;
    public String GAS_ZERO2_VALIDATOR;
    public int GAS_ZERO3_PTR, GAS_ZERO3_NOB, GAS_ZERO3_CMD_TYPE, GAS_ZERO3_DATA_TYPE, GAS_ZERO3_TRANSLATOR, GAS_ZERO3_DATA_LEVEL,
        GAS_ZERO3_OUTER_EXP_NO, GAS_ZERO3_OUTER_EXP_OFFSET, GAS_ZERO3_INNER_EXP_NO, GAS_ZERO3_INNER_EXP_OFFSET;
    public String GAS_ZERO3_VALIDATOR;
    public int GAS_ZERO4_PTR, GAS_ZERO4_NOB, GAS_ZERO4_CMD_TYPE, GAS_ZERO4_DATA_TYPE, GAS_ZERO4_TRANSLATOR, GAS_ZERO4_DATA_LEVEL,
        GAS_ZERO4_OUTER_EXP_NO, GAS_ZERO4_OUTER_EXP_OFFSET, GAS_ZERO4_INNER_EXP_NO, GAS_ZERO4_INNER_EXP_OFFSET;
    public String GAS_ZERO4_VALIDATOR;
    public int GAS_ZERO5_PTR, GAS_ZERO5_NOB, GAS_ZERO5_CMD_TYPE, GAS_ZERO5_DATA_TYPE, GAS_ZERO5_TRANSLATOR, GAS_ZERO5_DATA_LEVEL,
        GAS_ZERO5_OUTER_EXP_NO, GAS_ZERO5_OUTER_EXP_OFFSET, GAS_ZERO5_INNER_EXP_NO, GAS_ZERO5_INNER_EXP_OFFSET;
    public String GAS_ZERO5_VALIDATOR;
    public int GAS_ZERO6_PTR, GAS_ZERO6_NOB, GAS_ZERO6_CMD_TYPE, GAS_ZERO6_DATA_TYPE, GAS_ZERO6_TRANSLATOR, GAS_ZERO6_DATA_LEVEL,
        GAS_ZERO6_OUTER_EXP_NO, GAS_ZERO6_OUTER_EXP_OFFSET, GAS_ZERO6_INNER_EXP_NO, GAS_ZERO6_INNER_EXP_OFFSET;
    public String GAS_ZERO6_VALIDATOR;
    public int GAS_ZERO7_PTR, GAS_ZERO7_NOB, GAS_ZERO7_CMD_TYPE, GAS_ZERO7_DATA_TYPE, GAS_ZERO7_TRANSLATOR, GAS_ZERO7_DATA_LEVEL,
        GAS_ZERO7_OUTER_EXP_NO, GAS_ZERO7_OUTER_EXP_OFFSET, GAS_ZERO7_INNER_EXP_NO, GAS_ZERO7_INNER_EXP_OFFSET;
    public String GAS_ZERO7_VALIDATOR;
    public int GAS_ZERO8_PTR, GAS_ZERO8_NOB, GAS_ZERO8_CMD_TYPE, GAS_ZERO8_DATA_TYPE, GAS_ZERO8_TRANSLATOR, GAS_ZERO8_DATA_LEVEL,
        GAS_ZERO8_OUTER_EXP_NO, GAS_ZERO8_OUTER_EXP_OFFSET, GAS_ZERO8_INNER_EXP_NO, GAS_ZERO8_INNER_EXP_OFFSET;
    public String GAS_ZERO8_VALIDATOR;
    public int GAS_ZERO9_PTR, GAS_ZERO9_NOB, GAS_ZERO9_CMD_TYPE, GAS_ZERO9_DATA_TYPE, GAS_ZERO9_TRANSLATOR, GAS_ZERO9_DATA_LEVEL,
        GAS_ZERO9_OUTER_EXP_NO, GAS_ZERO9_OUTER_EXP_OFFSET, GAS_ZERO9_INNER_EXP_NO, GAS_ZERO9_INNER_EXP_OFFSET;
    public String GAS_ZERO9_VALIDATOR;
    public int GAS_ZERO10_PTR, GAS_ZERO10_NOB, GAS_ZERO10_CMD_TYPE, GAS_ZERO10_DATA_TYPE, GAS_ZERO10_TRANSLATOR, GAS_ZERO10_DATA_LEVEL,
        GAS_ZERO10_OUTER_EXP_NO, GAS_ZERO10_OUTER_EXP_OFFSET, GAS_ZERO10_INNER_EXP_NO, GAS_ZERO10_INNER_EXP_OFFSET;
    public String GAS_ZERO10_VALIDATOR;
    public int GAS_ZERO11_PTR, GAS_ZERO11_NOB, GAS_ZERO11_CMD_TYPE, GAS_ZERO11_DATA_TYPE, GAS_ZERO11_TRANSLATOR, GAS_ZERO11_DATA_LEVEL,
        GAS_ZERO11_OUTER_EXP_NO, GAS_ZERO11_OUTER_EXP_OFFSET, GAS_ZERO11_INNER_EXP_NO, GAS_ZERO11_INNER_EXP_OFFSET;
    public String GAS_ZERO11_VALIDATOR;
    public int GAS_ZERO12_PTR, GAS_ZERO12_NOB, GAS_ZERO12_CMD_TYPE, GAS_ZERO12_DATA_TYPE, GAS_ZERO12_TRANSLATOR, GAS_ZERO12_DATA_LEVEL,
        GAS_ZERO12_OUTER_EXP_NO, GAS_ZERO12_OUTER_EXP_OFFSET, GAS_ZERO12_INNER_EXP_NO, GAS_ZERO12_INNER_EXP_OFFSET;
    public String GAS_ZERO12_VALIDATOR;
    public int GAS_ZERO13_PTR, GAS_ZERO13_NOB, GAS_ZERO13_CMD_TYPE, GAS_ZERO13_DATA_TYPE, GAS_ZERO13_TRANSLATOR, GAS_ZERO13_DATA_LEVEL,
        GAS_ZERO13_OUTER_EXP_NO, GAS_ZERO13_OUTER_EXP_OFFSET, GAS_ZERO13_INNER_EXP_NO, GAS_ZERO13_INNER_EXP_OFFSET;
    public String GAS_ZERO13_VALIDATOR;
    public int GAS_ZERO14_PTR, GAS_ZERO14_NOB, GAS_ZERO14_CMD_TYPE, GAS_ZERO14_DATA_TYPE, GAS_ZERO14_TRANSLATOR, GAS_ZERO14_DATA_LEVEL,
        GAS_ZERO14_OUTER_EXP_NO, GAS_ZERO14_OUTER_EXP_OFFSET, GAS_ZERO14_INNER_EXP_NO, GAS_ZERO14_INNER_EXP_OFFSET;
    public String GAS_ZERO14_VALIDATOR;
    public int GAS_ZERO15_PTR, GAS_ZERO15_NOB, GAS_ZERO15_CMD_TYPE, GAS_ZERO15_DATA_TYPE, GAS_ZERO15_TRANSLATOR, GAS_ZERO15_DATA_LEVEL,
        GAS_ZERO15_OUTER_EXP_NO, GAS_ZERO15_OUTER_EXP_OFFSET, GAS_ZERO15_INNER_EXP_NO, GAS_ZERO15_INNER_EXP_OFFSET;
    public String GAS_ZERO15_VALIDATOR;
    public int GAS_ZERO16_PTR, GAS_ZERO16_NOB, GAS_ZERO16_CMD_TYPE, GAS_ZERO16_DATA_TYPE, GAS_ZERO16_TRANSLATOR, GAS_ZERO16_DATA_LEVEL,
        GAS_ZERO16_OUTER_EXP_NO, GAS_ZERO16_OUTER_EXP_OFFSET, GAS_ZERO16_INNER_EXP_NO, GAS_ZERO16_INNER_EXP_OFFSET;
    public String GAS_ZERO16_VALIDATOR;
    /**
     * GAS_SPAN groups, indices 168 to 183.
     */
    public int GAS_SPAN1_PTR, GAS_SPAN1_NOB, GAS_SPAN1_CMD_TYPE, GAS_SPAN1_DATA_TYPE, GAS_SPAN1_TRANSLATOR, GAS_SPAN1_DATA_LEVEL,
        GAS_SPAN1_OUTER_EXP_NO, GAS_SPAN1_OUTER_EXP_OFFSET, GAS_SPAN1_INNER_EXP_NO, GAS_SPAN1_INNER_EXP_OFFSET;
    public String GAS_SPAN1_VALIDATOR;
    public int GAS_SPAN2_PTR, GAS_SPAN2_NOB, GAS_SPAN2_CMD_TYPE, GAS_SPAN2_DATA_TYPE, GAS_SPAN2_TRANSLATOR, GAS_SPAN2_DATA_LEVEL,
        GAS_SPAN2_OUTER_EXP_NO, GAS_SPAN2_OUTER_EXP_OFFSET, GAS_SPAN2_INNER_EXP_NO, GAS_SPAN2_INNER_EXP_OFFSET;
    public String GAS_SPAN2_VALIDATOR;
    public int GAS_SPAN3_PTR, GAS_SPAN3_NOB, GAS_SPAN3_CMD_TYPE, GAS_SPAN3_DATA_TYPE, GAS_SPAN3_TRANSLATOR, GAS_SPAN3_DATA_LEVEL,
        GAS_SPAN3_OUTER_EXP_NO, GAS_SPAN3_OUTER_EXP_OFFSET, GAS_SPAN3_INNER_EXP_NO, GAS_SPAN3_INNER_EXP_OFFSET;
    public String GAS_SPAN3_VALIDATOR;
    public int GAS_SPAN4_PTR, GAS_SPAN4_NOB, GAS_SPAN4_CMD_TYPE, GAS_SPAN4_DATA_TYPE, GAS_SPAN4_TRANSLATOR, GAS_SPAN4_DATA_LEVEL,
        GAS_SPAN4_OUTER_EXP_NO, GAS_SPAN4_OUTER_EXP_OFFSET, GAS_SPAN4_INNER_EXP_NO, GAS_SPAN4_INNER_EXP_OFFSET;
    public String GAS_SPAN4_VALIDATOR;
    public int GAS_SPAN5_PTR, GAS_SPAN5_NOB, GAS_SPAN5_CMD_TYPE, GAS_SPAN5_DATA_TYPE, GAS_SPAN5_TRANSLATOR, GAS_SPAN5_DATA_LEVEL,
        GAS_SPAN5_OUTER_EXP_NO, GAS_SPAN5_OUTER_EXP_OFFSET, GAS_SPAN5_INNER_EXP_NO, GAS_SPAN5_INNER_EXP_OFFSET;
    public String GAS_SPAN5_VALIDATOR;
    public int GAS_SPAN6_PTR, GAS_SPAN6_NOB, GAS_SPAN6_CMD_TYPE, GAS_SPAN6_DATA_TYPE, GAS_SPAN6_TRANSLATOR, GAS_SPAN6_DATA_LEVEL,
        GAS_SPAN6_OUTER_EXP_NO, GAS_SPAN6_OUTER_EXP_OFFSET, GAS_SPAN6_INNER_EXP_NO, GAS_SPAN6_INNER_EXP_OFFSET;
    public String GAS_SPAN6_VALIDATOR;
    public int GAS_SPAN7_PTR, GAS_SPAN7_NOB, GAS_SPAN7_CMD_TYPE, GAS_SPAN7_DATA_TYPE, GAS_SPAN7_TRANSLATOR, GAS_SPAN7_DATA_LEVEL,
        GAS_SPAN7_OUTER_EXP_NO, GAS_SPAN7_OUTER_EXP_OFFSET, GAS_SPAN7_INNER_EXP_NO, GAS_SPAN7_INNER_EXP_OFFSET;
    public String GAS_SPAN7_VALIDATOR;
    public int GAS_SPAN8_PTR, GAS_SPAN8_NOB, GAS_SPAN8_CMD_TYPE, GAS_SPAN8_DATA_TYPE, GAS_SPAN8_TRANSLATOR, GAS_SPAN8_DATA_LEVEL,
        GAS_SPAN8_OUTER_EXP_NO, GAS_SPAN8_OUTER_EXP_OFFSET, GAS_SPAN8_INNER_EXP_NO, GAS_SPAN8_INNER_EXP_OFFSET;
    public String GAS_SPAN8_VALIDATOR;
    public int GAS_SPAN9_PTR, GAS_SPAN9_NOB, GAS_SPAN9_CMD_TYPE, GAS_SPAN9_DATA_TYPE, GAS_SPAN9_TRANSLATOR, GAS_SPAN9_DATA_LEVEL,
        GAS_SPAN9_OUTER_EXP_NO, GAS_SPAN9_OUTER_EXP_OFFSET, GAS_SPAN9_INNER_EXP_NO, GAS_SPAN9_INNER_EXP_OFFSET;
    public String GAS_SPAN9_VALIDATOR;
    public int GAS_SPAN10_PTR, GAS_SPAN10_NOB, GAS_SPAN10_CMD_TYPE, GAS_SPAN10_DATA_TYPE, GAS_SPAN10_TRANSLATOR, GAS_SPAN10_DATA_LEVEL,
        GAS_SPAN10_OUTER_EXP_NO, GAS_SPAN10_OUTER_EXP_OFFSET, GAS_SPAN10_INNER_EXP_NO, GAS_SPAN10_INNER_EXP_OFFSET;
    public String GAS_SPAN10_VALIDATOR;
    public int GAS_SPAN11_PTR, GAS_SPAN11_NOB, GAS_SPAN11_CMD_TYPE, GAS_SPAN11_DATA_TYPE, GAS_SPAN11_TRANSLATOR, GAS_SPAN11_DATA_LEVEL,
        GAS_SPAN11_OUTER_EXP_NO, GAS_SPAN11_OUTER_EXP_OFFSET, GAS_SPAN11_INNER_EXP_NO, GAS_SPAN11_INNER_EXP_OFFSET;
    public String GAS_SPAN11_VALIDATOR;
    public int GAS_SPAN12_PTR, GAS_SPAN12_NOB, GAS_SPAN12_CMD_TYPE, GAS_SPAN12_DATA_TYPE, GAS_SPAN12_TRANSLATOR, GAS_SPAN12_DATA_LEVEL,
        GAS_SPAN12_OUTER_EXP_NO, GAS_SPAN12_OUTER_EXP_OFFSET, GAS_SPAN12_INNER_EXP_NO, GAS_SPAN12_INNER_EXP_OFFSET;
    public String GAS_SPAN12_VALIDATOR;
    public int GAS_SPAN13_PTR, GAS_SPAN13_NOB, GAS_SPAN13_CMD_TYPE, GAS_SPAN13_DATA_TYPE, GAS_SPAN13_TRANSLATOR, GAS_SPAN13_DATA_LEVEL,
        GAS_SPAN13_OUTER_EXP_NO, GAS_SPAN13_OUTER_EXP_OFFSET, GAS_SPAN13_INNER_EXP_NO, GAS_SPAN13_INNER_EXP_OFFSET;
    public String GAS_SPAN13_VALIDATOR;
    public int GAS_SPAN14_PTR, GAS_SPAN14_NOB, GAS_SPAN14_CMD_TYPE, GAS_SPAN14_DATA_TYPE, GAS_SPAN14_TRANSLATOR, GAS_SPAN14_DATA_LEVEL,
        GAS_SPAN14_OUTER_EXP_NO, GAS_SPAN14_OUTER_EXP_OFFSET, GAS_SPAN14_INNER_EXP_NO, GAS_SPAN14_INNER_EXP_OFFSET;
    public String GAS_SPAN14_VALIDATOR;
    public int GAS_SPAN15_PTR, GAS_SPAN15_NOB, GAS_SPAN15_CMD_TYPE, GAS_SPAN15_DATA_TYPE, GAS_SPAN15_TRANSLATOR, GAS_SPAN15_DATA_LEVEL,
        GAS_SPAN15_OUTER_EXP_NO, GAS_SPAN15_OUTER_EXP_OFFSET, GAS_SPAN15_INNER_EXP_NO, GAS_SPAN15_INNER_EXP_OFFSET;
    public String GAS_SPAN15_VALIDATOR;
    public int GAS_SPAN16_PTR, GAS_SPAN16_NOB, GAS_SPAN16_CMD_TYPE, GAS_SPAN16_DATA_TYPE, GAS_SPAN16_TRANSLATOR, GAS_SPAN16_DATA_LEVEL,
        GAS_SPAN16_OUTER_EXP_NO, GAS_SPAN16_OUTER_EXP_OFFSET, GAS_SPAN16_INNER_EXP_NO, GAS_SPAN16_INNER_EXP_OFFSET;
    public String GAS_SPAN16_VALIDATOR;
    /**
     * GAS_RELAY_CARD groups, indices 184 to 199. The GAS_RELAY_POINT group with the same channel
     * number comes sixteen groups later.
     */
    public int GAS_RELAY_CARD1_PTR, GAS_RELAY_CARD1_NOB, GAS_RELAY_CARD1_CMD_TYPE, GAS_RELAY_CARD1_DATA_TYPE, GAS_RELAY_CARD1_TRANSLATOR, GAS_RELAY_CARD1_DATA_LEVEL,
        GAS_RELAY_CARD1_OUTER_EXP_NO, GAS_RELAY_CARD1_OUTER_EXP_OFFSET, GAS_RELAY_CARD1_INNER_EXP_NO, GAS_RELAY_CARD1_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD1_VALIDATOR;
    public int GAS_RELAY_CARD2_PTR, GAS_RELAY_CARD2_NOB, GAS_RELAY_CARD2_CMD_TYPE, GAS_RELAY_CARD2_DATA_TYPE, GAS_RELAY_CARD2_TRANSLATOR, GAS_RELAY_CARD2_DATA_LEVEL,
        GAS_RELAY_CARD2_OUTER_EXP_NO, GAS_RELAY_CARD2_OUTER_EXP_OFFSET, GAS_RELAY_CARD2_INNER_EXP_NO, GAS_RELAY_CARD2_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD2_VALIDATOR;
    public int GAS_RELAY_CARD3_PTR, GAS_RELAY_CARD3_NOB, GAS_RELAY_CARD3_CMD_TYPE, GAS_RELAY_CARD3_DATA_TYPE, GAS_RELAY_CARD3_TRANSLATOR, GAS_RELAY_CARD3_DATA_LEVEL,
        GAS_RELAY_CARD3_OUTER_EXP_NO, GAS_RELAY_CARD3_OUTER_EXP_OFFSET, GAS_RELAY_CARD3_INNER_EXP_NO, GAS_RELAY_CARD3_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD3_VALIDATOR;
    public int GAS_RELAY_CARD4_PTR, GAS_RELAY_CARD4_NOB, GAS_RELAY_CARD4_CMD_TYPE, GAS_RELAY_CARD4_DATA_TYPE, GAS_RELAY_CARD4_TRANSLATOR, GAS_RELAY_CARD4_DATA_LEVEL,
        GAS_RELAY_CARD4_OUTER_EXP_NO, GAS_RELAY_CARD4_OUTER_EXP_OFFSET, GAS_RELAY_CARD4_INNER_EXP_NO, GAS_RELAY_CARD4_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD4_VALIDATOR;
    public int GAS_RELAY_CARD5_PTR, GAS_RELAY_CARD5_NOB, GAS_RELAY_CARD5_CMD_TYPE, GAS_RELAY_CARD5_DATA_TYPE, GAS_RELAY_CARD5_TRANSLATOR, GAS_RELAY_CARD5_DATA_LEVEL,
        GAS_RELAY_CARD5_OUTER_EXP_NO, GAS_RELAY_CARD5_OUTER_EXP_OFFSET, GAS_RELAY_CARD5_INNER_EXP_NO, GAS_RELAY_CARD5_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD5_VALIDATOR;
    public int GAS_RELAY_CARD6_PTR, GAS_RELAY_CARD6_NOB, GAS_RELAY_CARD6_CMD_TYPE, GAS_RELAY_CARD6_DATA_TYPE, GAS_RELAY_CARD6_TRANSLATOR, GAS_RELAY_CARD6_DATA_LEVEL,
        GAS_RELAY_CARD6_OUTER_EXP_NO, GAS_RELAY_CARD6_OUTER_EXP_OFFSET, GAS_RELAY_CARD6_INNER_EXP_NO, GAS_RELAY_CARD6_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD6_VALIDATOR;
    public int GAS_RELAY_CARD7_PTR, GAS_RELAY_CARD7_NOB, GAS_RELAY_CARD7_CMD_TYPE, GAS_RELAY_CARD7_DATA_TYPE, GAS_RELAY_CARD7_TRANSLATOR, GAS_RELAY_CARD7_DATA_LEVEL,
        GAS_RELAY_CARD7_OUTER_EXP_NO, GAS_RELAY_CARD7_OUTER_EXP_OFFSET, GAS_RELAY_CARD7_INNER_EXP_NO, GAS_RELAY_CARD7_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD7_VALIDATOR;
    public int GAS_RELAY_CARD8_PTR, GAS_RELAY_CARD8_NOB, GAS_RELAY_CARD8_CMD_TYPE, GAS_RELAY_CARD8_DATA_TYPE, GAS_RELAY_CARD8_TRANSLATOR, GAS_RELAY_CARD8_DATA_LEVEL,
        GAS_RELAY_CARD8_OUTER_EXP_NO, GAS_RELAY_CARD8_OUTER_EXP_OFFSET, GAS_RELAY_CARD8_INNER_EXP_NO, GAS_RELAY_CARD8_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD8_VALIDATOR;
    public int GAS_RELAY_CARD9_PTR, GAS_RELAY_CARD9_NOB, GAS_RELAY_CARD9_CMD_TYPE, GAS_RELAY_CARD9_DATA_TYPE, GAS_RELAY_CARD9_TRANSLATOR, GAS_RELAY_CARD9_DATA_LEVEL,
        GAS_RELAY_CARD9_OUTER_EXP_NO, GAS_RELAY_CARD9_OUTER_EXP_OFFSET, GAS_RELAY_CARD9_INNER_EXP_NO, GAS_RELAY_CARD9_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD9_VALIDATOR;
    public int GAS_RELAY_CARD10_PTR, GAS_RELAY_CARD10_NOB, GAS_RELAY_CARD10_CMD_TYPE, GAS_RELAY_CARD10_DATA_TYPE, GAS_RELAY_CARD10_TRANSLATOR, GAS_RELAY_CARD10_DATA_LEVEL,
        GAS_RELAY_CARD10_OUTER_EXP_NO, GAS_RELAY_CARD10_OUTER_EXP_OFFSET, GAS_RELAY_CARD10_INNER_EXP_NO, GAS_RELAY_CARD10_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD10_VALIDATOR;
    public int GAS_RELAY_CARD11_PTR, GAS_RELAY_CARD11_NOB, GAS_RELAY_CARD11_CMD_TYPE, GAS_RELAY_CARD11_DATA_TYPE, GAS_RELAY_CARD11_TRANSLATOR, GAS_RELAY_CARD11_DATA_LEVEL,
        GAS_RELAY_CARD11_OUTER_EXP_NO, GAS_RELAY_CARD11_OUTER_EXP_OFFSET, GAS_RELAY_CARD11_INNER_EXP_NO, GAS_RELAY_CARD11_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD11_VALIDATOR;
    public int GAS_RELAY_CARD12_PTR, GAS_RELAY_CARD12_NOB, GAS_RELAY_CARD12_CMD_TYPE, GAS_RELAY_CARD12_DATA_TYPE, GAS_RELAY_CARD12_TRANSLATOR, GAS_RELAY_CARD12_DATA_LEVEL,
        GAS_RELAY_CARD12_OUTER_EXP_NO, GAS_RELAY_CARD12_OUTER_EXP_OFFSET, GAS_RELAY_CARD12_INNER_EXP_NO, GAS_RELAY_CARD12_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD12_VALIDATOR;
    public int GAS_RELAY_CARD13_PTR, GAS_RELAY_CARD13_NOB, GAS_RELAY_CARD13_CMD_TYPE, GAS_RELAY_CARD13_DATA_TYPE, GAS_RELAY_CARD13_TRANSLATOR, GAS_RELAY_CARD13_DATA_LEVEL,
        GAS_RELAY_CARD13_OUTER_EXP_NO, GAS_RELAY_CARD13_OUTER_EXP_OFFSET, GAS_RELAY_CARD13_INNER_EXP_NO, GAS_RELAY_CARD13_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD13_VALIDATOR;
    public int GAS_RELAY_CARD14_PTR, GAS_RELAY_CARD14_NOB, GAS_RELAY_CARD14_CMD_TYPE, GAS_RELAY_CARD14_DATA_TYPE, GAS_RELAY_CARD14_TRANSLATOR, GAS_RELAY_CARD14_DATA_LEVEL,
        GAS_RELAY_CARD14_OUTER_EXP_NO, GAS_RELAY_CARD14_OUTER_EXP_OFFSET, GAS_RELAY_CARD14_INNER_EXP_NO, GAS_RELAY_CARD14_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD14_VALIDATOR;
    public int GAS_RELAY_CARD15_PTR, GAS_RELAY_CARD15_NOB, GAS_RELAY_CARD15_CMD_TYPE, GAS_RELAY_CARD15_DATA_TYPE, GAS_RELAY_CARD15_TRANSLATOR, GAS_RELAY_CARD15_DATA_LEVEL,
        GAS_RELAY_CARD15_OUTER_EXP_NO, GAS_RELAY_CARD15_OUTER_EXP_OFFSET, GAS_RELAY_CARD15_INNER_EXP_NO, GAS_RELAY_CARD15_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD15_VALIDATOR;
    public int GAS_RELAY_CARD16_PTR, GAS_RELAY_CARD16_NOB, GAS_RELAY_CARD16_CMD_TYPE, GAS_RELAY_CARD16_DATA_TYPE, GAS_RELAY_CARD16_TRANSLATOR, GAS_RELAY_CARD16_DATA_LEVEL,
        GAS_RELAY_CARD16_OUTER_EXP_NO, GAS_RELAY_CARD16_OUTER_EXP_OFFSET, GAS_RELAY_CARD16_INNER_EXP_NO, GAS_RELAY_CARD16_INNER_EXP_OFFSET;
    public String GAS_RELAY_CARD16_VALIDATOR;
    /**
     * GAS_RELAY_POINT groups, indices 200 to 215.
     */
    public int GAS_RELAY_POINT1_PTR, GAS_RELAY_POINT1_NOB, GAS_RELAY_POINT1_CMD_TYPE, GAS_RELAY_POINT1_DATA_TYPE, GAS_RELAY_POINT1_TRANSLATOR, GAS_RELAY_POINT1_DATA_LEVEL,
        GAS_RELAY_POINT1_OUTER_EXP_NO, GAS_RELAY_POINT1_OUTER_EXP_OFFSET, GAS_RELAY_POINT1_INNER_EXP_NO, GAS_RELAY_POINT1_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT1_VALIDATOR;
    public int GAS_RELAY_POINT2_PTR, GAS_RELAY_POINT2_NOB, GAS_RELAY_POINT2_CMD_TYPE, GAS_RELAY_POINT2_DATA_TYPE, GAS_RELAY_POINT2_TRANSLATOR, GAS_RELAY_POINT2_DATA_LEVEL,
        GAS_RELAY_POINT2_OUTER_EXP_NO, GAS_RELAY_POINT2_OUTER_EXP_OFFSET, GAS_RELAY_POINT2_INNER_EXP_NO, GAS_RELAY_POINT2_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT2_VALIDATOR;
    public int GAS_RELAY_POINT3_PTR, GAS_RELAY_POINT3_NOB, GAS_RELAY_POINT3_CMD_TYPE, GAS_RELAY_POINT3_DATA_TYPE, GAS_RELAY_POINT3_TRANSLATOR, GAS_RELAY_POINT3_DATA_LEVEL,
        GAS_RELAY_POINT3_OUTER_EXP_NO, GAS_RELAY_POINT3_OUTER_EXP_OFFSET, GAS_RELAY_POINT3_INNER_EXP_NO, GAS_RELAY_POINT3_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT3_VALIDATOR;
    public int GAS_RELAY_POINT4_PTR, GAS_RELAY_POINT4_NOB, GAS_RELAY_POINT4_CMD_TYPE, GAS_RELAY_POINT4_DATA_TYPE, GAS_RELAY_POINT4_TRANSLATOR, GAS_RELAY_POINT4_DATA_LEVEL,
        GAS_RELAY_POINT4_OUTER_EXP_NO, GAS_RELAY_POINT4_OUTER_EXP_OFFSET, GAS_RELAY_POINT4_INNER_EXP_NO, GAS_RELAY_POINT4_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT4_VALIDATOR;
    public int GAS_RELAY_POINT5_PTR, GAS_RELAY_POINT5_NOB, GAS_RELAY_POINT5_CMD_TYPE, GAS_RELAY_POINT5_DATA_TYPE, GAS_RELAY_POINT5_TRANSLATOR, GAS_RELAY_POINT5_DATA_LEVEL,
        GAS_RELAY_POINT5_OUTER_EXP_NO, GAS_RELAY_POINT5_OUTER_EXP_OFFSET, GAS_RELAY_POINT5_INNER_EXP_NO, GAS_RELAY_POINT5_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT5_VALIDATOR;
    public int GAS_RELAY_POINT6_PTR, GAS_RELAY_POINT6_NOB, GAS_RELAY_POINT6_CMD_TYPE, GAS_RELAY_POINT6_DATA_TYPE, GAS_RELAY_POINT6_TRANSLATOR, GAS_RELAY_POINT6_DATA_LEVEL,
        GAS_RELAY_POINT6_OUTER_EXP_NO, GAS_RELAY_POINT6_OUTER_EXP_OFFSET, GAS_RELAY_POINT6_INNER_EXP_NO, GAS_RELAY_POINT6_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT6_VALIDATOR;
    public int GAS_RELAY_POINT7_PTR, GAS_RELAY_POINT7_NOB, GAS_RELAY_POINT7_CMD_TYPE, GAS_RELAY_POINT7_DATA_TYPE, GAS_RELAY_POINT7_TRANSLATOR, GAS_RELAY_POINT7_DATA_LEVEL,
        GAS_RELAY_POINT7_OUTER_EXP_NO, GAS_RELAY_POINT7_OUTER_EXP_OFFSET, GAS_RELAY_POINT7_INNER_EXP_NO, GAS_RELAY_POINT7_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT7_VALIDATOR;
    public int GAS_RELAY_POINT8_PTR, GAS_RELAY_POINT8_NOB, GAS_RELAY_POINT8_CMD_TYPE, GAS_RELAY_POINT8_DATA_TYPE, GAS_RELAY_POINT8_TRANSLATOR, GAS_RELAY_POINT8_DATA_LEVEL,
        GAS_RELAY_POINT8_OUTER_EXP_NO, GAS_RELAY_POINT8_OUTER_EXP_OFFSET, GAS_RELAY_POINT8_INNER_EXP_NO, GAS_RELAY_POINT8_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT8_VALIDATOR;
    public int GAS_RELAY_POINT9_PTR, GAS_RELAY_POINT9_NOB, GAS_RELAY_POINT9_CMD_TYPE, GAS_RELAY_POINT9_DATA_TYPE, GAS_RELAY_POINT9_TRANSLATOR, GAS_RELAY_POINT9_DATA_LEVEL,
        GAS_RELAY_POINT9_OUTER_EXP_NO, GAS_RELAY_POINT9_OUTER_EXP_OFFSET, GAS_RELAY_POINT9_INNER_EXP_NO, GAS_RELAY_POINT9_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT9_VALIDATOR;
    public int GAS_RELAY_POINT10_PTR, GAS_RELAY_POINT10_NOB, GAS_RELAY_POINT10_CMD_TYPE, GAS_RELAY_POINT10_DATA_TYPE, GAS_RELAY_POINT10_TRANSLATOR, GAS_RELAY_POINT10_DATA_LEVEL,
        GAS_RELAY_POINT10_OUTER_EXP_NO, GAS_RELAY_POINT10_OUTER_EXP_OFFSET, GAS_RELAY_POINT10_INNER_EXP_NO, GAS_RELAY_POINT10_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT10_VALIDATOR;
    public int GAS_RELAY_POINT11_PTR, GAS_RELAY_POINT11_NOB, GAS_RELAY_POINT11_CMD_TYPE, GAS_RELAY_POINT11_DATA_TYPE, GAS_RELAY_POINT11_TRANSLATOR, GAS_RELAY_POINT11_DATA_LEVEL,
        GAS_RELAY_POINT11_OUTER_EXP_NO, GAS_RELAY_POINT11_OUTER_EXP_OFFSET, GAS_RELAY_POINT11_INNER_EXP_NO, GAS_RELAY_POINT11_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT11_VALIDATOR;
    public int GAS_RELAY_POINT12_PTR, GAS_RELAY_POINT12_NOB, GAS_RELAY_POINT12_CMD_TYPE, GAS_RELAY_POINT12_DATA_TYPE, GAS_RELAY_POINT12_TRANSLATOR, GAS_RELAY_POINT12_DATA_LEVEL,
        GAS_RELAY_POINT12_OUTER_EXP_NO, GAS_RELAY_POINT12_OUTER_EXP_OFFSET, GAS_RELAY_POINT12_INNER_EXP_NO, GAS_RELAY_POINT12_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT12_VALIDATOR;
    public int GAS_RELAY_POINT13_PTR, GAS_RELAY_POINT13_NOB, GAS_RELAY_POINT13_CMD_TYPE, GAS_RELAY_POINT13_DATA_TYPE, GAS_RELAY_POINT13_TRANSLATOR, GAS_RELAY_POINT13_DATA_LEVEL,
        GAS_RELAY_POINT13_OUTER_EXP_NO, GAS_RELAY_POINT13_OUTER_EXP_OFFSET, GAS_RELAY_POINT13_INNER_EXP_NO, GAS_RELAY_POINT13_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT13_VALIDATOR;
    public int GAS_RELAY_POINT14_PTR, GAS_RELAY_POINT14_NOB, GAS_RELAY_POINT14_CMD_TYPE, GAS_RELAY_POINT14_DATA_TYPE, GAS_RELAY_POINT14_TRANSLATOR, GAS_RELAY_POINT14_DATA_LEVEL,
        GAS_RELAY_POINT14_OUTER_EXP_NO, GAS_RELAY_POINT14_OUTER_EXP_OFFSET, GAS_RELAY_POINT14_INNER_EXP_NO, GAS_RELAY_POINT14_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT14_VALIDATOR;
    public int GAS_RELAY_POINT15_PTR, GAS_RELAY_POINT15_NOB, GAS_RELAY_POINT15_CMD_TYPE, GAS_RELAY_POINT15_DATA_TYPE, GAS_RELAY_POINT15_TRANSLATOR, GAS_RELAY_POINT15_DATA_LEVEL,
        GAS_RELAY_POINT15_OUTER_EXP_NO, GAS_RELAY_POINT15_OUTER_EXP_OFFSET, GAS_RELAY_POINT15_INNER_EXP_NO, GAS_RELAY_POINT15_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT15_VALIDATOR;
    public int GAS_RELAY_POINT16_PTR, GAS_RELAY_POINT16_NOB, GAS_RELAY_POINT16_CMD_TYPE, GAS_RELAY_POINT16_DATA_TYPE, GAS_RELAY_POINT16_TRANSLATOR, GAS_RELAY_POINT16_DATA_LEVEL,
        GAS_RELAY_POINT16_OUTER_EXP_NO, GAS_RELAY_POINT16_OUTER_EXP_OFFSET, GAS_RELAY_POINT16_INNER_EXP_NO, GAS_RELAY_POINT16_INNER_EXP_OFFSET;
    public String GAS_RELAY_POINT16_VALIDATOR;
    /**
     * GAS_USED groups, indices 216 to 231.
     */
    public int GAS_USED1_PTR, GAS_USED1_NOB, GAS_USED1_CMD_TYPE, GAS_USED1_DATA_TYPE, GAS_USED1_TRANSLATOR, GAS_USED1_DATA_LEVEL,
        GAS_USED1_OUTER_EXP_NO, GAS_USED1_OUTER_EXP_OFFSET, GAS_USED1_INNER_EXP_NO, GAS_USED1_INNER_EXP_OFFSET;
    public String GAS_USED1_VALIDATOR;
    public int GAS_USED2_PTR, GAS_USED2_NOB, GAS_USED2_CMD_TYPE, GAS_USED2_DATA_TYPE, GAS_USED2_TRANSLATOR, GAS_USED2_DATA_LEVEL,
        GAS_USED2_OUTER_EXP_NO, GAS_USED2_OUTER_EXP_OFFSET, GAS_USED2_INNER_EXP_NO, GAS_USED2_INNER_EXP_OFFSET;
    public String GAS_USED2_VALIDATOR;
    public int GAS_USED3_PTR, GAS_USED3_NOB, GAS_USED3_CMD_TYPE, GAS_USED3_DATA_TYPE, GAS_USED3_TRANSLATOR, GAS_USED3_DATA_LEVEL,
        GAS_USED3_OUTER_EXP_NO, GAS_USED3_OUTER_EXP_OFFSET, GAS_USED3_INNER_EXP_NO, GAS_USED3_INNER_EXP_OFFSET;
    public String GAS_USED3_VALIDATOR;
    public int GAS_USED4_PTR, GAS_USED4_NOB, GAS_USED4_CMD_TYPE, GAS_USED4_DATA_TYPE, GAS_USED4_TRANSLATOR, GAS_USED4_DATA_LEVEL,
        GAS_USED4_OUTER_EXP_NO, GAS_USED4_OUTER_EXP_OFFSET, GAS_USED4_INNER_EXP_NO, GAS_USED4_INNER_EXP_OFFSET;
    public String GAS_USED4_VALIDATOR;
    public int GAS_USED5_PTR, GAS_USED5_NOB, GAS_USED5_CMD_TYPE, GAS_USED5_DATA_TYPE, GAS_USED5_TRANSLATOR, GAS_USED5_DATA_LEVEL,
        GAS_USED5_OUTER_EXP_NO, GAS_USED5_OUTER_EXP_OFFSET, GAS_USED5_INNER_EXP_NO, GAS_USED5_INNER_EXP_OFFSET;
    public String GAS_USED5_VALIDATOR;
    public int GAS_USED6_PTR, GAS_USED6_NOB, GAS_USED6_CMD_TYPE, GAS_USED6_DATA_TYPE, GAS_USED6_TRANSLATOR, GAS_USED6_DATA_LEVEL,
        GAS_USED6_OUTER_EXP_NO, GAS_USED6_OUTER_EXP_OFFSET, GAS_USED6_INNER_EXP_NO, GAS_USED6_INNER_EXP_OFFSET;
    public String GAS_USED6_VALIDATOR;
    public int GAS_USED7_PTR, GAS_USED7_NOB, GAS_USED7_CMD_TYPE, GAS_USED7_DATA_TYPE, GAS_USED7_TRANSLATOR, GAS_USED7_DATA_LEVEL,
        GAS_USED7_OUTER_EXP_NO, GAS_USED7_OUTER_EXP_OFFSET, GAS_USED7_INNER_EXP_NO, GAS_USED7_INNER_EXP_OFFSET;
    public String GAS_USED7_VALIDATOR;
    public int GAS_USED8_PTR, GAS_USED8_NOB, GAS_USED8_CMD_TYPE, GAS_USED8_DATA_TYPE, GAS_USED8_TRANSLATOR, GAS_USED8_DATA_LEVEL,
        GAS_USED8_OUTER_EXP_NO, GAS_USED8_OUTER_EXP_OFFSET, GAS_USED8_INNER_EXP_NO, GAS_USED8_INNER_EXP_OFFSET;
    public String GAS_USED8_VALIDATOR;
    public int GAS_USED9_PTR, GAS_USED9_NOB, GAS_USED9_CMD_TYPE, GAS_USED9_DATA_TYPE, GAS_USED9_TRANSLATOR, GAS_USED9_DATA_LEVEL,
        GAS_USED9_OUTER_EXP_NO, GAS_USED9_OUTER_EXP_OFFSET, GAS_USED9_INNER_EXP_NO, GAS_USED9_INNER_EXP_OFFSET;
    public String GAS_USED9_VALIDATOR;
    public int GAS_USED10_PTR, GAS_USED10_NOB, GAS_USED10_CMD_TYPE, GAS_USED10_DATA_TYPE, GAS_USED10_TRANSLATOR, GAS_USED10_DATA_LEVEL,
        GAS_USED10_OUTER_EXP_NO, GAS_USED10_OUTER_EXP_OFFSET, GAS_USED10_INNER_EXP_NO, GAS_USED10_INNER_EXP_OFFSET;
    public String GAS_USED10_VALIDATOR;
    public int GAS_USED11_PTR, GAS_USED11_NOB, GAS_USED11_CMD_TYPE, GAS_USED11_DATA_TYPE, GAS_USED11_TRANSLATOR, GAS_USED11_DATA_LEVEL,
        GAS_USED11_OUTER_EXP_NO, GAS_USED11_OUTER_EXP_OFFSET, GAS_USED11_INNER_EXP_NO, GAS_USED11_INNER_EXP_OFFSET;
    public String GAS_USED11_VALIDATOR;
    public int GAS_USED12_PTR, GAS_USED12_NOB, GAS_USED12_CMD_TYPE, GAS_USED12_DATA_TYPE, GAS_USED12_TRANSLATOR, GAS_USED12_DATA_LEVEL,
        GAS_USED12_OUTER_EXP_NO, GAS_USED12_OUTER_EXP_OFFSET, GAS_USED12_INNER_EXP_NO, GAS_USED12_INNER_EXP_OFFSET;
    public String GAS_USED12_VALIDATOR;
    public int GAS_USED13_PTR, GAS_USED13_NOB, GAS_USED13_CMD_TYPE, GAS_USED13_DATA_TYPE, GAS_USED13_TRANSLATOR, GAS_USED13_DATA_LEVEL,
        GAS_USED13_OUTER_EXP_NO, GAS_USED13_OUTER_EXP_OFFSET, GAS_USED13_INNER_EXP_NO, GAS_USED13_INNER_EXP_OFFSET;
    public String GAS_USED13_VALIDATOR;
    public int GAS_USED14_PTR, GAS_USED14_NOB, GAS_USED14_CMD_TYPE, GAS_USED14_DATA_TYPE, GAS_USED14_TRANSLATOR, GAS_USED14_DATA_LEVEL,
        GAS_USED14_OUTER_EXP_NO, GAS_USED14_OUTER_EXP_OFFSET, GAS_USED14_INNER_EXP_NO, GAS_USED14_INNER_EXP_OFFSET;
    public String GAS_USED14_VALIDATOR;
    public int GAS_USED15_PTR, GAS_USED15_NOB, GAS_USED15_CMD_TYPE, GAS_USED15_DATA_TYPE, GAS_USED15_TRANSLATOR, GAS_USED15_DATA_LEVEL,
        GAS_USED15_OUTER_EXP_NO, GAS_USED15_OUTER_EXP_OFFSET, GAS_USED15_INNER_EXP_NO, GAS_USED15_INNER_EXP_OFFSET;
    public String GAS_USED15_VALIDATOR;
    public int GAS_USED16_PTR, GAS_USED16_NOB, GAS_USED16_CMD_TYPE, GAS_USED16_DATA_TYPE, GAS_USED16_TRANSLATOR, GAS_USED16_DATA_LEVEL,
        GAS_USED16_OUTER_EXP_NO, GAS_USED16_OUTER_EXP_OFFSET, GAS_USED16_INNER_EXP_NO, GAS_USED16_INNER_EXP_OFFSET;
    public String GAS_USED16_VALIDATOR;
    /**
     * GAS_LOG groups, indices 232 to 247.
     */
    public int GAS_LOG1_PTR, GAS_LOG1_NOB, GAS_LOG1_CMD_TYPE, GAS_LOG1_DATA_TYPE, GAS_LOG1_TRANSLATOR, GAS_LOG1_DATA_LEVEL,
        GAS_LOG1_OUTER_EXP_NO, GAS_LOG1_OUTER_EXP_OFFSET, GAS_LOG1_INNER_EXP_NO, GAS_LOG1_INNER_EXP_OFFSET;
    public String GAS_LOG1_VALIDATOR;
    public int GAS_LOG2_PTR, GAS_LOG2_NOB, GAS_LOG2_CMD_TYPE, GAS_LOG2_DATA_TYPE, GAS_LOG2_TRANSLATOR, GAS_LOG2_DATA_LEVEL,
        GAS_LOG2_OUTER_EXP_NO, GAS_LOG2_OUTER_EXP_OFFSET, GAS_LOG2_INNER_EXP_NO, GAS_LOG2_INNER_EXP_OFFSET;
    public String GAS_LOG2_VALIDATOR;
    public int GAS_LOG3_PTR, GAS_LOG3_NOB, GAS_LOG3_CMD_TYPE, GAS_LOG3_DATA_TYPE, GAS_LOG3_TRANSLATOR, GAS_LOG3_DATA_LEVEL,
        GAS_LOG3_OUTER_EXP_NO, GAS_LOG3_OUTER_EXP_OFFSET, GAS_LOG3_INNER_EXP_NO, GAS_LOG3_INNER_EXP_OFFSET;
    public String GAS_LOG3_VALIDATOR;
    public int GAS_LOG4_PTR, GAS_LOG4_NOB, GAS_LOG4_CMD_TYPE, GAS_LOG4_DATA_TYPE, GAS_LOG4_TRANSLATOR, GAS_LOG4_DATA_LEVEL,
        GAS_LOG4_OUTER_EXP_NO, GAS_LOG4_OUTER_EXP_OFFSET, GAS_LOG4_INNER_EXP_NO, GAS_LOG4_INNER_EXP_OFFSET;
    public String GAS_LOG4_VALIDATOR;
    public int GAS_LOG5_PTR, GAS_LOG5_NOB, GAS_LOG5_CMD_TYPE, GAS_LOG5_DATA_TYPE, GAS_LOG5_TRANSLATOR, GAS_LOG5_DATA_LEVEL,
        GAS_LOG5_OUTER_EXP_NO, GAS_LOG5_OUTER_EXP_OFFSET, GAS_LOG5_INNER_EXP_NO, GAS_LOG5_INNER_EXP_OFFSET;
    public String GAS_LOG5_VALIDATOR;
    public int GAS_LOG6_PTR, GAS_LOG6_NOB, GAS_LOG6_CMD_TYPE, GAS_LOG6_DATA_TYPE, GAS_LOG6_TRANSLATOR, GAS_LOG6_DATA_LEVEL,
        GAS_LOG6_OUTER_EXP_NO, GAS_LOG6_OUTER_EXP_OFFSET, GAS_LOG6_INNER_EXP_NO, GAS_LOG6_INNER_EXP_OFFSET;
    public String GAS_LOG6_VALIDATOR;
    public int GAS_LOG7_PTR, GAS_LOG7_NOB, GAS_LOG7_CMD_TYPE, GAS_LOG7_DATA_TYPE, GAS_LOG7_TRANSLATOR, GAS_LOG7_DATA_LEVEL,
        GAS_LOG7_OUTER_EXP_NO, GAS_LOG7_OUTER_EXP_OFFSET, GAS_LOG7_INNER_EXP_NO, GAS_LOG7_INNER_EXP_OFFSET;
    public String GAS_LOG7_VALIDATOR;
    public int GAS_LOG8_PTR, GAS_LOG8_NOB, GAS_LOG8_CMD_TYPE, GAS_LOG8_DATA_TYPE, GAS_LOG8_TRANSLATOR, GAS_LOG8_DATA_LEVEL,
        GAS_LOG8_OUTER_EXP_NO, GAS_LOG8_OUTER_EXP_OFFSET, GAS_LOG8_INNER_EXP_NO, GAS_LOG8_INNER_EXP_OFFSET;
    public String GAS_LOG8_VALIDATOR;
    public int GAS_LOG9_PTR, GAS_LOG9_NOB, GAS_LOG9_CMD_TYPE, GAS_LOG9_DATA_TYPE, GAS_LOG9_TRANSLATOR, GAS_LOG9_DATA_LEVEL,
        GAS_LOG9_OUTER_EXP_NO, GAS_LOG9_OUTER_EXP_OFFSET, GAS_LOG9_INNER_EXP_NO, GAS_LOG9_INNER_EXP_OFFSET;
    public String GAS_LOG9_VALIDATOR;
    public int GAS_LOG10_PTR, GAS_LOG10_NOB, GAS_LOG10_CMD_TYPE, GAS_LOG10_DATA_TYPE, GAS_LOG10_TRANSLATOR, GAS_LOG10_DATA_LEVEL,
        GAS_LOG10_OUTER_EXP_NO, GAS_LOG10_OUTER_EXP_OFFSET, GAS_LOG10_INNER_EXP_NO, GAS_LOG10_INNER_EXP_OFFSET;
    public String GAS_LOG10_VALIDATOR;
    public int GAS_LOG11_PTR, GAS_LOG11_NOB, GAS_LOG11_CMD_TYPE, GAS_LOG11_DATA_TYPE, GAS_LOG11_TRANSLATOR, GAS_LOG11_DATA_LEVEL,
        GAS_LOG11_OUTER_EXP_NO, GAS_LOG11_OUTER_EXP_OFFSET, GAS_LOG11_INNER_EXP_NO, GAS_LOG11_INNER_EXP_OFFSET;
    public String GAS_LOG11_VALIDATOR;
    public int GAS_LOG12_PTR, GAS_LOG12_NOB, GAS_LOG12_CMD_TYPE, GAS_LOG12_DATA_TYPE, GAS_LOG12_TRANSLATOR, GAS_LOG12_DATA_LEVEL,
        GAS_LOG12_OUTER_EXP_NO, GAS_LOG12_OUTER_EXP_OFFSET, GAS_LOG12_INNER_EXP_NO, GAS_LOG12_INNER_EXP_OFFSET;
    public String GAS_LOG12_VALIDATOR;
    public int GAS_LOG13_PTR, GAS_LOG13_NOB, GAS_LOG13_CMD_TYPE, GAS_LOG13_DATA_TYPE, GAS_LOG13_TRANSLATOR, GAS_LOG13_DATA_LEVEL,
        GAS_LOG13_OUTER_EXP_NO, GAS_LOG13_OUTER_EXP_OFFSET, GAS_LOG13_INNER_EXP_NO, GAS_LOG13_INNER_EXP_OFFSET;
    public String GAS_LOG13_VALIDATOR;
    public int GAS_LOG14_PTR, GAS_LOG14_NOB, GAS_LOG14_CMD_TYPE, GAS_LOG14_DATA_TYPE, GAS_LOG14_TRANSLATOR, GAS_LOG14_DATA_LEVEL,
        GAS_LOG14_OUTER_EXP_NO, GAS_LOG14_OUTER_EXP_OFFSET, GAS_LOG14_INNER_EXP_NO, GAS_LOG14_INNER_EXP_OFFSET;
    public String GAS_LOG14_VALIDATOR;
    public int GAS_LOG15_PTR, GAS_LOG15_NOB, GAS_LOG15_CMD_TYPE, GAS_LOG15_DATA_TYPE, GAS_LOG15_TRANSLATOR, GAS_LOG15_DATA_LEVEL,
        GAS_LOG15_OUTER_EXP_NO, GAS_LOG15_OUTER_EXP_OFFSET, GAS_LOG15_INNER_EXP_NO, GAS_LOG15_INNER_EXP_OFFSET;
    public String GAS_LOG15_VALIDATOR;
    public int GAS_LOG16_PTR, GAS_LOG16_NOB, GAS_LOG16_CMD_TYPE, GAS_LOG16_DATA_TYPE, GAS_LOG16_TRANSLATOR, GAS_LOG16_DATA_LEVEL,
        GAS_LOG16_OUTER_EXP_NO, GAS_LOG16_OUTER_EXP_OFFSET, GAS_LOG16_INNER_EXP_NO, GAS_LOG16_INNER_EXP_OFFSET;
    public String GAS_LOG16_VALIDATOR;
    /**
     * GAS_PEAK groups, indices 248 to 263.
     */
    public int GAS_PEAK1_PTR, GAS_PEAK1_NOB, GAS_PEAK1_CMD_TYPE, GAS_PEAK1_DATA_TYPE, GAS_PEAK1_TRANSLATOR, GAS_PEAK1_DATA_LEVEL,
        GAS_PEAK1_OUTER_EXP_NO, GAS_PEAK1_OUTER_EXP_OFFSET, GAS_PEAK1_INNER_EXP_NO, GAS_PEAK1_INNER_EXP_OFFSET;
    public String GAS_PEAK1_VALIDATOR;
    public int GAS_PEAK2_PTR, GAS_PEAK2_NOB, GAS_PEAK2_CMD_TYPE, GAS_PEAK2_DATA_TYPE, GAS_PEAK2_TRANSLATOR, GAS_PEAK2_DATA_LEVEL,
        GAS_PEAK2_OUTER_EXP_NO, GAS_PEAK2_OUTER_EXP_OFFSET, GAS_PEAK2_INNER_EXP_NO, GAS_PEAK2_INNER_EXP_OFFSET;
    public String GAS_PEAK2_VALIDATOR;
    public int GAS_PEAK3_PTR, GAS_PEAK3_NOB, GAS_PEAK3_CMD_TYPE, GAS_PEAK3_DATA_TYPE, GAS_PEAK3_TRANSLATOR, GAS_PEAK3_DATA_LEVEL,
        GAS_PEAK3_OUTER_EXP_NO, GAS_PEAK3_OUTER_EXP_OFFSET, GAS_PEAK3_INNER_EXP_NO, GAS_PEAK3_INNER_EXP_OFFSET;
    public String GAS_PEAK3_VALIDATOR;
    public int GAS_PEAK4_PTR, GAS_PEAK4_NOB, GAS_PEAK4_CMD_TYPE, GAS_PEAK4_DATA_TYPE, GAS_PEAK4_TRANSLATOR, GAS_PEAK4_DATA_LEVEL,
        GAS_PEAK4_OUTER_EXP_NO, GAS_PEAK4_OUTER_EXP_OFFSET, GAS_PEAK4_INNER_EXP_NO, GAS_PEAK4_INNER_EXP_OFFSET;
    public String GAS_PEAK4_VALIDATOR;
    public int GAS_PEAK5_PTR, GAS_PEAK5_NOB, GAS_PEAK5_CMD_TYPE, GAS_PEAK5_DATA_TYPE, GAS_PEAK5_TRANSLATOR, GAS_PEAK5_DATA_LEVEL,
        GAS_PEAK5_OUTER_EXP_NO, GAS_PEAK5_OUTER_EXP_OFFSET, GAS_PEAK5_INNER_EXP_NO, GAS_PEAK5_INNER_EXP_OFFSET;
    public String GAS_PEAK5_VALIDATOR;
    public int GAS_PEAK6_PTR, GAS_PEAK6_NOB, GAS_PEAK6_CMD_TYPE, GAS_PEAK6_DATA_TYPE, GAS_PEAK6_TRANSLATOR, GAS_PEAK6_DATA_LEVEL,
        GAS_PEAK6_OUTER_EXP_NO, GAS_PEAK6_OUTER_EXP_OFFSET, GAS_PEAK6_INNER_EXP_NO, GAS_PEAK6_INNER_EXP_OFFSET;
    public String GAS_PEAK6_VALIDATOR;
    public int GAS_PEAK7_PTR, GAS_PEAK7_NOB, GAS_PEAK7_CMD_TYPE, GAS_PEAK7_DATA_TYPE, GAS_PEAK7_TRANSLATOR, GAS_PEAK7_DATA_LEVEL,
        GAS_PEAK7_OUTER_EXP_NO, GAS_PEAK7_OUTER_EXP_OFFSET, GAS_PEAK7_INNER_EXP_NO, GAS_PEAK7_INNER_EXP_OFFSET;
    public String GAS_PEAK7_VALIDATOR;
    public int GAS_PEAK8_PTR, GAS_PEAK8_NOB, GAS_PEAK8_CMD_TYPE, GAS_PEAK8_DATA_TYPE, GAS_PEAK8_TRANSLATOR, GAS_PEAK8_DATA_LEVEL,
        GAS_PEAK8_OUTER_EXP_NO, GAS_PEAK8_OUTER_EXP_OFFSET, GAS_PEAK8_INNER_EXP_NO, GAS_PEAK8_INNER_EXP_OFFSET;
    public String GAS_PEAK8_VALIDATOR;
    public int GAS_PEAK9_PTR, GAS_PEAK9_NOB, GAS_PEAK9_CMD_TYPE, GAS_PEAK9_DATA_TYPE, GAS_PEAK9_TRANSLATOR, GAS_PEAK9_DATA_LEVEL,
        GAS_PEAK9_OUTER_EXP_NO, GAS_PEAK9_OUTER_EXP_OFFSET, GAS_PEAK9_INNER_EXP_NO, GAS_PEAK9_INNER_EXP_OFFSET;
    public String GAS_PEAK9_VALIDATOR;
    public int GAS_PEAK10_PTR, GAS_PEAK10_NOB, GAS_PEAK10_CMD_TYPE, GAS_PEAK10_DATA_TYPE, GAS_PEAK10_TRANSLATOR, GAS_PEAK10_DATA_LEVEL,
        GAS_PEAK10_OUTER_EXP_NO, GAS_PEAK10_OUTER_EXP_OFFSET, GAS_PEAK10_INNER_EXP_NO, GAS_PEAK10_INNER_EXP_OFFSET;
    public String GAS_PEAK10_VALIDATOR;
    public int GAS_PEAK11_PTR, GAS_PEAK11_NOB, GAS_PEAK11_CMD_TYPE, GAS_PEAK11_DATA_TYPE, GAS_PEAK11_TRANSLATOR, GAS_PEAK11_DATA_LEVEL,
        GAS_PEAK11_OUTER_EXP_NO, GAS_PEAK11_OUTER_EXP_OFFSET, GAS_PEAK11_INNER_EXP_NO, GAS_PEAK11_INNER_EXP_OFFSET;
    public String GAS_PEAK11_VALIDATOR;
    public int GAS_PEAK12_PTR, GAS_PEAK12_NOB, GAS_PEAK12_CMD_TYPE, GAS_PEAK12_DATA_TYPE, GAS_PEAK12_TRANSLATOR, GAS_PEAK12_DATA_LEVEL,
        GAS_PEAK12_OUTER_EXP_NO, GAS_PEAK12_OUTER_EXP_OFFSET, GAS_PEAK12_INNER_EXP_NO, GAS_PEAK12_INNER_EXP_OFFSET;
    public String GAS_PEAK12_VALIDATOR;
    public int GAS_PEAK13_PTR, GAS_PEAK13_NOB, GAS_PEAK13_CMD_TYPE, GAS_PEAK13_DATA_TYPE, GAS_PEAK13_TRANSLATOR, GAS_PEAK13_DATA_LEVEL,
        GAS_PEAK13_OUTER_EXP_NO, GAS_PEAK13_OUTER_EXP_OFFSET, GAS_PEAK13_INNER_EXP_NO, GAS_PEAK13_INNER_EXP_OFFSET;
    public String GAS_PEAK13_VALIDATOR;
    public int GAS_PEAK14_PTR, GAS_PEAK14_NOB, GAS_PEAK14_CMD_TYPE, GAS_PEAK14_DATA_TYPE, GAS_PEAK14_TRANSLATOR, GAS_PEAK14_DATA_LEVEL,
        GAS_PEAK14_OUTER_EXP_NO, GAS_PEAK14_OUTER_EXP_OFFSET, GAS_PEAK14_INNER_EXP_NO, GAS_PEAK14_INNER_EXP_OFFSET;
    public String GAS_PEAK14_VALIDATOR;
    public int GAS_PEAK15_PTR, GAS_PEAK15_NOB, GAS_PEAK15_CMD_TYPE, GAS_PEAK15_DATA_TYPE, GAS_PEAK15_TRANSLATOR, GAS_PEAK15_DATA_LEVEL,
        GAS_PEAK15_OUTER_EXP_NO, GAS_PEAK15_OUTER_EXP_OFFSET, GAS_PEAK15_INNER_EXP_NO, GAS_PEAK15_INNER_EXP_OFFSET;
    public String GAS_PEAK15_VALIDATOR;
    public int GAS_PEAK16_PTR, GAS_PEAK16_NOB, GAS_PEAK16_CMD_TYPE, GAS_PEAK16_DATA_TYPE, GAS_PEAK16_TRANSLATOR, GAS_PEAK16_DATA_LEVEL,
        GAS_PEAK16_OUTER_EXP_NO, GAS_PEAK16_OUTER_EXP_OFFSET, GAS_PEAK16_INNER_EXP_NO, GAS_PEAK16_INNER_EXP_OFFSET;
    public String GAS_PEAK16_VALIDATOR;
    /**
     * GAS_AVERAGE groups, indices 264 to 279, end the eight adjacent gas blocks.
     */
    public int GAS_AVERAGE1_PTR, GAS_AVERAGE1_NOB, GAS_AVERAGE1_CMD_TYPE, GAS_AVERAGE1_DATA_TYPE, GAS_AVERAGE1_TRANSLATOR, GAS_AVERAGE1_DATA_LEVEL,
        GAS_AVERAGE1_OUTER_EXP_NO, GAS_AVERAGE1_OUTER_EXP_OFFSET, GAS_AVERAGE1_INNER_EXP_NO, GAS_AVERAGE1_INNER_EXP_OFFSET;
    public String GAS_AVERAGE1_VALIDATOR;
    public int GAS_AVERAGE2_PTR, GAS_AVERAGE2_NOB, GAS_AVERAGE2_CMD_TYPE, GAS_AVERAGE2_DATA_TYPE, GAS_AVERAGE2_TRANSLATOR, GAS_AVERAGE2_DATA_LEVEL,
        GAS_AVERAGE2_OUTER_EXP_NO, GAS_AVERAGE2_OUTER_EXP_OFFSET, GAS_AVERAGE2_INNER_EXP_NO, GAS_AVERAGE2_INNER_EXP_OFFSET;
    public String GAS_AVERAGE2_VALIDATOR;
    public int GAS_AVERAGE3_PTR, GAS_AVERAGE3_NOB, GAS_AVERAGE3_CMD_TYPE, GAS_AVERAGE3_DATA_TYPE, GAS_AVERAGE3_TRANSLATOR, GAS_AVERAGE3_DATA_LEVEL,
        GAS_AVERAGE3_OUTER_EXP_NO, GAS_AVERAGE3_OUTER_EXP_OFFSET, GAS_AVERAGE3_INNER_EXP_NO, GAS_AVERAGE3_INNER_EXP_OFFSET;
    public String GAS_AVERAGE3_VALIDATOR;
    public int GAS_AVERAGE4_PTR, GAS_AVERAGE4_NOB, GAS_AVERAGE4_CMD_TYPE, GAS_AVERAGE4_DATA_TYPE, GAS_AVERAGE4_TRANSLATOR, GAS_AVERAGE4_DATA_LEVEL,
        GAS_AVERAGE4_OUTER_EXP_NO, GAS_AVERAGE4_OUTER_EXP_OFFSET, GAS_AVERAGE4_INNER_EXP_NO, GAS_AVERAGE4_INNER_EXP_OFFSET;
    public String GAS_AVERAGE4_VALIDATOR;
    public int GAS_AVERAGE5_PTR, GAS_AVERAGE5_NOB, GAS_AVERAGE5_CMD_TYPE, GAS_AVERAGE5_DATA_TYPE, GAS_AVERAGE5_TRANSLATOR, GAS_AVERAGE5_DATA_LEVEL,
        GAS_AVERAGE5_OUTER_EXP_NO, GAS_AVERAGE5_OUTER_EXP_OFFSET, GAS_AVERAGE5_INNER_EXP_NO, GAS_AVERAGE5_INNER_EXP_OFFSET;
    public String GAS_AVERAGE5_VALIDATOR;
    public int GAS_AVERAGE6_PTR, GAS_AVERAGE6_NOB, GAS_AVERAGE6_CMD_TYPE, GAS_AVERAGE6_DATA_TYPE, GAS_AVERAGE6_TRANSLATOR, GAS_AVERAGE6_DATA_LEVEL,
        GAS_AVERAGE6_OUTER_EXP_NO, GAS_AVERAGE6_OUTER_EXP_OFFSET, GAS_AVERAGE6_INNER_EXP_NO, GAS_AVERAGE6_INNER_EXP_OFFSET;
    public String GAS_AVERAGE6_VALIDATOR;
    public int GAS_AVERAGE7_PTR, GAS_AVERAGE7_NOB, GAS_AVERAGE7_CMD_TYPE, GAS_AVERAGE7_DATA_TYPE, GAS_AVERAGE7_TRANSLATOR, GAS_AVERAGE7_DATA_LEVEL,
        GAS_AVERAGE7_OUTER_EXP_NO, GAS_AVERAGE7_OUTER_EXP_OFFSET, GAS_AVERAGE7_INNER_EXP_NO, GAS_AVERAGE7_INNER_EXP_OFFSET;
    public String GAS_AVERAGE7_VALIDATOR;
    public int GAS_AVERAGE8_PTR, GAS_AVERAGE8_NOB, GAS_AVERAGE8_CMD_TYPE, GAS_AVERAGE8_DATA_TYPE, GAS_AVERAGE8_TRANSLATOR, GAS_AVERAGE8_DATA_LEVEL,
        GAS_AVERAGE8_OUTER_EXP_NO, GAS_AVERAGE8_OUTER_EXP_OFFSET, GAS_AVERAGE8_INNER_EXP_NO, GAS_AVERAGE8_INNER_EXP_OFFSET;
    public String GAS_AVERAGE8_VALIDATOR;
    public int GAS_AVERAGE9_PTR, GAS_AVERAGE9_NOB, GAS_AVERAGE9_CMD_TYPE, GAS_AVERAGE9_DATA_TYPE, GAS_AVERAGE9_TRANSLATOR, GAS_AVERAGE9_DATA_LEVEL,
        GAS_AVERAGE9_OUTER_EXP_NO, GAS_AVERAGE9_OUTER_EXP_OFFSET, GAS_AVERAGE9_INNER_EXP_NO, GAS_AVERAGE9_INNER_EXP_OFFSET;
    public String GAS_AVERAGE9_VALIDATOR;
    public int GAS_AVERAGE10_PTR, GAS_AVERAGE10_NOB, GAS_AVERAGE10_CMD_TYPE, GAS_AVERAGE10_DATA_TYPE, GAS_AVERAGE10_TRANSLATOR, GAS_AVERAGE10_DATA_LEVEL,
        GAS_AVERAGE10_OUTER_EXP_NO, GAS_AVERAGE10_OUTER_EXP_OFFSET, GAS_AVERAGE10_INNER_EXP_NO, GAS_AVERAGE10_INNER_EXP_OFFSET;
    public String GAS_AVERAGE10_VALIDATOR;
    public int GAS_AVERAGE11_PTR, GAS_AVERAGE11_NOB, GAS_AVERAGE11_CMD_TYPE, GAS_AVERAGE11_DATA_TYPE, GAS_AVERAGE11_TRANSLATOR, GAS_AVERAGE11_DATA_LEVEL,
        GAS_AVERAGE11_OUTER_EXP_NO, GAS_AVERAGE11_OUTER_EXP_OFFSET, GAS_AVERAGE11_INNER_EXP_NO, GAS_AVERAGE11_INNER_EXP_OFFSET;
    public String GAS_AVERAGE11_VALIDATOR;
    public int GAS_AVERAGE12_PTR, GAS_AVERAGE12_NOB, GAS_AVERAGE12_CMD_TYPE, GAS_AVERAGE12_DATA_TYPE, GAS_AVERAGE12_TRANSLATOR, GAS_AVERAGE12_DATA_LEVEL,
        GAS_AVERAGE12_OUTER_EXP_NO, GAS_AVERAGE12_OUTER_EXP_OFFSET, GAS_AVERAGE12_INNER_EXP_NO, GAS_AVERAGE12_INNER_EXP_OFFSET;
    public String GAS_AVERAGE12_VALIDATOR;
    public int GAS_AVERAGE13_PTR, GAS_AVERAGE13_NOB, GAS_AVERAGE13_CMD_TYPE, GAS_AVERAGE13_DATA_TYPE, GAS_AVERAGE13_TRANSLATOR, GAS_AVERAGE13_DATA_LEVEL,
        GAS_AVERAGE13_OUTER_EXP_NO, GAS_AVERAGE13_OUTER_EXP_OFFSET, GAS_AVERAGE13_INNER_EXP_NO, GAS_AVERAGE13_INNER_EXP_OFFSET;
    public String GAS_AVERAGE13_VALIDATOR;
    public int GAS_AVERAGE14_PTR, GAS_AVERAGE14_NOB, GAS_AVERAGE14_CMD_TYPE, GAS_AVERAGE14_DATA_TYPE, GAS_AVERAGE14_TRANSLATOR, GAS_AVERAGE14_DATA_LEVEL,
        GAS_AVERAGE14_OUTER_EXP_NO, GAS_AVERAGE14_OUTER_EXP_OFFSET, GAS_AVERAGE14_INNER_EXP_NO, GAS_AVERAGE14_INNER_EXP_OFFSET;
    public String GAS_AVERAGE14_VALIDATOR;
    public int GAS_AVERAGE15_PTR, GAS_AVERAGE15_NOB, GAS_AVERAGE15_CMD_TYPE, GAS_AVERAGE15_DATA_TYPE, GAS_AVERAGE15_TRANSLATOR, GAS_AVERAGE15_DATA_LEVEL,
        GAS_AVERAGE15_OUTER_EXP_NO, GAS_AVERAGE15_OUTER_EXP_OFFSET, GAS_AVERAGE15_INNER_EXP_NO, GAS_AVERAGE15_INNER_EXP_OFFSET;
    public String GAS_AVERAGE15_VALIDATOR;
    public int GAS_AVERAGE16_PTR, GAS_AVERAGE16_NOB, GAS_AVERAGE16_CMD_TYPE, GAS_AVERAGE16_DATA_TYPE, GAS_AVERAGE16_TRANSLATOR, GAS_AVERAGE16_DATA_LEVEL,
        GAS_AVERAGE16_OUTER_EXP_NO, GAS_AVERAGE16_OUTER_EXP_OFFSET, GAS_AVERAGE16_INNER_EXP_NO, GAS_AVERAGE16_INNER_EXP_OFFSET;
    public String GAS_AVERAGE16_VALIDATOR;
    /**
     * HUM_RELAY_CARD groups, indices 280 and 281. The HUM_RELAY_POINT groups follow two groups
     * later, not sixteen.
     */
    public int HUM_RELAY_CARD1_PTR, HUM_RELAY_CARD1_NOB, HUM_RELAY_CARD1_CMD_TYPE, HUM_RELAY_CARD1_DATA_TYPE, HUM_RELAY_CARD1_TRANSLATOR, HUM_RELAY_CARD1_DATA_LEVEL,
        HUM_RELAY_CARD1_OUTER_EXP_NO, HUM_RELAY_CARD1_OUTER_EXP_OFFSET, HUM_RELAY_CARD1_INNER_EXP_NO, HUM_RELAY_CARD1_INNER_EXP_OFFSET;
    public String HUM_RELAY_CARD1_VALIDATOR;
    public int HUM_RELAY_CARD2_PTR, HUM_RELAY_CARD2_NOB, HUM_RELAY_CARD2_CMD_TYPE, HUM_RELAY_CARD2_DATA_TYPE, HUM_RELAY_CARD2_TRANSLATOR, HUM_RELAY_CARD2_DATA_LEVEL,
        HUM_RELAY_CARD2_OUTER_EXP_NO, HUM_RELAY_CARD2_OUTER_EXP_OFFSET, HUM_RELAY_CARD2_INNER_EXP_NO, HUM_RELAY_CARD2_INNER_EXP_OFFSET;
    public String HUM_RELAY_CARD2_VALIDATOR;
    /**
     * HUM_RELAY_POINT groups, indices 282 and 283.
     */
    public int HUM_RELAY_POINT1_PTR, HUM_RELAY_POINT1_NOB, HUM_RELAY_POINT1_CMD_TYPE, HUM_RELAY_POINT1_DATA_TYPE, HUM_RELAY_POINT1_TRANSLATOR, HUM_RELAY_POINT1_DATA_LEVEL,
        HUM_RELAY_POINT1_OUTER_EXP_NO, HUM_RELAY_POINT1_OUTER_EXP_OFFSET, HUM_RELAY_POINT1_INNER_EXP_NO, HUM_RELAY_POINT1_INNER_EXP_OFFSET;
    public String HUM_RELAY_POINT1_VALIDATOR;
    public int HUM_RELAY_POINT2_PTR, HUM_RELAY_POINT2_NOB, HUM_RELAY_POINT2_CMD_TYPE, HUM_RELAY_POINT2_DATA_TYPE, HUM_RELAY_POINT2_TRANSLATOR, HUM_RELAY_POINT2_DATA_LEVEL,
        HUM_RELAY_POINT2_OUTER_EXP_NO, HUM_RELAY_POINT2_OUTER_EXP_OFFSET, HUM_RELAY_POINT2_INNER_EXP_NO, HUM_RELAY_POINT2_INNER_EXP_OFFSET;
    public String HUM_RELAY_POINT2_VALIDATOR;
    /**
     * SIREN_DELAY has one group, index 284.
     */
    public int SIREN_DELAY_PTR, SIREN_DELAY_NOB, SIREN_DELAY_CMD_TYPE, SIREN_DELAY_DATA_TYPE, SIREN_DELAY_TRANSLATOR, SIREN_DELAY_DATA_LEVEL,
        SIREN_DELAY_OUTER_EXP_NO, SIREN_DELAY_OUTER_EXP_OFFSET, SIREN_DELAY_INNER_EXP_NO, SIREN_DELAY_INNER_EXP_OFFSET;
    public String SIREN_DELAY_VALIDATOR;
    /**
     * GAS_STAT groups, indices 285 to 300, are the last block of sixteen.
     */
    public int GAS_STAT1_PTR, GAS_STAT1_NOB, GAS_STAT1_CMD_TYPE, GAS_STAT1_DATA_TYPE, GAS_STAT1_TRANSLATOR, GAS_STAT1_DATA_LEVEL,
        GAS_STAT1_OUTER_EXP_NO, GAS_STAT1_OUTER_EXP_OFFSET, GAS_STAT1_INNER_EXP_NO, GAS_STAT1_INNER_EXP_OFFSET;
    public String GAS_STAT1_VALIDATOR;
    public int GAS_STAT2_PTR, GAS_STAT2_NOB, GAS_STAT2_CMD_TYPE, GAS_STAT2_DATA_TYPE, GAS_STAT2_TRANSLATOR, GAS_STAT2_DATA_LEVEL,
        GAS_STAT2_OUTER_EXP_NO, GAS_STAT2_OUTER_EXP_OFFSET, GAS_STAT2_INNER_EXP_NO, GAS_STAT2_INNER_EXP_OFFSET;
    public String GAS_STAT2_VALIDATOR;
    public int GAS_STAT3_PTR, GAS_STAT3_NOB, GAS_STAT3_CMD_TYPE, GAS_STAT3_DATA_TYPE, GAS_STAT3_TRANSLATOR, GAS_STAT3_DATA_LEVEL,
        GAS_STAT3_OUTER_EXP_NO, GAS_STAT3_OUTER_EXP_OFFSET, GAS_STAT3_INNER_EXP_NO, GAS_STAT3_INNER_EXP_OFFSET;
    public String GAS_STAT3_VALIDATOR;
    public int GAS_STAT4_PTR, GAS_STAT4_NOB, GAS_STAT4_CMD_TYPE, GAS_STAT4_DATA_TYPE, GAS_STAT4_TRANSLATOR, GAS_STAT4_DATA_LEVEL,
        GAS_STAT4_OUTER_EXP_NO, GAS_STAT4_OUTER_EXP_OFFSET, GAS_STAT4_INNER_EXP_NO, GAS_STAT4_INNER_EXP_OFFSET;
    public String GAS_STAT4_VALIDATOR;
    public int GAS_STAT5_PTR, GAS_STAT5_NOB, GAS_STAT5_CMD_TYPE, GAS_STAT5_DATA_TYPE, GAS_STAT5_TRANSLATOR, GAS_STAT5_DATA_LEVEL,
        GAS_STAT5_OUTER_EXP_NO, GAS_STAT5_OUTER_EXP_OFFSET, GAS_STAT5_INNER_EXP_NO, GAS_STAT5_INNER_EXP_OFFSET;
    public String GAS_STAT5_VALIDATOR;
    public int GAS_STAT6_PTR, GAS_STAT6_NOB, GAS_STAT6_CMD_TYPE, GAS_STAT6_DATA_TYPE, GAS_STAT6_TRANSLATOR, GAS_STAT6_DATA_LEVEL,
        GAS_STAT6_OUTER_EXP_NO, GAS_STAT6_OUTER_EXP_OFFSET, GAS_STAT6_INNER_EXP_NO, GAS_STAT6_INNER_EXP_OFFSET;
    public String GAS_STAT6_VALIDATOR;
    public int GAS_STAT7_PTR, GAS_STAT7_NOB, GAS_STAT7_CMD_TYPE, GAS_STAT7_DATA_TYPE, GAS_STAT7_TRANSLATOR, GAS_STAT7_DATA_LEVEL,
        GAS_STAT7_OUTER_EXP_NO, GAS_STAT7_OUTER_EXP_OFFSET, GAS_STAT7_INNER_EXP_NO, GAS_STAT7_INNER_EXP_OFFSET;
    public String GAS_STAT7_VALIDATOR;
    public int GAS_STAT8_PTR, GAS_STAT8_NOB, GAS_STAT8_CMD_TYPE, GAS_STAT8_DATA_TYPE, GAS_STAT8_TRANSLATOR, GAS_STAT8_DATA_LEVEL,
        GAS_STAT8_OUTER_EXP_NO, GAS_STAT8_OUTER_EXP_OFFSET, GAS_STAT8_INNER_EXP_NO, GAS_STAT8_INNER_EXP_OFFSET;
    public String GAS_STAT8_VALIDATOR;
    public int GAS_STAT9_PTR, GAS_STAT9_NOB, GAS_STAT9_CMD_TYPE, GAS_STAT9_DATA_TYPE, GAS_STAT9_TRANSLATOR, GAS_STAT9_DATA_LEVEL,
        GAS_STAT9_OUTER_EXP_NO, GAS_STAT9_OUTER_EXP_OFFSET, GAS_STAT9_INNER_EXP_NO, GAS_STAT9_INNER_EXP_OFFSET;
    public String GAS_STAT9_VALIDATOR;
    public int GAS_STAT10_PTR, GAS_STAT10_NOB, GAS_STAT10_CMD_TYPE, GAS_STAT10_DATA_TYPE, GAS_STAT10_TRANSLATOR, GAS_STAT10_DATA_LEVEL,
        GAS_STAT10_OUTER_EXP_NO, GAS_STAT10_OUTER_EXP_OFFSET, GAS_STAT10_INNER_EXP_NO, GAS_STAT10_INNER_EXP_OFFSET;
    public String GAS_STAT10_VALIDATOR;
    public int GAS_STAT11_PTR, GAS_STAT11_NOB, GAS_STAT11_CMD_TYPE, GAS_STAT11_DATA_TYPE, GAS_STAT11_TRANSLATOR, GAS_STAT11_DATA_LEVEL,
        GAS_STAT11_OUTER_EXP_NO, GAS_STAT11_OUTER_EXP_OFFSET, GAS_STAT11_INNER_EXP_NO, GAS_STAT11_INNER_EXP_OFFSET;
    public String GAS_STAT11_VALIDATOR;
    public int GAS_STAT12_PTR, GAS_STAT12_NOB, GAS_STAT12_CMD_TYPE, GAS_STAT12_DATA_TYPE, GAS_STAT12_TRANSLATOR, GAS_STAT12_DATA_LEVEL,
        GAS_STAT12_OUTER_EXP_NO, GAS_STAT12_OUTER_EXP_OFFSET, GAS_STAT12_INNER_EXP_NO, GAS_STAT12_INNER_EXP_OFFSET;
    public String GAS_STAT12_VALIDATOR;
    public int GAS_STAT13_PTR, GAS_STAT13_NOB, GAS_STAT13_CMD_TYPE, GAS_STAT13_DATA_TYPE, GAS_STAT13_TRANSLATOR, GAS_STAT13_DATA_LEVEL,
        GAS_STAT13_OUTER_EXP_NO, GAS_STAT13_OUTER_EXP_OFFSET, GAS_STAT13_INNER_EXP_NO, GAS_STAT13_INNER_EXP_OFFSET;
    public String GAS_STAT13_VALIDATOR;
    public int GAS_STAT14_PTR, GAS_STAT14_NOB, GAS_STAT14_CMD_TYPE, GAS_STAT14_DATA_TYPE, GAS_STAT14_TRANSLATOR, GAS_STAT14_DATA_LEVEL,
        GAS_STAT14_OUTER_EXP_NO, GAS_STAT14_OUTER_EXP_OFFSET, GAS_STAT14_INNER_EXP_NO, GAS_STAT14_INNER_EXP_OFFSET;
    public String GAS_STAT14_VALIDATOR;
    public int GAS_STAT15_PTR, GAS_STAT15_NOB, GAS_STAT15_CMD_TYPE, GAS_STAT15_DATA_TYPE, GAS_STAT15_TRANSLATOR, GAS_STAT15_DATA_LEVEL,
        GAS_STAT15_OUTER_EXP_NO, GAS_STAT15_OUTER_EXP_OFFSET, GAS_STAT15_INNER_EXP_NO, GAS_STAT15_INNER_EXP_OFFSET;
    public String GAS_STAT15_VALIDATOR;
    public int GAS_STAT16_PTR, GAS_STAT16_NOB, GAS_STAT16_CMD_TYPE, GAS_STAT16_DATA_TYPE, GAS_STAT16_TRANSLATOR, GAS_STAT16_DATA_LEVEL,
        GAS_STAT16_OUTER_EXP_NO, GAS_STAT16_OUTER_EXP_OFFSET, GAS_STAT16_INNER_EXP_NO, GAS_STAT16_INNER_EXP_OFFSET;
    /**
     * GAS_STAT16_VALIDATOR is the 295th and last String field, matching index 300 and array
     * position 294.
     */
    public String GAS_STAT16_VALIDATOR;

    /**
     * Lists every row-name string in index order, so position p holds the name for index p + 6.
     * Position 0 is SUPER_DESC (6), position 24 is GAS_ALARM_HI1 (30) and position 294 is
     * GAS_STAT16 (300), giving a length of 295. It is built once at class initialization, before
     * any constructor runs. Every constructor passes this same array object to
     * buildCardPropertiesTable, so a change to an element is seen by every card built afterwards.
     */
    public static String[] SUPERVIS_CARD_PROPERTY_ROW_NAMES = {
        SUPER_DESC_STR, CONNAME_DESC_STR, CUSTOM_DESC1_STR, CUSTOM_DESC2_STR, SETUP_QUICK_STR,
        SETUP_LIGHT_STR, SETUP_SIREN_STR, GAS_DELAY_STR, GAS_SENS_TYPE1_STR, GAS_SENS_TYPE2_STR,
        GAS_SENS_TYPE3_STR, GAS_SENS_TYPE4_STR, GAS_SENS_TYPE5_STR, GAS_SENS_TYPE6_STR, GAS_SENS_TYPE7_STR,
        GAS_SENS_TYPE8_STR, GAS_SENS_TYPE9_STR, GAS_SENS_TYPE10_STR, GAS_SENS_TYPE11_STR, GAS_SENS_TYPE12_STR,
        GAS_SENS_TYPE13_STR, GAS_SENS_TYPE14_STR, GAS_SENS_TYPE15_STR, GAS_SENS_TYPE16_STR, GAS_ALARM_HI1_STR,
        GAS_ALARM_HI2_STR, GAS_ALARM_HI3_STR, GAS_ALARM_HI4_STR, GAS_ALARM_HI5_STR, GAS_ALARM_HI6_STR,
        GAS_ALARM_HI7_STR, GAS_ALARM_HI8_STR, GAS_ALARM_HI9_STR, GAS_ALARM_HI10_STR, GAS_ALARM_HI11_STR,
        GAS_ALARM_HI12_STR, GAS_ALARM_HI13_STR, GAS_ALARM_HI14_STR, GAS_ALARM_HI15_STR, GAS_ALARM_HI16_STR,
        GAS_ALARM_LO1_STR, GAS_ALARM_LO2_STR, GAS_ALARM_LO3_STR, GAS_ALARM_LO4_STR, GAS_ALARM_LO5_STR,
        GAS_ALARM_LO6_STR, GAS_ALARM_LO7_STR, GAS_ALARM_LO8_STR, GAS_ALARM_LO9_STR, GAS_ALARM_LO10_STR,
        GAS_ALARM_LO11_STR, GAS_ALARM_LO12_STR, GAS_ALARM_LO13_STR, GAS_ALARM_LO14_STR, GAS_ALARM_LO15_STR,
        GAS_ALARM_LO16_STR, POWER_SENS_TYPE1_STR, POWER_SENS_TYPE2_STR, POWER_SENS_TYPE3_STR, POWER_SENS_TYPE4_STR,
        GAS_DESC1_STR, GAS_DESC2_STR, GAS_DESC3_STR, GAS_DESC4_STR, GAS_DESC5_STR,
        GAS_DESC6_STR, GAS_DESC7_STR, GAS_DESC8_STR, GAS_DESC9_STR, GAS_DESC10_STR,
        GAS_DESC11_STR, GAS_DESC12_STR, GAS_DESC13_STR, GAS_DESC14_STR, GAS_DESC15_STR,
        GAS_DESC16_STR, GAS_ALARM_DELAY1_STR, GAS_ALARM_DELAY2_STR, GAS_ALARM_DELAY3_STR, GAS_ALARM_DELAY4_STR,
        GAS_ALARM_DELAY5_STR, GAS_ALARM_DELAY6_STR, GAS_ALARM_DELAY7_STR, GAS_ALARM_DELAY8_STR, GAS_ALARM_DELAY9_STR,
        GAS_ALARM_DELAY10_STR, GAS_ALARM_DELAY11_STR, GAS_ALARM_DELAY12_STR, GAS_ALARM_DELAY13_STR, GAS_ALARM_DELAY14_STR,
        GAS_ALARM_DELAY15_STR, GAS_ALARM_DELAY16_STR, GAS1_STR, GAS2_STR, GAS3_STR,
        GAS4_STR, GAS5_STR, GAS6_STR, GAS7_STR, GAS8_STR,
        GAS9_STR, GAS10_STR, GAS11_STR, GAS12_STR, GAS13_STR,
        GAS14_STR, GAS15_STR, GAS16_STR, HUM_SENS_TYPE1_STR, HUM_SENS_TYPE2_STR,
        HUM_ALARM_HI1_STR, HUM_ALARM_HI2_STR, HUM_ALARM_LO1_STR, HUM_ALARM_LO2_STR, HUM_ALARM_DELAY1_STR,
        HUM_ALARM_DELAY2_STR, SUPER_STATUS_STR, HUM1_STR, HUM2_STR, SIREN_STATE_STR,
        LIGHT_STATE_STR, ALARM_STATE_STR, HUM_DESC1_STR, HUM_DESC2_STR, QUICK_STATE_STR,
        SUPER_ALARM_CNT_STR, HUM_STAT1_STR, HUM_STAT2_STR, POWER1_STR, POWER2_STR,
        POWER3_STR, POWER4_STR, POWER_PERIOD_STR, POWER_ALARM_HI1_STR, POWER_ALARM_HI2_STR,
        POWER_ALARM_HI3_STR, POWER_ALARM_HI4_STR, ENERGY1_STR, ENERGY2_STR, ENERGY3_STR,
        ENERGY4_STR, POWER_CT_RATIO_STR, POWER_DESC1_STR, POWER_DESC2_STR, POWER_DESC3_STR,
        POWER_DESC4_STR, GAS_ZERO1_STR, GAS_ZERO2_STR, GAS_ZERO3_STR, GAS_ZERO4_STR,
        GAS_ZERO5_STR, GAS_ZERO6_STR, GAS_ZERO7_STR, GAS_ZERO8_STR, GAS_ZERO9_STR,
        GAS_ZERO10_STR, GAS_ZERO11_STR, GAS_ZERO12_STR, GAS_ZERO13_STR, GAS_ZERO14_STR,
        GAS_ZERO15_STR, GAS_ZERO16_STR, GAS_SPAN1_STR, GAS_SPAN2_STR, GAS_SPAN3_STR,
        GAS_SPAN4_STR, GAS_SPAN5_STR, GAS_SPAN6_STR, GAS_SPAN7_STR, GAS_SPAN8_STR,
        GAS_SPAN9_STR, GAS_SPAN10_STR, GAS_SPAN11_STR, GAS_SPAN12_STR, GAS_SPAN13_STR,
        GAS_SPAN14_STR, GAS_SPAN15_STR, GAS_SPAN16_STR, GAS_RELAY_CARD1_STR, GAS_RELAY_CARD2_STR,
        GAS_RELAY_CARD3_STR, GAS_RELAY_CARD4_STR, GAS_RELAY_CARD5_STR, GAS_RELAY_CARD6_STR, GAS_RELAY_CARD7_STR,
        GAS_RELAY_CARD8_STR, GAS_RELAY_CARD9_STR, GAS_RELAY_CARD10_STR, GAS_RELAY_CARD11_STR, GAS_RELAY_CARD12_STR,
        GAS_RELAY_CARD13_STR, GAS_RELAY_CARD14_STR, GAS_RELAY_CARD15_STR, GAS_RELAY_CARD16_STR, GAS_RELAY_POINT1_STR,
        GAS_RELAY_POINT2_STR, GAS_RELAY_POINT3_STR, GAS_RELAY_POINT4_STR, GAS_RELAY_POINT5_STR, GAS_RELAY_POINT6_STR,
        GAS_RELAY_POINT7_STR, GAS_RELAY_POINT8_STR, GAS_RELAY_POINT9_STR, GAS_RELAY_POINT10_STR, GAS_RELAY_POINT11_STR,
        GAS_RELAY_POINT12_STR, GAS_RELAY_POINT13_STR, GAS_RELAY_POINT14_STR, GAS_RELAY_POINT15_STR, GAS_RELAY_POINT16_STR,
        GAS_USED1_STR, GAS_USED2_STR, GAS_USED3_STR, GAS_USED4_STR, GAS_USED5_STR,
        GAS_USED6_STR, GAS_USED7_STR, GAS_USED8_STR, GAS_USED9_STR, GAS_USED10_STR,
        GAS_USED11_STR, GAS_USED12_STR, GAS_USED13_STR, GAS_USED14_STR, GAS_USED15_STR,
        GAS_USED16_STR, GAS_LOG1_STR, GAS_LOG2_STR, GAS_LOG3_STR, GAS_LOG4_STR,
        GAS_LOG5_STR, GAS_LOG6_STR, GAS_LOG7_STR, GAS_LOG8_STR, GAS_LOG9_STR,
        GAS_LOG10_STR, GAS_LOG11_STR, GAS_LOG12_STR, GAS_LOG13_STR, GAS_LOG14_STR,
        GAS_LOG15_STR, GAS_LOG16_STR, GAS_PEAK1_STR, GAS_PEAK2_STR, GAS_PEAK3_STR,
        GAS_PEAK4_STR, GAS_PEAK5_STR, GAS_PEAK6_STR, GAS_PEAK7_STR, GAS_PEAK8_STR,
        GAS_PEAK9_STR, GAS_PEAK10_STR, GAS_PEAK11_STR, GAS_PEAK12_STR, GAS_PEAK13_STR,
        GAS_PEAK14_STR, GAS_PEAK15_STR, GAS_PEAK16_STR, GAS_AVERAGE1_STR, GAS_AVERAGE2_STR,
        GAS_AVERAGE3_STR, GAS_AVERAGE4_STR, GAS_AVERAGE5_STR, GAS_AVERAGE6_STR, GAS_AVERAGE7_STR,
        GAS_AVERAGE8_STR, GAS_AVERAGE9_STR, GAS_AVERAGE10_STR, GAS_AVERAGE11_STR, GAS_AVERAGE12_STR,
        GAS_AVERAGE13_STR, GAS_AVERAGE14_STR, GAS_AVERAGE15_STR, GAS_AVERAGE16_STR, HUM_RELAY_CARD1_STR,
        HUM_RELAY_CARD2_STR, HUM_RELAY_POINT1_STR, HUM_RELAY_POINT2_STR, SIREN_DELAY_STR, GAS_STAT1_STR,
        GAS_STAT2_STR, GAS_STAT3_STR, GAS_STAT4_STR, GAS_STAT5_STR, GAS_STAT6_STR,
        GAS_STAT7_STR, GAS_STAT8_STR, GAS_STAT9_STR, GAS_STAT10_STR, GAS_STAT11_STR,
        GAS_STAT12_STR, GAS_STAT13_STR, GAS_STAT14_STR, GAS_STAT15_STR, GAS_STAT16_STR
    };

    /**
     * The implicit super() call runs before the body, so ByteArrayCard needs an accessible
     * no-argument constructor. The body then makes the two inherited calls in order.
     * InvalidPropertyException is not caught here, so if either call throws it, the exception
     * reaches the caller and no card is returned.
     */
    public SupervisorByteArrayCard(ResourceBundle rb) throws InvalidPropertyException {
        // Runs while every per-property field still holds its default, 0 or null, and is the only
        // step that receives rb. The instance is passed explicitly along with the bundle.
        readCardProperties(this, rb);
        // Runs second and gets no bundle, only this instance and the shared row-name array, so it
        // works from whatever the previous step left in this object. Its result goes into
        // cardPropertiesTable, which is not declared here and is therefore inherited. Swapping the
        // two lines would build the table before readCardProperties has touched the card.
        cardPropertiesTable = buildCardPropertiesTable(this, SUPERVIS_CARD_PROPERTY_ROW_NAMES);
    }
}
