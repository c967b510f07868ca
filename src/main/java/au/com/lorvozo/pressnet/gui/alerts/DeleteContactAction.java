/*
 * Button action that removes the contact selected in a JList from the shared ContactListModel and
 * then clears the ContactPanel editor. It starts disabled and becomes enabled once both the list
 * and the model have been set. The panel is optional.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.messenger.gui.ContactPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JList;

public class DeleteContactAction extends AbstractAction{
    private JList contactList;
    private ContactListModel listModel;
    private ContactPanel contactPanel;

    public DeleteContactAction() {
        super("Delete Contact");
        this.setEnabled(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (contactList != null && listModel != null) {
            Object selected = contactList.getSelectedValue();
            // The model removes the first entry equal to the selection and ignores a contact it
            // does not hold.
            listModel.removeContact((Contact)selected);
            if (contactPanel != null) {
                // Clearing the editor keeps it from still showing the contact that was just
                // removed from the list.
                contactPanel.setContact(null);
            }
        }

    }

    public JList getContactList() {
        return contactList;
    }

    public void setContactList(JList contactList) {
        this.contactList = contactList;
        if (this.contactList != null && listModel != null) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }
    }

    public ContactListModel getListModel() {
        return listModel;
    }

    public void setListModel(ContactListModel listModel) {
        this.listModel = listModel;
        if (this.contactList != null && listModel != null) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }
    }

    public ContactPanel getContactPanel() {
        return contactPanel;
    }

    public void setContactPanel(ContactPanel contactPanel) {
        this.contactPanel = contactPanel;
    }
}
