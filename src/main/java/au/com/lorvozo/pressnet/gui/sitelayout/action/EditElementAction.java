package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutComponent;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.ActionEvent;

/**
 * Used to edit an element on a site layout panel.
 */
public class EditElementAction extends SiteLayoutElementAction
{

    /**
     * Construct an instance to perform an action on the provided
     * panel.
     */
    public EditElementAction(SiteLayoutPanel panel)
    {
        super(panel, "Edit Properties");
    }

    protected boolean isAvailable()
    {
        // Depends on the client being online, not on user level.
        if (ClientStatus.getInstance().isOnline())
        {
            return true;
        }
        return false;
    }

    public void actionPerformed(ActionEvent evt)
    {
        SiteLayoutComponent component = SiteLayoutPanel.getInstance().getCurrentSiteLayoutComponent();
        // Null when no element is selected.
        if (component != null)
        {
            component.editProperties();
        }
    }

}
