package au.com.lorvozo.utils.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A holder for static file copy and read helpers.
 */
public class FileTools {


    /**
     * Copys <code>origin</code> to <code>target</code>. If origin is
     * a directory then it is copied recursively
     */
    public static void copy(File origin, File target) throws IOException {
        if (origin.isDirectory()) {
            if (!target.exists()) {
                // The target directory and any missing parents are created. If the target already
                // exists, its contents are kept, and files with the same name are overwritten.
                target.mkdirs();
            }
            String files[] = origin.list();
            for (int i = 0; i < files.length; i++) {
                File copyFrom = new File(origin, files[i]);
                File copyTo = new File(target, files[i]);
                copy(copyFrom, copyTo);
            }
        } else {
            // Plain files are copied by copyFile, which also creates the target's parent
            // directories.
            copyFile(origin, target);
        }
    }

    /**
     * Will copy a file <code>source</code> to a new
     * file <code>destination</code>
     * 
     * Note: the parent directory of the target file will be created
     * if needed
     * 
     * @param source
     * @param destination
     * @throws java.io.IOException
     */
    public static void copyFile(File source, File destination) throws IOException {

        // The destination may lack a parent component. getParentFile returns null for a bare name
        // such as new File("out.txt").
        if (destination.getParentFile() != null && !destination.getParentFile().exists()) {
            destination.getParentFile().mkdirs();
        }

        InputStream in = new FileInputStream(source);
        // FileOutputStream truncates an existing destination, so an existing file is replaced
        // rather than appended to.
        OutputStream out = new FileOutputStream(destination);

        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();

    }

    /** returns the contents of <code>file</code> as a byte[] array */
    public static byte[] getFileBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        // The whole file is held in memory, so the file's size bounds the memory used.
        byte[] bytes = out.toByteArray();
        in.close();
        out.close();
        return bytes;
    }
}
