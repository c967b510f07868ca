/*
 * Fetches, from the server, the layout currently selected in the site layout panel for the current
 * site. It observes both the user level and the client's online status, and recomputes its enabled
 * state when either changes.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;

public class GetSiteLayoutFromServerAction extends AbstractAction implements Observer {
    public GetSiteLayoutFromServerAction() {
        super("Get Site Layout from Server");
        UserLevelMonitor.getInstance().addObserver(this);
        ClientStatus.getInstance().addObserver(this);
        updateEnable();
    }

    public void actionPerformed(ActionEvent e) {
        SiteLayoutController.getInstance().loadRemoteSite(SiteSwitch.getCurrentSite(), SiteLayoutPanel.getInstance().getSiteLayoutIndex(), true);
    }

    public void update(Observable obj, Object arg) {
        updateEnable();
    }

    private void updateEnable() {
        // Enabled only at user level 2 or higher while the client is online; both conditions are
        // rechecked on every notification.
        this.setEnabled(UserLevelMonitor.getInstance().getUserLevel() >= 2 & ClientStatus.getInstance().isOnline());
    }
}
