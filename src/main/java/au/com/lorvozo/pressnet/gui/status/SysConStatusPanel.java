/*
 * Builds a Swing panel for one channel of a SysConCard: a status grid with control, alarm and
 * offset readouts, graph buttons for the channel's outputs, a defrost control, an
 * alarm-acknowledge control, a sensor table, and optionally a ramping section and a Close button.
 * The constructor fills every readout once from the card and then registers the panel with the
 * user-level and model-change singletons. Their notifications reach update(), which refreshes the
 * readouts and swaps buttons for blank labels as states change. Defrost commands run on a
 * SwingWorker while a wait dialog is shown, and a background thread keeps repainting the sensor
 * table. cleanUp() must be called when the panel is discarded so the observers are removed.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.action.SysconAlarmAcknowledgementAction;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.utility.table.DoNothingListSelectionModel;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own ActionListener for the defrost and Close buttons, and as the Observer for both
 * notification singletons.
 */
public class SysConStatusPanel extends JPanel implements ActionListener,
        Observer {

    /**
     * getDefrostButtonText() picks between these two labels from isInDefrost(), so the label
     * always follows the card's current control state.
     */
    private static final String START_DEFROST_LABEL = "Initiate Defrost";
    private static final String STOP_DEFROST_LABEL = "Terminate Defrost";
    private static final String CHANNEL_CONTROL_STATUS_LABEL_TEXT = "Channel Control Status";
    private static final String CHANNEL_ALARM_STATUS_LABEL_TEXT = "Channel Alarm Status";
    private static final String CHANNEL_OFFSET_LABEL_TEXT = "Channel Offset";

    /**
     * Null while the channel is in control state 8, before the button is added, and after
     * cleanUp(); in defrostButtonPanel it takes turns with noControlLabel.
     */
    private JButton defrostButton = null;
    private JButton alarmAcknowledgeButton = null;
    private JButton closeButton = null;
    private CardChannel channel;
    private SysConCard card;
    private JDialog parentContainer;
    /**
     * Set only by the ReadingsWindow constructor; the Close button does nothing while this is
     * null.
     */
    private ReadingsWindow readingsWindow = null;

    /**
     * Records which widget currently sits in defrostButtonPanel, so update() swaps widgets only
     * when the control state crosses into or out of state 8.
     */
    private boolean systemDoesControl = false;
    /**
     * Same role for alarmAcknowledgeButtonPanel; stays false when the card does not support alarm
     * acknowledgement, because update() then skips that section entirely.
     */
    private boolean systemDoesAlarmAck = false;
    private JLabel noControlLabel = null;
    private JLabel noAlarmAcknowledgeLabel = null;
    private JLabel channelControlStatusLabel = null;
    private JLabel channelAlarmStatusLabel = null;
    private JLabel channelOffsetLabel = null;
    private JTextArea channelControlStatusReadOutText = null;
    private JTextArea channelAlarmStatusReadOutText = null;
    private JTextArea channelOffsetReadOutText = null;
    private JPanel channelStatusPanel;
    private JPanel defrostButtonPanel;
    private JPanel alarmAcknowledgeButtonPanel;

    private SysconProbesTableModel tableModel;
    private JTable table;
    private JScrollPane scrollPane;

    private SysConRampingStatusPanel rampingPanel;

    /**
     * Created by buildGraphActions(); chanRelayGraphAction can remain null, and every use of it is
     * guarded.
     */
    private OpenRelayReadingsWindowAction solenoidGraphAction;
    private OpenRelayReadingsWindowAction heaterGraphAction;
    private OpenRelayReadingsWindowAction evapFanGraphAction;
    private OpenRelayReadingsWindowAction chanRelayGraphAction;

    /**
     * Uses the readings window's dialog as parent and asks for a Close button. readingsWindow is
     * assigned only after the delegated constructor returns, and nothing in that constructor reads
     * it.
     */
    public SysConStatusPanel(ReadingsWindow w, CardChannel channel) {
        this(w.getWindow(), channel, true);
        readingsWindow = w;
    }

    /**
     * Builds the panel without a Close button.
     */
    public SysConStatusPanel(JDialog parent, CardChannel channel) {
        this(parent, channel, false);
    }

    /**
     * Builds all widgets, fills them from the card, picks button-or-label for the defrost and
     * acknowledge slots, lays everything out, registers the observers and starts the repaint
     * thread.
     */
    public SysConStatusPanel(JDialog parent, CardChannel channel,
            boolean withCloseButton) {
        this.parentContainer = parent;
        this.channel = channel;
        // The channel's card must be a SysConCard; any other card is reported as an
        // InstantiationError instead of a ClassCastException.
        try {
            this.card = (SysConCard) channel.getCardChannelSet().getCard();
        }
        catch (ClassCastException e) {
            throw new InstantiationError(
                    "Cannot Create Object.  A CardChannel from a SysConCard was NOT provided.");
        }

        tableModel = new SysconProbesTableModel(channel);
        table = new JTable(tableModel);
        scrollPane = new JScrollPane(table);
        table.setSelectionModel(new DoNothingListSelectionModel());

        channelControlStatusLabel = new JLabel(CHANNEL_CONTROL_STATUS_LABEL_TEXT);
        // Font style 0 is Font.PLAIN and 1 is Font.BOLD; the same style literals are used for
        // every label in this panel.
        channelControlStatusLabel.setFont(new Font("Monospace", 0, 14));
        channelControlStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        channelControlStatusLabel.setBorder(BorderFactory.createEtchedBorder());

        // Each readout is a read-only 3-row, 20-column area that wraps at word boundaries, so
        // multi-line texts such as the offset readout fit.
        channelControlStatusReadOutText = new JTextArea();
        channelControlStatusReadOutText.setEditable(false);
        channelControlStatusReadOutText.setWrapStyleWord(true);
        channelControlStatusReadOutText.setLineWrap(true);
        channelControlStatusReadOutText.setRows(3);
        channelControlStatusReadOutText.setColumns(20);
        channelControlStatusReadOutText.setBorder(BorderFactory
                .createEtchedBorder());

        // Left empty here; it receives either the defrost button or a blank label once the control
        // state is read below.
        defrostButtonPanel = new JPanel();

        channelAlarmStatusLabel = new JLabel(CHANNEL_ALARM_STATUS_LABEL_TEXT);
        channelAlarmStatusLabel.setFont(new Font("Monospace", 0, 14));
        channelAlarmStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        channelAlarmStatusLabel.setBorder(BorderFactory.createEtchedBorder());

        channelAlarmStatusReadOutText = new JTextArea();
        channelAlarmStatusReadOutText.setEditable(false);
        channelAlarmStatusReadOutText.setWrapStyleWord(true);
        channelAlarmStatusReadOutText.setLineWrap(true);
        channelAlarmStatusReadOutText.setRows(3);
        channelAlarmStatusReadOutText.setColumns(20);
        channelAlarmStatusReadOutText.setBorder(BorderFactory
                .createEtchedBorder());

        alarmAcknowledgeButtonPanel = new JPanel();

        channelOffsetLabel = new JLabel(CHANNEL_OFFSET_LABEL_TEXT);
        channelOffsetLabel.setFont(new Font("Monospace", 0, 14));
        channelOffsetLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        channelOffsetLabel.setBorder(BorderFactory.createEtchedBorder());

        channelOffsetReadOutText = new JTextArea();
        channelOffsetReadOutText.setEditable(false);
        channelOffsetReadOutText.setWrapStyleWord(true);
        channelOffsetReadOutText.setLineWrap(true);
        channelOffsetReadOutText.setRows(3);
        channelOffsetReadOutText.setColumns(20);
        channelOffsetReadOutText.setBorder(BorderFactory.createEtchedBorder());
        
        // Groups the control readout with the graph buttons on its east side, so the grid cell
        // beside the control label holds both.
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        p.add(channelControlStatusReadOutText, BorderLayout.CENTER);
        
       // Must run before the buttons are built and before updateChannelControlStatus(), which
       // calls setEnabled on these actions.
       buildGraphActions();
       JButton solenoidButton, heaterButton, evapFanButton, chanRelayButton;
       JPanel graphButtonPanel = new JPanel();
       // A 2 by 4 grid holds the three or four graph buttons.
       graphButtonPanel.setLayout(new GridLayout(2,4));
       
        solenoidButton = new JButton(solenoidGraphAction);
    	solenoidButton.setText("Solenoid");
    	solenoidButton.setFont(GUIClient.DEFAULT_FONT);
    	// A 600 ms multi-click threshold makes a fast double click fire the action only once.
    	solenoidButton.setMultiClickThreshhold(6*100);
        solenoidButton.setMargin(new Insets(1,1,1,1));
        
        heaterButton = new JButton(heaterGraphAction);
    	heaterButton.setText("Heater");
    	heaterButton.setFont(GUIClient.DEFAULT_FONT);
    	heaterButton.setMultiClickThreshhold(6*100);
        heaterButton.setMargin(new Insets(1,1,1,1));
        
        evapFanButton = new JButton(evapFanGraphAction);
    	evapFanButton.setText("Fan");
    	evapFanButton.setFont(GUIClient.DEFAULT_FONT);
    	evapFanButton.setMultiClickThreshhold(6*100);
        evapFanButton.setMargin(new Insets(1,1,1,1));
        
        chanRelayButton = null;
        
        // The Channel button exists only when buildGraphActions() managed to read both of its
        // values.
        if(chanRelayGraphAction != null) {
	        chanRelayButton = new JButton(chanRelayGraphAction);
	    	chanRelayButton.setText("Channel");
	    	chanRelayButton.setFont(GUIClient.DEFAULT_FONT);
	    	chanRelayButton.setMultiClickThreshhold(6*100);
	        chanRelayButton.setMargin(new Insets(1,1,1,1));
        
        }
        graphButtonPanel.add(solenoidButton);
        graphButtonPanel.add(heaterButton);
        graphButtonPanel.add(evapFanButton);
        if(chanRelayButton != null) graphButtonPanel.add(chanRelayButton);
        
        p.add(graphButtonPanel, BorderLayout.EAST);
       
        // Shows the card number, a colon and the channel description without its first three
        // characters, so the description needs at least three characters; for example card 2 with
        // description "Ch Freezer" gives "2:Freezer".
        JLabel chanNameLabel = new JLabel(
                "" + channel.getCardChannelSet().getCard().getCardNumber() + ":"
                + channel.getChannelDescription().substring(3));
        chanNameLabel.setFont(new Font("Monospace", 1, 16));
        chanNameLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);

        channelStatusPanel = new JPanel();
        // The 4 by 3 grid fills row by row: the name with two blank cells, then control, alarm and
        // offset rows, each a label, a readout and an action slot; the offset row's slot is blank.
        channelStatusPanel.setLayout(new GridLayout(4, 3));

        channelStatusPanel.add(chanNameLabel);
        channelStatusPanel.add(new JLabel(""));
        channelStatusPanel.add(new JLabel(""));
        channelStatusPanel.add(channelControlStatusLabel);
        channelStatusPanel.add(p);
        channelStatusPanel.add(defrostButtonPanel);
        channelStatusPanel.add(channelAlarmStatusLabel);
        channelStatusPanel.add(channelAlarmStatusReadOutText);
        channelStatusPanel.add(alarmAcknowledgeButtonPanel);
        channelStatusPanel.add(channelOffsetLabel);
        channelStatusPanel.add(channelOffsetReadOutText);
        channelStatusPanel.add(new JLabel(""));

        // First fill of the readouts; later refreshes come only through update().
        updateChannelControlStatus();
        updateChannelAlarmStatus();
        updateChannelOffsetReadOut();

        // Control state 8 is the one the readout shows as "Not Used for controlling cooling", so
        // that channel gets a blank label instead of a defrost button.
        if (card.getChannelControlState(channel.getChannelNumber()) == 8) {
            addNoControlLabel();
            systemDoesControl = false;
        }
        else {
            addDefrostButton();
            systemDoesControl = true;
        }

        // The acknowledge slot uses getChannelAlarmState over the whole channel list, not the
        // getNormalChannelAlarmState used for the readout. State 6 gets a blank label; any other
        // state gets the button, enabled only for state 3.
        if (card.isAlarmAcknowledgeSupported()) {
            int chanAlarmState = card.getChannelAlarmState(channel.getCardChannelSet().getChannels(), channel.getChannelNumber());
            switch (chanAlarmState) {
            case 6:
                addNoAlarmAcknowledgeLabel();
                systemDoesAlarmAck = false;
                break;
            default:
                addAlarmAcknowledgeButton();
                systemDoesAlarmAck = true;
                break;
            }

            if (alarmAcknowledgeButton != null) {
                switch (chanAlarmState) {
                case 3:
                    alarmAcknowledgeButton.setEnabled(true);
                    break;
                default:
                    alarmAcknowledgeButton.setEnabled(false);
                    break;
                }
            }
        }
        else {
            // Unsupported acknowledgement leaves a blank label and systemDoesAlarmAck false for
            // the life of the panel.
            addNoAlarmAcknowledgeLabel();
        }

        JPanel buttonPanel = null;
        if (withCloseButton) {
            closeButton = new JButton("Close");
            closeButton.addActionListener(this);
            buttonPanel = new JPanel();
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(closeButton);
        }

        // Column index 3 gets the probe status renderer, so the table model needs at least four
        // columns.
        table.getColumnModel().getColumn(3).setCellRenderer(new SysConProbeStatusCellRenderer());
        
        this.setLayout(new BorderLayout());
        scrollPane.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createLineBorder(Color.black), "Sensors",
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("Monospace", 1, 14),
                Color.black));

        this.add(channelStatusPanel, BorderLayout.NORTH);
        this.add(scrollPane, BorderLayout.CENTER);
        // With ramping enabled the button panel is added again into southPanel below; a component
        // can have only one parent, so it moves there, and southPanel takes the SOUTH slot.
        if (withCloseButton && buttonPanel != null) {
            this.add(buttonPanel, BorderLayout.SOUTH);
        }
        if (card.isRampingEnabled()) {
            rampingPanel = new SysConRampingStatusPanel(card, channel);
            rampingPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createLineBorder(Color.black), "Ramping",
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("Monospace", 1, 14),
                    Color.black));
            JPanel southPanel = new JPanel(new BorderLayout());
            southPanel.add(rampingPanel, BorderLayout.CENTER);
            if (withCloseButton && buttonPanel != null) {
                southPanel.add(buttonPanel, BorderLayout.SOUTH);
            }
            this.add(southPanel, BorderLayout.SOUTH);
        }

        // Registration comes after every widget exists, so no notification can reach a half-built
        // panel.
        UserLevelMonitor.getInstance().addObserver(this);
        ModelChangeObservable.getInstance().addObserver(this);

        // Repaints the sensor table periodically until cleanUp() clears it
        new Thread(new Runnable() {
            public void run() {

                while (true) {
                    try {
                        // Sleeps 200 ms between repaints; an interrupt is ignored and the loop
                        // just continues.
                        Thread.sleep(200);
                    }
                    catch (Exception e) {
                    }
                    Thread.yield();
                    // repaint() may be called from any thread in Swing, so the table can be
                    // repainted from this worker thread.
                    if (table != null)
                        table.repaint();
                    else
                        return;
                }
            }
        }).start();
    }

    /**
     * Reads a number and a label from the card for each of four outputs of this channel and wraps
     * each pair in an OpenRelayReadingsWindowAction. The casts require the card to return a Number
     * for the first value and a String for the second.
     */
    private void buildGraphActions() {
        Number num;
        String lab;
    
        
        num = (Number)card.getTranslatedValue(
        	channel.getCardChannelSet().getChannelSetNumber(), 
            channel.getChannelNumber(),
            0, 
            1,
            52 );
    
        lab = (String)card.getTranslatedValue(
	        channel.getCardChannelSet().getChannelSetNumber(), 
	        channel.getChannelNumber(),
	        0, 
	        1,
	        60 );
        
        // The number is narrowed with intValue() before it is passed to the action.
        solenoidGraphAction = new OpenRelayReadingsWindowAction(num.intValue(),lab);
        
// Heater
        
        num = (Number)card.getTranslatedValue(
	        	channel.getCardChannelSet().getChannelSetNumber(), 
	            channel.getChannelNumber(),
	            0, 
	            1,
	            49 );
    
        lab = (String)card.getTranslatedValue(
		        channel.getCardChannelSet().getChannelSetNumber(), 
		        channel.getChannelNumber(),
		        0, 
		        1,
		        57 );
        
        heaterGraphAction = new OpenRelayReadingsWindowAction(num.intValue(),lab);

// Fan
        
        num = (Number)card.getTranslatedValue(
	        	channel.getCardChannelSet().getChannelSetNumber(), 
	            channel.getChannelNumber(),
	            0, 
	            1,
	            50 );
    
        lab = (String)card.getTranslatedValue(
		        channel.getCardChannelSet().getChannelSetNumber(), 
		        channel.getChannelNumber(),
		        0, 
		        1,
		        58 );
        
        evapFanGraphAction = new OpenRelayReadingsWindowAction(num.intValue(),lab);
        
// Channel 
        
        num = null;
        lab = null;
        // The fourth pair is read inside a try, so an ArrayIndexOutOfBoundsException from the card
        // leaves num or lab null instead of failing the constructor.
        try {
	        num = (Number)card.getTranslatedValue(
		        	channel.getCardChannelSet().getChannelSetNumber(), 
		            channel.getChannelNumber(),
		            0, 
		            1,
		            80 );
	        lab = (String)card.getTranslatedValue(
			        channel.getCardChannelSet().getChannelSetNumber(), 
			        channel.getChannelNumber(),
			        0, 
			        1,
			        81 );
        }
        catch(ArrayIndexOutOfBoundsException e) {}
		
		// Both values must have been read; if the first read succeeds and the second throws, lab
		// stays null and no Channel action is made.
		if(num != null && lab != null) {
        	chanRelayGraphAction = new OpenRelayReadingsWindowAction(num.intValue(),lab);
		}
    }
    
    /**
     * Idempotent: does nothing while a defrost button already exists. Users at level 1 or below
     * get a disabled button, and update() re-checks the level when UserLevelMonitor notifies.
     */
    private void addDefrostButton() {
        if (defrostButton == null) {
            defrostButton = new JButton(getDefrostButtonText());
            defrostButton.addActionListener(this);
            defrostButtonPanel.add(defrostButton);
            if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
                defrostButton.setEnabled(false);
            }
        }
    }

    /**
     * Drops this panel's listener and nulls the field, so a later addDefrostButton() builds a
     * fresh button.
     */
    private void removeDefrostButton() {
        if (defrostButton != null) {
            defrostButton.removeActionListener(this);
            defrostButton.removeNotify();
            defrostButtonPanel.remove(defrostButton);
            defrostButton = null;
        }
    }

    private void addNoControlLabel() {
        if (noControlLabel == null) {
            noControlLabel = new JLabel("");
            defrostButtonPanel.add(noControlLabel);
        }
    }

    private void removeNoControlLabel() {
        if (noControlLabel != null) {
            defrostButtonPanel.remove(noControlLabel);
            noControlLabel = null;
        }
    }

    /**
     * Each new button gets its own acknowledgement action bound to this card; this panel adds no
     * listener, so actionPerformed() never sees this button.
     */
    private void addAlarmAcknowledgeButton() {
        if (alarmAcknowledgeButton == null) {
            SysconAlarmAcknowledgementAction a = new SysconAlarmAcknowledgementAction();
            a.setCard(card);
            alarmAcknowledgeButton = new JButton(a);
            alarmAcknowledgeButtonPanel.add(alarmAcknowledgeButton);
        }
    }

    private void removeAlarmAcknowledgeButton() {
        if (alarmAcknowledgeButton != null) {
            alarmAcknowledgeButton.removeActionListener(this);
            alarmAcknowledgeButton.removeNotify();
            alarmAcknowledgeButtonPanel.remove(alarmAcknowledgeButton);
            alarmAcknowledgeButton = null;
        }
    }

    private void addNoAlarmAcknowledgeLabel() {
        if (noAlarmAcknowledgeLabel == null) {
            noAlarmAcknowledgeLabel = new JLabel("");
            alarmAcknowledgeButtonPanel.add(noAlarmAcknowledgeLabel);
        }
    }

    private void removeNoAlarmAcknowledgeLabel() {
        if (noAlarmAcknowledgeLabel != null) {
            alarmAcknowledgeButtonPanel.remove(noAlarmAcknowledgeLabel);
            noAlarmAcknowledgeLabel = null;
        }
    }

    /**
     * Maps the control state to readout text; a value outside 0 to 9 leaves the previous text in
     * place. Afterwards each graph action is enabled only while the card reports its output as
     * used, and the buttons follow because they were built from these actions.
     */
    private void updateChannelControlStatus() {
        switch (card.getChannelControlState(channel.getChannelNumber())) {
        case 0:
            channelControlStatusReadOutText.setText("System Not Used. ");
            break;
        case 1:
            channelControlStatusReadOutText.setText("Cooling Idle. ");
            break;
        case 2:
            channelControlStatusReadOutText.setText("Cooling On. ");
            break;
        case 3:
            channelControlStatusReadOutText.setText("Defrosting.");
            break;
        case 4:
            channelControlStatusReadOutText.setText("Draining");
            break;
        case 5:
            channelControlStatusReadOutText.setText("Fan Delay in Progress");
            break;
        case 6:
            channelControlStatusReadOutText.setText("Shutdown");
            break;
        case 7:
            channelControlStatusReadOutText.setText("Isolated. ");
            break;
        case 8:
            channelControlStatusReadOutText
                    .setText("Not Used for controlling cooling");
            break;
        case 9:
            channelControlStatusReadOutText.setText("Pump Down.");
            break;
        }
        
        if(card.isOutputUsed( channel.getCardChannelSet().getChannelSetNumber(), 
	        channel.getChannelNumber(),
	        0, 
	        1,
	        44 ) ) 
	        solenoidGraphAction.setEnabled(true);
	     else
	        solenoidGraphAction.setEnabled(false);
    			
	    if(card.isOutputUsed( channel.getCardChannelSet().getChannelSetNumber(), 
	        channel.getChannelNumber(),
	        0, 
	        1,
	        41 ) ) 
	        heaterGraphAction.setEnabled(true);
	     else
	        heaterGraphAction.setEnabled(false);
    			
	    if(card.isOutputUsed( channel.getCardChannelSet().getChannelSetNumber(), 
	        channel.getChannelNumber(),
	        0, 
	        1,
	        42 ) ) 
	        evapFanGraphAction.setEnabled(true);
	     else
	        evapFanGraphAction.setEnabled(false);

	    // Guarded because the Channel action may not have been built.
	    if(chanRelayGraphAction != null) {
		    if(card.isOutputUsed( channel.getCardChannelSet().getChannelSetNumber(), 
		        channel.getChannelNumber(),
		        0, 
		        1,
		        79 ) ) 
		        chanRelayGraphAction.setEnabled(true);
		     else
		        chanRelayGraphAction.setEnabled(false);
		}        
    }

    /**
     * Texts come from getNormalChannelAlarmState; an unlisted value keeps the previous text.
     */
    private void updateChannelAlarmStatus() {
        switch (card.getNormalChannelAlarmState(channel.getChannelNumber())) {
        case 0:
            channelAlarmStatusReadOutText.setText("Not Used for controlling cooling");
            break;
        case 1:
            channelAlarmStatusReadOutText.setText(SysConStatusStringLibrary.CHANNEL_OK);
            break;
        case 2:
            channelAlarmStatusReadOutText
                    .setText("A sensor is outside operating parameters.\nAlarm delay has not expired");
            break;
        case 3:
            channelAlarmStatusReadOutText.setText(SysConStatusStringLibrary.CHANNEL_IN_ALARM);
            break;
        case 4:
            channelAlarmStatusReadOutText.setText("Shutdown");
            break;
        case 5:
            channelAlarmStatusReadOutText.setText("Isolated. ");
            break;
        case 6:
            channelAlarmStatusReadOutText.setText("Not Used for Alarms");
            break;
        case 7:
            channelAlarmStatusReadOutText.setText("Alarm Acknowledged");
            break;
        }
    }

    /**
     * Scales one translated value by the offset percentage and adds the result to four other
     * values. For example, a percent of 10 and a base of 20.0 give an offset of 2.0, so an alarm
     * high of 5.0 is shown as 7.0. Unlike the other lookups, these pass 0 as the channel set
     * number.
     */
    private void updateChannelOffsetReadOut() {
        if (card.isChannelOffsetSupported()) {
            Double offsetPercent = (Double) card.getTranslatedValue(0, 
                    channel.getChannelNumber(), 
                    0, 
                    1,
                    83);
            double offsetAmount = ((Double) card.getTranslatedValue(0, channel
                            .getChannelNumber(),
                            0,
                            1,
                            77)).doubleValue()
                    * (offsetPercent.doubleValue() / 100.0);
            Double alarmHi = (Double) card.getTranslatedValue(0, channel
                    .getChannelNumber(),
                    0,
                    1,
                    13);
            Double alarmLo = (Double) card.getTranslatedValue(0, channel
                    .getChannelNumber(),
                    0,
                    1,
                    14);
            Double cutIn = (Double) card.getTranslatedValue(0, channel
                    .getChannelNumber(),
                    0,
                    1,
                    11);
            Double cutOut = (Double) card.getTranslatedValue(0, channel
                    .getChannelNumber(),
                    0,
                    1,
                    12);

            double offsetAlarmHi = alarmHi.doubleValue() + offsetAmount;
            double offsetAlarmLo = alarmLo.doubleValue() + offsetAmount;
            double offsetCutIn = cutIn.doubleValue() + offsetAmount;
            double offsetCutOut = cutOut.doubleValue() + offsetAmount;

            // Two lines: the percentage on the first, then the offset alarm limits and the offset
            // cut-in and cut-out values, each run through ReadingNumberFormat.
            channelOffsetReadOutText.setText("Offset: "
                    + ReadingNumberFormat.format(offsetPercent.doubleValue())
                    + "%\n" + "Offset Alarm Hi: "
                    + ReadingNumberFormat.format(offsetAlarmHi)
                    + "  Offset Alarm Lo:"
                    + ReadingNumberFormat.format(offsetAlarmLo)
                    + "\nOffset Cut In: "
                    + ReadingNumberFormat.format(offsetCutIn)
                    + "  Offset Cut Out: "
                    + ReadingNumberFormat.format(offsetCutOut));
        }
        else {
            channelOffsetReadOutText.setText("Channel Offset Function not supported on this controller");
        }
    }

    /**
     * A user-level change only re-checks the defrost button's enabled state. A model change
     * refreshes all readouts and the table, swaps widgets on state transitions and updates the
     * ramping panel.
     */
    public void update(Observable o, Object arg) {
        if (o instanceof UserLevelMonitor) {
            if (defrostButton != null) {
                // Level above 1 enables the button, the mirror of the at-or-below-1 rule in
                // addDefrostButton().
                if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
                    defrostButton.setEnabled(true);
                }
                else {
                    defrostButton.setEnabled(false);
                }
            }
        }
        else if (o instanceof ModelChangeObservable) {
            updateChannelControlStatus();
            updateChannelAlarmStatus();
            updateChannelOffsetReadOut();
            tableModel.updateModel();

            // Three cases: entering state 8 swaps the button for a blank label, leaving it swaps
            // back, and otherwise only the button text is refreshed. This is how the label flips
            // between "Initiate Defrost" and "Terminate Defrost".
            int state = card.getChannelControlState(channel.getChannelNumber());
            if (state == 8
                    && systemDoesControl) {
                removeDefrostButton();
                addNoControlLabel();
                systemDoesControl = false;
                repaint();
            }
            else if (state != 8
                    && !systemDoesControl) {
                removeNoControlLabel();
                addDefrostButton();
                systemDoesControl = true;
                repaint();
            }
            else {
                if (defrostButton != null) {
                    defrostButton.setText(getDefrostButtonText());
                }
            }

            if (card.isAlarmAcknowledgeSupported()) {
                int chanAlarmState = card.getChannelAlarmState(channel
                        .getCardChannelSet().getChannels(), channel
                        .getChannelNumber());
                // Same pattern as the defrost slot, with alarm state 6 and systemDoesAlarmAck.
                // Enabling for state 3 is checked only when no swap happened in this notification.
                if (chanAlarmState == 6
                        && systemDoesAlarmAck) {
                    removeAlarmAcknowledgeButton();
                    addNoAlarmAcknowledgeLabel();
                    systemDoesAlarmAck = false;
                }
                else if (chanAlarmState != 6
                        && !systemDoesAlarmAck) {
                    removeNoAlarmAcknowledgeLabel();
                    addAlarmAcknowledgeButton();
                    systemDoesAlarmAck = true;
                }
                else if (alarmAcknowledgeButton != null
                        && chanAlarmState == 3) {
                    alarmAcknowledgeButton.setEnabled(true);
                }
                else if (alarmAcknowledgeButton != null
                        && chanAlarmState != 3) {
                    alarmAcknowledgeButton.setEnabled(false);
                }
            }

            // rampingPanel is non-null only if ramping was enabled when the panel was built.
            if (card.isRampingEnabled() && rampingPanel != null) {
                rampingPanel.update();
            }
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // The command is chosen from the card's current state through isInDefrost(), not from the
        // button's text.
        if (ae.getSource() == defrostButton) {
            if (isInDefrost()) {
                doDefrostTerminate();
            }
            else {
                doDefrostStart();
            }
        }
        else if (ae.getSource() == closeButton) {
            if (readingsWindow != null) {
                readingsWindow.close();
            }
        }
    }

    /**
     * Observers are removed first because card and channel are nulled below, and any update()
     * after that would dereference them. Nulling table also ends the repaint thread on its next
     * pass.
     */
    public void cleanUp() {
        UserLevelMonitor.getInstance().deleteObserver(this);
        ModelChangeObservable.getInstance().deleteObserver(this);
        removeDefrostButton();
        removeNoControlLabel();
        this.removeAll();

        if (rampingPanel != null) {
            rampingPanel.cleanUp();
            rampingPanel = null;
        }

        tableModel.cleanUp();

        table = null;
        card = null;
        this.channel = null;
    }

    /**
     * Runs terminateDefrost off the event thread while the wait dialog is shown. finished()
     * disposes the dialog, and worker.get() supplies the Boolean from construct() for the result
     * message.
     */
    private void doDefrostTerminate() {
        PleaseWaitDialog dlg = new PleaseWaitDialog(parentContainer, true,
                "Terminating Defrost");
        final SwingWorker worker = new SwingWorker() {
            public Object construct() {

                return new Boolean(card.terminateDefrost(channel));
            }

            public void finished() {
                dlg.dispose();
            }
        };

        worker.start();
        dlg.show();

        if (((Boolean) worker.get()).booleanValue()) {
            JOptionPane.showMessageDialog(null, "Defrost Terminated.",
                    "Pressnet - Terminated Defrost",
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else {
            JOptionPane.showMessageDialog(null, "Couldn't Terminate Defrost.",
                    "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same sequence as doDefrostTerminate(), but with startDefrost. Here a null result from
     * worker.get() is reported as failure.
     */
    private void doDefrostStart() {
        PleaseWaitDialog dlg = new PleaseWaitDialog(parentContainer, true,
                "Starting Defrost");
        final SwingWorker worker = new SwingWorker() {
            public Object construct() {

                return new Boolean(card.startDefrost(channel));
            }

            public void finished() {
                dlg.dispose();
            }
        };

        worker.start();
        dlg.show();

        Boolean b = (Boolean) worker.get();

        if (b != null && b.booleanValue()) {
            JOptionPane.showMessageDialog(null, "Defrost Started.",
                    "Pressnet - Started Defrost",
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else {
            JOptionPane.showMessageDialog(null, "Couldn't Start Defrost.",
                    "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private String getDefrostButtonText() {
        String s;
        if (isInDefrost()) {
            s = STOP_DEFROST_LABEL;
        }
        else {
            s = START_DEFROST_LABEL;
        }
        return s;
    }

    /**
     * States 3 and 9, shown as "Defrosting." and "Pump Down.", both count as in defrost, so the
     * terminate command is offered in either state.
     */
    private boolean isInDefrost() {
        boolean b = false;
        switch (card.getChannelControlState(channel.getChannelNumber())) {
        case 3:
        case 9:
            b = true;
            break;
        }
        return b;
    }
}// SysConStatusPanel
