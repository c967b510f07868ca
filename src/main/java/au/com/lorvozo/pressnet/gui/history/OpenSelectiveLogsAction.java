package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.utils.images.IconStore;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

/**
 * This is the action to display the form to get the selective logs.
 * 
 */
public class OpenSelectiveLogsAction extends AbstractAction implements Observer
{
	public OpenSelectiveLogsAction()
	{
		super("Selective Logs", IconStore.getIcon("PlusPlus24.png"));
		putValue(SHORT_DESCRIPTION, "Get Logs between dates");
				
		// Check the client is connected to the sever
		ClientStatus.getInstance().addObserver(this);
		// Registers with the client status and starts in step with it, so the button is enabled
		// only while the client is online.
		setEnabled(ClientStatus.getInstance().isOnline());
	}
	
	/**
	 * We only want this action to be enabled if the client is online.  If
	 * the status of the client changes, we check if we should change the 
	 * status of the button (enabled/disabled).  
	 */
	public void update(Observable observable, Object arg)
	{
		// Reads the current status instead of the notification argument, so every change resyncs
		// the enabled state.
		if (ClientStatus.getInstance().isOnline())
		{
			setEnabled(true);
		}
		else
		{
			setEnabled(false);
		}
		
	}


	public void actionPerformed(ActionEvent event)
	{
		// Get the frame we're going to display in
		JFrame displayFrame = new JFrame("Pressnet Event Logs");
		
		// Show a query panel backed by a fresh log store for the current site
		ClientLogStore logStore = new ClientLogStore();
		// Each opening gets its own log store, bound to whichever site is current at the moment it
		// is opened.
		logStore.setSite(SiteSwitch.getCurrentSite());
		HistoryPanel logsPanel = new HistoryQueryPanel(logStore);
		displayFrame.setContentPane(logsPanel);
		

		// Sort out some gui formatting crapola
		displayFrame.setIconImage(PNIcon.APP_ICON.getImage());
		displayFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		displayFrame.pack();
		// The explicit size replaces the packed size, and the frame is centred over the main
		// client window.
		displayFrame.setSize(900, 600);
		displayFrame.setLocationRelativeTo(GUIClient.getJFrame());
		displayFrame.show();
		
	}
	


}
