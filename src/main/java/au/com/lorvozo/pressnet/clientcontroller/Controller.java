package au.com.lorvozo.pressnet.clientcontroller;

/**
* The controller for the Client Model.  It runs the process of executing any Instruction
* objects in the client instruction queue.
* This is implemented as a singleton.
*/
public class Controller
{
	static Thread cThread=null;
	private static ControllerThread controllerThread = null;
	private static boolean running = false;

	/**
	 * Calling start while running does nothing, so only one controller thread exists.
	 */
	public static synchronized void start()
	{
		if (!running)
		{
			controllerThread = new ControllerThread();
			cThread = new Thread(controllerThread);
			cThread.start();
			running=true;
		}
	}

	/**
	 * Blocks until the controller thread ends, which can take up to the one-second wait plus the
	 * running instruction.
	 */
	public static synchronized void stop() throws InterruptedException
	{
		if (running)
		{
			controllerThread.pleaseStop();
			cThread.join();
			running=false;
			controllerThread=null;
			cThread = null;
		}
	}

	private Controller()
	{
	}
}
