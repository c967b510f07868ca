package au.com.lorvozo.pressnet.pns;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Arrays;

import org.log4j.Category;

/**
* Creates and services a UDP socket used to receive pings from base stations
*/

public class PingService implements Runnable{

    private static final Category logCat = Category.getInstance("PingService");

    /**
    * A ping socket will time out if no data is recieved in SO_TIMEOUT milliseconds.
    */
    private static final long SO_TIMEOUT = 10000L;

    /**
    * If a lot of crap is being spammed to pns's ping port, the pns
    * will shutdown the port for DENIAL_OF_SERVICE_TIMEOUT milliseconds.
    */
    private static final int DENIAL_OF_SERVICE_TIMEOUT = 2 * 60 * 1000; // 2 minutes

    /**
    * If the average time between the last 10 pings is this number of milliseconds
    * or less, the ping socket is closed for DENIAL_OF_SERVICE_TIMEOUT milliseconds.
    */
    private static final double DENIAL_OF_SERVICE_THRESHOLD = 115.0;

    /**
    * the port that we use to wait for a ping
    */
    public static final int UDP_SOCKET = 9090;

    private Thread serviceThread;

    private boolean threadRunning = true;

    private DatagramSocket datagramSocket;

    /**
     * Ring of the last 10 loop durations in ms. Each is the time spent in receive: near 0 under a
     * flood, about SO_TIMEOUT when idle.
     */
    private long timeBetweenPings[] = new long[10];

    private int nextTimeSlot = 0;

    private double averageTimeBetweenPings = 0;

    /**
     * If the socket cannot be bound, no service thread is started.
     */
    public PingService() {
	try {
	    datagramSocket = new DatagramSocket(UDP_SOCKET);
	    datagramSocket.setSoTimeout((int) SO_TIMEOUT);
	    serviceThread = new Thread(this);
	    serviceThread.start();
	    logCat.info("Ping Service started on port " + UDP_SOCKET);
	} catch (SocketException se) {
	    logCat.error("Ping Service could not be created.",se);
	}
    }

    /**
     * The flag is only checked at the top of the loop, so the thread exits after the current
     * receive returns or times out, up to SO_TIMEOUT later.
     */
    public void stopSerivce() {
	threadRunning = false;
    }

    public void run() {
	// Each ping is a single byte that is sent back to the sender
	DatagramPacket pingPacket = new DatagramPacket(new byte[1], 1);
	byte[] data = new byte[1];
	int pingReceived = 0;
	long beforeTime = 0, afterTime = 0;
	resetPingTimings();
	while (threadRunning) {
	    beforeTime = System.currentTimeMillis();
	    try {
			datagramSocket.receive(pingPacket);
		    // Got a ping, answer with the byte that was received
		    data[0] = pingPacket.getData()[0]++;
		    // Set only after a reply was sent, so only answered pings are logged.
		    pingReceived = 1;
		    pingPacket.setData(data);
		    datagramSocket.send(pingPacket);
	    } catch (InterruptedIOException e) {
			// nothing to do, except to continue the loop
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
        afterTime = System.currentTimeMillis();
	    if (pingReceived != 0) {
	    	try {
		    	pingReceived = 0;
		    	logCat.info ("Sent ping response to " + pingPacket.getAddress().getHostAddress() + ":" +
		    	pingPacket.getPort());
	    	} catch (Exception e) {
	    		logCat.error("Exception while trying to log ping response", e);
	    	}
	    }

		// one time slot per ping
		// when we overfill timeBetweenPings array, we wrap back to 
		// the first slot
		timeBetweenPings[nextTimeSlot] = afterTime-beforeTime;
		nextTimeSlot++;
		nextTimeSlot %= timeBetweenPings.length;
	    // Example: ten pings arriving 100 ms apart give an average of 100, which is at most 115
	    // and triggers the shutdown.
	    averageTimeBetweenPings = 0;
	    for (int i=0;i<timeBetweenPings.length;i++) {
			averageTimeBetweenPings += timeBetweenPings[i];
	    }
	    averageTimeBetweenPings /= timeBetweenPings.length;
	    logCat.debug("Avg Time Between Pings " + averageTimeBetweenPings);
	    if (averageTimeBetweenPings <= DENIAL_OF_SERVICE_THRESHOLD) {
			denialOfServiceShutdown();
	    }
	}
    }

    /**
     * Runs on the receive thread, so no pings are answered during the two-minute sleep.
     */
    private void denialOfServiceShutdown() {
	try {
	    logCat.warn("DoS attack detected, shutting ping port");
	    datagramSocket.close();
	    Thread.sleep(DENIAL_OF_SERVICE_TIMEOUT);
	    datagramSocket = new DatagramSocket(UDP_SOCKET);
	    datagramSocket.setSoTimeout((int) SO_TIMEOUT);
	    logCat.warn("Ping port re-opening");
	} catch (SocketException se) {
	    logCat.error("Can't recreate socket after DoS shutdown");
	} catch (InterruptedException ie) {
	    logCat.error("Interuppted sleep while in denialOfServiceShutdown");
	}
    }

    private void resetPingTimings() {
	// Starting every slot at 10000 gives an initial average of 10000. Nearly all ten slots must be
	// short before the 115 ms threshold is reached.
	Arrays.fill(timeBetweenPings, SO_TIMEOUT);
    }

    public static void main(String[] args) {
	new PingService();
    }
}
