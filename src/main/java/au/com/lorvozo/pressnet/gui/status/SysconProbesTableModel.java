/*
 * Supplies a read-only Swing table of ten probe rows for one SysCon channel, with description,
 * function, reading and status columns. updateModel() fills four parallel arrays from the
 * channel's active elements and the card's attributes, then sends one whole-table event to every
 * registered listener. The constructor calls it once, and callers must call it again to refresh.
 * The getters only read those arrays, so they show values as of the last updateModel(). cleanUp()
 * clears the listeners and nulls the arrays, after which the model must not be queried.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.Translator;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.log4j.Category;

public class SysconProbesTableModel
	implements TableModel
{
	private final static Category logCat = Category.getInstance("SysconProbesTableModel");

	/**
	 * These column indices drive the switch statements in getValueAt, getColumnName and
	 * getColumnClass.
	 */
	public static final int PROBE_DESCRIPTION_COL	= 0;
	public static final int PROBE_FUNCTION_COL	= 1;	
	public static final int CURRENT_READING_COL	= 2;
	public static final int CURRENT_STATUS_COL	= 3;

	private static final String PROBE_DESCRIPTION_COL_NAME	= "Description";
	private static final String PROBE_FUNCTION_COL_NAME		= "Function";
	private static final String CURRENT_READING_COL_NAME	= "Reading";
	private static final String CURRENT_STATUS_COL_NAME		= "Status";

	private CardChannel channel;
	private SysConCard card;
	/**
	 * These listeners are notified by updateModel(). add does not check for duplicates, so a
	 * listener added twice is notified twice.
	 */
	private ArrayList tableModelListeners;

	/**
	 * These are parallel arrays indexed by rows 0 to 9. The status column holds the channel's
	 * ActiveElement objects themselves, not text.
	 */
	private String[]					probeDescriptionColumn;
	private String[]					probeFunctionColumn;
	private String[]					currentReadingColumn;
	private ActiveElement[]			currentStatusColumn;

	public SysconProbesTableModel(CardChannel channel)
	{
		super();
		// The row count of 10 is also hard-coded in updateModel()'s loop and in getRowCount(), so
		// all three must change together.
		int nob = 10;
		probeDescriptionColumn	= new String[nob];
		probeFunctionColumn		= new String[nob];
		currentReadingColumn	= new String[nob];
		currentStatusColumn		= new ActiveElement[nob];
		
		this.channel = channel;
		// The channel's card must be a SysConCard, or this cast throws.
		card = (SysConCard)channel.getCardChannelSet().getCard();
		tableModelListeners = new ArrayList();

		// This fills the arrays before any listener can register, so this first pass notifies
		// nobody.
		updateModel();
	}

	public void	cleanUp()
	{
		tableModelListeners.clear();
		probeDescriptionColumn	= null;
		probeFunctionColumn		= null;
		currentReadingColumn	= null;
		currentStatusColumn		= null;

		channel					= null;
		card					= null;
	}

	public void	updateModel()
	{
		int rowOffset;
		int type;
		byte[] attributeBytes;
		Object translatedValue;
		Double reading;
		TableModelEvent tableModelEvent;
		TableModelListener[] copyOfListeners;

		// Chooses the decode type for the function column: 111 when both channel offset and Z
		// input are supported, 104 with offset only, and 26 without offset.
		if (card.isChannelOffsetSupported())
		{
			if (card.isZInputSupported())
			{
				type = 111;
			}
			else
			{
				type = 104;
			}
		}
		else
		{
			type = 26;
		}

        for(int i=0; i< 10; i++)
		{
			probeDescriptionColumn[i] = channel.getActiveElement(i).getDescription();
			/* get the row offset */
			rowOffset = card.getRowOffset(0,channel.getChannelNumber(), i, 2);
			attributeBytes = card.getAttributeBytes(43,rowOffset);

			probeFunctionColumn[i] = (String)Translator.getInstance().decode(type,
																				attributeBytes,
																				-1,
																				0,
																				7);

			/* translate the current value */
			translatedValue = card.getTranslatedValue(	0,
																	channel.getChannelNumber(),
																	i,
																	2,
																	channel.getChannelNumber()*10+i);

			// The reading attribute index is channelNumber*10+i; for example, channel 3 probe 4
			// reads attribute 34. The cast runs first, so any non-Double value lands in the catch
			// and shows "error", and null also shows "error".
			try
			{
				if (translatedValue!=null)
				{
					reading = (Double) translatedValue;
					// The open and closed checks compare references, so they match only the exact
					// objects held by SysConCard, not merely equal values.
					if (translatedValue == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT)
					{
							currentReadingColumn[i] = "Open";
					}
					else if (translatedValue == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT)
					{
							currentReadingColumn[i] = "Closed";
					}
					else if (reading.isNaN())
					{
						// A NaN reading shows as a dash rather than a number.
						currentReadingColumn[i] = "-";
					}
					else
					{
						currentReadingColumn[i] = ReadingNumberFormat.format(reading);
					}
				}
				else
				{
					currentReadingColumn[i] = "error";
				}
			}
			catch(ClassCastException classCastException)
			{
				logCat.error("",classCastException);
				currentReadingColumn[i] = "error";
			}
			currentStatusColumn[i] = channel.getActiveElement(i);
        }

		// One event covers the whole table. Listeners are copied into an array first, so a
		// listener that adds or removes listeners inside tableChanged does not disturb this loop.
		tableModelEvent = new TableModelEvent(this);
        copyOfListeners = new TableModelListener[0];
        copyOfListeners = (TableModelListener[]) tableModelListeners.toArray(copyOfListeners);
        for (int i=0; i < copyOfListeners.length; i++)
		{
            copyOfListeners[i].tableChanged(tableModelEvent);
        }	
	}
	public void addTableModelListener(TableModelListener tableModelListener)
	{
		tableModelListeners.add(tableModelListener);
	}
	public void removeTableModelListener(TableModelListener tableModelListener)
	{
		// Removes only the first equal entry: a listener added twice needs two removals, and an
		// unknown listener is ignored.
		int index = tableModelListeners.indexOf(tableModelListener);
		if (index!=-1)
		{
			tableModelListeners.remove(index);
		}
	}
	public int	getColumnCount()
	{
		return 4;
	}
	public int	getRowCount()
	{
		return 10;
	}
	/**
	 * Rows outside 0 to 9 throw from the array access, while an unknown column returns null.
	 */
	public Object	getValueAt(int row, int column)
	{
		switch (column)
		{
			case PROBE_DESCRIPTION_COL:
				return probeDescriptionColumn[row];
			case PROBE_FUNCTION_COL:
				return probeFunctionColumn[row];				
			case CURRENT_READING_COL:
				return currentReadingColumn[row];
			case CURRENT_STATUS_COL:
				return currentStatusColumn[row];
		}
		return null;
	}
	/**
	 * Edits are ignored, and every cell reports itself as not editable.
	 */
	public void	setValueAt(java.lang.Object object, int param, int param2){}
	public boolean	isCellEditable(int param, int param2){return false;}
	public String	getColumnName(int column)
	{
		switch (column)
		{
			case PROBE_DESCRIPTION_COL:
				return PROBE_DESCRIPTION_COL_NAME;
			case PROBE_FUNCTION_COL:
				return PROBE_FUNCTION_COL_NAME;
			case CURRENT_READING_COL:
				return CURRENT_READING_COL_NAME;
			case CURRENT_STATUS_COL:
				return CURRENT_STATUS_COL_NAME;	
		}
		return null;
	}
	/**
	 * The class comes from row 0's current value, so columns 0 to 2 report String and column 3
	 * reports the runtime class of the first active element. This relies on updateModel() having
	 * filled row 0.
	 */
	public Class	getColumnClass(int column)
	{
		switch (column)
		{
			case PROBE_DESCRIPTION_COL:
				return probeDescriptionColumn[0].getClass();
			case PROBE_FUNCTION_COL:
				return probeFunctionColumn[0].getClass();
			case CURRENT_READING_COL:
				return currentReadingColumn[0].getClass();
			case CURRENT_STATUS_COL:
				return currentStatusColumn[0].getClass();
		}
		return null;
	}
}
