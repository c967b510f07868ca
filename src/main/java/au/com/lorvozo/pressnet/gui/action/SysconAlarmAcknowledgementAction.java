/*
 * Acknowledges the alarms of the SysConCard set on the action. The acknowledgement runs on a
 * background worker while a please-wait dialog is shown, and the result is then reported in a
 * message box. setCard must be called before the action runs; with no card, or with a card that
 * does not support acknowledgement, an error message is shown instead. The action observes the
 * user level monitor and is enabled only at user level 1 or above.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * UI stuff associated with card alarm acknowledgement.
 * <br>
 * Enabled when the user level is at least 1.
 * <br>
 * Disabled otherwise.  
 */
public class SysconAlarmAcknowledgementAction extends AbstractAction implements Observer {
	/**
	 * Card whose alarms are acknowledged; it stays null until setCard is called.
	 */
	private SysConCard card ;
	
	public SysconAlarmAcknowledgementAction() {
		super("Alarm Acknowledge") ;
		UserLevelMonitor.getInstance().addObserver(this) ;
	}
	
	public SysConCard getCard() {
		return card;
	}	
	
	public void setCard(SysConCard newCard) {
		card = newCard ;
	}
	
	public void actionPerformed(ActionEvent evt){
		if(card != null) {
	        if( card.isAlarmAcknowledgeSupported() ) {
	        	// When checkAlarm returns false, nothing is done and no message is shown.
	        	if( card.checkAlarm() ) {
					// The wait dialog is owned by the window containing the event source when that
					// source is a Container, and by the main frame otherwise.
					final PleaseWaitDialog pleaseWait = PleaseWaitDialog.buildPleaseWaitDialog(evt.getSource() instanceof Container ? SwingUtilities.getWindowAncestor((Container) evt.getSource()) : GUIClient.getJFrame(), true, "Acknowledging Alarm") ;
					// construct runs acknowledgeAlarms off the event thread, and finished disposes
					// the wait dialog once it returns.
					SwingWorker worker =  new SwingWorker(){
						public Object construct(){
							return new Boolean(card.acknowledgeAlarms());
						}
						public void finished(){
							pleaseWait.dispose();
						}
					} ;
					worker.start() ;
					// The worker is started before show, so the acknowledgement is already under
					// way while the dialog is up.
					pleaseWait.show() ;
					// get waits for and returns the Boolean made in construct, which chooses
					// between the success and failure messages.
					Boolean acknowledged = (Boolean)worker.get() ;
					if( acknowledged.booleanValue() ) {
						JOptionPane.showMessageDialog(null, "All Alarms Acknowledged", "Pressnet - Alarm Acknowledgement", JOptionPane.INFORMATION_MESSAGE) ;
					} else {
						JOptionPane.showMessageDialog(null, "Problem Encountered Acknowledging Alarms.\nThe controller may not have acknowledged the alarms.\nYou should probably re-attempt the acknowledgement,\nif it fails continuously you will have to find an\nalternative method to acknowledge the alarm.", "Pressnet - Alarm Acknowledgement Problem", JOptionPane.ERROR_MESSAGE) ;
					}
				}
	        } else {
				JOptionPane.showMessageDialog(null, "Can't Acknowledge Alarm.\nCard doesn't support alarm acknowledgement.", "Pressnet - Alarm Acknowledgement Problem", JOptionPane.ERROR_MESSAGE) ;
	        }
		} else {
			JOptionPane.showMessageDialog(null, "Problem Encountered Acknowledging Alarms.\nNo Card Set.", "Pressnet - Alarm Acknowledgement Problem", JOptionPane.ERROR_MESSAGE) ;
		}
	}

	/**
	 * The level is read back from the monitor; for example, level 0 disables the action and level
	 * 1 enables it.
	 */
	public void update(Observable observable, Object arg) {
		int userLevel = UserLevelMonitor.getInstance().getUserLevel() ;
		if(userLevel >= 1) {
			setEnabled(true) ;
		} else {
			setEnabled(false) ;
		}
		
	}
}
