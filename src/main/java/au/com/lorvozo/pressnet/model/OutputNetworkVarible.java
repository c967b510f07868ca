/*
 * Output network variable whose point number is the low six bits of byte 0. toString prints the
 * card number and a point label taken from POINT_NUM_TO_STRING, with "NP" for values outside the
 * ranges it shows.
 */
package au.com.lorvozo.pressnet.model;

public class OutputNetworkVarible extends NetworkVaribleImpl {
    
    /**
     * Indexes 0 to 7 give "n/O" and 8 to 15 give "n/C", so point 10 prints as "3/C".
     */
    public static final String []POINT_NUM_TO_STRING = {"1/O", "2/O", "3/O", "4/O", "5/O", "6/O", "7/O", "8/O", "1/C", "2/C", "3/C", "4/C", "5/C", "6/C", "7/C", "8/C"};
    
    public OutputNetworkVarible(byte []bytes) {
        super(bytes);
    }
    
    public int getPointNumber() {
        // The 0x3F mask drops bits 6 and 7, so the direction bit never changes the point number;
        // 0x45 gives 5.
        return(nvStruct[0] & 0x3F);
    }
    
    public String toString() {
        String channel = "NP"; // NP = no pressent 
        String card = "NP";
        
        int chanNo = getPointNumber();
        // Only points 0 to 15 are shown. Points of 16 or more print NP.
        if(chanNo < POINT_NUM_TO_STRING.length && chanNo >= 0) {
            channel = "" + POINT_NUM_TO_STRING[chanNo];
        }
        
        int cardNo = getCardNumber();
        // Only card numbers 1 to 99 are printed; a stored byte of 99 reads as card 100 and prints
        // NP.
        if(cardNo < 100  && cardNo > 0) {
            card = cardNo + "";
        }
        
        return card + " " + channel;
        
    }
    
}
