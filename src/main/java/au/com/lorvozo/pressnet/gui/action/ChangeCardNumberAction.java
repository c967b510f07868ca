/*
 * Lets a user of level 2 or above renumber the selected card. The action collects the card numbers
 * in use at the card's site and offers the unused ones from 1 to 99 in a choice dialog. It then
 * calls setCardNumber on a SwingWorker while a please-wait dialog is shown, and reports the result
 * when the worker finishes. Enabling follows both the tree selection and user-level changes.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class ChangeCardNumberAction extends AbstractAction implements TreeSelectionListener, Observer
{
  public ChangeCardNumberAction()
  {
    super("Change Card Number");
    if (SiteSwitch.getSiteTree() != null) SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    UserLevelMonitor.getInstance().addObserver(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    PressNetTreeElement pnte = SiteSwitch.getSiteTree().getSelectedElement();

    if (pnte instanceof CardTreeElement)
    {
      CardTreeElement cte = (CardTreeElement)pnte;
      final Card card = cte.getCard();

      int cardNumbers[] = card.getSiteElement().getCardHandler().getCardNumbers();
      Arrays.sort(cardNumbers);
      // The array size presumes the used numbers are distinct values from 1 to 99; when all 99 are
      // taken the user is told that none are free.
      Integer missingCardNumbers[] = new Integer[99 - cardNumbers.length];
      if (missingCardNumbers.length == 0)
      {
        JOptionPane.showMessageDialog(null, "There are no unused card numbers.", "Information", JOptionPane.INFORMATION_MESSAGE);
        return;
      }
      int missingCardNumberIndex = 0;
      int missingCardNumberIndicator = 1;

      int i = 0;
      // Merges the sorted used numbers against a counter that starts at 1, recording each counter
      // value below the next used number. For used numbers {2,3,5}, 1 is recorded before 2,
      // nothing before 3 and 4 before 5, leaving the counter at 6.
      for (i=0; (i<cardNumbers.length) && (missingCardNumberIndex < missingCardNumbers.length); i++)
      {
        int targetNumber = cardNumbers[i];
        int j=missingCardNumberIndicator;
        while (   (j < targetNumber)
               && (missingCardNumberIndex < missingCardNumbers.length))
        {
          missingCardNumbers[missingCardNumberIndex] = new Integer(missingCardNumberIndicator);
          missingCardNumberIndex++;
          missingCardNumberIndicator++;
          j=missingCardNumberIndicator;
        }
        missingCardNumberIndicator++;
      }

      // Fills the remaining slots upward from the counter; in the example, 6 to 99 complete the 96
      // free numbers.
      for (int j=missingCardNumberIndex; j<missingCardNumbers.length; j++)
      {
        missingCardNumbers[j] = new Integer(missingCardNumberIndicator);
        missingCardNumberIndicator++;
      }

      Object obj = JOptionPane.showInputDialog(
                     GUIClient.getJFrame(), "New Card Number.", "Change card number",
                     JOptionPane.QUESTION_MESSAGE,
                     null, missingCardNumbers, missingCardNumbers[0]);

      if (obj != null)
      {
        final int newCardNumber = ((Integer)obj).intValue();
        final CardTreeElement treeElement = (CardTreeElement)pnte;
    
        final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), true, "Changing Card Number");

        // setCardNumber runs in construct. finished, called once construct completes, refreshes
        // the tree label, closes the wait dialog and then reports the outcome.
        SwingWorker worker = new SwingWorker()
        {
          public Object construct() 
          {
            if (card.setCardNumber(newCardNumber)) return Boolean.TRUE;
            return Boolean.FALSE;
          }
  
          public void finished() 
          {
            treeElement.updateDescription();
            pleaseWait.dispose();

            // Comparing by identity holds because construct only returns the Boolean.TRUE or
            // Boolean.FALSE constants.
            if (((Boolean)getValue()) == Boolean.TRUE) 
            {
              JOptionPane.showMessageDialog(null, "Card number changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
            else 
            {
              JOptionPane.showMessageDialog(null, "Card number change operation failed", "Information", JOptionPane.ERROR_MESSAGE);
            }
          }
        };
        // The worker is started before show, so the change is under way while the wait dialog is
        // up; finished disposes the dialog.
        worker.start();
        pleaseWait.show();
      }
    }
    else
    {
      String message = "I can't change the card number of this, its not a card";
      JOptionPane.showMessageDialog(null, message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * Enabled only when the user level is at least 2 and a card is selected; the event itself is not
   * used.
   */
  public void valueChanged(TreeSelectionEvent event)
  {
    if (hasUserLevel())
    {
      PressNetTreeElement pnte = SiteSwitch.getSiteTree().getSelectedElement();
      if ( (pnte instanceof CardTreeElement) )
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

  /**
   * Re-evaluates enabling on every user-level change, attaching to the tree first if the tree
   * appeared after construction.
   */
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
