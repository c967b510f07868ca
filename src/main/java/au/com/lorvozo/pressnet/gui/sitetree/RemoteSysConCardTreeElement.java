/*
 * Tree node for a remote system-controller card whose icon reflects the card's alarm state.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.status.SysConStatusStringLibrary;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.SysConCard;

public class RemoteSysConCardTreeElement extends RemoteCardTreeElement {

    public RemoteSysConCardTreeElement(SiteTree siteTree, Card card) {
        super(siteTree, card);
    }

    /**
     * An active alarm takes precedence over an acknowledged one: an alarm gives icon 2, an
     * acknowledged alarm gives icon 14, and otherwise the card shows OK with icon 3.
     */
    protected void updateIcon() {
        if (card.checkAlarm()) {
            statusToolTipText = SysConStatusStringLibrary.CHANNEL_IN_ALARM;
            icon = 2;
        }
        else {
            if (((SysConCard)this.card).isAlarmAcknowledged()) {
                statusToolTipText = "Alarm Acknowledged";
                icon = 14;
            }
            else {
                statusToolTipText = SysConStatusStringLibrary.CHANNEL_OK;
                icon = 3;
            }
        }
    }
}
