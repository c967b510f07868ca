/*
 * Edits a boolean card property as a check box and exchanges its value with callers as the strings
 * "true" and "false". A selection change made outside an adjusting pass marks the owning
 * CardPropertyComponent as changed and clears the rolled-back highlight.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CheckBoxComponent extends JCheckBox
    implements PropertyComponentImpl, ChangeListener
{
    CardPropertyComponent fieldComponent = null;
    boolean lastValue = false;

    public CheckBoxComponent(CardPropertyComponent fieldComponent)
    {
	super();
	this.fieldComponent = fieldComponent;
	addChangeListener(this);
	System.out.println("****** CheckBoxComponent created");
    }

    protected void finalize()
	throws Throwable
    {
	super.finalize();
	System.out.println("****** CheckBoxComponent.finalize");
    }
    
    public void cleanUp()
    {
	removeChangeListener(this);
	fieldComponent = null;
    }
    
    public void stateChanged(ChangeEvent event)
    {
	boolean currentValue = isSelected();
	// ChangeEvents also fire on rollover and press, so the comparison with lastValue limits the
	// reaction to real selection flips. lastValue is updated even while adjusting, so a
	// programmatic set is never later counted as an edit.
	if (lastValue != currentValue) {
	    lastValue = currentValue;
	    if (! fieldComponent.isAdjusting()) {
		fieldComponent.setChanged(true);
		if (getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR)
		    setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
		}
	}
    }


    public void setValue(Object obj)
    {
	// Any string other than "true" (ignoring case), including null, gives false.
	setSelected(Boolean.parseBoolean((String) obj));
	if (fieldComponent.hasRolledBack()) {
	    setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
	}
    }

    public Object getObjectValue() {

	return (new Boolean(isSelected()).toString());
    }
    
    public void setOptions(String[] opns) {}
    public void setLimits(float min, float max, float inc) {}
}
