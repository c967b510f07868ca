package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.PressnetMessageErrorNotifier;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.commscard.UnlockLevel;
import au.com.lorvozo.pressnet.commswarning.PutLockUpRestartMessage;
import au.com.lorvozo.pressnet.gui.readings.CompositeChart;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogManager;
import au.com.lorvozo.pressnet.pnc.PressnetMessageMonitor;
import au.com.lorvozo.pressnet.security.InitialLogonMessage;
import au.com.lorvozo.pressnet.security.LogoutMessage;
import au.com.lorvozo.pressnet.security.ServerLoginPanel;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.timeconfig.GetServerTime;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.pressnet.utility.ServerTimeKeeper;

import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * Handles switching between sites and connecting to and disconnecting from remote sites.
 */
public class SiteSwitch
{
	/**
	 * currentSite is static and shared between the interactive and synch threads; openSite,
	 * closeRemote, disconnectRemote and setCurrentSite lock the class, but changeTo and
	 * getCurrentSite do not.
	 */
	private static org.log4j.Category	logCat                          = Category.getInstance("SiteSwitch");
	private static Site					currentSite						= null;

	/**
	 * The site tree that holds all of the sites and components configured for the currently connected
	 * server.  This can be null if no site is currently connected
	 */
	private static SiteTree											siteTree			= null;
	



	/**
	 * All members are static, so no instance is ever made.
	 */
	private SiteSwitch()
	{
		;
	}
	
	
	
	/**
	 * This method should be called from the interactive thread.  IE. not the
	 * synch thread
	 * 
	 * @param currentSite
	 */
	public static void changeTo(final Site currentSite)
	{
		// Put up a change site dialog on the event queue so that the synch thread
		// can do it's thing while the dialog is being put up
		EventQueue.invokeLater
		(
			new Runnable()
			{
				public void run()
				{
					// Shown on the event thread so the synch thread can keep working through the
					// queued instructions while the dialog appears.
					SiteSwitchDialog.getInstance().show();
				}
			}
		);
		
		// Tell the synch thread to save the current site's layout
		InstructionQueue.getInstance().add
		(
			new SiteLayoutSwitchInstruction
			(
				SiteSwitch.currentSite,
				currentSite
			)
		);
			 
		// Turn off the connection to the current site
		SiteSwitch.closeRemote(SiteSwitch.currentSite);

		// The layout instruction above already holds the old site; closeRemote nulls currentSite
		// when it disconnects, so it is set to the new site here.
		SiteSwitch.currentSite = currentSite;

		// openSite clears the chart and refreshes the new site; it also sets currentSite.
		SiteSwitch.openSite(currentSite);


		// Direct connect sites and auto dialled sites are connected straight away
		if((!currentSite.getIsDialUp())||(currentSite.getIsDialUp() && currentSite.getIsAutoDial()))
		{
			// Dial-up sites without auto dial are not connected here.
			InstructionQueue.getInstance().add(new ConnectSiteInstruction(currentSite));
		}

		try
		{
			// This LogManager is replaced by initialiseLogging once a connection succeeds.
			currentSite.setLogHandler(new LogManager(currentSite.getMessageSession()));
		}
		catch(LogException e)
		{
			logCat.error("Couldn't create LogManager offline logs will not be available",e);
		}
		
		// Register the current user level held in the static Globals class with the
		// UserLevel monitoring so that it is reregistered when switching sites
		UserLevelMonitor.getInstance().setUserLevel(Globals.getUserLevel());
		
		// Last 
		InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
	}
	
	
	
	/**
	 * The chart is cleared before the current site changes so readings from the previous site are
	 * not shown against the new one.
	 */
	public synchronized static void openSite(Site currentSite)
	{
		// Clear the chart so that a switch between sites does
		// not bring up readings from a different site.
		CompositeChart.getInstance().clearChart();
		SiteSwitch.currentSite = currentSite;
		
		SiteSwitch.currentSite.refresh();
	}



	
	
	/**
	 * Logs in to the remote site, checks its registration and starts connection monitoring,
	 * logging, time synchronisation and remote monitoring.  The modem is hung up if any step fails.
	 *
	 * @param site
	 */
	public static void connectRemote(Site site)
	{
		// Runs the login and start-up steps in order; the first failed step skips the rest and
		// hangs up the modem.
		ClientStatus.getInstance().updateStatusMessage("Connecting to remote site");

		// Thread.interrupted() clears the interrupt flag; when interrupted, no message is shown
		// and the modem is not hung up on this branch.
		if(site.isAccessible())
		{
			boolean							ok					= true;

			// The user level before authenticating with the remote server
			int						userLevel		= Globals.getUserLevel();

			ClientStatus.getInstance().updateStatusMessage("Logging in");
			// Integer.MIN_VALUE means the login failed or was interrupted, 0 means the server
			// rejected the credentials, and any other value is the authenticated user level.
			int						initialLoginResult	= SiteSwitch.doInitialLogin(site);
			
			if(initialLoginResult == Integer.MIN_VALUE)
			{
				// doInitialLogin may already have hung up the modem; it is hung up again here.
				SiteDialer.hangUpModem(site);
				ok = false;
			}
			else
			{
				if(initialLoginResult == 0)
				{
					ok = doUserReauthentication(site);
				}
				else
				{
					// We have successfull authenticated but we need to check whether
					// the user level corresponds to the current user level or not
					if(initialLoginResult != userLevel)
					{
						// the authenticated user level differs from the current user level
						// so need to change the current user level
						int newUserLevel = initialLoginResult;
						
						// Globals and the user level monitor are both updated so they hold the
						// same level.
						Globals.setUserLevel(newUserLevel);
						// This sets any registered user level monitoring components with the
						// new userlevel
						UserLevelMonitor.getInstance().setUserLevel(newUserLevel);
						
						JOptionPane.showMessageDialog
						(
							GUIClient.getJFrame(),
							"You have been authenticated with the on site computer.\n"+
							" However your user level on the on site computer does\n"+
							" not match your current user level therefore user level\n"+
							" has been changed in accordance with the password file\n" +
							" of the on site computer.",
							"Information",
							JOptionPane.INFORMATION_MESSAGE
						);
					}
					else
					{
						// Set again even though unchanged, so components registered with the
						// monitor are refreshed for this site.
						Globals.setUserLevel(userLevel);
						UserLevelMonitor.getInstance().setUserLevel(userLevel);
					}
				}
			}
			
			if(ok)
			{
				// Only an interrupt makes this false; registration problems are reported to the
				// user and the connection continues.
				ok = checkServerRegistration();
			}

			if(ok)
			{
				ok = startConnectionMonitoring();
			}

			if(ok)
			{
				// Unlike the other steps this does not check for an interrupt; it fails only on a
				// LogException.
				ok = initialiseLogging();
			}

			if(ok)
			{
				// A failed time request still returns true, so the connection continues with the
				// previously held server time.
				ok = updateTimeFromServer();
			}

			if(ok)
			{
				ok = startRemoteMonitoring();
			}
			
			if(ok)
			{
				// Online is set only after every step succeeds; disconnectRemote sends the log-out
				// message only while online.
				ClientStatus.getInstance().setOnline();
			}
			else
			{
				SiteDialer.hangUpModem(site);
			}

		}
		else
		{
			// Only report the problem if the connection attempt has not been interrupted
			if(!Thread.interrupted())
			{
				SiteSwitchDialog.getInstance().hide();
				
				JOptionPane.showMessageDialog
				(
					SiteSwitchDialog.getInstance(),
					"Can't connect to that site at the moment.  "+
					"Unable to communicate with server.\n This may be "+
					"because the IP address of "+site.getIpAddress()+" is incorrect "+
					"or not reachable",
					"Information",
					JOptionPane.INFORMATION_MESSAGE
				);
				
				SiteDialer.hangUpModem(site);
			}
		}
	}

	
	
	/**
	 * Sends a message to the server and uses its reply to get the 
	 * authenticated user level
	 * 
	 */
	private static int doInitialLogin(Site site)
	{
		// Checking clears the interrupt flag; an interrupt is returned as Integer.MIN_VALUE, the
		// same as a failed login.
		if(!Thread.interrupted())
		{
			String						user                    = Globals.getUser();
			String						userPassword            = Globals.getUserPassword();
		
			// The message uses the current site's session, not the site parameter; the parameter
			// is only used for the dialog text and hanging up.
			InitialLogonMessage			message                 = new InitialLogonMessage(SiteSwitch.currentSite.getMessageSession());
			
			
			message.setUsername(user);
			message.setPassword(userPassword);
			
			try
			{
				message.send();
		
				// Check to see if the authentication failed
				if(message.getState() == 2)
				{
					return message.getAuthenticatedUserLevel();
				}
				else
				{
					JOptionPane.showMessageDialog
					(
						SiteSwitchDialog.getInstance(),
						"Can't authenticate with the server.  "+
						"Attempt to send authentication message failed.\n"+
		                "This may be because the service name "+site.getServiceName()+" is incorrect "+
		                "or your version of Pressnet is not compatible with the on site "+
		                "version.",
		                "Information",
		                JOptionPane.INFORMATION_MESSAGE
					);
					
					// Only dial-up sites are hung up on a failed reply, while an exception below
					// hangs up any site.
					if(site.getIsDialUp())
					{
						SiteDialer.hangUpModem(site);
					}
					
					return Integer.MIN_VALUE;
				}
			}
			catch(MessageException e)
			{
				logCat.error("Error attempting remote authentication",e);
				
				SiteDialer.hangUpModem(site);
				
				JOptionPane.showMessageDialog
				(
					SiteSwitchDialog.getInstance(),
					"Can't authenticate with the server.\n"+
					"This may be because the service name "+site.getServiceName()+" is incorrect.",
					"Information",
					JOptionPane.INFORMATION_MESSAGE
				);
				
				return Integer.MIN_VALUE;
			}
			
		}
		else
		{
			// The thread has been interrupted
			return Integer.MIN_VALUE;
		}
	}
	
	
	
	/**
	 * Shows a modal login dialog and blocks the calling thread until a valid login is made or the
	 * wait is interrupted; returns false if interrupted.
	 */
	private static boolean doUserReauthentication(final Site site)
	{
		if(!Thread.interrupted())
		{
			JOptionPane.showMessageDialog
			(
				SiteSwitchDialog.getInstance(),
				"Log-in failed by server",
				"Information",
				JOptionPane.INFORMATION_MESSAGE
			);
			
			// Have loginPanel notify this object when a
			// log-in attempt has been made.
			// The client will be perpetually asked until
			// it provides a valid username/password
			final Object					lock            = new Object();

			// Modal dialog holding the server login panel
			final JDialog					reLoginDialog   = new JDialog(GUIClient.getJFrame(),true);
			final ServerLoginPanel			serverLoginPanel    = new ServerLoginPanel(lock,site);
			
			
			EventQueue.invokeLater
			(
				new Runnable()
				{
					public void run()
					{
						reLoginDialog.getContentPane().add(serverLoginPanel);
						reLoginDialog.setLocationRelativeTo(GUIClient.getJFrame());
						// The window can only be closed through the listener below, which disposes
						// the dialog and interrupts the abort panel's connection thread.
						reLoginDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						reLoginDialog.addWindowListener
						(
							new WindowAdapter()
							{
								public void windowClosing(final WindowEvent event)
								{
									reLoginDialog.dispose();
									
									SiteSwitchDialog.getAbortPanel().getConnectionThread().interrupt();
								}
							}
						);
						reLoginDialog.pack();
						reLoginDialog.show();
					}
				}
			);
			
			while(!serverLoginPanel.hasValidLogin())
			{
				// Wait for the serverLoginPanel to report a log-in attempt
				synchronized(lock)
				{
					try
					{
						// Woken when the login panel reports an attempt on lock; the loop repeats
						// until hasValidLogin is true.
						lock.wait();
					
						// Check whether the attempt produced a valid login
						if(serverLoginPanel.hasValidLogin())
						{
							reLoginDialog.dispose();
							JOptionPane.showMessageDialog
							(
								GUIClient.getJFrame(),
								"Your log-in was successful.",
								"Log-in Ok",
								JOptionPane.INFORMATION_MESSAGE
							);
						}
						else
						{
							JOptionPane.showMessageDialog
							(
								GUIClient.getJFrame(),
								"Your log-in failed",
								"Log-in Error",
								JOptionPane.ERROR_MESSAGE
							);
						}
					}
					catch(InterruptedException e)
					{
						logCat.warn("InterruptedException",e);
						reLoginDialog.dispose();
						// The exception cleared the interrupt flag; it is set again so later
						// interrupt checks still see it.
						Thread.currentThread().interrupt();
						return false;
					}
				}
			}
			
			return true;
		}
		else
		{
			return false;
		}
	}
	
	

	/**
	 * Sends a GetUnlockLevel message to the server
	 * 
	 */
	private static boolean checkServerRegistration()
	{
		// Returns false only when interrupted on entry; every registration outcome, including a
		// MessageException, returns true.
		if(!Thread.interrupted())
		{

			ClientStatus.getInstance().updateStatusMessage("Checking server registration");
			
			try
			{
				GetUnlockLevelMessage			getUnlockLevelMessage	= new GetUnlockLevelMessage(SiteSwitch.currentSite.getMessageSession());
				getUnlockLevelMessage.send();
				
				if(getUnlockLevelMessage.getState() == 2)
				{
					
					// The lock-up message is sent with 0 after a state 2 reply, 1 after any other
					// state and 2 after a MessageException.
					SiteSwitch.doSaveLockUpMessage(0);
					
					UnlockLevel						unlockLevel             = getUnlockLevelMessage.getUnlockLevel();

					if(unlockLevel != null)
					{
						// Check if the server is unlocked
						if(unlockLevel.isUnlocked())
						{
							logCat.debug("**** Comms Card is unlocked");
						}
						else
						{
							// The serial number is only requested when the server is not unlocked.
							GetSerialNumberMessage			getSerialNumberMessage  = new GetSerialNumberMessage(SiteSwitch.currentSite.getMessageSession());
							getSerialNumberMessage.send();

							// Just so we know that the serial number has been successfully retrieved
							if(getSerialNumberMessage.getState() == 2)
							{
								long					serialNumber            = getSerialNumberMessage.getSerialNumber();
								
								// Check if actually locked down or just not registered
								if(unlockLevel.isLockedDown())
								{
									// The prompt repeats until the code unlocks the server,
									// sending it throws a MessageException, or the user cancels; a
									// wrong or non-numeric code prompts again.
									int							done                    = 0;
									
									logCat.debug("**** SUPER LOGGER disabled");
									
									while(done == 0)
									{
										String					input                   =
											JOptionPane.showInputDialog
											(
												SiteSwitchDialog.getInstance(),
												"The comms card and "+
						                        "on site computer have been disabled.  This is because "+
						                        "an unlock code has not been entered.\n"+
						                        "All logging and alarm monitoring has be stopped.\n"+
						                        "Please contact Examplecorp on\n" +
						                        "+61 3 5550 0100 " +
						                        "and quote your serial number\n" +
						                        "Your serial number is "+serialNumber,
						                        "Disabled Server",
						                        JOptionPane.WARNING_MESSAGE
											);
									
										if(input != null)
										{
											try
											{
												SetUnlockCodeMessage	setUnlockCodeMessage    = new SetUnlockCodeMessage(SiteSwitch.currentSite.getMessageSession());
												// Long.parseLong throws NumberFormatException on
												// empty, non-numeric or out of range input, which is
												// reported as an incorrect code.
												setUnlockCodeMessage.setUnlockCode(Long.parseLong(input));
												setUnlockCodeMessage.send();
												
												if(setUnlockCodeMessage.getUnlockLevel().isUnlocked())
												{
													done        = 1;
												}
												else
												{
													JOptionPane.showMessageDialog
													(
														GUIClient.getJFrame(),
														"The unlock code was incorrect.",
														"Information",
														JOptionPane.INFORMATION_MESSAGE
													);
												}
											}
											catch(MessageException e)
											{
												JOptionPane.showMessageDialog
												(
													GUIClient.getJFrame(),
													"An Error occurred while trying to set the unlock code",
													"Error",
													JOptionPane.ERROR_MESSAGE
												);
												
												done        = 1;
											}
											catch(NumberFormatException e)
											{
												JOptionPane.showMessageDialog
												(
													GUIClient.getJFrame(),
													"The unlock code was incorrect.",
													"Information",
													JOptionPane.INFORMATION_MESSAGE
												);
											}
										}
										else
										{
											JOptionPane.showMessageDialog
											(
												GUIClient.getJFrame(),
												"You have not entered an Unlock code for the on-site computer.\n"+
												"  It will remain disabled until one is entered",
												"Disabled Server",
												JOptionPane.WARNING_MESSAGE
											);

											// Cancelling leaves the server locked down but the
											// connection continues.
											done        = 1;
										}
									}
								}
								else
								{
									// The comms card is not register but is not locked down
									int							done                    = 0;

									if(logCat.isDebugEnabled())
									{
										logCat.debug("**** Server is not unlocked");
										logCat.debug("**** Hours to lock down ? "+unlockLevel.getHoursToLockDown());
										// With integer hours, 50 hours gives 2 days and 2 hours.
										logCat.debug("**** Days to lock down ? "+unlockLevel.getHoursToLockDown() / 24);
									}
									
									while(done == 0)
									{
										String					input                   =
											JOptionPane.showInputDialog
											(
												SiteSwitchDialog.getInstance(),
												"The site computer that your are connecting to has not "+
								                "been registered.\nIf you choose not to enter the unlock "+
								                "code now\nYou will have "+ (unlockLevel.getHoursToLockDown() / 24)+
								                " days and "+(unlockLevel.getHoursToLockDown()-((unlockLevel.getHoursToLockDown() / 24) * 24))+" "+
								                "hours "+
								                "until the on site computer will be disabled.\n"+
								                "To obtain your unlock code "+
								                "please contact Examplecorp on\n" +
								                "+61 3 5550 0100"+
								                "and quote your serial number\n" +
								                "Your serial number is "+serialNumber+"\n" +
								                "Please enter your unlock code in the space " +
								                "below or press cancel to log on without registering.",
								                "Unregistered Server",
								                JOptionPane.WARNING_MESSAGE
											);
	
										if(input != null)
										{
											try
											{
												ClientStatus.getInstance().updateStatusMessage("Sending registration code");
												SetUnlockCodeMessage	setUnlockCodeMessage    = new SetUnlockCodeMessage(SiteSwitch.currentSite.getMessageSession());
												setUnlockCodeMessage.setUnlockCode(Long.parseLong(input));
												setUnlockCodeMessage.send();
												
												if(setUnlockCodeMessage.getUnlockLevel().isUnlocked())
												{
													done        = 1;
													JOptionPane.showMessageDialog
													(
														GUIClient.getJFrame(),
														"Thank you for registering Examplecorp's Pressnet",
														"Congratulations",
														JOptionPane.INFORMATION_MESSAGE
													);
												
												}
												else
												{
													JOptionPane.showMessageDialog
													(
														GUIClient.getJFrame(),
														"The unlock code was incorrect.",
														"Information",
														JOptionPane.INFORMATION_MESSAGE
													);
												}
											}
											catch(MessageException e)
											{
												JOptionPane.showMessageDialog
												(
													GUIClient.getJFrame(),
													"An Error occurred while trying to set the unlock code",
													"Error",
													JOptionPane.ERROR_MESSAGE
												);
												
												done        = 1;
											}
											catch(NumberFormatException e)
											{
												JOptionPane.showMessageDialog
												(
													GUIClient.getJFrame(),
													"The unlock code was incorrect.",
													"Information",
													JOptionPane.INFORMATION_MESSAGE
												);
											}
										}
										else
										{
											// Cancelling skips registration and the connection
											// continues without a further warning.
											done        = 1;
										}
									}										
								}
							}
							else
							{
								// The serial number could not be obtained; alert the user
								// and continue using the remote site
								JOptionPane.showMessageDialog
								(
									SiteSwitchDialog.getInstance(),
									"I was unable to obtain the on site computers serial number.\n"+
									"The on site computer is not registered yet.\n"+
									"You should attempt to connect to the server again to "+
									"obtain the serial number.\n"+
									"However, if you are seeing this message frequently "+
									"please contact Examplecorp\n on +61 3 5550 0100",
									"Registration problem 11280610",
									JOptionPane.INFORMATION_MESSAGE
								);
							}
						}
					}
					else
					{
						logCat.info("*** Unlock Level was null");
						
						JOptionPane.showMessageDialog
						(
							SiteSwitchDialog.getInstance(),
							"I was unable to determine the on site computers "+
							"registration status.\n"+
							"If you have already registered ignore this message.\n"+
							"However, if you are seeing this message frequently\n "+
							"please contact Examplecorp\n on +61 3 5550 0100",
							"Registration problem 11240610",
							JOptionPane.INFORMATION_MESSAGE
						);
					}
				}
				else
				{
					SiteSwitch.doSaveLockUpMessage(1);
					
					logCat.info("*** Could not get unlock level.");
					
					JOptionPane.showMessageDialog
					(
						SiteSwitchDialog.getInstance(),
						"I was unable to determine the on site computers "+
						"registration status.\n"+
						"If you have already registered ignore this message.\n"+
						"However, if you are seeing this message frequently\n "+
						"please contact Examplecorp\n on +61 3 5550 0100",
						"Registration problem 11290610",
						JOptionPane.INFORMATION_MESSAGE
					);
				}
			}
			catch(MessageException e)
			{
				SiteSwitch.doSaveLockUpMessage(2);
				
				logCat.error("Exception whilst querying unlock level or getting serial number",e);
				
				JOptionPane.showMessageDialog
				(
					SiteSwitchDialog.getInstance(),
				"Unable to connect with Mlog Communication Card." + "\n" + "Solutions: " + "\n" + 
                "1. Serial MLOG Card: Check if Serial Mlog Card is correctly connected with SERVER."+ "\n" +
                "2. USB Mlog Card: Check if USB MLOG Card is correctly connected with SERVER." + "\n"+
                "               \nNOTE: Unplug USB Mlog Card will cause commincaiton error!" +
                "You could see this message when you quickly plug USB MLOG Card back after unplug." + "\n"+
                "Please wait! Pressnet will recover soon." + "\n"+
                "If this message cannot disappear, Please restart Pressnet Server OR reboot computer."+ "\n"+
                "                \nIf you still get this message after using all the resolution above, please contact examplecorp on +61 3 5550 0100",
					"Registration problem 112040610",
					JOptionPane.INFORMATION_MESSAGE
				);
			}
			
			return true;
		}
		else
		{
			return false;
		}
	}
	/**
	 * Sends the given number in a PutLockUpRestartMessage on the current site's session;
	 * currentSite must be set, and a MessageException is only printed.
	 */
	public static void doSaveLockUpMessage(int lockUpState)
	{
		try
		{
			System.out.println("lock up message sending");
			int signalNumber = lockUpState;
			PutLockUpRestartMessage		message    = new PutLockUpRestartMessage(SiteSwitch.currentSite.getMessageSession());
			
			message.setSingalNumber(signalNumber);
			message.send();
		}
		catch (MessageException e)
		{
			System.out.println("Exception");
		}
	}

	
	private static boolean updateTimeFromServer()
	{
		if(!Thread.interrupted())
		{
			ClientStatus.getInstance().updateStatusMessage("Getting Server Time");
			GetServerTime				time                    = new GetServerTime(SiteSwitch.currentSite.getMessageSession());
			
			try
			{
				time.send();

				ServerTimeKeeper.setServerTime(time.getServerTime());
				
			}
			catch(MessageException e)
			{
				logCat.warn("Couldn't send get server time message to server",e);
			}

			// When the request failed this logs the server time held from before.
			logCat.info("SERVER TIME SHOULD BE "+ServerTimeKeeper.getServerDate());

			return true;
		}
		else
		{
			return false;
		}

	}



	
	private static boolean initialiseLogging()
	{
		ClientStatus.getInstance().updateStatusMessage("Initialising Logging");
		
		try
		{
			LogManager						manager     = new LogManager(SiteSwitch.currentSite.getMessageSession());
	
			// Replaces the LogManager set in changeTo.
			SiteSwitch.currentSite.setLogHandler(manager);
	
			ClientStatus.getInstance().updateStatusMessage("Getting History Logs");
			// This registers the site with the client log store which provides the interface to the
			// viewer area
			GUIClient.getClientLogStore().setSite(SiteSwitch.currentSite);
			GUIClient.getClientLogStore().retrieveLogHistory(10);
			
			return true;
		}
		catch(LogException e)
		{
			logCat.error("SiteSwitch error setting log handler (250200)",e);
			
			return false;
		}
	}



	
	private static boolean startRemoteMonitoring()
	{
		if(!Thread.interrupted())
		{
			ClientStatus.getInstance().updateStatusMessage("Starting remote monitoring");
			SiteSwitch.currentSite.startRemoteMonitoring();
			
			return true;
		}
		else
		{
			return false;
		}
	}


	private static boolean startConnectionMonitoring()
	{
		if(!Thread.interrupted())
		{
			ClientStatus.getInstance().updateStatusMessage("Starting Connection Monitoring");
			
			// Clears the notification block set by disconnectRemote and restarts error counting
			// for the new connection.
			PressnetMessageErrorNotifier.getInstance().setBlockUserNotification(false);
			PressnetMessageMonitor.getInstance().resetErrorCounter();
			
			return true;
		}
		else
		{
			return false;
		}
	}






	

	/**
	 * Logs out of the remote site if online, stops remote monitoring, clears the remote
	 * site elements and logs and hangs up the modem.
	 */
	synchronized public static void disconnectRemote(Site site) 
	{
		logCat.debug("** disconnectRemote called");
		
		// Message errors are blocked from the user while disconnecting; the block stays until
		// startConnectionMonitoring clears it on the next connection.
		if(ClientStatus.getInstance().isOnline()) {
			// Block user notification of message errors while disconnecting
			PressnetMessageErrorNotifier.getInstance().setBlockUserNotification(true);
			PressnetMessageMonitor.getInstance().resetErrorCounter();

			// The log-out is sent unless the site is dial-up with dial-up control available and a
			// connection status that reports disconnected; the null check comes first so
			// isConnected is never called on null.
			logCat.debug("Checking if we should send the logout message");
			
			// Only send the log out message if the site is a direct connect site, dial up
			// control is unavailable, or the dial up connection is still up
			if(!site.getIsDialUp() || !PressnetDialUpController.isOperatingSystemSupported() || !PressnetDialUpController.isJNILibraryAvailable() || (ClientStatus.getInstance().getRasConStatus() == null) || ClientStatus.getInstance().getRasConStatus().isConnected())
			{
				logCat.debug("Sending a log out message");
				ClientStatus.getInstance().updateStatusMessage("Closing Site Sending Log-out Message");
				LogoutMessage message = new LogoutMessage(site.getMessageSession());
				message.setUsername(Globals.getUser());
				
				try
				{
					message.send();
				}
				catch(MessageException e)
				{
		            logCat.warn("Couldn't send log out message to server",e);
				}
			}
		}

		logCat.info("Stopping remote monitoring");
		ClientStatus.getInstance().updateStatusMessage("Stopping remote monitoring");
		// Uses currentSite rather than the site parameter, so currentSite must be set when this is
		// called.
		SiteSwitch.currentSite.stopRemoteMonitoring();
		ClientStatus.getInstance().updateStatusMessage("Stopping remote monitoring Done");

		if(SiteSwitch.siteTree != null)
		{
			SiteSwitch.siteTree.killRemoteSiteElements(SiteSwitch.currentSite);
		}
		GUIClient.getClientLogStore().clearLogStore();
		site.getRemoteSiteElement().getCardHandler().removeAllCards();

		// Only now are we offline
		ClientStatus.getInstance().setOffline();
		
		// The modem is hung up after the site is offline.
		SiteDialer.hangUpModem(site);
	}


	/**
	 * Close the current remote site.
	 * 
	 */
	public static synchronized void closeRemote(final Site site)
	{
		// Does nothing when no site is current, so changeTo can call this before any site has been
		// opened.
		if(SiteSwitch.currentSite != null){
			
			ClientStatus.getInstance().updateStatusMessage("Closing Site");

			// Compared by identity; for any other site the message is shown and the current site
			// stays open.
			if(site != SiteSwitch.currentSite)
			{
				JOptionPane.showMessageDialog
				(
					null,
					"Not connected to that site at the moment",
					"Information",
					JOptionPane.INFORMATION_MESSAGE
				);
			}
			else
			{
				SiteSwitch.disconnectRemote(SiteSwitch.currentSite);
				// Cleared only after disconnectRemote, which reads currentSite.
				SiteSwitch.currentSite.setLogHandler(null);
				
				SiteSwitch.currentSite = null;
			}
	
			PressnetMessageMonitor.getInstance().unconditionalNotify();
			
			// Remind the user to hang up when dial up connections can't be controlled here
			if(site.getIsDialUp() && (!PressnetDialUpController.isOperatingSystemSupported() || !PressnetDialUpController.isJNILibraryAvailable()))
			{
				// Posted to the event thread so the reminder does not block the caller.
				SwingUtilities.invokeLater
				(
					new Runnable()
					{
						public void run()
						{
							JOptionPane.showMessageDialog
							(
								null,
								"Don't for get to hang up any modem connections made while using "+site.getSiteName(),
								"Pressnet Reminder",
								JOptionPane.INFORMATION_MESSAGE
							);
						}
					}
				);
			}
		}
	}


	
	/**
	 * Sets the sitetree variable as the current site tree which contains the configured site for the
	 * currently selected server.
	 *
	 * @param	siteTree	The site tree for the currently selected server
	 */
	public static void register(SiteTree siteTree)
	{
		SiteSwitch.siteTree = siteTree;
	}



	/**
	 * If the param site is the current site it returns sitetree. Otherwise no site tree is available
	 *
	 * @param	site	Site for which a sitetree is desired
	 * @return	The sitetree that represents the site passed in
	 */
	public static SiteTree getSiteTreeFor(Site site)
	{
		// Compared by identity; when no site is current, passing null returns the registered site
		// tree.
		if(site == SiteSwitch.currentSite)
		{
			return SiteSwitch.siteTree;
		}
		else
		{
			// Currently no other site trees are stored except the current one
			return null;
		}
	}
	
	


	

	/**
	 * Returns the sitetree variable which represents the siteTree panel in the GUIClient.
	 *
	 * @return	The sitetree variable currently stored in this class
	 */
	public static SiteTree getSiteTree()
	{
		return SiteSwitch.siteTree;
	}
	

	
	/**
	 * @return The site currently being used
	 */
	public static Site getCurrentSite()
	{
		return currentSite;
	}
	
	
	
	/**
	 * DANGEROUS METHOD TO USE
	 *
	 * Sets the site that is currently being used.
	 * @param site A site used by SiteSwitch
	 */
	synchronized public static void setCurrentSite(Site site)
	{
		// Unlike openSite, this does not clear the chart or refresh the site.
		currentSite = site;
	}

	
}
