// Stand-in for the commercial JClass chart component (not served by any registry):
// a point in data coordinates.
package jclass.chart;

public class JCDataCoord {
    private final double x;
    private final double y;

    JCDataCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
