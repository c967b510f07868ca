/*
 * Lets a user pick a GIF or JPEG file and passes it to SiteLayoutController as the new background
 * of the current site layout. The constructor registers with UserLevelMonitor and calls update
 * once, so the enabled state is right from the start and follows later user level changes. When
 * the client is in store, actionPerformed mounts removable media first, browses from the mount
 * directory and unmounts afterwards, passing true to unmount only when the mount returned null.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.utils.io.GeneralFileFilter;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.utility.mediahandler.InStoreRemovableMediaHandler;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

public class ChangeSiteLayoutBackgroundAction extends AbstractAction implements Observer
{

    /**
     * Construct a new action to change the background image on the
     * current site layout panel.
     */
    public ChangeSiteLayoutBackgroundAction()
    {

        super("Change Site Layout Background Image");

        // We are only available for certain users.
        //  One does not necessarily start off with the
        //  user level we eventually end up with.
        UserLevelMonitor.getInstance().addObserver(this);
        // update reads the level itself and ignores both arguments, so passing nulls works.
        update(null, null);
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Select the image file we are going to use.
        JFileChooser chooser;

        File file = null;
        File reloadDir = null;

        // Out of store reloadDir stays null, and JFileChooser given a null directory opens in the
        // user's default directory.
        if (ClientStatus.getInstance().isInStore())
        {
            reloadDir = InStoreRemovableMediaHandler.getIntance().mount();
        }
        // The chooser is skipped only when in store and the mount returned null; file then stays
        // null and no background is set.
        if ( (! ClientStatus.getInstance().isInStore()) ||
                  (ClientStatus.getInstance().isInStore() && reloadDir != null))
        {
            chooser = new JFileChooser(reloadDir);
            // Each extension is listed in both lower and upper case.
            chooser.addChoosableFileFilter
            (new GeneralFileFilter(new String[]
                                   {
                                       "gif", "jpg", "GIF", "JPG"
                                   },
                                   "JPEG & GIF Images"));
            // Cancelling or closing the dialog leaves file null.
            if (chooser.showOpenDialog(SiteLayoutPanel.getInstance()) == JFileChooser.APPROVE_OPTION)
            {
                file = chooser.getSelectedFile();
            }
        }
        if (file != null)
        {


            // The image is set for the current site at the panel's current layout index.
            SiteLayoutController.getInstance().setNewBackgroundImage(SiteSwitch.getCurrentSite(),
                    SiteLayoutPanel.getInstance().getSiteLayoutIndex(),
                    file);
        }
        // When in store, the media is unmounted whether or not a file was chosen.
        if (ClientStatus.getInstance().isInStore())
        {
            if (reloadDir != null)
            {
                InStoreRemovableMediaHandler.getIntance().unmount(false);
            }
            else
            {
                InStoreRemovableMediaHandler.getIntance().unmount(true);
            }
        }
    }

    public void update(Observable obs, Object o)
    {
        // Level 3 or above enables the action; any lower level disables it.
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
        {
            setEnabled(true);
        }
        else
        {
            setEnabled(false);
        }
    }

}
