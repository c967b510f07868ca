package au.com.lorvozo.pressnet.gui.spinner;

/**
 * A spinner that uses a CaseConOutputField.
 * <br>
 */
public class CaseConOutputSpinner extends IntegerSpinner
{
	/**
	 * This constructor creates a spinner with the default value and bounds.
	 */
	public CaseConOutputSpinner()
	{
		super();
	}
		
	/**
	 * This creates a spinner with given value.
	 * 
	 * @param number the initial value
	 */
	public CaseConOutputSpinner(int number)
	{
		super(number);
	}
	
	/**
	 * This creates a spinner with given value and
	 * given bounds.
	 * 
	 * @param number the initial value
	 * @param lower the lower bound
	 * @param upper the upper bound
	 */
	public CaseConOutputSpinner(int number, int lower, int upper)
	{
		super(number, lower, upper);
	}
	
	
	/**
	 * This creates a spinner with given value,
	 * bounds and step.
	 *
	 * @param number the initial value
	 * @param lower the lower bound
	 * @param upper the upper bound
	 * @param step the step value
	 */
	public CaseConOutputSpinner(int number, int lower, int upper, int step)
	{
		super(number, lower, upper, step);
	}
	
	/**
	 * This is a helper method to create the integer field for
	 * the subclass.
	 */
	protected IntegerField createIntegerField() 
	{
		// Supplies the field that reads the lower bound as "EX"; it starts at 0.
		CaseConOutputField theField = new CaseConOutputField();
		theField.setInt(0);
		return theField;
	}
	/**
	 * This method increments the spinner's content by 'step'.
	 */
	public void increment() 
	{
		// Nothing is clamped here. The field's document turns a value above upperBound into "EX"
		// and one below lowerBound into upperBound, so stepping past a bound lands at the other
		// end.
		field.setInt(field.getInt() + step);
	}

	/**
	 * This method decrements the spinner's content by 'step'.
	 */
	public void decrement() 
	{
		// When "EX" is shown, getInt reads lowerBound, so one step down goes below it and wraps to
		// upperBound.
		field.setInt(field.getInt() - step);
	}
}
