/*
 * Process-wide holder of client state: the online flag, in-store flag, site layout lock, latest
 * dial-up status and status message. Only updateStatusMessage, setOnline and setOffline notify
 * observers; the message change passes the new string as the argument, and the online changes pass
 * none. The other setters update state silently, so observers must read those values themselves.
 */
package au.com.lorvozo.pressnet.client;

import EDU.oswego.cs.dl.util.concurrent.SynchronizedBoolean;

import au.com.lorvozo.utils.WeakRefObservable;
import au.com.lorvozo.w32ras.RasConStatus;

public class ClientStatus extends WeakRefObservable {

	private static ClientStatus instance = null;
	private SynchronizedBoolean online =  new SynchronizedBoolean(false); 
	private boolean inStore = false;
	/**
	 * The layout starts locked until setSiteLayoutLock(false) is called.
	 */
	private boolean siteLayoutLock = true;
	private RasConStatus status;

	String statusMessage = "";

	private ClientStatus() {
	}

	public static ClientStatus getInstance() {

		if (instance == null) {
			instance = new ClientStatus();
		}
		return instance;
	}

	public synchronized void updateStatusMessage(String aStatusMessage) {
		statusMessage = aStatusMessage;
		this.setChanged();
		this.notifyObservers(statusMessage);
	}

	public void setOnline() {
		this.online.set(true);
		this.setChanged();
		this.notifyObservers();
	}

	public void setOffline() {
		this.online.set(false);
		this.setChanged();
		this.notifyObservers();
	}

	public boolean isOnline() {
		return online.get();
	}

	public synchronized void setRasConStatus(RasConStatus status) {
		this.status = status;
	}

	public synchronized RasConStatus getRasConStatus() {
		return status;
	}

	public synchronized void setIsInStore() {
		// No shown method clears this flag, so once set it stays true.
		this.inStore = true;
	}

	public synchronized boolean isInStore() {
		return inStore;
	}

	public synchronized void setSiteLayoutLock(boolean lock) {
		siteLayoutLock = lock;
	}
	
	public synchronized boolean getSiteLayoutLock() {
		return siteLayoutLock;
	}
	
	/**
	 * Reads the same field as getSiteLayoutLock.
	 */
	public synchronized boolean isSiteLayoutLocked() {
		return siteLayoutLock;
	} 

}
