/*
 * Tree node for a remote relay card. It keeps the base card icon, but switches to the override
 * icon 5 when any relay is overridden, unless the base result is the alarm icon 2.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.RelayCard;

public class RemoteRelayCardTreeElement extends RemoteCardTreeElement {

    public RemoteRelayCardTreeElement(SiteTree siteTree, Card card) {
        super(siteTree, card);
    }

    protected void updateIcon() {
        super.updateIcon();
        // The alarm icon takes precedence over the override icon
        if (icon != 2) {
            RelayCard relayCard = (RelayCard)card;
            boolean isOverriden = false;
            // Stops at the first overridden relay. With no relays the flag stays false and the
            // base icon is kept.
            for (int relayIndex =0; relayIndex < relayCard.getNumRelays(); relayIndex ++) {
                isOverriden = relayCard.isRelayOverridden(relayIndex);
                if (isOverriden)
                    break;
            }
            if (isOverriden)
                icon = 5;
        }
    }
}
