/*
 * A tree cell renderer that fills the background and draws the focus rectangle only over the
 * label's text area, offset past the icon width plus gap. The area is mirrored for right-to-left
 * orientation or leading text. Two look-and-feel flags read at construction decide how focus is
 * drawn, an inverted colour is cached for dashed focus, and most property-change events are
 * suppressed.
 */
package au.com.lorvozo.utils.gui.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A tree cell renderer that paints the selection background behind the
 * text only, leaving the icon area unhighlighted.
 */
public class IconFreindlyTreeCellRenderer extends DefaultTreeCellRenderer {

	/**
	 * When true, paintFocus draws a dashed rectangle in the inverted background colour and draws
	 * the solid border only for selected cells.
	 */
	private boolean drawDashedFocusIndicator;
	private boolean drawsFocusBorderAroundIcon;

	/**
	 * Background colour that focusBGColor was last derived from, so the inverted colour is rebuilt
	 * only when it changes.
	 */
	private Color treeBGColor;
	private Color focusBGColor;

	public IconFreindlyTreeCellRenderer(){
        // A missing key yields false; a present value is cast to Boolean.
        Object drawsFocusBorderAroundIconValue = UIManager.get("Tree.drawsFocusBorderAroundIcon");
        drawsFocusBorderAroundIcon = (drawsFocusBorderAroundIconValue != null &&
                ((Boolean)drawsFocusBorderAroundIconValue).booleanValue());

        Object drawDashedFocusIndicatorValue = UIManager.get("Tree.drawDashedFocusIndicator");
        drawDashedFocusIndicator = (drawDashedFocusIndicatorValue != null &&
                ((Boolean)drawDashedFocusIndicatorValue).booleanValue());
	}

    public void paint(Graphics g) {
        Color bColor;

        // Selected cells use the selection colour; others fall back to the component background
        // when no non-selection colour is set.
        if (selected) {
            bColor = getBackgroundSelectionColor();
        } else {
            bColor = getBackgroundNonSelectionColor();
            if (bColor == null) {
                bColor = getBackground();
            }
        }
        // -1 means no offset was computed, so the focus code computes it itself when no background
        // was filled.
        int imageOffset = -1;
        if (bColor != null) {
            imageOffset = getLabelStart();
            g.setColor(bColor);
            // With text after the icon (TRAILING) in left-to-right, the fill starts after the
            // icon; otherwise the icon sits on the right and the fill stops short of it.
            // Right-to-left swaps the two cases.
            if(getComponentOrientation().isLeftToRight()) {
                if ( getHorizontalTextPosition() == JLabel.TRAILING ) {
                    g.fillRect(imageOffset, 0, getWidth() - imageOffset,
                                  getHeight());
                } else {
                    g.fillRect(0, 0, getWidth() - imageOffset,
                            getHeight());
                }
            } else {
                if ( getHorizontalTextPosition() == JLabel.TRAILING ) {
                    g.fillRect(0, 0, getWidth() - imageOffset,
                            getHeight());
                } else {
                    g.fillRect(imageOffset, 0, getWidth() - imageOffset,
                                getHeight());
                }
            }
        }

        if (hasFocus) {
            // A look-and-feel that frames the icon too gets a zero offset, so the focus rectangle
            // spans the whole cell.
            if (drawsFocusBorderAroundIcon) {
                imageOffset = 0;
            }
            else if (imageOffset == -1) {
                imageOffset = getLabelStart();
            }

            if(getComponentOrientation().isLeftToRight()) {
                if ( getHorizontalTextPosition() == JLabel.TRAILING ) {
                    paintFocus(g, imageOffset, 0, getWidth()
                                - imageOffset, getHeight());
                } else {
                    paintFocus(g, 0, 0, getWidth()
                            - imageOffset, getHeight());
                }
            } else {
                if ( getHorizontalTextPosition() == JLabel.TRAILING ) {
                    paintFocus(g, 0, 0, getWidth()
                            - imageOffset, getHeight());
                } else {
                    paintFocus(g, imageOffset, 0, getWidth()
                            - imageOffset, getHeight());
                }
            }
        }
        // The label's icon and text are painted last, over the background and focus rectangle.
        super.paint(g);
    }

    private int getLabelStart() {
        Icon currentI = getIcon();
        if(currentI != null && getText() != null) {
            // Example: a 16-pixel icon with a gap of 4 gives 19; the gap minus one is clamped at
            // 0. With no icon or no text the offset is 0 and the whole width is used.
            return currentI.getIconWidth() + Math.max(0, getIconTextGap() - 1);
        }
        return 0;
    }

    private void paintFocus(Graphics g, int x, int y, int w, int h) {
        Color bsColor = getBorderSelectionColor();

        // The solid border is drawn whenever a border colour exists, except for unselected cells
        // under a dashed focus indicator.
        if (bsColor != null && (selected || !drawDashedFocusIndicator)) {
            g.setColor(bsColor);
            g.drawRect(x, y, w - 1, h - 1);
        }
        if (drawDashedFocusIndicator) {
            // The dashed focus rectangle uses the inverse of the current background colour
            Color bColor;

            if (selected) {
                bColor = getBackgroundSelectionColor();
            } else {
                bColor = getBackgroundNonSelectionColor();
                if (bColor == null) {
                    bColor = getBackground();
                }
            }
            // Compared by reference, so a different Color instance with the same value still
            // rebuilds the cached colour.
            if(treeBGColor != bColor) {
                treeBGColor = bColor;
                // Bitwise NOT inverts every channel, and the single-int Color constructor ignores
                // alpha, so the result is opaque; white becomes black.
                focusBGColor = new Color(~bColor.getRGB());
            }
            g.setColor( focusBGColor );
            BasicGraphicsUtils.drawDashedRect(g, x, y, w, h);
        }
    }

    /**
     * Overrides <code>JComponent.firePropertyChange</code>.  Property
     * changes are only fired for the <b>text</b> and <b>icon</b>
     * properties; all others are ignored.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (propertyName.equals("text") || propertyName.equals("icon")) {
            super.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * @return true if the background is completely opaque and differs from
     * the JTree's background; otherwise false
     */
    public boolean isOpaque() {
        Color back = getBackground();
        Component p = getParent();
        if (p != null) {
            p = p.getParent();
        }
        // p should now be the JTree.
        boolean colorMatch = (back != null) && (p != null) &&
            back.equals(p.getBackground()) &&
                        p.isOpaque();
        // When the cell background equals an opaque tree's background, the cell reports itself
        // non-opaque and lets the tree's identical background show through.
        return !colorMatch && super.isOpaque();
    }    

    /**
     * A subclass of <code>IconFreindlyTreeCellRenderer</code> that
     * implements UIResource.
     */
    public static class UIResource extends IconFreindlyTreeCellRenderer
                             implements javax.swing.plaf.UIResource {
    }
    
	protected void setValue( Object value ){
		// Null values show as an empty string rather than the text null.
		setText((value == null) ? "" : value.toString());
	}

}
