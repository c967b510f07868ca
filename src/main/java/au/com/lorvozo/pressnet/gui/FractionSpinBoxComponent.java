/*
 * Wraps a spin box whose first range holds one decimal value, shown with one fractional digit, and
 * reports edits to the owning CardPropertyComponent. setValue loads a Double quietly by recording
 * it as lastValue first. stateChanged marks the property changed only when range 0 differs from
 * lastValue and the property is not adjusting. getObjectValue reads range 0 back as a Double. A
 * rolled-back value is shown by a background colour, which the next real edit resets.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.utility.Utility;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

public class FractionSpinBoxComponent extends JSpinBoxField implements PropertyComponentImpl,ChangeListener {
	private static final Category logCat = Category.getInstance(FractionSpinBoxComponent.class.getName());
	private static NumberFormat decimalFormat;
	public FractionSpinBoxComponent(au.com.lorvozo.pressnet.gui.CardPropertyComponent property) {
		super();
		initialize();
		makeSpinBox();
		fieldComponent = property;
		System.out.println("************* FractionSpinBoxComponent created");
	}	
	protected void finalize() throws Throwable {
		super.finalize();
		System.out.println("************ FractionSpinBoxComponent.finalize()");
	}
	/**
	 * Call only when the component is being discarded: it nulls the model, renderer and spin box
	 * that the other methods dereference.
	 */
	public void cleanUp() {
		fieldComponent = null;
		removeAll();
		spinBoxModel = null;
		spinBoxFieldContainer = null;
		spinBoxRenderer = null;
		formatter = null;
		spinBox = null;
	}	
	
	CardPropertyComponent fieldComponent;
	/**
	 * Last value loaded or accepted; stateChanged compares range 0 against it to tell a user edit
	 * from a programmatic set.
	 */
	double lastValue;
	
	public void initialize() {
		logCat.debug("initializing FractionSpinBoxComponent");
		// Defaults: both ranges start at 0, step by 1, span 0 to 99 and wrap.
		initialize(0,1,0,99,true,0,1,0,99,true);
	}		
	public void initialize(int _whole,int _wholeExtent,int _wholeMin,int _wholeMax,boolean _wholeWrap,int _fractional,int _fractionalExtent,int _fractionalMin,int _fractionalMax,boolean _fractionalWrap) {
		init(new BasicSpinBoxModel(_whole,_wholeExtent,_wholeMin,_wholeMax,_wholeWrap,_fractional,_fractionalExtent,_fractionalMin,_fractionalMax,_fractionalWrap),new BasicSpinBoxRenderer(),decimalFormat,_wholeWrap);
		makeSpinBox();
		refreshSpinView();
	}
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		
		double i = this.spinBoxModel.getRange(0).getValue();
		// Colours are compared by identity, so only the exact rolled-back constant is reset to the
		// default.
		if (lastValue!=i && !fieldComponent.isAdjusting()) {
			fieldComponent.setChanged(true);
			if (this.getBackground()==GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
				this.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
			}
			lastValue = i;
		}
	}	
	public void setValue(Object o) {
		if (o instanceof Double) {
			double i = ((Double) o).doubleValue();
			// Recorded before model.setValue, so the change event that call triggers finds no
			// difference and does not mark the property changed.
			lastValue = i;
			SpinBoxRangeModel model = spinBoxModel.getRange(0);
			model.setValueIsAdjusting(true);
			if (fieldComponent.hasRolledBack()) {
				this.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
			}
			model.setValue(((Double) o).doubleValue());
			model.setValueIsAdjusting(false);
		} else {
			// Anything other than a Double is refused: the old value stays and the renderer is
			// painted in the rolled-back colour.
			Utility.beep();
			logCat.info("Field rolled back: " + fieldComponent.getField().getName());
			spinBoxRenderer.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
		}
	}
	public Object getObjectValue() {
		SpinBoxRangeModel model = spinBoxModel.getRange(0);
		return new Double(model.getValue());
	}
	public void setOptions(String[] options) {
	}
	public void setLimits(float low,float high,float increment) {
		SpinBoxRangeModel model = spinBoxModel.getRange(0);
		model.toString();
		// Only range 0 is limited; the increment becomes its extent, which is the step the spin
		// buttons and arrow keys use.
		model.setMinimum(low);
		model.setMaximum(high);		
		model.setExtent(increment);
		model.toString();
	}

	static {
		// Runs once when the class loads, before any constructor, so decimalFormat is ready when
		// initialize hands it to init. The pattern #0.0 always shows one decimal, e.g. 7 becomes
		// 7.0 and 12.34 becomes 12.3; an instance that is not a DecimalFormat is used unchanged.
		NumberFormat nf = NumberFormat.getInstance(); 
		if (nf instanceof DecimalFormat) {
			((DecimalFormat) nf).setDecimalSeparatorAlwaysShown(true);
			((DecimalFormat) nf).setMaximumFractionDigits(1);
			((DecimalFormat) nf).setMinimumFractionDigits(1);
			((DecimalFormat) nf).applyPattern("#0.0");
		}
		decimalFormat = nf;
	}
    public void setEnabled(boolean enabled) { 
    	super.setEnabled(enabled);
    	// Also enables the spin buttons and the text field; the renderer must be a JTextField or
    	// the cast below throws ClassCastException.
    	this.spinBox.setEnabled(enabled);
    	((JTextField) this.spinBoxRenderer).setEnabled(enabled);
    }
  
}
