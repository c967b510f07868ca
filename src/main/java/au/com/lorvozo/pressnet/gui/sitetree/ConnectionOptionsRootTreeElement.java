/*
 * Top entry of a site's connection options. It is always enabled, has fixed text and peer weight
 * 0, and a click on it toggles the selected tree row open or closed.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.sitemanager.Site;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.log4j.Category;

public class ConnectionOptionsRootTreeElement extends ConnectionOptionAbstractTreeElement {

    private static final String TOOL_TIP_TEXT = "Connection Options for this site";
    private static final String DESCRIPTION = "Connection Options";
    
    public ConnectionOptionsRootTreeElement( Site site ) {
        this.site = site;
        enabled = true;
    }
    
    public String getDescription() {
        return DESCRIPTION;
    }
    public String getToolTipText() {
        return TOOL_TIP_TEXT;
    }
    public int getIconType() {
        return 0;
    }
    public int getPeerWeight() {
        return 0;
    }
    public void cleanUp() {}
    
    /**
     * Acts on the tree's current selection rather than on this element: a collapsed row is
     * expanded and an expanded row is collapsed. A target that is not a JTree is logged and
     * ignored.
     */
    public void onClick( Object target, int clickCount ) {
        try {
            JTree tree = (JTree) target;
            TreePath tp = tree.getSelectionPath();
            int row = tree.getRowForPath( tp );
            if (  tree.isCollapsed( tp ) ) {
                tree.expandRow( row );
            } else {
                tree.collapseRow( row );
            }
        } catch ( ClassCastException cce ) {
            Category.getInstance( this.getClass().getName() ).error( "SiteTreeElement.onClick was expceting a JTree but got something else", cce );
        }
        
    }
}
