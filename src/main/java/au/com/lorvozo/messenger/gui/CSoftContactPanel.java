/*
 * Swing form for editing one CSoft contact's name, phone number, user name and PIN.
 * setCSoftContact copies a contact's values into the fields, and getCSoftContact writes the fields
 * back into that same object, so later reads change the object passed in. Each field is created
 * lazily by its getter and reused, so the setters and initialize share one widget per field.
 */
package au.com.lorvozo.messenger.gui;

import au.com.lorvozo.messenger.CSoftContact;
import au.com.lorvozo.utils.gui.SpringUtilities;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class CSoftContactPanel extends JPanel {
    
    private JTextField nameTextField = null;
    private JTextField cSoftUserTextField = null;
    private JPasswordField cSoftPINTextField = null;
    private JTextField phoneNumberTextField = null;

    private CSoftContact cSoftContact = null;

    
	/**
	 * This is the default constructor
	 */
	public CSoftContactPanel() {
		super();
		initialize();
	}


	public void setCSoftContact(CSoftContact contact){
		
		cSoftContact = contact;
		
		// A null contact clears all four fields, and the next getCSoftContact then creates a fresh
		// contact.
		if (cSoftContact != null){
			setContactName(cSoftContact.getName());
			setCSoftUser(cSoftContact.getCSoftUsername());
			setCSoftPin(cSoftContact.getCSoftPIN());
			setPhoneNumber(cSoftContact.getPhoneNumber());
		} else {
			getNameTextField().setText(null);
			getCSoftUserTextField().setText(null);
			getCSoftPINTextField().setText(null);
			getPhoneNumberTextField().setText(null);
		}
	
	}

	public void setContactName(String name){
		getNameTextField().setText(name);
	}

	public void setCSoftUser(String username){
		getCSoftUserTextField().setText(username);
	}

	public void setCSoftPin(String pin){
		getCSoftPINTextField().setText(pin);
		
	}

	public void setPhoneNumber(String phoneNumber){
		getPhoneNumberTextField().setText(phoneNumber);
	}

	public CSoftContact getCSoftContact(){
		// Only name, user name, PIN and phone number are copied; other properties of the contact
		// keep whatever they held.
		if (cSoftContact == null)
			cSoftContact = new CSoftContact();
		cSoftContact.setName(getContactName());
		cSoftContact.setCSoftUsername(getCSoftUser());
		cSoftContact.setCSoftPIN(getCSoftPIN());
		cSoftContact.setPhoneNumber(getPhoneNumber());
		return cSoftContact;
	}

	public String getContactName(){
		return getNameTextField().getText();
	}

	public String getCSoftUser(){
		return getCSoftUserTextField().getText();
	}

	public String getCSoftPIN(){
		// The password field returns its text as a char array, converted here to the String the
		// contact stores.
		return new String(getCSoftPINTextField().getPassword());
	}

	public String getPhoneNumber(){
		return getPhoneNumberTextField().getText();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
        // Labels and fields are added in pairs, so the 4-by-2 grid places each label beside its
        // field.
        this.setLayout(new SpringLayout());
        this.add(new JLabel("Name"));
        this.add(getNameTextField());
        this.add(new JLabel("Phone Number "));
        this.add(getPhoneNumberTextField());
        this.add(new JLabel("User name"));
        this.add(getCSoftUserTextField());
        this.add(new JLabel("PIN"));
        this.add(getCSoftPINTextField());
        SpringUtilities.makeCompactGrid(this, 4, 2, 4, 4, 4, 4);
	}
	
	private JTextField getNameTextField(){
		if (nameTextField == null){
			nameTextField = new JTextField();
			nameTextField.setColumns(20);
		}
		return nameTextField;
	}

	private JTextField getCSoftUserTextField(){
		if (cSoftUserTextField == null){
			cSoftUserTextField = new JTextField();
			cSoftUserTextField.setColumns(20);
		}
		return cSoftUserTextField;
	}

	private JPasswordField getCSoftPINTextField(){
		if (cSoftPINTextField == null){
			cSoftPINTextField = new JPasswordField();
			cSoftPINTextField.setColumns(5);
		}
		return cSoftPINTextField;
	}

	private JTextField getPhoneNumberTextField(){
		if (phoneNumberTextField == null){
			phoneNumberTextField = new JTextField();
			phoneNumberTextField.setColumns(20);
		}
		return phoneNumberTextField;
	}

}
