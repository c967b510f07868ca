/*
 * Modal dialog that wraps a NetworkSettingsForm with default values to add a new site. Ok runs
 * makeNewSite, which validates the form, reports a problem in a message box, or else passes every
 * form value to SiteManager.addNewSite. The dialog closes only when makeNewSite returns true.
 * createDefaultSiteName builds the preset site name from the names of existing sites.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.log4j.Category;
import org.sw_zoo.utility.configuration.ConfigurationException;

public class NewSiteDialog extends JDialog {
	private NetworkSettingsForm formPanel;
	
	/**
	 * The constructor ends with show(); because the dialog is modal, that call blocks the creating
	 * code until the dialog is disposed.
	 */
	public NewSiteDialog(Frame parent) {
        super(parent, true);
        
        JButton cancelButton = new JButton("Cancel");
        JButton okButton = new JButton("Ok");
        JPanel buttonPanel = new JPanel();
        JPanel contentPanel = new JPanel();
        formPanel = new NetworkSettingsForm();
        // Preset service name, generated site name and IP address, all of which the user can
        // overwrite.
        formPanel.setServiceName("store");
        formPanel.setSiteName(createDefaultSiteName());
        formPanel.setIpAddress("192.168.1.2");
         
        // Layout the panel
        buttonPanel.setLayout( new BorderLayout() );
        buttonPanel.add( okButton, BorderLayout.WEST );
        buttonPanel.add( cancelButton, BorderLayout.EAST );
        
        // Set up the component listening
        cancelButton.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) {
            	// Cancel dialog
                 dispose();
        	}
        });
       
        // When validation or saving fails the dialog stays open with the user's entries kept.
        okButton.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) {
                // First check the data is ok, then add the site
            	if( makeNewSite() )
            	    dispose();                    
        	}
        });
		      
       
        // set this as the content pane
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add( formPanel, BorderLayout.CENTER );
        contentPanel.add( buttonPanel, BorderLayout.SOUTH );
        this.setContentPane(contentPanel);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setLocationRelativeTo(GUIClient.getJFrame());
        this.setTitle("Add New Site");
        this.pack();
        this.show();
    }
   
   	/**
   	 * Returns true only after the site has been saved.
   	 */
   	private boolean makeNewSite() {
   		String error = null;
         
        // Check for validity and if things are cool, write out the details
        if( formPanel.getServiceName() == null ||
            formPanel.getServiceName().trim().equals("")) {
            error = "You must enter the service name for the server";
        }
        else if( formPanel.getIpAddress() == null ||
            formPanel.getIpAddress().trim().equals("")) {
            error = "You must enter an IP address";
        }
        else if( formPanel.getIsDialUp() ) {
            // Check the phone number is present
            String tmpNumber = formPanel.getPhoneNumber();
            // A phone number is required only when automated dialing is available, meaning both
            // the OS check and the library check pass.
            if( PressnetDialUpController.isOperatingSystemSupported() &&
                PressnetDialUpController.isJNILibraryAvailable() &&
                ( tmpNumber == null || tmpNumber.trim().equals("") ) ) {
	                JOptionPane.showMessageDialog( null,
	                    "You must specify a phone number if you wish to "+
	                    "have dial up access to the site",
	                    "Error", JOptionPane.ERROR_MESSAGE );
	                return false;
            }
	            
            // Check the phone number is digits only
            boolean noError = true;
            // Accepts only digits, whitespace and commas; for example "9, 555 1234" passes, while
            // "555-1234" fails at the '-'.
            for( int i=0; i<tmpNumber.length(); i++ ) {
                char c = tmpNumber.charAt(i);
                if( Character.isDigit(c) || Character.isWhitespace(c) || c==',')
                    continue;
                else {
                    noError = false;
                    break;
                }
            }
	            
            if( !noError ) {
                // Notify user of invalid phone number format
                JOptionPane.showMessageDialog( null,
                    "The phone number you have supplied doesn't appear to be a number.",
                    "Error", JOptionPane.ERROR_MESSAGE );
                return false;
            }
        }
                 
        if( error != null ) {
             JOptionPane.showMessageDialog( null, error, "Error",
                 JOptionPane.ERROR_MESSAGE);
             return false;
        }
        else {  
             // No error, change the configuration
	         try {
                 // Arguments must stay in the order addNewSite expects; getModem supplies an empty
                 // string when modems are unsupported.
                 SiteManager.addNewSite( formPanel.getSiteName(), formPanel.getServiceName(), formPanel.getProtocol(),
                     formPanel.getIpAddress(), formPanel.getIsDialUp(), formPanel.getIsAutoDial(), formPanel.getPhoneNumber(),
                     formPanel.getModem(), formPanel.getAssumeSlowConnect() );
	         }
	         catch( ConfigurationException e ) {
	        	// The failure is logged with its exception and shown to the user; returning false
	        	// keeps the dialog open.
	        	Category cat = Category.getInstance(NewSiteDialog.class.getName());
	        	cat.error("Error writting configuration data", e);
	            JOptionPane.showMessageDialog(null, "Error writing configuration data", "Error",
	                JOptionPane.ERROR_MESSAGE);
	            return false;
	         }
        }
        return true;
   	}
   	
    /**
     * Collects a number for each existing site name starting with "Default", then returns
     * "Default" followed by the largest number plus one. With no such sites it returns "Default".
     * With only a site named "Default", 0 is added, giving "Default1".
     */
    public String createDefaultSiteName() {
        String defName = "Default";        
        int nextPostFix = 0;
        int defNum = 0;
        SortedSet set = new TreeSet();
            
        // get the enumeration
        Enumeration e = SiteManager.getSites();
        while( e.hasMoreElements() ) {
            String name = ((Site)e.nextElement()).getSiteName();
            // The prefix match is case-sensitive, so "default2" does not count.
            if( !name.startsWith(defName) )
                continue;
                
            int startNumber = name.indexOf(defName)+defName.length();
            int count = 0;
            int length = name.length();
            // Read the digits following the default name
            for( int i=startNumber; i<length; i++ ) {
                char ch = name.charAt(i);
                if( ch<'0' || ch>'9' )
                    break;
                defNum = defNum * count * 10 + (ch-48);
                count++;
            }
                
            set.add( new Integer(defNum) );
        }
            
        // TreeSet keeps the numbers sorted and drops duplicates, so last() is the largest.
        if( set.size()>0 ) {
            Integer i = (Integer)set.last();
            nextPostFix = i.intValue() + 1;
        }
        String postfix = "";
        // A suffix is appended only when it is positive, so an empty set gives the plain
        // "Default".
        if( nextPostFix > 0 ) {
            postfix = String.valueOf(nextPostFix);
        }
        return defName+postfix;
 	}
    

   
}
