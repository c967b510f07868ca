package au.com.lorvozo.pressnet.model;

import EDU.oswego.cs.dl.util.concurrent.Sync;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Holds and queries cards and their descriptors, reads and writes them on streams, and provides
 * per-card locks and update counts.
 */
public interface CardHandler {

    /**
     * These are the results returned by getCardSupportStatus.
     */
    static final int SUPPORTED = 0;
    static final int NOT_SUPPORTED = 1;
    static final int UPGRADE = 2;

    int numberOfCards();

    /**
     * Query the cardHandler for a specific card.
     * @param neuronId The neuron Id as a long
     */
    Card getCard(long neuronId);

    /**
     * Query the cardHandler for a specific card.
     * @param neuronIdInBytes6 The neuronId represented in bytes
     */
    Card getCard(byte[] neuronIdInBytes6);

    /**
     * Get the card with the given card number.
     * @param cardNumber Only cards that match the search criteria will legitimately have a number.
     */
    Card getCardNumbered(int cardNumber);

    /**
     * These are the card numbers of the current results, to be used with getCardNumbered.
     */
    int[] getCardNumbers();

    /**
     * The index follows the current result order, the same numbering used by removeCardAtIndex.
     */
    Card getCardAtIndex(int index);

    void addCard(Card card) throws DuplicateCardException;

    void addCard(CardInterface cardInterface) throws DuplicateCardException;

    boolean cardExists(Card card);

    /**
     * Queries on this Card Handler will report that the card caught in the query is no longer part of the
     * results
     */
    void removeCard(Card card) throws UnknownCardException;

    /**
     * Remove card as above but use the numbering that applies to the current set of results.
     */
    void removeCardAtIndex(int cardNumber);

    /**
     * Removes a card by neuron id. Unlike removeCard(Card), it declares no UnknownCardException.
     */
    public void removeCard(long neuronId);

    void removeAllCards();

    /**
     * retrieves cards matching the query if this cardHandler is a source handler or
     * matching the query in a filtered set if this is a dataSource handler
     */
    Vector getCardDescriptors();

    CardIdentifier getCardIdentifier(long neuronId);

    Vector getCardIdentifiers();

    CardDescriptor getCardDescriptor(long neuronId);

    CardRowDescriptor getCardRowDescriptor(long neuronId, int regOrSchedule);

    Vector getCardRowDescriptors(long neuronId, int channelOrRegSchedule);

    /**
     * retrieves cards matching the query only for locally managed cards or sharedMemory
     */
    Vector getCards();

    /**
     * Update the card in this vm at the correct row.
     */
    public void updateCard(long neuronId, int rowNumber, byte[] bytes);

    /**
     * update card in this vm with the bytes. only update that part of the card described by the cardDescriptor
     */
    public void updateCard(Card card, CardDescriptor cardDescriptor);

    /**
     * update card row in this vm with the bytes. only update that part of the card described by the cardRowDescriptor
     */
    public void updateCard(Card card, CardRowDescriptor cardRowDescriptor);


    /**
     * subscribe or unsubscribe to a local or remote card.
     * @param card - the card to subscribe to
     * @param subscribe - true to subscribe, false to unsubscribe.
     */
    void subscribeCard(Card card, boolean subscribe);

    /**
     * check to see if this client subscribes to the card.
     */
    boolean isSubscribed(Card card);

    /**
     * read the card configuration from the specified stream.
     */
    void readCards(InputStream inputStream) throws IOException;

    /**
     * write all the cards from the handler to the stream.
     */
    void writeCards(OutputStream outputStream) throws IOException;

    /**
     * write the card at the given index to the stream.
     */
    void writeCardAt(int cardNumber, OutputStream outputStream) throws IOException;

    /**
     * write the given card to the stream.
     */
    void writeCard(Card card, OutputStream outputStream) throws IOException;

    /**
     * determine the result of querying this server handler for the functionality provided by the code
     * in this client.
     */
    int getCardSupportStatus(Card card);

    // -- Cluster API at the Card Level --
    Sync getReadLock(CardInterface card);

    /**
     * Read and write locks are per card. Each acquire on a Sync must be paired with a release,
     * usually in a finally block, or later callers block.
     */
    Sync getWriteLock(CardInterface card);

    /**
     * This is a counter per card, read, set and incremented through the handler rather than on the
     * card itself.
     */
    int getCardUpdateCount(CardInterface card);

    void setCardUpdateCount(CardInterface card, int i);

    void incrementCardUpdateCount(CardInterface card);
}
