/*
 * Action labelled Options that opens a newly built AdministrationTab, positioned relative to the
 * main frame, each time it runs.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.AdministrationTab;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowOptionsWindowAction extends AbstractAction {
	public ShowOptionsWindowAction() {

		super("Options");
	}
	public void actionPerformed(ActionEvent evt) {
		AdministrationTab tab = new AdministrationTab();
		tab.setLocationRelativeTo(GUIClient.getJFrame()) ;
		tab.setVisible(true);
	}
}
