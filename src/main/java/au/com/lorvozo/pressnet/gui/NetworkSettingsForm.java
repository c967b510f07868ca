/*
 * Builds a Swing panel for editing a site's connection settings: protocol, IP address, service and
 * site name, slow-connection and dial-up options. Each setting has a setter and a getter. The
 * constructor first works out how far dial-up is supported, from the OS and JNI library checks.
 * createForm then uses that status to either build the phone, modem and auto-dial rows or show a
 * red notice instead. Checkbox state is mirrored in boolean flags that the action listeners flip
 * on each click, so setters use doClick to keep box and flag in step. setEditableDialUpFields ties
 * the phone, modem and auto-dial controls to the dial-up box.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.w32ras.RasControlException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class NetworkSettingsForm extends JPanel {
    /**
     * Column count given to every text field in the form.
     */
    private final static int DEFAULT_COLUMNS = 20;
    /**
     * Fixed pixel width that layoutLabelnField gives every label, so the fields in all rows start
     * at the same x position.
     */
    private final static int LABEL_WIDTH = 100;
    /**
     * Only DIAL_UP_SUPPORTED builds isAutoDial and modemsCombo, so every method that touches those
     * two checks this status first.
     */
    private static final int DIAL_UP_SUPPORTED = 0;
    private static final int DIAL_UP_SUPPORT_NO_LIBRARY = 1;
    private static final int DIAL_UP_NOT_SUPPORTED = 2;
    /**
     * Static, so the missing-library dialog appears at most once per class load, however many
     * forms are created.
     */
    private static boolean userNotifiedDialInNotAvailable = false;
   
    private JLabel blurb;
    private JLabel serviceNameLabel;
    private JLabel siteNameLabel;
    private JLabel protocolLabel;
    private JLabel ipAddressLabel;
    private JLabel phoneNumberLabel;
    private JLabel assumeSlowLabel;
    private JLabel isDialUpLabel;
    private JLabel autoDialLabel;
    private JLabel modemsComboLabel;
    private JLabel dialInNotSupportedLabel;
    private JRadioButton rmiProtocolButton;
    private JRadioButton httpProtocolButton;
	private ButtonGroup radioButtons;
    private JTextField ipAddressText;
    private JTextField serviceNameText;
    private JTextField siteNameText;
    private JTextField phoneNumberText;
    private JCheckBox isDialUp;
    private JCheckBox assumeSlowConnect;
    /**
     * Flipped by the isDialUp listener on every action event rather than read from the box, so it
     * stays correct only while the box changes through user clicks or doClick.
     */
    private boolean isDialUpFlag = false;
    private JCheckBox isAutoDial;
    /**
     * Besides its listener, setEditableDialUpFields clears this directly and unticks the box with
     * setSelected, which fires no action event, so the flag is not flipped twice.
     */
    private boolean isAutoDialFlag = false;
    private boolean assumeSlowConnectFlag = false;
    private JComboBox modemsCombo;
    private int dialUpSupportStatus = DIAL_UP_NOT_SUPPORTED;
  
    /**
     * The status must be set before createForm, which branches on it; for example, a supported OS
     * without the JNI library gives DIAL_UP_SUPPORT_NO_LIBRARY, a one-time info dialog and a
     * notice label instead of the modem rows.
     */
    public NetworkSettingsForm() {
        if( PressnetDialUpController.isOperatingSystemSupported() ) {
            if( PressnetDialUpController.isJNILibraryAvailable() )
                dialUpSupportStatus = DIAL_UP_SUPPORTED;
            else
                dialUpSupportStatus = DIAL_UP_SUPPORT_NO_LIBRARY;
        }
        else {
            dialUpSupportStatus = DIAL_UP_NOT_SUPPORTED;
        }
        
        createForm();
    }
    
    /**
     * doClick toggles the box, so true is only correct on an unticked box, and false does nothing.
     * The click runs the listener, which flips the flag and enables the dial-up fields.
     */
    public void setIsDialUp( boolean isDialUp ) {
        if( isDialUp )
            this.isDialUp.doClick();
    }
    
    public boolean getIsDialUp() { return isDialUpFlag; }
    
    /**
     * The auto-dial box stays disabled until dial-up is ticked, and a disabled button ignores
     * doClick, so call setIsDialUp(true) first. Toggling dial-up afterwards would clear auto-dial
     * again through setEditableDialUpFields.
     */
    public void setIsAutoDial( boolean isAutoDial ) {
        if( dialUpSupportStatus==DIAL_UP_SUPPORTED && isAutoDial )
            this.isAutoDial.doClick();
    }
    
    /**
     * Clicks only when the requested value differs from the box, so both true and false work from
     * any current state, and the listener flips the flag to match.
     */
    public void setAssumeSlowConnect( boolean assumeSlowConnect ) {
        if( assumeSlowConnect != this.assumeSlowConnect.isSelected() )
            this.assumeSlowConnect.doClick();
    }
    
    public boolean getAssumeSlowConnect() { return assumeSlowConnectFlag; }
    
    public boolean getIsAutoDial() { return isAutoDialFlag; }
    
    /**
     * Returns silently when modems are unsupported or the name is blank; otherwise selects the
     * first item that equals the name exactly, case included.
     */
    public void setModem( String modem ) {
        if( dialUpSupportStatus!=DIAL_UP_SUPPORTED || modem==null||modem.trim().equals("") ) {
            return;
        }
        
        int compares = modemsCombo.getItemCount();
        boolean foundMatch = false;
        for( int i=0; i<compares; i++ ) {
            if( modem.equals((String)modemsCombo.getItemAt(i)) ) {
                foundMatch = true;
                modemsCombo.setSelectedIndex(i);
                break;
            }
        }
        // With no match the combo keeps its current selection, and the user is asked to check it.
        if( !foundMatch ) {
            JOptionPane.showMessageDialog( null,
                "The modem you had previously selected is no longer"+
                "available.\nPlease ensure that the correct modem has been selected.",
                "Pressnet Message", JOptionPane.INFORMATION_MESSAGE );
        }
    }
    
    /**
     * Returns an empty string, never null, when modems are unsupported or the combo has nothing
     * selected, for example after modem lookup failed.
     */
    public String getModem() {
        if( dialUpSupportStatus == DIAL_UP_SUPPORTED )
            return modemsCombo.getSelectedItem()!=null? (String)modemsCombo.getSelectedItem(): "";
        else
            return "";
    }
    
    /**
     * Only the lowercase strings "rmi" and "http" are accepted; anything else throws and leaves
     * the current selection as it was.
     */
    public void setProtocol( String protocol ) {
        if( protocol.equals("rmi") )
            rmiProtocolButton.doClick();
        else if( protocol.equals("http") )
            httpProtocolButton.doClick();
        else
            throw new IllegalArgumentException( "\""+protocol+"\" is not a legal protocol" );
    }
    
    /**
     * Maps the group's selected model back to the string that setProtocol accepts; createForm
     * selects HTTP, so a new form reports "http".
     */
    public String getProtocol() {
        ButtonModel model = radioButtons.getSelection();
        if( model == rmiProtocolButton.getModel() ) {
            return "rmi";
        }
        else if( model == httpProtocolButton.getModel() ) {
            return "http";
        }
        else {
            return "---";
        }
    }
    
    public void setPhoneNumber( String phoneNumber ) { phoneNumberText.setText(phoneNumber); }
    
    public String getPhoneNumber() { return phoneNumberText.getText(); }
    
    public void setIpAddress( String address ) { ipAddressText.setText(address); }
    
    public String getIpAddress() { return ipAddressText.getText(); }
    
    /**
     * A null is ignored and the current text kept, unlike setIpAddress and setPhoneNumber, which
     * pass their argument straight to setText.
     */
    public void setServiceName( String service ) {
        if( service != null )
            serviceNameText.setText(service);
    }
    
    public String getServiceName() { return serviceNameText.getText(); }
    
    public void setEditable( boolean isEditable ) {
        rmiProtocolButton.setEnabled(isEditable);
        httpProtocolButton.setEnabled(isEditable);
        ipAddressText.setEnabled(isEditable);
        serviceNameText.setEnabled(isEditable);
        phoneNumberText.setEnabled(isEditable);
        isDialUp.setEnabled(isEditable);
        assumeSlowConnect.setEnabled(isEditable);
        // When disabling, the phone, modem and auto-dial controls are all disabled. When enabling,
        // they are re-enabled only if dial-up is ticked and otherwise left disabled. Any call that
        // reaches setEditableDialUpFields also clears a ticked auto-dial box.
        if( getIsDialUp() || !isEditable )
            setEditableDialUpFields(getIsDialUp()&isEditable);
    }
    
    private void createForm() {
        // Create the form elements and containers
		protocolLabel = new JLabel("Protocol");
		ipAddressLabel = new JLabel("IP Address");
		isDialUpLabel = new JLabel("Dial Up");
		serviceNameLabel =  new JLabel("Service Name");
        siteNameLabel = new JLabel("Site Name");
		assumeSlowLabel = new JLabel("Slow Connection");
        // Labels for the modem rows exist only when dial-up is fully supported; otherwise they
        // stay null and are never laid out.
        if( dialUpSupportStatus == DIAL_UP_SUPPORTED ) {
            phoneNumberLabel = new JLabel("Phone Number");
            autoDialLabel = new JLabel("Automatic Dial");
            modemsComboLabel = new JLabel("Modem");
        }
        else if( dialUpSupportStatus == DIAL_UP_SUPPORT_NO_LIBRARY ) {
            // The dialog is shown once per class load, and every later form only gets the notice
            // label.
            if( !userNotifiedDialInNotAvailable ) {
                JOptionPane.showMessageDialog(null,
                    "Automatic Modem Dialing is not available.\n"+
                    "Pressnet could not find the required library.",
                    "Pressnet Information", JOptionPane.INFORMATION_MESSAGE );
                userNotifiedDialInNotAvailable = true;
            }
            dialInNotSupportedLabel = new JLabel("Automated Modem Dialing is not available on your computer");
        }
        else {
            // Names the running OS from the os.name system property in the notice.
            dialInNotSupportedLabel = new JLabel(
                "Automated Modem Dialing not supported for "+System.getProperties().get("os.name") );
        }
		rmiProtocolButton = new JRadioButton("RMI");
		httpProtocolButton = new JRadioButton("HTTP");			
		radioButtons = new ButtonGroup();
		ipAddressText = new JTextField(DEFAULT_COLUMNS);
		serviceNameText = new JTextField(DEFAULT_COLUMNS);
        siteNameText = new JTextField(DEFAULT_COLUMNS);
        assumeSlowConnect = new JCheckBox();
        isDialUp = new JCheckBox();
        // Created in every case so that the phone setter, getter and setEditableDialUpFields can
        // use it, though it is laid out only when dial-up is supported.
        phoneNumberText = new JTextField(DEFAULT_COLUMNS);
        if( dialUpSupportStatus == DIAL_UP_SUPPORTED ) {
            isAutoDial = new JCheckBox();
            String[] tmpModems = new String[0];
            try {
                tmpModems = PressnetDialUpController.getInstance().getModems();                
            }
            catch( RasControlException e ) {
                JOptionPane.showMessageDialog(null,
                    "Pressnet could not find modems any modems on your computer due to "+
                    " an error.\n"+
                    e.getMessage(), "Pressnet Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            modemsCombo  = new JComboBox(tmpModems);            
        }
		JPanel subPanel = new JPanel();
		subPanel.setLayout( new GridLayout(2,1) );
        subPanel.add( rmiProtocolButton );
        subPanel.add( httpProtocolButton );
        radioButtons.add( rmiProtocolButton );
        radioButtons.add( httpProtocolButton );
        // HTTP is the default protocol until setProtocol is called.
        radioButtons.setSelected( httpProtocolButton.getModel(), true );
        assumeSlowConnect.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                assumeSlowConnectFlag = !assumeSlowConnectFlag;
            }
        });
        // Flips the flag, then enables or disables the dial-up fields to match; that call also
        // unticks auto-dial.
        isDialUp.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                isDialUpFlag = !isDialUpFlag;
                setEditableDialUpFields(isDialUpFlag);
            }
        });
        if( dialUpSupportStatus==DIAL_UP_SUPPORTED ) {
            isAutoDial.addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent event ) {
                    isAutoDialFlag = !isAutoDialFlag;
                }
            });
        }
            
		// Layout the form
		this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		// One row per setting, added top to bottom in this order.
		this.add( layoutLabelnField( protocolLabel, subPanel ) );
		this.add( layoutLabelnField( ipAddressLabel, ipAddressText ) );
		this.add( layoutLabelnField( serviceNameLabel, serviceNameText ) );        
        this.add( layoutLabelnField( siteNameLabel, siteNameText ) );
		this.add( layoutLabelnField( assumeSlowLabel, assumeSlowConnect ) );
		this.add( layoutLabelnField( isDialUpLabel, isDialUp ) );
        if( dialUpSupportStatus == DIAL_UP_SUPPORTED ) {
            this.add( layoutLabelnField( phoneNumberLabel, phoneNumberText ) );
            this.add( layoutLabelnField( modemsComboLabel, modemsCombo) );
            this.add( layoutLabelnField( autoDialLabel, isAutoDial ) );
            // isDialUpFlag starts false, so the phone, modem and auto-dial rows begin disabled
            // until dial-up is ticked.
            setEditableDialUpFields( isDialUpFlag );
        }
        else {
        	// Without full support only the red notice is added; the dial-up box itself is still
        	// shown and can be ticked.
        	dialInNotSupportedLabel.setFont(GUIClient.DEFAULT_FONT);
        	dialInNotSupportedLabel.setAlignmentX( Component.LEFT_ALIGNMENT );
        	dialInNotSupportedLabel.setForeground( Color.red );
        	add( dialInNotSupportedLabel );
        }
    }
    
    /**
     * Builds one horizontal row: a fixed-width label, the field, then glue that takes up the
     * remaining width so the pair stays left-aligned.
     */
    private JPanel layoutLabelnField( JComponent label, JComponent field ) {
        JPanel panel = new JPanel();
        panel.setLayout( new BoxLayout(panel,BoxLayout.X_AXIS) );
        
        label.setFont(GUIClient.DEFAULT_FONT);
		label.setForeground( Color.black );
        field.setFont(GUIClient.DEFAULT_FONT);
		label.setAlignmentX( Component.LEFT_ALIGNMENT );
        
        panel.add( label );
        panel.add( field );
        panel.add( Box.createHorizontalGlue() );
        
        // set the size
        Dimension maxSize = field.getPreferredSize();
        // Capping the maximum size at the preferred size stops BoxLayout from stretching the field
        // across the row.
        field.setMaximumSize( maxSize );
        Dimension d = label.getPreferredSize();
        // Only the width is forced to LABEL_WIDTH; the height comes from the label's own preferred
        // size.
        d = new Dimension( LABEL_WIDTH, (int)d.getHeight() );
        label.setPreferredSize( d );
        label.setSize( d );
        label.setMinimumSize( d );
        
        return panel;
    }
    
    /**
     * Enables or disables the dial-up controls, touching the modem combo and auto-dial box only
     * when they were built.
     */
    private void setEditableDialUpFields( boolean state ) {
        phoneNumberText.setEnabled(state);
        if( dialUpSupportStatus==DIAL_UP_SUPPORTED ) {
            modemsCombo.setEnabled(state);
            // Runs on every call, enabling as well as disabling, so a ticked auto-dial is always
            // cleared; the user must tick it again after dial-up changes.
            if( isAutoDialFlag ) {
                isAutoDialFlag = !isAutoDialFlag;
                isAutoDial.setSelected( isAutoDialFlag );
            }
            isAutoDial.setEnabled(state);
        }
    }
    
    public String getSiteName() {
        return siteNameText.getText();
    }
    
    public void setSiteName( String siteName ) {
        if( siteName != null )
            siteNameText.setText(siteName);
    }
    
    /**
     * Uses setEditable rather than setEnabled, so the field looks active but is read-only;
     * setEditable(boolean) above never touches this field.
     */
    public void setEditableSiteNameField( boolean state ) {
        siteNameText.setEditable(state);
    }
}
