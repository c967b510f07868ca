/*
 * Swing action that sends a test alarm to the Contact selected in a JList. The message is built by
 * AlarmMessageFormatter from the current site name and the text of an optional text area. The
 * action is enabled only while setContactList has supplied a non-null list. If building or sending
 * the message fails, the stack trace is printed and an error dialog names the contact.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.alerts.AlarmMessageFormatter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.log4j.Category;

public class SendTestAlarmMsgAction extends AbstractAction {
  
  private static final Category logCat = Category.getInstance(GetContactsAction.class.getName());

  /**
   * Its selected value is cast to Contact, so the list must hold Contact objects.
   */
  private JList contactList;
  private JTextArea testMsgTestArea = null;
  
  
  
  
  public SendTestAlarmMsgAction() {
    super("Send a test alarm message to the contact");
    this.setEnabled(false);
  }

  public void actionPerformed(ActionEvent arg0) {
    // Fallback site name, used when SiteSwitch has no current site.
    String currentSite = "UTOPIA";
    if (SiteSwitch.getCurrentSite() != null) {
      currentSite = SiteSwitch.getCurrentSite().getSiteName();
    }
    String testMessage = "This is a drill, repeat, this is just a drill. Sorry, nothing happened";  // Silly default setting.
    // A set text area always replaces the default text, even when it is empty.
    if (this.testMsgTestArea != null) {
      testMessage = this.testMsgTestArea.getText();
    }
    if (this.contactList != null) {
      if (this.contactList != null) {
        // With nothing selected this is null, and no message is sent.
        Contact selectedContact = (Contact) this.contactList.getSelectedValue();
        try { 
          if (selectedContact != null) {
            /** We have a contact - go for it.*/
            selectedContact.send(AlarmMessageFormatter.getFormattedAlarmMessage("Melbourne", currentSite, "Default", testMessage));
          }
        } catch (Exception e) {
          // Catches any exception from formatting or sending, so no failure reaches the caller.
          e.printStackTrace();
          JOptionPane.showMessageDialog(null, "Can't send alert to " + selectedContact.getName(), "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
  }

  public JList getContactList() {
    return contactList;
  }

  /**
   * A non-null list enables the action and null disables it, as in SaveContactsAction.
   */
  public void setContactList(JList contactList) {
    this.contactList = contactList;
    if (this.contactList != null) {
      this.setEnabled(true);
    } else {
      this.setEnabled(false);
    }

  }

  public void setTestMsgTestArea(JTextArea testMsgTestArea) {
    this.testMsgTestArea = testMsgTestArea;
  }
}
