/*
 * Holds a card's identity: neuron id, version, type string and a zombie flag, with a shallow
 * clone.
 */
package au.com.lorvozo.pressnet.model;

import java.io.Serializable;

public class CardIdentifier implements Cloneable, Serializable {
    private long neuronId;
    private int version;
    private String cardType;
    private boolean isZombie = false;

    /**
     * The setters for id, version and type are synchronized, so they exclude one another. The
     * getters and the zombie methods take no lock.
     */
    public synchronized void setNeuronId(long id) {
        this.neuronId = id;
    }

    public synchronized void setVersion(int version) {
        this.version = version;
    }

    public synchronized void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public long getNeuronId() {
        return neuronId;
    }

    public int getVersion() {
        return version;
    }

    public String getCardType() {
        return cardType;
    }

    public void setIsZombie(boolean isZombie) {
        this.isZombie = isZombie;
    }

    public boolean checkIsZombie() {
        return isZombie;
    }
    public Object clone() throws CloneNotSupportedException {
        return (CardIdentifier) super.clone();
    }
}
