/*
 * Base for site-tree entries that show a card. The description joins the card number, the
 * identifier string and the control version, and the peer weight is the card number. update()
 * recomputes these values and notifies the site tree. It then looks up this element's Swing node
 * and calls update() on each child whose element is updatable, so refreshing a card also refreshes
 * the entries beneath it. Subclasses provide the tool tip.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.UpdatablePressnetElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.text.DecimalFormat;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import org.log4j.Category;

public abstract class CardTreeElement implements PressNetTreeElement, UpdatablePressnetElement {

    /**
     * Shared by all instances; formats the version with at least one integer digit and exactly two
     * decimals.
     */
    private static DecimalFormat mydf = new DecimalFormat( "###0.00" );
    static {
        mydf.setMaximumFractionDigits( 2 );
    }
    protected Card card;
    protected int weight;
    protected int icon = 0;
    protected String toolTipText;
    protected String description;
    protected SiteTree siteTree;
    protected DefaultMutableTreeNode treeNode;
    protected boolean enabled;
    
    public CardTreeElement( SiteTree siteTree, Card card ) {
        this.card = card;
        this.siteTree = siteTree;
        updateDescription();
        updateToolTipText();
        updatePeerWeight();
        enabled = true;
    }
    
    public Site getSite() {
        return card.getSiteElement().getSite();
    }
    
    public void update() {
        updateDescription();
        updateToolTipText();
        updatePeerWeight();
        siteTree.nodeChanged( this );
        // The node is found through the site tree's map, not through the treeNode field. A null
        // result means this element is not registered, so only a warning is logged and no child is
        // refreshed.
        DefaultMutableTreeNode node = siteTree.getTreeNodeFor( this );
        if ( node != null ) {
            Enumeration e = node.children();
            while ( e.hasMoreElements() ) {
                DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) e.nextElement();
                Object userObject = dmtn.getUserObject();
                // Each child's user object must be a PressNetTreeElement, or this cast throws. A
                // null user object passes the cast and is then skipped by the instanceof test.
                PressNetTreeElement pTE = (PressNetTreeElement) userObject;
                if ( pTE instanceof UpdatablePressnetElement )
                ((UpdatablePressnetElement)pTE).update();
            }
        } else {
            Category.getInstance( CardTreeElement.class.getName() ).warn( "gui to model map doesn't have this in its map" );
        }
    }
    
    public void updateDescription() {
        // The major number counts tenths and the minor number counts hundredths. For example,
        // major 1 and minor 5 give 0.1 + 0.05 = 0.15, shown as "0.15", so card 4 with id string X
        // gets the description "4 X 0.15".
        double cvd = card.getControlVersionMajor() / 10.0d + card.getControlVersionMinor() / 100.0d;
        String cvs = mydf.format( cvd );
        description = ( new StringBuffer() ).append( card.getCardNumber() ).append( " " ).append( card.getIdString() ).append( " " ).append( cvs ).toString();
    }

    protected void updatePeerWeight() {
        weight = card.getCardNumber();
    }
    
    protected abstract void updateToolTipText();
    
    public int getIconType() {
        return icon;
    }
    public String getToolTipText() {
        return toolTipText;
    }
    public String getDescription() {
        return description;
    }
    public int getPeerWeight() {
        return weight;
    }
    public void setTreeNode( DefaultMutableTreeNode treeNode ) {
        this.treeNode = treeNode;
    }

    public Card getCard() {
        return card;
    }

    /**
     * @return Returns the enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

}
