/*
 * Runs a log-file listing request as a service message. process asks GetLogsFileList for the files
 * between the fDate and tDate given to the constructor, and pairs that list in a Response with the
 * LOGDIR directory from configuration. It stores that Response as the message response, and both
 * getters read back from it.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

public class ImportLogsMessage extends PressnetServiceMessage
{
	Date tDate;
	Date fDate;

	public ImportLogsMessage(MessageSession session, Date fDate, Date tDate)
	{
		super(session);
		this.tDate = tDate;
		this.fDate = fDate;
	}

	public List getFileList()
	{
		return ((Response) response).fileList;
	}

	public String getFilePath()
	{
		return ((Response) response).filePath;
	}

	public void process()
	{
		Response r = null;

		try
		{
			r = new Response();
			Configuration c = MessageManager.getInstance().getConfiguration();
			GetLogsFileList logList 
			                = new GetLogsFileList(fDate,tDate);

			r.fileList      = logList.getResult();

			// Falls back to /tmp when LOGDIR is not configured, and the cast assumes the property
			// is a String.
			Object tmpDir = c.getProperty("LOGDIR", "/tmp");
			r.filePath = (String) tmpDir;
			response   = r;
			// 2 = completed
			state      = 2;

		}
		catch(Exception e)
		{
			Category.getInstance(getClass().getName()).error("",e);
			// 3 = failed
			state = 3;
		}

	}

	class Response implements Serializable
	{
		List fileList;
		String filePath;
	}
}
