/*
 * Top site-tree node, labelled "Off Site", that wraps the local SiteElement and exposes that
 * element's Site. It is never editable, has no popup action, and passes clicks to
 * DefaultTreeElement. Its peer weight of 1 and icon type of 0 are constants.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;

public class LocalSiteTreeElement
        extends DefaultTreeElement
{
    // properties
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    private final static int WEIGHT = 1;

    /**
     * Used by getSite and returned by getLocalSiteElement; getSite dereferences it, so a null
     * element passed in fails only when getSite is called.
     */
    private SiteElement localSiteElement;


    // constructor
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••

    public LocalSiteTreeElement( SiteElement localSiteElement )
    {
        this.localSiteElement = localSiteElement;
        // Sets the description field from DefaultTreeElement; getDescription and getToolTipText
        // both return it, so the label and the tooltip are the same text.
        description = "Off Site";
    }

    public void cleanUp()
    {
    }

    // user has clicked on this element
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public void onClick( Object owner, int clickCount )
    {
        // no specific action
        super.onClick( owner, clickCount );
    }

    public boolean isEditable()
    {
        return false;
    }

    /**
     * Right-click popups get no action on this node.
     */
    public void onPopup( Object owner )
    {
    }

    public Site getSite()
    {
        // The Site is looked up on each call, not cached here.
        return localSiteElement.getSite();
    }

    // peer weight
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public int getPeerWeight()
    {
        // Compare with 0 in LocalSiteInfoTreeElement.
        return WEIGHT;
    }

    // description
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public String getDescription()
    {
        return description;
    }

    public String getToolTipText()
        { return description; }

    // icon type
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public int getIconType()
    {
        return 0;
    }

    // accessor for local site element object
    //••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••••
    public SiteElement getLocalSiteElement()
    {
        return localSiteElement;
    }
}
