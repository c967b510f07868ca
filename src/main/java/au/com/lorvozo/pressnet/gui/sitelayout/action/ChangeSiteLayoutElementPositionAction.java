package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.sitelayout.PositionComponentDialog;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutComponent;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.ActionEvent;

/**
 * Used to changge the position of an element on the panel.
 */
public class ChangeSiteLayoutElementPositionAction extends SiteLayoutElementAction
{

    public ChangeSiteLayoutElementPositionAction(SiteLayoutPanel panel)
    {
        super(panel, "Change Position");
    }

    /**
     * Only SL super-users can do this.
     */
    protected boolean isAvailable()
    {
        // Only user level 3 and above.
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
        {
            return true;
        }
        return false;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // The dialog is given the selected component as returned, without a null check.
        SiteLayoutComponent component = SiteLayoutPanel.getInstance().getCurrentSiteLayoutComponent();

        // Lets get the operator to enter in details on where it should be.
        new PositionComponentDialog(GUIClient.getJFrame(), component);
    }

}
