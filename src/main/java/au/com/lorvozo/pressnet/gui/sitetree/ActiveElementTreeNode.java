/*
 * Wraps one active element as a site-tree node and caches its description, tool tip, icon type and
 * peer weight, so the tree can draw without asking the model each time. The constructor fills this
 * cache once. update() refreshes all four values in the same order and then tells the site tree
 * that the node changed, so it is repainted. Subclasses supply the tool tip and icon. The
 * description comes from the element, and if reading it throws, the error is logged and "ERROR" is
 * shown instead.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.UpdatablePressnetElement;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.sitemanager.Site;

import org.log4j.Category;

public abstract class ActiveElementTreeNode extends DefaultTreeElement implements UpdatablePressnetElement {

    protected ActiveElement ae;
    protected int iconType;
    protected int peerWeight;
    protected String toolTipText;
    
    /**
     * The abstract hooks run here, before any subclass field initializers, so overrides may rely
     * only on fields of this class. The description is set first, so a tool tip built from it sees
     * the current value.
     */
    public ActiveElementTreeNode( ActiveElement ae ) {
        this.ae = ae;
        updateDescription();
        updateToolTipText();
        updateIcon();
        updatePeerWeight();
    }
    
    public boolean isEditable() {
        if ( UserLevelMonitor.getInstance().getUserLevel() >= 1 )
            return true;
        return false;
    }
    
    public void update() {
        updateDescription();
        updateToolTipText();
        updateIcon();
        updatePeerWeight();
        SiteSwitch.getSiteTree().nodeChanged( this );
    }
    
    public Site getSite() {
        return ae.getCardChannel().getCardChannelSet().getCard().getSiteElement().getSite();
    }
    
    protected void updateDescription() {
        try {
            description = ae.getDescription();
        } catch ( Exception e ) {
            Category logCat = Category.getInstance( this.getClass().getName() );
            logCat.error( "Failed to get ActiveElementDescription.", e );
            description = "ERROR";
        }
    }
    
    protected abstract void updateToolTipText();
    protected abstract void updateIcon();
    
    protected void updatePeerWeight() {
        // The element number doubles as the peer weight, so siblings differ in weight by their
        // element numbers.
        peerWeight = ae.getAENumber();
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getToolTipText() {
        return toolTipText;
    }
    
    public int getPeerWeight() {
        return peerWeight;
    }

    public int getIconType() {
        return iconType;
    }
    
    public void onPopup( Object target ) {}
    
}
