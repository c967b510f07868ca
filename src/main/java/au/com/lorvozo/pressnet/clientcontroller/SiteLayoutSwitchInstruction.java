package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.sitemanager.Site;

/**
 * This class offers a single point at which the parameters of a layout
 * switch instruction will be stored.  Its execute method performs
 * a layout switch
 *
 */
public class SiteLayoutSwitchInstruction	implements Instruction
{
	/**
	 * A non-null newSite selects the site-switch branch of execute; the index constructor leaves
	 * both sites null so execute uses SiteSwitch's current site instead.
	 */
	private Site						newSite;
	private Site						oldSite;
	private int							newIndex;
	private int							oldIndex;


	/**
	 * When a layout switch is being performed as a result of switching sites.
	 * Layout indexes need not be specified; the old site's layout is saved and
	 * the new site's default layout is loaded.
	 *
	 */
	public SiteLayoutSwitchInstruction(Site oldSite, Site newSite)
	{
		this.newSite = newSite;
		this.oldSite = oldSite;
	}



	/**
	 * For normal layout switches.  The sites are not specified because
	 * they will be obtained from SiteSwitch.getCurrentSite() when this
	 * class's execute method is run
	 *
	 */
	public SiteLayoutSwitchInstruction(int oldIndex, int newIndex)
	{
		// These values indicate layout switch not due to site switch
		this.newSite = null;
		this.oldSite = null;
		this.oldIndex = oldIndex;
		this.newIndex = newIndex;
	}




	/**
	 * executes the switch
	 *
	 */
	public void execute()
	{
		// The branch depends on newSite alone, so oldSite may be null here while newSite is set.
		if(this.newSite != null)
		{
			ClientStatus.getInstance().updateStatusMessage("Saving Site Layout");
			// The old site's layout is saved before the new site's default layout is loaded, so
			// the switch cannot overwrite the new site's saved layout first.
			SiteLayoutController.getInstance().saveLocalSite(this.oldSite);	
			ClientStatus.getInstance().updateStatusMessage("Loading Site Layout");
			SiteLayoutController.getInstance().loadLocalSite(this.newSite,this.newSite.getDefaultSiteLayoutIndex());
		}
		else
		{
			// The site is read when the queue runs this instruction, not when it was built, so it
			// is whatever SiteSwitch holds at that moment.
			Site site = SiteSwitch.getCurrentSite();
			ClientStatus.getInstance().updateStatusMessage("Saving Site Layout");
			SiteLayoutController.getInstance().saveLocalSite(site, this.oldIndex);
			ClientStatus.getInstance().updateStatusMessage("Loading Site Layout");
			SiteLayoutController.getInstance().loadLocalSite(site, this.newIndex);

		}
	}
}
