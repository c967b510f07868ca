/*
 * Asks the global event handler for the events that match the user level recorded when the message
 * was built, and returns them in the response. The constructor fills the request, process fills
 * the response, and getEvents reads it, so process must run before getEvents.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.ServiceMessage;

public class GetAllEventsMessage extends ServiceMessage {

    /**
     * The user level is read from Globals once, here, so a later change in Globals does not affect
     * this request.
     */
    public GetAllEventsMessage(MessageSession messageSession) {
        super(messageSession);
        request = new Request();
        ((Request) request).userLevel = Globals.getUserLevel();
    }

    public void process() {
        Response response = new Response();
        Globals.getEventHandler();
        response.listOfEvents = Globals.getEventHandler().getEvents(((Request) request).userLevel);
        this.response = response;
        state = 2;
    }

    /**
     * Casts response to Response, so it only works after process has set the response.
     */
    public Event[] getEvents() {
        return ((Response) response).listOfEvents;
    }

    public Event[] getAlarms() {
        return ((Response) response).listOfAlarms;
    }

    class Request implements Serializable {
        int userLevel;
    }

    class Response implements Serializable {
        Event[] listOfEvents = null;
        Event[] listOfAlarms = null;
    }
}
