/*
 * Writes command request bytes to the serial port's output stream. Every method is synchronized on
 * the writer, so writes, forced waits and stream swaps never overlap.
 */
package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.pns.PNSActivity;
import au.com.lorvozo.pressnet.pns.PNSActivityLogger;

import gnu.io.CommPort;

import java.io.IOException;
import java.io.OutputStream;

import org.log4j.Category;

/**
 * this class is basically used to write onto the comms port outputstream
 */
class CommsCardWriter {

	private static Category logCat = Category.getInstance(CommsCardWriter.class.getName());

	private OutputStream outputStream = null;

	private CommsCardWriter() {
		super();
	}

	public CommsCardWriter(CommPort commPort) throws IOException {
		outputStream = commPort.getOutputStream();
		if (outputStream == null) {
			throw new IllegalArgumentException("Cannot get output stream for port: " + commPort);
		}
	}

	/**
	 * An IOException is logged and recorded as a serial comms failure but not rethrown, so callers
	 * don't see a failed write.
	 */
	public synchronized void write(Command command) throws IOException {
		try {
			outputStream.write(command.getRequest());
		} catch (IOException ioe) {
			logCommsFailure();
			logCat.error("IOE: ", ioe);
		}
	}

	private void logCommsFailure() {
		PNSActivityLogger.getInstance().recordActivity(PNSActivity.SERIAL_COMMS_FAILURE);
	}

	/**
	 * Sleeps while holding the lock, so any other write waits at least num milliseconds.
	 */
	public synchronized void forceWait(int num) {
		try {
			Thread.sleep(num);
		} catch (InterruptedException e) {
		}
	}

	public synchronized void setOutputStream(OutputStream os) {
		this.outputStream = os;
	}

} // our writer
