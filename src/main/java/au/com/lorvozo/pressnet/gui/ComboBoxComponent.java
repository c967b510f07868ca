/*
 * Edits a card property by choosing one string in a combo box and marks the owning
 * CardPropertyComponent as changed when the user makes a selection. The background switches among
 * a remembered native colour, the rolled-back colour and a highlight for values that
 * HighlightedOptions lists. setNativeColor records the current background as native only when it
 * is none of three GUIClient constants.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class ComboBoxComponent extends JComboBox
    implements PropertyComponentImpl, ItemListener
{
    CardPropertyComponent fieldComponent = null;
    Color nativeColor;
    String lastValue;
    
    public ComboBoxComponent(CardPropertyComponent fieldComponent)
    {
	super();
	this.fieldComponent = fieldComponent;
	addItemListener(this);
	nativeColor = getBackground();
    }

    public void cleanUp()
    {
	fieldComponent = null;
	lastValue = null;
	removeItemListener(this);
	// The listener is removed first, so clearing the items fires no events into itemStateChanged
	// after fieldComponent is null.
	removeAllItems();
    }
    
    //	When an item is selected or deselected, set the Changed flag
    public void itemStateChanged(ItemEvent ev)
    { 
	String currentValue = (String)getSelectedItem();
	setNativeColor();
	
	// One selection change delivers a deselect event and a select event, and both see the new
	// item. The first sets lastValue, so the second compares equal by reference and the field is
	// marked only once. While adjusting, lastValue is left unchanged.
	if (lastValue != currentValue && (!fieldComponent.isAdjusting())) {
	    fieldComponent.setChanged(true);
	    if (getBackground() ==GUIClient.ROLLED_BACK_BACKGROUND_COLOR)
		setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
	    else
		setBackground(nativeColor);
	    lastValue = currentValue;
	}
	
	if (getBackground() != GUIClient.ROLLED_BACK_BACKGROUND_COLOR)
	{
	    int currentName = fieldComponent.getField().getTranslation();
	    // only highlight field value is in the highlighted list
	    if (HighlightedOptions.needHighlighted(currentName, currentValue)) {
		setBackground(GUIClient.BACKGROUND_COLOR_4_USED);
	    }
	}
    }

    public void setValue(Object obj)
    {
	this.setSelectedItem((String)obj);
	this.validate();
	setNativeColor();
	if (fieldComponent.hasRolledBack()) {
	    setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
	}
    }

    public Object getObjectValue()
    {
	return getSelectedItem();
    }

    public void setOptions(String[] opns)
    {
	// Appends without clearing, so repeated calls keep earlier and duplicate options.
	for (int i=0; i<opns.length; i++) {
	    this.addItem(opns[i]);
	}
    }

    public void setLimits(float min, float max,float inc) {}

    public void setNativeColor(){
	Color currentColor = getBackground();
	
	if ((currentColor == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) ||
	    (currentColor == GUIClient.BACKGROUND_COLOR_4_USED) ||
	    (currentColor == GUIClient.DEFAULT_BACKGROUND_COLOR)) {
	    return;
	} else
	{
	    nativeColor = currentColor;
	}
    }
    
}
