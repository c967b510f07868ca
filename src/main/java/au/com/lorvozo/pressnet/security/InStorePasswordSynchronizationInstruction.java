/*
 * Instruction that, on Linux only, downloads the password table from the current site with a
 * DownloadFileMessage and writes it over the local file named by the PasswordFile property. It
 * then installs the table in the admin handler. Without an accessible site, a successful send or a
 * file name, it returns and leaves the file and handler as they were. Any other exception is
 * logged, not thrown.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.clientcontroller.Instruction;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

public class InStorePasswordSynchronizationInstruction implements Instruction {
	private static final Category logCat = Category.getInstance("InStorePasswordSynchronizationInstruction");
	private static final String PASSWORD_FILE_PROPERTY_NAME = "PasswordFile";

	public void execute() {
		try {
			// os.name must equal "Linux" exactly; on every other system the instruction does
			// nothing.
			if (System.getProperty("os.name").equals("Linux")) {
				logCat.debug("Synchronising password files");
				if (SiteSwitch.getCurrentSite() == null || !SiteSwitch.getCurrentSite().isAccessible()) {
					return;
				}
				DownloadFileMessage m = new DownloadFileMessage(SiteSwitch.getCurrentSite().getMessageSession());
				try {
					m.send();
				} catch (MessageException me) {
					logCat.error("Couldn't get password file", me);
					return;
				}
				PasswordFileHandler newHandler = m.getContent();
				// Save to file
				String pfname = null;
				try {
					pfname = (String) MessageManager.getInstance().getConfiguration().getProperty(
							PASSWORD_FILE_PROPERTY_NAME);
				} catch (MessageException me) {
					logCat.error("Something is seriously wrong if the can't do MessageManager.getInstance() without exception", me);
				}
				if (pfname == null) {
					logCat.error("Password file name not set in configuration");
					return;
				}
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(pfname);
					newHandler.writeToStream(fos);
					// Installed only after writeToStream returns, so a failed write leaves the
					// previous table in memory.
					Globals.getAdminHandler().setPasswordFile(newHandler);
					logCat.debug("Update successful");
				} catch (FileNotFoundException e) {
					logCat.error("Couldn't save to password file", e);
				} catch (IOException e) {
					logCat.error("Couldn't save password file", e);
				} finally {
					try {
						if (fos != null)
							fos.close();
					} catch (IOException ee) {
					}
				}
			}
		} catch (Exception e) {
			logCat.error("Unexpected exception", e);
		}
	}
}
