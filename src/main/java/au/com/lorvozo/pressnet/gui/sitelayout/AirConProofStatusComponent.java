/*
 * A child tile showing the airflow proof status of one plant channel, built on
 * AirConPlantChildComponent, whose text, description, icon and tooltip it overrides. The icon and
 * status text are chosen from the translated value at the component's aeNumber.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConProofStatusComponent extends AirConPlantChildComponent {

    public AirConProofStatusComponent(int cardNumber, int csNumber, int aeNumber, int proofAlarmNumber) {
        super(cardNumber, csNumber, aeNumber, proofAlarmNumber);
        // Replaces the class type code set by the parent constructor.
        componentData.classType = 115;
    }

    public AirConProofStatusComponent(SLComponentDataV2 componentData) {
        super(componentData);
    }

    /**
     * Returns the airflow status label while the card is online.
     */
    protected String getText() {
        // Online the text is fixed; offline the parent's text is used.
        if (card != null)
            return "Airflow Status";

        return super.getText();
    }

    @Override
    public String getDescription() {
        return "Airflow Status";
    }

    /**
     * Returns the relay icon for the airflow proof status. An unused
     * reading gives the not-used icon.
     */
    @Override
    protected Icon getIcon() {
        if (card != null) {
            AirConCard cc;
            try {
                cc = (AirConCard) card;
            }
            catch (ClassCastException e) {
                return PNIcon.QUESTION_MARK_ICON;
            }
            // Reads the reading selected by aeNumber, which is 199 when the plant tile builds this
            // child.
            Double d = (Double) cc.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);

            if (d.isNaN()) {
                // A NaN reading gives the not-used icon and leaves statusToolTipText unchanged.
                return PNIcon.NOT_USED_ICON;
            } else {
                // Only the exact value -274 shows the relay off as "No Start"; any other number
                // shows the relay on as "Started".
                if (d.doubleValue() == -274) {
                    statusToolTipText = "No Start";
                    return PNIcon.RELAY_OFF;
                } else {
                    statusToolTipText = "Started";
                    return PNIcon.RELAY_ON;
                }
            }
        } else {
            statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.QUESTION_MARK_ICON;
        }
    }

    @Override
    protected void updateToolTipText() {
        if (card != null) {
            // Uses the status text set by the last getIcon call, after a leading space; offline
            // the tooltip is "---".
            toolTipText = " Status: " + statusToolTipText;
        } else {
            toolTipText = "---";
        }
    }

}
