/*
 * Answers a request for the stored site layout by reading two files named in the MessageManager
 * configuration: a background image read as raw bytes and a serialized Vector of layout
 * components. Both go into a Response and state becomes 2. A missing configuration key, a missing
 * file or any exception sets state 3 with an error message instead.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

/**
* Recieves a site layout image from a remote site.
*/
public class GetSiteLayoutFromRemoteMessage extends PressnetServiceMessage
{
	class Response	implements Serializable
	{
		byte[] bgImageData;
		Vector slComponents;
	}

	class Request	implements Serializable
	{
	}

	public GetSiteLayoutFromRemoteMessage(MessageSession session)
	{
		super(session);
	}

	private static Category logCat = 
		Category.getInstance(GetSiteLayoutFromRemoteMessage.class.getName());

	/**
	 * process() assigns response only on its success path, so the cast fails if process() has not
	 * succeeded.
	 */
	public byte[] getImageData()
	{
		return ((Response) response).bgImageData;
	}

	public Vector getLayoutData()
	{
		return ((Response) response).slComponents;
	}

	public void process()
	{
		BufferedInputStream br = null;
		byte data[] = new byte[0];
		byte readData[];
		ObjectInputStream ois = null;

		Response r = new Response();

		try
		{
			Configuration conf = MessageManager.getInstance().getConfiguration();
			String componentDataFilename = (String) 
					conf.getProperty("SITE_LAYOUT_DATA_LOCATION");
			String imageFilename = (String) conf.getProperty("SITE_LAYOUT_IMAGE_LOCATION");

			if (imageFilename ==null)
			{
				String message = "ERROR - SITE_LAYOUT_IMAGE_LOCATION was not found in Configuration";
				logCat.error(message);
				setErrorMessage(message);
				state = 3;
				return;
			}
			
			if (componentDataFilename == null)
			{
				String message = "ERROR - SITE_LAYOUT_DATA_LOCATION was not found in Configuration";
				logCat.error(message);
				setErrorMessage(message);
				state = 3;
				return;
			}

			File componentDataFile = new File(componentDataFilename);
			File imageFile = new File(imageFilename);

			// Both files must exist; otherwise the branches below report which one is absent.
			if (imageFile.exists() && componentDataFile.exists())
			{
				br = 		new java.io.BufferedInputStream(
							new java.io.FileInputStream(imageFile));
	
				int offset = 0;
	
				// Reads in chunks sized by available() and grows data each pass by copying the old
				// bytes and the new chunk into a fresh array. For example, chunks of 100 and then
				// 50 bytes give a 150-byte array.
				while (br.available() != 0)
				{
					readData = new byte[br.available()];
					br.read(readData, offset, readData.length);
					offset += readData.length;
					byte temp[] = data;
					data = new byte[data.length + readData.length];
					java.lang.System.arraycopy(temp, 0, data, 0, temp.length);
					java.lang.System.arraycopy(readData, 0, data, temp.length, readData.length);
				}
				r.bgImageData = data;

				ois = 	new ObjectInputStream(
						new java.io.FileInputStream(componentDataFile));
	
				// Assumes the data file holds a serialized Vector; any other object throws
				// ClassCastException, which the catch below reports.
				Vector localSLComponents = (Vector) ois.readObject();

				r.slComponents = localSLComponents;
				// response and state are set only after both files have been read, so a failure
				// part way leaves response unassigned here.
				response = r;
				state = 2;
			}
			else
			{
				if (!imageFile.exists() && !componentDataFile.exists())
				{
					// now both files don't exist.  there is nothing stored at the moment
					String message = "No background image or site layout data have been stored on-site";
					System.out.println(message);
					setErrorMessage(message);
					state = 3;
				}
				else if (imageFile.exists() && !componentDataFile.exists())
				{
					String message = "Error the site layout data file is missing.";
					System.out.println(message);
					setErrorMessage(message);
					state = 3;
				}
				else if (!imageFile.exists() && componentDataFile.exists())
				{
					String message = "Error site layout background image is missing.";
					System.out.println(message);
					setErrorMessage(message);
					state = 3;
				}
			}
		}
		catch (Exception ex)
		{
			String message = "Caught a " + ex.getClass() + " message=" + ex.getMessage();
			logCat.error(message, ex);
			setErrorMessage(message);
			state = 3;
		}
		finally
		{
			// Each close has its own try, so a stream that was never opened (still null) is
			// skipped without preventing the other close.
			try
			{
				br.close();
			}
			catch (Exception ex)
			{
			}
			try
			{
				ois.close();
			}
			catch (Exception ex)
			{
			}
		}
	}
}
