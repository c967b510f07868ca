/*
 * Shows the fan-high state of the air-con card under the fixed title "Fan High". The icon comes
 * from a string read at element 0xCA rather than at the component's own active element. A
 * case-insensitive match on "Fan Hi" gives the fan-mark icon, and any other string gives the
 * static fan icon. getIcon stores the status text that updateToolTipText shows.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AirConPlantChildFanHiComponent extends AirConPlantChildComponent {

    /**
     * Hides the superclass's own default title. When offline, getText still returns the superclass
     * title "Air Con Input" through super.getText.
     */
    private static final String DEFAULT_TITLE = "Fan High";
    private JLabel fanStatusReadOut = new JLabel("---");

    public AirConPlantChildFanHiComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        super(cardNumber, channelSetNumber, channelNumber, aeNumber);
        // Replaces the classType 109 that the superclass constructor stored.
        componentData.classType = 120;
    }

    public AirConPlantChildFanHiComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    protected String getText() {
        if(card != null) {
            return DEFAULT_TITLE;
        } else {
            return super.getText();
        }
    }

    public String getDescription() {
        return DEFAULT_TITLE;
    }

    protected Icon getIcon() {
        if(this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                return PNIcon.QUESTION_MARK_ICON;
            }

            String aStatus = (String)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 0xCA);
            // A null value is treated like an offline card: OK status with the question-mark icon.
            if(aStatus == null) {
                statusToolTipText = StatusStringLibrary.OK;
                return PNIcon.QUESTION_MARK_ICON;
            }
            // The match ignores case, so "FAN HI" also counts; any other non-null string gives
            // "FAN HIGH OFF".
            if(aStatus.equalsIgnoreCase("Fan Hi")) {
                statusToolTipText = "FAN HIGH";
                return PNIcon.FAN_MARK_ICON;
            }
            statusToolTipText = "FAN HIGH OFF";
            return PNIcon.FAN_STATIC_ICON;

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
