/*
 * Swing panel for editing card access configs. A single-selection table of configs sits at the
 * top, a label listing the selected config's users and a grid of 99 numbered card address boxes
 * sit in the centre, and Delete, Add, Save and Close buttons sit below. Choosing a row fills the
 * boxes and the user list from the shared config file, and ticking or clearing a box writes that
 * card address into the selected config at once. The ignoreItemEvents flag is raised whenever the
 * code itself sets boxes, so those changes are not written back. The config file can also be saved
 * locally, or uploaded to or downloaded from the current site.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.file.message.DownloadFileMessage;
import au.com.lorvozo.pressnet.file.message.UploadFileMessage;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.log4j.Category;

public class CardsAccessConfiguration extends JPanel implements ActionListener, ListSelectionListener, ItemListener,
		TableModelListener {
	private static final Category logCat = Category.getInstance(CardsAccessConfiguration.class.getName());

	private static final String CARDS_ACCESS_CONFIG_FILE_PROPERTY_NAME = "CardsAccessConfigFile";
	/**
	 * Card addresses run from 1 to this count, and box i stands for address i + 1.
	 */
	private static final int CARDS_NUMBER = 99;

	private JTable table;
	/**
	 * True while code changes the boxes, telling itemStateChanged to skip the events that
	 * setSelected raises.
	 */
	private boolean ignoreItemEvents = false;

	/**
	 * Created during field initialisation, before the constructor body runs, so the table built in
	 * the constructor already has its rows.
	 */
	private CardsAccessConfigTableModel tableModel = new CardsAccessConfigTableModel();

	private JButton delCardsAccessConfig, addCardsAccessConfig, saveChanges;
	private JCheckBox[] cardNums = new JCheckBox[CARDS_NUMBER];
	private JLabel usersListLabel = new JLabel("<html></html>");

	private JScrollPane accessLevelTablePanel = null;
	private JPanel configInfoPanel = null;
	private JPanel btnPanel = null;
	private JPanel usersListPanel = null;
	private JPanel accessSettingsPanel = null;
	private PasswordManager passwordManager = null;

	public CardsAccessConfiguration() {
		setLayout(new BorderLayout());
		createCardsAccessConfigTablePanel();
		createConfigInfoPanel();
		createBtnsPanel();

	}

	public void setPasswordManager(PasswordManager passwordManager) {
		this.passwordManager = passwordManager;
	}

	private void createCardsAccessConfigTablePanel() {
		createCardsAccessConfigTable();

		accessLevelTablePanel = new JScrollPane(table);
		add(accessLevelTablePanel, BorderLayout.NORTH);
	}

	private void createCardsAccessConfigTable() {
		
			table = new JTable(tableModel);	
		

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(true);
		table.setPreferredScrollableViewportSize(new Dimension(400, 200));
		table.getSelectionModel().addListSelectionListener(this);
		table.getModel().addTableModelListener(this);
	}

	private void createConfigInfoPanel() {
		configInfoPanel = new JPanel(new BorderLayout());
		createUsersListPanel();
		createAccessSettingsPanel();
		add(configInfoPanel, BorderLayout.CENTER);
	}

	private void createUsersListPanel() {
		usersListPanel = new JPanel(new BorderLayout());
		TitledBorder titleBorder = BorderFactory.createTitledBorder("Users associated with this config: ");
		usersListPanel.setBorder(titleBorder);
		usersListPanel.add(usersListLabel, BorderLayout.WEST);
		usersListPanel.setPreferredSize(new Dimension(300, 50));

		configInfoPanel.add(usersListPanel, BorderLayout.NORTH);
	}

	private void createAccessSettingsPanel() {
		accessSettingsPanel = new JPanel();
		accessSettingsPanel.setLayout(new BorderLayout());
		JPanel cardCheckBoxPanel = new JPanel();
		// A 10 by 10 grid holds the 99 boxes, which leaves its last cell empty.
		cardCheckBoxPanel.setLayout(new GridLayout(10, 10));
		for (int i = 0; i < CARDS_NUMBER; i++) {
			cardNums[i] = new JCheckBox(String.valueOf(i + 1));
			cardNums[i].addItemListener(this);
			cardCheckBoxPanel.add(cardNums[i]);
		}
		cardCheckBoxPanel.setBorder(BorderFactory.createTitledBorder("Card Address: "));
		accessSettingsPanel.add(cardCheckBoxPanel, BorderLayout.CENTER);
		configInfoPanel.add(accessSettingsPanel, BorderLayout.CENTER);

	}

	/**
	 * The flag stops these resets from removing addresses from the selected config.
	 */
	private void clearCardAddressesSelection() {
		ignoreItemEvents = true;
		for (int i = 0; i < CARDS_NUMBER; i++) {
			cardNums[i].setSelected(false);
		}
		ignoreItemEvents = false;
	}

	private void createBtnsPanel() {
		btnPanel = new JPanel(new GridLayout(2, 1));
		JPanel centralPanel = new JPanel();
		JPanel saveAsPanel = new JPanel();

		addCardsAccessConfig = new JButton("Add Config");
		addCardsAccessConfig.setMnemonic(KeyEvent.VK_A);
		addCardsAccessConfig.addActionListener(this);

		delCardsAccessConfig = new JButton("Delete Config");
		delCardsAccessConfig.setMnemonic(KeyEvent.VK_D);
		delCardsAccessConfig.addActionListener(this);

		saveChanges = new JButton("Save");
		saveChanges.setMnemonic(KeyEvent.VK_S);
		saveChanges.addActionListener(this);

		JButton closeButton = new JButton(new DisposeWindowAction());

		centralPanel.add(delCardsAccessConfig);
		centralPanel.add(addCardsAccessConfig);
		centralPanel.add(saveChanges);
		centralPanel.add(closeButton);
		btnPanel.add(centralPanel);
		btnPanel.add(saveAsPanel);
		add(btnPanel, BorderLayout.SOUTH);

	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == delCardsAccessConfig) {
			deleteConfig();
		} else if (event.getSource() == addCardsAccessConfig) {
			addConfig();
		} else if (event.getSource() == saveChanges && passwordManager != null) {
			passwordManager.saveChanges();
		}
	}

	public boolean saveConfigsLocal() {
		if (table.getEditorComponent() == null) {
			return tableModel.getCardsAccessConfigFile().save();
		} else {
			// saving is refused while a config name cell is still being edited
			JOptionPane.showMessageDialog(null, "Please finish editing the config name first", "Error", 0);
			return false;
		}

	}
	
	public boolean putCardsAccessConfigsOnSite() {
		// Uploading needs a current site that reports itself accessible; otherwise an error dialog
		// is shown and false is returned.
		if (SiteSwitch.getCurrentSite() != null && SiteSwitch.getCurrentSite().isAccessible()) {

			try {
				UploadFileMessage message = new UploadFileMessage(SiteSwitch.getCurrentSite().getMessageSession(),
						"AccessFile", CardsAccessConfigFile.getDefaultServerSidePathFile(),
						CardsAccessConfigFile.info);
				// The in-memory config file, holding every edit made through the table and the
				// boxes, is the content that is sent.
				message.setContent(tableModel.getCardsAccessConfigFile());
				message.send();
				// state 2 means the upload succeeded
				if (message.getState() != 2) {

					logCat.error("Couldn't save cards access control configuration file on-site, " 
							+ "UploadFileMessage did return a success");
					JOptionPane
							.showMessageDialog(
									null,
									"Cannot save cards access control configuration file.  Error while putting it on the on site computer.",
									"Save cards access control configuration file", JOptionPane.ERROR_MESSAGE);
					return false;

				} else {
					JOptionPane
							.showMessageDialog(
									null,
									"The cards access control configuration file has been stored on the on site computer successfully",
									"Save cards access control configuration file", JOptionPane.INFORMATION_MESSAGE);
					return true;

				}
			} catch (Exception e) {
				logCat.error("Could not save cards access control configuration file on site.", e);
				JOptionPane
						.showMessageDialog(
								null,
								"Cannot save cards access control configuration file. Error while putting it on the on site computer.",
								"Save cards access control configuration file", JOptionPane.ERROR_MESSAGE);

				return false;
			}

		} else {
			JOptionPane.showMessageDialog(null,
					"Cannot save cards access control configuration file. Please connect to a site",
					"Save cards access control configuration file", JOptionPane.ERROR_MESSAGE);
		}
		return false;

	}
	
	public boolean getCardsAccessConfigsFromSite() {
		if (SiteSwitch.getCurrentSite() != null && SiteSwitch.getCurrentSite().isAccessible()) {

			try {

				DownloadFileMessage message = new DownloadFileMessage(SiteSwitch.getCurrentSite().getMessageSession());

				message.send();
				// Any other state ends in a false return with no dialog.
				if (message.getState() == 2) {
					// The received file is copied into the shared config file that the table model,
					// the boxes and the password manager use, then the rows are reloaded from it.
					ByteArrayOutputStream received = new ByteArrayOutputStream();
					((CardsAccessConfigFile) message.getContent()).writeToStream(received);
					tableModel.getCardsAccessConfigFile().readFromStream(new ByteArrayInputStream(received.toByteArray()));
					tableModel.loadCardsAccessConfigFile(tableModel.getCardsAccessConfigFile());
					return true;
				}

			} catch (Exception e) {
				logCat.error("Could not load  password file on site.", e);
				JOptionPane.showMessageDialog(null,
						"Cannot load password file. Error while retrieving it from the on site computer.",
						"Load password file", JOptionPane.ERROR_MESSAGE);
			}

		} else {
			JOptionPane.showMessageDialog(null, "Cannot load password file. Please connect to a site",
					"Load password file", JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * New configs are named from "Access". When no name starts with "Access", the name is plain
	 * "Access". Otherwise the digits after the prefix of each such name are collected and one more
	 * than the largest is appended, so a table holding only "Access" gives "Access1".
	 */
	private void addConfig() {
		int rowCount = table.getRowCount();
		int configNum = 0;
		int number = 0;
		String accessName = "Access";

		// Adding waits until no cell is being edited, because the new row's name cell is opened
		// for editing below.
		if (table.getEditorComponent() == null) {
			// The new config has no card addresses yet, so the boxes are cleared with their events
			// ignored.
			clearCardAddressesSelection();
			SortedSet set = new TreeSet();
			for (int i = 0; i < rowCount; i++) {
				String config = (String) table.getValueAt(i, CardsAccessConfigTableModel.CARDS_ACCESS_CONFIG_COLUMN);
				if (config.startsWith(accessName)) {
					int index = config.indexOf(accessName) + accessName.length();
					int length = config.length();
					int count = 0;
					for (int j = index; j < length; j++) {
						char cur = config.charAt(j);
						if (cur < '0' || cur > '9') {
							break;
						} else {
							number = number * count * 10 + (cur - '0');
							count++;
						}
					}
					set.add(new Integer(number));
				}
			}

			// The set is sorted, so last() is the largest number found.
			if (set.size() > 0) {
				configNum = ((Integer) set.last()).intValue() + 1;
			}

			String newConfig = "";
			if (configNum > 0) {
				newConfig = new StringBuffer().append(accessName).append(String.valueOf(configNum)).toString();
			} else {
				newConfig = accessName;
			}
			// New rows start at ACCESS_LEVEL[2]. addRow shows its own error dialog for a duplicate
			// name, so only a return is needed here.
			if (!tableModel.addRow(PasswordTableModel.ACCESS_LEVEL[2], newConfig))
				return;
			int row = tableModel.getRowCount() - 1;
			// Selecting the new row fires valueChanged, which refreshes the boxes and the user
			// list for it.
			table.setRowSelectionInterval(row, row);

			// Opening the editor on the name cell lets the user replace the generated name at
			// once, and focusing the editor makes typing land there.
			table.editCellAt(table.getRowCount() - 1, CardsAccessConfigTableModel.CARDS_ACCESS_CONFIG_COLUMN);
			table.getEditorComponent().requestFocus();

			// Scrolling is queued until after the pending layout, so the scroll bar's maximum
			// already covers the inserted row.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						accessLevelTablePanel.getVerticalScrollBar().setValue(accessLevelTablePanel.getVerticalScrollBar().getMaximum());
					} catch (Exception e) {
						logCat.error("Unexpected exception while trying to scroll JTable to the last element.", e);
					}
				}
			});
		} else {
			JOptionPane.showMessageDialog(null, "Please finish editing the config name first", "Error", 0);
		}
	}

	private void deleteConfig() {
		// Without a selected row, or while a cell is being edited, nothing is deleted and only the
		// boxes are cleared at the end.
		if (table.getSelectedRow() != -1 && table.getEditorComponent() == null) {
			int index = table.getSelectedRow();
			String configName = (String) tableModel.getValueAt(index,
					CardsAccessConfigTableModel.CARDS_ACCESS_CONFIG_COLUMN);

			// A config still assigned to users is refused.
			if (CardsAccessConfigFile.getInstance().isUsersListNotEmpty(configName)) {
				JOptionPane.showMessageDialog(null,
						"There are users associated with this config, please " + "remove the user(s) from this config first", "Error", 0);
			} else {
				if (JOptionPane.showConfirmDialog(null, "Delete this config? ", "A Question",
						JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.YES_OPTION) {
					// With the selection cleared first, valueChanged sees an empty selection and
					// does not refresh from a row that is about to go.
					table.clearSelection();
					tableModel.removeRow(index);
				}
			}
		}
		// Runs in every case, including when nothing was deleted.
		clearCardAddressesSelection();
	}

	public void valueChanged(ListSelectionEvent event) {
		// Only the final event of a selection change is handled, so the boxes are refilled once.
		if (event.getValueIsAdjusting()) {
			return;
		}
		ListSelectionModel lsm = (ListSelectionModel) event.getSource();
		if (!lsm.isSelectionEmpty()) {
			int index = table.getSelectedRow();
			if (isValidRow(index)) {
				String configName = (String) table.getModel().getValueAt(index,
						CardsAccessConfigTableModel.CARDS_ACCESS_CONFIG_COLUMN);

				// The boxes are cleared first because setCardsAccessConfig leaves them untouched
				// when the config has no address list.
				clearCardAddressesSelection();
				setConfigInfo(configName);
			}
		}
	}

	private void setConfigInfo(String configName) {
		setCardsAccessConfig(configName);
		setUsersList(configName);
	}

	private void setCardsAccessConfig(String configName) {
		int length = cardNums.length;
		int num = -1;
		// Raised so that setting the boxes from the file is not written back to it.
		ignoreItemEvents = true;
		ArrayList list = tableModel.getCardsAccessConfigFile().getCardsAddressList(configName);
		if (list != null) {
			// Each box is ticked when its address, index plus one, is in the list; for example,
			// box 0 is ticked when the list holds 1.
			for (int i = 0; i < length; i++) {
				num = i + 1;
				if (list.contains(new Integer(num))) {
					cardNums[i].setSelected(true);
				} else {
					cardNums[i].setSelected(false);
				}
			}
		}
		ignoreItemEvents = false;
	}

	private void setUsersList(String configName) {
		// The label uses HTML: names are joined with ", ", and "None." is shown when the list is
		// null or empty.
		StringBuffer buff = new StringBuffer("<html>");
		ArrayList list = tableModel.getCardsAccessConfigFile().getUsersList(configName);
		if (list != null && list.size() > 0) {
			buff.append((String) list.get(0));
			if (list.size() > 1) {
				for (int i = 1; i < list.size(); i++) {
					buff.append(", ");
					buff.append((String) list.get(i));
				}
			}
		} else {
			buff.append("None.");
		}
		buff.append("</html>");
		usersListLabel.setText(buff.toString());
	}

	public void showUsersList(String configName) {
		setUsersList(configName);
	}

	public void itemStateChanged(ItemEvent e) {
		if (ignoreItemEvents) {
			return;
		}

		int cardAddress = -1;
		ItemSelectable target = e.getItemSelectable();
		int length = cardNums.length;
		int index = -1;
		// The source box's array position gives the card address, which is the position plus one.
		for (int i = 0; i < length; i++) {
			if (target == cardNums[i]) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			cardAddress = index + 1;

			int row = table.getSelectedRow();
			// Changes go only to the config of the selected row; with no selection, getSelectedRow
			// gives -1 and nothing is written.
			if (isValidRow(row)) {
				String configName = (String) tableModel.getValueAt(row,
						CardsAccessConfigTableModel.CARDS_ACCESS_CONFIG_COLUMN);
				// Clearing a box removes the address from the config, and ticking it adds the
				// address.
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					tableModel.getCardsAccessConfigFile().removeCardAddressFromConfig(configName,
							cardAddress);
				} else if (e.getStateChange() == ItemEvent.SELECTED) {
					if (configName != null) {
						tableModel.getCardsAccessConfigFile().addCardAddress2Config(configName, cardAddress);
					}
				}
			}
		}
	}

	public void tableChanged(TableModelEvent event) {
		// Only cell updates are handled, and only by printing their row and column to standard
		// output.
		if (event.getType() == TableModelEvent.UPDATE) {
			int col = event.getColumn();
			int row = event.getFirstRow();
			System.out.println("row: " + row + " column: " + col);
		}
	}

	private boolean isValidRow(int row) {
		if (row >= 0 && row <= tableModel.getRowCount()) {
			return true;
		}
		return false;
	}
}
