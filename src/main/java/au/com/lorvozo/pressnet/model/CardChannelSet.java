package au.com.lorvozo.pressnet.model;

import java.io.Serializable;

/**
 * A channel set is a set of channels with the same properties: the same number of active elements per channel
 * and the same number of data sources per active element.
 */
public class CardChannelSet implements Serializable, Cloneable {
    private Card card;
    private String description;
    private CardChannel[] cardChannels;

    private int channelSetNumber;

    /**
     * @param card card that this CardChannelSet belongs to.
     * @param description description of this channel set
     * @param channelSetNumber the channel set number.
     * @param numberOfChannels  how many channels in this set
     * @param numberOfAEsPerChannel how many active elements per channel in this set
     * @param numberOfDataSourcesPerAE how many data sources per active element in this set
     * @param channelDescriptionAe Attribute for description of channel
     * @param aeDescriptionAttribute Attribute for description of Active Element
     * @param type Used by air con to differentiate auxillary channels
     */
    public CardChannelSet(Card card, String description, int channelSetNumber, int numberOfChannels, int numberOfAEsPerChannel, int numberOfDataSourcesPerAE, int channelDescriptionAe, int aeDescriptionAttribute, int type) {
        // The whole tree is built here at once: channels, their active elements and data sources,
        // and on a client the AEData objects.
        this.card = card;
        this.channelSetNumber = channelSetNumber;
        this.description = description;
        // Channels are numbered from 0 by array index. Every channel shares this set's AE count,
        // data source count, description attributes and type.
        cardChannels = new CardChannel[numberOfChannels];
        for (int channelNumber = 0; channelNumber < cardChannels.length; channelNumber++) {
            cardChannels[channelNumber] = new CardChannel(this, channelNumber, numberOfAEsPerChannel, numberOfDataSourcesPerAE, channelDescriptionAe, aeDescriptionAttribute, type);
        }
    }

    public Card getCard() {
        return card;
    }

    /**
     * Together with the channel number and AE number, this selects the row offset for a SysCon AE
     * description.
     */
    public int getChannelSetNumber() {
        return channelSetNumber;
    }

    public int getNumberOfChannels() {
        return cardChannels.length;
    }

    public String getDescription() {
        return description;
    }

    public CardChannel getChannel(int index) {
        return cardChannels[index];
    }

    public CardChannel[] getChannels() {
        return cardChannels;
    }
}
