// Stand-in for the commercial JClass chart component (not served by any registry):
// the header above the plot. Lines of the text are split at '\n'.
package jclass.chart;

public class JCTitle {
    private final JCChart chart;
    String text;
    boolean isShowing = true;

    JCTitle(JCChart chart) {
        this.chart = chart;
    }

    public void setText(String text) {
        this.text = text;
        chart.repaint();
    }

    public String getText() {
        return text;
    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
        chart.repaint();
    }
}
