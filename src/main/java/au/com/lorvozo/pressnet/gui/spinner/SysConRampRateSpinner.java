/*
 * Spinner for ramp rates that uses SysConRampRateField as its text field and steps its value up or
 * down by step, rounding to 1/roundingFactor when useRounding is set.
 */
package au.com.lorvozo.pressnet.gui.spinner;

public class SysConRampRateSpinner  extends DoubleSpinner{
	public SysConRampRateSpinner() {

	}
	
	public SysConRampRateSpinner(int columns, double value, double low, double  high, long step)
	{
		super(columns, value, low, high, step);
	}
	
	protected DoubleField createDoubleField()
	{
		SysConRampRateField field = new SysConRampRateField();
		field.setDouble((double)(0.0));
		return field;
	}
	
	public void increment() {
		if (useRounding) {
	    	// For example, value 1.24, step 1 and roundingFactor 10 give 2.24 times 10, which
	    	// rounds to 22, so the result is 2.2. A field showing "Not Used" counts as lowerBound
	    	// here.
	    	double nval = (double)Math.round((field.getDouble() + step)*roundingFactor)/
				(double)roundingFactor;
	    	field.setDouble(nval);
		}else
		{
	    	field.setDouble((double)(field.getDouble() + step));
		}
    
    }
    
    public void decrement() {
		if (useRounding) {
	    	double nval = (double)Math.round((field.getDouble() - step)*roundingFactor)/
				(double)roundingFactor;
	    	field.setDouble(nval);
		}else
		{
	    	field.setDouble((double)(field.getDouble() - step));
		}
		
	
    }
}
