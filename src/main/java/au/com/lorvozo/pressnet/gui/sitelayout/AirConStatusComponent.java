/*
 * Abstract status label for one AirConCard on the site layout. updateComponent finds the card by
 * number on the current site, marks the component online or offline, sets the label icon and text,
 * sizes the label to its minimum size and then has the subclass rebuild its tooltip. Subclasses
 * supply the alarm test and the tooltip text. Clicks do nothing, and editProperties opens the
 * card's settings.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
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

public abstract class AirConStatusComponent extends SiteLayoutComponent {
    protected static final Category logCat
            = Category.getInstance(
                    AirConStatusComponent.class.getName());

    private static final String DEFAULT_TITLE = "DDC Status";
    /**
     * Null after a lookup finds no card or a card of another type; getIcon and editProperties
     * treat null as offline.
     */
    protected AirConCard card;
    protected String toolTipText;
    protected String statusToolTipText;
    private JLabel label;

    public AirConStatusComponent(int cardNumber) {
        componentData.cardNumber = cardNumber;
        initGUI();
    }
    public AirConStatusComponent(SLComponentDataV2 componentData) {
        this.componentData = componentData;
        initGUI();
    }

    /**
     * Because updateComponent runs from the constructor, a subclass's showAlarmCondition and
     * updateToolTipText run before that subclass's own field initializers.
     */
    private void initGUI() {
        label = new JLabel(DEFAULT_TITLE);
        setOpaque(false);
        add(label);
        updateComponentFont();
        updateComponent();
        revalidate();
        repaint();
    }

    protected abstract boolean showAlarmCondition();
    protected abstract void updateToolTipText();

    public SiteLayoutComponent[] buildChildComponents() {
        return new ActiveElementComponent[0];
    }

    /**
     * This class never assigns toolTipText, so the value is whatever a subclass's
     * updateToolTipText last stored.
     */
    public String getToolTipText() {
        return toolTipText;
    }

    protected void updateComponent() {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card card = null;
        // With no current site, the previous card and online state are kept.
        if ( currentSite != null ) {
            card = currentSite.getRemoteSiteElement().getCardHandler()
                .getCardNumbered(componentData.cardNumber);
            if ( card != null && card instanceof AirConCard) {
                this.card = (AirConCard) card;
                setOnline();
            }
            else {
                this.card = null;
                setOffline();
            }
        }
        label.setIcon(getIcon());
        label.setText(getDescription());
        Dimension minSize = getMinimumSize();
        setBounds(
                getXPosition(),
                getYPosition(),
                (int) minSize.getWidth(),
                (int) minSize.getHeight());
        repaint();
        updateToolTipText();
    }

    /**
     * No card gives the question-mark icon; a card whose subclass reports an alarm gives the
     * animated alarm icon; otherwise the OK icon.
     */
    protected Icon getIcon() {
        if ( card != null ) {
            if (! (card instanceof AirConCard)) {
                logCat.error("Can't cast to AirConCard card in getIcon()");
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            if (showAlarmCondition()) {
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            return PNIcon.OK_ICON;
        }
        else
            return PNIcon.QUESTION_MARK_ICON;
    }
    /**
     * Offline cards get an error dialog instead. The title numbers the channel from one, so
     * channel 0 reads as plant 1; channel type and AE fields are all zero.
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
    public void onClick() {
    }
}
