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
 * A spinner for integers.
 *
 */
public class IntegerSpinner extends JPanel implements ActionListener, KeyListener {
  /**
   * Pairs an IntegerField with arrow buttons. The field's document keeps values inside the bounds
   * by wrapping.
   */
  protected BasicArrowButton incrementButton;
  protected BasicArrowButton decrementButton;

  protected IntegerField field;

  /**
   * The amount to increase or decrease the value for each click.
   */
  protected int step = 1;

  /**
   * The GUI panel holding the up and down arrows.
   */
  protected JPanel buttonPanel;

  /**
   * Clean up function.  Must be called in order to ensure proper GC of
   * this spinner and all sub-components.
   */
  public void cleanUp() {
    // Afterwards field, both buttons and buttonPanel are null, and the spinner can't be used
    // again.
    field.removeKeyListener(this);
    field.cleanUp();
    field = null;

    incrementButton.removeActionListener(this);
    decrementButton.removeActionListener(this);

    incrementButton = null;
    decrementButton = null;

    buttonPanel.removeAll();
    removeAll();

    buttonPanel = null;
  }

  /**
   * Create a new IntegerSpinner with the default value of 0.
   */
  public IntegerSpinner() {
    super();

    setLayout(new BorderLayout());
    // createIntegerField and createButtonPanel are called from the constructor. An overriding
    // subclass therefore runs them before its own fields are initialized.
    field = createIntegerField();
    add(field, BorderLayout.CENTER);
    buttonPanel = createButtonPanel();
    add(buttonPanel, BorderLayout.EAST);
    field.addKeyListener(this);
  }

  /**
   * Create a new IntegerSpinner with the default value of 0.
   * Used to create both spinner and virtual spinner.
   *
   * @param size the size in columns of the editor (not used)
   */
  public IntegerSpinner(int size) {
    super();

    setLayout(new BorderLayout());
    field = createIntegerField();
    add(field, BorderLayout.CENTER);
    buttonPanel = createButtonPanel();
    add(buttonPanel, BorderLayout.EAST);
    field.addKeyListener(this);
  }

  /**
   * Create a new IntegerSpinner with the given bounds with a default value of 0.
   *
   * @param size the size in columns of the editor (not used)
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   */
  public IntegerSpinner(int size, int upperBound, int lowerBound) {
    this(size);

    // The upper bound comes before the lower one in the argument list.
    field.setUpperBound(upperBound);
    field.setLowerBound(lowerBound);
  }

  /**
   * Create a new IntegerSpinner with the given bounds and step size with a default value of 0.
   *
   * @param size the size in columns of the editor (not used)
   * @param upperBound the largest value to allow in this field
   * @param lowerBound the smallest value to allow in this field
   * @param step the value to increment/decrement the field by when the up/down buttons are pressed
   */
  public IntegerSpinner(int size, int upperBound, int lowerBound, int step) {
    this(size, upperBound, lowerBound);
    setStep(step);
  }

  /**
   * Create a new IntegerSpinner with the given step size and a default value of 0.
   *
   * @param size the size in columns of the editor (not used)
   * @param stepSize  the value to increment/decrement the field by when the up/down buttons are pressed
   */
  public IntegerSpinner(int size, int stepSize) {
    this(size);
    setStep(stepSize);
  }

  /**
   * Create the default integer field for this spinner.  Used to create both spinner
   * and virtual spinner.
   *
   * @return the created IntegerField
   */
  protected IntegerField createIntegerField() {
    IntegerField newField = new IntegerField();
    newField.setInt(0);

    return newField;
  }

  /**
   * Create the panel which holds the buttons of this spinner.  Used to create both
   * spinner and virtual spinner.
   *
   * @return the panel holding the buttons
   */
  protected JPanel createButtonPanel() {
    JPanel butPanel = new JPanel();
    butPanel.setLayout(new GridLayout(2, 1));
    butPanel.setPreferredSize(new Dimension(16, 16));

    // The button fields are set here, and actionPerformed compares the event source with them, so
    // the panel must be built only once.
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
    if (event.getSource() == incrementButton) {
      increment();
    } else if (event.getSource() == decrementButton) {
      decrement();
    }
  }

  /**
   * Set the amount to increment and decrement for each button click.
   */
  public void setStep(int step) {
    this.step = step;
  }

  /**
   * Increase the value of the field by the step amount.
   */
  public void increment() {
    // The sum is int arithmetic, so stepping up from Integer.MAX_VALUE gives Integer.MIN_VALUE. In
    // main, with bounds 0 to 100 and step 5, stepping up from 100 gives 105, which wraps to 0.
    field.setInt(field.getInt() + step);
  }

  /**
   * Decrease the value of the field by the step amount.
   */
  public void decrement() {
    // In main, stepping down from 0 gives -5, which is below the bound and wraps to 100.
    field.setInt(field.getInt() - step);
  }

  /**
   * Set the value of the field.
   *
   * @param value the new value
   */
  public void setValue(int value) {
    field.setInt(value);
  }

  /**
   * @return the current value
   */
  public int getValue() {
    // Empty text reads as 0.
    return field.getInt();
  }

  /**
   * Set the upper bound.  It will actually set the upper bound for the text field.
   */
  public void setUpperBound(int upperBound) {
    field.setUpperBound(upperBound);
  }

  /**
   * Set the lower bound.  It will actually set the bound for the text field.
   */
  public void setLowerBound(int lowerBound) {
    field.setLowerBound(lowerBound);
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
   * Set this IntegerSpinner's background and the background of its IntegerField.
   *
   * @param color the new background color
   */
  public void setBackground(Color color) {
    super.setBackground(color);

    // JPanel's constructor calls setBackground before field is set.
    if (field != null)
      field.setBackground(color);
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
    // Up and down arrows typed in the field step the value; other keys reach the field unchanged.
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
   * Set whether or not this IntegerSpinner and its sub-components are enabled. 
   */
  public void setEnabled(boolean state) {
    // The panel's own enabled state is left unchanged.
    incrementButton.setEnabled(state);
    decrementButton.setEnabled(state);
    field.setEnabled(state);
  }

  /**
   * Main method for spinner testing.
   */
  public static void main(String args[]) {
    JFrame frame = new JFrame();

    JPanel panel = new JPanel();
    IntegerSpinner intSpinner = new IntegerSpinner(5, 100, 0, 5);
    intSpinner.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        System.out.println("The intSpinner state changed!");
      }
    });
    panel.add(new JLabel("An integer spinner"));
    panel.add(intSpinner);

    frame.setContentPane(panel);
    frame.pack();
    frame.show();
  }
}
