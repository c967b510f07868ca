/*
 * Grouping node under a site that holds its site layouts. It cannot be edited or copied, and a
 * click toggles whether the selected row is expanded.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.sitemanager.Site;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.log4j.Category;

public class SiteLayoutRootTreeElement
implements PressNetTreeElement
{
	private static final String TOOL_TIP_TEXT = "Site Layouts for this site";
	private static final String DESCRIPTION = "Site Layouts";

	public String getDescription()
	{
		return DESCRIPTION;
	}

	public String getToolTipText()
	{
		return TOOL_TIP_TEXT;
	}

	public int getIconType()
	{
		return 0;
	}

	public int getPeerWeight()
	{
		return 0;
	}

	public void cleanUp()
	{
	}

	/**
	 * Works on the tree's current selection rather than on the clicked location, and expects the
	 * event source to be the JTree. Any other source is logged and ignored.
	 */
	public void onClick(Object source, int clickCount) 
	{
		try
		{
			JTree tree = (JTree)source;
			TreePath treePath = tree.getSelectionPath();
			int rowForEntry = tree.getRowForPath(treePath);
			if (tree.isCollapsed(treePath))
				tree.expandRow(rowForEntry);
			else
				tree.collapseRow(rowForEntry);
		}
		catch (ClassCastException e)
		{
			Category.getInstance(getClass().getName()).error("SiteTreeElement.onClick was expecting a JTree but got something else",e);
		}
	}

	public boolean isEnabled() {
		return true;
	}

	/**
	 * The node has no site of its own. It finds its node in the site tree, takes the parent node's
	 * user object, which must be a PressNetTreeElement, and asks that object for the site.
	 */
	public Site getSite() {
		return ((PressNetTreeElement)((DefaultMutableTreeNode)SiteSwitch.getSiteTree().getTreeNodeFor(this).getParent()).getUserObject()).getSite();
	}
	
    public boolean isEditable()
    {
        return false;
    }

    public void editProperties()
    {
    }

	public boolean isCopyable() {
		return false;
	}

	public void copy() {
		JOptionPane.showMessageDialog(null, "Can't do a delete card operation from here", "Information", JOptionPane.INFORMATION_MESSAGE);            
	}
}
