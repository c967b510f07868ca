package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

/**
 * Base for messages that keep one integer in the lock_up_restart file, stored next to the warning
 * message file.
 */
public abstract class SaveLockUpRestartMessage extends PressnetServiceMessage
{
    
    /**
     * The log category is named after GetPingDestinationMessage, not this class. Statics
     * initialize in textual order, so pingDestinationClass is still null here and the lookup
     * always runs.
     */
    protected static final Category logCat = Category.getInstance((SaveLockUpRestartMessage.pingDestinationClass == null ? (SaveLockUpRestartMessage.pingDestinationClass = classForName("au.com.lorvozo.pressnet.commswarning.GetPingDestinationMessage")) : SaveLockUpRestartMessage.pingDestinationClass)
	.getName());
    public static final String FILE_NAME = "lock_up_restart";
    /**
     * Constructor
     * 
     * @param session the session
     */
    public SaveLockUpRestartMessage(MessageSession session)
    {
        super(session);
    }
    
 
    /**
     * Reads the stored value from the first line of the file.
     * 
     * @param file the file containing the value
     * 
     * @return the value from the file
     * 
     * @throws IOException
     */
    protected int getValueFromFile(File file) throws IOException
    {
        String address;
        BufferedReader reader = new BufferedReader(new FileReader(file));
        address = reader.readLine();
        try
        {
            reader.close();
        }
        catch (IOException e)
        {
            logCat.error("Problem closing file", e);
        }
        // An empty file yields a null line. That case and any non-numeric first line make parseInt
        // throw the unchecked NumberFormatException, not IOException.
        return Integer.parseInt(address);
    }
    /**
     * Writes the value to the file.
     * 
     * @param file the file to write to
     * @param value the value to store
     * 
     */
    protected void putValueToFile(File file,int value) throws IOException
    {
        // FileWriter truncates the file, so the old value is replaced. For example, 1 is written
        // as the text "1" with no newline.
        FileWriter writer = new FileWriter(file);
        writer.write(value+"");
        writer.close();
    }
    
    
    /**
     * @return the file to save the value to, beside the warning message file
     */
    protected File getSaveFileName()
    {
        return new File(ServerWarningMessageText.getWarningMessageFile().getParent(), FILE_NAME);
    }
    static Class classForName(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes an Error, which fails initialization of this class.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return loadedClass;
    }
    static Class pingDestinationClass;
}
