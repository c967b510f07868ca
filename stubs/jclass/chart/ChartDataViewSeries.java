// Stand-in for the commercial JClass chart component (not served by any registry):
// one series (one data row after the X row) of a data view.
package jclass.chart;

public class ChartDataViewSeries {
    private final JCChartStyle style = new JCChartStyle();
    boolean isShowingInLegend = true;

    public JCChartStyle getStyle() {
        return style;
    }

    public void setIsShowingInLegend(boolean isShowingInLegend) {
        this.isShowingInLegend = isShowingInLegend;
    }
}
