/*
 * Deletes the selected card after confirmation, for users of level 2 or above. The card is first
 * removed from its site element and then its node is removed from the tree model, so the view
 * drops the node. Enabling tracks the tree selection and is re-evaluated on every user-level
 * notification.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.LocalCardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.model.Card;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;

public class DeleteCardAction extends AbstractAction implements TreeSelectionListener, Observer
{
  public DeleteCardAction()
  {
    super("Delete Card");
    if (SiteSwitch.getSiteTree() != null) SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    UserLevelMonitor.getInstance().addObserver(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    SiteTree siteTree = SiteSwitch.getSiteTree();
    PressNetTreeElement pnte = siteTree.getSelectedElement();
    // Only an explicit Yes proceeds; No, Cancel and closing the dialog all leave the card in
    // place.
    if ( JOptionPane.showConfirmDialog(null, "Are you sure you want to delete "+pnte.getDescription()+" ?","information", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.YES_OPTION)
    {
      if ( (pnte instanceof CardTreeElement))
      {
        CardTreeElement cte = (CardTreeElement)pnte;
        Card card =cte.getCard();
        // Model first, then view: removeNodeFromParent on the DefaultTreeModel notifies the JTree,
        // so the node disappears from the display.
        card.getSiteElement().removeCard(card);
        ((DefaultTreeModel)siteTree.getJTree().getModel()).removeNodeFromParent(siteTree.getTreeNodeFor(cte));
      }
    }
  }

  public void valueChanged(TreeSelectionEvent event)
  {
    if (hasUserLevel())
    {
      PressNetTreeElement pnte = SiteSwitch.getSiteTree().getSelectedElement();
      // Enabled only for a LocalCardTreeElement selection while the user level is at least 2.
      if ( (pnte instanceof LocalCardTreeElement) )
      {
        setEnabled(hasUserLevel());
      }
      else
      {
        setEnabled(false);
      }
    }
    else
    {
      setEnabled(false);
    }
  }

  private boolean hasUserLevel()
  {
    if (UserLevelMonitor.getInstance().getUserLevel() >= 2) return true;
    else return false;
  }

  public void update(Observable observable, Object obj)
  {
    if (SiteSwitch.getSiteTree() != null)
    {
      if (!Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
      valueChanged(null);
    }
  }
}
