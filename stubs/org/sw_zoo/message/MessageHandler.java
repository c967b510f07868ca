// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

/**
 * Processes every message the server transports receive. The class is named by the
 * configuration key "messageHandler".
 */
public interface MessageHandler {
    void initialize(String instanceName) throws MessageException;
    void handle(Message m);
}
