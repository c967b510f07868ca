/*
 * Turns one table cell value into the text written to CSV.
 */
package au.com.lorvozo.utils.gui.table;

public interface TableCellTextRenderer {

	String renderToString( Object cellValue );
}
