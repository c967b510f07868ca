/*
 * Base tree node for a channel on a remote site's card, registered as an observer of the
 * ModelChangeObservable singleton from construction until cleanUp(). Each model change refreshes
 * description, tooltip, peer weight and icon in that order. Unlike the card node, it does not ask
 * the tree to redraw. updateIcon() maps system-controller channel states to status text and icon
 * types, and falls back to the card-wide alarm flag for other cards. The air-con, case controller
 * and LTC subclasses replace updateIcon(). editProperties() opens the remote property editor for
 * this channel.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.status.SysConStatusStringLibrary;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.SysConCard;

import java.util.Observable;
import java.util.Observer;

public class RemoteChannelTreeElement extends ChannelTreeElement implements Observer
{
    public RemoteChannelTreeElement(SiteTree siteTree, CardChannel channel)
    {
        super(siteTree, channel);

        ModelChangeObservable.getInstance().addObserver(this);
    }


    /**
     * Must be called when the node is discarded; until then the observable holds this node and
     * keeps calling update().
     */
    public void cleanUp()
    {
        logCat.debug("RemoteChannelTreeElement.cleanUp()");
        ModelChangeObservable.getInstance().deleteObserver(this);
    }
 

    public void update(Observable observable, Object object)
    {
        logCat.debug("RemoteChannelTreeElement.update()");
        updateDescription();
        // The tooltip is rebuilt before updateIcon(), so a tooltip that includes statusToolTipText
        // shows the text from the previous refresh.
        updateToolTipText();
        updatePeerWeight();
        updateIcon();
    }

    protected void updateIcon()
    {
        int channelNumber = channel.getChannelNumber();

        Card card = channel.getCardChannelSet().getCard();

        

        if(card instanceof SysConCard)
        {

            // Channel type 1 reads the auxiliary alarm state, and every other type reads the
            // prioritized channel state. The two use different numbering: OK is 1 for auxiliary
            // channels but 5 for prioritized ones.
            if(channel.getChannelType() == 1)
            {
                // A state outside 0–4 matches no case and leaves the previous text and icon.
                switch(((SysConCard)card).getAuxChannelAlarmState(channelNumber))
                {
                    case 1:
                    statusToolTipText   = SysConStatusStringLibrary.CHANNEL_OK;
                    iconType = 3;
                    break;
                    case 0:
                    statusToolTipText   = SysConStatusStringLibrary.CHANNEL_NOT_USED;
                    iconType = 4;
                    break;
                    case 3:
                    statusToolTipText = SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                    iconType = 2;
                    break;
                    case 2:
                    statusToolTipText   = "Isolated. ";
                    iconType = 5;
                    break;
                    case 4:
                    statusToolTipText   = "Alarm Acknowledged";
                    iconType = 14;
                    break;
                }
            }
            else
            {

                // A state outside 0–7 leaves the previous text and icon. Alarm (0) and
                // acknowledged alarm (7) get distinct icons, 2 and 14.
                switch(((SysConCard)card).getPrioritizedChannelState(channelNumber))
                {
                    case 5:
                    statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_OK;
                    iconType = 3;
                    break;

                    case 4:
                    statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_NOT_USED;
                    iconType = 4;
                    break;

                    case 3:
                    statusToolTipText   =  "Isolated. ";
                    iconType = 5;
                    break;

                    case 0:
                    statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                    iconType = 2;
                    break;

                    case 1:
                    statusToolTipText   =  "Defrosting.";
                    iconType = 6;
                    break;

                    case 2:
                    statusToolTipText   =  "Draining or Fan Delay in Progress";
                    iconType = 7;
                    break;

                    case 7:
                    statusToolTipText   =  "Alarm Acknowledged";
                    iconType = 14;
                    break;

                    case 6:
                    statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_READ_ONLY;
                    iconType = 9;
                    break;
                }
            }
        }
        else
        {
            // Other cards only offer the card-wide alarm flag, so every channel of such a card
            // shows the same state.
            if(card.checkAlarm())
            {
                statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                iconType = 2;
            }
            else
            {
                statusToolTipText   =  SysConStatusStringLibrary.CHANNEL_OK;
                iconType = 3;
            }
        }
    }


    /**
     * Uses the same navigation as the subclasses' editors, but the title labels the channel
     * "System", numbered from 1, so channel 2 shows as System 3.
     */
    public void editProperties()
    {    
        NavigationData navigation = new NavigationData();

        navigation.setCardNumber(channel.getCardChannelSet().getCard().getCardNumber());

        navigation.setChannelSetNumber(channel.getCardChannelSet().getChannelSetNumber());

        navigation.setChannelNumber(channel.getChannelNumber());

        navigation.setChannelType(channel.getChannelType());

        navigation.setRemote();

        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " +
                                                        channel.getCardChannelSet().getCard()
                                                        .getCardNumber() +
                                                        " System " + (channel.getChannelNumber() + 1),
                                                        false,
                                                    navigation,
                                                    this);
    }




}
