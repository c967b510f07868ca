// Stand-in for the commercial JClass chart component (not served by any registry):
// the line colour and symbol of a series.
package jclass.chart;

import java.awt.Color;

public class JCChartStyle {
    /** Null until set: the chart then takes a colour from its palette. */
    Color lineColor;
    private final JCSymbolStyle symbolStyle = new JCSymbolStyle();

    public JCSymbolStyle getSymbolStyle() {
        return symbolStyle;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }
}
