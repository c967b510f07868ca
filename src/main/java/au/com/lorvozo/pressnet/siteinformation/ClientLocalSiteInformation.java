/*
 * Keeps the client's copy of a site's information as a serialized Hashtable in the file that
 * SiteManager gives for the site, and can push that copy to the on-site computer. load reads the
 * file into the inherited data table. A missing file gives an empty table and counts as success,
 * while a read error shows a dialog and keeps the existing table, or an empty one. save writes the
 * table back, then has the site refresh and notifies ModelChangeObservable listeners. sendToRemote
 * sends the in-memory table in a WriteServerSiteInfoMessage over the site's message session.
 */
package au.com.lorvozo.pressnet.siteinformation;

import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import org.sw_zoo.message.MessageException;

public class ClientLocalSiteInformation extends PressnetSiteInformation {
	
	
	/**
	 * The site is kept by the superclass and picks the file that both load and save use.
	 */
	public ClientLocalSiteInformation (Site site) {
	
		super(site);
		
	}
	
	public boolean load() {
	
		File f = SiteManager.getLocalSiteInformationFileFor(site);
		
		// A missing file is not an error: the site has no local information yet, so the table
		// starts empty and load reports success.
		if(f.exists()) {
		
			
			try {
				FileInputStream fis = new FileInputStream(f);
				
				ObjectInputStream ois = new ObjectInputStream(fis);
				// Replaces the whole table with the one read from disk, so any setField changes
				// not yet saved are discarded.
				data = (Hashtable) ois.readObject();
				fis.close();
				return true;
			}
			catch (FileNotFoundException e) {
				// Reached if the file disappears between the exists check and the open; it is only
				// logged, data is left as it was (possibly null), and load returns false.
				logCat.error("Got a how the hell did this happen exception  in ClientLocalSiteINformation.load it  seems the site info file was removed on us!!!", e);
			}
			catch (OptionalDataException e) {

				JOptionPane.showMessageDialog(null, "There was a problem reading the local copy of the site information for the selected site.  The information in this local copy may not be correct.\nError Code(02052000425)", "File Error", JOptionPane.ERROR_MESSAGE );
				// After a read failure an existing table is kept rather than cleared, so getField
				// and setField still have a table to work on.
				if( data == null ) data = new Hashtable();
			}			
			catch (ClassNotFoundException e) {

				JOptionPane.showMessageDialog(null, "There was a problem reading the local copy of the site information for the selected site.  The information in this local copy may not be correct.\nError Code(02052000427)", "File Error", JOptionPane.ERROR_MESSAGE );
				if( data == null ) data = new Hashtable();
			}			
			catch (IOException e) {

				JOptionPane.showMessageDialog(null, "There was a problem reading the local copy of the site information for the selected site.  The information in this local copy may not be correct.\nError Code(02052000428)", "File Error", JOptionPane.ERROR_MESSAGE );
				if( data == null ) data = new Hashtable();
			}			
		}
		else {

			if( data == null ) data = new Hashtable();
			
			return true;
			
		}
		
		// Reached only after one of the catch blocks above.
		return false;
		
	}
	
	public boolean save() {

		boolean fRetval = false;
		
		File f = SiteManager.getLocalSiteInformationFileFor(site);
		
		// With no table loaded nothing is written, and save returns false without a dialog.
		if(data != null) {
		
			try {
				
				FileOutputStream fos = new FileOutputStream(f);
				
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(data);
				fos.close();
				
				// make sure the site know we've chnages the information
				site.refreshSiteInformation();
				
				// Runs only after the file is written and the site refreshed, so listeners see the
				// new information.
				ModelChangeObservable.getInstance().modelChanged();
				
				return true;
				
			}
			catch (InvalidClassException e) {
				JOptionPane.showMessageDialog(null, "There was a problem writting the local copy of the site information.  Site information has not been saved!  Internal error - Code( 02052000434 )", "File Error", JOptionPane.ERROR_MESSAGE );
			}
			catch (NotSerializableException e) {
				JOptionPane.showMessageDialog(null, "There was a problem writting the local copy of the site information.  Site information has not been saved!  Internal error - Code( 02052000435 )", "File Error", JOptionPane.ERROR_MESSAGE );
			}
			catch (IOException e) {
				JOptionPane.showMessageDialog(null, "There was a problem writting the local copy of the site information.  Site Information has not been saved!  Disk error - Code( 02052000437)", "File Error", JOptionPane.ERROR_MESSAGE );
			}
			
		}
		
		return fRetval;
		
	}
	
	
	public String getObjectDescription() {

		return "Site Information stored on your computer";
		
	}
	
	public boolean sendToRemote() {

		// True only when the on-site computer reports success; both failure paths show a dialog
		// and return false.
		boolean fRetval = false;
		
		// Sends the table in memory, not the file, so setField changes not yet saved are included.
		WriteServerSiteInfoMessage wssim = new WriteServerSiteInfoMessage(site.getMessageSession(), data);
		try {
			wssim.send();
			// state 2 means the message succeeded
			if(wssim.getState() == 2) {

				fRetval = true;
			}
			else {

				// The server's own error text is shown to the user.
				JOptionPane.showMessageDialog(null, "ERROR - The on-site computer had a problem storing the site information it said...\n\"" + wssim.getErrorMessage() + "\"", "Error", JOptionPane.ERROR_MESSAGE );
			}
		}
		catch (MessageException e) {
			
			JOptionPane.showMessageDialog(null, "There was a problem trying to send the site information to the on-site computer.\nUpdate was not performed.", "Error", JOptionPane.ERROR_MESSAGE );
		}
		
		return fRetval;
	}
}
