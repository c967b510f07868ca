// Stand-in for the commercial JClass chart component (not served by any registry):
// the point symbol of a series. The stand-in draws lines only, so the shape is not used.
package jclass.chart;

public class JCSymbolStyle {
    public void setShape(int shape) {
    }
}
