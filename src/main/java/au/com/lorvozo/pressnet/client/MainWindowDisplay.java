/*
 * Static holder for the client's main window: shared colours and fonts, command-line parsing, auto
 * login, building and showing the frame, a small loading window and shutdown. processCommandLine
 * fills the static credential, site and GUI-property fields, and showGUI later reads those
 * properties. constructGUI creates the frame and split panes, and showGUI then sizes and shows
 * them, so constructGUI must run first. showGUI and a failed doAutoLogin both remove the loading
 * window through killLoadScreen. exit is reached from the frame's close event; it saves the site,
 * logs out, hangs up any dial-up line and ends the JVM.
 */
package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.history.HistoryPanel;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.pressnet.security.AdminHandler;
import au.com.lorvozo.pressnet.security.ClientInactivityIdleAction;
import au.com.lorvozo.pressnet.security.LogoutMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.JavaVersion;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.utils.gui.idlemonitor.IdleMonitor;
import au.com.lorvozo.w32ras.RasConState;
import au.com.lorvozo.w32ras.RasConStatus;
import au.com.lorvozo.w32ras.RasControlException;
import au.com.lorvozo.w32ras.RasControlListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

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
import org.sw_zoo.message.MessageException;

/**
 * Static information about the look-and-feel of the main window.
 * Things like fonts, colours etc. are accessed through here.
 */
public class MainWindowDisplay
{
  /**
   * Messages are logged under the category named after GUIClient, not after this class.
   */
  private static Category logCat = Category.getInstance(GUIClient.class.getName()); 

  /** Standard colours for foreground/background. */
  public final static Color ROLLED_BACK_BACKGROUND_COLOR = Color.red;
  public final static Color DAMAGED_FIELD_BACKGROUND_COLOR = Color.orange;
  /**
   * Light grey, with each RGB component at 204 out of 255.
   */
  public final static Color DEFAULT_BACKGROUND_COLOR = new Color(204,204,204);
  public final static Color DEFAULT_FOREGROUND_COLOR =  Color.black;
  public final static Color DEFAULT_TEXT_COLOR =  Color.black;
  public final static Color DEFAULT_TEXT_BACKGROUND_COLOR =  Color.green;
  public final static Color DEFAULT_COMPONENT_BACKGROUND_COLOR = Color.white;

  public final static Color BACKGROUND_COLOR_4_USED = new Color(125, 204, 204);

  /** Default frame dimensions. */
  public final static int DEFAULT_FRAME_HEIGHT = 800;
  public final static int DEFAULT_FRAME_WIDTH = 600;

  /** Default fonts for various elements. */
  public final static String DEFAULT_FONT_NAME = "Monospace";
  public static final int DEFAULT_FONT_SIZE = 12;
  public static final int DEFAULT_FONT_STYLE = Font.PLAIN;
  public final static Font DEFAULT_FONT = new Font(DEFAULT_FONT_NAME,DEFAULT_FONT_STYLE,DEFAULT_FONT_SIZE);
  /**
   * Two points below DEFAULT_FONT_SIZE, so 10 point while that size is 12.
   */
  public final static Font DEFAULT_SMALL_FONT = new Font(DEFAULT_FONT_NAME,DEFAULT_FONT_STYLE,DEFAULT_FONT_SIZE-2);

  /** Strings for font styles, for listing purposes. */
  public static final String PLAIN = "PLAIN";
  public static final String ITALIC = "ITALIC";
  public static final String BOLD = "BOLD";
  public static final String BOLD_ITALIC = "BOLD_ITALIC";
 
  /** A property key to extract the version number. */
  public final static String VERSION_PROPERTY_NAME = "version";

  /** URL of documents for Instore access. */
  public static final String INSTORE_HELP_URL = "file:/home/client/docs";
  public static final String OFFSITE_HELP_URL = "http://www.support.example/TechSupport.htm";

  //
  // Processing command line options.
  //

  /** Command line flags. */
  private final static String COMMAND_LINE_LOGIN_FLAG = "-l";
  /**
   * -l takes user:password, -s takes a site name, -instore takes no value, and -p takes a
   * properties file path.
   */
  private final static String COMMAND_LINE_SITE_SELECT_FLAG = "-s";
  private final static String COMMAND_LINE_IN_STORE_FLAG = "-instore";
  private final static String COMMAND_LINE_GUI_PROPERTIES_FLAG = "-p";

  /** Default divider location of the main split pane. */
  private final static double DEFAULT_MAIN_SPLIT_LOCATION = 0.78;

  /** The main frame. */
  protected static JFrame frame;
  /**
   * Kept in a field so that showGUI can set its divider after the frame has appeared.
   */
  private static JSplitPane mainSplitPane;
  
  /**
   * Non-null only between showLoadScreen and killLoadScreen.
   */
  private static JWindow loadScreen;
  private static SiteTree siteTree;
  private static HistoryPanel historyPanel;
  private static ClientLogStore clientLogStore = null;

  /**
   * Set by processCommandLine from -l and -s; each stays null when its flag is absent or
   * malformed.
   */
  private static String commandLineUserName = null;
  private static String commandLinePassword = null;
  private static String commandLineSite = null;
  /**
   * Starts empty and is loaded from the -p file; showGUI reads it and supplies its own default for
   * any missing key.
   */
  private static Properties propsGUI =new Properties() ;
  
  /**
   * UIManager defaults only affect components created afterwards, so this must run before the
   * window is built; it applies DEFAULT_FONT to eleven component types.
   */
  protected static void initUI()
  {
     UIManager.put("Panel.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("Label.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("ProgressBar.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("Button.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("ComboBox.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("OptionPane.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("TabbedPane.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("MenuItem.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("Menu.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("CheckBox.font",MainWindowDisplay.DEFAULT_FONT);
     UIManager.put("CheckBoxMenuItem.font",MainWindowDisplay.DEFAULT_FONT);
  }


    /**
     * Returns null until constructGUI has run.
     */
    protected static JFrame getJFrame() {
         return frame;
    }

   /**
    * Extracts command line options and places info in appropriate places.
    */
   protected static void processCommandLine(String[] args)
   {
      // Arguments are read left to right; each one starting with "-" is consumed, and for -l, -s
      // and -p so is the value after it; the first argument without a leading "-" ends the loop,
      // and unknown dash options are skipped silently. Example: {"-s", "\"Main Store\"",
      // "-instore", "extra"} sets the site to Main Store, marks the client in-store and stops at
      // "extra".
      int iArg = 0;
      boolean isDone = false;
      
      while(iArg < args.length && !isDone) {
         String arg = args[iArg];
         // After this increment, iArg points at the option's value, if there is one.
         if(arg.startsWith("-")) {
           iArg++;
         }else{
            isDone = true;
         }

         if(arg.equals(COMMAND_LINE_LOGIN_FLAG)) {
            if(iArg < args.length) {
                String txt = args[iArg];
                iArg++;
                // StringTokenizer drops empty tokens, so "u1:p1" gives two tokens and is accepted,
                // while "u1:" (one token) or "u1:p:1" (three tokens) logs the warning and leaves
                // both fields null.
                StringTokenizer st = new StringTokenizer(txt,":");
                if(st.countTokens() == 2) {
                   commandLineUserName = st.nextToken();
                   commandLinePassword = st.nextToken();
                }else{
                   String msg = "Auto login (-l) parse error, wrong number of arguments. Usage is: -l user:password" ; 
                   logCat.warn(msg);
                   System.err.println(msg);
                }
            }else{
               String msg = "Auto login (-l) parse error.  No user specified.  Usage is: -l user:password";
               logCat.warn(msg);
               System.err.println(msg);
            }
         }else{
            if(arg.equals(COMMAND_LINE_SITE_SELECT_FLAG)) {
                if(iArg < args.length) { 
                   commandLineSite = args[iArg]; 
                   // Every double quote becomes a space and the ends are trimmed, so "\"Main
                   // Store\"" becomes Main Store, while a quote inside the name leaves a space.
                   commandLineSite = commandLineSite.replace('"',' ').trim();
                   iArg++;
                }else{
                   String msg = "Auto site select (-s) parse error, no site specified. Usage is:-s \"site name\"";
                   logCat.warn(msg);
                   System.err.println(msg);
                }
            }else{
               if(arg.equals(COMMAND_LINE_IN_STORE_FLAG)) {
                  // The in-store flag is read later by showGUI and by the comms error notifier.
                  ClientStatus.getInstance().setIsInStore();
               }else if(arg.equals(COMMAND_LINE_GUI_PROPERTIES_FLAG)) {
                  if(iArg < args.length) {
                     arg = args[iArg]; 
                     iArg++;
                  }else{
                     String msg = "GUI properties  (-p) parse error, no setting file specified. Usage is:-p \"properties file name\"";
                     logCat.warn(msg);
                     System.err.println(msg);
                  }
                  // A file that cannot be opened or read raises IOException (FileNotFoundException
                  // included), which is reported on stderr; showGUI then falls back to its
                  // built-in defaults for any key that was not loaded.
                  try {
                     FileInputStream in = new FileInputStream(arg);
                     if (in != null) {
                        propsGUI.load(in);
                     }
                  } catch (IOException e) {
                     System.err.println("Unable to load GUI properties file" + arg);
                     System.err.println("It was forced to use default values");
                  } 
               }
            }
         }
      }
   }

   /**
    * Logs in with the given credentials, falling back to the splash screen
    * login if authentication fails.
    */
   protected static void doAutoLogin(String userName, String userPassword)
   {
      // The level passed to authenticate is looked up from the user name itself.
      AdminHandler adminHandler = Globals.getAdminHandler();
      // On failure the loading window is removed and the splash login is shown, pre-filled with
      // the rejected credentials; its window opens before its thread starts, join blocks this
      // caller until that thread ends, and then the window is closed.
      if(!adminHandler.authenticate(userName, userPassword, adminHandler.getUserLevel(userName))) {
         killLoadScreen();
         ClientSplashScreen clientSplashScreen = new ClientSplashScreen(userName, userPassword);
         Thread splashThread = new Thread(clientSplashScreen);
         clientSplashScreen.openSplashWindow();
         splashThread.start();
         try {
            splashThread.join();
         }catch(InterruptedException e) {
            // An interrupt is only logged; the splash window is still closed afterwards.
            logCat.error("Interrupted join()",e);
         }
         clientSplashScreen.closeSplashWindow();
      }else{
         // On success the user, password and level go into Globals, and UserLevelMonitor is
         // updated last, which locks the site layout for levels below 3 and notifies its
         // observers.
         Globals.setUser(userName);
         Globals.setUserPassword(userPassword);
         Globals.setUserLevel(adminHandler.getUserLevel(userName));
         UserLevelMonitor.getInstance().setUserLevel(adminHandler.getUserLevel(userName));
      }
   }

   /**
    * Shutdown runs in a fixed order: save the current site locally, dispose the frame, remind the
    * user about the modem if the line cannot be dropped from here, send a logout to an accessible
    * site, hang up an open dial-up connection, then call System.exit(0). The logout goes out while
    * the connection is still up, before any hang-up.
    */
   protected static void exit()
   {
      // save site data before we go.
      SiteLayoutController.getInstance().saveLocalSite(SiteSwitch.getCurrentSite());

      // Close the window first.
      frame.dispose();
   
      // If we are dialed up and cannot hang up ourselves, remind the user to hang up.
      Site currentSite = SiteSwitch.getCurrentSite();
      // The reminder appears only for a dial-up site when the operating system is unsupported or
      // the native library is missing.
      if((currentSite != null) && (currentSite.getIsDialUp())) {
         if(!(PressnetDialUpController.isOperatingSystemSupported() 
              && PressnetDialUpController.isJNILibraryAvailable())) {
            JOptionPane.showMessageDialog(null, "Don't for get to hang up any modem connections made while using Pressnet", 
                                             "Pressnet Reminder", JOptionPane.INFORMATION_MESSAGE);
         }
      }
   
      // If we are logged into a site, notify the site we are logging out.
      if(currentSite != null && currentSite.isAccessible()) {
         LogoutMessage logoutMessage = new LogoutMessage(currentSite.getMessageSession());
         logoutMessage.setUsername(Globals.getUser());
         try {
            // A send failure is logged and shutdown carries on.
            logoutMessage.send();
         }catch(MessageException me) {
            logCat.error("MessageException while trying to send log out message upon exit",me);
         }
      }
   
      // If dialed up, hang up and busy wait until the connection handle is released.
      if(ClientStatus.getInstance().getRasConStatus() != null && ClientStatus.getInstance().getRasConStatus().isConnected()) {

         // Stop "dialup monitor".
         DialUpMonitor.stop();
      
         // The listener copies each reported status into ClientStatus, which the wait loop below
         // reads.
         RasControlListener exitListener = new RasControlListener() {
                // Records each dial-up status change.
                public void stateChanged(RasConStatus status) {
                    ClientStatus.getInstance().setRasConStatus(status);   
                }
            };
         PressnetDialUpController.getInstance().addDialUpListener(exitListener);
         try {
            PressnetDialUpController.getInstance().hangUp();
            RasConStatus rasConStatus;
            do {
               // The status is read before each poll, so a value recorded by one poll is tested on
               // the next pass; the loop keeps going while no status is recorded or its state is
               // not INVALID_CONNECTION_HANDLE, sleeping 10 ms each pass.
               rasConStatus = ClientStatus.getInstance().getRasConStatus();
               PressnetDialUpController.getInstance().pollDialUpStatus();
               try {
                  Thread.sleep(10);
               }catch(InterruptedException ie) {}
            }while((rasConStatus == null) ||
                   (rasConStatus.getState() != RasConState.INVALID_CONNECTION_HANDLE)); 
         }catch(RasControlException rce) {
            // Last ditch attempt to free the line.
            try {
               // Reached only if hangUp or polling throws; a second failure is ignored, so
               // System.exit still runs.
               PressnetDialUpController.getInstance().killAllConnections();
            }catch(RasControlException rce1) {}
         } 
      }
      // Kill the JVM
      System.exit(0);
   } 
   
   /**
    * Assembles the component tree without showing it; showGUI does the sizing and display.
    */
   protected static void constructGUI()
   {
      /*
      * The window.
      */
      frame = new JFrame("Pressnet");
      // Closing is handled by the window listener below.
      frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      frame.setIconImage(PNIcon.APP_ICON.getImage());
      // Because the default close operation does nothing, this listener is what turns the close
      // button into a call to exit.
      frame.addWindowListener(new WindowAdapter() {
            /**
            * Exits the application when the window is closed.
            */
            public void windowClosing(WindowEvent e) {
               exit();
            }});
            
      // Make right pane holding the site layout.
      historyPanel = new HistoryPanel(getClientLogStore());
      // The history panel reads the lazily created shared ClientLogStore; SiteLayoutPanel is
      // placed in the scroll pane's viewport before initScrolling is called on it.
      JScrollPane pnlRight = new JScrollPane();
      pnlRight.getViewport().add(SiteLayoutPanel.getInstance());
      SiteLayoutPanel.getInstance().initScrolling();
         
      // Create top panel consisting of site tree on left and viewport on right side. The tree is
      // the one that registered itself with SiteSwitch, so it must exist before this runs.
      siteTree = SiteSwitch.getSiteTree();
      // The site tree sits on the left behind a 175-pixel divider, and the layout view is on the
      // right.
      JSplitPane topPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      topPanel.setLeftComponent(siteTree);
      topPanel.setRightComponent(pnlRight);
      topPanel.setDividerLocation(175);

      // Top panel above, history panel below.
      mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
      mainSplitPane.setTopComponent(topPanel);
      mainSplitPane.setBottomComponent(historyPanel);

      frame.getContentPane().add(mainSplitPane);

      frame.setBackground(Color.lightGray);
  
      // Keep tooltips visible for two minutes.
      ToolTipManager.sharedInstance().setDismissDelay(1000 * 60 * 2);  
   }
   
   /**
    * Shows the main window, sized for the current environment, and starts
    * the idle monitor.
    */
   protected static void showGUI()
   {
      // The loading window is removed before the frame appears. Every branch ends by creating an
      // IdleMonitor with the inactivity action, and no reference to it is kept here.
      killLoadScreen();
      if(ClientStatus.getInstance().isInStore()) {
         Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
         frame.pack();
       
         // A custom size is used only when the property parses as true (case ignored); height and
         // width default to 600 and 800, and a non-numeric value makes Integer.parseInt throw
         // NumberFormatException.
         if(Boolean.parseBoolean(propsGUI.getProperty("pressnet.client.window.setcustomsize","false")) ) {
            int height = Integer.parseInt(propsGUI.getProperty("pressnet.client.window.height", "600"));
            int width =  Integer.parseInt(propsGUI.getProperty("pressnet.client.window.width",  "800"));
            frame.setBounds(0,0,width,height);
          
         }else{
            frame.setBounds(0,0,d.width,d.height);
         }
         frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
       
         frame.setVisible(true);   

         // Reset the divider location after the frame has been shown.
         SwingUtilities.invokeLater(new Runnable() {public void run() {
                                                      // A proportional divider location depends on the
                                                      // split pane's current height, so it is queued until
                                                      // after the frame is visible; the 200 ms sleep runs
                                                      // on the event thread and holds it for that time. A
                                                      // value of 0.78 gives the top area 78% of the
                                                      // height.
                                                      try {Thread.sleep(200);} catch(java.lang.InterruptedException e) {logCat.error("",e);};
                                                      mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
                                                    }});
      }else { 
         // On JDK 1.4 or later, maximise the frame.
         if(JavaVersion.isVersion1point4OrGreater()) {
            frame.pack();
            frame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
            frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
            frame.setVisible(true);
            // The divider is deferred in the same way as in the in-store branch.
            SwingUtilities.invokeLater(new Runnable() {public void run() {
                                                      try {Thread.sleep(200);} catch(java.lang.InterruptedException e) {logCat.error("",e);};
                                                      mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
                                                    }});
         }else { 
            // Fill the screen, leaving 30 pixels at the bottom.
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            frame.pack();   
            // Example: a 1024x768 screen gives a 1024x738 frame at the top-left corner; here the
            // divider is set at once, not deferred.
            frame.setBounds(0,0, d.width, d.height - 30);
            frame.setVisible(true);
            mainSplitPane.setDividerLocation(DEFAULT_MAIN_SPLIT_LOCATION);
         }
      }
      // Start the idle handler
      new IdleMonitor(new ClientInactivityIdleAction());
   }

   /**
    * Shows a small "loading" window in the centre of the screen.
    */
   protected static void showLoadScreen()
   {
      JLabel lblLoading = new JLabel("Pressnet Loading");
      JLabel lblWaiting = new JLabel("Please Wait...");
      loadScreen = new JWindow();                             
      JPanel contentPane = new JPanel();
      contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
      contentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                                                                                         
      lblLoading.setForeground(DEFAULT_FOREGROUND_COLOR);
      lblLoading.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);
                                                                                         
      lblWaiting.setForeground(DEFAULT_FOREGROUND_COLOR);                                                                                 
      lblWaiting.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);
                                                                                         
      contentPane.setBackground(DEFAULT_COMPONENT_BACKGROUND_COLOR);
                                                                                         
      lblLoading.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      lblLoading.setAlignmentY(JLabel.CENTER_ALIGNMENT);
      lblWaiting.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      lblWaiting.setAlignmentY(JLabel.CENTER_ALIGNMENT);
                                                                                         
      contentPane.add(Box.createVerticalGlue());
      contentPane.add(lblLoading);
      contentPane.add(lblWaiting);
      contentPane.add(Box.createVerticalGlue());
      loadScreen.setContentPane(contentPane);
      loadScreen.pack();
                                                                                         
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      int midx = d.width / 2;
      int midy = d.height / 2;
      // Example: on a 1280x1024 screen the 200x100 window's top-left corner is at (540, 462),
      // which centres it; these bounds replace the size chosen by pack().
      loadScreen.setBounds(midx - 100, midy - 50, 200, 100);
      loadScreen.setVisible(true);
   }
   
   protected static void killLoadScreen()
   {
      // Can be called repeatedly, because clearing the field makes later calls do nothing.
      if(loadScreen != null) {
         loadScreen.dispose();
      }
      loadScreen = null;
   }

   protected static ClientLogStore getClientLogStore()
   {
      // Created on the first request and shared afterwards, so the history panel and every later
      // caller get the same store.
      if(clientLogStore == null) {
         clientLogStore = new ClientLogStore();
      }
      return clientLogStore;
   }
  
}
