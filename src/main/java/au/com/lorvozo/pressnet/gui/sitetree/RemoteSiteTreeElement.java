/*
 * Top tree node for the on-site part of a remote site. It listens to both its RemoteSiteElement
 * and the global ModelChangeObservable. Whenever either one reports a Card, it asks the SiteTree
 * to add that card under this site element.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.util.Observable;
import java.util.Observer;

public class RemoteSiteTreeElement extends DefaultTreeElement
implements Observer {

	private static final int WEIGHT = 0;
	private SiteTree siteTree;
	private RemoteSiteElement siteElement;
	private int iconType = 0;

	public RemoteSiteTreeElement(SiteTree siteTree, RemoteSiteElement siteElement) {
		this.siteTree = siteTree;
		this.siteElement = siteElement;
		description = "On Site";
		siteElement.addObserver(this);
		ModelChangeObservable.getInstance().addObserver(this);
	}
	
	/**
	 * Notifications with no argument or with an argument that is not a Card are ignored.
	 */
	public void update(Observable theObservable, Object arg1) {
		if ((arg1 != null) && (arg1 instanceof Card))
			siteTree.addCard(siteElement,(Card)arg1);
	}
	
	/**
	 * Must be called when the node is removed, because both observables hold this node and would
	 * otherwise keep calling update.
	 */
	public void cleanUp() {
		siteElement.deleteObserver(this);
		ModelChangeObservable.getInstance().deleteObserver(this);
	}

    public void onClick(Object source, int clickCount) {
        super.onClick(source, clickCount);
    }

	public Site getSite() {
		return siteElement.getSite();
	}
	
	public int getPeerWeight() {
		return WEIGHT;
	}

	public String getDescription() {
		return description;
	}

	public void onPopup(Object source) {
		return;
	}

	public String getToolTipText() {
		return description;
	}

	public int getIconType() {
		return iconType;
	}

    public boolean isEditable() {
        return false;
    }

}
