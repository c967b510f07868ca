/*
 * Selection model that ignores every change request and always reports an empty selection, so a
 * table or list using it never shows a row as selected. Listeners are dropped rather than stored,
 * so no selection events are ever sent.
 */
package au.com.lorvozo.pressnet.utility.table;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class DoNothingListSelectionModel
	implements ListSelectionModel {

	public void addListSelectionListener(ListSelectionListener x) {
	}
	public void addSelectionInterval(int index0, int index1) {
	}
	public void clearSelection() {
	}
	/**
	 * Anchor and lead report 0 even though nothing is selected.
	 */
	public int getAnchorSelectionIndex() {
		return 0;
	}
	public int getLeadSelectionIndex() {
		return 0;
	}
	/**
	 * Min and max of -1 follow the Swing convention for an empty selection.
	 */
	public int getMaxSelectionIndex() {
		return -1;
	}
	public int getMinSelectionIndex() {
		return -1;
	}
	public int getSelectionMode() {
		return ListSelectionModel
			.SINGLE_SELECTION;
	}
	public boolean getValueIsAdjusting() {
		return false;
	}
	public void insertIndexInterval(
		int index,
		int length,
		boolean before) {
	}
	public boolean isSelectedIndex(int index) {
		return false;
	}
	public boolean isSelectionEmpty() {
		return true;
	}
	public void removeIndexInterval(
		int index0,
		int index1) {
	}
	public void removeListSelectionListener(
		ListSelectionListener x) {
	}
	public void removeSelectionInterval(
		int index0,
		int index1) {
	}
	public void setAnchorSelectionIndex(int index) {
	}
	public void setLeadSelectionIndex(int index) {
	}
	public void setSelectionInterval(
		int index0,
		int index1) {
	}
	/**
	 * The mode stays SINGLE_SELECTION whatever is passed.
	 */
	public void setSelectionMode(int selectionMode) {
	}
	public void setValueIsAdjusting(boolean valueIsAdjusting) {
	}

}
