// Stand-in for the commercial JClass chart component (not served by any registry):
// the legend, always drawn at the right of the plot, so the anchor is not used.
package jclass.chart;

public class JCLegend {
    private final JCChart chart;
    boolean isShowing = false;

    JCLegend(JCChart chart) {
        this.chart = chart;
    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
        chart.repaint();
    }

    public void setAnchor(int anchor) {
    }
}
