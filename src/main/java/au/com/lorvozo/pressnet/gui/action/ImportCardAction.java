/*
 * Imports a card from a file into the current site's local site element and adds it to the site
 * tree. The action listens for site tree selection, remembering the last selected tree node and
 * enabling itself only while a local site is selected. It also observes the user-level monitor so
 * it can attach to a tree created later. On import it reads the card from the chosen file and asks
 * before replacing a card with the same number. Through deleteCard it removes the old card from
 * both the model and the tree, then adds the new one. deleteCard relies on the node stored by
 * valueChanged to find the card's tree node.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.LocalSiteTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.profile.LocalProfileManager;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.log4j.Category;

/**
 * <p>Title: ImportCardAction.java</p>
 * <p>Description: This action is for importing cards</p>
 */

public class ImportCardAction extends AbstractAction implements TreeSelectionListener, Observer {
  /**
   * Holds the last path component of the most recent selection event; deleteCard searches its
   * children. It keeps its previous value when valueChanged runs with a null event.
   */
  private Object selectedObject;

  /**
   * <p>Description: Constructor</p>
   */
  public ImportCardAction() {
    super("Import Card");
    if (SiteSwitch.getSiteTree() != null) {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    }
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * <p>Description: Enables the action when the item selected</p>
   * <p> is a local site</p>
   * @param e
   */
  public void valueChanged(TreeSelectionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    if (pressNetTreeElement != null) {
      // update() calls this with no event
      if (e != null) {
        selectedObject = e.getPath().getLastPathComponent();
      }
      // Import is offered only for a local site, since the card is added to that site's local
      // element.
      if (pressNetTreeElement instanceof LocalSiteTreeElement) {
        this.setEnabled(true);
      }
      else {
        this.setEnabled(false);
      }
    }
    else {
      this.setEnabled(false);
    }
  }

  public void update(Observable o, Object arg) {
    if (SiteSwitch.getSiteTree() != null) {
      // The contains check prevents a second registration, which would deliver each selection
      // event twice.
      if (! (Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))) {
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
        valueChanged(null);
      }
    }
  }

  /**
   * <p>Description: Presents the file chooser for the card file</p>
   * <p> and adds the card read from it to the local site.</p>
   * @param e
   */
  public void actionPerformed(ActionEvent e) {

    // The current site, not the tree selection, decides where the card goes.
    Site site = SiteSwitch.getCurrentSite();
    FileInputStream fileIn = null;
    try {

      JFileChooser fileChooser = FileChooserFactory.createFileChooser();

      int returnValue = fileChooser.showDialog(SiteLayoutPanel.getInstance(), "Import");

      if (returnValue == JFileChooser.APPROVE_OPTION) {

        File file = fileChooser.getSelectedFile();

        fileIn = new FileInputStream(file);
        // A read failure, or a card that cannot be cast to Card further down, throws and is
        // reported by the catch below.
        CardInterface card = LocalProfileManager.readCard(fileIn);
        LocalSiteElement localSiteElement = (LocalSiteElement) site.getLocalSiteElement();

        // Duplicates are found by card number, not by identity; importing a file holding card 5
        // into a site that already has card 5 brings up the prompt.
        if (localSiteElement.getCardHandler().getCardNumbered(card.getCardNumber()) != null) {
          // Only an explicit Yes replaces the card. No, Cancel or closing the dialog returns, and
          // the finally block still closes the file and cleans up the chooser.
          if (JOptionPane.showConfirmDialog(GUIClient.getJFrame(),
                                            "There is already a card number " + card.getCardNumber() + " do you want to overwrite ?") == JOptionPane.YES_OPTION) {
            // The existing card is looked up again and removed from the element and its tree node
            // before the new card is added under the same number.
            deleteCard(localSiteElement, localSiteElement.getCardHandler().getCardNumbered(card.getCardNumber()));
          }
          else {
            return;
          }
        }

        ( (Card) card).setSiteElement(localSiteElement);
        // The card gets its site element before it is added, and the tree node is added last, so
        // the tree shows a card the element already holds.
        localSiteElement.addCard( (Card) card);
        SiteSwitch.getSiteTree().addLocalCard(site, (Card) card);
      }
    }

    catch (Exception excep) {
      ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "File Error", "Couldn't import card.", excep);
      Category.getInstance(ImportCardAction.class.getName()).error("Import failed", excep);
    }

    finally {
      // The stream is opened only after approval, so it is null on cancel; close errors are
      // ignored so the chooser cleanup still runs.
      if (fileIn != null) {
        try {
          fileIn.close();
        }
        catch (Exception excep) {
          // noop
        }
      }

      FileChooserFactory.cleanUp();

    }
  }

  /**
   * <p>Description: Removes the card from the site element and its node</p>
   * <p> from under the selected tree node</p>
   * @param localSiteElement
   * @param card
   */
  private void deleteCard(LocalSiteElement localSiteElement, Card card) {

    // The model is changed first; the tree part below runs only if a local site is still selected.
    localSiteElement.removeCard(card);

    PressNetTreeElement pressNetTreeElement = null;

    SiteTree siteTree = SiteSwitch.getSiteTree();

    pressNetTreeElement = siteTree.getSelectedElement();

    if (pressNetTreeElement instanceof LocalSiteTreeElement) {

      DefaultTreeModel defaultTreeModel = (DefaultTreeModel) siteTree.getJTree().getModel();

      // Children are taken from the stored selectedObject node rather than from the current
      // selection.
      int numChildren = defaultTreeModel.getChildCount(selectedObject);
      DefaultMutableTreeNode childNode = null;
      CardTreeElement cardTreeElement = null;
      for (int count = 0; count < numChildren; count++) {
        childNode = (DefaultMutableTreeNode) ( (DefaultTreeModel) siteTree.getJTree().getModel()).getChild(selectedObject, count);
        if (childNode.getUserObject() instanceof CardTreeElement) {
          cardTreeElement = (CardTreeElement) childNode.getUserObject();
          // Nodes are matched by identity, so only the node whose element holds this exact Card
          // object is removed. With three children and the card in the second, the loop removes
          // index 1 and stops.
          if (cardTreeElement.getCard() == card) {
            ( (DefaultTreeModel) siteTree.getJTree().getModel()).removeNodeFromParent(childNode);
            // At most one node is removed; removeNodeFromParent also notifies the tree so the view
            // updates.
            break;
          }
        }
      }
    }
  }

}
