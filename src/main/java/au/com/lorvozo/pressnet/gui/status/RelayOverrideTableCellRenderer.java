package au.com.lorvozo.pressnet.gui.status;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer for relay override states.
 */
public class RelayOverrideTableCellRenderer extends JLabel implements TableCellRenderer {
    /**
     * Each state sets both colours, so the text stays readable on its fill: black on light blue
     * for "Auto", white on purple for "Overridden".
     */
    private static final Color AUTO_FG = Color.BLACK;
    private static final Color AUTO_BG = new Color(33, 204, 255);
    private static final Color OVERRIDEN_FG = Color.WHITE;
    private static final Color OVERRIDEN_BG = new Color(99, 0, 204);

    /**
     * Shared by every instance and restored whenever a cell is drawn without focus.
     */
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    /**
     * Create a new cell renderer for relay override states.
     */
    public RelayOverrideTableCellRenderer() {
        super();
        // Opaque so the state colour is painted; isOpaque below can still skip painting when the
        // colour matches the table.
        setOpaque(true);
        setBorder(noFocusBorder);
    }

    /**
     * Return the renderer component for the specified cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // One label stamps every cell, so font, border, colours and text are reset on each call to
        // drop whatever the previous cell left.
        setFont(table.getFont());

        if (hasFocus) {
            Border border = null;
            // A selected focused cell prefers its own highlight border and falls back to the plain
            // focus border when the look and feel defines none.
            if (isSelected) {
                border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
            }
            if (border == null) {
                border = UIManager.getBorder("Table.focusCellHighlightBorder");
            }
            setBorder(border);

            // Focus colours apply only to an editable, unselected cell, and only when the look and
            // feel defines them.
            if (!isSelected && table.isCellEditable(row, column)) {
                Color col = UIManager.getColor("Table.focusCellForeground");
                if (col != null) {
                    super.setForeground(col);
                }
                col = UIManager.getColor("Table.focusCellBackground");
                if (col != null) {
                    super.setBackground(col);
                }
            }
        } else {
            setBorder(noFocusBorder);
        }

        // Set foreground and background colors based on the value.
        if (value instanceof Boolean) {
            if (value.equals(Boolean.TRUE)) {
                setBackground(OVERRIDEN_BG);
                setForeground(OVERRIDEN_FG);
                setText("Overridden");
            } else {
                setBackground(AUTO_BG);
                setForeground(AUTO_FG);
                setText("Auto");
            }
        } else {
            setValue(value);
        }

        return this;
    }

    /**
     * Set the foreground.
     * 
     * @param c set the foreground color to this value.
     */
    public void setForeground(Color c) {
        super.setForeground(c);
    }

    /**
     * Set the background.
     * 
     * @param c set the background color to this value.
     */
    public void setBackground(Color c) {
        super.setBackground(c);
    }

    /**
     * Notification from the <code>UIManager</code> that the LookAndFeel has
     * changed. Replaces the current UI object with the latest version from the
     * <code>UIManager</code> and resets the colors.
     * 
     * @see JComponent#updateUI
     */
    public void updateUI() {
        // Colours are cleared after the new UI is installed, so the label inherits them again.
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }

    /**
     * Returns false when the background matches that of the opaque table
     * behind the cell.
     * 
     * @return whether this renderer paints its own background
     */
    public boolean isOpaque() {
        // The direct parent is the renderer pane; its parent is the table whose background is
        // compared.
        Color back = getBackground();
        Component p = getParent();
        if (p != null)
            p = p.getParent();
        // p should now be the JTable.
        boolean colorMatch = (back != null) && (p != null) && back.equals(p.getBackground()) && p.isOpaque();
        return !colorMatch && super.isOpaque();
    }

    /**
     * Does nothing.
     */
    public void invalidate() {
    }

    /**
     * Does nothing.
     */
    public void validate() {
    }

    /**
     * Does nothing.
     */
    public void revalidate() {
    }

    /**
     * Does nothing.
     */
    public void repaint(long tm, int x, int y, int width, int height) {
    }

    /**
     * Does nothing.
     */
    public void repaint(Rectangle r) {
    }

    /**
     * Does nothing.
     */
    public void repaint() {
    }

    /**
     * Only passes on changes to the "text" property.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Strings get interned...
        if (propertyName == "text") {
            // Only "text" reaches listeners; other Object-valued changes are dropped here, and
            // boolean ones are dropped below.
            super.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * Does nothing.
     */
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    }

    /**
     * Sets the <code>String</code> object for the cell being rendered
     * to <code>value</code>.
     * 
     * @param value the string value for this cell; if value is <code>null</code> it sets the text value to an empty string
     * @see JLabel#setText
     * 
     */
    protected void setValue(Object value) {
        // Null shows as an empty cell rather than the word "null".
        setText((value == null) ? "" : value.toString());
    }

    /**
     * A subclass of DefaultTableCellRenderer that implements UIResource.
     */
    public static class UIResource extends DefaultTableCellRenderer implements javax.swing.plaf.UIResource {
    }
}
