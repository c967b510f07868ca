/*
 * Tree entry under a site's connection options that disconnects from that site, the mirror of the
 * connect entry. It observes the site and the global client status. It is enabled only when its
 * site is the current one and the client is online, and it repaints its node after each
 * notification. A click while enabled shows the site-switch dialog and queues a disconnect
 * instruction followed by one that closes the dialog.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.CloseSiteSwitchDialogInstruction;
import au.com.lorvozo.pressnet.clientcontroller.DisconnectRemoteSiteInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitchDialog;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class DisconnectSiteTreeElement extends ConnectionOptionAbstractTreeElement implements Observer {

    private static final String TOOL_TIP_TEXT = "Click to disconnect from site";
    private static final String DESCRIPTION = "Disconnect";
    
    public DisconnectSiteTreeElement( Site site ) {
        this.site = site;
        site.addObserver( this );
        ClientStatus.getInstance().addObserver( this );
        // Starts disabled and changes only once the site or the client status sends a
        // notification.
        enabled = false;
    }
    
    public String getDescription() {
        return DESCRIPTION;
    }
    public String getToolTipText() {
        return TOOL_TIP_TEXT;
    }
    public int getIconType() {
        return 0;
    }
    /**
     * Fixed at 2, against 0 for the options root and 1 for the connect entry.
     */
    public int getPeerWeight() {
        return 2;
    }
    
    /**
     * Must be called when the entry is discarded, because otherwise both observables keep
     * references to it and keep notifying it.
     */
    public void cleanUp() {
        site.deleteObserver( this );
        ClientStatus.getInstance().deleteObserver( this );
    }
    
    public void update( Observable o, Object arg ) {
        if ( site == SiteSwitch.getCurrentSite() ) {
            if ( ClientStatus.getInstance().isOnline() ) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        SiteSwitch.getSiteTree().nodeChanged( this );
    }
    
    public void onClick( Object target, int clickCount ) {
        if ( enabled ) {
            SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    SiteSwitchDialog dlg = SiteSwitchDialog.getInstance();
                    dlg.show();
                }
            });
            InstructionQueue.getInstance().add( new DisconnectRemoteSiteInstruction( site ) );
            InstructionQueue.getInstance().add( new CloseSiteSwitchDialogInstruction() );
        }
    }
}
