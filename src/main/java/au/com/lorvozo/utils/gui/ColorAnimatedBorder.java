/*
 * A border that fills its inset bands with one solid colour on each paint and moves to the next
 * colour in its list every time. The parent class's repaint thread therefore cycles the border
 * through the colours. At least one colour must be added before the border is painted.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;

public class ColorAnimatedBorder extends AnimatedBorder
{
	protected ArrayList colors = null;
	private int currentColorIndex = 0;

	public ColorAnimatedBorder(JComponent c, int top, int left, int bottom,
	                           int right)
	{
		this(c, (new Insets(top, left, bottom, right)));
	}

	public ColorAnimatedBorder(JComponent c, final Insets insets)
	{
		super(c, insets);
		colors = new ArrayList();
	}

	public void addColor(Color c)
	{
		colors.add(c);
	}

	public void removeColor(Color c)
	{
		colors.remove(c);
	}

	public void setColors(Color[] arr)
	{
		colors.clear();
		colors.addAll(Arrays.asList(arr));
	}

	/**
	 * Paints the borders of a component
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int width,
	                        int height)
	{
		Color oldColor = g.getColor();
		// Drawing is done relative to the border's origin. The translation and the colour are both
		// restored at the end, so later painting is unaffected.
		g.translate(x, y);
		// The first modulo keeps the index in range after colours are removed. With an empty list
		// it divides by zero and throws ArithmeticException.
		currentColorIndex %= colors.size();
		Color c2 = (Color)colors.get(currentColorIndex++);
		// The index wraps after the increment, so with 3 colours it goes 0, 1, 2, 0.
		currentColorIndex %= colors.size();
		Insets borders = getBorderInsets(c);

		g.setColor(c2);
		// Four bands cover the top, left, bottom and right. Each band stops at or starts from a
		// neighbouring inset, so the corners are filled with no gaps.
		g.fillRect(0, 0, width - borders.right, borders.top);
		g.fillRect(0, borders.top, borders.left, height - borders.top);
		g.fillRect(borders.left, height - borders.bottom, width - borders.left,
		           borders.bottom);
		g.fillRect(width - borders.right, 0, borders.right, height
		                                                    - borders.bottom);
		g.translate(-x, -y);
		g.setColor(oldColor);
	}
}
