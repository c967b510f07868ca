/*
 * Shows a cool damper position as "C Damper  <value>%" with damper-on or damper-off icons, or "Not
 * Used" when the card reports the output as unused. It reads the same used-check element 0x83 and
 * value element 0xCB as the cool analog component, so both show the same number under different
 * labels and icons. getIcon stores the value text in statusToolTipText, and updateToolTipText
 * wraps it as " Status: <value>". When offline, the base title and the question-mark icon are
 * used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildCoolDamperComponent extends AirConPlantChildComponent {

    public AirConPlantChildCoolDamperComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 125;
    }

    public AirConPlantChildCoolDamperComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x83)) {
                // The value is read as a Number and formatted. For example, 30 gives "C Damper  "
                // followed by the formatted 30 and "%".
                double coolAnalogVal = ((Number)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xCB)).doubleValue();
                return new StringBuffer().append("C Damper  ").append(ReadingNumberFormat.format(coolAnalogVal)).append("%").toString();
            } else {
                return "C Damper  Not Used";
            }
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return "Cool Damper";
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
                // Only the exact string "0.0" counts as closed; any other value text, such as
                // "12.5", shows the damper-on icon.
                if(aStatus.equalsIgnoreCase("0.0")) {
                    statusToolTipText = aStatus;
                    return PNIcon.COOL_DAMPER_OFF;
                }
                statusToolTipText = aStatus;
                return PNIcon.COOL_DAMPER_ON;
            } else {
                statusToolTipText = "Not Used";
                return PNIcon.COOL_DAMPER_OFF;
            }

        }
        statusToolTipText = StatusStringLibrary.OK;
        return PNIcon.QUESTION_MARK_ICON;
    }

    /**
     * The tooltip holds only the status text set by getIcon; offline gives "---".
     */
    protected void updateToolTipText() {
        if(card != null) {
            toolTipText = new StringBuffer().append(" Status: ").append(statusToolTipText).toString();
        } else {
            toolTipText = "---";
        }
    }
}
