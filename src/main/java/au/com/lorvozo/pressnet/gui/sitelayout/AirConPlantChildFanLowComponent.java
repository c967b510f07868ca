/*
 * Shows the fan state of one air-conditioning plant channel on the site layout as an icon plus a
 * status tooltip. getIcon reads the channel's translated fan value from the card, picks the icon
 * and stores a status string in statusToolTipText. updateToolTipText builds the tooltip from that
 * field, so the tooltip shows the state seen by the latest getIcon call. While a card is attached
 * the label is always "Fan"; with no card the superclass supplies the text and the icon is a
 * question mark.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AirConPlantChildFanLowComponent extends AirConPlantChildComponent
{

    private JLabel fanStatusReadOut = new JLabel("---");

    public AirConPlantChildFanLowComponent(int channelSetNumber, int channelNumber, int drawPos1, int drawPos2)
    {
        super(channelSetNumber, channelNumber, drawPos1, drawPos2);
        // The type code is written after the superclass constructor runs, so this value is the one
        // left in componentData; the data-object constructor sets no code of its own.
        componentData.classType = 119;
    }

    public AirConPlantChildFanLowComponent(SLComponentDataV2 componentDataV2)
    {
        super(componentDataV2);
    }

    protected String getText()
    {
        if (this.card != null)
        {
            return "Fan";
        } else
        {
            return super.getText();
        }
    }

    public String getDescription()
    {
        return "Fan";
    }

    protected Icon getIcon()
    {
        if (this.card != null)
        {
            AirConCard aCard = null;
            // If the attached card is not an AirConCard, the question mark is returned at once and
            // statusToolTipText keeps its previous value.
            try
            {
                aCard = (AirConCard) this.card;
            } catch (ClassCastException cce)
            {
                return PNIcon.QUESTION_MARK_ICON;
            }

            String fanState = (String) this.card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 202);
            // A missing reading shows the question mark, but the status still reads OK.
            if (fanState == null)
            {
                this.statusToolTipText = StatusStringLibrary.OK;
                return PNIcon.QUESTION_MARK_ICON;
            } else if (fanState.equalsIgnoreCase("Fan Lo"))
            {
                this.statusToolTipText = "FAN Low";
                return PNIcon.FAN_MARK_ICON;
            } else if (fanState.equalsIgnoreCase("Fan Hi"))
            {
                this.statusToolTipText = "FAN High";
                return PNIcon.FAN_MARK_ICON;
            } else
            {
                this.statusToolTipText = "FAN OFF";
                return PNIcon.FAN_STATIC_ICON;
            }
        } else
        {
            this.statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.QUESTION_MARK_ICON;
        }
    }

    protected void updateToolTipText()
    {
        // Uses whatever status the last getIcon call stored.
        if (this.card != null)
        {
            this.toolTipText = new StringBuffer().append(" Status: ").append(this.statusToolTipText).toString();
        } else
        {
            this.toolTipText = "---";
        }
    }

}
