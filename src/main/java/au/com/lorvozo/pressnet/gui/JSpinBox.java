/*
 * Supplies the arrow buttons and keyboard handling for a spin box built on a SpinBoxModel with
 * several ranges, one of them active. The buttons and the Up and Down keys step the active range
 * by its extent, while Left and Right switch the active range. Typed characters are gathered into
 * a number that replaces the value when the range accepts it. Each change is made with the
 * adjusting flag set and then stored back through setRange.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import org.log4j.Category;

public class JSpinBox extends JPanel implements ActionListener,SwingConstants,KeyListener,MouseListener {
	private static Category logCat = Category.getInstance(JSpinBox.class.getName());
	public static int NORTH_SOUTH = 0;
    public static int EAST_WEST = 1;
	
	protected Vector listeners = new Vector();
	protected BasicArrowButton north;
	protected BasicArrowButton south;
	SpinBoxModel spinBoxModel;
	int orientation;
	BasicArrowButton fwd,back;
	/**
	 * Gates typing and stepping only; switching fields with the arrow keys ignores it.
	 */
	boolean enabled = true;
	/**
	 * Holds characters typed within 1.5 seconds of each other; last is the time of the previous
	 * keystroke, and since it starts at 0 the first key always starts a new string.
	 */
	String growingString = "";
	long last=0;
	public JSpinBox(SpinBoxModel _spinBoxModel,int _orientation) {
		spinBoxModel = _spinBoxModel;
		orientation = _orientation;
		// Only NORTH_SOUTH and EAST_WEST create the buttons; any other orientation leaves fwd and
		// back null for the add calls below.
		if (_orientation == NORTH_SOUTH) {
			setLayout(new GridLayout(2,1));
			setPreferredSize(new Dimension(16, 16));
	        fwd = new BasicArrowButton(NORTH);
	        back = new BasicArrowButton(SOUTH);
		} else if (_orientation == EAST_WEST) {
			setLayout(new GridLayout(1,2));
			setPreferredSize(new Dimension(16, 16));
	        fwd = new BasicArrowButton(EAST);
	        back = new BasicArrowButton(WEST);
		}
        add(fwd);
        add(back);
        fwd.addActionListener(this);
        back.addActionListener(this);
        fwd.addMouseListener(this);
        back.addMouseListener(this);
	}
	public void keyTyped(KeyEvent k) {
		if (enabled) {
			Object key = k.getSource();
			String keyText = KeyEvent.getKeyText(k.getKeyCode());
			char keyTyped = k.getKeyChar();

			long now = k.getWhen();
			// E.g. typing 1 and then 2 within 800 ms gives 12, set as 12.0 if the range accepts
			// it, while a key after a 2-second pause starts again with that key alone. Text that
			// does not parse is logged and kept, so the next quick keystroke appends to it.
			if (now-last < 1500) { // 1.5 seconds
				growingString += keyTyped;
			} else {
				growingString = String.valueOf(keyTyped);
			}
			last = now;
			try {
				double input = Double.parseDouble(growingString);
			
				int fieldId = spinBoxModel.getActiveField();
				SpinBoxRangeModel range = spinBoxModel.getRange(fieldId);
				range.setValueIsAdjusting(true);
				if (range.isValid(input)) {
					range.setValue(input);
					spinBoxModel.setRange(fieldId,range);
					range.setValueIsAdjusting(false);
				}
			} catch (NumberFormatException e) {
				logCat.warn("Got A number format exception in keyTyped",e);
			}
		}
	}
	public void keyReleased(KeyEvent k) {
		
	}
	public void keyPressed(KeyEvent k) {
		switch (k.getKeyCode()) {
		case KeyEvent.VK_UP:
			increment();
			break;
		case KeyEvent.VK_DOWN:
			decrement();
			break;
		case KeyEvent.VK_LEFT:
			spinBoxModel.setPrevField();
			break;
		case KeyEvent.VK_RIGHT:
			spinBoxModel.setNextField();
			break;
		}
	}
	public void actionPerformed(ActionEvent a) {
		if(a.getSource()==fwd) {
			increment();
		}
		if(a.getSource()==back) {
			decrement();
		}		
	}
	protected void increment() {
		if (enabled) {
			int fieldId = spinBoxModel.getActiveField();
			SpinBoxRangeModel range = spinBoxModel.getRange(fieldId);
			range.setValueIsAdjusting(true);
			logCat.debug("fieldId=" + fieldId + " spinBoxRangeModel.getValue()=" + range.getValue() + " spinBoxRangeModel.getExtent()=" + range.getExtent());
	
			// Rounding to three decimals removes float drift, e.g. 0.1 + 0.2 becomes 0.3 rather
			// than 0.30000000000000004.
			double d = Math.round((range.getValue() + range.getExtent())* 1000.0)/1000.0;
			// Past the maximum the value either wraps to the minimum or stops at the maximum, e.g.
			// 99 + 1 in a range of 0 to 99 gives 0 when wrapping and 99 otherwise.
			if (d > range.getMaximum() ) {
				if (range.getWrap()) { // wrap around to the minimum
					d = range.getMinimum();
				} else {
					d = range.getMaximum();
				}
			}
			range.setValue(d);
			spinBoxModel.setRange(fieldId,range);	
			range.setValueIsAdjusting(false);
		}
	}
	public void decrement() {
		if (enabled) {
			int fieldId = spinBoxModel.getActiveField();
			SpinBoxRangeModel range = spinBoxModel.getRange(fieldId);
			range.setValueIsAdjusting(true);
			// Mirrors increment: below the minimum the value wraps to the maximum or stops at the
			// minimum.
			double d = Math.round((range.getValue() - range.getExtent())* 1000.0)/1000.0;
			if (d<range.getMinimum()) {
				if (range.getWrap()) { // wrap around to the maximum
					d = range.getMaximum();
				} else {
					d = range.getMinimum();
				}
			}
			range.setValue(d);
			spinBoxModel.setRange(fieldId,range);
			range.setValueIsAdjusting(false);
		}
	}
    public void mouseClicked(MouseEvent arg0) {}
    public void mousePressed(MouseEvent arg0) {}
    public void mouseReleased(MouseEvent arg0) {}
    public void mouseEntered(MouseEvent arg0) {}
    public void mouseExited(MouseEvent arg0) {}
    /**
     * Stores only the flag; the panel's own Swing enabled state and that of its buttons are left
     * as they are.
     */
    public void setEnabled(boolean _enabled) { enabled = _enabled; }
}
