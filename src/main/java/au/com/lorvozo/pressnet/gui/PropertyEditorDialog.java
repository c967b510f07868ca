/*
 * Shows a tabbed settings editor for one card channel. The static factories build the dialog on a
 * SwingWorker thread behind a wait dialog, then show it from finished() on the event thread. The
 * constructor itself runs modelChanged on a second worker and blocks in get() until it returns.
 * modelChanged picks the card and a UIConfiguration, updateView puts one ScrollPanePanel tab per
 * layout in place, and remote cards then get status tabs appended. Save goes through
 * PropertyEditorController on a worker, and close() tears down the controller, panels and
 * configuration before disposing, so it must be the last call.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.status.AirConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.CaseConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.CaseMonSettingPanel;
import au.com.lorvozo.pressnet.gui.status.CaseMonStatusPanel;
import au.com.lorvozo.pressnet.gui.status.ComClkStatusPanel;
import au.com.lorvozo.pressnet.gui.status.LtcStatusPanel;
import au.com.lorvozo.pressnet.gui.status.LtclkStatusPanel;
import au.com.lorvozo.pressnet.gui.status.MRRackChannelStatusPanel;
import au.com.lorvozo.pressnet.gui.status.RackConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.SysConAuxStatusPanel;
import au.com.lorvozo.pressnet.gui.status.SysConStatusPanel;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.CaseMonCard;
import au.com.lorvozo.pressnet.model.ComClkCard;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;
import au.com.lorvozo.utils.gui.action.PrintAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.EventListener;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A tabbed dialog with a panel for all the settings on a card/channel.
 *
 */

public class PropertyEditorDialog extends JDialog implements ActionListener
{	
	/** Static ID to identify COMMIT ACTION*/
	public static final String COMMIT = "Save";
	/** Static ID to identify CLOSE ACTION */
	public static final String CLOSE = "Close";
	
	private UIConfiguration uiConfiguration;
	/**
	 * Card currently bound to the tabs; updateView compares it by identity to detect a switch to
	 * another card.
	 */
	private Card lastCard;	
	private JTabbedPane tabbedPane;
	private JPanel buttonPanel;
	private JButton commit = new JButton(COMMIT);
	private JButton close  = new JButton(CLOSE);
	private PrintAction printAction;
	private NavigationData navData;
	private UIPropertyManager uIPropertyManager; 
	private PropertyEditorController propertyEditorController;
	/**
	 * Element whose update() runs after a successful commit; stays null when the dialog was built
	 * without one.
	 */
	private UpdatablePressnetElement updateElement = null;
	
	/**
	 * The whole dialog, including its model load, is built inside construct() so the caller's
	 * thread is not held while tabs are created. finished() then shows and centres it over the
	 * main frame on the event thread.
	 */
	public static void createPropertyEditorDialog( 
			final String title,  
			final boolean modal, 
			final NavigationData data) 
	{				
		final NavigationData navData = data;
		final String t = title;
		
		final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), false,"Constructing Settings Editor");	
		
		pleaseWait.show();
	
	
			
		SwingWorker worker = new SwingWorker(){
			
			private PropertyEditorDialog propertyEditorDialog;
			public Object construct(){
				Thread.yield();
				// The dialog is always built non-modal here, whatever modal the caller passed.
				propertyEditorDialog = new PropertyEditorDialog( GUIClient.getJFrame() ,   t , false, navData);
							return propertyEditorDialog; 	
			}
			//Runs on the event-dispatching thread.
			public void finished(){
				pleaseWait.dispose();		
				propertyEditorDialog.setVisible(true);
				propertyEditorDialog.setLocationRelativeTo(GUIClient.getJFrame());
				// The reference is dropped once shown; from then on the dialog is reachable only
				// through Swing until close() disposes it.
				propertyEditorDialog = null;			
					
					
			}
		};
		worker.start();
		pleaseWait.dispose();
	}
	
	/**
	 * Same flow as the three-argument factory, but the element is passed on so it is updated after
	 * each Save.
	 */
	public static void createPropertyEditorDialog( 
			final String title,  
			final boolean modal, 
			final NavigationData data,
			final UpdatablePressnetElement element) 
	{				
		final NavigationData navData = data;
		final String t = title;
		final UpdatablePressnetElement ue = element;
		final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), false,"Constructing Settings Editor");	
		
		pleaseWait.show();
	
			
		SwingWorker worker = new SwingWorker(){
			
			private PropertyEditorDialog propertyEditorDialog;
			public Object construct(){
				Thread.yield();
				propertyEditorDialog = new PropertyEditorDialog( GUIClient.getJFrame() ,   t , false, navData, ue);
							return propertyEditorDialog; 	
			}
			//Runs on the event-dispatching thread.
			public void finished(){
				pleaseWait.dispose();		
				propertyEditorDialog.setVisible(true);
				propertyEditorDialog.setLocationRelativeTo(GUIClient.getJFrame());
				propertyEditorDialog = null;			
					
					
			}
		};
		worker.start();
		pleaseWait.dispose();
	}
	
	
	/**
	 *  Constructor creating a tabbed JDialog 
	 *  
	 */
	public PropertyEditorDialog(JFrame parent, String title, boolean modal, NavigationData navd, UpdatablePressnetElement upe)
	{
		// updateElement is assigned only after the chained constructors finish, so it is still
		// null while modelChanged runs inside them.
		this(parent, title, modal, navd);
		updateElement = upe;
	}

	/**
	 * Loads the model given by navd into the tabs before returning. The card is looked up here
	 * only to choose the wait message, a longer one for LtcCard.
	 */
	public PropertyEditorDialog(JFrame parent, String title, boolean modal, NavigationData navd)
	{
		this(parent, title, modal);	
		setSize(700,600);
		navData = navd;
		
		// This lookup always goes to the remote site element, whatever navData.isRemote() says;
		// modelChanged does its own lookup from the right site.
		final Card card = SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());
		if (card instanceof LtcCard)
		{
			final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), true,"Please Wait....Loading 99 Channels,it might be longer than usual");
			SwingWorker worker = new SwingWorker(){
				
				public Object construct(){
					
					return new Boolean(modelChanged(navData));
				}
				
				//Runs on the event-dispatching thread.
				public void finished(){
					pleaseWait.dispose();
				}
			};
			// This runs on a worker thread, so show() is queued on the event thread ahead of
			// the worker's finished(), which then always disposes a shown dialog.
			EventQueue.invokeLater(new Runnable(){
				public void run(){
					pleaseWait.show();
				}
			});
			worker.start();
			// get() waits for modelChanged and holds the value it returned.
			Boolean result = (Boolean)worker.get();
			// modelChanged returns true whenever it returns, so this message shows only if it
			// returns false.
			if (!result.booleanValue())
			{

				JOptionPane.showMessageDialog(null, "Couldn't Create the Edit Property Window", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
	
		}
		else
		{
			final PleaseWaitDialog dialog = new PleaseWaitDialog(GUIClient.getJFrame(), true,"Please Wait....");
			SwingWorker worker = new SwingWorker(){
				
				public Object construct(){
			
					return new Boolean(modelChanged(navData));
				}
				
				//Runs on the event-dispatching thread.
				public void finished(){
					dialog.dispose();
				}
			};
			EventQueue.invokeLater(new Runnable(){
				public void run(){
					dialog.show();
				}
			});
			worker.start();
			Boolean result = (Boolean)worker.get();
			if (!result.booleanValue())
			{

				JOptionPane.showMessageDialog(null, "Couldn't Create the Edit Property Window", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}  
		

	

	/**
	 *  Constructor creating a tabbed JDialog 
	 */
	public PropertyEditorDialog(JFrame parent,  String title, boolean modal)
	{
		// The button fields declared with initializers, export included, are already set here
		// because field initializers run right after super() and before this body.
		super(parent, title, modal);

		updateElement = null;
		// The controller tracks changed fields and pending edits for this dialog and has to exist
		// before any model is loaded.
		propertyEditorController = new PropertyEditorController(this);

	
		tabbedPane = new JTabbedPane();
		getContentPane().add(tabbedPane, BorderLayout.CENTER);

		buttonPanel = buildButtonPanel();
		
		
		JPanel southPanel = new JPanel(new BorderLayout());
		JPanel fillerPanel1 = new JPanel();
		JPanel fillerPanel2 = new JPanel();

		southPanel.add(fillerPanel1, BorderLayout.EAST);
		southPanel.add(fillerPanel2, BorderLayout.WEST);
		southPanel.add(buttonPanel, BorderLayout.CENTER);

		getContentPane().add(southPanel, BorderLayout.SOUTH);
		
		printAction = new PrintAction();
		JButton temp = new JButton(printAction);
		// Clears any icon the action supplies, so the print button shows only its text beside the
		// others.
		temp.setIcon(null);

		// Each tab switch points the print action at the newly selected tab.
		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				updatePrintAction();
			}
		}
		);

		
		commit.setMnemonic('v');
		commit.addActionListener(this);

		// the save button is only enabled when the settings are fully initialized
		setSaveButtonEnabled(false);

		close.setMnemonic('e');
		close.addActionListener(this);
		
		export.setMnemonic('x');
		export.setIcon(PNIcon.DOWN16);
		export.setHorizontalTextPosition(AbstractButton.LEFT);
		// The popup menu listens for mouse presses on the Export button instead of an action
		// listener.
		exportMenu = new ExportPopupMenu(this);
		export.addMouseListener(exportMenu);
				
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(commit);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(temp);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(export);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(close);

		validate();

		uIPropertyManager =  UIPropertyManager.getInstance();
		
        // With DO_NOTHING_ON_CLOSE, the window close box runs close(), which checks for unsaved
        // changes and cleans up, instead of Swing just hiding the dialog.
        addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            close();
          }
        });
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private JPanel buildButtonPanel()
	{
		return new JPanel();
	}

	/**
	 * getSelectedIndex is -1 when the pane has no tabs, and then the print target is left
	 * unchanged. A ScrollPanePanel prints its inner panel with the dialog title rather than the
	 * scroll wrapper.
	 */
	private void updatePrintAction()
	{
		int index = tabbedPane.getSelectedIndex();
		if (index >= 0)
		{
			Component c = tabbedPane.getComponentAt(index);
			if (c instanceof ScrollPanePanel) {
				printAction.setComponentToBePrinted(((ScrollPanePanel)c).getPanelContents(),getTitle());
				} else {
				printAction.setComponentToBePrinted(c);
			}
		}
	}

	/**
	 * to be called after a new card/channel is selected
	 * 
	 */
	public void updateView(Card card, UIConfiguration uIConfiguration)
	{
		// On a switch to another card, pending edits of the old card are checked first and Save is
		// disabled until the new fields report a change.
		if( this.lastCard != card) {
			propertyEditorController.checkForCardChanges();
			disableSaveOption();
		}		 		
		if( this.uiConfiguration != uIConfiguration ) {
			
			setUIConfiguration( uIConfiguration ); 	 
			uiConfiguration.bind(card);			
			setLastCard (card);
		
		} else {
			uiConfiguration = null;
			setLastCard (null);	 
		}
	}

	/**
	 * New tabs are appended after any existing ones. setTabPanelContents then reuses tabs from
	 * index 0 and trims the extra ones from the end.
	 */
	private void setUIConfiguration( UIConfiguration uIConfiguration ) {    

		this.uiConfiguration = uIConfiguration;		
				
		// loop through all layouts and add a ScrollPanePanel tab for each Layout
		final ComponentRegistry componentRegistry = this.uiConfiguration.getComponentRegistry(); 

		for (Iterator iter = componentRegistry.getLayoutIterator(); iter.hasNext();) {

			Layout layout = (Layout)iter.next();
			
			tabbedPane.addTab(layout.getLayoutName(), new ScrollPanePanel());
			}
		setTabPanelContents(componentRegistry);	
	}


	/**
	 * Tabs are matched to layouts by position: the n-th layout from the iterator fills tab n, and
	 * its title has underscores shown as spaces. Example: a pane with 2 tabs that gets 3 more for
	 * 3 layouts fills tabs 0 to 2, then removes tabs 4 and 3.
	 */
	private void setTabPanelContents(ComponentRegistry componentRegistry) {

		int idx = 0;
		JPanel layoutPanel = null;
		for (Iterator iter = componentRegistry.getLayoutIterator(); iter.hasNext();) {

			Layout layout = (Layout)iter.next();
			String layoutName = layout.getLayoutName();
			
			tabbedPane.setTitleAt(idx, layoutName.replace('_', ' '));

			ScrollPanePanel scrollPanePanel = (ScrollPanePanel)tabbedPane.getComponentAt(idx);
			layoutPanel = uiConfiguration.getLayout(layoutName);
			layoutPanel.validate();
			scrollPanePanel.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPanePanel.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			scrollPanePanel.setPanelContents(layoutPanel);
			idx++;
		}

		// remove superfluous tabs from the TabbedPane
		while (idx < tabbedPane.getTabCount())
			tabbedPane.remove(tabbedPane.getTabCount() - 1);
	}

	private void setLastCard(Card card) {
		
		lastCard = card;
		 		
	}

	/** Fetch the NavigationData used to create this Dialog */
	public NavigationData getNavigationData()
	{				
		return navData;
	}

	// -------------------------------------
	// sets a new card/channel on this dialog and adds its status tabs

	public boolean modelChanged(NavigationData Nd) {
		navData = Nd;
		
		int channelSetNumber = Nd.getChannelSetNumber();
		int channelNumber = Nd.getChannelNumber();		
		int channelType = Nd.getChannelType();
		
		Card card = null;
		UIConfiguration uiConfig = null;
		// The card number is resolved against the remote or the local site element, as the
		// navigation data says.
		if(Nd.isRemote() )
		{			
			card = SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());
						
		}
		else
		{			
			card = SiteSwitch.getCurrentSite().getLocalSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());			
		}
		if (channelType == 0 )
		{
			uiConfig = uIPropertyManager.getUIConfiguration(card, channelSetNumber, channelNumber, this);
		}
		else if (channelType == 1)
		{
			uiConfig = uIPropertyManager.getAuxilliaryUIConfiguration(card, this);						
		}
		if (uiConfig == null)
		{
			uiConfig = UIPropertyManager.getInstance().getDefaultUIConfiguration(card, this);						
		}
		
		updateView(card, uiConfig);

		validate();
		
		// SysConCard gets a status tab only for channel type 0 or 1. MultiRackCard and RackConCard
		// get one only for channel set 0.
		if (Nd.isRemote() && card instanceof SysConCard && channelType == 0)
		{
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);			
			SysConStatusPanel SysConStatusPanel = new SysConStatusPanel(this,tempChannel);
			tabbedPane.addTab("Status", SysConStatusPanel);
		}
		else if (Nd.isRemote() && card instanceof SysConCard && channelType == 1)
		{
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);			
			SysConAuxStatusPanel SysAuxPanel = new SysConAuxStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", SysAuxPanel);
		}
		else if (Nd.isRemote() && card instanceof AirConCard)
		{
			
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);
			AirConStatusPanel AirConStatusPanel = new AirConStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", AirConStatusPanel);
		}					
		else if (Nd.isRemote() && card instanceof LtcCard)
		{
			
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);
			LtcStatusPanel LtcStatusPanel = new LtcStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", LtcStatusPanel);
		}
		else if (Nd.isRemote() && card instanceof CaseConCard)
		{

			
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);
			CaseConStatusPanel CaseConStatusPanel = new CaseConStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", CaseConStatusPanel);
		}
		else if (Nd.isRemote() && card instanceof MultiRackCard && Nd.getChannelSetNumber() == 0)
		{				
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);			
			MRRackChannelStatusPanel MRRackChannelStatusPanel = new MRRackChannelStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", MRRackChannelStatusPanel);
		}
		else if (Nd.isRemote() && card instanceof RackConCard && Nd.getChannelSetNumber() == 0)
		{				
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);	
			RackConStatusPanel RackConStatusPanel = new RackConStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", RackConStatusPanel);
		}	
		else if (Nd.isRemote() && card instanceof ComClkCard)
		{
			
			// The ComClk status panel is built from the whole card, not from a single channel.
			ComClkStatusPanel ComClkStatusPanel = new ComClkStatusPanel(this,card);
			
			tabbedPane.addTab("Status", ComClkStatusPanel);		
		}
		else if (Nd.isRemote() && card instanceof CaseMonCard)
		{				
			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);		
		
			CaseMonStatusPanel CaseMonStatusPanel = new CaseMonStatusPanel(this,tempChannel);
			CaseMonSettingPanel CaseMonSetPan = new CaseMonSettingPanel(this,tempChannel);
			
			
			tabbedPane.addTab("Status", CaseMonStatusPanel);
			// Case monitor cards get two extra tabs, so the tab count there is the layout count
			// plus two.
			tabbedPane.addTab("Case Monitor Setting", CaseMonSetPan);
			
		}
		else if (Nd.isRemote() && card instanceof LtclkCard)
		{

			CardChannel tempChannel = card.getChannelSet(channelSetNumber).getChannel(channelNumber);
			// The channel's own number, not navData's, is used to read its use setting from
			// channel set 0.
			int chnum = tempChannel.getChannelNumber();
			LtclkCard tempcard = (LtclkCard)SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());
			int setting = tempcard.getChannelUseSetting(0,chnum);
			
			LtclkStatusPanel LtclkStatusPanel = new LtclkStatusPanel(this,tempChannel);
			
			tabbedPane.addTab("Status", LtclkStatusPanel);
			// only the tab matching the channel's use setting stays enabled
			switch(setting)
			{
			case 1:
				tabbedPane.setEnabledAt(0,false);
				tabbedPane.setEnabledAt(1,false);
				tabbedPane.setSelectedIndex(2);
				break;
			case 2 :
				tabbedPane.setEnabledAt(1,false);
				tabbedPane.setEnabledAt(2,false);
				tabbedPane.setSelectedIndex(0);
				break;
			case 3 :
				tabbedPane.setEnabledAt(0,false);
				tabbedPane.setEnabledAt(2,false);
				tabbedPane.setSelectedIndex(1);
				break;
			default :
				break;
			}		
		}
		
		// The print target is refreshed because status tabs may have been added after the last tab
		// change.
		updatePrintAction();

		return true;
	}
	// -------------------------------------

	/** Listen for Button press events */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == commit) {
			commitChanges();
		} else if(source == close) { 	
			close();
		} 
	}

	public void enableSaveOption()
	{		
		setSaveButtonEnabled(true);
	}

	public void disableSaveOption()
	{
		setSaveButtonEnabled(false);
	}

	public void setFieldChanged( Field field) {
		
		propertyEditorController.setFieldChanged( field); 
	}

	/**
	 * The single point that changes the Save button; enableSaveOption and disableSaveOption both
	 * go through it.
	 */
	private void setSaveButtonEnabled(boolean b) {
		
		commit.setEnabled(b);
	}
	
	/**
	 * Order matters: pending changes are checked first, while the controller and configuration
	 * still exist. Window listeners are removed next, so no further windowClosing event reaches
	 * close() again. The buttons, controller, status panels and configuration are released after
	 * that, and dispose comes last.
	 */
	protected void close() {
		
		propertyEditorController.checkForCardChanges();
			
		EventListener[] listeners = getListeners(WindowListener.class);
		for (int j = 0; j < listeners.length; j++) {
			removeWindowListener((WindowListener)listeners[j]);	
		}
				
		commit.removeActionListener(this);
		// After this the button fields are null, so no method that touches commit or close may run
		// after close().
		commit = null;
		
		close.removeActionListener(this);
		close = null;
		
		buttonPanel.removeAll();
					
		propertyEditorController.cleanUp();
		propertyEditorController = null;
		
				
		// Only these six status panel types receive cleanUp(). Every tab component is then
		// unhooked with removeNotify().
		for (int i=0;i<tabbedPane.getTabCount();i++)
		{
			if (tabbedPane.getComponent(i) instanceof SysConStatusPanel)
			{
				((SysConStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			else if (tabbedPane.getComponent(i) instanceof AirConStatusPanel)
			{
				((AirConStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			else if (tabbedPane.getComponent(i) instanceof MRRackChannelStatusPanel)
			{
				((MRRackChannelStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			else if (tabbedPane.getComponent(i) instanceof RackConStatusPanel)
			{
				((RackConStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			else if (tabbedPane.getComponent(i) instanceof LtcStatusPanel)
			{
				((LtcStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			else if (tabbedPane.getComponent(i) instanceof LtclkStatusPanel)
			{
				((LtclkStatusPanel)tabbedPane.getComponent(i)).cleanUp();
			}
			// Every tab component gets removeNotify, whatever its type, before the pane empties.
			tabbedPane.getComponent(i).removeNotify();
		}
		tabbedPane.removeAll();
		
		getContentPane().removeAll();
		
		removeAll();
		
		navData = null;
		// uiConfiguration is dereferenced here, so close() expects a configuration to have been
		// bound by modelChanged.
		uiConfiguration.cleanUp();
		uiConfiguration = null;
		updateElement = null;
		uIPropertyManager = null;
		lastCard = null;
		
		dispose();		
		removeNotify();
	}

  /**
   * The controller's commit and the element update run off the event thread. The modal wait dialog
   * shown afterwards blocks user input until finished() disposes it.
   */
  protected void commitChanges() {

	final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(this,true, "Writing settings");
	
	SwingWorker worker = new SwingWorker(){
		
		public Object construct(){
			propertyEditorController.commitChanges();	
			if(updateElement != null)
				updateElement.update();
		
			return null;
		}
			
		//Runs on the event-dispatching thread.
		public void finished(){
			pleaseWait.dispose();
		}
	};
	
	worker.start();
	pleaseWait.show();
  }
  
  	public Card getLastCard()
	{
		return lastCard;
	}

	public JTabbedPane getTabbedPane()
	{
		return tabbedPane;
	}
	
	/**
	 * Declared after the constructors, but it is still set before any constructor body runs,
	 * because field initializers come first.
	 */
	private JButton export = new JButton(EXPORT);
  	public static final String EXPORT = "Export";
  	
  	private ExportPopupMenu exportMenu;
  	
  
  /**
   * Reads navData, which close() sets to null, so this works only while the dialog is open.
   */
  public int getChannelNumber() {
  	return navData.getChannelNumber();
  }


}  // END CLASS PropertyEditorDialog
