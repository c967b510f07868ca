package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.PressnetWindowRegistry;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.pnc.PressnetMessageMonitor;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.utility.PressnetDialUpController;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.log4j.Category;

/**
 * This class represents the site node in the site tree.
 */
public class SiteTreeElement extends DefaultTreeElement implements Observer
{
	private Site site;
	private SiteTree siteTree;
	
	// disabled connection icon until the site becomes active
	private int currentIcon = 12;

	/**
	 * Creates a site tree element with the given parameters.
	 * @param siteTree the site tree
	 * @param site the pressnet site
	 */
	public SiteTreeElement(SiteTree siteTree, Site site)
	{
		this.site = site;
		this.siteTree = siteTree;
		
		this.description = site.getSiteName();
		// Both singletons hold a reference to this element until cleanUp removes it.
		ModelChangeObservable.getInstance().addObserver(this);
		PressnetMessageMonitor.getInstance().addObserver(this);
	}

	/**
	 * Updates this element.
	 * Model changes update the description, message monitor changes update
	 * the icon; both are done later on the event dispatch thread.
	 * @param o the ModelChangeObservable or the PressnetMessageMonitor
	 * @param arg UNUSED
	 */
	public void update(Observable o, Object arg) 
	{
		if (o instanceof ModelChangeObservable)
		{
			// Notifications can arrive off the event dispatch thread, so tree changes are queued
			// onto it. Updates from any other Observable are ignored.
			SwingUtilities.invokeLater(new Runnable(){public void run(){ doDescriptionUpdate();}});
		}else if (o instanceof PressnetMessageMonitor)
		{
			SwingUtilities.invokeLater(new Runnable(){public void run(){ doIconUpdate();}});
		}
	}
	
	private void doDescriptionUpdate()
	{
		description = site.getSiteName();
		// The site name can change, so the node is reported as changed rather than only repainted.
		siteTree.nodeChanged(this);
	}
	
	public void doIconUpdate()
	{
		// Only the current site can show active (10) or inactive (11). Message processing wins
		// over online status, and being online or having errors over the threshold both give 11.
		// Every other site shows disabled (12).
		if (site == SiteSwitch.getCurrentSite() && 
				PressnetMessageMonitor.getInstance().areMessagesBeingProcessed())
		{
			currentIcon = 10;
		}
		else if (site == SiteSwitch.getCurrentSite() && 
					ClientStatus.getInstance().isOnline())
		{
			currentIcon = 11;
		}
		else if (site == SiteSwitch.getCurrentSite() && 
					PressnetMessageMonitor.getInstance().haveErrorsExceededThreshold())
		{
			currentIcon = 11;
		}
		else 
		{
			currentIcon = 12;
		}
		// Only the icon code changed, so a repaint is enough.
		siteTree.repaint();
	}

	/**
	 * Performs the unregister of observers. This should be called prior
	 * to disposal.
	 */
	public void cleanUp()
	{
		// Without this the singletons keep the element reachable, and it keeps reacting to updates
		// after leaving the tree.
		ModelChangeObservable.getInstance().deleteObserver(this);
		PressnetMessageMonitor.getInstance().deleteObserver(this);
	}
	
	/**
	 * This is called when the node in the tree has been clicked on.
	 * @param src the event source invoking this method 
	 * @param clicks number of click events
	 */
	public synchronized void onClick(final Object src, final int clicks)
	{
		try
		{
			// src must be the JTree; any other source is logged and the click has no effect.
			final JTree tree = (JTree)src;
			// Captured now so the same row can be expanded once the site switch is done.
			final TreePath selPath = tree.getSelectionPath();
			if (SiteSwitch.getCurrentSite() == null)
			{
				//switch to this site if nothing is currently selected
				SiteSwitch.changeTo(site);
				tree.expandPath(selPath);
			}
			else if (SiteSwitch.getCurrentSite() == site)
			{
				//we are on the same site so just expand it
				tree.expandPath(selPath);
			}
			else
			{
				//another site is current, so confirm the disconnect first
				String questionText;
				// The RAS status is null-checked before isConnected is called. The modem warning
				// applies only when the current site is dial-up and its connection is up.
				if (SiteSwitch.getCurrentSite().getIsDialUp() && 
					ClientStatus.getInstance().getRasConStatus() != null &&
					PressnetDialUpController.isOperatingSystemSupported() && 
					PressnetDialUpController.isJNILibraryAvailable() && 
					ClientStatus.getInstance().getRasConStatus().isConnected())
				{
					questionText = "You are about to disconnect from " + SiteSwitch.getCurrentSite().getSiteName() +
									".\nThis will hang up the modem.  Are you " +
									" sure you want to disconnect ?";
				}
				else
				{
					questionText = "Are you sure you want to disconnect from " +
									SiteSwitch.getCurrentSite().getSiteName() + " ?";
				}
				int response = JOptionPane.showConfirmDialog(GUIClient.getJFrame(),
																questionText,
																"Pressnet - Disconnect From Site ?",
																JOptionPane.YES_NO_OPTION,
																JOptionPane.INFORMATION_MESSAGE);
				if (response == JOptionPane.YES_OPTION)
				{
					// The old site is closed and all windows shut before switching to this site.
					siteTree.closeSite(SiteSwitch.getCurrentSite());
					// Queued, so the expand runs only after this handler returns, that is after
					// changeTo(site).
					SwingUtilities.invokeLater( new Runnable()
							{
								public void run()
								{
									tree.expandPath(selPath);
								}
							});
					PressnetWindowRegistry.closeAllWindows();
					SiteSwitch.changeTo(site);
				}
				//otherwise do nothing
			}
		}
		catch(ClassCastException ex)
		{
			Category.getInstance(getClass().getName()).error("SiteTreeElement.onClick was expecting a JTree but got something else", ex);
		}
	}
	
	/**
	 * This is called when a popup menu is requested for the node in the tree.
	 * @param src the event source invoking this method 
	 */
	public void onPopup(Object src)
	{
		//nothing popped up
	}
	
	/**
	 * Informs the user that a new card can't be created from here.
	 */
	public void newCard()
	{
		JOptionPane.showMessageDialog(null, "Can't do a new card operation from here",
										"Information", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Informs the user that a card can't be deleted from here.
	 */
	public void deleteCard()
	{
		JOptionPane.showMessageDialog(null, "Can't do a delete card operation from here",
										"Information", JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * No-op.
	 */
	public void editProperties(){}
	
	/**
	 * This method returns the site object that this element represents
	 * @return the site
	 */
	public Site getSite()
	{
		return site;
	}
	
	/**
	 * This method returns the description text that is currently shown in
	 * the tree next to the node.
	 * @return the description 
	 */
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * This method returns the tooltip text that is currently shown in
	 * the tree for the node.
	 * @return the description 
	 */
	public String getToolTipText()
	{
		// The tooltip shows the same text as the description, the site name.
		return description;
	}

	/**
	 * Gets the IconType attribute of the SiteTreeElement object.
	 * This will be an active, inactive or disabled connection, depending on
	 * the state of this site.
	 * @return The IconType value
	 */
	public int getIconType()
	{
		return currentIcon;
	}

	/**
	 * This returns the peer weight of this element, used for ordering peer
	 * collections.
	 * @return the weight
	 */
	public int getPeerWeight()
	{
		return site.getWeight();
	}

	/**
	 * Returns the Editable attribute of the SiteTreeElement object.
	 * @return always false
	 */
	public boolean isEditable()
	{
		return false;
	}
}
