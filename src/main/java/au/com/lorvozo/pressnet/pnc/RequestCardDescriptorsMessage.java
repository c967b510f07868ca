/*
 * Service message that asks the card handler either for every card descriptor or for one
 * descriptor by neuron id, chosen by the operation code in its request. The sender sets the
 * operation, and for GET_CARD also the neuron id. process then builds a fresh Response, and
 * getCards or getCard read it back.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.model.CardDescriptor;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;

/* Service message requesting card descriptors. */
public class RequestCardDescriptorsMessage extends PressnetServiceMessage {
    class Request implements Serializable {
        long neuronId=-1;
        /**
         * -1 matches no case, so a message built without an operation gets a Response with both
         * fields null.
         */
        int operation=-1;
    }

    class Response implements Serializable {
        Vector cards=null;
        CardDescriptor card=null;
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

    public RequestCardDescriptorsMessage(MessageSession session) {
        super(session);
        request = new Request();
    }
    public RequestCardDescriptorsMessage(MessageSession session,int operation) {
        super(session);
        request = new Request();
        ((Request)request).operation = operation;
    }

    /* Fills the response with the descriptors selected by the requested operation. */
    public void process() {
        request = (Request)request;
        response = new Response();

        CardHandler cardHandler = Globals.getCardHandler();
        switch(((Request)request).operation)
        {
            case GET_ALL_CARDS: {
                // Only the field for the chosen operation is filled; GET_CARD, for example, leaves
                // getCards() returning null.
                Vector cards = cardHandler.getCardDescriptors();
                ((Response)response).cards = cards;
            } break;

            case GET_CARD: {
                CardDescriptor card = cardHandler.getCardDescriptor(getNeuronId());
                ((Response)response).card = card;
            } break;

            // GET_NOTHING and any unknown code leave both response fields null.
            default: break;
        };

        response = response;
        state = 2;
    }

    public Vector getCards() {
        return ((Response)response).cards;
    }
    public CardDescriptor getCard() {
        return ((Response)response).card;
    }
}
