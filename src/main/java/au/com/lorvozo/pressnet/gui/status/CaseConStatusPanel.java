/*
 * Builds the status panel for one channel of a CaseConCard: a title, three read-only readouts
 * (control status and alarm status for a channel pair A/B, and this channel's stepper percent), a
 * sensor table backed by CaseconProbesTableModel, and a slot holding either a defrost button or an
 * empty label. The choice between button and label follows the card's control status, and update()
 * swaps them when that status crosses zero. When notified by a UserLevelMonitor, update() enables
 * or disables the defrost button; when notified by a ModelChangeObservable, it refreshes the
 * readouts and the table. Defrost commands run on a SwingWorker while a wait dialog is shown.
 * cleanUp() releases the model and references.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.utility.table.DoNothingListSelectionModel;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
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

public class CaseConStatusPanel 
extends JPanel
implements ActionListener, Observer{
	
	private static final String START_DEFROST_LABEL = "Initiate Defrost";
	private static final String STOP_DEFROST_LABEL = "Terminate Defrost";
	
	private static final String CHANNEL_CONTROL_STATUS_LABEL_TEXT =
	"Channel Control Status";
	private static final String CHANNEL_ALARM_STATUS_LABEL_TEXT =
		"Channel Alarm Status";
	private static final String STEPPER_PERCENT_LABEL_TEXT =
		"Stepper Percent";
		
	
	
	/**
	 * The defrost button exists only while the card controls the channel; it is null otherwise and
	 * after removal.
	 */
	private JButton defrostButton = null;
	private JButton alarmAcknowledgeButton = null;
	private JButton closeButton = null;
	
	private CardChannel channel;
	private CaseConCard card;
	private JDialog parentContainer;
	private ReadingsWindow readingsWindow = null;
	
	/**
	 * Records whether the defrost slot currently holds the button (true) or the empty label
	 * (false), so update() swaps components only when the control status crosses zero.
	 */
	private boolean systemDoesControl = false;
	private boolean systemDoesAlarmAck = false;
	private JLabel noControlLabel = null;
	private JLabel noAlarmAcknowledgeLabel = null;
	
	private JLabel channelControlStatusLabel; 
	private JLabel channelAlarmStatusLabel;		
	private JLabel stepperpercentStatusLabel;
	  
	private JTextArea channelControlStatusReadOutText;
	private JTextArea channelAlarmStatusReadOutText;
	private JTextArea stepperpercentReadOutText;
		

	private JPanel channelStatusPanel;
	private JPanel channelAlarmStatusPanel;
	private JPanel stepperpercentStatusPanel;
	private JPanel statusPanel;
	private JPanel defrostButtonPanel;
	private JPanel alarmAcknowledgeButtonPanel;
		

	private CaseconProbesTableModel tableModel;
	private JTable table;
	private JScrollPane scrollPane;	
	private SysConRampingStatusPanel rampingPanel;
	private OpenRelayReadingsWindowAction solenoidGraphAction;
	private OpenRelayReadingsWindowAction heaterGraphAction;
	private OpenRelayReadingsWindowAction evapFanGraphAction;
	private OpenRelayReadingsWindowAction chanRelayGraphAction;

	
	/**
	 * Cached from the channel at construction and passed to every card query in this class.
	 */
	private int channelSetNumber;
	private int channelNumber;
	
	private static final String NOT_USED_TEXT = "Not Used";
	

	/**
	 * This form shows a Close button and keeps the ReadingsWindow, which is what lets
	 * actionPerformed close it.
	 */
	public CaseConStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) {
		this(readingsWindow.getWindow(), channel, true);
		this.readingsWindow = readingsWindow;
	}
	/**
	 * No Close button here, and readingsWindow stays null.
	 */
	public CaseConStatusPanel(JDialog parentContainer, CardChannel channel) {
		this(parentContainer, channel, false);
	}
	public CaseConStatusPanel(JDialog parentContainer, CardChannel channel, boolean showCloseButton) {
		super();
		this.parentContainer = parentContainer;
		this.channel = channel;
		// A card of any other type is reported as an InstantiationError rather than a
		// ClassCastException.
		try{
			card = (CaseConCard)channel.getCardChannelSet().getCard();
		} catch (ClassCastException ex) {
			throw new InstantiationError("Cannon Create CaseConStatusPanel. The card channel provided does not belong to an CaseConCard");
		}
				
		tableModel = new CaseconProbesTableModel(channel); 
		table = new JTable(tableModel);
		scrollPane = new JScrollPane(table);
		
		table.setSelectionModel(new DoNothingListSelectionModel());
		channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
		channelNumber = channel.getChannelNumber();
		defrostButtonPanel = new JPanel();
		alarmAcknowledgeButtonPanel = new JPanel();
			
		channelControlStatusLabel = new JLabel(CHANNEL_CONTROL_STATUS_LABEL_TEXT);
		channelControlStatusLabel.setFont(new Font( "Monospace", Font.PLAIN, 14 ));		
		channelControlStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		channelControlStatusLabel.setBorder(BorderFactory.createEtchedBorder());
			
		channelControlStatusReadOutText = new JTextArea();			
		channelControlStatusReadOutText.setEditable(false);			
		channelControlStatusReadOutText.setWrapStyleWord(true);
		channelControlStatusReadOutText.setLineWrap(true);
		channelControlStatusReadOutText.setRows(3);
		channelControlStatusReadOutText.setColumns(20);
		channelControlStatusReadOutText.setBorder(BorderFactory.createEtchedBorder());
				
		channelAlarmStatusLabel = new JLabel(CHANNEL_ALARM_STATUS_LABEL_TEXT);
		channelAlarmStatusLabel.setFont(new Font( "Monospace", Font.PLAIN, 14 ));		
		channelAlarmStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		channelAlarmStatusLabel.setBorder(BorderFactory.createEtchedBorder());
			
		channelAlarmStatusReadOutText = new JTextArea();			
		channelAlarmStatusReadOutText.setEditable(false);			
		channelAlarmStatusReadOutText.setWrapStyleWord(true);
		channelAlarmStatusReadOutText.setLineWrap(true);
		channelAlarmStatusReadOutText.setRows(3);
		channelAlarmStatusReadOutText.setColumns(20);
		channelAlarmStatusReadOutText.setBorder(BorderFactory.createEtchedBorder());
			
		stepperpercentStatusLabel = new JLabel(STEPPER_PERCENT_LABEL_TEXT);
		stepperpercentStatusLabel.setFont(new Font( "Monospace", Font.PLAIN, 14 ));		
		stepperpercentStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		stepperpercentStatusLabel.setBorder(BorderFactory.createEtchedBorder());
			
		stepperpercentReadOutText = new JTextArea();			
		stepperpercentReadOutText.setEditable(false);			
		stepperpercentReadOutText.setWrapStyleWord(true);
		stepperpercentReadOutText.setLineWrap(true);
		stepperpercentReadOutText.setRows(3);
		stepperpercentReadOutText.setColumns(20);
		stepperpercentReadOutText.setBorder(BorderFactory.createEtchedBorder());
				
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.add(channelControlStatusReadOutText, BorderLayout.CENTER);
		
		JPanel jp1 = new JPanel();
		jp1.setLayout(new BorderLayout());
		jp1.add(channelAlarmStatusReadOutText, BorderLayout.CENTER);
		
		JPanel jp2 = new JPanel();
		jp2.setLayout(new BorderLayout());
		jp2.add(stepperpercentReadOutText, BorderLayout.CENTER);
		
		// The title is the card number, a colon, then the channel description from its fourth
		// character; for card 4 with description "CH Freezer" it reads "4:Freezer". A description
		// shorter than three characters makes substring throw.
		JLabel theTitleLabel = new JLabel(
			""+channel.getCardChannelSet().getCard().getCardNumber()
			+":"+channel.getChannelDescription().substring(3));//not very generic 
		theTitleLabel.setFont(new Font("Monospace", Font.BOLD, 16));
		theTitleLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
						
		channelStatusPanel = new JPanel();
		// Each status row has three columns: label, readout, and a third cell that is the defrost
		// slot here and a blank label in the other rows, which keeps the columns aligned.
		channelStatusPanel.setLayout(new GridLayout(1, 3));
		channelStatusPanel.add(channelControlStatusLabel);
		channelStatusPanel.add(jp);
		channelStatusPanel.add(defrostButtonPanel);
			
		scrollPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black),
			"Sensors",0,0,
			new Font("Monospace", Font.BOLD, 12),Color.black));
	
		channelAlarmStatusPanel = new JPanel();
		channelAlarmStatusPanel.setLayout(new GridLayout(1, 3));
		channelAlarmStatusPanel.add(channelAlarmStatusLabel);
		channelAlarmStatusPanel.add(jp1);
		channelAlarmStatusPanel.add(new JLabel(" "));
			
		stepperpercentStatusPanel = new JPanel();
		stepperpercentStatusPanel.setLayout(new GridLayout(1, 3));
		stepperpercentStatusPanel.add(stepperpercentStatusLabel);
		stepperpercentStatusPanel.add(jp2);
		stepperpercentStatusPanel.add(new JLabel(" "));
			
		statusPanel = new JPanel();
		// Four stacked rows: title, control status, alarm status, stepper percent.
		statusPanel.setLayout(new GridLayout(4, 1));
		statusPanel.add(theTitleLabel);
		statusPanel.add(channelStatusPanel);
		statusPanel.add(channelAlarmStatusPanel);
		statusPanel.add(stepperpercentStatusPanel);
		
		JPanel buttonPanel = null;
		if(showCloseButton)
		{	closeButton = new JButton("Close");
			closeButton.addActionListener(this);
			buttonPanel = new JPanel();
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(closeButton);
		}
		// The readouts are filled before the panel is first shown; only the first two are
		// refreshed later by update().
		updateChannelControlStatus();			
		updateChannelAlarmControlStatus();
		updatestepperpercentControlStatus();
		
		// control status 0: the system does not control this channel
		if (card.getControlStatus(channelSetNumber, channelNumber) == 0)
		{	addNoControlLabel();
			systemDoesControl = false;
		}
		else
		{	addDefrostButton();
			// The initial slot content and the flag are set together here; update() relies on them
			// matching.
			systemDoesControl = true;
		}
		
		this.setLayout(new BorderLayout());
		this.add(statusPanel, BorderLayout.NORTH);
		this.add(scrollPane, BorderLayout.CENTER);
		
		// buttonPanel is only created when showCloseButton is true, so both checks agree.
		if(showCloseButton && buttonPanel != null)
			this.add(buttonPanel, BorderLayout.SOUTH);
		
	}

	/**
	 * Creates the button only once, labelled from the current control status; a user level of 1 or
	 * lower leaves it disabled until update() re-enables it.
	 */
	private void addDefrostButton()
	{
		if(defrostButton == null)
		{	defrostButton = new JButton(getDefrostButtonText());
			defrostButton.addActionListener(this);
			defrostButtonPanel.add(defrostButton);
			if (UserLevelMonitor.getInstance().getUserLevel() <= 1)
				defrostButton.setEnabled(false);
		}
	}
	
	/**
	 * The empty label takes the defrost slot when the card does not control the channel.
	 */
	private void addNoControlLabel()
	{
		if(noControlLabel == null)
		{	noControlLabel = new JLabel("");
			defrostButtonPanel.add(noControlLabel);
		}
	}
	
	/**
	 * Reads the card each time, so the label matches the control status at the moment of the call.
	 */
	private String getDefrostButtonText()
	{
		if (isInDefrost())
		{	return STOP_DEFROST_LABEL;
		} else {
			return START_DEFROST_LABEL;
		}
	}
	
	/** Control status 3 (draining) or 2 (defrosting) counts as being in defrost.
	 */
	private boolean isInDefrost()
	{
		int currentState = card.getControlStatus(channelSetNumber, channelNumber);
		if (currentState == 3
		|| currentState == 2)
			return true;
		else
			return false;
	}
	
	/**
	 * Detaches this listener and nulls the field, so a later addDefrostButton builds a new button
	 * instead of reusing this one.
	 */
	private void removeDefrostButton()
	{
		if (defrostButton != null)
		{	defrostButton.removeActionListener(this);
			defrostButton.removeNotify();
			defrostButtonPanel.remove(defrostButton);
			defrostButton = null;
			
		}
	}
	private void removeNoControlLabel()
	{
		if (noControlLabel != null)
		{	defrostButtonPanel.remove(noControlLabel);
			noControlLabel = null;
		}
	}
	
	
	/**
	 * Later calls that query the card would dereference the nulled card, so this must be the last
	 * call made on the panel.
	 */
	public void cleanUp() 
	{
		removeDefrostButton();
		removeAll();
		
		tableModel.cleanUp(); 
		table = null;

		card = null;
		channel = null;
	}
	/** Shows the control status of both channels of the pair.
	 */
	private void updateChannelControlStatus() {
		
		
		String channelALabel = "Channel A is: ";
		String channelBLabel = "Channel B is: ";
		
		String channelAText = null;
		String channelBText = null;
		String readOutText = null;
		
		int localChannelStatus1 = 0;
		int localChannelStatus2 = 0;
		
		
		// Channels are shown in pairs: channel 0 is A with channel 1 as B; any other number n is B
		// with n-1 as A, so channel 3 gives A=2, B=3.
		if (channelNumber == 0)
		{
			 localChannelStatus1 = card.getChannelStatus(channelSetNumber, channelNumber);
			 localChannelStatus2 = card.getChannelStatus(channelSetNumber, channelNumber+1 );
		}
		else
		{
			 localChannelStatus1 = card.getChannelStatus(channelSetNumber, channelNumber-1);
			 localChannelStatus2 = card.getChannelStatus(channelSetNumber, channelNumber );
		}
		
		String channelAStatus;
		// Status codes map to text as 0 OK, 1 pump down, 2 defrost, 3 drain, 4 fan delay, 5
		// defrost recovery, 6 wash mode, 7 shutdown, 8 alarm, 10 control only; anything else,
		// including 9, reads as not used.
		if (localChannelStatus1 == 0)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_OK;
		}
		else if (localChannelStatus1 == 1)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_PUMP_DOWN;
		}
		else if (localChannelStatus1 == 2)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST;
		}
		else if (localChannelStatus1 == 5)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST_RECOVERY;
		}
		else if (localChannelStatus1 == 5)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST_RECOVERY;
		}
		else if (localChannelStatus1 == 3)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_DRAIN;
		}
		else if (localChannelStatus1 == 4)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_FANS;
		}
		else if (localChannelStatus1 == 6)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_WASH_MODE;
		}
		else if (localChannelStatus1 == 7)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_SHUTDOWN;
		}
		else if (localChannelStatus1 == 10)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_CONTROL_ONLY;
		}
		else if (localChannelStatus1 == 8)
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_IN_ALARM;
		}
		else 
		{
			channelAStatus = CaseConStatusStringLibrary.CHANNEL_NOT_USED;
		}
		
		// Same mapping as for channel A, applied to the second channel of the pair.
		String channelBStatus;
		
		if (localChannelStatus2 == 0)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_OK;
		}
		else if (localChannelStatus2 == 1)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_PUMP_DOWN;
		}
		else if (localChannelStatus2 == 2)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST;
		}
		else if (localChannelStatus2 == 5)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST_RECOVERY;
		}
		else if (localChannelStatus2 == 5)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_DEFROST_RECOVERY;
		}
		else if (localChannelStatus2 == 3)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_DRAIN;
		}
		else if (localChannelStatus2 == 4)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_FANS;
		}
		else if (localChannelStatus2 == 6)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_WASH_MODE;
		}
		else if (localChannelStatus2 == 7)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_SHUTDOWN;
		}
		else if (localChannelStatus2 == 10)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_CONTROL_ONLY;
		}
		else if (localChannelStatus2 == 8)
		{
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_IN_ALARM;
		}
		else
			channelBStatus = CaseConStatusStringLibrary.CHANNEL_NOT_USED;
		
		channelAText = channelAStatus;
		channelBText = channelBStatus;

		// Two lines, one per channel; statuses 2 and 8 give "Channel A is: Defrosting." then
		// "Channel B is: " followed by the shared in-alarm text.
		readOutText  = channelALabel + channelAText +  "\n"
		+
		channelBLabel + channelBText ;	 

		 channelControlStatusReadOutText.setText(readOutText);		
	
	}
		

	/**
	 * Uses the same A/B pairing as the control readout but only distinguishes alarm (8) and not
	 * used (9); every other status, including defrost or shutdown, reads "OK".
	 */
	private void updateChannelAlarmControlStatus() 
	{
		int localChannelStatus1 = 0;
		int localChannelStatus2 = 0;
		String channelAText = null;
		
		String channelBText = null;
		String readOutText = null;
		String channelALabel = "Channel A is: ";
		String channelBLabel = "Channel B is: ";
		
		
		if(channelNumber == 0)
		{
			localChannelStatus1 = card.getChannelStatus(channelSetNumber, channelNumber);
			localChannelStatus2 = card.getChannelStatus(channelSetNumber, channelNumber+1 );
		} 
		else 
		{
			localChannelStatus1 = card.getChannelStatus(channelSetNumber, channelNumber-1);
			localChannelStatus2 = card.getChannelStatus(channelSetNumber, channelNumber );
		}
		
		if(localChannelStatus1 == 8)
		{
			channelAText = StatusStringLibrary.IN_ALARM;
		}
		else if(localChannelStatus1 == 9)
		{
			channelAText = CaseConStatusStringLibrary.CHANNEL_NOT_USED;
		}
		else 
		{
			channelAText = "OK";
		}
		
		if(localChannelStatus2 == 8)
		{
			channelBText = StatusStringLibrary.IN_ALARM;
		}
		else if(localChannelStatus2 == 9)
		{
			channelBText = CaseConStatusStringLibrary.CHANNEL_NOT_USED;
		}
		else 
		{
			channelBText = "OK";
		}
		
		readOutText  = channelALabel + channelAText +  "\n"
		+
		channelBLabel + channelBText ;	 

		channelAlarmStatusReadOutText.setText(readOutText);		
	}
	
	/**
	 * Unlike the other readouts this covers only the panel's own channel, not the pair.
	 */
	private void updatestepperpercentControlStatus() {
		String stepperText = null;
		String readOutText = null;
		
		int localChannelStatus1 = 0;
		
		localChannelStatus1 = card.getChannelStatus(channelSetNumber, channelNumber);
		String channelName = channel.getChannelDescription().substring(3);

		
		// Status 9 replaces the value with a not-used message and skips the card lookup.
		if (localChannelStatus1 == 9)
			stepperText = "Channel Not Used";
		else {						
			// The three numeric arguments are passed to the card unchanged, and toString() is
			// called on whatever object it returns.
			String percentValue = 
				card.getTranslatedValue(channelSetNumber, channelNumber, 
				0, 1, 122).toString();
			// With description "CH Freezer" and value 45 this reads "Freezer's Stepper Percent
			// Value is 45%".
			stepperText = channelName+"'s Stepper Percent Value is "+percentValue+"%";
		}
		
		readOutText  = stepperText;	 

		stepperpercentReadOutText.setText(readOutText);		
	}
	
	
	/** Terminates the defrost in the background while a wait dialog is shown,
	 * then reports the result.
	 */
	private void doDefrostTerminate()
	{
		// Start and terminate follow the same sequence and differ only in the card call and the
		// messages.
		final PleaseWaitDialog pleaseWait =	new PleaseWaitDialog(parentContainer, true, "Terminating Defrost");
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				Boolean aBoolean = new Boolean(card.terminateDefrost(channel));
				return aBoolean;
			}
			public void finished() {
			
				pleaseWait.dispose();
			}
		};
		// start() comes before show() so the card call is already running when the wait dialog
		// appears; finished() disposes that dialog.
		worker.start();
		pleaseWait.show();
		// get() supplies the Boolean built in construct(); true shows the information message,
		// false the error message.
		Boolean result = (Boolean)worker.get();
		if(result.booleanValue()){
			JOptionPane.showMessageDialog(null, "Defrost Terminated. Please restart properties window, the status can be updated", "Pressnet - Terminated Defrost", JOptionPane.INFORMATION_MESSAGE);	
		} else {
			JOptionPane.showMessageDialog(null, "Couldn't Terminate Defrost.", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);	
		}
		}
		
	/**
	 * Asks the card to start a defrost for this channel, using the same worker and dialog sequence
	 * as termination.
	 */
	private void doDefrostStart()
	{
		final PleaseWaitDialog pleaseWait =	new PleaseWaitDialog(parentContainer, true, "Starting Defrost");
		SwingWorker worker = new SwingWorker(){
			public Object construct() {
				Boolean aBoolean = new Boolean(card.startDefrost(channel));
				return aBoolean;
			}
			public void finished() {
			
				pleaseWait.dispose();
			}
		};
		worker.start();
		
		pleaseWait.show();
		// The readouts are not refreshed here; they change only when update() is next notified.
		Boolean result = (Boolean)worker.get();
		if(result.booleanValue()){
			JOptionPane.showMessageDialog(null, "Defrost Started. Please restart properties window, the status can be updated", "Pressnet - Started Defrost", JOptionPane.INFORMATION_MESSAGE);	
		} else {
			JOptionPane.showMessageDialog(null, "Couldn't Start Defrost.", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);	
		}
		
	}
	
	/**
	 * User-level changes only touch an existing defrost button; level 1 or below disables it, any
	 * higher level enables it.
	 */
	public void update(Observable observed, Object object){
		if (observed instanceof UserLevelMonitor)
		{
			if (defrostButton != null)
				if (UserLevelMonitor.getInstance().getUserLevel() <= 1)
					defrostButton.setEnabled(false);
				else
					defrostButton.setEnabled(true);
		} 
		
		else if (observed instanceof ModelChangeObservable)
		{
			// Model changes refresh the pair readouts and the sensor table before the control
			// status is re-checked.
			updateChannelControlStatus();		
			updateChannelAlarmControlStatus();
			
			tableModel.updateModel();
		
			int currentControlStatus = this.card.getControlStatus(channelSetNumber, channelNumber);
			// Control status 0 while the button is shown swaps it for the label; non-zero while
			// the label is shown swaps back; if neither swap applies, only the button text is
			// refreshed.
			if (currentControlStatus == 0 && systemDoesControl)
			{
				removeDefrostButton();
				addNoControlLabel();
				systemDoesControl = false;
				// Components were removed and added, so the panel is repainted to show the swapped
				// slot.
				repaint();
			}
			
			else if (currentControlStatus != 0 && !systemDoesControl)
			{
				removeNoControlLabel();
				addDefrostButton();
				systemDoesControl = true;
				repaint();	
			}
			else if (defrostButton != null) {
				defrostButton.setText(getDefrostButtonText());
			}
		}
	}
	
	public void actionPerformed(ActionEvent event)
	{
		// Whether a click starts or terminates a defrost is decided from the card's current
		// status, not from the button text.
		if(event.getSource() == defrostButton)
		{	if (isInDefrost()) {
				doDefrostTerminate();
			} else{
					doDefrostStart();
			}
		} else if(event.getSource() == closeButton && readingsWindow != null){
			readingsWindow.close();
		}
	}

	
	
}
