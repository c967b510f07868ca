/*
 * Swing action that sends the contact list held by a ContactListModel to the server through the
 * current site's message session, then reports the outcome in a dialog. The action stays disabled
 * until setListModel supplies a non-null model, and setting null disables it again. A rejected
 * send and a thrown MessageException both give the same error dialog, and the exception is also
 * logged.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.alerts.SetContactListMessage;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class SaveContactsAction extends AbstractAction {
  
  private static final Category logCat = Category.getInstance(GetContactsAction.class.getName());

  /**
   * Source of the contacts to save; while it is null, actionPerformed does nothing.
   */
  private ContactListModel listModel;


  /**
   * Starts disabled because no model exists yet; setListModel is what enables it.
   */
  public SaveContactsAction() {
    super("Save Contacts");
    this.setEnabled(false);
  }

  /**
   * Saves the list of contacts to the server.
   * @param ev
   */
  public void actionPerformed(ActionEvent ev) {
  
    if (this.listModel != null) {
      // The dialog parent is the event source when that is a Component, otherwise null, so
      // JOptionPane falls back to a default frame.
      Component PG = null;
      if (ev.getSource() instanceof Component) {
        PG = (Component) ev.getSource();
      }
      /* Now we'll send a message to the server to save the list.*/
      try {
        SetContactListMessage msg = new SetContactListMessage(SiteSwitch.getCurrentSite().getMessageSession());
        msg.setContactList(this.listModel.getContactList());
        msg.send();
        // Only a state of 2 after send counts as saved; any other state shows the error dialog.
        if (msg.getState() == 2) {
          JOptionPane.showMessageDialog(PG, "Contact list saved on server.", "Pressnet", JOptionPane.INFORMATION_MESSAGE);
        } else {
          JOptionPane.showMessageDialog(PG, "Unable to save contacts on server.", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        }
      } catch (MessageException e) {
        JOptionPane.showMessageDialog(PG, "Unable to save contacts on server.", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        logCat.error("Message error", e);
      }
    }
  }


  public ContactListModel getListModel() {
    return listModel;
  }


  /**
   * The enabled flag mirrors the model: non-null enables the action, null disables it.
   */
  public void setListModel(ContactListModel listModel) {
    this.listModel = listModel;
    if (listModel != null) {
      this.setEnabled(true);
    } else {
      this.setEnabled(false);
    }
      
  }

}
