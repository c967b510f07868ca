/*
 * Local channel entry whose click depends on the card's support status: readings open only for a
 * supported card, and otherwise an information message is shown. Its property editor is addressed
 * by card, set and channel numbers and titled by plant.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.Component;

import javax.swing.JOptionPane;

public class LocalAirConChannelTreeElement extends LocalChannelTreeElement {

    public LocalAirConChannelTreeElement( SiteTree siteTree, CardChannel cc ) {
        super( siteTree, cc );
    }

    public void onClick( Object target, int clickCount ) {
        Card card = channel.getCardChannelSet().getCard();
        // 0 = supported, 1 = not supported, 2 = needs upgrade
        int cardStatus = card.getSupportStatus();
        // Only a supported card opens readings, and only on a double click. Statuses 1 and 2 show
        // their message on any click, and any other value does nothing.
        if ( cardStatus == 0 ) {
            if ( clickCount > 1 ) {
                ReadingsWindow rw = new ReadingsWindow( this.channel, 4 );
            }
        } else if ( cardStatus == 1 ){
            JOptionPane.showMessageDialog( (Component)null, Globals.NOT_SUPPORTED_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
        } else if ( cardStatus == 2 ){
            JOptionPane.showMessageDialog( (Component)null, Globals.UPGRADE_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
        }
    }

    public void editProperties() {
        NavigationData nd = new NavigationData();
        nd.setCardNumber( channel.getCardChannelSet().getCard().getCardNumber() );
        nd.setChannelSetNumber( channel.getCardChannelSet().getChannelSetNumber() );
        nd.setChannelNumber( channel.getChannelNumber() );
        nd.setChannelType( channel.getChannelType() );
        // Unlike the active-element editor, no element or data source number is set here.
        nd.setLocal();
        // Channel numbers are shown one-based, so card 2, channel 0 gives "Settings for card 2
        // Plant 1".
        String title = ( new StringBuffer() ).append( "Settings for card " ).append( channel.getCardChannelSet().getCard().getCardNumber() ).append( " Plant " ).append( channel.getChannelNumber() + 1 ).toString();
        PropertyEditorDialog.createPropertyEditorDialog( title, false, nd, this );
    }
    
}
