package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.log.ClientLogStore;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * We override the HistoryPanel to prevent the display of crap we dont need.
 * There must be a better way.
 * 
 */
public class HistoryQueryPanel extends HistoryPanel
{	
	/**
	 * Query-only view of the history for the given log store; the note, retrieve and selective-log
	 * buttons are swapped for glue and a date range picker is added.
	 */
	public HistoryQueryPanel(ClientLogStore logStore)
	{
		super(logStore);
		
	}

	/**
	 * Cant add notes from here
	 */
	protected Component getAddNoteButton()
	{
		// An invisible glue component takes the button's place, so nothing can be clicked here.
		return Box.createGlue();
	}

	/**
	 * Cant retrieve logs from here
	 */
	protected Component getRetrieveMoreLogsButton()
	{
		return Box.createGlue();
	}

	/**
	 * Cant do selective logs from here
	 */
	protected Component getSelectiveLogsButton()
	{
		return Box.createGlue();
	}

	/**
	 * Create the controls panel
	 */
	protected Component getControlsPanel()
	{
		JPanel panel = new JPanel();
		// The inherited controls sit above the date picker, and the trailing vertical glue takes
		// up spare height so both stay at the top.
		Component controlsPanel = super.getControlsPanel();
		JPanel dateSelectionPanel = getDateSelectionPanel();
		
		// Initialise components and position
		initComponent(panel);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(controlsPanel);
		panel.add(dateSelectionPanel);
		panel.add(initComponent(Box.createVerticalGlue()));
		
		// Add the panel to the scroll pane so it looks nice.
		return new JScrollPane(panel);
		
	}
	
	/**
	 * Create the calendar picker from which a user can select dates
	 */
	private JPanel getDateSelectionPanel()
	{
		// Define components
		JPanel panel = new JPanel();
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		// The "from" value starts at midnight of the previous day, so opening the panel at 14:30
		// selects 00:00 yesterday up to 14:30 today.
		c2.add(Calendar.DAY_OF_YEAR, -1);
		c2.set(Calendar.MILLISECOND, 0);
		c2.set(Calendar.MINUTE, 0);
		c2.set(Calendar.HOUR_OF_DAY, 0);
		// Both spinners have no lower bound and an upper bound of the moment the panel was built,
		// so no later time can be chosen. The last argument makes the arrows step one day at a
		// time.
		SpinnerDateModel fromModel = new SpinnerDateModel(c2.getTime(), null, c1.getTime(), Calendar.DAY_OF_YEAR);
		// The "to" value starts at its own maximum, so it can only be stepped back.
		SpinnerDateModel toModel = new SpinnerDateModel(c1.getTime(), null, c1.getTime(), Calendar.DAY_OF_YEAR); 
		GetSelectiveHistoryLogsAction getLogsAction = 
			new GetSelectiveHistoryLogsAction(fromModel, toModel, getHistoryModel().getClientLogStore());
		
		// Create the from panel.
		JSpinner fromSpinner = new JSpinner(fromModel);		
	    fromSpinner.setEditor(new JSpinner.DateEditor(fromSpinner, "dd/MMM/yyyy HH:mm"));
	    JPanel fromSubPanel = new JPanel();
	    fromSubPanel.add(fromSpinner);
	    fromSubPanel.setBorder(BorderFactory.createTitledBorder("From"));
	    
	    // Create the to panel
		JSpinner toSpinner = new JSpinner(toModel);
	    toSpinner.setEditor(new JSpinner.DateEditor(toSpinner, "dd/MMM/yyyy HH:mm"));
	    JPanel blank = new JPanel();
	    JPanel toSubPanel = new JPanel();
	    toSubPanel.add(toSpinner);
	    toSubPanel.setBorder(BorderFactory.createTitledBorder("To"));
	    
	    // Create the date selection button.
		JButton getDateLogsButton = new JButton(getLogsAction);
		
		// Initialise components (fonts, colours, locations)
		initComponent(fromSubPanel);
		initComponent(toSubPanel);
		initComponent(panel);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		
		// Add the from and to panels and the button to the panel
		panel.add(fromSubPanel);
		panel.add(toSubPanel);
		panel.add(getDateLogsButton);
		JPanel wrapPanel = new JPanel();
		wrapPanel.setLayout(new BorderLayout());
		// Placing the stack at NORTH keeps it at its preferred height instead of stretching it to
		// fill the space.
		wrapPanel.add(panel, BorderLayout.NORTH);
	    initComponent(wrapPanel);
		return wrapPanel;
	}
}
