/*
 * Exports the card selected in the site tree by copying its stored profile file to a file the user
 * picks. The action listens for site tree selection changes and observes the user-level monitor.
 * Selection changes drive valueChanged, which enables the action only for local cards.
 * actionPerformed then reads the same tree selection and the current site. If the tree does not
 * exist yet when the action is built, update attaches the listener on the first monitor
 * notification that finds a tree.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.LocalCardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.io.FileTools;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.log4j.Category;

/**
 * <p>Title: ExportCardAction.java</p>
 * <p>Description: This action is used to export cards</p>
 */

public class ExportCardAction extends AbstractAction implements TreeSelectionListener, Observer {

  /**
   * <p>Description: Constructor</p>
   */
  public ExportCardAction() {
    // The name is the label Swing shows on any button or menu item bound to this action.
    super("Export Card");
    // The site tree may not exist yet at construction; update registers the listener once it does.
    if (SiteSwitch.getSiteTree() != null) {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    }
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * <p>Description: Presents the file chooser for the target file</p>
   * <p> and copies the selected card's profile file to it.</p>
   * @param e
   */
  public void actionPerformed(ActionEvent e) {

    // The selection is read from the tree itself, not from the event, so this works however the
    // action was fired.
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    Site site = SiteSwitch.getCurrentSite();

    // Any other selection, including none, does nothing and no chooser is shown.
    if (pressNetTreeElement instanceof LocalCardTreeElement) {

      LocalCardTreeElement localCardTreeElement = (LocalCardTreeElement) pressNetTreeElement;

      try {

        JFileChooser fileChooser = FileChooserFactory.createFileChooser();

        File defaultDirectory = fileChooser.getCurrentDirectory();

        // The default name is service name, dash, card number and .crd; service name north with
        // card 12 gives north-12.crd in the chooser's current directory.
        File defaultFile = new File(defaultDirectory,
                                    site.getServiceName() + "-" + localCardTreeElement.getCard().getCardNumber() + ".crd");

        fileChooser.setSelectedFile(defaultFile);

        int returnValue = fileChooser.showDialog(SiteLayoutPanel.getInstance(), "Export");

        if (returnValue == JFileChooser.APPROVE_OPTION) {

          File selectedFile = fileChooser.getSelectedFile();

          // The source is the file in this site's local profile directory named by the card's
          // neuron id in decimal, so id 4711 reads the file 4711.
          File siteDir = SiteManager.getLocalProfileDirFor(site);

          FileTools.copy(new File(siteDir, "" + localCardTreeElement.getCard().getNeuronIdAsLong()), selectedFile);

        }
      }

      catch (IOException excep) {
        // Only IOException is caught here; the user sees the dialog and the failure is logged with
        // its stack trace.
        ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "File Error", "Couldn't export card.", excep);
        Category.getInstance(ExportCardAction.class.getName()).error("Export failed", excep);
      }

      finally {
        // Runs after approval, cancel or failure alike, so the factory's chooser is released on
        // each path.
        FileChooserFactory.cleanUp();
      }
    }
  }

  /**
   * <p>Description: Enables the action when the item selected</p>
   * <p> is a local card</p>
   * @param e
   */
  public void valueChanged(TreeSelectionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    // Enabled only for a local card; any other element or no selection disables it, matching the
    // check in actionPerformed.
    if (pressNetTreeElement != null) {
      if (pressNetTreeElement instanceof LocalCardTreeElement) {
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
      // The contains test stops a second registration, which would make each selection event call
      // valueChanged twice.
      if (! (Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))) {
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
        // Passing null is allowed because valueChanged never reads its event; it just sets the
        // enabled state for the current selection.
        valueChanged(null);
      }
    }
  }
}
