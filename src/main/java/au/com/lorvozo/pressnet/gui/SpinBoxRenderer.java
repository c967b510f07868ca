/*
 * Plug-in point for drawing spin box values: SpinBoxFieldContainer asks it for a component at each
 * paint, passing the field's focus flag, formatter and active field id.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Color;
import java.awt.Component;
import java.text.Format;

/**
 * Draws the value of a JSpinBoxField. JSpinBoxField casts renderers to JTextField, so every
 * implementation must also be one.
 */
public interface SpinBoxRenderer {

	/**
	 * @param field The spin box field being drawn
	 * @param value The value to show
	 * @param isSelected True when the field has the focus, so the active field is highlighted
	 * @param format The format to apply to the value
	 * @param position The id of the active field
	 * @return the component that paints the value
	 */
	public Component getSpinCellRendererComponent(JSpinBoxField field, Object value,
		boolean isSelected, Format format, int position);

	/**
	 * SpinBoxComponent calls this to show the rolled-back colour when setValue gets a non-number.
	 */
	public void setBackground(Color color);
}
