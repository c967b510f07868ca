/*
 * Shows a label on the site layout panel whose text and icon follow the alarm state of one syscon
 * card, and hands a click to an alarm acknowledgement action for that card. Both constructors fill
 * componentData and then call initGUI, which builds the label and ends by calling updateComponent.
 * updateComponent looks the card up by componentData.cardNumber on the current site, caches it in
 * the card field, sets the component online or offline, and then refreshes the label on the AWT
 * event thread. getDescription, getIcon, editProperties and onClick all read that cached card, so
 * they show the state from the last updateComponent call.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.action.SysconAlarmAcknowledgementAction;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Used to put the syscon alarm acknowledge button onto the site layout panel.
 */
public class SysconAlarmAcknowledgeComponent extends SiteLayoutComponent
{
    /**
     * Text shown at construction; the queued refresh in updateComponent replaces it with
     * getDescription.
     */
    private static final String DEFAULT_TITLE = "Syscon Alarm Ack";

    private JLabel label;
    /**
     * Card found by the last updateComponent call, or null when there is no current site or the
     * numbered card is missing or not a SysConCard; the other methods treat null as the offline
     * case.
     */
    private SysConCard card;


    /**
     * Constructs a new SysconAlarmAcknowledgeComponent
     */
    public SysconAlarmAcknowledgeComponent(int cardNumber)
    {
        componentData.cardNumber = cardNumber;
        // Only the card number and class type are filled in here, while the other constructor
        // takes every field from the supplied data.
        componentData.classType = 114;

        initGUI();
    }

    /**
     * Contruct a SysconAlarmAcknowldegeComponent from the provided
     * SLComponentDataV2 object.
     * @param componentData the data we will use to build the
     * component.
     */
    public SysconAlarmAcknowledgeComponent(SLComponentDataV2 componentData)
    {
        // Replaces the inherited data as a whole, so card number and channel number come from the
        // supplied object before initGUI reads them.
        this.componentData = componentData;

        initGUI();
    }

    private void initGUI()
    {
        label = new JLabel(DEFAULT_TITLE);

        add(label);

        // Size 10 is the starting font size; ChangeFontSizeAction later changes this same setting.
        setComponentFontSize(10);
        updateComponentFont();

        // Not opaque, so the site layout background shows through around the label.
        setOpaque(false);

        // Some operations cant be done if the remote
        //  site element hasnt defined yet.
        updateComponent();
    }

    public SiteLayoutComponent[] buildChildComponents()
    {
        // This component has no children, so an empty array is returned rather than null.
        return new SysconAlarmAcknowledgeComponent[0];
    }

    public void editProperties()
    {

        // Without a resolved card there is nothing to edit, so Edit Properties does nothing while
        // offline.
        if (card != null)
        {
            // The navigation points at the card only: channel set, channel, channel type, AE and
            // AE data source are all set to zero.
            NavigationData data = new NavigationData();
            data.setCardNumber(card.getCardNumber());
            data.setChannelSetNumber(0);
            data.setChannelNumber(0);
            data.setChannelType(0);
            data.setAENumber(0);
            data.setAEDataSourceNumber(0);

            // The title shows the system as channelNumber plus one, so channel number 0 appears as
            // system 1.
            PropertyEditorDialog.createPropertyEditorDialog("Settings for card "
                                                            + card.getCardNumber()
                                                            + " system "
                                                            + (componentData.channelNumber + 1),
                                                            false,
                                                            data);

        }

    }

    /**
     * Tells whoever is interested what our name is.
     * @return a string that represents us.
     */
    public String getDescription()
    {
        if (card != null)
        {
            // Online form, e.g. card number 4 with card description "Press A" gives "4 Press A
            // Alarm ACK".
            return componentData.cardNumber
                   + " " + card.getDescription()
                   + " Alarm ACK";
        }
        else
        {
            // Offline form drops the card description, e.g. "4 Alarm ACK".
            return componentData.cardNumber
                   + " Alarm ACK";
        }
    }


    public String getToolTipText()
    {
        return "Can be used to Acknowledge Alarm on this controller";
    }


    private Icon getIcon()
    {
        if (card != null)
        {
            // An active alarm wins over an acknowledged one, and acknowledged wins over OK.
            if (card.checkAlarm())
            {
                return PNIcon.ALARM_ICON_ANIMATED;
            }
            else if (card.isAlarmAcknowledged())
            {
                return PNIcon.ALARM_ACK_ICON;
            }

            // Give the operator some feedback.
            return PNIcon.OK_ICON;
        }
        // No card is resolved, so the alarm state is unknown.
        return PNIcon.QUESTION_MARK_ICON;
    }

    /**
     * If this is on an on-line component we will be asking the
     * daemon system to perform an action.
     */
    public void  onClick()
    {
        // Ensure this runs on the AWT event thread.
        EventQueue.invokeLater(new Runnable()
                               {
                                   public void run()
                                   {
                                       // A new action is built for each click and gets the card
                                       // cached when the runnable runs, which is null while
                                       // offline.
                                       SysconAlarmAcknowledgementAction action = new SysconAlarmAcknowledgementAction();

                                       action.setCard(card);

                                       // Inside the anonymous class, this is the Runnable, so the
                                       // event source is the Runnable rather than this component.
                                       action.actionPerformed(new ActionEvent(this,
                                                               ActionEvent.ACTION_PERFORMED,
                                                               "Acknowledge Alarm"));
                                   }
                               });
    }

    protected void updateComponent()
    {
        // The card is looked up afresh on each call, so switching the current site changes which
        // card this component shows.
        Site site = SiteSwitch.getCurrentSite();

        // Where are we ?
        Card card = null;
        if (site != null)
        {
            card = site.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);
        }
        // A card of another type at this number leaves the component offline, the same as no card
        // at all.
        if (card != null && card instanceof SysConCard)
        {
            this.card = (SysConCard) card;
            this.setOnline();
        }
        else
        {
            this.card = null;
            this.setOffline();
        }

        // Label changes are queued to the event thread because updateComponent is also reached
        // from the constructor on whatever thread builds the component.
        EventQueue.invokeLater(new Runnable()
                               {
                                   public void run()
                                   {
                                       label.setText(getDescription());
                                       label.setIcon(getIcon());

                                       // Bounds take the minimum size computed from the new text
                                       // and icon, so a longer description widens the component at
                                       // its stored position.
                                       Dimension preferred = getMinimumSize();

                                       // Make sure we can display everything at once.
                                       setBounds(getXPosition(),
                                                 getYPosition(),
                                                 (int) preferred.getWidth(),
                                                 (int) preferred.getHeight());
                                       repaint();
                                   }
                               });

    }
}
