/*
 * Renders the chooser's font-name list with one reused JLabel: each String value is drawn in the
 * font it names, at 14 points. Selection sets only the background colour, and focus switches
 * between the look-and-feel focus border and a blank border. Painting turns on antialiasing, and
 * the validate, repaint and property-change overrides discard most of the notifications the label
 * would raise each time it is restamped for a cell.
 */
package au.com.lorvozo.utils.gui.fontchooser;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Renders cells in the Font Chooser's font list into fonts.
 */
public class FontListCellRenderer extends JLabel implements ListCellRenderer {

    /**
     * Reserves 1 pixel on each side when the cell has no focus.
     */
    private Border noFocusBorder;

    public FontListCellRenderer() {
         if (noFocusBorder == null) {
            noFocusBorder = new EmptyBorder(1, 1, 1, 1);
         }
         setOpaque(true);
         setBorder(noFocusBorder);
    }

    /**
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {

        if (value instanceof String) {
            setFont(new Font((String) value, Font.PLAIN, 14));
            setText((String)value);
        } else {
            // Values that are not strings keep whatever font the label last rendered with.
            setText(value.toString());
        }

        setEnabled(list.isEnabled());
        setBorder((cellHasFocus) ? UIManager.getBorder(
            "List.focusCellHighlightBorder") : noFocusBorder);
        setBackground(isSelected ? UIManager.getColor("List.selectionBackground")
            : UIManager.getColor("List.background"));
        return this;
    }

    /**
     * The hint is set before super paints, so the label's text is drawn antialiased.
     */
    protected void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        super.paintComponent(g);
    }

// Override methods to improve performance. Don't need to revalidate or repaint
// when the cells get rendered.
    public void validate() {
    }
    /**
     * The list paints the renderer for each cell, so layout and repaint requests from the label
     * are dropped.
     */
    public void revalidate() {
    }
    public void repaint(long tm, int x, int y, int width, int height) {
    }
    public void repaint(Rectangle rectangle) {
    }
    /**
     * Only changes to the text property are passed on; every other object-valued property change
     * is dropped.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    // Only need to repaint when the text changes not for other changes.
	   if (propertyName == "text") {
            super.firePropertyChange(propertyName, oldValue, newValue);
       }
    }
    /**
     * These overloads drop all primitive-valued property notifications.
     */
    public void firePropertyChange(String propertyName, byte oldValue, byte newValue) {
    }
    public void firePropertyChange(String propertyName, char oldValue, char newValue) {
    }
    public void firePropertyChange(String propertyName, short oldValue, short newValue) {
    }
    public void firePropertyChange(String propertyName, int oldValue, int newValue) {
    }
    public void firePropertyChange(String propertyName, long oldValue, long newValue) {
    }
    public void firePropertyChange(String propertyName, float oldValue, float newValue) {
    }
    public void firePropertyChange(String propertyName, double oldValue, double newValue) {
    }
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    }
}
