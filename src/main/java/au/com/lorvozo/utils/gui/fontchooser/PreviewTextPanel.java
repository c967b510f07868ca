package au.com.lorvozo.utils.gui.fontchooser;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextArea;

/**
 * A simple text panel that can smoothly display the fonts that
 * the user is browsing.
 */
public class PreviewTextPanel extends JTextArea {

    /**
     * Read-only sample text; the chooser changes only its font.
     */
    public PreviewTextPanel() {
        super();
        this.setColumns(16);
        this.setEditable(false);
        this.setToolTipText("Font Preview");
        this.setText("ABCDEFG abcdefg");
    }

    /**
     * Antialiasing is switched on before the text is drawn so the preview looks smooth.
     */
    protected void paintComponent (Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
        RenderingHints.VALUE_ANTIALIAS_ON);
        super.paintComponent(g);
    }
}
