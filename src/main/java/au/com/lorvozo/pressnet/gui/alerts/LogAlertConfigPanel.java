/*
 * Alert contact configuration panel: a contact list on the left, an editor with buttons and a test
 * message area on the right, and a close button at the bottom. Child components and actions are
 * built lazily by getters that cache them in fields, so each getter returns the same instance
 * however often or in whatever order it is called. The get, save, new, delete and apply actions
 * share one ContactListModel, and the editing and test actions share one JList. Building the panel
 * also requests the contact list from the server at once when a site is connected.
 */
package au.com.lorvozo.pressnet.gui.alerts;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.messenger.gui.ContactPanel;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.utils.gui.Glue;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.log4j.Category;

public class LogAlertConfigPanel extends JPanel {
	/**
	 * Logger used when the site's host name cannot be resolved.
	 */
	private static final Category logCat = Category.getInstance(LogAlertConfigPanel.class.getName());
	
	private JPanel closeButtonPanel = null;
	private JButton closeButton = null;
	private DisposeWindowAction disposeWindowAction = null;
	private Glue glue = null;
	private JPanel mainPanel = null;
	private JList jList = null;
	private JPanel infoPanel = null;
	private JLabel jLabel = null;
	private JTextPane descriptionText = null;
	private JScrollPane contactScroll = null;
	private JPanel editPanel = null;
	private JPanel editButtonPanel = null;
	private JPanel contactDetailsPanel = null;
	private JButton getContactsButton = null;
	private JButton saveContactsButton = null;
	private JButton newContactButton = null;
	private JButton deleteContactButton = null;
	private Glue editGlue = null;
	private JPanel spacerPanel = null;
	private GetContactsAction getContactsAction = null;
	private ContactListCellRenderer contactListCellRenderer = null;
	private JButton applyButton = null;
	private ApplyContactAction applyContactAction = null;
	private JPanel applyButtonPanel = null;
	private Glue editBottomGlue = null;
	private NewContactAction newContactAction = null;
	private ContactListModel contactListModel = null;
	private DeleteContactAction deleteContactAction = null;
	private SaveContactsAction saveContactsAction = null;
	private ContactPanel contactPanel = null;
    private JTextArea testMsgTextArea = null;
    private JButton testButton = null;
    private JPanel testButtonPanel = null;
    private SendTestAlarmMsgAction sendTestAlarmMsgAction = null;

    /**
	 * This is the default constructor
	 */
	public LogAlertConfigPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Calling getMainPanel builds the rest of the tree, including getGetContactsAction.
		// Constructing this panel therefore already sends the contact list request when a site is
		// connected.
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(604, 304));
		this.setSize(new Dimension(780, 275));
		this.add(getCloseButtonPanel(), BorderLayout.SOUTH);
		this.add(getMainPanel(), BorderLayout.CENTER);
	}

	/**
	 * This method initializes closeButtonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCloseButtonPanel() {
		if (closeButtonPanel == null) {
			closeButtonPanel = new JPanel();
			// The inner getCloseButtonPanel call returns the panel just stored in the field, so
			// BoxLayout is given the same container it will lay out, as it requires.
			closeButtonPanel.setLayout(new BoxLayout(getCloseButtonPanel(), BoxLayout.X_AXIS));
			closeButtonPanel.add(getGlue(), null);
			closeButtonPanel.add(getCloseButton(), null);
		}
		return closeButtonPanel;
	}

	/**
	 * This method initializes closeButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new JButton();
			// The button takes its text and behaviour from the action.
			closeButton.setAction(getDisposeWindowAction());
		}
		return closeButton;
	}

	/**
	 * This method initializes disposeWindowAction	
	 * 	
	 * @return au.com.lorvozo.utils.gui.action.DisposeWindowAction	
	 */
	private DisposeWindowAction getDisposeWindowAction() {
		if (disposeWindowAction == null) {
			disposeWindowAction = new DisposeWindowAction();
		}
		return disposeWindowAction;
	}

	/**
	 * This method initializes glue	
	 * 	
	 * @return au.com.lorvozo.utils.gui.Glue	
	 */
	private Glue getGlue() {
		if (glue == null) {
			glue = new Glue();
			glue.setType(0);
		}
		return glue;
	}

	/**
	 * This method initializes mainPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new JPanel();
			mainPanel.setLayout(new BorderLayout());
			// North holds the notice, west the scrolling contact list and centre the editor, so
			// extra width goes to the editor.
			mainPanel.add(getInfoPanel(), BorderLayout.NORTH);
			mainPanel.add(getContactScroll(), BorderLayout.WEST);
			mainPanel.add(getEditPanel(), BorderLayout.CENTER);
		}
		return mainPanel;
	}

	/**
	 * This method initializes jList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getContactList() {
		if (jList == null) {
			jList = new JList();
			// Single selection fits Delete and the listener below, which each read one selected
			// value.
			jList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// The model must exist before the listener is added, because the listener reads the
			// contactListModel field directly instead of through its getter.
			jList.setModel(getContactListModel());
			jList.setCellRenderer(getContactListCellRenderer());
			// Each selection change loads the chosen contact into the shared editor, which Apply
			// and Delete then act on.
			jList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Index -1 means nothing is selected. In that case, or when the model is
					// empty, the editor keeps its current contact.
					if (contactListModel.getSize() > 0 && getContactList().getSelectedIndex() > -1) {
						Object o = getContactList().getSelectedValue();
						if (o != null) {
							getContactPanel().setContact((Contact)o);
						}
					}
				}
			});
		}
		return jList;
	}

	/**
	 * This method initializes infoPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getInfoPanel() {
		if (infoPanel == null) {
			// The bold 14 point notice and the description pane are stacked in one panel at the
			// top.
			jLabel = new JLabel();
			jLabel.setText("This feature requires an Internet connection");
			jLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
			infoPanel = new JPanel();
			infoPanel.setLayout(new BorderLayout());
			infoPanel.add(jLabel, BorderLayout.NORTH);
			infoPanel.add(getDescriptionText(), BorderLayout.CENTER);
		}
		return infoPanel;
	}

	/**
	 * This method initializes descriptionText	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getDescriptionText() {
		if (descriptionText == null) {
			descriptionText = new JTextPane();
			descriptionText.setText("Use this to configure those who should be notified of alarms.");
			// The grey 204,204,204 background and read-only state make the pane look like a label.
			descriptionText.setBackground(new Color(204, 204, 204));
			descriptionText.setEditable(false);
		}
		return descriptionText;
	}

	/**
	 * This method initializes contactScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getContactScroll() {
		if (contactScroll == null) {
			contactScroll = new JScrollPane();
			contactScroll.setBorder(BorderFactory.createTitledBorder(null, "Contacts", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
			// The list sits in the scroll pane's viewport, so long contact lists scroll inside the
			// titled border.
			contactScroll.setViewportView(getContactList());
		}
		return contactScroll;
	}

	/**
	 * This method initializes editPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getEditPanel() {
		if (editPanel == null) {
			editPanel = new JPanel();
			// Same pattern as the close bar: the inner getter returns the panel already stored in
			// the field.
			editPanel.setLayout(new BoxLayout(getEditPanel(), BoxLayout.Y_AXIS));
			// From top to bottom: the buttons and test area, glue, the contact editor with Apply,
			// and glue.
			editPanel.add(getSpacerPanel(), null);
			editPanel.add(getEditGlue(), null);
			editPanel.add(getContactDetailsPanel(), null);
			editPanel.add(getEditBottomGlue(), null);
		}
		return editPanel;
	}

	/**
	 * This method initializes editButtonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getEditButtonPanel() {
		if (editButtonPanel == null) {
			java.awt.GridLayout gridLayout = new GridLayout();
			// GridLayout's default constructor gives one row and zero columns. With two rows and
			// zero columns, the column count follows the component count, so the four buttons
			// below form 2 rows of 2.
			gridLayout.setRows(2);
			gridLayout.setVgap(4);
			gridLayout.setHgap(4);
			editButtonPanel = new JPanel();
			// The preferred height is fixed at 50 pixels, and the width of 0 leaves the width to
			// the enclosing layouts.
			editButtonPanel.setPreferredSize(new Dimension(0, 50));
			gridLayout.preferredLayoutSize(editButtonPanel);
			editButtonPanel.setLayout(gridLayout);
			// Cells fill in add order, left to right and then down: Get and Save form the first
			// row, New and Delete the second.
			editButtonPanel.add(getGetContactsButton(), null);
			editButtonPanel.add(getSaveContactsButton(), null);
			editButtonPanel.add(getNewContactButton(), null);
			editButtonPanel.add(getDeleteContactButton(), null);
		}
		return editButtonPanel;
	}

    /**
     * This method initializes testButtonPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getTestButtonPanel() {
        if (testButtonPanel == null) {
            java.awt.BorderLayout borderlayout= new BorderLayout();
            // A 5 pixel vertical gap separates the message area above from the test button below.
            borderlayout.setVgap(5);

            testButtonPanel = new JPanel();
            testButtonPanel.setLayout(borderlayout);
            testButtonPanel.add(getTestMsgTextArea(), BorderLayout.NORTH);
            testButtonPanel.add(getTestButton(), BorderLayout.CENTER);
        }
        return testButtonPanel;
    }

	/**
	 * Unlike the other getters this one is public. It builds a wrapped, editable area of 5 rows by
	 * 40 columns with a drill message preset, and the same instance is handed to the test action
	 * by getTestAction.
	 */
	public JTextArea getTestMsgTextArea() {
		if (testMsgTextArea == null) {
			testMsgTextArea = new JTextArea(5, 40);
			testMsgTextArea.setEditable(true);
			testMsgTextArea.setBorder(BorderFactory.createBevelBorder(1));
			testMsgTextArea.setLineWrap(true);
			testMsgTextArea.setText("This is a drill, repeat, this is just a drill.\n");
		}
		return testMsgTextArea;
	}

	/**
	 * This method initializes testButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getTestButton() {
		if (testButton == null) {
			testButton = new JButton();
            testButton.setAction(getTestAction());
			testButton.setActionCommand("");
			testButton.setName("getTestButton");
		}
		return testButton;
	}

	/**
	 * This method initializes contactDetailsPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getContactDetailsPanel() {
		if (contactDetailsPanel == null) {
			BorderLayout borderLayout = new BorderLayout();
			contactDetailsPanel = new JPanel();
			contactDetailsPanel.setLayout(borderLayout);
			// The contact editor takes the top, and the Apply button panel fills the rest.
			contactDetailsPanel.add(getContactPanel(), BorderLayout.NORTH);
			contactDetailsPanel.add(getApplyButtonPanel(), BorderLayout.CENTER);
		}
		return contactDetailsPanel;
	}

	/**
	 * This method initializes getContactsButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getGetContactsButton() {
		if (getContactsButton == null) {
			getContactsButton = new JButton();
			// Creating this button's action is what triggers the initial contact load; see
			// getGetContactsAction.
			getContactsButton.setAction(getGetContactsAction());
			getContactsButton.setActionCommand("");
			getContactsButton.setName("getContactsButton");
		}
		return getContactsButton;
	}

	/**
	 * This method initializes saveContactsButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getSaveContactsButton() {
		if (saveContactsButton == null) {
			saveContactsButton = new JButton();
			saveContactsButton.setAction(getSaveContactsAction());
			saveContactsButton.setName("saveContactsButton");
		}
		return saveContactsButton;
	}

	/**
	 * This method initializes newContactButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getNewContactButton() {
		if (newContactButton == null) {
			newContactButton = new JButton();
			newContactButton.setAction(getNewContactAction());
			newContactButton.setText("New Contact");
			newContactButton.setName("newContactButton");
		}
		return newContactButton;
	}

	/**
	 * This method initializes deleteContactButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getDeleteContactButton() {
		if (deleteContactButton == null) {
			deleteContactButton = new JButton();
			deleteContactButton.setAction(getDeleteContactAction());
			deleteContactButton.setName("deleteContactButton");
		}
		return deleteContactButton;
	}

	/**
	 * This method initializes editGlue	
	 * 	
	 * @return au.com.lorvozo.utils.gui.Glue	
	 */
	private Glue getEditGlue() {
		if (editGlue == null) {
			editGlue = new Glue();
			editGlue.setType(1);
		}
		return editGlue;
	}

	/**
	 * This method initializes spacerPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSpacerPanel() {
		if (spacerPanel == null) {
            BorderLayout borderlayout= new BorderLayout();
            borderlayout.setVgap(5);

            spacerPanel = new JPanel(borderlayout);
			// The buttons fill the centre and the test area with its button sits below, 5 pixels
			// apart.
			spacerPanel.add(getEditButtonPanel(), BorderLayout.CENTER);
            spacerPanel.add(getTestButtonPanel(), BorderLayout.SOUTH);
        }
		return spacerPanel;
	}

	/**
	 * This method initializes getContactsAction	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.GetContactsAction	
	 */
	private GetContactsAction getGetContactsAction() {
		if (getContactsAction == null) {
			getContactsAction = new GetContactsAction();
			// The model must be set before getContacts runs, because getContacts does nothing
			// without one.
			getContactsAction.setListModel(getContactListModel());
			// Loads the contacts immediately with no dialog parent; if no site is connected,
			// nothing is sent and the list starts empty.
			getContactsAction.getContacts(null);
		}
		return getContactsAction;
	}

	/**
	 * This method initializes contactListCellRenderer	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.ContactListCellRenderer	
	 */
	private ContactListCellRenderer getContactListCellRenderer() {
		if (contactListCellRenderer == null) {
			contactListCellRenderer = new ContactListCellRenderer();
		}
		return contactListCellRenderer;
	}

	/**
	 * This method initializes applyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getApplyButton() {
		if (applyButton == null) {
			applyButton = new JButton();
			// The Apply button's label comes from the action's name.
			applyButton.setAction(getApplyContactAction());
		}
		return applyButton;
	}

	/**
	 * This method initializes applyContactAction	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.ApplyContactAction	
	 */
	private ApplyContactAction getApplyContactAction() {
		if (applyContactAction == null) {
			applyContactAction = new ApplyContactAction();
			// Setter order matters here. setListModel runs last and recomputes the enabled state
			// from both the panel and the model, so the action ends up enabled.
			applyContactAction.setContactList(getContactList());
			applyContactAction.setContactPanel(getContactPanel());
			applyContactAction.setListModel(getContactListModel());
		}
		return applyContactAction;
	}

	/**
	 * This method initializes applyButtonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getApplyButtonPanel() {
		if (applyButtonPanel == null) {
			applyButtonPanel = new JPanel();
			// The panel's default FlowLayout keeps the Apply button at its preferred size,
			// centred.
			applyButtonPanel.add(getApplyButton(), null);
		}
		return applyButtonPanel;
	}

	/**
	 * This method initializes editBottomGlue	
	 * 	
	 * @return au.com.lorvozo.utils.gui.Glue	
	 */
	private Glue getEditBottomGlue() {
		if (editBottomGlue == null) {
			editBottomGlue = new Glue();
			editBottomGlue.setType(1);
		}
		return editBottomGlue;
	}

	/**
	 * This method initializes newContactAction	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.NewContactAction	
	 */
	private NewContactAction getNewContactAction() {
		if (newContactAction == null) {
			newContactAction = new NewContactAction();
			// These are the same shared model, editor and list instances that Apply and Delete
			// use. Once the editor is set alongside the model, the action is enabled.
			newContactAction.setListModel(getContactListModel());
			newContactAction.setContactPanel(getContactPanel());
			newContactAction.setContactList(getContactList());
		}
		return newContactAction;
	}

	/**
	 * This method initializes contactListModel	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.ContactListModel	
	 */
	private ContactListModel getContactListModel() {
		if (contactListModel == null) {
			// The single model shared by the JList and by the get, save, new, delete and apply
			// actions; whichever getter asks first creates it.
			contactListModel = new ContactListModel();
		}
		return contactListModel;
	}

	/**
	 * This method initializes deleteContactAction	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.DeleteContactAction	
	 */
	private DeleteContactAction getDeleteContactAction() {
		if (deleteContactAction == null) {
			deleteContactAction = new DeleteContactAction();
			// setListModel is called after the list is set, so the action ends up enabled with
			// both references present.
			deleteContactAction.setContactList(getContactList());
			deleteContactAction.setContactPanel(getContactPanel());
			deleteContactAction.setListModel(getContactListModel());
		}
		return deleteContactAction;
	}

	/**
	 * This method initializes saveContactsAction	
	 * 	
	 * @return au.com.lorvozo.pressnet.gui.alerts.SaveContactsAction	
	 */
	private SaveContactsAction getSaveContactsAction() {
		if (saveContactsAction == null) {
			saveContactsAction = new SaveContactsAction();
			saveContactsAction.setListModel(getContactListModel());
		}
		return saveContactsAction;
	}

    /**
     * This method initializes sendTestAlarmMsgAction
     *
     * @return au.com.lorvozo.pressnet.gui.alerts.SendTestAlarmMsgAction
     */
    private SendTestAlarmMsgAction getTestAction() {
        if (sendTestAlarmMsgAction == null) {
			sendTestAlarmMsgAction = new SendTestAlarmMsgAction();
			// The test action gets the shared JList and the message area rather than the model.
			sendTestAlarmMsgAction.setContactList(getContactList());
            sendTestAlarmMsgAction.setTestMsgTestArea(getTestMsgTextArea());
		}
		return sendTestAlarmMsgAction;
	}

	/**
	 * This method initializes contactPanel	
	 * 	
	 * @return au.com.lorvozo.messenger.gui.ContactPanel	
	 */
	private ContactPanel getContactPanel() {
		if (contactPanel == null) {
			contactPanel = new ContactPanel();
			
			// Use the site's host name, falling back to its IP address
			if (SiteSwitch.getCurrentSite() != null) {
				try {
					// When the site's address is a literal IP, getByName only parses it.
					// getHostName then performs a reverse lookup and returns the address text
					// itself if no name resolves.
					InetAddress siteInetAddr = InetAddress.getByName(SiteSwitch.getCurrentSite().getIpAddress());
					String hostname = siteInetAddr.getHostName();
					contactPanel.setHostName(hostname);
				} catch (Exception e) {
					logCat.error("Error getting the host name of site - " +
							SiteSwitch.getCurrentSite().getSiteName(),
							e);
					contactPanel.setHostName(SiteSwitch.getCurrentSite().getIpAddress());
				}
			}
			// The event type names from LogEntry are added as the editor's content types.
			contactPanel.addContentTypes(LogEntry.EVENT_TYPE_STR_ARRAY);
			contactPanel.setContentType(2);
		}
		return contactPanel;
	}

}
