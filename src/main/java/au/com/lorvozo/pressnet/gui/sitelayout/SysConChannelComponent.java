/*
 * Shows one channel of a system controller card on the site layout as a label with a status icon
 * and, for channel set 0, a reading. updateComponent resolves the card and channel on the current
 * site, formats the first active element's reading, sets the online state, then hands label and
 * bounds updates to the event dispatch thread. The icon step there also refreshes the status text
 * used by tooltips. updateComponent writes the fields card, channel, readingText and
 * statusToolTipText; getText, getIcon, getNameText and getToolTipText read them. For channel set 0
 * the label text also depends on a query that load sends to the site.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetShowTempSysMessage;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.SysConStatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

public class SysConChannelComponent extends SiteLayoutComponent
{
    private static final Category logCat = Category.getInstance("SysConChannelComponent");
    private JLabel channelTitle;
    private static final String DEFAULT_TITLE = "Sys Con Channel";
    private SysConCard card;
    private String statusToolTipText;
    /**
     * Applied in initGUI before the shared font update, replacing the default size for this
     * component kind.
     */
    private static final int SYSCON_CHANNEL_DEFAULT_FONT_SIZE = 10;
    private CardChannel channel;
    private String readingText;
    

    
    
    /**
     * Creates a component for one channel of a new layout element; classType tags the saved data
     * with this component kind.
     */
    public SysConChannelComponent(int cardNumber, int channelSetNumber, int channelNumber)
    {
        
        componentData.cardNumber = cardNumber;
        componentData.channelSetNumber = channelSetNumber;
        componentData.channelNumber = channelNumber;
        
        componentData.classType = 102;
        initGUI();
    }
    public SysConChannelComponent(SLComponentDataV2 cd)
    {
        componentData = cd;
        initGUI();
    }
    
    private void initGUI()
    {
        
        channelTitle = new JLabel(DEFAULT_TITLE);
        add(channelTitle);
        
        setComponentFontSize(SYSCON_CHANNEL_DEFAULT_FONT_SIZE);
        updateComponentFont();
        // Made transparent so the layout background shows around the label.
        setOpaque(false);
        
        updateComponent();
    }
    
    public SiteLayoutComponent[] buildChildComponents()
    {
        // Channel set 0 yields ten active element children and set 1 yields eight. Each child is
        // for the same card and channel, with element index counting up from 0. Any other set logs
        // an error and returns null.
        ActiveElementComponent[] childComponents = null;
        
        
        if(componentData.channelSetNumber == 0)
        {
            childComponents = new ActiveElementComponent[10];
        }
        else
        if(componentData.channelSetNumber == 1)
        {
            childComponents = new ActiveElementComponent[8];
        }
        
        if(childComponents != null)
        {
            
            for(int i = 0; i < childComponents.length; i ++)
            {
                childComponents[i] = new ActiveElementComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, i);
            }
        }
        else
        {
            logCat.error("buildChildComponents has detected that componentData.channelSetNumber contains an invalid channel set number");
        }
        return childComponents;
    }
    public String getDescription()
    {
        return getText();
    }
    
    protected void updateComponent()
    {
        Site currentSite = SiteSwitch.getCurrentSite();
        Card cardReading = null;
        if (currentSite != null)
        {
            cardReading = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);
            if (cardReading != null)
            {
                // Assumes the card has the configured channel set and channel. The channel is
                // stored even when the card is not a SysConCard.
                channel = cardReading.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber);
                
                if(componentData.channelSetNumber == 0)
                {
                    // Only channel set 0 gets a reading. The first data source of active element 0
                    // is translated and joined to its row's unit by a space. A NaN value becomes
                    // "-". If the card is missing, readingText keeps its previous value.
                    ActiveElement ae = channel.getActiveElement(0);
                    double value = (Double)cardReading.getTranslatedValue(ae.getDataSource(0));
                    String unit = cardReading.getUnit(ae.getDataSource(0).getRow());
                    if (!Double.isNaN(value))
                    {
                        readingText = ReadingNumberFormat.format(value)+" "+unit;
                    }
                    else
                    {
                        readingText = "-";
                    }
                }
                
            }
        }
        // The component goes offline when there is no current site, no card at that number, or a
        // card of another type.
        if(cardReading != null && cardReading instanceof SysConCard)
        {
            card = (SysConCard)cardReading;
            this.setOnline();
        }
        else
        {
            card = null;
            setOffline();
        }
        
        // label and bounds are updated on the event dispatch thread
        EventQueue.invokeLater(new Runnable() 
        {
            public void run()
            {
                // getIcon refreshes statusToolTipText, which getToolTipText and getNameText read
                // afterwards.
                channelTitle.setIcon(getIcon());
                channelTitle.setText(getText());
                Dimension dim = getMinimumSize();
                
                // Keeps the stored position and resizes to the minimum size, so the new text and
                // icon fit.
                setBounds(getXPosition(), getYPosition(), (int)dim.getWidth(), (int)dim.getHeight());
                
                repaint();
            }
        }); 
    }

    public void onClick()
    {
        if(card != null)
        {
            // The readings window targets the channel's first active element, using the channel
            // stored by updateComponent.
            new ReadingsWindow(card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber), 
                    channel.getActiveElement(0));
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
        navigation.setChannelSetNumber(componentData.channelSetNumber);
        
        navigation.setChannelNumber(componentData.channelNumber);
        navigation.setChannelType(0);
        // Navigation targets active element 0, data source 0 of the channel. The dialog title
        // shows the channel number one-based, so channel 2 appears as system 3.
        navigation.setAENumber(0);
        navigation.setAEDataSourceNumber(0);
        
        
        PropertyEditorDialog.createPropertyEditorDialog(
                "Settings for card "+card.getCardNumber() +" system "+
                (componentData.channelNumber + 1), 
                false, navigation);
    }
    
    
    private String getText()
    {
        String name;
        if(card != null)
        {
            // When online, the label is the channel description. For set 0 this assumes the
            // description is at least three characters long, since its first three are dropped.
            name = card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber).getChannelDescription();
            name.trim();
            if(componentData.channelSetNumber == 0)
            {	
            	
            	System.out.println("SYSCON CHANNLE COMPONENT Reading Value");
                // load sends a message each time the text is built. When it returns 1, the reading
                // is appended after the shortened description.
                if(this.load()==1){
                	  name = name.substring(3)+" "+this.getNameText();
                }else  name = name.substring(3);
            }
        }
        else
        {
            // When offline, the label is card/channel with the channel one-based; card 4, channel
            // 0 gives "4/1".
            name = new StringBuffer().append("").append(componentData.cardNumber).append("/").append(componentData.channelNumber+1).toString(); 
            name = name.trim();
        }
        return name;
    }

   
    
    private Icon getIcon()
    {
        Icon icon;
        if(card != null)
        {
            // channel type 1 uses the aux alarm state, all others the prioritized channel state
            if(channel.getChannelType() != 1)
            {
                // The prioritized state codes map as follows: 0 alarm, 1 defrost, 2 drain or fan
                // delay, 3 isolated, 4 not used, 5 OK, 6 read-only, 7 acknowledged. Any other code
                // shows the no-sensor icon and leaves the previous status text as it was.
                int chState = card.getPrioritizedChannelState(componentData.channelNumber);
                switch(chState)
                {
                    
                    case 0: 
                        icon = PNIcon.ALARM_ICON_ANIMATED; 
                        statusToolTipText = SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                    break;
                    case 5: 
                        icon = PNIcon.OK_ICON; 
                        statusToolTipText =  SysConStatusStringLibrary.CHANNEL_OK;
                    break;
                    case 4: 
                        icon = PNIcon.NOT_USED_ICON; 
                        statusToolTipText =  SysConStatusStringLibrary.CHANNEL_NOT_USED;
                    break;
                    case 6: 
                        icon = PNIcon.READ_OUT_ONLY_ICON; 
                        statusToolTipText =  SysConStatusStringLibrary.CHANNEL_READ_ONLY;
                    break;
                    case 3: 
                        icon = PNIcon.ISOLATED_ICON_ANIMATED; 
                        statusToolTipText =  "Isolated. ";
                    break;
                    case 7:
                        icon = PNIcon.ALARM_ACK_ICON; 
                        statusToolTipText =  "Alarm Acknowledged";
                    break;
                    case 1:
                    	icon = PNIcon.DEFROST_ICON; 
                        statusToolTipText =  "Defrosting.";
                        break;
                    case 2:
                    	icon = PNIcon.DRAIN_ICON; 
                        statusToolTipText =  "Draining or Fan Delay in Progress";
                    break;
                   default: icon =  PNIcon.NO_SENSOR_ICON;
                }   
            }
            else
            {
                // Aux state 3 means alarm, 2 isolated and 0 not used; every other value is shown
                // as OK.
                int auxState = card.getAuxChannelAlarmState(componentData.channelNumber);
                if(auxState == 3)
                {
                    icon = PNIcon.ALARM_ICON_ANIMATED;
                    statusToolTipText =  SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                }
                else
                if(auxState == 2)
                {
                    icon = PNIcon.ISOLATED_ICON_ANIMATED;
                    statusToolTipText = "Isolated. ";
                }
                else
                if(auxState == 0)
                {
                    icon = PNIcon.NOT_USED_ICON;
                    statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
                }
                else
                {
                    icon = PNIcon.OK_ICON;
                    statusToolTipText =  SysConStatusStringLibrary.CHANNEL_OK;
                }
            }
        }
        else
        {
            // An offline card gets the no-sensor icon, and statusToolTipText is left unchanged.
            icon =  PNIcon.NO_SENSOR_ICON ;
        }
        return icon;
    }
    /**
     * Set 0 returns the latest reading text, other sets the last status text, and an offline card
     * a fixed string.
     */
    public String getNameText(){
    	if(card != null){
	    	if (componentData.channelSetNumber == 0) {
	    		return readingText;
	    	}
	    	else  return "Status: "+this.statusToolTipText;
    	}
    	else return "Offline Syscon Channel";
    }
    public String getToolTipText()
    {
        if(card != null)
        {
            String channelDescription;
            if(componentData.channelSetNumber == 0)
            {
                // The set 0 tooltip combines the card number, trimmed description, reading and
                // status. Other sets append the status straight after the untrimmed description.
                channelDescription =  
                    new StringBuffer().append(componentData.cardNumber).append(
                            "/").append(card.getChannelSet(componentData.channelSetNumber).getChannel(
                                    componentData.channelNumber).getChannelDescription().trim()).append(" first probe reading ").append(readingText).append(" Status: ").append(statusToolTipText).toString();
            
            }
            else
            {
                channelDescription =  
                    new StringBuffer().append(componentData.cardNumber).append(
                            "/").append(card.getChannelSet(componentData.channelSetNumber).getChannel(
                                    componentData.channelNumber).getChannelDescription()).append("Status: ").append(statusToolTipText).toString();
            }
            return channelDescription;
        }
        else
        {
            return "Offline Syscon Channel";
        }
    }
    /**
     * Sends GetShowTempSysMessage on the current site's session, so a current site must exist. It
     * returns the message's reported number when sending succeeds and 2 otherwise; getText appends
     * the reading only for 1.
     */
    public int load(){
    	
    	GetShowTempSysMessage message  = new GetShowTempSysMessage(SiteSwitch.getCurrentSite().getMessageSession());
    	if(this.sendMessage(message)){
    		 return message.getSingalNumber();
    	}
        else return 2;
    }
    protected boolean sendMessage(Message msg)
    {
        boolean result = false;
        try
        {
            msg.send();
            
            // Only state 2 after sending counts as success. Any other state logs the message's
            // error text, and a MessageException is logged; both return false.
            if(msg.getState() == 2 )
            {
              result = true;
            }
            else
            {
                logCat.error(
                        new StringBuffer().append("ClientRemoteSiteInformation.sendMessage").
                        append(", message had this error :").
                        append(msg.getErrorMessage()).toString()); 
            }
        }
        catch(MessageException e)
        { 
            logCat.error(
                    "Problem sending message",
                    e);  
        }
        return result;
    }
}
