// Stand-in for the commercial JClass chart component (not served by any registry):
// an axis with a fixed or automatic range. The X axis of the chart area is labelled with times.
package jclass.chart;

import java.util.Date;

/**
 * While a limit is default the chart sets it to the data range each time it paints, so getMin and
 * getMax give the range last drawn. The annotation method is not used: the X axis always shows
 * times and Y axes numbers.
 */
public class JCAxis {
    /** Set when the axis is put on a chart, which then repaints on changes. */
    JCChart chart;
    double min;
    double max;
    boolean minIsDefault = true;
    boolean maxIsDefault = true;
    /** X values count units of timeUnit milliseconds from timeBase. */
    private long timeUnit = 1000L;
    private Date timeBase = new Date();
    JCAxisTitle title;

    public void setAnnotationMethod(int annotationMethod) {
    }

    /**
     * Ignored: the X axis is always drawn horizontally and the Y axes vertically, while JClass can
     * turn an axis round.
     */
    public void setIsVertical(boolean isVertical) {
    }

    public void setTimeUnit(long timeUnit) {
        this.timeUnit = timeUnit;
        changed();
    }

    public void setTimeBase(Date timeBase) {
        this.timeBase = timeBase;
        changed();
    }

    public Date getTimeBase() {
        return timeBase;
    }

    /** Milliseconds since 1970 of the X value. */
    long toMillis(double value) {
        return timeBase.getTime() + (long) (value * timeUnit);
    }

    /** Seconds of one X unit. */
    double unitSeconds() {
        return timeUnit / 1000.0;
    }

    public void setTitle(JCAxisTitle title) {
        this.title = title;
        changed();
    }

    public void setMinIsDefault(boolean minIsDefault) {
        this.minIsDefault = minIsDefault;
        changed();
    }

    public void setMaxIsDefault(boolean maxIsDefault) {
        this.maxIsDefault = maxIsDefault;
        changed();
    }

    public void setMin(double min) {
        this.min = min;
        minIsDefault = false;
        changed();
    }

    public void setMax(double max) {
        this.max = max;
        maxIsDefault = false;
        changed();
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    private void changed() {
        if (chart != null) {
            chart.repaint();
        }
    }
}
