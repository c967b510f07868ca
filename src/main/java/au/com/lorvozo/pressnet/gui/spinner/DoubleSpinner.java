package au.com.lorvozo.pressnet.gui.spinner;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A spinner for double-precision numbers.
 *
 */
public class DoubleSpinner extends JPanel implements ActionListener, KeyListener {
  /**
   * Pairs a DoubleField with up/down arrow buttons. Input checks and wrap-around at the bounds
   * live in the field's document.
   */
  protected BasicArrowButton incrementButton;
  protected BasicArrowButton decrementButton;

  protected DoubleField field;

  /**
   * The amount to increase or decrease the value for each click.
   */
  protected double step = 1;

  /**
   * Set to true if we should round the value.
   */
  protected boolean useRounding = false;

  /**
   * The factor by which to round.
   */
  protected long roundingFactor;

  /**
   * Clean up function.  Must be called in order to ensure proper GC of
   * this spinner and all sub-components.
   */
  public void cleanUp() {
    // Afterwards field and both buttons are null, so any method that reaches them throws
    // NullPointerException.
    removeAll();

    incrementButton.removeActionListener(this);
    decrementButton.removeActionListener(this);
    incrementButton = null;
    decrementButton = null;

    field.removeKeyListener(this);
    field.removeKeyListener(this);
    field.cleanUp();
    field = null;
  }

  /**
   * Create a new DoubleSpinner with the default value of 0.0.
   */
  public DoubleSpinner() {
    super();

    setLayout(new BorderLayout());
    field = new DoubleField(0.0);
    add(field, BorderLayout.CENTER);
    add(createButtonPanel(), BorderLayout.EAST);
    field.addKeyListener(this);
  }

  /**
   * Create a new DoubleSpinner of the given size and with the default value of 0.0.
   *
   * @param size the size in columns of the editor
   */
  public DoubleSpinner(int size) {
    super();

    setLayout(new BorderLayout());
    field = new DoubleField(size, 0.0);
    add(field, BorderLayout.CENTER);
    add(createButtonPanel(), BorderLayout.EAST);
    field.addKeyListener(this);
  }

  /**
   * Create a new DoubleSpinner of default size and value which will
   * round the value stored using the specified round factor.
   *
   * @param roundingFactor the factor to round by
   */
  public DoubleSpinner(long roundingFactor) {
    // Once a rounding factor is set, rounding stays on; nothing here turns it off.
    this();
    setRoundingFactor(roundingFactor);
  }

  /**
   * Create a new DoubleSpinner with the given size and bounds
   * and a default value of 0.0.
   *
   * @param size the size in columns of the editor
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   */
  public DoubleSpinner(int size, double upperBound, double lowerBound) {
    this(size);

    // The bounds go straight to the field here. They are not rounded, even when a rounding factor
    // is set afterwards.
    field.setUpperBound(upperBound);
    field.setLowerBound(lowerBound);
  }

  /**
   * Create a new DoubleSpinner with the given size, bounds and step size
   * and a default value of 0.0.
   *
   * @param size the size in columns of the editor
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   * @param step the value to increment/decrement the field by when the up/down buttons are pressed
   */
  public DoubleSpinner(int size, double upperBound, double lowerBound, double step) {
    this(size, upperBound, lowerBound);
    setStep(step);
  }

  /**
   * Create a new DoubleSpinner with the given size, bounds, step size, and rounding factor
   * and a default value of 0.0.
   *
   * @param size the size in columns of the editor
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   * @param step the value to increment/decrement the field by when the up/down buttons are pressed
   * @param roundingFactor the factor to round by
   */
  public DoubleSpinner(int size, double upperBound, double lowerBound, double step,
                       long roundingFactor) {
    this(size, upperBound, lowerBound);
    setStep(step);
    setRoundingFactor(roundingFactor);
  }

  /**
   * Create a new DoubleSpinner with the given size, bounds, step size, rounding factor
   * and default value.
   *
   * @param size the size in columns of the editor
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   * @param step the value to increment/decrement the field by when the up/down buttons are pressed
   * @param roundingFactor the factor to round by
   * @param value the default value for this spinner
   */
  public DoubleSpinner(int size, double upperBound, double lowerBound, double step,
                       long roundingFactor, double value) {
    super();
    
    setLayout(new BorderLayout());
    // The value is inserted before the bounds are set, so it is not checked against them.
    field = new DoubleField(size, value);
    add(field, BorderLayout.CENTER);
    add(createButtonPanel(), BorderLayout.EAST);
    field.setUpperBound(upperBound);
    field.setLowerBound(lowerBound);

    setStep(step);
    setRoundingFactor(roundingFactor);

    field.addKeyListener(this);
  }

  /**
   * Create a new DoubleSpinner of the specified size with a default value of 0.0.
   *
   * @param size the size in columns of the editor
   * @param step  the value to increment/decrement the field by when the up/down buttons are pressed
   */
  public DoubleSpinner(int size, int step) {
    this(size);

    setStep(step);
  }

  /**
   * Create a new DoubleSpinner of the specified size with a default value of 0.0.
   *
   * @param size the size in columns of the editor
   * @param step  the value to increment/decrement the field by when the up/down buttons are pressed
   * @param roundingFactor the factor to round by
   */

  public DoubleSpinner(int size, int step, long roundingFactor) {
    this(size);

    setStep(step);
    setRoundingFactor(roundingFactor);
  }

  /**
   * Create the panel which holds the up/down buttons of this spinner.
   *
   * @return the panel holding the up/down buttons
   */
  protected JPanel createButtonPanel() {
    // This also assigns incrementButton and decrementButton. actionPerformed tells them apart by
    // identity, so it must run only once per spinner.
    JPanel butPanel = new JPanel();
    butPanel.setLayout(new GridLayout(2, 1));
    butPanel.setPreferredSize(new Dimension(16, 16));

    incrementButton = new BasicArrowButton(BasicArrowButton.NORTH);
    incrementButton.addActionListener(this);
    decrementButton = new BasicArrowButton(BasicArrowButton.SOUTH);
    decrementButton.addActionListener(this);

    butPanel.add(incrementButton);
    butPanel.add(decrementButton);

    return butPanel;
  }

  // implementation of ActionListener
  /**
   * Method from ActionListener.
   * Increments or decrements the value depending on which button was pressed.
   */
  public void actionPerformed(ActionEvent event) {
    // Events from any other source are ignored.
    if (event.getSource() == incrementButton) {
      increment();
    } else if (event.getSource() == decrementButton) {
      decrement();
    }
  }

  // implementation of keyListener for key inputs
  /**
   * Method from KeyListener; does nothing.
   */
  public void keyTyped(KeyEvent event) {
    return;
  }

  /**
   * Method from KeyListener; does nothing.
   */
  public void keyReleased(KeyEvent event) {
    return;
  }

  /**
   * Method from KeyListener.
   * Listens for up/down arrows key presses and takes appropriate action.
   */
  public void keyPressed(KeyEvent event) {
    // Up and down arrows typed in the field step the value just as the buttons do. Other keys
    // reach the field's document unchanged.
    switch (event.getKeyCode()) {
    case KeyEvent.VK_UP:
      increment();
      break;
    case KeyEvent.VK_DOWN:
      decrement();
      break;
    }

    return;
  }

  /**
   * Set the amount to increment and decrement for each button click.
   */
  public void setStep(double step) {
    this.step = step;
  }

  /**
   * Set the largest value allowed for this spinner.
   * @param upperBound the largest value allowed for this spinner.
   */
  public void setUpperBound(double upperBound) {
    // The bound is rounded only if setRoundingFactor was called first. With factor 100, 2.3456
    // becomes round(234.56)/100 = 2.35.
    if (useRounding) {
      field.setUpperBound(((double)Math.round(upperBound*roundingFactor))/ ((double) roundingFactor));
    } else {
      field.setUpperBound(upperBound);
    }
  }

  /**
   * Set the smallest value allowed for this spinner.
   * @param lowerBound the smallest value allowed for this spinner
   */
  public void setLowerBound(double lowerBound) {
    if (useRounding) {
      field.setLowerBound(((double) Math.round(lowerBound*roundingFactor))/ ((double) roundingFactor));
    } else {
      field.setLowerBound(lowerBound);
    }
  }

  /**
   * Set the factor by which to round.
   *
   * @param roundingFactor the factor by which to round; e.g. if this is 100
   *                       the value will be rounded to the nearest hundredth.
   */
  public void setRoundingFactor(long roundingFactor) {
    // The value is divided by roundingFactor, so it must be nonzero. A factor of 1000 rounds to
    // thousandths.
    this.roundingFactor = roundingFactor;
    this.useRounding = true;
  }

  /**
   * Increase the value of the field by the step amount.
   */
  public void increment() {
    // The field wraps a result past a bound to the opposite bound. In main, stepping up from 10.0
    // gives -10.0.
    if (useRounding) {
      // Rounding after adding the step keeps repeated steps free of binary error. With step 0.005
      // and factor 1000, 0.0 goes to round(5.0)/1000 = 0.005, whereas plain 0.1 + 0.2 gives
      // 0.30000000000000004.
      field.setDouble(((double) Math.round((field.getDouble() + step)*roundingFactor)) /((double) roundingFactor));
    } else {
      field.setDouble(field.getDouble() + step);
    }
  }

  /**
   * Decrease the value of the field by the step amount.
   */
  public void decrement() {
    if (useRounding) {
      field.setDouble(((double) Math.round((field.getDouble() - step)*roundingFactor)) /((double) roundingFactor));
    } else {
      field.setDouble(field.getDouble() - step);
    }
  }

  /**
   * Set the value of the field.
   *
   * @param value the new value
   */
  public void setValue(double value) {
    field.setDouble(value);
  }

  /**
   * @return the current value
   */
  public double getValue() {
    // The text is read with Double.parseDouble, so an empty or unreadable field counts as 0.0 and
    // the next step starts from there.
    return field.getDouble();
  }

  /**
   * Add a ChangeListener to this JPanel.  It will actually be added to the text field.
   */
  public void addChangeListener(ChangeListener l) {
    field.addChangeListener(l);
  }

  /**
   * Remove a ChangeListener to this JPanel.  It will actually be removed from the text field.
   */
  public void removeChangeListener(ChangeListener l) {
    field.removeChangeListener(l);
  }

  /**
   * Set the maximum number of digits after the decimal point allowed by the underlying field.
   */
  public void setMaximumFractionDigits(int maximumFractionDigits) {
    this.field.setMaximumFractionDigits(maximumFractionDigits);
  }

  /**
   * Set this DoubleSpinner's background and the background of its DoubleField.
   *
   * @param color the new background color
   */
  public void setBackground(Color color) {
    super.setBackground(color);
    // JPanel's constructor installs look-and-feel colours through setBackground before field is
    // assigned, so field can be null here.
    if (field != null)
      field.setBackground(color);
  }

  /**
   * Set whether or not this DoubleSpinner and its sub-components are enabled.
   */
  public void setEnabled(boolean enabled) {
    // Only the buttons and the field are switched; the panel's own enabled state stays as it was.
    incrementButton.setEnabled(enabled);
    decrementButton.setEnabled(enabled);
    field.setEnabled(enabled);
  }

  /**
   * Main for testing.
   */
  public static void main(String args[]) {
    JFrame frame = new JFrame();
    JPanel panel = new JPanel();
    DoubleSpinner doubleSpinner =
      new DoubleSpinner(5, 10.0, -10.0, 0.005, 1000L, 0.000);
    // Three fraction digits match the rounding factor of 1000.
    doubleSpinner.setMaximumFractionDigits(3);

    doubleSpinner.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        System.out.println("The doubleSpinner state changed!");
      }
    });
    
    panel.add(new JLabel("An double spinner"));
    panel.add(doubleSpinner);

    frame.setContentPane(panel);
    frame.pack();
    frame.show();
  }

}
