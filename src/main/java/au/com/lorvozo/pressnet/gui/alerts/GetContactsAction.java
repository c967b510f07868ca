/*
 * Action that reloads the shared ContactListModel from the connected site. It empties the model,
 * sends a GetContactListMessage over the current site's message session and, on a reply, fills the
 * model with the returned contacts. Failures are reported in an error dialog, and a
 * MessageException is also logged. It is enabled only while a model is set.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.alerts.GetContactListMessage;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class GetContactsAction extends AbstractAction {
    private static final Category logCat = Category.getInstance(GetContactsAction.class.getName());
    private ContactListModel listModel;

    public GetContactsAction() {
        super();
        this.putValue(Action.NAME, "Get Contacts");
        this.setEnabled(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event source, normally the button, becomes the dialog parent; with a null parent
        // JOptionPane falls back to its default frame.
        Component comp = null;
        if (e.getSource() instanceof Component) {
            comp = (Component)e.getSource();
        }
        getContacts(comp);
    }

    public void getContacts(Component parent) {
		// With no model or no connected site the call does nothing, and the current list stays as
		// it was.
		if (listModel != null && SiteSwitch.getCurrentSite() != null) {
            try {
                // The model is cleared before the request is sent, so a failed request leaves the
                // list empty.
                listModel.removeAll();
                GetContactListMessage message = new GetContactListMessage(
                        SiteSwitch.getCurrentSite().getMessageSession());
                message.send();
                // state 2: the server replied
                if (message.getState() == 2) {

                    List list = message.getContactList();
                    // A null or empty reply adds nothing, which also keeps addAll from firing an
                    // event for an empty range.
                    if (list != null && list.size() > 0) {
                        listModel.addAll(list);
                    }
                } else {
                    JOptionPane.showMessageDialog(
                            parent,
                            "Unable to load information from server. Option Panel will be open without any Site information. Connect a site first",
                            "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
                }
            } catch (MessageException e1) {
                JOptionPane.showMessageDialog(parent,
                        "Unable to load contact list from server.",
                        "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
                logCat.error("Message error", e1);
            }
        }
    }

    public ContactListModel getListModel() {
        return listModel;
    }

    public void setListModel(ContactListModel listModel) {
        this.listModel = listModel;
        if (this.listModel != null) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }
    }
}
