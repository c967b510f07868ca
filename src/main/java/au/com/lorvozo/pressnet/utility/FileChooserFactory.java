package au.com.lorvozo.pressnet.utility;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.utility.mediahandler.InStoreRemovableMediaHandler;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * A factory class for creating a file chooser with a base directory
 * based on the user's location
 */
public class FileChooserFactory {
	
	/**
	 * Private constructor to prevent instantiation.
	 *
	 */
	private FileChooserFactory(){}
	
	/**
	 * Create a new applicable file chooser where the base directory depends
	 * on the current location of the user.
	 * 
	 * @return a new file chooser, or null when in store and no media could be mounted
	 */
	static public JFileChooser createFileChooser(){
		
		// Stays null only when in store and mount() returns no directory, so callers must check
		// for null.
		JFileChooser fileChooser = null;
		File baseDir = null;
				
		// Attempt to mount a removable media store drive when the 
		// application is within a store environment
		if(ClientStatus.getInstance().isInStore()){
			// Unmounting first clears any mount left from an earlier chooser, so mount() always
			// starts from the unmounted state.
			InStoreRemovableMediaHandler.getIntance().unmount(true);
			baseDir =  InStoreRemovableMediaHandler.getIntance().mount();
		}
		
		if(ClientStatus.getInstance().isInStore()){
			if(ClientStatus.getInstance().isInStore()){				
				if(baseDir != null){
					fileChooser = new JFileChooser(baseDir);
				}
			}
		} else{
			// Out of store baseDir is still null, and JFileChooser then opens on the user's
			// default directory.
			fileChooser = new JFileChooser(baseDir);
		}	
		return fileChooser;	
	}
	
	/**
	 * This method will perform and neccessary cleanup unmounting etc once the user
	 * has finished workinging with the file chooser that has been returned.
	 *
	 */
	static public void cleanUp(){
		// Call this after each chooser from createFileChooser; it undoes the mount made there.
		if(ClientStatus.getInstance().isInStore())
			InStoreRemovableMediaHandler.getIntance().unmount(true);
	}
}
