/*
 * Shows the live state of one channel of a multi-rack card and lets a user with enough access send
 * a rack reset. The constructor reads the card's feature flags, builds the layout in construct,
 * then registers with the model-change and user-level singletons and runs one update by hand to
 * fill every readout. Each model change re-runs the update* helpers, which read values from the
 * card by channel-set number, channel number and register index and write them into labels and
 * text areas. Both notifications recompute whether the reset button is enabled, and cleanUp undoes
 * the registration.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

//#############################################################################

/**
 *
 * This class represents the panel which handles a multi-rack channel
 *
 *
 */
public class MRRackChannelStatusPanel extends JPanel implements Observer, ActionListener {

    /**
     * The channel this panel shows; its channel set gives the card and the two numbers cached
     * below.
     */
    private CardChannel channel;
    /**
     * The channel's card, cast once in the constructor; every readout is fetched through it.
     */
    private MultiRackCard card;
    private JTextArea suctionReadout;
    private JTextArea dischargeReadout;
    private JLabel compCapacityReadout;
    private JTextArea faultStatus;
    private JButton rackResetButton;
    private JLabel fanCapacityReadout;
    private JLabel analogCompReadout;
    private JLabel analogFanReadout;
    private JLabel temperatureReadout;

    /**
     * Eight per-output compressor labels. The icon shows unused, running, stopped or an unloader
     * state, and the text is the 1-based output number.
     */
    private JLabel[] compressors;
    private JPanel[] compPanel;
    /**
     * One action per compressor output that opens that relay's readings window. The action is
     * enabled or disabled on each update depending on whether the output is in use.
     */
    private OpenRelayReadingsWindowAction[] compOutputGraphAction;
    /**
     * Allocated only when the card supports compressor run time, so it stays null otherwise and
     * every use is guarded by addCompressorRunTimeReadouts.
     */
    private JLabel[] runTimeReadout;
    private JPanel compressorsPanel;


    private JLabel[] fans;
    /**
     * The eight most recent temperature values as doubles, filled by updateTemperatureReadOut; NaN
     * marks a temperature with no reading.
     */
    private double[] tempReadingValue;
    private OpenRelayReadingsWindowAction[] fanOuputGraphAction;
    private JPanel fansPanel;

    private JLabel[] temperatures;
    private JLabel[] temperaturesReading;
    private JPanel temperaturesPanel;

    /**
     * Owner window for the please-wait dialog shown while a rack reset runs.
     */
    private JDialog parentContainer;

    /**
     * The three feature flags below are set once in the constructor from the card's capabilities
     * and must be set before construct runs, because construct and the update helpers branch on
     * them.
     */
    private boolean addRackOffsetReadouts = false;

    private boolean addCompressorRunTimeReadouts = false;

    private boolean addReclaimReadouts = false;

    /**
     * Compared against the suction and discharge status strings; NO_READING is the text shown when
     * a readout has no value.
     */
    private static final String NOT_USED = "Not Used";
    private static final String NO_READING = "---";
    /**
     * Minimum value from UserLevelMonitor at which the reset button may be enabled.
     */
    private static final int RACK_RESET_USER_LEVEL = 2;

    private ReadingsWindow readingsWindow;
    private JButton closeButton;

    /**
     * Cached from the channel so that every getTranslatedValue call can pass them as its first two
     * arguments.
     */
    private int channelSetNum, channelNum;


    /**
     * Used when the panel sits in a readings window; it always adds a Close button. readingsWindow
     * is assigned only after the delegated constructor has built the panel, which is fine because
     * only actionPerformed reads it.
     */
    public MRRackChannelStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) {
        this(readingsWindow.getWindow(), channel, true);
        this.readingsWindow = readingsWindow;
    }

    public MRRackChannelStatusPanel(JDialog parentContainer, CardChannel channel) {
        this(parentContainer, channel, false);
    }


    /**
     * The flags must be set before construct, since construct decides from them whether to create
     * run-time labels. The initial update runs last so it sees every component.
     */
    public MRRackChannelStatusPanel(JDialog parentContainer, CardChannel channel, boolean withCloseButton) {
        this.channel = channel;
        this.card = (MultiRackCard) channel.getCardChannelSet().getCard();
        this.parentContainer = parentContainer;
        channelSetNum = channel.getCardChannelSet().getChannelSetNumber();
        channelNum = channel.getChannelNumber();

        if (card.isRackOffsetSupported()) {
            addRackOffsetReadouts = true;
        }

        if (card.isCompressorRunTimeSupported()) {
            addCompressorRunTimeReadouts = true;
        }

        if (card.isReclaimSupported()) {
            addReclaimReadouts = true;
        }

        construct(withCloseButton);

        // suctionReadout is non-null only when construct built the full layout for a remote card.
        // Panels that show only the "remote cards" message therefore never register and never call
        // update.
        if (suctionReadout != null) {
            // Register for updates
            ModelChangeObservable.getInstance().addObserver(this);
            UserLevelMonitor.getInstance().addObserver(this);
            // Do initial Update
            this.update(ModelChangeObservable.getInstance(), null);
        }

    }


    /**
     * Detaches from both singletons first so that no further update calls arrive, then blanks the
     * readouts, drops the reset listener and child components, and releases the model references.
     * After this, update must not run, because card is null.
     */
    public void cleanUp() {
        ModelChangeObservable.getInstance().deleteObserver(this);
        UserLevelMonitor.getInstance().deleteObserver(this);
        suctionReadout.setText(null);
        dischargeReadout.setText(null);
        compCapacityReadout.setText(null);
        faultStatus.setText(null);
        fanCapacityReadout.setText(null);
        analogCompReadout.setText(null);
        analogFanReadout.setText(null);

        rackResetButton.removeActionListener(this);
        this.removeAll();

        channel = null;
        card = null;
        parentContainer = null;
    }

    /**
     * Dispatches on the notifying singleton. A user-level change only re-evaluates the reset
     * button, while a model change refreshes every readout and then the button.
     */
    public void update(Observable observable, Object arg) {
        // IF the observer is th user level monitor
        if (observable instanceof UserLevelMonitor) {
            // The reset button needs both a channel status of 2, which is the fault state, and a
            // user level of at least RACK_RESET_USER_LEVEL. For example, status 2 at level 1
            // leaves the button disabled.
            if (UserLevelMonitor.getInstance().getUserLevel() >= RACK_RESET_USER_LEVEL) {
                // if the status is a fault
                if (card.getChannelStatus(channelSetNum, channelNum) == 2) {
                    rackResetButton.setEnabled(true);
                } else {
                    rackResetButton.setEnabled(false);
                }
            } else {
                rackResetButton.setEnabled(false);
            }

            // Else the Model Change Observable
        } else if (observable instanceof ModelChangeObservable) {
            // The output and temperature helpers need the arrays built in construct, so this
            // branch relies on the constructor's guard that construct has made them.
            updateSuctionAndDischargeReadOut();
            updateCapacityReadOuts();
            updateAnalogOutputReadOuts();
            updateFaultStatus();
            updateCompressorOutputReadOut();
            updateFanOutputReadOut();
            updateTemperatureReadOut();
            // if the status is a fault
            if (card.getChannelStatus(channelSetNum, channelNum) == 2) {
                // Same rule as the user-level branch, repeated so that a status change reported by
                // the model also updates the button.
                if (UserLevelMonitor.getInstance().getUserLevel() >= RACK_RESET_USER_LEVEL) {
                    rackResetButton.setEnabled(true);
                } else {
                    rackResetButton.setEnabled(false);
                }
            } else {
                rackResetButton.setEnabled(false);
            }
        }
    }

    /**
     * Builds the full panel only when the card's site element is a RemoteSiteElement; any other
     * card gets a single message label and none of the readout fields. The left column holds
     * suction, compressor capacity, compressors and analog compressor; the right column holds
     * discharge, fan capacity, fans, analog fan and temperatures; faults and the reset button go
     * on top.
     */
    private void construct(boolean withCloseButton) {
        if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
            JPanel leftColumn;
            JPanel rightColumn;

            leftColumn = new JPanel();
            rightColumn = new JPanel();


            //-----------------------------------------------------------------
            // Setup Static Labels
            //-----------------------------------------------------------------
            makeNewLabel("Comp Outputs");
            makeNewLabel("Compressor Capacity");
            makeNewLabel("Rack Reset");
            makeNewLabel("Fan Outputs");
            makeNewLabel("Fan Capacity");
            makeNewLabel("Analog Comp Output");
            makeNewLabel("Analog Fan Output");
            makeNewLabel("Temperatures");


            //-----------------------------------------------------------------
            // Create Readout Text Boxes
            //-----------------------------------------------------------------
            suctionReadout = new JTextArea();
            // The readout areas are read-only, word-wrapped and sized in rows and columns, so that
            // the multi-line offset text added later wraps inside a fixed area.
            suctionReadout.setEditable(false);
            suctionReadout.setWrapStyleWord(true);
            suctionReadout.setLineWrap(true);
            suctionReadout.setRows(3);
            suctionReadout.setColumns(30);
            suctionReadout.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
            dischargeReadout = new JTextArea();
            dischargeReadout.setEditable(false);
            dischargeReadout.setWrapStyleWord(true);
            dischargeReadout.setLineWrap(true);
            dischargeReadout.setRows(3);
            dischargeReadout.setColumns(30);
            dischargeReadout.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);

            faultStatus = new JTextArea();
            faultStatus.setEditable(false);
            faultStatus.setWrapStyleWord(true);
            faultStatus.setLineWrap(true);
            faultStatus.setRows(2);
            faultStatus.setColumns(50);
            faultStatus.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);


            //-----------------------------------------------------------------
            // Setup Dynamic Labels
            //-----------------------------------------------------------------
            compCapacityReadout = makeNewLabel(NO_READING);
            // Capacity and analog labels start at NO_READING and are overwritten by the first
            // update.
            rackResetButton = new JButton("Reset Rack");

            fanCapacityReadout = makeNewLabel(NO_READING);
            analogCompReadout = makeNewLabel(NO_READING);
            analogFanReadout = makeNewLabel(NO_READING);

            //-----------------------------------------------------------------
            // Setup Text Panels
            //-----------------------------------------------------------------
            JPanel suctionPanel = new JPanel();
            // Each single readout is wrapped in its own titled, etched panel.
            suctionPanel.add(suctionReadout);
            suctionPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Suction"));

            JPanel dischargePanel = new JPanel();
            dischargePanel.add(dischargeReadout);
            dischargePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Discharge"));

            JPanel compCapacityPanel = new JPanel();
            compCapacityPanel.add(compCapacityReadout);
            compCapacityPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Compressor Capactity"));

            JPanel fanCapacityPanel = new JPanel();
            fanCapacityPanel.add(fanCapacityReadout);
            fanCapacityPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Fan Capactity"));

            // Setup buttons
            rackResetButton.addActionListener(this);

            JPanel analogCompPanel = new JPanel();
            analogCompPanel.add(analogCompReadout);
            analogCompPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Analog Compressor"));

            JPanel analogFanPanel = new JPanel();
            analogFanPanel.add(analogFanReadout);
            analogFanPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Analog Fan"));

            //---------------------------------------------------------------------------
            //setup compressors panel
            compressorsPanel = new JPanel();
            // A 2 by 4 grid gives one cell to each of the eight outputs, filled row by row in
            // index order.
            compressorsPanel.setLayout(new GridLayout(2, 4));
            compressorsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Compressors"));

            //---------------------------------------------------------------------------
            //setup fans panel
            fansPanel = new JPanel();
            fansPanel.setLayout(new GridLayout(2, 4));
            fansPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Fans"));

            //---------------------------------------------------------------------------
            //setup temperatures panel
            temperaturesPanel = new JPanel();
            temperaturesPanel.setLayout(new GridLayout(2, 4));
            temperaturesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Temperatures"));



            // Each section has exactly eight slots, and the loop below fills index 0 to 7 of every
            // array in step.
            compressors = new JLabel[8];
            JButton compButtons[] = new JButton[8];
            JButton fanButtons[] = new JButton[8];
            compOutputGraphAction = new OpenRelayReadingsWindowAction[8];
            fanOuputGraphAction = new OpenRelayReadingsWindowAction[8];
            compPanel = new JPanel[8];
            tempReadingValue = new double[8];
            JPanel fanPanel[] = new JPanel[8];
            JPanel temperaturePanel[] = new JPanel[8];

            if (addCompressorRunTimeReadouts) {
                runTimeReadout = new JLabel[8];
            }

            fans = new JLabel[8];
            temperatures = new JLabel[8];
            temperaturesReading = new JLabel[8];

            // Each pass builds compressor cell i, fan cell i and temperature cell i, so all three
            // grids receive their cells in the same order.
            for (int index = 0; index < 8; index++) {
                compPanel[index] = new JPanel();
                compPanel[index].setLayout(new BoxLayout(compPanel[index], BoxLayout.Y_AXIS));
                if (addCompressorRunTimeReadouts) {
                    runTimeReadout[index] = new JLabel("     ");
                    runTimeReadout[index].setFont(GUIClient.DEFAULT_FONT);
                    runTimeReadout[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
                    compPanel[index].add(runTimeReadout[index]);
                }
                // The label text is the 1-based output number, e.g. index 0 gives "1:". It starts
                // with the not-used icon until updateCompressorOutputReadOut sets the real state.
                compressors[index] = new JLabel(new StringBuffer().append("").append((index + 1)).append(":").toString(), PNIcon.NOT_USED_ICON, SwingConstants.CENTER);
                compressors[index].setHorizontalTextPosition(SwingConstants.LEFT);
                compressors[index].setFont(GUIClient.DEFAULT_FONT);
                compressors[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
                compPanel[index].add(compressors[index]);
                // Compressor outputs use register triples starting at 154: type at 154+3i, relay
                // number at 155+3i and description at 156+3i. For index 2 these are 160, 161 and
                // 162, and the number and description feed the graph action.
                Number outputNumber = (Number) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 155 + (index * 3));
                String outputDescription = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 156 + (index * 3));

                compOutputGraphAction[index] = new OpenRelayReadingsWindowAction(outputNumber.intValue(), outputDescription);
                compButtons[index] = new JButton(compOutputGraphAction[index]);
                compButtons[index].setMultiClickThreshhold(600);
                compButtons[index].setMargin(new Insets(1, 1, 1, 1));
                compButtons[index].setAlignmentX(JButton.CENTER_ALIGNMENT);
                // Must run before the temperature cell is built below, because it creates the
                // temperaturesReading labels on its first call and tempReadingValue has already
                // been allocated. Later passes only refresh the same labels.
                updateTemperatureReadOut();

                JPanel compButtonPanel = new JPanel();
                compButtonPanel.setLayout(new BoxLayout(compButtonPanel, BoxLayout.X_AXIS));
                compButtonPanel.add(Box.createHorizontalGlue());
                compButtonPanel.add(compButtons[index]);
                compButtonPanel.add(Box.createHorizontalGlue());

                compPanel[index].add(compButtonPanel);
                compressorsPanel.add(compPanel[index]);

                //-----------------------------------------------------------------------------


                fans[index] = new JLabel(new StringBuffer().append("").append((index + 1)).append(":").toString(), PNIcon.NOT_USED_ICON, SwingConstants.CENTER);
                // The fan label is built like the compressor label but has no run-time line above
                // it.
                fans[index].setHorizontalTextPosition(SwingConstants.LEFT);
                fans[index].setFont(GUIClient.DEFAULT_FONT);
                fans[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);

                // Index 0 to 5 are labelled C1 to C6, index 6 is labelled O/Side and index 7 is
                // labelled Liq, matching registers 272 to 279 in updateTemperatureReadOut.
                if (index < 6) {
                    temperatures[index] = new JLabel(new StringBuffer().append("C").append((index + 1)).append(":").toString(), SwingConstants.CENTER);
                    temperatures[index].setHorizontalTextPosition(SwingConstants.LEFT);
                    temperatures[index].setFont(GUIClient.DEFAULT_FONT);
                    temperatures[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
                } else if (index < 7) {
                    temperatures[index] = new JLabel("O/Side:", SwingConstants.CENTER);
                    temperatures[index].setHorizontalTextPosition(SwingConstants.LEFT);
                    temperatures[index].setFont(GUIClient.DEFAULT_FONT);
                    temperatures[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
                } else {
                    temperatures[index] = new JLabel("Liq:", SwingConstants.CENTER);
                    temperatures[index].setHorizontalTextPosition(SwingConstants.LEFT);
                    temperatures[index].setFont(GUIClient.DEFAULT_FONT);
                    temperatures[index].setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
                }

                // Fan outputs follow the same triple pattern from 243: used flag at 243+3i, relay
                // number at 244+3i and description at 245+3i. For index 1 these are 246, 247 and
                // 248.
                Number fanOutputNumber = (Number) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 244 + (index * 3));
                String fanOutputDescription = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 245 + (index * 3));

                fanOuputGraphAction[index] = new OpenRelayReadingsWindowAction(fanOutputNumber.intValue(), fanOutputDescription);
                fanButtons[index] = new JButton(fanOuputGraphAction[index]);
                fanButtons[index].setMultiClickThreshhold(600);
                fanButtons[index].setMargin(new Insets(1, 1, 1, 1));


                fanPanel[index] = new JPanel();
                fanPanel[index].setLayout(new BoxLayout(fanPanel[index], BoxLayout.Y_AXIS));

                fanPanel[index].add(fans[index]);



                JPanel fanButtonPanel = new JPanel();
                fanButtonPanel.setLayout(new BoxLayout(fanButtonPanel, BoxLayout.X_AXIS));
                fanButtonPanel.add(Box.createHorizontalGlue());
                fanButtonPanel.add(fanButtons[index]);
                fanButtonPanel.add(Box.createHorizontalGlue());

                fanPanel[index].add(fanButtonPanel);

                fansPanel.add(fanPanel[index]);

                //-----------------------------------------------------------------------------

                temperaturePanel[index] = new JPanel();
                // The temperature cell shows the name label above the reading label, which is
                // centred by horizontal glue on both sides.
                temperaturePanel[index].setLayout(new BoxLayout(temperaturePanel[index], BoxLayout.Y_AXIS));
                temperaturePanel[index].add(temperatures[index]);

                JPanel temperatureButtonPanel = new JPanel();
                temperatureButtonPanel.setLayout(new BoxLayout(temperatureButtonPanel, BoxLayout.X_AXIS));
                temperatureButtonPanel.add(Box.createHorizontalGlue());
                // This label was created by the earlier updateTemperatureReadOut call in this
                // loop, so it is not null here.
                temperatureButtonPanel.add(temperaturesReading[index]);
                temperatureButtonPanel.add(Box.createHorizontalGlue());
                temperaturePanel[index].add(temperatureButtonPanel);
                temperaturesPanel.add(temperaturePanel[index]);

            }

            // Both columns stack vertically and sit side by side in columnsPanel, below the faults
            // panel placed at NORTH.
            leftColumn.setLayout(new BoxLayout(leftColumn, BoxLayout.Y_AXIS));
            leftColumn.add(suctionPanel);
            leftColumn.add(compCapacityPanel);
            leftColumn.add(compressorsPanel);
            leftColumn.add(analogCompPanel);

            rightColumn.setLayout(new BoxLayout(rightColumn, BoxLayout.Y_AXIS));
            rightColumn.add(dischargePanel);
            rightColumn.add(fanCapacityPanel);
            rightColumn.add(fansPanel);
            rightColumn.add(analogFanPanel);
            rightColumn.add(temperaturesPanel);

            JPanel faultsPanel = new JPanel();
            faultsPanel.add(faultStatus);
            JPanel resetButtonPanel = new JPanel();
            resetButtonPanel.add(rackResetButton);
            faultsPanel.add(resetButtonPanel);
            faultsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Faults"));

            JPanel columnsPanel = new JPanel();
            columnsPanel.setLayout(new BoxLayout(columnsPanel, BoxLayout.X_AXIS));
            columnsPanel.add(leftColumn);
            columnsPanel.add(rightColumn);

            JPanel mainPanel = new JPanel();
            mainPanel.setLayout(new BorderLayout());
            mainPanel.add(faultsPanel, BorderLayout.NORTH);
            mainPanel.add(columnsPanel, BorderLayout.CENTER);

            // valuesPanel stays null unless a Close button is requested, and the later add is
            // guarded on it.
            JPanel valuesPanel = null;

            if (withCloseButton) {
                closeButton = new JButton("Close");
                closeButton.addActionListener(this);
                valuesPanel = new JPanel();
                valuesPanel.setLayout(new BoxLayout(valuesPanel, BoxLayout.X_AXIS));
                valuesPanel.add(Box.createHorizontalGlue());
                valuesPanel.add(closeButton);
            }

            // if the status is a fault
            if (card.getChannelStatus(channelSetNum, channelNum) == 2) {
                // The first enable state uses only the channel status. The update call at the end
                // of the constructor then also applies the user-level rule.
                rackResetButton.setEnabled(true);
            } else {
                rackResetButton.setEnabled(false);
            }


            // The panel uses BorderLayout only in the remote branch; the message branch adds its
            // label to the panel's default layout.
            setLayout(new BorderLayout());
            add(mainPanel, BorderLayout.CENTER);
            if (withCloseButton && valuesPanel != null) {
                add(valuesPanel, BorderLayout.SOUTH);
            }
        } else {
            // Non-remote cards get only this notice, so none of the readout fields exist for them.
            JLabel message = new JLabel("Only for Remote Cards");
            message.setFont(new Font("Monospaced", Font.BOLD, 18));
            add(message);
        }
    }

    public int getTempReading(int channel) {


        return 0;
    }

    /**
     * The reset button runs the card's rackReset on a worker while a please-wait dialog is shown,
     * then reports the result. The Close button only has an effect when the panel was built for a
     * readings window.
     */
    public void actionPerformed(ActionEvent actionEvent) {

        //-----------------------------------------------------------------------
        // if the rack reset button
        if (actionEvent.getSource() == rackResetButton) {
            // Create a waiting dialog so that the user waits whilst the rack is reset
            PleaseWaitDialog pleaseWaitDialog = new PleaseWaitDialog(parentContainer, true, "Resetting Rack");
            // Create a new swing worker
            SwingWorker sw = new SwingWorker() {

                // Construct method resets the rack
                @Override
                public Object construct() {
                    // Runs away from the event thread and wraps the card's boolean result so that
                    // get can return it as an Object.
                    return new Boolean(card.rackReset(channel));
                }

                // Finished method gets rid of the please wait dialog
                @Override
                public void finished() {
                    // Closing the wait dialog here, when the worker ends, lets the show call below
                    // return once the reset finishes.
                    pleaseWaitDialog.dispose();
                }
            };


            // Start the swing worker
            sw.start();
            // Show the please wait dialog
            pleaseWaitDialog.show();

            // Get the reset result
            Boolean resetResult = (Boolean) sw.get();

            // A null result is treated the same as false, so any missing result reports a problem
            // with the reset.
            if (resetResult != null && resetResult.booleanValue() == true) {
                JOptionPane.showMessageDialog(null, "Rack Reset.", "Pressnet - Rack Reset", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "The was a problem resetting the rack, faults may not have been cleared.", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
            }
        } //-----------------------------------------------------------------------
        // if the close button
        else if (actionEvent.getSource() == closeButton && readingsWindow != null) {
            // close the readings window
            readingsWindow.close();
        }
    }

    /**
     * Gives every label the client's default font and foreground colour.
     */
    private JLabel makeNewLabel(String someText) {
        JLabel label = new JLabel(someText);
        label.setFont(GUIClient.DEFAULT_FONT);
        label.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
        return label;
    }

    /**
     * Reads the eight temperature registers 272 to 279 and writes them into the reading labels,
     * creating each label on first use. Registers 272 to 277 feed the C1 to C6 cells, 278 feeds
     * O/Side and 279 feeds Liq.
     */
    private void updateTemperatureReadOut() {
        Object[] rawTemperatures = new Object[8];
        // The unit suffix comes from the card setting and is not stored per register.
        int tempUnits = card.getTempUnits();
        rawTemperatures[0] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 272);
        rawTemperatures[1] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 273);
        rawTemperatures[2] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 274);
        rawTemperatures[3] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 275);
        rawTemperatures[4] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 276);
        rawTemperatures[5] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 277);
        rawTemperatures[6] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 278);
        rawTemperatures[7] = card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 279);
        String units;
        // 0 means Fahrenheit
        if (tempUnits == 0) {
            // Any value other than 0 shows C, so for example 1 and 2 both give "C".
            units = "F";
        } else {
            units = "C";
        }
        for (int index = 0; index < rawTemperatures.length; index++) {
            // Each register value is cast to Number, so it must not be null; a NaN value is kept
            // and handled just below.
            tempReadingValue[index] = ((Number) rawTemperatures[index]).doubleValue();
            // Reuse the displayed label so later updates are visible
            if (temperaturesReading[index] == null) {
                // The same label objects are placed in the grid by construct, so they are created
                // only when missing and never replaced.
                temperaturesReading[index] = new JLabel("", null, SwingConstants.CENTER);
            }
            // NaN shows "--" with the not-used icon. For example, 21.5 with units 1 shows the
            // formatted number followed by "C" with the OK icon.
            if (Double.isNaN(tempReadingValue[index])) {
                temperaturesReading[index].setText("--");
                temperaturesReading[index].setIcon(PNIcon.NOT_USED_ICON);
            } else {
                temperaturesReading[index].setText(new StringBuffer().append("").append(ReadingNumberFormat.format(tempReadingValue[index])).append(units).toString());
                temperaturesReading[index].setIcon(PNIcon.OK_ICON);
            }
        }

    }

    /**
     * Register 307 is a bit field of running fans, with bit i for output i. Output i is drawn as
     * running, stopped or not used depending on its used flag and its bit.
     */
    private void updateFanOutputReadOut() {
        int status = ((Integer) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 307)).intValue();
        int mask = 1;
        boolean outputUsed[] = new boolean[8];

        // The used flags are read from the first register of each fan triple, 243+3i.
        outputUsed[0] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 243);
        outputUsed[1] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 246);
        outputUsed[2] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 249);
        outputUsed[3] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 252);
        outputUsed[4] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 255);
        outputUsed[5] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 258);
        outputUsed[6] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 261);
        outputUsed[7] = card.isOutputUsed(channelSetNum, channelNum, 0, 1, 264);



        for (int index = 0; index < 8; index++) {
            if (outputUsed[index]) {
                fanOuputGraphAction[index].setEnabled(true);
                // mask doubles on each pass, so index i tests bit i. For example, status 5 (binary
                // 101) marks fans 1 and 3 as running.
                if ((status & mask) != 0) {
                    fans[index].setIcon(PNIcon.FAN_RUNNING);
                } else {
                    fans[index].setIcon(PNIcon.FAN_NOT_RUNNING);
                }
            } else {
                // An unused output also disables its graph action, so its button cannot open a
                // readings window.
                fanOuputGraphAction[index].setEnabled(false);
                fans[index].setIcon(PNIcon.NOT_USED_ICON);
            }
            mask *= 2;
        }
    }

    /**
     * Register 308 is the running-bit field for compressor outputs. Register 154+3i holds each
     * output's type, which selects between not used, compressor and unloader rendering.
     */
    private void updateCompressorOutputReadOut() {
        int status = ((Integer) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 308)).intValue();
        int mask = 1;
        String outputTypes[] = new String[8];

        outputTypes[0] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 154);
        outputTypes[1] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 157);
        outputTypes[2] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 160);
        outputTypes[3] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 163);
        outputTypes[4] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 166);
        outputTypes[5] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 169);
        outputTypes[6] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 172);
        outputTypes[7] = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 175);

        for (int index = 0; index < 8; index++) {
            // A null type or "N/U" shows the output as not used and disables its graph button.
            if (outputTypes[index] != null && outputTypes[index] != "N/U") {
                // Compressor outputs get the running or stopped icon and, when supported, a
                // run-time line read from register 328+i with "hrs" appended.
                if (outputTypes[index] == "COMP") {
                    compOutputGraphAction[index].setEnabled(true);
                    if ((status & mask) != 0) {
                        compressors[index].setIcon(PNIcon.COMPRESSOR_RUNNING);
                    } else {
                        compressors[index].setIcon(PNIcon.COMPRESSOR_NOT_RUNNING);
                    }
                    if (addCompressorRunTimeReadouts) {
                        runTimeReadout[index].setText(new StringBuffer().append(card.getTranslatedValue(channelSetNum, channelNum, 0, 1, (328 + index))).append("hrs").toString());
                    }
                } else {
                    // Any other used type must be "UNLD 1" to "UNLD 8". getUnloaderNumber turns it
                    // into the 1-based number of the compressor output that this unloader belongs
                    // to.
                    int unloaderNum = getUnloaderNumber(outputTypes[index]);
                    compOutputGraphAction[index].setEnabled(true);
                    if ((status & mask) != 0) {
                        compressors[index].setIcon(PNIcon.UNLOADER1);
                    } else {
                        // An unloader whose own bit is set shows UNLOADER1. Otherwise it shows
                        // UNLOADER2 if the output it names is a running compressor, and UNLOADER0
                        // if not. For example, "UNLD 2" checks outputTypes[1] and bit 1, which is
                        // mask 2.
                        if (isCompressorRunning(unloaderNum, status, outputTypes[unloaderNum - 1])) {
                            compressors[index].setIcon(PNIcon.UNLOADER2);

                        } else {
                            compressors[index].setIcon(PNIcon.UNLOADER0);
                        }
                    }
                    // Unloaders and unused outputs clear the run-time text so that a value from an
                    // earlier state does not remain.
                    if (addCompressorRunTimeReadouts) {
                        runTimeReadout[index].setText(null);
                    }
                }
            } else {
                compressors[index].setIcon(PNIcon.NOT_USED_ICON);
                if (addCompressorRunTimeReadouts) {
                    runTimeReadout[index].setText(null);
                }
                compOutputGraphAction[index].setEnabled(false);
            }

            mask *= 2;
        }
    }

    /**
     * Tests the status bit of the 1-based output unloaderNum, but only when that output's type is
     * "COMP". For example, unloaderNum 3 with status 4 returns true.
     */
    private boolean isCompressorRunning(int unloaderNum, int status, String type) {
        int mask = 1;
        // Numbers outside 1 to 8 would shift beyond the eight output bits, so they are rejected.
        if (unloaderNum <= 0 || unloaderNum > 8) {
            throw new IllegalArgumentException("Invalid unloader number");
        }

        if (type.equals("COMP")) {
            return (status & (mask << (unloaderNum - 1))) != 0;
        }
        return false;
    }

    /**
     * Maps the exact strings "UNLD 1" to "UNLD 8" to 1 to 8.
     */
    private int getUnloaderNumber(String type) {
        if (type.equals("UNLD 1")) {
            return 1;
        } else if (type.equals("UNLD 2")) {
            return 2;
        } else if (type.equals("UNLD 3")) {
            return 3;
        } else if (type.equals("UNLD 4")) {
            return 4;
        } else if (type.equals("UNLD 5")) {
            return 5;
        } else if (type.equals("UNLD 6")) {
            return 6;
        } else if (type.equals("UNLD 7")) {
            return 7;
        } else if (type.equals("UNLD 8")) {
            return 8;
        }
        // Any other string throws, and the exception names the string that did not match.
        throw new IllegalArgumentException(new StringBuffer().append("The output type given (").append(type).append(") doesn't match a known unloader").toString());
    }

    /**
     * Fetches the fault list by channel number alone; a null or empty list shows "No Faults".
     */
    private void updateFaultStatus() {
        String faults = card.getFaultList(channelNum);
        if (faults != null && faults.length() != 0) {
            faultStatus.setText(faults);
        } else {
            faultStatus.setText("No Faults");
        }
    }

    /**
     * Each analog output shows its level as a percentage of 250 when its type register is not "NOT
     * USED". For example, 125 gives 125/250*100 = 50 %.
     */
    private void updateAnalogOutputReadOuts() {
        // Register 178 is the compressor analog type and register 303 its level. For fans,
        // register 267 gives the type and register 302 the level.
        String outputType = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 178);
        if (outputType != null && !outputType.equals("NOT USED")) {
            Double loadAnalogLevel = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 303);
            analogCompReadout.setText(new StringBuffer().append(ReadingNumberFormat.format((loadAnalogLevel.doubleValue() / 250) * 100)).append(" %").toString());
        } else {
            analogCompReadout.setText(NO_READING);
        }

        outputType = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 267);
        if (outputType != null && !outputType.equals("NOT USED")) {
            Double fanAnalogLevel = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 302);
            analogFanReadout.setText(new StringBuffer().append(ReadingNumberFormat.format((fanAnalogLevel.doubleValue() / 250) * 100)).append(" %").toString());
        } else {
            analogFanReadout.setText(NO_READING);
        }
    }

    /**
     * Compressor capacity comes from register 310 and fan capacity from register 309, each
     * followed by " %". When reclaim is supported, register 338 adds "Reclaim: OFF" if it is 0 and
     * "Reclaim: ACTIVE" otherwise.
     */
    private void updateCapacityReadOuts() {
        compCapacityReadout.setText(new StringBuffer().append(card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 310).toString()).append(" %").toString());
        if (addReclaimReadouts) {
            // The reclaim register must hold an Integer, because it is cast before being compared
            // with 0.
            if (((Integer) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 338)).intValue() == 0) {
                fanCapacityReadout.setText(new StringBuffer().append(card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 309).toString()).append(" %   Reclaim: OFF").toString());
            } else {
                fanCapacityReadout.setText(new StringBuffer().append(card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 309).toString()).append(" %   Reclaim: ACTIVE").toString());
            }
        } else {
            fanCapacityReadout.setText(new StringBuffer().append(card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 309).toString()).append(" %").toString());
        }
    }

    /**
     * Builds the suction and discharge text. A status register equal to NOT_USED, or null, gives
     * NO_READING; otherwise the pressure is shown, with optional offset cut-in and cut-out lines.
     */
    private void updateSuctionAndDischargeReadOut() {
        // The pressure unit text is read with zeros for the channel-set and channel arguments, so
        // it is shared by all channels of the card.
        String units = (String) card.getTranslatedValue(0, 0, 0, 0, 8);
        // Register 64 is the suction status and register 240 the discharge status, each compared
        // with NOT_USED.
        String status = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 64);
        if (status != null && !status.equals(NOT_USED)) {
            Double suctionPres = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 291);
            // The values -1000.0 and -2000.0 are matched exactly and shown as "error" and
            // "error/SC" instead of a number.
            if (suctionPres.doubleValue() == -1000.0) {
                suctionReadout.setText("Suction: error");
            } else if (suctionPres.doubleValue() == -2000.0) {
                suctionReadout.setText("Suction: error/SC");
            } else {
                suctionReadout.setText(new StringBuffer().append("Suction: ").append(ReadingNumberFormat.format(suctionPres)).append(" ").append(units).toString());
            }
            // The suction offset lines are appended whenever the card supports offsets and
            // register 313 reads "USED", including after an error text.
            if (addRackOffsetReadouts) {
                String suctionOffsetUsed = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 313);
                if (suctionOffsetUsed != null && suctionOffsetUsed.equals("USED")) {
                    Double suctionOffset = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 312);
                    Double suctionOffsetPercent = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 336);
                    // The effective offset is the offset register scaled by its percentage and is
                    // added to both the cut-in and the cut-out. For example, offset 20 at 50 %
                    // gives 10, so cut-in 30 becomes 40.
                    double calculateOffset = suctionOffset.doubleValue() * (suctionOffsetPercent.doubleValue() / 100);
                    Double cutIn = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 25);
                    Double cutOut = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 26);
                    double calculateCutIn = cutIn.doubleValue() + calculateOffset;
                    double calculateCutOut = cutOut.doubleValue() + calculateOffset;
                    // The current text is read back so that the offset lines extend the pressure
                    // line set just above.
                    String text = suctionReadout.getText();
                    suctionReadout.setText(new StringBuffer().append(text).append("\nOffset:").append(ReadingNumberFormat.format(suctionOffsetPercent)).append("%").append("\nOffset Cut In:").append(ReadingNumberFormat.format(calculateCutIn)).append(units).append(" Offset Cut Out:").append(ReadingNumberFormat.format(calculateCutOut)).append(units).toString());

                    }
            }
        } else {
            suctionReadout.setText(NO_READING);
        }

        // Discharge repeats the suction logic with status 240, pressure 292, offset-used 319,
        // offset 316, percentage 337 and cut-in/cut-out 229 and 230.
        status = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 240);
        if (status != null && !status.equals(NOT_USED)) {
            Double dischargePres = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 292);
            if (dischargePres.doubleValue() == -1000.0) {
                dischargeReadout.setText("Discharge: error");
            } else if (dischargePres.doubleValue() == -2000.0) {
                dischargeReadout.setText("Discharge: error/SC");
            } else {
                dischargeReadout.setText(new StringBuffer().append("Discharge: ").append(ReadingNumberFormat.format(dischargePres)).append(" ").append(units).toString());
                // The discharge offset lines are added only in the numeric branch, so an error
                // reading shows no offset text.
                if (addRackOffsetReadouts) {
                    String dischargeOffsetUsed = (String) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 319);
                    if (dischargeOffsetUsed != null && dischargeOffsetUsed.equals("USED")) {
                        Double dischargeOffset = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 316);
                        Double dischargeOffsetPercent = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 337);
                        // Same scaling as suction. For example, offset 40 at 25 % gives 10, which
                        // is added to both discharge cut points.
                        double calculateDischargeOffset = dischargeOffset.doubleValue() * (dischargeOffsetPercent.doubleValue() / 100);
                        Double cutIn = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 229);
                        Double cutOut = (Double) card.getTranslatedValue(channelSetNum, channelNum, 0, 1, 230);
                        double calculateCutIn = cutIn.doubleValue() + calculateDischargeOffset;
                        double calculateCutOut = cutOut.doubleValue() + calculateDischargeOffset;
                        String text = dischargeReadout.getText();
                        dischargeReadout.setText(new StringBuffer().append(text).append("\nOffset:").append(ReadingNumberFormat.format(dischargeOffsetPercent)).append("%\n").append("Offset Cut In:").append(ReadingNumberFormat.format(calculateCutIn)).append(units).append(" Offset Cut Out:").append(ReadingNumberFormat.format(calculateCutOut)).append(units).toString());
                        }
                }
            }
        } else {
            dischargeReadout.setText(NO_READING);
        }
    }
}

//#############################################################################
