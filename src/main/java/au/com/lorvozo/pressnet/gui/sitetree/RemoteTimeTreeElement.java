/*
 * Tree node that shows the server clock for one site. Each getDescription call rebuilds its label
 * from ServerTimeKeeper when this site is the current site and the client is online, and shows
 * "Not Connected" otherwise. It observes UserLevelMonitor, so a change in user level refreshes the
 * label, repaints the node and updates the editable flag. cleanUp removes that observer.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.ClockEditorDialog;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.text.SimpleDateFormat;
import java.util.Observable;
import java.util.Observer;

public class RemoteTimeTreeElement extends DefaultTreeElement
implements Observer {

	private int currentIcon = 0;
	private static final int DEFAULT_WEIGHT = 0;
	private String timeString;
	private SimpleDateFormat sdf;
	private Site site;
	private boolean isEditable = false;
	
	public RemoteTimeTreeElement(Site site) {
		this.site = site;
		// The pattern gives hours:minutes followed by day/month/two-digit year.
		sdf = new SimpleDateFormat("HH:mm dd/MM/yy");
		timeString = getDescription();
		UserLevelMonitor.getInstance().addObserver(this);
	}

	public void onClick(Object source, int clickCount) {
		if (clickCount > 1)
			showClockEditor();
	}

	/**
	 * Editable becomes true only at user level 4. Until the first notification arrives it keeps
	 * its initial value of false.
	 */
	public void update(Observable theObservable, Object arg1) {
		getDescription();
		SiteSwitch.getSiteTree().nodeChanged(this);
		if (UserLevelMonitor.getInstance().getUserLevel() == 4)
			setEditable(true);
		else
			setEditable(false);
	}

	public void onPopup(Object source) {
		return;
	}
	
    public void newCard() {
    	return;
    }
    
    public void deleteCard() {
    	return;
    }
    
	public void copy() {
		return;
	}
	
	public void editProperties() {
		showClockEditor();
	}

	/**
	 * Also stores the result in timeString, which is why update can call it without using the
	 * return value.
	 */
	public String getDescription() {
		if ((SiteSwitch.getCurrentSite() == site) && (ClientStatus.getInstance().isOnline())) {
			timeString = sdf.format(ServerTimeKeeper.getServerDate());
		}
		else {
			timeString = "Not Connected";
		}
		return timeString;
	}

	public String getToolTipText() {
		return "Server Time";
	}

	public int getIconType() {
		return currentIcon;
	}

	public int getPeerWeight() {
		return DEFAULT_WEIGHT;
	}

	public Site getSite() {
		return site;
	}

	public void cleanUp() {
		UserLevelMonitor.getInstance().deleteObserver(this);
	}

	public synchronized boolean isEditable() {
		return isEditable;
	}
	
	public synchronized void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}
	
	/**
	 * The dialog's second argument is true only at user level 4, the same rule update uses for
	 * setEditable.
	 */
	public void showClockEditor() {
		if (UserLevelMonitor.getInstance().getUserLevel() == 4) {
			new ClockEditorDialog(GUIClient.getJFrame(), true);
		}
		else {
			new ClockEditorDialog(GUIClient.getJFrame(), false);			
		}
	}
}
