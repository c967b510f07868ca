/*
 * Shows the live status of one channel on an LTC card and lets a user with a level above 1 change
 * that channel's keyboard (software) override state and run-on time. The constructor builds six
 * bordered rows in a one-column grid and fills them from the LtcCard model. It then registers with
 * ModelChangeObservable and UserLevelMonitor, so update() refreshes the read-outs on model changes
 * and enables or disables the save buttons on user-level changes. A save reads the current status
 * byte and run-on byte from card memory, works out the byte to write from the combo choice, and
 * writes it with pokeIntoMonitor inside a SwingWorker while a please-wait dialog is shown. cleanUp
 * removes both observers and drops the channel, card and parent references.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.spinner.DoubleSpinner;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage;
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
 * <code>LtcCard</code> panel displays detailed information about the current configuration of a channel including current light output levels etc.
 */
public class LtcStatusPanel extends JPanel implements Observer, ActionListener, ChangeListener {
	/**
	 * Captions for the status rows. The constructor adds the rows to the grid with light output
	 * first, not in the order these constants are declared.
	 */
	private static final String CHANNEL_USED_READ_OUT_LABEL_TEXT = "Channel Used Status:";

	private static final String LIGHT_OUTPUT_READ_OUT_LABEL_TEXT = "Light Output Status:";

	private static final String ALL_ON_INPUT_STATUS_LABEL_TEXT = "All on Input Status:";

	private static final String CHANNEL_OVERRIDE_INPUT_STATUS_LABEL_TEXT = "Hardware Override Status:";

	private static final String SOFTWARE_OVERRIDE_INPUT_STATUS_LABEL_TEXT = "KeyBoard Override Status:";

	private static final String SOFTWARE_RUNTIME_STATUS_OUT_LABEL_TEXT = "KeyBoard Run On time:";

	private static final String UNIT_LABEL_TEXT = "Hour   ";

	private static final String RUN_LABEL_TEXT = "RUN ON";

	private static final String SAVE_ALL_ON_INPUT_TEXT = "Save All on Input Status into LTC.";

	/**
	 * Tooltip for the software override save button; the text below it goes on the run-on time
	 * save button.
	 */
	private static final String SAVE_DCHANNEL_OVERRIDE_INPUT_TEXT = "Save Channel Override Input Status into LTC.";

	private static final String SAVE_SOFTWARE_RUNTIME_TEXT = "Save Software Override Run On time into LTC.";

	private static final String SAVE_ALL_ON_INPUT_NOTUSED_TEXT = "All On input is Not Used, Please change the setting in General Page";
	private javax.swing.JDialog parentContainer;
	private ReadingsWindow readingsWindow;
	private CardChannel channel;
	/**
	 * Every status read-out and the card number used in memory reads and writes come from this
	 * card. cleanUp sets it to null.
	 */
	private LtcCard card;
	private JButton closeButton, softwareOverrideSaveButton, softwareTimeSaveButton;
	private JLabel channelUsedStatusLabel, lightOutputStatusLabel, allOnInputStatusLabel, channelOverrideInputStatusLabel, softwareOverrideInputStatusLabel,
			softwareRuntimeStatusLabel, unitLabel1, unitLabel2, unitLabel3;
	private JLabel channelUsedStatusReadOutLabel = null;
	private JLabel lightOutputStatusReadOutLabel = null;
	private JLabel channelOverrideStatusReadLabel = null;
	private JLabel allOnInputNotUsedReadingLabel = null;
	private JLabel allOnInputControl = null;
	private JLabel hardwareOverrideStatusReadLabel = null;
	/**
	 * Its selected index 0 to 3 follows overrideStatusStrings. Index 3 is not a value stored on
	 * the card; it is shown when the status is auto and a run-on time is pending.
	 */
	private JComboBox softwareOverrideInputControl = null;
	/**
	 * Holds the run-on time in hours. The model stores the time in tenths of an hour, so a stored
	 * 25 is shown as 2.5.
	 */
	private DoubleSpinner softwareRuntimeSpinner = null;
	private JButton lightOutputRelayButton = null;
	private JPanel allOnInputStatusLabelPanel, channelUsedStatusLabelPanel, lightOutputStatusLabelPanel, channelUsedStatusReadOutLabelPanel,
			channelOverrideInputStatusLabelPanel, lightOutputStatusReadOutLabelPanel, allOnInputStatusReadingPanel, hardwareOverrideStatusReadingPanel,
			softwareOverrideInputStatusLabelPanel, softwareRuntimeStatusPanelPanel;
	private JPanel channelUsedStatusPanel, allOnInputStatusPanel, lightOutputStatusPanel, channelOverrideInputStatusPanel, softwareOverrideStatusPanel,
			softwareRuntimeStatusPanel;
	private JPanel allOnInputReadingPanel = null;
	private JPanel channelOverrideInputReadingPanel = null;
	private JPanel softwareOverrideInputReadingPanel = null;
	private JPanel softwareRuntimeReadingPanel = null;
	private JPanel channelOverrideInputButtonPanel, softwareOverrideInputButtonPanel, softwareRuntimeButtonPanel;
	/**
	 * Placeholder text for each read-out label until an update method sets it. It stays if the
	 * status code first read matches none of the cases.
	 */
	private final static String NO_READING_TEXT = "     ------";
	private final static String USED_TEXT = " is USED";
	private final static String NOT_USED_TEXT = " is Not Used";
	private final static String ALL_CHANNEL_NOT_USED = "      Not Used";
	private final static String ALL_CHANNEL_ON = "      All Channels ON";
	private final static String All_CHANNEL_OFF = "      All Channels OFF";
	private final static String ALL_CHANNEL_AUTO = "      AUTO";
	private final static String CHANNEL_OVERRIDE_INPUT_ON = "ON";
	private final static String CHANNEL_OVERRIDE_INPUT_OFF = "OFF";
	private final static String CHANNEL_OVERRIDE_INPUT_AUTO = "AUTO";
	/**
	 * Cached once in the constructor from the channel. Every card lookup and every memory address
	 * in this panel uses these two values.
	 */
	private int channelSetNumber, channelNumber;
	String[] controlStatusStrings = { "Auto", "On", "Auto", "off" };
	/**
	 * Combo items whose positions match the decoded override status: 0 auto, 1 on, 2 off, and 3
	 * for a pending run-on time.
	 */
	String[] overrideStatusStrings = { "Sw ORide Auto", "SW ORide ON", "SW ORide is OFF", "RUN FOR Setting Time" };
	String[] allOnInputStatusStrings = { "      AUTO", "      All Channels ON", "      All Channels OFF" };
	String[] softwareStatusStrings = { "Off", "Run On" };
	private int allOnInputForPoke;
	private int finalmemoryAddressAllOn;
	/**
	 * These poke values and addresses are fields so the anonymous SwingWorker bodies in the save
	 * methods can read values that were computed on the calling thread.
	 */
	int softwareStatusForPoke;
	int finalMemoryAddressSoftwareStatus;
	int softwareTimeForPoke;
	int finalMemoryAddressSoftwareTime;
	private OpenRelayReadingsWindowAction lightOutputGraphAction;

	/**
	 * Create a new <code>LtcStatusPanel</code> object that will display detail about the supplied channel
	 * 
	 * @param readingsWindow
	 *            Readings Window this LtcStatuspanel is associated with
	 * @param c
	 *            Channel the panel will display details about
	 */
	public LtcStatusPanel(ReadingsWindow readingsWindow, CardChannel c) {
		// The delegate runs the whole constructor body first, so readingsWindow is still null
		// while the panel is being built.
		this(readingsWindow.getWindow(), c, true);
		this.readingsWindow = readingsWindow;
	}

	/**
	 * Create a new <code>LtcStatusPanel</code> object that will display detail about the supplied channel
	 * 
	 * @param parentContainer
	 *            the Container wndow that this panel is being painted on
	 * @param c
	 *            Channel the panel will display details about
	 */
	public LtcStatusPanel(JDialog parentContainer, CardChannel c) {
		// Same as the three-argument constructor, but standalone is passed as false. The body does
		// not read that flag.
		this(parentContainer, c, false);
	}

	/**
	 * Create a new <code>LtcStatusPanel</code> object that will display detail about the supplied channel
	 * 
	 * @param parentContainer
	 *            the Container wndow that this panel is being painted on
	 * @param c
	 *            Channel the panel will display details about
	 * @param standalone
	 *            not used by this panel
	 */
	public LtcStatusPanel(JDialog parentContainer, CardChannel c, boolean standalone) {
		super();
		this.parentContainer = parentContainer;
		this.channel = c;
		try {
			// A channel from another card type fails the cast, and the failure is rethrown as
			// InstantiationError so no half-built panel is returned.
			this.card = (LtcCard) c.getCardChannelSet().getCard();
		} catch (ClassCastException ex) {
			throw new InstantiationError("Cannot Create Object. A CardChannel from a LtcCard Card was NOT provided.");
		}
		// The title is the card number, a colon, and the channel description without its first
		// three characters. substring(3) throws if the description is shorter than three
		// characters.
		String cardDescription = c.getCardChannelSet().getCard().getCardNumber() + ":" + c.getChannelDescription().substring(3);
		JLabel titleLabel = new JLabel("" + cardDescription);
		titleLabel.setFont(new Font("Monospace", Font.BOLD, 16));
		titleLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		Border border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
		// The etched border is replaced here. Only this empty margin (0 at the top and 10 pixels
		// on the left, bottom and right) reaches setBorder further down.
		border = BorderFactory.createEmptyBorder(0, 10, 10, 10);
		// Cached before any card lookup below, because every getter call passes these two indices.
		channelSetNumber = c.getCardChannelSet().getChannelSetNumber();
		channelNumber = c.getChannelNumber();
		channelUsedStatusLabel = new JLabel(CHANNEL_USED_READ_OUT_LABEL_TEXT);
		channelUsedStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelUsedStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		lightOutputStatusLabel = new JLabel(LIGHT_OUTPUT_READ_OUT_LABEL_TEXT);
		lightOutputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		lightOutputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		channelUsedStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		channelUsedStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelUsedStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		channelOverrideStatusReadLabel = new JLabel(NO_READING_TEXT);
		channelOverrideStatusReadLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelOverrideStatusReadLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		lightOutputStatusReadOutLabel = new JLabel(NO_READING_TEXT);
		lightOutputStatusReadOutLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		lightOutputStatusReadOutLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		allOnInputNotUsedReadingLabel = new JLabel(NO_READING_TEXT);
		allOnInputNotUsedReadingLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		allOnInputNotUsedReadingLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		allOnInputControl = new JLabel(NO_READING_TEXT);
		allOnInputControl.setFont(new Font("Monospace", Font.PLAIN, 14));
		allOnInputControl.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		hardwareOverrideStatusReadLabel = new JLabel(NO_READING_TEXT);
		hardwareOverrideStatusReadLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		hardwareOverrideStatusReadLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		allOnInputStatusLabel = new JLabel(ALL_ON_INPUT_STATUS_LABEL_TEXT);
		allOnInputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		allOnInputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		channelOverrideInputStatusLabel = new JLabel(CHANNEL_OVERRIDE_INPUT_STATUS_LABEL_TEXT);
		channelOverrideInputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		channelOverrideInputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		softwareRuntimeStatusLabel = new JLabel(SOFTWARE_RUNTIME_STATUS_OUT_LABEL_TEXT);
		softwareRuntimeStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		softwareRuntimeStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		softwareOverrideInputStatusLabel = new JLabel(SOFTWARE_OVERRIDE_INPUT_STATUS_LABEL_TEXT);
		softwareOverrideInputStatusLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		softwareOverrideInputStatusLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		unitLabel1 = new JLabel(UNIT_LABEL_TEXT);
		unitLabel1.setFont(new Font("Monospace", Font.PLAIN, 14));
		unitLabel1.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		unitLabel2 = new JLabel(UNIT_LABEL_TEXT);
		unitLabel2.setFont(new Font("Monospace", Font.PLAIN, 14));
		unitLabel2.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		unitLabel3 = new JLabel(RUN_LABEL_TEXT);
		unitLabel3.setFont(new Font("Monospace", Font.PLAIN, 14));
		unitLabel3.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		// Both save buttons start disabled and have the same caption. actionPerformed tells them
		// apart by object identity, not by action command. stateChanged, actionPerformed or update
		// enable them when the user level is above 1.
		softwareOverrideSaveButton = new JButton("Override");
		softwareOverrideSaveButton.setToolTipText(SAVE_DCHANNEL_OVERRIDE_INPUT_TEXT);
		softwareOverrideSaveButton.setActionCommand("Save Software Override Status");
		softwareOverrideSaveButton.setEnabled(false);
		softwareOverrideSaveButton.addActionListener(this);
		softwareTimeSaveButton = new JButton("Override");
		softwareTimeSaveButton.setToolTipText(SAVE_SOFTWARE_RUNTIME_TEXT);
		softwareTimeSaveButton.setActionCommand("Save Software Runon Time");
		softwareTimeSaveButton.setEnabled(false);
		softwareTimeSaveButton.addActionListener(this);

		// A light-output-used status of exactly 1 enables the relay graph button; any other value,
		// including -1, leaves it disabled.
		int tempLightOutputUsedStatusAtMax = card.getLightOutputUsedStatus(channelSetNumber, channelNumber);
		// The numeric value and description at translated parameters 20 and 21 become the
		// arguments of the action that the relay button runs.
		Number value = (Number) card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 20);
		String description = (String) card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 21);
		lightOutputGraphAction = new OpenRelayReadingsWindowAction(value.intValue(), description);
		lightOutputRelayButton = new JButton(lightOutputGraphAction);
		// Swing ignores presses that come within 600 ms of the previous press, so a quick double
		// click does not fire the action twice.
		lightOutputRelayButton.setMultiClickThreshhold(600);
		lightOutputRelayButton.setMargin(new Insets(1, 1, 1, 1));

		if (tempLightOutputUsedStatusAtMax == 1) {
			lightOutputRelayButton.setEnabled(true);
		} else {
			lightOutputRelayButton.setEnabled(false);
		}
		// These button panels must exist before getSoftwareOverrideInputStatusPanel and
		// getSoftwareRuntimeStatusPanel run, because those methods add them to their reading
		// panels.
		softwareOverrideInputButtonPanel = new JPanel();
		softwareOverrideInputButtonPanel.setLayout(new BoxLayout(softwareOverrideInputButtonPanel, BoxLayout.X_AXIS));
		softwareOverrideInputButtonPanel.add(softwareOverrideSaveButton);
		softwareRuntimeButtonPanel = new JPanel();
		softwareRuntimeButtonPanel.setLayout(new BoxLayout(softwareRuntimeButtonPanel, BoxLayout.X_AXIS));
		softwareRuntimeButtonPanel.add(softwareTimeSaveButton);
		// Laying out Channel Status
		channelUsedStatusPanel = new JPanel();
		channelUsedStatusPanel.setLayout(new BoxLayout(channelUsedStatusPanel, BoxLayout.X_AXIS));
		allOnInputStatusPanel = new JPanel();
		allOnInputStatusPanel.setLayout(new BoxLayout(allOnInputStatusPanel, BoxLayout.X_AXIS));
		channelOverrideInputStatusPanel = new JPanel();
		channelOverrideInputStatusPanel.setLayout(new BoxLayout(channelOverrideInputStatusPanel, BoxLayout.X_AXIS));
		lightOutputStatusPanel = new JPanel();
		lightOutputStatusPanel.setLayout(new BoxLayout(lightOutputStatusPanel, BoxLayout.X_AXIS));

		softwareOverrideStatusPanel = new JPanel();
		softwareOverrideStatusPanel.setLayout(new BoxLayout(softwareOverrideStatusPanel, BoxLayout.X_AXIS));
		softwareRuntimeStatusPanel = new JPanel();
		softwareRuntimeStatusPanel.setLayout(new BoxLayout(softwareRuntimeStatusPanel, BoxLayout.X_AXIS));
		channelUsedStatusLabelPanel = new JPanel();
		channelUsedStatusLabelPanel.add(channelUsedStatusLabel);

		channelUsedStatusPanel.add(channelUsedStatusLabelPanel);
		channelUsedStatusReadOutLabelPanel = new JPanel();
		channelUsedStatusReadOutLabelPanel.add(channelUsedStatusReadOutLabel);

		channelUsedStatusPanel.add(channelUsedStatusReadOutLabelPanel);
		channelUsedStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

		lightOutputStatusLabelPanel = new JPanel();
		lightOutputStatusLabelPanel.add(lightOutputStatusLabel);
		lightOutputStatusPanel.add(lightOutputStatusLabelPanel);
		lightOutputStatusReadOutLabelPanel = new JPanel();
		lightOutputStatusReadOutLabelPanel.add(lightOutputStatusReadOutLabel);

		lightOutputStatusPanel.add(lightOutputStatusReadOutLabelPanel);
		lightOutputStatusPanel.add(lightOutputRelayButton);
		lightOutputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

		allOnInputStatusLabelPanel = new JPanel();
		allOnInputStatusLabelPanel.add(allOnInputStatusLabel);
		allOnInputStatusPanel.add(allOnInputStatusLabelPanel);
		allOnInputStatusReadingPanel = new JPanel();
		allOnInputStatusReadingPanel.add(allOnInputNotUsedReadingLabel);
		allOnInputStatusPanel.add(allOnInputStatusReadingPanel);
		allOnInputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

		channelOverrideInputStatusLabelPanel = new JPanel();
		channelOverrideInputStatusLabelPanel.add(channelOverrideInputStatusLabel);
		channelOverrideInputStatusPanel.add(channelOverrideInputStatusLabelPanel);
		hardwareOverrideStatusReadingPanel = new JPanel();
		hardwareOverrideStatusReadingPanel.add(hardwareOverrideStatusReadLabel);
		channelOverrideInputStatusPanel.add(hardwareOverrideStatusReadingPanel);
		channelOverrideInputStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

		softwareRuntimeStatusPanelPanel = new JPanel();
		softwareRuntimeStatusPanelPanel.add(softwareRuntimeStatusLabel);
		softwareRuntimeStatusPanel.add(softwareRuntimeStatusPanelPanel);
		// This call also creates softwareRuntimeSpinner. It must come before
		// updateSoftwareRunonTimeReadingComBox further down, which dereferences the spinner.
		softwareRuntimeStatusPanel.add(getSoftwareRuntimeStatusPanel(channelNumber));
		softwareRuntimeStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

		softwareOverrideInputStatusLabelPanel = new JPanel();
		softwareOverrideInputStatusLabelPanel.add(softwareOverrideInputStatusLabel);
		softwareOverrideStatusPanel.add(softwareOverrideInputStatusLabelPanel);
		// Creates softwareOverrideInputControl. update() reads its selected index, so it must
		// exist before this panel registers as an observer.
		softwareOverrideStatusPanel.add(getSoftwareOverrideInputStatusPanel(channelNumber));
		softwareOverrideStatusPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
		// Six rows in one column, so each status panel gets an equal share of the height.
		this.setLayout(new GridLayout(6, 1));
		this.setBorder(border);
		this.add(lightOutputStatusPanel);
		this.add(channelUsedStatusPanel);
		this.add(allOnInputStatusPanel);
		this.add(channelOverrideInputStatusPanel);
		this.add(softwareOverrideStatusPanel);
		this.add(softwareRuntimeStatusPanel);
		// The initial fill reads only the model, not card memory. The combo's first selection was
		// set when it was created.
		updateChannelStatusReadOut();
		updateLightOutputStatusReadOut();
		updateAllonStatus();
		updateHardwareOverrideStatus();
		updateSoftwareRunonTimeReadingComBox();
		updateLightOutputButton();

		// The observer registrations come last, so every component that update() touches already
		// exists when the first notification arrives.
		ModelChangeObservable.getInstance().addObserver(this); // so the readings are refreshed when the model changes
		UserLevelMonitor.getInstance().addObserver(this); // so we are notified of any changes in user access levels
	}

	/**
	 * Called only from the constructor. update() does not call it, so the relay button keeps the
	 * enabled state it had at construction.
	 */
	private void updateLightOutputButton() {
		if (card.getLightOutputUsedStatus(channelSetNumber, channelNumber) == 1)
			lightOutputRelayButton.setEnabled(true);
		else
			lightOutputRelayButton.setEnabled(false);
	}

	/**
	 * The card null check covers calls made after cleanUp. A status other than 0 or 1 leaves the
	 * label text unchanged.
	 */
	private void updateChannelStatusReadOut() {
		if (card != null) {
			int tempChannelStatus = card.getChannelUsedStatus(channelSetNumber, channelNumber);
			String tempChannelDescription = card.getDescription(channelSetNumber, channelNumber);
			switch (tempChannelStatus) {
			case 0:
				channelUsedStatusReadOutLabel.setText("     " + tempChannelDescription + NOT_USED_TEXT);
				break;
			case 1:
				channelUsedStatusReadOutLabel.setText("     " + tempChannelDescription + USED_TEXT);
				break;
			}
		}
	}

	/**
	 * The checks go in order of precedence. An unused channel overrides everything else, then an
	 * unused light output. Only after both pass is the light output status shown: -1 error, 0 off,
	 * 1 on. Any other code leaves the previous text.
	 */
	private void updateLightOutputStatusReadOut() {
		if (card != null) {
			int tempLightOutputStatus = card.getLightOutputStatus(channelSetNumber, channelNumber);
			int tempChannelUsedStatus = card.getChannelUsedStatus(channelSetNumber, channelNumber);
			int tempLightOutputUsedStatus = card.getLightOutputUsedStatus(channelSetNumber, channelNumber);
			String tempChannelDescription = card.getDescription(channelSetNumber, channelNumber);

			if (tempChannelUsedStatus == 0) {
				lightOutputStatusReadOutLabel.setText("     " + tempChannelDescription + " is NOT Used");
			} else {
				if (tempChannelUsedStatus == 1) {
					if (tempLightOutputUsedStatus == 0)
						lightOutputStatusReadOutLabel.setText("     " + tempChannelDescription + " Light Output is NOT Used");
					else if (tempLightOutputUsedStatus == 1) {
						switch (tempLightOutputStatus) {
						case -1:
							lightOutputStatusReadOutLabel.setText("     " + tempChannelDescription + " ERROR");
							break;
						case 0:
							lightOutputStatusReadOutLabel.setText("     " + tempChannelDescription + " Light Output is off");
							break;
						case 1:
							lightOutputStatusReadOutLabel.setText("     " + tempChannelDescription + " Light Output is on");
							break;
						}
					}
				}
			}

		}
	}

	/**
	 * Unlike the two read-out methods above, this one dereferences card without a null check, so
	 * it needs card to be set.
	 */
	public void updateAllonStatus() {
		int tempChannelUsedStatus = card.getChannelUsedStatus(channelSetNumber, channelNumber);
		int tempAllOnInputUsedStatus = card.getAllOnInputUsedStatus(channelSetNumber, channelNumber);
		int tempAllOnStatus = card.getAllonStatus(channelSetNumber, channelNumber);
		String tempChannelDescription = card.getDescription(channelSetNumber, channelNumber);

		if (tempChannelUsedStatus == 0) {
			allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + " is not Used");
		} else {
			if (tempAllOnInputUsedStatus == 0)
				allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": All-on Input is not Used");
			else {
				// Codes 0 and 2 both display as Auto, 1 as ON and 3 as OFF, and -1 shows ERROR.
				// Any other code leaves the label as it was.
				switch (tempAllOnStatus) {
				case -1:
					allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": ERROR");
					break;
				case 0:
					allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": All-on Input Auto");
					break;
				case 1:
					allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": All-on Input ON");
					break;
				case 2:
					allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": All-on Input Auto");
					break;
				case 3:
					allOnInputNotUsedReadingLabel.setText("      " + tempChannelDescription + ": All-on Input OFF");
					break;
				}
			}
		}

	}

	/**
	 * Reads three status codes and the channel description from the model, then uses the same
	 * code-to-text mapping as updateAllonStatus.
	 */
	private void updateHardwareOverrideStatus() {
		int tempHardOverInputUsedStatus = card.getHardOverInputUsedStatus(channelSetNumber, channelNumber);
		int tempChannelUsedStatus = card.getChannelUsedStatus(channelSetNumber, channelNumber);
		int tempHardwardOverrideStatus = card.getHardOverInputStatus(channelSetNumber, channelNumber);
		String tempChannelDescription = card.getDescription(channelSetNumber, channelNumber);

		if (tempChannelUsedStatus == 0) {
			hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + " is not Used");
		} else {
			// An unused hardware override input gives the same "is not Used" text as an unused
			// channel.
			if (tempHardOverInputUsedStatus == 0)
				hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + " is not Used");
			else {
				switch (tempHardwardOverrideStatus) {
				case -1:
					hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + " in ERROR");
					break;
				case 0:
					hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + ": Override Input Auto");
					break;
				case 1:
					hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + ": Override Input ON");
					break;
				case 2:
					hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + ": Override Input Auto");
					break;
				case 3:
					hardwareOverrideStatusReadLabel.setText("      " + tempChannelDescription + ": Override Input OFF");
					break;
				}
			}
		}
	}

	/**
	 * The parameter shadows the field. The constructor passes the field's value, so both name the
	 * same channel.
	 */
	private JPanel getSoftwareOverrideInputStatusPanel(int channelNumber) {
		// The keyboard override status is fetched with channel set 0, while the run time lookup
		// uses channelSetNumber.
		int tempSoftwareOverrideStatus = card.getKeyBoardORStatus(0, channelNumber);
		int tempSoftwareRunCount = card.getKeyBoardRunTime(channelSetNumber, channelNumber);

		// an auto status with a pending run on time is shown as "RUN FOR Setting Time"
		if (tempSoftwareRunCount != 0 && tempSoftwareOverrideStatus == 0)
			tempSoftwareOverrideStatus = 3;

		// Built only once. Later calls return the same panel and ignore the status they computed.
		if (softwareOverrideInputReadingPanel == null) {
			softwareOverrideInputReadingPanel = new JPanel();
			softwareOverrideInputReadingPanel.add(getSoftwareOverrideInputReadingComBox(tempSoftwareOverrideStatus));
			softwareOverrideInputReadingPanel.add(softwareOverrideInputButtonPanel);
		}
		return softwareOverrideInputReadingPanel;
	}

	/**
	 * Lazily creates the combo once. Later calls return the existing combo without changing its
	 * selection.
	 */
	private JComboBox getSoftwareOverrideInputReadingComBox(int currentSoftwareOverrideStatus) {

		if (softwareOverrideInputControl == null) {
			softwareOverrideInputControl = new JComboBox(overrideStatusStrings);

			// A status of -1 shows a read-error dialog and leaves the combo at its first item with
			// no listener attached, so changing the selection never enables the save button.
			// setSelectedIndex throws IllegalArgumentException for an index outside 0 to 3.
			if (currentSoftwareOverrideStatus != -1) {
				softwareOverrideInputControl.setSelectedIndex(currentSoftwareOverrideStatus);
				// The listener is added after the initial selection is set, so setting up the
				// combo does not go through actionPerformed.
				softwareOverrideInputControl.addActionListener(this);
			} else {
				JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return softwareOverrideInputControl;
	}

	/**
	 * On every model change this method reads the live status byte from card memory instead of the
	 * model. It then applies the same run-on rule as the panel builder. For example, a status of 0
	 * with a stored run time of 25 selects index 3.
	 */
	private void updateSoftwareOverrideInputReadingComBox() {
		int temp = 0;
		// addressDiff 0 picks the software decoder, and getTwoBitValue reads in mode 0. A failed
		// read returns -1, and setSelectedIndex(-1) leaves the combo with no selection.
		temp = getTwoBitValue(channelNumber, "0xF19A", 1, 0);
		int tempRunTime = card.getKeyBoardRunTime(channelSetNumber, channelNumber);
		if (tempRunTime != 0 && temp == 0)
			temp = 3;

		softwareOverrideInputControl.setSelectedIndex(temp);
	}

	/**
	 * This method and getPINControlStateOverride pass identical arguments to the Translator, so
	 * both return the same value for a given byte. The result must be an Integer, or the cast
	 * throws.
	 */
	public static int getPINControlStateSW(byte rawValue) {
		return ((Integer) Translator.getInstance().decode(14, new byte[] { rawValue }, -1, 5, 6)).intValue();
	}

	public static int getPINControlStateOverride(byte rawValue) {
		return ((Integer) Translator.getInstance().decode(14, new byte[] { rawValue }, -1, 5, 6)).intValue();
	}

	private JLabel getHardOverInputReadingLabel() {
		channelOverrideStatusReadLabel.setText("   Hardware Override is not USED");
		return channelOverrideStatusReadLabel;
	}

	/**
	 * Used by getOneBitValue. It passes its Parameters argument as both of the last two decoder
	 * arguments.
	 */
	public static int getPINControlStateONE(byte rawValue, int Parameters) {
		return ((Integer) Translator.getInstance().decode(14, new byte[] { rawValue }, -1, Parameters, Parameters)).intValue();
	}

	/**
	 * The spinner starts at 0.0 here and is then set straight away from the model's run time. The
	 * channelNumber parameter is not used in this method.
	 */
	private JPanel getSoftwareRuntimeStatusPanel(int channelNumber) {
		double temp = 0.0;

		if (softwareRuntimeReadingPanel == null) {
			softwareRuntimeReadingPanel = new JPanel();
			softwareRuntimeReadingPanel.add(getsoftwareRuntimeReadingSpin(temp));
			softwareRuntimeReadingPanel.add(unitLabel2);
			softwareRuntimeReadingPanel.add(softwareRuntimeButtonPanel);
			updateSoftwareRunonTimeReadingComBox();
		}
		return softwareRuntimeReadingPanel;
	}

	/**
	 * The only caller passes 0.0, so the in-range branch runs and the change listener is attached.
	 */
	private DoubleSpinner getsoftwareRuntimeReadingSpin(double currentSoftwareRunningTimeHours) {
		if (softwareRuntimeSpinner == null) {
			softwareRuntimeSpinner = new DoubleSpinner(5, 24.0, 0.0, 0.1, 1000);
			// A starting value outside 0 to 24 hours shows the read-error dialog and leaves the
			// spinner without a change listener.
			if (currentSoftwareRunningTimeHours <= 24.0 && currentSoftwareRunningTimeHours >= 0) {
				softwareRuntimeSpinner.setValue(currentSoftwareRunningTimeHours);
				softwareRuntimeSpinner.addChangeListener(this);
			} else {
				JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return softwareRuntimeSpinner;
	}

	/**
	 * Converts stored tenths of an hour to hours, so 240 becomes 24.0. softwareRuntimeSpinner must
	 * already exist.
	 */
	private void updateSoftwareRunonTimeReadingComBox() {
		double temp = (double) card.getKeyBoardRunTime(channelSetNumber, channelNumber);
		temp = temp / 10.0;

		softwareRuntimeSpinner.setValue(temp);
	}

	/**
	 * Reads one byte of card memory and returns it as an unsigned value from 0 to 255, or -1 after
	 * showing an error dialog. addressDiff 0 reads normal space (mode 0); any other value reads
	 * control space (mode 4).
	 */
	public int getValue(int channelNumber, String memoryAddressAsString, int bytesPerChannel, int addressDiff) {
		int byteRead = -1;

		int numBytes = 1;
		int cardNumber = card.getCardNumber();
		int mode = 0;

		// 4 selects control space, 0 normal space
		if (addressDiff == 1) {
			mode = 4;
		} else if (addressDiff == 0) {
			mode = 0;
		} else {
			mode = 4;
		}

		// The address is the parsed base plus channelNumber × bytesPerChannel. For example, 0x5000
		// with channel 2 and 1 byte per channel gives 0x5002.
		int memoryAddress = getMemoryAddress(channelNumber, memoryAddressAsString, bytesPerChannel);

		try {
			ReadMemoryMessage readMemoryMessage = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());

			readMemoryMessage.setCardNumber(cardNumber);
			readMemoryMessage.setMemoryAddress(memoryAddress);
			readMemoryMessage.setNumBytes(numBytes);
			readMemoryMessage.setMode(mode);
			readMemoryMessage.send();

			// A message state of 2 is the only one treated as success. Any other state shows the
			// message's error text and returns -1.
			if (readMemoryMessage.getState() == 2) {
				byte[] bytesRead = readMemoryMessage.getBytesRead();

				// With one byte read and a word length of 2, this gives one element holding the
				// unsigned byte. For example, byte -96 becomes 160. The loop keeps the last
				// element.
				int[] values = interpretAsInteger(bytesRead, false, 2);
				for (int i = 0; i < values.length; i++) {
					byteRead = values[i];
				}
			} else {
				JOptionPane.showMessageDialog(null, "Read Failed: " + readMemoryMessage.getErrorMessage(), "Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		} catch (MessageException mse) {
			JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
		}
		return byteRead;
	}

	/**
	 * Always reads normal space (mode 0). Here addressDiff is passed to the decoder rather than
	 * choosing a memory space. A negative addressDiff returns -1 without showing a message.
	 */
	public int getOneBitValue(int channelNumber, String memoryAddressAsString, int bytesPerChannel, int addressDiff) {
		int byteRead = -1;

		int numBytes = 1;
		int cardNumber = card.getCardNumber();
		int mode = 0;

		int memoryAddress = getMemoryAddress(channelNumber, memoryAddressAsString, bytesPerChannel);
		try {
			ReadMemoryMessage readMemoryMessage = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());

			readMemoryMessage.setCardNumber(cardNumber);
			readMemoryMessage.setMemoryAddress(memoryAddress);
			readMemoryMessage.setNumBytes(numBytes);
			readMemoryMessage.setMode(mode);
			readMemoryMessage.send();

			if (readMemoryMessage.getState() == 2) {
				byte[] bytesRead = readMemoryMessage.getBytesRead();
				// bytesRead[0] assumes the reply holds at least the one byte that was asked for.
				if (addressDiff >= 0)
					byteRead = getPINControlStateONE(bytesRead[0], addressDiff);
			} else {
				JOptionPane.showMessageDialog(null, "Read Failed: " + readMemoryMessage.getErrorMessage(), "Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		} catch (MessageException mse) {
			JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
		}
		return byteRead;
	}

	/**
	 * Reads one byte in normal space and decodes it with the software decoder (addressDiff 0) or
	 * the override decoder (addressDiff 1). Any other addressDiff returns -1 even after a good
	 * read.
	 */
	public int getTwoBitValue(int channelNumber, String memoryAddressAsString, int bytesPerChannel, int addressDiff) {
		int byteRead = -1;

		int numBytes = 1;
		int cardNumber = card.getCardNumber();
		int mode = 0;

		int memoryAddress = getMemoryAddress(channelNumber, memoryAddressAsString, bytesPerChannel);
		try {
			ReadMemoryMessage readMemoryMessage = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());

			readMemoryMessage.setCardNumber(cardNumber);
			readMemoryMessage.setMemoryAddress(memoryAddress);
			readMemoryMessage.setNumBytes(numBytes);
			readMemoryMessage.setMode(mode);
			readMemoryMessage.send();

			if (readMemoryMessage.getState() == 2) {
				byte[] bytesRead = readMemoryMessage.getBytesRead();
				if (addressDiff == 1)
					byteRead = getPINControlStateOverride(bytesRead[0]);
				else if (addressDiff == 0)
					byteRead = getPINControlStateSW(bytesRead[0]);
				else
					byteRead = -1;
			} else {
				JOptionPane.showMessageDialog(null, "Read Failed: " + readMemoryMessage.getErrorMessage(), "Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		} catch (MessageException mse) {
			JOptionPane.showMessageDialog(null, "Error, unable to send read request to server.", "Peek Error", JOptionPane.ERROR_MESSAGE);
		}
		return byteRead;
	}

	/**
	 * Accepts decimal, or hex with a 0x or 0X prefix. For example, "0xF19A" for channel 3 with 1
	 * byte per channel gives 61850 + 3 = 61853. Text that cannot be parsed shows a dialog and
	 * returns -1.
	 */
	private int getMemoryAddress(int channelNumber, String memoryAddressAsString, int bytesPerChannel) {
		String memoryAddressString;
		int memoryAddress;

		memoryAddressString = memoryAddressAsString;

		int base = 10;
		// Only the prefix is stripped, so a string such as "0x-5" parses in base 16 as -5.
		if (memoryAddressString.startsWith("0x") || memoryAddressString.startsWith("0X")) {
			memoryAddressString = memoryAddressString.substring(2);
			base = 16;
		}

		int address;
		try {
			address = Integer.parseInt(memoryAddressString, base);
			// A negative base address is replaced by -1, but the channel offset below is still
			// added to it.
			if (address < 0) {
				JOptionPane.showMessageDialog(this, "The memory address entered is not valid.\nMemory address must be positive numbers.", "Peek Error", JOptionPane.ERROR_MESSAGE);
				address = -1;
			}
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(this, "The memory address entered is not valid.", "Peek Error", JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		// Increase the address by the number of bytes per channel multiplied by the channelNumber
		memoryAddress = address + channelNumber * bytesPerChannel;

		return memoryAddress;
	}

	/**
	 * Interprets the value of the supplied byte array
	 * 
	 * @param bytes
	 *            The byte array to interpret as an integer array
	 * @param signed
	 *            whether the top byte of each word is treated as signed
	 * @param wordLength
	 *            number of bytes per word, 1 to 4
	 * @return The integer array interpreted form the byte array
	 */
	public int[] interpretAsInteger(byte[] bytes, boolean signed, int wordLength) throws IllegalArgumentException {
		// Packs the bytes big-endian into words of wordLength bytes. A shorter trailing group
		// becomes one last, shorter word. For example, bytes {1, -1} with word length 2, unsigned,
		// give 1×256 + 255 = 511. When signed is true, only the first byte of each word keeps its
		// sign: {-1, -2} gives -256 + 254 = -2. With word length 4 and an unsigned top byte of
		// 0x80 or more, the value wraps past Integer.MAX_VALUE into a negative int.
		int[] result;

		if (wordLength < 1 || wordLength > 4)
			throw new IllegalArgumentException("Word Length must be greater than 0 and less than 4");

		if (bytes.length > 0) {
			int numElements = bytes.length / wordLength;
			if ((bytes.length % wordLength) != 0)
				numElements++;

			// This is a ceiling division. For example, 5 bytes with word length 2 give 3 elements.
			result = new int[(bytes.length / wordLength) + (bytes.length % wordLength == 0 ? 0 : 1)];

			int current = 0;
			int counter = 0;
			int currentArrayPosition = 0;

			boolean currentSigned = signed;

			while (counter < bytes.length) {
				// This is true at the start of each word, because the inner loop always advances
				// current up to counter. The word's end is clamped to the array length.
				if (current >= counter) {
					currentSigned = signed;
					current = counter;
					counter = current + wordLength;
					if (counter > bytes.length)
						counter = bytes.length;
				}

				for (; current < counter; current++) {
					// Unless the word is signed, treat a negative byte as its unsigned value
					if (!currentSigned && bytes[current] < 0) {
						// Adding 256 turns a negative byte into its unsigned value, for example -1
						// into 255, before shifting it into the word.
						result[currentArrayPosition] = (result[currentArrayPosition] * 256) + ((bytes[current]) + 256);
					} else {
						// The first byte of a word uses its sign only when signed is set. After
						// it, currentSigned is false, so the remaining bytes of the word are read
						// unsigned.
						result[currentArrayPosition] = (result[currentArrayPosition] * 256) + (bytes[current]);
						currentSigned = false;
					}
				}
				currentArrayPosition++;
			}

		} else {
			// An empty input gives an empty result.
			result = new int[bytes.length];
		}
		return result;
	}

	/**
	 * Any change to the spinner enables both save buttons when the user level is above 1. update()
	 * enables the time button more narrowly.
	 */
	public void stateChanged(ChangeEvent e) {
		if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
			if (softwareOverrideSaveButton != null)
				softwareOverrideSaveButton.setEnabled(true);
			if (softwareTimeSaveButton != null)
				softwareTimeSaveButton.setEnabled(true);
		}
	}

	/**
	 * Called when the model or the user access level changes. Model changes refresh the readings; user level changes enable or disable the save
	 * buttons.
	 * 
	 * @param modelChangeObservable
	 *            The Observable generating the notification
	 * @param arg
	 *            The arguments passed by the observable
	 */
	public void update(Observable modelChangeObservable, Object arg) {
		// A model change refreshes every read-out. The last step also reads card memory across the
		// message session.
		if (modelChangeObservable instanceof ModelChangeObservable) {
			updateChannelStatusReadOut();
			updateAllonStatus();
			updateLightOutputStatusReadOut();
			updateHardwareOverrideStatus();
			updateSoftwareRunonTimeReadingComBox();
			updateSoftwareOverrideInputReadingComBox();
		}
		// The user level is re-read from the monitor instead of taken from arg. Level 1 or below
		// disables both buttons.
		if (modelChangeObservable instanceof UserLevelMonitor) {
			if (softwareOverrideSaveButton != null) {
				if (UserLevelMonitor.getInstance().getUserLevel() <= 1)
					softwareOverrideSaveButton.setEnabled(false);
				else
					softwareOverrideSaveButton.setEnabled(true);
			}
			if (softwareTimeSaveButton != null) {
				// The time save button is enabled only when the combo shows the run-on choice
				// (index 3). This relies on the combo created in the constructor.
				if ((UserLevelMonitor.getInstance().getUserLevel() > 1) && (softwareOverrideInputControl.getSelectedIndex() == 3))
					softwareTimeSaveButton.setEnabled(true);
				else
					softwareTimeSaveButton.setEnabled(false);
			}
		}
	}

	/**
	 * Observers are removed before card is set to null, so later notifications do not reach the
	 * update methods, which dereference card.
	 */
	public void cleanUp() {
		ModelChangeObservable.getInstance().deleteObserver(this);
		UserLevelMonitor.getInstance().deleteObserver(this);
		removeAll();
		this.channel = null;
		this.card = null;
		parentContainer = null;
	}

	/**
	 * Each save runs to completion inside this handler before it returns.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == softwareOverrideSaveButton) {
			int bytesPerChannel = 1;
			// With one byte per channel, the status and run-on addresses are the base address plus
			// the channel number.
			doSaveForChnnalOverride(channelNumber, bytesPerChannel);
		} else if (e.getSource() == softwareTimeSaveButton) {
			doSaveForSoftwareTime(channelNumber, 1);
		} else if (e.getSource() == softwareOverrideInputControl) {
			if (UserLevelMonitor.getInstance().getUserLevel() > 1)
				setSoftOverrideStatusSaveButtonEnabled(true);
		} else if (e.getSource() == softwareRuntimeSpinner) {
			if (UserLevelMonitor.getInstance().getUserLevel() > 1)
				setSoftOverrideTimeSaveButtonEnabled(true);
		}
	}

	/**
	 * Compares the combo choice (temp) with the channel's current state read from card memory,
	 * then writes only what the change needs. The status byte is adjusted in steps of 32 per
	 * status step; the run-on time byte is cleared when leaving the run-on state. Any choice of 3
	 * only asks the user to set the run-on time instead.
	 */
	public void doSaveForChnnalOverride(int channelNumber, int bytesPerChannel) {
		String memoryAddressString = "0xF19A";
		String memoryForSoftwareTime = "0x5000";
		// The requested state. It is -1 if the combo has no selection, for example after a failed
		// refresh read.
		int temp = softwareOverrideInputControl.getSelectedIndex();
		int currentStatus = getTwoBitValue(channelNumber, memoryAddressString, bytesPerChannel, 0);
		// The whole status byte is read so that the write changes only the status part through the
		// ±32 and ±64 arithmetic below.
		int currentStatusAll = getValue(channelNumber, memoryAddressString, bytesPerChannel, 0);
		// addressDiff 1 reads the run-on byte from control space (mode 4). The result is unsigned,
		// so any nonzero run time counts.
		int values = getValue(channelNumber, memoryForSoftwareTime, bytesPerChannel, 1);

		// an auto status with a pending run on time counts as the run on state
		if (values != 0 && currentStatus == 0)
			currentStatus = 3;

		// These addresses use the field channelNumber; actionPerformed passes that same value as
		// the parameter.
		finalMemoryAddressSoftwareStatus = getMemoryAddress(this.channelNumber, memoryAddressString, bytesPerChannel);
		finalMemoryAddressSoftwareTime = getMemoryAddress(this.channelNumber, memoryForSoftwareTime, bytesPerChannel);

		// If either read fails, currentStatus is -1 and no branch writes anything. The one
		// exception is a combo with no selection, which gives the "No setting changed" message.
		if (temp == currentStatus) {
			JOptionPane.showMessageDialog(null, "No setting changed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
		} else if (currentStatus == 0 && temp == 1) {
			// Each status step is worth 32 in the byte. For example, a read byte of 5 with status
			// 0 and choice 1 writes 37. Choice 2 from 0 adds 64.
			softwareStatusForPoke = (currentStatusAll + 32);

			// construct() does the write on the worker's thread and finished() disposes the
			// dialog. The Boolean from construct() decides between the success message with a
			// history entry and the error dialog.
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				// The history entry is written only after a successful write, with the channel
				// number shown counting from 1.
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 0 && temp == 2) {
			softwareStatusForPoke = (currentStatusAll + 64);

			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 0 && temp == 3) {
			// Moving to the run-on state writes nothing here; that state is set through
			// doSaveForSoftwareTime from the time button.
			JOptionPane.showMessageDialog(null, "Please directly set the Software Run On time", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
		} else if (currentStatus == 1 && temp == 0) {
			// Going from on (1) back to auto (0) removes one step of 32; going from on to off
			// below adds one step.
			softwareStatusForPoke = (currentStatusAll - 32);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 1 && temp == 2) {
			softwareStatusForPoke = (currentStatusAll + 32);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 1 && temp == 3) {
			JOptionPane.showMessageDialog(null, "Please directly set the Software Run On time", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
		} else if (currentStatus == 2 && temp == 0) {
			// Going from off (2) to auto removes two steps (64); going from off to on removes one
			// step (32).
			softwareStatusForPoke = (currentStatusAll - 64);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 2 && temp == 1) {
			softwareStatusForPoke = (currentStatusAll - 32);

			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 2 && temp == 3) {
			JOptionPane.showMessageDialog(null, "Please directly set the Software Run On time", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);

		} else if (currentStatus == 3 && temp == 0) {
			// Leaving the run-on state for auto only clears the run-on byte in control space,
			// because the status part already reads as auto.
			softwareTimeForPoke = (0);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				// The spinner is reset to match the cleared run time on the card.
				softwareRuntimeSpinner.setValue(0.0);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 3 && temp == 1) {
			// Leaving the run-on state for on or off writes the new status byte and also clears
			// the run time.
			softwareStatusForPoke = (currentStatusAll + 32);
			softwareTimeForPoke = (0);

			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					// Both writes are attempted even if the first fails, because each result is
					// stored before they are combined. The status byte is written first.
					boolean x = pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0);
					boolean y = pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1);
					boolean z = x && y;
					return new Boolean(z);
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				softwareRuntimeSpinner.setValue(0.0);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 3 && temp == 2) {
			softwareStatusForPoke = (currentStatusAll + 64);
			softwareTimeForPoke = (0);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					boolean x = pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0);
					boolean y = pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1);
					boolean z = x && y;
					return new Boolean(z);
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				softwareRuntimeSpinner.setValue(0.0);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1) + ": Software Override status changed to "
								+ softwareOverrideInputControl.getSelectedItem());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Writes the spinner's run-on time into control space. If the channel is currently on or off,
	 * it first returns the status to auto by removing 32 or 64 from the status byte. On success
	 * the combo is moved to the run-on choice.
	 */
	public void doSaveForSoftwareTime(int channelNumber, int bytesPerChannel) {
		String memoryAddressString = "0xF19A";
		String memoryForSoftwareTime = "0x5000";
		
		// Hours become tenths of an hour: 2.5 is written as 25, and 24.0 as 240, which still fits
		// in one byte. The value is rounded to the nearest tenth.
		softwareTimeForPoke = (int) Math.round(10*softwareRuntimeSpinner.getValue());
		
		// The status is decoded without the run-on rule, so a pending run time still reads as auto
		// (0).
		int currentStatusAll = getValue(channelNumber, memoryAddressString, bytesPerChannel, 0);
		int currentStatus = getTwoBitValue(channelNumber, memoryAddressString, bytesPerChannel, 0);
		finalMemoryAddressSoftwareTime = getMemoryAddress(this.channelNumber, memoryForSoftwareTime, bytesPerChannel);
		finalMemoryAddressSoftwareStatus = getMemoryAddress(this.channelNumber, memoryAddressString, bytesPerChannel);
		// A decoded status outside 0 to 2, including -1 from a failed read, writes nothing and
		// shows no message.
		if (currentStatus == 0) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return Boolean.valueOf(pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1));
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				// On success the combo shows the run-on choice, so later update() calls enable the
				// time button for users above level 1.
				softwareOverrideInputControl.setSelectedIndex(3);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1)
								+ ": Software Override status is changed to RUN FOR Software Time:" + softwareRuntimeSpinner.getValue()+"Hour");
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 1) {
			// The status byte is written before the time, and both writes are attempted whatever
			// the first result.
			softwareStatusForPoke = (currentStatusAll - 32);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					boolean x = pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0);
					boolean y = pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1);
					boolean z = x && y;
					return new Boolean(z);
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				softwareOverrideInputControl.setSelectedIndex(3);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1)
								+ ": Software Override status is changed to RUN FOR Software Time:" + softwareRuntimeSpinner.getValue()+"Hour");
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (currentStatus == 2) {
			// From off (2), two steps of 32 are removed to reach auto before the time is written.
			softwareStatusForPoke = (currentStatusAll - 64);
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this.parentContainer, true, "Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					boolean x = pokeIntoMonitor(softwareStatusForPoke, finalMemoryAddressSoftwareStatus, 0);
					boolean y = pokeIntoMonitor(softwareTimeForPoke, finalMemoryAddressSoftwareTime, 1);
					boolean z = x && y;
					return new Boolean(z);
				}

				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the SwingWorker's Thread
			pleaseWait.show();
			boolean b = ((Boolean) worker.get()).booleanValue();
			if (b == true) {
				softwareOverrideInputControl.setSelectedIndex(3);
				JOptionPane.showMessageDialog(null, "Save completed", "Pressnet - LTC card", JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(), "SYSTEM", 0,
						"Ltc Card " + card.getCardNumber() + " Channel " + (channelNumber + 1)
								+ ": Software Override status is changed to RUN FOR Software Time:" + softwareRuntimeSpinner.getValue()+"Hour");
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Writes one byte to card memory and returns true only when the message ends in state 2.
	 * memorySpaceType 0 writes normal space; any other value writes control space (mode 4). A
	 * MessageException shows a dialog and returns false.
	 */
	public boolean pokeIntoMonitor(int byteValue, int memoryAddress, int memorySpaceType) {
		int address = memoryAddress;

		int mode = memorySpaceType;
		int cardNumber = card.getCardNumber();

		int memoryType = 0;
		if (mode == 1) {
			memoryType = 4; // 4 is control space
		} else if (mode == 0) {
			memoryType = 0; // 0 is normal space
		} else {
			memoryType = 4; // If it is anything other than 0 or 1 then assume control space
		}
		// The int is narrowed to a byte after a range check, so 240 is sent as the byte with bit
		// pattern 0xF0.
		byte value = pokeValue(byteValue);

		try {
			SimpleWriteMemoryMessage writeMessage = new SimpleWriteMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
			writeMessage.setCardNumber(cardNumber);
			writeMessage.setMemoryAddress(address);
			writeMessage.setMode(memoryType);
			writeMessage.setValue(value);
			writeMessage.send();
			// A state other than 2 returns false without a dialog; the caller shows its own error
			// dialog.
			if (writeMessage.getState() == 2) {
				return true;
			} else {
				return false;
			}
		} catch (MessageException mse) {
			JOptionPane.showMessageDialog(this, "Poke failed unable to send write request to server", "Poke Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/**
	 * Round-trips the int through its decimal text and range-checks it. A negative value, or one
	 * above 0x100, shows an error dialog and becomes -1 before the final narrowing.
	 */
	private byte pokeValue(int value) {
		int pokeValue = 0;
		String valueText = String.valueOf(value);

		int base = 10;

		try {
			pokeValue = Integer.parseInt(valueText, base);
			if (pokeValue < 0) {
				JOptionPane.showMessageDialog(this, "The value entered is not valid.\nValues to poke must be positive values.", "Poke Error",
						JOptionPane.ERROR_MESSAGE);
				pokeValue = -1;
			} else if (pokeValue > 0x100) {
				JOptionPane.showMessageDialog(this, "The value entered is not valid.\nValues to poke must be positive values less that 255.\n" + "That is to say they MUST be 8 bit unsigned values.",
						"Poke Error", JOptionPane.ERROR_MESSAGE);
				pokeValue = -1;
			}

		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(this, "The value entered is not valid", "Poke Error", JOptionPane.ERROR_MESSAGE);
			pokeValue = -1;
		}
		return (byte) pokeValue;
	}

	/**
	 * Called from actionPerformed only when the user level is above 1.
	 */
	private void setSoftOverrideTimeSaveButtonEnabled(boolean status) {
		softwareTimeSaveButton.setEnabled(status);
	}

	private void setSoftOverrideStatusSaveButtonEnabled(boolean status) {
		softwareOverrideSaveButton.setEnabled(status);
	}

}
