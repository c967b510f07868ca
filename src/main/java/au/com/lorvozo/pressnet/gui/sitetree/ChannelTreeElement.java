/*
 * Base for site-tree entries that show one card channel. It caches the trimmed description, a tool
 * tip that may carry a status suffix, an icon type and a peer weight. Construction and update()
 * refresh these values in the same order. update() then notifies the site tree and cascades
 * update() to each updatable child element. The peer weight is the channel's absolute index on its
 * card, and it can be raised for auxiliary channels.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.UpdatablePressnetElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import org.log4j.Category;

public abstract class ChannelTreeElement extends DefaultTreeElement implements UpdatablePressnetElement {
    
    protected static final Category logCat = Category.getInstance( ChannelTreeElement.class.getName() );
    
    /**
     * Added to the peer weight of auxiliary channels, putting their weight 20 above their absolute
     * channel index.
     */
    private static final int AUX_PEER_WEIGHT_OFFSET = 20;
    
    protected CardChannel channel;
    protected SiteTree siteTree;
    protected String toolTipText;
    protected int weight;
    protected int iconType;
    protected String statusToolTipText;

    public ChannelTreeElement(SiteTree siteTree, CardChannel channel) {
        this.siteTree = siteTree;
        this.channel = channel;
        updateDescription();
        updateToolTipText();
        updatePeerWeight();
        updateIcon();
    }

    public boolean isEditable() {
        if ( UserLevelMonitor.getInstance().getUserLevel() >= 1 ) return true;
        return false;
    }

    public void update() {
        updateDescription();
        updateToolTipText();
        updatePeerWeight();
        updateIcon();
        siteTree.nodeChanged(this);
        // A null node means the site tree has no mapping for this element; the failure is logged
        // and the children are left untouched.
        DefaultMutableTreeNode node = siteTree.getTreeNodeFor(this);
        if (node != null) {
            Enumeration e = node.children();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) e.nextElement();
                Object userObject = dmtn.getUserObject();
                PressNetTreeElement pTE = (PressNetTreeElement) userObject;
                if (pTE instanceof UpdatablePressnetElement)
                    ((UpdatablePressnetElement) pTE).update();
            }
        } else {
            logCat.error("gui to model map doesn't have this ChannelTreeElement in its map");
        }
    }
    
    public void onPopup( Object target ) {}
    
    public Site getSite() {
        return channel.getCardChannelSet().getCard().getSiteElement().getSite();
    }

    protected void updateDescription() {
        description = channel.getChannelDescription().trim();;
    }

    protected void updatePeerWeight() {
        // Asks the card to map the set number and channel number to one index across all its sets.
        // This assignment replaces any auxiliary offset added earlier.
        weight = channel.getCardChannelSet().getCard().getAbsoluteChannelIndex(channel.getCardChannelSet().getChannelSetNumber(), channel.getChannelNumber()) ;
    }

    protected void updateToolTipText() {
        // statusToolTipText is never assigned in this class. While it stays null, the tool tip
        // equals the trimmed description; otherwise the status follows it, as in "Pump 1 Status:
        // Alarm".
        if ( statusToolTipText != null ) {
            toolTipText = ( new StringBuffer() ).append( channel.getChannelDescription().trim() ).append( " Status: ").append( statusToolTipText  ).toString();
        } else {
            toolTipText = channel.getChannelDescription().trim();;
        }
    }
    
    protected abstract void updateIcon();

    public int getPeerWeight() {
        return weight;
    }

    public String getDescription() {
        return description;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public int getIconType() {
        return iconType;
    }
    
    /**
     * Each call adds another 20, so calling it twice adds 40. The next update() resets the weight
     * to the plain index, so the offset must be applied again after each recomputation.
     */
    public void setPeerWeightAuxiliary() {
        weight += AUX_PEER_WEIGHT_OFFSET;
    }

    public CardChannel getCardChannel() {
        return channel;
    }
}
