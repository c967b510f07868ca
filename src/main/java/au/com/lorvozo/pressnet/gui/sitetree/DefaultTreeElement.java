/*
 * Default behaviour for site-tree elements. A click toggles the selected row, copying is not
 * offered, and copy or property editing only show an information dialog. Subclasses inherit an
 * empty description and an enabled flag that starts as true.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.log4j.Category;

public abstract class DefaultTreeElement implements PressNetTreeElement {

    protected String description = "";
    protected boolean enabled = true;
    
    public void onClick( Object target, int clickCount ) {
        try {
            // A target that is not a JTree ends in the catch below, which logs the error and
            // leaves the tree unchanged.
            JTree tree = (JTree) target;
            TreePath tp = tree.getSelectionPath();
            int row = tree.getRowForPath( tp );
            if (  tree.isCollapsed( tp ) ) {
                tree.expandRow( row );
            } else {
                tree.collapseRow( row );
            }
        } catch ( ClassCastException cce ) {
            Category.getInstance( this.getClass().getName() ).error( "SiteTreeElement.onClick was expecting a JTree but got something else", cce );
        }
    }
    
    public boolean isCopyable() {
        return false;
    }
    
    public void copy() {
        JOptionPane.showMessageDialog( (Component)null, "Not Implemented.", "Information", JOptionPane.INFORMATION_MESSAGE );
        return;              
    }
    
    public void editProperties() {
        JOptionPane.showMessageDialog( (Component)null, "Can't do this from here", "Information", JOptionPane.INFORMATION_MESSAGE );
    }
    
    public boolean isEnabled() {
        return enabled;
    }

}
