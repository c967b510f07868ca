package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.sitemanager.Site;

/**
 * Tree leaf that opens the connection settings for a site. It shows no icon, is always enabled and
 * needs no clean-up.
 */
public class NetworkSettingsTreeElement extends ConnectionOptionAbstractTreeElement
{
		// ------------------------------------------------------------------------
		// Static Data
		// ------------------------------------------------------------------------

	/** The text that goes into the tree */
	private static final String DESCRIPTION   = "Connection Properties";
	/** The tool tip */
	private static final String TOOL_TIP_TEXT = "This allows you to view/edit the settings that allow this computer talks to the site";
	
		// ------------------------------------------------------------------------
		// Constructor
		// ------------------------------------------------------------------------
		
		/** Constructs the object */
	public NetworkSettingsTreeElement (final Site site)
	{
		// site is a field inherited from ConnectionOptionAbstractTreeElement.
		this.site = site;
	}
	
		// ------------------------------------------------------------------------
		// PressNetTreeElement public functions
		// ------------------------------------------------------------------------
	
	public void onClick (final Object extra,
																 final int count)
	{
		// Any click, single or double, calls showSettingsEditor; extra and count are ignored.
		showSettingsEditor ();
	}

		// ------------------------------------------------------------------------
		
	/** @return The text that goes into the tree */
	public String getDescription ()
	{
		return DESCRIPTION;
	}

		// ------------------------------------------------------------------------
		
	/** @return The tool tip that goes into the tree	 */
	public String getToolTipText ()
	{
		return TOOL_TIP_TEXT;
	}

		// ------------------------------------------------------------------------
	
		/** @return The icon type from the constants defined in the interfaces */
	public int getIconType ()
	{
		return PressNetTreeElement.NO_ICON;
	}
	
		// ------------------------------------------------------------------------
				
	public int getPeerWeight ()
	{
		// Weight 3 orders this node among its peers, as described for getPeerWeight in
		// PressNetTreeElement.
		return 3;
	}
	
		// ------------------------------------------------------------------------
		// Don't have to worry about cleaning up this action
		// ------------------------------------------------------------------------
		
	public void cleanUp ()
	{
	}
	
		// ------------------------------------------------------------------------

	public boolean isEnabled ()
	{
		return true;
	}
}
