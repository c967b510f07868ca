/*
 * Builds a right-click menu for the site layout panel and keeps its icon-lock check item in step
 * with client state. The constructor fills one JPopupMenu once, in groups split by separators:
 * element editing and charts; element deletion, position and font; layout background, server and
 * file transfer; then options, re-login, about, help and the lock toggle. Every item gets the
 * client's default font. An instance is also a mouse listener: press and release events refresh
 * the lock item's selection, while showing the menu is left to callers of show.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.action.ShowAboutScreenAction;
import au.com.lorvozo.pressnet.gui.action.ShowCompositeChartAction;
import au.com.lorvozo.pressnet.gui.action.ShowGraphConfigurationDialogAction;
import au.com.lorvozo.pressnet.gui.action.ShowOptionsWindowAction;
import au.com.lorvozo.pressnet.gui.action.ShowReLoginDialogAction;
import au.com.lorvozo.pressnet.gui.action.ToggleIconLockAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ChangeFontSizeAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ChangeSiteLayoutBackgroundAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ChangeSiteLayoutElementPositionAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.DeleteElementAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.EditElementAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ChangeSiteLayoutImageTypeAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ExportSiteLayoutAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.GetSiteLayoutFromServerAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.ImportSiteLayoutAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.PutSiteLayoutOnServerAction;
import au.com.lorvozo.pressnet.gui.sitelayout.action.SiteLayoutGreetAction;
import au.com.lorvozo.utils.gui.action.OpenInBrowserAction;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Holds the popup and the lock item. The lock item is kept as a field because the mouse handlers
 * update it after construction; every other item is built and dropped inside the constructor.
 */
public class SiteLayoutPopupMenu extends MouseAdapter 
{
    private JPopupMenu menu;
    private JCheckBoxMenuItem iconLockMenuItem;
    
    public SiteLayoutPopupMenu(SiteLayoutPanel slp)
    {
        menu = new JPopupMenu();
        JMenuItem greetMenuItem;
        // The greeting item comes first and is set apart from the working items by a separator.
        greetMenuItem = new JMenuItem( new SiteLayoutGreetAction());
        greetMenuItem.setFont(GUIClient.DEFAULT_FONT);
        menu.add(greetMenuItem);
        menu.addSeparator();
        
        JMenuItem menuItem;
        
        // Actions built with the panel act on that panel's elements; the others are built without
        // arguments.
        menuItem = new JMenuItem(new EditElementAction(slp));
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menuItem = new JMenuItem(new ShowCompositeChartAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        menuItem = new JMenuItem(new ShowGraphConfigurationDialogAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menu.addSeparator();
        
        menuItem = new JMenuItem(new DeleteElementAction(slp));
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        menuItem = new JMenuItem(new ChangeSiteLayoutElementPositionAction(slp));
        menuItem.setFont(GUIClient.DEFAULT_FONT);
       
        menu.add(menuItem);
        
        menuItem = new JMenuItem(new ChangeFontSizeAction(slp));
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        menu.addSeparator();
        
        menuItem = new JMenuItem(new ChangeSiteLayoutBackgroundAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        menuItem = new JMenuItem(new GetSiteLayoutFromServerAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menuItem = new JMenuItem(new PutSiteLayoutOnServerAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
       
        menu.add(menuItem);
        menuItem = new JMenuItem(new ExportSiteLayoutAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menuItem = new JMenuItem(new ImportSiteLayoutAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menuItem = new JMenuItem(new ChangeSiteLayoutImageTypeAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
      
        menu.add(menuItem);
        
        menu.addSeparator();
        
        menuItem = new JMenuItem(new ShowOptionsWindowAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        menuItem = new JMenuItem(new ShowReLoginDialogAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
       
        menu.add(menuItem);
      
        menuItem = new JMenuItem( new ShowAboutScreenAction());
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        
        // The help item's target depends on whether ClientStatus reports the client as in store: a
        // local documentation folder in that case, a vendor support web page otherwise. The choice
        // is made once, when the menu is built, so a later change in that status does not reach an
        // existing menu.
        OpenInBrowserAction openInBrowserAction = new OpenInBrowserAction("Presscon Help");
        if (ClientStatus.getInstance().isInStore())
        {
        	openInBrowserAction.setUrl("file:/home/client/docs");
        }
        else
        {
        	openInBrowserAction.setUrl("http://www.vendor-support.example/TechSupport.htm");
        }
        
        menuItem = new JMenuItem(openInBrowserAction);
        menuItem.setFont(GUIClient.DEFAULT_FONT);
        
        menu.add(menuItem);
        
        // A check box item lets the menu show whether the layout is locked; its selection is set
        // in maybeShowPopup, not here.
        iconLockMenuItem = new JCheckBoxMenuItem(new ToggleIconLockAction());
        iconLockMenuItem.setFont(GUIClient.DEFAULT_FONT);
        menu.add(iconLockMenuItem);
        
    }
    /**
     * Press and release both forward to maybeShowPopup because, depending on the platform, the
     * popup trigger can arrive on either event.
     */
    public void mousePressed(MouseEvent e) 
    {
        maybeShowPopup(e);
    }
    public void mouseReleased(MouseEvent e)
    {
        maybeShowPopup(e);
    }
    private void maybeShowPopup(MouseEvent e) 
    {
        // Only popup-trigger events whose source is a SiteLayoutPanel refresh the lock item from
        // ClientStatus. The menu is not shown here, so the check state is current when a caller
        // later shows it through show.
        if (e.isPopupTrigger() && e.getComponent() instanceof SiteLayoutPanel)
        {
        	iconLockMenuItem.setSelected(ClientStatus.getInstance().isSiteLayoutLocked());
        }
    }
    /**
     * Shows the menu at x,y in the coordinate space of component c.
     */
    public void show(Component c, int x, int y)
    {
        menu.show(c,x,y);
    }
}
