/*
 * Action that clears the ContactPanel editor and loads its default values so that a new contact
 * can be filled in. It starts disabled and is enabled only once both a panel and a list model are
 * set.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.gui.ContactPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JList;

public class NewContactAction extends AbstractAction {
    private ContactPanel contactPanel;
    private ContactListModel listModel;
    private JList contactList;

    public NewContactAction() {
        super("New Contact");
        this.setEnabled(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (contactPanel != null && listModel != null) {
            contactPanel.setContact(null);
            contactPanel.setDefaultContactValue();
        }

    }

    public ContactPanel getContactPanel() {
        return contactPanel;
    }

    public void setContactPanel(ContactPanel contactPanel) {
        this.contactPanel = contactPanel;
        // Both references are checked on each setter call, so the action ends up enabled whichever
        // setter runs last, provided both values are non-null.
        if (this.contactPanel != null && listModel != null) {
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
        if (this.contactPanel != null && this.listModel != null) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }
    }

    public JList getContactList() {
        return contactList;
    }

    public void setContactList(JList contactList) {
        this.contactList = contactList;
    }
}
