package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A more-complex spin button example.  This object combines a text field
 * and a spin button into a single widget that permits navigation between
 * the individual fields contained in the widget.
 */
public class JSpinBoxField extends JPanel implements ChangeListener, FocusListener {
    //A SpinBoxModel that controls the spin-button and manages state for
    //the spin box field.
    protected SpinBoxModel
        spinBoxModel;
    //The container that holds the fields of the spin box.
    protected SpinBoxFieldContainer
        spinBoxFieldContainer;
    //An object that knows how to render the spin box fields.
    protected SpinBoxRenderer
        spinBoxRenderer;
    /**
     * Passed to the click hit-test and to the field-order sort, so it must match how the value is
     * shown; setLocale replaces it.
     */
    protected Format
        formatter;
    //A boolean that indicates if the widget is wrapping.
    protected boolean
        wrap = true;

    /**
     * Set and cleared only by the focus listener methods, each of which repaints.
     */
    protected boolean
        hasFocus = false;

    //The spin button object that we are using.
    protected JSpinBox
        spinBox;

    /**
     * Initializes the spin box field to some very limited default parameters.
     */
    public JSpinBoxField() {
        // Defaults: start 0, step 1, range 0 to 99, wrapping on.
        this(0, 1, 0, 99, true);
    }

    /**
     * Clears the references this field holds to its model, container,
     * renderer and formatter.
     */
    void cleanUp() {
        // Later calls that read the model or container, such as refreshSpinView or a click, throw
        // NullPointerException after this.
        spinBoxModel = null;
        spinBoxFieldContainer = null;
        spinBoxRenderer = null;
        formatter = null;
    }

    /**
     * Initializes a default spinBoxField object.
     *
     * @param startVal The object contained in the upper field.
     * @param increment The delta that cranks the numbers on up and down buttons.
     * @param min The minimum value that the left field in a spin box should
     * have.
     * @param max The maximum value that the right field in a spin box should
     * have.
     * @param wrap A boolean value that determins of the field wraps or not.
     */
    public JSpinBoxField(int startVal, int increment, int min, int max, boolean wrap) {
    	initialize(startVal, increment, min, max, wrap);
    }

    /**
     * Initializes the spin box field to some very limited default parameters.
     */
    public void initialize() {
        initialize(0, 1, 0, 99, true);
    }

	/**
	 * Initializes the spin box field to a set of predefined parameters.
	 */
	public void initialize(int startVal, int increment, int min, int max, boolean wrap) {
        // init must run before makeSpinBox, because the spin button is built on the model that
        // init stores; the same wrap flag goes to both the model and this field.
        init(
			new BasicSpinBoxModel(
				startVal,
				increment,
				min,
				max,
				wrap
			),
			new BasicSpinBoxRenderer(),
			NumberFormat.getInstance(),
			wrap
		);
		// refreshSpinView reads the active field's range, so the model and container must already
		// be in place.
		makeSpinBox();
		refreshSpinView();
	}


	/**
	 * Initializes the spin box field to a set of predefined parameters.
	 *
	 * @param value The default starting value.
	 * @param increment The spinbox increment.
	 * @param rmin The spin box minimum.
	 * @param rmax The spin box limit
	 * @param wrap A boolean that determines if the spinBox wraps.
	 */
	public void initialize(
			int value,
			int increment,
			int rmin, int rmax,
			boolean wrap,
			int smin, int smax, int sp,
			int scale,
			boolean delayinc
	) {
        // Same order as the shorter overload; the extra values only reach the model.
        init(
			new BasicSpinBoxModel(
				value,
				increment,
				rmin,
				rmax,
				wrap,
				smin,
				smax,
				sp,
				scale,
                delayinc
			),
            new BasicSpinBoxRenderer(),
			NumberFormat.getInstance(),
			wrap
		);
		makeSpinBox();
		refreshSpinView();
	}

    /**
     * Get the spinBoxRenderer inside of this spinBoxField.
     */
    public SpinBoxRenderer getSpinBoxRenderer() {
        return spinBoxRenderer;
    }

    public void setSpinBoxRenderer(SpinBoxRenderer renderer) {
      spinBoxRenderer = renderer;
    }

	//Init the SpinBoxField: store the model, renderer and formatter and
	//build the field container.
    protected void init(
		SpinBoxModel spinBoxModel,
        SpinBoxRenderer spinBoxRenderer,
		Format formatter,
		boolean wrap
	) {
        this.spinBoxModel = spinBoxModel;
        this.spinBoxRenderer = spinBoxRenderer;
		this.formatter = formatter;
		this.wrap = wrap;
        spinBoxFieldContainer = new SpinBoxFieldContainer(this);
        //Set the layout explicitly here.
        setLayout(new BorderLayout());
		add("Center",spinBoxFieldContainer);
		// The container's border is moved to this panel so that it encloses both the text in the
		// centre and the spin button on the east.
		setBorder(spinBoxFieldContainer.getBorder());
		spinBoxFieldContainer.setBorder(null);

		addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {setTheActiveField(e.getX());}
			}
		);

		addFocusListener(this);
		// Every model change then calls stateChanged, which takes focus, reloads the view and
		// repaints.
		spinBoxModel.addChangeListener(this);
    }

	protected void makeSpinBox() {
        // The button shares this field's model, so its clicks change the same state this field
        // listens to.
        spinBox = new JSpinBox(spinBoxModel,JSpinBox.NORTH_SOUTH);
		// Keys pressed while this panel has focus go to the spin button, which needs the panel to
		// be focusable.
		addKeyListener(spinBox);
		add("East",spinBox);
	}


	//When one of the fields is clicked, we need to use some computational geometry
	//and font metrics to determine which of the fields was clicked.
	private void setTheActiveField(int xCoord) {
		//Try to find the mouse's x coord and determine if it falls in a
		//field.  If it does, set the field to which it is part of to be
		//the active field (which is basically the field that ought to change
		//with the spin button.)
   		Graphics g = getGraphics();
   		// Finds which field lies under the click x, using the current font and formatter, and
   		// makes it the active field.
   		int where = Utility.findMouseInField(
			g.getFontMetrics(),
			xCoord,
			formatter,
			spinBoxFieldContainer.getValue(),
            spinBoxModel.getFieldIDs()
		);
        spinBoxModel.setActiveField(where);
        //Recapture the focus becauase the spin edit field must have it
        //captured in order for key events to be sensible.
        requestFocus();
        refreshSpinView();
    }

	/**
	 * Only the active field's range value is shown, wrapped as a Double for the container.
	 */
	protected void refreshSpinView() {
		//Go to the current model that is operating on the active field
		//and update it's value in terms of the spinBoxField container's
		//object.
        int activeField = spinBoxModel.getActiveField();
        SpinBoxRangeModel model = spinBoxModel.getRange(activeField);
		spinBoxFieldContainer.setValue(
			new Double(model.getValue())
		);
    }

    public void stateChanged(ChangeEvent e) {
		requestFocus();
        refreshSpinView();//Update our current view.
        repaint();
    }

    //
    // @see java.awt.Component.setLocale
    //
    public void setLocale(Locale locale) {
      // The field order depends on the formatter, so it is re-sorted whenever the locale changes.
      formatter = NumberFormat.getInstance(locale);
      updateFieldOrder();
    }

    /**
     * Does nothing until the container exists and holds a value, as during construction.
     */
    public void updateFieldOrder() {
      //Possible for Container during construction process.
      if (spinBoxFieldContainer != null &&
          spinBoxFieldContainer.getValue() != null) {

          // The array is sorted in place and then written back to the model.
          int [] fieldlist = spinBoxModel.getFieldIDs();
          Utility.sortFieldOrder(formatter, spinBoxFieldContainer.getValue(), fieldlist);
          spinBoxModel.setFieldIDs(fieldlist);
      }
    }

    public SpinBoxRenderer getRenderer() {
      return spinBoxRenderer;
    }

    public void focusGained(FocusEvent event) {
      hasFocus = true;
	  repaint();
    }

    public void focusLost(FocusEvent event) {
      hasFocus = false;
	  repaint();
    }

    /**
     * Lets the panel take keyboard focus, which key forwarding to the spin button relies on.
     */
    public boolean isFocusTraversable() {
      return true;
    }

    //An small test main routine.
	static public void main(String [] args) {
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(4,4));
		panel.add(new JLabel(" JSpinBoxField (1-10/1): "));
		panel.add(new JSpinBoxField(1,1,1,10, true));

		JFrame frame = new JFrame();
		Container cpane = frame.getContentPane();
		cpane.setLayout(new BorderLayout());
		cpane.add("Center",panel);
		frame.setSize(250, 250);
		frame.show();
    }

    /**
     * Returns the spin box model associated with this spin box field.
     *
     * @return The spin box model associated with this spin box field.
     */
    public SpinBoxModel getSpinBoxModel() { return spinBoxModel; }

    //We have to override setEnabled because when this spbf panel is
    //enabled or disabled, it affects both the field and button.
    public void setEnabled(boolean state) {
      super.setEnabled(state);
      spinBox.setEnabled(state);
      // The renderer must be a JTextField, or this cast throws ClassCastException; makeSpinBox
      // must have run, or spinBox is null.
      JTextField field = (JTextField)spinBoxRenderer;
      field.setEnabled(state);
    }
}
