/*
 * Formats date cells with HistoryDateFormatter, both when painting the table and when giving plain
 * text, so the two forms match.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.utils.gui.table.TableCellTextRenderer;

import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * This handles the rendering of the date cells in the history table.
 *
 */
public class HistoryTableDateCellRenderer extends DefaultTableCellRenderer implements TableCellTextRenderer 
{
	public HistoryTableDateCellRenderer() 
	{
		setFont(GUIClient.DEFAULT_FONT);
	}

	@Override
	protected void setValue(Object value) {
		// The value is cast to Date, so this column must hold Date objects.
		setText(HistoryDateFormatter.format((Date) value));		

	}
	
	public String renderToString(Object value)
	{
		return HistoryDateFormatter.format((Date) value);
	}

}
