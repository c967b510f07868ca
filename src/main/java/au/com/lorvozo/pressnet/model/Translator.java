/*
 * Single point of translation between raw card bytes and display values, chosen by a TR_*
 * algorithm code. translate passes a TranslationRequest to decode or encode and stores the result
 * back in it. decode first cuts the optional bit range out as a plain value. It then builds a
 * setting object from the raw bytes, applies a scale or offset, converts pressure units, or looks
 * the value up in the code's text table. encode runs the same steps backwards and rounds to an
 * int. It then either writes nob bytes or merges a bit range into the given row.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.utility.Utility;

/**
 * Turns the bytes of a card property into the value shown (decode) and a value back into the
 * bytes written (encode), by the property's TR_* code from ByteArrayCard.
 * <p>
 * Numbers come back as Double in base units (Celsius, kPa), NONE_DIRECT codes as Integer, texts
 * as the String of their table, so callers may compare them with ==. A bit range counts bit 0 as
 * the lowest bit of the last byte, and its ends may be given either way round.
 */
public class Translator
{
    /**
     * Public so editors can offer these options; a text's position in the array is its stored
     * value, e.g. AUTO is 1.
     */
    public static final String[] TR_OFF_AUTO_ON_STRINGS = {"OFF", "AUTO", "ON"};
    public static final String[] TR_CASE_SENS_TYPE_STRINGS = {"NOT USED", "ALARM", "ALARM & CONTROL", "CONTROL", "HUMIDITY",
        "INLET", "LIGHT", "MASTER LIGHT", "OUTLET", "READ ONLY", "SHUT DOWN", "TERMINATE", "WASH MODE"};
    /**
     * The first 13 entries repeat TR_CASE_SENS_TYPE_STRINGS, so stored values 0 to 12 read the
     * same under both codes; OFFSET adds 13.
     */
    public static final String[] TR_CASE_SENS_TYPE_OFFSET_STRINGS = {"NOT USED", "ALARM", "ALARM & CONTROL", "CONTROL", "HUMIDITY",
        "INLET", "LIGHT", "MASTER LIGHT", "OUTLET", "READ ONLY", "SHUT DOWN", "TERMINATE", "WASH MODE", "OFFSET"};
    /**
     * MAP 2 to MAP 5 sit at 11 to 14, after SELECT, and not next to MAP at 1.
     */
    public static final String[] TR_ANALOG_FUNCTION_STRINGS = {"NOT USED", "MAP", "MAXIMUM", "MINIMUM", "AVERAGE", "FOLLOW",
        "INVERT", "AND", "OFF", "ON", "SELECT", "MAP 2", "MAP 3", "MAP 4", "MAP 5"};
    public static final String[] TR_ANALOG_OPERAND_STRINGS = {"ANALOG 1", "ANALOG 2", "NV VOLTS", "NV VOLTB"};
    public static final String[] TR_RELAY_OPERAND_STRINGS = {"RELAY 1", "RELAY 2", "RELAY 3", "RELAY 4", "RELAY 5", "RELAY 6",
        "RELAY 7", "RELAY 8"};
    public static final String[] TR_ANALOG_MAP_OPERAND_STRINGS = {"MAP 1", "MAP 2", "MAP 3", "MAP 4"};

    private static final String[] OFF_ON = {"OFF", "ON"};
    private static final String[] NO_YES = {"NO", "YES"};
    private static final String[] OK_ALARM = {"OK", "ALARM"};
    private static final String[] OK_FAULT = {"OK", "FAULT"};
    private static final String[] NOT_USED_USED = {"NOT USED", "USED"};
    /**
     * 0 is N/U, 1 to 8 the /O entries and 9 to 16 the /C entries, e.g. stored 12 decodes to 4/C.
     */
    private static final String[] RELAY_POINTS = {"N/U", "1/O", "2/O", "3/O", "4/O", "5/O", "6/O", "7/O", "8/O",
        "1/C", "2/C", "3/C", "4/C", "5/C", "6/C", "7/C", "8/C"};
    /**
     * RELAY_POINTS with VIRTUAL added at 17, so the first 17 values read the same under both
     * codes.
     */
    private static final String[] RELAY_VIRTUAL_POINTS = {"N/U", "1/O", "2/O", "3/O", "4/O", "5/O", "6/O", "7/O", "8/O",
        "1/C", "2/C", "3/C", "4/C", "5/C", "6/C", "7/C", "8/C", "VIRTUAL"};
    private static final String[] TX_TYPES = {"NOT USED", "TX1", "TX2"};
    private static final String[] SENS_DEF = {"NOT USED", "ALARM", "ALARM & CONTROL", "CONTROL", "READ ONLY", "SHUT DOWN",
        "TERMINATE", "X INPUT"};
    /**
     * SENS_DEF with OFFSET added at 8; the V13 table below adds Z INPUT at 9 and DOOR SWITCH at
     * 10. A value from an older table therefore decodes to the same text under a newer one.
     */
    private static final String[] SENS_DEF_V12 = {"NOT USED", "ALARM", "ALARM & CONTROL", "CONTROL", "READ ONLY", "SHUT DOWN",
        "TERMINATE", "X INPUT", "OFFSET"};
    private static final String[] SENS_DEF_V13 = {"NOT USED", "ALARM", "ALARM & CONTROL", "CONTROL", "READ ONLY", "SHUT DOWN",
        "TERMINATE", "X INPUT", "OFFSET", "Z INPUT", "DOOR SWITCH"};
    /**
     * 46 entries, filled once by the static block below.
     */
    private static final String[] SUPER_CHAN_DESC = new String[46];

    static
    {
        SUPER_CHAN_DESC[0] = "NOT USED";
        // 1 to 43 become CHANNEL n, e.g. 7 decodes to CHANNEL 7; the loop stops at 43 so that 44
        // and 45 hold the custom names.
        for (int i = 1; i < 44; i++)
        {
            SUPER_CHAN_DESC[i] = "CHANNEL " + i;
        }
        SUPER_CHAN_DESC[44] = "CUSTOM 1";
        SUPER_CHAN_DESC[45] = "CUSTOM 2";
    }

    /**
     * Created on the first getInstance call; the class has no instance fields, so one instance
     * serves every caller.
     */
    private static Translator instance = null;

    public static Translator getInstance()
    {
        if (instance == null) instance = new Translator();
        return instance;
    }

    /**
     * Fills in the request: a DECODE gets its object, an ENCODE its bytes.
     * @return the same request
     */
    public TranslationRequest translate(TranslationRequest request)
    {
        // Any operation other than DECODE is treated as an encode.
        if (request.getOperation() == TranslationRequest.DECODE)
        {
            // A decode reads only the bytes, units and bit range; nob and rowBytes matter only to
            // encode.
            request.setObject(decode(request.getAlgorithm(), request.getBytes(), request.getUnits(),
                                     request.getStartBit(), request.getEndBit()));
        }
        else
        {
            request.setBytes(encode(request.getAlgorithm(), request.getObject(), request.getUnits(), request.getNob(),
                                    request.getRowBytes(), request.getStartBit(), request.getEndBit()));
        }
        return request;
    }

    /**
     * @param units Card.UNITS_PSI gives pressures in psi, anything else in kPa
     * @param startBit -1 for the whole value
     * @return null for a code with no translation
     */
    public Object decode(int algorithm, byte[] bytes, int units, int startBit, int endBit)
    {
        // Worked out for every code, even those that read bytes directly. For a bit range it holds
        // only the selected bits, e.g. bytes 0x12, 0x34 with bits 4 to 7 give 3.
        int value = getBits(Utility.bytesToInt(bytes), startBit, endBit);
        switch (algorithm)
        {
            case ByteArrayCard.TR_ASCII:
            case ByteArrayCard.TR_RACKNAME_DESC:
            case ByteArrayCard.TR_RACKOFF_DESC:
            case ByteArrayCard.TR_SUPER_CONNAME_DESC:
                // The whole array becomes text in the platform charset; encode pads with spaces,
                // so a decoded name keeps its trailing spaces.
                return new String(bytes);
            case ByteArrayCard.TR_INPUT_NV:
                return new InputNetworkVarible(bytes);
            case ByteArrayCard.TR_OUTPUT_NV:
                return new OutputNetworkVarible(bytes);
            case ByteArrayCard.TR_TEMP_INPUT_NV:
                return new TempInputNetworkVarible(bytes);
            case ByteArrayCard.TR_MULT_RACK_STAGE_TABLE:
                return new MultiRackStageTable(bytes);
            case ByteArrayCard.TR_AIR_CON_CLOCK_PROG:
                return new AirConClockSetting(bytes);
            case ByteArrayCard.TR_AIR_CON_CLOCK_HOLIDAY_PROG:
                return new AirConClockHolidaySetting(bytes);
            case ByteArrayCard.TR_LTCCLOCK_PROGRAM:
            case ByteArrayCard.TR_LTC_CON_CLOCK_PROG:
                return new LTCClockSetting(bytes);
            case ByteArrayCard.TR_CLOCK_PROGRAM:
            case ByteArrayCard.TR_LTCLK_CON_CLOCK_PROG:
                return new LTCLKClockSetting(bytes);
            case ByteArrayCard.TR_DEF_DATETIME:
                return new ClockCardDateTimeSetting(bytes);
            case ByteArrayCard.TR_ANALOG_FUNCTION:
                return new RelayAnalogFunctionSetting(bytes);
            case ByteArrayCard.TR_ALWAYS_USED:
                // Always USED, whatever the bytes hold.
                return NOT_USED_USED[1];
            case ByteArrayCard.TR_NONE_DIRECT:
            case ByteArrayCard.TR_PIN_STATE:
                return new Integer(value);
            case ByteArrayCard.TR_NONE_MULT_FIVE:
                // e.g. stored 12 gives Integer 60.
                return new Integer(value * 5);
            case ByteArrayCard.TR_DIRECT_UNSIGNED:
            case ByteArrayCard.TR_DEF_TIME:
            case ByteArrayCard.TR_SENS_TYPE:
            case ByteArrayCard.TR_SELECTOR_HI:
            case ByteArrayCard.TR_SELECTOR_LO:
            case ByteArrayCard.TR_SUPER_GAS_DELAY:
            case ByteArrayCard.TR_TABLE_STAGE:
            case ByteArrayCard.TR_UNSIGNED_TEMP:
                // These use the masked value as it is, so a bit range works with them.
                return new Double(value);
            case ByteArrayCard.TR_DIRECT:
            case ByteArrayCard.TR_DIRECT_TEMP:
                // The whole array is read as a signed number; startBit and endBit are not applied
                // here, unlike for TR_DIRECT_UNSIGNED.
                return new Double(Utility.signedBytesToInt(bytes));
            case ByteArrayCard.TR_DIVIDE_BY_TEN:
            case ByteArrayCard.TR_DIVIDE_BY_TEN_TEMP:
                // ReadingsTranslator reads the whole array, so the bit range is not applied.
                return new Double(ReadingsTranslator.bytesDivTen(bytes));
            case ByteArrayCard.TR_DIVIDE_BY_TEN_UNSIGNED:
                // e.g. stored 253 gives 25.3.
                return new Double(value / 10.0);
            case ByteArrayCard.TR_MULT_FIVE:
                // Signed over the whole array, unlike TR_MULT_FIVE_UNSIGNED below, which scales
                // the masked value.
                return new Double(Utility.signedBytesToInt(bytes) * 5);
            case ByteArrayCard.TR_MULT_FIVE_UNSIGNED:
                return new Double(value * 5);
            case ByteArrayCard.TR_MULT_TEN:
            case ByteArrayCard.TR_MULT_TEN_ROUND:
                // e.g. stored 12 gives 120.0; the ROUND code decodes the same way.
                return new Double(value * 10);
            case ByteArrayCard.TR_MULT_TWENTY_FIVE:
                return new Double(value * 25);
            case ByteArrayCard.TR_PLUS_ONE:
                // e.g. stored 0 shows as 1.0.
                return new Double(value + 1);
            case ByteArrayCard.TR_MINUS_FIFTEEN:
                // e.g. stored 20 shows as 5.0.
                return new Double(value - 15);
            case ByteArrayCard.TR_TEMP_KELVIN:
                // e.g. stored 2990 gives (2990 - 2740) / 10.0 = 25.0; encode reverses this as 25.0
                // * 10 + 2740.
                return new Double((value - 2740) / 10.0);
            case ByteArrayCard.TR_TEMP_KELVIN_TO_CELSIUS:
                return new Double(ReadingsTranslator.kelvinToCelsius(bytes));
            case ByteArrayCard.TR_MR_KWHR:
                return new Double(ReadingsTranslator.bytesToMultiRackKwhr(bytes));
            case ByteArrayCard.TR_PRESS:
            case ByteArrayCard.TR_PRESS_SENSOR_A:
                // Read as a signed number in kPa; toUnits converts it only when units is
                // UNITS_PSI.
                return toUnits(Utility.signedBytesToInt(bytes), units);
            case ByteArrayCard.TR_DIVIDE_BY_TEN_PRESS:
            case ByteArrayCard.TR_PRESS_SENSOR_B:
                // Stored in tenths, divided by ten before any unit conversion.
                return toUnits(ReadingsTranslator.bytesDivTen(bytes), units);
            default:
                String[] strings = getTranslationStrings(algorithm);
                // The masked value indexes the table, e.g. TR_OFF_AUTO_ON with value 2 gives ON. A
                // code with no case above and no table decodes to null.
                return strings == null ? null : strings[value];
        }
    }

    /**
     * @param nob the number of bytes written when no row bytes are given
     * @param rowBytes the row the bit range is written into, or null
     * @return the bytes written, the whole row for a bit range, or null for a code with no
     *         translation
     */
    public byte[] encode(int algorithm, Object value, int units, int nob, byte[] rowBytes, int startBit, int endBit)
    {
        // Stays 0 for table codes, whose raw value comes from the text's position.
        double number = 0;
        int raw;
        switch (algorithm)
        {
            case ByteArrayCard.TR_ASCII:
            case ByteArrayCard.TR_RACKNAME_DESC:
            case ByteArrayCard.TR_RACKOFF_DESC:
            case ByteArrayCard.TR_SUPER_CONNAME_DESC:
                // Always exactly nob bytes: longer text is cut and shorter text padded with
                // spaces, e.g. with nob 4, ABCDEF gives ABCD and AB gives AB plus two spaces.
                byte[] text = new byte[nob];
                byte[] chars = ((String)value).getBytes();
                for (int i = 0; i < nob; i++)
                {
                    text[i] = i < chars.length ? chars[i] : (byte)' ';
                }
                return text;
            case ByteArrayCard.TR_INPUT_NV:
            case ByteArrayCard.TR_OUTPUT_NV:
            case ByteArrayCard.TR_TEMP_INPUT_NV:
                // The setting objects produce their own bytes; units, nob and the bit range are
                // not used for them.
                return ((NetworkVarible)value).getBytes();
            case ByteArrayCard.TR_MULT_RACK_STAGE_TABLE:
                return ((MultiRackStageTable)value).getBytes();
            case ByteArrayCard.TR_AIR_CON_CLOCK_PROG:
                return ((AirConClockSetting)value).getBytes();
            case ByteArrayCard.TR_AIR_CON_CLOCK_HOLIDAY_PROG:
                return ((AirConClockHolidaySetting)value).getBytes();
            case ByteArrayCard.TR_LTCCLOCK_PROGRAM:
            case ByteArrayCard.TR_LTC_CON_CLOCK_PROG:
                return ((LTCClockSetting)value).getBytes();
            case ByteArrayCard.TR_CLOCK_PROGRAM:
            case ByteArrayCard.TR_LTCLK_CON_CLOCK_PROG:
                return ((LTCLKClockSetting)value).getBytes();
            case ByteArrayCard.TR_DEF_DATETIME:
            case ByteArrayCard.TR_ANALOG_FUNCTION:
                // Here and in decode, TR_ANALOG_FUNCTION is a setting object, so its text table is
                // reached only by direct calls to getTranslationStrings.
                return ((CardPropertySetting)value).getBytes();
            case ByteArrayCard.TR_MR_KWHR:
                // TR_MR_KWHR decodes, but its encode gives null bytes.
                return null;
        }
        String[] strings = getTranslationStrings(algorithm);
        if (strings != null)
        {
            // Texts are looked up in the same table that decode indexes, e.g. CONTROL sits at
            // position 3 of SENS_DEF.
            raw = Utility.elementInStringArray((String)value, strings);
        }
        else
        {
            // Any Number is accepted; a code with no case below is written as the rounded number.
            number = ((Number)value).doubleValue();
            switch (algorithm)
            {
                case ByteArrayCard.TR_DIVIDE_BY_TEN:
                case ByteArrayCard.TR_DIVIDE_BY_TEN_TEMP:
                case ByteArrayCard.TR_DIVIDE_BY_TEN_UNSIGNED:
                    // e.g. 25.3 becomes 253.0 before rounding.
                    number *= 10;
                    break;
                case ByteArrayCard.TR_MULT_FIVE:
                case ByteArrayCard.TR_MULT_FIVE_UNSIGNED:
                case ByteArrayCard.TR_NONE_MULT_FIVE:
                    // e.g. 62 becomes 12.4 and rounds to 12, so values between multiples of five
                    // go to the nearest multiple.
                    number /= 5;
                    break;
                case ByteArrayCard.TR_MULT_TEN:
                case ByteArrayCard.TR_MULT_TEN_ROUND:
                    // e.g. 125 becomes 12.5 and rounds to 13.
                    number /= 10;
                    break;
                case ByteArrayCard.TR_MULT_TWENTY_FIVE:
                    number /= 25;
                    break;
                case ByteArrayCard.TR_PLUS_ONE:
                    number -= 1;
                    break;
                case ByteArrayCard.TR_MINUS_FIFTEEN:
                    number += 15;
                    break;
                case ByteArrayCard.TR_TEMP_KELVIN:
                case ByteArrayCard.TR_TEMP_KELVIN_TO_CELSIUS:
                    // e.g. -18.0 becomes -180 + 2740 = 2560.
                    number = number * 10 + 2740;
                    break;
                case ByteArrayCard.TR_PRESS:
                case ByteArrayCard.TR_PRESS_SENSOR_A:
                    number = fromUnits(number, units);
                    break;
                case ByteArrayCard.TR_DIVIDE_BY_TEN_PRESS:
                case ByteArrayCard.TR_PRESS_SENSOR_B:
                    // The value is turned into kPa first and only then scaled to tenths, matching
                    // the decode order.
                    number = fromUnits(number, units) * 10;
                    break;
            }
            // Math.round rounds halves up, e.g. 2.5 becomes 3 and -2.5 becomes -2.
            raw = (int)Math.round(number);
        }
        // A bit range is merged into the row only when both startBit and rowBytes are given;
        // otherwise the value fills nob bytes.
        if (startBit != -1 && rowBytes != null)
        {
            int low = Math.min(startBit, endBit);
            // e.g. bits 4 to 7 give the mask 0xF0, and bits 7 to 4 give the same mask.
            int mask = ((1 << (Math.abs(endBit - startBit) + 1)) - 1) << low;
            // Bits outside the mask keep their row value, and raw is cut to the field's width,
            // e.g. row 0x1234, raw 5, bits 4 to 7 give 0x1254.
            int row = (Utility.bytesToInt(rowBytes) & ~mask) | ((raw << low) & mask);
            // The result has the row's own length, whatever nob says.
            return Utility.intToBytes(row, rowBytes.length);
        }
        return Utility.intToBytes(raw, nob);
    }

    /**
     * @return the option table of a code whose values are texts, indexed by the stored value,
     *         or null
     */
    public String[] getTranslationStrings(int algorithm)
    {
        // Several codes share one array, so changing a shared table changes every code that
        // returns it.
        switch (algorithm)
        {
            case ByteArrayCard.TR_OFF_AUTO_ON:
            case ByteArrayCard.TR_RELAY_OVERRIDE_SWITCH_STATE:
                return TR_OFF_AUTO_ON_STRINGS;
            case ByteArrayCard.TR_CASE_SENS_TYPE:
                return TR_CASE_SENS_TYPE_STRINGS;
            case ByteArrayCard.TR_CASE_SENS_TYPE_OFFSET:
                return TR_CASE_SENS_TYPE_OFFSET_STRINGS;
            case ByteArrayCard.TR_ANALOG_FUNCTION:
                return TR_ANALOG_FUNCTION_STRINGS;
            case ByteArrayCard.TR_ANALOG_OPERAND:
                return TR_ANALOG_OPERAND_STRINGS;
            case ByteArrayCard.TR_RELAY_OPERAND:
                return TR_RELAY_OPERAND_STRINGS;
            case ByteArrayCard.TR_OFF_ON:
            case ByteArrayCard.TR_FAILSAFE:
            case ByteArrayCard.TR_SUPER_SETUP_QUICK:
            case ByteArrayCard.TR_SUPER_SETUP_LIGHT:
            case ByteArrayCard.TR_SUPER_SETUP_SIREN:
            case ByteArrayCard.TR_MR_HUMIDITY_CONTROL:
                return OFF_ON;
            case ByteArrayCard.TR_NO_YES:
            case ByteArrayCard.TR_PRINT_TEMPS:
            case ByteArrayCard.TR_DEADFAN:
                return NO_YES;
            case ByteArrayCard.TR_OK_ALARM:
            case ByteArrayCard.TR_CHAN_ALARM:
                return OK_ALARM;
            case ByteArrayCard.TR_OK_FAULT:
            case ByteArrayCard.TR_RELAY_FAULT:
                return OK_FAULT;
            case ByteArrayCard.TR_NOTUSED_USED:
            case ByteArrayCard.TR_MR_GAS_SENS_TYPE:
                return NOT_USED_USED;
            case ByteArrayCard.TR_USED_NOTUSED:
                // NOT_USED_USED reversed: stored 0 means USED and 1 means NOT USED. This and the
                // tables below are built new on each call.
                return new String[] {NOT_USED_USED[1], NOT_USED_USED[0]};
            case ByteArrayCard.TR_RELAY_DEF:
                return RELAY_POINTS;
            case ByteArrayCard.TR_RELAY_VIRTUAL_DEF:
                return RELAY_VIRTUAL_POINTS;
            case ByteArrayCard.TR_MR_GAS_SENS_TYPE_TX2:
            case ByteArrayCard.TR_LTCLK_GAS_SENS_TYPE_TX2:
            case ByteArrayCard.TR_LTCLK_CUM_SENS_TYPE_TX2:
                return TX_TYPES;
            case ByteArrayCard.TR_SENS_DEF:
                return SENS_DEF;
            case ByteArrayCard.TR_SENS_DEF_V12:
                return SENS_DEF_V12;
            case ByteArrayCard.TR_SENS_DEF_V13:
                return SENS_DEF_V13;
            case ByteArrayCard.TR_SUPER_CHAN_DESC:
                return SUPER_CHAN_DESC;
            case ByteArrayCard.TR_AUX_TYPE:
                return new String[] {"NOT USED", "ALARM OPEN", "ALARM CLOSED", "CARD ALARM"};
            case ByteArrayCard.TR_CELCIUS:
                return new String[] {"FAHRENHEIT", "CELSIUS"};
            case ByteArrayCard.TR_PSI_KPA:
                return new String[] {"psi", "kPa"};
            case ByteArrayCard.TR_DEF_SEQUENCE:
                return new String[] {"NORMAL", "SEQUENCE"};
            case ByteArrayCard.TR_DEF_WITH_SEQUENCE:
                return new String[] {"OFF", "ON", "SEQUENCE"};
            case ByteArrayCard.TR_TEMP_STATE:
                return new String[] {"OK", "HIGH", "LOW"};
            case ByteArrayCard.TR_RACK_OFF:
                return new String[] {"NORMAL", "RACK OFF"};
            case ByteArrayCard.TR_RACK_COMP_ANAL:
                return new String[] {"DIGITAL", "ANALOG"};
            case ByteArrayCard.TR_FAN_ANALOG_DEF:
                return new String[] {"NOT USED", "ANALOG"};
            case ByteArrayCard.TR_PRESSURE_TYPE:
                return new String[] {"GAUGE", "ABSOLUTE"};
            case ByteArrayCard.TR_AUTOMATIC_MANUAL:
                return new String[] {"AUTOMATIC", "MANUAL"};
            case ByteArrayCard.TR_CLOSED_OPEN:
                return new String[] {"CLOSED", "OPEN"};
            case ByteArrayCard.TR_RACK_SENSOR_TYPE:
                return new String[] {"NOT USED", "M PROBE", "L PROBE", "N PROBE"};
            case ByteArrayCard.TR_RACK_SETUP_SEQUENCE:
                return new String[] {"SEQUENTIAL", "ROTATING"};
            case ByteArrayCard.TR_CAPACITY_TABLE:
                return new String[] {"STEPPING", "TABLE"};
            case ByteArrayCard.TR_SUPER_HUM_STAT:
                return new String[] {"OK", "WARNING", "ALARM"};
            case ByteArrayCard.TR_SUPER_SENS_TYPE:
                return new String[] {"NOT USED", "GAS", "HUMIDITY", "POWER"};
            case ByteArrayCard.TR_COMP_FAULT_ACTION:
                return new String[] {"STOP", "CONTINUE"};
            case ByteArrayCard.TR_MR_RACK_OUT_USE:
                return new String[] {"N/U", "COMP", "UNLD 1", "UNLD 2", "UNLD 3", "UNLD 4", "UNLD 5", "UNLD 6", "UNLD 7", "UNLD 8"};
            case ByteArrayCard.TR_MR_PRES_IP_TYPE:
                return new String[] {"Not Used", "Sensor A", "Sensor B"};
            case ByteArrayCard.TR_FAULT_INPUT_TYPE:
                return new String[] {"NOT USED", "OPEN", "CLOSED"};
            case ByteArrayCard.TR_AIR_CON_EXT_IP_TYPE:
                return new String[] {"NOT USED", "LOCAL", "NETWORK"};
            case ByteArrayCard.TR_CASE_STEPPER_FUNC:
                return new String[] {"NOT USED", "SUPERHEAT", "TEMPERATURE"};
            case ByteArrayCard.TR_CASE_CONTROL_TYPE:
                return new String[] {"THERMOSTAT", "STEPPER"};
            case ByteArrayCard.TR_AIR_CON_STATUS_STAGE:
                return new String[] {"", "OFF", "Cool 1", "Cool 2", "Heat 1", "Heat 2", "Econ"};
            case ByteArrayCard.TR_AIR_CON_FAN_STATUS_STAGE:
                return new String[] {"OFF", "Fan Lo", "Fan Hi"};
            case ByteArrayCard.TR_DATE_FORMAT:
                return new String[] {"DD/MM/YY", "MM/DD/YY"};
            case ByteArrayCard.TR_AC_OVERRIDE_PRIORITY:
                return new String[] {"LOCAL", "NETWORK"};
            case ByteArrayCard.TR_AC_SLAVE:
                return new String[] {"MASTER", "SLAVE"};
            case ByteArrayCard.TR_AC_MODE_IP:
                return new String[] {"NOT USED", "HEAT", "COOL"};
            case ByteArrayCard.TR_ON_OFF:
                // The reverse of OFF_ON: stored 0 is ON here.
                return new String[] {"ON", "OFF"};
            case ByteArrayCard.TR_ENABLE_DISABLE:
                // Here stored 0 is ENABLE, while in the TR_DIGITAL_ENABLE table below stored 0 is
                // DISABLED.
                return new String[] {"ENABLE", "DISABLE"};
            case ByteArrayCard.TR_DIGITAL_ENABLE:
                return new String[] {"DISABLED", "ENABLED"};
            case ByteArrayCard.TR_RELAY_OPERATOR:
                return new String[] {"AND", "OR"};
            case ByteArrayCard.TR_NOTUSED_USED_RUNON:
                return new String[] {"NOT USED", "USED", "RUN ON"};
            case ByteArrayCard.TR_NOTUSED_LTCLK_USED:
                return new String[] {"NOT USED", "LIGHT", "CUSTOM", "GAS"};
            case ByteArrayCard.TR_LTC_PROOF_NOTUSED_USED:
                return new String[] {"NOT USED", "PO", "PC"};
            case ByteArrayCard.TR_NOTUSED_USED_D:
                return new String[] {"NOT USED", "USED", "DUTY"};
            default:
                return null;
        }
    }

    private static int getBits(int value, int startBit, int endBit)
    {
        // Either end set to -1 turns off extraction and returns the whole value.
        if (startBit == -1 || endBit == -1)
        {
            return value;
        }
        int low = Math.min(startBit, endBit);
        // e.g. value 0xB6 with bits 1 to 3 gives (0xB6 >>> 1) & 0x7 = 3; the ends 3 and 1 give the
        // same result.
        return (value >>> low) & ((1 << (Math.abs(endBit - startBit) + 1)) - 1);
    }

    private static Double toUnits(double kpa, int units)
    {
        // Any units value other than UNITS_PSI, including an unknown one, leaves the value in kPa.
        return new Double(units == Card.UNITS_PSI ? Utility.kpaToPsi(kpa) : kpa);
    }

    private static double fromUnits(double pressure, int units)
    {
        // The inverse of toUnits; encode applies it before any scaling to tenths.
        return units == Card.UNITS_PSI ? Utility.psiToKpa(pressure) : pressure;
    }
}
