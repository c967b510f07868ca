/*
 * Lets the user move the card selected in the site tree from its current site to another site they
 * pick. The constructor links the action to the site tree's selection events and to the user level
 * monitor. Selection changes enable the action only for elements that report themselves copyable.
 * A user level change attaches the selection listener if it is not yet on the tree, which covers a
 * tree that did not exist when the action was built. Running the action on a local card element
 * offers every other site, then adds the card to the chosen site before removing it from the old
 * one.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitetree.LocalCardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * Moves a card from Local Site to another Site.
 * <br>
 * Enabled when the selected tree element is copyable and disabled otherwise.
 */
public class MoveCardAction extends AbstractAction implements TreeSelectionListener,Observer {

	public MoveCardAction() {
		super("Move To Other Site");
		// The site tree may not exist yet at construction; in that case update attaches the
		// listener later.
		if( SiteSwitch.getSiteTree() != null ) 
			SiteSwitch.getSiteTree().addTreeSelectionListener(this) ;
		UserLevelMonitor.getInstance().addObserver(this) ;
		
	}
	
	public void actionPerformed(ActionEvent e) {
		SiteTree tree = SiteSwitch.getSiteTree() ;
		PressNetTreeElement element = (PressNetTreeElement)tree.getSelectedElement() ;
		// Any selection other than a local card element is ignored.
		if( element instanceof LocalCardTreeElement ) {
			LocalCardTreeElement cardElement = (LocalCardTreeElement)element ;
			moveCardToOtherSite( cardElement ) ;
		}
		
	}

	public void valueChanged(TreeSelectionEvent event) {
		SiteTree tree = SiteSwitch.getSiteTree() ;
		// update calls this with a null event, so the selection is always read from the tree and
		// never from the event.
		PressNetTreeElement element = (PressNetTreeElement)tree.getSelectedElement() ;
		if(element != null) {
			setEnabled(element.isCopyable()) ;
		} else {
			setEnabled(false);
		}
	}

	public void update(Observable o, Object arg) {
		if( SiteSwitch.getSiteTree() != null ) {
			// Checking the current listeners keeps the action from being registered twice, so each
			// selection change gives a single valueChanged call.
			if( !Arrays.asList(SiteSwitch.getSiteTree().getTreeSelectionListeners()).contains(this) ) {
				SiteSwitch.getSiteTree().addTreeSelectionListener(this) ;
				// Sets the enabled state for whatever is already selected at the moment the
				// listener is attached.
				valueChanged(null) ;
			}
		}
	}
	
	private void moveCardToOtherSite( LocalCardTreeElement cardElement ) {
		Card card = cardElement.getCard() ;
		Vector sitesWrapped = new Vector() ;
		Enumeration sites = SiteManager.getSites() ;
		String currentSiteName = card.getSiteElement().getSite().getSiteName() ;
		//Iterate through all the available sites. Copy into new Vector of Wrappers
		//for all BUT the current site because this site isn't selectable in this
		//dialog
		Site site ;
		while(sites.hasMoreElements()){
			site = (Site) sites.nextElement() ;
			// Sites are compared by name, so any site sharing the card's current site name is left
			// out of the choices.
			if(!site.getSiteName().equals(currentSiteName)) {
				sitesWrapped.add(new SiteWrapper(site)) ;
			}
		}
		Object [] siteNameChoices = sitesWrapped.toArray() ;
		// With no other site, for example only the card's own site registered, an information
		// message is shown instead of the choice dialog.
		if(siteNameChoices.length > 0) {
			// The dialog lists SiteWrapper objects, shown by site name, with the first one
			// preselected; it returns the chosen wrapper, or null when cancelled.
			SiteWrapper selectedSiteWrapper = (SiteWrapper)JOptionPane.showInputDialog(GUIClient.getJFrame(),"Which site to this card to ?","Move to a new site",JOptionPane.QUESTION_MESSAGE,null,siteNameChoices,siteNameChoices[0]) ;
			if( selectedSiteWrapper == null ) {
				// dialog cancelled
				return ;
			}
			Site selectedSite = selectedSiteWrapper.getSite() ;
			try {
				// The card is added to the destination first, so a DuplicateCardException skips
				// the removal and the card stays where it was.
				selectedSite.getLocalSiteElement().addCard(card) ;
				SiteTree siteTree = SiteSwitch.getSiteTree() ;
				if( siteTree != null) {
					siteTree.addCard(selectedSite.getLocalSiteElement(),card) ;
				}
				// Removal goes through the card's old site element, so it must come before
				// setSiteElement points the card at the destination.
				card.getSiteElement().removeCard(card) ;
				DefaultTreeModel treeModel = (DefaultTreeModel)siteTree.getJTree().getModel() ;
				treeModel.removeNodeFromParent(siteTree.getTreeNodeFor(cardElement)) ;
				card.setSiteElement(selectedSite.getLocalSiteElement()) ;
			} catch (DuplicateCardException dce) {
				JOptionPane.showMessageDialog(null, "Card not moved.  That card already exists at the selected Site","Information",JOptionPane.INFORMATION_MESSAGE) ;
			}
		} else {
			JOptionPane.showMessageDialog(null, "Now other sites are available.","Information",JOptionPane.INFORMATION_MESSAGE) ;
		}
		
	}
	
	/**
	 * Wraps a Site so the option dialog shows its name while the selection still yields the Site
	 * itself.
	 */
	class SiteWrapper {
		private Site site ;
		
		SiteWrapper( Site newSite ) {
			site = newSite ;
		}
		public String toString() {
			return site.getSiteName() ;
		}
		public Site getSite() {
			return site ;
		}
	}
}
