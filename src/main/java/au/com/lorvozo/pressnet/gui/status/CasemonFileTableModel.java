/*
 * Shows a two-column, 99-row table of case-control channel states loaded from a saved text file of
 * whitespace-separated integers. The constructor and updateModel read the file through
 * getValueFromFile and turn each code into a label: 1 is "Channel A", 2 is "Channel A+B", 3 is
 * "DEF" and anything else is "-". They then tell the listeners held in the class's own list that
 * the whole table changed. Row labels and status labels sit in parallel arrays indexed by row,
 * which getValueAt and setValueAt read and write directly. cleanUp drops that state, so no other
 * method may be called after it.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseMonCard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.log4j.Category;

public class CasemonFileTableModel extends AbstractTableModel {


	private static final Category logCat = Category.getInstance( "CasemonTableModel" );

    private CardChannel channel;
	public static final int CARD_DESCRIPTION_COL=0;
    public static final int CHANNEL_READING_COL=1;
    // Here we are defining a default name for the various columns
    private static final String CARD_DESCRIPTION_COL_NAME ="Case Control";
    private static final String CHANNEL_READING_COL_NAME ="Channel Monitor";

    private File fileCaseMonitor;
    private CaseMonCard card;
    private ArrayList tableModelListeners;
    /**
     * All four arrays hold one slot per row, so their size must match the 99 that getRowCount
     * returns and the loops use.
     */
    private String[] cardDescriptionColumn = new String[99];
	private String[] channelStatusColumn = new String[99];
	/**
	 * getValueFromFile fills this buffer and returns it, so theResult becomes the same array;
	 * slots the file does not reach keep their earlier values, which are zero on first load.
	 */
	private int[] readCurrentStatusColumn= new int[99];
	private int[] theResult= new int[99];
    
    public final Object[] longValues = {
		"Jordan", "Ellery",
		"None of the above",
		new Integer(20), Boolean.TRUE };

	public CasemonFileTableModel(File aFileCaseMonitor, CardChannel aChannel) {
		fileCaseMonitor = aFileCaseMonitor;
        // The channel's card must be a CaseMonCard or the cast throws ClassCastException; the
        // channel itself is not kept, so the channel field stays null.
        card = (CaseMonCard) aChannel.getCardChannelSet().getCard();

		//Data is initially blank
		tableModelListeners = new ArrayList();
		// The listener list has to exist before this call, because updateModel notifies it.
		updateModel();
    }
    
    public void cleanUp() {
        tableModelListeners.clear();
        cardDescriptionColumn=null;
		channelStatusColumn=null;
        channel=null;
        card=null;
        fileCaseMonitor=null;
		theResult=null;
    }

	public void updateModel() {
		// Example: a file holding "1 3 0 2" gives rows 1 to 4 the labels "Channel A", "DEF", "-"
		// and "Channel A+B", and on first load rows 5 to 99 show "-".
		theResult=getValueFromFile(99);
		for(int i=0; i<99; ++i) {
			cardDescriptionColumn[i]=CARD_DESCRIPTION_COL_NAME+" "+(i+1);
			if(theResult[i]==1)
				channelStatusColumn[i]="Channel A";

			else if(theResult[i]==2)
				channelStatusColumn[i]="Channel A+B";

			else if(theResult[i]==3)
				channelStatusColumn[i]="DEF";

			else channelStatusColumn[i]="-";
		}
		// TODO: we only have an event type for changes to a single cell.  why not create a 
		// set of cells object that the model can update any of the cells in it and include this
		// in the event.
		TableModelEvent e = new TableModelEvent(this);
		TableModelListener[] array = new TableModelListener[0];
		// Copying the listeners into an array lets a listener remove itself during tableChanged
		// without disturbing this loop.
		TableModelListener[] tmlArray = (TableModelListener[]) tableModelListeners.toArray(array);
		for(int i=0; i<tmlArray.length; ++i) {
			tmlArray[i].tableChanged(e);
		}
	}


	public int[] getValueFromFile(int max) {
		int i=0;
		
		try{
			 Scanner sc = new Scanner(fileCaseMonitor);
	     	 // Reading stops after max values, at end of file, or at the first token that is not
	     	 // an int, so a stray word ends the load early.
	     	 while (i<max && sc.hasNextInt()) {
			 if(i<max)
				{
					readCurrentStatusColumn[i]=sc.nextInt();
					i++;
				}	
			}
		}
        catch (IOException e) {
			String msg = "Cannot find the saved file";
     	   // A missing file is only logged; the buffer is still returned, so the table shows
     	   // whatever it held before.
     	   logCat.error("Couldn't load site name", e);	

        }
        return readCurrentStatusColumn;
	}

    public void addTableModelListener(TableModelListener listener) {
        tableModelListeners.add(listener);
    }
    
    public void removeTableModelListener(TableModelListener listener) {
        int index = tableModelListeners.indexOf(listener);
        if(index!=-1) {
            tableModelListeners.remove(index);
        }
    }
    
	public int getRowCount() { return 99; }       
	public int getColumnCount() { return 2; }

	public String getColumnName(int col) {
        String name=null;
        switch(col) {
        case CARD_DESCRIPTION_COL:
            name=CARD_DESCRIPTION_COL_NAME;
            break;
        case CHANNEL_READING_COL:
            name=CHANNEL_READING_COL_NAME;
            break;
        }
        return name;
	}
    
	public Class getColumnClass(int c) {
		
		Class aClass=null;
		
		
		switch(c) {
			case CARD_DESCRIPTION_COL:
                // Relies on updateModel having filled row 0, so both columns report String; after
                // cleanUp these arrays are null.
                aClass=cardDescriptionColumn[0].getClass();
				break;
			case CHANNEL_READING_COL:
                aClass=channelStatusColumn[0].getClass();
				break;
		}
        return aClass;
	}
	
	public boolean isCellEditable(int row, int col) {

        boolean b=false;
        // Only the status column is editable, so setValueAt writes to the status array without
        // checking col.
        if(col==CHANNEL_READING_COL) {
            b=true;
        }
        return b;
	}
    public void setValueAt(Object value, int row, int col) {

			channelStatusColumn[row]= value.toString();
		
    	fireTableCellUpdated(row, col);

    }

	public Object getValueAt(int row, int col) {
		// Column indices other than 0 and 1 give null.
		Object val=null;
		switch(col) {
			case CARD_DESCRIPTION_COL:
				val=cardDescriptionColumn[row];
				break;
			case CHANNEL_READING_COL:
				val=channelStatusColumn[row];
				break;
		}
        return val;
	}

}
