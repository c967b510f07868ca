/*
 * Right-click menu for the site tree. The constructor builds one JPopupMenu of action-backed items
 * in separated groups: greeting, edit, copy and move, card add, delete and renumber, export and
 * import, new and delete site, then log import. Each item uses the client's default font. The
 * instance must be added as a mouse listener to a JTree. On the platform's popup trigger it
 * selects the row under the pointer and shows the menu there.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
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

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Mouse listener that owns the site tree popup menu. The actions enable themselves from the user
 * level and the tree selection; the menu items hold the only references to them, which keeps
 * them registered with the UserLevelMonitor.
 */
public class TreePopupMenu extends MouseAdapter
{
    /**
     * Built once and reused for every popup, so each item shows whatever enabled state its action
     * holds at that moment.
     */
    JPopupMenu menu;

    public TreePopupMenu()
    {
        menu = new JPopupMenu();
        addItem(new TreePopupGreetAction());
        menu.addSeparator();

        addItem(new EditTreeElementAction());
        addItem(new CopyTreeElementAction());
        addItem(new MoveCardAction());
        menu.addSeparator();

        addItem(new AddCardAction());
        addItem(new DeleteCardAction());
        addItem(new ChangeCardNumberAction());
        menu.addSeparator();

        addItem(new ExportCardAction());
        addItem(new ImportCardAction());
        addItem(new ExportCardSettingsBinAction());
        addItem(new ImportCardSettingsBinAction());
        menu.addSeparator();

        addItem(new ShowNewSiteDialogAction());
        addItem(new DeleteSiteAction());
        menu.addSeparator();

        addItem(new ImportLogsAction());
    }

    private void addItem(Action action)
    {
        // The item takes its text and enabled state from the action and runs it when chosen, so an
        // action that disables itself greys its item.
        JMenuItem menuItem = new JMenuItem(action);
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        menu.add(menuItem);
    }

    /**
     * Both press and release are checked because platforms differ in which one is the popup
     * trigger.
     */
    public void mousePressed(MouseEvent e)
    {
        maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        maybeShowPopup(e);
    }

    /**
     * The row under the mouse is selected first, since the actions work on the selection.
     */
    private void maybeShowPopup(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            // The cast means this listener may only be added to a JTree; any other source
            // component throws ClassCastException.
            JTree tree = (JTree) e.getComponent();
            TreePath path = tree.getPathForLocation(e.getX(), e.getY());
            // A click on empty space leaves the selection as it was, and the menu is still shown.
            if (path != null)
            {
                tree.setSelectionPath(path);
            }
            // The coordinates are those of the event, relative to the tree, so the menu opens at
            // the pointer.
            menu.show(tree, e.getX(), e.getY());
        }
    }
}
