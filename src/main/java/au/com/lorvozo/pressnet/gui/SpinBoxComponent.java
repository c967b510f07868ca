/*
 * Spin box for one numeric card property, built on JSpinBoxField and working only on range 0 of
 * its model. setValue stores lastValue and then writes the model between setValueIsAdjusting
 * calls. stateChanged compares the model value with lastValue, so only a differing value while the
 * owner is not adjusting counts as a user edit, which flags the owner and clears the rolled-back
 * colour. A value that is not a Number makes setValue beep, log the field name and mark the
 * renderer rolled back instead.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.utility.Utility;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * Spin box for one number, using range 0 of the model. It reports user edits to the owning
 * CardPropertyComponent.
 */
public class SpinBoxComponent extends JSpinBoxField implements PropertyComponentImpl, ChangeListener {
	private static final Category logCat = Category.getInstance(SpinBoxComponent.class.getName());

	CardPropertyComponent fieldComponent;
	double lastValue;

	public SpinBoxComponent(CardPropertyComponent property) {
		super();
		fieldComponent = property;
	}

	/**
	 * The component cannot be used after this.
	 */
	public void cleanUp() {
		fieldComponent = null;
		// The owner is dropped and children removed before the superclass cleanup; spinBox is
		// cleared last.
		removeAll();
		super.cleanUp();
		spinBox = null;
	}

	/**
	 * Flags the field as changed only when the value differs from lastValue and the owner is not
	 * adjusting.
	 */
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		double i = spinBoxModel.getRange(0).getValue();
		if (lastValue != i && !fieldComponent.isAdjusting()) {
			fieldComponent.setChanged(true);
			if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
				// Edits here go back to DEFAULT_COMPONENT_BACKGROUND_COLOR, not the
				// DEFAULT_BACKGROUND_COLOR that SliderComponent uses.
				setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			lastValue = i;
		}
	}

	/**
	 * lastValue is stored before the model is set, so the change event of this write flags no
	 * edit.
	 */
	public void setValue(Object o) {
		if (o instanceof Number) {
			lastValue = ((Number) o).doubleValue();
			SpinBoxRangeModel model = spinBoxModel.getRange(0);
			model.setValueIsAdjusting(true);
			if (fieldComponent.hasRolledBack()) {
				setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
			}
			model.setValue(lastValue);
			model.setValueIsAdjusting(false);
		} else {
			// The model is not touched on this path, so the spin box keeps showing its previous
			// value.
			Utility.beep();
			logCat.info("Field rolled back: " + fieldComponent.getField().getName());
			spinBoxRenderer.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		}
	}

	public Object getObjectValue() {
		// Read live from range 0, so it includes an edit that stateChanged has already recorded.
		return new Double(spinBoxModel.getRange(0).getValue());
	}

	public void setOptions(String[] options) {
	}

	public void setLimits(float low, float high, float increment) {
		SpinBoxRangeModel model = spinBoxModel.getRange(0);
		model.setMinimum(low);
		model.setMaximum(high);
		// The increment becomes the range's extent, the step used by the spin button.
		model.setExtent(increment);
	}
}
