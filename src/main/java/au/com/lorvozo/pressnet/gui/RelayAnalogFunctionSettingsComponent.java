/*
 * Edits one RelayAnalogFunctionSetting through three columns: a function combo box and two columns
 * that each stack several input widgets in one grid cell, showing only those the chosen function
 * uses. setValue loads the setting with the adjustment flag raised, so the listeners swap widgets
 * but skip change detection, and it records the loaded function and arguments as a baseline. Later
 * user edits reach itemStateChanged or stateChanged, which compare the widgets with that baseline
 * and mark the owning CardPropertyComponent as changed. getObjectValue writes back into the same
 * setting object, so setValue must run first.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.spinner.DoubleSpinner;
import au.com.lorvozo.pressnet.model.RelayAnalogFunctionSetting;
import au.com.lorvozo.pressnet.model.Translator;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RelayAnalogFunctionSettingsComponent
	extends JPanel
	implements PropertyComponentImpl, ItemListener, ChangeListener
{
	private CardPropertyComponent fieldComponent;
	private JComboBox function;
	
	
	private JComboBox lhsOperand;
	private JComboBox rhsOperand;
	
	private JComboBox rhsOperand4AND;
	private JComboBox lhsOperand4SELECT;
	
	private DoubleSpinner startField;
	private DoubleSpinner endField;
	
	private JLabel startFieldLabel;
	private JLabel endFieldLabel;
	
	private JPanel functionPanel;
	private JPanel lhsPanel;
	private JPanel rhsPanel;
	
	private JPanel startFieldPanel;
	private JPanel endFieldPanel;
	/**
	 * Baseline for change detection, holding the values last loaded or last reported as changed.
	 * Spinner values and combo indices share the two argument slots as doubles, so a combo index
	 * can be compared with a value that came from a spinner.
	 */
	private double lastValue1stArgv;
	private double lastValue2ndArgv;
	private int lastValueFunction;
		
	private RelayAnalogFunctionSetting setting;
	/**
	 * Raised only while setValue runs, so events fired by its own updates are not taken as user
	 * edits.
	 */
	private AdjustmentMonitor adjMon;	
	private static final long DEFAULT_ROUNDING_FACTOR = 1000L;
	
	/** Create RelayAnalogFunctionSettingsComponent 
	 * 
	 * @param fieldComponent
	 */
	public RelayAnalogFunctionSettingsComponent(CardPropertyComponent fieldComponent)
	{
		super();
		
		this.fieldComponent = fieldComponent;
			
		adjMon = new AdjustmentMonitor();
		
		function = new JComboBox(Translator.TR_ANALOG_FUNCTION_STRINGS);
		function.addItemListener(this);
				
		lhsOperand = new JComboBox(Translator.TR_ANALOG_OPERAND_STRINGS);
		lhsOperand.addItemListener(this);
		
		rhsOperand = new JComboBox(Translator.TR_ANALOG_OPERAND_STRINGS);
		rhsOperand.addItemListener(this);
		
		rhsOperand4AND = new JComboBox(Translator.TR_RELAY_OPERAND_STRINGS);
		rhsOperand4AND.addItemListener(this);		
		
		lhsOperand4SELECT = new JComboBox(Translator.TR_ANALOG_MAP_OPERAND_STRINGS);
		lhsOperand4SELECT.addItemListener(this);
		
		startFieldLabel = new JLabel("map@0V");
		endFieldLabel = new JLabel("map@10V");
				
		startFieldPanel = new JPanel(new BorderLayout());
		endFieldPanel = new JPanel(new BorderLayout());
				
		startField = new DoubleSpinner(5, 10.0, 0.0, 0.1, DEFAULT_ROUNDING_FACTOR);
		startField.addChangeListener(this);
		
		endField = new DoubleSpinner(5, 10.0, 0.0, 0.1, DEFAULT_ROUNDING_FACTOR);
		endField.addChangeListener(this);
				
		startFieldPanel.add(startFieldLabel, BorderLayout.NORTH);
		startFieldPanel.add(startField, BorderLayout.CENTER);
		
		endFieldPanel.add(endFieldLabel, BorderLayout.NORTH);
		endFieldPanel.add(endField, BorderLayout.CENTER);
		
		functionPanel = new JPanel();
		lhsPanel = new JPanel(new GridBagLayout());
		rhsPanel = new JPanel(new GridBagLayout());
		
		this.setLayout(new GridLayout(1, 3));
		GridBagConstraints constraints = new GridBagConstraints();
		
		this.add(functionPanel);
		this.add(lhsPanel);
		this.add(rhsPanel);

		functionPanel.add(function);
		
		// Every widget in a column gets the same cell (0,0), so they overlap and the show methods
		// pick by visibility which one fills the column.
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth = 120;
		lhsPanel.add(lhsOperand, constraints);
		lhsPanel.add(startFieldPanel, constraints);
		lhsPanel.add(lhsOperand4SELECT, constraints);
				
		rhsPanel.add(endFieldPanel, constraints);
		rhsPanel.add(rhsOperand, constraints);
		rhsPanel.add(rhsOperand4AND, constraints);
						
		// Setting the spinners fires stateChanged, but checkFields4Changes returns at once because
		// the function combo is not on a map index yet, so fieldComponent is not touched.
		startField.setValue(0.0);
		endField.setValue(0.0);
		
		showOperands();
	}

	
	/**
	 * Detaches every listener and drops the references; afterwards the other methods must not be
	 * called, as they dereference the cleared fields.
	 */
	public void cleanUp() 
	{
		fieldComponent = null;
		adjMon = null;
		
		function.removeItemListener(this);				
		lhsOperand.removeItemListener(this);		
		rhsOperand.removeItemListener(this);		
		rhsOperand4AND.removeItemListener(this);		
		lhsOperand4SELECT.removeItemListener(this);		
		startField.removeChangeListener(this);		
		endField.removeChangeListener(this);		
		
		function = null;
		lhsOperand = null;
		rhsOperand = null;
		rhsOperand4AND = null;
		lhsOperand4SELECT = null;
		startField = null;
		endField = null;
						
		removeAll();
	}

	/** Get the value entered in this component
	 * 	@return the RelayAnalogFunctionSetting updated with the entered values
	 */
	public Object getObjectValue() 
	{
		// Slot 0 takes the function index and slots 1 and 2 the two arguments, read from the same
		// widgets setValue fills for that index. Function 12 with spinners at 2.5 and 7.5 stores
		// 12, 2.5 and 7.5; function 10 with lhsOperand4SELECT at 3 and rhsOperand4AND at 1 stores
		// 10, 3.0 and 1.0.
		int valIndex = function.getSelectedIndex();
		
		double lhsOperandIndex = 0;
		double rhsOperandIndex = 0;
		
		setting.setValue(0, valIndex);				
		
		switch (valIndex)
		{
			case 1:
			case 11:
			case 12:
			case 13:
			case 14:
				lhsOperandIndex = startField.getValue();
				rhsOperandIndex = endField.getValue();
				break;
			case 7:
				lhsOperandIndex = lhsOperand.getSelectedIndex();
				rhsOperandIndex = rhsOperand4AND.getSelectedIndex();
				break;
			case 10:
				lhsOperandIndex = lhsOperand4SELECT.getSelectedIndex();
				rhsOperandIndex = rhsOperand4AND.getSelectedIndex();
				break;
			default:
				lhsOperandIndex = lhsOperand.getSelectedIndex();
				rhsOperandIndex = rhsOperand.getSelectedIndex();
				break;	
		}
		
		setting.setValue(1, lhsOperandIndex);
		setting.setValue(2, rhsOperandIndex);
		
		return setting;
	}
	
	/**
	 * Both spinners get the same bounds and step, and the shown fraction digits follow the
	 * increment's text: 0.25f prints as "0.25", giving 2 digits, and 1.0f as "1.0", giving 1.
	 */
	public void setLimits(float minValue, float maxValue, float increment)
	{
		startField.setUpperBound(maxValue);
		startField.setLowerBound(minValue);
		startField.setStep(increment);
		
		endField.setUpperBound(maxValue);
		endField.setLowerBound(minValue);
		endField.setStep(increment);
		
		String incAsString = "" + increment;
		
		int index = incAsString.indexOf(".");
		
		// show as many fraction digits as the increment has
		if ( index != -1 )
		{
			String tmp = incAsString.substring(index+1);
			
			startField.setMaximumFractionDigits(tmp.trim().length());
			endField.setMaximumFractionDigits(tmp.trim().length());
		}
	}

	/** Enable this component 
	 * @param enabled boolean value indicating enabled state
	 */
	public void setEnabled(boolean enabled) 
	{
		// Hidden widgets get the state too, so they already match when a function change makes
		// them visible.
		super.setEnabled(enabled);
		
		function.setEnabled(enabled);
		lhsOperand.setEnabled(enabled);
		rhsOperand.setEnabled(enabled);		
		rhsOperand4AND.setEnabled(enabled);
		lhsOperand4SELECT.setEnabled(enabled);		
		startField.setEnabled(enabled);
		endField.setEnabled(enabled);
	}

	/** Set the lookup options for this component.
	 * The options are ignored by this component.
	 * @param options array of option names
	 */
	public void setOptions(String[] options) {}

	/** Set the value to be entered in this component
	 * @param value RelayAnalogFunctionSetting containing the value to be set
	 */
	public void setValue(Object value) 
	{	
		// Raised for the whole load: selecting the function below fires itemStateChanged, which
		// still swaps widgets but skips the change check.
		adjMon.setIsAdjusting(true);
		
		setting = (RelayAnalogFunctionSetting)value;
		
		int function = setting.getFunctionValue();
		
		// The function is selected first so the visible widgets match before the arguments are
		// placed; only the widgets this function uses are loaded, the rest keep their old
		// contents.
		this.function.setSelectedIndex(function);		
		
		// Both arguments must be Double; for combo boxes they are truncated to int, so 3.0 selects
		// index 3.
		double val1stArg = ((Double)setting.getValue(1)).doubleValue();	
		double val2ndArg = ((Double)setting.getValue(2)).doubleValue();
	
		switch (function)
		{
			case 1:
			case 11:
			case 12:
			case 13:
			case 14:
				startField.setValue(val1stArg);
				endField.setValue(val2ndArg);
				break;
			case 7:		
				lhsOperand.setSelectedIndex((int)val1stArg);
				rhsOperand4AND.setSelectedIndex((int)val2ndArg);
				break;
			case 10:
				lhsOperand4SELECT.setSelectedIndex((int)val1stArg);
				rhsOperand4AND.setSelectedIndex((int)val2ndArg);
				break;
			default:
				lhsOperand.setSelectedIndex((int)val1stArg);
				rhsOperand.setSelectedIndex((int)val2ndArg);
				break;	
		}
				
		// The loaded values become the baseline, so the state right after a load never counts as a
		// change.
		lastValue1stArgv = val1stArg;
		lastValue2ndArgv = val2ndArg;
		lastValueFunction = function;			
				
		// The whole panel takes the rolled-back colour when the owning field reports a rollback;
		// the checks below reset a single widget to the default colour once it is edited.
		if ( fieldComponent.hasRolledBack())
		{			
			this.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		}
		else
		{
			this.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
		}
		
		adjMon.setIsAdjusting(false);
	}

	public void itemStateChanged(ItemEvent event) 
	{
		// The swap runs even during setValue, so the panel always shows the current function's
		// widgets; indices 7 and 10 have their own layouts, and the rest use both operand combos
		// minus any hideOperands removes.
		if ( event.getSource() == function )
		{
			int choice = function.getSelectedIndex();
			
			if ( isMapFunction(choice) )
			{
				showFields();
			}
			else if ( choice == 7)
			{
				showOperand4AND();
			}			
			else if ( choice == 10)
			{
				showOperand4SELECT();
			}
			else
			{
				showOperands();
				hideOperands(choice);
			}
		}
		
		if ( !adjMon.isAdjusting() )
		{
			checkComboBoxes4Changes();
		}
	}

	private void showFields()
	{
		lhsOperand.setVisible(false);		
		rhsOperand.setVisible(false);		
		rhsOperand4AND.setVisible(false);
		lhsOperand4SELECT.setVisible(false);
		startFieldPanel.setVisible(true);
		endFieldPanel.setVisible(true);
	}
	
	private void showOperands()
	{
		lhsOperand.setVisible(true);		
		rhsOperand.setVisible(true);		
		rhsOperand4AND.setVisible(false);
		lhsOperand4SELECT.setVisible(false);
		startFieldPanel.setVisible(false);
		endFieldPanel.setVisible(false);
	}
	
	private void showOperand4AND()
	{
		lhsOperand.setVisible(true);		
		rhsOperand.setVisible(false);		
		rhsOperand4AND.setVisible(true);
		lhsOperand4SELECT.setVisible(false);
		startFieldPanel.setVisible(false);
		endFieldPanel.setVisible(false);
	}
	
	private void showOperand4SELECT()
	{
		lhsOperand.setVisible(false);		
		rhsOperand.setVisible(false);		
		rhsOperand4AND.setVisible(true);
		lhsOperand4SELECT.setVisible(true);
		startFieldPanel.setVisible(false);
		endFieldPanel.setVisible(false);
	}
		
	/**
	 * Must follow showOperands, which has just made both operand combos visible; this only hides
	 * them.
	 */
	private void hideOperands(int choice)
	{
		// functions 5 and 6 take only one operand
		if ( choice == 6 || choice == 5 )
		{
			rhsOperand.setVisible(false);
		}
		
		// functions 8 and 9 take no operands
		if ( choice == 8 || choice == 9)
		{
			lhsOperand.setVisible(false);
			rhsOperand.setVisible(false);
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	public void stateChanged(ChangeEvent event) 
	{
		if ( !adjMon.isAdjusting() )
		{			
			checkFields4Changes();
		}		
	}
	
	public void checkFields4Changes()
	{
		if ( !isMapFunction(function.getSelectedIndex()) )
			return;
		
		double val1st = startField.getValue();
		double val2nd = endField.getValue();
			
		// The baseline moves only when a change is reported, so an edit made while fieldComponent
		// is adjusting is still caught on the next event.
		if ( lastValue1stArgv != val1st && !fieldComponent.isAdjusting() )
		{
			fieldComponent.setChanged(true);
			
			if ( startField.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
			{
				startField.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			
			lastValue1stArgv = val1st;			
		}
		
		if ( lastValue2ndArgv != val2nd && !fieldComponent.isAdjusting() )
		{
			fieldComponent.setChanged(true);
			
			if ( endField.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
			{
				endField.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			
			lastValue2ndArgv = val2nd;
		}
	}
	
	public void checkComboBoxes4Changes()
	{
		// The function index is checked first; for map functions nothing more happens here,
		// because checkFields4Changes compares the spinners.
		int valueFunction = function.getSelectedIndex();
		
		if ( lastValueFunction != valueFunction && !fieldComponent.isAdjusting() )
		{
			fieldComponent.setChanged(true);
			
			if ( function.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
			{
				function.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			
			lastValueFunction = valueFunction;
		}
		
		if ( isMapFunction(valueFunction) )
			return;		
		
		double val1stArg = 0;
		double val2ndArg = 0;
	
		// Index 10 reads its first argument from lhsOperand4SELECT, indices 7 and 10 read the
		// second from rhsOperand4AND, and every other index uses lhsOperand and rhsOperand, the
		// same pairing getObjectValue writes.
		if ( valueFunction == 10 )
		{
			val1stArg = lhsOperand4SELECT.getSelectedIndex();
		}
		else
		{
			val1stArg = lhsOperand.getSelectedIndex();			
		}
		
		if ( valueFunction == 7 || valueFunction == 10 )
		{
			val2ndArg = rhsOperand4AND.getSelectedIndex();			
		}
		else
		{
			val2ndArg = rhsOperand.getSelectedIndex(); 
		}	
				
		// Because the baseline is shared with the spinners, switching from map function 12 with
		// 2.5 as first argument to function 3 with lhsOperand at 0 compares 2.5 with 0.0 and
		// reports a change. Only the combo the argument came from has its rolled-back colour
		// cleared.
		if ( lastValue1stArgv != val1stArg && !fieldComponent.isAdjusting() )
		{
			fieldComponent.setChanged(true);
			
			if ( valueFunction == 10 )
			{
				if ( lhsOperand4SELECT.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
				{
					lhsOperand4SELECT.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
				}
			}
			else
			{
				if ( lhsOperand.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
				{
					lhsOperand.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
				}
			}			
			lastValue1stArgv = val1stArg;			
		}
		
		if ( lastValue2ndArgv != val2ndArg && !fieldComponent.isAdjusting() )
		{
			fieldComponent.setChanged(true);
			
			if ( valueFunction == 7 || valueFunction == 10)
			{
				if ( rhsOperand4AND.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
				{
					rhsOperand4AND.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
				}
			}
			else
			{
				if ( rhsOperand.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR )
				{
					rhsOperand.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
				}
			}
			
			lastValue2ndArgv = val2ndArg;
		}
	}
	
	/** Map functions are 1 and 11 to 14; they use the spinner fields */
	private boolean isMapFunction(int choice)
	{
		switch (choice)
		{
			case 1:
			case 11:
			case 12:
			case 13:
			case 14:
				return true;
			
			default:
				return false;
		}
	}	
	
	/** Small class to help manage if the JPanel is adjusting
	 * or not.
	 */
	class AdjustmentMonitor
	{
		/**
		 * Accessed through synchronized methods, so a value set on one thread is seen by a check
		 * on another.
		 */
		private boolean isAdjusting = false;
		
		public AdjustmentMonitor()
		{
			super();
		}
		
		public synchronized void setIsAdjusting(boolean bis)
		{
			isAdjusting = bis;
		}
		
		public synchronized boolean isAdjusting()
		{
			return isAdjusting;
		}
	}

}
