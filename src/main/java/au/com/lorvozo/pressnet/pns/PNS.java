/*
 * Starts the server process. main pins the default time zone and loads configuration from the
 * bundled version properties and from the file named on the command line. It then sets up log4j
 * and the message manager, and starts an RMI registry, an RMI message server and a servlet engine
 * thread where configuration flags ask for them. Last, it creates the PNS singleton. Its
 * constructor registers the global log, comms, event and admin handlers, restores saved cards, and
 * then starts the activity logger, the comms scanning thread and the log thread, in that order.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.commscard.PressconManager;
import au.com.lorvozo.pressnet.event.EventManager;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogThread;
import au.com.lorvozo.pressnet.log.ServerLogManager;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.ModelHandler;
import au.com.lorvozo.pressnet.security.ServerAdminHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.rmi.registry.LocateRegistry;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.log4j.Category;
import org.log4j.PropertyConfigurator;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.RmiMessageServer;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;
import org.sw_zoo.utility.configuration.JarSource;

public class PNS
{
    private static Category logCat = Category.getInstance(PNS.class.getName());

    public final static String SITE_LAYOUT_BG_IMAGE_PROPERTY = "SITE_LAYOUT_IMAGE_LOCATION";
    public final static String SITE_LAYOUT_DATA_PROPERTY = "SITE_LAYOUT_DATA_LOCATION";
    
    public final static String VERSION_PROPERTY_NAME = "version";
    
    private static PNS instance = null;
    
    private LogThread logThread;
    

    public static PNS getPNS()
    {
        if (PNS.instance == null)
        {
            PNS.instance = new PNS();
        }
        
        return PNS.instance;
    }
    
    public LogThread getLogThread()
    {
        return this.logThread;
    }
    
    
    private PNS()
    {
        // Create handlers
        CommsCardHandler cch = PressconManager.getInstance();
        
        // Failing to create the log manager ends the process, because the startup entry at the end
        // of the constructor is written through that handler.
        try
        {
            Globals.setLogHandler(new ServerLogManager());
            Globals.setCommsCardHandler(cch);
            Globals.setEventHandler(new EventManager());
        }
        catch (LogException lex)
        {
            PNS.logCat.error("Error creating LogHandler", lex);
            System.exit(1);
        }

        PingService ps = new PingService();


        ModelHandler mh = new ModelHandler();
        ServerAdminHandler sah = new ServerAdminHandler();
        Globals.setAdminHandler(sah);
        
            // Now recreate cards
        CardInterface[] readCards = Globals.getProfileHandler().readCards();
        // readCards may return null, meaning there is nothing to restore. A card that fails to add
        // is logged and skipped, so the other cards are still restored.
        if (readCards != null)
        {
            for (int i = 0; i < readCards.length; i++)
            {
                try
                {
                    Globals.getCardHandler().addCard(readCards[i]);
                }
                catch (Exception ex)
                {
                    PNS.logCat.error("Problem restoring profiles from disk", ex);
                }
            }
        }
        
        PNSActivityLogger pal = PNSActivityLogger.getInstance();
        pal.startLoggerThread();
        
        // Kick off Communication scanners
        Thread commsThread = new Thread(cch);
        // The comms thread starts after the cards are restored, so scanning begins with the saved
        // card list already in the card handler.
        commsThread.start();
        
        
        // Kick off EventLog Thread
        
        this.logThread = new LogThread();
        this.logThread.start();
        
        // Writes the startup entry to the card history log, the same log the event log page lists.
        Globals.getLogHandler().logCardHistory(-1, "External", 4, "Server Started");
          
    }
        
    
    /**
     * @param args java.lang.String[]
     */
    public static void main(String[] args) throws Exception
    {
        
        // Replaces the default zone with one that keeps its raw offset and ID. A SimpleTimeZone
        // built this way has no daylight-saving schedule, so local times stay at the standard
        // offset all year.
        SimpleTimeZone timeZone = new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID());
        timeZone.setDSTSavings(1);
        TimeZone.setDefault(timeZone);
        
        
        // The properties file path is the only required argument; without it the process exits
        // with status 1.
        if (args.length == 0)
        {
            System.err.println("Usage: au.com.lorvozo.pressnet.pns.PNS xxx.properties");
            System.exit(1);
        }
            
        
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new JarSource("au/com/lorvozo/pressnet/application-version.properties"));
        configuration.addPropertySource(new FileSource(args[0]));
        
        System.out.println("Configuration file loaded.");
        
        // log4j is configured from the file named by LOG4J_PROPERTIES, so logging through logCat
        // is set up only from this point on.
        PropertyConfigurator.configure((String)configuration.getProperty("LOG4J_PROPERTIES"));
        PNS.logCat.info("Log4J properties loaded successfully");
        
        
        MessageManager mm = MessageManager.getInstance();
        mm.setConfiguration(configuration);
        mm.loadMessageSwitch();
        
        PNS.logCat.info("MessageManager configured.");

      
            
            
        // Start up the RmiRegistry

        if (((String) configuration.getProperty("startRmiRegistry")).toLowerCase().equals("true"))
        {
            try
            {
                // 1099 is the standard RMI registry port. A failure is logged, taken to mean a
                // registry is already running, and startup continues.
                LocateRegistry.createRegistry(1099);
                System.out.println("RMI Registry started.");   
            }
            catch (Exception ex)
            {
                PNS.logCat.error("Exception while starting RMI Registry", ex);
                PNS.logCat.error("An RMI Registry is already running.");
            }
        }
        
        if (((String) configuration.getProperty("startRmiMessageServer")).toLowerCase().equals("true"))
        {
            String serviceName = (String) configuration.getProperty("RmiMessageServer.ServiceName");
            // A missing service name stops startup, because the message server is constructed from
            // it.
            if (serviceName == null)
            {
                PNS.logCat.error("Property 'RmiMessageServer.ServiceName' has not been set.");
                System.exit(1);
            }
    
            RmiMessageServer rms = new RmiMessageServer(serviceName);
            PNS.logCat.info("RmiMessageServer started.");
        }
        
        if (((String) configuration.getProperty("startJettyServletEngine")).toLowerCase().equals("true"))
        {
            (new ServletEngineThread(configuration)).start();
        }
        
        // Creating the singleton runs all the handler setup in the constructor. main then returns
        // while the comms thread started there keeps the process alive.
        PNS.getPNS();    
            
    }
}
