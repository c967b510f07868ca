// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import org.sw_zoo.utility.session.Session;

/**
 * A Session for one Service. On the client it keeps the session id the server assigned.
 */
public class MessageSession extends Session {
    private Service service;

    public MessageSession(Service service, long duration) {
        super(duration);
        this.service = service;
    }

    public Service getService() { return service; }
}
