/*
 * Tree node for one channel of an LTC card at a remote site. updateIcon() casts the card to
 * LtcCard and takes three readings for the channel: whether it is used, whether its light output
 * is used, and the light output's state. It derives the icon and status text from these, while the
 * tooltip comes from inherited code. Clicks follow the card's support status, and editProperties()
 * opens the remote property editor titled by plant number.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class RemoteLtcChannelTreeElement extends RemoteChannelTreeElement
{

    public RemoteLtcChannelTreeElement(SiteTree siteTree, CardChannel channel)
    {
        super(siteTree, channel);

    }


    /**
     * Support status 0 opens readings only on a double click. Statuses 1 and 2 show a message on
     * any click, and other values do nothing.
     */
    public void onClick(Object object, int clickCount)
    {
        int supportStatus = channel.getCardChannelSet().getCard().getSupportStatus();

        if(supportStatus == 0)
        {
            if(clickCount>1)
            {
                new ReadingsWindow(channel, 4);
            }
        }
        else if(supportStatus == 1)
        {
            JOptionPane.showMessageDialog(null,
                                          Globals.NOT_SUPPORTED_STR,
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        else if(supportStatus == 2)
        {
            JOptionPane.showMessageDialog(null,
                                          Globals.UPGRADE_STR,
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
        }

    }

    public void editProperties()
    {
        NavigationData navigation = new NavigationData();

        navigation.setCardNumber(channel.getCardChannelSet().getCard().getCardNumber());

        navigation.setChannelSetNumber(channel.getCardChannelSet().getChannelSetNumber());

        navigation.setChannelNumber(channel.getChannelNumber());

        navigation.setChannelType(channel.getChannelType());

        navigation.setRemote();

        // Plants count from 1, so channel 0 appears as Plant 1.
        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " +
                                                        channel.getCardChannelSet().getCard()
                                                        .getCardNumber() +
                                                        " Plant " + (channel.getChannelNumber() + 1),
                                                        false,
                                                    navigation,
                                                    this);
    }


    protected void updateIcon()
    {
        int channelNumber = channel.getChannelNumber();

        LtcCard card = (LtcCard) channel.getCardChannelSet().getCard();

        int channelUsedStatus = card.getChannelUsedStatus(0, channelNumber);

        int lightUsedStatus = card.getLightOutputUsedStatus(0, channelNumber);

        int lightStatus = card.getLightOutputStatus(0, channelNumber);

        // An unused channel wins over any light state. For example, channel used 0 with light used
        // 1 and light status 0 still shows not used.
        if(channelUsedStatus == 0)
        {
            statusToolTipText = StatusStringLibrary.NOT_USED;
            iconType = 4;
        }

        else if(lightUsedStatus == 1 && lightStatus == 0)
        {
            // Relay-off (icon 16) needs both a used light output (1) and a light status of 0. A
            // used channel with an unused light output shows OK whatever its light status. Every
            // path sets both the text and the icon.
            statusToolTipText = StatusStringLibrary.RELAYOFF;
            iconType = 16;
        }

        else
        {
            statusToolTipText = StatusStringLibrary.OK;
            iconType = 3;
        }
    }
}
