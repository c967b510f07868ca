/*
 * Reads one stored site layout from the local file system and returns it as the response: the
 * background image bytes, the deserialized component Vector and an optional display name.
 * process() looks up the image and data base paths in the shared MessageManager configuration,
 * appends the requested index to both to form the file names, and requires both files to exist
 * before reading anything. The caller sets the index before processing and reads the three getters
 * afterwards. The response is replaced only when both files were read; state is set to 2 on that
 * path and to 3 on every failure path.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * Downloads the site layout from the server.
 * This queries the local file system for the site layout files and
 * returns the site layout image and components data.
 *
 * If the siteLayoutIndex is set (larger than 0) then the data and image
 * of the site layout of that index are looked up.
 */
public class GetSiteLayoutFromRemoteMessageV2 extends PressnetServiceMessage
{

    // STATIC VARIABLES
    //-----------------------------------------------------------------

    /** The log4j category used for this class. */
    private static Category    logCat = Category.getInstance(GetSiteLayoutFromRemoteMessageV2.class.getName());


    // CONSTRUCTORS
    //-----------------------------------------------------------------

    /**
     * Creates a new GetSiteLayoutFromRemoteMessageV2
     * @param sess The message session
     */
    public GetSiteLayoutFromRemoteMessageV2(MessageSession sess)
    {
      super(sess);
      // The request starts with index 0, which selects the unsuffixed files until
      // setSiteLayoutIndex is called.
      request = new Request();
    }


    // EXTERNAL METHODS
    //-----------------------------------------------------------------

    public void setSiteLayoutIndex(int siteLayoutIndex)
    {
      ((Request)request).siteLayoutIndex = siteLayoutIndex;
    }

    /**
     * Gets the image data.
     * @return The image data.
     */
    public byte[] getImageData()
    {
        return ((Response)response).bgImageData;
    }


    /**
     * Gets the layout data.
     * @return The layout data.
     */
    public Vector getLayoutData()
    {
        return ((Response)response).slComponents;
    }


    /**
     * Gets the name of the site layout. Layout is in response.
     * @return The name of the site layout
     */
    public String getSiteLayoutName()
    {
    	// Stays null when no name file existed for the selected index, even though the load itself
    	// succeeded.
    	return ((Response)response).siteLayoutName;
    }


    // INTERNAL METHODS
    //-----------------------------------------------------------------

    /**
     * Fetches the local site layout files.
     */
    public void process()
    {
    	Response resp = new Response();
		// Starts empty so the read loop can grow it, each pass allocating a larger array and
		// copying the previous bytes followed by the new chunk.
		byte[] imgData = new byte[0];
		// Both streams are declared outside the try so the finally block can close them; a stream
		// that was never opened makes its close call throw, and the empty catch absorbs that.
		BufferedInputStream imgInp = null;
		ObjectInputStream dataInp = null;

		try
		{
			Configuration config = MessageManager.getInstance().getConfiguration();
			String dataFile = (String)config.getProperty("SITE_LAYOUT_DATA_LOCATION");
			String bgImageFile = (String)config.getProperty("SITE_LAYOUT_IMAGE_LOCATION");

			// The image location is checked before the data location, so when both are absent only
			// the image message is set.
			if (bgImageFile == null)
			{
				String msg = "ERROR - SITE_LAYOUT_IMAGE_LOCATION was not found in Configuration";
				logCat.error(msg);
				setErrorMessage(msg);
				state = 3;
				return;
			}
			if (dataFile == null)
			{
				String msg = "ERROR - SITE_LAYOUT_DATA_LOCATION was not found in Configuration";
				logCat.error(msg);
				setErrorMessage(msg);
				state = 3;
				return;
			}

			// An index of 0 or below leaves the suffix empty; for index 2 with a data location
			// ending in layout.dat, the paths become layout.dat2, the image location plus 2, and
			// site-layout-name2 in the data file's directory.
			String siteLayoutIndexAsString = "";

			if (request != null && ((Request)request).siteLayoutIndex > 0)
			{
			  siteLayoutIndexAsString = String.valueOf(((Request)request).siteLayoutIndex);
			}

			dataFile += siteLayoutIndexAsString;

			// The name file is resolved against the suffixed data path's parent directory, so it
			// is looked for in the same directory as the data file.
			File siteLayoutNameFile = new File(new File(dataFile).getParentFile(), "site-layout-name" + siteLayoutIndexAsString);
			File imgFile = new File(bgImageFile + siteLayoutIndexAsString);
			File datFile = new File(dataFile);

			// Nothing is read unless both files exist; the branches below only distinguish which
			// file is missing for the error message.
			if (imgFile.exists() && datFile.exists())
			{
				imgInp = new BufferedInputStream(new FileInputStream(imgFile));
				int offset = 0;
				// loop until entire file has been read.
				while (imgInp.available() != 0)
				{
					// build up the image data from the chunks read
					// from the file.
					byte[] data = new byte[imgInp.available()];
					imgInp.read(data, offset, data.length);
					offset += data.length;
					byte[] temp = imgData;
					imgData = new byte[temp.length + data.length];
					System.arraycopy(temp, 0, imgData, 0, temp.length);
					System.arraycopy(data, 0, imgData, temp.length, data.length);
				}
				resp.bgImageData = imgData;
				dataInp = new ObjectInputStream(new FileInputStream(datFile));
				// A file whose stored object is not a Vector throws ClassCastException here, which
				// the outer catch turns into state 3.
				resp.slComponents = (Vector)dataInp.readObject();
				
				// The name file is optional: when it is absent the load still succeeds with a null
				// name.
				if (siteLayoutNameFile.exists())
				{
					BufferedReader bufferedReader = null;
					try
					{
						bufferedReader = new BufferedReader(new FileReader(siteLayoutNameFile));
						resp.siteLayoutName = bufferedReader.readLine();
					}
					catch (IOException e)
					{
						// Only a read failure falls back to a generated name, numbered from one:
						// index 2 gives Site Layout 3.
						resp.siteLayoutName = "Site Layout " + (((Request)request).siteLayoutIndex + 1);
						logCat.error("Couldn't load site name", e);
					}
					finally
					{	
						if (bufferedReader != null)
							try { bufferedReader.close(); } catch (Exception x) {}
					}
				}

				// The response is assigned only after image, data and name are filled in, so a
				// failure partway leaves the previous response in place.
				response = resp;
				state = 2;
			}
			else if (!imgFile.exists() && !datFile.exists())
			{
				String msg = "No background image or site layout data have been stored on-site";
				System.out.println(msg);
				setErrorMessage(msg);
				state = 3;
			}
			else if (imgFile.exists() && !datFile.exists())
			{
				String msg = "Error the site layout data file is " + "missing.";
				System.out.println(msg);
				setErrorMessage(msg);
				state = 3;
			}
			else if (!imgFile.exists() && datFile.exists())
			{
				String msg = "Error site layout background image is " + "missing.";
				System.out.println(msg);

				setErrorMessage(msg);
				state = 3;
			}
		}
        catch (Exception e)
        {
        	// Any I/O, deserialization or cast failure lands here, with the exception class and
        	// message used as the error text.
        	String msg = "Caught a "+e.getClass()+" message="+e.getMessage();
    		logCat.error(msg,e);
    		setErrorMessage(msg);
    		state = 3;
        }
        finally
        {
			try { imgInp.close(); } catch (Exception e) {}	
			try { dataInp.close(); } catch (Exception e) {}
        }
    }


	// INNER CLASSES
	//-----------------------------------------------------------------


	class Request implements Serializable
    {
		/**
		 * Zero by default, which selects the unsuffixed files.
		 */
		int siteLayoutIndex;
	}

    class Response implements Serializable
	{
		/**
		 * The fixed id stops Java serialization from deriving one from the class layout.
		 */
		private static final long	serialVersionUID	= 3404497773685640970L;

		byte[]						bgImageData;

		Vector						slComponents;

		String						siteLayoutName;
	}

} // end of GetSiteLayoutFromRemoteMessageV2
