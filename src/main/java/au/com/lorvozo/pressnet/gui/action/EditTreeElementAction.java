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

/**
 * <p>Title: EditTreeElementAction.java</p>
 * <p>Description: This action shows the properties editor for the selected</p>
 * <p> item in the tree.</p>
 */

public class EditTreeElementAction extends AbstractAction implements TreeSelectionListener, Observer {
  /**
   * <p>Description: Constructor</p>
   */
  public EditTreeElementAction() {
    super("Edit Properties");
    // The site tree may not exist yet when the action is built. In that case update() attaches the
    // listener later, once the tree is there.
    if (SiteSwitch.getSiteTree() != null) {
      SiteSwitch.getSiteTree().addTreeSelectionListener(this);
    }
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * <p>Description: executes the properties dialog</p>
   * @param e
   */
  public void actionPerformed(ActionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    if (pressNetTreeElement != null) {
      pressNetTreeElement.editProperties();
    }
  }

  /**
   * <p>Description: Enables the action according to the editability of</p>
   * <p> the item selected</p>
   * @param e
   */
  public void valueChanged(TreeSelectionEvent e) {
    PressNetTreeElement pressNetTreeElement = SiteSwitch.getSiteTree().getSelectedElement();
    // The action is off when nothing is selected or when the selected element reports that it is
    // not editable.
    if (pressNetTreeElement != null) {
      if (pressNetTreeElement.isEditable()) {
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

  /**
   * Runs when the user level changes. The listener is added only if it is not already registered,
   * so repeated notifications never add it twice. The enabled state is then refreshed from the
   * current selection.
   */
  public void update(Observable o, Object arg) {
    if (SiteSwitch.getSiteTree() != null) {
      if (! (Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this))) {
        SiteSwitch.getSiteTree().addTreeSelectionListener(this);
        valueChanged(null);
      }
    }
  }
}
