/*
 * Tree node for one channel of a remote multi-rack card, where the channel set number picks rack,
 * power, humidity or gas. Clicks follow the card's support status. updateIcon maps the card's
 * per-channel status code for this set and channel to an icon type and tooltip. editProperties
 * opens a remote property dialog whose title names the set and the channel.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class RemoteMultiRackChannelTreeElement  extends RemoteChannelTreeElement {

    
    public RemoteMultiRackChannelTreeElement(SiteTree siteTree, CardChannel channel) {
        super(siteTree,channel);
    }

    /**
     * Statuses other than 0, 1 and 2 are ignored. On a supported card a single click does nothing,
     * and a double click opens the readings window.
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

    protected void updateIcon() {
        int channelNumber = channel.getChannelNumber();
        int channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
        MultiRackCard card = (MultiRackCard)channel.getCardChannelSet().getCard();
        // Status codes 0 to 3 each set both the tooltip and the icon, and any other code leaves
        // the values from the previous update. An alarm on channel set 0 is shown as a fault, and
        // on any other set as an alarm, both with icon 2.
        switch(card.getChannelStatus(channelSetNumber, channelNumber))
        {
            case 0: // unused
                statusToolTipText = StatusStringLibrary.NOT_USED;
                iconType = 4;
                break;
            case 3: // good
                statusToolTipText = StatusStringLibrary.OK;
                iconType = 3;
                break;
            case 2: // alarm
                if (channelSetNumber == 0)
                    statusToolTipText = StatusStringLibrary.IN_FAULT;
                else
                    statusToolTipText = StatusStringLibrary.IN_ALARM;
                iconType = 2;
                break;
            case 1: // read only
                statusToolTipText = StatusStringLibrary.READ_ONLY;
                iconType = 9;
                break;
        }        
    }
    
    public void editProperties() {
        int channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
        NavigationData navigationData = new NavigationData();
        navigationData.setCardNumber(channel.getCardChannelSet().getCard().getCardNumber());
        navigationData.setChannelSetNumber(channelSetNumber);
        navigationData.setChannelNumber(channel.getChannelNumber());
        navigationData.setChannelType(channel.getChannelType());
        navigationData.setRemote();
        // The label is picked from the channel set number, and the channel number is shown plus
        // one: card 5, set 2, channel 0 gives "Settings for card 5 humidity 1".
        String rackStr = null;
        if (channelSetNumber == 0) {
            rackStr = " rack ";
        }
        else if (channelSetNumber == 1) {
            rackStr = " power ";
        }
        else if (channelSetNumber == 2) {
            rackStr = " humidity ";
        }
        else if (channelSetNumber == 3) {
            rackStr = " gas ";
        }
        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " + channel.getCardChannelSet().getCard().getCardNumber() + 
                                                        rackStr + (channel.getChannelNumber() + 1), false, navigationData, this);
    }
}
