/*
 * A lamp-style component that paints a circle in the foreground colour, filled when on and
 * outlined when off, and each state setter repaints it. It starts at 10 by 10 pixels and reports
 * its current size as its preferred size, so a layout keeps whatever size it is given.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class OnOffIndicator extends JComponent {

	private static final int DEFAULT_HEIGHT = 10;
	private static final int DEFAULT_WIDTH = 10;

	private boolean on;

	public OnOffIndicator() {
		setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		setForeground(Color.BLACK);
		setOpaque(false);
	}

	public void setOn() {
		on = true;
		repaint();
	}

	public void setOff() {
		on = false;
		repaint();
	}

	public void setState(boolean on) {
		this.on = on;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Uses the shorter side so the circle stays round. For a 10 by 14 component, d is 10 and
		// the oval is 9 by 9, because drawOval covers one pixel more than its width and would
		// otherwise lose its right and bottom edge.
		int d = Math.min(getWidth(), getHeight());
		if (on) {
			g.fillOval(0, 0, d - 1, d - 1);
		} else {
			g.drawOval(0, 0, d - 1, d - 1);
		}
	}

	public Dimension getPreferredSize() {
		return getSize();
	}

}
