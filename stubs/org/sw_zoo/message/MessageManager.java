// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import org.sw_zoo.utility.configuration.Configuration;

/**
 * Holds the Configuration and, on the server, the MessageHandler both transports hand messages
 * to.
 */
public class MessageManager {
    public static final String MESSAGE_HANDLER_PROPERTY = "messageHandler";

    private static MessageManager instance = new MessageManager();
    private Configuration configuration;
    private MessageHandler messageHandler;

    public static MessageManager getInstance() {
        return instance;
    }

    public Configuration getConfiguration() throws MessageException {
        if (configuration == null)
            throw new MessageException("No Configuration has been set");
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Creates the MessageHandler named by the "messageHandler" property and initializes it.
     */
    public void loadMessageSwitch() throws Exception {
        String className = (String) getConfiguration().getProperty(MESSAGE_HANDLER_PROPERTY);
        MessageHandler handler = (MessageHandler) Class.forName(className).newInstance();
        handler.initialize(className);
        messageHandler = handler;
    }

    /**
     * A RuntimeException from processing comes back to the sender as state 3.
     */
    void dispatch(Message m) {
        try {
            messageHandler.handle(m);
        } catch (RuntimeException e) {
            m.setErrorMessage(e.toString());
            m.setState(3);
        }
    }
}
