/*
 * Holds the user's working set of cards in a vector kept sorted by card number, and finds them by
 * neuron id, card number or index. Each card added through addCard gets its own update counter.
 * Cards are saved and loaded as a run of records, each holding the neuron id bytes, the id string,
 * the major and minor version ints and the data bytes. readCards rebuilds each record through
 * CardFactory and addCard. Subscription is tracked the other way round: a card counts as
 * subscribed unless it is in the unsubscribed list.
 */
package au.com.lorvozo.pressnet.model;

import EDU.oswego.cs.dl.util.concurrent.Sync;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.utility.Defaults;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import org.log4j.Category;

/**
 *	Encapsulates the collection of cards on which the current user is working.
 */
public class CardManager implements CardHandler {

	/**
	 * Re-sorted by card number on every addCard, so the index of a card can change whenever
	 * another card is added; all lookups scan it in order.
	 */
	protected Vector cards = new Vector();
	protected Category logCat;
	Hashtable cardTemplateList;
	/**
	 * A card is subscribed unless it appears here; subscribeCard adds and removes entries.
	 */
	protected Vector unsubscribedCards = new Vector();
	//Used to determine which cards are not supported
	HashSet cardsNotSupportedSet = null;
	/**
	 * Maps each card to its UpdateCounter; entries are only created in addCard.
	 */
	HashMap cardUpdateCounterMap = null;

	public CardManager() {
		this.logCat = Category.getInstance(this.getClass().getName());

		Globals.setCardHandler(this);

		cardUpdateCounterMap = new HashMap();
	}


	public Sync getReadLock(CardInterface card) {
		return null;
	}

	public Sync getWriteLock(CardInterface card) {
		return null;
	}

	/**
	 * Returns -1 for a card that never went through addCard; a new counter starts at 0.
	 */
	public int getCardUpdateCount(CardInterface card) {
		if (cardUpdateCounterMap.containsKey(card))
			return ((UpdateCounter)cardUpdateCounterMap.get(card)).getCount();
		else
			return -1;
	}

	/**
	 * Throws IllegalArgumentException unless the card was registered by addCard, because only that
	 * creates the counter.
	 */
	public void setCardUpdateCount(CardInterface card, int count) {
		if (cardUpdateCounterMap.containsKey(card))
			((UpdateCounter)cardUpdateCounterMap.get(card)).setCount(count);
		else
			throw new IllegalArgumentException("Can't updated card update counter, CardInterface has not be created properly");
	}

	public void incrementCardUpdateCount(CardInterface card) {
		if (cardUpdateCounterMap.containsKey(card))
			((UpdateCounter)cardUpdateCounterMap.get(card)).incrementCount();
		else
			throw new IllegalArgumentException("Can't updated card update counter, CardInterface has not be created properly");
	}

	public int numberOfCards() {
		return cards.size();
	}


	/**
	 * The bytes are turned into a long by Utility.bytesToLong and matched against each card's
	 * getNeuronIdAsLong.
	 */
	public Card getCard(byte[] neuronIdBytes) {
		return getCard(Utility.bytesToLong(neuronIdBytes));
	}

	/**
	 * Linear scan that returns the first match, or null if no card has this neuron id.
	 */
	public Card getCard(long l) {
		Card foundCard = null;

		for(int i=0; i < cards.size(); i++) {
			Card tmpCard = (Card)cards.elementAt(i);
			if(tmpCard.getNeuronIdAsLong() == l) {
				foundCard = tmpCard;
				break;
			}
		}
		return foundCard;
	}

	/**
	 * Same scan keyed on card number; returns null when nothing matches.
	 */
	public Card getCardNumbered(int cardNumber) {
		Card foundCard = null;


		for(int i=0; i < cards.size(); i++) {
			Card tmpCard = (Card)cards.elementAt(i);
			if(tmpCard.getCardNumber() == cardNumber) {
				foundCard = tmpCard;
				break;
			}
		}
		return foundCard;
	}



	/**
	 * Returns null both for an unknown id and for a card that is not yet ready.
	 */
	public CardDescriptor getCardDescriptor(long l) {
		Card card = null;
		CardDescriptor cardDesc = null;
		card = getCard(l);
		if(card != null && card.isReady()) {
			cardDesc = card.getCardDescriptor();
		}

		return cardDesc;
	}

	/**
	 * The parameter is a long neuron id despite its name. A fresh descriptor is built from the row
	 * bytes, id string and major version; null if the card is unknown.
	 */
	public CardRowDescriptor getCardRowDescriptor(long neuronIdBytes, int row) {
		CardRowDescriptor desc = null;
		Card card;

		card = getCard(neuronIdBytes);
		if (card != null) {
			desc = new CardRowDescriptor();
			desc.setBytes(card.getRowBytes(row));
			desc.setCardType(card.getIdString());
			desc.setVersion(card.getControlVersionMajor());
			desc.setRow(row);
		}

		return desc;
	}

	/**
	 * Each row of the info type is fetched again through getCardRowDescriptor; an unknown card
	 * gives an empty vector.
	 */
	public Vector getCardRowDescriptors(long neuronIdBytes, int infoType) {
		Card card = getCard(neuronIdBytes);
		Vector cardRowDescs = new Vector();
		int[] rows;

		if (card != null) {
			rows = card.getRowsOfInfoType(infoType);
			for (int i = 0; i < rows.length; ++i) {
				cardRowDescs.add(getCardRowDescriptor(neuronIdBytes, rows[i]));
			}
		}

		return cardRowDescs;

	}

	/**
	 * An out-of-range index is logged and gives null instead of an exception.
	 */
	public Card getCardAtIndex(int index) {
		Card card = null;
		try {
			card = (Card)cards.elementAt(index);
		}
		catch (ArrayIndexOutOfBoundsException e) {
             logCat.error("Couldn't get card at index " + index, e);
		}

		return card;
	}

	public void readCards(InputStream in) throws IOException {
		byte []neuronId;
		String idString;
		byte []bytes;
		Card card;
		int versionMajor;
		int versionMinor;

		boolean keepReading = true;

		// resolveClass only accepts byte arrays and Strings, so a stream naming any other class
		// fails with InvalidClassException before an object is built.
		ObjectInputStream os = new ObjectInputStream(in) {
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (!"[B".equals(name) && !"java.lang.String".equals(name)) {
					throw new InvalidClassException(name, "Unexpected class in card stream");
				}
				return super.resolveClass(desc);
			}
		};

		while(keepReading) {
			try {
				// Fields must be read in the same order writeCard and writeCards write them.
				neuronId = (byte[])os.readObject();
				idString = (String)os.readObject();
				versionMajor = os.readInt();
				versionMinor = os.readInt();
				bytes = (byte[])os.readObject();

				// The id string and version pair choose the card class the factory builds.
				card = CardFactory.getInstance().createCard(idString, versionMajor, versionMinor);
				card.setNeuronIdAsBytes(neuronId);
				card.setBytes(bytes);
				addCard(card);
				logCat.debug("Added a Card");
			}

			// Kludge to get EOF w/ Object streams, won't work if an error actually occurs.
			catch (Exception e) {
				// Any exception ends the loop without being reported, whether end of stream, a
				// duplicate from addCard or a rejected class. Cards added before it stay added.
				keepReading = false;
			}

		}

	}

	public void writeCards(OutputStream out) throws IOException {
		Card card;
		// One ObjectOutputStream covers all cards, so the output is a single stream with one
		// header, which readCards can read back in one pass.
		ObjectOutputStream os = new ObjectOutputStream(new BufferedOutputStream(out));

		for(int i=0; i <  cards.size(); i++) {
			card = null;
			try {
				card = (Card)cards.elementAt(i);
			}
			catch (Exception e) {
				// A failed elementAt is logged and that card is skipped, not written.
				logCat.error("It appears that a card is being removed while an attempt to write to it is being made", e);
			}
			if (card != null) {
				os.writeObject(card.getNeuronIdAsBytes());
				os.writeObject(card.getIdString());
				os.writeInt(card.getControlVersionMajor());
				os.writeInt(card.getControlVersionMinor());
				os.writeObject(card.getBytes());
				os.flush();
			}
		}
		os.flush();
	}

	/**
	 * Writes one record in the same layout as writeCards; an out-of-range index is logged and no
	 * record is written.
	 */
	public void writeCardAt(int index, OutputStream out) throws IOException {
		Card card = null;
		ObjectOutputStream os = new ObjectOutputStream(new BufferedOutputStream(out));

		try {
			card = (Card)cards.elementAt(index);
		}
		catch (Exception e) {
			logCat.error("It appears that a card is being removed while an attempt to write to it is being made", e);
		}
		if (card != null) {
			os.writeObject(card.getNeuronIdAsBytes());
			os.writeObject(card.getIdString());
			os.writeInt(card.getControlVersionMajor());
			os.writeInt(card.getControlVersionMinor());
			os.writeObject(card.getBytes());
			os.flush();
		}
	}

	public void writeCard(Card card, OutputStream out) throws IOException {
		ObjectOutputStream os = new ObjectOutputStream(new BufferedOutputStream(out));
		if (card != null) {
			os.writeObject(card.getNeuronIdAsBytes());
			os.writeObject(card.getIdString());
			os.writeInt(card.getControlVersionMajor());
			os.writeInt(card.getControlVersionMinor());
			os.writeObject(card.getBytes());
			os.flush();
		}
	}

	public void addCard(CardInterface card) throws DuplicateCardException {

		// A CardInterface that is not a Card fails here with ClassCastException.
		addCard((Card)card);
	}

	public void addCard(Card card) throws DuplicateCardException {
		// Duplicates are detected by neuron id, not by equals. On success the card gets a new
		// counter and the whole vector is re-sorted.
		if(getCard(card.getNeuronIdAsLong()) == null) {
			cards.add(card);
			cardUpdateCounterMap.put(card,  new UpdateCounter());
			Collections.sort(cards, new CardNumberComparator());
		}
		else {
			throw new DuplicateCardException(Long.toString(card.getNeuronIdAsLong()), "Card Already Exists in Card Manager");
		}
	}

	public boolean cardExists(Card card) {
		return cards.contains(card);
	}

	public void removeCard(Card card) throws UnknownCardException {
		if(cards.contains(card)) {
			cards.remove(card);
		}
		else {
			// Thrown when the card is not found by Vector.contains, which uses equals.
			throw new UnknownCardException(Long.toString(card.getNeuronIdAsLong()), "Card Does Not Exist Exists in the Card Manager");
		}
	}

	public void removeCardAtIndex(int index) {

		Card cardToBeRemoved = null;

		// An out-of-range index throws ArrayIndexOutOfBoundsException from Vector.
		cardToBeRemoved = (Card)cards.elementAt(index);
		cards.remove(cardToBeRemoved);
	}

	/**
	 * An unknown id is ignored; only the first matching card is removed.
	 */
	public void removeCard(long l) {
		for(int i=0; i < cards.size(); i++) {
			Card tmpCard = (Card)cards.elementAt(i);
			if(tmpCard.getNeuronIdAsLong() == l) {
				cards.remove(tmpCard);
				break;
			}
		}
	}


	public void removeAllCards() {
		cards.removeAllElements();
	}


	public Vector getCards() {
		// Returns the live vector, so changes made by the caller change the manager's set.
		return cards;
	}

	public Vector getCardIdentifiers() {
		Vector cardDescs = getCardDescriptors();
		Vector cardIds = new Vector(cardDescs.size());
		int i;

		for (i = 0; i < cardDescs.size(); ++i) {
			// Every descriptor is cast to CardIdentifier; a descriptor of another type throws
			// ClassCastException.
			cardIds.add((CardIdentifier)cardDescs.elementAt(i));
		}

		return cardIds;
	}

	public CardIdentifier getCardIdentifier(long neuronId) {
		return (CardIdentifier)getCardDescriptor(neuronId);
	}

	/*
	 *	Return a vector of card descriptors that represent the current card set.
	 */

	public Vector getCardDescriptors() {
		Card card = null;
		Vector cardDescriptors = new Vector();

		for (int i = 0; i < cards.size(); ++i) {
			card = (Card)(cards.elementAt(i));
			// Only cards that are ready or are zombies contribute a descriptor.
			if (card.isReady() || (card.checkIsZombie())) {
				cardDescriptors.add(card.getCardDescriptor());
			}
		}

		return cardDescriptors;
	}

	public void updateCard(long neuronId, int startIndex, byte[] bytes) {
		Card card;

		card = getCard(neuronId);
		if (card != null) {
			try {
				card.write(startIndex, bytes);
			}
			catch( CommsCardException cce) {
                // Write failures are logged, not passed on to the caller; an unknown id does
                // nothing.
                logCat.error("Comms Card Problem while updateCard()", cce);
			}
		}
	}

	public void updateCard(Card card, CardDescriptor desc) {
		card.setBytes(desc.getBytes());
	}

	public void updateCard(Card card, CardRowDescriptor desc) {
		card.setRowBytes(desc.getRow(), desc.getBytes());
	}


	/**
	 * Each unsubscribe adds an entry and each subscribe removes only one, so a card unsubscribed
	 * twice needs two subscribes.
	 */
	public void subscribeCard(Card card, boolean subscribe) {
		if (subscribe)
			unsubscribedCards.remove(card);
		else
			unsubscribedCards.add(card);
	}

	public boolean isSubscribed(Card card) {
		return !unsubscribedCards.contains(card);
	}

	public int[] getCardNumbers() {
		int []cardNumbers = new int[cards.size()];

		for(int i=0; i < cards.size(); i++) {

			// Numbers come out in vector order, which is card-number order after addCard.
			cardNumbers[i] = ((Card)cards.elementAt(i)).getCardNumber();
		}

		return cardNumbers;
	}

	/**
	 * The unsupported-id set is built from Defaults on first use. Returns 0 for a card with a
	 * specific class, 1 for a generic card whose id is listed and 2 for an unlisted generic card.
	 */
	public int getCardSupportStatus(Card card) {
		if (cardsNotSupportedSet == null) {
			cardsNotSupportedSet = new HashSet();
			for(int i=0; i < Defaults.CARDS_NOT_SUPPORTED.length; i++) {
				cardsNotSupportedSet.add(Defaults.CARDS_NOT_SUPPORTED[i]);
			}
		}
		// generic cards are either explicitly unsupported or not recognised
		if (card.getClass().equals(CardTemplatePool.GENERIC_CARD_CLASS)) {
			if (cardsNotSupportedSet.contains(card.getIdString()))
				return 1;
			else
				return 2;
		}
		else
			return 0;
	}

	/**
	 * Each accessor is synchronized on the counter, so concurrent increments of one card's count
	 * are not lost.
	 */
	class UpdateCounter {
		private int count;

		synchronized int getCount() {return count;}
		synchronized void setCount(int count) {this.count = count;}
		synchronized void incrementCount() {this.count++;}
	}

}
