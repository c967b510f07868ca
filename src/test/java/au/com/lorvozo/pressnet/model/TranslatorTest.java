/*
 * Builds cards from the property bundles named by cardPropertiesBase and checks how Translator
 * turns their raw row bytes into shown values and back. configure() sets that base through an
 * in-memory configuration source and switches to client mode once for the whole class. check() is
 * the shared path: it sets a row's raw bytes, decodes them with that row's translator algorithm,
 * then encodes a changed value with the row's byte count and compares the bytes. The remaining
 * tests call the Translator, default card images and Utility byte conversions directly.
 */
package au.com.lorvozo.pressnet.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.ConfigurationSource;

/**
 * Cards built by CardFactory from the bundles under cardPropertiesBase, read and written through
 * Translator.
 */
public class TranslatorTest
{
    @BeforeClass
    public static void configure()
    {
        final Properties properties = new Properties();
        properties.setProperty("cardPropertiesBase", "au.com.lorvozo.pressnet.model.properties");
        Configuration configuration = new Configuration();
        // The properties come from memory, so no configuration file is read.
        configuration.addPropertySource(new ConfigurationSource() {
            public String getName() { return "test"; }
            public Properties getProperties() { return properties; }
        });
        MessageManager.getInstance().setConfiguration(configuration);
        Globals.setIsClient(true);
    }

    /**
     * Each int keeps only its low eight bits, so 0xFB becomes the byte -5; tests can write
     * unsigned hex.
     */
    private static byte[] b(int... values)
    {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte)values[i];
        return bytes;
    }

    /**
     * Puts raw into row rowOffset of the attribute, checks the value shown, then that the changed
     * value encodes to changedRaw.
     */
    private static Object check(String type, int version, int attribute, int rowOffset, byte[] raw, Object shown,
                                Object changed, byte[] changedRaw) throws Exception
    {
        Card card = CardFactory.getInstance().createCard(type, version, 0);
        // rowOffset picks a later row of a multi-row attribute, counted from the attribute's first
        // row.
        int row = card.getAttributeRow(attribute) + rowOffset;
        // This row of the properties table supplies both the translator algorithm and the byte
        // count used for encoding.
        int[] properties = card.getCardPropertiesTable()[row];
        card.setRowBytes(row, raw);
        TranslationRequest decode = new TranslationRequest(TranslationRequest.DECODE);
        decode.setAlgorithm(properties[Card.TRANSLATOR_ELEMENT]);
        // Decoding uses getAttributeBytes, so it also checks that it sees the bytes setRowBytes
        // stored.
        decode.setBytes(card.getAttributeBytes(attribute, rowOffset));
        Object value = Translator.getInstance().translate(decode).getObject();
        // A null shown skips the check; the value is returned so callers can inspect setting
        // objects.
        if (shown != null) assertEquals(type + " " + attribute, shown, value);
        TranslationRequest encode = new TranslationRequest(TranslationRequest.ENCODE);
        encode.setAlgorithm(properties[Card.TRANSLATOR_ELEMENT]);
        // The byte count fixes the encoded width: RACK/CON attribute 65 encodes 250 as two bytes,
        // 0x00 0xFA.
        encode.setNob(properties[Card.NOB_ELEMENT]);
        encode.setObject(changed);
        assertArrayEquals(type + " " + attribute, changedRaw, Translator.getInstance().translate(encode).getBytes());
        return value;
    }

    @Test
    public void eachCardTypeReadsAndWritesItsRows() throws Exception
    {
        // RACK/CON: 0x012C is 300. SENSOR/8: 0xFB as a signed byte is -5.
        check("RACK/CON", 10, 65, 0, b(0x01, 0x2C), new Double(300), new Double(250), b(0x00, 0xFA));
        check("SENSOR/8", 32, 38, 0, b(0xFB), new Double(-5), new Double(3), b(0x03));
        check("SENSOR32", 10, 37, 0, b(0x0B, 0x40), new Double(14), new Double(20.5), b(0x0B, 0x81));
        check("SUPERVIS", 10, 66, 0, b(3), "CHANNEL 3", "CUSTOM 1", b(44));
        check("MULTRACK", 11, 25, 2, b(0x00, 0x64), new Double(100), new Double(120), b(0x00, 0x78));
        // CASE and AIRCON rows hold tenths: 0xFFCE is -50, shown as -5, and 4.5 encodes as 45,
        // 0x2D; 0xFFEC is -20, shown as -2, and 1.5 is 15, 0x0F.
        check("CASE", 10, 21, 1, b(0xFF, 0xCE), new Double(-5), new Double(4.5), b(0x00, 0x2D));
        check("AIRCON", 12, 214, 3, b(0xFF, 0xEC), new Double(-2), new Double(1.5), b(0x00, 0x0F));
        check("LTCLK", 10, 21, 29, b(3), "GAS", "LIGHT", b(1));
        check("RELAY/8", 42, 24, 0, b(1), "AUTO", "ON", b(2));
        check("RELAY/8+", 42, 31, 0, b(0), "OFF", "AUTO", b(1));
        // Text rows are ten bytes: "Dairy" encodes padded with spaces to that width.
        check("LTC", 10, 11, 98, "Freezer   ".getBytes(), "Freezer   ", "Dairy", "Dairy     ".getBytes());
        check("SYSCON", 14, 43, 23, b(9), "Z INPUT", "OFFSET", b(8));
        check("CASE/MON", 10, 1, 0, "CASE/MON".getBytes(), "CASE/MON", "CASE/MON", "CASE/MON".getBytes());
    }

    @Test
    public void settingsAreBuiltAndWrittenBack() throws Exception
    {
        // The value read comes from the first bytes while the bytes written come from a different
        // setting, so decode and encode are checked on different values.
        ClockCardDateTimeSetting date = (ClockCardDateTimeSetting)check("COM/CLK", 10, 6, 0, b(2, 4, 12, 25, 13, 45, 0), null,
            new ClockCardDateTimeSetting(b(2, 4, 12, 25, 14, 45, 0)), b(2, 4, 12, 25, 14, 45, 0));
        assertEquals(2024, date.getYear());
        assertEquals(13, date.getHours());

        // Operand codes are offset by the sizes of both operand tables; a code 25 past both reads
        // as a first argument of 2.5.
        int analog = Translator.TR_ANALOG_OPERAND_STRINGS.length;
        int relays = Translator.TR_RELAY_OPERAND_STRINGS.length;
        RelayAnalogFunctionSetting function = (RelayAnalogFunctionSetting)check("RELAY/8+", 42, 85, 0,
            b(1, analog + relays + 25, analog + relays + 100), null, new RelayAnalogFunctionSetting(b(7, 2, analog + 3)),
            b(7, 2, analog + 3));
        assertEquals(1, function.getFunctionValue());
        assertEquals(2.5, function.getFirstArgvValue(), 0);

        // Read back as a NetworkVarible but written as an InputNetworkVarible.
        NetworkVarible nv = (NetworkVarible)check("RACK/CON", 10, 6, 0, b(3, 4, 0), null,
            new InputNetworkVarible(b(1, 9, 0)), b(1, 9, 0));
        assertEquals(5, nv.getCardNumber());

        byte[] table = new byte[32];
        // 0x81 sets bits 7 and 0 of the last byte, so getValueAt(31, 7) is true and getValueAt(31,
        // 6) is false.
        table[31] = (byte)0x81;
        MultiRackStageTable stages = (MultiRackStageTable)check("MULTRACK", 11, 91, 1, table, null,
            new MultiRackStageTable(table), table);
        assertEquals(true, stages.getValueAt(31, 7));
        assertEquals(false, stages.getValueAt(31, 6));
    }

    @Test
    public void bitPropertiesReadTheirBits() throws Exception
    {
        Card card = CardFactory.getInstance().createCard("RACK/CON", 10, 0);
        // 0xFE and 0x01 differ in every bit, and each byte gives its own string, the same instance
        // as the literal.
        card.setRowBytes(card.getAttributeRow(242), b(0xFE));
        assertSame("STEPPING", card.getTranslatedValue(0, 0, 0, 0, 242, "RackConByteArrayCard.SETUP_TABLE_BIT"));
        card.setRowBytes(card.getAttributeRow(242), b(0x01));
        assertSame("TABLE", card.getTranslatedValue(0, 0, 0, 0, 242, "RackConByteArrayCard.SETUP_TABLE_BIT"));
        // 0x20 sets bit 5 of attribute 239's row, which gives press units 1.
        card.setRowBytes(card.getAttributeRow(239), b(0x20));
        assertEquals(1, card.getPressUnits());
    }

    @Test
    public void bitRangesCountFromTheLowestBitEitherWayRound()
    {
        Translator translator = Translator.getInstance();
        // 0xC5 is 1100 0101: bits 7 and 6 give 3 in either order, and bits 3 to 1 give 010, which
        // is 2.
        assertEquals(new Integer(3), translator.decode(ByteArrayCard.TR_NONE_DIRECT, b(0xC5), -1, 7, 6));
        assertEquals(new Integer(3), translator.decode(ByteArrayCard.TR_NONE_DIRECT, b(0xC5), -1, 6, 7));
        assertEquals(new Integer(2), translator.decode(ByteArrayCard.TR_NONE_DIRECT, b(0xC5), -1, 1, 3));
        // In two bytes, bit 8 is the low bit of the first byte, so 0x01 0x00 gives 1.
        assertEquals(new Integer(1), translator.decode(ByteArrayCard.TR_NONE_DIRECT, b(0x01, 0x00), -1, 8, 8));
        // Bit positions of -1 take the whole byte, unsigned, so 0xC5 is 197.
        assertEquals(new Integer(197), translator.decode(ByteArrayCard.TR_NONE_DIRECT, b(0xC5), -1, -1, -1));
        // Encoding 2 into bits 7 and 6 of 0xC5 writes 10 there and keeps the rest: 1000 0101,
        // 0x85.
        assertArrayEquals(b(0x85), translator.encode(ByteArrayCard.TR_NONE_DIRECT, new Integer(2), -1, 1, b(0xC5), 7, 6));
        // "psi" clears bit 5 of 0xFF, giving 0xDF.
        assertArrayEquals(b(0xDF), translator.encode(ByteArrayCard.TR_PSI_KPA, "psi", -1, 1, b(0xFF), 5, 5));
    }

    @Test
    public void textCodesGiveTheirTableStringsThemselves()
    {
        Translator translator = Translator.getInstance();
        // assertSame requires the Translator's own arrays, not copies; TR_PRESS has no string
        // table.
        assertSame(Translator.TR_OFF_AUTO_ON_STRINGS, translator.getTranslationStrings(ByteArrayCard.TR_OFF_AUTO_ON));
        assertSame(Translator.TR_CASE_SENS_TYPE_STRINGS, translator.getTranslationStrings(ByteArrayCard.TR_CASE_SENS_TYPE));
        assertSame(Translator.TR_CASE_SENS_TYPE_OFFSET_STRINGS,
                   translator.getTranslationStrings(ByteArrayCard.TR_CASE_SENS_TYPE_OFFSET));
        assertSame(Translator.TR_ANALOG_FUNCTION_STRINGS, translator.getTranslationStrings(ByteArrayCard.TR_ANALOG_FUNCTION));
        assertSame(Translator.TR_ANALOG_OPERAND_STRINGS, translator.getTranslationStrings(ByteArrayCard.TR_ANALOG_OPERAND));
        assertSame(Translator.TR_RELAY_OPERAND_STRINGS, translator.getTranslationStrings(ByteArrayCard.TR_RELAY_OPERAND));
        assertNull(translator.getTranslationStrings(ByteArrayCard.TR_PRESS));
        assertSame(Translator.TR_OFF_AUTO_ON_STRINGS[1], translator.decode(ByteArrayCard.TR_OFF_AUTO_ON, b(1), -1, -1, -1));
        assertSame(Translator.TR_CASE_SENS_TYPE_STRINGS[12], translator.decode(ByteArrayCard.TR_CASE_SENS_TYPE, b(12), -1, -1, -1));
        // The offset code decodes through the plain case sensor type table, so 4 gives its element
        // 4.
        assertSame(Translator.TR_CASE_SENS_TYPE_STRINGS[4],
                   translator.decode(ByteArrayCard.TR_CASE_SENS_TYPE_OFFSET, b(4), -1, -1, -1));
        assertSame("USED", translator.decode(ByteArrayCard.TR_NOTUSED_USED, b(1), -1, -1, -1));
    }

    /**
     * The ids that the readings windows, their Graph Options and the card classes read, with the
     * setting or reading each is read as, in cards built from their default images.
     */
    @Test
    public void chartedIdsHoldWhatTheReadingsWindowsReadThere() throws Exception
    {
        Object[][] layouts = {
            {"CASE", 10, new int[] {19, 20, 21, 22, 29, 52}, "CUT_IN DIFFERENTIAL ALARM_HI ALARM_LO TERM_TEMP ANTI_SWEAT"},
            {"AIRCON", 12, new int[] {20, 21, 25, 26, 27, 31, 196, 197, 198, 204, 237},
                "COOL_SETPOINT COOL_CUT_OUT SETBACK_COOL HEAT_SETPOINT HEAT_CUT_OUT SETBACK_HEAT OUTSIDE_TEMP RETURN_TEMP SUPPLY_TEMP HUMIDITY STATIC_PR"},
            {"RACK/CON", 10, new int[] {131, 135, 139, 143, 227, 228, 229},
                "HEAD_ALARM_HI1 ALL_FANS_ON1 HEAD_DIFF1 HEAD_CUT_IN1 SUCT_SWITCH_DIFF SUCT_SWITCH_LO SUCT_SWITCH_HI"},
            {"MULTRACK", 11, new int[] {229, 230, 231, 232}, "DISCH_CUT_IN DISCH_CUT_OUT FANS_ALL_ON DISCH_HP_SWITCH"}};
        for (Object[] layout : layouts)
        {
            // Card number 7 is given here, and defaultImagesFitTheirCards checks that the built
            // card reports it.
            Card card = CardFactory.getInstance().createAndInitiliseCard((String)layout[0], 7, (Integer)layout[1], 0);
            // The AIRCON readings are NaN unless their inputs (outside, return, supply, humidity, static pressure) are in use.
            if (card instanceof AirConCard)
                for (int input : new int[] {65, 68, 71, 77, 234}) card.setRowBytes(card.getAttributeRow(input), b(1));
            int[] ids = (int[])layout[2];
            String[] names = ((String)layout[3]).split(" ");
            for (int i = 0; i < ids.length; i++)
            {
                // Property names are indexed 6 below the ids, so id 19 is looked up at index 13.
                assertEquals(layout[0] + " " + ids[i], names[i], card.getPropertyName(ids[i] - 6));
                Object value = card.getTranslatedValue(0, 0, 0, 1, ids[i]);
                // Each value must be a Double that is not NaN.
                assertTrue(layout[0] + " " + ids[i] + " " + value, value instanceof Double && !((Double)value).isNaN());
            }
        }
    }

    @Test
    public void defaultImagesFitTheirCards() throws Exception
    {
        String[] types = {"SYSCON", "MULTRACK", "RACK/CON", "SUPERVIS", "CASE", "AIRCON"};
        int[] versions = {14, 11, 10, 10, 10, 12};
        for (int i = 0; i < types.length; i++)
        {
            Card template = CardFactory.getInstance().createCard(types[i], versions[i], 0);
            Card card = CardFactory.getInstance().createAndInitiliseCard(types[i], 7, versions[i], 0);
            // A card built from its default image must be as long as a bare template of the same
            // type and version.
            assertEquals(types[i], template.getBytes().length, card.getBytes().length);
            assertEquals(types[i], 7, card.getCardNumber());
        }
        Card syscon = CardFactory.getInstance().createAndInitiliseCard("SYSCON", 7, 14, 0);
        // The SYSCON default image gives temperature units 1.
        assertEquals(1, syscon.getTempUnits());
    }

    /** Four-byte rows, such as bit fields with the top bit set, encode and decode whole. */
    @Test
    public void fourByteValuesKeepTheirTopByte()
    {
        // -2 in four bytes is two's complement, high byte first: FF FF FF FE.
        assertArrayEquals(b(0xFF, 0xFF, 0xFF, 0xFE), Utility.intToBytes(-2, 4));
        // 40 00 00 00 must give 0x40000000, with the top byte in place.
        assertEquals(0x40000000, Utility.signedBytesToInt(b(0x40, 0, 0, 0)));
    }

    @Test
    public void signedBytesWithTheTopBitSetAreNegative()
    {
        // With the flag true, FF FE reads as signed, -2, not 65534.
        assertEquals(-2, Utility.bytesToLongJ(b(0xFF, 0xFE), true));
    }
}
