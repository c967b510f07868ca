/*
 * Service message that asks the card handler for row descriptors of one card: a single row by row
 * number, or all rows of a given data type. The request holds neuron id, row and data type, each
 * -1 until set. process reads the fields its operation needs and stores one result in a fresh
 * Response, which getCardRow or getCardRows return.
 */
package au.com.lorvozo.pressnet.pnc;

import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardRowDescriptor;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.sw_zoo.message.MessageSession;

/* Service message requesting card row descriptors. */
public class RequestCardRowMessage extends PressnetServiceMessage {
    private static final boolean db = true;
    class Request implements Serializable {
        long neuronId=-1;
        int operation=-1;
        int row=-1;
        /**
         * GET_ROW uses neuronId and row, and GET_ROWS uses neuronId and dataType. A field that the
         * chosen operation ignores can stay -1.
         */
        int dataType=-1;
    }
    class Response implements Serializable {
        CardRowDescriptor cardRowDescriptor=null;
        Vector cardRowDescriptors=null;
    }

    public static final int GET_ROW=0;
    public static final int GET_ROWS=1;
    public void setOperation(int operation) {
        ((Request)request).operation = operation;
    }
    public void setNeuronId(long neuronId) {
        ((Request)request).neuronId = neuronId;
    }
    public void setRow(int row) {
        ((Request)request).row = row;
    }
    public long getNeuronId() {
        return ((Request)request).neuronId;
    }
    public int getRow() {
        return ((Request)request).row;
    }
    public int getDataType() {
        return ((Request)request).dataType;
    }
    public void setDataType(int dataType) {
        ((Request)request).dataType = dataType;
    }

    public RequestCardRowMessage(MessageSession session) {
        super(session);
        request = new Request();
    }
    public RequestCardRowMessage(MessageSession session,int operation) {
        super(session);
        request = new Request();
        ((Request)request).operation = operation;
    }

    /* Fills the response with the row descriptor(s) selected by the requested operation. */
    public void process() {
        request = (Request)request;
        response = new Response();

        CardHandler cardHandler = Globals.getCardHandler();
        switch(((Request)request).operation)
        {
            case GET_ROW: {
                CardRowDescriptor cardRowDescriptor =
                    cardHandler.getCardRowDescriptor(getNeuronId(),getRow());
                ((Response)response).cardRowDescriptor = cardRowDescriptor;
            } break;

            case GET_ROWS: {
                // The row number is not passed here; only the neuron id and data type select the
                // rows.
                Vector cardRows = cardHandler.getCardRowDescriptors(getNeuronId(),getDataType());
                ((Response)response).cardRowDescriptors = cardRows;
            } break;

            // Any other operation, including the initial -1, leaves both result fields null.
            default: break;
        };

        response = response;
        state = 2;
    }

    /**
     * Returns null unless the operation was GET_ROW; getCardRows likewise returns null unless it
     * was GET_ROWS.
     */
    public CardRowDescriptor getCardRow() {
        return ((Response)response).cardRowDescriptor;
    }
    public Vector getCardRows() {
        return ((Response)response).cardRowDescriptors;
    }
}
