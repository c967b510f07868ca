/*
 * Saves an uploaded site layout on the server side. The setters fill a serializable Request with
 * the background image bytes, the component list, a layout index and a name. process() then writes
 * them to paths read from the message manager's configuration. The image goes to a temporary file
 * and is renamed into place only after the component data file has been written. The layout name
 * is stored in its own file beside the data file. Each failure sets state to 3 with an error
 * message, success sets state to 2, and postProcessLog records the upload against the session's
 * user name.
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
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.session.Session;

public class SendSiteLayoutToRemoteMessage2 extends PressnetServiceMessage 
	implements LoggableServiceMessage {

	private static final String TEMP_FILE_EXTENSION = ".temp";
	
  private static Category logCat = Category.getInstance(SendSiteLayoutToRemoteMessage2.class.getName());

	/**
	 * process() reads all four fields; if no image array was set, the write throws and the generic
	 * catch records the failure.
	 */
	class Request implements Serializable {
		Vector slComponents;
    byte[] bgImageData;
    int siteLayoutIndex;
    String siteLayoutName;
  }

  class Response implements Serializable {
  }

	public void setSiteLayoutIndex(int siteLayoutIndex)
  {
    ((Request)request).siteLayoutIndex = siteLayoutIndex;
  }

  public void setBackgroundImage(byte[] bgImageData)
  {
    ((Request)request).bgImageData = bgImageData;
  }

	public void setLayoutData(SLComponentDataV2[] slComponents)
	{
		((Request)request).slComponents = new Vector(Arrays.asList(slComponents));
	}
	
  public void setSiteLayoutName(String siteLayoutName)
  {
    ((Request)request).siteLayoutName = siteLayoutName;
  }

	public void process() {
		BufferedOutputStream outStream = null;
		ObjectOutputStream outObjStream = null;
		try {
			Configuration configuration = MessageManager.getInstance().getConfiguration();
			String imageLocation = (String)configuration.getProperty("SITE_LAYOUT_IMAGE_LOCATION");
			String dataLocation = (String)configuration.getProperty("SITE_LAYOUT_DATA_LOCATION");
			if(imageLocation == null) {
				String imageNotFoundMsg = "ERROR - SITE_LAYOUT_IMAGE_LOCATION was not found in Configuration";
				logCat.error(imageNotFoundMsg);
				setErrorMessage(imageNotFoundMsg);
				state = 3;
				return;
			}
			if (dataLocation == null) {
				String dataNotFoundMsg = "ERROR - SITE_LAYOUT_DATA_LOCATION was not found in Configuration";
				logCat.error(dataNotFoundMsg);
				setErrorMessage(dataNotFoundMsg);
				state = 3;
				return;
			}
			// An index of 0 or less adds no suffix. For example, with an image location of
			// /layouts/bg, index 2 gives /layouts/bg.temp2 and /layouts/bg2, while index 0 gives
			// /layouts/bg.temp and /layouts/bg.
			String indexStr = "";
			if (((Request)request).siteLayoutIndex > 0) {
				indexStr = String.valueOf(((Request)request).siteLayoutIndex);
			}

			File tempImageFile = new File(imageLocation + TEMP_FILE_EXTENSION + indexStr);
			File imageFile = new File(imageLocation + indexStr);

			if (!imageFile.exists()) {
				File parent = imageFile.getParentFile();
				if (parent != null && !parent.exists()) {
					if (!parent.mkdirs()) {
						String msg = "ERROR - Unable to create directory structure specified by SITE_LAYOUT_IMAGE_LOCATION";
						logCat.error(msg);
						setErrorMessage(msg);
						state = 3;
						return;
					}
				}
			}

			// The new image goes to the temporary file first, so the current image stays in place
			// until the data file has also been written.
			outStream = new BufferedOutputStream(new FileOutputStream(tempImageFile));
			outStream.write(((Request)request).bgImageData, 0, ((Request)request).bgImageData.length);

			File dataFile = new File(dataLocation + indexStr);

			if (!dataFile.exists()) {
				File parent = dataFile.getParentFile();
				if (parent != null && !parent.exists()) {
					if (!parent.mkdirs()) {
						String msg = "ERROR - Unable to create directory structure specified by SITE_LAYOUT_DATA_LOCATION";
						logCat.error(msg);
						setErrorMessage(msg);
						state = 3;
						return;
					}
				}
			}
			// The component data is written straight to its final file with no temporary copy,
			// replacing any earlier layout at this index.
			outObjStream = new ObjectOutputStream(new FileOutputStream(dataFile));
			outObjStream.writeObject(((Request)request).slComponents);
			// Closing both streams before the rename flushes the buffered image bytes into the
			// temporary file; the finally block closes them again and ignores any exception.
			outObjStream.close();
			outStream.close();

			// renameTo can refuse to replace an existing file on some platforms, so the old image
			// is deleted and the rename tried once more before failing.
			if (!tempImageFile.renameTo(imageFile)) {
				imageFile.delete();
				if (!tempImageFile.renameTo(imageFile)) {
					String msg = "ERROR - Unable to move site layout image to SITE_LAYOUT_IMAGE_LOCATION";
					logCat.error(msg);
					setErrorMessage(msg);
					state = 3;
					return;
				}
			}

      // Save site layout name to file
      
      File slNameFile = new File(dataFile.getParent(), "site-layout-name" + indexStr);
      FileWriter slNameFileWriter = null;
      String slNameStr = ((Request)request).siteLayoutName;
      // The name file shares the data file's directory and index suffix; a null name deletes any
      // name file left by an earlier upload instead of writing one.
      if (slNameStr != null)
      {
        try
        {
          slNameFileWriter = new FileWriter(slNameFile);
          slNameFileWriter.write(slNameStr);
        }
        catch (IOException ioe)
        {
          // A failure to write the name is only logged and leaves the state unchanged, so the
          // upload still counts as successful.
          logCat.error("Couldn't save site name", ioe);
        }
        finally
        {
          if (slNameFileWriter != null)
          {
            try
            {
              slNameFileWriter.close();
            }
            catch (Exception e)
            {
            }
          }
        }
      }
      else
        slNameFile.delete();
		
			state = 2;
			logCat.info("User uploaded a new site layout");
		}
		catch (Exception e) {
			logCat.error("Exception in process() method",e);
			setErrorMessage("Caught a " + e.getClass() + " message=" +e.getMessage());
			state = 3;
		}

		finally
		{
		  try
      {
        outStream.close();
      }
      catch (Exception e) { }
      try
      {
        outObjStream.close();
      }
      catch (Exception e) { }

		}
	}
	
	public SendSiteLayoutToRemoteMessage2(MessageSession messageSession) {
		super(messageSession);
		request = new Request();
	}
	/**
	 * The index is logged plus one, so layout index 0 appears in the card history as layout 1.
	 */
	public void postProcessLog() {
		Session session = PressnetSessionTable.getInstance().get(getSessionId());
		Globals.getLogHandler().
		logCardHistory(-1,(String)session.get("UserName"),0,
					   "User uploaded a new site layout " + (((Request)request).siteLayoutIndex+1 ));		
	}
	public void preProcessLog() {
	}

}
