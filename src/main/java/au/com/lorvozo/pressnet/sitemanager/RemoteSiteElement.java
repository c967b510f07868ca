package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardManager;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.UnknownCardException;

import java.util.Observable;

import org.log4j.Category;

/**
 * Site element holding cards received from the server. Observers are passed each newly added card
 * as the notification argument.
 */
public class RemoteSiteElement extends Observable implements SiteElement {

    private static final Category logCat = Category.getInstance(RemoteSiteElement.class.getName());

    private CardHandler remoteCardHandler;
    private Site site;

    public RemoteSiteElement(Site site) {
        this.site = site;
        this.remoteCardHandler = new CardManager();
    }

    public String getSiteIdentifier() {
        return site.getSiteIdentifier();
    }

    /**
     * @return The CardHandler for this remote site
     */
     
    public CardHandler getCardHandler() {
        return remoteCardHandler;
    }

    /**
     * Actions to perform when we are told to add a new card: the card is added,
     * attached to this element and observers are notified with it.
     */
     public void addCard(Card card) {
        try {
            remoteCardHandler.addCard(card);
            // Reached only when the handler accepted the card, so a duplicate is neither
            // reattached nor announced to observers.
            card.setSiteElement(this);
            setChanged();
            notifyObservers(card);
        }
        catch (DuplicateCardException e) {
            logCat.error("addCard() was asked to add a duplicate card",e);
        }        
	}

    /**
     * Actions to perform when we are told to remove a card.
     */
     public void removeCard(Card card) {
        try {
            // An unknown card is logged and otherwise ignored; callers are not told.
            remoteCardHandler.removeCard(card);
        }
        catch (UnknownCardException e) {
            logCat.error("removeCard() asked to remove card the doesn't exist", e);
        }        
     }

    public Site getSite() {
        return site;
    }

    public LogHandler getLogHandler() {
        return site.getLogHandler();
    }
}
