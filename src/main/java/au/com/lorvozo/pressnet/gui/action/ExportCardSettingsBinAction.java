/*
 * Exports the settings of a controller card selected in the site tree to an image file the user
 * picks. Like the other tree actions, it listens for site tree selection and observes the
 * user-level monitor. If the tree did not exist at construction, update attaches the listener
 * later. valueChanged enables the action only when the selection is a card tree element whose card
 * is a controller. actionPerformed then builds a default file name, shows the chooser, and hands
 * the card and target file to CardSettingsImageFile to write.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.file.CardSettingsImageFile;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.log4j.Category;

/**
 * <p>Title: ExportCardSettingsBinAction.java</p>
 * <p>Description: This action is used to export cards settings as image</p>
 */

public class ExportCardSettingsBinAction extends AbstractAction implements TreeSelectionListener, Observer {

  /**
   * <p>Description: Constructor</p>
   */
  public ExportCardSettingsBinAction() {
    super("Export Card Settings Image File");
    if (SiteSwitch.getSiteTree() != null) {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    }
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * <p>Description: Enables the action when the item selected</p>
   * <p> is a controller card</p>
   * @param e
   */
  public void valueChanged(TreeSelectionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    // It is disabled first, so every path that does not reach the controller check leaves it off.
    this.setEnabled(false);
    if (pressNetTreeElement != null) {
      if (pressNetTreeElement instanceof CardTreeElement) {
        CardTreeElement cardTreeElement = (CardTreeElement) pressNetTreeElement;
        // Local and other card tree elements both qualify, as long as the card is a controller.
        if (cardTreeElement.getCard().isController()) {
          this.setEnabled(true);
        }
      }
    }
  }

  public void update(Observable o, Object arg) {
    if (SiteSwitch.getSiteTree() != null) {
      if (! (Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))) {
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
        // Null is fine here because valueChanged reads the selection from the tree, not from the
        // event.
        valueChanged(null);
      }
    }
  }
  
  public void actionPerformed(ActionEvent e) {

    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    Site site = SiteSwitch.getCurrentSite();

    // Only the element type is checked here; the controller requirement is left to the enabled
    // state set by valueChanged.
    if (pressNetTreeElement instanceof CardTreeElement) {

      CardTreeElement cardTreeElement = (CardTreeElement) pressNetTreeElement;

      try {

        JFileChooser fileChooser = FileChooserFactory.createFileChooser();

        File defaultDirectory = fileChooser.getCurrentDirectory();

        // Service name north with card 7 gives north-7.bin in the chooser's current directory.
        File defaultFile = new File(defaultDirectory,site.getServiceName() + "-" + cardTreeElement.getCard().getCardNumber() + ".bin");

        fileChooser.setSelectedFile(defaultFile);

        int returnValue = fileChooser.showDialog(SiteLayoutPanel.getInstance(), "Export");

        if (returnValue == JFileChooser.APPROVE_OPTION) {

          File selectedFile = fileChooser.getSelectedFile();

          // The card and target file are passed together; what gets written is decided by
          // CardSettingsImageFile.
          new CardSettingsImageFile(cardTreeElement.getCard(),selectedFile).writeToDisk();
        }
      }

      catch (Exception excep) {
        // Any exception, not only I/O, ends here and is shown to the user and logged.
        ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "File Error", "Couldn't export card settings.", excep);
        Category.getInstance(ExportCardAction.class.getName()).error("Export card settings failed", excep);
      }

      finally {
        // Releases the factory's chooser whether the user approved, cancelled or the write failed.
        FileChooserFactory.cleanUp();
      }
    }
  }

}
