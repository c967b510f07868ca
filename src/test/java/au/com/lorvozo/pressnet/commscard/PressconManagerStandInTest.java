package au.com.lorvozo.pressnet.commscard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.pressnet.event.EventManager;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.log.ServerLogManager;
import au.com.lorvozo.pressnet.model.AEDataSource;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.ServerCardManager;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.model.message.WriteMemoryMessage;
import au.com.lorvozo.pressnet.pnc.CopyCardSettingsMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;
import org.sw_zoo.utility.session.Session;

/**
 * PNS's comms code (PressconManager started as PNS starts it) against the comms card stand-in
 * (standin.commscard.CommsCardStandIn) over a socat pseudo-terminal pair.
 */
public class PressconManagerStandInTest {
    private static final String CARD_END = "/tmp/pressnet-ttyB";
    private static Process socat;
    private static Process standIn;
    private static CommsCardHandler commsCardHandler;
    /** Card type to major version, one per supported type, as the stand-in builds its network. */
    private static Hashtable expectedCards = new Hashtable();

    @BeforeClass
    public static void start() throws Exception {
        String serverEnd = ResourceBundle.getBundle("presscon_network").getString("SERIAL_PORT_NAME");
        // Old links are removed first so the wait below only ends once this socat run has made
        // both links.
        new File(serverEnd).delete();
        new File(CARD_END).delete();
        // Both ends are raw with echo off, so bytes pass unchanged from one pty to the other.
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + serverEnd, "pty,raw,echo=0,link=" + CARD_END).start();
        // There is no time limit here; setup blocks until socat has made both links.
        while (!new File(serverEnd).exists() || !new File(CARD_END).exists())
            Thread.sleep(100);

        Properties properties = new Properties();
        properties.load(PressconManagerStandInTest.class.getResourceAsStream("/au/com/lorvozo/pressnet/pns/pns.properties"));
        properties.setProperty("dataThreadSleep", "2");
        properties.setProperty("settingThreadSleep", "5");
        // Logs, history, contacts and passwords all go under a new temporary directory rather than
        // the bundled locations.
        File logs = Files.createTempDirectory("standin-logs").toFile();
        properties.setProperty("LOGDIR", new File(logs, "logs").getPath());
        properties.setProperty("HISTORY_LOGDIR", new File(logs, "history").getPath());
        properties.setProperty("LOG_ALERT_CONTACTS_FILE", new File(logs, "contacts.xml").getPath());
        properties.setProperty("PasswordFile", new File(logs, "passwords").getPath());
        File configurationFile = File.createTempFile("standin", ".properties");
        configurationFile.deleteOnExit();
        FileOutputStream out = new FileOutputStream(configurationFile);
        properties.store(out, null);
        out.close();

        File standInOutput = File.createTempFile("standin", ".log");
        standInOutput.deleteOnExit();
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "standin.commscard.CommsCardStandIn", CARD_END, configurationFile.getPath())
                .redirectErrorStream(true).redirectOutput(standInOutput).start();
        for (int i = 0; i < 600 && !new String(Files.readAllBytes(standInOutput.toPath())).contains("stand-in ready"); i++)
            Thread.sleep(100);

        Configuration configuration = new Configuration();
        configuration.addPropertySource(new FileSource(configurationFile.getPath()));
        MessageManager.getInstance().setConfiguration(configuration);
        // Each entry reads as type, " V", then major version: "CASE V10" gives type "CASE" and
        // major version 10. Only the first entry seen for each type is kept. Only hardware card
        // names outside the unsupported list count.
        Vector types = CardTemplatePool.getInstance().getCardTypeAndVersionList();
        for (int i = 0; i < types.size(); i++) {
            String typeAndVersion = (String) types.elementAt(i);
            String type = typeAndVersion.substring(0, typeAndVersion.lastIndexOf(" V"));
            if (expectedCards.get(type) == null && Utility.isElementOfStringArray(type, Defaults.HARDWARE_CARD_NAMES)
                    && !Utility.isElementOfStringArray(type, Defaults.CARDS_NOT_SUPPORTED))
                expectedCards.put(type, Integer.valueOf(typeAndVersion.substring(typeAndVersion.lastIndexOf(" V") + 2)));
        }

        // As PNS does it.
        System.setProperty("gnu.io.rxtx.SerialPorts", serverEnd);
        new ServerCardManager();
        Globals.setEventHandler(new EventManager());
        // The same PressconManager singleton is registered globally, run on its own thread, and
        // kept here so tests can call readMemory directly.
        commsCardHandler = PressconManager.getInstance();
        Globals.setCommsCardHandler(commsCardHandler);
        new Thread(commsCardHandler).start();

        // Waits up to 1200 × 100 ms, about two minutes, but compares only counts;
        // findsEveryCardAndReadsItsVersion checks the exact set of types.
        for (int i = 0; i < 1200 && foundCards().size() < expectedCards.size(); i++)
            Thread.sleep(100);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Both processes are destroyed before either is waited on, so neither wait depends on the
        // other process still running.
        standIn.destroy();
        socat.destroy();
        standIn.waitFor();
        socat.waitFor();
    }

    /** Found cards by type. */
    private static Hashtable foundCards() {
        // Keyed by getIdString, so a later card with the same id replaces an earlier one; cards
        // not in hardware are left out.
        Hashtable found = new Hashtable();
        CardHandler cardHandler = Globals.getCardHandler();
        for (int i = 0; i < cardHandler.numberOfCards(); i++) {
            Card card = cardHandler.getCardAtIndex(i);
            if (card.existsInHardware())
                found.put(card.getIdString(), card);
        }
        return found;
    }

    @Test
    public void findsEveryCardAndReadsItsVersion() throws Exception {
        Hashtable found = foundCards();
        assertEquals(expectedCards.keySet(), found.keySet());
        for (Iterator i = found.values().iterator(); i.hasNext();) {
            Card card = (Card) i.next();
            // Reads two bytes at 0x4003 from the card itself; the first byte must equal both the
            // template's major version and what the card object reports.
            byte[] version = commsCardHandler.readMemory(card.getNeuronIdAsBytes(), (byte) card.getCardNumber(), 0, 0x4003, 2);
            assertEquals(card.getIdString(), expectedCards.get(card.getIdString()), Integer.valueOf(version[0]));
            assertEquals(card.getIdString(), card.getControlVersionMajor(), version[0]);
        }
    }

    /**
     * One log cycle of the server's log manager, then the first channel of every card type that has
     * a readings chart asks for all its readings, through the card's own getChartableLog as the
     * readings window does: each gets points from the card's data log.
     */
    @Test
    public void readingsOfEveryChartedCardTypeReachItsDataLog() throws Exception {
        final ServerLogManager logManager = new ServerLogManager();
        Globals.setLogHandler(logManager);
        // Gives each card a site element whose card and log handlers are the global ones, so the
        // card's getChartableLog reaches this log manager.
        SiteElement server = new SiteElement() {
            public String getSiteIdentifier() { return "server"; }
            public CardHandler getCardHandler() { return Globals.getCardHandler(); }
            public void addCard(Card card) {}
            public void removeCard(Card card) {}
            public Site getSite() { return null; }
            public LogHandler getLogHandler() { return logManager; }
        };
        Hashtable found = foundCards();
        for (Iterator i = found.values().iterator(); i.hasNext();) {
            Card card = (Card) i.next();
            card.setSiteElement(server);
            // One log call per card writes its data log before any chart is read.
            logManager.log(card);
        }
        // Today, as the readings window asks for it.
        Calendar start = Calendar.getInstance();
        // Seconds and milliseconds are left as they are: run at 14:05:37, start is 00:00:37 today
        // and end is 00:00:36 tomorrow.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.SECOND, -1);

        // The log files are read as on the client, one sample a minute (on the server they ask
        // the running PNS for its log interval).
        Globals.setIsClient(true);
        Vector plotted = new Vector();
        for (Iterator i = found.values().iterator(); i.hasNext();) {
            Card card = (Card) i.next();
            // The readings list: every data source of every element of the channel.
            CardChannel channel = card.getChannelSet(0).getChannel(0);
            Vector rows = new Vector();
            for (int e = 0; e < channel.getNumberOfActiveElements(); e++) {
                AEDataSource[] sources = channel.getActiveElement(e).getDataSources();
                for (int s = 0; s < sources.length; s++)
                    rows.add(new Integer(sources[s].getRow()));
            }
            int[] selected = new int[rows.size()];
            for (int r = 0; r < selected.length; r++)
                selected[r] = ((Integer) rows.elementAt(r)).intValue();
            ChartableLogFile chart = card.getChartableLog(0, channel.getChannelType(), channel.getChannelNumber(),
                    channel.getActiveElement(0).getAENumber(), selected, start, end);
            // Rows from index 1 are scanned; a card is added to plotted once, at its first non-NaN
            // value, and a null chart adds nothing.
            for (int row = 1; chart != null && row < chart.getNumRows(); row++) {
                Double[] values = chart.getRowAsDoubleArray(row);
                for (int v = 0; v < values.length; v++)
                    if (!values[v].isNaN() && !plotted.contains(card.getIdString()))
                        plotted.add(card.getIdString());
            }
        }
        Globals.setIsClient(false);
        // The log manager's disk manager keeps its settings in the working directory.
        new File("disk_manager.properties").delete();
        Vector expected = new Vector(found.keySet());
        // Their readings windows show status only.
        expected.remove("LTC");
        expected.remove("CASE/MON");
        // Both sides go into TreeSets, so order and duplicates do not affect the comparison.
        assertEquals(new TreeSet(expected), new TreeSet(plotted));
    }

    /** The server's SysCon defrost start, and the channel's control state the client then checks. */
    @Test
    public void sysConStartDefrostPutsTheChannelInDefrost() throws Exception {
        SysConCard sysCon = (SysConCard) foundCards().get("SYSCON");
        assertTrue(sysCon.startDefrost(sysCon.getChannelSet(0).getChannel(0)));
        assertEquals(SysConCard.PIN_CTRL_DEFROSTING, sysCon.getChannelControlState(0));
    }

    @Test
    public void settingWrittenThroughWriteMemoryMessageReadsBackChanged() throws Exception {
        Hashtable found = foundCards();
        for (Iterator i = found.values().iterator(); i.hasNext();) {
            Card card = (Card) i.next();
            int[][] table = card.getCardPropertiesTable();
            // Takes rows from 6 on whose column 3 is 1, column 2 is at most 1 and column 1, the
            // byte count later read back, is 1 to 16.
            for (int row = 6; row < table.length; row++) {
                if (table[row][3] == 1 && table[row][2] <= 1 && table[row][1] > 0 && table[row][1] <= 16) {
                    byte[] data = card.getRowBytes(row);
                    // Byte arithmetic wraps 0xFF to 0x00, so every byte differs from the value
                    // read.
                    for (int b = 0; b < data.length; b++)
                        data[b]++;

                    // The message's session id is that of a session stored in the session table
                    // with a user name, so process() runs under a known session.
                    Session session = new Session(10);
                    session.put("UserName", "test");
                    WriteMemoryMessage message = new WriteMemoryMessage(new MessageSession(null, 10));
                    message.setSessionId(PressnetSessionTable.getInstance().insert(session));
                    message.setNeuronId(card.getNeuronIdAsLong());
                    message.setWriteMemoryRequests(new WriteMemoryRequest[] {new WriteMemoryRequest(card.getNeuronIdAsLong(), row, data)});
                    // The write goes through the message's own processing rather than straight to
                    // the comms handler.
                    message.process();

                    assertTrue(message.getSuccesses()[0]);
                    // Reads back from the card with column 2 as the third argument, column 0 as
                    // the address and column 1 as the length, the same slots as the version read.
                    assertArrayEquals(data, commsCardHandler.readMemory(card.getNeuronIdAsBytes(), (byte) card.getCardNumber(),
                            table[row][2], table[row][0], table[row][1]));
                    // Stops after the first qualifying row; Hashtable iteration order decides
                    // which card that is.
                    return;
                }
            }
        }
        // Reached only when no found card has a row matching the filter.
        throw new AssertionError("No card has a setting in memory");
    }

    @Test
    public void cardCopyToATargetTheServerDoesNotHoldFails() throws Exception {
        CopyCardSettingsMessage message = new CopyCardSettingsMessage(new MessageSession(null, 10));
        // The target is the number 42, which the test name treats as a target the server does not
        // hold.
        message.setTarget(42L);
        message.preProcessLog();
        message.process();
        message.postProcessLog();
        // Run between the pre- and post-processing log calls, the message must end in state 3.
        assertEquals(3, message.getState());
    }
}
