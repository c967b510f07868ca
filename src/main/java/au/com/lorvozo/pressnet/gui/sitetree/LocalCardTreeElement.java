/*
 * Shows a locally stored card as a node in the site tree and carries out the user actions on it.
 * onClick either opens or closes a node that allows children, or, for a leaf whose card has
 * support status 0 and exactly one channel, opens a readings window on a double click.
 * editProperties opens the property editor with local navigation data for the whole card. copy
 * confirms with the user, then sends this card's settings to the card with the same number on the
 * remote site element, using a CopyCardSettingsMessage inside a SwingWorker while a wait dialog is
 * shown. Editing and copying are gated on the UserLevelMonitor level; copying at exactly level 2
 * is also checked against CardsAccessController.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.pnc.CopyCardSettingsMessage;
import au.com.lorvozo.pressnet.security.CardsAccessController;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * The card, description and toolTipText fields used here are not declared in this class, so they
 * come from CardTreeElement.
 */
public class LocalCardTreeElement extends CardTreeElement
{
    // constructor
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    public LocalCardTreeElement( SiteTree owner, Card card )
    {
        super( owner, card );
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    public void cleanUp()
    {
    }

    public boolean isEditable()
    {
        // Any user level of 1 or higher may edit; 0 or below may not.
        if ( UserLevelMonitor.getInstance().getUserLevel() >= 1 )
            return true;
        else
            return false;
    }

    protected void updateToolTipText()
    {
            // Built from description at the time of the call, so a later change to description
            // shows only after this runs again.
            toolTipText = description + " is a locally stored card";
            System.out.println("the LOCAL card name is :" + description);

    }

    public void onClick( Object owner, int clickCount )
    {
        try
        {
            // owner must be the JTree that holds this node; any other type ends in the catch
            // below, which logs the error and returns without acting.
            JTree tree = (JTree)owner;

            // Works on the tree's current selection rather than on this element directly, taking
            // the selected path as the clicked node.
            TreePath treePath = tree.getSelectionPath();
            TreeNode node = (TreeNode) treePath.getLastPathComponent();
            // A node that allows children only toggles open or closed, for any click count, and
            // returns before the support status is checked, so no dialog or readings window
            // appears for it.
            if (node.getAllowsChildren())
            {
                int row = tree.getRowForPath( treePath );
                if ( tree.isCollapsed( treePath ) )
                {
                    tree.expandRow( row );
                }
                else
                {
                    tree.collapseRow( row );
                }
                return;
            }
            // For a leaf, the card's support status picks the action: 0 may open readings, 1 and 2
            // show the matching Globals message, and any other value does nothing.
            int supportStatus = card.getSupportStatus();
            if ( supportStatus==0 ) {
                // A status-0 card shown as a leaf must have exactly one channel; with, say, 3
                // channels it should have been an expandable node, so an error dialog replaces the
                // readings window.
                if ( card.getTotalNumberOfCardChannels()!=1 ) {
                    JOptionPane.showMessageDialog( null, "Internal error.  This Card should be expandable.", "Information", JOptionPane.ERROR_MESSAGE );
                }
                else {
                    // A single click does nothing here; two or more clicks open readings for
                    // channel 0 of channel set 0.
                    if ( clickCount > 1 ) {
                        new ReadingsWindow( card.getChannelSet(0).getChannel(0) );
                    }
                }
            }
            else {
                if ( supportStatus==1 ) {
                    JOptionPane.showMessageDialog( null, Globals.NOT_SUPPORTED_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
                }
                else {
                    if ( supportStatus==2 ) {
                        JOptionPane.showMessageDialog( null, Globals.UPGRADE_STR, "Information", JOptionPane.INFORMATION_MESSAGE );
                    }
                }
            }
        }
        catch ( ClassCastException cce )
        {
            Category.getInstance( getClass().getName() ).error( "LocalCardTreeElement.onClick was expecting a JTree but got something else", cce );
            return;
        }
    }

    public boolean isCopyable()
    {
        // Below level 2 copying is refused and above level 2 it is always allowed; at exactly 2
        // the result depends on whether CardsAccessController grants the current user this card
        // number.
        if ( UserLevelMonitor.getInstance().getUserLevel()
                < 2 )
            return false;
        else if ( UserLevelMonitor.getInstance().getUserLevel()
                > 2 )
             return true;

        return CardsAccessController.isCardAccessible( Globals.getUser(), card.getCardNumber() );
    }

    public void copy()
    {
        // The Yes/No answer is compared with OK_OPTION below; in Swing OK_OPTION and YES_OPTION
        // are both 0, so Yes is what starts the copy.
        int result = JOptionPane.showConfirmDialog( null
                , "You are about to copy the settings of this card to the one of on-site.  Are you sure you want to do this ?"
                , "information"
                , JOptionPane.YES_NO_OPTION
                , JOptionPane.INFORMATION_MESSAGE );

        if ( result == JOptionPane.OK_OPTION )
        {
            // Created before the worker so that both construct() and finished() can close it.
            final PleaseWaitDialog waitDialog = new PleaseWaitDialog( GUIClient.getJFrame(), true, "Copying Card On-Site" );

            // construct() does the copy and closes the dialog itself only on its error paths;
            // finished() disposes it as well, which also covers the success path.
            SwingWorker worker = new SwingWorker()
            {
                public Object construct()
                {
                    CopyCardSettingsMessage message = new CopyCardSettingsMessage( card.getSiteElement().getSite().getMessageSession() );
                    // The target is the card with the same card number on the remote site element;
                    // null means no such card there, which the else branch reports.
                    Card cardTarget = card.getSiteElement().getSite().getRemoteSiteElement().getCardHandler().getCardNumbered( card.getCardNumber() );
                    if ( cardTarget != null )
                    {
                        // The target is given by its neuron id and the source is this local card
                        // object.
                        message.setTarget( cardTarget.getNeuronIdAsLong() );
                        message.setSource( card );
                        try
                        {
                            message.send();
                            // state 3 means the copy failed
                            if ( message.getState() == 3 )
                            {
                                waitDialog.dispose();
                                JOptionPane.showMessageDialog( null, "The Card Copy Failed!! The card maybe unstable.", "Error", JOptionPane.ERROR_MESSAGE );
                            } else
                            {
                                // On any state other than 3, the client's remote card object takes
                                // this card's bytes, so it holds the same settings as the local
                                // card.
                                cardTarget.setBytes( card.getBytes() );
                            }

                        }
                        catch ( MessageException e )
                        {
                            e.printStackTrace();
                            waitDialog.dispose();
                            JOptionPane.showMessageDialog( null, "The Card Copy Failed!! " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE );
                        }
                    }
                    else
                    {
                        waitDialog.dispose();
                        JOptionPane.showMessageDialog( null, "Can't find destination card " + card.getCardNumber() + " on site", "Problem", JOptionPane.ERROR_MESSAGE );
                    }
                    return null;
                }
                public void finished()
                {
                        waitDialog.dispose();
                }
            };
            // The worker starts before the dialog is shown, so the copy is already running while
            // the dialog is up; for a modal dialog setVisible does not return until the dialog is
            // disposed.
            worker.start();
            waitDialog.setVisible( true );
        }
    }

    // edit properties of card
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public void editProperties()
    {
        // setup blank navigation data to pass to property editor
        NavigationData navData = new NavigationData();
        // Only the card number is real; channel set, channel and type are all 0 because the editor
        // is for the card itself. setLocal flags the request as local.
        navData.setCardNumber( card.getCardNumber() );
        navData.setChannelSetNumber( 0 );
        navData.setChannelNumber( 0 );
        navData.setChannelType( 0 );
        navData.setLocal();

        // create property editor dialog
        PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card " + card.getCardNumber()
                , false
                , navData
                , this
        );
    }
}
