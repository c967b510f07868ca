/*
 * Declares a serializable handler that saves its content to an output stream and restores it from
 * an input stream.
 */
package au.com.lorvozo.pressnet.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public interface SerializableFileHandler extends Serializable {
    public void writeToStream (OutputStream os) throws IOException;
    public void readFromStream (InputStream is) throws IOException;
}
