/*
 * Shows how far the heat damper of an air-conditioning plant channel is open, as a percentage
 * label and an open or closed damper icon. Every read from the card is gated by isOutputUsed.
 * getText formats the numeric value, and getIcon compares its text form with "0.0" to choose the
 * icon and stores the reading as the status. updateToolTipText then builds "Status: …" from the
 * status left by the latest getIcon call. Without a card the superclass text and a question mark
 * are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildHeatDamperComponent extends AirConPlantChildComponent
{
    public AirConPlantChildHeatDamperComponent(int channelSetNumber, int channelNumber, int aeNumber, int classType)
    {
        // The four arguments pass to the superclass constructor in order; the type code 126 is
        // written afterwards, so componentData ends up holding it whatever the last argument was.
        super(channelSetNumber, channelNumber, aeNumber, classType);
        componentData.classType = 126;
    }

    public AirConPlantChildHeatDamperComponent(SLComponentDataV2 componentDataV2)
    {
        super(componentDataV2);
    }

    protected String getText()
    {
        if (this.card != null)
        {
            // When the output is unused, fixed text replaces the reading.
            if (this.card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 134))
            {
                // The value must be a Number; a reading of 30 gives "H Damper  ", then
                // ReadingNumberFormat's form of 30.0, then "%".
                Number damper = (Number) this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 209);
                return new StringBuffer().append("H Damper  ").append(ReadingNumberFormat.format(damper.doubleValue())).append("%").toString();
            } else
            {
                return "H Damper  Not Used";
            }
        } else
        {
            return super.getText();
        }
    }

    public String getDescription()
    {
        return "Heat Damper";
    }

    protected Icon getIcon()
    {
        if (this.card != null)
        {
            AirConCard aCard = null;
            // A card that is not an AirConCard gives the question mark and leaves the status
            // unchanged.
            try
            {
                aCard = (AirConCard) this.card;
            } catch (ClassCastException cce)
            {
                return PNIcon.QUESTION_MARK_ICON;
            }

            if (this.card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 134))
            {
                // Only the exact text "0.0" (ignoring case) selects the closed damper; any other
                // text, such as "0", selects the open one.
                String reading = this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 209).toString();
                if (reading.equalsIgnoreCase("0.0"))
                {
                    this.statusToolTipText = reading;
                    return PNIcon.HEAT_DAMPER_OFF;
                } else
                {
                    this.statusToolTipText = reading;
                    return PNIcon.HEAT_DAMPER_ON;
                }
            } else
            {
                // An unused output shows the closed damper and the status "Not Used".
                this.statusToolTipText = "Not Used";
                return PNIcon.HEAT_DAMPER_OFF;
            }
        } else
        {
            this.statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.QUESTION_MARK_ICON;
        }
    }

    protected void updateToolTipText()
    {
        // With no card the tooltip is a fixed placeholder, whatever status is stored.
        if (this.card != null)
        {
            this.toolTipText = new StringBuffer().append(" Status: ").append(this.statusToolTipText).toString();
        } else
        {
            this.toolTipText = "---";
        }
    }
}
