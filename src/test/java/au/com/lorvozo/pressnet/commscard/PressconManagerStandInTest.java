package au.com.lorvozo.pressnet.commscard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.pressnet.event.EventManager;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.ServerCardManager;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.model.message.WriteMemoryMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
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
        new File(serverEnd).delete();
        new File(CARD_END).delete();
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + serverEnd, "pty,raw,echo=0,link=" + CARD_END).start();
        while (!new File(serverEnd).exists() || !new File(CARD_END).exists())
            Thread.sleep(100);

        Properties properties = new Properties();
        properties.load(PressconManagerStandInTest.class.getResourceAsStream("/au/com/lorvozo/pressnet/pns/pns.properties"));
        properties.setProperty("dataThreadSleep", "2");
        properties.setProperty("settingThreadSleep", "5");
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
        commsCardHandler = PressconManager.getInstance();
        Globals.setCommsCardHandler(commsCardHandler);
        new Thread(commsCardHandler).start();

        for (int i = 0; i < 1200 && foundCards().size() < expectedCards.size(); i++)
            Thread.sleep(100);
    }

    @AfterClass
    public static void stop() throws Exception {
        standIn.destroy();
        socat.destroy();
        standIn.waitFor();
        socat.waitFor();
    }

    /** Found cards by type. */
    private static Hashtable foundCards() {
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
            byte[] version = commsCardHandler.readMemory(card.getNeuronIdAsBytes(), (byte) card.getCardNumber(), 0, 0x4003, 2);
            assertEquals(card.getIdString(), expectedCards.get(card.getIdString()), Integer.valueOf(version[0]));
            assertEquals(card.getIdString(), card.getControlVersionMajor(), version[0]);
        }
    }

    @Test
    public void settingWrittenThroughWriteMemoryMessageReadsBackChanged() throws Exception {
        Hashtable found = foundCards();
        for (Iterator i = found.values().iterator(); i.hasNext();) {
            Card card = (Card) i.next();
            int[][] table = card.getCardPropertiesTable();
            for (int row = 6; row < table.length; row++) {
                if (table[row][3] == 1 && table[row][2] <= 1 && table[row][1] > 0 && table[row][1] <= 16) {
                    byte[] data = card.getRowBytes(row);
                    for (int b = 0; b < data.length; b++)
                        data[b]++;

                    Session session = new Session(10);
                    session.put("UserName", "test");
                    WriteMemoryMessage message = new WriteMemoryMessage(new MessageSession(null, 10));
                    message.setSessionId(PressnetSessionTable.getInstance().insert(session));
                    message.setNeuronId(card.getNeuronIdAsLong());
                    message.setWriteMemoryRequests(new WriteMemoryRequest[] {new WriteMemoryRequest(card.getNeuronIdAsLong(), row, data)});
                    message.process();

                    assertTrue(message.getSuccesses()[0]);
                    assertArrayEquals(data, commsCardHandler.readMemory(card.getNeuronIdAsBytes(), (byte) card.getCardNumber(),
                            table[row][2], table[row][0], table[row][1]));
                    return;
                }
            }
        }
        throw new AssertionError("No card has a setting in memory");
    }
}
