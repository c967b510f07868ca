/*
 * Checks the power figures worked out from MultiRack card data. GetPowerStatusFromSummariesMessage
 * adds up the stored daily summaries over a date range. PowerSummary.createSummaryFor reads a
 * binary day log and writes a properties summary holding the peak, the maximum demand and the
 * power consumed. Each test sets the MessageManager configuration from its own Properties, so that
 * POWER_SUMMARY_DIR or LOGDIR points into the temporary folder. Summaries sit in a folder named by
 * card number, in files named by date, a hyphen and the channel.
 */
package au.com.lorvozo.pressnet.log.powersummary;

import static org.junit.Assert.assertEquals;

import au.com.lorvozo.pressnet.gui.status.GetPowerStatusFromSummariesMessage;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.GregorianCalendar;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.ConfigurationSource;

/**
 * One made-up day log of a MultiRack card, summarised by PowerSummary for its first power channel.
 * The card comes from CardFactory; HeadlessClient (the server) is not needed.
 */
public class PowerSummaryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Same record layout as the card data log; DataOutputStream writes the short row high byte
     * first.
     */
    private static void record(DataOutputStream out, int hour, int minute, int row, byte[] data) throws Exception {
        out.writeByte(hour);
        out.writeByte(minute);
        out.writeShort(row);
        out.writeByte(data.length);
        out.write(data);
    }

    private static byte[] reading(int value) {
        // A reading is two bytes, high byte first, so 120 writes 0, 120 and 300 would write 1, 44.
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    private static void configure(final Properties settings) {
        // Matches the date part of the summary and log file names used below.
        settings.setProperty("DATE_FORMAT", "yyyy-MM-dd");
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new ConfigurationSource() {
            public String getName() { return "test"; }
            public Properties getProperties() { return settings; }
        });
        // Replaces the singleton's configuration, so each test sets its own instead of relying on
        // an earlier test.
        MessageManager.getInstance().setConfiguration(configuration);
    }

    private static void summary(File cardDir, String name, String consumed, String total) throws Exception {
        Properties day = new Properties();
        // Peak and demand are set to 0; the two consumption figures are the ones under test.
        day.setProperty(PowerSummary.MAX_DEMAND_READING_KEY, "0");
        day.setProperty(PowerSummary.PEAK_READING_KEY, "0");
        day.setProperty(PowerSummary.POWER_CONSUMED_TODAY_KEY, consumed);
        day.setProperty(PowerSummary.POWER_CONSUMED_TO_DATE_KEY, total);
        FileOutputStream out = new FileOutputStream(new File(cardDir, name));
        day.store(out, null);
        out.close();
    }

    @Test
    public void powerUsageCountsEveryDayOfTheRange() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("POWER_SUMMARY_DIR", folder.getRoot().getPath());
        configure(settings);
        // The folder name 6 is the card number set on the message below.
        File cardDir = folder.newFolder("6");
        // The -0 suffix is channel 0, the channel the message asks for.
        summary(cardDir, "2026-12-13-0", "48.1", "53.8");
        summary(cardDir, "2026-12-14-0", "26.2", "80");
        GetPowerStatusFromSummariesMessage message = new GetPowerStatusFromSummariesMessage(new MessageSession(null, 10));
        message.setCardNumber(6);
        message.setChannelNum(0);
        // GregorianCalendar months count from 0, so 11 is December.
        message.setStartDate(new GregorianCalendar(2026, 11, 13));
        message.setEndDate(new GregorianCalendar(2026, 11, 14));
        message.process();
        // 48.1 + 26.2 = 74.3: the range adds each day's consumed figure over both days, ends
        // included, rather than taking the to-date difference 80 − 53.8 = 26.2.
        assertEquals("74.3", message.getkWConsumed());
    }

    /**
     * The timeout fails the test instead of letting it hang if a backwards range is never
     * finished.
     */
    @Test(timeout = 10000)
    public void aRangeEndingBeforeItStartsEndsWithAnError() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("POWER_SUMMARY_DIR", folder.getRoot().getPath());
        configure(settings);
        summary(folder.newFolder("6"), "2026-12-13-0", "48.1", "53.8");
        GetPowerStatusFromSummariesMessage message = new GetPowerStatusFromSummariesMessage(new MessageSession(null, 10));
        message.setCardNumber(6);
        message.setChannelNum(0);
        message.setStartDate(new GregorianCalendar(2026, 11, 15));
        message.setEndDate(new GregorianCalendar(2026, 11, 13));
        message.process();
        assertEquals(3, message.getState());
    }

    @Test
    public void dailyFiguresOfTheFirstChannel() throws Exception {
        Properties settings = new Properties();
        // CardFactory builds the card from the property bundles under this package.
        settings.setProperty("cardPropertiesBase", "au.com.lorvozo.pressnet.model.properties");
        settings.setProperty("LOGDIR", folder.newFolder("logs").getPath());
        configure(settings);
        Globals.setIsClient(true);
        File settingsFile = folder.newFile("pns.properties");
        FileOutputStream settingsOut = new FileOutputStream(settingsFile);
        settings.store(settingsOut, null);
        settingsOut.close();
        // The same settings are stored to a file, and that file is named in this system property
        // for PowerSummary.
        System.setProperty("PowerSummary.configFile", settingsFile.getPath());

        MultiRackCard card = (MultiRackCard) CardFactory.getInstance().createCard("MULTRACK", 6, 11, 0);
        // The row numbers come from the card itself for data sources 293, 289 and 288, so the log
        // records land in the rows the summary reads.
        int peak = card.mapDataSourceToRowNum(1, 0, 0, new int[] {293})[0];
        int demand = card.mapDataSourceToRowNum(1, 0, 0, new int[] {289})[0];
        int tape = card.mapDataSourceToRowNum(1, 0, 0, new int[] {288})[0];
        File cardLogDir = new File(settings.getProperty("LOGDIR"), "6");
        cardLogDir.mkdir();
        DataOutputStream log = new DataOutputStream(new FileOutputStream(new File(cardLogDir, "2026-12-13")));
        // A tape reading is three two-byte groups a, b, c giving a * 1000 + b + c / 1000: here 1000.
        record(log, 0, 10, tape, new byte[] {0, 1, 0, 0, 0, 0});
        record(log, 0, 10, peak, reading(50));
        record(log, 0, 10, demand, reading(40));
        // Peaks run 50, 120, 80 and 10, so the summary's peak is 120, at 06:30.
        record(log, 6, 30, peak, reading(120));
        record(log, 6, 30, demand, reading(60));
        record(log, 12, 0, peak, reading(80));
        // Demands run 40, 60, 95 and 10, so the maximum demand is 95, at 18:45.
        record(log, 18, 45, demand, reading(95));
        record(log, 23, 50, peak, reading(10));
        record(log, 23, 50, demand, reading(10));
        // 1 * 1000 + 42 + 500 / 1000 = 1042.5
        record(log, 23, 50, tape, new byte[] {0, 1, 0, 42, 1, (byte) 244});
        log.close();

        Method createSummaryFor = PowerSummary.class.getDeclaredMethod("createSummaryFor",
                MultiRackCard.class, int.class, File.class, String.class);
        createSummaryFor.setAccessible(true);
        File summaryFile = new File(folder.getRoot(), "2026-12-13-0");
        // createSummaryFor is private and is reached by reflection; its arguments are the card,
        // channel 0, the output file and the day's log name.
        createSummaryFor.invoke(new PowerSummary(), card, 0, summaryFile, "2026-12-13");

        Properties summary = new Properties();
        FileInputStream in = new FileInputStream(summaryFile);
        summary.load(in);
        in.close();
        assertEquals("13/12/2026", summary.getProperty(PowerSummary.DATE_KEY));
        // Channel 0 is stored as 1, counted from one.
        assertEquals("1", summary.getProperty(PowerSummary.POWER_CHANNEL_KEY));
        assertEquals("95", summary.getProperty(PowerSummary.MAX_DEMAND_READING_KEY));
        assertEquals("18:45:00 13/12/2026", summary.getProperty(PowerSummary.MAX_DEMAND_TIME_KEY));
        assertEquals("120", summary.getProperty(PowerSummary.PEAK_READING_KEY));
        assertEquals("06:30:00 13/12/2026", summary.getProperty(PowerSummary.PEAK_READING_TIME_KEY));
        // Consumed today is the last tape reading less the first, 1042.5 − 1000 = 42.5; the
        // to-date figure is the last tape reading itself.
        assertEquals("42.5", summary.getProperty(PowerSummary.POWER_CONSUMED_TODAY_KEY));
        assertEquals("1042.5", summary.getProperty(PowerSummary.POWER_CONSUMED_TO_DATE_KEY));
    }
}
