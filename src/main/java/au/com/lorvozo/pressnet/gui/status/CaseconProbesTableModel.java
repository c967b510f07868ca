/*
 * Builds a read-only table of 12 probe rows for one channel of a CaseCon card, for the readings
 * window. updateModel fills three parallel string arrays with a sensor label, a function text
 * mapped from the card's sensor-type value, and a formatted reading, and then fires a whole-table
 * change to the registered listeners. The constructor calls updateModel once, and callers call it
 * again to refresh. The TableModel getters read only these arrays, so painting never queries the
 * card. cleanUp releases everything and leaves the model unusable.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.Translator;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.log4j.Category;

/**
 * Model for Probes status in readings window. It gets data from the card
 * channel passed to this class to populate its structures and JTable.
 */
public class CaseconProbesTableModel implements TableModel {

    /**
     * Logs the ClassCastExceptions caught while the readings are mapped.
     */
    private static final Category logCat = Category
	    .getInstance("CaseconProbesTableModel");

    // ======================================================================
    /** index of the column containing the probe description */
    public static final int PROBE_DESCRIPTION_COL = 0;

    /** index of the column containing the probe function */
    public static final int PROBE_FUNCTION_COL = 1;

    /** index of the column containing the current reading */
    public static final int CURRENT_READING_COL = 2;

    /** index of the column containing the current status */
    public static final int CURRENT_STATUS_COL = 3;

    /** Name for the column containing the probe description */
    private static final String PROBE_DESCRIPTION_COL_NAME = "Description";

    /** Name for the column containing the probe function */
    private static final String PROBE_FUNCTION_COL_NAME = "Function";

    /** Name for the column containing the current value read */
    private static final String CURRENT_READING_COL_NAME = "Reading";

    /** Name for the column containing the current status read */
    private static final String CURRENT_STATUS_COL_NAME = "Status";

    // ======================================================================

    /** Channel containg the card containg the case */
    private CardChannel channel;

    /** Card containg the case */
    private CaseConCard card;

    /** Listeners to report changes. */
    private ArrayList tableModelListeners;

    /** Description of each probe. Currently an index, the number of the probe */
    private String[] probeDescriptionColumn = new String[20];

    /** Function of each probe. */
    private String[] probeFunctionColumn = new String[20];

    /** Currently read value of each probe */
    private String[] currentReadingColumn = new String[20];

    /** number of the channel */
    private int channelNumber;

    /** number of the channel set */
    private int channelSetNumber;

    private int channelAePerChannel;

    // ======================================================================

    /** Constructor. */
    public CaseconProbesTableModel(CardChannel channel) {
	this.channel = channel;
	// Throws ClassCastException when the channel's card is not a CaseConCard.
	this.card = (CaseConCard) channel.getCardChannelSet().getCard();
	tableModelListeners = new ArrayList();

	// Runs before any listener can be registered, so this first notification reaches nobody.
	updateModel();
    }

    // ======================================================== COMMON MODEL

    /**
     * Updates the contents of this table model from the card and notifies
     * the listeners.
     */
    public void updateModel() {

	TableModelEvent evt;

	// The channel and set numbers are read again on every update.
	channelNumber = channel.getChannelNumber();
	channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();

	// Fills rows 0 to 11 to match getRowCount; the arrays hold 20 entries, so slots 12 to 19 stay
	// null.
	for (int i = 0; i < 12; i++) {
	    // constant text to represent the sensor number
	    probeDescriptionColumn[i] = new String(String.valueOf(i + 1) + ":"
		    + "Sensor" + String.valueOf(i + 1));

	    card.getRowOffset(channelSetNumber, channel.getChannelNumber(), i, 2);

	    // get the sensor function and map it to display text
	    int bobtype = i + 123;

	    // Row i queries index i + 123, so row 0 asks for 123 and row 11 for 134. Only the channel
	    // number is passed, not the set number.
	    Object sensorTypeObj = card.canGetSensorType(
		    channelNumber,
		    bobtype);
	    try {
		if (sensorTypeObj != null){
		    // Matches by reference, so the card must return the very String instance stored in
		    // Translator's arrays. An equal but distinct string, or any unmatched object, leaves
		    // the slot with its previous text, which is null on the first pass. The last case
		    // checks the offset array at index 13.
		    if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[0]){
			probeFunctionColumn[i] = "NOT USED";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[1]){
			probeFunctionColumn[i] = "AlARM";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[2]){
			probeFunctionColumn[i] = "AlARM & CONTROL";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[3]){
			probeFunctionColumn[i] = "CONTROL";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[4]){
			probeFunctionColumn[i] = "HUMIDITY";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[5]){
			probeFunctionColumn[i] = "INLET";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[6]){
			probeFunctionColumn[i] = "LIGHT";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[7]){
			probeFunctionColumn[i] = "MASTER LIGHT";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[8]){
			probeFunctionColumn[i] = "OUTLET";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[9]){
			probeFunctionColumn[i] = "READ ONLY";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[10]){
			probeFunctionColumn[i] = "SHUT DOWN";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[11]){
			probeFunctionColumn[i] = "TERMINATE";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_STRINGS[12]){
			probeFunctionColumn[i] = "WASH MODE";
		    }else if (sensorTypeObj == Translator.TR_CASE_SENS_TYPE_OFFSET_STRINGS[13]){
			probeFunctionColumn[i] = "OFFSET";
		    }
		} else {
		    // A null sensor type shows as "-", while a null reading below shows as "error".
		    probeFunctionColumn[i] = "-";
		}
	    } catch (ClassCastException cce) {
		logCat.error("", cce);
		probeFunctionColumn[i] = "error";
	    }

	    // get the translated reading and map it to display text
	    Object currentReadingObj = card.getTranslatedValue(channelSetNumber,
		    channel.getChannelNumber(), 0, 1,
		    bobtype);
	    try {
		if (currentReadingObj != null) {
		    // The cast comes before the sentinel checks, so a non-Double value ends in the catch
		    // and shows "error". The open- and closed-circuit sentinels are matched by reference
		    // before NaN is tested.
		    Double currentReadingDbl = (Double) currentReadingObj;
		    if (currentReadingObj == CaseConCard.CASECON_PROBE_OPEN_CIRCUIT) {
			currentReadingColumn[i] = "Open";
		    } else if (currentReadingObj == 
			    CaseConCard.CASECON_PROBE_CLOSED_CIRCUIT) {
			currentReadingColumn[i] = "Closed";
		    } else if (currentReadingDbl.isNaN()) {
			currentReadingColumn[i] = "-";
		    } else {
			currentReadingColumn[i] = ReadingNumberFormat
				.format(currentReadingDbl);
		    }
		} else {
		    currentReadingColumn[i] = "error";
		}
	    } catch (ClassCastException cce) {
		logCat.error("", cce);
		currentReadingColumn[i] = "error";
	    }
	}

	// notify the listeners to repaint
	evt = new TableModelEvent(this);
	// Copies the listeners into an array first, so a listener may add or remove listeners inside
	// tableChanged without disturbing this loop.
	TableModelListener[] listeners = new TableModelListener[0];
	listeners = (TableModelListener[]) tableModelListeners
		.toArray(listeners);
	for (int k = 0; k < listeners.length; k++) {
	    listeners[k].tableChanged(evt);
	}
    }

    /** Clean up after this object - inverse of constructor. */
    public void cleanUp() {
	// Afterwards updateModel, getValueAt and getColumnClass dereference null fields and throw, so
	// the model must be detached from its table before this call.
	tableModelListeners.clear();
	// nullify the arrays
	probeDescriptionColumn = null;
	probeFunctionColumn = null;
	currentReadingColumn = null;
	// prepare for gc
	channel = null;
	card = null;
    }

    // ========================================================= TableModel

    public String getColumnName(int col) {
	// Any index other than 0, 1 or 2, including CURRENT_STATUS_COL, falls to the default and gets
	// null.
	switch (col) {
	case PROBE_DESCRIPTION_COL: {
	    return PROBE_DESCRIPTION_COL_NAME;
	}
	case PROBE_FUNCTION_COL: {
	    return PROBE_FUNCTION_COL_NAME;
	}
	case CURRENT_READING_COL: {
	    return CURRENT_READING_COL_NAME;
	}
	default: {
	    return null;
	}
	}
    }

    public boolean isCellEditable(final int row, final int col) {
	// XXX:Currently all columns are read only
	return false;
    }

    public int getRowCount() {
	return 12;
    }

    public int getColumnCount() {
	return 3;
    }

    /**
     * The class of columns 0 and 2 is taken from the row-0 element, which is a String once
     * updateModel has run.
     */
    public Class getColumnClass(int col) {
	switch (col) {
	case PROBE_DESCRIPTION_COL: {
	    return probeDescriptionColumn[0].getClass();
	}
	case PROBE_FUNCTION_COL: {
	    return String.class;
	}
	case CURRENT_READING_COL: {
	    return currentReadingColumn[0].getClass();
	}
	default: {
	    return null;
	}
	}
    }

    /** Does nothing - model is READ ONLY */
    public void setValueAt(java.lang.Object value, int row, int col) { }

    public void addTableModelListener(TableModelListener l) {
	tableModelListeners.add(l);
    }

    public void removeTableModelListener(TableModelListener l) {
	// Removes only the first occurrence; a listener added twice needs two removals.
	int i = tableModelListeners.indexOf(l);
	if (i != -1) {
	    tableModelListeners.remove(i);
	}
    }

    /**
     * JTable asks only for rows below getRowCount, that is 0 to 11, all of which updateModel has
     * filled.
     */
    public Object getValueAt(int row, int col) {
	switch (col) {
	case PROBE_DESCRIPTION_COL: {
	    return probeDescriptionColumn[row];
	}
	case PROBE_FUNCTION_COL: {
	    return probeFunctionColumn[row];
	}
	case CURRENT_READING_COL: {
	    return currentReadingColumn[row];
	}
	default: {
	    return null;
	}
	}
    }

}
