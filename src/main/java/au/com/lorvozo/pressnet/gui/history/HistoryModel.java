/*
 * Swing table model that shows LogEntry rows from a ClientLogStore, filtered by which log kinds
 * are watched, an optional card number and an optional set of user names. The filter setters only
 * change state. changeModelData then pulls every watched kind from the store, filters the entries
 * by card and user in remakeObjectArray, sorts them and notifies the table. Between rebuilds the
 * store, as an Observable, pushes single entries through update, which adds or removes one row and
 * re-sorts. The data vector is shared between the Swing thread and notifying threads, so each read
 * or write of it holds its lock.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.log.ClientLogStore;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LogEntryComparitor;
import au.com.lorvozo.pressnet.log.LogModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.log4j.Category;

public class HistoryModel extends AbstractTableModel implements LogModel, Observer {

    private static Category logCat = Category.getInstance(HistoryModel.class.getName());

    public static final int DATE_COL_INDEX = 0;
    public static final int USER_COL_INDEX = 1;
    public static final int CARD_COL_INDEX = 2;
    public static final int ACTION_COL_INDEX = 3;
    public static final int COMMENT_COL_INDEX = 4;


    private static final String DATE_LABEL = "Date";
    private static final String USER_LABEL = "User";
    private static final String CARD_LABEL = "Card";
    private static final String ACTION_LABEL = "Action";
    private static final String COMMENT_LABEL = "Comment";

    private static final int DATE_COL_WIDTH = 93;
    private static final int USER_COL_WIDTH = 18;
    private static final int CARD_COL_WIDTH = 5;
    private static final int ACTION_COL_WIDTH = 5;
    private static final int COMMENT_COL_WIDTH = 386;

    /**
     * Bit i set means log kind i is watched: 0 settings/change, 1 user access, 2 alarm, 3 comment,
     * 4 system activity, 5 restore, 6 isolate. A new BitSet reads false everywhere, so a fresh
     * model watches nothing until a watch method is called.
     */
    private BitSet logFlags = new BitSet();
    /**
     * -1 means every card; any other value keeps only entries whose getCard equals it.
     */
    private int cardNum = -1; //Card Number
    private boolean watchAllUsers = true;
    /**
     * Read only when watchAllUsers is false; stays null until watchTheseUsersLogs is first called.
     */
    private Set userNamesToWatch = null;

    private ClientLogStore clientLogStore;

    private String[] columnNames = new String[]{DATE_LABEL, USER_LABEL, CARD_LABEL, ACTION_LABEL, COMMENT_LABEL};

    /**
     * Holds LogEntry objects in display order; table row i is element i.
     */
    private Vector data = new Vector();

    public HistoryModel(ClientLogStore clientLogStore) {
        this.clientLogStore = clientLogStore;
        // Registered at once, so store notifications can reach update before any filter is set;
        // with no flags set, added entries are ignored but removals still apply.
        this.clientLogStore.addObserver(this);
    }

    /**
     * Widths are matched by header text, not by position, so a column whose header is none of the
     * five labels keeps its default width. Call this after the table has been built on this model,
     * because it reads that table's column model.
     */
    public void initColumnSizes(JTable table) {
        TableColumn column = null;

        for (int i = 0; i < columnNames.length; i++) {
            column = table.getColumnModel().getColumn(i);
            String colName = (String) column.getHeaderValue();

            if (colName.equals(DATE_LABEL)) {
                column.setPreferredWidth(DATE_COL_WIDTH);
            } else if (colName.equals(USER_LABEL)) {
                column.setPreferredWidth(USER_COL_WIDTH);
            } else if (colName.equals(CARD_LABEL)) {
                column.setPreferredWidth(CARD_COL_WIDTH);
            } else if (colName.equals(ACTION_LABEL)) {
                column.setPreferredWidth(ACTION_COL_WIDTH);
            } else if (colName.equals(COMMENT_LABEL)) {
                column.setPreferredWidth(COMMENT_COL_WIDTH);
            }
        }
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return data.size();
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Locks the data vector, which update and remakeObjectArray empty and refill in place rather
     * than replace, so every thread locks the same object.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        synchronized (data) {
            LogEntry le = (LogEntry) data.elementAt(rowIndex);
            // columnIndex indexes straight into the entry's vector representation, so the label
            // order in columnNames must agree with that vector's element order.
            Object result = le.getVectorRepresentation().elementAt(columnIndex);
            return result;
        }
    }

    /*
    * JTable uses this method to determine the default renderer/
    * editor for each cell. The class is taken from the first row.
    */
    public Class getColumnClass(int columnIndex) {
        // Row 0 decides the class for the whole column, so every cell in a column is expected to
        // share one class.
        return getValueAt(0, columnIndex).getClass();
    }

    public void watchCard(int cardNum) {
        // Only records the card; the rows shown change at the next changeModelData, or for entries
        // that arrive later through update.
        this.cardNum = cardNum;
    }

    public void watchAllCards() {
        cardNum = -1;
    }

    /**
     * Each watch/ignore pair below sets or clears one bit of logFlags, and, like watchCard, it
     * takes effect only when rows are next rebuilt or added.
     */
    public void watchSettingsLogs() {
        logFlags.set(0);
    }

    public void ignoreSettingsLogs() {
        logFlags.clear(0);
    }

    public void watchUserAccessLogs() {
        logFlags.set(1);
    }

    public void ignoreUserAccessLogs() {
        logFlags.clear(1);
    }

    public void watchAlarmLogs() {
        logFlags.set(2);
    }

    public void ignoreAlarmLogs() {
        logFlags.clear(2);
    }

    public void watchCommentLogs() {
        logFlags.set(3);
    }

    public void ignoreCommentLogs() {
        logFlags.clear(3);
    }

    public void watchSysActivityLogs() {
        logFlags.set(4);
    }

    public void ignoreSysActivityLogs() {
        logFlags.clear(4);
    }

    public void watchRestoreLogs() {
        logFlags.set(5);
    }

    public void ignoreRestoreLogs() {
        logFlags.clear(5);
    }

    public void watchIsolateLogs() {
        logFlags.set(6);
    }

    public void ignoreIsolateLogs() {
        logFlags.clear(6);
    }

    public void watchAllUsersLogs() {
        watchAllUsers = true;
    }

    public void watchTheseUsersLogs(Object[] userNames) {
        // Names go into a HashSet, so duplicates collapse and lookups match getUser by equals.
        // watchAllUsersLogs later leaves this set in place but stops using it.
        userNamesToWatch = new HashSet(Arrays.asList(userNames));
        watchAllUsers = false;
    }

    public void changeModelData() {
        // Kinds are gathered in bit order 0 to 6, and the final sort decides the row order.
        // Example: with bits 2 and 3 set, all alarm logs and then all comment logs are collected,
        // filtered by card and user, then sorted.
        Vector logEntries = new Vector();

        if (logFlags.get(0)) {
            for (Enumeration e = clientLogStore.getChangeLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(1)) {
            for (Enumeration e = clientLogStore.getUserLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(2)) {
            for (Enumeration e = clientLogStore.getAlarmLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(3)) {
            for (Enumeration e = clientLogStore.getCommentLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(4)) {
            for (Enumeration e = clientLogStore.getSystemActivity(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(5)) {
            for (Enumeration e = clientLogStore.getRestoreLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }
        if (logFlags.get(6)) {
            for (Enumeration e = clientLogStore.getIsolateLogs(); e.hasMoreElements();) {
                Object element = e.nextElement();
                logEntries.addElement(element);
            }
        }

        remakeObjectArray(logEntries);
        sort();

        // Fired only after sorting, so listeners see the rows already filtered and ordered.
        fireTableDataChanged();
    }


    /**
     * This is called by the clientLogStore once new logEntries have been
     * added to it. We should therefore filter out the relevant ones that
     * we need to show. A null argument clears the model.
     */
    public void update(Observable o, Object arg) {

        logCat.debug("HistoryModel notified of change");

        if (arg == null) {
            logCat.debug("HistoryModel notified to clear");
            synchronized(data){
                data.removeAllElements();
            }
            fireTableDataChanged();
        } else {
            if (arg instanceof LogEntry) {

                LogEntry le = (LogEntry) arg;

                // Event types map to flags one to one for 0 to 4 and 6, but restore entries carry
                // type 7 for flag 5. A type 5 entry is never added; whatever the flags, it removes
                // an equal entry already in the table.
                int leType = le.getEventType();

                if (logFlags.get(0) && leType == 0) {
                    updateModelData(le);
                } else if (logFlags.get(1) && leType == 1) {
                    updateModelData(le);
                } else if (logFlags.get(2) && leType == 2) {
                    updateModelData(le);
                } else if (logFlags.get(3) && leType == 3) {
                    updateModelData(le);
                } else if (logFlags.get(4) && leType == 4) {
                    updateModelData(le);
                } else if (logFlags.get(5) && leType == 7) {
                    updateModelData(le);
                } else if (logFlags.get(6) && leType == 6) {
                    updateModelData(le);
                } else if (leType == 5) {
                    synchronized(data){
                        data.remove(le);
                    }
                }
                // Fired for every LogEntry notification, even when the entry was filtered out and
                // no row changed.
                fireTableDataChanged();
            }
        }
    }

    /**
     * Re-sorts the whole vector after each single append, so the rows stay ordered as entries
     * arrive one by one.
     */
    public void updateModelData(LogEntry le) {
        logCat.debug("New row added to history table");
        addRow(le);
        sort();

    }

    public void addRow(LogEntry le) {
        logCat.debug("HistoryModel.addRow");

        synchronized(data){
            // There are two filter shapes. When a user set is watched across all cards, only the
            // user is tested. Otherwise the card must match (or cardNum is -1) and the user must
            // be watched. Example: cardNum 3 with all users keeps an entry on card 3 and drops one
            // on card 4.
            if ((!watchAllUsers) && (userNamesToWatch != null) && (cardNum == -1)) {
                if (userNamesToWatch.contains(le.getUser())) {
                    data.addElement(le);
                }
            } else {
                if (((cardNum == -1) || (cardNum == le.getCard())) && (watchAllUsers || ((userNamesToWatch != null) && userNamesToWatch.contains(le.getUser())))) {
                    data.addElement(le);
                }
            }
        }
    }

  
    /**
     * Add a mouse listener to the Table to trigger a table sort
     * when a column heading is clicked in the JTable.
     */
    public void addMouseListenerToHeader(JTable tableView) {

    	// Copied into a final local so the anonymous listener can reach the table.
    	final JTable tv = tableView;
        tv.setColumnSelectionAllowed( false );

        MouseAdapter listMouseListener = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The click's x position becomes a view column and then a model column, so the
                // sort follows the clicked field even after the columns have been dragged.
                int viewColumn = tv.getColumnModel().getColumnIndexAtX(e.getX());
                int column = tv.convertColumnIndexToModel(viewColumn);

                logCat.debug("Got click on header");


                // A click outside every column gives -1 and is ignored. The comment column has no
                // case, so clicking it changes nothing.
                if (e.getClickCount() == 1 && column != -1) {
                    logCat.debug("Changing LogEntryComparitor ...");
                    switch (column) {
                        case DATE_COL_INDEX:
                            // Sets an ordering mode on the shared LogEntryComparitor instance
                            // before re-sorting; card maps to mode 2 and action to mode 3, not to
                            // their column indexes.
                            LogEntryComparitor.getInstance().setComparitor(0);
                            sort();
                            // A repaint is enough here because the row count is unchanged; only
                            // the order moves.
                            tv.repaint();
                            break;
                        case USER_COL_INDEX:
                            LogEntryComparitor.getInstance().setComparitor(1);
                            sort();
                            tv.repaint();
                            break;
                        case ACTION_COL_INDEX:
                            LogEntryComparitor.getInstance().setComparitor(3);
                            sort();
                            tv.repaint();
                            break;
                        case CARD_COL_INDEX:
                            LogEntryComparitor.getInstance().setComparitor(2);
                            sort();
                            tv.repaint();
                            break;
                    } // end switch
                }
            } // mouseClicked
        };
        tv.getTableHeader().addMouseListener(listMouseListener);
    }


    /**
     * The vector is emptied before refilling, so readers in between see an empty model.
     */
    private void remakeObjectArray(Vector v) {
        synchronized(data){
            data.removeAllElements();
        }
        Enumeration e = v.elements();

        int count = 0;

        // With no card or user filter, every gathered entry is copied as is.
        if ((watchAllUsers) && (cardNum == -1)) {
            synchronized(data){
                while (e.hasMoreElements()) {

                    LogEntry le = (LogEntry) e.nextElement();

                    data.addElement(le);
                    count++;
                }
            }
        } else {
            // Caches the cardNum == -1 test for the loop below.
            boolean showAllCards = false;
            logCat.debug("Card number is " + cardNum);
            if (cardNum == -1) {
                showAllCards = true;
            }

            synchronized(data){
            while (e.hasMoreElements()) {
                LogEntry le = (LogEntry) e.nextElement();

                // An entry is skipped if a specific card is set and differs, or if users are
                // restricted and the set is null or lacks the entry's user. So a null set with
                // watchAllUsers false shows nothing.
                if (((!showAllCards) && (cardNum != le.getCard())) || ((!watchAllUsers) && ((userNamesToWatch == null) || !userNamesToWatch.contains(le.getUser())))) {
                    continue;
                }

                data.addElement(le);
            }
            }
        }
    }


    private void sort() {

        synchronized(data){
            // Collections.sort needs the entries to be mutually Comparable. It reorders this same
            // vector while the lock is held, so getValueAt never reads a partly sorted list.
            Collections.sort(data);
        }


    }

    /**
     * @return Returns the clientLogStore.
     */
    protected ClientLogStore getClientLogStore() {
        return clientLogStore;
    }
}
