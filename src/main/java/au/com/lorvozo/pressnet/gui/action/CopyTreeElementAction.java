/*
 * A copy action bound to the site tree selection. It is enabled while the selected element reports
 * itself copyable, and it asks that element to copy itself. It observes the user-level monitor
 * only to attach to a site tree created after construction.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class CopyTreeElementAction extends AbstractAction implements TreeSelectionListener, Observer
{
  public CopyTreeElementAction()
  {
    super("Copy");
    if (SiteSwitch.getSiteTree() != null) SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    UserLevelMonitor.getInstance().addObserver(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    PressNetTreeElement pte = SiteSwitch.getSiteTree().getSelectedElement();

    // Checked again so that an element reporting itself not copyable is never asked to copy.
    if (pte.isCopyable())
    {
      pte.copy();
    }
  }

  public void valueChanged(TreeSelectionEvent event)
  {
    PressNetTreeElement pte = SiteSwitch.getSiteTree().getSelectedElement();
    // A null selection, such as after the tree is cleared, disables the action.
    if (pte != null)
    {
      setEnabled(pte.isCopyable());
    }
    else
    {
      setEnabled(false);
    }
  }

  public void update(Observable observable, Object obj)
  {
    if ( (SiteSwitch.getSiteTree() != null) && (!Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this)))
    {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
      valueChanged(null);
    }
  }
}
