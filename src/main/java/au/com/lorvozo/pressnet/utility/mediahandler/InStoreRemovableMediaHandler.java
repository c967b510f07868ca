/*
 * Abstract base for removable-media handlers: it holds the logger and the mountPoint field that
 * marks a device as in use, and a static accessor that chooses the handler kind once. That choice
 * depends on whether /media is a readable directory. Callers pair mount with unmount, since each
 * subclass refuses a new mount while mountPoint is set.
 */
package au.com.lorvozo.pressnet.utility.mediahandler;

import java.io.File;

import org.log4j.Category;

public abstract class InStoreRemovableMediaHandler
{
    protected final static Category logCat = Category
            .getInstance(InStoreRemovableMediaHandler.class.getName());

    /**
     * Set on the first getIntance call and reused for every later call.
     */
    private static InStoreRemovableMediaHandler instance = null;

    /**
     * stores the mount point if not null.
     */
    protected MountPoint mountPoint = null;

    /**
     * The /media check runs only on the first call, so the chosen subclass stays fixed even if
     * /media changes later.
     */
    public static InStoreRemovableMediaHandler getIntance( )
    {
        if (instance == null)
        {
            File mediaDir = new File("/media");
            if (mediaDir.exists() && mediaDir.isDirectory()&& mediaDir.canRead())
                instance = new Gen3InStoreRemoveableMediaHandler();
            else
                instance = new Gen2InStoreRemoveableMediaHandler();
        }
        return instance;
    }

    protected InStoreRemovableMediaHandler( )
    {

    }

    public abstract File mount( );

    public abstract void unmount( boolean quiet );
}
