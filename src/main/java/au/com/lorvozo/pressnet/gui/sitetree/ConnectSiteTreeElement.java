/*
 * Tree entry under a site's connection options that starts a connection to that site. It observes
 * both the site and the global client status. On each notification it enables itself unless its
 * site is the current one and the client is online, then asks the site tree to repaint it. A click
 * while enabled shows the site-switch dialog, opens the site, and queues a connect instruction
 * followed by one that closes the dialog.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.CloseSiteSwitchDialogInstruction;
import au.com.lorvozo.pressnet.clientcontroller.ConnectSiteInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitchDialog;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.EventQueue;
import java.util.Observable;
import java.util.Observer;

public class ConnectSiteTreeElement extends ConnectionOptionAbstractTreeElement implements Observer {

    private static final String TOOL_TIP_TEXT = "Click to connect to site";
    private static final String DESCRIPTION = "Connect";
    
    public ConnectSiteTreeElement( Site site ) {
        this.site = site;
        site.addObserver( this );
        ClientStatus.getInstance().addObserver( this );
        // Stays disabled until the first notification arrives from either observable.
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
    public int getPeerWeight() {
        // Fixed at 1, against 0 for the options root and 2 for the disconnect entry.
        return 1;
    }

    /**
     * Removes this element from both observer lists. Until this is called, the site and the
     * ClientStatus singleton keep a reference to the element and keep notifying it.
     */
    public void cleanUp() {
        site.deleteObserver( this );
        ClientStatus.getInstance().deleteObserver( this );
    }

    public void update( Observable o, Object arg ) {
        if ( site == SiteSwitch.getCurrentSite() ) {
            if ( ClientStatus.getInstance().isOnline() ) {
                enabled = false;
            } else {
                enabled = true;
            }
        } else {
            enabled = true;
        }
        SiteSwitch.getSiteTree().nodeChanged( this );
    }
    
    public void onClick( Object target, int clickCount ) {
        if ( enabled ) {
            // Showing the dialog is deferred through the AWT event queue instead of being done
            // inside this call. The close instruction is queued after the connect instruction.
            EventQueue.invokeLater( new Runnable() {
                public void run() {
                    SiteSwitchDialog dlg = SiteSwitchDialog.getInstance();
                    dlg.show();
                }
            });
            SiteSwitch.openSite( site );
            InstructionQueue.getInstance().add( new ConnectSiteInstruction( site ) );
            InstructionQueue.getInstance().add( new CloseSiteSwitchDialogInstruction() );
        }
    }

}
