/*
 * Dispatches incoming messages by type: plain messages are processed at once, while service
 * messages must first pass a session check and then an access check. A service message without a
 * session ID gets a new session, sized by its service's duration, which is inserted into the
 * session table, and the generated ID is written back onto the message; a message that has an ID
 * must find it in that table. Access is decided by a static table keyed by each message's exact
 * runtime class name. Every refusal sets an error text and state 3 on the message and returns
 * without processing it. Messages that support logging are wrapped in pre- and post-processing log
 * calls.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;

import java.util.Hashtable;

import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageHandler;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.Service;
import org.sw_zoo.message.ServiceMessage;

public class PressnetMessageHandler implements MessageHandler {

    /**
     * Obtained through PressnetSessionTable.getInstance(); sessions created by
     * handleServiceMessage are inserted here and later looked up by ID.
     */
    private PressnetSessionTable sessionTable = PressnetSessionTable.getInstance();

    /**
     * Maps a fully qualified class name to whether a logged-in user is needed. Lookup uses exact
     * getClass().getName() strings, so a subclass or a renamed class gets no entry and is refused;
     * a new service message class needs its own entry here before it can run at all.
     */
    private static Hashtable restrictedMessages = new Hashtable();

    static {
	// true marks a message that needs a UserName in its session; false marks one allowed before
	// authentication.
	Boolean trueB = new Boolean(true), falseB = new Boolean(false);

	// Hashtable.put replaces any earlier value for the same key, so if a name were listed twice,
	// the later entry would decide.
	restrictedMessages.put("au.com.lorvozo.pressnet.commscard.CommsCardWriteMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.event.DropEventMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.event.EventResponseMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.event.RaiseEventMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.model.message.WriteMemoryMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.profile.ServerProfilerActionMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.security.UploadFileMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.model.message.RackConResetMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.pnc.CopyCardSettingsMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.siteinformation.ReadServerSiteInfoMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.siteinformation.WriteServerSiteInfoMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.SendSiteLayoutToRemoteMessage2",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.SendSiteLayoutToRemoteMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.GetSiteLayoutFromRemoteMessageV2",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.GetSiteLayoutFromRemoteMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.model.message.ChangeCardNumberMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.GetUnlockLevelMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.GetSerialNumberMessage",trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.clientcontroller.SetUnlockCodeMessage",trueB);
	// Keys need not end in Message; any class whose runtime name matches exactly is covered.
	restrictedMessages.put("au.com.lorvozo.pressnet.timeconfig.SetServerTime", trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.gui.status.GetPowerStatusMessage", trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.gui.status.GetPowerStatusFromSummariesMessage", trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.log.GetRemoteFileMessage", trueB);
	restrictedMessages.put("au.com.lorvozo.pressnet.log.ImportLogsMessage", trueB);
	// security
	restrictedMessages.put("au.com.lorvozo.pressnet.log.ExportLogsMessage", trueB);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.security.DownloadFileMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.GetUpdatesForCardsMessage",
		trueB
	);
	// Raw memory read and write
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.ReadMemoryMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage",
		trueB
	);
	// Sys Con specific actions
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.SysConDefrostActionMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.SysConAlarmAcknowledgeMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.CaseConDefrostActionMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.AirConOverrideMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.MultiRackResetRackFaultsMessage",
		trueB
	);
	// server disk manager messages
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.GetServerDiskManagerStatisticsMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.SetServerDiskManagerConfigMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.alerts.GetContactListMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.alerts.SetContactListMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetWarningMessageTextMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutWarningMessageTextMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetPingDestinationMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutPingDestinationMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutShowTempSysConMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutAutoHideMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutCancelLogoutMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutShowTempLtclkMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetAutoHideMessage", 
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetCancelLogoutMessage",
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetShowTempSysMessage", 
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.GetShowTempLtclkMessage", 
		trueB
	);
	// File Transfer
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.file.message.UploadFileMessage", 
		trueB
	);	
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.file.message.DownloadFileMessage", 
		trueB
	);	
	// Time Update
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.model.message.UpdateTimeMessage", 
		trueB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.commswarning.PutLockUpRestartMessage", 
		trueB
	);

	// Initally available messages
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.event.GetAllEventsMessage",
		falseB
	);
	// From GetAllEventsMessage onward, every entry maps to false, so these messages run on a
	// session that has not yet authenticated, such as the logon and password messages themselves.
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.GetHistoryLogMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.QueryHistoryLogMessage",
		falseB
	);	
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.GetLatestLogMessages",
		falseB
	);	
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.GetLogFileMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.GetCondensedLogFileMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.LogCardMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.log.LogMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.ReadValuesMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.RequestCardDescriptorsMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.RequestCardIdentifiersMessage",
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.GetServerVersionMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.RequestCardRowMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.GetServerConfigMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.GetDataThreadCountMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.GetCardUpdateCountersMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.resource.ResourceMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.security.VerifyPasswordMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.security.InitialLogonMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.security.LogoutMessage", 
		falseB
	);
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.timeconfig.GetServerTime", 
		falseB
	);
	
	restrictedMessages.put(
		"au.com.lorvozo.pressnet.pnc.LinkSpeedTestMessage", 
		falseB
	);
    }

    /**
     * No state beyond the fields, so a handler is usable as soon as it is constructed.
     */
    public PressnetMessageHandler() {}

    /**
     * Nothing to set up; the instance name is ignored.
     */
    public void initialize(String instanceName) throws MessageException {}

    /**
     * Only ServiceMessage instances go through the session and access checks; every other Message
     * is processed directly.
     */
    public void handle (Message m) {
	if (m instanceof ServiceMessage) {
	    handleServiceMessage((ServiceMessage) m);
	} else {
	    handleMessage(m);
	}
    }

    /**
     * Handle a regular Message
     */
    private void handleMessage(Message m) {
	// No session ID or table lookup applies here; the message runs unconditionally.
	m.process();
    }

    /**
     * Handle a service method Message
     */
    private void handleServiceMessage(ServiceMessage m) {
	/* 
	 * Session ID check
	 */
	String sessionId = m.getSessionId ();;
	// Ends up holding either the new session created below or the one found for the supplied ID,
	// and is read later for the UserName check.
	MessageSession session;
	// A missing ID starts a new session. Any exception here, including one from getService, turns
	// into an error message and state 3 instead of propagating.
	if (sessionId == null) {
	    try {
		Service service = m.getService();
		session = new MessageSession (service, service.getDuration ());
		sessionId = sessionTable.insert (session);
		// Writing the ID back onto the message lets its sender reuse the same session on later
		// calls.
		m.setSessionId (sessionId);
	    } catch (Exception e) {
		e.printStackTrace ();
		m.setErrorMessage (e.getLocalizedMessage ());
		m.setState (3);
		return;
	    }
	} else {
	    // An ID with no matching entry in the table is refused before any access check.
	    session = (MessageSession) sessionTable.get (sessionId);
	    if (session == null) {
		m.setErrorMessage ("Unrecognised sessionId.  It may have expired.");
		m.setState (3);
		return;
	    }
	}
	/*
	 * Check that we allow the Service Method to run
	 */
	String messageClassName = m.getClass().getName();
	// The lookup uses the runtime class, so the table entry for the concrete message type decides.
	Boolean restrictedAccess = 
	    (Boolean) restrictedMessages.get (messageClassName);
	// A class missing from the table is refused even when the session has already authenticated.
	if (restrictedAccess == null) {
	    m.setErrorMessage ("Message name not included in 'restrictedAcess' table");
	    m.setState (3);
	    return;
	} else if (restrictedAccess.booleanValue() &&
		   (String) session.get ("UserName") == null) {
	    m.setErrorMessage ("Message '" + messageClassName + "' can not be called until " +
			       "user authentication has occurred");
	    m.setState (3);
	    return;
	} else {
	    // preProcessLog runs before process and postProcessLog after it; if process throws,
	    // postProcessLog is not reached.
	    if (m instanceof LoggableServiceMessage) {
		LoggableServiceMessage lsm = (LoggableServiceMessage) m;
		lsm.preProcessLog();
		m.process();
		lsm.postProcessLog();
	    } else {
		m.process();
	    }
	} 
    }
}
