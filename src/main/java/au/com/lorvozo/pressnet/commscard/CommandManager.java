/*
 * Runs request and reply exchanges with a comms card through a fixed pool of Command slots, each
 * of which moves through numeric statuses that three parties share. A caller claims a free slot (5
 * to 6), builds a request, hands it to CommsCardWriter, marks it sent (2) and then polls in
 * waitForResponse. The receiving side calls setCommandResponse to store a reply (3), and the run()
 * thread ages unanswered slots (2 to 1) and resends them or fails them (4). Mode 4 reads and
 * writes are built from several ordinary exchanges against an action location and a checksum
 * location, which are looked up per card type in the resource bundle and serialised per card by a
 * lock.
 */
package au.com.lorvozo.pressnet.commscard;

import EDU.oswego.cs.dl.util.concurrent.ReentrantLock;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.pns.PNSActivity;
import au.com.lorvozo.pressnet.pns.PNSActivityLogger;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.log4j.Category;

/**
 * One instance serves all callers and is also run on its own thread as the resend timer, so the
 * slot array and the lock table are state shared between caller threads, that timer thread and the
 * reply path.
 */
public class  CommandManager
    implements Runnable
{
    private static Category logCat = Category.getInstance(CommandManager.class.getName());
    
    /**
     * Raised each time run() finds a slot still in status 1, whether it then resends the request
     * or fails it; this class only ever increments it.
     */
    public int failCount = 0;    
    /**
     * Base name of the properties bundle that holds the retry limit, the slot count, the sleep
     * time and the per-card-type EEPROM locations read by the mode 4 code.
     */
    private static final String RESOURCE = "au.com.lorvozo.pressnet.commscard.command_manager";
    private ResourceBundle bundle = null;
    /**
     * Fixed pool of slots, one for each request that can be outstanding; its monitor guards the
     * status changes made by findCommandSlot, run() and setCommandResponse.
     */
    private Command[] commandArray = null;
    /**
     * Once a slot's retry count is greater than this, both waitForResponse and run() set it to
     * status 4 instead of resending it.
     */
    private int MAX_RETRY_NUMBER;
    public final static String MAX_RETRY_NUMBER_STRING = "MAX_RETRY_NUMBER";
    /**
     * Milliseconds run() sleeps between passes, so a request with no reply is resent after between
     * one and two of these periods.
     */
    private int COMMAND_MANAGER_SLEEP_TIME;
    public final static String COMMAND_MANAGER_SLEEP_TIME_STRING = "COMMAND_MANAGER_SLEEP_TIME";
    public final static String NUMBER_OF_COMMAND_STRING = "NUMBER_OF_COMMAND";
    /**
     * Size of commandArray, and so the most requests that can be in flight at once.
     */
    private int NUMBER_OF_COMMAND;

    private CommsCardWriter commsCardWriter;

    //Syscon Commands
    private final static byte[] sysconReadSettingCsum = new byte[] {(byte)0, (byte)0xDD};
    /**
     * Two-byte checksum and three-byte action pairs, each written by the helper methods below,
     * checksum first; the defrost arrays are static and those helpers overwrite their last bytes
     * with the channel on each call.
     */
    private final static byte[] sysconReadSettingUpdate = new byte[] {(byte)0xDC, (byte)0, (byte)1};
    private final static byte[] sysconAlarmAcknowledge =  new byte[] {(byte)0xDD, (byte)0x00, (byte)0x01};
    private final static byte[] sysconAlarmAcknowledgeCsum = new byte[] {(byte)0x00, (byte)0xDE};
    private final static byte[] sysconDefrostOn = new byte[]  {-46, 0, 0};
    private final static byte[] sysconDefrostOnCsum = new byte[] {0, 0};
    private final static byte[] sysconDefrostOff = new byte[] {-45, 0, 0};
    private final static byte[] sysconDefrostOffCsum = new byte[] {0, 0};

    // caseConCommands
    private final static byte[] caseconDefrostOn = new byte[]  {-46, 0, 0};
    private final static byte[] caseconDefrostOnCsum = new byte[] {0, 0};
    private final static byte[] caseconDefrostOff = new byte[] {-45, 0, 0};
    private final static byte[] caseconDefrostOffCsum = new byte[] {0, 0};

    /**
     * Maps each Card to the ReentrantLock that serialises its mode 4 reads and writes, since both
     * drive the same action and checksum locations on that card; entries are created on first use
     * and this class never removes them.
     */
    private Map mode4LockTable;

    /**
     * Patted in waitForResponse each time a reply is accepted or a slot completes.
     */
    private CommsWatchDog commsWatchDog;

    /**
     * Private, so that every instance is built with a writer, a watchdog and a loaded bundle.
     */
    private CommandManager() {}
    
    public CommandManager(CommsCardWriter writer, CommsWatchDog commsWatchDog2)
    {
        super();

        commsWatchDog = commsWatchDog2;

        mode4LockTable = Collections.synchronizedMap(new HashMap());        
        
        
        // A missing key makes getString throw MissingResourceException and a non-numeric value
        // makes parseInt throw NumberFormatException, so construction fails instead of running
        // with unset limits.
        bundle = ResourceBundle.getBundle(RESOURCE, Locale.getDefault());
        MAX_RETRY_NUMBER = Integer.parseInt(bundle.getString(CommandManager.MAX_RETRY_NUMBER_STRING));
        NUMBER_OF_COMMAND = Integer.parseInt(bundle.getString(CommandManager.NUMBER_OF_COMMAND_STRING));
        COMMAND_MANAGER_SLEEP_TIME = Integer.parseInt(bundle.getString(CommandManager.COMMAND_MANAGER_SLEEP_TIME_STRING));
        
        commsCardWriter = writer;
        // Every slot is created here up front; findCommandSlot only ever hands out these
        // instances, and slot a is built with its own index a.
        commandArray = new Command[NUMBER_OF_COMMAND];
        for (int a = 0; a < NUMBER_OF_COMMAND; a++)
        {
            commandArray[a] = new Command(a);
        }
    }
    
    /**
     * Claims a free slot, spinning with Thread.yield until one appears. It has no timeout, so
     * while every slot stays busy the caller blocks and only the warning log shows it.
     */
    private Command findCommandSlot()    
    {
        Command command =  null;
        boolean noCommandSlot = true;
        int iterations = 0;
        while (noCommandSlot)
        {
            // The scan and the 5 to 6 change happen under the array's monitor, so two callers
            // cannot claim the same slot.
            synchronized (commandArray)
            {
                for (int a = 0; a < commandArray.length; a++)
                {
                    // status 5 marks a free slot, 6 reserves it for the caller
                    if (commandArray[a].getStatus() == 5)
                    {
                        noCommandSlot = false;
                        command = commandArray[a];
                        command.setStatus(6);
                        break;
                    }
                }
            }
            if (noCommandSlot)
            {
                // iterations counts only failed scans; the post-increment means the first miss is
                // logged as attempt 0.
                logCat.warn("No Free Slots found, attempt number "+(iterations++));
            }
            Thread.yield();    
        }
        return command;
    }

    /**
     * Sends the local clock to the card and returns only once the exchange succeeds, or throws
     * CommsCardException when retries run out.
     */
    public void timeSettingNow()
        throws CommsCardException
    {
        Calendar now = Calendar.getInstance();
        
        Command command = findCommandSlot();
        // Calendar months are zero-based, so the +1 sends January as 1; year % 100 keeps only the
        // last two digits of the year.
        command.constructTimeSetting( now.get(Calendar.SECOND),
                                      now.get(Calendar.MINUTE),
                                      now.get(Calendar.HOUR_OF_DAY) == 24 ? 0 : now.get(Calendar.HOUR_OF_DAY),
                                      now.get(Calendar.DAY_OF_MONTH)     ,
                                      now.get(Calendar.MONTH) + 1 ,
                                      now.get(Calendar.YEAR)%100 );


        // A failed write is only logged. The slot is still marked sent, so run() resends it after
        // its aging pass, and waitForResponse throws once the retries are used up.
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for timeSettingNow", e);
        }
        
        // Status 2 is the only state in which setCommandResponse accepts a reply, and the state
        // that run() ages to 1.
        command.setStatus(2);

        // The reply payload is discarded; only success or the exception matters here.
        waitForResponse(command);
                
    }
    
    /**
     * Same sequence as timeSettingNow, but the time comes from the caller's calendar and rc2domain
     * is passed into the request.
     */
    public void remoteTimeSettingNow(Calendar calendar, int rc2domain)
        throws CommsCardException
    {
        Command command = findCommandSlot();
        command.constructRemoteTimeSetting( calendar.get(Calendar.SECOND),
                                            calendar.get(Calendar.MINUTE),
                                            calendar.get(Calendar.HOUR_OF_DAY) == 24 ? 0 : calendar.get(Calendar.HOUR_OF_DAY),
                                            rc2domain);
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for timeSettingNow", e);
        }

        command.setStatus(2);

        waitForResponse(command);
                
    }

    /**
     * Sends the day, the one-based month and the two-digit year from the caller's calendar, along
     * with rc2domain.
     */
    public void remoteDateSettingNow(Calendar calendar, int rc2domain)
        throws CommsCardException
    {
        Command command = findCommandSlot();
        command.constructRemoteDateSetting(calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR)%100,
                    rc2domain);

        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for timeSettingNow", e);
        }
        
        command.setStatus(2);

        waitForResponse(command);
                
    }

    /**
     * Same claim, construct, write, mark-sent and wait sequence as the time setters; the reply
     * payload is not returned.
     */
    public void respondToQueryBroadcastModeOn()
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructRespondToQueryBroadcastModeOn();

        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for respondToQueryBroadcastModeOn", e);
        }

        command.setStatus(2);

        waitForResponse(command);

    }

    /**
     * Returns the payload that waitForResponse cut out of the reply.
     */
    public byte[] queryIdBroadcast() 
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructQueryIdBroadcast();

        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for queryIdBroadcast", e);
        }

        command.setStatus(2);

        return waitForResponse(command);

    }

    /**
     * neuronID is passed unchanged to the Command builder; the reply payload is discarded.
     */
    public void respondToQueryModeOff(byte[] neuronID) 
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructRespondToQueryModeOff(neuronID);

        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for respondToQueryModeOff", e);
        }

        command.setStatus(2);

        waitForResponse(command);

    }


    /**
     * domainId is logged at info level before the request is sent.
     */
    public void winkCard(byte domainId)
        throws CommsCardException
    {
        logCat.info("** Winking node "+domainId);

        Command command = findCommandSlot();
        
        command.constructWinkMessage(domainId);
        
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for winkCard", e);
        }

        command.setStatus(2);

        waitForResponse(command);
    
    }

    /**
     * Unlike most senders, this one logs a write failure without the exception.
     */
    public byte[] getCommsCardVersion()
        throws CommsCardException
    {
        Command command = findCommandSlot();
        
        command.constructGetCommsCardVersionMessage();
        
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException while sending Get Comms Card Version");
        }

        command.setStatus(2);
                
        return this.waitForResponse(command);
    
    }

    /**
     * Wraps the payload in an UnlockLevel; a null payload gives null instead of an object, so
     * callers must check for null.
     */
    public UnlockLevel getUnlockLevel()
        throws CommsCardException
    {
        Command command = findCommandSlot();
        
        command.constructUnlockLevelQueryMessage();
        
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: get unlock level query failed");
        }

        command.setStatus(2);
                
        byte[] response = this.waitForResponse(command);

        if (response != null)
        {
            return new UnlockLevel(response);
        }
        else
        {
            return null;
        }
    }

    /**
     * Converts the payload with Utility.bytesToLong, and reports a null payload as a
     * CommsCardException instead of returning a value.
     */
    public long getCommsCardSerialNumber()
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructSerialNumberQueryMessage();

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: serial number query failed", e);
        }

        command.setStatus(2);

        byte[] response = this.waitForResponse(command);
        if (response != null)
        {
            return Utility.bytesToLong(response);
        }
        else
        {
            throw new CommsCardException("No response to serial number query");
        }
    }

    public void setCommsCardUnlockCode(byte[] unlockCode)
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructSendUnlockCodeMessage(unlockCode);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: send unlock code failed", e);
        }

        command.setStatus(2);

        waitForResponse(command);
    }

    /**
     * The nid bytes appear in the debug log as a number through Utility.bytesToLong, and are
     * passed unchanged to the request.
     */
    public void putNodeApplicationOffline(byte[] nid)
            throws CommsCardException
    {
        logCat.debug("putting application offline n.i.d.="
                +Utility.bytesToLong(nid));

        Command command = findCommandSlot();

        command.constructNodeAppOfflineMessage(nid);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for node application offline", e);
        }

        command.setStatus(2);

        waitForResponse(command);
    }

    /**
     * Both domains are narrowed to byte, so values outside -128 to 127 wrap; for example, 300 is
     * sent as 44.
     */
    public void changeNodeNumber(int oldDomain, int newDomain)
        throws CommsCardException
    {
        logCat.info("** changing node number "+oldDomain+" to "+newDomain);

        Command command = findCommandSlot();
        
        command.constructUpdateDomainMessage((byte)oldDomain, (byte)newDomain);
        
        try 
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException: write failed for update domain (change node number)");
        }

        command.setStatus(2);

        waitForResponse(command);
    
    }

    /**
     * Same sequence as putNodeApplicationOffline, with a reset request built for nid.
     */
    public void resetNode(byte[] nid)
        throws CommsCardException
    {
        logCat.debug("reseting node n.i.d.="
                +Utility.bytesToLong(nid));

        Command command = findCommandSlot();

        command.constructResetNodeMessage(nid);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException write failed for reset node message", e);
        }

        command.setStatus(2);

        waitForResponse(command);
    }


    /**
     * Reads the card's own memory, not a node's, and returns the reply payload.
     */
    public byte[] readCommsCardMemory(int offset, int count)
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructReadCommsCardMemoryMessage(offset, count);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("Unable to send read comms card memory message", e);
        }

        command.setStatus(2);

        return waitForResponse(command);
    }


    /**
     * The reply payload is discarded; a failed exchange surfaces only as the CommsCardException
     * from waitForResponse.
     */
    public void writeCommsCardMemory(int offset, byte[] data)
        throws CommsCardException
    {
        Command command = findCommandSlot();

        command.constructWriteCommsCardMemoryMessage(offset, data);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("Unable to send write comms card memory message");
        }

        command.setStatus(2);

        waitForResponse(command);
    }

    /**
     * Returns the payload of the reply to the NV query for nvSlot on the node domainId.
     */
    public byte[] readNVCommand(byte domainId, byte nvSlot)
        throws CommsCardException
    {
        logCat.debug("reading NV from node "+domainId+" index = "+nvSlot);

        Command command = findCommandSlot();

        command.constructQueryNVMessage(domainId, nvSlot);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("IOException write failed for query NV message", e);
        }

        command.setStatus(2);

        return waitForResponse(command);

    }

    public void writeNVCommand(byte domainId, byte nvSlot, byte[] data)
            throws CommsCardException
    {
        Command command = null;

        command = findCommandSlot();

        // The hex dump of data is built only when debug logging is on, which avoids that string
        // work otherwise.
        if (logCat.isDebugEnabled())
        {
            logCat.debug("** writeNVCommand("+domainId+", "+nvSlot+","+Utility.bytesToHexString(data));
        }

        command.constructUpdateNVMessage(domainId, nvSlot, data);

        try
        {
            this.commsCardWriter.write(command);
        }
        catch (IOException e)
        {
            logCat.error("write NV Command IOException: ", e);
        }

        command.setStatus(2);

        waitForResponse(command);

    }

    /**
     * Reads count bytes at offset from a node. Modes other than 4 take one exchange, while mode 4
     * runs the multi-exchange mode4Read under the card's lock. Every call records a read attempt,
     * and a CommsCardException or an interrupted lock wait records a read failure before it
     * propagates.
     */
    public byte[] readMemoryCommand(byte[] nid, byte domainId,
            int mode, int offset, int count)
        throws CommsCardException
    {
        ReentrantLock lock = null;
        logReadAttempt(mode);
        if (mode != 4)
        {
            Command command = findCommandSlot();

            command.constructReadMessage(nid, domainId,
                    offset, count, mode);
            try
            {
                this.commsCardWriter.write(command);
            }
            catch (IOException e)
            {
                logCat.error("IOException: write failed for readMemoryCommand (non-mode 4)", e);
            }

            command.setStatus(2);

            // Only the wait is wrapped, because a write failure above is logged and left to the
            // resend in run().
            try
            {
                return waitForResponse(command);
            }
            catch (CommsCardException cce)
            {
                logReadFailure(mode);
                throw cce;
            }
        }
        try
        {
            // Locks are keyed by the Card object returned for nid, not by the nid array itself.
            Card card = Globals.getCardHandler().getCard(nid);
            lock = ((ReentrantLock)mode4LockTable.get(card));
            if (lock == null)
            {
                // On the first mode 4 access to a card, a lock is created and then read back from
                // the map.
                mode4LockTable.put(card, new ReentrantLock());
                lock = ((ReentrantLock)mode4LockTable.get(card));
            }
            // acquire can throw InterruptedException, which the handler below turns into a
            // CommsCardException.
            lock.acquire();
            return mode4Read(nid, offset, count, mode);
        }
        catch (CommsCardException cce)
        {
            logReadFailure(mode);
            throw cce;
        }
        catch (InterruptedException e)
        {
            logReadFailure(mode);
            throw new CommsCardException("Failed to get mode 4 read lock");
        }
        finally
        {
            // Releasing in finally frees the card for other threads whether mode4Read returns or
            // throws.
            if (lock != null)
            {
                lock.release();
                lock = null;
            }
        }
    }

    /**
     * Mode 4 read: writes a 3-byte action to the card's action location, waits until the card
     * clears that location to 0, then reads count + 2 bytes from the checksum location, where the
     * first two bytes are a checksum over the rest. Stages and check reads each get up to three
     * tries.
     */
    private byte[] mode4Read(byte[] nid, int offset, int count, int mode)
        throws CommsCardException
    {
        // At most 32 data bytes, so at most 34 bytes are read back, in chunks of 16.
        if (count > 32)
        {
            throw new CommsCardException("Try to read more than 32 bytes from ext. eeprom");
        }
        int cmdEepromActionLocation = 0;
        int cmdEepromCsumLocation = 0;
        String powerISCHeader = null;

        byte[] readData = new byte[count];

        try
        {
            // The bundle key prefix is the card's trimmed id string followed by its major control
            // version; the two locations come from the properties with the _EEPROM_ACTION and
            // _EEPROM_CSUM suffixes.
            powerISCHeader = Globals.getCardHandler().getCard(nid).getIdString().trim()+Globals.getCardHandler().getCard(nid).getControlVersionMajor();
            String exReadLoc = powerISCHeader + "_EEPROM_ACTION";
            String exCsumReadLoc = powerISCHeader + "_EEPROM_CSUM";

            // Integer.decode accepts decimal, 0x-prefixed hex or leading-zero octal values in the
            // properties.
            cmdEepromActionLocation = Integer.decode(bundle.getString(exReadLoc).trim()).intValue();
            cmdEepromCsumLocation = Integer.decode(bundle.getString(exCsumReadLoc).trim()).intValue();
        }
        catch (Exception e)
        {
            logCat.error("mode4Read first try block", e);
            // Any lookup or parse problem, including a missing key or card, becomes a
            // CommsCardException, so callers handle a single exception type.
            throw new CommsCardException("mode4Read first try block: "+e.getMessage());
        }

        int stage;
        int checkCount;

        // The offset is split high byte first; for example, offset 300 gives {count, 1, 44}.
        // Unlike mode4Write, the first byte is count itself, not count + 100.
        byte[] readAction = {(byte)count,
                (byte)(offset/256),
                (byte)(offset%256)};

        // Outer stage: up to three attempts at writing the action. An exception in the first two
        // is logged and the stage repeats, while a third is rethrown.
        for (stage= 0; stage < 3; stage++)
        {
            // Any earlier action must have finished, with the location reading 0, before a new
            // action is written.
            waitForMode4Clearance(nid, cmdEepromActionLocation);

            try
            {
                Command command = findCommandSlot();

                command.constructWriteMessage(nid, cmdEepromActionLocation,
                                              3, 0, readAction);

                try
                {
                    this.commsCardWriter.write(command);
                }
                catch (IOException e)
                {
                    throw new CommsCardException(e.getMessage());
                }

                command.setStatus(2);

                waitForResponse(command);

                // Waits for the card to finish this read action before reading its result.
                waitForMode4Clearance(nid, cmdEepromActionLocation);

                // Inner loop: up to three reads of the result. Exceptions on the first two are
                // logged and retried, and the third propagates to the stage handler; three
                // checksum mismatches without an exception fall through to a new stage.
                for (checkCount = 0; checkCount < 3; checkCount++)
                {
                    try
                    {
                        // One read covers up to 16 bytes, which means count up to 14.
                        if ((count + 2 <= 16))
                        {
                            Command command2 = findCommandSlot();

                            command2.constructReadMessage(nid, (byte)-1,
                                    cmdEepromCsumLocation,
                                    count + 2, 0);

                            try
                            {
                                this.commsCardWriter.write(command2);
                            }
                            catch (IOException e)
                            {
                                throw new CommsCardException(e.getMessage());
                            }

                            command2.setStatus(2);

                            byte[] checkData = waitForResponse(command2);

                            if (mode4Checksum(checkData, offset, count))
                            {
                                // Skips the two checksum bytes and copies only the data.
                                System.arraycopy(checkData, 2, readData, 0, count);
                                return readData;
                            }
                        }
                        else
                        {
                            // Larger results are gathered in 16-byte chunks from successive
                            // addresses; for example, count 20 gives 22 bytes, read as 16 and then
                            // 6.
                            byte[] checkData = new byte[count+2];

                            int currentPosition = 0;
                            int currentLength = 16;
                            while (currentPosition < checkData.length)
                            {
                                Command command2 = findCommandSlot();

                                command2.constructReadMessage(nid, (byte)-1,
                                    cmdEepromCsumLocation + currentPosition,
                                    currentLength, 0);

                                try
                                {
                                    this.commsCardWriter.write(command2);
                                }
                                catch (IOException e)
                                {
                                    throw new CommsCardException(e.getMessage());
                                }

                                command2.setStatus(2);

                                byte[] newData = waitForResponse(command2);

                                // Copies currentLength bytes from each reply, so each reply must
                                // hold at least that many.
                                System.arraycopy(newData, 0 , checkData,
                                                 currentPosition, currentLength);

                                currentPosition += currentLength;

                                // The last chunk shrinks to what remains, so the total read is
                                // exactly count + 2.
                                if ((checkData.length - currentPosition) < 16)
                                {
                                    currentLength = (checkData.length - currentPosition);
                                }
                                else
                                {
                                    currentLength = 16;
                                }

                            }

                            if (mode4Checksum(checkData, offset, count))
                            {
                                // checkData.length - 2 equals count here, so readData is filled
                                // exactly.
                                System.arraycopy(checkData, 2, readData,
                                                 0, checkData.length - 2);
                                return readData;
                            }
                            else
                            {
                                logCat.warn("mode 4 read checksum failure");

                                // In debug, logs the raw bytes and then the parts of the
                                // comparison: the summed data bytes without offset and count, then
                                // offset, then count.
                                if (logCat.isDebugEnabled())
                                {
                                    logCat.debug(Utility.bytesToHexString(checkData));
                                    int checkSum = 0;
                                    for (int a = 2; a < checkData.length; a++)
                                    {
                                        checkSum += Utility.byteToInt(checkData[a]);
                                    }
                                    logCat.debug(checkSum+"");
                                    logCat.debug(offset+"");
                                    logCat.debug(count+"");
                                }
                            }
                        }
                    }
                    catch (CommsCardException e4)
                    {
                        if (checkCount < 2)    // log and retry
                        {
                            logCat.error("mode4Read Stage2", e4);
                        }
                        else
                        {
                            throw e4;
                        }
                    }
                }
            }
            catch (CommsCardException e4)
            {
                if ((stage < 2))    // log and retry
                {
                    logCat.error("mode4Read Stage1 CommsCardException", e4);
                }
                else
                {
                    throw e4;
                }
            }
        }

        // Reached only when all three stages end in checksum mismatches, because a third exception
        // is rethrown by the handler above.
        throw new CommsCardException("failed to read ext. eeprom");

    }

    /**
     * Polls one byte at the action location with ordinary reads until it reads 0, sleeping 50 ms
     * between polls, with no limit on the number of polls. It is synchronized on the manager, so
     * polls from different threads, including those from the helper methods below, run one at a
     * time. The total wait, a multiple of 50 ms, is recorded as an activity even when it is zero.
     */
    private synchronized void waitForMode4Clearance(byte[] nid,
            int cmdEepromActionLocation) throws CommsCardException
    {
        byte[] cmdEepromState = new byte[1];
        // Seeded with a non-zero value so the loop polls at least once.
        cmdEepromState[0] = 1;
        int totalWaitedTime = 0;

        while ((cmdEepromState[0] != 0))
        {
            Command command2 = findCommandSlot();

            command2.constructReadMessage(nid, (byte)-1,
                    cmdEepromActionLocation, cmdEepromState.length, 0);

            try
            {
                this.commsCardWriter.write(command2);
            }
            catch (IOException e)
            {
                throw new CommsCardException(e.getMessage());
            }

            command2.setStatus(2);

            // The reply replaces the array, so the loop condition tests the byte just read.
            cmdEepromState = waitForResponse(command2);

            if (cmdEepromState[0] != 0)
            {
                try
                {
                    // Time is added before sleeping, so an interrupted sleep still counts as a
                    // full 50 ms.
                    totalWaitedTime += 50;
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                    logCat.warn("waitForMode4Clearance sleep interrupt", e);
                }
            }
        }
        PNSActivityLogger.getInstance().recordActivity(
                PNSActivity.WAITING_FOR_MODE_4_CLEARANCE, totalWaitedTime);
        if (logCat.isDebugEnabled())
        {
            if (totalWaitedTime != 0)
            {
                logCat.debug("Total time spent waiting for mode 4 clearance "
                + totalWaitedTime +"mS");
            }
        }
    }

    /**
     * Mode 4 write: writes the two checksum bytes followed by the data, in chunks of up to 16
     * bytes, to the checksum location, then writes the 3-byte action {count + 100, offset high,
     * offset low} to the action location. The action goes last, so all the staged bytes are on the
     * card when it arrives.
     */
    private void mode4Write(byte[] nid, int offset, int count, int mode,
            byte[] data) throws CommsCardException
    {
        // data.length must equal count; the exception message lists every byte of data.
        if (data.length != count)
        {
            StringBuffer dataBuffer = new StringBuffer();
            for (int b = 0; b < data.length; b++)
            {
                dataBuffer.append(" ");
                dataBuffer.append(data[b]);
            }
            throw new CommsCardException("mode0write: data length and numByte doesn't match.\n"
                    +"Data.length: "+data.length+"\n"
                    +"numByte: "+count+"\n"
                    +"Data: "+dataBuffer.toString()+"\n");
        }

        int cmdEepromActionLocation = 0;
        int cmdEepromCsumLocation = 0;

        String powerISCHeader = null;
        try
        {
            powerISCHeader = Globals.getCardHandler().getCard(nid).getIdString().trim()+Globals.getCardHandler().getCard(nid).getControlVersionMajor();
            String exReadLoc = powerISCHeader + "_EEPROM_ACTION";
            String exCsumWriteLoc = powerISCHeader + "_EEPROM_CSUM";

            cmdEepromActionLocation =
                Integer.decode(bundle.getString(exReadLoc).trim()).intValue();
            cmdEepromCsumLocation =
                Integer.decode(bundle.getString(exCsumWriteLoc).trim()).intValue();
        }
        catch (Exception e)
        {
            throw new CommsCardException("writeMemoryMode4 can't read EEPROM locations: "
                                         +e.getMessage());
        }

        // two checksum bytes followed by the data
        byte[] cmdChecksumLoc = new byte[count + 2];

        // The checksum covers offset, the data bytes and count + 100, the same value sent in the
        // action's first byte; for example, offset 16, data {1, 2} and count 2 give 16 + 3 + 102 =
        // 121, stored as {0, 121}.
        cmdChecksumLoc[0] = calculateMode4ChecksumHi(data, offset, count + 100);
        cmdChecksumLoc[1] = calculateMode4ChecksumLo(data, offset, count + 100);
        System.arraycopy(data, 0, cmdChecksumLoc, 2, data.length);

        // The offset is split high byte first; offset 300 gives bytes 1 and 44.
        byte[] writeAction = new byte[] { (byte)(count + 100),
                                          (byte)(offset/256),
                                          (byte)(offset%256) };

        byte[] writeCheckSumData = new byte[16];

        // sent is declared outside the retry loop, so a retry after a failure resumes at the first
        // chunk not yet acknowledged instead of starting again.
        int sent = 0;
        int writeStage = 0;

        // Up to three attempts; each failure is logged, and after the third the method throws.
        for (writeStage= 0; writeStage < 3; writeStage++)
        {
            try
            {
                waitForMode4Clearance(nid, cmdEepromActionLocation);

                while (sent < cmdChecksumLoc.length)
                {
                    int writeLength = 16;                        // default write length

                    // For 22 staged bytes, the first pass sends 16 from index 0 and the second
                    // sends 6 from index 16.
                    if ((cmdChecksumLoc.length - sent) > 16)     // more than one pass left?
                    {
                        // copy only 16 bytes
                        writeLength = 16;
                        System.arraycopy(cmdChecksumLoc, sent,
                                         writeCheckSumData, 0, writeLength);
                    }
                    else
                    {
                        // this will only happen on the last pass
                        writeLength = (cmdChecksumLoc.length - sent);
                        // The buffer is reallocated to the exact remaining length so the last
                        // write carries no bytes from the previous chunk.
                        if (writeCheckSumData.length != writeLength)
                        {
                            writeCheckSumData = new byte[writeLength];
                        }
                        System.arraycopy(cmdChecksumLoc, sent,
                                writeCheckSumData, 0, writeLength);
                    }

                    Command command3 = findCommandSlot();

                    // Each chunk goes to the checksum location plus the bytes already sent, so the
                    // chunks land in order.
                    command3.constructWriteMessage(nid,
                            cmdEepromCsumLocation + sent,
                            writeLength, 0, writeCheckSumData);

                    try
                    {
                        this.commsCardWriter.write(command3);
                        command3.setStatus(2);

                        waitForResponse(command3);

                        // Advanced only after the card replies, so a chunk whose exchange failed
                        // is sent again on the next attempt.
                        sent += writeLength;
                    }
                    catch (IOException e)
                    {
                        throw new CommsCardException(e.getMessage());
                    }
                }

                Command command4 = findCommandSlot();

                command4.constructWriteMessage(nid, cmdEepromActionLocation,
                        writeAction.length, 0,
                        writeAction);

                try
                {
                    this.commsCardWriter.write(command4);
                }
                catch (IOException e)
                {
                    throw new CommsCardException(e.getMessage());
                }

                command4.setStatus(2);

                waitForResponse(command4);

                logCat.debug("mode 4 write completed: "+writeStage);

                // The first attempt that gets through all chunks and the action ends the method.
                return;

            }
            catch (CommsCardException cce)
            {
                logCat.error("Caught a CommsCardException during mode4 write Try ("
                             +writeStage+") ", cce);
            }
        }

        throw new CommsCardException("failed to write ext. eeprom");
    }


    /**
     * Checks a read-back buffer whose first two bytes hold the checksum, high byte first; offset
     * plus count plus the remaining bytes must equal it. For example, {0, 21, 1, 2} with offset 16
     * and count 2 gives 16 + 2 + 3 = 21, so it returns true. Buffers of two bytes or fewer hold no
     * data and return false.
     */
    public static boolean mode4Checksum(byte[] readData, int offset, int count)
    {
        if (readData.length <= 2)
        {
            return false;
        }

        int expectedCheckSum = Utility.byteToInt(readData[0]) * 256
                + Utility.byteToInt(readData[1]);

        int checkSum = offset + count;
        for (int a = 2; a < readData.length; a++)
        {
            checkSum += Utility.byteToInt(readData[a]);
        }

        if (expectedCheckSum == checkSum)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Writes count bytes of data at offset. Modes other than 4 take one exchange, while mode 4
     * runs mode4Write under the card's lock. Each call records a write attempt, and a failure
     * record comes before any rethrown exception.
     */
    public void writeMemoryCommand(byte[] nid, int mode, int offset, int count,
                byte[] data)
        throws CommsCardException
    {
        Command command = null;
        ReentrantLock lock = null;
        if (0 >= 3)
        {
            throw new CommsCardException("Write Command Failed.");
        }
        logWriteAttempt(mode);
        if (mode != 4)
        {
            command = null;
            command = findCommandSlot();
            command.constructWriteMessage(nid, offset, count, mode, data);
            try
            {
                // A failed write is only logged; run() resends the slot, and the wait below throws
                // if retries run out.
                this.commsCardWriter.write(command);
            }
            catch (IOException e)
            {
                logCat.error("writeMemoryCommand IOException ", e);
            }
            command.setStatus(2);
            try
            {
                waitForResponse(command);
            }
            catch (CommsCardException cce)
            {
                logWriteFailure(mode);
                throw cce;
            }
        }
        else
        {
            try
            {
                // Uses the same per-card lock as the mode 4 read path, so reads and writes to one
                // card never overlap.
                Card card = Globals.getCardHandler().getCard(nid);
                lock = ((ReentrantLock)mode4LockTable.get(card));
                if (lock == null)
                {
                    mode4LockTable.put(card, new ReentrantLock());
                    lock = ((ReentrantLock)mode4LockTable.get(card));
                }
                lock.acquire();
                mode4Write(nid, offset, count, mode, data);
            }
            catch (CommsCardException cce)
            {
                logWriteFailure(mode);
                throw cce;
            }

            catch (InterruptedException e)
            {
                logReadFailure(mode);
                throw new CommsCardException("Failed to get mode 4 read lock");
            }
            finally
            {
                if (lock != null)
                {
                    lock.release();
                    lock = null;
                }
            }

        }
    }

    /**
     * Blocks the caller until a slot reaches a final state, sleeping 1 ms at a time while it is in
     * 2 or 1. Status 3 is judged and either accepted (0) or resent; 0 yields the payload and frees
     * the slot; 4 frees the slot and throws; 5 or 6 mean the slot was not in use and throw. The
     * loop repeats after each resend.
     */
    public byte[] waitForResponse(Command command)
        throws CommsCardException
    {
        byte[] result = null;

        boolean waiting = true;

        while (waiting)
        {
            // 1 and 2: request sent, no response yet
            while ( (command.getStatus() == 2)
                    || (command.getStatus() == 1))
            {
                try
                {
                    Thread.sleep(1L);
                }
                catch (InterruptedException e)
                {
                    logCat.warn("Interrupted sleep waiting for response");
                    // Restores the interrupt flag so that code further up the call stack can still
                    // see it.
                    Thread.currentThread().interrupt();
                }
            }

            switch (command.getStatus())
            {
                case 5:
                case 6:
                    throw new CommsCardException("waitForResponse: "
                            + "ILLEGAL STATUS: " + command.getStatus());
                case 3:
                    byte[] response = command.getResponse();
                    // A reply is accepted when byte 2 is 0 and byte 0 is at least 4; otherwise the
                    // request is resent until the retries are used up.
                    if ((response[2] == 0) && (response[0] >= 4))
                    {
                        command.setStatus(0);
                        commsWatchDog.pat();
                    }
                    else
                    {
                        // Status 4 is handled on the next pass through the outer loop, which
                        // throws.
                        if (command.getRetry() > MAX_RETRY_NUMBER)
                        {
                            command.setStatus(4);
                        }
                        else
                        {
                            command.increaseRetryByOne();
                            result = command.getResponse();
                            // When byte 2 of the rejected reply is 1, forceWait(500) is called on
                            // the writer before the resend.
                            if (result[2] == 1)
                            {
                                this.commsCardWriter.forceWait(500);
                            }

                            try
                            {
                                this.commsCardWriter.write(command);
                            }
                            catch (IOException e)
                            {
                                logCat.error("waitForResponse: (RESPONDED) Can't write to hardware: ", e);
                            }
                            // Back to 2 so that the inner loop waits again and setCommandResponse
                            // accepts the next reply.
                            command.setStatus(2);
                        }
                    }
                    break;
                case 0:
                    byte[] responseComm = command.getResponse();
                    // The payload is byte 0 minus 4 bytes long and starts at index 3; for example,
                    // a reply starting {6, x, 0, a, b} yields {a, b}, and byte 0 equal to 4 yields
                    // an empty array.
                    result = new byte[responseComm[0] - 4];
                    System.arraycopy(responseComm, 3, result, 0, result.length);
                    // The payload is copied before reset, and status 5 returns the slot to the
                    // free pool used by findCommandSlot.
                    command.reset();
                    command.setStatus(5);
                    waiting = false;
                    commsWatchDog.pat();
                    break;
                case 4:
                    // The request and response are read before reset clears the slot; the watchdog
                    // is patted only when a reply had been stored.
                    response = command.getResponse();
                    byte[] request = command.getRequest();
                    command.reset();
                    if (response != null)
                    {
                        commsWatchDog.pat();
                    }
                    throw new CommsCardException("Command cannot be processed: "
                            +(response == null ? "no response"
                            : "failed response. Request was [" + Utility.bytesToHexString(request) + "] response was ["
                            + Utility.bytesToHexString(response) + "]"));
                default:
                    break;
            }
        }

        return result;
    }

    /**
     * Resend timer: every COMMAND_MANAGER_SLEEP_TIME ms it walks all slots under the array
     * monitor. A slot in 2 is aged to 1; a slot still in 1 on the next pass got no reply for a
     * whole period, so it is counted and either resent (back to 2) or, past MAX_RETRY_NUMBER, set
     * to 4 for waitForResponse to throw. Exceptions are caught so that they do not end the loop.
     */
    public void run()
    {
        while (true)
        {
            try
            {

                synchronized (commandArray)
                {
                    // a command still unanswered after a full sleep period (status 1) is resent
                    for (int a = 0; a < commandArray.length; a++)
                    {
                        if (commandArray[a].getStatus() == 1)
                        {
                            failCount++;
                            try
                            {
                                if (commandArray[a].getRetry() > MAX_RETRY_NUMBER)
                                {
                                    commandArray[a].setStatus(4);
                                }
                                else
                                {
                                    commandArray[a].increaseRetryByOne();
                                    // If this write throws, the slot stays in 1 and is tried again
                                    // on the next pass, with its retry count already raised.
                                    commsCardWriter.write(commandArray[a]);
                                    commandArray[a].setStatus(2);
                                }
                            }
                            catch (IOException e)
                            {
                                logCat.error("CommandManager: run() IOExcepiton: ", e);
                            }
                        }
                        else if (commandArray[a].getStatus() == 2)
                        {
                            commandArray[a].setStatus(1);
                        }
                    }

                }

                try
                {
                    Thread.sleep(COMMAND_MANAGER_SLEEP_TIME);
                }
                catch (InterruptedException e)
                {
                    logCat.error("CommandManager: run() Sleep is INTERRUPTED??!!", e);
                }

            }
            catch (Exception e)
            {
                logCat.error("CommandManager: run() un expected exception: ", e);
            }

        }
    }



    /**
     * Stores a raw reply for the slot at position cmdIndex and moves the slot to 3, but only if
     * the slot is in 2; a reply for a slot that run() has aged to 1, or for any other status, is
     * ignored. An index outside the array is only logged.
     */
    public void setCommandResponse(int cmdIndex, byte[] response)
    {
        if ((cmdIndex >= 0) && (cmdIndex < commandArray.length))
        {
            synchronized (commandArray)
            {
                if (commandArray[cmdIndex].getStatus() == 2)
                {
                    commandArray[cmdIndex].setResponse(response);
                    commandArray[cmdIndex].setStatus(3);
                }
            }
        }
        else
        {
                logCat.warn("setCommandResponse was asked to set a response for out of bounds, message Id="
                        +cmdIndex);
        }

    }


    /**
     * High byte of offset plus the data bytes plus length; the byte cast keeps the low eight bits
     * of checksum / 256. For the 121 in mode4Write's example it is 0, and for a sum of 300 it is
     * 1.
     */
    public byte calculateMode4ChecksumHi(byte[] data, int offset, int length)
    {
        int checksum = offset;
        for (int a = 0; a < data.length; a++)
        {
            checksum += Utility.byteToInt(data[a]);
        }
        checksum += length;

        return (byte)(checksum / 256);
    }

    /**
     * Low byte of the same sum; 121 gives 121, and 300 gives 300 % 256 = 44, which pairs with a
     * high byte of 1.
     */
    public byte calculateMode4ChecksumLo(byte[] data, int offset, int length)
    {
        int checksum = offset;
        for (int a = 0; a < data.length; a++)
        {
            checksum += Utility.byteToInt(data[a]);
        }
        checksum += length;

        return (byte)(checksum % 256);
    }




    /**
     * Waits for the action location to clear, writes the fixed two-byte checksum with a mode 0
     * write to the checksum location, then writes the three-byte action to the action location.
     * Any exception is logged and not thrown, so callers receive no failure signal.
     */
    public synchronized void forceExternalReadSetting(CardInterface appCard)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            // The action location is decoded once for the clearance wait and again for the action
            // write below.
            int externalReadSettingSpace = Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue();
            waitForMode4Clearance(appCard.getNeuronIdAsBytes(), externalReadSettingSpace);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(),
                               0,
                               Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue(),
                               2,
                               CommandManager.sysconReadSettingCsum);

            writeMemoryCommand(appCard.getNeuronIdAsBytes(),
                               0,
                               Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue(),
                               3,
                               CommandManager.sysconReadSettingUpdate);
        }
        catch (Exception e)
        {
            logCat.error("Exception while forcing a External read setting on card "+appCard.getCardNumber(), e);
        }
    }

    /**
     * Same checksum-then-action sequence as forceExternalReadSetting, with a pair built for one
     * domain; exceptions are logged and not thrown.
     */
    public void multiRackResetRackFaults(CardInterface appCard, int domain)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            int readSetting = Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue();
            int cmdEepromCsumLocation = Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue();

            byte[] multiRackRackResetAction = new byte[]{-26, 0, 0};
            byte[] multiRackRackResetCsum = new byte[]{0, -26};
            // domain is added to the first action byte and to the checksum's low byte, which keeps
            // the pair consistent for each domain; byte arithmetic wraps for larger domains.
            multiRackRackResetAction[0] += (byte)domain;
            multiRackRackResetCsum[1] += (byte)domain;


            // Clearance first, then the checksum, then the action, the same order as mode4Write
            // uses.
            waitForMode4Clearance(appCard.getNeuronIdAsBytes(), readSetting);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(),
                               0,
                               cmdEepromCsumLocation,
                               2,
                               multiRackRackResetCsum);

            writeMemoryCommand(appCard.getNeuronIdAsBytes(),
                               0,
                               readSetting,
                               3,
                               multiRackRackResetAction);
        }
        catch (Exception e)
        {
            logCat.error("exception while performing multi rack - rack reset "+appCard.getCardNumber(), e);
        }


    }



    /**
     * Sends the fixed alarm-acknowledge checksum and action pair after waiting for the action
     * location to clear; errors are only logged.
     */
    public void acknowledgeSysConAlarm(CardInterface appCard)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            int externalReadSettingSpace = Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue();
            int cmdEepromCsumLocation = Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue();

            waitForMode4Clearance(appCard.getNeuronIdAsBytes(), externalReadSettingSpace);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0, cmdEepromCsumLocation, 2,
                               CommandManager.sysconAlarmAcknowledgeCsum);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0, externalReadSettingSpace, 3,
                               CommandManager.sysconAlarmAcknowledge);
        }
        catch (Exception e)
        {
            logCat.error("Exception while acknowledging syscon alarm on card "+appCard.getCardNumber(), e);
        }
    }

    /**
     * Writes the channel into the shared static action array and sets the checksum's low byte to
     * 0xD2 plus the channel. Being synchronized keeps two calls on this manager from interleaving
     * those edits before both writes go out.
     */
    public synchronized void defrostOnSysConChannel(CardInterface appCard, int channel)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            // (byte)channel and the cast of 0xD2 + channel both wrap for channels outside the byte
            // range.
            CommandManager.sysconDefrostOn[2] = (byte)channel;
            CommandManager.sysconDefrostOnCsum[1] = (byte)(0xD2 + channel);

            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue(),
                               2, CommandManager.sysconDefrostOnCsum);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue(),
                               3, CommandManager.sysconDefrostOn);
        }
        catch (Exception e)
        {
            logCat.error("defrostOnSysConChannel exception ", e);
        }
    }

    /**
     * Same as defrostOffSysConChannel but edits the casecon arrays; the checksum's low byte
     * becomes 0xD3 plus the channel.
     */
    public synchronized void defrostOffCaseConChannel(CardInterface appCard, int channel)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            CommandManager.caseconDefrostOff[2] = (byte)channel;
            CommandManager.caseconDefrostOffCsum[1] = (byte)(0xD3 + channel);

            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue(),
                               2, CommandManager.caseconDefrostOffCsum);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue(),
                               3, CommandManager.caseconDefrostOff);
        }
        catch (Exception e)
        {
            logCat.error("defrostOffCaseConChannel exception", e);
        }
    }


    /**
     * Edits the casecon defrost-on arrays with the channel and 0xD2 plus the channel, then sends
     * the checksum followed by the action.
     */
    public synchronized void defrostOnCaseConChannel(CardInterface appCard, int channel)
    {
        try
        {

            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            CommandManager.caseconDefrostOn[2] = (byte)channel;
            CommandManager.caseconDefrostOnCsum[1] = (byte)(0xD2 + channel);

                writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                                   Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue(),
                                   2, CommandManager.caseconDefrostOnCsum);

                writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                                   Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue(),
                                   3, CommandManager.caseconDefrostOn);
        }
        catch (Exception e)
        {
            logCat.error("defrostOnSysConChannel exception ", e);
        }
    }

    /**
     * Edits the syscon defrost-off arrays with the channel and 0xD3 plus the channel; synchronized
     * for the same reason as the other defrost helpers.
     */
    public synchronized void defrostOffSysConChannel(CardInterface appCard, int channel)
    {
        try
        {
            String powerISCHeader = appCard.getIdString().trim()+appCard.getControlVersionMajor();
            String readSettingLookupString = powerISCHeader + "_EEPROM_ACTION";
            String readSettingCsumString = powerISCHeader + "_EEPROM_CSUM";

            CommandManager.sysconDefrostOff[2] = (byte)channel;
            CommandManager.sysconDefrostOffCsum[1] = (byte)(0xD3 + channel);

            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingCsumString).trim()).intValue(),
                               2, CommandManager.sysconDefrostOffCsum);
            writeMemoryCommand(appCard.getNeuronIdAsBytes(), 0,
                               Integer.decode(bundle.getString(readSettingLookupString).trim()).intValue(),
                               3, CommandManager.sysconDefrostOff);
        }
        catch (Exception e)
        {
            logCat.error("defrostOffSysConChannel exception", e);
        }
    }

    /**
     * Records one activity for each mode from 0 to 4; any other mode records nothing.
     */
    private void logReadFailure(int mode)
    {
        switch (mode)
        {
        case 0:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_0_READ_FAILURE);
            break;
        case 1:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_1_READ_FAILURE);
            break;
        case 2:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_2_READ_FAILURE);
            break;
        case 3:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_3_READ_FAILURE);
            break;
        case 4:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_4_READ_FAILURE);
            break;
        }
    }

    /**
     * Called once at the start of every readMemoryCommand; modes outside 0 to 4 are not recorded.
     */
    private void logReadAttempt(int mode)
    {
        switch (mode)
        {
        case 0:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_0_READ_ATTEMPT);
            break;
        case 1:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_1_READ_ATTEMPT);
            break;
        case 2:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_2_READ_ATTEMPT);
            break;
        case 3:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_3_READ_ATTEMPT);
            break;
        case 4:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_4_READ_ATTEMPT);
            break;
        }
    }

    /**
     * Called once at the start of every writeMemoryCommand; modes outside 0 to 4 are not recorded.
     */
    private void logWriteAttempt(int mode)
    {
        switch (mode)
        {
        case 0:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_0_WRITE_ATTEMPT);
            break;
        case 1:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_1_WRITE_ATTEMPT);
            break;
        case 2:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_2_WRITE_ATTEMPT);
            break;
        case 3:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_3_WRITE_ATTEMPT);
            break;
        case 4:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_4_WRITE_ATTEMPT);
            break;
        }
    }

    /**
     * Records the write failure matching the mode; modes outside 0 to 4 record nothing.
     */
    private void logWriteFailure(int mode)
    {
        switch (mode)
        {
        case 0:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_0_WRITE_FAILURE);
            break;
        case 1:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_1_WRITE_FAILURE);
            break;
        case 2:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_2_WRITE_FAILURE);
            break;
        case 3:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_3_WRITE_FAILURE);
            break;
        case 4:
            PNSActivityLogger.getInstance().recordActivity(
                    PNSActivity.MODE_4_WRITE_FAILURE);
            break;
        }
    }

}
