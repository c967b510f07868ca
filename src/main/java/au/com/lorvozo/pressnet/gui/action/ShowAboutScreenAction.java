/*
 * Menu action labelled About; each run builds a new AboutScreen, places it relative to the main
 * client frame and makes it visible.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.AboutScreen;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowAboutScreenAction extends AbstractAction {
	public ShowAboutScreenAction() {
		super("About");
	}
	public void actionPerformed(ActionEvent evt) {
		AboutScreen aboutScreen = new AboutScreen();
		aboutScreen.setLocationRelativeTo(GUIClient.getJFrame()) ;
		aboutScreen.setVisible(true);
	}
}
