/*
 * Dials a dial-up site through RAS and hangs modems up again, reporting progress through the
 * shared ClientStatus singleton. dialUpSite checks operating system support, the native library,
 * the site's modem and its phone number. It then stops the DialUpMonitor, connects, and polls the
 * RasConStatus that its listener copies into ClientStatus until a final state or a timeout. Each
 * failure path queues a CloseSiteSwitchDialogInstruction, usually after flushing pending
 * instructions, and only a successful connection restarts the DialUpMonitor. hangUpModem and
 * performModemHangUp use the same listener-and-poll pattern, repeating the hang-up until the
 * connection handle becomes invalid.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.DialUpMonitor;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.sitetree.NetworkSettingsDialog;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;
import au.com.lorvozo.w32ras.RasConState;
import au.com.lorvozo.w32ras.RasConStatus;
import au.com.lorvozo.w32ras.RasControlException;
import au.com.lorvozo.w32ras.RasControlListener;

import javax.swing.JOptionPane;

import org.log4j.Category;

public class SiteDialer
{
  private static Category logCat = Category.getInstance("SiteDialer");

  /**
   * The checks run in order and stop at the first that fails, so an unsupported OS is reported
   * even when the modem is also missing. InterruptedException from the polling sleep is declared
   * so a caller can cancel a dial, and the broad catch at the end rethrows it.
   */
  public static void dialUpSite(Site newSite) throws InterruptedException
  {
    try
    {
      if (!PressnetDialUpController.isOperatingSystemSupported())
      {
        // Automated dialling is not supported on this operating system,
        // so show the user how to dial manually and send them back
        // to the site switch dialog

        String message =
          "This site is configured to be a dial up site.  " +
          "But Pressnet doesn't support automated site dialling in "
          + System.getProperties().get("os.name") + "\nSo you must start " +
          "the dial up connections yourself.  On windows systems "
          + "go to Dial Up Networking\n"
          + " in the \"Control Panel\" of Windows"
          + " and dial the particular site.\n\n"
          + "After you have made the connection"
          + " find \"Connection Options\" in the left hand panel and double click "
          + "it, in the window\n that pops up press the \"Connect\" button";

        // showMessageDialog blocks until the user dismisses it, so the close instruction is queued
        // only afterwards.
        JOptionPane.showMessageDialog(SiteSwitchDialog.getInstance(),
                                      message,
                                      "Dial Up Site",
                                      JOptionPane.INFORMATION_MESSAGE);

        // Only the close instruction is queued on this path; pending instructions are not flushed,
        // unlike the later failure paths.
        InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
        return;
      }

      if (!PressnetDialUpController.isJNILibraryAvailable())
      {
        // This machine currently doesn't have the library necessary for interfacing with RAS

        String message =
            "Pressnet cannot find the library required for automated site dialling.  " +
            "This means I cannot dial the site for you.\n" +

            "You should seek technical assistance in order to install this library.\n" +

            "However, you can start the connection yourself if you have create " +
            "a Dial Up Networking connection for this site." +
            "\nAfter you have done this and dialled the connection " +
            "find \"Connection Options\" in the lefthand panel and double click it," +
            "\n in the window that pops up press the" +
            "\"Connect\" button.";

        JOptionPane.showMessageDialog(SiteSwitchDialog.getInstance(),
                                      message,
                                      "Dial Up Site",
                                      JOptionPane.INFORMATION_MESSAGE);

        InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
        return;
      }
      try
      {
        PressnetDialUpController controller = PressnetDialUpController.getInstance();

        // Flushing first drops the queued site switch so that only the close instruction remains.
        // The message text then depends on whether the modem name is blank or merely no longer
        // valid.
        if (!controller.isValidModem(newSite.getModem()))
        {
          // the modem is not a valid modem.  That is undefined or no longer installed
          // display a message explaining that we have found that there is no modem
          InstructionQueue.getInstance().flush();
          InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
          if (newSite.getModem() == null || newSite.getModem().trim().equals(""))
          {
            JOptionPane.showMessageDialog(
                SiteSwitchDialog.getInstance(),
                "Pressnet cannot dial that site because the modem hasn't\n" +
                "been configured.  I'll bring up a window so you can\n" +
                "select a modem.  After that hit the \"Connect\" button\n" +
                "to dial the site again",
                "Pressnet Problem",
                JOptionPane.ERROR_MESSAGE);

          }
          else
          {
            JOptionPane.showMessageDialog(
                SiteSwitchDialog.getInstance(),
                "Pressnet cannot dial that site because the currently\n" +
                "configured modem is not longer available.  I'll bring\n" +
                "up a window so that you can select a modem.  After\n" +
                "that click the \"Connect\" button to dial the site again.",
                "Pressnet Problem",
                JOptionPane.ERROR_MESSAGE);
          } // else (if( newSite.getModem() == null )
          // Allow the user to update the network configuration of the site
          if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
          {
            // Reached only at user level 3 or above; lower levels get the access-rights message
            // instead, and either way the user must press Connect again to retry.
            new NetworkSettingsDialog(GUIClient.getJFrame(), newSite, true);
          } // if(UserLevelMonitor.getInstance().getUserLevel()
          else
          {
            JOptionPane.showMessageDialog(
                SiteSwitchDialog.getInstance(),
                "You do not have the access rights to edit site network\n" +
                "configuration",
                "Pressnet",
                JOptionPane.INFORMATION_MESSAGE);
          }

        } // if( !controller.isValidModem( newSite.getModem() ) )
        else if (newSite.getPhoneNumber().trim().equals(""))
        {
          // the phone number has not been defined for this site
          JOptionPane.showMessageDialog(
              SiteSwitchDialog.getInstance(),
              "Pressnet cannot dial the site because you haven't supplied\n" +
              "a phone number.  I'll bring up a window so that you can enter a\n" +
              "phone number.  After that click the \"Connect\" button to dial the\n" +
              "site again.",
              "Pressnet Problem",
              JOptionPane.ERROR_MESSAGE);

          InstructionQueue.getInstance().flush(); // flush the siteswitch command
          InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
          if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
          {
            new NetworkSettingsDialog(GUIClient.getJFrame(), newSite, true);
          } // if(UserLevelMonitor.getInstance().getUserLevel()
          else
          {
            JOptionPane.showMessageDialog(
                SiteSwitchDialog.getInstance(),
                "You do not have the access rights to edit site network\n" +
                "configuration",
                "Pressnet",
                JOptionPane.INFORMATION_MESSAGE);
          }

        } // if( newSite.getPhoneNumber().trim().equals("") )
        else
        {
          // The background DialUpMonitor is stopped before dialling and restarted only when the
          // connection succeeds, so every failure path leaves it stopped.
          DialUpMonitor.stop();
          long StartTime = 0, CurrentTime = 0;
          final long DIAL_IN_TIMEOUT = 60000;

          // We add our own listener so we can retrieve the status update
          RasControlListener listener = new RasControlListener()
          {
            public void stateChanged(RasConStatus status)
            {
              // Every callback stores the status that the poll loop reads and shows its state
              // description on the status line.
              ClientStatus.getInstance().setRasConStatus(status);
              ClientStatus.getInstance().updateStatusMessage(status.getState().
                  getDescription());
            }
          };

          // Clearing the shared status keeps the poll loop from acting on a state left over from
          // an earlier connection; until the listener delivers a new status, the loop only checks
          // the timeout.
          ClientStatus.getInstance().setRasConStatus(null);
          controller.addDialUpListener(listener);
          ClientStatus.getInstance().updateStatusMessage("Dialling Site");

          try
          {
            // The start time is taken before connect, so time spent inside connect counts toward
            // the 60000 ms limit; at 10 ms per pass the loop makes at most about 6000 passes.
            StartTime = System.currentTimeMillis();

            controller.connect(newSite.getModem(), newSite.getPhoneNumber());

            RasConStatus currentStatus = null;
            do
            {
              // Polls every 10 ms. It stops on DISCONNECTED, CONNECTED, an invalid handle, either
              // error flag, or once 60 s have passed; only the timeout is checked when no status is
              // present.
              Thread.sleep(10); //Pause this thread for a while
              CurrentTime = System.currentTimeMillis();
              currentStatus = ClientStatus.getInstance().getRasConStatus();
              if (currentStatus == null)
              {
                if (CurrentTime - StartTime >= DIAL_IN_TIMEOUT)
                  break;
                continue;
              }
              //Keep checking until we get one of those
              //quit states or we time out.
              if ((currentStatus.getState() == RasConState.DISCONNECTED) ||
                  (currentStatus.getState() == RasConState.CONNECTED) ||
                  currentStatus.getState() == RasConState.INVALID_CONNECTION_HANDLE ||
                  currentStatus.isCurrentStateError() ||
                  currentStatus.isPreviousStateError() ||
                  CurrentTime - StartTime >= DIAL_IN_TIMEOUT)
              {
                break;
              }
            } while (true);
            // The final status is classified in a fixed order: error flags first, then
            // DISCONNECTED, then CONNECTED, and anything else, including a null status, counts as
            // a timeout. For example, a status whose previous state was an error but whose current
            // state is CONNECTED takes the error branch.
            RasConStatus status = currentStatus;
            String ErrorString = null;
            if (status != null && (status.isCurrentStateError() || status.isPreviousStateError()))
            {
              // This branch hangs up this entry and then all connections, then flushes, queues a
              // close and returns.
              if (status.getState() == RasConState.ERROR_PORT_NOT_AVAILABLE ||
                  status.getPreviousState() == RasConState.ERROR_PORT_NOT_AVAILABLE)
              {
                // A busy port is handled by resetting every modem rather than hanging up only this
                // entry, and the user is informed, not asked, unlike the RasControlException case
                // below.
                String sMessage =
                    "Pressnet has detected that the modem seems to be\n" +
                    "in use at the moment.  I will reset all modems on the\n" +
                    "system. This will close any existing dial up connections.";
                JOptionPane.showMessageDialog(SiteSwitchDialog.getInstance(),
                                              sMessage,
                                              "Pressnet",
                                              JOptionPane.ERROR_MESSAGE);
                controller.hangUp(); // hang up this connection entry
                controller.killAllConnections(); // hang up all modems
                InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
                InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
                return;
              }
              else
              {
                // The dialling listener is removed before the hang-up so that only
                // performModemHangUp's own listener writes to ClientStatus while it polls; the
                // finally block calls remove once more.
                ErrorString = status.getErrorDescription();
                controller.removeDialUpListener(listener);
                performModemHangUp(controller);
                JOptionPane.showMessageDialog(
                    SiteSwitchDialog.getInstance(),
                    "There was a problem dialling the site (1):\n" +
                    ErrorString,
                    "Pressnet",
                    JOptionPane.ERROR_MESSAGE);
                InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
                InstructionQueue.getInstance().add(
                    new CloseSiteSwitchDialogInstruction()
                    );
                return;
              }
            }
            else if (status != null && status.getState() == RasConState.DISCONNECTED)
            {
              ErrorString = status.getErrorDescription();
              controller.removeDialUpListener(listener);
              performModemHangUp(controller);
              JOptionPane.showMessageDialog(
                  SiteSwitchDialog.getInstance(),
                  "There was a problem dialling the site (2):\n" +
                  ErrorString,
                  "Pressnet",
                  JOptionPane.ERROR_MESSAGE);
              InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
              InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
              return;
            }
            else if (status != null && status.getState() == RasConState.CONNECTED)
            {
              DialUpMonitor.start();
            }
            else
            {
              //Timed out!
              if (ClientStatus.getInstance().getRasConStatus() != null)
              {
              // Reached only when some status arrived but never became final, so its current and
              // previous states show where dialling stalled.
              logCat.debug("Timed Out Current State=" +
                           ClientStatus.getInstance().getRasConStatus().getState().
                           getDescription());
              logCat.debug("Timed Out Previous State=" +
                           ClientStatus.getInstance().getRasConStatus().
                           getPreviousState().
                           getDescription());
              }
              // The elapsed time is logged whether or not any status arrived; when the loop ends
              // by timeout it is at least 60000.
              logCat.debug("Timed Out time " + (CurrentTime - StartTime));
              performModemHangUp(controller);
              controller.removeDialUpListener(listener);
              JOptionPane.showMessageDialog(SiteSwitchDialog.getInstance(),
                                            "Pressnet couldn't connect to that site:\nTimed out",
                                            "Pressnet", JOptionPane.ERROR_MESSAGE);
              InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
              InstructionQueue.getInstance().add(
                  new CloseSiteSwitchDialogInstruction()
                  );
              return;
            } // else
          }
          catch (RasControlException ire)
          {
            // On a RasControlException while connecting, the user chooses whether to reset all
            // ports; either way the error is logged and the site switch is cancelled.
            if (JOptionPane.showConfirmDialog(SiteSwitchDialog.getInstance(),
                                              "An internal error occurred during dialling:\n" +
                                              ire.getMessage() + "\nShould I reset all ports on the system ?\n" +
                                              "Note that this will close any existing dial up connections.\n",
                                              "Pressnet Error", JOptionPane.YES_NO_OPTION) ==
                JOptionPane.YES_OPTION)
            {
              controller.killAllConnections();
            }
            logCat.error("Error doing dial up", ire);
            InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
            InstructionQueue.getInstance().add(
                new CloseSiteSwitchDialogInstruction()
                );
          }
          finally
          {
            // This runs on every path, including the port-not-available branch.
            controller.removeDialUpListener(listener);
          }
        }
      }
      catch (RasControlException e1)
      {
        {
          // Any RasControlException that escapes the inner try ends here, whether from the setup
          // calls before dialling or from the port reset in its catch. The switch is cancelled
          // without a dialog.
          logCat.error("Error doing a dial up", e1);
          InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
          InstructionQueue.getInstance().add(
              new CloseSiteSwitchDialogInstruction()
              );
        }
      }
    }
    catch (Exception e)	{
      // InterruptedException is a checked Exception, so it has to be picked out and rethrown here,
      // or the broad catch would hide the interrupt from the caller.
      if (e instanceof InterruptedException) {
        throw (InterruptedException)e;
      }
      logCat.error("Unexpected exception ", e);
      InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
      InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
    }
    catch (Error t) {
      // Errors are caught as well, and unlike the Exception path, this one also shows the error
      // class and message in a dialog.
      logCat.error("Error ", t);
      InstructionQueue.getInstance().flush(); // Flush pending site switch instructions
      InstructionQueue.getInstance().add(new CloseSiteSwitchDialogInstruction());
        JOptionPane.showMessageDialog(SiteSwitchDialog.getInstance(),
                                      "An " + t.getClass().getName() + " occurred dialling site :\n" +
                                      t.getMessage(),
                                      "Pressnet",
                                      JOptionPane.ERROR_MESSAGE);
    }

  }

  /**
   * Acts only for a dial-up site when automated dialling is available, stopping the DialUpMonitor
   * first. With a connected status, a temporary listener keeps the status line on "Hanging Up
   * Modem" during the hang-up. With a status that is not connected, it hangs up without that
   * listener. With no status at all, nothing is hung up.
   */
  static void hangUpModem(Site newSite) {
    if (newSite.getIsDialUp() && PressnetDialUpController.isOperatingSystemSupported() &&
        PressnetDialUpController.isJNILibraryAvailable())
    {
      DialUpMonitor.stop();
      // We add our own listener so that we can get status updates
      if (ClientStatus.getInstance().getRasConStatus() != null &&
          ClientStatus.getInstance().getRasConStatus().isConnected())
      {
        RasControlListener listener = new RasControlListener()
        {
          public void stateChanged(RasConStatus status)
          {
            ClientStatus.getInstance().setRasConStatus(status);
            ClientStatus.getInstance().updateStatusMessage("Hanging Up Modem");
          }
        };
        PressnetDialUpController.getInstance().addDialUpListener(listener);
        ClientStatus.getInstance().updateStatusMessage("Hanging Up Modem");
        // performModemHangUp adds its own listener as well, so both receive updates until this one
        // is removed afterwards.
        performModemHangUp(PressnetDialUpController.getInstance());
        PressnetDialUpController.getInstance().removeDialUpListener(listener);

      }
      else if (ClientStatus.getInstance().getRasConStatus() != null &&
               !ClientStatus.getInstance().getRasConStatus().isConnected())
      {
        performModemHangUp(PressnetDialUpController.getInstance());
      }
    }
  }
  /**
   * Issues hangUp and polls every 100 ms until the shared status reports
   * INVALID_CONNECTION_HANDLE, reissuing hangUp after every 30 polls, about 3 seconds. The loop
   * reads only ClientStatus, so it depends on pollDialUpStatus making the registered listener
   * store a fresh status each time.
   */
  private static void performModemHangUp(PressnetDialUpController
                                             controller) {
    // We add our own listener so we can retrieve the status update
    RasControlListener listener = new RasControlListener()
    {
      public void stateChanged(RasConStatus status)
      {
        ClientStatus.getInstance().setRasConStatus(status);
      }
    };

    int timeOut = 0;
    PressnetDialUpController.getInstance().addDialUpListener(listener);
    RasConStatus status = null;
    try
    {
      controller.hangUp();
      ClientStatus.getInstance().updateStatusMessage("Hanging Up Modem");
      do
      {
        if (timeOut >= 30)
        {
          logCat.debug("Hang up failed after " + timeOut +
                       " attempts");
          controller.hangUp();
          timeOut = 0;
        }
        controller.pollDialUpStatus(); // force a status update
        try
        {
          Thread.sleep(100); // Pause the thread for a little bit
        }
        catch (InterruptedException ex)
        {
          // The interrupt flag is restored so the caller can still see it, and the loop carries on
          // polling.
          logCat.error("While waiting for RAS con to hang up", ex);
          Thread.
              currentThread().
              interrupt();
        }
        status = ClientStatus.getInstance().getRasConStatus();
        timeOut++;
      }
      while (status.getState() != RasConState.INVALID_CONNECTION_HANDLE);
    }
    catch (RasControlException ex1)
    {
      logCat.error("Exception while performing hang up", ex1);
    }
    finally
    {
      PressnetDialUpController.getInstance().removeDialUpListener(listener);
    }
  }
}
