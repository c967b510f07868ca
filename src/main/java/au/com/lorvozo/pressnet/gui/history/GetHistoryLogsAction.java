package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.images.IconStore;

import foxtrot.Job;
import foxtrot.Worker;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Class that responds to a user action requesting historic logs.  A PleaseWaitDialog
 * is popped up while history is collected.  If the number of log records has reached
 * the limit, the user is warned and no further history is retrieved.
 */

public class GetHistoryLogsAction extends AbstractAction implements Observer {

	/**
	 * Fixed at construction, so the button label and the number fetched always match.
	 */
	private int numLogs;
	
	/**
	 * Prepare display and tooltip with button.  Also enable/disable the
	 * button according to whether we are online.
	 */
	public GetHistoryLogsAction(int nLogs) {
		super("Get Next " + nLogs, IconStore.getIcon("Plus24.png"));
		 
		putValue(SHORT_DESCRIPTION, "Get Next " + nLogs);
		this.numLogs = nLogs;
		
		ClientStatus.getInstance().addObserver(this);

		setEnabled(ClientStatus.getInstance().isOnline());
	}
	
	public void actionPerformed(ActionEvent action) {
		ClientLogStore clientLogStore = GUIClient.getClientLogStore();

		// At or above the threshold nothing is fetched. The user is only advised, and the button
		// stays enabled.
		if (clientLogStore.getNumberOfLogEntries() >= clientLogStore.getStorageThreshold()) {
			//Advise user
			String message = "The number of history logs has hit the maximum of " +
					clientLogStore.getStorageThreshold() + ".\n" +
					"Only new entries will be added however as these are added,\n" +
					"the oldest entries will be dropped.  You can change the maximum\n" +
					"number of log entries by changing the value in the \"Options\" menu.";
			
			JOptionPane.showMessageDialog(
					GUIClient.getJFrame(),
					message,
					"Warning",
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Disabled during the fetch because Worker.post keeps events flowing, and a second
			// click would start another retrieval.
			setEnabled(false);
			//Display wait dialog while processing
			PleaseWaitDialog waitDialog = new PleaseWaitDialog(GUIClient.getJFrame(),
					false,
					"Retrieving history logs");
			waitDialog.show();
			try {
				// Job.run cannot throw checked exceptions, so a failed fetch is signalled by a
				// false result rather than an exception.
				Boolean result = (Boolean)Worker.post(new Job() {
					public Object run() {
						ClientLogStore clientLogStore = GUIClient.getClientLogStore();
						boolean result = clientLogStore.retrieveLogHistory(numLogs);
						return new Boolean(result);
					}
				});
				if (!result.booleanValue()) {
					// Disposed here so the error box does not sit behind the wait dialog. The
					// finally block disposes it again.
					waitDialog.dispose();
					JOptionPane.showMessageDialog(
							GUIClient.getJFrame(),
							"An Error occurred while fetching history logs.",
							"Error",
							JOptionPane.INFORMATION_MESSAGE);
				}
			} finally {
				waitDialog.dispose();
				// Re-enabled after success, failure or a runtime exception.
				setEnabled(true);
			}
		}

	}
	
	
	/**
	 * Enable the button if we are in online mode.
	 * Disable it if we are in offline and store mode.
	 */
	public void update(Observable observable, Object o) {
		if (ClientStatus.getInstance().isOnline()) {
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}
	
}
