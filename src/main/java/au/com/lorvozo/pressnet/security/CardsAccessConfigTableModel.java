/*
 * Backs a two-column Swing table of card access configs, one row per config holding its access
 * level text and its config name, mirrored from the config file obtained from
 * CardsAccessController. Rows are loaded from that file at construction. Every add, rename or
 * removal made through the model is written both to the row list and to the file, so the row order
 * and the file's per-row name order must stay in step.
 */
package au.com.lorvozo.pressnet.security;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

import org.log4j.Category;

public class CardsAccessConfigTableModel extends AbstractTableModel {
	private static final Category logCat = Category.getInstance(CardsAccessConfigTableModel.class.getName());

	public static final int ACCESS_LEVEL_COLUMN = 0;
	public static final int CARDS_ACCESS_CONFIG_COLUMN = 1;

	static final String[] COLUMN_NAMES = { "Access Level", "Cards Access Config" };
	private CardsAccessConfigFile configFile;
	/**
	 * Each element is a Vector with the access level text at index 0 and the config name at index
	 * 1.
	 */
	private Vector rows = new Vector();

	public CardsAccessConfigTableModel() {
		configFile = CardsAccessController.getCardsAccessConfigFile();
		loadCardsAccessConfigFile(configFile);
	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return rows.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return ((Vector) rows.elementAt(rowIndex)).elementAt(columnIndex);
	}

	/**
	 * Only the config name can be edited; a row's access level is fixed once the row exists.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		if (column == ACCESS_LEVEL_COLUMN) {
			return false;
		}
		return true;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		Vector rowVector = (Vector) rows.elementAt(row);
		if (col == CARDS_ACCESS_CONFIG_COLUMN) { // name column
			String configName = (String) value;

			// On a clash the dialog is shown and the method returns before the cell is set, so the
			// table keeps the old name.
			if (configFile.hasConfig(configName, row)) {
				JOptionPane.showMessageDialog(null, "The config name must be unique", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				String oldConfigName = configFile.getConfigNameByRow(row);
				if (!configName.equals(oldConfigName)) { // only then the config
															// name is changed
					int accessLevel = PasswordTableModel.getAccessLevel((String) getValueAt(row, 0));
					configFile.setConfigRow(configName, row);
					configFile.modifyCardsAccessConfigEntry(oldConfigName, configName, accessLevel);
				}
			}
		}
		rowVector.setElementAt(value, col);
		fireTableCellUpdated(row, col);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	@Override
	public Class getColumnClass(int columnIndex) {
		return String.class;
	}

	public boolean addRow(String accessLevel, String configName) {
		// A duplicate name is rejected before any row is added, so the file keeps one entry per
		// name.
		if (configFile.hasConfig(configName)) {
			JOptionPane.showMessageDialog(null, "The config name must be unique", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		Vector newRow = new Vector();
		newRow.addElement(accessLevel);
		newRow.addElement(configName);
		rows.addElement(newRow);

		configFile.addConfigName(configName);
		int accessLevelInt = PasswordTableModel.getAccessLevel(accessLevel);
		configFile.addCardsAccessConfigEntry(configName, accessLevelInt);

		fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
		return true;
	}

	public void removeRow(int index) {
		// The name is read before the row is dropped because the file entry is removed by name
		// while the name list is removed by index.
		String configName = (String) ((Vector) rows.get(index)).get(1);
		configFile.removeConfigeName(index);
		configFile.removeCardsAccessConfigEntry(configName);
		rows.removeElementAt(index);
		fireTableDataChanged();
	}

	CardsAccessConfigFile getCardsAccessConfigFile() {
		return configFile;
	}

	/**
	 * Rows are replaced from the given file, but later edits still go to the file held in the
	 * configFile field.
	 */
	public void loadCardsAccessConfigFile(CardsAccessConfigFile configFile) {
		if (rows == null) {
			rows = new Vector();
		} else {
			rows.clear();
		}
		rows.addAll(configFile.getConfigsTable());
		fireTableDataChanged();
	}

}
