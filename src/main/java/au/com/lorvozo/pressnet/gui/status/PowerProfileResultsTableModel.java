/*
 * Holds power profile results in a table model with six fixed columns, starting empty;
 * removeAllRows clears it and the typed addRow appends one row.
 */
package au.com.lorvozo.pressnet.gui.status;

import java.util.Calendar;

import javax.swing.table.DefaultTableModel;

public class PowerProfileResultsTableModel extends DefaultTableModel {
    public static final String[] RESULT_COL_NAMES = new String[] {"Date","Start Time","End Time","Start kwHr","End kwHr", "Consumed kwHr"};

    public PowerProfileResultsTableModel() {
        super(RESULT_COL_NAMES,0);
    }

    public void removeAllRows() {
        while (getRowCount()>0) {
            removeRow (0);
        }
    }

    /**
     * Values are stored in the order of RESULT_COL_NAMES, as the objects given.
     */
    public void addRow(Calendar date, Calendar startTime, Calendar endTime, Number startkWHr, Number endkWHr, Number consumedKWHr) {
        addRow(new Object[] {date,startTime,endTime, startkWHr,endkWHr,consumedKWHr});
    }
}
