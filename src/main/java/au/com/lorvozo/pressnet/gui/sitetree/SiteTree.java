package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetAutoHideMessage;
import au.com.lorvozo.pressnet.gui.HideAutoPanel;
import au.com.lorvozo.pressnet.gui.TreePopupMenu;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.RelayCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

/**
 * Displays the contents of a <B>SiteManager</B> by maintaining a tree of
 * SiteTreeElements corresponding to the SiteManager data model.
 * 
 */

public class SiteTree extends JPanel implements Observer {
    // If they rapid double click time elapses faster than this I treat it as a
    // double click.
    // I do the double click interpretation because I need to filter out single
    // clicks if there is a double click.
    private final static int INTERPRETED_DOUBLE_CLICK_INTERVAL = 400;
    private static Category logCat = Category.getInstance(SiteTree.class
            .getName());
    private static long lastClickTime = 0L;

    private PressnetTree tree;
    private DefaultMutableTreeNode rootNode;
    private DefaultTreeModel treeModel;
    private TreePopupMenu treePopupMenu;
    // this table maps model objects and tree elements to DefaultMutableTreeNodes
    private Hashtable guiToModelMap = new Hashtable();
    private HideAutoPanel hideAuto;


    public SiteTree() {
        super(true);

        try {
            // Sets the look and feel for the whole application, not only this panel. On failure
            // the current look and feel stays in place and the error is logged.
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception exc) {
            logCat.error("Error loading L&F ", exc);
        }

        rootNode = new DefaultMutableTreeNode();
        tree = new PressnetTree(rootNode, true);

        // grab a reference to the model
        treeModel = (DefaultTreeModel) tree.getModel();

        // set rendere
        tree.setRootVisible(false);
        tree.setCellRenderer(new SiteTreeCellRenderer());
        // The toggle needs 666 clicks, so in practice a double click never expands or collapses a
        // node. Clicks reach the element's onClick instead.
        tree.setToggleClickCount(666);
        // Swing only applies the large model with a fixed row height above zero, which the next
        // line sets.
        tree.setLargeModel(true);
        tree.setRowHeight(14);

        // load up the TreePopupMenu
        treePopupMenu = new TreePopupMenu();

        JScrollPane pane = new JScrollPane();
        pane.getViewport().add(tree);
        pane.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);

        setLayout(new BorderLayout());
        add("Center", pane);
        
        java.awt.Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // Takes a fifth of the screen width and three quarters of its height; for example,
        // 1920x1080 gives 384x810.
        setPreferredSize(new Dimension(dim.width/5, dim.height*3/4));
        
        // register tree with tool tip manager
        ToolTipManager.sharedInstance().registerComponent(tree);

        addTreeListeners();
        validate();
        // Observes the current site, user level and online status; any change from these runs
        // update.
        SiteSwitch.register(this);
        UserLevelMonitor.getInstance().addObserver(this);
        ClientStatus.getInstance().addObserver(this);

    }

    /**
     * Acts only while a current site exists and the client is online. An auto-hide signal of 1
     * hides the panel for user levels of 1 or below. Any other result, including the fallback
     * value 2 from a failed send, shows it at 300x400.
     */
    public void update(Observable o, Object arg) {
        if (SiteSwitch.getCurrentSite() != null) {
            if (ClientStatus.getInstance().isOnline()) {
                int conn = this.load();
                if (( conn  == 1) && (Globals.getUserLevel() <= 1)) {
                    setVisible(false);
                    
                } else {
                    setPreferredSize(new Dimension(300, 400));
                    setVisible(true);
                }
            }
        }
    }

    public void addSite(Site newSite) {
        // newNode maps the site to its SiteTreeElement. The put after this call replaces that with
        // site to node, which closeSite, killSite and setSelectedSite depend on when they cast the
        // lookup to DefaultMutableTreeNode.
        DefaultMutableTreeNode siteNode = this.newNode(newSite);
        // insertNode method is earwormed
        this.insertNode((DefaultMutableTreeNode) this.tree.getModel().getRoot(), siteNode);
        // put it in the guiToModelMap after being earwormed
        this.guiToModelMap.put(newSite, siteNode);

        // create a connectOptionsRoot node (child of siteNode)
        DefaultMutableTreeNode connectionOptionsNode = createConnectionOptionsRootNode(newSite);
        // insert is earwormed no need to do invokeLater()
        this.insertNode(siteNode, connectionOptionsNode);
        this.insertNode(connectionOptionsNode, createConnectionNode(newSite));
        this.insertNode(connectionOptionsNode, createDisconnectNode(newSite));
        this.insertNode(connectionOptionsNode, createNetworkSettingsNode(newSite));

        // create a site layout root node and number of site layout
        // children(child of siteNode)
        DefaultMutableTreeNode siteLayoutNode = createSiteLayoutRootNode();
        this.insertNode(siteNode, siteLayoutNode);
        // Eight layout children, scenarios 0 to 7. The put below repeats the mapping that
        // createSiteLayoutNode already made.
        for (int i = 0; i < 8; i++) {
            DefaultMutableTreeNode childNode = createSiteLayoutNode(i);
            this.insertNode(siteLayoutNode, childNode);
            // put it in the guiToModelMap after being earwormed
            this.guiToModelMap.put(childNode.getUserObject(), childNode);
        }

        // create a node for local site infomation (child of siteNode)
        SiteElement newLocalSiteElement = newSite.getLocalSiteElement();
        DefaultMutableTreeNode localSiteNode = this.newNode(newLocalSiteElement);
        this.insertNode(siteNode, localSiteNode);

        this.insertNode(localSiteNode, createLocalSiteInfoNode(newSite));
        // add a node for each card of the local site
        Enumeration enumeration = newLocalSiteElement.getCardHandler().getCards().elements();
        while (enumeration.hasMoreElements()) {
            this.addCard(newLocalSiteElement, (Card) enumeration.nextElement());
        }

        // create a node for remote site infomation (child of siteNode)
        DefaultMutableTreeNode remoteSiteNode = this.newNode(newSite.getRemoteSiteElement());
        this.insertNode(siteNode, remoteSiteNode);

        // create remoteSiteInfoElement (child of remoteSiteNode)
        this.insertNode(remoteSiteNode, createRemoteSiteInfoNode(newSite));
        this.insertNode(remoteSiteNode, createRemoteTimeNode(newSite));
    }

    public void closeSite(Site site) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.guiToModelMap.get(site);
        // Builds the path as root then site, which is valid because addSite inserts site nodes
        // directly under the root.
        final TreePath pathToRoot = new TreePath(new Object[] { rootNode, node });
        if (!tree.isCollapsed(pathToRoot)) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    tree.collapsePath(pathToRoot);
                }
            });
        }
    }

    public void killSite(Site site) {
        DefaultMutableTreeNode ix = (DefaultMutableTreeNode) this.guiToModelMap.get(site);
        // kills all children first
        killNode(ix);
        // do it for the parent
        this.guiToModelMap.remove(site);
        // clean up element
        ((PressNetTreeElement) ix.getUserObject()).cleanUp();
        // now remove from model and refresh
        ((DefaultTreeModel) tree.getModel()).removeNodeFromParent(ix);
    }

    public void killRemoteSiteElements(Site site) {

        // find the remote site node in the tree
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.guiToModelMap.get(site.getRemoteSiteElement());

        // keep references to the remote site info element and the time group
        // element so that they can be readded
        // after all the children have been removed
        DefaultMutableTreeNode rsi = null;
        DefaultMutableTreeNode rti = null;

        // Children are removed from the model at once, while the kept info and time nodes are only
        // queued for re-insertion. They go back as the same node objects, after killNode has
        // already cleaned them up and stripped their children.
        while (node.getChildCount() > 0) {
            // remove single child at a time from the model
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getFirstChild();
            if (child.getUserObject() instanceof RemoteSiteInfoTreeElement) {
                rsi = child;
            }
            if (child.getUserObject() instanceof RemoteTimeTreeElement) {
                rti = child;
            }
            logCat.debug(
                "SiteTree.killRemoteSiteElements() is removing " + ((PressNetTreeElement) child.getUserObject()).getDescription());
            killNode(child);
            // do it for the parent in guiToModelMap
            guiToModelMap.remove(child.getUserObject());
            // remove from model and refresh
            ((DefaultTreeModel) this.tree.getModel()).removeNodeFromParent(child);
        }
        // collapse remote site node
        TreeNode[] path = node.getPath();
        TreePath tp = new TreePath(path);
        tree.collapsePath(tp);
        insertNode(node, rsi);
        insertNode(node, rti);
    }

    /**
     * Depth-first teardown: this node's element is cleaned up before its children. Each pass takes
     * the first child, because removing it shifts the rest down, and the loop ends when none are
     * left. Removal acts on the model directly rather than being queued. Map entries for the
     * descendants are not touched here.
     */
    private void killNode(DefaultMutableTreeNode node) {
        // clean up element
        ((PressNetTreeElement) node.getUserObject()).cleanUp();
        while (node.getChildCount() > 0) {
            // this needs to be recursed so that each cardcon channel's
            // active elements can be removed
            // - do it for the children
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getFirstChild();
            killNode((DefaultMutableTreeNode) node.getFirstChild());
            // kill nodes from under nodes in model and refresh
            ((DefaultTreeModel) tree.getModel()).removeNodeFromParent(child);
        }
    }

    public void addCard(SiteElement site, Card card) {
        // The site element must already be mapped to its node by newNode(SiteElement), as addSite
        // does before adding cards; otherwise there is no parent to insert into.
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) this.guiToModelMap.get(site);
        // A card with more than one channel gets its own node, with one child per channel. A
        // channel gets child nodes only when it has two or more active elements. A card with one
        // channel or none becomes a single leaf.
        if (card.getTotalNumberOfCardChannels() > 1) {
            DefaultMutableTreeNode cardNode = this.newNode(card, true);
            // insert node into parent
            insertNode(parentNode, cardNode);

            // loop over each channel set of the card
            int numberOfSets = card.getChannelSetSize();
            for (int i = 0; i < numberOfSets; i++) {
                // make a tree element (child of the card node) for each
                // channel and add to the treeGUI
                CardChannel[] channels = card.getChannelsFromChannelSet(i);
                for (int j = 0; j < channels.length; j++) {
                    // if there are multiple active elements add a parent
                    // to the channelnode
                    DefaultMutableTreeNode channelNode;

                    // if more than one active element associated with the
                    // channel display these as child nodes
                    if (channels[j].getActiveElements().length <= 1) {
                        channelNode = this.newNode(channels[j], false);
                    } else {
                        channelNode = this.newNode(channels[j], true);
                    }
                    // insert node into parent
                    insertNode(cardNode, channelNode);

                    if (channels[j].getActiveElements().length > 1) {
                        ActiveElement[] elements = channels[j].getActiveElements();
                        for (int k = 0; k < elements.length; k++) {
                            DefaultMutableTreeNode activeNode = this.newNode(elements[k]);
                            // insert node into channelNode
                            insertNode(channelNode, activeNode);
                        }
                    }
                }
            }
        } else
            // add a single node for single channel cards
            insertNode(parentNode, this.newNode(card, false));
    }

    public void addLocalCard(Site site, Card card) {
        this.addCard(site.getLocalSiteElement(), card);
    }

    public void addRemoteCard(Site site, Card card) {
        this.addCard(site.getRemoteSiteElement(), card);
    }

    public JTree getJTree() {
        return this.tree;
    }

    /**
     * Returns null when nothing is selected.
     */
    public PressNetTreeElement getSelectedElement() {
        TreePath tp = this.tree.getSelectionPath();
        if (tp != null) {
            Object object = tp.getLastPathComponent();
            PressNetTreeElement dte = null;
            if (object != null) {
                dte = (PressNetTreeElement) ((DefaultMutableTreeNode) object).getUserObject();
            }
            return dte;
        } else
            return null;
    }

    /**
     * The site must already have been added; an unmapped site has no node to expand.
     */
    public void setSelectedSite(Site newCurrentSite) {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) this.guiToModelMap.get(newCurrentSite);
        TreeNode[] path = n.getPath();
        TreePath tp = new TreePath(path);
        tree.expandPath(tp);
        tree.scrollPathToVisible(tp);

    }

    private DefaultMutableTreeNode newNode(Site site) {
        // make a site tree element
        SiteTreeElement ste = new SiteTreeElement(this, site);
        // put into a node and put in hashtable
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(ste, true);
        // store site -> tree element mapping
        guiToModelMap.put(site, ste);
        return n;
    }

    /**
     * Any other SiteElement subtype leaves the node's user object null.
     */
    private DefaultMutableTreeNode newNode(SiteElement siteElement) {
        DefaultTreeElement treeElement = null;
        // make DefaultTreeElement that wraps site element
        if (siteElement instanceof LocalSiteElement) {
            treeElement = new LocalSiteTreeElement(siteElement);
        } else if (siteElement instanceof RemoteSiteElement) {
            treeElement = new RemoteSiteTreeElement(this, (RemoteSiteElement) siteElement);
        }
        // put into a node and put in hashtable
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(treeElement, true);
        // store site element -> node mapping
        this.guiToModelMap.put(siteElement, n);
        return n;
    }

    /**
     * Cards present in hardware get a remote element, with SysCon and Relay cards getting
     * dedicated types; all other cards get a local element. The element keeps its own node for
     * later child insertion.
     */
    private DefaultMutableTreeNode newNode(Card card, boolean allowsChildren) {
        CardTreeElement te;
        // make a tree element for the card labelled with the card type
        // if card exists in hardware make remote cards
        if (card.existsInHardware()) {
            if (card instanceof SysConCard) {
                te = new RemoteSysConCardTreeElement(this, card);
            } else if (card instanceof RelayCard) {
                te = new RemoteRelayCardTreeElement(this, card);
            } else
                te = new RemoteCardTreeElement(this, card);
        }

        else
            te = new LocalCardTreeElement(this, card);

        // embed in new node and add to hashtable
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(te, allowsChildren);
        // set the node on itself for later child insertion
        te.setTreeNode(n);
        // put it to map
        guiToModelMap.put(te, n);
        return n;
    }

    /**
     * The card type is tested in this order, and any card not matched falls through to the cardcon
     * elements. In each branch existsInHardware picks the remote or the local variant.
     */
    private DefaultMutableTreeNode newNode(CardChannel cardChannel, boolean allowsChildren) {

        ChannelTreeElement te;

        // make a tree element for the channel set labelled with the
        // channel set type
        if (cardChannel.getCardChannelSet().getCard() instanceof MultiRackCard) {   	
            if (cardChannel.getCardChannelSet().getCard().existsInHardware())
                te = new RemoteMultiRackChannelTreeElement(this, cardChannel);
            else
                te = new LocalMultiRackChannelTreeElement(this, cardChannel);
        } else if (cardChannel.getCardChannelSet().getCard() instanceof AirConCard) {
            if (cardChannel.getCardChannelSet().getCard().existsInHardware())
                te = new RemoteAirConChannelTreeElement(this, cardChannel);
            else
                te = new LocalAirConChannelTreeElement(this, cardChannel);
        } else if (cardChannel.getCardChannelSet().getCard() instanceof LtcCard) {
        		if (cardChannel.getCardChannelSet().getCard().existsInHardware())
        			te = new RemoteLtcChannelTreeElement(this, cardChannel);
        		else 
        			te = new LocalLtcChannelTreeElement(this, cardChannel);
        } else if (cardChannel.getCardChannelSet().getCard() instanceof CaseConCard) {
        	if (cardChannel.getCardChannelSet().getCard().existsInHardware())
        		te = new RemoteCaseConChannelTreeElement(this, cardChannel);
        	else
        		te = new LocalCaseConChannelTreeElement(this, cardChannel);	
        } else if (cardChannel.getCardChannelSet().getCard() instanceof LtclkCard) {
        	if (cardChannel.getCardChannelSet().getCard().existsInHardware())
        		te = new RemoteLtclkChannelTreeElement(this, cardChannel);
        	else
        		te = new LocalLtclkChannelTreeElement(this, cardChannel);
        	
        } else // it's a cardcon channel
        {
            if (cardChannel.getCardChannelSet().getCard().existsInHardware()) {
                te = new RemoteChannelTreeElement(this, cardChannel);
            } else
                te = new LocalChannelTreeElement(this, cardChannel);
        }
        // embed in new node and add to hashtable
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(te, allowsChildren);
        // put it to map
        guiToModelMap.put(te, n);
        return n;
    }

    /**
     * Active elements are always leaves, remote or local according to whether their card exists in
     * hardware.
     */
    private DefaultMutableTreeNode newNode(ActiveElement activeElement) {
        ActiveElementTreeNode aet;
        if (activeElement.getChannel().getCardChannelSet().getCard().existsInHardware()) {
            aet = new RemoteActiveElementTreeNode(activeElement);
        }

        else
            aet = new LocalActiveElementTreeNode(activeElement);

        DefaultMutableTreeNode n = new DefaultMutableTreeNode(aet, false);
        // put it to map
        guiToModelMap.put(aet, n);
        return n;
    }

    // create a SiteLayoutRoot node to display of SiteLayout options
    private DefaultMutableTreeNode createSiteLayoutRootNode() {
        SiteLayoutRootTreeElement te = new SiteLayoutRootTreeElement();
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(te, true);
        // put it to map
        guiToModelMap.put(te, n);
        return n;
    }

    // create a SiteLayoutChild node to display of SiteLayout options
    private DefaultMutableTreeNode createSiteLayoutNode(int scenario) {
        SiteLayoutTreeElement te = new SiteLayoutTreeElement(scenario);
        DefaultMutableTreeNode n = new DefaultMutableTreeNode(te, false);
        // put it to map
        guiToModelMap.put(te, n);
        return n;
    }

    // create a ConnectionOptionsRoot node to display of ConnectionOptions
    private DefaultMutableTreeNode createConnectionOptionsRootNode(Site site) {
        ConnectionOptionsRootTreeElement te = new ConnectionOptionsRootTreeElement(site);
        return new DefaultMutableTreeNode(te, true);
    }

    // create a Connection node to allow connection to a remote site
    private DefaultMutableTreeNode createConnectionNode(Site site) {
        ConnectSiteTreeElement te = new ConnectSiteTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }

    // create a Disconnect node to allow disconnection from a remote site
    private DefaultMutableTreeNode createDisconnectNode(Site site) {
        DisconnectSiteTreeElement te = new DisconnectSiteTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }

    // create a NetworkSettings node to allow editing of connection parameters
    private DefaultMutableTreeNode createNetworkSettingsNode(Site site) {
        NetworkSettingsTreeElement te = new NetworkSettingsTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }

    // create a LocalSiteInfo node display local site info
    private DefaultMutableTreeNode createLocalSiteInfoNode(Site site) {
        LocalSiteInfoTreeElement te = new LocalSiteInfoTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }

    // create a RemoteSiteInfo node display remote site info
    private DefaultMutableTreeNode createRemoteSiteInfoNode(Site site) {
        RemoteSiteInfoTreeElement te = new RemoteSiteInfoTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }
    // create a RemoteTime node display remote site time
    private DefaultMutableTreeNode createRemoteTimeNode(Site site) {
        RemoteTimeTreeElement te = new RemoteTimeTreeElement(site);
        return new DefaultMutableTreeNode(te, false);
    }
    /**
     * Insertion is always queued on the event dispatch thread, not done here. Runnables run in the
     * order queued, so a parent must be queued into the tree before its own children are queued,
     * as addSite does.
     */
    private void insertNode(final DefaultMutableTreeNode parent, final DefaultMutableTreeNode baby) {
        logCat.debug(".insertNode() isEventDispatchThread=" + SwingUtilities.isEventDispatchThread());
        logCat.debug("Creating NodeInserter");
        NodeInserter i = new NodeInserter(parent, baby, this.treeModel);
        logCat.debug("Node inserter invoke later");
        SwingUtilities.invokeLater(i);
    }

    // add listener for right button popup and double click
    private void addTreeListeners() {
        // // add mouse listener for left button selection/double click
        MouseAdapter spm = new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                // filter out popup events
                if (!e.isPopupTrigger()) {
                    // which node was clicked on?
                    int row = tree.getRowForLocation(e.getX(), e.getY());
                    TreePath selectionPath = tree.getPathForLocation(e.getX(), e.getY());
                    if ((row > -1) && (selectionPath != null)) {
                        PressNetTreeElement element = (PressNetTreeElement) ((DefaultMutableTreeNode) selectionPath.getLastPathComponent()).getUserObject();
                        long nowTime = System.currentTimeMillis();
                        // lastClickTime is static, so it is shared by every SiteTree. Two clicks
                        // on rows less than 400 ms apart are passed on as a double click whatever
                        // count the event reports. Example: clicks at 1000 and 1300 ms differ by
                        // 300, so onClick gets 2. Clicks that miss a row do not reset the time.
                        if ((nowTime - lastClickTime) < INTERPRETED_DOUBLE_CLICK_INTERVAL) {
                            element.onClick(tree, 2);
                        }

                        else {
                            element.onClick(tree, e.getClickCount());
                        }
                        // set the last time to now
                        lastClickTime = nowTime;
                    }

                }
            }
        };
        tree.addMouseListener(spm);
        // add mouse listener for popup menu triggering
        tree.addMouseListener(treePopupMenu);
    }

    // insert node into the tree model
    class NodeInserter implements Runnable {
        private DefaultMutableTreeNode parent;
        private DefaultMutableTreeNode baby;
        private DefaultTreeModel treeModel;

        public NodeInserter(DefaultMutableTreeNode parent, DefaultMutableTreeNode baby, DefaultTreeModel treeModel) {
            this.parent = parent;
            this.baby = baby;
            this.treeModel = treeModel;
        }

        /**
         * Keeps peers sorted by getPeerWeight: the new node goes before the first child whose
         * weight is strictly greater, so equal weights stay in arrival order. Example: child
         * weights 1, 3, 3, 5 and a new weight of 3 gives index 3, just before the 5.
         */
        public void run() {
            logCat.debug("NodeInserter about to add node");
            int nc = 0;
            // this is for cards where i need to give them a weighting
            // dependecy on PressNetTreeElement subclasses
            int W = 0;
            // get number of children
            nc = treeModel.getChildCount(parent);
            // get weight of the baby to add
            int wBaby = ((PressNetTreeElement) baby.getUserObject()).getPeerWeight();
            // get the baby's friend index
            if (nc == 0)
                treeModel.insertNodeInto(baby, parent, 0);
            else {

                int i = 0;
                for (; i < nc; i++) {
                    W = ((PressNetTreeElement) (((DefaultMutableTreeNode) treeModel.getChild(parent, i)).getUserObject()))
                        .getPeerWeight();
                    if (W > wBaby) {
                        treeModel.insertNodeInto(baby, parent, i);
                        break;
                    }
                }
                // no heavier peer found, append at the end
                if (i == nc) {
                    treeModel.insertNodeInto(baby, parent, i);
                }
            }
        }
    }

    /**
     * Returns null for elements that were never mapped or have been removed.
     */
    public DefaultMutableTreeNode getTreeNodeFor(PressNetTreeElement element) {
        return (DefaultMutableTreeNode) guiToModelMap.get(element);
    }

    /**
     * Elements without a mapped node are ignored. Off the dispatch thread the model event is
     * queued, but the repaint request is made at once.
     */
    void nodeChanged(PressNetTreeElement element) {
        final DefaultMutableTreeNode node = (DefaultMutableTreeNode) guiToModelMap.get(element);
        // guard against not having a node to report
        if (node != null) {
            // fire event to treeModel
            if (EventQueue.isDispatchThread()) {
                treeModel.nodeChanged(node);
            } else
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        treeModel.nodeChanged(node);
                    }
                });
            // repaint tree
            tree.repaint();
        }
        return;
    }

    /**
     * Adds an observer to be notified of <B>TreeSelectionEvent</B>s. The
     * listener is added to the enclosed <B>PressnetTree</B>.
     */
    public void addTreeSelectionListener(TreeSelectionListener listener) {
        tree.addTreeSelectionListener(listener);
    }

    /**
     * Returns the observers being notified of <B>TreeSelectionEvent</B>s by
     * the associated <B>PressnetTree</B>.
     */
    public TreeSelectionListener[] getTreeSelectionListeners() {
        return tree.getTreeSelectionListeners();
    }

   	/**
   	 * Asks the current site for its auto-hide signal. The signal number is read only after a
   	 * successful send; otherwise the result is 2.
   	 */
   	public int load() {
 
  		GetAutoHideMessage getAuto = new GetAutoHideMessage(SiteSwitch.getCurrentSite().getMessageSession());
  		// send the message; if it fails fall back to 2
  		boolean sent = sendMessage(getAuto);
  		if (sent) {
  			return getAuto.getSingalNumber();
  		}
  		return 2;
   	}
     	protected boolean sendMessage(Message msg) {
           boolean sent =false;
           try {
               msg.send();
               // Only message state 2 counts as sent. Other states are logged, and a
               // MessageException gives false as well.
               if ( msg.getState()  == 2)
               {
                   sent = true;
               } else
                   logCat.error("ClientRemoteSiteInformation.sendMessage, message had this error :" + msg.getErrorMessage());
           } catch (MessageException me) {
               logCat.error("Problem sending message",me);
           }
           return sent;
       }   	 
}
