/*
 * Pairs a display name with a directory path for the removable-media handlers.
 */
package au.com.lorvozo.pressnet.utility.mediahandler;

class MountPoint
{
    String name;

    String mountPoint;

    public MountPoint( String name, String mountPoint )
    {
        this.name = name;
        this.mountPoint = mountPoint;
    }

    public String getName( )
    {
        return this.name;
    }

    public String getMountPoint( )
    {
        return this.mountPoint;
    }

    /**
     * Returning the name makes Swing selection dialogs list devices by name.
     */
    public String toString( )
    {
        return getName();
    }
}
