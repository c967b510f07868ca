/*
 * Keeps the comms warning text in a file whose path comes from the WARNING_MESSAGE_FILE
 * configuration property. getWarningMessageFile resolves that path and creates any missing parent
 * directories. load reads the whole file into the inherited text field and falls back to a fixed
 * default message when there is no path, no file or a read error. save writes text back and
 * reports success as a boolean. The Save*Message classes also call the static path lookup to place
 * their own value files in the same directory.
 */
package au.com.lorvozo.pressnet.commswarning;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

class ServerWarningMessageText extends WarningMessageText
{
	private static final String WARNING_MESSAGE_PROPERTY = "WARNING_MESSAGE_FILE";

	public void load()
	{
		File file = getWarningMessageFile();
		if (file != null)
		{
		    if (file.exists())
		    {
		        try
		        {
		            BufferedReader reader = new BufferedReader(new FileReader(file));
		            StringBuffer warningText = new StringBuffer();
		            String line = null;
		            // Each line is re-joined with a newline and the whole result is then trimmed,
		            // so a file holding "A\nB\n" loads as "A\nB", and leading or trailing blank
		            // lines are dropped.
		            while ((line = reader.readLine()) != null)
		            {
		                warningText.append(line);
		                warningText.append("\n");
		            }
					try
					{
						reader.close();
					}
					catch (IOException e)
					{
					    logCat.error("Problem closing file", e);
					}
					text = (warningText.toString()).trim();
				}
			    catch (IOException e)
			    {
				    logCat.error("Problem loading file.  Using default", e);
				    text = "WARNING  WARNING  WARNING\nCommunications with the Presscon refrigeration control system has been interrupted for the last 10 minutes. Press retry below to re-establish. Call refrigeration maintenance immediately if this messages returns.";
			    }
			}
		    else
		    {
		        // A configured path whose file does not exist yet gets the same default text as a
		        // read failure or a missing path.
		        text = "WARNING  WARNING  WARNING\nCommunications with the Presscon refrigeration control system has been interrupted for the last 10 minutes. Press retry below to re-establish. Call refrigeration maintenance immediately if this messages returns.";
		    }
		}
		else
		{
		    logCat.info("Can't find warning message file from configuration.  Using default.");
		    text = "WARNING  WARNING  WARNING\nCommunications with the Presscon refrigeration control system has been interrupted for the last 10 minutes. Press retry below to re-establish. Call refrigeration maintenance immediately if this messages returns.";
		}
	}
	
	public boolean save()
	{
		File file = getWarningMessageFile();
		if (file != null)
		{
			try
			{
			    FileWriter writer = new FileWriter(file);
			    // The text is written as held, without the line handling that load applies; false
			    // is returned only for a null path or an IOException.
			    writer.write(text);
			    writer.close();
			    return true;
			}
			catch (IOException e)
			{
			    logCat.error("Can't write warning text file", e);
			}
		}
		else
		{
		    logCat.info("Can't find warning message file from configuration.");
		}
		return false;
	}
    
    /**
     * @return the file for the warning message
     */
    static File getWarningMessageFile()
    {
        Configuration configuration;
        try
        {
            configuration = MessageManager.getInstance().getConfiguration();
        }
        catch (MessageException e)
        {
            logCat.error("Error getting configuration object", e);
            return null;
        }
        
        String warningFileStr = (String)configuration.getProperty(WARNING_MESSAGE_PROPERTY);
        if (warningFileStr == null)
        {
            logCat.error("ServerLocalSiteInformation found that " + WARNING_MESSAGE_PROPERTY +
                " is missing from Configuration");
            return null;
        }
        
        File file = new File(warningFileStr);
        // Only the parent directories are created here, not the file itself, so the returned File
        // may still not exist; save's FileWriter can then create it, while load treats it as
        // absent.
        if (!(file.exists()))
        {
        	File parent = file.getParentFile();
        	// A bare file name has no parent, so no directories are made and the path is used as
        	// given.
        	if (parent != null )
        		if (!(parent.exists()))
        		{
        			// If directory creation fails the method returns null, which load and save
        			// handle the same way as a missing configuration property.
        			if (!parent.mkdirs())
        			{
        	            logCat.error("Could not create directories specified by the " + WARNING_MESSAGE_PROPERTY);
        	            return null;       			    
        			}
				}
        }
    
        return file;
    }
}
