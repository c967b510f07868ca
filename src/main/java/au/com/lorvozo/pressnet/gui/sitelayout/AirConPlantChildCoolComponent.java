/*
 * Shows the cool-coil state of the air-con card, read as a string from the component's own active
 * element. The label shows that string when it contains "Cool", and "OFF" otherwise. getIcon picks
 * the coil-on icon for "Cool" and the coil-off icon otherwise, and stores a status text that
 * updateToolTipText shows as " Status: <text>". When offline, the base title and the question-mark
 * icon are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildCoolComponent extends AirConPlantChildComponent {

    public AirConPlantChildCoolComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 123;
    }

    public AirConPlantChildCoolComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            // The value is cast to String and searched case-sensitively. For example, "Cool 1" is
            // shown as it is, while "Run" and any other text both show as "OFF".
            String coolButton = (String)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);
            if(coolButton.indexOf("Cool") != -1) {
                return coolButton;
            } else if(coolButton.indexOf("Run") != -1){
                return "OFF";
            }else {
                return "OFF";
            }
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return "Cool";
    }

    protected Icon getIcon() {
        if(this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                return PNIcon.QUESTION_MARK_ICON;
            }
            String coolButton = (String)localCard.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);
            if(coolButton.indexOf("Cool") != -1) {
                statusToolTipText = coolButton;
                return PNIcon.COOL_COIL_ON;
            } else if(coolButton.indexOf("Run") != -1){
                statusToolTipText = coolButton;
                return PNIcon.COOL_COIL_OFF;
            }else {
                statusToolTipText = "OFF";
                return PNIcon.COOL_COIL_OFF;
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
