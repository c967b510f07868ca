/*
 * Lets a user of level 3 or above pick a font size for the site layout component currently
 * selected on the panel, then queues a save of the site layout. isAvailable gates the action on
 * the user level. actionPerformed shows a choice from a fixed list, applies the picked size to the
 * component and hands the save to InstructionQueue instead of doing it on the event thread.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveSiteLayoutInstruction;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutComponent;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Used to change the font size of a component.
 */
public class ChangeFontSizeAction extends SiteLayoutElementAction
{

    /**
     * Sizes 8 to 18 as strings, so the dialog can show them as they are and parseInt can read back
     * the one picked; the trailing comma adds no extra entry.
     */
    private static final Object POSSIBLE_FONT_VALUES[] = new Object[]
                                                         {
                                                             "8",
                                                             "9",
                                                             "10",
                                                             "11",
                                                             "12",
                                                             "13",
                                                             "14",
                                                             "15",
                                                             "16",
                                                             "17",
                                                             "18",

                                                         };


    public ChangeFontSizeAction(SiteLayoutPanel panel)
    {
        super(panel, "Change Font Size");
    }

    /**
     * Only SL super-users can do this.
     */
    protected boolean isAvailable()
    {
        // Level 3 or above returns true; any lower level, e.g. 2, returns false.
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
        {
            return true;
        }
        return false;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // The target comes from the panel singleton, not from the panel passed to the constructor.
        SiteLayoutComponent component = SiteLayoutPanel.getInstance().getCurrentSiteLayoutComponent();
        if (component != null)
        {
            // The initial selection is index 1, which is "9".
            Object response = JOptionPane.showInputDialog(GUIClient.getJFrame(),
                                  "Select font size.",
                                  "New component font size",
                                  JOptionPane.QUESTION_MESSAGE,
                                  null,
                                  POSSIBLE_FONT_VALUES,
                                  POSSIBLE_FONT_VALUES[1]);
            // Null means the dialog was cancelled or closed, so nothing changes and no save is
            // queued.
            if (response != null)
            {
                // OK Set the font size and queue an 'update site layout' operation.
                component.setComponentFontSize(Integer.parseInt((String) response));

                // We queue a request to actually do the work, then return
                //  (so the AWT event thread is not blocked)
                InstructionQueue.getInstance().add(new SaveSiteLayoutInstruction());
            }
        }

    }

}
