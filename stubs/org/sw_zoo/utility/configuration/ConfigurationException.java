// Working replacement for the in-house org.sw_zoo configuration utility, which no registry serves.
package org.sw_zoo.utility.configuration;

public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
