/*
 * Edits a network variable with two spin boxes that share one renderer: card number from 1 to 99
 * and point number from 1 to 32. setValue copies the variable's numbers into both ranges and
 * remembers them as last values. stateChanged is registered on both models and marks the owning
 * property changed when either box moves away from its last value outside an adjustment.
 * getObjectValue writes the spin values back into the same NetworkVarible object it was given and
 * returns it.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.model.NetworkVarible;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

public class InputNvSpinBoxComponent extends JPanel implements PropertyComponentImpl,ChangeListener {
	private static final Category logCat = Category.getInstance(InputNvSpinBoxComponent.class.getName());
	
	private JSpinBoxField cards;
	private JSpinBoxField points;
	private CardPropertyComponent fieldComponent;

	private int lastCardValue;
	private int lastPointValue;
	
	/**
	 * The object passed to setValue; getObjectValue mutates and returns it, and it stays null
	 * until a setValue cast has succeeded.
	 */
	private NetworkVarible nvModel;
	
	public InputNvSpinBoxComponent(CardPropertyComponent fieldComponent1) {
		super();
		
		NvSpinBoxRenderer renderer = new NvSpinBoxRenderer();
		fieldComponent = fieldComponent1;
		cards = new JSpinBoxField(1,1, 1, 99, true);
		cards.setSpinBoxRenderer(renderer);
		points = new JSpinBoxField(1,1, 1, 32, true);
		points.setSpinBoxRenderer(renderer);
		// A grid of three columns, of which only two are filled.
		setLayout(new GridLayout(1,3));
		add(cards);
		add(points);
		cards.getSpinBoxModel().addChangeListener(this);
		points.getSpinBoxModel().addChangeListener(this);
		System.out.println("******** InputNvSpinBoxComponent created");
	}	
	protected void finalize() throws Throwable {
		super.finalize();
		System.out.println("******** InputNvSpinBoxComponent.finalize()");
	}
	/**
	 * Listeners are removed before each field's own cleanUp; no other method may be called
	 * afterwards because both fields are nulled.
	 */
	public void cleanUp() {
		fieldComponent = null;
		cards.getSpinBoxModel().removeChangeListener(this);
		cards.cleanUp();
		cards = null;
		
		points.getSpinBoxModel().removeChangeListener(this);
		points.cleanUp();
		points = null;
	}	
	
	public void setValue(Object o) {
		
		// o must be non-null, since getClass is called on it before the cast.
		logCat.debug("InputNvSpinBoxComponent.setValue(" + o.getClass() + ")");
		try {
			// A value of the wrong type is logged and ignored, which keeps the previous model and
			// spin values.
			nvModel = (NetworkVarible) o;
		} catch (ClassCastException e) {
			logCat.error("setValue class cast exception",e);
			return;
		}
		int i = nvModel.getCardNumber();
		lastCardValue = i;

		SpinBoxRangeModel model = cards.getSpinBoxModel().getRange(0);
		model.setValueIsAdjusting(true);
		// Numbers outside 1 to 99 are shown as 0.0, e.g. card 5 shows 5.0 while card 0 or 120
		// shows 0.0; lastCardValue still holds the raw number.
		if (nvModel.getCardNumber()>0 && nvModel.getCardNumber()<=99) { 
			model.setValue((double) (nvModel.getCardNumber()));
		} else {
			model.setValue(0.0);
		}
		model.setValueIsAdjusting(false);

		i = nvModel.getPointNumber();
		lastPointValue = i;

		SpinBoxRangeModel model2 = points.getSpinBoxModel().getRange(0);
		model2.setValueIsAdjusting(true);
		if (nvModel.getPointNumber()>0 && nvModel.getPointNumber()<=32) { 
			model2.setValue((double) (nvModel.getPointNumber()));
		} else {
			model2.setValue(0.0);
		}
		model2.setValueIsAdjusting(false);
		
		// On every load both boxes either take the rolled-back colour or are reset to the default.
		if (fieldComponent.hasRolledBack()) {
			cards.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
			points.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		} else {
			cards.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
		}
	}
	/**
	 * Only the point box is limited; the card box keeps its range of 1 to 99.
	 */
	public void setLimits(float low,float high,float increment) {
		SpinBoxRangeModel model2 = points.getSpinBoxModel().getRange(0);
		model2.setMinimum(low);
		model2.setMaximum(high);
		model2.setExtent(increment);
	}
	public void setOptions(String[] options) {
	}
	public Object getObjectValue() {
		// set netvar value from cards and points
		if (nvModel!=null) {
			SpinBoxRangeModel cardModel = cards.getSpinBoxModel().getRange(0);
			// The cast truncates, so a value of 7.9 would be stored as 7.
			nvModel.setCardNumber((int) cardModel.getValue());
			SpinBoxRangeModel pointModel = points.getSpinBoxModel().getRange(0);
			nvModel.setPointNumber((int) pointModel.getValue());
		}
		return nvModel;
	}
	public void stateChanged(ChangeEvent e) {
		// Both fields are refreshed whichever model fired, because this one listener serves both.
		cards.stateChanged(e);
		points.stateChanged(e);
		int cardValue = (int) cards.getSpinBoxModel().getRange(0).getValue();
		int pointValue = (int) points.getSpinBoxModel().getRange(0).getValue();
		
		// Each box is checked on its own, and the colour is compared by identity, so only the
		// rolled-back constant is reset.
		if (lastCardValue!=cardValue && !fieldComponent.isAdjusting()) {
			fieldComponent.setChanged(true);
			if (cards.getBackground()==GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
				cards.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			lastCardValue = cardValue;
		}
		if (lastPointValue!=pointValue && !fieldComponent.isAdjusting()) {
			fieldComponent.setChanged(true);
			if (points.getBackground()==GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
				points.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			lastPointValue = pointValue;
		}
	}
    public void setEnabled(boolean enabled) { 
    	super.setEnabled(enabled);
    	cards.setEnabled(enabled);
    	points.setEnabled(enabled);	
    }
}
