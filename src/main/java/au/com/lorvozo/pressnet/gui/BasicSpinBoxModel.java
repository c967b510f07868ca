/*
 * Keeps one SpinBoxRangeModel per number-format field in a table keyed by field ID, with an
 * ordered array of IDs and the active ID. The model listens to every range it stores and fires its
 * own ChangeEvent, so its listeners hear about value changes, active-field changes and range swaps
 * through one event. setNextField and setPrevField step through the array order.
 */
package au.com.lorvozo.pressnet.gui;

import java.text.NumberFormat;
import java.util.Hashtable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * SpinBoxModel with an integer field and, optionally, a fraction field. A change to the value of
 * any of its ranges is passed on to this model's listeners.
 */
public class BasicSpinBoxModel implements SpinBoxModel, ChangeListener {

	/**
	 * Keys are Integer field IDs, and each stored range also has this model as a listener.
	 */
	private Hashtable ranges = new Hashtable();
	private int[] fieldIDs;
	/**
	 * Both constructors start on the integer field.
	 */
	private int activeField = NumberFormat.INTEGER_FIELD;
	private EventListenerList listenerList = new EventListenerList();

	/**
	 * One range, for the integer field.
	 */
	public BasicSpinBoxModel(int value, int extent, int min, int max, boolean wrap) {
		fieldIDs = new int[] {NumberFormat.INTEGER_FIELD};
		putRange(NumberFormat.INTEGER_FIELD, new SpinBoxRangeModel(value, extent, min, max, wrap));
	}

	/**
	 * Two ranges: the first five values for the integer field, the last five for the fraction
	 * field.
	 */
	public BasicSpinBoxModel(int whole, int wholeExtent, int wholeMin, int wholeMax, boolean wholeWrap,
			int fractional, int fractionalExtent, int fractionalMin, int fractionalMax, boolean fractionalWrap) {
		// The one-range constructor sets up the integer field first, and then the array is
		// replaced so that the fraction field follows it.
		this(whole, wholeExtent, wholeMin, wholeMax, wholeWrap);
		fieldIDs = new int[] {NumberFormat.INTEGER_FIELD, NumberFormat.FRACTION_FIELD};
		putRange(NumberFormat.FRACTION_FIELD, new SpinBoxRangeModel(fractional, fractionalExtent, fractionalMin, fractionalMax, fractionalWrap));
	}

	private void putRange(int fieldId, SpinBoxRangeModel range) {
		ranges.put(new Integer(fieldId), range);
		range.addChangeListener(this);
	}

	public int getActiveField() {
		return activeField;
	}

	public void setActiveField(int fieldId) {
		if (activeField != fieldId) {
			activeField = fieldId;
			fireStateChanged();
		}
	}

	/**
	 * Moves to the next field in display order; the last field stays active.
	 */
	public void setNextField() {
		int i = indexOfActiveField();
		if (i < fieldIDs.length - 1) {
			setActiveField(fieldIDs[i + 1]);
		}
	}

	/**
	 * Moves to the previous field in display order; the first field stays active.
	 */
	public void setPrevField() {
		int i = indexOfActiveField();
		if (i > 0) {
			setActiveField(fieldIDs[i - 1]);
		}
	}

	/**
	 * An active field that is not in the array, for example after setFieldIDs drops it, counts as
	 * index 0, so the next step moves to the second ID.
	 */
	private int indexOfActiveField() {
		for (int i = 0; i < fieldIDs.length; i++) {
			if (fieldIDs[i] == activeField) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns null for a field that has no range.
	 */
	public SpinBoxRangeModel getRange(int fieldId) {
		return (SpinBoxRangeModel) ranges.get(new Integer(fieldId));
	}

	/**
	 * Setting the range a field already has changes nothing; the range itself reports its value
	 * changes.
	 */
	public void setRange(int fieldId, SpinBoxRangeModel range) {
		SpinBoxRangeModel old = getRange(fieldId);
		if (old != range) {
			if (old != null) {
				old.removeChangeListener(this);
			}
			putRange(fieldId, range);
			fireStateChanged();
		}
	}

	public int[] getFieldIDs() {
		return fieldIDs;
	}

	/**
	 * Changes only the stepping order: no ranges are added or removed and no event is fired.
	 */
	public void setFieldIDs(int[] fieldIDs) {
		this.fieldIDs = fieldIDs;
	}

	public void stateChanged(ChangeEvent e) {
		fireStateChanged();
	}

	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	public void removeChangeListener(ChangeListener l) {
		listenerList.remove(ChangeListener.class, l);
	}

	protected void fireStateChanged() {
		ChangeEvent e = new ChangeEvent(this);
		// Listeners are copied to an array first, so a listener can add or remove listeners while
		// it is being notified.
		ChangeListener[] listeners = (ChangeListener[]) listenerList.getListeners(ChangeListener.class);
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].stateChanged(e);
		}
	}
}
