/*
 * A value shown here changes only through setValue, which stores it and asks for a repaint.
 * Painting borrows a component from the owning field's renderer and stamps it across the full
 * width and height of this component through the CellRendererPane added in the constructor.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * The text area of a JSpinBoxField. It holds the value on show and paints it with the field's
 * current renderer, looked up at each paint because the renderer may be replaced after
 * construction.
 */
public class SpinBoxFieldContainer extends JComponent {

	private JSpinBoxField field;
	private Object value;
	private CellRendererPane rendererPane = new CellRendererPane();

	/**
	 * Starts with a text field border, which JSpinBoxField moves onto itself.
	 */
	public SpinBoxFieldContainer(JSpinBoxField field) {
		this.field = field;
		add(rendererPane);
		setBorder(UIManager.getBorder("TextField.border"));
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		// Focus, formatter and active field id are read from the field at paint time, so the
		// highlighted part follows focus and field changes.
		Component c = field.getRenderer().getSpinCellRendererComponent(field, value, field.hasFocus,
			field.formatter, field.getSpinBoxModel().getActiveField());
		rendererPane.paintComponent(g, c, this, 0, 0, getWidth(), getHeight());
	}
}
