/*
 * Swing list model backed by an ArrayList of contacts; after each change it fires the matching
 * ListDataListener event so that a bound JList repaints only the affected rows.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

public class ContactListModel extends AbstractListModel {

    private ArrayList listData = new ArrayList();

    public ContactListModel() {
        super();
    }

    public void addContact(Contact contact) {
        // Membership uses equals, so adding a contact equal to one already listed does not
        // duplicate it but fires a change event for that row.
        if (!listData.contains(contact)) {
            listData.add(contact);
            int index = listData.size() - 1;
            this.fireIntervalAdded(this, index, index);
        } else {
            int index = listData.indexOf(contact);
            this.fireContentsChanged(this, index, index);
        }
    }

    public void removeContact(Contact contact) {
        if (listData.contains(contact)) {
            int indexOfRemoved = listData.indexOf(contact);
            listData.remove(indexOfRemoved);
            this.fireIntervalRemoved(this, indexOfRemoved, indexOfRemoved);
        }
    }

    public void addAll(Collection contacts) {
        int indexIn = listData.size();
        listData.addAll(contacts);
        int indexFn = listData.size() - 1;
        // Example: with 2 items already held and 3 added, the event covers indexes 2 to 4.
        this.fireIntervalAdded(this, indexIn, indexFn);
    }

    public void removeAll() {
        int oldSize = listData.size();
        listData.clear();
        // For 3 old items the event covers 0 to 2; Math.max keeps both bounds at zero when the
        // list was already empty.
        this.fireIntervalRemoved(this, 0, Math.max(oldSize - 1, 0));
    }

    @Override
    public int getSize() {
        return listData.size();
    }

    @Override
    public Object getElementAt(int index) {
        return listData.get(index);
    }

    public List getContactList() {
        // Returns the live backing list, not a copy.
        return listData;
    }

}
