// Stand-in for the commercial JClass chart component (not served by any registry):
// the result of JCChart.pick, naming the part of the chart that was hit.
package jclass.chart;

public class JCDataIndex {
    private final Object object;

    JCDataIndex(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
