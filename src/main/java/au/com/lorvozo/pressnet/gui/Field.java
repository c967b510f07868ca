package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.properties.BitProperties;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.FontMetrics;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.log4j.Category;

/**
 * A Field represents an individual component in the GUI tree. It maintains the
 * context and attributes of the component.
 */
public class Field extends UIEnabled
{
    private final static Category logCat = Category.getInstance(Field.class.getName());

    /**
     * Each int id must equal the index of its string in WIDGET_TYPES, because getWidgetNumber
     * returns that index as the widget type. setUpLimits also tests ranges of these ids (0 to 24
     * and 30 to 34), so renumbering or reordering changes which widgets get limits.
     */
    public final static int SPINBOX = 0;
    public final static int TEXTFIELD = 1;
    public final static int COMBOBOX = 2;
    public final static int CHECKBOX = 3;
    public final static int RADIOBUTTON = 4;
    public final static int SLIDER = 5;
    public final static int SPINBOX_FRACTION = 6;
    public final static int SPINBOX_DATE = 7;
    public final static int SPINBOX_PERCENT = 8;
    public final static int SPINBOX_LIST = 9;
    public final static int SPINBOX_NV_IN = 10;
    public final static int SPINBOX_NV_OUT = 11;
    public final static int SPINBOX_NV_ANALOG_OUT = 12;
    public final static int MULTI_RACK_STAGE_TABLE = 13;
    public final static int AIR_CON_CLOCK_PROG = 14;
    public final static int AIR_CON_CLOCK_HOLIDAY_PROG = 15;
    public final static int SPINBOX_CASE_INPUT = 16;
    public final static int SPINBOX_CASE_DEFROST_SEQ = 17;
    public final static int SPINBOX_CASE_DEFROST_START = 18;
    public final static int SPINBOX_CASE_OUTPUT = 19;
    public final static int PRESSNET_SPINBOX_FRACTION = 20;
    public final static int PRESSNET_SPINBOX_INTEGER = 21;
    public final static int PRESSNET_TIME_SPINBOX = 22;
    public final static int RACKCON_ANALOG_SPINBOX = 23;
    public final static int SPINBOX_CARD_NUM_VIRT = 24;
    public final static int RELAY_ANALOG_FUNC = 25;
    public final static int DATE_TIME_EDITOR = 26;
    public final static int LTC_CON_CLOCK_PROG = 27;
    public final static int LTC_CON_CLOCK_HOLIDAY_PROG = 28;
    public final static int LTCLK_CON_CLOCK_PROG = 29;
    public final static int LTCLKCOMBOBOX = 30;
    public final static int LTCLKSPINBOX_CARD_NUM_VIRT = 31;
    public final static int LTCLKPRESSNET_SPINBOX_INTEGER = 32;
    public final static int LTCLKTEXTFIELD = 33;
    public final static int LTCLKPRESSNET_SPINBOX_FRACTION = 34;

    public final static String SPINBOX_STR = "SPINBOX";
    public final static String TEXTFIELD_STR = "TEXTFIELD";
    public final static String COMBOBOX_STR = "COMBOBOX";
    public final static String CHECKBOX_STR = "CHECKBOX";
    public final static String RADIOBUTTON_STR = "RADIOBUTTON";
    public final static String SLIDER_STR = "SLIDER";
    public final static String SPINBOX_FRACTION_STR = "SPINBOX_FRACTION";
    public final static String SPINBOX_DATE_STR = "SPINBOX_DATE";
    public final static String SPINBOX_PERCENT_STR = "SPINBOX_PERCENT";
    public final static String SPINBOX_LIST_STR = "SPINBOX_LIST";
    public final static String SPINBOX_NV_IN_STR = "SPINBOX_NV_IN";
    public final static String SPINBOX_NV_OUT_STR = "SPINBOX_NV_OUT";
    public final static String SPINBOX_NV_ANALOG_OUT_STR = "SPINBOX_NV_ANALOG_OUT";
    public final static String MULTI_RACK_STAGE_TABLE_STR = "MULTI_RACK_STAGE_TABLE";
    public final static String AIR_CON_CLOCK_PROG_STR = "AIR_CON_CLOCK_PROG";
    public final static String AIR_CON_CLOCK_HOLIDAY_PROG_STR = "AIR_CON_CLOCK_HOLIDAY_PROG";
    public final static String SPINBOX_CASE_INPUT_STR = "SPINBOX_CASE_INPUT";
    public final static String SPINBOX_CASE_DEFROST_SEQ_STR = "SPINBOX_CASE_DEFROST_SEQ";
    public final static String SPINBOX_CASE_DEFROST_START_STR = "SPINBOX_CASE_DEFROST_START";
    public final static String SPINBOX_CASE_OUTPUT_STR = "SPINBOX_CASE_OUTPUT";
    public final static String PRESSNET_SPINBOX_FRACTION_STR = "PRESSNET_SPINBOX_FRACTION";
    public final static String PRESSNET_SPINBOX_INTEGER_STR = "PRESSNET_SPINBOX_INTEGER";
    public final static String PRESSNET_TIME_SPINBOX_STR = "PRESSNET_TIME_SPINBOX";
    public final static String RACKCON_ANALOG_SPINBOX_STR = "RACKCON_ANALOG_SPINBOX";
    public final static String SPINBOX_CARD_NUM_VIRT_STR = "SPINBOX_CARD_NUM_VIRT";
    public final static String RELAY_ANALOG_FUNC_STR = "RELAY_ANALOG_FUNC";
    public final static String DATE_TIME_EDITOR_STR = "DATE_TIME_EDITOR";
    public final static String LTC_CON_CLOCK_PROG_STR = "LTC_CON_CLOCK_PROG";
    public final static String LTC_CON_CLOCK_HOLIDAY_PROG_STR = "LTC_CON_CLOCK_HOLIDAY_PROG";
    public final static String LTCLK_CON_CLOCK_PROG_STR = "LTCLK_CON_CLOCK_PROG";
    public final static String LTCLKCOMBOBOX_STR = "LTCLKCOMBOBOX";
    public final static String LTCLKSPINBOX_CARD_NUM_VIRT_STR = "LTCLKSPINBOX_CARD_NUM_VIRT";
    public final static String LTCLKPRESSNET_SPINBOX_INTEGER_STR = "LTCLKPRESSNET_SPINBOX_INTEGER";
    public final static String LTCLKTEXTFIELD_STR = "LTCLKTEXTFIELD";
    public final static String LTCLKPRESSNET_SPINBOX_FRACTION_STR = "LTCLKPRESSNET_SPINBOX_FRACTION";
    /**
     * A name containing this text anywhere marks the field as a bit property. The check runs on
     * the raw name, before any "[n]" suffix is removed.
     */
    public final static String BIT_PROPERTY_IDENTIFIER_STR = "_BIT";

    /**
     * The order here must match the int ids above. A string's position is its widget type.
     */
    public static String[] WIDGET_TYPES = { SPINBOX_STR, TEXTFIELD_STR, COMBOBOX_STR, CHECKBOX_STR, RADIOBUTTON_STR,
        SLIDER_STR, SPINBOX_FRACTION_STR, SPINBOX_DATE_STR, SPINBOX_PERCENT_STR, SPINBOX_LIST_STR,

        SPINBOX_NV_IN_STR, SPINBOX_NV_OUT_STR, SPINBOX_NV_ANALOG_OUT_STR,

        MULTI_RACK_STAGE_TABLE_STR,

        AIR_CON_CLOCK_PROG_STR, AIR_CON_CLOCK_HOLIDAY_PROG_STR,

        SPINBOX_CASE_INPUT_STR, SPINBOX_CASE_DEFROST_SEQ_STR, SPINBOX_CASE_DEFROST_START_STR, SPINBOX_CASE_OUTPUT_STR,

        PRESSNET_SPINBOX_FRACTION_STR, PRESSNET_SPINBOX_INTEGER_STR, PRESSNET_TIME_SPINBOX_STR,

        RACKCON_ANALOG_SPINBOX_STR,

        SPINBOX_CARD_NUM_VIRT_STR,

        RELAY_ANALOG_FUNC_STR,

        DATE_TIME_EDITOR_STR,

        LTC_CON_CLOCK_PROG_STR,

        LTC_CON_CLOCK_HOLIDAY_PROG_STR,

        LTCLK_CON_CLOCK_PROG_STR,

        LTCLKCOMBOBOX_STR, LTCLKSPINBOX_CARD_NUM_VIRT_STR, LTCLKPRESSNET_SPINBOX_INTEGER_STR, LTCLKTEXTFIELD_STR,

        LTCLKPRESSNET_SPINBOX_FRACTION_STR };

    PropertyEditorComponent component;
    String name;
    int widgetType;
    java.lang.reflect.Field field;
    ByteArrayCard bac;
    Card card;

    /**
     * -1 (or null for the validator) means "not yet read from the card". setListeningAttribute
     * loads each group only while it still holds this value, so later rebinds keep the first
     * values read.
     */
    int nob = -1;
    int translation = -1;
    int attributeId = -1;
    String validatorString = null;

    // 1 = encode, 0 = decode
    TranslationRequest encodeRequest = new TranslationRequest(1);
    /**
     * Both requests are reused for every translation and reset before each use.
     */
    TranslationRequest decodeRequest = new TranslationRequest(0);
    // gui attributes
    boolean editable = true;
    String units = ""; // the units string for the field to be displayed after the component
    // state attributes
    boolean changed;
    boolean rolledBack;

    // attributes on where this field's values can be found
    int rowOffset = -1; // can be explicitly specified (if -1, then calculated)
    boolean isChannelAttribute; // yes if this field is found with channel as offset
    boolean isElementAttribute; // yes if this field is found with element as the offset
    boolean isBitProperty;
    /**
     * These stay -1 unless set from the card. bitStart and bitEnd are passed to the translator
     * even for fields that are not bit properties.
     */
    int pointer = -1;
    int bitStart = -1;
    int bitEnd = -1;
    private PropertyEditorDialog ped;

    /**
     * Construct with the property editor dialog and field name
     *
     * @param dialog
     *            the property editor dialog that the field is part of
     * @param name
     *            the name of the field as per the definitions
     */
    public Field(PropertyEditorDialog dialog, String name)
    {
        this.ped = dialog;
        // check for the row offset
        int openSquareBracketIndex = name.indexOf("[", 0);
        int closeSquareBracketIndex = name.indexOf("]", 0);
        if (openSquareBracketIndex > -1)
        {
            if ((closeSquareBracketIndex - openSquareBracketIndex) > 1)
            {
                // Non-numeric text between the brackets throws NumberFormatException out of the
                // constructor.
                rowOffset = Integer.parseInt(name.substring(openSquareBracketIndex + 1, closeSquareBracketIndex));
            }
            this.name = name.substring(0, openSquareBracketIndex);
        }
        else
        {
            this.name = name;
        }
        if (name.indexOf(BIT_PROPERTY_IDENTIFIER_STR) > -1)
        {
            isBitProperty = true;
        }
    }

    /**
     * Call when this instance should clean up as much resource as possible
     */
    void cleanUp()
    {
        // After this the field is unusable: the dialog, card and component are all null.
        ped = null;
        encodeRequest = null;
        decodeRequest = null;
        field = null;
        card = null;
        bac = null;
        uiBundle = null;
        label = null;
        labelLocation = null;
        fontName = null;
        fontStyle = null;
        border = null;
        toolTipText = null;
        uISettings = null;
        component.cleanUp();
        component = null;
    }

    public String toString()
    {
        return ("Field that has the name = " + name);
    }

    /**
     * Retrieves the component for the field
     *
     * @return the component for the field
     */
    public PropertyEditorComponent getComponent()
    {
        // The component is built once, from widgetType, editable and toolTipText as they are at
        // this first call. Setting these later does not change an existing component.
        if (component == null)
        {
            component = createComponent(widgetType);
        }
        return component;
    }

    /**
     * Returns the actual Component to go in to an Interface (skips over PropertyEditorBean)
     *
     * @return the actual Component to go in to an Interface (skips over PropertyEditorBean)
     */
    public JComponent getInterfaceComponent()
    {
        return getComponent().getComponent();
    }

    /**
     * Creates the component using the id provided
     *
     * @param type
     *            the id for the component
     * @return the component created
     */
    private PropertyEditorComponent createComponent(int type)
    {
        component = new PropertyEditorComponent(type, this, editable, toolTipText);
        return component;
    }

    public void setUISettings(UISettings settings)
    {
    	super.setUISettings(settings);
        // This creates the component if needed, so the widget type and editability must already be
        // set.
        getComponent().setBounds(settings.getRectangle());
    }

	/**
	 * Sets the widgetType
	 * @param widgetType the new type of widget
	 */
	public void setWidgetType(int widgetType)
	{
		this.widgetType = widgetType;
	}

	/**
	 * Sets the widgetType string you use in the field file
	 * @param widgetTypeString the new type of widget
	 */
	public void setWidgetType(String widgetTypeString) 
	{
		// An unknown string stores -1, which matches no widget constant.
		setWidgetType(getWidgetNumber(widgetTypeString));
	}
	
	/**
	 * Loops through the WIDGET_TYPES array to find the matching id number
	 * @param widgetTypeString the string to convert to a widgetType
	 * @return the widget number -1 if not found
	 */
	private int getWidgetNumber(String widgetTypeString) 
	{
        // A null string throws NullPointerException on the first comparison.
        int index = -1;
        for (int LOOP = 0; LOOP < WIDGET_TYPES.length; LOOP++)
        {
        	if (widgetTypeString.equals(WIDGET_TYPES[LOOP]))
        	{
        		index = LOOP;
        		break;
        	}
        }
		return index;
	}

    /**
     * Returns the widget type
     *
     * @return the widget type
     */
    public int getWidgetType()
    {
        return widgetType;
    }

    /**
     * Returns the JLabel component for the field
     *
     * @return the JLabel component for the field
     */
    public JLabel getJLabel()
    {
        JLabel jl = null;
        if (label != null)
        {
            jl = new JLabel(label);
            FontMetrics fm = jl.getFontMetrics(jl.getFont());
            // The label is given the width of its text in the label's font. It is placed that
            // far to the left of the component's x position, so uISettings must be set.
            int w = fm.stringWidth(label);
            int h = fm.getHeight();
            jl.setBounds(uISettings.getX() - w, uISettings.getY(), w, h);
            jl.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
            jl.setBackground(GUIClient.DEFAULT_TEXT_BACKGROUND_COLOR);
        }
        return jl;
    }

    /**
     * Returns the field's name
     *
     * @return the field's name as per the definitions
     */
    public String getName()
    {
        return name;
    }

    /**
     * Binds the field to the given card attribute and reads its settings
     */
    public void setListeningAttribute(Card card, java.lang.reflect.Field f)
    {
        // Precondition: the component must already exist, because setUpTranslationOptions and
        // setUpLimits use the component field directly.
        field = f;
        this.card = card;
        bac = card.getByteArrayCard();
        Class bc = bac.getClass();
        String fieldName = field.getName();
        // use the field's attribute id to ensure only listening for specified attr
        try
        {
            // The ByteArrayCard exposes public fields named after the attribute, plus suffixes.
            // They are read reflectively here. attributeId is assigned first, so if a later lookup
            // in this block fails, the block is never retried for this field.
            if (attributeId == -1) // a value of -1 means that it has not been set yet
            {
                attributeId = bc.getField(fieldName).getInt(bac);
                isChannelAttribute = bc.getField(fieldName + "_OUTER_EXP_NO").getInt(bac) > 0;
                isElementAttribute = bc.getField(fieldName + "_INNER_EXP_NO").getInt(bac) > 0;
                pointer = bc.getField(fieldName + "_PTR").getInt(bac);
                if (isBitProperty)
                {
                    String fullName = bc.getName();
                    // For example, "a.b.RelayCard" gives "RelayCard", and the key becomes
                    // "RelayCard.<name>" using the name without its bracket suffix.
                    String className = fullName.substring(fullName.lastIndexOf(".") + 1, fullName.length());
                    String completeName = className + "." + name;
                    int[] bits = BitProperties.getInstance().getStartEndBitsForProperty(completeName);
                    bitStart = bits[0];
                    bitEnd = bits[1];
                }
            }
            if (translation == -1)
            {
                translation = bc.getField(fieldName + "_TRANSLATOR").getInt(bac);
                // Options are set before nob is read. A failure reading _NOB still leaves
                // translation set, so this block is not repeated.
                setUpTranslationOptions();
                nob = bc.getField(fieldName + "_NOB").getInt(bac);
            }
            if (validatorString == null)
            {
                // A null validator stays null, so it is looked up again on the next bind.
                validatorString = (String) bc.getField(fieldName + "_VALIDATOR").get(bac);
                if (validatorString != null && validatorString.trim().length() > 0)
                {
                    setUpLimits();
                }
            }
        }
        catch (NoSuchFieldException nsfe)
        {
            logCat.error("No such Field", nsfe);
        }
        catch (IllegalAccessException iae)
        {
            logCat.error("Illegal Access", iae);
        }
        // This runs even after a reflection failure, using whatever values were loaded.
        setUIValue();
    }

    /**
     * Sets the option values in a chooser type component (eg ComboBox)
     */
    private void setUpTranslationOptions()
    {
        boolean isChooser = widgetType == COMBOBOX | widgetType == CHECKBOX | widgetType == RADIOBUTTON
            | widgetType == LTCLKCOMBOBOX;
        if (isChooser)
        {
            // A null result leaves the component's existing options unchanged.
            String[] strings = Translator.getInstance().getTranslationStrings(translation);
            if (strings != null)
            {
                component.setOptions(strings);
            }
        }
    }

    /**
     * Parses the ";" separated validator string into limits for numeric components
     */
    private void setUpLimits()
    {
        // These ranges rely on the numeric order of the widget constants. For example, COMBOBOX
        // and TEXTFIELD fall inside 0 to 24, so they receive limits too.
        if ((widgetType == SLIDER)
            || (widgetType >= SPINBOX && widgetType <= SPINBOX_CARD_NUM_VIRT)
            || (widgetType >= LTCLKCOMBOBOX && widgetType <= LTCLKPRESSNET_SPINBOX_FRACTION))
        {
            if (validatorString != null && validatorString.trim().length() > 0)
            {
                // For example, "0;100__;0.5" gives limits 0, 100 and 0.5. Empty, null or
                // unparsable pieces keep the default 0 at their position, so positions never
                // shift.
                String[] limitStrings = Utility.extractStringsFromDelimitedString(validatorString, ";");
                if (limitStrings.length > 0)
                {
                    float[] convertedValues = new float[limitStrings.length];
                    for (int LOOP = 0; LOOP < limitStrings.length; LOOP++)
                    {
                        if (limitStrings[LOOP] != null && limitStrings[LOOP].length() > 0)
                        {
                            try {
        						// strip a trailing "__" before parsing
        						if (limitStrings[LOOP].endsWith("__")) {
        							limitStrings[LOOP] = limitStrings[LOOP].substring(0, limitStrings[LOOP].length() - 2);
        						}
        						convertedValues[LOOP] = Float.parseFloat(limitStrings[LOOP]);
        					}
        					catch (NumberFormatException e) {
        						logCat.error("Number format problem while processing validator", e);
        						convertedValues[LOOP] = 0;
        					}
                        }
                    }
                    component.setLimits(convertedValues);
                }
            }
        }
    }

    /**
     * Sets the component with the actual value in the byte array card using the settings
     * in the configuration of the field.
     */
    public void setUIValue()
    {
        Object value = decodeFieldDisplayValue();
        // The component is reset before setting. When decoding fails and returns null, it is left
        // reset rather than showing the previous value.
        component.reset();
        if (value != null)
        {
            component.setValue(value);
        }
    }

    /**
     * Calculates the row offset (if not explicitly passed to this instance by the row attribute)
     *
     * @return the rowOffset for the set field
     */
    private int calculateRowOffset()
    {
        NavigationData navigationData = ped.getNavigationData();
        int channelNumber = navigationData.getChannelNumber();
        int elementNumber = navigationData.getAENumber();
        int channelSetNumber = navigationData.getChannelSetNumber();
        int r = 0;
        // An explicit row from the definitions wins. Otherwise an element attribute starts from
        // the element number and everything else from 0. A field that is neither channel nor
        // element returns this value unmapped.
        if (rowOffset != -1)
        {
            r = rowOffset; // if not -1, means we've passed the row from the field definitions
        }
        else
        {
            r =  isElementAttribute ? elementNumber : 0;
        }
        int rtn = r;
        // level 2 = element, level 1 = channel
        if (isElementAttribute)
        {
            rtn = card.getRowOffset(channelSetNumber, channelNumber, r, 2);
        }
        else if (isChannelAttribute)
        {
            rtn = card.getRowOffset(channelSetNumber, channelNumber, r, 1);
        }
        return rtn;
    }

    /**
     * Returns the actual value from the byte array card for the field using the settings
     * in the configuration of the field.
     * @return the Object value for the component
     */
    private Object decodeFieldDisplayValue()
    {
        Object rtn = null;
        // This local shadows the field. It starts at -1 so the log shows -1 if getRowOffset itself
        // throws.
        int rowOffset = -1;
        byte[] bytes = null;
        try {
            rowOffset = getRowOffset();
            bytes = card.getAttributeBytes(attributeId, rowOffset);
            decodeRequest.reset();
            decodeRequest.setAlgorithm(translation);
            decodeRequest.setBytes(bytes);
            decodeRequest.setStartBit(bitStart);
            decodeRequest.setEndBit(bitEnd);
            Translator.getInstance().translate(decodeRequest);
            rtn = decodeRequest.getObject();
       	}
       	catch (ArrayIndexOutOfBoundsException e) {
       		// Only an out-of-range index is caught. The field is marked with the damaged colour
       		// and null is returned, so setUIValue leaves the component reset.
       		getComponent().getComponent().setBackground(GUIClient.DAMAGED_FIELD_BACKGROUND_COLOR);
            logCat.warn("Caught ArrayIndexOutOfBoundsException in Filed.decodeFieldDisplayValue while looking at ", e);
            logCat.warn("attributeId = " + attributeId);
            logCat.warn("rowOffset = " + rowOffset);
            logCat.warn("translation = " + translation);
            logCat.warn("byte array..." + Utility.bytesToHexString(bytes));
       	}
        return rtn;
    }

    /**
     * Converts the value in the component into the bytes for the field's attribute.
     * @return the byte array for a pressnet command
     */
    public byte[] encodeFieldDisplayValue()
    {
        byte[] b = null;
        Object source = getComponent().getValue();
        encodeRequest.reset();
        encodeRequest.setNob(nob);
        encodeRequest.setAlgorithm(translation);
        encodeRequest.setObject(source);
        // A bit property covers only part of its bytes, so the current row bytes are handed to the
        // translator together with the bit range.
        if (isBitProperty) 
        {
        	int rowOffset = getRowOffset();
            byte[] originalBytes = card.getAttributeBytes(attributeId, rowOffset);
            encodeRequest.setRowBytes(originalBytes);
        }
        encodeRequest.setStartBit(bitStart);
        encodeRequest.setEndBit(bitEnd);
        Translator.getInstance().translate(encodeRequest);
        b = encodeRequest.getBytes();
        if (isBitProperty) 
        {
        	// bit properties are written back to the byte array card through the pointer
       		bac.writeRowsWithPointer(pointer,attributeId,b);
        }
        return b;
    }

    /**
     * Set whether the field is editable
     *
     * @param bool
     *            anything other than "EDITABLE" makes the field read only
     */
    public void setEditable(String bool)
    {
        // This can only turn editing off. "EDITABLE", in any case, keeps the previous value. A
        // null argument throws NullPointerException.
        if (!bool.equalsIgnoreCase("EDITABLE"))
        {
            setEditable(false);
        }
    }

    public void setEditable(boolean bool)
    {
        this.editable = bool;
    }

    /**
     * Sets the changed state and notifies the dialog
     */
    public void setChanged(boolean fieldChanged)
    {
        // The dialog is notified even when the flag is set to false.
        changed = fieldChanged;
        ped.setFieldChanged(this);
    }

    /**
     * Returns whether the field has changed
     */
    public boolean isChanged()
    {
        return changed;
    }

    public int getAttributeId()
    {
        return attributeId;
    }

    /**
     * Sets the value in the component to the value in the byte array card
     */
    public void rollBack()
    {
        // Nothing in this class clears this flag once set.
        rolledBack = true;
        setUIValue();
    }

    /**
     * Returns whether the field has been rolled back
     */
    public boolean hasRolledBack()
    {
        return rolledBack;
    }

    /**
     * Returns the row offset for this field
     *
     * @return row offset
     */
    public int getRowOffset()
    {
        // The offset is recomputed from the dialog's current navigation data on every call.
        return calculateRowOffset();
    }

    /**
     * Sets the row offset for this field
     *
     * @param offset
     *            the row offset
     */
    public void setRowOffset(int offset)
    {
        // -1 switches back to the calculated offset.
        this.rowOffset = offset;
    }

    /**
     * Sets the units label that appears after the component
     *
     * @param units
     *            the units string
     */
    public void setUnits(String units)
    {
        this.units = units;
    }

    /**
     * Retrieves the units label that appears after the component
     */
    public String getUnits()
    {
        String u = null;
        // Null is returned rather than an empty string or the no-label marker, so callers test for
        // null only.
        if (units != null && !units.equals(UIConfiguration.NO_LABEL_STRING) && units.length() > 0)
        {
            u = units;
        }
        return u;
    }

    /**
     * Returns the number of bytes for the field (used to translate the value
     * with the corresponding translation)
     *
     * @return the number of bytes for the field (used to translate the value
     *         with the corresponding translation)
     */
    public int getNumBytes()
    {
        return nob;
    }

    /**
     * Returns the translation used to convert this field's component value
     * between a the graphical component and byte array card
     *
     * @return the translation used to convert this field's component value
     *         between a the graphical component and byte array card
     */
    public int getTranslation()
    {
        return translation;
    }

    /**
     * Returns the real word channelNumber of the field (used for channel
     * attributes)
     *
     * @return the real word channelNumber of the field
     */
    public int getChannelNumber()
    {
        return ped.getChannelNumber();
    }
}
