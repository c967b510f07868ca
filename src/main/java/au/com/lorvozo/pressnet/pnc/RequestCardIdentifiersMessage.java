/*
 * Service message that fetches card identifiers from the card handler: all of them, or the one
 * matching a neuron id, depending on the operation code set on the request. process replaces any
 * earlier Response with a new one, and getCards and getCard read whichever field that operation
 * filled.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardIdentifier;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;

/* Service message requesting card identifiers. */
public class RequestCardIdentifiersMessage extends PressnetServiceMessage {
    class Request implements Serializable {
        long neuronId=-1;
        /**
         * -1 selects no case in process, so without setOperation the Response stays empty.
         */
        int operation=-1;
    }
    class Response implements Serializable {
        Vector cards=null;
        CardIdentifier card=null;
    }

    public static final int GET_ALL_CARDS=0;
    public static final int GET_CARD=1;
    public static final int GET_NOTHING=2;
    public void setOperation(int operation) {
        ((Request)request).operation = operation;
    }
    public void setNeuronId(long neuronId) {
        ((Request)request).neuronId = neuronId;
    }
    public long getNeuronId() {
        return ((Request)request).neuronId;
    }

    public RequestCardIdentifiersMessage(MessageSession session) {
        super(session);
        request = new Request();
    }
    public RequestCardIdentifiersMessage(MessageSession session,int operation) {
        super(session);
        request = new Request();
        ((Request)request).operation = operation;
    }

    /* Fills the response with the identifiers selected by the requested operation. */
    public void process() {
        request = (Request)request;
        response = new Response();

        CardHandler cardHandler = Globals.getCardHandler();
        switch(((Request)request).operation)
        {
            case GET_ALL_CARDS: {
                // GET_ALL_CARDS ignores the neuron id entirely; only GET_CARD reads it.
                Vector cards = cardHandler.getCardIdentifiers();
                ((Response)response).cards = cards;
            } break;

            case GET_CARD: {
                CardIdentifier card = cardHandler.getCardIdentifier(getNeuronId());
                ((Response)response).card = card;
            } break;

            // GET_NOTHING and unknown codes fall through here, leaving cards and card null.
            default: break;
        };

        response = response;
        state = 2;
    }

    public Vector getCards() {
        return ((Response)response).cards;
    }
    public CardIdentifier getCard() {
        return ((Response)response).card;
    }
}
