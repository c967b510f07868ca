/*
 * Serves as a heading entry that greets the logged-in user by name; running it does nothing. On
 * each user level change, the action's Name value is rewritten as the user name with a capital
 * first letter, followed by the greeting text.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;

public class TreePopupGreetAction extends AbstractAction implements Observer {

	/**
	 * Until the first update, this text alone is the action's name, leading space included.
	 */
	private static final String GREET_TEXT = " has the following options" ;
	
	public TreePopupGreetAction() {
		super(GREET_TEXT) ;
		UserLevelMonitor.getInstance().addObserver(this) ;
	}
	
	public void actionPerformed(ActionEvent evt) {
		//Does nothing. just the name.
	}

	public void update(Observable ob, Object arg) {
		putValue("Name",getTitleCaseUserName() + GREET_TEXT) ;
	}
	
	private String getTitleCaseUserName() {
		String title = Globals.getUser() ;
		// Only the first character is uppercased and the rest is kept as it is, so bob gives Bob;
		// a null or empty user gives Unknown User.
		if (title != null && title.length() > 0) {
			char[] flatName = title.toCharArray() ;
			StringBuffer retBuf = new StringBuffer() ;
			retBuf.append("") ;
			retBuf.append(Character.toUpperCase(flatName[0])) ;
			retBuf.append(title.substring(1)) ;
			return retBuf.toString() ;
		} else {
			return "Unknown User" ;
		}
	}
}
