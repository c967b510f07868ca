/*
 * Builds the byte frames sent to a comms card and its nodes, and tracks one exchange's status,
 * retry count and response. Each construct method stores its frame in request, replacing the
 * previous one, while the mode methods return theirs. The frames share a layout: byte 0 is the
 * total length, byte 1 the message number, byte 2 an operation code and, where sizes fit, a last
 * byte from calculateChecksum over the rest. constructReadMessage and constructWriteMessage choose
 * a builder by mode and set status back to AVAILABLE if building fails, and reset clears
 * everything for reuse.
 */
package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.utility.Utility;

class Command
{
    /**
     * Starts as AVAILABLE; reset and a failed constructReadMessage or constructWriteMessage return
     * it to AVAILABLE, and other values arrive only through setStatus.
     */
    private int     status  = AVAILABLE;
    /**
     * Counts resends of the current request; only increaseRetryByOne raises it and reset zeroes
     * it.
     */
    private int     retry = 0;


    /**
     * These codes and AVAILABLE and UNAVAILABLE below share the single status field, so all seven
     * values, 0 to 6, are kept distinct.
     */
    public static final int SUCCESS                  = 0;
    public static final int FAIL                     = 1;
    public static final int WAITING                  = 2;
    public static final int RESPONDED                = 3;
    public static final int ABORT                    = 4;

    public static final int AVAILABLE                = 5;
    public static final int UNAVAILABLE              = 6;

    /**
     * mode0Read and mode1Read accept 1 to 16 bytes, mode0Write and mode1Write up to 16, and
     * mode2Write and mode3Write exactly 15.
     */
    public static final int MAX_MODE_0_BYTES         = 16;
    public static final int MAX_MODE_1_BYTES         = 16;
    public static final int NUM_MODE_2_BYTES         = 15;
    public static final int NUM_MODE_3_BYTES         = 15;
    public static final int MAX_MODE_4_BYTES         = 32;

    private byte[] request  = null;
    private byte[] response = null;

    /**
     * Ten-byte time frame with operation code 1 at byte 2; constructTimeSetting writes into this
     * very array and assigns it to request, so each call overwrites the same array.
     */
    private byte[] timeSettingCommand = { (byte) 0x0A, (byte) 0, (byte) 1,
            (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 0,
            (byte) 0 };

    
    /**
     * Ten-byte template for constructRemoteTimeSetting; bytes 2, 3 and 5 keep these values, the
     * rest of the payload is overwritten in place on each call, and a request built earlier from
     * it changes too.
     */
    private byte[] timeRemoteSettingCommand = { 
            (byte) 0x0A,
            (byte) 0x0, 
            (byte) 0x80, 
            (byte) 0x01, 
            (byte) 0x00, 
            (byte) 0x03, 
            (byte) 0x00, 
            (byte) 0x00, 
            (byte)0x00, 
            (byte)0x00 };
    
    
    /**
     * Eleven-byte template for constructRemoteDateSetting, shared in the same way; byte 5 differs
     * from the time template and byte 6 is always rewritten as 0.
     */
    private byte[] dateRemoteSettingCommand = { 
            (byte)0x0B,
            (byte) 0x0, 
            (byte) 0x80, 
            (byte) 0x01, 
            (byte) 0x00, 
            (byte) 0x04, 
            (byte) 0x00, 
            (byte) 0x00, 
            (byte) 0x00, 
            (byte) 0x00,
            (byte)0x00 };
    
    public void setMessageNumber(int messageNumber)
    {
        this.messageNumber = messageNumber;
    }

    public int getMessageNumber()
    {
        return messageNumber;
    }

    /**
     * Copied into byte 1 when a frame is built, so changing it only affects frames built
     * afterwards.
     */
    private int messageNumber = 0;


    public synchronized void increaseRetryByOne()
    {
        retry++;
    }

    public synchronized int getRetry()
    {
        return retry;
    }

    /**
     * request stays null until a builder runs, and status starts as AVAILABLE.
     */
    public Command(int messageNumber)
    {
        this.messageNumber = messageNumber;
    }

    /**
     * Readies the command for reuse by dropping both arrays, zeroing retries and marking it
     * AVAILABLE; the message number is kept.
     */
    public void reset()
    {
        request = null;
        response = null;
        retry = 0;
        setStatus(AVAILABLE);
    }

    
    /**
     * Source channel goes to byte 4, then seconds, minutes and hours to bytes 6 to 8, each cut to
     * its low eight bits, with the checksum in byte 9.
     */
    public void constructRemoteTimeSetting(int hour, int minute, int second, int sourceChannel)
    {   
        request = timeRemoteSettingCommand;
        request[1] = (byte) messageNumber;
        request[4] = (byte)sourceChannel;
        request[6] = (byte)second;
        request[7] = (byte)minute;
        request[8] = (byte)hour;
        request[9] = calculateChecksum(request);              
    }
    
    /**
     * Day, month and year go to bytes 7 to 9 as low eight bits each, so a year of 2024 (0x7E8) is
     * sent as 0xE8, while a two-digit year passes unchanged; the checksum goes in byte 10.
     */
    public void constructRemoteDateSetting(int year, int month, int day, int sourceChannel)
    {
        request = dateRemoteSettingCommand;
        request[1] = (byte) messageNumber;
        request[4] = (byte)sourceChannel;
        request[6] = (byte)0;
        request[7] = (byte)day;
        request[8] = (byte)month;
        request[9] = (byte)year;
        request[10] = calculateChecksum(request);
        
    }
        
    
    /**
     * Wait, hour, minute, second, day and month fill bytes 3 to 8 of the shared template, and the
     * checksum fills byte 9.
     */
    public void constructTimeSetting(int wait,
            int hour,
            int minute,
            int second,
            int day,
            int month)
    {
        request = timeSettingCommand;
        request[1] = (byte) messageNumber;
        request[3] = (byte) wait;
        request[4] = (byte) hour;
        request[5] = (byte) minute;
        request[6] = (byte) second;
        request[7] = (byte) day;
        request[8] = (byte) month;

        request[9] = (byte) 0; //checksum
        request[9] = calculateChecksum(request);
    }

    /**
     * Seven bytes with operation 98: one system message, id 0, command 1, and the checksum at byte
     * 6.
     */
    public void constructRespondToQueryBroadcastModeOn()
    {
        int n = 0x07;
        byte cmd[] = new byte[n];
        cmd[0] = (byte) n;
        cmd[1] = (byte) messageNumber;
        cmd[2] = 98;
        cmd[3] = 1; //number of system messages
        cmd[4] = 0; //system message id
        cmd[5] = 0x01; //command
        cmd[n - 1] = calculateChecksum(cmd);
        request = cmd;
    }

    /**
     * Same layout as the previous builder, with operation code 97.
     */
    public void constructQueryIdBroadcast()
    {
        int n = 7;
        byte cmd[] = new byte[n];
        cmd[0] = (byte) n;
        cmd[1] = (byte) messageNumber;
        cmd[2] = 97;
        cmd[3] = 1; //number of system messages
        cmd[4] = 0; //system message id
        cmd[5] = 1; //command
        cmd[n - 1] = calculateChecksum(cmd);
        request = cmd;
    }

    /**
     * The frame is the data plus six bytes; for example, 6 data bytes give a 12-byte frame with
     * the data at 4 to 9, the zero count at 10 and the checksum at 11.
     */
    public void constructRespondToQueryModeOff(byte[] data)
    {
        int n = 6 + data.length;
        byte[] cmd = new byte[n];
        cmd[0] = (byte) n;
        cmd[1] = (byte) messageNumber;
        cmd[2] = 98;
        cmd[3] = 0x00; //mode off
        System.arraycopy(data, 0, cmd, 4, data.length);
        cmd[4 + data.length] = 0x00; //messages to follow
        cmd[5 + data.length] = calculateChecksum(cmd);
        request = cmd;
    }

    /**
     * The int is narrowed to its low byte first, so 300 ticks becomes 44.
     */
    public void constructWinkMessage(int ticks)
    {
        constructWinkMessage((byte) ticks);
    }

    /**
     * Seven bytes with operation 112: one message holding the tick count, then 0 for no further
     * messages, then the checksum.
     */
    public void constructWinkMessage(byte ticks)
    {
        byte data[] = new byte[7];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 112;
        data[3] = (byte) 0x1; // one message
        data[4] = ticks;
        data[5] = 0; //no more messages
        data[6] = calculateChecksum(data);
        request = data;
    }

    /**
     * The fixed 12-byte size leaves exactly six bytes for nodeAddress, which places the reset code
     * 2 at byte 10 and the checksum at byte 11. Any other address length shifts those positions,
     * and more than six bytes overruns the array.
     */
    public void constructResetNodeMessage(byte[] nodeAddress)
    {
        byte[] resetCmd = new byte[12];
        resetCmd[0] = (byte) resetCmd.length;
        resetCmd[1] = (byte) messageNumber;
        resetCmd[2] = 108;
        resetCmd[3] = 0;
        System.arraycopy(nodeAddress, 0, resetCmd, 4, nodeAddress.length);
        resetCmd[4 + nodeAddress.length] = 2; //reset
        resetCmd[5 + nodeAddress.length] = calculateChecksum(resetCmd);
        request = resetCmd;
    }

    /**
     * Same frame as the reset message, with code 0 in place of 2 and the same six-byte address
     * expectation.
     */
    public void constructNodeAppOfflineMessage(byte[] nodeAddress)
    {
        byte[] appOfflineCmd = new byte[12];
        appOfflineCmd[0] = (byte) appOfflineCmd.length;
        appOfflineCmd[1] = (byte) messageNumber;
        appOfflineCmd[2] = 108;
        appOfflineCmd[3] = 0;
        System.arraycopy(nodeAddress, 0, appOfflineCmd, 4, nodeAddress.length);
        appOfflineCmd[4 + nodeAddress.length] = 0;
        appOfflineCmd[5 + nodeAddress.length] = calculateChecksum(appOfflineCmd);
        request = appOfflineCmd;
    }

    /**
     * Seven bytes with operation 104: a count of 1, the index and type bytes, then the checksum.
     */
    public void constructQueryNVMessage(byte index,
            byte type)
    {
        byte[] data = new byte[7];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 104;
        data[3] = (byte) 0x01; //length
        data[4] = index;
        data[5] = type;
        data[6] = calculateChecksum(data);
        request = data;
    }

    /**
     * Ten bytes with operation 107: count 1, index, type, and three bytes copied from sampleValue
     * into 6 to 8. The checksum is placed right after sampleValue's length, so sampleValue needs
     * at least three bytes for the copy and exactly three for the checksum to land on byte 9.
     */
    public void constructUpdateNVMessage(byte index,
            byte type,
            byte[] sampleValue)
    {
        byte[] data = new byte[10];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 107;
        data[3] = 0x01;
        data[4] = index;
        data[5] = type;

        System.arraycopy(sampleValue, 0, data, 6, 3);

        data[6 + sampleValue.length] = calculateChecksum(data);
        request = data;
    }

    /**
     * A 22-byte frame with operation 99: the old address as index at byte 4, subnet 1 at byte 12,
     * the new address at byte 13, zero elsewhere, and the checksum at byte 21.
     */
    public void constructUpdateDomainMessage(byte oldAddr,
            byte newAddr)
    {
        byte[] setWriteDomainMessage = new byte[22];

        // Both addresses are bytes, so these checks pass 1 to 127 and throw
        // IllegalArgumentException for zero or negative values.
        if ((oldAddr < 1) || (oldAddr > 128))
        {
            throw new IllegalArgumentException("Exisitng Node Number must be between 1 and 128");
        }
        if ((newAddr < 1) || (newAddr > 128))
        {
            throw new IllegalArgumentException("New Node Number must be between 1 and 128");
        }

        // The new address is raised by one and then offset by 0x80, so a newAddr of 5 is sent as
        // 0x86.
        newAddr++;

        setWriteDomainMessage[0] = 22;
        setWriteDomainMessage[1] = (byte) messageNumber;
        setWriteDomainMessage[2] = 99;
        setWriteDomainMessage[3] = 1;
        setWriteDomainMessage[4] = oldAddr;   //index
        setWriteDomainMessage[5] = 0x00;
        setWriteDomainMessage[6] = 0x00;      //domain 2
        setWriteDomainMessage[7] = 0x00;
        setWriteDomainMessage[8] = 0x00;      //domain 1
        setWriteDomainMessage[9] = 0x00;
        setWriteDomainMessage[10] = 0x00;     //domain 0
        setWriteDomainMessage[11] = 0x00;
        setWriteDomainMessage[12] = 0x01;     //subnet
        setWriteDomainMessage[13] = (byte) (0x80 + newAddr);
        setWriteDomainMessage[14] = 0x00;
        setWriteDomainMessage[15] = 0x00;     //backbone node
        setWriteDomainMessage[16] = 0x00;     //backbone node
        setWriteDomainMessage[17] = 0x00;     //Reflect backbone traffic
        setWriteDomainMessage[18] = 0x00;     //Reflect backbone traffic
        setWriteDomainMessage[19] = 0x00;     //backbone out traffic enable
        setWriteDomainMessage[20] = 0x00;     //backbone in traffic enable
        setWriteDomainMessage[21] = calculateChecksum(setWriteDomainMessage);
        request = setWriteDomainMessage;
    }

    /**
     * Four bytes with operation 5 and no payload, so the checksum covers only the length, message
     * number and code.
     */
    public void constructGetCommsCardVersionMessage()
    {
        byte[] getVersion = new byte[4];
        getVersion[0] = (byte) getVersion.length;
        getVersion[1] = (byte) messageNumber;
        getVersion[2] = 5;
        getVersion[(getVersion.length - 1)] = calculateChecksum(getVersion);
        request = getVersion;
    }

    /**
     * Operation 17 with a 16-bit address, high byte first; higher bits are dropped, so 0x1234 is
     * sent as 0x12 then 0x34, and numBytes is cut to one byte.
     */
    public void constructReadCommsCardMemoryMessage(int address,
            int numBytes)
    {
        byte[] readMemoryMessage = new byte[7];
        readMemoryMessage[0] = (byte) readMemoryMessage.length;
        readMemoryMessage[1] = (byte) messageNumber;
        readMemoryMessage[2] = 17;
        readMemoryMessage[3] = (byte) ((address & 0x0000FF00) >> 8);
        readMemoryMessage[4] = (byte) (address & 0x000000FF);
        readMemoryMessage[5] = (byte) numBytes;
        readMemoryMessage[6] = calculateChecksum(readMemoryMessage);

        request = readMemoryMessage;
    }

    /**
     * highByte carries the whole address and is split below. The frame is 8 bytes plus the data,
     * so two data bytes give 10 bytes, with the data at 7 and 8 and the checksum at 9.
     */
    public void constructWriteCommsCardMemoryMessage(int highByte,
            byte[] data)
    {
        byte writeMemoryMessage[] = new byte[8 + data.length];
        int lowByte = highByte & 0x000000FF;

        highByte = (highByte & 0x0000FF00) >> 8;

        byte lowByteOut = (byte) lowByte;
        byte highByteOut = (byte) (highByte);

        writeMemoryMessage[0] = (byte) writeMemoryMessage.length;
        writeMemoryMessage[1] = (byte) messageNumber;
        writeMemoryMessage[2] = 18;

        writeMemoryMessage[3] = (byte) 0xE3;
        writeMemoryMessage[4] = highByteOut;
        writeMemoryMessage[5] = lowByteOut;
        writeMemoryMessage[6] = (byte) data.length;

        System.arraycopy(data, 0, writeMemoryMessage, 7, data.length);
        writeMemoryMessage[writeMemoryMessage.length - 1] = (byte) 0x00;
        writeMemoryMessage[writeMemoryMessage.length - 1] = calculateChecksum(writeMemoryMessage);

        request = writeMemoryMessage;
    }

    /**
     * Four bytes with operation 3 and no payload.
     */
    public void constructUnlockLevelQueryMessage()
    {
        byte[] getUnlockLevelQuery = new byte[4];
        getUnlockLevelQuery[0] = (byte) getUnlockLevelQuery.length;
        getUnlockLevelQuery[1] = (byte) messageNumber;
        getUnlockLevelQuery[2] = 3;
        getUnlockLevelQuery[3] = calculateChecksum(getUnlockLevelQuery);
        request = getUnlockLevelQuery;
    }

    /**
     * Four bytes with operation 2 and no payload.
     */
    public void constructSerialNumberQueryMessage()
    {
        byte[] getSerialNumber = new byte[4];
        getSerialNumber[0] = (byte) getSerialNumber.length;
        getSerialNumber[1] = (byte) messageNumber;
        getSerialNumber[2] = 2;
        getSerialNumber[(getSerialNumber.length - 1)] = calculateChecksum(getSerialNumber);
        request = getSerialNumber;
    }

    /**
     * Ten bytes with operation 4, leaving bytes 3 to 8 for the code; a shorter code leaves zeros
     * there, and the checksum is written to byte 9 last.
     */
    public void constructSendUnlockCodeMessage(byte[] unlockCode)
    {
        byte setUnlockCodeMessage[] = new byte[10];
        setUnlockCodeMessage[0] = (byte) setUnlockCodeMessage.length;
        setUnlockCodeMessage[1] = (byte) messageNumber;
        setUnlockCodeMessage[2] = 4;
        System.arraycopy(unlockCode, 0, setUnlockCodeMessage, 3, unlockCode.length);
        setUnlockCodeMessage[setUnlockCodeMessage.length - 1] = calculateChecksum(setUnlockCodeMessage);
        request = setUnlockCodeMessage;
    }

    /**
     * Modes 0 and 1 come from mode0Read and mode1Read, mode 2 builds the domain query, and mode 3
     * builds the NV query with index and the low byte of address as its type. Any other mode
     * throws.
     */
    public void constructReadMessage(byte[] nodeAddress,
            byte index,
            int address,
            int numBytes,
            int mode) throws CommsCardException
    {
        try
        {
            switch (mode)
            {
                case 0:
                    request = mode0Read(nodeAddress, address, numBytes);
                    break;
                case 1:
                    request = mode1Read(nodeAddress, address, numBytes);
                    break;
                case 2:
                    constructQueryDomainMessage(nodeAddress, address, numBytes);
                    break;
                case 3:
                    constructQueryNVMessage(index, (byte) address);
                    break;
                default:
                    StringBuffer sb = new StringBuffer("Illegal mode: ");
                    sb.append(mode);
                    sb.append(" for readCommand.");
                    throw new CommsCardException(sb.toString());
            }
        }
        catch (CommsCardException cce)
        {
            // Any build failure, including a byte count out of range, sets the status back to
            // AVAILABLE before rethrowing.
            setStatus(Command.AVAILABLE);
            throw cce;
        }
    }


    /**
     * Only modes 0 and 1 are built here, and the same AVAILABLE reset applies on failure.
     */
    public void constructWriteMessage(byte[] nodeAddress,
            int address,
            int numByte,
            int mode,
            byte[] data) throws CommsCardException
    {
        try
        {
            switch (mode)
            {
                case 0:
                    request = mode0Write(nodeAddress, address, numByte, data);
                    break;
                case 1:
                    request = mode1Write(nodeAddress, address, numByte, data);
                    break;
                default:
                    StringBuffer sb = new StringBuffer("Illegal mode: ");
                    sb.append(mode);
                    sb.append(" for writeCommand.");
                    (new Exception()).printStackTrace();
                    throw new CommsCardException(sb.toString());
            }
        }
        catch (CommsCardException cce)
        {
            setStatus(Command.AVAILABLE);
            throw cce;
        }

    }

    /**
     * Accepts 1 to 16 bytes. The frame is 9 bytes plus the node address: operation 109, the
     * address, mode 0, the memory address as high and low bytes via /256 and %256 (300 gives 1 and
     * 44), the count and the checksum; a 6-byte node address makes 15 bytes.
     */
    public byte[] mode0Read(byte[] nodeAddress,
            int address,
            int numBytes) throws CommsCardException
    {
        byte[] data;

        if ((numBytes > MAX_MODE_0_BYTES) || (numBytes < 1))
        {
            throw new CommsCardException("illegal numByte: " + numBytes);
        }

        data = new byte[9 + nodeAddress.length];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 109;
        data[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, data, 4, nodeAddress.length);
        data[4 + nodeAddress.length] = (byte) 0x00;
        data[5 + nodeAddress.length] = (byte) (address / 256); //address high byte
        data[6 + nodeAddress.length] = (byte) (address % 256); //address low byte
        data[7 + nodeAddress.length] = (byte) numBytes; //number of bytes
        data[8 + nodeAddress.length] = calculateChecksum(data);
        return data;
    }

    /**
     * Same frame as mode0Read, with mode byte 1 and the MAX_MODE_1_BYTES limit.
     */
    public byte[] mode1Read(byte[] nodeAddress,
            int address,
            int numBytes) throws CommsCardException
    {
        byte[] data;

        if ((numBytes > MAX_MODE_1_BYTES) || (numBytes < 1))
        {
            throw new CommsCardException("illegal numByte: " + numBytes);
        }

        data = new byte[9 + nodeAddress.length];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 109;
        data[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, data, 4, nodeAddress.length);
        data[4 + nodeAddress.length] = (byte) 0x01;
        data[5 + nodeAddress.length] = (byte) (address / 256); //address high byte
        data[6 + nodeAddress.length] = (byte) (address % 256); //address low byte
        data[7 + nodeAddress.length] = (byte) numBytes; //number of bytes
        data[8 + nodeAddress.length] = calculateChecksum(data);
        return data;
    }

    /**
     * Operation 106 followed by the node address and a trailing 0, making 6 bytes plus the
     * address.
     */
    public void constructQueryDomainMessage(byte[] nodeAddress,
            int index,
            int numAddr) throws CommsCardException
    {
        byte[] data = new byte[6 + nodeAddress.length];
        data[0] = (byte) data.length;
        data[1] = (byte) messageNumber;
        data[2] = 106;
        data[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, data, 4, nodeAddress.length);
        data[4 + nodeAddress.length] = (byte) 0x00;
        data[5 + nodeAddress.length] = calculateChecksum(data);
        request = data;
    }

    /**
     * Replaces request as a side effect of constructQueryNVMessage and returns that same array.
     */
    public byte[] mode3Read(byte index,
            byte type)
    {
        constructQueryNVMessage(index, type);
        return request;
    }

    /**
     * Rejects a data length other than numByte and counts above 16, listing the data bytes in the
     * message; a count of zero passes. With a 6-byte address and 4 data bytes the frame is 20
     * bytes: operation 110, mode 0 at 10, address high and low at 11 and 12, count at 13, 0 at 14,
     * data at 15 to 18 and the checksum at 19.
     */
    public byte[] mode0Write(byte[] nodeAddress,
            int address,
            int numByte,
            byte[] data) throws CommsCardException
    {
        StringBuffer sb = null;
        byte[] setWriteMessage = null;
        if (data.length != numByte)
        {
            sb = new StringBuffer();
            for (int i = 0; i < data.length; i++)
            {
                sb.append(" ");
                sb.append(data[i]);
            }
            throw new CommsCardException("mode0write: data length and numByte doesn't match.\n"
                    + "Data.length: " +
                    data.length +
                    "\n" +
                    "numByte: " +
                    numByte +
                    "\n" +
                    "Data: " +
                    sb.toString() +
                    "\n");
        }

        if (numByte > MAX_MODE_0_BYTES)
        {
            sb = new StringBuffer();
            for (int i = 0; i < data.length; i++)
            {
                sb.append(" ");
                sb.append(data[i]);
            }
            throw new CommsCardException("try to write more than 16 bytes: " +
                    sb.toString());
        }

        setWriteMessage = new byte[10 + nodeAddress.length + data.length];
        setWriteMessage[0] = (byte) setWriteMessage.length;
        setWriteMessage[1] = (byte) messageNumber;
        setWriteMessage[2] = 110;
        setWriteMessage[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, setWriteMessage, 4, nodeAddress.length);
        setWriteMessage[4 + nodeAddress.length] = 0x00;
        setWriteMessage[5 + nodeAddress.length] = (byte) (address / 256);
        setWriteMessage[6 + nodeAddress.length] = (byte) (address % 256);
        setWriteMessage[7 + nodeAddress.length] = (byte) numByte;
        setWriteMessage[8 + nodeAddress.length] = 0x00;

        System.arraycopy(data, 0, setWriteMessage,
                9 + nodeAddress.length,
                data.length);

        setWriteMessage[9 + nodeAddress.length + data.length] = calculateChecksum(setWriteMessage);
        return setWriteMessage;
    }


    /**
     * Same checks and frame as mode0Write with mode byte 1; the count limit used is
     * MAX_MODE_0_BYTES, which equals the mode 1 limit.
     */
    public byte[] mode1Write(byte[] nodeAddress,
            int address,
            int numByte,
            byte[] data) throws CommsCardException
    {
        StringBuffer sb = null;
        byte[] setWriteMessage = null;
        if (data.length != numByte)
        {
            sb = new StringBuffer();
            for (int i = 0; i < data.length; i++)
            {
                sb.append(" ");
                sb.append(data[i]);
            }
            throw new CommsCardException("mode1write: data length and numByte doesn't match.\n"
                    + "Data.length: " +
                    data.length +
                    "\n" +
                    "numByte: " +
                    numByte +
                    "\n" +
                    "Data: " +
                    sb.toString() +
                    "\n");
        }

        if (numByte > MAX_MODE_0_BYTES)
        {
            sb = new StringBuffer();
            for (int i = 0; i < data.length; i++)
            {
                sb.append(" ");
                sb.append(data[i]);
            }
            throw new CommsCardException("Command.mode1Write try to write more than 16 bytes: " +
                    sb.toString());
        }

        setWriteMessage = new byte[10 + nodeAddress.length + data.length];
        setWriteMessage[0] = (byte) setWriteMessage.length;
        setWriteMessage[1] = (byte) messageNumber;
        setWriteMessage[2] = 110;
        setWriteMessage[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, setWriteMessage, 4, nodeAddress.length);
        setWriteMessage[4 + nodeAddress.length] = 0x01;
        setWriteMessage[5 + nodeAddress.length] = (byte) (address / 256);
        setWriteMessage[6 + nodeAddress.length] = (byte) (address % 256);
        setWriteMessage[7 + nodeAddress.length] = (byte) numByte;
        setWriteMessage[8 + nodeAddress.length] = 0x00;

        System.arraycopy(data, 0, setWriteMessage, 9 + nodeAddress.length, data.length);

        setWriteMessage[9 + nodeAddress.length + data.length] = calculateChecksum(setWriteMessage);
        return setWriteMessage;
    }

    /**
     * Demands exactly 15 bytes in both numByte and data. Operation 99 is followed by the address,
     * the index and the data, so a 6-byte address gives 6 + 6 + 15 = 27 bytes, with the checksum
     * at 26.
     */
    public byte[] mode2Write(byte[] nodeAddress,
            int index,
            int numByte,
            byte[] data) throws CommsCardException
    {
        if ((numByte != NUM_MODE_2_BYTES) || (data.length != NUM_MODE_2_BYTES))
        {
            throw new CommsCardException("Only " + NUM_MODE_2_BYTES + " bytes can be written");
        }

        byte[] setAddressTableMessage = new byte[6 + nodeAddress.length + data.length];
        setAddressTableMessage[0] = (byte) setAddressTableMessage.length;
        setAddressTableMessage[1] = (byte) messageNumber;
        setAddressTableMessage[2] = 99;
        setAddressTableMessage[3] = (byte) 0x00;
        System.arraycopy(nodeAddress, 0, setAddressTableMessage, 4, nodeAddress.length);
        setAddressTableMessage[4 + nodeAddress.length] = (byte) index;
        System.arraycopy(data, 0, setAddressTableMessage, 5 + nodeAddress.length, data.length);
        setAddressTableMessage[5 + nodeAddress.length + data.length] = calculateChecksum(setAddressTableMessage);

        return setAddressTableMessage;
    }

    /**
     * Same shape and size as mode2Write, with operation 107.
     */
    public byte[] mode3Write(byte[] nodeAddress,
            int index,
            int numByte,
            byte[] data) throws CommsCardException
    {
        if ((numByte != NUM_MODE_3_BYTES) || (data.length != NUM_MODE_3_BYTES))
        {
            throw new CommsCardException("Only " + NUM_MODE_3_BYTES + " bytes can be written");
        }

        byte[] setNVMessage = new byte[6 + nodeAddress.length + data.length];
        setNVMessage[0] = (byte) setNVMessage.length;
        setNVMessage[1] = (byte) messageNumber;
        setNVMessage[2] = 107;
        setNVMessage[3] = (byte) 0x00;

        System.arraycopy(nodeAddress, 0, setNVMessage, 4, nodeAddress.length);
        setNVMessage[4 + nodeAddress.length] = (byte) index;

        System.arraycopy(data, 0, setNVMessage, 5 + nodeAddress.length, data.length);
        setNVMessage[5 + nodeAddress.length + data.length] = calculateChecksum(setNVMessage);
        return setNVMessage;
    }


    /**
     * Returns the stored array itself; for the time and date builders, that array is the shared
     * template field.
     */
    public byte[] getRequest()
    {
        return request;
    }

    public byte[] getResponse()
    {
        return response;
    }

    public void setResponse(byte[] msg)
    {
        response = msg;
    }

    /**
     * Synchronized with getStatus, so a status set on one thread is seen by another thread polling
     * it.
     */
    public synchronized void setStatus(int status)
    {
        this.status = status;
    }

    public synchronized int getStatus()
    {
        return status;
    }
    
    /**
     * Adds Utility.byteToInt of every byte except the last into a byte that wraps at each step, so
     * the result is the sum modulo 256 and the checksum slot's old content never counts. If
     * byteToInt gives a byte's plain value, a version query with message number 3 sums 4 + 3 + 5 =
     * 12.
     */
    public byte calculateChecksum(byte[] data)
    {
        byte checksum = 0x00;

        for (int i = 0; i < (data.length - 1); i++)
        {
            checksum += Utility.byteToInt(data[i]);
        }
        checksum %= 0x100;
        return (byte) checksum;
    }

}
