/*
 * Represents a channel of a locally stored card whose channel set number chooses the label in its
 * property editor title. Clicks work as in the other local channel nodes: support status 0 lets a
 * double click open a ReadingsWindow for the channel, and 1 or 2 shows the matching Globals
 * message. editProperties fills local navigation data from the channel, then maps channel sets 0
 * to 3 to rack, power, humidity and gas labels for the title.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class LocalMultiRackChannelTreeElement
        extends LocalChannelTreeElement
{

    // constructor
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    public LocalMultiRackChannelTreeElement( SiteTree owner, CardChannel channel )
    {
        super( owner, channel );
    }


    // give the user the option of showing a readings window
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public void onClick( Object owner, int clickCount )
    {
        // The status comes from the owning card; values other than 0, 1 and 2 are ignored.
        int supportStatus
                = channel.getCardChannelSet().getCard().getSupportStatus();
        if ( supportStatus == 0 ) {
            // Only click counts above 1 open readings.
            if ( clickCount > 1 )
            {
                // double click. create the readings window
                ReadingsWindow readingsWindow = new ReadingsWindow( channel );
            }
        }
        else {
            if ( supportStatus == 1 ) {
                JOptionPane.showMessageDialog( null, Globals.NOT_SUPPORTED_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
            }
            else {
                if ( supportStatus == 2 ) {
                    JOptionPane.showMessageDialog( null, Globals.UPGRADE_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
                }
            }
        }
    }

    // edit the channel properties
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public void editProperties()
    {
        // Read once and used both for the navigation data and to choose the title label.
        int channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
        NavigationData navData = new NavigationData();
        navData.setCardNumber( channel.getCardChannelSet().getCard().getCardNumber() );
        navData.setChannelSetNumber( channelSetNumber );
        navData.setChannelNumber( channel.getChannelNumber() );
        navData.setChannelType( channel.getChannelType() );
        navData.setLocal();
        String name = null;
        // Channel sets 0 to 3 map to rack, power, humidity and gas; only these four cases assign a
        // label.
        switch ( channelSetNumber )
        {
            case 0:
                {
                    // The spaces around each label separate it from the card number and channel
                    // number in the title.
                    name = " rack ";
                    break;
                }
            case 1:
                {
                    name = " power ";
                    break;
                }
            case 2:
                {
                    name = " humidity ";
                    break;
                }
            case 3:
                {
                    name = " gas ";
                    break;
                }
        }

        // For example, card 5, channel set 1, channel 1 gives the title "Settings for card 5 power
        // 2", since the channel is shown plus one.
        PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card " + channel.getCardChannelSet().getCard().getCardNumber()
                        + name + ( channel.getChannelNumber() + 1 )
                , false
                , navData
                , this
        );
    }
}
