// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A message is serialized to the server, processed there, and its fields are copied back into the
 * sender's object. State 2 means processed, 3 means failed with errorMessage saying why.
 */
public abstract class Message implements Serializable {
    protected Object request;
    protected Object response;
    protected int state;
    protected String errorMessage;

    public Message() {}

    public Message(String messageData) {
        request = messageData;
    }

    public abstract void process();

    /**
     * Only a ServiceMessage names the service it goes to.
     */
    public void send() throws MessageException {
        throw new MessageException("A Message without a Service can not be sent");
    }

    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    /**
     * Copies every non-static, non-transient field, from the runtime class up to Message, out of
     * the processed reply into this object.
     */
    void copyFrom(Message reply) throws IllegalAccessException {
        for (Class c = getClass(); c != Object.class; c = c.getSuperclass()) {
            Field[] fields = c.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                int modifiers = fields[i].getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    fields[i].setAccessible(true);
                    fields[i].set(this, fields[i].get(reply));
                }
            }
        }
    }
}
