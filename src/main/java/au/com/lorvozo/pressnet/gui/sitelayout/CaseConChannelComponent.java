/*
 * Site-layout label for one channel of a CaseConCard, showing the channel description with a
 * status icon and offering a tooltip with the channel's reading and status. updateComponent reads
 * the card and, for channel set 0, formats the reading into readingText, then posts the icon, text
 * and bounds updates to the event dispatch thread. getIcon fills statusToolTipText as a side
 * effect, and getToolTipText later joins that with readingText. buildChildComponents creates
 * thirteen CaseConChildComponent inputs for the same channel; onClick opens the readings window
 * and editProperties the settings dialog.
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
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;

public class CaseConChannelComponent extends SiteLayoutComponent {
    private static final String DEFAULT_TITLE = "Case Con Channel";
    private static final int CASECON_CHANNEL_DEFAULT_FONT_SIZE = 10;
    private static final Category logCat
            = Category.getInstance(
                    "CaseConChannelComponent");
    private JLabel channelTitle;
    private CaseConCard card;
    /**
     * Formatted reading for the tooltip. It is written only when a card is found and the channel
     * set is 0; otherwise the previous value, null at first, stays.
     */
    private String readingText;
    /**
     * Written by getIcon on each posted refresh, so the tooltip status is only as fresh as the
     * last refresh that has run.
     */
    private String statusToolTipText;

    public CaseConChannelComponent(
            int cardNumber,
            int channelSetNumber,
            int channelNumber) {
        componentData.cardNumber = cardNumber;
        componentData.channelSetNumber = channelSetNumber;
        componentData.channelNumber = channelNumber;
        componentData.classType = 110;
        initGUI();
    }

    public CaseConChannelComponent(SLComponentDataV2 componentData) {
        this.componentData = componentData;
        initGUI();
    }

    /**
     * The font size is set before updateComponentFont so the label starts at size 10, then a first
     * updateComponent fills in icon, text and bounds.
     */
    private void initGUI() {
        channelTitle = new JLabel(DEFAULT_TITLE);
        add(channelTitle);
        setComponentFontSize(CASECON_CHANNEL_DEFAULT_FONT_SIZE);
        updateComponentFont();
        setOpaque(false);
        updateComponent();
    }

    /**
     * Builds one child per input number, 122 through 134 in order, so index i gets input 122 + i.
     * Every child shares this component's card, channel set and channel numbers.
     */
    public SiteLayoutComponent[] buildChildComponents() {
        CaseConChildComponent[] childComponents =
            new CaseConChildComponent[13];
        childComponents[0] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    122);
        childComponents[1] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    123);
        childComponents[2] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    124);
        childComponents[3] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    125);
        childComponents[4] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    126);
        childComponents[5] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    127);
        childComponents[6] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    128);
        childComponents[7] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    129);
        childComponents[8] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    130);
        childComponents[9] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    131);
        childComponents[10] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    132);
        childComponents[11] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    133);
        childComponents[12] =
            new CaseConChildComponent(
                    componentData.cardNumber,
                    componentData.channelSetNumber,
                    componentData.channelNumber,
                    134);
        return childComponents;
    }
    /**
     * The card lookup and the online or offline state happen on the calling thread; only the Swing
     * label and bounds changes are deferred.
     */
    protected void updateComponent() {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card card = null;
        if ( currentSite != null ) {
            card = currentSite.getRemoteSiteElement().getCardHandler().
                getCardNumbered(componentData.cardNumber);
            if ( card != null) {
                // Only channel set 0 gets a reading here. The value is fetched with the fixed
                // arguments 0, 1 and 135, and the unit with 135.
                if (componentData.channelSetNumber == 0) {
                    Double readingDouble =
                        (Double) card.getTranslatedValue(
                            componentData.channelSetNumber,
                            componentData.channelNumber,
                            0,
                            1,
                            135);
                    // A NaN reading is shown as '---' with no unit. Otherwise the formatted number
                    // and unit are joined by a space, so '-18.5' with unit 'C' gives '-18.5 C'.
                    if (readingDouble.isNaN()) {
                        readingText = "---";
                    } else {
                        String unit =
                            card.getUnit(135);
                        readingText = (
                                ReadingNumberFormat.format(
                                    readingDouble.doubleValue())
                                + " " + unit);
                    }
                }
            }
        }
        // Because this test sits outside the site check, a missing current site also clears the
        // card and marks the component offline.
        if ( card != null && card instanceof CaseConCard) {
            this.card = (CaseConCard) card;
            setOnline();
        }
        else {
            this.card = null;
            setOffline();
        }
        // getIcon inside this runnable also refreshes statusToolTipText, so getToolTipText shows
        // the new status only once the runnable has run on the event dispatch thread.
        Runnable runner =new Runnable() {
            public void run() {
                channelTitle.setIcon(getIcon());
                channelTitle.setText(getText());
                // The label is sized after the new icon and text are set, so the bounds fit the
                // updated label.
                Dimension minSize = getMinimumSize();
                setBounds(
                        getXPosition(),
                        getYPosition(),
                        (int) minSize.getWidth(),
                        (int) minSize.getHeight());
                repaint();
            }
        };
        EventQueue.invokeLater(runner);
    }

    /**
     * Opens the readings window at view 0 for this channel; the child inputs open views 1 to 13.
     */
    public void onClick() {
        if ( card != null ) {
            new ReadingsWindow(card.getChannelSet(
                    componentData.channelSetNumber).getChannel(
                        componentData.channelNumber),
                    0);
        }
        else {
            JOptionPane.showMessageDialog(null,
                "This card is currently off line, no reading data available",
                "Information", JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * Builds 'card/description Control Temp reading Status: status'. For example, card 4,
     * description 'Case A ', readingText '---' and status 'Defrosting.' give '4/Case A Control
     * Temp --- Status: Defrosting.'. Channel sets other than 0 get a fixed error string, and
     * offline cards get a fixed offline text.
     */
    public String getToolTipText() {
        if ( card != null ) {
            switch( componentData.channelSetNumber) {
                case 0:
                    return componentData.cardNumber + "/"
                        + card.getChannelSet(componentData.channelSetNumber)
                        .getChannel(componentData.channelNumber)
                        .getChannelDescription().trim()
                        + " Control Temp "
                        +  readingText
                        + " Status: "
                        + statusToolTipText;
                default:
                    return "Pressnet Internal Error";
            }
        }
        return "Offline Case Con Channel";
    }
    public String getDescription() {
        return getText();
    }

    /**
     * Offline cards get an error dialog. The title shows the channel from one as a system number,
     * so channel 2 on card 5 gives 'Settings for card 5 system 3'. Channel type and AE fields are
     * zero.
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
                        + card.getCardNumber() + " system "
                        + (componentData.channelNumber + 1),
                false, navData);
    }

    /**
     * When online, returns the trimmed channel description from the card. When offline, returns
     * the card number and the one-based channel, so card 3 channel 0 gives '3/1'.
     */
    private String getText() {
        String text;
        if ( card != null ) {
            String desc = card.getChannelSet(
                    componentData.channelSetNumber).getChannel(
                        componentData.channelNumber).getChannelDescription();
            text =  desc.trim();
        }
        else {
            text =  "" + componentData.cardNumber + "/"
                + (componentData.channelNumber + 1);
            text = text.trim();
        }
        return text;
    }
    /**
     * Maps channel statuses 0 to 10 to an icon and a status string; any other value gives the
     * no-sensor icon and 'Unknown status'. An offline card yields the OK icon and the generic OK
     * string rather than a warning icon.
     */
    private Icon getIcon() {
        if ( card != null ) {
            Icon icon = null;
            CaseConCard caseConCard = null;
            try {
                caseConCard = card;
            }
            catch (ClassCastException e) {
                logCat.error("Class Cast Error trying to "
                        + "change to a CaseConCard card in getIcon()", e);
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            switch( caseConCard.getChannelStatus(
                        componentData.channelSetNumber,
                        componentData.channelNumber)  ) {
                case 0:
                    statusToolTipText = CaseConStatusStringLibrary.CHANNEL_OK;
                    icon = PNIcon.OK_ICON;
                    break;
                case 1:
                    statusToolTipText = "Pump Down.";
                    icon = PNIcon.OK_ICON;
                    break;
                case 2:
                    statusToolTipText = "Defrosting.";
                    icon = PNIcon.DEFROST_ICON;
                    break;
                case 3:
                    statusToolTipText = "Draining";
                    icon = PNIcon.DRAIN_ICON;
                    break;
                case 4:
                    statusToolTipText = "Fan Delay in Progress";
                    icon = PNIcon.FAN_DELAY_ICON;
                    break;
                case 5:
                    statusToolTipText = "Recoverying from Defrost";
                    icon = PNIcon.OK_ICON;
                    break;
                case 6:
                    statusToolTipText = "Wash Mode";
                    icon = PNIcon.WASH_MODE_ICON;
                    break;
                case 7:
                    statusToolTipText = "Shutdown";
                    icon = PNIcon.ISOLATED_ICON_ANIMATED;
                    break;
                case 8:
                    statusToolTipText
                        = CaseConStatusStringLibrary.CHANNEL_IN_ALARM;
                    icon = PNIcon.ALARM_ICON_ANIMATED;
                    break;
                case 9:
                    statusToolTipText =  CaseConStatusStringLibrary.CHANNEL_NOT_USED;
                    icon = PNIcon.NOT_USED_ICON;
                    break;
                case 10:
                    statusToolTipText =  "Control Only";
                    icon = PNIcon.READ_OUT_ONLY_ICON;
                    break;
                default:
                    statusToolTipText =  "Unknown status";
                    icon = PNIcon.NO_SENSOR_ICON;
                    break;
            }
            return icon;
        }
        else {
            statusToolTipText = StatusStringLibrary.OK;
            return PNIcon.OK_ICON;
        }
    }
}
