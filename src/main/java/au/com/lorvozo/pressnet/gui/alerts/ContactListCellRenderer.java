/*
 * List cell renderer that shows a Contact by its name, passing the name string to the default
 * label renderer; any other value keeps the default rendering, which shows its toString text.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.Contact;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class ContactListCellRenderer extends DefaultListCellRenderer {


    public ContactListCellRenderer() {
        super();
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof Contact) {
            return super.getListCellRendererComponent(list, ((Contact)value).getName(), index, isSelected, cellHasFocus);
        } else {
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }
}
