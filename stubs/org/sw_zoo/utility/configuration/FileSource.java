// Working replacement for the in-house org.sw_zoo configuration utility, which no registry serves.
package org.sw_zoo.utility.configuration;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A java.util.Properties file, named by its path. It is the only kind of source that is saved.
 */
public class FileSource implements ConfigurationSource {
    private String path;
    private Properties properties = new Properties();

    public FileSource(String path) throws IOException {
        this.path = path;
        InputStream in = new FileInputStream(path);
        properties.load(in);
        in.close();
    }

    public String getName() { return path; }
    public Properties getProperties() { return properties; }

    void save() throws IOException {
        OutputStream out = new FileOutputStream(path);
        properties.store(out, null);
        out.close();
    }
}
