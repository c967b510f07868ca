/*
 * Builds an About dialog showing the client version and environment details, plus server details
 * when a site is selected and the client is online. The constructor reads the configured version
 * first, then lays out the client panel directly. The server panel starts with placeholder labels
 * that a queued Instruction fills in after requesting the server version. Versions are compared by
 * turning "a.b.c" strings into numbers, and the sign of the difference chooses which upgrade hint
 * and link the browser action gets.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.Instruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.pnc.GetServerVersionMessage;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.utils.gui.SpringUtilities;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;
import au.com.lorvozo.utils.gui.action.OpenInBrowserAction;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * Provides a popup window to display critical version information about the
 * client and server.
 */
public class AboutScreen extends JDialog {
	private static final Category logCat = Category.getInstance(AboutScreen.class.getName());
	
	protected static final String CLIENT_UPGRADE_URL = "http://www.updates.example/pressnet/client/";

	protected static final String SERVER_UPGRADE_URL = "http://www.updates.example/pressnet/server/";

	private JButton closeButton;

	/**
	 * Set by initVersion and never null after the constructor; it becomes "Developmental" when the
	 * configuration gives no usable value.
	 */
	private String version = null;
	
	private String currentUser;

	/**
	 * The server panel and its labels are created once, lazily, and are shared with the queued
	 * instruction that overwrites their text.
	 */
	private JPanel serverDetailsPanel;

	private JLabel serverVersion;
	
	private JLabel serverOsName;

	private JLabel serverOsVersion;

	private JLabel upgradeRecommendation;

	private JTextField upgradeURL;
	
	private JPanel clientDetailsPanel;
	
	private JButton openBrowserButton;
	
	private OpenInBrowserAction openInBrowserAction;

	/**
	 * <p>
	 * Create an AboutScreen and prepare it for display.
	 * </p>
	 */
	public AboutScreen() {
		super(GUIClient.getJFrame());
		setTitle("Pressnet - About");

		// This must run before createMainPanel, because the client panel and the later version
		// comparison both read version.
		initVersion();

		currentUser = Globals.getUser();
		
		JPanel pressnetPanel, displayPanel;
		pressnetPanel = new JPanel();
		pressnetPanel.setBackground(Color.white);
		pressnetPanel.setLayout(new BorderLayout());

		displayPanel = new JPanel();
		displayPanel.setBackground(Color.white);
		closeButton = new JButton(new DisposeWindowAction(this, "Close"));
		displayPanel.add(closeButton);

		pressnetPanel.add(createMainPanel(), BorderLayout.CENTER);
		pressnetPanel.add(displayPanel, BorderLayout.SOUTH);
		setContentPane(pressnetPanel);
		// Pressing Enter in the dialog triggers Close.
		getRootPane().setDefaultButton(closeButton);
		pack();
	}

	private JPanel createMainPanel() {
		JPanel retval = new JPanel();
		retval.setLayout(new BorderLayout());
		
		JPanel clientDetails = getClientDetailsPanel();
		clientDetails.setBorder(BorderFactory.createTitledBorder("Pressnet Client"));
		retval.add(clientDetails, BorderLayout.CENTER);
		
		// The server panel, and with it the server version request, is created only when there is
		// a current site and the client is online. Otherwise only the client panel is shown.
		if (SiteSwitch.getCurrentSite() != null && ClientStatus.getInstance().isOnline()) {
			JPanel serverDetails = getServerDetailsPanel();
			serverDetails.setBorder(BorderFactory.createTitledBorder("Pressnet Server"));
			retval.add(serverDetails, BorderLayout.SOUTH);
		}
		return retval;
	}
	
	private void initVersion() {
		try {
			version = (String) MessageManager.getInstance().getConfiguration().getProperty("version");
		} catch (MessageException e) {
			logCat.error("Exception while getting version from Configuration", e);
			version = null;
		}
		// A blank value is treated like a missing one; "Developmental" has a single dot-separated
		// part, so versionToNumber maps it to 0.
		if (version == null || version.trim().equals("")) {
			version = "Developmental";
		}
	}

	/**
	 * Built on the first call and reused afterwards, so the system properties and dial-up status
	 * are read only once per dialog.
	 */
	private JPanel getClientDetailsPanel() {
		if (clientDetailsPanel == null) {
			clientDetailsPanel = new JPanel();
			clientDetailsPanel.setLayout(new SpringLayout());
			clientDetailsPanel.add(newLabel("Copyright :"));
			clientDetailsPanel.add(newLabel("Acme Controls 2000-2007"));
			clientDetailsPanel.add(newLabel("Current User :"));
			clientDetailsPanel.add(newLabel(currentUser));
			clientDetailsPanel.add(newLabel("Version :"));
			clientDetailsPanel.add(newLabel(version));
			clientDetailsPanel.add(newLabel("Java VM version :"));
			clientDetailsPanel.add(newLabel(System.getProperty("java.vm.version")));
			clientDetailsPanel.add(newLabel("Java VM vendor :"));
			clientDetailsPanel.add(newLabel(System.getProperty("java.vm.vendor")));
			clientDetailsPanel.add(newLabel("Java runtime Version :"));
			clientDetailsPanel.add(newLabel(System.getProperty("java.runtime.version")));
			clientDetailsPanel.add(newLabel("Computer Architecture :"));
			clientDetailsPanel.add(newLabel(System.getProperty("os.arch")));
			clientDetailsPanel.add(newLabel("Operating System name :"));
			clientDetailsPanel.add(newLabel(System.getProperty("os.name")));
			clientDetailsPanel.add(newLabel("Operating System version :"));
			clientDetailsPanel.add(newLabel(System.getProperty("os.version")));
			
			clientDetailsPanel.add(newLabel("Automated Dial Up :"));
			// The dial-up row's value is one of three texts: the JNI library version, "Not
			// installed" or "Not supported on this operating system".
			if (PressnetDialUpController.isOperatingSystemSupported()) {
				if (PressnetDialUpController.isJNILibraryAvailable()) {
					//remove dollars, they just make the version hard to read
					String jniLibVer = PressnetDialUpController.getInstance().getJNILibraryVersion().replace('$', ' ');
					clientDetailsPanel.add(newLabel(jniLibVer));
				} else {
					clientDetailsPanel.add(newLabel("Not installed"));
				}
			} else {
				clientDetailsPanel.add(newLabel("Not supported on this operating system"));
			}
			
			// Ten rows by two columns matches the ten label/value pairs added above, so adding a
			// row means changing the count here.
			SpringUtilities.makeCompactGrid(clientDetailsPanel, 10, 2, 0, 0, 5, 5);
			clientDetailsPanel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
			clientDetailsPanel.setBackground(Color.white);
		}
		return clientDetailsPanel;
	}
	
	private JPanel getServerDetailsPanel() {
		if (serverDetailsPanel == null) {
			serverDetailsPanel = new JPanel();
			serverDetailsPanel.setLayout(new SpringLayout());
			// The dots stay visible until the queued instruction replaces them with real or
			// "Unknown" text.
			serverVersion = newLabel("........");
			serverOsName = newLabel("........");
			serverOsVersion = newLabel("........");
			upgradeRecommendation = newLabel("........");
			upgradeURL = new JTextField("........");
			upgradeURL.setBackground(Color.white);
			upgradeURL.setEditable(false);
			serverDetailsPanel.add(newLabel("Server Version :"));
			serverDetailsPanel.add(serverVersion);
			serverDetailsPanel.add(newLabel("Server OS :"));
			serverDetailsPanel.add(serverOsName);
			serverDetailsPanel.add(newLabel("Server OS Version :"));
			serverDetailsPanel.add(serverOsVersion);
			serverDetailsPanel.add(newLabel("Upgrade :"));
			serverDetailsPanel.add(upgradeRecommendation);
			// Empty labels fill the left column so the URL field and the button panel sit in the
			// right column of the six-by-two grid.
			serverDetailsPanel.add(newLabel(""));
			serverDetailsPanel.add(upgradeURL);
			serverDetailsPanel.add(newLabel(""));
			JPanel buttonPanel = new JPanel();
			buttonPanel.setBackground(Color.white);
			buttonPanel.add(getOpenBrowserButton());
			serverDetailsPanel.add(buttonPanel);
			SpringUtilities.makeCompactGrid(serverDetailsPanel, 6, 2, 0, 0, 5, 5);
			serverDetailsPanel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
			serverDetailsPanel.setBackground(Color.white);
			// The server request runs as an Instruction through the InstructionQueue rather than
			// inline in the constructor, and writes its results into the shared labels.
			InstructionQueue.getInstance().add(new Instruction() {
				public void execute() {
					try {
						GetServerVersionMessage msg;
						msg = new GetServerVersionMessage(SiteSwitch.getCurrentSite().getMessageSession());
						msg.send();
						// Fields are read only when the message state is 2. Any other state, or a
						// MessageException, shows "Unknown" for all three fields.
						if (msg.getState() == 2) {
							if (msg.getVersion() != null) {								
								serverVersion.setText(msg.getVersion());
							} else {
								serverVersion.setText("Unknown");
							}
							if (msg.getOsName() != null) {								
								serverOsName.setText(msg.getOsName());
							} else {
								serverOsName.setText("Unknown");
							}
							if (msg.getOsVersion() != null) {								
								serverOsVersion.setText(msg.getOsVersion());
							} else {
								serverOsVersion.setText("Unknown");
							}
						} else {
							serverVersion.setText("Unknown");
							serverOsName.setText("Unknown");
							serverOsVersion.setText("Unknown");
						}
						// The comparison reads the text now in serverVersion, so an "Unknown"
						// server version counts as 0.
						int versionDelta = getVersionDelta();
						// A negative delta means the client number is lower, so the client link is
						// offered. A positive delta offers the server link, and equal versions
						// clear the URL.
						if (versionDelta < 0) {
							upgradeRecommendation.setText("Client may Require Upgrade.");
							upgradeURL.setText(CLIENT_UPGRADE_URL);
							getOpenInBrowserAction().setUrl(CLIENT_UPGRADE_URL);
						} else if (versionDelta > 0) {
							upgradeRecommendation.setText("Server may Require Upgrade.");
							upgradeURL.setText(SERVER_UPGRADE_URL);
							getOpenInBrowserAction().setUrl(SERVER_UPGRADE_URL);
						} else {
							upgradeRecommendation.setText("No upgrades required");
							upgradeURL.setText("");
							getOpenInBrowserAction().setUrl(null);
						}	
					} catch (MessageException me) {
						serverVersion.setText("Unknown");
						serverOsName.setText("Unknown");
						serverOsVersion.setText("Unknown");
					}
				}
			});
		}	
		return serverDetailsPanel;
	}
	
	private JButton getOpenBrowserButton() {
		if (openBrowserButton == null) {
			openBrowserButton = new JButton(getOpenInBrowserAction());
		}
		return openBrowserButton;
	}
	
	/**
	 * Created once and shared by the button and the instruction, so setUrl changes what the button
	 * opens. It starts disabled.
	 */
	private OpenInBrowserAction getOpenInBrowserAction() {
		if (openInBrowserAction == null) {
			openInBrowserAction = new OpenInBrowserAction("Open");
			openInBrowserAction.setEnabled(false);
		}
		return openInBrowserAction;
	}
	
	/**
	 * Returns the sign of client minus server. For example, client "1.2.3" gives 123 and server
	 * "1.3.0" gives 130, so the delta is -7 and the result is -1, which the instruction reports as
	 * a client upgrade.
	 */
	private int getVersionDelta() {
		int serverVersionNumber = versionToNumber(serverVersion.getText());
		int clientVersionNumber = versionToNumber(version);
		int deltaVersion = clientVersionNumber - serverVersionNumber;
		int retval;
		if (deltaVersion < 0) {
			retval = -1;
		} else if (deltaVersion > 0) {
			retval = 1;
		} else {
			retval = 0;
		}
		return retval;
	}

	/**
	 * Each dot-separated part loses its non-digit characters, and exactly three parts are weighted
	 * 100, 10 and 1. For example, "2.1.4b" becomes 200 + 10 + 4 = 214. Any other part count, such
	 * as "Developmental" or "2.1", gives 0.
	 */
	private int versionToNumber(String version) {
		String[] parts = version.trim().split("\\.");
		for (int i = 0; i < parts.length; i++) {
			parts[i] = parts[i].replaceAll("\\D", ""); 
		}
		if (parts.length == 3) {
			int majorVersion = 100 * Integer.parseInt(parts[0]);
			int minorVersion = 10 * Integer.parseInt(parts[1]);
			int revision = Integer.parseInt(parts[2]);
			return majorVersion + minorVersion + revision;
		} else {
			return 0;
		}
	}
	
	/**
	 * Every label in both panels is made here, so they share the client's default font and
	 * foreground colour.
	 */
	private JLabel newLabel(String text) {
		JLabel retval = new JLabel(text);
		retval.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
		retval.setFont(GUIClient.DEFAULT_FONT);
		return retval;
	}
}
