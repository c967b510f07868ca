/*
 * Slider for a whole-number card property. setValue records the value it writes, so stateChanged
 * can tell a user drag from a programmatic write: only a value that differs from lastValue while
 * the owner is not adjusting counts as an edit. An edit flags the owner changed and drops the
 * rolled-back colour. Values leave the slider as Double.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Slider for a whole number value. It reports user edits to the owning CardPropertyComponent.
 */
public class SliderComponent extends JSlider
    implements PropertyComponentImpl, ChangeListener
{
    CardPropertyComponent fieldComponent;
    /**
     * The last value written by setValue or accepted as an edit; any other value seen in
     * stateChanged is treated as new.
     */
    int lastValue;

    /**
     * @param orientation SwingConstants.HORIZONTAL (0) or VERTICAL (1)
     */
    public SliderComponent(CardPropertyComponent fieldComponent, int orientation)
    {
	super(orientation);
	this.fieldComponent = fieldComponent;
	addChangeListener(this);
    }

    public void cleanUp()
    {
	// The listener is removed before the owner is dropped, so no change event reaches stateChanged
	// without an owner.
	removeChangeListener(this);
	fieldComponent = null;
    }

    public void stateChanged(ChangeEvent event)
    {
	if (lastValue != getValue() && !fieldComponent.isAdjusting()) {
	    fieldComponent.setChanged(true);
	    if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR)
		setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
	    lastValue = getValue();
	}
    }

    /**
     * Takes a Number; the fraction is dropped.
     */
    public void setValue(Object obj)
    {
	// Stored before the slider is moved, so the change event from that move matches lastValue and
	// is not flagged; e.g. 7.9 is stored and shown as 7.
	lastValue = ((Number) obj).intValue();
	setValue(lastValue);
	if (fieldComponent.hasRolledBack()) {
	    setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
	}
    }

    public Object getObjectValue()
    {
	return new Double(getValue());
    }

    public void setOptions(String[] opns) {}

    public void setLimits(float min, float max, float inc)
    {
	// The bounds are cast to int, which drops the fraction, e.g. 2.7 becomes 2.
	setMinimum((int) min);
	setMaximum((int) max);
    }
}
