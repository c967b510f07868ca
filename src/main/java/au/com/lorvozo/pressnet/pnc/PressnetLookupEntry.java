/*
 * Holds one lookup service's connection settings, keyed by a service id, and keeps them in step
 * with a shared Configuration. Two constructors read the settings from keys named
 * lookupService<id><Setting>, with service<id>Name, service<id>Description and service<id>Url as
 * fallbacks, and throw a MessageException when the name, description or URL is missing. The third
 * constructor takes the name and description from the caller instead. Every setter updates its
 * field and writes the new value back under the lookupService key, and save() asks the
 * configuration to store its properties.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import org.log4j.Category;
import org.sw_zoo.message.LookupEntry;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.ConfigurationException;

public class PressnetLookupEntry extends LookupEntry {
    private String service = null;
    private String description = null;
    private String url = null;
    private String phoneNumber = null;
    private String modem = null;
    private boolean isDialUp= false;
    private boolean isAutoDial = false;
    /**
     * Starts true, so an entry built by the four-argument constructor, which never reads the
     * configuration, uses UDP ping unless setUdpPing(false) is called.
     */
    private boolean udpPing = true;
    private boolean assumeSlowConnection = false;
    private String serviceId;
    private int defaultSiteLayoutIndex;
    private Configuration config;
    private int weight = 0;

    /**
     * The caller's service name is stored only in the field and is not written to config.
     * setFields then loads every other setting, so a missing description or URL still throws.
     */
    public PressnetLookupEntry(Configuration config, String serviceId, String service)
        throws MessageException {
        super((String)null,(String)null,(String)null);
        this.config = config;
        this.serviceId = serviceId;
        this.service = service;

        setFields(serviceId);
    }


    /**
     * For id "3" the name is looked up as lookupService3Service, then as service3Name;
     * lookupEntryBadService is thrown only when both are absent.
     */
    public PressnetLookupEntry(Configuration config,String serviceId)
        throws MessageException {
        super((String)null,(String)null,(String)null);

        this.config = config;
        this.serviceId = serviceId;

        service = (String) config.getProperty("lookupService"+serviceId+"Service");
        if (service == null) {
            service = (String) config.getProperty("service"+serviceId+"Name");
        }
        if (service == null)
            throw new MessageException("lookupEntryBadService",serviceId);

        setFields(serviceId);
    }

    /**
     * Reads nothing from the configuration and cannot throw. Service and description go through
     * the setters, so both are written to config at once, while every other setting keeps its
     * initial value: null URL and phone number, udpPing true, weight 0.
     */
    public PressnetLookupEntry(Configuration config,String serviceId,
                               String service,String description) {
        super((String)null,(String)null,(String)null);

        this.config = config;
        this.serviceId = serviceId;

        setService(service);
        setDescription(description);
    }


    /**
     * Description and URL are required and fall back to the service<id> keys before throwing.
     * Every later setting is optional and is read only from the lookupService<id> keys.
     */
    private void setFields(String serviceId) throws MessageException {
        description = (String) config.getProperty("lookupService"+serviceId+"Description");
        if (description == null) {
            description = (String) config.getProperty("service"+serviceId+"Description");
        }
        if (description == null )
            throw new MessageException("lookupEntryBadDescription",serviceId);

        url = (String) config.getProperty("lookupService"+serviceId+"Url");
        if (url == null) {
            url = (String) config.getProperty("service"+serviceId+"Url");
        }
        if (url == null)
            throw new MessageException("lookupEntryBadUrl",serviceId);

        phoneNumber = (String) config.getProperty("lookupService"+serviceId+"PhoneNumber");
        if (phoneNumber == null) {
            // A missing phone number or modem becomes the empty string, not null.
            phoneNumber = "";
        }

        modem = (String) config.getProperty("lookupService"+serviceId+"Modem");
        if (modem == null) {
            modem = "";
        }

        String dialUpTmp = (String) config.getProperty("lookupService"+serviceId+"IsDialUp");
        if (dialUpTmp != null) {
            // new Boolean(String) gives true only for "true" in any letter case; "yes" or "1" give
            // false.
            isDialUp = new Boolean(dialUpTmp).booleanValue();
        } else {
            isDialUp = false;
        }

        String autoDialTmp = (String) config.getProperty("lookupService"+serviceId+"AutoDial");
        if (autoDialTmp != null) {
            isAutoDial = new Boolean(autoDialTmp).booleanValue();
        } else {
            isAutoDial = false;
        }

        String udpPingTmp = (String) config.getProperty("lookupService"+serviceId+"UseUdpPing");
        if (udpPingTmp != null) {
            udpPing = new Boolean(udpPingTmp).booleanValue();
        } else {
            // Absent means UDP ping is on, but any present value other than "true" turns it off.
            udpPing = true;
        }

        String assumeSlowConnectionTmp =
            (String) config.getProperty("lookupService"+serviceId+"AssumeSlowConnection");
        if (assumeSlowConnectionTmp != null) {
            assumeSlowConnection = new Boolean(assumeSlowConnectionTmp).booleanValue();
        } else {
            assumeSlowConnection = false;
        }

        String weightTmp = (String) config.getProperty("lookupService"+serviceId+"Weight");
        if (weightTmp != null) {
            try {
                weight = Integer.parseInt(weightTmp);
            } catch (NumberFormatException e) {
                Category.getInstance(getClass().getName()).
                    error("Internal Error: Configuration is in an inconsistent state or has been corrupted",e);
                // An unparsable weight, e.g. "ten", is logged and becomes Integer.MAX_VALUE, while
                // an absent weight is 0.
                weight = Integer.MAX_VALUE;
            }
        } else {
            weight = 0;
        }

                String defaultSiteLayoutIndexTmp = (String) config.getProperty(
                  "lookupService" + serviceId + "DefaultSiteLayoutIndex");
                if (defaultSiteLayoutIndexTmp != null) {
                  try {
                    defaultSiteLayoutIndex = Integer.parseInt(
                        defaultSiteLayoutIndexTmp);
                  }
                  catch (NumberFormatException e) {
                    Category.getInstance(getClass().getName()).
                        error(
                          "Internal Error: Configuration is in an inconsistent state or has been corrupted",
                          e);
                    // Unlike weight, a bad layout index falls back to 0, the same value used when
                    // the key is absent.
                    defaultSiteLayoutIndex = 0;
                  }
                }
                else {
                  defaultSiteLayoutIndex = 0;
                }
            }

    /**
     * A ConfigurationException from saveProperties is rethrown unchanged. Any other exception
     * becomes a ConfigurationException whose message holds that exception's class name and message
     * text.
     */
    public void save() throws ConfigurationException {
        try {
            config.saveProperties();
        } catch ( Exception e) {
            if ( e instanceof ConfigurationException) {
                ConfigurationException ce = (ConfigurationException) e;
                throw ce;
            } else {
                ConfigurationException ce = new ConfigurationException(
                    "Exception ("+e.getClass().getName()+
                    ") occurred during config save message from exception is"+e.getMessage());
                throw ce;
            }
        }
    }

    public String getServiceId() { return serviceId; }

    public String getService() { return service; }
    public String getDescription() { return description; }
    public String getUrl() { return url; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getModem() { return modem; }
    public boolean isDialUp() { return isDialUp; }
    public boolean isAutoDial() { return isAutoDial; }
    /**
     * True when the entry assumes a slow connection.
     */
    public boolean getConnectionSpeedAssumption() { return assumeSlowConnection; }
    public int getWeight() { return weight; }

    public void setService(String service) {
        this.service = service;
        // The setters write only the lookupService<id> keys, tagged with SiteManager's
        // configuration source id. A value first read from a service<id> fallback key is therefore
        // stored under the lookupService key once it is set.
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"Service",
                           this.service);
    }

    public void setDescription(String description) {
        this.description = description;
        config.addProperty(SiteManager.getConfigurationSourceId(),
                           "lookupService"+serviceId+"Description",this.description);
    }

    public void setUrl(String url) {
        this.url = url;
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"Url",
                           this.url);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        config.addProperty(SiteManager.getConfigurationSourceId(),
                           "lookupService"+serviceId+"PhoneNumber",this.phoneNumber);
    }

    public void setModem(String modem) {
        this.modem = modem;
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"Modem",
                           this.modem);
    }

    public void setDialUp(boolean isDialUp) {
        Boolean isDialUpBool = new Boolean(isDialUp);
        this.isDialUp = isDialUp;
        // Booleans are written as "true" or "false", the form that setFields parses back.
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"IsDialUp",
                           isDialUpBool.toString());
    }

    public void setAutoDial(boolean isAutoDial) {
        Boolean isAutoDialBool = new Boolean(isAutoDial);
        this.isAutoDial = isAutoDial;
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"AutoDial",
                           isAutoDialBool.toString());
    }

    public void setConnectionSpeedAssumption(boolean assumeSlowConnection) {
        this.assumeSlowConnection = assumeSlowConnection;
        config.addProperty(SiteManager.getConfigurationSourceId(),
                           "lookupService"+serviceId+"AssumeSlowConnection",
                           ""+assumeSlowConnection);
    }

    public void setWeight(int weight) {
        this.weight = weight;
        // Stored as a decimal string, so any int, including Integer.MAX_VALUE, parses back
        // unchanged in setFields.
        config.addProperty(SiteManager.getConfigurationSourceId(),
                           "lookupService"+serviceId+"Weight",
                           ""+weight);
    }

    public void setUdpPing(boolean udpPing) {
        Boolean udpPingBool = new Boolean(udpPing);
        this.udpPing = udpPing;
        config.addProperty(SiteManager.getConfigurationSourceId(), "lookupService"+serviceId+"UseUdpPing",
                           udpPingBool.toString());
    }

    /** Returns true if udpPing has not been disabled. */
    public boolean useUdpPing() { return udpPing; }

       public int getDefaultSiteLayoutIndex() {
           return defaultSiteLayoutIndex;
       }

       public void setDefaultSiteLayoutIndex(int defaultSiteLayoutIndex) {
           this.defaultSiteLayoutIndex = defaultSiteLayoutIndex;
           config.addProperty(SiteManager.getConfigurationSourceId(),
                    "lookupService"+serviceId+"DefaultSiteLayoutIndex",
                    ""+ this.defaultSiteLayoutIndex);
       }
}
