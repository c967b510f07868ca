/*
 * An icon that paints a solid rectangle of one colour at a fixed size.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class ColorIcon implements Icon
{
	protected Color color;
	protected int height;
	protected int width;

	/**
	 * Height comes before width in the arguments.
	 */
	public ColorIcon(Color color, int height, int width)
	{
		super();
		this.color = color;
		this.height = height;
		this.width = width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		// The graphics colour is left set to this icon's colour afterwards.
		g.setColor(color);
		g.fillRect(x, y, width, height);

	}

	@Override
	public int getIconWidth()
	{
		return width;
	}

	@Override
	public int getIconHeight()
	{
		return height;
	}

}
