/*
 * Tree node for one channel of a case controller card at a remote site. updateIcon() casts the
 * card to CaseConCard and maps its channel status to an icon type without setting any status text.
 * updateToolTipText() shows only the description and the control temperature, read as translated
 * value code 135. Clicks follow the card's support status: 0 opens readings on a double click, and
 * 1 and 2 show information messages.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.utility.Globals;

import javax.swing.JOptionPane;

public class RemoteCaseConChannelTreeElement extends RemoteChannelTreeElement
{
    private int[][] previousChannelStatus;


    public RemoteCaseConChannelTreeElement(SiteTree siteTree, CardChannel channel)
    {
        super(siteTree, channel);

    }


    /**
     * Unlike the air-con and LTC channel nodes, readings open through the one-argument
     * ReadingsWindow constructor.
     */
    public void onClick(Object object, int clickCount)
    {
        int supportStatus = channel.getCardChannelSet().getCard().getSupportStatus();

        if(supportStatus == 0)
        {
            if(clickCount>1)
            {
                new ReadingsWindow(channel);
            }
        }
        else if(supportStatus == 1)
        {
            JOptionPane.showMessageDialog(null,
                                          Globals.NOT_SUPPORTED_STR,
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        else if(supportStatus == 2)
        {
           JOptionPane.showMessageDialog(null,
                                          Globals.UPGRADE_STR,
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
        }
    }


    protected void updateIcon()
    {

        // The table is built anew on every call and indexed by card number and channel number. It
        // only accepts card numbers 0–99 and channel numbers 0–1; other values throw
        // ArrayIndexOutOfBoundsException.
        int[][] status = new int[100][2];
        CaseConCard upd = (CaseConCard) channel.getCardChannelSet().getCard();

        int cardNumber = upd.getCardNumber();
        int channelNumber = channel.getChannelNumber();

        status[cardNumber][channelNumber] =
        upd.getChannelStatus(0, channelNumber);

        // Statuses 0 and 5 give icon 3; 1, 3 and 4 give 7; 2 and 6 give 6; 7 gives 5; 9 gives 4; 8
        // gives 2; 10 gives 9. Any other status leaves the previous iconType in place.
        switch(status[cardNumber][channelNumber])

        {
            case 0:
                iconType = 3;
                break;
            case 1:
                iconType = 7;
                break;
            case 3:
                iconType = 7; //Same as case 1
                break;

            case 4:
                iconType = 7; //Same as case 1
                break;
            case 2:
                iconType = 6;
                break;
            case 6:
                iconType = 6;
                break;
            case 7:
                iconType = 5;
                break;
            case 5:
                iconType = 3;
                break;
            case 9:
                iconType = 4;
                break;
            case 8:
                iconType = 2;
                break;
           case 10:
                iconType = 9;
                break;
        }
    }


    /**
     * A NaN value shows as "-" with no unit. Otherwise the formatted value and the unit for code
     * 135 follow " Control Temp ". No status text is included.
     */
    protected void updateToolTipText()
    {
        double value   = Double.NaN;
        String unit    = null;
        String valueAsString = "-";

        value  = ((Double) channel.getCardChannelSet().getCard().getTranslatedValue
                  (
                  channel.getCardChannelSet().getChannelSetNumber(),
                  channel.getChannelNumber(),
                  0,
                  0,
                  135       )).doubleValue();


        unit   = channel.getCardChannelSet().getCard().getUnit(135);


        if(!Double.isNaN(value))
        {
            valueAsString = ReadingNumberFormat.format(value) + " " + unit;
        }


        toolTipText =  description.trim()  +
                        " Control Temp " +
                        valueAsString;

    }
}
