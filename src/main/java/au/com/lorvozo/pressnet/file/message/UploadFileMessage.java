/*
 * Receives a serialized file and writes it to a path named by a configuration property, falling
 * back to a default path. The caller constructs it with the property name and calls setContent to
 * attach the file handler. process then writes to a ".temp" sibling and renames that over the
 * target, setting state 2 when the rename succeeds and 3 otherwise. postProcessLog records the
 * upload against the session's user name.
 */
package au.com.lorvozo.pressnet.file.message;

import au.com.lorvozo.pressnet.file.SerializableFileHandler;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class UploadFileMessage extends PressnetServiceMessage implements LoggableServiceMessage {
	private String info = "";

	private String propertyName;

	private String defaultFileName;

	public void setContent(SerializableFileHandler sfh) {
		((Request) this.request).sfh = sfh;
	}

  public UploadFileMessage(MessageSession myConnection, String property, String defaultFile, String infoString) {
		super(myConnection);
    // The property name is required because process looks it up on every run; info and
    // defaultFileName keep their defaults when null is passed.
    if (property == null || property.length()==0)
      throw new IllegalArgumentException("Need the specific file name");
    
		propertyName = property;
		if (infoString != null)
			info = infoString;
		if (defaultFile != null)
			defaultFileName = defaultFile;
		this.request = new Request();
	}

	public void process() {
		Category log = Category.getInstance(this.getClass().getName());
		try {
			String fileName = null;
			try {
				fileName = (String) MessageManager.getInstance().getConfiguration().getProperty(propertyName);
			} catch (Exception e) {
				log.error("Cannot find the property: " + propertyName, e);
			}
			// A missing or unreadable property falls back to defaultFileName; if that is also
			// null, new File throws and the outer catch sets state 3.
			if (fileName == null)
				fileName = defaultFileName;
			File newFile = new File(fileName);
			// The target file is replaced by the rename only after the whole stream has been
			// written and closed.
			File tempFile = new File(fileName + ".temp");
			FileOutputStream bfos = new FileOutputStream(tempFile);
			((Request) this.request).sfh.writeToStream(bfos);
			bfos.close();
			// A false result from renameTo is treated as failure and logged with the info text,
			// rather than thrown.
			if (tempFile.renameTo(newFile)) {
				this.state = 2;
			} else {
				this.state = 3;
				log.error("Couldn't rename temp " + info + " file.");
			}
		} catch (Exception e) {
			log.error("Exception in process()", e);
			this.state = 3;
		}
	}

	class Request implements Serializable {
		SerializableFileHandler sfh;
	}

	public void preProcessLog() {

	}

	public void postProcessLog() {
		Session session = PressnetSessionTable.getInstance().get(this.getSessionId());
		Globals.getLogHandler().logCardHistory(-1, (String) session.get("UserName"), 0, "Upload of new " + info + " file");
	}
}
