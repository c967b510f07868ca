// Working replacement for the in-house org.sw_zoo session utility, which no registry serves.
package org.sw_zoo.utility.session;

public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
