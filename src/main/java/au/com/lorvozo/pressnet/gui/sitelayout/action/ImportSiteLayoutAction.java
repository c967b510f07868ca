/*
 * Imports site layouts for the current site from a zip archive the user chooses, and is enabled at
 * user level 3 or above. Once the chooser is approved, an ImportJob runs through Foxtrot's Worker
 * behind a please-wait dialog. The job unpacks the archive into a temporary directory and copies
 * known files from each layout folder it finds into the matching local directory. It then clears
 * the layout name cache, reloads the selected layout and deletes the temporary directory.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.io.FileTools;
import au.com.lorvozo.utils.io.ZipUtil;

import foxtrot.Job;
import foxtrot.Worker;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

import org.log4j.Category;

public class ImportSiteLayoutAction extends AbstractAction implements Observer
{
    public ImportSiteLayoutAction()
    {
        super("Import All Site Layouts");
        UserLevelMonitor.getInstance().addObserver(this);
        // Sets the initial enabled state, since the monitor only notifies on later changes.
        update(null, null);
    }

    public void update(Observable observable, Object obj)
    {
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
            setEnabled(true);
        else
            setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            JFileChooser fc = FileChooserFactory.createFileChooser();
            if (fc != null) {
                fc.setApproveButtonText("Import");

                int returnVal = fc.showDialog(SiteLayoutPanel.getInstance(),
                        "Import");
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    File file = fc.getSelectedFile();
                    PleaseWaitDialog pw = PleaseWaitDialog
                            .buildPleaseWaitDialog(GUIClient.getJFrame(),
                                    false, "Import site layouts");
                    pw.show();
                    // Blocks here until the import job completes while still dispatching events,
                    // so the wait dialog closes only afterwards.
                    Worker.post(new ImportJob(file));
                    pw.dispose();
                }
            }
        }
        finally
        {
            FileChooserFactory.cleanUp();
        }
    }

    private class ImportJob extends Job {
        private File selectedFile;

        ImportJob(File aFile) {
            this.selectedFile = aFile;
        }

        public Object run()
        {
            Site site = SiteSwitch.getCurrentSite();
            // The selected index is read before importing so that the same layout can be reloaded
            // at the end.
            int slIndex = SiteLayoutPanel.getInstance().getSiteLayoutIndex();

            File tempDir = null;
            try
            {
                // Reserves a unique temporary name, then swaps the file for a directory of that
                // name to unpack into.
                tempDir = File.createTempFile("import-sl", null);
                tempDir.delete();
                tempDir.mkdir();
                tempDir.deleteOnExit();

                ZipUtil.decompress(tempDir, this.selectedFile);
                for (int i=0; i<8; i++) {
                    System.out.println("Sitelayout number:" + 8);
                    // Folder names map to indexes with no suffix for 0: index 0 reads SLData and
                    // index 3 reads SLData3.
                    String importDirName = "SLData" + (i == 0 ? "" : i + "");
                    File importDir = new File(tempDir, importDirName);
                    File localDir = SiteManager.getSiteLayoutDirFor(site, i);
                    // An index whose folder is missing, is not a directory or is unreadable is
                    // skipped, and that local layout is left untouched.
                    if (!importDir.exists()) continue;
                    if (!importDir.isDirectory()) continue;
                    if (!importDir.canRead()) continue;

                    File backgroundFile = new File(importDir, "background");
                    File siteLayoutFile = new File(importDir, "siteLayout.pnc");
                    File descrFile = new File(importDir, "description");
                    // Only background, siteLayout.pnc and description are copied, each only when
                    // present; other archive entries are ignored, and local files the archive
                    // lacks stay as they are.
                    if (backgroundFile.exists()) FileTools.copy(backgroundFile, new File(localDir, "background"));
                    if (siteLayoutFile.exists()) FileTools.copy(siteLayoutFile, new File(localDir, "siteLayout.pnc"));
                    if (descrFile.exists()) FileTools.copy(descrFile, new File(localDir, "description"));
                }

                // Clear the cache and load the loaded index so that changes take effect.
                SiteLayoutController.getInstance().clearSiteLayoutNameCache();
                SiteLayoutController.getInstance().loadLocalSite(site, slIndex);
            } catch (IOException ex1)
            {
                // Only IOException is handled here: the user sees an error dialog, the failure is
                // logged, and the cache clear and reload are skipped.
                ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),
                       "File Error", "Couldn't import site layout.", ex1);
                Category.getInstance(ImportSiteLayoutAction.ImportJob.class.getName()).error("Import failed", ex1);
            } finally {
                // Runs after success or failure, so the unpacked files are removed either way.
                if (tempDir != null) deleteDir(tempDir);
            }

            return null;
        }

        private void deleteDir(File aDir) {
            // Recurses into children first, because File.delete cannot remove a non-empty
            // directory.
            if (aDir.isDirectory()) {
                File[] files = aDir.listFiles();
                for (int i=0; i<files.length; i++) {
                    deleteDir(files[i]);
                }

                aDir.delete();
            } else {
                aDir.delete();
            }
        }
    }
}
