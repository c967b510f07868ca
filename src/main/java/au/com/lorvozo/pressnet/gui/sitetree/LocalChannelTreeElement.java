/*
 * Base site-tree node for a channel of a locally stored card. It sets a fixed icon type and opens
 * the property editor with navigation data that names this channel's card, channel set, channel
 * and type, marked as local; subclasses add click handling and their own editor titles.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;

public class LocalChannelTreeElement extends ChannelTreeElement
{
    // constructor
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    public LocalChannelTreeElement( SiteTree owner, CardChannel channel )
    {
        super( owner, channel );
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    public void cleanUp()
    {
    }

    protected void updateIcon()
    {
        // Sets the inherited iconType field to 1 for every channel built on this class.
        iconType = 1;
    }

    public void editProperties()
    {
        // create navigation data
        NavigationData navData = new NavigationData();
        navData.setCardNumber( channel.getCardChannelSet().getCard().getCardNumber() );
        navData.setChannelSetNumber( channel.getCardChannelSet().getChannelSetNumber() );
        navData.setChannelNumber( channel.getChannelNumber() );
        navData.setChannelType( channel.getChannelType() );
        // The title numbers the channel from 1, so channel 0 shows as System 1.
        navData.setLocal();

        // create property editor dialog
        PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card " + channel.getCardChannelSet().getCard().getCardNumber()
                + " System " + ( channel.getChannelNumber() + 1 )
                , false
                , navData
                , this
        );
    }
}
