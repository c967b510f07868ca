/*
 * Swing panel that puts a HistoryModel table in a scroll pane beside a control column of filters
 * and action buttons, and that can print the table page by page. Selecting a row opens a
 * LogEntryViewer for that entry. The panel observes UserLevelMonitor and ClientStatus. On any
 * notification, while a site is current and the client is online, it asks that site through its
 * message session whether to hide (load, then sendMessage) and shows or hides itself to match.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetAutoHideMessage;
import au.com.lorvozo.pressnet.gui.action.ConnectedSitePrintAction;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

public class HistoryPanel extends JPanel implements Printable, Observer {

    // Category for this classes logging
    private final static Category logCat = Category.getInstance(HistoryPanel.class.getName());

    /**
     * Count passed to GetHistoryLogsAction for the retrieve-more button.
     */
    private static final int NUMBER_OF_LOG_ENTRIES_TO_GRAB = 100;

    private JTable table;
    private HistoryModel historyModel;
    private JPanel controlButtonsPanel;
    protected JButton addNoteButton;
    protected JButton exportCSVButton;
    protected JButton printButton;
    protected JButton selectiveLogsButton;
    protected JPanel controlsPanel;

    public HistoryPanel(ClientLogStore clientLogStore) {
        // The model is built before the table so the table takes its five columns; column sizing,
        // the header listener and the renderers below all work on those columns.
        historyModel = new HistoryModel(clientLogStore);
        initComponent(this);

        this.setLayout(new BorderLayout());

        table = new JTable(historyModel);
        table.setToolTipText("Click on a row to bring up a detailed description of it.");
        table.getTableHeader().setToolTipText("Click on a column heading to sort the table on the field, You can drag the columns to rearrange them.");


        // This makes selecting only one row at a time work
        ListSelectionModel rowSM = table.getSelectionModel();
        if (rowSM==null){
            logCat.error("the history table hasn't got a L\tistSelectionModel");
        } else {
            // Single selection keeps getSelectedRow meaningful for HistoryTableListener, which
            // opens one viewer per settled selection.
            rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            rowSM.addListSelectionListener(new HistoryTableListener(table));
            logCat.debug("The history table has a list selection model and its a " + rowSM.getClass());
        }

        historyModel.initColumnSizes(table);

        // add listener to header that when click on will resort the list accordingly
        historyModel.addMouseListenerToHeader(table);

        TableColumnModel colModel = table.getColumnModel();

        // getColumn takes a view index; right after construction the view order equals the model
        // order, so the model constants pick the intended columns.
        TableColumn eventTypeColumn = colModel.getColumn(HistoryModel.ACTION_COL_INDEX);
        eventTypeColumn.setCellRenderer(new HistoryTableEventCellRenderer());

        TableColumn cardColumn = colModel.getColumn(HistoryModel.CARD_COL_INDEX);
        cardColumn.setCellRenderer(new HistoryTableCardCellRenderer());

        TableColumn dateTimeColumn = colModel.getColumn(HistoryModel.DATE_COL_INDEX);
        dateTimeColumn.setCellRenderer(new HistoryTableDateCellRenderer());

        // Called after table is assigned, because the export button built inside needs the table.
        Component controlsPanel = getControlsPanel();

        //Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.revalidate();

        //Add the scroll pane to this panel.
        this.add(scrollPane, BorderLayout.CENTER);
        this.add(controlsPanel, BorderLayout.WEST);

        //find out how big the screen is

        Toolkit t = Toolkit.getDefaultToolkit();
        Dimension d = t.getScreenSize();

        //The JPanel is set to 1/4 the height of the screen
        //( d.height/4 ) and the full width

        this.setPreferredSize(new Dimension(d.width, d.height / 4));

        UserLevelMonitor.getInstance().addObserver(this);
        ClientStatus.getInstance().addObserver(this);
    }

    /**
     * Reacts the same way to every observable and argument. Without a current site, or while
     * offline, nothing happens and the panel keeps its last visibility.
     */
    public void update(Observable o, Object arg) {
        if (SiteSwitch.getCurrentSite() != null) {
            if (ClientStatus.getInstance().isOnline()) {
                // Hide for low user levels when the site signals it
                int response = load();

                // load returns 2 when the message fails, so only a successful reply of 1 can hide
                // the panel, and only at user level 1 or below.
                if (response == 1 && Globals.getUserLevel() <= 1) {
                    this.setVisible(false);
                } else {
                    this.setPreferredSize(new Dimension(300, 400));
                    this.setVisible(true);
                }
            }
        }
    }

    protected Component getControlsPanel() {
        // Built once and cached in the field; the constructor calls it after historyModel exists,
        // and HistoryFilterPanel receives that model.
        if (controlsPanel == null) {
            controlsPanel = new JPanel();
            initComponent(controlsPanel);
            controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.Y_AXIS));
            this.controlsPanel.add(new HistoryFilterPanel(historyModel));
            this.controlsPanel.add(getControlButtonsPanel());
        }
        return this.controlsPanel;
    }


    /**
     * Scales the table to fit the page width (never enlarging it), fits as many whole rows as the
     * height left after the header and page number allows, paints this page's slice of rows and
     * then paints the header on top. Example: imageable height 700 with font height 12 leaves 688.
     * A header of 20 and rows of 16 plus a margin of 1 give (688 - 20) / 17 = 39 rows per page, so
     * 100 rows need ceil(100 / 39) = 3 pages.
     */
    public int print(Graphics graphics, PageFormat pf, int pageIndex) throws PrinterException {

        Graphics2D g2 = (Graphics2D) graphics;

        g2.setColor(Color.black);

        int fontHeight = g2.getFontMetrics().getHeight();
        int fontDesent = g2.getFontMetrics().getDescent();

        //leave room for page number
        double pageHeight = pf.getImageableHeight() - fontHeight;
        double pageWidth = pf.getImageableWidth();
        double tableWidth = (double) table.getColumnModel().getTotalColumnWidth();
        double scale = 1;
        // scale stays 1 when the table is narrower than the page.
        if (tableWidth >= pageWidth) {
            scale = pageWidth / tableWidth;
        }

        double headerHeightOnPage =
                table.getTableHeader().getHeight() * scale;
        double tableWidthOnPage = tableWidth * scale;

        double oneRowHeight = (table.getRowHeight() + table.getRowMargin()) * scale;
        int numRowsOnAPage =
                (int) ((pageHeight - headerHeightOnPage) / oneRowHeight);
        double pageHeightForTable = oneRowHeight * numRowsOnAPage;
        int totalNumPages = (int) Math.ceil((double) table.getRowCount() / numRowsOnAPage);

        // With no rows totalNumPages is 0, so page 0 already returns NO_SUCH_PAGE.
        if (pageIndex >= totalNumPages) {
            return NO_SUCH_PAGE;
        }

        g2.translate(pf.getImageableX(), pf.getImageableY());

        //bottom center
        g2.drawString("Page: " + (pageIndex + 1), (int) pageWidth / 2 - 35, (int) (pageHeight + fontHeight - fontDesent));

        // Moves down past the header, then up by the rows of earlier pages, so this page's first
        // row lands just under the header; the clip below hides the other rows.
        g2.translate(0f, headerHeightOnPage);
        g2.translate(0f, -pageIndex * pageHeightForTable);

        //If this piece of the table is smaller than the size available,
        //clip to the appropriate bounds.
        if (pageIndex + 1 == totalNumPages) {
            // On the last page only the leftover rows are clipped in. In the example, page index 2
            // starts at row 78 and keeps 22 rows.
            int lastRowPrinted = numRowsOnAPage * pageIndex;
            int numRowsLeft = table.getRowCount() - lastRowPrinted;
            g2.setClip(0,
                    (int) (pageHeightForTable * pageIndex),
                    (int) Math.ceil(tableWidthOnPage),
                    (int) Math.ceil(oneRowHeight * numRowsLeft));
        }
        //else clip to the entire area available.
        else {
            g2.setClip(0,
                    (int) (pageHeightForTable * pageIndex),
                    (int) Math.ceil(tableWidthOnPage),
                    (int) Math.ceil(pageHeightForTable));
        }

        g2.scale(scale, scale);
        table.paint(g2);
        // Undoes the scale and both translations so the header can be painted at the top of the
        // page, clipped to the header band.
        g2.scale(1 / scale, 1 / scale);
        g2.translate(0f, pageIndex * pageHeightForTable);
        g2.translate(0f, -headerHeightOnPage);
        g2.setClip(0, 0,
                (int) Math.ceil(tableWidthOnPage),
                (int) Math.ceil(headerHeightOnPage));
        g2.scale(scale, scale);
        table.getTableHeader().paint(g2);
        return Printable.PAGE_EXISTS;
    }

    private JPanel getControlButtonsPanel() {
        // Built once; the buttons are added in this order, and initComponent styles only the panel
        // itself, not the buttons already in it.
        if (controlButtonsPanel == null) {
            controlButtonsPanel = new JPanel();
            controlButtonsPanel.add(getAddNoteButton());
            controlButtonsPanel.add(getRetrieveMoreLogsButton());
            controlButtonsPanel.add(getSelectiveLogsButton());
            controlButtonsPanel.add(getExportCSVButton());
            controlButtonsPanel.add(getPrintButton());
            initComponent(controlButtonsPanel);
        }
        return this.controlButtonsPanel;
    }

    protected Component getSelectiveLogsButton() {
        if (this.selectiveLogsButton == null) {
            this.selectiveLogsButton = new JButton(new OpenSelectiveLogsAction());
            // Clearing the text after building the button from its action leaves it without a
            // label; every button here does the same.
            this.selectiveLogsButton.setText(null);
        }
        return this.selectiveLogsButton;
    }

    protected Component getPrintButton() {
        if (this.printButton == null) {
            // The action receives this panel, the Printable whose print method renders the table.
            ConnectedSitePrintAction action = new ConnectedSitePrintAction(this);

            this.printButton = new JButton(action);
            this.printButton.setToolTipText("Print the history logs");
            this.printButton.setText(null);
        }
        return this.printButton;
    }

    protected Component getExportCSVButton() {
        if (this.exportCSVButton == null) {
            ExportHistoryToCSVAction exportCSV = new ExportHistoryToCSVAction(table);
            this.exportCSVButton = new JButton(exportCSV);
            this.exportCSVButton.setText(null);
        }
        return this.exportCSVButton;
    }

    protected Component getRetrieveMoreLogsButton() {
        // Unlike the other getters, this builds a new action and button on every call;
        // getControlButtonsPanel calls it once.
        GetHistoryLogsAction getHistoryLogsAction = new GetHistoryLogsAction(NUMBER_OF_LOG_ENTRIES_TO_GRAB);
        final JButton logButton = new JButton(getHistoryLogsAction);
        logButton.setText(null);
        return logButton;
    }


    protected Component getAddNoteButton() {
        if (this.addNoteButton == null) {
            AddHistoryCommentAction action = new AddHistoryCommentAction();
            this.addNoteButton = new JButton(action);
            this.addNoteButton.setText(null);

        }
        return this.addNoteButton;
    }


    public HistoryModel getHistoryModel() {
        return this.historyModel;
    }

    protected Component initComponent(Component component) {
        component.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
        component.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
        component.setFont(GUIClient.DEFAULT_FONT);
        return component;
    }

    /**
     * Returns 2 unless the message is sent successfully, in which case the reply's signal number
     * is used. It requires a current site; update checks for one before calling.
     */
    public int load() {
        int responseValue = 2;

        GetAutoHideMessage message = new GetAutoHideMessage(SiteSwitch.getCurrentSite().getMessageSession());
        if (sendMessage(message)) {
            responseValue = message.getSingalNumber();
        }
        return responseValue;
    }

    protected boolean sendMessage(Message message) {
        boolean messageSuccessful = false;
        try {
            message.send();
            // State 2 counts as success. Any other state logs the message's error text and returns
            // false, as does a MessageException.
            if (message.getState() == 2) {
                messageSuccessful = true;
            } else {
                logCat.error("ClientRemoteSiteInformation.sendMessage, message had this error :" + message.getErrorMessage());
            }
        } catch (MessageException ex) {
            logCat.error("Problem sending message", ex);
        }
        return messageSuccessful;
    }


    class HistoryTableListener implements ListSelectionListener {
        JTable theTable;

        public HistoryTableListener(JTable table) {
            theTable = table;
        }

        public void valueChanged(ListSelectionEvent e) {
            int row = theTable.getSelectedRow();
            // Waits until getValueIsAdjusting is false, so dragging across rows opens one viewer
            // rather than one per row.
            if (!e.getValueIsAdjusting()) {
                try {
                    // Columns 0 to 4 are read as a Date, user text, card and action Integers, and
                    // comment text. A failed cast, or a cleared selection where row is -1, throws
                    // an exception that the catch below logs instead of passing on.
                    LogEntryViewer viewer = new LogEntryViewer((Date) theTable.getModel().getValueAt(row, 0)
                            ,theTable.getModel().getValueAt(row, 1).toString()
                                    , (Integer)theTable.getModel().getValueAt(row, 2)
                                    ,(Integer)theTable.getModel().getValueAt(row, 3)
                                            , theTable.getModel().getValueAt(row, 4).toString());
                    viewer.setIconImage(PNIcon.APP_ICON.getImage());
                    viewer.pack();
                    viewer.show();
                    // The viewer moves to (0, 20) after showing only when the client reports being
                    // in store; otherwise it keeps its default placement.
                    if (ClientStatus.getInstance().isInStore()) {
                        viewer.setLocation(0, 20);
                    }
                } catch (Exception ex) {
                    logCat.error("valueChange() hit exception", ex);
                }
            }
        }
    }
}
