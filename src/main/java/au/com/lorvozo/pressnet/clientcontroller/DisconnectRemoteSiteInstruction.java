package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.sitemanager.Site;

/**
* Instruction to disconnect a remote site from this presskit.
*/
public class DisconnectRemoteSiteInstruction implements Instruction
{
	Site site;

	/**
	* Create the disconnect instruction, providing a reference to the site
	* that is to be disconnected.
	* @param site site to disconnect from.
	*/
	public DisconnectRemoteSiteInstruction(Site site)
	{
		this.site = site;
	}

	public void execute()
	{
		SiteSwitch.disconnectRemote(site);
		// After the first run, a second execute passes null to disconnectRemote.
		site = null;
	}
}
