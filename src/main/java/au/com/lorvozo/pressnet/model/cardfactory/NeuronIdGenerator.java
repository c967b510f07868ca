package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

/**
 * Creates uniques NeuronIds. Starts from System.currentTimeMillis() and then
 * increments to make sure that we always get unique IDs.
 *
 */
class NeuronIdGenerator {
    /**
     * Seeded from the clock once at class load. The post-increment hands out the seed first, so a
     * seed of 1000 yields 1000, then 1001.
     */
    private static long localNeuronIds = System.currentTimeMillis();
    
    public static long getNeuronId() {
        return localNeuronIds++;
    }
    
    public static void setNeuronId(Card card) {
        card.setNeuronIdAsLong(getNeuronId());
    }
}
