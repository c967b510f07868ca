/*
 * Keeps one shared chart that overlays channel traces from daily log files, with every trace drawn
 * against the same calendar day. addDataSource builds a time axis in seconds from the file's
 * sample interval and wraps each data row in a CompositeChartDataSource. addToChart then puts that
 * series into the next data view and gives it a y axis shared by every series with the same y
 * label. chartEmpty, nextDataViewIndex, nextYAxis and yAxisTable record what has been added, and
 * clearChart resets them together. canAddDataFor lets a caller reject a file from another day
 * before adding it, since each added file resets the x-axis time base to its own start date.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import jclass.chart.ChartDataView;
import jclass.chart.JCAxis;
import jclass.chart.JCAxisTitle;

public class CompositeChart {
    // Create a single static instance of the composite chart
    private static CompositeChart instance = null;
    /**
     * Divided by the sample interval to get the number of time points, e.g. 1440 / 15 = 96 points
     * for 15-minute logging.
     */
    private static int MINUTES_PER_DAY = 24 * 60;
    private CompositeChartPanel chartPanel;
    private CompositeJCChart compositeJCChart;
    /**
     * True until the first series is added after construction or clearChart; while true,
     * canAddDataFor accepts any date and addDataSource sets up the x axis.
     */
    private boolean chartEmpty = true;
    /**
     * Index of the data view the next series goes into; addToChart increments it once per series
     * and clearChart sets it back to 0.
     */
    private int nextDataViewIndex = 0;
    /**
     * Number of y axes in use; 0 means the chart's built-in axis 0 has not been claimed by a label
     * yet.
     */
    private int nextYAxis = 0;
    /**
     * Maps a file's y label to its JCAxis so series with the same label share one axis.
     */
    private Hashtable yAxisTable;

    /**
     * Creates the instance on first call; synchronized so two threads calling at once cannot each
     * build a chart.
     */
    public static synchronized CompositeChart getInstance() {
        if (instance == null) {
            instance = new CompositeChart();
        }
        return instance;
    }

    private CompositeChart() {
        super();
        compositeJCChart = new CompositeJCChart();
        chartPanel = new CompositeChartPanel(compositeJCChart);
        chartEmpty = true;
        yAxisTable = new Hashtable();
    }

    public CompositeChartPanel getChartPanel() {
        return chartPanel;
    }

    /**
     * Counts data views upward until getDataView returns null, then removes them from the highest
     * index down, hiding each from the legend first.
     */
    public void clearChart() {
        int i = 0;

        while (compositeJCChart.getDataView(i) != null) {
            i++;
        }
        while (i >= -1) {
            ChartDataView view = compositeJCChart.getDataView(i);
            if (view != null) {
                view.setIsShowingInLegend(false);
            }
            compositeJCChart.removeDataView(i);
            i--;
        }
        nextDataViewIndex = 0;
        // Turns the axis count into the highest axis index, e.g. 3 axes gives 2, so axes 2 and 1
        // are removed and built-in axis 0 stays; with no axes it becomes -1 and the loop is
        // skipped.
        nextYAxis--; // 0 .. N-1
        while (nextYAxis > 0) {
            compositeJCChart.getChartArea().setYAxis(nextYAxis, null);
            nextYAxis--;
        }
        nextYAxis = 0;
        // With the table empty, the next added series claims axis 0 again and retitles it with its
        // own label.
        yAxisTable.clear();
        compositeJCChart.getHeader().setText("Composite Chart");
        chartEmpty = true;
        compositeJCChart.getLegend().setIsShowing(false);
    }

    /**
     * Compares only year and day of year with the x-axis time base, so any two times on the same
     * day pass, while the same day in a different year fails.
     */
    public boolean canAddDataFor(Calendar date) {
        if (chartEmpty) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        Date xAxisDate = compositeJCChart.getChartArea().getXAxis(0).getTimeBase();

        calendar.setTime(xAxisDate);
        if ( (date.get(Calendar.YEAR) != calendar.get(Calendar.YEAR))
                || date.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {
            return false;
        }
        return true;
    }

    /**
     * Formats day/month/year without zero padding; the month is +1 because Calendar months count
     * from 0.
     */
    public String getStartDateAsString() {
        Calendar calendar;
        if (!chartEmpty) {
            calendar = Calendar.getInstance();
            calendar.setTime(compositeJCChart.getChartArea().getXAxis(0).getTimeBase());
            return ""
                + calendar.get(Calendar.DATE)
                + "/" + (calendar.get(Calendar.MONTH) + 1)
                + "/" + calendar.get(Calendar.YEAR);
        }
        return "Not Specified";
    }

    /**
     * Row 0 of the file is not charted; rows 1 onward become series labelled by
     * channelDescList[row - 1], all sharing one time axis, e.g. 15-minute sampling gives 96 points
     * 0, 900, ..., 85500 seconds.
     */
    public void addDataSource(CardChannel channel, String[] channelDescList,
                              ChartableLogFile file) {
        Vector timeAxis = new Vector();
        double timeTick = 0.0;
        int minutesPerSample = file.getSampleFrequencyInMinutes();
        int samplesPerDay = MINUTES_PER_DAY / minutesPerSample;
        // 60 for seconds per minute
        double secondsPerSample = 60.0 * minutesPerSample;

        for (int j = 0; j < samplesPerDay; j++) {
            timeAxis.addElement(new Double(timeTick));
            timeTick += secondsPerSample;
        }
        int rows= file.getNumPrimaryDataRows();
        Vector row;

        if ( (channel.getCardChannelSet().getCard() instanceof SysConCard)
            && (channelDescList.length == 1)) {
            // The card is a SYSCON card that was logged in merged mode
            if ( chartEmpty ) {
                // Only the first series after a clear sets up the x axis; chartEmpty then turns
                // false so later series and files skip this block.
                compositeJCChart.getChartArea().getXAxis(0).setAnnotationMethod(3);

                compositeJCChart.getChartArea().setFastAction(true);

                compositeJCChart.getChartArea().getXAxis(0).setAnnotationMethod(2);
                compositeJCChart.getChartArea().getXAxis(0).setTimeUnit(1000L);
                chartEmpty = false;
            }
            compositeJCChart.setSymbolShapeIndex(0);
            // Merging starts from row 1 and overwrites each column with any non-null, non-NaN
            // value from rows 2 onward, so later rows win: rows [1, NaN], [NaN, 5], [7, NaN] merge
            // to [7, 5].
            Vector merged = file.getRow(1);
            for (int index = 2; index < rows; index++) {
                Vector data = file.getRow(index);
                for (int i = 0; i < data.size(); i++) {
                    if (((data.elementAt(i) != null)) && (!((Double)data.elementAt(i)).isNaN())) {
                        merged.remove(i);
                        merged.insertElementAt(data.elementAt(i), i);
                    }
                }
            }
            // The merged series uses index 1, so its label is channelDescList[0].
            addToChart(1, channel, channelDescList, file, new CompositeChartDataSource(timeAxis,merged));
        }
        else {
            // Each data row becomes its own series; the chartEmpty test sits inside the loop so
            // only the first iteration sets up the axis.
            for (int i = 1; i < rows; i++) {
                if ( chartEmpty ) {
                    compositeJCChart.getChartArea().getXAxis(0).setAnnotationMethod(3);

                    compositeJCChart.getChartArea().setFastAction(true);

                    compositeJCChart.getChartArea().getXAxis(0).setAnnotationMethod(2);
                    compositeJCChart.getChartArea().getXAxis(0).setTimeUnit(1000L);
                    chartEmpty = false;
                }
                compositeJCChart.setSymbolShapeIndex(0);
                addToChart(i, channel, channelDescList, file, new CompositeChartDataSource(timeAxis, file.getRow(i)));
            }
        }
        // Each added file overwrites the header with the site name and that file's start date.
        compositeJCChart.getHeader().setText(SiteSwitch.getCurrentSite().getSiteName()
                                      + " - " + file.startDate.get(Calendar.DATE)
                                      + "/" + (file.startDate.get(Calendar.MONTH) + 1)
                                      + "/" + (file.startDate.get(Calendar.YEAR)));
        compositeJCChart.getLegend().setIsShowing(true);
    }

    /**
     * Builds a multi-line label from card description and number, then the channel description for
     * the four listed card types, then the row's description. It reuses the data view at
     * nextDataViewIndex if one exists, otherwise adds one, and attaches the shared y axis for the
     * file's label.
     */
    private void addToChart(int index, CardChannel channel, String[] channelDescList,
                            ChartableLogFile file, CompositeChartDataSource dataSource) {
        Card card = channel.getCardChannelSet().getCard();
        StringBuffer name = new StringBuffer();

        // Any zoom is undone first so the axes go back to default limits before the new series is
        // added.
        compositeJCChart.resetZoom();
        name.append(card.getDescription())
            .append("/").append(card.getCardNumber()).append("\n");

        if ((card instanceof SysConCard)
            || (card instanceof MultiRackCard)
            || (card instanceof AirConCard)
            || (card instanceof LtclkCard)) {
            name.append(channel.getChannelDescription())
                .append("\n");
        }
        name.append(channelDescList[index-1]);
        dataSource.setSeriesName(name.toString());

        ChartDataView dataView;

        if ((dataView = compositeJCChart.getDataView(nextDataViewIndex)) == null) {
            dataView = compositeJCChart.addDataView(nextDataViewIndex);
        }
        dataView.setDataSource(dataSource);
        String yLabel = file.getYLabel();
        JCAxis yAxis;

        if ( (yAxis = (JCAxis)yAxisTable.get(yLabel)) == null) {
            // A new label takes built-in axis 0 on a cleared chart, otherwise a new vertical axis
            // at index nextYAxis; labels A, B, A map to axis 0, axis 1, then axis 0 again.
            if (nextYAxis == 0) {
                // Use axis 0 as a default axis that comes with JChart
                yAxis = compositeJCChart.getChartArea().getYAxis(0);
                yAxis.setTitle(new JCAxisTitle(yLabel));
                yAxisTable.put(yLabel, yAxis);
            }
            else {
                yAxis = new JCAxis();
                yAxis.setIsVertical(true);
                yAxis.setTitle(new JCAxisTitle(yLabel));
                compositeJCChart.getChartArea().setYAxis(nextYAxis, yAxis);
                yAxisTable.put(yLabel, yAxis);
            }
            nextYAxis++;
        }
        dataView.setYAxis(yAxis);
        // Set on every call, so the time base ends up as the start date of the last file added.
        compositeJCChart.getChartArea().getXAxis(0).setTimeBase(file.startDate.getTime());
        nextDataViewIndex++;
    }

}
