package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.model.AEDataSource;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.printing.ImagePrinter;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import java.awt.EventQueue;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.log4j.Category;

/**
 * Class designed to allow the calling thread to continue while the
 * chart data is loaded and the appearance of the chart is set up.
 *
 */
public class ReadingGraphingThread implements Runnable {

  private static final Category logCat = Category.getInstance( "ReadingGraphingThread" );

  /**
   * Formats dates to dd/MMMMM/yyyy.
   */
  protected static final String DATE_FORMAT_STRING = "dd/MMMMM/yyyy";
  /**
   * A SimpleDateFormat used to format data.
   */
  protected static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(ReadingGraphingThread.DATE_FORMAT_STRING);

  private static String newline = "\n";
  private static String space = " ";
  private static String to = "to";
  /**
   * The Thread used to create the chart.
   */
  private Thread graphingThread = null;
  /**
   * The reference to the ReadingsWindow from which this loading thread was created.
   */
  private ReadingsWindow readingWindow = null;
  /**
   * The reference to the ReadingChart instance that is being loaded.
   */
  private ReadingChart readingChart = null;
  /**
   * The reference to the ReadingButtonsPanel used
   * to inform the user of the progress the chart has made.
   */
  private ReadingButtonsPanel readingButtonsPanel = null;
  /**
   * The Card from which data is being loaded.
   */
  private Card card = null;
  /**
   * The AEDataSource instance that contains information about the data to be retrieved.
   */
  private AEDataSource dataSource = null;
  /**
   * An array containing all of the indices of the chart to load.
   */
  private int[] selectedIndices = null;
  /**
   * The starting date of the chart.
   */
  private Calendar start = null;

  /**
   * The ending date of the chart.
   */
  private Calendar end = null;
  /**
   * A boolean indicating whether or not the loading thread is to continue running.
   */
  private boolean keepGraphing = true;
  /**
   * A boolean indicating whether or not this loading thread is still processing.
   */
  private boolean running = true;

  /**
   * The Constructor for the GraphingThread instance.
   *
   * @param inReadingWindow The reference to the comtaining ReadingsWindow instance.
   * @param inReadingChart The reference to the chart that is to be loaded
   *     during the process of this thread running.
   * @param inReadingButtons The buttons that are manipulating the ReadingChart instance.
   * @param inCard The Card from which data is being loaded.
   * @param inDataSource The AEDataSource that contains information about the data that
   *     is to be loaded.
   * @param inSelectedIndices An array containing all of the indices of the chart to load.
   * @param inStart The starting date of the chart.
   * @param inEnd The ending date of the chart.
   */
  public ReadingGraphingThread(
    ReadingsWindow inReadingWindow,
    ReadingChart inReadingChart,
    ReadingButtonsPanel inReadingButtons,
    Card inCard,
    AEDataSource inDataSource,
    int[] inSelectedIndices,
    Calendar inStart,
    Calendar inEnd) {
    // When the buttons panel is present, a missing date is reported to the user before the general
    // null check below.
    if (inReadingButtons != null) {
      if (inStart == null) {
        this.running = false;
        inReadingButtons.setStatusTo("Bad starting date");
        return;
      }
      else if (inEnd == null) {
        this.running = false;
        inReadingButtons.setStatusTo("Bad ending date");
        return;
      }
    }
    // If any argument is null, no thread is started and isRunning() returns false.
    if (inReadingWindow == null
      || inReadingChart == null
      || inReadingButtons == null
      || inCard == null
      || inDataSource == null
      || inSelectedIndices == null
      || inStart == null
      || inEnd == null) {
      this.running = false;
      return;
    }
    else {
      this.readingWindow = inReadingWindow;
      this.readingChart = inReadingChart;
      this.readingButtonsPanel = inReadingButtons;
      this.card = inCard;
      this.dataSource = inDataSource;
      this.selectedIndices = inSelectedIndices;
      // The dates are cloned so that later changes by the caller do not alter the range being
      // loaded.
      this.start = (Calendar) inStart.clone();
      this.end = (Calendar) inEnd.clone();
      this.graphingThread = new Thread(this);
      this.graphingThread.start();
    }
  }

  /**
   * The method called when the Thread instance starts.
   * This method calls the methods in the chart instance and initializes the data
   * that informs the user of the progress of chart creation.
   */
  public void run() {

    final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(readingWindow.getWindow(), false, "Loading Chart");
    // The dialog is shown and disposed on the event thread because run() executes on the worker
    // thread. Both tasks are queued, so show always runs before dispose.
    EventQueue.invokeLater(new Runnable(){
      public void run() {
        pleaseWait.show();
      }
    });

    try {
      // keepGraphing is checked between each long step, so stopGraphing takes effect at the next
      // check rather than immediately. Every early exit still disposes the dialog.
      if (!keepGraphing) {
        running = false;
        EventQueue.invokeLater(new Runnable(){
          public void run() {
            pleaseWait.dispose();
          }
        });
        return;
      }
      readingButtonsPanel.removeResetButton();
      if (!keepGraphing) {
        running = false;
        EventQueue.invokeLater(new Runnable(){
          public void run() {
            pleaseWait.dispose();
          }
        });
        return;
      }
      readingButtonsPanel.setStatusToLoading();
      readingButtonsPanel.repaintNow();
      if (!keepGraphing) {
        running = false;
        EventQueue.invokeLater(new Runnable(){
          public void run() {
            pleaseWait.dispose();
          }
        });
        return;
      }
      ChartableLogFile chartableLog =
        card.getChartableLog
        (dataSource.getAE().getChannel().getCardChannelSet().getChannelSetNumber(),
        dataSource.getAE().getChannel().getChannelType(),
        dataSource.getAE().getChannel().getChannelNumber(),
        dataSource.getAE().getAENumber(),
        selectedIndices,
        start,
        end);
      if (!keepGraphing) {
        running = false;
        EventQueue.invokeLater(new Runnable(){
          public void run() {
            pleaseWait.dispose();
          }
        });
        return;
      }
      readingButtonsPanel.setStatusToDrawing();
      if (!keepGraphing) {
        running = false;
        EventQueue.invokeLater(new Runnable(){
          public void run() {
            pleaseWait.dispose();
          }
        });
        return;
      }
      // Batching stays on while the data source and header are set, and is released only after the
      // print object exists.
      readingChart.setIsBatched(true);
      readingChart.setDataSource(chartableLog);
      readingButtonsPanel.setStatusToDone();
      readingChart.setVisible(true);
      readingWindow.splitPane.resetToPreferredSizes();

      //To create the new header now.
      StringBuffer header = new StringBuffer();
      header.append("Site: ");
      header.append(SiteSwitch.getCurrentSite().getSiteName());
      // A card held by a local site element is marked as offline in the header.
      if (card.getSiteElement() instanceof LocalSiteElement) {
        header.append(" (OFFLINE)");
      }
      header.append(newline);
      header.append(card.getIdString());
      header.append(space);
      header.append(card.getCardNumber());
      header.append(space);
      //The channel description is appended only for these card types.
      boolean isContained = card instanceof SysConCard
        || card instanceof MultiRackCard
        || card instanceof AirConCard
        || card instanceof CaseConCard
        || card instanceof LtclkCard;
      if (isContained) {
        header.append(dataSource.getAE().getChannel().getChannelDescription().trim());
        header.append(",");
        header.append(space);
      }
      // A row description is added only when exactly one index is selected.
      if (selectedIndices.length == 1) {
        if (isContained) {
          if (card instanceof CaseConCard) {
            header.append(
              ((CaseConCard) card).getInputDescription(
              dataSource.getAE().getChannel().getCardChannelSet().getChannelSetNumber(),
              dataSource.getAE().getChannel().getChannelNumber(),
              dataSource.getAE().getAENumber(), dataSource.getRow()).trim());
          }
          else if (card instanceof SysConCard) {
            header.append(dataSource.getAE().getAEData(dataSource.getIndexInActiveElement()).string().trim());
          }
          else if (card instanceof MultiRackCard) {
            header.append(((MultiRackCard) card).getDescription(
              dataSource.getAE().getChannel().getCardChannelSet().getChannelSetNumber(),
              dataSource.getAE().getChannel().getChannelNumber(),
              dataSource.getRow()).trim());
          }
          else if (card instanceof LtclkCard) {
            header.append(((LtclkCard) card).getDescription(
              dataSource.getAE().getChannel().getCardChannelSet().getChannelSetNumber(),
              dataSource.getAE().getChannel().getChannelNumber(),
              dataSource.getRow()).trim());
          }
          else {
            header.append(card.getDescription(dataSource.getRow()).trim());
          }
        }
        else {
          header.append(card.getDescription(dataSource.getRow()).trim());
        }
      }
      header.append(newline);
      header.append(SIMPLE_DATE_FORMAT.format(this.start.getTime()));
      // The end date is shown only when the day of year differs. A range that falls on the same
      // day of year in different years therefore prints a single date.
      if (start.get(Calendar.DAY_OF_YEAR) != end.get(Calendar.DAY_OF_YEAR)) {
        header.append(space);
        header.append(to);
        header.append(space);
        header.append(SIMPLE_DATE_FORMAT.format(end.getTime()));
      }
      readingChart.
        getHeader().
        setText(header.toString());
      //Create image printer now.
      readingButtonsPanel.setPrintObject(new ImagePrinter(readingChart));
      // isRunning() reports false from here on, even though the axis and log updates below are
      // still in progress.
      running = false;
      readingChart.setIsBatched(false);
      readingChart.reset();
      //Set up max and min y axis values.
      if (chartableLog.getSetMinMax()) {
        readingChart.getChartArea().getYAxis(0).setMaxIsDefault(false);
        readingChart.getChartArea().getYAxis(0).setMinIsDefault(false);
        readingChart.getChartArea().getYAxis(0).setMax(chartableLog.findMaxYValue() + 1.0);
        readingChart.getChartArea().getYAxis(0).setMin(chartableLog.findMinYValue() - 1.0);
      }
      //Data has been loaded, now set the necessary information into the ChartableLogFile.
      chartableLog.setCardNumber(card.getCardNumber());
      chartableLog.setCardType(card.getIdString());
      if (card instanceof SysConCard) {
        chartableLog.setChannelNumber(dataSource.getAE().getChannel().getChannelNumber() + 1);
      }
      // SysCon cards get a sensor description only when one index or none is selected.
      if (!(card instanceof SysConCard) || selectedIndices.length <= 1) {
        chartableLog.setSensorDescription(
          dataSource.getAE().getAEData(dataSource.getIndexInActiveElement()).string());
      }
      readingWindow.doOptionalTraces();
    }
    catch (Exception e) {
      // After an error the dialog is still disposed by the call below, but running stays true.
      logCat.error("Error loading chart ", e);
      readingButtonsPanel.setStatusTo("Error.");
    }
    EventQueue.invokeLater(new Runnable(){
      public void run() {
        pleaseWait.dispose();
      }
    });
  }

  public boolean isRunning() {
    return running;
  }

  /**
   * This only sets the flag and cancels the chart; the worker thread finishes its current step
   * first.
   */
  public void stopGraphing() {
    keepGraphing = false;
    readingChart.cancel();
  }
}
