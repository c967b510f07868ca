/*
 * Builds and shows a dialog of readings for one card channel, choosing the layout from the card's
 * type and, for some cards, the channel set number or a channel use setting. Most layouts put a
 * ReadingsList of the channel's active elements beside a ReadingChart, with a ReadingButtonsPanel
 * underneath, and several add tabs for chart options and status panels. constructAndShowLtc and
 * constructAndShowLtclk instead build a tab pane with an optional status tab, on a SwingWorker,
 * while a PleaseWaitDialog is shown. Choosing a list entry starts a new ReadingGraphingThread that
 * draws into the shared chart over the buttons panel's date range, after stopping any earlier
 * thread that is still running. The window joins the window registry when it is constructed, and
 * close() leaves the registry, cleans up the panels held in fields and disposes the dialog.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.PressnetWindow;
import au.com.lorvozo.pressnet.clientcontroller.PressnetWindowRegistry;
import au.com.lorvozo.pressnet.gui.status.AirConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.CaseConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.LtcStatusPanel;
import au.com.lorvozo.pressnet.gui.status.LtclkStatusPanel;
import au.com.lorvozo.pressnet.gui.status.MRRackChannelStatusPanel;
import au.com.lorvozo.pressnet.gui.status.PowerChannelStatusPanel;
import au.com.lorvozo.pressnet.gui.status.PowerProfilingPanel;
import au.com.lorvozo.pressnet.gui.status.RackConStatusPanel;
import au.com.lorvozo.pressnet.gui.status.RelayCardStatusPanel;
import au.com.lorvozo.pressnet.gui.status.SysConAuxStatusPanel;
import au.com.lorvozo.pressnet.gui.status.SysConStatusPanel;
import au.com.lorvozo.pressnet.model.AEDataSource;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.model.Relay8Card;
import au.com.lorvozo.pressnet.model.Sensor32Card;
import au.com.lorvozo.pressnet.model.Sensor8Card;
import au.com.lorvozo.pressnet.model.SupervisorCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.sitemanager.RemoteSiteElement;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.EventListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.log4j.Category;

/**
 * creates a window with a list of AEs for the given input channel, as well as a graph to display selected readings over a period of time,
 * and a panel of buttons to manage the graph
 */
public class ReadingsWindow implements ListSelectionListener,PressnetWindow{

  /**
   * Shared font handed to every ReadingButtonsPanel this class creates.
   */
  public static final Font FONT = new Font("ARIEL", Font.PLAIN, 12);
  /**
   * Dialog size set after pack() in each layout except the SysCon aux one, which uses 500 by 300
   * instead.
   */
  private static final int WIDTH = 800;
  private static final int HEIGHT = 600;
  /**
   * The dialog for this window. It stays null when the card type matches no branch, or when the
   * SysCon aux branch finds a site that isn't remote. close() disposes it and sets it back to
   * null, so getWindow() can return null.
   */
  JDialog         frame    ;

  JSplitPane      splitPane;
  /**
   * Left null by the Ltc, plain Ltclk and SysCon aux layouts, and set to null again by close();
   * callers outside doDrawGraph check for null before using it.
   */
  private ReadingsList    list;
  private ReadingChart    readingChart;
  private CardChannel     channel;

  /**
   * valueChanged compares these two by reference, so a selection event that yields the same data
   * source object as last time starts no new graph.
   */
  private AEDataSource selectedAE;
  private AEDataSource lastSelectedAE;
  private ReadingButtonsPanel  graphButtonsPanel;
  /**
   * Latest graphing thread. doDrawGraph stops it, if it is still running, before replacing it.
   */
  private ReadingGraphingThread readingGraphingThread = null;

  private JTabbedPane  tabPane;
  /**
   * Each status panel is created only by its own layout, most of them only when the card's site
   * element is a RemoteSiteElement. close() calls cleanUp on any of them that is not null.
   */
  private RackConStatusPanel rackStatus = null;
  private MRRackChannelStatusPanel mrRackStatus = null;
  private SysConStatusPanel sysconStatusPanel = null;
  private CaseConStatusPanel caseconStatusPanel = null;
  private SysConAuxStatusPanel sysconAuxStatusPanel = null;
  private AirConStatusPanel airconStatusPanel = null;
  private PowerChannelStatusPanel powerStatusPanel = null;
  private PowerProfilingPanel powerProfilingPanel = null;
  private LtcStatusPanel ltcStatusPanel = null;
  private LtclkStatusPanel ltclkStatusPanel = null;
  /**
   * Created only by the CaseCon, SysCon, RackCon, MultiRack and AirCon layouts. doOptionalTraces
   * does nothing while this is null.
   */
  private ChartOptionsPanel optionsPanel = null;
  private JPanel  mainPanel;
  private JScrollPane mainScroller;
  /**
   * Read once, in the constructor. When auto optional traces are enabled, the layouts use it to
   * look up each option's starting state under the key "<card description> <label>".
   */
  private ChartConfiguration chartConfiguration;

  /**
   * Opens with the first list entry (index 0) selected.
   */
  public  ReadingsWindow(CardChannel channel){
    this(channel,0);
  }

  /**
   * Uses the element's AE number as the list index to select, so AE number 5 selects list position
   * 5.
   */
  public ReadingsWindow(CardChannel channel, ActiveElement element) {
      this(channel, element.getAENumber());
  }

  /**
   * Shows a wait cursor on the main frame, joins the registry, builds the layout that fits the
   * card, selects listIndex when a list exists, then restores the cursor. Both exits reset the
   * cursor: the unsupported-card return and the normal end.
   */
  public ReadingsWindow(CardChannel channel, int listIndex){
    GUIClient.getJFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Fetched before dispatch because the layouts that build options read it.
    chartConfiguration = ChartConfiguration.getChartConfiguration();
    this.channel = channel;
    // Registration happens before any layout is built, so the unsupported-card branch below
    // depends on close() to leave the registry again.
    addToPressNetWindowRegistry();

    // For a MultiRackCard the channel set number picks the layout: 1 gives the power layout, 0
    // gives the multi rack layout, and any other number gives the plain readings layout.
    Card card = channel.getCardChannelSet().getCard();
    if (card instanceof MultiRackCard) { //if it is an mrc channel
      if (channel.getCardChannelSet().getChannelSetNumber() == 1) { //if it is a power channel
        constructAndShowPowerReadings();
      } else { //otherwise this isn't a power channel
        // For example, a MultiRackCard channel in set 2 reaches constructAndShow and gets no
        // options or status tabs.
        if (channel.getCardChannelSet().getChannelSetNumber() == 0) {
          constructAndShowMultiRackReadings();
        } else {
          constructAndShow();
        }
      }
    } else if (card instanceof RackConCard) {
      constructAndShowRackCon();
    } else if (card instanceof SysConCard) {
      // A SysConCard channel in set 1 gets the status-only aux dialog. Channels in any other set
      // get the SysCon readings layout with graph options.
      if (channel.getCardChannelSet().getChannelSetNumber() == 1){
        constructAndShowSysConAux();
      } else {
        constructAndShowSysCon();
      }
    } else if (card instanceof CaseConCard) {
      constructAndShowCaseCon();
    } else if (card instanceof AirConCard) {
      constructAndShowAirCon();
    } else if (card instanceof LtcCard) {
        constructAndShowLtc();
    } else if (card instanceof LtclkCard) {
        // Both locals hold the channel number, and the setting is read with 0 as its first
        // argument. A setting of 0 or 1 gives the status-only Ltclk dialog. Any other value, for
        // example 2, gives constructAndShowLtclkGasCus, which has a readings list and chart.
        int ccsn = channel.getChannelNumber();
        int ccChan = ccsn;
        int config = ((LtclkCard) card).getChannelUseSetting(0, ccChan);

        if (config == 1 || config == 0) {
            constructAndShowLtclk();
        } else {
            constructAndShowLtclkGasCus();
        }

    } else if (card instanceof Relay8Card) {
        constructAndShowRelay8Card();
      } else if (card instanceof Sensor8Card || card instanceof Sensor32Card || card instanceof SupervisorCard  ) { //Just the reading window requested
      constructAndShow();
    } else {
      // No layout fits this card type. The cursor is restored and close() undoes the registration.
      // No dialog was built, so close() has only fields to clear. The return also skips the list
      // selection below.
      GUIClient.getJFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      close();
      return;
    }
    // The guard is needed because the Ltc, plain Ltclk and SysCon aux layouts build no list.
    if (this.list != null) {
        this.list.setSelectedIndex(listIndex);
    }
    GUIClient.getJFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * sets the tabbed pane so that "tabNumber" (indexed from 0) is selected
   * @param tabNumber index to be selected
   */
  void setTabbedPane(int tabNumber) {
    // Indexes outside 0..tabCount-1 are ignored. For example, 3 on a pane with Graphs and Graph
    // Options does nothing. tabPane must already exist, and the plain layout and the SysCon aux
    // layout never create one.
    if (tabNumber < 0 || tabNumber >= tabPane.getTabCount()) { return; }
    tabPane.setSelectedIndex(tabNumber);
  }

  public void addToPressNetWindowRegistry() {
    PressnetWindowRegistry.addWindow(this);
  }

  public void removeFromPressNetWindowRegistry() {
    PressnetWindowRegistry.removeWindow(this);
  }


  /**
   * Tears down in this order: leave the registry, clean up the list, buttons panel, status and
   * options panels and chart, empty the split pane, tab pane, scroller and panel, then dispose the
   * dialog and detach its window listeners. Each step checks for null and then nulls its field, so
   * a second call only repeats the registry removal.
   */
  public void close() {
    removeFromPressNetWindowRegistry();
    if (list != null) {
      list.cleanUp();
      list = null;
    }
    selectedAE = null;
    lastSelectedAE = null;
    if (graphButtonsPanel!=null){
     graphButtonsPanel.cleanUp();
      graphButtonsPanel = null;
    }

    readingGraphingThread = null;
    if (mrRackStatus != null) {
        mrRackStatus.cleanUp();
        mrRackStatus = null;
    }
    if (sysconStatusPanel != null) {
         sysconStatusPanel.cleanUp();
         sysconStatusPanel = null;
    }
    if (sysconAuxStatusPanel != null){
      sysconAuxStatusPanel.cleanUp();
     sysconAuxStatusPanel = null;
    }
    if (caseconStatusPanel != null) {
      caseconStatusPanel.cleanUp();
      caseconStatusPanel = null;
    }
    if (airconStatusPanel != null) {
      airconStatusPanel.cleanUp();
      airconStatusPanel = null;
    }
    if (ltcStatusPanel != null) {
      ltcStatusPanel.cleanUp();
      ltcStatusPanel = null;
    }
    if (ltclkStatusPanel != null) {
      ltclkStatusPanel.cleanUp();
      ltclkStatusPanel = null;
    }
    if (powerStatusPanel != null) {
      powerStatusPanel.cleanUp();
      powerStatusPanel = null;
    }
    if (powerProfilingPanel != null) {
      powerProfilingPanel.cleanUp();
      powerProfilingPanel = null;
    }
    if (rackStatus != null) {
      rackStatus.cleanUp();
      rackStatus = null;
    }
    if (optionsPanel != null) {
        optionsPanel.cleanUp();
        optionsPanel = null;
    }
    optionsPanel = null;
    if (readingChart != null) {
        readingChart.cleanUp();
        readingChart = null;
    }
    // Emptying the containers drops their references to the child components before the fields
    // themselves are set to null.
    if(splitPane != null){
      splitPane.removeAll();
    }
    if (tabPane != null) {
        tabPane.removeAll();
    }
    tabPane = null;

    if(mainScroller != null){
      mainScroller.removeAll();
    }
    if (mainPanel != null) {
      mainPanel.removeAll();
    }
    mainScroller = null;
    mainPanel = null;

    channel = null;
    selectedAE = null;
    lastSelectedAE = null;

    // The content pane is emptied and the dialog disposed. Its window listeners, including the
    // WindowAdapter that calls close(), are then removed, so the disposed dialog no longer holds
    // that reference back to this object.
    if (frame != null) {
        frame.getContentPane().removeAll();
        frame.removeAll();
        frame.dispose();
        EventListener el[] = frame.getListeners(WindowListener.class);
        for (int d =0; d < el.length; d ++) {
            frame.removeWindowListener((WindowListener)el[d]);
        }
    }


    frame = null;
    splitPane = null;
  }

  /**
   * Asks the list for the data source of the current selection. A null result (nothing selected)
   * is ignored, and so is the same object as last time, so only a change of entry redraws the
   * graph.
   */
  public void valueChanged(ListSelectionEvent event) {
    selectedAE = list.getSelectedDataSource(); //returns a DataSource corresponding to selected list item
    if ((selectedAE != null) && (selectedAE != lastSelectedAE)) {
      lastSelectedAE = selectedAE;
      doDrawGraph();
    }
  }

  /**
   * Unlike valueChanged, this skips the same-selection check. It redraws the current selection
   * using whatever start and end dates the buttons panel holds now.
   */
  public void drawHistoricalGraph() {
    doDrawGraph();
  }

  /**
   * Runs only in layouts that built a ChartOptionsPanel. The optional traces on the chart are
   * reset before updateTraces, so traces from the previous run are not left alongside the new
   * ones.
   */
  void doOptionalTraces() {
      if (this.optionsPanel != null) {
          graphButtonsPanel.setStatusTo("Optional Data");
          this.optionsPanel.resetTracesOnChart();
          this.optionsPanel.updateTraces();
      }
  }

  /**
   * Passes status text on to the buttons panel. It needs a layout that built one.
   */
  void setButtonsPanelStatusTo(String status) {
      graphButtonsPanel.setStatusTo(status);
  }

  void setButtonsPanelStatusToDone() {
      graphButtonsPanel.setStatusToDone();
  }

  /**
   * Only logs a warning and draws nothing.
   */
  public void drawRealTimeGraph() {
    Category logger = Category.getInstance(ReadingsWindow.class.getName());
    logger.warn("DRAW A REAL TIME GRAPH was called");
  }

  /**
   * Forwards to the chart. It needs a layout that built a ReadingChart.
   */
  public void resetZoom() {
    readingChart.resetZoom();
  }

  /**
   * Called when the chart has been zoomed. It adds the reset button to the buttons panel so the
   * user can return through resetZoom.
   */
  public void hasZoomed() {
     graphButtonsPanel.addResetButton();
  }


  public JDialog getWindow() {
    return frame;
  }

  public ReadingChart getChart() {
    return this.readingChart;
  }

  public CardChannel getCardChannel() {
      return this.channel;
  }

  /**
   * Returns one description for each selected list value, in the order the list reports them, with
   * each value cast to ReadingListElement. An empty selection gives an empty array.
   */
  public String[] getSelectedListElementsDescriptions() {
    Object[] ourSelection = list.getSelectedValues();
    String[] results = new String[ourSelection.length];
    for (int x = 0; x < ourSelection.length; x ++) {
        results[x] = ((ReadingListElement)(ourSelection[x])).getDescription();
    }
    return results;
  }

  int[] getSelectedIndicies() {
    return this.list.getSelectedIndices();
  }

  AEDataSource getSelectedAE() {
    return this.selectedAE;
  }


  /**
   * Does nothing without a selected data source. Otherwise it gathers every selected index, so
   * several readings can go into one graph, shows the chart header, and builds a new
   * ReadingGraphingThread from the card, the data source, the indices and the buttons panel's
   * start and end dates.
   */
  private void doDrawGraph() {
    if (selectedAE != null) {
      int[] selectedAEs = list.getSelectedIndices();
      Card card = channel.getCardChannelSet().getCard();
      readingChart.getHeader().setIsShowing(true);
      // Stopping the earlier thread keeps it from drawing into the shared chart and buttons panel
      // while the new one works.
      if (readingGraphingThread != null && readingGraphingThread.isRunning()) {
          readingGraphingThread.stopGraphing();
      }
      readingGraphingThread = new ReadingGraphingThread(this, readingChart, this.graphButtonsPanel, card, selectedAE, selectedAEs, this.graphButtonsPanel.getStartDate(), this.graphButtonsPanel.getEndDate());
    }
  }

  /**
   * Plain layout: the list and the chart side by side in a split pane, with the buttons panel
   * below, all in a scroll pane that is the dialog's only content. There is no tab pane, so
   * setTabbedPane cannot be used with this layout.
   */
  private void constructAndShow() {

    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    // The false argument turns off continuous layout, so the divider redraws both sides only when
    // it is released.
    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    // The channel description goes into the title only when the card has more than one channel.
    // For example, a card with 8 channels gives "Readings for <card>/<channel>", and a card with
    // one channel gives "Readings for <card>".
    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    // DO_NOTHING_ON_CLOSE makes the close button only fire windowClosing. The handler's close()
    // then disposes the dialog, so Swing does not dispose it by itself.
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      // This handler calls close() first and then leaves the registry, while most layouts do the
      // reverse. close() already leaves the registry, so either order ends with the window
      // unregistered.
      public void windowClosing(WindowEvent winEvt) {
        close();
        removeFromPressNetWindowRegistry();
      }
    }
            );

    mainScroller = new JScrollPane(mainPanel);
    frame.getContentPane().add(mainScroller);
    mainScroller.revalidate();

    // pack() lays out the components. setSize then fixes the dialog at 800 by 600 whatever pack()
    // chose.
    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    // setLocation runs after show(), so it overrides wherever the dialog first appeared, placing
    // it at x 0, y 20.
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }


  //case controller special readings window
  private void constructAndShowCaseCon() {

    // Case controller layout: the plain graph content becomes the Graphs tab, followed by a Graph
    // Options tab and, for remote sites only, a Status tab.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) { removeFromPressNetWindowRegistry(); close();  }
    }
            );


    mainScroller = new JScrollPane(mainPanel);
    // The two branches add the same labels with the same numbers. They differ only in where each
    // option's starting state comes from.
    this.optionsPanel = new ChartOptionsPanel(this);
    if (chartConfiguration.isAutoOptionalTracesEnabled()) {
        // The key prefix is the card description plus a space. For a card described as "CC1", the
        // High Alarm option is looked up under "CC1 High Alarm". With auto traces off, every
        // option below starts unchecked.
        String header = channel.getCardChannelSet().getCard().getDescription() + " ";
        // Cut Out is a differential option built from two numbers, 19 and 20, while Cut In uses 19
        // alone. The numbers go to ChartOptionsPanel unchanged.
        optionsPanel.addDifferentialOption("Cut Out", channel, 19, 20, chartConfiguration.isOptionalTraceEnabled(header + "Cut Out")); //add the cutout
        optionsPanel.addOption("Cut In", channel, 19, chartConfiguration.isOptionalTraceEnabled(header + "Cut In")); //add the cutin
        optionsPanel.addOption("High Alarm", channel, 21, chartConfiguration.isOptionalTraceEnabled(header + "High Alarm"));
        optionsPanel.addOption("Low Alarm", channel, 22, chartConfiguration.isOptionalTraceEnabled(header + "Low Alarm"));
        optionsPanel.addOption("Defrost Terminate Temp", channel, 29, chartConfiguration.isOptionalTraceEnabled(header + "Defrost Terminate Temp"));
        optionsPanel.addOption("Anti Sweat Set Point", channel, 52, chartConfiguration.isOptionalTraceEnabled(header + "Anti Sweat Set Point"));
        // The product probe option takes only the channel. Its state is not looked up in the
        // configuration here.
        optionsPanel.addProductProbeOption(channel);
    } else {
        optionsPanel.addDifferentialOption("Cut Out", channel, 19, 20, false); //add the cutout
        optionsPanel.addOption("Cut In", channel, 19, false); //add the cutin
        optionsPanel.addOption("High Alarm", channel, 21, false);
        optionsPanel.addOption("Low Alarm", channel, 22, false);
        optionsPanel.addOption("Defrost Terminate Temp", channel, 29, false);
        optionsPanel.addOption("Anti Sweat Set Point", channel, 52, false);
        optionsPanel.addProductProbeOption(channel);
    }

    // Added after all the trace options in both branches, whichever branch ran.
    optionsPanel.addRememberOptionalTracesOption();

    // Tab order is Graphs at index 0, Graph Options at 1 and, when added, Status at 2. These are
    // the indexes setTabbedPane works with.
    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Graph Options", optionsPanel);
    // Only a RemoteSiteElement gets a status panel. Otherwise caseconStatusPanel stays null and
    // close() skips it.
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
            caseconStatusPanel = new CaseConStatusPanel(this, channel);
            tabPane.add("Status", caseconStatusPanel);
    }
    frame.getContentPane().add(tabPane);
    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  /**
   * Builds nothing but a 500 by 300 dialog holding the aux status panel. It re-checks channel set
   * 1 and requires a remote site element. Otherwise it returns without creating a dialog, so
   * frame, list and tabPane all stay null.
   */
  private void constructAndShowSysConAux() {
      //the syscon aux channel shows a status screen only
      if (channel.getCardChannelSet().getChannelSetNumber() == 1 && channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) { //if it is a remote site, build status frame
          frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
          frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
          frame.addWindowListener(
              new WindowAdapter() {
                public void windowClosing(WindowEvent winEvt) {
                    removeFromPressNetWindowRegistry();
                    close();
                }
              }
          );
          sysconAuxStatusPanel = new SysConAuxStatusPanel(this, channel);
          frame.getContentPane().add(sysconAuxStatusPanel);
          frame.pack();
          frame.setSize(500, 300);
          frame.show();
          if (ClientStatus.getInstance().isInStore()) {
              frame.setLocation(0, 20); //for showing in store
          }
      }
  }

  //system controller special readings window
  private void constructAndShowSysCon() {

    // System controller layout: Graphs and Graph Options tabs, plus a Status tab when the
    // conditions below hold. Unlike the case controller list, every option here takes a single
    // number, with no differential option.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);

    this.optionsPanel = new ChartOptionsPanel(this);
    if (chartConfiguration.isAutoOptionalTracesEnabled()) {
        String header = channel.getCardChannelSet().getCard().getDescription() + " ";
        optionsPanel.addOption("Cut In", channel, 11, chartConfiguration.isOptionalTraceEnabled(header + "Cut In")); //add the cutin
        optionsPanel.addOption("Cut Out", channel, 12, chartConfiguration.isOptionalTraceEnabled(header + "Cut Out"));
        optionsPanel.addOption("Alarm Hi", channel, 13, chartConfiguration.isOptionalTraceEnabled(header + "Alarm Hi"));
        optionsPanel.addOption("Alarm Low", channel, 14, chartConfiguration.isOptionalTraceEnabled(header + "Alarm Low"));
        // The label contains a line break, and the same text including the break forms the
        // configuration key.
        optionsPanel.addOption("Defrost Terminate\nTemp", channel, 19, chartConfiguration.isOptionalTraceEnabled(header + "Defrost Terminate\nTemp"));
        optionsPanel.addProductProbeOption(channel);
    } else {
        optionsPanel.addOption("Cut In", channel, 11, false); //add the cutin
        optionsPanel.addOption("Cut Out", channel, 12, false);
        optionsPanel.addOption("Alarm Hi", channel, 13, false);
        optionsPanel.addOption("Alarm Low", channel, 14, false);
        optionsPanel.addOption("Defrost Terminate\nTemp", channel, 19, false);
        optionsPanel.addProductProbeOption(channel);
    }

    optionsPanel.addRememberOptionalTracesOption();

    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Graph Options", optionsPanel);
    // The Status tab needs channel set 0 as well as a remote site. The constructor sends every set
    // other than 1 here, so, for example, set 2 gets Graphs and Graph Options only.
    if (channel.getCardChannelSet().getChannelSetNumber() == 0 && channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
        sysconStatusPanel = new SysConStatusPanel(this, channel);
        tabPane.addTab("Status", sysconStatusPanel);
    }
    frame.getContentPane().add(tabPane);
    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  //rack controller special readings window
  private void constructAndShowRackCon() {

    // Rack controller layout: Graphs and Graph Options tabs, plus a scrollable Rack Status tab
    // when the site is remote.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);
    // The status panel is created before the options, but it is added as the third tab further
    // down.
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
         rackStatus = new RackConStatusPanel(this, channel);
    }
    this.optionsPanel = new ChartOptionsPanel(this);
    if (chartConfiguration.isAutoOptionalTracesEnabled()) {
        String header = channel.getCardChannelSet().getCard().getDescription() + " ";
        // Each condenser n from 1 to 4 follows one pattern: Cut Out pairs 142+n with 138+n, Cut In
        // uses 142+n, All Fans On 134+n and HP Fault 130+n. For n = 3 that gives 145 and 141, then
        // 145, 137 and 133. The compressor entries follow, with 229, 227 and 228.
        optionsPanel.addDifferentialOption("Cond 1 Cut Out", channel, 143, 139, chartConfiguration.isOptionalTraceEnabled(header + "Cond 1 Cut Out")); //add the cutout
        optionsPanel.addOption("Cond 1 Cut In", channel, 143, chartConfiguration.isOptionalTraceEnabled(header + "Cond 1 Cut In")); //add the cutin
        optionsPanel.addOption("Cond1 All Fans On", channel, 135, chartConfiguration.isOptionalTraceEnabled(header + "Cond1 All Fans On"));
        optionsPanel.addOption("Cond 1 HP Fault", channel, 131, chartConfiguration.isOptionalTraceEnabled(header + "Cond 1 HP Fault"));
        optionsPanel.addDifferentialOption("Cond 2 Cut Out", channel, 144, 140, chartConfiguration.isOptionalTraceEnabled(header + "Cond 2 Cut Out")); //add the cutout
        optionsPanel.addOption("Cond 2 Cut In", channel, 144, chartConfiguration.isOptionalTraceEnabled(header + "Cond 2 Cut In")); //add the cutin
        optionsPanel.addOption("Cond 2 All Fans On", channel, 136, chartConfiguration.isOptionalTraceEnabled(header + "Cond 2 All Fans On"));
        optionsPanel.addOption("Cond 2 HP Fault", channel, 132, chartConfiguration.isOptionalTraceEnabled(header + "Cond 2 HP Fault"));
        optionsPanel.addDifferentialOption("Cond 3 Cut Out", channel, 145, 141, chartConfiguration.isOptionalTraceEnabled(header + "Cond 3 Cut Out")); //add the cutout
        optionsPanel.addOption("Cond 3 Cut In", channel, 145, chartConfiguration.isOptionalTraceEnabled(header + "Cond 3 Cut In")); //add the cutin
        optionsPanel.addOption("Cond 3 All Fans On", channel, 137, chartConfiguration.isOptionalTraceEnabled(header + "Cond 3 All Fans On"));
        optionsPanel.addOption("Cond 3 HP Fault", channel, 133, chartConfiguration.isOptionalTraceEnabled(header + "Cond 3 HP Fault"));
        optionsPanel.addDifferentialOption("Cond 4 Cut Out", channel, 146, 142, chartConfiguration.isOptionalTraceEnabled(header + "Cond 4 Cut Out")); //add the cutout
        optionsPanel.addOption("Cond 4 Cut In", channel, 146, chartConfiguration.isOptionalTraceEnabled(header + "Cond 4 Cut In")); //add the cutin
        optionsPanel.addOption("Cond 4 All Fans On", channel, 138, chartConfiguration.isOptionalTraceEnabled(header + "Cond 4 All Fans On"));
        optionsPanel.addOption("Cond 4 HP Fault", channel, 134, chartConfiguration.isOptionalTraceEnabled(header + "Cond 4 HP Fault"));
        optionsPanel.addDifferentialOption("Comp Cut Out", channel, 229, 227, chartConfiguration.isOptionalTraceEnabled(header + "Comp Cut Out")); //add the cutout
        optionsPanel.addOption("Comp Cut In", channel, 229, chartConfiguration.isOptionalTraceEnabled(header + "Comp Cut In")); //add the cutin
        optionsPanel.addOption("Comp LP Fault", channel, 228, chartConfiguration.isOptionalTraceEnabled(header + "Comp LP Fault"));
    } else {
        optionsPanel.addDifferentialOption("Cond 1 Cut Out", channel, 143, 139, false); //add the cutout
        optionsPanel.addOption("Cond 1 Cut In", channel, 143, false); //add the cutin
        optionsPanel.addOption("Cond1 All Fans On", channel, 135, false);
        optionsPanel.addOption("Cond 1 HP Fault", channel, 131, false);
        optionsPanel.addDifferentialOption("Cond 2 Cut Out", channel, 144, 140, false); //add the cutout
        optionsPanel.addOption("Cond 2 Cut In", channel, 144, false); //add the cutin
        optionsPanel.addOption("Cond 2 All Fans On", channel, 136, false);
        optionsPanel.addOption("Cond 2 HP Fault", channel, 132, false);
        optionsPanel.addDifferentialOption("Cond 3 Cut Out", channel, 145, 141, false); //add the cutout
        optionsPanel.addOption("Cond 3 Cut In", channel, 145, false); //add the cutin
        optionsPanel.addOption("Cond 3 All Fans On", channel, 137, false);
        optionsPanel.addOption("Cond 3 HP Fault", channel, 133, false);
        optionsPanel.addDifferentialOption("Cond 4 Cut Out", channel, 146, 142, false); //add the cutout
        optionsPanel.addOption("Cond 4 Cut In", channel, 146, false); //add the cutin
        optionsPanel.addOption("Cond 4 All Fans On", channel, 138, false);
        optionsPanel.addOption("Cond 4 HP Fault", channel, 134, false);
        optionsPanel.addDifferentialOption("Comp Cut Out", channel, 229, 227, false); //add the cutout
        optionsPanel.addOption("Comp Cut In", channel, 229, false); //add the cutin
        optionsPanel.addOption("Comp LP Fault", channel, 228, false);
    }

    optionsPanel.addRememberOptionalTracesOption();
    // Tab order is Graphs at index 0, Graph Options at 1 and, for remote sites, Rack Status at 2.
    tabPane = new JTabbedPane();

    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Graph Options", optionsPanel);
    if (rackStatus != null) {
        // The wrapping JScrollPane is not kept in a field. close() cleans up rackStatus itself,
        // and this wrapper goes away only through tabPane.removeAll().
        tabPane.addTab("Rack Status", new JScrollPane(rackStatus));
    }
    frame.getContentPane().add(tabPane);

    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  //multi rack special readings window
  private void constructAndShowMultiRackReadings() {

    // Multi rack layout for channel set 0: Graphs and Graph Options tabs, plus a Rack Status tab
    // for remote sites, added without a scroll pane.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
         mrRackStatus = new MRRackChannelStatusPanel(this, channel);
    }
    this.optionsPanel = new ChartOptionsPanel(this);
    // Every option here takes a single number. The compressor numbers 25 to 27 are followed by the
    // condenser and fan numbers 229 to 232, in a different order from their labels.
    if (chartConfiguration.isAutoOptionalTracesEnabled()) {
        String header = channel.getCardChannelSet().getCard().getDescription() + " ";
        optionsPanel.addOption("Comp Cut In", channel, 25, chartConfiguration.isOptionalTraceEnabled(header + "Comp Cut In")); //add the cutin
        optionsPanel.addOption("Comp Cut Out", channel, 26, chartConfiguration.isOptionalTraceEnabled(header + "Comp Cut Out"));
        optionsPanel.addOption("Comp LP Fault", channel, 27, chartConfiguration.isOptionalTraceEnabled(header + "Comp LP Fault"));
        optionsPanel.addOption("Cond HP Fault", channel, 232, chartConfiguration.isOptionalTraceEnabled(header + "Cond HP Fault"));
        optionsPanel.addOption("Fan Cut In", channel, 229, chartConfiguration.isOptionalTraceEnabled(header + "Fan Cut In"));
        optionsPanel.addOption("Fan Cut Out", channel, 230, chartConfiguration.isOptionalTraceEnabled(header + "Fan Cut Out"));
        optionsPanel.addOption("Fans All On", channel, 231, chartConfiguration.isOptionalTraceEnabled(header + "Fans All On"));
    } else {
        optionsPanel.addOption("Comp Cut In", channel, 25, false); //add the cutin
        optionsPanel.addOption("Comp Cut Out", channel, 26, false);
        optionsPanel.addOption("Comp LP Fault", channel, 27, false);
        optionsPanel.addOption("Cond HP Fault", channel, 232, false);
        optionsPanel.addOption("Fan Cut In", channel, 229, false);
        optionsPanel.addOption("Fan Cut Out", channel, 230, false);
        optionsPanel.addOption("Fans All On", channel, 231, false);
    }

    optionsPanel.addRememberOptionalTracesOption();

    tabPane = new JTabbedPane();

    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Graph Options", optionsPanel);

    if (mrRackStatus != null) {
      tabPane.addTab("Rack Status", mrRackStatus);
    }
    frame.getContentPane().add(tabPane);

    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  private void constructAndShowPowerReadings() {
    // Power layout for MultiRackCard channel set 1. It builds no options panel, so
    // doOptionalTraces does nothing here. The two power panels are created whatever the site
    // element is.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);

    powerStatusPanel = new PowerChannelStatusPanel(this, channel);
    powerProfilingPanel = new PowerProfilingPanel(this, channel);
    // Tabs in order: Graphs at 0, Power Usage Info at 1, Power Profiling at 2.
    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Power Usage Info", powerStatusPanel);
    tabPane.addTab("Power Profiling", powerProfilingPanel);
    frame.getContentPane().add(tabPane);

    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  private void constructAndShowAirCon() {

    // Air conditioning layout: Graphs and Graph Options tabs, plus a Status tab for remote sites.
    // The six options each take a single number.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);

    this.optionsPanel = new ChartOptionsPanel(this);
    if (chartConfiguration.isAutoOptionalTracesEnabled()) {
        String header = channel.getCardChannelSet().getCard().getDescription() + " ";
        optionsPanel.addOption("Cooling Cut In", channel, 20, chartConfiguration.isOptionalTraceEnabled(header + "Cooling Cut In")); //add the cutin
        optionsPanel.addOption("Cooling Cut Out", channel, 21, chartConfiguration.isOptionalTraceEnabled(header + "Cooling Cut Out"));
        optionsPanel.addOption("Cooling Set Back", channel, 25, chartConfiguration.isOptionalTraceEnabled(header + "Cooling Set Back"));
        optionsPanel.addOption("Heating Cut In", channel, 26, chartConfiguration.isOptionalTraceEnabled(header + "Heating Cut In"));
        optionsPanel.addOption("Heating Cut Out", channel, 27, chartConfiguration.isOptionalTraceEnabled(header + "Heating Cut Out"));
        optionsPanel.addOption("Heating Set Back", channel, 31, chartConfiguration.isOptionalTraceEnabled(header + "Heating Set Back"));
    } else {
        optionsPanel.addOption("Cooling Cut In", channel, 20, false); //add the cutin
        optionsPanel.addOption("Cooling Cut Out", channel, 21, false);
        optionsPanel.addOption("Cooling Set Back", channel, 25, false);
        optionsPanel.addOption("Heating Cut In", channel, 26, false);
        optionsPanel.addOption("Heating Cut Out", channel, 27, false);
        optionsPanel.addOption("Heating Set Back", channel, 31, false);
    }

    optionsPanel.addRememberOptionalTracesOption();

    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Graph Options", optionsPanel);
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
        airconStatusPanel = new AirConStatusPanel(this, channel);
        tabPane.add("Status", airconStatusPanel);
    }


    frame.getContentPane().add(tabPane);
    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

  private void constructAndShowLtc() {

    // The wait dialog is shown while createLtc runs in the SwingWorker's construct(). finished()
    // disposes the wait dialog, and get() then supplies the Boolean that construct() returned.
    final PleaseWaitDialog wait = new PleaseWaitDialog(GUIClient.getJFrame(), true, "Please Wait....Loading 99 Channels,it might be longer than usual");
    final SwingWorker worker = new SwingWorker(){
    public Object construct(){
      return new Boolean(createLtc());
    }
      public void finished(){
        wait.dispose();
      }
    };

    worker.start();
    wait.show();
    Boolean result = (Boolean) worker.get();
    // A false result shows an error message. The window stays in the registry either way.
    if(!result.booleanValue()){
      JOptionPane.showMessageDialog(null, "Couldn't Create the Reading Window","Pressnet - Error", JOptionPane.ERROR_MESSAGE);
    }
  }

    /**
     * Builds a dialog whose only content is a tab pane, with no list, chart or buttons panel. The
     * Status tab is added only for a RemoteSiteElement, so for other sites the tab pane is empty.
     * As written, every path that returns gives true.
     */
    public boolean createLtc() {
    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }

    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
    );


    // No Graphs tab is added, so setTabbedPane can only select the Status tab, at index 0.
    tabPane = new JTabbedPane();
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
        ltcStatusPanel = new LtcStatusPanel(this,channel);
        tabPane.add("Status", ltcStatusPanel); 
    }
    frame.getContentPane().add(tabPane);


    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
    return true;
  }

  private void constructAndShowLtclk() {
   // Same wait-dialog and worker sequence as constructAndShowLtc, with createLtclk as the
   // construct step.
   final PleaseWaitDialog wait = new PleaseWaitDialog(GUIClient.getJFrame(), true, "Please Wait....Loading 99 Channels,it might be longer than usual");
    final SwingWorker worker = new SwingWorker(){
    public Object construct(){
      return new Boolean(createLtclk());
    }
      public void finished(){
        wait.dispose();
      }
    };

    worker.start();
    wait.show();
    Boolean result = (Boolean) worker.get();
    if(!result.booleanValue()){
      JOptionPane.showMessageDialog(null, "Couldn't Create the Reading Window", "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
    }

  }

    /**
     * Builds the same status-only dialog as createLtc, using an LtclkStatusPanel for remote sites
     * and an empty tab pane otherwise.
     */
    public boolean createLtclk() {
    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }

    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
        }
    }
    );


    tabPane = new JTabbedPane();
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
         ltclkStatusPanel = new LtclkStatusPanel(this,channel);
         tabPane.add("Status", ltclkStatusPanel); 
    }
    frame.getContentPane().add(tabPane);

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }

    return true;
  }

  private void constructAndShowLtclkGasCus() {
    // Ltclk layout for channel use settings other than 0 and 1: list, chart and buttons in a
    // Graphs tab, plus a Status tab for remote sites. It builds no options panel.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    readingChart = new ReadingChart(this);
    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      // Calls close() before leaving the registry, like the plain layout. close() leaves the
      // registry as well.
      public void windowClosing(WindowEvent winEvt) { close(); removeFromPressNetWindowRegistry();  }
    }
            );


    mainScroller = new JScrollPane(mainPanel);
    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    if (channel.getCardChannelSet().getCard().getSiteElement() instanceof RemoteSiteElement) {
        ltclkStatusPanel = new LtclkStatusPanel(this,channel);
        tabPane.add("Status", ltclkStatusPanel); 
    }
    frame.getContentPane().add(tabPane);
    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

    private void constructAndShowRelay8Card() {

    // Relay card layout: the plain graph content as the Graphs tab and an Overrides tab that is
    // added whatever the site element is.
    ActiveElement[] elements = channel.getActiveElements();
    list = new ReadingsList(elements, this);
    this.readingChart = new ReadingChart(this);

    graphButtonsPanel = new ReadingButtonsPanel(FONT, this);
    graphButtonsPanel.setBackground(Color.white);

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, list, readingChart);
    splitPane.setBackground(Color.white);
    mainPanel.add(splitPane, BorderLayout.CENTER);
    mainPanel.add(graphButtonsPanel, BorderLayout.SOUTH);

    if (channel.getCardChannelSet().getCard().getTotalNumberOfCardChannels() > 1) {
      frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription() + "/" + channel.getChannelDescription());
    } else {
        frame = new JDialog(GUIClient.getJFrame(), "Readings for " + channel.getCardChannelSet().getCard().getDescription());
    }
    frame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(
        new WindowAdapter() {
      public void windowClosing(WindowEvent winEvt) {
        removeFromPressNetWindowRegistry();
        close();
      }
    }
            );


    mainScroller = new JScrollPane(mainPanel);

    // The cast cannot fail, because the constructor comes here only after an instanceof Relay8Card
    // check. The panel is kept only in a local variable, so close() reaches it only through
    // tabPane.removeAll() and never calls a cleanUp on it.
    RelayCardStatusPanel relayStatusPanel = new RelayCardStatusPanel(this, (Relay8Card) channel.getCardChannelSet().getCard());

    tabPane = new JTabbedPane();
    tabPane.addTab("Graphs", mainScroller);
    tabPane.addTab("Overrides", relayStatusPanel);

    frame.getContentPane().add(tabPane);
    mainScroller.revalidate();

    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
    if (ClientStatus.getInstance().isInStore()) {
        frame.setLocation(0, 20); //for showing in store
    }
  }

}
