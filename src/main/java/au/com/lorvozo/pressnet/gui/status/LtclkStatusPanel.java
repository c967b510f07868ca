/*
 * Builds a Swing status panel for one channel of an LTCLK card, and lets a user change that
 * channel's keyboard override and run-on time on the card. The constructor reads the card model
 * through LtclkCard getters and builds ten bordered rows, each a caption plus a readout. It fills
 * them, then registers with the model-change and user-level singletons. After that, update
 * re-reads the card on every model change and re-gates the two save buttons on every user-level
 * change. Saving reads the current status byte with a ReadMemoryMessage, computes a new byte or
 * run-on time, and writes it with pokeIntoMonitor inside a SwingWorker while a wait dialog shows;
 * cleanUp unregisters the panel when it is discarded.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.spinner.DoubleSpinner;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.sw_zoo.message.MessageException;

/**
 * One instance shows one channel. channelSetNumber and channelNumber are fixed in the constructor
 * and address every card getter and every memory read and write. The panel listens to its own
 * combo box and buttons as an ActionListener, to the run-on spinner as a ChangeListener, and to
 * two singletons as an Observer, so all interaction comes back through actionPerformed,
 * stateChanged and update.
 */
public class LtclkStatusPanel extends JPanel implements Observer, ActionListener, ChangeListener 
{
	/**
	 * Caption texts for the left side of each row. The readout labels on the right start as
	 * NO_READING_TEXT until the update methods at the end of the constructor replace them.
	 */
	private static final String CHANNEL_USED_STATUS_LABEL_TEXT="Channel Used Status:";
	private static final String CHANNEL_ALARM_STATUS_LABEL_TEXT="Channel High/Low Alarm Status:";
	private static final String LIGHT_OUTPUT_STATUS_LABEL_TEXT="Output Relay Status:";
	private static final String ALL_ON_INPUT_STATUS_LABEL_TEXT="All on Input Status:";
	private static final String PROOF_INPUT_STATUS_LABEL_TEXT="Proof Input Status:";
	private static final String READING_VALUE_STATUS_LABEL_TEXT="Reading Value From Sensor input";
	private static final String HARDWARE_OVERRIDE_STATUS_LABEL_TEXT="Hardware Override Status:";
	private static final String SOFTWARE_OVERRIDE_STATUS_LABEL_TEXT="KeyBoard Override Status:";
	private static final String SOFTWARE_RUNTIME_STATUS_LABEL_TEXT="KeyBoard Run On time:";
	private static final String UNIT_LABEL_TEXT="Hour   ";
	private static final String RUN_LABEL_TEXT="RUN ON";
	private static final String SAVE_SOFTWARE_OVERRIDE_STATUS_TEXT="Save KeyBoard Override Input Status into LTCLK Card.";
	private static final String SAVE_SOFTWARE_RUNTIME_TEXT="Save KeyBoare Run On time into LTCLK Card.";
	private static final String CHANNEL = "Channel is ";
	private static final String IN = "in";
	private static final String ON = "ON";
	private static final String OFF = "OFF";
	private static final String AUTO = "AUTO";
	private static final String ALARM = " in ALARM";
	private static final String OK = ": OK";
	private static final String USED = "USED";
	private static final String NOT_USED = "Not Used";
	private static final String CUSTOM = "Custom Channel";
	private static final String GAS = "Gas Channel";
	private static final String LIGHT = "Light Channel";
	private static final String PROOF_FAULT = ": Proof in Fault";
	private static final String PROOF_OK = ": Proof OK";
	private static final String PROOF = "Proof";
	/**
	 * Placeholder shown in every readout label from construction until an update method replaces
	 * it. updateChannelUsedStatusReadOut also falls back to it for a channel use value outside 0
	 * to 3.
	 */
	private static final String NO_READING_TEXT = "               ------";
	private static final String ALL_CHANNEL_NOT_USED = "      Not Used";
	private static final String ALL_CHANNEL_ON = "      All Channels ON";
	private static final String All_CHANNEL_OFF = "      All Channels OFF";
	private static final String ALL_CHANNEL_AUTO = "      AUTO";
	/**
	 * Set and channel indexes of this panel's channel. They are copied once in the constructor and
	 * passed to every LtclkCard getter and to the address calculations.
	 */
	private int channelSetNumber;
	private int channelNumber;
	/**
	 * Action behind the output relay button. It is built once in the constructor from card values,
	 * so later model changes do not rebuild it with new arguments.
	 */
	private OpenRelayReadingsWindowAction lightOutputGraphAction;
	/**
	 * Owner of each PleaseWaitDialog shown while a save is in progress.
	 */
	private JDialog parentContainer;
	/**
	 * Set only by the ReadingsWindow constructor; the two JDialog constructors leave it null.
	 */
	private ReadingsWindow readingsWindow;
	private CardChannel channel;
	/**
	 * The channel's card cast to LtclkCard. The cast is checked once in the constructor, so every
	 * other method can call the LTCLK getters and pokeIntoMonitor without checking again.
	 */
	private LtclkCard card;
	private JButton keyBoardOverrideStatusButton;
	private JButton keyBoardRunonTimeButton;
	private JLabel channelUsedStatusLabel, lightOutputStatusLabel, channelAlarmStatusLabel;
	private JLabel allOnInputStatusLabel, proofInputStatusLabel,readingValueStatusLabel;
	private JLabel hardwareOverrideStatusLabel;
	private JLabel keyBoardOverrideStatusLabel;
	private JLabel keyBoardRuntimeStatusLabel;
	private JLabel timeUnitLabel;
	private JLabel channelUsedStatusReadOutLabel = null;
	private JLabel channelAlarmStatusReadOutLabel = null;
	private JLabel lightOutputStatusReadOutLabel = null;
	private JLabel proofInputStatusReadOutLabel = null;
	private JLabel allOnInputNotUsedReadingLabel = null;
	private JLabel readingValueReadingLabel = null;
	private JLabel hardwareOverrideStatusReadLabel = null;
	/**
	 * Created lazily by getSoftwareOverrideInputReadingComBox. Its index is both the state shown
	 * and the state requested: 0 Auto, 1 ON, 2 OFF, 3 Run on time, 4 Loading.
	 */
	private JComboBox keyBoardOverrideStatusCombox = null;
	/**
	 * Holds the run-on time in hours. The card stores tenths, so reads divide by 10 and saves
	 * multiply by 10 and round.
	 */
	private DoubleSpinner keyboardRuntimeSpinner = null;
	private JButton lightOutputRelayButton = null;
	private JPanel channelUsedStatusLabelPanel;
	private JPanel lightOutputStatusLabelPanel;
	private JPanel channelAlarmStatusLabelPanel;
	private JPanel allOnInputStatusLabelPanel;
    private JPanel proofInputStatusLabelPanel;
    private JPanel readingValueStatusLabelPanel;
    private JPanel hardwareOverrideStatusLabelPanel;
    private JPanel keyBoardOverrideStatusLabelPanel;
    private JPanel keyBoardRuntimeStatusLabelPanel;
    private JPanel timeUnitLabelPanel;
    private JPanel channelUsedStatusPanel;
    private JPanel lightOutputStatusPanel;
    private JPanel channelAlarmStatusPanel;
    private JPanel allOnInputStatusPanel;
    private JPanel proofInputStatusPanel;
    private JPanel readingValueStatusPanel;
    private JPanel hardwareOverrideStatusPanel;
    private JPanel keyBoardOverrideStatusPanel;
    private JPanel keyBoardRuntimeStatusPanel;
    private JPanel channelUsedStatusReadingPanel = null;
    private JPanel lightOutputStatusReadingPanel = null;
    private JPanel channelAlarmStatusReadingPanel = null;
    private JPanel allOnInputStatusReadingPanel = null;
    private JPanel proofInputStatusReadingPanel = null;
    private JPanel readingValueStatusReadingPanel = null;
    private JPanel hardwareOverrideStatusReadingPanel = null;
    private JPanel keyBoardOverrideStatusReadingPanel = null;
    private JPanel keyBoardRuntimeStatusReadingPanel = null;
    private JPanel keyBoardOverrideStatusButtonPanel;
    private JPanel keyBoardRuntimeStatusButtonPanel;
    /**
     * Absolute card addresses of this channel's status byte and run-on time. Each save method
     * recomputes them before its worker starts. They are fields, not locals, so the anonymous
     * SwingWorker's construct can read them.
     */
    private int finalMemoryAddressKeyboardStatus;
	private int finalMemoryAddressKeyboardTime;
	/**
	 * Values to write. They are computed on the calling thread before the worker starts and read
	 * inside construct, so a second save that starts before the first finishes would overwrite
	 * them.
	 */
	private int keyboardStatusForPoke;
	private int keyboardTimeForPoke;
	private static final String ANALOG_OUTPUT_STATUS_LABEL_TEXT="Analog Output Status:";
	private OpenRelayReadingsWindowAction analogOutputGraphAction;
	private JLabel analogOutputStatusLabel;
	private JLabel analogOutputStatusReadOutLabel = null;
	private JButton analogOutputRelayButton = null;
	private JPanel analogOutputStatusLabelPanel;
	private JPanel analogOutputStatusPanel;
	private JPanel analogOutputStatusReadingPanel = null;
	/**
	 * Set once in the constructor when the analog output source value is above 2. When set, it
	 * keeps the analog graph button disabled and makes the analog readout say Virtual Analog
	 * Output instead of a voltage.
	 */
	public boolean analogOutputVirt =false; 
	
	/**
	 * Combo box items. Their order is the index scheme that doSaveKeyBoardOverride compares with
	 * the card value, so reordering them changes which card bits a save writes.
	 */
	String controlStatusStrings[] = {"Auto", "ON", "OFF", "Run on time", "Loading......"};
	String keyboardOverrideStatusStrings[] = {"Sw ORide Auto", "SW ORide ON", "SW ORide is OFF", 
                                                "RUN FOR Setting Time"};
	
	String allOnInputStatusStrings[] = {"      AUTO", "      All Channels ON", "      All Channels OFF"};
	String softwareStatusStrings[] = {"Off", "Run On"};
	
	/**
	 * Uses the ReadingsWindow's dialog as owner and keeps the window itself. readingsWindow is
	 * assigned only after the delegated constructor returns, so it is still null while that
	 * constructor builds the rows, runs the first updates and registers the observers.
	 */
	public LtclkStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) 
	{
		this(readingsWindow.getWindow(), channel, true);
		this.readingsWindow = readingsWindow;
	}
	
	/**
	 * For use without a readings window; readingsWindow stays null.
	 */
	public LtclkStatusPanel(JDialog dialog, CardChannel channel) 
	{
		this(dialog, channel, false);
	}

	/**
	 * Builds the panel in a fixed order: labels and save buttons first, then the two graph
	 * buttons, then the button panels, then the rows. The order matters because
	 * getKeyBoardOverrideStatus and getKeyBoardRuntimeStatus add the button panels and the time
	 * unit label that must already exist. Readouts are filled before the observers are added.
	 */
	public LtclkStatusPanel(JDialog dialog, CardChannel channel, boolean readingsEnabled) 
	{
		this.parentContainer = dialog;
		this.channel = channel;
		
		// A channel whose card is not an LtclkCard fails here with InstantiationError. That is an
		// Error, not an exception, so a caller's catch (Exception) block will not catch it.
		try 
		{
			card = (LtclkCard)channel.getCardChannelSet().getCard();
		} 
		catch (ClassCastException e) 
		{
			throw new InstantiationError("Cannot Create Object. A CardChannel from a LtcCard Card was NOT provided.");
		}
		
		JLabel titleLabel = new JLabel("" + channel.getCardChannelSet().getCard().getCardNumber() + ":" + 
				channel.getChannelDescription().substring(3));

		titleLabel.setFont(new Font("Monospace", Font.BOLD, 16));
		titleLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		Border statusBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
		Border statusPanelBorder = BorderFactory.createEmptyBorder(0, 10, 10, 10);
		
		// Copied into fields because every update and save method addresses the card by these two
		// numbers.
		channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
		channelNumber = channel.getChannelNumber();
		
		// Every caption and readout label gets the same 14-point plain font and the client's
		// default text colour.
		channelUsedStatusLabel = new JLabel(CHANNEL_USED_STATUS_LABEL_TEXT);
		channelUsedStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelUsedStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
        lightOutputStatusLabel = new JLabel(LIGHT_OUTPUT_STATUS_LABEL_TEXT);
        lightOutputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        lightOutputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        analogOutputStatusLabel = new JLabel(ANALOG_OUTPUT_STATUS_LABEL_TEXT);
        analogOutputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        analogOutputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        channelAlarmStatusLabel = new JLabel(CHANNEL_ALARM_STATUS_LABEL_TEXT);
        channelAlarmStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        channelAlarmStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        allOnInputStatusLabel = new JLabel(ALL_ON_INPUT_STATUS_LABEL_TEXT);
        allOnInputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        allOnInputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        proofInputStatusLabel = new JLabel(PROOF_INPUT_STATUS_LABEL_TEXT);
        proofInputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        proofInputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        readingValueStatusLabel = new JLabel(READING_VALUE_STATUS_LABEL_TEXT);
        readingValueStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        readingValueStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
              
        hardwareOverrideStatusLabel = new JLabel(HARDWARE_OVERRIDE_STATUS_LABEL_TEXT);
        hardwareOverrideStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
        hardwareOverrideStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        
        keyBoardOverrideStatusLabel = new JLabel(SOFTWARE_OVERRIDE_STATUS_LABEL_TEXT);
		keyBoardOverrideStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		keyBoardOverrideStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		 
		keyBoardRuntimeStatusLabel = new JLabel(SOFTWARE_RUNTIME_STATUS_LABEL_TEXT);
		keyBoardRuntimeStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		keyBoardRuntimeStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		// Readouts start with the placeholder text; the update calls at the end of the constructor
		// replace it.
		channelUsedStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		channelUsedStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelUsedStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		lightOutputStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		lightOutputStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		lightOutputStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		analogOutputStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		analogOutputStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		analogOutputStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		channelAlarmStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		channelAlarmStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelAlarmStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		allOnInputNotUsedReadingLabel =  new JLabel(NO_READING_TEXT);
		allOnInputNotUsedReadingLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		allOnInputNotUsedReadingLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		proofInputStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		proofInputStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		proofInputStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		readingValueReadingLabel = new JLabel(NO_READING_TEXT);
		readingValueReadingLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		readingValueReadingLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		hardwareOverrideStatusReadLabel = new JLabel(NO_READING_TEXT);
		hardwareOverrideStatusReadLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		hardwareOverrideStatusReadLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		timeUnitLabel = new JLabel(UNIT_LABEL_TEXT);
		timeUnitLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		timeUnitLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		
		// button
		keyBoardOverrideStatusButton = new JButton("Override");
		keyBoardOverrideStatusButton.setToolTipText(SAVE_SOFTWARE_OVERRIDE_STATUS_TEXT);
		// actionPerformed tells the buttons apart by source object, so this command string is not
		// what routes the click.
		keyBoardOverrideStatusButton.setActionCommand("Save Keyboard Override Status");
		// Both save buttons start disabled. They are enabled by a user-level change above level 1,
		// by a combo selection from such a user, or by a spinner change from such a user; see
		// update, actionPerformed and stateChanged.
		keyBoardOverrideStatusButton.setEnabled(false);
		keyBoardOverrideStatusButton.addActionListener(this);
		
		keyBoardRunonTimeButton = new JButton("Override");
		keyBoardRunonTimeButton.setToolTipText(SAVE_SOFTWARE_RUNTIME_TEXT);
		keyBoardRunonTimeButton.setActionCommand("Save Keyboard Runon Time");
		keyBoardRunonTimeButton.setEnabled(false);
		keyBoardRunonTimeButton.addActionListener(this);
		
		// get the card status for output relay status
		int outputRelayUsedSetting = 0;
		// outputRelayUsedSetting stays 0 for a channel use value outside 1 to 3, such as 0 for an
		// unused channel, and that leaves the relay graph button disabled.
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                                channelNumber);
		// The last argument selects which translated value the card returns. The result is cast to
		// Number here and, for the unit, to String in the next call, so the card must return those
		// types or a ClassCastException escapes the constructor.
		Number lightGraphValue = (Number)card.getTranslatedValue(channelSetNumber,
                                        channelNumber, 0, 1, 62);
		String unitText = (String)card.getTranslatedValue(channelSetNumber,
                                channelNumber, 0, 1, 63);
		 
		// Use 1 is a light channel and reads the light-output-used flag; uses 2 (custom) and 3
		// (gas) both read the relay-output-used flag. updateLightOutputStatusReadOut and
		// updateLightOutputButton repeat the same choice, so a change here must be made in all
		// three places.
		if(channelUseSetting == 1)
		{
			outputRelayUsedSetting = card.getLightOutputUsedStatus(channelSetNumber, 
                                        channelNumber);
		}
		else if(channelUseSetting == 2)
		{
			outputRelayUsedSetting = card.getRelayOutputUsedStatus(channelSetNumber, 
                                        channelNumber);
		}
		else if(channelUseSetting == 3)
		{
			outputRelayUsedSetting = card.getRelayOutputUsedStatus(channelSetNumber, 
                                        channelNumber);
		}
		// intValue truncates the translated Number. The action is built once, so its arguments
		// stay fixed for the life of the panel.
		lightOutputGraphAction = 
		new OpenRelayReadingsWindowAction(lightGraphValue.intValue(), unitText);
		lightOutputRelayButton = new JButton(lightOutputGraphAction);
		// Swing ignores a press that comes within 600 ms of the previous one, so a quick
		// double-click opens the graph window only once.
		lightOutputRelayButton.setMultiClickThreshhold(600);
		lightOutputRelayButton.setMargin(new Insets(1,1,1,1));
		
		if(outputRelayUsedSetting>0)
		{
			lightOutputRelayButton.setEnabled(true);
		}
		else
		{
			lightOutputRelayButton.setEnabled(false);
		}
		
		int analogOutputUsedSetting = card.getAnalogOutputUsedStatus(channelSetNumber, channelNumber);
		
		Number analogGraphValue = (Number)card.getTranslatedValue(channelSetNumber,
				channelNumber, 0, 1, 122);
        
		// Cast to Double, not Number, so this translated value must come back as a Double.
		// intValue drops any fraction, so 2.9 becomes 2.
		int analogOutputSource=((Double)card.getTranslatedValue(channelSetNumber,
                channelNumber, 0, 1, 123)).intValue();
		
			// Sources above 2 mark the output as virtual. For example, a source of 3 sets
			// analogOutputVirt, while 0 to 2 leave it false.
			if(analogOutputSource>2)
			{
				analogOutputVirt=true;
			}
				
		// The text handed to the action is the source plus 16; for example, source 1 gives "17".
		String analogOutputSourceText = String.valueOf(analogOutputSource+16);

		analogOutputGraphAction = new OpenRelayReadingsWindowAction(analogGraphValue.intValue(), analogOutputSourceText);
		analogOutputRelayButton = new JButton(analogOutputGraphAction);
		analogOutputRelayButton.setMultiClickThreshhold(600);
		analogOutputRelayButton.setMargin(new Insets(1,1,1,1));
				
		// Enabled only for a used flag of exactly 1 on a non-virtual output. Any other used value,
		// or a virtual source, disables the analog graph button.
		if(analogOutputUsedSetting==1 && analogOutputVirt == false)
		{
			analogOutputRelayButton.setEnabled(true);
		}
		else
		{
			analogOutputRelayButton.setEnabled(false);
		}
			
			// add in the button panel
			// keyboard override button
			keyBoardOverrideStatusButtonPanel = new JPanel();
			// Each save button is wrapped in its own panel so the getters below can place it next
			// to the combo box or the spinner.
			keyBoardOverrideStatusButtonPanel.setLayout(new BoxLayout(keyBoardOverrideStatusButtonPanel, BoxLayout.X_AXIS));
			keyBoardOverrideStatusButtonPanel.add(keyBoardOverrideStatusButton);
			
			// run on time
			keyBoardRuntimeStatusButtonPanel = new JPanel();
			keyBoardRuntimeStatusButtonPanel.setLayout(new BoxLayout(keyBoardRuntimeStatusButtonPanel, BoxLayout.X_AXIS));
			keyBoardRuntimeStatusButtonPanel.add(keyBoardRunonTimeButton);
			
			// add in the panel structure
			channelUsedStatusPanel = new JPanel();
			// Each row lays out its caption panel, readout panel and optional graph button from
			// left to right.
			channelUsedStatusPanel.setLayout(new BoxLayout(channelUsedStatusPanel, BoxLayout.X_AXIS));
			lightOutputStatusPanel = new JPanel();
			lightOutputStatusPanel.setLayout(new BoxLayout(lightOutputStatusPanel, BoxLayout.X_AXIS));
			analogOutputStatusPanel = new JPanel();
			analogOutputStatusPanel.setLayout(new BoxLayout(analogOutputStatusPanel, BoxLayout.X_AXIS));
			channelAlarmStatusPanel = new JPanel();
            channelAlarmStatusPanel.setLayout(new BoxLayout(channelAlarmStatusPanel, BoxLayout.X_AXIS));
            allOnInputStatusPanel = new JPanel();
            allOnInputStatusPanel.setLayout(new BoxLayout(allOnInputStatusPanel, BoxLayout.X_AXIS));
            proofInputStatusPanel = new JPanel();
            proofInputStatusPanel.setLayout(new BoxLayout(proofInputStatusPanel, BoxLayout.X_AXIS));
            readingValueStatusPanel = new JPanel();
            readingValueStatusPanel.setLayout(new BoxLayout(readingValueStatusPanel, BoxLayout.X_AXIS));
            hardwareOverrideStatusPanel = new JPanel();
            hardwareOverrideStatusPanel.setLayout(new BoxLayout(hardwareOverrideStatusPanel, BoxLayout.X_AXIS));
            keyBoardOverrideStatusPanel = new JPanel();
            keyBoardOverrideStatusPanel.setLayout(new BoxLayout(keyBoardOverrideStatusPanel, BoxLayout.X_AXIS));
            keyBoardRuntimeStatusPanel = new JPanel();
            keyBoardRuntimeStatusPanel.setLayout(new BoxLayout(keyBoardRuntimeStatusPanel, BoxLayout.X_AXIS));
            
            // now I add the label in
            channelUsedStatusLabelPanel= new JPanel();
            channelUsedStatusLabelPanel.add(channelUsedStatusLabel);
            channelUsedStatusPanel.add(channelUsedStatusLabelPanel);
            
            // The same field is reassigned for the readout wrapper, so after this line it refers
            // to the readout panel, not the caption panel.
            channelUsedStatusLabelPanel= new JPanel();
            channelUsedStatusLabelPanel.add(channelUsedStatusReadOutLabel);
            channelUsedStatusPanel.add(channelUsedStatusLabelPanel);
            
            // Each row is wrapped in an etched TitledBorder with no title text, which gives all
            // ten rows the same boxed look.
            channelUsedStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            lightOutputStatusLabelPanel= new JPanel();
            lightOutputStatusLabelPanel.add(lightOutputStatusLabel);
            lightOutputStatusPanel.add(lightOutputStatusLabelPanel);
            lightOutputStatusReadingPanel= new JPanel();
            lightOutputStatusReadingPanel.add(lightOutputStatusReadOutLabel);
            lightOutputStatusPanel.add(lightOutputStatusReadingPanel);
            // The graph button sits to the right of the readout; its enabled state comes from the
            // relay-used flag computed above.
            lightOutputStatusPanel.add(lightOutputRelayButton);
            lightOutputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            channelAlarmStatusLabelPanel= new JPanel();
            channelAlarmStatusLabelPanel.add(channelAlarmStatusLabel);
            channelAlarmStatusPanel.add(channelAlarmStatusLabelPanel);
            channelAlarmStatusReadingPanel= new JPanel();
            channelAlarmStatusReadingPanel.add(channelAlarmStatusReadOutLabel);
            channelAlarmStatusPanel.add(channelAlarmStatusReadingPanel);
            channelAlarmStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            analogOutputStatusLabelPanel= new JPanel();
            analogOutputStatusLabelPanel.add(analogOutputStatusLabel);
            analogOutputStatusPanel.add(analogOutputStatusLabelPanel);
            analogOutputStatusReadingPanel = new JPanel();
            analogOutputStatusReadingPanel.add(analogOutputStatusReadOutLabel);
            analogOutputStatusPanel.add(analogOutputStatusReadingPanel);
            // The analog graph button's enabled state comes from the used flag and the virtual
            // check above.
            analogOutputStatusPanel.add(analogOutputRelayButton);
            analogOutputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            
            allOnInputStatusLabelPanel= new JPanel();
            allOnInputStatusLabelPanel.add(allOnInputStatusLabel);
            allOnInputStatusPanel.add(allOnInputStatusLabelPanel);
            allOnInputStatusReadingPanel = new JPanel();
            allOnInputStatusReadingPanel.add(allOnInputNotUsedReadingLabel);
            allOnInputStatusPanel.add(allOnInputStatusReadingPanel);
            allOnInputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            proofInputStatusLabelPanel= new JPanel();
            proofInputStatusLabelPanel.add(proofInputStatusLabel);
            proofInputStatusPanel.add(proofInputStatusLabelPanel);
            proofInputStatusReadingPanel = new JPanel();
            proofInputStatusReadingPanel.add(proofInputStatusReadOutLabel);
            proofInputStatusPanel.add(proofInputStatusReadingPanel);
            proofInputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            readingValueStatusLabelPanel= new JPanel();
            readingValueStatusLabelPanel.add(readingValueStatusLabel);
            readingValueStatusPanel.add(readingValueStatusLabelPanel);
            readingValueStatusReadingPanel = new JPanel();
            readingValueStatusReadingPanel.add(readingValueReadingLabel);
            readingValueStatusPanel.add(readingValueStatusReadingPanel);
            readingValueStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            hardwareOverrideStatusLabelPanel= new JPanel();
            hardwareOverrideStatusLabelPanel.add(hardwareOverrideStatusLabel);
            hardwareOverrideStatusPanel.add(hardwareOverrideStatusLabelPanel);
            hardwareOverrideStatusReadingPanel = new JPanel();
            hardwareOverrideStatusReadingPanel.add(hardwareOverrideStatusReadLabel);
            hardwareOverrideStatusPanel.add(hardwareOverrideStatusReadingPanel);
            hardwareOverrideStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
            
            keyBoardOverrideStatusLabelPanel= new JPanel();
            keyBoardOverrideStatusLabelPanel.add(keyBoardOverrideStatusLabel);
            keyBoardOverrideStatusPanel.add(keyBoardOverrideStatusLabelPanel);
           
            // Builds the combo box row from the card's current keyboard override value.
            // keyBoardOverrideStatusButtonPanel must already exist because it is added inside this
            // row.
            keyBoardOverrideStatusPanel.add(getKeyBoardOverrideStatus(channelNumber));
			keyBoardOverrideStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
			
			// keyboard run on time
			keyBoardRuntimeStatusLabelPanel= new JPanel();
			keyBoardRuntimeStatusLabelPanel.add(keyBoardRuntimeStatusLabel);
		 	// The runtime row's reading panel is built next, and building it also loads the card's
		 	// current run-on time into the spinner.
		 	keyBoardRuntimeStatusPanel.add(keyBoardRuntimeStatusLabelPanel);
			 
			// spinner for the software run time
			keyBoardRuntimeStatusPanel.add(getKeyBoardRuntimeStatus());
			keyBoardRuntimeStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
						
			// Ten rows for the ten row panels added below. With the row count fixed at 10, an
			// eleventh component would make GridLayout add a second column.
			setLayout(new GridLayout(10,1));
			setBorder(statusPanelBorder);
			
			// Rows appear top to bottom in this order.
			add(channelUsedStatusPanel);
			add(lightOutputStatusPanel);
			add(analogOutputStatusPanel);
			add(channelAlarmStatusPanel);
			add(proofInputStatusPanel);
			add(readingValueStatusPanel);
			add(allOnInputStatusPanel);
			add(hardwareOverrideStatusPanel);
			add(keyBoardOverrideStatusPanel);
			add(keyBoardRuntimeStatusPanel);
						
			// Initial fill. Unlike update, this pass also sets the channel-use readout and the
			// relay button state.
			updateChannelUsedStatusReadOut();
			updateLightOutputStatusReadOut();
			updateAnalogOutputStatusReadOut();
			updateAlarmStatusReadOutPeek();
			updateProofStatusReadOutPeek();
			updateReadingStatusReadOutPeek();
			updateAllonStatusReadOutPeek();
			updateHardwareOverrideReadOutPeak();
			updateLightOutputButton();
			
			// Registering last means neither singleton can call update on a half-built panel.
			ModelChangeObservable.getInstance().addObserver(this);	
			UserLevelMonitor.getInstance().addObserver(this);
	}

	/**
	 * Unregisters from both singletons. Until this runs, they keep a reference to the panel and
	 * keep calling update, which re-reads the card and rewrites the labels even if the panel is no
	 * longer shown.
	 */
	public void cleanUp() {
		ModelChangeObservable.getInstance().deleteObserver(this);
		UserLevelMonitor.getInstance().deleteObserver(this);
	}
	
	/**
	 * Maps the channel use value to a label: 0 Not Used, 1 Light Channel, 2 Custom Channel, 3 Gas
	 * Channel. For example, use 3 with description "Ch 2" shows "     Ch 2 is Gas Channel". Any
	 * other value shows the placeholder.
	 */
	private void updateChannelUsedStatusReadOut()
	{	
		if(card !=null)
		{
			int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                            channelNumber);
            String description = card.getDescription(channelSetNumber, channelNumber);
	
			switch(channelUseSetting)
			{
				case 0:
														
														channelUsedStatusReadOutLabel.setText("     " +
                                                                description + " is " + NOT_USED);
														break;
                case 1:
														channelUsedStatusReadOutLabel.setText("     " +
                						                                description + " is " + LIGHT);
																break;
				case 2:
														channelUsedStatusReadOutLabel.setText("     " + 
                                                                description + " is " + CUSTOM);
														break;
				case 3:
                                                    channelUsedStatusReadOutLabel.setText("     " + 
                                                            description + " is " + GAS);
														break;
                default:
														channelUsedStatusReadOutLabel.setText(NO_READING_TEXT);
                
			}
		}
	}
	
	/**
	 * Picks the relay-used flag the same way as the constructor. Use 0 shows not used, flag 0
	 * shows the relay as not used, flag 1 shows the relay ON or OFF, flag 2 shows DUTY ON or OFF,
	 * and a light reading of -1 shows ERROR. For example, use 3, flag 2 and reading 1 give ":
	 * Output Relay DUTY is ON". A reading outside -1 to 1, or a flag above 2, keeps the previous
	 * text.
	 */
	private void updateLightOutputStatusReadOut()
	{
		int outputRelayIndex = 0;
		if(card != null)
		{
			int lightReading = 	card.getLightOutputStatus(channelSetNumber, 
                channelNumber);
			int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                channelNumber);
			String description = card.getDescription(channelSetNumber, channelNumber);
			if(channelUseSetting == 1)
			{
				outputRelayIndex = card.getLightOutputUsedStatus(channelSetNumber, 
                                    channelNumber);
			}
			else if(channelUseSetting == 2)
			{
				outputRelayIndex = card.getRelayOutputUsedStatus(channelSetNumber, 
                                    channelNumber);
			}
			else if(channelUseSetting == 3)
			{
				outputRelayIndex = card.getRelayOutputUsedStatus(channelSetNumber, 
                                    channelNumber);
			}
			if(channelUseSetting == 0)
			{
				lightOutputStatusReadOutLabel.setText("     " + 
					description + " is NOT Used");
			}
			else if(outputRelayIndex == 0)
			{
				lightOutputStatusReadOutLabel.setText("     " + 
					description + ": Output Relay is NOT Used");
			}
			else if(outputRelayIndex == 1)
			{
				if(lightReading == 0)
				{
					lightOutputStatusReadOutLabel.setText("     " +
                        description + ": Output Relay is OFF");
				}
				else if(lightReading == 1)
				{
					lightOutputStatusReadOutLabel.setText("     " + 
					    description + ": Output Relay is ON");
				}
				else if(lightReading == -1)
				{
					lightOutputStatusReadOutLabel.setText("     " +
                    description + ": ERROR");
				}
				
			}
			
			else if(outputRelayIndex == 2)
			{
				if(lightReading == 0)
				{
					lightOutputStatusReadOutLabel.setText("     " + 
					description + ": Output Relay DUTY is OFF");
				}
				else if(lightReading == 1)
				{
					lightOutputStatusReadOutLabel.setText("     " + 
					description + ": Output Relay DUTY is ON");
				}
				else if(lightReading == -1)
				{
					lightOutputStatusReadOutLabel.setText("     " + 
					description + ": ERROR");
				}
				
			}
		}
	}
	
	/**
	 * Public, unlike the other readout updaters. For a used channel, alarm status 0 shows OK, 1
	 * ALARM and -1 ERROR, and any other status keeps the previous text. An unused channel shows
	 * "is not Used" whatever the alarm status.
	 */
	public void updateAlarmStatusReadOutPeek()
	{
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                        channelNumber);
		int alarmStatus = card.getAlarmStatus(channelSetNumber, channelNumber);
		String description = card.getDescription(channelSetNumber, channelNumber);
		
		if(channelUseSetting != 0)
		{
			switch(alarmStatus)
			{
				case 0:
											channelAlarmStatusReadOutLabel.setText("      " + 
											description + OK);
											break;
                case 1:
											channelAlarmStatusReadOutLabel.setText("      " + 
											description + ALARM);
											break;
            	case -1:
											channelAlarmStatusReadOutLabel.setText("      " +
                                                description + " in ERROR");
											break;
            	default:
											
			}
		}
		else if(channelUseSetting == 0)
		{
			channelAlarmStatusReadOutLabel.setText("      " + description + " is not Used");
		}
	}
	
	/**
	 * Checks channel use, then proof use, then the proof status: 0 Proof OK, 1 Proof in Fault, -1
	 * ERROR. Other statuses keep the old text. All four card getters are called first, even when
	 * the channel is unused.
	 */
	private void updateProofStatusReadOutPeek()
	{
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                        channelNumber);
		int proofUseSetting = card.getProofUseSetting(channelSetNumber, channelNumber);
		int proofStatus = card.getProofStatus(channelSetNumber, channelNumber);
		String description = card.getDescription(channelSetNumber, channelNumber);
		
		if(channelUseSetting != 0)
		{
			if(proofUseSetting != 0)
			{
				
				switch(proofStatus)
				{
					case 0:	
												proofInputStatusReadOutLabel.setText("      " +
                                                description + PROOF_OK);
												break;
                	case 1:
												proofInputStatusReadOutLabel.setText("      " +
                                                description + PROOF_FAULT);
												break;
                	case -1:
												proofInputStatusReadOutLabel.setText("      " +
                                                description + " in ERROR");
												break;
                	default:
												
				}
			}
			else if(proofUseSetting == 0)
			{
				proofInputStatusReadOutLabel.setText("      " + description +
				": Proof Input is not Used");
			}
		}
		else if(channelUseSetting == 0)
		{
			proofInputStatusReadOutLabel.setText("      " + description + " is not Used");
		}
	}
	
	/**
	 * Switches on the channel use value alone: -1 shows ERROR, 0 not used, 1 Light Channel, 2 the
	 * reading followed by the card's custom unit, 3 the reading in ppm. For example, a gas channel
	 * reading 250 shows "250 ppm". The custom unit is appended directly after the number with no
	 * space between them.
	 */
	private void updateReadingStatusReadOutPeek()
	{
		String description = card.getDescription(channelSetNumber, channelNumber);
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                                channelNumber);
		int readingValue = card.getReadingValue(channelSetNumber, channelNumber);
		String customUnit = card.getCustomUnit(channelSetNumber, channelNumber);
		
		switch(channelUseSetting)
		{
			case -1:
												readingValueReadingLabel.setText("          ERROR");
												break;
            case 0:
												readingValueReadingLabel.setText("          " + 
												description+ " is not Used");
												break;
            case 1:
												readingValueReadingLabel.setText("          " + 
												description+ " is Light Channel");
												break;
            case 2:
												readingValueReadingLabel.setText("            " + 
												readingValue + customUnit);
												break;
            case 3:
												readingValueReadingLabel.setText("            " + 
												readingValue + " ppm");
												break;
            default:
		}
	}
	
	/**
	 * Statuses 0 and 2 both display Auto, 1 shows ON, 3 OFF and -1 ERROR, and any other status
	 * keeps the previous text. For example, a used channel whose all-on input is in use, with
	 * status 2, shows ": All-on Input Auto".
	 */
	private void updateAllonStatusReadOutPeek()
	{
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                                channelNumber);
		int allOnUseSetting = card.getAllOnSetting(channelSetNumber, channelNumber);
		int allonStatus = card.getAllonStatus(channelSetNumber, channelNumber);
		String description = card.getDescription(channelSetNumber, channelNumber);
		
		if(channelUseSetting != 0)
		{
			if(allOnUseSetting != 0)
			{
				switch(allonStatus)
				{
					case 0:
														allOnInputNotUsedReadingLabel.setText("      " + 
														description + ": All-on Input Auto");
														break;
                	case 1:
														allOnInputNotUsedReadingLabel.setText("      " + 
														description + ": All-on Input ON");
														break;
                	case 2:
														allOnInputNotUsedReadingLabel.setText("      " + 
														description + ": All-on Input Auto");
														break;
                	case 3:
														allOnInputNotUsedReadingLabel.setText("      " + 
														description + ": All-on Input OFF");
														break;
                	case -1:
														allOnInputNotUsedReadingLabel.setText("      " + 
														description + ": ERROR");
														break;
                	default:
															
				}
			}
			else if(allOnUseSetting == 0)
			{
				allOnInputNotUsedReadingLabel.setText("      " + description +
				": All-on Input is not Used");
			}
		}
		else if(channelUseSetting == 0)
		{
			allOnInputNotUsedReadingLabel.setText("      " + description + 
			" is not Used");
		}
	}
	
	/**
	 * Uses the same status mapping as the all-on readout (0 and 2 Auto, 1 ON, 3 OFF, -1 ERROR).
	 * There is no default branch, so an unknown status keeps the previous text. An unused override
	 * input and an unused channel produce the same "is not Used" text.
	 */
	private void updateHardwareOverrideReadOutPeak()
	{
		int hardwareOverrideUseSetting = card.getHardwareOverrideUseSetting(channelSetNumber, 
                                            channelNumber);
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, 
                                channelNumber);
		int hardwareORStatus = card.getHardwareORStatus(channelSetNumber, channelNumber);
		String description = card.getDescription(channelSetNumber, channelNumber);
		
		
		if(channelUseSetting != 0)
		{
			if(hardwareOverrideUseSetting != 0)
			{
				switch(hardwareORStatus)
				{
					case 0:
														hardwareOverrideStatusReadLabel.setText("      " + description +
														": Override Input Auto");
														break;
                	case 1:
														hardwareOverrideStatusReadLabel.setText("      " + description +
														": Override Input ON");
														break;
					case 2:
														hardwareOverrideStatusReadLabel.setText("      " + description +
                                                        ": Override Input Auto");
														break;
                	case 3:
														hardwareOverrideStatusReadLabel.setText("      " + description +
														": Override Input OFF");
														break;
                	case -1:
														hardwareOverrideStatusReadLabel.setText("      " + description + " in ERROR");
														break;
		
				}
			}
			else if(hardwareOverrideUseSetting == 0)
			{
				hardwareOverrideStatusReadLabel.setText("      " + description + " is not Used");
			}
		}
		else if(channelUseSetting == 0)
		{
			hardwareOverrideStatusReadLabel.setText("      " + description + " is not Used");
		}
	}
	
	/**
	 * Recomputes the relay-used flag with the same use-to-getter choice as the constructor, and
	 * enables the graph button only for a flag above 0. It is called once, at the end of the
	 * constructor; update does not call it.
	 */
	private void updateLightOutputButton()
	{
		int channelUseSetting = card.getChannelUseSetting(channelSetNumber, channelNumber);
		int outputRelayUsedSetting = 0;
		if(channelUseSetting == 1)
		{
			outputRelayUsedSetting = card.getLightOutputUsedStatus(channelSetNumber, 
                                    channelNumber);
		}
		else if(channelUseSetting == 2)
		{
			outputRelayUsedSetting = card.getRelayOutputUsedStatus(channelSetNumber, 
                                        channelNumber);
		}
		else if(channelUseSetting == 3)
		{
			outputRelayUsedSetting = card.getRelayOutputUsedStatus(channelSetNumber, 
                                        channelNumber);
		}
		if(outputRelayUsedSetting>0)
		{
			lightOutputRelayButton.setEnabled(true);
		}
		else
		{
			lightOutputRelayButton.setEnabled(false);
		}
	}
	
	/**
	 * Builds the override row's reading panel on the first call and returns the same panel on
	 * later calls. The value is read with channel set 0 rather than channelSetNumber and becomes
	 * the combo box's initial index.
	 */
	private JPanel getKeyBoardOverrideStatus(int channelNumber) {
	    
	    int keyBoardOverrideValue = card.getKeyBoardORStatus(0, channelNumber);
	    
	    if(keyBoardOverrideStatusReadingPanel == null) {
	        keyBoardOverrideStatusReadingPanel = new JPanel();
	        // create a comboBox for Software.
	        keyBoardOverrideStatusReadingPanel.add(getSoftwareOverrideInputReadingComBox(keyBoardOverrideValue));
             
           keyBoardOverrideStatusReadingPanel.add(keyBoardOverrideStatusButtonPanel);
        }
        
        return keyBoardOverrideStatusReadingPanel;
    
    }

    /**
     * Creates the combo box once. The card value is selected before this panel is added as a
     * listener, so the initial selection does not reach actionPerformed. For an unused channel the
     * combo is disabled on every call.
     */
    private JComboBox getSoftwareOverrideInputReadingComBox(int keyboardOverrideValue) {
        
        if(keyBoardOverrideStatusCombox == null) {
            
            // The five items make 0 to 4 the valid indices, or -1 for no selection; any other card
            // value makes setSelectedIndex throw IllegalArgumentException here, inside the
            // constructor.
            keyBoardOverrideStatusCombox = new JComboBox(controlStatusStrings);
            // here the keyboardOverrideValue shouldn't bigger than 4
            keyBoardOverrideStatusCombox.setSelectedIndex(keyboardOverrideValue);
            keyBoardOverrideStatusCombox.addActionListener(this);
            
        }
        
        if(card.getChannelUseSetting(channelSetNumber, channelNumber) == 0) {
            
            // disable is the older AWT form of setEnabled(false).
            keyBoardOverrideStatusCombox.disable();
            
        } 
        
        return keyBoardOverrideStatusCombox;
      
    }

    /**
     * Re-reads the override value and the raw run-on time on each model change. For example, value
     * 0 with raw time 15 selects index 3. Selecting an index also notifies the combo's action
     * listeners, so for a user above level 1 each model change enables the override save button
     * through actionPerformed.
     */
    private void updateSoftwareOverrideInputReadingComBox() {
        
        // set the status
        int keyBoardOverrideValue = card.getKeyBoardOverrideValuePeekTwoBit(channelSetNumber, 
                        channelNumber, 1, 3, 4);
        int keyBoardRunTime = card.getKeyBoardRunTime(channelSetNumber, 
                              channelNumber);
        
        if(keyBoardRunTime != 0 && keyBoardOverrideValue == 1 ){
            // a pending run on time is shown as "Run on time"
            keyBoardOverrideValue = 3;
        }
        
        if(keyBoardRunTime != 0 && keyBoardOverrideValue == 0 ) {
            keyBoardOverrideValue = 3;
        
        }

        // A peek value outside -1 to 4 makes setSelectedIndex throw IllegalArgumentException from
        // inside update.
        keyBoardOverrideStatusCombox.setSelectedIndex(keyBoardOverrideValue);
             
    }

    /**
     * Builds the run-on row once, with the spinner, the unit label and the save button panel, then
     * loads the card's time into the spinner. The 0.0 passed in is only a starting value, and the
     * load overwrites it straight away.
     */
    private JPanel getKeyBoardRuntimeStatus() {
        
        double keyBoardRunTime = 0.0;
        
        if(keyBoardRuntimeStatusReadingPanel == null) {
            
            keyBoardRuntimeStatusReadingPanel = new JPanel();
            
            keyBoardRuntimeStatusReadingPanel.add(getsoftwareRuntimeReadingSpin(keyBoardRunTime));
            keyBoardRuntimeStatusReadingPanel.add(timeUnitLabel);
            keyBoardRuntimeStatusReadingPanel.add(keyBoardRuntimeStatusButtonPanel);

            
         updateSoftwareRunonTimeReadingComBox();  
        }
        
        return keyBoardRuntimeStatusReadingPanel;
    }

    /**
     * Created once. The caller's 0.0 passes the 0 to 24 check, so this panel is added as a change
     * listener. A starting value outside that range would leave the spinner without the listener,
     * and spinner edits would then no longer enable the save buttons.
     */
    private DoubleSpinner getsoftwareRuntimeReadingSpin(double runOnTime) {
        
        if(keyboardRuntimeSpinner == null) {
            keyboardRuntimeSpinner = new DoubleSpinner(5, 24.0 , 0.0 , 0.1, 1000L);
            
            if(runOnTime <= 24.0 && runOnTime >= 0.0) {
                
                keyboardRuntimeSpinner.setValue(runOnTime);
                keyboardRuntimeSpinner.addChangeListener(this);
            }
        } 
        
        return keyboardRuntimeSpinner;
        
        
    }

    /**
     * Converts the card's raw time to hours for the spinner: raw 35 becomes 3.5 and raw 0 becomes
     * 0.0. The spinner must already exist, and getKeyBoardRuntimeStatus creates it before the
     * first call.
     */
    private void updateSoftwareRunonTimeReadingComBox() {
        double keyBoardRunTime = card.getKeyBoardRunTime(channelSetNumber, 
                                 channelNumber);
        
        double dk = (double) (keyBoardRunTime/10.0); 
        
        keyboardRuntimeSpinner.setValue(dk);
        
    }

    private void setKeyBoardOverrideButtonEnabled(boolean setting) {
            keyBoardOverrideStatusButton.setEnabled(setting);
    }
    
    private void setKeyboardRunonTimeSaveButtonEnabled(boolean setting) {
        keyBoardRunonTimeButton.setEnabled(setting);
    }
    
    /*
     * button action events
     */
    public void actionPerformed(ActionEvent ae) {
        
        // Dispatches by source. Either save button starts a save with stride 1 for this panel's
        // channel. A combo selection enables the override save button only when the user level is
        // above 1.
        if( ae.getSource() == keyBoardOverrideStatusButton) {
            doSaveKeyBoardOverride(channelNumber, 1);
        } else if(ae.getSource() == keyBoardRunonTimeButton) {
            doSaveForKeyboardTime(channelNumber, 1);
        } else if (ae.getSource() == keyBoardOverrideStatusCombox
                    && UserLevelMonitor.getInstance().getUserLevel()>1) {
                setKeyBoardOverrideButtonEnabled(true);
        } 
        
        else if(ae.getSource() == keyboardRuntimeSpinner
                    && UserLevelMonitor.getInstance().getUserLevel()>1) {
            setKeyboardRunonTimeSaveButtonEnabled(true);
        }
        
    }
    
    /**
     * On a model change, re-reads every readout except channel use and the relay button, then
     * resyncs the combo and spinner with the card. On a user-level change, enables both save
     * buttons above level 1 and disables them at level 1 or below.
     */
    public void update(Observable observable, Object obj)
	{
		if(observable instanceof ModelChangeObservable)
		{
			updateLightOutputStatusReadOut();
			updateAnalogOutputStatusReadOut();
			updateAlarmStatusReadOutPeek();
			updateProofStatusReadOutPeek();
			updateReadingStatusReadOutPeek();
			updateAllonStatusReadOutPeek();
			updateHardwareOverrideReadOutPeak();
			updateSoftwareOverrideInputReadingComBox();
			updateSoftwareRunonTimeReadingComBox();	
		}

		if(observable instanceof UserLevelMonitor)
		{
		    if(keyBoardOverrideStatusButton != null){
			    if (UserLevelMonitor.getInstance().getUserLevel() <= 1) 
			    {
				    keyBoardOverrideStatusButton.setEnabled(false);
			    }
			    else
			    {
				    keyBoardOverrideStatusButton.setEnabled(true);	
			    }
		    }
		    
		    if (keyBoardRunonTimeButton != null) {
		        if(UserLevelMonitor.getInstance().getUserLevel() <=1){
		            keyBoardRunonTimeButton.setEnabled(false);
		        } else {
		            keyBoardRunonTimeButton.setEnabled(true);
		        }
		    }
		}
	}
        	
	// this is for the spin
	public void stateChanged(ChangeEvent ce) {
	    
	    // Any spinner change by a user above level 1 enables both save buttons, not only the
	    // run-on one. At level 1 or below nothing changes.
	    if(UserLevelMonitor.getInstance().getUserLevel() > 1) {
	        if(keyBoardOverrideStatusButton != null) {
	            keyBoardOverrideStatusButton.setEnabled(true);
	        }
	        
	        if(keyBoardRunonTimeButton != null ) {
	            keyBoardRunonTimeButton.setEnabled(true);
	        }
	    }
	}
	
	/*******************************************************************************
    *    Button Press  Method                                                      *
    * SAVE                                                                         *
    *******************************************************************************/
   	public void doSaveKeyBoardOverride(int index, int addressStride) {
        
        // compare the selected override status with the one on the card
       
        String memoryAddressText = "0xF1DF";
        // Both bases are parsed as hex by getMemoryAddress and offset by the channel. For example,
        // channel 2 with stride 1 gives 0x5000 + 2 = 0x5002 for the run-on time.
        String memoryAddressForTime = "0x5000";
        // The requested state is the combo index, and the card's state comes from the two-bit
        // peek. The peek's last two arguments equal the shift counts 3 and 4 used for the ON and
        // OFF bits below, and the printed transition names show that card values 0, 1 and 2 are
        // Auto, ON and OFF.
        int currentStatusNum = keyBoardOverrideStatusCombox.getSelectedIndex();
        int OvrideValuePeekTwoBit = card.getKeyBoardOverrideValuePeekTwoBit(channelSetNumber, channelNumber, 1, 3, 4);
        
        // get the value of the current status.
        int realStatusNumber = getValue(index, memoryAddressText, addressStride, 0);
        // getValue returns -1 only after it has already shown a read error, so the save stops here
        // without a second message. The status byte is read in mode 0; the run-on time below is
        // read in mode 1.
        if(realStatusNumber == -1) {
            return;
        }
        // Raw run-on time in tenths; it is only tested for zero.
        int runOnTime =getValue(index, memoryAddressForTime, addressStride, 1);
        System.out.println("realStatusNumber is : " + realStatusNumber);
        System.out.println("Run on time is : " + runOnTime);
        System.out.println("override status is :" + OvrideValuePeekTwoBit);
        System.out.println("this is the Index for combox:" + currentStatusNum);
              
       // A non-zero run-on time with card value 0 is treated as state 3, matching how the combo
       // displays it. So choosing Run on time again counts as no change, and choosing Auto takes
       // the branch that clears the time.
       if(runOnTime !=0 && OvrideValuePeekTwoBit ==0){
           OvrideValuePeekTwoBit = 3;
        }
        
        // The addresses use the channelNumber field, while getValue above and the log text use the
        // index argument. The button handler passes channelNumber as index, so the two agree.
        finalMemoryAddressKeyboardStatus = getMemoryAddress(channelNumber, 
                                            memoryAddressText, addressStride);
        finalMemoryAddressKeyboardTime = getMemoryAddress(channelNumber, 
                                            memoryAddressForTime, addressStride);
 
        // Nothing is written when the request equals the card state, or when Loading (index 4) is
        // selected. A card value outside 0 to 3 matches none of the transition branches below, so
        // nothing is written and no message appears.
        if(currentStatusNum == OvrideValuePeekTwoBit) {
            JOptionPane.showMessageDialog(null,
                        "No setting changed" , 
                        "Pressnet - LTCLK card", 
                        JOptionPane.INFORMATION_MESSAGE);
        } else if(currentStatusNum==4) {
            JOptionPane.showMessageDialog(null,
                    "No setting changed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else if(OvrideValuePeekTwoBit == 0 && currentStatusNum == 1) {
            // Auto to ON adds 8 to the byte just read and keeps its other bits; for example, a
            // read value of 0x41 is written back as 0x49.
            System.out.println("from Auto to ON");
                    
            // set the ON bit (0x08) of the status byte
            keyboardStatusForPoke = realStatusNumber + (1 << 3);
            // now I pop up a dialog and wait for the change to take place
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
                            (parentContainer, true, "Saving....");
      
             // construct performs the write and returns its success as a Boolean, and finished
             // disposes the wait dialog. get then supplies that Boolean to the code below, which
             // picks the success or failure message.
             SwingWorker worker = new SwingWorker(){
             public Object construct(){
                 return new Boolean(card.pokeIntoMonitor(channel,
                 keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
                  }
                        
                   public void finished(){
                   pleaseWait.dispose();
                 }
              };
                        
                 // The worker starts before the dialog is shown, so the write proceeds while the
                 // dialog is up.
                 worker.start();
                 pleaseWait.show();
                        
                 // Only a successful write is logged to the site's card history. The entry is made
                 // as SYSTEM, with a 1-based channel number (index 0 gives "Channel 1") and the
                 // combo's selected text. A failure shows Couldn't Save and logs nothing.
                 if((Boolean)worker.get())
                 {
                        JOptionPane.showMessageDialog(null,
                                   "Save completed" , 
                                   "Pressnet - LTCLK card", 
                                   JOptionPane.INFORMATION_MESSAGE);
                  // log the keyboard override change
                   SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
                   card.getCardNumber(),
                   "SYSTEM", 
                   0, "Ltclk Card "+card.getCardNumber() 
                   + " Channel " + (index +1)+": Software Override status changed to "
                   + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
                    }
                 else {JOptionPane.showMessageDialog(null,"Couldn't Save"
                 ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
                      }
       } else if(OvrideValuePeekTwoBit == 0 && currentStatusNum == 2) {
            // set the OFF bit (0x10) of the status byte
            
            System.out.println("from Auto to OFF");
            
            // Auto to OFF adds 16; for example, 0x41 is written back as 0x51.
            keyboardStatusForPoke = realStatusNumber + (1 << 4);
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
                    
                    // log the keyboard override change
                    SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
                    card.getCardNumber(),
                    "SYSTEM", 
                    0, "Ltclk Card "+card.getCardNumber() 
                    + " Channel " + (index +1)+": Software Override status changed to "
                    + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }
             
       } else if(OvrideValuePeekTwoBit == 0 && currentStatusNum == 3) {
          // Run on time is never written from the combo. The time has to be saved with the run-on
          // button, which doSaveForKeyboardTime handles.
          System.out.println("from Auto to Run on time");
          JOptionPane.showMessageDialog(null,
          "Please directly set the Software Run On time" , 
          "Pressnet - LTCLK card", 
          JOptionPane.INFORMATION_MESSAGE);
          
      } else if(OvrideValuePeekTwoBit == 1 && currentStatusNum == 0){
          // from ON to auto: clear the ON bit
          System.out.println("from ON to Auto");
          // ON to Auto subtracts 8; for example, 0x49 is written back as 0x41.
          keyboardStatusForPoke = realStatusNumber - (1 << 3);
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
              + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }

       } else if(OvrideValuePeekTwoBit == 1 && currentStatusNum == 2){
           System.out.println("from ON to OFF");
           keyboardStatusForPoke = realStatusNumber + (1 << 3);
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }

       } else if(OvrideValuePeekTwoBit == 1 && currentStatusNum ==3) {
           System.out.println("from ON to Run on time");
           JOptionPane.showMessageDialog(null,
          "Please directly set the Software Run On time" , 
          "Pressnet - LTCLK card", 
          JOptionPane.INFORMATION_MESSAGE);
       } else if(OvrideValuePeekTwoBit == 2 && currentStatusNum == 0){
        // from off to auto: clear the OFF bit
           System.out.println("from OFF to AUTO");
           // OFF to Auto subtracts 16; for example, 0x51 is written back as 0x41.
           keyboardStatusForPoke = realStatusNumber - (1 << 4);
           final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }

       } else if(OvrideValuePeekTwoBit == 2 && currentStatusNum ==1){
           System.out.println("from OFF to ON");
           keyboardStatusForPoke = realStatusNumber - (1 << 3);
           
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }

       } else if(OvrideValuePeekTwoBit == 2 && currentStatusNum ==3){
           System.out.println("from OFF to RUN ON TIME");
           JOptionPane.showMessageDialog(null,
          "Please directly set the Software Run On time" , 
          "Pressnet - LTCLK card", 
          JOptionPane.INFORMATION_MESSAGE);
       } else if(OvrideValuePeekTwoBit == 3 && currentStatusNum ==0){
           // Run on time to Auto only writes a zero run-on time, in mode 1, and leaves the status
           // byte untouched. On success the spinner is reset to 0.0 to match.
           System.out.println("from Run on time to auto");
           keyboardTimeForPoke = 0x0000;
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
            return new Boolean(card.pokeIntoMonitor(channel,
            keyboardTimeForPoke, finalMemoryAddressKeyboardTime, 1));
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {   
                 // The spinner is reset only after a successful write, so a failed save leaves the
                 // user's entry in place.
                 keyboardRuntimeSpinner.setValue(0.0);
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }
       } else if(OvrideValuePeekTwoBit == 3 && currentStatusNum ==1){
           // from run on time to ON: set the ON bit and clear the run on time
           System.out.println("from Run on time to ON");
           // Run on time to ON writes two values in one worker: the status byte plus 8, and a zero
           // run-on time.
           keyboardStatusForPoke = realStatusNumber + (1 << 3);
           keyboardTimeForPoke = 0x0000; // clean up the run on time.
           
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
                boolean result = card.pokeIntoMonitor(channel,
                        keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0);
                boolean result2 = card.pokeIntoMonitor(channel,
                                    keyboardTimeForPoke, 
                                    finalMemoryAddressKeyboardTime,
                                    1);
                
                // Both writes are attempted even if the first one fails. The result is true only
                // when both succeed, so a partial write still reports Couldn't Save.
                boolean result3 = (boolean) (result && result2) ;
         return new Boolean(result3);
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {   
                 keyboardRuntimeSpinner.setValue(0.0);
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }
       }    else if(OvrideValuePeekTwoBit == 3 && currentStatusNum ==2){
           // from run on time to off
           System.out.println("from Run on time to off");
           // Run on time to OFF writes the status byte plus 16 (for example, 0x41 becomes 0x51)
           // and zeroes the run-on time.
           keyboardStatusForPoke = realStatusNumber + (1 << 4);
           keyboardTimeForPoke = 0x0000; // clean up the run on time.
           
           
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
                boolean result = card.pokeIntoMonitor(channel,
                        keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0);
                boolean result2 = card.pokeIntoMonitor(channel,
                                    keyboardTimeForPoke, 
                                    finalMemoryAddressKeyboardTime,
                                    1);
                
                boolean result3 = (boolean) (result && result2) ;
         return new Boolean(result3);
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {   
                 keyboardRuntimeSpinner.setValue(0.0);
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
                + " Channel " + (index +1)+": Software Override status changed to "
                + keyBoardOverrideStatusCombox.getSelectedItem());     
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }
           
       }
    }
    
    /**
     * Writes the spinner's run-on time for this channel, first clearing the ON or OFF keyboard bit
     * when one is set. It acts only on card override values 0, 1 and 2. Value 3, or any other
     * value, leaves the card untouched and shows no message.
     */
    public void doSaveForKeyboardTime(int index, int addressStride) {
        String memoryAddressText = "0xF1DF";
        // These are the same bases as in doSaveKeyBoardOverride. The spinner value is converted to
        // tenths just below by rounding: 2.5 hours gives 25, and 0.04 hours rounds to 0.
        String memoryAddressForTime = "0x5000";
        
        
       // the run on time is stored in tenths of an hour
      keyboardTimeForPoke = (int) Math.round(keyboardRuntimeSpinner.getValue() *10);
     
      
       // read the current status byte
       int realStatusNumber = getValue(channelNumber, memoryAddressText, addressStride, 0);
       // The status byte read above is -1 after a failed read. The ON and OFF branches check for
       // that; the Auto branch does not need the status byte because it writes only the time.
       int OvrideValuePeekTwoBit = card.getKeyBoardOverrideValuePeekTwoBit(channelSetNumber, 
                channelNumber, addressStride, 3, 4);
       // Recomputed here, replacing whatever the last override save left in the shared address
       // fields.
       finalMemoryAddressKeyboardTime = getMemoryAddress(channelNumber, 
                memoryAddressForTime, addressStride);
       finalMemoryAddressKeyboardStatus = getMemoryAddress(channelNumber, 
                memoryAddressText, addressStride);
       // in AUTO only the run on time needs to be written
       if(OvrideValuePeekTwoBit == 0) {
           // On success the combo is set to Run on time. That selection also reaches
           // actionPerformed, which enables the override save button for a user above level 1.
           final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
                        (parentContainer, true, "Saving....");
           SwingWorker worker = new SwingWorker() {
           public Object construct() {
           return new Boolean(card.pokeIntoMonitor(channel,
           keyboardTimeForPoke, finalMemoryAddressKeyboardTime, 1));
           }
                    
           public void finished(){
           pleaseWait.dispose();
           }
           };   
               worker.start();
               pleaseWait.show();
               if((Boolean)worker.get())
                 {
                     // show "Run on time" in the combo box
                      keyBoardOverrideStatusCombox.setSelectedIndex(3);
                    
                        JOptionPane.showMessageDialog(null,
                          "Save completed" , 
                          "Pressnet - LTCLK card", 
                          JOptionPane.INFORMATION_MESSAGE);
            
                  // The log entry reports the spinner value in hours, for example "RUN FOR
                  // Software Time:2.5Hour", not the raw tenths that were written.
                  SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
                  card.getCardNumber(),
                  "SYSTEM", 
                  0, "Ltclk Card "+card.getCardNumber() 
                  + " Channel " + (channelNumber+1)+": Software Override status is " +
                  		"changed to RUN FOR Software Time:" + keyboardRuntimeSpinner.getValue() + "Hour");
                     
                  }
                 else {JOptionPane.showMessageDialog(null,"Couldn't Save"
                 ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
                 }
       } else if (OvrideValuePeekTwoBit == 1 && realStatusNumber != -1) {
           // from ON to run on time
           
           keyboardStatusForPoke = realStatusNumber - (1 << 3);
          
           // ON to run-on clears the ON bit (for example, 0x49 becomes 0x41) and writes the time
           // in the same worker. Both writes must succeed for Save completed to appear.
           final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
            (parentContainer, true, "Saving....");
            SwingWorker worker = new SwingWorker() {
            public Object construct() {
                boolean result = card.pokeIntoMonitor(channel,
                        keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0);
                boolean result2 = card.pokeIntoMonitor(channel,
                                    keyboardTimeForPoke, 
                                    finalMemoryAddressKeyboardTime,
                                    1);
                
                boolean result3 = (boolean) (result && result2) ;
         return new Boolean(result3);
            }
                    
            public void finished(){
            pleaseWait.dispose();
            }
            };
                    
             worker.start();
             pleaseWait.show();
             if((Boolean)worker.get())
             {
                    keyBoardOverrideStatusCombox.setSelectedIndex(3);
                    JOptionPane.showMessageDialog(null,
                    "Save completed" , 
                    "Pressnet - LTCLK card", 
                    JOptionPane.INFORMATION_MESSAGE);
              SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
              card.getCardNumber(),
              "SYSTEM", 
              0, "Ltclk Card "+card.getCardNumber() 
              + " Channel " + (channelNumber+1)+": Software Override status is " +
              "changed to RUN FOR Software Time:" + keyboardRuntimeSpinner.getValue() 
              + "Hour");
                        
             }
             else {JOptionPane.showMessageDialog(null,"Couldn't Save"
             ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
             }

       } else if(OvrideValuePeekTwoBit == 2 && realStatusNumber != -1) {
           // OFF to Run
           keyboardStatusForPoke = realStatusNumber - (1 << 4); 
           // OFF to run-on clears the OFF bit (for example, 0x51 becomes 0x41), then writes the
           // time in the same worker.
           final PleaseWaitDialog pleaseWait = new PleaseWaitDialog
                        (parentContainer, true, "Saving....");
           SwingWorker worker = new SwingWorker() {
           public Object construct() {
        	   boolean result = card.pokeIntoMonitor(channel,
                       keyboardStatusForPoke, finalMemoryAddressKeyboardStatus, 0);
               boolean result2 = card.pokeIntoMonitor(channel,
                                   keyboardTimeForPoke, 
                                   finalMemoryAddressKeyboardTime,
                                   1);
               
               boolean result3 = (boolean) (result && result2) ;
        return new Boolean(result3);
           }               
           public void finished(){
           pleaseWait.dispose();
           }
           };               
               worker.start();
               pleaseWait.show();
               if((Boolean)worker.get())
                 {
                	 keyBoardOverrideStatusCombox.setSelectedIndex(3);
                     JOptionPane.showMessageDialog(null,
                       "Save completed" , 
                       "Pressnet - LTCLK card", 
                       JOptionPane.INFORMATION_MESSAGE);
                 SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
               card.getCardNumber(),
               "SYSTEM", 
               0, "Ltclk Card "+card.getCardNumber() 
               + " Channel " + (channelNumber+1)+": Software Override status is " +
               "changed to RUN FOR Software Time:" + keyboardRuntimeSpinner.getValue() + "Hour"); 
                  }
                 else {JOptionPane.showMessageDialog(null,"Couldn't Save"
                 ,"Pressnet - Error",JOptionPane.ERROR_MESSAGE);
                 }
       } 
    }
        
    /**
     * Reads one byte from the card at the channel's address and returns it as 0 to 255, or -1 on
     * failure after showing an error dialog. readOrWriteMode 0 sends mode 0, and any other value
     * sends mode 4; the initial 1 is always replaced. With one byte read and a word length of 2,
     * interpretAsInteger yields a single word, so the loop keeps that only element.
     */
    public int getValue(int index, String textFieldValue, int addressStride, int readOrWriteMode) {
        
     int intValue = -1;
     int finalRealMode = 1;
     int cardNumber = card.getCardNumber();
     if(readOrWriteMode == 1) {
       finalRealMode = 4;
       }else if (readOrWriteMode == 0) {
        finalRealMode = 0;   
      } else {
           finalRealMode = 4;
      }
        
        int finalMemoryAddress = getMemoryAddress(index, textFieldValue, addressStride);

        try 
        {
           // The request goes out on the current site's message session for this panel's card
           // number. send can throw MessageException, which is caught below with its own dialog.
           ReadMemoryMessage readMemoryMessage = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
           readMemoryMessage.setCardNumber(cardNumber);
           readMemoryMessage.setMemoryAddress(finalMemoryAddress);
           readMemoryMessage.setNumBytes(1);
           readMemoryMessage.setMode(finalRealMode);
           readMemoryMessage.send();

           // state 2 means the read succeeded
           if(readMemoryMessage.getState() == 2)
           {

           // Bytes are read unsigned, so 0xFF gives 255 rather than -1 and cannot be mistaken for
           // the failure value.
           int[] monitorDisplayBytes = interpretAsInteger(readMemoryMessage.getBytesRead(), false, 2);
                   
              for(int i = 0; i < monitorDisplayBytes.length; i++)
              {
           	
                intValue = monitorDisplayBytes[i];
              }
           
          }
          else
          {
            // A reply in any state other than 2 shows the server's error text and leaves the
            // result at -1.
            JOptionPane.showMessageDialog(null, "Read Failed: " + readMemoryMessage.getErrorMessage(), "Peek Error", JOptionPane.ERROR_MESSAGE);
          }
         } 
        catch (MessageException e) 
        {
            // A send failure also leaves the result at -1, which doSaveKeyBoardOverride treats as
            // a reason to stop.
            JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
        }
        return intValue;
    }
 
    
    /**
     * Packs bytes big-endian into words of the given length. The output holds one element per full
     * word plus one for a trailing partial word. Without allowNegatives every byte counts as 0 to
     * 255; with it, the first byte of each word keeps its sign. For example, {0xFF, 0xFE} with
     * length 2 gives -2 when signed and 65534 when unsigned.
     */
    public int[] interpretAsInteger(byte[] data, boolean allowNegatives, int length) throws IllegalArgumentException
    {
        int[] output;

        // Lengths 1 to 4 are accepted. With length 4 and allowNegatives false, a first byte of
        // 0x80 or more still overflows int, so the word comes out negative.
        if(length < 1 || length > 4)
            throw new IllegalArgumentException("Word Length must be greater than 0 and less than 4");

        // Empty input skips the packing and returns a zero-length array.
        if(data.length > 0)
        {
            // Ceiling division: 5 bytes with length 2 give 2 + 1 = 3 words.
            output = new int[(data.length / length) + (data.length % length == 0 ? 0 : 1)];

            //   Current index into output array
            int currentWord = 0,

            //   Current position in input
            currentInputByte = 0,

            //   Current index of last byte in word
            currentEndInputByte = 0;

            //   Next byte is the signed first byte of a signed word?
            boolean currentWordNegative = allowNegatives;

            //   For each word
            while(currentInputByte < data.length)
            {
                //   If ended the last word, then init variables and move to the next word
                if(currentInputByte >= currentEndInputByte)
                {
                    currentInputByte = currentEndInputByte;
                    // Moves the word end forward by length and clips it to the data length for a
                    // trailing partial word. For example, 3 bytes with length 2 give ends 2 and
                    // then 3.
                    currentEndInputByte += length;
                    currentWordNegative = allowNegatives;

                    //   There is a chunk left over from the current word
                    if(currentEndInputByte > data.length)
                        currentEndInputByte = data.length;
                }

                //   All bytes in current word
                while(currentInputByte < currentEndInputByte)
                {
                    //   Bytes are unsigned, except the first byte of a signed word
                    if(!currentWordNegative && data[currentInputByte] < 0)
                        output[currentWord] = output[currentWord] * 256 + data[currentInputByte] + 256;
                    else
                    {
                        // The unsigned branch above adds 256 to a negative byte, so -1 becomes
                        // 255. This branch keeps the byte as it is; it runs for a non-negative
                        // byte, or for the first byte of a word when allowNegatives is set, and
                        // clears the flag so the rest of the word is unsigned.
                        output[currentWord] = output[currentWord] * 256 + data[currentInputByte];
                        currentWordNegative = false;
                    }

                    currentInputByte++;
                }

                currentWord++;
            }
            
        }
        else
            output = new int[data.length];

        return output;
    }
    
    /**
     * Parses a decimal or 0x-prefixed hex address and adds index * addressStride. For example,
     * "0xF1DF" with index 3 and stride 1 gives 0xF1E2. Text that cannot be parsed shows an error
     * dialog and returns -1 without adding the offset.
     */
    private int getMemoryAddress(int index, String memoryAddressText, int addressStride)
    {
    	// parse the memory address text
        int memoryAddress = -1;
       String textString = memoryAddressText;
       
       // Radix initially set to 10 (decimal values), will be
               // changed to 16 (hex value) and textString set to
               // a substring
               int Radix = 10;
               
               // Either case of the prefix switches to radix 16 and strips the prefix. A hex
               // string with no prefix, such as "F1DF", fails to parse as decimal.
               if (textString.startsWith("0x") || textString.startsWith("0X"))
               {
               textString = textString.substring(2);
               Radix = 16;
               }
               
               try
               {
               memoryAddress = Integer.parseInt(textString, Radix);
               
               if(memoryAddress < 0)
               {
               JOptionPane.showMessageDialog(this, "The memory address entered is not valid.\nMemory address must be positive numbers.", "Peek Error", JOptionPane.ERROR_MESSAGE);
               memoryAddress = -1;
               }
               }
               catch (NumberFormatException e)
               {
               JOptionPane.showMessageDialog(this, "The memory address entered is not valid.", "Peek Error", JOptionPane.ERROR_MESSAGE);
               return -1;
               }
               
               memoryAddress = memoryAddress + index * addressStride;
        
        return memoryAddress;
    }

    /**
     * For used custom (2) and gas (3) channels, shows the analog output as the raw status divided
     * by 10 with a V suffix; for example, 45 shows 4.5V. A used flag of 0 shows not used, and a
     * virtual source shows Virtual Analog Output. Uses 0 and 1 get fixed texts, and any other use
     * value shows Error. analogOutputVirt keeps the value fixed at construction, so a later change
     * of the card's source does not show here.
     */
    private void updateAnalogOutputStatusReadOut()
    {

            if(card!=null)
        {
            double analogOutputStatus = card.getAnalogOutputStatus(channelSetNumber, channelNumber);
            int channelUseSetting = card.getChannelUseSetting(channelSetNumber, channelNumber);
            int analogOutputUsedStatus = card.getAnalogOutputUsedStatus(channelSetNumber, channelNumber);
            String description = card.getDescription(channelSetNumber, channelNumber);

        if(channelUseSetting == 0)
        {
            analogOutputStatusReadOutLabel.setText("     " +
            description + " is NOT Used");
        }
        else if(channelUseSetting == 1)
        {
            analogOutputStatusReadOutLabel.setText("     " +
            description + " is Light Channel");
        }
        else if(channelUseSetting == 2)
        {
            if(analogOutputUsedStatus == 0)
            {
                analogOutputStatusReadOutLabel.setText("     " + 
                description + ": Analog Output is NOT Used");
            }
            else if(analogOutputVirt == false)
            {
                analogOutputStatusReadOutLabel.setText("     " +
                description + " Analog Output: " + analogOutputStatus/10.0 + "V");
            }
            else
            {
             analogOutputStatusReadOutLabel.setText("     " +
                description + " Analog Output: Virtual Analog Output");   
            }
        }
        else if(channelUseSetting == 3)
        {
            if(analogOutputUsedStatus == 0)
            {
                analogOutputStatusReadOutLabel.setText("     " + 
                description + ": Analog Output is NOT Used");
            }
            
            
            else if(analogOutputVirt == false)
            {
                analogOutputStatusReadOutLabel.setText("     " +
                description + " Analog Output: " + analogOutputStatus/10.0 + "V");
            }
            
            else
            {
             analogOutputStatusReadOutLabel.setText("     " +
                description + " Analog Output: Virtual Analog Output");   
            }
        }
        else
        {
            analogOutputStatusReadOutLabel.setText("     " +
            description + " Analog Output: Error");
        }
        }
    }
    
}
