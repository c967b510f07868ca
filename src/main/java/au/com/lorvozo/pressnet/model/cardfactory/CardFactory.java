package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Hashtable;

/**
 * Cards can be created in three different meanings:
 * 1) Clean. All the attributes are in their default state and the neuron id is not set
 * 2) init. The card neuron id is set to a valid neuron id (as defined by the NeuronIdGenerator)
 * 3) Modified. An already initialised and running card has been mutated in some way
 * <p>
 * In order to facilitate the creation of these different "types" of cards, the factory has both a helper class and a set of methods.
 * The helpers take the general form XXXFactoryWorker where XXX is the type of card required. For example the SysconFactoryWorker
 * deals with SysCon cards.
 * The methods on CardFactory are:
 * <ul>
 * <li>createCard(String cardType, int controlVersionMajor, int controlVersionMinor);
 * <li>createCard(String cardType, int cardNumber, int controlVersionMajor, int controlVersionMinor);
 * <li>createAndInitiliseCard(String cardType, int cardNumber, int controlVersionMajor, int controlVersionMinor);
 * </ul>
 * <p>
 * The first two methods both return clean cards, that is a card with default attributes that has not been
 * initialised. However, the second method also numbers the card, so is useful for adding cards to a rack for instance.
 * <p>
 * The third method returns a card with a unique neuron ID, and a number. However, such cards have some built in properties 
 * which prevent them from being used as a general card, since the factory worker for the card type may load
 * default settings or write card data. Hence caution must be exercised in using this method.
 */
public class CardFactory {
    /**
     * Chooses the card-specific worker by card type, so each type gets its own defaults or type
     * name.
     */
    private static boolean db = true;
    private static CardFactory instance = null;
    private Hashtable workerPool = null;
    
    /**
     * Get a singleton reference
     */
    public static CardFactory getInstance() {
        if(instance == null) instance = new CardFactory();
        
        return instance;
    }

    
    /**
     * The constructor is where we initialise the factory worker pool. 
     */
    private CardFactory() {
        // Keys must match the type strings passed to the create methods. A type with no entry gets
        // no attribute initialisation, and no error is raised.
        workerPool = new Hashtable();
        workerPool.put("SUPERVIS", new SuperFactoryWorker());
        workerPool.put("RACK/CON", new RackFactoryWorker());
        workerPool.put("SYSCON", new SysconFactoryWorker());
        workerPool.put("SENSOR/8", new Sensor8FactoryWorker());
        workerPool.put("SENSOR32", new Sensor32FactoryWorker());
        workerPool.put("RELAY/8", new Relay8FactoryWorker());
        workerPool.put("RELAY/8+", new Relay8PlusFactoryWorker());
        workerPool.put("MULTRACK", new MultiRackFactoryWorker());
        workerPool.put("CASE", new CaseConFactoryWorker());
        workerPool.put("AIRCON", new AirConFactoryWorker());
    }
    
    /**
     * Create a clean card of the given type and version. Do not set the neuron id.
     * @param type
     * @param versionMajor
     * @param versionMinor
     * @return
     * @throws CardProductionException
     */
    public Card createCard(String type, int versionMajor, int versionMinor) throws CardProductionException {
    	// Templates are cached by type and major version only, so versionMinor has no effect on
    	// which template is cloned. An unknown type yields a generic card.
    	Card card = CardTemplatePool.getInstance().getClonedTemplate(type, versionMajor, versionMinor);
    	
    	card.setIsReady(true);
    	return card;
    }
    
    /**
     * Create a clean card of the given type, number and version. Do not initialise the neid.
     */
    public Card createCard(String type, int number, int versionMajor, int versionMinor) throws CardProductionException {
        Card card = CardTemplatePool.getInstance().getClonedTemplate(type, versionMajor, versionMinor);
        // Replaces the whole attribute row 5 with a zeroed buffer that holds only the card number,
        // so any other bytes in that row are cleared.
        setCardNumber(number, card);

        card.setIsReady(true);
        return card;
    }
    
    /**
     * Create a card of the given type, number and version and initialise it's ID. 
     */
    public Card createAndInitiliseCard(String type, int number, int versionMajor, int versionMinor) throws CardProductionException {
        Card factoryCard = CardTemplatePool.getInstance().getClonedTemplate(type, versionMajor, versionMinor);
        // Written before the worker runs because the Syscon and AirCon workers choose their
        // defaults from getControlVersionMajor.
        setVersionNumber(versionMajor, versionMinor, factoryCard);
        // Default-loading workers replace all card bytes through setBytes and mark the card not
        // ready. The version and number are therefore applied again afterwards, and ready is set
        // last.
        initialiseCardAttributes(type, factoryCard);
        // The neuron ID comes from a process-wide counter, so every call to this method consumes a
        // new ID.
        initialiseNeuronId(factoryCard);
        setCardNumber(number, factoryCard);
        setVersionNumber(versionMajor, versionMinor, factoryCard);

        factoryCard.setIsReady(true);
        return factoryCard;
    }
    
    /**
     * Sets the card number
     */
    private void setCardNumber(int cardNumber, Card card) throws IllegalArgumentException {
        // Accepts only 1 to 99 and throws before the card is touched.
        if(cardNumber < 1 || cardNumber > 99) 
            throw new IllegalArgumentException("Invalid card number " + cardNumber + 
                    " card numbers should be between " + 1 + " and " + 99);
        
        byte[] bytes = new byte[ByteArrayCard.DOMAIN_STRUCT_NOB];
        // The high bit marks the number. For example, card 5 is stored as 128 + 5 = 133, and the
        // valid range maps to 129..227.
        bytes[7] = (byte)(128 + cardNumber);
        card.setRowBytes(card.getAttributeRow(5), bytes);
    }
    
    /**
     * Set the given version numbers.
     */
    private void setVersionNumber(int versionMajor, int versionMinor, Card card) throws CardProductionException {
        // Major and minor are each written as a single byte at attribute 2 and attribute 3.
        byte[] major = Utility.intToBytes(versionMajor, 1);
        byte[] minor = Utility.intToBytes(versionMinor, 1);
        try {
            card.write(2, major);
            card.write(3, minor);
        } catch (CommsCardException bacEx) {
            // Only the message of the comms failure is kept, because CardProductionException has
            // no cause constructor.
            throw new CardProductionException("Caught a comms card exception while trying to write to card :"+bacEx.getMessage());
        }
    }
    
    /**
     * Uses the helper to set the neuron ID.
     */
    private void initialiseNeuronId(Card factoryCard) {
        NeuronIdGenerator.setNeuronId(factoryCard);
    }

    /**
     * Uses the helper worker to initialise the attributes of the card.
     */
    private void initialiseCardAttributes(String type, Card factoryCard) throws CardProductionException {
        FactoryWorker helper = getFactoryWorker(type);
        // A null helper means the type has no worker, and the card is left as cloned.
        if(helper != null) helper.work(factoryCard);
    }
    
    private FactoryWorker getFactoryWorker(String type) {
        return (FactoryWorker)(workerPool.get(type));
    }
}
