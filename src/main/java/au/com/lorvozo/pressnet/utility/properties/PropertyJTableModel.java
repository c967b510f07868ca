/*
 * Presents a set of Property objects as an editable 12-column Swing table and keeps them in a
 * Vector whose order is the row order. The constructor keeps only the Property values of the given
 * Hashtable. getValueAt and setValueAt map each column to one Property getter or setter. Clicking
 * a column header picks a sort key on the shared PropertyComparitor singleton and then re-sorts.
 * sortProperties, newProperty and setValueAt each notify the registered listeners themselves,
 * because the model has no superclass to do it.
 */
package au.com.lorvozo.pressnet.utility.properties;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class PropertyJTableModel implements TableModel {
  /**
   * Row list in display order, where the vector index is the table row; getProperties hands out
   * this same Vector, so sorting or inserting here changes what a caller later reads from it.
   */
  private Vector rows;
  /**
   * TableModelListeners, notified in the order they were added; removal drops the first equal
   * entry.
   */
  private Vector listeners;

  /**
   * Model column indices 0 to 11, shared by getValueAt, setValueAt and the header-click switch;
   * getColumnCount returns 12 to cover them.
   */
  private static final int PROPERTY_NAME = 0;
  private static final int POINTER = 1;
  private static final int NOB = 2;
  private static final int CMD_TYPE = 3;
  private static final int DATA_TYPE = 4;
  private static final int TRANSLATOR = 5;
  private static final int VALIDATOR = 6;
  private static final int DATA_LEVEL = 7;
  private static final int OUTER_EXP_OFFSET = 8;
  private static final int OUTER_EXP_NO = 9;
  private static final int INNER_EXP_OFFSET = 10;
  private static final int INNER_EXP_NO = 11;

  /**
   * Other Hashtable values are skipped, such as plain strings. Rows start in the Hashtable's
   * enumeration order, which is unspecified, so callers sort to get a stable order.
   */
  public PropertyJTableModel(Hashtable properties) {
    rows = new Vector();
    listeners = new Vector();

    Enumeration propEnum = properties.elements();
    while (propEnum.hasMoreElements()) {
      Object p = propEnum.nextElement();
      if (p instanceof Property) 
        rows.add(p);
    }
  }

  /**
   * Returns the live row vector rather than a copy, so the caller sees later sorts and inserts.
   */
  public Vector getProperties() {
    return rows;
  }

  /**
   * Ordering comes from Property's natural ordering, which may depend on the key last set on
   * PropertyComparitor by a header click.
   */
  public void sortProperties() {
    Collections.sort(rows);
    // Reports rows 0 to size as changed, because a sort can move every row.
    TableModelEvent evt = new TableModelEvent(this, 0, rows.size());
    for (int i=0; i<listeners.size(); i++)
      ((TableModelListener)listeners.elementAt(i)).tableChanged(evt);
  }

  /**
   * Column selection is turned off so a header click only sorts and does not select a column.
   */
  public void addMouseListenerToHeader(final JTable tableView) {
    tableView.setColumnSelectionAllowed(false);
    MouseAdapter listMouseListener = new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        TableColumnModel columnModel = tableView.getColumnModel();
        int viewColumn = columnModel.getColumnIndexAtX(e.getX());
        // Converts the view index to the model index so the switch still works after columns are
        // dragged; -1 means the click was outside any column and is ignored.
        int column = tableView.convertColumnIndexToModel(viewColumn);
        if (e.getClickCount() == 1 && column != -1) {
          // Map the clicked model column to the comparator's sort key
          switch (column) {
            // Sort keys do not follow column order; for example, clicking NOB (model column 2)
            // sets key 1, and clicking POINTER (column 1) sets key 11.
            case PROPERTY_NAME :
              PropertyComparitor.getInstance().setComparitor(0);
              sortProperties();
              break;
            case POINTER :
              PropertyComparitor.getInstance().setComparitor(11);
              sortProperties();
              break;
            case NOB :
              PropertyComparitor.getInstance().setComparitor(1);
              sortProperties();
              break;
            case CMD_TYPE :
              PropertyComparitor.getInstance().setComparitor(2);
              sortProperties();
              break;
            case DATA_TYPE :
              PropertyComparitor.getInstance().setComparitor(3);
              sortProperties();
              break;
            case TRANSLATOR :
              PropertyComparitor.getInstance().setComparitor(4);
              sortProperties();
              break;
            case VALIDATOR :
              PropertyComparitor.getInstance().setComparitor(5);
              sortProperties();
              break;
            case DATA_LEVEL :
              PropertyComparitor.getInstance().setComparitor(6);
              sortProperties();
              break;
            case OUTER_EXP_OFFSET :
              PropertyComparitor.getInstance().setComparitor(8);
              sortProperties();
              break;
            case OUTER_EXP_NO :
              PropertyComparitor.getInstance().setComparitor(7);
              sortProperties();
              break;
            case INNER_EXP_OFFSET :
              PropertyComparitor.getInstance().setComparitor(10);
              sortProperties();
              break;
            case INNER_EXP_NO :
              PropertyComparitor.getInstance().setComparitor(9);
              sortProperties();
              break;
          }
        }
      }
    };
    JTableHeader th = tableView.getTableHeader();
    th.addMouseListener(listMouseListener);
  }

  public void addTableModelListener(TableModelListener l) {
    listeners.add(l);
  }

  public void removeTableModelListener(TableModelListener l) {
    listeners.remove(l);
  }

  public int getColumnCount() {
    return 12;
  }

  /**
   * Header text is read from Property.PROPERTY_NAME indexed by model column, so that array needs
   * at least 12 entries.
   */
  public String getColumnName(int col) {
    return Property.PROPERTY_NAME[col];
  }

  public int getRowCount() {
    return rows.size();
  }

  /**
   * Every cell is editable; the editor is chosen by the type that getColumnClass returns.
   */
  public boolean isCellEditable(int row, int column) {
    return true;
  }

  public Class getColumnClass(int column) {
    // An empty table gets a temporary row so the column's value type can be read
    boolean temp = false;
    Property tempProp = null;
    if (rows.isEmpty()) {
      temp = true;
      tempProp = new Property("temp");
      rows.add(tempProp);
    }
    // The column type is the runtime class of row 0's value, so JTable picks the Integer or String
    // default editor. The temporary row is added and removed without firing events, so listeners
    // never see it.
    Class cl = getValueAt(0, column).getClass();
    if (temp)
      rows.remove(tempProp);
    return cl;
  }

  public Object getValueAt(int row, int column) {
    // A row outside the vector throws here, and a column outside 0 to 11 returns null.
    Property p = (Property)rows.elementAt(row);
    switch (column) {
      case PROPERTY_NAME :
        return p.getPropertyName();
      case POINTER :
        return p.getPointer();
      case NOB :
        return p.getNob();
      case CMD_TYPE :
        return p.getCommandType();
      case DATA_TYPE :
        return p.getDataType();
      case TRANSLATOR :
        return p.getTranslator();
      case VALIDATOR :
        return p.getValidator();
      case DATA_LEVEL :
        return p.getDataLevel();
      case OUTER_EXP_OFFSET :
        return p.getOuterExpNo();
      case OUTER_EXP_NO :
        return p.getOuterExpOffset();
      case INNER_EXP_OFFSET :
        return p.getInnerExpNo();
      case INNER_EXP_NO :
        return p.getInnerExpOffset();
      default :
        return null;
    }
  }

  /**
   * The new blank Property goes at the top, and every row is reported changed because all existing
   * rows shift down by one.
   */
  public int newProperty() {
    Property newProp = new Property("");
    rows.insertElementAt(newProp, 0);
    TableModelEvent evt = new TableModelEvent(this, 0, rows.size());
    for (int i=0; i<listeners.size(); i++)
      ((TableModelListener)listeners.elementAt(i)).tableChanged(evt);
    // Always 0, the insert position, so the caller can start editing the new row.
    return 0;
  }

  public void setValueAt(Object value, int row, int column) {
    // Appends a single blank row, so row may be at most equal to the current size; any larger
    // index still fails at elementAt.
    if (row >= rows.size()) {
      Property p = new Property("");
      rows.add(p);
    }
    Property p = (Property)rows.elementAt(row);

    // Each cast assumes the value comes from the matching editor, Integer for number columns and
    // String for text. The column-to-setter pairing matches getValueAt, so a cell reads back what
    // was written.
    switch (column) {
      case PROPERTY_NAME :
        p.setPropertyName((String)value);
        break;
      case POINTER :
        p.setPointer((String)value);
        break;
      case NOB :
        p.setNob((Integer)value);
        break;
      case CMD_TYPE :
        p.setCommandType((String)value);
        break;
      case DATA_TYPE :
        p.setDataType((String)value);
        break;
      case TRANSLATOR :
        p.setTranslator((String)value);
        break;
      case VALIDATOR :
        p.setValidator((String)value);
        break;
      case DATA_LEVEL :
        p.setDataLevel((String)value);
        break;
      case OUTER_EXP_OFFSET :
        p.setOuterExpNo((Integer)value);
        break;
      case OUTER_EXP_NO :
        p.setOuterExpOffset((Integer)value);
        break;
      case INNER_EXP_OFFSET :
        p.setInnerExpNo((Integer)value);
        break;
      case INNER_EXP_NO :
        p.setInnerExpOffset((Integer)value);
        break;
    }
    // Only the edited row is reported as changed.
    TableModelEvent evt = new TableModelEvent(this, row);
    for (int i=0; i<listeners.size(); i++)
      ((TableModelListener)listeners.elementAt(i)).tableChanged(evt);
  }
}
