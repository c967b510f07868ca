/*
 * Presents a property value as a group of radio buttons whose labels are the allowed options.
 * setOptions creates the ButtonGroup and buttons and has to come before setValue, getObjectValue,
 * stateChanged or cleanUp, which all use the group. A value crosses in both directions as the
 * selected button's label text. lastSelection records the selection already known, so only a real
 * change of choice marks the owning CardPropertyComponent as changed.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RadioButtonComponent extends JPanel implements PropertyComponentImpl, ChangeListener {
	
	CardPropertyComponent fieldComponent;
	ButtonGroup group;
	/**
	 * Model of the last selection this component knows of. A programmatic setValue updates it too,
	 * so that selection does not count as a user edit.
	 */
	ButtonModel lastSelection;

	public RadioButtonComponent( CardPropertyComponent fieldComponent) { 
		
		super();		
		this.fieldComponent = fieldComponent;		
		System.out.println("RadioButtonComponent created");
	}
	
	 protected void finalize() throws Throwable
	    {
	        super.finalize();
	        System.out.println("****** RadioButtonComponent.finalize");
	    }
		
	/**
	 * After this, group is null and stateChanged, setValue and getObjectValue can no longer be
	 * used.
	 */
	public void cleanUp() {
		
		this.fieldComponent = null;

		removeAll();
		for (Enumeration e = group.getElements();e.hasMoreElements();) {
			JRadioButton radiobutton = (JRadioButton)e.nextElement();
			radiobutton.removeChangeListener(this);
			group.remove(radiobutton);			
		}
		group = null;
	}
	 
	/**
	 * Button models fire change events for arming, pressing and rollover as well as selection.
	 * Comparing with lastSelection drops every event that leaves the chosen button the same. A
	 * real change also clears the rolled-back colour.
	 */
	public void stateChanged(ChangeEvent event) {

		ButtonModel selection = group.getSelection();
		if (selection == lastSelection)
			return;
		lastSelection = selection;
		fieldComponent.setChanged(true);
		if (super.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
			super.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
		}	
	}

	/**
	 * The match is by label text. With no buttons, button stays null and nothing is selected.
	 * lastSelection is set before selecting, so the events this fires are ignored by stateChanged.
	 */
	public void setValue(Object obj)
	{		
		String value = (String)obj;		
		JRadioButton button = null;
		Component[] buttons = getComponents();
		
		for (int i=0;i<buttons.length;i++)
		{
			button = (JRadioButton)buttons[i];
			if (value.equals(button.getText()))
				break;	
		}
				
		if (button != null) {
			lastSelection = button.getModel();
			group.setSelected(button.getModel(), true);
		}
		
		if (fieldComponent.hasRolledBack()) {
			super.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		}
	}
	
	public Object getObjectValue()
	{
		// the group only holds the selected model, so look up the button owning it
		ButtonModel selection = group.getSelection();
		for (Enumeration e = group.getElements();e.hasMoreElements();) {
			JRadioButton radiobutton = (JRadioButton)e.nextElement();
			if (radiobutton.getModel() == selection)
				return radiobutton.getText();
		}
		// Returned when no button is selected, because getSelection is then null and no button's
		// model matches it.
		return null;
	}

	/**
	 * Radio options have no numeric range, so limits are ignored.
	 */
	public void setLimits(float minimum, float maximum, float increment){}

	/**
	 * Buttons are added in array order, and each one is both grouped for mutual exclusion and
	 * added to this panel for display.
	 */
	public void setOptions(String[] values)
	{
		group = new ButtonGroup();			
		JRadioButton[] radioButton = new JRadioButton[values.length];
		for (int i=0;i<values.length;i++)
		{	
			radioButton[i] = new JRadioButton(values[i]);								
			radioButton[i].addChangeListener(this);
			group.add(radioButton[i]);
			add(radioButton[i]);
		}		
	}

}
