/*
 * Shows the economising relay output as Active or Inactive with fan icons, or "NOT USED" when the
 * card reports the output as unused. getText and getIcon both check isOutputUsed for element 0x8C.
 * They read element 0xD7 through the overload that takes an extra name argument and turn the
 * result into an int. getIcon stores the relay status for updateToolTipText. When offline, the
 * base title and the question-mark icon are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AirConPlantChildEcoRelayComponent extends AirConPlantChildComponent {

    private JLabel ecoAnaStatusReadOut = new JLabel("---");

    public AirConPlantChildEcoRelayComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 129;
    }

    public AirConPlantChildEcoRelayComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x8C)) {
                // The value goes through Number.intValue, which drops any fraction of a floating
                // value, so 0.4 reads as 0 and shows Inactive.
                int value = ((Number)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xD7,"AirConByteArrayCard.ECON_OUT")).intValue();
                if(value == 0) {
                    return "Economising Relay O/P: Inactive";
                } else {
                    return "Economising Relay O/P: Active";
                }
            } else {
                return "Economising Relay O/P: NOT USED";
            }
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return "Econ Relay";
    }

    protected Icon getIcon() {
        if(this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                return PNIcon.QUESTION_MARK_ICON;
            }

            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x8C)) {
                int value = ((Number)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xD7,"AirConByteArrayCard.ECON_OUT")).intValue();
                // Any nonzero value, including a negative one, counts as active and gets the
                // fan-mark icon.
                if(value == 0) {
                    statusToolTipText = "Relay O/P: Inactive";
                    return PNIcon.FAN_STATIC_ICON;
                }
                statusToolTipText = "Relay O/P: Active";
                return PNIcon.FAN_MARK_ICON;
            } else {
                statusToolTipText = "Not Used";
                return PNIcon.FAN_STATIC_ICON;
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
