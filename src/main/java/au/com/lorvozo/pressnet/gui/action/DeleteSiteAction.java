/*
 * Removes the selected element's site, for users of level 3 or above. After confirmation it closes
 * the remote connection if that site is current, removes the site from the site tree, and then
 * deletes it through SiteManager.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class DeleteSiteAction extends AbstractAction implements Observer
{
  public DeleteSiteAction()
  {
    super("Delete Site");
    UserLevelMonitor.getInstance().addObserver(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    SiteTree siteTree = SiteSwitch.getSiteTree();
    // Nothing happens without a tree or a selection, since the site is taken from the selected
    // element.
    if (siteTree == null || siteTree.getSelectedElement() == null) return;
    Site site = siteTree.getSelectedElement().getSite();
    if ( JOptionPane.showConfirmDialog(null, "Are you sure you want to remove "+site.getSiteName()+" ?","Remove Site ?",JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.YES_OPTION)
    {
      if (SiteSwitch.getCurrentSite() == site) SiteSwitch.closeRemote(site);
      if (siteTree != null) siteTree.killSite(site);
      SiteManager.deleteSite(site);
    }
  }

  /**
   * Enabling depends only on the user level; until the first notification the action keeps
   * AbstractAction's default enabled state.
   */
  public void update(Observable observable, Object obj)
  {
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
