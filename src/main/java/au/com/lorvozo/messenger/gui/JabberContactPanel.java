/*
 * Swing form for a single Jabber contact, showing name, destination user, server, port, server
 * user and server password as labelled text fields in a compact grid. setJabberContact pushes a
 * contact's values into the fields, and getJabberContact pulls the field text back into the held
 * contact, creating one if none is held. The same object is kept and changed across calls, so
 * edits land in whatever object the caller passed in.
 */
package au.com.lorvozo.messenger.gui;

import au.com.lorvozo.messenger.JabberContact;
import au.com.lorvozo.utils.gui.SpringUtilities;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class JabberContactPanel extends JPanel {

    private JTextField nameTextField = null;
    private JTextField toTextField = null;
    private JTextField serverPortTextField = null;
    private JTextField serverUserTextField = null;
    private JTextField serverPasswordField = null;
    private JTextField serverTextField = null;
    /**
     * Contact being edited; null until set or until getJabberContact first creates one, and set
     * back to null by setJabberContact(null).
     */
    private JabberContact jabberContact = null;
    
    
    public JabberContactPanel() {
        super();
        initialize();
    }
    
    /**
     * Null blanks every field and drops the held contact, so the next getJabberContact starts a
     * new object.
     */
    public void setJabberContact(JabberContact contact) {
        this.jabberContact = contact;
        if (jabberContact != null) {
            setContactName(jabberContact.getName());
            setTo(jabberContact.getDestUser());
            setServer(jabberContact.getServer());
            setServerPort(jabberContact.getServerPort());
            setServerUser(jabberContact.getServerUser());
            setServerPassword(jabberContact.getServerPassword());
        } else {
            getNameTextField().setText(null);
            getToTextField().setText(null);
            getServerTextField().setText(null);
            getServerPortTextField().setText(null);
            getServerUserTextField().setText(null);
            getServerPasswordField().setText(null);
        }
    }

    public void setContactName(String name) {
        getNameTextField().setText(name);
    }
    
    public void setTo(String to) {
        getToTextField().setText(to);
    }
    
    public void setServer(String server) {
        getServerTextField().setText(server);
    }
    
    /**
     * The port is shown as decimal text, so 1234 becomes "1234".
     */
    public void setServerPort(int port) {
        getServerPortTextField().setText(""+port);
    }

    public void setServerUser(String user) {
        getServerUserTextField().setText(user);
    }

    public void setServerPassword(String password) {
        getServerPasswordField().setText(password);
    }

    /**
     * Copies every field into the held contact, creating it first if needed. If the port text is
     * empty or not a number, Integer.parseInt throws NumberFormatException after name, destination
     * user and server are already written, and server user and password are not.
     */
    public JabberContact getJabberContact () {
        if (jabberContact == null) {
            jabberContact = new JabberContact();
        }
        jabberContact.setName(getContactName());
        jabberContact.setDestUser(getTo());
        jabberContact.setServer(getServer());
        jabberContact.setServerPort(getServerPort());
        jabberContact.setServerUser(getServerUser());
        jabberContact.setServerPassword(getServerPassword());
        return(jabberContact);
    }
    
    public String getContactName() {
        return(getNameTextField().getText());
    }
    
    public String getTo() {
        return(getToTextField().getText());
    }
    
    public String getServer() {
        return(getServerTextField().getText());
    }
    
    /**
     * Empty or non-numeric text throws NumberFormatException; leading or trailing spaces also make
     * it fail.
     */
    public int getServerPort() {
        return(Integer.parseInt(getServerPortTextField().getText()));
    }
    
    public String getServerUser() {
        return(getServerUserTextField().getText());
    }
    
    public String getServerPassword() {
        return(getServerPasswordField().getText());
    }
    
    /**
     * Adds six label/field pairs in order, matching the six rows and two columns passed to
     * makeCompactGrid.
     */
    private void initialize () {

        this.setLayout(new SpringLayout());
        
        this.add(new JLabel("Name"));
        this.add(getNameTextField());
        this.add(new JLabel("To"));
        this.add(getToTextField());
        this.add(new JLabel("Server"));
        this.add(getServerTextField());
        this.add(new JLabel("Server Port"));
        this.add(getServerPortTextField());
        this.add(new JLabel("Server User"));
        this.add(getServerUserTextField());
        this.add(new JLabel("Server Password"));
        this.add(getServerPasswordField());
        
        SpringUtilities.makeCompactGrid(this, 6, 2, 4, 4, 4 , 4) ;

    }
    
    private JTextField getNameTextField () {
        if (nameTextField == null) {
            nameTextField = new JTextField();
            nameTextField.setColumns(20);
        }
        return (nameTextField);
    }
 
    private JTextField getToTextField () {
        if (toTextField == null) {
            toTextField = new JTextField();
            toTextField.setColumns(20);
        }
        return(toTextField);
    }
    
    /**
     * Five columns only sets the preferred width; it does not limit how many characters can be
     * typed.
     */
    private JTextField getServerPortTextField () {
        if (serverPortTextField == null) {
            serverPortTextField = new JTextField();
            serverPortTextField.setColumns(5);
        }
        return(serverPortTextField);
    }
    
    private JTextField getServerUserTextField () {
        if (serverUserTextField == null) {
            serverUserTextField = new JTextField();
            serverUserTextField.setColumns(20);
        }
        return(serverUserTextField);
    }
    
    private JTextField getServerPasswordField () {
        if (serverPasswordField == null) {
            serverPasswordField = new JTextField();
            serverPasswordField.setColumns(20);
        }
        return(serverPasswordField);
    }
    
    private JTextField getServerTextField () {
        if (serverTextField == null) {
            serverTextField = new JTextField();
            serverTextField.setColumns(20);
        }
        return(serverTextField);
    }
}
