// Stand-in for the commercial JClass chart component (not served by any registry):
// the plot area with its one X axis and its Y axes.
package jclass.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Y axis 0 is drawn left of the plot, further Y axes right of it. The fast action setting is not
 * used.
 */
public class JCChartArea {
    private final JCChart chart;
    final JCAxis xAxis = new JCAxis();
    final List<JCAxis> yAxes = new ArrayList<JCAxis>();

    JCChartArea(JCChart chart) {
        this.chart = chart;
        xAxis.chart = chart;
        setYAxis(0, new JCAxis());
    }

    /** Only axis 0 exists; any other index gives null. */
    public JCAxis getXAxis(int index) {
        return index == 0 ? xAxis : null;
    }

    /** Null past the last axis. */
    public JCAxis getYAxis(int index) {
        return index < yAxes.size() ? yAxes.get(index) : null;
    }

    /** Replaces the axis at index, or adds it past the end. Null removes the axis at index. */
    public void setYAxis(int index, JCAxis axis) {
        if (axis == null) {
            if (index < yAxes.size()) {
                yAxes.remove(index);
            }
        }
        else {
            axis.chart = chart;
            if (index < yAxes.size()) {
                yAxes.set(index, axis);
            }
            else {
                yAxes.add(axis);
            }
        }
        chart.repaint();
    }

    public void setFastAction(boolean fastAction) {
    }
}
