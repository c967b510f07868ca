package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.pnc.GetServerConfigMessage;
import au.com.lorvozo.pressnet.pnc.PressnetMessageMonitor;
import au.com.lorvozo.pressnet.siteinformation.ClientLocalSiteInformation;
import au.com.lorvozo.pressnet.siteinformation.PressnetSiteInformation;
import au.com.lorvozo.pressnet.utility.PressnetDaemon;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Observable;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.ConfigurationException;

/**
 * An aggregate object which represents a pressnet client configured to connect (and
 * display) to a remote (or local) pressnet server (PNS).  A Site object references the
 * appropriate <code>LocalSiteElement</code> and <code>RemoteSiteElement</code> classes.
 * This class also instigates the data poller (<code>SiteDataLogUpdateTimerTask</code>) and the
 * network settings poller (<code>SiteSettingsUpdateTimerTask</code>)
 */
public class Site extends Observable {

    private static final Category logCat = Category.getInstance(Site.class.getName());

    /**
     * Data-type codes handed to the settings poller and the data/log poller respectively.
     */
    private static final int[] SETTINGS_DATA_TYPES = {1};
    private static final int[] DATA_AND_LOG_DATA_TYPES = {0, 2};

    /** This is how often the ClientLocalSiteInformationObject
        is resynced with the disk. */
    private static final int SITE_INFO_REFRESH = 10;

    private MessageSession session;
    /**
     * accessible caches the last ping result. doSitePing starts true so the first isAccessible()
     * call performs a real ping.
     */
    private boolean accessible = false;
    private boolean doSitePing = true;

    private SiteElement localSiteElement;
    private SiteElement remoteSiteElement;

    private ClientLocalSiteInformation siteInformation;

    private LogHandler logHandler;

    /** Keeps track of how many calls to getSiteName() have
        occurred since the last disk sync was performed.
        This is used to avoid calling load() on the
        site information file object on every call. */
    private int siteInfoRefreshCounter = 0;

    /**
     * Handles returned by PressnetDaemon for the two periodic tasks; null means that task is not
     * running.
     */
    private Object settingsUpdateTaskId = null;
    private Object dataUpdateTaskId = null;

    /**
     * Site elements are not created here. buildSiteElements() must run before the element getters
     * or addRemoteCard are used, or they see null.
     */
    public Site() {

        this.siteInformation = new ClientLocalSiteInformation(this);
    }

    /**
     * LocalSiteElement loads persisted cards from the profile while it is constructed here.
     */
    void buildSiteElements() {
        this.localSiteElement = new LocalSiteElement(this);
        this.remoteSiteElement = new RemoteSiteElement(this);
    }

    /**
     * A failed session leaves session null, which makes the next ping report false. Setting
     * doSitePing forces that ping instead of reusing the cached result.
     */
    public void refresh() {

        try {
            // Establish a new socket interface
            this.session = SiteManager.createMessageSessionFor(this);
        }
        catch (MessageException me) {
            logCat.error(".refresh() Caught MessageException while refreshing MessageSession", me);
            this.session = null;
        }
        this.doSitePing = true;
    }

    public void startRemoteMonitoring() {

        // isAccessible() may do a blocking network ping here.
        if (isAccessible()) {
            // Determine longer timer thread timing from main system setting
            GetServerConfigMessage serverSettingsMsg = new GetServerConfigMessage(session);

            try {
                // Server timings must be known before any task is scheduled; if this send fails,
                // no task is started.
                serverSettingsMsg.send();

                // Start the monitoring timer threads at the applicable times
                logCat.debug("Site object is Starting remote monitoring");

                // Server sleep values are multiplied by 1000 to get the milliseconds the daemon
                // takes, matching the fixed 60000L minute: a data sleep of 30 gives 30000 ms.
                if (ClientStatus.getInstance().isInStore()) {
                    // In store: settings are polled at a fixed one minute interval
					this.settingsUpdateTaskId = PressnetDaemon.getInstance().executePeriodically(
							60000L, new SiteSettingsUpdateTimerTask(this,
									SETTINGS_DATA_TYPES), true);

					this.dataUpdateTaskId = PressnetDaemon.getInstance().executePeriodically(
							serverSettingsMsg.getDataThreadSleep() * 1000,
							new SiteDataLogUpdateTimerTask(this,
									DATA_AND_LOG_DATA_TYPES), true);
                } else {
					// Not in store: use the server's setting thread timing
					this.settingsUpdateTaskId = PressnetDaemon.getInstance().executePeriodically(
							serverSettingsMsg.getSettingThreadSleep() * 1000,
							new SiteSettingsUpdateTimerTask(this,
									SETTINGS_DATA_TYPES), true);
					// Check connection type assumption, and decide task delay factor accordingly
					if (getConnectionSpeedAssumption()) {
						// When getConnectionSpeedAssumption() is true, the data poll interval is
						// tripled: a data sleep of 30 gives 90000 ms instead of 30000 ms.
						this.dataUpdateTaskId = PressnetDaemon
								.getInstance()
								.executePeriodically(
										serverSettingsMsg.getDataThreadSleep() * 3000,
										new SiteDataLogUpdateTimerTask(this,
												DATA_AND_LOG_DATA_TYPES), true);
					} else {
					
						this.dataUpdateTaskId = PressnetDaemon
								.getInstance()
								.executePeriodically(
										serverSettingsMsg.getDataThreadSleep() * 1000,
										new SiteDataLogUpdateTimerTask(this,
												DATA_AND_LOG_DATA_TYPES), true);
					}
				}
                // Observers are notified only after both tasks have been scheduled.
                update();
            }
            catch (MessageException me) {
                logCat.error("Could not determine setting and data thread timings, remote monitoring failed to start");
            }
        }
        else {
            System.out.println("remote monitoring couldn't start");
        }
    }

    /**
     * Stops the network monitoring timer task for this site.
     * New tasks are instantiated on calls to startRemoteMonitoring.
     */
    public void stopRemoteMonitoring() {
        // Each handle is cleared after cancelling, so a repeated stop does nothing and
        // startRemoteMonitoring can store fresh handles.
        if (this.settingsUpdateTaskId != null) {
            PressnetDaemon.cancel(this.settingsUpdateTaskId);
            this.settingsUpdateTaskId = null;
        }
        if (this.dataUpdateTaskId != null) {
            PressnetDaemon.cancel(this.dataUpdateTaskId);
            this.dataUpdateTaskId = null;
        }

        // Set doSitePing to true to reset accessibility at the
        // next call of isAccessible()
        this.doSitePing = true;
        // Clears errors counted so far, so they do not count against the threshold that
        // isAccessible() checks after its next real ping.
        PressnetMessageMonitor.getInstance().resetErrorCounter();
        update();
    }

    /**
     * @return the LogHandler associated with this Site
     */
    public LogHandler getLogHandler() {
        return this.logHandler;
    }

    /**
     * Sets the LogHandler associated with this Site
     */
    public void setLogHandler(LogHandler logHandler) {
        this.logHandler = logHandler;
    }

    /**
     * Retrieves the MessageSession associated with this Site
     */
    public MessageSession getMessageSession() {
        return this.session;
    }

    /**
     * Retrieves the unique identifier for the Service object associated with this Site
     */
    public String getSiteIdentifier() {
        return SiteManager.getDescription(this);
    }

    /**
     * Retrieves the site name stored in the local site info file
     * on the client. 
     */
    public String getSiteName() {
        // The info file is reloaded on the first call and then once every SITE_INFO_REFRESH + 1
        // calls. With 10, one call loads and the next 10 calls use the cached fields.
        if (this.siteInfoRefreshCounter <= 0) {
            this.siteInfoRefreshCounter = SITE_INFO_REFRESH;
            this.siteInformation.load();
        }
        else {
            this.siteInfoRefreshCounter--;
        }

        String name = this.siteInformation.getField(PressnetSiteInformation.SITE_NAME);

        // A missing or blank stored name falls back to the service name.
        if (name == null || name.trim().length() == 0) {
            name = SiteManager.getServiceName(this);
        }

        return name;
    }
    
    public void refreshSiteInformation() {
        // Forces the next getSiteName() call to reload the info file.
        this.siteInfoRefreshCounter = 0;
    }
    
    ///////////////////////////////////////////////////////////////////////
    //
    //  Network Settings methods
    //
    ///////////////////////////////////////////////////////////////////////

    public String getServiceName() {
        return SiteManager.getServiceName(this);
    }

    public void setServiceName(String newServiceName) throws ConfigurationException {
        // Every single-field setter rewrites the whole network parameter set, reading the other
        // fields back from SiteManager. Each one therefore also fires a model change.
        setNetworkParameters(newServiceName, getProtocol(), getIpAddress(), getIsDialUp(), getIsAutoDial(), getPhoneNumber(), getModem(), getConnectionSpeedAssumption());
    }

    public String getProtocol() {
        return SiteManager.getSiteProtocol(this);
    }

   /**
    * @return the weight associated with this site.
    */
    public int getWeight() {
        return SiteManager.getSiteWeight(this);
    }
    
    public void setWeight(int newWeight) throws ConfigurationException {
        SiteManager.setSiteWeight(this, newWeight);
    }

    public void setProtocol(String newProtocol) throws ConfigurationException {
        // Enforce the literal strings for the protocol names
        if (newProtocol.equals("rmi") || newProtocol.equals("http")) {
            setNetworkParameters(getServiceName(), newProtocol, getIpAddress(), getIsDialUp(), getIsAutoDial(), getPhoneNumber(), getModem(), getConnectionSpeedAssumption());
        }
        else {
            throw new IllegalArgumentException("\"" + newProtocol + "\" is not a valid protocol");
        }
    }

    public String getIpAddress() {
        return SiteManager.getIpAddress(this);
    }

    public void setIpAddress(String newIpAddress) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), newIpAddress, getIsDialUp(), getIsAutoDial(), getPhoneNumber(), getModem(), getConnectionSpeedAssumption());
    }

    public boolean getIsDialUp() {
        return SiteManager.getIsDialUp(this);
    }

    public void setIsDialUp(boolean dialUp) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), getIpAddress(), dialUp, getIsAutoDial(), getPhoneNumber(), getModem(), getConnectionSpeedAssumption());
    }

    public boolean getIsAutoDial() {
        return SiteManager.getIsAutoDial(this);
    }

    public void setIsAutoDial(boolean autoDial) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), getIpAddress(), getIsDialUp(), autoDial, getPhoneNumber(), getModem(), getConnectionSpeedAssumption());
    }

    public String getPhoneNumber() {
        return SiteManager.getPhoneNumber(this);
    }

    public void setPhoneNumber(String newPhoneNumber) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), getIpAddress(), getIsDialUp(), getIsAutoDial(), newPhoneNumber, getModem(), getConnectionSpeedAssumption());
    }

    public String getModem() {
        return SiteManager.getModem(this);
    }

    public void setModem(String newModem) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), getIpAddress(), getIsDialUp(), getIsAutoDial(), getPhoneNumber(), newModem, getConnectionSpeedAssumption());
    }

    public boolean getConnectionSpeedAssumption() {
        return SiteManager.getConnectionSpeedAssumption(this);
    }

    public void setConnectionSpeedAssumption(boolean assumeSlowConnection) throws ConfigurationException{
        setNetworkParameters(getServiceName(), getProtocol(), getIpAddress(), getIsDialUp(), getIsAutoDial(), getPhoneNumber(), getModem(), assumeSlowConnection);
    }

    public int getDefaultSiteLayoutIndex() {
        return SiteManager.getDefaultSiteLayoutIndex(this);
    }

    public void setDefaultSiteLayoutIndex(int index) throws ConfigurationException {
        SiteManager.setDefaultSiteLayoutIndex(this, index);
    }

    /**
     * Add and set various parameters to define how the Service object itself will
     * interact with the outside world.
     */
    public void setNetworkParameters(String serviceName, String protocol, String ip, boolean isDialUp, boolean isAutoDial, String phoneNumber, String modemName, boolean assumeSlowConnection) throws ConfigurationException{
        // The model change fires only after SiteManager accepted the parameters; a
        // ConfigurationException skips it.
        SiteManager.setNetworkParametersFor(this, serviceName, protocol, ip, isDialUp, isAutoDial, phoneNumber, modemName, assumeSlowConnection);
        ModelChangeObservable.getInstance().modelChanged();
    }

    ///////////////////////////////////////////////////////////////////////

    public SiteElement getLocalSiteElement() {
        return this.localSiteElement;
    }

    public SiteElement getRemoteSiteElement() {
        return this.remoteSiteElement;
    }


    public boolean useUdpPing() {
        return SiteManager.getUseUdpPing(this);
    }

    
    /**
     * Attempts to ping the remote site and returns true if successful
     */
    public boolean isAccessible() {

        // A real ping happens only while doSitePing is set: at first, and after refresh() or
        // stopRemoteMonitoring(). Otherwise the result depends only on the message monitor's error
        // threshold and uses no network.
        if (this.doSitePing) {

            if (this.session != null) {
               
                if (useUdpPing()) {
                    DatagramSocket dsocket = null;
                    try {
                        InetAddress targetHost = InetAddress.getByName(getIpAddress());
                        byte[] toBeSent = new byte[1];
                        // The payload is the low byte of the current time, so the echo can be
                        // matched against what was sent. A reply carrying any other byte counts as
                        // failure.
                        toBeSent[0] = (byte) System.currentTimeMillis();
                        dsocket = new DatagramSocket();
                        // Without a reply, receive() throws SocketTimeoutException after 8
                        // seconds. That is an IOException, so the handler below turns it into
                        // false.
                        dsocket.setSoTimeout(8000); //Timeout is 8 seconds
                        DatagramPacket datagram = new DatagramPacket(toBeSent, toBeSent.length, targetHost, 9090);
                        byte[] buf = new byte[1];
                        DatagramPacket input = new DatagramPacket(buf, buf.length); //Setting up reception of incoming reply
                        dsocket.send(datagram);
                        dsocket.receive(input); //Wait for incoming reply
                        if (buf[0] == toBeSent[0]) { //Check if returned packet is correct
                            accessible = true;
                        }
                        else {
                            logCat.info("Ping failed, incorrect response from server");
                            accessible = false;
                        }
                    }
                    catch (UnknownHostException uhe) {
                        logCat.info("Hostname not found", uhe);
                        accessible = false;
                    }
                    catch (SocketException se) {
                        logCat.info("Exception while trying to get UDP ping socket");
                        accessible = false;
                    }
                    catch (IOException ioe) {
                        logCat.info("",ioe);
                        accessible = false;
                    }
                    finally {
                        if (dsocket != null) {
                            dsocket.close();
                            dsocket.disconnect();
                        }
                    }
                }
                else { //Use GetServerConfigMessage
                    // Without UDP ping, the site counts as accessible when a
                    // GetServerConfigMessage round trip succeeds.
                    GetServerConfigMessage serverSettingsMsg = new GetServerConfigMessage(session);
                    
                    try {
                        serverSettingsMsg.send();
                        
                        accessible = true;
                    }
                    catch (MessageException me) {
                        accessible = false;
                    }
                }
                
            }
            else {
                accessible = false;
            }
            // Cleared whatever the outcome, so later calls skip the network until something sets
            // it again.
            this.doSitePing = false;
        }
        else {
            if (PressnetMessageMonitor.getInstance().haveErrorsExceededThreshold()) {
                accessible = false;
            }
            else {
                accessible = true;
            }
        }
        
        return accessible;
    }

    
    /**
     * Instructs the remote site element to add the incoming card message to its
     * internal list of cards.
     */
    public void addRemoteCard(Card card) {
        try {
            // The field is typed as SiteElement, whose addCard declares DuplicateCardException.
            // RemoteSiteElement catches duplicates itself and does not throw.
            this.remoteSiteElement.addCard(card);

            // Fires even when the element logged and ignored a duplicate.
            ModelChangeObservable.getInstance().modelChanged();
        }
        catch (DuplicateCardException e) {
            logCat.error("Couldn't add remote card duplicate exists", e);
        }
    }

    /**
     * Returns a human readable description of this Site using network information
     */
    public String toString() {
        // Calling getSiteName() here also advances the site info refresh counter.
        return new String(getSiteName() + "@" + getIpAddress() + " with service of " + getServiceName());
    }

    /**
     * Informs all observers of this objects
     * state change
     */
    public void update() {
        // Observable sends nothing unless setChanged() was called first.
        setChanged();
        notifyObservers();
    }

}
