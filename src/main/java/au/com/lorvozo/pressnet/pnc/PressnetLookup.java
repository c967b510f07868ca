/*
 * Builds the list of lookup services from configuration. initialize() splits "lookupServiceList"
 * into service ids and resolves each id to a service name with getServiceName. It makes a
 * PressnetLookupEntry for each resolved id, and ids with no name are removed through
 * SiteManager.deleteServiceId. The entries live in one static array that find, getServices and
 * addEntry all share, so every instance and static caller sees the same list.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.util.StringTokenizer;
import java.util.Vector;

import org.sw_zoo.message.AbstractLookup;
import org.sw_zoo.message.LookupEntry;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * A lookup implementation that obtains services and their location from
 * the configuration files.
 */
public class PressnetLookup extends AbstractLookup
{

    public static final String SERVICE_LIST_PROPERTY = "lookupServiceList";
    public static final String SERVICE_LIST_DEFAULT_DELIM = " ";
    /**
     * Ids may be separated by spaces, commas or both; "1, 2 3" yields "1", "2" and "3".
     */
    public static final String SERVICE_LIST_DELIMITERS = " ,";

    /**
     * Static, so calling initialize() on any instance replaces the list for all, dropping entries
     * added earlier through addEntry.
     */
    static private LookupEntry[] services = null;
    private static PressnetLookup instance;

    public void initialize() throws MessageException {
        int serviceCount = 0;
        instance = this;
        // get the list of lookup service ids
        Configuration cfg =
            MessageManager.getInstance().getConfiguration();

        String serviceIdListString =
            (String)cfg.getProperty(SERVICE_LIST_PROPERTY);
        // Without the list property nothing is built and services keeps its previous value.
        if (serviceIdListString == null) {
            throw new MessageException("No lookup service list in Configuration");
        }
        StringTokenizer st =
            new StringTokenizer(serviceIdListString, SERVICE_LIST_DELIMITERS);
        Vector serviceVector = new Vector();
        while (st.hasMoreTokens()) {
            // get the service id
            String serviceId = st.nextToken();
            // next get the service name and check if defined
            String serviceName = getServiceName(serviceId);
            // Only ids that resolve to a name get an entry; the others are deleted from the site
            // manager rather than kept.
            if (serviceName != null) {
                serviceVector.addElement(
                    new PressnetLookupEntry(cfg, serviceId, serviceName));
                serviceCount++;
            } else {
			    //Unit not configured on server but is on GUI remove it from here
				SiteManager.deleteServiceId(serviceId);
            }
        }
        // If no id resolves, the exception is thrown before services is assigned, so the earlier
        // array stays in place.
        if (serviceCount == 0) {
            throw new MessageException("PressnetLookup says genericLookupNoServices");
        }
        // Sized to the resolved count, so the array holds no null slots.
        services = new LookupEntry[serviceCount];
        serviceVector.copyInto(services);
    }
	// Falls back to the "service<id>Name" property when no
    // "lookupService<id>Service" property is configured
    public static String getServiceName(String serviceId)
        throws MessageException
	{
        Configuration cfg =
            MessageManager.getInstance().getConfiguration();

        // For id "3" this reads "lookupService3Service" first and then "service3Name".
        String ret = (String) cfg.getProperty("lookupService"+serviceId+"Service");
        if( ret == null ) {
                ret = (String) cfg.getProperty("service"+serviceId+"Name");
        }
        return ret;
    }

    /**
     * A linear scan that returns the URL of the first entry whose service equals the name, or null
     * when none matches.
     */
    public String find(String serviceName) {
        for (int index = 0; index < services.length; index++) {
            if (serviceName.equals(services[index].getService())) {
                return services[index].getUrl();
            }
        }
        return null;
    }
    
    public LookupEntry[] getServices()
        throws MessageException
    {
        // An empty or never-initialised list is reported as an exception instead of being
        // returned.
        if (services == null || services.length == 0)
        {
            throw new MessageException("Can't getServices()" +
                " PressnetLookup has not be intiliaized correctly");
        }

        return services;
    }

    /**
     * Builds a new array one slot longer and swaps it in, so an array already returned by
     * getServices does not gain the entry; duplicates are not checked.
     */
    public static void addEntry(LookupEntry lookupEntry)
    {
        if (services != null)
        {
            LookupEntry[]oldServices = services;

            LookupEntry[] newServices = new LookupEntry[oldServices.length+1];
            System.arraycopy(oldServices,0,newServices,0,oldServices.length);
            newServices[newServices.length-1] = lookupEntry;

            services = newServices;
        }
        else
        {
            LookupEntry[] newServices = new LookupEntry[1];
            newServices[0] = lookupEntry;
            services = newServices;
        }
        return;
    }
}
