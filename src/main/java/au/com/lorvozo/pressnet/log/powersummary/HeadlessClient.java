/*
 * Builds a logged-in client session against the first site that SiteManager reports, discovers the
 * multi-rack cards on it, and then shuts the session down again, with the whole sequence running
 * inside the constructor. It sets the user identity on Globals, picks and refreshes the site and
 * makes it current, then authenticates before any other message is sent. After a server config
 * query it starts remote monitoring, waits a fixed five minutes, and collects every MultiRackCard
 * from the card handler. It then stops monitoring and logs out, so callers only read the cached
 * array through getMultiRackCards. Failed authentication or a failed config query ends the whole
 * process.
 */
package au.com.lorvozo.pressnet.log.powersummary;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogManager;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.pnc.GetServerConfigMessage;
import au.com.lorvozo.pressnet.security.ClientAdminHandler;
import au.com.lorvozo.pressnet.security.LogoutMessage;
import au.com.lorvozo.pressnet.security.VerifyPasswordMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.ArrayList;
import java.util.Enumeration;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

public class HeadlessClient
{

  private static final Category logCat = Category.getInstance("Power Summary Headless Client");

  /**
   * Card discovery wait in milliseconds: 5*60*1000 = 300000, i.e. five minutes.
   */
  private static final int CARD_DETECT_WAIT = 5*60*1000;

  /**
   * Filled with the first element of SiteManager.getSites() and stays null if that enumeration is
   * empty.
   */
  Site site = null;

  String username = "headlessuser";
  String password = "<PASSWORD>";
  int userLevel = 5;

  CardHandler cardHandler;

  Card card;

  /**
   * Stored in milliseconds: a server value of 10 seconds becomes 10000.
   */
  int settingThreadSleepPeriod = 0;

  /**
   * Filled once near the end of the constructor and is an empty array if no MultiRackCard was
   * found; the getter hands out this same array, not a copy.
   */
  MultiRackCard[] multiRackCards;

  public MultiRackCard[] getMultiRackCards()
  {
    return multiRackCards;
  }


  /**
   * Returns only after the full discovery cycle, including the five-minute sleep, so construction
   * takes at least that long.
   */
  public HeadlessClient()
  { 
    logCat.debug("Initilising SiteManager");
    SiteManager.initilise();

    // Identity and admin handler are placed on Globals before any site work or message is built,
    // using the same username and password that logIntoServer and the logout message send.
    Globals.setIsClient(true);    
    logCat.debug("Creating AdminHandler");
    Globals.setAdminHandler(new ClientAdminHandler());
    Globals.setUser(username);
    Globals.setUserPassword(password);
    Globals.setUserLevel(userLevel);

    logCat.debug("Getting sites avaiable...");
    Enumeration sites = SiteManager.getSites();
    
    logCat.debug("Choosing site to use...");
    if(sites.hasMoreElements())
    {
      site = (Site)sites.nextElement();
    }

    logCat.debug("Using site : "+site);

    logCat.debug("Refreshing site");
    site.refresh();

    // The site is made current before logging in, so it must be refreshed first.
    SiteSwitch.setCurrentSite(site);

    // Log on now.
    logCat.debug("Logging on to server");
    // logIntoServer exits the process on any failure, so every later step runs with an
    // authenticated session.
    logIntoServer();

    logCat.debug("Log on OK.");
  
    logCat.debug("Creating a log handler so that the data thread runs with out exceptions");  

    try 
    {
      LogManager logManager = new LogManager(site.getMessageSession());
      site.setLogHandler(logManager);
    }
    catch(LogException le)
    {
       logCat.error("Caught LogException creating log handler, we are going to get a NullPointerException later on when the data thread runs");      
    }

    logCat.debug("Getting settings thread sleep period");

    // sendMessage is true only when the reply reached state 2; the config value is then in seconds
    // and is scaled to milliseconds.
    GetServerConfigMessage message = new GetServerConfigMessage(site.getMessageSession());
    if(sendMessage(message))
    {
      settingThreadSleepPeriod = message.getSettingThreadSleep() * 1000;
    }
    else
    {
      logCat.error("Can't determine settings thread sleep period therefore cannont run test.");
      // The process ends here with status 0, not 1, before monitoring is ever started.
      System.exit(0);
    }


    
    logCat.debug("Start the settings and data threads");
    site.startRemoteMonitoring();
    
    logCat.debug("Getting the remote card handler");
    // The card handler is fetched only after monitoring has started, and the card list is read
    // from it after the wait below.
    cardHandler = site.getRemoteSiteElement().getCardHandler();
    
    logCat.debug("Waiting for a while for the card to come thru");
    Utility.sleep(CARD_DETECT_WAIT);
    
    logCat.debug("Searching for target card num Multi Rack Cards");   
    
    // Each card number is looked up and only MultiRackCard instances are kept, in the order
    // getCardNumbers returns them.
    int num[] = cardHandler.getCardNumbers();
    
    ArrayList mCards = new ArrayList();
    
    for(int i = 0;i<num.length;i++)
    {      
      
      Card c = cardHandler.getCardNumbered(num[i]);
      if(c instanceof MultiRackCard)
        mCards.add((MultiRackCard)c);
      
    }
    
    // Copies the untyped list into a typed array so the getter can return MultiRackCard[].
    multiRackCards = new MultiRackCard[mCards.size()];
    
    for(int i = 0;i<mCards.size();i++)
    {
      multiRackCards[i] = (MultiRackCard)mCards.get(i);
    }
    
    
    logCat.debug("Stoping remote site monitoring");
    // Monitoring is stopped before the logout is sent; the logout result is not checked.
    site.stopRemoteMonitoring();
    
    logCat.debug("Done");
    
    LogoutMessage logoutMessage = new LogoutMessage(site.getMessageSession());
    logoutMessage.setUsername(username);
    sendMessage(logoutMessage);

  }
  
  /**
   * Returns true only for a reply in state 2; any other state or a MessageException gives false,
   * with the exception logged.
   */
  private boolean sendMessage(Message message)
  {
    boolean success = false;

    try 
    {
      message.send();

      // State 2 means the message was answered successfully
      if(message.getState() == 2)
        success = true;
    }
    catch(MessageException me)
    {
      logCat.error("Error sending message"+me.getMessage(),me);    
    }

    return success;

  }
  
  
  

  /**
   * Both failure paths, a non-2 state or a MessageException, end the process with status 1, so the
   * constructor never continues unauthenticated.
   */
  private final void logIntoServer()
  {
    VerifyPasswordMessage authenticationMessage = new VerifyPasswordMessage(site.getMessageSession());
    
    authenticationMessage.setUsername(username);
    authenticationMessage.setPassword(password);

    try
    {
      authenticationMessage.send();

      if(authenticationMessage.getState() != 2)
      {
        logCat.error("Can't authenticate with the server. Attempt to send authentication message failed.");
        System.exit(1);
      }
    }
    catch(MessageException me)
    {
      logCat.error("Coulnd't log into server message error"+me.getMessage(),me);
      System.exit(1);
    }

  }
  
  public static void main(String[] args)
  {
    new HeadlessClient();
  }

}
