/*
 * Shows one row for each data source of the given active elements in a scrolling list. A
 * background thread asks the list to repaint every 200 ms, so the cell renderer shows current
 * readings. Selection events go to the supplied listener, and the selection getters turn selected
 * rows back into data sources or data-source row numbers. cleanUp tears the list down and sets it
 * to null, which is also what stops the repaint thread.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.model.AEDataSource;
import au.com.lorvozo.pressnet.model.ActiveElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;

public class ReadingsList extends JPanel
{
	private JList list;
	/**
	 * Holds the list rows in walk order: each active element, then each of its data sources.
	 * getSelectedIndices relies on list positions matching the positions in this Vector.
	 */
	private Vector listElements = new Vector();
	private ListSelectionListener listener;
	private JScrollPane scroller;

	public ReadingsList( ActiveElement[] activeElements, ListSelectionListener listener )
	{
		this.listener = listener;
		// Dig down through each ae and then through its data sources
		// and add a new readings element.
		for( int i = 0; i < activeElements.length; i++)
		{
			AEDataSource[] src = activeElements[i].getDataSources();
			for( int j = 0; j < src.length; j++ )
			{
				synchronized( listElements)
				{
					listElements.add( new ReadingListElement( src[j] ));
				}
			}
		}

		list = new JList( listElements );
		list.setCellRenderer(new ReadingsCellRenderer());
		list.addListSelectionListener( listener );
		list.setFont( ReadingsWindow.FONT );
		list.setBackground( Color.white );
		list.setVisibleRowCount( 20 );
		// put the JList in a scroller
		scroller = new JScrollPane(list);
		setLayout(new BorderLayout());
		add(scroller, BorderLayout.CENTER );
		// The repaint loop wakes every 200 ms so the renderer picks up fresh readings. It ends
		// once cleanUp has set list to null, which it checks before each repaint.
		new Thread(new Runnable()
			{
				public void run()
				{
					while(true)
					{
						Thread.yield();
						try
						{
							Thread.sleep(200);
						}
						catch( Exception e ){}
						Thread.yield();						
						if( list == null)
							return;
						list.repaint();
						Thread.yield();
					}
				}
			}).start();
	}

	/**
	 * Each element gets its own cleanUp before the vector is emptied; then the listener and
	 * renderer are detached and the fields are nulled. The selection methods use list directly, so
	 * none of them may be called after this.
	 */
	void cleanUp()
	{
		int cnt = 0;
		while( cnt < listElements.size() )
		{
			synchronized(listElements)
			{
				((ReadingListElement)listElements.elementAt( cnt )).cleanUp();
				cnt++;
			}
		}
		listElements.removeAllElements();
		list.removeListSelectionListener( listener );
		list.setCellRenderer( null );
		list = null;
		listener = null;
		scroller.removeAll();
		scroller = null;
		removeAll();
	}

	public void setSelectedIndex(int indx)
	{
		list.setSelectedIndex( indx );
	}

	public synchronized AEDataSource getSelectedDataSource()
	{
		ReadingListElement rle = (ReadingListElement) list.getSelectedValue();
		if( rle != null )
			return rle.getDataSource();
		return null;
	}

	public synchronized Object[] getSelectedValues()
	{
		return list.getSelectedValues();
	}

	/**
	 * Returns each selected row's data-source row number, not its list position. For example,
	 * selecting positions 0 and 3 yields getRow() of the first and fourth data sources in
	 * listElements.
	 */
	public synchronized int[] getSelectedIndices()
	{
		int[] listIndexes = list.getSelectedIndices();
		int[] newIndexes = new int[listIndexes.length];
		for( int i = 0; i < listIndexes.length; i++ )
		{
			ReadingListElement rle = 
			     (ReadingListElement)listElements.elementAt( listIndexes[i] );
			newIndexes[ i ] = rle.getDataSource().getRow();
		}
		return newIndexes;
	}
}
