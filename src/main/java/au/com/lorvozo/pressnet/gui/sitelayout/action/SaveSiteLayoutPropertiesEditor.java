/*
 * Saves the name and default flag edited in a site layout properties editor for the current site,
 * then confirms with a message box.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPropertiesEditor;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.sw_zoo.utility.configuration.ConfigurationException;

public class SaveSiteLayoutPropertiesEditor extends AbstractAction
{
    /**
     * Supplies the layout index, the name and the default checkbox state, all read afresh on each
     * save.
     */
    private SiteLayoutPropertiesEditor editor;

    public SaveSiteLayoutPropertiesEditor(SiteLayoutPropertiesEditor aEditor)
    {
        super("Save");
        this.editor = aEditor;
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            SiteLayoutController.getInstance().setSiteLayoutName(SiteSwitch.getCurrentSite(), editor.getSiteLayoutIndex(), editor.getSiteLayoutName());

            // Default
            if (editor.isDefaultSiteLayoutChecked()) {
                // Only a checked box changes the site's default; an unchecked box leaves any
                // existing default as it was.
                SiteSwitch.getCurrentSite().setDefaultSiteLayoutIndex(editor.getSiteLayoutIndex());
            }

            // Reached only if setting the name threw no ConfigurationException; the null parent
            // centres the dialog on the screen.
            JOptionPane.showMessageDialog(null, "Properties Saved", "Pressnet - Site Layout", JOptionPane.INFORMATION_MESSAGE);
        }
        catch (ConfigurationException ex)
        {
            ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),
                    "Pressnet - Site Layout",
                    "Problem saving site layout properties.", ex);
        }
    }
}
