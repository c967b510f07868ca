// Stand-in for the commercial JClass chart component (not served by any registry):
// the title drawn beside an axis.
package jclass.chart;

public class JCAxisTitle {
    final String text;

    public JCAxisTitle(String text) {
        this.text = text;
    }
}
