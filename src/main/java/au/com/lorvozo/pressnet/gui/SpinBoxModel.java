/*
 * Contract for a spin box with several fields. It holds a SpinBoxRangeModel per field id, the
 * display order of those ids, and one active id that the next and previous calls move.
 */
package au.com.lorvozo.pressnet.gui;

import javax.swing.event.ChangeListener;

/**
 * The state behind a spin box: one SpinBoxRangeModel per field and which field is active. Field
 * ids are NumberFormat field ids, as used by Utility.getFieldPosition.
 */
public interface SpinBoxModel {

	public int getActiveField();

	public void setActiveField(int fieldId);

	public void setNextField();

	public void setPrevField();

	public SpinBoxRangeModel getRange(int fieldId);

	/**
	 * Replaces the range for one id; SpinBoxComponent reads and writes only the range with id 0.
	 */
	public void setRange(int fieldId, SpinBoxRangeModel range);

	/**
	 * The field ids in display order.
	 */
	public int[] getFieldIDs();

	public void setFieldIDs(int[] fieldIDs);

	/**
	 * Listeners hear of a change to the active field and to any range value.
	 */
	public void addChangeListener(ChangeListener l);

	public void removeChangeListener(ChangeListener l);
}
