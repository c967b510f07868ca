/*
 * Base for 3-byte network variable records held in nvStruct. Byte 1 stores the card number minus
 * one. Byte 0 holds the direction in bit 6 (0x40) and the point number in lower bits that
 * subclasses decode through getPointNumber. setBytes copies its input into the record, but
 * getBytes returns the record array itself, so a caller that edits it changes this object.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.utility.Utility;

public abstract class NetworkVaribleImpl implements NetworkVarible {

    /**
     * When set, the constructor prints the decoded card and point and the raw bytes.
     */
    private static boolean db = false;
    
    /** nvStruct is a 3 byte array that encodes a network variable*/
    protected byte []nvStruct = new byte[LENGTH_OF_NV_STRUCT];
    protected int index = -1;
    protected int chanNo = -1;
    
    protected static final int NA = -1;
    
    /**
     * setBytes runs first, so an array of the wrong length makes construction fail.
     */
    public NetworkVaribleImpl(byte []bytes) {
        setBytes(bytes);
        if(db) {
            System.out.println("----- Created NetworkVaribleImpl it points to " + getCardNumber()+":"+getPointNumber());
            System.out.println("NetworkVaribleImpl bytes = ");
            Utility.printByteArray(nvStruct);
        }
    }
    
    public String toString() {
      return ("" + getCardNumber() + ":" + getPointNumber());
    }
    
    public void setBytes(byte[] b) {
      if(b.length != LENGTH_OF_NV_STRUCT) {
          throw new IllegalArgumentException("Can\'t build NetworkVarible with anything but a " + LENGTH_OF_NV_STRUCT + " byte array, NV struct is only " + LENGTH_OF_NV_STRUCT + " bytes.");
      }
      
      System.arraycopy(b, 0, nvStruct, 0, nvStruct.length);
    }
    
    public byte[] getBytes() {
      return nvStruct;
    }
    
    public int getCardNumber() {
        // Adds one to the signed byte: a stored 0 reads as card 1, 127 as 128, and 0xFF as 0.
        return nvStruct[1] + 1;
    }
    
    public void setCardNumber(int cn) {
        // Accepts 1 to 127 and stores cn - 1, which is 0 to 126.
        if(cn < 128 && cn > 0) {
            nvStruct[1] = (byte)(cn - 1);
        } else {
            throw new IllegalArgumentException("Card numbers must be less than 128 and greater than 0");
        }
    }
    
    public abstract int getPointNumber();
    
    public void setPointNumber(int pn) {
        if(pn < 0) {
            throw new IllegalArgumentException("Channel numbers cannot be negative!!");
        }
        
        if(pn > 32) {
            throw new IllegalArgumentException("Channel number cannot be more than 32");
        }
        
        // Keeps the top two bits (0xC0) of byte 0 so they can be put back after the change.
        byte dirtBits = (byte)(nvStruct[0] & 0xC0);
        
        // Shifts byte 0 by the difference between the new and current point number, then ORs the
        // saved top bits back. For example, with byte 0 = 0x45 decoded as point 5 and pn = 9, diff
        // is 4, tmp is 0x49 and the result is 0x49.
        byte diff = (byte)(pn - (byte)getPointNumber());
        byte tmp = (byte)(nvStruct[0] + diff);
        nvStruct[0] = (byte)(tmp | dirtBits);
    }
    
    public int getDirection() {
        // Bit 6 clear means INPUT and set means OUTPUT; bit 7 is not read.
        if((nvStruct[0] & 0x40) == 0) {
            return INPUT;
        }
        return OUTPUT;
    }
}
