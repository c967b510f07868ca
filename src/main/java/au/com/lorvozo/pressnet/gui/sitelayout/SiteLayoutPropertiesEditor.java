/*
 * A frame for editing one site layout's name and whether it is the current site's default layout.
 * The constructor builds the form and the button panel through lazy getters, which create the text
 * field and check box; initialiseFields then fills them from SiteLayoutController and the current
 * site. The save button's action receives this frame and can read the edits back through
 * getSiteLayoutName, isDefaultSiteLayoutChecked and getSiteLayoutIndex. The close button disposes
 * the frame.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.action.SaveSiteLayoutPropertiesEditor;
import au.com.lorvozo.utils.gui.SpringUtilities;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class SiteLayoutPropertiesEditor extends JFrame
{
    private JPanel mainForm;
    private JPanel buttonPanel;
    
    
    private JTextField siteLayoutNameField;
    private JCheckBox defaultSiteLayoutCheckBox;
    
    /**
     * Index of the layout being edited within the current site, fixed at construction.
     */
    private int siteLaytoutIndex;
    

    public SiteLayoutPropertiesEditor(int siteLayoutIndex)
    {
        super();
        siteLaytoutIndex = siteLayoutIndex;
        setTitle("Pressnet - Site Layout Properties");

        Container c = getContentPane();
        c.setLayout(new BorderLayout());
        // Order matters here. getMainForm creates the field and check box, and initialiseFields
        // dereferences them directly, so initialiseFields must run after it.
        c.add(getMainForm(), BorderLayout.CENTER);
        c.add(getButtonPanel(), BorderLayout.SOUTH);
        initialiseFields();

        // pack sizes the frame to its form before the frame is centred on the main client window.
        pack();
        setLocationRelativeTo(GUIClient.getJFrame());
        
    }
    
    private Component getButtonPanel()
    {
        if(buttonPanel == null)
        {
            buttonPanel = new JPanel();
            JButton closeButton;
            closeButton = new JButton(new DisposeWindowAction(this, "Close"));
            JButton saveButton;
            saveButton = new JButton(new SaveSiteLayoutPropertiesEditor(this));
            
           

            buttonPanel.add(saveButton);
            buttonPanel.add(closeButton);

        }
        
        return buttonPanel;
    }
    
    private void initialiseFields()
    {
        SiteLayoutController controller = SiteLayoutController.getInstance();
        // The check box starts selected only when the current site's default layout index equals
        // this index. For example, editing index 2 while the default is 0 leaves it clear.
        siteLayoutNameField.setText(controller.getSiteLayoutName(SiteSwitch.getCurrentSite(), siteLaytoutIndex));
        defaultSiteLayoutCheckBox.setSelected(SiteSwitch.getCurrentSite().getDefaultSiteLayoutIndex() == siteLaytoutIndex);
    }
    private JPanel getMainForm()
    {
        if (mainForm == null)
        {
            mainForm = new JPanel();
            mainForm.setLayout(new SpringLayout());
            mainForm.add(new JLabel("Site Layout Name"));
            mainForm.add(getSiteLayoutNameField());
            mainForm.add(new JLabel("Default Site "));
            mainForm.add(getDefaultSiteLayoutCheckBox());
            
            // Lays the four added components out as 2 rows by 2 columns, each label beside its
            // input, with 6 pixel initial offsets and 6 pixel padding.
            SpringUtilities.makeCompactGrid(mainForm, 2, 2, 6, 6, 6, 6);
            
           
            
        }
        return mainForm;
    }
    
    private JCheckBox getDefaultSiteLayoutCheckBox()
    {
        if(defaultSiteLayoutCheckBox == null)
        {
            defaultSiteLayoutCheckBox = new JCheckBox();
        }
        
        return defaultSiteLayoutCheckBox;
    }
    private JTextField getSiteLayoutNameField()
    {
        if(siteLayoutNameField == null)
        {
            siteLayoutNameField = new JTextField();
            siteLayoutNameField.setColumns(20);
        }
        
        return siteLayoutNameField;
    }
    
    public String getSiteLayoutName()
    {
        return getSiteLayoutNameField().getText();
    }
    
    public boolean isDefaultSiteLayoutChecked()
    {
        // Reads the field directly, so it is only valid after the constructor has built the check
        // box.
        return defaultSiteLayoutCheckBox.isSelected();
    }
    
    
    public int getSiteLayoutIndex()
    {
        return siteLaytoutIndex;
    }
    
    
}
