/*
 * Service message whose request carries a card's neuron id; process passes that id to the card
 * handler's getCard and sets the message state. The request object exists from construction, and
 * its id stays -1 until setNeuronId is called.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardIdentifier;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;

/* Service message carrying a request to read the values of a card. */
public class ReadValuesMessage extends PressnetServiceMessage {
    class Request implements Serializable {
        long neuronId=-1;
    }
    class Response implements Serializable {
        Vector cards=null;
        CardIdentifier card=null;
    }

    public void setNeuronId(long neuronId) {
        ((Request)request).neuronId = neuronId;
    }
    public long getNeuronId() {
        return ((Request)request).neuronId;
    }

    public ReadValuesMessage(MessageSession session) {
        super(session);
        // Creating the Request here is what lets setNeuronId and getNeuronId cast request without
        // a null check.
        request = new Request();
    }

    /* Looks up the requested card and marks the message as processed. */
    public void process() {
        request = (Request) request;
        response = new Response();

		CardHandler cardHandler = Globals.getCardHandler();
        Globals.getCommsCardHandler();

        cardHandler.getCard(getNeuronId());
        response = response;
        state = 2;
    }
}
