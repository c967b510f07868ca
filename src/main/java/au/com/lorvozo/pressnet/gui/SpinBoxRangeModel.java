/*
 * Numbers behind one spin box field. Only setValue fires a ChangeEvent; changing the extent, the
 * bounds or the adjusting flag notifies no one, so code that changes limits cannot rely on
 * listeners to react.
 */
package au.com.lorvozo.pressnet.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The value, step (extent), bounds and wrap flag of one field of a spin box. The bounds are not
 * applied by setValue: the spin button and key typing check them before they set a value.
 */
public class SpinBoxRangeModel {

	private double value;
	private double extent;
	private double minimum;
	private double maximum;
	private boolean wrap;
	private boolean valueIsAdjusting;
	private EventListenerList listenerList = new EventListenerList();

	public SpinBoxRangeModel(double value, double extent, double minimum, double maximum, boolean wrap) {
		this.value = value;
		this.extent = extent;
		this.minimum = minimum;
		this.maximum = maximum;
		this.wrap = wrap;
	}

	public double getValue() { return value; }

	/**
	 * Listeners hear of the change only when the value differs from the current one.
	 */
	public void setValue(double value) {
		// The comparison is exact on doubles, so setting 5.0 over 5.0 fires nothing while 5.0 over
		// 5.0000001 fires.
		if (this.value != value) {
			this.value = value;
			fireStateChanged();
		}
	}

	public double getExtent() { return extent; }

	public void setExtent(double extent) { this.extent = extent; }

	public double getMinimum() { return minimum; }

	public void setMinimum(double minimum) { this.minimum = minimum; }

	public double getMaximum() { return maximum; }

	public void setMaximum(double maximum) { this.maximum = maximum; }

	/**
	 * True when stepping past one bound goes to the other.
	 */
	public boolean getWrap() { return wrap; }

	/**
	 * A value is valid when it lies between the minimum and maximum, both included.
	 */
	public boolean isValid(double value) {
		// e.g. with bounds 0 and 10, both 0 and 10 pass and 10.5 fails.
		return value >= minimum && value <= maximum;
	}

	public void setValueIsAdjusting(boolean valueIsAdjusting) {
		this.valueIsAdjusting = valueIsAdjusting;
	}

	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	public void removeChangeListener(ChangeListener l) {
		listenerList.remove(ChangeListener.class, l);
	}

	protected void fireStateChanged() {
		// One event, with this model as its source, is shared by every listener.
		ChangeEvent e = new ChangeEvent(this);
		// getListeners returns a fresh array, so a listener that adds or removes listeners during
		// the loop does not disturb it.
		ChangeListener[] listeners = (ChangeListener[]) listenerList.getListeners(ChangeListener.class);
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].stateChanged(e);
		}
	}
}
