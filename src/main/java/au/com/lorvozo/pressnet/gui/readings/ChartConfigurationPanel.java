/*
 * Swing panel for editing the shared ChartConfiguration. The constructor copies the stored date,
 * day count and three flags into widgets, and actionPerformed tracks checkbox changes in local
 * fields. The Set button pushes all five values into the configuration and queues a
 * SaveChartConfigurationInstruction. Nothing reaches the configuration before Set is pressed, so
 * closing without Set discards edits. Close disposes the window passed to the constructor.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveChartConfigurationInstruction;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ChartConfigurationPanel extends JPanel implements ActionListener
{
	/**
	 * Help text shown read-only in a wrapped, scrolling text area beside the controls.
	 */
	private static final String USER_DOC = "Graph configuration allows you to set " +
			"parameters about graphs that are applied to all graphs (except Composite) in " +
			"Pressnet.  You can set a particular date to view, ensuring that you click the " +
			"\"Lock Graph Start Date\" box this date will be used for all graphs that you view. " +
			" You can also select the number of days to view also ensuring that \"Lock Number Of Days\" " +
			"is selected.  Additionally you can have Pressnet remember which optional traces (set-points," +
			" alarm trigger etc) you want " +
			"to keep on the graphs, this is particular to the type of controller.  So displaying a \"Cut In\"" +
			" setting on a Syscon graph doesn't mean that the \"Cut In\" will be displayed for a compressor, " +
			"you will have to set these separately on each type of controllers \"Graph Options\".\n\n" +
			"You can also modify the graph configuration from the graph window itself by ensuring that the " +
			"appropriate check boxes are ticked, this means that Pressnet will remember the configuration of and " +
			"apply it to the next graph you view."; //$NON-NLS-1$
	private ChartingDateSpinner defaultDateField;
	private ChartConfiguration chartConfiguration;
	private JButton setButton, closeButton;
	private JCheckBox rememberDateCheckBox;
	/**
	 * The three flag fields mirror their checkboxes. Each starts from the stored setting and is
	 * inverted on every action event from its box, and Set copies them into the configuration.
	 */
	private boolean rememberDateFlag;
	private JCheckBox rememberNumDaysCheckBox;
	private boolean rememberNumDaysFlag;
	private JComboBox numDaysCombo;
	private JCheckBox rememberOptionalTracesCheckBox;
	private boolean rememberOptionalTracesFlag;
	/**
	 * Window disposed by the Close button.
	 */
	private Window parent;
	
	public ChartConfigurationPanel(Window parent)
	{
		this.parent = parent;
		chartConfiguration = ChartConfiguration.getChartConfiguration();
		rememberDateCheckBox = new JCheckBox("Lock Graph Start Date");
		rememberDateCheckBox.addActionListener(this);
		rememberDateFlag = chartConfiguration.isRememberDateEnabled();
		rememberDateCheckBox.setSelected(rememberDateFlag);
		defaultDateField = new ChartingDateSpinner();
		defaultDateField.setFont(GUIClient.DEFAULT_FONT);
		defaultDateField.setDate(chartConfiguration.getDefaultDate());
		
		numDaysCombo = new JComboBox(ChartConfiguration.NUM_DAYS_INTEGERS);
		int numDays = chartConfiguration.getDefaultNumberOfDays();
		// Index stays 0 when the stored day count is not in NUM_DAYS_INTEGERS. For example, a
		// stored 14 matches at i = 10 and selects it, while a stored 0 or 12 selects the first
		// entry, 1 day, and pressing Set then saves 1.
		int index = 0;
		for (int i = 0; i < ChartConfiguration.NUM_DAYS_INTEGERS.length; i++)
		{
			if (numDays == ChartConfiguration.NUM_DAYS_INTEGERS[i].intValue())
			{
				index = i;
				break;
			}
		}
		numDaysCombo.setSelectedIndex(index);
		rememberNumDaysCheckBox = new JCheckBox("Lock Number Of Days");
		rememberNumDaysCheckBox.addActionListener(this);
		rememberNumDaysFlag = chartConfiguration.isRememberNumberOfDaysEnabled();
		rememberNumDaysCheckBox.setSelected(rememberNumDaysFlag);
		
		rememberOptionalTracesCheckBox = new JCheckBox("Remember Optional Traces");
		rememberOptionalTracesCheckBox.addActionListener(this);
		rememberOptionalTracesFlag = chartConfiguration.isAutoOptionalTracesEnabled();
		rememberOptionalTracesCheckBox.setSelected(rememberOptionalTracesFlag);
		
		JTextArea helpTextArea = new JTextArea(USER_DOC);
		helpTextArea.setEditable(false);
		helpTextArea.setWrapStyleWord(true);
		helpTextArea.setLineWrap(true);
		helpTextArea.setRows(6);
		helpTextArea.setColumns(20);
		// Controls form a vertical column on the left and the help text sits on the right, with
		// glue between them; the Set and Close buttons run along the bottom.
		this.setLayout(new BorderLayout());
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
		JPanel rightPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
		
		JPanel datePanel = new JPanel();
		datePanel.add(rememberDateCheckBox);
		datePanel.add(defaultDateField);
		leftPanel.add(datePanel);
		
		JPanel g = new JPanel();
		g.add(rememberNumDaysCheckBox);
		g.add(numDaysCombo);
		leftPanel.add(g);
		
		leftPanel.add(rememberOptionalTracesCheckBox);
		
		rightPanel.add(new JScrollPane(helpTextArea));
		
		mainPanel.add(leftPanel);
		mainPanel.add(Box.createHorizontalGlue());
		mainPanel.add(rightPanel);
		
		setButton = new JButton("Set");
		setButton.addActionListener(this);
		closeButton = new JButton("Close");
		closeButton.addActionListener(this);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(setButton);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(closeButton);
		
		this.add(mainPanel, BorderLayout.CENTER);
		this.add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * One listener serves both buttons and all three checkboxes, which it tells apart by comparing
	 * the event source with each field.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == closeButton)
		{
			parent.dispose();
		}
		else if (ae.getSource() == setButton)
		{
			// Save values to configuration
			chartConfiguration.setDefaultDate(defaultDateField.getDate());
			// The flags are read from the local fields, not from the checkboxes. They stay in step
			// because each checkbox action event toggles its field once.
			chartConfiguration.setRememberDateFlag(rememberDateFlag);
			chartConfiguration.setAutoOptionalTraces(rememberOptionalTracesFlag);
			chartConfiguration.setRememberNumberOfDaysFlag(rememberNumDaysFlag);
			// Combo items are the Integer objects from NUM_DAYS_INTEGERS, so the selected item
			// casts straight to Integer.
			chartConfiguration.setDefaultNumberOfDays(((Integer) numDaysCombo.getSelectedItem()).intValue());
			// The setters above only change the in-memory table. This panel does not call save
			// itself but queues an instruction instead.
			InstructionQueue.getInstance().add(
					new SaveChartConfigurationInstruction());
			// With no parent component, Swing places the confirmation on its default frame rather
			// than over this window.
			JOptionPane.showMessageDialog(null, "Graph Configuration saved.",
					"Graph Configuration",
					JOptionPane.INFORMATION_MESSAGE);
		}
		else if (ae.getSource() == rememberDateCheckBox)
		{
			// Toggling instead of reading isSelected works because a JCheckBox fires one action
			// event per user click, and each click flips its selection.
			rememberDateFlag = !rememberDateFlag;
		}
		else if (ae.getSource() == rememberOptionalTracesCheckBox)
		{
			rememberOptionalTracesFlag = !rememberOptionalTracesFlag;
		}
		else if (ae.getSource() == rememberNumDaysCheckBox)
		{
			rememberNumDaysFlag = !rememberNumDaysFlag;
		}
	}
}
