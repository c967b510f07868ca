/*
 * Extends the JClass chart with rubber-band zooming and single-page printing. A mouse press on the
 * plot area of data view 0 starts a drag. Each drag event draws an XOR rectangle and first redraws
 * the previous one to erase it. Release maps both corners to data values, sets min and max on the
 * x axis and on each distinct y axis, and enables the panel's reset button through the
 * CompositeChart singleton. dragStart, last and mouseStartX/Y carry the drag across the callbacks;
 * a non-null dragStart means a drag is in progress.
 */
package au.com.lorvozo.pressnet.gui.readings;

import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.HashSet;

import jclass.chart.ChartDataView;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;
import jclass.chart.JCDataCoord;
import jclass.chart.JCDataIndex;

import org.log4j.Category;

public class CompositeJCChart extends JCChart implements Printable {
    private static Category logCat = Category.getInstance(CompositeJCChart.class.getName());

    /**
     * Same point as dragStart, kept by startDrag for endDrag's zero-size test and data mapping.
     */
    private int mouseStartX;
    private int mouseStartY;
    private Point dragStart = null;
    /**
     * The rectangle currently drawn in XOR on screen, or null when none is showing.
     */
    private Rectangle last = null;
    /**
     * Set by the first completed zoom; until then resetZoom does nothing.
     */
    private boolean hasZoomed = false;

    public CompositeJCChart() {
        super(0);
        init();
    }

    public CompositeJCChart(int chartType) {
        super(chartType);
        init();
    }

    private void init() {
        setBackground(Color.white);
        getChartArea().getYAxis(0).setMaxIsDefault(true);
        getChartArea().getYAxis(0).setMinIsDefault(true);
        getLegend().setIsShowing(true);
        getLegend().setAnchor(16);
        getHeader().setText("Composite Graph");
        getHeader().setIsShowing(true);
        setIsBatched(true);
        addMouseListener(this);
    }

    // Callback for zooming
    public boolean mouseDown(Event e, int x, int y) {
        if (dragStart == null) {
            Point mouseDownPoint = new Point(x, y);
            JCDataIndex idx = pick(mouseDownPoint, getDataView(0));
            if (idx != null && idx.getObject() == getChartArea()) {
                dragStart = new Point(x, y);
                startDrag(x, y);
                return true;
            }
            else {
                dragStart = null;
            }
        }
        return false;
    }

    // Callback for zooming
    public boolean mouseUp(Event e, int x, int y) {
        if (dragStart != null) {
            endDrag(x, y);
        }
        else {
            if (last != null) {
                drawRubberRegion(last);
                last = null;
            }
        }
        return true;
    }

    // Callback for zooming
    public boolean mouseDrag(Event e, int x, int y) {
        if (dragStart != null) {
            showDrag(x, y);
        }
        return true;
    }


    /**
     * Restores default min and max on y axes from index 0 upward until getYAxis returns null,
     * logging an out-of-range index instead of failing, then calls reset.
     */
    void resetZoom() {
        if (hasZoomed) {
            int i = 0;

            try {
                while (getChartArea().getYAxis(i) != null) {
                    getChartArea().getYAxis(i).setMaxIsDefault(true);
                    getChartArea().getYAxis(i).setMinIsDefault(true);
                    i++;
                }
            }
            catch (ArrayIndexOutOfBoundsException e) {
                logCat.error("array out of bound exception", e);
            }
            reset();
        }
    }

    private void startDrag(int x, int y) {
        mouseStartX = x;
        mouseStartY = y;
        last = null;
    }

    /**
     * Normalises the rectangle so width and height are never negative: start (100, 50) with mouse
     * at (60, 80) gives x 60, y 50, width 40, height 30.
     */
    private void showDrag(int x, int y) {
        // Mouse points are same location as the start point
        if ((x == dragStart.x) && (y == dragStart.y)) {
            return;
        }
        int rectX, rectY, rectWidth, rectHeight;

        if (x > dragStart.x) {
            rectX      = dragStart.x;
            rectWidth  = x - dragStart.x;
        } else {
            rectX      = x;
            rectWidth  = dragStart.x - x;
        }
        if (y > dragStart.y) {
            rectY      = dragStart.y;
            rectHeight = y - dragStart.y;
        } else {
            rectY      = y;
            rectHeight = dragStart.y - y;
        }

        // Undraw last rectangle if necessary
        if (last != null) {
            // Drawing the same rectangle again in XOR mode restores the pixels under it.
            drawRubberRegion(last);
        }
        last = new Rectangle(rectX, rectY, rectWidth, rectHeight);

        drawRubberRegion(last);
    }

    private void endDrag(int x, int y) {
        // A release on the start row or column gives a zero-width or zero-height box, so the drag
        // is cancelled and no axis changes.
        if (x == mouseStartX || y == mouseStartY) {
            if (last != null) {
                drawRubberRegion(last);
            }
            dragStart = null;
            last = null;
            return;
        }
        last = null;
        // Both corners are mapped through view 0 and then ordered, because screen y grows downward
        // while data y grows upward, so either corner can hold the minimum.
        JCDataCoord c1 = getDataView(0).map(x, y);
        JCDataCoord c2 = getDataView(0).map(mouseStartX, mouseStartY);
        double minc1, maxc1, minc2, maxc2;

        if (c1.getX() > c2.getX()) {
            minc1 = c2.getX(); maxc1 = c1.getX();
        } else {
            minc1 = c1.getX(); maxc1 = c2.getX();
        }
        if (c1.getY() > c2.getY()) {
            minc2 = c2.getY(); maxc2 = c1.getY();
        } else {
            minc2 = c1.getY(); maxc2 = c2.getY();
        }
        // Batching groups the four limit changes into one redraw.
        setIsBatched(true);
        JCAxis xAxis = getDataView(0).getXAxis();
        xAxis.setMin(minc1);
        xAxis.setMax(maxc1);
        JCAxis yAxis = getDataView(0).getYAxis();
        yAxis.setMin(minc2);
        yAxis.setMax(maxc2);
        setIsBatched(false);
        // Starts with view 0's y axis so the loop below does not overwrite the limits just set
        // from view 0.
        HashSet axesSet = new HashSet();
        axesSet.add(yAxis);

        // Zoom each further y axis once, using the first data view that uses it
        ChartDataView dataView;
        int i = 1;
        while ((dataView = getDataView(i)) != null) {
            yAxis = dataView.getYAxis();
            if (!axesSet.contains(yAxis)) {
                // Each view maps the same pixels through its own y axis, so one screen rectangle
                // gives a different value range on each axis.
                c1 = getDataView(i).map(x, y);
                c2 = getDataView(i).map(mouseStartX, mouseStartY);

                if (c1.getY() > c2.getY()) {
                    minc2 = c2.getY(); maxc2 = c1.getY();
                } else {
                    minc2 = c1.getY(); maxc2 = c2.getY();
                }
                yAxis.setMin(minc2);
                yAxis.setMax(maxc2);
                axesSet.add(yAxis);
            }
            i++;
        }
        hasZoomed = true;
        dragStart = null;
        last = null;
        CompositeChart.getInstance().getChartPanel().hasZoomed();
    }

    private void drawRubberRegion(Rectangle r) {
        // XOR against white means a second draw of the same rectangle undoes the first.
        Graphics g = getGraphics();
        g.setXORMode(Color.white);
        g.drawRect(r.x, r.y, r.width, r.height);
    }

    public int print(Graphics graphics,
                     PageFormat pageFormat,
                     int pageIndex) throws PrinterException{
        // The chart prints as one page, so any index past 0 is reported as missing.
        if (pageIndex >= 1) { /* We only have 1 page to print. */
            return(Printable.NO_SUCH_PAGE);
        }
        Graphics2D g2D = (Graphics2D) graphics;
        // Moves the origin to the printable area; the chart is then painted at screen size with no
        // scaling.
        g2D.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        paint(g2D);
        return(Printable.PAGE_EXISTS);
    }
}
