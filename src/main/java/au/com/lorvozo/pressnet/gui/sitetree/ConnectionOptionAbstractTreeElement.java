/*
 * Common base for a site's connection-option entries. It holds the site and an enabled flag that
 * subclasses set, and it allows editing only at user level 1 and above. Property editing goes to
 * the network settings dialog, and copying is not offered.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Component;

import javax.swing.JOptionPane;

public abstract class ConnectionOptionAbstractTreeElement implements PressNetTreeElement {

    protected Site site;
    protected boolean enabled;
    
    public abstract String getDescription();
    public abstract int getIconType();
    public abstract int getPeerWeight();
    public abstract void cleanUp();

    public boolean isEditable() {
        if ( UserLevelMonitor.getInstance().getUserLevel() >= 1 ) return true;
        return false;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public Site getSite() {
        return site;    
    }

    public void editProperties() {
        showSettingsEditor();
    }

    /**
     * Every user level falls into exactly one branch: levels up to 2 open the dialog with false as
     * its last argument, and levels 3 and above open it with true.
     */
    protected void showSettingsEditor() {
        int userLevel = UserLevelMonitor.getInstance().getUserLevel();
        if ( userLevel <= 2 ) {
            NetworkSettingsDialog dlg = new NetworkSettingsDialog( GUIClient.getJFrame(), site, false );
        } else if ( userLevel >= 3 ) {
            NetworkSettingsDialog dlg = new NetworkSettingsDialog( GUIClient.getJFrame(), site, true );
        }
    }

    public boolean isCopyable() {
        return false;
    }
    
    public void copy() {
        JOptionPane.showMessageDialog( (Component)null, "Can't do a delete card operation from here", "Information", JOptionPane.INFORMATION_MESSAGE );
        return;              
    }
    
}
