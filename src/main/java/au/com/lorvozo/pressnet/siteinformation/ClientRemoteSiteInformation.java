package au.com.lorvozo.pressnet.siteinformation;

import au.com.lorvozo.pressnet.sitemanager.Site;

import javax.swing.JOptionPane;

import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

/**
 * Site information held on the on-site computer. It is read and written by messages over the
 * site's MessageSession.
 */
public class ClientRemoteSiteInformation extends PressnetSiteInformation {
	
	
	
	public ClientRemoteSiteInformation (Site site) {
	
		super(site);
		
	}
	
	/**
	 * Returns a description of what the data is and where it is from.
	 */
	public String getObjectDescription() {
	
		return "Site Information stored on site";
		
	}
	
	/**
	 * Loads the site information from the on site computer with a
	 * message sent through the site's MessageSession.
	 */
	public boolean load() {
	
		ReadServerSiteInfoMessage rssim = new ReadServerSiteInfoMessage(site.getMessageSession());

		if ( sendMessage(rssim) ) {
		
			data = rssim.getServerSiteInfo();
			return true;
			
		}
		else {

			JOptionPane.showMessageDialog(null, "Error, unable to retrieve site information from the on site computer", "Error", JOptionPane.ERROR_MESSAGE );
			
		}
		
		return false;
		
	}
	
	/**
	 * Stores the site information on the on site computer with a
	 * message sent through the site's MessageSession.
	 */
	public boolean save() {

		WriteServerSiteInfoMessage wssim = new WriteServerSiteInfoMessage(site.getMessageSession(), data);

		return sendMessage(wssim);
		
	}
	
	
	/**
	 * This will get your local copy of the site information and update
	 * it using your current on site information.
	 */	
	public void sendToLocal() {

		String[] fieldNames = ALL_FIELDS;
		
		ClientLocalSiteInformation csi = new ClientLocalSiteInformation(site);

		// The load result is ignored. A missing local file gives an empty table to fill.
		csi.load();

		// Copies every ALL_FIELDS entry over the local copy. Local fields outside that list keep
		// their values. A field missing remotely is copied as "", as the editor saves a blank
		// field, because Hashtable rejects a null value.
		for(int i=0;i<fieldNames.length;i++) {
		
			String value = getField(fieldNames[i]);
			csi.setField(fieldNames[i], value == null ? "" : value);
			
		}
		
		csi.save();
		
	}
	
	/**
	 * Returns true only for state 2. Any other state, or a MessageException, is logged and gives
	 * false, with no dialog.
	 */
	protected boolean sendMessage(Message m) {

		boolean fRetval = false;
		
		try {

			m.send();

			// state 2 means the message succeeded
			if(m.getState() == 2) {

				fRetval = true;				
				
			}
			else {
			
				logCat.error("ClientRemoteSiteInformation.sendMessage, message had this error :" + m.getErrorMessage());				

			}
			
		}
		catch (MessageException e) {
			
			logCat.error("Problem sending message", e);
			
		}
		
		return fRetval;
		
	}
}
