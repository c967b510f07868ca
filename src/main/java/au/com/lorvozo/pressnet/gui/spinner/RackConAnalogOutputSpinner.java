/*
 * Edits the card number of a NetworkVarible through one spinner in a panel. setValue loads the
 * model and shows its card number. getObjectValue writes the spinner's number back into that same
 * model. stateChanged tells the owning CardPropertyComponent about a real change and clears the
 * rolled-back background, using lastCardValue to tell real changes from repeats.
 */
package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.gui.CardPropertyComponent;
import au.com.lorvozo.pressnet.gui.PropertyComponentImpl;
import au.com.lorvozo.pressnet.model.NetworkVarible;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**************************************************************************
 *  Custom Cell Editor for putting a edit a multifield NetworkVarible
 *  Model which is display as a single 'cell' in the gui.
 *************************************************************************/

public class RackConAnalogOutputSpinner extends JPanel implements 
													PropertyComponentImpl,
													ChangeListener {

	private static final Category logCat = Category.getInstance(PressnetOutputNVSpinner.class.getName());
	
	protected NVSpinner cardSpinner;
	protected CardPropertyComponent fieldComponent;	
	/**
	 * Card number last loaded or reported; stateChanged compares against it so that an unchanged
	 * value does not mark the field as changed.
	 */
	private int lastCardValue;
	private NetworkVarible nvModel;
		
	public RackConAnalogOutputSpinner(CardPropertyComponent fieldComponent) {
		
		this.fieldComponent = fieldComponent;
		cardSpinner = new NVSpinner(2, 99, 1, 1);
		cardSpinner.addChangeListener(this);
		
		setLayout(new GridLayout(1,1));
		add(cardSpinner);
	}
	
	/**
	 * Drops the spinner and both references, so setValue, stateChanged and setEnabled must not be
	 * called afterwards.
	 */
	public void cleanUp(){
		this.removeAll();
		this.nvModel = null;
		cardSpinner = null;
		fieldComponent = null;
	}
	
	public void setValue(Object value){
		
		try{
			nvModel = (NetworkVarible) value;
		}catch (ClassCastException cce){
			logCat.error("Class Cast Exception in setValue()" , 
					cce);
			// A value of the wrong type leaves the previous model in place.
			return;
		}
		
		
		// Records the model's raw number, even one outside 1 to 99; for example 150 is stored here
		// while the spinner shows 0.
		lastCardValue = nvModel.getCardNumber();

		if ((nvModel.getCardNumber() < 1) || (nvModel.getCardNumber() > 99)) {
			
			cardSpinner.setValue(0);
			
		}else{
			
			cardSpinner.setValue(nvModel.getCardNumber());			
		}
				
		if (fieldComponent.hasRolledBack())
		    cardSpinner.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		else
		    cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
	}
	
	public void setLimits(float lowerLimit, float upperLimit, float step){
		
	}
	
	public Object getObjectValue() {
		if (nvModel != null) {
			
			// Commits the spinner's current number into the held model; returns null when setValue
			// has not yet stored a model.
			nvModel.setCardNumber(cardSpinner.getValue());			
			
		}
		
		return nvModel;
	}
	
	public void stateChanged (ChangeEvent e) {
		
		int tempCardValue = cardSpinner.getValue(); 
    
		// Changes made while the owning component is adjusting are not reported and do not update
		// lastCardValue.
		if ( (lastCardValue != tempCardValue) && (!fieldComponent.isAdjusting()) ) {
		    
		    fieldComponent.setChanged(true);
		    
		    if (cardSpinner.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR)
		    	cardSpinner.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
		    	
			lastCardValue = tempCardValue;
		}	
	}
	
	public void setOptions(String[] options){
		
	}
	
	public void setEnabled(boolean b){
		super.setEnabled(b);
		cardSpinner.setEnabled(b);
	}
	
	public void setFont(Font font){
		super.setFont(font);
	}
}
