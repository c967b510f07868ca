/*
 * A Swing panel that shows and edits three settings of one case monitor card: alarm light, dialler
 * and clock card. Each setting is stored as single bytes in the card's memory at fixed addresses
 * 25 to 32. Building the panel reads each byte through getValue, which sends a ReadMemoryMessage,
 * and preselects the matching combo box entry. Changing a combo box enables that group's Save
 * button if the user level is above 1. Save runs pokeIntoMonitor, which sends a
 * SimpleWriteMemoryMessage, on a SwingWorker behind a modal wait dialog, then reports the result
 * and logs it to the site's card history.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseMonCard;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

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

import org.sw_zoo.message.MessageException;

/**
 *
 *  This is a class that represents the general setting panel
 *
 */
public class CaseMonSettingPanel extends JPanel implements ActionListener, Observer {

	private static final String SAVE_ALARM_LIGHT_LABEL_TEXT = "Save Alarm Light Setting into Case Monitor.";
	private static final String SAVE_DIALER_LABEL_TEXT = "Save Dialer Setting into Case Monitor.";
	private static final String SAVE_CLOCK_CARD_LABEL_TEXT = "Save Clock Card Setting into Case Monitor.";
	private static final String ALARM_LIGHT_LABEL_TEXT = "Alarm Light";
	private static final String DIALLER_LABEL_TEXT = "Dialler        ";
	private static final String CLOCK_CARD_LABEL_TEXT = "Clock Card  ";
	private static final String EMPTY_LABEL_TEXT = "                   ";
	/**
	 * Static, so it is shared by every instance of this panel; fileExist and filePath overwrite it
	 * with the site current at the time of the call.
	 */
	private static Site currentSite = null;
	String siteDir;
	String Dir;
	File caseMonDataDir;
	/**
	 * Relative path, so it resolves against the process working directory; fileExist and filePath
	 * append the site identifier and a file name below it.
	 */
	private static final String DATA_DIR = new StringBuffer().append("pcd")
			.append(File.separator).toString();

	/**
	 * Index 0 and 1 match the stored used flag byte directly, so a combo selection index can be
	 * written back unchanged.
	 */
	String[] usedStrings = { "Not Used", "Used" };
	/**
	 * Two entries for each of the outputs 1 to 8; the combo box index, not the text, is what gets
	 * stored, so "1o" is stored as 0 and "8c" as 15.
	 */
	String[] outputString = { "1o", "1c", "2o", "2c", "3o", "3c", "4o", "4c",
			"5o", "5c", "6o", "6c", "7o", "7c", "8o", "8c" };

	private JButton saveAlarmLightButton = null;
	private JButton saveDialupButton = null;
	private JButton saveClockCardButton = null;

	private CardChannel channel;
	private Card card;
	private JDialog parentContainer;

	private ReadingsWindow readingsWindow = null;

	private JLabel AlarmLightUsedLabel;
	private JLabel AlarmLightCardLabel;
	private JLabel AlarmLightOutputLabel;
	private JLabel DiallerUsedLabel;
	private JLabel DiallerCardLabel;
	private JLabel DiallerOutputLabel;
	private JLabel ClockCardUsedLabel;
	private JLabel ClockCardCardLabel;
	private JLabel saveDialupLabel;
	private JLabel saveClockCardLabel;

	private JPanel AlarmLightUsedPanel = null;
	private JPanel AlarmLightCardPanel = null;
	private JPanel AlarmLightOutputPanel = null;
	private JPanel DiallerUsedPanel = null;
	private JPanel DiallerCardPanel = null;
	private JPanel DiallerOutputPanel = null;
	private JPanel ClockCardUsedPanel = null;
	private JPanel ClockCardCardPanel = null;
	private JPanel ClockCardOutputPanel = null;

	/**
	 * Panels to Hold Buttons
	 */
	private JPanel AlarmPanel;
	private JPanel DiallerPanel;
	private JPanel ClockCardPanel;
	private JPanel saveAlarmLightButtonPanel;
	private JPanel saveDiallerButtonPanel;
	private JPanel saveClockCardButtonPanel;

	private JLabel emptyLabel;

	private JComboBox AlarmLightUsedComBox = null;
	private JComboBox AlarmLightCardComBox = null;
	private JComboBox AlarmLightOutputComBox = null;
	private JComboBox DiallerUsedComBox = null;
	private JComboBox DiallerCardComBox = null;
	private JComboBox DiallerOutputComBox = null;
	private JComboBox ClockCardUsedComBox = null;
	private JComboBox ClockCardCardComBox = null;

	private JPanel AlarmLightUsedComPanel = null;
	private JPanel DiallerUsedComComPanel = null;
	private JPanel ClockCardUsedComComPanel = null;

	private JPanel emptyPanel;
	private JPanel emptyPanel_1;
	private JPanel emptyPanel_2;

	/**
	 * Copied from the combo boxes on the event thread before each save starts, so the worker
	 * thread reads plain ints rather than Swing components.
	 */
	private int alarmcardNumberForPoke;
	private int alarmOutputNumberForPoke;
	private int diallerOutputNumberForPoke;
	private int diallercardNumberForPoke;
	private int clockcardNumberForPoke;

	private Integer showCardNumber;
	private Integer cardNumber;

	/**
	 * Constructor
	 * 
	 * @param readingsWindow
	 *            The readings window that called this constructor
	 * @param channel
	 *            The CardChannel to use
	 */
	public CaseMonSettingPanel(ReadingsWindow readingsWindow,
			CardChannel channel) {
		// Delegates with readingsMode true, then keeps the readings window.
		this(readingsWindow.getWindow(), channel, true);
		this.readingsWindow = readingsWindow;
	}

	/**
	 * Constructor
	 * 
	 * @param parentContainer
	 *            The dialog that called this constructor
	 * @param channel
	 *            The CardChannel to use
	 */
	public CaseMonSettingPanel(JDialog parentContainer, CardChannel channel) {
		this(parentContainer, channel, false);
	}

	/**
	 * Constructor
	 * 
	 * @param parentContainer
	 *            The dialog that called this constructor
	 * @param channel
	 *            The CardChannel to use
	 * @param readingsMode
	 *            A flag to state if this panel is being called from a
	 *            "Readings" window
	 */
	public CaseMonSettingPanel(JDialog parentContainer, CardChannel channel,
			boolean readingsMode) {
		JLabel componentLabel;

		this.parentContainer = parentContainer;
		this.channel = channel;

		try {
			// The card must be a CaseMonCard; any other card type turns the ClassCastException
			// into an InstantiationError, so no half-built panel is returned.
			this.card = ((CaseMonCard) channel.getCardChannelSet().getCard());
		} catch (ClassCastException e) {
			throw new InstantiationError(
					"Cannot Create Object. A CardChannel from a CaseMon Card was NOT provided.");
		}

		// Set the title
		componentLabel = new JLabel(
				new StringBuffer()
						.append("")
						.append(channel.getCardChannelSet().getCard()
								.getCardNumber()).append(":")
						.append(channel.getChannelDescription().substring(3))
						.toString());

		componentLabel.setFont(new Font("Monospace", Font.BOLD, 16));
		componentLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
		Border emptyBorder = BorderFactory.createEmptyBorder(0, 10, 10, 10);

		emptyLabel = new JLabel(EMPTY_LABEL_TEXT);
		emptyLabel.setFont(new Font("Monospace", Font.PLAIN, 14));
		emptyLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);

		this.emptyPanel = new JPanel();
		emptyPanel.setLayout(new BorderLayout());
		emptyPanel.add(emptyLabel, BorderLayout.CENTER);
		this.emptyPanel_1 = new JPanel();
		emptyPanel_1.setLayout(new BorderLayout());
		emptyPanel_1.add(emptyLabel, BorderLayout.CENTER);
		this.emptyPanel_2 = new JPanel();
		emptyPanel_2.setLayout(new BorderLayout());
		emptyPanel_2.add(emptyLabel, BorderLayout.CENTER);

		this.AlarmLightUsedLabel = new JLabel(ALARM_LIGHT_LABEL_TEXT);
		AlarmLightUsedLabel.setFont(new Font("Monospace", Font.PLAIN, 13));
		AlarmLightUsedLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		this.DiallerUsedLabel = new JLabel(DIALLER_LABEL_TEXT);
		DiallerUsedLabel.setFont(new Font("Monospace", Font.PLAIN, 13));
		DiallerUsedLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		this.ClockCardUsedLabel = new JLabel(CLOCK_CARD_LABEL_TEXT);
		ClockCardUsedLabel.setFont(new Font("Monospace", Font.PLAIN, 13));
		ClockCardUsedLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);

		// All three Save buttons start disabled; actionPerformed enables one only after a combo
		// box in its group changes and the user level is above 1.
		this.saveAlarmLightButton = new JButton("Save");
		saveAlarmLightButton.setToolTipText(SAVE_ALARM_LIGHT_LABEL_TEXT);
		saveAlarmLightButton.setActionCommand("Save Alarm Light");
		saveAlarmLightButton.setEnabled(false);
		saveAlarmLightButton.addActionListener(this);

		this.saveAlarmLightButtonPanel = new JPanel();
		saveAlarmLightButtonPanel.setLayout(new BoxLayout(
				saveAlarmLightButtonPanel, BoxLayout.X_AXIS));
		saveAlarmLightButtonPanel.add(saveAlarmLightButton);

		this.saveDialupButton = new JButton("Save");
		saveDialupButton.setToolTipText(SAVE_DIALER_LABEL_TEXT);
		saveDialupButton.setActionCommand("Save Dialler");
		saveDialupButton.setEnabled(false);
		saveDialupButton.addActionListener(this);

		this.saveDiallerButtonPanel = new JPanel();
		saveDiallerButtonPanel.setLayout(new BoxLayout(saveDiallerButtonPanel,
				BoxLayout.X_AXIS));
		saveDiallerButtonPanel.add(saveDialupButton);

		this.saveClockCardButton = new JButton("Save");
		saveClockCardButton.setToolTipText(SAVE_CLOCK_CARD_LABEL_TEXT);
		saveClockCardButton.setActionCommand("Save Clock Card");
		saveClockCardButton.setEnabled(false);
		saveClockCardButton.addActionListener(this);

		this.saveClockCardButtonPanel = new JPanel();
		saveClockCardButtonPanel.setLayout(new BoxLayout(
				saveClockCardButtonPanel, BoxLayout.X_AXIS));
		saveClockCardButtonPanel.add(saveClockCardButton);

		this.AlarmPanel = new JPanel();
		AlarmPanel.setLayout(new BoxLayout(AlarmPanel, BoxLayout.X_AXIS));

		this.DiallerPanel = new JPanel();
		DiallerPanel.setLayout(new BoxLayout(DiallerPanel, BoxLayout.X_AXIS));
		this.ClockCardPanel = new JPanel();
		ClockCardPanel
				.setLayout(new BoxLayout(ClockCardPanel, BoxLayout.X_AXIS));

		// Creating these sub-panels triggers the memory reads, so the constructor sends eight read
		// requests on the calling thread and may show error dialogs. The labels and the Save
		// button panels must already exist here because the getters add them.
		AlarmPanel.add(getAlarmLightUsedComPanel());
		AlarmPanel.add(getAlarmLightCardComBoxPanel());
		AlarmPanel.add(getAlarmLightOutputComBoxPanel());
		AlarmPanel.setBorder(BorderFactory
				.createTitledBorder(BorderFactory
						.createEtchedBorder()));
		DiallerPanel.add(getDiallerUsedComPanel());
		DiallerPanel.add(getDiallerCardComBoxPanel());
		DiallerPanel.add(getDiallerOutputComBoxPanel());
		DiallerPanel.setBorder(BorderFactory
				.createTitledBorder(BorderFactory
						.createEtchedBorder()));
		ClockCardPanel.add(getClockCardUsedComPanel());
		ClockCardPanel.add(getClockCardComBoxPanel());
		ClockCardPanel.add(getClockCardOutputComBoxPanel());
		ClockCardPanel.setBorder(BorderFactory
				.createTitledBorder(BorderFactory
						.createEtchedBorder()));

		// Six rows: a spacer row above each of the three setting groups.
		this.setLayout(new GridLayout(6, 1));
		this.setBorder(emptyBorder);
		
		this.add(emptyPanel);
		this.add(AlarmPanel);
		this.add(emptyPanel_1);
		this.add(DiallerPanel);
		this.add(emptyPanel_2);
		this.add(ClockCardPanel);
	}

	/** GUI */
	/**
	 * Extension
	 */
	/**
	 * Alarm Light
	 * 
	 * @return public JComboBox
	 */
	private JComboBox setAlarmLightUsedCom() {
		// Built once. The flag read from address 25 selects "Not Used" or "Used". The listener is
		// attached only after a successful read, so the initial setSelectedIndex does not fire
		// actionPerformed; on a failed read the box keeps its default selection and never enables
		// Save.
		if (AlarmLightUsedComBox == null) {
			AlarmLightUsedComBox = new JComboBox(usedStrings);

			int doLoadForAlarmLightCardUsed = doLoadForAlarmLightCardUsed();

			if (doLoadForAlarmLightCardUsed != -1) {
				AlarmLightUsedComBox
						.setSelectedIndex(doLoadForAlarmLightCardUsed);

				AlarmLightUsedComBox.addActionListener(this);
			} else {
				JOptionPane.showMessageDialog(null,
						"Error, unable to send read request to server.",
						"Peek Error", JOptionPane.ERROR_MESSAGE);
			}

		}
		return AlarmLightUsedComBox;
	}

	private JPanel getAlarmLightUsedComPanel() {
		if (AlarmLightUsedComPanel == null) {
			AlarmLightUsedComPanel = new JPanel();
			AlarmLightUsedComPanel.add(AlarmLightUsedLabel);
			AlarmLightUsedComPanel.add(setAlarmLightUsedCom());
		}
		return AlarmLightUsedComPanel;
	}

	/**
	 * Dialler
	 * 
	 * @return public JComboBox
	 */
	private JComboBox setDiallerUsedCom() {
		// Same as the alarm light flag, using address 28.
		if (DiallerUsedComBox == null) {
			DiallerUsedComBox = new JComboBox(usedStrings);

			
			int doLoadForDiallerUsed = doLoadForDiallerUsed();

			if (doLoadForDiallerUsed != -1) {
				DiallerUsedComBox.setSelectedIndex(doLoadForDiallerUsed);

				DiallerUsedComBox.addActionListener(this);
			} else {
				JOptionPane.showMessageDialog(null,
						"Error, unable to send read request to server.",
						"Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return DiallerUsedComBox;
	}

	private JPanel getDiallerUsedComPanel() {
		if (DiallerUsedComComPanel == null) {
			DiallerUsedComComPanel = new JPanel();
			DiallerUsedComComPanel.add(DiallerUsedLabel);
			DiallerUsedComComPanel.add(setDiallerUsedCom());
		}
		return DiallerUsedComComPanel;
	}

	/**
	 * Clock Card
	 * 
	 * @return public JComboBox
	 */
	private JComboBox setClockCardUsedCom() {
		// Same as the alarm light flag, using address 31.
		if (ClockCardUsedComBox == null) {
			ClockCardUsedComBox = new JComboBox(usedStrings);

			
			int doLoadForClockCardUsed = doLoadForClockCardUsed();

			if (doLoadForClockCardUsed != -1) {
				ClockCardUsedComBox.setSelectedIndex(doLoadForClockCardUsed);

				ClockCardUsedComBox.addActionListener(this);
			} else {
				JOptionPane.showMessageDialog(null,
						"Error, unable to send read request to server.",
						"Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return ClockCardUsedComBox;
	}

	private JPanel getClockCardUsedComPanel() {
		if (ClockCardUsedComComPanel == null) {
			ClockCardUsedComComPanel = new JPanel();
			ClockCardUsedComComPanel.add(ClockCardUsedLabel);
			ClockCardUsedComComPanel.add(setClockCardUsedCom());
		}
		return ClockCardUsedComComPanel;
	}

	/**
	 * Extension
	 */
	/**
	 * Alarm Light
	 * 
	 * @return public JComboBox
	 */
	private JComboBox getAlarmLightCardComBox() {
		// Reads address 26 on every call, before checking whether the box already exists. The
		// choices are the card numbers of the current site, sorted ascending.
		int[] cardNumbers = new int[0];
		int CardIndex = -1;
		int doLoadForAlarmLightCardNumber = doLoadForAlarmLightCardNumber();

		if (AlarmLightCardComBox == null) {
			// With no current site the list stays empty, the stored number cannot be found, and
			// the error dialog is shown.
			if (SiteSwitch.getCurrentSite() != null) {
				cardNumbers = SiteSwitch.getCurrentSite()
						.getRemoteSiteElement().getCardHandler()
						.getCardNumbers();
			}
			Vector cardList = new Vector();

			for (int index = 0; index < cardNumbers.length; index++) {
				cardList.add(new Integer(cardNumbers[index]));
			}
			Collections.sort(cardList); 
			// Locates the stored card number in the sorted list: a stored 7 with cards [2, 7, 12]
			// gives index 1. A stored number not present gives -1, which leaves the box unselected
			// and without a listener.
			CardIndex = cardList.indexOf(new Integer(doLoadForAlarmLightCardNumber));
			AlarmLightCardComBox = new JComboBox(cardList);

			if (doLoadForAlarmLightCardNumber != -1 && CardIndex != -1) {
				AlarmLightCardComBox.setSelectedIndex(CardIndex);

				AlarmLightCardComBox.addActionListener(this);
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								"Alarm Light Card is not correctly connected,please chech the hardware",
								"Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return AlarmLightCardComBox;
	}

	private JPanel getAlarmLightCardComBoxPanel() {
		if (AlarmLightCardPanel == null) {
			AlarmLightCardLabel = new JLabel();
			AlarmLightCardLabel.setText("Card");
			AlarmLightCardPanel = new JPanel();
			AlarmLightCardPanel.add(AlarmLightCardLabel);
			AlarmLightCardPanel.add(getAlarmLightCardComBox());
		}
		return AlarmLightCardPanel;
	}

	/**
	 * Dialler
	 * 
	 * @return public JComboBox
	 */
	private JComboBox getDiallerCardComBox() {
		// Same as the alarm light card box, reading address 29.
		int[] cardNumbers = new int[0];
		int CardIndex = -1;
		int doLoadForDiallerCardNumber = doLoadForDiallerCardNumber();

		if (DiallerCardComBox == null) {
			if (SiteSwitch.getCurrentSite() != null) {
				cardNumbers = SiteSwitch.getCurrentSite()
						.getRemoteSiteElement().getCardHandler()
						.getCardNumbers();
			}
			Vector cardList = new Vector();

			for (int index = 0; index < cardNumbers.length; index++) {
				cardList.add(new Integer(cardNumbers[index]));
			}
			Collections.sort(cardList);
			CardIndex = cardList.indexOf(new Integer(doLoadForDiallerCardNumber));
			DiallerCardComBox = new JComboBox(cardList);

			if (doLoadForDiallerCardNumber != -1 && CardIndex != -1) {
				DiallerCardComBox.setSelectedIndex(CardIndex);

				DiallerCardComBox.addActionListener(this);
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								"Dialler Card is not correctly connected,please chech the hardware",
								"Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return DiallerCardComBox;
	}

	private JPanel getDiallerCardComBoxPanel() {
		if (DiallerCardPanel == null) {
			DiallerCardLabel = new JLabel();
			DiallerCardLabel.setText("Card");
			DiallerCardPanel = new JPanel();
			DiallerCardPanel.add(DiallerCardLabel);
			DiallerCardPanel.add(getDiallerCardComBox());
		}
		return DiallerCardPanel;
	}

	/**
	 * Clock Card
	 * 
	 * @return public JComboBox
	 */
	private JComboBox getClockCardComBox() {
		// Unlike the other card boxes, the choices are the fixed numbers 1 to 99 rather than the
		// site's cards.
		int[] cardNumbers = new int[99];
		int CardIndex = -1;
		int doLoadForClockCardNumber = doLoadForClockCardNumber();
		
		if (ClockCardCardComBox == null) {
			Vector cardList = new Vector();

			for (int index = 0; index < cardNumbers.length; index++) {
				cardNumbers[index] = index + 1;
				cardList.add(new Integer(cardNumbers[index]));
				// Numbers run from 1, so a stored clock card 5 is found at index 4; a stored 0 or
				// anything above 99 leaves CardIndex at -1.
				if (doLoadForClockCardNumber == cardNumbers[index]) {
					CardIndex = index;
				}
			}
			// The list is already in ascending order, so sorting leaves CardIndex valid.
			Collections.sort(cardList);
			ClockCardCardComBox = new JComboBox(cardList);

			if (doLoadForClockCardNumber != -1 && CardIndex != -1) {
				ClockCardCardComBox.setSelectedIndex(CardIndex);

				ClockCardCardComBox.addActionListener(this);
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								"Clock Card is not correctly connected,please chech the hardware",
								"Peek Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return ClockCardCardComBox;
	}

	private JPanel getClockCardComBoxPanel() {
		if (ClockCardCardPanel == null) {
			ClockCardCardLabel = new JLabel();
			ClockCardCardLabel.setText("Card");
			ClockCardCardPanel = new JPanel();
			ClockCardCardPanel.add(ClockCardCardLabel);
			ClockCardCardPanel.add(getClockCardComBox());
		}
		return ClockCardCardPanel;
	}

	/**
	 * Extension
	 */
	/**
	 * Alarm Light
	 * 
	 * @return public JComboBox
	 */
	private JComboBox getAlarmLightOutputComBox() {
		// Reads address 27 on every call, even when the box already exists.
		int doLoadForAlarmLightOutputNumber = doLoadForAlarmLightOutputNumber();

		if (AlarmLightOutputComBox == null) {
			AlarmLightOutputComBox = new JComboBox(outputString);
			// The stored byte is used directly as the index: a stored 3 selects "2c". A failed
			// read gives -1, which leaves nothing selected; unlike the other boxes, the listener
			// is added whatever the read returned.
			AlarmLightOutputComBox
					.setSelectedIndex(doLoadForAlarmLightOutputNumber);
			AlarmLightOutputComBox.addActionListener(this);
		}
		return AlarmLightOutputComBox;
	}

	private JPanel getAlarmLightOutputComBoxPanel() {
		if (AlarmLightOutputPanel == null) {
			AlarmLightOutputLabel = new JLabel();
			AlarmLightOutputLabel.setText("Output");
			AlarmLightOutputPanel = new JPanel();
			AlarmLightOutputPanel.add(AlarmLightOutputLabel);
			AlarmLightOutputPanel.add(getAlarmLightOutputComBox());
			AlarmLightOutputPanel.add(saveAlarmLightButtonPanel);
		}
		return AlarmLightOutputPanel;
	}

	/**
	 * Dialler
	 * 
	 * @return public JComboBox
	 */
	private JComboBox getDiallerOutputComBox() {
		// Same as the alarm light output box, reading address 30.
		int doLoadForDiallerOutputNumber = doLoadForDiallerOutputNumber();

		if (DiallerOutputComBox == null) {
			DiallerOutputComBox = new JComboBox(outputString);
			DiallerOutputComBox
					.setSelectedIndex(doLoadForDiallerOutputNumber);
			DiallerOutputComBox.addActionListener(this);
		}
		return DiallerOutputComBox;
	}

	private JPanel getDiallerOutputComBoxPanel() {
		if (DiallerOutputPanel == null) {
			DiallerOutputLabel = new JLabel();
			DiallerOutputLabel.setText("Output");
			DiallerOutputPanel = new JPanel();
			DiallerOutputPanel.add(DiallerOutputLabel);
			DiallerOutputPanel.add(getDiallerOutputComBox());
			DiallerOutputPanel.add(saveDiallerButtonPanel);
		}
		return DiallerOutputPanel;
	}

	/**
	 * Clock Card
	 * 
	 * @return public JPanel
	 */
	private JPanel getClockCardOutputComBoxPanel() {
		// The clock card group has no output setting, so this slot only holds filler and the Save
		// button.
		if (ClockCardOutputPanel == null) {
			ClockCardOutputPanel = new JPanel();
			ClockCardOutputPanel.add(emptyLabel);
			ClockCardOutputPanel.add(this.emptyPanel);
			ClockCardOutputPanel.add(saveClockCardButtonPanel);
		}
		return ClockCardOutputPanel;
	}

	/** Loading */
	public int doLoadForAlarmLightCardUsed() {
		// Accepts only 0 or 1; any other value, including the -1 from a failed read, becomes -1.
		int usedFlag = -1;
		int value = getValue(25);

		if ((value == 0 || value == 1)) {
			usedFlag = value;
		} else {
			return -1;
		}
		return usedFlag;
	}

	public int doLoadForAlarmLightCardNumber() {
		int CardNumber = -1;
		int value = getValue(26);

		// getValue returns the byte as signed, so a stored value above 127 arrives negative and is
		// reported as -1 just like a failed read.
		if (value < 0) {
			return -1;
		} else {
			CardNumber = value;
		}
		return CardNumber;
	}

	public int doLoadForAlarmLightOutputNumber() {
		int OutputNumber = -1;
		int value = getValue(27);

		if (value < 0) {
			return -1;
		} else {
			OutputNumber = value;
		}
		return OutputNumber;
	}

	public int doLoadForDiallerUsed() {
		int usedFlag = -1;

		int value = getValue(28);

		if ((value == 0 || value == 1)) {
			usedFlag = value;
		} else {
			return -1;
		}
		return usedFlag;
	}

	public int doLoadForDiallerCardNumber() {
		int CardNumber = -1;
		int value = getValue(29);

		if (value < 0) {
			return -1;
		} else {
			CardNumber = value;
		}
		return CardNumber;
	}

	public int doLoadForDiallerOutputNumber() {
		int OutputNumber = -1;
		int value = getValue(30);

		if (value < 0) {
			return -1;
		} else {
			OutputNumber = value;
		}
		return OutputNumber;
	}

	public int doLoadForClockCardUsed() {
		int usedFlag = -1;
		int value = getValue(31);

		if ((value == 0 || value == 1)) {
			usedFlag = value;
		} else {
			return -1;
		}
		return usedFlag;
	}

	public int doLoadForClockCardNumber() {
		int CardNumber = -1;
		int value = getValue(32);

		if (value < 0) {
			return -1;
		} else {
			CardNumber = value;
		}
		return CardNumber;
	}

	/** Observer Methods */
	public void update(Observable observable, Object arg) {
		// Reacts only to user level changes. Level 1 or below disables the alarm light Save button
		// and higher levels enable it; the dialler and clock card buttons are left unchanged here.
		if (observable instanceof UserLevelMonitor) {
			if (this.saveAlarmLightButton != null) {
				if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
					this.saveAlarmLightButton.setEnabled(false);
				} else {
					this.saveAlarmLightButton.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Cleanup() Removes any link to controller object which may be referenced
	 * by this object and makes other objects available for
	 * Garbage-Collection.
	 */
	public void cleanUp() {
		// Drops the card, channel and parent dialog. Any later read or save dereferences card, so
		// none may run after this call.
		this.removeAll();
		this.channel = null;
		this.card = null;
		this.parentContainer = null;
	}

	public void actionPerformed(ActionEvent ae) {
		// The buttons are matched by identity, so each Save button starts only its own group's
		// save.
		if (ae.getSource() == saveAlarmLightButton) {
			doSaveForAlarmLight();
		} else if (ae.getSource() == saveDialupButton) {
			doSaveForDiallerup();
		} else if (ae.getSource() == saveClockCardButton) {
			doSaveForClockCard();
		} else if (ae.getSource() == AlarmLightUsedComBox
				|| ae.getSource() == AlarmLightCardComBox
				|| ae.getSource() == AlarmLightOutputComBox) {
			// A combo box change enables Save only above user level 1; nothing here disables it
			// again.
			if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
				setAlarmSaveButtonEnabled(true);
			}
		} else if (ae.getSource() == DiallerUsedComBox
				|| ae.getSource() == DiallerCardComBox
				|| ae.getSource() == DiallerOutputComBox) {
			if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
				setDiallerSaveButtonEnabled(true);
			}
		} else if (ae.getSource() == ClockCardUsedComBox
				|| ae.getSource() == ClockCardCardComBox) {
			if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
				setClockCardSaveButtonEnabled(true);
			}
		}

	}

	/**********************************************/
	public void doSaveForAlarmLight() {
		// "Not Used" writes only the flag 0 at address 25; "Used" writes flag 1, the card number
		// at 26 and the output index at 27.
		String alarmLightUsed = AlarmLightUsedComBox.getSelectedItem()
				.toString();
		String alarmLightCard = AlarmLightCardComBox.getSelectedItem()
				.toString();
		// Example: choosing card "12" and output "3c" pokes 12 to address 26 and 5 to address 27.
		alarmOutputNumberForPoke = AlarmLightOutputComBox.getSelectedIndex();
		this.alarmcardNumberForPoke = Integer.parseInt(alarmLightCard);
		if (alarmLightUsed.equalsIgnoreCase("Not Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			// construct runs on a worker thread so the writes do not block the event thread;
			// finished runs on the event thread and disposes the wait dialog.
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return new Boolean(pokeIntoMonitor(0, 25));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			// The modal dialog keeps this event handler waiting until finished disposes it, so
			// worker.get() below already holds the result.
			pleaseWait.show(); // This will block until the worker is done.
			// Use the retrieved value.
			
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				
				// Logged as user "SYSTEM" against this card's number, and only after a successful
				// save.
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
						card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append(" Alarm Light Output Card has been changed to Not Used").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (alarmLightUsed.equalsIgnoreCase("Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					// The && chain writes in order and stops at the first failed write, so the
					// flag may already be 1 while card and output keep their old values.
					return new Boolean(pokeIntoMonitor(1, 25)
						&& pokeIntoMonitor(alarmcardNumberForPoke, 26)
							&& pokeIntoMonitor(alarmOutputNumberForPoke, 27));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			pleaseWait.show(); // This will block until the worker is done.
			// Use the retrieved value.
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
						card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append(" Alarm Light Output Card is ").append(alarmcardNumberForPoke).append("!").append(" Alarm Output Channel is ").append(AlarmLightOutputComBox.getSelectedItem().toString()).append("!").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/***************************************************************/
	
	public void doSaveForDiallerup() {
		// Same flow as the alarm light save, using addresses 28, 29 and 30.
		String dialerUsed = DiallerUsedComBox.getSelectedItem().toString();
		String dialerCardnumber = DiallerCardComBox.getSelectedItem()
				.toString();
		this.diallerOutputNumberForPoke = DiallerOutputComBox.getSelectedIndex();
		this.diallercardNumberForPoke = Integer.parseInt(dialerCardnumber);

		if (dialerUsed.equalsIgnoreCase("Not Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return new Boolean(pokeIntoMonitor(0, 28));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			pleaseWait.show(); // This will block until the worker is done.
			// Use the retrieved value.
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
						card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append(" Dialler Output Card has been changed to Not Used").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (dialerUsed.equalsIgnoreCase("Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return new Boolean(pokeIntoMonitor(1, 28)
							&& pokeIntoMonitor(diallercardNumberForPoke, 29)
							&& pokeIntoMonitor(diallerOutputNumberForPoke, 30));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			pleaseWait.show(); // This will block until the worker is done.
			// Use the retrieved value.
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
						card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append(" Dialler Output Card is ").append(diallercardNumberForPoke).append("!").append(" Dialler Output Channel is ").append(DiallerOutputComBox.getSelectedItem().toString()).append("!").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/*********************************************************/
	public void doSaveForClockCard() {
		// Same flow as the alarm light save but with no output: "Used" writes flag 1 to address 31
		// and the card number to address 32.
		String clockCardUsed = ClockCardUsedComBox.getSelectedItem().toString();
		String clockCardNumber = ClockCardCardComBox.getSelectedItem()
				.toString();
		this.clockcardNumberForPoke = Integer.parseInt(clockCardNumber);
		if (clockCardUsed.equalsIgnoreCase("Not Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return new Boolean(pokeIntoMonitor(0, 31));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			pleaseWait.show(); // This will block until the worker is done.
			 
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
						card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append(" Clock Card has been changed to Not Used").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (clockCardUsed.equalsIgnoreCase("Used")) {
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(
					parentContainer,
					true, // Modal
					"Saving....");
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					return new Boolean(pokeIntoMonitor(1, 31)
							&& pokeIntoMonitor(clockcardNumberForPoke, 32));
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					pleaseWait.dispose();
				}
			};
			worker.start(); // Start the worker thread.
			pleaseWait.show(); // This will block until the worker is done.
			// Use the retrieved value.
			if (((Boolean) worker.get()).booleanValue()) {
				JOptionPane.showMessageDialog(null, "Save completed",
						"Pressnet - Case Monitor",
						JOptionPane.INFORMATION_MESSAGE);
				
				SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(card.getCardNumber(),"SYSTEM",0,new StringBuffer().append("Case Monitor Card ").append(card.getCardNumber()).append("Clock Card Output Card is ").append(clockcardNumberForPoke).append("!").toString());
			} else {
				JOptionPane.showMessageDialog(null, "Couldn't Save",
						"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Writes value a as one byte to memory address b of this panel's card in mode 4. It returns
	 * true only when the sent message reports state 2; a value outside 0 to 255, another state, or
	 * a MessageException gives false.
	 */
	public boolean pokeIntoMonitor(int a, int b) {
		//poke value into monitor
		int memoryAddress = b;
		int pokeSource = a;
		int cardNumber = card.getCardNumber();
		int mode = 4;
		// Values from 128 to 255 become negative bytes by two's complement, for example 200
		// becomes -56, which carries the same eight bits.
		byte bb = pokeValue(pokeSource); 
		if (pokeSource < 0 || pokeSource > 255) {
			return false;
		}
		SimpleWriteMemoryMessage wMes;
		try {
			wMes = new SimpleWriteMemoryMessage(SiteSwitch.getCurrentSite()
				.getMessageSession());
			wMes.setCardNumber(cardNumber);
			wMes.setMemoryAddress(memoryAddress);
			wMes.setMode(mode);
			wMes.setValue(bb);
			wMes.send();
			if(wMes.getState() == 2)
				{
				return true;
				}
			else
				{
				
				return false;
				
				}
					} catch (MessageException e) {
			JOptionPane.showMessageDialog(this,
					"Poke failed unable to send write request to server",
					"Poke Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	/** Checks a value and converts it to the byte to poke. */
	private byte pokeValue(final int value) {
		// Converts the int to text and back in base 10, then range-checks it to 0 to 255.
		// Out-of-range values show an error dialog and return -1; in range the value is cast to a
		// byte.
		byte returnValue = -1;
		String cardNumber = String.valueOf(value);
		int radix = 10;

		try {

			int newValue = Integer.parseInt(cardNumber, radix);
			if (newValue < 0) {
				JOptionPane
						.showMessageDialog(
								this,
								"The value entered is not valid.\nValues to poke must be positive values.",
								"Poke Error", JOptionPane.ERROR_MESSAGE);
				returnValue = -1;
			} else if (newValue > 255) {
				JOptionPane
						.showMessageDialog(
								this,
								"The value entered is not valid.\nValues to poke must be positive values less that 255.\nThat is to say they MUST be 8 bit unsigned values.",
								"Poke Error", JOptionPane.ERROR_MESSAGE);
				returnValue = -1;
			} else {
				returnValue = (byte) newValue;
				return returnValue;
			}
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this,
					"The value entered is not valid", "Poke Error",
					JOptionPane.ERROR_MESSAGE);

		}
		return returnValue;
	}

	/***************************************************************/
	// read value from monitor
	public int getValue(int b) {
		// Reads one byte from address b of this panel's card in mode 4. It returns the decoded
		// value, or -1 after an error dialog when the state is not 2 or sending fails.
		int memoryAddress = b;
		int valueGot = -1;
		int numBytes = 1;
		int cardNumber = card.getCardNumber();
		int mode = 4;
		try {
			ReadMemoryMessage rMes = new ReadMemoryMessage(SiteSwitch
					.getCurrentSite().getMessageSession());
			rMes.setCardNumber(cardNumber);
			rMes.setMemoryAddress(memoryAddress);
			rMes.setNumBytes(numBytes);
			rMes.setMode(mode);
			rMes.send();
			if (rMes.getState() == 2) {
				// Decoded as signed with a word length of 2, so the single byte becomes one signed
				// int: 0x05 gives 5 and 0xC8 gives -56.
				int ValueStore[] = interpretAsInteger(rMes.getBytesRead(),
						true, 2);
				// Keeps the last decoded word; a one-byte read produces exactly one.
				for (int i = 0; i < ValueStore.length; i++) {
					valueGot = ValueStore[i];
				}
				return valueGot;
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								new StringBuffer()
										.append("Read Failed: ")
										.append(rMes.getErrorMessage())
										.toString(), "Peek Error",
								JOptionPane.ERROR_MESSAGE);
				return valueGot;
			}
			
		} catch (MessageException e) {
			JOptionPane.showMessageDialog(null,
					"Error, unable to send read request to server.",
					"Peek Error", JOptionPane.ERROR_MESSAGE);
			return valueGot;
		}
	}

	/** Do the interpreting. */
	public int[] interpretAsInteger(byte[] bytes, boolean signed, int wordLength)
			throws IllegalArgumentException {
		// Word lengths from 1 to 4 are accepted; others throw before any decoding.
		if (wordLength < 1 || wordLength > 4) {
			throw new IllegalArgumentException(
					"Word Length must be greater than 0 and less than 4");
		}

		int array[] = null;
		if (bytes.length > 0) {
			int arrayLength = bytes.length / wordLength;
			if ((bytes.length % wordLength) != 0) {
				arrayLength++;
			}
			// One slot per word, rounded up, so 1 byte with word length 2 gives a single slot.
			array = new int[(bytes.length / wordLength)
					+ (bytes.length % wordLength == 0 ? 0 : 1)];

			int startByteNumber = 0;
			int stopByteNumber = 0;
			int arrayIndex = 0;
			boolean signedValue = signed;
			// Trace for getValue's single byte 0x05, signed: stop starts at 0, so the window
			// becomes start 0 and stop min(2, 1) = 1. The byte goes through the else branch to
			// give 5, the loop ends, and the result is [5].
			while (stopByteNumber < bytes.length) {
				if (startByteNumber >= stopByteNumber) {
					signedValue = signed;
					startByteNumber = stopByteNumber;
					stopByteNumber = startByteNumber + wordLength;

					if (stopByteNumber > bytes.length) {
						stopByteNumber = bytes.length;
					}
				} 
				// Only the first byte of a signed word keeps its sign
				for (int j = startByteNumber; j < stopByteNumber; j++) {
					// Once a word's first byte is consumed, signedValue is false, so later bytes
					// are added as unsigned: -1 adds 255.
					if (signedValue == false && (int) bytes[j] < 0) {
						int temp = (256 + (int) bytes[j]);
						array[arrayIndex] = (array[arrayIndex] * 256) + temp;
					} else {
						array[arrayIndex] = (array[arrayIndex] * 256)
								+ (int) bytes[j];
						signedValue = false;
					}
				}
				arrayIndex++;
			}
		} else {
			// An empty input gives an empty array rather than null.
			array = new int[bytes.length];
		}
		return array;
	}
	
	
	/**
	 * True when pcd/<site identifier>/fileName exists under the working directory. It needs a
	 * current site, and it rewrites the shared site and directory fields as a side effect.
	 */
	public boolean fileExist(String fileName){
		boolean exists = false;
		currentSite = SiteSwitch.getCurrentSite();
		siteDir = currentSite.getSiteIdentifier();
		Dir = DATA_DIR;
		caseMonDataDir = new File(Dir, siteDir);
		File caseMonDataFile = new File(caseMonDataDir, fileName);
		if(!caseMonDataFile.exists()){
			return exists;
		}else{
			return true;
		}
	}
	
	/**
	 * Builds the same pcd/<site identifier>/fileName path as fileExist without checking it, and
	 * updates the same shared fields.
	 */
	public File filePath(String fileName){
		currentSite = SiteSwitch.getCurrentSite();
		siteDir = currentSite.getSiteIdentifier();
		Dir = DATA_DIR;
		caseMonDataDir = new File(Dir, siteDir);
		File caseMonDataFile = new File(caseMonDataDir, fileName);
		return caseMonDataFile;
	}

	/**
	 * Called only from actionPerformed, and only to enable.
	 */
	private void setAlarmSaveButtonEnabled(boolean flag) {
		saveAlarmLightButton.setEnabled(flag);
	}

	private void setDiallerSaveButtonEnabled(boolean flag) {
		saveDialupButton.setEnabled(flag);
	}

	private void setClockCardSaveButtonEnabled(boolean flag) {
		saveClockCardButton.setEnabled(flag);
	}
	

}
