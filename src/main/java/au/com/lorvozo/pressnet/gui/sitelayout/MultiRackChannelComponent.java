/*
 * Shared base for layout components bound to one channel of a remote multi rack card, where
 * subclasses set card on each update. getAlarmIcon maps the channel status to an icon and at the
 * same time stores the status text that getToolTipText shows, so the icon has to be computed
 * before the tooltip reads correctly. Clicking opens the channel's readings and editing opens a
 * settings dialog titled by channel set.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.NavigationData;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This is the 'superclass' for all objects on the site which interact with remote multi rack cards.
 */

public abstract class MultiRackChannelComponent extends SiteLayoutComponent
{
	/**
	 * Set by subclasses on each update and null when offline; every method here checks it first.
	 */
	protected MultiRackCard card;
        /**
         * Written only by getAlarmIcon and read only by getToolTipText.
         */
        protected String statusToolTipText;

     public SiteLayoutComponent[] buildChildComponents()
   {
      return new MultiRackChannelComponent[0];
   }


   /**
    * Maps channel status 0 to 3 to an icon; any other status, or no card, returns null and keeps
    * the previous status text.
    */
   protected Icon getAlarmIcon()
   {
      if( card != null )
      {
         switch( card.getChannelStatus( componentData.channelSetNumber, componentData.channelNumber ) )
         {
            case 0:
               statusToolTipText = StatusStringLibrary.NOT_USED;
               return PNIcon.NOT_USED_ICON;
            case 1:
               statusToolTipText = StatusStringLibrary.READ_ONLY;
               return PNIcon.READ_OUT_ONLY_ICON;
            case 2:
               //Rack channels report a fault, the others an alarm.
                  if( componentData.channelSetNumber == 0 )
                     statusToolTipText = StatusStringLibrary.IN_FAULT;
                  else
			      statusToolTipText = StatusStringLibrary.IN_ALARM;
               return PNIcon.ALARM_ICON_ANIMATED;
            case 3:
               statusToolTipText = StatusStringLibrary.OK;
               return PNIcon.OK_ICON;
         }
      }
      return null;
   }
   
   public String getToolTipText()
   {
      // Uses the last text getAlarmIcon stored, so before any known status it ends in "null".
      return getDescription() + " Status: " + statusToolTipText;
   }

   public void onClick()
   {
      if( card != null )
      {
         new ReadingsWindow( card.getChannelSet( componentData.channelSetNumber ).getChannel( componentData.channelNumber ) );

      } else
      {
         JOptionPane.showMessageDialog( null, "This card is currently off line, no reading data available", "Information", JOptionPane.ERROR_MESSAGE );
      }
   }

   /**
    * Does nothing when offline, unlike onClick, which shows a message.
    */
   public void editProperties()
   {
      if( card != null )
      {
         NavigationData navData = new NavigationData();
         navData.setCardNumber( componentData.cardNumber );
         navData.setChannelSetNumber( componentData.channelSetNumber );
         navData.setChannelNumber( componentData.channelNumber );
			
			navData.setChannelType( 0 );
			navData.isRemote();
			
            String title = "Settings for card " + componentData.cardNumber;

            // Channel sets 0 to 3 add rack, power, humidity or gas with a one-based index, so set
            // 2 channel 0 gives "humidity 1"; other sets keep the bare card title.
            if( componentData.channelSetNumber == 0 )
            {
					title = title + " rack " + ( componentData.channelNumber + 1 );

				} else if( componentData.channelSetNumber == 1 )
				{
                                    title = title + " power " + ( componentData.channelNumber + 1 );

            } else if( componentData.channelSetNumber == 2 )
				{
                                    title = title + " humidity " + ( componentData.channelNumber + 1 );

            } else if( componentData.channelSetNumber == 3 )
				{
					title = title + " gas " + ( componentData.channelNumber + 1 );
            }
            
            PropertyEditorDialog.createPropertyEditorDialog( title, false, navData );
      }
   }
}
