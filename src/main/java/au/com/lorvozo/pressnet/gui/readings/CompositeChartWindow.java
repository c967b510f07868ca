package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.GUIClient;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Dialog owned by the client's main frame that shows the shared chart panel.
 */
public class CompositeChartWindow extends JDialog {
    // Only allow a single instance of a popup composite chart window
    private static CompositeChartWindow instance = null;
    private static int WIDTH = 800;
    private static int HEIGHT = 500;

    public static CompositeChartWindow getInstance() {
        if (instance == null) {
            instance = new CompositeChartWindow();
        }
        return instance;
    }

    private CompositeChartWindow() {
        super(GUIClient.getJFrame(), "Composite Graphs");
        // The panel is shared, so this dialog must register itself for the panel's Close button to
        // hide it.
        CompositeChart.getInstance().getChartPanel().setParentWindow(this);
        // Whip up a scrollable pane to contain the composite chart panel that is in
        // turn made up of a chart surrounded by a collection of buttons to control
        // the chart
        JScrollPane pane = new JScrollPane(CompositeChart.getInstance().getChartPanel());
        getContentPane().add(pane);
        pack();
        // Set after pack, so the dialog opens at 800 by 500 whatever the packed size. Closing only
        // hides it, which keeps the single instance reusable.
        setSize(WIDTH, HEIGHT);
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
    }

}
