/*
 * Draws one active element of a SysCon card on the site layout as a label with an icon and text.
 * updateComponent looks up the card, channel and element on the current site. It then queues an
 * event-thread task that sets the icon and text and sizes the label to its minimum size, and it
 * rebuilds the tooltip. Choosing the icon also writes statusToolTipText, which the tooltips embed,
 * so a tooltip carries whatever status the last icon pass set. A click opens a readings window,
 * editing opens a property dialog, and load asks the site whether the reading should follow the
 * name.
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

public class ActiveElementComponent extends SiteLayoutComponent
{
   private static Category logCat = Category.getInstance(ActiveElementComponent.class.getName());
   
   // The basic component is a displayed as a label together with an icon
   private JLabel disp;

   // The card model(s)
   private SysConCard card;
   /**
    * Set to null when there is no site, the card is not a SysConCard or the channel is missing.
    * Most methods check it before showing live data.
    */
   private ActiveElement ae = null;

   /**
    * Returned by getToolTipText; rebuilt by updateToolTipText and overwritten by updateNameTipText
    * for non-sensor or offline elements.
    */
   private String toolTipText;
   /**
    * Set as a side effect of getIcon and appended to the tooltip text.
    */
   private String statusToolTipText;

   // Construction from card, channel set, channel and active element numbers
   public ActiveElementComponent( int cardNumber, int chanSetNumber, int chanNumber, int aeNumber )
   {
      componentData.cardNumber = cardNumber;
      componentData.channelSetNumber = chanSetNumber;
      componentData.channelNumber = chanNumber;
      componentData.aeNumber = aeNumber;      
      componentData.classType = 103;
      initGUI();
   }

   // Construction from component data
   public ActiveElementComponent( SLComponentDataV2 c )
   {
      // The layout data is used as supplied; classType is not set here, so it comes from that
      // data.
      componentData = c;
      initGUI();
   }

   // Builds the static parts of the component
   private void initGUI()
   {
      disp = new JLabel( "Active Element" );

      setOpaque(false);
      add( disp );
      
      updateComponentFont();
      updateComponent();
      
      revalidate();
      repaint();
   }

   public SiteLayoutComponent[] buildChildComponents()
   {
      return new ActiveElementComponent[0];
   }

   public String getToolTipText()
   {
      return toolTipText;
   }

   /**
    * Refreshes the model references from the current site. With no site or a card that is not a
    * SysConCard, both ae and card are cleared; with a missing channel, only ae is cleared. Either
    * way the component goes offline.
    */
   protected void updateComponent()
   {
      Site lsite = SiteSwitch.getCurrentSite();
      Card lcard = null;
      if( lsite != null )
         lcard = lsite.getRemoteSiteElement().getCardHandler().getCardNumbered( componentData.cardNumber );

      if( lcard != null && lcard instanceof SysConCard )
      {
         card = (SysConCard)lcard;
         CardChannel c = card.getChannelSet( componentData.channelSetNumber ).getChannel( componentData.channelNumber );
         if( c != null )
         {
            setOnline();
            ae = c.getActiveElement( componentData.aeNumber );
         }
         else
         {
            ae = null;
            setOffline();
         }

      }
      else
      {
         ae = null;
         card = null;
         setOffline();
      }
      // Label changes, bounds and getIcon run on the event thread, so statusToolTipText changes
      // only when this task runs.
      EventQueue.invokeLater( new Runnable()
         {
            public void run()
            {
               disp.setIcon(getIcon());
               disp.setText(getText());
               Dimension d = getMinimumSize();
               setBounds( getXPosition(), getYPosition(), (int)d.getWidth(), (int)d.getHeight() );               
               repaint();
            }});
      // This runs at once on the calling thread, so the tooltip may embed the status left by the
      // previous icon update.
      updateToolTipText();
   }

   /**
    * Builds the value shown after the name when load() returns 1. For sensor inputs (channel set
    * 0) it returns only the reading and leaves toolTipText alone: an open-circuit probe gives
    * Open, closed-circuit gives Closed, NaN gives a dash, and anything else the formatted value
    * followed by its unit. For other inputs it stores and returns the card:description tooltip.
    */
   private String updateNameTipText()
   {
      double value = Double.NaN;
	   String tip = null;
	   String status = null;

      if( ae != null )
      {
         // Is it a sensor
			if (componentData.channelSetNumber == 0)
			{
            value = ((Double)ae.getCardChannel().getCardChannelSet().getCard().getTranslatedValue( ae.getDataSource(0) )).doubleValue();
				String unit = ae.getCardChannel().getCardChannelSet().getCard().getUnit( ae.getDataSource(0).getRow() );
				if( value == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT.doubleValue() )
					status = "Open";
				else if( value == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT.doubleValue() )
					status = "Closed";
				else if( !Double.isNaN( value ) )
					status = ReadingNumberFormat.format( value ) + unit;
				else
					status = "-";

            return status;
			}
			else
			{
				// The trimmed description must have at least three characters; the first three are
				// dropped, so "01 Fan" becomes "Fan".
				tip = "" + componentData.cardNumber + ":" + ae.getDescription().trim().substring( 3 ) + 
					" Status:" + statusToolTipText;
			}

         toolTipText = tip;
      }
      else
      {
         toolTipText = "Offline Syscon sensor input";
      }
      return toolTipText;
   }

   /**
    * Uses the same reading logic as updateNameTipText but builds the full tooltip. For example,
    * card 2, channel "01 Room" and element "01 Probe" with an open-circuit reading give
    * "2:Room/Probe is reading Open Status:" followed by the last status phrase.
    */
   private void updateToolTipText()
   {
      double value = Double.NaN;
	   String tip = null;
	   String status = null;

      if( ae != null )
      {
			// Is it a sensor
			if (componentData.channelSetNumber == 0)
			{
				value = ((Double)ae.getCardChannel().getCardChannelSet().getCard().getTranslatedValue( ae.getDataSource(0) )).doubleValue();
				String unit = ae.getCardChannel().getCardChannelSet().getCard().getUnit( ae.getDataSource(0).getRow());
				if( value == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT.doubleValue() )
					status = "Open";
				else if( value == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT.doubleValue() )
					status = "Closed";
				else if( !Double.isNaN( value ) )
					status = ReadingNumberFormat.format( value ) + unit;
				else
					status = "-";
				tip = "" + componentData.cardNumber + ":" + ae.getCardChannel().getChannelDescription().trim().substring( 3 ) + 
								"/" + ae.getDescription().trim().substring( 3 ) + " is reading "+status + " Status:" + statusToolTipText;
			}
			else
			{
				tip = "" + componentData.cardNumber + ":" + ae.getDescription().trim().substring( 3 ) + 
					" Status:" + statusToolTipText;
			}

         toolTipText = tip;
      }
      else
      {
         toolTipText = "Offline Syscon sensor input";
      }
   }

	// 0 = door closed, 1 = door open, 2 = undefined
	private int getDoorSwitch()
	{
      double value = Double.NaN;
		int retValue = 2;
		if( ae != null && componentData.channelSetNumber == 0)
		{
			value = ((Double)ae.getCardChannel().getCardChannelSet().getCard().getTranslatedValue( ae.getDataSource(0) )).doubleValue();
			if( value == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT.doubleValue() )
				retValue = 1;
			else if( value == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT.doubleValue() )
				retValue = 0;
		}
		return retValue;
	}

   /**
    * Picks the icon from the card's alarm data and records the matching status phrase. With no
    * card or no element it returns the no-sensor icon; states that match no case end at the OK
    * icon.
    */
   private Icon getIcon()
   {
      // If the site is online lets get some data
      if( card != null && ae != null )
      {
         // So we don't keep casting it all the time
         SysConCard c;
         try
         {
            c = (SysConCard)card;
         }
         catch( ClassCastException cce )
         {
            logCat.error("Class Cast Error trying to change to a syscon card in getIcon()", cce );
            return PNIcon.ALARM_ICON_ANIMATED;
         }
            // For channel type 1, the element's auxiliary alarm status maps 0 to not used, 1 to
            // OK, 2 to isolated and 3 to alarm. Other values fall to the OK icon at the end
            // without setting a status.
            if( ae.getChannel().getChannelType() == 1 )
            {
               int alarmValue = c.getAuxilliaryAEAlarmStatus( ae.getChannel(), ae.getAENumber());
               switch( alarmValue )
               {
                  case 1:
					   statusToolTipText = SysConStatusStringLibrary.CHANNEL_OK;
                  return PNIcon.OK_ICON;
               case 2:
                  statusToolTipText = "Isolated. ";
                  return PNIcon.ISOLATED_ICON_ANIMATED;
               case 3:
                  statusToolTipText = SysConStatusStringLibrary.CHANNEL_IN_ALARM;
                  return PNIcon.ALARM_ICON_ANIMATED;
               case 0:
                  statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
                  return PNIcon.NOT_USED_ICON;
               default:
                  break;
               }
            }
            else
            {
					// All other channel types combine the channel's prioritized state with the
					// element's own alarm state.
					int cstat = c.getPrioritizedChannelState( componentData.channelNumber );
					int estat = c.getAlarmState(componentData.channelNumber, ae.getAENumber());
					
					int doorSwitch = getDoorSwitch();
					// When the door switch is known, only channel state 5 picks an icon: an open
					// door shows read-out-only and a closed door shows OK. Any other channel state
					// ends at the OK icon below.
					if( doorSwitch != 2 )
					{
						if( cstat == 5 )
						{
							if( doorSwitch == 1 )
							{
								statusToolTipText = "Door is OPEN";
								return PNIcon.READ_OUT_ONLY_ICON;
							}
							else if( doorSwitch == 0 )
							{
								statusToolTipText = "Door is CLOSE";
								return PNIcon.OK_ICON;
							}
						}
						// Dont get too involved here...focus on ambient/ door / null input.
					}
					else
					{
						// Element state 5 means not used, whatever the channel state.
						if( estat == 5 )
						{
							statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
							return PNIcon.NOT_USED_ICON;
						}
						// Channel states 0, 5 and 7 depend on the element state. States 1, 2, 3, 4
						// and 6 each map straight to their own icon, and any other value ends at
						// the OK icon below.
						switch( cstat )
						{
							case 0:
							case 5:
							case 7:
							{
								// In this branch the door switch is undefined, so element states
								// 1, 2, 4 and 6 all go on to the channel-state checks after this
								// switch.
								switch( estat )
								{
									case 0:
									{
										statusToolTipText = "Okay. ";
										return PNIcon.OK_ICON;
									}
									case 1:
									case 2:
									case 6:
									{
										// Shown as an alarm below
										break;
									}
									case 3:
									{
										statusToolTipText = "Sensor Not Found";
										return PNIcon.NO_SENSOR_ICON;
									}
									case 4:
									{
										if( doorSwitch == 1 )
										{
											statusToolTipText = "Door is OPEN";
											return PNIcon.READ_OUT_ONLY_ICON;
										}
										else if( doorSwitch == 0 )
										{
											statusToolTipText = "Door is CLOSE";
											return PNIcon.OK_ICON;
										}
										break;
									}
									default:
									{
										return PNIcon.OK_ICON;
									}
								}
								// All get shown at the below
								if( cstat == 0 )
								{
									// Element state 1 reads as a low temperature alarm and 2 as a
									// high one; 4 or 6 reads as a general input alarm.
									if( estat == 1 )
										statusToolTipText = "Low Temp Alarm";
									else if( estat == 2)
										statusToolTipText = "High Temp Alarm";
									else
										statusToolTipText = "X Input Alarm";
									return PNIcon.ALARM_ICON_ANIMATED;
								}
								else if( cstat == 7 )
								{
									statusToolTipText = "Alarm Acknowledged";
									return PNIcon.ALARM_ACK_ICON;
								}							
								else
								{
									statusToolTipText = "Okay. ";
									return PNIcon.OK_ICON;
								}	
							}
							case 2:
							{
								statusToolTipText = "Draining or Fan Delay in Progress";
								return PNIcon.DRAIN_ICON;
							}
							case 4:
							{
								statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
								return PNIcon.NOT_USED_ICON;
							}
							case 3:
							{
								statusToolTipText = "Isolated. ";
								return PNIcon.ISOLATED_ICON_ANIMATED;
							}
							case 1:
							{
								statusToolTipText = "Defrosting.";
								return PNIcon.DEFROST_ICON;
							}
							case 6:
							{
								statusToolTipText = SysConStatusStringLibrary.CHANNEL_READ_ONLY;
								return PNIcon.READ_OUT_ONLY_ICON;
							}
						}

					}
				}
				// Reached for unmatched auxiliary values, door-switch inputs outside channel state
				// 5, and unknown channel states. statusToolTipText keeps its earlier value.
				return PNIcon.OK_ICON;
      }

      return PNIcon.NO_SENSOR_ICON;
   }

   public String getDescription()
   {
      return getText();
   }

   /**
    * Drops the first three characters of the description and appends the reading when load()
    * returns 1, so each call sends a message to the site. When offline it shows
    * card/channel/element, counting channel and element from 1: card 3, channel 0, element 2 gives
    * "3/1/3".
    */
   private String getText()
   {
      if( card != null && ae != null ) 
      {
         String txt = ae.getDescription();
         System.out.println("SYSCON ACTIVE ELEMENT COMPONENT Show Value");
			// Load the flag from the site
         return (load() == 1)? txt.substring( 3 ).trim() + " " + updateNameTipText() : 
			   txt.substring( 3 ).trim();
      }
      else
      {
         return ("" + componentData.cardNumber + "/" + (componentData.channelNumber + 1) + "/" + (componentData.aeNumber + 1 )).trim();
      }
   }

   /**
    * The readings window opens only when both card and element are live; otherwise an error dialog
    * is shown.
    */
   public void onClick()
   {
      if( card != null && ae != null )
         new ReadingsWindow( card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber), ae );
      else
         JOptionPane.showMessageDialog( null, "This card is currently off line, no reading data available", "Information", JOptionPane.ERROR_MESSAGE );
   }

   /**
    * Points the property dialog at data source 0 of this element. The title shows the channel
    * number counted from 1.
    */
   public void editProperties()
   {
      if (ae != null)
      {
         NavigationData nd = new NavigationData();
			nd.setCardNumber( ae.getChannel().getCardChannelSet().getCard().getCardNumber() );
		   nd.setChannelSetNumber( ae.getChannel().getCardChannelSet().getChannelSetNumber() );
         nd.setChannelNumber( ae.getChannel().getChannelNumber() );
			nd.setChannelType( ae.getChannel().getChannelType() );            
         nd.setAENumber( ae.getAENumber());
         nd.setAEDataSourceNumber( 0 );

         PropertyEditorDialog.createPropertyEditorDialog( "Settings for card " + card.getCardNumber() + " system " + (ae.getChannel().getChannelNumber() + 1), false, nd );         
      }
      else
      {
         logCat.warn( "ActiveElementComponent should edit local properties" );
      }
   }
	
	
	 // Asks the site whether the reading is shown with the name; 2 if the message fails
	 public int load()
	 {
		 // Stays 2 when sending fails or the reply state is not 2, which makes getText show the
		 // name only.
		 int signal = 2;
		 GetShowTempSysMessage msg = new GetShowTempSysMessage( SiteSwitch.getCurrentSite().getMessageSession() );
		 if( sendMessage( msg ) )
		 {
			 signal = msg.getSingalNumber();
		 }
		 return signal;
	 }

	 /**
	  * Treats message state 2 as success. Any other state, or a MessageException, is logged and
	  * gives false.
	  */
	 protected boolean sendMessage( Message m )
	 {
		 boolean ok = false;

		  try
		  {
		      // Send the message
			  m.send();		       

		      // If the message is OK, return the status specified
			  if( m.getState() == 2 )
		      {
				ok = true;
		      }
			  else
				 logCat.error( "ClientRemoteSiteInformation.sendMessage, message had this error :" + m.getErrorMessage());
		  }
		  catch( MessageException e)
		  {
			logCat.error( "Problem sending message", e );
		  }
		  return ok;
	 }

}
