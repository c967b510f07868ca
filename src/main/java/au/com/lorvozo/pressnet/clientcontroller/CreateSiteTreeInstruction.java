/*
 * Fills the given site tree by adding each site returned by SiteManager's enumeration, in
 * enumeration order, without clearing the tree first.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.util.Enumeration;

public class CreateSiteTreeInstruction implements Instruction
{
	private SiteTree siteTree;

	public CreateSiteTreeInstruction(SiteTree siteTree)
	{
		this.siteTree = siteTree;
	}

	public void execute()
	{
		Enumeration siteEnumeration=SiteManager.getSites();

		while (siteEnumeration.hasMoreElements())
		{
			// Each element is cast to Site, so an element of any other type throws
			// ClassCastException.
			siteTree.addSite((Site)siteEnumeration.nextElement());
		}
	}
}
