package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.DiskManagementException;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * SetServerDiskManagerConfigMessage - Sets the file removal options of the server disk manager.
 */
public class SetServerDiskManagerConfigMessage extends PressnetServiceMessage 
{
    /**
     * Construct the class.
     * @param session the session 
     * @param removeFiles flag to remove files or not
     * @param triggerLevel level to trigger removal on.
     */
    public SetServerDiskManagerConfigMessage(MessageSession session, boolean removeFiles, int triggerLevel)
    {
        super(session);
        request = new Request();
        ((Request)request).removeFiles = removeFiles;
        ((Request)request).triggerLevel = triggerLevel;        
    }

    public void process()
    {
        try
        {
            // Only valid where the log handler is a ServerLogManager; any other handler throws
            // ClassCastException, which is not caught here.
            ServerDiskManager diskManager = ((ServerLogManager)Globals.getLogHandler()).getServerDiskManager();
            // The trigger level is set first, so if it throws, the remove-files flag keeps its old
            // value and the message ends in state 3 with the exception text.
            diskManager.setTriggerLevel(((Request)request).triggerLevel);
            diskManager.setRemoveFiles(((Request)request).removeFiles);
            state = 2;
        }
        catch (DiskManagementException ex)
        {
            state = 3;
            setErrorMessage(ex.getMessage());
        }
    }
    
    class Request implements Serializable
    {
        boolean removeFiles;
        int triggerLevel;        
    }
}
