package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.gui.AEData;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.Color;

/**
 * One active element of a CardChannel. It owns one AEDataSource per data source and, on a client
 * only, one AEData per source.
 */
public class ActiveElement implements Cloneable {
    protected boolean isOnScreen;
    protected AEDataSource[] aeDataSources; // the paths to the output Datasource for this AE
    protected CardChannel cc;
    int aeNumber; // the num of the AE within the channel;
    int aeDescriptionAttribute;
    // client fields
    AEData[] aeDatas; //live data for view, per data source
    AEData aeData;

    /**
     * Channels within the card are made up of a number of Active Elements, each with a number of data sources.
     * Data source i reads the row at the channel number plus i.
     * @param cc     The channel that this AE belongs to.
     * @param numElements the number of data sources for this AE
     * @param aeDescriptionAttribute attribute holding the description of this AE
     * @param aeNumber the number of this AE within the channel
     */
    public ActiveElement(CardChannel cc, int numElements, int aeDescriptionAttribute, int aeNumber) {
        this.cc = cc;
        this.aeDescriptionAttribute = aeDescriptionAttribute;
        this.aeNumber = aeNumber;
        aeDataSources = new AEDataSource[numElements];
        for (int i = 0; i < numElements; i++) {
            aeDataSources[i] = new AEDataSource(this);
            aeDataSources[i].setIndexInActiveElement(i);
            // Rows depend only on the channel number, so every AE in a channel starts at the same
            // rows. For example, channel 3 with three sources reads rows 3, 4 and 5.
            int row = cc.getChannelNumber()  + i;
            aeDataSources[i].setRow(row);
        }

        // Only a client builds view data. Elsewhere aeDatas stays null, and getAEDatas and
        // getAEData are only usable on a client.
        if (Globals.amClient()) {
            aeDatas = new AEData[numElements];
            for (int i = 0; i < aeDatas.length; i++) {
                aeDatas[i] = new AEData(null, Color.darkGray, this);
                aeDatas[i].setIndexInActiveElement(i);
            }
        }
    }

    public AEDataSource[] getDataSources() {
        return this.aeDataSources;
    }

    public AEDataSource getDataSource(int index) {
        return aeDataSources[index];
    }


    /**
     * Returns null when the description attribute is -1, or when a non-SysCon card has no
     * description for the row.
     */
    public String getDescription() {
        String description = null;
        TranslationRequest translationRequest = new TranslationRequest(0);

        int aen = this.getAENumber() ;
        CardChannel cc = this.getCardChannel();
        int cs = cc.getCardChannelSet().getChannelSetNumber();
        int c  = cc.getChannelNumber();
        Card card = cc.getCardChannelSet().getCard();

        int aeDescAttr = this.getAEDescriptionAttribute();
        if (aeDescAttr != -1) {
            if (card instanceof SysConCard) {
                // SysCon cards read the description from the attribute bytes at the row offset for
                // this channel set, channel and AE.
                translationRequest.setBytes(card.getAttributeBytes(aeDescAttr, card.getRowOffset(cs, c, aen, 2)));
                translationRequest.setAlgorithm(0);
                Object o = Translator.getInstance().translate(translationRequest).getObject();
                if (o != null) {
                    if (o instanceof String) {
                        description = (String) o;
                    } else {
                        description = "Active Element Description is not a String";
                    }
                } else {
                    description = "Can't find Active Element Description";
                }

                // The number shown is 1-based and zero padded to two digits: AE 0 shows as "01"
                // and AE 11 as "12".
                String sAEN = String.valueOf(aen+1);
                if (sAEN.length() == 1) {
                    sAEN = "0" + sAEN;
                }
                return sAEN + ":" + description;
            } else {
                // Non-SysCon cards use the row of the data source at index aen, so aen must be
                // less than the number of data sources.
                description = card.getDescription(this.getDataSource(aen).getRow());
                if (description != null) {
                    return description;
                }
            }
        }
        return description;
    }

    /**
     * Changes only the row. The source keeps its index in this AE.
     */
    public void setDataSource(int i, int row) {
        aeDataSources[i].setRow(row);
    }

    public void writeSetting(ActiveElement ae) {

    }

    public void setIsOnScreen(boolean isOnScreen) {
        this.isOnScreen = isOnScreen;
    }

    public boolean isIsOnScreen() {
        return isOnScreen;
    }

    public CardChannel getCardChannel() {
        return cc;
    }

    public int getAEDescriptionAttribute() {
        return this.aeDescriptionAttribute;
    }

    public int getAENumber() {
        return this.aeNumber;
    }

    public CardChannel getChannel() {
        return cc;
    }

    /**
     * This single AEData is held apart from the per-source aeDatas array built in the constructor.
     */
    public void setAeData(AEData aeData) {
        this.aeData = aeData;
    }

    public AEData getAeData() {
        return aeData;
    }

    public AEData[] getAEDatas() {
        return aeDatas;
    }

    public AEData getAEData(int ae) {
        return aeDatas[ae];
    }

}
