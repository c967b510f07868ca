/*
 * Mutable holder for a navigation target: card, channel set, channel, AE and AE data source
 * numbers, channel type, and whether the target is remote. Fields are package-visible and set one
 * at a time through setters. Remote or local is a single flag, so isLocal is always the negation
 * of isRemote. A new instance starts remote, with every number 0.
 */
package au.com.lorvozo.pressnet.model;

public class NavigationData {
    
    int cardNumber;
    int channelNumber;
    
    int aeNumber;
    int aeDatasourceNumber;
    
    int channelType;
    int channelSetNumber;
    
    boolean isRemote = true;
    
    /**
     * When the garbage collector finalizes the object, this runs the superclass finalizer and then
     * prints a marker line.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        System.out.println("********** NavigationData.finalize()");
    }
    
    public void setCardNumber(int cardNo) {
        cardNumber = cardNo;
    }
    
    public void setChannelSetNumber(int chanSetNo) {
        channelSetNumber = chanSetNo;
    }
    
    public void setChannelNumber(int chanNo) {
        channelNumber = chanNo;
    }
    
    public void setAENumber(int aeNo) {
        aeNumber = aeNo;
    }
    
    public void setAEDataSourceNumber(int aeDatasourceNo) {
        aeDatasourceNumber = aeDatasourceNo;
    }
    
    public void setChannelType(int type) {
        channelType = type;
    }
    
    public void setRemote() {
     isRemote = true;   
    }
    
    public void setLocal() {
     isRemote = false;   
    }
    
    public int getCardNumber() {
        return cardNumber;
    }
    
    public int getChannelSetNumber() {
        return channelSetNumber;
    }
    
    
    public int getChannelNumber() {
        return channelNumber;
    }
    
    public int getAENumber() {
        return aeNumber;
    }
  
    public int getAEDataSourceNumber() {
        return aeDatasourceNumber;
    }
    
    public int getChannelType() {
        return channelType;
    }
    
    public boolean isRemote() {
        return isRemote;
    }
    
    public boolean isLocal() {
        return !isRemote;
    }
}
