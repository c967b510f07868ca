/*
 * Lets a user pick a date range for one power channel, then shows the power consumed, the maximum
 * demand and the peak reading, with the times of the last two. A click on the calculate button
 * runs actionPerformed. For a card whose site element is a RemoteSiteElement, it sends a
 * GetPowerStatusFromSummariesMessage on a SwingWorker behind a please-wait dialog and fills the
 * read-outs in finished(). Otherwise it reads two chartable logs from the card on the event thread
 * and works out the figures itself. The button and both date spinners are disabled while a run is
 * under way and re-enabled when its branch finishes; cleanUp drops the channel and parent dialog.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.history.HistoryDateFormatter;
import au.com.lorvozo.pressnet.gui.readings.ChartingDateSpinner;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class PowerChannelStatusPanel extends JPanel implements ActionListener {

    /**
     * Shared log4j category named after this class; the dates chosen and any message errors are
     * logged here.
     */
    private static final Category logCat = Category.getInstance(PowerChannelStatusPanel.class.getName());

    /**
     * Placeholder each read-out shows until the first calculation replaces it.
     */
    private static final String NO_READING = "---";
    private static final String CALCULATE_BUTTON_LABEL = "Update Reading";
    /**
     * Help text shown read-only in the wrapped text area beside the calculate button.
     */
    private static final String USER_DOC =
        "Clicking on the Update Reading will calculate the Maximum Demand, Peak " +
        "Reading and Power Consumption over the period specified.  The days " +
        "specified by the start and end dates ARE included in the calculation.  However, todays or any day " +
        "in the future cannot be included in the calculated figures as the " +
        "data required is either incomplete or simply don't exist.";

    /**
     * Source of the card, the channel set and the channel number for both the layout and every
     * calculation; cleanUp sets it to null, so a calculation must not run after cleanUp.
     */
    private CardChannel channel;
    private ChartingDateSpinner startDate;
    private ChartingDateSpinner endDate;
    private JButton calculateButton;
    private JLabel consumptionReadOut;
    private JLabel maxDemandReadOut;
    private JLabel peakReadingReadOut;
    private JLabel maxDemandDateReadOut;
    private JLabel peakReadingDateReadOut;
    private JTextArea textArea;
    /**
     * Owner of the please-wait dialog shown during a remote calculation.
     */
    private JDialog parentContainer;
    /**
     * Only the ReadingsWindow constructor sets this; in every other case it stays null and the
     * Close button does nothing.
     */
    private ReadingsWindow readingsWindow;
    /**
     * Created only when showClose is true, so it is null otherwise and e.getSource() never matches
     * it.
     */
    private JButton closeButton;

    /**
     * readingsWindow is assigned only after this(...) returns, so it is still null while
     * construct() runs; it is read only later, in actionPerformed.
     */
    public PowerChannelStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) {
        this(readingsWindow.getWindow(), channel, true);
        this.readingsWindow =readingsWindow;
    }


    /**
     * Builds the panel without a Close button.
     */
    public PowerChannelStatusPanel(JDialog parent,CardChannel ch) {
        this (parent, ch, false);
    }

    /**
     * channel must be set before construct(), because construct() reads the card number and the
     * channel number from it.
     */
    public PowerChannelStatusPanel(JDialog parent,CardChannel ch, boolean showClose) {
        channel = ch;
        parentContainer = parent;

        construct(showClose);
    }

    /**
     * Detaches this panel from the calculate button and releases the channel and the parent
     * dialog; after this, a click on Update Reading is no longer handled.
     */
    public void cleanUp() {
        calculateButton.removeActionListener(this);
        channel = null;
        parentContainer = null;
    }

    /**
     * Chooses the action by event source: a calculation for the calculate button, closing the
     * readings window for the Close button.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (e.getSource() == calculateButton) {
            calculateButton.setEnabled(false); // disable the button so user cannot click multiple times.
            startDate.setEnabled(false);
            endDate.setEnabled(false);

            // Copies of the spinner dates; they are final so that the worker's anonymous class can
            // use them after this method returns.
            final Calendar start = Calendar.getInstance();
            final Calendar end = Calendar.getInstance();

            start.setTime(startDate.getDate());
            end.setTime(endDate.getDate());

            logCat.debug("start date = " + startDate.getDate());
            logCat.debug("end date = " + endDate.getDate());

            // no point calculating anything if end date before start date.
            if (start.before(end) ) {
                // The kind of site element decides the path: a remote card's figures come from
                // summaries held at the site, a local card's from its own logs.
                if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
                    // this is a remote site card

                    final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(parentContainer, false, "Calculating Power Consumption");
                    // Shown before the worker starts and disposed only in finished(), so it stays
                    // up for the whole remote exchange.
                    pleaseWait.show();

                    // construct() does the blocking send; the value it returns comes back through
                    // getValue() in finished().
                    SwingWorker sendMessageWorker = new SwingWorker() {
                        public Object construct() {
                            Thread.yield();

                            // The request carries the current site's message session, the card
                            // number, the raw channel number (not the 1-based one on screen), and
                            // the start and end captured above.
                            GetPowerStatusFromSummariesMessage message = new GetPowerStatusFromSummariesMessage(SiteSwitch.getCurrentSite().getMessageSession());
                            message.setCardNumber(channel.getCardChannelSet().getCard().getCardNumber());
                            message.setChannelNum(channel.getChannelNumber());
                            message.setStartDate(start);
                            message.setEndDate(end);

                            try {
                                // On success the message itself, now holding the reply, is
                                // returned; on a MessageException the null return makes finished()
                                // show ERROR.
                                message.send();
                                return message;
                            } catch (MessageException me) {
                                logCat.error("Message Exception", me);
                                return null;
                            }
                        }


                        public void finished() {
                            // The read-outs are set here, on the event thread, not in construct().
                            GetPowerStatusFromSummariesMessage message = (GetPowerStatusFromSummariesMessage) getValue();
                            // state 2 means a good response
                            if (message != null && message.getState() == 2) {
                                // Remote figures are shown as the message returns them, with "kW"
                                // added; no NumberFormat is applied here, unlike the local path.
                                maxDemandReadOut.setText(message.getMaxDemand() + "kW");
                                maxDemandDateReadOut.setText(message.getMaxDemandDate());

                                peakReadingReadOut.setText(message.getPeakReading() + "kW");
                                peakReadingDateReadOut.setText(message.getPeakReadingDate());

                                consumptionReadOut.setText(message.getkWConsumed());
                            } else {
                                // Any other state, or a failed send, fills every read-out, dates
                                // included, with ERROR, so no figure from an earlier run stays
                                // visible. The detail goes only to the log.
                                consumptionReadOut.setText(" ERROR");
                                maxDemandReadOut.setText(" ERROR");
                                peakReadingReadOut.setText(" ERROR");

                                maxDemandDateReadOut.setText(" ERROR");
                                peakReadingDateReadOut.setText(" ERROR");

                                if (message != null) {
                                    logCat.debug(message.getErrorMessage());
                                }
                            }
                            // Runs after both the good and the error outcomes, so the dialog
                            // always closes and the controls come back.
                            pleaseWait.dispose();
                            calculateButton.setEnabled(true); // re-enable the button now the calculation is done.
                            startDate.setEnabled(true);
                            endDate.setEnabled(true);
                        }
                    };

                    // start() returns at once, so actionPerformed ends while the send is still
                    // running; the controls stay disabled until finished().
                    sendMessageWorker.start();
                } else {
                    // This is a local client card

                    final int[] demandTypes = new int[] {293, 289};
                    final int[] readingTypes = new int[] {288};

                    // Demand log file will contain peak and demand

                        int index;
                        Double amount;

                        // This path runs inside actionPerformed on the event thread, so the window
                        // does not respond until both logs have been read.
                        Card card = channel.getCardChannelSet().getCard();

                        ChartableLogFile chartableLog = card.getChartableLog(channel.getCardChannelSet().getChannelSetNumber(),
                                channel.getChannelType(), channel.getChannelNumber(),
                                0,
                                demandTypes, start, end);

                        ChartableLogFile chartableLog1 = card.getChartableLog(channel.getCardChannelSet().getChannelSetNumber(),
                                channel.getChannelType(), channel.getChannelNumber(),
                                0,
                                readingTypes, start, end);

                        // The values stay null and the columns stay -1 until a non-null entry is
                        // found; the check after the loop depends on that.
                        Double startAmount = null;
                        Double maxDemand = null;
                        int maxDemandCol = -1;
                        Double peakReading = null;
                        int peakReadingCol = -1;

                        // One pass over the demand log's columns, the last one included. The
                        // reading log is indexed with the same column numbers.
                        for (int col=0; col<=chartableLog.getNumColumn(); col ++) {
                            // get the starting amount, the first non null reading
                            if (startAmount == null) {
                                // Because this is retried on every column while still null, null
                                // columns are skipped. For example, entries null, null, 1200.0
                                // give a startAmount of 1200.0.
                                startAmount = (Double) chartableLog1.getDataItem(1,col);
                            }

                            // if we have not found a max demand yet,, set it to the first entry
                            if (maxDemand == null) {
                                // Retried while null, so the first non-null demand wins, and
                                // maxDemandCol is updated each time, ending on that entry's
                                // column. For example, entries null, null, 5.0 leave 5.0 at column
                                // 2.
                                maxDemand = (Double) chartableLog.getDataItem(2,col);
                                maxDemandCol = col;
                            }

                            // otherwise keep the larger demand.
                            else {
                                amount = (Double) chartableLog.getDataItem(2, col);
                                if (amount != null ) {
                                    // The comparison is strict, so on a tie the earliest column is
                                    // kept. For example, entries 5.0, 7.0, 7.0 give 7.0 at column
                                    // 1.
                                    if (amount.doubleValue()  >  maxDemand.doubleValue() ) {
                                        maxDemand = amount;
                                        maxDemandCol = col;
                                    }
                                }
                            }

                            // If we don't have the peak reading yet, set it to the first item in the column regardless.
                            if (peakReading == null) {
                                // Uses the same first-non-null rule as the maximum demand, but on
                                // row 1 of the demand log.
                                peakReading = (Double) chartableLog.getDataItem(1,col);
                                peakReadingCol = col;
                            } else {
                                amount = (Double) chartableLog.getDataItem(1,col);
                                if (amount != null) {
                                    if (amount.doubleValue() > peakReading.doubleValue() ) {
                                        peakReading = amount;
                                        peakReadingCol = col;
                                    }
                                }
                            }
                        }

                        // A null here means that no entry in the range had a value for that
                        // figure, so every read-out is set to ERROR instead of being partly
                        // filled.
                        if (startAmount != null && maxDemand != null && peakReading != null) {
                             // Setup the kW format
                             NumberFormat format = NumberFormat.getInstance();
                             format.setMaximumFractionDigits(1);
                             format.setGroupingUsed(false);

                             // set the max demand, date and time and kW consumed
                             maxDemandReadOut.setText(format.format((Number) maxDemand) + "kW");
                             // The time is the start date plus the column number in minutes. For
                             // example, with a start at midnight, column 90 is shown as 01:30 on
                             // the start day.
                             Calendar tempCal = Calendar.getInstance();
                             tempCal.setTime(start.getTime());
                             tempCal.add(Calendar.MINUTE, maxDemandCol);
                             maxDemandDateReadOut.setText("" + HistoryDateFormatter.format(tempCal.getTime()));

                             peakReadingReadOut.setText(format.format((Number) peakReading) + "kW" );
                             // Uses the same minutes-from-start rule, applied to the peak
                             // reading's column.
                             Calendar peakCal = Calendar.getInstance();
                             peakCal.setTime(start.getTime());
                             peakCal.add(Calendar.MINUTE,peakReadingCol);
                             peakReadingDateReadOut.setText("" + HistoryDateFormatter.format(peakCal.getTime()));

                             // search backwards for the last non null reading
                             Double endAmount = null;
                             // Scans from the last column down and stops at the first non-null
                             // entry, giving the latest cumulative reading in the range.
                             for (index=chartableLog1.getNumColumn();  index>=0 && endAmount == null ;  index--) {
                                 endAmount = (Double) chartableLog1.getDataItem(1,index);
                             }

                             logCat.debug("start amount = " + startAmount + " end amount = " + endAmount);
                             // Consumption is the last reading minus the first one. For example,
                             // 1520.0 - 1200.0 is shown as "320kW".
                             consumptionReadOut.setText("" + format.format(endAmount.doubleValue() - startAmount.doubleValue()) + "kW");

                        } else {
                             consumptionReadOut.setText(" ERROR");
                             maxDemandReadOut.setText(" ERROR");
                             peakReadingReadOut.setText(" ERROR");

                             maxDemandDateReadOut.setText(" ERROR");
                             peakReadingDateReadOut.setText(" ERROR");
                        }

                        // This path is synchronous, so the controls are re-enabled as soon as the
                        // read-outs have been set.
                        calculateButton.setEnabled(true);
                        startDate.setEnabled(true);
                        endDate.setEnabled(true);
                }
            } else {
                // Also reached when both spinners hold the same instant, because before() is
                // strict.
                JOptionPane.showMessageDialog(null,"Start date must be before end date","Error", JOptionPane.ERROR_MESSAGE);
                calculateButton.setEnabled(true);
                startDate.setEnabled(true);
                endDate.setEnabled(true);
            }

        }

        else if (e.getSource() == closeButton) {
            // Closing is left to the ReadingsWindow that owns this panel; a panel created without
            // one ignores the click.
            if (readingsWindow != null) {
                readingsWindow.close();
            }
        }
    }


    /**
     * Builds the read-only labels, the two date spinners, the 7x3 grid, the calculate button and
     * the help text, plus an optional Close bar.
     */
    private void construct(boolean showClose) {
        // construct labels and set font and color.

        // left column  Card number and channel
        JLabel cardNumberName = new JLabel("Multi Rack Card");
        JLabel cardNumber = new JLabel("" + channel.getCardChannelSet().getCard().getCardNumber());

        JLabel channelNumberName = new JLabel("Power Channel");
        // Shown 1-based: a channel number of 0 is displayed as "1", while the calculations use the
        // raw number.
        JLabel channelNumber = new JLabel ("" + (channel.getChannelNumber()+1));

        // left coulmn blank
        JLabel blank = new JLabel("");

        // right column  Blank, Date, Reading and Max demand values

        // right column blank
        JLabel blank2 = new JLabel("");
        JLabel blank2a = new JLabel("");
        JLabel blank3 = new JLabel("");
        JLabel date = new JLabel("Date");

        JLabel startDateName = new JLabel("Start Date");
        JLabel endDateName = new JLabel("End Date");

        JLabel kwHrConsumedName = new JLabel ("kW Hours consumed");

        JLabel maxDemandName = new JLabel ("Maximum Demand");
        JLabel peakReadingName = new JLabel ("Peak Reading");


        consumptionReadOut = new JLabel (NO_READING);
        maxDemandReadOut = new JLabel (NO_READING);
        maxDemandDateReadOut = new JLabel (NO_READING);
        peakReadingReadOut = new JLabel (NO_READING);
        peakReadingDateReadOut = new JLabel (NO_READING);

        setFontAndColor(cardNumberName);
        setFontAndColor(cardNumber);
        setFontAndColor(channelNumberName);
        setFontAndColor(channelNumber);
        setFontAndColor(date);

        setFontAndColor(startDateName);
        setFontAndColor(endDateName);

        setFontAndColor(kwHrConsumedName);

        setFontAndColor(maxDemandName);
        setFontAndColor(peakReadingName);

        setFontAndColor(consumptionReadOut);
        setFontAndColor(maxDemandReadOut);
        setFontAndColor(maxDemandDateReadOut);
        setFontAndColor(peakReadingReadOut);
        setFontAndColor(peakReadingDateReadOut);

        // Equal minimum, preferred and maximum sizes hold each spinner at 150x30 whatever the
        // layout offers.
        startDate = new ChartingDateSpinner();
        startDate.setMinimumSize(new Dimension(150,30));
        startDate.setPreferredSize(new Dimension(150,30));
        startDate.setMaximumSize(new Dimension(150,30));
        startDate.setAlignmentX(0f);


        endDate = new ChartingDateSpinner();
        endDate.setMinimumSize(new Dimension(150,30));
        endDate.setPreferredSize(new Dimension(150,30));
        endDate.setMaximumSize(new Dimension(150,30));
        endDate.setAlignmentX(0f);

        // Set the initial start and end date.
        GregorianCalendar gc = new GregorianCalendar();

        // Set End Date
        gc.set(GregorianCalendar.HOUR_OF_DAY,23);
        gc.set(GregorianCalendar.MINUTE,59);
        gc.set(GregorianCalendar.SECOND,0);
        gc.set(GregorianCalendar.MILLISECOND,0);
        // The end date defaults to today at 23:59:00.000; the start date below is set to midnight
        // one month earlier, and Calendar pulls the day back to the month's last day when that
        // month is shorter.
        endDate.setDate(gc.getTime());

        // Set Start Date to one month beore end date
        gc.add(GregorianCalendar.MONTH,-1);
        gc.set(GregorianCalendar.HOUR_OF_DAY,00);
        gc.set(GregorianCalendar.MINUTE,00);
        gc.set(GregorianCalendar.SECOND,00);
        gc.set(GregorianCalendar.MILLISECOND,00);
        startDate.setDate(gc.getTime());

        JPanel constructPanel = new JPanel();
        // GridLayout fills cells row by row in the order they are added, so the blank labels hold
        // the columns in line, and moving an add() shifts every cell after it.
        constructPanel.setLayout(new GridLayout(7,3));

        // Row 1
        constructPanel.add(cardNumberName);
        constructPanel.add(cardNumber);
        constructPanel.add(date);

        // Row 2
        constructPanel.add(channelNumberName);
        constructPanel.add(channelNumber);
        constructPanel.add(blank3);

        // Row 3
        constructPanel.add(endDateName);
        constructPanel.add(blank);
        constructPanel.add(endDate);

        // Row 4
        constructPanel.add(startDateName);
        constructPanel.add(blank2);
        constructPanel.add(startDate);

        // Row 5
        constructPanel.add(kwHrConsumedName);
        constructPanel.add(consumptionReadOut);
        constructPanel.add(blank2a);

        // Row 6
        constructPanel.add(maxDemandName);
        constructPanel.add(maxDemandReadOut);
        constructPanel.add(maxDemandDateReadOut);

        // Row 7
        constructPanel.add(peakReadingName);
        constructPanel.add(peakReadingReadOut);
        constructPanel.add(peakReadingDateReadOut);

        JPanel constructPanelContainer = new JPanel();
        // A JPanel's default FlowLayout places the grid, the button and the help text side by
        // side, wrapping them when the width runs out.
        constructPanelContainer.add(constructPanel);

        calculateButton = new JButton(CALCULATE_BUTTON_LABEL);
        calculateButton.addActionListener(this);
        constructPanelContainer.add(calculateButton);

        textArea = new JTextArea(USER_DOC);
        textArea.setEditable(false);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setRows(3);
        textArea.setColumns(40);
        constructPanelContainer.add(textArea);

        // Stays null unless showClose is true; the later check guards the add to SOUTH.
        JPanel bottomButtonPanel = null;

        // If this is to be show close button, add it to the panel
        if (showClose) {
            closeButton = new JButton ("Close");
            closeButton.addActionListener(this);

            bottomButtonPanel = new JPanel();
            bottomButtonPanel.setLayout(new BoxLayout(bottomButtonPanel,BoxLayout.X_AXIS));
            // The glue takes up the free space, pushing Close to the right-hand edge.
            bottomButtonPanel.add(Box.createHorizontalGlue());
            bottomButtonPanel.add(closeButton);
        }


        // Add all the contents to the layout
        setLayout(new BorderLayout());
        add(constructPanelContainer,BorderLayout.CENTER);

        if (showClose && bottomButtonPanel != null) {
            add(bottomButtonPanel,BorderLayout.SOUTH);
        }
    }

    /**
     * Gives every label and read-out passed to it the client-wide default font and foreground
     * colour.
     */
    private void setFontAndColor(JComponent comp) {
        comp.setFont(GUIClient.DEFAULT_FONT);
        comp.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
    }


}
