/*
 * Gathers the disk manager's settings and file-system usage figures from the server log manager
 * into a serialisable response, and exposes each figure through a getter after process() has run.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.DiskManagementException;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class GetServerDiskManagerStatisticsMessage extends PressnetServiceMessage
{
    /**
    * Constructor
    * @param session The session for this message
    */

    public GetServerDiskManagerStatisticsMessage(MessageSession session)
    {
        super(session);
    }

    public void process()
    {
		try{
	        Response r = new Response();
	        // response is assigned before any disk-manager call, so after a
	        // DiskManagementException the getters still work and return zero or false for the
	        // fields not yet filled.
	        response = r;
			// This assumes the global log handler is a ServerLogManager.
			ServerDiskManager sdm = ((ServerLogManager) Globals.getLogHandler()).getServerDiskManager();
	
			r.triggerLevel = sdm.getTriggerLevel();
			r.removeFiles = sdm.getRemoveFiles();
			r.averageLogUsage = sdm.getAverageLogUsage();
			sdm.getFileSystemUsage().update();
			r.percentageDiskUsed = sdm.getFileSystemUsage().getPercentageUsed();
			// Block counts are treated as 1024-byte units, and the 1024L operand makes the product
			// long, so for example 3,000,000 blocks give 3,072,000,000 bytes, which is beyond the
			// int range.
			r.bytesUsed = sdm.getFileSystemUsage().getUsedBlocks() * 1024L;
			r.bytesAvailable = sdm.getFileSystemUsage().getAvailableBlocks() * 1024L;
			r.totalDiskCapacity = sdm.getFileSystemUsage().getTotalBlocks() * 1024L;
	        state = 2;
		}
		catch(DiskManagementException dme){
	        // The exception's message is appended to the error text; state 3 marks this path and
	        // state 2 the completed one.
	        setErrorMessage("DiskManagement exception :" + dme.getMessage());
	        state = 3;
		}

    }
    
    public double getAverageLogUsage()
    {
        return ((Response) response).averageLogUsage;
    }
    public int getPercentageDiskUsed()
    {
        return ((Response) response).percentageDiskUsed;
    }
    public long getTotalDiskCapacity()
    {
        return ((Response) response).totalDiskCapacity;
    }
    public long getBytesUsed()
    {
        return ((Response) response).bytesUsed;
    }
    public long getBytesAvailable()
    {
        return ((Response) response).bytesAvailable;
    }
    public int getTriggerLevel()
    {
        return ((Response) response).triggerLevel;
    }
    public boolean getRemoveFiles()
    {
        return ((Response) response).removeFiles;
    }
    


    class Response implements Serializable
    {
        double averageLogUsage;
        int percentageDiskUsed;
        long totalDiskCapacity;
        long bytesUsed;
        long bytesAvailable;
        int triggerLevel;
        boolean removeFiles;
    }

}
