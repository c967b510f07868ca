/*
 * Panel showing a Relay8Card's relays in a display-only table above a right-aligned Close button.
 * Each component is built lazily by its getter, created on first call and cached in a field.
 * initialize calls these getters once from the constructor. The card must therefore be stored
 * before initialize runs, so that creating the table model can hand it over.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.Relay8Card;
import au.com.lorvozo.pressnet.utility.table.DoNothingListSelectionModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class RelayCardStatusPanel extends JPanel
{

	private ReadingsWindow readingsWindow;
	private Relay8Card card;

	private JPanel closeButtonPanel = null;
	private JTable relayTable = null;
	private JScrollPane relayTableScrollPane = null;
	private JButton closeButton;
    private Relay8TableModel relayTableModel = null;

	/**
	 * readingsWindow may be null, in which case Close does nothing.
	 */
	public RelayCardStatusPanel(ReadingsWindow readingsWindow, Relay8Card card)
	{
		super();
		this.readingsWindow = readingsWindow;		
		this.card = card;
		initialize();
	}

	private void initialize()
	{
		this.setLayout(new BorderLayout());
		this.add(getRelayTableScrollPane(), BorderLayout.CENTER);		
		this.add(getCloseButtonPanel(), BorderLayout.SOUTH);
	}

	private Component getRelayTableScrollPane()
	{
		if(relayTableScrollPane == null)
		{
			relayTableScrollPane = new JScrollPane(getRelayTable());			
		}
		return relayTableScrollPane;
	}

	private JTable getRelayTable()
	{
		if(relayTable == null)
		{
			relayTable = new JTable();
			relayTable.setModel(getRelayTableModel());
			// A selection model that ignores selection, together with column selection turned off,
			// keeps the table display-only.
			relayTable.setSelectionModel(new DoNothingListSelectionModel());
			relayTable.setColumnSelectionAllowed(false);
			
			// Assign different cell renderers.
			TableColumnModel columnModel = relayTable.getColumnModel();
			// Columns are looked up by the model's constants, which works because setModel above
			// creates the table's columns from the model. Both override columns share one renderer
			// instance, and the state column gets its own.
			TableColumn column = columnModel.getColumn(Relay8TableModel.HARD_OVERRIDE_COL);
			RelayOverrideTableCellRenderer rtcr = new RelayOverrideTableCellRenderer();
			column.setCellRenderer(rtcr);
			columnModel.getColumn(Relay8TableModel.SOFT_OVERRIDE_COL).setCellRenderer(rtcr);
			
			columnModel.getColumn(Relay8TableModel.STATE_COL).setCellRenderer(new RelayStateTableCellRenderer());
		}
		return relayTable;
	}
	
	/**
	 * Creating the model also attaches the card, which subscribes the model to model changes.
	 */
	private TableModel getRelayTableModel()
	{
		if(relayTableModel == null)
		{
			relayTableModel = new Relay8TableModel();
			relayTableModel.setCard(card);
		}
		return relayTableModel;		
	}

	private JPanel getCloseButtonPanel()
	{
		if (closeButtonPanel == null)
        {
			closeButtonPanel = new JPanel();
			closeButtonPanel.setLayout(new BoxLayout(closeButtonPanel, BoxLayout.X_AXIS));
			// Glue before the button pushes it to the right edge.
			closeButtonPanel.add(Box.createHorizontalGlue());
			closeButtonPanel.add(getCloseButton());
		}
		return closeButtonPanel;
	}

	private Component getCloseButton()
	{
		if(closeButton == null)
		{
			closeButton = new JButton();
			closeButton.setText("Close");
			closeButton.addActionListener(new ActionListener()
		    {
				public void actionPerformed(ActionEvent e)
				{
					if(readingsWindow != null)
					{
						readingsWindow.close();
					}
				}
			});
		}
		return closeButton;
	}
}
