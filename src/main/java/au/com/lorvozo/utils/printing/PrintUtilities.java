package au.com.lorvozo.utils.printing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.RepaintManager;

/**
 *   PrintUtilities -- class to support printing from Swing.
 *   Prints a component, with an optional centred title, on a single page.
 */

public class PrintUtilities implements Printable {

    private Component componentToBePrinted;

    private String titleForComponent;

    public static void printComponent(Component component) {
        new PrintUtilities(component).print();
    }

    /**
     * Constructor
     * 
     * @param componentToBePrinted
     */
    public PrintUtilities(Component componentToBePrinted) {
        this.componentToBePrinted = componentToBePrinted;
    }

    /**
     * Constructor
     * 
     * @param componentToBePrinted
     * @param title
     */
    public PrintUtilities(Component componentToBePrinted, String title) {
        this.componentToBePrinted = componentToBePrinted;
        this.titleForComponent = title;
    }

    public void setTitle(String titleForComponent) {
        this.titleForComponent = titleForComponent;
    }

    /**
     * Printing happens only if the user confirms the dialog. A PrinterException is written to
     * standard output and not rethrown.
     */
    public void print() {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(this);
        if (printJob.printDialog())
            try {
                printJob.print();
            } catch (PrinterException pe) {
                System.out.println("Error printing: " + pe);
            }
    }

    /**
     * Called by the printer job once per page index. Only page 0 exists, so any later index
     * returns NO_SUCH_PAGE and the job ends after one page.
     */
    public int print(Graphics g, PageFormat pageFormat, int page) {
        if (page > 0) { /* We have only one page, and 'page' is zero-based */
            return NO_SUCH_PAGE;
        }

        /* User (0,0) is typically outside the imageable area, so we must
         * translate by the X and Y values in the PageFormat to avoid clipping
         */
        Graphics2D g2d = (Graphics2D)g;
        g2d.setColor(Color.black);
        // With no title, all three title measures are 0, so the component starts at the top of the
        // imageable area.
        int titleHeight = this.titleForComponent == null ? 0 : g2d.getFontMetrics().getHeight();
        int titleDecent = this.titleForComponent == null ? 0 : g2d.getFontMetrics().getDescent();
        int titleWidth = this.titleForComponent == null ? 0 : (int)g2d.getFontMetrics().getStringBounds(
                this.titleForComponent, g2d).getWidth();
        int y = 0;
        double cWidth = pageFormat.getImageableWidth();
        double tmpCViewWidth = componentToBePrinted.getWidth();
        // The component is only ever scaled down, never up. For example, a 900 px wide component
        // on a 450 pt imageable width gives 0.5. Only the width is matched.
        double scaleFactor = tmpCViewWidth < cWidth ? 1.0 : cWidth / tmpCViewWidth;

        /* Now paint the component */
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        if (this.titleForComponent != null) {
            // The title is centred within the imageable width. drawString positions text by its
            // baseline, so y + titleHeight keeps the title inside the area.
            g2d.drawString(titleForComponent, (int)cWidth / 2 - titleWidth / 2, y + titleHeight);
            // Moves the origin below the title's descent so the component is drawn under the title
            // text.
            g2d.translate(0, y + titleHeight + titleDecent);
        }
        // Scaling is applied after the translations, so the title stays unscaled and the offsets
        // remain in page units.
        g2d.scale(scaleFactor, scaleFactor);
        // Double buffering is turned off while painting so the component draws straight onto the
        // printer graphics.
        disableDoubleBuffering(componentToBePrinted);
        componentToBePrinted.paint(g2d);
        // Turns double buffering back on for the RepaintManager, whatever its setting was before
        // printing.
        enableDoubleBuffering(componentToBePrinted);
        return Printable.PAGE_EXISTS;
    }

    public static void disableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(false);
    }

    /** Re-enables double buffering globally. */

    public static void enableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(true);
    }

}
