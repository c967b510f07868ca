// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.Naming;

/**
 * A message for a named Service. send() carries it to the URL the Lookup finds for the service
 * (rmi:// or http://) and keeps the session id the server assigns in the client's MessageSession.
 */
public abstract class ServiceMessage extends Message {
    protected String sessionId;
    private Service service;
    private transient MessageSession session;

    public ServiceMessage(MessageSession session) {
        this.session = session;
        this.service = session.getService();
    }

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public Service getService() { return service; }

    /**
     * Transport and lookup failures throw. A refusal or failure on the server comes back as state
     * 3.
     */
    public void send() throws MessageException {
        sessionId = session.getSessionId();
        String url = Lookup.find(service.getName());
        if (url == null)
            throw new MessageException("No URL found for service " + service.getName());
        try {
            Message reply;
            if (url.startsWith("rmi:")) {
                reply = ((RemoteMessageServer) Naming.lookup(url)).handle(this);
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", HttpMessageServer.CONTENT_TYPE);
                ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream());
                out.writeObject(this);
                out.close();
                ObjectInputStream in = new ObjectInputStream(connection.getInputStream());
                reply = (Message) in.readObject();
                in.close();
            }
            copyFrom(reply);
        } catch (Exception e) {
            throw new MessageException(e.toString());
        }
        session.setSessionId(sessionId);
        session.touch();
    }
}
