// Working replacement for the in-house org.sw_zoo session utility, which no registry serves.
package org.sw_zoo.utility.session;

import java.util.Hashtable;

/**
 * Per-session values with an id and an expiry: the session has expired when it has not been
 * touched for duration minutes.
 */
public class Session extends Hashtable {
    private String sessionId;
    private long duration;
    private long lastTouched = System.currentTimeMillis();

    public Session(long duration) {
        this.duration = duration;
    }

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void touch() {
        lastTouched = System.currentTimeMillis();
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() - lastTouched > duration * 60000L;
    }
}
