package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.sitemanager.Site;

import org.log4j.Category;

/**
* Make a connection between the selected site and this Presskit, dialling up
* first if the site is a dial-up site.
* 
* The connection runs in its own thread so the lengthy connection process may be
* interrupted by a user.
*/
public class ConnectSiteInstruction implements Instruction
{
	private static final Category logCat = 
			Category.getInstance(ConnectSiteInstruction.class.getName());
	private Site site;

	public ConnectSiteInstruction(Site site)
	{
		this.site = site;
	}

	/**
	 * Blocks the calling thread until the connection attempt ends, so no other queued instruction
	 * runs meanwhile.
	 */
	public void execute()
	{
		// Start the background thread for the processing
		Runnable connectProto = new Runnable()
		{
			public void run()
			{
				try
				{
					if (!site.getIsDialUp())
					{
			
						SiteSwitch.connectRemote(site);
					}
					else
					{
						// A dial-up site must be dialled before connectRemote is tried.
						SiteDialer.dialUpSite(site);
						SiteSwitch.connectRemote(site);
					}
				}
				catch (InterruptedException ex2)
				{
					// An interrupt hangs up the modem and sets the thread's interrupt flag again
					// for callers.
					SiteDialer.hangUpModem(site);
					logCat.warn("Instruction Interrupt probably user abort.", ex2);
					Thread.currentThread().interrupt();
				}
			}
		};

		Thread th = new Thread(connectProto,"Connect To Site");
		// The thread is registered before start so an abort can interrupt it from the first
		// moment.
		SiteSwitchDialog.getAbortPanel().setConnectionThread(th);
		th.start();
		try
		{
			th.join();
		}
		catch (InterruptedException ex2)
		{
			SiteDialer.hangUpModem(site);
			logCat.warn("Instruction Interrupt probably user abort.", ex2);
			Thread.currentThread().interrupt();
		}
		// Cleared after join so an abort cannot reach a thread that has finished.
		SiteSwitchDialog.getAbortPanel().setConnectionThread(null);
	}
}
