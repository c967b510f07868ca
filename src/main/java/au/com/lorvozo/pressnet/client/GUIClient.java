package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.pressnet.clientcontroller.AutoSelectSiteInstruction;
import au.com.lorvozo.pressnet.clientcontroller.Controller;
import au.com.lorvozo.pressnet.clientcontroller.CreateSiteTreeInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.PressconConnectivityMonitor;
import au.com.lorvozo.pressnet.gui.history.HistoryPanel;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.pressnet.security.AdminHandler;
import au.com.lorvozo.pressnet.security.ClientAdminHandler;
import au.com.lorvozo.pressnet.security.ClientInactivityIdleAction;
import au.com.lorvozo.pressnet.security.LogoutMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.JavaVersion;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.utils.gui.idlemonitor.IdleMonitor;
import au.com.lorvozo.w32ras.RasConState;
import au.com.lorvozo.w32ras.RasConStatus;
import au.com.lorvozo.w32ras.RasControlException;
import au.com.lorvozo.w32ras.RasControlListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import org.log4j.Category;
import org.log4j.PropertyConfigurator;
import org.sw_zoo.message.MessageException;

/**
 * Entry point and shared static state of the Pressnet client; everything here is static and set up
 * once by main.
 */
public class GUIClient
{
	private static Category logCat = Category.getInstance(GUIClient.class.getName());

	/*
	 * Default Color constants
	 */
	public final static Color ROLLED_BACK_BACKGROUND_COLOR 		= Color.red;
	public final static Color DAMAGED_FIELD_BACKGROUND_COLOR 	= Color.orange;

	public final static Color DEFAULT_BACKGROUND_COLOR 			= new Color(204, 204, 204);
	public final static Color DEFAULT_FOREGROUND_COLOR 			= Color.black;
	public final static Color DEFAULT_TEXT_COLOR 				= Color.black;
	public final static Color DEFAULT_TEXT_BACKGROUND_COLOR 	= Color.green;
	public final static Color DEFAULT_COMPONENT_BACKGROUND_COLOR= Color.white;

	/*
	 * Default size constants
	 */
	public final static int DEFAULT_FRAME_HEIGHT 				= 800;
	public final static int DEFAULT_FRAME_WIDTH 				= 600;

	/*
	 * Default Font constants.
	 */
	public final static String DEFAULT_FONT_NAME 				= "Monospace";
	public final static int DEFAULT_FONT_SIZE 					= 12;
	public final static int DEFAULT_FONT_STYLE 					= Font.PLAIN;
	public final static Font DEFAULT_FONT 						=
		new Font(DEFAULT_FONT_NAME, DEFAULT_FONT_STYLE, DEFAULT_FONT_SIZE);
	
	/**
	 * Two points smaller than the default font, so size 10.
	 */
	public final static Font DEFAULT_SMALL_FONT 				=
		new Font(DEFAULT_FONT_NAME, DEFAULT_FONT_STYLE, DEFAULT_FONT_SIZE - 2);

	/*
	 * Useful String constants
	 */
	public final static String PLAIN 		= "PLAIN";
	public final static String ITALIC 		= "ITALIC";
	public final static String BOLD 		= "BOLD";
	public final static String BOLD_ITALIC 	= "BOLD_ITALIC";
	
	public final static String VERSION_PROPERTY_NAME	= "version";
	
	public final static String INSTORE_HELP_URL	= "file:/home/client/docs";
	public final static String OFFSITE_HELP_URL	= "http://www.vendor.example/TechSupport.htm";

	/*
	 * Command line options, case must be correct
	 */
	private final static String COMMAND_LINE_LOGIN_FLAG 		= "-l";
	private final static String COMMAND_LINE_SITE_SELECT_FLAG 	= "-s";
	private final static String COMMAND_LINE_IN_STORE_FLAG 		= "-instore";
	private final static String COMMAND_LINE_GUI_PROPERTIES_FLAG 		= "-p";
	
	private static final double DEFAULT_MAIN_SPLIT_LOCATION = 0.78;
	
					  protected static JFrame 		frame;
	private static                 JSplitPane 		mainSplitPane;
	private static                 JWindow 			loadScreen;
	private static                 SiteTree 		siteTree;
	private static                 HistoryPanel 	historyPanel;
	private static                 ClientLogStore 	clientLogStore			= null;
	// Variables for the auto login feature
	private static                 String 			commandLineUserName		= null;
	private static                 String 			commandLinePassword		= null;
	private static                 String 			commandLineSite			= null;
	/**
	 * Filled only by the -p option; when it stays empty, every lookup falls back to its default.
	 */
	private static 				   Properties		propsGUI					= new Properties();
	
	public final static Color BACKGROUND_COLOR_4_USED = new Color(125,204,204);


	/**
	 *  Start Pressnet.
	 *  Arguments are command line options: -l user:password, -s "site name",
	 *  -instore and -p "properties file name".
	 *
	 *  @param  args  the command-line arguement array.
	 */
	public static void main(String []args)
	{
		foxtrot.Worker.setEventPump(new foxtrot.pumps.QueueEventPump());
		// 
		// Ensure that the default time zone indicates Daylight savings time
		//
		SimpleTimeZone defaultTimeZone = new SimpleTimeZone(
						TimeZone.getDefault().getRawOffset(), 
						TimeZone.getDefault().getID());
		defaultTimeZone.setDSTSavings(1);
		TimeZone.setDefault(defaultTimeZone);

		// The fonts must be installed before any component exists, including the load screen.
		initUI();
		showLoadScreen();

		try
		{
			// Load command line options
			processCommandLine(args);

			// Load client specific log4j properties
			InputStream log4jInputStream = null;
			if (ClientStatus.getInstance().isInStore())
			{
				log4jInputStream =
					ClassLoader.getSystemResourceAsStream(
						"au/com/lorvozo/pressnet/client/log4j-instore.properties");
			}
			else
			{
				log4jInputStream =
					ClassLoader.getSystemResourceAsStream(
						"au/com/lorvozo/pressnet/client/log4j.properties");
			}

			Properties p = new Properties();
			p.load(log4jInputStream);
			PropertyConfigurator.configure(p);
			logCat.info("Log4J properties loaded successfully");
			
			// Block the presentation of presnt error messages while the GUI is 
			// is initialising
			PressnetMessageErrorNotifier.getInstance().setBlockUserNotification(true);
			
			Globals.setIsClient(true);						// Operating as a client
			SiteManager.initilise();						// Ensure Sites are loaded
			// This must be set before doAutoLogin, which reads the admin handler from Globals.
			Globals.setAdminHandler(new ClientAdminHandler());

			// The tree must exist before constructGUI, which puts it in the left side of the top
			// split pane.
			siteTree = new SiteTree();
			Controller.start(); 							// Start the controller
			constructGUI();									// initilise the GUI
			
			// Request that the site tree be populated
			InstructionQueue.getInstance().add(new CreateSiteTreeInstruction(siteTree));

			// If auto login enabled then skip login dialog
			if (commandLineUserName == null || commandLinePassword == null)
			{
				// Construct splash screen
				ClientSplashScreen mySplashScreen = null; 	// Splash screen object

				mySplashScreen = new ClientSplashScreen();
				Thread t = new Thread(mySplashScreen);

				killLoadScreen();
				mySplashScreen.openSplashWindow();
				t.start();

				try
				{
					// The main thread waits here until the splash runnable finishes, so the main
					// window is only shown after the login dialog is done.
					t.join();
				}
				catch (InterruptedException e)
				{
					logCat.error("Interrupted join()", e);
				}

				mySplashScreen.closeSplashWindow();
			}
			else
			{
				doAutoLogin(commandLineUserName, commandLinePassword);
			}
			
			showGUI();
			// The site selection is queued only after the request to populate the tree has been
			// queued.
			if (commandLineSite != null)
				InstructionQueue.getInstance().add(
					new AutoSelectSiteInstruction(siteTree, commandLineSite));
					
			
			if (ClientStatus.getInstance().isInStore())
			{
				PressconConnectivityMonitor pcm = new PressconConnectivityMonitor();
				Thread pressconMonitorThread = new Thread(pcm, "Presscon Connectivity Monitor");
				pressconMonitorThread.start();
			}						
		}
		catch (IOException e)
		{
			System.err.println("Unable to load log properties");
			System.exit(1);
		}
	}	

	/*
	 * This method is where any look and feel settings required for the client
	 * can go
	 */
	private static void initUI ()
	{
		UIManager.put("Panel.font", DEFAULT_FONT);
		UIManager.put("Label.font", DEFAULT_FONT);
		UIManager.put("ProgressBar.font", DEFAULT_FONT);
		UIManager.put("Button.font", DEFAULT_FONT);
		UIManager.put("ComboBox.font", DEFAULT_FONT);
		UIManager.put("OptionPane.font", DEFAULT_FONT);
		UIManager.put("TabbedPane.font", DEFAULT_FONT);
		UIManager.put("MenuItem.font", DEFAULT_FONT);
		UIManager.put("Menu.font", DEFAULT_FONT);
		UIManager.put("CheckBox.font", DEFAULT_FONT);
		UIManager.put("CheckBoxMenuItem.font", DEFAULT_FONT);
	}

	/**
	 * Returns null until constructGUI has run.
	 */
	public static JFrame getJFrame()
	{
		return frame;
	}

	/*
	 * PRIVATE METHODS
	 */

	/*
	 * Parses command line arguments
	 */
	private static void processCommandLine(String args[])
	{
		// Options are read from the start of the array; the first argument not starting with "-"
		// stops parsing.
		int idx = 0;
		while(idx < args.length)
		{
			// Process leading options only, stop at the first non option argument
			if (args[idx].startsWith("-"))
			{
				// Any other option starting with "-" is consumed and ignored without a warning.
				String option = args[idx++];
				if (option.equals(COMMAND_LINE_LOGIN_FLAG))
				{
					if (idx<args.length)
					{
						String usercode = args[idx++];
						StringTokenizer tokenizer = new StringTokenizer(usercode, ":");
						// StringTokenizer drops empty tokens, so "user:" or ":pw" gives one token
						// and is rejected, and so is a password that contains ':' (three or more
						// tokens).
						if (tokenizer.countTokens() == 2)
						{
							commandLineUserName = tokenizer.nextToken();
							commandLinePassword = tokenizer.nextToken();
						}
						else
						{
							String warningStr = "Auto login (-l) parse error, wrong number of arguments. " +
								"Usage is: " + COMMAND_LINE_LOGIN_FLAG + " user:password";
							logCat.warn(warningStr);
							System.err.println(warningStr);
						}
					}
					else
					{
						String warningStr = "Auto login (-l) parse error.  No user specified.  " +
							"Usage is: " + COMMAND_LINE_LOGIN_FLAG + " user:password";
						logCat.warn(warningStr);
						System.err.println(warningStr);
					}
				}
				else
				if (option.equals(COMMAND_LINE_SITE_SELECT_FLAG))
				{
					if (idx<args.length)
					{
						String mySite = args[idx++];
						//
						// Remove leading and trailing quotes from site
						// and trim any whitespace
						//
						commandLineSite = mySite.replace('"',' ').trim();
					}
					else
					{
						String warningStr = "Auto site select (-s) parse error, no site specified. " +
							"Usage is:" + COMMAND_LINE_SITE_SELECT_FLAG + " \"site name\"";
						logCat.warn(warningStr);
						System.err.println(warningStr);
					}
				}
				else
				if (option.equals(COMMAND_LINE_IN_STORE_FLAG))
				{
					ClientStatus.getInstance().setIsInStore();
				}
				else
				if (option.equals(COMMAND_LINE_GUI_PROPERTIES_FLAG))
				{
					if (idx < args.length)
					{
						option = args[idx++];
					}
					else
					{
						String warningStr = "GUI properties  (-p) parse error, no setting file specified. " +
							"Usage is:" + COMMAND_LINE_GUI_PROPERTIES_FLAG + " \"properties file name\"";
						logCat.warn(warningStr);
						System.err.println(warningStr);
					}
					try
					{
						InputStream propsInputStream = new FileInputStream(option);
						if (propsInputStream != null) 
						{
							propsGUI.load(propsInputStream);
						}
					}
					catch (IOException e)
					{
						System.err.println("Unable to load GUI properties file" + option);
						System.err.println("It was forced to use default values");
					}
				}
			}
			else
			{
				break;
			}
		}
	}

	/*
	 * Performs an automatic attempt to log in
	 */
	private static void doAutoLogin(String username, String password)
	{
		// If user is not authenticated initilise and show splash screen
		AdminHandler adminHandler = Globals.getAdminHandler();
		// If authentication fails, the splash screen opens with the given user name and password
		// filled in instead of logging in.
		if (!adminHandler.authenticate(username, password, adminHandler.getUserLevel(username)))
		{
			killLoadScreen();

			// Construct splash screen
			ClientSplashScreen mySplashScreen = null;	// Splash screen object

			// username:password
			mySplashScreen = new ClientSplashScreen(username, password);
			Thread t = new Thread(mySplashScreen);

			mySplashScreen.openSplashWindow();
			t.start();

			try
			{
				t.join();
			}
			catch (InterruptedException e)
			{
				logCat.error("Interrupted join()", e);
			}

			mySplashScreen.closeSplashWindow();
		}
		else
		{
			// User is authenticated, copy information
			Globals.setUser(username);
			Globals.setUserPassword(password);
			Globals.setUserLevel(adminHandler.getUserLevel(username));
			UserLevelMonitor.getInstance().setUserLevel(adminHandler.getUserLevel(username));
		}
	}

	/**
	 *  Exit the client.
	 *  Does a cleanup operation (ie logging off and cleaning up outstanding commands)
	 *  before shutting down the application.
	 */
	public static void exit()
	{
		// Do application clean up (sending logout message and such)

		SiteLayoutController.getInstance().saveLocalSite(SiteSwitch.getCurrentSite());

		// exit assumes constructGUI has already created the frame.
		frame.dispose(); // Make the window vanish

		Site currentSite = SiteSwitch.getCurrentSite();

		// The reminder appears after the frame has gone, so it has no parent window.
		if (currentSite != null && currentSite.getIsDialUp() &&
			(!PressnetDialUpController.isOperatingSystemSupported() || 
			!PressnetDialUpController.isJNILibraryAvailable()))
		{
			// Remind user to disconnect when dial up is used and hang up
			// classes are not supported
			JOptionPane.showMessageDialog(
				null, 
				"Don't for get to hang up any modem connections made while using Pressnet",
				"Pressnet Reminder", 
				JOptionPane.INFORMATION_MESSAGE);
		}

		// A logout message is only sent to a site that is still accessible; a send failure is
		// logged and exit continues.
		if (currentSite != null && currentSite.isAccessible())
		{
			// Send a logout message for the current site
			LogoutMessage logout = new LogoutMessage(currentSite.getMessageSession());
			logout.setUsername(Globals.getUser());

			try
			{
				logout.send();
			}
			catch (MessageException me)
			{
				logCat.error("MessageException while trying to send log out message upon exit", me);
			}
		}

		// disconnect the internet connection if it is dial up
		if (ClientStatus.getInstance().getRasConStatus() != null &&
			ClientStatus.getInstance().getRasConStatus().isConnected())
		{
			// Before attempting to disconnect, turn off auto dial up checking.
			DialUpMonitor.stop();
			RasControlListener rasListener = new RasControlListener()
			{
				public void stateChanged(RasConStatus conStatus)
				{
					ClientStatus.getInstance().setRasConStatus(conStatus);
				}
			};
			// The listener copies each state change into ClientStatus, which is what the polling
			// loop below reads.
			PressnetDialUpController.getInstance().addDialUpListener(rasListener);
			try
			{
				PressnetDialUpController.getInstance().hangUp();
				RasConStatus myStatus;
				do {
					myStatus = ClientStatus.getInstance().getRasConStatus();
					PressnetDialUpController.getInstance().pollDialUpStatus(); // This will also get updated status
					// This loop has no limit; it ends only when the listener has cleared the
					// status or reported an invalid connection handle.
					try { Thread.sleep(10); } catch (InterruptedException ie) {}
				} while (!(myStatus == null || myStatus.getState() == RasConState.INVALID_CONNECTION_HANDLE));
			}
			catch (RasControlException rce)
			{
				// Any failure of this fallback is ignored so that exit still reaches System.exit.
				try { PressnetDialUpController.getInstance().killAllConnections(); } catch (RasControlException rce2) {}
			}
		}

		// Every path through exit ends the process here with status 0.
		System.exit(0);
	}


	private static void constructGUI()
	{
		frame = new JFrame("Pressnet");

		//
		// Operating system exit disabled to allow correct Pressnet exit 
		// sequencing to preform tasks necessary before Java vm exit through
		// System.exit(...)
		//
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		frame.setIconImage(PNIcon.APP_ICON.getImage());

		// Exit through exit() when the window is closed
		WindowAdapter exitListener = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				exit();
			}
		};
		frame.addWindowListener(exitListener);

		// Construct UI components
		historyPanel = new HistoryPanel(getClientLogStore());

		JScrollPane rightPanel = new JScrollPane();
		rightPanel.getViewport().add(SiteLayoutPanel.getInstance());
		SiteLayoutPanel.getInstance().initScrolling();

		// Create a Split pane with the site tree and the site layout in it.
		JSplitPane topSplitPane 		= new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		topSplitPane.setLeftComponent(siteTree);
		topSplitPane.setRightComponent(rightPanel);

		// Set the initial divider position
		topSplitPane.setDividerLocation(175);

		mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		mainSplitPane.setTopComponent(topSplitPane);
		mainSplitPane.setBottomComponent(historyPanel);

		// Add content pane to the frmae
		frame.getContentPane().add(mainSplitPane);

		frame.setBackground(Color.lightGray ); 

		//
		// Increase the tooltip dismisall delay
		//
		ToolTipManager.sharedInstance().setDismissDelay(120000);
	}
	
	/*
	 * Display Pressnet on screen
	 */
	private static void showGUI ()
	{
		// Ensure that the full screen real estate is being used
		
		killLoadScreen();
		
		//
		// Display screen maximised.
		//
		if (ClientStatus.getInstance().isInStore())
		{
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frame.pack();
			/*
			 * Use a custom window size when it is set in the GUI properties
			 */
			if(Boolean.parseBoolean(GUIClient.propsGUI.getProperty("pressnet.client.window.setcustomsize", "false")))
			{
				// Integer.parseInt throws NumberFormatException on a non-numeric value, and main
				// only catches IOException.
				int desktopHeight = Integer.parseInt(GUIClient.propsGUI.getProperty("pressnet.client.window.height", Integer.toString(DEFAULT_FRAME_WIDTH)));
				int desktopWidth = Integer.parseInt(GUIClient.propsGUI.getProperty("pressnet.client.window.width", Integer.toString(DEFAULT_FRAME_HEIGHT)));
				frame.setBounds(0, 0, desktopWidth, desktopHeight);
			}
			else
			{
				frame.setBounds(0, 0, screenSize.width, screenSize.height);
			}
			
			// The bounds set above become the frame's normal size for when it is restored from
			// maximised.
			frame.setExtendedState(Frame.MAXIMIZED_BOTH);
			frame.setVisible(true);

			SwingUtilities.invokeLater
			(new Runnable()
				{
					public void run()
					{
						try
						{
							// Sleep to allow processing for rendering to take place before adjusting the divider
							Thread.sleep(200);
						}
						catch (InterruptedException ie)
						{
							logCat.error("", ie);
						}
						// The proportional divider location only takes effect once the split pane
						// has a real size, so it is set after setVisible and a short wait; with a
						// 1000 pixel tall pane, 0.78 puts the divider near pixel 780.
						mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
					}
				}
			);
		}
		else if(JavaVersion.isVersion1point4OrGreater())
		{
			frame.pack();
			frame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
			frame.setExtendedState(Frame.MAXIMIZED_BOTH);
			frame.setVisible(true);

			SwingUtilities.invokeLater
			(new Runnable()
				{
					public void run()
					{
						try
						{
							// Sleep to allow processing for rendering to take place before adjusting the divider
							Thread.sleep(200);
						}
						catch (InterruptedException ie)
						{
							logCat.error("", ie);
						}
						mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
					}
				}
			);
		}
		else
		{
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frame.pack();
			// Before Java 1.4 there is no maximised state, so the frame covers the screen except
			// for the bottom 30 pixels.
			frame.setBounds(0, 0, screenSize.width, screenSize.height - 30);
			frame.setVisible(true);
			mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
		}
		
		//
		// Monitor client activity to lock client if it is inactive
		//		
		new IdleMonitor(new ClientInactivityIdleAction());
	}

	/*
	 *  Show load screen
	 */
	private static void showLoadScreen ()
	{
		JLabel loadingLabel = new JLabel("Pressnet Loading");
		JLabel waitLabel = new JLabel("Please Wait...");

		loadScreen = new JWindow();

		JPanel text = new JPanel();
		text.setLayout(new BoxLayout(text, BoxLayout.Y_AXIS));
		text.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED)); 

		loadingLabel.setForeground(DEFAULT_FOREGROUND_COLOR);
		loadingLabel.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);
		waitLabel.setForeground(DEFAULT_FOREGROUND_COLOR);
		waitLabel.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);
		text.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);

		loadingLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		loadingLabel.setAlignmentY(Component.CENTER_ALIGNMENT);
		waitLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		waitLabel.setAlignmentY(Component.CENTER_ALIGNMENT);

		text.add(Box.createVerticalGlue());
		text.add(loadingLabel);
		text.add(waitLabel);
		text.add(Box.createVerticalGlue());

		loadScreen.setContentPane(text);

		loadScreen.pack();

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int x = screenSize.width / 2;
		int y = screenSize.height / 2;
		// The packed size is replaced by a 200 by 100 window centred on the screen; on 1024 by 768
		// it sits at (412, 334).
		loadScreen.setBounds(x - 100, y - 50, 200, 100);

		loadScreen.setVisible(true);
	}

	private static void killLoadScreen()
	{
		if (loadScreen != null)
		{
			loadScreen.dispose();
		}
		// Safe to call more than once; it is called before the splash screen, on a failed auto
		// login and again in showGUI.
		loadScreen = null;
	}

	/**
	 * Gets the log store for client history updates.
	 * 
	 * @return		log store for the Pressnet client.
	 */
	public static ClientLogStore getClientLogStore()
	{
		// If no log store has been created then create one.
		if ( clientLogStore == null )
		{
			clientLogStore = new ClientLogStore();
		}

		return clientLogStore;
	}
}
