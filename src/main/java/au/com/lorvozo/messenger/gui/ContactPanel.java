/*
 * Swing form that edits one contact of three kinds (host, email, CSoft), picked by index in a type
 * combo box whose index also serves as the contact's numeric type. setContact copies a contact
 * into the text fields and enables or disables the user/PIN row by type. getContact reads the
 * fields back, either building a new contact through ContactFactory or updating the held one in
 * place. Any selection in the type combo fires actionPerformed, which relabels the name and number
 * fields for that type. The held contact, hostName and the content type combo are state shared by
 * these paths.
 */
package au.com.lorvozo.messenger.gui;

import au.com.lorvozo.messenger.CSoftContact;
import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.messenger.ContactFactory;
import au.com.lorvozo.messenger.EmailContact;
import au.com.lorvozo.messenger.HostContact;
import au.com.lorvozo.utils.gui.SpringUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class ContactPanel extends JPanel implements ActionListener {

	private JTextField nameTextField = null;

	private JTextField userTextField = null;

	private JPasswordField pinTextField = null;

	private JTextField contactNumberTextField = null;
	
	/**
	 * The contact being edited; while null, getContact builds a new one from the form, otherwise
	 * getContact updates this same object.
	 */
	private Contact contact = null;

	private JLabel contentTypeLabel = null;

	private JLabel typeLabel = null;

	private JLabel nameLabel = null;

	private JLabel contactNumberLabel = null;

	private JLabel userNameLabel = null;

	private JLabel pinLabel = null;

	public static final String DEFAULT_CONTACT_TYPE_STR = "Contact Type";
	public static final String DEFAULT_CONTENT_TYPE_STR = "Event Type";
	public static final String DEFAULT_NAME_STR = "Name";
	public static final String DEFAULT_CONTACT_NUMBER_STR = "Phone Number";
	public static final String DEFAULT_PIN_STR = "PIN";
	public static final String DEFAULT_USER_NAME_STR = "User Name";
	public static final String HOST_IP_STR = "IP Address";
	public static final String HOST_PORT_STR = "Port";
	public static final String EMAIL_ADDRESS_STR = "Email Address";
	public static final String SMTP_SERVER_STR = "SMTP Server";

	private JComboBox contactTypeCB = null;

	/**
	 * Host name handed to email contacts both on creation and on update; no field shows it, so
	 * callers supply it through setHostName.
	 */
	private String hostName = null;

	private JComboBox contentTypeCB = null;
	
	/**
	 * Replaces all content type entries with the array in order, so a content type is stored as
	 * its position in this array; a null array throws NullPointerException.
	 */
	public void addContentTypes(String [] contentTypeArray) {
		getContentTypeCB().removeAllItems();
		for (int i=0; i < contentTypeArray.length; i++) {
			getContentTypeCB().addItem(contentTypeArray[i]);
		}
	}

	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @param hostName the hostName to set
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public ContactPanel() {
		super();
		initialize();
	}

	/**
	 * Type 0 puts the port in the number field and blanks and disables user/PIN; types 1 and 2
	 * fill user, PIN and number from their own getters; other types blank the fields. A null
	 * contact clears the text fields but leaves both combos and the enabled state as they were.
	 * The casts rely on getType matching the concrete class.
	 */
	public void setContact(Contact contact_) {
		this.contact = contact_;
		if (contact != null) {
			setContactName(contact.getName());
			// Selecting the type fires actionPerformed, which relabels the fields before the
			// switch below sets the enabled state again.
			setContactType(contact.getType());
			setContentType(contact.getContentType());
			// contact types: 0 = host, 1 = email, 2 = CSoft
			switch (contact.getType()) {
			case 0:
				setContactNumber(String.valueOf(((HostContact) contact)
						.getPort()));
				getUserTextField().setText(null);
				getPINTextField().setText(null);
				disableUserPinGroup();
				break;
			case 1:
				setUser(((EmailContact) contact).getUserName());
				setPin(((EmailContact) contact).getPassword());
				setContactNumber(((EmailContact) contact).getSmtpServer());
				enableUserPinGroup();
				break;
			case 2:
				setUser(((CSoftContact) contact).getCSoftUsername());
				setPin(((CSoftContact) contact).getCSoftPIN());
				setContactNumber(((CSoftContact) contact)
						.getPhoneNumber());
				enableUserPinGroup();
				break;
			default:
				getNameTextField().setText(null);
				getUserTextField().setText(null);
				getPINTextField().setText(null);
				getContactNumberTextField().setText(null);
				enableUserPinGroup();
				break;
			}
		} else {
			getNameTextField().setText(null);
			getUserTextField().setText(null);
			getPINTextField().setText(null);
			getContactNumberTextField().setText(null);
		}
	}

	public void setContactName(String name) {
		getNameTextField().setText(name);
	}

	public void setUser(String username) {
		getUserTextField().setText(username);
	}

	public void setPin(String pin) {
		getPINTextField().setText(pin);
	}

	public void setContactNumber(String contactNumber) {
		getContactNumberTextField().setText(contactNumber);
	}

	/**
	 * An invalid type shows an error and restores the selection to the stored contact's type
	 * when that type is valid, which reads the stored contact.
	 */
	public void setContactType(int type) {
		if (!ContactFactory.isValidType(type)) {
			JOptionPane
					.showMessageDialog(
							null,
							"It's not a valid contact type.",
							"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			if (ContactFactory.isValidType(contact.getType())) {
				getContactTypeCB().setSelectedIndex(contact.getType());
			}
			return;
		}
		// Valid types map straight to combo indexes, so type 1 selects index 1; the selection also
		// fires actionPerformed.
		getContactTypeCB().setSelectedIndex(type);
	}

	/**
	 * The index must lie within the items set by addContentTypes, otherwise JComboBox throws
	 * IllegalArgumentException; -1 clears the selection.
	 */
	public void setContentType(int type) {
		getContentTypeCB().setSelectedIndex(type);

	}

	/**
	 * This method sets, gets or updates the contact depending on whether the
	 * contact is created or whether it exists already or if there is no type
	 * change, only the variables within the contact do.
	 */
	public Contact getContact() {
		boolean createNewContact = false;
		int index = contactTypeCB.getSelectedIndex();

		if (contact == null) {
			createNewContact = true;
		}

		// New contacts are built by selected index; an index outside 0 to 2 leaves contact null,
		// and null is returned. For a host the number field must parse as an int, else
		// NumberFormatException propagates and nothing is stored.
		if (createNewContact) {
			switch (contactTypeCB.getSelectedIndex()) {
			case 0:
				contact = ContactFactory.getHostContact(getContactName(),
						Integer.parseInt(getContactNumber()), getContentType());
				break;
			case 1:
				contact = ContactFactory.getEmailContact(getContactName(),
						getContactNumber(), getUser(), getPIN(), hostName,
						getContentType());
				break;
			case 2:
				contact = ContactFactory.getCSoftContact(getContactName(),
						getUser(), getPIN(), getContactNumber(),
						getContentType());
				break;
			}
		} else {
			// A held contact keeps its type: if the combo was moved, the combo is put back to the
			// stored type so the switch below updates the matching fields; with stored type 2 and
			// the combo on 1, it resets to 2 and the CSoft phone, user and PIN are written.
			if (contact.getType() != index) {
				JOptionPane
						.showMessageDialog(
								null,
								"Could not change the contact type after a contact was created.",
								"Pressnet - Error", JOptionPane.ERROR_MESSAGE);
				// With a stored type that is not valid, the contact comes back with no field
				// copied.
				if (!ContactFactory.isValidType(contact.getType())) {
					return (contact);
				}
				getContactTypeCB().setSelectedIndex(contact.getType());
			}
			// Name and content type are written before the type-specific fields, so a port that
			// fails to parse still leaves these two updated.
			contact.setName(getContactName());
			contact.setContentType(getContentType());
			switch (contactTypeCB.getSelectedIndex()) {
			case 0:
				((HostContact) contact).setPort(Integer
						.parseInt(getContactNumber()));
				break;
			case 1:
				((EmailContact) contact).setSmtpServer(getContactNumber());
				((EmailContact) contact).setUserName(getUser());
				((EmailContact) contact).setPassword(getPIN());
				((EmailContact) contact).setHostName2FromAddress(hostName);
				break;
			case 2:
				((CSoftContact) contact).setPhoneNumber(getContactNumber());
				((CSoftContact) contact).setCSoftUsername(getUser());
				((CSoftContact) contact).setCSoftPIN(getPIN());
				break;
			}
		}
		return (contact);
	}

	public String getContactName() {
		return (getNameTextField().getText());
	}

	public String getUser() {
		return (getUserTextField().getText());
	}

	public String getPIN() {
		return (new String(getPINTextField().getPassword()));
	}

	public String getContactNumber() {
		return (getContactNumberTextField().getText());
	}

	public int getContentType() {
		return (getContentTypeCB().getSelectedIndex());
	}

	/**
	 * Labels are created before the combo's listener can fire, and components are added as
	 * label/field pairs so the 6 by 2 grid places each label beside its field.
	 */
	private void initialize() {
		this.setLayout(new SpringLayout());

		contentTypeLabel = new JLabel(DEFAULT_CONTENT_TYPE_STR);
		typeLabel = new JLabel(DEFAULT_CONTACT_TYPE_STR);
		nameLabel = new JLabel(DEFAULT_NAME_STR);
		userNameLabel = new JLabel(DEFAULT_USER_NAME_STR);
		pinLabel = new JLabel(DEFAULT_PIN_STR);
		contactNumberLabel = new JLabel(DEFAULT_CONTACT_NUMBER_STR);

		this.add(contentTypeLabel);
		this.add(getContentTypeCB());
		this.add(typeLabel);
		this.add(getContactTypeCB());
		this.add(nameLabel);
		this.add(getNameTextField());
		this.add(contactNumberLabel);
		this.add(getContactNumberTextField());
		this.add(userNameLabel);
		this.add(getUserTextField());
		this.add(pinLabel);
		this.add(getPINTextField());

		SpringUtilities.makeCompactGrid(this, 6, 2, 4, 4, 4, 4);
		// JComboBox fires an action event here, so actionPerformed runs once to show host wording
		// and disable user/PIN; the fields it touches already exist at this point.
		contactTypeCB.setSelectedIndex(0);
	}

	private JComboBox getContactTypeCB() {
		if (contactTypeCB == null) {
			// With this panel as listener, every selection relabels the form, including selections
			// made in code by setContactType and getContact.
			contactTypeCB = new JComboBox<>(ContactFactory.CONTACT_TYPES_ARRAY);
			contactTypeCB.addActionListener(this);
		}
		return contactTypeCB;
	}

	private JComboBox getContentTypeCB() {
		if (contentTypeCB == null) {
			// Starts with a single NONE entry until addContentTypes replaces it.
			contentTypeCB = new JComboBox<>(new String[]{"NONE"});
		}
		return (contentTypeCB);
	}

	private JTextField getNameTextField() {
		if (nameTextField == null) {
			nameTextField = new JTextField();
			nameTextField.setColumns(20);
		}
		return (nameTextField);
	}

	private JTextField getUserTextField() {
		if (userTextField == null) {
			userTextField = new JTextField();
			userTextField.setColumns(20);
		}
		return (userTextField);
	}

	private JPasswordField getPINTextField() {
		if (pinTextField == null) {
			pinTextField = new JPasswordField();
			pinTextField.setColumns(5);
		}
		return (pinTextField);
	}

	private JTextField getContactNumberTextField() {
		if (contactNumberTextField == null) {
			contactNumberTextField = new JTextField();
			contactNumberTextField.setColumns(20);
		}
		return (contactNumberTextField);
	}

	public void setDefaultContactValue() {

		switch (contactTypeCB.getSelectedIndex()) {
		case 0:
			this.setContactName("0.0.0.0");
			this.setContactNumber(String
					.valueOf(9091));
			break;
		case 1:
			this.setContactName("@");
			this.setContactNumber("mail.");
			break;
		default:
			this.setContactName("New contact");
			this.setContactNumber(String.valueOf(""));
			break;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the type combo is handled; index 0 gets host wording with user/PIN disabled, 1 gets
		// email wording, and any other index, including the CSoft type, falls back to the default
		// labels.
		if (e.getSource() == contactTypeCB) {
			switch (contactTypeCB.getSelectedIndex()) {
			case 0:
				this.nameLabel.setText(HOST_IP_STR);
				this.contactNumberLabel.setText(HOST_PORT_STR);
				disableUserPinGroup();
				break;
			case 1:
				this.nameLabel.setText(EMAIL_ADDRESS_STR);
				this.contactNumberLabel.setText(SMTP_SERVER_STR);
				enableUserPinGroup();
				break;
			default:
				this.nameLabel.setText(DEFAULT_NAME_STR);
				this.contactNumberLabel.setText(DEFAULT_CONTACT_NUMBER_STR);
				enableUserPinGroup();
				break;
			}
		}
	}

	/**
	 * Reads the fields directly rather than through their lazy getters, so it must run after
	 * initialize has created them.
	 */
	private void disableUserPinGroup() {
		this.userNameLabel.setEnabled(false);
		this.pinLabel.setEnabled(false);

		this.userTextField.setEnabled(false);
		this.pinTextField.setEnabled(false);
	}

	private void enableUserPinGroup() {
		this.userNameLabel.setEnabled(true);
		this.pinLabel.setEnabled(true);

		this.userTextField.setEnabled(true);
		this.pinTextField.setEnabled(true);
	}
}
