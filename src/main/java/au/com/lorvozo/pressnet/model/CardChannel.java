/*
 * Models one channel of a card channel set and builds its active elements at construction. Each
 * element is told its index and shares this channel's data-source count and description attribute.
 * getChannelDescription reads the channel's description bytes from the card, translates them to
 * text and prefixes a two-digit channel number. Channels of type 1 get a fixed label instead.
 */
package au.com.lorvozo.pressnet.model;

import java.io.Serializable;

public class CardChannel implements Serializable, Cloneable {
    protected CardChannelSet channelSet;
    protected ActiveElement[] activeElements;
    protected int numAEPerChannel;
    protected int numDataSourcesPerAE;
    protected int channelNumber;
    protected int channelDescriptionAttribute;
    protected int aeDescriptionAttribute;
    protected int type; // used by air con to indicate main channel vs auxillary channels


    public CardChannel(CardChannelSet channelSet, int channelNumber, int numAEPerChannel, int numDataSourcesPerAE, int channelDescriptionAttribute, int aeDescriptionAttribute, int type) {
        this.channelSet = channelSet;
        this.numAEPerChannel = numAEPerChannel;
        this.numDataSourcesPerAE = numDataSourcesPerAE;
        this.channelNumber = channelNumber;
        this.channelDescriptionAttribute = channelDescriptionAttribute;
        this.aeDescriptionAttribute = aeDescriptionAttribute;
        this.type = type;

        // numAEPerChannel sets the array length, so element numbers run from 0 to numAEPerChannel
        // - 1. Each ActiveElement places its data sources on rows starting at this channel's
        // number.
        activeElements = new ActiveElement[numAEPerChannel];

        for (int aen = 0; aen < activeElements.length; aen++) {
            activeElements[aen] = new ActiveElement(this, numDataSourcesPerAE, aeDescriptionAttribute, aen);
        }

    }

    public int getAeDescriptionAttribute() {
        return aeDescriptionAttribute;

    }

    public int getChannelDescriptionAttribute() {
        return channelDescriptionAttribute;
    }

    public final CardChannelSet getCardChannelSet() {
        return channelSet;
    }

    public final ActiveElement[] getActiveElements() {
        return activeElements;
    }

    public final int getNumberOfActiveElements() {
        return activeElements.length;
    }

    public ActiveElement getActiveElement(int index) {
        return activeElements[index];
    }

    public final int getChannelNumber() {
        return channelNumber;
    }

    public int getChannelType() {
        return type;
    }

    public String getChannelDescription() {
        String description = "Channel";

        int c  = getChannelNumber();
        // The first argument passed to getRowOffset is the channel type, not the channel set
        // number, and the same value is tested below.
        int cs = getChannelType();
        int channelDescAttr = getChannelDescriptionAttribute();

        TranslationRequest translationRequest = new TranslationRequest(0);
        Card card = getCardChannelSet().getCard();
        // An attribute of -1 skips the lookup and keeps the default "Channel".
        if (channelDescAttr != -1) {
            translationRequest.setBytes(card.getAttributeBytes(channelDescAttr, card.getRowOffset(cs, c, 0, 1)));
            translationRequest.setAlgorithm(0);
            Object o = Translator.getInstance().translate(translationRequest).getObject();
            if (o != null) {
                description = (String)o;
            } else {
                description = "Channel";
            }
        }
        // Numbers are shown one-based and padded to two digits: channel 4 gives "05" and channel
        // 11 gives "12".
        String sC = String.valueOf(c+1);
        if (sC.length() == 1) {
            sC = "0" + sC;
        }
        // type 1 marks the auxiliary channels
        if (cs == 1) {
            description = "AUXILLIARYS";
        } else {
            description = sC + ":" + description;
        }
        return description;
    }

}
