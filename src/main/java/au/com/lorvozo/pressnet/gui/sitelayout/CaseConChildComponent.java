/*
 * Site-layout label for one input of a CaseConCard channel, addressed by card, channel set,
 * channel and an input number held in aeNumber. updateComponent looks up the card, sets the label
 * icon and text, sizes the label, and only then rebuilds the tooltip, because getIcon writes the
 * statusToolTipText that updateToolTipText appends. The icon combines the input's own state with
 * the channel status, and the text is the card's description for the input. Clicking opens the
 * readings window at the view matching the input number, and editProperties opens the channel's
 * settings.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.CaseConStatusStringLibrary;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;

public class CaseConChildComponent extends SiteLayoutComponent {
    private static final String DEFAULT_TITLE = "Case Con Input";
    private static final Category logCat
            = Category.getInstance(
                    "CaseConChildComponent");

    private JLabel label;
    /**
     * Cached tooltip, rebuilt at the end of each updateComponent and returned as is by
     * getToolTipText.
     */
    private String toolTipText;
    private CaseConCard card;
    /**
     * Written by getIcon and read by updateToolTipText, so getIcon has to run first.
     */
    private String statusToolTipText;

    /**
     * The input number is stored as the AE number, which getIcon, getText, onClick and
     * updateToolTipText all read.
     */
    public CaseConChildComponent(
            int cardNumber, int channelSetNumber, int channelNumber,
            int inputNumber) {
        componentData.cardNumber = cardNumber;
        componentData.channelSetNumber = channelSetNumber;
        componentData.channelNumber = channelNumber;
        componentData.aeNumber = inputNumber;
        componentData.classType = 111;
        initGUI();
    }
    public CaseConChildComponent(SLComponentDataV2 componentData) {
        this.componentData = componentData;
        initGUI();
    }

    private void initGUI() {
        label = new JLabel(DEFAULT_TITLE);
        setOpaque(false);
        add(label);
        updateComponentFont();
        updateComponent();
        revalidate();
        repaint();
    }

    public SiteLayoutComponent[] buildChildComponents() {
        return new SiteLayoutComponent[0];
    }

    protected void updateComponent() {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card card = null;
        // With no current site, the previous card and online state are left untouched.
        if ( currentSite != null ) {
            card = currentSite.getRemoteSiteElement().getCardHandler().
                getCardNumbered( componentData.cardNumber);
            if ( card != null && card instanceof CaseConCard) {
                this.card = (CaseConCard) card;
                setOnline();
            }
            else {
                this.card = null;
                setOffline();
            }
        }
        label.setIcon(getIcon());
        label.setText(getText());
        Dimension minSize = getMinimumSize();
        setBounds(
                getXPosition(),
                getYPosition(),
                (int) minSize.getWidth(),
                (int) minSize.getHeight());
        repaint();
        updateToolTipText();
    }

    public void onClick() {
        if ( card != null ) {
            int displayWindow;
            // Maps input numbers 122 through 134 onto readings views 1 through 13, so input 125
            // opens view 4. Any other number opens view 0, the view the parent channel uses.
            switch( componentData.aeNumber ){
                case 122:
                    displayWindow = 1;
                    break;
                case 123:
                    displayWindow = 2;
                    break;
                case 124:
                    displayWindow = 3;
                    break;
                case 125:
                    displayWindow = 4;
                    break;
                case 126:
                    displayWindow = 5;
                    break;
                case 127:
                    displayWindow = 6;
                    break;
                case 128:
                    displayWindow = 7;
                    break;
                case 129:
                    displayWindow = 8;
                    break;
                case 130:
                    displayWindow = 9;
                    break;
                case 131:
                    displayWindow = 10;
                    break;
                case 132:
                    displayWindow = 11;
                    break;
                case 133:
                    displayWindow = 12;
                    break;
                case 134:
                    displayWindow = 13;
                    break;
                default:
                    displayWindow = 0;
                    break;
            }
            new ReadingsWindow(card.getChannelSet(
                    componentData.channelSetNumber).getChannel(
                        componentData.channelNumber), displayWindow);
        }
        else {
            JOptionPane.showMessageDialog(null,
                "This card is currently off line, no reading data available",
                "Information", JOptionPane.ERROR_MESSAGE);

        }
    }

    public String getToolTipText() {
        return toolTipText;
    }
    public String getDescription() {
        return getText();
    }
    /**
     * Targets the whole channel: the AE number sent is 0 whatever this input's number is, so the
     * dialog matches the parent channel's apart from the title wording.
     */
    public void editProperties() {
        if (card == null) {
            JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
            return;
        }
        NavigationData navData =
            new NavigationData();
        navData.setCardNumber(card.getCardNumber());
        navData.setChannelSetNumber(componentData.channelSetNumber);
        navData.setChannelNumber(componentData.channelNumber);
        navData.setChannelType(0);
        navData.setAENumber(0);
        navData.setAEDataSourceNumber(0);
        PropertyEditorDialog.createPropertyEditorDialog("Settings for card "
                        + card.getCardNumber() + " plant "
                        + (componentData.channelNumber + 1),
                false, navData);
    }
    /**
     * When offline, falls back to the fixed default title rather than a card/channel string.
     */
    private String getText() {
        if ( card != null ) {
            return card.
                getInputDescription(
                        componentData.channelSetNumber,
                        componentData.channelNumber,
                        0, componentData.aeNumber);
        }
        else {
            return DEFAULT_TITLE;
        }
    }
    /**
     * Decides in a fixed order. Input 122 is always read-only and the card is not queried for it.
     * An input state of 5 then means not used, whatever the channel status. Otherwise the channel
     * status picks the icon, with input state 4 overriding statuses 0, 1 and 5 as alarm not used.
     * An offline card returns the OK icon.
     */
    private Icon getIcon() {
        if ( card != null ) {
            CaseConCard caseConCard = null;
            try {
                caseConCard = card;
            }
            catch (ClassCastException e) {
                logCat.error("Class Cast Error trying to "
                        + "change to a CaseConCard card in getIcon()", e);
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            if ( componentData.aeNumber == 122) {
                statusToolTipText = "Sensor is Read Only";
                return PNIcon.READ_OUT_ONLY_ICON;
            }
            int inputStatus = caseConCard.getInputState(
                    componentData.channelNumber, componentData.aeNumber);
            int channelStatus = caseConCard.getChannelStatus(
                        componentData.channelSetNumber,
                        componentData.channelNumber);
            if ( inputStatus == 5) {
                statusToolTipText =  "Sensor Not Used";
                return PNIcon.NOT_USED_ICON;
            }
            // Status 1 shows the drain icon here, while the channel component shows the OK icon
            // for the same status.
            switch( channelStatus) {
                case 0:
                    if ( inputStatus == 4 ) {
                        statusToolTipText = "Alarm not used. ";
                        return PNIcon.READ_OUT_ONLY_ICON;
                    }
                    else {
                        statusToolTipText = CaseConStatusStringLibrary.CHANNEL_OK;
                        return PNIcon.OK_ICON;
                    }
                case 1:
                    if ( inputStatus == 4 ) {
                        statusToolTipText = "Alarm not used. ";
                        return PNIcon.READ_OUT_ONLY_ICON;
                    }
                    else {
                        statusToolTipText =  "Pump Down.";
                        return PNIcon.DRAIN_ICON;
                    }
                case 2:
                    statusToolTipText =  "Defrosting.";
                    return PNIcon.DEFROST_ICON;
                case 3:
                    statusToolTipText =  "Draining";
                    return PNIcon.DRAIN_ICON;
                case 4:
                    statusToolTipText =  "Fan Delay in Progress";
                    return PNIcon.FAN_DELAY_ICON;
                case 5:
                    if ( inputStatus == 4 ) {
                        statusToolTipText = "Alarm not used. ";
                        return PNIcon.READ_OUT_ONLY_ICON;
                    }
                    else {
                        statusToolTipText =  "Recoverying from Defrost";
                        return PNIcon.OK_ICON;
                    }
                case 6:
                    statusToolTipText =  "Wash Mode";
                    return PNIcon.WASH_MODE_ICON;
                case 7:
                    statusToolTipText =  "Shutdown";
                    return PNIcon.ISOLATED_ICON_ANIMATED;
                // Under channel status 8 the input's own state decides, so input state 2 gives
                // 'High Temp Alarm' with the animated alarm icon. States 6 and 7 are also logged
                // as errors.
                case 8:
                    switch( inputStatus) {
                        case 0:
                            statusToolTipText =  "Okay. ";
                            return PNIcon.OK_ICON;
                        case 1:
                            statusToolTipText =  "Low Temp Alarm";
                            return PNIcon.ALARM_ICON_ANIMATED;
                        case 2:
                            statusToolTipText =  "High Temp Alarm";
                            return PNIcon.ALARM_ICON_ANIMATED;
                        case 3:
                            statusToolTipText =  "No Sensor. ";
                            return PNIcon.NO_SENSOR_ICON;
                        case 4:
                            statusToolTipText = "Alarm not used. ";
                            return PNIcon.READ_OUT_ONLY_ICON;
                        case 5:
                            // Will never get here
                            statusToolTipText =  "Sensor Not Used";
                            return PNIcon.NOT_USED_ICON;
                        case 6:
                            logCat.error("inputStatus  NOT_APPLICABLE");
                            statusToolTipText =  "Can't get status of "
                                + "for this kind of input";
                            return PNIcon.NO_SENSOR_ICON;
                        case 7:
                            logCat.error("inputStatus ERROR");
                            statusToolTipText =  "Internal error while"
                                + " getting input status";
                            return PNIcon.NO_SENSOR_ICON;
                    }
                    // Input states outside 0 to 7 leave the inner switch and reach the OK result
                    // below.
                    break;
                case 9:
                    statusToolTipText =  CaseConStatusStringLibrary.CHANNEL_NOT_USED;
                    return PNIcon.NOT_USED_ICON;
                case 10:
                    statusToolTipText =  "Control Only";
                    return PNIcon.READ_OUT_ONLY_ICON;
                default:
                    statusToolTipText =  "Unknown status";
                    return PNIcon.NO_SENSOR_ICON;
            }
            statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.OK_ICON;
        }
        else {
            statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.OK_ICON;
        }
    }
    /**
     * Offline gives a fixed text, and a NaN reading gives just '---' with no status. Otherwise the
     * formatted reading and unit are joined with no space, then ' Status: ' and the text from
     * getIcon, so a unit of 'C' gives '-18.5C Status: Okay. '.
     */
    private void updateToolTipText() {
        Double readingDouble;
        String unit;
        if ( card != null ) {
            readingDouble = (Double) card.
                getTranslatedValue(componentData.channelSetNumber,
                        componentData.channelNumber,
                        0, 1,
                        componentData.aeNumber);
            if ( readingDouble.isNaN() ) {
                toolTipText = "---";
            }
            else {
                unit = card.
                    getUnit(componentData.channelSetNumber,
                            componentData.channelNumber,
                            0, componentData.aeNumber);
                toolTipText = (ReadingNumberFormat.format(
                    readingDouble.doubleValue())
                    + unit + " Status: " + statusToolTipText);
            }
        }
        else {
            toolTipText = "Offline Case Con Input";
        }
    }
}
