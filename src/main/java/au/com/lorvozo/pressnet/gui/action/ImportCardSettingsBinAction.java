/*
 * Loads a settings image file and writes its settings into a local controller card selected in the
 * site tree. It uses the same listener and observer setup as the other tree actions, enabling
 * itself only for a local card tree element whose card is a controller. actionPerformed reads the
 * chosen file through CardSettingsImageFile. It writes to the card only if the file is for the
 * same controller and both major and minor versions are compatible; otherwise it tells the user
 * why. Whenever the file was read and checked without an exception, the tree element is refreshed
 * afterwards.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.file.CardSettingsImageFile;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.LocalCardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.log4j.Category;

/**
 * <p>Title: ImportCardSettingsBinAction.java</p>
 * <p>Description: This action is used to import a config file, for a card of a specific type, </p> <p> into that cards memory.
 */

public class ImportCardSettingsBinAction extends AbstractAction implements TreeSelectionListener, Observer {
  private Object selectedObject;

  /**
   * <p>Description: Constructor</p>
   */
  public ImportCardSettingsBinAction() {
    super("Import Card Settings Image File");
    if (SiteSwitch.getSiteTree() != null) {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    }
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * <p>Description: Enables the action when the item selected</p>
   * <p> is a local controller card</p>
   * @param e
   */
  public void valueChanged(TreeSelectionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    // It starts disabled, so no selection, a non-local card or a non-controller card all leave it
    // off.
    this.setEnabled(false);
    if (pressNetTreeElement != null) {
      // update() calls this with no event
      if (e != null) {
        selectedObject = e.getPath().getLastPathComponent();
      }
      // Only a local card qualifies; a card tree element that is not local stays disabled.
      if (pressNetTreeElement instanceof LocalCardTreeElement) {
        LocalCardTreeElement localCardTreeElement = (LocalCardTreeElement) pressNetTreeElement;
        if (localCardTreeElement.getCard().isController()) {
          this.setEnabled(true);
        }
      }
    }
  }

  public void update(Observable o, Object arg) {
    if (SiteSwitch.getSiteTree() != null) {
      if (! (Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))) {
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
        // A null event is fine: the selection is read from the tree, and selectedObject keeps its
        // last value.
        valueChanged(null);
      }
    }
  }

  /**
   * <p>Description: Presents the file chooser for the settings image file</p>
   * <p> and writes its settings to the selected card.</p>
   * @param e
   */
  public void actionPerformed(ActionEvent e) {

    SiteSwitch.getCurrentSite();

    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();

    // Only the element type is checked here; controller status is left to the enabled state from
    // valueChanged.
    if (pressNetTreeElement instanceof LocalCardTreeElement) {

      LocalCardTreeElement localCardTreeElement = (LocalCardTreeElement) pressNetTreeElement;

      try {

        JFileChooser fileChooser = FileChooserFactory.createFileChooser();

        int returnValue = fileChooser.showDialog(SiteLayoutPanel.getInstance(), "Import");

        if (returnValue == JFileChooser.APPROVE_OPTION) {
          Card card = localCardTreeElement.getCard();

          File selectedFile = fileChooser.getSelectedFile();
          CardSettingsImageFile cardSettingsImageFile = new CardSettingsImageFile(card, selectedFile);

          // The file must be read before the checks below, which compare its contents with the
          // card.
          cardSettingsImageFile.readFromFile();

          // The controller match is tested first, so a file for another controller gets that
          // message even if its version would fit.
          if (cardSettingsImageFile.isSameController()) {
            // Both major and minor versions must pass; failing either shows the version message,
            // built from the file's controller name and its major and minor version strings joined
            // by a dot.
            if (cardSettingsImageFile.isMajorVersionCompatible() && cardSettingsImageFile.isMinorVersionCompatible()) {
              cardSettingsImageFile.writeToCard();
            }
            else {
              // With a null parent, the message has no owner frame; the card is not written on
              // this path.
              JOptionPane.showMessageDialog(null, "Imcompatible version, the settings are for " + cardSettingsImageFile.getFileControllerName() + " card (version: " + cardSettingsImageFile.getFileMajorVersionString() + "." + cardSettingsImageFile.getFileMinorVersionString() + ")", "Error", JOptionPane.ERROR_MESSAGE);
            }
          }
          else {
            JOptionPane.showMessageDialog(null, "Different controller, you are trying import settings from a " + cardSettingsImageFile.getFileControllerName() + " card", "Error", JOptionPane.ERROR_MESSAGE);
          }
          // Runs after a write or after either error message, so the tree element reflects the
          // card's state afterwards.
          localCardTreeElement.update();
        }
      }

      catch (Exception excep) {
        // Any exception from reading, checking or writing is shown and logged; in that case the
        // element update above is skipped.
        ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "File Error", "Couldn't import card.", excep);
        Category.getInstance(ImportCardSettingsBinAction.class.getName()).error("Import failed", excep);
      }

      finally {
        // Releases the factory's chooser on approval, cancel or failure.
        FileChooserFactory.cleanUp();

      }
    }
  }
}
