/*
 * Action labelled Show Composite Graph that shows the window returned by
 * CompositeChartWindow.getInstance each time it runs.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.gui.readings.CompositeChartWindow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowCompositeChartAction extends AbstractAction {

	public ShowCompositeChartAction() {
		super("Show Composite Graph") ;
	}

	public void actionPerformed(ActionEvent e) {
		CompositeChartWindow.getInstance().show() ;
	}

}
