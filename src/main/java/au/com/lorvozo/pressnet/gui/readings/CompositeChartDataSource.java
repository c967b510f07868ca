/*
 * Presents two vectors through the JClass Chartable interface as a single series: row 0 holds the
 * x values (the time axis) and row 1 the readings. getDataItem returns NaN readings as null rather
 * than as NaN. The legend text is whatever setSeriesName stored, returned by getSeriesLabel, while
 * getSeriesName and getName return empty strings. Rows other than 0 and 1 yield null.
 */
package au.com.lorvozo.pressnet.gui.readings;

import java.util.Vector;

import jclass.chart.Chartable;

public class CompositeChartDataSource implements Chartable {
    private static final String EMPTY_STRING = "";
    private Vector timeAxis;
    private Vector dataAxis;
    private String seriesName;

    public CompositeChartDataSource(Vector timeAxis, Vector dataAxis) {
        super();
        this.timeAxis = timeAxis;
        this.dataAxis = dataAxis;
    }

    public int getDataInterpretation() {
    return 0;
    }

    public int getNumRows() {
    return 2;
    }

    public Vector getRow(int row) {
        if (row == 0) {
            return timeAxis;
        }
        if (row == 1) {
            return dataAxis;
        }
        return null;
    }

    public Object getDataItem(int row, int column) {
        if (row == 0) {
            return timeAxis.elementAt(column);
        }
        if (row == 1) {
            if (((Double)dataAxis.elementAt(column)).isNaN()) {
                return null;
            }
            return dataAxis.elementAt(column);
        }
        return null;
    }

    public String[] getPointLabels(){
        return null;
    }

    public void setSeriesName(String sName) {
        seriesName = sName;
    }

    public void resetSeriesName() {
        seriesName = null;
    }

    public String getSeriesName(int row) {
        return EMPTY_STRING;
    }

    public String getSeriesLabel(int row) {
        return seriesName;
    }

    public String getName() {
        return EMPTY_STRING;
    }
}
