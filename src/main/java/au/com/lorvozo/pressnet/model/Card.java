/*
 * Models one card on the network as a byte array (a ByteArrayCard) whose rows are described by a
 * properties table, plus channel sets that map channel numbers onto those rows. Reads decode rows
 * from the byte array, while writes go one of three ways: to the local copy only, over the comms
 * card handler and then locally on the server, or as a message to the server from a client
 * attached to a remote site element. Changes are queued as write-memory requests and committed
 * together by writeChanges. Alarm checks watch an IM_OK counter that must change between checks,
 * and getTranslatedValue turns attribute bytes into display values through the Translator
 * singleton.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.RackConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.Relay8ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.Sensor32ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.Sensor8ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.SysConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.message.ChangeCardNumberMessage;
import au.com.lorvozo.pressnet.model.message.WriteMemoryMessage;
import au.com.lorvozo.pressnet.model.properties.BitProperties;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;
import au.com.lorvozo.pressnet.utility.Assert;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

/**
 * Base card model; subclasses override createChannelsAndElements and the sensor, unit, log and
 * description hooks, which here return defaults such as 0, the empty string, an empty Vector or
 * null.
 */
public class Card extends Observable implements CardInterface, Cloneable, Serializable
{
    public static final String DEFAULT_FIRMWARE_VERSION = "0";

    public static final int REMOVED = 0;
    public static final int ACTIVE = 0;
    public static final int DISABLED = 0;
    
    /**
     * Column indexes into each row of the properties table: byte offset, number of bytes, memory
     * command type, info type, translator algorithm and data level; write() reads columns 0 to 2,
     * getRowsOfInfoType reads the info type and getTranslatedValue the translator.
     */
    public static final int OFFSET_ELEMENT = 0;
    public static final int NOB_ELEMENT = 1;
    public static final int CMD_TYPE_ELEMENT = 2;
    public static final int INFO_TYPE_ELEMENT = 3;
    public static final int TRANSLATOR_ELEMENT = 4;
    public static final int DATA_LEVEL_ELEMENT = 5;
    public static final int ATTRIBUTE_ID_ELEMENT = 6; // The following is valid if it exists
    public static final int NOB_CUMULATIVE_ELEMENT = 7;

    /**
     * Index positions within an expansion entry, listed in table order by EXPANSION_ORDER.
     */
    public static final int OUTER_EXP_NO_ELEMENT = 0;
    public static final int OUTER_EXP_OFFSET_ELEMENT = 1;
    public static final int INNER_EXP_NO_ELEMENT = 2;
    public static final int INNER_EXP_OFFSET_ELEMENT = 3;

    /**
     * Lists the six leading columns in table order; the attribute id and cumulative columns are
     * not part of it.
     */
    public static int[] ELEMENT_ORDER = { OFFSET_ELEMENT, NOB_ELEMENT, CMD_TYPE_ELEMENT, INFO_TYPE_ELEMENT, TRANSLATOR_ELEMENT, DATA_LEVEL_ELEMENT };
    public static int[] EXPANSION_ORDER = { OUTER_EXP_NO_ELEMENT, OUTER_EXP_OFFSET_ELEMENT, INNER_EXP_NO_ELEMENT, INNER_EXP_OFFSET_ELEMENT };

    public static final int L_PROBE = 100;
    public static final int M_PROBE = 0;
    public static final int N_PROBE = 101;

    /**
     * Pending row writes added by addWriteMemoryRequest and consumed by writeChanges; writeChanges
     * does not empty it, only resetWriteMemoryRequests does.
     */
    Vector writeMemoryRequests = new Vector();
    Message message;
    
    /**
     * Holds the card's raw memory; every row getter and setter here delegates to it.
     */
    protected ByteArrayCard bac;
    /**
     * Loaded from bac on first use by getCardPropertiesTable and reused afterwards; clone copies
     * only the outer array, so a clone shares the row arrays.
     */
    protected int[][] propertiesTable;
    protected int address;
    /**
     * Cache refreshed from row 0 each time getNeuronIdAsLong runs.
     */
    protected long neuronId;
    /**
     * Cache rebuilt from row 1 each time getIdString runs, so a value set by setIdString lasts
     * only until the next get.
     */
    protected String idString;
    protected String controlVersion;
    protected String description;
    protected int state = ACTIVE;
    /**
     * Built lazily by getCardDescriptor; see that method for which of its fields are refreshed.
     */
    private CardDescriptor cardDescriptor;
    protected boolean existsInHardware = true;
    private boolean isZombie = false;
     
    protected boolean isReady;
    /**
     * IM_OK byte seen on the previous checkAlarm; it starts at 0, so a first reading of 0 counts
     * as unchanged.
     */
    protected byte lastImOkValue;

    /**
     * Built by createChannelsAndElements; absolute channel numbers run through the sets in array
     * order.
     */
    protected CardChannelSet[] channelSets;

    public static final int NORMAL = 0;
    public static final int AUXILLIARY = 1;
    public static final int UNITS_FAHRENHEIT = 0;
    public static final int UNITS_CELSIUS = 1;
    public static final int UNITS_PSI = 0;
    public static final int UNITS_KPA = 1;
    /**
     * Card number that checkAlarm skips; this field is static but not final.
     */
    public static int MICRO_SM_CARD_NUMBER = 127;
    protected static final String AD = "AD";
    protected static final String CELCIUS = "C";
    protected static final String FAHRENHEIT = "F";
    protected static final String KILO_WATT = "kW";
    protected static final String RH = "rh";
    protected static final String PPM = "ppm";
    protected static final String ON_OFF = "On/Off";
    protected static final String VOLT = "V";
    protected static final String EMPTY = "";
    
    protected SiteElement siteElement; // Client only: the site element that owns this card (null on the server)

    String versionedCardType; // allows us to identify cards that have the same card type but had different firmware versions

    // alarms
    protected boolean doClientAlarmCheck = false;
    protected boolean clientAlarmStatus = false;
    protected boolean isInAlarm = false;

    protected Category logCat;

    /**
     * createChannelsAndElements runs inside this constructor, so a subclass override executes
     * before that subclass's own field initializers and constructor body have run.
     */
    public Card(String controlVersion) throws InvalidPropertyException
    {
        this.controlVersion = controlVersion;
        // Uses the runtime class, so each subclass logs under its own name.
        logCat = Category.getInstance(getClass().getName());
        bac = new ByteArrayCard();
        createChannelsAndElements();
    }

    /**
    * Fetch a specific CardChannel for the card
    * @return CardChannel The channel for the index
    */
    public CardChannel getAbsoluteChannel(int absoluteIndex)
    {
        int channelCount = 0;
        for (int setIndex = 0; setIndex < channelSets.length; setIndex++)
        {
            channelCount += channelSets[setIndex].getNumberOfChannels();
            if (absoluteIndex < channelCount)
            {
                return channelSets[setIndex].getChannel(absoluteIndex-(channelCount-channelSets[setIndex].getNumberOfChannels()));
            }
        }
        return null;
    }

    public int getAbsoluteChannelIndex(int setIndex, int channelIndex)
    {
        // Inverse of getAbsoluteChannel: adds the sizes of all earlier sets to the local index, so
        // with sizes 8 and 4, set 1 channel 2 gives 10; channelIndex is not range-checked.
        int absoluteIndex = 0;
        for (int index=0; index<setIndex; index++)
        {
            absoluteIndex += channelSets[index].getNumberOfChannels();
        }   
        return absoluteIndex + channelIndex;
    }

    public int getTotalNumberOfCardChannels()
    {
        int total = 0;
        for (int index=0; index<channelSets.length; index++)
        {
            total += channelSets[index].getNumberOfChannels();
        }
        return total;
    }

    public int getNumChannelsInSet(int setIndex)
    {
        return channelSets[setIndex].getNumberOfChannels();
    }

    public int getChannelSetSize()
    {
        // Returns the number of channel sets, not a channel count.
        return channelSets.length;
    }

    public CardChannelSet getChannelSet(int setIndex)
    {
        return channelSets[setIndex];
    }

    public CardChannel[] getChannelsFromChannelSet(int setIndex)
    {
        return channelSets[setIndex].getChannels();
    }

    public void setSiteElement(SiteElement siteElement)
    {
        this.siteElement = siteElement;
    }
    
    public SiteElement getSiteElement()
    {
        return siteElement;
    }

    public int getSupportStatus() {
        // Needs a site element with a card handler, so this only works where setSiteElement has
        // been called.
        return getSiteElement().getCardHandler().getCardSupportStatus(this);
    }
    
    /**
    * sets the cards id string
    */
    public synchronized void setIdString(String idString)
    {
        this.idString = idString;
    }

    /**
    * @return String the card idString
    */
    public String getIdString()
    {
        // Row 1 is decoded with the platform default charset, and trim() strips the padding,
        // removing any characters at or below space, including NUL bytes.
        byte[] rowBytes = getRowBytes(1);
        idString = new String(rowBytes);
        return idString.trim();
    }

    /* neuron id is the first row in the card */
    public byte[] getNeuronIdAsBytes()
    {
        return getRowBytes(0);
    }

    public long getNeuronIdAsLong()
    {
        // Decodes row 0 through Utility.bytesToLong and caches the result in neuronId.
        neuronId = Utility.bytesToLong(getRowBytes(0));
        return neuronId;
    }

    public void setNeuronIdAsLong(long neuronId)
    {
        this.neuronId = neuronId;
        // Encodes the id to the byte width held in the NOB column of row 0 before writing it back
        // to row 0.
        byte[] bytes = Utility.longToBytes(neuronId, getCardPropertiesTable()[0][NOB_ELEMENT]);
        bac.writeCardProperty(0, bytes);
    }

    public void setNeuronIdAsBytes(byte[] bytes)
    {
        // Called for its side effect: it creates bac if it is missing and loads the table before
        // the write.
        getCardPropertiesTable();
        bac.writeCardProperty(0, bytes);
    }

    /****
    * Pre: none
    * Post: address variable set
    ****/
    public synchronized void setAddress(int address)
    {
        this.address = address;
    }

    /***
    * Pre: none
    * Post: address variable returned
    * @return int the address
    ***/
    public int getAddress()
    {
        return address;
    }

    public ActiveElement[] getActiveElements(int channelIndex)
    {
        // channelIndex is absolute across all sets and must be below getTotalNumberOfCardChannels,
        // or getAbsoluteChannel returns null.
        return getAbsoluteChannel(channelIndex).getActiveElements();
    }
    public int getControlVersionMinor()
    {
        // Minor version is row 3; the major version is row 2.
        return (Utility.bytesToInt(getRowBytes(3)));
    }

    public int getControlVersionMajor()
    {
        return (Utility.bytesToInt(getRowBytes(2)));
    }

    public synchronized void setControlVersion(String controlVersion)
    {
        this.controlVersion = controlVersion;
    }

    public synchronized void setDescription(String description)
    {
    // getDescription() reads row 1 rather than this field.
    this.description = description;

    }
    public String getDescription()
    {
        // Unlike getIdString, the row text is returned untrimmed.
        byte[] rowBytes = getRowBytes(1);
        return new String(rowBytes);
    }

    /**
     * Base version returns null; card types with per-index descriptions override it.
     */
    public String getDescription(int index)
    {
        // needs to be over-ridden
        return null;
    }

    /**
    * @return int[][] A properties table for the card
    */
    public int[][] getCardPropertiesTable()
    {
        // Creates a default byte array card if none exists, so callers such as assertByteArrayCard
        // can rely on bac afterwards.
        if (bac == null)
        {
            logCat.debug("Faking the byte array card");
            try
            {
                bac = new ByteArrayCard();
            }
            catch (InvalidPropertyException e)
            {
                logCat.error("Invalid property in default ByteArrayCard ?!?", e);
            }
        }
        // Fetched once from bac and reused on later calls.
        if (propertiesTable == null) {
            propertiesTable = bac.getFullCardPropertiesTable();
        }
        return propertiesTable;
    }

    /**
    * @throws CommsCardException, if error occurs
    */
    public boolean write(int row, byte[] bytes) throws CommsCardException
    {
        boolean written = false;
        // A client only updates its local bytes; the server first writes to the hardware through
        // the comms card handler and updates the local copy only if that call did not throw, since
        // a CommsCardException propagates before writeLocal.
        if (Globals.amClient())
        {
            writeLocal(row, bytes);
        }
        else if (Globals.amServer())
        {
            CommsCardHandler commsCardHandler = Globals.getCommsCardHandler();
            // The properties table is loaded on first use. Columns 2, 0 and 1 are the
            // CMD_TYPE, OFFSET and NOB elements of the row.
            int[][] propertiesTable = getCardPropertiesTable();
            int memoryType = propertiesTable[row][2];
            int memoryOffset = propertiesTable[row][0];
            int memoryLength = propertiesTable[row][1];
            // The card number is truncated to a byte for the handler.
            commsCardHandler.writeMemory(getNeuronIdAsBytes(), (byte)getCardNumber(), memoryType, memoryOffset, memoryLength, bytes);
            writeLocal(row, bytes);
        }
        return written;
    }

    /**
    * Special calls to bind the card (probably should be in a seperate
    * object) do nothing for most card types.
    * @throws CommsCardException, if error occurs
    */
    public void doBindCall() throws CommsCardException
    {
    }

    /**
     * Updates only the in-memory bytes; nothing is sent on the network.
     */
    public void writeLocal(int row, byte[] bytes)
    {
        bac.writeCardProperty(row, bytes);
    }

    /** returns the write memory requests for all rows in this card that
    * have changed. */
    public Vector getWriteMemoryRequests()
    {
        // Returns the live Vector, so callers that change it change the pending queue.
        return writeMemoryRequests;
    }

    public void addWriteMemoryRequest(WriteMemoryRequest request)
    {
        writeMemoryRequests.add(request);
    }

    public void resetWriteMemoryRequests()
    {
        writeMemoryRequests.removeAllElements();
    }

    /**
     * Commits the queued requests and returns one flag per request in queue order; it acts only on
     * a client and returns null on the server. Remote site elements forward the batch to the
     * server, and local ones apply each row and then write the whole card once.
     */
    public boolean[] writeChanges()
    {
        boolean[] results = null;
        if (Globals.amClient())
        {
            Vector writeMemoryRequests = getWriteMemoryRequests();
            long neuronIdAsLong = getNeuronIdAsLong();
            if (siteElement instanceof RemoteSiteElement)
            {
                WriteMemoryRequest[] requests = new WriteMemoryRequest[writeMemoryRequests.size()];
                writeMemoryRequests.copyInto(requests);
                // send all the changes to the server for it to commit to the network
                WriteMemoryMessage message = new WriteMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
                message.setNeuronId(neuronIdAsLong);
                message.setOperation(WriteMemoryMessage.COMMIT_CHANGES);
                message.setWriteMemoryRequests(requests);
                boolean sent = false;
                try
                {
                    message.send();
                    // A message state of 2 is treated as delivered; any other state logs the
                    // message's error text and counts as not sent.
                    if (message.getState() == 2)
                        sent = true;
                    else
                        logCat.debug(message.getErrorMessage());
                }
                catch (MessageException e)
                {
                    logCat.error("Problem sending message to write changes", e);
                    sent = false;
                }
                logCat.debug("The WriteMemoryMessage send was " + sent);
                if (sent)
                {
                    // Success flags are matched to requests by position, so results[i] belongs to
                    // the i-th queued request.
                    results = message.getSuccesses();
                    logCat.debug("writeSuccesses.length = " + results.length);
                    Vector exceptions = message.getExceptions();
                    if (exceptions.size() > 0)
                    {
                        logCat.error("This card (" + neuronIdAsLong + ") could not be written to \n");
                        for (int index=0; index<exceptions.size(); index++)
                        {
                            logCat.error("write exception" + exceptions.elementAt(index).toString());
                        }
                    }
                    // if successful, write to the local SiteElement (update caches)
                    for (int index=0; index<writeMemoryRequests.size(); index++)
                    {
                        try
                        {
                            Object o = null;
                            if (results[index])
                            {
                                WriteMemoryRequest request = (WriteMemoryRequest)writeMemoryRequests.elementAt(index);
                                write(request.getTableRow(), request.getData());
                            } else {
                                logCat.warn("WMR "+index+" did not complete successfully");
                            }
                        }
                        catch (CommsCardException e)
                        {
                            logCat.error("THIS IS BAD. We should only be here inside the server !!", e);
                         }
                    }
                }
                else
                {
                    // When the send fails, every request is reported as failed and nothing is
                    // applied locally.
                    results = new boolean[writeMemoryRequests.size()];
                    Arrays.fill(results, false);
                }
            }
            else // this is a local SiteElement
            {
                // All rows are applied to the byte array before writeCard, so the single card
                // write sees every change; its one result is copied to each request's flag.
                Enumeration enumeration = writeMemoryRequests.elements();
                while (enumeration.hasMoreElements())
                {
                    WriteMemoryRequest request = (WriteMemoryRequest)enumeration.nextElement();
                    writeLocal(request.getTableRow(), request.getData());
                }
                boolean writeCard = ((LocalSiteElement)siteElement).writeCard(this);
                results = new boolean[writeMemoryRequests.size()];
                for (int index=0; index<results.length; index++)
                {
                    results[index] = writeCard;
                }
            }
        }
        return results;
    }

    /**
    * Prints the card table for debugging
    */
    public StringBuffer printTable()
    {
        // Prints each row's columns and attribute name to standard output and also returns a
        // buffer; the buffer gets the column values without separators and omits the name.
        int[][] cardPropertiesTable = getCardPropertiesTable();
        StringBuffer buffer = new StringBuffer();
        System.out.println("ROW" + "      ATTRIBUTE");
        buffer.append("ROW" + "      ATTRIBUTE");
        for (int row=0; row<cardPropertiesTable.length; row++) {
            System.out.print(row + "   ");
            buffer.append(row + "   ");
            for (int column=0; column<cardPropertiesTable[row].length; column++) {
                buffer.append(cardPropertiesTable[row][column]);
                System.out.print("   " + cardPropertiesTable[row][column]);
            }
            String name = null;
            int nameIndex=-1;
            try
            {
                // Row names come from the shared table first; an id past that table falls into the
                // catch, which indexes the card type's own table at the id minus
                // ATTRIBUTE_ID_ELEMENT (6), so an id of 9 reads entry 3.
                nameIndex = cardPropertiesTable[row][ATTRIBUTE_ID_ELEMENT];
                name = ByteArrayCard.CARD_PROPERTY_ROW_NAMES[nameIndex];
            }
            catch (ArrayIndexOutOfBoundsException e)
            {   // the name is in the row name table of the specific card type
                int attributeIndex = nameIndex - ATTRIBUTE_ID_ELEMENT;
                // These checks are independent ifs; if bac matches none of the types, name stays
                // null and "null" is printed.
                if (bac instanceof Sensor8ByteArrayCard)
                {
                    name = Sensor8ByteArrayCard.SENS_8_CARD_PROPERTY_ROW_NAMES[attributeIndex];
                }
                if (bac instanceof Sensor32ByteArrayCard)
                {
                    name = Sensor32ByteArrayCard.SENS_32_CARD_PROPERTY_ROW_NAMES[attributeIndex];
                }
                if (bac instanceof SysConByteArrayCard)
                {
                    name = SysConByteArrayCard.SYSCON_CARD_PROPERTY_ROW_NAMES[attributeIndex];
                }
                if (bac instanceof Relay8ByteArrayCard)
                {
                    name = Relay8ByteArrayCard.RELAY_8_CARD_PROPERTY_ROW_NAMES[attributeIndex];
                }
                if (bac instanceof RackConByteArrayCard)
                {
                    name = RackConByteArrayCard.RACK_CON_CARD_PROPERTY_ROW_NAMES[attributeIndex];
                }
            }
            System.out.print("   " + name);
            buffer.append("\n");
            System.out.println();
        }
        System.out.println("**************************");
        return buffer;
    }

    public byte[] getBytes()
    {
        return bac.getBytes();
    }

    /****
    * A method to assert that a byte array card is in existance
    ****/
    private void assertByteArrayCard() {
        // When Assert.notNull rejects a null bac with IllegalArgumentException, the catch logs it
        // and calls getCardPropertiesTable, which creates a default card so setBytes has a target.
        try {
            Assert.notNull(bac);
        }
        catch (IllegalArgumentException e) {
            logCat.error("Failed assert", e);
            getCardPropertiesTable();
        }
    }

    /**
    * A method to set the bytes of the card. If you want to trigger the
    * observers of the card (the view) then you must implement this in the
    * derived class and call setChanged() and notifyObservers()
    */
    public void setBytes(byte[] bytes)
    {
        assertByteArrayCard();
        bac.setBytes(bytes);
    }
    public ByteArrayCard getByteArrayCard()
    {
        return bac;
    }

    public Object clone()
    {
        try {
            // Object.clone copies fields by reference, so the clone shares the pending
            // writeMemoryRequests Vector with the original unless it is replaced; bac is cloned
            // separately.
            Card card = (Card)super.clone();
            if (bac != null) { // this would not be the case if there had been a problem during init
                card.bac = (ByteArrayCard)bac.clone();
            }
            // Channel sets are rebuilt so they are constructed with the clone instead of pointing
            // at the original card.
            card.createChannelsAndElements();
            if (propertiesTable != null) {
                card.propertiesTable = (int[][])propertiesTable.clone();
            }
            return card;
        }
        catch (CloneNotSupportedException e) {
            // Returns null if cloning fails, so callers of clone must handle null.
            logCat.error("Clone Problem", e);
            return null;
        }
    }

    public CardDescriptor getCardDescriptor()
    {
        // The first call captures neuron id, major version, card type and bytes; later calls
        // refresh only the bytes, so the other fields stay as first captured until
        // updateCardDescriptor rebuilds the descriptor.
        if (cardDescriptor == null)
            cardDescriptor = newCardDescriptor(this);
        else
            cardDescriptor.setBytes(bac.getBytes()); // bytes may also change

        return cardDescriptor;
    }

    private static CardDescriptor newCardDescriptor(Card card) {
        CardDescriptor descriptor = new CardDescriptor();
        descriptor.setNeuronId(card.getNeuronIdAsLong());
        descriptor.setVersion(card.getControlVersionMajor());
        descriptor.setCardType(card.getIdString().trim());
        descriptor.setBytes(card.getBytes());
        return descriptor;
    }

    public void updateCardDescriptor()
    {
        cardDescriptor = newCardDescriptor(this);
    }

    public byte[] getRowBytes(int row)
    {
        return bac.getRowBytes(row);
    }

    public void setRowBytes(int row, byte[] bytes)
    {
        bac.setRowBytes(row, bytes);
    }

    /**
     * Return an array of rows that correspond to the info type
     * parameter passed in
     */
    public int[] getRowsOfInfoType(int infoType)
    {
        // Two passes: the first counts matching rows to size the array, and the second fills it in
        // ascending row order; no match gives an empty array.
        int[][] cardPropertiesTable = getCardPropertiesTable();
        int []rows;
        int count=0;

        for (int index=0; index<cardPropertiesTable.length;index++)
        {
            if (cardPropertiesTable[index][INFO_TYPE_ELEMENT] == infoType)
                count++;
        }

        rows = new int[count];
        int rowIndex=0;
        for (int index=0; index<cardPropertiesTable.length; index++)
        {
            if (cardPropertiesTable[index][INFO_TYPE_ELEMENT] == infoType)
            {
                rows[rowIndex] = index;
                rowIndex++;
            }
        }
        return rows;
    }

    /**
     * Return an array of rows that correspond to the info type
     * parameter passed in
     */
    public int[] getRowsOfInfoType(int[] infoTypes)
    {
        // A row is added once for every entry in infoTypes that it matches, so passing {3, 3}
        // lists each type-3 row twice.
        int[][] cardPropertiesTable = getCardPropertiesTable();
        int []rows;
        int count=0;

        for (int index=0; index<cardPropertiesTable.length;index++)
        {
            for (int index2=0; index2<infoTypes.length; index2++)
            {
                if (cardPropertiesTable[index][INFO_TYPE_ELEMENT] == infoTypes[index2])
                    count++;
            }
        }

        rows = new int[count];
        int rowIndex=0;
        for (int index=0; index<cardPropertiesTable.length; index++)
        {
            for (int index2=0; index2<infoTypes.length; index2++)
            {
                if (cardPropertiesTable[index][INFO_TYPE_ELEMENT]==infoTypes[index2])
                {
                    rows[rowIndex] = index;
                    rowIndex++;
                }
            }
        }
        return rows;
    }

    public void setExistsInHardware(boolean existsInHardware)
    {
        this.existsInHardware = existsInHardware;
    }

    public boolean existsInHardware()
    {
        return existsInHardware;
    }

    public void setIsReady(boolean isReady)
    {
        this.isReady = isReady;
    }

    public boolean isReady()
    {
        return isReady;
    }

    public synchronized boolean checkAlarm()
    {
        // The exempt card number returns false without touching any alarm state.
        if (getCardNumber() == MICRO_SM_CARD_NUMBER) {
            return false;
        }
        // A client without a scheduled check returns the cached result instead of reading the
        // counter.
        if ((siteElement != null) && !doClientAlarmCheck)
        {
            return clientAlarmStatus;
        }
        boolean alarmTriggered = false;

        byte imOk;
        try {
            // The first byte of attribute 4 is the IM_OK counter, which is expected to change
            // between checks: readings of 17 then 17 trigger the alarm, while 17 then 18 do not.
            imOk = bac.getAttributeBytes(4)[0];
            if (imOk == lastImOkValue)
            {
                alarmTriggered = true;
            }
            lastImOkValue = imOk;
        }
        catch (UnknownAttributeException e) {
            logCat.error("IM_OK reported as Unknown attribute!!!", e);
        }

        // A client consumes the scheduled check and caches its result until the next
        // scheduleClientAlarmCheck.
        if (siteElement != null) // we are a client
        {
            doClientAlarmCheck = false;
            clientAlarmStatus = alarmTriggered;
        }

        isInAlarm = alarmTriggered;
        return isInAlarm;
    }

    public synchronized boolean isInAlarm()
    {
        return isInAlarm;
    }

    /**
     * Only clients schedule checks; a server call is just logged.
     */
    public synchronized void scheduleClientAlarmCheck()
    {
        if (siteElement != null)
        {
            doClientAlarmCheck = true;
        }
        else {
            logCat.error(".scheduleClientAlarmCheck() seems to be getting called on the server.  This should not be.");
        }
    }


    public String getVersionedCardType()
    {
        return versionedCardType;
    }

    public void setVersionedCardType(String versionedCardType)
    {
        this.versionedCardType = versionedCardType;
    }
    
    public void logAlarm()
    {
        // getCardDescriptor creates the descriptor if it does not exist yet.
        logCat.warn("Card:"+getCardNumber()+" "+getCardDescriptor().getCardType()+" tripped alarm (IM_OK counter)");
    }

    public int getAttributeRow(int attribute) {
        // Returns -1 when bac does not know the attribute.
        int row = -1;

        try {
            row = bac.getAttributeRow(attribute);
        }
        catch (UnknownAttributeException e) {
            logCat.error("Unknown attribute in getAttributeRow", e);
        }
        return row;
    }
    
    public int getCardNumber() {
        // Byte 7 of row 5 holds the card number, reduced modulo 128, so a value of 200 from
        // byteToInt becomes 72.
        return Utility.byteToInt(getRowBytes(5)[7])%128;
    }
    
    public boolean setCardNumber(int newCardNumber) {
        // On the server the network change comes first; a false result or a CommsCardException
        // returns false before the local bytes are touched.
        if (Globals.amServer()) {
            try {
                logCat.debug("Card.setCardNumber about to call CommsCardHandler.setCardNumber ");
                boolean test = Globals.getCommsCardHandler().setCardNumber(this, newCardNumber); // change the card number on the network
                if (!test) {
                    logCat.debug("Card.setCardNumber call to CommsCardHandler.setCardNumber returned false");
                    return false;
                }
            }
            catch (CommsCardException e) {
                e.printStackTrace();
                return false;
            }
        }
        else {
            // we are on the client. if we are attached to a remote card, send a message to the server asking to change the card number
            if (getSiteElement() instanceof RemoteSiteElement) {
                logCat.debug("Card.setCardNumber() is changing the card number on a remote card");
                ChangeCardNumberMessage message = new ChangeCardNumberMessage(getSiteElement().getSite().getMessageSession());
                message.setExistingCardNumber(getCardNumber());
                message.setNewCardNumber(newCardNumber);

                try {
                    message.send();
                    if (message.getState() == 3) {
                        logCat.error("Card.setCardNumber() sending message to server failed");
                        return false;
                    }
                }
                catch (MessageException e)
                {
                    logCat.error("Message Exception while trying to set card number", e);
                    return false;
                }
                
            }
        }
        // set the card number on the local system
        byte[] rawData = getRowBytes(5);
        rawData[7] = (byte)(newCardNumber%128);
        setRowBytes(5, rawData);
        // if we are attached to a local SiteElement, write the card
        if ((getSiteElement()!=null) && (getSiteElement() instanceof LocalSiteElement)) {
            return ((LocalSiteElement)getSiteElement()).writeCard(this);
        }
        return true;
    }
    
    
    
    /**
     * Returns null for an unknown attribute, so callers must handle null.
     */
    public byte[] getAttributeBytes(int attribute, int offset) {
        byte[] bytes = null;
        try {
            bytes = bac.getAttributeBytes(attribute, offset);
        }
        catch (UnknownAttributeException e) {
            logCat.error("getAttributeBytes", e);
        }
        return bytes;
    }

    protected byte[] getAttributeBytes(int attribute) {
        byte[] bytes = null;
        try {
            bytes = bac.getAttributeBytes(attribute);
        }
        catch (UnknownAttributeException e) {
            logCat.error("getAttributeBytes(int)",e);
        }
        return bytes;
    }

    /**
    * @return the row offset for the parameters passed in
    */
    public int getRowOffset(int setIndex, int channelIndex, int elementIndex, int mode)
    {
        // Mode 1 uses the channel index directly as the row offset. Otherwise the offset is active
        // elements per channel times the channel plus the element, so 3 elements, channel 2 and
        // element 1 give 7.
        int offset = -1;
        if (mode == 1)
        {
            return channelIndex;
        }

        return channelSets[setIndex].getChannel(channelIndex).getNumberOfActiveElements() * channelIndex + elementIndex;
    }

    public int getTempUnits()
    {
        return UNITS_CELSIUS;
    }

    public int getPressUnits()
    {
        return UNITS_PSI;
    }

    /**
    * May not always get overriden by cards hence we set it up
    * in the Card constructor for this class to call (eventually).
    * This should set up the channels array, which is instantiateed in
    * Card
    */
    public void createChannelsAndElements()
    {
        // Default single channel set for card types that do not override this; it is called from
        // the constructor and from clone.
        channelSets = new CardChannelSet[1];
        channelSets[0] = new CardChannelSet(this, "Default Channel Set", NORMAL, 1, 1, 1, -1, -1, 0);
    }

    /**
    * Methods for Log Files.
    */
    public Vector getLog(int logType, int channelSet, int channel, int sensor, int[] ids, Calendar startTime, Calendar endTime) {
        // Base card has no logs: it returns an empty Vector here and null for the chartable log.
        return new Vector();
    }

    public ChartableLogFile getChartableLog(int logType, int channelSet, int channel, int sensor, int[] ids, Calendar startTime, Calendar endTime)
    {
        return null;
    }

    /* returns the sensor type depending on what kind of translation must be carried out on the
     * sensor reading for this sensor number
     */
    public int getSensType(int sensorNumber)
    {
        // Defaults: sensor type 0, temperature offset 0, and an identity mapping from sensor
        // number to attribute.
        return 0;
    }

    /* gets the temperature offset from the sensor sepecified
     */
    public int getTempOffset(int sensorNumber)
    {
        return 0;
    }

    /* converts the sensorNumber to a byte array attribute
     * offset to the first sensor value byte
     */
    public int sensorNumToAttribute(int sensorNumber)
    {
        return sensorNumber;
    }

    /**
     * For the units
     */
    public String getUnit(int index)
    {
        // No unit by default.
        return EMPTY;
    }

    /**
    * Public accessor method for other objects who may want to know
    * what the translation of this value is
    */

    public Object getTranslatedValue(AEDataSource source)
    {
        // Uses the data source's row as the attribute and always passes mode 2, so the offset is
        // computed per active element.
        ActiveElement ae = source.getAE();
        CardChannel cardChannel = ae.getCardChannel();
        return getTranslatedValue(cardChannel.getCardChannelSet().getChannelSetNumber(), cardChannel.getChannelNumber(), ae.getAENumber(), 2, source.getRow());
    }


    /**
    * Public accessor method for other objects who may want to know
    * what the translation of this value is. Card will look up the row in
    * the table to get the translator and translation values.
    *
    * @return the object that results from the translation. This will
    * usually be a String or a Double.
    */
    public Object getTranslatedValue(int channelSetNumber, int channelNumber, int aeNumber, int mode, int attribute)
    {
        // Translates the whole value, with no bit range.
        return getTranslatedValue(channelSetNumber, channelNumber, aeNumber, mode, attribute, null);
    }
    
    
    /***
    * @param bitPropertyName The name of the bit property to use as the
    * input to the translator
    ***/
    public Object getTranslatedValue(int channelSetNumber, int channelNumber, int aeNumber, int mode, int attribute, String bitPropertyName)
    {
        int row;
        Object value = null;
        try
        {
            // Looks up the attribute's row and reads the translator column from bac's own
            // properties table, not from the cached propertiesTable.
            row = bac.getAttributeRow(attribute);
			int[][] cardPropertiesTable = bac.getCardPropertiesTable();
            // Bytes start at the per-element offset computed by getRowOffset.
            byte[] bytes = getAttributeBytes(attribute, getRowOffset(channelSetNumber, channelNumber, aeNumber, mode));
            TranslationRequest request = new TranslationRequest(0);
            request.setBytes(bytes);
            request.setAlgorithm(cardPropertiesTable[row-6][Card.TRANSLATOR_ELEMENT]);
            // attribute ID's 0 to 6 are not present in the cardPropertiesTable, so 
            // need to subtract 6.
            if (bitPropertyName != null) {
                // The bit range is applied only when both bounds are known, with neither one
                // reported as -1.
                int[] startEndBitReference = BitProperties.getInstance().getStartEndBitsForProperty(bitPropertyName);
                if ((startEndBitReference[0] != -1) && (startEndBitReference[1] != -1)) {
                    request.setStartBit(startEndBitReference[0]);
                    request.setEndBit(startEndBitReference[1]);
                }
            }
            
            // Any exception in lookup or translation is caught below, so a failure returns null.
            value = Translator.getInstance().translate(request).getObject();
        }
        catch (Exception e)
        {
            logCat.error("getTranslatedValue unable to decode value", e);
        }
        return value;
    }

    /**
    * The default behaviour is to look to see if the translated value is NOT USED
    */
    public boolean isInputUsed(int channelSetNumber, int channelNumber, int aeNumber, int mode, int attribute)
    {
        // Counts as used only when the translation is a String other than "NOT USED" in any letter
        // case; null or a non-String value counts as unused.
        Object value = getTranslatedValue(channelSetNumber, channelNumber, aeNumber, mode, attribute);

        if (value instanceof String)
        {
            if (((String)value).equalsIgnoreCase("NOT USED"))
                return false;
            else
                return true;
        }
        else
            return false;
    }
    
    public boolean isOutputUsed(int channelSetNumber, int channelNumber, int aeNumber, int mode, int attribute)
    {
        // Outputs follow the same rule as inputs.
        return isInputUsed(channelSetNumber, channelNumber, aeNumber, mode, attribute);
    }

    public void setIsZombie(boolean isZombie)
    {
        this.isZombie = isZombie;
    }

    public boolean checkIsZombie()
    {
        return isZombie;
    }

    public String getPropertyName(int row)
    {
        // Reads only the shared name table, with no type-specific fallback as in printTable.
        return ByteArrayCard.CARD_PROPERTY_ROW_NAMES[row];
    }

    public boolean isController()
    {
        // Defaults: a card is not a controller and can be copied.
        return false;
    }


    public boolean isCopyable()
    {
        return true;
    }
}
