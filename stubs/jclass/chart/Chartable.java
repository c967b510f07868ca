// Stand-in for the commercial JClass chart component (not served by any registry):
// the data source interface of a chart view.
package jclass.chart;

import java.util.Vector;

/**
 * Row 0 holds the X values and rows 1 .. getNumRows()-1 one series each. A null item is a gap.
 */
public interface Chartable {
    int getDataInterpretation();
    int getNumRows();
    Vector getRow(int row);
    Object getDataItem(int row, int column);
    String[] getPointLabels();
    String getSeriesName(int row);
    String getSeriesLabel(int row);
    String getName();
}
