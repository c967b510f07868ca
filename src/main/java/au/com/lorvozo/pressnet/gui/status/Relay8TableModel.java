/*
 * Read-only table model presenting the eight relays of a Relay8Card, one row per relay, with
 * description, state, software override and hardware override columns. Values are read from the
 * card on every request rather than cached. setCard subscribes the model to the model-change
 * singleton, so each notification fires a full table refresh.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.Relay8Card;

import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class Relay8TableModel extends AbstractTableModel implements Observer
{	
	/**
	 * The column constants below are the indices shared by getValueAt, getColumnName and the
	 * panel's renderer setup.
	 */
	private static final int NUM_COLUMNS = 4;
	private static final int NUM_RELAYS = 8;
	
	public static final int DESC_COL			= 0;
	public static final int STATE_COL			= 1;
	public static final int SOFT_OVERRIDE_COL	= 2;
	public static final int HARD_OVERRIDE_COL	= 3;
	
	private Relay8Card card;

	public int getColumnCount()
	{
		return NUM_COLUMNS;
	}
	
	public int getRowCount()
	{
		return NUM_RELAYS;
	}
	
	/**
	 * Returns null for every cell until setCard supplies a card, and for any column outside the
	 * four constants. The override columns are wrapped as Boolean for their renderer.
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		if(card == null)
		{
			return null;
		}
		
		switch(columnIndex)
		{
			case DESC_COL : 
				return card.getRelayDescription(rowIndex);				
			case STATE_COL :
				return card.getRelayState(rowIndex);				
			case SOFT_OVERRIDE_COL :
				return new Boolean(card.isRelayOverriddenSoftware(rowIndex));				
			case HARD_OVERRIDE_COL :
				return new Boolean(card.isRelayOverriddenHardware(rowIndex));				
			default :
				return null;
		}
	}
	
	public void setCard(Relay8Card card)
	{
		this.card = card;
		ModelChangeObservable.getInstance().addObserver(this);
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}
	
	public String getColumnName(int column)
	{
		switch(column)
		{
			case DESC_COL :
				return "Description";
			case STATE_COL :
				return "State";
			case SOFT_OVERRIDE_COL :
				return "Software Override";
			case HARD_OVERRIDE_COL :
				return "Hardware switch";
			default :
				return super.getColumnName(column);
		}
	}

	/**
	 * Any model change, whatever its source or argument, refreshes every row, since nothing is
	 * cached.
	 */
	public void update(Observable o, Object arg)
	{
		fireTableDataChanged();
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
		System.out.println("*************** it works");
	}
	
	
}
