// Stand-in for the commercial JClass chart component (not served by any registry):
// a Swing component drawing the line plots of its data views with Java2D.
package jclass.chart;

import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * A line plot: header on top, legend on the right, a time-labelled X axis and one or more Y axes.
 * Mouse events are handed on to the AWT 1.0 methods mouseDown, mouseUp, mouseDrag and mouseMove
 * that subclasses override. The chart listens to mouse motion itself, so mouseDrag is called even
 * when a subclass registers only as MouseListener. The chart type is not used, nor are symbols:
 * every view is drawn as lines. Batching only repaints when it ends.
 */
public class JCChart extends JComponent implements MouseListener, MouseMotionListener {
    private static final Color[] PALETTE = {
        Color.blue, Color.red, new Color(0, 128, 0), Color.magenta, Color.orange,
        new Color(0, 128, 128), Color.black, new Color(128, 0, 128), Color.gray, new Color(128, 128, 0)};
    /** Width kept for each Y axis: tick labels and the rotated title. */
    private static final int AXIS_WIDTH = 60;
    /** Steps of X ticks, in seconds. */
    private static final int[] TIME_STEPS = {
        1, 5, 10, 30, 60, 300, 600, 900, 1800, 3600, 7200, 10800, 21600, 43200, 86400, 172800, 604800};

    private final JCChartArea chartArea = new JCChartArea(this);
    private final JCLegend legend = new JCLegend(this);
    private final JCTitle header = new JCTitle(this);
    private final List<ChartDataView> dataViews = new ArrayList<ChartDataView>();
    private int lineColorIndex = 0;
    /** The plot rectangle of the last paint, used to convert between pixels and data. */
    Rectangle plot = new Rectangle(0, 0, 1, 1);

    public JCChart(int chartType) {
        setBackground(Color.white);
        setFont(new Font("Dialog", Font.PLAIN, 11));
        dataViews.add(new ChartDataView(this));
        super.addMouseMotionListener(this);
    }

    /** The chart already listens to its own motion; adding it again would call mouseMove twice. */
    public synchronized void addMouseMotionListener(MouseMotionListener listener) {
        if (listener != this) {
            super.addMouseMotionListener(listener);
        }
    }

    public JCChartArea getChartArea() {
        return chartArea;
    }

    public JCLegend getLegend() {
        return legend;
    }

    public JCTitle getHeader() {
        return header;
    }

    /** Null past the last view and for negative indices. */
    public ChartDataView getDataView(int index) {
        return index >= 0 && index < dataViews.size() ? dataViews.get(index) : null;
    }

    public ChartDataView addDataView(int index) {
        ChartDataView view = new ChartDataView(this);
        dataViews.add(index, view);
        repaint();
        return view;
    }

    /** Indices with no view are ignored. */
    public void removeDataView(int index) {
        if (index >= 0 && index < dataViews.size()) {
            dataViews.remove(index).setDataSource(null);
        }
    }

    public void setIsBatched(boolean isBatched) {
        if (!isBatched) {
            repaint();
        }
    }

    /** Makes every axis range automatic again, undoing a zoom. */
    public void reset() {
        chartArea.xAxis.minIsDefault = true;
        chartArea.xAxis.maxIsDefault = true;
        for (JCAxis axis : chartArea.yAxes) {
            axis.minIsDefault = true;
            axis.maxIsDefault = true;
        }
        repaint();
    }

    /** Nothing runs in the background here, so there is nothing to cancel. */
    public void cancel() {
    }

    /** Series without a colour of their own take palette colours from this index on. */
    public void setLineColorIndex(int lineColorIndex) {
        this.lineColorIndex = lineColorIndex;
        repaint();
    }

    public void setSymbolShapeIndex(int symbolShapeIndex) {
    }

    /** The chart area when the point lies on the plot, otherwise null. */
    public JCDataIndex pick(Point point, ChartDataView view) {
        // Any point inside the plot counts as a hit on the chart area, and no series or point
        // index is found, while JClass picks the nearest data point.
        return view != null && plot.contains(point) ? new JCDataIndex(chartArea) : null;
    }

    public Image snapshot() {
        BufferedImage image = new BufferedImage(Math.max(1, getWidth()), Math.max(1, getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        draw(g, image.getWidth(), image.getHeight());
        g.dispose();
        return image;
    }

    public void saveChartAsGif(File file) throws IOException {
        ImageIO.write((BufferedImage) snapshot(), "gif", file);
    }

    public void saveChartAsPng(File file) throws IOException {
        ImageIO.write((BufferedImage) snapshot(), "png", file);
    }

    public void mousePressed(MouseEvent e) {
        mouseDown(oldEvent(e, Event.MOUSE_DOWN), e.getX(), e.getY());
    }

    public void mouseReleased(MouseEvent e) {
        mouseUp(oldEvent(e, Event.MOUSE_UP), e.getX(), e.getY());
    }

    public void mouseDragged(MouseEvent e) {
        mouseDrag(oldEvent(e, Event.MOUSE_DRAG), e.getX(), e.getY());
    }

    public void mouseMoved(MouseEvent e) {
        mouseMove(oldEvent(e, Event.MOUSE_MOVE), e.getX(), e.getY());
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    private Event oldEvent(MouseEvent e, int id) {
        Event event = new Event(this, e.getWhen(), id, e.getX(), e.getY(), 0, e.getModifiers());
        event.clickCount = e.getClickCount();
        return event;
    }

    protected void paintComponent(Graphics g) {
        draw((Graphics2D) g, getWidth(), getHeight());
    }

    double pixelX(JCAxis axis, double value) {
        return plot.x + (value - axis.min) * plot.width / (axis.max - axis.min);
    }

    double pixelY(JCAxis axis, double value) {
        return plot.y + plot.height - (value - axis.min) * plot.height / (axis.max - axis.min);
    }

    private void draw(Graphics2D g, int width, int height) {
        g.setColor(getBackground());
        g.fillRect(0, 0, width, height);
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        int lineHeight = fm.getHeight();

        // Read every view's rows, and find the data range of each axis.
        Map<ChartDataView, double[][]> data = new HashMap<ChartDataView, double[][]>();
        Map<JCAxis, double[]> ranges = new HashMap<JCAxis, double[]>();
        for (ChartDataView view : dataViews) {
            Chartable source = view.getDataSource();
            if (source == null) {
                continue;
            }
            double[][] rows = new double[Math.max(1, source.getNumRows())][];
            for (int r = 0; r < rows.length; r++) {
                rows[r] = values(source.getRow(r));
            }
            data.put(view, rows);
            for (int r = 1; r < rows.length; r++) {
                for (int c = 0; c < rows[0].length && c < rows[r].length; c++) {
                    if (!Double.isNaN(rows[0][c]) && !Double.isNaN(rows[r][c])) {
                        extend(ranges, view.getXAxis(), rows[0][c]);
                        extend(ranges, view.getYAxis(), rows[r][c]);
                    }
                }
            }
        }
        fit(chartArea.xAxis, ranges.get(chartArea.xAxis), 0.0);
        for (JCAxis axis : ranges.keySet()) {
            if (axis != chartArea.xAxis) {
                fit(axis, ranges.get(axis), 0.05);
            }
        }
        for (JCAxis axis : chartArea.yAxes) {
            if (!ranges.containsKey(axis)) {
                fit(axis, null, 0.05);
            }
        }

        // Legend entries: colour and label of each series shown in it.
        List<Color> legendColors = new ArrayList<Color>();
        List<String> legendLabels = new ArrayList<String>();
        Map<ChartDataViewSeries, Color> colors = new HashMap<ChartDataViewSeries, Color>();
        int paletteIndex = lineColorIndex;
        int legendWidth = 0;
        for (ChartDataView view : dataViews) {
            if (view.getDataSource() == null) {
                continue;
            }
            ChartDataViewSeries[] series = view.getSeries();
            for (int i = 0; i < series.length; i++) {
                Color color = series[i].getStyle().lineColor;
                if (color == null) {
                    color = PALETTE[paletteIndex++ % PALETTE.length];
                }
                colors.put(series[i], color);
                if (legend.isShowing && view.isShowingInLegend && series[i].isShowingInLegend) {
                    String label = view.getDataSource().getSeriesLabel(i);
                    legendColors.add(color);
                    legendLabels.add(label == null ? "" : label);
                    for (String line : lines(label)) {
                        legendWidth = Math.max(legendWidth, fm.stringWidth(line) + 35);
                    }
                }
            }
        }

        // Layout.
        String[] headerLines = header.isShowing ? lines(header.text) : new String[0];
        int top = 10 + headerLines.length * lineHeight;
        int left = AXIS_WIDTH + lineHeight;
        int right = width - 10 - legendWidth - Math.max(0, chartArea.yAxes.size() - 1) * AXIS_WIDTH;
        int bottom = height - 2 * lineHeight - 15;
        plot = new Rectangle(left, top, Math.max(1, right - left), Math.max(1, bottom - top));

        g.setColor(Color.black);
        for (int i = 0; i < headerLines.length; i++) {
            g.drawString(headerLines[i], (width - fm.stringWidth(headerLines[i])) / 2, 5 + fm.getAscent() + i * lineHeight);
        }

        // Lines, clipped to the plot. A gap (null or NaN) starts a new line.
        Graphics2D plotGraphics = (Graphics2D) g.create();
        plotGraphics.clip(plot);
        for (ChartDataView view : dataViews) {
            double[][] rows = data.get(view);
            if (rows == null) {
                continue;
            }
            ChartDataViewSeries[] series = view.getSeries();
            for (int r = 1; r < rows.length && r <= series.length; r++) {
                Path2D.Double path = new Path2D.Double();
                boolean drawing = false;
                for (int c = 0; c < rows[0].length && c < rows[r].length; c++) {
                    if (Double.isNaN(rows[0][c]) || Double.isNaN(rows[r][c])) {
                        drawing = false;
                        continue;
                    }
                    double x = pixelX(view.getXAxis(), rows[0][c]);
                    double y = pixelY(view.getYAxis(), rows[r][c]);
                    if (drawing) {
                        path.lineTo(x, y);
                    }
                    else {
                        path.moveTo(x, y);
                        drawing = true;
                    }
                }
                plotGraphics.setColor(colors.get(series[r - 1]));
                plotGraphics.draw(path);
            }
        }
        plotGraphics.dispose();

        g.setColor(Color.black);
        g.drawRect(plot.x, plot.y, plot.width, plot.height);
        drawXAxis(g, fm);
        for (int i = 0; i < chartArea.yAxes.size(); i++) {
            drawYAxis(g, fm, chartArea.yAxes.get(i), i);
        }

        // Legend, right of the Y axes.
        int y = top;
        int x = width - 5 - legendWidth;
        for (int i = 0; i < legendLabels.size(); i++) {
            String[] labelLines = lines(legendLabels.get(i));
            g.setColor(legendColors.get(i));
            g.drawLine(x + 5, y + lineHeight / 2, x + 25, y + lineHeight / 2);
            g.setColor(Color.black);
            for (int j = 0; j < labelLines.length; j++) {
                g.drawString(labelLines[j], x + 30, y + fm.getAscent() + j * lineHeight);
            }
            y += Math.max(1, labelLines.length) * lineHeight + 4;
        }
    }

    private void drawXAxis(Graphics2D g, FontMetrics fm) {
        JCAxis axis = chartArea.xAxis;
        double seconds = (axis.max - axis.min) * axis.unitSeconds();
        int step = TIME_STEPS[TIME_STEPS.length - 1];
        for (int i = TIME_STEPS.length - 1; i >= 0 && seconds / TIME_STEPS[i] <= 8; i--) {
            step = TIME_STEPS[i];
        }
        double unitStep = step / axis.unitSeconds();
        SimpleDateFormat format = new SimpleDateFormat(step < 60 ? "HH:mm:ss" : seconds > 86400 ? "d/M HH:mm" : "HH:mm");
        int baseline = plot.y + plot.height + 5 + fm.getAscent();
        for (double value = Math.ceil(axis.min / unitStep) * unitStep; value <= axis.max; value += unitStep) {
            int x = (int) Math.round(pixelX(axis, value));
            String label = format.format(new Date(axis.toMillis(value)));
            g.drawLine(x, plot.y + plot.height, x, plot.y + plot.height + 4);
            g.drawString(label, x - fm.stringWidth(label) / 2, baseline);
        }
        if (axis.title != null && axis.title.text != null) {
            g.drawString(axis.title.text, plot.x + (plot.width - fm.stringWidth(axis.title.text)) / 2, baseline + fm.getHeight());
        }
    }

    /** Axis 0 left of the plot, axis i > 0 right of it, each in a band AXIS_WIDTH wide. */
    private void drawYAxis(Graphics2D g, FontMetrics fm, JCAxis axis, int index) {
        int x = index == 0 ? plot.x : plot.x + plot.width + (index - 1) * AXIS_WIDTH;
        int side = index == 0 ? -1 : 1;
        double range = axis.max - axis.min;
        double magnitude = Math.pow(10, Math.floor(Math.log10(range / 5)));
        double normal = range / 5 / magnitude;
        double step = (normal < 1.5 ? 1 : normal < 3 ? 2 : normal < 7 ? 5 : 10) * magnitude;
        int decimals = Math.max(0, (int) -Math.floor(Math.log10(step)));
        g.drawLine(x, plot.y, x, plot.y + plot.height);
        for (double value = Math.ceil(axis.min / step) * step; value <= axis.max; value += step) {
            int y = (int) Math.round(pixelY(axis, value));
            String label = String.format("%." + decimals + "f", value);
            g.drawLine(x, y, x + side * 4, y);
            g.drawString(label, side < 0 ? x - 6 - fm.stringWidth(label) : x + 6, y + fm.getAscent() / 2);
        }
        if (axis.title != null && axis.title.text != null) {
            AffineTransform transform = g.getTransform();
            g.translate(side < 0 ? x - AXIS_WIDTH : x + AXIS_WIDTH - 4, plot.y + plot.height / 2);
            g.rotate(-Math.PI / 2);
            g.drawString(axis.title.text, -fm.stringWidth(axis.title.text) / 2, 0);
            g.setTransform(transform);
        }
    }

    /** The row's items as doubles; null, NaN or anything not a Number is NaN (a gap). */
    private static double[] values(Vector row) {
        double[] values = new double[row == null ? 0 : row.size()];
        for (int i = 0; i < values.length; i++) {
            Object item = row.elementAt(i);
            values[i] = item instanceof Number ? ((Number) item).doubleValue() : Double.NaN;
        }
        return values;
    }

    private static void extend(Map<JCAxis, double[]> ranges, JCAxis axis, double value) {
        double[] range = ranges.get(axis);
        if (range == null) {
            ranges.put(axis, new double[] {value, value});
        }
        else {
            range[0] = Math.min(range[0], value);
            range[1] = Math.max(range[1], value);
        }
    }

    /** Sets the default limits of the axis to the data range, widened by the margin fraction. */
    private static void fit(JCAxis axis, double[] range, double margin) {
        double low = range == null ? 0 : range[0];
        double high = range == null ? 1 : range[1];
        double pad = low == high ? 1 : (high - low) * margin;
        if (axis.minIsDefault) {
            axis.min = low - pad;
        }
        if (axis.maxIsDefault) {
            axis.max = high + pad;
        }
    }

    private static String[] lines(String text) {
        return text == null || text.length() == 0 ? new String[0] : text.split("\n");
    }
}
