/*
 * Keeps the comms card clock set by calling timeSettingNow in an endless loop. Between calls it
 * sleeps for a time that depends on the card type: 25 seconds for SLOG, 20 minutes for PR_PC2 and
 * one minute otherwise.
 */
package au.com.lorvozo.pressnet.commscard;

import org.log4j.Category;

/**
 * This thread updates the Comms Card with the time and date periodically
 */
public class CommsCardTimeUpdateThread extends Thread 
{
	private static final Category logCat = Category.getInstance("commscard.CommsCardTimeUpdateThread");

	private CommandManager commandManager;
	private CommsCard commsCard;
	
	private CommsCardTimeUpdateThread()
	{
	}

	public CommsCardTimeUpdateThread(CommsCard commsCard, CommandManager commandManager, String threadName)
	{
		super(threadName);
		this.commsCard=commsCard;
		this.commandManager=commandManager;
	}
	
	/**
	 * Updater Thread
	 */
	public void run()
	{
		while(true)
		{
			try
			{
				logCat.debug("Updating Time and Date on " + commsCard.getCommsCardName());
				commandManager.timeSettingNow();
			}
			catch (CommsCardException e)
			{
				logCat.error("IOException: write failed for timeSettingNow - ", e);
			}

			try
			{
				// The type is read again on every pass, so a change made by CommsCard.update sets
				// the next interval. An interrupt only cuts a sleep short, and the loop carries
				// on.
				if (commsCard.getCommsCardType() == CommsCard.SLOG)
				{
					Thread.sleep(25000);
				}
				else
				{
					if (commsCard.getCommsCardType() == CommsCard.PR_PC2)
					{
						Thread.sleep(1200000);
					} else {
						logCat.warn("No Comms Card found!");
						Thread.sleep(60000);
					}
				}
			}
			catch (InterruptedException e)
			{
				logCat.warn("Sleep interuption",e);
			}
		} // while (true)
	} // run
}
