/*
 * Button action that copies the contact being edited in a ContactPanel into the shared
 * ContactListModel, then selects and scrolls to that contact in the JList. The panel, list and
 * model are injected through setters. Each setter call recomputes the enabled flag, so the order
 * of those calls decides the final state.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.gui.ContactPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JList;

public class ApplyContactAction extends AbstractAction {

    private ContactPanel contactPanel;
    private JList contactList;
    private ContactListModel listModel;

    public ApplyContactAction() {
        super();
        this.putValue(Action.NAME, "Apply");
        this.setEnabled(true);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A missing or empty contact name makes the click do nothing. Otherwise the model either
        // appends the contact or, if an equal one is already listed, fires a change event for that
        // existing row.
        if (contactPanel != null && contactPanel.getContactName() != null && !contactPanel.getContactName().equals("")) {
            listModel.addContact(contactPanel.getContact());
            if (contactList != null) {
                contactList.setSelectedValue(contactPanel.getContact(), true);
                contactList.repaint();
            }
        }
    }

    public ContactPanel getContactPanel() {
        return contactPanel;
    }

    public void setContactPanel(ContactPanel contactPanel) {
        this.contactPanel = contactPanel;
        if (this.contactPanel != null) {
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


}
