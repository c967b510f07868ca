/*
 * Builds the control strip under a readings chart and turns its events into chart actions. The
 * constructor puts a ChartMouseWatcher panel for the window's chart on the left and two rows on
 * the right. The first row holds the date spinner and day count with their Lock boxes, the reset
 * button and the status text. The second holds the plot, print-handler, composite and close
 * buttons. actionPerformed routes each button and the day-count box to the ReadingsWindow, and
 * updateChartConfig copies the Lock state and current values into the shared ChartConfiguration
 * before a graph is drawn. getStartDate and getEndDate turn the spinner and day count into the
 * plotted range, and SlideShowThread steps that range one day at a time, optionally saving each
 * graph as a GIF.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.printing.ImagePrinter;
import au.com.lorvozo.pressnet.printing.PrintHandler;
import au.com.lorvozo.pressnet.printing.PrintManager;
import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.log4j.Category;

/**
 * <p>Title: ReadingButtonsPanel</p>
 *
 * <p>Description: This panel represents the area of the Reading Window that
 * contains the chart controls - start date, number of days, the plot, print,
 * composite and close buttons, and the Reset Zoom button.</p>
 *
 */

public class ReadingButtonsPanel extends JPanel implements ActionListener {

    /**
     * Logger for slide-show stop messages and the composite date checks.
     */
    private static final Category logCat = Category.getInstance("ReadingButtonsPanel");

    private static final String PLOT_BUTTON_LABEL = "Plot";
    private static final String START_DATE_LABEL = "Start:";
    private static final String RESET_LABEL = "Reset Zoom";
    private static final String NUM_DAYS_LABEL = " Days";
    private static final String PLOT_BUTTON_LABEL_TOOL_TIP = "Click to draw a graph.";
    private static final String RESET_LABEL_TOOL_TIP = "Click to zoom out.";
    private static final String ADD_COMPOSITE_LABEL = "Add to Composite";
    private static final String ADD_COMPOSITE_TOOL_TIP =
        "Add the current graph traces to the composite graph";
    private static final String CLOSE_BUTTON_LABEL = "Close";

    private Font defaultFont;

    /**
     * Owning window: graph drawing, zoom reset, closing and composite data all go through it;
     * cleanUp sets it to null.
     */
    private ReadingsWindow readingsWindow = null;
    private JButton plotButton;
    private JButton resetButton;
    private JButton printButton;
    private JButton addToCompositeButton;
    private ChartingDateSpinner startDateField;
    private JComboBox numDaysBox;
    private JLabel statusLabel = new JLabel();

    private JPanel panel1 = new JPanel();
    private JPanel panel11 = new JPanel();
    private JPanel panel12 = new JPanel();

    private JPanel mouseWatcherPanel;

    /**
     * PrintManager that supplies the print, GIF, JPEG and CSV buttons; the slide show also calls
     * its printGif to write graph files.
     */
    private PrintHandler printHandler;

    private JButton closeWindowButton;

    /**
     * Shared ChartConfiguration holding the remembered date, day count and their Lock flags; read
     * by the constructor and written by updateChartConfig.
     */
    private ChartConfiguration chartConfig;

    private JCheckBox lockDateCheckBox;
    private JCheckBox lockNumDaysCheckBox;

    /**
     * Day from which a fresh slide show starts; set by startSlideShow(false), otherwise the server
     * date at the time the panel was built.
     */
    private Date lastDate = ServerTimeKeeper.getServerDate();

    public ReadingButtonsPanel(Font defaultFont, ReadingsWindow readingsWindow) {

////////////////////////////////////////////////////////////////////////////
// Initialization
////////////////////////////////////////////////////////////////////////////

        super();

        this.defaultFont = defaultFont;

        this.readingsWindow = readingsWindow;
        printHandler = new PrintManager();
        chartConfig = ChartConfiguration.getChartConfiguration();

////////////////////////////////////////////////////////////////////////////
// GUI Initialization
////////////////////////////////////////////////////////////////////////////

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        // The print buttons come ready-made from the handler; this panel only sets their font and
        // places them.
        printButton = printHandler.getPrintButton();
        JButton printGIFButton = printHandler.getPrintGIFButton();
        JButton printJPEGButton = printHandler.getPrintJPEGButton();
        JButton printCSVButton = printHandler.getPrintCSVButton();

        printButton.setFont(this.defaultFont);
        printCSVButton.setFont(this.defaultFont);
        printGIFButton.setFont(this.defaultFont);
        printJPEGButton.setFont(this.defaultFont);

        addToCompositeButton = new JButton(ADD_COMPOSITE_LABEL);
        addToCompositeButton.setFont(this.defaultFont);
        addToCompositeButton.setToolTipText(ADD_COMPOSITE_TOOL_TIP);
        addToCompositeButton.setActionCommand(ADD_COMPOSITE_LABEL);
        addToCompositeButton.addActionListener(this);

        closeWindowButton = new JButton(CLOSE_BUTTON_LABEL);
        closeWindowButton.setFont(this.defaultFont);
        closeWindowButton.setActionCommand(CLOSE_BUTTON_LABEL);
        closeWindowButton.addActionListener(this);

        plotButton = new JButton(PLOT_BUTTON_LABEL);
        plotButton.setFont(this.defaultFont);
        plotButton.setToolTipText(PLOT_BUTTON_LABEL_TOOL_TIP);
        plotButton.setActionCommand(PLOT_BUTTON_LABEL);
        plotButton.addActionListener(this);

        resetButton = new JButton(RESET_LABEL);
        resetButton.setFont(this.defaultFont);
        resetButton.setActionCommand(RESET_LABEL);
        resetButton.addActionListener(this);
        resetButton.setToolTipText(RESET_LABEL_TOOL_TIP);
        // Starts disabled; addResetButton enables it, and pressing it disables it again before the
        // zoom is reset.
        resetButton.setEnabled(false);

        startDateField = new ChartingDateSpinner();
        startDateField.setFont(this.defaultFont);
        startDateField.setBackground(Color.white);

        // Set it to today, or to the remembered date if it is not in the future

        JLabel startDateLabel = null;
        Date today = null;
        // Uses the server's date when ServerTimeKeeper has one, otherwise the local clock.
        if (ServerTimeKeeper.isServerTimeSet()) today = ServerTimeKeeper.getServerDate();
        else today = new Date();

        // With the date locked, the remembered date is used but clamped: a remembered date after
        // today is replaced by today, and any earlier one is kept as is.
        if (chartConfig.isRememberDateEnabled()) {
            Date tempDate = null;
            if (chartConfig.getDefaultDate().after(today)) tempDate = today;
            else tempDate = chartConfig.getDefaultDate();

            startDateField.setDate(tempDate);
        } else startDateField.setDate(today);

        lockDateCheckBox = new JCheckBox("Lock");
        lockDateCheckBox.setFont(this.defaultFont);
        lockDateCheckBox.setBackground(Color.white);
        // The Lock box starts in the same state as the remembered-date flag; updateChartConfig
        // copies any change back to the configuration.
        lockDateCheckBox.setSelected(chartConfig.isRememberDateEnabled());
        lockDateCheckBox.addActionListener(this);

        startDateLabel = new JLabel(START_DATE_LABEL);
        startDateLabel.setFont(this.defaultFont);
        startDateLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
        startDateLabel.setLabelFor(startDateField);

        JPanel datePanel = new JPanel();
        datePanel.add(startDateLabel);
        datePanel.add(startDateField);
        datePanel.add(lockDateCheckBox);
        datePanel.setBackground(Color.white);
        datePanel.setBorder(BorderFactory.createLineBorder(Color.blue));

        JLabel daysLabel = new JLabel(NUM_DAYS_LABEL);
        daysLabel.setFont(this.defaultFont);
        daysLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
        daysLabel.setLabelFor(numDaysBox);

        lockNumDaysCheckBox = new JCheckBox("Lock");
        lockNumDaysCheckBox.setFont(this.defaultFont);
        lockNumDaysCheckBox.setBackground(Color.white);
        lockNumDaysCheckBox.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
        lockNumDaysCheckBox.setSelected(chartConfig.isRememberNumberOfDaysEnabled());

        numDaysBox = new JComboBox(ChartConfiguration.NUM_DAYS_INTEGERS);
        numDaysBox.setFont(this.defaultFont);
        numDaysBox.setBackground(Color.white);
        numDaysBox.addActionListener(this);

        // Looks up the remembered count in the allowed list; a count that is not in the list
        // leaves index 0 selected.
        if (chartConfig.isRememberNumberOfDaysEnabled()) {
            int temp = chartConfig.getDefaultNumberOfDays();

            int selectedIndex = 0;
            for (int i = 0; i < ChartConfiguration.NUM_DAYS_INTEGERS.length; i++) {
                if (temp == ChartConfiguration.NUM_DAYS_INTEGERS[i].intValue()) {
                    selectedIndex = i;
                    break;
                }
            }

            numDaysBox.setSelectedIndex(selectedIndex);
        }

        JPanel numDaysPanel = new JPanel();
        numDaysPanel.setBackground(Color.white);
        numDaysPanel.add(daysLabel);
        numDaysPanel.add(numDaysBox);
        numDaysPanel.add(lockNumDaysCheckBox);
        numDaysPanel.setBorder(BorderFactory.createLineBorder(Color.blue));

        // Row 1 - date and number of days selection, reset button, status

        panel11.add(datePanel);
        panel11.add(numDaysPanel);
        panel11.add(resetButton);
        panel11.add(statusLabel);

        panel11.setBackground(Color.white);
        panel12.setBackground(Color.white);

        // Row 2 - plot, print, composite and "Close" buttons

        panel12.add(plotButton);
        panel12.add(printButton);
        panel12.add(printGIFButton);
        panel12.add(printCSVButton);
        panel12.add(addToCompositeButton);
        panel12.add(closeWindowButton);

        panel1.setLayout(new BoxLayout(panel1, BoxLayout.PAGE_AXIS));
        panel1.add(panel11, BorderLayout.NORTH);
        panel1.add(panel12, BorderLayout.SOUTH);

        // The chart is taken from the window here, so the window's chart must already exist when
        // this panel is built.
        mouseWatcherPanel = new ChartMouseWatcher(this.readingsWindow.getChart());

        mouseWatcherPanel.setAlignmentX(LEFT_ALIGNMENT);
        add(mouseWatcherPanel);
        // The glue takes up the spare width, keeping the watcher at the left and panel1 at the
        // right.
        add(Box.createHorizontalGlue());

        panel1.setAlignmentX(RIGHT_ALIGNMENT);
        add(panel1);
    }

    /**
     * Releases references when the window goes away; the date getters, status setters and button
     * handlers use the nulled fields and would throw NullPointerException, so none of them should
     * be called afterwards.
     */
    public void cleanUp() {
        ((ChartMouseWatcher)mouseWatcherPanel).cleanUp();
        readingsWindow = null; // Gives window a chance to GC
        printHandler = null; // Gives printHandler a chance to GC
        plotButton = null;
        resetButton = null;
        printButton = null;
        addToCompositeButton = null;
        startDateField = null;
        numDaysBox = null;
        statusLabel = null;
    }

    /**
     * Start of the plotted range: the spinner's day at midnight in the default time zone;
     * synchronized on this panel, like getEndDate.
     */
    public synchronized Calendar getStartDate() {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(startDateField.getDate());
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);

        return startDate;
    }

    /**
     * End of the range: 23:59:00 on the last of N days, N being the selected count. With N = 3
     * this is the start day plus two days; N = 1 gives the start day itself.
     */
    public synchronized Calendar getEndDate() {
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(startDateField.getDate());
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MILLISECOND, 0);
        endDate.add(Calendar.DAY_OF_YEAR,
                    (((Number)numDaysBox.getSelectedItem()).intValue() - 1));

        return endDate;
    }

    /**
     * Saves only when a Lock flag changed or a lock is on; while either lock is on, every call
     * saves, even if the values are unchanged.
     */
    private void updateChartConfig() {

        boolean doSave = false;

        if (chartConfig.isRememberDateEnabled() != lockDateCheckBox.isSelected()) {
            chartConfig.setRememberDateFlag(lockDateCheckBox.isSelected());
            doSave = true;
        }

        // The flag was just synced to the checkbox above, so this test follows what the user
        // ticked.
        if (chartConfig.isRememberDateEnabled()) {
            chartConfig.setDefaultDate(startDateField.getDate());
            doSave = true;
        }

        if (chartConfig.isRememberNumberOfDaysEnabled() != lockNumDaysCheckBox.isSelected()) {
            chartConfig.setRememberNumberOfDaysFlag(lockNumDaysCheckBox.isSelected());
            doSave = true;
        }

        if (chartConfig.isRememberNumberOfDaysEnabled()) {
            chartConfig.setDefaultNumberOfDays((Integer)numDaysBox.getSelectedItem());
            doSave = true;
        }

        if (doSave) chartConfig.save();
    }


    /**
     * Handle the actions for these controls - "Close", "Plot", "Reset Zoom",
     * the number of days box and "Add to Composite".
     *
     * @param e The event.
     */
    public void actionPerformed(ActionEvent e) {
        // The window is unregistered before it is closed.
        if (e.getSource() == closeWindowButton) {
            readingsWindow.removeFromPressNetWindowRegistry();
            readingsWindow.close();
        } else if (e.getSource() == plotButton) {
            updateChartConfig();
            readingsWindow.drawHistoricalGraph();
        } else if (e.getSource() == resetButton) {
            removeResetButton();
            readingsWindow.resetZoom();
        } else if (e.getSource() == numDaysBox) {
            // A new day count moves the start date so the range does not run past today, then
            // replots; original and newDay are separate midnight copies of the start date.
            Calendar original = getStartDate();
            Calendar newDay = getStartDate();
            Calendar latestDay = ServerTimeKeeper.getServerTime();
            latestDay.setTime(latestDay.getTime());
            latestDay.set(Calendar.HOUR_OF_DAY, 0);
            latestDay.set(Calendar.MINUTE, 0);
            latestDay.set(Calendar.SECOND, 0);
            latestDay.set(Calendar.MILLISECOND, 0);

            // newDay becomes the last day of the range: the start plus N−1 days.
            newDay.add(Calendar.DAY_OF_YEAR,
                       (((Number)numDaysBox.getSelectedItem()).intValue() - 1));

            // When the start is today, the range is moved to end today: going back 2(N−1) days
            // from the last day lands N−1 days before today. With N = 7 the start becomes six days
            // ago.
            if (original.equals(latestDay)) {
                newDay.add(Calendar.DAY_OF_YEAR,
                           ( -2 *
                            (((Number)numDaysBox.getSelectedItem()).intValue() - 1)));
                startDateField.setDate(newDay.getTime());
            } else if (newDay.after(latestDay)) {
                long diffMillis = newDay.getTime().getTime() -
                        latestDay.getTime().getTime();
                Date tempDate = new Date(original.getTime().getTime() - diffMillis);
                startDateField.setDate(tempDate);
            }

            // The configuration is updated before redrawing, as for the Plot button.
            updateChartConfig();
            readingsWindow.drawHistoricalGraph();
        } else if (e.getSource() == addToCompositeButton) {
            readingsWindow.resetZoom();
            ChartableLogFile dataSource = readingsWindow.getChart().getDataSource();

            logCat.debug("dataSource.startDate.get(Calendar.YEAR) = " + dataSource.startDate.get(Calendar.YEAR));
            logCat.debug("dataSource.endDate.get(Calendar.YEAR) = " + dataSource.endDate.get(Calendar.YEAR));
            logCat.debug("dataSource.startDate.get(Calendar.DAY_OF_YEAR) = " + dataSource.startDate.get(Calendar.DAY_OF_YEAR));
            logCat.debug("dataSource.endDate.get(Calendar.DAY_OF_YEAR) = " + dataSource.endDate.get(Calendar.DAY_OF_YEAR));

            // Single-day test: the data source's start and end fall on the same year and day of
            // year, so any range reaching into a second day fails.
            if (dataSource.startDate.get(Calendar.YEAR) ==
                    dataSource.endDate.get(Calendar.YEAR)
                    &&
                    dataSource.startDate.get(Calendar.DAY_OF_YEAR) -
                    dataSource.endDate.get(Calendar.DAY_OF_YEAR)
                    == 0) {
                // The composite holds one day at a time; data for a different day is refused with
                // a message naming the composite's current day.
                if (CompositeChart.getInstance().canAddDataFor(dataSource.startDate)) {
                    CompositeChart.getInstance().addDataSource(readingsWindow.getCardChannel(),
                            readingsWindow.getSelectedListElementsDescriptions(), dataSource);
                    // The composite window is shown and brought to the front each time data is
                    // added.
                    CompositeChartWindow.getInstance().setVisible(true);
                    CompositeChartWindow.getInstance().toFront();
                } else {
                    JOptionPane.showMessageDialog(null,
                                                  "There is an existing composite graph however it has been created\n" +
                                                  "for a  different day than the one specified.\n " +
                                                  " The existing composite graph is for " +
                                                  CompositeChart.getInstance().getStartDateAsString(),
                                                  "Problem",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null,
                                              "You can only add a single day to the composite graph.\n" +
                                              "Try setting \"Number of Days\" to 1.",
                                              "Problem",
                                              JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Disables the reset button.
     */
    public void removeResetButton() {
        resetButton.setEnabled(false);
    }

    /**
     * Enables the reset button.
     */
    public void addResetButton() {
        resetButton.setEnabled(true);
    }

    /**
     * Removes the status label from the panel.
     */
    public void setStatusToNull() {
        // The null check covers a call after cleanUp. The label leaves the panel, but the status
        // setters still change its text.
        if (statusLabel != null) this.remove(statusLabel);
    }

    /**
     * Sets the status text.
     *
     * @param string The status text to show.
     */
    public void setStatusTo(String string) {
        statusLabel.setText(string);

        // Invalidating, validating and repainting lays out the new text width and shows it
        // straight away.
        this.invalidate();
        this.validate();
        this.repaint();
    }

    public void setStatusToLoading() {
        statusLabel.setText("Loading...");

        this.invalidate();
        this.validate();
        this.repaint();
    }

    public void setStatusToDrawing() {
        statusLabel.setText("Drawing...");

        this.invalidate();
        this.validate();
        this.repaint();
    }

    public void setStatusToDone() {
        statusLabel.setText("Complete.");

        this.invalidate();
        this.validate();
        this.repaint();
    }

    public void setStatusToStop() {
        statusLabel.setText("Stop");

        this.invalidate();
        this.validate();
        this.repaint();
    }

    /**
     * Only revalidates, which queues a layout pass; no repaint is requested.
     */
    public void repaintNow() {
        revalidate();
    }

    /**
     *
     * @param imagePrinter The imagePrinter to set.
     */
    void setPrintObject(ImagePrinter imagePrinter) {
        // Package-private; passes the image source on to the print handler.
        printHandler.setPrintObject(imagePrinter);
    }

    /**
     * A fresh show records the spinner date as its first day; a resumed show leaves lastDate
     * alone, and SlideShowThread takes its first day from the spinner instead.
     */
    public void startSlideShow(boolean resume) {
        if (!resume) {
            lastDate = startDateField.getDate();
        }
    }

    // Zero-padded so that the resulting numbers compare in date order
    private String getDateString(Calendar date) {
        // Builds year, month index and day as one number. Calendar months start at 0, so month
        // index 2 with day 5 appends 02 then 05.
        StringBuffer retval = new StringBuffer();
        retval.append(String.valueOf(date.get(Calendar.YEAR)));
        if (date.get(Calendar.MONTH) < 10) retval.append('0');
        retval.append(String.valueOf(date.get(Calendar.MONTH)));
        if (date.get(Calendar.DAY_OF_MONTH) < 10) retval.append('0');
        retval.append(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        return retval.toString();
    }

    public void print() {
        // Shows the page setup dialog, then the print dialog; cancelling the print dialog prints
        // nothing. The window must implement Pageable and Printable, or the casts throw
        // ClassCastException.
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPageable((Pageable) readingsWindow);
        PageFormat pf = printJob.pageDialog(printJob.defaultPage());
        printJob.setPrintable((Printable) readingsWindow, pf);
        // Printing runs on its own thread, so print() returns as soon as the dialog closes.
        if (printJob.printDialog()) new printThread(printJob);
    }

    /**
     * Starts its thread in the constructor, so creating one is enough to begin printing.
     */
    class printThread implements Runnable {
        PrinterJob job = null;

        public printThread(PrinterJob printJob) {
            job = printJob;
            new Thread(this).start();
        }

        public void run() {
            try {
                job.print();
            } catch (PrinterException pe) {
                // Printer errors are only logged; the user gets no dialog.
                Category.getInstance(ReadingButtonsPanel.class.getName()).error("Printer error",
                        pe);
            }
        }
    }

    // Steps the start date one day at a time up to today, drawing (and
    // optionally saving) a graph for each day.
    class SlideShowThread extends Thread {
        /**
         * When true, the first pass starts from the spinner date instead of lastDate; it is
         * cleared after use, so repeats start from lastDate.
         */
        private boolean resume = false;
        /**
         * Slide-control panel giving the save, directory, delay, pause, stop and repeat settings.
         * It hides the outer chartConfig inside this class, but updateChartConfig still works on
         * the outer ChartConfiguration.
         */
        private ReadingSlideCtrlPanel chartConfig;

        public SlideShowThread( String name, boolean resume, ReadingSlideCtrlPanel chartConfig) {
            super(name);
            this.resume = resume;
            this.chartConfig = chartConfig;
        }

        public void run() {

            // Today is fixed when the thread starts, so a show running past midnight still stops
            // at that day.
            Calendar today = ServerTimeKeeper.getServerTime();
            Calendar dayToStart = Calendar.getInstance();
            do {
                // Each outer pass restarts from lastDate, so a repeating show loops over the same
                // days.
                dayToStart.setTime(lastDate);

                if (resume) {
                    dayToStart.setTime(ReadingButtonsPanel.this.startDateField.getDate());
                    resume = false;
                }

                dayToStart.set(Calendar.HOUR_OF_DAY, 0);
                dayToStart.set(Calendar.MINUTE, 0);
                dayToStart.set(Calendar.SECOND, 0);
                dayToStart.set(Calendar.MILLISECOND, 0);

                String compareString = "0";
                // Today as a number in the same getDateString form that the inner loop's end test
                // uses.
                int todayInt = Integer.parseInt(getDateString(today));


                // The spinner is moved to dayToStart before each day is drawn, so the graph and
                // its file are for the same day. The loop ends once dayToStart reaches today's
                // date string.
                do {
                    // The spinner is moved first, because updateChartConfig and
                    // drawHistoricalGraph read the range from it.
                    startDateField.setDate(dayToStart.getTime());
                    updateChartConfig();
                    readingsWindow.drawHistoricalGraph();

                    // A GIF is written only when the slide panel asks for saving and gives a
                    // directory.
                    if (chartConfig.toSaveGraph()) {

                        File directory = chartConfig.getGraphDirectory();

                        if (directory != null) {
                            Card card = readingsWindow.getCardChannel().getCardChannelSet().getCard();
                            String cardNum = String.valueOf(card.getCardNumber());

                            // The file date joins year, zero-based month and day with no padding,
                            // unlike getDateString.
                            String date = "" + dayToStart.get(Calendar.YEAR) +
                                          dayToStart.get(Calendar.MONTH) +
                                          dayToStart.get(Calendar.DAY_OF_MONTH);

                            // Name is card number, "-cs", channel set number, "c", channel number
                            // plus one, "-", then the date; ".gif" is added below.
                            String channelNum = cardNum +
                                                "-cs" +
                                                readingsWindow.getCardChannel().getCardChannelSet().getChannelSetNumber() +
                                                "c" +
                                                (readingsWindow.getCardChannel().getChannelNumber() + 1) +
                                                "-" +
                                                date;

                            String fileName = channelNum + ".gif";

                            File outFile = new File(directory.getPath() + File.separator + fileName);

                            printHandler.printGif(outFile);
                        }
                    }

                    try {
                        // The delay is given in seconds, so 5 becomes 5000 ms. An interrupt ends
                        // the thread at once and skips disableStopButton.
                        Thread.sleep(chartConfig.getSecondsToStay() * 1000);
                    } catch (InterruptedException e) {
                        logCat.debug("Stop slideshowing");

                        return;
                    }

                    // Pause and stop are checked after the delay, so the current graph stays on
                    // screen; the same flags also end the outer loop.
                    if (chartConfig.isPauseFlag() || chartConfig.isStopFlag()) break;

                    // Starting two days before today draws that day, moves to yesterday, draws it,
                    // moves to today and stops, because today's number is not less than todayInt.
                    // Today itself is drawn only when the start is today or later, and then only
                    // once.
                    dayToStart.add(Calendar.DATE, 1);
                } while (Integer.parseInt(getDateString(dayToStart)) < todayInt);
            } while ( ! (chartConfig.isPauseFlag() || chartConfig.isStopFlag()) &&
                                               chartConfig.isRepeat());

            // Reached after a normal end, a pause or a stop, but not after an interrupt.
            chartConfig.disableStopButton();
        }
    }
}
