/*
 * Wraps Message.send so the monitor counts the message as in progress during the send. On a
 * MessageException, messageError ends the count and the exception is rethrown; otherwise
 * messageComplete ends it.
 */
package au.com.lorvozo.pressnet.pnc;

import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

public abstract class PressnetMessage extends Message {
    public PressnetMessage() {
        super();
    }

    public PressnetMessage(String messageData) throws MessageException {
        super(messageData);
    }

    public void send() throws MessageException {
        PressnetMessageMonitor.getInstance().messageSent();
        try {
            super.send();
        } catch (MessageException e) {
            PressnetMessageMonitor.getInstance().messageError();
            throw e;
        }
        PressnetMessageMonitor.getInstance().messageComplete();
    }
}
