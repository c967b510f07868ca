/*
 * A panel that edits a duration held in milliseconds, using a number spinner and a combo box of
 * units. The spinner shows the value in the chosen unit. Picking another unit rescales the shown
 * number, and every spinner change works out the millisecond value again. setTime picks a fitting
 * unit for the new value. The change-listener methods forward to the spinner model, so listeners
 * hear every value change, including rescales.
 */
package au.com.lorvozo.utils.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.EventListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AmountOfTimeField extends JPanel
{

	private static final String[] TIME_UNITS =
	{"Minutes","Hours","Days","Weeks"};

	/**
	 * Step sizes line up with TIME_UNITS by index, so coarser units step in fractions.
	 */
	private static final Double[] TIME_UNIT_STEP_SIZE =
	{new Double(1.0), new Double(0.1), new Double(0.1), new Double(0.01)};

	/**
	 * Each entry is how many of the previous unit make one of this unit: 60 minutes in an hour, 24
	 * hours in a day, 7 days in a week. Minutes are the base, so the first entry is 1.
	 */
	private static final int[] TIME_UNIT_CONVERSIONS =
	{1, 60, 24, 7};

	private JSpinner jSpinner = null;
	private JComboBox jComboBox = null;
	/**
	 * Milliseconds, worked out again by updateTime from the spinner and the current unit.
	 */
	private long time;
	private SpinnerNumberModel spinnerNumberModel = null;
	private int currentTimeUnitIndex;
	private double displayedTime;

	public AmountOfTimeField()
	{
		super();
		initialize();
	}

	private void initialize()
	{

		currentTimeUnitIndex = 0;
		setLayout(new BorderLayout());
		this.add(getJSpinner(), BorderLayout.CENTER);
		this.add(getJComboBox(), BorderLayout.EAST);
		
		// Passes the panel's enabled state on to the spinner and the combo box, which would
		// otherwise keep their own state.
		addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("enabled"))
				{
					boolean b = ((Boolean)evt.getNewValue()).booleanValue();
					Component[] c = getComponents();
					for (int i=0; i<c.length; i++)
					{
						c[i].setEnabled(b);
					}
				}
			}
		});

	}
	
	
	/**
	 * Call this only when the panel is finished with. Afterwards the model field is null, so the
	 * listener methods below can't be used.
	 */
	public void tearDown()
	{
		if (jSpinner != null)
		{
			jSpinner.removeNotify();
			jSpinner = null;			
		}
		if (spinnerNumberModel != null)
		{
			ChangeListener[] l = spinnerNumberModel.getChangeListeners();
			for (int i=0; i<l.length; i++)
			{
				spinnerNumberModel.removeChangeListener(l[i]);
			}
			spinnerNumberModel = null;
		}
		if (jComboBox != null)
		{
			jComboBox.removeAllItems();
			EventListener[] l = jComboBox.getListeners(ActionListener.class);
			for (int i=0; i<l.length; i++)
			{
				jComboBox.removeActionListener((ActionListener)l[i]);
			}
			jComboBox = null;
		}
		
		removeAll();
		removeNotify();
	}


	private JSpinner getJSpinner()
	{
		if (jSpinner == null)
		{
			jSpinner = new JSpinner();
			jSpinner.setModel(getSpinnerNumberModel());
			jSpinner.setEditor(new JSpinner.NumberEditor(jSpinner, "#0.###"));
		}
		return jSpinner;
	}


	private JComboBox getJComboBox()
	{
		if (jComboBox == null)
		{
			jComboBox = new JComboBox(TIME_UNITS);
			jComboBox.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					updateSpinnerUnitsTo(jComboBox.getSelectedIndex());
				}
			});
		}
		return jComboBox;
	}


	/**
	 * Dividing by each factor moves to a larger unit, and multiplying moves to a smaller one. For
	 * example, 90 minutes becomes 1.5 hours. An out-of-range index, such as -1 when nothing is
	 * selected, leaves everything as it was.
	 */
	private void updateSpinnerUnitsTo(int index)
	{
		displayedTime = ((Number)getJSpinner().getValue()).doubleValue();
		if ((index < 0) || (index >= TIME_UNITS.length))
		{
			return;
		}

		if (currentTimeUnitIndex < index)
		{
			for (int i=currentTimeUnitIndex; i<index; i++)
			{
				displayedTime /= TIME_UNIT_CONVERSIONS[i+1];
			}
			// The index is updated before setValue, because setValue starts updateTime, which must
			// read the new unit.
			currentTimeUnitIndex = index;
			getJSpinner().setValue(new Double(displayedTime));
			getSpinnerNumberModel().setStepSize(TIME_UNIT_STEP_SIZE[index]);
		}
		else if (currentTimeUnitIndex > index)
		{
			for (int i=currentTimeUnitIndex; i>index; i--)
			{
				displayedTime *= TIME_UNIT_CONVERSIONS[i];
			}
			currentTimeUnitIndex = index;
			getJSpinner().setValue(new Double(displayedTime));
			getSpinnerNumberModel().setStepSize(TIME_UNIT_STEP_SIZE[index]);
		}
	}


	/**
	 * Works out the time again from the spinner first, so the result matches the value the spinner
	 * holds.
	 */
	public long getTime()
	{
		updateTime();
		return time;
	}


	public void setTime(long t)
	{
		long old = time;
		time = t;
		// Resetting to the first unit sets the spinner to the value in minutes.
		firePropertyChange("time", old, t);
		currentTimeUnitIndex = 0;
		getJComboBox().setSelectedIndex(currentTimeUnitIndex);
		displayedTime = ((double)time)/(1000*60);
		getJSpinner().setValue(new Double(displayedTime));
		
		
		int comparisonTime = TIME_UNIT_CONVERSIONS[currentTimeUnitIndex];
		// The limit grows to 60, 1440 and then 10080 minutes, and the first limit at or above the
		// value chooses the unit one step smaller. For example, 90 minutes passes 60 but not 1440,
		// so hours are chosen and 1.5 is shown.
		for (int i=1; i<TIME_UNIT_CONVERSIONS.length; i++)
		{
			comparisonTime*=TIME_UNIT_CONVERSIONS[i];
			if (displayedTime <= comparisonTime)
			{
				getJComboBox().setSelectedIndex(i-1);
				// This direct call does the rescale even if the selection raises no event. If the
				// combo's listener has already run, the indices match and the call changes
				// nothing.
				updateSpinnerUnitsTo(i-1);
				break;
			}
		}
	}


	private SpinnerNumberModel getSpinnerNumberModel()
	{
		if (spinnerNumberModel == null)
		{
			// Values run from 0 up to Double.MAX_VALUE. Each change, whether typed, stepped or a
			// rescale, updates time.
			spinnerNumberModel = new SpinnerNumberModel(0d, 0d, Double.MAX_VALUE, 1);
			spinnerNumberModel.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e)
				{
					updateTime();
				}
			});
		}
		return spinnerNumberModel;
	}


	/**
	 * Multiplies by the factors from the current unit down to minutes, then converts to
	 * milliseconds. For example, 1.5 hours gives 1.5 × 60 × 1 = 90 minutes, and 90 × 60000 =
	 * 5,400,000. The cast drops any fraction of a millisecond.
	 */
	private void updateTime()
	{
		double d = ((Number)getJSpinner().getValue()).doubleValue();
		
		for (int i=currentTimeUnitIndex; i>=0; i--)
		{
			d *= TIME_UNIT_CONVERSIONS[i];
		}
		
		time = (long)(d * 1000 * 60);
	}



  /**
	 * Calls commitEdit on the internal JSpinner
	 * @throws ParseException
	 */
	public void commitEdit() throws ParseException
	{
		getJSpinner().commitEdit();
	}


	public void addChangeListener(ChangeListener l)
	{
		spinnerNumberModel.addChangeListener(l);
	}


	public ChangeListener[] getChangeListeners()
	{
		return spinnerNumberModel.getChangeListeners();
	}


	/**
	 * Lookups of any listener type go to the spinner model, not to the panel.
	 */
	public EventListener[] getListeners(Class listenerType)
	{
		return spinnerNumberModel.getListeners(listenerType);
	}


	public void removeChangeListener(ChangeListener l)
	{
		spinnerNumberModel.removeChangeListener(l);
	}

}
