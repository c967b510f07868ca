/*
 * Site-tree node for an active element of the local site. Its tool tip repeats the description and
 * its icon type is fixed at 1. A double click opens a readings window for the element's channel.
 * Property editing opens an editor addressed by card, set, channel and element numbers.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;

public class LocalActiveElementTreeNode extends ActiveElementTreeNode {

    public LocalActiveElementTreeNode( ActiveElement ae ) {
        super( ae );
    }

    public void cleanUp() {
    }

    protected void updateToolTipText() {
        // The description is already current here, because the base constructor and update() both
        // set it before calling this method.
        toolTipText = description;
    }

    protected void updateIcon() {
        iconType = 1;
    }

    public void onClick( Object target, int clickCount ) {
        CardChannel cc = ae.getCardChannel();
        // A single click does nothing; this override replaces the expand and collapse toggle
        // inherited from the default element.
        if ( clickCount > 1 ) {
            ReadingsWindow rw = new ReadingsWindow( cc, ae );
        } 
    }
    
    public void editProperties() {
        int cardNumber = ae.getChannel().getCardChannelSet().getCard().getCardNumber();
        int channelSet = ae.getChannel().getCardChannelSet().getChannelSetNumber();
        int channel = ae.getChannel().getChannelNumber();
        NavigationData nd = new NavigationData();
        nd.setCardNumber( cardNumber );
        nd.setChannelSetNumber( channelSet );
        nd.setChannelNumber( channel );
        nd.setChannelType( ae.getChannel().getChannelType() );
        nd.setAENumber( ae.getAENumber() );
        nd.setAEDataSourceNumber( 0 );
        nd.setLocal();
        String subTitle = null;
        String title = ( new StringBuffer() ).append( "Settings for card " ).append( cardNumber ).toString();
        // Set 0 gives, for example, "Settings for card 3 System 2 Probe 1" for channel 1 and
        // element 0. Any other set gives "Settings for card 3 Auxiliary 5" for element 4. Numbers
        // are shown one-based.
        if ( channelSet == 0 ) {
            title = ( new StringBuffer() ).append( title ).append( " System " ).append( channel + 1 ).append( " Probe " ).append( ae.getAENumber() + 1 ).toString();
        } else {
            title = ( new StringBuffer() ).append( title ).append( " Auxiliary " ).append( ae.getAENumber() + 1 ).toString();
        }
        PropertyEditorDialog.createPropertyEditorDialog( title, false, nd, this );
    }
}
