// Working replacement for the in-house org.sw_zoo configuration utility, which no registry serves.
package org.sw_zoo.utility.configuration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A properties resource read from the classpath (the path has no leading slash). It is never
 * saved.
 */
public class JarSource implements ConfigurationSource {
    private String resource;
    private Properties properties = new Properties();

    public JarSource(String resource) throws IOException {
        this.resource = resource;
        InputStream in = JarSource.class.getClassLoader().getResourceAsStream(resource);
        if (in == null)
            throw new FileNotFoundException(resource);
        properties.load(in);
        in.close();
    }

    public String getName() { return resource; }
    public Properties getProperties() { return properties; }
}
