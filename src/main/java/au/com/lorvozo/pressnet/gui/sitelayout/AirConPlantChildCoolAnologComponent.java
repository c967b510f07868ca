/*
 * Shows a cool analog output of the air-con card as "Cool  <value>%" with a water-valve icon, or
 * as "Not Used" when the card reports the output as unused. getText and getIcon both check
 * isOutputUsed for element 0x83 and read the value from element 0xCB. getIcon stores the value's
 * text in statusToolTipText, and updateToolTipText wraps it as " Status: <value>". When offline,
 * the text, icon and tooltip fall back to the base title, the question mark and "---".
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildCoolAnologComponent extends AirConPlantChildComponent {

    public AirConPlantChildCoolAnologComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 121;
    }

    /**
     * Saved data keeps whatever classType it was stored with.
     */
    public AirConPlantChildCoolAnologComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x83)) {
                // The value is read as a Number and formatted. For example, 45 gives "Cool  "
                // followed by the formatted 45 and "%".
                double coolAnalogVal = ((Number)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xCB)).doubleValue();
                return new StringBuffer().append("Cool  ").append(ReadingNumberFormat.format(coolAnalogVal)).append("%").toString();
            } else {
                return "Cool  Not Used";
            }
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return "Cool Analog";
    }

    protected Icon getIcon() {
        if(this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                return PNIcon.QUESTION_MARK_ICON;
            }

            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x83)) {
                String aStatus = card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xCB).toString();
                // The test is on the value's string form, so only an exact "0.0" shows the valve
                // closed; for example, 0.5 gives "0.5" and the open valve.
                if(aStatus.equalsIgnoreCase("0.0")) {
                    statusToolTipText = aStatus;
                    return PNIcon.WATER_VALVE_OFF;
                }
                statusToolTipText = aStatus;
                return PNIcon.WATER_VALVE_ON;
            } else {
                statusToolTipText = "Not Used";
                return PNIcon.WATER_VALVE_OFF;
            }

        }
        statusToolTipText = StatusStringLibrary.OK;
        return PNIcon.QUESTION_MARK_ICON;
    }

    /**
     * The tooltip holds only the status text set by getIcon, not a reading with a unit as in the
     * superclass.
     */
    protected void updateToolTipText() {
        if(card != null) {
            toolTipText = new StringBuffer().append(" Status: ").append(statusToolTipText).toString();
        } else {
            toolTipText = "---";
        }
    }
}
