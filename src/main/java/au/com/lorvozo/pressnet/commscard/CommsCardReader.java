/*
 * Runs on its own thread, reading reply frames from the serial port's input stream, checking each
 * one's checksum and passing good frames to CommandManager.setCommandResponse under their second
 * byte. A frame starts with a length byte from 4 to 36 that counts every byte, including the final
 * checksum byte. The loop runs until setPleaseRun(false) is called, which is checked between
 * reads. I/O errors are logged and recorded as serial comms failures, and reading resumes with the
 * next frame.
 */
package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.pns.PNSActivity;
import au.com.lorvozo.pressnet.pns.PNSActivityLogger;
import au.com.lorvozo.pressnet.utility.Utility;

import gnu.io.CommPort;

import java.io.IOException;
import java.io.InputStream;

import org.log4j.Category;

public class CommsCardReader extends Thread
{
	private final static Category logCat = Category.getInstance(CommsCardReader.class.getName()); 
	
	private final static char space = ' ';

	private final static int MAX_RETURN_MESSAGE_LENGTH = 36;

	private final static int MIN_RETURN_MESSAGE_LENGTH = 4;

	public int checksumFault = 0;

	private InputStream inputStream = null;
	
	private CommandManager commandManager = null;

	private boolean pleaseRun = true;

	private CommsCardReader()
	{
		super();
	}

	public CommsCardReader(CommPort commPort, CommandManager commandManager) throws IOException
	{
		super();
		inputStream = commPort.getInputStream();
		if (inputStream == null)
		{
			throw new IllegalArgumentException("Cannot get input stream from port: " + commPort);
		}
		this.commandManager = commandManager;
	}

	/**
	 * Sums the first len-1 bytes as unsigned values and compares the sum mod 256 with the last
	 * byte, also read unsigned. Example: 4, 32, 5, 41 passes, since 4+32+5 = 41. A len of zero or
	 * past the array's end lands in the catch and gives false.
	 */
	public static boolean checksum(byte returnMessage[], int len)
	{
		boolean result = false;
		try
		{
			int check = 0;
			int checkCalculated = 0;
			byte b = 0;

			int ubm = 0;
			b = returnMessage[len - 1];
			if (b < 0)
			{
				check += 256;
			}
			check += (int)b;

			for (int i = 0; i < (len - 1); i++)
			{
				b = returnMessage[i];
				if (b < 0)
				{
					ubm = 256;
				}
				else
				{
					ubm = 0;
				}

				checkCalculated += (ubm + (int)b);
			}

			if ((checkCalculated % 256) == check)
			{
				result = true;
			}
		}
		catch (Exception e)
		{
			result = false;
		}
		return result;
	} // checksum

	public void run()
	{

		byte commandId = (byte)0xFF;
		byte pressconMemory[] = null;

		while (pleaseRun)
		{
			// A new buffer for each frame, so a frame already passed on is not overwritten by the
			// next one.
			pressconMemory = new byte[MAX_RETURN_MESSAGE_LENGTH + 4];

			try
			{
				boolean firstByteCaptured = false;
				int currentInt = 0;
				int bytesInBuffer = 0;
				// wait for data to arrive
				while (inputStream.available() == 0)
				{
					if (!pleaseRun) return;
					Thread.sleep(1);
				}
				try
				{
					while (!firstByteCaptured)
					{
						if (!pleaseRun)
						{
							return;
						}

						// Bytes that can't be a length, including -1 at end of stream, are dropped
						// until one in range arrives, which resyncs the reader after a bad frame.
						pressconMemory[0] = (byte)inputStream.read();

						if (pressconMemory[0] >= MIN_RETURN_MESSAGE_LENGTH &&
								pressconMemory[0] <= MAX_RETURN_MESSAGE_LENGTH)
						{
							firstByteCaptured = true;
						}
					}
					currentInt = 1;
					while (currentInt < pressconMemory[0])
					{
						if (!pleaseRun) return;
						// A -1 from read is skipped without advancing, so the loop keeps trying
						// until the frame is full or reading is stopped.
						bytesInBuffer = inputStream.read();
						if (bytesInBuffer != -1)
						{
							pressconMemory[currentInt] = (byte)bytesInBuffer;
							currentInt++;
						}
					}

					if (checksum(pressconMemory, currentInt))
					{
						commandId = pressconMemory[1];

						commandManager.setCommandResponse(commandId, pressconMemory);

					}
					else
					{
						logCat.error("CommsCardReader Checksum failure: " + byteArrayToString(pressconMemory, currentInt));
					}

					if (!pleaseRun) return;
					Thread.yield();
				}
				catch (IOException ioe)
				{
					PNSActivityLogger.getInstance().recordActivity(PNSActivity.SERIAL_COMMS_FAILURE);
					logCat.error("IOException2:", ioe);
				}
			}
			catch (Exception e)
			{
				if (e instanceof IOException)
				{
					PNSActivityLogger.getInstance().recordActivity(PNSActivity.SERIAL_COMMS_FAILURE);
				}
				logCat.error("Exception1: messageId=" + commandId, e);
			}
		} // while accept input
	} // run

	private String byteArrayToString(byte[] data, int actualLen)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; (i < data.length) && (i < actualLen); i++)
		{
			sb.append(Utility.byteToInt(data[i]));
			sb.append(space);
		}
		return sb.toString();
	}

	void setPleaseRun(boolean pleaseRun)
	{
		this.pleaseRun = pleaseRun;
	}
	
}
