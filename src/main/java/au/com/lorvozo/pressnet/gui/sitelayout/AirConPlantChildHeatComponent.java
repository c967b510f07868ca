/*
 * Shows the heat coil state of an air-conditioning plant channel. Unlike the fixed element numbers
 * used by the other readings, it reads its text value from the card at componentData.aeNumber.
 * getText and getIcon each read that value again and search it for "Heat" and then "Run". getIcon
 * also stores a status string, which updateToolTipText later turns into the tooltip. Without a
 * card the superclass text and a question mark are used.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;

public class AirConPlantChildHeatComponent extends AirConPlantChildComponent
{
    public AirConPlantChildHeatComponent(int channelSetNumber, int channelNumber, int drawPos1, int drawPos2)
    {
        super(channelSetNumber, channelNumber, drawPos1, drawPos2);
        componentData.classType = 124;
    }

    public AirConPlantChildHeatComponent(SLComponentDataV2 componentDataV2)
    {
        super(componentDataV2);
    }

    protected String getText()
    {
        if (this.card != null)
        {
            // The value is cast to String, so the card must return text for this element.
            String readData = (String) this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);
            // The search is case-sensitive and "Heat" is checked first, so a value containing both
            // words is shown in full, while a lower-case "heat" falls through to OFF.
            if (readData.indexOf("Heat") != -1)
            {
                return readData;
            } else if (readData.indexOf("Run") != -1)
            {
                return "OFF";
            } else
            {
                return "OFF";
            }
        } else
        {
            return super.getText();
        }
    }

    public String getDescription()
    {
        return "Heat";
    }

    protected Icon getIcon()
    {
        if (this.card != null)
        {
            AirConCard aCard = null;
            // A card that is not an AirConCard gives the question mark and leaves the status as it
            // was.
            try
            {
                aCard = (AirConCard) this.card;
            } catch (ClassCastException cce)
            {
                return PNIcon.QUESTION_MARK_ICON;
            }

            String readData = (String) this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);
            if (readData.indexOf("Heat") != -1)
            {
                this.statusToolTipText = readData;
                return PNIcon.HEAT_COIL_ON;
            } else if (readData.indexOf("Run") != -1)
            {
                // The tooltip keeps the original Run text even though the label reads OFF.
                this.statusToolTipText = readData;
                return PNIcon.HEAT_COIL_OFF;
            } else
            {
                this.statusToolTipText = "OFF";
                return PNIcon.HEAT_COIL_OFF;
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
