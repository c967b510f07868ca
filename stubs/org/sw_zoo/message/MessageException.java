// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }

    public MessageException(String key, String arg) {
        super(key + ": " + arg);
    }
}
