// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

/**
 * Finds the URL of a service. The implementation is named by the configuration key
 * "lookupImplementation".
 */
public abstract class AbstractLookup {
    public abstract void initialize() throws MessageException;
    public abstract String find(String serviceName);
    public abstract LookupEntry[] getServices() throws MessageException;
}
