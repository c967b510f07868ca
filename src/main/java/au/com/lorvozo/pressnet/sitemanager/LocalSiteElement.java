/*
 * Keeps a site's locally stored cards: construction creates an in-memory card manager, loads saved
 * cards through a profile manager and attaches each card to this element. Later adds and removals
 * go to both the in-memory handler and the stored profiles. If the profile manager fails to load,
 * the element still works in memory but has no stored cards.
 */
package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.LocalCardManager;
import au.com.lorvozo.pressnet.model.UnknownCardException;
import au.com.lorvozo.pressnet.profile.LocalProfileManager;
import au.com.lorvozo.pressnet.profile.ProfileHandler;

import java.io.IOException;

import org.log4j.Category;

public class LocalSiteElement implements SiteElement {

    private static final Category logCat = Category.getInstance(LocalSiteElement.class.getName());

    private CardHandler localCardHandler;
    private Site site;
    private ProfileHandler profileHandler;

    public LocalSiteElement(Site site) {
        this.site = site;
        this.localCardHandler = new LocalCardManager();

        try {
            this.profileHandler = new LocalProfileManager(this);
        }catch (IOException ioe) {
            logCat.error("IO problem loading LocalProfileManager", ioe);
        }

        // profileHandler stays null when LocalProfileManager throws IOException, so no cards are
        // read.
        CardInterface[] cards = (profileHandler != null) ? profileHandler.readCards() : null;

        if (cards != null) {
            for (int i = 0; i < cards.length; i++) {
                try {
                    // Each card is attached to this element before it enters the handler; a card
                    // that fails to add is logged and the rest still load.
                    cards[i].setSiteElement(this);
                    localCardHandler.addCard(cards[i]);
                } catch (Exception ex) {
                    logCat.error("Problem adding card to local card handler", ex);
                }
            }
        }
    }

    
    /**
     * A DuplicateCardException propagates from here, so the storage write below happens only after
     * a successful in-memory add.
     */
    public void addCard(Card card) throws DuplicateCardException {
        localCardHandler.addCard(card);
        
        // Persist the card
        try {
            // Write failures, including a null profile handler, are only logged and leave the
            // in-memory add in place.
            profileHandler.writeCard(card);
        } catch (Exception ex) {
            logCat.error("Problem in addCard while getting the profileHandler to write the newly added card", ex);
        }
    }


    public void removeCard(Card card) {
        try {
            localCardHandler.removeCard(card);
        } catch (UnknownCardException e) {
            logCat.error("Error in removeCard",e);
            
        }
        
        // The stored profile is removed even when the card was not in the handler.
        if (profileHandler != null)
            profileHandler.removeProfile(card);
    }


    public boolean writeCard(Card card) {
        boolean writeSuccessful = false;
        try {
            // Any exception, including one from a null profile handler, yields false instead of
            // propagating.
            this.profileHandler.writeCard(card);
            writeSuccessful = true;
        } catch (Exception ex) {
            writeSuccessful = false;
        }

        return writeSuccessful;
    }

    
    public String getSiteIdentifier() {
        return this.site.getSiteIdentifier();
    }

    
    public CardHandler getCardHandler() {
        return this.localCardHandler;
    }

    
    public Site getSite() {
        return this.site;
    }

    public LogHandler getLogHandler() {
        return site.getLogHandler();
    }
}
