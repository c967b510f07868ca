/*
 * Writes a site layout to the local file system: the background image bytes to the configured
 * image location, and the serialized component Vector to the configured data location. The caller
 * fills the request with setBackgroundImage and setLayoutData. process() then checks both
 * configuration entries, creates missing parent directories, writes the image to a temp file,
 * writes the data file in place, and only then renames the temp file over the image. Success sets
 * state 2 and every failure sets 3 with an error message; postProcessLog records the upload in the
 * card history under the session's user name.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.sitelayout.SLComponentDataV2;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.session.Session;

/**
 * Sends the Site Layout to the Server.
 * This stores the site layout image and components data to the local file system.
 */
public class SendSiteLayoutToRemoteMessage extends PressnetServiceMessage implements LoggableServiceMessage
{

    // STATIC VARIABLES
    //-----------------------------------------------------------------

    /** The log4j category used for this class. */
    private static Category   logCat = Category.getInstance(SendSiteLayoutToRemoteMessage.class.getName());

    /**
     * Appended to the image location to name the temporary file, which therefore sits in the same
     * directory as the final image.
     */
    private static final String TEMP_FILE_EXTENSION = ".temp";


    // CONSTRUCTORS
    //-----------------------------------------------------------------

    /**
     * Creates a new SendSiteLayoutToRemoteMessage
     * @param sess The message session
     */
    public SendSiteLayoutToRemoteMessage(MessageSession sess)
    {
        super(sess);
        // The new request has null image and component fields, so both setters need to be called
        // first; a missing image makes the write in process() throw, which ends in state 3.
        request = new Request();
    }


    // EXTERNAL METHODS
    //-----------------------------------------------------------------


    public void setBackgroundImage(byte[] data)
    {
        ((Request)request).bgImageData = data;
    }


    /**
     * The array's elements go into a new Vector in their original order; a null array throws here
     * rather than in process().
     */
    public void setLayoutData(SLComponentDataV2[] data)
    {
        ((Request)request).slComponents = new Vector(Arrays.asList(data));
    }


    // INTERNAL METHODS
    //-----------------------------------------------------------------

    /**
     * Stores the site layout image and components data to the local file system.
     */
    public void process()
    {
        BufferedOutputStream imgOut = null;
        ObjectOutputStream dataOut = null;

        try
        {
            // get the Configuration properties
            Configuration config = MessageManager.getInstance().getConfiguration();
            String imageLocation = (String)config.getProperty("SITE_LAYOUT_IMAGE_LOCATION");
            String dataLocation = (String)config.getProperty("SITE_LAYOUT_DATA_LOCATION");

            // Make sure the properties are set.
            if (imageLocation == null)
            {
                String msg = "ERROR - SITE_LAYOUT_IMAGE_LOCATION was not found in Configuration";
                logCat.error(msg);
                setErrorMessage(msg);
                state = 3;
                return;
            }
            if (dataLocation == null)
            {
                String msg = "ERROR - SITE_LAYOUT_DATA_LOCATION was not found in Configuration";
                logCat.error(msg);
                setErrorMessage(msg);
                state = 3;
                return;
            }

            // first write the image to a temporary file.
            File tempImageFile = new File(imageLocation + TEMP_FILE_EXTENSION);
            File imageFile = new File(imageLocation);

            // create the directory structure if it is not there.
            if (!imageFile.exists())
            {
                // Directories are checked only when the target file does not yet exist, since an
                // existing file means its parent is already there.
                File pf = imageFile.getParentFile();
                // A location with no parent path resolves against the working directory, so there
                // is nothing to create.
                if (pf != null)
                {
                    if (!pf.exists())
                    {
                        if (!pf.mkdirs())
                        {
                            String msg = "ERROR - Unable to create directory structure " + "specified by SITE_LAYOUT_IMAGE_LOCATION";
                            logCat.error(msg);
                            setErrorMessage(msg);
                            state = 3;
                            return;
                        }
                    }
                }
            }
            // Writing the new image to the temp file leaves the current image untouched until the
            // final rename.
            imgOut = new BufferedOutputStream(new FileOutputStream(tempImageFile));
            imgOut.write(((Request)request).bgImageData, 0, ((Request)request).bgImageData.length);

            // create the directory structure if it is not there.
            File dataFile = new File(dataLocation);
            if (!dataFile.exists())
            {
                File pf = dataFile.getParentFile();
                if (pf != null)
                {
                    if (!pf.exists())
                    {
                        if (!pf.mkdirs())
                        {
                        	String msg = "ERROR - Unable to create directory structure " + "specified by SITE_LAYOUT_DATA_LOCATION";
                        	logCat.error(msg);
                        	setErrorMessage(msg);
                        	state = 3;
                        	return;
                        }
                    }
                }
            }

            // The data file is overwritten directly, with no temp step; because it is written
            // before the rename, a failure here leaves the old image in place.
            dataOut = new ObjectOutputStream(new FileOutputStream(dataFile));
            // write the components to the file
            dataOut.writeObject(((Request)request).slComponents);

            // close the temp image file, then rename it over the old image
            imgOut.close();
            // The temp stream is closed first so all buffered bytes reach the file before the
            // rename. If renameTo fails, for example where renaming does not replace an existing
            // target, the old image is deleted and the rename is tried once more.
            if (!tempImageFile.renameTo(imageFile))
            {
                imageFile.delete();
                if (!tempImageFile.renameTo(imageFile))
                {
                    String msg = "ERROR - Unable to rename temporary image file to SITE_LAYOUT_IMAGE_LOCATION";
                    logCat.error(msg);
                    setErrorMessage(msg);
                    state = 3;
                    return;
                }
            }
            // Reached only after both files are in place.
            state = 2;
            
            logCat.info("User uploaded a new site layout");

        }
        catch (Exception e)
        {
        	// Any I/O or serialization failure, including a null image array, ends here with state
        	// 3.
        	logCat.error("Exception in process() method", e);
            String msg = "Caught a "+e.getClass()+" message="+e.getMessage();
            setErrorMessage(msg);
            state = 3;
        }
        finally
        {
			// On success the image stream was already closed, and closing it again does no harm; a
			// stream that was never opened throws NullPointerException, which the empty catch
			// absorbs.
			try { imgOut.close(); } catch (Exception e) {}	
			try { dataOut.close(); } catch (Exception e) {}	
        }

    }


    // INNER CLASSES
    //-----------------------------------------------------------------


    class Request implements Serializable
    {
        byte[] bgImageData;
        Vector slComponents;
    }

    class Response implements Serializable{}
    
    
    public void preProcessLog() {
    }
    
    
    public void postProcessLog() {
        // The user name comes from the session table entry for this message's session id and is
        // written with the card history entry.
        Session session = PressnetSessionTable.getInstance().get(this.getSessionId());
        Globals.getLogHandler().logCardHistory(-1, (String) session.get("UserName"), 0, "User uploaded a new site layout");
    }


}
