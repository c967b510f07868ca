package au.com.lorvozo.utils.io;

import java.io.File;

/**
 * A holder for static delete methods that report every failure as an IllegalArgumentException.
 */
public class Delete {

    /**
     * Delete a file or an empty directory.
     * <br>
     * This is the Java equivelant of the 'rm' or the 'erase/del' command.
     * <br>
     * 
     * @param fileName The path name of the file to delete.
     */
    public static void delete(String fileName) {

        File f = new File(fileName);

        // Make sure the file or directory exists and isn't write protected
        if (!f.exists())
            throw new IllegalArgumentException ("Delete: no such file or directory: " + fileName);

        // Write protection is checked before emptiness. A protected, non-empty directory is
        // therefore reported as write protected.
        if (!f.canWrite())
            throw new IllegalArgumentException ("Delete: write protected: " + fileName);

        // If it is a directory, make sure it is empty
        if (f.isDirectory()) {
            String[] files = f.list();
            if (files.length > 0)
                throw new IllegalArgumentException ("Delete: directory not empty: " + fileName);
        }

        // Attempt to delete it
        boolean success = f.delete();

        // File.delete reports failure by returning false, and this turns that into an exception.
        // The message does not include the path.
        if (!success)
            throw new IllegalArgumentException ("Delete: deletion failed");

    }
    
    /**
     * Delete a list of files or empty directories.
     * 
     * @param files An array of the path names of the files to delete.
     *
     * @see #delete(String)
     */
    public static void delete(String[] files) {
      // Paths are deleted in array order, and the first failure stops the loop. Paths deleted
      // before it stay deleted.
      for (int i = 0; i < files.length; i++)
	  Delete.delete(files[i]);
    }

}
