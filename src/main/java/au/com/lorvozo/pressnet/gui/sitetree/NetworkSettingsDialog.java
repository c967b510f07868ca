package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.CloseSiteSwitchDialogInstruction;
import au.com.lorvozo.pressnet.clientcontroller.ConnectSiteInstruction;
import au.com.lorvozo.pressnet.clientcontroller.DisconnectRemoteSiteInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitchDialog;
import au.com.lorvozo.pressnet.gui.NetworkSettingsForm;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.pressnet.utility.Utility;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.log4j.Category;
import org.sw_zoo.utility.configuration.ConfigurationException;

/**
 * A dialog that allows the user to view or edit the network settings of a
 * site and to connect to or disconnect from it.
 * When editing is allowed the settings can be saved, otherwise they can only
 * be viewed.
 */

public class NetworkSettingsDialog extends JDialog
{
		// ------------------------------------------------------------------------
		// Public static parameters
		// ------------------------------------------------------------------------

	/** Indicate the security level needed to view settings */
	public static final int SECURITY_LEVEL_ABLE_TO_VIEW = 2;
	/** Indicate the security level needed to edit settings */
	public static final int SECURITY_LEVEL_ABLE_TO_EDIT = 3;

		// ------------------------------------------------------------------------
		// Private data
		// ------------------------------------------------------------------------

	/** Link back to the underlying site */
	private final Site site;

	/** Contains settings for the host */
	private NetworkSettingsForm formPanel;

		// ------------------------------------------------------------------------
		// Constructor
		// ------------------------------------------------------------------------

	/**
	 * Constructs the dialog
	 * @param parent The parent component
	 * @param site   The link to the site that this dialog will represent
	 * @param canEdit If true the dialog's text boxes can be edited.  If false they
	 *                can't
	 */
	public NetworkSettingsDialog (final Frame parent,
																final Site site,
																final boolean canEdit)
	{
			// Invoke the super 
		super (parent, true);

			// Link back to the site
		this.site = site;

		// Final copy read by the button handlers below; it decides whether Connect saves first and
		// which buttons appear.
		final boolean editable = canEdit;
		// Created in every case, but only added to the panel and given a listener when editable is
		// true.
		final JButton saveButton = new JButton ("Save");
		final JPanel panel       = new JPanel ();
		final JPanel outerPanel  = new JPanel ();
		formPanel                = new NetworkSettingsForm ();
		
			// Fill in the site's properties
		formPanel.setProtocol           (site.getProtocol ());
		formPanel.setIpAddress          (site.getIpAddress ());
		formPanel.setServiceName        (site.getServiceName ());
		formPanel.setSiteName           (site.getSiteName ());
		formPanel.setIsDialUp           (site.getIsDialUp ());
		formPanel.setIsAutoDial         (site.getIsAutoDial ());
		formPanel.setPhoneNumber        (site.getPhoneNumber ());
		formPanel.setModem              (site.getModem ());
		formPanel.setAssumeSlowConnect  (site.getConnectionSpeedAssumption ());
		
			// Never allow changes to the site name
		formPanel.setEditableSiteNameField (false);
		
			// Now create a button that depending on whether we are connected or
			// not disconnects or connects
		JButton actionButton = null;
		// The online state is read once, here, so the button keeps its Disconnect or Connect role
		// for the life of the dialog even if the status changes meanwhile.
		if (ClientStatus.getInstance ().isOnline ()) {		
			 actionButton = new JButton ("Disconnect");
			 // Order matters here: the dialog is disposed, the switching screen is shown from a
			 // worker thread, the handler pauses with Utility.sleep (300), then the disconnect is
			 // added ahead of the instruction that closes the switching screen.
			 actionButton.addActionListener (new ActionListener () {
				 public void actionPerformed (final ActionEvent evt) {
						 // Get rid of the dialog before trying to do the disconnect
					 dispose ();

						 // Start up the dialog saying we are disconnecting
					 SwingWorker worker = new SwingWorker () {
						 public Object construct () {
							 SiteSwitchDialog.getInstance ().show ();
							 return null;
						 }
					 };
					 worker.start ();
					 Utility.sleep (300);
					 
						 // Make sure we disconnect from the site
					 InstructionQueue.getInstance ().add (new DisconnectRemoteSiteInstruction (site));

						 // Then turn off the switching screen
					 InstructionQueue.getInstance ().add (new CloseSiteSwitchDialogInstruction ());
				 }
			 });
		} else {
			 actionButton = new JButton ("Connect");
			 actionButton.addActionListener (new ActionListener () {
				 public void actionPerformed (final ActionEvent evt) {
					 // When editable, the form is saved first; a failed save leaves the dialog
					 // open and queues nothing.
					 boolean proceed = true;
					 
					 if (editable)
						 proceed = save ();
					 
					 if (proceed) {
							 // Get rid of this dialog and show the switching screen
						 dispose ();
						 
						 // Deferred to the event queue, so the switching screen is shown only
						 // after this handler has opened the site and queued both instructions.
						 EventQueue.invokeLater (new Runnable () {
							 public void run () {
								 SiteSwitchDialog.getInstance ().show ();
							 }
						 });					 
						 
							 // Now the site switch instructions
						 SiteSwitch.openSite (site);
						 // Added before the close instruction; keep this order so the switching
						 // screen is not closed ahead of the connect.
						 InstructionQueue.getInstance ().add (new ConnectSiteInstruction (site));
						 
							 // Now turn off the switching screen
						 InstructionQueue.getInstance ().add (new CloseSiteSwitchDialogInstruction ());
					 }
				 }
			 });		
		}
		
		panel.setLayout (new BorderLayout ());
		panel.add (actionButton, BorderLayout.CENTER);

		// Editable layout is Save west, Connect or Disconnect centre, Close east. View only puts
		// Close west and makes the whole form read-only.
		final JButton closeButton;
		if (editable) {
			closeButton = new JButton ("Close");
			panel.add (saveButton, BorderLayout.WEST);
			panel.add (closeButton, BorderLayout.EAST);
			saveButton.addActionListener (new ActionListener () {
				public void actionPerformed (final ActionEvent evt) {
					if (save ())
						dispose ();
				}
			});
		} else {
			closeButton = new JButton ("Close");
			panel.add (closeButton, BorderLayout.WEST);
			formPanel.setEditable (false);
		}

		// Close only disposes, so unsaved edits are dropped.
		closeButton.addActionListener (new ActionListener () {
			public void actionPerformed (final ActionEvent evt) {
				dispose ();
			}
		});

			// Now tack the buttons on the last row
		outerPanel.setLayout (new BorderLayout ());		
		outerPanel.add (panel, BorderLayout.SOUTH);
		outerPanel.add (formPanel, BorderLayout.CENTER);
		
		// The scroll pane keeps the form reachable if the dialog ends up smaller than its content.
		setContentPane (new JScrollPane (outerPanel));
		setLocationRelativeTo (parent);
		// Closing from the window frame disposes the dialog, the same as the Close button.
		setDefaultCloseOperation (JDialog.DISPOSE_ON_CLOSE);
		setTitle ("Connection Options");
		pack ();
		// The dialog is modal (super (parent, true)), so show() blocks until it is disposed;
		// constructing the dialog is enough to display it.
		show ();
	}
		
		// ------------------------------------------------------------------------
		// Private Utility Member Functions
		// ------------------------------------------------------------------------
		
	/** Try to save the dialog keeping in mind the user may have entered garbage */
	private boolean save ()
	{
			// Empty service name
		if (formPanel.getServiceName () == null || formPanel.getServiceName ().trim ().equals ("")) {
			// Checks run in order: service name, IP address, then phone. The first failure shows
			// its message and returns false. A value of only spaces counts as empty.
			JOptionPane.showMessageDialog (null,
					"You must enter the service name for the server", "Error", JOptionPane.ERROR_MESSAGE);
			
			return false;
		}
		
			// Empty IP address
		if (formPanel.getIpAddress () == null || formPanel.getIpAddress ().trim ().equals ("")) {
			JOptionPane.showMessageDialog (null, "You must enter an IP address", "Error", JOptionPane.ERROR_MESSAGE);

			return false;
		}
		
			// Check the phone number is actually a number
		if (formPanel.getIsDialUp ()) {
			// Phone checks apply only when dial-up is selected. A number is required only where
			// the dial-up controller reports a supported operating system and an available JNI
			// library.
			final String phoneNumber = formPanel.getPhoneNumber ();

				// A telephone number has to be supplied
			if (PressnetDialUpController.isOperatingSystemSupported () &&
					PressnetDialUpController.isJNILibraryAvailable () &&
					(phoneNumber == null || phoneNumber.trim ().equals ("")))
			{
				JOptionPane.showMessageDialog (null, "You must specify a phone number if you wish to have dial up access to the site", "Error", JOptionPane.ERROR_MESSAGE);
					
				return false;				
			}
					
				// Make sure the telephone number is all numbers, spaces or a comma
			boolean numberCorrectFormat = true;
			// Accepts digits, whitespace and commas, e.g. "12 34,5"; "+12" or "12-34" are
			// rejected. An empty string passes. Character.isDigit also accepts digits from
			// non-Latin scripts.
			for (int i = 0; i < phoneNumber.length (); i++)
			{
				final char c = phoneNumber.charAt (i);
					
				if (!Character.isDigit (c) && !Character.isWhitespace (c) && c != ',') {
					numberCorrectFormat = false;
					break;
				}
			}
					
			if (!numberCorrectFormat) {
				JOptionPane.showMessageDialog (null, "The phone number you have supplied doesn't appear to be a number.", "Error", JOptionPane.ERROR_MESSAGE);

				return false;
			}
		}
		
		try {
			// Reached only after every check passes; true is returned only if the site stores the
			// values without a ConfigurationException.
			site.setNetworkParameters (formPanel.getServiceName (),
					formPanel.getProtocol (),
					formPanel.getIpAddress (),
					formPanel.getIsDialUp (),
					formPanel.getIsAutoDial (),
					formPanel.getPhoneNumber (),
					formPanel.getModem (),
					formPanel.getAssumeSlowConnect ());

			return true;

		} catch (ConfigurationException e) {
			// A write failure is logged and reported, and the dialog stays open because false is
			// returned.
			Category.getInstance (getClass ().getName ()).error ("save() Error writing file", e);
			JOptionPane.showMessageDialog (null, "Error writing file", "Error", JOptionPane.ERROR_MESSAGE);

			return false;
		}
	}
}
