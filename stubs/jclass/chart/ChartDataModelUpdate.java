// Stand-in for the commercial JClass chart component (not served by any registry):
// the argument an Observable data source hands to notifyObservers when its data changes.
package jclass.chart;

/**
 * A view repaints on any update, so the codes are not kept.
 */
public class ChartDataModelUpdate {
    public ChartDataModelUpdate(int command, int row, int column) {
    }
}
