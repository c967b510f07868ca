package au.com.lorvozo.pressnet.log.alerts;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.siteinformation.ServerLocalSiteInformation;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * LogAlerter - Handles the distribution of LogEntry instances to
 * those remote interface that are interested.
 */
public class LogAlerter implements Runnable
{
    /** The log category */
    private final static Category logCat = Category.getInstance(LogAlerter.class.getName());
    /** Name of the file property containing the contacts */
    private static final String LOG_ALERT_CONTACTS_FILE = "LOG_ALERT_CONTACTS_FILE";
    /** Default sleeping time between messages sent */
    private static long DISPATCH_SLEEP = 60000;



    /** Queue for hold log messages awaiting distribution */
    private Vector messageQueue = new Vector();
    /** Vector containing all the contacts for distribution */
    private Vector contactList = new Vector();
    /** The file containing Contact details */
    private File contactsFile;
    /**
     * Field initializers run before the constructor body, so the three names are read once per
     * instance and never refreshed.
     */
    private String cityName = getCityName();
    private String siteName = getSiteName();
    private String serviceName = getServiceName();

    /**
     * Construct an instance of a LogAlerter using configuration
     * information from session
     * @throws LogException
     */
    public LogAlerter() throws LogException
    {
        Configuration config = null;
        try
        {
            config = MessageManager.getInstance().getConfiguration();
        }
        catch (MessageException ex)
        {
            throw new LogException("Could not get configuration: " + ex.getMessage());
        }
        
        // Defaults to contacts.xml in the user's home directory when LOG_ALERT_CONTACTS_FILE is
        // absent. Contacts are not read here and the list stays empty until load is called. The
        // dispatch thread started next runs for the life of the process.
        contactsFile = new File((String)config.getProperty(LOG_ALERT_CONTACTS_FILE, System.getProperty("user.home") + File.separator + "contacts.xml"));
        // Start the alert dispatch thread.
        new Thread(this, "Log Alert Dispatch Thread").start();
    }

    /**
     * Add a Contact to the list that requires LogEntry distribution
     * @param contact a Contact instance
     */
    public void addContact(Contact contact)
    {
        contactList.add(contact);
    }
    
    /**
     * Remove a Contact to the list that requires LogEntry distribution
     * @param contact a Contact instance
     */
    public void removeContact(Contact contact)
    {
        contactList.remove(contact);
    }

    /**
    * Remove All contacts to the list that requires LogEntry distribution
    */
    public void removeAllContacts()
    {
        contactList.removeAllElements();
    }
    
    /**
     * Returns a copy of the contactList.
     * @return List
     */
    public List getContactList()
    {
        // Returns a copy, so callers cannot change the list being dispatched to.
        return new ArrayList(contactList);
    }

    /**
     * Load up the Contacts from externalstorage.
     * @throws IOException
     */
    public void load() throws IOException
    {
        if (contactsFile.exists())
        {
            XMLDecoder in = new XMLDecoder(new BufferedInputStream(new FileInputStream(contactsFile)));
            // Replaces the whole list with the decoded one. A missing file leaves the current list
            // unchanged.
            contactList = (Vector)in.readObject();
            in.close();
        }
    }

    /**
     * Store the Contacts to an external storage.
     * @throws IOException
     */
    public void store() throws IOException
    {
        // Overwrites the file with the full current list.
        XMLEncoder out = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(contactsFile)));
        out.writeObject(contactList);
        out.close();
    }


    /**
     * Process the log entry from the log handler
     * @param entry a LogEntry
     */
    public void process(LogEntry entry)
    {
        // Only queues the entry. Sending happens on the dispatch thread up to DISPATCH_SLEEP
        // (60000 ms) later, and all entries queued in that time go out together.
        messageQueue.add(entry);
    }
    

    public void run()
    {
        while (true)
        {
            try
            {
                Thread.sleep(DISPATCH_SLEEP);
                if (!messageQueue.isEmpty())
                {
                    // Empty the current message queue into a new list.
                    LogEntry[] entry;
                    // Vector's own methods lock the Vector, so locking it here keeps process from
                    // adding between the copy and the clear, and no entry is lost.
                    synchronized(messageQueue)
                    {
                        entry = new LogEntry[messageQueue.size()];
                        entry = (LogEntry[])messageQueue.toArray(entry);
                        messageQueue.clear();
                    }

                    // Loop through each contact and send it information
                    for (Iterator i = contactList.iterator(); i.hasNext();)
                    {
                        Contact contact = (Contact) i.next();
                        ArrayList alarmMessage = new ArrayList();
                        int maxMessageLength = contact.getMaxMessageLength();

                        String description = null;

                        int count = 0;
                        StringBuffer messageBuff = new StringBuffer();

                        // Look at each message in the queue to determine if the contact has an interest in it
                        while (count<entry.length)
                        {
                            LogEntry msg = entry[count++];
                            // A contact only gets entries whose event type equals its content
                            // type. With none, the buffer stays empty and nothing is sent to that
                            // contact.
                            if (msg.getEventType() == contact.getContentType())
                            {
                                DateFormat format = new SimpleDateFormat("dd/MM/yy HH:mm");
                                messageBuff.append("Occur Time: " + format.format(msg.getDate()) + " ");
                                messageBuff.append("\n");
                                messageBuff.append("User: " + msg.getUser()+ " ");
                                messageBuff.append("\n");
                                messageBuff.append("Card: " + msg.getCard() + " ");
                                messageBuff.append("\n");
                                messageBuff.append("Desc: " + msg.getDescription() + " ");
                                messageBuff.append("\n");
                            }
                        }
                        description =  messageBuff.toString();
                        if (description != null && description.length() > 0)
                        {
                            // Format message a bit better
                            StringBuffer formattedMessage = new StringBuffer(AlarmMessageFormatter.getFormattedAlarmMessage(cityName, siteName,
                                                                    serviceName, description));
                            if (formattedMessage.length() == 0)
                                continue;
                            // Chunk up messages that are to long for a particular
                            // type of contact.
                            while (formattedMessage.length() > maxMessageLength)
                            {
                                logCat.info("Alert sent to " + contact.getName()
                                                + " saying "
                                                + formattedMessage.substring(0,
                                                                        maxMessageLength - 1));
                                alarmMessage.add(
                                        formattedMessage.substring(
                                                0,
                                                maxMessageLength - 1));
                                formattedMessage.delete(0, maxMessageLength - 1);
                            }
                            alarmMessage.add(formattedMessage.toString());
                            logCat.info("Alert sent to " + contact.getName()
                                        + " saying "
                                        + formattedMessage.toString());

                            String[] msgContent = (String[])alarmMessage.toArray(new String[0]);
                            try
                            {
                                // A send failure is logged and the loop moves on to the next
                                // contact.
                                contact.send(msgContent);
                            }
                            catch (au.com.lorvozo.messenger.MessageException ex)
                            {
                                logCat.error("Can't send alert to "
                                            + contact.getName(), ex);
                            }
                        }
                    }
                }
            }
            catch (InterruptedException ex)
            {
                // The interrupt status is not re-asserted: the loop never ends, and a set flag
                // would make every later sleep throw at once.
                logCat.warn("Interrupted sleep", ex);
            }
            catch (Exception ex)
            {
                // Any other failure ends dispatch of this batch, whose entries are already cleared
                // from the queue, but the loop keeps running.
                logCat.error("Unknown exception occurred during log alert dispatch.", ex);
            }
        }
    }

    /**
     * Return the name of the city this Pressnet Client/Server is in.
     * @return City Name
     */
    private String getCityName()
    {
        // Uses the STATE field and falls back to the lookupService1Service property, which may
        // still give null. "Pressnet Server" is used only when the configuration itself is
        // unavailable.
        ServerLocalSiteInformation ls = new ServerLocalSiteInformation();
        String cName = null;

        if (ls.load())
            cName = ls.getField(ServerLocalSiteInformation.STATE);

        if (cName == null)
        {
            try
	        {
	            Configuration config = MessageManager.getInstance().getConfiguration();
		        cName = (String)config.getProperty("lookupService1Service");
  	        }
            catch (MessageException me)
            {
                Category logCat = Category.getInstance(getClass().getName());
                logCat.error("Couldn't get Configuration object", me);
                cName = "Pressnet Server";
            }
        }

        return(cName);
    }
    
    /**
     * Return the name of the site this Pressnet Client/Server is in.
     * @return Site Name
     */
    private String getSiteName()
    {
        // Same fallbacks as getCityName, using the SITE_NAME field.
        ServerLocalSiteInformation ls = new ServerLocalSiteInformation();
        String sName = null;
        
        Configuration config = null;
        if (ls.load())
            sName = ls.getField(ServerLocalSiteInformation.SITE_NAME);

        if (sName == null)
        {
            try
	        {
	            Configuration config1 = MessageManager.getInstance().getConfiguration();
		        sName = (String)config1.getProperty("lookupService1Service");
	        }
            catch (MessageException me)
            {
                Category logCat = Category.getInstance(getClass().getName());
                logCat.error("Couldn't get Configuration object", me);
                sName = "Pressnet Server";
            } // Catch
        }

        return(sName);
    }
    
    /**
     * Return the name of the service this Pressnet Client/Server is in.
     * @return Service Name
     */
    private String getServiceName()
    {
        // Same fallbacks as getCityName, using the SERVICENAME field.
        ServerLocalSiteInformation ls = new ServerLocalSiteInformation();
        String svcName = null;

        if (ls.load())
            svcName = ls.getField(ServerLocalSiteInformation.SERVICENAME);

        if (svcName == null)
        {
            try
	        {
	            Configuration config = MessageManager.getInstance().getConfiguration();
		        svcName = (String)config.getProperty("lookupService1Service");
  	        }
            catch (MessageException me)
            {
                Category logCat = Category.getInstance(getClass().getName());
                logCat.error("Couldn't get Configuration object", me);
                svcName = "Pressnet Server";
            }
        }

        return(svcName);
    }    
}
