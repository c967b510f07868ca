/*
 * Renders a card number as its decimal text, or N/A when the value is outside 0 to 100. It does
 * this both in the table, through setValue, and as plain text, through renderToString, so the two
 * always agree.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.utils.gui.table.TableCellTextRenderer;

import javax.swing.table.DefaultTableCellRenderer;

public class HistoryTableCardCellRenderer extends DefaultTableCellRenderer implements TableCellTextRenderer
{
	
	// The string to display for undefined card numbers.
	private static final String NA = "N/A";
	
	public HistoryTableCardCellRenderer()
	{
		setFont(GUIClient.DEFAULT_FONT);
		
	}
	
	public void setCardNumber(Integer value)
	{
		// The range is inclusive: 0 and 100 show as numbers, while -1 or 101 show N/A.
		if (value >= 0 && value <= 100)
		{
			setText(value.toString());
		}
		else
		{
			setText(NA);
		}
	}

	@Override
	protected void setValue(Object value)
	{
		setCardNumber((Integer) value);
	}

	
	public String renderToString(Object value)
	{
		Integer val = (Integer) value;
		if (val >= 0 && val <= 100)
		{
			return val.toString();
		}
		else
		{
			return NA;
		}
	}
}
