/*
 * Renders a spin box whose Double values count ten-minute steps through the day, shown as a
 * 24-hour "HH:MM" start time, or "None" for any step above 143. Values that are not Doubles go to
 * the base renderer. The spin box itself is built with north-south arrows and placed at the east
 * of this component.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Component;
import java.text.Format;

public class CaseConDefrostStartTimeSpinBoxComponent extends SpinBoxComponent
{
    /**
     * Creates a new <code>CaseConDefrostStartTimeSpinBoxComponent</code> instance.
     *
     */
    public CaseConDefrostStartTimeSpinBoxComponent(CardPropertyComponent fieldComponent)
    {
        super(fieldComponent);
        // Replaces the default renderer so each cell's value is drawn through the time conversion
        // below.
        setSpinBoxRenderer(new CaseConDefrostStartTimeSpinBoxRenderer());
	System.out.println("*********** CaseConDefrostStartTimeSpinBoxComponent");
    }

    protected void finalize()
	throws Throwable
    {
	super.finalize();
	System.out.println("********** CaseConDefrostStartTimeSpinBoxComponent");
    }
    
    public void cleanUp()
    {
	super.cleanUp();
    }

    protected void makeSpinBox()
    {
        spinBox = new JSpinBox(spinBoxModel, JSpinBox.NORTH_SOUTH);
        add("East", spinBox);
    }

    class CaseConDefrostStartTimeSpinBoxRenderer extends BasicSpinBoxRenderer
    {
	public CaseConDefrostStartTimeSpinBoxRenderer() 
	{ super(); }

        public Component getSpinCellRendererComponent(JSpinBoxField spinField,
                                                      Object value,
                                                      boolean isSelected,
                                                      Format format,
                                                      int cellIndex)
        {
	    if (value instanceof Double) {
		int minsInInterval = ((Double)value).intValue();
		// Step 143 is the last valid one: 143 * 10 = 1430 minutes, which is 23:50. intValue
		// truncates, so 143.9 still renders as 23:50.
		if (minsInInterval > 143) {
		    setText("None");
		} else {
		    // Example: step 87 gives 870 minutes, 870 / 60 = 14 hours with 30 left over, rendered
		    // "14:30"; step 5 gives "00:50".
		    int minsInDay = minsInInterval * 10;
		    int startTimeHours = minsInDay / 60;
		    int startTimeMins = minsInDay - (startTimeHours * 60);
		    String startTime = "";

		    // hours
		    if (startTimeHours <= 9) {
			startTime = "0" + startTimeHours;
		    } else {
			startTime = "" + startTimeHours;
		    }

		    // mins
		    if (startTimeMins <= 9) {
			startTime = startTime + ":0" + startTimeMins;
		    } else {
			startTime = startTime + ":" + startTimeMins;
		    }
		    setText(startTime);
		}
                return this;
	    } else {
		return super.getSpinCellRendererComponent(spinField, value, isSelected, format, cellIndex);
	    }
	    
        }
    }

}
