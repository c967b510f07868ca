/*
 * Imports server log files for a chosen date range into the local logs folder of the current site.
 * The constructor shows a modal date dialog, and `show()` blocks until the panel disposes it. If
 * the user did not abort, a non-modal please-wait dialog opens and a `SwingWorker` runs `getLogs`
 * off the event thread. `getLogs` asks the site for a file list and a remote directory, then has
 * `writeFile` fetch each file in turn. The static lock is raised for the length of that transfer.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.log4j.Category;

public class ClientLogImporter
{
	private static Category logCat = Category.getInstance(ClientLogImporter.class.getName());
	private Date fromDate;
	private Date toDate;
	private PleaseWaitDialog pleaseWait;

	/**
	 * Shared by every instance. It is true only between `setLock(true)` in `getLogs` and its
	 * `finally` block, and it is read through the synchronized `getLock`.
	 */
	private static boolean locked = false;

    public static synchronized void setLock(boolean aBoolean)
	{
		locked = aBoolean;
	}

    public static synchronized boolean getLock()
	{
		return locked;
	}

	public ClientLogImporter()
	{
		// Modal, so `show()` below does not return until the panel or the window close disposes
		// the dialog.
		final JDialog dialog = new JDialog(GUIClient.getJFrame(), true);
		ClientLogPanel datePanel = new ClientLogPanel(dialog);
		dialog.getContentPane().add(datePanel);

		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setLocationRelativeTo(GUIClient.getJFrame());
		dialog.setTitle("Import logs from server");
		dialog.pack();
		dialog.show();
		//wait for dialog window to return and check if they cancelled...
		this.fromDate = datePanel.getFromDate();
		this.toDate = datePanel.getToDate();

		if(datePanel.getAbort())
		{
			// Abort is also true when the window is simply closed, because the panel's flag
			// defaults to true.
			return; //abort quietly
		}
		else
		{
			dialog.dispose();
			// Non-modal (`false`), so `show()` returns at once and the worker can start.
			this.pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), false, "Importing logs from server  ");
			this.pleaseWait.show();

			SwingWorker w = new SwingWorker()
			{
				public Object construct()
				{
					Thread.yield();
					ClientLogImporter.this.getLogs();
					return null;
				}

				// Called on the event dispatching thread (not on the worker thread).
				public void finished()
				{
					// Always reached, because `getLogs` catches every exception and so always
					// returns normally.
					ClientLogImporter.this.pleaseWait.dispose();
				}
			};

			w.start();
		}
	}

	/**
	 * Needs a current, accessible site. Otherwise it shows an error and never touches the lock.
	 */
	private synchronized void getLogs()
	{
		if(SiteSwitch.getCurrentSite() == null || SiteSwitch.getCurrentSite().isAccessible() == false)
		{
			JOptionPane.showMessageDialog(null
				, "Cannot import logs. Please connect to a site"
				, "Client Import Logs"
				, JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			try
			{
				// Set inside the `try`, so the `finally` clears it after an exception or after the
				// early return below.
				setLock(true);

				ImportLogsMessage aMessage = new ImportLogsMessage(SiteSwitch.getCurrentSite().getMessageSession(), ClientLogImporter.this.fromDate, ClientLogImporter.this.toDate);
				aMessage.send();
				// state 2: the message succeeded
				if(aMessage.getState() == 2)
				{
					// Any state other than 2 ends the import without a message.
					List logFileNames = new ArrayList();
					logFileNames = aMessage.getFileList();

					String remoteDir = aMessage.getFilePath();
					// The bar is sized to the file count and advanced once per file, before that
					// file is downloaded.
					this.pleaseWait.setupProgressBar(logFileNames.size());
					for(int i = 0; i < logFileNames.size(); ++i)
					{
						String fileName = (String) logFileNames.get(i);
						pleaseWait.setThrobberText(fileName);
						pleaseWait.updateProgressBar();
						if(writeFile(fileName, remoteDir) == false)
						{
							// The first failed file stops the loop. Files already written stay on
							// disk, and the `finally` still clears the lock.
							return;
						}
					}
				}
			}catch(Exception e)
			{
				logCat.error("getLogs() caught exception", e);
				JOptionPane.showMessageDialog(null
				, "Cannot import logs. Error while retrieving it from the on site computer."
				, "Client Import Logs"
				, JOptionPane.ERROR_MESSAGE);
			}finally
			{
				setLock(false);
			}
		}
	}

	/**
	 * Returns true only once the file has been renamed into place. A failed message or a failed
	 * rename shows a dialog and returns false; an exception is only logged. Paths are joined by
	 * plain string concatenation, so a `fileName` of "sub/a.log" lands in a "sub" folder under the
	 * local logs directory.
	 */
	boolean writeFile(String fileName, String remoteDir)
	{	
        String localLogsDir = SiteManager.getLocalLogsDir(SiteSwitch.getCurrentSite());
		try
		{
			File localDirectory = new File(localLogsDir);

            File destFile = new File(localLogsDir + fileName);
            File tempFile = new File(localLogsDir + fileName + ".tmp");
			
			//just in case the logs are in any subfolders that
			//don't exist locally yet
			File subFolder = destFile.getParentFile();
			if(subFolder.exists() == false)
			{
				subFolder.mkdirs();
			}

			GetRemoteFileMessage m = new GetRemoteFileMessage(SiteSwitch.getCurrentSite().getMessageSession());
			m.setRemoteDir(remoteDir);
			m.setFileName(fileName);
			m.send();
			// state 3: the message failed
			if(m.getState() == 3)
			{
				// Only state 3 counts as failure here; every other state goes on to read the file
				// data.
				JOptionPane.showMessageDialog(null
					, "There was a problem retrieving file from the remote site " + m.getErrorMessage(), "Download Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			byte[] fileBytes = m.getFileData();
			// Bytes go to a ".tmp" file first, so a write that fails part way leaves any earlier
			// copy of the destination untouched.
			BufferedOutputStream bufOut = new BufferedOutputStream(new FileOutputStream(tempFile));
			bufOut.write(fileBytes, 0, fileBytes.length);
			bufOut.close();

			// The old destination is deleted first because the behaviour of `File.renameTo` onto
			// an existing file depends on the platform.
			destFile.delete();
			if(tempFile.renameTo(destFile) == false)
			{
				JOptionPane.showMessageDialog(null
					, "There was a problem writing the remote file to your computer. temp = " + tempFile + "\n dest=" + destFile, "Download Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			return true;
		}catch(Exception e)
		{
			logCat.error("writeFile() caught exception", e);
			return false;
		}
	}
}
