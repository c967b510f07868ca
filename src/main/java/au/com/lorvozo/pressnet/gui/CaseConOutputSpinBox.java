package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Component;
import java.text.FieldPosition;
import java.text.Format;

/**
 * Spin box that shows a value of zero as the label "EX".
 */
public class CaseConOutputSpinBox extends SpinBoxComponent
{
    /**
     * Creates a new <code>CaseConOutputSpinBox</code> instance.
     *
     */
    public CaseConOutputSpinBox(CardPropertyComponent fieldComponent)
    {
        super(fieldComponent);
        setSpinBoxRenderer(new CaseOutputSpinBoxRenderer());
	System.out.println("************* CaseConOutputSpinBox created");
    }

    protected void finalize()
	throws Throwable
    {
	super.finalize();
	System.out.println("**************** CaseConOutputSpinBox.finalize");
    }

    public void cleanUp()
    {
	super.cleanUp();
    }
    
    // We extend the default CellRenderer to render doubles 
    class CaseOutputSpinBoxRenderer extends BasicSpinBoxRenderer
    {

        /**
         * Only a Double equal to zero is replaced by "EX"; every other value goes to the default
         * renderer.
         */
        public Component getSpinCellRendererComponent(JSpinBoxField spinField,
                                                      Object value,
                                                      boolean isSelected,
                                                      Format format,
                                                      int cellIndex)
        {
	    String outputLabel = null;
	    if ((value instanceof Double) && (((Double)value).doubleValue() == 0)) {
		outputLabel = "EX";
		setText(outputLabel);
		
		if (isEnabled()) {
		    // Get the position of the text in the formatted string.
		    FieldPosition pos = Utility.getFieldPosition(format, value, cellIndex);
		    // If the format reports an empty field position, the selection covers the whole "EX"
		    // label instead.
		    if (pos.getBeginIndex() == pos.getEndIndex()) {
			pos.setBeginIndex(0);
			pos.setEndIndex(outputLabel.length());
		    }
		    // The highlight is updated only while enabled, so a disabled box keeps its previous
		    // selection.
		    if (isSelected) {
			// Indicate that the formatted text is selected and active.
			select(pos.getBeginIndex(), pos.getEndIndex());
		    } else {
			// Make sure that no part of the formatted text appears to
			// be selected.
			select(0, 0);
		    }
		}
                return this;
	    } else {
		return super.getSpinCellRendererComponent(spinField, value, isSelected, format, cellIndex);
	    }
	    
        }
    }
    
}
