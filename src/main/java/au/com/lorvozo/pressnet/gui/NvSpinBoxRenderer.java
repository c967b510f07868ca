package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.text.FieldPosition;
import java.text.Format;

import javax.swing.JTextField;

/**
 * Renderer used in spin boxes; values not above zero are shown as "NP"
 */
public class NvSpinBoxRenderer extends JTextField implements SpinBoxRenderer {

	private static Color focusColor = new Color( 100, 0, 100 );
	
	public NvSpinBoxRenderer() {
		super();
		setOpaque(false);
	}
	
	/**
     * @param value The value associated with the cell
     * @param isSelected True if the cell is likely to be selected
     * @param format The format to apply to the value
     * @param position The position in the decimal presentation of the number
     */
	public Component getSpinCellRendererComponent( JSpinBoxField spinBox,
		Object value, boolean isSelected, Format format, int position ) {
		
		// Set the text
		Double v = (Double)value;
		String s;
		// The value must be a Double; a null value throws on unboxing. Zero and negative values
		// are shown as "NP".
		if( v <= 0 )
			s = "NP";
		else
			s = format.format(value);
		setText(s);
				
		// if the component is enabled
		if( isEnabled() ) {
			// Set the selection
			FieldPosition fp = Utility.getFieldPosition(format, value, position);
			// An empty field position leaves nothing to highlight, so the whole text is selected
			// instead.
			if( fp.getBeginIndex() == fp.getEndIndex() ) {
				fp.setBeginIndex(0);
				fp.setEndIndex(s.length());
			}
		
			// The selection changes only while the component is enabled.
			if( isSelected )
			    select(fp.getBeginIndex(),fp.getEndIndex());
			else
				select(0,0);
			}
		return this;
	}
}
