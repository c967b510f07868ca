/*
 * Keeps the site layout files on disk, the SiteLayoutPanel and the on-site computer in step for
 * each site. Every site has numbered layout directories from SiteManager. Each directory holds a
 * background image, a serialized Vector of layout component data and an optional one-line
 * description used as the layout's name. Loads fill the panel from those files or from a remote
 * message. Saves write the panel's components to disk, or send them with the image in a message,
 * and fall back to an older message type when the newer one throws. Panel updates are moved onto
 * the Swing event thread, errors go out as queued dialogs, and observers are notified after each
 * change.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.sitelayout.SLComponentDataV2;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.pnc.PressnetMessageMonitor;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.io.FileTools;

import foxtrot.Job;
import foxtrot.Worker;

import java.awt.EventQueue;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * Shared Observable controller: observers get a notifyObservers call with no argument after
 * resets, background changes, loads and name changes, so they must read the new state back from
 * the panel or this controller.
 */
public class SiteLayoutController extends Observable {

    private static final org.log4j.Category          logCat     = org.log4j.Category
            .getInstance(SiteLayoutController.class.getName());

    public static final int SL_DATA_EMPTY = -1;

    /**
     * The single instance, created on first use by getInstance; every synchronized method below
     * locks on it.
     */
    private static SiteLayoutController  instance = null;
    /**
     * File names inside one layout directory. A file is written under its name plus TEMP_SUFFIX,
     * and only then replaces the real file, so the old copy survives a failed write.
     */
    public final static String           BACKGROUND_IMAGE_FILE = "background";
    public final static String           LAYOUT_DATA_FILE      = "siteLayout.pnc";
    public final static String           NAME_FILE             = "description";
    private final static String           TEMP_SUFFIX           = ".tmp";

    public final static int              DEFAULT_SITE_LAYOUT_INDEX = 0;

    public final static int NUM_SITE_LAYOUTS = 8;

    /**
     * Maps CURRENT_SITE_CACHE_KEY to the Site the names were read for, and index strings such as
     * "3" to that layout's name.
     */
    private Map                           nameCache         = new HashMap();

    /**
     * Lazily creates the instance on the first call and returns the same object afterwards.
     */
    public static SiteLayoutController getInstance() {

        if (instance == null) {
            instance = new SiteLayoutController();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the controller.
     */
    private SiteLayoutController() {
    }

    /**
     * Sets the current SiteLayout as 'blank', all components removed, no background image,
     * i.e. there is no site layout data for the current site.
     *
     */
    public synchronized void resetSiteLayout() {
        // On the event thread the panel is cleared at once. Otherwise the clear is queued, so the
        // panel may still show the old layout when this method returns.
        if (EventQueue.isDispatchThread()) {
            SiteLayoutPanel.getInstance().setNoSiteLayout();
        }
        else {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    SiteLayoutPanel.getInstance().setNoSiteLayout();
                }
            });
        }
        // notifyObservers does nothing unless setChanged was called first; observers may run
        // before a queued panel update has happened.
        this.setChanged();
        this.notifyObservers();

    }

    /**
     * Copies imageFile into the layout directory as its background and shows it when the site is
     * the current one.
     */
    public synchronized void setNewBackgroundImage(Site site, int siteLayoutIndex, File imageFile) {
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, siteLayoutIndex);

        File background = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
        File temp = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE + TEMP_SUFFIX);

        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        // The directory must exist before the temp file's FileOutputStream can be created in it.
        if (!siteLayoutDir.exists()) {
            siteLayoutDir.mkdirs();
        }
        try {
            byte[] b = new byte[0];
            int offset = 0;
            bos = new BufferedOutputStream(new FileOutputStream(temp));
            bis = new BufferedInputStream(new FileInputStream(imageFile));
            // Copies in chunks sized by what the input stream reports as available, until it
            // reports nothing left.
            while (bis.available() != 0) {
                b = new byte[bis.available()];
                bis.read(b, offset, b.length);
                bos.write(b, offset, b.length);
                offset += b.length;
            }
            bis.close();
            bos.close();
            // The old background is deleted only after the copy finished and both streams were
            // closed, so an exception above leaves it in place, as the error messages tell the
            // user.
            background.delete();
            temp.renameTo(background);
            // Reference comparison with SiteSwitch's current site; for any other site only the
            // file changes and the panel is left alone.
            if (site == SiteSwitch.getCurrentSite()) {
                ImageIcon imageIcon = new ImageIcon(FileTools.getFileBytes(background));
                this.setBackgroundImage(imageIcon.getImage());
            }

            this.setChanged();
            this.notifyObservers();

        }
        catch (FileNotFoundException e) {
            // A message type of 0 is JOptionPane.ERROR_MESSAGE; the dialog is queued by
            // showMessageToUser.
            this.showMessageToUser(ERROR_MSG_SETNEWBACKGROUNDIMAGE_NO_FILE, ERROR_HEADER_FILE_ERROR, 0);
        }
        catch (IOException e) {
            this.showMessageToUser(ERROR_MSG_SETNEWBACKGROUNDIMAGE_READ_FILE_ERROR, ERROR_HEADER_FILE_ERROR, 0);
        }
        finally {
            // Closes both streams again on every path, ignoring any error, including on streams
            // already closed above.
            try {
                bis.close();
            }
            catch (Exception ex) {/*ignore*/
            }
            try {
                bos.close();
            }
            catch (Exception ex) {/*ignore*/
            }

        }
    }

    /**Load the local site
     *
     */
    public synchronized void loadLocalSite(Site site, int index) {
        // Shows layout index of the site in the panel from local files. Without a background image
        // the layout counts as empty, and without the directory there is nothing to load.
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, index);
        // The panel's index is set first and stays set whatever the outcome below.
        SiteLayoutPanel.getInstance().setSiteLayoutIndex(index);
        if (siteLayoutDir.exists()) {
            try {
                File backgroundFile = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
                ImageIcon icon = null;
                // The layout data is read only when a background exists; a layout file without a
                // background is treated as no layout and the panel is reset.
                if (backgroundFile.exists()) {
                    icon = new ImageIcon(FileTools.getFileBytes(backgroundFile));
                }

                if (icon != null) {
                    File layoutFile = new File(siteLayoutDir, LAYOUT_DATA_FILE);
                    //form layoutfile...
                    FileInputStream fis = new FileInputStream(layoutFile);
                    ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(fis));
                    // The file holds the Vector written by saveLocalSite or loadRemoteSite; the
                    // cast relies on that.
                    Vector slcData = (Vector) ois.readObject();
                    // Components go first, then the image. Off the event thread both are queued
                    // with invokeLater, so they still run in that order.
                    this.setSiteLayoutComponents(slcData.elements());

                    this.setBackgroundImage(icon.getImage());
                    ois.close();
                    fis.close();

                    this.setChanged();
                    this.notifyObservers();
                }
                else
                    this.resetSiteLayout();
            }
            catch (FileNotFoundException e) {
                // Reached when a background exists but the layout file does not; only logged, and
                // the panel keeps whatever it showed before.
                logCat.info("Site file not found");
            }
            catch (java.io.OptionalDataException e) {
                // OptionalDataException and FileNotFoundException are IOException subclasses, so
                // they must be caught before the general IOException clause to get their own
                // handling.
                this.showMessageToUser(ERROR_MSG_LOADSITE_DATA_CORRUPT, ERROR_HEADER_FILE_ERROR, 0);
                logCat.warn("loadLocalSite() OptionalDataException", e);
            }
            catch (ClassNotFoundException e) {
                this.showMessageToUser(ERROR_MSG_LOADSITE_CLASS_MISSING, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("loadLocalSite() ClassNotFound", e);
            }
            catch (IOException e) {
                this.showMessageToUser(ERROR_MSG_LOADSITE_IO_PROBLEM, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("loadLocalSite() IOException", e);
            }
        }
        else {
            // The panel is cleared on the calling thread without notifying observers, and the
            // directory is created so that later saves can write into it.
            SiteLayoutPanel.getInstance().setNoSiteLayout();
            siteLayoutDir.mkdirs();
        }
    }

    public synchronized void saveLocalSite(Site site) {
        // Saves under whatever layout index the panel currently shows.
        this.saveLocalSite(site, SiteLayoutPanel.getInstance().getSiteLayoutIndex());
    }

    /**
     * Writes only the panel's component data, straight over the existing layout file with no temp
     * file; the background image is written elsewhere.
     */
    public synchronized void saveLocalSite(Site site, int index) {
        // A null site makes this a no-op.
        if (site != null) {
            File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, index);
            ObjectOutputStream obOut = null;
            if (!siteLayoutDir.exists()) {
                siteLayoutDir.mkdirs();
            }

            File layoutFile = new File(siteLayoutDir, LAYOUT_DATA_FILE);
            try {
                FileOutputStream fos = new FileOutputStream(layoutFile);
                obOut = new ObjectOutputStream(new BufferedOutputStream(fos));
                // Snapshot of the panel's components, wrapped in a Vector because loadLocalSite
                // casts the read object to Vector.
                SLComponentDataV2[] sitelayoutComponents = SiteLayoutPanel.getInstance().getSiteLayoutComponents();
                Vector data = new Vector(Arrays.asList(sitelayoutComponents));
                obOut.writeObject(data);

            }
            catch (java.io.InvalidClassException e) {
                // InvalidClassException and NotSerializableException are IOException subclasses,
                // so their clauses must stay ahead of the IOException clause.
                this.showMessageToUser(ERROR_MSG_SAVELOCALSITE_INTERNAL_1, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveLocalSite caught exception", e);
            }
            catch (java.io.NotSerializableException e) {
                this.showMessageToUser(ERROR_MSG_SAVELOCALSITE_INTERNAL_2, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveLocalSite caught exception", e);
            }
            catch (IOException e) {
                this.showMessageToUser(ERROR_MSG_SAVELOCALSITE_DISK_ERROR, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveLocalSite caught exception", e);
            }
            finally {
                try {
                    // Closing flushes the buffered stream; before this the file on disk may be
                    // incomplete. Errors while closing are ignored.
                    obOut.close();
                }
                catch (Exception ex) {/*ignore*/
                }

            }
        }
    }

    /**
     * Save the current local Site Layout to the On-Site computer
     * @param siteLayoutIndex
     */
    public void saveRemoteSite(final Site site, final int siteLayoutIndex, boolean displaySpinner) {
        // Runs the synchronized upload inside a foxtrot Job through Worker.post, which returns
        // only after the job has run, so the optional wait dialog stays up for the whole upload.
        PleaseWaitDialog spinner = null;
        final Job runRemoteSave = new Job() {
            public Object run() {
                saveRemoteSite(site, siteLayoutIndex);
                return null;
            }
        };
        if (displaySpinner) {
            spinner = new PleaseWaitDialog(GUIClient.getJFrame(), false, "Saving Remote Site Layout");
            spinner.show();
        }
        Worker.post(runRemoteSave);
        if (displaySpinner) {
            spinner.dispose();
        }
    }

    /**
     * Uploads the background file and the panel's current components for siteLayoutIndex to the
     * on-site computer, trying the older message if the newer one throws.
     */
    public synchronized void saveRemoteSite(Site site, int siteLayoutIndex) {

        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, siteLayoutIndex);

        File bgImage = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
        byte[] imageData = new byte[0];
        byte[] blob = new byte[0];

        BufferedInputStream bis = null;
        // Without a background file nothing is sent and the user is told the layout is incomplete.
        if (bgImage.exists()) {

            try {
                int offset = 0;
                bis = new BufferedInputStream(new FileInputStream(bgImage));
                // Grows imageData by one chunk per pass: after chunks of 4096 and 1000 bytes it
                // holds 5096 bytes, the old bytes first.
                while (bis.available() != 0) {
                    blob = new byte[bis.available()];
                    bis.read(blob, offset, blob.length);
                    offset += blob.length;
                    byte[] tmp = imageData;
                    imageData = new byte[tmp.length + blob.length];
                    System.arraycopy(tmp, 0, imageData, 0, tmp.length);
                    System.arraycopy(blob, 0, imageData, tmp.length, blob.length);
                }
                //send the stuff to the On-site computer
                
                PressnetMessageMonitor.getInstance().resetErrorCounter();
                // The newer message also carries the layout's name, taken from getSiteLayoutName
                // and so possibly from the cache, and its index.
                SendSiteLayoutToRemoteMessage2 msg = new SendSiteLayoutToRemoteMessage2(site.getMessageSession());
                msg.setSiteLayoutName(this.getSiteLayoutName(site, siteLayoutIndex));
                msg.setSiteLayoutIndex(siteLayoutIndex);
                msg.setBackgroundImage(imageData);
                // The components come from the panel, not from disk, while the image comes from
                // the directory for siteLayoutIndex, so the panel is expected to show that layout.
                msg.setLayoutData(SiteLayoutPanel.getInstance().getSiteLayoutComponents());
                msg.send();
                // Only state 2 passes without a dialog; any other state shows the message's error
                // text. The prefix ends with an opening quote that the appended "\"" closes.
                if (msg.getState() != 2) {
                    this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_NO_OS_RESPONSE + msg.getErrorMessage() + "\"",
                            ERROR_HEADER_UPLOAD_ERROR, 0);
                }
            }
            catch (MessageException e) {
                // A MessageException here shows nothing to the user; the fallback reads the image
                // again and sends the older message.
                logCat.warn("saveRemoteSite MessageExecption, trying fall back", e);
                fallbackSaveRemoteSite(site, siteLayoutIndex);

            }
            catch (FileNotFoundException e) {
                this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_IO_PROBLEM_1 + " (" + ERROR_CODE_MESSAGE_SAVEREMOTESITE
                        + " )", ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveRemoteSite exception", e);
            }
            catch (IOException e) {
                this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_READING_BACKGROUND_ERROR, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveRemoteSite IO Exception", e);
            }
            finally {
                try {
                    bis.close();
                }
                catch (Exception e) {/*ignore*/
                }
            }
        }
        else {
            this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_SITELAYOUT_INCOMPLETE,
                    ERROR_HEADER_SITELAYOUT_INCOMPLETE, JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**Uploads with the older message, used when the newer upload message fails.
     */
    private synchronized void fallbackSaveRemoteSite(Site site, int siteLayoutIndex) {

        // Same steps as saveRemoteSite, but the older message carries only the image and the
        // components, with no name or index.
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, siteLayoutIndex);

        File bgImage = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
        byte[] imageData = new byte[0];
        byte[] blob = new byte[0];

        BufferedInputStream bis = null;
        if (bgImage.exists()) {

            try {
                int offset = 0;
                bis = new BufferedInputStream(new FileInputStream(bgImage));
                while (bis.available() != 0) {
                    blob = new byte[bis.available()];
                    bis.read(blob, offset, blob.length);
                    offset += blob.length;
                    byte[] tmp = imageData;
                    imageData = new byte[tmp.length + blob.length];
                    System.arraycopy(tmp, 0, imageData, 0, tmp.length);
                    System.arraycopy(blob, 0, imageData, tmp.length, blob.length);
                }
                //send the stuff to the On-site computer

                SendSiteLayoutToRemoteMessage msg = new SendSiteLayoutToRemoteMessage(site.getMessageSession());
                msg.setBackgroundImage(imageData);
                msg.setLayoutData(SiteLayoutPanel.getInstance().getSiteLayoutComponents());
                msg.send();
                if (msg.getState() != 2) {
                    this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_NO_OS_RESPONSE + msg.getErrorMessage() + "\"",
                            ERROR_HEADER_UPLOAD_ERROR, 0);
                }
            }
            catch (MessageException e) {
                // Here a MessageException is final and is reported to the user.
                this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_MESSAGE_EXCEPTION, ERROR_HEADER_UP_LOAD_ERROR, 0);
                logCat.error("saveRemoteSite MessageExecption", e);
            }
            catch (FileNotFoundException e) {
                this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_IO_PROBLEM_1 + " (" + ERROR_CODE_MESSAGE_SAVEREMOTESITE
                        + " )", ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveRemoteSite exception", e);
            }
            catch (IOException e) {
                this.showMessageToUser(ERROR_MSG_SAVEREMOTESITE_READING_BACKGROUND_ERROR, ERROR_HEADER_FILE_ERROR, 0);
                logCat.error("saveRemoteSite IO Exception", e);
            }
            finally {
                try {
                    bis.close();
                }
                catch (Exception e) {/*ignore*/
                }
            }
        }
        else {
            this.showMessageToUser(ERROR_MSG_FALLBACKSAVEREMOTESITE_SITELAYOUT_INCOMPLETE,
                    ERROR_HEADER_SITELAYOUT_INCOMPLETE, JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**Loads a site layout from the on-site computer on a worker thread,
        * optionally showing a wait dialog meanwhile.
        */

    public void loadRemoteSite(final Site site, final int siteLayoutIndex, boolean displaySpinner) {
        // Same pattern as the saveRemoteSite wrapper: the Job runs the synchronized download and
        // the dialog is disposed after Worker.post returns.
        PleaseWaitDialog spinner = null;
        final Job runRemoteSave = new Job() {
            public Object run() {
                loadRemoteSite(site, siteLayoutIndex);
                return null;
            }
        };
        if (displaySpinner) {
            spinner = new PleaseWaitDialog(GUIClient.getJFrame(), false, "Loading Remote Site Layout");
            spinner.show();
        }
        Worker.post(runRemoteSave);
        if (displaySpinner) {
            spinner.dispose();
        }
    }

    /**
        * Downloads the site layout from the on-site computer, stores it locally
        * and displays it.
        *
        */
    public synchronized void loadRemoteSite(Site site, int siteLayoutIndex) {
        // Fetches layout siteLayoutIndex from the on-site computer, replaces the local files with
        // it and shows it, trying the older message if the newer one throws.
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, siteLayoutIndex);
        File backgroundImageFile = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
        File tempBackgroundImageFile = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE + TEMP_SUFFIX);

        File layoutDataFile = new File(siteLayoutDir, LAYOUT_DATA_FILE);
        File tempLayoutDataFile = new File(siteLayoutDir, LAYOUT_DATA_FILE + TEMP_SUFFIX);

        BufferedOutputStream bos = null;
        ObjectOutputStream obos = null;

        // Created so that the temp files below can be written.
        if (!siteLayoutDir.exists()) {
            siteLayoutDir.mkdirs();
        }
        try {
            GetSiteLayoutFromRemoteMessageV2 msg = new GetSiteLayoutFromRemoteMessageV2(site.getMessageSession());
            msg.setSiteLayoutIndex(siteLayoutIndex);
            msg.send();
            // On a non-2 state the error is shown and no files are touched, but control still
            // reaches the notifyObservers call below.
            if (msg.getState() != 2) {
                this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_NO_OS_RESPONSE + msg.getErrorMessage() + "\"",
                        ERROR_HEADER_DOWNLOAD_ERROR, 0);
            }
            else {
                byte[] data = msg.getImageData();
                Vector layoutData = msg.getLayoutData();
                // Both temp files are fully written and closed before the existing files are
                // touched, so a write failure leaves the local layout as it was.
                bos = new BufferedOutputStream(new FileOutputStream(tempBackgroundImageFile));
                bos.write(data, 0, data.length);
                obos = new ObjectOutputStream(new FileOutputStream(tempLayoutDataFile));
                obos.writeObject(layoutData);
                bos.close();
                obos.close();
                //now delete to current data and rename the temp files 
                layoutDataFile.delete();
                // How File.renameTo behaves when the target exists depends on the platform, so
                // both targets are deleted before renaming.
                backgroundImageFile.delete();
                // The layout file is renamed before the image. A failed rename returns early, so
                // the panel is not updated and observers are not notified.
                if (!tempLayoutDataFile.renameTo(layoutDataFile)) {
                    this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_RECEIVED_DATA_ERROR
                            + ERROR_CODE_MESSAGE_LOADREMOTESITE + " temp = " + tempLayoutDataFile + "\n destination="
                            + layoutDataFile, ERROR_HEADER_DOWNLOAD_ERROR, 0);
                    logCat.error("loadRemoteSite hit error trying to rename temp data file");
                    return;
                }
                else if (!tempBackgroundImageFile.renameTo(backgroundImageFile)) {
                    this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_RECEIVED_DATA_ERROR
                            + ERROR_CODE_MESSAGE_LOADREMOTESITE_IMAGE, ERROR_HEADER_DOWNLOAD_ERROR, 0);
                    logCat.error("loadRemoteSite hit error trying to rename temp image file");
                    return;
                }
                else {
                    // Resets first so that no old components remain, then sets components, image,
                    // index and name. Reset and the final notify each notify observers.
                    this.resetSiteLayout();
                    this.setSiteLayoutComponents(layoutData.elements());
                    this.setBackgroundImage(new ImageIcon(data).getImage());
                    SiteLayoutPanel.getInstance().setSiteLayoutIndex(siteLayoutIndex);
                    // Writes the name sent by the on-site computer to the description file and the
                    // name cache.
                    this.setSiteLayoutName(site, siteLayoutIndex, msg.getSiteLayoutName());
                }
            }

            this.setChanged();
            this.notifyObservers();

        }
        catch (MessageException e) {
            logCat.error("loadRemoteSite() hit exception on first attempt trying fallback", e);
            // The first MessageException is only logged; the user sees any error from the fallback
            // instead.
            this.fallbackLoadRemoteSite(site, siteLayoutIndex);
        }
        catch (FileNotFoundException e) {
            // FileNotFoundException comes before IOException so the two write failures carry
            // different codes.
            this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_WRITE_ERROR + ERROR_CODE_MESSAGE_LOADREMOTESITE2,
                    ERROR_HEADER_DOWNLOAD_ERROR, 0);

            logCat.error("loadRemoteSite() hit exception", e);
        }
        catch (IOException e) {
            this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_WRITE_ERROR + ERROR_CODE_MESSAGE_LOADREMOTESITE3,
                    ERROR_HEADER_DOWNLOAD_ERROR, 0);
            logCat.error("loadRemoteSite() hit exception", e);
        }
        finally {
            try {
                // Closes both streams again on every path, ignoring errors and streams never
                // opened.
                bos.close();
            }
            catch (Exception ex) {/*ignore*/
            }
            try {
                obos.close();
            }
            catch (Exception ex) {/*ignore*/
            }
        }
    }

    /**Keeping this as a falabck if the new maessage interface doesn't work
        *
        */
    private synchronized void fallbackLoadRemoteSite(Site site, int siteLayoutIndex) {
        // Older download path: the message is sent without an index, and whatever layout it
        // returns is stored under siteLayoutIndex.
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, siteLayoutIndex);
        File backgroundImageFile = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE);
        File tempBackgroundImageFile = new File(siteLayoutDir, BACKGROUND_IMAGE_FILE + TEMP_SUFFIX);

        File layoutDataFile = new File(siteLayoutDir, LAYOUT_DATA_FILE);
        File tempLayoutDataFile = new File(siteLayoutDir, LAYOUT_DATA_FILE + TEMP_SUFFIX);

        BufferedOutputStream bos = null;
        ObjectOutputStream obos = null;

        if (!siteLayoutDir.exists()) {
            siteLayoutDir.mkdirs();
        }
        try {
            GetSiteLayoutFromRemoteMessage msg = new GetSiteLayoutFromRemoteMessage(site.getMessageSession());
            msg.send();
            if (msg.getState() != 2) {
                this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_NO_OS_RESPONSE + msg.getErrorMessage() + "\"",
                        ERROR_HEADER_DOWNLOAD_ERROR, 0);
            }
            else {
                byte[] data = msg.getImageData();
                Vector layoutData = msg.getLayoutData();
                bos = new BufferedOutputStream(new FileOutputStream(tempBackgroundImageFile));
                bos.write(data, 0, data.length);
                obos = new ObjectOutputStream(new FileOutputStream(tempLayoutDataFile));
                obos.writeObject(layoutData);
                bos.close();
                obos.close();
                //now delete to current data and rename the temp files 
                layoutDataFile.delete();
                backgroundImageFile.delete();
                if (!tempLayoutDataFile.renameTo(layoutDataFile)) {
                    this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_RECEIVED_DATA_ERROR
                            + ERROR_CODE_MESSAGE_LOADREMOTESITE + " temp = " + tempLayoutDataFile + "\n destination="
                            + layoutDataFile, ERROR_HEADER_DOWNLOAD_ERROR, 0);
                    logCat.error("loadRemoteSite hit error trying to rename temp data file");
                    return;
                }
                else if (!tempBackgroundImageFile.renameTo(backgroundImageFile)) {
                    this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_RECEIVED_DATA_ERROR
                            + ERROR_CODE_MESSAGE_LOADREMOTESITE_IMAGE, ERROR_HEADER_DOWNLOAD_ERROR, 0);
                    logCat.error("loadRemoteSite hit error trying to rename temp image file");
                    return;
                }
                else {
                    this.resetSiteLayout();
                    this.setSiteLayoutComponents(layoutData.elements());
                    this.setBackgroundImage(new ImageIcon(data).getImage());
                    SiteLayoutPanel.getInstance().setSiteLayoutIndex(siteLayoutIndex);
                    // A null name deletes the description file, so the layout's name reverts to
                    // the default "Site Layout n".
                    this.setSiteLayoutName(site, siteLayoutIndex, null);
                }
            }

            this.setChanged();
            this.notifyObservers();

        }
        catch (MessageException e) {
            // Here a MessageException is final and is shown to the user.
            this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_NO_OS_RESPONSE2, ERROR_HEADER_DOWNLOAD_ERROR, 0);
            logCat.error("loadRemoteSite() hit exception", e);
        }
        catch (FileNotFoundException e) {
            this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_WRITE_ERROR + ERROR_CODE_MESSAGE_LOADREMOTESITE2,
                    ERROR_HEADER_DOWNLOAD_ERROR, 0);

            logCat.error("loadRemoteSite() hit exception", e);
        }
        catch (IOException e) {
            this.showMessageToUser(ERROR_MSG_LOADREMOTESITE_WRITE_ERROR + ERROR_CODE_MESSAGE_LOADREMOTESITE3,
                    ERROR_HEADER_DOWNLOAD_ERROR, 0);
            logCat.error("loadRemoteSite() hit exception", e);
        }
        finally {
            try {
                bos.close();
            }
            catch (Exception ex) {/*ignore*/
            }
            try {
                obos.close();
            }
            catch (Exception ex) {/*ignore*/
            }
        }
    }

    /**
     * Returns the layout's name from the cache, or else from the first line of its description
     * file, or else as a default built from the index.
     */
    public synchronized String getSiteLayoutName(Site site, int index) {
        // Reference comparison: asking for a different Site than the cached one clears every
        // cached name first.
        if (nameCache.get(CURRENT_SITE_CACHE_KEY) != site)
            nameCache.clear();
        // Indexes are keyed as strings, so index 2 is looked up under "2".
        String name = (String) nameCache.get("" + index);
        if (name == null) {
            File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, index);
            File descFile = new File(siteLayoutDir, NAME_FILE);
            if (descFile.exists()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(descFile));
                    // Only the first line counts. For an empty file readLine gives null, and the
                    // null cached below makes the next call read the file again.
                    name = reader.readLine();
                }
                catch (IOException ex) {
                    // A read error falls back to the default name instead of failing.
                    name = "Site Layout " + (index + 1);
                    logCat.error("Couldn't load site name", ex);
                }
                finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        }
                        catch (Exception ex) { //ignore
                        }
                    }
                }
            }
            else {
                // Default names are one-based: index 0 gives "Site Layout 1" and index 7 gives
                // "Site Layout 8".
                name = "Site Layout " + (index + 1);
            }
            // Records which site the cached names belong to, so the check above can detect a site
            // change.
            nameCache.put(CURRENT_SITE_CACHE_KEY, site);
            nameCache.put("" + index, name);
        }
        return name;
    }

    /**
     * Forces the next getSiteLayoutName call to read from disk again.
     */
    public synchronized void clearSiteLayoutNameCache() {
        nameCache.clear();
    }

    /**
     * Saves name as the whole content of the layout's description file, or deletes that file when
     * name is null, then updates the cache and notifies observers.
     */
    public void setSiteLayoutName(Site site, int index, String name) {
        File siteLayoutDir = SiteManager.getSiteLayoutDirFor(site, index);
        File descFile = new File(siteLayoutDir, NAME_FILE);
        FileWriter fw = null;
        if (name != null) {
            try {
                // FileWriter replaces any earlier content. If the directory is missing the
                // exception is only logged, yet the cache below still gets the name.
                fw = new FileWriter(descFile);
                fw.write(name);
            }
            catch (IOException ex) {
                logCat.error("Couldn't save site name", ex);
            }
            finally {
                if (fw != null) {
                    try {
                        fw.close();
                    }
                    catch (Exception ex) { //ignore
                    }
                }
            }
        }
        else {
            // With the file gone, a later getSiteLayoutName returns the default name.
            descFile.delete();
        }
        // A null entry counts as a cache miss, so the next lookup reads the disk. The site entry
        // is not updated here.
        nameCache.put("" + index, name);
        this.setChanged();
        this.notifyObservers();
    }

    /**Copy the local site data from slLoadIndex to slSaveIndex
     * @return true if successful
     */
    public synchronized boolean copyLocalSiteLayout(Site site, int slLoadIndex, int slSaveIndex) {
        // Copies the layout directory slLoadIndex onto slSaveIndex for the same site and reports
        // success.
        boolean ok = false;
        // Copying a layout onto itself does nothing and counts as success.
        if (slLoadIndex != slSaveIndex) {
            File slLoad = SiteManager.getSiteLayoutDirFor(site, slLoadIndex);
            File slSave = SiteManager.getSiteLayoutDirFor(site, slSaveIndex);

            try {
                FileTools.copy(slLoad, slSave);
                // The target's cached name is dropped so the next lookup reads the copied
                // description file.
                this.nameCache.remove("" + slSaveIndex);
                ok = true;
            }
            catch (IOException ex) {
                // Unlike the other errors, this dialog is shown directly on the calling thread
                // rather than queued.
                ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "Pressnet - Site Layout",
                        "Can't copy site layout data.", ex);
                logCat.error("Can't copy site layout files.", ex);
            }
        }
        else {
            ok = true;
        }
        return ok;
    }

    /**
     * Passes the enumeration to the panel on the event thread. When queued, the enumeration is
     * read only when the event runs, after this method has returned.
     */
    private void setSiteLayoutComponents(final Enumeration enumeration) {
        if (java.awt.EventQueue.isDispatchThread())
            SiteLayoutPanel.getInstance().setSiteLayoutComponents(enumeration);
        else {
            Runnable doSetSiteLayout = new Runnable() {
                public void run() {
                    SiteLayoutPanel.getInstance().setSiteLayoutComponents(enumeration);
                }
            };
            EventQueue.invokeLater(doSetSiteLayout);
        }
    }

    /**
     * Same event-thread handoff as setSiteLayoutComponents, for the background image.
     */
    private void setBackgroundImage(final Image image) {
        if (EventQueue.isDispatchThread())
            SiteLayoutPanel.getInstance().setBackgroundImage(image);
        else {
            Runnable doSetSiteLayout = new Runnable() {
                public void run() {
                    SiteLayoutPanel.getInstance().setBackgroundImage(image);
                }
            };
            EventQueue.invokeLater(doSetSiteLayout);
        }
    }

    /**
     * Always queued with invokeLater, even on the event thread, so callers never wait for the user
     * to close the dialog.
     */
    private void showMessageToUser(final String message, final String header, final int messageType) {
        Runnable doShowMessage = new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(GUIClient.getJFrame(), message, header, messageType);
            }
        };
        EventQueue.invokeLater(doShowMessage);
    }

    /**
     * Cache key for the Site entry in nameCache; it cannot clash with index keys, which are digit
     * strings.
     */
    private final static String CURRENT_SITE_CACHE_KEY                        = "Current Site";
    /**
     * Dialog texts used through showMessageToUser; any error codes are part of the text.
     */
    private final static String ERROR_MSG_LOADSITE_DATA_CORRUPT               = "There was a problem reading the site data for the selected site.  File maybe corrupted. Error Code( 01022000531 )";
    private final static String ERROR_MSG_LOADSITE_CLASS_MISSING              = "There was a problem reading the site data for the selected site.  The file format error - Code( 01022000533 )";
    private final static String ERROR_MSG_LOADSITE_IO_PROBLEM                 = "There was a problem reading the site data for the selected site.  IO problem - Code( 01022000534 )";
    private final static String ERROR_HEADER_FILE_ERROR                       = "File Error";
    private final static String ERROR_MSG_SAVELOCALSITE_INTERNAL_1            = "There was a problem writing the site data.  Site has not been saved!  Internal error - Code( 020220000956 )";
    private final static String ERROR_MSG_SAVELOCALSITE_INTERNAL_2            = "There was a problem writing the site data.  Site has not been saved!  Internal error - Code( 020220000957 )";
    private final static String ERROR_MSG_SAVELOCALSITE_DISK_ERROR            = "There was a problem writing the site data.  Site has not been saved!  Disk error - Code( 020220000959 )";
    private final static String ERROR_MSG_SETNEWBACKGROUNDIMAGE_NO_FILE       = "The file selected could not be found.  The existing background image has been kept";
    private final static String ERROR_MSG_SETNEWBACKGROUNDIMAGE_READ_FILE_ERROR = "There was a problem reading the new image file.  The existing background image has been kept";
    /**
     * Ends with an opening quote; callers append the on-site computer's error text and a closing
     * quote.
     */
    private final static String ERROR_MSG_SAVEREMOTESITE_NO_OS_RESPONSE       = "There was a problem uploading the site layout to  the on-site computer. \n The on-site computer said \n\"";
    private final static String ERROR_HEADER_UPLOAD_ERROR                     = "Upload Error";
    private final static String ERROR_HEADER_UP_LOAD_ERROR                    = "Up Load Error";
    private final static String ERROR_MSG_SAVEREMOTESITE_MESSAGE_EXCEPTION    = "There was a problem uploading the site layout to  the on-site computer.";
    private final static String ERROR_MSG_SAVEREMOTESITE_IO_PROBLEM_1         = "Internal Error.  Site layout has not been uploaded.";
    private final static String ERROR_CODE_MESSAGE_SAVEREMOTESITE             = "Error Code 090520001057";
    private final static String ERROR_MSG_SAVEREMOTESITE_READING_BACKGROUND_ERROR = "There was a problem whilst reading the background image from the disk\n before sending it to the on-site computer.  The site layout has not been uploaded.";
    private final static String ERROR_MSG_SAVEREMOTESITE_SITELAYOUT_INCOMPLETE = "No background image has been setup and therefore the site layout is not complete and has not been saved on the on-stite computer";
    private final static String ERROR_MSG_FALLBACKSAVEREMOTESITE_SITELAYOUT_INCOMPLETE = "No background image has been setup and therefore the site layout is not complete and has not been saved on the on-stie computer";
    private final static String ERROR_HEADER_SITELAYOUT_INCOMPLETE            = "Site Layout Incomplete";
    /**
     * Download prefix used the same way: callers append the remote error text and a closing quote.
     */
    private final static String ERROR_MSG_LOADREMOTESITE_NO_OS_RESPONSE       = "There was a problem downloading the site layout to  the on-site computer. \n The on-site computer said \n\"";
    private final static String ERROR_MSG_LOADREMOTESITE_NO_OS_RESPONSE2      = "There was a problem downloading the site layout to  the on-site computer.";
    private final static String ERROR_HEADER_DOWNLOAD_ERROR                   = "Download Error";
    /**
     * These two end with "Error Code ", and callers append one of the ERROR_CODE_MESSAGE strings
     * below.
     */
    private final static String ERROR_MSG_LOADREMOTESITE_RECEIVED_DATA_ERROR  = "There was a problem writing the site layout data to your computer.  The site layout maybe incorrect.\nError Code ";
    private final static String ERROR_MSG_LOADREMOTESITE_WRITE_ERROR          = "There was a problem writing the site layout data to your computer.  Error Code ";
    /**
     * Code strings appended after the download messages so each failure point shows its own code.
     */
    private final static String ERROR_CODE_MESSAGE_LOADREMOTESITE             = "( 090520000407 )";
    private final static String ERROR_CODE_MESSAGE_LOADREMOTESITE_IMAGE       = "( 090520000410 )";
    private final static String ERROR_CODE_MESSAGE_LOADREMOTESITE2            = "( 09052000428 )";
    private final static String ERROR_CODE_MESSAGE_LOADREMOTESITE3            = "( 09052000429 )";
    

}
