/*
 * Base class for site layout actions whose enabled state depends on the element selected in the
 * site layout panel. Each instance registers itself as a mouse listener on the panel it is given,
 * and on every mouse press it re-evaluates whether it can run.
 */
package au.com.lorvozo.pressnet.gui.sitelayout.action;

import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class SiteLayoutElementAction extends AbstractAction implements MouseListener
{
    public SiteLayoutElementAction(SiteLayoutPanel aSiteLayoutPanel)
    {
        super();
        initListener(aSiteLayoutPanel);
    }

    public SiteLayoutElementAction(SiteLayoutPanel aSiteLayoutPanel, String name, Icon icon)
    {
        super(name, icon);
        initListener(aSiteLayoutPanel);
    }

    public SiteLayoutElementAction(SiteLayoutPanel aSiteLayoutPanel, String name)
    {
        super(name);
        initListener(aSiteLayoutPanel);
    }

    private void initListener(SiteLayoutPanel aSiteLayoutPanel)
    {
        aSiteLayoutPanel.addMouseListener(this);
    }

    /**
     * Subclasses decide availability; this is consulted only when the panel has a current
     * component.
     */
    protected abstract boolean isAvailable();

    public void mousePressed(MouseEvent e)
    {
        // Reads the shared panel instance rather than the panel passed to the constructor; with
        // nothing selected, the action is disabled outright.
        if (SiteLayoutPanel.getInstance().getCurrentSiteLayoutComponent() != null)
        {
            setEnabled(isAvailable());
        } else
        {
            setEnabled(false);
        }
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
}
