package au.com.lorvozo.pressnet.model;

public interface NetworkVarible {

    public static final int LENGTH_OF_NV_STRUCT = 3; 
    
    public static final int INPUT = 0; 
    public static final int OUTPUT = 1; 
    
    /**
     * Interface fields are implicitly public static final, so this is one shared array.
     * NetworkVaribleImpl declares its own nvStruct, which hides it.
     */
    byte []nvStruct = new byte[LENGTH_OF_NV_STRUCT];
    
    public byte [] getBytes();
    public void setBytes(byte []b); // b must be exactly 3 bytes in length
    
    public int getCardNumber(); 
    public void setCardNumber(int i); // card numbers must be greater than 0 and less than 128
    
    public int getPointNumber();
    public void setPointNumber(int i);
    
    public int getDirection();
}
