package au.com.lorvozo.pressnet.gui.spinner;

/**
 * <p> NVSpinner is a spinner that can specially handle non volatile locations. It behaves like
 * IntegerSpinner, but uses an NVField, which can show the value "not programmed" or "NP". Stepping
 * up or down skips the value zero. </p>
 * 
 * @see IntegerField
 * @see NVField
 */
public class NVSpinner extends IntegerSpinner {

  public NVSpinner() {
    super();
  }

  public NVSpinner(int value) {
    super(value);
  }

  public NVSpinner(int value, int lower, int upper) {
    super(value, lower, upper);
  }

  public NVSpinner(int value, int lower, int upper, int step) {
    super(value, lower, upper, step);
  }

  /*
   * Create the NV field.
   */
  protected IntegerField createIntegerField() {
    NVField field = new NVField();
    field.setInt(0);
    return field;
  }

  /*
   * Steps up, stepping once more if the result is zero.
   */
  public void increment() {
    // This skips zero: with a step of 1, -1 moves to 1. While NP is showing, getInt is lowerBound
    // - 1, so a step of 1 lands on lowerBound.
    int value = field.getInt() + step;
    if (value == 0) {
      value += step;
    }
    field.setInt(value);
  }

  /*
   * see increment
   */
  public void decrement() {
    // With a step of 1, the value 1 moves down to -1.
    int value = field.getInt() - step;
    if (value == 0) {
      value -= step;
    }
    field.setInt(value);
  }
}
