/*
 * Edits the card and point of one NetworkVarible. A spin box holds the card number, and a combo
 * box holds Integer point numbers drawn as labels from POINT_NUM_TO_STRING. setLimits must fill
 * the combo box before setValue can select a point. setValue copies the model into both controls
 * and remembers their values. The change and item listeners compare each new value with the
 * remembered one and, unless the owning CardPropertyComponent is adjusting, mark it changed and
 * clear the rolled-back background. getObjectValue writes the controls back into the same model
 * object, and cleanUp detaches the listeners and drops all references.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.model.NetworkVarible;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * The OutputNvSpinBoxComponent displays a JSpinBoxField and JComboBox for selecting a card
 * number and point number for a Pressnet Output variable.
 * 
 * @see au.com.lorvozo.pressnet.model.NetworkVarible
 */
@SuppressWarnings("serial")
public class OutputNvSpinBoxComponent extends JPanel implements PropertyComponentImpl, ChangeListener, ItemListener {
    private static final Category logCat = Category.getInstance(OutputNvSpinBoxComponent.class.getName());

    /**
     * Indexed by point number: 0 to 7 map to 1/O to 8/O, and 8 to 15 map to 1/C to 8/C, so point 9
     * shows as 2/C. The renderer shows numbers from 16 up as plain digits.
     */
    private static final String[] POINT_NUM_TO_STRING = new String[] { "1/O", "2/O", "3/O", "4/O", "5/O", "6/O", "7/O",
        "8/O", "1/C", "2/C", "3/C", "4/C", "5/C", "6/C", "7/C", "8/C" };

    /**
     * Owner told about edits; its isAdjusting and hasRolledBack results decide whether an edit
     * counts as a change and which background colour is used.
     */
    private CardPropertyComponent fieldComponent;

    // fields and views

    private JSpinBoxField cardsField;

    private JComboBox points;

    // model
    private NetworkVarible nvModel;

    // previous value of controls
    private int lastCardValue;

    /**
     * Last point accepted as a change; itemStateChanged compares against it so that events which
     * leave the point as it was do not mark the owner changed.
     */
    private int lastPointValue = 0;

    /**
     * Creates an OutputNvSpinBoxComponent. The available points are set by setLimits().
     */
    public OutputNvSpinBoxComponent(CardPropertyComponent fieldComponent) {
        NvSpinBoxRenderer nvRenderer = new NvSpinBoxRenderer();
        this.fieldComponent = fieldComponent;

        cardsField = new JSpinBoxField(1, 1, 1, 99, true);
        ((JSpinBoxField) cardsField).setSpinBoxRenderer(nvRenderer);

        points = new JComboBox();
        points.setRenderer(new RelayPointRenderer());
        // layout components

        setLayout(new GridLayout(1, 3));

        add(cardsField);
        add(points);

        // register listeners
        cardsField.getSpinBoxModel().addChangeListener(this);
        points.addItemListener(this);
        System.out.println("********** OutputNvSpinBoxComponent created");
    }

    // prints a message when the component is collected
    protected void finalize() throws Throwable {
        super.finalize();
        System.out.println("********* OutputNvSpinBoxComponent");
    }

    /**
     * Removes this component's listeners and nulls its fields, so the component must not be used
     * again after this call.
     */
    public void cleanUp() {
        fieldComponent = null;
        nvModel = null;

        removeAll();
        cardsField.getSpinBoxModel().removeChangeListener(this);
        cardsField.cleanUp();
        cardsField = null;
        points.removeItemListener(this);
        points = null;
    }

    /**
     * Sets the network variable and shows its card and point numbers
     */
    public void setValue(Object obj) {
        // obj.getClass() is evaluated to build this message even when debug logging is off, so obj
        // must not be null.
        logCat.debug("OutputNvSpinBoxComponent.setValue(" + obj.getClass() + ")");

        try {
            // If the cast fails, nvModel keeps its earlier value and the method returns without
            // touching the controls.
            nvModel = (NetworkVarible) obj;
        } catch (ClassCastException e) {
            logCat.error("Class Cast Exception in setValue()", e);
            return;
        }

        // Recorded before the range is updated, so a change event raised by that update compares
        // its value against the new card number.
        lastCardValue = nvModel.getCardNumber();
        SpinBoxRangeModel range = cardsField.getSpinBoxModel().getRange(0);
        range.setValueIsAdjusting(true);

        // set the card number, or 0 if out of range
        if (nvModel.getCardNumber() > 0 && nvModel.getCardNumber() <= 99) {
            // Cards 1 to 99 are shown as they are; 0, negative numbers and anything above 99 all
            // show 0.
            range.setValue(nvModel.getCardNumber());
        } else {
            range.setValue(0.0);
        }
        range.setValueIsAdjusting(false);

        lastPointValue = nvModel.getPointNumber();
        // Searches by value, not by index, and selects the first item equal to the model's point;
        // if setLimits never added that point, the previous selection stays.
        for (int i = 0; i < points.getItemCount(); i++) {
            if (((Integer) points.getItemAt(i)).intValue() == nvModel.getPointNumber()) {
                points.setSelectedIndex(i);
                break;
            }
        }

        // Both controls get the rolled-back colour together; each listener below resets only its
        // own control when that control is edited.
        if (fieldComponent.hasRolledBack()) {
            cardsField.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
            points.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
        } else {
            cardsField.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
            points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        }
    }

    /**
     * Sets the min, max and step size for this component
     */
    public void setLimits(float min, float max, float step) {
        // Limits arrive as floats and are truncated toward zero, so 7.9 becomes 7.
        int pointMinValue = (int) min;
        int pointMaxValue = (int) max;
        int pointStepValue = (int) step;

        // A step below 1 truncates to 0, which would stop the loop from advancing, so it is raised
        // to 1.
        if (pointStepValue == 0) {
            pointStepValue = 1;
        }

        // max is exclusive and items are added after any already present. For example, min 0, max
        // 16, step 1 adds 0 to 15, one item per POINT_NUM_TO_STRING label; a second call adds them
        // all again.
        for (int i = pointMinValue; i < pointMaxValue; i += pointStepValue) {
            points.addItem(new Integer(i));
        }
    }

    /**
     * Sets the options for this component (dummy)
     */
    public void setOptions(String[] strs) {
        // currently NOT used for this card
    }

    /**
     * Returns the card point pair.
     * 
     * @see au.com.lorvozo.pressnet.model.NetworkVarible
     */
    public Object getObjectValue() {
        // With no model set, this returns null without reading the controls.
        if (nvModel != null) {
            SpinBoxRangeModel range = cardsField.getSpinBoxModel().getRange(0);
            // The spin value is cast to int, which drops any fraction; the same object given to
            // setValue is modified and returned.
            nvModel.setCardNumber((int) range.getValue());

            Object selPoint = points.getSelectedItem();
            // With an empty combo box there is no selection, so the model keeps its old point.
            if (selPoint != null) {
                nvModel.setPointNumber(((Integer) selPoint).intValue());
            }
        }

        return nvModel;
    }

    public void itemStateChanged(ItemEvent e) {
        // JComboBox sends one event for the deselected item and one for the selected item. Both
        // read the current selection, so once the first event updates lastPointValue, the second
        // finds no change.
        int point = ((Integer) points.getSelectedItem()).intValue();

        // checks for change in point
        if (lastPointValue != point) {
            // lastPointValue is updated only when the owner is not adjusting, so a change made
            // during adjustment is still detected by a later event.
            if (!fieldComponent.isAdjusting()) {
                ((CardPropertyComponent) fieldComponent).setChanged(true);

                // A reference comparison is enough because this class only sets backgrounds to
                // these shared colour constants.
                if (points.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
                    points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
                }

                lastPointValue = point;
            }
        }
    }

    public void stateChanged(ChangeEvent ce) {
        // update value displayed in text field
        cardsField.stateChanged(ce);

        // Read after the text field is refreshed; the cast truncates the value to a whole card
        // number.
        int card = (int) cardsField.getSpinBoxModel().getRange(0).getValue();

        if (lastCardValue != card) {
            if (!fieldComponent.isAdjusting()) {
                ((CardPropertyComponent) fieldComponent).setChanged(true);

                if (cardsField.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
                    cardsField.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
                }
                lastCardValue = card;
            }
        }
    }

    public void setEnabled(boolean b) {
        super.setEnabled(b);
        cardsField.setEnabled(b);
        points.setEnabled(b);
    }

    public void setFont(Font font) {
        super.setFont(font);
        // Guarded because the JPanel constructor sets the look-and-feel font before points has
        // been assigned.
        if (points != null) {
            points.setFont(font);
        }
    }

    // Renderer for JComboBox
    class RelayPointRenderer extends JLabel implements ListCellRenderer {
        RelayPointRenderer() {
            // Opaque so the label fills its list cell with its own background.
            setOpaque(true);
        }

        /*
         * This method sets the text corresponding to the given point number and returns the
         * label.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            // Set the text. If value was null, say so.

            if (value != null) {
                if (((Integer) value).intValue() < POINT_NUM_TO_STRING.length)
                    setText(POINT_NUM_TO_STRING[((Integer) value).intValue()]);
                else
                    setText(value.toString());
            } else {
                setText("null");
            }

            return this;
        }
    }

}
