package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.utils.gui.tree.IconFreindlyTreeCellRenderer;
import au.com.lorvozo.utils.images.IconStore;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the TreeCellRenderer for a Pressnet SiteTree.
 * It uses the icon type of the underlying UserObject 
 * to determine the appropriate icon.
 */	
public class SiteTreeCellRenderer extends IconFreindlyTreeCellRenderer 
{
	/**
	 * Selected rows get a gray background with cyan text; unselected rows are white with black
	 * text.
	 */
	public final static Color SELECTED_BG_COLOR 	= Color.gray;
	public final static Color DEFAULT_TEXT_COLOR 	= Color.black;
	public final static Font DEFAULT_FONT			= new Font("San Serif", Font.PLAIN, 12);

	/**
	 * Creates a SiteTreeCellRenderer.
	 */
	public SiteTreeCellRenderer()
	{
		super();
		setBackgroundSelectionColor(SELECTED_BG_COLOR);
		setBackgroundNonSelectionColor(Color.white);
		setTextSelectionColor(Color.cyan);
		setTextNonSelectionColor(DEFAULT_TEXT_COLOR);
		setFont(DEFAULT_FONT);
	}

	/**
	 * Sets the value of the current tree cell to <code>value</code>.
	 * If <code>selected</code> is true, the cell
	 * will be drawn as if selected. If <code>expanded</code> is true the
	 * node is currently expanded and if <code>leaf</code> is true the
	 * node represets a leaf and if <code>hasFocus</code> is true the node
	 * currently has focus. <code>tree</code> is the JTree the receiver is being
	 * configured for.
	 * Returns the Component that the renderer uses to draw the value.
	 * @param tree  the JTree that this renderer is rendering for.
	 * @param value object containing the cell value..
	 * @param selected true if the cell is selected.
	 * @param expanded true if the node is expanded.
 	 * @param leaf true if the node is a leaf node
	 * @param row row to display value for
	 * @param hasFocus true iff cell has focus
	 * @return Component that renders this value
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
													boolean expanded, boolean leaf, int row, boolean hasFocus) 
	{
		// value must be a DefaultMutableTreeNode whose user object is a PressNetTreeElement or
		// null; anything else throws ClassCastException.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)value;				
		PressNetTreeElement treeElement = (PressNetTreeElement)treeNode.getUserObject();
		this.hasFocus = hasFocus;

		// A node without an element is drawn as a disabled "Unknown" entry.
		if (treeElement == null)
		{
			setText("Unknown");
			setEnabled(false);
		}
		else
		{
			setText(treeElement.getDescription());
			setToolTipText(treeElement.getToolTipText());
			setEnabled(treeElement.isEnabled());
			// One renderer instance serves every row, so the text position is reset on each call;
			// otherwise the LEADING set for icon type 15 would carry over to later rows.
			setHorizontalTextPosition(JLabel.TRAILING);
			// Codes 10, 11 and 12 are the connection states that SiteTreeElement sets; any
			// unlisted code draws no icon.
			switch(treeElement.getIconType())
			{
				default: 
				{
					setIcon(null);
				} break;
				case 10:{setIcon(PNIcon.ACTIVE_CONNECTION);} break;
				case 11:{setIcon(PNIcon.INACTIVE_CONNECTION);}break;
				case 12:{setIcon(PNIcon.DISABLED_CONNECTION);}break;
				case 15: 
				{
					setIcon(IconStore.getIcon("eye-icon.gif"));
					// For this icon type the text sits before the icon instead of after it.
					setHorizontalTextPosition(JLabel.LEADING);
				}break;
				case 13:{setIcon(PNIcon.NO_SENSOR_ICON);}break;
				case 2: {setIcon(PNIcon.ALARM_ICON_STATIC);}break;
				case 5: {setIcon(PNIcon.ISOLATED_ICON_STATIC);}break;
				case 3: 
				{
					setHorizontalTextPosition(JLabel.TRAILING);
					setIcon(PNIcon.OK_ICON);
				}break;
				case 4: {setIcon(PNIcon.NOT_USED_ICON);}break;
				case 8: {setIcon(PNIcon.FAN_DELAY_ICON);}break;
				case 7: {setIcon(PNIcon.DRAIN_ICON);}break;
				case 6: {setIcon(PNIcon.DEFROST_ICON);}break;
				case 14: {setIcon(PNIcon.ALARM_ACK_ICON);}break;
				case 16: {setIcon(PNIcon.RELAY_OFF);} break;
				case 9: {setIcon(PNIcon.READ_OUT_ONLY_ICON);}break;
			}
		}

		if (selected)
		{
			setForeground(getTextSelectionColor());
		} 
		else
		{
			setForeground(getTextNonSelectionColor());
		}
		// Kept on the shared renderer so this row's selection state is the one used when it
		// paints.
		this.selected = selected;
    
		return this;
	}

}
