/*
 * Shows the economising analog output as "Economising Analog O/P: <value>%" with water-valve
 * icons, or "Not Used" when the card reports the output as unused. getText and getIcon both check
 * isOutputUsed for element 0x89 and read the value from element 0xD0. getIcon stores the value
 * text for updateToolTipText. When offline, the base title and the question-mark icon are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AirConPlantChildEcoAnaComponent extends AirConPlantChildComponent {

    private JLabel ecoAnaStatusReadOut = new JLabel("---");

    public AirConPlantChildEcoAnaComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 128;
    }

    public AirConPlantChildEcoAnaComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x89)) {
                // The value's toString is used unformatted, unlike the cool components. For
                // example, a Double 0.0 gives "Economising Analog O/P: 0.0%".
                String ecoAnaValue = new StringBuffer().append(card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xD0).toString()).append("%").toString();
                return new StringBuffer().append("Economising Analog O/P: ").append(ecoAnaValue).toString();
            } else {
                return "Economising Analog O/P: Not Used";
            }
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return "Econ Analog";
    }

    protected Icon getIcon() {
        if(this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                return PNIcon.QUESTION_MARK_ICON;
            }

            if(card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0x89)) {
                String aStatus = card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xD0).toString();
                // Only the exact string "0.0" shows the valve closed; any other text shows it
                // open.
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
