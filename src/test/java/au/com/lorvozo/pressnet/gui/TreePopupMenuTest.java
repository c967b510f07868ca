/*
 * Builds a TreePopupMenu and first checks that each tree action class sits on exactly one of its
 * menu items. It then moves the shared UserLevelMonitor singleton through levels 1, 3 and 2. The
 * site actions must be disabled at 1, enabled at 3 and disabled again at 2, so the menu's actions
 * follow every level change rather than only the first. The greeting action's name carries the
 * user name set through Globals, with its first letter raised.
 */
package au.com.lorvozo.pressnet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.action.AddCardAction;
import au.com.lorvozo.pressnet.gui.action.ChangeCardNumberAction;
import au.com.lorvozo.pressnet.gui.action.CopyTreeElementAction;
import au.com.lorvozo.pressnet.gui.action.DeleteCardAction;
import au.com.lorvozo.pressnet.gui.action.DeleteSiteAction;
import au.com.lorvozo.pressnet.gui.action.EditTreeElementAction;
import au.com.lorvozo.pressnet.gui.action.ExportCardAction;
import au.com.lorvozo.pressnet.gui.action.ExportCardSettingsBinAction;
import au.com.lorvozo.pressnet.gui.action.ImportCardAction;
import au.com.lorvozo.pressnet.gui.action.ImportCardSettingsBinAction;
import au.com.lorvozo.pressnet.gui.action.ImportLogsAction;
import au.com.lorvozo.pressnet.gui.action.MoveCardAction;
import au.com.lorvozo.pressnet.gui.action.ShowNewSiteDialogAction;
import au.com.lorvozo.pressnet.gui.action.TreePopupGreetAction;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.junit.Test;

/**
 * The site tree popup menu holds the tree actions, and those follow the user level set on the
 * UserLevelMonitor.
 */
public class TreePopupMenuTest {

    /**
     * Every action class the menu must hold; action() fails the test when a class is missing or
     * appears twice.
     */
    private static final Class[] TREE_ACTIONS = {
        TreePopupGreetAction.class, EditTreeElementAction.class, CopyTreeElementAction.class,
        MoveCardAction.class, AddCardAction.class, DeleteCardAction.class,
        ChangeCardNumberAction.class, ExportCardAction.class, ImportCardAction.class,
        ExportCardSettingsBinAction.class, ImportCardSettingsBinAction.class,
        ShowNewSiteDialogAction.class, DeleteSiteAction.class, ImportLogsAction.class
    };

    @Test
    public void holdsTheTreeActionsAndTheyFollowTheUserLevel() {
        TreePopupMenu popup = new TreePopupMenu();
        // This runs before any user level is set, so a missing or duplicated action fails on its
        // own.
        for (int i = 0; i < TREE_ACTIONS.length; i++) {
            action(popup, TREE_ACTIONS[i]);
        }

        // The lower-case name set here shows in the greeting checked below with a capital first
        // letter.
        Globals.setUser("fred");
        UserLevelMonitor.getInstance().setUserLevel(1);
        assertFalse(action(popup, ShowNewSiteDialogAction.class).isEnabled());
        assertFalse(action(popup, DeleteSiteAction.class).isEnabled());
        assertEquals("Fred has the following options", action(popup, TreePopupGreetAction.class).getValue(Action.NAME));

        UserLevelMonitor.getInstance().setUserLevel(3);
        assertTrue(action(popup, ShowNewSiteDialogAction.class).isEnabled());
        assertTrue(action(popup, DeleteSiteAction.class).isEnabled());

        // Going down from 3 to 2 checks that the actions are disabled again, not merely enabled
        // once a high level has been seen.
        UserLevelMonitor.getInstance().setUserLevel(2);
        assertFalse(action(popup, ShowNewSiteDialogAction.class).isEnabled());
        assertFalse(action(popup, DeleteSiteAction.class).isEnabled());
    }

    /**
     * The one action of the given class in the menu.
     */
    private static Action action(TreePopupMenu popup, Class actionClass) {
        Action found = null;
        // Only the direct children of popup.menu are searched, so an action held inside a submenu
        // would not be found.
        Component[] items = popup.menu.getComponents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof JMenuItem && actionClass.isInstance(((JMenuItem) items[i]).getAction())) {
                // A second match fails here with the class name, so each action must appear on one
                // item only.
                assertEquals("second " + actionClass.getName(), null, found);
                found = ((JMenuItem) items[i]).getAction();
            }
        }
        assertTrue("no " + actionClass.getName(), found != null);
        return found;
    }
}
