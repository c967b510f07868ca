package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.gui.history.HistoryDateFormatter;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.SwingUtilities;

import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCAxis;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCChart;
import jclass.chart.JCDataCoord;
import jclass.chart.JCDataIndex;

import org.log4j.Category;

/**
 * The ReadingChart class provides an instance of a graph with which data logs are viewed.
 * <p>
 * The ReadingChart was implemented using JClass Advanced Chart software.
 * ReadingChart is a subclass of jclass.chart.JCChart
 * <p>
 * It is presumed that classes with reference to ReadingChart instances will call
 * the following critical methods:
 * <ol>
 *   <li>Set the datasource using the setDataSource(ChartableLogFile) method.
 *   <li>Reset the zoom level using the resetZoom() method
 * </ol>
 */
public class ReadingChart extends JCChart implements Printable {

  /**
   * The logging instance for the log4j framework.
   *
   */
  private static Category logCat = Category.getInstance(ReadingChart.class.getName());

  /**
   * A reference to the ChartableLogFile used to gather data.
   *
   */
  private ChartableLogFile dataSource;

  /**
   * A flag signifying whether the chart has been zoomed on.
   *
   */
  private boolean hasZoomed = false;

  /**
   * A reference to the parent ReadingsWindow instance that contains this chart.
   *
   */
  private ReadingsWindow parent;

  /**
   * A boolean semaphore used for the ChartMouseWatcher to find the date of the data point under
   * the mouse.
   *
   */
  private boolean firstMovePoint = true;

  /**
   * A Calendar for use by the ChartMouseWatcher.
   *
   */
  private Calendar moveDate = Calendar.getInstance();

  /**
   * A temporary reference to the CrossHairs instance that is being drawn over the plot.
   *
   */
  private CrossHairs crossHairs = null;

  /**
   * A reference to the ChartMouseWatcher instance that is receiving data from this control.
   *
   */
  private ChartMouseWatcher chartMouseWatcher;

  /**
   * A temporary instance used to store the current client area of the graph.
   *
   */
  private Rectangle containmentTester = null;

  /**
   * The mouse location at the beginning of the mouse drag.
   *
   */
  JCDataCoord mouseStart = null;

  /**
   * The screen coordinates of the initial click at the beginning of the mouse drag.
   *
   */
  Point dragStart = null;

  /**
   * A temporary instance used to store the last screen point where the mouse was when the mouse was
   * being dragged.
   *
   */
  Rectangle last = null;

  /**
   * The delta between the time zone of the machine and that of the server.
   *
   */
  private int zoneOffsetDelta = ServerTimeKeeper.getTimeZoneOffsetDelta();

  /**
   * The constructor for the ReadingChart object.
   *
   * @param inParent The reference to the parent ReadingsWindow instance.
   */
  public ReadingChart(ReadingsWindow inParent) {
    super(0);
    this.parent = inParent;
    this.getChartArea().getXAxis(0).setAnnotationMethod(3);
    //ReadingChart is handling the mouse listener events.
    addMouseListener(this);
    addMouseMotionListener(this);
    this.getChartArea().setFastAction(true);

    this.setLineColorIndex(2);
    //Unit in milliseconds.
    this.getChartArea().getXAxis(0).setAnnotationMethod(2);
    // The time unit of 1000 ms makes each X value a count of seconds from the time base set in
    // setDataSource; mouseMove multiplies by 1000 to get milliseconds again.
    this.getChartArea().getXAxis(0).setTimeUnit(1000L);
  }

  /**
   * The GET method for the ChartableLogFile that is the source of data for this chart instance.
   *
   * @return The data source for the chart, or null if it has not yet been set.
   * @see au.com.lorvozo.pressnet.gui.readings.ReadingChart#setDataSource(ChartableLogFile)
   */
  public ChartableLogFile getDataSource() {
    return dataSource;
  }

  /**
   * The SET method for the ChartableLogFile instance.
   * <p>
   * This method also performs the following tasks:
   * <ol>
   *   <li>The current zoom level is reset.
   *   <li>The axes' labels are set.
   *   <li>The axes' limits are set.
   *   <li>If the log file is for one of the <i>Sys Con</i> or <i>Case Con</i> card types, the
   *       Legend is shown.
   *   <li>The various data traces' colors are set from the colors supplied by the data source.
   * </ol>
   *
   * @param inDataSource The ChartableLogFile instance used for the data to be plotted.
   */
  public void setDataSource(ChartableLogFile inDataSource) {
    this.dataSource = inDataSource;
    // A null source is stored but the chart is left as it was.
    if (dataSource != null) {
      //Start with an unzoomed chart.
      resetZoom();
      // Any exception is logged below, and the steps after the failing one are skipped.
      try {
        //Axis labels.
        this.getChartArea().getXAxis(0).setTitle(new JCAxisTitle("Time"));
        this.getChartArea().getYAxis(0).setTitle(new JCAxisTitle(dataSource.getYLabel()));
        if (dataSource.getSetMinMax()) {
          this.getChartArea().getYAxis(0).setMaxIsDefault(false);
          this.getChartArea().getYAxis(0).setMinIsDefault(false);
          this.getChartArea().getYAxis(0).setMax(dataSource.getMaxValue());
          this.getChartArea().getYAxis(0).setMin(dataSource.getMinValue());
        }
        else {
          this.getChartArea().getYAxis(0).setMaxIsDefault(true);
          this.getChartArea().getYAxis(0).setMinIsDefault(true);
        }
        getDataView(0).setFastUpdate(true);
        // The time base is set only when the log has a start date; otherwise the axis keeps its
        // previous base.
        if (this.getChartArea() != null && this.getChartArea().getXAxis(0) != null
              && dataSource.startDate != null) {
          this.getChartArea().getXAxis(0).setTimeBase(dataSource.startDate.getTime());
        }
        this.getDataView(0).setDataSource(dataSource);
        ChartDataViewSeries series[] = this.getDataView(0).getSeries();
        for (int i = 0; i < series.length; i++) {
          ((ChartDataViewSeries) series[i]).getStyle().getSymbolStyle().setShape(0);
        }
        //Set the trace colors when the data source supplies them.
        Color colors[] = dataSource.getLineColorStyles();
        if (colors != null) {
          this.getLegend().setIsShowing(false);
          int i = 0;
          // Colors are applied only to series that have one. The loop stops at the shorter of the
          // two arrays.
          for (i = 0; (i < colors.length) && (i < series.length); i++) {
            ((ChartDataViewSeries) series[i]).getStyle().setLineColor(colors[i]);
          }
        }

        //For cards other than SysCon and CaseCon, show the legend only when there are
        // more than two rows.
        if ((!(parent
          .getCardChannel()
          .getCardChannelSet()
          .getCard() instanceof SysConCard))
          && (!(parent
          .getCardChannel()
          .getCardChannelSet()
          .getCard() instanceof CaseConCard))) {
          // Two rows or fewer show no legend on these cards.
          if (dataSource.getNumRows() > 2) {
            //at least 3 rows or more...
            this.getLegend().setIsShowing(true);
          }
          else {
            this.getLegend().setIsShowing(false);
          }
        }
        else {
          //data source is for a Sys Con or Case Con card.
          if (dataSource.getLineColorStyles() == ReadingsTranslator.PIN_COLOR_MAP) {
            this.getLegend().setIsShowing(true);
            //configure various traces for visibility.
            for (int i = 0; i < 5; i++) {
              ((ChartDataViewSeries) series[i]).setIsShowingInLegend(false);
            }
          }
          else {
            this.getLegend().setIsShowing(true);
            for (int i = 0; i < series.length; i++) {
              ((ChartDataViewSeries) series[i]).setIsShowingInLegend(true);
            }
          }
        }
      }
      catch (Exception e) {
        logCat.error("SetDataSource Exception", e);
      }
    }
  }

  /**
   * The method called to clean up after an instance of this class.
   * <p>
   * The components of this instance of the ReadingChart object are changed in order to
   * ensure that no reference exists to parent instances that call this instance.
   */
  public void cleanUp() {
    //Clean up and shut down.
    this.parent = null;
    // The watcher is cleaned up before the reference to it is dropped.
    if (this.chartMouseWatcher != null) {
      this.chartMouseWatcher.cleanUp();
      this.chartMouseWatcher = null;
    }
    this.mouseStart = null;
    this.dragStart = null;
    this.last = null;
    this.containmentTester = null;
    this.dataSource = null;
    this.crossHairs = null;
  }

  /**
   * A method for resetting the zoom to the full chart.
   *
   */
  public void resetZoom() {
    // reset() runs only after a zoom has been applied. Dropping crossHairs makes the next mouse
    // move create a new pair instead of XOR-drawing over the old position.
    if (hasZoomed) {
      reset();
      crossHairs = null;
    }
  }

  /**
   * A method by which the ReadingChart is given an instance of a ChartMouseWatcher to
   * receive updates from while the mouse is moving over the plot area.
   *
   * @param chartMouseWatcher A ChartMouseWatcher instance that is to receive updates about
   *     the mouse location.
   */
  public synchronized void registerChartMouseWatcher(ChartMouseWatcher chartMouseWatcher) {
    this.chartMouseWatcher = chartMouseWatcher;
  }

  /**
   * A method by which the ReadingChart discontinues calling an instance of ChartMouseWatcher
   * that was previously registered.
   * <p>
   * When this instance is released, the cross-hairs are removed from the plot area.
   *
   */
  public synchronized void removeChartMouseWatcher() {
    boolean doRemove = false;
    if (this.chartMouseWatcher != null) {
      doRemove = this.chartMouseWatcher.wasUpdated();
    }
    this.chartMouseWatcher = null;
    // Cross-hairs are erased by redrawing them in XOR mode. This happens only when the watcher
    // reports it was updated; otherwise the lines are not taken to be on screen.
    if (crossHairs != null && doRemove) {
      crossHairs.drawOnto(this.getGraphics());
    }
  }

  /**
   * The implementation of the mouseMove() method from the Component class.
   * <p>
   * When this method is called, the ChartMouseWatcher instance that is registered with
   * this ReadingChart is notified of the date and Y Value that correspond to the mouse's location.
   * Also, if required and the mouse is over the plotted data, CrossHairs are drawn on the plot area.
   *
   * @return true if the event has been handled, false otherwise.
   * @param evt The Event instance given to this method when the mouse is moved.
   * @param x The mouse's X value.
   * @param y The mouse's Y value.
   */
  public synchronized boolean mouseMove(Event evt, int x, int y) {
    //Called with this Component is set to watch for mouse movements
    // and report them.

    //Ensure that we still have a ChartMouseWatcher.
    if (chartMouseWatcher != null) {
      //Only every second mouse move event is processed.
      if (firstMovePoint) {
        JCDataCoord currDataPoint = (this.getDataView(0)).coordToDataCoord(x, y);
        if (dataSource != null && dataSource.startDate != null) {
          // A log whose start equals its end is shifted to start at midnight of that day. This
          // changes the data source's own startDate, so it affects every later use of that
          // Calendar.
          if (dataSource.startDate.equals(dataSource.endDate)) {
            dataSource.startDate.set(Calendar.HOUR_OF_DAY, 0);
            dataSource.startDate.set(Calendar.MINUTE, 0);
            dataSource.startDate.set(Calendar.SECOND, 0);
            dataSource.startDate.set(Calendar.MILLISECOND, 0);
          }
          // The mouse time is the start in ms, less the zone delta, plus X seconds times 1000. For
          // example, X = 3600 with a zero delta gives one hour after startDate.
          Date date = new Date();
          if (hasZoomed) {
            date.setTime(
              dataSource.startDate.getTime().getTime()
                - zoneOffsetDelta
                + (long) currDataPoint.getX()
                * 1000);
            moveDate.setTime(date);
          }
          else {
            date.setTime(
              dataSource.startDate.getTime().getTime()
                - zoneOffsetDelta
                + (long) currDataPoint.getX()
                * 1000);
            moveDate.setTime(date);
          }
          //Check whether the point lies within the current axis ranges.
          ChartDataView view = getDataView(0);
          double xMax = view.getXAxis().getMax();
          double xMin = view.getXAxis().getMin();
          double yMax = view.getYAxis().getMax();
          double yMin = view.getYAxis().getMin();
          if (this.containmentTester == null) {
            this.containmentTester = new Rectangle();
          }
          //Axis values multiplied by 1000 so that fractional values survive the int conversion.
          this.containmentTester.setBounds(
            (int) (xMin * 1000.0),
            (int) (yMin * 1000.0),
            (int) ((xMax - xMin) * 1000.0),
            (int) ((yMax - yMin) * 1000.0));

          if (containmentTester.contains(currDataPoint.getX() * 1000.0, currDataPoint.getY() * 1000.0)) {
            chartMouseWatcher.update(HistoryDateFormatter.format(moveDate.getTime()), ReadingNumberFormat.format(currDataPoint.getY()));
            //Within the chart.
            Point topRight = view.dataCoordToCoord(xMax, yMax);
            Point bottomLeft = view.dataCoordToCoord(xMin, yMin);
            if (crossHairs == null) {
              crossHairs = new CrossHairs();
            }
            else {
              //Remove existing cross hairs.
              crossHairs.drawOnto(this.getGraphics());
            }
            crossHairs.setTopRight(topRight);
            crossHairs.setBottomLeft(bottomLeft);
            crossHairs.setCenterPoint(x, y);
            //Draw so that they appear.
            crossHairs.drawOnto(this.getGraphics());
          }
          else {
            // Leaving the plot erases any cross-hairs and sends nulls so the watcher can clear its
            // date and value.
            if (crossHairs != null) {
              crossHairs.drawOnto(this.getGraphics());
            }
            crossHairs = null;
            chartMouseWatcher.update(null, null);
          }
        }

        //This return value and accompanying boolean sets up for the next call and clears the
        //currDataPoint object for Garbage Collection.
        currDataPoint = null;
        firstMovePoint = false;
        return true;
      }
      else {
        firstMovePoint = true;
        // The skipped event reports itself as unhandled. The toggle means only alternate moves pay
        // for the data lookup and redraw.
        return false;
      }
    }
    else {
      // With no watcher registered, moves are consumed and nothing is drawn.
      return true;
    }
  }

  /**
   * An implementation of the mouseDown() method from the Component class.
   * <p>
   * This method is used to initialize the necessary elements to perform the
   * zoom if necessary.
   *
   * @param evt The event provided by the mouse down.
   * @param x The X screen coordinate where the mouse was pressed.
   * @param y The Y screen coordinate where the mouse was pressed.
   * @return true if this call has been handled.
   */
  public boolean mouseDown(Event evt, int x, int y) {
    //Called when the mouse is depressed.
    if (dragStart == null) {
      dragStart = new Point(x, y);
      JCDataIndex index = pick(dragStart, this.getDataView(0));
      // A drag starts only when the press lands on the chart area. Otherwise dragStart is cleared,
      // so mouseDrag and mouseUp ignore the gesture.
      if (index == null || index.getObject() != this.getChartArea()) {
        dragStart = null;
      }
      else {
        startDrag(x, y);
        return true;
      }
    }
    return false;
  }

  /**
   * Implementation of the mouseDrag() method from the Component class.
   *
   * @return true if this method finished successfully.
   * @param evt The event that appears when the mouse has been dragged.
   * @param x The X value representing the new mouse point.
   * @param y The Y value representing the new mouse point.
   */
  public boolean mouseDrag(Event evt, int x, int y) {
    if (dragStart != null) {
      showDrag(x, y);
    }
    return true;
  }

  /**
   * An implementation of the mouseUp() method from the Component class.
   * <p>
   * As soon as this method is called, the process of zooming on a region of the
   * graph is to be finished. The dragging variables are reset, and the new
   * bounds are set on the graph.
   *
   * @return true if this method finished successfully.
   * @param evt The event that appears when the mouse has been dragged.
   * @param x The X value representing the new mouse point.
   * @param y The Y value representing the new mouse point.
   */
  public boolean mouseUp(Event evt, int x, int y) {
    if (dragStart != null) {
      endDrag(x, y);
    }
    else {
      //To erase the region, re-drawing it Xored erases it.
      if (last != null) {
        drawRubberRegion(last);
        last = null;
      }
    }
    return true; // event has been handled
  }
  /**
   * Starts the process of zooming in on a region of the graph.
   * <p>
   * The initial mouse point is stored in order to determine the actual data point.
   * The last Rectangle instance, that bounds the region to be zoomed on, is initialized.
   * Also, if the cross-hairs component is used and present on the chart, it is removed.
   *
   * @param x The X coordinate of of the initial mouse down on the mouse drag that zooms in on a
   *     region.
   * @param y The initial Y coordinate of the initial mouse down on the mouse drag that zooms in on
   *     a region.
   */
  private void startDrag(int x, int y) {
    //Initialize.
    mouseStart = this.getDataView(0).map(x, y);
    last = null;
    // The cross-hairs are erased before the rubber rectangle is drawn, so the two XOR drawings do
    // not overlap.
    if (crossHairs != null) {
      Graphics g = getGraphics();
      //remove around the current point if on the chart.
      crossHairs.drawOnto(g);
      crossHairs = null;
    }
  }

  /**
   * Converts specified x and y value which are with respect to the splitterpane
   * to the chart.
   *
   * @param x X value of the point
   * @param y Y value of the point
   * @return The converted point.
   */
  private Point convertPoint(int x, int y) {
    Point output = new Point(x, y);
    // Points are taken to be relative to the parent's splitPane and are converted into this
    // chart's coordinates.
    return SwingUtilities.convertPoint(parent.splitPane, output, this);
  }

  /**
   * Draws the rubber region over the plot area as the mouse is dragged to zoom onto a
   * dataset.
   *
   * @param x The new mouse X location.
   * @param y The new mouse Y location.
   */
  private void showDrag(int x, int y) {

    Point pt = convertPoint(x, y);
    x = (int) pt.getX();
    y = (int) pt.getY();

    //Draw over the old region to erase it.
    //Draw over the old location to erase it, and then a second time to draw
    //over it.  If the mouse is back to where it started, this weill
    //leave the region in its original state.
    if (x == dragStart.x && y == dragStart.y) {
      return;
    }

    int ex;
    int ey;
    int ewidth;
    int eheight;
    // The rectangle is normalised to a positive width and height. For example, a start of (100,50)
    // and a mouse at (40,80) give (40,50,60,30).
    if (x > dragStart.x) {
      ex = dragStart.x;
      ewidth = x - dragStart.x;
    }
    else {
      ex = x;
      ewidth = dragStart.x - x;
    }
    if (y > dragStart.y) {
      ey = dragStart.y;
      eheight = y - dragStart.y;
    }
    else {
      ey = y;
      eheight = dragStart.y - y;
    }
    // The old rectangle is erased before the new one is drawn, so only one stays visible.
    if (last != null) {
      drawRubberRegion(last);
    }
    last = new Rectangle(ex, ey, ewidth, eheight);
    drawRubberRegion(last);
  } // end showDrag()


  /**
   * Finishes the process of zooming in on a particular region of the graph.
   * <p>
   * The zoom bounds are set on this ReadingChart and it is notified that it is in
   * a zoom-state.
   *
   * @param x The X value representing the point where the mouse was when the drag ended.
   * @param y The Y value representing the point where the mouse was when the drag ended.
   */
  private void endDrag(int x, int y) {

    last = null;
    if (mouseStart == null) {
      return;
    }


    JCDataCoord coord = this.getDataView(0).map(x, y);
    double x0;
    double x1;
    double y0;
    double y1;
    // x0 is the smaller X. For Y the order is reversed: y0 is the larger Y and y1 the smaller. The
    // axes below therefore get min = y1 and max = y0.
    if (coord.getX() > mouseStart.getX()) {
      x0 = mouseStart.getX();
      x1 = coord.getX();
    }
    else {
      x0 = coord.getX();
      x1 = mouseStart.getX();
    }
    if (coord.getY() < mouseStart.getY()) {
      y0 = mouseStart.getY();
      y1 = coord.getY();
    }
    else {
      y0 = coord.getY();
      y1 = mouseStart.getY();
    }
    // A drag with zero width or zero height is ignored, and the zoom stays as it was.
    if (x0 == x1 || y0 == y1) {
      // Region is possibly an accidental range
      // of only one point.  Reset mouseStart
      // and dragStart and return.
      mouseStart = null;
      dragStart = null;
      last = null;
      return;
    }

    // Both axis limits are changed between the batched calls.
    setIsBatched(true);

    JCAxis xAxis = this.getDataView(0).getXAxis();
    xAxis.setMin(x0);
    xAxis.setMax(x1);

    JCAxis yAxis = this.getDataView(0).getYAxis();
    yAxis.setMin(y1);
    yAxis.setMax(y0);

    setIsBatched(false);
    hasZoomed = true;
    //Reset the dragging and mouse variables.
    mouseStart = null;
    dragStart = null;
    last = null;
    // This needs parent, so it fails after cleanUp has cleared it.
    parent.hasZoomed(); //inform the control that we have applied the zoom

  } // end endDrag()


  /**
   * Draws the rubber region when zooming.
   *
   * @param rect The rectangle to be drawn.
   */
  private void drawRubberRegion(Rectangle rect) {
    Graphics g = this.getGraphics();
    // Drawing a shape twice in XOR mode restores the background, which is how every rubber region
    // and cross-hair is erased.
    g.setXORMode(Color.white); // XOR with white background
    g.drawRect(rect.x, rect.y, rect.width, rect.height);
  }


  /**
   * Prints the chart with as much fidelity to the chart presented on screen as possible.
   *
   * @return int Will always return 0 or 1 to signify success or the end of printable pages.
   * @param pg An instance of the Java Graphics object used for drawing during printing.
   * @param pageFormat Stores information regarding the format of the page being printed.
   * @param pageIndex The number of the page to be printed (0 indexed).
   * @exception PrinterException
   */
  public int print(Graphics pg, PageFormat pageFormat, int pageIndex) throws PrinterException {
    // The chart always prints on a single page, index 0.
    if (pageIndex >= 1) {
      return Printable.NO_SUCH_PAGE;
    }
    Image image = snapshot();
    BufferedImage buffImage = new BufferedImage((int) pageFormat.getImageableWidth(), (int) pageFormat.getImageableHeight(), BufferedImage.TYPE_3BYTE_BGR);
    Graphics2D g2 = buffImage.createGraphics();
    //Scale the snapshot to the imageable area of the page.
    Image scaledImage = image.getScaledInstance(
      (int) pageFormat.getImageableWidth(),
      (int) pageFormat.getImageableHeight(),
      Image.SCALE_AREA_AVERAGING);
    g2.drawImage(scaledImage, 0, 0, this);
    // The image is placed at the imageable origin so it stays inside the page margins.
    pg.drawImage(buffImage, (int) pageFormat.getImageableX(), (int) pageFormat.getImageableY(), this);
    return Printable.PAGE_EXISTS;
  }

  /**
   * Lines drawn in XOR mode: each drawOnto call either shows the lines or erases them. setTopRight
   * and setBottomLeft must be called before drawOnto.
   */
  class CrossHairs {

    private Point topRight;
    private Point bottomLeft;
    private int centerX;
    private int centerY;

    public CrossHairs() {

    }

    /**
     * Sets the top right point of the graph client area.
     */
    public final void setTopRight(Point inPoint) {
      this.topRight = inPoint;
    }

    /**
     * Sets the bottom left point of the graph client area.
     */
    public final void setBottomLeft(Point inPoint) {
      this.bottomLeft = inPoint;
    }

    /**
     * Sets the center X and Y value for the plot (generally the mouse point).
     */
    public final void setCenterPoint(int x, int y) {
      this.centerX = x;
      this.centerY = y;
    }

    /**
     * Draws the CrossHairs object onto the specified Graphics instance.
     */
    public final void drawOnto(Graphics inGraphics) {
      inGraphics.setXORMode(Color.white);
      // The vertical line runs through the mouse X across the full plot height, and the horizontal
      // line through the mouse Y across the full width.
      inGraphics.drawLine(centerX, (int) topRight.getY(), centerX, (int) bottomLeft.getY());
      inGraphics.drawLine((int) topRight.getX(), centerY, (int) bottomLeft.getX(), centerY);
    }
  }
}
