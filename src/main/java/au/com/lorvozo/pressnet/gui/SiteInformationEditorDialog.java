/*
 * Modal dialog that shows the fields of a PressnetSiteInformation record in text inputs and, on
 * Save, writes them back and asks the record to save itself. The constructor builds the button
 * bar, then the form via createSiteInfoPanel, which creates every label and field the later calls
 * rely on. It then fills or greys out the read-only site path depending on whether the record is a
 * ClientLocalSiteInformation, and applies ownerAccess through setEnabled. Because the dialog is
 * modal and made visible at the end of the constructor, the constructor returns only after the
 * dialog is closed.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.siteinformation.ClientLocalSiteInformation;
import au.com.lorvozo.pressnet.siteinformation.PressnetSiteInformation;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialogue for displaying/editing a site information record.
 *
 * <p>The Information editable in the dialogue is the following
 * <ul>
 *   <li>Site name
 *   <li>Owner
 *   <li>Address
 *   <li>Manager
 *   <li>Service Name
 *   <li>Notes
 * </ul><br>
 * </p>
 */


public class SiteInformationEditorDialog extends JDialog
{
    
    /**
     * Labels are created in createSiteInfoPanel, not here. PathLabel is greyed or enabled by
     * disablePathInfo and enablePathInfo.
     */
    private JLabel SiteNameLabel,
	OwnerLabel,
	Address1Label,
	Address2Label,
	StateLabel,
	CountryLabel,
	ManagerLabel,
	ManagerPhoneNumberLabel,
	CommissionDateLabel,
	WarrantyDateLabel,
	Email1Label,
	Email2Label,
	ServiceNameLabel,
	NotesLabel,
	PathLabel,
	PostCodeLabel;
    
    /**
     * Each field is created pre-filled from the matching siteInfo field. Email3Text is the one
     * bound to SERVICENAME and sits beside the Service Name label.
     */
    private JTextField
	SiteNameText,
	OwnerText,
	StoreIdText,
	Address1Text,
	Address2Text,
	StateText,
	CountryText,
	ManagerText,
	ManagerPhoneNumberText,
	CommissionDateText,
	WarrantyDateText,
	Email1Text,
	Email2Text,
	Email3Text,
	PathText,
	PostCodeText;
    
    /**
     * Multi-line notes, wrapped at word boundaries and placed in a scroll pane.
     */
    private JTextArea NotesText;
    
    private JButton CloseButton,
	SaveButton;
    
    
    /**
     * Column count of each text field. Through the field's preferred size it also fixes the
     * field's maximum width in layoutLabelnField.
     */
    private static final int DEFAULT_COLUMNS = 20;
    /**
     * Pixel width forced on every label so the fields in a column line up.
     */
    private static final int LABEL_WIDTH = 100;
    private static final String IS_DIAL_UP_TRUE = "true";
    private static final String IS_DIAL_UP_FALSE = "false";
    
    
    /**
     * The record being edited; it is read when the form is built and written by save().
     */
    private PressnetSiteInformation siteInfo;
    private boolean isDialUpFlag = false;
    
    /**
     * Create a new SiteInformationEditorDialog, set the enabled state of the
     * input fields from ownerAccess. Show dialogue relative to frame at center
     * of frame.
     *
     * @param frame the frame the dialog will be centered on
     * @param siteInfo the site information object
     * @param ownerAccess whether the input fields can be edited and saved
     */
    public SiteInformationEditorDialog(Frame frame, PressnetSiteInformation siteInfo, boolean ownerAccess)
    {
	// The record's description becomes the title, and true makes the dialog modal.
	super(frame, siteInfo.getObjectDescription(), true);
	this.siteInfo = siteInfo;
	
	JPanel mainPanel = new JPanel();
	CloseButton = new JButton("Close");
        SaveButton = new JButton("Save");
	
	JPanel buttonPanel = new JPanel();
        
        mainPanel.setLayout(new BorderLayout());
	buttonPanel.setLayout(new BorderLayout());
        
	buttonPanel.add(SaveButton, BorderLayout.WEST);
	buttonPanel.add(CloseButton, BorderLayout.EAST);

	
	CloseButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    dispose();
		}
	    });
        
        
	 // dispose runs after save whatever the outcome, so a failed save shows its error box and
	 // still closes the dialog.
	 SaveButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    save();
                    dispose();
		}
	    });

	mainPanel.add(buttonPanel, BorderLayout.SOUTH);

	

	// createSiteInfoPanel must run before enablePathInfo, disablePathInfo and setEnabled, since
	// those use fields it creates. Calling them earlier would throw NullPointerException.
	mainPanel.add(createSiteInfoPanel(), BorderLayout.CENTER);

	JScrollPane scrollPane = new JScrollPane(mainPanel);
	// Only a ClientLocalSiteInformation record gets a local path shown; any other type shows N/A.
	if(siteInfo instanceof ClientLocalSiteInformation) {
	    enablePathInfo();
	} else {
	    disablePathInfo();
	}

	setContentPane(scrollPane);
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	// pack is called once all content is in place, so the size reflects the finished form.
	pack();

	
	// This calls the override below, so with ownerAccess false, Close still works while Save and
	// every editable input are greyed out.
	setEnabled(ownerAccess);
	setLocationRelativeTo(frame);
	// For a modal dialog this call blocks until the dialog is disposed.
	setVisible(true);
    }
    
    /**
     * Overrides Component.setEnabled without calling super, so the dialog itself stays enabled.
     * Only Save and the editable inputs change, while the path field and the Close button are left
     * as they are.
     */
    public void setEnabled(boolean flag) {
	SaveButton.setEnabled(flag);
	SiteNameText.setEnabled(flag);
	OwnerText.setEnabled(flag);
	Address1Text.setEnabled(flag);
	Address2Text.setEnabled(flag);
	StateText.setEnabled(flag);
	CountryText.setEnabled(flag);
        PostCodeText.setEnabled(flag);
	ManagerText.setEnabled(flag);
	ManagerPhoneNumberText.setEnabled(flag);
	CommissionDateText.setEnabled(flag);
	WarrantyDateText.setEnabled(flag);
	Email1Text.setEnabled(flag);
	Email2Text.setEnabled(flag);
	Email3Text.setEnabled(flag);
	NotesText.setEnabled(flag);
    }
    
    /**
     * Copies every input into siteInfo trimmed of surrounding whitespace, so a field holding only
     * spaces is stored as an empty string. An error box with no parent component appears only when
     * siteInfo.save() returns false.
     */
    private void save() {
	siteInfo.setField(PressnetSiteInformation.SITE_NAME,
			      SiteNameText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.OWNER,
                           OwnerText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.ADDRESS1,
                           Address1Text.getText().trim());
	siteInfo.setField(PressnetSiteInformation.ADDRESS2,
                          Address2Text.getText().trim());
	siteInfo.setField(PressnetSiteInformation.STATE,
                          StateText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.COUNTRY,
                          CountryText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.POST_CODE,
                          PostCodeText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.MANAGER,
                          ManagerText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.MANAGER_PHONE_NUMBER,
                          ManagerPhoneNumberText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.COMMISSION_DATE,
                          CommissionDateText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.WARRANTY_DATE,
                          WarrantyDateText.getText().trim());
	siteInfo.setField(PressnetSiteInformation.EMAIL_1,
                          Email1Text.getText().trim());
	siteInfo.setField(PressnetSiteInformation.EMAIL_2,
                          Email2Text.getText().trim());
	siteInfo.setField(PressnetSiteInformation.SERVICENAME,
                          Email3Text.getText().trim());
	siteInfo.setField(PressnetSiteInformation.NOTES,
                          NotesText.getText().trim());
	if(!siteInfo.save()) {
	    
	    JOptionPane.showMessageDialog(null,
					  "Site information could not be saved",
					  "File Error",
					  JOptionPane.ERROR_MESSAGE);
	}
    }
    
    
    /**
     * Builds the form from two columns 10 pixels apart. The left column holds site name, service
     * name and the two email levels; the right holds owner, address, manager and date fields. The
     * notes row and the path row go underneath.
     */
    private JPanel createSiteInfoPanel() {
	
	JPanel siteInfoPanel = new JPanel();
	JPanel leftPanel = new JPanel();
	JPanel rightPanel = new JPanel();
	JPanel columnsPanel = new JPanel();
	
	SiteNameLabel = new JLabel("Site Name");
	OwnerLabel = new JLabel("Owner ");
	Address1Label = new JLabel("Address");
	Address2Label = new JLabel("Address cont");
	StateLabel = new JLabel("City/State");
	CountryLabel = new JLabel("Country");
	PostCodeLabel = new JLabel("Post Code");
	ManagerLabel = new JLabel("Manager");
	ManagerPhoneNumberLabel = new JLabel("Manager Phone");
	CommissionDateLabel = new JLabel("Commission Date");
	WarrantyDateLabel = new JLabel("Warranty Expires");
	ServiceNameLabel = new JLabel("Service Name");
	Email1Label = new JLabel("Email Level 1");
	Email2Label = new JLabel("Email Level 2");
	NotesLabel = new JLabel("Notes ");
	PathLabel = new JLabel("Site Path ");
	
	
	SiteNameText = new JTextField(siteInfo.getField(PressnetSiteInformation.SITE_NAME), DEFAULT_COLUMNS);
	OwnerText = new JTextField(siteInfo.getField(PressnetSiteInformation.OWNER), DEFAULT_COLUMNS);
	Address1Text = new JTextField(siteInfo.getField(PressnetSiteInformation.ADDRESS1), DEFAULT_COLUMNS);
	Address2Text = new JTextField(siteInfo.getField(PressnetSiteInformation.ADDRESS2), DEFAULT_COLUMNS);
	StateText = new JTextField(siteInfo.getField(PressnetSiteInformation.STATE), DEFAULT_COLUMNS);
	CountryText = new JTextField(siteInfo.getField(PressnetSiteInformation.COUNTRY), DEFAULT_COLUMNS);
	PostCodeText = new JTextField(siteInfo.getField(PressnetSiteInformation.POST_CODE), DEFAULT_COLUMNS);
	ManagerText = new JTextField(siteInfo.getField(PressnetSiteInformation.MANAGER), DEFAULT_COLUMNS);
	ManagerPhoneNumberText = new JTextField(siteInfo.getField(PressnetSiteInformation.MANAGER_PHONE_NUMBER), DEFAULT_COLUMNS);
	CommissionDateText = new JTextField(siteInfo.getField(PressnetSiteInformation.COMMISSION_DATE), DEFAULT_COLUMNS);
	WarrantyDateText = new JTextField(siteInfo.getField(PressnetSiteInformation.WARRANTY_DATE), DEFAULT_COLUMNS);
	Email1Text = new JTextField(siteInfo.getField(PressnetSiteInformation.EMAIL_1), DEFAULT_COLUMNS);
	Email2Text = new JTextField(siteInfo.getField(PressnetSiteInformation.EMAIL_2), DEFAULT_COLUMNS);
	Email3Text = new JTextField(siteInfo.getField(PressnetSiteInformation.SERVICENAME), DEFAULT_COLUMNS);
	// Starts empty; enablePathInfo or disablePathInfo sets its text after the form is built.
	PathText = new JTextField("", DEFAULT_COLUMNS);
	
	
	// Sized at 6 rows by 30 columns. Notes skip layoutLabelnField, so their fonts are set directly
	// below.
	NotesText = new JTextArea(siteInfo.getField(PressnetSiteInformation.NOTES), 6, 30);
	NotesText.setLineWrap(true);
	NotesText.setWrapStyleWord(true);
	
	JScrollPane notesScroller = new JScrollPane(NotesText);
	
	leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
	leftPanel.add(layoutLabelnField(SiteNameLabel, SiteNameText));
	leftPanel.add(layoutLabelnField(ServiceNameLabel, Email3Text));
	leftPanel.add(layoutLabelnField(Email1Label, Email1Text));
	leftPanel.add(layoutLabelnField(Email2Label, Email2Text));
	
	rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
	rightPanel.add(layoutLabelnField(OwnerLabel, OwnerText));
	rightPanel.add(layoutLabelnField(Address1Label, Address1Text));
	rightPanel.add(layoutLabelnField(Address2Label, Address2Text));
	rightPanel.add(layoutLabelnField(StateLabel, StateText));
	rightPanel.add(layoutLabelnField(PostCodeLabel, PostCodeText));
	rightPanel.add(layoutLabelnField(CountryLabel, CountryText));
	rightPanel.add(layoutLabelnField(ManagerLabel, ManagerText));
	rightPanel.add(layoutLabelnField(ManagerPhoneNumberLabel, 
					 ManagerPhoneNumberText));
	rightPanel.add(layoutLabelnField(CommissionDateLabel, CommissionDateText));
	rightPanel.add(layoutLabelnField(WarrantyDateLabel, WarrantyDateText));
 
	columnsPanel.setLayout(new BoxLayout(columnsPanel, BoxLayout.X_AXIS));
	columnsPanel.add(leftPanel);
	columnsPanel.add(Box.createRigidArea(new Dimension(10,0)));
	columnsPanel.add(rightPanel);
	
	siteInfoPanel.setLayout(new BoxLayout(siteInfoPanel, BoxLayout.Y_AXIS));
	siteInfoPanel.add(columnsPanel);

	JPanel notesPanel = new JPanel();
	notesPanel.setLayout(new BoxLayout(notesPanel, BoxLayout.X_AXIS));
	NotesLabel.setFont(GUIClient.DEFAULT_FONT);
	NotesText.setFont(GUIClient.DEFAULT_FONT);
	notesPanel.add(NotesLabel);
	notesPanel.add(notesScroller);
	siteInfoPanel.add(notesPanel);

	JPanel pathPanel = new JPanel();
	pathPanel.setLayout(new BoxLayout(pathPanel, BoxLayout.X_AXIS));
	pathPanel.add(PathLabel);
	pathPanel.add(PathText);
	siteInfoPanel.add(pathPanel);

	return siteInfoPanel;
    }
    
    
    /**
     * Places a label and a field side by side in a horizontal box. Fonts are set first because the
     * field's preferred size, read afterwards and used as its maximum, depends on the font.
     * Capping the maximum stops BoxLayout stretching the field and leaves spare width to the
     * trailing glue. The label keeps its preferred height but is forced to LABEL_WIDTH, so a
     * 60-pixel label becomes 100 wide.
     */
    private JPanel layoutLabelnField(JComponent label, JComponent field) {
	JPanel P = new JPanel();
	P.setLayout(new BoxLayout(P, BoxLayout.X_AXIS));
	label.setFont(GUIClient.DEFAULT_FONT);
	field.setFont(GUIClient.DEFAULT_FONT);
	label.setAlignmentX(JComponent.LEFT_ALIGNMENT);
	P.add(label);
	P.add(field);
	P.add(Box.createHorizontalGlue());
	field.setMaximumSize(field.getPreferredSize());
	Dimension d = label.getPreferredSize();
	d = new Dimension(LABEL_WIDTH, (int) d.getHeight());
	label.setPreferredSize(d);
	label.setSize(d);
	label.setMinimumSize(d);
	return P;
    }
    

    /**
     * The path is the working directory from user.dir joined with the site's data directory from
     * SiteManager. The field stays enabled but not editable, so its text can be selected but not
     * changed.
     */
    public void enablePathInfo() {
	PathLabel.setEnabled(true);
	PathText.setText(System.getProperty("user.dir") + File.separator + SiteManager.getSiteDataDir(siteInfo.getSite()));
	PathText.setEnabled(true);
	PathText.setEditable(false);
    }
    
    /**
     * Shows N/A and greys out both the label and the field.
     */
    public void disablePathInfo() {
	PathLabel.setEnabled(false);
	PathText.setText("N/A");
	PathText.setEnabled(false);	
    }
}
