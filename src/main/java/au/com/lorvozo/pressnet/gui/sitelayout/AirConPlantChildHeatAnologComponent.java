/*
 * Shows the analog heat output of an air-conditioning plant channel as a percentage label and a
 * heat valve icon. getText and getIcon first ask the card whether the output is in use, and read
 * the translated value only when it is. getText formats that value as a percentage; getIcon shows
 * the open valve for any reading whose text is not "0.0" and stores the reading as the status.
 * updateToolTipText then builds the tooltip from the status stored by the latest getIcon call.
 * Without a card the superclass text and a question mark are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildHeatAnologComponent extends AirConPlantChildComponent
{
    public AirConPlantChildHeatAnologComponent(int channelSetNumber, int channelNumber, int drawPos1, int drawPos2)
    {
        super(channelSetNumber, channelNumber, drawPos1, drawPos2);
        // Set after the superclass constructor, so this type code is what componentData holds for
        // this component.
        componentData.classType = 122;
    }

    public AirConPlantChildHeatAnologComponent(SLComponentDataV2 componentDataV2)
    {
        super(componentDataV2);
    }

    protected String getText()
    {
        if (this.card != null)
        {
            // An output that is not marked as used gets fixed text and its value is never read.
            if (this.card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 134))
            {
                // The value must be a Number here; for example, a reading of 45 produces "Heat  ",
                // then ReadingNumberFormat's form of 45.0, then "%".
                Number readData = (Number) this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 209);
                return new StringBuffer().append("Heat  ").append(ReadingNumberFormat.format(readData.doubleValue())).append("%").toString();
            } else
            {
                return "Heat  Not Used";
            }
        } else
        {
            return super.getText();
        }
    }

    public String getDescription()
    {
        return "Heat Analog";
    }

    protected Icon getIcon()
    {
        if (this.card != null)
        {
            AirConCard aCard = null;
            // A card that is not an AirConCard gives the question mark and leaves the stored
            // status unchanged.
            try
            {
                aCard = (AirConCard) this.card;
            } catch (ClassCastException cce)
            {
                return PNIcon.QUESTION_MARK_ICON;
            }

            if (this.card.isOutputUsed(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 134))
            {
                // The value is turned into text, so the zero test compares strings: a Double 0.0
                // gives "0.0" and selects the closed valve, while an Integer 0 gives "0" and
                // selects the open one.
                String heatState = this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 209).toString();
                if (heatState.equalsIgnoreCase("0.0"))
                {
                    // The status holds the raw reading with no percent sign.
                    this.statusToolTipText = heatState;
                    return PNIcon.HEAT_VALVE_OFF;
                } else
                {
                    this.statusToolTipText = heatState;
                    return PNIcon.HEAT_VALVE_ON;
                }
            } else
            {
                // An unused output shows the closed valve rather than the question mark.
                this.statusToolTipText = "Not Used";
                return PNIcon.HEAT_VALVE_OFF;
            }
        } else
        {
            this.statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.QUESTION_MARK_ICON;
        }
    }

    protected void updateToolTipText()
    {
        if (this.card != null)
        {
            this.toolTipText = new StringBuffer().append(" Status: ").append(this.statusToolTipText).toString();
        } else
        {
            this.toolTipText = "---";
        }
    }

}
