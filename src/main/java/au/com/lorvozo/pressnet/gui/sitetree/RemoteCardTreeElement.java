/*
 * Tree node for a whole card at a remote site, registered as an observer of the
 * ModelChangeObservable singleton from construction until cleanUp(). On each model change it
 * refreshes description, tooltip, peer weight and icon, then asks the site tree to redraw the
 * node. Clicks toggle expandable nodes or, for single-channel cards, open readings. Editing and
 * the messages shown depend on the card's support status, and copy permission depends on the user
 * level. updateIcon() sets statusToolTipText, which updateToolTipText() reads, so the tooltip's
 * status only changes after an icon refresh.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardProductionException;
import au.com.lorvozo.pressnet.security.CardsAccessController;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.log4j.Category;

public class RemoteCardTreeElement extends CardTreeElement implements Observer
{

    /**
     * Holds the status text from the last updateIcon(). The initializer runs after super(...)
     * returns, so the constructor's updateIcon() call is what first fills it.
     */
    protected String statusToolTipText = null;

    public RemoteCardTreeElement(SiteTree siteTree, Card card)
    {
        super(siteTree, card);
        // Called here so statusToolTipText and the icon are set before the first model change
        // arrives.
        updateIcon();

        // Registration lasts until cleanUp() removes it; until then every model change reaches
        // update().
        ModelChangeObservable.getInstance().addObserver(this);
    }


    public void cleanUp()
    {
        ModelChangeObservable.getInstance().deleteObserver(this);
    }

    public void update(Observable observable, Object object)
    {
        updateDescription();
        updateToolTipText();
        updatePeerWeight();
        updateIcon();
        // Tells the site tree this node changed only after all its fields are refreshed, so the
        // redraw sees the new text and icon.
        SiteSwitch.getSiteTree().nodeChanged(this);
    }


    /**
     * User level 1 and above may edit; level 0 may not.
     */
    public boolean isEditable()
    {
        return UserLevelMonitor.getInstance().getUserLevel() >= 1;
    }


    /**
     * Toggles the expansion state when the card is clicked if the node allows
     * children, otherwise opens readings or shows the card's support status.
     */
    public void onClick(Object object, int clickCount)
    {
        try
        {

            // A non-JTree argument raises ClassCastException, which the catch below logs instead
            // of passing on.
            JTree tree      = (JTree)object;
            TreePath path = tree.getSelectionPath();
            TreeNode node = (TreeNode)path.getLastPathComponent();

            String description = null;

            // Nodes that allow children toggle: collapsed rows expand and expanded rows collapse.
            // Nothing else happens on that click.
            if(node.getAllowsChildren())
            {
                int row = tree.getRowForPath(path);
                boolean isCollapsed = tree.isCollapsed(path);

                if(isCollapsed)
                {
                    tree.expandRow(row);
                }
                else
                {
                    tree.collapseRow(row);
                }
                return;
            }

            int supportStatus = card.getSupportStatus();

            description = card.getDescription();

            if(supportStatus == 0)
            {
                // A card without child nodes is expected to have exactly one channel. Readings
                // then open for channel 0 of channel set 0 on a double click. Any other channel
                // count shows an internal error on every click.
                if(card.getTotalNumberOfCardChannels() == 1)
                {
                    if(clickCount>1)
                    {
                        new ReadingsWindow(card.getChannelSet(0).getChannel(0));
                    }
                }
                else
                {
                    JOptionPane.showMessageDialog(null,
                                              "Internal error.  This Card should be expandable.",
                                              "Information",
                                              JOptionPane.ERROR_MESSAGE);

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
                // Both descriptions are compared exactly, padding included. "MLOG" must be
                // followed by four spaces, and "CASE/MON" fills all eight characters.
                if(description.equals("MLOG    ")) //MLOG card special case
                {
                    JOptionPane.showMessageDialog(null,
                                                  "MLOG Card is correctly connected",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }
                else if(description.equals("CASE/MON")) //Case Monitor special case
                {
                    JOptionPane.showMessageDialog(null,
                                                  "Case Monitor is correctly connected. Please use Edit property of CASE Card",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);

                }
                else
                {
                    JOptionPane.showMessageDialog(null,
                                                  Globals.UPGRADE_STR,
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }

            }
        }
        catch(ClassCastException ex)
        {
            Category logCat = Category.getInstance(this.getClass().getName());
            logCat.error(".onClick was expecting a JTree but got something else",ex);
        }
    }

    /**
     * A level below 2, or a card that refuses copying, ends at false. A level above 2 allows the
     * copy outright. Exactly level 2 falls through to the per-user access check.
     */
    public boolean isCopyable()
    {
        if(UserLevelMonitor.getInstance().getUserLevel()<2)
            return false;

        if(!card.isCopyable())
            return false;

        if( UserLevelMonitor.getInstance().getUserLevel() >
            2)
            return true;

        // Otherwise the card must be accessible to the logged on user.
        return CardsAccessController.isCardAccessible(
        Globals.getUser(),
        card.getCardNumber());
    }

    /**
     * Builds a fresh card through CardFactory with the same id string and major control version,
     * then fills it with this card's bytes. It is filed under the site's local site element and in
     * the tree as ready but not present in hardware.
     */
    public void copy()
    {
        SiteElement siteElement = card.getSiteElement().getSite().getLocalSiteElement();
        try
        {
            Card newCard = CardFactory.getInstance().createCard
                           (
                           card.getIdString(),
                           card.getControlVersionMajor(),
                           0
                           );

            // The bytes go into a new array, so the new card is handed an array separate from the
            // one this card's getBytes() returned.
            int numberOfBytes = card.getBytes().length;
            byte[] bytes = new byte[numberOfBytes];

            System.arraycopy(card.getBytes(), 0, bytes, 0, numberOfBytes);

            newCard.setBytes(bytes);
            newCard.setIsReady(true);
            newCard.setExistsInHardware(false);
            newCard.setSiteElement(siteElement);

            // The site element gets the card before the tree does. A failure in either call is
            // caught below, shown in a dialog and logged.
            siteElement.addCard(newCard);
            siteTree.addCard(siteElement, newCard);
        }
        catch(CardProductionException ex)
        {
            JOptionPane.showMessageDialog(null,
                                          "Error.  I couldn't create the card off-site.",
                                          "Error",
                                          JOptionPane.ERROR_MESSAGE);

            Category logCat = Category.getInstance(this.getClass().getName());
            logCat.error("Problem creating card.",ex);
        }
        catch(DuplicateCardException ex)
        {
            JOptionPane.showMessageDialog(null,
                                          "A card " + card.getCardNumber() +
                                          " already exists off-site.  I can't overwrite existing off site cards.",
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);

            Category logCat = Category.getInstance(this.getClass().getName());
            logCat.error("Problem creating card (duplicate).",ex);
        }
    }


    /**
     * Only support status 0 opens the editor, aimed at the card itself with channel set, channel
     * and type all 0. Statuses 1 and 2 show a message, and other values do nothing.
     */
    public void editProperties()
    {
        int supportStatus = card.getSupportStatus();

        if(supportStatus == 0)
        {

            NavigationData navigation = new NavigationData();
            navigation.setCardNumber(card.getCardNumber());
            navigation.setChannelSetNumber(0);
            navigation.setChannelNumber(0);
            navigation.setChannelType(0);
            navigation.setRemote();
            PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card " + card.getCardNumber(),
                    false,
                    navigation,
                    this);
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

    protected void updateIcon()
    {

        // Any alarm on the card gives icon 2 and alarm text; otherwise it gives icon 3 and OK.
        // Either way statusToolTipText is non-null after every call.
        if(card.checkAlarm())
        {
            statusToolTipText = StatusStringLibrary.IN_ALARM;
            icon = 2;
        }
        else
        {
            statusToolTipText = StatusStringLibrary.OK;
            icon = 3;
        }


    }


    /**
     * The "COM" test matches anywhere in the description, so "COMMS" and "TELECOM" both get the
     * time/date hint instead of the status. The description stands alone only while no status text
     * has been set.
     */
    protected void updateToolTipText()
    {
        if(statusToolTipText != null)
        {
           if(description.indexOf("COM")!= -1)
               toolTipText = description + "  " + "For TIME/DATE, please right click and click Edit Properties";
           else
                toolTipText = description + " " + "Status :" + statusToolTipText;
        }
        else
        {
            toolTipText = description;
        }

    }

}
