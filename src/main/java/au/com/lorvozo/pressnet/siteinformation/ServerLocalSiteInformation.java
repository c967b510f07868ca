/*
 * Reads and writes the server's copy of site information as a serialized Hashtable in a file whose
 * path comes from the SITE_INFORMATION_LOCATION property of the MessageManager configuration. load
 * and save both resolve the file through getSiteInformationFile. That method logs and returns null
 * when the configuration or property is missing or the parent directories can't be created, and
 * either caller then returns false. Errors go to the log or standard error, with no dialogs.
 */
package au.com.lorvozo.pressnet.siteinformation;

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

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * Implementation of PressnetSiteInformation that loads and saves the site information as a serialized
 * Hashtable in the file named by the SITE_INFORMATION_LOCATION configuration property.
 */
public class ServerLocalSiteInformation extends PressnetSiteInformation {

	private static final String SITE_INFO_PROPERTY = "SITE_INFORMATION_LOCATION";

	
	/**
	 * Package-private accessor that ReadServerSiteInfoMessage uses to copy the loaded table; it
	 * returns the live table, not a copy.
	 */
	Hashtable getData() {
	
		return data;
		
	}
	
	public boolean load() {
	
		File f = getSiteInformationFile();
		
		// A null file means a configuration problem that has already been logged.
		if (f == null ) return false;
		
		if(f.exists()) {
			
		
			try {
				FileInputStream fis = new FileInputStream(f);
				
				ObjectInputStream ois = new ObjectInputStream(fis);
				data = (Hashtable) ois.readObject();
				fis.close();
				return true;
			}
			catch (FileNotFoundException e) {
				logCat.error("Got a how the hell did this happen exception  in ServerLocalSiteInformation.load() it  seems the site info file was removed on us!!!", e);
			}
			catch (OptionalDataException e) {

				logCat.error("There was a problem reading the local copy of the site information  Error Code (02052000526)", e);

				// An existing table is kept after a read failure, so later getField calls still
				// have a table.
				if( data == null ) data = new Hashtable();
			}			
			catch (ClassNotFoundException e) {

				logCat.error("There was a problem reading the local copy of the site information  Error Code(02052000527)", e);

				if( data == null ) data = new Hashtable();
			}			
			catch (IOException e) {

				logCat.error("There was a problem reading the local copy of the site information" + "Error Code(02052000528)", e);

				if( data == null ) data = new Hashtable();
			}	
			// Any read failure returns false, which makes ReadServerSiteInfoMessage fail its
			// request; WriteServerSiteInfoMessage ignores the result and carries on with whatever
			// table is left.
			return false;		
		}
		else {

			// No file yet means an empty table, replacing any earlier contents, and load reports
			// success.
			data = new Hashtable();
			
		}

		return true;
	}
	
	public boolean save() {
	
		File f = getSiteInformationFile();
		
		if (f == null ) return false;
		
		try {
			
			FileOutputStream fos = new FileOutputStream(f);
			
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(data);
			fos.close();
			return true;
		}
		catch (InvalidClassException e) {
			System.err.println("There was a problem writing the local copy of the site information.  Internal error - Code( 03052000927 )");
		}
		catch (NotSerializableException e) {
			System.err.println("There was a problem writing the local copy of the site information.  Internal error - Code( 03052000928 )");
		}
		catch (IOException e) {
			System.err.println("There was a problem writing the local copy of the site information.  Disk error - Code( 03052000929 )");
		}	
		return false;
	}
	
	private File getSiteInformationFile() {
		
		Configuration configuration;
		try {
			configuration = MessageManager.getInstance().getConfiguration();
		}
		catch (MessageException e1) {
			logCat.error("Error getting configuration object", e1);
			return null;
		}
		// The path is looked up again on each call rather than cached.
		String fileLoc = (String) configuration.getProperty(SITE_INFO_PROPERTY);
		if (fileLoc == null) {
		
			logCat.error("ServerLocalSiteInformation found that " + SITE_INFO_PROPERTY + " is missing from Configuration");
			return null;
		}
		
		File f = new File(fileLoc);
		// Parent directories are created only when the file doesn't exist yet, so that the
		// FileOutputStream in save can then create the file itself.
		if (!f.exists()) {
		
			// No site information file, better check see if those directories exist
			// the rest of the file is on
			File parentDir = f.getParentFile();
			
			// A bare file name has no parent, so it is resolved against the working directory and
			// nothing is created.
			if (parentDir != null && !parentDir.exists()) {
			
				// try and make the directories
				if (!parentDir.mkdirs()) {
				
					logCat.error("ServerLocalSiteInformation could not create directories specified by the " + SITE_INFO_PROPERTY);
					return null;
					
				}
			}			
		}
		return f;		
	}

	public String getObjectDescription() {
	
		return "ServerLocalSiteInformation";
		
	}
}
