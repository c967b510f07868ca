/*
 * Finds the first site from SiteManager whose site name or service name equals the given string,
 * then selects it in the site tree and switches to it. If no site matches, nothing happens.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.util.Enumeration;

public class AutoSelectSiteInstruction implements Instruction
{

	private SiteTree siteTree;
	private String siteName;

	public AutoSelectSiteInstruction(SiteTree siteTree, String siteName)
	{
		this.siteTree = siteTree;
		this.siteName = siteName;
	}

	public void execute()
	{
		Enumeration siteEnumeration=SiteManager.getSites();
		
		while (siteEnumeration.hasMoreElements())
		{
			Site s = (Site) siteEnumeration.nextElement();

			if (s.getSiteName().equals(siteName) || s.getServiceName().equals(siteName))
			{
				siteTree.setSelectedSite(s);
				SiteSwitch.changeTo(s);
				// Stops at the first match, so later sites with the same name are never selected.
				break;
			}
		}
	}
}
