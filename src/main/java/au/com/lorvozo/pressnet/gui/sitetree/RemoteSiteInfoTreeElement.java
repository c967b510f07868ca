/*
 * Tree node that gives access to a remote site's information through a ClientRemoteSiteInformation
 * built for that site. What the user may do depends on the current level from UserLevelMonitor:
 * level 1 may view, level 2 may edit and level 3 may copy. Viewing, editing and copying each call
 * siteInfo.load() first and go on only if it returns true.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.SiteInformationEditorDialog;
import au.com.lorvozo.pressnet.siteinformation.ClientRemoteSiteInformation;
import au.com.lorvozo.pressnet.sitemanager.Site;

import javax.swing.JOptionPane;

import org.log4j.Category;

public class RemoteSiteInfoTreeElement implements PressNetTreeElement {

    private static final String DESCRIPTION = "Site Information";
    private static final String TOOL_TIP_TEXT = "A Remote copy of site information.";
    private static final int PEER_WEIGHT = 0;
    private static final int SECURITY_LEVEL_ABLE_TO_EDIT = 2;
    private static final int SECURITY_LEVEL_ABLE_TO_VIEW = 1;
    private ClientRemoteSiteInformation siteInfo;
    private Site site;
    
    public RemoteSiteInfoTreeElement(Site site) {
        if (site == null)
            Category.getInstance(getClass().getName()).error("RemoteSiteInfoTreeElement created with a null site");
        this.site = site;
        siteInfo = new ClientRemoteSiteInformation(site);
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Only exactly two clicks open the editor; single and triple clicks are ignored.
     */
    public void onClick(Object source, int clickCount) {
        if (clickCount == 2) {
            showSiteInfoEditor();
        }
    }
    
    /**
     * Editing needs level 2 or higher. The same threshold decides whether showSiteInfoEditor
     * passes true to the dialog.
     */
    public boolean isEditable () {
        if (UserLevelMonitor.getInstance().getUserLevel() >= SECURITY_LEVEL_ABLE_TO_EDIT) {
            return true;
        }
        else {
            return false;
        }
        
    }

    public Site getSite() {
        return site;
    }

    public boolean isCopyable() {
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Local site information is overwritten only after the user answers Yes and load succeeds. A
     * failed load ends the copy without a message.
     */
    public void copy() {
        if (JOptionPane.showConfirmDialog(null, "Copy site information to this computer ?\n" + 
                                          "Note that site information including notes will be overwritten.", 
                                          "Ok to copy ?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            if (siteInfo.load()) {
                siteInfo.sendToLocal();
            }
        }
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
       return PEER_WEIGHT;
    }

    public void cleanUp() {
    }

    public void editProperties() {
        showSiteInfoEditor();
    }

    /**
     * Below level 1 nothing happens. At level 1 or higher the loaded siteInfo goes to the dialog,
     * and the dialog's last argument is true only from level 2 up. A failed load shows an error
     * dialog instead.
     */
    private void showSiteInfoEditor() {
        int userLevel = UserLevelMonitor.getInstance().getUserLevel();
        if (userLevel >= SECURITY_LEVEL_ABLE_TO_VIEW) {
            if (siteInfo.load()) {
                if (userLevel >= SECURITY_LEVEL_ABLE_TO_EDIT) {
                    new SiteInformationEditorDialog(GUIClient.getJFrame(), siteInfo, true);                
                }
                else {
                    new SiteInformationEditorDialog(GUIClient.getJFrame(), siteInfo, false);            
                }
            }        
            else {
                JOptionPane.showMessageDialog(null, "Error, was unable to get the site information from the on-site computer",
                                              "Error", JOptionPane.ERROR_MESSAGE);                     
            }
        }
    }
}
