/*
 * Tree node for one air-conditioning plant channel on a remote site's card, reacting to clicks,
 * property edits and model changes. The update() method in RemoteChannelTreeElement rebuilds the
 * tooltip before it calls updateIcon(). The tooltip built here therefore shows the status text
 * left by the previous icon refresh. updateIcon() casts the card to AirConCard and maps its
 * channel status to an icon type and a status string. What a click does depends on the card's
 * support status: 0 opens readings on a double click, and 1 and 2 show an information message.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class RemoteAirConChannelTreeElement extends RemoteChannelTreeElement 
{
    public RemoteAirConChannelTreeElement(SiteTree siteTree, CardChannel channel)
    {
        super(siteTree, channel);

    }


    /**
     * Support status 0 opens a readings window only on a double click (clickCount above 1).
     * Statuses 1 and 2 show their message on any click, and any other value does nothing.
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


    /**
     * An unused channel (status 1) is checked before the fire trip, so a fire trip never hides it.
     * A fire trip in turn overrides every other channel status with icon 2 and the text "Fire
     * Trip".
     */
    protected void updateIcon()
    {
        int channelNumber = channel.getChannelNumber();

        AirConCard card = (AirConCard) channel.getCardChannelSet().getCard();

        int status = card.getChannelStatus(0, channelNumber);

        if(status == 1)
        {
            statusToolTipText = StatusStringLibrary.NOT_USED;
            iconType = 4;
            return;
        }

        if(card.isInFireTrip())
        {
            statusToolTipText = "Fire Trip";
            iconType = 2;
            return;
        }

        // Cleared before the switch because the fall-through cases only write the text while it is
        // null. Without this, text from the previous refresh would survive. The default case
        // leaves it null.
        statusToolTipText = null;

        // Alarm, fault and no-start states fall through, building up the combined tooltip text.
        switch(status)
        {
            // Only the first case entered writes the text. For example, status 7 enters at case 7
            // and sets alarm-and-no-start. The null checks below it are then skipped, and it ends
            // at case 3 with icon 2. Status 4 likewise ends as plain alarm with icon 2.
            case 4:
            statusToolTipText = StatusStringLibrary.IN_ALARM;

            case 5:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.IN_FAULT;
            }

            case 9:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.IN_ALARM + " and " + StatusStringLibrary.IN_FAULT;
            }

            case 7:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.IN_ALARM + " and " + StatusStringLibrary.NO_START;
            }

            case 8:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.IN_FAULT + " and " + StatusStringLibrary.NO_START;
            }

            case 12:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.IN_FAULT + ", " +
                                    StatusStringLibrary.IN_ALARM + " and " +
                                    StatusStringLibrary.NO_START;
            }

            case 3:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.NO_START;
            }
            // Every status in the chain 4, 5, 9, 7, 8, 12 and 3 ends here, so all of them share
            // icon 2 and differ only in text.
            iconType = 2;
            break;

            case 0:
            if(statusToolTipText == null)
            {
                statusToolTipText = StatusStringLibrary.OK;
            }
            iconType = 3;
            break;

            case 2:
                statusToolTipText = StatusStringLibrary.READ_ONLY;
                iconType = 3;
            break;

            case 1:
                statusToolTipText = StatusStringLibrary.NOT_USED;
                iconType = 4;
                return;

            // Unlisted statuses get icon 0 and keep the text null from the reset above.
            default:
                iconType = 0;
            break;
        }
    }


    /**
     * Reads translated value code 211 for this channel and the unit for the same code. A NaN value
     * shows as "-" with no unit; any other value shows as the formatted number followed by the
     * unit.
     */
    protected void updateToolTipText()
    {
        double value   = Double.NaN;
        String unit    = null;
        String valueAsString = "-";

        value  = ((Double) channel.getCardChannelSet().getCard().getTranslatedValue
                  (
                  channel.getCardChannelSet().getChannelSetNumber(),
                  channel.getChannelNumber(),
                  0,
                  0,
                  211      )).doubleValue();


        unit   = channel.getCardChannelSet().getCard().getUnit(211);


        if(!Double.isNaN(value))
        {
            valueAsString = ReadingNumberFormat.format(value) + " " + unit;
        }


        // statusToolTipText comes from the last updateIcon() call. If that call left it null,
        // string concatenation prints the word null here.
        toolTipText = description.trim()    +  " Room Avg " +
                      valueAsString         +  " Status: " +
                      statusToolTipText;

    }

    /**
     * Builds the channel's location (card, channel set, channel, type), marks it remote and opens
     * the editor with this node. The title counts plants from 1, so channel 0 shows as Plant 1.
     */
    public void editProperties()
    {
        NavigationData navigation = new NavigationData();

        navigation.setCardNumber(
            channel.getCardChannelSet().getCard().getCardNumber());

        navigation.setChannelSetNumber(channel.getCardChannelSet().getChannelSetNumber());

        navigation.setChannelNumber(channel.getChannelNumber());

        navigation.setChannelType(channel.getChannelType());

        navigation.setRemote();

        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " +
                                                        channel.getCardChannelSet().getCard()
                                                        .getCardNumber() +
                                                        " Plant " + (channel.getChannelNumber() + 1),
                                                        false,
                                                        navigation,
                                                        this);
    }

}
