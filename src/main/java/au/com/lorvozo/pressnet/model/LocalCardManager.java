/*
 * Keeps an in-memory list of Card objects, the inherited `cards` Vector, and finds cards by neuron
 * id, card number or list index. Lookups, adds and removals lock on `cards` itself so that scans
 * and edits from different threads do not interleave. addCard rejects a second card with an
 * existing neuron id. The removal helpers resolve a card first and log, rather than throw, when it
 * is missing. Both descriptor methods build a fresh Vector of descriptors for cards that are ready
 * or pass checkIsZombie.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Enumeration;
import java.util.Vector;

public class LocalCardManager extends CardManager {
   
	/** Creates a new instance of LocalCardManager */
    public LocalCardManager() {
    }
    
    public int numberOfCards() {
        return cards.size();
    }
    
    /**
     * Scans the list in order and returns the first card whose neuron id matches, or null when
     * none does.
     */
    public Card getCard(long neuronId) {
        Card c = null;
        synchronized(cards) {
	        for(Enumeration e = cards.elements(); e.hasMoreElements(); ) {
	            c = (Card)e.nextElement();
	            if(c.getNeuronIdAsLong() == neuronId) {
	                return c;
	            }
	        }
        }
        
        return null;
    }

    /**
     * Turns the byte form of a neuron id into a long with Utility.bytesToLong and reuses the long
     * lookup.
     */
    public Card getCard(byte []idByteArray) {
    	long id = Utility.bytesToLong(idByteArray);
    	return getCard(id);
	}
	
    /**
     * Card numbers are not checked for uniqueness here, so the first match in list order wins.
     */
    public Card getCardNumbered(int cardNumber) {
        Card c = null;
        
        synchronized(cards) {
	        for(Enumeration e = cards.elements(); e.hasMoreElements(); ) {
	            c = (Card)e.nextElement();
	            
	            if(c.getCardNumber() == cardNumber) {
	                return c;
	            }
	        }
        }
        
        return null;
    }
    
    public int[] getCardNumbers() {
        int [] intArray;
        
        synchronized(cards) {
	        // The array is sized and filled under one lock, so a concurrent add cannot make its
	        // length disagree with the loop.
	        intArray = new int[cards.size()];
	        for(int i = 0; i < cards.size(); i++) {
	            intArray[i] = ((Card)cards.elementAt(i)).getCardNumber();
	        }
        }
        
        return intArray;
    }
    
    /**
     * An index out of range is logged and gives null instead of an exception.
     */
    public Card getCardAtIndex(int i) {
        Card card = null;
        synchronized(cards) {
        	
        	try {
        		card =  (Card)cards.elementAt(i);
            } catch (ArrayIndexOutOfBoundsException e) {
	            logCat.error("Couldn't get card at index " + i, e);
	        }
        	
        }
        
        return card;
    }
    
    public void addCard(Card card) throws DuplicateCardException {
        
        long id = card.getNeuronIdAsLong();
        
        // The duplicate check and the add share one lock, so two threads cannot both pass the
        // check for the same id. getCard locks the same monitor again, which works because Java
        // monitors are reentrant.
        synchronized(cards) {
	        if(getCard(id) != null) {
	            throw new DuplicateCardException(Long.toString(card.getNeuronIdAsLong()), "Card Already Exists in Local Card Manager");
	        }
	        
	        cards.add(card);
        }
    }
    
    /**
     * Casts to Card, so a CardInterface that is not a Card throws ClassCastException.
     */
    public void addCard(CardInterface card) throws DuplicateCardException {
        addCard((Card)card);
    }
    
    public boolean cardExists(Card card) {
        
        synchronized(cards) {
        	// Membership is tested with Vector.contains, which uses equals, while addCard compares
        	// neuron ids.
        	return cards.contains(card);
        }
    }
    
    public void removeCard(Card card) throws UnknownCardException {
        // A card that is not in the list, including null, throws UnknownCardException carrying its
        // id or "null".
        if(cardExists(card)) {
        	
        	synchronized(cards) {
                cards.remove(card);
        	}
        } else {
            throw new UnknownCardException(card == null ? "null" : Long.toString(card.getNeuronIdAsLong()), "Card Does Not Exist Exists in the Card Manager");
        }
    }
    
    public void removeCardAtIndex(int i) {
        // A bad index makes getCardAtIndex return null, removeCard then reports it as unknown, and
        // this method logs that.
        Card card = getCardAtIndex(i);
        try {
            removeCard(card);
        } catch (UnknownCardException e) {
            logCat.error("removeCardAtIndex asked to remove card that doesn't exist", e);
        }
    }
    
    public void removeCard(long neuronId) {
        // An unknown id gives null here, so the removal fails and is logged, not thrown.
        Card card = getCard(neuronId);
        try {
            removeCard(card);
        } catch (UnknownCardException e) {
            logCat.error("removeCard asked to remove card which doesn't exist", e);
        }
    }
    
    public Vector getCardDescriptors() {
    	
        Card card = null;
        CardDescriptor cd = null;
        Vector descriptors = new Vector();
        
        synchronized(cards) {
        	for(int i = 0; i < cards.size(); i++) {
            
	            card = (Card)cards.elementAt(i);
	            	// A card that is not ready is still listed when checkIsZombie returns true;
	            	// otherwise it is skipped.
	            	if(card.isReady() || card.checkIsZombie() ) 
	            	{ // if card isn't ready we'll have to check the card is there
		                cd = card.getCardDescriptor();
		                descriptors.add(cd);
	            	}
            }
            System.out.println("getCardDescriptors.size(): " + descriptors.size()); //DEBUG!!
        }
        
        return descriptors;
    }

    
    /**
     * Builds the same Vector as getCardDescriptors, with CardDescriptor objects selected by the
     * same ready-or-zombie test.
     */
    public Vector getCardIdentifiers() {
        Card card = null;
        CardDescriptor card_descriptor = null;
        Vector descriptors = new Vector();
        
        synchronized(cards) {
        	for(int i = 0; i < cards.size(); i++) {
            
	            card = (Card)cards.elementAt(i);
	            	if(card.isReady() || card.checkIsZombie()) 
	            	{ // if card isn't ready we'll have to check the card is there
		                card_descriptor = card.getCardDescriptor();
		                descriptors.add(card_descriptor);
	            	}
            }
            System.out.println("getCardDescriptors.size(): " + descriptors.size()); //DEBUG!!
        }
        
        return descriptors;

    }
    
    
 	/**
 	 * Returns null both when no card has this id and when the card exists but is not ready. Unlike
 	 * the list methods, it makes no zombie check.
 	 */
 	public CardDescriptor getCardDescriptor(long neuron_id){
 		Card card = getCard(neuron_id);
 		if (card != null) {
			if (card.isReady()) {
				return (card.getCardDescriptor());
			} else {
				return (null);
			}
		}
	
		return (null);
 	}
}
