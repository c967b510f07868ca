/*
 * Shows one supervisor card on the site layout as a label. The label's text is the card's decoded
 * connection description and its icon reflects alarm state. updateComponent looks the card up by
 * number on the current site, switches the component online or offline, then refreshes label text,
 * icon and bounds. Clicking opens a readings window and editing opens a property dialog, both on
 * channel set 0, channel 0; both show an error message instead when the card is offline.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.bytearraycard.SupervisorByteArrayCard;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.SupervisorCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class SupervisorComponent extends SiteLayoutComponent
{
    private static final String DEFAULT_TITLE = "Supervisor";
    private JLabel label;
    private SupervisorCard card;
    
    /**
     * One request is shared by every instance, so getConDesc sets the algorithm and bytes,
     * translates, and resets in a single sequence; this keeps one call's state from reaching the
     * next.
     */
    private static TranslationRequest decodeRequest = new TranslationRequest(0);
    /**
     * Creates a component for a new layout element from its card number; classType records which
     * component kind the saved data describes.
     */
    public SupervisorComponent(int cardNumber)
    {
        label = new JLabel(DEFAULT_TITLE);
        
        componentData.cardNumber = cardNumber;
        componentData.classType = 101;
        initGUI();
    }
    /**
     * Rebuilds a component from saved layout data instead of a bare card number.
     */
    public SupervisorComponent(SLComponentDataV2 cd)
    {
        label = new JLabel(DEFAULT_TITLE);
        componentData = cd;
        initGUI();
    }
    
    
    private void initGUI()
    {
        add(label);
        // The font is applied before updateComponent, which sizes the component from its minimum
        // size.
        updateComponentFont();
        updateComponent();
    }
    
    public SiteLayoutComponent[] buildChildComponents()
    {
    	// A supervisor has no child elements, so an empty array is returned rather than null.
    	return new SupervisorComponent[0];
    }

    public void onClick()
    {
        if(card != null)
        {
            new ReadingsWindow(card.getChannelSet(0).getChannel(0));
        }
        else
        {
            JOptionPane.showMessageDialog(null, "This card is currently off line, no reading data available", "Information", 
                    JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /* (non-Javadoc)
     * @see au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutComponent#editProperties()
     */
    public void editProperties()
    {
        if (card == null)
        {
            JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        
        NavigationData navigation = new NavigationData();
        navigation.setCardNumber(card.getCardNumber());
        navigation.setChannelSetNumber(0);
        navigation.setChannelNumber(0);
        navigation.setChannelType(0);
      
        
        PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card "+card.getCardNumber(), 
                false, navigation);
    }
    
    
    public String getToolTipText()
    {
        return "A Supervisor Card";
    }
    public String getDescription()
    {
        return getConDesc();
    }
    
    protected void updateComponent()
    {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card reading = null;
        if (currentSite != null)
        {
            reading = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);
        }
        
        // Any card found at that number that is not a SupervisorCard is treated like a missing
        // one, and the component goes offline.
        if(reading != null && reading instanceof SupervisorCard)
        {
            card = (SupervisorCard)reading;
            this.setOnline();
        }
        else
        {
            card = null;
            setOffline();
        }
        label.setText(getConDesc());
        label.setIcon(getAlarmIcon());
        Dimension dim = getMinimumSize();
        
        // Keeps the stored x,y position but resizes to the minimum size, so the label's new text
        // and icon fit.
        this.setBounds(getXPosition(), getYPosition(), (int)dim.getWidth(), (int)dim.getHeight());
        
        repaint();
    }
   
    
    private String getConDesc()
    {
        String s = "";
        if(card != null)
        {
            // The bytes of attribute 7, row 0 are decoded with the translator algorithm named by
            // the card's byte array card. A null translation, like an offline card, falls back to
            // the default title.
            byte[] data = card.getAttributeBytes(7, 0);
            int algorithm = ((SupervisorByteArrayCard)card.getByteArrayCard()).CONNAME_DESC_TRANSLATOR;
            decodeRequest.setAlgorithm(algorithm);
            decodeRequest.setBytes(data);
            Object o = Translator.getInstance().translate(decodeRequest).getObject();
            decodeRequest.reset();
            if(o != null)
            {
                s = (String)o;
                
            }
            else
            {
                s = DEFAULT_TITLE;
            }
        }
        else
        {
            s = DEFAULT_TITLE;
        }
        
        return s;
    }

    
    private Icon getAlarmIcon()
    {
        Icon icon;
        if(card != null && card.checkAlarm())
        {
            // The animated alarm icon is used only when the card is online and reports an alarm;
            // an offline card shows the OK icon.
            icon = PNIcon.ALARM_ICON_ANIMATED;
        }
        else
        {
            icon = PNIcon.OK_ICON;
        }
        return icon;
    }

   
}
