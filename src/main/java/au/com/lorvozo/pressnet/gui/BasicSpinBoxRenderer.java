/*
 * Renders a spin box field's value as text formatted by the given Format. When isSelected is true,
 * it selects the span of the field at position, found through Utility.getFieldPosition.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Component;
import java.text.FieldPosition;
import java.text.Format;

import javax.swing.JTextField;

/**
 * Shows the formatted value, with the active field selected while the spin box has the focus.
 */
public class BasicSpinBoxRenderer extends JTextField implements SpinBoxRenderer {

	/**
	 * Not opaque and without a border of its own, so the spin box field's background and border
	 * show around the text.
	 */
	public BasicSpinBoxRenderer() {
		super();
		setOpaque(false);
		setBorder(null);
	}

	public Component getSpinCellRendererComponent(JSpinBoxField field,
		Object value, boolean isSelected, Format format, int position) {
		String s = format.format(value);
		setText(s);
		// While the renderer is disabled, the text is updated but the selection is left as it was.
		if (isEnabled()) {
			// An empty field position selects the whole text.
			FieldPosition fp = Utility.getFieldPosition(format, value, position);
			if (fp.getBeginIndex() == fp.getEndIndex()) {
				fp.setBeginIndex(0);
				fp.setEndIndex(s.length());
			}
			if (isSelected)
				select(fp.getBeginIndex(), fp.getEndIndex());
			else
				select(0, 0);
		}
		return this;
	}
}
