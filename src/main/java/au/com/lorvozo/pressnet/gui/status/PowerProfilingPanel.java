/*
 * Lets the user pick a date range and a daily time window for one card channel, then works out for
 * each day how much a cumulative log reading rose between the window's start and end. Calculate
 * runs doCalculation, which checks the spinners and starts a SwingWorker. The worker downloads one
 * day's log at a time and posts each day's row to the event thread through TableModelUpdater. That
 * row update then calls processResultsList, so the mean, standard deviation, min and max readouts
 * refresh as each day arrives. resultsList is shared between the worker, which appends, and the
 * statistics pass, which reads, and both lock it. Export reads the rows back out of the table
 * model and writes them to a CSV file.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.utility.table.DateCellRenderer;
import au.com.lorvozo.pressnet.utility.table.DoNothingListSelectionModel;
import au.com.lorvozo.pressnet.utility.table.ReadingCellRenderer;
import au.com.lorvozo.pressnet.utility.table.TimeCellRenderer;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;

import org.log4j.Category;

/**
 * This class provides a class for displaying power profiling information.
 */
public class PowerProfilingPanel extends JPanel implements ActionListener
{
    /**
     * Placeholder shown in the readouts before any calculation, while a new one starts, and
     * whenever resultsList is empty.
     */
    private static final String NO_READING = " --- "; 
    /**
     * Field separator for the exported CSV, and also stripped out of the service name so that name
     * stays a single field.
     */
    private static final String COMMA = ",";

    //
    // Logger
    //
    private final static Category logCat = Category.getInstance("PowerProfilingPanel");
	
	//
	// Reusable number formatting instance for readouts.
	//
	private static NumberFormat readOutNumberFormat = null;
	
	// Static initializer
	//
	static {
		// Readouts always show exactly one fraction digit, for example 12 shows as "12.0" and 3.14
		// as "3.1"; grouping is left at the locale default.
		readOutNumberFormat = NumberFormat.getInstance();
		readOutNumberFormat.setMaximumFractionDigits(1);
		readOutNumberFormat.setMinimumFractionDigits(1);
	}

    //
    // Parent container
    //
    private JDialog parentContainer;

    //
    // Readings window instance.
    //
    private ReadingsWindow readingsWindow;
    
    //
    // Channel for power consumption calculation.
    //
    private CardChannel channel;
    
    //
    // GUI elements
    //
    private JButton calculateButton;
    private JButton closeButton;
    private JButton exportButton;

    /**
     * The date spinners supply only the day, while the time spinners below supply only the hour
     * and minute; doCalculation combines the two.
     */
    private JSpinner startDateSpinner;
    private JSpinner endDateSpinner;
    
    private JSpinner startTimeSpinner;
    private JSpinner endTimeSpinner;
    
    /**
     * Its model is always a PowerProfileResultsTableModel, which the calculation, the export and
     * TableModelUpdater cast to.
     */
    private JTable resultsTable;
    
    /**
     * Last computed statistics, written only by processResultsList while it holds the resultsList
     * lock.
     */
    private double stdDev;
    private double mean;
    private double minReading;
    private double maxReading;
    
    /**
     * Labels that show the statistics; they are reset to NO_READING at the start of each
     * calculation.
     */
    private JLabel stdDevReadOut;
    private JLabel meanReadOut;
    private JLabel minReadOut;
    private JLabel maxReadOut;
    
    //
    // A list of the Double values used to calculate the totals.
    //
    private List resultsList;
    
    /**
     * This constructor creates the panel displayed in the power profile window.
     */
    public PowerProfilingPanel(ReadingsWindow rW, CardChannel channel)
    {
        // The close button is built here, and its handler only acts when readingsWindow is
        // non-null, which only this constructor sets.
        this(rW.getWindow(), channel, true);
        this.readingsWindow = rW;
    }

    /**
     * This constructor creates the panel displayed in the power profile dialog.
     */
    public PowerProfilingPanel(JDialog parent, CardChannel channel)
    {
    	// Dialog form with no close button, so closing is left to the dialog itself.
    	this(parent, channel, false);
    }

    /**
     * parentContainer is also the owner of every message box and of the wait dialog.
     */
    public PowerProfilingPanel(JDialog parent, CardChannel channel, boolean showClose)
    {
        // Remember passed data.
        this.channel         = channel;
        this.parentContainer = parent;
        
        // resultsList is created after this call; construct never touches it, and it is only used
        // once a button fires.
        construct(showClose);
        
        //
        // Create synchronized array list for remembering totals.
        //
        resultsList = Collections.synchronizedList(new ArrayList());
    }
    
    /**
     * Explicitly release references.
     */
    public void cleanUp()
    {
        // After this, channel is null, so neither a calculation nor an export may run again on
        // this panel.
        calculateButton.removeActionListener(this);
        
        channel         = null;
        parentContainer = null;
        
        resultsList.clear();
    }
    
    /**
     * This method plugs together the panel components.
     * @param showClose Flag indicating if close button should be added.
     */
    private void construct(boolean showClose)
    {
        //
        // Local objects.
        //
        JPanel  buttonPanel   = null;
        JPanel  spinnerPanel  = null;
        JPanel  readoutsPanel = null;
        JPanel  closePanel    = null;
        // Only contentPanel is created up front; the others are filled in by the builder methods
        // below.
        JPanel  contentPanel  = new JPanel();
        
        //
        // Create calculate button.
        //
        calculateButton = new JButton("Calculate");
        // Each button uses this panel as its listener, and actionPerformed tells them apart by
        // comparing the event source.
        calculateButton.addActionListener(this);

        //
        // Create export button
        //
        exportButton = new JButton("Export");
        // Export is disabled together with Calculate while a calculation is running, so the table
        // is not read while rows are still being added.
        exportButton.addActionListener(this);
        
        //
        // Create the date and time spinners.
        //
        constructSpinners();

        //
        // Build the spinner panel.
        //
        spinnerPanel = buildSpinnerPanel();

        // 
        // Build readouts panel.
        //
        buildResultsTable();
        // Order matters: buildResultsTable must run first because this panel wraps resultsTable in
        // a scroll pane, just as constructSpinners must run before buildSpinnerPanel adds the
        // spinner fields.
        readoutsPanel = buildReadOutPanel();
                
        //
        // Layout Calculate and export buttons with vertical glue.
        //
        buttonPanel = new JPanel();
        // The glue above, between and below spreads the two buttons evenly down the east side.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
        buttonPanel.add(Box.createVerticalGlue());
        buttonPanel.add(calculateButton);
        buttonPanel.add(Box.createVerticalGlue());
        buttonPanel.add(exportButton);
        buttonPanel.add(Box.createVerticalGlue());
        
        //
        // Layout content
        //
        contentPanel.setLayout(new BorderLayout());
        // North, East and Center are the BorderLayout constraint names given as plain strings.
        contentPanel.add(spinnerPanel, "North");
        contentPanel.add(buttonPanel, "East");
        contentPanel.add(readoutsPanel, "Center");
        
        //
        // Layout close panel
        //
        if(showClose)
        {
	        // closeButton stays null when showClose is false, so the comparison in actionPerformed
	        // never matches it.
	        closeButton = new JButton("Close");
	        closeButton.addActionListener(this);
	        closePanel = new JPanel();
	        closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
	        closePanel.add(Box.createHorizontalGlue());
	        closePanel.add(closeButton);
        }
        
        //
        // Layout panel
        //
        this.setLayout(new BorderLayout());
        this.add(contentPanel, "Center");
        // closePanel is non-null exactly when showClose is true, so this check is the same as the
        // branch above.
        if(showClose && closePanel != null)
            this.add(closePanel, "South");
    } // construct
    
    /**
     * This method builds the panel displaying the results table and the mean, standard deviation, min and max values.
     * @return JPanel The read outs panel.
     */
    private JPanel buildReadOutPanel()
    {
		// The results table fills the centre, with the four statistic readouts laid out in a row
		// underneath it.
		JPanel readOutPanel = new JPanel();
		readOutPanel.setLayout(new BorderLayout());
		// The scroll pane keeps the table headers visible and lets a long date range scroll.
		readOutPanel.add(new JScrollPane(resultsTable), "Center");
		
        JPanel readoutsPanel = new JPanel();
        
        JPanel meanPanel = new JPanel();
        meanPanel.setBorder(BorderFactory.createTitledBorder("Mean"));
        // Each readout starts at the placeholder until processResultsList formats a value into it.
        meanReadOut = new JLabel(NO_READING);
        setFontAndColor(meanReadOut);
        meanPanel.add(meanReadOut);
        readoutsPanel.add(meanPanel);
        
        JPanel stdDev = new JPanel();
        stdDev.setBorder(BorderFactory.createTitledBorder("Std Dev"));
        stdDevReadOut = new JLabel(NO_READING);
        setFontAndColor(stdDevReadOut);
        stdDev.add(stdDevReadOut);
        readoutsPanel.add(stdDev);

        JPanel minPanel = new JPanel();
        minPanel.setBorder(BorderFactory.createTitledBorder("Min"));
        minReadOut = new JLabel(NO_READING);
        setFontAndColor(minReadOut);
        minPanel.add(minReadOut);
        readoutsPanel.add(minPanel);

        JPanel maxPanel = new JPanel();
        maxPanel.setBorder(BorderFactory.createTitledBorder("Max"));
        maxReadOut = new JLabel(NO_READING);
        setFontAndColor(maxReadOut);
        maxPanel.add(maxReadOut);
        readoutsPanel.add(maxPanel);

        // The readouts sit in the south band, so the table takes up all the remaining height.
        readOutPanel.add(readoutsPanel, "South");
        
        return(readOutPanel);
    } // buildReadOutPanel

	/**
	 * This method create the table used for displaying the results.
	 */
	private void buildResultsTable()
	{
		// The column indices below must match the model's column order: date, start time, end
		// time, start reading, end reading, and consumed. doExport reads the same indices.
		resultsTable = new JTable(new PowerProfileResultsTableModel());
		((JTable)resultsTable).setSelectionModel(new DoNothingListSelectionModel());
		
		//
		// Date column
		//
		resultsTable.getColumnModel().getColumn(0).setCellRenderer(new DateCellRenderer());

		//
		// Start and end time columns
		//
		resultsTable.getColumnModel().getColumn(1).setCellRenderer(new TimeCellRenderer());
		// Columns 1 and 2 hold full Calendars, but only the time of day is shown.
		resultsTable.getColumnModel().getColumn(2).setCellRenderer(new TimeCellRenderer());

		//
		// Value columns
		//
		resultsTable.getColumnModel().getColumn(3).setCellRenderer(new ReadingCellRenderer());
		// Columns 3 to 5 may hold null when a reading was missing for that day.
		resultsTable.getColumnModel().getColumn(4).setCellRenderer(new ReadingCellRenderer());
		resultsTable.getColumnModel().getColumn(5).setCellRenderer(new ReadingCellRenderer());
	}

    /**
     * This method constructs the spinner panel.
     */
    private JPanel buildSpinnerPanel()
    {
        // The labels are kept local because only the spinners and the info text are needed after
        // layout.
        JPanel spinnerPanel      = new JPanel();
        JPanel startSpinnerPanel = null;
        JPanel endSpinnerPanel   = null;
        JLabel startDateLabel    = null;
        JLabel endDateLabel      = null;
        JLabel startTimeLabel    = null;
        JLabel endTimeLabel      = null;
        
        // Start column, end column and info text are laid out left to right, separated by rigid
        // gaps and glue.
        spinnerPanel.setLayout(new BoxLayout(spinnerPanel, BoxLayout.X_AXIS));
        
        //
        // Build startSpinnerPanel
        //
        startSpinnerPanel = new JPanel();
        // The labels and spinners stack vertically: date above time.
        startSpinnerPanel.setLayout(new BoxLayout(startSpinnerPanel, BoxLayout.Y_AXIS));
        
        startDateLabel = new JLabel("Start Date");
        setFontAndColor(startDateLabel);
        startSpinnerPanel.add(startDateLabel);
        startSpinnerPanel.add(startDateSpinner);
        
        startTimeLabel = new JLabel("Start Time");
        setFontAndColor(startTimeLabel);
        startSpinnerPanel.add(startTimeLabel);
        startSpinnerPanel.add(startTimeSpinner);
        
        spinnerPanel.add(startSpinnerPanel);
        // A 10-pixel rigid gap keeps the two spinner columns apart even when the glue collapses.
        spinnerPanel.add(Box.createRigidArea(new Dimension(10, 1)));
        spinnerPanel.add(Box.createHorizontalGlue());

        //
        // Build endSpinnerPanel
        //
        endSpinnerPanel = new JPanel();
        endSpinnerPanel.setLayout(new BoxLayout(endSpinnerPanel, BoxLayout.Y_AXIS));

        endDateLabel = new JLabel("End Date");
        setFontAndColor(endDateLabel);
        endSpinnerPanel.add(endDateLabel);
        endSpinnerPanel.add(endDateSpinner);
        
        endTimeLabel = new JLabel("End Time");
        setFontAndColor(endTimeLabel);
        endSpinnerPanel.add(endTimeLabel);
        endSpinnerPanel.add(endTimeSpinner);
        
        spinnerPanel.add(endSpinnerPanel);
        // A wider 20-pixel gap separates the end column from the info text.
        spinnerPanel.add(Box.createRigidArea(new Dimension(20, 1)));
        spinnerPanel.add(Box.createHorizontalGlue());
        
        // Add information text area.
        //
        JTextArea infoArea = new JTextArea("Power Profiling calculates the part energy consumed for each day in the time range and date range specified." +
        		                            " Click \"Calculate\" to start.  " +
        		                            " The Mean, Standard Deviation, Min and Maximum  values are dynamically calculated.\n" +
        		                            "Click Export to generate a .csv file which can be opened in the profiles.xls excel spreadsheet.\n" +
        		                            "*Important* for maximum accuracy uncheck \"Slow connection\" in connection properties");
        // Matching the panel background makes the read-only text area look like a label.
        infoArea.setBackground(spinnerPanel.getBackground());
        infoArea.setEditable(false);
        infoArea.setWrapStyleWord(true);
        infoArea.setLineWrap(true);
        infoArea.setRows(5);
        infoArea.setColumns(30);
        // With wrapping by word and 5 rows of 30 columns, the text area's preferred size stays
        // bounded instead of growing to one long line.
        spinnerPanel.add(infoArea);
        
        // The trailing horizontal glue keeps the spinner row pushed to the left when the dialog is
        // wider.
        JPanel wrapPanel = new JPanel();
        wrapPanel.setLayout(new BoxLayout(wrapPanel, BoxLayout.X_AXIS));
        wrapPanel.add(spinnerPanel);
        wrapPanel.add(Box.createHorizontalGlue());
		        
        // The caller places this wrapper in the North slot.
        return(wrapPanel);
    } // buildSpinnerPanel

    /**
     * This method creates the spinner objects.
     */
    private void constructSpinners()
    {
        //
        // Create spinners
        //
        startDateSpinner = new JSpinner();
        // Each spinner is backed by a full Date, and the editor format decides which part the user
        // sees and edits.
        endDateSpinner   = new JSpinner();
        startTimeSpinner = new JSpinner();
        endTimeSpinner   = new JSpinner();
        
        //
        // Create start date SpinnerDateModel
        //
        startDateSpinner.setModel(new SpinnerDateModel());
        // The date editor shows only day, month and year, so doCalculation overrides the hidden
        // time on the end date.
        JSpinner.DateEditor startDateEditor = new JSpinner.DateEditor(startDateSpinner, "dd/MMM/yyyy");
        startDateSpinner.setEditor(startDateEditor);
        
        //
        // Set start date default value to the start of the day six days prior to current.
        //
        Calendar startDate = Calendar.getInstance();
        // Together with the end date default of today, this gives a seven-day range, for example
        // from the 4th to the 10th.
        startDate.add(Calendar.DAY_OF_YEAR, -6);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        // Seconds and milliseconds keep the current clock values because only the hour and minute
        // are cleared.
        startDateSpinner.setValue(startDate.getTime());

        //
        // Create end date SpinnerDateModel
        //
        endDateSpinner.setModel(new SpinnerDateModel());
        // Both date spinners use the same day/month/year pattern.
        JSpinner.DateEditor endDateEditor = new JSpinner.DateEditor(endDateSpinner, "dd/MMM/yyyy");
        endDateSpinner.setEditor(endDateEditor);
        
        //
        // Set end date default value for date to current date
        //
        Calendar endDate = Calendar.getInstance();
        // 23:59 on today matches the inclusive end that doCalculation forces anyway.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDateSpinner.setValue(endDate.getTime());

        //
        // Create start time SpinnerDateModel
        //
        startTimeSpinner.setModel(new SpinnerDateModel());
        // The time editors show only HH:mm; the date part of their value is replaced by each day
        // being processed.
        JSpinner.DateEditor startTimeEditor = new JSpinner.DateEditor(startTimeSpinner, "HH:mm");
        startTimeSpinner.setEditor(startTimeEditor);
        
        //
        // Set start time default value
        //
        Calendar startTime = Calendar.getInstance();
        // The default window starts at midnight.
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTimeSpinner.setValue(startTime.getTime());

        //
        // Create end time SpinnerDateModel
        //
        endTimeSpinner.setModel(new SpinnerDateModel());
        // The end time uses the same HH:mm pattern as the start time.
        JSpinner.DateEditor endTimeEditor = new JSpinner.DateEditor(endTimeSpinner, "HH:mm");
        endTimeSpinner.setEditor(endTimeEditor);
        
        //
        // Set end time default value
        //
        Calendar endTime = Calendar.getInstance();
        // The default window ends at 06:00, giving a 00:00 to 06:00 window on each day.
        endTime.set(Calendar.HOUR_OF_DAY, 6);
        endTime.set(Calendar.MINUTE, 0);
        endTimeSpinner.setValue(endTime.getTime());
    } // constructSpinners
    
    /**
     * This method sets the font and color for a component.
     * @param component The components to set the parameters on.
     */
    private void setFontAndColor(JComponent component)
    {
        // Shared styling for all labels and readouts, so they match the rest of the client.
        component.setFont(GUIClient.DEFAULT_FONT);
        component.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
    } // setFontAndColor

     /**
     * This method calculates the consumption for each day between the two nominated dates.
     */
    private void doCalculation()
    {
        //
        // Parse day picker spinners (user enters dates)
        //
        Calendar startDateInclusive = Calendar.getInstance();
        // The start date keeps whatever time of day its spinner value holds, and that time is
        // carried into the day calendar in the loop.
        startDateInclusive.setTime((Date)startDateSpinner.getValue());

        // The end date's time is forced to 23:59 so the day loop, which runs while the day is
        // before this instant, includes the last day; for example, 1st to 3rd runs for the 1st,
        // 2nd and 3rd.
        Calendar endDateInclusive = Calendar.getInstance();
        endDateInclusive.setTime((Date)endDateSpinner.getValue());
        endDateInclusive.set(Calendar.HOUR_OF_DAY, 23);         // included from 00:00 to 23:59
        endDateInclusive.set(Calendar.MINUTE, 59);

		//
		// Parse time picker spinners (user enters times)
		//
		Calendar startTimeInclusive = Calendar.getInstance();
		// The time spinner carries some arbitrary date, so its year and day of year are replaced
		// with the start date. That lets the start-before-end check compare times of day only.
		startTimeInclusive.setTime((Date) startTimeSpinner.getValue());
		// The year is set before the day of year; the loop below sets them in the other order, and
		// Calendar resolves both together.
		startTimeInclusive.set(Calendar.YEAR, startDateInclusive.get(Calendar.YEAR));
		startTimeInclusive.set(Calendar.DAY_OF_YEAR, startDateInclusive.get(Calendar.DAY_OF_YEAR));

		// The end time is moved onto the same start date, so for the defaults the check compares
		// 00:00 with 06:00 on one day.
		Calendar endTimeInclusive = Calendar.getInstance();
		endTimeInclusive.setTime((Date) endTimeSpinner.getValue());
		// Both time calendars are later shifted onto each processed day, so they only ever differ
		// by time of day.
		endTimeInclusive.set(Calendar.YEAR, startDateInclusive.get(Calendar.YEAR));
		endTimeInclusive.set(Calendar.DAY_OF_YEAR, startDateInclusive.get(Calendar.DAY_OF_YEAR));

		//
        // Validate dates
        //
        if(startDateInclusive.after(endDateInclusive))
        {
            // The table is cleared on an error so no stale rows remain next to an invalid range;
            // equal dates pass the check.
            JOptionPane.showMessageDialog(parentContainer, "Start date must be before end date.", "Invalid input", JOptionPane.ERROR_MESSAGE);
            ((PowerProfileResultsTableModel)resultsTable.getModel()).removeAllRows();
            return;
        }
        else if(startTimeInclusive.after(endTimeInclusive))
        {
        	// Equal start and end times pass, and give a zero-length window.
        	JOptionPane.showMessageDialog(parentContainer, "Start time must be before end time.", "Invalid input", JOptionPane.ERROR_MESSAGE);
        	((PowerProfileResultsTableModel)resultsTable.getModel()).removeAllRows();
        	return;
        }
        		
        //
        // Create PleaseWaitDialog
        //
        final PleaseWaitDialog waitDialog = new PleaseWaitDialog(parentContainer, false);
        waitDialog.show();
        
        //
        // Execute ChartableLog download as a background process.
        //
        calculateButton.setEnabled(false);
        exportButton.setEnabled(false);
        // construct does the log downloads on the worker's thread, which is why every table change
        // inside it goes through SwingUtilities.invokeAndWait.
        SwingWorker worker = new SwingWorker()
        {
            public Object construct()
            {
            	// Set when any day lacks a start or end reading, or when posting to the event
            	// thread fails, so one notice covers the whole run.
            	boolean finishedEarlyDueToError = false;
            	
                try
                {
                	// invokeAndWait makes the rows clear before the first new row is posted.
                	final PowerProfileResultsTableModel tableModel = (PowerProfileResultsTableModel)resultsTable.getModel();
                	SwingUtilities.invokeAndWait(new Runnable(){
                		public void run()
                		{
                			tableModel.removeAllRows();
                		}
                	});
                    // Holds the current day's year while the two time calendars are shifted.
                    int year;

                    //
                    // Create Calendar and set to start date to be inclusive
                    //
                    Calendar cal = (Calendar)startDateInclusive.clone();
                    
                    //
                    // Reset results list
                    //
                    resultsList.clear();
                    
                    // resultsList was just cleared so old results don't mix into this run's
                    // statistics, and the readouts go back to the placeholder until the first new
                    // row arrives.
                    meanReadOut.setText(NO_READING);
                    stdDevReadOut.setText(NO_READING);
                    minReadOut.setText(NO_READING);
                    maxReadOut.setText(NO_READING);
                    
                    //
                    // Loop for each day
                    //
                    while(cal.before(endDateInclusive))
                    {
                        // Each day starts with no readings, so a day whose window holds no valid
                        // sample ends with null values and no result.
                        Number startCumulative = null;
                        Number endCumulative   = null;
                        Double result          = null;
                        
                        // The log is requested for the whole day, 00:00 to 23:59, and the window
                        // is cut out of the samples below.
                        Calendar startDateTime    = (Calendar)cal.clone();
                        Calendar endDateTime      = (Calendar)cal.clone();
                        
                        startDateTime.set(Calendar.HOUR_OF_DAY, 0);
                        startDateTime.set(Calendar.MINUTE, 0);

                        endDateTime.set(Calendar.HOUR_OF_DAY, 23);
                        endDateTime.set(Calendar.MINUTE, 59);
                        
                        //
                        // Setup start and end time for the day.
                        //
                        year = cal.get(Calendar.YEAR);
                        // These two shared calendars are moved onto each day in turn.
                        // TableModelUpdater only clones them when it runs, which is still correct
                        // because invokeAndWait blocks until that run finishes, before the next
                        // day changes them.
                        startTimeInclusive.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                        startTimeInclusive.set(Calendar.YEAR, year);
                        endTimeInclusive.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                        endTimeInclusive.set(Calendar.YEAR, year);
                        
                        //
                        // Read power consumption log
                        //
                        ChartableLogFile clf = channel.getCardChannelSet().getCard().getChartableLog(
                        				channel.getCardChannelSet().getChannelSetNumber(), 
                        				channel.getChannelType(),
                        				channel.getChannelNumber(),
                        				0,
                        				new int[] { 288 },
                        				startDateTime,
                        				endDateTime);
                        // Row 0 holds the sample times and row 1 the cumulative values; samples
                        // are assumed to be this many minutes apart.
                        int frequency  = clf.getSampleFrequencyInMinutes();

                        Double[] times = clf.getRowAsDoubleArray(0);
                        Double[] data  = clf.getRowAsDoubleArray(1);

                        //
                        // Step through the samples starting at the first logged time
                        //
                        Calendar logDate = (Calendar)cal.clone();
                        // The first sample time is added as seconds to the day calendar, and later
                        // samples are reached by stepping by the frequency, not by reading the
                        // times row.
                        logDate.add(Calendar.SECOND, times[0].intValue());
                        // Example with 5-minute samples and a 00:00 to 06:00 window: the 00:00
                        // sample sets the start, the 00:05 to 06:00 samples each overwrite the
                        // end, and the step to 06:05 breaks out, leaving the 06:00 value.
                        for(int i = 0; i < data.length; i++)
                        {
                            //
                            // Set start cumulative
                            //
                            if(logDate.before(startTimeInclusive) || logDate.equals(startTimeInclusive))
                            {
                                // The last sample at or before the start time wins, and a NaN
                                // there clears any earlier valid value to null.
                                startCumulative = data[i].isNaN() ? null : data[i];
                            }
                            //
                            // Set end cumulative
                            //
                            if(logDate.after(startTimeInclusive) && (logDate.before(endTimeInclusive) || logDate.equals(endTimeInclusive)))
                            {
                                // The end reading must be strictly after the start time, so a
                                // zero-length window never gets an end value and is reported as
                                // missing.
                                endCumulative = data[i].isNaN() ? null : data[i];
                            }

                            //
                            // Check for end time
                            //
                            logDate.add(Calendar.MINUTE, frequency);            // increment logDate
                            // Stopping once the next sample would fall past the end time means
                            // later samples in the day can't overwrite the end reading.
                            if(logDate.after(endTimeInclusive))
                                break;
                        }

                        //
                        // Calculate difference and add to list
                        //
                        if(startCumulative != null && endCumulative != null)
                        {
                            // Consumption is the rise of the cumulative counter across the window.
                            double diff = endCumulative.doubleValue() - startCumulative.doubleValue();
                            // A negative difference means the counter wrapped past its limit; for
                            // example, start 999990 and end 15 gives -999975 + 1000000 = 25.
                            if(diff < 0.0)
                                diff += 1000000;          // cumulative wrap around
                            result = new Double(diff);
                            // Only complete days feed the statistics; incomplete days still get a
                            // table row with a null result.
                            resultsList.add(result);
                        }
                        else 
                        {
                            // The day is still shown, with whatever readings were found.
                            finishedEarlyDueToError = true;
                        }

                        //
                        // Set results
                        //
                        SwingUtilities.invokeAndWait(new TableModelUpdater(
                        		tableModel,
                        		cal,
                        		startTimeInclusive,
                        		endTimeInclusive,
                        		startCumulative,
                        		endCumulative,
                        		result));
                    	
                        //
                        // Increment to next date
                        //
                        cal.add(Calendar.DAY_OF_YEAR, 1);                        
                    }
                }
                catch(InterruptedException e)
                {
                    // An interrupt stops the remaining days; the rows posted so far stay in the
                    // table.
                    logCat.error("InterruptedException while updating table model", e);
                    finishedEarlyDueToError = true;
                }
                catch(InvocationTargetException e)
                {
                    // A failure inside the table update or the statistics update on the event
                    // thread ends the loop here.
                    logCat.error("InvocationTargetException while updating table model", e);
                    finishedEarlyDueToError = true;
                }
                finally
                {
                    // This runs on every exit, including exceptions these catches don't handle, so
                    // the buttons always come back and the wait dialog always closes.
                    calculateButton.setEnabled(true);
                    exportButton.setEnabled(true);
                    waitDialog.dispose();
                }
                // Shown once, after all days are done, rather than once per missing day.
                if(finishedEarlyDueToError)
                {
                    JOptionPane.showMessageDialog(parentContainer, 
                            "Some values were missing.  This could be because no data was available at\nthe specified time or due to some communications problem.",
                            "Power Consumption",
                            JOptionPane.INFORMATION_MESSAGE);
                }
                // The worker produces no value, because results reach the panel only through the
                // table model and resultsList.
                return(null);
            }
        };
        // doCalculation returns at once, and the panel fills in as each day completes.
        worker.start();
    } // doCalculation

    /**
     * This method calculates the following parameters:
     * <ul>
     *     <li>Mean</li>
     *     <li>Standard deviation</li>
     *     <li>Maximum</li>
     *     <li>Minimum</li>
     * </ul>
     * and updates the relevant readouts.
     */
    private void processResultsList()
    {
        // Runs on the event thread after every added row, so the readouts reflect the days
        // completed so far.
        double total    = 0.0;
        int    count    = 0;
        double diffSqrd = 0.0;
        
        // The worker appends to resultsList from its own thread, so both passes hold the lock to
        // see one consistent set of values.
        synchronized(resultsList)
        {
            // count is at least 1 after this check, so the divisions below never divide by zero.
            count = resultsList.size();
            if(count == 0)
            {
                // An empty list happens when every day so far has missing readings.
                meanReadOut.setText(NO_READING);
                stdDevReadOut.setText(NO_READING);
                minReadOut.setText(NO_READING);
                maxReadOut.setText(NO_READING);
                return;
            }

	        //
	        // Reset the max and min so they can be updated (by doing opposites it ensures that any result will update it).
	        //
	        maxReading = Double.MIN_VALUE;
	        // Each value in the first pass is compared against these starting extremes.
	        minReading = Double.MAX_VALUE;
	        
	        // The first pass finds the extremes and the total; the mean has to be known before the
	        // squared deviations in the second pass.
	        Iterator i = resultsList.iterator();
	        while(i.hasNext())
	        {
	            //
	            // Process values.
	            //
	            Double value = (Double)i.next();
	            // Only values from complete days are in the list, so missing days never count as
	            // zero.
	            maxReading  = Math.max(maxReading, value.doubleValue());
	            minReading  = Math.min(minReading, value.doubleValue());
	            // total is divided by count once the loop ends.
	            total  += value.doubleValue();
            }
	        
	        //
	        // Calculate mean
	        //
	        mean = total / count;
	        
	        //
	        // Calculate standard deviation
	        //
			i = resultsList.iterator();
			// Example: values 10 and 20 give mean 15, squared deviations 25 + 25 = 50, variance 50
			// / 2 = 25, and standard deviation 5.
			while(i.hasNext())
			{
			    Double value = (Double)i.next();
			    // Each day's squared distance from the mean is summed here.
			    diffSqrd += Math.pow(value.doubleValue() - mean, 2.0);
			}
			// This divides by count, not count - 1, so it is the population variance over the days
			// shown.
			double variance = diffSqrd / count;
			// The standard deviation is the square root of that variance.
			stdDev = Math.sqrt(variance);
        }
        //
        // Set readouts to one decimal place.
        //
        meanReadOut.setText(readOutNumberFormat.format(mean));
        // Formatting happens outside the lock, using the fields just set while it was held.
        stdDevReadOut.setText(readOutNumberFormat.format(stdDev));
        minReadOut.setText(readOutNumberFormat.format(minReading));
        maxReadOut.setText(readOutNumberFormat.format(maxReading));

    } // processResultsList
    
    /**
     * This method is called in response to the user selecting the 'Export' button.
     */
    private void doExport()
    {
    	// Declared outside the try so the finally block can close it on every error path.
    	FileWriter writer = null;
    	try
    	{
    		// A relative name, so the file is created in the process's working directory and each
    		// export replaces the last.
    		File exportFile = new File("Power Profile.csv");
    		// Only an explicit No cancels; closing the confirmation box counts as going ahead.
    		if(exportFile.exists())
    		{
    			if(JOptionPane.showConfirmDialog(parentContainer, "Power profile data already exists overwrite ?", "Power Profile", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)
    				return;
    		}
    		
    		// The StringBuffer is reused for every row and emptied at the start of each one.
    		StringBuffer line = new StringBuffer();
    		// The date and times are written in a fixed numeric form, independent of the spinner
    		// display pattern.
    		SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yy");
    		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    		// The export format drops grouping so a value such as 1234.5 is not split by a
    		// thousands comma, and it allows at most one fraction digit, so 12.0 is written as 12.
    		NumberFormat formatter =  NumberFormat.getInstance();
    		formatter.setMaximumFractionDigits(1);
    		formatter.setGroupingUsed(false);
    		
    		// The export reads the table model rather than resultsList, so days with missing
    		// readings are exported too, with empty fields.
    		PowerProfileResultsTableModel ppmodel = (PowerProfileResultsTableModel)resultsTable.getModel();
    		
    		// FileWriter truncates any existing file once the overwrite has been confirmed.
    		writer = new FileWriter(exportFile);
			// The channel number is shown plus one, so channel 0 appears as P1.
			String serviceName = SiteSwitch.getCurrentSite().getSiteName() + " " + channel.getCardChannelSet().getCard().getCardNumber() + "/P" + (channel.getChannelNumber()+1);
			// Commas are removed so the name stays one CSV field.
			serviceName = serviceName.replaceAll(COMMA, "");
    		// The running day number is seeded from the first row's date.
    		int year = ((Calendar)ppmodel.getValueAt(0,0)).get(Calendar.YEAR);
    		int totalDays = totalDaysInYearPriorTo(year);
			// Example: for 1 Jan 2000 this is 1 + 36524 = 36525, and the increment below makes the
			// first row 36526.
			int dayNo = ((Calendar)ppmodel.getValueAt(0,0)).get(Calendar.DAY_OF_YEAR) + totalDays;
			// The day number starts one past the sum of the day of year and the days before that
			// year.
			dayNo++;
			
    		// The header has eight columns: service name, then the date, the day number and the
    		// six table columns in table order.
    		writer.write("Service Name,Date,Date2,Start Time,End Time,Start kwHr,End KwHr,Consumed Kwhr\n");
    		// The day number goes up by one per row, which matches the table because doCalculation
    		// adds exactly one row per consecutive day.
    		for (int row = 0; row < ppmodel.getRowCount(); row++)
    		{
    			// Empties the reused buffer before building the next row.
    			line.delete(0, line.length());
    			// Only the first row carries the service name, because it is blanked after that
    			// row is written.
    			line.append(serviceName);
        		line.append(COMMA);
        		
        		// Column 0 of the model holds the day as a Calendar.
        		line.append(dayFormat.format(((Calendar)ppmodel.getValueAt(row,0)).getTime()));
        		line.append(COMMA);
        		
        		// The day number goes into the "Date2" column.
        		line.append(dayNo);
        		dayNo++;
        		line.append(COMMA);
        		
        		// Columns 1 and 2 hold the window's start and end on that day.
        		line.append(timeFormat.format(((Calendar)ppmodel.getValueAt(row,1)).getTime()));
        		line.append(COMMA);
        		
        		line.append(timeFormat.format(((Calendar)ppmodel.getValueAt(row,2)).getTime()));
        		line.append(COMMA);
        		
        		// A null reading becomes an empty field, so every row keeps eight fields.
        		Object value = ppmodel.getValueAt(row, 3);
        		line.append(value != null ? formatter.format((Double)value) : "");
        		line.append(COMMA);
        		value = ppmodel.getValueAt(row, 4);
        		line.append(value != null ? formatter.format((Double)value) : "");
        		line.append(COMMA);
        		value = ppmodel.getValueAt(row, 5);
        		line.append(value != null ? formatter.format((Double)value) : "");
        		
        		// Every row, including the last, ends with a newline.
        		line.append("\n");
        		writer.write(line.toString());
        		// Blanking the name after the first row leaves that column empty on every later
        		// row.
        		serviceName = "";
    		}
    		// The file is closed before the success message is shown, so all data is written by
    		// the time the user is told.
    		writer.close();
    		JOptionPane.showMessageDialog(parentContainer, "Power Profile data writen to " + exportFile, "Power Profile", JOptionPane.INFORMATION_MESSAGE);
    	}
    	catch (IOException e)
		{
    		// IO failures are logged and reported with the exception's message.
    		logCat.error("IOException " + e.getMessage(), e);
    		JOptionPane.showMessageDialog(parentContainer,
				"IO Error occured during export (" + e.getMessage() + ").", 
				"Power Profile",
				JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			// Any other exception, such as a failed cast on a table value, is reported with its
			// class name.
			String className = e.getClass().getName();
    		logCat.error("Un-expected exception " + className + " (" + e.getMessage() + ")", e);
    		JOptionPane.showMessageDialog(parentContainer,
				"Unexpected exception " + className + " occured during export (" + e.getMessage() + ").", 
				"Power Profile",
				JOptionPane.ERROR_MESSAGE);
		}
	    finally
		{
			// Runs on success as well, where the writer is already closed, and any close failure
			// is swallowed.
			if (writer != null)
			{
				try
				{
					writer.close();
				}
				catch (Exception e1)
				{
					// Do nothing
				}
			}
		}
    }

    /**
     * Returns the total number of days in the years from 1900 up to the given year. The year must be 1900 or greater
     * and no greater than 4000, an IllegalArgumentException is thrown when:
     * <ul>
     *   <li>year less than 1900 is passed in</li>
     *   <li>year greater than 4000 is passed in</li>
     * </ul>
     * @param year The year to count the days up to.
     */
    private static int totalDaysInYearPriorTo(int year)
    {
    	// The range check runs before any arithmetic.
    	if (year < 1900 || year > 4000)
    		throw new IllegalArgumentException("'year' must be 1900 or greater and less than 4000");
    	// offset counts the years from 1900 up to, but not including, the given year.
    	int offset = year - 1900;
    	// This counts the leap years among 1900 .. year-1: every 4th, less every 100th, plus every
    	// 400th. For example, 2000 gives offset 100 and 100*365 + 25 - 1 + 0 = 36524.
    	return offset * 365 + (offset + 3)/4 - (offset + 99)/100 + (offset + 299)/400;
    }
    
    /**
     * Action listener
     */
    public void actionPerformed(ActionEvent event)
    {
        // Dispatch is by object identity of the event source.
        if(event.getSource() == closeButton)
        {
            // In dialog mode this is null, so the close button does nothing here.
            if(readingsWindow != null)
                readingsWindow.close();
        }
        else if(event.getSource() == calculateButton)
            doCalculation();
        else if(event.getSource() == exportButton)
        	doExport();
        	
    } // actionPerformed

    /**
     * Carries one day's results onto the event thread. It adds a table row and then refreshes the
     * statistics, and it is always run through invokeAndWait so the worker waits for it.
     */
    class TableModelUpdater implements Runnable
    {
    	/**
    	 * The remaining fields are only read by run and are never reassigned.
    	 */
    	private PowerProfileResultsTableModel tableModel;
    	private Calendar dayCounter;
    	private Calendar startTime;
    	private Calendar endTime;
    	/**
    	 * The three readings may be null when a value was missing for that day.
    	 */
    	private Number startKwHr;
    	private Number endKwHr;
    	private Number consumedKwHr;
    	
    	/**
    	 * It stores references, not copies, so it relies on running before the caller changes the
    	 * calendars it was given.
    	 */
    	TableModelUpdater(PowerProfileResultsTableModel tableModel, Calendar day, Calendar startTime, Calendar endTime, Number startKwHr, Number endKwHr, Number consumedKwHr)
    	{
			this.tableModel = tableModel;
    		this.dayCounter = day;
    		this.startTime = startTime;
    		this.endTime = endTime;
    		this.startKwHr = startKwHr;
    		this.endKwHr = endKwHr;
    		this.consumedKwHr = consumedKwHr;
    	}
    	
    	/**
    	 * The calendars are cloned here so the row keeps its own copies, because the worker reuses
    	 * and moves the same instances for the next day.
    	 */
    	public void run()
    	{
            tableModel.addRow((Calendar)dayCounter.clone(), 
            		 		  (Calendar)startTime.clone(), 
            		 		  (Calendar)endTime.clone(), 
            		 		  startKwHr, 
            		 		  endKwHr, 
            		 		  consumedKwHr);
            // This comes after addRow so the readouts update together with the new row;
            // resultsList already holds this day's value, because the worker adds it before
            // posting.
            processResultsList();
    	}
    }
}
