// Stand-in for the commercial JClass chart component (not served by any registry):
// a view plotting the rows of one Chartable against an X and a Y axis.
package jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

/**
 * Observes a data source that is Observable and repaints the chart on each update. Pixel and data
 * coordinates are converted through the plot rectangle and axis ranges of the last paint.
 */
public class ChartDataView implements Observer {
    private final JCChart chart;
    private Chartable dataSource;
    private final JCAxis xAxis;
    private JCAxis yAxis;
    boolean isShowingInLegend = true;
    private ChartDataViewSeries[] series = new ChartDataViewSeries[0];

    ChartDataView(JCChart chart) {
        this.chart = chart;
        xAxis = chart.getChartArea().getXAxis(0);
        yAxis = chart.getChartArea().getYAxis(0);
    }

    /**
     * Ignored: every update repaints the whole chart, while JClass fast update draws only the
     * points added.
     */
    public void setFastUpdate(boolean fastUpdate) {
    }

    public void setDataSource(Chartable dataSource) {
        if (this.dataSource instanceof Observable) {
            ((Observable) this.dataSource).deleteObserver(this);
        }
        this.dataSource = dataSource;
        if (dataSource instanceof Observable) {
            ((Observable) dataSource).addObserver(this);
        }
        chart.repaint();
    }

    public Chartable getDataSource() {
        return dataSource;
    }

    public void update(Observable source, Object update) {
        chart.repaint();
    }

    /** One series per data row after row 0. Series already made keep their style. */
    public ChartDataViewSeries[] getSeries() {
        int count = dataSource == null ? 0 : Math.max(0, dataSource.getNumRows() - 1);
        if (count != series.length) {
            ChartDataViewSeries[] newSeries = new ChartDataViewSeries[count];
            for (int i = 0; i < count; i++) {
                newSeries[i] = i < series.length ? series[i] : new ChartDataViewSeries();
            }
            series = newSeries;
        }
        return series;
    }

    public JCAxis getXAxis() {
        return xAxis;
    }

    public JCAxis getYAxis() {
        return yAxis;
    }

    public void setYAxis(JCAxis yAxis) {
        this.yAxis = yAxis;
        chart.repaint();
    }

    public void setIsShowingInLegend(boolean isShowingInLegend) {
        this.isShowingInLegend = isShowingInLegend;
        chart.repaint();
    }

    /** Pixel to data coordinates. */
    public JCDataCoord coordToDataCoord(int x, int y) {
        Rectangle plot = chart.plot;
        return new JCDataCoord(
            xAxis.min + (x - plot.x) * (xAxis.max - xAxis.min) / plot.width,
            yAxis.min + (plot.y + plot.height - y) * (yAxis.max - yAxis.min) / plot.height);
    }

    /** Pixel to data coordinates, as coordToDataCoord. */
    public JCDataCoord map(int x, int y) {
        return coordToDataCoord(x, y);
    }

    /** Data to pixel coordinates, as the lines are painted. */
    public Point dataCoordToCoord(double x, double y) {
        return new Point((int) Math.round(chart.pixelX(xAxis, x)), (int) Math.round(chart.pixelY(yAxis, y)));
    }
}
