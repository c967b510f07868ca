/*
 * Brackets ServiceMessage.send with the monitor: messageSent before the send, then messageComplete
 * on success. On failure, messageError, which itself ends the in-progress count, runs before the
 * exception is rethrown.
 */
package au.com.lorvozo.pressnet.pnc;

import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.ServiceMessage;

public abstract class PressnetServiceMessage extends ServiceMessage {
    public PressnetServiceMessage( MessageSession session) {
        super( session);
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
