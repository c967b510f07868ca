/*
 * Models one LTCLK card as 30 channels whose settings and live states are read from the card's
 * attribute bytes, using the inherited translation and row-offset helpers. The constructor builds
 * the byte-array card, reads the card bytes, creates the single channel set and then zeroes the
 * status arrays, in that order. Getters turn translated text into this class's integer codes,
 * decode one bit or a bit pair of an attribute byte, or read one byte straight from card memory
 * over the current site's message session; pokeIntoMonitor writes one byte the same way.
 * checkAlarm moves each channel's status into previousChannelStatus and recomputes it, and
 * logAlarm compares the two arrays to write history entries, so checkAlarm must run before
 * logAlarm on each scan.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.LtclkByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.sw_zoo.message.MessageException;

/**
 * Card subclass for the LTCLK card type; it keeps per-channel alarm and proof-fault state between
 * scans in two parallel arrays indexed by channel 0 to NUM_CHANNELS-1.
 */
public class LtclkCard extends Card {
    /**
     * Index of the only channel set; the status getters look channels up at this index whatever
     * chanSet they are given.
     */
    public static final int LTCLK_CHANNEL_SET = 0;
    public static final int NUM_CHANNELS = 30;
    /**
     * Codes returned by the use-setting getters. Duty_USED and CHANNEL_PO share the value 2, so a
     * returned 2 means custom use from getChannelUseSetting but PO from getProofUseSetting;
     * compare against the constant that matches the method called.
     */
    public static final int CHANNEL_NOT_USED = 0;
    public static final int CHANNEL_USED = 1;
    public static final int Duty_USED = 2;
    public static final int CHANNEL_PO = 2;
    public static final int CHANNEL_PC = 3;
    /**
     * Combined channel status codes built by getChannelStatus. CHANNEL_OK (0) and CHANNEL_IN_ALARM
     * (1) double as the clear and set values of a single decoded alarm or proof bit.
     */
    public static final int CHANNEL_ERROR = -1;
    public static final int CHANNEL_OK = 0;
    public static final int CHANNEL_IN_ALARM = 1;
    public static final int CHANNEL_IN_FAULT = 2;
    public static final int CHANNEL_IN_FAULT_ALARM = 3;

    /**
     * Compared with controlVersion parsed as a decimal integer when the channel set is built.
     */
    public static final int VERSION_MAJOR_STATIC_LTCLK_SUPPORT = 10;

    /**
     * User name recorded on every history entry that logAlarm writes.
     */
    public static final String LOG_ENTRY_USER = "SYSTEM";

    /**
     * Latest combined status per channel, written by checkAlarm from getChannelStatus;
     * previousChannelStatus holds the value from the call before, and logAlarm reads both.
     */
    private int[] channelStatus;
    private int[] previousChannelStatus;

    /**
     * Builds the byte-array card from the resource bundle before anything reads the property table
     * or the card bytes; channels are created next, and the status arrays last, so checkAlarm has
     * arrays to write into. An InvalidPropertyException raised during setup propagates to the
     * caller.
     */
    public LtclkCard(String name, ResourceBundle rb) throws InvalidPropertyException {
        super(name);
        bac = new LtclkByteArrayCard(rb);
        int[][] cpTable;
        // The properties table is fetched here only so its length can be written to the debug log.
        cpTable = this.getCardPropertiesTable();
        logCat.debug("LtclkCard.getCardPropertiesTable() complete - length = " + cpTable.length);

        this.getBytes();
        this.createChannelsAndElements();
        this.createAndInitialiseStatusArrays();
    }

    /**
     * After the inherited clone, the copy gets its own new status arrays filled with CHANNEL_OK,
     * so its alarm tracking starts from OK instead of carrying on from this card's arrays.
     */
    public Object clone(){
    	LtclkCard newLtclkCard = (LtclkCard)super.clone();
    	newLtclkCard.createAndInitialiseStatusArrays();
    	return newLtclkCard;
    }

    /**
     * Creates one channel set of NUM_CHANNELS channels at index LTCLK_CHANNEL_SET, then points
     * data source 0 of active element 0 in each channel at row 76 (RPL2), the row that
     * getDescription, getUnit and getChartableLog recognise.
     */
    public void createChannelsAndElements() {
        final int LO_ROW = 0;
        final int HI_ROW = 22;
		int static_modControl;
		// A missing or non-numeric controlVersion is caught here, so channel creation continues
		// with the value 1 instead of failing on a NumberFormatException.
		if (controlVersion != null) {
			try {
				if (Integer.parseInt(controlVersion) == VERSION_MAJOR_STATIC_LTCLK_SUPPORT) {
					static_modControl = 1;
				} else {
					static_modControl = 1;
				}
			} catch (NumberFormatException nfe) {
				static_modControl = 1;
			}
		} else {
			static_modControl = 1;
		}

        channelSets = new CardChannelSet[1];
        channelSets[0] = new CardChannelSet(
            this,"LTCLK Channel Set",LTCLK_CHANNEL_SET,NUM_CHANNELS,1,static_modControl,
            HI_ROW,LO_ROW,0
        );

        // Runs over all 30 channels; the channel set must already exist, because getChannel is
        // called on it directly.
        for (int i = 0; i < NUM_CHANNELS; i++) {
            channelSets[LTCLK_CHANNEL_SET].getChannel(i).getActiveElement(0).getDataSource(0).setRow(76); // RPL2
        }
    }

    /**
     * Replaces both arrays rather than clearing them, and fills them with CHANNEL_OK, so on the
     * next checkAlarm any channel already in alarm or fault differs from its previous status.
     */
    public void createAndInitialiseStatusArrays(){
		channelStatus = new int[NUM_CHANNELS];
		previousChannelStatus = new int[NUM_CHANNELS];

		Arrays.fill(this.channelStatus, CHANNEL_OK);
		Arrays.fill(this.previousChannelStatus, CHANNEL_OK);
    }

    /**
     * Attribute 124 (AOTXT) of instance 1 must translate to a Double; it is unboxed directly into
     * the returned double.
     */
    public double getAnalogOutputStatus(int chanSet,int chanNum) {
        Double ret =  (Double)getTranslatedValue(chanSet,chanNum,0,1,124); // AOTXT;
        return ret.doubleValue();
    }

	/**
	 * Returns 0 only when attribute 121 translates to text other than "used" (case ignored); a
	 * null translation counts as used and gives 1.
	 */
	public int getAnalogOutputUsedStatus(int chanSet, int chanNum) {
		String aoused =(String) getTranslatedValue(chanSet, chanNum, 0, 1, 121);
		if (aoused != null && !aoused.equalsIgnoreCase("used"))
			return 0;
		return 1;
	}

    /**
     * Maps the attribute 21 text, ignoring case: "not used" to 0, "light" to CHANNEL_USED (1),
     * "custom" to Duty_USED (2), "gas" to CHANNEL_PC (3). Any other text gives CHANNEL_ERROR, for
     * example "Gas" gives 3 and "water" gives -1.
     */
    public int getChannelUseSetting(int chanSet,int chanNum) {
        String use = (String)getTranslatedValue(chanSet,chanNum,0,1,21);
        if (use.equalsIgnoreCase("not used")) {
            return CHANNEL_NOT_USED;
        }else if (use.equalsIgnoreCase("light")) {
            return CHANNEL_USED;
        }else if (use.equalsIgnoreCase("custom")) {
            return Duty_USED;
        }else if (use.equalsIgnoreCase("gas")) {
            return CHANNEL_PC;
        }
        return CHANNEL_ERROR;
    }

	/**
	 * Same rule as the analog output check, on attribute 61: null or "used" gives 1, other text
	 * gives 0.
	 */
	public int getLightOutputUsedStatus(int chanSet, int chanNum) {
		String lightused =(String) getTranslatedValue(chanSet, chanNum, 0, 1, 61);
		if (lightused != null && !lightused.equalsIgnoreCase("used"))
			return 0;
		return 1;
	}

	/**
	 * The default differs from the other used-status getters: "used" gives 1, "duty" gives 2, and
	 * null or any other text gives 0.
	 */
	public int getRelayOutputUsedStatus(int chanSet, int chanNum) {
		String relayused =(String) getTranslatedValue(chanSet, chanNum, 0, 1, 125);
		if (relayused != null && relayused.equalsIgnoreCase("used"))
			return 1;
		else if(relayused != null && relayused.equalsIgnoreCase("duty"))
			return 2;
		return 0;
	}

    /**
     * Maps attribute 58, ignoring case: "PO" to CHANNEL_PO (2), "PC" to CHANNEL_PC (3), "NOT USED"
     * to CHANNEL_NOT_USED (0), anything else to CHANNEL_ERROR.
     */
    public int getProofUseSetting(int chanSet,int chanNum) {
		String useChanPco = (String) getTranslatedValue(chanSet, chanNum, 0, 1,58);
		if (useChanPco.equalsIgnoreCase("PO")) {
			return CHANNEL_PO;
		} else if (useChanPco.equalsIgnoreCase("PC")) {
			return CHANNEL_PC;
		} else if (useChanPco != null && useChanPco.equalsIgnoreCase("NOT USED")) {
			return CHANNEL_NOT_USED;
		}
		return CHANNEL_ERROR;
    }

    /**
     * Attribute 10 text other than "used" gives CHANNEL_NOT_USED; "used" or a null translation
     * gives CHANNEL_USED.
     */
    public int getAllOnSetting(int chanSet,int chanNum) {
        String ret = (String)getTranslatedValue(chanSet,chanNum,0,1,10);
        if (ret != null && !ret.equalsIgnoreCase("used")) {
            return CHANNEL_NOT_USED;
        }else {
            return CHANNEL_USED;
        }
    }

    /**
     * Same rule on attribute 52: only non-null text other than "used" reports the hardware
     * override as not used.
     */
    public int getHardwareOverrideUseSetting(int chanSet,int chanNum) {
        String actOver = (String)getTranslatedValue(chanSet,chanNum,0,1,52);
        if (actOver != null && !actOver.equalsIgnoreCase("used")) {
            return CHANNEL_NOT_USED;
        }else {
            return CHANNEL_USED;
        }
    }

    /**
     * Channel description from attribute 22 with surrounding whitespace removed.
     */
    public String getDescription(int chanSet,int chanNum) {
        String ret = (String)super.getTranslatedValue(chanSet,chanNum,0,1,22); // channelDescription
        return ret.trim();
    }

    /**
     * Card-level description: attribute 6 read at channel set 0, channel 0, instance 0, with 0
     * where the channel getters pass 1, then trimmed.
     */
    public String getDescription() {
        String ret = (String)getTranslatedValue(0,0,0,0,6); // cardDescriptor
        return ret.trim();
    }


    /**
     * Only data source row 76 has a label, and it depends on the channel use: gas gives "GAS
     * Concentration", custom with unit "kPa" gives "kPa Reading". Other uses or rows give "??";
     * the custom unit is read even when it is not used.
     */
    public String getDescription(int chanSet,int chanNum,int dataSourceRow) {
        int channelUse = getChannelUseSetting(chanSet,chanNum);
        String customUnit = this.getCustomUnit(chanSet,chanNum);

        switch(dataSourceRow) {
        case 76: // RPL2
            if ( channelUse == CHANNEL_PC) {
                return "GAS Concentration";
            } else if ( channelUse == Duty_USED) {
                return "" + customUnit + " Reading";
            }
            break;
        }
        return "??";
    }


    /**
     * Unit counterpart of the three-argument getDescription: row 76 gives "ppm" for gas, the
     * trimmed custom unit for custom use, and "??" otherwise.
     */
    public String getUnit(int chanSet,int chanNum,int dataSourceRow) {
        int channelUse = getChannelUseSetting(chanSet,chanNum);
        String customUnit = this.getCustomUnit(chanSet,chanNum);

        switch(dataSourceRow) {
        case 76: // RPL2
            if ( channelUse == CHANNEL_PC) {
                return "ppm";
            } else if ( channelUse == Duty_USED){
                return customUnit;
            }
            break;
        }
        return "??";
    }

    /**
     * Reads attribute 36 of instance 1 and trims it; used for labels, units and chart axes.
     */
    public String getCustomUnit(int chanSet,int chanNum) {
        String ret = (String)super.getTranslatedValue(chanSet,chanNum,0,1,36); // customUnit
        return ret.trim();
    }

    /**
     * Finds the channel by chanNum in the LTCLK set, turns its channel number into a row offset,
     * takes the first byte of attribute 77 at that offset and decodes bit position 7 through
     * getPINControlStateONE.
     */
    public int getLightOutputStatus(int chanSet,int chanNum) {
        int status = CHANNEL_ERROR;
        CardChannel chan = (CardChannel)channelSets[LTCLK_CHANNEL_SET].getChannel(chanNum);
        chan.getActiveElements();
        int r;
        r = getRowOffset(0,chan.getChannelNumber(),0,1);
        return getPINControlStateONE(getAttributeBytes(77,r)[0],7);
    }

    /**
     * Single-bit decode fixed at position 7; the two-argument overload lets the caller choose the
     * position.
     */
    public static int getPINControlStateONE(byte b) {
        return ((Integer)Translator.getInstance().decode(14,new byte[] {b},-1,7,7)).intValue();
    }

    /**
     * RPL2 reading cast to int, which drops the fraction toward zero, so 12.9 gives 12 and -3.7
     * gives -3.
     */
    public int getReadingValue(int chanSet,int chanNum) {
        Double ret = (Double)getTranslatedValue(chanSet,chanNum,0,1,76); // RPL2
        return (int)ret.doubleValue();
    }

    /**
     * Alarm bit: position 3 of the first byte of attribute 87 at this channel's row offset.
     * getChannelStatus treats 0 as clear, 1 as alarm and other values as error.
     */
    public int getAlarmStatus(int chanSet,int chanNum) {
        int status = CHANNEL_ERROR;
        CardChannel chan = (CardChannel)channelSets[LTCLK_CHANNEL_SET].getChannel(chanNum);
        chan.getActiveElements();
        int r;
        r = getRowOffset(0,chan.getChannelNumber(),0,1);
        return getPINControlStateONE(getAttributeBytes(87,r)[0],3);
    }

    /**
     * Proof bit: position 7 of the same attribute 87 byte that getAlarmStatus reads, so one byte
     * carries both states.
     */
    public int getProofStatus(int chanSet,int chanNum) {
        int status = CHANNEL_ERROR;
        CardChannel chan = (CardChannel)channelSets[LTCLK_CHANNEL_SET].getChannel(chanNum);
        chan.getActiveElements();
        int r;
        r = getRowOffset(0,chan.getChannelNumber(),0,1);
        return getPINControlStateONE(getAttributeBytes(87,r)[0],7);
    }

    /**
     * Reads card-level attribute 88 at channel set 0, channel 0, so the result is the same for
     * every channel argument; the value is truncated to int.
     */
    public int getAllonStatus(int chanSet,int chanNum) {
        Double ret = (Double)getTranslatedValue(0,0,0,0,88); // gen PIN status
        return (int)ret.doubleValue();
    }

    /**
     * Decodes the bit pair at positions 5 and 6 of the first attribute 77 byte, giving a small
     * integer rather than a single bit.
     */
    public int getHardwareORStatus(int chanSet,int chanNum) {
        int status = CHANNEL_ERROR;
        CardChannel chan = (CardChannel)channelSets[LTCLK_CHANNEL_SET].getChannel(chanNum);
        chan.getActiveElements();
        int r;
        r = getRowOffset(0,chan.getChannelNumber(),0,1);
        return getPINControlState(getAttributeBytes(77,r)[0],5,6);
    }

    /**
     * Run-on value from attribute 78, truncated to int like the other numeric getters.
     */
    public int getKeyBoardRunTime(int chanSet,int chanNum) {
        Double ret = (Double)getTranslatedValue(chanSet,chanNum,0,1,78); // Run on
        return (int)ret.doubleValue();
    }

    /**
     * Decodes the bit pair at positions 3 and 4 of the first attribute 79 byte for this channel.
     */
    public int getKeyBoardORStatus(int chanSet,int chanNum) {
        int status = CHANNEL_ERROR;
        CardChannel chan = (CardChannel)channelSets[LTCLK_CHANNEL_SET].getChannel(chanNum);
        chan.getActiveElements();
        int r;
        r = getRowOffset(0,chan.getChannelNumber(),0,1);
        return getPINControlState(getAttributeBytes(79,r)[0],3,4);
    }

    /**
     * Reads live card memory instead of the cached attribute bytes. Argument roles shift on the
     * way through: instance becomes the per-channel address stride, and key_tag_type and
     * key_tag_number become the two bit positions. Example: chanNum 3 with instance 2 reads 0xF1DF
     * + 6 = 0xF1E5.
     */
    public int getKeyBoardOverrideValuePeekTwoBit(int chanSet, int chanNum, int instance, int key_tag_type, int key_tag_number) {
    	String poke_mem = "0xF1DF";
    	int status = CHANNEL_ERROR;
    	status = getTwoBitValue(chanNum, poke_mem, instance, key_tag_type, key_tag_number);
    	return status;
    }





    /**
     * Sends a one-byte ReadMemoryMessage in mode 0 to this card at the computed address. On state
     * 2 it decodes bits key_tag_number1 and key_tag_number2 of the byte read; any other state, or
     * a MessageException, gives CHANNEL_ERROR (-1).
     */
    public int getTwoBitValue(int chanNum, String address, int key_tag_type, int key_tag_number1, int key_tag_number2) {
    	int result = CHANNEL_ERROR;
    	int num_bytes = 1;
    	int card_number = getCardNumber();
    	int mode = 0;

    	// Here key_tag_type is used as the per-channel stride added to the base address, not as a
    	// bit position.
    	int memoryaddress = getMemoryAddress(chanNum,address,key_tag_type);

    	try {
    		ReadMemoryMessage mess = new ReadMemoryMessage( SiteSwitch.getCurrentSite().getMessageSession() );
    		mess.setCardNumber(card_number);
    		mess.setMemoryAddress(memoryaddress);
    		mess.setNumBytes(num_bytes);
    		mess.setMode(mode);
    		mess.send();
    		// state 2: request succeeded
    		if ( mess.getState() == 2 ){
    			byte[] bytes_read = mess.getBytesRead();
    			int results = getPINControlState(bytes_read[0],key_tag_number1,key_tag_number2);
    			return results;
    		}
    		else {
    			return result;
    		}
    	}catch ( MessageException e ) {
    			return result;
		}
    }

    /**
     * Parses the base address as hexadecimal when it starts with "0x" or "0X", otherwise as
     * decimal, then adds chanNum * key_tag_type. Example: "0xF1DF" (61919) with channel 4 and
     * stride 1 gives 61923. Text that does not parse returns -1 straight away, with no offset
     * added.
     */
    private int getMemoryAddress(int chanNum, String address_string, int key_tag_type){
    	String add_str = address_string;
    	int memory_address = -1;
    	int chan_offset = key_tag_type;

	    int radix = 10;

		if (add_str.startsWith("0x") || add_str.startsWith("0X") ) {
			add_str = add_str.substring(2);
			radix = 16;
		}

		try {
			memory_address = Integer.parseInt (add_str, radix);
			if (memory_address < 0) {
                memory_address = -1;
			}
		} catch (NumberFormatException nfe) {
                return -1;
		}


    	memory_address += (chanNum * chan_offset);
    	return memory_address;
    }




    /**
     * Packs bytes into big-endian words of wordlen bytes (1 to 4); the last word takes whatever
     * bytes remain, so 5 bytes with wordlen 2 give 3 words. When signed, only the first byte of
     * each word keeps its sign. Example for {0xFF, 0x01}: signed gives -255, unsigned gives 65281.
     * A 4-byte unsigned word above 0x7FFFFFFF wraps to a negative int, and an empty input gives an
     * empty array.
     */
    public int[] interpretAsInteger(byte b[],boolean signed,int wordlen) throws IllegalArgumentException {
        boolean signedWord;
        int count;
        int wordEnd;
        int wordStart;
        int[] list;
        int index;

        if ((wordlen < 1) || (wordlen > 4)) {
            throw new IllegalArgumentException("Word Length must be greater than 0 and less than 4");
        }
        if (b.length > 0) {
            list = new int[(b.length / wordlen) + ((b.length % wordlen == 0)?0:1)];
            wordStart = 0;
            wordEnd = 0;
            index = 0;
            signedWord = signed;
            while(wordEnd < b.length) {
                // A new word starts only once the previous one is consumed: the sign flag is reset
                // to the caller's choice, and the end is clamped to the array length for a short
                // final word.
                if (wordStart >= wordEnd) {
                    signedWord = signed;
                    wordStart = wordEnd;
                    wordEnd += wordlen;
                    if(wordEnd > b.length) {
                        wordEnd = b.length;
                    }
                }
                while(wordStart < wordEnd) {
                    // Unsigned handling adds 256 to a negative byte, so 0xFF counts as 255; the
                    // else branch adds the raw byte and clears signedWord, so only a word's
                    // leading byte can be negative.
                    if((signedWord == false) && (b[wordStart] < 0)) {
                        list[index] = (list[index] * 256 + b[wordStart]) + 256;
                    } else {
                        list[index] = (list[index] * 256 + b[wordStart]);
                        signedWord = false;
                    }
                    wordStart ++;
                }
                index++;
            }
        } else {
            list = new int[b.length];
        }
        return list;
    }

    /**
     * keyTagType indexes a byte within attribute 78 at this channel's row offset, and the two key
     * tag numbers are the bit positions decoded from that byte.
     */
    public int getRunOnValue(int channelNum, int keyTagType, int keyTagNumber1, int keyTagNumber2){
    	int r = getRowOffset(0,channelNum ,0,1);
    	return getPINControlState(getAttributeBytes(78,r)[keyTagType],keyTagNumber1,keyTagNumber2);
    }

    /**
     * Same scheme as getRunOnValue, applied to the bytes of attribute 79.
     */
    public int getKeyBoardOverride(int channelNum, int keyTagType, int keyTagNumber1, int keyTagNumber2){
    	int r = getRowOffset(0,channelNum ,0,1);
    	return getPINControlState(getAttributeBytes(79,r)[keyTagType],keyTagNumber1,keyTagNumber2);
    }

    /**
     * Wraps the byte in a one-element array and asks Translator decode type 14 for positions pin1
     * to pin2; the Integer result is unboxed, so the decode must return an Integer.
     */
    public static int getPINControlState(byte b,int pin1,int pin2) {
        return ((Integer)Translator.getInstance().decode(14,new byte[] {b},-1,pin1,pin2)).intValue();
    }

    /**
     * Single-position form: pin is passed as both ends of the range.
     */
    public static int getPINControlStateONE(byte b,int pin) {
        return ((Integer)Translator.getInstance().decode(14,new byte[] {b},-1,pin,pin)).intValue();
    }

    /**
     * access 0 selects write mode 0, and any other access value, 1 included, selects mode 4. The
     * value goes through pokeValue first. On state 2 the calling thread sleeps 5000 ms before true
     * is returned; any other state, or an interrupted sleep, gives false. A MessageException shows
     * a modal error dialog, which blocks until dismissed, and returns false.
     */
    public boolean pokeIntoMonitor(CardChannel channel, int value, int address, int access){
		int mode;
		int mem_address;
		byte poke_value;
		int card_number = getCardNumber();

		if (access == 1) {
			mode = 4;
		}else if (access == 0) {
			mode = 0;
		}else {
			mode = 4;
		}

	    mem_address = address;
	    poke_value = pokeValue(value);

		try {
            SimpleWriteMemoryMessage mess = new SimpleWriteMemoryMessage( SiteSwitch.getCurrentSite().getMessageSession() );
			mess.setCardNumber(card_number);
			mess.setMemoryAddress(mem_address);
			mess.setMode(mode);
			mess.setValue(poke_value);
			mess.send();
			// state 2: request succeeded
			if ( mess.getState() == 2 ){
				try{
					Thread.sleep( 5000 );
				}catch (Exception e) {
					logCat.error("caught an exception while sleeping", e);
					return false;
				}
				return true;
			}
			else {
				return false;
			}
		} catch ( MessageException e ) {
		    JOptionPane.showMessageDialog( null, "Poke failed unable to send write request to server", "Poke Error", JOptionPane.ERROR_MESSAGE );
			return false;
		}
    }

    /**
     * Turns the int into the single byte that gets written: negative input gives 0xFF (-1) and
     * input above 256 gives 0xFF. Values in range are cast directly, so 200 becomes 0xC8, which
     * Java holds as -56.
     */
    private byte pokeValue(int data) {
        byte poke_value;
        int temp_value = -1;

        String ndata = String.valueOf(data);

		int radix = 10;

		try {
			temp_value = Integer.parseInt (ndata, radix);
			if (temp_value < 0) {
				poke_value = (byte)-1;
			} else if (temp_value > 256) {
				poke_value = (byte)-1;
			} else {
				poke_value = (byte)(temp_value);
			}
		} catch (NumberFormatException nfe) {
			poke_value = (byte)-1;
		}
        return poke_value;
    }


    /**
     * Writes through Card first and returns its result; only in the server role is the comms card
     * handler then told to force an external read for this card. A CommsCardException from the
     * write skips that step.
     */
    public boolean write(int rowNumber, byte[] val) throws CommsCardException {
    	boolean value = super.write(rowNumber, val);
     	if ( Globals.amServer() ){
     		Globals.getCommsCardHandler().forceExternalReadSetting(this);
    	}
    	return value;
    }

    /**
     * Returns one row per data source attribute: its base row from the byte-array card plus this
     * channel's offset for the given instance. Example: base row 76 with offset 40 gives 116. An
     * unknown attribute is logged and its slot keeps the array default 0.
     */
    public int[] mapDataSourceToRowNum(int chanSet, int chanNum, int instance, int []  ds){
    	int[] row_num = new int[ds.length];
    	for (int i = 0; i < ds.length; i++) {
    		try {
    			row_num[i] = bac.getAttributeRow(ds[i]);
    			row_num[i] = row_num[i] + getRowOffset(chanSet, chanNum, instance, 1);
    		}catch (UnknownAttributeException uae) {
    			logCat.error("mapDataSourceToRowNum caught Unknown Attribute Exception", uae);
    		}
    	}
    	return row_num;
    }

    /**
     * Builds the chart from the log records and the same mapped rows getLog uses, then labels the
     * y axis with one unit per data source entry equal to 76, joined by "/". Example: {76, 76} on
     * a gas channel gives "ppm/ppm"; entries for other rows add nothing, and the label stays empty
     * if no unit applies.
     */
    public ChartableLogFile getChartableLog(int chanSet, int dataSourceRow, int channel, int offset,
        int [] dataSource, Calendar start, Calendar finish) {

	    int [] rows = this.mapDataSourceToRowNum(chanSet, channel, offset, dataSource);
        Vector v = this.getLog(chanSet, dataSourceRow, channel, offset, dataSource, start, finish);
		ChartableLogFile clf = new ChartableLogFile(v,rows);

		String ylab = "";

		int channelUse = getChannelUseSetting(chanSet,channel);
        String uom = this.getCustomUnit(chanSet,channel);

		for (int i = 0; i < dataSource.length; i ++){
			switch(dataSource[i]) {
			case 76: // RPL2
				if ( channelUse == CHANNEL_PC) {
				    ylab +="ppm/";
				} else if ( channelUse == Duty_USED) {
				    ylab +=uom+"/";
				}
			}
		}
		// strip the trailing separator
		clf.setYLabel(ylab.length() > 0 ? ylab.substring(0,ylab.length()-1) : ylab);
        return clf;
    }

    /**
     * Asks the site element's log handler for records between start and finish for the mapped
     * rows, then sets graph translator mode 0 on each LogFile. Any exception is logged and the
     * method returns whatever l holds, which is null if the failure came before the handler
     * returned.
     */
    public Vector getLog( int chanSet, int dataSourceRow, int channel, int offset,
        int [] dataSource, Calendar start, Calendar finish){

            Vector l = null;
    	try{
    		int[] rowNum = this.mapDataSourceToRowNum(chanSet, channel, offset, dataSource);
			l = siteElement.getLogHandler().getLog(this, start, finish, rowNum);
			for (int i = 0; i < l.size(); i ++)
				((LogFile)l.elementAt(i)).setGraphTranslatorMode(0);
		}catch (Exception e) {
			logCat.error("AirConCard.getLog: ",e);
		}
		return l;
    }

    /**
     * Compares channelStatus with previousChannelStatus per channel and writes history entries:
     * type 7 for each condition left and type 2 for each condition entered, with 1-based channel
     * numbers. An unchanged status writes nothing, and a code outside OK, alarm, fault and
     * fault-alarm, including CHANNEL_ERROR, only goes to the error log. It reads the arrays
     * without changing them, so calling it twice between checkAlarm calls repeats the same
     * entries.
     */
    public void logAlarm() {

        int chanSet = 0;
        int triggered, alarm, fault;
        triggered = 0;
        alarm = 0;
        fault = 0;
        boolean doSomeThing = false;

        for (int i = 0; i < NUM_CHANNELS; i++) {
            CardChannelSet cSet = getChannelSet(chanSet);
            CardChannel chan = (CardChannel)cSet.getChannel(i);
            // The text in each entry comes from the channel object's description, not from
            // attribute 22 as getDescription reads it.
            String description = chan.getChannelDescription();

            // log types: 7 = recovery (info), 2 = alarm
            switch (channelStatus[i]) {
            /* Current Channel Status is OK */
            case CHANNEL_OK:
                switch (previousChannelStatus[i]) {
                /* Previous Channel Status was OK */
                case CHANNEL_OK:
                	break;
                case CHANNEL_IN_ALARM:
                    /* Previous state was Alarm Condition, current state is OK */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm");
                    break;
                case CHANNEL_IN_FAULT:
                    /* Previous state was Proof Fault Condition, current state is OK */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of Proof Fault");
                    break;
                case CHANNEL_IN_FAULT_ALARM:
                    /* Previous state was Alarm & Proof Fault Condition, current state is OK */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm and Proof Fault");
                    break;
                default:
                    logCat.error("previousChannelStatus[" + i + "] is in unknown state " + previousChannelStatus[i]);
                }
                break;
            /* Current Channel Status is Alarm Condition */
            case CHANNEL_IN_ALARM:
                switch (previousChannelStatus[i]) {
                /* Previous Channel Status was OK, set Alarm */
                case CHANNEL_OK:
                    triggered = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm " + "on LTCLK ");
                    break;
                /* Previous Channel Status was in Alarm Condition and still in Alarm (the condition has been detected the same as before) */
                case CHANNEL_IN_ALARM:
                    break;
                // Leaving fault for alarm writes two entries in order: the type 7 recovery from
                // proof fault, then the type 2 alarm.
                case CHANNEL_IN_FAULT:
                    /* Previous state was Fault Condition, current state is in Alarm Condition */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of Proof Fault");
                    triggered = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm " + "on LTCLK ");
                    break;
                case CHANNEL_IN_FAULT_ALARM:
                    /* Previous state was Fault & Alarm Condition, current state is in Alarm Condition */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm and Proof Fault");
                    triggered = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm " + "on LTCLK ");
                    break;
                default:
                    logCat.error("previousChannelStatus[" + i + "] is in unknown state " + previousChannelStatus[i]);
                }
                break;
            /* Current Channel Status is Fault Condition */
            case CHANNEL_IN_FAULT:
                switch (previousChannelStatus[i]) {
                /* Previous Channel Status was OK, set Fault */
                case CHANNEL_OK:
                    fault = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " Proof Fault " + "on LTCLK ");
                    break;
                /* Previous Channel Status was Alarm Condition, current state is Fault Condition */
                case CHANNEL_IN_ALARM:
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm");
                    fault = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " Proof Fault " + "on LTCLK ");
                    break;
                /* Previous Channel Status was in Fault Condition and still in Fault (the condition has been detected the same as before) */
                case CHANNEL_IN_FAULT:
                    break;
                case CHANNEL_IN_FAULT_ALARM:
                    /* Previous state was Fault & Alarm Condition, current state is in Fault Condition */
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm and Proof Fault");
                    fault = 1;
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " Proof Fault " + "on LTCLK ");
                    break;
                default:
                    logCat.error("previousChannelStatus[" + i + "] is in unknown state " + previousChannelStatus[i]);
                }
                break;
            /* Current Channel Status is Fault and Alarm Condition */
            case CHANNEL_IN_FAULT_ALARM:
                switch (previousChannelStatus[i]) {
                /* Previous Channel Status was OK, set Fault & Alarm */
                case CHANNEL_OK:
                	// Going straight from OK to fault-alarm writes one combined type 2 entry, not
                	// separate alarm and fault entries.
                	doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm and Proof Fault " + "on LTCLK ");
                    break;
                /* Previous Channel Status was Alarm Condition, current state is Fault & Alarm Condition */
                case CHANNEL_IN_ALARM:
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of High/Low Alarm");
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm and Proof Fault " + "on LTCLK ");
                    break;
                /* Previous Channel Status was Fault Condition, current state is Fault & Alarm Condition */
                case CHANNEL_IN_FAULT:
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,7,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " came out of Proof Fault");
                    doSomeThing = true;
                    Globals.getLogHandler().logCardHistory(this.getCardNumber(),LOG_ENTRY_USER,2,this.getCardDescriptor().getCardType() + " Channel " + (i+1) + " " + description + " High/Low Alarm and Proof Fault " + "on LTCLK ");
                    break;
                /* Previous Channel Status was in Fault and Alarm Condition and still in Fault and Alarm (the condition has been detected the same as before) */
                case CHANNEL_IN_FAULT_ALARM:
                    break;
                default:
                    logCat.error("previousChannelStatus[" + i + "] is in unknown state " + previousChannelStatus[i]);
                }
                break;
            default:
                logCat.error("currentChannelStatus[" + i + "] is in unknown state " + channelStatus[i]);
                break;
            }
        }
    }

    /**
     * Calls the inherited checkAlarm first, then shifts each channel's status into
     * previousChannelStatus and recomputes it. On the client, any channel now in alarm, fault,
     * fault-alarm or error sets the flag even if unchanged; otherwise only a change does. Each
     * call overwrites the previous statuses, so logAlarm has to run between calls to see every
     * transition.
     */
    public boolean checkAlarm() {
        boolean retVal = super.checkAlarm();
        boolean checkTheLog = false;

            for (int i = 0; i < NUM_CHANNELS; i++) {
                previousChannelStatus[i] = channelStatus[i];
                channelStatus[i] = getChannelStatus(LTCLK_CHANNEL_SET,i);

                if ( Globals.amClient() ) {
                    if (channelStatus[i] == CHANNEL_IN_ALARM || channelStatus[i] == CHANNEL_IN_FAULT || channelStatus[i] == CHANNEL_IN_FAULT_ALARM || channelStatus[i] == CHANNEL_ERROR) {
                        checkTheLog = true;
                    }
                } else if (channelStatus[i] != previousChannelStatus[i]) {
                    checkTheLog = true;
                }
            }

		return checkTheLog || retVal;
    }

    /**
     * Combines the alarm bit and proof bit read from the same attribute 87 byte: 0/0 gives OK, 0/1
     * gives CHANNEL_IN_FAULT (2), 1/0 gives CHANNEL_IN_ALARM (1), 1/1 gives CHANNEL_IN_FAULT_ALARM
     * (3). Any other decoded value on either side gives CHANNEL_ERROR.
     */
    public int getChannelStatus(int chanSet, int chanNum) {
        int chanStatus = CHANNEL_ERROR;
        int alarmStatus = getAlarmStatus(chanSet,chanNum);
        int proofStatus = getProofStatus(chanSet,chanNum);

        switch (alarmStatus) {
        /* Alarm has stopped responding or is in ERROR state - Set channel to ERROR state */
        case CHANNEL_ERROR:
            chanStatus = CHANNEL_ERROR;
            break;
        /* No Alarm has been detected */
        case CHANNEL_OK:
            // A set proof bit decodes to 1, which is why it is matched against CHANNEL_IN_ALARM
            // even though it yields the fault status.
            switch (proofStatus) {
            /* Proof has stopped responding or is in ERROR state - Set channel to ERROR state */
            case CHANNEL_ERROR:
                chanStatus = CHANNEL_ERROR;
                break;
            /* No Proof Fault has been detected - Set channel to OK state */
            case CHANNEL_OK:
                chanStatus = CHANNEL_OK;
                break;
            /* Proof Fault has been detected - Set channel to Fault state */
            case CHANNEL_IN_ALARM:
                chanStatus = CHANNEL_IN_FAULT;
                break;
            /* Unknown state - Set channel to ERROR state */
            default:
                chanStatus = CHANNEL_ERROR;
                break;
            }
            break;
        /* Alarm detected  */
        case CHANNEL_IN_ALARM:
            switch (proofStatus) {
            /* Proof has stopped responding or is in ERROR state - Set channel to ERROR state */
            case CHANNEL_ERROR:
                chanStatus = CHANNEL_ERROR;
                break;
            /* No Proof Fault has been detected - Set channel to Alarm state */
            case CHANNEL_OK:
                chanStatus = CHANNEL_IN_ALARM;
                break;
            /* Proof Fault has been detected - Set channel to Fault & Alarm state */
            case CHANNEL_IN_ALARM:
                chanStatus = CHANNEL_IN_FAULT_ALARM;
                break;
            /* Unknown state - Set channel to ERROR state */
            default:
                chanStatus = CHANNEL_ERROR;
                break;
            }
            break;
        /* Unknown state - Set channel to ERROR state */
        default:
            chanStatus = CHANNEL_ERROR;
            break;
        }
        return chanStatus;
    }

}
