package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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

/**
 * Panel used to show the status of the Auxiliary AEs on the SysCon.
 *
 */
public class SysConAuxStatusPanel extends JPanel implements ActionListener, Observer {

	/** The channel who's elements status this panel will show. */
	private CardChannel channel;

	/** The container the panel is in. */
	private JDialog parentContainer;

    /**
     * Set only by the ReadingsWindow constructor; while it is null the close button does nothing.
     */
    private ReadingsWindow readingsWindow;

	/** Label for displaying Auxiliary Element description. */
	private JLabel[] auxDescriptionLabel;

	/** Label for displaying Auxiliary Element function. */
	private JLabel[] auxFunctionLabel;

	/** Label for displaying Auxiliary Element state. */
	private JLabel[] auxStatusLabel;

	/** Alarm Acknowledge button. */
	private JButton alarmAckButton;

	/** Close button. */
	private JButton closeButton;

    /**
     * Always builds a close button. readingsWindow is assigned only after construct and its first
     * updateStatus have run.
     */
    public SysConAuxStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) {
        this(readingsWindow.getWindow(), channel, true);
        this.readingsWindow = readingsWindow;
    }

	/**
	 * Dialog-hosted variant with no close button.
	 */
	public SysConAuxStatusPanel(JDialog parentContainer, CardChannel channel) {
		this(parentContainer, channel, false);
	}
	/**
	 * Create a new panel showing the status of the auxiliary elements on the
	 * given SysCon channel, optionally with a close button.
	 */
	public SysConAuxStatusPanel(JDialog parentContainer, CardChannel channel, boolean showClose) {
		// channel must be set before construct, which reads it at once.
		this.channel = channel;
		this.parentContainer = parentContainer;
		construct(showClose);
	}

	/**
	 * Clean up this object, so that it no longer uses any resources and can be
	 * GCd.
	 */
	public void cleanUp() {
		// Both observers are removed so the singletons stop holding this panel after its window
		// closes.
		channel = null;
		parentContainer = null;

		UserLevelMonitor.getInstance().deleteObserver(this);
		ModelChangeObservable.getInstance().deleteObserver(this);
	}

	/**
	 * Action Listener Interface
	 * 
	 * @param ae the action that occurred.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by identity; either button is null when it was not built.
		if (ae.getSource() == alarmAckButton) {
			doAlarmAcknowledge();
		} else if (ae.getSource() == closeButton) {
            if (readingsWindow != null) {
                readingsWindow.close();
            }
		}
	}

	/**
	 * Construct the main panel.
	 */
	private void construct(boolean showClose) {

		// Get the SysCon card.
		SysConCard card = (SysConCard) channel.getCardChannelSet().getCard();

		JPanel elementsPanel = new JPanel();
		// Four rows, two columns. GridLayout keeps the row count and adds columns as needed: ten
		// elements give three columns.
		elementsPanel.setLayout(new GridLayout(4, 2, 5, 5));

		// Get a list of the active elements on the channel.
		ActiveElement[] activeElements = channel.getActiveElements();

		// Allocate the label arrays.
		auxDescriptionLabel = new JLabel[activeElements.length];
		auxFunctionLabel = new JLabel[activeElements.length];
		auxStatusLabel = new JLabel[activeElements.length];

		// Construct the main part of the panel.
		for (int i = 0; i < activeElements.length; i++) {
			JPanel elmMainPanel = new JPanel();
			elmMainPanel.setLayout(new BoxLayout(elmMainPanel, BoxLayout.Y_AXIS));
			elmMainPanel.setBorder(BorderFactory.createLineBorder(Color.black));
			elmMainPanel.setBackground(Color.white);

			// Shows the description from its fourth character on; a description shorter than three
			// characters throws. updateStatus replaces this text straight away with the decoded
			// card attribute.
			auxDescriptionLabel[i] = new JLabel(activeElements[i].getDescription().substring(3));
			auxDescriptionLabel[i].setFont(new Font("Monospace", Font.PLAIN, 14));
			elmMainPanel.add(auxDescriptionLabel[i]);
			elmMainPanel.setBackground(Color.white);

			JPanel elmSubPanel = new JPanel();
			elmSubPanel.setLayout(new BoxLayout(elmSubPanel, BoxLayout.X_AXIS));
			elmSubPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			elmSubPanel.setBackground(Color.white);

			JLabel elmLabel;
			elmLabel = new JLabel("Function:  ");
			elmLabel.setFont(GUIClient.DEFAULT_FONT);
			elmSubPanel.add(elmLabel);
			// Blank padding until updateStatus fills in the function and status.
			auxFunctionLabel[i] = new JLabel("       ");
			elmSubPanel.add(auxFunctionLabel[i]);
			elmMainPanel.setBackground(Color.white);

			elmMainPanel.add(elmSubPanel);

			elmSubPanel = new JPanel();
			elmSubPanel.setLayout(new BoxLayout(elmSubPanel, BoxLayout.X_AXIS));
			elmSubPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			elmSubPanel.setBackground(Color.white);

			elmLabel = new JLabel("Status:     ");
			elmLabel.setFont(GUIClient.DEFAULT_FONT);
			elmSubPanel.add(elmLabel);
			auxStatusLabel[i] = new JLabel("       ");
			elmSubPanel.add(auxStatusLabel[i]);
			elmMainPanel.setBackground(Color.white);

			elmMainPanel.add(elmSubPanel);

			elementsPanel.add(elmMainPanel);
		}

		// Construct the close button at the bottom of the dialog
        JPanel closePanel = null;
        // closePanel exists only when showClose is true, so it is added below under the same test.
        if (showClose) {
            closeButton = new JButton("Close");
            closeButton.addActionListener(this);

            closePanel = new JPanel();
            closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
            closePanel.add(Box.createHorizontalGlue());
            closePanel.add(closeButton);
        }

        // Create a header with the title and Auxiliary Acknowledge Button
		JPanel headerPanel = new JPanel();

		JLabel header = new JLabel("SysCon " + card.getCardNumber() + " Auxiliary Systems Status");
		header.setFont(new Font("Monospace", Font.PLAIN, 16));
		header.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		headerPanel.add(header);

		// The button exists only for cards that support acknowledgement; everywhere else it is
		// null-checked.
		if (card.isAlarmAcknowledgeSupported()) {
			alarmAckButton = new JButton("Acknowledge Alarm");
			alarmAckButton.addActionListener(this);
			headerPanel.add(alarmAckButton);

			// User levels of 1 and below may not acknowledge.
			if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
				alarmAckButton.setEnabled(false);
			}
		}

		// Setup the layout.
		this.setLayout(new BorderLayout());
		this.add(headerPanel, BorderLayout.NORTH);
		this.add(elementsPanel, BorderLayout.CENTER);
        if (showClose) {
            this.add(closePanel, BorderLayout.SOUTH);
        }

		// Update the initial state of the panel.
		updateStatus();

		// Monitor for changes to security level and state of card.
		UserLevelMonitor.getInstance().addObserver(this);
		// Registered after the first updateStatus has run; cleanUp removes both registrations.
		ModelChangeObservable.getInstance().addObserver(this);
	}

	/**
	 * Observer Interface.
	 * 
	 * @param observable the observable object which has changed.
	 * @param argument argument passed from observable.
	 */
	public void update(Observable observable, Object argument) {
		// Security Level changed.
		if (observable instanceof UserLevelMonitor) {
			// On a level change the button is enabled for levels above 1 whatever the alarm state;
			// the next model change narrows it back to whether an alarm is active.
			if (alarmAckButton != null) {
				if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
					alarmAckButton.setEnabled(false);
				} else {
					alarmAckButton.setEnabled(true);
				}
			}

			// Our Card Changed State....
		} else if (observable instanceof ModelChangeObservable) {
			// Any model change triggers a refresh, not only changes to this card.
			updateStatus();
		}
	}

	/** Update status based on card in model */
	private void updateStatus() {
		// Get the SysCon card.
		SysConCard card = (SysConCard) channel.getCardChannelSet().getCard();

        // Set when any element reports status 3; it decides whether the acknowledge button is
        // enabled.
        boolean alarmActive = false;
        for (int i = 0; i < auxDescriptionLabel.length; i++) {

			// Set the text of the label to the descriptive name.
			int row = card.getRowOffset(1, channel.getChannelNumber(), i, 2);
			// The description and the function come from two attributes of the same row, decoded
			// with different Translator types.
			byte[] bytes = card.getAttributeBytes(64, row);
            auxDescriptionLabel[i].setText((String) Translator.getInstance().decode(
                0, bytes, -1, 0, 7));

			// Update the label to show the function.
			bytes = card.getAttributeBytes(8, row);
            auxFunctionLabel[i].setText((String) Translator.getInstance().decode(
                2, bytes, -1, 0, 7));

			// Update the label to display the current state of the AE.
            switch (card.getAuxilliaryAEAlarmStatus(channel, i)) {
            // Status codes 0 to 4 map to a text and an icon; any other value shows "???" with no
            // icon.
            case 0:
                auxStatusLabel[i].setText(StatusStringLibrary.NOT_USED);
                auxStatusLabel[i].setIcon(PNIcon.NOT_USED_ICON);
                break;
            case 1:
                auxStatusLabel[i].setText(StatusStringLibrary.OK);
                auxStatusLabel[i].setIcon(PNIcon.OK_ICON);
                break;
            case 2:
                auxStatusLabel[i].setText(StatusStringLibrary.ISOLATED);
                auxStatusLabel[i].setIcon(PNIcon.ISOLATED_ICON_STATIC);
                break;
            case 3:
                auxStatusLabel[i].setText(StatusStringLibrary.IN_ALARM);
                auxStatusLabel[i].setIcon(PNIcon.ALARM_ICON_STATIC);
                // Only an unacknowledged alarm counts; status 4, already acknowledged, does not
                // enable the button.
                alarmActive = true;
                break;
            case 4:
                auxStatusLabel[i].setText(StatusStringLibrary.ALARM_ACKNOWLEDGED);
                auxStatusLabel[i].setIcon(PNIcon.ALARM_ACK_ICON);
                break;
            default:
                auxStatusLabel[i].setText("???");
                auxStatusLabel[i].setIcon(null);
                break;
            }
        }

		// Update alarm acknowledgement button if there is one.
		if (alarmAckButton != null) {
			// At level 1 or below the button stays disabled whatever the alarm state.
			if (UserLevelMonitor.getInstance().getUserLevel() > 1) {
				alarmAckButton.setEnabled(alarmActive);
			}
		}
	}

	/**
	 * Perform the steps required to acknowledge the alarm on the syscon card.
	 */
	private void doAlarmAcknowledge() {
		// Modal: show blocks this thread until finished disposes the dialog.
		final PleaseWaitDialog please = new PleaseWaitDialog(parentContainer, true, "Acknowledging Alarm");
		SwingWorker worker = new SwingWorker() {
			// This may be slow.
			public Object construct() {
				Object result = null;

				// Get the SysCon card.
				SysConCard card = (SysConCard) channel.getCardChannelSet().getCard();

				// Runs off the Swing thread; the result is boxed so get can return it as an
				// Object.
				result = new Boolean(card.acknowledgeAlarms());

				return result;
			}

			// Called on Swing Thread.
			public void finished() {
				// Close the please wait window.
				please.dispose();
			}
		};

		// The worker must start before the modal show, because show blocks this thread until the
		// worker's finished disposes the dialog.
		worker.start(); // start acknowledging the alarms in the background.
		please.show(); // Show the Please Wait Dialog.

		// Report whether the alarms were acknowledged.
		if (((Boolean) worker.get()).booleanValue()) {
			String message = "All Alarms Acknowledged";
			String title = "Pressnet - Alarm Acknowledgment";
			JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Display reminder to user that alarm did not acknowledge so
			// there is no confusion.
			String message = "Problem Encountered Acknowledging Alarms.\n" + "The controller may not have acknowledged the alarms.\n"
					+ "You should probably re-attempt the acknowledgment,\n" + "if it fails continuously you will have to find an\n"
					+ "alternative method to acknowledge the alarm.";
			String title = "Pressnet - Alarm Acknowledgment Problem";
			JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
		}
	}

}
