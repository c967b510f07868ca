package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.pnc.PressnetLookup;
import au.com.lorvozo.pressnet.pnc.PressnetLookupEntry;
import au.com.lorvozo.pressnet.siteinformation.ClientLocalSiteInformation;
import au.com.lorvozo.pressnet.siteinformation.PressnetSiteInformation;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.Lookup;
import org.sw_zoo.message.LookupEntry;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.Service;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.ConfigurationException;
import org.sw_zoo.utility.configuration.ConfigurationSource;
import org.sw_zoo.utility.configuration.FileSource;
import org.sw_zoo.utility.configuration.JarSource;

/**
 * Singleton class to manage the list of sites stored in the client configuration.
 */
public class SiteManager {

    // The client logger
    private static final Category logCat = Category.getInstance(SiteManager.class.getName());

    /** Protocol descriptor RMI */
    public static final String PROTOCOL_RMI = "rmi";
    /** Protocol descriptor HTTP */
    public static final String PROTOCOL_HTTP = "http";

    private static final String URL_TRAILER = "/pnsServer";
    private static final String HTTP_PORT = "9090";
    private static final String PROTOCOL_SEPERATOR = "://";

    // Property files
    private static final String PROPERTIES_FILE = "au/com/lorvozo/pressnet/client/pnc.properties";
    private static final String SOFTWARE_VERSION_FILE = "au/com/lorvozo/pressnet/application-version.properties";

    // Default site table file
    private static final String SITES_INDEX = "site.ndx";

    // Property holding the list of service ids
    private static final String SERVICE_ID_PROPERTY = "lookupServiceList";

    private static int DEFAULT_LOG_ENTRY_THRESHOLD = 2500;
    private static String LOG_ENTRY_THRESHOLD_PROPERTY = "logEntryThreshold";

    // Locations and names of local files and directories
    private static final String CLIENT_DATA_DIR = "pcd" + File.separator;
    private static final String OFFLINE_CARDS_SUB_DIR = "offlinecards" + File.separator;
    public static final String SITE_LAYOUT_SUB_DIR = "SLData";
    private static final String LOCAL_SITE_INFO_FILE = "siteInfo";
    private static final String LOCAL_LOGS_DIR = "logs" + File.separator;

    // Table to contain the sites defined in the lookup file
    private static Hashtable sitesTable = new Hashtable();

    // Hold the configuation parameters
    private static Configuration configuration;
    private static ConfigurationSource configurationSource;

    /**
     * This constructor is made private to implement the singleton object pattern.
     */
    private SiteManager() {
    }

    /**
     * Initilise the use of the lookup manager. This includes reading the lookup table
     * and making sure the client data directory exists.
     */
    public static synchronized void initilise() {
        File dir;

        // Create the pcd directory if it doesn't exist
        dir = new File(CLIENT_DATA_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        Object pnProperties = null;

        File sitesIndexFile = new File(SITES_INDEX);
        try {
            // Create the site lookup file if it doesn't exist
            if (!sitesIndexFile.exists()) {
                FileWriter writer = new FileWriter(sitesIndexFile);
                writer.write("lookupServiceList=\n");
                writer.close();
            }
            // Writes made through getConfigurationSourceId go to this file source, the site index.
            // The jar sources are only read.
            configuration = new Configuration();
            configurationSource = new FileSource(SITES_INDEX);
            configuration.addPropertySource(configurationSource);
            configuration.addPropertySource(new JarSource(PROPERTIES_FILE));
            configuration.addPropertySource(new JarSource(SOFTWARE_VERSION_FILE));

            // MessageManager must have the configuration before Lookup.getServices runs below.
            MessageManager.getInstance().setConfiguration(configuration);

        } catch (IOException ioE) {
            final String message = "Can't find or create a site Index file. Aborting";
            JOptionPane.showMessageDialog(null, message, "Serious Error", JOptionPane.ERROR_MESSAGE);
            Utility.abortApplication(ioE);
        } catch (Exception e) {
            // Any other failure during setup is fatal
            Utility.abortApplication(e);
        }

        // If the lookup fails, this empty default leaves the table with no sites instead of
        // stopping start-up.
        LookupEntry[] arrayOfEntries = new LookupEntry[0];
        try {
            arrayOfEntries = Lookup.getServices();
        } catch (MessageException e) {
            logCat.error("Caught exception while doing a Lookup.getServices()", e);
        }

        // Added entries (if any) to site lookup table.
        for (int i = 0; i < arrayOfEntries.length; i++) {
            if (logCat.isDebugEnabled())
                logCat.debug("Adding new site with service " + arrayOfEntries[i].getService());

            SiteManager.directSiteConstruction(arrayOfEntries[i]);
        }
    }

    /**
     * Ensure that a site object is created from the passed LookupEntry.
     */
    private static void directSiteConstruction(LookupEntry entry) {
        // The site is registered before it builds its elements. The per-site getters here
        // dereference sitesTable.get(site), so any such call made during building needs the entry
        // in place.
        Site site = new Site();
        sitesTable.put(site, entry);
        site.buildSiteElements();
        site.refresh();
    }

    /**
     * Return the name of the directory used for storing a sites offline data.
     * 
     * @param site
     *            The site whose directory name is required
     * @return The name of the required site directory
     */
    public static String getSiteDataDir(Site site) {
        // The path is relative to the working directory. For example, identifier "7" gives
        // "pcd/7/" (with the platform separator). The directory is not created here.
        return CLIENT_DATA_DIR + site.getSiteIdentifier() + File.separator;
    }

    /**
     * Return the local offline profile cards directory for the passed site.
     * 
     * @param site
     *            The site whose offline profile directory is required
     * @return The File refering to the offline profile cards directory
     */
    public static File getLocalProfileDirFor(Site site) {
        File dir;

        String siteDir = getSiteDataDir(site);
        // The directory is created on first request, so callers always get an existing path unless
        // mkdirs fails.
        dir = new File(siteDir, OFFLINE_CARDS_SUB_DIR);

        if (!dir.exists())
            dir.mkdirs();

        return dir;
    }

    /**
     * Return the currently used site layout definitions directory.
     * 
     * @param site
     *            The site whose layout directory is required.
     * @param layoutIndex
     *            The index of the site layout to load.
     * @return The File referring to the local site layout definitons directory.
     */
    public static File getSiteLayoutDirFor(Site site, int layoutIndex) {
        File dir;

        String siteDir = getSiteDataDir(site);
        // An index of 0 or less uses "SLData"; index 2 uses "SLData2". Index 1 uses "SLData1",
        // which is a different directory from index 0.
        if (layoutIndex <= 0) {
            dir = new File(siteDir, SITE_LAYOUT_SUB_DIR);
        } else {
            dir = new File(siteDir, SITE_LAYOUT_SUB_DIR + layoutIndex);
        }
        if (!dir.exists())
            dir.mkdirs();

        return dir;
    }

    /**
     * Return the local site information file for a given site.
     */
    public static File getLocalSiteInformationFileFor(Site site) {
        String siteDir = getSiteDataDir(site);
        return new File(siteDir, LOCAL_SITE_INFO_FILE);
    }

    /**
     * Return the directory used to hold a sites history logs.
     */
    public static String getLocalLogsDir(Site site) {
        // Logs are kept under "logs/", not under the client data directory. This directory is not
        // created here.
        return LOCAL_LOGS_DIR + site.getSiteIdentifier() + File.separator;
    }

    /**
     * Create a message session for the site.
     * 
     * @param site
     *            The site for which to create the session
     */
    public static synchronized MessageSession createMessageSessionFor(Site site)
        throws MessageException {
        // Every per-site getter and setter here expects the site to be in sitesTable. For a site
        // that is not there, such as one passed to deleteSite, the entry is null and the call
        // throws a NullPointerException.
        LookupEntry entry = (LookupEntry) sitesTable.get(site);
        Service service = new Service(entry.getService());

        return new MessageSession(service, 30L);
    }

    /**
     * Returns the identifier for the source of site information.
     */
    public static String getConfigurationSourceId() {
        return configurationSource.getName();
    }

    /**
     * Get the description for a site.
     */
    public static String getDescription(Site site) {
        LookupEntry entry = (LookupEntry) sitesTable.get(site);
        return entry.getDescription();
    }

    /**
     * Get the service name for a site.
     */
    public static String getServiceName(Site site) {
        LookupEntry entry = (LookupEntry) sitesTable.get(site);
        return entry.getService();
    }

    /**
     * Get the site protocol for a site
     */
    public static String getSiteProtocol(Site site) {
        LookupEntry entry = (LookupEntry) sitesTable.get(site);
        String url = entry.getUrl();

        // Only the prefix is checked, so any URL that starts with "http" is reported as HTTP. A
        // URL with neither prefix gives null.
        if (url.startsWith(PROTOCOL_RMI)) {
            return PROTOCOL_RMI;
        } else if (url.startsWith(PROTOCOL_HTTP)) {
            return PROTOCOL_HTTP;
        } else {
            return null;
        }
    }

    /**
     * Get the IP address of a site. The ip address is extracted from the site url.
     * 
     * @return The IP address as a string.
     */
    public static String getIpAddress(Site site) {
        LookupEntry entry = (LookupEntry) sitesTable.get(site);
        String url = entry.getUrl();

        String ipAddress = "";
        try {
            int begin = url.indexOf(PROTOCOL_SEPERATOR) + PROTOCOL_SEPERATOR.length();
            int port = url.indexOf(":", begin);
            int slash = url.indexOf("/", begin);

            if (port == -1)
                port = url.length();
            if (slash == -1)
                slash = url.length();

            int end = ((port < slash) ? port : slash);

            ipAddress = url.substring(begin, end);
        } catch (IndexOutOfBoundsException eIOfb) {
            logCat.error("Parsing URL site table", eIOfb);
            ipAddress = "ERROR";
        }

        return ipAddress;
    }

    /**
     * Get the dial-in phone number for a site.
     */
    public static String getPhoneNumber(Site site) {
        // This assumes the stored entry is a PressnetLookupEntry; the cast throws
        // ClassCastException otherwise.
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        String phoneNumber = entry.getPhoneNumber();

        // A missing phone number is returned as an empty string, never as null.
        if (phoneNumber == null)
            phoneNumber = "";

        return phoneNumber;
    }

    /**
     * Get the modem name for a site.
     */
    public static String getModem(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        String modem = entry.getModem();

        if (modem == null)
            modem = "";

        return modem;
    }

    /**
     * Determine if the site is dial up.
     */
    public static boolean getIsDialUp(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.isDialUp();
    }

    /**
     * Determine if the site is auto dial.
     */
    public static boolean getIsAutoDial(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.isAutoDial();
    }

    /**
     * Should the site try to use UDP ping.
     */
    public static boolean getUseUdpPing(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.useUdpPing();
    }

    /**
     * Update the site's preferences for "UseUdpPing".
     */
    public static void setUseUdpPing(Site site, boolean useUdpPing)
        throws ConfigurationException {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        entry.setUdpPing(useUdpPing);
        entry.save();
    }

    /**
     * Get the connection speed assumption for a site.
     */
    public static boolean getConnectionSpeedAssumption(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.getConnectionSpeedAssumption();
    }

    /**
     * Set the client side network parameters for a site.
     */
    public static void setNetworkParametersFor(Site site, String serviceName, String protocol,
        String ipAddress, boolean isDialUp, boolean isAutoDial, String phoneNumber, String modem,
        boolean speedAssumption)
        throws ConfigurationException {

        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);

        // All arguments are checked before any field of the entry changes, so a rejected call
        // leaves the stored entry as it was.
        if (ipAddress == null || protocol == null)
            throw new IllegalArgumentException("IP address or protocol cannot be null");

        if (serviceName == null)
            throw new IllegalArgumentException("Service name cannot be null");

        if (!protocol.equals(PROTOCOL_RMI) && !protocol.equals(PROTOCOL_HTTP))
            throw new IllegalArgumentException("Invalid protocol specified");

        if (phoneNumber == null)
            phoneNumber = "";

        if (modem == null)
            modem = "";

        StringBuffer url = new StringBuffer();
        url.append(protocol);
        url.append(PROTOCOL_SEPERATOR);
        url.append(ipAddress.trim());
        if (protocol.equals(PROTOCOL_HTTP)) {
            url.append(":").append(HTTP_PORT);
        }
        url.append(URL_TRAILER);

        entry.setService(serviceName);
        entry.setUrl(url.toString());
        entry.setPhoneNumber(phoneNumber);
        entry.setDialUp(isDialUp);
        entry.setAutoDial(isAutoDial);
        entry.setModem(modem);
        entry.setConnectionSpeedAssumption(speedAssumption);

        entry.save();
    }

    /**
     * Get the weight for a site.
     * 
     * @return The site's weight
     */
    public static int getSiteWeight(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.getWeight();
    }

    /**
     * Set the weight for a site.
     * 
     * @param site
     * @param weight
     *            The site's new weight value
     * @throws ConfigurationException
     *             if the required change was not deliverable to the configuration source
     */
    public static void setSiteWeight(Site site, int weight)
        throws ConfigurationException {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        entry.setWeight(weight);
        entry.save();
    }

    /**
     * Get the index of the default site layout, which maybe zero.
     * 
     * @param site
     * @return The index of the default site layout
     */
    public static int getDefaultSiteLayoutIndex(Site site) {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        return entry.getDefaultSiteLayoutIndex();
    }

    /**
     * Set the default site layout index for a site.
     * 
     * @param site
     * @param defaultSiteLayout
     * @throws ConfigurationException
     *             if the required change was not deliverable to the configuration source.
     */
    public static void setDefaultSiteLayoutIndex(Site site, int defaultSiteLayout)
        throws ConfigurationException {
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);
        entry.setDefaultSiteLayoutIndex(defaultSiteLayout);
        entry.save();
    }

    /**
     * Add a new site to the lookup table and register the lookup table.
     */
    public synchronized static void addNewSite(String name, String description, String protocol,
        String ipAddress, boolean isDialUp, boolean isAutoDial, String phoneNumber,
        String modem, boolean speedAssumption)
        throws ConfigurationException {

        // Picks the smallest positive integer not already used as a service id. For example, ids
        // {1, 2, 4} give 3, and an empty set gives 1. The loop always ends because the set is
        // finite.
        boolean freeNameFound = false;
        int newNameIndex = 1;

        HashSet nameSet = getServiceIdsSet();
        if (!nameSet.isEmpty()) {
            while (!freeNameFound) {
                if (!nameSet.contains(String.valueOf(newNameIndex))) {
                    freeNameFound = true;
                    continue;
                }
                newNameIndex++;
            }
        }
        nameSet.add(String.valueOf(newNameIndex));
        // saveServiceIds only updates the property in the configuration and does not call
        // saveProperties.
        saveServiceIds(nameSet);

        long currentTime = new java.util.Date().getTime();
        PressnetLookupEntry entry = new PressnetLookupEntry(configuration,
                String.valueOf(newNameIndex), description, String.valueOf(currentTime));

        // Add the new site entry to the Lookup table
        PressnetLookup.addEntry(entry);

        Site newSite = new Site();
        sitesTable.put(newSite, entry);

        // Build the url of the site
        StringBuffer url = new StringBuffer();
        url.append(protocol);
        url.append(PROTOCOL_SEPERATOR);
        url.append(ipAddress.trim());
        if (protocol.equals(PROTOCOL_HTTP)) {
            url.append(":").append(HTTP_PORT);
        }
        url.append(URL_TRAILER);

        // newSite is already in sitesTable at this point, so it is included in this ordering and
        // the vector is never empty here.
        Vector v = getSitesOrderedByWeight();
        int weight = 0;
        if (v.size() == 0) {
            weight = 0;
        } else {
            Site maxWeightSite = (Site) v.elementAt(0);
            // The new weight is one less than the weight of the first site in weight order.
            weight = maxWeightSite.getWeight() - 1;
        }

        entry.setUrl(url.toString());
        entry.setPhoneNumber(phoneNumber);
        entry.setModem(modem);
        entry.setDialUp(isDialUp);
        entry.setAutoDial(isAutoDial);
        entry.setWeight(weight);
        entry.setUdpPing(true);
        entry.setConnectionSpeedAssumption(speedAssumption);

        // The entry is saved and the site built before the local site information is written,
        // because that file's path comes from the site's identifier.
        entry.save();
        newSite.buildSiteElements();
        newSite.refresh();

        ClientLocalSiteInformation sInfo = new ClientLocalSiteInformation(newSite);
        sInfo.load();
        sInfo.setField(PressnetSiteInformation.SITE_NAME, name.trim());
        sInfo.save();

        // The site is added to the tree only after its entry and its local name are in place.
        SiteSwitch.getSiteTree().addSite(newSite);
    }

    /**
     * Recursively delete a file or directory and its contents.
     * 
     * @param file
     *            the file or directory to be deleted.
     */
    private static void recursiveDelete(File file) {
        // Children are deleted first because File.delete fails on a directory that is not empty.
        file = file.getAbsoluteFile();
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                recursiveDelete(new File(file, children[i]));
            }
        }
        boolean success = file.delete();
        if (logCat.isDebugEnabled() && success) {
            logCat.debug("Successful deletion of " + file);
        } else {
            logCat.debug("Unable to delete " + file);
        }
    }

    /**
     * Do an actual delete. Only call this after the user has approved the operation
     * 
     * @param site
     *            identifier for the site to be deleted.
     */
    public synchronized static void deleteSite(Site site) {
        // The lookup entry is blanked rather than removed. Its service id is dropped from the
        // list, and its service, URL and phone number are cleared.
        PressnetLookupEntry entry = (PressnetLookupEntry) sitesTable.get(site);

        String siteDirName = getSiteDataDir(site);
        if (logCat.isDebugEnabled())
            logCat.debug("About to delete :" + siteDirName);

        File siteDir = new File(siteDirName);
        // Local data is removed before the configuration changes. A failed file delete is only
        // logged and does not stop the removal.
        recursiveDelete(siteDir.getAbsoluteFile());

        deleteServiceId(entry.getServiceId());
        entry.setService("");
        entry.setUrl("");
        entry.setPhoneNumber("");

        // A failed save is only logged at debug level, and the site is still removed from the
        // table afterwards.
        try {
            entry.save();
        } catch (ConfigurationException cEx) {
            logCat.debug("Caught configuration exception while trying to blank out a lookup entry",
                    cEx);
        }

        sitesTable.remove(site);
    }

    /**
     * Return a list of currently accessible sites.
     */
    public synchronized static Vector getAccessibleSites() {
        Vector sites = new Vector();

        Enumeration iter = sitesTable.keys();
        while (iter.hasMoreElements()) {
            Site site = (Site) iter.nextElement();
            if (site.isAccessible()) {
                sites.add(site);
                site.refresh();
            }
        }
        return sites;
    }

    /**
     * Return an enumeration of known sites.
     */
    public synchronized static Enumeration getSites() {
        return sitesTable.keys();
    }

    /**
     * Returns all known sites as a Vector ordered by the site weight.
     */
    public static Vector getSitesOrderedByWeight() {
        Vector sites = new Vector();
        Enumeration iter = getSites();
        while (iter.hasMoreElements()) {
            sites.add(iter.nextElement());
        }

        Collections.sort(sites, new SiteWeightComparator());

        return sites;
    }

    /**
     * Returns all known sites as a Vector ordered by the site name, with lowest alphabetic name
     * first.
     */
    public static Vector getSitesOrderedByName() {
        Vector sites = new Vector();
        Enumeration iter = getSites();
        while (iter.hasMoreElements()) {
            sites.add(iter.nextElement());
        }

        Comparator siteNameComparator = new Comparator() {

                public int compare(Object o1, Object o2) {
                    Site site1;
                    Site site2;
                    try {
                        site1 = (Site) o1;
                        site2 = (Site) o2;
                    } catch (ClassCastException cce) {
                        throw new IllegalArgumentException("Argument is not a Site");
                    }

                    // Names are compared with String.compareTo, which is case-sensitive, so "Zeta"
                    // sorts before "alpha". A site with a null name throws a NullPointerException.
                    return site1.getSiteName().compareTo(site2.getSiteName());
                }
            };
        Collections.sort(sites, siteNameComparator);

        return sites;
    }

    /**
     * Return the history log entry threshold, falling back to the default when it is
     * missing or not a number.
     * 
     * @return the history log entry threshold
     */
    public static int getHistoryLogThreshold() {
        int threshold;

        // A value that is not a number, such as "abc", is replaced in the configuration by the
        // default 2500, which is then returned; this replacement is not saved. A missing value
        // returns 2500 and leaves the configuration unchanged.
        String thresholdProperty = (String) configuration.getProperty(LOG_ENTRY_THRESHOLD_PROPERTY);
        if (thresholdProperty != null) {
            try {
                threshold = Integer.parseInt(thresholdProperty);
            } catch (NumberFormatException ex) {
                configuration.addProperty(getConfigurationSourceId(), LOG_ENTRY_THRESHOLD_PROPERTY,
                        String.valueOf(DEFAULT_LOG_ENTRY_THRESHOLD));
                threshold = DEFAULT_LOG_ENTRY_THRESHOLD;
            }
        } else {
            threshold = DEFAULT_LOG_ENTRY_THRESHOLD;
        }

        return threshold;
    }

    /**
     * Set and save the history log entry threshold.
     * 
     * @param threshold
     * @throws ConfigurationException
     */
    public static void setHistoryLogThreshold(int threshold)
        throws ConfigurationException {

        // The value is stored as a string and saved to the site index at once.
        configuration.addProperty(getConfigurationSourceId(), LOG_ENTRY_THRESHOLD_PROPERTY, ""
                + threshold);
        configuration.saveProperties(getConfigurationSourceId());
    }

    /**
     * Delete a given service id from the current configuration source.
     * 
     * @param serviceId
     *            The service id to delete.
     */
    public static void deleteServiceId(String serviceId) {
        HashSet nameSet = SiteManager.getServiceIdsSet();
        nameSet.remove(serviceId);
        saveServiceIds(nameSet);
    }

    /**
     * Add a given service id to the current configuration source.
     * 
     * @param serviceId
     *            The service id to add.
     */
    public static void addServiceId(String serviceId) {
        HashSet nameSet = SiteManager.getServiceIdsSet();
        nameSet.add(serviceId);
        saveServiceIds(nameSet);
    }

    /**
     * Retrieve the currently used set of service IDs
     * 
     * @return A HashSet containing Strings of service IDs currently in use
     */

    public static HashSet getServiceIdsSet() {
        String serviceIdList = (String) configuration.getProperty(SERVICE_ID_PROPERTY);
        // Ids may be separated by spaces, commas or both. For example, "1, 2 4" gives {1, 2, 4},
        // and duplicates collapse. The property must not be null.
        StringTokenizer serviceIdTokenizer = new StringTokenizer(serviceIdList, " ,");
        HashSet nameSet = new HashSet();

        while (serviceIdTokenizer.hasMoreTokens()) {
            nameSet.add(serviceIdTokenizer.nextToken().trim());
        }
        return nameSet;
    }

    /**
     * Save a set of service names to the current configuration source.
     * 
     * @param nameSet
     *            set of service names to be saved.
     */
    public static void saveServiceIds(HashSet nameSet) {
        // Ids are written separated by single spaces, for example "1 2 4". HashSet iteration order
        // is unspecified, so the written order can vary between saves.
        StringBuffer sBuffer = new StringBuffer();
        Iterator iter = nameSet.iterator();
        int count = 0;
        while (iter.hasNext()) {
            if (count != 0)
                sBuffer.append(" ");
            sBuffer.append((String) iter.next());
            count++;
        }
        configuration.addProperty(getConfigurationSourceId(), SERVICE_ID_PROPERTY,
            sBuffer.toString());
    }
}
