/*
 * Shows one air-conditioning input on the site layout as a label whose icon, text and tooltip come
 * from the AirConCard with this component's card number in the current site. Both constructors
 * fill or take componentData and then call initGUI, which adds the label and runs updateComponent.
 * That method looks the card up, marks the component online or offline, refreshes icon and text,
 * resizes, and rebuilds the tooltip. getIcon must run before updateToolTipText because it writes
 * statusToolTipText, which the tooltip then reads. Subclasses override getText, getIcon and
 * updateToolTipText to show other outputs of the same card channel.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;

public class AirConPlantChildComponent extends SiteLayoutComponent {

    private static final String DEFAULT_TITLE = "Air Con Input";
    /**
     * Written to only when getIcon's cast guard catches a ClassCastException.
     */
    private static final Category logCat = Category.getInstance(AirConPlantComponent.class.getName());
    /**
     * Null while the current site has no card at this number or that card is not an AirConCard.
     * Subclasses test it before every read. It is left unchanged when there is no current site, so
     * it keeps the last card found.
     */
    protected AirConCard card;
    protected String toolTipText;
    /**
     * Set by getIcon as a side effect and read by updateToolTipText, so it reflects the most
     * recent icon computation.
     */
    protected String statusToolTipText;
    private JLabel label;


    /**
     * The card address and classType 109 are stored before initGUI runs, because updateComponent
     * reads componentData to find the card and channel.
     */
    public AirConPlantChildComponent(int cardNumber, int channelSetNumber, int channelNumber, int aeNumber) {
        componentData.cardNumber = cardNumber;
        componentData.channelSetNumber = channelSetNumber;
        componentData.channelNumber = channelNumber;
        componentData.aeNumber = aeNumber;
        componentData.classType = 109;
        initGUI();
    }

    /**
     * Restores a component from saved data; classType is taken from that data as it stands.
     */
    public AirConPlantChildComponent(SLComponentDataV2 componentData) {
        this.componentData = componentData;
        initGUI();
    }

    /**
     * The label must exist before updateComponent runs, because updateComponent sets the label's
     * icon and text.
     */
    private void initGUI() {
        label = new JLabel(DEFAULT_TITLE);
        setOpaque(false);
        add(label);
        updateComponentFont();
        updateComponent();
        this.revalidate();
        this.repaint();
    }

    /**
     * Returns an empty array, so this component has no children of its own.
     */
    public SiteLayoutComponent[] buildChildComponents() {
        return new ActiveElementComponent[0];
    }

    public String getToolTipText() {
        return toolTipText;
    }

    protected void updateComponent() {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card cardNumbered = null;

        // With no current site, the card and the online/offline state keep their previous values,
        // but the label and tooltip are still redrawn from them.
        if (currentSite != null) {
            cardNumbered = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);

            if (cardNumbered != null && cardNumbered instanceof AirConCard) {
                card = (AirConCard) cardNumbered;
                setOnline();
            } else {
                card = null;
                setOffline();
            }
        }
        // getIcon runs before updateToolTipText below, so the status text the tooltip appends is
        // the one for this refresh.
        label.setIcon(getIcon());
        label.setText(getText());
        Dimension minimumSize = getMinimumSize();
        // Bounds are reset to the minimum size at the stored position, so a longer or shorter
        // label text resizes the component on every update.
        setBounds(getXPosition(), getYPosition(), (int)minimumSize.getWidth(), (int) minimumSize.getHeight());
        repaint();

        updateToolTipText();
    }

    public String getDescription() {
        return getText();
    }

    /**
     * Builds the tooltip from the card's value for this channel set, channel and active element.
     * For example, a formatted value of "21.5" is followed directly by the unit, then " Status: "
     * and the last status text. A NaN value or an offline card gives "---".
     */
    protected void updateToolTipText() {
        if(card != null) {
            Double newTranslatedValue = null;
            // The result is cast to Double, so this element must yield a Double from
            // getTranslatedValue.
            newTranslatedValue = (Double)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber);

            if(newTranslatedValue.isNaN()) {
                toolTipText = "---";
            } else {
                String unit = card.getUnit(componentData.aeNumber);
                toolTipText = new StringBuffer().append(ReadingNumberFormat.format(newTranslatedValue.doubleValue())).append(unit).append(" Status: ").append(statusToolTipText).toString();
            }
        } else {
            toolTipText = "---";
        }

    }

    /**
     * Checks run in a fixed order: a NaN value gives the not-used icon and leaves the status text
     * as it was. Fire trip comes next and overrides any channel status. The channel status code is
     * checked last. For example, code 7 gives the animated alarm icon with the status "IN_ALARM
     * and NO_START" built from the library strings.
     */
    protected Icon getIcon() {
        if (this.card != null) {
            AirConCard localCard = null;
            try {
                localCard = card;
            } catch (ClassCastException cce) {
                logCat.error("Class Cast Error trying to change to an AirConCard card in getIcon()", cce);
                return PNIcon.ALARM_ICON_ANIMATED;
            }

            double translatedValue = ((Double)localCard.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, componentData.aeNumber)).doubleValue();
            if (Double.isNaN(translatedValue)) {
                return PNIcon.NOT_USED_ICON;
            }

            //If the status is in fire trip, then it will be shown as Alarm
            if (localCard.isInFireTrip()) {
                statusToolTipText = "Fire Trip";
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            // Codes not listed here, such as 3 or 6, break out of the switch and reach the
            // question-mark fallback below.
            switch(localCard.getChannelStatus(componentData.channelSetNumber, componentData.channelNumber)) {
                case 0:
                    statusToolTipText = StatusStringLibrary.OK;
                    return PNIcon.OK_ICON;
                case 1:
                    statusToolTipText = StatusStringLibrary.NOT_USED;
                    return PNIcon.NOT_USED_ICON;
                case 2:
                    statusToolTipText = StatusStringLibrary.READ_ONLY;
                    return PNIcon.READ_OUT_ONLY_ICON;
                case 4:
                    statusToolTipText = StatusStringLibrary.IN_ALARM;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 5:
                    statusToolTipText = StatusStringLibrary.IN_FAULT;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 7:
                    statusToolTipText = new StringBuffer().append(StatusStringLibrary.IN_ALARM).append(" and ").append(StatusStringLibrary.NO_START).toString();
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 8:
                      statusToolTipText = new StringBuffer().append(StatusStringLibrary.IN_FAULT).append(" and ").append(StatusStringLibrary.NO_START).toString();
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 9:
                    statusToolTipText = new StringBuffer().append(StatusStringLibrary.IN_ALARM).append(" and ").append(StatusStringLibrary.IN_FAULT).toString();
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 12:
                    statusToolTipText = new StringBuffer().append(StatusStringLibrary.IN_FAULT).append(", ").append(StatusStringLibrary.IN_ALARM).append(" and ").append(StatusStringLibrary.NO_START).toString();
                    return PNIcon.ALARM_ICON_ANIMATED;
                default : break;
            }

        }
        // Also reached when the card is offline, so the status reads OK with a question-mark icon.
        statusToolTipText = StatusStringLibrary.OK;
        return PNIcon.QUESTION_MARK_ICON;

    }

    /**
     * When online, the label shows the card's zone description for this channel and active
     * element; when offline, it shows the default title.
     */
    protected String getText() {
        return (card != null ? card.getZoneDescription(componentData.channelNumber, componentData.aeNumber) : DEFAULT_TITLE);
    }

    /**
     * Opens the settings dialog for this card's channel set and channel, with channel type, active
     * element and data source all fixed at 0. The title shows the channel counted from 1; for
     * example, channel 0 on card 3 gives "Settings for card 3 plant 1".
     */
    public void editProperties() {
        if (card == null) {
            JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
            return;
        }
        NavigationData nd = new NavigationData();
        nd.setCardNumber(card.getCardNumber());
        nd.setChannelSetNumber(componentData.channelSetNumber);
        nd.setChannelNumber(componentData.channelNumber);
        nd.setChannelType(0);
        nd.setAENumber(0);
        nd.setAEDataSourceNumber(0);
        PropertyEditorDialog.createPropertyEditorDialog(new StringBuffer().append("Settings for card ").append(card.getCardNumber()).append(" plant ").append(componentData.channelNumber + 1).toString(), false, nd);
    }

    public void onClick() {
        if(card != null) {
            int readingsAEDataSourceNumber = 0;

            // Map the active element to the readings data source shown in the window
            switch(componentData.aeNumber) {
                case 192 : {
                    readingsAEDataSourceNumber = 0;
                    break;
                }
                case 193 : {
                    readingsAEDataSourceNumber = 1;
                    break;
                }
                case 194 : {
                    readingsAEDataSourceNumber = 2;
                    break;
                }
                case 195 : {
                    readingsAEDataSourceNumber = 3;
                    break;
                }
                case 196 : {
                   readingsAEDataSourceNumber = 5;
                    break;
                }
                case 197: {
                    readingsAEDataSourceNumber = 6;
                    break;
                }
                case 198: {
                    readingsAEDataSourceNumber = 7;
                    break;
                }
                case 199: {
                    readingsAEDataSourceNumber = 8;
                    break;
                }
                case 204: {
                    readingsAEDataSourceNumber = 9;
                    break;
                }
                default: break;
            }
            // Opens a readings window on the channel object taken from the card, starting at the
            // chosen data source.
            new ReadingsWindow(card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber),readingsAEDataSourceNumber);
        } else {
            JOptionPane.showMessageDialog(null,"This card is currently off line, no reading data available", "Information",JOptionPane.ERROR_MESSAGE);
        }
    }
}
