// Working replacement for the in-house org.sw_zoo configuration utility, which no registry serves.
package org.sw_zoo.utility.configuration;

import java.io.IOException;
import java.util.Vector;

/**
 * Ordered property sources: a property comes from the first source added that has it.
 */
public class Configuration {
    private Vector sources = new Vector();

    public void addPropertySource(ConfigurationSource source) {
        sources.addElement(source);
    }

    /**
     * Null when no source has the key.
     */
    public Object getProperty(String key) {
        for (int i = 0; i < sources.size(); i++) {
            Object value = ((ConfigurationSource) sources.elementAt(i)).getProperties().get(key);
            if (value != null)
                return value;
        }
        return null;
    }

    public Object getProperty(String key, Object defaultValue) {
        Object value = getProperty(key);
        return (value == null) ? defaultValue : value;
    }

    /**
     * Stored as text in the source named sourceId; it reaches a file only when that source is
     * saved.
     */
    public void addProperty(String sourceId, String key, Object value) {
        for (int i = 0; i < sources.size(); i++) {
            ConfigurationSource source = (ConfigurationSource) sources.elementAt(i);
            if (source.getName().equals(sourceId))
                source.getProperties().setProperty(key, String.valueOf(value));
        }
    }

    /**
     * Writes back every FileSource.
     */
    public void saveProperties() throws ConfigurationException {
        for (int i = 0; i < sources.size(); i++) {
            save((ConfigurationSource) sources.elementAt(i));
        }
    }

    public void saveProperties(String sourceId) throws ConfigurationException {
        for (int i = 0; i < sources.size(); i++) {
            ConfigurationSource source = (ConfigurationSource) sources.elementAt(i);
            if (source.getName().equals(sourceId))
                save(source);
        }
    }

    private void save(ConfigurationSource source) throws ConfigurationException {
        if (source instanceof FileSource) {
            try {
                ((FileSource) source).save();
            } catch (IOException e) {
                throw new ConfigurationException("Could not save " + source.getName() + ": " + e.getMessage());
            }
        }
    }
}
