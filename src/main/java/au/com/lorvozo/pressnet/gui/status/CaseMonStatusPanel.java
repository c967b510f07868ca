/*
 * Shows and edits a 99-row case-control table for one channel of a CaseMon card inside a dialog.
 * On construction it loads the table from a per-site local file named after the card number when
 * that file exists, and otherwise from the card. It then wraps the table in a titled scroll pane
 * with Refresh and Save buttons, which are disabled for user levels 1 and below. Refresh rewrites
 * the local file from the card, and Save writes each row's combo choice into card memory with one
 * message per row. Both run on a SwingWorker behind a modal wait dialog, and a background thread
 * repaints the table every 200 ms while the panel is attached.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseMonCard;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.ByteArrayInterpreter;
import au.com.lorvozo.pressnet.utility.table.DoNothingListSelectionModel;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.sw_zoo.message.MessageException;

/**
 * Handles its own two buttons as an ActionListener, and observes the user-level monitor and the
 * model-change observable.
 */
public class CaseMonStatusPanel extends JPanel
		implements ActionListener, Observer {

	private static final String CHANNEL_REFRESH_LABEL_TEXT = "Click here to refresh the list from the Case Monitor and Save to local driver for quick access. \nNote: this Action takes about 2 minutes";
	private static final String CHANNEL_SAVE_LABEL_TEXT = "Click here to save a changed setting into the Case Monitor. \nthis Action takes about 2 minutes.";
	private JButton refreshButton = null;
	private JButton saveButton = null;
	private JButton closeButton = null;
	private CardChannel channel;
	private Card card;
	
	private JDialog parentContainer;
	private ReadingsWindow readingsWindow = null;
	private boolean systemDoesControl = false;
	private boolean systemDoesAlarmAck = false;
	private JLabel noControlLabel = null;
	private JLabel noAlarmAcknowledgeLabel = null;
	private JLabel channelControlStatusLabel;
	private JLabel channelAlarmStatusLabel;
	private JLabel channelOffsetLabel;
	private JTextArea channelControlStatusReadOutText;
	private JTextArea channelAlarmStatusReadOutText;
	private JTextArea channelOffsetReadOutText;
	private JPanel channelStatusPanel;
	private JPanel defrostButtonPanel;
	private JPanel alarmAcknowledgeButtonPanel;
	private CasemonTableModel tableModel;
	private CasemonFileTableModel fileTableModel;
	private JTable table;
	private JScrollPane scrollPane;
	private SysConRampingStatusPanel rampingPanel;
	private OpenRelayReadingsWindowAction solenoidGraphAction;
	private OpenRelayReadingsWindowAction heaterGraphAction;
	private OpenRelayReadingsWindowAction evapFanGraphAction;
	private OpenRelayReadingsWindowAction chanRelayGraphAction;
	private ByteArrayInterpreter byteArrayInterpreter;
	private boolean error = false;
	/**
	 * Static, so it is shared by every instance; each constructor and each path lookup overwrites
	 * it with the site current at that moment.
	 */
	private static Site currentSite = null;
	private static final String DATA_DIR = "pcd" + File.separator;
	String siteDir;
	String Dir;
	File caseMonDataDir;
	/**
	 * Holds one code from 0 to 3 per table row for the last Save; its size matches the 99
	 * iterations of doSaveInMonitor.
	 */
	private int[] dataForPoking = new int[99];
	private Runnable repaintTask;
	/**
	 * The repaint loop compares itself against this field on every tick, so clearing or replacing
	 * it stops the running loop; volatile makes a change made on the event thread visible to that
	 * loop.
	 */
	private volatile Thread repaintThread;

	public CaseMonStatusPanel(ReadingsWindow readingsWindow, CardChannel channel) {
		// Delegates with readonly true; the readings window is recorded only after full
		// construction, including the start of the repaint thread.
		this(readingsWindow.getWindow(), channel, true);
		this.readingsWindow = readingsWindow;
	}

	public CaseMonStatusPanel(JDialog parentContainer, CardChannel channel) {
		this(parentContainer, channel, false);
	}

	/** Construct the panel. The readonly flag is currently unused. */
	public CaseMonStatusPanel(JDialog parentContainer, CardChannel channel, boolean readonly) {
		super();

		this.parentContainer = parentContainer;
		this.channel = channel;

		error = false;

		// The cast checks the card type; a card of another type ends construction with an
		// InstantiationError before any component is built or any observer is registered.
		InstantiationError ex = null;
		try {
			card = (CaseMonCard) channel.getCardChannelSet().getCard();
		} catch (ClassCastException cce) {
			ex = new InstantiationError(
					"Cannot Create Object. A CardChannel from a CaseMon Card was NOT provided.");
			throw ex;
		}

		// get the site information from switcher
		currentSite = SiteSwitch.getCurrentSite();
		// Data lives under pcd/<site identifier>/ relative to the working directory; for example,
		// site "S1" with card 7 gives pcd/S1/CaseMonFile7.
		siteDir = currentSite.getSiteIdentifier();
		Dir = DATA_DIR;
		caseMonDataDir = new File(Dir, siteDir);

		// load the table from the local data file if it exists,
		// otherwise from the card
		String fileName = getFileName();
		File file = new File(caseMonDataDir, fileName);

		if (fileExist()) {
			updateTableFromFile(file);
		} else {
			updateTableFromCard();
		}

		// construct the panel

		JLabel caseDescriptionLabel = new JLabel(""+
						channel.getCardChannelSet().getCard()
						.getCardNumber()+":"+channel.getChannelDescription().substring(3));
		caseDescriptionLabel.setFont(new Font("Monospace", Font.BOLD, 16));
		caseDescriptionLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);

		refreshButton = new JButton("Refresh and Load");
		saveButton = new JButton("Save");
	
		refreshButton.setToolTipText(CHANNEL_REFRESH_LABEL_TEXT);
		saveButton.setToolTipText(CHANNEL_SAVE_LABEL_TEXT);
		refreshButton.setActionCommand("Refresh");
		saveButton.setActionCommand("Save");
		refreshButton.addActionListener(this);
		saveButton.addActionListener(this);

		// Level 1 or lower disables both buttons here; update() keeps them in step when the level
		// changes later.
		if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
			saveButton.setEnabled(false);
			refreshButton.setEnabled(false);
		}

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(refreshButton);
		buttonPanel.add(saveButton);
	
		this.setLayout(new BorderLayout());
		
		// scrollPane is created by updateTableFromFile or updateTableFromCard above, so this must
		// come after the table load or it would be null.
		scrollPane.setBorder(BorderFactory.createTitledBorder(
              		BorderFactory.createLineBorder(Color.black),	
			       "Case Control", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
		       	       new Font("Monospace",Font.BOLD, 14), Color.black));
		
		if (buttonPanel != null) {
			this.add(buttonPanel, BorderLayout.SOUTH);
		}
		this.add(scrollPane, BorderLayout.CENTER);
 
		// Both observables notify this panel, but update() acts only on UserLevelMonitor
		// notifications.
		UserLevelMonitor.getInstance().addObserver(this);

		ModelChangeObservable.getInstance().addObserver(this);

		// periodically repaint the table while the panel is displayed
		repaintTask = new Runnable() {
			public void run() {
				while (true) {
					try {
						Thread.sleep(200);
					} catch (Exception ex) {
					}
					Thread.yield();
					// Leaves the loop when there is no table, or when this thread is no longer the
					// one recorded in repaintThread. An interrupt during sleep is swallowed, so
					// only this check stops the loop.
					if (table == null || repaintThread != Thread.currentThread()) {
						return;
					}
					table.repaint();
				}
			}
		};
		// Started in the constructor before the panel is shown; addNotify starts another only
		// after removeNotify has cleared the field.
		repaintThread = new Thread(repaintTask);
		repaintThread.start();
	}

	public void addNotify() {
		super.addNotify();
		// The first addNotify after construction sees the constructor's thread and starts nothing;
		// re-adding the panel after a removal starts a fresh loop.
		if (repaintThread == null) {
			repaintThread = new Thread(repaintTask);
			repaintThread.start();
		}
	}

	public void removeNotify() {
		// Clearing the field makes the running loop return on its next check, within about 200 ms.
		repaintThread = null;
		super.removeNotify();
	}

	// --------methods for data saving and data delete-------------
	// file path, save or delete data in file
	public File filePath() {

		// Recomputes the site on each call, so after a site switch the path points into the new
		// site's directory.
		currentSite = SiteSwitch.getCurrentSite();
		siteDir = currentSite.getSiteIdentifier();
		Dir = DATA_DIR;
		caseMonDataDir = new File(Dir, siteDir);
		String fileName = getFileName();
		File pathOfFile = new File(caseMonDataDir, fileName);
		return pathOfFile;
	}

	// check whether file has existed
	public boolean fileExist() {
		boolean CaseMonDataFileExists = false;

		currentSite = SiteSwitch.getCurrentSite();
		siteDir = currentSite.getSiteIdentifier();
		Dir = DATA_DIR;
		caseMonDataDir = new File(Dir, siteDir);
		String fileName = getFileName();
		File file = new File(caseMonDataDir, fileName);
		// True exactly when pcd/<site>/CaseMonFile<card> exists at the moment of the call.
		if (!file.exists()) {
			return CaseMonDataFileExists;
		} else
			CaseMonDataFileExists = true;
		return CaseMonDataFileExists;
	}

	public void updateTableFromFile(File caseMonFile) {
		// Each call builds a new table and scroll pane; the constructor adds the scroll pane only
		// once, so a table built by a later call is not what the panel shows.
		fileTableModel = new CasemonFileTableModel(caseMonFile, channel);
		table = new JTable(fileTableModel);
		
		scrollPane = new JScrollPane(table);
		
		// Column 1 holds each row's channel assignment, edited through the combo box set up below.
		TableColumn statusColumn = table.getColumnModel().getColumn(1);

		setUpChannelColumn(table, statusColumn);
		table.setSelectionModel(new DoNothingListSelectionModel());

	}

	public void updateTableFromCard() {
		// Reads the rows from the card through the model, using the dialog as the parent.
		tableModel = new CasemonTableModel(parentContainer, channel);
		table = new JTable(tableModel);

		scrollPane = new JScrollPane(table);
		
		TableColumn statusColumn = table.getColumnModel().getColumn(1);

		setUpChannelColumn(table, statusColumn);
		table.setSelectionModel(new DoNothingListSelectionModel());

	}

	/**
	 * Sets the two columns to the wider of the header text and the model's longValues sample; for
	 * example, a header 60 px wide and a sample 85 px wide give 85. The model must be a
	 * CasemonTableModel or the cast throws.
	 */
	private void initColumnSizesFromCard(JTable table) {
		CasemonTableModel model = (CasemonTableModel) table.getModel();
		TableColumn column = null;
		Component comp = null;
		int headerWidth = 0;

		int cellWidth = 0;
		Object[] longValues = model.longValues;
		TableCellRenderer headerRenderer = table.getTableHeader()
				.getDefaultRenderer();
		for (int i = 0; i < 2; i++) // 2 columns
		{
			column = table.getColumnModel().getColumn(i);

			comp = headerRenderer.getTableCellRendererComponent(null, column
					.getHeaderValue(), false, false, 0, 0);
			headerWidth = comp.getPreferredSize().width;

			comp = table.getDefaultRenderer(model.getColumnClass(i))
					.getTableCellRendererComponent(table, longValues[i], false,
							false, 0, i);

			cellWidth = comp.getPreferredSize().width;

			System.out.println("Initializing width of column " + i + ". "
					+ "headerWidth = " + headerWidth + "; cellWidth = "
					+ cellWidth);
			column.setPreferredWidth(Math.max(headerWidth, cellWidth));
		}
	}

	/**
	 * Same sizing as initColumnSizesFromCard, but for a table backed by a CasemonFileTableModel,
	 * taking the samples from that model's longValues.
	 */
	private void initColumnSizes(JTable table) {
		CasemonFileTableModel model = (CasemonFileTableModel) table.getModel();
		TableColumn column = null;
		Component comp = null;
		int headerWidth = 0;

		int cellWidth = 0;
		Object[] longValues = model.longValues;
		TableCellRenderer headerRenderer = table.getTableHeader()
				.getDefaultRenderer();
		for (int i = 0; i < 2; i++) // 2 columns
		{
			column = table.getColumnModel().getColumn(i);

			comp = headerRenderer.getTableCellRendererComponent(null, column
					.getHeaderValue(), false, false, 0, 0);
			headerWidth = comp.getPreferredSize().width;

			comp = table.getDefaultRenderer(model.getColumnClass(i))
					.getTableCellRendererComponent(table, longValues[i], false,
							false, 0, i);

			cellWidth = comp.getPreferredSize().width;

			System.out.println("Initializing width of column " + i + ". "
					+ "headerWidth = " + headerWidth + "; cellWidth = "
					+ cellWidth);
			column.setPreferredWidth(Math.max(headerWidth, cellWidth));
		}
	}

	public void setUpChannelColumn(JTable table, TableColumn channelColumn) {

		// These four strings must match those doSaveInMonitor compares against, and their order
		// gives the codes 0 to 3 written to the card.
		JComboBox comboBox = new JComboBox();
		comboBox.addItem("Not Used");
		comboBox.addItem("Channel A");
		comboBox.addItem("Channel A+B");
		comboBox.addItem("DEF");

		channelColumn.setCellEditor(new DefaultCellEditor(comboBox));

		// Set up tool tips for the channel cells.
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// The tooltip set on this one renderer applies to every cell in the column.
		renderer.setToolTipText("Click for combo box");
		channelColumn.setCellRenderer(renderer);
	}

	/** Handle button clicks. */
	public void actionPerformed(ActionEvent e) {
		// The worker starts before the modal dialog is shown. show() blocks until finished()
		// disposes the dialog, and only then does get() deliver the Boolean result.
		if (e.getSource() == refreshButton) {
			final PleaseWaitDialog wo = new PleaseWaitDialog(parentContainer,
					true, "Refreshing and Loading....");
			final SwingWorker worker = new SwingWorker() {
				public Object construct() {
					// doSave reads the card and writes the file off the event thread.
					return new Boolean(doSave());
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					wo.dispose();
				}
			};
			worker.start();
			wo.show();
			// The message asks for the window to be reopened because the table on screen is not
			// rebuilt from the new file.
			if (((Boolean) worker.get()).booleanValue() == true) {
				JOptionPane
						.showMessageDialog(
								null,
								"Refresh and Load completed, please restart the Edit property Window",
								"Pressnet - Case Monitor",
								JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane
						.showMessageDialog(null, "Couldn't Refresh and Load",
								"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (e.getSource() == saveButton) {
			final PleaseWaitDialog wo = new PleaseWaitDialog(parentContainer,
					true, "Saving the setting into Case Monitor....");
			final SwingWorker worker = new SwingWorker() {
				public Object construct() {
					// doSaveInMonitor reads the table and sends the write messages off the event
					// thread.
					return new Boolean(doSaveInMonitor());
				}

				// Runs on the event-dispatching thread.
				public void finished() {
					wo.dispose();
				}
			};
			worker.start();
			wo.show();
			// Always reports success, since doSaveInMonitor returns true once its loop ends even
			// if individual sends failed.
			if (((Boolean) worker.get()).booleanValue() == true) {
				JOptionPane
						.showMessageDialog(
								null,
								"Save completed, please click refresh and load button to clear the settings in local computer.",
								"Pressnet - Case Monitor",
								JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane
						.showMessageDialog(null, "Couldn't Save",
								"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/** Update in response to model change. */
	public void update(final java.util.Observable o, final Object arg) {

		// Model-change notifications fall through untouched; only user-level changes toggle the
		// two buttons.
		if (o instanceof UserLevelMonitor) {
			if (refreshButton != null) {
				if (UserLevelMonitor.getInstance().getUserLevel() <= 1) {
					refreshButton.setEnabled(false);
					saveButton.setEnabled(false);
				} else {
					refreshButton.setEnabled(true);
					saveButton.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Both branches build a fresh CasemonTableModel from the card and differ only in the save
	 * call: saveDeleteStatusInFile when the file already exists, saveStatusInFile when it does
	 * not. The result is always true.
	 */
	public boolean doSave() {

		boolean success = true;

		if (fileExist() == true) {
			System.out.println("file has existed");
			File fileToSave = filePath();
			// data save in file
			tableModel = new CasemonTableModel(parentContainer, channel);
			tableModel.saveDeleteStatusInFile(fileToSave);
		} else {
			System.out.println("file does not existed");
			File fileToSave = filePath();
			// data save in file
			tableModel = new CasemonTableModel(parentContainer, channel);
			tableModel.saveStatusInFile(fileToSave);
		}

		return success;
	}

	/**
	 * Reads column 1 of rows 0 to 98, maps each text to a code from 0 to 3, and sends it as one
	 * byte. For example, row 2 set to "Channel A+B" gives code 2 at address 4021. Text matching
	 * none of the four keeps the code left from an earlier Save, or 0. A failed send shows a
	 * dialog and the loop moves on to the next row.
	 */
	public boolean doSaveInMonitor() {

		int cardNumber = card.getCardNumber();

		// Passed unchanged to every write message.
		final int mode = 4;

		for (int x = 0; x < 99; x++) {

			Object curr = table.getValueAt(x, 1);

			if (curr.toString().equalsIgnoreCase("Not Used")) {
				dataForPoking[x] = 0;
			} else if (curr.toString().equalsIgnoreCase(
					"Channel A")) {
				dataForPoking[x] = 1;
			} else if (curr.toString().equalsIgnoreCase(
					"Channel A+B")) {
				dataForPoking[x] = 2;
			} else if (curr.toString().equalsIgnoreCase(
					"DEF")) {
				dataForPoking[x] = 3;
			}

			System.out.println("this is the value for poking"
					+ dataForPoking[x]);

			byte value = getValue(dataForPoking[x]);
			SimpleWriteMemoryMessage writeMemMsg;
			try {
				writeMemMsg = new SimpleWriteMemoryMessage(SiteSwitch
						.getCurrentSite().getMessageSession());
				writeMemMsg.setCardNumber(cardNumber);
				// Rows are 10 addresses apart: row 0 is written at 4001 and row 98 at 4981.
				writeMemMsg.setMemoryAddress(4001 + (10 * x));
				writeMemMsg.setMode(mode);
				writeMemMsg.setValue(value);
				writeMemMsg.send();
			} catch (MessageException e) {
				JOptionPane
						.showMessageDialog(
								this,
								"Poke failed unable to send write request to server",
								"Poke Error", JOptionPane.ERROR_MESSAGE);
			}

		}

		return true;
	}

	/**
	 * Turns the int into its decimal string and parses it back. Negatives and values above 256 are
	 * reported in a dialog and give -1; any other value is narrowed to a byte. The codes 0 to 3
	 * from doSaveInMonitor pass through unchanged, for example 3 becomes "3", then 3, then (byte)
	 * 3.
	 */
	private byte getValue(int int1) {
		byte poke_value;
		String value = String.valueOf(int1);
		int radix = 10;
		try {
			int temp = Integer.parseInt(value, radix);
			if (temp < 0) {
				JOptionPane
						.showMessageDialog(
								this,
								"The value entered is not valid.\nValues to poke must be positive values.",
								"Poke Error", JOptionPane.ERROR_MESSAGE);
				return -1;
			} else if (temp > 256) {
				JOptionPane
						.showMessageDialog(
								this,
								"The value entered is not valid.\n"
										+ "Values to poke must be positive values less that 255.\n"
										+ "That is to say they MUST be 8 bit unsigned values.",
								"Poke Error", JOptionPane.ERROR_MESSAGE);
				return -1;
			}
			poke_value = (byte) temp;
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(this,
					"The value entered is not valid", "Poke Error",
					JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		return poke_value;
	}

	private String getFileName() {
		// Depends only on the card number, for example card 7 gives "CaseMonFile7", so every
		// channel of one card shares the same file.
		return "CaseMonFile" + card.getCardNumber();
	}

}
