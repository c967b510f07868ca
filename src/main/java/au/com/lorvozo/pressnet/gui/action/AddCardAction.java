/*
 * A Swing action that opens the new-card dialog for the selected local site. It tracks the
 * selection as a tree listener and enables itself only while a LocalSiteTreeElement is selected.
 * The site tree may not exist yet when the action is built. The action therefore also observes the
 * user-level monitor and attaches to the tree on the first notification after the tree appears.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.NewCardDialog;
import au.com.lorvozo.pressnet.gui.sitetree.LocalSiteTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class AddCardAction extends AbstractAction implements TreeSelectionListener, Observer
{
  public AddCardAction()
  {
    super("Add Card");
    if (SiteSwitch.getSiteTree() != null) SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    UserLevelMonitor.getInstance().addObserver(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    final SiteTree siteTree = SiteSwitch.getSiteTree();
    final PressNetTreeElement pnte = siteTree.getSelectedElement();

    if (pnte instanceof LocalSiteTreeElement)
    {
      final LocalSiteTreeElement ste = (LocalSiteTreeElement)pnte;
      // The dialog is created and shown on the event thread after the current event has been
      // handled.
      EventQueue.invokeLater(
        new Runnable()
        {
          public void run()
          {
            NewCardDialog newCardDialog = NewCardDialog.create(ste.getLocalSiteElement(), siteTree);
            newCardDialog.show();
          }
        }
      );
    }
  }

  /**
   * The event is ignored and the state comes from the tree's current selection, which is why
   * update can pass null.
   */
  public void valueChanged(TreeSelectionEvent event)
  {
    PressNetTreeElement pnte = SiteSwitch.getSiteTree().getSelectedElement();
    if ( (pnte instanceof LocalSiteTreeElement))
    {
      setEnabled(true);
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
