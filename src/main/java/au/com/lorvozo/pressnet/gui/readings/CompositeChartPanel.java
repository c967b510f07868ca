/*
 * Lays out the composite chart above a row of buttons and routes their clicks. Clear Traces asks
 * the shared CompositeChart to remove every series. Reset Zoom undoes a drag zoom and disables
 * itself, and is enabled again only when the chart calls hasZoomed. The print and GIF buttons come
 * from a PrintManager built around an ImagePrinter of the chart. Close hides the window given
 * through setParentWindow, and does nothing if none was given.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.printing.ImagePrinter;
import au.com.lorvozo.pressnet.printing.PrintHandler;
import au.com.lorvozo.pressnet.printing.PrintManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class CompositeChartPanel extends JPanel implements ActionListener {
    private CompositeJCChart compositeJCChart;
    private JButton clearButton;
    private JButton resetButton;
    private PrintHandler exportManager;
    private JButton closeButton;
    private Window parent;

    public CompositeChartPanel(CompositeJCChart compositeJCChart) {
        super();
        this.compositeJCChart = compositeJCChart;
        // The print manager owns the print and GIF buttons and prints the chart component itself
        // as an image.
        exportManager = new PrintManager();
        exportManager.setPrintObject(new ImagePrinter(this.compositeJCChart));
        setLayout(new BorderLayout());

        add(this.compositeJCChart, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();

        buttonPanel.setBackground(Color.white);
        clearButton = new JButton("Clear Traces");
        clearButton.addActionListener(this);
        clearButton.setFont(GUIClient.DEFAULT_FONT);
        resetButton = new JButton("Reset Zoom");
        resetButton.addActionListener(this);
        resetButton.setFont(GUIClient.DEFAULT_FONT);
        // Starts disabled because there is nothing to undo until the chart reports a zoom.
        resetButton.setEnabled(false);
        closeButton = new JButton("Close");
        closeButton.addActionListener(this);
        closeButton.setFont(GUIClient.DEFAULT_FONT);

        JButton printButton = exportManager.getPrintButton();
        JButton printGIFButton = exportManager.getPrintGIFButton();

        printButton.setFont(GUIClient.DEFAULT_FONT);
        printGIFButton.setFont(GUIClient.DEFAULT_FONT);

        buttonPanel.add(clearButton);
        buttonPanel.add(resetButton);
        buttonPanel.add(printButton);
        buttonPanel.add(printGIFButton);
        buttonPanel.add(closeButton);

        add(buttonPanel, BorderLayout.SOUTH);
    }

    // Gives the panel a reference to the containing window so that it can
    // hide the window when asked to do so
    void setParentWindow(Window parentWindow) {
        parent = parentWindow;
    }

    /**
     * Called from CompositeJCChart.endDrag after a zoom is applied.
     */
    void hasZoomed() {
        resetButton.setEnabled(true);
    }

    // ActionListener interface METHODS
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == clearButton) {
            // Goes through the singleton, which owns the chart's series and axis bookkeeping,
            // instead of clearing compositeJCChart directly.
            CompositeChart.getInstance().clearChart();
            repaint();
        }
        else if (e.getSource() == resetButton) {
            compositeJCChart.resetZoom();
            resetButton.setEnabled(false);
        }
        else if (e.getSource() == closeButton) {
            if (parent != null) {
                parent.hide();
            }
        }
    }

}
