package au.com.lorvozo.pressnet.sitemanager;

import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.DuplicateCardException;

/**
 * This is the common interface for both local and remote site elements.
 */
public interface SiteElement {

    public String getSiteIdentifier();

    public CardHandler getCardHandler();

    /**
     * LocalSiteElement propagates a duplicate. RemoteSiteElement logs it and returns normally.
     */
    public void addCard(Card card) throws DuplicateCardException;

    public void removeCard(Card card);

    public Site getSite();

    public LogHandler getLogHandler();

}
