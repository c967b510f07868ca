/*
 * Paints an event cell as a solid block of colour chosen by its integer event code. As plain text
 * it gives the matching description instead.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.utils.gui.table.TableCellTextRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * This displays the events as different colors.
 *
 */
public class HistoryTableEventCellRenderer extends JLabel implements TableCellRenderer, TableCellTextRenderer
{
	// The colors associated with the different events
	private static final Color[] EVENT_COLOR = new Color[] {Color.green, Color.yellow, Color.red, Color.blue, Color.orange, null, new Color(180, 30, 140), Color.cyan};

	// The description associated with the different events
	private static final String[] DESCRIPTIONS = new String[] {
		"Setting Change",
		"User Activity",
		"Alarm",
		"User Comment",
		"System Activity",
		"",
		"Isolate",
		"Restore"
	};
	
	public HistoryTableEventCellRenderer()
	{
		// A JLabel paints no background unless it is opaque, so without this the event colour
		// would not show.
		setOpaque(true);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, 
			boolean isSelected, boolean hasFocus, int row, int column) 
	{ 	
		setEvent((Integer) value);
		return this;

	}
	public void setEvent(Integer event)
	{
		// The code indexes EVENT_COLOR directly, so it must lie in 0 to 7. Code 5 maps to a null
		// colour and an empty description.
		setBackground(EVENT_COLOR[event]);
	}
	
	public String renderToString(Object value)
	{
		return DESCRIPTIONS[(Integer) value];
	}

}
