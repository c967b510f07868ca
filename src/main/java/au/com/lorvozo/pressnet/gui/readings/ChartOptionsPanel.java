/*
 * Lets a user overlay setting values and product probe model traces on a readings chart. The
 * owning window registers options with the add methods, then each press of the update button runs
 * updateTraces. That removes the horizontal traces it drew last time, adds one for each ticked
 * option and stores every option's enable state in the shared ChartConfiguration. When a product
 * probe model was loaded from an encrypted serialized file, the model is also run over the chart's
 * data on a worker and adds surface and core temperature traces. Trace ids are kept in two maps so
 * later updates can remove them. resetTracesOnChart must be called when the chart's data source is
 * replaced, so that stale ids are forgotten.
 */
package au.com.lorvozo.pressnet.gui.readings;

import Acme.Crypto.BlowfishCipher;
import Acme.Crypto.EncryptedInputStream;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveChartConfigurationInstruction;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.productprobe.ProductProbeConfiguration;
import au.com.lorvozo.pressnet.productprobe.ProductProbeConfigurationData;
import au.com.lorvozo.pressnet.productprobe.ProductTemperature;
import au.com.lorvozo.pressnet.productprobe.ProductTemperatureCalculator;
import au.com.lorvozo.pressnet.utility.Misc;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * A panel for setting chart options.
 *
 */
public class ChartOptionsPanel extends JPanel implements ActionListener 
{
    /**
     * Logger for configuration load failures, attribute conversion errors and unexpected product
     * probe errors.
     */
    private static final Category logCat = Category.getInstance("ChartOptionsPanel");

    /**
     * Shown read-only in a wrapping text area on the panel's east side.
     */
    private static final String USER_DOC = 
        "GRAPH OPTIONS.\n\n"
        +"This feature allows you to overlay the values of certain settings over the particular data you have chosen "
        +"to view.  By click check box beside the desired setting and then clicking \"Update Now\" you can overlay "
        +"that value on the graph.  These values will stay upon the graph until you choose to turn them off "
        +"or close the window.\n\nThe settings overlaid on the graph will not be added to composite graphs. "
        +"Also not all overlays will  will apply to all type of graphs.  It is up to you to ensure that "
        +"the overlays apply to the particular type of data that is being graphed.\n\nIf you have changed "
        +"the value of a setting in \"Edit Properties\" or on the controller itself, the new value of the will "
        +"not be updated automatically, you will have to click the \"Plot\" button which appears underneath the "
        +"graph.  This will  reload the graph and draw the overlaid settings at the new values.\n\n"
        +"PRODUCT PROBE (Not Available for all controllers).\n\nThis feature works fundamentally the same "
        +"as other graph options however you have the ability to select various types of 'model'.  The models "
        +"can accommodate different materials and conditions within the refrigerated space.  To use this feature, "
        +"select the model type and ensure the check box is ticked.  After you have done this click \"Update Now\".  "
        +"The model will the generate traces upon the graph currently selected.  You can change the model type "
        +"at any time however it  will only become active after you have clicked the \"Plot\" or \"Update Now\" buttons.";
        
    private int cutInAttr;
    private int cutOutAttr;

    /**
     * Both references are set in the constructor and nulled by cleanUp, so no other method may run
     * after cleanUp.
     */
    private ReadingsWindow readingsWindow;
    private ReadingChart readingChart;

    // attributes currently available for selection on the chart.
    private ArrayList checkBoxAttributeList; 

    // trace id in the chart => label of the selected option.
    // this pair is used to make changes to the chart.
    private TreeMap attributesOnChart;

    // product probe trace ids -> labels
    private TreeMap productProbesOnChart;
    
    /**
     * Holds every option checkbox, the probe controls and the remember checkbox, in the order the
     * add methods are called.
     */
    private JPanel internalOptionsPanel;
    
    // if this box exists at all then a product probe
    // calculation can be peformed
    private JCheckBox productProbeCheckBox = null;
    /**
     * Its items are the sorted model names, and the selected name is the key used to look up the
     * model data.
     */
    private JComboBox productProbeComboBox = null;
    
    // the cardchannel the data series comes from.
    private CardChannel productProbeCardChannel = null;
    
    // contains info on how the default models behave.
    private ProductProbeConfiguration ppConfig = null;

    // the model the product probe traces on the chart were calculated with.
    private Object productProbeModelOnChart = null;
    
    /**
     * Created only by addRememberOptionalTracesOption, so actionPerformed compares event sources
     * against null until then.
     */
    private JCheckBox rememberOptionalTracesCheckBox = null;
    private boolean rememberOptionalTracesFlag;
    private JButton updateButton;

    /**
     * The chart is fetched once from the window here, so the panel always works on the chart that
     * existed when it was built.
     */
    public ChartOptionsPanel(ReadingsWindow readingsWindow)
    {
	this.readingsWindow = readingsWindow;
	this.readingChart = readingsWindow.getChart();
	checkBoxAttributeList = new ArrayList();
	attributesOnChart = new TreeMap();
	productProbesOnChart = new TreeMap();

	internalOptionsPanel = new JPanel();
	// With a non-zero row count, GridLayout derives the column count from the number of
	// components. For example, 12 components give 10 rows by 2 columns, and 25 components give 3
	// columns.
	internalOptionsPanel.setLayout(new GridLayout(10,2));
	
	updateButton = new JButton("Update Now");
	updateButton.addActionListener(this);

	setLayout(new BorderLayout());
	JTextArea helpTextArea = new JTextArea(USER_DOC);
	helpTextArea.setEditable(false);
	helpTextArea.setWrapStyleWord(true);
	helpTextArea.setLineWrap(true);
	helpTextArea.setRows(3);
	helpTextArea.setColumns(40);
	add(helpTextArea, BorderLayout.EAST);
	add(internalOptionsPanel, BorderLayout.CENTER);
	add(updateButton, BorderLayout.SOUTH);
    }


    /**
     * Applies the client-wide font and colour, so every added control matches the rest of the
     * client.
     */
    private void setFontAndColor(JComponent c)
    {
	c.setFont(GUIClient.DEFAULT_FONT);
	c.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
    }


    /**
     * Clear internal references so that this object can be disposed and GCd.
     */
    public void cleanUp()
    {
	// Drops the window and chart references and all tracked trace ids, so a later updateTraces
	// would dereference null.
	readingsWindow = null;
	readingChart = null;
	attributesOnChart.clear();
	productProbesOnChart.clear();
	checkBoxAttributeList.clear();
	internalOptionsPanel.removeAll();
	this.removeAll();
    }


    /**
     * Creates the checkbox at most once, so repeated calls add no duplicates. Its initial state
     * comes from the saved ChartConfiguration.
     */
    public void addRememberOptionalTracesOption()
    {
	if (rememberOptionalTracesCheckBox==null) {
	    rememberOptionalTracesCheckBox =
		new JCheckBox("Remember Optional Traces");
	    
	    setFontAndColor(rememberOptionalTracesCheckBox);
	    
	    rememberOptionalTracesCheckBox.setSelected
		(ChartConfiguration.getChartConfiguration().
		 isAutoOptionalTracesEnabled());
	    
	    // Toggling is saved straight away in actionPerformed, without waiting for Update Now.
	    rememberOptionalTracesCheckBox.addActionListener(this);
	    internalOptionsPanel.add(rememberOptionalTracesCheckBox);
	}
    }


    /**
     * Add a point series overlay option.
     */
    public void addOption(String name, CardChannel cc, int attr,
                          boolean isDefaultSelected)
    {
        // The checkbox text serves as the trace label and, after the card description, as the
        // ChartConfiguration key.
        JCheckBox checkBox = new JCheckBox(name);

        OptionAttribute oAttr = new OptionAttribute();
        oAttr.channel = cc;
        oAttr.attr = attr;
        oAttr.checkBox = checkBox;
        oAttr.checkBox.setSelected(isDefaultSelected);
        // The order of this list fixes the order in which traces are added and their config keys
        // are written.
        checkBoxAttributeList.add(oAttr);
        
        setFontAndColor(checkBox);
        internalOptionsPanel.add(checkBox);
    }


    /**
     * Option to set the difference between two attrs as a dataseries
     */
    public void addDifferentialOption(String name, CardChannel cc, 
                                      int offsetAttr, 
                                      int attr2, 
                                      boolean isDefaultSelected)
    {
        // Stores offsetAttr in the inherited attr field, so the drawn value is offsetAttr minus
        // attr2.
        JCheckBox checkBox = new JCheckBox(name);

        RackConSetPointOptionAttribute oAttr = new RackConSetPointOptionAttribute();
        oAttr.channel = cc;
        oAttr.attr = offsetAttr;
        oAttr.differentialAttr = attr2;
        oAttr.checkBox = checkBox;
        oAttr.checkBox.setSelected(isDefaultSelected);
        checkBoxAttributeList.add(oAttr);
        
        setFontAndColor(checkBox);
        internalOptionsPanel.add(checkBox);
    }

    
    /**
     * Loads the model file on each call. Only when loading succeeds are productProbeCheckBox and
     * the card channel set, and a null checkbox is what makes updateTraces skip the probe step.
     */
    public void addProductProbeOption(CardChannel cc)
    {
	if (loadProductProbeConfiguration()) {
            /*
             * Ok everything is in place 
             */
            JPanel ppPanel = new JPanel();
            // Top cell holds the checkbox, bottom cell holds the label and model selector.
            ppPanel.setLayout(new GridLayout(2,1));

            productProbeCheckBox = 
                new JCheckBox("Product Probe (V"+ppConfig.getRevision()+")");
            
            setFontAndColor(productProbeCheckBox);

            String[] configNames = ppConfig.getConfigurationNames();
            // Sorted in place so the selector lists models alphabetically whatever order the
            // configuration returns them in.
            Arrays.sort(configNames);
            productProbeComboBox = new JComboBox(configNames);

            setFontAndColor(productProbeComboBox);
            JPanel hbox = new JPanel();
            hbox.setLayout(new BoxLayout(hbox, BoxLayout.X_AXIS));
            JLabel ppLabel = new JLabel("Model Type");
            setFontAndColor(ppLabel);
            hbox.add(ppLabel);
            hbox.add(productProbeComboBox);
            ppPanel.add(productProbeCheckBox);
            ppPanel.add(hbox);
            internalOptionsPanel.add(ppPanel);
            
            productProbeCardChannel = cc;
            
        } else {
	    // Leaves the probe controls null and shows why no probe option is offered.
	    JLabel l = new JLabel("No Product Probe Model Available");
            setFontAndColor(l);
	    internalOptionsPanel.add(l);
        }
    }


    /**
     * The remember checkbox writes its flag at once. The update button redraws, confirms with a
     * dialog and switches tab.
     */
    public void actionPerformed(ActionEvent ae)
    {
	if (ae.getSource() == rememberOptionalTracesCheckBox) {
	    ChartConfiguration.getChartConfiguration().
		setAutoOptionalTraces(rememberOptionalTracesCheckBox.
				      isSelected());
	} else if (ae.getSource()==updateButton) {
	    updateTraces();
	    JOptionPane.showMessageDialog
		(this, "Graph traces updated.", "Graph update", 
		 JOptionPane.INFORMATION_MESSAGE);
	    readingsWindow.setTabbedPane(0); // jump back to the display.
	}
    }


    /**
     * Notify the ChartOptionsPanel (callee) that the chart's datasource
     * has being updated externally (it doesn't know) so it should reset
     * the traces it has on the chart.
     */
    public void resetTracesOnChart()
    {
	// Only forgets the ids, without calling removeTrace, because the replaced data source no
	// longer holds those traces. An empty probe map makes the next update recalculate the probe
	// traces.
	attributesOnChart.clear();
	if (productProbesOnChart!=null) {
	    productProbesOnChart.clear();
	}
    }


    /**
     * All work, including the product probe step, happens only when at least one plain or
     * differential option was added. Synchronized so overlapping updates do not interleave their
     * map changes.
     */
    public synchronized void updateTraces()
    {
        // Net change in the number of option traces. For example, removing 2 and adding 3 gives
        // +1.
        int traceOffset = 0;
        if (!checkBoxAttributeList.isEmpty()) {

            /* 
             * remove traces that are on the graph.
             */
            while (!attributesOnChart.isEmpty()) {
                // Taking the highest id first means each removal leaves the lower ids still in the
                // map pointing at the same traces.
                Integer traceId = (Integer) attributesOnChart.lastKey();
                String label = (String) attributesOnChart.get(traceId);
                readingChart.getDataSource().removeTrace(label, traceId);
                attributesOnChart.remove(traceId);
                // Counted so that the probe trace ids can later be shifted by the same amount.
                traceOffset--; // track the shift in trace indexes
            }

            ChartConfiguration config = ChartConfiguration.getChartConfiguration();

            /*
             * put all traces on the graph that have been selected.
             * if no traces have been selected, nothing will get drawn.
             */
            for (int i=0; i<checkBoxAttributeList.size();i++) {
                OptionAttribute oAttr = (OptionAttribute) checkBoxAttributeList.get(i);
                JCheckBox checkBox = oAttr.checkBox;
                // Written for every option, ticked or not, under the key card description plus
                // space plus checkbox text.
                String cardName =  oAttr.channel.getCardChannelSet().getCard().getDescription();
                config.setOptionalTraceEnable
                    (cardName+" "+checkBox.getText(),
                     checkBox.isSelected());

                if (checkBox.isSelected()) {
                    // A null value, from an attribute that is not a Double, leaves the option
                    // ticked but draws nothing for it.
                    Double val = oAttr.getTranslatedValue();
                    if (val!=null) {
                        // The returned trace number becomes the map key used to remove this trace
                        // on the next update.
                        int traceNumber = readingChart.getDataSource().
                            addHorizontalTrace(checkBox.getText(), 
                                               val);
                        attributesOnChart.
                            put(new Integer(traceNumber), checkBox.getText());
                        traceOffset++;
                    }
                }
            }


	    /* the product probe option only exists if a model was loaded;
	       its traces are calculated in a background thread. */
	    if (productProbeCheckBox!=null) {
                // Applies the net offset to every tracked probe id. For example, probe ids 3 and 4
                // with two option traces removed and one added (offset -1) become 2 and 3.
                if (traceOffset!=0) {
                    /* shift the product probe trace ids by the net
                     * change in the number of option traces.
                     */
                    
                    Iterator it = productProbesOnChart.keySet().iterator();
                    // A new map is built because the keys change and cannot be rewritten while
                    // iterating.
                    TreeMap productProbesOnChartCorrect = new TreeMap();
                    while (it.hasNext()) {
                        Integer key = (Integer)it.next();
                        String val = 
                            (String) productProbesOnChart.get(key);
                        productProbesOnChartCorrect.put(new Integer((key.intValue()+traceOffset)), val);                  
                    }
                    productProbesOnChart.clear();
                    productProbesOnChart = productProbesOnChartCorrect;
                }

		// Probe traces are removed when the box is unticked or another model is selected, so a
		// changed model is recalculated below. Otherwise they are kept at their shifted ids.
		if (!productProbeCheckBox.isSelected() 
		    || productProbeComboBox.getSelectedItem() != productProbeModelOnChart) {

		    // The check before this loop compares the selected item with the stored one by
		    // reference. This works because the selector returns the same String objects it was
		    // built from.
		    while (!productProbesOnChart.isEmpty()) {
			Integer traceId = 
			    (Integer) productProbesOnChart.lastKey();
			String label = (String) 
			    productProbesOnChart.get(traceId);
			readingChart.getDataSource().
			    removeTrace(label, traceId);
			productProbesOnChart.remove(traceId);
		    }
		}

		// A new calculation starts only when the box is ticked and no probe traces are tracked.
		if (productProbeCheckBox.isSelected() && productProbesOnChart.isEmpty()) {
                    // The model is recorded before the worker starts, so the next update can tell
                    // whether the user changed it.
                    readingsWindow.setButtonsPanelStatusTo("Product Probe");
                    productProbeModelOnChart = productProbeComboBox.getSelectedItem();
		    /* show a please wait dialog during the calculations */
		    final PleaseWaitDialog pleaseWaitDialog = 
			new PleaseWaitDialog(readingsWindow.getWindow(), 
					     false, 
					     "Product Probe Calculations");
		    pleaseWaitDialog.show();

		    // construct runs the model and resets the data source so the chart redraws. finished
		    // restores the buttons and closes the wait dialog.
		    SwingWorker sw = new SwingWorker() {
			public Object construct() {
			    addProductProbeTraces(pleaseWaitDialog);
			    // cause the chart to update
			    readingChart.setDataSource(readingChart.
						       getDataSource());
			    return null;
			}
			
			public void finished() {
                            readingsWindow.setButtonsPanelStatusToDone();
			    pleaseWaitDialog.dispose();
			}
			
		    };
		    sw.start();
		    // Returning here skips the refresh, status reset and configuration save below, which
		    // run only when no new probe calculation starts.
		    return;
		}
	    }

            // cause the chart to update
            readingChart.setDataSource(readingChart.getDataSource());
            // Re-setting the same data source above forces a redraw. The queued instruction then
            // persists the enable flags written in the loop.
            readingsWindow.setButtonsPanelStatusToDone();
            InstructionQueue.getInstance().
                add(new SaveChartConfigurationInstruction());
        }
    }



    /**
     * Runs in two passes. The first feeds the model with raw data for the day before the chart
     * starts, to warm up its state. The second runs over the chart's own points, continuing from
     * that state, and adds a surface and a core trace per series. Any exception becomes an error
     * dialog.
     */
    private void addProductProbeTraces(PleaseWaitDialog pwd)
    {
	try {
	    double lval = Double.NaN;
	    double lastLval = Double.NaN;

	    ChartableLogFile clf = readingChart.getDataSource();
	    // Row 0 is never treated as a probe. Rows 1 to nDataRows-1 are the series, so 6 rows give
	    // 5 probes.
	    int nDataRows = clf.getNumPrimaryDataRows();

	    pwd.setThrobberText("Processing "+nDataRows+" sensors points");

	    int[] selIndies = readingsWindow.getSelectedIndicies();
	    // note: ds and de are identical on
	    // construction but will be altered in seperate ways.
	    Calendar ds = (Calendar) clf.startDate.clone();
	    // Both copies start at the chart start. For example, a start at 10:00 gives a warm-up
	    // range from 10:00 on the day before up to 09:59:59.
	    Calendar de = (Calendar) clf.startDate.clone();

	    // pad dates
	    de.add(Calendar.SECOND, -1);
	    ds.add(Calendar.DAY_OF_YEAR, -1);
	    
	    // pull in the raw data points again
	    pwd.setThrobberText("Getting Data");
	    
	    Card card = null;

	    card = productProbeCardChannel.getCardChannelSet().getCard();
	    // Fetches the raw warm-up log for the channel, selected series and padded range straight
	    // from the card.
	    ChartableLogFile log = card.getChartableLog
		(productProbeCardChannel.getCardChannelSet().getChannelSetNumber(), 
		 productProbeCardChannel.getChannelType(), 
		 productProbeCardChannel.getChannelNumber(), 
		 readingsWindow.getSelectedAE().getAE().getAENumber(),
		 selIndies,
		 ds,
		 de);
	    
	    pwd.setThrobberText("Analysing Data");
	    double[][] ppTraces = null; 

	    double[] initialProbeTemps = null;

	    // For a SysConCard with 6 rows, the five sensor rows become one trace, where a later
	    // non-NaN row wins. For example, NaN, 3.0, NaN, 4.5, NaN gives 4.5.
	    if (card instanceof SysConCard && nDataRows==6) {
		// SysCon: merge the five sensor rows into a single trace,
		// taking the last non-NaN value at each point.

		// prefetch raw probe data
		Double[][] rawData = new Double[5][];
		rawData[0] = log.getRowAsDoubleArray(1);
		rawData[1] = log.getRowAsDoubleArray(2);
		rawData[2] = log.getRowAsDoubleArray(3);
		rawData[3] = log.getRowAsDoubleArray(4);
		rawData[4] = log.getRowAsDoubleArray(5);

		// The merge indexes all rows by the first row's length, so unequal lengths abort with an
		// error.
		boolean sizesOk = true;
		for (int m=1; m<rawData.length; m++) {
		    if (rawData[0].length != rawData[m].length) {
			sizesOk = false;
			break;
		    }
		}

		if (sizesOk) {
		    // An empty warm-up range cannot initialise the model.
		    if (rawData[0].length==0) {
			sizesOk = false;
		    }
		}

		if (!sizesOk) {
		    JOptionPane.showMessageDialog(null, 
						  "Can't obtain data to intialise Product Probe", 
						  "Error", JOptionPane.ERROR_MESSAGE);
		    return;
		}

		double[] preCompressedRawData = new double[rawData[0].length];
		Arrays.fill(preCompressedRawData, Double.NaN);
		for (int i=0; i<preCompressedRawData.length; i++) {
		    for (int row=0; row<rawData.length; row++) {
			if (!rawData[row][i].isNaN()) {
			    preCompressedRawData[i] = 
				rawData[row][i].doubleValue();
			}
		    }
		}

		// One merged trace, so the merged case has a single model and a single result.
		ppTraces = new double[1][];
		ppTraces[0] = preCompressedRawData;
		initialProbeTemps = new double[1];
		Arrays.fill(initialProbeTemps, Double.NaN);

	    } else {
		// Otherwise there is one trace per series row. A null element would throw here and end in
		// the catch-all error dialog.
		ppTraces = new double[nDataRows-1][];
		for (int i=0; i<ppTraces.length; i++) {
		    // must use log, to raw data!
		    
		    Double[] rd = log.getRowAsDoubleArray(i+1);
		    ppTraces[i] = new double[rd.length];
		    for (int j=0; j<ppTraces[i].length;j++) {
			ppTraces[i][j] = rd[j].doubleValue();
		    }
		}
	    
		// Zero-filled, then overwritten for each series with at least one reading.
		initialProbeTemps = new double[ppTraces.length];
	    }

	    // Looks up the model by the name currently selected in the combo box.
	    ProductProbeConfigurationData ppcd =
		ppConfig.
		getProductProbeConfigurationData
		((String)productProbeComboBox.
		 getSelectedItem());

	    ProductTemperature pt[] = new ProductTemperature[ppTraces.length];

	    pwd.setThrobberText("Initialising model");
	    
	    // Warm-up pass. A series with no readings keeps a null model and is reported below.
	    for (int i=0; i<ppTraces.length;i++) {
		lastLval = Double.NaN;
		// forwards
		int l=0;
		/* skip ahead to the first non NaN value so the model
		   is initialised to the first charted temperature.
		*/
		while (l<ppTraces[i].length) {
		    if (!Double.isNaN(ppTraces[i][l])) {
			break;
		    }
		    l++;
		}

		if (l<ppTraces[i].length) {
		    lastLval = ppTraces[i][l];
		    double initialTemp = 
			lastLval;
		    // Surface and core both start at the first real reading.
		    pt[i] = new ProductTemperature(initialTemp, initialTemp);
		}

		if (pt[i]!=null) {
		    // A NaN point repeats the last reading. For example, 5, NaN, 7 feeds 5, 5, 7 to the
		    // model.
		    for (;l<ppTraces[i].length;l++){
			if (!Double.isNaN(ppTraces[i][l])) {
			    lastLval = ppTraces[i][l];
			}
		    
			pt[i] = ProductTemperatureCalculator.
			    calculate(ppcd, pt[i], lastLval);
		    }

		    // The last warm-up reading seeds the second pass, so leading NaNs in the chart hold
		    // that value.
		    initialProbeTemps[i] = lastLval;
		}
	    }

	    // Each series with no warm-up data gets its own error dialog, by label or else by
	    // position.
	    for (int i=0; i<pt.length; i++) {
		if (pt[i]==null) {
		    String key = clf.getSeriesLabel(i);
		    if (key!=null) {
			JOptionPane.showMessageDialog(null, 
						      new StringBuffer()
						      .append("Sorry there isn't enough data available")
						      .append(" to provide a product probe for \"")
						      .append(key)
						      .append("\"").toString(), 
						      "Error", JOptionPane.ERROR_MESSAGE);
		    } else {
			// Gives "1 st", "2 nd", "3 rd" and "4 th", with a space between the number and the
			// suffix.
			String ordinal = "th";
			if (i+1==1) {
			    ordinal = "st";
			} else if (i+1==2) {
			    ordinal = "nd";
			} else if (i+1==3) {
			    ordinal = "rd";
			} 

			JOptionPane.showMessageDialog
			    (null, 
			     "Sorry there isn't enough data available to provide a product probe for "
			     +(i+1)+" "+ordinal+" selected probe", 
			     "Error", JOptionPane.ERROR_MESSAGE);
		    }
		} 
	    }
	    
	    // pull up the traces we are going to work with.
	    double ptTraces[][];

	    // Second pass over the chart's own data, built the same way as the warm-up traces, so
	    // trace i lines up with model pt[i].
	    if (card instanceof SysConCard && nDataRows==6) {
		
		// SysCon: merge the sensor rows into a single trace.
		Double[][] rawData = new Double[5][];
		rawData[0] = clf.getRowAsDoubleArray(1);
		rawData[1] = clf.getRowAsDoubleArray(2);
		rawData[2] = clf.getRowAsDoubleArray(3);
		rawData[3] = clf.getRowAsDoubleArray(4);
		rawData[4] = clf.getRowAsDoubleArray(5);

		boolean sizesOk = true;
		for (int m=1; m<rawData.length; m++) {
		    if (rawData[0].length != rawData[m].length) {
			sizesOk = false;
			break;
		    }
		}

		// Unlike the warm-up pass, an empty range is not rejected here. The loops below then
		// simply produce empty traces.
		if (!sizesOk) {
		    JOptionPane.showMessageDialog(null, 
						  "Can't process data for Product Probe", 
						  "Error", JOptionPane.ERROR_MESSAGE);
		    return;
		}

		double[] preCompressedRawData = new double[rawData[0].length];
		Arrays.fill(preCompressedRawData, Double.NaN);
		for (int i=0; i<preCompressedRawData.length; i++) {
		    for (int row=0; row<rawData.length; row++) {
			if (!rawData[row][i].isNaN()) {
			    preCompressedRawData[i] = 
				rawData[row][i].doubleValue();
			}
		    }
		}

		// Merged case again has a single trace to match the single warm-up model.
		ptTraces = new double[1][];
		ptTraces[0] = preCompressedRawData;

	    } else {
	    
		// One trace per series row, indexed like ppTraces.
		ptTraces = new double[nDataRows-1][];
		
		for (int i=0; i<ptTraces.length;i++) {
		    Double[] rd = clf.getRowAsDoubleArray(i+1);
		    ptTraces[i] = new double[rd.length];
		    for (int j=0; j<ptTraces[i].length;j++) {
			ptTraces[i][j] = rd[j].doubleValue();
		    }
		}
	    }
	    
	    // forget any previously tracked product probe traces
	    productProbesOnChart.clear();

	    // The dialog text is updated before each probe so progress stays visible during long runs.
	    pwd.setThrobberText("Calculating...");

	    // A series is skipped when it has no model or no warm-up reading, so it gets no traces.
	    for (int i=0; i<ptTraces.length;i++) {
		pwd.setThrobberText("Calculating probe "+(i+1));

		// Starting from the warm-up value makes leading NaN points feed the last pre-chart
		// reading.
		lval = lastLval = initialProbeTemps[i];
		if (pt[i]==null) continue;
		if (Double.isNaN(lastLval)) continue;

		// One output value for each chart point in this series.
		Double surfaceT[] = new Double[ptTraces[i].length];
		Double coreT[] = new Double[ptTraces[i].length];

		// Every index is overwritten in the loop below, so the NaN fill is only a starting value.
		Double initProbeTemp = new Double(Double.NaN);
		Arrays.fill(surfaceT, initProbeTemp);
		Arrays.fill(coreT, initProbeTemp);

		// Each point advances the model one step, carrying pt[i] forward from the warm-up pass.
		for (int l=0; l<ptTraces[i].length;l++){
		    if (!Double.isNaN(ptTraces[i][l])) {
			lval = ptTraces[i][l];
			lastLval = lval;
		    } 
		    
		    pt[i] = ProductTemperatureCalculator.
			calculate(ppcd, pt[i], lastLval);

		    surfaceT[l] = new Double(pt[i].getSurfaceTemp());
		    coreT[l] = new Double(pt[i].getCoreTemp());
		}
		
		// The label is the series label, a newline, then the suffix. Without a label, only "
		// Surface Temp" or " Core Temp" is used.
		StringBuffer surfaceLabel = new StringBuffer();
		StringBuffer coreLabel = new StringBuffer();

		String probeLabel = clf.getSeriesLabel(i);
		if (probeLabel!=null) {
		    surfaceLabel.append(probeLabel);
		    surfaceLabel.append("\n");
		    coreLabel.append(probeLabel);
		    coreLabel.append("\n");
		} 
		surfaceLabel.append(" Surface Temp");
		coreLabel.append(" Core Temp");

		// The returned numbers are tracked so that updateTraces can remove or shift these traces
		// later.
		int traceNumberSurface = clf.
		    addProductProbeTrace(surfaceLabel.toString(), surfaceT);

		int traceNumberCore = clf.
		    addProductProbeTrace(coreLabel.toString(), coreT);
		
		// Both ids are stored with their labels because removeTrace needs the label as well as the
		// id.
		productProbesOnChart.put
		    (new Integer(traceNumberSurface),surfaceLabel.toString());
		    
		productProbesOnChart.put
		    (new Integer(traceNumberCore),coreLabel.toString());
		    
	    }

	    // The chart heading gets a line naming the model currently selected in the combo box.
	    String currentHeading = 
		readingChart.getHeader().getText();
	    // the line of a previously calculated model is replaced.
	    int modelLine = currentHeading.indexOf("\nProduct Probe Model :");
	    // Cuts the heading from any earlier model line onward. For example, "Readings\nProduct
	    // Probe Model :A" becomes "Readings" before the new name is appended.
	    if (modelLine != -1)
		currentHeading = currentHeading.substring(0, modelLine);
	    StringBuffer newHeading = new StringBuffer(currentHeading);
	    newHeading.append("\n");
	    newHeading.append("Product Probe Model :");
	    newHeading.append((String)(productProbeComboBox.getSelectedItem()));
	    readingChart.getHeader().setText(newHeading.toString());
	
	} catch (Exception de) {
	    // Any failure in either pass ends here. The user sees a generic message, and the details
	    // go to the debug log.
	    JOptionPane.showMessageDialog(null, 
					  "Sorry, there was an internal"
					  +" error, I can't provide"
					  +" product probes", 
					  "Error", 
					  JOptionPane.ERROR_MESSAGE);
	    logCat.debug("Unexcpeted exception", de);
	}
    }

    /**
     * @return true if load was ok, else false
     */
    private boolean loadProductProbeConfiguration()
    {
        // Returns false without touching ppConfig on every failure path.
        String fileName = null;

        // The file path comes from the ProductProbeModelData configuration property.
        try {
            fileName = 
                (String) 
                MessageManager.getInstance().
                getConfiguration().getProperty("ProductProbeModelData");
        } catch (MessageException me) {
            logCat.error("MessageManager.getConfiguration() failed", 
                         me);
            return false;
        }

        // An unset property means no model is offered, and nothing is logged.
        if (fileName==null) return false;
        
        File configFile = new File(fileName);
        
        if (!configFile.exists()) {
	    logCat.error("No product probe configuration found.");
            return false;
        }
        
        // A Blowfish cipher built from a key held in Misc decrypts the file stream.
        BlowfishCipher cipher = new BlowfishCipher(Misc.YEK3101);
        
        FileInputStream in = null;
        EncryptedInputStream eis = null;
        ObjectInputStream ois = null;
 
        try {
	    in = new FileInputStream(configFile);
	    eis = new EncryptedInputStream(cipher, in);
	    ois = new ObjectInputStream(eis);
            
	    // The cast runs before assignment, so a wrong type leaves ppConfig unchanged.
	    ppConfig = (ProductProbeConfiguration) ois.readObject();
        
        } catch (java.io.IOException ioe) {
            logCat.error("Error reading product probe configuration.", ioe);
            return false;
        } catch (ClassNotFoundException cnfe) {
            logCat.error("Error reading product probe configuration, data maybe correct or class out of date", cnfe);
            return false;
        } catch (ClassCastException cce) {
            logCat.error("Error reading product probe configuration, contents"
                         +" of file is not a ProductProbeConfiguration usable with"
                         +" this build.", cce);
            return false;
        } finally {
	    // Streams are closed from outermost to innermost. Close errors are ignored so they cannot
	    // change the result.
	    if (ois!=null) { try { ois.close(); } catch (IOException ioe) { /* swallowed */ } }
	    if (eis!=null) { try { eis.close(); } catch (IOException ioe) { /* swallowed */ } }
	    if (in!=null) { try { in.close(); } catch (IOException ioe) { /* swallowed */ } }
        }

        return true;
    }


    /**
     * Extended OptionAttribute whose value is the difference
     * between two attributes.
     */
    class RackConSetPointOptionAttribute extends OptionAttribute
    {
        /**
         * The attribute whose value is subtracted from attr.
         */
        int differentialAttr;
        
        /**
         * Reads both attributes with the same channel set, channel and 0, 1 arguments, and returns
         * attr minus differentialAttr. For example, 5.0 and 2.0 give 3.0. A non-Double value is
         * logged and yields null, so no trace is drawn.
         */
        Double getTranslatedValue()
        {
            Double translatedValue = null;
            try { 
                Card card = channel.getCardChannelSet().getCard();
                Object attr1 = 
                    card.getTranslatedValue(channel.getCardChannelSet().getChannelSetNumber(), 
                                            channel.getChannelNumber(), 0, 1, attr);
                double a1 = ((Double) attr1).doubleValue();
                Object attr2 = 
                    card.getTranslatedValue(channel.getCardChannelSet().getChannelSetNumber(), 
                                            channel.getChannelNumber(), 0, 1, differentialAttr);
                double a2 = ((Double) attr2).doubleValue();
                translatedValue = new Double(a1-a2);
            } catch (ClassCastException cce) {
                logCat.error(cce.getMessage(), cce);
            }

            return translatedValue;
        }
    }


    /**
     * Links one option checkbox to the card channel and attribute whose current value it overlays.
     */
    class OptionAttribute
    {
        String name;
        JCheckBox checkBox;
        CardChannel channel;
        int attr;

        /**
         * Asks the channel's card for the translated attribute value, and returns it only if it is
         * a Double.
         */
        Double getTranslatedValue()
        {
            Double translatedValue = null;
            Object attr1;
            Card card = channel.getCardChannelSet().getCard();
            if (card instanceof SysConCard) {
                attr1 = 
                    card.getTranslatedValue(channel.getCardChannelSet().getChannelSetNumber(), 
                                            channel.getChannelNumber(), 0, 1, attr);
            } else {
                attr1 = 
                    card.getTranslatedValue(channel.getCardChannelSet().getChannelSetNumber(), 
                                            channel.getChannelNumber(), 0, 1, attr);
            }
	    
	    try {
		// A non-Double value is logged and null is returned, which updateTraces treats as nothing
		// to draw.
		translatedValue = (Double)attr1;
	    } catch (ClassCastException cce) {
                logCat.error(cce.getMessage(), cce);
            }

            return translatedValue;
        }

    }


}
