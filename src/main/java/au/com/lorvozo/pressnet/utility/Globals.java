package au.com.lorvozo.pressnet.utility;

import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.event.EventHandler;
import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.ModelHandler;
import au.com.lorvozo.pressnet.profile.ProfileHandler;
import au.com.lorvozo.pressnet.security.AdminHandler;

import org.sw_zoo.message.MessageSession;

/**
 * Process-wide static state. Only setProfileHandler and the admin handler monitor use any locking;
 * all other fields are read and written without synchronization.
 */
public class Globals {
    
	/**
	 * Public and not final, so any code can replace these messages.
	 */
	public static String NOT_SUPPORTED_STR = 
		  "The type of card you selected is not supported by this software";
	public static String UPGRADE_STR = 
		  "The card you have selected is not supported by this version of the software\n" +
		  "Contact Examplecorp (+61 3 5550 0100) for an upgrade.";    
    
	private static CommsCardHandler commsCardHandler;
	private static CardHandler cardHandler;
	private static boolean isClient = false;
	private static LogHandler logHandler;
	private static EventHandler eventHandler;
	private static AdminHandler adminHandler;
	private static ProfileHandler profileHandler;
	private static ModelHandler modelHandler;

	/**
	 * These hold the values before a user is set: "Unknown", no password and level -1.
	 */
	private static String usr = "Unknown";
	private static String usersPassword = null;
	private static int userLevel = -1;

    private static boolean hideAutoSwitch = false;

	// Number of DataThread instances created
	private static int dataThreadCtr = 0;
	
	// The monitor used to synchronise on the admin handler
	private static Object adminHandlerMonitor = new Object();
	
	private static MessageSession messageSession = null;
	
	/**
	 * Private constructor to prevent object creation.
     * This class is a repository of global variables.
	 */
	private Globals(){
		// Empty constructor
	}
	
	/**
	 * @return Returns the profileHandler.
	 */
	public static ProfileHandler getProfileHandler() {
		return profileHandler;
	}
	/**
	 * @param profileHandler The profileHandler to set.
	 */
	public static synchronized void setProfileHandler(ProfileHandler profileHandler) {
		Globals.profileHandler = profileHandler;
	}
	/**
	 * @return Returns the eventHandler.
	 */
	public static EventHandler getEventHandler() {
		return eventHandler;
	}
	
	/**
	 * Sets the admin handler and wakes any threads waiting for it.
	 * 
	 * @param adminHandler the admin handler to set
	 */
	public static void setAdminHandler(AdminHandler adminHandler){
		
		// The handler is assigned before notifying, so woken waiters see it as non-null when their
		// loop checks again.
		Globals.adminHandler = adminHandler;
		// The monitor is created when the class loads, so waiters and this notify share it.
		synchronized(adminHandlerMonitor){
			adminHandlerMonitor.notifyAll();
		}
	}
	
	
	/**
	 * Blocks until an admin handler has been set.
	 * 
	 * @return the AdminHandler
	 */
	public static AdminHandler getAdminHandler(){
		// Returns at once if a handler is already set.
		// The loop checks again after every wake-up, whether spurious or from notifyAll.
		// Interrupts are swallowed, so this blocks until setAdminHandler supplies a non-null
		// handler.
		synchronized(adminHandlerMonitor){
			while(adminHandler == null){
				try{ 
					adminHandlerMonitor.wait();
				}catch(InterruptedException e){}
			}
		}
		return adminHandler;
	}
	
	/**
	 * @param eventHandler The eventHandler to set.
	 */
	public static void setEventHandler(EventHandler eventHandler) {
		Globals.eventHandler = eventHandler;
	}
	
	/**
	 * @return Returns the messageSession.
	 */
	public static MessageSession getMessageSession() {
		return messageSession;
	}
	/**
	 * @param messageSession The messageSession to set.
	 */
	public static void setMessageSession(MessageSession messageSession) {
		Globals.messageSession = messageSession;
	}
	/**
	 * @return Returns the logHandler.
	 */
	public static LogHandler getLogHandler() {
		return logHandler;
	}
	/**
	 * @param logHandler The logHandler to set.
	 */
	public static void setLogHandler(LogHandler logHandler) {
		Globals.logHandler = logHandler;
	}
	/**
     * add the Comms card handler to the Globals.
     * 
     * @param commsCardHandler the Comms card handler to be added.
     */
	public static void setCommsCardHandler(CommsCardHandler commsCardHandler) {
		Globals.commsCardHandler = commsCardHandler;
	}
	
	/**
     * Return the Comms card handler from the Globals.
     * 
     */
	public static CommsCardHandler getCommsCardHandler() {
		return commsCardHandler;
	}
	
	/**
     * Set the card handler to the Globals.
     * 
     * @param cardHandler the card handler to be added to the globals
     */
	public static void setCardHandler(CardHandler cardHandler) {
		Globals.cardHandler = cardHandler;
	}
	
	/**
     * return the card handler from the Globals.
     * 
     */
	public static CardHandler getCardHandler() {
		return cardHandler;
	}
	/**
     * Set whether this is the client
     * 
     * @param isClient true when this is the client
     */
	public static void setIsClient(boolean isClient) {
		Globals.isClient = isClient;
	}
	
    /**
     * @return true when this is the client
     * 
     */
	public static boolean amClient() {
		// False until setIsClient(true), so amServer() returns true by default.
		return isClient;
	}
	
	 /**
     * @return true when this is not the client
     * 
     */
	public static boolean amServer() {
		return !isClient;
	}
	/**
     * @param modelHandler The modelHandler to set.
     */
	public static void setModelHandler(ModelHandler modelHandler) {
		Globals.modelHandler = modelHandler;
	}
	/**
     * @return Returns the modelHandler.
     */
    public static ModelHandler getModelHandler() {
        return modelHandler;
    }
	
	/**
	 * Set the current user:
	 * @param usr
	 */
	public static final void setUser(String usr){
		Globals.usr = usr;
	}
	
	/**
	 * Get the current user:
	 * @return the user
	 */
	public static final String getUser(){
		return Globals.usr;
	}
	
	/**
	 * Just store user's password for future reference.
	 * @param s users password
	 */
	public static final void setUserPassword(String s){
		usersPassword = s;
	}
	
	public static final String getUserPassword(){
		return usersPassword;
	}
	
	/**
	 * 
	 * @param level level at which user has logged in:
	 */
	public static final void setUserLevel(int level){
		Globals.userLevel = level;
	}
	
	/**
	 * 
	 * @return the current user level
	 */
	public static final int getUserLevel(){
		return Globals.userLevel;
	}
	
	
	/**
	 * Increment dataThreadCtr
	 * This is incremented each time a DataThread instance is created. 
	 */
	public static void incrementDataThreadCtr(){
		dataThreadCtr++;
	}
	
	public static int getDataThreadCounter() {
		return dataThreadCtr;
	}
	
	public static final void setHideAutoSwitch(boolean b){
		Globals.hideAutoSwitch = b;
	}
	
	public static final boolean getHideAutoSwitch(){
		return Globals.hideAutoSwitch;
	} 

	
}
