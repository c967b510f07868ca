/*
 * Shows the sites in a list that the user can reorder with up and down arrows or sort by name,
 * then saves that order as site weights. The list is first filled from the sites ordered by
 * weight, and each entry remembers its original position so Save can find the sites that moved.
 * Save sets each site's weight to its list index, then removes and re-adds each moved site in the
 * site tree, and reports success or failure in a dialog.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import org.sw_zoo.utility.configuration.ConfigurationException;

public class SiteOrderAdminPanel extends JPanel implements ActionListener {

	JList siteList;
	JPanel arrowButtonsPanel;
	JPanel arrowsAndListPanel = new JPanel();
	JPanel closeSaveButtonPanel;
	BasicArrowButton up;
	BasicArrowButton down;
	JButton saveButton;
	JButton sortButton;

	JScrollPane listScrollPane;

	/**
	 * Entries in display order; the JList is filled from this vector, so a selected list index is
	 * also an index into it.
	 */
	Vector sitesVector;

	public SiteOrderAdminPanel() {
		super();
		arrowsAndListPanel.setLayout(new BorderLayout());
		siteList = new JList();
		siteList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listScrollPane = new JScrollPane(siteList);

		arrowsAndListPanel.add(listScrollPane, BorderLayout.CENTER);

		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		arrowButtonsPanel = new JPanel();
		// Three rows stacked in order: sort, up, down; the glue added above and below keeps them
		// vertically centred.
		arrowButtonsPanel.setLayout(new GridLayout(3, 1));
		sortButton = new JButton("<html>Sort (A-Za-z)</html>");
		up = new BasicArrowButton(SwingConstants.NORTH);
		down = new BasicArrowButton(SwingConstants.SOUTH);
		up.addActionListener(this);
		down.addActionListener(this);
		sortButton.addActionListener(this);
		arrowButtonsPanel.setPreferredSize(new Dimension(60, 20));
		arrowButtonsPanel.add(sortButton);
		arrowButtonsPanel.add(up);
		arrowButtonsPanel.add(down);
		p.add(Box.createVerticalGlue());
		p.add(arrowButtonsPanel);
		p.add(Box.createVerticalGlue());

		arrowsAndListPanel.add(p, BorderLayout.EAST);

		closeSaveButtonPanel = new JPanel();
		closeSaveButtonPanel.setLayout(new BoxLayout(closeSaveButtonPanel,
				BoxLayout.X_AXIS));
		saveButton = new JButton("Save");
		saveButton.addActionListener(this);
		JButton closeButton = new JButton(new DisposeWindowAction());

		closeSaveButtonPanel.add(saveButton);
		closeSaveButtonPanel.add(Box.createHorizontalGlue());
		closeSaveButtonPanel.add(closeButton);

		setLayout(new BorderLayout());
		add(arrowsAndListPanel, BorderLayout.CENTER);
		add(closeSaveButtonPanel, BorderLayout.SOUTH);

		// Set site list by ordered by weight
		setSiteList(SiteManager.getSitesOrderedByWeight().elements());
	}

	public void setSiteList(Enumeration sites) {
		// Position given to each new entry, counting up from 0 in enumeration order.
		int orderingIndex = 0;

		if (sitesVector != null) {
			// If we already have a site list, delete it.
			sitesVector.clear();
			sitesVector = null;
		}

		// Original positions are numbered in the order given, from 0. After a sort the sort
		// branch renumbers them to the weight order.
		sitesVector = new Vector();

		while (sites.hasMoreElements()) {
			sitesVector.add(new SiteOrderListItem((Site) sites.nextElement(),
					orderingIndex++));
		}

		// Replaces the displayed entries, so any moves made since the last fill are discarded.
		siteList.setListData(sitesVector);
		siteList.invalidate();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == up) {
			int selectedIndex = siteList.getSelectedIndex();
			// Index 0 cannot move up and -1 means nothing is selected; e.g. a selected index of 3
			// is removed and reinserted at 2, and the selection follows it to 2.
			if (selectedIndex != -1 && selectedIndex != 0) {
				Object tmpObj;
				tmpObj = sitesVector.elementAt(selectedIndex);
				sitesVector.removeElementAt(selectedIndex);
				sitesVector.insertElementAt(tmpObj, selectedIndex - 1);
				siteList.setListData(sitesVector);
				siteList.setSelectedIndex(selectedIndex - 1);
				siteList.ensureIndexIsVisible(selectedIndex - 1);
			}
		} else if (e.getSource() == down) {
			int selectedIndex = siteList.getSelectedIndex();
			// The last entry cannot move down: with 5 entries, index 4 gives 5 < 5, which is
			// false.
			if (selectedIndex != -1 && (selectedIndex + 1) < sitesVector.size()) {
				Object tmpObj;
				tmpObj = sitesVector.elementAt(selectedIndex);
				sitesVector.removeElementAt(selectedIndex);
				sitesVector.insertElementAt(tmpObj, selectedIndex + 1);
				siteList.setListData(sitesVector);
				siteList.setSelectedIndex(selectedIndex + 1);
				siteList.ensureIndexIsVisible(selectedIndex + 1);
			}
		} else if (e.getSource() == saveButton) {

			try {
				// First, change all the positions of the sites in the new
				// ordering
				for (int x = 0; x < sitesVector.size(); x++) {

					((SiteOrderListItem) sitesVector.elementAt(x))
							.getSite().setWeight(x);
				}

				// Example: original order A, B, C reordered to B, A, C gives original positions 1,
				// 0, 2 at indexes 0, 1, 2, so B and A are re-added and C is left alone.
				for (int x = 0; x < sitesVector.size(); x++) {
					if (((SiteOrderListItem) sitesVector.elementAt(x))
							.getOriginalPosition() != x) {
						// A moved site is removed from the tree and added
						// back so that it appears at its new position
						SiteSwitch.getSiteTree()
								.killSite(((SiteOrderListItem) sitesVector
										.elementAt(x)).getSite());
						SiteSwitch.getSiteTree()
								.addSite(((SiteOrderListItem) sitesVector
										.elementAt(x)).getSite());
					}
				}
				JOptionPane.showMessageDialog(null, "Site Re-ordering saved.", "",
						JOptionPane.INFORMATION_MESSAGE);
			} catch (ConfigurationException ex) {
				// Any ConfigurationException thrown in the two loops ends the save with this error
				// dialog instead of the success message.
				JOptionPane.showMessageDialog(null,
						"Error saving site configuration.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		} else if (e.getSource() == sortButton) {
			setSiteList(SiteManager.getSitesOrderedByName().elements());
			// Original positions are kept as the weight order, so Save can tell which sites moved.
			Enumeration byWeight = SiteManager.getSitesOrderedByWeight().elements();
			// For each site in weight order, the nested loop finds its entry by reference and
			// stores the weight index; e.g. weights A, C, B with names A, B, C leave positions 0,
			// 2, 1 at list indexes 0, 1, 2.
			for (int pos = 0; byWeight.hasMoreElements(); pos++) {
				Object site = byWeight.nextElement();
				for (int x = 0; x < sitesVector.size(); x++) {
					SiteOrderListItem item = (SiteOrderListItem) sitesVector.elementAt(x);
					if (item.getSite() == site) {
						item.originalPosition = pos;
					}
				}
			}
		}

	}

	/**
	 * Holds a site and its index in the weight order when the list was last filled, so Save can tell which sites
	 * moved.
	 */
	class SiteOrderListItem {
		Site site;
		/**
		 * Set by the constructor and overwritten directly by the sort branch of the action
		 * handler.
		 */
		int originalPosition;

		SiteOrderListItem(Site site, int originalPosition) {
			this.site = site;
			this.originalPosition = originalPosition;
		}

		public final int getOriginalPosition() {
			return originalPosition;
		}

		public final Site getSite() {
			return site;
		}

		/**
		 * The JList shows each entry by this text, so the site name is what the user sees.
		 */
		public final String toString() {
			return site.getSiteName();
		}
	}
}
