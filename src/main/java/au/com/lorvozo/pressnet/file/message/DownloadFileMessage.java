/*
 * Answers a file download by wrapping the CardsAccessConfigFile singleton in a serializable
 * Response. process fills the response and sets state, and getContent later unwraps the handler,
 * returning null while no response has been set.
 */
package au.com.lorvozo.pressnet.file.message;

import au.com.lorvozo.pressnet.file.SerializableFileHandler;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.security.CardsAccessConfigFile;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * This is not a loggable message.
 */
public class DownloadFileMessage extends PressnetServiceMessage {
	class Response implements Serializable {
		SerializableFileHandler sfh;
	}

	public DownloadFileMessage(MessageSession myConnection) {
		super(myConnection);
	}

	public SerializableFileHandler getContent() {
		if (response == null)
			return null;
		return ((Response) response).sfh;
	}

	public void process() {
		try {
			Response response = new Response();
			response.sfh = CardsAccessConfigFile.getInstance(); 
			this.response = response;
			this.state = 2;
		} catch (Exception e) {
			// An exception from getInstance leaves the response field as it was and sets state 3
			// instead of 2.
			this.state = 3;
		}
	}
}
