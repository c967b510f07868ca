/*
 * Removes the panel's current component after the user confirms, then queues a save of the site
 * layout; isAvailable limits the action to user level 3 or above.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveSiteLayoutInstruction;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Used to delete an element on a site layout panel.
 */
public class DeleteElementAction extends SiteLayoutElementAction
{


    public DeleteElementAction(SiteLayoutPanel panel)
    {
        super(panel, "Delete Element");
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Only Yes goes ahead; No, Cancel or closing the dialog leaves the layout unchanged.
        if (JOptionPane.showConfirmDialog(null,
                                          "Are you sure you want to remove this element from the site layout ? ",
                                          "Information",
                                          JOptionPane.YES_NO_CANCEL_OPTION,
                                          JOptionPane.INFORMATION_MESSAGE) == JOptionPane.YES_OPTION)
        {
            // The user must really want to do this.
            SiteLayoutPanel slPanel = SiteLayoutPanel.getInstance();
            // Removal uses the panel singleton, not the panel passed to the constructor.
            slPanel.remove(slPanel.getCurrentSiteLayoutComponent());
            // And make sure people get the news.
            InstructionQueue.getInstance().add(new SaveSiteLayoutInstruction());
        }
    }

    protected boolean isAvailable()
    {
        // Level 3 or above returns true; any lower level returns false.
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
        {
            return true;
        }
        return false;
    }

}
