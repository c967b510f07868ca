/*
 * Shows one channel of an LTCLK card on the site layout as a label whose text and icon follow the
 * channel's use setting, light output and analog output state. updateComponent looks the card up
 * by number on the current site and keeps it, or null, in card. It then queues a Swing task that
 * rebuilds the label text through getDescription and the icon through getIcon. getDescription asks
 * the site for a signal number through load and sendMessage, and adds getReadingValue's status
 * text when that number is 1. getToolTipText, getReadingValue and getIcon all branch on the same
 * card fields, so with no card they fall back to offline text or a question mark icon.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetShowTempLtclkMessage;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

/**
 * This is a class for interacting with Ltclk cards on the client.
 */

public class LtclkCardChannelComponent extends SiteLayoutComponent
{

    /**
     * Logger that sendMessage uses to record failed sends.
     */
    private static final Category logCat = Category.getInstance(LtclkCardChannelComponent.class.getName());
   /**
    * Text the label shows until the task queued by updateComponent replaces it.
    */
   private static final String DEFAULT_TITLE = "LTCLK Card Channel";

        private JLabel label;

	/**
	 * The card found on the current site by the last updateComponent, or null when the site has no
	 * LtclkCard with componentData.cardNumber; every display and click method branches on it.
	 */
	private LtclkCard card;
        private boolean error=false;
        private StringBuffer errorMsg = new StringBuffer();

   /**
    * Builds a component for a new layout entry, storing the card, channel set and channel indices
    * and class type 130 in componentData before initGUI runs, because the first update reads them.
    */
   public LtclkCardChannelComponent( int cardNumber, int channelSetNumber, int channelNumber )
   {
      componentData.cardNumber = cardNumber;
      componentData.channelSetNumber = channelSetNumber;
      componentData.channelNumber = channelNumber;
      componentData.classType = 130;

      initGUI();
   }

   /**
    * Rebuilds a component from saved layout data; the given object becomes componentData itself,
    * so the component and the caller share it.
    */
   public LtclkCardChannelComponent( SLComponentDataV2 slCompData )
   {
      componentData = slCompData;
      initGUI();
   }

   /**
    * The label has to exist before updateComponent is called, because the task that method queues
    * sets the label's text and icon.
    */
   private void initGUI()
   {
		label = new JLabel( DEFAULT_TITLE );
		add( label );
      
		// The font size is set before updateComponentFont so the label is first drawn at size 10.
		setComponentFontSize( 10 );
		updateComponentFont();

      // Not opaque, so the layout behind the label shows through around it.
      setOpaque( false );

		updateComponent();
   }

   public SiteLayoutComponent[] buildChildComponents()
   {
      // A channel is a leaf in the layout tree, so this returns an empty array.
      return new LtclkCardChannelComponent[0];
   }

   public void editProperties()
   {
      // With no card there is nothing to edit, so the user gets a message and no dialog opens.
      if (card == null)
      {
         JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
         return;
      }
      // The card number comes from the live card and the set and channel from componentData; they
      // agree because updateComponent finds the card by componentData.cardNumber.
      NavigationData navData = new NavigationData();
      navData.setCardNumber( card.getCardNumber() );
      navData.setChannelSetNumber( componentData.channelSetNumber );
      navData.setChannelNumber( componentData.channelNumber );

      navData.setChannelType( 0 );
      navData.setAENumber(0);
      navData.setAEDataSourceNumber(0);


      // The title shows the channel one-based, so channelNumber 0 appears as plant 1.
      PropertyEditorDialog.createPropertyEditorDialog( "Settings for card " + card.getCardNumber() + " plant " + (componentData.channelNumber+1), false, navData );
      }

      /**
       * Used for the label text, so each refresh runs getDesc and with it the message sent by
       * load.
       */
      public String getDescription()
   {
      return getDesc();
   }

   /**
    * Online, the text is the channel's own description; offline, it falls back to card and
    * one-based channel, so card 4 channel 0 gives "4/1".
    */
   private String getDesc()
   {
      if( card != null )

         {
            // Relies on the card holding the channel set and channel at the stored indices.
            String s = card.getChannelSet( componentData.channelSetNumber ).getChannel( componentData.channelNumber ).getChannelDescription();
            s.trim();
            // Append the current reading when the site reports signal 1
            if(load()==1)
            {
               // The status text is joined with no separator; its reading and relay strings begin
               // with their own space.
               s = s + getReadingValue();
            }
            return s;

         } else
         {
            // We can not identify this as anything offline.
            return ( "" + componentData.cardNumber + "/" + ( componentData.channelNumber + 1 ) ).trim();
         }
   }

     /**
      * Builds hover text from the channel's use setting: 0 not used, 1 light output state, 2
      * reading with its custom unit, 3 reading in ppm; with no card, or any other setting, the
      * offline text stays.
      */
     public String getToolTipText()
   {
       String toolTip =  "Offline Ltclk Card";

        if( card != null )
	  {

              // Both values are read up front; analogStatus is only looked at for settings 2 and
              // 3.
              int useSetting = card.getChannelUseSetting(componentData.channelSetNumber, componentData.channelNumber );
              int analogStatus = card.getAnalogOutputUsedStatus(componentData.channelSetNumber, componentData.channelNumber );

          switch (useSetting) {
              case 0:
                  toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" is Not Used";
                  break;
              case 1:
                  int relayUsedStatus = card.getLightOutputUsedStatus( componentData.channelSetNumber, componentData.channelNumber );
                  int relayStatus = card.getLightOutputStatus( componentData.channelSetNumber, componentData.channelNumber );

                  // An unused light output is reported before its state is read; relay states
                  // other than -1, 0 and 1 leave the offline text.
                  if(relayUsedStatus==0){
                      toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Light Output is not Used";
                  }
                  else{

                      switch (relayStatus) {
                          case -1:
                              toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Light Output is ERROR";
                              break;
                          case 0:
                              toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Light Output is OFF";
                              break;
                          case 1:
                              toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Light Output is ON";
                              break;
                      }
                  }
                  break;
              case 2:
                  // When analogStatus is 0 no analog output text is added, only the reading and
                  // unit.
                  if(analogStatus==0){
                  toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading: "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+" "+card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber );

                  }
                  else{
                      
                     // The translated value is cast to Double and truncated to an int; 2 or less
                     // selects the voltage text, anything higher the virtual output text.
                     int virtualStatus =((Double)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 123)).intValue();
                      
                      if(virtualStatus<=2){

					 // Dividing by 10.0 gives the number shown in volts, so a status of 57 reads
					 // as "5.7V".
					 double tempAnalog = card.getAnalogOutputStatus( componentData.channelSetNumber, componentData.channelNumber )/10.0;
                         toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading: "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+" "+card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber )+" Analog Output: "+tempAnalog+"V";
                     
				  }else{

                           toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading: "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+" "+card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber )+" Analog Output: Virtual Analog Output";

				  }

                       }
                  break;
              case 3:

                   if(analogStatus==0){
                  // Setting 3 shows the reading in ppm instead of the card's custom unit, and
                  // otherwise takes the same analog branches as setting 2.
                  toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading is "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+ " ppm";

                  }
                   else{
                        // Same truncation and threshold of 2 as in setting 2.
                        int virStatus3 =((Double)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 123)).intValue();
                      
                      if(virStatus3<=2){

					 double tempAnalog = card.getAnalogOutputStatus( componentData.channelSetNumber, componentData.channelNumber )/10.0;
                         toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading is "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber ) + " ppm" + " Analog Output: "+tempAnalog+"V";
                     
				  }else{

                           toolTip = componentData.cardNumber+"LTCLK Card "+card.getDescription( componentData.channelSetNumber, componentData.channelNumber )+" Reading is "+card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+" ppm" + " Analog Output: Virtual Analog Output";

				  }
                       }
                  break;
              default:
          }
	}

      return toolTip;
   }


   /**
    * Chooses the icon in order: not used, then alarm or proof alarm, then light output state when
    * that output is used, otherwise OK; with no card it returns the question mark.
    */
   private Icon getIcon()
   {
      if( card != null )
      {
         int useSetting = card.getChannelUseSetting( componentData.channelSetNumber, componentData.channelNumber );
         // Read before the use check, but only looked at once the channel is in use and not in
         // alarm.
         int relayUSed = card.getLightOutputUsedStatus( componentData.channelSetNumber, componentData.channelNumber );

         // The channel is not used
         if( useSetting == 0 )
         {
            return PNIcon.NOT_USED_ICON;

         } else
         {
            int alarmStatus = card.getAlarmStatus( componentData.channelSetNumber, componentData.channelNumber );
            int proofStatus = card.getProofStatus( componentData.channelSetNumber, componentData.channelNumber );

            // If we are in alarm...
            if( ( alarmStatus == 1 ) || ( proofStatus == 1 ) )
            {
               // Alarm outranks relay state, so a channel with its light on still shows the
               // animated alarm.
               return PNIcon.ALARM_ICON_ANIMATED;
            }
            else{
             if (relayUSed==1){
            int relayStat = card.getLightOutputStatus( componentData.channelSetNumber, componentData.channelNumber );
            if( relayStat == 0 )
               {
                  return PNIcon.RELAY_OFF;
               }
               else if( relayStat == 1 )
               {
                  return PNIcon.OK_ICON;

               } else
               {
                  // Any relay state other than 0 or 1, such as -1, shows the no-sensor icon.
                  return PNIcon.NO_SENSOR_ICON;
               } 
            } 
             else{
                 // A used channel without a used light output and without alarms counts as OK.
                 return PNIcon.OK_ICON;
             }  }
            
         }
      }

      // Reached only when no card is found.
      return PNIcon.QUESTION_MARK_ICON;
   }

   public void onClick()
   {
      if( card != null )
      {
          // Opens a readings window for this channel; no reference is kept, so each click builds a
          // new window.
          new ReadingsWindow(card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber));

      } else
      {
         JOptionPane.showMessageDialog( null, "This card is currently off line, no reading data available", "Information", JOptionPane.ERROR_MESSAGE );
      }
   }

   /**
    * Finds the card by number on every call, so a card that comes online or is replaced is picked
    * up on the next refresh; a card of any other type counts as offline.
    */
   protected void updateComponent()
   {
      Site site = SiteSwitch.getCurrentSite();
      Card newCard = null;
      if( site != null )
      {
         newCard = site.getRemoteSiteElement().getCardHandler().getCardNumbered( componentData.cardNumber );
      }

      // The instanceof test guards the cast below, so a different card type at this number never
      // becomes card.
      if( ( newCard != null ) && ( newCard instanceof LtclkCard ) )
      {
         card = (LtclkCard)newCard;

		      setOnline();

      } else
      {
         // Clearing card makes every later display call use its offline branch.
         card = null;
		      setOffline();
      }
      
      // The label text, icon and bounds change on the event dispatch thread; getDescription runs
      // inside the task, so load's message is sent from that thread.
      EventQueue.invokeLater( new Runnable()
      {
         public void run()
         {
      
	      		label.setText( getDescription() );
		      label.setIcon( getIcon() );
            
	      		// The size is taken after the text and icon change so the bounds fit the new label
	      		// at the stored layout position.
	      		Dimension dim = getMinimumSize();
		      setBounds( getXPosition(), getYPosition(), (int)dim.getWidth(), (int)dim.getHeight() );
            
		      repaint();
         }
      });
   }

     /**
      * Asks the current site for its signal number with a GetShowTempLtclkMessage; when the send
      * fails it returns 2, which is not 1, so getDesc leaves the reading out.
      */
     public int load(){

                 int reading = 2;
                 // Needs a current site, since its message session is used with no null check.
                 GetShowTempLtclkMessage getTemps = new GetShowTempLtclkMessage(SiteSwitch.getCurrentSite().getMessageSession());
                 if( sendMessage(getTemps) )
                 {
                     reading = getTemps.getSingalNumber();

                 }

                 return reading;
    }

        /**
         * Returns true only when send throws no MessageException and the message state is 2
         * afterwards; any other state logs the message's error text and an exception is logged
         * with its trace, both returning false.
         */
        protected boolean sendMessage(Message message){
        boolean sendSuccess = false;
        try
        {
            message.send();

            if(message.getState()==2 )
            {
                sendSuccess = true;

            }
            else
            {
                //We have had an error sending this message, log it.
                logCat.error("ClientRemoteSiteInformation.sendMessage, message had this error :"+message.getErrorMessage() );
            }
        }
        catch(MessageException mExp)
        {
            logCat.error("Problem sending message", mExp);
        }

        return sendSuccess;
      }

         /**
          * Short status text for the label, following the same use-setting cases as getToolTipText
          * but without card number or description, and naming the light output a relay output.
          */
         public String getReadingValue(){
		
		String currentStatus = "Offline Ltclk Card";

		if( card != null )
		{
			int useSetting = card.getChannelUseSetting( componentData.channelSetNumber, componentData.channelNumber );
                        int analogStatus = card.getAnalogOutputUsedStatus(componentData.channelSetNumber, componentData.channelNumber);
			
			switch (useSetting)
		      {
			case 0:
				currentStatus = "Not Used";
				break;
				
			case 1:
                              
                               int relayUsedStatus = card.getLightOutputUsedStatus( componentData.channelSetNumber, componentData.channelNumber );
				int relayStatus = card.getLightOutputStatus( componentData.channelSetNumber, componentData.channelNumber );
                                
                                // An unused relay output is reported before its state is read; an
                                // unknown state such as 5 leaves the offline text.
                                if(relayUsedStatus==0){
                                    
                                    currentStatus = " Relay Output is not Used";
                                    
                                }else{
                                
				switch (relayStatus)
			      {
				case 0:
					currentStatus = " Relay Output is OFF";
					break;
				case 1:
					currentStatus = " Relay Output is ON";
					break;
				case -1:
					currentStatus = " Relay Output is ERROR";
					break;
				}
                                
                                }
				break;   

                        case 2:
                          // When analogStatus is 0 only the reading and custom unit are shown.
                          if(analogStatus==0){  
				currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber ) + " " + card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber );
                         }
                          else{
                              
                                // Same rule as the tooltip: the truncated value picks volts when 2
                                // or less and the virtual output text otherwise.
                                int virtualStatus =((Double)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 123)).intValue();
                      
                              if(virtualStatus<=2){

                                // A raw status of 120 shows as "12.0V".
                                double tempAnalog = card.getAnalogOutputStatus( componentData.channelSetNumber, componentData.channelNumber )/10.0;
                                currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber ) + " " + card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber )+" Analog Output: "+tempAnalog+"V";

                                    }else{

                                   currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber ) + " " + card.getCustomUnit( componentData.channelSetNumber, componentData.channelNumber )+" Analog Output: Virtual Analog Output";

                                    }
                              
                          }
                          break;
                        case 3:

                            if(analogStatus==0){
                          // Setting 3 always uses ppm instead of the custom unit.
                          currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber ) + " ppm";

                         }
                            else{

                               // Same threshold of 2 as setting 2 before choosing the analog text.
                               int virStatus3 =((Double)card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 123)).intValue();

                           if(virStatus3<=2){

                                double tempAnalog = card.getAnalogOutputStatus( componentData.channelSetNumber, componentData.channelNumber )/10.0;
                                currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+ " ppm" + " Analog Output: "+tempAnalog+"V";

                                    }else{

                                   currentStatus = " " + card.getReadingValue( componentData.channelSetNumber, componentData.channelNumber )+ " ppm" + " Analog Output: Virtual Analog Output";

                                    }

                            }
                          break;
                      }

                    }
              // A card whose use setting is outside 0 to 3 skips the switch and also returns the
              // offline text.
              return currentStatus;
          }
   
}
