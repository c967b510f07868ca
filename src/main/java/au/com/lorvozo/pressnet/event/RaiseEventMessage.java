/*
 * Carries one Event in its request and, on process, passes it to the global event handler's
 * addEvent. setEvent must be called after construction and before process, because the constructor
 * creates the Request that it fills.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.ServiceMessage;

public class RaiseEventMessage extends ServiceMessage {

    public void setEvent(Event event) {
        ((Request) request).event = event;
    }

    public RaiseEventMessage(MessageSession messageSession) {
        super(messageSession);
        request = new Request();
    }

    /**
     * If setEvent was never called, the event passed on is null.
     */
    public void process() {
        Globals.getEventHandler().addEvent(((Request) request).event);
        state = 2;
    }

    class Request implements Serializable {
        Event event;
    }
}
