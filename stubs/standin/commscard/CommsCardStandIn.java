// Stand-in for the Pressnet serial comms card and the controller cards behind it (a device): it plays
// the comms card on the far end of a serial line (one end of a socat pseudo-terminal pair) and
// answers the frames that au.com.lorvozo.pressnet.commscard.Command builds, for a network of one
// card of each supported type whose memory starts from the card's default image.
package standin.commscard;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardProductionException;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;

/**
 * Usage: CommsCardStandIn &lt;serial device path&gt; &lt;server properties file&gt;. The properties
 * file gives cardPropertiesBase, from which the card types, their memory layouts and their default
 * images are taken. Every reply is [length, message number, status, payload..., checksum]; status 0
 * accepts the command, any other value refuses it.
 */
public class CommsCardStandIn
{
    private static Category logCat = Category.getInstance(CommsCardStandIn.class.getName());

    private static final String COMMAND_MANAGER_RESOURCE = "au.com.lorvozo.pressnet.commscard.command_manager";
    private static final long NEURON_ID_BASE = 0x0A0000000000L;
    private static final byte[] SERIAL_NUMBER = { 0, 1, 2, 3 };
    /** Comms card version 2.1, so the server loads pr_pc2.properties. */
    private static final byte[] VERSION = { 2, 1 };
    private static final int HOURS_TO_LOCK_DOWN = 720;
    private static final int OK = 0;
    private static final int REFUSED = 2;

    /**
     * The cards as set up on a working site: card types, property name, values. The values are
     * given to the property's rows in turn, over and over; '#' in a name stands for 1, 2, 3 ...
     * while the card has such a property. A value is a number, the name of a card type (its card
     * number) or a text padded with spaces, in which %1$d is the row's channel, %2$d its element
     * (both from 1) and %3$d the number put for '#'. A number in place of the name is an external
     * EEPROM offset, from which the values go one byte each.
     */
    private static final String[][] SITE = {
        { "SYSCON", "C_DESC", "COOL ROOMS" },
        { "SYSCON", "C_SYS_DESC", "SYSTEM %1$d" },
        // Cooling and OK, every tenth system in alarm (control state in bits 4..7, alarm in 1..3).
        { "SYSCON", "PIN_STATE", "0x22,0x26,0x22,0x22,0x22,0x22,0x22,0x22,0x22,0x22" },
        { "SYSCON", "C_SENSF", "2,2,0,0,0,0,0,0,0,0" },
        { "SYSCON", "C_SENSA", "SENSOR32,SENSOR32,0,0,0,0,0,0,0,0" },
        { "SYSCON", "C_SENSI", "1,2,0,0,0,0,0,0,0,0" },
        { "SYSCON", "C_SENS_DESC", "PROBE %2$d" },
        { "SYSCON", "C_AUX_TYPE", "1" },
        { "SYSCON", "C_AUX_DESC", "AUX %1$d" },
        { "CASE", "CASE_DESC", "DAIRY CASES" },
        { "CASE", "CHAN_DESC", "CASE %1$d" },
        { "CASE", "CHAN_USED", "1" },
        { "CASE", "ALARM_STATUS", "1" },
        { "CASE", "CONTROL_STATUS", "1" },
        { "CASE", "PIN_STATE", "0x12" },
        { "AIRCON", "AC_DESC", "AIR CONDITIONING" },
        { "AIRCON", "PLANT_USED", "1" },
        { "AIRCON", "PLANT_DESC", "PLANT %1$d" },
        { "AIRCON", "OFFSET_LIMIT", "30" },
        { "RACK/CON", "RACKNAME_DESC", "MAIN RACK" },
        { "MULTRACK", "MR_DESC", "MULTI RACK" },
        { "MULTRACK", "RACK_CARD_ID", "1" },
        { "MULTRACK", "RACK_DESC", "RACK %1$d" },
        { "MULTRACK", "POWER_CARD_ID", "1" },
        { "MULTRACK", "POWER_RACK_MODE", "1" },
        { "MULTRACK", "POWER_DESC", "POWER %1$d" },
        { "MULTRACK", "HUM_CYCLE_MODE", "1" },
        { "MULTRACK", "HUM_DESC", "HUMIDITY %1$d" },
        { "MULTRACK", "GAS_CYCLE_MODE", "1" },
        { "MULTRACK", "GAS_DESC", "GAS %1$d" },
        { "LTC", "O_PLANT_USED", "1" },
        { "LTC", "O_PLANT_DESC", "LIGHTS %1$d" },
        { "LTC", "O_LIGHT_OUTU", "1" },
        { "LTC", "O_LIGHT_OUTA", "RELAY/8" },
        { "LTC", "O_OVERRIDE_INS", "0x80" },
        // Custom, light and gas channels.
        { "LTCLK", "LTCLK_DESC", "LIGHTING CLOCK" },
        { "LTCLK", "CHANNEL_USE", "2,1,3" },
        { "LTCLK", "CHANNEL_DESC", "CIRCUIT %1$d" },
        { "LTCLK", "CUSTOM_UNIT", "LUX" },
        { "LTCLK", "LIGHT_OUT_USED", "1" },
        { "LTCLK", "PIN_OUT", "0x80" },
        { "RELAY/8", "RELAY_DESC_USED#", "1" },
        { "RELAY/8", "RELAY_DESC#", "FAN %3$d" },
        { "RELAY/8", "RELAY_OVERRIDE#", "1" },
        { "RELAY/8", "OVERRIDE_SWITCH_STATE#", "1" },
        { "RELAY/8+", "RELAY_DESC_USED#", "1" },
        { "RELAY/8+", "RELAY_DESC#", "PUMP %3$d" },
        { "RELAY/8+", "RELAY_OVERRIDE#", "1" },
        { "RELAY/8+", "OVERRIDE_SWITCH_STATE#", "1" },
        // Alarm light and dialler on relay outputs 1o and 1c, no clock card; two cases monitored.
        { "CASE/MON", "25", "1,RELAY/8,0,1,RELAY/8,1,0,LTCLK" },
        { "CASE/MON", "4001", "1" },
        { "CASE/MON", "4011", "2" },
        { "SENSOR/8", "SENSOR_USED#", "1" },
        { "SENSOR/8", "SENSOR_DESC#", "SENSOR %3$d" },
    };

    /** Card type, external EEPROM offset, property: the card keeps the EEPROM bytes written there in the property's rows. */
    private static final String[][] EEPROM_COPIES = {
        { "LTC", "0x5000", "A_RUNON_RAM" },
        { "LTCLK", "0x5000", "RUNON_REMAIN" },
    };

    private byte[] commsCardMemory = new byte[0x10000];
    private Vector cards = new Vector();
    private long startTime = System.currentTimeMillis();
    private InputStream in;
    private OutputStream out;

    public static void main(String[] args) throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("Usage: standin.commscard.CommsCardStandIn <serial device path> <server properties file>");
            System.exit(1);
        }
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new FileSource(args[1]));
        MessageManager.getInstance().setConfiguration(configuration);
        // Card writes made while the cards are built stay in the cards' own bytes.
        Globals.setIsClient(true);

        CommsCardStandIn standIn = new CommsCardStandIn();
        standIn.in = new FileInputStream(args[0]);
        standIn.out = new FileOutputStream(args[0]);
        System.out.println("Comms card stand-in ready on " + args[0] + " with " + standIn.cards.size() + " cards");
        standIn.run();
    }

    CommsCardStandIn() throws CardProductionException
    {
        Vector types = CardTemplatePool.getInstance().getCardTypeAndVersionList();
        Hashtable built = new Hashtable();
        for (int i = 0; i < types.size(); i++)
        {
            String typeAndVersion = (String) types.elementAt(i);
            String type = typeAndVersion.substring(0, typeAndVersion.lastIndexOf(" V"));
            int major = Integer.parseInt(typeAndVersion.substring(typeAndVersion.lastIndexOf(" V") + 2));
            if (built.get(type) == null && Utility.isElementOfStringArray(type, Defaults.HARDWARE_CARD_NAMES)
                    && !Utility.isElementOfStringArray(type, Defaults.CARDS_NOT_SUPPORTED))
            {
                built.put(type, type);
                cards.add(new StandInCard(type, cards.size() + 1, major));
            }
        }
        for (int i = 0; i < cards.size(); i++)
        {
            StandInCard card = (StandInCard) cards.elementAt(i);
            for (int s = 0; s < SITE.length; s++)
            {
                if (SITE[s][0].equals(card.type))
                {
                    card.configure(SITE[s][1], SITE[s][2].split(","));
                }
            }
        }
        new Thread("Stand-in Reading Drift")
        {
            public void run()
            {
                while (true)
                {
                    drift();
                    Utility.sleep(1000);
                }
            }
        }.start();
    }

    void run() throws IOException
    {
        while (true)
        {
            int length = in.read();
            if (length == -1)
            {
                throw new IOException("Serial line closed");
            }
            // Frames are 4..255 bytes long; anything shorter is skipped to find the next frame.
            if (length < 4)
            {
                continue;
            }
            byte[] frame = new byte[length];
            frame[0] = (byte) length;
            for (int i = 1; i < length; i++)
            {
                frame[i] = (byte) in.read();
            }
            if (checksum(frame) == frame[length - 1])
            {
                handle(frame);
            }
            else
            {
                logCat.warn("Checksum failure, frame ignored");
            }
        }
    }

    private synchronized void handle(byte[] frame) throws IOException
    {
        StandInCard card;
        switch (frame[2])
        {
            case 1: // time setting
            case (byte) 0x80: // remote time or date setting
            case 112: // wink
                reply(frame, OK, new byte[0]);
                break;
            case 2:
                // Every run reports the same serial number, 0, 1, 2, 3, where each physical comms
                // card reports its own.
                reply(frame, OK, SERIAL_NUMBER);
                break;
            case 3: // not unlocked, hours to lock-down counting down from the start
                int hours = Math.max(0, HOURS_TO_LOCK_DOWN - (int) ((System.currentTimeMillis() - startTime) / 3600000L));
                reply(frame, OK, new byte[] { 0, (byte) (hours >> 8), (byte) hours });
                break;
            case 4: // unlock code: every code is taken and none unlocks (case 3 stays locked)
                logCat.info("Unlock code taken, card stays locked");
                reply(frame, OK, new byte[0]);
                break;
            case 5:
                reply(frame, OK, VERSION);
                break;
            case 17:
                reply(frame, OK, copy(commsCardMemory, address(frame, 3), frame[5]));
                break;
            case 18:
                System.arraycopy(frame, 7, commsCardMemory, address(frame, 4), frame[6]);
                reply(frame, OK, new byte[0]);
                break;
            case 97: // query id: the first card still answering queries gives its neuron id and name
                for (int i = 0; i < cards.size(); i++)
                {
                    card = (StandInCard) cards.elementAt(i);
                    if (card.respondsToQuery)
                    {
                        byte[] id = new byte[14];
                        System.arraycopy(card.neuronId, 0, id, 0, 6);
                        System.arraycopy(card.name, 0, id, 6, 8);
                        reply(frame, OK, id);
                        return;
                    }
                }
                reply(frame, REFUSED, new byte[0]);
                break;
            case 98: // respond to query: on for every card, or off for the card named
                for (int i = 0; i < cards.size(); i++)
                {
                    card = (StandInCard) cards.elementAt(i);
                    if (frame[3] == 1)
                    {
                        card.respondsToQuery = true;
                    }
                    else if (card == cardByNeuronId(frame))
                    {
                        card.respondsToQuery = false;
                    }
                }
                reply(frame, OK, new byte[0]);
                break;
            case 99: // node number change: byte 4 is the old number, byte 13 is 0x80 + new number + 1
                card = cardByNumber(frame[4]);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                card.number = (frame[13] & 0x7F) - 1;
                logCat.info("Card " + frame[4] + " is now card " + card.number);
                reply(frame, OK, new byte[0]);
                break;
            case 104: // network variable read, by card number and index
                card = cardByNumber(frame[4]);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                byte[] value = (byte[]) card.networkVariables.get(new Integer(frame[5] & 0xFF));
                reply(frame, OK, value == null ? new byte[3] : value);
                break;
            case 107: // network variable write
                card = cardByNumber(frame[4]);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                card.networkVariables.put(new Integer(frame[5] & 0xFF), copy(frame, 6, 3));
                reply(frame, OK, new byte[0]);
                break;
            case 106: // domain read: byte 7 carries 0x80 + card number
                card = cardByNeuronId(frame);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                byte[] domain = new byte[card.domainLength];
                domain[6] = 1;
                domain[7] = (byte) (0x80 + card.number);
                reply(frame, OK, domain);
                break;
            case 108: // application offline (0) or reset (2)
                reply(frame, cardByNeuronId(frame) == null ? REFUSED : OK, new byte[0]);
                break;
            case 109: // memory read, mode 0 or 1
                card = cardByNeuronId(frame);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                reply(frame, OK, copy(card.memory[frame[10]], address(frame, 11), frame[13]));
                break;
            case 110: // memory write, mode 0 or 1
                card = cardByNeuronId(frame);
                if (card == null)
                {
                    reply(frame, REFUSED, new byte[0]);
                    break;
                }
                int address = address(frame, 11);
                System.arraycopy(frame, 15, card.memory[frame[10]], address, frame[13]);
                card.switchOverriddenRelays(address, frame[13]);
                reply(frame, OK, new byte[0]);
                if (frame[10] == 0 && card.actionAddress >= address && card.actionAddress < address + frame[13])
                {
                    card.performAction();
                }
                break;
            default:
                logCat.warn("Unknown command " + frame[2] + " refused");
                reply(frame, REFUSED, new byte[0]);
        }
    }

    private void reply(byte[] frame, int status, byte[] payload) throws IOException
    {
        byte[] response = new byte[4 + payload.length];
        response[0] = (byte) response.length;
        response[1] = frame[1];
        response[2] = (byte) status;
        System.arraycopy(payload, 0, response, 3, payload.length);
        response[response.length - 1] = checksum(response);
        out.write(response);
        out.flush();
    }

    /**
     * The sum of every byte but the last, mod 256.
     */
    private static byte checksum(byte[] frame)
    {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++)
        {
            sum += frame[i] & 0xFF;
        }
        return (byte) sum;
    }

    private static int address(byte[] frame, int index)
    {
        return (frame[index] & 0xFF) * 256 + (frame[index + 1] & 0xFF);
    }

    private static byte[] copy(byte[] source, int offset, int length)
    {
        byte[] bytes = new byte[length];
        System.arraycopy(source, offset, bytes, 0, length);
        return bytes;
    }

    private StandInCard cardByNumber(int number)
    {
        for (int i = 0; i < cards.size(); i++)
        {
            if (((StandInCard) cards.elementAt(i)).number == number)
            {
                return (StandInCard) cards.elementAt(i);
            }
        }
        return null;
    }

    /**
     * The neuron id sits in bytes 4 to 9 of every frame addressed by neuron id.
     */
    private StandInCard cardByNeuronId(byte[] frame)
    {
        for (int i = 0; i < cards.size(); i++)
        {
            StandInCard card = (StandInCard) cards.elementAt(i);
            if (Utility.bytesToLong(card.neuronId) == Utility.bytesToLong(copy(frame, 4, 6)))
            {
                return card;
            }
        }
        return null;
    }

    /**
     * The number of the card of this type, or -1.
     */
    private int numberOf(String type)
    {
        for (int i = 0; i < cards.size(); i++)
        {
            if (((StandInCard) cards.elementAt(i)).type.equals(type))
            {
                return ((StandInCard) cards.elementAt(i)).number;
            }
        }
        return -1;
    }

    private synchronized void drift()
    {
        for (int i = 0; i < cards.size(); i++)
        {
            ((StandInCard) cards.elementAt(i)).drift();
        }
    }

    /**
     * One card: one memory that modes 0 (absolute) and 1 (relative, based at 0) both address, the
     * external EEPROM of mode 4, network variables by index, and the number the domain read
     * reports.
     */
    class StandInCard
    {
        String type;
        Card card;
        byte[] neuronId;
        byte[] name = new byte[8];
        int number;
        int domainLength = 15;
        boolean respondsToQuery;
        byte[] normalMemory = new byte[0x10000];
        byte[][] memory = { normalMemory, normalMemory, null, null, new byte[0x10000] };
        Hashtable networkVariables = new Hashtable();
        int actionAddress = -1;
        int checksumAddress;
        int[] imOkRow;
        /** Rows of readings: command type, address, starting value. */
        Vector readings = new Vector();
        /** kWh meters: command type, address, watt-hours counted. */
        Vector meters = new Vector();

        StandInCard(String type, int number, int major) throws CardProductionException
        {
            this.type = type;
            this.number = number;
            try
            {
                card = CardFactory.getInstance().createAndInitiliseCard(type, number, major, 0);
            }
            catch (Exception e)
            {
                logCat.warn("No default image for " + type + " V" + major + ", its memory starts from zeros: " + e);
                card = CardFactory.getInstance().createCard(type, number, major, 0);
            }
            // A neuron id is fixed in each chip when it is made, but here it is NEURON_ID_BASE
            // plus the card's starting number, so card 3 gets 0x0A0000000003. It also stays the
            // same after a node number change (command 99), which changes only the number.
            card.setNeuronIdAsLong(NEURON_ID_BASE + number);
            neuronId = card.getNeuronIdAsBytes();
            int[][] table = card.getCardPropertiesTable();
            byte[] idString = new byte[table[1][1]];
            Arrays.fill(idString, (byte) ' ');
            System.arraycopy(type.getBytes(), 0, idString, 0, type.length());
            card.setRowBytes(1, idString);
            System.arraycopy(idString, 0, name, 0, 8);
            byte[] version = new byte[table[2][1]];
            version[version.length - 1] = (byte) major;
            card.setRowBytes(2, version);

            for (int row = 0; row < table.length; row++)
            {
                int commandType = table[row][2];
                byte[] bytes = card.getRowBytes(row);
                if (commandType == 2)
                {
                    domainLength = bytes.length;
                }
                else if (commandType == 3)
                {
                    networkVariables.put(new Integer(table[row][0] & 0xFF), bytes);
                }
                else
                {
                    System.arraycopy(bytes, 0, memory[commandType], table[row][0], bytes.length);
                    // Two-byte readings (info type 0 or 2) drift around their starting value, or
                    // when that is 0 around 1 degree C (tenths of a kelvin), 20 degrees C (whole
                    // degrees or tenths) or 500. Six-byte kWh meters count up.
                    if (table[row][4] == ByteArrayCard.TR_MR_KWHR && bytes.length == 6)
                    {
                        meters.add(new long[] { commandType, table[row][0], 0 });
                    }
                    else if (row > 5 && (table[row][3] == 0 || table[row][3] == 2) && bytes.length == 2)
                    {
                        int start = ((bytes[0] & 0xFF) << 8) + (bytes[1] & 0xFF);
                        if (start == 0)
                        {
                            start = (table[row][4] == ByteArrayCard.TR_TEMP_KELVIN || table[row][4] == ByteArrayCard.TR_TEMP_KELVIN_TO_CELSIUS) ? 2750
                                    : table[row][4] == ByteArrayCard.TR_DIRECT_TEMP ? 20
                                    : table[row][4] == ByteArrayCard.TR_DIVIDE_BY_TEN_TEMP ? 200 : 500;
                        }
                        readings.add(new int[] { commandType, table[row][0], start });
                    }
                }
            }
            imOkRow = table[4];
            // The version (major, minor 0) the server reads at 0x4003 before it builds the card.
            memory[0][0x4003] = (byte) major;
            try
            {
                ResourceBundle bundle = ResourceBundle.getBundle(COMMAND_MANAGER_RESOURCE);
                String key = type + major;
                actionAddress = Integer.decode(bundle.getString(key + "_EEPROM_ACTION").trim()).intValue();
                checksumAddress = Integer.decode(bundle.getString(key + "_EEPROM_CSUM").trim()).intValue();
            }
            catch (Exception e)
            {
                logCat.debug(type + " V" + major + " has no external EEPROM locations");
            }
            logCat.info("Card " + number + ": " + type + " V" + major + ", neuron id " + Utility.bytesToHexString(neuronId));
        }

        /**
         * The action bytes are a count (read, 1..32) or count + 100 (write) followed by the
         * EEPROM offset, or a card action (defrost, alarm acknowledge, setting update, rack reset)
         * whose checksum low byte is the sum of the action bytes. The checksum bytes and data sit
         * at the checksum location. The action byte goes back to 0 when done.
         */
        void performAction()
        {
            byte[] local = memory[0];
            byte[] external = memory[4];
            int action = local[actionAddress] & 0xFF;
            int offset = address(local, actionAddress + 1);
            int sum = offset + action;
            if (action >= 1 && action <= 32)
            {
                for (int i = 0; i < action; i++)
                {
                    local[checksumAddress + 2 + i] = external[offset + i];
                    sum += external[offset + i] & 0xFF;
                }
                local[checksumAddress] = (byte) (sum >> 8);
                local[checksumAddress + 1] = (byte) sum;
            }
            else if (action > 100 && action <= 132)
            {
                for (int i = 0; i < action - 100; i++)
                {
                    sum += local[checksumAddress + 2 + i] & 0xFF;
                }
                if ((sum & 0xFFFF) == address(local, checksumAddress))
                {
                    System.arraycopy(local, checksumAddress + 2, external, offset, action - 100);
                    copyEeprom(offset, action - 100);
                }
                else
                {
                    logCat.warn("Card " + number + ": EEPROM write checksum mismatch, write refused");
                }
            }
            else if ((local[checksumAddress + 1] & 0xFF) == ((action + (local[actionAddress + 1] & 0xFF) + (local[actionAddress + 2] & 0xFF)) & 0xFF))
            {
                act(action, local[actionAddress + 2]);
                logCat.info("Card " + number + ": action 0x" + Integer.toHexString(action) + " channel " + local[actionAddress + 2] + " done");
            }
            else
            {
                logCat.warn("Card " + number + ": action checksum mismatch, action refused");
            }
            local[actionAddress] = 0;
        }

        /**
         * The state a card action changes: defrost on (0xD2) and off (0xD3) of a channel counted
         * from 1 set its control state to defrost (3) or back to cooling (2 on a SysCon, 1 on a
         * card with a control status); an alarm acknowledge (0xDD)
         * marks the channels in alarm as acknowledged and counts it; a rack reset (0xE6 + rack)
         * clears the rack's faults.
         */
        void act(int action, int channel)
        {
            int[] pins = rows("PIN_STATE");
            int[] control = rows("CONTROL_STATUS");
            if ((action == 0xD2 || action == 0xD3) && channel >= 1 && channel <= pins.length)
            {
                byte[] pin = get(pins[channel - 1]);
                pin[0] = (byte) ((pin[0] & 0x0F) | (action == 0xD2 ? 0x30 : control.length > 0 ? 0x10 : 0x20));
                put(pins[channel - 1], pin);
                if (channel <= control.length)
                {
                    put(control[channel - 1], new byte[] { (byte) (action == 0xD2 ? 3 : 1) });
                }
            }
            else if (action == 0xDD)
            {
                for (int i = 0; i < pins.length; i++)
                {
                    byte[] pin = get(pins[i]);
                    if ((pin[0] >> 1 & 7) == 3)
                    {
                        put(pins[i], new byte[] { (byte) (pin[0] | 0x08) });
                    }
                }
                int[] count = rows("ACK_CNT");
                if (count.length > 0)
                {
                    put(count[0], new byte[] { (byte) (get(count[0])[0] + 1) });
                }
            }
            else if (action >= 0xE6 && action < 0xF0)
            {
                String[] faults = { "RACK_FAULTS", "COMP_FAULTS", "HEAD_TEMP_FAULTS" };
                for (int f = 0; f < faults.length; f++)
                {
                    int[] rows = rows(faults[f]);
                    if (action - 0xE6 < rows.length)
                    {
                        put(rows[action - 0xE6], new byte[get(rows[action - 0xE6]).length]);
                    }
                }
            }
        }

        /**
         * Keeps EEPROM bytes just written in the properties that hold them on the card.
         */
        void copyEeprom(int offset, int count)
        {
            for (int c = 0; c < EEPROM_COPIES.length; c++)
            {
                int base = Integer.decode(EEPROM_COPIES[c][1]).intValue();
                int[] rows = EEPROM_COPIES[c][0].equals(type) ? rows(EEPROM_COPIES[c][2]) : new int[0];
                for (int i = offset; i < offset + count; i++)
                {
                    if (i >= base && i < base + rows.length)
                    {
                        put(rows[i - base], new byte[] { memory[4][i] });
                    }
                }
            }
        }

        /**
         * Puts the values into the rows of the property, or of each property the name stands for.
         */
        void configure(String name, String[] values)
        {
            if (Character.isDigit(name.charAt(0)))
            {
                for (int i = 0; i < values.length; i++)
                {
                    memory[4][Integer.decode(name).intValue() + i] = (byte) number(values[i]);
                }
                return;
            }
            for (int n = 1; n == 1 || name.indexOf('#') >= 0; n++)
            {
                int[] rows = rows(name.replaceAll("#", "" + n));
                if (rows.length == 0)
                {
                    return;
                }
                int inner = 1;
                try
                {
                    ByteArrayCard bac = card.getByteArrayCard();
                    inner = Math.max(1, bac.getClass().getField(name.replaceAll("#", "" + n) + Defaults.EXPANDER_SUFFIXES[2]).getInt(bac));
                }
                catch (Exception e)
                {
                    // no inner expansion
                }
                for (int i = 0; i < rows.length; i++)
                {
                    String value = String.format(values[i % values.length], i / inner + 1, i % inner + 1, n);
                    int length = card.getCardPropertiesTable()[rows[i]][1];
                    byte[] bytes;
                    try
                    {
                        bytes = Utility.intToBytes(number(value), length);
                    }
                    catch (NumberFormatException e)
                    {
                        bytes = new byte[length];
                        Arrays.fill(bytes, (byte) ' ');
                        System.arraycopy(value.getBytes(), 0, bytes, 0, Math.min(bytes.length, value.length()));
                    }
                    put(rows[i], bytes);
                }
            }
        }

        /**
         * The card number of a card type, or the value of a number.
         */
        int number(String value)
        {
            int number = numberOf(value);
            return number >= 0 ? number : Integer.decode(value).intValue();
        }

        /**
         * A relay overridden on (2) or off (0) by a write switches its output, and the complement
         * output the other way.
         */
        void switchOverriddenRelays(int address, int count)
        {
            for (int k = 1; ; k++)
            {
                int[] override = rows("RELAY_OVERRIDE" + k);
                if (override.length == 0)
                {
                    return;
                }
                int row = override[0];
                int at = card.getCardPropertiesTable()[row][0];
                int value = get(row)[0];
                if (at >= address && at < address + count && (value == 0 || value == 2))
                {
                    put(rows("RELAY_LASTVAL" + k)[0], new byte[] { (byte) (value / 2) });
                    put(rows("RELAY_LASTVAL" + k + "C")[0], new byte[] { (byte) (1 - value / 2) });
                }
            }
        }

        /**
         * The rows of the property, in order, or none when the card has no such property.
         */
        int[] rows(String name)
        {
            int[][] table = card.getCardPropertiesTable();
            Vector found = new Vector();
            try
            {
                ByteArrayCard bac = card.getByteArrayCard();
                int id = bac.getClass().getField(name).getInt(bac);
                for (int row = 6; row < table.length; row++)
                {
                    if (table[row][6] == id)
                    {
                        found.add(new Integer(row));
                    }
                }
            }
            catch (Exception e)
            {
                // no such property
            }
            int[] rows = new int[found.size()];
            for (int i = 0; i < rows.length; i++)
            {
                rows[i] = ((Integer) found.elementAt(i)).intValue();
            }
            return rows;
        }

        byte[] get(int row)
        {
            int[] property = card.getCardPropertiesTable()[row];
            return copy(memory[property[2]], property[0], property[1]);
        }

        void put(int row, byte[] bytes)
        {
            int[] property = card.getCardPropertiesTable()[row];
            System.arraycopy(bytes, 0, memory[property[2]], property[0], bytes.length);
        }

        /**
         * The IM_OK counter moves on every second; readings follow a slow wave of +/- 20; kWh
         * meters count 100 Wh a second, as thousands of kWh, kWh and Wh in three 16-bit words.
         */
        void drift()
        {
            memory[imOkRow[2]][imOkRow[0]]++;
            // The readings come from no sensor. Each one follows a sine wave whose period is ten
            // minutes, since 600000 ms is one turn of 2π, and each row is shifted by i radians. A
            // row starting at 200 therefore swings between 180 and 220.
            double phase = System.currentTimeMillis() / 600000.0 * 2 * Math.PI;
            for (int i = 0; i < readings.size(); i++)
            {
                int[] reading = (int[]) readings.elementAt(i);
                int value = reading[2] + (int) Math.round(20 * Math.sin(phase + i));
                memory[reading[0]][reading[1]] = (byte) (value >> 8);
                memory[reading[0]][reading[1] + 1] = (byte) value;
            }
            for (int i = 0; i < meters.size(); i++)
            {
                long[] meter = (long[]) meters.elementAt(i);
                // Meters count 100 Wh every second whatever the load, which is 360 kWh an hour. At
                // 1,234,500 Wh the three words are 1 (1234500 / 1000000), 234 (1234500 / 1000 %
                // 1000) and 500 (1234500 % 1000).
                meter[2] += 100;
                long[] words = { meter[2] / 1000000, meter[2] / 1000 % 1000, meter[2] % 1000 };
                for (int w = 0; w < 3; w++)
                {
                    System.arraycopy(Utility.intToBytes((int) words[w], 2), 0, memory[(int) meter[0]], (int) meter[1] + 2 * w, 2);
                }
            }
        }
    }
}
