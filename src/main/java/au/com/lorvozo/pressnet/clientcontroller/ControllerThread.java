package au.com.lorvozo.pressnet.clientcontroller;

import org.log4j.Category;

/**
* Note the instructions that are executed by the Controller are expected to be
* asynchronous instructions.  This method cannot and will not detect a deadlock. 
*/
class ControllerThread implements Runnable
{
	private Category logCat = Category.getInstance( ControllerThread.class.getName() );
	private boolean pleaseStop=false;
	private final static long MAX_WAIT_TIME=1000; // 1 second
																		   
	public void pleaseStop()
	{
		pleaseStop = true;
	}

	public void run()
	{
		// Instructions run one at a time on this thread. A long execute holds up the whole queue.
		while (!pleaseStop)
		{
			try
			{
				while (InstructionQueue.getInstance().instructionsPending() ==0)
				{
					synchronized(InstructionQueue.getInstance())
					{
						// The timeout means pleaseStop is seen within about a second even when
						// nothing notifies the queue.
						InstructionQueue.getInstance().wait(MAX_WAIT_TIME);
					}
					Thread.yield();
					if (pleaseStop)
					{
						// Returning here skips the stop message logged below.
						return;
					}
				}
				// if there are instructions, execute the next one.
				if (pleaseStop)
				{
					break;
				}
				
				Instruction instruction = InstructionQueue.getInstance().getNext();
				if (instruction != null)
				{
					instruction.execute();
				}
				Thread.yield();
			}
			catch (Exception ex)
			{
				// Catching everything keeps the controller alive after one instruction fails.
				logCat.warn("Got an uncaught exception during instruction execution", ex);
			}
		}
		logCat.info("Controller thread was asked to stop");
	}
}
