/*
 * Drives a JSpinBoxField through its spin box's increment, decrement and keyTyped calls, and after
 * each step checks that range 0 of the spin box model and the field container show the same value.
 * The last constructor argument decides whether stepping past a bound wraps to the other bound or
 * stays at it.
 */
package au.com.lorvozo.pressnet.gui;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

/**
 * The bounds and wrap rules of a spin box range, as the spin button and key typing of a
 * JSpinBoxField apply them, and the field showing each new value.
 */
public class SpinBoxRangeModelTest {

    @Test
    public void steppingPastABoundWrapsToTheOtherWhenWrapIsSet() {
        JSpinBoxField field = new JSpinBoxField(99, 1, 0, 99, true);
        field.spinBox.increment();
        assertShows(field, 0);
        field.spinBox.decrement();
        assertShows(field, 99);
    }

    @Test
    public void steppingPastABoundStaysThereWithoutWrap() {
        JSpinBoxField field = new JSpinBoxField(99, 1, 0, 99, false);
        field.spinBox.increment();
        assertShows(field, 99);
        field.getSpinBoxModel().getRange(0).setValue(0);
        assertShows(field, 0);
        field.spinBox.decrement();
        assertShows(field, 0);
    }

    @Test
    public void typedNumbersOutsideTheBoundsAreIgnored() {
        JSpinBoxField field = new JSpinBoxField(5, 1, 1, 10, true);
        type(field, '7', 0);
        assertShows(field, 7);
        // Typed 5 s after the 7, so the 0 starts a new number; 0 is below the minimum of 1 and the
        // field keeps 7.
        type(field, '0', 5000);
        assertShows(field, 7);
        // Typed within 1.5 s of the "1", so the number grows to 12, above the maximum.
        type(field, '1', 10000);
        type(field, '2', 10500);
        // The 1 alone is within 1 to 10 and is shown; 12 is above 10, so the field keeps the 1.
        assertShows(field, 1);
    }

    private static void type(JSpinBoxField field, char c, long when) {
        // The event's timestamp is the when argument, so the tests set the gap between keys
        // directly instead of sleeping.
        field.spinBox.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, c));
    }

    private static void assertShows(JSpinBoxField field, double value) {
        // Both the model range and the container value are checked, so a step that updates only
        // one of them fails.
        assertEquals(value, field.getSpinBoxModel().getRange(0).getValue(), 0);
        assertEquals(new Double(value), field.spinBoxFieldContainer.getValue());
    }
}
