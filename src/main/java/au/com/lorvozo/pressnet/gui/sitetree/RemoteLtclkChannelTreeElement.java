/*
 * Tree node for one channel of a remote LTCLK card. Clicks are gated by the card's support status.
 * editProperties opens a property dialog that reaches the channel through NavigationData marked
 * remote. updateIcon turns the card's channel-use, alarm, proof and light-output readings into the
 * inherited icon type and status tooltip, always passing channel set 0, so only the channel number
 * varies between nodes.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class RemoteLtclkChannelTreeElement extends RemoteChannelTreeElement {

    public RemoteLtclkChannelTreeElement(SiteTree siteTree, CardChannel channel) {
        super(siteTree,channel);
    }

    /**
     * A support status other than 0, 1 or 2 does nothing. On a supported card a single click also
     * does nothing, and two or more clicks open the readings window.
     */
    public void onClick(Object source, int clickCount) {
        int supportStatus = channel.getCardChannelSet().getCard().getSupportStatus();
        // 0 = fully supported, 1 = not supported, 2 = firmware upgrade needed
        if (supportStatus == 0) {
            if (clickCount > 1) {
                new ReadingsWindow(channel);
            }
        }
        else if (supportStatus == 1) {
            JOptionPane.showMessageDialog(null, Globals.NOT_SUPPORTED_STR, 
                                          "Information", JOptionPane.INFORMATION_MESSAGE);
        }
        else if (supportStatus == 2) {
            JOptionPane.showMessageDialog(null, Globals.UPGRADE_STR, 
                                          "Information", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * The navigation data carries card, channel set, channel number and channel type, so the
     * dialog can address this channel on the remote site. The title shows the channel number plus
     * one, so channel 0 of card 3 reads "Settings for card 3 Plant 1".
     */
    public void editProperties() {
        NavigationData navigationData = new NavigationData();
        navigationData.setCardNumber(channel.getCardChannelSet().getCard().getCardNumber());
        navigationData.setChannelSetNumber(channel.getCardChannelSet().getChannelSetNumber());
        navigationData.setChannelNumber(channel.getChannelNumber());
        navigationData.setChannelType(channel.getChannelType());
        navigationData.setRemote();
        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " + channel.getCardChannelSet().getCard().getCardNumber() + 
                                                        " Plant " + (channel.getChannelNumber() + 1), false, navigationData, this);
    }

    /**
     * Checks run in priority order: unused wins over everything, then alarm or proof, then the
     * fault-clear light output. For example, use setting 1, alarm 0, proof 0, output used 1 and
     * output status 0 give RELAYOFF with icon 16.
     */
    protected void updateIcon() {
        int channelNumber = channel.getChannelNumber();
        LtclkCard card = (LtclkCard)channel.getCardChannelSet().getCard();
        int cardUsedStatus = card.getChannelUseSetting(0, channelNumber);
        int faultClearOutputUsedStatus = card.getLightOutputUsedStatus(0, channelNumber);
        if (cardUsedStatus == 0) {
            statusToolTipText = StatusStringLibrary.NOT_USED;
            iconType = 4;
        }
        else {
            int alarmStatus = card.getAlarmStatus(0, channelNumber);
            int proofStatus = card.getProofStatus(0, channelNumber);
            if ((alarmStatus == 1) || (proofStatus == 1)) {
                statusToolTipText = StatusStringLibrary.IN_ALARM;
                iconType = 2;
            }
            else if (faultClearOutputUsedStatus == 1) {
                int faultClearOutputStatus = card.getLightOutputStatus(0, channelNumber);
                if (faultClearOutputStatus == 0) {
                    statusToolTipText = StatusStringLibrary.RELAYOFF;
                    iconType = 16;
                }
                else if (faultClearOutputStatus == 1) {
                    statusToolTipText = StatusStringLibrary.OK;
                    iconType = 3;
                }
                else if (faultClearOutputStatus == -1) {
                    statusToolTipText = StatusStringLibrary.IN_FAULT;
                    iconType = 3;
                }
            }
            else {
                statusToolTipText = StatusStringLibrary.OK;
                iconType = 3;
            }
        }
    }

}
