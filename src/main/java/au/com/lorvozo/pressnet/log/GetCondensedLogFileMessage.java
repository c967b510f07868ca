/*
 * A service message that carries a card number, a start and end `Calendar` and an index array. On
 * the handling side, `process` looks up the card, fetches its log files for that range and
 * condenses each one. It then serializes the vector through gzip into a byte array. State becomes
 * 2 when bytes were produced and 3 otherwise. The receiver calls `getLogFile` to reverse the gzip
 * and serialization and recover the vector.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * Message that returns the condensed log files of a card as a gzipped vector
 */
public class GetCondensedLogFileMessage extends PressnetServiceMessage
{
	class Request implements Serializable
	{
		Calendar start;
		Calendar end;
		int cardNumber;
        int[] index;
	}

	class Response implements Serializable
	{
		/**
		 * Null means failure. `process` derives the state from it.
		 */
		byte[] zippedVector = null;
	}

	/**
	 *	Build a get condensed log file message
	 */
	public GetCondensedLogFileMessage(MessageSession theSession, Calendar from, Calendar to, int aCardNumber, int[] index)
	{
		super(theSession);

		this.request = new Request();
		((Request) this.request).start = from;
		((Request) this.request).end = to;
		((Request) this.request).cardNumber = aCardNumber;
		((Request) this.request).index = index;
	}

	/**
	 *	Process the message.
	 */
	public void process()
	{
		Category logCat = Category.getInstance(this.getClass().getName());
		this.response = new Response();

		// An unknown card skips the whole `try`, so the bytes stay null and the state becomes 3.
		Card aCard = Globals.getCardHandler().getCardNumbered(((Request) this.request).cardNumber);
		if(aCard != null)
			try
			{				
					Vector logFiles = Globals.getLogHandler().getLog(aCard, ((Request) this.request).start, ((Request) this.request).end, ((Request) this.request).index);
					
					for(int i=0; i < logFiles.size(); i++)
					{
						LogFile theLog = (LogFile) logFiles.elementAt(i);
						// Each `LogFile` is condensed in place before it is serialized.
						theLog.condenseLogs();
					}

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					GZIPOutputStream gzos = new GZIPOutputStream(baos);
					ObjectOutputStream os = new ObjectOutputStream(gzos);

					//zip wrap our object so we don't clog up the wire
					os.writeObject(logFiles);
					os.flush();
					// `finish` writes the gzip trailer, so the byte array taken below holds a
					// complete stream. Without it, reading the bytes back would fail with an
					// unexpected end of stream.
					gzos.finish();
					baos.flush();

					((Response) this.response).zippedVector = baos.toByteArray();
					logCat.info("zipped vector is " + ((Response) this.response).zippedVector.length + " bytes long");

					os.close();
					gzos.close();
					baos.close();
			}catch(LogException le)
			{
				//there was an error getting the log. Print error and do nothing
				logCat.error("LogException while doing a getLog", le);
			}catch(Exception e)
			{
				//deal with an exception as well
				logCat.error("Exception while doing a getLog", e);
			}

		// state 2 on success, 3 on error
		if(((Response) this.response).zippedVector != null)
			this.state = 2;
		else
			this.state = 3;
	}

	/**
	 * Get the log file from the message
	 */
	public java.util.Vector getLogFile()
	{
		// Assumes a state-2 response. If `zippedVector` is null, the length call in the log line
		// throws a `NullPointerException`, which neither catch handles. Returns null after an I/O
		// or class-loading error.
		Category logCat = Category.getInstance(this.getClass().getName());

		Vector wf = null;
		try
		{
			logCat.info("There are " + ((Response) this.response).zippedVector.length + " bytes of zipped vector");
			ByteArrayInputStream bain = new ByteArrayInputStream(((Response) this.response).zippedVector);
			GZIPInputStream gzin = new GZIPInputStream(bain);
			ObjectInputStream ois = new ObjectInputStream(gzin);
			// Unwraps in the reverse order of `process`: bytes, then gzip, then object stream.
			wf = (Vector) ois.readObject();
		}catch(IOException ioe)
		{
			logCat.error("Error unzipping", ioe);
		}catch(ClassNotFoundException e)
		{
			logCat.error("Class not found for unzipped object", e);
		}

		return wf;
	}
}
