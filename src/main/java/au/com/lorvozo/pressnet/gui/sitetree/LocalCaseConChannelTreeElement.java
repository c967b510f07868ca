/*
 * Represents one channel of a locally stored card in the site tree and reacts to clicks on it. On
 * a double click, when the owning card's support status is 0, it opens a ReadingsWindow for this
 * channel; status 1 or 2 shows Globals' NOT_SUPPORTED_STR or UPGRADE_STR message instead. Icon and
 * property editing come from LocalChannelTreeElement.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class LocalCaseConChannelTreeElement
        extends LocalChannelTreeElement
{

    // constructor
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    public LocalCaseConChannelTreeElement( SiteTree owner, CardChannel channel )
    {
        super( owner, channel );
    }


    // give the user the option of showing a readings window
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public void onClick( Object owner, int clickCount )
    {
        // The status belongs to the card that owns this channel, reached through its channel set,
        // so every channel of one card answers the same way; values other than 0, 1 and 2 do
        // nothing.
        int supportStatus
                = channel.getCardChannelSet().getCard().getSupportStatus();
        if ( supportStatus == 0 ) {
            // A single click on a status-0 channel has no effect.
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
}
