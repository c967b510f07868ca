/*
 * Fetches history logs for a user-chosen date range and replaces the contents of the client log
 * store with them. The two spinner models supplied at construction are read on each click. If the
 * range is valid, the store is cleared and refilled on a foxtrot worker thread while a wait dialog
 * is shown. Enablement follows the client status and is on only while online.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.images.IconStore;

import foxtrot.Job;
import foxtrot.Worker;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;

/**
 * Class responsible for allowing History Logs to be retrieved from the server.
 *
 */

public class GetSelectiveHistoryLogsAction extends AbstractAction implements Observer {
	
	private SpinnerDateModel fromSpinnerModel, toSpinnerModel;
	private ClientLogStore clientLogStore;
	
	public GetSelectiveHistoryLogsAction(SpinnerDateModel fromSpinnerModel, SpinnerDateModel toSpinnerModel,
			ClientLogStore clientLogStore) {
		super("Get Logs",IconStore.getIcon("Plus24.png"));
		putValue(SHORT_DESCRIPTION,"Get Logs between dates");
		
		ClientStatus.getInstance().addObserver(this);
		setEnabled(ClientStatus.getInstance().isOnline());
		
		this.fromSpinnerModel = fromSpinnerModel;
		this.toSpinnerModel = toSpinnerModel;
		
		this.clientLogStore = clientLogStore;
	}

	public void actionPerformed(ActionEvent e) {
		final Date fromDate = fromSpinnerModel.getDate();
		final Date toDate = toSpinnerModel.getDate();
		
		// Equal dates also fail this test, so the range must span at least one millisecond.
		if (fromDate.before(toDate)) {
			Window window = null;
			// Assumes the event source is a Component; with no window ancestor the instanceof test
			// fails, window stays null, and the dialogs get no owner.
			if (SwingUtilities.getWindowAncestor((Component)e.getSource()) instanceof Window) {
				window = SwingUtilities.getWindowAncestor((Component)e.getSource());
			}
			PleaseWaitDialog diag = PleaseWaitDialog.buildPleaseWaitDialog(window, false,
					"Retrieving history.");
			diag.show();
			try {
				Worker.post(new Job() {
					public Object run() {
						// Clearing first means that, once this returns, the store holds only
						// entries from the requested range.
						clientLogStore.clearLogStore();
						clientLogStore.retrieveHistory(fromDate, toDate);
						return null;
					}
				});
			} catch (Exception ex) {
				ErrorMessageDialog.showErrorMessageDialog(window,
						"Pressnet Error",
						"Unexpected error getting history logs.",
						ex);
			}
			diag.dispose();
		} else {
			JOptionPane.showMessageDialog(
					null,
					"From date must be before To date",
					"Pressnet - Event Logs",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * updates availabilty of getting the selected logs
	 */
	public void update(Observable o, Object arg) {

		if (ClientStatus.getInstance().isOnline()) {
			setEnabled(true);
		} else {
			setEnabled(false);				
		}
		
	}
	
}
