/*
 * Uploads the layout currently selected in the site layout panel of the current site to the
 * server. Like the download action, it listens to both the user level and the online status and
 * recomputes its enabled state when either changes.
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

public class PutSiteLayoutOnServerAction extends AbstractAction implements Observer {
    public PutSiteLayoutOnServerAction() {
        super("Put this Site Layout on the Server");
        UserLevelMonitor.getInstance().addObserver(this);
        ClientStatus.getInstance().addObserver(this);
        updateEnable();
    }

    public void actionPerformed(ActionEvent e) {
        SiteLayoutController.getInstance().saveRemoteSite(SiteSwitch.getCurrentSite(), SiteLayoutPanel.getInstance().getSiteLayoutIndex(), true);
    }

    public void update(Observable obj, Object arg) {
        updateEnable();
    }

    private void updateEnable() {
        // Requires user level 3, one level higher than fetching from the server, plus an online
        // client.
        this.setEnabled(UserLevelMonitor.getInstance().getUserLevel() >= 3 & ClientStatus.getInstance().isOnline());
    }
}
