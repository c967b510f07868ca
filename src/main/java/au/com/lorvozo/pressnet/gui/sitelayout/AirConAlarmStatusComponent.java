/*
 * Alarm-status variant of the air-con status component for one card. It reports an alarm when any
 * channel status at positions 0 through 7 (first argument 0) is 4, 5, 9 or 12, and puts the
 * matching phrase into the tooltip. It also reports an alarm when the card is missing or is not an
 * AirConCard.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.model.AirConCard;

public class AirConAlarmStatusComponent extends AirConStatusComponent
{
   private static final String DEFAULT_TITLE = "DDC Alarm Status";

   public AirConAlarmStatusComponent( int cardNumber )
   {
      super( cardNumber );
      componentData.classType = 116;
   }

   public AirConAlarmStatusComponent( SLComponentDataV2 c )
   {
      super( c );
   }

   public String getDescription()
   {
      if( card != null )
         return card.getDescription() + " Alarm Status";      
      else
         return DEFAULT_TITLE;
   }

   /**
    * Uses statusToolTipText from the last showAlarmCondition call, so that call must come first
    * for the text to be current.
    */
   protected void updateToolTipText()
   {
      if( card != null )
         toolTipText = "Status: " + statusToolTipText;
      else
         toolTipText = "---";
   }

   /**
    * Returns true at the first match: positions 0 to 2 in state 1 and position 3 in state 9 stop
    * at position 3. It also returns true for a missing or non-AirConCard card, without changing
    * the status text.
    */
   protected boolean showAlarmCondition()
   {
      if( card != null && card instanceof AirConCard )
      {
         int channelState;
         for( int pos = 0; pos <  8; pos++ )
         {
            channelState = card.getChannelStatus( 0, pos );
            // Channel states treated as an alarm or fault
            if( channelState == 4 ||
                channelState == 5 ||
                channelState == 9 ||
                channelState == 12 )
            {
               statusToolTipText = "Alarm or Fault Current";
               return true;
            }
         }
         statusToolTipText="OK";
         return false;
      }
      return true;
   }
}
