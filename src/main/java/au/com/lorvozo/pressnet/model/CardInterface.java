package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.sitemanager.SiteElement;

/**
 * Interface - for dataStores and cards.
 */
public interface CardInterface {

    boolean checkAlarm();

    int[][] getCardPropertiesTable();

    byte[] getRowBytes(int row);

    long getNeuronIdAsLong();

    int getTempUnits();

    int getPressUnits();

    byte[] getBytes();

    int getControlVersionMinor();

    int getControlVersionMajor();

    /**
     * Returns the bytes of the given attribute at the given row.
     */
    byte[] getAttributeBytes(int attributeCode, int row);

    int[] getRowsOfInfoType(int type);

    /**
     * This overload takes several info types in one call.
     */
    int[] getRowsOfInfoType(int[] type);

    /**
     * returns a unique id string for the card.
     */
    String getIdString();

    byte[] getNeuronIdAsBytes();

    /**
     * The argument is either a channel type or a register/schedule selector, the same pairing
     * CardHandler uses in its parameter names.
     */
    CardChannel[] getChannelsFromChannelSet(int channelTypeOrRegisterSchedule);

    /**
     * This number is used locally to determine the index and for talking to the server.
     */
    int getCardNumber();

    boolean isReady(); // checks to see if the card is ready to be used

    void logAlarm();

    void setIsReady(boolean b);

    void setNeuronIdAsBytes(byte[] bytes);

    void setExistsInHardware(boolean exists);

    boolean existsInHardware();

    boolean checkIsZombie();

    void setIsZombie(boolean zombie);

    void updateCardDescriptor();

    void writeLocal(int rowNumber, byte[] value);

    void setSiteElement(SiteElement element);
    SiteElement getSiteElement();

    void createChannelsAndElements();
    
    void scheduleClientAlarmCheck();
}
