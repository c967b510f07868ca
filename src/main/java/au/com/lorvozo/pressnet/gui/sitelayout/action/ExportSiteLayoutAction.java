/*
 * Exports every site layout of the current site into one zip archive the user chooses, and is
 * enabled only at user level 3 or above. The action observes the user level monitor to toggle its
 * enabled state. When triggered, it asks for a target file and then posts an ExportJob to
 * Foxtrot's Worker while a please-wait dialog is shown. The job saves the site locally, copies
 * each layout directory into a temporary staging directory, compresses that directory into the
 * chosen file and removes the staging directory afterwards.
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

public class ExportSiteLayoutAction extends AbstractAction implements Observer
{
    public ExportSiteLayoutAction()
    {
        super("Export All Site Layouts");
        UserLevelMonitor.getInstance().addObserver(this);
        // The monitor only notifies on later changes, so the initial enabled state is set by
        // calling update directly.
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
            Site site = SiteSwitch.getCurrentSite();

            JFileChooser fc = FileChooserFactory.createFileChooser();
            if (fc != null) {
                fc.setApproveButtonText("Export");

                File directory = fc.getCurrentDirectory();
                // Suggests a default name in the chooser's current folder; for example, a site
                // named North gives North-site-layout.zip.
                fc.setSelectedFile(new File(directory, site.getSiteName()
                        + "-site-layout.zip"));

                int returnVal = fc.showDialog(SiteLayoutPanel.getInstance(),
                        "Export");
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    File file = fc.getSelectedFile();
                    PleaseWaitDialog pw = PleaseWaitDialog
                            .buildPleaseWaitDialog(GUIClient.getJFrame(),
                                    false, "Export site layouts");
                    pw.show();
                    // Worker.post blocks this call until the job finishes while still dispatching
                    // events, so the wait dialog is disposed only after the export is done.
                    Worker.post(new ExportJob(file));
                    pw.dispose();
                }
            }
        }
        finally
        {
            FileChooserFactory.cleanUp();
        }
    }

    class ExportJob extends Job {
        private File selectedFile;

        public ExportJob(File aFile) {
            this.selectedFile = aFile;
        }

        public Object run()
        {
            Site site = SiteSwitch.getCurrentSite();

            // The site is saved locally before its layout directories are read below.
            SiteLayoutController.getInstance().saveLocalSite(site);

            File[] layoutDirs = new File[8];
            System.out.println("Sitelayout number:" + layoutDirs.length);
            // Collects the layout directories for indexes 0 through 7 of the current site.
            for (int i=0; i<layoutDirs.length; i++) {
                layoutDirs[i] = SiteManager.getSiteLayoutDirFor(site, i);
            }

            File tempDir = null;
            try
            {
                // Reserves a unique temporary name, then replaces that file with a directory of
                // the same name to stage the copies in.
                tempDir = File.createTempFile("export-sl", null);
                tempDir.delete();
                tempDir.mkdir();
                tempDir.deleteOnExit();

                for (int i=0; i<layoutDirs.length; i++) {
                    // Each directory keeps its own name inside the staging directory, which is how
                    // the import action finds layouts again by folder name.
                    FileTools.copy(layoutDirs[i], new File(tempDir, layoutDirs[i].getName()));
                }

                ZipUtil.compress(this.selectedFile, tempDir, tempDir);
            } catch (IOException ex1)
            {
                ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),
                        "File Error", "Couldn't export site layout.", ex1);
                Category.getInstance(ExportJob.class.getName()).error("Export failed", ex1);
            } finally {
                if (tempDir != null) {
                    deleteDir(tempDir);
                }
            }

            return null;
        }

        private void deleteDir(File aDir) {
            // Depth-first: children are deleted before their directory, because File.delete only
            // removes empty directories.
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
