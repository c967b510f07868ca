/*
 * Menu action, enabled by user level, that replaces the background image of the site layout now
 * shown. actionPerformed asks for a file on the event thread and then runs ImportJob through
 * foxtrot's Worker behind a wait dialog. The job copies the file into that layout's directory
 * under SiteLayoutController.BACKGROUND_IMAGE_FILE, clears the layout name cache and reloads the
 * layout. ExportJob zips the four layout directories of the current site into one file. Both jobs
 * catch I/O failures themselves, report them in a dialog and the log, and return null.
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

/**
 * Runs ImportJob, which copies the chosen file over the current site's layout image and reloads
 * the layout.
 */
public class ChangeSiteLayoutImageTypeAction extends AbstractAction implements Observer
{

    public ChangeSiteLayoutImageTypeAction()
    {
        super("Change Site Layouts Image type");

        // We are only available for certain users.
        //  One does not necessarily start off with the
        //  user level we eventually end up with.
        UserLevelMonitor.getInstance().addObserver(this);
        // Called once here so the enabled state is right from construction, not only after the
        // monitor's first notification.
        update(null, null);
    }

    /**
     * Enabled only for user level 3 and above.
     */
    public void update(Observable obs, Object arg)
    {
        // The Observable and argument are not looked at; each notification rereads the level from
        // the monitor, e.g. a change to level 2 disables and a change to 3 enables.
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
        {
            setEnabled(true);
        }
        else
        {
            setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        try
        {
            // A null chooser means no dialog. cleanUp still runs in finally on every path.
            JFileChooser chooser = FileChooserFactory.createFileChooser();

            if (chooser != null)
            {
                chooser.setApproveButtonText("Save as");
                // Cancelling or closing the dialog leaves the method without building the wait
                // dialog or the job.
                if (chooser.showDialog(SiteLayoutPanel.getInstance(), "Save as")
                    == JFileChooser.APPROVE_OPTION)
                {
                    File file = chooser.getSelectedFile();

                    PleaseWaitDialog wait
                    = PleaseWaitDialog.buildPleaseWaitDialog(GUIClient.getJFrame(),
                              false,
                              "change site layouts Type");
                    // Worker.post blocks here until the job finishes while still dispatching
                    // events, so the wait dialog stays responsive and is disposed only afterwards.
                    wait.show();
                    // Foxtrot runs ImportJob.run on a worker thread; the value it returns is
                    // ignored, as the job always returns null.
                    Worker.post(new ImportJob(file));
                    wait.dispose();
                }
            }
        }
        finally
        {
            FileChooserFactory.cleanUp();
        }
    }


    /**
     * Zips the four site layout directories of the current site into the selected file.
     */
    class ExportJob extends Job
    {
        /**
         * The archive to write, given to ZipUtil.compress as the destination.
         */
        private File selectedFile;


        public ExportJob(File selectedFile)
        {
            this.selectedFile = selectedFile;
        }

        public Object run()
        {
            // Read when run executes, so the export follows whichever site is current at that
            // moment.
            Site site = SiteSwitch.getCurrentSite();

            // First, lets get the serialised site file committed to disk.
            SiteLayoutController.getInstance().saveLocalSite(site);

            // Add the contents of all the site layout directories
            //  into a zip file.
            File[] siteLayouts = new File[4];

            // Layout indices 0 to 3.
            for (int i = 0; i < siteLayouts.length; i++)
            {
                // The layout directories come from SiteManager in index order; the array length
                // fixes the count at four.
                siteLayouts[i] = SiteManager.getSiteLayoutDirFor(site, i);
            }

            // Stays null until createTempFile succeeds, which tells finally whether there is a
            // directory to delete.
            File tempDir = null;

            // An IOException from any step skips the steps after it, so a failed copy means
            // compress is never called.
            try
            {
                // First copy all these files to a temporary directory.
                tempDir = File.createTempFile("export-sl", null);
                // createTempFile only reserves a unique file name; deleting that file and making a
                // directory in its place gives a fresh, empty working directory.
                tempDir.delete();
                tempDir.mkdir();
                // Also registered for removal at exit, besides the deleteDir call in finally.
                tempDir.deleteOnExit();

                // Copy them into the dir.
                for (int i = 0; i < siteLayouts.length; i++)
                {
                    // Put them in sub-dirs, so the import knows were to
                    //  put them.
                    FileTools.copy(siteLayouts[i], new File(tempDir, siteLayouts[i].getName()));
                }

                // Now archive to the top-level file.


                ZipUtil.compress(selectedFile,
                                 tempDir,
                                 tempDir);

            }
            catch (IOException ioe)
            {
                // Failures are shown to the user and logged; the job returns null either way.
                ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),
                        "File Error",
                        "Couldn't export site layout.",
                        ioe);
                Category cat = Category.getInstance(ExportJob.class.getName());
                cat.error("Export failed", ioe);
            }
            finally
            {
                // Once created, the temp directory is removed on every path.
                if (tempDir != null)
                {
                    deleteDir(tempDir);
                }
            }

            // Always null, so success and failure look the same to the caller; a failure has
            // already been shown in a dialog.
            return null;
        }

        // Recursively deletes the given file or directory.
        private void deleteDir(File dir)
        {
            // Children are deleted first because File.delete does not remove a non-empty
            // directory.
            if (dir.isDirectory())
            {
                File[] kids = dir.listFiles();

                for (int i = 0; i < kids.length; i++)
                {
                    deleteDir(kids[i]);
                }
                // A directory or file that cannot be removed stays behind, and no error is raised.
                dir.delete();

            }
            else
            {
                // If its not a directory, delete it.
                dir.delete();
            }
        }
    }


    /**
     * Job built by actionPerformed: it holds the chosen image file until Worker.post runs it off
     * the event thread.
     */
    private class ImportJob extends Job
    {
        /**
         * The image file to install, kept from construction until run.
         */
        private File selectedFile;

        ImportJob(File selectedFile)
        {
            this.selectedFile = selectedFile;

        }

        // have to be careful with any database work here, as this will NOT be executed on the EventDispatchThread.


        public Object run()
        {
            // Read on the worker thread when the job begins.
            Site site = SiteSwitch.getCurrentSite();

            // Read at the start, so the reload targets the layout index shown when the job began.
            int slIndex = SiteLayoutPanel.getInstance().getSiteLayoutIndex();

            // Null until createTempFile succeeds, as in ExportJob, so finally deletes only a
            // directory that was made.
            File tempDir = null;

            try
            {

                // Made the same way as in ExportJob: the unique temp file is replaced by a
                // directory of the same name.
                tempDir = File.createTempFile("import-sl", null);
                tempDir.delete();
                tempDir.mkdir();
                tempDir.deleteOnExit();

                // The chosen file is written over the layout's background image, which
                // loadLocalSite below reads back.
                FileTools.copy(selectedFile,
                               new File(SiteManager.getSiteLayoutDirFor(site, slIndex),
                                        SiteLayoutController.BACKGROUND_IMAGE_FILE));


                // Cleared before loadLocalSite, so the reload starts without cached site layout
                // names.
                SiteLayoutController.getInstance().clearSiteLayoutNameCache();

                // Reached only when the copy and the cache clear did not throw.
                SiteLayoutController.getInstance().loadLocalSite(site, slIndex);
            }
            catch (IOException ioe)
            {
                // Failures are shown to the user and logged; the job returns null either way.
                ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),
                        "File Error",
                        "Couldn't change site layout.",
                        ioe);
                Category cat = Category.getInstance(ImportJob.class.getName());
                cat.error("change failed", ioe);
            }

            finally
            {
                if (tempDir != null)
                {
                    // Removes the scratch directory and anything in it, even when the copy or the
                    // reload failed.
                    deleteDir(tempDir);
                }
            }

            // Always null; Worker.post hands it back to actionPerformed, which ignores it.
            return null;
        }

        // Recursively deletes the given file or directory.
        private void deleteDir(File dir)
        {
            // Children are deleted first because File.delete does not remove a non-empty
            // directory.
            if (dir.isDirectory())
            {
                // Same depth-first delete as ExportJob.deleteDir, kept separately in each job
                // class.
                File[] kids = dir.listFiles();

                for (int i = 0; i < kids.length; i++)
                {
                    deleteDir(kids[i]);
                }
                dir.delete();

            }
            else
            {
                // If its not a directory, delete it.
                dir.delete();
            }
        }
    }

}
